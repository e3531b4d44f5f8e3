package com.teldelor.pension.service.plan.sph;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * One row of the money type exclusion table of the plan highlights: the
 * employee categories excluded from a group of money types. Each flag is null
 * when the plan did not say.
 */
public class MoneyTypeExclusionTableRow {

    private List<String> moneyTypes = new ArrayList<String>();

    private Boolean union;

    private Boolean nonResidentAliens;

    private Boolean highlyCompensated;

    private Boolean leased;

    private Boolean other;

    /**
     * Compares the five exclusion flags, all null-safe. Money types are not
     * compared. A null argument throws NullPointerException.
     */
    public boolean parametersEquals(MoneyTypeExclusionTableRow t) {
        return ObjectUtils.equals(this.union, t.union)
            && ObjectUtils.equals(this.nonResidentAliens, t.nonResidentAliens)
            && ObjectUtils.equals(this.highlyCompensated, t.highlyCompensated)
            && ObjectUtils.equals(this.leased, t.leased)
            && ObjectUtils.equals(this.other, t.other);
    }

    public List<String> getMoneyTypes() {
        return moneyTypes;
    }

    public Boolean getUnion() {
        return union;
    }

    public void setUnion(Boolean union) {
        this.union = union;
    }

    public Boolean getNonResidentAliens() {
        return nonResidentAliens;
    }

    public void setNonResidentAliens(Boolean nonResidentAliens) {
        this.nonResidentAliens = nonResidentAliens;
    }

    public Boolean getHighlyCompensated() {
        return highlyCompensated;
    }

    public void setHighlyCompensated(Boolean highlyCompensated) {
        this.highlyCompensated = highlyCompensated;
    }

    public Boolean getLeased() {
        return leased;
    }

    public void setLeased(Boolean leased) {
        this.leased = leased;
    }

    public Boolean getOther() {
        return other;
    }

    public void setOther(Boolean other) {
        this.other = other;
    }
}
