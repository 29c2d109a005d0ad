package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Stand-in for the arena parking service (the app configuration's services.arenaParken.baseUrl, routed
 * at {@code /arenaparken/}). The configuration (countries with their plate patterns, match days with
 * price and quota) comes from stubs/server/data/parking/configuration.json; bookings live in memory.
 * Pre-check and booking refuse an unknown match, a plate that does not fit its country's pattern, a
 * plate already booked for the match and a sold-out match. A booking with a price opens a transaction
 * at the payment stand-in and counts as paid only once that is paid; receipts are PDFs of paid bookings.
 */
public final class ParkingApi implements StandInServer.Api {
    private static final Map<StandInServer, ParkingApi> OF = Collections.synchronizedMap(new WeakHashMap<>());

    /** One parking ticket. */
    public static final class Booking {
        public final long id;
        public final int matchId;
        public String plate, country;
        public final String user, ppToken;
        public final JsonObject match;
        public volatile boolean paid;

        Booking(long id, JsonObject match, String plate, String country, String user, String ppToken) {
            this.id = id;
            this.match = match;
            this.matchId = match.get("id").getAsInt();
            this.plate = plate;
            this.country = country;
            this.user = user;
            this.ppToken = ppToken;
        }
    }

    private final StandInServer server;
    private final JsonObject config;
    /**
     * Bookings are held only in memory, and their ids start again at 70001 with each new instance,
     * whereas a real booking service keeps its tickets beyond a restart.
     */
    private final List<Booking> bookings = Collections.synchronizedList(new ArrayList<>());
    private long nextId = 70001;

    public ParkingApi(StandInServer server) throws IOException {
        this.server = server;
        config = JsonParser.parseString(Files.readString(server.data().resolve("parking/configuration.json"))).getAsJsonObject();
        OF.put(server, this);
    }

    /** The parking stand-in routed on [server]. */
    public static ParkingApi of(StandInServer server) {
        return OF.get(server);
    }

    /** The bookings made so far, oldest first. */
    public List<Booking> bookings() {
        synchronized (bookings) {
            return new ArrayList<>(bookings);
        }
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) throws IOException {
        String[] pq = request.path.split("\\?", 2);
        String path = pq[0].substring("/arenaparken/".length());
        Map<String, String> query = StandInServer.query(pq.length > 1 ? pq[1] : "");
        String user = PaymentApi.user(request);
        String m = request.method;
        switch (m + " " + path) {
            case "GET arenapark/configuration":
                return user == null ? unauthorized() : PaymentApi.ok(config);
            case "GET arenapark/anonymous/configuration":
                return PaymentApi.ok(config);
            case "POST arenapark/pb/pre-check":
                if (user == null) return unauthorized();
                return bool(refusal(PaymentApi.body(request), null) == null);
            case "POST arenapark/pb/pre-check-anonymous":
                return bool(refusal(PaymentApi.body(request), null) == null);
            case "POST arenapark/pb/create":
                if (user == null) return unauthorized();
                return create(PaymentApi.body(request), user);
            case "POST arenapark/pb/create-anonymous":
                return create(PaymentApi.body(request), null);
            case "GET arenapark/pb/receipt":
                return receipt(query);
            case "GET arenapark/pb/rebookable":
                return user == null ? unauthorized() : rebookable(user);
            case "POST arenapark/pb/rebook":
                return user == null ? unauthorized() : rebook(PaymentApi.body(request), user);
            case "GET arenaparkroles/hasConsumer":
                return user == null ? unauthorized() : bool(config.getAsJsonObject("rollen").get("konsument").getAsBoolean());
            case "GET arenaparkroles/hasBusiness":
                return user == null ? unauthorized() : bool(config.getAsJsonObject("rollen").get("firmenkunde").getAsBoolean());
            default:
                if (m.equals("GET") && path.startsWith("arenapark/singelLimit/")) {
                    JsonObject match = match(path.substring("arenapark/singelLimit/".length()));
                    return match == null ? PaymentApi.notFound() : bool(soldOut(match));
                }
                return null;
        }
    }

    private JsonObject match(String id) {
        for (JsonElement e : config.getAsJsonArray("spieltagList"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject country(JsonObject land) {
        String code = PaymentApi.string(land, "kuerzel");
        for (JsonElement e : config.getAsJsonArray("kfzLandList"))
            if (e.getAsJsonObject().get("kuerzel").getAsString().equals(code)) return e.getAsJsonObject();
        return null;
    }

    private boolean soldOut(JsonObject match) {
        int id = match.get("id").getAsInt();
        long taken = bookings().stream().filter(b -> b.matchId == id).count();
        return taken >= match.get("kontingent").getAsInt();
    }

    /** Why a booking of [dto] is refused (null: it may be booked); [except] is a booking being changed. */
    private String refusal(JsonObject dto, Booking except) {
        JsonObject spieltag = dto.has("spieltag") && dto.get("spieltag").isJsonObject() ? dto.getAsJsonObject("spieltag") : new JsonObject();
        JsonObject match = match(PaymentApi.string(spieltag, "id"));
        if (match == null) return "unknown match";
        JsonObject kfz = dto.has("kfz") && dto.get("kfz").isJsonObject() ? dto.getAsJsonObject("kfz") : null;
        if (kfz == null || !kfz.has("land") || !kfz.get("land").isJsonObject()) return "no vehicle";
        JsonObject land = country(kfz.getAsJsonObject("land"));
        String plate = PaymentApi.string(kfz, "kennzeichen");
        if (land == null || !Pattern.compile(land.get("pattern").getAsString()).matcher(plate).matches()) return "invalid plate";
        String normal = plate.replace(" ", "");
        for (Booking b : bookings())
            if (b != except && b.matchId == match.get("id").getAsInt() && b.plate.replace(" ", "").equals(normal)) return "already booked";
        if (except == null && soldOut(match)) return "sold out";
        return null;
    }

    private StandInServer.Response create(JsonObject dto, String user) {
        String why = refusal(dto, null);
        if (why != null) return StandInServer.Response.json(400, "{\"error\":\"" + why + "\"}");
        JsonObject match = match(dto.getAsJsonObject("spieltag").get("id").getAsString());
        JsonObject kfz = dto.getAsJsonObject("kfz");
        long cents = Math.round(match.getAsJsonObject("preis").get("brutto").getAsDouble() * 100);
        Booking booking;
        synchronized (this) {
            long id = nextId++;
            String token = null;
            Booking[] self = new Booking[1];
            if (cents > 0) token = PaymentApi.of(server).open("parking", user, cents, () -> self[0].paid = true).ppToken;
            booking = self[0] = new Booking(id, match, PaymentApi.string(kfz, "kennzeichen"),
                PaymentApi.string(kfz.getAsJsonObject("land"), "kuerzel"), user, token);
            booking.paid = cents == 0;
            bookings.add(booking);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", booking.id);
        JsonObject t = new JsonObject();
        t.addProperty("ppToken", booking.ppToken);
        o.add("transaktion", t);
        return PaymentApi.ok(o);
    }

    private Booking booking(long id) {
        for (Booking b : bookings()) if (b.id == id) return b;
        return null;
    }

    private StandInServer.Response receipt(Map<String, String> query) {
        Booking b;
        try {
            b = booking(Long.parseLong(query.getOrDefault("id", "")));
        } catch (NumberFormatException e) {
            b = null;
        }
        if (b == null || !b.paid) return PaymentApi.notFound();
        JsonObject match = b.match;
        List<String> lines = List.of(
            "Parkticket / Quittung Nr. " + b.id,
            match.get("nameWettbewerb").getAsString() + " " + match.get("nameSpieltagNummer").getAsString()
                + " - " + match.get("nameMannschaften").getAsString(),
            "Datum: " + match.get("nameDatum").getAsString(),
            "Kennzeichen: " + b.plate + " (" + b.country + ")",
            String.format("Betrag: %.2f EUR", match.getAsJsonObject("preis").get("brutto").getAsDouble()));
        if ("false".equals(query.get("pdf"))) return new StandInServer.Response(200, "text/plain; charset=utf-8",
            String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        return new StandInServer.Response(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF (Helvetica, WinAnsi) showing [lines]. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 56 780 Td 20 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            null,
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n");
            if (objects[i] != null) write(out, objects[i]);
            else {
                write(out, "<< /Length " + content.length + " >>\nstream\n");
                out.writeBytes(content);
                write(out, "\nendstream");
            }
            write(out, "\nendobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) write(out, String.format("%010d 00000 n \n", o));
        write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private JsonObject rebookableJson(Booking b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("idSB", b.matchId);
        o.add("spieltag", b.match);
        o.addProperty("rebookableMyFCB", true);
        o.addProperty("kiTrainingAllowed", false);
        return o;
    }

    private StandInServer.Response rebookable(String user) {
        JsonArray a = new JsonArray();
        for (Booking b : bookings()) if (user.equals(b.user) && b.paid) a.add(rebookableJson(b));
        return PaymentApi.ok(a);
    }

    /** pb/rebook: another plate for the user's own paid booking, checked like a new booking. */
    private StandInServer.Response rebook(JsonObject body, String user) {
        Booking b = booking(body.has("id") ? body.get("id").getAsLong() : -1);
        if (b == null || !user.equals(b.user) || !b.paid) return PaymentApi.notFound();
        JsonObject dto = new JsonObject();
        dto.add("spieltag", b.match);
        dto.add("kfz", body.get("kfz"));
        String why = refusal(dto, b);
        if (why != null) return StandInServer.Response.json(400, "{\"error\":\"" + why + "\"}");
        JsonObject kfz = body.getAsJsonObject("kfz");
        b.plate = PaymentApi.string(kfz, "kennzeichen");
        b.country = PaymentApi.string(kfz.getAsJsonObject("land"), "kuerzel");
        return PaymentApi.ok(rebookableJson(b));
    }

    private static StandInServer.Response bool(boolean b) {
        return StandInServer.Response.json(200, String.valueOf(b));
    }

    private static StandInServer.Response unauthorized() {
        return StandInServer.Response.json(401, "{\"error\":\"unauthorized\"}");
    }
}
