package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents all the list of elements that have been stored in EmployeeVesting and EmployeeVYOS tables.
 * 
 * 
 */
public class EmployeeVestingInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Set only by the constructor and never changed afterwards.
     */
    private final Long profileId;
    private final Integer contractId;
    
    private EmployeeStatusInfo currentStatus;
    private EmployeeStatusInfo previousStatus;
    
    /**
     * Vesting data types with their column names
     * 
     * 
     * 
     */
    public enum VestingType {
	    /**
	     * Each constant carries the column name it maps to. Only VYOS differs from its own name;
	     * it maps to PREVIOUS_YRS_OF_SERVICE.
	     */
	    EMPLOYMENT_STATUS("EMPLOYMENT_STATUS"), 
	    VYOS("PREVIOUS_YRS_OF_SERVICE"),
	    PLAN_YTD_HRS_WORKED("PLAN_YTD_HRS_WORKED"),
	    FULLY_VESTED_IND("FULLY_VESTED_IND"),
	    HIRE_DATE("HIRE_DATE"),
	    APPLY_LTPT_CREDITING("APPLY_LTPT_CREDITING"),
	    ALL("ALL");
	    
	    
	    private final String columnName;
	    
	    private VestingType(String colName)
	    {
	        columnName = colName;
	    }
	    
	    public String getColumnName() {
            return columnName;
        }

        /**
         * Yields e.g. "name=VYOS, columnName=PREVIOUS_YRS_OF_SERVICE", so lookups by column must
         * use getColumnName(), not toString().
         */
        public String toString()
	    {
	        return "name=" + this.name() + ", columnName=" + columnName;
	    }
	}

    // statusList is the history of status
    private ArrayList<EmployeeStatusInfo> statusList = new ArrayList<EmployeeStatusInfo>();

    private EmployeeVYOSInfo currentVYOS;
    // vyosList is the history of vyos
    private ArrayList<EmployeeVYOSInfo> vyosList = new ArrayList<EmployeeVYOSInfo>();
    private EmployeeFullyVestedIndicatorInfo fullyVestedIndicator;
    
    private EmployeeHireDateInfo hireDateInfo;
    
    private EmployeePlanYTDHoursWorkedInfo planYTDHoursWorked;
    
    private ApplyLTPTCreditingInfo applyLTPTCreditingInfo;
    
    /**
     * Constructor
     * 
     */
    public EmployeeVestingInfo(Long profileId, Integer contractId) {
        this.profileId = profileId;
        this.contractId = contractId;
    }

	/**
	 * Adds a status as current, previous or to the history list.
	 * 
	 */
	public void addEmploymentStatus(EmployeeStatusInfo info)
	{
	    // Current wins over previous: a record flagged both is stored only as current. A second
	    // current or previous record replaces the first one, which is dropped rather than moved to
	    // statusList.
	    if (info.isCurrent()) {
	        currentStatus = info;
	    } else if(info.isPrevious())
	    {
    		previousStatus = info;
    	} else {
	    	statusList.add(info);
	    }
	}

    /**
	 * Current status getter.
	 * 
	 */
    public EmployeeStatusInfo getCurrentStatus() {
        return currentStatus;
    }

    public EmployeeStatusInfo getPreviousStatus() {
		return previousStatus;
	}

	/**
	 * Gets status list.
	 * 
	 
	 */
  
	    public ArrayList<EmployeeStatusInfo> getStatusList() {
	        // Returns the internal list itself, so changes made by the caller change this object.
	        return statusList;
	    }
	    
	    /**
	     * Gets status list. Includes also the current status if it is part of the history.
	     * 
	     */
	    public ArrayList<EmployeeStatusInfo> getFullStatusList() {
	        // With no current status, or one not part of history, the internal unsorted list is
	        // returned as is. Otherwise a new list is built and sorted. previousStatus is never
	        // included.
	        if (currentStatus != null && currentStatus.isPartOfHistory()) {
	            // when the current status is part of history, this full list will include also the current status
	            ArrayList<EmployeeStatusInfo> listIncludingCurrent = new ArrayList<EmployeeStatusInfo>(statusList.size() + 1);
	            listIncludingCurrent.add(currentStatus);
	            listIncludingCurrent.addAll(statusList);
	        
	            // sort it by effective date, newest first
	            Collections.sort(listIncludingCurrent, new EmployeeVestingParamComparator());
	        
	            return listIncludingCurrent;
	        } else {
	            return statusList;
	        }
	    }


    /**
	 * Add a VYOS entry
	 * 
	 */
    
    public void addVYOS(EmployeeVYOSInfo info)
	{
	    // Unlike statuses, every VYOS record goes into the list, the current one included. A later
	    // current record replaces currentVYOS, but both stay listed.
	    vyosList.add(info);
	    
	    if (info.isCurrent()) {
	        currentVYOS = info;
	    }
	}

	/**
	 * VYOS getter.
	 * 
	 */
    public EmployeeVYOSInfo getCurrentVYOS() {
        return currentVYOS;
    }
    
    /**
	 * VYOS list getter.
	 * 
	 */
    public ArrayList<EmployeeVYOSInfo> getVyosList() {
        return vyosList;
    }

    /**
     * Contract Id getter.
     * 
     */
    public Integer getContractId() {
        return contractId;
    }
  
    /**
     * Profile Id getter.
     * 
     */
    public Long getProfileId() {
        return profileId;
    }
    
    /**
     * Sets fully vested indicator.
     * 
     */
    public void setFullyVestedIndicator(EmployeeFullyVestedIndicatorInfo fullyvestedIndicatorInfo) {
        this.fullyVestedIndicator = fullyvestedIndicatorInfo;
    }
    
     /**
     * Gets fully vested indicator.
     * 
     */
    public EmployeeFullyVestedIndicatorInfo getFullyVestedIndicator() {
        return fullyVestedIndicator;
    }
    
    /**
     * Sets hire date.
     * 
     */
    public void setHireDate(EmployeeHireDateInfo hireDateInfo) {
        this.hireDateInfo = hireDateInfo;
    }
    
    /**
     * Gets hire date.
     * 
     */
    public EmployeeHireDateInfo getHireDate() {
        return hireDateInfo;
    }
    
    
    /**
     * Sets plan Year To Date hours worked.
     * 
     */
    public void setPlanYTDHoursWorked(EmployeePlanYTDHoursWorkedInfo planYTDHoursWorked) {
        this.planYTDHoursWorked = planYTDHoursWorked;
    }
    
    /**
     * Gets plan Year To Date hours worked.
     * 
     */
    public EmployeePlanYTDHoursWorkedInfo getPlanYTDHoursWorked() {
        return planYTDHoursWorked;
    }
    
  
    /**
     * previousStatus and currentVYOS are not printed as separate fields; the current VYOS still
     * appears inside vyosList.
     */
    public String toString() {
       
       
         return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("profileId", profileId)
            .append("contractId", contractId)
            .append("currentStatus", currentStatus)
            .append("statusList", statusList)
            .append("vyosList", vyosList)
            .append("fullyVestedIndicator", fullyVestedIndicator)
            .append("hireDateInfo", hireDateInfo)
            .append("planYTDHoursWorked", planYTDHoursWorked)
            .append("applyLTPTCreditingInfo",applyLTPTCreditingInfo)
            .toString();
    }


    public ApplyLTPTCreditingInfo getApplyLTPTCreditingInfo() {
        return applyLTPTCreditingInfo;
    }


    public void setApplyLTPTCreditingInfo (ApplyLTPTCreditingInfo applyLTPTCreditingInfo) {
        this.applyLTPTCreditingInfo = applyLTPTCreditingInfo;
    }
      
    
}
