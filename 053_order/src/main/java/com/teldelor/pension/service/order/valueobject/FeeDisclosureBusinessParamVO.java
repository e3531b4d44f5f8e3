package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Parameter dates for a fee disclosure run. Only a no-arg constructor exists, so every date is
 * null until its setter runs. The mutable Date reference is passed through without copying.
 */
public class FeeDisclosureBusinessParamVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date appRpaChangesEffectiveDate;
	private Date earliestProposalPrintDate;
	private Date lastInforceDisclosureRunDate;
	private Date asOfDate;

	public FeeDisclosureBusinessParamVO() {
		super();
	}

	/**
	 * @return the appRpaChangesEffectiveDate
	 */
	public Date getAppRpaChangesEffectiveDate() {
		return appRpaChangesEffectiveDate;
	}

	/**
	 * @param appRpaChangesEffectiveDate
	 *            the appRpaChangesEffectiveDate to set
	 */
	public void setAppRpaChangesEffectiveDate(Date appRpaChangesEffectiveDate) {
		this.appRpaChangesEffectiveDate = appRpaChangesEffectiveDate;
	}

	/**
	 * @return the earliestProposalPrintDate
	 */
	public Date getEarliestProposalPrintDate() {
		return earliestProposalPrintDate;
	}

	/**
	 * @param earliestProposalPrintDate
	 *            the earliestProposalPrintDate to set
	 */
	public void setEarliestProposalPrintDate(Date earliestProposalPrintDate) {
		this.earliestProposalPrintDate = earliestProposalPrintDate;
	}

	/**
	 * @return the lastInforceDisclosureRunDate
	 */
	public Date getLastInforceDisclosureRunDate() {
		return lastInforceDisclosureRunDate;
	}

	/**
	 * @param lastInforceDisclosureRunDate
	 *            the lastInforceDisclosureRunDate to set
	 */
	public void setLastInforceDisclosureRunDate(
			Date lastInforceDisclosureRunDate) {
		this.lastInforceDisclosureRunDate = lastInforceDisclosureRunDate;
	}

	/**
	 * @return the asOfDate
	 */
	public Date getAsOfDate() {
		return asOfDate;
	}

	/**
	 * @param asOfDate
	 *            the asOfDate to set
	 */
	public void setAsOfDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}

}
