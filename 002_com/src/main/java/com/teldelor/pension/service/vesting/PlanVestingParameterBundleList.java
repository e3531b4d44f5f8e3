package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class holds the plan level
 * {@link com.teldelor.pension.service.vesting.VestingParameterList 
 * VestingParameterList} and a Map of money type level
 * {@link com.teldelor.pension.service.vesting.VestingParameterList 
 * VestingParameterList} instances, keyed by money type id.
 * <p>
 * The method 
 * {@link #getPlanVestingParameterBundle} 
 * builds an instance
 * of class {@link PlanVestingParameterBundle 
 * PlanVestingParameterBundle} with the parameters in effect at a given date.
 * 
 * @see PlanVestingParameterBundle
 */

public class PlanVestingParameterBundleList implements Serializable {
    
	private static final long serialVersionUID = 1L;
    private VestingParameterList planVestingParameterList;
    /**
     * Keys must be String money type ids and values VestingParameterList instances, or the casts
     * in getPlanVestingParameterBundle throw ClassCastException.
     */
    private Map moneyTypeVestingParameterListMap = new HashMap();

    /**
     * Sets the planVestingParameterList.
     * @param planVestingParameterList The planVestingParameterList to set.
     */
    public void setPlanVestingParameterList(
            VestingParameterList planVestingParameterList) {
        this.planVestingParameterList = planVestingParameterList;
    }
    /**
     * Sets the moneyTypeVestingParameterListMap.
     * @param moneyTypeVestingParameterListMap The moneyTypeVestingParameterListMap to set.
     */
    public void setMoneyTypeVestingParameterListMap(
            Map moneyTypeVestingParameterListMap) {
        this.moneyTypeVestingParameterListMap = moneyTypeVestingParameterListMap;
    }
    /**
     * Return the planVestingParameterList.
     * @return VestingParameterList planVestingParameterList
     */
    public VestingParameterList getPlanVestingParameterList() {
        return planVestingParameterList;
    }
    /**
     * Return the moneyTypeVestingParameterListMap.
     * @return Map moneyTypeVestingParameterListMap
     */
    public Map getMoneyTypeVestingParameterListMap() {
        return moneyTypeVestingParameterListMap;
    }
    
    /**
     * Return a new instance of
     * {@link com.teldelor.pension.service.vesting.PlanVestingParameterBundle 
     * PlanVestingParameterBundle} holding the plan-level
     * and money-type level parameters in effect
     * at a certain date. Money types without a parameter in effect
     * at that date are left out.
     * 
     * @param date the date of interest in building the New Bundle
     * @return a PlanVestingParameterBundle instance.
     */
    public PlanVestingParameterBundle getPlanVestingParameterBundle(Date date) {
        PlanVestingParameterBundle planVestingParameterBundle = new PlanVestingParameterBundle();        
        // The plan list must be set before this call and must hold PlanVestingParameter entries.
        // If no plan parameter is in effect on the date, the bundle carries null, and
        // VestingEngine rejects that with VestingException.
        planVestingParameterBundle.setPlanVestingParameter((PlanVestingParameter) planVestingParameterList.getVestingParameter(date));
        for (Iterator i = moneyTypeVestingParameterListMap.keySet().iterator(); i.hasNext();) {
            String moneyType = (String) i.next();
            VestingParameterList moneyTypeVestingParameterList = (VestingParameterList) moneyTypeVestingParameterListMap.get(moneyType);
            // Each money type list is asked for the entry in effect on the same date used for the
            // plan level.
            MoneyTypeVestingParameter moneyTypeVestingParameter = (MoneyTypeVestingParameter) moneyTypeVestingParameterList.getVestingParameter(date);
            // Money types with nothing in effect on the date are skipped. The result map can
            // therefore be smaller than the list map, or even empty.
            if (moneyTypeVestingParameter != null) {
                planVestingParameterBundle.getMoneyTypeVestingParameterMap().put(moneyType, moneyTypeVestingParameter);
            } 
        }
        // A new bundle is built on every call, so adding to its map does not change this list's
        // map.
        return planVestingParameterBundle;
    }
   
}
