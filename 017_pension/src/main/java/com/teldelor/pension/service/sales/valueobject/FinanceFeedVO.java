/*
 * Carries one finance feed row for a contract on a report date: contract and product descriptors,
 * transfer details pointing at a previous contract, five amounts, a status and the producers
 * attached to the row. The five BigDecimal amounts start at zero rather than null, so callers that
 * fill only some of them can still add or compare the rest without null checks, unless a setter
 * passes null. Identity for equals and hashCode is the pair of contract number and report date.
 * Every other field, including the amounts and the producer list, is ignored, so rows for the same
 * contract and date count as one in hash-based collections.
 */
package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FinanceFeedVO implements Serializable{
	private Date reportDate;
	private Integer contractNumber;
	private String contractName;
	private String productChassis;
	private String bundledIndicator;
	private String productCode;
	private String salesChannel;
	private Date firstReleaseDate;
	private Integer transferIndicator;
	private String previousProductChassis;
	private Integer previousContractNumber;
	private BigDecimal caseCount=BigDecimal.ZERO;
	private BigDecimal recurringDepositsReleased =BigDecimal.ZERO;
	private BigDecimal transferDepositsReleased =BigDecimal.ZERO;
	private BigDecimal gpcRecurring =BigDecimal.ZERO;
	private BigDecimal gpcTransfer =BigDecimal.ZERO;
	private String contractStatus;
		
	/**
	 * Stored by reference exactly as passed to setProducersList, null until then, and never part
	 * of equality or hashing.
	 */
	private List<AdvisorVO> producersList;
	
	public Date getReportDate() {
		return reportDate;
	}
	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}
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
	public String getProductChassis() {
		return productChassis;
	}
	public void setProductChassis(String productChassis) {
		this.productChassis = productChassis;
	}
	public String getBundledIndicator() {
		return bundledIndicator;
	}
	public void setBundledIndicator(String bundledIndicator) {
		this.bundledIndicator = bundledIndicator;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getSalesChannel() {
		return salesChannel;
	}
	public void setSalesChannel(String salesChannel) {
		this.salesChannel = salesChannel;
	}	
	public Date getFirstReleaseDate() {
		return firstReleaseDate;
	}
	public void setFirstReleaseDate(Date firstReleaseDate) {
		this.firstReleaseDate = firstReleaseDate;
	}		
	public Integer getTransferIndicator() {
		return transferIndicator;
	}
	public void setTransferIndicator(Integer transferIndicator) {
		this.transferIndicator = transferIndicator;
	}	
	public String getPreviousProductChassis() {
		return previousProductChassis;
	}
	public void setPreviousProductChassis(String previousProductChassis) {
		this.previousProductChassis = previousProductChassis;
	}
	public Integer getPreviousContractNumber() {
		return previousContractNumber;
	}
	public void setPreviousContractNumber(Integer previousContractNumber) {
		this.previousContractNumber = previousContractNumber;
	}
	public BigDecimal getCaseCount() {
		return caseCount;
	}
	public void setCaseCount(BigDecimal caseCount) {
		this.caseCount = caseCount;
	}
	public BigDecimal getRecurringDepositsReleased() {
		return recurringDepositsReleased;
	}
	public void setRecurringDepositsReleased(BigDecimal recurringDepositsReleased) {
		this.recurringDepositsReleased = recurringDepositsReleased;
	}
	public BigDecimal getTransferDepositsReleased() {
		return transferDepositsReleased;
	}
	public void setTransferDepositsReleased(BigDecimal transferDepositsReleased) {
		this.transferDepositsReleased = transferDepositsReleased;
	}
	public BigDecimal getGpcRecurring() {
		return gpcRecurring;
	}
	public void setGpcRecurring(BigDecimal gpcRecurring) {
		this.gpcRecurring = gpcRecurring;
	}
	public BigDecimal getGpcTransfer() {
		return gpcTransfer;
	}
	public void setGpcTransfer(BigDecimal gpcTransfer) {
		this.gpcTransfer = gpcTransfer;
	}
	public String getContractStatus() {
		return contractStatus;
	}
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}
	public List<AdvisorVO> getProducersList() {
		return producersList;
	}
	public void setProducersList(List<AdvisorVO> producersList) {
		this.producersList = producersList;
	}
	@Override
	public int hashCode() {
		// Combines the two key fields as 31 times the contract hash plus the date hash; for
		// contract 1001 that is 31031 plus the date's hash. When either key is missing the result
		// is 0, so every row lacking a key lands in the same bucket.
		if ((contractNumber != null) && (reportDate != null)) {
			return 31 * contractNumber.hashCode() + reportDate.hashCode();
		}
		return 0;
	}
	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null and for any other type, so those cases return false without
		// reaching a cast.
		if(obj instanceof FinanceFeedVO) {
			if ((contractNumber != null) && (reportDate != null)) {
				// Both own keys are present, so each is compared with the other row's value by its
				// own equals; a null contract number or report date on the other row therefore
				// gives false.
				return contractNumber.equals(((FinanceFeedVO) obj).getContractNumber()) &&
				reportDate.equals(((FinanceFeedVO) obj).getReportDate());
			}else {
				// At least one own key is null, so the result depends only on the other row: true
				// when its contract number and report date are both null, whatever non-null key
				// this row holds.
				return ((((FinanceFeedVO) obj).getContractNumber() == null)&&
						(((FinanceFeedVO) obj).getReportDate() == null));
			}
		}else{
			return false;
		}		
	}
}
