/*
 * Serializable value holder for one money type's history on a contract: a money type id, a
 * contract id, a fully-vested flag, start and end effective dates and two timestamps, each reached
 * through a plain getter and setter with no validation. Equality between two instances is decided
 * by BeanComparator.compare.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.sql.Timestamp;
import java.util.Date;

/**
 * <p>
 * This ContractMoneyTypeHistory value object presents the definition
 * of the money type history information
 * </p>
 */
public class ContractMoneyTypeHistory implements java.io.Serializable
{
	/**
	 * Fixed serialization id, so serialized instances stay readable only while this value is left
	 * unchanged across compatible edits.
	 */
	private static final long serialVersionUID = 1L;
	private String moneyTypeId = null;
    private String contractId = null;
    /**
     * Primitive flag defaults to false, so a history record whose flag was never set reads as not
     * fully vested.
     */
    private boolean fullyVestedIndicator = false;
    /**
     * Both effective dates start null; the setters store the caller's Date reference as is, so
     * later changes to that Date object show through this holder.
     */
    private Date startEffectiveDate = null;
    private Date endEffectiveDate = null;
    /**
     * Timestamps stay null until set, since the fields have no initializer.
     */
    private Timestamp apolloTimestamp;
    private Timestamp eventTimestamp;

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object)
    {
        return BeanComparator.compare(this, object);
    }

    public String getMoneyTypeId()
    {
        return moneyTypeId;
    }
    public void setMoneyTypeId(String moneyTypeId)
    {
        this.moneyTypeId = moneyTypeId;
    }
    public Timestamp getApolloTimestamp()
    {
        return apolloTimestamp;
    }
    public void setApolloTimestamp(Timestamp apolloTimestamp)
    {
        this.apolloTimestamp = apolloTimestamp;
    }
    public String getContractId()
    {
        return contractId;
    }
    public void setContractId(String contractId)
    {
        this.contractId = contractId;
    }
    public Date getEndEffectiveDate()
    {
        return endEffectiveDate;
    }
    public void setEndEffectiveDate(Date endEffectiveDate)
    {
        this.endEffectiveDate = endEffectiveDate;
    }
    public boolean isFullyVestedIndicator()
    {
        return fullyVestedIndicator;
    }
    public void setFullyVestedIndicator(boolean fullyVestedIndicator)
    {
        this.fullyVestedIndicator = fullyVestedIndicator;
    }
    public Date getStartEffectiveDate()
    {
        return startEffectiveDate;
    }
    public void setStartEffectiveDate(Date startEffectiveDate)
    {
        this.startEffectiveDate = startEffectiveDate;
    }

	/**
	 * @return the eventTimestamp
	 */
	public Timestamp getEventTimestamp() {
		return eventTimestamp;
	}

	/**
	 * @param eventTimestamp the eventTimestamp to set
	 */
	public void setEventTimestamp(Timestamp eventTimestamp) {
		this.eventTimestamp = eventTimestamp;
	}


}
