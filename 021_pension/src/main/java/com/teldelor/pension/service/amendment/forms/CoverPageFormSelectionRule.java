/*
 * Form selection rule that includes its form for every contract and, for amendment printing, adds
 * the template holder for the request's selected form type, taken from the valid templates of the
 * request's contract context.
 */
package com.teldelor.pension.service.amendment.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.generator.AmendmentGeneratorHelper;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.AbstractFormSelectionRule;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.valueobject.FormType;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.TreeSet;

public class CoverPageFormSelectionRule extends AbstractFormSelectionRule{
		    @Override
	    public boolean includeForm(ContractContext contractContext) {
	        // Unconditionally true, so this form is included for every contract context.
	        return true;
	    }
		    
			@Override
			public boolean includeAmendmentTemplate(AmendmentPrintRequestData amendmentPrintRequestData, TreeSet<TemplateHolder> templateHolderList) throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {
			FormType formType = amendmentPrintRequestData.getAmendmentSelectedFormType();
			// The returned map is keyed by form type code, and only the entry for the selected
			// type is used below.
			Map<String, TemplateHolder> templateHolders =AmendmentGeneratorHelper.getValidTemplates(amendmentPrintRequestData.getContractContext(), formType);
			templateHolderList.add(templateHolders.get(formType.getFormTypeCode()));
			
			// Always true once it returns normally; lookup failures reach the caller only as
			// thrown exceptions.
			return true;
			}
	    
	    
}
