/*
 * Default assembly rule that accepts a form version when the contract's effective date is on or
 * after its launch date and strictly before its stop-use date.
 */
package com.teldelor.pension.service.amendment.forms;

import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.FormVersionAssemblyRule;
import com.teldelor.pension.service.template.valueobject.FormVersion;

public class DefaultAmendmentFormVersionAssemblyRules implements FormVersionAssemblyRule {

	@Override
	public boolean useFormVersion(ContractContext contractContext,
			FormVersion formVersion) {
		boolean isValidAmendmentFormVersion = false;
		// For a launch on day 10 and a stop-use on day 20, an effective date of day 10 passes, day
		// 19 passes, and day 20 fails.
		if((contractContext.getEffectiveDate().after(formVersion.getLaunchDate())||contractContext.getEffectiveDate().equals(formVersion.getLaunchDate()) ) && contractContext.getEffectiveDate().before(formVersion.getStopUseDate())) {
				isValidAmendmentFormVersion = true;
		}
		return isValidAmendmentFormVersion;
	}
}
