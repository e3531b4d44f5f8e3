/*
 * Groups the money types of a form submission in a map from a group key string to a list of types,
 * alongside a rollover answer string. The three getPermitted methods read the map with the keys
 * given by PIFConstants.MoneyGroup. Whoever fills the map must use those same keys, or the getters
 * find nothing.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.pif.util.PIFConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PlanInfoMoneyTypeVO contains the money type elements for a Plan 
 * Information Form PIF submission.
 *  
 */
public class PlanInfoMoneyTypeVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	private Map<String, List<PIFMoneyType>> moneyType = new HashMap<String, List<PIFMoneyType>>();
	private String rolloverContributionsPermitted;
	
	
	public Map<String, List<PIFMoneyType>> getMoneyType() {
		return moneyType;
	}
	public void setMoneyType(Map<String, List<PIFMoneyType>> moneyType) {
		this.moneyType = moneyType;
	}
	
    public String getRolloverContributionsPermitted() {
        return rolloverContributionsPermitted;
    }
    public void setRolloverContributionsPermitted(
            String rolloverContributionsPermitted) {
        this.rolloverContributionsPermitted = rolloverContributionsPermitted;
    }
    /**
     * HashMap.get returns null when no list was stored under the employer key, so callers must
     * allow for null and not only for an empty list.
     */
    public List<PIFMoneyType> getPermittedEmployerMoneyTypes() {
    	return moneyType.get(PIFConstants.MoneyGroup.EMPLOYER.getGroup());
    }
    public List<PIFMoneyType> getPermittedEmployeeMoneyTypes() {
    	return moneyType.get(PIFConstants.MoneyGroup.EMPLOYEE.getGroup());
    }
    public List<PIFMoneyType> getPermittedRolloverMoneyTypes() {
    	return moneyType.get(PIFConstants.MoneyGroup.ROLLOVER.getGroup());
    }
	

}
