package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the ordering service behind the pick-up and mobile-order web shops (the app configuration's
 * services.pick-up / services.mobile-ordering base-url, routed at {@code /web/pick-up/} and
 * {@code /web/mobile-ordering/}). The shop page is the lane's stubs/server/data/http/web/<lane>/shop.html, its
 * order link {@code order?{query}} filled with the page's own query: the seat and the user's SSO session
 * ({@code session=<access token>}), as the app's MOPickupWebActivity opens the shop.
 * Ordering ({@code order?...}) does what the ordering service does: it creates a new order (status OPEN, row and
 * seat in its delivery details) for the session's user from what the lane sells (stubs/server/data/ordering/
 * orders.json), opens its payment at the payment stand-in (unpaid until a test marks it paid; then the order is
 * PAID) and sends the shop on to the payment address {@code payment/<payment token>?orderId=<order uuid>}, which
 * the app takes over. From then on the GraphQL stand-in answers {@code mobileOrder(uuid:<order uuid>)} with the
 * order as it is held here. Without a session the order is refused (anonymous ordering is not stood in for).
 */
public final class OrderingApi implements StandInServer.Api {
    private static final Map<StandInServer, OrderingApi> OF = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Pattern PATH = Pattern.compile("/web/(pick-up|mobile-ordering)/(shop\\.html|order)");
    /** The seat's parts in an order's delivery details (the block goes into the location, see orders.json). */
    private static final String[][] SEAT = {{"row", "Reihe"}, {"seat", "Platz"}};

    private final StandInServer server;
    private final JsonObject assortments;
    /**
     * Orders live only in this map for as long as this object lives, and their ids start again at
     * 6001 with each new instance, whereas a real ordering service keeps its orders beyond a
     * restart.
     */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private int next = 6001;

    public OrderingApi(StandInServer server) throws IOException {
        this.server = server;
        assortments = JsonParser.parseString(Files.readString(server.data().resolve("ordering/orders.json"))).getAsJsonObject();
        OF.put(server, this);
    }

    /** The ordering stand-in routed on [server]. */
    public static OrderingApi of(StandInServer server) {
        return OF.get(server);
    }

    /** An order as the service holds it now (its GraphQL data), or null. */
    public synchronized JsonObject order(String uuid) {
        JsonObject o = orders.get(uuid);
        return o == null ? null : o.deepCopy();
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request request) throws IOException {
        Matcher m = PATH.matcher(request.path.replaceFirst("\\?.*", ""));
        if (!request.method.equals("GET") || !m.matches()) return null;
        String query = request.path.contains("?") ? request.path.substring(request.path.indexOf('?') + 1) : "";
        if (m.group(2).equals("shop.html")) {
            String page = Files.readString(server.data().resolve("http/web/" + m.group(1) + "/shop.html"));
            return html(200, page.replace("{query}", query.replace("&", "&amp;").replace("\"", "&quot;")));
        }
        Map<String, String> params = StandInServer.query(query);
        String user = PaymentApi.user(params.getOrDefault("session", ""));
        if (user == null) return html(401, "<html><body><p>Bitte melde dich an.</p></body></html>");
        JsonObject order = create(m.group(1), params);
        String uuid = order.get("uuid").getAsString();
        long cents = Math.round(order.get("totalAmount").getAsDouble() * 100);
        String token = PaymentApi.of(server).open(m.group(1), user, cents, () -> paid(uuid)).ppToken;
        return StandInServer.Response.redirect("payment/" + token + "?orderId=" + uuid);
    }

    /** A new order of [lane] for the seat of [params], held here and answered by the GraphQL stand-in. */
    private synchronized JsonObject create(String lane, Map<String, String> params) {
        JsonObject order = assortments.getAsJsonObject(lane).deepCopy();
        int id = next++;
        order.addProperty("id", String.valueOf(id));
        order.addProperty("uuid", "mo-" + UUID.randomUUID());
        order.addProperty("orderDate", OffsetDateTime.now(ZoneId.of("Europe/Berlin")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")));
        order.addProperty("status", "OPEN");
        order.addProperty("pickupId", "A" + id);
        JsonObject location = order.getAsJsonObject("location");
        location.addProperty("description", location.get("description").getAsString().replace("{block}", params.getOrDefault("block", "")));
        JsonArray details = new JsonArray();
        for (String[] s : SEAT) {
            JsonObject d = new JsonObject();
            d.addProperty("__typename", "DeliveryDetail");
            d.addProperty("id", s[0]);
            d.addProperty("name", s[1]);
            d.addProperty("value", params.getOrDefault(s[0], ""));
            details.add(d);
        }
        order.add("deliveryDetails", details);
        hold(order);
        return order;
    }

    private synchronized void paid(String uuid) {
        JsonObject order = orders.get(uuid);
        order.addProperty("status", "PAID");
        hold(order);
    }

    private void hold(JsonObject order) {
        String uuid = order.get("uuid").getAsString();
        orders.put(uuid, order);
        server.putData("mobileOrder(uuid:" + uuid + ")", order.deepCopy());
    }

    private static StandInServer.Response html(int status, String html) {
        return new StandInServer.Response(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
