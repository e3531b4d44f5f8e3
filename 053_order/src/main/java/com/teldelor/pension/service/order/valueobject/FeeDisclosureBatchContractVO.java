package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * One contract's entry in a fee disclosure batch. The six-argument constructor leaves
 * batchTypeCode, lastUpdatedTimestamp and the asset, participant, revenue and AMC figures null.
 */
public class FeeDisclosureBatchContractVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private int batchId;
	private int contractId;
	private Date asOfDate;
	/**
	 * pageCount and distributionOverride have package access, so other classes in this package can
	 * read and write them directly without going through the accessors.
	 */
	int pageCount;
	/**
	 * Stored as text and parsed on every read, which is why the getter returns int while the
	 * setter takes a String.
	 */
	String distributionOverride;
	private String processStatus;
	private Timestamp lastUpdatedTimestamp;
	private BigDecimal contractAssets;
	private Integer numberOfPpts;
	private BigDecimal avgFundRevenue;
	private BigDecimal averageAMC;
	
	private String batchTypeCode;

	public FeeDisclosureBatchContractVO() {
		super();
	}

	public FeeDisclosureBatchContractVO(int batchId,
			int contractId, Date asOfDate,
			int pageCount, String distributionOverride, String processStatus) {
		super();
		this.batchId = batchId;
		this.contractId = contractId;
		this.asOfDate = asOfDate;
		this.pageCount = pageCount;
		this.distributionOverride = distributionOverride;
		this.processStatus = processStatus;
	}

	/**
	 * @return the batchId
	 */
	public int getBatchId() {
		return batchId;
	}

	/**
	 * @param batchId
	 *            the batchId to set
	 */
	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the asOfDate
	 */
	public Date getAsOfDate() {
		return asOfDate;
	}

	/**
	 * @param asOfDate
	 *            the asOfDate to set
	 */
	public void setAsOfDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}

	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * @param pageCount
	 *            the pageCount to set
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * @return the distributionOverride
	 */
	public int getDistributionOverride() {
		// Null or empty text yields 0. Otherwise the text must be a plain integer: "3" gives 3 and
		// "-1" gives -1. Values such as " 3", "3.0" or anything beyond int range throw
		// NumberFormatException.
		int distributionOverrideValue = 0;
		if (StringUtils.isEmpty(this.distributionOverride)) {
			distributionOverrideValue = 0;
		} else {
			distributionOverrideValue = Integer
					.valueOf(this.distributionOverride);
		}
		return distributionOverrideValue;
	}

	/**
	 * @param distributionOverride
	 *            the distributionOverride to set
	 */
	public void setDistributionOverride(String distributionOverride) {
		this.distributionOverride = distributionOverride;
	}

	/**
	 * @return the processStatus
	 */
	public String getProcessStatus() {
		return processStatus;
	}

	/**
	 * @param processStatus
	 *            the processStatus to set
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * @return the lastUpdatedTimestamp
	 */
	public Timestamp getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	/**
	 * @param lastUpdatedTimestamp
	 *            the lastUpdatedTimestamp to set
	 */
	public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}

	/**
	 * @return the batchTypeCode
	 */
	public String getBatchTypeCode() {
		return batchTypeCode;
	}

	/**
	 * @param batchTypeCode the batchTypeCode to set
	 */
	public void setBatchTypeCode(String batchTypeCode) {
		this.batchTypeCode = batchTypeCode;
	}

	/**
	 * @return the contractAssets
	 */
	public BigDecimal getContractAssets() {
		return contractAssets;
	}

	/**
	 * @param contractAssets the contractAssets to set
	 */
	public void setContractAssets(BigDecimal contractAssets) {
		this.contractAssets = contractAssets;
	}

	/**
	 * @return the numberOfPpts
	 */
	public Integer getNumberOfPpts() {
		return numberOfPpts;
	}

	/**
	 * @param numberOfPpts the numberOfPpts to set
	 */
	public void setNumberOfPpts(Integer numberOfPpts) {
		this.numberOfPpts = numberOfPpts;
	}

	/**
	 * @return the avgFundRevenue
	 */
	public BigDecimal getAvgFundRevenue() {
		return avgFundRevenue;
	}

	/**
	 * @param avgFundRevenue the avgFundRevenue to set
	 */
	public void setAvgFundRevenue(BigDecimal avgFundRevenue) {
		this.avgFundRevenue = avgFundRevenue;
	}

	public BigDecimal getAverageAMC() {
		return averageAMC;
	}

	public void setAverageAMC(BigDecimal averageAMC) {
		this.averageAMC = averageAMC;
	}

}
