/*
 * Builds systematic withdrawal report data. Items loaded by SystematicWithdrawalDAO first pass
 * through SystematicWithdrawalReportUtility.getWebPageReportData, then through getFilteredReports,
 * sortItems and page in that order, and end up as the details of a SystematicWithdrawReportData.
 * The TASK filter value picks the route: "default" skips filtering, and "PrintPDF" or "download"
 * skip paging. getSYWReportData runs only the load and filter steps. Sorting uses the comparators
 * that SystematicWithdrawalItemTransformer maps by sort field name.
 */
package com.teldelor.pension.service.contract.report.reporthandler;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.report.dao.SystematicWithdrawalDAO;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawReportData;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.report.valueobject.ReportSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SystematicWithdrawReportHandler implements ReportHandler {

	/**
	 * Implementation of getReportData method of the ReportHandler interface.
	 * Calls SystematicWithdrawalDAO.getReportData() to load the report items,
	 * filters them, sorts them and, unless the task is a PDF or download,
	 * returns only the items of the requested page.
	 * 
	 * @param reportCriteria
	 *            ReportCriteria
	 * @return ReportData
	 */
	public ReportData getReportData(ReportCriteria reportCriteria)
			throws SystemException, ReportServiceException {

		String task = (String) reportCriteria.getFilterValue("TASK");
		List<SystematicWithdrawDataItem> filteredItems = new ArrayList<SystematicWithdrawDataItem>();
		List<SystematicWithdrawDataItem> reportItems = null;
		try {
			reportItems = SystematicWithdrawalDAO.getReportData(reportCriteria);
			// Filter the report items for the web page
			SystematicWithdrawalReportUtility reportUtility = new SystematicWithdrawalReportUtility();
			reportItems = reportUtility.getWebPageReportData(reportItems);
		} catch (ApplicationException e) {
			// A DAO or utility ApplicationException is rethrown as SystemException, and only its
			// toString text is passed on.
			throw new SystemException("SystematicWithdrawReportHandler Application Exception - For "
					+ e.toString());
		}

		// reportData starts from the size of the list as loaded; setTotalCount further down
		// records the size after filtering.
		SystematicWithdrawReportData reportData = new SystematicWithdrawReportData(reportCriteria,
				reportItems.size());
		
		List<SystematicWithdrawDataItem> tempList= new ArrayList<SystematicWithdrawDataItem>();
			if (reportItems != null) {
				// With no filters, or with task "default" in any case, every loaded item is kept;
				// otherwise only the items that pass getFilteredReports remain.
				if (reportCriteria.getFilters().isEmpty() || "default".equalsIgnoreCase(task)) {
				tempList = reportItems;
				
			} else {
				filteredItems = getFilteredReports(reportItems, reportCriteria);
				tempList = filteredItems;
				
			}
			// The count is taken before paging, so it covers all pages, not just the slice
			// returned.
			reportData.setTotalCount(tempList.size());
			// sortItems reorders tempList in place and its return value is not needed; when no
			// filtering ran, this also reorders reportItems, since both names refer to one list.
			sortItems(tempList, reportCriteria);
			// Do not do Pagination for PDF/XLS Download
			if ("PrintPDF".equalsIgnoreCase(task) || "download".equalsIgnoreCase(task)) {
				reportData.setDetails(tempList);

			} else {
				// Any other task, including a missing one, gets only the current page.
				reportData.setDetails(page(tempList, reportCriteria));
			}
		}
		return reportData;

	}

	/**
	 * Calls SystematicWithdrawalDAO.getReportData() to load the report items
	 * and returns them filtered, without sorting or pagination.
	 * 
	 * @param reportCriteria
	 *            ReportCriteria
	 * @return SystematicWithdrawReportData
	 */
	public SystematicWithdrawReportData getSYWReportData(
			ReportCriteria reportCriteria) throws SystemException,
			ReportServiceException {

		List<SystematicWithdrawDataItem> filteredItems = new ArrayList<SystematicWithdrawDataItem>();
		List<SystematicWithdrawDataItem> reportItems = null;
		try {
			reportItems = SystematicWithdrawalDAO.getReportData(reportCriteria);
			// Filter the report items for the web page
			SystematicWithdrawalReportUtility reportUtility = new SystematicWithdrawalReportUtility();
			reportItems = reportUtility.getWebPageReportData(reportItems);
		} catch (ApplicationException e) {
			throw new SystemException("SystematicWithdrawReportHandler Application Exception - For "
					+ e.toString());
		}

		SystematicWithdrawReportData reportData = new SystematicWithdrawReportData(reportCriteria,
				reportItems.size());
		List<SystematicWithdrawDataItem> tempList= new ArrayList<SystematicWithdrawDataItem>();
		if (reportItems != null) {
			// Unlike getReportData, the "default" task does not bypass filtering here, and no
			// sort, paging or setTotalCount follows, so the details keep the loaded order.
			if (reportCriteria.getFilters().isEmpty()) {
				tempList = reportItems;
			} else {
				filteredItems = getFilteredReports(reportItems, reportCriteria);
				tempList = filteredItems;
			}
			reportData.setDetails(tempList);
		}
		return reportData;

	}


	/**
	 * It sorts the report data in place according to the sort parameter.
	 * 
	 * @param items
	 *            List
	 * @param reportCriteria
	 *            ReportCriteria
	 * @return List
	 */
	private static List<SystematicWithdrawDataItem> sortItems(List<SystematicWithdrawDataItem> items,
			ReportCriteria reportCriteria) {

		List<SystematicWithdrawDataItem> sortedItems = new ArrayList<SystematicWithdrawDataItem>();

		boolean descending = false;
		Iterator sorts = reportCriteria.getSorts().iterator();
		// The participantName comparator is the fallback whenever a sort gives an empty field.
		Comparator cmp = SystematicWithdrawalItemTransformer
				.getReportComparator("participantName");
		if (items != null) {
			// Each ReportSort triggers a full sort. Collections.sort is stable, so the last sort
			// in the list decides the primary order and earlier sorts only break ties.
			for (int i = 0; sorts.hasNext(); i++) {
				ReportSort sort = (ReportSort) sorts.next();
				String orjSortDirection = sort.getSortDirection();

				if ("desc".equals(orjSortDirection)) {
					descending = true;
				}
				if (!sort.getSortField().isEmpty()) {
					cmp = SystematicWithdrawalItemTransformer.getReportComparator(sort.getSortField());
				}

				// sort the items
				if (descending) {
					// Reversing also flips where null values go: for date and amount comparators,
					// items with a missing value move to the end.
					Collections.sort(items, Collections.reverseOrder(cmp));
				} else {
					Collections.sort(items, cmp);
				}
			}
		}

		return items;
	}

	private static List<SystematicWithdrawDataItem> page(List<SystematicWithdrawDataItem> items,
			ReportCriteria reportCriteria) {
		List<SystematicWithdrawDataItem> pageDetails = new ArrayList<SystematicWithdrawDataItem>();
		if (items != null) {
			// A page size of -1 returns every item, unpaged.
			if(reportCriteria.getPageSize() == -1)
				pageDetails.addAll(items);
			else{
				// startIndex is one-based: with startIndex 11, pageNumber 2 and pageSize 10,
				// indexes 10 to 19 are copied; with only 15 items, the size check stops after
				// index 14.
				for (int i = reportCriteria.getStartIndex() - 1; i < (reportCriteria.getPageNumber() * reportCriteria.getPageSize())
					&& i < items.size(); i++) {
				pageDetails.add(items.get(i));
			}
			}		
		}			
		return pageDetails;
	}
	
	/**
	 * Keeps an item only if it matches every active filter: SSN equal ignoring case, last name
	 * containing the name filter ignoring case, and status and type equal ignoring case unless the
	 * filter is empty or "All".
	 */
	public List<SystematicWithdrawDataItem> getFilteredReports(List<SystematicWithdrawDataItem> reportData,
			ReportCriteria criteria) throws SystemException, ReportServiceException {

		SystematicWithdrawDataItem sysWDDataItemobj;
		List<SystematicWithdrawDataItem> filtereditems = new ArrayList<SystematicWithdrawDataItem>();
		boolean filterClausePresent = false;
		boolean addThisRecord = false;
		
		String filterByName = (String) criteria.getFilterValue("participantName");
		String filterWDStatus = (String) criteria.getFilterValue("wdStatus");
		String filterWDType = (String) criteria.getFilterValue("wdType");
		String filterSSN = (String) criteria.getFilterValue("participantSSN");
		
		for (Object obj : reportData) {
			sysWDDataItemobj = (SystematicWithdrawDataItem) obj;
			addThisRecord = false;
			// Filter by SSN
			if (!StringUtils.isEmpty(filterSSN)) {
				filterClausePresent = true;
				if (sysWDDataItemobj.getParticipant().getSsn().equalsIgnoreCase(filterSSN)) {
					addThisRecord = true;
				} else {
					// continue drops the item as soon as one active filter fails, so active
					// filters combine with AND.
					continue;
				}
			}
			// Filter by Name
			if (!StringUtils.isEmpty(filterByName)) {
				filterClausePresent = true;
				String name =  sysWDDataItemobj.getParticipant().getLastName();
				if ((!name.isEmpty() && name.toLowerCase().contains(filterByName.toLowerCase())) || (name.equalsIgnoreCase(filterByName))) {
					addThisRecord = true;
				} else {
					continue;
				}
			}
			// Filter by WD Status
			if (!StringUtils.isEmpty(filterWDStatus) && !filterWDStatus.equalsIgnoreCase("All")) {
				filterClausePresent = true;
				if (sysWDDataItemobj.getWdStatus().equalsIgnoreCase(filterWDStatus)) {
					addThisRecord = true;
				} else {
					continue;
				}
			}
			// Filter by WD Type
			if (!StringUtils.isEmpty(filterWDType) && !filterWDType.equalsIgnoreCase("All")) {
				filterClausePresent = true;
				if (sysWDDataItemobj.getWdType().equalsIgnoreCase(filterWDType)) {
					addThisRecord = true;
				} else {
					continue;
				}
			}			
			// addThisRecord is true only when at least one filter was active and every active
			// filter matched.
			if (addThisRecord) {
				filtereditems.add(sysWDDataItemobj);
			}

		}
		// With no active filter, or with empty input, the input list itself is returned; with
		// active filters, the result may be empty.
		if (filterClausePresent) {
			return filtereditems;
		} else {
			return reportData;
		}
	}
	

}
