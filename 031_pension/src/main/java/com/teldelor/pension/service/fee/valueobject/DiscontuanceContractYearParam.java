/*
 * Immutable parameter object holding a contract's effective date, its report year end and a
 * discontinuance year indicator, all fixed by the constructor and read only through getters.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.Date;

public class DiscontuanceContractYearParam implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Date contractEffectiveDate;
	private Date contractReportYearEnd;
	private String discontinuanceYearInd;
	
	/**
	 * Stores the Date references as passed, with no null checks, so later changes to those Date
	 * objects show through the getters.
	 */
	public DiscontuanceContractYearParam(Date contractEffectiveDate,
			Date contractReportYearEnd, String discontinuanceYearInd) {
		super();
		this.contractEffectiveDate = contractEffectiveDate;
		this.contractReportYearEnd = contractReportYearEnd;
		this.discontinuanceYearInd = discontinuanceYearInd;
	}

	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}

	public Date getContractReportYearEnd() {
		return contractReportYearEnd;
	}

	public String getDiscontinuanceYearInd() {
		return discontinuanceYearInd;
	}
	
}
