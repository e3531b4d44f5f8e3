package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A participant of a contract as the statement fee tool knows it: id, name and ssn. Set once by the
 * constructor.
 */
public class Participant implements Serializable {

	private static final long serialVersionUID = 1L;

	private final BigDecimal participantId;
	private final String firstName;
	private final String lastName;
	private final String ssn;

	/**
	 * A participant whose ssn is not known.
	 */
	public Participant(BigDecimal participantId, String firstName, String lastName) {
		this(participantId, firstName, lastName, null);
	}

	public Participant(BigDecimal participantId, String firstName, String lastName, String ssn) {
		this.participantId = participantId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.ssn = ssn;
	}

	/**
	 * @return Returns the participantId.
	 */
	public BigDecimal getParticipantId() {
		return participantId;
	}

	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @return Returns the ssn.
	 */
	public String getSsn() {
		return ssn;
	}
}
