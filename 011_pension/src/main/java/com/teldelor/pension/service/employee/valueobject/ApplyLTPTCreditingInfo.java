/*
 * Wraps one string attribute in the BaseEmployeeInfo holder. The constructor passes the value and
 * its audit fields straight to the base class, which stores the string in its untyped raw value
 * slot; the getter and setter read and write that slot as a String.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ApplyLTPTCreditingInfo extends BaseEmployeeInfo {

    private static final long serialVersionUID = 1L;

    public ApplyLTPTCreditingInfo(String applyLTPTCrediting, Date effectiveDate,
            String lastUpdatedUserId, String source, boolean isCurrent, 
            java.util.Date lastUpdatedTime, String lastUpdatedUserIdType) {
        super(applyLTPTCrediting, effectiveDate, lastUpdatedUserId, source, isCurrent, lastUpdatedTime, lastUpdatedUserIdType);
    }

    public void setApplyLTPTCrediting(String value) {
        setRawValue(value);
    }
    
    public String getApplyLTPTCrediting() {
        // The cast succeeds while only Strings reach the slot, as this class's constructor and
        // setter ensure; setRawValue is protected, so only subclasses or same-package code could
        // store another type.
        return (String)getRawValue();
    }

    public String toString() {
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("applyLTPTCrediting", getApplyLTPTCrediting())
            .toString();
    }
    
}
