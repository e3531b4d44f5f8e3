package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This class serves as value object to contain the counts of messages to be
 * displayed to a user for Send Weekly Notification
 * 
 * 
 */
public class MessageCountsForBDWeeklyEmail implements Serializable {
	/**
	 * Changing this stops earlier serialized instances from deserializing.
	 */
	static final long serialVersionUID = 111887967321131L;
	private long userProfileId;
	private String emailAddress;
	private Date notificationDate;
	private Map<Integer, Integer> messageCountsForBD;
	private EmailPreference.EmailFormat emailFormat;

	/**
	 * Constructor
	 * 
	 * @param userProfileId
	 * @param emailAddress
	 * @param notificationDate
	 * @param emailFormat
	 */
	public MessageCountsForBDWeeklyEmail(long userProfileId,
			String emailAddress, Date notificationDate,EmailPreference.EmailFormat emailFormat) {
		this.userProfileId = userProfileId;
		this.notificationDate = notificationDate;
		this.emailAddress = emailAddress;
		this.emailFormat = emailFormat;
		// Starts empty and is filled through addCountForBD.
		this.messageCountsForBD = new HashMap<Integer, Integer>();
	}

	/**
	 * Get the userProfileId
	 * 
	 * @return
	 */
	public long getUserProfileId() {
		return userProfileId;
	}

	/**
	 * Get the emailAddress.
	 * 
	 * @return
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Get the notificationDate
	 * 
	 * @return
	 */
	public Date getNotificationDate() {
		return notificationDate;
	}

	/**
	 * Add the count for message group in the map.
	 * 
	 * @param messageTemplateId
	 * @param count
	 */
	public void addCountForBD(int messageTemplateId, int count) {
		// Keyed by template id. A repeated id replaces the earlier count rather than adding to it.
		messageCountsForBD.put(messageTemplateId, count);
	}

	/**
	 * Get the messageCounts
	 * 
	 * @return
	 */
	public Map<Integer, Integer> getMessageCountsForBD() {
		// Returns the live map, so changes made by the caller alter this object's counts.
		return messageCountsForBD;
	}
	
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
	public EmailPreference.EmailFormat getEmailFormat() {
		return emailFormat;
	}

   /**
    * The only property besides the counts that can change after construction.
    */
   public void setEmailFormat(EmailPreference.EmailFormat emailFormat) {
		this.emailFormat = emailFormat;
	}

}
