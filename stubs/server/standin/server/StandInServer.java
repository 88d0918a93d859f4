// Stand-in for the app's server: starts its REST API, the Maps calls and the chat socket in memory on loopback.
package standin.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The stand-in server. A test starts it, points the app at apiUrl(), mapsUrl() and cableUrl() (the
 * aydo.api.url, aydo.maps.url and aydo.cable.url settings) and stops it; main(port) runs it on its own.
 * start() sets nothing globally. lastCode, userId and jobsOf let a test read what the server holds.
 */
public final class StandInServer {
    private final MockWebServer web = new MockWebServer();
    private final State state = new State();
    private final Routes routes = new Routes(state);
    private final Cable cable = new Cable(state, routes);

    /** Starts on a free port. */
    public StandInServer start() throws IOException {
        return start(0);
    }

    public StandInServer start(int port) throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("/cable".equals(request.getRequestUrl().encodedPath())) return cable.upgrade(request);
                synchronized (state) {
                    return routes.handle(request);
                }
            }
        });
        web.start(InetAddress.getLoopbackAddress(), port);
        state.baseUrl = web.url("/").toString();
        return this;
    }

    public void stop() throws IOException {
        web.shutdown();
    }

    /** Base of the REST API, as RetrofitProvider takes it. */
    public String apiUrl() {
        return web.url("/api/").toString();
    }

    /** Base of the Google Maps calls (geocode/json, directions/json), as MapsRetrofitProvider takes it. */
    public String mapsUrl() {
        return web.url("/maps/api/").toString();
    }

    /** The chat socket, as the SocketClient takes it (the app appends token=...). */
    public String cableUrl() {
        return "ws://" + web.getHostName() + ":" + web.getPort() + "/cable?";
    }

    /** The last verification or reset code the server sent to this phone number or email address, or null. */
    public String lastCode(String phoneOrEmail) {
        synchronized (state) {
            return state.codes.get(phoneOrEmail.contains("@") ? phoneOrEmail.toLowerCase(Locale.ROOT) : phoneOrEmail);
        }
    }

    /** The id of the user with this email address or phone number, or null. */
    public Integer userId(String emailOrPhone) {
        synchronized (state) {
            for (JsonObject u : state.table("users").values())
                if (emailOrPhone.equalsIgnoreCase(Routes.str(u, "email")) || emailOrPhone.equals(Routes.str(u, "phone"))) return Routes.num(u, "id");
            return null;
        }
    }

    /** A copy of the stored user with this email address or phone number (its profile, secrets, badges ...), or null. */
    public JsonObject user(String emailOrPhone) {
        synchronized (state) {
            Integer id = userId(emailOrPhone);
            return id == null ? null : state.table("users").get(id).deepCopy();
        }
    }

    /** Copies of the stored jobs the user posted, newest first. */
    public List<JsonObject> jobsOf(int userId) {
        synchronized (state) {
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : state.rows("jobs", j -> Routes.num(j, "owner_id") == userId)) jobs.add(job.deepCopy());
            return jobs;
        }
    }

    /** Copies of the stored rows of a table (offers, questions, replies, assignments, reviews ...) whose field holds value, newest first. */
    public List<JsonObject> rows(String table, String field, int value) {
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : state.rows(table, r -> r.has(field) && !r.get(field).isJsonNull() && Routes.num(r, field) == value)) rows.add(row.deepCopy());
            return rows;
        }
    }

    /** Whether the user holds a session token the server still accepts. */
    public boolean signedIn(int userId) {
        synchronized (state) {
            return state.tokens.containsValue(userId);
        }
    }

    /** Runs the server until killed: java standin.server.StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server running.");
        System.out.println("  -Daydo.api.url=" + server.apiUrl());
        System.out.println("  -Daydo.maps.url=" + server.mapsUrl());
        System.out.println("  -Daydo.cable.url=" + server.cableUrl());
        Thread.currentThread().join();
    }
}
