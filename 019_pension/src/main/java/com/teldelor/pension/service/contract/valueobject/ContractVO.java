/*
 * Bean for one row of a contract list, filled through its setters and read through its getters,
 * with no validation or derived values. The dates are java.util.Date objects held by reference: a
 * setter keeps the caller's object and a getter hands out that same object, so changing it
 * afterwards changes this row too.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * One contract of a contract list, such as the contracts of a TPA firm or of a
 * block of business: its number, name, status and product.
 */
public class ContractVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set.
	 */
	private Integer contractNumber;
	private String contractName;
	/**
	 * The status code and its effective date are set separately and nothing ties one to the other,
	 * so updating the status without the date leaves the old date in place.
	 */
	private String contractStatusCode;
	private Date contractStatusEffectiveDate;
	private Date contractEffectiveDate;
	/**
	 * Product type and id, like the company and class ids below, are text codes stored unchecked.
	 */
	private String productType;
	private String productId;
	private String companyName;
	private String companyId;
	private String classId;

	/**
	 * Returns null for a row whose number was never set, so unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getContractStatusCode() {
		return contractStatusCode;
	}

	public void setContractStatusCode(String contractStatusCode) {
		this.contractStatusCode = contractStatusCode;
	}

	public Date getContractStatusEffectiveDate() {
		return contractStatusEffectiveDate;
	}

	public void setContractStatusEffectiveDate(Date contractStatusEffectiveDate) {
		this.contractStatusEffectiveDate = contractStatusEffectiveDate;
	}

	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}

	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}
}
