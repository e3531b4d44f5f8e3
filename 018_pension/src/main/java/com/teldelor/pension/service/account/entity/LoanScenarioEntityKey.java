package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

/**
 * Value class that identifies an LoanScenario entity.
 * 
 * @see java.io.Serializable
 */
public class LoanScenarioEntityKey implements Serializable {
    /**
     * Keep this value unchanged while serialized keys must stay readable.
     */
    static final long serialVersionUID = 3206093459760846163L;

    /**
     * Profile ID
     */
    public String profileId;

    /**
     * Contract ID
     */
    public String contractId;

    /**
     * LoanScenario ID, this is unique within a Contract for a particular Profile Id.
     */
    public String scenarioId;

    /**
     * Constructs a new <code>LoanScenarioEntityKey</code> Composite Primary Key.
     * 
     * @param profileId
     *            . The Profile Id.
     * @param contractId
     *            . The Contract Id.
     * @param scenarioId
     *            . The LoanScenario Id.
     */
    public LoanScenarioEntityKey(String profileId, String contractId, String scenarioId) {
        this.profileId = profileId;
        this.contractId = contractId;
        this.scenarioId = scenarioId;
    }

    /**
     * Returns the profileId
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     * Returns the contract Id
     */
    public String getContractId() {
        return contractId;
    }

    /**
     * Returns the Scenario Id
     */
    public String getScenarioId() {
        return scenarioId;
    }

    /**
     * Constructs an empty <code>LoanScenarioEntityKey</code>.
     */
    public LoanScenarioEntityKey() {
    }

    /**
     * Compare the fields in this key with the other key. All the fields in the key will be compared.
     */
    public boolean equals(Object otherKey) {
        // Keys that are equal here must give the same hashCode, so any field added to the key must
        // be covered by both methods.
        return BeanComparator.compare(this, otherKey);
    }

    public int hashCode() {
        // XOR of the three field hashes. All three fields must be non-null; a key built with the
        // no-argument constructor throws NullPointerException here.
        return profileId.hashCode() ^ contractId.hashCode() ^ scenarioId.hashCode();
    }

    public String toString() {
        return "[LoanScenarioEntityKey: ProfileId = " + profileId + "; ContractId = " + contractId
                + ";LoanScenarioId = " + scenarioId + "]";
    }

}
