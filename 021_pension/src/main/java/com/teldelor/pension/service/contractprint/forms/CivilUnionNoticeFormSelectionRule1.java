/*
 * Decides whether the civil union notice form goes into a contract or an amendment print package.
 * includeForm accepts every context, so both paths come down to one
 * DocumentHelper.getFormTypeTemplate lookup, and the form is included exactly when the returned
 * template has an id. Neither path touches the context's effective date. The contract path looks
 * up the form type it is given and does not read the print request data. The amendment path takes
 * both the form type and the context from the amendment request.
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

/**
 * Form selection rule that always includes the Civil Union Notice form when a template exists.
 * 
 *
 */
public class CivilUnionNoticeFormSelectionRule1 extends AbstractFormSelectionRule {

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.template.util.FormSelectionRule#includeForm(com.teldelor.pension.service.template.util.ContractContext)
	 */
	@Override
	public boolean includeForm(ContractContext contractContext) {
		// Returning true for every context means the guards below never skip the lookup; exclusion
		// comes only from a missing template id.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.template.util.AbstractFormSelectionRule#includeContractTemplate(com.teldelor.pension.service.template.util.ContractContext, java.util.TreeSet, com.teldelor.pension.service.template.valueobject.FormType, com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData)
	 */
	@Override
	public boolean includeContractTemplate(ContractContext contractContext,
			TreeSet<TemplateHolder> templateHolderList, FormType formType,
			ContractPrintRequestData contractPrintRequestData)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException {
		Template selectedTemplate = null;
		boolean isTemplateIncluded = false;
		if(includeForm(contractContext)) {
			// Passes false as the final flag and the context unchanged, so the lookup sees
			// whatever effective date the caller left on it.
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, formType, contractContext, false);
			// A returned template whose id is null counts as no match and leaves the result false.
			if (null != selectedTemplate.getTemplateId()) {
				isTemplateIncluded = true;
			}
		}
		return isTemplateIncluded;
	}
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.template.util.AbstractFormSelectionRule#includeAmendmentTemplate(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData, java.util.TreeSet)
	 */
	@Override
	public boolean includeAmendmentTemplate(
			AmendmentPrintRequestData amendmentPrintRequestData,
			TreeSet<TemplateHolder> templateHolderList) throws SystemException,
			NoFormVersionExistsException, RemoteException,
			NoTemplateExistsException {
		boolean isTemplateIncluded = false;
		Template selectedTemplate = null;
		if(includeForm(amendmentPrintRequestData.getContractContext())) {		
			// The form type and the context both come from the amendment request, and the same
			// false flag is passed as on the contract path.
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, amendmentPrintRequestData.getAmendmentSelectedFormType(), amendmentPrintRequestData.getContractContext(), false);
			// As on the contract path, only a template carrying an id makes the result true.
			if (null != selectedTemplate.getTemplateId()) {
				isTemplateIncluded = true;
			}	
		}	
		return isTemplateIncluded;
	}
}
