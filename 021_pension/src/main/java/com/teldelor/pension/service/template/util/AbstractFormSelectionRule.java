package com.teldelor.pension.service.template.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.Template;

import java.rmi.RemoteException;
import java.util.TreeSet;

/**
 * This is an abstract class that implements FormSelectionRule. This is the
 * super class for all form selection rules.
 * 
 */
public abstract class AbstractFormSelectionRule implements FormSelectionRule {

	/**
	 * This method determine if the ContractContext is valid for the including
	 * of the specific Form Version.
	 * 
	 * @return boolean
	 */
	public abstract boolean includeForm(final ContractContext contractContext);

	/**
	 * @param contractContext
	 * @param templateHolderList
	 * @param formType
	 * @param contractPrintRequestData
	 * @return boolean
	 * @see com.teldelor.pension.service.template.util.FormSelectionRule#
	 *      includeContractTemplate(com.teldelor.pension.service.template.util.ContractContext,
	 *      java.util.TreeSet,
	 *      com.teldelor.pension.service.template.valueobject.FormType,
	 *      com.teldelor.pension.service.contractprint.valueobject.
	 *      ContractPrintRequestData)
	 */
	public boolean includeContractTemplate(
			final ContractContext contractContext,
			final TreeSet<TemplateHolder> templateHolderList,
			final FormType formType,
			final ContractPrintRequestData contractPrintRequestData)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException {

		// Default for rules that do not override this: no contract template is taken, and the set
		// passed in is left untouched.
		return false;
	}

	/**
	 * @see com.teldelor.pension.service.template.util.FormSelectionRule#
	 *      includeAmendmentTemplate(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData,
	 *      java.util.TreeSet)
	 */
	public boolean includeAmendmentTemplate(
			final AmendmentPrintRequestData amendmentPrintRequestData,
			final TreeSet<TemplateHolder> templateHolderList)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException {

		// Same default for amendments: returns false and adds nothing to the set.
		return false;
	}

	/**
	 * It validates if the template object passed has valid template number and
	 * form number.
	 * 
	 * @param template
	 * @param contractContext
	 * @throws NoFormVersionExistsException
	 * @throws NoTemplateExistsException
	 */
	public void isTemplateIncluded(Template template,
			ContractContext contractContext) throws NoFormVersionExistsException,
			NoTemplateExistsException {
		// The form version is checked before the template id, so when both are missing the caller
		// gets NoFormVersionExistsException, not NoTemplateExistsException. The method signals
		// only by throwing and returns normally when both are present.
		FormVersion formVersion = template.getFormVersion();
		if (formVersion == null) {
			throw new NoFormVersionExistsException(
					"No Form Selected forcontract id: "
							+ contractContext.getContractId()
							+ " for the form Type"
							+ template.getFormTypeName()
							+ "No Form version Selected for Form Type "
							+ template.getFormTypeName(),
					template.getFormTypeName());
		} else if (template.getTemplateId() == null) {
			// Reached only when a form version exists, so the message and the exception can carry
			// the form version name as well as the form type name.
			throw new NoTemplateExistsException(
					"No Template Selected for contract id: "
							+ contractContext.getContractId()
							+ " for the form Type"
							+ template.getFormTypeName()
							+ "No Template Selected for Form Number "
							+ template.getFormVersionName(),
					template.getFormTypeName(),
					template.getFormVersionName());
		}

	}

	/**
	 * The template is used only if the selected form version and the selected
	 * template are both present.
	 * 
	 * @param template
	 * @param contractContext
	 * @throws NoFormVersionExistsException
	 * @throws NoTemplateExistsException
	 */
	public void isAmendmentTemplateIncluded(Template template,
			ContractContext contractContext)
			throws NoFormVersionExistsException, NoTemplateExistsException {

		FormVersion formVersion = template.getFormVersion();
		// Unlike isTemplateIncluded, a missing form version and a missing template id both raise
		// NoTemplateExistsException here. One exception type therefore covers both cases for
		// amendments, and NoFormVersionExistsException is never thrown although it is declared.
		if (formVersion == null || template.getTemplateId() == null) {
			throw new NoTemplateExistsException(
					"No Template Selected for contract id: "
							+ contractContext.getContractId()
							+ " for the form Type"
							+ template.getFormTypeName()
							+ "No Template Selected for Form Number "
							+ template.getFormVersionName(),
					template.getFormTypeName(),
					template.getFormVersionName());
		}

	}
}
