/*
 * Serializable value holder for a participant's RORCurrentPeriodPct, RORRolling12MonthsPct and
 * RORSinceJoiningPct percentages together with the report period's start and end dates. It carries
 * no logic: each getter returns and each setter assigns its field unchanged.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class ParticipantRORHistory implements Serializable {
	
	/**
	 * Decimal values are kept as the caller gives them; no scale or rounding is applied here.
	 */
	private BigDecimal RORCurrentPeriodPct;
	private BigDecimal RORRolling12MonthsPct;
	private java.util.Date reportPeriodStartDate;
	private java.util.Date reportPeriodEndDate;
	private BigDecimal RORSinceJoiningPct;
	

	public ParticipantRORHistory() {
	}

	/**
	 * The argument order (current period, rolling twelve months, end date, since joining) differs
	 * from the field order, and reportPeriodStartDate is not an argument, so it stays null until
	 * setReportPeriodStartDate is called.
	 */
	public ParticipantRORHistory(
			BigDecimal RORCurrentPeriodPct,			
			BigDecimal RORRolling12MonthsPct,
			java.util.Date reportPeriodEndDate,
			BigDecimal RORSinceJoiningPct 
			){

		this.setRORCurrentPeriodPct(RORCurrentPeriodPct);
		this.setRORRolling12MonthsPct(RORRolling12MonthsPct);
		this.setReportPeriodEndDate(reportPeriodEndDate);
		this.setRORSinceJoiningPct(RORSinceJoiningPct);
	}

	/**
	 * Get the RORCurrentPeriodPct value.
	 * @return the RORCurrentPeriodPct value.
	 */
	public BigDecimal getRORCurrentPeriodPct() {
		return RORCurrentPeriodPct;
	}

	/**
	 * Set the RORCurrentPeriodPct value.
	 * @param currentPeriodPct The RORCurrentPeriodPct to set.
	 */
	public void setRORCurrentPeriodPct(BigDecimal currentPeriodPct) {
		RORCurrentPeriodPct = currentPeriodPct;
	}

	public void setRORRolling12MonthsPct(BigDecimal rorRolling12MonthsPct) {
		this.RORRolling12MonthsPct = rorRolling12MonthsPct;
	}
	public BigDecimal getRORRolling12MonthsPct() {
		return this.RORRolling12MonthsPct;
	}

	public java.util.Date getReportPeriodEndDate() {
		return this.reportPeriodEndDate;
	}
	
	public void setReportPeriodEndDate(java.util.Date reportPeriodEndDate) {
		this.reportPeriodEndDate = reportPeriodEndDate;		
	}
	/**
	 * Returns null when the object came from either constructor and setReportPeriodStartDate was
	 * never called.
	 */
	public java.util.Date getReportPeriodStartDate() {
		return this.reportPeriodStartDate;
	}

	public void setReportPeriodStartDate(java.util.Date reportPeriodStartDate) {
		this.reportPeriodStartDate = reportPeriodStartDate;
	}
	
	/**
	 * Get the RORSinceJoiningPct value.
	 * @return the RORSinceJoiningPct value.
	 */
	public BigDecimal getRORSinceJoiningPct() {
		return this.RORSinceJoiningPct;
	}

	/**
	 * Set the RORSinceJoiningPct value.
	 * @param sinceJoiningPct The RORSinceJoiningPct to set.
	 */
	public void setRORSinceJoiningPct(BigDecimal sinceJoiningPct) {
		this.RORSinceJoiningPct = sinceJoiningPct;
	}

}
