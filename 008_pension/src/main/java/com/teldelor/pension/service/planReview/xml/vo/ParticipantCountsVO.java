/*
 * Groups a participation period label with a grand total and references to active and inactive
 * participant objects. All four are null until their setters run, and toString delegates to
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * holds the participant counts for different as of dates.
 */
public class ParticipantCountsVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String participationPeriod;
	/**
	 * BigInteger has no fixed range, so large totals cannot overflow; nothing here checks that the
	 * total agrees with the active and inactive objects.
	 */
	private BigInteger grandTotal;
	/**
	 * Serializing this object also writes the active and inactive objects, so their classes must
	 * be serializable too.
	 */
	private ActiveParticipantsVO activeParticipants;
	private InactiveParticipantsVO inactiveParticipants;

	public String getParticipationPeriod() {
		return participationPeriod;
	}

	public void setParticipationPeriod(String participationPeriod) {
		this.participationPeriod = participationPeriod;
	}

	public BigInteger getGrandTotal() {
		return grandTotal;
	}

	public void setGrandTotal(BigInteger grandTotal) {
		this.grandTotal = grandTotal;
	}

	public ActiveParticipantsVO getActiveParticipants() {
		return activeParticipants;
	}

	public void setActiveParticipants(ActiveParticipantsVO activeParticipants) {
		this.activeParticipants = activeParticipants;
	}

	public InactiveParticipantsVO getInactiveParticipants() {
		return inactiveParticipants;
	}

	public void setInactiveParticipants(InactiveParticipantsVO inactiveParticipants) {
		this.inactiveParticipants = inactiveParticipants;
	}

	/**
	 * toString.
	 *
	 * @return String
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
