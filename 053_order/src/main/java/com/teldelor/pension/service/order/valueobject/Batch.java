package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Collection;
import java.util.Date;

/**
 * Groups one batch run with its contracts. The counts and the contract collection are separate
 * fields, so none of them is derived from another.
 */
public class Batch extends BaseSerializableCloneableObject {

	/**
	 * Fixed so that serialized forms stay readable across builds. Changing it makes earlier
	 * serialized batches fail to deserialize.
	 */
	private static final long serialVersionUID = -3686091777917369345L;
	private Integer batchId;

	private Date batchRunDate;

	private String batchTypeCode;

	private String batchStatusCode;

	private String createdUserId;

	private String createdUserIdType;

	private Date createdTs;
	 
	private Date effectiveDate;

	private String serviceProviderCode;

	/**
	 * Every new batch starts at "1.0" unless a caller sets something else. A null passed to the
	 * setter replaces this default.
	 */
	private String batchVersion = "1.0";

	/**
	 * This is stored as given and is not summed from the employees of each contract.
	 */
	private Integer totalEmployees;

	private String batchFileName;

	/**
	 * This is not computed from contracts, so setContracts leaves it unchanged. Callers have to
	 * keep the two in step themselves.
	 */
	private Integer totalContracts;

	private Collection<Contract> contracts;

	/**
	 * @return Returns the batchFileName.
	 */
	public String getBatchFileName() {
		return this.batchFileName;
	}

	/**
	 * @param batchFileName
	 *            The batchFileName to set.
	 */
	public void setBatchFileName(String batchFileName) {
		this.batchFileName = batchFileName;
	}

	/**
	 * @return the batchId
	 */
	public Integer getBatchId() {
		return this.batchId;
	}

	/**
	 * @param batchId
	 *            the batchId to set
	 */
	public void setBatchId(Integer batchId) {
		this.batchId = batchId;
	}

	/**
	 * @return the batchRunDate
	 */
	public Date getBatchRunDate() {
		// Returns the held Date instance. Mutating it changes this batch's run date.
		return this.batchRunDate;
	}

	/**
	 * @param batchRunDate
	 *            the batchRunDate to set
	 */
	public void setBatchRunDate(Date batchRunDate) {
		this.batchRunDate = batchRunDate;
	}

	/**
	 * @return the batchStatusCode
	 */
	public String getBatchStatusCode() {
		return this.batchStatusCode;
	}

	/**
	 * @param batchStatusCode
	 *            the batchStatusCode to set
	 */
	public void setBatchStatusCode(String batchStatusCode) {
		this.batchStatusCode = batchStatusCode;
	}

	/**
	 * @return the batchTypeCode
	 */
	public String getBatchTypeCode() {
		return this.batchTypeCode;
	}

	/**
	 * @param batchTypeCode
	 *            the batchTypeCode to set
	 */
	public void setBatchTypeCode(String batchTypeCode) {
		this.batchTypeCode = batchTypeCode;
	}

	/**
	 * @return Returns the batchVersion.
	 */
	public String getBatchVersion() {
		return this.batchVersion;
	}

	/**
	 * @param batchVersion
	 *            The batchVersion to set.
	 */
	public void setBatchVersion(String batchVersion) {
		this.batchVersion = batchVersion;
	}

	/**
	 * @return the contracts
	 */
	public Collection<Contract> getContracts() {
		// Returns the stored collection itself. Changes a caller makes through it are seen by this
		// batch, and the result is null until a collection is set.
		return this.contracts;
	}

	/**
	 * @param contracts
	 *            the contracts to set
	 */
	public void setContracts(Collection<Contract> contracts) {
		this.contracts = contracts;
	}

	/**
	 * @return the createdTs
	 */
	public Date getCreatedTs() {
		return this.createdTs;
	}

	/**
	 * @param createdTs
	 *            the createdTs to set
	 */
	public void setCreatedTs(Date createdTs) {
		this.createdTs = createdTs;
	}

	/**
	 * @return the createdUserId
	 */
	public String getCreatedUserId() {
		return this.createdUserId;
	}

	/**
	 * @param createdUserId
	 *            the createdUserId to set
	 */
	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	/**
	 * @return the createdUserIdType
	 */
	public String getCreatedUserIdType() {
		return this.createdUserIdType;
	}

	/**
	 * @param createdUserIdType
	 *            the createdUserIdType to set
	 */
	public void setCreatedUserIdType(String createdUserIdType) {
		this.createdUserIdType = createdUserIdType;
	}

	/**
	 * @return Returns the totalContracts.
	 */
	public Integer getTotalContracts() {
		return this.totalContracts;
	}

	/**
	 * @param totalContracts
	 *            The totalContracts to set.
	 */
	public void setTotalContracts(Integer totalContracts) {
		this.totalContracts = totalContracts;
	}

	/**
	 * @return Returns the totalEmployees.
	 */
	public Integer getTotalEmployees() {
		return this.totalEmployees;
	}

	/**
	 * @param totalEmployees
	 *            The totalEmployees to set.
	 */
	public void setTotalEmployees(Integer totalEmployees) {
		this.totalEmployees = totalEmployees;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getServiceProviderCode() {
		return serviceProviderCode;
	}

	public void setServiceProviderCode(String serviceProviderCode) {
		this.serviceProviderCode = serviceProviderCode;
	}
}
