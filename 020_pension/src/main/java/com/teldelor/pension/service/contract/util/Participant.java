package com.teldelor.pension.service.contract.util;

import java.util.Date;

/**
 * One address change of a participant who changed address more than once in
 * the reported period, as read by ParticipantAddressReportDAO for the report
 * of participants with multiple address changes. A plain holder: the DAO of
 * this package fills the fields directly.
 */
class Participant {

	String contractNumber;
	String contractName;
	Date planYearEnd;
	String ssn;
	String lastName;
	String firstName;
	/**
	 * When the address change took effect.
	 */
	Date dateOfChange;
	String addressLine1;
	String addressLine2;
	String city;
	String state;
	String zip;
	String country;
	/**
	 * Where the change came from, as a label.
	 */
	String source;
	String updatedByFirstName;
	String updatedByLastName;
	/**
	 * Employment status label; "" when unknown.
	 */
	String status;
}
