/*
 * Carries one list of ParticipantCountsVO entries, null until set, with toString delegating to
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

/**
 * holds the list of participant counts
 */
public class ParticipantCountListVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<ParticipantCountsVO> participantCounts;

	/**
	 * Returns the stored list itself, so adding or removing entries through the result changes
	 * this object's contents.
	 */
	public List<ParticipantCountsVO> getParticipantCounts() {
		return participantCounts;
	}

	public void setParticipantCounts(List<ParticipantCountsVO> participantCounts) {
		this.participantCounts = participantCounts;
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
