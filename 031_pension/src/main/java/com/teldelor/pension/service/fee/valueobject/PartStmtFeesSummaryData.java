package com.teldelor.pension.service.fee.valueobject;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Outcome of a statement fee request. It holds the overall status, the statement end dates and one
 * detail row per participant statement.
 */
public class PartStmtFeesSummaryData implements PartStmtFees {

	private static final long serialVersionUID = 1L;

	private RequestStatus requestStatus;
	/**
	 * Defaults to 0 when never set.
	 */
	private int opsInvestigationCount;
	/**
	 * Both lists start null rather than empty, so callers must check before iterating.
	 */
	private List<Date> stmtEndDates;
	private List<PartStmtFeesDetailData> stmtFees;

	private Date apolloRequestProcessedDate;
	private String apolloStoredProcReturnCode;

	/**
	 * @return the requestStatus
	 */
	public RequestStatus getRequestStatus() {
		return requestStatus;
	}
	/**
	 * @param requestStatus the requestStatus to set
	 */
	public void setRequestStatus(RequestStatus requestStatus) {
		this.requestStatus = requestStatus;
	}

	/**
	 * @return the opsInvestigationCount
	 */
	public int getOpsInvestigationCount() {
		return opsInvestigationCount;
	}
	/**
	 * @param opsInvestigationCount the opsInvestigationCount to set
	 */
	public void setOpsInvestigationCount(int opsInvestigationCount) {
		this.opsInvestigationCount = opsInvestigationCount;
	}
	/**
	 * @return the stmtFees
	 */
	public List<PartStmtFeesDetailData> getStmtFees() {
		return stmtFees;
	}
	/**
	 * @param stmtFees the stmtFees to set
	 */
	public void setStmtFees(List<PartStmtFeesDetailData> stmtFees) {
		this.stmtFees = stmtFees;
	}
	/**
	 * @return the stmtEndDates
	 */
	public List<Date> getStmtEndDates() {
		return stmtEndDates;
	}
	/**
	 * @param stmtEndDates the stmtEndDates to set
	 */
	public void setStmtEndDates(List<Date> stmtEndDates) {
		this.stmtEndDates = stmtEndDates;
	}
	/**
	 * @return the apolloRequestProcessedDate
	 */
	public Date getApolloRequestProcessedDate() {
		return apolloRequestProcessedDate;
	}
	/**
	 * @param apolloRequestProcessedDate the apolloRequestProcessedDate to set
	 */
	public void setApolloRequestProcessedDate(Date apolloRequestProcessedDate) {
		this.apolloRequestProcessedDate = apolloRequestProcessedDate;
	}
	/**
	 * @return the apolloStoredProcReturnCode
	 */
	public String getApolloStoredProcReturnCode() {
		return apolloStoredProcReturnCode;
	}
	/**
	 * @param apolloStoredProcReturnCode the apolloStoredProcReturnCode to set
	 */
	public void setApolloStoredProcReturnCode(String apolloStoredProcReturnCode) {
		this.apolloStoredProcReturnCode = apolloStoredProcReturnCode;
	}
	
	/**
	 * Reflection-based and multi-line. The stmtFees list is printed element by element through
	 * each detail row's own toString.
	 */
	public String toString() {
		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}	
	
	
}
