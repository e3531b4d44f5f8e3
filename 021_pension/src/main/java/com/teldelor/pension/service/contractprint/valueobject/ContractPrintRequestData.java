/*
 * Serializable carrier for one contract print request, passed around as a set of fields with no
 * behavior beyond getters and setters. Three constructors set growing subsets of fields, and the
 * larger one chains to the smaller so the five shared fields are assigned in one place. Every
 * other field, including the created timestamp and all name fields, is filled later through
 * setters. Contract holder, plan name and plan sponsor name each appear as a plain value plus an
 * override pair that holds a previous and a current value.
 */
package com.teldelor.pension.service.contractprint.valueobject;

import com.teldelor.pension.service.template.valueobject.FormVersion;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ContractPrintRequestData implements Serializable {
	
	/**
	 * Fixed serial version id; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -223218781009054027L;
	/**
	 * Boxed Integer, so an unset contract id is null, not zero.
	 */
	private Integer contractId;
	private String createdUserId;
	private Timestamp createdTs;
	private String documentOutput;
	private String peoplesoftTaskId;
	/**
	 * Raw form bytes are kept as the same array the caller passed, since neither the constructors
	 * nor the accessors copy it.
	 */
	private byte[] applicationFormData;
	private Integer contractPackagePrintRequestId;
	private String filetypeInd;
	private String printReasonText;
	/**
	 * Stays null unless its setter is called, because no constructor takes it.
	 */
	private Date overrideContractDate;
	private ContractDocumentFormName contractDocumentFormName;
	private String hashKey;
	private FormVersion contractFormVersion;

	/**
	 * Plain values for the three names; each has a previous and current override pair declared
	 * below, and nothing here keeps the two in step.
	 */
	private String contractHolder;
	private String planName;
	private String planSponsorName;

	private String contractHolderOverridePreviousValue;
	private String contractHolderOverrideCurrentValue;
	private String planNameOverridePreviousValue;
	private String planNameOverrideCurrentValue;
	private String planSponsorNameOverridePreviousValue;
	private String planSponsorNameOverrideCurrentValue;

	/**
	 * Leaves every field null, for callers that fill the object through setters.
	 */
	public ContractPrintRequestData() {
	}

	/**
	 * Sets the five core fields, while the package request id, file type indicator and print
	 * reason remain null.
	 */
	public ContractPrintRequestData(Integer contractId, String createdUserId,
			String documentOutput, String peoplesoftTaskId,
			byte[] applicationFormData) {
		this.contractId = contractId;
		this.createdUserId = createdUserId;
		this.documentOutput = documentOutput;
		this.peoplesoftTaskId = peoplesoftTaskId;
		this.applicationFormData = applicationFormData;
	}

	public ContractPrintRequestData(Integer contractId, String createdUserId,
			String documentOutput, String peoplesoftTaskId,
			byte[] applicationFormData,
			Integer contractPackagePrintRequestId, String filetypeInd,
			String printReasonText) {
		// Delegates to the five-argument constructor first, so both constructors assign the shared
		// fields the same way.
		this(contractId, createdUserId, documentOutput, peoplesoftTaskId,
				applicationFormData);

		this.contractPackagePrintRequestId = contractPackagePrintRequestId;
		this.filetypeInd = filetypeInd;
		this.printReasonText = printReasonText;

	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public String getDocumentOutput() {
		return documentOutput;
	}

	public void setDocumentOutput(String documentOutput) {
		this.documentOutput = documentOutput;
	}

	public String getPeoplesoftTaskId() {
		return peoplesoftTaskId;
	}

	public void setPeoplesoftTaskId(String peoplesoftTaskId) {
		this.peoplesoftTaskId = peoplesoftTaskId;
	}

	/**
	 * Returns the stored array itself, so writes to it change this object's data.
	 */
	public byte[] getApplicationFormData() {
		return applicationFormData;
	}

	public void setApplicationFormData(byte[] applicationFormData) {
		this.applicationFormData = applicationFormData;
	}

	public Integer getContractPackagePrintRequestId() {
		return contractPackagePrintRequestId;
	}

	public void setContractPackagePrintRequestId(
			Integer contractPackagePrintRequestId) {
		this.contractPackagePrintRequestId = contractPackagePrintRequestId;
	}

	public String getFiletypeInd() {
		return filetypeInd;
	}

	public void setFiletypeInd(String filetypeInd) {
		this.filetypeInd = filetypeInd;
	}

	public String getPrintReasonText() {
		return printReasonText;
	}

	public void setPrintReasonText(String printReasonText) {
		this.printReasonText = printReasonText;
	}

	/**
	 * No constructor sets this timestamp, so it is null until setCreatedTs is called.
	 */
	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public Date getOverrideContractDate() {
		return overrideContractDate;
	}

	public void setOverrideContractDate(Date overrideContractDate) {
		this.overrideContractDate = overrideContractDate;
	}

	/**
	 * @return the contractDocumentFormName
	 */
	public ContractDocumentFormName getContractDocumentFormName() {
		// Returns the nested object itself, so changes made through it are seen by every holder of
		// this request.
		return contractDocumentFormName;
	}

	/**
	 * @param contractDocumentFormName the contractDocumentFormName to set
	 */
	public void setContractDocumentFormName(
			ContractDocumentFormName contractDocumentFormName) {
		this.contractDocumentFormName = contractDocumentFormName;
	}

	/**
	 * @return the hashKey
	 */
	public String getHashKey() {
		return hashKey;
	}

	/**
	 * @param hashKey the hashKey to set
	 */
	public void setHashKey(String hashKey) {
		this.hashKey = hashKey;
	}

	/**
	 * Held by reference like the other nested object and null until set.
	 */
	public FormVersion getContractFormVersion() {
		return contractFormVersion;
	}

	public void setContractFormVersion(FormVersion contractFormVersion) {
		this.contractFormVersion = contractFormVersion;
	}

	public String getContractHolder() {
		return contractHolder;
	}

	public void setContractHolder(String contractHolder) {
		this.contractHolder = contractHolder;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPlanSponsorName() {
		return planSponsorName;
	}

	public void setPlanSponsorName(String planSponsorName) {
		this.planSponsorName = planSponsorName;
	}

	/**
	 * Each override pair stores its previous and current values separately, so setting one leaves
	 * the other and the plain contractHolder unchanged.
	 */
	public String getContractHolderOverridePreviousValue() {
		return contractHolderOverridePreviousValue;
	}

	public void setContractHolderOverridePreviousValue(
			String contractHolderOverridePreviousValue) {
		this.contractHolderOverridePreviousValue = contractHolderOverridePreviousValue;
	}

	public String getContractHolderOverrideCurrentValue() {
		return contractHolderOverrideCurrentValue;
	}

	public void setContractHolderOverrideCurrentValue(
			String contractHolderOverrideCurrentValue) {
		this.contractHolderOverrideCurrentValue = contractHolderOverrideCurrentValue;
	}

	public String getPlanNameOverridePreviousValue() {
		return planNameOverridePreviousValue;
	}

	public void setPlanNameOverridePreviousValue(
			String planNameOverridePreviousValue) {
		this.planNameOverridePreviousValue = planNameOverridePreviousValue;
	}

	public String getPlanNameOverrideCurrentValue() {
		return planNameOverrideCurrentValue;
	}

	public void setPlanNameOverrideCurrentValue(
			String planNameOverrideCurrentValue) {
		this.planNameOverrideCurrentValue = planNameOverrideCurrentValue;
	}

	public String getPlanSponsorNameOverridePreviousValue() {
		return planSponsorNameOverridePreviousValue;
	}

	public void setPlanSponsorNameOverridePreviousValue(
			String planSponsorNameOverridePreviousValue) {
		this.planSponsorNameOverridePreviousValue = planSponsorNameOverridePreviousValue;
	}

	public String getPlanSponsorNameOverrideCurrentValue() {
		return planSponsorNameOverrideCurrentValue;
	}

	public void setPlanSponsorNameOverrideCurrentValue(
			String planSponsorNameOverrideCurrentValue) {
		this.planSponsorNameOverrideCurrentValue = planSponsorNameOverrideCurrentValue;
	}

}
