// Stand-in for the data side of the Firebase Realtime Database client: one in-process tree shared
// by the whole app run, the listeners attached to it, and the bean mapping of setValue/getValue.
// Not part of the real API; the public classes of this package delegate to it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class LocalStore {

    // Sorted the same way as their ASCII codes, so push keys sort in creation order.
    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    // Inner nodes are TreeMaps (children in key order); leaves are String, Long, Double, Boolean.
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    private static long lastTime;
    private static long sequence;

    private static final class Registration {
        final List<String> path;
        final int limit;
        final Object listener;
        // A class may implement both listener kinds (FragmentChat does), so the kind is kept apart.
        final boolean childEvents;
        Object shown;
        boolean active = true;

        Registration(List<String> path, int limit, Object listener, boolean childEvents) {
            this.path = path;
            this.limit = limit;
            this.listener = listener;
            this.childEvents = childEvents;
        }
    }

    private LocalStore() {
    }

    static synchronized void reset() {
        root = null;
        for (Registration r : registrations) {
            r.active = false;
        }
        registrations.clear();
    }

    /**
     * The last twelve characters encode a counter for the run, where the real client fills them
     * with random characters.
     */
    static synchronized String pushKey() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime);
        sequence++;
        return encode(lastTime, 8) + encode(sequence, 12);
    }

    private static String encode(long value, int width) {
        char[] chars = new char[width];
        for (int i = width - 1; i >= 0; i--) {
            chars[i] = KEY_CHARS.charAt((int) (value & 63));
            value >>>= 6;
        }
        return new String(chars);
    }

    // ---- writes ----

    static synchronized void set(List<String> path, Object value) {
        root = put(root, path, 0, toTree(value));
        changed(path);
    }

    static synchronized void update(List<String> path, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            root = put(root, append(path, entry.getKey()), 0, toTree(entry.getValue()));
        }
        changed(path);
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        if (value == null && !(node instanceof TreeMap)) {
            return node;
        }
        @SuppressWarnings("unchecked")
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<String, Object>();
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            map.remove(path.get(i));
        } else {
            map.put(path.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    /**
     * Splits on slashes and drops empty parts without checking key characters; the real client
     * throws on '.', '#', '$', '[' or ']'.
     */
    static List<String> append(List<String> path, String relative) {
        List<String> result = new ArrayList<>(path);
        for (String part : relative.split("/")) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    // ---- listeners ----

    static synchronized void readOnce(List<String> path, int limit, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(keyOf(path), view(path, limit));
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    static synchronized void listen(List<String> path, int limit, Object listener, boolean childEvents) {
        Registration registration = new Registration(path, limit, listener, childEvents);
        registrations.add(registration);
        deliver(registration, view(path, limit));
    }

    static synchronized void unlisten(List<String> path, Object listener, boolean childEvents) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.path.equals(path) && r.childEvents == childEvents) {
                r.active = false;
                it.remove();
            }
        }
    }

    private static void changed(List<String> path) {
        for (Registration r : registrations) {
            if (startsWith(path, r.path) || startsWith(r.path, path)) {
                Object now = view(r.path, r.limit);
                if (now == null ? r.shown != null : !now.equals(r.shown)) {
                    deliver(r, now);
                }
            }
        }
    }

    private static void deliver(final Registration r, Object now) {
        final Object before = r.shown;
        r.shown = now;
        if (!r.childEvents) {
            final DataSnapshot snapshot = new DataSnapshot(keyOf(r.path), now);
            postWhileActive(r, () -> ((ValueEventListener) r.listener).onDataChange(snapshot));
            return;
        }
        final ChildEventListener listener = (ChildEventListener) r.listener;
        Map<String, Object> old = children(before);
        Map<String, Object> current = children(now);
        for (final Map.Entry<String, Object> entry : old.entrySet()) {
            if (!current.containsKey(entry.getKey())) {
                postWhileActive(r, () -> listener.onChildRemoved(new DataSnapshot(entry.getKey(), entry.getValue())));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : current.entrySet()) {
            final String previousKey = previous;
            if (!old.containsKey(entry.getKey())) {
                final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                postWhileActive(r, () -> listener.onChildAdded(snapshot, previousKey));
            } else if (!entry.getValue().equals(old.get(entry.getKey()))) {
                final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                postWhileActive(r, () -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = entry.getKey();
        }
    }

    // Runs the action on the main thread unless the registration was removed before then.
    private static void postWhileActive(final Registration r, final Runnable action) {
        post(() -> {
            if (r.active) {
                action.run();
            }
        });
    }

    // The real client answers on the main thread, after the call that caused it has returned.
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- reads ----

    // A deep copy of the node at path, cut to its last `limit` children when limit > 0.
    private static Object view(List<String> path, int limit) {
        Object node = root;
        for (String part : path) {
            node = node instanceof TreeMap ? ((TreeMap<?, ?>) node).get(part) : null;
        }
        Object copy = copy(node);
        if (limit > 0 && copy instanceof TreeMap) {
            @SuppressWarnings("unchecked")
            TreeMap<String, Object> map = (TreeMap<String, Object>) copy;
            while (map.size() > limit) {
                map.pollFirstEntry();
            }
        }
        return copy;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof TreeMap ? (Map<String, Object>) node : new TreeMap<String, Object>();
    }

    static String keyOf(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    // ---- mapping between Java values and the tree ----

    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Characters are stored as strings here; the real mapper rejects them.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        try {
            // Map keys of any type are turned into strings; the real mapper accepts only String
            // keys.
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    putChild(map, String.valueOf(entry.getKey()), toTree(entry.getValue()));
                }
            } else {
                // A List or array also goes through this bean path, while the real mapper stores a
                // list as children keyed 0, 1, 2.
                for (Method method : value.getClass().getMethods()) {
                    String name = property(method, "get");
                    if (name == null && method.getReturnType() == boolean.class) {
                        name = property(method, "is");
                    }
                    if (name != null && method.getParameterTypes().length == 0 && method.getReturnType() != void.class
                            && method.getDeclaringClass() != Object.class) {
                        putChild(map, name, toTree(method.invoke(value)));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        putChild(map, field.getName(), toTree(field.get(value)));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + value.getClass().getName(), e);
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    private static String property(Method method, String prefix) {
        String name = method.getName();
        if (!name.startsWith(prefix) || name.length() == prefix.length() || Modifier.isStatic(method.getModifiers())) {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length() + 1);
    }

    @SuppressWarnings("unchecked")
    static <T> T toValue(Object node, Class<T> type) {
        if (node == null) {
            return null;
        }
        if (type == Object.class || Map.class.isAssignableFrom(type)) {
            return (T) copy(node);
        }
        if (type == String.class) {
            // Any node becomes a String through String.valueOf; the real mapper throws when the
            // stored value is not a String.
            return (T) String.valueOf(node);
        }
        if (type == boolean.class || type == Boolean.class) {
            return (T) node;
        }
        if (node instanceof Number) {
            Number number = (Number) node;
            if (type == long.class || type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (type == int.class || type == Integer.class) {
                // A long outside the int range wraps here; the real mapper throws.
                return (T) Integer.valueOf(number.intValue());
            } else if (type == double.class || type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            } else if (type == float.class || type == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        if (!(node instanceof Map)) {
            throw new IllegalArgumentException("Cannot convert " + node + " to " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                setProperty(bean, (String) entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot convert to " + type.getName(), e);
        }
    }

    private static void setProperty(Object bean, String name, Object node) throws ReflectiveOperationException {
        for (Method method : bean.getClass().getMethods()) {
            if (method.getParameterTypes().length == 1 && name.equals(property(method, "set"))) {
                method.invoke(bean, toValue(node, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                field.set(bean, toValue(node, field.getType()));
                return;
            }
        }
    }
}
