/*
 * Selection rule that includes its form type only for contracts issued in NY, the reverse of the
 * state test in the non-NY riders. Inclusion also requires the DocumentHelper template lookup to
 * yield a template with a non-null id.
 */
package com.teldelor.pension.service.contractprint.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contractprint.generator.DocumentHelper;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.AbstractFormSelectionRule;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.Template;

import java.rmi.RemoteException;
import java.util.TreeSet;

public class RiderDFormSelectionRule extends AbstractFormSelectionRule {

	
	@Override
	public boolean includeForm(ContractContext contractContext) {
		// The comparison ignores case, so "ny" qualifies. A null state code compares as not equal
		// and excludes the form.
		return "NY".equalsIgnoreCase(contractContext.getContractIssuedStateCode());
	}

	@Override
	public boolean includeContractTemplate(ContractContext contractContext,
			TreeSet<TemplateHolder> templateHolderList, FormType formType,
			ContractPrintRequestData contractPrintRequestData)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException {

		Template selectedTemplate = null;
		boolean isTemplateIncluded = false;
		if (includeForm(contractContext)) {
			selectedTemplate = DocumentHelper.getFormTypeTemplate(
					templateHolderList, formType, contractContext, false);
			// Runs the inherited check before the id test; its boolean result is not used.
			isTemplateIncluded(selectedTemplate, contractContext);
			if (selectedTemplate.getTemplateId() != null) {
				isTemplateIncluded = true;
			}
		}

		return isTemplateIncluded;

	}
}
