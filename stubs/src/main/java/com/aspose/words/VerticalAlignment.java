/*
 * Stand-in for com.aspose.words.VerticalAlignment of the document renderer (no registry serves
 * it): where a floating shape sits down the page.
 */
package com.aspose.words;

public final class VerticalAlignment {

	public static final int CENTER = 2;

	private VerticalAlignment() {
	}
}
