/*
 * Stand-in for com.aspose.words.Shape of the document renderer (no registry serves it): a shape in
 * a paragraph: a line of text drawn as a shape (ShapeType.TEXT_PLAIN_TEXT, such as a watermark)
 * or a picture (such as one put in by a mail merge). Sizes are in points, the rotation in degrees.
 * The plain stand-in draws a text shape in a header as a rotated watermark on each page of a PDF;
 * in Word output it becomes a line of text in the shape's colour.
 */
package com.aspose.words;

import java.awt.Color;

public class Shape extends Node {

	final int shapeType;
	private TextPath textPath = new TextPath();
	private Fill fill = new Fill();
	double width;
	double height;
	double rotation;
	Color strokeColor;
	int relativeHorizontalPosition;
	int relativeVerticalPosition;
	int wrapType;
	int verticalAlignment;
	int horizontalAlignment;
	/** A picture's PNG data. */
	byte[] image;

	public Shape(Document document, int shapeType) {
		super(document);
		this.shapeType = shapeType;
	}

	public int getNodeType() {
		return NodeType.SHAPE;
	}

	public TextPath getTextPath() {
		return textPath;
	}

	public Fill getFill() {
		return fill;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public void setRotation(double degrees) {
		this.rotation = degrees;
	}

	public void setStrokeColor(Color color) {
		this.strokeColor = color;
	}

	public void setRelativeHorizontalPosition(int position) {
		this.relativeHorizontalPosition = position;
	}

	public void setRelativeVerticalPosition(int position) {
		this.relativeVerticalPosition = position;
	}

	public void setWrapType(int wrapType) {
		this.wrapType = wrapType;
	}

	public void setVerticalAlignment(int alignment) {
		this.verticalAlignment = alignment;
	}

	public void setHorizontalAlignment(int alignment) {
		this.horizontalAlignment = alignment;
	}

	public String getText() {
		return textPath.text == null ? "" : textPath.text;
	}

	void copied(boolean deep) {
		TextPath path = new TextPath();
		path.text = textPath.text;
		path.fontFamily = textPath.fontFamily;
		textPath = path;
		Fill f = new Fill();
		f.color = fill.color;
		fill = f;
	}
}
