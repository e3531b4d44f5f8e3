/*
 * Stand-in helper of the report renderer's table lenses (inetsoft.report.lens; no registry serves
 * it): the look settings that a lens or style keeps for a table, by cell, row, column or the
 * whole table, each over the wrapped table's own. A setting for a cell wins over one for its row,
 * then its column, then the whole table; an "apply" switch turned off hides this lens's settings
 * of that kind.
 */
package inetsoft.report.lens;

import inetsoft.report.TableLens;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

public abstract class AttributeTableLens implements TableLens {

	/** baseRow's answer for a row that the wrapped table does not hold. */
	protected static final int NONE = Integer.MIN_VALUE;

	private final TableLens table;
	private final Map<String, Object> settings = new HashMap<String, Object>();
	private final Map<String, Boolean> applied = new HashMap<String, Boolean>();
	private int headerRowCount = -1;

	protected AttributeTableLens(TableLens table) {
		this.table = table;
	}

	/** The wrapped table (null for a table that holds its own values). */
	public TableLens getTable() {
		return table;
	}

	/** The wrapped table that holds the given column. */
	protected TableLens base(int col) {
		return table;
	}

	/** The wrapped table's row for this row, or NONE. */
	protected int baseRow(int row) {
		return row;
	}

	/** The wrapped table's column for this column. */
	protected int baseCol(int col) {
		return col;
	}

	public int getRowCount() {
		return table.getRowCount();
	}

	public int getColCount() {
		return table.getColCount();
	}

	public Object getObject(int row, int col) {
		int r = baseRow(row);
		return r == NONE ? null : base(col).getObject(r, baseCol(col));
	}

	public int getHeaderRowCount() {
		if (headerRowCount >= 0) {
			return headerRowCount;
		}
		return table == null ? 0 : table.getHeaderRowCount();
	}

	public void setHeaderRowCount(int count) {
		headerRowCount = count;
	}

	public Object getAttribute(String kind, int row, int col) {
		if (!Boolean.FALSE.equals(applied.get(kind))) {
			int[][] keys = { { row, col }, { row, ALL }, { ALL, col }, { ALL, ALL } };
			for (int[] k : keys) {
				Object v = settings.get(kind + "/" + k[0] + "/" + k[1]);
				if (v != null) {
					return v;
				}
			}
		}
		TableLens b = base(col);
		int r = row == ALL || row < 0 ? row : baseRow(row);
		if (b == null || r == NONE) {
			return null;
		}
		return b.getAttribute(kind, r, col == ALL || col < 0 ? col : baseCol(col));
	}

	private void set(String kind, int row, int col, Object value) {
		settings.put(kind + "/" + row + "/" + col, value);
	}

	public void setFont(int row, int col, Font font) {
		set("font", row, col, font);
	}

	public void setRowFont(int row, Font font) {
		set("font", row, ALL, font);
	}

	public void setAlignment(int align) {
		set("alignment", ALL, ALL, align);
	}

	public void setAlignment(int row, int col, int align) {
		set("alignment", row, col, align);
	}

	public void setRowAlignment(int row, int align) {
		set("alignment", row, ALL, align);
	}

	public void setColAlignment(int col, int align) {
		set("alignment", ALL, col, align);
	}

	public void setRowBorder(int style) {
		set("rowBorder", ALL, ALL, style);
	}

	public void setRowBorder(int row, int style) {
		set("rowBorder", row, ALL, style);
	}

	public void setRowBorder(int row, int col, int style) {
		set("rowBorder", row, col, style);
	}

	public void setColBorder(int style) {
		set("colBorder", ALL, ALL, style);
	}

	public void setColBorder(int col, int style) {
		set("colBorder", ALL, col, style);
	}

	public void setColBorder(int row, int col, int style) {
		set("colBorder", row, col, style);
	}

	public void setRowBorderColor(Color color) {
		set("rowBorderColor", ALL, ALL, color);
	}

	public void setColBorderColor(Color color) {
		set("colBorderColor", ALL, ALL, color);
	}

	public void setRowBackground(int row, Color color) {
		set("background", row, ALL, color);
	}

	public void setColBackground(int col, Color color) {
		set("background", ALL, col, color);
	}

	public void setRowHeight(int height) {
		set("rowHeight", ALL, ALL, height);
	}

	public void setRowHeight(int row, int height) {
		set("rowHeight", row, ALL, height);
	}

	public void setColWidth(int col, int width) {
		set("colWidth", ALL, col, width);
	}

	public void setSpan(int row, int col, Dimension span) {
		set("span", row, col, span);
	}

	public void setApplyFont(boolean apply) {
		applied.put("font", apply);
	}

	public void setApplyAlignment(boolean apply) {
		applied.put("alignment", apply);
	}

	public void setApplyRowBorder(boolean apply) {
		applied.put("rowBorder", apply);
	}

	public void setApplyColBorder(boolean apply) {
		applied.put("colBorder", apply);
	}

	public void setApplyRowHeight(boolean apply) {
		applied.put("rowHeight", apply);
	}

	public void setApplyColWidth(boolean apply) {
		applied.put("colWidth", apply);
	}
}
