/*
 * Declares the read contract for a guaranteed-account fund selection, adding only an interest
 * rate.
 */
package com.teldelor.pension.service.fund.dao.cache;

import java.math.BigDecimal;

public interface IccGuaranteedAccountSelection extends IccFundSelection {

	/**
	 * @return the interestRate
	 */
	public BigDecimal getInterestRate();

}
