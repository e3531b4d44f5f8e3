/*
 * Compares two collections or two arrays element by element, in order, with a null-tolerant
 * equality check on each pair.
 */
package com.teldelor.pension.util;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.ObjectUtils;

/**
 * Utility for comparing two objects.
 */
public class EqualityUtils {

	private EqualityUtils() {
		// Hide construction
		super();
	}

	/**
	 * Determine if two <code>Collection</code>s are equal. This function cannot
	 * handle nested <code>Collection</code>s
	 */
	public static boolean equals(Collection collection1, Collection collection2) {
		// The same reference, including both null, is equal without looking at elements.
		if (collection1 == collection2) {
			return true;
		}

		if (collection1 == null || collection2 == null) {
			return false;
		}

		// Equal sizes let the loop advance the second iterator without checking hasNext.
		if (collection1.size() != collection2.size()) {
			return false;
		}

		Iterator iterator1 = collection1.iterator();
		Iterator iterator2 = collection2.iterator();

		boolean result = true;

		// Stops at the first unequal pair; pairs follow iteration order, so collections holding
		// the same elements in different orders compare unequal.
		while (iterator1.hasNext() && result) {
			Object object1 = iterator1.next();
			Object object2 = iterator2.next();

			result = ObjectUtils.equals(object1, object2);
		}

		return result;
	}

	/**
	 * Determine if two arrays are equal element-wise.
	 */
	public static boolean equals(Object[] array1, Object[] array2) {
		if (array1 == array2) {
			return true;
		}

		if (array1 == null || array2 == null) {
			return false;
		}

		if (array1.length != array2.length) {
			return false;
		}

		boolean result = true;

		for (int i = 0; (i < array1.length) && result; i++) {
			result = ObjectUtils.equals(array1[i], array2[i]);
		}

		return result;
	}
}
