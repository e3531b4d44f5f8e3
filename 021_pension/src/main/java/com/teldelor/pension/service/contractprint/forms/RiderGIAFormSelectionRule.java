/*
 * Selection rule for contracts flagged GIA, with no state test, covering contract printing and
 * amendment printing. The contract path includes the form when the DocumentHelper lookup yields a
 * template with an id. The amendment path adds a second gate: it asks DocumentHelper whether the
 * chosen template's form version is excluded for its form type code. An excluded version keeps the
 * form out even when the template has an id.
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

public class RiderGIAFormSelectionRule extends AbstractFormSelectionRule {

	public boolean includeForm(ContractContext contractContext) {
		// The issued state plays no part, so NY and non-NY contracts are treated alike.
		return  contractContext.isGIA();
	}

	public boolean includeContractTemplate(ContractContext contractContext, TreeSet<TemplateHolder> templateHolderList, FormType formType, ContractPrintRequestData contractPrintRequestData) throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {

		Template selectedTemplate = null;
		boolean isTemplateIncluded = false;
		if(includeForm(contractContext)) {
			selectedTemplate =  DocumentHelper.getFormTypeTemplate(templateHolderList, formType, contractContext, false);
			// Inherited check before the id test; its result is not used for the return.
			isTemplateIncluded(selectedTemplate, contractContext);
			if(selectedTemplate.getTemplateId()!= null)
			isTemplateIncluded = true;
		}

		return isTemplateIncluded;
	}


	public boolean includeAmendmentTemplate(AmendmentPrintRequestData amendmentPrintRequestData, TreeSet<TemplateHolder> templateHolderList) throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {
		boolean isTemplateIncluded = false;
		Template selectedTemplate = null;
		if(includeForm(amendmentPrintRequestData.getContractContext())) {
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, amendmentPrintRequestData.getAmendmentSelectedFormType(), amendmentPrintRequestData.getContractContext(), false);
			// Evaluated from the template's form version id and form type code, before the
			// inherited amendment check runs.
			boolean isTemplateExcluded = DocumentHelper.isFormVersionExcluded(selectedTemplate.getFormVersionId(), selectedTemplate.getFormTypeCode());
			isAmendmentTemplateIncluded(selectedTemplate, amendmentPrintRequestData.getContractContext());
			// Example: a template with an id whose version is marked excluded returns false. The
			// same template with the version not excluded returns true. A template without an id
			// returns false either way.
			if (selectedTemplate.getTemplateId() != null && !isTemplateExcluded) {
				isTemplateIncluded = true;
			}
		}
		return isTemplateIncluded;
	}
}
