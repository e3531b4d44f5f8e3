package com.teldelor.pension.service.party.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

/**
 * Primary Key for RetirementGoalEntityBean. If the primary key needed by the
 * ejb framework were simply the profileId String we expose externally, it would
 * not be sufficient as we need multiple beans each with a different primary
 * key. Thus we use this structure that can be used for any beans.
 *
 *
 * @see com.teldelor.pension.service.party.entity.RetirementGoalEntityBean
 */
public class RetirementGoalEntityKey implements Serializable {

    /**
     * goalNo holds the decimal string form of the goal's short number, as built in ejbCreate.
     */
    public String profileId;
    public String goalNo;

    /**
     * Default Constructor.
     */
    public RetirementGoalEntityKey() {
    }

    /**
     * Construct a RetirementGoalEntityKey instance from profileId and goalNo.
     * 
     * @param profileId  String.
     * @param goalNo  String.
     */
    public RetirementGoalEntityKey(String profileId, String goalNo) {
        this.profileId = profileId;
        this.goalNo = goalNo;
    }

    /**
     * Gets profileId.
     * 
     * @return   String.
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     * Gets goalNo.
     * 
     * @return   String.
     */
    public String getGoalNo() {
        return goalNo;
    }

    /**
     * Compares two RetirementGoalEntityKey objects.
     * 
     * @param   otherKey Object.
     * @return  true if the used properties of the two RetirementGoalEntityKey
     *           objects are equal; false otherwise.
     */
    public boolean equals(Object otherKey) {
        // Equality is decided by BeanComparator over the bean properties, not by the concatenated
        // string used in hashCode.
        return BeanComparator.compare(this, otherKey);
    }

    public int hashCode() {
        // The hash joins both strings, so ("1","23") and ("12","3") hash alike. equals still tells
        // them apart. A null field joins as "null" and does not throw.
        return (profileId + goalNo).hashCode();
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[").append(profileId).append(",")
        .append(goalNo).append("]");
        return buffer.toString();
	}

}
