/*
 * Holds one channel's usage figures: participant count, participant percentage and transaction
 * count. ChannelUsageVO keeps one of these per channel.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChannelUsageStatsVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The primitive ints default to 0, while the percentage stays null until set, so only the
	 * percentage needs a null check when read.
	 */
	private int numberOfParticipants;
	private BigDecimal percentageOfParticipants;
	private int numberOfTransactions;
	
	public int getNumberOfParticipants() {
		return numberOfParticipants;
	}
	public void setNumberOfParticipants(int numberOfParticipants) {
		this.numberOfParticipants = numberOfParticipants;
	}
	public BigDecimal getPercentageOfParticipants() {
		return percentageOfParticipants;
	}
	public void setPercentageOfParticipants(BigDecimal percentageOfParticipants) {
		this.percentageOfParticipants = percentageOfParticipants;
	}
	public int getNumberOfTransactions() {
		return numberOfTransactions;
	}
	public void setNumberOfTransactions(int numberOfTransactions) {
		this.numberOfTransactions = numberOfTransactions;
	}
	
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
