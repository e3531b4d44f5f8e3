/*
 * Stand-in for inetsoft.report.filter.DefaultSortedTable of the report renderer (no registry
 * serves it): the rows below the header of a table, sorted in ascending order on the given
 * columns. Values of one kind are compared as such (numbers, dates, text); others by their text;
 * empty cells come first. Rows that compare equal keep their order.
 */
package inetsoft.report.filter;

import inetsoft.report.TableLens;
import inetsoft.report.lens.AttributeTableLens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DefaultSortedTable extends AttributeTableLens implements SortedTable {

	private final int[] cols;
	private final int[] order;

	public DefaultSortedTable(final TableLens table, final int[] cols) {
		super(table);
		this.cols = cols;
		int header = table.getHeaderRowCount();
		List<Integer> rows = new ArrayList<Integer>();
		for (int r = header; r < table.getRowCount(); r++) {
			rows.add(r);
		}
		Collections.sort(rows, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				for (int c : cols) {
					int d = compareValues(table.getObject(a, c), table.getObject(b, c));
					if (d != 0) {
						return d;
					}
				}
				return 0;
			}
		});
		order = new int[table.getRowCount()];
		for (int r = 0; r < order.length; r++) {
			order[r] = r < header ? r : rows.get(r - header);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static int compareValues(Object a, Object b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		if (a instanceof Comparable && a.getClass().isInstance(b)) {
			return ((Comparable) a).compareTo(b);
		}
		return a.toString().compareTo(b.toString());
	}

	protected int baseRow(int row) {
		return row >= 0 && row < order.length ? order[row] : row;
	}

	public int[] getSortCols() {
		return cols;
	}
}
