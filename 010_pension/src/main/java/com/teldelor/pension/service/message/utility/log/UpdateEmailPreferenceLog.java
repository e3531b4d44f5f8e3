/*
 * Builds the text of an audit event that records changes to a user's message-center email
 * preferences. The base EventLog supplies the user name and parameters. prepareLogData adds the
 * contract number, then walks a map of old-to-new preference pairs and writes one brace group per
 * template with only the fields that differ.
 */
package com.teldelor.pension.service.message.utility.log;

import com.teldelor.pension.service.message.valueobject.MessagePreference;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

import java.util.Iterator;
import java.util.Map;

public class UpdateEmailPreferenceLog extends EventLog {
	
	private static String EVENT_NAME = "MessageCenterUpdateEmailPreference";
	/**
	 * The key under which callers must store a map of each old MessagePreference to its new one
	 * before logging; prepareLogData casts it without checking.
	 */
	public static String CHANGED_EMAIL_PREFS = "messageCenterPrefs";

	public UpdateEmailPreferenceLog() {
		super(UpdateEmailPreferenceLog.class);
	}

	protected String getApplicationId() throws LogEventException {
		return SecurityConstants.APPLICATION_ID;
	}

	protected String getEventName() {
		return EVENT_NAME;
	}

	protected String prepareLogData() throws LogEventException {
	    String returnString =  "ProfileId: " + this.getUserName() 
	    	+ ",contractId: " + this.getParameter("CONTRACT_NUMBER") + ".";
	    
	    // Maps each old preference to its new value
	    @SuppressWarnings("unchecked")
		Map<MessagePreference, MessagePreference> prefMap = (Map<MessagePreference, MessagePreference>) getParameter(CHANGED_EMAIL_PREFS);
	    
	    MessagePreference oldPref;
	    MessagePreference newPref;

	    // Pairs come out in the map's own key order, and an empty map leaves just the profile and
	    // contract header.
	    for (Iterator<MessagePreference> i = prefMap.keySet().iterator(); i.hasNext();) {
	    	oldPref = i.next();
	    	newPref = prefMap.get(oldPref);
	        
	    	returnString += "{templateId:" + oldPref.getMessageTemplateId() + ",";
	        
	        // Priority is compared with equals and display with !=. Unchanged fields add nothing,
	        // so an unchanged template logs as "{templateId:7,}".
	        if (! newPref.getPriority().equals(oldPref.getPriority())) {
	            
	        	returnString += "Priority:{O:" + oldPref.getPriority().getValue() + ",N:" 
	            				+ newPref.getPriority().getValue() + "}";
	        }
	        
	        if (newPref.isDisplayed() != oldPref.isDisplayed()) { 
	            
	        	returnString += "Display:{O:" + oldPref.isDisplayed() + ",N:" 
	            + 				newPref.isDisplayed() + "}";
	        }
	        
	        returnString += "}";
	    }
	    return returnString;
	}

	protected void validate() throws LogEventException {
		
	}
}
