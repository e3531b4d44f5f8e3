/*
 * Composite primary key for the participant PIN entity, made of a BigDecimal profile ID and an
 * Integer contract ID; equality is delegated to BeanComparator and the hash is built from the text
 * of the two IDs.
 */
package com.teldelor.pension.service.security.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The Primary key for ParticipantPinEntity. 
 */
public class ParticipantPinEntityKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;
    private BigDecimal profileId;
    private Integer contractId;

    public ParticipantPinEntityKey(){
        super();
    }

    /**
     * 
     * ParticipantPinEntityKey constructor
     * @param profileId
     * @param contractId
     */
    public ParticipantPinEntityKey(BigDecimal profileId, Integer contractId) {
        super();
        this.profileId = profileId;
        this.contractId=contractId;
    }

    public boolean equals(Object otherKey) {
        return BeanComparator.compare(this, otherKey);
    }

    /**
     * Hashes the two IDs' strings joined with no separator. For example, profileId 12 with
     * contractId 345 hashes "12345", the same string as 123 with 45, so those two keys share a
     * hash. Both IDs must be non-null here and in toString.
     */
    public int hashCode() {
        return (profileId.toString() + contractId.toString()).hashCode();
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[profileId:");
        buffer.append(profileId.toString());
        buffer.append(", contractId: ");
        buffer.append(contractId.toString());
        buffer.append("]");
        return buffer.toString();
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public BigDecimal getProfileId() {
        return profileId;
    }

    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }
}
