/*
 * Form selection rule that excludes its form for every contract; it overrides only includeForm.
 */
package com.teldelor.pension.service.amendment.forms;

import com.teldelor.pension.service.template.util.AbstractFormSelectionRule;
import com.teldelor.pension.service.template.util.ContractContext;

public class NeverSelectRule extends AbstractFormSelectionRule
{
	/**
	 * Rejects every contract context without reading it.
	 */
	@Override
    public boolean includeForm(ContractContext contractContext)
    {
		return false;
		
        
    }
}
