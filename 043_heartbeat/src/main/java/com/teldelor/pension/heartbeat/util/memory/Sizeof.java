package com.teldelor.pension.heartbeat.util.memory;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Heartbeat: Sizeof estimates the memory footprint of Java objects by reflection.
 * <p>
 * The estimate follows a fixed model: primitive sizes, 4-byte references, a fixed
 * overhead per object and array, and rounding up to a multiple of 8 bytes.
 * Strings, Collections and Maps are sized by their contents; all other classes are
 * sized field by field, including their superclasses. Recursion stops after
 * MAX_HIERARCHY_DEPTH levels, and an object that has already been sized counts
 * only as a reference.
 * <p>
 * When only a Class is given, default lengths and sizes are assumed for strings,
 * arrays, collections and maps.
 */
public class Sizeof {
	/**
	 * Debug flag
	 */
	private static final boolean DEBUG = false;
	/**
	 * Assume four bytes for a pointer or reference
	 */
	private static final int SIZEOF_REFERENCE = 4;
	/**
	 * Sizes of the primitive types in bytes
	 */
	private static final int SIZEOF_BYTE = 1;
	private static final int SIZEOF_BOOLEAN = 1;
	private static final int SIZEOF_CHAR = 2;
	private static final int SIZEOF_SHORT = 2;
	private static final int SIZEOF_INT = 4;
	private static final int SIZEOF_LONG = 8;
	private static final int SIZEOF_FLOAT = 4;
	private static final int SIZEOF_DOUBLE = 8;
	/**
	 * Allocation granularity; object sizes are rounded up to a whole
	 * multiple of the chunk size
	 */
	private static final int ALLOCATION_CHUNK_SIZE = 8;
	/**
	 * Fixed overhead added to every object
	 */
	private static final int HEAP_OBJECT_OVERHEAD = 20;
	/**
	 * Fixed overhead added to every array
	 */
	private static final int HEAP_ARRAY_OVERHEAD = 20;
	/**
	 * Overhead of a String instance, not counting its characters
	 */
	private static final int STRING_OVERHEAD = 16;
	/**
	 * Overhead of a Collection instance, not counting its elements
	 */
	private static final int COLLECTION_OVERHEAD = 16;
	/**
	 * Overhead of a Map instance, not counting its keys and values
	 */
	private static final int MAP_OVERHEAD = 40;
	/**
	 * Maximum recursion depth; deeper levels are not counted
	 */
	private static final int MAX_HIERARCHY_DEPTH = 6;
	/**
	 * Lengths assumed when no instance is available
	 */
	private static final int DEFAULT_STRING_LENGTH = 16;
	private static final int DEFAULT_ARRAY_LENGTH = 16;
	/**
	 * Size assumed for an array of objects when no instance is available
	 */
	private static final int DEFAULT_ARRAY_SIZE = 640;
	/**
	 * Size assumed for the contents of a collection when no instance is available
	 */
	private static final int DEFAULT_COLLECTION_SIZE = 4000;
	/**
	 * Size assumed for the contents of a map when no instance is available
	 */
	private static final int DEFAULT_MAP_SIZE = 4000;

	/**
	 * Static utility class; not instantiable.
	 */
	private Sizeof() {
		super();
	}

	/**
	 * The argument value is ignored; only its type decides the result, so sizeof(1L) is always 8
	 * and sizeof(1) is 4.
	 */
	public static int sizeof(boolean alpha) {
		return (Sizeof.sizeof_primitive(Boolean.TYPE, 1));
	}
	public static int sizeof(byte alpha) {
		return (Sizeof.sizeof_primitive(Byte.TYPE, 1));
	}
	public static int sizeof(char alpha) {
		return (Sizeof.sizeof_primitive(Character.TYPE, 1));
	}
	public static int sizeof(short alpha) {
		return (Sizeof.sizeof_primitive(Short.TYPE, 1));
	}
	public static int sizeof(int alpha) {
		return (Sizeof.sizeof_primitive(Integer.TYPE, 1));
	}
	public static int sizeof(long alpha) {
		return (Sizeof.sizeof_primitive(Long.TYPE, 1));
	}
	public static int sizeof(float alpha) {
		return (Sizeof.sizeof_primitive(Float.TYPE, 1));	
	}
	public static int sizeof(double alpha) {
		return (Sizeof.sizeof_primitive(Double.TYPE, 1));
	}
	/**
	 * Estimates the size of an arbitrary Object instance by walking its contents.
	 * @param alpha is an arbitrary Object instance entity to inspect and return size 
	 */
	public static int sizeof(Object alpha) {
		/* fresh tracker for every top-level call */
		return (Sizeof.sizeof(alpha, alpha.getClass(), 1, new HashSet()));
	}
	/**
	 * Estimates the size of an instance of the given class without an actual
	 * instance, using the default lengths and sizes.
	 * @param alpha is an arbitrary class to size based on introspection <i>--ONLY--</i>
	 */
	public static int sizeof(Class alpha) {
		/* fresh tracker for every top-level call */
		return (Sizeof.sizeof(null, alpha, 1, new HashSet()));
	}

	/**
	 * @param primitive as the target Class of the underlying primitive type 
	 * @param dimension is the dimension of the current entry to process
	 * @return bytes of the given primitive type; 0 for void and the size of a
	 * reference for any other type
	 */
	private static int sizeof_primitive(Class primitive, int dimension) {
		// The dimension is not used here; no holder reference is ever added to a primitive's size.
		if (primitive == Boolean.TYPE) {	return (Sizeof.SIZEOF_BOOLEAN);
		} else if (primitive == Byte.TYPE) {	return (Sizeof.SIZEOF_BYTE);
		} else if (primitive == Character.TYPE) {	return (Sizeof.SIZEOF_CHAR);
		} else if (primitive == Short.TYPE) {	return (Sizeof.SIZEOF_SHORT);
		} else if (primitive == Integer.TYPE) {	return (Sizeof.SIZEOF_INT);
		} else if (primitive == Long.TYPE) {	return (Sizeof.SIZEOF_LONG);
		} else if (primitive == Float.TYPE) {	return (Sizeof.SIZEOF_FLOAT);
		} else if (primitive == Double.TYPE) {	return (Sizeof.SIZEOF_DOUBLE);
		} else if (primitive == Void.TYPE) {	return (0);
		}
		// Any non-primitive class falls through to here and counts as a single reference of 4
		// bytes.
		return (Sizeof.SIZEOF_REFERENCE);
	}
	private static int sizeof_array(Object alpha, Class beta, int dimension, Set tracker) {
		int result = 0;
		// Past MAX_HIERARCHY_DEPTH the array adds nothing, not even its overhead.
		if (dimension <= Sizeof.MAX_HIERARCHY_DEPTH) {
			Class componentType = beta.getComponentType();
			int length = Sizeof.DEFAULT_ARRAY_LENGTH;
			
			// Without an instance DEFAULT_ARRAY_LENGTH is assumed, so sizeof(int[].class) gives 16
			// * 4 = 64, plus 20 overhead = 84.
			if (alpha != null) length = Array.getLength(alpha);
			if (componentType.isPrimitive()) {
				result = (length * Sizeof.sizeof_primitive(componentType, dimension + 1));
			} else if (alpha == null) {
				/* no instance: assume the default size for an array of objects */
				result = (Sizeof.DEFAULT_ARRAY_SIZE);
			} else {
				Object object = null;
				// Each element costs its reference plus its own size. An element already in the
				// tracker adds 4 here and another 4 from the tracker check, so 8 in total.
				for (int i = 0; i < length; i++) {
					object = Array.get(alpha,i);
					if (object == null) {
						/* a null element only costs its reference */
						result = result + Sizeof.SIZEOF_REFERENCE;
					} else {
						result = result + (Sizeof.SIZEOF_REFERENCE + Sizeof.sizeof(object, object.getClass(), dimension + 1, tracker));
					}
				}
			}
			// A dimension above 1 means the array was reached through a field or element rather
			// than passed in directly.
			if (dimension > 1) {
				/* nested arrays are also counted as a reference from their holder */
				result = result + Sizeof.SIZEOF_REFERENCE;
			}
			/* fixed overhead of the array itself */
			result = result + Sizeof.HEAP_OBJECT_OVERHEAD;
		}
		return (result);
	}
	private static int sizeof_string(Object alpha, Class beta, int dimension) {
		int length = Sizeof.DEFAULT_STRING_LENGTH;
		// For "Hello World!" (12 chars) this gives 16 + 20 + 24 = 60, which rounds up to 64. No
		// reference is added at the top level.
		if (alpha != null) length = ((String) alpha).length();
		/* String overhead plus its character array */
		int result = Sizeof.STRING_OVERHEAD + Sizeof.HEAP_ARRAY_OVERHEAD + (Sizeof.SIZEOF_CHAR * length);
		
		/* round up to the allocation chunk size */
		result = (Sizeof.ALLOCATION_CHUNK_SIZE * (((result + Sizeof.ALLOCATION_CHUNK_SIZE - 1) / Sizeof.ALLOCATION_CHUNK_SIZE)));
		
		// A string held by another object also costs that holder's reference.
		if (dimension > 1) {
			result = result + Sizeof.SIZEOF_REFERENCE;
		}
		
		return (result);
	}
	/**
	 * Sizes a Collection by summing the reference and the size of every element,
	 * recursively within MAX_HIERARCHY_DEPTH. Without an instance the default
	 * collection size is assumed.
	 */
	private static int sizeof_collection(Object alpha, Class beta, int dimension, Set tracker) {
		int result = 0;
		// The overhead counts even for an empty collection: 16 + 20 = 36, which rounds up to 40.
		result = result + Sizeof.COLLECTION_OVERHEAD + Sizeof.HEAP_OBJECT_OVERHEAD;
		if (alpha == null) {
			/**
			 * This is the default size of a collection; this can be tuned as necessary
			 */
			result = result + Sizeof.DEFAULT_COLLECTION_SIZE;
		} else {
			Object object = null;
			// Elements share the caller's tracker, so an element that is also reachable elsewhere
			// is sized in full only once.
			for (Iterator iterator = ((Collection) alpha).iterator(); iterator.hasNext();) {
				object = iterator.next();
				if (object == null) {
					result = result + Sizeof.SIZEOF_REFERENCE;
				} else {
					result = result + (Sizeof.SIZEOF_REFERENCE + Sizeof.sizeof(object, object.getClass(), dimension + 1, tracker));
				}
			}
		}
		
		/* round up to the allocation chunk size */
		result = (Sizeof.ALLOCATION_CHUNK_SIZE * (((result + Sizeof.ALLOCATION_CHUNK_SIZE - 1) / Sizeof.ALLOCATION_CHUNK_SIZE)));
		
		if (dimension > 1) {
			result = result + Sizeof.SIZEOF_REFERENCE;
		}
		
		return (result);
	}
	/**
	 * Sizes a Map by summing the reference and the size of every value and every
	 * key, recursively within MAX_HIERARCHY_DEPTH. Without an instance the default
	 * map size is assumed.
	 */
	private static int sizeof_map(Object alpha, Class beta, int dimension, Set tracker) {
		int result = 0;
		// An empty map still costs 40 + 20 = 60, which rounds up to 64.
		result = result + Sizeof.MAP_OVERHEAD + Sizeof.HEAP_OBJECT_OVERHEAD;
		if (alpha == null) {
			/* no instance: assume the default map size */
			result = result + Sizeof.DEFAULT_MAP_SIZE;
		} else {
			Object object = null;
			// Values are walked before keys. With the shared tracker, an object that is both a key
			// and a value is sized in full as a value and counts only as a reference as a key.
			for (Iterator iterator = ((Map) alpha).values().iterator(); iterator.hasNext();) {
				object = iterator.next();
				if (object == null) {
					result = result + Sizeof.SIZEOF_REFERENCE;
				} else {
					result = result + (Sizeof.SIZEOF_REFERENCE + Sizeof.sizeof(object, object.getClass(), dimension + 1, tracker));
				}
			}

			for (Iterator iterator = ((Map) alpha).keySet().iterator(); iterator.hasNext();) {
				object = iterator.next();
				if (object == null) {
					result = result + Sizeof.SIZEOF_REFERENCE;
				} else {
					result = result + (Sizeof.SIZEOF_REFERENCE + Sizeof.sizeof(object, object.getClass(), dimension + 1, tracker));
				}
			}
		}
		
		/* round up to the allocation chunk size */
		result = (Sizeof.ALLOCATION_CHUNK_SIZE * (((result + Sizeof.ALLOCATION_CHUNK_SIZE - 1) / Sizeof.ALLOCATION_CHUNK_SIZE)));
		
		if (dimension > 1) {
			result = result + Sizeof.SIZEOF_REFERENCE;
		}
		
		return (result);
	}
	/**
	 * Sizes an object (or, if alpha is null, an assumed instance of beta) by
	 * dispatching on its type: primitives, arrays, Strings, Collections, Maps, and
	 * all other classes field by field including the superclass. Objects already
	 * in the tracker only count as a reference.
	 */
	private static int sizeof(Object alpha, Class beta, int dimension, Set tracker) {
		int result = 0;
		// The dimension starts at 1 and each field or element step adds 1, so at most
		// six levels are counted. A null beta counts nothing.
		if (!((dimension <= Sizeof.MAX_HIERARCHY_DEPTH) && (beta != null))) {
			/* beyond the depth limit or no type: nothing is counted */
		} else if (((alpha != null) && (tracker.contains(alpha)))) {
			/* already sized: only the reference counts */
			result = result + ((alpha != null) ? Sizeof.SIZEOF_REFERENCE : 0);
		} else {
			// The object is tracked before its contents are walked, so a cycle back to it counts
			// only as a reference.
			if (alpha != null) {
				// HashSet compares with equals and hashCode, so a distinct but equal object met
				// later also counts only as a reference.
				tracker.add(alpha);
			}
			if (beta.isPrimitive()) {
				result = result + Sizeof.sizeof_primitive(beta, dimension);
			} else if (beta.isArray()) {
				result = result + Sizeof.sizeof_array(alpha, beta, dimension, tracker);
			} else if (String.class.isAssignableFrom(beta)) {
				result = result + Sizeof.sizeof_string(alpha, beta, dimension);
			} else if (Collection.class.isAssignableFrom(beta)) {
				result = result + Sizeof.sizeof_collection(alpha, beta, dimension, tracker);
			} else if (Map.class.isAssignableFrom(beta)) {
				result = result + Sizeof.sizeof_map(alpha, beta, dimension, tracker);
			} else {
				// getDeclaredFields returns only this class's own fields; inherited ones come from
				// the superclass step below.
				Field[] field = beta.getDeclaredFields();
				for (int i = 0; i < field.length; i++) {
					if (Modifier.isStatic(field[i].getModifiers())) {
						/* static fields are not part of the instance */
					} else {
						try {
							field[i].setAccessible(true);
							result = result + Sizeof.sizeof((alpha == null) ? null : field[i].get(alpha),field[i].getType(),dimension + 1, tracker);
						} catch(Exception exception) {
							/* value not accessible: size the field's type instead */
							result = result + Sizeof.sizeof(null, field[i].getType(), dimension + 1, tracker);
						}
					 }
				}
				
				/* fields declared in the superclass */
				result = result + Sizeof.sizeof_fields(alpha, beta.getSuperclass(), dimension, tracker);
				
				// A class with no counted fields and no counted superclass stays at 0 and gets no
				// overhead, so sizeof(new Object()) is 0. One int field at the top level gives 4 +
				// 20 = 24.
				if (result > 0) {
					/* standard object overhead */
					result = result + Sizeof.HEAP_OBJECT_OVERHEAD;
					/* round up to the allocation chunk size */
					result = (Sizeof.ALLOCATION_CHUNK_SIZE * (((result + Sizeof.ALLOCATION_CHUNK_SIZE - 1) / Sizeof.ALLOCATION_CHUNK_SIZE)));
					
					if (dimension > 1) {
						result = result + Sizeof.SIZEOF_REFERENCE;
					}
				}
			}
		}
		return (result);
	}

	/**
	 * Sums the non-static fields declared in beta and its superclasses, read from
	 * alpha when present, without adding any object overhead.
	 */
	private static int sizeof_fields(Object alpha, Class beta, int dimension, Set tracker) {
		int result = 0;
		for (Class type = beta; type != null; type = type.getSuperclass()) {
			Field[] field = type.getDeclaredFields();
			for (int i = 0; i < field.length; i++) {
				if (!Modifier.isStatic(field[i].getModifiers())) {
					try {
						field[i].setAccessible(true);
						result = result + Sizeof.sizeof((alpha == null) ? null : field[i].get(alpha), field[i].getType(), dimension + 1, tracker);
					} catch(Exception exception) {
						result = result + Sizeof.sizeof(null, field[i].getType(), dimension + 1, tracker);
					}
				}
			}
		}
		return (result);
	}

	/*
	 * utilities
	 */
	
	/* logging hook; intentionally does nothing */
	private static void debugLog(int level, String message) {
	}
}
