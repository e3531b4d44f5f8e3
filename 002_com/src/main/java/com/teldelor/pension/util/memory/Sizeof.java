package com.teldelor.pension.util.memory;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Estimates the memory used by objects, for the Sizable implementations that report
 * their size to the caches.
 * <p>
 * size_inst gives the shallow size of an instance of a class: a fixed header plus
 * its own and its superclasses' instance fields (primitives by their size, any
 * reference as 4 bytes), rounded up to a multiple of 8 bytes. sizeof adds what an
 * object holds where that is known: a Sizable reports its own size, a String counts
 * its characters, an array its elements; any other object counts its shallow size.
 * A null reference counts nothing.
 */
public class Sizeof {
    /**
     * Assume four bytes for a pointer or reference
     */
    private static final int SIZEOF_REFERENCE = 4;

    /**
     * Fixed overhead of every object and array
     */
    private static final int HEAP_OBJECT_OVERHEAD = 8;

    /**
     * Length field of an array
     */
    private static final int ARRAY_LENGTH_FIELD = 4;

    /**
     * Allocation granularity; sizes are rounded up to a whole multiple of it
     */
    private static final int ALLOCATION_CHUNK_SIZE = 8;

    /**
     * Static utility class; not instantiable.
     */
    private Sizeof() {
        super();
    }

    /**
     * @return the shallow size in bytes of an instance of the given class: header and
     *         instance fields of the class and its superclasses; references are not followed
     */
    public static int size_inst(Class clazz) {
        int size = HEAP_OBJECT_OVERHEAD;
        for (Class type = clazz; type != null; type = type.getSuperclass()) {
            Field[] fields = type.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                if (!Modifier.isStatic(fields[i].getModifiers())) {
                    size += sizeof_type(fields[i].getType());
                }
            }
        }
        return round(size);
    }

    /**
     * @return the estimated size in bytes of the given object and what it holds as
     *         far as known (see the class comment); 0 for null
     */
    public static int sizeof(Object object) {
        if (object == null) {
            return 0;
        }
        if (object instanceof Sizable) {
            return ((Sizable) object).sizeof();
        }
        if (object instanceof String) {
            /* the String itself plus its character array */
            return size_inst(String.class) + sizeof_array(Character.TYPE, ((String) object).length());
        }
        Class clazz = object.getClass();
        if (clazz.isArray()) {
            int length = Array.getLength(object);
            int size = sizeof_array(clazz.getComponentType(), length);
            if (!clazz.getComponentType().isPrimitive()) {
                for (int i = 0; i < length; i++) {
                    size += sizeof(Array.get(object, i));
                }
            }
            return size;
        }
        return size_inst(clazz);
    }

    /**
     * @return bytes of an array of the given component type and length, without its elements'
     *         own contents
     */
    private static int sizeof_array(Class componentType, int length) {
        return round(HEAP_OBJECT_OVERHEAD + ARRAY_LENGTH_FIELD + length * sizeof_type(componentType));
    }

    /**
     * @return bytes of a field or element of the given type: the primitive's size, or a reference
     */
    private static int sizeof_type(Class type) {
        if (type == Boolean.TYPE || type == Byte.TYPE) {
            return 1;
        } else if (type == Character.TYPE || type == Short.TYPE) {
            return 2;
        } else if (type == Integer.TYPE || type == Float.TYPE) {
            return 4;
        } else if (type == Long.TYPE || type == Double.TYPE) {
            return 8;
        }
        return SIZEOF_REFERENCE;
    }

    /**
     * @return size rounded up to the allocation chunk size
     */
    private static int round(int size) {
        return ALLOCATION_CHUNK_SIZE * ((size + ALLOCATION_CHUNK_SIZE - 1) / ALLOCATION_CHUNK_SIZE);
    }
}
