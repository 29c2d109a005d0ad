package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the arena-card service (the stadium's cash card; the app configuration's
 * services.arenaCard.baseUrl, routed at {@code /arenacard/}). The cards, their owners, balances (in
 * cents) and validity come from stubs/server/data/arenacard/cards.json and live in memory.
 * {@code validate/{card}} tells a card's state and balance; {@code recharge/{card}/{amount}} opens a
 * transaction at the payment stand-in and the amount reaches the card (as an open web transaction)
 * only once that is paid; {@code get} and {@code delete/{card}} list and remove the signed-in user's cards.
 */
public final class ArenaCardApi implements StandInServer.Api {
    private static final Map<StandInServer, ArenaCardApi> OF = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer server;
    private final Map<String, JsonObject> cards = Collections.synchronizedMap(new LinkedHashMap<>());
    private final long minCents, maxCents;

    public ArenaCardApi(StandInServer server) throws IOException {
        this.server = server;
        JsonObject data = JsonParser.parseString(Files.readString(server.data().resolve("arenacard/cards.json"))).getAsJsonObject();
        minCents = data.get("amountMinCents").getAsLong();
        maxCents = data.get("amountMaxCents").getAsLong();
        for (JsonElement e : data.getAsJsonArray("cards")) cards.put(e.getAsJsonObject().get("cardNumber").getAsString(), e.getAsJsonObject());
        OF.put(server, this);
    }

    /** The arena-card stand-in routed on [server]. */
    public static ArenaCardApi of(StandInServer server) {
        return OF.get(server);
    }

    /** A card's state as the service reports it, its balance in cents (lastBalance). */
    public synchronized JsonObject card(String number) {
        JsonObject c = cards.get(number);
        return c == null ? null : c.deepCopy();
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) {
        String[] p = request.path.replaceFirst("\\?.*", "").substring("/arenacard/".length()).split("/");
        String user = PaymentApi.user(request);
        if (user == null) return StandInServer.Response.json(401, "{\"error\":\"unauthorized\"}");
        if (request.method.equals("GET") && p.length == 1 && p[0].equals("get")) {
            JsonArray a = new JsonArray();
            synchronized (this) {
                for (JsonObject c : cards.values()) if (user.equals(PaymentApi.string(c, "owner"))) a.add(view(c));
            }
            return PaymentApi.ok(a);
        }
        if (!request.method.equals("POST")) return null;
        if (p.length == 2 && p[0].equals("validate")) {
            JsonObject c = cards.get(p[1]);
            JsonObject o = new JsonObject();
            o.addProperty("lastBalance", c == null ? 0 : c.get("lastBalance").getAsInt());
            o.addProperty("openTransactions", c == null ? 0 : c.get("openTransactions").getAsInt());
            o.addProperty("openWebTransactions", c == null ? 0 : c.get("openWebTransactions").getAsInt());
            o.addProperty("status", status(p[1], c));
            return PaymentApi.ok(o);
        }
        if (p.length == 2 && p[0].equals("delete")) {
            JsonObject c = cards.get(p[1]);
            if (c == null || !user.equals(PaymentApi.string(c, "owner"))) return PaymentApi.notFound();
            c.add("owner", null);
            return StandInServer.Response.json(200, "{}");
        }
        if (p.length == 3 && p[0].equals("recharge")) {
            JsonObject c = cards.get(p[1]);
            long cents;
            try {
                cents = Math.round(Double.parseDouble(p[2]) * 100);
            } catch (NumberFormatException e) {
                cents = -1;
            }
            if (!"VALID".equals(status(p[1], c)) || cents < minCents || cents > maxCents)
                return StandInServer.Response.json(400, "{\"error\":\"not rechargeable\"}");
            long amount = cents;
            String token = PaymentApi.of(server).open("arenacard", user, cents, () -> {
                synchronized (this) {
                    c.addProperty("openWebTransactions", c.get("openWebTransactions").getAsLong() + amount);
                }
            }).ppToken;
            JsonObject o = new JsonObject();
            o.addProperty("ppToken", token);
            return PaymentApi.ok(o);
        }
        return null;
    }

    /** VALID, DOES_NOT_EXIST (unknown number), INVALID (not a card number), INVALID_STATUS (blocked) or INVALID_DATE (expired). */
    private static String status(String number, JsonObject c) {
        if (!number.matches("\\d{10,19}")) return "INVALID";
        if (c == null) return "DOES_NOT_EXIST";
        if (c.get("blocked").getAsBoolean()) return "INVALID_STATUS";
        if (c.get("validTo").getAsLong() < System.currentTimeMillis()) return "INVALID_DATE";
        return "VALID";
    }

    private JsonObject view(JsonObject c) {
        JsonObject o = new JsonObject();
        String status = status(c.get("cardNumber").getAsString(), c);
        o.addProperty("cardNumber", c.get("cardNumber").getAsString());
        o.addProperty("cardStatus", status);
        o.addProperty("lastBalance", c.get("lastBalance").getAsInt());
        o.addProperty("lastCardStatus", c.get("lastCardStatus").getAsLong());
        o.addProperty("openTransactions", c.get("openTransactions").getAsInt());
        o.addProperty("openWebTransactions", c.get("openWebTransactions").getAsInt());
        o.addProperty("status", status.equals("VALID") ? 1 : 0);
        o.addProperty("validTo", c.get("validTo").getAsLong());
        return o;
    }
}
