/*
 * Serializable participant record of profile ID, last name, ssn, birth date and an Address, all
 * final and set once in the constructor without validation; only getters follow.
 */
package com.teldelor.pension.service.managedaccount.valueobject;

import java.io.Serializable;
import java.util.Date;

public class ManagedAccountEligibleParticipantVO implements Serializable
{
    /**
     * Serialized instances only load against this same value; changing it makes them incompatible.
     */
    private static final long serialVersionUID = -2221103719106382592L;

    private final long profileID;
    private final String lastName;
    private final String ssn;
    private final Date birthDate;
    /**
     * Writing this object also serializes the Address, which fails with NotSerializableException
     * if that instance is not serializable.
     */
    private final Address address;

    /**
     * @param profileID
     * @param lastName
     * @param ssn
     * @param birthDate
     * @param address
     */
    public ManagedAccountEligibleParticipantVO(long profileID, String lastName, String ssn, Date birthDate, Address address)
    {
        super();
        this.profileID = profileID;
        this.lastName = lastName;
        this.ssn = ssn;
        this.birthDate = birthDate;
        this.address = address;
    }

    /**
     * @return the profileID
     */
    public long getProfileID()
    {
        return profileID;
    }

    /**
     * @return the lastName
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * @return the ssn
     */
    public String getSsn()
    {
        return ssn;
    }

    /**
     * @return the birthDate
     */
    public Date getBirthDate()
    {
        // Hands back the stored Date reference, so callers can change the birth date through it.
        return birthDate;
    }

    /**
     * @return the address
     */
    public Address getAddress()
    {
        return address;
    }
}
