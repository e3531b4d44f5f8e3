/*
 * Stand-in for inetsoft.report.ReportSheet of the report renderer (no registry serves it): a
 * report's pages, with their margins, a header and a footer printed on every page, and the look
 * (font, colour, alignment, line spacing, tab stops) that content takes when it is added.
 * print() writes it plainly into a PDF3Printer's PDF, starting on a new page.
 */
package inetsoft.report;

import inetsoft.report.pdf.PDF3Printer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lowagie.text.Element;

public abstract class ReportSheet {

	Font font = new Font("SansSerif", Font.PLAIN, 10);
	Color foreground = Color.black;
	int alignment = 1;
	int lineSpacing;
	double indent;
	double[] tabStops;
	Margin margin = new Margin(1, 1, 1, 1);
	double headerFromEdge = 0.5;
	double footerFromEdge = 0.5;
	int pageNumberingStart = 1;
	final Flow header = new Flow();
	final Flow footer = new Flow();
	private final Map<String, Object> elements = new HashMap<String, Object>();

	Flow.Look look() {
		return new Flow.Look(font, foreground, alignment, lineSpacing, indent, tabStops);
	}

	/** The PDF elements of the sheet's content. */
	abstract List<Element> body(Renderer renderer);

	public void print(PDF3Printer job) {
		Renderer.of(job).print(this);
	}

	String register(TextBoxElement box) {
		String id = "TextBox" + (elements.size() + 1);
		elements.put(id, box);
		return id;
	}

	/** The element that an add method returned this id for, or null. */
	public Object getElement(String id) {
		return elements.get(id);
	}

	public Font getCurrentFont() {
		return font;
	}

	public void setCurrentFont(Font font) {
		this.font = font;
	}

	public void setCurrentForeground(Color color) {
		this.foreground = color;
	}

	/** 1 left, 2 centre, 4 right; higher bits (vertical placement) are kept but not used. */
	public int getCurrentAlignment() {
		return alignment;
	}

	public void setCurrentAlignment(int alignment) {
		this.alignment = alignment;
	}

	/** Points added to (or, if negative, taken from) the normal distance between lines. */
	public int getCurrentLineSpacing() {
		return lineSpacing;
	}

	public void setCurrentLineSpacing(int spacing) {
		this.lineSpacing = spacing;
	}

	/** Tab stops in inches from the left edge. */
	public void setCurrentTabStops(double[] stops) {
		this.tabStops = stops;
	}

	public void setMargin(Margin margin) {
		this.margin = margin;
	}

	/** The distance from the top of the page to the header, in inches. */
	public void setHeaderFromEdge(double inches) {
		this.headerFromEdge = inches;
	}

	/** The distance from the bottom of the page to the footer, in inches. */
	public void setFooterFromEdge(double inches) {
		this.footerFromEdge = inches;
	}

	public void addHeaderText(String text) {
		header.text(text, look());
	}

	public void addHeaderNewline(int count) {
		header.newline(count, look());
	}

	/** A gap of about this many points. */
	public void addHeaderSpace(int points) {
		header.space(points, look());
	}

	/** An image width x height inches. */
	public void addHeaderImage(Image image, double width, double height) {
		header.image(image, width, height, look());
	}

	public void addHeaderTable(TableLens table) {
		header.table(table, look());
	}

	public void addFooterText(String text) {
		footer.text(text, look());
	}

	public void addFooterNewline(int count) {
		footer.newline(count, look());
	}

	public void addFooterSeparator(int style) {
		footer.separator(style, look());
	}
}
