package org.galvirio.ccs.bus.messages;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns status values into forms that Java serialization can carry on the bus and back again.
 * Serializable values travel as they are; any other object is encoded as its class name and its
 * instance fields, each encoded the same way.
 */
public class StatusCodec {

    /**
     * The encoded form of an object that is not Serializable.
     */
    private static class Encoded implements Serializable {
        private final String className;
        private final Map<String, Object> fields;

        Encoded(String className, Map<String, Object> fields) {
            this.className = className;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return className + fields;
        }
    }

    public static Object encode(Object obj) {
        if (obj == null || obj instanceof Serializable) {
            return obj;
        }
        Map<String, Object> fields = fieldValues(obj);
        fields.replaceAll((name, value) -> encode(value));
        return new Encoded(obj.getClass().getName(), fields);
    }

    /**
     * Rebuilds an encoded object through its no-arg constructor, or else through the constructor
     * annotated with {@code ConstructorProperties}; anything else is returned as it is.
     */
    public static Object decode(Object obj) throws ReflectiveOperationException {
        if (!(obj instanceof Encoded)) {
            return obj;
        }
        Encoded encoded = (Encoded) obj;
        Class<?> clazz = Class.forName(encoded.className);
        try {
            Constructor<?> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object res = ctor.newInstance();
            for (Field field : fields(clazz)) {
                field.set(res, decode(encoded.fields.get(field.getName())));
            }
            return res;
        } catch (NoSuchMethodException noArgCtor) {
            for (Constructor<?> ctor : clazz.getConstructors()) {
                ConstructorProperties props = ctor.getAnnotation(ConstructorProperties.class);
                if (props != null) {
                    Object[] args = new Object[props.value().length];
                    for (int ix = 0; ix < args.length; ix++) {
                        args[ix] = decode(encoded.fields.get(props.value()[ix]));
                    }
                    return ctor.newInstance(args);
                }
            }
            throw noArgCtor;
        }
    }

    /**
     * Flattens a value into its leaves: a scalar, an enum constant or null is one pair under key,
     * any other object gives the leaves of its fields under key/fieldName.
     */
    public static List<KeyValue> asSimpleKeyValueList(String key, Object encoded) {
        List<KeyValue> res = new ArrayList<>();
        flatten(key, encoded, res);
        return res;
    }

    private static void flatten(String key, Object value, List<KeyValue> res) {
        if (value == null || value instanceof Number || value instanceof CharSequence
                || value instanceof Boolean || value instanceof Character || value instanceof Enum) {
            res.add(new KeyValue(key, value));
            return;
        }
        Map<String, Object> fields = value instanceof Encoded ? ((Encoded) value).fields : fieldValues(value);
        fields.forEach((name, fieldValue) -> flatten(key + "/" + name, fieldValue, res));
    }

    /** Instance fields of the class and its superclasses, the class's own first. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> res = new ArrayList<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    res.add(field);
                }
            }
        }
        return res;
    }

    private static Map<String, Object> fieldValues(Object obj) {
        Map<String, Object> res = new LinkedHashMap<>();
        try {
            for (Field field : fields(obj.getClass())) {
                res.put(field.getName(), field.get(obj));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return res;
    }
}
