package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * Logging BDUpgradeToBroker event.
 */
public class UpgradeToBrokerLog extends AddBrokerEntityLog {

	// flag indicates if the broker is receiving email when they have new message.
	private Boolean emailNotification = null;
	
	// broker summary email preference.
	private String summaryEmailPref = null;
	
	/**
	 * Producer license flag, null when not set.
	 */
	private Boolean licnese;

	public UpgradeToBrokerLog() {
		super(UpgradeToBrokerLog.class);
	}

	@Override
	protected String getEventName() {
		return "BDUpgradeToBroker";
	}
	
	public void setLicnese(Boolean licnese) {
		this.licnese = licnese;
	}
	/**
	 * Adds the upgrade-specific fields after the entries built by AddBrokerEntityLog.
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer(super.prepareLogData());
		// These three are appended even when null, unlike UpdateUserInfoLog, which skips unset
		// values.
		append(data, "ProducerLicense", this.licnese);
		append(data, "MessageEmailNotification", this.emailNotification);
		append(data, "SummaryEmailPref", this.summaryEmailPref);
		return data.toString();
	}

	/**
	 * @param emailNotification the emailNotification to set
	 */
	public void setEmailNotification(Boolean emailNotification) {
		this.emailNotification = emailNotification;
	}

	/**
	 * @param summaryEmailPref the summaryEmailPref to set
	 */
	public void setSummaryEmailPref(String summaryEmailPref) {
		this.summaryEmailPref = summaryEmailPref;
	}
}
