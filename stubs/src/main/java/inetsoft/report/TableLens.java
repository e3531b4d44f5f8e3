/*
 * Stand-in for inetsoft.report.TableLens of the report renderer (no registry serves it): a table
 * of values with its look (fonts, alignment, borders, colours, sizes, spans), which lenses and
 * styles wrap one over another. A report table is printed from what this gives.
 */
package inetsoft.report;

public interface TableLens {

	/** getAttribute's row or column for "all rows" or "all columns". */
	int ALL = Integer.MAX_VALUE;

	int getRowCount();

	int getColCount();

	Object getObject(int row, int col);

	int getHeaderRowCount();

	/**
	 * The look of a cell, or null when nothing sets it. Kinds: "font" (java.awt.Font),
	 * "alignment" (Integer: 1 left, 2 centre, 4 right, plus vertical bits), "rowBorder" and
	 * "colBorder" (Integer line style, 0 for none, of the line below the row and right of the
	 * column; row or column -1 is the top or left edge), "rowBorderColor", "colBorderColor" and
	 * "background" (java.awt.Color), "rowHeight" (Integer, col ALL), "colWidth" (Integer, row
	 * ALL) and "span" (java.awt.Dimension: columns wide, rows high).
	 */
	Object getAttribute(String kind, int row, int col);
}
