/*
 * Pairs a RetirementProfileVO, which holds the list of breakdown rows, with one separate
 * RetirementProfileBreakdownVO kept as the totals row; both are null until set. It has no toString
 * override, so printing it gives the default Object form.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class RetirementProfileBreakdownListVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private RetirementProfileVO retirementProfile;

    private RetirementProfileBreakdownVO retirementProfileTotals;

    public RetirementProfileVO getRetirementProfile() {
        return retirementProfile;
    }

    public void setRetirementProfile(RetirementProfileVO retirementProfile) {
        this.retirementProfile = retirementProfile;
    }

    public RetirementProfileBreakdownVO getRetirementProfileTotals() {
        return retirementProfileTotals;
    }

    public void setRetirementProfileTotals(RetirementProfileBreakdownVO retirementProfileTotals) {
        this.retirementProfileTotals = retirementProfileTotals;
    }
}
