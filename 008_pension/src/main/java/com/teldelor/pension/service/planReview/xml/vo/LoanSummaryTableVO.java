/*
 * Groups six SummaryDataTypeVO rows of loan summary figures, one per age band (under 30, 30s, 40s,
 * 50s, 60 plus) plus an all-participants row. Each slot is independent and stays null until its
 * setter runs.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class LoanSummaryTableVO implements Serializable{

	private static final long serialVersionUID = 1L;
	private SummaryDataTypeVO loansUnder30;
	private SummaryDataTypeVO loans30S;
	private SummaryDataTypeVO loans40S;
	private SummaryDataTypeVO loans50S;
	/**
	 * The 60 plus band is open ended, unlike the decade bands before it.
	 */
	private SummaryDataTypeVO loans60Plus;
	/**
	 * Nothing here derives this row from the five age-band rows; the caller supplies it
	 * separately, so its figures are only consistent with the bands if the caller makes them so.
	 */
	private SummaryDataTypeVO loansAllParticipants;

	public SummaryDataTypeVO getLoansUnder30() {
		return loansUnder30;
	}

	public void setLoansUnder30(SummaryDataTypeVO under30Loans) {
		this.loansUnder30 = under30Loans;
	}

	public SummaryDataTypeVO getLoans30S() {
		return loans30S;
	}

	public void setLoans30S(SummaryDataTypeVO loans30s) {
		this.loans30S = loans30s;
	}

	public SummaryDataTypeVO getLoans40S() {
		return loans40S;
	}

	public void setLoans40S(SummaryDataTypeVO loans40s) {
		this.loans40S = loans40s;
	}

	public SummaryDataTypeVO getLoans50S() {
		return loans50S;
	}

	public void setLoans50S(SummaryDataTypeVO loans50s) {
		this.loans50S = loans50s;
	}

	public SummaryDataTypeVO getLoans60Plus() {
		return loans60Plus;
	}

	public void setLoans60Plus(SummaryDataTypeVO loans60Plus) {
		this.loans60Plus = loans60Plus;
	}

	public SummaryDataTypeVO getLoansAllParticipants() {
		return loansAllParticipants;
	}

	public void setLoansAllParticipants(SummaryDataTypeVO loansAllParticipants) {
		this.loansAllParticipants = loansAllParticipants;
	}

	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
