package com.teldelor.pension.service.environment.valueobject;

/**
 * StateTaxVO.getStateTaxType picks these from the tax required flag and the default, minimum and
 * maximum rates. Only the rules in that method decide the type, not the notes on each constant.
 */
public enum StateTaxType {

	/** For a state that requires tax withholding. Only the tax rate is shown. */
	MANDATORY, 
	/** For a state that does not have any withholding tax. No tax indicators are shown to user. <br><br> Also for states like NH and WA, do not show state tax indicators for them. */
	NONE, 
	/** 
	 * Opt-out (default cannot be 0). User can opt-out by setting taxPercentage=0, meaning there is no tax withheld. The Opt-Out checkbox is displayed.
	 * <br><br>The require tax indicator is set to 'No', and the tax rate is not 0% (e.g., 10%). 
	 * <br><br>This default 10% will be applied but participant can uncheck the box to skip 10%.
	 * <br><br>The checkbox is unchecked by default (unless if this is an existing record where the participant already specified 0% in a previous request).*/
	OPT_OUT, 
	/** There is a list of percentage options to choose from (e.g. 10% to 20%) in 1% increment. */
	VOLUNTARY_FIXED, 
	/**  
	Participants can choose any value between the minimum tax rate and maximum tax rate.
	Minimum tax rate = default tax rate = 0%
	Maximum tax rate = 100%
	Note: If state is CA, Minimum rate = 1% even though the default rate = 0%. Similarly for RI, Minimum rate = 15%.
	 */
	VOLUNTARY_FREE_FORM
}
