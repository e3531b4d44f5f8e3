/*
 * Carries one participant's life income amount figures (effective and anniversary dates, share,
 * annual and periodic amounts, spousal option and frequency codes) and decides from them whether
 * life income applies to that participant. isLIAAvailableForParticipant relies on
 * getFormatedAnniversaryDate, so the string form of the anniversary date, not the Date object,
 * drives the decision.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.util.render.DateRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

import org.apache.commons.lang.StringUtils;

/**
 * The class contains details of Participant List with Life Income
 * Details data Column.
 *
 */
public class LifeIncomeAmountDetailsVO implements Serializable{

	private String participantId;
    private String liaIndicator;
    /**
     * Both date fields are java.sql.Date because of the import, so callers holding java.util.Date
     * values must convert them before calling the setters.
     */
    private Date effectiveDate;
    private BigDecimal Share;
    private Date anniversaryDate;
    private BigDecimal annualAmount; 
    private BigDecimal periodicAmt;
    private String spousalOptionInd;
    private String frequencyCode;
    
    private static final String LIA_IND_YES= "Y";
    /**
     * Placeholder anniversary date in the same yyyy-MM-dd layout that getFormatedAnniversaryDate
     * asks for; a match means the participant has no real date.
     */
    private static final String NON_APPLICABLE_LIA_DATE = "9999-12-31";
    public static final String BLANK = "";
    
	public String getParticipantId() {
		return participantId;
	}
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}
	public String getLiaIndicator() {
		return liaIndicator;
	}
	public void setLiaIndicator(String liaIndicator) {
		this.liaIndicator = liaIndicator;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public BigDecimal getShare() {
		return Share;
	}
	public void setShare(BigDecimal share) {
		Share = share;
	}

	public Date getAnniversaryDate() {
		return anniversaryDate;
	}
	public void setAnniversaryDate(Date anniversaryDate) {
		this.anniversaryDate = anniversaryDate;
	}
	public BigDecimal getAnnualAmount() {
		return annualAmount;
	}
	public void setAnnualAmount(BigDecimal annualAmount) {
		this.annualAmount = annualAmount;
	}
	public String getSpousalOptionInd() {
		return spousalOptionInd;
	}
	public void setSpousalOptionInd(String spousalOptionInd) {
		this.spousalOptionInd = spousalOptionInd;
	}
	public BigDecimal getPeriodicAmt() {
		return periodicAmt;
	}
	public void setPeriodicAmt(BigDecimal periodicAmt) {
		this.periodicAmt = periodicAmt;
	}
	public String getFrequencyCode() {
		return frequencyCode;
	}
	public void setFrequencyCode(String frequencyCode) {
		this.frequencyCode = frequencyCode;
	}
	
	/**
	 * True when liaIndicator is exactly "Y" (case-sensitive), or when the formatted anniversary
	 * date is non-blank and differs from the placeholder. For example, indicator "N" with a date
	 * formatting as 2031-03-01 gives true, while a null indicator with a null date gives "" and so
	 * false.
	 */
	public boolean isLIAAvailableForParticipant() {
		String date = getFormatedAnniversaryDate();
		return (StringUtils.equals(LIA_IND_YES,getLiaIndicator() ) || (StringUtils.isNotBlank(date) 
				&& !StringUtils.equals(NON_APPLICABLE_LIA_DATE, date)))?true: false;
	}
	
	public String getFormatedAnniversaryDate() {
		// Starts as BLANK so a null anniversary date yields an empty string, which the
		// availability check treats as no date.
		String displayAnniversaryDate = BLANK;
        if (getAnniversaryDate() != null) {
        	displayAnniversaryDate = DateRender.formatByPattern(getAnniversaryDate(), BLANK, "yyyy-MM-dd");
        }
		return displayAnniversaryDate;
	}
}
