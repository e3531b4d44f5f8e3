package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class ParticipantListVO implements Serializable {
	/**
	 * The count is kept apart from the collection. Only addParticipant raises it, and
	 * setParticipants leaves it as it was, so it can differ from participants.size().
	 */
	private int totalCount = 0;
	private Collection<ParticipantVO> participants = new ArrayList<ParticipantVO>();

	/**
	 * @return the totalCount
	 */
	public int getTotalCount() {
		return totalCount;
	}
	
	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	
	/**
	 * @return the participants
	 */
	public Collection<ParticipantVO> getParticipants() {
		return participants;
	}
	
	/**
	 * @param participants the participants to set
	 */
	public void setParticipants(Collection<ParticipantVO> participants) {
		this.participants = participants;
	}
	
	public void addParticipant(ParticipantVO p){
		// Adds to whatever collection is currently set. After setParticipants(null) this throws
		// NullPointerException.
		this.getParticipants().add(p);
		this.totalCount ++;
	}

}
