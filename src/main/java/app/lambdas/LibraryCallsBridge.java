package app.lambdas;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a library method by its JVM name, for the bridges (the *Bridge.kt files of the shrunk
 * build's package names): composables take the Composer the compiled-form callers pass, and
 * members with value-class parameters carry a mangled name ("HorizontalDivider-9IZ8Weo") that
 * neither Kotlin nor Java source can name. The overload is picked by the argument count and types.
 */
public final class LibraryCallsBridge {

    private static final ConcurrentHashMap<String, Method[]> METHODS = new ConcurrentHashMap<>();

    private LibraryCallsBridge() {
    }

    /** Calls the static method [name] of [owner]. */
    public static Object call(Class<?> owner, String name, Object... args) {
        return invoke(owner, null, name, args);
    }

    /** Calls the static method [name] of the class named [owner] (a Kotlin file facade, which Kotlin source can't name). */
    public static Object call(String owner, String name, Object... args) {
        try {
            return invoke(Class.forName(owner), null, name, args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the instance method [name] on [target]. */
    public static Object callOn(Object target, String name, Object... args) {
        return invoke(target.getClass(), target, name, args);
    }

    /** Calls the instance method [name] that [owner] declares, on [target]. */
    public static Object callOn(Class<?> owner, Object target, String name, Object... args) {
        return invoke(owner, target, name, args);
    }

    private static Object invoke(Class<?> owner, Object target, String name, Object[] args) {
        Method[] candidates = METHODS.computeIfAbsent(owner.getName() + "#" + name + "#" + args.length, key -> {
            java.util.List<Method> found = new java.util.ArrayList<>();
            for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == args.length
                            && (target == null) == Modifier.isStatic(m.getModifiers())) {
                        m.setAccessible(true);
                        found.add(m);
                    }
                }
            }
            if (found.isEmpty()) {
                throw new IllegalStateException("No " + name + " with " + args.length + " parameters in " + owner.getName());
            }
            return found.toArray(new Method[0]);
        });
        Method method = candidates[0];
        if (candidates.length > 1) {
            for (Method m : candidates) {
                if (accepts(m.getParameterTypes(), args)) {
                    method = m;
                    break;
                }
            }
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg == null) {
                if (type.isPrimitive()) {
                    return false;
                }
            } else if (type.isPrimitive()) {
                if (!box(type).isInstance(arg)) {
                    return false;
                }
            } else if (!type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == boolean.class) return Boolean.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Void.class;
    }
}
