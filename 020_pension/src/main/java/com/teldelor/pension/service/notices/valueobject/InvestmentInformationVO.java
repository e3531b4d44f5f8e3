package com.teldelor.pension.service.notices.valueobject;

import java.util.Date;

/**
 * Value object for a notice's investment data. Accessors store and return values without any
 * checks, and any reference field may be null.
 */
public class InvestmentInformationVO extends NoticePlanDataVO{
	
	/**
	 * Held as a String, so this class does no numeric parsing or range check on the day count.
	 * Callers that need arithmetic must convert it themselves.
	 */
	private String qDIAFeeRestrictionOnTransferOutDays;
	private String dIOisQDIA;
	private Date lastUpdatedTimeStamp;
	private String dataCompleteInd;
	/**
	 * Primitive flag: false on a new instance until set.
	 */
	private boolean initialLoad;
	
    /**
	 * @return the dataCompleteInd
	 */
	public String getDataCompleteInd() {
		return dataCompleteInd;
	}

	/**
	 * @param dataCompleteInd the dataCompleteInd to set
	 */
	public void setDataCompleteInd(String dataCompleteInd) {
		this.dataCompleteInd = dataCompleteInd;
	}

	/**
	 * @return the lastUpdatedTimeStamp
	 */
	public Date getLastUpdatedTimeStamp() {
		return lastUpdatedTimeStamp;
	}

	/**
	 * @param lastUpdatedTimeStamp the lastUpdatedTimeStamp to set
	 */
	public void setLastUpdatedTimeStamp(Date lastUpdatedTimeStamp) {
		this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
	}
	
	/**
	 * @return the dIOisQDIA
	 */
	public String getdIOisQDIA() {
		return dIOisQDIA;
	}

	/**
	 * @param dIOisQDIA the dIOisQDIA to set
	 */
	public void setdIOisQDIA(String dIOisQDIA) {
		this.dIOisQDIA = dIOisQDIA;
	}
	
	/**
	 * @return the qDIAFeeRestrictionOnTransferOutDays
	 */
	public String getqDIAFeeRestrictionOnTransferOutDays() {
		return qDIAFeeRestrictionOnTransferOutDays;
	}

	/**
	 * @param qDIAFeeRestrictionOnTransferOutDays the qDIAFeeRestrictionOnTransferOutDays to set
	 */
	public void setqDIAFeeRestrictionOnTransferOutDays(
			String qDIAFeeRestrictionOnTransferOutDays) {
		this.qDIAFeeRestrictionOnTransferOutDays = qDIAFeeRestrictionOnTransferOutDays;
	}

	public boolean isInitialLoad() {
		return initialLoad;
	}

	public void setInitialLoad(boolean initialLoad) {
		this.initialLoad = initialLoad;
	}


}
