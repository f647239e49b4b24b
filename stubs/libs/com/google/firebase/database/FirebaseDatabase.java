// Stand-in for com.google.firebase:firebase-database, which no registry here serves. The database
// is an in-memory tree shared by the whole process; only what the app calls is provided.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Entry point to the shared tree. Nodes are stored as Firebase stores them: a map of children, a
 * String, Long, Double or Boolean. Lists are kept as maps keyed "0", "1", … and read back as lists.
 * Value listeners get the current value when added and again after every write that changes the
 * value at their path; all callbacks run on the main looper.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private static final Object lock = new Object();
    private static final Map<String, Object> root = new LinkedHashMap<>();
    /** Value listeners by normalized path; "" is the root. */
    private static final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(join("", path));
    }

    /** Appends the segments of child to path, dropping empty segments. */
    static String join(String path, String child) {
        StringBuilder sb = new StringBuilder(path);
        for (String segment : child.split("/")) {
            if (segment.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(segment);
        }
        return sb.toString();
    }

    /** The last segment of path, or null for the root, as the real getKey() gives. */
    static String keyOf(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    static void addValueEventListener(String path, ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (lock) {
            List<ValueEventListener> list = listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(path, list);
            }
            list.add(listener);
            snapshot = new DataSnapshot(keyOf(path), copy(get(path)));
        }
        deliver(path, listener, snapshot);
    }

    static void removeEventListener(String path, ValueEventListener listener) {
        synchronized (lock) {
            List<ValueEventListener> list = listeners.get(path);
            if (list != null) {
                list.remove(listener);
                if (list.isEmpty()) listeners.remove(path);
            }
        }
    }

    /**
     * Replaces the value at path (null deletes it), then notifies every listener on that path, an
     * ancestor or a descendant whose value changed, then calls done.
     */
    static void write(String path, Object value, Runnable done) {
        Object tree = toTree(value);
        synchronized (lock) {
            Map<String, Object> before = new HashMap<>();
            for (String p : listeners.keySet()) {
                if (related(p, path)) before.put(p, copy(get(p)));
            }
            put(path, tree);
            for (Map.Entry<String, Object> entry : before.entrySet()) {
                Object after = get(entry.getKey());
                if (Objects.equals(entry.getValue(), after)) continue;
                DataSnapshot snapshot = new DataSnapshot(keyOf(entry.getKey()), copy(after));
                for (ValueEventListener listener : listeners.get(entry.getKey())) {
                    deliver(entry.getKey(), listener, snapshot);
                }
            }
        }
        if (done != null) {
            new Handler(Looper.getMainLooper()).post(done);
        }
    }

    /** Posts the snapshot to the listener, unless it was removed from path before the post runs. */
    private static void deliver(final String path, final ValueEventListener listener, final DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    List<ValueEventListener> list = listeners.get(path);
                    if (list == null || !list.contains(listener)) return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static Object get(String path) {
        Object node = root;
        if (path.isEmpty()) return root.isEmpty() ? null : node;
        for (String segment : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void put(String path, Object tree) {
        if (path.isEmpty()) {
            root.clear();
            if (tree instanceof Map) root.putAll((Map<String, Object>) tree);
            return;
        }
        String[] segments = path.split("/");
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < segments.length - 1; i++) {
            parents.add(node);
            Object next = node.get(segments[i]);
            if (!(next instanceof Map)) {
                if (tree == null) return;
                next = new LinkedHashMap<String, Object>();
                node.put(segments[i], next);
            }
            node = (Map<String, Object>) next;
        }
        String last = segments[segments.length - 1];
        if (tree != null) {
            node.put(last, tree);
            return;
        }
        node.remove(last);
        // An empty node does not exist in Firebase, so emptied parents go too.
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(segments[i]);
            node = parents.get(i);
        }
    }

    /** Converts a value given to setValue into the stored form; null for null or an empty node. */
    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Collection) {
            Map<String, Object> map = new LinkedHashMap<>();
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object child = toTree(item);
                if (child != null) map.put(String.valueOf(i), child);
                i++;
            }
            return map.isEmpty() ? null : map;
        }
        // Any other object is stored through its fields, as Gson sees them.
        return fromJson(new Gson().toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return toTree(map);
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) list.add(fromJson(item));
            return toTree(list);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        return number(Double.parseDouble(primitive.getAsString()));
    }

    /** Whole numbers are kept as Long and others as Double, as Firebase returns them. */
    private static Object number(Number n) {
        double d = n.doubleValue();
        if (n instanceof Float || n instanceof Double) {
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e18) return (long) d;
            return d;
        }
        return n.longValue();
    }

    /** Deep copy of a stored node, so a snapshot never changes after it is taken. */
    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    /**
     * The stored node as plain Java values: maps whose keys are exactly 0..n-1 become lists, as
     * Firebase reads arrays back.
     */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        Object[] items = new Object[map.size()];
        boolean isList = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            int index = indexOf((String) entry.getKey());
            if (index < 0 || index >= items.length) {
                isList = false;
                break;
            }
            items[index] = toPlain(entry.getValue());
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object item : items) list.add(item);
            return list;
        }
        Map<String, Object> plain = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            plain.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return plain;
    }

    private static int indexOf(String key) {
        if (key.isEmpty() || key.length() > 9 || (key.length() > 1 && key.charAt(0) == '0')) return -1;
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) return -1;
        }
        return Integer.parseInt(key);
    }
}
