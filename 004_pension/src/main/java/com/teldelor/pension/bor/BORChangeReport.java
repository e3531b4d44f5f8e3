/*
 * Per-firm change-report contract: getBORFirmData collects contracts for a date range into lists,
 * and serializeData takes those lists with a report folder and date.
 */
package com.teldelor.pension.bor;

import com.teldelor.pension.bor.vo.BORChangeReportListsVo;
import com.teldelor.pension.exception.SystemException;

import java.util.Date;

public interface BORChangeReport {

	public BORChangeReportListsVo getBORFirmData(
			Date borReportFromDate, Date borReportToDate) throws SystemException;
	
	public StringBuilder serializeData(BORChangeReportListsVo borFirmList,String reportFolder,Date prevMonth) throws SystemException;

}
