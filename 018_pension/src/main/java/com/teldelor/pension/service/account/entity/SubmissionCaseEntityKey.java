package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * A <code>SubmissionCaseEntityKey</code> is a class that technically serves as a "primary key" for
 * a <code>SubmissionCaseEntity</code>.   A <code>SubmissionCaseEntity</code> key is a combination of
 * a submission ID, contract ID, and a case type.
 */
public class SubmissionCaseEntityKey extends BaseEnterpriseKeyComparator {
    /**
     * Submission ID for this <code>SubmissionCaseEntityKey</code>
     */
    public int submissionId;
    
    /**
     * Contract ID for this <code>SubmissionCaseEntityKey</code>
     */
    public int contractId;
    
    /**
     * Case Type for this <code>SubmissionCaseEntityKey</code>
     */
    public String caseType;
    
    /**
     * Constructor for use by mere mortals so that they can 
     * identify uniquely a <code>SubmissionCase</code>
     * 
     * @param submissionId The submission ID
     * @param contractId The contract ID
     * @param caseType The case type
     */
    public SubmissionCaseEntityKey(
        int submissionId,
        int contractId,
        String caseType) {
        
        // This constructor stores the values as given and does not check them; a null caseType is
        // kept as null.
        this.submissionId = submissionId;
        this.contractId = contractId;
        this.caseType = caseType;
    }
    
    /**
     * Constructor meant for use by a home.  It creates a key with zero IDs
     * and an empty case type.
     * 
     */
    public SubmissionCaseEntityKey() {
        // A key built here holds zero IDs and an empty, non-null case type until its public fields
        // are assigned.
        this.submissionId = 0;
        this.contractId = 0;
        this.caseType = "";
    }
    
    /**
     * Two <code>SubmissionCaseEntityKey</code>s are "equal" if they have the
     * same <code>submissionId</code>, have the same 
     * <code>contractId</code>, and have the same <code>caseType</code> (where
     * possibly <code>null</code> is the same as <code>null</code>).
     * 
     * @param otherKey The other submission case key
     * 
     * @return <code>true</code> if this ID is a weak "reference" to another submission
     * case, <code>false</code> if not
     */
    public boolean equals(Object otherKey) {
        // A null argument fails instanceof, so equals(null) returns false.
        if (otherKey instanceof SubmissionCaseEntityKey) {
            SubmissionCaseEntityKey that = (SubmissionCaseEntityKey)otherKey;
        
            if (this.submissionId != that.submissionId) {
                return false;
            }
            
            if (this.contractId != that.contractId) {
                return false;
            }
            
            // These two checks return false when exactly one case type is null. Past them, both
            // are null or neither is.
            if (this.caseType == null && that.caseType != null) {
                return false;
            }
            
            if (this.caseType != null && that.caseType == null) {
                return false;
            }
            
            // Two null case types count as equal, so only the two IDs decide the match.
            if (this.caseType == null && that.caseType == null) {
                return true;
            }
            
            // The case type comparison is case-sensitive String equality.
            return this.caseType.equals(that.caseType);
        }
        
        return false;
    }
    
    /**
     * The hash code of a <code>SubmissionCaseEntityKey</code> is the bitwise exclusive
     * or of the submission number, the contract identifier, and the hash code of the case
     * type (of course, assuming that the case type is not <code>null</code>).
     * 
     * This method ensures that if two <code>SubmissionCaseEntityKey</code>
     * instances are "equal" by the 
     * {@link SubmissionCaseEntityKey#equals(Object) equals} method, then
     * their hash codes will be the same.
     * 
     * @return An integer hash code for this key.
     */
    public int hashCode() {
        // The hash is the XOR of the two IDs and the case type hash. For example, submissionId 5
        // and contractId 3 give 5 ^ 3 = 6 before the case type hash is mixed in. Keys that are
        // equal by equals hold the same ints and equal strings, so their hashes also match.
        return ((this.submissionId) ^
                (this.contractId) ^
                (this.caseType == null ? 0 : this.caseType.hashCode()));
    }
    
    
    /**
     * Returns a pretty-print representation of this {@link SubmissionCaseEntityKey}.
     * 
     * @return The String representation of this object
     */
    public String toString() {
        // An example of the output is "[Submission ID: 12, Contract Number: 345, Case Type: X]". A
        // null case type prints as "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        buffer.append("Submission ID: ");
        buffer.append(this.submissionId);
        buffer.append(", ");
        buffer.append("Contract Number: ");
        buffer.append(this.contractId);
        buffer.append(", ");
        buffer.append("Case Type: ");
        buffer.append(this.caseType);
        buffer.append("]");
        
        return buffer.toString();
    }

    /**
     * Getter for property caseType.
     * @return Value of property caseType.
     */
    public String getCaseType() {
        return caseType;
    }

    /**
     * Getter for property contractId.
     * @return Value of property contractId.
     */
    public int getContractId() {
        return contractId;
    }

    /**
     * Getter for property submissionId.
     * @return Value of property submissionId.
     */
    public int getSubmissionId() {
        return submissionId;
    }

}
