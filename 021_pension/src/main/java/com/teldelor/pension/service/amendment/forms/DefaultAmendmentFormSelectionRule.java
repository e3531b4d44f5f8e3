/*
 * Includes its form for every contract and, for amendment printing, fetches the amendment form
 * versions chosen for the request, builds FormVersion objects from their ids and form type codes,
 * and asks AmendmentGeneratorHelper for the templates of exactly those versions. The holder for
 * the selected form type is then added to the caller's set. When the dao returns nothing,
 * NoFormVersionExistsException is thrown and the set is not touched. The request itself is
 * changed, because its form type code and name are overwritten from the selected form type.
 */
package com.teldelor.pension.service.amendment.forms;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.amendment.generator.AmendmentGeneratorHelper;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFormVersion;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.AbstractFormSelectionRule;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class DefaultAmendmentFormSelectionRule extends AbstractFormSelectionRule{
	@Override
    public boolean includeForm(ContractContext contractContext) {
        return true;
    }

	@Override
	public boolean includeAmendmentTemplate(AmendmentPrintRequestData amendmentPrintRequestData, TreeSet<TemplateHolder> templateHolders) throws SystemException, NoFormVersionExistsException, RemoteException, NoTemplateExistsException {
	
		// The dao is looked up on every call rather than kept in a field.
		AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE.getAmendmentManagementDao();

		Map<String, TemplateHolder> templateHolder = new HashMap<String, TemplateHolder>();
		FormType formType = amendmentPrintRequestData.getAmendmentSelectedFormType();
		// The code and name are copied onto the request before the dao call, which receives the
		// whole request; the name also feeds the exception below.
		amendmentPrintRequestData.setFormTypeCode(formType.getFormTypeCode());
		amendmentPrintRequestData.setFormTypeName(formType.getFormTypeName());

		List<AmendmentFormVersion> amendmentTemplateForms = amendmentManagementDao.getAmendmentTemplateFormByVersionName(amendmentPrintRequestData);
		LinkedHashSet<FormVersion> formVersions = new LinkedHashSet<FormVersion>();
		FormVersion formVersion;
		
		// Both a null list and an empty list take the exception branch.
		if (amendmentTemplateForms != null && amendmentTemplateForms.size() > 0) {

			for (AmendmentFormVersion amendmentTemplateForm : amendmentTemplateForms) {

				// Only the id and the form type code are copied from each dao row into the new
				// FormVersion.
				formVersion = new FormVersion();
				formVersion.setFormVersionId(amendmentTemplateForm.getAmendmentFormVersionId());
				formVersion.setFormType(amendmentTemplateForm.getFormTypeCode());
				// Insertion order follows the dao list, and entries that are equal under
				// FormVersion equality collapse into one.
				formVersions.add(formVersion);


			}
			templateHolder = AmendmentGeneratorHelper.getTemplates(amendmentPrintRequestData.getContractContext(), formType, formVersions);
			// Only the holder for the selected form type code is added, even if the helper returns
			// more entries.
			templateHolders.add(templateHolder.get(formType.getFormTypeCode()));
			
					
		}
		else {
			throw new NoFormVersionExistsException("No Form Selected for"
					+ "contract id: "
					+ amendmentPrintRequestData.getContractContext().getContractId()
					+ " for the form Type"
					+ amendmentPrintRequestData.getFormTypeName()
					+ "No Form version Selected for Form Type "
					+ amendmentPrintRequestData.getFormTypeName()
					, amendmentPrintRequestData.getFormTypeName());
		}
		
		// Reached only on the path that added a holder.
		return true;
		}

}
