package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the club's mobile-ticketing service (the app's ArenaAppWalletApi, base URL
 * {@code services.mobile-ticketing.base-url} = http://127.0.0.1:8765/ticketing/), routed at /ticketing. It also
 * answers the GraphQL {@code Wallet2023} query on /graphql (other operations fall through to the GraphQL
 * stand-in), so that the wallet the app syncs holds what each user holds now.
 *
 * <p>The tickets and cards are the entries of stubs/server/data/graphql/wallet.json; who holds which entry, and
 * the open invitations, start as stubs/server/data/wallet/accounts.json says and then live in memory. Users are
 * told apart by the {@code bpid} claim of the SSO access token (header {@code Authorization} on REST,
 * {@code X-Authorization} on GraphQL). Forwarding a ticket (transfer/initialize, by mail or by link) takes it out
 * of the sender's wallet into a new invitation; accepting that invitation moves it into the accepting user's
 * wallet with a new code; an unknown or used invitation is refused; rejecting (withdrawing) an open invitation
 * gives the ticket back to the sender. The ticket market attribute adds or clears the ticket's market state.
 * Downloads build a wallet pass (zip with pass.json) or a one-page PDF that carries the ticket's code.
 *
 * <p>It also stands in for the pick-up order forwarding service (ArenaAppWalletMobileOrderForwardApi, base URL
 * {@code services.pick-up.base-url-forward-service} = http://127.0.0.1:8765/pick-up-forward/): forwarding one of
 * the user's orders (a user token, or the app's basic credentials and the order's uuid) takes it out of the wallet
 * into a transfer; accepting the transfer (its id is the proof, no sign-in) hands out the order once; a used or
 * unknown transfer answers 410 Gone.
 */
public final class TicketingApi implements StandInServer.Api {
    private static final String PREFIX = "/ticketing/";
    private static final Pattern TICKET = Pattern.compile("v1/ticket/(\\d+)/(\\d+)(/download/(mobile|pdf))?");
    private static final Pattern INVITATION = Pattern.compile("v1/tickets/\\d+/invitation/([^/]+)");

    /** One wallet entry: its GraphQL data, who holds it (null while an invitation holds it) and what changed. */
    private static final class Entry {
        final String key;
        final JsonObject data;
        String holder;
        JsonArray states, actions;
        String serialNumber;
        JsonObject receiver;

        Entry(String key, JsonObject data) {
            this.key = key;
            this.data = data;
            if (data.has("states")) states = data.getAsJsonArray("states").deepCopy();
            if (data.has("actions")) actions = data.getAsJsonArray("actions").deepCopy();
            if (data.has("serialNumber")) serialNumber = data.get("serialNumber").getAsString();
            if (data.has("receiver") && data.get("receiver").isJsonObject()) receiver = data.getAsJsonObject("receiver");
        }
    }

    private static final class Invitation {
        final String id, from, mail;
        final List<Long> ticketIds;

        Invitation(String id, String from, String mail, List<Long> ticketIds) {
            this.id = id;
            this.from = from;
            this.mail = mail;
            this.ticketIds = ticketIds;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Invitation> invitations = new LinkedHashMap<>();
    /** Open pick-up order transfers: transfer id -> the order's wallet entry. */
    private final Map<String, Entry> transfers = new LinkedHashMap<>();
    private final StandInServer server;
    private int reissued = 0;

    public TicketingApi(StandInServer server) throws IOException {
        this.server = server;
        JsonObject wallet = JsonParser.parseString(Files.readString(server.data().resolve("graphql/wallet.json"))).getAsJsonObject();
        for (JsonElement e : wallet.getAsJsonArray("wallet")) entries.add(new Entry(key(e.getAsJsonObject()), e.getAsJsonObject()));
        JsonObject accounts = JsonParser.parseString(Files.readString(server.data().resolve("wallet/accounts.json"))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> u : accounts.getAsJsonObject("users").entrySet()) {
            users.put(u.getKey(), u.getValue().getAsJsonObject());
            for (JsonElement k : u.getValue().getAsJsonObject().getAsJsonArray("wallet")) entry(k.getAsString()).holder = u.getKey();
        }
        for (JsonElement i : accounts.getAsJsonArray("invitations")) {
            JsonObject o = i.getAsJsonObject();
            List<Long> ids = new ArrayList<>();
            for (JsonElement t : o.getAsJsonArray("ticketIds")) ids.add(t.getAsLong());
            invitations.put(o.get("invitationId").getAsString(),
                new Invitation(o.get("invitationId").getAsString(), o.get("from").getAsString(), o.get("mail").getAsString(), ids));
        }
        for (JsonElement t : accounts.getAsJsonArray("transfers")) {
            JsonObject o = t.getAsJsonObject();
            transfers.put(o.get("transferUuid").getAsString(), order(o.get("order").getAsString()));
        }
        server.route("/graphql", this::wallet2023);
        server.route("/pick-up-forward/", this::pickUp);
    }

    private Entry order(String uuid) {
        for (Entry e : entries)
            if (e.key.startsWith("MobileOrder:") && e.data.get("uuid").getAsString().equals(uuid)) return e;
        return null;
    }

    private static final Pattern ORDER_FORWARD = Pattern.compile("/pick-up-forward/mobileorder/orders/([^/]+)/forward");
    private static final Pattern TRANSFER_ACCEPT = Pattern.compile("/pick-up-forward/mobileorder/transfers/([^/]+)/accept");

    /** The pick-up order forwarding service. */
    private synchronized StandInServer.Response pickUp(StandInServer.Request request) {
        String path = request.path.replaceFirst("\\?.*", "");
        if (!request.method.equals("POST")) return error(404, "not found");
        Matcher accept = TRANSFER_ACCEPT.matcher(path);
        if (accept.matches()) {
            Entry e = transfers.remove(accept.group(1));
            if (e == null) return error(410, "transfer used or expired");
            return StandInServer.Response.json(200, plain(e.data).toString());
        }
        Matcher forward = ORDER_FORWARD.matcher(path);
        if (forward.matches()) {
            // the app sends its basic credentials here (they replace the user's token): then the order's uuid is the proof
            String auth = request.header("Authorization");
            String user = user(auth);
            // Any header that starts with "Basic " is let through here, because the credentials
            // themselves are never compared with anything.
            if (user == null && (auth == null || !auth.startsWith("Basic "))) return error(401, "not authenticated");
            Entry e = order(forward.group(1));
            if (e == null || e.holder == null) return error(404, "unknown order");
            if (user != null && !user.equals(e.holder)) return error(403, "order of another user");
            String id = "tr-" + UUID.randomUUID().toString().substring(0, 8);
            e.holder = null;
            transfers.put(id, e);
            JsonObject out = new JsonObject();
            out.addProperty("transferUuid", id);
            return StandInServer.Response.json(200, out.toString());
        }
        return error(404, "not found");
    }

    private static String key(JsonObject e) {
        String type = e.get("__typename").getAsString();
        return type + ":" + (e.has("ticketId") ? e.get("ticketId") : e.has("id") ? e.get("id") : e.get("bpid")).getAsString();
    }

    private Entry entry(String key) {
        for (Entry e : entries) if (e.key.equals(key)) return e;
        throw new IllegalArgumentException("no wallet entry " + key);
    }

    private Entry ticket(long ticketId) {
        for (Entry e : entries) if (e.key.equals("MobileTicket:" + ticketId)) return e;
        return null;
    }

    /** The bpid claim of a "Bearer <JWT>" header, or null. */
    public static String user(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        // Only the payload segment is Base64url-decoded, and the token's signature and expiry are
        // never checked. Any JWT-shaped header whose payload carries a bpid claim is therefore
        // taken as that user.
        String[] parts = header.substring(7).trim().split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("bpid") ? claims.get("bpid").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isWallet2023(JsonElement operation) {
        return operation.isJsonObject() && operation.getAsJsonObject().has("operationName")
            && "Wallet2023".equals(operation.getAsJsonObject().get("operationName").getAsString());
    }

    /** GraphQL requests (one or a batch) that hold a Wallet2023 query; others fall through to the GraphQL stand-in. */
    private synchronized StandInServer.Response wallet2023(StandInServer.Request request) {
        JsonElement body = JsonParser.parseString(request.body);
        String user = user(request.header("X-Authorization"));
        if (isWallet2023(body)) return StandInServer.Response.json(200, wallet2023(body.getAsJsonObject(), user).toString());
        if (!body.isJsonArray()) return null;
        boolean any = false;
        JsonArray out = new JsonArray();
        for (JsonElement op : body.getAsJsonArray()) {
            any |= isWallet2023(op);
            out.add(isWallet2023(op) ? wallet2023(op.getAsJsonObject(), user) : server.execute(op.getAsJsonObject()));
        }
        return any ? StandInServer.Response.json(200, out.toString()) : null;
    }

    /** The Wallet2023 query: the entries that the signed-in user holds, of the asked types. */
    private JsonObject wallet2023(JsonObject body, String user) {
        JsonObject out = new JsonObject();
        if (user == null) {
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", "not authenticated");
            errors.add(error);
            out.add("errors", errors);
            out.add("data", JsonNull.INSTANCE);
            return out;
        }
        Set<String> types = new LinkedHashSet<>();
        JsonObject vars = body.getAsJsonObject("variables");
        if (vars != null && vars.has("ticketTypes")) for (JsonElement t : vars.getAsJsonArray("ticketTypes")) types.add(t.getAsString());
        JsonObject result = server.execute(body);
        JsonArray shaped = result.getAsJsonObject("data").getAsJsonArray("wallet");
        JsonArray mine = new JsonArray();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (!user.equals(e.holder) || !types.contains(ticketType(e))) continue;
            JsonObject o = shaped.get(i).getAsJsonObject();
            if (o.has("states")) o.add("states", e.states);
            if (o.has("actions")) o.add("actions", e.actions);
            if (o.has("serialNumber")) o.addProperty("serialNumber", e.serialNumber);
            if (o.has("receiver")) o.add("receiver", e.receiver == null ? JsonNull.INSTANCE : receiverShaped(e.receiver));
            mine.add(o);
        }
        result.getAsJsonObject("data").add("wallet", mine);
        return result;
    }

    private static JsonObject receiverShaped(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", "MobileTicketReceiver");
        for (String k : new String[] {"name", "mail", "mailInvitation"}) o.add(k, r.has(k) ? r.get(k) : JsonNull.INSTANCE);
        return o;
    }

    private static String ticketType(Entry e) {
        switch (e.data.get("__typename").getAsString()) {
            case "MobileTicket": return "MOBILE_TICKET";
            case "ParkingTicket": return "PARKING_TICKET";
            case "MobileOrder": return "MOBILE_ORDER";
            case "MemberCard": return "MEMBER_CARD";
            default: return "EMPLOYEE_CARD";
        }
    }

    @Override
    public synchronized StandInServer.Response answer(StandInServer.Request request) {
        String path = request.path.replaceFirst("\\?.*", "");
        if (!path.startsWith(PREFIX)) return null;
        path = path.substring(PREFIX.length());
        Matcher invitation = INVITATION.matcher(path);
        if (request.method.equals("GET") && invitation.matches()) return invitation(invitation.group(1));
        String user = user(request.header("Authorization"));
        if (user == null) return error(401, "not authenticated");
        Matcher ticket = TICKET.matcher(path);
        if (request.method.equals("GET") && ticket.matches()) {
            Entry e = ticket(Long.parseLong(ticket.group(2)));
            if (e == null) return error(404, "unknown ticket");
            if (!user.equals(e.holder)) return error(403, "ticket of another user");
            if (ticket.group(4) == null) return StandInServer.Response.json(200, rest(e).toString());
            return download(e, ticket.group(4));
        }
        JsonElement body = request.body.isEmpty() ? new JsonArray() : JsonParser.parseString(request.body);
        if (request.method.equals("POST") && path.matches("v1/tickets/\\d+/transfer/initialize")) return forward(user, body.getAsJsonArray());
        if (request.method.equals("POST") && path.equals("v1/tickets/1/transfer/accept")) return accept(user, body.getAsJsonObject());
        if (request.method.equals("POST") && path.equals("v1/tickets/1/transfer/reject")) return reject(user, body.getAsJsonArray());
        if (request.method.equals("PUT") && path.equals("v1/tickets/1/attribute")) return market(user, body.getAsJsonObject());
        return error(404, "not found");
    }

    private StandInServer.Response forward(String user, JsonArray body) {
        JsonArray out = new JsonArray();
        for (JsonElement b : body) {
            long id = b.getAsJsonObject().get("ticketId").getAsLong();
            String mail = b.getAsJsonObject().has("mail") ? b.getAsJsonObject().get("mail").getAsString() : "";
            Entry e = ticket(id);
            if (e == null || !user.equals(e.holder) || !contains(e.actions, "FORWARD_SINGLE")) {
                out.add(share("", "", "ERROR", "Dieses Ticket kann nicht weitergeleitet werden.", id));
                continue;
            }
            String inv = "inv-" + UUID.randomUUID().toString().substring(0, 8);
            List<Long> ids = new ArrayList<>();
            ids.add(id);
            // No mail is sent. The address is only stored on the invitation and later shown as
            // receiver.mailInvitation.
            invitations.put(inv, new Invitation(inv, user, mail, ids));
            e.holder = null;
            out.add(share(inv, "http://127.0.0.1:" + StandInServer.PORT + "/app/ticketinvitation?id1=" + inv, "SUCCESS", "", id));
        }
        return StandInServer.Response.json(200, out.toString());
    }

    private StandInServer.Response invitation(String id) {
        JsonArray out = new JsonArray();
        Invitation inv = invitations.get(id);
        if (inv != null) {
            for (long t : inv.ticketIds) {
                JsonObject o = rest(ticket(t));
                JsonArray states = new JsonArray();
                states.add("RESERVED_TRANSFER");
                o.add("states", states);
                o.addProperty("serialNumber", "");
                JsonObject receiver = new JsonObject();
                receiver.addProperty("mailInvitation", inv.mail);
                o.add("receiver", receiver);
                out.add(o);
            }
        }
        return StandInServer.Response.json(200, out.toString());
    }

    private StandInServer.Response accept(String user, JsonObject body) {
        String id = body.has("invitationId") ? body.get("invitationId").getAsString() : "";
        List<Long> asked = new ArrayList<>();
        if (body.has("ticketIds")) for (JsonElement t : body.getAsJsonArray("ticketIds")) asked.add(t.getAsLong());
        Invitation inv = invitations.get(id);
        JsonArray out = new JsonArray();
        if (inv == null || inv.from.equals(user) || !inv.ticketIds.containsAll(asked)) {
            if (asked.isEmpty()) asked.add(0L);
            for (long t : asked) out.add(share(id, "", "ERROR", "Die Einladung ist ungültig oder wurde bereits angenommen.", t));
            return StandInServer.Response.json(200, out.toString());
        }
        invitations.remove(id);
        JsonObject account = users.get(user);
        for (long t : inv.ticketIds) {
            Entry e = ticket(t);
            e.holder = user;
            // The new code is made here from "QR-", the ticket id, "-R" and a counter shared by
            // all accepts. For example, ticket 42 taken in the third accept gets QR-42-R3.
            e.serialNumber = "QR-" + t + "-R" + (++reissued);
            e.states = new JsonArray();
            e.states.add("RECEIVED");
            e.actions.remove(new com.google.gson.JsonPrimitive("FORWARD_SINGLE"));
            e.receiver = new JsonObject();
            e.receiver.addProperty("name", account == null ? "" : account.get("name").getAsString());
            e.receiver.addProperty("mail", account == null ? "" : account.get("mail").getAsString());
            e.receiver.addProperty("mailInvitation", inv.mail);
            out.add(share(id, "", "SUCCESS", "", t));
        }
        return StandInServer.Response.json(200, out.toString());
    }

    private StandInServer.Response reject(String user, JsonArray body) {
        JsonArray out = new JsonArray();
        for (JsonElement b : body) {
            long t = b.getAsJsonObject().get("ticketId").getAsLong();
            Invitation found = null;
            for (Invitation inv : invitations.values()) if (inv.ticketIds.contains(t) && inv.from.equals(user)) found = inv;
            if (found == null) {
                out.add(share("", "", "ERROR", "Keine offene Weiterleitung für dieses Ticket.", t));
                continue;
            }
            found.ticketIds.remove(t);
            if (found.ticketIds.isEmpty()) invitations.remove(found.id);
            ticket(t).holder = user;
            out.add(share(found.id, "", "SUCCESS", "", t));
        }
        return StandInServer.Response.json(200, out.toString());
    }

    private StandInServer.Response market(String user, JsonObject body) {
        boolean set = "SET".equals(body.get("modifyMode").getAsString());
        List<Entry> tickets = new ArrayList<>();
        for (JsonElement t : body.getAsJsonArray("ticketIdList")) {
            Entry e = ticket(t.getAsLong());
            if (e == null || !user.equals(e.holder)) return error(403, "ticket of another user");
            tickets.add(e);
        }
        for (Entry e : tickets) {
            swap(e.states, set ? null : "RESERVED_TICKET_MARKET", set ? "RESERVED_TICKET_MARKET" : null);
            swap(e.actions, set ? "TICKET_MARKET_ADD" : "TICKET_MARKET_REMOVE", set ? "TICKET_MARKET_REMOVE" : "TICKET_MARKET_ADD");
        }
        return StandInServer.Response.json(200, "{}");
    }

    private static void swap(JsonArray a, String remove, String add) {
        if (remove != null) a.remove(new com.google.gson.JsonPrimitive(remove));
        if (add != null && !contains(a, add)) a.add(add);
    }

    private static boolean contains(JsonArray a, String v) {
        return a != null && a.contains(new com.google.gson.JsonPrimitive(v));
    }

    /** A downloaded ticket: a wallet pass (zip holding pass.json) or a one-page PDF, both with the ticket's code. */
    private StandInServer.Response download(Entry e, String kind) {
        String id = e.data.get("ticketId").getAsString();
        String text = e.data.get("name").getAsString() + " | " + e.serialNumber;
        byte[] file;
        if (kind.equals("pdf")) {
            file = pdf(text);
        } else {
            JsonObject pass = new JsonObject();
            pass.addProperty("formatVersion", 1);
            pass.addProperty("serialNumber", id);
            pass.addProperty("description", e.data.get("name").getAsString());
            JsonObject barcode = new JsonObject();
            barcode.addProperty("format", "PKBarcodeFormatQR");
            barcode.addProperty("message", e.serialNumber);
            barcode.addProperty("messageEncoding", "iso-8859-1");
            pass.add("barcode", barcode);
            // The zip holds only pass.json, without the manifest.json and signature files that a
            // signed Apple Wallet pass carries.
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(zip)) {
                z.putNextEntry(new ZipEntry("pass.json"));
                z.write(pass.toString().getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            file = zip.toByteArray();
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", "ticket-" + id + (kind.equals("pdf") ? ".pdf" : ".pkpass"));
        out.addProperty("data", Base64.getEncoder().encodeToString(file));
        return StandInServer.Response.json(200, out.toString());
    }

    private static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7E]", "-").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 40 780 Td (" + safe + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A mobile ticket in the REST form (WalletResponseData): the GraphQL data with its current state. */
    private JsonObject rest(Entry e) {
        JsonObject d = e.data;
        JsonObject o = new JsonObject();
        o.add("ticketId", d.get("ticketId"));
        o.addProperty("seasonTicketId", "");
        o.add("actions", e.actions);
        o.add("sourceId", d.get("sourceId"));
        o.add("name", d.get("name"));
        JsonObject owner = d.getAsJsonObject("owner");
        o.addProperty("owner", owner == null ? "" : owner.get("firstName").getAsString() + " " + owner.get("lastName").getAsString());
        o.add("parkingUrl", JsonNull.INSTANCE);
        o.add("receiver", e.receiver == null ? JsonNull.INSTANCE : e.receiver);
        o.add("states", e.states);
        JsonArray tickets = new JsonArray();
        if (d.has("tickets")) for (JsonElement t : d.getAsJsonArray("tickets")) tickets.add(plain(t));
        o.add("tickets", tickets);
        o.add("type", d.get("type"));
        o.addProperty("bulkSingleType", "");
        o.addProperty("cartId", "");
        o.addProperty("serialNumber", e.serialNumber);
        o.add("season", plain(d.get("season")));
        o.add("seat", plain(d.get("seat")));
        o.add("price", plain(d.get("price")));
        o.addProperty("validity", "");
        JsonObject match = plain(d.get("match")).getAsJsonObject();
        if (d.has("season") && d.get("season").isJsonObject()) match.add("seasonId", d.getAsJsonObject("season").get("seasonId"));
        o.add("match", match);
        JsonObject location = new JsonObject();
        location.addProperty("name", "Arena");
        location.addProperty("home", true);
        o.add("location", location);
        o.add("competitions", d.has("competitions") ? d.get("competitions") : new JsonArray());
        o.add("sponsorLogoUrl", d.get("sponsorLogoUrl"));
        o.addProperty("note", "");
        o.add("classification", d.get("classification"));
        return o;
    }

    /** A copy without the GraphQL __typename fields. */
    private static JsonElement plain(JsonElement v) {
        if (v == null || v.isJsonNull() || v.isJsonPrimitive()) return v == null ? JsonNull.INSTANCE : v;
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(plain(e));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet())
            if (!e.getKey().equals("__typename")) o.add(e.getKey(), plain(e.getValue()));
        return o;
    }

    private static JsonObject share(String invitationId, String url, String state, String stateText, long ticketId) {
        JsonObject o = new JsonObject();
        o.addProperty("invitationId", invitationId);
        o.addProperty("invitationUrl", url);
        o.addProperty("state", state);
        o.addProperty("stateText", stateText);
        o.addProperty("ticketId", ticketId);
        return o;
    }

    private static StandInServer.Response error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return StandInServer.Response.json(status, o.toString());
    }
}
