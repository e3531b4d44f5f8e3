/*
 * Report data for pending withdrawal details. It adds only string keys to ReportData: filters for
 * transaction, proposal, participant and contract numbers, a from/to date range, and an
 * isDBContract flag key. It has a no-argument constructor and one that takes criteria and a total
 * count, and both delegate to ReportData.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class PendingWithdrawalDetailsReportData extends ReportData{

	private static final long serialVersionUID = 1L;

	public static final String FILTER_TRANSACTION_NUMBER ="transactionNumber";

	public static final String FILTER_FROM_DATE ="fromDate";

	public static final String FILTER_TO_DATE ="toDate";

	public static final String FILTER_PROPOSAL_NUMBER ="proposalNumber";

	public static final String FILTER_PARTICIPANT_NUMBER ="participantNumber";

	public static final String FILTER_CONTRACT_NUMBER ="contractNumber";

	public static final String CONTRACT_TYPE_DB ="isDBContract";

	public PendingWithdrawalDetailsReportData() {
		super();

	}

	public PendingWithdrawalDetailsReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
		
	}

}
