package com.teldelor.pension.service.fund.valueobject;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Set;

/**
 * A value object containing the result of checking whether a person has access to the various
 * 404a5-related facilities.  For each {@link Facility}, the result is reported either as a
 * {@link Qualification} or as {@link #getException an exception}.
 *
 * @see Facility
 * @see MissingInformation
 * @see Qualification
 */
public interface Access404a5 extends Serializable {

	Qualification getAccess(Access404a5.Facility facility);

	Set<Access404a5.Facility> getAccessibleFacilities();

	/**
	 * This is the counterpart of getAccess for facilities whose check ended in an exception rather
	 * than a Qualification.
	 */
	Exception getException(Access404a5.Facility facility);

	/**
	 * An enumeration of facilities whose access is checked.
	 */
	enum Facility {
		/**
		 * Constant names are what serialization and valueOf match on. Renaming one breaks values
		 * stored by name, and _404a5_NOTICE_INFO must be given in its exact mixed case.
		 */
		_404A5_PLAN_AND_INVESTMENT_NOTICE,
		INVESTMENT_COMPARATIVE_CHART,
		IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE,
		PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE,
		PARTICIPANT_STATEMENT_FEES_TOOL,
		IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL,
		_404a5_NOTICE_INFO;

		// Resolve deserialized instances to the canonical constant
		private Object readResolve() throws ObjectStreamException {
			return valueOf(name());
		}
	}

	/**
	 * An enumeration of information that may be temporarily missing.
	 */
	enum MissingInformation {
		/**
		 * The same name-matching rule applies here: renaming a constant breaks values stored by
		 * name.
		 */
		PREVIOUS_YEAR_END_FUND_DATA,
		ICC_CONTACT;

		// Resolve deserialized instances to the canonical constant
		private Object readResolve() throws ObjectStreamException {
			return valueOf(name());
		}
	}

	/**
	 * Whether a person has access to a facility.
	 *
	 * @see Access404a5#getAccessibleFacilities
	 */
	interface Qualification extends Serializable {

		/**
		 * Information that is temporarily missing for a facility.
		 *
		 * @see MissingInformation
		 */
		Set<Access404a5.MissingInformation> getTemporarilyMissingInformation();

	}
}
