/*
 * Builds the log entry recorded after an email was sent, on top of EventLog. The caller stores an
 * EmailMessageVO under MESSAGE_VO. validate rejects the event when that entry is missing, and
 * prepareLogData writes the subject, sender, joined recipients and a timestamp into one sentence.
 */
package com.teldelor.pension.service.email.log;

import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

import java.text.DateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class EmailSendSuccessEventLog extends EventLog {

	/**
	 * Same key string as the failure log uses, so one parameter name serves both event types.
	 */
	public static final String MESSAGE_VO = "MESSAGE_VO";
	private static final String EVENT_NAME = "EMAIL SEND OK";
	private String applicationId="PS";

	public EmailSendSuccessEventLog() {
		super(EmailSendSuccessEventLog.class);
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.util.log.EventLog#getApplicationId()
	 */
	@Override
	protected String getApplicationId() throws LogEventException {
		return applicationId;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.util.log.EventLog#getEventName()
	 */
	@Override
	protected String getEventName() {
		return EVENT_NAME;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.util.log.EventLog#prepareLogData()
	 */
	@Override
	protected String prepareLogData() throws LogEventException {
		EmailMessageVO messageVO = (EmailMessageVO)getParameter(MESSAGE_VO);
		// The timestamp is the moment this text is built. It is formatted in the JVM default
		// locale's date and time style, so its layout depends on where the server runs.
		return "Message <<"+messageVO.getSubject()+">> was sent from "+
				messageVO.getFromAddress()+" to "+StringUtils.join(messageVO.getToAddress())+
				" at "+DateFormat.getDateTimeInstance().format(new Date());
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.util.log.EventLog#validate()
	 */
	@Override
	protected void validate() throws LogEventException {
		if (!logInfoExists(MESSAGE_VO)) {
			throw new LogEventException("EmailMesageVO has not been set.");
		}
	}
	
	/**
	 * Set Application ID. This is set to PS by default.
	 * 
	 * @param applicationId
	 */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
}
