package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class serves as value object to contain the counts of messages to be
 * displayed to a user. It will contain messages for both the site
 * 
 * 
 */
public class MessageCountsForNormalEmail implements Serializable {
	/**
	 * Changing this stops earlier serialized instances from deserializing.
	 */
	static final long serialVersionUID = 111387987321531L;

	public static enum NotificationFrequency {
		DAILY, WEEKLY, BIWEEKLY, URGENT
	}

	/**
	 * Site codes are compared exactly and case-sensitively. Any other site string, null included,
	 * counts for both sites.
	 */
	private static final String US_SITE = "US";

	private static final String NY_SITE = "NY";

	private UserRole userRole;

	private long userProfileId;

	private String emailAddress;

	private Date notificationDate;

	private NotificationFrequency notificationFrequency;

	/**
	 * For each site, maps a section id to its counts per category. A section appears for a site
	 * only once addCount has stored a count there.
	 */
	private Map<Integer, EnumMap<MessageCategory, Integer>> sectionCountsForUSSite;

	private Map<Integer, EnumMap<MessageCategory, Integer>> sectionCountsForNYSite;

	private boolean urgentMessageExistsForUSSite;

	private boolean urgentMessageExistsForNYSite;

	private boolean hasContractsOnBothSiteAndHasReceiveNoMessagePreference;
	
	private EmailPreference.EmailFormat emailFormat;
	
	private boolean multipleContracts;

	/**
	 * Constructor
	 * 
	 * @param userProfileId
	 * @param emailAddress
	 * @param notificationFrequency
	 * @param notificationDate
	 * @param emailFormat
	 */
	public MessageCountsForNormalEmail(long userProfileId,
			String emailAddress,
			NotificationFrequency notificationFrequency, Date notificationDate, EmailPreference.EmailFormat emailFormat) {
		// userRole and multipleContracts are not set here; they stay null and false until their
		// setters run.
		this.userProfileId = userProfileId;
		this.notificationFrequency = notificationFrequency;
		this.notificationDate = notificationDate;
		this.emailAddress = emailAddress;
		sectionCountsForUSSite = new HashMap<Integer, EnumMap<MessageCategory, Integer>>();
		sectionCountsForNYSite = new HashMap<Integer, EnumMap<MessageCategory, Integer>>();
		urgentMessageExistsForUSSite = false;
		urgentMessageExistsForNYSite = false;
		hasContractsOnBothSiteAndHasReceiveNoMessagePreference = false;
		this.emailFormat = emailFormat;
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
	 * Add the count for messageCategory in the section for a given site.
	 * Any site other than US or NY counts for both sites.
	 * 
	 * @param site
	 * @param sectionId
	 * @param messageCategory
	 * @param count
	 */
	public void addCount(String site, int sectionId,
			MessageCategory messageCategory, int count) {
		// Maps for both sites are fetched or created up front. A new map is stored only for the
		// site that is updated, so a US-only call adds no NY entry.
		EnumMap<MessageCategory, Integer> tempMessageCategoryCountsForUS = sectionCountsForUSSite
				.get(sectionId);
		EnumMap<MessageCategory, Integer> tempMessageCategoryCountsForNY = sectionCountsForNYSite
				.get(sectionId);
		if (tempMessageCategoryCountsForUS == null) {
			tempMessageCategoryCountsForUS = new EnumMap<MessageCategory, Integer>(
					MessageCategory.class);
		}
		if (tempMessageCategoryCountsForNY == null) {
			tempMessageCategoryCountsForNY = new EnumMap<MessageCategory, Integer>(
					MessageCategory.class);
		}
		if (StringUtils.equals(US_SITE, site)) {
			// A repeated category in the same section replaces the earlier count rather than
			// adding to it.
			tempMessageCategoryCountsForUS.put(messageCategory, count);
			sectionCountsForUSSite.put(sectionId,
					tempMessageCategoryCountsForUS);
		} else if (StringUtils.equals(NY_SITE, site)) {
			tempMessageCategoryCountsForNY.put(messageCategory, count);
			sectionCountsForNYSite.put(sectionId,
					tempMessageCategoryCountsForNY);
		} else {
			// Example: addCount(null, 5, FYI, 3) stores FYI=3 in section 5 for both sites.
			tempMessageCategoryCountsForUS.put(messageCategory, count);
			tempMessageCategoryCountsForNY.put(messageCategory, count);
			sectionCountsForUSSite.put(sectionId,
					tempMessageCategoryCountsForUS);
			sectionCountsForNYSite.put(sectionId,
					tempMessageCategoryCountsForNY);
		}
		// Set from the category alone; the count's value is not checked. Once set, the flag is
		// never cleared.
		if (MessageCategory.URGENT.equals(messageCategory)) {
			if (StringUtils.equals(US_SITE, site)) {
				urgentMessageExistsForUSSite = true;
			} else if (StringUtils.equals(NY_SITE, site)) {
				urgentMessageExistsForNYSite = true;
			} else {
				urgentMessageExistsForUSSite = true;
				urgentMessageExistsForNYSite = true;
			}
		}
	}

	/**
	 * Get the sectionCounts
	 * 
	 * @return
	 */
	public EnumMap<MessageCategory, Integer> getMessageCountsForUSSite(
			int sectionId) {
		// Returns null when no count was added for this section and site. Otherwise returns the
		// live map.
		return sectionCountsForUSSite.get(sectionId);
	}

	/**
	 * Get the sectionCounts
	 * 
	 * @return
	 */
	public EnumMap<MessageCategory, Integer> getMessageCountsForNYSite(
			int sectionId) {
		return sectionCountsForNYSite.get(sectionId);
	}

	/**
	 * Get the urgentMessageExistsForUSSite
	 * 
	 * @return
	 */
	public boolean isUrgentMessageExistsForUSSite() {
		return urgentMessageExistsForUSSite;
	}

	/**
	 * Get the urgentMessageExistsForNYSite
	 * 
	 * @return
	 */
	public boolean isUrgentMessageExistsForNYSite() {
		return urgentMessageExistsForNYSite;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}

	/**
	 * Checks whether any message count exists for USSite
	 * 
	 * @return
	 */
	public boolean isAnyMessageExistsForUSSite() {
		// True once any addCount reached this site, even with a count of zero.
		if (!sectionCountsForUSSite.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks whether any message count exists for NYSite
	 * 
	 * @return
	 */
	public boolean isAnyMessageExistsForNYSite() {
		// True once any addCount reached this site, even with a count of zero.
		if (!sectionCountsForNYSite.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	public boolean hasContractsOnBothSiteAndHasReceiveNoMessagePreference() {
		return this.hasContractsOnBothSiteAndHasReceiveNoMessagePreference;
	}

	public NotificationFrequency getNotificationFrequency() {
		return this.notificationFrequency;
	}

	
	public EmailPreference.EmailFormat getEmailFormat() {
		return emailFormat;
	}

	public void setEmailFormat(EmailPreference.EmailFormat emailFormat) {
		this.emailFormat = emailFormat;
	}
	
	

    public boolean isMultipleContracts() {
        return multipleContracts;
    }

    public void setMultipleContracts(boolean multipleContracts) {
        this.multipleContracts = multipleContracts;
    }

    
    /**
     * @return the userRole
     */
    public UserRole getUserRole() {
        return userRole;
    }

    /**
     * @param userRole the userRole to set
     */
    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }
	
}
