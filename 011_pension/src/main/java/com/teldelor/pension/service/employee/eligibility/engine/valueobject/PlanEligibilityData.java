package com.teldelor.pension.service.employee.eligibility.engine.valueobject;

import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

import java.io.Serializable;
import java.util.Date;

/**
 * Plan-level settings used by the eligibility computation. Primitive fields default to 0 or false,
 * so a zero hours-of-service or period-of-service requirement reads the same as one never set.
 * Object fields are held by reference, not copied.
 */
public class PlanEligibilityData implements Serializable {
  /**
   * Fixed at 1, so serialized forms stay readable when fields are added, but not when a field's
   * type changes.
   */
  private static final long serialVersionUID = 1L;
  /**
   * contract initial enrollment date
   */
  private Date contractInitialEnrollmentDate;
  /** One Year Rule hours of service*/
  private int oneYearRuleHOS;
  /**	 One Year Rule period of service */
  private int oneYearRulePOS;
  /**	 Hours of Service required*/
  private int planHoursOfService;
  /**	 Period of Service Required */
  private int planPeriodOfService;
  /**	 Period of service unit */
  private String periodOfServiceUnit;
  /**	 the start date of the plan*/
  private Date planEffectiveDate;
  /**	 frequency type for subsequent plan entries*/
  private String planEntryFrequency;
  /**	 first plan entry date	 */
  private Date firstPlanEntryDate;
  /**	  minimum age allowed in the Plan */
  private double planMinimumAge;
  /**	 plan year end month*/
  private int planYearEndMonth;
  /**	 plan year end day */
  private int planYearEndDay;
  /**	 immediate eligibility indicator */
  private boolean immediateEligibilityInd;
  /**	 eligibility calculation method */
  private String planEligibilityCalcMethod;
  /** One Year Rule period of service in days **/
  private int oneYearRulePOSinDays;
  /** MONEY_TYPE_ID identifier **/
  private String moneyTypeId;
  /** Contract Service Feature AE values **/
  private ContractServiceFeature contractServiceFeatureAE; 
  /** Contract Service Feature EC values **/
  private ContractServiceFeature contractServiceFeatureEC;
  /** EZ Starts Plan compratibility check creation date **/
  private Date eZStartCreationDate;
  
  /** Part Time elibility ind **/
  private boolean partTimeEligibilityInd;
  
  /** Request Cause Type code **/
  private String requestCauseTypeCode;

  /**
   * @return the oneYearRulePOSinDays
   */
  public int getOneYearRulePOSinDays() {
    // Held separately from oneYearRulePOS; nothing in this class derives one from the other or
    // keeps them consistent.
    return oneYearRulePOSinDays;
  }
  /**
   * @param oneYearRulePOSinDays the oneYearRulePOSinDays to set
   */
  public void setOneYearRulePOSinDays(int oneYearRulePOSinDays) {
    this.oneYearRulePOSinDays = oneYearRulePOSinDays;
  }
  /**
   * @return the contractInitialEnrollmentDate
   */
  public Date getContractInitialEnrollmentDate() {
    return contractInitialEnrollmentDate;
  }
/**
* @param contractInitialEnrollmentDate the contractInitialEnrollmentDate to set
*/
  public void setContractInitialEnrollmentDate(Date contractInitialEnrollmentDate) {
    this.contractInitialEnrollmentDate = contractInitialEnrollmentDate;
  }
  /**
   * @return the firstPlanEntryDate
   */
  public Date getFirstPlanEntryDate() {
    return firstPlanEntryDate;
  }
  /**
   * @param firstPlanEntryDate the firstPlanEntryDate to set
   */
  public void setFirstPlanEntryDate(Date firstPlanEntryDate) {
    this.firstPlanEntryDate = firstPlanEntryDate;
  }
  /**
   * @return the oneYearRuleHOS
   */
  public int getOneYearRuleHOS() {
    return oneYearRuleHOS;
  }
  /**
   * @param oneYearRuleHOS the oneYearRuleHOS to set
   */
  public void setOneYearRuleHOS(int oneYearRuleHOS) {
    this.oneYearRuleHOS = oneYearRuleHOS;
  }
  /**
   * @return the oneYearRulePOS
   */
  public int getOneYearRulePOS() {
    return oneYearRulePOS;
  }
  /**
   * @param oneYearRulePOS the oneYearRulePOS to set
   */
  public void setOneYearRulePOS(int oneYearRulePOS) {
    this.oneYearRulePOS = oneYearRulePOS;
  }

  /**
   * @return the planEffectiveDate
   */
  public Date getPlanEffectiveDate() {
    return planEffectiveDate;
  }

  /**
   * @param planEffectiveDate the planEffectiveDate to set
   */
  public void setPlanEffectiveDate(Date planEffectiveDate) {
    this.planEffectiveDate = planEffectiveDate;
  }

  /**
   * @return the planEntryFrequency
   */
  public String getPlanEntryFrequency() {
    return planEntryFrequency;
  }

  /**
   * @param planEntryFrequency the planEntryFrequency to set
   */
  public void setPlanEntryFrequency(String planEntryFrequency) {
    this.planEntryFrequency = planEntryFrequency;
  }

  /**
   * @return the planMinimumAge
   */
  public double getPlanMinimumAge() {
    // A double, so fractional minimum ages such as 20.5 can be held.
    return planMinimumAge;
  }

  /**
   * @param planMinimumAge the planMinimumAge to set
   */
  public void setPlanMinimumAge(double planMinimumAge) {
    this.planMinimumAge = planMinimumAge;
  }

  /**
   * @return the immediateEligibilityInd
   */
  public boolean isImmediateEligibilityInd() {
    // Reads false until set.
    return immediateEligibilityInd;
  }

  /**
   * @param immediateEligibilityInd the immediateEligibilityInd to set
   */
  public void setImmediateEligibilityInd(boolean immediateEligibilityInd) {
    this.immediateEligibilityInd = immediateEligibilityInd;
  }

  /**
   * @return the planEligibilityCalcMethod
   */
  public String getPlanEligibilityCalcMethod() {
    return planEligibilityCalcMethod;
  }

  /**
   * @param planEligibilityCalcMethod the planEligibilityCalcMethod to set
   */
  public void setPlanEligibilityCalcMethod(String planEligibilityCalcMethod) {
    this.planEligibilityCalcMethod = planEligibilityCalcMethod;
  }
  /**
   * @return the planYearEndDay
   */
  public int getPlanYearEndDay() {
    // Day and month are separate ints with no range check. Both read 0 until set.
    return planYearEndDay;
  }
  /**
   * @param planYearEndDay the planYearEndDay to set
   */
  public void setPlanYearEndDay(int planYearEndDay) {
    this.planYearEndDay = planYearEndDay;
  }
  /**
   * @return the planYearEndMonth
   */
  public int getPlanYearEndMonth() {
    return planYearEndMonth;
  }
  /**
   * @param planYearEndMonth the planYearEndMonth to set
   */
  public void setPlanYearEndMonth(int planYearEndMonth) {
    this.planYearEndMonth = planYearEndMonth;
  }
  /**
   * @return the periodOfServiceUnit
   */
  public String getPeriodOfServiceUnit() {
    return periodOfServiceUnit;
  }
  /**
   * @param periodOfServiceUnit the periodOfServiceUnit to set
   */
  public void setPeriodOfServiceUnit(String periodOfServiceUnit) {
    this.periodOfServiceUnit = periodOfServiceUnit;
  }
  /**
   * @return the planHoursOfService
   */
  public int getPlanHoursOfService() {
    return planHoursOfService;
  }
  /**
   * @param planHoursOfService the planHoursOfService to set
   */
  public void setPlanHoursOfService(int planHoursOfService) {
    this.planHoursOfService = planHoursOfService;
  }
  /**
   * @return the planPeriodOfService
   */
  public int getPlanPeriodOfService() {
    return planPeriodOfService;
  }
  /**
   * @param planPeriodOfService the planPeriodOfService to set
   */
  public void setPlanPeriodOfService(int planPeriodOfService) {
    this.planPeriodOfService = planPeriodOfService;
  }
  /**
   * @return the moneyTypeId
   */
  public String getMoneyTypeId() {
    return moneyTypeId;
  }
  /**
   * @param moneyTypeId the moneyTypeId to set
   */
  public void setMoneyTypeId(String moneyTypeId) {
    this.moneyTypeId = moneyTypeId;
  }
  /**
   * @return the contractServiceFeatureAE
   */
  public ContractServiceFeature getContractServiceFeatureAE() {
    return contractServiceFeatureAE;
  }
  /**
   * @param contractServiceFeatureAE the contractServiceFeatureAE to set
   */
  public void setContractServiceFeatureAE(
      ContractServiceFeature contractServiceFeatureAE) {
    // Stored by reference, so later changes to the passed ContractServiceFeature show through this
    // object.
    this.contractServiceFeatureAE = contractServiceFeatureAE;
  }
  /**
   * @return the contractServiceFeatureEC
   */
  public ContractServiceFeature getContractServiceFeatureEC() {
    return contractServiceFeatureEC;
  }
  /**
   * @param contractServiceFeatureEC the contractServiceFeatureEC to set
   */
  public void setContractServiceFeatureEC(
      ContractServiceFeature contractServiceFeatureEC) {
    this.contractServiceFeatureEC = contractServiceFeatureEC;
  }
  /**
 * @return the serialversionuid
 */
public static long getSerialVersionUID() {
    // A static accessor for the class constant, so it always returns 1 and is not an instance bean
    // property.
    return serialVersionUID;
  }
  /**
   * @return the eZStartCreationDate
   */
  public Date getEZStartCreationDate() {
    // Because the name's first two letters are upper case, JavaBeans decapitalization keeps the
    // property name as EZStartCreationDate rather than eZStartCreationDate; binding by property
    // name must use that form.
    return eZStartCreationDate;
  }
  /**
   * @param startCreationDate the eZStartCreationDate to set
   */
  public void setEZStartCreationDate(Date startCreationDate) {
    eZStartCreationDate = startCreationDate;
  }
	
	/**
	 * @return the partTimeEligibilityInd
	 */
	public boolean isPartTimeEligibilityInd() {
		return partTimeEligibilityInd;
	}

	/**
	 * @param partTimeEligibilityInd the partTimeEligibilityInd to set
	 */
	public void setPartTimeEligibilityInd(boolean partTimeEligibilityInd) {
		this.partTimeEligibilityInd = partTimeEligibilityInd;
	}

	/**
	 * @return the requestCauseTypeCode
	 */
	public String getRequestCauseTypeCode() {
		return requestCauseTypeCode;
	}

	/**
	 * @param requestCauseTypeCode the requestCauseTypeCode to set
	 */
	public void setRequestCauseTypeCode(String requestCauseTypeCode) {
		this.requestCauseTypeCode = requestCauseTypeCode;
	}

}
