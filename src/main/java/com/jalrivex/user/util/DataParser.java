/*
 * parseJSONObject walks the keys of a JSON object and passes each to setValue. setValue looks
 * first for a one-argument setter named "set" plus the key, ignoring case, and then for a
 * non-static field with exactly the key's name, searching from the model's class up to, but not
 * including, Object. convert turns the JSON value into the member's declared generic type: it
 * calls itself for list items and parseJSONObject for nested objects, whose instances newInstance
 * builds. Failures are caught per key, so one bad value does not stop the rest.
 */
package com.jalrivex.user.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fills a model from a JSON object: each key goes to the model's setter of that name (set + the
 * key, case ignored) or else to its field of that name. Numbers, text and booleans are converted
 * to the setter's type; nested objects and lists of objects are filled the same way.
 */
public class DataParser {

    public static void parseJSONObject(JSONObject json, Object model) {
        if (json == null || model == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt gives JSONObject.NULL for a JSON null, which convert turns into Java null.
            Object value = json.opt(key);
            try {
                setValue(model, key, value);
            } catch (Exception e) {
                // An exception for one key, such as text that is not a number or a class with no
                // usable constructor, is printed and the loop moves on, so the model can end up
                // partly filled.
                e.printStackTrace();
            }
        }
    }

    private static void setValue(Object model, String key, Object value) throws Exception {
        String setter = "set" + key;
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Subclass methods are checked before superclass ones. A key "userName" matches
                // setUsername and setUserName alike, and the first match returned wins.
                if (m.getParameterTypes().length == 1 && m.getName().equalsIgnoreCase(setter)) {
                    Object v = convert(value, m.getGenericParameterTypes()[0], model);
                    // invoke with null on a primitive parameter would throw, so a JSON null leaves
                    // a primitive member as it was, while an object member is set to null.
                    if (v != null || !m.getParameterTypes()[0].isPrimitive()) {
                        m.setAccessible(true);
                        m.invoke(model, v);
                    }
                    // Returning even when the call was skipped means a matching setter keeps the
                    // field fallback from being tried.
                    return;
                }
            }
        }
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Unlike setters, field names must match the key exactly, case included; a key
                // with no setter and no field is ignored.
                if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())) {
                    Object v = convert(value, f.getGenericType(), model);
                    if (v != null || !f.getType().isPrimitive()) {
                        f.setAccessible(true);
                        f.set(model, v);
                    }
                    return;
                }
            }
        }
    }

    private static Object convert(Object value, Type type, Object outer) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // A type variable or wildcard becomes Object.class, and then the value passes through
        // unconverted at the end.
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        String s = String.valueOf(value);
        if (raw == String.class) {
            return s;
        }
        if (raw == int.class || raw == Integer.class) {
            // JSON numbers are cut down toward zero (3.7 gives 3). Text goes through parseDouble
            // first, so "3.7" also gives 3 and "abc" throws.
            return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(s);
        }
        if (raw == long.class || raw == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(s);
        }
        if (raw == double.class || raw == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(s);
        }
        if (raw == float.class || raw == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(s);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // Text counts as true only for "true" in any case or "1". A number 1 also becomes true
            // through its text, while 1.0, 0 or "yes" give false.
            return value instanceof Boolean ? value : ("true".equalsIgnoreCase(s) || "1".equals(s));
        }
        if (raw == short.class || raw == Short.class) {
            return value instanceof Number ? ((Number) value).shortValue() : Short.parseShort(s);
        }
        if (List.class.isAssignableFrom(raw) && value instanceof JSONArray) {
            // A raw List has no element type, so its items stay the JSONObject, string or number
            // values themselves.
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i), item, outer));
            }
            return list;
        }
        if (value instanceof JSONObject && raw != Object.class) {
            // The model being filled is passed as outer, so an inner-class member gets it as its
            // enclosing instance; list items share that same outer.
            Object child = newInstance(raw, outer);
            if (child != null) {
                parseJSONObject((JSONObject) value, child);
            }
            return child;
        }
        // Any other pairing, such as text for an enum or an array for a non-List, gives null
        // unless the value already is of the target type.
        return raw.isInstance(value) ? value : null;
    }

    /**
     * A new object of the class; an inner (non-static) class is created inside the model that
     * holds it.
     */
    private static Object newInstance(Class<?> c, Object outer) throws Exception {
        if (c.getEnclosingClass() != null && !Modifier.isStatic(c.getModifiers())) {
            Class<?> enclosing = c.getEnclosingClass();
            // When outer is of a different type, a fresh enclosing object is built first,
            // recursively, with no outer of its own.
            Object host = enclosing.isInstance(outer) ? outer : newInstance(enclosing, null);
            Constructor<?> ctor = c.getDeclaredConstructor(enclosing);
            ctor.setAccessible(true);
            return ctor.newInstance(host);
        }
        // Needs a no-argument constructor; without one the exception reaches parseJSONObject and
        // the whole key is skipped.
        Constructor<?> ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        return ctor.newInstance();
    }
}
