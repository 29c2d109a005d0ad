// Stand-in for the consent servers the app's consent SDK (com.usercentrics.sdk) talks to, and for the two
// tracking services it switches (Evsatec Collect, Piwik PRO), which can't be had here. Routed at /consent:
//   /consent/usercentrics/<host>/<path>  the SDK's hosts (its setting ucServerBaseUrl puts the host into the path):
//     api.usercentrics.eu/settings/{id}/{version}/languages.json and /{lang}.json: settings from consent/*.json
//     aggregator.service.usercentrics.eu/aggregate/{lang}?templates=ID@VER,...: the requested service templates
//     graphql.usercentrics.eu/graphql: clientLocation, and saveConsents, whose consents are stored
//     consents.usercentrics.eu/consentsHistory?controllerId=..: the stored consents of that controller
//     app.usercentrics.eu/session/1px.png: the billing pixel
//   /consent/evsatec/v2/events, /identify   Evsatec Collect (the app's EVSATEC_API_URL): uploads are accepted
//   /consent/piwik/                          Piwik PRO's tracking API (the app's PIWIK_API_URL): hits are accepted
// Data: stubs/server/data/consent/ (see its README.md).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConsentApi implements StandInServer.Api {
    private final Path data;
    /** Saved consents by controller id, oldest first, in the shape the consents history answers. */
    private final Map<String, JsonArray> consents = new LinkedHashMap<>();
    private int nextConsentId = 1;

    public ConsentApi(StandInServer server) {
        this.data = server.data().resolve("consent");
    }

    @Override
    public synchronized StandInServer.Response answer(StandInServer.Request request) throws IOException {
        String uri = request.path;
        String path = uri.contains("?") ? uri.substring(0, uri.indexOf('?')) : uri;
        Map<String, String> query = query(uri);
        if (path.startsWith("/consent/usercentrics/")) return usercentrics(request, path.substring("/consent/usercentrics/".length()), query);
        if (path.startsWith("/consent/evsatec/")) return evsatec(request, path);
        if (path.startsWith("/consent/piwik")) return new StandInServer.Response(204, "text/plain", new byte[0]);
        return null;
    }

    private StandInServer.Response usercentrics(StandInServer.Request request, String hostPath, Map<String, String> query) throws IOException {
        String host = hostPath.contains("/") ? hostPath.substring(0, hostPath.indexOf('/')) : hostPath;
        String path = hostPath.substring(host.length());
        String[] parts = path.split("/");
        switch (host) {
            case "api.usercentrics.eu": {
                // /settings/{settingsId}/{version}/{languages|lang}.json
                JsonObject settings = read("settings.json").getAsJsonObject();
                if (parts.length != 5 || !parts[1].equals("settings") || !parts[2].equals(settings.get("settingsId").getAsString()))
                    return StandInServer.Response.json(403, "{\"error\":\"Unable to find settings\"}");
                if (parts[4].equals("languages.json")) return file("languages.json");
                String language = parts[4].replace(".json", "");
                if (!settings.getAsJsonArray("languagesAvailable").contains(JsonParser.parseString("\"" + language + "\"")))
                    return StandInServer.Response.json(403, "{\"error\":\"Unable to find settings\"}");
                settings.addProperty("language", language);
                return StandInServer.Response.json(200, settings.toString());
            }
            case "aggregator.service.usercentrics.eu": {
                // /aggregate/{lang}?templates=ID@VER,...: each requested template in the data, in the asked order
                String language = parts.length > 2 ? parts[2] : "";
                JsonArray all = read("aggregate.json").getAsJsonObject().getAsJsonArray("templates");
                JsonArray templates = new JsonArray();
                for (String wanted : query.getOrDefault("templates", "").split(",")) {
                    for (JsonElement t : all) {
                        JsonObject template = t.getAsJsonObject();
                        if (wanted.equals(template.get("templateId").getAsString() + "@" + template.get("version").getAsString())) {
                            template.addProperty("language", language);
                            templates.add(template);
                        }
                    }
                }
                JsonObject out = new JsonObject();
                out.add("templates", templates);
                return StandInServer.Response.json(200, out.toString());
            }
            case "graphql.usercentrics.eu":
                return graphql(request);
            case "consents.usercentrics.eu": {
                JsonArray history = consents.get(query.getOrDefault("controllerId", ""));
                return StandInServer.Response.json(200, history == null ? "[]" : history.toString());
            }
            case "app.usercentrics.eu":
                // The billing pixel is answered with an empty body under an image/png type, not
                // with an actual one-pixel image as a real pixel endpoint serves.
                return new StandInServer.Response(200, "image/png", new byte[0]);
            default:
                return StandInServer.Response.json(404, "{\"error\":\"unknown host " + host + "\"}");
        }
    }

    private StandInServer.Response graphql(StandInServer.Request request) throws IOException {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String operation = body.has("operationName") ? body.get("operationName").getAsString() : "";
        if (operation.equals("clientLocation")) return file("graphql-clientLocation.json");
        if (!operation.equals("saveConsents"))
            return StandInServer.Response.json(400, "{\"errors\":[{\"message\":\"unknown operation " + operation + "\"}]}");
        // each consent is stored for its controller, as the consents history gives it back
        JsonArray saved = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : body.getAsJsonObject("variables").getAsJsonArray("consents")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            String consentId = "c-" + nextConsentId++;
            entry.addProperty("action", c.get("action").getAsString());
            entry.addProperty("consentId", consentId);
            entry.addProperty("settingsVersion", c.get("settingsVersion").getAsString());
            entry.addProperty("status", c.get("consentStatus").getAsString().equals("1"));
            entry.addProperty("templateId", c.get("consentTemplateId").getAsString());
            entry.addProperty("timestamp", String.valueOf(now));
            entry.addProperty("updatedBy", c.get("updatedBy").getAsString());
            consents.computeIfAbsent(c.get("controllerId").getAsString(), k -> new JsonArray()).add(entry);
            JsonObject id = new JsonObject();
            id.addProperty("consentId", consentId);
            saved.add(id);
        }
        JsonObject answer = new JsonObject();
        JsonObject data = new JsonObject();
        JsonObject saveConsents = new JsonObject();
        saveConsents.add("data", saved);
        data.add("saveConsents", saveConsents);
        answer.add("data", data);
        return StandInServer.Response.json(200, answer.toString());
    }

    private StandInServer.Response evsatec(StandInServer.Request request, String path) {
        if ((path.endsWith("/events") && request.method.equals("POST")) || path.endsWith("/identify"))
            return new StandInServer.Response(204, "text/plain", new byte[0]);
        return StandInServer.Response.json(404, "{\"error\":\"not found\"}");
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)));
    }

    private StandInServer.Response file(String name) throws IOException {
        return StandInServer.Response.json(200, Files.readString(data.resolve(name)));
    }

    private static Map<String, String> query(String uri) {
        Map<String, String> out = new LinkedHashMap<>();
        if (!uri.contains("?")) return out;
        for (String pair : uri.substring(uri.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
