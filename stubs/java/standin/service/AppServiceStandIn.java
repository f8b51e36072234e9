// Stand-in for the app's service (a server that can't be had here): listens on loopback, keeps its
// records in a JSON data file (stubs/service-data.json) and answers each request from its input.
package standin.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Requests are POSTed as {"type":N,"params":[...]}; replies are {"code":0,"message":"ok","data":...},
 * or code 1 with a message when the request names something the records lack.
 */
public class AppServiceStandIn {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final File dataFile;
    private final JsonObject data;
    private final HttpServer server;

    private AppServiceStandIn(File dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Reads the data file and starts listening on a free loopback port. */
    public static AppServiceStandIn start(File dataFile) throws IOException {
        return start(dataFile, 0);
    }

    public static AppServiceStandIn start(File dataFile, int port) throws IOException {
        return new AppServiceStandIn(dataFile, port);
    }

    /** http://host:port/ of the running server. */
    public String url() {
        String host = server.getAddress().getAddress().getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** args[0]: the data file; args[1] (optional): the port. Prints the URL and keeps serving. */
    public static void main(String[] args) throws IOException {
        AppServiceStandIn service = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(service.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject request = JsonParser.parseReader(in).getAsJsonObject();
            JsonArray params = request.has("params") ? request.getAsJsonArray("params") : new JsonArray();
            reply = answer(request.get("type").getAsInt(), params);
        } catch (RuntimeException e) {
            status = 400;
            reply = result(1, "bad request: " + e.getMessage(), null);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(int type, JsonArray params) throws IOException {
        JsonObject user = data.getAsJsonObject("user");
        switch (type) {
            case 1:
                return ok(user);
            case 2:
                return ok(data.get("center"));
            case 3:
                return updateUser(user, params.get(0).getAsJsonObject());
            case 4: {
                JsonArray areas = new JsonArray();
                for (JsonElement area : data.getAsJsonArray("areas")) {
                    JsonObject copy = area.getAsJsonObject().deepCopy();
                    copy.remove("schools");
                    areas.add(copy);
                }
                return ok(areas);
            }
            case 5: {
                JsonObject area = find("areas", "id", params.get(0));
                return ok(area == null ? new JsonArray() : area.get("schools"));
            }
            case 6: {
                JsonArray videos = new JsonArray();
                for (JsonElement video : data.getAsJsonArray("videos")) {
                    JsonObject copy = video.getAsJsonObject().deepCopy();
                    copy.remove("template");
                    copy.remove("ques_url");
                    videos.add(copy);
                }
                return ok(videos);
            }
            case 7: {
                JsonObject video = find("videos", "ques_guid", params.get(0));
                if (video == null) {
                    return result(1, "视频不存在", null);
                }
                JsonObject play = new JsonObject();
                play.add("template", video.get("template"));
                play.add("ques_url", video.get("ques_url"));
                return ok(play);
            }
            case 8: {
                JsonElement orgId = params.get(0).getAsJsonObject().get("org_id");
                JsonObject org = find("orgs", "org_id", orgId);
                return org == null ? result(1, "机构不存在：" + orgId, null) : ok(org);
            }
            case 30:
            case 108: {
                JsonObject config = find("configs", "key_name", params.get(0));
                return ok(config == null ? new JsonObject() : config);
            }
            default:
                return result(1, "unknown request type " + type, null);
        }
    }

    /** Applies {"school_id":N} or {"grade":G,"term":T}, then writes the whole record back. */
    private JsonObject updateUser(JsonObject user, JsonObject changes) throws IOException {
        if (changes.has("school_id")) {
            JsonObject school = null;
            for (JsonElement area : data.getAsJsonArray("areas")) {
                for (JsonElement s : area.getAsJsonObject().getAsJsonArray("schools")) {
                    if (s.getAsJsonObject().get("id").equals(changes.get("school_id"))) {
                        school = s.getAsJsonObject();
                    }
                }
            }
            if (school == null) {
                return result(1, "学校不存在：" + changes.get("school_id"), null);
            }
            user.add("school_id", school.get("id"));
            user.add("school_name", school.get("name"));
        }
        for (String field : new String[]{"grade", "term"}) {
            if (changes.has(field)) {
                user.add(field, changes.get(field));
            }
        }
        Files.write(dataFile.toPath(), GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
        return ok(user);
    }

    /** The record of the named list whose field equals value (compared as JSON), or null. */
    private JsonObject find(String list, String field, JsonElement value) {
        for (JsonElement record : data.getAsJsonArray(list)) {
            if (record.getAsJsonObject().get(field).equals(value)) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement payload) {
        return result(0, "ok", payload);
    }

    private static JsonObject result(int code, String message, JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", payload);
        return reply;
    }
}
