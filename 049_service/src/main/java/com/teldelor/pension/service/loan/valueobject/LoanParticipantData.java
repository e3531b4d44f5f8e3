package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;

/**
 * The participant data that decides whether the loan amount a participant asks for is possible.
 */
public class LoanParticipantData implements Serializable {

	private static final long serialVersionUID = 1L;
}
