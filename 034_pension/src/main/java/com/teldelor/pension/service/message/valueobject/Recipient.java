/*
 * Describes a message recipient by profile id, name, e-mail address and role. It also has two
 * settings that callers may change after creation: force-send and an e-mail tracking id.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.service.security.role.UserRole;

import java.io.Serializable;

public interface Recipient extends Serializable {

	public Long getUserProfileId();

	public String getFirstName();

	public String getLastName();
	
	public String getEmailAddress();

	public UserRole getUserRole();

	public void setForceSendEmails(boolean forceSend);

	public boolean isForceSendEmails();
	
	public void setEmailTrackingId(String trackingid);
	
	public String getEmailTrackingId();
	
}
