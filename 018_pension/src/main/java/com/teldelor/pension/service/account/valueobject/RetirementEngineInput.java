package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds the participant and optional spouse inputs for the retirement engine. Setters store values
 * as given with no checks, and most BigDecimal fields stay null until set.
 */
public class RetirementEngineInput implements ValueObject {

	private boolean goalSetFlag = false;
	private boolean spouseIncludedFlag = false;
	private BigDecimal earnings = null;
	private BigDecimal socialSecurityBenefit = null;
	/**
	 * Defaults to a single space, not null, so an unset gender still prints as a blank in
	 * toString.
	 */
	private String gender = " ";
	/**
	 * Has no default; getBirthYear and toString both read it, so it must be set before either is
	 * called.
	 */
	private GregorianCalendar birthDate;
	private GregorianCalendar spouseBirthDate;
	private int retirementAge;
	private BigDecimal taxDeferredAmount = null;
	private BigDecimal taxDeferredMonthlyContribution = null;
	private BigDecimal teldelorCurrentBalance = null;
	private BigDecimal teldelorMonthlyCurrentContribution = null;
	private BigDecimal requiredRetirementIncome = null;
	private BigDecimal portfolioExpectedReturn = null;
	private BigDecimal portfolioAnnualStandardDeviation = null;
	private BigDecimal portfolioEquitiesRatio = null;
	/**
	 * Defaults to "00" rather than null until a code is set.
	 */
	private String riskToleranceCode = "00";
	private BigDecimal taxableAmount = null;
	private BigDecimal taxableMonthlyContribution = null;
	/**
	 * Not initialised explicitly, so it starts null like the other amounts; the int ages below
	 * start at 0.
	 */
	private BigDecimal otherRetirementIncome;
	private int otherRetirementAge;
	private BigDecimal spouseEarnings = null;
	private BigDecimal spouseSocialSecurityBenefit = null;
	private String spouseGender;
	/**
	 * Kept as a plain int apart from spouseBirthDate; setting one never updates the other.
	 */
	private int spouseBirthYear;
	private int spouseRetirementAge;
	private BigDecimal spouseTaxDeferredAmount = null;
	private BigDecimal spouseTaxDeferredMonthlyContribution = null;
	private BigDecimal spouseTaxableAmount = null;
	private BigDecimal spouseTaxableMonthlyContribution = null;
	private BigDecimal spouseOtherRetirementIncome;
	private int spouseOtherRetirementAge;
	/**
	 * Null means no loans; toString skips a null array but not a null element inside it.
	 */
	private RetirementEngineLoanData[] outstandingLoans = null;

	/**
	 * RetirementEngineInput default constructor.
	 */
	public RetirementEngineInput() {
		super();
	}

	public boolean isGoalSet() {
		return goalSetFlag;
	}

	/**
	 * @param b -
	 *            boolean value representing whether a retirement goal has been
	 *            set
	 */
	public void setGoalSet(boolean b) {
		goalSetFlag = b;
	}

	/**
	 * Nothing in this class reads the flag; spouse fields are kept and printed whether or not it
	 * is set.
	 */
	public boolean isSpouseIncluded() {
		return spouseIncludedFlag;
	}

	/**
	 * @param b -
	 *            boolean value representing whether a spouse is included
	 */
	public void setSpouseIncluded(boolean b) {
		spouseIncludedFlag = b;
	}

	/**
	 * @return Returns the earnings.
	 */
	public BigDecimal getEarnings() {
		return this.earnings;
	}

	/**
	 * @param earnings -
	 *            The participant earnings to set.
	 */
	public void setEarnings(BigDecimal earnings) {
		this.earnings = earnings;
	}

	public BigDecimal getSocialSecurityBenefit() {
		return socialSecurityBenefit;
	}

	/**
	 * @param decimal -
	 *            Social Security benefit setting (cast as BigDecimal)
	 */
	public void setSocialSecurityBenefit(BigDecimal decimal) {
		socialSecurityBenefit = decimal;
	}

	public String getGender() {
		return gender;
	}

	/**
	 * @param string -
	 *            String representing the gender
	 */
	public void setGender(String string) {
		gender = string;
	}

	/**
	 * @return Birth Year
	 */
	public int getBirthYear() {
		// Throws NullPointerException when birthDate was never set. The year is the calendar's
		// YEAR field as the caller built it.
		return (birthDate.get(Calendar.YEAR));
	}

	public int getRetirementAge() {
		return retirementAge;
	}

	/**
	 * @param i -
	 *            Integer to represent the expected retirement age
	 */
	public void setRetirementAge(int i) {
		retirementAge = i;
	}

	public BigDecimal getTaxDeferredAmount() {
		return taxDeferredAmount;
	}

	/**
	 * @param decimal -
	 *            Amount of participant's tax deferred money (cast as
	 *            BigDecimal)
	 */
	public void setTaxDeferredAmount(BigDecimal decimal) {
		taxDeferredAmount = decimal;
	}

	public BigDecimal getTaxDeferredMonthlyContribution() {
		return taxDeferredMonthlyContribution;
	}

	/**
	 * @param decimal -
	 *            Montly participant's contributions to a tax deferred fund
	 */
	public void setTaxDeferredMonthlyContribution(BigDecimal decimal) {
		taxDeferredMonthlyContribution = decimal;
	}

	/**
	 * @return Returns the requiredRetirementIncome.
	 */
	public BigDecimal getRequiredRetirementIncome() {
		return this.requiredRetirementIncome;
	}

	/**
	 * @param requiredRetirementIncome -
	 *            The requiredRetirementIncome to set.
	 */
	public void setRequiredRetirementIncome(
			BigDecimal requiredRetirementIncome) {
		this.requiredRetirementIncome = requiredRetirementIncome;
	}

	/**
	 * @return Returns the riskToleranceCode.
	 */
	public String getRiskToleranceCode() {
		return this.riskToleranceCode;
	}

	/**
	 * @param riskToleranceCode -
	 *            The riskToleranceCode to set.
	 */
	public void setRiskToleranceCode(String riskToleranceCode) {
		this.riskToleranceCode = riskToleranceCode;
	}

	/**
	 * @return Returns the portfolioExpectedReturn.
	 */
	public BigDecimal getPortfolioExpectedReturn() {
		return portfolioExpectedReturn;
	}

	/**
	 * @param portfolioExpectedReturn -
	 *            The portfolioExpectedReturn to set.
	 */
	public void setPortfolioExpectedReturn(
			BigDecimal portfolioExpectedReturn) {
		this.portfolioExpectedReturn = portfolioExpectedReturn;
	}

	/**
	 * @return Returns the portfolioAnnualStandardDeviation.
	 */
	public BigDecimal getPortfolioAnnualStandardDeviation() {
		return portfolioAnnualStandardDeviation;
	}

	/**
	 * @param portfolioAnnualStandardDeviation -
	 *            The portfolioAnnualStandardDeviation to set.
	 */
	public void setPortfolioAnnualStandardDeviation(
			BigDecimal portfolioAnnualStandardDeviation) {
		this.portfolioAnnualStandardDeviation = portfolioAnnualStandardDeviation;
	}

	/**
	 * @return Returns the portfolioEquitiesRatio.
	 */
	public BigDecimal getPortfolioEquitiesRatio() {
		return this.portfolioEquitiesRatio;
	}

	/**
	 * @param portfolioEquitiesRatio -
	 *            The portfolioEquitiesRatio to set.
	 */
	public void setPortfolioEquitiesRatio(
			BigDecimal portfolioEquitiesRatio) {
		this.portfolioEquitiesRatio = portfolioEquitiesRatio;
	}

	public BigDecimal getTaxableAmount() {
		return taxableAmount;
	}

	/**
	 * @param decimal -
	 *            Participant's amount of taxable money (cast as BigDecimal)
	 */
	public void setTaxableAmount(BigDecimal decimal) {
		taxableAmount = decimal;
	}

	public BigDecimal getTaxableMonthlyContribution() {
		return taxableMonthlyContribution;
	}

	/**
	 * @param decimal -
	 *            Monthly contribution amount toward taxable money (cast as
	 *            BigDeciaml)
	 */
	public void setTaxableMonthlyContribution(BigDecimal decimal) {
		taxableMonthlyContribution = decimal;
	}

	public BigDecimal getTeldelorCurrentBalance() {
		return teldelorCurrentBalance;
	}

	public void setTeldelorCurrentBalance(BigDecimal decimal) {
		teldelorCurrentBalance = decimal;
	}

	public BigDecimal getTeldelorMonthlyCurrentContribution() {
		return teldelorMonthlyCurrentContribution;
	}

	public void setTeldelorMonthlyCurrentContribution(BigDecimal decimal) {
		teldelorMonthlyCurrentContribution = decimal;
	}

	public BigDecimal getOtherRetirementIncome() {
		return otherRetirementIncome;
	}

	public void setOtherRetirementIncome(BigDecimal otherRetirementIncome) {
		this.otherRetirementIncome = otherRetirementIncome;
	}

	public int getOtherRetirementAge() {
		return otherRetirementAge;
	}

	/**
	 * @param i -
	 *            Integer to represent the other retirement age
	 */
	public void setOtherRetirementAge(int i) {
		otherRetirementAge = i;
	}

	/**
	 * @return Returns the spouseEarnings.
	 */
	public BigDecimal getSpouseEarnings() {
		return this.spouseEarnings;
	}

	/**
	 * @param earnings -
	 *            The participant spouse earnings to set.
	 */
	public void setSpouseEarnings(BigDecimal earnings) {
		this.spouseEarnings = earnings;
	}

	public BigDecimal getSpouseSocialSecurityBenefit() {
		return spouseSocialSecurityBenefit;
	}

	/**
	 * @param decimal -
	 *            Social Security benefit setting (cast as BigDecimal)
	 */
	public void setSpouseSocialSecurityBenefit(BigDecimal decimal) {
		spouseSocialSecurityBenefit = decimal;
	}

	public String getSpouseGender() {
		return spouseGender;
	}

	/**
	 * @param string -
	 *            String representing the gender
	 */
	public void setSpouseGender(String string) {
		spouseGender = string;
	}

	public int getSpouseBirthYear() {
		return spouseBirthYear;
	}

	/**
	 * @param d -
	 *            Spouse Birth Year
	 */
	public void setSpouseBirthYear(int d) {
		spouseBirthYear = d;
	}

	public int getSpouseRetirementAge() {
		return spouseRetirementAge;
	}

	/**
	 * @param i -
	 *            Integer to represent the expected retirement age
	 */
	public void setSpouseRetirementAge(int i) {
		spouseRetirementAge = i;
	}

	public BigDecimal getSpouseTaxDeferredAmount() {
		return spouseTaxDeferredAmount;
	}

	/**
	 * @param decimal -
	 *            Amount of participant's tax deferred money (cast as
	 *            BigDecimal)
	 */
	public void setSpouseTaxDeferredAmount(BigDecimal decimal) {
		spouseTaxDeferredAmount = decimal;
	}

	public BigDecimal getSpouseTaxDeferredMonthlyContribution() {
		return spouseTaxDeferredMonthlyContribution;
	}

	/**
	 * @param decimal -
	 *            Montly participant's contributions to a tax deferred fund
	 */
	public void setSpouseTaxDeferredMonthlyContribution(BigDecimal decimal) {
		spouseTaxDeferredMonthlyContribution = decimal;
	}

	public BigDecimal getSpouseTaxableAmount() {
		return spouseTaxableAmount;
	}

	/**
	 * @param decimal -
	 *            Participant's amount of taxable money (cast as BigDecimal)
	 */
	public void setSpouseTaxableAmount(BigDecimal decimal) {
		spouseTaxableAmount = decimal;
	}

	public BigDecimal getSpouseTaxableMonthlyContribution() {
		return spouseTaxableMonthlyContribution;
	}

	/**
	 * @param decimal -
	 *            Monthly contribution amount toward taxable money (cast as
	 *            BigDeciaml)
	 */
	public void setSpouseTaxableMonthlyContribution(BigDecimal decimal) {
		spouseTaxableMonthlyContribution = decimal;
	}

	public BigDecimal getSpouseOtherRetirementIncome() {
		return spouseOtherRetirementIncome;
	}

	public void setSpouseOtherRetirementIncome(
			BigDecimal spouseOtherRetirementIncome) {
		this.spouseOtherRetirementIncome = spouseOtherRetirementIncome;
	}

	public int getSpouseOtherRetirementAge() {
		return spouseOtherRetirementAge;
	}

	/**
	 * @param i -
	 *            Integer to represent the spouse other retirement age
	 */
	public void setSpouseOtherRetirementAge(int i) {
		spouseOtherRetirementAge = i;
	}

	public RetirementEngineLoanData[] getOutstandingLoans() {
		return outstandingLoans;
	}

	/**
	 * @param retirementEngineLoanDataList -
	 *            Array of Loan information data objects
	 */
	public void setOutstandingLoans(RetirementEngineLoanData[] retirementEngineLoanDataList) {
		// Stores the caller's array itself, so later changes to that array show up here.
		outstandingLoans = retirementEngineLoanDataList;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Calls getBirthYear, so this fails with NullPointerException when birthDate is unset.
		// Null amounts print as "null", and spouse fields appear even when no spouse is included.
		RetirementEngineLoanData loanData[];
		StringBuffer buf = new StringBuffer();

		buf.append("goalSet: ");
		buf.append(isGoalSet());
		buf.append(",includeSpouse: ");
		buf.append(isSpouseIncluded());
		buf.append(",earnings: ");
		buf.append(getEarnings());
		buf.append(",SSB: ");
		buf.append(getSocialSecurityBenefit());
		buf.append(",gender: ");
		buf.append(getGender());
		buf.append(",birth year: ");
		buf.append(getBirthYear());
		buf.append(",retirement age: ");
		buf.append(getRetirementAge());
		buf.append(",tax deferred amount: ");
		buf.append(getTaxDeferredAmount());
		buf.append(",tax deferred monthly contribution: ");
		buf.append(getTaxDeferredMonthlyContribution());
		buf.append(",required retirement income: ");
		buf.append(getRequiredRetirementIncome());
		buf.append(",portfolio expected return: ");
		buf.append(getPortfolioExpectedReturn());
		buf.append(",portfolio annual standard deviation: ");
		buf.append(getPortfolioAnnualStandardDeviation());
		buf.append(",portfolio equities ratio: ");
		buf.append(getPortfolioEquitiesRatio());
		buf.append(",risk tolerance code: ");
		buf.append(getRiskToleranceCode());
		buf.append(",taxable amount: ");
		buf.append(getTaxableAmount());
		buf.append(",taxable monthly contribution: ");
		buf.append(getTaxableMonthlyContribution());
		buf.append(",other retirement income: ");
		buf.append(getOtherRetirementIncome());
		buf.append(",other retirement age: ");
		buf.append(getOtherRetirementAge());
		buf.append(",spouse earnings: ");
		buf.append(getSpouseEarnings());
		buf.append(",spouse SSB: ");
		buf.append(getSpouseSocialSecurityBenefit());
		buf.append(",spouse gender: ");
		buf.append(getSpouseGender());
		buf.append(",spouse birth year: ");
		// Printed from the int field, not from spouseBirthDate.
		buf.append(getSpouseBirthYear());
		buf.append(",spouse retirement age: ");
		buf.append(getSpouseRetirementAge());
		buf.append(",spouse tax deferred amount: ");
		buf.append(getSpouseTaxDeferredAmount());
		buf.append(",spouse tax deferred monthly contribution: ");
		buf.append(getSpouseTaxDeferredMonthlyContribution());
		buf.append(",spouse taxable amount: ");
		buf.append(getSpouseTaxableAmount());
		buf.append(",spouse taxable monthly contribution: ");
		buf.append(getSpouseTaxableMonthlyContribution());
		buf.append(",spouse other retirement income: ");
		buf.append(getSpouseOtherRetirementIncome());
		buf.append(",spouse other retirement age: ");
		buf.append(getSpouseOtherRetirementAge());

		// Loans are labelled by zero-based index, e.g. ",loan 0:amount: ..." for the first entry.
		loanData = getOutstandingLoans();
		// The null check sits in the loop condition, so a null array gives no loan output and no
		// error.
		for (int i = 0; (loanData != null) && (i < loanData.length); i++) {
			buf.append(",loan ");
			buf.append(i);
			buf.append(":amount: ");
			buf.append(loanData[i].getLoanAmount());
			buf.append(",interest rate: ");
			buf.append(loanData[i].getInterestRate());
			buf.append(",monthly payment: ");
			buf.append(loanData[i].getMonthlyPayment());
			buf.append(",monthly payments left: ");
			buf.append(loanData[i].getNumberOfRemainingMonthlyPayments());
			buf.append(",is new loan: ");
			buf.append(loanData[i].isNewLoan());
		}

		return (buf.toString());
	}

	public GregorianCalendar getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(GregorianCalendar birthDate) {
		// Keeps the caller's calendar object; changing it afterwards changes what getBirthYear
		// returns.
		this.birthDate = birthDate;
	}

	public GregorianCalendar getSpouseBirthDate() {
		return spouseBirthDate;
	}

	public void setSpouseBirthDate(GregorianCalendar spouseBirthDate) {
		this.spouseBirthDate = spouseBirthDate;
	}

}
