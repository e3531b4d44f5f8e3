package com.teldelor.pension.service.synchronization.valueobject;

import com.teldelor.pension.service.contract.valueobject.Address;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This class is the value object class for Client Address domain entity.
 * 
 *
 */
public class ClientAddressVO {

	/**
	 * Client address information for the contract under consideration. The key in the map is the address
	 * type. Value for the map is the Address object itself.
	 */
	private Map< String, Address > clientAddress;
	
	/**
	 * Status code of the stored procedure that is used to get client address
	 */
	private String statusCode = null;
	
	/**
	 * Return code of the stored procedure for getting client address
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
	 * This holds the address types that were requested.
	 */
	private List<String> addressTypes;
	
	/**
	 * Returns the stored map itself, so a caller that changes it changes this object.
	 */
	public Map<String, Address> getClientAddress() {
		return clientAddress;
	}

	public void setClientAddress(Map<String, Address> clientAddress) {
		this.clientAddress = clientAddress;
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
	 * Stays 0 until set, which is indistinguishable from a real contract id of 0.
	 */
	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * The Timestamp is shared, not copied; setTime on it alters this object.
	 */
	public Timestamp getUpdatedTS() {
		return updatedTS;
	}

	public void setUpdatedTS(Timestamp updatedTS) {
		this.updatedTS = updatedTS;
	}

	public List<String> getAddressTypes() {
		return addressTypes;
	}

	/**
	 * A null array is ignored, so any earlier list stays in place. Arrays.asList wraps the
	 * caller's array without copying: later writes to that array show through here, and add or
	 * remove on the list throws UnsupportedOperationException.
	 */
	public void setAddressTypes(String[] addressTypes) {
		if (addressTypes != null) {
			this.addressTypes = Arrays.asList(addressTypes);
		}
	}

	/**
	 * addressTypes is left out of this text, so two objects that differ only in requested types
	 * log the same.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ClientAddressVO [clientAddress=");
		builder.append(clientAddress);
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
		builder.append(", updatedTS=");
		builder.append(updatedTS);
		builder.append("]");
		return builder.toString();
	}

}
