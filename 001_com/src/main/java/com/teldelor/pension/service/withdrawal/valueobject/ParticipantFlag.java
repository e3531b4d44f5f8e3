package com.teldelor.pension.service.withdrawal.valueobject;

import java.io.Serializable;

/**
 * The exception flags of a participant for withdrawals.
 */
public class ParticipantFlag implements Serializable {

	private static final long serialVersionUID = 1L;
}
