/*
 * Stand-in for inetsoft.report.filter.SortedTable of the report renderer (no registry serves it):
 * a table whose rows below the header are sorted on some columns.
 */
package inetsoft.report.filter;

import inetsoft.report.TableLens;

public interface SortedTable extends TableLens {

	/** The columns the rows are sorted on, first key first. */
	int[] getSortCols();
}
