/*
 * Decides whether the separate account details form goes into a printed contract or amendment.
 * includeForm returns true unconditionally, so both template checks always look up the form's
 * template in the holder set through DocumentHelper.getFormTypeTemplate. The form is included only
 * when that template carries a non-null template id. The contract path takes the form type as an
 * argument, while the amendment path reads both the form type and the contract context from the
 * amendment request.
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
 * This class <code>SeparateAccountDetailsFormSelectionRule</code> will be
 * invoked and it will check if the specified form is to be printed for contract
 * or not during the PDF generation.<br>
 * <br>
 * It will return include the template always.
 * 
 */
public class SeparateAccountDetailsFormSelectionRule extends
		AbstractFormSelectionRule {

	/**
	 * Returns include template always.
	 * 
	 * @param contractContext
	 * @return true
	 */
	@Override
	public boolean includeForm(ContractContext contractContext) {
		return true;
	}

	@Override
	public boolean includeContractTemplate(ContractContext contractContext,
			TreeSet<TemplateHolder> templateHolderList, FormType formType,
			ContractPrintRequestData contractPrintRequestData)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException {
		Template selectedTemplate = null;
		// Starts false, so the method answers false unless a template with an id is found below.
		boolean isTemplateIncluded = false;

		// which always be true
		if (includeForm(contractContext)) {
			// get the version/template from the TemplateHolder list
			selectedTemplate = DocumentHelper.getFormTypeTemplate(
					templateHolderList, formType, contractContext, false);

			isTemplateIncluded(selectedTemplate, contractContext);

			// A template returned with a null id leaves the flag false and keeps the form out of
			// the print.
			if (selectedTemplate.getTemplateId() != null) {
				isTemplateIncluded = true;
			}

		}
		return isTemplateIncluded;
	}

	@Override
	public boolean includeAmendmentTemplate(
			AmendmentPrintRequestData amendmentPrintRequestData,
			TreeSet<TemplateHolder> templateHolderList) throws SystemException,
			NoFormVersionExistsException, RemoteException,
			NoTemplateExistsException {
		boolean isTemplateIncluded = false;
		Template selectedTemplate = null;
		// Uses the form type selected on the amendment request instead of a caller-supplied one,
		// and the contract context from the same request.
		if (includeForm(amendmentPrintRequestData.getContractContext())) {
			selectedTemplate = DocumentHelper.getFormTypeTemplate(
					templateHolderList,
					amendmentPrintRequestData.getAmendmentSelectedFormType(),
					amendmentPrintRequestData.getContractContext(), false);
			isAmendmentTemplateIncluded(selectedTemplate,
					amendmentPrintRequestData.getContractContext());
			// Same test as the contract path: inclusion depends only on the template id being
			// present.
			if (selectedTemplate.getTemplateId() != null) {
				isTemplateIncluded = true;
			}
		}
		return isTemplateIncluded;
	}
}
