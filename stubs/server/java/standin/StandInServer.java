package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Directive;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.TypeName;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for the servers the app talks to, which can't be had here. It listens on 127.0.0.1 (the port the
 * app's resources and the stand-in app configuration name, 8765) and serves:
 * <ul>
 *   <li>{@code /graphql}: the GraphQL content server. It parses each query (graphql-java's parser) and resolves
 *   its selection set (aliases, fragments and type conditions on {@code __typename}, arguments, variables,
 *   {@code @include}/{@code @skip}) against the data files in {@code stubs/server/data/graphql/*.json}, whose
 *   top-level objects are merged into one root (REST stand-ins add what they hold: {@link #putData}). A field
 *   with arguments is looked up as {@code name(arg:value,...)} (the key whose arguments all match, most first)
 *   before plain {@code name}.
 *   {@code __possibleTypes} maps an interface or union to the types that belong to it.</li>
 *   <li>paths that a REST stand-in was routed to ({@link #route}): its answer.</li>
 *   <li>every other path: a file of {@code stubs/server/data/http/} (the path, or the path plus {@code .json}).</li>
 * </ul>
 * Every request is recorded, so tests can read what reached the stand-in.
 */
public final class StandInServer implements AutoCloseable {
    public static final int PORT = 8765;

    /** One request that reached the stand-in. */
    public static final class Request {
        public final String method, path, body;
        public final Map<String, List<String>> headers;

        Request(String method, String path, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.headers = headers;
        }

        /** The first value of a request header (any case), or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
    }

    /** An answer of a REST stand-in. */
    public static final class Response {
        public final int status;
        public final String type;
        public final byte[] body;
        /** Where a redirect (3xx) sends the client, or null. */
        public String location;

        public Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /** A redirect (302 Found) to [location], relative to the request's address or absolute. */
        public static Response redirect(String location) {
            Response r = new Response(302, "text/plain; charset=utf-8", new byte[0]);
            r.location = location;
            return r;
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A REST stand-in for one server: answers the requests under its prefix, or null to fall through to the files. */
    public interface Api {
        Response answer(Request request) throws IOException;
    }

    private final HttpServer http;
    private final Path data;
    private final JsonObject root = new JsonObject();
    private final Map<String, List<String>> possibleTypes = new LinkedHashMap<>();
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Api> apis = Collections.synchronizedMap(new LinkedHashMap<>());

    private StandInServer(Path data, int port) throws IOException {
        this.data = data;
        try (Stream<Path> files = Files.list(data.resolve("graphql"))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json")).sorted()::iterator) {
                JsonObject o = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (e.getKey().equals("__possibleTypes")) {
                        for (Map.Entry<String, JsonElement> t : e.getValue().getAsJsonObject().entrySet())
                            possibleTypes.put(t.getKey(), new Gson().fromJson(t.getValue(), List.class));
                    } else {
                        root.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-ins on {@link #PORT} with the data shipped in stubs/server/data. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(Paths.get(System.getProperty("standin.data", "stubs/server/data")), PORT);
        // the REST stand-ins, one line each: server.route("/prefix", new SomeApi(server));
        server.route("/payment/", PaymentApi.of(server));
        server.route("/arenaparken/", new ParkingApi(server));
        server.route("/arenacard/", new ArenaCardApi(server));
        server.route("/consent", new ConsentApi(server));
        server.route("/sso/", new SsoApi(server));
        server.route("/ticketing/", new TicketingApi(server));
        OrderingApi ordering = new OrderingApi(server);
        server.route("/web/pick-up/", ordering);
        server.route("/web/mobile-ordering/", ordering);
        return server;
    }

    /** Lets {@code api} answer the requests whose path starts with {@code prefix}. */
    public void route(String prefix, Api api) {
        apis.put(prefix, api);
    }

    /** Adds or replaces a top-level key of the GraphQL data (e.g. {@code name(arg:value)}): what a stand-in now holds. */
    public void putData(String key, JsonElement value) {
        synchronized (root) {
            root.add(key, value);
        }
    }

    /** The pairs of a query string or form body ({@code a=1&b}: a key without a value gets ""), decoded. */
    public static Map<String, String> query(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        if (q == null) return out;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            String[] p = kv.split("=", 2);
            out.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    /** The folder of the shipped data files. */
    public Path data() {
        return data;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /** The requests whose path starts with {@code prefix}. */
    public List<Request> requestsTo(String prefix) {
        List<Request> out = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) if (r.path.startsWith(prefix)) out.add(r);
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = ex.getRequestURI().getPath();
        Request request = new Request(ex.getRequestMethod(), ex.getRequestURI().toString(), body, ex.getRequestHeaders());
        requests.add(request);
        int status = 200;
        String out = null, type = "application/json; charset=utf-8";
        byte[] bytes = null;
        Response answer = null;
        synchronized (apis) {
            for (Map.Entry<String, Api> e : apis.entrySet())
                if (path.startsWith(e.getKey()) && (answer = e.getValue().answer(request)) != null) break;
        }
        if (answer != null) {
            status = answer.status;
            type = answer.type;
            bytes = answer.body;
            if (answer.location != null) ex.getResponseHeaders().set("Location", answer.location);
        } else if (path.startsWith("/graphql")) {
            JsonElement query = JsonParser.parseString(body);
            if (query.isJsonArray()) {
                JsonArray batch = new JsonArray();
                for (JsonElement r : query.getAsJsonArray()) batch.add(execute(r.getAsJsonObject()));
                out = batch.toString();
            } else {
                out = execute(query.getAsJsonObject()).toString();
            }
        } else {
            Path f = data.resolve("http").resolve(path.substring(1)).normalize();
            if (!Files.isRegularFile(f)) f = Paths.get(f + ".json");
            if (f.startsWith(data.resolve("http")) && Files.isRegularFile(f)) {
                out = null;
                bytes = Files.readAllBytes(f);
                type = contentType(f.getFileName().toString());
            } else {
                status = 404;
                out = "{\"error\":\"not found\"}";
            }
        }
        if (bytes == null) bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "svg": return "image/svg+xml";
            case "js": return "application/javascript";
            case "html": return "text/html; charset=utf-8";
            case "mp3": return "audio/mpeg";
            case "pdf": return "application/pdf";
            default: return "application/json; charset=utf-8";
        }
    }

    /** Runs one GraphQL request ({@code query}, {@code variables}, {@code operationName}) against the data. */
    public JsonObject execute(JsonObject request) {
        JsonObject response = new JsonObject();
        try {
            Document doc = Parser.parse(request.get("query").getAsString());
            JsonObject vars = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
            String name = request.has("operationName") && !request.get("operationName").isJsonNull()
                ? request.get("operationName").getAsString() : null;
            Map<String, FragmentDefinition> fragments = new LinkedHashMap<>();
            for (FragmentDefinition f : doc.getDefinitionsOfType(FragmentDefinition.class)) fragments.put(f.getName(), f);
            OperationDefinition op = doc.getDefinitionsOfType(OperationDefinition.class).stream()
                .filter(o -> name == null || name.equals(o.getName())).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no operation " + name));
            JsonObject typed;
            synchronized (root) {
                typed = root.deepCopy();
            }
            typed.addProperty("__typename", "Query");
            response.add("data", resolve(op.getSelectionSet(), typed, vars, fragments));
        } catch (RuntimeException e) {
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e.getMessage()));
            errors.add(error);
            response.add("errors", errors);
        }
        return response;
    }

    private JsonObject resolve(SelectionSet set, JsonObject value, JsonObject vars, Map<String, FragmentDefinition> fragments) {
        JsonObject out = new JsonObject();
        for (Selection<?> s : set.getSelections()) {
            if (s instanceof Field) {
                Field f = (Field) s;
                if (!included(f.getDirectives(), vars)) continue;
                JsonElement v = f.getName().equals("__typename") ? value.get("__typename") : lookup(value, f, vars);
                merge(out, f.getResultKey(), shape(f.getSelectionSet(), v == null ? JsonNull.INSTANCE : v, vars, fragments));
            } else if (s instanceof InlineFragment) {
                InlineFragment i = (InlineFragment) s;
                if (included(i.getDirectives(), vars) && matches(i.getTypeCondition(), value))
                    for (Map.Entry<String, JsonElement> e : resolve(i.getSelectionSet(), value, vars, fragments).entrySet())
                        merge(out, e.getKey(), e.getValue());
            } else if (s instanceof FragmentSpread) {
                FragmentSpread sp = (FragmentSpread) s;
                FragmentDefinition d = fragments.get(sp.getName());
                if (d == null) throw new IllegalArgumentException("unknown fragment " + sp.getName());
                if (included(sp.getDirectives(), vars) && matches(d.getTypeCondition(), value))
                    for (Map.Entry<String, JsonElement> e : resolve(d.getSelectionSet(), value, vars, fragments).entrySet())
                        merge(out, e.getKey(), e.getValue());
            }
        }
        return out;
    }

    /** A value under a field's selection: objects resolved, lists element by element, scalars as they are. */
    private JsonElement shape(SelectionSet set, JsonElement v, JsonObject vars, Map<String, FragmentDefinition> fragments) {
        if (set == null || v.isJsonNull() || v.isJsonPrimitive()) return v;
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(shape(set, e, vars, fragments));
            return a;
        }
        return resolve(set, v.getAsJsonObject(), vars, fragments);
    }

    /** {@code name(arg:value,...)} keys whose arguments all match the field's, the most specific first; then {@code name}. */
    private JsonElement lookup(JsonObject value, Field f, JsonObject vars) {
        Map<String, String> args = new LinkedHashMap<>();
        for (Argument a : f.getArguments()) args.put(a.getName(), text(a.getValue(), vars));
        JsonElement best = null;
        int bestCount = -1;
        for (Map.Entry<String, JsonElement> e : value.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith(f.getName() + "(") || !k.endsWith(")")) continue;
            String inner = k.substring(f.getName().length() + 1, k.length() - 1);
            String[] pairs = inner.isEmpty() ? new String[0] : inner.split(",");
            boolean all = true;
            for (String p : pairs) {
                int c = p.indexOf(':');
                if (c < 0 || !p.substring(c + 1).equals(args.get(p.substring(0, c)))) all = false;
            }
            if (all && pairs.length > bestCount) {
                best = e.getValue();
                bestCount = pairs.length;
            }
        }
        return best != null ? best : value.get(f.getName());
    }

    private boolean matches(TypeName condition, JsonObject value) {
        if (condition == null || !value.has("__typename")) return true;
        String type = value.get("__typename").getAsString();
        List<String> members = possibleTypes.get(condition.getName());
        return condition.getName().equals(type) || (members != null && members.contains(type));
    }

    private boolean included(List<Directive> directives, JsonObject vars) {
        for (Directive d : directives) {
            Argument a = d.getArgument("if");
            if (a == null) continue;
            boolean on = Boolean.parseBoolean(text(a.getValue(), vars));
            if (d.getName().equals("include") && !on) return false;
            if (d.getName().equals("skip") && on) return false;
        }
        return true;
    }

    private static void merge(JsonObject out, String key, JsonElement v) {
        JsonElement old = out.get(key);
        if (old != null && old.isJsonObject() && v.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) merge(old.getAsJsonObject(), e.getKey(), e.getValue());
        } else {
            out.add(key, v);
        }
    }

    /** An argument value as text: strings and enums bare, everything else as JSON. */
    private static String text(Value<?> v, JsonObject vars) {
        if (v instanceof VariableReference) {
            JsonElement e = vars.get(((VariableReference) v).getName());
            if (e == null || e.isJsonNull()) return "null";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof EnumValue) return ((EnumValue) v).getName();
        if (v instanceof IntValue) return ((IntValue) v).getValue().toString();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().toString();
        if (v instanceof BooleanValue) return String.valueOf(((BooleanValue) v).isValue());
        if (v instanceof NullValue) return "null";
        return json(v, vars).toString();
    }

    private static JsonElement json(Value<?> v, JsonObject vars) {
        if (v instanceof ArrayValue) {
            JsonArray a = new JsonArray();
            for (Value<?> e : ((ArrayValue) v).getValues()) a.add(json(e, vars));
            return a;
        }
        if (v instanceof ObjectValue) {
            JsonObject o = new JsonObject();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) o.add(f.getName(), json(f.getValue(), vars));
            return o;
        }
        if (v instanceof VariableReference) {
            JsonElement e = vars.get(((VariableReference) v).getName());
            return e == null ? JsonNull.INSTANCE : e;
        }
        if (v instanceof NullValue) return JsonNull.INSTANCE;
        return new JsonPrimitive(text(v, vars));
    }
}
