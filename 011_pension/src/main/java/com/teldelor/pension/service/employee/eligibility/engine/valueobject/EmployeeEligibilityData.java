package com.teldelor.pension.service.employee.eligibility.engine.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-employee inputs and results of one eligibility computation. Unset int fields read as 0 and
 * unset Date and String fields as null, so 0 cannot be told apart from a value that was never
 * supplied. Setters store Date references directly, so changing a Date after setting it changes
 * the stored value.
 */
public class EmployeeEligibilityData implements Serializable {
  /**
   * Fixed at 1, so serialized forms stay readable when fields are added or removed, but not when a
   * field's type changes.
   */
  private static final long serialVersionUID = 1L;
  /**	 date of birth of employee   */
  private Date birthDate;
  /**	 date at which eligibility is computed */
  private Date date;
  /**	 hire date of employee */
  private Date hireDate;
  /**	 YTD Hours for the employee in Plan	 */
  private int planYTDHours;
  /**	 YTD Hours for the employee in Plan dated for	 */
  private Date planYTDHoursDate;
  /** Month-wise YTD Hours for the employee in Plan ( month end -> hours ) */
  private Map<Date,Integer> planYTDMap = new HashMap<Date,Integer>();
  /** Effective start date for subsequent computation period*/
  private Date subsequentComputationStartDate;
  /**	 plan entry date where the employee fulfills the conditions for eligibility	 */
  private Date planEntryDate;	
  /**	* Gets the computation period type	*/
  private String computationPeriodType;
  /**	* Gets the eligibility date	*/
  private Date eligibilityDate;
  /**	* Gets the flag indicating whether employee eligibility is met	*/
  private String eligibilityMetInd;
  /**	* Gets the One year rule applied*/
  private String oneYearRuleApplied;
  /**	* Gets total Hours worked for employee in the period */
  private int planYTDHoursWorked;
  /**	 plan ytd hours date */
  private Date planYTDHoursWorkedDate;		
  /**	* Gets eligibilityProvidedInd */
  private String eligibilityProvidedInd;
  /**	* Gets the Computation Period Start Date*/
  private Date computationPeriodStartDate;
  /**	* Gets the Computation Period End Date*/
  private Date computationPeriodEndDate;
  /**	* Gets the count of the Computation Period */
  private int subsequentCompPeriodCount; 
  /**	* Gets the Part Time Qualification Year*/
  private int partTimeQualificationYear;
  /**	* Gets the Previous Part Time Qualification Year*/
  private Integer previousPartTimeQualificationYear;	
  /**	* Gets the Previous Part Time Computation Period End Date*/
  private Date previousPartTimeComputationPeriodEndDate;
  /**	* Gets isPartTimeEligible */
  private boolean isPartTimeEligible;
  /**Gets a flag to indicate if remove look back gap rule is applied*/
  private boolean isRemoveLookBackGapRuleApplied;
  
  /**	* Gets the Remove Look Back Gap Computation Period End Date*/
  private Date removeLookBackGapComputationPeriodEndDate; 
  
  /**
   * @return the eligibilityProvidedInd
   */
  public String getEligibilityProvidedInd() {
    return eligibilityProvidedInd;
  }
  /**
   * @param eligibilityProvidedInd the eligibilityProvidedInd to set
   */
  public void setEligibilityProvidedInd(String eligibilityProvidedInd) {
    this.eligibilityProvidedInd = eligibilityProvidedInd;
  }
  /**
   * @return the computationPeriodType
   */
  public String getComputationPeriodType() {
    return computationPeriodType;
  }
  /**
   * @param computationPeriodType the computationPeriodType to set
   */
  public void setComputationPeriodType(String computationPeriodType) {
    this.computationPeriodType = computationPeriodType;
  }
  /**
   * @return the eligibilityDate
   */
  public Date getEligibilityDate() {
    return eligibilityDate;
  }
  /**
   * @param eligibilityDate the eligibilityDate to set
   */
  public void setEligibilityDate(Date eligibilityDate) {
    this.eligibilityDate = eligibilityDate;
  }
  /**
   * @return the eligibilityMetInd
   */
  public String isEligibilityMetInd() {
    // Returns a String despite the is prefix. JavaBeans introspection treats is-methods as getters
    // only when they return boolean, so this is not seen as the read method of eligibilityMetInd.
    return eligibilityMetInd;
  }
  /**
   * @param eligibilityMetInd the eligibilityMetInd to set
   */
  public void setEligibilityMetInd(String eligibilityMetInd) {
    this.eligibilityMetInd = eligibilityMetInd;
  }
  /**
   * @return the oneYearRuleApplied
   */
  public String isOneYearRuleApplied() {
    // A String-returning is-method, so, like isEligibilityMetInd, it is not recognised as a bean
    // getter.
    return oneYearRuleApplied;
  }
  /**
   * @param oneYearRuleApplied the oneYearRuleApplied to set
   */
  public void setOneYearRuleApplied(String oneYearRuleApplied) {
    this.oneYearRuleApplied = oneYearRuleApplied;
  }
  /**
   * @return the planEntryDate
   */
  public Date getPlanEntryDate() {
    return planEntryDate;
  }
  /**
   * @param planEntryDate the planEntryDate to set
   */
  public void setPlanEntryDate(Date planEntryDate) {
    this.planEntryDate = planEntryDate;
  }
  /**
   * @return the planYTDHoursWorked
   */
  public int getPlanYTDHoursWorked() {
    return planYTDHoursWorked;
  }
  /**
   * @param planYTDHoursWorked the planYTDHoursWorked to set
   */
  public void setPlanYTDHoursWorked(int planYTDHoursWorked) {
    this.planYTDHoursWorked = planYTDHoursWorked;
  }
  /**
   * @return the planYTDHoursWorkedDate
   */
  public Date getPlanYTDHoursWorkedDate() {
    return planYTDHoursWorkedDate;
  }
  /**
   * @param planYTDHoursWorkedDate the planYTDHoursWorkedDate to set
   */
  public void setPlanYTDHoursWorkedDate(Date planYTDHoursWorkedDate) {
    this.planYTDHoursWorkedDate = planYTDHoursWorkedDate;
  }
  /**
   * @return the birthDate
   */
  public Date getBirthDate() {
    return birthDate;
  }
  /**
   * @param birthDate the birthDate to set
   */
  public void setBirthDate(Date birthDate) {
    this.birthDate = birthDate;
  }
  /**
   * @return the date
   */
  public Date getDate() {
    return date;
  }
  /**
   * @param date the date to set
   */
  public void setDate(Date date) {
    this.date = date;
  }
  /**
   * @return the hireDate
   */
  public Date getHireDate() {
    return hireDate;
  }
  /**
   * @param hireDate the hireDate to set
   */
  public void setHireDate(Date hireDate) {
    this.hireDate = hireDate;
  }
  /**
   * @return the planYTDHours
   */
  public int getPlanYTDHours() {
    return planYTDHours;
  }
  /**
   * @param planYTDHours the planYTDHours to set
   */
  public void setPlanYTDHours(int planYTDHours) {
    this.planYTDHours = planYTDHours;
  }
  /**
   * @return the planYTDHoursDate
   */
  public Date getPlanYTDHoursDate() {
    return planYTDHoursDate;
  }
  /**
   * @param planYTDHoursDate the planYTDHoursDate to set
   */
  public void setPlanYTDHoursDate(Date planYTDHoursDate) {
    this.planYTDHoursDate = planYTDHoursDate;
  }
  
  /**
   * @return Month wise cumulative YTDHours
   */
	public Map<Date, Integer> getPlanYTDMap() {
		// Returns the live map, not a copy, so callers that add entries change this object's
		// state. Keys are month-end dates and values are cumulative year-to-date hours, e.g. 31
		// Jan -> 160, 28 Feb -> 320.
		return planYTDMap;
	}
  /**
   * 
   * @param map The PlanYTDHours to set
   */
	public void setPlanYTDMap(Map<Date, Integer> map) {
		// Replaces the map reference without copying it. Passing null makes getPlanYTDMap return
		// null instead of the empty HashMap created with the object.
		planYTDMap = map;
	}

	/**
	 * @return the subsequentComputationStartDate
	 */
	public Date getSubsequentComputationStartDate() {
		return subsequentComputationStartDate;
	}
	/**
	 * @param subsequentComputationStartDate the subsequent Computation Start Date to set
	 */
	public void setSubsequentComputationStartDate(
			Date subsequentComputationStartDate) {
		this.subsequentComputationStartDate = subsequentComputationStartDate;
	}
	/**
	 * @return the computationPeriodStartDate
	 */
	public Date getComputationPeriodStartDate() {
		return computationPeriodStartDate;
	}
	/**
	 * @param computationPeriodStartDate the computation Period Start Date to set
	 */
	public void setComputationPeriodStartDate(
			Date computationPeriodStartDate) {
		this.computationPeriodStartDate = computationPeriodStartDate;
	}
	/**
	 * @return the computationPeriodEndDate
	 */
	public Date getComputationPeriodEndDate() {
		return computationPeriodEndDate;
	}
	/**
	 * @param computationPeriodEndDate the computation Period End Date to set
	 */
	public void setComputationPeriodEndDate(
			Date computationPeriodEndDate) {
		this.computationPeriodEndDate = computationPeriodEndDate;
	}
	/**
	 * @return the subsequentCompPeriodCount
	 */
	public int getSubsequentCompPeriodCount() {
		return subsequentCompPeriodCount;
	}
	/**
	 * @param subsequentCompPeriodCount the count of the computation period to set
	 */
	public void setSubsequentCompPeriodCount(
			int subsequentCompPeriodCount) {
		this.subsequentCompPeriodCount = subsequentCompPeriodCount;
	}
	/**
	 * @return the partTimeQualificationYear
	 */
	public int getPartTimeQualificationYear() {
		// Primitive int, so 0 stands for no qualification year. The previous year is an Integer
		// and uses null instead.
		return partTimeQualificationYear;
	}
	/**
	 * @param partTimeQualificationYear the part time qualification year to set
	 */
	public void setPartTimeQualificationYear(
			int partTimeQualificationYear) {
		this.partTimeQualificationYear = partTimeQualificationYear;
	}
	/**
	 * @return the isPartTimeEligible
	 */
	public boolean getIsPartTimeEligible() {
		// The bean property derived from this getter and its setter is isPartTimeEligible, not
		// partTimeEligible.
		return isPartTimeEligible;
	}
	/**
	 * @param isPartTimeEligible the part time eligible to set
	 */
	public void setIsPartTimeEligible(boolean isPartTimeEligible) {
		this.isPartTimeEligible = isPartTimeEligible;
	}
	/**
	 * @return the previous Part Time Qualification Year
	 */
	public Integer getPreviousPartTimeQualificationYear() {
		// Null means no previous part-time qualification year was recorded; callers must check
		// before unboxing.
		return previousPartTimeQualificationYear;
	}
	/**
	 * @param previousPartTimeQualificationYear the previous part time qualification year to set
	 */
	public void setPreviousPartTimeQualificationYear(Integer previousPartTimeQualificationYear) {
		this.previousPartTimeQualificationYear = previousPartTimeQualificationYear;
	}
	/**
	 * @return the previous part time computation period end date
	 */
	public Date getPreviousPartTimeComputationPeriodEndDate() {
		return previousPartTimeComputationPeriodEndDate;
	}
	/**
	 * @param previousPartTimeComputationPeriodEndDate the previous part time computation to set
	 */
	public void setPreviousPartTimeComputationPeriodEndDate(
			Date previousPartTimeComputationPeriodEndDate) {
		this.previousPartTimeComputationPeriodEndDate = previousPartTimeComputationPeriodEndDate;
	}

	/**
	 * removeLookBackGapRuleApplied setter
	 */
	public void setRemoveLookBackGapRuleApplied(boolean isRemoveLookBackGapRuleApplied) {
		// The setter name drops the field's is prefix, giving the bean property
		// removeLookBackGapRuleApplied, which pairs with the boolean getter
		// isRemoveLookBackGapRuleApplied.
		this.isRemoveLookBackGapRuleApplied = isRemoveLookBackGapRuleApplied;
	}
	
	/**
	 * removeLookBackGapRuleApplied getter
	 * @return the flag indicating if look back gap rule is applied
	 */
	public boolean isRemoveLookBackGapRuleApplied() {
		return isRemoveLookBackGapRuleApplied;
	}
	
	/**
	 * Remove Look Back Gap Computation Period End Date Getter
	 * @return the remove look back gap computation period end date
	 */
	public Date getRemoveLookBackGapComputationPeriodEndDate() {
		return removeLookBackGapComputationPeriodEndDate;
	}
	
	/**
	 * Remove Look Back Gap Computation Period End Date Setter
	 * @param removeLookBackGapComputationPeriodEndDate
	 */
	public void setRemoveLookBackGapComputationPeriodEndDate(
			Date removeLookBackGapComputationPeriodEndDate) {
		this.removeLookBackGapComputationPeriodEndDate = removeLookBackGapComputationPeriodEndDate;
	}
}
