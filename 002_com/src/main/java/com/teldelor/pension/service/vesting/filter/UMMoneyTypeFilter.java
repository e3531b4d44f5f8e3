/*
 * Forces money types in the "UM" group to a zero percentage, using the money type's effective date
 * and false as the setter's flag; other groups are left untouched.
 */
package com.teldelor.pension.service.vesting.filter;

import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.VestingConstants;

import java.math.BigDecimal;

public class UMMoneyTypeFilter implements Filter {

	@Override
	public void doFilter(PercentageSetterMethod setter, FilterState state,
			MoneyTypeVestingParameter moneyTypeVestingParameter) {
		BigDecimal newPercentage = null;
		if ("UM".equals(moneyTypeVestingParameter.getMoneyTypeGroup())) {
			newPercentage = VestingConstants.ZERO_PERCENTAGE;
		}
		if (newPercentage != null) {
			setter.setPercentage(newPercentage, moneyTypeVestingParameter.getEffectiveDate(),
					false);
		}
	}


	
}
