/*
 * Carries PIF submission report results on top of ReportData, which is built from the given
 * criteria and a total count. It adds contract, status and TPA firm fields that callers fill
 * through plain setters. It also defines string constants for the report identifier, display and
 * CSV names, filter keys and the default sort. toString renders these fields, then the superclass
 * details, as multi-line text.
 */
package com.teldelor.pension.service.pif.report.valueobject;

import com.teldelor.pension.service.pif.report.reporthandler.PIFSubmissionReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class PIFSubmissionReportData extends ReportData {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the fully qualified class name of the handler, so a rename or move of that class
	 * changes this value with no edit here.
	 */
	public static final String REPORT_ID = PIFSubmissionReportHandler.class.getName();
	
	public static final String REPORT_NAME = "PIFSubmissionReport";
	
	/**
	 * The CSV name is a separate value from REPORT_NAME, so changing one leaves the other as it
	 * is.
	 */
	public static final String CSV_REPORT_NAME = "PIFSubmissionHistory";
	
	public static final String FILTER_CONTRACT_NAME = "contractName";

	public static final String FILTER_CONTRACT_ID = "contractId";
	
	public static final String FILTER_SUBMISSION_STATUS = "submissionStatus";
	
	public static final String FILTER_USER_PROFILE_ID = "userProfileID";
	
	public static final String FILTER_MIMIC_USER_PROFILE_ID = "mimicUserProfileID";
	
	public static final String FILTER_USER_ROLE = "userRole";
	
	public static final String FILTER_MIMIC_USER_ROLE = "mimicUserRole";
	
	public static final String FILTER_DB_SESSION_ID = "dbSessionID";
	
	/**
	 * Holds the same text as FILTER_SUBMISSION_STATUS, but the two are independent literals, so
	 * editing one does not update the other.
	 */
	public static final String DEFAULT_SORT = "submissionStatus";
	
	public static final String FILTER_SITE_LOCATION = "siteLocation";
	
	public static final String FILTER_TASK = "task";
	
	private Integer contractNumber;

	private String submissionStatus;

	private String tpaFirmName;

	private Integer tpaFirmId;

	private String contractName;

	/**
	 * Kept apart from contractName, and neither setter touches the other field.
	 */
	private String contractNameSearch;


	/**
	 * Constructor for PIFSubmissionReportData.
	 */
	public PIFSubmissionReportData(ReportCriteria criteria, int totalCount) {
		// The criteria and count go to ReportData unchanged; every field of this class stays null
		// until its setter runs.
		super(criteria, totalCount);

	}

	/**
	 * @return Returns the contractNumber.
	 */
	public Integer getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber
	 *            The contractNumber to set.
	 */
	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return Returns the submissionStatus.
	 */
	public String getSubmissionStatus() {
		return submissionStatus;
	}

	/**
	 * @param submissionStatus
	 *            The submissionStatus to set.
	 */
	public void setSubmissionStatus(String submissionStatus) {
		this.submissionStatus = submissionStatus;
	}

	/**
	 * @return Returns the tpaFirmName.
	 */
	public String getTpaFirmName() {
		return tpaFirmName;
	}

	/**
	 * @param tpaFirmName
	 *            The tpaFirmName to set.
	 */
	public void setTpaFirmName(String tpaFirmName) {
		this.tpaFirmName = tpaFirmName;
	}

	/**
	 * @return Returns the tpaFirmId.
	 */
	public Integer getTpaFirmId() {
		return tpaFirmId;
	}

	/**
	 * @param tpaFirmId
	 *            The tpaFirmId to set.
	 */
	public void setTpaFirmId(Integer tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}

	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * @param contractName
	 *            The contractName to set.
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return Returns the contractNameSearch.
	 */
	public String getContractNameSearch() {
		return contractNameSearch;
	}

	/**
	 * @param contractNameSearch
	 *            The contractNameSearch to set.
	 */
	public void setContractNameSearch(String contractNameSearch) {
		this.contractNameSearch = contractNameSearch;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		// Each field becomes a "label: value" line; a null field prints as the text null, because
		// StringBuffer.append writes "null" for a null reference.
		StringBuffer dump = new StringBuffer();

		dump.append("Report Data --> ").append("\n");

		dump.append("contractNameSearch: ").append(contractNameSearch)
				.append("\n");
		dump.append("contractNumber: ").append(contractNumber).append("\n");
		dump.append("submissionStatus: ").append(submissionStatus).append("\n");                
		dump.append("tpaFirmId: ").append(tpaFirmId).append("\n");
		dump.append("tpaFirmName: ").append(tpaFirmName).append("\n");
		dump.append("contractName: ").append(contractName).append("\n");
		
		dump.append("Detail Items --> ").append("\n");

		// The superclass details follow the "Detail Items" header, in whatever form their own
		// toString produces.
		dump.append(getDetails().toString()).append("\n");

		return dump.toString();

	}
}
