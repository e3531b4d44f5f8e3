package com.teldelor.pension.service.template.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.valueobject.FormType;

import java.rmi.RemoteException;
import java.util.TreeSet;

/**
 * This is an interface class for Form Selection Rules, it has the methods for
 * determining if the details of the contract meets the criteria of the form
 * version.
 */
public interface FormSelectionRule {

	/**
	 * This method determine if the ContractContext is valid for the including
	 * of the specific Form Version.
	 * 
	 * @param contractContext
	 * @return boolean
	 */
	public boolean includeForm(final ContractContext contractContext);

	/**
	 * This method determine if the form selected by the user for contract is
	 * valid and used in contract print.
	 * 
	 * @param contractContext
	 * @param templateHolderList
	 * @param formType
	 * @param contractPrintRequestData
	 * @return boolean
	 * @throws SystemException
	 * @throws NoFormVersionExistsException
	 * @throws RemoteException
	 * @throws NoTemplateExistsException
	 */
	public boolean includeContractTemplate(
			final ContractContext contractContext,
			final TreeSet<TemplateHolder> templateHolderList,
			final FormType formType,
			final ContractPrintRequestData contractPrintRequestData)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException;

	/**
	 * This method determine if the form selected by the user for contract is
	 * valid and used in amendment print.
	 * 
	 * @param amendmentPrintRequestData
	 * @param templateHolderList
	 * @return boolean
	 * @throws SystemException
	 * @throws NoFormVersionExistsException
	 * @throws RemoteException
	 * @throws NoTemplateExistsException
	 */
	public boolean includeAmendmentTemplate(
			final AmendmentPrintRequestData amendmentPrintRequestData,
			final TreeSet<TemplateHolder> templateHolderList)
			throws SystemException, NoFormVersionExistsException,
			RemoteException, NoTemplateExistsException;
}
