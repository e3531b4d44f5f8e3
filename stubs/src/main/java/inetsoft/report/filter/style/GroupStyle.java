/*
 * Stand-in for inetsoft.report.filter.style.GroupStyle of the report renderer (no registry serves
 * it): the look of a grouped table, where summary rows may have their own alignment.
 */
package inetsoft.report.filter.style;

import inetsoft.report.filter.GroupFilter;
import inetsoft.report.style.TableStyle;

public class GroupStyle extends TableStyle {

	private final GroupFilter filter;
	private Integer summaryAlignment;

	public GroupStyle(GroupFilter filter) {
		super(filter);
		this.filter = filter;
	}

	public void setSummaryAlignment(Integer align) {
		summaryAlignment = align;
	}

	public Object getAttribute(String kind, int row, int col) {
		if ("alignment".equals(kind) && summaryAlignment != null && row != ALL && filter.isSummaryRow(row)) {
			return summaryAlignment;
		}
		return super.getAttribute(kind, row, col);
	}
}
