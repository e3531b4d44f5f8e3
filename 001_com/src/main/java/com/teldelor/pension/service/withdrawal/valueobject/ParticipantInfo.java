package com.teldelor.pension.service.withdrawal.valueobject;

import java.io.Serializable;

/**
 * The participant data a withdrawal request is made for.
 */
public class ParticipantInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
