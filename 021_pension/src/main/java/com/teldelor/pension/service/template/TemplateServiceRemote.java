package com.teldelor.pension.service.template;

import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.template.util.Contract;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;

import java.rmi.RemoteException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.ejb.EJBObject;

/**
 * Template service remote interface
 */
public interface TemplateServiceRemote extends EJBObject {
	
	/**
	 * Every method here is a remote call, so arguments and results are passed by value and must be
	 * serializable. A returned TreeSet iterates in sorted order.
	 */
	public TreeSet getAllFormTypes() throws RemoteException;	
	
	
	/**
	 * Get the form versions that belong to the passed in form type
	 * 
	 * @param formType
	 *            The form type id
	 * @return Map of form versions
	 * @throws java.rmi.RemoteException
	 */
	public Map getFormVersions(String formType) throws RemoteException;
	/**
	 * Validates the submitted form version name against persistence store.
	 * @param formVersionName
	 * @return
	 * @throws RemoteException
	 */
	public boolean checkFormVersionNameExists(String formVersionName) throws RemoteException;	
	
	/**
	 * This overload takes a long form version id. Other methods take the id as Integer, int or
	 * String, so callers convert to whichever type the chosen method expects.
	 */
	public List getTemplates(long formVersionId) throws RemoteException;
	
	/**
	 * Get the templates of the given form version
	 * @param formVesionId
	 * @return
	 * @throws RemoteException
	 */
	public LinkedHashSet getTemplateByFormVersion(Integer formVesionId)
	throws RemoteException;
	
	
	/**
	 * Query the template table and returns a result that matches the search
	 * criteria specified
	 * 
	 * @param searchCriteria
	 *            The search criteria
	 * @return List of result
	 * @throws java.rmi.RemoteException
	 */
	public List getTemplates(TemplateSearchRequest searchCriteria)
			throws RemoteException;

	/**
	 * Approve the selected template statuses
	 * 
	 * @param formVersionId
	 *            The form version to approve
	 * @param stateIds
	 *            The state IDs to approve
	 * @throws java.rmi.RemoteException
	 */
	public void approveFormForStates(long formVersionId, List stateIds) throws RemoteException;

	/**
	 * Approve the template denoted by the template id
	 * 
	 * @param templateId
	 *            The template to approve
	 * @throws java.rmi.RemoteException
	 */
	public void approveTemplate(long templateId) throws RemoteException;

	/**
	 * Upload a new template for a given form version
	 * 
	 * @param template
	 *            The template and the meta data associated with the template
	 * @param fileBytes
	 *            Content of the attached file
	 * @param isMain
	 * @throws java.rmi.RemoteException
	 */

	public void uploadTemplate(Template template,
			byte[] fileBytes, boolean isMain) throws SystemException,
			InvalideMergeFieldException, ApplicationException, RemoteException;

	/**
	 * Upload a amendment template for a given form version
	 * 
	 * @param template
	 *            The template and the meta data associated with the template
	 * @param allForms
	 *            The amendment form numbers
	 * @param fileBytes
	 *            Content of the attached file
	 * @param isMain
	 * @throws java.rmi.RemoteException
	 */

	public void uploadAmendmentTemplate(Template template, String[] allForms,
			byte[] fileBytes, boolean isMain) throws SystemException,
			InvalideMergeFieldException, ApplicationException, RemoteException;

	/**
	 * download a file from repository with specific template id
	 * 
	 * @param templateId
	 *            TEMPLATE_ID
	 * @return populated template holder
	 * @throws java.rmi.RemoteException
	 */
	public TemplateHolder downloadTemplate(long templateId)
			throws RemoteException;

	/**
	 * get Product types
	 * 
	 * @return a list of product types
	 * @throws RemoteException
	 */
	public List getProductTypes() throws RemoteException;
	
	/**
	 * get Product Group(s)
	 * 
	 * @param productType
	 * 
	 * @return a list of Products
	 * @throws RemoteException
	 */
	public List getProductGroup (String productType) throws RemoteException;
	/**
	 * get all states
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public List getAllStates() throws RemoteException;
	
	/**
	 * create a form version
	 * @param formVersion
	 * @throws RemoteException
	 */
	public void createFormVersion(FormVersion formVersion) throws RemoteException;
	
	/**
	 * update a form version
	 * @param formVersion
	 * @throws RemoteException
	 */
	public void updateFormVersion(FormVersion formVersion) throws RemoteException;

	/**
	 * Delete formVersion by formVersionId
	 * @param formVersionId
	 * @throws RemoteException
	 */
	public boolean deleteFormVersion(String formVersionId) throws RemoteException;
	
	/**
	 * Get all approved states for a given formVersion
	 * @param formVersionId
	 * @return
	 * @throws RemoteException
	 */
	public List getStatesByFormVersionId(int formVersionId) throws RemoteException;
	
	/**
	 * Get all form versions
	 */
	public List getAllFormVersion()throws RemoteException;
	
	/**
	 * This returns all form versions in a List, the same shape as getAllFormVersion.
	 */
	public List getAllFormVersionForContractConversionSettings()throws RemoteException;
	
	/**
	 * 
	 * 
	 * @param formVersionId
	 * @return FormVersion
	 * @throws RemoteException
	 */
	public FormVersion getFormVersionByVersionId(String formVersionId)throws RemoteException;
	
	/**
	 * 
	 * 
	 * @param formType
	 * @return List
	 * @throws RemoteException
	 */
	public List getFormVersionByFormType(String formType) throws RemoteException;
	
	/***
	 * update conversion settings for a formVersion
	 * @param formVersionId
	 * @param conversionSettings
	 * @throws RemoteException
	 */
	public void saveConversionSettings(int formVersionId, String conversionSettings) throws RemoteException;
	/**
	 * Get List of amendment form number
	 */
	public List getAmendmentFormNumbers() throws RemoteException;
	
	/**
	 * The path is built from the given Template and returned as a String. Changes the caller makes
	 * to its own Template copy afterwards do not affect the result.
	 */
	public String buildFilePath(Template template) throws RemoteException;

	/**
	 * 
	 * @param name
	 *            String
	 * @return FormVersion
	 * @throws RemoteException
	 */
	public FormVersion getFormVersionByName(String name) throws RemoteException;
	/**
	 * The Template travels by value, so the answer reflects only the fields set before the call.
	 */
	public boolean isTemplateDupliacte(Template template) throws RemoteException;
	/**
	 * Besides RemoteException, callers must handle the application SystemException declared here,
	 * not the CORBA one. The boolean result has to be checked.
	 */
	public boolean deleteTemplate(DocumentInfo docInfo,int formVersionId) throws SystemException,RemoteException;
	
	/**
	 * 
	 * @param contractId
	 *            Integer
	 * @return Contract
	 * @throws RemoteException
	 */
	public Contract getContractStatus(Integer contractId)throws SystemException,RemoteException ;
	/**
	 * 
	 * @param templateId
	 *            int
	 * @return Template
	 * @throws RemoteException
	 */
	public Template getTemplateByTemplateId(int templateId) throws RemoteException;
	/**
	 * This returns a boolean result that callers must check. It declares only RemoteException,
	 * unlike updateOverrideTempalteInfo, which also declares SystemException.
	 */
	public boolean updateTempalteInfo(Template template) throws RemoteException;
	/**
	 * updates already approved templateInfo.
	 * @param template
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void updateOverrideTempalteInfo(Template template)throws SystemException, RemoteException;

	/**
	 * Get amendment form types.
	 */
	public Map getAmendmentFormTypes() throws RemoteException;

	/**
	 * The result is an untyped List, so callers cast each element themselves.
	 */
	public List getContractDocumentFormVersion() throws RemoteException;

	/**
	 * This takes an int contract number, while getContractStatus takes an Integer contract id.
	 */
	public FormVersion getFormVersionByContractNumber(int contractNumber) throws RemoteException;
	/**
	 * this method returns list of Contract numbers for selected formVersionId
	 * @param formVersionId
	 * @return
	 * @throws RemoteException
	 */
	public List getSelectedContractFormVersionByFormVersionId (String formVersionId)throws RemoteException;
	/**
	 * Update  template status
	 * @param templateId
	 * @param status
	 * @param statusReason
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void updateTemplateStatus(int templateId, TemplateStatus status, String statusReason)throws SystemException,RemoteException;
}
