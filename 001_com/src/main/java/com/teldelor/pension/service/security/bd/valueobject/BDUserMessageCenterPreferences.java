/*
 * Collects a user's per-template message preferences in a map keyed by template id, created on the
 * first insert, plus a flag for a summary email. getSummaryEmailPrefValue turns that flag into one
 * of two display strings.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class BDUserMessageCenterPreferences implements Serializable {
	private static final long serialVersionUID = 1L;

	private Map<Integer, BDMessagePreference> messagePreferences;
	private Boolean receiveSummaryEmail;
	private static String SummaryEmailYes = "Weekly on Monday";
	private static String SummaryEmailNo = "Never";

	/**
	 * Returns null both when no preference was ever set and when this template id has none.
	 */
	public BDMessagePreference getMessagePreference(int id) {
		BDMessagePreference mp = null;
		if (messagePreferences != null)
			mp = messagePreferences.get(id);

		return mp;
	}

	/**
	 * When preferences exist this is the map's live values view, not a copy; otherwise a fresh
	 * empty set.
	 */
	public Collection<BDMessagePreference> getMessagePreferences() {
		if (messagePreferences == null)
			return new HashSet<BDMessagePreference>(1); // Returns empty set

		return messagePreferences.values();
	}

	/**
	 * A later preference with the same template id replaces the earlier one; a null argument
	 * throws NullPointerException.
	 */
	public void setMessagePreference(BDMessagePreference mp) {
		if (this.messagePreferences == null)
			this.messagePreferences = new HashMap<Integer, BDMessagePreference>(23);

		this.messagePreferences.put(mp.getTemplateId(), mp);
	}

	public Boolean getReceiveSummaryEmail() {
		return receiveSummaryEmail;
	}

	public void setReceiveSummaryEmail(Boolean receiveSummaryEmail) {
		this.receiveSummaryEmail = receiveSummaryEmail;
	}

	/**
	 * Null and false both give "Never"; only true gives "Weekly on Monday".
	 */
	public String getSummaryEmailPrefValue() {
		return (receiveSummaryEmail != null && receiveSummaryEmail.booleanValue())?SummaryEmailYes:SummaryEmailNo;
	}
}
