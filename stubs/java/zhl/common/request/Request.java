// Stand-in for the request client library's Request, written from its callers: one call to the
// app's service, sent over HTTP to the address in system property zhl.service.url.
package zhl.common.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A request of one type with its params. execute() posts {"type":N,"params":[...]} and parses the
 * reply {"code":0,"message":"...","data":...}, reading data as dataType.
 */
public class Request {

    private static final Gson GSON = new Gson();

    private final int requestType;
    private final Type dataType;
    private final Object[] params;

    public Request(int requestType, Type dataType, Object... params) {
        this.requestType = requestType;
        this.dataType = dataType;
        this.params = params;
    }

    public int getRequestType() {
        return requestType;
    }

    /**
     * Blocking; run it off the main thread. Throws IOException when the service can't be reached
     * or its reply is not a readable 2xx answer; a reply with code != 0 gives an unsuccessful result.
     */
    public RequestResult execute() throws IOException {
        String url = System.getProperty("zhl.service.url");
        if (url == null || url.isEmpty()) {
            throw new IOException("service address not set (system property zhl.service.url)");
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", requestType);
        body.add("params", GSON.toJsonTree(params));

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("service replied HTTP " + status + " " + connection.getResponseMessage());
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject reply = JsonParser.parseReader(in).getAsJsonObject();
                JsonElement message = reply.get("message");
                String text = message == null || message.isJsonNull() ? "" : message.getAsString();
                if (reply.get("code").getAsInt() != 0) {
                    return new RequestResult(false, null, text);
                }
                return new RequestResult(true, GSON.fromJson(reply.get("data"), dataType), text);
            } catch (RuntimeException e) {
                throw new IOException("unreadable service reply: " + e.getMessage(), e);
            }
        } finally {
            connection.disconnect();
        }
    }
}
