/*
 * Serializable primary key of the wealth projection entity, holding only the profileId as text.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;

public class EmployeeWealthProjectionEntityKey implements Serializable {
    static final long serialVersionUID = 3206093459760846163L;

    /**
     * Holds the text form of a BigDecimal, so 100 and 100.0 give different keys.
     */
    private String profileId;

    public EmployeeWealthProjectionEntityKey(String profileId) {
    	  this.profileId  = profileId;
    }
	
	public String getProfileId() {
		return profileId;
	}

    public EmployeeWealthProjectionEntityKey()
    {
        super();
    }
    public boolean equals(Object otherKey)
    {
        return com.pelrofen.util.bean.BeanComparator.compare(this, otherKey);
    }
    public int hashCode()
    {
        return profileId.hashCode();
    }
    public String toString()
    {
        return "[profileId: " + profileId + "]";
    }
}
