/*
 * Holds a user's profile id, e-mail address, notification date and e-mail format. It also has two
 * site flags that are built up through repeated calls to setSiteCode.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.Date;

public class UserForNormalEmailWithNoMessage implements Serializable {

	static final long serialVersionUID = 798723113215L;
	private static final String US_SITE = "US";
	private static final String NY_SITE = "NY";

	private long userProfileId;
	private String emailAddress;
	/**
	 * Both flags start false because the constructor never sets them; only setSiteCode can raise
	 * them.
	 */
	private boolean partOfUSSite;
	private boolean partOfNYSite;
	private Date notificationDate;
	private EmailPreference.EmailFormat emailFormat;

	public UserForNormalEmailWithNoMessage(long userProfileId, String emailAddress, Date notificationDate, EmailPreference.EmailFormat emailFormat) {
		this.userProfileId = userProfileId;
		this.notificationDate = notificationDate;
		this.emailAddress = emailAddress;
		this.emailFormat = emailFormat;
	}

	public long getUserProfileId() {
		return userProfileId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public Date getNotificationDate() {
		return notificationDate;
	}
	/**
	 * A flag only ever switches on. If it is already true it is left alone; otherwise it becomes
	 * true when siteCode matches exactly. Calling with "US" then "NY" leaves both true, and a
	 * later null or other code clears neither.
	 */
	public void setSiteCode(String siteCode) {
		if (!partOfUSSite) {
			partOfUSSite = US_SITE.equals(siteCode);
		}
		if (!partOfNYSite) {
			partOfNYSite = NY_SITE.equals(siteCode);
		}
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
	public boolean isPartOfUSSite() {
		return partOfUSSite;
	}

	public boolean isPartOfNYSite() {
		return partOfNYSite;
	}

	public EmailPreference.EmailFormat getEmailFormat() {
		return emailFormat;
	}

}
