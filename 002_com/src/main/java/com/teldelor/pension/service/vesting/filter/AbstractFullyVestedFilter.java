package com.teldelor.pension.service.vesting.filter;

import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.VestingException;

/**
 * This abstract class is a filter base class designed to evaluate whether a user is fully vested.
 * If a subclass evaluates to be fully vested, 
 * this class will always set the fully vested percentage record. 
 * This class is not concerned with evaluating whether a user is unvested or 
 * is partially vested - it will only return the fully vested percentage if all requirements
 * specified by the subclass are met.
 * 
 */
public abstract class AbstractFullyVestedFilter implements Filter {

	/**
	 * Generates the fully vested result corresponding to the user's plan and profile id
	 * or (potential) term date.
	 * 
	 * @param state the current filter state - implementations should
	 * set the fully vested withdrawal here if the user is fully vested and the
	 * implementation uses termination information.
	 * @return the fully vested result
	 * @throws VestingException
	 */
	protected abstract FullyVestedFilterResult getFullyVestedFilterResult(FilterState state) 
		throws VestingException;

	@Override
	public void doFilter(PercentageSetterMethod setter, FilterState state,
			MoneyTypeVestingParameter moneyTypeVestingParameter)
			throws VestingException {
		// Asks the subclass every time; a subclass may record withdrawal information in state as a
		// side effect of this call, even before the percentage is set.
		FullyVestedFilterResult result = getFullyVestedFilterResult(state);
		// When not fully vested the setter is never called, so whatever other filters set stays
		// unchanged.
		if (result.isFullyVested()) {
			// The result's change-permitted flag goes in as the setter's third argument.
			setter.setPercentage(VestingConstants.FULLY_VESTED_PERCENTAGE,
					result.getFullyVestedEffectiveDate(), result.isChangePermitted());
		}
		
	}

}
