/*
 * Holds one contract's investment policy statement state as a mutable bean: whether a statement is
 * available, its effective and annual review dates, a map of named criteria to integer values, a
 * start and end timestamp, and who created it and through which channel. Every member except
 * toString is a plain getter or setter that stores or returns the reference as passed, with no
 * validation or defaulting. The class extends the shared serializable, cloneable base, and
 * toString renders all instance fields by reflection.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**The InvestmentPolicyStatementVO is not just representing values intended for dislay to external users,
 * but also the current state of an investmentPolicyStatement. It therefore also contains fieldnames for i.e.
 * createdUserId and sourceChannelCode
 * 
 */
public class InvestmentPolicyStatementVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive flag, so a newly built object reports false until setIpsAvailable(true) is called.
	 */
	private boolean ipsAvailable;
	private Date ipsEffectiveDate;
	private DayOfYear annualReviewDate;

	/**
	 * Primitive int, so an object whose id was never set reads as 0 rather than null.
	 */
	private int contractId;
	/**
	 * Has no access modifier, so other classes in this package can read or replace the map
	 * directly, without going through the getter and setter.
	 */
	Map<String,Integer> investmentPolicyStatementCriteria;
	
	/**
	 * Held as java.sql.Timestamp, unlike the java.util.Date effective date above, so a plain
	 * java.util.Date value has to be converted before it can be passed to setStartTS or setEndTS.
	 */
	private Timestamp startTS;
	private Timestamp endTS;
	private String createdUserId;
	private String createdUserIdType;
	private String createdSourceChannelCode;
	private String createdUserFirstName;
	private String createdUserLastName;
	
	public boolean isIpsAvailable() {
		return ipsAvailable;
	}

	public void setIpsAvailable(boolean ipsAvailable) {
		this.ipsAvailable = ipsAvailable;
	}

	public Date getIpsEffectiveDate() {
		return ipsEffectiveDate;
	}
	
	public void setIpsEffectiveDate(Date ipsEffectiveDate) {
		this.ipsEffectiveDate = ipsEffectiveDate;
	}

	public DayOfYear getAnnualReviewDate() {
		return annualReviewDate;
	}

	public void setAnnualReviewDate(DayOfYear annualReviewDate) {
		this.annualReviewDate = annualReviewDate;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public Map<String,Integer> getInvestmentPolicyStatementCriteria() {
		return investmentPolicyStatementCriteria;
	}

	public void setInvestmentPolicyStatementCriteria(
			Map<String,Integer> investmentPolicyStatementCriteria) {
		this.investmentPolicyStatementCriteria = investmentPolicyStatementCriteria;
	}
	
	public Timestamp getStartTS() {
		return this.startTS;
	}

	public void setStartTS(Timestamp startTS) {
		this.startTS = startTS;
	}

	public Timestamp getEndTS() {
		return this.endTS;
	}

	public void setEndTS(Timestamp endTS) {
		this.endTS = endTS;
	}
	
	public String getCreatedUserId() {
		return this.createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public String getCreatedUserIdType() {
		return this.createdUserIdType;
	}

	public void setCreatedUserIdType(String createdUserIdType) {
		this.createdUserIdType = createdUserIdType;
	}

	public String getCreatedSourceChannelCode() {
		return this.createdSourceChannelCode;
	}

	public void setCreatedSourceChannelCode(String createdSourceChannelCode) {
		this.createdSourceChannelCode = createdSourceChannelCode;
	}

	public String getCreatedUserFirstName() {
		return this.createdUserFirstName;
	}

	public void setCreatedUserFirstName(String createdUserFirstName) {
		this.createdUserFirstName = createdUserFirstName;
	}

	public String getCreatedUserLastName() {
		return this.createdUserLastName;
	}

	public void setCreatedUserLastName(String createdUserLastName) {
		this.createdUserLastName = createdUserLastName;
	}
	
	@Override
	public String toString() {
		// Builds a multi-line listing by reflection, so any field added to the class appears
		// without editing this method; static fields such as serialVersionUID are left out by
		// default.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
