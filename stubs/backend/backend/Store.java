package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in's whole state, in memory: named tables of JSON rows (each row gets an increasing
 * integer id under the table's id property), the verification codes sent, and the uploaded files.
 * Everything starts empty; rows come from the app's calls (or from a test through this class).
 */
public class Store {
    private final Map<String, LinkedHashMap<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    /** mobile + "#" + type → the last code sent; used codes are removed. */
    final Map<String, String> codes = new HashMap<>();
    /** file name → bytes, served back under /files/. */
    final Map<String, byte[]> files = new HashMap<>();

    public synchronized LinkedHashMap<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds the row under a new id, written into the row as idKey, and returns that id. */
    public synchronized int insert(String table, String idKey, JsonObject row) {
        int id = nextIds.merge(table, 1, Integer::sum);
        row.addProperty(idKey, id);
        table(table).put(id, row);
        return id;
    }

    public synchronized JsonObject get(String table, int id) {
        return table(table).get(id);
    }

    /** The row, or a Fail with the message when there is none. */
    public synchronized JsonObject need(String table, int id, String message) {
        JsonObject row = get(table, id);
        if (row == null) {
            throw new Fail(message);
        }
        return row;
    }

    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).values()) {
            if (filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = rows(table, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void remove(String table, int id) {
        table(table).remove(id);
    }

    /** The code last sent to this mobile for this type, or null (tests read it here). */
    public synchronized String lastCode(String mobile, int type) {
        return codes.get(mobile + "#" + type);
    }

    public synchronized void clear() {
        tables.clear();
        nextIds.clear();
        codes.clear();
        files.clear();
    }

    /** The time as the app shows it, e.g. 2026-12-18 09:30:00. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** One page of rows: the app sends the page number (from 1) and the rows per page. */
    public static JsonArray page(List<? extends JsonElement> rows, int page, int rowsPerPage) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * rowsPerPage);
        for (int i = from; i < rows.size() && i < from + rowsPerPage; i++) {
            out.add(rows.get(i).deepCopy());
        }
        return out;
    }
}
