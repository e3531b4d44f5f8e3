/*
 * Stand-in for inetsoft.report.TextBoxElement of the report renderer (no registry serves it): a
 * box of a given size, in inches, holding a text, with its border, colours and alignment.
 */
package inetsoft.report;

import java.awt.Color;
import java.awt.Insets;

public class TextBoxElement {

	final String text;
	final Flow.Look look;
	final double width;
	final double height;
	int alignment;
	Insets borders;
	Color borderColor = Color.black;
	Color background;

	TextBoxElement(String text, int border, double width, double height, int alignment, Flow.Look look) {
		this.text = text;
		this.width = width;
		this.height = height;
		this.alignment = alignment;
		this.look = look;
		this.borders = new Insets(border, border, border, border);
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	/** The line style of each side: 0 for none. */
	public void setBorders(Insets borders) {
		this.borders = borders;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public void setBackground(Color background) {
		this.background = background;
	}
}
