package com.teldelor.pension.service.template.util;

import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.State;

/**
 * This class represents the Default Assembly rule for the Form Version
 */
public class DefaultFormVersionAssemblyRules implements
		FormVersionAssemblyRule {

	/**
	 * This method validates the Issue Date of the contract to with FormVersion
	 * launch and stop dates.
	 */
	public boolean useFormVersion(final ContractContext contractContext,
			final FormVersion formVersion) {
		boolean isValidFormVersion = false;
		// The effective date must be on or after the launch date and strictly before the stop
		// date. None of these dates may be null. An effective date equal to the stop date is
		// rejected.
		if (contractContext.getEffectiveDate().before(
				formVersion.getStopUseDate())
				&& (contractContext.getEffectiveDate().after(
						formVersion.getLaunchDate()) || contractContext.getEffectiveDate().equals(formVersion.getLaunchDate()))) {
			// Checks for the exceptional state is available for the form
			for (State state : formVersion.getStateApprovals()) {
				// Codes are compared exactly and case-sensitively. Each approved State needs a
				// non-null code, and the first match is enough.
				if (state.getStateCode().equals(
						contractContext.getContractIssuedStateCode())) {
					isValidFormVersion = true;
					break;
				}
			}
			if (formVersion.getStateApprovals().contains(
					contractContext.getContractIssuedStateCode()))
				isValidFormVersion = true;

			return isValidFormVersion;
		}
		return isValidFormVersion;
	}
}
