/*
 * Stand-in for inetsoft.report.filter.GroupFilter of the report renderer (no registry serves it).
 * It groups the rows of a sorted table that share their sort-column values, and adds after each
 * group a summary row with the group's summary formula applied to each summary column, and at
 * the end a grand total row with the grand formula over all rows. A summary row shows its group's
 * values in the group columns (unless they are hidden) and the grand label in the first column.
 * Hidden group columns stay in the table, blank.
 */
package inetsoft.report.filter;

import inetsoft.report.lens.AttributeTableLens;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupFilter extends AttributeTableLens {

	private final SortedTable table;
	private final int[] groupCols;
	private final List<Integer> rows = new ArrayList<Integer>();
	private final Map<Integer, Object[]> summaries = new HashMap<Integer, Object[]>();
	private int grandRow;
	private boolean showGroupColumns = true;
	private String grandLabel;

	public GroupFilter(SortedTable table, int[] summCols, Formula summFormula, Formula grandFormula) {
		super(table);
		this.table = table;
		this.groupCols = table.getSortCols();
		int header = table.getHeaderRowCount();
		for (int r = 0; r < header; r++) {
			rows.add(r);
		}
		List<Integer> all = new ArrayList<Integer>();
		int r = header;
		while (r < table.getRowCount()) {
			List<Integer> group = new ArrayList<Integer>();
			do {
				group.add(r++);
			} while (r < table.getRowCount() && sameGroup(group.get(0), r));
			rows.addAll(group);
			all.addAll(group);
			Object[] summary = summarize(group, summCols, summFormula);
			for (int c : groupCols) {
				summary[c] = table.getObject(group.get(0), c);
			}
			summaries.put(rows.size(), summary);
			rows.add(NONE);
		}
		grandRow = rows.size();
		summaries.put(grandRow, summarize(all, summCols, grandFormula));
		rows.add(NONE);
	}

	private boolean sameGroup(int a, int b) {
		for (int c : groupCols) {
			if (DefaultSortedTable.compareValues(table.getObject(a, c), table.getObject(b, c)) != 0) {
				return false;
			}
		}
		return true;
	}

	private Object[] summarize(List<Integer> group, int[] summCols, Formula formula) {
		Object[] result = new Object[table.getColCount()];
		for (int c : summCols) {
			formula.reset();
			for (int r : group) {
				formula.addValue(table.getObject(r, c));
			}
			result[c] = formula.getResult();
		}
		return result;
	}

	protected int baseRow(int row) {
		return row >= 0 && row < rows.size() ? rows.get(row) : row;
	}

	public int getRowCount() {
		return rows.size();
	}

	public boolean isSummaryRow(int row) {
		return summaries.containsKey(row);
	}

	private boolean isGroupCol(int col) {
		for (int c : groupCols) {
			if (c == col) {
				return true;
			}
		}
		return false;
	}

	public Object getObject(int row, int col) {
		if (row == grandRow && col == 0 && grandLabel != null) {
			return grandLabel;
		}
		if (!showGroupColumns && isGroupCol(col) && row >= table.getHeaderRowCount()) {
			return null;
		}
		Object[] summary = summaries.get(row);
		return summary != null ? summary[col] : super.getObject(row, col);
	}

	public void setShowGroupColumns(boolean show) {
		showGroupColumns = show;
	}

	public void setGrandLabel(String label) {
		grandLabel = label;
	}
}
