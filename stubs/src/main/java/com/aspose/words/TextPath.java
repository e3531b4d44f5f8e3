/*
 * Stand-in for com.aspose.words.TextPath of the document renderer (no registry serves it): the
 * text of a text shape, with its font.
 */
package com.aspose.words;

public class TextPath {

	String text;
	String fontFamily = "Arial";

	TextPath() {
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}
}
