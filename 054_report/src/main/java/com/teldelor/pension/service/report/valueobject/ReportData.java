package com.teldelor.pension.service.report.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Result of a report query: the rows of the requested page (the details), the
 * total number of rows the query matches, and the criteria it was run with.
 * Reports extend this class with their own summary fields.
 */
public class ReportData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the data was built with the no-argument constructor.
	 */
	private ReportCriteria reportCriteria;

	/**
	 * Total number of rows over all pages, not only the rows in details.
	 */
	private int totalCount;

	/**
	 * Starts as an empty list, so it is never null unless set to null.
	 */
	private Collection details = new ArrayList();

	/**
	 * True when the query found more rows than a report reads at most, so the details hold only
	 * the first of them.
	 */
	private boolean hasMore;

	/**
	 * Starts with no criteria, a total count of 0 and no details.
	 */
	public ReportData() {
		super();
	}

	/**
	 * @param criteria
	 *            the criteria the report was run with; its page size gives
	 *            the page count.
	 * @param totalCount
	 *            the number of rows over all pages.
	 */
	public ReportData(ReportCriteria criteria, int totalCount) {
		super();
		this.reportCriteria = criteria;
		this.totalCount = totalCount;
	}

	public ReportCriteria getReportCriteria() {
		return reportCriteria;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * @return the rows of the current page.
	 */
	public Collection getDetails() {
		return details;
	}

	public void setDetails(Collection details) {
		this.details = details;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	/**
	 * Number of pages the total count fills with the criteria's page size,
	 * rounded up: 45 rows with a page size of 20 give 3 pages, no rows give 0.
	 * Without criteria, or with an unlimited (or non-positive) page size, all
	 * rows are on one page.
	 */
	public int getTotalPageCount() {
		if (totalCount <= 0) {
			return 0;
		}
		int pageSize = reportCriteria == null ? ReportCriteria.NOLIMIT_PAGE_SIZE
				: reportCriteria.getPageSize();
		if (pageSize <= 0) {
			return 1;
		}
		return (totalCount + pageSize - 1) / pageSize;
	}
}
