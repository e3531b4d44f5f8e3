package com.teldelor.pension.service.fund.ireport;

import com.teldelor.pension.service.fund.standardreports.valueobject.Fund;

import java.io.Serializable;
import java.util.Collection;

/**
 * A contract as the historical iReport sees it: its number, product, subsidiary, fund package
 * series and the funds packaged for it. Filled from the contract row by property name, then the
 * packaged funds are set.
 */
public class Contract implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer contractNumber;
	private String productId;
	private String subsidiaryCode;
	private String fundPackageSeries;
	/**
	 * Null until setFunds is called.
	 */
	private Collection<Fund> funds;

	public Integer getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSubsidiaryCode() {
		return subsidiaryCode;
	}

	public void setSubsidiaryCode(String subsidiaryCode) {
		this.subsidiaryCode = subsidiaryCode;
	}

	public String getFundPackageSeries() {
		return fundPackageSeries;
	}

	public void setFundPackageSeries(String fundPackageSeries) {
		this.fundPackageSeries = fundPackageSeries;
	}

	public Collection<Fund> getFunds() {
		return funds;
	}

	public void setFunds(Collection<Fund> funds) {
		this.funds = funds;
	}
}
