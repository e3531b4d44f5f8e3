/*
 * Holds the current contract id and two month-end dates in static fields, so every reader and
 * writer in the process shares one value.
 */
package com.teldelor.pension.planreview.datacollector;

import java.util.Date;

public class ProcessContext {
	/**
	 * Values are 0 and null until a setter runs; RetirementReadinessDataCollector reads the
	 * contract id and process month-end date, so those two must be set first.
	 */
	private static int contractId = 0;
	private static Date processMonthEndDate = null;
	private static Date contractProcessMonthEndDate = null;

	public static int getContractid() {
		return contractId;
	}

	public static void setContractid(int contractid) {
		contractId = contractid;
	}

	public static Date getProcessMonthEndDate() {
		return processMonthEndDate;
	}

	public static void setProcessMonthEndDate(Date processmonthenddate) {
		processMonthEndDate = processmonthenddate;
	}

	public static Date getContractProcessMonthEndDate() {
		return contractProcessMonthEndDate;
	}

	public static void setContractProcessMonthEndDate(Date contractProcessMonthEndDate) {
		ProcessContext.contractProcessMonthEndDate = contractProcessMonthEndDate;
	}

	

}
