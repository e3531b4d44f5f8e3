/*
 * Stand-in for com.aspose.words.WrapType of the document renderer (no registry serves it): how
 * text flows around a floating shape.
 */
package com.aspose.words;

public final class WrapType {

	/** Text runs behind or over the shape. */
	public static final int NONE = 3;

	private WrapType() {
	}
}
