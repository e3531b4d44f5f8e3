/*
 * Holds usage figures for three channels (web, ivr and call) in one flat object. Each channel has
 * a participant count, a participant percentage and a transaction count. These are the same three
 * figures ChannelUsageStatsVO holds, but laid out inline instead of as three nested objects.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChannelUsageStatsDataVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The counts are primitive int, so an unset count reads 0 and cannot be told apart from a real
	 * zero. The percentages are BigDecimal and read null until set.
	 */
	private int webNumberOfParticipants;
	/**
	 * The percentage is stored as given and never computed from the counts here, so a caller who
	 * changes webNumberOfParticipants must also update this if the two should agree.
	 */
	private BigDecimal webPercentageOfParticipants;
	/**
	 * An int holds at most 2,147,483,647, so a larger transaction total would wrap if it were
	 * computed in int arithmetic before being set.
	 */
	private int webNumberOfTransactions;
	
	private int ivrNumberOfParticipants;
	private BigDecimal ivrPercentageOfParticipants;
	private int ivrNumberOfTransactions;
	
	private int callNumberOfParticipants;
	private BigDecimal callPercentageOfParticipants;
	private int callNumberOfTransactions;
	
	public int getWebNumberOfParticipants() {
		return webNumberOfParticipants;
	}

	public void setWebNumberOfParticipants(int webNumberOfParticipants) {
		this.webNumberOfParticipants = webNumberOfParticipants;
	}

	public BigDecimal getWebPercentageOfParticipants() {
		return webPercentageOfParticipants;
	}

	public void setWebPercentageOfParticipants(
			BigDecimal webPercentageOfParticipants) {
		this.webPercentageOfParticipants = webPercentageOfParticipants;
	}

	public int getWebNumberOfTransactions() {
		return webNumberOfTransactions;
	}

	public void setWebNumberOfTransactions(int webNumberOfTransactions) {
		this.webNumberOfTransactions = webNumberOfTransactions;
	}

	public int getIvrNumberOfParticipants() {
		return ivrNumberOfParticipants;
	}

	public void setIvrNumberOfParticipants(int ivrNumberOfParticipants) {
		this.ivrNumberOfParticipants = ivrNumberOfParticipants;
	}

	public BigDecimal getIvrPercentageOfParticipants() {
		return ivrPercentageOfParticipants;
	}

	public void setIvrPercentageOfParticipants(
			BigDecimal ivrPercentageOfParticipants) {
		this.ivrPercentageOfParticipants = ivrPercentageOfParticipants;
	}

	public int getIvrNumberOfTransactions() {
		return ivrNumberOfTransactions;
	}

	public void setIvrNumberOfTransactions(int ivrNumberOfTransactions) {
		this.ivrNumberOfTransactions = ivrNumberOfTransactions;
	}

	public int getCallNumberOfParticipants() {
		return callNumberOfParticipants;
	}

	public void setCallNumberOfParticipants(int callNumberOfParticipants) {
		this.callNumberOfParticipants = callNumberOfParticipants;
	}

	public BigDecimal getCallPercentageOfParticipants() {
		return callPercentageOfParticipants;
	}

	public void setCallPercentageOfParticipants(
			BigDecimal callPercentageOfParticipants) {
		this.callPercentageOfParticipants = callPercentageOfParticipants;
	}

	public int getCallNumberOfTransactions() {
		return callNumberOfTransactions;
	}

	public void setCallNumberOfTransactions(int callNumberOfTransactions) {
		this.callNumberOfTransactions = callNumberOfTransactions;
	}

	/**
	 * Delegates to the shared helper, so the printed form of all nine figures follows that helper.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
