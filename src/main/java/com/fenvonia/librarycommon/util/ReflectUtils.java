/*
 * Each step returns a new wrapper that holds a class and an object. A null class or object turns
 * the later steps into no-ops that pass the wrapper along, but an exception thrown inside a found
 * constructor or method still escapes, wrapped in IllegalStateException.
 */
package com.fenvonia.librarycommon.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reaches a class that another module may or may not ship: reflect(name).newInstance(args).method(name).
 * A class, constructor or method that is not there makes the chain do nothing.
 */
public class ReflectUtils {

    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            return new ReflectUtils(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            // A missing class gives an empty wrapper, so newInstance and method called on it
            // return it untouched.
            return new ReflectUtils(null, null);
        }
    }

    public ReflectUtils newInstance(Object... args) {
        if (type == null) {
            return this;
        }
        // Only public constructors are searched, and the first whose parameters fit the arguments
        // wins; for example, newInstance(context) picks a public one-parameter constructor taking
        // a Context.
        for (Constructor<?> constructor : type.getConstructors()) {
            if (matches(constructor.getParameterTypes(), args)) {
                try {
                    return new ReflectUtils(type, constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    // The cause is unwrapped so the exception the constructor itself threw is the
                    // one carried.
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return new ReflectUtils(null, null);
    }

    public ReflectUtils method(String name, Object... args) {
        if (object == null) {
            return this;
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && matches(method.getParameterTypes(), args)) {
                try {
                    // A method that returns void or null leaves the new wrapper without an object,
                    // so any further method call on it does nothing.
                    return new ReflectUtils(type, method.invoke(object, args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return this;
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        // A null argument fits any parameter. Other arguments must be instances of the parameter
        // type, and primitive parameters are compared by their boxed class, so an Integer fits
        // int.
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? box(types[i]) : types[i];
            if (args[i] != null && !t.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> primitive) {
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == float.class) return Float.class;
        if (primitive == double.class) return Double.class;
        return primitive;
    }
}
