package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;

/**
 * This class represents a retirement-calculator input-data object.
 *  It is populated and configured before
 * a projection is calculated.
 * 
 */
public class Retiree implements Serializable {

    /**
     * Fields not passed to a constructor keep these defaults. retirementAge and
     * retirementGoalAmount are set only through their setters and read 0 until then.
     */
    private double annualIncome = 0.0;
	private GregorianCalendar birthDate = null;
	/**
	 * An unset gender reads as UNKNOWN_GENDER, which is 2, not 0.
	 */
	private int gender = RetirementEngineConstants.UNKNOWN_GENDER;
	private double ssb = 0.0;
	private AdditionalSavings additionalSavings = null;
	private Collection loans = null;
	/**
	 * Starts at the UNDEFINED_VALUE sentinel (-9999.99), so an unset amount can be told apart from
	 * a real 0 percent. Test against the constant, not against zero.
	 */
	private double hypotheticalContributionAmount = RetirementEngineConstants.UNDEFINED_VALUE;
	private short retirementAge;
	private double retirementGoalAmount;

	/**
	 * Contructor overload .
	 * @param additionalSavings - an AdditionalSavings containing any additional savings type data.
	 */
	public Retiree(AdditionalSavings additionalSavings) {
        
        // Starts with an empty list, so getLoans, addLoan and toString never meet a null loans
        // field.
        this.loans = new ArrayList();
        this.additionalSavings = additionalSavings;
	}

	/**
	 * Contructor overload.
	 * @param annualIncome - a double containing last year's annual income.
	 * @param birthDate - a GregorianCalendar containing the participant's birthday.
	 * @param gender - an int representing the participant's gender.
	 * @param ssb - a double containing the participant's Social Security Benefit.
	 * @param additionalSavings - an AdditionalSavings containing any additional savings type data.
	 * @param loans - a Collection containing the participant's currently outstanding loans.
	 * @param hypotheticalContributionAmount - a double containing the hypothetical contribution
	 *            amount for the contribution slider user case, expressed as a percentage.
	 */
	public Retiree(double annualIncome,
			GregorianCalendar birthDate, int gender, double ssb,
			AdditionalSavings additionalSavings, Collection loans,
			double hypotheticalContributionAmount) {

		this.annualIncome = annualIncome;
		this.birthDate = birthDate;
		this.gender = gender;
		this.ssb = ssb;
		this.additionalSavings = additionalSavings;
		// Copies the caller's collection, so later changes to it do not reach this retiree. A null
		// collection throws NullPointerException here.
		this.loans = new ArrayList(loans);
		this.hypotheticalContributionAmount = hypotheticalContributionAmount;
	}
    
    /**
     * Gets the value of this instance's annualIncome attribute.
     * @return double - containing last year's annual income.
     */
    public double getAnnualIncome() {
        return annualIncome;
    }
    /**
     * Sets this instance's annualIncome attribute.
     * @param annualIncome - a double containing last year's annual income.
     */
    public void setAnnualIncome(double annualIncome) {
        this.annualIncome = annualIncome;
    }
    /**
     * Gets the value of this instance's birthDate attribute.
     * @return GregorianCalendar - containing the participant's birthday.
     */    
    public GregorianCalendar getBirthDate() {
        // Returns the stored calendar itself, so changing it changes this retiree's birth date.
        return birthDate;
    }
    /**
     * Sets this instance's birthDate attribute.
     * @param birthDate - a GregorianCalendar containing the participant's birthday.
     */
    public void setBirthDate(GregorianCalendar birthDate) {
        this.birthDate = birthDate;
    }
    /**
     * Gets the value of this instance's gender attribute.
     * @return int - an integer representing the participant's gender.
     */   
    public int getGender() {
        return gender;
    }
    /**
     * Sets this instance's gender attribute.
     * @param gender - an int representing the participant's gender.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }
    /**
     * Gets the value of this instance's ssb attribute.
     * @return double - a double containing the approximate Social Security Benefit at
     *            the participant's retirement age.
     */ 
    public double getSsb() {
        return ssb;
    }
    /**
     * Sets the value of this instance's ssb attribute.
     * @param ssb - a double containing the approximate Social Security Benefit at
     *            the participant's retirement age.
     */
    public void setSsb(double ssb) {
        this.ssb = ssb;
    }
    /**
     * Gets the value of this instance's additionalSavings attribute.
     * @return AdditionalSavings - an AdditionalSavings describing the participant's additional 
     *            savings type data.
     */ 
    public AdditionalSavings getAdditionalSavings() {
        return additionalSavings;
    }
    /**
     * Gets the value of this instance's hypotheticalContributionAmount attribute.
     * @return double - a double containing the hypothetical contribution amount for the contribution 
	 *            slider user case, expressed as a percentage.
	 */ 
	public double getHypotheticalContributionAmount() {
        return this.hypotheticalContributionAmount;
    }	
    /**
     * Sets the value of this instance's hypotheticalContributionAmount attribute.
     * @param hypotheticalContributionAmount - a double containing the hypothetical 
     * contribution amount for the contribution slider user case, expressed as a percentage.
     */ 
	public void setHypotheticalContributionAmount(double hypotheticalContributionAmount) {
        this.hypotheticalContributionAmount = hypotheticalContributionAmount;
    }        
	/**
     * Gets the value of this instance's loans attribute.
     * @return Collection - a collection of Loan objects representing the 
     *            participant's loan outstanding.
     */ 
	public Collection getLoans() {
        // Returns the internal list, so callers that add or remove elements change this retiree's
        // loans.
        return loans;
    }
    /**
     * Adds the given loans to this instance's loans attribute.
     * @param loans - a collection of Loan objects representing the 
     *            participant's loan outstanding.
     */ 
	public void setLoans(Collection loans) {
        // Appends rather than replaces: two calls with the same two loans leave four entries. A
        // null argument throws NullPointerException.
        this.loans.addAll(loans);
    }
	/**
     * Adds a Loan object to a Collection containing other loan objects 
     * representing the participant's loanOutstanding.
     * @param loan - a Loan object representing the participant's loan outstanding.
     */
	public void addLoan(Loan loan) {
        // Duplicates are not checked, so the same loan added twice is held twice.
        this.loans.add(loan);
    }
	public short getRetirementAge() {
		return retirementAge;
	}
	public void setRetirementAge(short retirementAge) {
		this.retirementAge = retirementAge;
	}
	public double getRetirementGoalAmount() {
		return retirementGoalAmount;
	}
	public void setRetirementGoalAmount(double retirementGoalAmount) {
		this.retirementGoalAmount = retirementGoalAmount;
	}	
	/**
     * Gets a String representation of the retiree-input data .
     * @return String - this object encoded as a String 
     */
	public String toString() {

		StringBuffer str = new StringBuffer("Retiree Data->");
		str.append("annualIncome=" + this.annualIncome);
		// birthDate is still null after the single-argument constructor, hence the guard.
		str.append(",birthDate=" + ((birthDate!=null)?birthDate.getTime().toString():"NOT-SET"));
		str.append(",gender=" + this.gender);
		str.append(",ssb=" + this.ssb);
		str.append(",additionalSavings=" + this.additionalSavings);
		int loanCount = loans.size();
		if(loanCount > 0)
		{
			Object loanArray[] = loans.toArray();
			for(int i = 0; i < loanCount; i ++ )
			{
				// Every element must be a Loan. The cast throws ClassCastException for anything
				// else, and setLoans with a raw Collection does not prevent that.
				str.append(",loan["+i+"]" + (Loan) loanArray[i]);
			}
			
		} else
		{
			str.append(",loans=" + "NO-LOAN" );
		}
		str.append(",hypotheticalContributionAmount=" + hypotheticalContributionAmount);
		str.append(",retirementAge=" + retirementAge);
		str.append(",retirementGoalAmount=" + retirementGoalAmount);
		return str.toString();
	}

}
