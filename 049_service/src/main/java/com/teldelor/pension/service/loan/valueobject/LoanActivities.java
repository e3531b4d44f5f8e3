package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;

/**
 * A page of a participant's loan activity listing, as LoanService.readActivities returns it.
 */
public class LoanActivities implements Serializable {

	private static final long serialVersionUID = 1L;
}
