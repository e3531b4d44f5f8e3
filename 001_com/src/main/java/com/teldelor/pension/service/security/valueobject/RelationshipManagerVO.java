package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;

/**
 * The relationship manager party of a PSW internal user ("PRM" role): the party id, or "UA" when
 * the user is linked to no current relationship manager.
 */
public class RelationshipManagerVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String partyId;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
}
