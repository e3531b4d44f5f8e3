/*
 * Matches VestingScheduleOption objects whose code equals a fixed code, for use with
 * commons-collections searches such as CollectionUtils.find in VestingSchedule.toHistoryString.
 * The code is checked once at construction and compared null-safely on each evaluate.
 */
package com.teldelor.pension.service.contract.valueobject;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

/**
 * Predicate for filter VestingScheduleOption objects out of a collection based on the vesting schedule type code.  
 * 
 */

public class VestingScheduleOptionCodePredicate implements Predicate {

    private String code;
    
    public VestingScheduleOptionCodePredicate(String code) {
        
        // Rejecting null here means a match can only succeed against an option with the same
        // non-null code.
        if (code == null) {
            throw new IllegalArgumentException("Code was null");
        }
        this.code = code;
    }

    public boolean evaluate(Object target) {
        
        // A null element in the searched collection throws rather than being skipped.
        if (target == null) {
            throw new IllegalArgumentException("Target was null");
        }
        
        // Any other type is treated as a caller error and throws instead of returning false.
        if (target instanceof VestingScheduleOption) {
            return StringUtils.equals(getCode(), ((VestingScheduleOption) target).getCode());
        } else {
            throw new IllegalArgumentException(new StringBuffer()
                .append("Target class type [")
                .append(target.getClass().getName())
                .append("] is not supported.")
                .toString());
        }
    }

    public String getCode() {
        return code;
    }
}
