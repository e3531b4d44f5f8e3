/*
 * Holds a retirement action plan as display strings: partner retirement age, suggested
 * contribution percentage and amount, current contribution and increase amounts, and projected and
 * revised annual Social Security and retirement income. lastUpdated is stored as raw text and
 * parsed on every read. One read reformats it as a month-day-year string and the other returns a
 * Date. Both parse with the default-locale SimpleDateFormat, so the stored text must match that
 * locale's short date-time pattern to be read.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RetirementActionPlanValueObject implements ValueObject {
	
	/**
	 * All ten fields are Strings that start null; amounts and percentages are not parsed or
	 * rounded by this class.
	 */
	private String partnerRetirementAge = null;
	
	private String suggestedMonthlyContributionPercentage = null;
	
	private String suggestedMonthlyContributionAmount = null;
	
	private String currentMonthlyContribAmt = null;
	
	private String contribMonthlyIncrAmt = null;
	
	private String projAnnualSocSecIncmAmt = null;
	
	private String projAnnualRetireIncmAmt = null;
	
	private String revAnnualSocSecIncmAmt = null;
	
	private String revAnnualRetireIncmAmt = null;
	
	private String lastUpdated = null;

	/**
	 * @return the partnerRetirementAge
	 */
	public String getPartnerRetirementAge() {
		return partnerRetirementAge;
	}

	/**
	 * @param partnerRetirementAge the partnerRetirementAge to set
	 */
	public void setPartnerRetirementAge(String partnerRetirementAge) {
		this.partnerRetirementAge = partnerRetirementAge;
	}
	/**
	 * @return the suggestedMonthlyContributionPercentage
	 */
	public String getSuggestedMonthlyContributionPercentage() {
		return suggestedMonthlyContributionPercentage;
	}

	/**
	 * @param suggestedMonthlyContributionPercentage the suggestedMonthlyContributionPercentage to set
	 */
	public void setSuggestedMonthlyContributionPercentage(String suggestedMonthlyContributionPercentage) {
		this.suggestedMonthlyContributionPercentage = suggestedMonthlyContributionPercentage;
	}
	/**
	 * @return the suggestedMonthlyContributionAmount
	 */
	public String getSuggestedMonthlyContributionAmount() {
		return suggestedMonthlyContributionAmount;
	}

	/**
	 * @param suggestedMonthlyContributionAmount the suggestedMonthlyContributionAmount to set
	 */
	public void setSuggestedMonthlyContributionAmount(String suggestedMonthlyContributionAmount) {
		this.suggestedMonthlyContributionAmount = suggestedMonthlyContributionAmount;
	}
	/**
	 * @return the currentMonthlyContribAmt
	 */
	public String getCurrentMonthlyContribAmt() {
		return currentMonthlyContribAmt;
	}

	/**
	 * @param currentMonthlyContribAmt the currentMonthlyContribAmt to set
	 */
	public void setCurrentMonthlyContribAmt(String currentMonthlyContribAmt) {
		this.currentMonthlyContribAmt = currentMonthlyContribAmt;
	}
	/**
	 * @return the contribMonthlyIncrAmt
	 */
	public String getContribMonthlyIncrAmt() {
		return contribMonthlyIncrAmt;
	}

	/**
	 * @param contribMonthlyIncrAmt the contribMonthlyIncrAmt to set
	 */
	public void setContribMonthlyIncrAmt(String contribMonthlyIncrAmt) {
		this.contribMonthlyIncrAmt = contribMonthlyIncrAmt;
	}
	/**
	 * @return the projAnnualSocSecIncmAmt
	 */
	public String getProjAnnualSocSecIncmAmt() {
		return projAnnualSocSecIncmAmt;
	}

	/**
	 * @param projAnnualSocSecIncmAmt the projAnnualSocSecIncmAmt to set
	 */
	public void setProjAnnualSocSecIncmAmt(String projAnnualSocSecIncmAmt) {
		this.projAnnualSocSecIncmAmt = projAnnualSocSecIncmAmt;
	}
	/**
	 * @return the projAnnualRetireIncmAmt
	 */
	public String getProjAnnualRetireIncmAmt() {
		return projAnnualRetireIncmAmt;
	}

	/**
	 * @param projAnnualRetireIncmAmt the projAnnualRetireIncmAmt to set
	 */
	public void setProjAnnualRetireIncmAmt(String projAnnualRetireIncmAmt) {
		this.projAnnualRetireIncmAmt = projAnnualRetireIncmAmt;
	}
	/**
	 * @return the revAnnualSocSecIncmAmt
	 */
	public String getRevAnnualSocSecIncmAmt() {
		return revAnnualSocSecIncmAmt;
	}

	/**
	 * @param revAnnualSocSecIncmAmt the revAnnualSocSecIncmAmt to set
	 */
	public void setRevAnnualSocSecIncmAmt(String revAnnualSocSecIncmAmt) {
		this.revAnnualSocSecIncmAmt = revAnnualSocSecIncmAmt;
	}
	/**
	 * @return the revAnnualRetireIncmAmt
	 */
	public String getRevAnnualRetireIncmAmt() {
		return revAnnualRetireIncmAmt;
	}

	/**
	 * @param revAnnualRetireIncmAmt the revAnnualRetireIncmAmt to set
	 */
	public void setRevAnnualRetireIncmAmt(String revAnnualRetireIncmAmt) {
		this.revAnnualRetireIncmAmt = revAnnualRetireIncmAmt;
	}
	
	public String getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Maps three outcomes to three results: null when lastUpdated is unset, "" when it cannot be
	 * parsed, and otherwise the reformatted date.
	 */
	public String getLastUpdatedDateString() {
		try {
			// The no-argument SimpleDateFormat uses the default locale's short date and time
			// pattern, so parsing depends on the JVM locale. Text in another layout throws
			// ParseException.
			SimpleDateFormat formatter = new SimpleDateFormat();
			Date lastUpdateDate = null;
			if(lastUpdated == null) {
				return null;
			}
			// parse(String) reads from the start of the text and can stop before the end, so
			// trailing characters after a valid prefix do not cause a failure.
			lastUpdateDate = formatter.parse(lastUpdated);		
			// The same formatter is reused with a new pattern for output. Month and day are padded
			// to two digits. Three y letters print the year as a plain number, so a four-digit
			// year appears in full.
			formatter.applyPattern("MM-dd-yyy");
			return formatter.format(lastUpdateDate);	
		} catch (ParseException pe) {
			// An unparsable value yields an empty string rather than null. Callers testing only
			// for null will see "" for bad data.
			return "";
		}
	}
	
	
	/**
	 * Returns null both when lastUpdated is unset and when it fails to parse, so callers cannot
	 * tell these cases apart. getLastUpdatedDateString keeps them distinct as null and "".
	 */
	public Date getLastUpdatedDate() {
		try {
			// Uses the same locale-dependent default pattern as getLastUpdatedDateString, so both
			// methods accept or reject the same text.
			SimpleDateFormat formatter = new SimpleDateFormat();
			Date lastUpdateDate = null;
			if(lastUpdated == null) {
				return null;
			}
			lastUpdateDate = formatter.parse(lastUpdated);		
			return lastUpdateDate;	
		} catch (ParseException pe) {
			return null;
		}
	}

	/**
	 * Stored as given with no validation; a bad value surfaces only when one of the date getters
	 * parses it.
	 */
	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	
	@Override
	public String toString() {
		// Unlike the other value objects here, every field of this class is printed, with "null"
		// for unset values.
		StringBuffer sb = new StringBuffer("RetirementActionPlan VO==> ");
    	sb.append("partnerRetirementAge:").append(this.partnerRetirementAge).append("; ");
    	sb.append("suggestedMonthlyContributionPercentage:").append(this.suggestedMonthlyContributionPercentage).append("; ");
    	sb.append("suggestedMonthlyContributionAmount:").append(this.suggestedMonthlyContributionAmount).append("; ");
    	sb.append("currentMonthlyContribAmt:").append(this.currentMonthlyContribAmt).append("; ");
    	sb.append("contribMonthlyIncrAmt:").append(this.contribMonthlyIncrAmt).append("; ");
    	sb.append("projAnnualSocSecIncmAmt:").append(this.projAnnualSocSecIncmAmt).append("; ");
    	sb.append("projAnnualRetireIncmAmt:").append(this.projAnnualRetireIncmAmt).append("; ");
    	sb.append("revAnnualSocSecIncmAmt:").append(this.revAnnualSocSecIncmAmt).append("; ");
    	sb.append("revAnnualRetireIncmAmt:").append(this.revAnnualRetireIncmAmt).append("; ");
    	sb.append("lastUpdated:").append(this.lastUpdated).append("; ");
		return sb.toString();
	}
}
