package com.teldelor.pension.util;

import java.io.Serializable;

/**
 * Holds two values, for example a column name and its value, or a code and
 * its flag. Two pairs are equal when both their first and their second values
 * are equal (null equals null).
 * 
 * @param <F>
 *            type of the first value
 * @param <S>
 *            type of the second value
 */
public class Pair<F, S> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final F first;

	private final S second;

	/**
	 * Creates a pair of the given values; either may be null.
	 */
	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * @return the first value.
	 */
	public F getFirst() {
		return first;
	}

	/**
	 * @return the second value.
	 */
	public S getSecond() {
		return second;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Pair)) {
			return false;
		}
		Pair<?, ?> other = (Pair<?, ?>) obj;
		return (first == null ? other.first == null : first.equals(other.first))
				&& (second == null ? other.second == null : second
						.equals(other.second));
	}

	public int hashCode() {
		int result = 17;
		result = 31 * result + (first == null ? 0 : first.hashCode());
		result = 31 * result + (second == null ? 0 : second.hashCode());
		return result;
	}

	/**
	 * @return the two values as "(first, second)".
	 */
	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
