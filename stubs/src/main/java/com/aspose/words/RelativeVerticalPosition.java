/*
 * Stand-in for com.aspose.words.RelativeVerticalPosition of the document renderer (no registry
 * serves it): what a floating shape's place down is measured from.
 */
package com.aspose.words;

public final class RelativeVerticalPosition {

	public static final int PAGE = 1;

	private RelativeVerticalPosition() {
	}
}
