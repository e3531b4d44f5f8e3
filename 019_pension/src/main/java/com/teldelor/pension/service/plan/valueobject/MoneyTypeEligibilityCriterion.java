/*
 * Holds the eligibility criteria for one contract money type and compares two instances field by
 * field to find what changed. planHistoryEquals and toHistoryString both use the same
 * has...Changed checks. Those checks give the same answer whichever instance they are called on,
 * so it does not matter that planHistoryEquals passes the new data as the argument while
 * toHistoryString passes the old data. toHistoryString writes only the changed fields, each
 * formatted by a ...ForHistory method, into a record marked NEW: or UPD:. Coded values become text
 * through getLookupDescription, which reads a category-keyed lookup map on every call.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.common.PlanLookupDataManager;
import com.teldelor.pension.service.contract.valueobject.BasePlanData;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.plan.sph.SphDataConstants;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Money Type Eligibility Criterion is the data holder class that contains all the 
 * data required for the section of the Summary Plan Description (SPH) entitle "Eligibility".
 *
 */
public class MoneyTypeEligibilityCriterion extends BasePlanData{
	
	/**
	 * SEPARATOR is two characters long, and toHistoryString trims exactly that many characters
	 * from the end of its buffer. The labels are spaced differently: the first three end with a
	 * colon and a space, while the last three put a space before the colon and none after it.
	 */
	public static final String SEPARATOR = ", ";
	public static final String OPEN_CURLY_BRACKET = "{";
	public static final String CLOSE_CURLY_BRACKET = "}";
	public static final String IMMEDIATE_ELIGIBILITY= "Immediate Eligibility: ";
	public static final String MINIMUM_AGE= "Minimum age: ";
	public static final String SERVICE_CREDIT_METHOD= "Service credit method: ";
	public static final String PLAN_FREQUENCY= "Plan frequency :";
	public static final String PERIOD_OF_SERVICE= "Period of service :";
	public static final String HOURS_OF_SERVICE= "Hours of service :";
	
	private static final long serialVersionUID = 1L;
	
	private String moneyTypeId;
	private String contractMoneyTypeShortName;
	private String contractMoneyTypeLongName;
	/**
	 * A Boolean object, so null can mean unspecified; history output writes null as Unspecified.
	 */
	private Boolean immediateEligibilityIndicator;
	private String serviceCreditingMethod;
	/**
	 * Compared with compareTo, so 21 and 21.0 count as the same age.
	 */
	private BigDecimal minimumAge;
	private Integer hoursOfService;
	private Integer periodOfService;
	private String periodOfServiceUnit;
	private String planEntryFrequencyIndicator;
	/**
	 * Defaults to false. When the old data passed to toHistoryString has it set, the record is
	 * marked NEW:, and planHistoryEquals uses it for its all-unspecified shortcut.
	 */
	private Boolean isNewMoneyTypeEligibilityCriterion = false;

	/**
	 * Defaults to false; in this class only its accessors read or write it.
	 */
	private Boolean persistDataInd = false;

	/**
	 * @return the isNewMoneyTypeEligibilityCriterion
	 */
	public Boolean getIsNewMoneyTypeEligibilityCriterion() {
		return isNewMoneyTypeEligibilityCriterion;
	}

	/**
	 * @param isNewMoneyTypeEligibilityCriterion
	 *            the isNewMoneyTypeEligibilityCriterion to set
	 */
	public void setIsNewMoneyTypeEligibilityCriterion(
			Boolean isNewMoneyTypeEligibilityCriterion) {
		this.isNewMoneyTypeEligibilityCriterion = isNewMoneyTypeEligibilityCriterion;
	}

	/**
	 * @return the persistDataInd
	 */
	public Boolean getPersistDataInd() {
		return persistDataInd;
	}

	/**
	 * @param persistDataInd
	 *            the persistDataInd to set
	 */
	public void setPersistDataInd(Boolean persistDataInd) {
		this.persistDataInd = persistDataInd;
	}
	/**
	 * @return the moneyTypeId
	 */
	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	/**
	 * @param moneyTypeId
	 *            the moneyTypeId to set
	 */
	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	/**
	 * @return the contractMoneyTypeLongName
	 */
	public String getContractMoneyTypeLongName() {
		return contractMoneyTypeLongName;
	}

	/**
	 * @param contractMoneyTypeLongName
	 *            the contractMoneyTypeLongName to set
	 */
	public void setContractMoneyTypeLongName(String contractMoneyTypeLongName) {
		this.contractMoneyTypeLongName = contractMoneyTypeLongName;
	}
	

	/**
	 * @return the contractMoneyTypeShortName
	 */
	public String getContractMoneyTypeShortName() {
		return contractMoneyTypeShortName;
	}
	

	/**
	 * @param contractMoneyTypeShortName
	 *            the contractMoneyTypeShortName to set
	 */
	public void setContractMoneyTypeShortName(String contractMoneyTypeShortName) {
		this.contractMoneyTypeShortName = contractMoneyTypeShortName;
	}

	/**
	 * @return the immediateEligibilityIndicator
	 */
	public Boolean getImmediateEligibilityIndicator() {
		return immediateEligibilityIndicator;
	}
	

	/**
	 * @param immediateEligibilityIndicator
	 *            the immediateEligibilityIndicator to set
	 */
	public void setImmediateEligibilityIndicator(Boolean immediateEligibilityIndicator) {
		this.immediateEligibilityIndicator = immediateEligibilityIndicator;
	}

	/**
	 * @return the serviceCreditingMethod
	 */
	public String getServiceCreditingMethod() {
		return serviceCreditingMethod;
	}

	/**
	 * @param serviceCreditingMethod
	 *            the serviceCreditingMethod to set
	 */
	public void setServiceCreditingMethod(String serviceCreditingMethod) {
		this.serviceCreditingMethod = serviceCreditingMethod;
	}

	/**
	 * @return the minimumAge
	 */
	public BigDecimal getMinimumAge() {
		return minimumAge;
	}

	/**
	 * @param minimumAge
	 *            the minimumAge to set
	 */
	public void setMinimumAge(BigDecimal minimumAge) {
		this.minimumAge = minimumAge;
	}

	/**
	 * @return the hoursOfService
	 */
	public Integer getHoursOfService() {
		return hoursOfService;
	}
	

	/**
	 * @param hoursOfService
	 *            the hoursOfService to set
	 */
	public void setHoursOfService(Integer hoursOfService) {
		this.hoursOfService = hoursOfService;
	}

	/**
	 * @return the periodOfService
	 */
	public Integer getPeriodOfService() {
		return periodOfService;
	}

	/**
	 * @param periodOfService
	 *            the periodOfService to set
	 */
	public void setPeriodOfService(Integer periodOfService) {
		this.periodOfService = periodOfService;
	}

	/**
	 * @return the periodOfServiceUnit
	 */
	public String getPeriodOfServiceUnit() {
		return periodOfServiceUnit;
	}

	/**
	 * @param periodOfServiceUnit
	 *            the periodOfServiceUnit to set
	 */
	public void setPeriodOfServiceUnit(String periodOfServiceUnit) {
		this.periodOfServiceUnit = periodOfServiceUnit;
	}
	
	/**
	 * @return the planEntryFrequencyIndicator
	 */
	public String getPlanEntryFrequencyIndicator() {
		return planEntryFrequencyIndicator;
	}

	/**
	 * @param planEntryFrequencyIndicator
	 *            the planEntryFrequencyIndicator to set
	 */
	public void setPlanEntryFrequencyIndicator(
			String planEntryFrequencyIndicator) {
		this.planEntryFrequencyIndicator = planEntryFrequencyIndicator;
	}

	/**
	 * This value object reports no alert, error or warning codes; all three overrides return
	 * false.
	 */
	@Override
	public boolean doAlertCodesExist() {
		return false;
	}

	@Override
	public boolean doErrorCodesExist() {
		return false;
	}

	@Override
	public boolean doWarningCodesExist() {
		return false;
	}
	
	/**
	 * Check if there are any changes to the existing MoneyTypeEligibilityCriterion based on history
	 * 
	 * @return true if nothing has changed
	 */
	public boolean planHistoryEquals(MoneyTypeEligibilityCriterion newData){
		/*
		 * A newly created Money Type Eligibility Criterion that still holds only
		 * unspecified values counts as unchanged
		 */
		if (this.isNewMoneyTypeEligibilityCriterion
			&& StringUtils.equals(newData.getServiceCreditingMethod(), SphDataConstants.U_CODE)
			&& BooleanUtils.isFalse(newData.getImmediateEligibilityIndicator())
			&& this.getMinimumAge()==null
			&& newData.getHoursOfService()==null
			&& newData.getPeriodOfService()==null
			&& StringUtils.equals(newData.getPlanEntryFrequencyIndicator(), SphDataConstants.U_CODE)){
			// The flag is unboxed here, so it must not be null. In this test the minimum age is
			// read from this object, while the other values come from newData. Both codes must
			// equal U_CODE, and immediate eligibility must be FALSE, not null.
			return true;
		}
		
		// Each field is compared in turn, and the first difference returns false. The period unit
		// is compared here and is written out with the period by toHistoryString.
		if(this.hasServiceCreditingMethodChanged(newData))
			return false;
		
		if(this.hasImmediateEligibilityIndicatorChanged(newData))
			return false;
		
		if(this.hasMinimumAgeChanged(newData))
			return false;
		
		if(this.hasHoursOfServiceChanged(newData))
			return false;
		
		if(this.hasPeriodOfServiceChanged(newData))
			return false;

		if(this.hasPeriodOfServiceUnitChanged(newData))
			return false;
		
		if(this.hasPlanEntryFrequencyIndicatorChanged(newData))
			return false;
		
		
		// Reached only when every compared field matches.
		return true;
	}
	
	/**
	 * Null-aware equality for the Integer and BigDecimal fields. Two nulls are equal and exactly
	 * one null is unequal. Two non-null values are compared with compareTo, so BigDecimal 18.0
	 * equals 18. Two non-null values of any other type are treated as equal, and a right side of a
	 * different type from the left fails the cast.
	 */
	private boolean isObjectEqual(Object leftSide, Object rightSide) {
		if (leftSide != null && rightSide != null) {
			if (leftSide instanceof Integer) {
				Integer leftValue = (Integer) leftSide;
				Integer rightValue = (Integer) rightSide;

				if (leftValue.compareTo(rightValue) != 0) {
					return false;
				}
			} else if (leftSide instanceof BigDecimal) {
				BigDecimal leftValue = (BigDecimal) leftSide;
				BigDecimal rightValue = (BigDecimal) rightSide;

				if (leftValue.compareTo(rightValue) != 0) {
					return false;
				}
			}

		} else {
			// Having one of the value being None means the otherone must also
			// be None; other wise they must be different
			if (!(leftSide == null && rightSide == null)) {
				return false;
			}
		}

		return true;
	}

	
    /*Build the money type criteria history string, listing only the changed fields:
	NEW:/UPD:<short name>{Immediate Eligibility: Yes/No, 
	Service credit method: <method>, 
	Minimum age: <minimum age>,
	Hours of service :<hours>, Period of service :<period> <unit>,
	Plan frequency :<frequency> 
	}	
	*/
    public String toHistoryString(MoneyTypeEligibilityCriterion oldData)
	{
		// Each changed field is appended with a label and followed by SEPARATOR.
		StringBuffer buffer = new StringBuffer();
		String changeType=null;
		MoneyTypeEligibilityCriterion data=null;
		// Both branches take the values from this object; only the prefix depends on the old
		// data's flag, which is unboxed and so must not be null.
		if(oldData.isNewMoneyTypeEligibilityCriterion)
		{
			changeType="NEW:";
			data=this;
		}
		else
		{
			changeType="UPD:";
			data=this;
		}
		buffer.append(changeType);
		// A null short name is appended as the text "null" by StringBuffer.
		buffer.append(data.getContractMoneyTypeShortName());
		buffer.append(OPEN_CURLY_BRACKET);
		
		if (this
				.hasImmediateEligibilityIndicatorChanged(oldData)) {
			// Three-way text for the Boolean: null gives Unspecified, true gives Yes, false gives
			// No.
			buffer.append(IMMEDIATE_ELIGIBILITY
					+ (this.getImmediateEligibilityIndicator() == null ? "Unspecified"
							: (this.getImmediateEligibilityIndicator()
							.booleanValue() ? "Yes" : "No")));
			
			buffer.append(SEPARATOR);
		}
		
		if (this.hasServiceCreditingMethodChanged(oldData)) {
			buffer.append(SERVICE_CREDIT_METHOD
					+ this.getServiceCreditingMethodForHistory());
			
			buffer.append(SEPARATOR);
		}
		
		if (this.hasMinimumAgeChanged(oldData)) {
			buffer.append(MINIMUM_AGE+ this.getMinimumAgeForHistory());
			buffer.append(SEPARATOR);
			}

		if (this.hasHoursOfServiceChanged(oldData)) {
			buffer.append(HOURS_OF_SERVICE
					+ this.getHoursOfServiceForHistory());
			buffer.append(SEPARATOR);
		}
		
		// Period and unit are written as one entry, so a change in either one prints both.
		if (this.hasPeriodOfServiceChanged(oldData)
				|| this.hasPeriodOfServiceUnitChanged(oldData)) {
			buffer.append(PERIOD_OF_SERVICE
					+ this.getPeriodOfServiceAndUnitForHistory());
			buffer.append(SEPARATOR);
		}
		
		if (this.hasPlanEntryFrequencyIndicatorChanged(oldData)) {
			buffer.append(PLAN_FREQUENCY
					+ this.getPlanEntryFrequencyIndicatorForHistory());
			buffer.append(SEPARATOR);
		}
		
		
		// Drops the last two characters, which are the trailing SEPARATOR whenever at least one
		// field was written; e.g. "UPD:ABC{Minimum age: 21, " becomes "UPD:ABC{Minimum age: 21"
		// before the closing bracket is added.
		String returnString = buffer.toString();
		returnString = returnString.substring(0, returnString.length()
					- SEPARATOR.length());
		return (returnString + CLOSE_CURLY_BRACKET); 
			
	}
    
    /**
     * True when exactly one side is null or when both are set to different values; two nulls count
     * as unchanged. For example, TRUE against FALSE is a change, FALSE against null is a change,
     * and null against null is not.
     */
    public boolean hasImmediateEligibilityIndicatorChanged(
			MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;

		if ((this.immediateEligibilityIndicator != null)
				&& (oldData.immediateEligibilityIndicator != null)) {
			if (BooleanUtils.isTrue(immediateEligibilityIndicator)
					&& BooleanUtils.isNotTrue(oldData.immediateEligibilityIndicator)) {
				changed = true;
			}
			else if ((BooleanUtils.isFalse(immediateEligibilityIndicator))
					&& (BooleanUtils.isTrue(oldData.immediateEligibilityIndicator))){
				changed = true;
			}
		} else if ((this.immediateEligibilityIndicator != null)
				|| (oldData.immediateEligibilityIndicator != null)) {
			changed = true;
		}

		return changed;

	}

    
    /**
     * Delegates to isObjectEqual, so a difference only in scale, such as 21 against 21.00, is not
     * a change.
     */
    public boolean hasMinimumAgeChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (!isObjectEqual(this
				.minimumAge, oldData.minimumAge)) {
			changed = true;
		}
		return changed;

	}


    public boolean hasHoursOfServiceChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;

		if (!isObjectEqual(this
				.hoursOfService, oldData.hoursOfService)) {
			changed = true;

		}
		return changed;
	}


    /**
     * StringUtils.equals treats two nulls as equal and one null as different, and compares
     * case-sensitively.
     */
    public boolean hasServiceCreditingMethodChanged(
			MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;

		if (!StringUtils.equals(
				this.serviceCreditingMethod, oldData.serviceCreditingMethod)) {
			changed = true;

		}
		return changed;
	}

    public boolean hasPeriodOfServiceChanged(
			MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;

		if (!isObjectEqual(
				this.periodOfService, oldData.periodOfService)) {
			changed = true;

		}
		return changed;
	}
    
    public boolean hasPlanEntryFrequencyIndicatorChanged(
			MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;

		if (!StringUtils.equals(
				this.planEntryFrequencyIndicator, oldData.planEntryFrequencyIndicator)) {
			changed = true;

		}
		return changed;
	}
    
    /**
     * The unit is checked on its own; planHistoryEquals uses this result directly, while
     * toHistoryString folds it into the period entry.
     */
    public boolean hasPeriodOfServiceUnitChanged(
			MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;

		if (!StringUtils.equals(
				this.periodOfServiceUnit, oldData.periodOfServiceUnit)) {
			changed = true;

		}
		return changed;
	}
    
    /**
     * A null period gives Unspecified; a period whose unit is null falls through to the display
     * method and gives an empty string.
     */
    public String getPeriodOfServiceAndUnitForHistory() {
		String description = "";

		if (this.periodOfService == null) {
			description = "Unspecified";
		} else {
			description = this.getPeriodOfServiceAndUnitDisplay();
		}
		return description;
	}
	
	/**
	 * Needs both the period and the unit, e.g. period 2 with a unit whose lookup description is
	 * found gives "2 " followed by that description; if the unit has no lookup entry, the result
	 * ends with the space.
	 */
	public String getPeriodOfServiceAndUnitDisplay() {
		String description = "";
		if ((this.periodOfService != null)
				&& (this.periodOfServiceUnit != null)) {
			description = this.periodOfService.toString()
					+ " "
					+ getLookupDescription("PERIOD_OF_SERVICE_UNIT", this.periodOfServiceUnit);
		}
		return description;
	}
	
	/**
	 * Unlike the history version, a null method or U_CODE displays as an empty string.
	 */
	public String getServiceCreditingMethodDisplay() {
		String description = "";
		if ((this.serviceCreditingMethod != null)
				&& !StringUtils.equals(SphDataConstants.U_CODE,
						this.serviceCreditingMethod)) {

			description = getLookupDescription("SERVICE_CREDITING_METHOD", serviceCreditingMethod);
		}
		return description;
	}
	
	/**
	 * Only a null or empty method is left blank here; U_CODE is still looked up, so history shows
	 * whatever description the lookup holds for it.
	 */
	public String getServiceCreditingMethodForHistory() {
		String description = "";

		if (!StringUtils.isEmpty(this.serviceCreditingMethod)) {

			description = getLookupDescription("SERVICE_CREDITING_METHOD", serviceCreditingMethod);
		}
		return description;
	}
	
	/**
	 * Uses BigDecimal.toString, so the stored scale shows, e.g. 21.0 rather than 21.
	 */
	public String getMinimumAgeForHistory() {
		String description = "";
		if (minimumAge == null) {
			description = "Unspecified";
		} else {
			description = minimumAge.toString();
		}

		return description;
	}
	
	public String getHoursOfServiceForHistory() {
		String description = "";
		if (hoursOfService == null) {
			description = "Unspecified";
		} else {
			description = hoursOfService.toString();
		}
		return description;
	}
	
	/**
	 * Same rule as the service crediting method history text: only null or empty is blank, and
	 * U_CODE is looked up.
	 */
	public String getPlanEntryFrequencyIndicatorForHistory() {
		String description = "";

		if (!StringUtils.isEmpty(this.planEntryFrequencyIndicator)) {
			description = getLookupDescription("PLAN_FREQUENCY", planEntryFrequencyIndicator);
		}
		return description;
	}
	
	/**
	 * The display form hides both null and U_CODE, returning an empty string.
	 */
	public String getPlanEntryFrequencyIndicatorDisplay() {
		String description = "";
		if ((this.planEntryFrequencyIndicator != null)
				&& !StringUtils.equals(SphDataConstants.U_CODE,
						this.planEntryFrequencyIndicator)) {

			description = getLookupDescription("PLAN_FREQUENCY", planEntryFrequencyIndicator);
		}
		return description;
	}
	
	/**
	 * Creates a new PlanLookupDataManager on every call and reads the collection stored under
	 * mapKey. That key must be present, because a null collection makes the for-each loop throw
	 * NullPointerException. The loop does not stop at the first match, so if several entries share
	 * a code the last one wins; no match returns an empty string.
	 */
	private String getLookupDescription(String mapKey, String deCodeKey){
		String description = "";
		Map deCodeMap = new PlanLookupDataManager().getLookupData();
		// The map is raw, so this cast is unchecked; a value that is not a collection of DeCodeVO
		// fails here or inside the loop.
		Collection<DeCodeVO> collection = (Collection<DeCodeVO>) deCodeMap.get(mapKey);
		for(DeCodeVO deCode: collection){
			if(StringUtils.equals(deCode.getCode(), deCodeKey)){
				description = deCode.getDescription();
			}			
		}
		
		return description;		
	}
}
