package com.teldelor.pension.service.planReview.report;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewReportHistoryDAO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewHistorySummaryReportItem;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan review history summary report: the plan review requests that meet the criteria's
 * filters, in the order of its sorts, one page of them at a time.
 */
public class PlanReviewHistorySummaryReportHandler implements ReportHandler {

	public PlanReviewHistorySummaryReportHandler() {
	}

	/**
	 * The DAO reads every matching request; the total counts them all and the details hold the
	 * requested page. A page past the last one gives the last page.
	 */
	public ReportData getReportData(ReportCriteria criteria)
			throws SystemException, ReportServiceException {
		List<PlanReviewHistorySummaryReportItem> items = PlanReviewReportHistoryDAO
				.getSummaryHistoryReports(criteria);
		PlanReviewHistorySummaryReportData reportData = new PlanReviewHistorySummaryReportData(
				criteria, items.size());
		reportData.setDetails(page(items, criteria,
				reportData.getTotalPageCount()));
		return reportData;
	}

	/**
	 * The items of the criteria's page; all of them when the page size is unlimited. A page past
	 * the last one gives the last page, and the criteria then name that page.
	 */
	private static <T> List<T> page(List<T> items, ReportCriteria criteria, int pageCount) {
		int pageSize = criteria.getPageSize();
		if (pageSize <= 0) {
			return items;
		}
		if (criteria.getPageNumber() > pageCount) {
			criteria.setPageNumber(Math.max(pageCount, 1));
		}
		int from = Math.min(criteria.getStartIndex() - 1, items.size());
		return new ArrayList<T>(items.subList(Math.max(from, 0), Math.min(from + pageSize, items.size())));
	}
}
