package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * Common parent of the value objects that show one participant of a contract
 * (e.g. ContractPinGenViewVO); the subclasses add what each view shows.
 */
public class ContractParticipantVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
