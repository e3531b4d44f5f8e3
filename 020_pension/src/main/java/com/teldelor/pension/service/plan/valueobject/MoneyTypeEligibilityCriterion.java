/*
 * Holds one money type's eligibility rules (service crediting method, immediate and part-time
 * eligibility, minimum age, hours and period of service, plan entry frequency) and compares two
 * instances field by field. The has…Changed checks give the same answer whichever instance is the
 * receiver, so planHistoryEquals, isPlanEligibilityReqEquals and toHistoryString can each chain
 * them with either the old or the new values as the receiver. The equality methods stop at the
 * first changed field and return false, while toHistoryString writes one labelled entry per
 * changed field. Code values become text through lookup data fetched from PlanLookupDataManager on
 * every call.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.common.PlanLookupDataManager;
import com.teldelor.pension.service.contract.valueobject.BasePlanData;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

public class MoneyTypeEligibilityCriterion extends BasePlanData {
    
    public static final String SEPARATOR = ", ";
    public static final String OPEN_CURLY_BRACKET = "{";
    public static final String CLOSE_CURLY_BRACKET = "}";
    
    public static final String IMMEDIATE_ELIGIBILITY = "Immediate Eligibility: ";
    public static final String MINIMUM_AGE = "Minimum age: ";
	public static final String SERVICE_CREDIT_METHOD = "Service credit method: ";
	public static final String PLAN_FREQUENCY = "Plan frequency :";
	public static final String PERIOD_OF_SERVICE = "Period of service :";
    public static final String HOURS_OF_SERVICE = "Hours of service :";
    public static final String PART_TIME_ELIGIBILITY ="Part Time Eligibility :";
    public static final String SERVICE_CREDIT_METHOD_HOURS_OF_SERVICE_CODE = "H";
	public static final String SERVICE_CREDIT_METHOD_ELAPSED_TIME_CODE = "E";
	public static final String EEDEF = "EEDEF";

	private static final long serialVersionUID = 1L;
    private String moneyTypeId;
    private String contractMoneyTypeShortName;
    private String contractMoneyTypeLongName;
    private Boolean immediateEligibilityIndicator; 
	private String serviceCreditingMethod;
    private BigDecimal minimumAge;
	private Integer hoursOfService;
	private Integer periodOfService;
	private String periodOfServiceUnit;
	private String planEntryFrequencyIndicator;
    /**
     * Starts as false rather than null, so planHistoryEquals and toHistoryString can read it
     * without a null check unless a caller sets it to null.
     */
    private Boolean isNewMoneyTypeEligibilityCriterion = false;
    private Boolean persistDataInd = false;
    private Boolean hasMoneyTypeFutureEndDate = false;
    private String moneyTypeCategoryCode;
    private Boolean partTimeEligibilityIndicator;
    
    public Boolean getPartTimeEligibilityIndicator() {
		return partTimeEligibilityIndicator;
	}

	public void setPartTimeEligibilityIndicator(Boolean partTimeEligibilityIndicator) {
		this.partTimeEligibilityIndicator = partTimeEligibilityIndicator;
	}

	/**
	 * @return the moneyTypeCategoryCode
	 */
	public String getMoneyTypeCategoryCode() {
		return moneyTypeCategoryCode;
	}

	/**
	 * @param moneyTypeCategoryCode the moneyTypeCategoryCode to set
	 */
	public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
		this.moneyTypeCategoryCode = moneyTypeCategoryCode;
	}

	public Boolean getIsNewMoneyTypeEligibilityCriterion() {
        return isNewMoneyTypeEligibilityCriterion;
    }
    
    public void setIsNewMoneyTypeEligibilityCriterion( Boolean isNew ) {
        this.isNewMoneyTypeEligibilityCriterion = isNew;
    }    
    
    public Boolean getPersistDataInd() {
        return persistDataInd;
    }
    public void setPersistDataInd(Boolean persistDataInd) {
        this.persistDataInd = persistDataInd;
    }

    public String getMoneyTypeId() {
		return moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	public String getContractMoneyTypeLongName() {
        return contractMoneyTypeLongName;
    }

    public void setContractMoneyTypeLongName(String contractMoneyTypeLongName) {
        this.contractMoneyTypeLongName = contractMoneyTypeLongName;
    }

    public String getContractMoneyTypeShortName() {
        return contractMoneyTypeShortName;
    }

    public void setContractMoneyTypeShortName(String contractMoneyTypeShortName) {
        this.contractMoneyTypeShortName = contractMoneyTypeShortName;
    }

    public Boolean getImmediateEligibilityIndicator() {
        return immediateEligibilityIndicator;
    }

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
	 * @param serviceCreditingMethod the serviceCreditingMethod to set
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
	 * @param minimumAge the minimumAge to set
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
	 * @param hoursOfService the hoursOfService to set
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
	 * @param periodOfService the periodOfService to set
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
	 * @param periodOfServiceUnit the periodOfServiceUnit to set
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
	 * @param planEntryFrequencyIndicator the planEntryFrequencyIndicator to set
	 */
	public void setPlanEntryFrequencyIndicator(String planEntryFrequencyIndicator) {
		this.planEntryFrequencyIndicator = planEntryFrequencyIndicator;
	}

	/**
	 * CollectionUtils.isNotEmpty treats a null collection as empty, so this is true only for a
	 * non-null collection with at least one code; the two methods below follow the same rule.
	 */
	@Override
	public boolean doAlertCodesExist() {
		if (CollectionUtils.isNotEmpty(getAlertCodes())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean doErrorCodesExist() {
		if (CollectionUtils.isNotEmpty(getErrorCodes())) {
			return true;
		}
		return false;
	}

	@Override
	public boolean doWarningCodesExist() {
		if (CollectionUtils.isNotEmpty(getWarningCodes())) {
			return true;
		}
		return false;
	}


	/**
	 * Compare the values taken from the database to those taken from the form.
	 * This is for PLAN entity only.
	 * Not equal means the record is dirty, otherwise there is no changed. 
	 * 
	 * @return boolean
	 */
	public boolean planHistoryEquals(MoneyTypeEligibilityCriterion newData) {
		// record that was never saved in db and still holds only default values is not dirty.
		if (isNewMoneyTypeEligibilityCriterion &&
				StringUtils.equals(newData.getServiceCreditingMethod(),"U") && 
				BooleanUtils.isFalse(newData.getImmediateEligibilityIndicator()) &&
				newData.getMinimumAge()==null &&
				newData.getHoursOfService() == null && 
				newData.getPeriodOfService() == null && 
				StringUtils.equals(newData.getPlanEntryFrequencyIndicator(), "U") &&
				BooleanUtils.isFalse(newData.getPartTimeEligibilityIndicator())) {
			// Every default test must hold. BooleanUtils.isFalse is false for null, so a record
			// whose indicators are still null skips this shortcut and goes through the field
			// checks below.
			return true;
		} else if (hasServiceCreditingMethodChanged(newData)){
			return false;
		} else if (hasImmediateEligibilityIndicatorChanged(newData)){
			return false;
		} else if (hasMinimumAgeChanged(newData)) {
			return false;
		} else if (hasHoursOfServiceChanged(newData)) {
			return false;
		} else if (hasPeriodOfServiceChanged(newData)) {
			return false;
		} else if (hasPeriodOfServiceUnitChanged(newData)) {
			return false;
		} else if (hasPlanEntryFrequencyIndicatorChanged(newData)) {
			return false;
		} else if (hasPartTimeEligibilityIndicatorChanged(newData)) {
			return false;
		}
      // Reached only when all eight field checks find no difference. This set is larger than the
      // one in isPlanEligibilityReqEquals because it also covers the period-of-service unit and
      // the plan entry frequency.
      return true;
	}
	

	/**
	 * Compare the values taken from the database to those taken from the form.
	 * This is for Money Type Eligibility Criteria
	 * If at least one change is found, then dirty, otherwise there is no changed. 
	 * @param existingData the original values as read from the db.
	 * @return boolean
	 */
	public boolean isPlanEligibilityReqEquals(MoneyTypeEligibilityCriterion existingData) {
		// Has no new-record shortcut and no unit or entry-frequency check, so a change to only the
		// period-of-service unit or the plan entry frequency still returns true here.
		if (hasServiceCreditingMethodChanged(existingData)){
			return false;
		} else if (hasImmediateEligibilityIndicatorChanged(existingData)){
			return false;
		} else if (hasMinimumAgeChanged(existingData)) {
			return false;
		} else if (hasHoursOfServiceChanged(existingData)) {
			return false;
		} else if (hasPeriodOfServiceChanged(existingData)) {
			return false;
		} else if (hasPartTimeEligibilityIndicatorChanged(existingData)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Both null counts as equal and exactly one null as unequal. Non-null values are compared with
	 * compareTo, so BigDecimal 21 and 21.00 are equal even though their scales differ. Only
	 * Integer and BigDecimal values are compared, and the callers pass only those types.
	 */
	private boolean isObjectEqual(Object newObj, Object oldObj) {
		
		if ((newObj != null && oldObj != null)) {
			if (newObj instanceof Integer) {
				Integer newValue = (Integer)newObj;
				// The cast assumes both arguments have the same type, which holds because each
				// caller passes the same field from two instances.
				Integer oldValue = (Integer)oldObj;
				if (newValue.compareTo(oldValue) != 0) {
					return false;
				}
			} else if (newObj instanceof java.math.BigDecimal) {
				BigDecimal newValue = (BigDecimal)newObj;
				BigDecimal oldValue = (BigDecimal)oldObj;
				if (newValue.compareTo(oldValue) != 0) {
					return false;
				}
			}
		} else if (newObj != null || oldObj != null) {
			return false;
		}
		return true;
	}
	
	/**
	 * Builds the history text listing the changed values, e.g.
	 *    NEW: 457 Matching{Immediate Eligibility: No,
	 *                      Minimum age: Unspecified,
	 *                      Period of service :3 Months}
	 * @return String
	 */

	public String toHistoryString(MoneyTypeEligibilityCriterion oldData, Boolean isPlanType457) {

		// The receiver holds the new values and oldData the previous ones. Example: old minimum
		// age 21, new null, nothing else changed, not a new record, short name "Match" gives
		// "UPD:Match{Minimum age: Unspecified}".
		StringBuffer buffer = new StringBuffer();
		String changeType = null;
		MoneyTypeEligibilityCriterion data = null;

		// Only the NEW:/UPD: prefix depends on oldData's new-record flag. Both branches take the
		// short name from this instance.
		if (oldData.isNewMoneyTypeEligibilityCriterion) {
			changeType = "NEW:";
			data = this;
		} else {
			changeType = "UPD:"; // Update
			data = this;
		}
		buffer.append(changeType);
		buffer.append(data.getContractMoneyTypeShortName());
		buffer.append(OPEN_CURLY_BRACKET);

		if (hasImmediateEligibilityIndicatorChanged(oldData)){
			// A null new indicator is shown as "Unspecified".
			buffer.append(IMMEDIATE_ELIGIBILITY + BooleanUtils.toString(getImmediateEligibilityIndicator(), "Yes", "No", "Unspecified"));
			buffer.append(SEPARATOR);
		}
		if (hasServiceCreditingMethodChanged(oldData)) {
			buffer.append(SERVICE_CREDIT_METHOD + getServiceCreditingMethodForHistory());
			buffer.append(SEPARATOR);
		}
		if (hasMinimumAgeChanged(oldData)) {
			buffer.append(MINIMUM_AGE + getMinimumAgeForHistory());
			buffer.append(SEPARATOR);
		}
		if (hasHoursOfServiceChanged(oldData)) {
			buffer.append(HOURS_OF_SERVICE + getHoursOfServiceForHistory());
			buffer.append(SEPARATOR);
		}
		if (hasPeriodOfServiceChanged(oldData)) {
			buffer.append(PERIOD_OF_SERVICE + getPeriodOfServiceAndUnitForHistory());
			buffer.append(SEPARATOR);
		}
		if (hasPlanEntryFrequencyIndicatorChanged(oldData)) {
			buffer.append(PLAN_FREQUENCY + getPlanEntryFrequencyIndicatorForHistory());
			buffer.append(SEPARATOR);
		}
		// isPlanType457 is unboxed by the negation, so it must not be null. When it is true,
		// part-time changes are left out of the text even if they differ.
		if (!isPlanType457 && hasPartTimeEligibilityIndicatorChanged(oldData)) {
			buffer.append(PART_TIME_ELIGIBILITY + BooleanUtils.toString(getPartTimeEligibilityIndicator(), "Yes", "No", "Unspecified"));
			buffer.append(SEPARATOR);
		}
		String returnString = buffer.toString();
		// Every appended field ends with SEPARATOR, so this cuts off the last one. When no field
		// was appended, nothing is cut.
		if (returnString.endsWith(SEPARATOR)) {
			returnString = returnString.substring(0, returnString.length()-SEPARATOR.length());
		}
		
	    // When no field changed, the result is just the prefix, the short name and "{}".
	    return returnString + CLOSE_CURLY_BRACKET;
	}

	/**
	 * Both non-null counts as changed only when the values differ; exactly one null counts as
	 * changed; both null does not. For example, a stored false and a null form value counts as a
	 * change, so null is not treated like No.
	 */
	public boolean hasPartTimeEligibilityIndicatorChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (partTimeEligibilityIndicator != null && oldData.partTimeEligibilityIndicator != null) {
			if (BooleanUtils.isTrue(partTimeEligibilityIndicator) &&
				BooleanUtils.isNotTrue(oldData.partTimeEligibilityIndicator) ) {
				changed = true;
			} else if (BooleanUtils.isFalse(partTimeEligibilityIndicator) &&
						BooleanUtils.isTrue(oldData.partTimeEligibilityIndicator)){
				changed = true;
			}
		} else if  (partTimeEligibilityIndicator != null ||
				oldData.partTimeEligibilityIndicator != null) {
			changed = true;	
		} 
		return changed;
	}

	/**
	 * Same three-way null rule as the part-time check: true against false differs, null against
	 * either value differs, null against null does not.
	 */
	public boolean hasImmediateEligibilityIndicatorChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (immediateEligibilityIndicator != null && oldData.immediateEligibilityIndicator != null) {
			if (BooleanUtils.isTrue(immediateEligibilityIndicator) &&
					BooleanUtils.isNotTrue(oldData.immediateEligibilityIndicator) ) {
				changed = true;
			} else if (BooleanUtils.isFalse(immediateEligibilityIndicator) &&
						BooleanUtils.isTrue(oldData.immediateEligibilityIndicator)){
				changed = true;
			}
		} else if  (immediateEligibilityIndicator != null ||
					oldData.immediateEligibilityIndicator != null) {
			changed = true;	
		} 
		return changed;
	}

	/**
	 * Delegates to isObjectEqual, so 21 and 21.00 count as the same age while null against 21
	 * counts as a change.
	 */
	public boolean hasMinimumAgeChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (!isObjectEqual(minimumAge, oldData.minimumAge)) {
			changed = true;
		}
		return changed;
	}

	public boolean hasHoursOfServiceChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (!isObjectEqual(hoursOfService, oldData.hoursOfService)) {
			changed = true;
		}
		return changed;
	}

	/**
	 * trimToEmpty maps null, "" and blanks to "", so none of these differ from each other, and "H
	 * " matches "H".
	 */
	public boolean hasServiceCreditingMethodChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (!StringUtils.equals(StringUtils.trimToEmpty(serviceCreditingMethod), StringUtils.trimToEmpty(oldData.serviceCreditingMethod))) {
			changed = true;
		}
		return changed;
	}

	public boolean hasPeriodOfServiceChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (!isObjectEqual(periodOfService, oldData.periodOfService)) {
			changed = true;
		}
		return changed;
	}

	public boolean hasPlanEntryFrequencyIndicatorChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		// Uses the same trimmed comparison as the crediting method, so a null stored value matches
		// an empty form value.
		if (!StringUtils.equals(StringUtils.trimToEmpty(planEntryFrequencyIndicator), StringUtils.trimToEmpty(oldData.planEntryFrequencyIndicator))) {
			changed = true;
		}
		return changed;
	}
	
	/**
	 * True only when the indicator now is true and differs from oldData, which means the old value
	 * was false or null.
	 */
	public boolean hasPartTimeIndicatorChangedToYes(MoneyTypeEligibilityCriterion oldData) {
		boolean changedToYes = false;
		if (hasPartTimeEligibilityIndicatorChanged(oldData) &&
				partTimeEligibilityIndicator != null) {
			if (BooleanUtils.isTrue(partTimeEligibilityIndicator)) {
				changedToYes = true;
			} 
		}
		return changedToYes;
	}
	
	/**
	 * Compared as trimmed text. Only planHistoryEquals uses this check; toHistoryString shows the
	 * unit only as part of the period-of-service entry.
	 */
	public boolean hasPeriodOfServiceUnitChanged(MoneyTypeEligibilityCriterion oldData) {
		boolean changed = false;
		if (!StringUtils.equals(StringUtils.trimToEmpty(periodOfServiceUnit), StringUtils.trimToEmpty(oldData.periodOfServiceUnit))) {
			changed = true;
		}
		return changed;
	}

	/**
	 * A null period gives "Unspecified". A set period with a null unit falls through to the
	 * display text, which is then empty.
	 */
	public String getPeriodOfServiceAndUnitForHistory() {
		String description = "";
		if (periodOfService == null) {
			description = "Unspecified";
		} else {
			description = getPeriodOfServiceAndUnitDisplay();
		}
		return description;
	}

	public String getPeriodOfServiceAndUnitDisplay() {
		String description = "";
		if (periodOfService != null && periodOfServiceUnit != null) {
			// Example: period 3 with a unit code whose lookup description is "Months" gives "3
			// Months". An unknown unit code gives "3 " with a trailing space.
			description = periodOfService.toString()+ " " + getLookupDescription( "PERIOD_OF_SERVICE_UNIT", periodOfServiceUnit);
		}
		return description;
	}

	public String getServiceCreditingMethodDisplay() {
		String description = "";
		// "U" is treated as unspecified and shown as empty text, unlike the history form below,
		// which looks up any non-empty code including "U".
		if (serviceCreditingMethod != null && !StringUtils.equals("U", serviceCreditingMethod)) {
			description = getLookupDescription( "SERVICE_CREDITING_METHOD", serviceCreditingMethod);
		}
		return description;
	}

	public String getServiceCreditingMethodForHistory() {
		String description = "";
		// isEmpty only rejects null and "", so a code made only of blanks is still looked up and
		// gives "" when no entry matches it.
		if (!StringUtils.isEmpty(serviceCreditingMethod)) {
			description = getLookupDescription( "SERVICE_CREDITING_METHOD", serviceCreditingMethod);
		}
		return description;
	}
	
	/**
	 * @return the minimumAge as text, or "Unspecified" when not set
	 */
	public String getMinimumAgeForHistory() {
		String description = "";
		// BigDecimal.toString keeps the scale, so 21.50 is written as "21.50", not "21.5".
		if (minimumAge == null) {
			description = "Unspecified";
		} else {
			description = minimumAge.toString();
		}
		return description;
	}
	
	public String getHoursOfServiceForHistory() {
		String description = "";
		// A null value becomes "Unspecified", matching the wording used for minimum age and period
		// of service.
		if (hoursOfService == null) {
			description = "Unspecified";
		} else {
			description = hoursOfService.toString();
		}
		return description;
	}



	/**
	 * @return the description of the planEntryFrequencyIndicator
	 */
	public String getPlanEntryFrequencyIndicatorForHistory() {
		String description = "";
		// Any non-empty code is looked up, "U" included, so an unspecified frequency shows
		// whatever description the lookup holds for it.
		if (!StringUtils.isEmpty(planEntryFrequencyIndicator)) {
			description = getLookupDescription("PLAN_FREQUENCY", planEntryFrequencyIndicator);
		}
		return description;
	}
	
	/**
	 * @return the description of the planEntryFrequencyIndicator, empty when unspecified
	 */
	public String getPlanEntryFrequencyIndicatorDisplay() {
		String description = "";
		// Like the crediting-method display, null and "U" both give empty text.
		if (planEntryFrequencyIndicator != null && !StringUtils.equals("U", planEntryFrequencyIndicator)) {
			description = getLookupDescription("PLAN_FREQUENCY", planEntryFrequencyIndicator);
		}
		return description;
	}

	/**
	 * A new PlanLookupDataManager is created on every call, so no lookup data is cached in this
	 * object. The map must hold a collection under mapKey, or the loop below fails with a
	 * NullPointerException.
	 */
	private String getLookupDescription( String mapKey, String deCodeKey ) {
		Map<String, DeCodeVO> deCodeMap = new PlanLookupDataManager().getLookupData();
		Collection<DeCodeVO> collection = (Collection) deCodeMap.get(mapKey);
		String description = "";
		
		// The loop does not stop at a match, so if a code appears twice the last description wins.
		// When nothing matches, the result is "".
		for (DeCodeVO deCode : collection) {
			if (StringUtils.equals( deCode.getCode(), deCodeKey)) {
				description = deCode.getDescription();
			}
		}
		return description;
	}

	/**
	 * Starts as false like the other flags. Nothing in this class reads it; it is only stored and
	 * returned.
	 */
	public void setHasMoneyTypeFutureEndDate(Boolean hasMoneyTypeFutureEndDate) {
		this.hasMoneyTypeFutureEndDate = hasMoneyTypeFutureEndDate;
	}

	public Boolean getHasMoneyTypeFutureEndDate() {
		return hasMoneyTypeFutureEndDate;
	}

}
