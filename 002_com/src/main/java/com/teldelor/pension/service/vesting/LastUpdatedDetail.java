package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.Date;

/**
 * LastUpdatedDetail contains details of the last update (such as the user updating it, the 
 * last time it was updated, and the channel it was updated from) to a given percentage.
 */
public interface LastUpdatedDetail extends Serializable {

    /**
     * Provides the timestamp of last update.  Also exists in the 
     * parent EmployeVestingInformation object.
     */
    public Date getTimestamp();

    /**
     * Provides the last user ID who edited the data.  Also exists in the 
     * parent EmployeVestingInformation object.
     */
    public String getUserId();

    /**
     * Provides the last user ID type (e.g. PI, SBUSE, etc.) of the user who 
     * edited the data.  Also exists in the parent EmployeVestingInformation object.
     */
    public String getUserType();
    
    /**
     * Provides the last user channel (e.g. IWAKE, WEB, etc.) of the user who 
     * edited the data.  Also exists in the parent EmployeVestingInformation object.
     */
    public String getChannel();
}
