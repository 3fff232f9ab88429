/*
 * Stand-in for the company's backend (test-side replacement server, not the real service).
 * The server's own store: each collection is a JSON array of records kept in <dataDir>/<name>.json,
 * uploaded files are kept in <dataDir>/files/.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class JsonStore {
    private final File dir;
    private final File filesDir;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
    private final Map<String, JsonArray> collections = new HashMap<>();

    public JsonStore(File dir) {
        this.dir = dir;
        this.filesDir = new File(dir, "files");
        if (!filesDir.isDirectory() && !filesDir.mkdirs()) {
            throw new IllegalStateException("cannot create " + filesDir);
        }
    }

    /** Copies of all records of a collection (empty when it has none). */
    public synchronized List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : load(name)) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (filter.test(o)) out.add(o);
        }
        return out;
    }

    /** A copy of the first record whose key equals value (compared as strings), or null. */
    public synchronized JsonObject find(String name, String key, Object value) {
        for (JsonElement e : load(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o.deepCopy();
            }
        }
        return null;
    }

    /** Stores a new record, giving it the next free number under idKey; returns a copy. */
    public synchronized JsonObject insert(String name, String idKey, JsonObject record) {
        JsonArray arr = load(name);
        long max = 0;
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idKey) && o.get(idKey).isJsonPrimitive()) max = Math.max(max, o.get(idKey).getAsLong());
        }
        JsonObject copy = record.deepCopy();
        copy.addProperty(idKey, max + 1);
        arr.add(copy);
        save(name);
        return copy.deepCopy();
    }

    /** Replaces the record whose idKey equals id; false when there is none. */
    public synchronized boolean replace(String name, String idKey, long id, JsonObject record) {
        JsonArray arr = load(name);
        for (int i = 0; i < arr.size(); i++) {
            JsonObject o = arr.get(i).getAsJsonObject();
            if (o.has(idKey) && o.get(idKey).getAsLong() == id) {
                JsonObject copy = record.deepCopy();
                copy.addProperty(idKey, id);
                arr.set(i, copy);
                save(name);
                return true;
            }
        }
        return false;
    }

    /** Stores a file under a name of its own making; returns that name. */
    public synchronized String saveFile(String originalName, byte[] content) throws IOException {
        String clean = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty() || clean.startsWith(".")) clean = "file" + clean;
        String stored = System.currentTimeMillis() + "-" + clean;
        int n = 1;
        while (new File(filesDir, stored).exists()) {
            stored = System.currentTimeMillis() + "-" + (n++) + "-" + clean;
        }
        Files.write(new File(filesDir, stored).toPath(), content);
        return stored;
    }

    /** The stored file of that name, or null (names leaving the files folder are refused). */
    public File file(String storedName) {
        if (storedName == null || storedName.isEmpty() || storedName.contains("/") || storedName.contains("\\")
                || storedName.startsWith(".")) {
            return null;
        }
        File f = new File(filesDir, storedName);
        return f.isFile() ? f : null;
    }

    private JsonArray load(String name) {
        JsonArray arr = collections.get(name);
        if (arr != null) return arr;
        File f = new File(dir, name + ".json");
        if (f.isFile()) {
            try {
                arr = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + f, e);
            }
        } else {
            arr = new JsonArray();
        }
        collections.put(name, arr);
        return arr;
    }

    private void save(String name) {
        File f = new File(dir, name + ".json");
        File tmp = new File(dir, name + ".json.tmp");
        try {
            Files.write(tmp.toPath(), gson.toJson(collections.get(name)).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + f, e);
        }
    }

    /** Copies every file of seedDir that dataDir does not have yet (sub-folders included). */
    public static void seed(File seedDir, File dataDir) throws IOException {
        File[] list = seedDir.listFiles();
        if (list == null) return;
        if (!dataDir.isDirectory() && !dataDir.mkdirs()) throw new IOException("cannot create " + dataDir);
        for (File src : list) {
            File dst = new File(dataDir, src.getName());
            if (src.isDirectory()) {
                seed(src, dst);
            } else if (!dst.exists()) {
                Files.copy(src.toPath(), dst.toPath());
            }
        }
    }
}
