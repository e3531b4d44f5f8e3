package com.teldelor.pension.service.security.ium.valueobject;

import com.teldelor.pension.service.broker.valueobject.Party.PartyStatus;

import java.io.Serializable;

/**
 * A relationship manager (RM) as listed for internal user management: the RM's party id, the id
 * of the RM in the sales force system, the names and the party status.
 */
public interface RelationshipManagerRole extends Serializable {

	public String getRmId();

	public String getRmboId();

	public String getFirstName();

	public String getMiddleName();

	public String getLastName();

	public PartyStatus getStatus();
}
