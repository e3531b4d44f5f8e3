/*
 * Stand-in for inetsoft.report.StyleSheet of the report renderer (no registry serves it): a
 * report whose content flows down the pages in the order it is added: text, line breaks, spaces,
 * tabs, text boxes, tables and separator lines.
 */
package inetsoft.report;

import java.util.List;

import com.lowagie.text.Element;

public class StyleSheet extends ReportSheet {

	private final Flow body = new Flow();
	private int textAdvance = 3;

	List<Element> body(Renderer renderer) {
		return body.render(renderer, 0);
	}

	/** The number the first page of this sheet gets. */
	public void setPageNumberingStart(int first) {
		pageNumberingStart = first;
	}

	/** The left indent of the lines added from now on, in inches. */
	public double getCurrentIndent() {
		return indent;
	}

	public void setCurrentIndent(double inches) {
		this.indent = inches;
	}

	/** Kept for the caller; the plain renderer spaces elements by their line spacing only. */
	public int getCurrentTextAdvance() {
		return textAdvance;
	}

	public void setCurrentTextAdvance(int points) {
		this.textAdvance = points;
	}

	public void addText(String text) {
		body.text(text, look());
	}

	/** Ends the line, then adds count - 1 blank lines. */
	public void addNewline(int count) {
		body.newline(count, look());
	}

	/** A gap of about this many points. */
	public void addSpace(int points) {
		body.space(points, look());
	}

	/** Moves to the next tab stop; a fill other than 0 draws dots up to it. */
	public void addTab(int fill) {
		body.tab(fill, look());
	}

	public void addBullet() {
		body.text("\u2022 ", look());
	}

	/** A line across the page; style 0 draws none. */
	public void addSeparator(int style) {
		body.separator(style, look());
	}

	public void addTable(TableLens table) {
		body.table(table, look());
	}

	/**
	 * A box width x height inches in the line, with the text, the border line style on all sides
	 * (0 for none) and the alignment. Returns the id that getElement takes.
	 */
	public String addTextBox(String text, int border, double width, double height, int alignment) {
		TextBoxElement box = new TextBoxElement(text, border, width, height, alignment, look());
		body.textBox(box);
		return register(box);
	}
}
