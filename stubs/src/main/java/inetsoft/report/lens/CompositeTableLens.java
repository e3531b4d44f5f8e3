/*
 * Stand-in for inetsoft.report.lens.CompositeTableLens of the report renderer (no registry serves
 * it): two tables side by side, the first one's columns then the second one's; a row that one of
 * them lacks is blank on that side.
 */
package inetsoft.report.lens;

import inetsoft.report.TableLens;

public class CompositeTableLens extends AttributeTableLens {

	private final TableLens left;
	private final TableLens right;

	public CompositeTableLens(TableLens left, TableLens right) {
		super(left);
		this.left = left;
		this.right = right;
	}

	protected TableLens base(int col) {
		return col != ALL && col >= left.getColCount() ? right : left;
	}

	protected int baseCol(int col) {
		return col >= left.getColCount() ? col - left.getColCount() : col;
	}

	public int getRowCount() {
		return Math.max(left.getRowCount(), right.getRowCount());
	}

	public int getColCount() {
		return left.getColCount() + right.getColCount();
	}

	public Object getObject(int row, int col) {
		TableLens t = base(col);
		return row < t.getRowCount() ? t.getObject(row, baseCol(col)) : null;
	}

	public Object getAttribute(String kind, int row, int col) {
		TableLens t = base(col);
		return row != ALL && row >= t.getRowCount() ? null : super.getAttribute(kind, row, col);
	}
}
