// Stand-in for the app's backend: its data, in memory. Seeded at start from the JSON files of a
// folder (system property backend.seed, default stubs/data/seed): each file is an object whose
// members are named collections of records (arrays of objects); files add to the same collections.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class State {
    public static final long CODE_TTL_MS = 5 * 60 * 1000;

    public final Map<String, JsonArray> collections = new HashMap<>();
    /** tk -> user id */
    public final Map<String, String> sessions = new HashMap<>();
    /** stored pictures by name, served under /oss/ */
    public final Map<String, byte[]> files = new HashMap<>();
    /** SMS codes by kind + phone: {code, time} */
    private final Map<String, long[]> codes = new HashMap<>();
    public String ossDomain = "";
    private long nextId = 100000;
    private final SecureRandom random = new SecureRandom();

    public static State load() throws IOException {
        State s = new State();
        File dir = new File(System.getProperty("backend.seed", "stubs/data/seed"));
        File[] seeds = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (seeds == null) throw new IOException("no seed folder " + dir.getAbsolutePath());
        Arrays.sort(seeds);
        for (File f : seeds) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) s.list(e.getKey()).addAll(e.getValue().getAsJsonArray());
        }
        return s;
    }

    public JsonArray list(String name) {
        return collections.computeIfAbsent(name, k -> new JsonArray());
    }

    public List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first record whose field equals value (compared as text), or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonObject o : where(name, o -> o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value))) return o;
        return null;
    }

    public JsonObject byId(String name, String id) {
        return find(name, "id", id);
    }

    /** Adds a record, giving it a fresh id when it has none. */
    public JsonObject insert(String name, JsonObject record) {
        if (!record.has("id")) record.addProperty("id", newId());
        list(name).add(record);
        return record;
    }

    public boolean remove(String name, JsonObject record) {
        return list(name).remove(record);
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** Keeps an uploaded file under a new name (with the upload's extension) and returns that name: its path under /oss/. */
    public String storeFile(byte[] data, String fileName) {
        String ext = fileName == null || fileName.indexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.') + 1);
        String name = "upload/" + newId() + "." + (ext.matches("[A-Za-z0-9]{1,5}") ? ext.toLowerCase() : "jpg");
        files.put(name, data);
        return name;
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** Makes an SMS code of the given length for phone, keeps it, and prints it where a user reads it. */
    public String sendCode(String kind, String phone, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        codes.put(kind + ":" + phone, new long[]{Long.parseLong(code.toString()), System.currentTimeMillis(), length});
        System.out.println("[backend] SMS code for " + phone + " (" + kind + "): " + code);
        return code.toString();
    }

    /** Checks an SMS code; a wrong or expired one fails with the message the user sees. */
    public void checkCode(String kind, String phone, String code) {
        long[] sent = codes.get(kind + ":" + phone);
        if (sent == null || code == null || !String.format("%0" + sent[2] + "d", sent[0]).equals(code)) {
            throw new BackendServer.Fail("验证码错误");
        }
        if (System.currentTimeMillis() - sent[1] > CODE_TTL_MS) throw new BackendServer.Fail("验证码已过期");
    }

    /** The last code sent to phone for kind (what the user reads on the console). */
    public String lastCode(String kind, String phone) {
        long[] sent = codes.get(kind + ":" + phone);
        return sent == null ? null : String.format("%0" + sent[2] + "d", sent[0]);
    }
}
