/*
 * Builds the log event for creating a broker assistant. The caller sets the assistant's creation
 * details and new profile id. prepareLogData then appends the first name, last name and email to
 * the common log data, followed by the created profile id.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * The log for create assistant event.
 * 
 */
public class CreateAssistantLog extends BDEventLog {
	
	private BrokerAssistantCreationValueObject assistantInfo;
	/**
	 * Primitive long, so it is logged as 0 if setAssistantProfileId is never called.
	 */
	private long assistantProfileId;

	/** 
	 * Constructor.  Pass in current class to super.
	 */
	public CreateAssistantLog() {
		super(CreateAssistantLog.class);		
	}

	/**
	 * Get the log event name.  
	 */	
	protected String getEventName() {
		return "BDCreateAssistant";
	}
	

	/** 
	 * Prepare the optional Log data. 
	 */
	protected String  prepareLogData() throws LogEventException {
		StringBuffer data = new StringBuffer();
		data.append(getCommonLogData());
		
		// assistantInfo must be set before this runs, otherwise these getter calls throw a
		// NullPointerException.
		append(data,"FirstName", assistantInfo.getFirstName());
		append(data,"LastName", assistantInfo.getLastName());
		append(data,"Email", assistantInfo.getEmailAddress());
				
		append(data,"CreatedProfileId", assistantProfileId);
		
		return data.toString();
	}
	
	public void setAssistantInfo(BrokerAssistantCreationValueObject assistantInfo) {
		this.assistantInfo = assistantInfo;
	}

	
	public void setAssistantProfileId(long assistantProfileId) {
		this.assistantProfileId = assistantProfileId;
	}
	
}
