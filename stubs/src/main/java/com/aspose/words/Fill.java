/*
 * Stand-in for com.aspose.words.Fill of the document renderer (no registry serves it): the colour
 * a shape is filled with.
 */
package com.aspose.words;

import java.awt.Color;

public class Fill {

	Color color = Color.gray;

	Fill() {
	}

	public void setColor(Color color) {
		this.color = color;
	}
}
