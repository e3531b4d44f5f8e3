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
 * This class <code>RiderSVGIFFormSelectionRule</code> will be invoked and it
 * will check if the specified rider form is to be printed for contract or not
 * during the PDF generation.<br>
 * <br>
 * It returns true if the contract has the SVGIF rider purchased.
 * 
 */
public class RiderSVGIFFormSelectionRule extends AbstractFormSelectionRule {

	/**
	 * Returns true any of the case satisfies
	 * 
	 * case 1: if the contract has the SVGIF rider purchased
	 * 
	 * @param contractContext
	 * @return true if the contract has the SVGIF rider purchased
	 */
	@Override
	public boolean includeForm(ContractContext contractContext) {
		// This one flag decides the rider form for both contract prints and amendment prints.
		return contractContext.isSVGIF();
	}

	@Override
	public boolean includeContractTemplate(ContractContext contractContext,
			TreeSet<TemplateHolder> templateHolderList, FormType formType,
			ContractPrintRequestData contractPrintRequestData)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException {
		Template selectedTemplate = null;
		boolean isTemplateIncluded = false;

		// Check if the contract has the SVGIF rider purchased.
		if (includeForm(contractContext)) {
			// get the version/template from the TemplateHolder list
			selectedTemplate = DocumentHelper.getFormTypeTemplate(
					templateHolderList, formType, contractContext, false);

			isTemplateIncluded(selectedTemplate, contractContext);

			// A template without an id counts as not found, so the rider form is left out of the
			// print.
			if (selectedTemplate.getTemplateId() != null) {
				isTemplateIncluded = true;
			}

		}
		return isTemplateIncluded;
	}

	/**
	 * Same rule for amendments. The contract context and form type are taken from the amendment
	 * request instead of from the parameters.
	 */
	@Override
	public boolean includeAmendmentTemplate(
			AmendmentPrintRequestData amendmentPrintRequestData,
			TreeSet<TemplateHolder> templateHolderList) throws SystemException,
			NoFormVersionExistsException, RemoteException,
			NoTemplateExistsException {
		boolean isTemplateIncluded = false;
		Template selectedTemplate = null;
		if (includeForm(amendmentPrintRequestData.getContractContext())) {
			selectedTemplate = DocumentHelper.getFormTypeTemplate(
					templateHolderList,
					amendmentPrintRequestData.getAmendmentSelectedFormType(),
					amendmentPrintRequestData.getContractContext(), false);
			isAmendmentTemplateIncluded(selectedTemplate,
					amendmentPrintRequestData.getContractContext());
			// As above, a missing template id leaves the rider form out of the amendment.
			if (selectedTemplate.getTemplateId() != null) {
				isTemplateIncluded = true;
			}
		}
		return isTemplateIncluded;
	}
}
