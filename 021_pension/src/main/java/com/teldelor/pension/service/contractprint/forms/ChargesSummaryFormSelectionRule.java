/*
 * Decides whether the charges summary form goes into a contract or an amendment print package. The
 * form is considered only when the contract context has the pinpoint flag. It is then included if
 * DocumentHelper.getFormTypeTemplate returns a template with an id. The contract path saves the
 * context's effective date before the lookup and puts it back afterwards. The amendment path uses
 * the context and form type carried by the amendment request, with no date handling.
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

/**
 * Form selection rule for the Charges Summary form; the form is included only for pinpoint contracts.
 * 
 *
 */
public class ChargesSummaryFormSelectionRule extends AbstractFormSelectionRule {

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.template.util.FormSelectionRule#includeForm(com.teldelor.pension.service.template.util.ContractContext)
	 */
	@Override
	public boolean includeForm(ContractContext contractContext) {
		// Both the contract and the amendment checks start here, so a context without the pinpoint
		// flag yields false before any template lookup.
		return contractContext.isHasPinpoint();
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
			// Saved so the shared context can be given back with its original effective date once
			// the lookup is done.
			Date effectiveDate = contractContext.getEffectiveDate();
			//Without pinpoint and without a differing override date, the as-of date is the proposal print date
			if (!contractContext.isHasPinpoint() 
					&& (contractPrintRequestData.getOverrideContractDate() == null
							 || (!contractPrintRequestData.getOverrideContractDate().after(contractContext.getContractEffDate())
									 && !contractPrintRequestData.getOverrideContractDate().before(contractContext.getContractEffDate())))) {
				
				// The date is set on the shared context itself, so it stays swapped until the
				// restore that follows the lookup.
				contractContext.setEffectiveDate(contractContext.getProposalPrintDate());
			}
			
			// The final argument is false here, whereas the contract document rule passes the
			// context's pinpoint flag in that position.
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, formType, contractContext, false);
			// Inclusion is decided by the id on the returned template: a template object whose id
			// is null counts as no match and leaves the result false.
			if (null != selectedTemplate.getTemplateId()) {
				isTemplateIncluded = true;
			}
			// Restored on the normal path only; if the lookup throws, the context keeps whatever
			// effective date it held at that moment.
			contractContext.setEffectiveDate(effectiveDate);
		}
		// False means either that the pinpoint flag is unset or that no template with an id was
		// found, and the caller cannot tell which.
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
		// Amendments apply the same pinpoint test, using the context carried by the amendment
		// request.
		if(includeForm(amendmentPrintRequestData.getContractContext())) {								
			
			// The form type comes from the amendment request, and the context's effective date is
			// used as it stands, with no save, swap or restore.
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, amendmentPrintRequestData.getAmendmentSelectedFormType(), amendmentPrintRequestData.getContractContext(), false);	
			
			if (null != selectedTemplate.getTemplateId()) {
				isTemplateIncluded = true;
			}
	
		}	
		
		return isTemplateIncluded;
	}
	
}
