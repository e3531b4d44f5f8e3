package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * The event log for adding a broker entity
 */
public class AddBrokerEntityLog extends BDEventLog {

	// Parameters
	private String ssnTaxId;
	/**
	 * Left unset, this is logged as 0, not blank.
	 */
	private int contractNum;
	private String emailAddress; 	
	
	public AddBrokerEntityLog() {
		super (AddBrokerEntityLog.class);
	}
	
	/**
	 * For subclasses, so the event log is registered under the subclass type.
	 */
	protected AddBrokerEntityLog(Class clazz) {
		super(clazz);
	}


	/* (non-Javadoc)
	 * @see com.teldelor.pension.util.log.EventLog#getEventName()
	 */
	@Override
	protected String getEventName() {
		return "BDAddBrokerEntity";
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.util.log.EventLog#prepareLogData()
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		append(data, "SSN_TAXID", ssnTaxId);
		// The int field is logged under the name "ContractId".
		append(data, "ContractId", contractNum);
		append(data, "EmailAddress", emailAddress);
		return data.toString();
	}
	
	/**
	 * @param ssnTaxId The ssnTaxId to set.
	 */
	public void setSsnTaxId(String ssnTaxId) {
		this.ssnTaxId = ssnTaxId;
	}
	
	/**
	 * @param contractNum The contractNum to set.
	 */
	public void setContractNum(int contractNum) {
		this.contractNum = contractNum;
	}
	
	/**
	 * @param emailAddress The emailAddress to set.
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
