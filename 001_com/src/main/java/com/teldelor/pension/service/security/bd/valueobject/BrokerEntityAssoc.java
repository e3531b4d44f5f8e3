/*
 * Describes one association with a broker entity profile: whether it is primary, its status and
 * when it was activated. isActive reports whether that status is Active; the timestamp and entity
 * fields are declared after the accessors but behave like any other field, and toString includes
 * them.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.security.bd.UserPartyStatus;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BrokerEntityAssoc implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private boolean primaryInd;

	private UserPartyStatus assocStatus;
	public boolean getPrimaryInd() {
		return primaryInd;
	}

	public void setPrimaryInd(boolean primaryInd) {
		this.primaryInd = primaryInd;
	}

	public UserPartyStatus getAssocStatus() {
		return assocStatus;
	}
	
	/**
	 * Enum compareTo is zero only for the same constant, so this is true only for Active; it
	 * throws NullPointerException if the status was never set.
	 */
	public boolean isActive(){
		return this.assocStatus.compareTo(UserPartyStatus.Active) == 0;
	}

	public void setAssocStatus(UserPartyStatus assocStatus) {
		this.assocStatus = assocStatus;
	}

	public Timestamp getActivationTs() {
		return activationTs;
	}

	public void setActivationTs(Timestamp activationTs) {
		this.activationTs = activationTs;
	}

	public BrokerEntityExtendedProfile getBrokerEntity() {
		return brokerEntity;
	}

	public void setBrokerEntity(BrokerEntityExtendedProfile brokerEntity) {
		this.brokerEntity = brokerEntity;
	}

	private Timestamp activationTs;
	
	private BrokerEntityExtendedProfile brokerEntity;

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
