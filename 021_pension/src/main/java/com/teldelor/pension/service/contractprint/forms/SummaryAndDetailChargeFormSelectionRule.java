/*
 * Gates the summary and detail charge form for contract and amendment printing. includeForm
 * returns false, so both include methods return false without touching the template set. Within
 * the contract path, the context's effective date may be switched to the proposal print date for
 * the template lookup and is put back afterwards. The caller's ContractContext is therefore
 * returned with the effective date it came in with.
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
import java.util.Date;
import java.util.TreeSet;

public class SummaryAndDetailChargeFormSelectionRule extends AbstractFormSelectionRule {

    @Override
    public boolean includeForm(ContractContext contractContext) {
	return false;
    }

    @Override
    public boolean includeContractTemplate(ContractContext contractContext, TreeSet<TemplateHolder> templateHolderList, FormType formType,
	    ContractPrintRequestData contractPrintRequestData) throws SystemException, NoFormVersionExistsException, RemoteException,
	    NoTemplateExistsException {
	Template selectedTemplate = null;
	boolean isTemplateIncluded = false;

	if (includeForm(contractContext)) {
	    // Saved so it can be restored after the lookup; the caller's context must not keep the
	    // temporary date.
	    Date effectiveDate = contractContext.getEffectiveDate();
	    // Only contracts without pinpoint get the date switch; pinpoint contracts look up
	    // templates with their own effective date.
	    if (contractContext.isHasPinpoint() != true) {
		// If an override contract date is given and differs from the contract effective date, the
		// effective date stays as it is. If there is no override, or it equals that date, the
		// lookup uses the proposal print date.
		if (contractPrintRequestData.getOverrideContractDate() != null
			&& (contractPrintRequestData.getOverrideContractDate().after(contractContext.getContractEffDate()) || contractPrintRequestData
				.getOverrideContractDate().before(contractContext.getContractEffDate()))) {
		} else {
		    contractContext.setEffectiveDate(contractContext.getProposalPrintDate());
		}
	    }

	    // get the version/template from the TemplateHolder list
	    selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, formType, contractContext, false);
	    if (selectedTemplate.getTemplateId() != null) {
		isTemplateIncluded = true;

	    }
	    // Restores the saved date whether or not it was switched, so the context is unchanged on a
	    // normal return.
	    contractContext.setEffectiveDate(effectiveDate);
	}
	return isTemplateIncluded;
    }

    @Override
    public boolean includeAmendmentTemplate(AmendmentPrintRequestData amendmentPrintRequestData, TreeSet<TemplateHolder> templateHolderList)
	    throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {
	boolean isTemplateIncluded = false;
	Template selectedTemplate = null;
	// The amendment path applies no date switch; it looks up the template with the context as
	// stored on the request.
	if (includeForm(amendmentPrintRequestData.getContractContext())) {
	    selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, amendmentPrintRequestData.getAmendmentSelectedFormType(),
		    amendmentPrintRequestData.getContractContext(), false);
	    if (selectedTemplate.getTemplateId() != null) {
		isTemplateIncluded = true;
	    }
	}
	return isTemplateIncluded;
    }
}
