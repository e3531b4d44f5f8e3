/*
 * Wraps a list of RetirementProfileBreakdownVO rows in a serializable bean. The setter keeps the
 * given list reference and the getter returns that same reference, so changes to that list show
 * through this object. The list is null until set.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

public class RetirementProfileVO implements Serializable {

    private static final long serialVersionUID = 1L;

    protected List<RetirementProfileBreakdownVO> retirementProfileList;

    public List<RetirementProfileBreakdownVO> getRetirementProfileList() {
        return retirementProfileList;
    }

    public void setRetirementProfileList(
            List<RetirementProfileBreakdownVO> retirementProfileList) {
        this.retirementProfileList = retirementProfileList;
    }

    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }

}
