package com.teldelor.pension.service.vesting.filter;

import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.VestingConstants;

/**
 * This class specifies desired behavior of how a money type should be set to fully vested
 * as a result of retrieving the list of money types. It is a "catch-all"
 * to ensure that any money type explicitly defined to be fully vested in the
 * returned list will be fully vested. 
 * 
 * For example, if a given money type is specified as 100% fully vested,
 * a percentage of 100 should be returned regardless
 * of service rules even if the current participant status (withdrawal) etc.
 * would indicate otherwise.
 * 
 */
public class MoneyTypeFullyVestedFilter implements Filter {

	@Override
	public void doFilter(PercentageSetterMethod setter, FilterState state,
			MoneyTypeVestingParameter moneyTypeVestingParameter) {
		// Uses the money type's own effective date rather than the current date, and always passes
		// false as the third argument. Filter state is never touched, so no withdrawal code is
		// recorded.
		if (moneyTypeVestingParameter.isFullyVested()) {
			setter.setPercentage(VestingConstants.FULLY_VESTED_PERCENTAGE,
					moneyTypeVestingParameter.getEffectiveDate(), false);
		}
	}

}
