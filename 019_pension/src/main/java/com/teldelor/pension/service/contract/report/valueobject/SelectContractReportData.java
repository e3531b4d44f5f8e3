package com.teldelor.pension.service.contract.report.valueobject;

import com.teldelor.pension.service.contract.report.reporthandler.SelectContractReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * A subclass of ReportData for the "Contract Selector Contract List/Search":
 * the contracts (SelectContract) of a client on one site, and whether the
 * client has contracts on the other site when none are found on this one.
 */
public class SelectContractReportData extends ReportData {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is the handler's fully qualified class name, so renaming or moving
	 * SelectContractReportHandler changes the report id.
	 */
	public static final String REPORT_ID = SelectContractReportHandler.class.getName();

	/**
	 * False unless the search found no contract on the requested site but found
	 * some on the other one.
	 */
	private boolean contractExistsOnTheOtherSite;

	/**
	 * The criteria and total row count go straight to ReportData.
	 */
	public SelectContractReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}

	public boolean isContractExistsOnTheOtherSite() {
		return contractExistsOnTheOtherSite;
	}

	public void setContractExistsOnTheOtherSite(boolean contractExistsOnTheOtherSite) {
		this.contractExistsOnTheOtherSite = contractExistsOnTheOtherSite;
	}
}
