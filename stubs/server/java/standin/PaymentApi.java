package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the payment service (the app configuration's services.payment.baseUrl, routed at
 * {@code /payment/}): a billing stand-in. Bookings of the parking and arena-card stand-ins and the orders of the
 * ordering stand-in open a transaction here ({@link #open}); the app reads its details, starts a payment and
 * polls its state.
 * A transaction stays NOT PAID: only a test's own call of {@link #markPaid} pays it (for PayPal: the payer approving
 * on the provider's page, which leads back into the app by its return link). Payment types,
 * the saved SEPA mandate of signed-in users and the Adyen payment methods come from
 * stubs/server/data/payment/.
 */
public final class PaymentApi implements StandInServer.Api {
    private static final Map<StandInServer, PaymentApi> OF = Collections.synchronizedMap(new WeakHashMap<>());

    /** One payment: what it is for, who pays, and its state. */
    public static final class Transaction {
        public final String ppToken, purpose, user;
        public final long amountCents;
        public String method;
        /** What the PayPal page hands back to the app on its return link (set when a PayPal payment starts). */
        public String redirectResult;
        public boolean started, paid, cancelled;
        final List<Runnable> onPaid = new ArrayList<>();

        Transaction(String ppToken, String purpose, String user, long amountCents) {
            this.ppToken = ppToken;
            this.purpose = purpose;
            this.user = user;
            this.amountCents = amountCents;
        }
    }

    /** Where the provider sends the payer when a payment went through, and where PayPal returns into the app. */
    static final String SUCCESS_URL = "arenaapp://arenaapp/parking/success", PAYPAL_RETURN_URL = "arenaapp://arenaapp/adyen-redirect";

    private final StandInServer server;
    private final JsonObject data;
    private final Map<String, Transaction> transactions = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, JsonObject> creditCards = Collections.synchronizedMap(new LinkedHashMap<>());
    private int next = 1;

    private PaymentApi(StandInServer server) throws IOException {
        this.server = server;
        data = JsonParser.parseString(Files.readString(server.data().resolve("payment/payment.json"))).getAsJsonObject();
    }

    /** The payment stand-in of [server] (one each). */
    public static synchronized PaymentApi of(StandInServer server) {
        return OF.computeIfAbsent(server, s -> {
            try {
                return new PaymentApi(s);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Opens a transaction of [amountCents] for [purpose] paid by [user] (null: anonymous); [onPaid] runs once it is paid. */
    public synchronized Transaction open(String purpose, String user, long amountCents, Runnable onPaid) {
        String token = String.format("PP-%s-%04d-%08x", purpose.toUpperCase(), next++, (purpose + next + user).hashCode());
        Transaction t = new Transaction(token, purpose, user, amountCents);
        if (onPaid != null) t.onPaid.add(onPaid);
        transactions.put(token, t);
        return t;
    }

    /** The test's own call: the payer completed the payment of [ppToken]. */
    public void markPaid(String ppToken) {
        Transaction t = transactions.get(ppToken);
        if (t == null) throw new IllegalArgumentException("no transaction " + ppToken);
        synchronized (t) {
            if (t.paid) return;
            t.paid = true;
        }
        for (Runnable r : t.onPaid) r.run();
    }

    /** The transactions opened so far, oldest first. */
    public List<Transaction> transactions() {
        synchronized (transactions) {
            return new ArrayList<>(transactions.values());
        }
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) {
        String path = request.path.replaceFirst("\\?.*", "").substring("/payment/".length());
        String[] p = path.split("/");
        String m = request.method;
        if (m.equals("GET") && p[0].equals("transaction-details") && p.length == 2) return details(p[1]);
        if (m.equals("GET") && p[0].equals("token") && p.length == 3 && p[1].equals("adyen")) {
            return transactions.containsKey(p[2]) ? ok(data.get("adyenPaymentMethods")) : notFound();
        }
        if (m.equals("POST") && (path.equals("payment/init") || path.equals("payment/init-anonymous"))) return init(body(request));
        if (m.equals("GET") && path.startsWith("transaction/redirect-url/")) return check(p[2]);
        if (m.equals("GET") && path.startsWith("payment/client-token/")) {
            JsonObject o = new JsonObject();
            o.addProperty("token", Base64.getEncoder().encodeToString(("client:" + p[2]).getBytes(StandardCharsets.UTF_8)));
            return transactions.containsKey(p[2]) ? ok(o) : notFound();
        }
        if (m.equals("POST") && path.equals("transaction/adyen-confirm-result")) {
            JsonObject body = body(request);
            Transaction t = transactions.get(string(body, "ppToken"));
            if (t == null) return notFound();
            // a PayPal return counts only with the result that the provider's page handed back
            JsonObject details = body.has("payload") ? body.getAsJsonObject("payload").getAsJsonObject("details") : new JsonObject();
            boolean paid = t.paid && (t.redirectResult == null || string(details, "redirectResult").equals(t.redirectResult));
            return ok(paymentResponse(t, paid, paid ? SUCCESS_URL : ""));
        }
        if (p[0].equals("paypal") && p.length == 2 && transactions.containsKey(p[1])) return paypalPage(transactions.get(p[1]));
        if ((m.equals("POST") || m.equals("PUT")) && path.equals("credit-card")) return creditCard(body(request));
        if (m.equals("POST") && path.equals("mobile-ordering/cancel")) {
            Transaction t = transactions.get(string(body(request), "ppToken"));
            if (t == null || t.paid) return StandInServer.Response.json(400, "{\"success\":false}");
            t.cancelled = true;
            return StandInServer.Response.json(200, "{\"success\":true}");
        }
        if (p[0].equals("3ds") && p.length == 2) {
            // the card issuer's 3-D Secure page that the payment web view shows
            String html = "<html><body><h1>3-D Secure</h1><p>" + p[1] + "</p></body></html>";
            return new StandInServer.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    private StandInServer.Response details(String ppToken) {
        Transaction t = transactions.get(ppToken);
        if (t == null) return notFound();
        JsonObject o = new JsonObject();
        o.addProperty("agbUrl", "http://127.0.0.1:" + StandInServer.PORT + "/web/terms?lang=de");
        o.addProperty("anonymous", t.user == null);
        o.addProperty("cancelUrl", "");
        o.addProperty("language", "de");
        JsonArray types = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("paymentTypes")) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            String key = type.get("key").getAsString();
            // saved payment data (a SEPA mandate, a card) belongs to signed-in payers only
            JsonObject presets = data.getAsJsonObject("presets");
            if (t.user != null && creditCards.containsKey(t.user) && key.startsWith("creditcard")) type.add("preset", cardPreset(creditCards.get(t.user)));
            else if (t.user != null && presets.has(key)) type.add("preset", presets.get(key));
            types.add(type);
        }
        o.add("paymentTypes", types);
        o.addProperty("ppToken", t.ppToken);
        o.addProperty("status", t.paid ? "400.001" : t.cancelled ? "400.007" : "200.000");
        JsonObject summary = new JsonObject();
        summary.addProperty("amount", t.amountCents / 100.0);
        summary.addProperty("currency", "EUR");
        summary.addProperty("fcb-merchant", t.purpose);
        JsonObject person = new JsonObject();
        person.addProperty("fist-name", t.user == null ? "" : t.user);
        person.addProperty("gpid", t.user == null ? "" : Integer.toHexString(t.user.hashCode()));
        person.addProperty("last-name", "");
        person.addProperty("middle-name", "");
        person.addProperty("title", "");
        summary.add("person", person);
        o.add("summary", summary);
        o.addProperty("activate-payment2", data.get("activatePayment2").getAsBoolean());
        return ok(o);
    }

    private static JsonObject cardPreset(JsonObject card) {
        String number = string(card, "cardNumber");
        JsonObject preset = new JsonObject();
        preset.addProperty("number", "**** " + number.substring(Math.max(0, number.length() - 4)));
        preset.addProperty("type", string(card, "cardType"));
        JsonObject validity = new JsonObject();
        validity.addProperty("month", string(card, "validityMonth"));
        validity.addProperty("year", string(card, "validityYear"));
        preset.add("validity", validity);
        return preset;
    }

    /** payment/init(-anonymous): the payer chose a method; cards go through the 3-D Secure page, the rest is settled offline. */
    private StandInServer.Response init(JsonObject body) {
        Transaction t = transactions.get(string(body, "ppToken"));
        if (t == null || t.cancelled) return ok(paymentResponse(null, false, ""));
        String method = string(body, "paymentMethod");
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("paymentTypes")) known |= e.getAsJsonObject().get("key").getAsString().equals(method);
        if (!known) return ok(paymentResponse(t, false, ""));
        t.method = method;
        t.started = true;
        if (method.equals("paypal-adyen")) return paypal(t, body);
        if (method.startsWith("creditcard")) {
            String acsUrl = "http://127.0.0.1:" + StandInServer.PORT + "/payment/3ds/" + t.ppToken;
            JsonObject r = paymentResponse(t, true, acsUrl);
            r.addProperty("acs", true);
            r.addProperty("md", Integer.toHexString(t.ppToken.hashCode()));
            r.addProperty("paReq", Base64.getEncoder().encodeToString((t.ppToken + ":" + t.amountCents).getBytes(StandardCharsets.UTF_8)));
            r.addProperty("termUrl", string(body, "processingUrl"));
            return ok(r);
        }
        return ok(paymentResponse(t, true, ""));
    }

    /** A PayPal payment (Adyen): the answer's redirect action sends the payer to the provider's page. */
    private StandInServer.Response paypal(Transaction t, JsonObject body) {
        JsonObject payment = body.has("payment") && body.get("payment").isJsonObject() ? body.getAsJsonObject("payment") : new JsonObject();
        JsonObject method = payment.has("paymentMethod") ? payment.getAsJsonObject("paymentMethod") : new JsonObject();
        if (!string(method, "type").equals("paypal")) return ok(paymentResponse(t, false, ""));
        t.redirectResult = Base64.getUrlEncoder().withoutPadding().encodeToString((t.ppToken + ":" + next++).getBytes(StandardCharsets.UTF_8));
        JsonObject action = new JsonObject();
        action.addProperty("type", "redirect");
        action.addProperty("paymentMethodType", "paypal");
        action.addProperty("method", "GET");
        action.addProperty("url", "http://127.0.0.1:" + StandInServer.PORT + "/payment/paypal/" + t.ppToken);
        JsonObject r = paymentResponse(t, true, "");
        r.add("action", action);
        return ok(r);
    }

    /** The provider's page for a PayPal payment; its link leads back into the app with the payment's result. */
    private static StandInServer.Response paypalPage(Transaction t) {
        String back = PAYPAL_RETURN_URL + "?redirectResult=" + java.net.URLEncoder.encode(t.redirectResult == null ? "" : t.redirectResult, StandardCharsets.UTF_8);
        String html = "<html><body><h1>PayPal</h1><p>" + String.format(java.util.Locale.ROOT, "%.2f EUR", t.amountCents / 100.0)
            + "</p><a href=\"" + back + "\">Zur&uuml;ck zur App</a></body></html>";
        return new StandInServer.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject paymentResponse(Transaction t, boolean success, String url) {
        JsonObject r = new JsonObject();
        r.addProperty("acs", false);
        r.addProperty("url", url);
        r.addProperty("success", success);
        r.addProperty("transactionSuccess", t != null && t.paid);
        return r;
    }

    /** transaction/redirect-url: the state of a started payment; not paid until the test pays it. */
    private StandInServer.Response check(String ppToken) {
        Transaction t = transactions.get(ppToken);
        if (t == null) return notFound();
        JsonObject o = new JsonObject();
        o.addProperty("applicationSuccess", t.paid);
        o.addProperty("success", t.paid);
        o.addProperty("transactionSuccess", t.paid);
        o.addProperty("url", t.paid ? SUCCESS_URL : "");
        return ok(o);
    }

    /** credit-card (POST new, PUT update): stores the signed-in payer's card when its number passes the Luhn check. */
    private StandInServer.Response creditCard(JsonObject card) {
        Transaction t = transactions.get(string(card, "ppToken"));
        String number = string(card, "cardNumber").replace(" ", "");
        boolean valid = t != null && number.matches("\\d{12,19}") && luhn(number);
        if (valid && t.user != null) creditCards.put(t.user, card);
        JsonObject o = new JsonObject();
        o.addProperty("status", valid ? "OK" : "INVALID");
        o.addProperty("success", valid);
        return ok(o);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The signed-in user an Authorization header names (a JWT's preferred_username, email or sub, else the token), or null. */
    public static String user(StandInServer.Request request) {
        String auth = request.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) return null;
        return user(auth.substring(7).trim());
    }

    /** The user an SSO access token names (a JWT's preferred_username, email or sub, else the token), or null for none. */
    public static String user(String token) {
        if (token.isEmpty()) return null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                for (String k : new String[] {"preferred_username", "email", "sub"}) if (claims.has(k)) return claims.get(k).getAsString();
            } catch (RuntimeException ignored) {
                // not a JWT: the token itself names the user
            }
        }
        return token;
    }

    static JsonObject body(StandInServer.Request request) {
        JsonElement e = request.body.isEmpty() ? new JsonObject() : JsonParser.parseString(request.body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static StandInServer.Response ok(JsonElement body) {
        return StandInServer.Response.json(200, new Gson().toJson(body));
    }

    static StandInServer.Response notFound() {
        return StandInServer.Response.json(404, "{\"error\":\"not found\"}");
    }
}
