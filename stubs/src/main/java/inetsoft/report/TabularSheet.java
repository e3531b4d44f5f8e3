/*
 * Stand-in for inetsoft.report.TabularSheet of the report renderer (no registry serves it): a
 * report laid out as a grid, printed as a table across the page. A new sheet has one row and no
 * columns. A row inserted takes the merged cells of the row above it; splitCols undoes the
 * merges that touch the given columns of a row. Each cell holds content like a StyleSheet;
 * a merged cell shows the content of all the cells it covers. Merges span one row each.
 */
package inetsoft.report;

import inetsoft.report.painter.ImagePainter;

import java.awt.Color;
import java.awt.Image;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;

public class TabularSheet extends ReportSheet {

	private static final class Row {
		final Map<Integer, Flow> cells = new HashMap<Integer, Flow>();
		final TreeMap<Integer, Integer> merges = new TreeMap<Integer, Integer>();
		final Map<Integer, Insets> borders = new HashMap<Integer, Insets>();
		final Map<Integer, Color> borderColors = new HashMap<Integer, Color>();
		int minHeight;
		boolean pageBreak;
	}

	private final List<Row> rows = new ArrayList<Row>();
	private final List<String> widths = new ArrayList<String>();
	private Position anchor;
	private int wrapping;

	public TabularSheet() {
		rows.add(new Row());
	}

	List<Element> body(Renderer renderer) {
		List<Element> out = new ArrayList<Element>();
		int cols = widths.size();
		if (cols == 0) {
			return out;
		}
		float[] w = new float[cols];
		for (int c = 0; c < cols; c++) {
			w[c] = widths.get(c) == null ? 0 : Float.parseFloat(widths.get(c).trim());
			w[c] = w[c] > 0 ? w[c] : 20;
		}
		PdfPTable table = null;
		for (Row row : rows) {
			if (row.pageBreak && table != null) {
				out.add(table);
				out.add(new Paragraph(Chunk.NEXTPAGE));
				table = null;
			}
			if (table == null) {
				table = new PdfPTable(w);
				table.setWidthPercentage(100);
			}
			for (int c = 0; c < cols;) {
				Integer span = row.merges.get(c);
				int n = span == null ? 1 : Math.min(span, cols - c);
				Flow content = new Flow();
				for (int j = c; j < c + n; j++) {
					if (row.cells.containsKey(j)) {
						content.append(row.cells.get(j));
					}
				}
				table.addCell(renderer.gridCell(content, n, row.borders.get(c), row.borderColors.get(c), row.minHeight));
				c += n;
			}
		}
		out.add(table);
		return out;
	}

	private Flow cell(int row, int col) {
		Map<Integer, Flow> cells = rows.get(row).cells;
		Flow flow = cells.get(col);
		if (flow == null) {
			flow = new Flow();
			cells.put(col, flow);
		}
		if (anchor != null) {
			flow.offset(anchor);
			anchor = null;
		}
		return flow;
	}

	private static <V> void shift(Map<Integer, V> map, int at, int n) {
		Map<Integer, V> moved = new HashMap<Integer, V>();
		for (Iterator<Map.Entry<Integer, V>> i = map.entrySet().iterator(); i.hasNext();) {
			Map.Entry<Integer, V> e = i.next();
			if (e.getKey() >= at) {
				moved.put(e.getKey() + n, e.getValue());
				i.remove();
			}
		}
		map.putAll(moved);
	}

	/** Inserts count empty columns before column at. */
	public void insertCols(int at, int count) {
		for (Row row : rows) {
			shift(row.cells, at, count);
			shift(row.merges, at, count);
			shift(row.borders, at, count);
			shift(row.borderColors, at, count);
			for (Map.Entry<Integer, Integer> m : row.merges.entrySet()) {
				if (m.getKey() < at && m.getKey() + m.getValue() > at) {
					m.setValue(m.getValue() + count);
				}
			}
		}
		for (int i = 0; i < count; i++) {
			widths.add(at, null);
		}
	}

	/** Inserts count rows before row at, each with the merged cells of the row above. */
	public void insertRows(int at, int count) {
		for (int i = 0; i < count; i++) {
			Row row = new Row();
			if (at > 0) {
				row.merges.putAll(rows.get(at - 1).merges);
			}
			rows.add(at, row);
		}
	}

	/** The width of a column, relative to the others (a number). */
	public void setColWidth(int col, String width) {
		widths.set(col, width);
	}

	public void setMinRowHeight(int row, int points) {
		rows.get(row).minHeight = points;
	}

	private static void split(Row row, int col, int count) {
		for (Iterator<Map.Entry<Integer, Integer>> i = row.merges.entrySet().iterator(); i.hasNext();) {
			Map.Entry<Integer, Integer> m = i.next();
			if (m.getKey() < col + count && m.getKey() + m.getValue() > col) {
				i.remove();
			}
		}
	}

	/** Makes one cell of rowCount x colCount cells from (row, col), in each of those rows. */
	public void mergeCells(int row, int col, int rowCount, int colCount) {
		for (int r = row; r < row + rowCount; r++) {
			split(rows.get(r), col, colCount);
			rows.get(r).merges.put(col, colCount);
		}
	}

	/** Undoes the merges that touch columns col to col + count - 1 of the row. */
	public void splitCols(int row, int col, int count) {
		split(rows.get(row), col, count);
	}

	/** The line style of each side of the cell: 0 for none. */
	public void setCellBorders(int row, int col, Insets borders) {
		rows.get(row).borders.put(col, borders);
	}

	public void setCellBorderColor(int row, int col, Color color) {
		rows.get(row).borderColors.put(col, color);
	}

	/** Offsets the next content added, in inches. */
	public void moveAnchor(Position position) {
		anchor = position;
	}

	/** Kept for the caller; the plain renderer puts images in the line and wraps no text around them. */
	public void setCurrentWrapping(int wrapping) {
		this.wrapping = wrapping;
	}

	/** Starts a new page at this row. */
	public void addPageBreak(int row, int col) {
		rows.get(row).pageBreak = true;
	}

	public void addText(int row, int col, String text) {
		cell(row, col).text(text, look());
	}

	/** Ends the line, then adds count - 1 blank lines. */
	public void addNewline(int row, int col, int count) {
		cell(row, col).newline(count, look());
	}

	public void addBreak(int row, int col) {
		cell(row, col).newline(1, look());
	}

	/** A gap of about this many points. */
	public void addSpace(int row, int col, int points) {
		cell(row, col).space(points, look());
	}

	public void addTab(int row, int col, int fill) {
		cell(row, col).tab(fill, look());
	}

	public void addBullet(int row, int col) {
		cell(row, col).text("\u2022 ", look());
	}

	/** An image width x height inches. */
	public void addImage(int row, int col, Image image, double width, double height) {
		cell(row, col).image(image, width, height, look());
	}

	public void addPainter(int row, int col, ImagePainter painter, double width, double height) {
		cell(row, col).image(painter.getImage(), width, height, look());
	}

	public String addTextBox(int row, int col, String text, int border, double width, double height, int alignment) {
		TextBoxElement box = new TextBoxElement(text, border, width, height, alignment, look());
		cell(row, col).textBox(box);
		return register(box);
	}
}
