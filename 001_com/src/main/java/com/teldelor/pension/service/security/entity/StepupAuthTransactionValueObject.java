/*
 * Records one step-up authentication transaction: when it happened, its type and action codes,
 * device IP address, user agent string id and passcode destination. Ordering and equality both
 * rest only on the timestamp. compareTo sorts the newest first. equals and hashCode compare only
 * the timestamp, so two records with the same instant count as equal even when every other field
 * differs, and a HashSet keeps only one of them.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class StepupAuthTransactionValueObject implements Serializable, Comparable<StepupAuthTransactionValueObject>{
	
	private static final long serialVersionUID = 1L;
	
	private Date transactionTimestamp;
	
	private String transactionTypeCode;
	
	private String transactionActionCode;
	
	private String deviceIpAddress;
	
	private int userAgentStringId;
	
	private String passcodeDestination;

	public Date getTransactionTimestamp() {
		return transactionTimestamp;
	}

	public void setTransactionTimestamp(Date transactionTimestamp) {
		this.transactionTimestamp = transactionTimestamp;
	}

	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}

	public void setTransactionTypeCode(String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}

	public String getTransactionActionCode() {
		return transactionActionCode;
	}

	public void setTransactionActionCode(String transactionActionCode) {
		this.transactionActionCode = transactionActionCode;
	}

	public String getDeviceIpAddress() {
		return deviceIpAddress;
	}

	public void setDeviceIpAddress(String deviceIpAddress) {
		this.deviceIpAddress = deviceIpAddress;
	}

	public int getUserAgentStringId() {
		return userAgentStringId;
	}

	public void setUserAgentStringId(int userAgentStringId) {
		this.userAgentStringId = userAgentStringId;
	}

	public String getPasscodeDestination() {
		return passcodeDestination;
	}

	public void setPasscodeDestination(String passcodeDestination) {
		this.passcodeDestination = passcodeDestination;
	}
	
	@Override
	public int compareTo(StepupAuthTransactionValueObject o) {
		// Compares o to this rather than this to o, so sorting puts later timestamps first; for
		// example, if this is earlier than o, the result is positive and this sorts after o. A
		// null timestamp on either side throws NullPointerException.
		return o.getTransactionTimestamp().compareTo(this.getTransactionTimestamp());
	}
	@Override
	public boolean equals(Object obj) {
		
		 if (obj == null) {
	            return false;
	        }
		 // Exact class match, so an instance of a subclass never equals an instance of this class.
		 if (getClass() != obj.getClass()) {
	            return false;
	        }
		StepupAuthTransactionValueObject vo = (StepupAuthTransactionValueObject) obj;
		// Objects.equals treats two null timestamps as equal.
		return Objects.equals(vo.getTransactionTimestamp(), this.getTransactionTimestamp());

	}
	@Override
	public int hashCode() {
	  // Hashing only the timestamp keeps hashCode consistent with equals; a null timestamp hashes
	  // to a fixed value.
	  return new HashCodeBuilder(17, 31).append(transactionTimestamp).toHashCode();
	}

}
