package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A PlanVestingParameterBundle contains both the plan level vesting parameters 
 * and the money type level vesting 
 * parameters.
 * <p>
 * @see com.teldelor.pension.service.vesting.MoneyTypeVestingParameter
 * @see com.teldelor.pension.service.vesting.PlanVestingParameterBundleList
 */
public class PlanVestingParameterBundle implements Serializable{
    
	private static final long serialVersionUID = 1L;
    private PlanVestingParameter planVestingParameter; 
    /**
     * Keyed by money type id, with MoneyTypeVestingParameter values. It starts empty rather than
     * null so PlanVestingParameterBundleList can put into it directly.
     */
    private Map moneyTypeVestingParameterMap = new HashMap();

    /**
     * Return the planVestingParameter.
     * @return PlanVestingParameter
     */
    public PlanVestingParameter getPlanVestingParameter() {
        return planVestingParameter;
    }
    /**
     * @param planVestingParameter The planVestingParameter to set.
     */
    public void setPlanVestingParameter(PlanVestingParameter planVestingParameter) {
        this.planVestingParameter = planVestingParameter;
    }
    /**
     * Return the moneyTypeVestingParameterMap.
     * @return Map moneyTypeVestingParameterMap
     */
    public Map getMoneyTypeVestingParameterMap() {
        return moneyTypeVestingParameterMap;
    }
    /**
     * @param moneyTypeVestingParameterMap The moneyTypeVestingParameterMap to set.
     */
    public void setMoneyTypeVestingParameterMap(Map moneyTypeVestingParameterMap) {
        // Replaces the whole map. Passing null makes later puts through
        // getMoneyTypeVestingParameterMap throw NullPointerException.
        this.moneyTypeVestingParameterMap = moneyTypeVestingParameterMap;
    }
}
