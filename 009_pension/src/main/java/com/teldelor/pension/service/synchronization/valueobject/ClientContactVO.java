package com.teldelor.pension.service.synchronization.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.ClientContact;

import java.sql.Timestamp;
import java.util.Map;

/**
 * This class is the value object class for Client Contact domain entity.
 * 
 *
 */
public class ClientContactVO extends BaseSerializableCloneableObject {

	/**
	 * Contact information for the contract under consideration. The key of the map will be
	 * the contact type.
	 */
	private Map<String, ClientContact> contactInfo;
	
	/**
	 * Status code of the stored procedure that is used to get client contact
	 */
	private String statusCode = null;
	
	/**
	 * Return code of the stored procedure for getting client contact
	 */
	private String returnCode = null;
	
	/**
	 * Error module where the business failure occurred.
	 */
	private String errorModule = null;

	/**
	 * Error message about the business failure.
	 */
	private String errorMessage = null;
	
	/**
	 * Contract number for context.
	 */
	private int contractId;

	/**
	 * Updated time stamp in the synchronization tables for this contract.
	 */
	private Timestamp updatedTS;
		
	/**
	 * The stored map is returned as is, so changes made by the caller are seen by every holder of
	 * this object.
	 */
	public Map<String, ClientContact> getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(Map<String, ClientContact> contactInfo) {
		this.contactInfo = contactInfo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getErrorModule() {
		return errorModule;
	}

	public void setErrorModule(String errorModule) {
		this.errorModule = errorModule;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Remains 0 until set, which looks the same as a contract id of 0.
	 */
	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public Timestamp getUpdatedTS() {
		return updatedTS;
	}

	/**
	 * Stores the caller's Timestamp by reference; a later setTime on it changes this value too.
	 */
	public void setUpdatedTS(Timestamp updatedTS) {
		this.updatedTS = updatedTS;
	}

	/**
	 * updatedTS is not written here, so two objects that differ only in that timestamp produce the
	 * same text.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ClientContactVO [contactInfo=");
		builder.append(contactInfo);
		builder.append(", contractId=");
		builder.append(contractId);
		builder.append(", errorMessage=");
		builder.append(errorMessage);
		builder.append(", errorModule=");
		builder.append(errorModule);
		builder.append(", returnCode=");
		builder.append(returnCode);
		builder.append(", statusCode=");
		builder.append(statusCode);
		builder.append("]");
		return builder.toString();
	}

}
