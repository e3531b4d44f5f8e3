/*
 * Serializable holder for one set of investment instructions: the fund distributions, whether they
 * are future dated, their start dates and last change date, plus automatic rebalancing settings.
 * The five-argument constructor leaves every rebalancing field null, while the fourteen-argument
 * one fills all of them. Most fields can be changed later through setters, but the distributions
 * array, the current start date and the last change date are fixed at construction. Arrays and
 * dates are stored and returned by reference, so holder and caller share the same objects.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

public class InvestmentInstructions implements Serializable {

	/**
	 * Stored as passed without copying, so changes the caller makes to the array show through
	 * getFundDistributions.
	 */
	private FundDistribution[] fundDistributions;

	/**
	 * Not derived from startDateOfFutureDatedInstructions; the flag and the date are set
	 * independently.
	 */
	private boolean instructionsFutureDated;

	private Date startDateOfFutureDatedInstructions;

	private Date startDateOfCurrentInstructions;

	/**
	 * Kept as a String rather than a Date and passed through without parsing.
	 */
	private String instructionsLastChangeDate;

    // Automatic asset rebalancing
    
    private String autoRebalanceIndicator;
    
    private Date autoRebalanceStartDate;
    
    private Date autoRebalanceEndDate;
    
    private Date nextAutoRebalanceDate;
    
    private Date nextQuarterRebalanceDate;
    
    private Date nextAnnualRebalanceDate;
    
    private String autoRebalanceSource;
    
    private String autoRebalanceCurrentTimeStamp;
    
    /**
     * Kept as a String indicator, unlike the boolean instructionsFutureDated.
     */
    private String ARTransactionPendingIndicator;    
	
    
	/**
	 * Argument order differs from field order: autoRebalanceSource and
	 * autoRebalanceCurrentTimeStamp come between nextAutoRebalanceDate and the quarter and annual
	 * dates. Callers passing Dates by position must follow this list.
	 */
	public InvestmentInstructions(
        FundDistribution[] distributions, 
        boolean instructionsFutureDated,
        Date startDateOfFutureDatedInstructions,
        Date startDateOfCurrentInstructions,
        String instructionsLastChangeDate,
        String autoRebalanceIndicator,
        Date autoRebalanceStartDate,
        Date autoRebalanceEndDate,
        Date nextAutoRebalanceDate,
        String autoRebalanceSource,
        String autoRebalanceCurrentTimeStamp,
        Date nextQuarterRebalanceDate,
        Date nextAnnualRebalanceDate,
        String ARTransactionPendingIndicator) {

		this.fundDistributions = distributions;
		this.instructionsFutureDated = instructionsFutureDated;
		this.startDateOfCurrentInstructions = startDateOfCurrentInstructions;
		this.startDateOfFutureDatedInstructions = 
                startDateOfFutureDatedInstructions;
		this.instructionsLastChangeDate = instructionsLastChangeDate;
		this.autoRebalanceIndicator = autoRebalanceIndicator;
		this.autoRebalanceStartDate = autoRebalanceStartDate;
		this.autoRebalanceEndDate = autoRebalanceEndDate;
		this.autoRebalanceSource = autoRebalanceSource;
		this.autoRebalanceCurrentTimeStamp = autoRebalanceCurrentTimeStamp;
		this.nextAutoRebalanceDate = nextAutoRebalanceDate;
		this.nextQuarterRebalanceDate = nextQuarterRebalanceDate;
		this.nextAnnualRebalanceDate = nextAnnualRebalanceDate;
		this.ARTransactionPendingIndicator = ARTransactionPendingIndicator;
	}
	/**
	 * All nine rebalancing fields stay null here, so getters such as getAutoRebalanceIndicator
	 * return null until their setter is called.
	 */
	public InvestmentInstructions(
		FundDistribution[] distributions,
		boolean instructionsFutureDated,
		Date startDateOfFutureDatedInstructions,
		Date startDateOfCurrentInstructions,
		String instructionsLastChangeDate) {
		this.fundDistributions = distributions;
		this.instructionsFutureDated = instructionsFutureDated;
		this.startDateOfCurrentInstructions = startDateOfCurrentInstructions;
		this.startDateOfFutureDatedInstructions =
			startDateOfFutureDatedInstructions;
		this.instructionsLastChangeDate = instructionsLastChangeDate;
	}

	/**
	 * @return Returns the fundDistributions.
	 */
	public FundDistribution[] getFundDistributions() {
		// Returns the stored array itself, or null if the constructor was given null.
		return fundDistributions;
	}
	/**
	 * @return Returns the instructionsFutureDated.
	 */
	public boolean isInstructionsFutureDated() {
		return instructionsFutureDated;
	}
	/**
	 * @param instructionsFutureDated The instructionsFutureDated to set.
	 */
	public void setInstructionsFutureDated(boolean instructionsFutureDated) {
		this.instructionsFutureDated = instructionsFutureDated;
	}
    /**
	 * @return Returns the instructionsLastChangeDate.
	 */
	public String getInstructionsLastChangeDate() {
		return instructionsLastChangeDate;
	}
	/**
	 * @return Date
	 */
	public Date getStartDateOfCurrentInstructions() {
		return startDateOfCurrentInstructions;
	}
	
	/**
	 * @return Date
	 */
	public Date getStartDateOfFutureDatedInstructions() {
		return startDateOfFutureDatedInstructions;
	}
	
	public void setStartDateOfFutureDatedInstructions(Date date)
	{
		// Updating this date leaves instructionsFutureDated unchanged; callers set the flag
		// separately.
		startDateOfFutureDatedInstructions = date;
	}
    
    
    public String getAutoRebalanceIndicator()
    {
        // Null when the short constructor was used and no setter has run.
        return autoRebalanceIndicator;
    }

    public Date getAutoRebalanceStartDate() {
        return autoRebalanceStartDate;
    }

    public Date getAutoRebalanceEndDate() {
        return autoRebalanceEndDate;
    }

    public Date getNextAutoRebalanceDate() {
        return nextAutoRebalanceDate;
    }

    public Date getNextQuarterRebalanceDate() {
        return nextQuarterRebalanceDate;
    }

    public Date getNextAnnualRebalanceDate() {
        return nextAnnualRebalanceDate;
    }
    
    public String getAutoRebalanceSource(){
        return autoRebalanceSource;
    }

    public String getAutoRebalanceCurrentTimeStamp(){
        return autoRebalanceCurrentTimeStamp;
    }
    
    public String getARTransactionPendingIndicator() {
        return ARTransactionPendingIndicator;
    }
	
    public void setAutoRebalanceIndicator(String value) {
        this.autoRebalanceIndicator = value;
    }

    public void setAutoRebalanceStartDate(Date value) {
        this.autoRebalanceStartDate = value;
    }

    public void setAutoRebalanceEndDate(Date value) {
        this.autoRebalanceEndDate = value;
    }

    public void setNextAutoRebalanceDate(Date value){
        this.nextAutoRebalanceDate = value;
    }

    public void setNextQuarterRebalanceDate(Date value) {
        this.nextQuarterRebalanceDate = value;
    }

    public void setNextAnnualRebalanceDate(Date value) {
        this.nextAnnualRebalanceDate = value;
    }
    
    public void setAutoRebalanceSource(String value){
        this.autoRebalanceSource = value;
    }

    public void setAutoRebalanceCurrentTimeStamp(String value){
        this.autoRebalanceCurrentTimeStamp = value;
    }
    
    /**
     * Only a setter and getter touch this value; no other member here reads it.
     */
    public void setARTransactionPendingIndicator(String value) {
        this.ARTransactionPendingIndicator = value;
    }    
}
