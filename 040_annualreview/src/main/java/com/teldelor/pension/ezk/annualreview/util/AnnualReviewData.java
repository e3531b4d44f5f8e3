package com.teldelor.pension.ezk.annualreview.util;

import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;

import java.io.Serializable;
import java.util.Date;

/**
 * Contains the parameters required to perform annual review calculations.
 */
@SuppressWarnings("serial")
public class AnnualReviewData implements Serializable {
	/**
	 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
	 * removing or retyping a field changes it, and copies serialized before the change will no
	 * longer read back.
	 */
	private int _contractId;
	/**
	 * Participant and profile ids are held as double. In toString they print with a decimal part,
	 * for example 123 prints as 123.0. From 10,000,000 upward they switch to exponent form, so
	 * 12345678 prints as 1.2345678E7.
	 */
	private double _participantId;
	private double _profileId;
	private String _retirementLifestyle;
	private double _retirementGoal;
	private double _currentMonthlyContribution;
	private double _currentMonthlyBalance;
	private String _riskTolerance;
	private double _annualSalary;
	private String _includePartnerInd;
	private Date _spouseDOB;
	private Date _DOB;
	private double _spouseAnnualSalary;
	private double _taxDeferredAnnualContribution;
	private double _taxDeferredCurrentBalance;
	private double _taxableAnnualContribution;
	private double _taxableCurrentBalance;
	private double _otherRetirementIncome;
	/**
	 * Ages are held as short. A caller with an int must cast it, and a value above 32767 wraps to
	 * a negative number.
	 */
	private short _otherRetirementIncomeStartAge;
	private double _spouseTaxDeferredAnnualContribution;
	private double _spouseTaxDeferredCurrentBalance;
	private double _spouseTaxableAnnualContribution;
	private double _spouseTaxableCurrentBalance;
	private double _spouseOtherRetirementIncome;
	private short _spouseOtherRetirementIncomeStartAge;
	private String _loanOutstandingInd;
	private String _groupFieldOffice;
	private String _gender;
	private String _spouseGender;
	private RetirementEngineLoanData[] _loans;
	private Date _asOfDate;
	private short _retirementAge;
	private double _suggestedMonthlyContribution;
	private double _absoluteContributionDifference;
	private String _increaseOrDecreaseFlag;
	private double _projectedAnnualIncome;
	private double _projectedSSB;
	private short _age;
	private double _spouseSSB;
	private short _spouseRetirementAge;
	private String _annualReviewStatusCode;
	private String _gap;
	private double _reRorPercent;
	/**
	 * Unlike the fields above, these six have package access. Other classes in this package can
	 * read or write them directly without going through the accessors.
	 */
	double _houseTaxDeferredCurrentBalance;
	double _houseTaxDeferredAnnualContribution;
	double _houseTaxableCurrentBalance;
	double _houseTaxableAnnualContribution;
	double _projectedHouseSSB;
	double _projectedContributionSavings;
	
	/**
	 * Builds a multi-line dump with one "Label = value" line per field, followed by the loans.
	 * Null Strings and Dates print as the word null rather than failing.
	 */
	@Override
	public String toString() {
		StringBuffer strBuff = new StringBuffer();
		// Values are joined by string concatenation, so each primitive uses its default text form.
		// A double of 2000 prints as 2000.0, and a short prints as a plain integer.
		strBuff.append("ContractId = " + _contractId+"\n");
		strBuff.append("ParticipantId = " + _participantId+"\n");
		strBuff.append("ProfileId = " + _profileId+"\n");
		strBuff.append("RetirementLifestyle = " + _retirementLifestyle+"\n");
		strBuff.append("RetirementGoal = " + _retirementGoal+"\n");
		strBuff.append("CurrentMonthlyContribution = " + _currentMonthlyContribution+"\n");
		strBuff.append("CurrentMonthlyBalance = " + _currentMonthlyBalance+"\n");
		strBuff.append("RiskTolerance = " + _riskTolerance+"\n");
		strBuff.append("AnnualSalary = " + _annualSalary+"\n");
		strBuff.append("IncludePartnerInd = " + _includePartnerInd+"\n");
		// DOB is listed before SpouseDOB even though the fields are declared the other way round.
		// Dates print through Date.toString, in the JVM default time zone.
		strBuff.append("DOB = " + _DOB+"\n");
		strBuff.append("SpouseDOB = " + _spouseDOB+"\n");
		strBuff.append("SpouseAnnualSalary = " + _spouseAnnualSalary+"\n");
		strBuff.append("TaxDeferredAnnualContribution = " + _taxDeferredAnnualContribution+"\n");
		strBuff.append("TaxDeferredCurrentBalance = " + _taxDeferredCurrentBalance+"\n");
		strBuff.append("TaxableAnnualContribution = " + _taxableAnnualContribution+"\n");
		strBuff.append("TaxableCurrentBalance = " + _taxableCurrentBalance+"\n");
		strBuff.append("OtherRetirementIncome = " + _otherRetirementIncome+"\n");
		strBuff.append("OtherRetirementIncomeStartAge = " + _otherRetirementIncomeStartAge+"\n");
		strBuff.append("SpouseTaxDeferredAnnualContribution = " + _spouseTaxDeferredAnnualContribution+"\n");
		strBuff.append("SpouseTaxDeferredCurrentBalance = " + _spouseTaxDeferredCurrentBalance+"\n");
		strBuff.append("SpouseTaxableAnnualContribution = " + _spouseTaxableAnnualContribution+"\n");
		strBuff.append("SpouseTaxableCurrentBalance = " + _spouseTaxableCurrentBalance+"\n");
		strBuff.append("SpouseOtherRetirementIncome = " + _spouseOtherRetirementIncome+"\n");
		strBuff.append("SpouseOtherRetirementIncomeStartAge = " + _spouseOtherRetirementIncomeStartAge+"\n");
		strBuff.append("LoanOutstandingInd = " + _loanOutstandingInd+"\n");
		strBuff.append("GroupFieldOffice = " + _groupFieldOffice+"\n");
		strBuff.append("Gender = " + _gender+"\n");
		strBuff.append("SpouseGender = " + _spouseGender+"\n");
		strBuff.append("AsOfDate = " + _asOfDate+"\n");
		strBuff.append("RetirementAge = " + _retirementAge+"\n");
		strBuff.append("SuggestedMonthlyContribution = " + _suggestedMonthlyContribution+"\n");
		strBuff.append("AbsoluteContributionDifference = " + _absoluteContributionDifference+"\n");
		strBuff.append("IncreaseOrDecreaseFlag = " + _increaseOrDecreaseFlag+"\n");
		strBuff.append("ProjectedAnnualIncome = " + _projectedAnnualIncome+"\n");
		// Not every label matches its field name. _projectedSSB prints as ProjectSSB, _gap as GAP
		// and _reRorPercent as RERORPercent. A search of logged output must use the printed
		// labels.
		strBuff.append("ProjectSSB = " + _projectedSSB+"\n");
		strBuff.append("Age = " + _age+"\n");
		strBuff.append("SpouseSSB = " + _spouseSSB+"\n");
		strBuff.append("SpouseRetirementAge = " + _spouseRetirementAge+"\n");
		strBuff.append("AnnualReviewStatusCode = " + _annualReviewStatusCode+"\n");
		strBuff.append("GAP = " + _gap+"\n");
		strBuff.append("RERORPercent = " + _reRorPercent+"\n");
		strBuff.append("HouseTaxDeferredCurrentBalance = " + _houseTaxDeferredCurrentBalance+"\n");
		strBuff.append("HouseTaxDeferredAnnualContribution = " + _houseTaxDeferredAnnualContribution+"\n");
		strBuff.append("HouseTaxableCurrentBalance = " + _houseTaxableCurrentBalance+"\n");
		strBuff.append("HouseTaxableAnnualContribution = " + _houseTaxableAnnualContribution+"\n");
		strBuff.append("ProjectedHouseSSB = " + _projectedHouseSSB+"\n");
		strBuff.append("ProjectedContributionSavings = " + _projectedContributionSavings+"\n");

		// No newline follows this header, so the first loan's text starts on the same line. With a
		// null or empty array the output ends right after the header.
		strBuff.append("****Loans****");
		if(_loans != null) {
			for(int i = 0; i < _loans.length; i++) {
				// Null entries are skipped rather than printed. The number of loans in the output
				// can therefore be smaller than the array length.
				if(_loans[i] != null) {
					// Each loan is rendered through its own toString and followed by a newline.
					strBuff.append(_loans[i]+"\n");				
				}
			}
		}
		return strBuff.toString();
	}
	
	/**
	 * @param contractId the _contractId to set
	 */
	public void setContractId(int contractId) {
		_contractId = contractId;
	}
	/**
	 * @return the _contractId
	 */
	public int getContractId() {
		return _contractId;
	}
	/**
	 * @param participantId the _participantId to set
	 */
	public void setParticipantId(double participantId) {
		_participantId = participantId;
	}
	/**
	 * @return the _participantId
	 */
	public double getParticipantId() {
		return _participantId;
	}
	/**
	 * @param profileId the _profileId to set
	 */
	public void setProfileId(double profileId) {
		_profileId = profileId;
	}
	/**
	 * @return the _profileId
	 */
	public double getProfileId() {
		return _profileId;
	}
	/**
	 * @param retirementLifestyle the _retirementLifestyle to set
	 */
	public void setRetirementLifestyle(String retirementLifestyle) {
		_retirementLifestyle = retirementLifestyle;
	}
	/**
	 * @return the _retirementLifestyle
	 */
	public String getRetirementLifestyle() {
		return _retirementLifestyle;
	}
	/**
	 * @param retirementGoal the _retirementGoal to set
	 */
	public void setRetirementGoal(double retirementGoal) {
		_retirementGoal = retirementGoal;
	}
	/**
	 * @return the _retirementGoal
	 */
	public double getRetirementGoal() {
		return _retirementGoal;
	}
	/**
	 * @param currentMonthlyContribution the _currentMonthlyContribution to set
	 */
	public void setCurrentMonthlyContribution(double currentMonthlyContribution) {
		_currentMonthlyContribution = currentMonthlyContribution;
	}
	/**
	 * @return the _currentMonthlyContribution
	 */
	public double getCurrentMonthlyContribution() {
		return _currentMonthlyContribution;
	}
	/**
	 * @param currentMonthlyBalance the _currentMonthlyBalance to set
	 */
	public void setCurrentMonthlyBalance(double currentMonthlyBalance) {
		_currentMonthlyBalance = currentMonthlyBalance;
	}
	/**
	 * @return the _currentMonthlyBalance
	 */
	public double getCurrentMonthlyBalance() {
		return _currentMonthlyBalance;
	}
	/**
	 * @param riskTolerance the _riskTolerance to set
	 */
	public void setRiskTolerance(String riskTolerance) {
		_riskTolerance = riskTolerance;
	}
	/**
	 * @return the _riskTolerance
	 */
	public String getRiskTolerance() {
		return _riskTolerance;
	}
	/**
	 * @param annualSalary the _annualSalary to set
	 */
	public void setAnnualSalary(double annualSalary) {
		_annualSalary = annualSalary;
	}
	/**
	 * @return the _annualSalary
	 */
	public double getAnnualSalary() {
		return _annualSalary;
	}
	/**
	 * @param includePartnerInd the _includePartnerInd to set
	 */
	public void setIncludePartnerInd(String includePartnerInd) {
		_includePartnerInd = includePartnerInd;
	}
	/**
	 * @return the _includePartnerInd
	 */
	public String getIncludePartnerInd() {
		return _includePartnerInd;
	}
	/**
	 * @param DOB the _DOB to set
	 */
	public void setDOB(Date DOB) {
		// By the JavaBeans naming rule this property is called DOB, with its capitals kept,
		// because the name after get/set starts with two upper-case letters.
		_DOB = DOB;
	}
	/**
	 * @return the _DOB
	 */
	public Date getDOB() {
		return _DOB;
	}
	/**
	 * @param spouseDOB the _spouseDOB to set
	 */
	public void setSpouseDOB(Date spouseDOB) {
		_spouseDOB = spouseDOB;
	}
	/**
	 * @return the _spouseDOB
	 */
	public Date getSpouseDOB() {
		return _spouseDOB;
	}
	/**
	 * @param spouseAnnualSalary the _spouseAnnualSalary to set
	 */
	public void setSpouseAnnualSalary(double spouseAnnualSalary) {
		_spouseAnnualSalary = spouseAnnualSalary;
	}
	/**
	 * @return the _spouseAnnualSalary
	 */
	public double getSpouseAnnualSalary() {
		return _spouseAnnualSalary;
	}
	/**
	 * @param taxDeferredAnnualContribution the _taxDeferredAnnualContribution to set
	 */
	public void setTaxDeferredAnnualContribution(
			double taxDeferredAnnualContribution) {
		_taxDeferredAnnualContribution = taxDeferredAnnualContribution;
	}
	/**
	 * @return the _taxDeferredAnnualContribution
	 */
	public double getTaxDeferredAnnualContribution() {
		return _taxDeferredAnnualContribution;
	}
	/**
	 * @param taxDeferredCurrentBalance the _taxDeferredCurrentBalance to set
	 */
	public void setTaxDeferredCurrentBalance(double taxDeferredCurrentBalance) {
		_taxDeferredCurrentBalance = taxDeferredCurrentBalance;
	}
	/**
	 * @return the _taxDeferredCurrentBalance
	 */
	public double getTaxDeferredCurrentBalance() {
		return _taxDeferredCurrentBalance;
	}
	/**
	 * @param taxableAnnualContribution the _taxableAnnualContribution to set
	 */
	public void setTaxableAnnualContribution(double taxableAnnualContribution) {
		_taxableAnnualContribution = taxableAnnualContribution;
	}
	/**
	 * @return the _taxableAnnualContribution
	 */
	public double getTaxableAnnualContribution() {
		return _taxableAnnualContribution;
	}
	/**
	 * @param taxableCurrentBalance the _taxableCurrentBalance to set
	 */
	public void setTaxableCurrentBalance(double taxableCurrentBalance) {
		_taxableCurrentBalance = taxableCurrentBalance;
	}
	/**
	 * @return the _taxableCurrentBalance
	 */
	public double getTaxableCurrentBalance() {
		return _taxableCurrentBalance;
	}
	/**
	 * @param otherRetirementIncome the _otherRetirementIncome to set
	 */
	public void setOtherRetirementIncome(double otherRetirementIncome) {
		_otherRetirementIncome = otherRetirementIncome;
	}
	/**
	 * @return the _otherRetirementIncome
	 */
	public double getOtherRetirementIncome() {
		return _otherRetirementIncome;
	}
	/**
	 * @param otherRetirementIncomeStartAge the _otherRetirementIncomeStartAge to set
	 */
	public void setOtherRetirementIncomeStartAge(
			short otherRetirementIncomeStartAge) {
		_otherRetirementIncomeStartAge = otherRetirementIncomeStartAge;
	}
	/**
	 * @return the _otherRetirementIncomeStartAge
	 */
	public short getOtherRetirementIncomeStartAge() {
		return _otherRetirementIncomeStartAge;
	}
	/**
	 * @param spouseTaxDeferredAnnualContribution the _spouseTaxDeferredAnnualContribution to set
	 */
	public void setSpouseTaxDeferredAnnualContribution(
			double spouseTaxDeferredAnnualContribution) {
		_spouseTaxDeferredAnnualContribution = spouseTaxDeferredAnnualContribution;
	}
	/**
	 * @return the _spouseTaxDeferredAnnualContribution
	 */
	public double getSpouseTaxDeferredAnnualContribution() {
		return _spouseTaxDeferredAnnualContribution;
	}
	/**
	 * @param spouseTaxDeferredCurrentBalance the _spouseTaxDeferredCurrentBalance to set
	 */
	public void setSpouseTaxDeferredCurrentBalance(
			double spouseTaxDeferredCurrentBalance) {
		_spouseTaxDeferredCurrentBalance = spouseTaxDeferredCurrentBalance;
	}
	/**
	 * @return the _spouseTaxDeferredCurrentBalance
	 */
	public double getSpouseTaxDeferredCurrentBalance() {
		return _spouseTaxDeferredCurrentBalance;
	}
	/**
	 * @param spouseTaxableAnnualContribution the _spouseTaxableAnnualContribution to set
	 */
	public void setSpouseTaxableAnnualContribution(
			double spouseTaxableAnnualContribution) {
		_spouseTaxableAnnualContribution = spouseTaxableAnnualContribution;
	}
	/**
	 * @return the _spouseTaxableAnnualContribution
	 */
	public double getSpouseTaxableAnnualContribution() {
		return _spouseTaxableAnnualContribution;
	}
	/**
	 * @param spouseTaxableCurrentBalance the _spouseTaxableCurrentBalance to set
	 */
	public void setSpouseTaxableCurrentBalance(
			double spouseTaxableCurrentBalance) {
		_spouseTaxableCurrentBalance = spouseTaxableCurrentBalance;
	}
	/**
	 * @return the _spouseTaxableCurrentBalance
	 */
	public double getSpouseTaxableCurrentBalance() {
		return _spouseTaxableCurrentBalance;
	}
	/**
	 * @param spouseOtherRetirementIncome the _spouseOtherRetirementIncome to set
	 */
	public void setSpouseOtherRetirementIncome(
			double spouseOtherRetirementIncome) {
		_spouseOtherRetirementIncome = spouseOtherRetirementIncome;
	}
	/**
	 * @return the _spouseOtherRetirementIncome
	 */
	public double getSpouseOtherRetirementIncome() {
		return _spouseOtherRetirementIncome;
	}
	/**
	 * @param spouseOtherRetirementIncomeStartAge the _spouseOtherRetirementIncomeStartAge to set
	 */
	public void setSpouseOtherRetirementIncomeStartAge(
			short spouseOtherRetirementIncomeStartAge) {
		_spouseOtherRetirementIncomeStartAge = spouseOtherRetirementIncomeStartAge;
	}
	/**
	 * @return the _spouseOtherRetirementIncomeStartAge
	 */
	public short getSpouseOtherRetirementIncomeStartAge() {
		return _spouseOtherRetirementIncomeStartAge;
	}
	/**
	 * @param loanOutstandingInd the _loanOutstandingInd to set
	 */
	public void setLoanOutstandingInd(String loanOutstandingInd) {
		_loanOutstandingInd = loanOutstandingInd;
	}
	/**
	 * @return the _loanOutstandingInd
	 */
	public String getLoanOutstandingInd() {
		return _loanOutstandingInd;
	}
	/**
	 * @param groupFieldOffice the _groupFieldOffice to set
	 */
	public void setGroupFieldOffice(String groupFieldOffice) {
		_groupFieldOffice = groupFieldOffice;
	}
	/**
	 * @return the _groupFieldOffice
	 */
	public String getGroupFieldOffice() {
		return _groupFieldOffice;
	}
	/**
	 * @param gender the _gender to set
	 */
	public void setGender(String gender) {
		_gender = gender;
	}
	/**
	 * @return the _gender
	 */
	public String getGender() {
		return _gender;
	}
	/**
	 * @param spouseGender the _spouseGender to set
	 */
	public void setSpouseGender(String spouseGender) {
		_spouseGender = spouseGender;
	}
	/**
	 * @return the _spouseGender
	 */
	public String getSpouseGender() {
		return _spouseGender;
	}
	/**
	 * @param loans the _loans to set
	 */
	public void setLoans(RetirementEngineLoanData[] loans) {
		// The array is kept as passed, not copied. Later changes the caller makes to its elements
		// show up here and in toString.
		_loans = loans;
	}
	/**
	 * @return the _loans
	 */
	public RetirementEngineLoanData[] getLoans() {
		// The held array itself is returned. Writing into it changes this object's loans.
		return _loans;
	}
	/**
	 * @param asOfDate the _asOfDate to set
	 */
	public void setAsOfDate(Date asOfDate) {
		// The Date is stored by reference, so a later change to the caller's Date also changes
		// this value.
		_asOfDate = asOfDate;
	}
	/**
	 * @return the _asOfDate
	 */
	public Date getAsOfDate() {
		return _asOfDate;
	}
	/**
	 * @param retirementAge the _retirementAge to set
	 */
	public void setRetirementAge(short retirementAge) {
		_retirementAge = retirementAge;
	}
	/**
	 * @return the _retirementAge
	 */
	public short getRetirementAge() {
		return _retirementAge;
	}
	/**
	 * @param suggestedMonthlyContribution the _suggestedMonthlyContribution to set
	 */
	public void setSuggestedMonthlyContribution(
			double suggestedMonthlyContribution) {
		_suggestedMonthlyContribution = suggestedMonthlyContribution;
	}
	/**
	 * @return the _suggestedMonthlyContribution
	 */
	public double getSuggestedMonthlyContribution() {
		return _suggestedMonthlyContribution;
	}
	/**
	 * @param absoluteContributionDifference the _absoluteContributionDifference to set
	 */
	public void setAbsoluteContributionDifference(
			double absoluteContributionDifference) {
		_absoluteContributionDifference = absoluteContributionDifference;
	}
	/**
	 * @return the _absoluteContributionDifference
	 */
	public double getAbsoluteContributionDifference() {
		return _absoluteContributionDifference;
	}
	/**
	 * @param increaseOrDecreaseFlag the _increaseOrDecreaseFlag to set
	 */
	public void setIncreaseOrDecreaseFlag(String increaseOrDecreaseFlag) {
		_increaseOrDecreaseFlag = increaseOrDecreaseFlag;
	}
	/**
	 * @return the _increaseOrDecreaseFlag
	 */
	public String getIncreaseOrDecreaseFlag() {
		return _increaseOrDecreaseFlag;
	}
	/**
	 * @param projectedAnnualIncome the _projectedAnnualIncome to set
	 */
	public void setProjectedAnnualIncome(double projectedAnnualIncome) {
		_projectedAnnualIncome = projectedAnnualIncome;
	}
	/**
	 * @return the _projectedAnnualIncome
	 */
	public double getProjectedAnnualIncome() {
		return _projectedAnnualIncome;
	}
	/**
	 * @param projectedSSB the _projectedSSB to set
	 */
	public void setProjectedSSB(double projectedSSB) {
		_projectedSSB = projectedSSB;
	}
	/**
	 * @return the _projectedSSB
	 */
	public double getProjectedSSB() {
		return _projectedSSB;
	}
	/**
	 * @param age the _age to set
	 */
	public void setAge(short age) {
		_age = age;
	}
	/**
	 * @return the _age
	 */
	public short getAge() {
		return _age;
	}
	/**
	 * @param spouseSSB the _spouseSSB to set
	 */
	public void setSpouseSSB(double spouseSSB) {
		_spouseSSB = spouseSSB;
	}
	/**
	 * @return the _spouseSSB
	 */
	public double getSpouseSSB() {
		return _spouseSSB;
	}
	/**
	 * @param spouseRetirementAge the _spouseRetirementAge to set
	 */
	public void setSpouseRetirementAge(short spouseRetirementAge) {
		_spouseRetirementAge = spouseRetirementAge;
	}
	/**
	 * @return the _spouseRetirementAge
	 */
	public short getSpouseRetirementAge() {
		return _spouseRetirementAge;
	}	
	/**
	 * @param annualReviewStatusCode the _annualReviewStatusCode to set
	 */
	public void setAnnualReviewStatusCode(String annualReviewStatusCode) {
		this._annualReviewStatusCode = annualReviewStatusCode;
	}
	/**
	 * @return the _annualReviewStatusCode
	 */
	public String getAnnualReviewStatusCode() {
		return _annualReviewStatusCode;
	}
	/**
	 * @param gap the _gap to set
	 */
	public void setGap(String gap) {
		this._gap = gap;
	}
	/**
	 * @return the _gap
	 */
	public String getGap() {
		return _gap;
	}
	/**
	 * @param houseTaxDeferredCurrentBalance the _houseTaxDeferredCurrentBalance to set
	 */
	public void setHouseTaxDeferredCurrentBalance(
			double houseTaxDeferredCurrentBalance) {
		this._houseTaxDeferredCurrentBalance = houseTaxDeferredCurrentBalance;
	}
	/**
	 * @return the _houseTaxDeferredCurrentBalance
	 */
	public double getHouseTaxDeferredCurrentBalance() {
		return _houseTaxDeferredCurrentBalance;
	}
	/**
	 * @param houseTaxDeferredAnnualContribution the _houseTaxDeferredAnnualContribution to set
	 */
	public void setHouseTaxDeferredAnnualContribution(
			double houseTaxDeferredAnnualContribution) {
		this._houseTaxDeferredAnnualContribution = houseTaxDeferredAnnualContribution;
	}
	/**
	 * @return the _houseTaxDeferredAnnualContribution
	 */
	public double getHouseTaxDeferredAnnualContribution() {
		return _houseTaxDeferredAnnualContribution;
	}
	/**
	 * @param houseTaxableCurrentBalance the _houseTaxableCurrentBalance to set
	 */
	public void setHouseTaxableCurrentBalance(double houseTaxableCurrentBalance) {
		this._houseTaxableCurrentBalance = houseTaxableCurrentBalance;
	}
	/**
	 * @return the _houseTaxableCurrentBalance
	 */
	public double getHouseTaxableCurrentBalance() {
		return _houseTaxableCurrentBalance;
	}
	/**
	 * @param houseTaxableAnnualContribution the _houseTaxableAnnualContribution to set
	 */
	public void setHouseTaxableAnnualContribution(
			double houseTaxableAnnualContribution) {
		this._houseTaxableAnnualContribution = houseTaxableAnnualContribution;
	}
	/**
	 * @return the _houseTaxableAnnualContribution
	 */
	public double getHouseTaxableAnnualContribution() {
		return _houseTaxableAnnualContribution;
	}
	/**
	 * @param reRORPercent the _reRorPercent to set
	 */
	public void setRERORPercent(double reRORPercent) {
		// By the JavaBeans naming rule this property is called RERORPercent, since the name after
		// get/set starts with two upper-case letters. Tools that bind by property name must use
		// that spelling rather than the field's.
		this._reRorPercent = reRORPercent;
	}
	/**
	 * @return the _reRorPercent
	 */
	public double getRERORPercent() {
		return _reRorPercent;
	}
	
	/**
	 * @param houseSSB the _projectedHouseSSB to set
	 */
	public void setProjectedHouseSSB(double houseSSB) {
		this._projectedHouseSSB = houseSSB;
	}
	
	/**
	 * @return the _projectedHouseSSB
	 */
	public double getProjectedHouseSSB() {
		return _projectedHouseSSB;
	}
	
	/**
	 * @param contributionSavings the _projectedContributionSavings to set
	 */
	public void setProjectedContributionSavings(double contributionSavings) {
		this._projectedContributionSavings = contributionSavings;
	}
	
	/**
	 * @return the _projectedContributionSavings
	 */
	public double getProjectedContributionSavings() {
		return _projectedContributionSavings;
	}

}
