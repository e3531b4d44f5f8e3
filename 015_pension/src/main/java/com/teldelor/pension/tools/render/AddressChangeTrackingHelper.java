package com.teldelor.pension.tools.render;

/**
 * This class contain helper methods for address change tracking.
 */
public class AddressChangeTrackingHelper {

	/**
	 * PSW_EDIT_ADRESS_OR_ADDRESS_HISTORY flag indicates that we render
	 * updatedBy value on psw edit address history page (and psw address edit
	 * page too).
	 */
	public static final int PSW_EDIT_ADRESS_OR_ADDRESS_HISTORY = 0;

	/**
	 * PW_CAR_HOME_PAGE flag indicates that we render updatedBy value for pw
	 * backlink address change sentence on CAR home page.
	 */
	public static final int PW_CAR_HOME_PAGE = 1;

	/**
	 * PW_PIM_PAGE flag indicates that we render updatedBy value for pw personal
	 * investment manifesto page, email address.
	 */
	public static final int PW_PIM_PAGE = 2;

	public static final String JOHN_HANCOCK_REPRESENTATIVE = "John Hancock Representative";
	public static final String PLAN_SPONSOR_REPRESENTATIVE = "Plan Sponsor Representative";
	public static final String PAYROLL_COMPANY = "Payroll Company";

	public static final String PARTICIPANT = "Participant";

	public static final String PLAN_SPONSOR_WEBSITE = "Plan Sponsor website";
	public static final String PARTICIPANT_WEBSITE = "Participant website";
	public static final String CENSUS_FILE = "Census File";

	public AddressChangeTrackingHelper() {
		super();
	}

	/**
	 * Converts a user type code (ATUusr_Role) to string value
	 * 
	 * @param renderingPage
	 *            - constant denotes specific lofic used for rendering userType
	 *            value
	 * @param updatedByUserType
	 *            - ATUusr_Role code
	 * @param updatedSource
	 *            - update source code
	 * @param updatedByFirstName
	 *            - first name ofpnotification publisher
	 * @param updatedByLastName
	 *            - last name of notification publisher
	 * @return userType - String value - John Hancock Representative, John
	 *         Hancock Representative (<lastName>, <firstName>), Plan Sponsor
	 *         Representative, Plan Sponsor website, Participant, the full
	 *         name, Payroll Company
	 */
	public static String getRenderedUpdatedBy(int renderingPage,
			String updatedByUserType, String updatedSource,
			String updatedByFirstName, String updatedByLastName) {
		// An unknown renderingPage hits the default branch and returns this empty string.
		String renderedUpdatedBy = "";

		// Make sure fields are properly initialized
		updatedByUserType = updatedByUserType == null ? "" : updatedByUserType
				.trim();
		// Unlike the names, the source is not trimmed, so it must match exactly: "IF" matches but
		// "IF " does not.
		updatedSource = updatedSource == null ? "" : updatedSource;
		updatedByFirstName = updatedByFirstName == null ? ""
				: updatedByFirstName.trim();
		updatedByLastName = updatedByLastName == null ? ""
				: updatedByLastName.trim();

		// Each page maps the same codes differently. Any unrecognised user type, including null or
		// blank, renders as Payroll Company.
		switch (renderingPage) {
		case PSW_EDIT_ADRESS_OR_ADDRESS_HISTORY:
			if ("UPI".equals(updatedByUserType)) {
				renderedUpdatedBy = JOHN_HANCOCK_REPRESENTATIVE;
			} else if ("CAR"
					.equals(updatedByUserType)) {
				renderedUpdatedBy = PLAN_SPONSOR_REPRESENTATIVE;
			} else if ("PAR"
					.equals(updatedByUserType)
					|| "UPE"
							.equals(updatedByUserType)) {
				renderedUpdatedBy = getFullName(updatedByFirstName,
						updatedByLastName);
			} else {
				// System User
				renderedUpdatedBy = PAYROLL_COMPANY;
			}
			break;
		case PW_CAR_HOME_PAGE:
			if ("UPI".equals(updatedByUserType)) {
				// Only IF and FL sources show the bare label. Any other source appends the name,
				// e.g. "John Hancock Representative (Last, First)", or "()" when both names are
				// blank.
				if ("IF".equals(updatedSource)
						|| "FL"
								.equals(updatedSource))
					renderedUpdatedBy = JOHN_HANCOCK_REPRESENTATIVE;
				else
					renderedUpdatedBy = JOHN_HANCOCK_REPRESENTATIVE
							+ " ("
							+ getFullName(updatedByFirstName, updatedByLastName)
							+ ")";
			} else if ("CAR"
					.equals(updatedByUserType)) {
				renderedUpdatedBy = PLAN_SPONSOR_REPRESENTATIVE;
			} else if ("PAR"
					.equals(updatedByUserType)
					|| "UPE"
							.equals(updatedByUserType)) {
				renderedUpdatedBy = getFullName(updatedByFirstName,
						updatedByLastName);

			} else {
				// any other user type
				renderedUpdatedBy = PAYROLL_COMPANY;
			}
			break;
		case PW_PIM_PAGE:
			// This page never shows a person's name: UPE and PAR map to fixed labels instead.
			if ("UPI".equals(updatedByUserType)) {
				renderedUpdatedBy = JOHN_HANCOCK_REPRESENTATIVE;
			} else if ("CAR"
					.equals(updatedByUserType)) {
				renderedUpdatedBy = PLAN_SPONSOR_REPRESENTATIVE;
			} else if ("UPE"
					.equals(updatedByUserType)) {
				renderedUpdatedBy = PLAN_SPONSOR_WEBSITE;
			} else if ("PAR"
					.equals(updatedByUserType)) {
				renderedUpdatedBy = PARTICIPANT;
			} else {
				renderedUpdatedBy = PAYROLL_COMPANY;
			}

			break;
		default:
			break;
		}

		return renderedUpdatedBy;
	}

	/**
	 * Composes "last, first" fullname string
	 * 
	 * @param firstName
	 *            - first name
	 * @param lastName
	 *            - last name
	 * @return fullName in <lastName>, <firstName>format
	 */
	public static String getFullName(String firstName, String lastName) {
		// Blank means null or whitespace only, and the names are returned untrimmed. Example:
		// ("First", "Last") gives "Last, First", and a null last name returns the first name
		// alone.
		if (lastName == null) {
			if (firstName == null || firstName.trim().length() == 0) {
				return "";
			}
			return firstName;
		} else if (lastName.trim().length() == 0
				&& (firstName == null || firstName.trim().length() == 0)) {
			return "";
		} else if (firstName == null || firstName.trim().length() == 0) {
			return lastName;
		}
		return lastName + ", " + firstName;
	}

	public static String getRenderedUpdatedSource(String updatedSource) {
		String renderedUpdatedSource = "";

		updatedSource = updatedSource == null ? "" : updatedSource;
		// Only PS and PA map to websites. Any other code, including null or empty, renders as
		// Census File.
		if ("PS".equals(updatedSource))
			renderedUpdatedSource = PLAN_SPONSOR_WEBSITE;
		else if ("PA".equals(updatedSource))
			renderedUpdatedSource = PARTICIPANT_WEBSITE;
		else
			renderedUpdatedSource = CENSUS_FILE;

		return renderedUpdatedSource;
	}
}
