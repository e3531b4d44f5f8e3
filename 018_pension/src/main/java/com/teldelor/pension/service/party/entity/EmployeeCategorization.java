package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * This is the EmployeeCategorization table 
 *
 */
public class EmployeeCategorization implements Serializable {
    
    //Employee Categorization Type code
    
    /**
     * Codes for common categorization types.
     */
    public static final String LIFESTAGE_CATEG_CODE = "01";
    /**
     * Type codes are two-digit strings. The type code, together with profileId, forms the entity
     * key, so one profile holds at most one row per type.
     */
    public static final String LIFESTYLE_CATEG_CODE = "02";
    public static final String INVESTMENTS_SAVVY_CATEG_CODE = "03";
    public static final String SAVER_TYPE_CATEG_CODE = "04";
    public static final String RISK_TOLERANCE_CATEG_CODE = "05";
    
    /**
     * Codes that indicate which way a categorization value was selected.
     */
    public static final String EMPLOYEE_SELECT_BY_CODE = "E";
    /**
     * Single-letter codes stored in employeeCategSelectByCode.
     */
    public static final String TELDELOR_SELECT_BY_CODE = "M";
    public static final String TOOL_SELECT_BY_CODE = "T";
        
    /**
     * Primary & Foreign keys
     */
    private BigDecimal profileId = null;

    /**
     * Key field; the entity bean refuses to change it once the row exists.
     */
    private String employeeCategTypeCode = null;
    
    /**
     * Data fields
     */
    private String employeeCategValueCode = null; 
    
    private String employeeCategSelectByCode = null; 
    
    /**
     * this field maps to the LST_UPD_TS column of the database
     * contains the date and time the record was last updated.
     *
     * A null value means that the object has not yet been persisted
     * to the database.
     */    
    private Date lastUpdatedTs = null;
        
    /**
     * Default constructor
     */
    public EmployeeCategorization() {
    }


    /**
     * @param profileId
     * @param employeeCategTypeCode
     * @param employeeCategValueCode
     * @param employeeCategSelectByCode
     * @param lastUpdatedTs
     * 
     */
    public EmployeeCategorization(BigDecimal profileId, String employeeCategTypeCode,
            String employeeCategValueCode, String employeeCategSelectByCode, Date lastUpdatedTs) {
        setProfileId(profileId);
        setEmployeeCategTypeCode(employeeCategTypeCode);
        setEmployeeCategValueCode(employeeCategValueCode);
        setEmployeeCategSelectByCode(employeeCategSelectByCode);
        setLastUpdatedTs(lastUpdatedTs);
    }

  
    /**
     * bigdecimal
     */
    public BigDecimal getProfileId() {
        return profileId;
    }

    /**
     * setting bigdecimal
     */
    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }


    /**
     * string
     */
    public String getEmployeeCategTypeCode() {
        return employeeCategTypeCode;
    }

    /**
     * setting string
     */
    public void setEmployeeCategTypeCode(String employeeCategTypeCode) {
        this.employeeCategTypeCode = employeeCategTypeCode;
    }


    /**
     * string
     */
    public String getEmployeeCategValueCode() {
        return employeeCategValueCode;
    }

    /**
     * setting string
     */
    public void setEmployeeCategValueCode(String employeeCategValueCode) {
        this.employeeCategValueCode = employeeCategValueCode;
    }


    /**
     * string
     */
    public String getEmployeeCategSelectByCode() {
        return employeeCategSelectByCode;
    }

    /**
     * setting string
     */
    public void setEmployeeCategSelectByCode(String employeeCategSelectByCode) {
        this.employeeCategSelectByCode = employeeCategSelectByCode;
    }   


    /**
     * date
     */
    public java.util.Date getLastUpdatedTs() {
        return lastUpdatedTs;
    }

    /**
     * setting date
     */
    public void setLastUpdatedTs(java.util.Date lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }
    

    /**
     * override equals()
     */
    public boolean equals(Object object) {
        // Compares only select-by, type and value codes. profileId and lastUpdatedTs are ignored.
        // The argument's three codes must be non-null, since equals() is called on them; these
        // fields default to null, so a default-constructed argument throws NullPointerException. A
        // non-EmployeeCategorization argument returns false.
        try {
            EmployeeCategorization objToCompare = (EmployeeCategorization) object;
            if (   !objToCompare.getEmployeeCategSelectByCode().equals(getEmployeeCategSelectByCode())
                    || !objToCompare.getEmployeeCategTypeCode().equals(getEmployeeCategTypeCode())
                    || !objToCompare.getEmployeeCategValueCode().equals(getEmployeeCategValueCode())) {
                return false;
            }
        } catch (ClassCastException ex) {
            return false;
        }
        return true;
    }    
}
