/*
 * Stand-in for com.aspose.words.RelativeHorizontalPosition of the document renderer (no registry
 * serves it): what a floating shape's place across is measured from.
 */
package com.aspose.words;

public final class RelativeHorizontalPosition {

	public static final int PAGE = 1;

	private RelativeHorizontalPosition() {
	}
}
