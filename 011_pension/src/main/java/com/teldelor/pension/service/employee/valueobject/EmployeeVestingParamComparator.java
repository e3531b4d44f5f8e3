package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * Comparator for an EmployeeVestingParam subclass that sorts records in descending order of their effective date
 * 
 * 
 */
public class EmployeeVestingParamComparator implements Serializable, Comparator<BaseEmployeeInfo> {

    private static final long serialVersionUID = 1L;
    

    /**
     * Sorts newest first. Equal dates return 0. A null effective date throws
     * NullPointerException.
     */
    public int compare(BaseEmployeeInfo ei1, BaseEmployeeInfo ei2) {
        
        // Rebuilding plain java.util.Date values compares bare millisecond instants, whatever Date
        // subclass is stored.
        Date effDate1 = new Date(ei1.getEffectiveDate().getTime()); 
        Date effDate2 = new Date(ei2.getEffectiveDate().getTime());
        
        if (effDate1.after(effDate2)) {
            return -1;
        } else if (effDate1.before(effDate2)) {
            return 1;
        } else {
            return 0;
        }
    }

}
