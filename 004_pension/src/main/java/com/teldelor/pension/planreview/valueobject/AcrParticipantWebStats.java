/*
 * Holds one row of website usage figures: a service channel and status label with a participant
 * count, a percentage and a transaction count, each read and written through plain getters and
 * setters with no checks or derived values.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;

public class AcrParticipantWebStats{
	private String serviceChannel;
	private String status;
	private int numberOfParticipantsUsingWebsite = 0;
	/**
	 * Starts at BigDecimal.ZERO so an unset percentage reads as zero, but the setter stores null
	 * if it is given null.
	 */
	private BigDecimal percentageOfPPTs = BigDecimal.ZERO;
	private int numberOfTransactions;
		
	
	public int getNumberOfTransactions() {
		return numberOfTransactions;
	}
	public void setNumberOfTransactions(int numberOfTransactions) {
		this.numberOfTransactions = numberOfTransactions;
	}
	public BigDecimal getPercentageOfPPTs() {
		return percentageOfPPTs;
	}
	public void setPercentageOfPPTs(BigDecimal percentageOfPPTs) {
		this.percentageOfPPTs = percentageOfPPTs;
	}
	public String getServiceChannel() {
		return serviceChannel;
	}
	public void setServiceChannel(String serviceChannel) {
		this.serviceChannel = serviceChannel;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	} 
	
	public int getNumberOfParticipantsUsingWebsite() {
		return numberOfParticipantsUsingWebsite;
	}
	public void setNumberOfParticipantsUsingWebsite(
			int numberOfParticipantsUsingWebsite) {
		this.numberOfParticipantsUsingWebsite = numberOfParticipantsUsingWebsite;
	}
}
