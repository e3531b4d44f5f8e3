package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.Party;

/**
 * This class implements the {@link Party} interface: the numeric party id, the party type and the
 * status that every broker, firm, sales team, region and division carries. The value objects of
 * the broker service extend it with what they add.
 */
public abstract class PartyImpl implements Party {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an unset id reads as 0.
	 */
	private long id;

	private PartyType type;

	private PartyStatus status;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public PartyType getType() {
		return type;
	}

	public void setType(PartyType type) {
		this.type = type;
	}

	public PartyStatus getStatus() {
		return status;
	}

	public void setStatus(PartyStatus status) {
		this.status = status;
	}
}
