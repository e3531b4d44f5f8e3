/*
 * Serializable holder for a plan's effective date, base plan entry date and plan year end, exposed
 * through plain getters and setters.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.util.Date;

public class PlanDetailsVO implements Serializable {

    private static final long serialVersionUID = 3975798203776798879L;

    private Date planEffectiveDate;
    
    private Date basePlanEntryDate;
    
    /**
     * planYearEnd is kept as an unparsed String, unlike the two Date fields, so its format is
     * whatever the caller supplies.
     */
    private String planYearEnd;

	public Date getBasePlanEntryDate() {
		return basePlanEntryDate;
	}

	public void setBasePlanEntryDate(Date basePlanEntryDate) {
		this.basePlanEntryDate = basePlanEntryDate;
	}

	public Date getPlanEffectiveDate() {
		return planEffectiveDate;
	}

	public void setPlanEffectiveDate(Date planEffectiveDate) {
		this.planEffectiveDate = planEffectiveDate;
	}

	public String getPlanYearEnd() {
		return planYearEnd;
	}

	public void setPlanYearEnd(String planYearEnd) {
		this.planYearEnd = planYearEnd;
	}
	
	

}
