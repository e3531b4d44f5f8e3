/*
 * Holds the inputs and computed figures for one action-plan report as a mutable, serializable
 * bean. It covers personal and address details, income, savings and contribution amounts for the
 * participant and optionally a spouse, retirement-age and risk settings, and the selected fund
 * identifiers. Almost every amount, age and date is kept as a String, so the constructor seeds
 * numeric text with "0.0" or "0" and plain text with "" rather than leaving it null. Callers fill
 * the object through plain setters and read it back through getters that return the stored
 * reference itself; no method here computes or cross-checks values. toString renders most fields
 * one per line for diagnostics, walking the lifestyle fund array and the lifecycle fund collection
 * along the way.
 */
package com.teldelor.pension.ezk.actionplan.pdf;

import com.teldelor.pension.ezk.actionplan.pdf.vo.LifecycleFundBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Implements Serializable, so every field below is part of the serialized form. That includes the
 * fund collections, whose elements must themselves be serializable for writeObject to succeed.
 */
public class ActionPlanData implements Serializable {

	/**
	 * Fixed so that recompiling the class does not change the stream identity; changing this
	 * number makes previously written instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3090647169041457299L;
	
	/**
	 * @return string version of this object
	 */
	public String toString(){
		// All lines go into one buffer that is returned once; the order of the appends fixes the
		// order of lines in the output, which is mostly alphabetical by label.
		StringBuffer dump = new StringBuffer();
		
		// Each line is label, value and newline. String concatenation turns a null value into the
		// text "null", so a fresh instance prints "profileId: null" because the constructor never
		// assigns profileId.
		dump.append("addressLine1: " + this.getAddressLine1() + "\n");
		dump.append("addressLine2: " + this.getAddressLine2() + "\n");
		dump.append("age: " + this.getAge() + "\n");
		dump.append("annualIncome: " + this.getAnnualIncome() + "\n");
		dump.append("annualRequiredIncome: " + this.getAnnualRequiredIncome() + "\n");
		dump.append("birthDate: " + this.getBirthDate() + "\n");
		dump.append("city: " + this.getCity() + "\n");
		dump.append("companyCode: " + this.getCompanyCode() + "\n");
		dump.append("contractNumber: " + this.getContractNumber() + "\n");
		dump.append("country: " + this.getCountry() + "\n");
		dump.append("currentMonthlyContribution: " + this.getCurrentMonthlyContribution() + "\n");
		dump.append("defaultGender: " + this.getDefaultGender() + "\n");
		dump.append("defaultLifeStyle: " + this.getDefaultLifeStyle() + "\n");
		dump.append("defaultOtherAnnualIncomeAge: " + this.getDefaultOtherAnnualIncomeAge() + "\n");
		dump.append("defaultRetirementAge: " + this.getDefaultRetirementAge() + "\n");
		dump.append("defaultRiskProfile: " + this.getDefaultRiskProfile() + "\n");
		dump.append("defaultSpouseBirthDate: " + this.getDefaultSpouseBirthDate() + "\n");
		dump.append("defaultSpouseGender: " + this.getDefaultSpouseGender() + "\n");
		dump.append("defaultSpouseOtherAnnualIncomeAge: " + this.getDefaultSpouseOtherAnnualIncomeAge() + "\n");
		dump.append("defaultSpouseRetirementAge: " + this.getDefaultSpouseRetirementAge() + "\n");
		// expectedReturn, and later portfolioEquityRatio and standardDeviation, start as null in
		// the constructor, so until they are set they print as "null" rather than "0.0".
		dump.append("expectedReturn: " + this.getExpectedReturn() + "\n");
		dump.append("firstName: " + this.getFirstName() + "\n");
		dump.append("gender: " + this.getGender() + "\n");
		// Boolean flags print as true or false through concatenation; the default* flags above and
		// includeSpouse here all start false.
		dump.append("haveAdditionalSavings: " + this.getHaveAdditionalSavings() + "\n");
		dump.append("includeSpouse: " + this.getIncludeSpouse() + "\n");
		dump.append("lastName: " + this.getLastName() + "\n");
		dump.append("lifeExpentancy: " + this.getLifeExpectancy() + "\n");
		dump.append("lifeStyle: " + this.getLifeStyle() + "\n");
		dump.append("lifeStyleFunds: ");
		// The constructor leaves lifeStyleFundIds null, which the else branch renders as "none".
		// An empty array instead leaves the label followed by nothing. For {"A","B"} the loop
		// prints "lifeStyleFunds: A;B;", with a separator after every id including the last.
		String[] fundIds = this.getLifeStyleFundIds();
		if (fundIds != null){
			for (int i = 0; i < fundIds.length; i++){
				dump.append(fundIds[i] +";");
			}

		}else{
			dump.append("none");
		}
		// Closes the lifestyle line for both the null branch and the loop branch.
		dump.append("\n");
		dump.append("lifecycleFunds: ");
		
		// The constructor sets this to an empty ArrayList, so by default the loop below runs zero
		// times. If setLifecycleFundIds was given null, the iterator() call throws
		// NullPointerException.
		Collection<LifecycleFundBean> lcFunds = this.getLifecycleFundIds();
		
		// Walks the beans in the collection's own iteration order; each one contributes its code
		// and its fund family code, followed by a semicolon.
		for(Iterator<LifecycleFundBean> iter  = lcFunds.iterator();iter.hasNext();)
		{
			LifecycleFundBean lc = iter.next();
			dump.append("Lifecycle fund code :: "  + lc.getLifecycleFundCode() + " LifecycleFundCd " + lc.getFundFamilyCd() +";");		
		}
		dump.append("lifecycleFundWarning: " + this.getLifecycleFundWarning() + "\n");
		dump.append("teldelorCurrentBalance: " + this.getTeldelorCurrentBalance() + "\n");
		dump.append("teldelorMonthlyContribution: " + this.getTeldelorMonthlyContribution() + "\n");
		dump.append("middleInitial: " + this.getMiddleInitial() + "\n");
		dump.append("otherAnnualIncome: " + this.getOtherAnnualIncome() + "\n");
		dump.append("otherAnnualIncomeAge: " + this.getOtherAnnualIncomeAge() + "\n");
		dump.append("otherSavings: " + this.getOtherSavings() + "\n");
		dump.append("otherSavingsAnnualContrib: " + this.getOtherSavingsAnnualContrib() + "\n");
		dump.append("portfolioEquityRatio: " + this.getPortfolioEquityRatio() + "\n");
		dump.append("profileId: " + this.getProfileId() + "\n");
		dump.append("projectedRetirementIncome: " + this.getProjectedRetirementIncome() + "\n");
		dump.append("retirementAge: " + this.getRetirementAge() + "\n");
		dump.append("riskProfile: " + this.getRiskProfile() + "\n");
		dump.append("realGrowthRate: " + this.getRealGrowthRate() + "\n");		   		
		dump.append("socialSecurityIncome: " + this.getSocialSecurityIncome() + "\n");
		dump.append("spouseAge: " + this.getSpouseAge() + "\n");
		dump.append("spouseAnnualIncome: " + this.getSpouseAnnualIncome() + "\n");
		dump.append("spouseBirthDate: " + this.getSpouseBirthDate() + "\n");
		dump.append("spouseGender: " + this.getSpouseGender() + "\n");
		dump.append("spouseLifeExpentancy: " + this.getSpouseLifeExpectancy() + "\n");
		dump.append("spouseOtherAnnualIncome: " + this.getSpouseOtherAnnualIncome() + "\n");
		dump.append("spouseOtherAnnualIncomeAge: " + this.getSpouseOtherAnnualIncomeAge() + "\n");
		dump.append("spouseOtherSavings: " + this.getSpouseOtherSavings() + "\n");
		dump.append("spouseOtherSavingsAnnualContrib: " + this.getSpouseOtherSavingsAnnualContrib() + "\n");
		dump.append("spouseRetirementAge: " + this.getSpouseRetirementAge() + "\n");
		dump.append("spouseTaxDeferredAnnualContrib: " + this.getSpouseTaxDeferredAnnualContrib() + "\n");
		dump.append("spouseTaxDeferredSavings: " + this.getSpouseTaxDeferredSavings() + "\n");
		// SSN is printed exactly as stored, like every other text field here.
		dump.append("SSN: " + this.getSSN() + "\n");
		dump.append("standardDeviation: " + this.getStandardDeviation() + "\n");
		dump.append("stateCode: " + this.getStateCode() + "\n");
		dump.append("suggestedMonthlyContribution: " + this.getSuggestedMonthlyContribution() + "\n");
		dump.append("suggestedMonthlyContributionRatio: " + this.getSuggestedMonthlyContributionRatio() + "\n");	
		dump.append("taxDeferredAnnualContrib: " + this.getTaxDeferredAnnualContrib() + "\n");
		dump.append("taxDeferredSavings: " + this.getTaxDeferredSavings() + "\n");
		// Six fields have no line in this output: lifecycleFundSuitesForContract,
		// lifecycleFundIdsForContract, isScheduledIncreaseEnabled, isGiflSelected,
		// papSuppressIndicator and goalSourceCode. A field added later needs its own append here
		// to appear.
		dump.append("zipCode: " + this.getZipCode() + "\n");

		// The returned text ends with the newline after the zipCode line.
		return dump.toString();

	}

	
	
	/**
	 * Name and address text fields start as "" from the constructor, so their getters return empty
	 * text, not null, until a setter runs.
	 */
	private String addressLine1;
	private String addressLine2;
	/**
	 * Money amounts are held as decimal text, not numbers. The constructor seeds them with "0.0",
	 * and nothing in this class parses, rounds or formats them, so any string a setter receives is
	 * kept exactly as given.
	 */
	private String annualIncome;
	private String annualRequiredIncome;
	private String city;
	private String companyCode;
	private String contractNumber;
	private String country;
	private String currentMonthlyContribution;
	private String firstName;
	private String gender;
	private String lastName;
	private String lifeStyle;
	private String teldelorCurrentBalance;
	private String teldelorMonthlyContribution;
	private String middleInitial;
	/**
	 * An age held as text. It is seeded with "0", like age and spouseAge, so a caller that parses
	 * it gets 0 until it is set.
	 */
	private String otherAnnualIncomeAge;
	private String otherAnnualIncome;
	private String otherSavingsAnnualContrib;
	private String otherSavings;
	/**
	 * retirementAge and riskProfile start as "" rather than "0", so an unset retirement age reads
	 * as empty text and does not parse as a number.
	 */
	private String retirementAge;
	private String riskProfile;
	private String spouseAnnualIncome;
	private String spouseGender;
	private String spouseOtherAnnualIncomeAge;
	private String spouseOtherAnnualIncome;
	private String spouseOtherSavingsAnnualContrib;
	private String spouseOtherSavings;
	private String spouseRetirementAge;
	private String spouseTaxDeferredAnnualContrib;
	private String spouseTaxDeferredSavings;
	/**
	 * Held as given, uppercase field name included; the setter's parameter is named ssn, so it
	 * assigns the field without this.
	 */
	private String SSN;
	private String stateCode;
	private String suggestedMonthlyContribution;
	private String taxDeferredAnnualContrib;
	private String taxDeferredSavings;
	private String zipCode;
	/**
	 * Only records the choice. No method here clears or ignores the spouse fields when this flag
	 * is false, so spouse values set earlier stay in place.
	 */
	private boolean includeSpouse;
	private boolean haveAdditionalSavings;
	/**
	 * The only BigDecimal here and the only field the constructor does not assign, so it stays
	 * null until setProfileId is called.
	 */
	private BigDecimal profileId;
	private String age;
	private String birthDate;
	private String projectedRetirementIncome;
	private String socialSecurityIncome;
	/**
	 * Nine default* flags exist: these seven plus the two other-income-age flags further down.
	 * Each is paired by name with a value field, and all start false. Nothing in this class sets
	 * them from, or checks them against, the paired value.
	 */
	private boolean defaultGender;
	private boolean defaultLifeStyle;
	private boolean defaultRetirementAge;
	private boolean defaultRiskProfile;
	private boolean defaultSpouseBirthDate;
	private boolean defaultSpouseGender;
	private boolean defaultSpouseRetirementAge;
	private String spouseAge;
	private String spouseBirthDate;
	private String suggestedMonthlyContributionRatio;
	/**
	 * Null until set, and stored by reference, so later changes a caller makes to the array's
	 * elements show up here and in toString.
	 */
	private String[] lifeStyleFundIds;
	/**
	 * These three start as null rather than "0.0", unlike the other numeric text fields.
	 */
	private String expectedReturn;
	private String portfolioEquityRatio;
	private String standardDeviation;
	/**
	 * Life expectancies start as "", whereas the age fields start as "0".
	 */
	private String lifeExpectancy;
	private String spouseLifeExpectancy;
	private boolean defaultOtherAnnualIncomeAge;
	private boolean defaultSpouseOtherAnnualIncomeAge;
	private String realGrowthRate;
	/**
	 * Lifecycle fund beans, printed by toString; starts as an empty list and is replaced wholesale
	 * by its setter.
	 */
	private Collection<LifecycleFundBean> lifecycleFundIds;
	/**
	 * Starts as an empty list; its accessors only pass the reference in and out, and toString does
	 * not read it.
	 */
	private Collection<String> lifecycleFundSuitesForContract;
	private boolean lifecycleFundWarning;
	/**
	 * Field names keep the "is" prefix, while their accessors are
	 * isScheduledIncreaseEnabled/setScheduledIncreaseEnabled and isGiflSelected/setGiflSelected.
	 */
	private boolean isScheduledIncreaseEnabled ;
	private boolean isGiflSelected;
	/**
	 * Starts as null; it is reached through getLifecycleFundIdForContract and
	 * setLifecycleFundIdForContract, whose names are singular although the field name is plural.
	 */
	private String[] lifecycleFundIdsForContract;
	private boolean papSuppressIndicator;
	private String goalSourceCode; 
	
	/**
	 * Assigns every field except profileId, choosing "0.0" for amounts and ratios, "0" for ages,
	 * "" for text and dates, false for flags, empty lists for the two collections, and null for
	 * the two id arrays and the three portfolio statistics.
	 */
	public ActionPlanData()
	{
		this.contractNumber = "";
		this.SSN = "";
		// Numeric text defaults use "0.0", so a caller parsing a fresh value gets zero rather than
		// a NumberFormatException from null or "".
		this.annualIncome = "0.0";
		this.gender = "";
		this.riskProfile = "";
		this.retirementAge = "";
		this.lifeStyle = "";
		this.taxDeferredSavings = "0.0";
		this.taxDeferredAnnualContrib = "0.0";
		this.otherSavings = "0.0";
		this.otherSavingsAnnualContrib = "0.0";
		this.otherAnnualIncome = "0.0";
		// Age defaults use "0", without a decimal part, unlike the amount defaults.
		this.otherAnnualIncomeAge = "0";
		this.spouseGender = "";
		this.spouseAnnualIncome = "0.0";
		this.spouseBirthDate = "";
		this.spouseRetirementAge = "";
		this.spouseTaxDeferredSavings = "0.0";
		this.spouseTaxDeferredAnnualContrib = "0.0";
		this.spouseOtherSavings = "0.0";
		this.spouseOtherSavingsAnnualContrib = "0.0";
		this.spouseOtherAnnualIncome = "0.0";
		this.spouseOtherAnnualIncomeAge = "0";
		this.includeSpouse = false;
		this.haveAdditionalSavings = false;
		this.birthDate = "";
		this.teldelorCurrentBalance = "0.0";
		this.teldelorMonthlyContribution = "0.0";
		this.age = "0";
		this.spouseAge = "0";
		this.annualRequiredIncome = "0.0";
		this.currentMonthlyContribution = "0.0";
		this.suggestedMonthlyContribution = "0.0";
		this.suggestedMonthlyContributionRatio = "0.0";
		this.projectedRetirementIncome = "0.0";
		this.socialSecurityIncome = "0.0";
		this.realGrowthRate = "0.0";
		this.firstName = "";
		this.middleInitial = "";
		this.lastName = "";
		this.addressLine1 = "";
		this.addressLine2 = "";
		this.city = "";
		this.stateCode = "";
		this.zipCode = "";
		this.country = "";
		this.companyCode = "";
		// A null array here is what makes toString print "none" for the lifestyle funds.
		this.lifeStyleFundIds = null;
		this.lifecycleFundWarning = false;
		// A new mutable ArrayList for each instance. Because getLifecycleFundIds returns this same
		// list, callers can add beans through the getter without calling the setter.
		this.lifecycleFundIds = new ArrayList<LifecycleFundBean>();  
		this.lifecycleFundSuitesForContract = new ArrayList<String>();
		// Left null, so these three print as "null" in toString until set.
		this.expectedReturn = null;
		this.portfolioEquityRatio = null;
		this.standardDeviation = null;
		// Life expectancies use "" instead of the "0" given to ages.
		this.lifeExpectancy = "";
		this.spouseLifeExpectancy = "";
		this.defaultGender = false;
		this.defaultRetirementAge = false;
		this.defaultRiskProfile = false;
		this.defaultLifeStyle = false;
		this.defaultOtherAnnualIncomeAge = false;
		this.defaultSpouseGender = false;
		this.defaultSpouseBirthDate = false;
		this.defaultSpouseRetirementAge = false;
		this.defaultSpouseOtherAnnualIncomeAge = false;
		this.isScheduledIncreaseEnabled = false;
		this.isGiflSelected = false;
		// Left null, matching lifeStyleFundIds; it is not reached by toString.
		this.lifecycleFundIdsForContract= null;
		this.papSuppressIndicator = false;
		this.goalSourceCode = "";
		
	}

	

	/**
	 * @return Returns the addressLine1.
	 */
	public String getAddressLine1() {
		// Getters return the stored reference directly. Strings are immutable, but the array and
		// collection getters further down expose live state that callers can change.
		return addressLine1;
	}
	/**
	 * @param addressLine1 The addressLine1 to set.
	 */
	public void setAddressLine1(String addressLine1) {
		// Setters assign without any check, so null or malformed text is stored as given and later
		// printed verbatim by toString.
		this.addressLine1 = addressLine1;
	}
	/**
	 * @return Returns the addressLine2.
	 */
	public String getAddressLine2() {
		return addressLine2;
	}
	/**
	 * @param addressLine2 The addressLine2 to set.
	 */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}
	/**
	 * @return Returns the annualIncome.
	 */
	public String getAnnualIncome() {
		// Returns text such as the default "0.0"; a caller needing a number has to parse it
		// itself.
		return annualIncome;
	}
	/**
	 * @param annualIncome The annualIncome to set.
	 */
	public void setAnnualIncome(String annualIncome) {
		this.annualIncome = annualIncome;
	}
	/**
	 * @return Returns the annualRequiredIncome.
	 */
	public String getAnnualRequiredIncome() {
		return annualRequiredIncome;
	}
	/**
	 * @param annualRequiredIncome The annualRequiredIncome to set.
	 */
	public void setAnnualRequiredIncome(String annualRequiredIncome) {
		this.annualRequiredIncome = annualRequiredIncome;
	}
	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @param city The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return Returns the companyCode.
	 */
	public String getCompanyCode() {
		return companyCode;
	}
	/**
	 * @param companyCode The companyCode to set.
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}
	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	/**
	 * @return Returns the country.
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * @param country The country to set.
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	/**
	 * @return Returns the currentMonthlyContribution.
	 */
	public String getCurrentMonthlyContribution() {
		return currentMonthlyContribution;
	}
	/**
	 * @param currentMonthlyContribution The currentMonthlyContribution to set.
	 */
	public void setCurrentMonthlyContribution(String currentMonthlyContribution) {
		this.currentMonthlyContribution = currentMonthlyContribution;
	}
	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return Returns the gender.
	 */
	public String getGender() {
		return gender;
	}
	/**
	 * @param gender The gender to set.
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}
	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * @param lastName The lastName to set.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @return Returns the lifeStyle.
	 */
	public String getLifeStyle() {
		return lifeStyle;
	}
	/**
	 * @param lifeStyle The lifeStyle to set.
	 */
	public void setLifeStyle(String lifeStyle) {
		this.lifeStyle = lifeStyle;
	}
	/**
	 * @return Returns the teldelorCurrentBalance.
	 */
	public String getTeldelorCurrentBalance() {
		return teldelorCurrentBalance;
	}
	/**
	 * @param teldelorCurrentBalance The teldelorCurrentBalance to set.
	 */
	public void setTeldelorCurrentBalance(String teldelorCurrentBalance) {
		// Replaces the text balance as given; no other field is recomputed from it.
		this.teldelorCurrentBalance = teldelorCurrentBalance;
	}
	/**
	 * @return Returns the teldelorMonthlyContribution.
	 */
	public String getTeldelorMonthlyContribution() {
		return teldelorMonthlyContribution;
	}
	/**
	 * @param teldelorMonthlyContribution The teldelorMonthlyContribution to set.
	 */
	public void setTeldelorMonthlyContribution(
			String teldelorMonthlyContribution) {
		// Stored as given; nothing here relates it to currentMonthlyContribution or
		// suggestedMonthlyContribution.
		this.teldelorMonthlyContribution = teldelorMonthlyContribution;
	}
	/**
	 * @return Returns the middleInitial.
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}
	/**
	 * @param middleInitial The middleInitial to set.
	 */
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}
	/**
	 * @return Returns the otherAnnualIncomeAge.
	 */
	public String getOtherAnnualIncomeAge() {
		return otherAnnualIncomeAge;
	}
	/**
	 * @param otherAnnualIncomeAge The otherAnnualIncomeAge to set.
	 */
	public void setOtherAnnualIncomeAge(String otherAnnualIncomeAge) {
		this.otherAnnualIncomeAge = otherAnnualIncomeAge;
	}
	/**
	 * @return Returns the otherAnnualIncome.
	 */
	public String getOtherAnnualIncome() {
		return otherAnnualIncome;
	}
	/**
	 * @param otherAnnualIncome The otherAnnualIncome to set.
	 */
	public void setOtherAnnualIncome(String otherAnnualIncome) {
		this.otherAnnualIncome = otherAnnualIncome;
	}
	/**
	 * @return Returns the otherSavingsAnnualContrib.
	 */
	public String getOtherSavingsAnnualContrib() {
		return otherSavingsAnnualContrib;
	}
	/**
	 * @param otherSavingsAnnualContrib The otherSavingsAnnualContrib to set.
	 */
	public void setOtherSavingsAnnualContrib(String otherSavingsAnnualContrib) {
		this.otherSavingsAnnualContrib = otherSavingsAnnualContrib;
	}
	/**
	 * @return Returns the otherSavings.
	 */
	public String getOtherSavings() {
		return otherSavings;
	}
	/**
	 * @param otherSavings The otherSavings to set.
	 */
	public void setOtherSavings(String otherSavings) {
		this.otherSavings = otherSavings;
	}
	/**
	 * @return Returns the retirementAge.
	 */
	public String getRetirementAge() {
		return retirementAge;
	}
	/**
	 * @param retirementAge The retirementAge to set.
	 */
	public void setRetirementAge(String retirementAge) {
		// Any text is accepted, including "" or a value that is not a number.
		this.retirementAge = retirementAge;
	}
	/**
	 * @return Returns the riskProfile.
	 */
	public String getRiskProfile() {
		return riskProfile;
	}
	/**
	 * @param riskProfile The riskProfile to set.
	 */
	public void setRiskProfile(String riskProfile) {
		this.riskProfile = riskProfile;
	}
	/**
	 * @return Returns the spouseAnnualIncome.
	 */
	public String getSpouseAnnualIncome() {
		return spouseAnnualIncome;
	}
	/**
	 * @param spouseAnnualIncome The spouseAnnualIncome to set.
	 */
	public void setSpouseAnnualIncome(String spouseAnnualIncome) {
		this.spouseAnnualIncome = spouseAnnualIncome;
	}
	/**
	 * @return Returns the spouseGender.
	 */
	public String getSpouseGender() {
		return spouseGender;
	}
	/**
	 * @param spouseGender The spouseGender to set.
	 */
	public void setSpouseGender(String spouseGender) {
		this.spouseGender = spouseGender;
	}
	/**
	 * @return Returns the spouseOtherAnnualIncomeAge.
	 */
	public String getSpouseOtherAnnualIncomeAge() {
		return spouseOtherAnnualIncomeAge;
	}
	/**
	 * @param spouseOtherAnnualIncomeAge The spouseOtherAnnualIncomeAge to set.
	 */
	public void setSpouseOtherAnnualIncomeAge(String spouseOtherAnnualIncomeAge) {
		this.spouseOtherAnnualIncomeAge = spouseOtherAnnualIncomeAge;
	}
	/**
	 * @return Returns the spouseOtherAnnualIncome.
	 */
	public String getSpouseOtherAnnualIncome() {
		return spouseOtherAnnualIncome;
	}
	/**
	 * @param spouseOtherAnnualIncome The spouseOtherAnnualIncome to set.
	 */
	public void setSpouseOtherAnnualIncome(String spouseOtherAnnualIncome) {
		this.spouseOtherAnnualIncome = spouseOtherAnnualIncome;
	}
	/**
	 * @return Returns the spouseOtherSavingsAnnualContrib.
	 */
	public String getSpouseOtherSavingsAnnualContrib() {
		return spouseOtherSavingsAnnualContrib;
	}
	/**
	 * @param spouseOtherSavingsAnnualContrib The spouseOtherSavingsAnnualContrib to set.
	 */
	public void setSpouseOtherSavingsAnnualContrib(
			String spouseOtherSavingsAnnualContrib) {
		this.spouseOtherSavingsAnnualContrib = spouseOtherSavingsAnnualContrib;
	}
	/**
	 * @return Returns the spouseOtherSavings.
	 */
	public String getSpouseOtherSavings() {
		return spouseOtherSavings;
	}
	/**
	 * @param spouseOtherSavings The spouseOtherSavings to set.
	 */
	public void setSpouseOtherSavings(String spouseOtherSavings) {
		this.spouseOtherSavings = spouseOtherSavings;
	}
	/**
	 * @return Returns the spouseRetirementAge.
	 */
	public String getSpouseRetirementAge() {
		return spouseRetirementAge;
	}
	/**
	 * @param spouseRetirementAge The spouseRetirementAge to set.
	 */
	public void setSpouseRetirementAge(String spouseRetirementAge) {
		this.spouseRetirementAge = spouseRetirementAge;
	}
	/**
	 * @return Returns the spouseTaxDeferredAnnualContrib.
	 */
	public String getSpouseTaxDeferredAnnualContrib() {
		return spouseTaxDeferredAnnualContrib;
	}
	/**
	 * @param spouseTaxDeferredAnnualContrib The spouseTaxDeferredAnnualContrib to set.
	 */
	public void setSpouseTaxDeferredAnnualContrib(
			String spouseTaxDeferredAnnualContrib) {
		this.spouseTaxDeferredAnnualContrib = spouseTaxDeferredAnnualContrib;
	}
	/**
	 * @return Returns the spouseTaxDeferredSavings.
	 */
	public String getSpouseTaxDeferredSavings() {
		return spouseTaxDeferredSavings;
	}
	/**
	 * @param spouseTaxDeferredSavings The spouseTaxDeferredSavings to set.
	 */
	public void setSpouseTaxDeferredSavings(String spouseTaxDeferredSavings) {
		this.spouseTaxDeferredSavings = spouseTaxDeferredSavings;
	}
	/**
	 * @return Returns the SSN.
	 */
	public String getSSN() {
		return SSN;
	}
	/**
	 * @param ssn The SSN to set.
	 */
	public void setSSN(String ssn) {
		// The parameter name differs from the uppercase field, so the bare assignment targets the
		// field without needing this.
		SSN = ssn;
	}
	/**
	 * @return Returns the stateCode.
	 */
	public String getStateCode() {
		return stateCode;
	}
	/**
	 * @param stateCode The stateCode to set.
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	/**
	 * @return Returns the suggestedMonthlyContribution.
	 */
	public String getSuggestedMonthlyContribution() {
		return suggestedMonthlyContribution;
	}
	/**
	 * @param suggestedMonthlyContribution The suggestedMonthlyContribution to set.
	 */
	public void setSuggestedMonthlyContribution(
			String suggestedMonthlyContribution) {
		this.suggestedMonthlyContribution = suggestedMonthlyContribution;
	}
	/**
	 * @return Returns the taxDeferredAnnualContrib.
	 */
	public String getTaxDeferredAnnualContrib() {
		return taxDeferredAnnualContrib;
	}
	/**
	 * @param taxDeferredAnnualContrib The taxDeferredAnnualContrib to set.
	 */
	public void setTaxDeferredAnnualContrib(String taxDeferredAnnualContrib) {
		this.taxDeferredAnnualContrib = taxDeferredAnnualContrib;
	}
	/**
	 * @return Returns the taxDeferredSavings.
	 */
	public String getTaxDeferredSavings() {
		return taxDeferredSavings;
	}
	/**
	 * @param taxDeferredSavings The taxDeferredSavings to set.
	 */
	public void setTaxDeferredSavings(String taxDeferredSavings) {
		this.taxDeferredSavings = taxDeferredSavings;
	}
	/**
	 * @return Returns the zipCode.
	 */
	public String getZipCode() {
		return zipCode;
	}
	/**
	 * @param zipCode The zipCode to set.
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	/**
	 * @return Returns the includeSpouse.
	 */
	public boolean getIncludeSpouse() {
		// A boolean read through a get-prefixed method, as with haveAdditionalSavings and the
		// default* flags; the last few flags in the class use is-prefixed getters instead.
		return includeSpouse;
	}
	/**
	 * @param includeSpouse The includeSpouse to set.
	 */
	public void setIncludeSpouse(boolean includeSpouse) {
		// Only flips the flag; the spouse fields keep whatever values they already hold.
		this.includeSpouse = includeSpouse;
	}
	/**
	 * @return Returns the haveAdditionalSavings.
	 */
	public boolean getHaveAdditionalSavings() {
		return haveAdditionalSavings;
	}
	/**
	 * @param haveAdditionalSavings The haveAdditionalSavings to set.
	 */
	public void setHaveAdditionalSavings(boolean haveAdditionalSavings) {
		this.haveAdditionalSavings = haveAdditionalSavings;
	}
	
	/**
	 * @return Returns the profile Id.
	 */
	public BigDecimal getProfileId() {
		// Null until setProfileId is called, because the constructor leaves this field unassigned.
		return profileId;
	}
	/**
	 * @param profileId The profileId to set.
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}
	/**
	 * @return Returns the age.
	 */
	public String getAge() {
		return age;
	}
	/**
	 * @param age The age to set.
	 */
	public void setAge(String age) {
		this.age = age;
	}
	/**
	 * Dates are plain text and default to ""; no format is checked or enforced here.
	 */
	public String getBirthDate() {
		return birthDate;
	}
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	public String getProjectedRetirementIncome() {
		return projectedRetirementIncome;
	}
	public void setProjectedRetirementIncome(String projectedRetirementIncome) {
		this.projectedRetirementIncome = projectedRetirementIncome;
	}
	public String getSocialSecurityIncome() {
		return socialSecurityIncome;
	}
	public void setSocialSecurityIncome(String socialSecurityIncome) {
		this.socialSecurityIncome = socialSecurityIncome;
	}
	
	/**
	 * These flag accessors only read and write the flags; no other field changes when a flag is
	 * set.
	 */
	public boolean getDefaultGender() {
		return defaultGender;
	}
	public void setDefaultGender(boolean defaultGender) {
		this.defaultGender = defaultGender;
	}
	public boolean getDefaultLifeStyle() {
		return defaultLifeStyle;
	}
	public void setDefaultLifeStyle(boolean defaultLifeStyle) {
		this.defaultLifeStyle = defaultLifeStyle;
	}
	public boolean getDefaultRetirementAge() {
		return defaultRetirementAge;
	}
	public void setDefaultRetirementAge(boolean defaultRetirementAge) {
		this.defaultRetirementAge = defaultRetirementAge;
	}
	public boolean getDefaultRiskProfile() {
		return defaultRiskProfile;
	}
	public void setDefaultRiskProfile(boolean defaultRiskProfile) {
		this.defaultRiskProfile = defaultRiskProfile;
	}
	public boolean getDefaultSpouseBirthDate() {
		return defaultSpouseBirthDate;
	}
	public void setDefaultSpouseBirthDate(boolean defaultSpouseBirthDate) {
		this.defaultSpouseBirthDate = defaultSpouseBirthDate;
	}
	public boolean getDefaultSpouseGender() {
		return defaultSpouseGender;
	}
	public void setDefaultSpouseGender(boolean defaultSpouseGender) {
		this.defaultSpouseGender = defaultSpouseGender;
	}
	public boolean getDefaultSpouseRetirementAge() {
		return defaultSpouseRetirementAge;
	}
	public void setDefaultSpouseRetirementAge(boolean defaultSpouseRetirementAge) {
		this.defaultSpouseRetirementAge = defaultSpouseRetirementAge;
	}
	public String getSpouseAge() {
		return spouseAge;
	}
	public void setSpouseAge(String spouseAge) {
		this.spouseAge = spouseAge;
	}
	public String getSpouseBirthDate() {
		return spouseBirthDate;
	}

	public void setSpouseBirthDate(String spouseBirthDate) {
		this.spouseBirthDate = spouseBirthDate;
	}
	public String getSuggestedMonthlyContributionRatio() {
		return suggestedMonthlyContributionRatio;
	}
	public void setSuggestedMonthlyContributionRatio(
			String suggestedMonthlyContributionRatio) {
		this.suggestedMonthlyContributionRatio = suggestedMonthlyContributionRatio;
	}
	
	/**
	 * Returns the array itself, or null until set, so callers must check for null before reading
	 * its length.
	 */
	public String[] getLifeStyleFundIds() {
		return lifeStyleFundIds;
	}
	/**
	 * Stores the caller's array without copying it; replacing an element afterwards changes what
	 * toString prints.
	 */
	public void setLifeStyleFundIds(String[] lifeStyleFundIds) {
		this.lifeStyleFundIds = lifeStyleFundIds;
	}
	/**
	 * Null until set, unlike most numeric text getters, which start at "0.0".
	 */
	public String getExpectedReturn() {
		return expectedReturn;
	}
	public void setExpectedReturn(String expectedReturn) {
		this.expectedReturn = expectedReturn;
	}
	public String getPortfolioEquityRatio() {
		return portfolioEquityRatio;
	}
	public void setPortfolioEquityRatio(String portfolioEquityRatio) {
		this.portfolioEquityRatio = portfolioEquityRatio;
	}
	public String getStandardDeviation() {
		return standardDeviation;
	}
	public void setStandardDeviation(String standardDeviation) {
		this.standardDeviation = standardDeviation;
	}
	public String getLifeExpectancy() {
		return lifeExpectancy;
	}
	public void setLifeExpectancy(String lifeExpectancy) {
		this.lifeExpectancy = lifeExpectancy;
	}
	public String getSpouseLifeExpectancy() {
		return spouseLifeExpectancy;
	}
	public void setSpouseLifeExpectancy(String spouseLifeExpectancy) {
		this.spouseLifeExpectancy = spouseLifeExpectancy;
	}
	public boolean getDefaultSpouseOtherAnnualIncomeAge() {
		return defaultSpouseOtherAnnualIncomeAge;
	}
	public void setDefaultSpouseOtherAnnualIncomeAge(
			boolean defaultSpouseOtherAnnualIncomeAge) {
		this.defaultSpouseOtherAnnualIncomeAge = defaultSpouseOtherAnnualIncomeAge;
	}
	public boolean getDefaultOtherAnnualIncomeAge() {
		return defaultOtherAnnualIncomeAge;
	}
	public void setDefaultOtherAnnualIncomeAge(boolean defaultOtherAnnualIncomeAge) {
		this.defaultOtherAnnualIncomeAge = defaultOtherAnnualIncomeAge;
	}
	/**
	 * Defaults to "0.0" and is printed by toString; nothing in this class derives it from the
	 * other rates.
	 */
	public String getRealGrowthRate() {
		return realGrowthRate;
	}
	public void setRealGrowthRate(String realGrowthRate) {
		this.realGrowthRate = realGrowthRate;
	}


	/**
	 * @return Returns the lifecycle fund beans.
	 */
	public Collection<LifecycleFundBean> getLifecycleFundIds() {
		// Returns the live collection, so removals or additions made by the caller change this
		// object's state and its toString output.
		return lifecycleFundIds;
	}
	/**
	 * Replaces the reference without copying. Passing null makes the next toString call throw
	 * NullPointerException when it asks for an iterator.
	 */
	public void setLifecycleFundIds(Collection<LifecycleFundBean> lifecycleFundIds) {
		this.lifecycleFundIds = lifecycleFundIds;
	}

	/**
	 * @return Returns the lifecycleFundSuitesForContract.
	 */
	public Collection<String> getLifecycleFundSuitesForContract() {
		// Returns the live list, which starts empty from the constructor.
		return lifecycleFundSuitesForContract;
	}
	public void setLifecycleFundSuitesForContract(
			Collection<String> lifecycleFundSuitesForContract) {
		this.lifecycleFundSuitesForContract = lifecycleFundSuitesForContract;
	}
	/**
	 * Printed by toString right after the lifecycle fund entries; false unless set.
	 */
	public boolean getLifecycleFundWarning() {
		return lifecycleFundWarning;
	}


	public void setLifecycleFundWarning(boolean lifecycleFundWarning) {
		this.lifecycleFundWarning = lifecycleFundWarning;
	}
	
	/**
	 * @return Returns the isScheduledIncreaseEnabled.
	 */
	public boolean isScheduledIncreaseEnabled() {
		// Reads the is-prefixed field through an is-prefixed getter, while the matching setter
		// drops the prefix.
		return isScheduledIncreaseEnabled;
	}
	/**
	 * @param isScheduledIncreaseEnabled The isScheduledIncreaseEnabled to set.
	 */
	public void setScheduledIncreaseEnabled(boolean isScheduledIncreaseEnabled) {
		this.isScheduledIncreaseEnabled = isScheduledIncreaseEnabled;
	}
	public boolean isGiflSelected() {
		return isGiflSelected;
	}
	public void setGiflSelected(boolean isGiflSelected) {
		this.isGiflSelected = isGiflSelected;
	}
	
	/**
	 * Returns the stored array itself, null by default, under a singular name that differs from
	 * the plural field name.
	 */
	public String[] getLifecycleFundIdForContract() {
		return lifecycleFundIdsForContract;
	}
	public void setLifecycleFundIdForContract(String[] lifecycleFundIdsForContract){
		this.lifecycleFundIdsForContract = lifecycleFundIdsForContract;
	}
	/**
	 * False by default; toString does not print it.
	 */
	public boolean isPapSuppressIndicator() {
		return papSuppressIndicator;
	}
	public void setPapSuppressIndicator(boolean papSuppressIndicator) {
		this.papSuppressIndicator = papSuppressIndicator;
	}
	/**
	 * Starts as "" and is not included in toString.
	 */
	public String getGoalSourceCode() {
		return goalSourceCode;
	}
	


	public void setGoalSourceCode(String goalSourceCode) {
		this.goalSourceCode = goalSourceCode;
	}
	

}
