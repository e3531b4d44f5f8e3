/*
 * Decides whether the complaint notice form goes into a contract print package. includeForm
 * accepts every context, so the result is true exactly when DocumentHelper.getFormTypeTemplate
 * returns a template with an id for the given form type. Only the contract path is overridden
 * here. The print request data is not read, and the context is passed through without any change
 * to its effective date.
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

/** 
 * Form selection rule that always includes the Complaint Notice form when a template exists.
 *
 */
public class ComplaintNoticeFormSelectionRule1 extends AbstractFormSelectionRule {

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.template.util.FormSelectionRule#includeForm(com.teldelor.pension.service.template.util.ContractContext)
	 */
	@Override
	public boolean includeForm(ContractContext contractContext) {
		// Because this always returns true, the guard in includeContractTemplate never skips the
		// lookup.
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
			// Passes false as the final flag regardless of the context's pinpoint setting, and
			// leaves the context unchanged.
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, formType, contractContext, false);
			// A template object whose id is null counts as no match, so the method returns false.
			if (null != selectedTemplate.getTemplateId()) {
				isTemplateIncluded = true;
			}
		}
		return isTemplateIncluded;
	}
}
