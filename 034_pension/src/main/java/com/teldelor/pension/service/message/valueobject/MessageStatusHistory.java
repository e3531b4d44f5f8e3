/*
 * Describes one entry in a message's status history: the status and when it took effect, the user,
 * role and name behind it, and an event detail.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.service.security.role.UserRole;

import java.io.Serializable;
import java.util.Date;

public interface MessageStatusHistory extends Serializable {

	Date getEffectiveTS();

	void setEffectiveTS(Date effectiveTS);

	Message.MessageStatus getMessageStatus();

	/**
	 * A read-only text form of the status, with no matching setter.
	 */
	String getMessageStatusDisplay();

	void setMessageStatus(Message.MessageStatus messageStatus);

    int getUserProfileId();

    void setUserProfileId(int userProfileId);

	UserRole getRole();

	void setRole(UserRole role);
	
	String getFirstName();

	void setFirstName(String firstName);

	String getLastName();

	void setLastName(String lastName);

	EventDetail getEventDetail();

	void  setEventDetail(EventDetail eventDetail);

}
