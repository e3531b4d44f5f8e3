package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;

/**
 * The plan data needed to work out the amount that can be borrowed at plan level.
 */
public class LoanPlanData implements Serializable {

	private static final long serialVersionUID = 1L;
}
