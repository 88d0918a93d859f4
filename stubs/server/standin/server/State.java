// Stand-in for the app's server: everything it holds, in memory (tables of rows keyed by id, sessions, codes, files).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * One table a kind of record (users, jobs, offers ...), rows stored in the JSON shape the app reads plus
 * the ids that link them. The catalogues come from data.json beside this class.
 */
final class State {
    /** Dates go out as the app's DateTimeAdapter reads them (ISO with milliseconds and offset). */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    final JsonObject data;
    private final Map<String, TreeMap<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    /** Session token to user id. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** Last code sent to each phone number or email address. */
    final Map<String, String> codes = new HashMap<>();
    /** Phone numbers and email addresses whose last code was used. */
    final Set<String> spent = new HashSet<>();
    /** Uploaded file bytes by document id. */
    final Map<Integer, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Root URL of the running server, for the urls of uploaded files. */
    String baseUrl = "";

    State() {
        data = JsonParser.parseReader(new InputStreamReader(State.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement news : data.getAsJsonArray("news")) add("news", news.getAsJsonObject().deepCopy());
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    TreeMap<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new TreeMap<>());
    }

    /** Gives the row the table's next id and a creation time, and stores it. */
    JsonObject add(String table, JsonObject row) {
        int id = counters.merge(table, 1, Integer::sum);
        row.addProperty("id", id);
        if (!row.has("created_at")) row.addProperty("created_at", now());
        table(table).put(id, row);
        return row;
    }

    JsonObject find(String table, Integer id) {
        JsonObject row = id == null ? null : table(table).get(id);
        if (row == null) throw new ApiError(404, "Couldn't find " + table + " with id " + id);
        return row;
    }

    /** Matching rows, newest first. */
    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).descendingMap().values()) if (filter.test(row)) out.add(row);
        return out;
    }

    /** Makes a fresh 4-digit code for a phone number or email address and keeps it as the last one sent there. */
    String sendCode(String to) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        spent.remove(to);
        return code;
    }

    String newToken(int userId) {
        String token = hex();
        tokens.put(token, userId);
        return token;
    }

    /** 32 random hex digits. */
    String hex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }
}
