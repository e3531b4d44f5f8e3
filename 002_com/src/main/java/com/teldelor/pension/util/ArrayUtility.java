package com.teldelor.pension.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Helpers for arrays.
 */
public class ArrayUtility {

	private ArrayUtility() {
	}

	/**
	 * Puts the given elements into a new set with no defined iteration order;
	 * duplicates are kept once. Callers usually wrap the result in
	 * Collections.unmodifiableSet to make a constant.
	 * 
	 * @param elements
	 *            the elements, as an array or as separate arguments. A null
	 *            array gives an empty set.
	 * @return a new, modifiable set holding the elements.
	 */
	@SafeVarargs
	public static <T> Set<T> toUnsortedSet(T... elements) {
		if (elements == null) {
			return new HashSet<T>();
		}
		return new HashSet<T>(Arrays.asList(elements));
	}
}
