/*
 * Carries one rate-of-return record for a participant: the percentage for the current period, the
 * rolling twelve-month percentage, the percentage since joining, and the start and end dates of
 * the report period. It is a plain holder implementing ValueObject, with no calculation or
 * validation.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.math.BigDecimal;
import java.util.Date;

public class ParticipantRORHistoryValueObject implements ValueObject {
	/**
	 * The field names begin with upper-case ROR, but the accessors still follow bean naming
	 * (getRORCurrentPeriodPct).
	 */
	private BigDecimal RORCurrentPeriodPct;
	private BigDecimal RORRolling12MonthsPct;
	private Date reportPeriodStartDate;
	private Date reportPeriodEndDate;
	private BigDecimal RORSinceJoiningPct;
	
	public ParticipantRORHistoryValueObject() {
	}
	
	/**
	 * The constructor assigns through the setters rather than directly. Any logic later added to a
	 * setter therefore also runs for objects built this way.
	 */
	public ParticipantRORHistoryValueObject(BigDecimal RORCurrentPeriodPct,BigDecimal RORRolling12MonthsPct,
			Date reportPeriodStartDate, Date reportPeriodEndDate,BigDecimal RORSinceJoiningPct) {
		this.setRORCurrentPeriodPct(RORCurrentPeriodPct);
		this.setRORRolling12MonthsPct(RORRolling12MonthsPct);
		this.setReportPeriodStartDate(reportPeriodStartDate);
		this.setReportPeriodEndDate(reportPeriodEndDate);
		this.setRORSinceJoiningPct(RORSinceJoiningPct);
	

	}

	public BigDecimal getRORCurrentPeriodPct() {
		return RORCurrentPeriodPct;
	}

	public void setRORCurrentPeriodPct(BigDecimal RORCurrentPeriodPct) {
		this.RORCurrentPeriodPct = RORCurrentPeriodPct;
	}

	public void setRORRolling12MonthsPct(BigDecimal RORRolling12MonthsPct) {
		this.RORRolling12MonthsPct = RORRolling12MonthsPct;
	}

	public BigDecimal getRORRolling12MonthsPct() {
		return RORRolling12MonthsPct;
	}

	public Date getReportPeriodStartDate() {
		return reportPeriodStartDate;
	}

	public void setReportPeriodStartDate(Date reportPeriodStartDate) {
		this.reportPeriodStartDate = reportPeriodStartDate;
	}

	public Date getReportPeriodEndDate() {
		return reportPeriodEndDate;
	}

	public void setReportPeriodEndDate(Date reportPeriodEndDate) {
		this.reportPeriodEndDate = reportPeriodEndDate;
	}

	public BigDecimal getRORSinceJoiningPct() {
		return RORSinceJoiningPct;
	}

	/**
	 * The parameter name differs from the field, but the value is stored unchanged.
	 */
	public void setRORSinceJoiningPct(BigDecimal since_joining) {
		this.RORSinceJoiningPct = since_joining;
	}

	
}
