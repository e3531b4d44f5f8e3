/*
 * Form selection rule that treats every contract as eligible and includes its form type when
 * DocumentHelper finds a template for it. The outcome rests on the template's id alone: a non-null
 * id means included, anything else means excluded.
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

public class GuarantyAssociationNoticeFormSelectionRule2 extends AbstractFormSelectionRule {

	/**
	 * The context is never read, so eligibility is the same for every contract.
	 */
	public boolean includeForm(ContractContext contractContext)  {

		return true;
	}

	public boolean includeContractTemplate(ContractContext contractContext, TreeSet<TemplateHolder> templateHolderList, FormType formType, ContractPrintRequestData contractPrintRequestData) throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {

		Template selectedTemplate = null;
		boolean isTemplateIncluded = false;
		if(includeForm(contractContext)) {
			selectedTemplate =  DocumentHelper.getFormTypeTemplate(templateHolderList, formType, contractContext, false);
			
			// A returned template without an id leaves the result false even though the form was
			// eligible.
			if(selectedTemplate.getTemplateId()!= null)
			isTemplateIncluded = true;
		}

		return isTemplateIncluded;
	}
}
