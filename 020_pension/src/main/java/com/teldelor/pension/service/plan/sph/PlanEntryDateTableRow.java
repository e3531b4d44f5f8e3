/*
 * One row of a plan entry date table: money type codes together with a frequency-dates string and
 * a frequency indicator. parameterEquals reports whether two rows share both strings, whatever
 * their money types.
 */
package com.teldelor.pension.service.plan.sph;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class PlanEntryDateTableRow {

    private List<String> moneyTypes = new ArrayList<String>();
    
    private String planEntryFrequencyDates;

    private String frequencyIndicator;

    public List<String> getMoneyTypes() {
        return moneyTypes;
    }

    public void setMoneyTypes(List<String> moneyTypes) {
        this.moneyTypes = moneyTypes;
    }
    public String getPlanEntryFrequencyDates() {
        return planEntryFrequencyDates;
    }

    public void setPlanEntryFrequencyDates(String planEntryFrequencyDates) {
        this.planEntryFrequencyDates = planEntryFrequencyDates;
    }

    public String getFrequencyIndicator() {
        return frequencyIndicator;
    }

    public void setFrequencyIndicator(String frequencyIndicator) {
        this.frequencyIndicator = frequencyIndicator;
    }
    
    /**
     * Null-safe through ObjectUtils.equals, so a null value matches only another null. For
     * example, rows with the same dates string and indicator "M" match even with different
     * moneyTypes. t must not be null.
     */
    public boolean parameterEquals(PlanEntryDateTableRow t) {
    
        return      ObjectUtils.equals(this.planEntryFrequencyDates, t.planEntryFrequencyDates)&&
                    ObjectUtils.equals(this.frequencyIndicator, t.frequencyIndicator);
}
}
