/*
 * Decides whether the contract document form is included and, when it is, records on the print
 * request which template and form version were picked. Every context passes includeForm, so the
 * outcome rests on the template lookup. Before that lookup, a context without pinpoint whose
 * override date is missing or equal to the contract effective date has its effective date swapped
 * for the proposal print date; the original date is put back afterwards. A match with a template
 * id produces a ContractDocumentFormName set on the request data, a side effect beyond the
 * returned flag.
 */
package com.teldelor.pension.service.contractprint.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contractprint.generator.DocumentHelper;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.valueobject.ContractDocumentFormName;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.AbstractFormSelectionRule;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.Template;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.TreeSet;

/** 
 *  Form selection rule for the contract document; records the selected form version on the print request.
 *
 */
public class ContractDocumentFormSelectionRule extends AbstractFormSelectionRule {

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.template.util.FormSelectionRule#includeForm(com.teldelor.pension.service.template.util.ContractContext)
	 */
	@Override
	public boolean includeForm(ContractContext contractContext) {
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
			// Saved so the swap below can be undone once the lookup has run.
			Date effectiveDate = contractContext.getEffectiveDate();
			
			//Without pinpoint and without a differing override date, the as-of date is the proposal print date
			if (!contractContext.isHasPinpoint() 
					&& (contractPrintRequestData.getOverrideContractDate() == null
							 || (!contractPrintRequestData.getOverrideContractDate().after(contractContext.getContractEffDate())
									 && !contractPrintRequestData.getOverrideContractDate().before(contractContext.getContractEffDate())))) {
				
				// Example: without pinpoint and with a null override, or an override equal to the
				// contract effective date, the lookup runs on the proposal print date; an override
				// one day later, or a pinpoint contract, leaves the effective date as it was.
				contractContext.setEffectiveDate(contractContext.getProposalPrintDate());
			}
			// Unlike the other rules here, this one passes the context's pinpoint flag as the
			// final argument.
			selectedTemplate = DocumentHelper.getFormTypeTemplate(templateHolderList, formType, contractContext, contractContext.isHasPinpoint());
			
			isTemplateIncluded(selectedTemplate, contractContext);
			
			// Only a template with an id leads to a record on the request; otherwise the request
			// data is left untouched and false is returned.
			if (selectedTemplate.getTemplateId() != null) {
				ContractDocumentFormName contractDocumentFormName = new ContractDocumentFormName();
				contractDocumentFormName.setContractId(contractContext.getContractId());
				contractDocumentFormName.setTemplateId(selectedTemplate.getTemplateId());
				
				FormVersion formVersion = selectedTemplate.getFormVersion();
				// Without a form version, the version id, name, start and end dates stay unset,
				// while the contract id, template id, source code and user are still recorded.
				if (formVersion != null) {
					contractDocumentFormName.setFormVersionId(formVersion.getFormVersionId());
					contractDocumentFormName.setFormVersionName(formVersion.getFormVersionName());
					contractDocumentFormName.setStartDate(formVersion.getLaunchDate());
					contractDocumentFormName.setEndDate(formVersion.getStopUseDate());
				}
				
				contractDocumentFormName.setFormVersionSourceCode("ACW");
				// The user who created the print request is recorded as the last updater of this
				// record.
				contractDocumentFormName.setLastUpdatedUserid(contractPrintRequestData.getCreatedUserId());
				// The record travels on the request data, and the returned flag only says whether
				// it was set.
				contractPrintRequestData.setContractDocumentFormName(contractDocumentFormName);
				isTemplateIncluded = true;
			}
			
			// Restored on the normal path only; an exception from the lookup or from building the
			// record leaves the swapped date in the context.
			contractContext.setEffectiveDate(effectiveDate);
		}
		return isTemplateIncluded;
	}
}
