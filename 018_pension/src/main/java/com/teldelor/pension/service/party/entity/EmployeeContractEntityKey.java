/*
 * Serializable compound primary key of an employee contract, pairing a profile id with a contract
 * id. The bean builds it from a contract's getters, and the container uses it to tell instances
 * apart.
 */
package com.teldelor.pension.service.party.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.math.BigDecimal;

public class EmployeeContractEntityKey implements Serializable{

	static final long serialVersionUID = 3206093459760846163L;
	private BigDecimal profileId;
	private Integer contractId;
	
	/**
	 * The no-argument constructor leaves both fields null. Fill them with the setters before
	 * calling hashCode or toString, since both call toString on each field.
	 */
	public EmployeeContractEntityKey(){
	}
	public EmployeeContractEntityKey(BigDecimal profiledId, Integer contractId){
		this.profileId=profiledId ;
		this.contractId= contractId;
	}

	public boolean equals(Object otherKey) {
		return  BeanComparator.compare(this,otherKey) ;
	}
	public int hashCode(){
		// Hashes the two values' string forms joined together. For example, profile 12 and
		// contract 345 hash the string "12345".
		return ((this.profileId.toString()+this.contractId.toString()).hashCode());
	}
	
	public String toString(){
		return  "[profileId: "+this.profileId.toString() + "][contractId: "+this.contractId.toString()+"]" ;
	}
    /**
     * @return Returns the   contractId.
     */
    public Integer getContractId() {
        return contractId;
    }
    /**
     * @param argcontractId The contractId to set.
     */
    public void setContractId(Integer argcontractId) {
        contractId= argcontractId;
    }
    /**
     * @return Returns the profileId.
     *  
     */
    public BigDecimal getProfileId() {
        return profileId;
    }
    /**
     * @param argProfileId
     *            The profileId to set.
     *  
     */
    public void setProfileId(BigDecimal argProfileId) {
        profileId = argProfileId;
    }
}
