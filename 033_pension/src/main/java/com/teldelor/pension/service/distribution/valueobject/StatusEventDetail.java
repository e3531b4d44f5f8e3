/*
 * Holds the status detail attached to one response-file event: status and mailed dates, a staple
 * indicator, a resend flag, envelope size, production cost and a free-text event description.
 * MerrillResponseVO keeps one of these objects in its eventDetails field.
 */
package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The StatusEventDetail is a model object for the status detail data on merrill response file.
 * */
public class StatusEventDetail implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Date statusDate;
	
	private Date mailedDate;
	
	private String stapedInd;
	
	/**
	 * Primitive boolean, so it reads false until setResendInd(true) is called and can never be
	 * null.
	 */
	private boolean resendInd;
	
	private String envelopeSize;
	
	/**
	 * BigDecimal keeps the cost as an exact decimal; the field is null until it is set.
	 */
	private BigDecimal productionCost;
	
	/**
	 * Plain text, not to be confused with MerrillResponseVO.eventDetails, which holds this whole
	 * object.
	 */
	private String eventDetails;

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	public Date getMailedDate() {
		return mailedDate;
	}

	public void setMailedDate(Date mailedDate) {
		this.mailedDate = mailedDate;
	}

	public String getStapedInd() {
		return stapedInd;
	}

	public void setStapedInd(String stapedInd) {
		this.stapedInd = stapedInd;
	}

	public String getEnvelopeSize() {
		return envelopeSize;
	}

	public void setEnvelopeSize(String envelopeSize) {
		this.envelopeSize = envelopeSize;
	}

	public BigDecimal getProductionCost() {
		return productionCost;
	}

	public void setProductionCost(BigDecimal productionCost) {
		this.productionCost = productionCost;
	}

	public String getEventDetails() {
		return eventDetails;
	}

	public void setEventDetails(String eventDetails) {
		this.eventDetails = eventDetails;
	}

	public boolean isResendInd() {
		return resendInd;
	}

	public void setResendInd(boolean resendInd) {
		this.resendInd = resendInd;
	}


}
