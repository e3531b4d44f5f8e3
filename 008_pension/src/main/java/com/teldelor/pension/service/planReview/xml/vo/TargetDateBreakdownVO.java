/*
 * Carries two YesNo legend flags and six TargetDatesListVO references named for age bands, from
 * under 30 through all ages, which a caller fills through setters and reads back through getters.
 * Both flags start at NO through the static import of YesNo.NO. The six lists start as null
 * because nothing creates them at construction.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import static com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo.NO;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class TargetDateBreakdownVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
    
 
    /**
     * Initialized to NO rather than left null, so a reader gets NO when no setter has run. Passing
     * null to the setter removes that default.
     */
    private YesNo					showInRetirementLegend 				= NO;
    
    private YesNo					showAndInRetirementLegend 			= NO;

    /**
     * This field and the five list fields below have no initializer, so the getter returns null
     * for any band that was never set.
     */
    private TargetDatesListVO	under30Percent;
    
    private TargetDatesListVO percent30s;
    
    private TargetDatesListVO percent40s;
    
    private TargetDatesListVO percent50s;
    
    private TargetDatesListVO percent60Plus;
    
    private TargetDatesListVO percentAllAges;
    
    /**
     * Getter for the <code>showInRetirementLegend</code> 
     * @return the showInRetirementLegend
     */
    public YesNo getShowInRetirementLegend() {
        return showInRetirementLegend;
    }

    /**
     * Setter for the <code>showInRetirementLegend</code>
     * @param showInRetirementLegend showInRetirementLegend to set.
     */
    public void setShowInRetirementLegend(YesNo showInRetirementLegend) {
        this.showInRetirementLegend = showInRetirementLegend;
    }
    
    /**
     * Getter for the <code>showAndInRetirementLegend</code> 
     * @return the showAndInRetirementLegend
     */
    public YesNo getShowAndInRetirementLegend() {
        return showAndInRetirementLegend;
    }

    /**
     * Setter for the <code>showAndInRetirementLegend</code>
     * @param showAndInRetirementLegend showAndInRetirementLegend to set.
     */
    public void setShowAndInRetirementLegend(YesNo showAndInRetirementLegend) {
        this.showAndInRetirementLegend = showAndInRetirementLegend;
    }

	/**
	 * Returns the stored list reference itself, so changes a caller makes to the returned object
	 * also change what this instance holds.
	 */
	public TargetDatesListVO getUnder30Percent() {
		return under30Percent;
	}

	public void setUnder30Percent(TargetDatesListVO under30Percent) {
		this.under30Percent = under30Percent;
	}

	public TargetDatesListVO getPercent30s() {
		return percent30s;
	}

	public void setPercent30s(TargetDatesListVO percent30s) {
		this.percent30s = percent30s;
	}

	public TargetDatesListVO getPercent40s() {
		return percent40s;
	}

	public void setPercent40s(TargetDatesListVO percent40s) {
		this.percent40s = percent40s;
	}

	public TargetDatesListVO getPercent50s() {
		return percent50s;
	}

	public void setPercent50s(TargetDatesListVO percent50s) {
		this.percent50s = percent50s;
	}

	public TargetDatesListVO getPercent60Plus() {
		return percent60Plus;
	}

	public void setPercent60Plus(TargetDatesListVO percent60Plus) {
		this.percent60Plus = percent60Plus;
	}

	public TargetDatesListVO getPercentAllAges() {
		return percentAllAges;
	}

	public void setPercentAllAges(TargetDatesListVO percentAllAges) {
		this.percentAllAges = percentAllAges;
	}

	/**
	 * Delegates to StaticHelperClass.toString, so the output format is decided by that helper and
	 * not by this class.
	 */
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
