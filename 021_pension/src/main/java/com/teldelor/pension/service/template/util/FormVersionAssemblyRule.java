package com.teldelor.pension.service.template.util;

import com.teldelor.pension.service.template.valueobject.FormVersion;

/**
 * This is an interface for the Assembly rule for the Form Version
 */
public interface FormVersionAssemblyRule {

	/**
	 * This method determines if the contract meets the form version criteria.
	 * 
	 * @param contractContexts
	 * @param formVersion
	 * @return boolean
	 */
	public boolean useFormVersion(final ContractContext contractContexts,
			final FormVersion formVersion);

}
