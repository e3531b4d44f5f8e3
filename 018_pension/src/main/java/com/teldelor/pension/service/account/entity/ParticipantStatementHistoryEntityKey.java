package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This is the primary key class for ParticipantStatementHistoryEntity
 * 
 */
public class ParticipantStatementHistoryEntityKey implements Serializable{

	static final long serialVersionUID = 3206093459760846163L;
	
	private BigDecimal profileId;
	private Integer contractId;
	private Date statementPeriodEndDate;
	private Timestamp generatedTs;

	/**
	 * Default no-arg constructor.
	 *
	 */
	public ParticipantStatementHistoryEntityKey() {
    }

    /**
     * Custom constructor which accepts the four critical values for identity match.
     * @param profileId BigDecimal
     * @param contractId Integer
     * @param statementPeriodEndDate Date
     * @param generatedTs Timestamp
     */
    public ParticipantStatementHistoryEntityKey(BigDecimal profileId, Integer contractId, Date statementPeriodEndDate, Timestamp generatedTs) {
        this.profileId = profileId;
        this.contractId = contractId;
        this.statementPeriodEndDate = statementPeriodEndDate;
        this.generatedTs = generatedTs;
    }

    /**
     * equals method compares the bean properties of this key and the
     * passed in object using <code>BeanComparator</code>.
     * 
     * @param otherKey the key object to be compared to
     * @return <code>true</code> if passed in key is equal to this one
     * <code>false</code> otherwise
     */
    public boolean equals(Object otherKey) {  
    	// Equality is delegated to BeanComparator. Any field added to the key must also go into
    	// hashCode so that equal keys hash alike.
    	return BeanComparator.compare(this, otherKey) ;
    }

    /**
     * hashCode method combines the string values of all key fields.
     * 
     * @return a hashcode for this key object 
     */
    public int hashCode() {
    	// All four fields must be non-null here. The hash is taken over their joined text, for
    	// example profileId 10 and contractId 7 start the string "107". Collisions such as 1 and
    	// 07 are allowed because equals decides.
    	return (profileId.toString() + contractId.toString() + statementPeriodEndDate.toString() + generatedTs.toString()).hashCode();
    }

    /**
     * toString method provides a string version of the name of the keywith each of the member values. 
     * @return <code>String<code> representation of the key
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("[profileId:");
        // profileId and contractId must be non-null. The two dates are appended directly, so a
        // null date prints as "null".
        buffer.append(profileId.toString());
        buffer.append(", contractId: ");
        buffer.append(contractId.toString());
        buffer.append(", statementPeriodEndDate: ");
        buffer.append( statementPeriodEndDate);
        buffer.append(", generatedTs: ");
        buffer.append(generatedTs);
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
	public Date getStatementPeriodEndDate() {
		return statementPeriodEndDate;
	}
	public void setStatementPeriodEndDate(Date statementPeriodEndDate) {
		this.statementPeriodEndDate = statementPeriodEndDate;
	}
	public Timestamp getGeneratedTs() {
		return generatedTs;
	}
	public void setGeneratedTs(Timestamp generateTs) {
		this.generatedTs = generateTs;
	}

}
