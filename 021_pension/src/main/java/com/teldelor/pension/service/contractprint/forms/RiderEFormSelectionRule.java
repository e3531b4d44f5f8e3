/*
 * Selection rule for NY contracts with the GIFL flag set, serving both contract printing and
 * amendment printing. It uses the same flag as the non-NY GIFL rider with the opposite state test.
 * Either path looks up the template through DocumentHelper and reports inclusion only for a
 * template with a non-null id.
 */
package com.teldelor.pension.service.contractprint.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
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

public class RiderEFormSelectionRule extends AbstractFormSelectionRule {

	@Override
	public boolean includeForm(ContractContext contractContext) {
	// Both conditions must hold. "NY" with isGifl false excludes the form, and so does "CA" with
	// isGifl true; only "NY" or "ny" with the flag set includes it.
	return "NY".equalsIgnoreCase(contractContext
		.getContractIssuedStateCode()) && contractContext.isGifl();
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
			// The inherited check runs here, but the return value depends only on the id test that
			// follows.
			isTemplateIncluded(selectedTemplate, contractContext);
			if (selectedTemplate.getTemplateId() != null) {
				isTemplateIncluded = true;
			}
		}
		return isTemplateIncluded;

	}

	@Override
	public boolean includeAmendmentTemplate(AmendmentPrintRequestData amendmentPrintRequestData, TreeSet<TemplateHolder> templateHolderList) throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {
		boolean isTemplateIncluded = false;
		Template selectedTemplate = null;
		if(includeForm(amendmentPrintRequestData.getContractContext())) {
			// The amendment path resolves the template for the form type chosen on the amendment
			// request, using that request's context for both the eligibility test and the lookup.
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, amendmentPrintRequestData.getAmendmentSelectedFormType(), amendmentPrintRequestData.getContractContext(), false);
			// Runs before the id test; its boolean result does not change what the method returns.
			isAmendmentTemplateIncluded(selectedTemplate, amendmentPrintRequestData.getContractContext());
			if (selectedTemplate.getTemplateId() != null) {
				isTemplateIncluded = true;
			}
		}
		return isTemplateIncluded;
	}
}
