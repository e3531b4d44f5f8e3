/*
 * Extends ReportData with report-level settings for the participant benefit base information
 * report. Constants name the report and its two handler ids and give the string keys for filters
 * and sort fields, plus a page size of 35. An instance is built from criteria and a total count,
 * which go to the ReportData constructor. It adds a data type marker and a from/to date pair, both
 * held as plain properties.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.ParticipantBenefitBaseInformationReportHandler;
import com.teldelor.pension.service.report.participant.transaction.reporthandler.ParticipantBenefitBaseReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.Date;

/**
 * Report data implementation for ParticipantBenefitBaseInformationReport.
 * 
 */
public class ParticipantBenefitBaseInformationReportData extends ReportData {

	private static final long serialVersionUID = 1L;

	/**
	 * The report id is the fully qualified name of the handler class, so moving or renaming
	 * ParticipantBenefitBaseInformationReportHandler changes the id.
	 */
	public static final String REPORT_ID = ParticipantBenefitBaseInformationReportHandler.class
			.getName();

	/**
	 * Second id and name pair, taken from ParticipantBenefitBaseReportHandler, for the EZK form of
	 * the report.
	 */
	public static final String REPORT_ID_EZK = ParticipantBenefitBaseReportHandler.class
			.getName();
	public static final String REPORT_NAME_EZK ="EZK-BenefitBaseInformation";
	
	public static final String REPORT_NAME = "participantBenefitBaseInformationReport";

	/**
	 * APPLICATION_ID is the filter key, and PS_APPLICATION_ID holds the PS value for it.
	 */
	public static final String APPLICATION_ID = "applicationId";

	public static final String PS_APPLICATION_ID = "PS";

	/**
	 * Allowed values for reportDataType.
	 */
	public static final String REPORT_DATA_TYPE_DOWNLOAD = "download";

	public static final String REPORT_DATA_TYPE_PRINT = "print";

	public static final String REPORT_DATA_TYPE_REGULAR = "regular";

	/**
	 * Values given under the FILTER_TASK key; they share their text with the download and print
	 * data types.
	 */
	public static final String TASK_DOWNLOAD = "download";

	public static final String TASK_PRINT = "print";

	public static final String FILTER_TASK = "task";

	public static final String FILTER_AS_OF_DATE = "asOfDate";
	
	public static final String FILTER_FROM_DATE = "fromDate";
	
	public static final String FILTER_TO_DATE = "toDate";
	
	public static final String FILTER_GIFL_SELECTION_DATE = "giflSelectionDate";

	/**
	 * Sort field names. Several differ from the item's property names, for example marketValue,
	 * bbChange and mhpReset.
	 */
	public static final String SORT_FIELD_TRANSACTION_NO = "transactionNumber";

	public static final String SORT_FIELD_TRANSACTION_TYPE = "transactionType";

	public static final String SORT_FIELD_MARKET_VALUE_BEFORE_TRANSACTION = "marketValue";

	public static final String SORT_TRANSACTION_AMOUNT = "transactionAmount";

	public static final String SORT_BENEFIT_BASE_CHANGE = "bbChange";

	public static final String SORT_RESULTING_BENEFIT_BASE = "benefitBase";

	public static final String SORT_MHP_RESET = "mhpReset";

	public static final String SORT_SIL_NUMBER = "silNumber";

	public static final String SORT_FIELD_EFFECTIVE_DATE = "effectiveDate";

	public static final String SORT_FIELD_TIME_STAMP = "timeStamp";

	public static final String SORT_FIELD_SEQNO = "seqNo";

	public static final String FILTER_PRTID = "participantId";

	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";

	public static final String FILTER_PROPOSAL_NUMBER = "proposal";
	
	public static final String FILTER_PROFILE_ID = "profileId";

	public static final String FILTER_TRANSACTION_DETAILS_ON_USER = "userType";

	/**
	 * Starts as regular and changes only through setReportDataType.
	 */
	private String reportDataType = REPORT_DATA_TYPE_REGULAR;

	public static final int PAGE_SIZE = 35;
	
	/**
	 * Date range set by callers, kept apart from the FILTER_FROM_DATE and FILTER_TO_DATE keys;
	 * this class enforces no order between the two dates.
	 */
	private Date fromDate;
	
	private Date toDate;

	/**
	 * Hands criteria and total count to ReportData; the dates stay null and the data type stays
	 * regular until they are set.
	 */
	public ParticipantBenefitBaseInformationReportData(ReportCriteria criteria,
			int totalCount) {
		super(criteria, totalCount);

	}
	
	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public String getReportDataType() {
		return reportDataType;
	}

	public void setReportDataType(String reportDataType) {
		this.reportDataType = reportDataType;
	}

}
