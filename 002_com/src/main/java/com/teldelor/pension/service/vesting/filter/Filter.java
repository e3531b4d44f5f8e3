/*
 * Contract for one step in the vesting filter chain, which may report a percentage through the
 * given setter.
 */
package com.teldelor.pension.service.vesting.filter;

import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.VestingException;

public interface Filter {

	void doFilter(PercentageSetterMethod setter, FilterState state, 
			MoneyTypeVestingParameter moneyTypeVestingParameter)
		throws VestingException;

}
