/*
 * Declares lookups for a contract's loan plan data and loan settings, and for one participant's
 * loan data.
 */
package com.teldelor.pension.service.loan.valueobject;

public interface LoanSupportDataRetriever {
	public LoanPlanData getLoanPlanData(Integer contractId);
	public LoanParticipantData getLoanParticipantData(final Integer contractId, final Integer ssn);
	public LoanSettings getLoanSettings(Integer contractId);
}
