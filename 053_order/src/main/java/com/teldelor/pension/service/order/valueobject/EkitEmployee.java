package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One recipient of a DM Ekit as the vendor reports it mailed: the batch, the DM serial number and
 * the mailed date. The contract and profile ids are looked up afterwards from the batch and serial
 * number.
 */
public class EkitEmployee implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer batchId;
	private String dmSerialNumber;
	private Date mailedDate;
	/**
	 * Stays 0 until the contract is found for the batch and serial number.
	 */
	private int contractId;
	private BigDecimal profileId;

	public EkitEmployee(Integer batchId, String dmSerialNumber, Date mailedDate) {
		super();
		this.batchId = batchId;
		this.dmSerialNumber = dmSerialNumber;
		this.mailedDate = mailedDate;
	}

	/**
	 * @return the batchId
	 */
	public Integer getBatchId() {
		return batchId;
	}

	/**
	 * @return the dmSerialNumber
	 */
	public String getDmSerialNumber() {
		return dmSerialNumber;
	}

	/**
	 * @return the mailedDate
	 */
	public Date getMailedDate() {
		return mailedDate;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the profileId
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}
}
