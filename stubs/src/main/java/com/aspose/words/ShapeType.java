/*
 * Stand-in for com.aspose.words.ShapeType of the document renderer (no registry serves it): the
 * kinds of shape the stand-in makes.
 */
package com.aspose.words;

public final class ShapeType {

	/** A line of text drawn as a shape (a watermark, say). */
	public static final int TEXT_PLAIN_TEXT = 136;

	/** A picture. */
	static final int IMAGE = 75;

	private ShapeType() {
	}
}
