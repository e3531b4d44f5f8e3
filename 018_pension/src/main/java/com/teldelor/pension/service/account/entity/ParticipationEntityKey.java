package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * The primary key for a ParticipationEntity. The key is the combination of the
 * profile id and contract number.
 *
 */
public class ParticipationEntityKey extends BaseEnterpriseKeyComparator {

    static final long serialVersionUID = 3206093459760846163L;

    private String profileId;

    private String contractNumber;

    /**
     * Default no-arg constructor.
     * 
     */
    public ParticipationEntityKey() {
    }

    public ParticipationEntityKey(String profileId, String contractNumber) {
        this.profileId = profileId;
        this.contractNumber = contractNumber;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * equals method is pretty straightforward. If the object passed in is an
     * instance of <code>ParticipationEntityKey</code> then check to see if the
     * profile id and contract number of both keys are equal, treating two nulls as equal.
     * 
     * @param otherKey the key object to be compared to
     * @return <code>true</code> if passed in key is equal to this one
     *         <code>false</code> otherwise
     */
    public boolean equals(Object otherKey) {
    	// Keys of any other type are never equal. Contract numbers are compared first, then
    	// profile ids, with null matching only null.
    	if (otherKey instanceof ParticipationEntityKey) {
			ParticipationEntityKey that = (ParticipationEntityKey)otherKey;
			if(this.contractNumber == null && that.contractNumber != null){
				return false;
			}else if(this.contractNumber != null && that.contractNumber == null){
				return false;
			}else if(this.contractNumber != null && that.contractNumber != null){
				if(this.contractNumber.equals(that.contractNumber)== false){
					return false;
				}
			}
			if(this.contractNumber == null && that.contractNumber == null 
					&& this.profileId == null && that.profileId == null) {
				return true;
			} else if(this.profileId == null && that.profileId != null){
				return false;
			}else if(this.profileId != null && that.profileId == null){
				return false;
			}else if(this.profileId != null && that.profileId != null){
				if(this.profileId.equals(that.profileId)== false){
					return false;
				}
			}
			
			return true;
		}
		return false;
    }

    /**
     * hashCode method combines the profile id and contract number.
     * 
     * @return a hashcode for this key object
     */
    public int hashCode() {
        // A null field joins as the text "null", which keeps this consistent with equals for null
        // fields. Profile id "12" with contract "345" gives "12345", the same as "123" with "45".
        // That collision is allowed because equals decides.
        return (profileId + contractNumber).hashCode();
    }

    /**
     * toString method provides a string version of the name of the key with
     * each of the member values.
     * 
     * @return <code>String<code>
     *         representation of the key
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("[profileId:");
        // Both fields are appended as they are, so a null prints as "null".
        buffer.append(profileId);
        buffer.append(", contractNumber: ");
        buffer.append(contractNumber);
        buffer.append("]");
        return buffer.toString();
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

}
