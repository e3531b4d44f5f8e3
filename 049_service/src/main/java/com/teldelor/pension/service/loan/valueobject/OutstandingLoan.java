package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;

/**
 * A loan of a participant as LoanService.getOutstandingLoan reports it, to tell whether it is paid in full.
 */
public class OutstandingLoan implements Serializable {

	private static final long serialVersionUID = 1L;
}
