package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Immutable record of one enrollment issue: a code, description, category and display order, set
 * once in the constructor. The nested category enum maps event codes to categories and treats a
 * blank or missing code as OTHER.
 */
public class EnrollmentIssue implements Serializable {

	static final long serialVersionUID = 122352302343L;

	private String code;
	private String description;
	private EnrollmentIssueCategory enrollmentIssueCategory;
	private int displayOrder;

	/**
	 * The event code identifies the category of the issue.
	 * 
	 */
	public enum EnrollmentIssueCategory {
		/**
		 * OTHER has the empty event code, so any code that trims to empty resolves to it.
		 */
		GIFL("G"), OTHER("");

		private static final Map<String, EnrollmentIssueCategory> lookup = new HashMap<String, EnrollmentIssueCategory>();

		static {
			for (EnrollmentIssueCategory s : EnumSet.allOf(EnrollmentIssueCategory.class)) {
				lookup.put(s.getEventCode(), s);
			}
		}

		EnrollmentIssueCategory(String eventCode) {
			this.eventCode = eventCode;
		}

		private String eventCode;

		public String getEventCode() {
			return eventCode;
		}

		public static EnrollmentIssueCategory get(String eventCode) {
			// Example: " G " trims to G and returns GIFL, null trims to empty and returns OTHER,
			// and any other code returns null.
			return lookup.get(StringUtils.trimToEmpty(eventCode));
		}
	}

	public EnrollmentIssue(String code, String description, EnrollmentIssueCategory enrollmentIssueCategory,
			int displayOrder) {
		this.code = code;
		this.description = description;
		this.enrollmentIssueCategory = enrollmentIssueCategory;
		this.displayOrder = displayOrder;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public EnrollmentIssueCategory getEnrollmentIssueCategory() {
		return enrollmentIssueCategory;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}
}
