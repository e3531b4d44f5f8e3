/*
 * Carries a contract's message preferences to be copied to a user. Each preference column is held
 * as one "::"-joined String field, so the event keeps only flat string fields. addPreference
 * appends one value to each of the five column strings in step, and retrievePreferences splits
 * them back into rows of five strings. Validation and context look only at the contract id. The
 * principal name and the two profile ids are carried along without checks.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This Event is used to copy the existing message preferences of the Contract
 * to the User.
 * 
 */

public class CopyContractMessagePreferencesEvent extends EventImpl {

	private static final long serialVersionUID = 6607736072664883360L;
	
	/**
	 * Used both to join in addPreference and to split in retrievePreferences. A column value set
	 * directly through a setter that contains "::" would split into extra pieces.
	 */
	private static final String SEPERATOR = "::";

	private int contractId = 0;
	
	private String principlaUserName = "";
	
	private long principalProfileId;

	private long userProfileId;
	
	/**
	 * Starts empty, so each column string begins with the separator once addPreference runs.
	 */
	private String messageTemplateIds = "";
	
	private String priorities = "";
	
	private String displayed = "";
	
	private String displayOverrideAllowed = "";
	
	private String priorityOverrideAllowed = "";

	public CopyContractMessagePreferencesEvent() {
	}

	public CopyContractMessagePreferencesEvent(String originatorClass,
			String originatorMethod) {

		super(originatorClass, originatorMethod);

	}

	public CopyContractMessagePreferencesEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	@Override
	public int provideEventId() {
		return EventList.COPY_CONTRACT_MESSAGE_PREFERENCES.getId();
	}

	/**
	 * Only the contract id decides validity. The profile ids and preference columns are not
	 * checked.
	 */
	@Override
	public boolean subValidation() {
		boolean isValid = true;
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}
		return isValid;
	}

	public String getPrinciplaUserName() {
		return principlaUserName;
	}

	public void setPrinciplaUserName(String principlaUserName) {
		this.principlaUserName = principlaUserName;
	}

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public long getPrincipalProfileId() {
		return principalProfileId;
	}

	public void setPrincipalProfileId(long principalProfileId) {
		this.principalProfileId = principalProfileId;
	}
	
	public String getMessageTemplateIds() {
		return messageTemplateIds;
	}

	public void setMessageTemplateIds(String messageTemplateIds) {
		this.messageTemplateIds = messageTemplateIds;
	}

	public String getPriorities() {
		return priorities;
	}

	public void setPriorities(String priorities) {
		this.priorities = priorities;
	}

	public String getDisplayed() {
		return displayed;
	}

	public void setDisplayed(String displayed) {
		this.displayed = displayed;
	}

	public String getDisplayOverrideAllowed() {
		return displayOverrideAllowed;
	}

	public void setDisplayOverrideAllowed(String displayOverrideAllowed) {
		this.displayOverrideAllowed = displayOverrideAllowed;
	}

	public String getPriorityOverrideAllowed() {
		return priorityOverrideAllowed;
	}

	public void setPriorityOverrideAllowed(String priorityOverrideAllowed) {
		this.priorityOverrideAllowed = priorityOverrideAllowed;
	}

	public String getVersion() {
		return "1.0";
	}

	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		// An id that fails validation is left out, giving an empty map.
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}
		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public void addPreference(int messageTemplateId, int priority,
			boolean displayed, boolean displayOverrideAllowed,
			boolean priorityOverrideAllowed) {
		// Worked example: addPreference(12, 1, true, false, true) and then addPreference(34, 2,
		// false, false, false) leave messageTemplateIds as "::12::34", priorities as "::1::2" and
		// displayed as "::true::false". The other two columns change the same way.
		this.messageTemplateIds = this.messageTemplateIds + SEPERATOR + Integer.toString(messageTemplateId);
		this.priorities = this.priorities + SEPERATOR + Integer.toString(priority);
		this.displayed = this.displayed + SEPERATOR + Boolean.toString(displayed);
		this.displayOverrideAllowed = this.displayOverrideAllowed + SEPERATOR + Boolean.toString(displayOverrideAllowed);
		this.priorityOverrideAllowed = this.priorityOverrideAllowed + SEPERATOR + Boolean.toString(priorityOverrideAllowed);
	}
	
	/**
	 * splitByWholeSeparator drops empty tokens, so the leading "::" yields no empty first entry.
	 * "::12::34" splits to ["12","34"], and with no preferences added, "" splits to an empty
	 * array, giving zero rows.
	 */
	public String[][] retrievePreferences() {
		String[] messageTemplateIds = StringUtils.splitByWholeSeparator(this.messageTemplateIds, SEPERATOR);
		String[] priorities = StringUtils.splitByWholeSeparator(this.priorities, SEPERATOR);
		String[] displayed = StringUtils.splitByWholeSeparator(this.displayed, SEPERATOR);
		String[] displayOverrideAllowed = StringUtils.splitByWholeSeparator(this.displayOverrideAllowed, SEPERATOR);
		String[] priorityOverrideAllowed = StringUtils.splitByWholeSeparator(this.priorityOverrideAllowed, SEPERATOR);
		
		// The row count comes from the template ids alone. The other four arrays must be at least
		// as long, which holds when every value came through addPreference. Example row:
		// ["12","1","true","false","true"].
		String[][] returnArray = new String[messageTemplateIds.length][5];
		for(int i = 0; i < messageTemplateIds.length; i++) {
			returnArray[i][0] = messageTemplateIds[i];
			returnArray[i][1] = priorities[i];
			returnArray[i][2] = displayed[i];
			returnArray[i][3] = displayOverrideAllowed[i];
			returnArray[i][4] = priorityOverrideAllowed[i];
		}
		return returnArray;
	}
}
