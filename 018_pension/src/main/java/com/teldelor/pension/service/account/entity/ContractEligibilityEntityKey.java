package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * This class is used to hold the primary key of a contract eligibility entity.
 * 
 * 
 */
public class ContractEligibilityEntityKey extends
        BaseEnterpriseKeyComparator {

    static final long serialVersionUID = 3206093459760846163L;

    private String contractNumber = null;
    private String profileId = null;

    /**
     * Either part may be null; equals and hashCode both allow for that.
     */
    public ContractEligibilityEntityKey(String contractNo, String profileId) {
        this.contractNumber = contractNo;
        this.profileId = profileId;
    }

    /**
     * There is a one to one identity between the contract eligibility and the
     * profile id and the contract number. So long as both items are equal, then
     * the keys are equal.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof ContractEligibilityEntityKey) {
            ContractEligibilityEntityKey that = (ContractEligibilityEntityKey) otherKey;
            // A null part is only equal to a null in the same field of the other key.
            if (this.contractNumber == null && that.contractNumber != null) {
                return false;
            }
            if (this.contractNumber != null && that.contractNumber == null) {
                return false;
            }
            // Both parts null on both sides means the keys are equal.
            if (this.contractNumber == null && that.contractNumber == null
                    && this.profileId == null && that.profileId == null) {
                return true;
            }
            if (this.profileId == null && that.profileId != null) {
                return false;
            }
            if (this.profileId != null && that.profileId == null) {
                return false;
            }

            // either value may still be null on both sides
            return (this.contractNumber == null || this.contractNumber.equals(that.contractNumber))
                    && (this.profileId == null || this.profileId.equals(that.profileId));
        }
        return false;
    }

    /**
     * The hash code is made up of the xor of the hashcode for the contract
     * number and the hashcode of the profile id. If both are null, 0 is
     * returned.
     */
    public int hashCode() {
        // XOR of the two parts' hashes, so swapping the values gives the same hash: ("A","B") and
        // ("B","A") collide, though equals still tells them apart.
        int hashCode = 0;

        if (this.contractNumber != null) {
            hashCode ^= this.contractNumber.hashCode();
        }
        if (this.profileId != null) {
            hashCode ^= this.profileId.hashCode();
        }

        return hashCode;
    }

    /**
     * Return the contract number.
     */
    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Returns the profile id.
     */
    public String getProfileId() {
        return profileId;
    }
}
