/*
 * Stand-in for com.aspose.words.HorizontalAlignment of the document renderer (no registry serves
 * it): where a floating shape sits across the page.
 */
package com.aspose.words;

public final class HorizontalAlignment {

	public static final int CENTER = 2;

	private HorizontalAlignment() {
	}
}
