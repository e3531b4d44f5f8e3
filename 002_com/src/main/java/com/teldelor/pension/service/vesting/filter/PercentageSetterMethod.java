package com.teldelor.pension.service.vesting.filter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This interface is used to set the percentage over a final money type
 * id, money type group and "useEmployeeContributionOffset" to be used 
 * so that the percentage obtained by the user is the maximum possible
 * percentage from all of the filters checked. 
 * 
 */
public interface PercentageSetterMethod {

	/**
	 * The shown filters call this only when they reach a decision and skip it otherwise.
	 */
	public void setPercentage(BigDecimal percentage,
			Date nonDefaultSourceEffectiveDate,
			boolean useEmployeeContributionOffset);

}
