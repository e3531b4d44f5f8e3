/*
 * One row of an eligibility table: a list of money type codes that share a minimum age, hours of
 * service, length of service, a period display string and an immediate-eligibility flag. The class
 * offers three separate comparisons. parametersEquals matches rows by their eligibility
 * parameters. equals and hashCode combine the superclass result with hours, length and minimum
 * age. compareTo orders rows by a sort name, ignoring case.
 */
package com.teldelor.pension.service.plan.sph;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class MoneyTypeEligibilityTableRow implements Comparable<MoneyTypeEligibilityTableRow> {

    private List<String> moneyTypes = new ArrayList<String>();

    private Integer minimumAge;

    /**
     * Kept apart from the Integer minimumAge and not derived from it; no comparison in this class
     * reads it.
     */
    private BigDecimal minimumAgeDisplay;
    
    private Integer hoursOfService;
    
    private Integer lengthOfService;
    
    /**
     * A primitive, so it defaults to false. parametersEquals boxes it to Boolean for
     * ObjectUtils.equals.
     */
    private boolean isImmediateEligibilityChecked;

    private String periodOfServiceAndUnitDisplay;
    
    /**
     * compareTo calls a method on this field, so every row being sorted needs it set; a null here
     * throws NullPointerException.
     */
    private String moneyTypeLoangNameForSort;
    
    /**
     * Uses commons-lang ObjectUtils.equals, which is null-safe: two nulls match, and null against
     * a value does not. It ignores moneyTypes, lengthOfService and minimumAgeDisplay. For example,
     * two rows with age 21, 1000 hours, the same period text and the flag false match even if
     * their money types differ. t itself must not be null.
     */
    public boolean parametersEquals(MoneyTypeEligibilityTableRow t) {
        return ObjectUtils.equals(this.minimumAge, t.minimumAge)
            && ObjectUtils.equals(this.hoursOfService, t.hoursOfService)
            && ObjectUtils.equals(this.periodOfServiceAndUnitDisplay,
                t.periodOfServiceAndUnitDisplay)
            && ObjectUtils.equals(this.isImmediateEligibilityChecked,
                t.isImmediateEligibilityChecked);
    }
    
    public List<String> getMoneyTypes() {
        return moneyTypes;
    }

    public void setMoneyTypes(List<String> moneyTypes) {
        this.moneyTypes = moneyTypes;
    }

    public String getPeriodOfServiceAndUnitDisplay() {
        return periodOfServiceAndUnitDisplay;
    }

    public void setPeriodOfServiceAndUnitDisplay(String periodOfServiceAndUnitDisplay) {
        this.periodOfServiceAndUnitDisplay = periodOfServiceAndUnitDisplay;
    }

    public boolean getImmediateEligibilityChecked() {
        return isImmediateEligibilityChecked;
    }

    public void setImmediateEligibilityChecked(boolean isImmediateEligibilityChecked) {
        this.isImmediateEligibilityChecked = isImmediateEligibilityChecked;
    }

    public Integer getMinimumAge() {
        return minimumAge;
    }

    public void setMinimumAge(Integer minimumAge) {
        this.minimumAge = minimumAge;
    }

    public BigDecimal getMinimumAgeDisplay() {
        return minimumAgeDisplay;
    }

    public void setMinimumAgeDisplay(BigDecimal minimumAgeDisplay) {
        this.minimumAgeDisplay = minimumAgeDisplay;
    }

    public Integer getHoursOfService() {
        return hoursOfService;
    }

    public void setHoursOfService(Integer hoursOfService) {
        this.hoursOfService = hoursOfService;
    }

    public Integer getLengthOfService() {
        return lengthOfService;
    }

    public void setLengthOfService(Integer lengthOfService) {
        this.lengthOfService = lengthOfService;
    }

    
	public String getMoneyTypeLoangNameForSort() {
		return moneyTypeLoangNameForSort;
	}

	public void setMoneyTypeLoangNameForSort(String moneyTypeLoangNameForSort) {
		this.moneyTypeLoangNameForSort = moneyTypeLoangNameForSort;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the superclass hash, then folds in hours, length and minimum age with
		// multiplier 31, counting a null field as 0.
		int result = super.hashCode();
		result = prime * result
				+ ((hoursOfService == null) ? 0 : hoursOfService.hashCode());
		result = prime * result
				+ ((lengthOfService == null) ? 0 : lengthOfService.hashCode());
		result = prime * result
				+ ((minimumAge == null) ? 0 : minimumAge.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		MoneyTypeEligibilityTableRow other = (MoneyTypeEligibilityTableRow) obj;
		// Each of the three fields is compared null-safely: both null match, and null against a
		// non-null value returns false.
		if (hoursOfService == null) {
			if (other.hoursOfService != null)
				return false;
		} else if (!hoursOfService.equals(other.hoursOfService))
			return false;
		if (lengthOfService == null) {
			if (other.lengthOfService != null)
				return false;
		} else if (!lengthOfService.equals(other.lengthOfService))
			return false;
		if (minimumAge == null) {
			if (other.minimumAge != null)
				return false;
		} else if (!minimumAge.equals(other.minimumAge))
			return false;
		return true;
	}

	@Override
	public int compareTo(MoneyTypeEligibilityTableRow o) {
		// Ordering depends only on the sort name without case, so "Roth" and "roth" compare as 0
		// even when the ages differ. A null name on either side throws NullPointerException.
		return moneyTypeLoangNameForSort.compareToIgnoreCase(o.moneyTypeLoangNameForSort);
	}
    
    
	

}
