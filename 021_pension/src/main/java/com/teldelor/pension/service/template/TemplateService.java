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

import java.util.List;

/**
 * Defines the interface for accessing the services exposed.
 *
 */
public interface TemplateService extends javax.ejb.EJBLocalObject {

    /**
     * Gets all the approved form types blended w/ what's present in the database
     * 
     * @return Returns set of the FormTypes
     */
    public java.util.TreeSet getAllFormTypes();

    /**
     * Gets all the form Versions available for the provided form type
     * 
     * @param formType
     * @return Map of version key and value pair
     */
    public java.util.Map getFormVersions(String formType);

    /**
     * Checks for the form version ID provided exists on the system
     * 
     * @param formVersionId
     * @return boolean
     */
    public boolean checkFormVersionNameExists(String formVersionId);

    /**
     * Gets all the Template matching to the form version
     * 
     * @param formVerId
     * @return java.util.List
     */
    public java.util.List getTemplates(long formVerId);

    /**
     * Gets all the Template information corresponding to the Form Version ID provided
     * 
     * @param formVerId
     * @return LinkedHashSet of templates
     */
    public java.util.LinkedHashSet getTemplateByFormVersion(Integer formVerId);

    /**
     * Gets all the Template matching to the search criteria
     * 
     * @param searchCriteria
     * @return java.util.List
     */
    public java.util.List getTemplates(TemplateSearchRequest searchCriteria);

    /**
     * Approves the form if it's not yet approved for the provided states passed
     * 
     * @param formVerId
     * @param approvedFormStates
     * @return void
     */
    public void approveFormForStates(long formVerId, java.util.List approvedFormStates);

    /**
     * api to approve the form
     * 
     * @param docId
     */
    public void approveTemplate(long docId);

    /**
     * Uploads the Template to the DB
     * 
     * @param docVO
     * @param docContents
     * @param templateOverride
     * @throws SystemException
     * @throws InvalideMergeFieldException
     * @throws ApplicationException
     */
    public void uploadTemplate(com.teldelor.pension.service.template.valueobject.Template docVO,
            byte[] docContents, boolean templateOverride) throws SystemException,
                    InvalideMergeFieldException, ApplicationException;

    /**
     * Uploads the Template to the DB
     * 
     * @param docVO
     * @param vsDate
     * @param docContents
     * @param templateOverride
     * @throws SystemException
     * @throws InvalideMergeFieldException
     * @throws ApplicationException
     */
    public void uploadAmendmentTemplate(
            com.teldelor.pension.service.template.valueobject.Template docVO, String vsDate[],
            byte[] docContents, boolean templateOverride) throws SystemException,
                    InvalideMergeFieldException, ApplicationException;

    /**
     * Downloads the Template matching to the template ID
     * 
     * @param templateId
     * @return TemplateHolder
     */
    public TemplateHolder downloadTemplate(long templateId);

    /**
     * Creates the form version for the provided formVO
     * 
     * @param formVO
     * @return void
     */
    public void createFormVersion(FormVersion formVO);

    /**
     * Updates the form version
     * 
     * @param formVO
     * @return void
     */
    public void updateFormVersion(FormVersion formVO);

    /**
     * Loads all the product types available
     * 
     * @return List of product types
     */
    public java.util.List getProductTypes();

    /**
     * Identifies the product grouping.
     * 
     * @param prdType
     */
    public java.util.List getProductGroup(String prdType);

    /**
     * Call the service to fetch the list of states active
     * 
     * @return Collection of States
     */
    public java.util.List getAllStates();

    /**
     * deletes the form version
     * 
     * @return boolean
     */
    public boolean deleteFormVersion(String formVersionId);

    /**
     * Takes an int, while getFormVersionByVersionId takes a String. The returned List is raw, so
     * callers must cast its elements.
     */
    public java.util.List getStatesByFormVersionId(int templateId);

    /**
     * gets the form version
     * 
     * @return FormVersion
     */
    public FormVersion getFormVersionByVersionId(String formVerId);

    /**
     * gets the form version by form type
     * 
     * @return List
     */
    public List getFormVersionByFormType(String formType);

    /**
     * Gets all the Form Versions.
     * 
     * @return java.util.List
     */
    public java.util.List getAllFormVersion();

    /**
     * Gets all the Form Versions for Conversion Settings.
     * 
     * @return java.util.List
     */
    public java.util.List getAllFormVersionForContractConversionSettings();

    /**
     * saves the passed sttings into the DB.
     * 
     * @return void
     */
    public void saveConversionSettings(int verionId, String settings);

    /**
     * Gets the Form Number Information for Amendment Templates.
     *
     * @return java.util.List
     */
    public java.util.List getAmendmentFormNumbers();

    /**
     * Builds the file path from where Document is located on server.
     * 
     * @return String path and file name
     */
    public String buildFilePath(com.teldelor.pension.service.template.valueobject.Template docVO);

    /**
     * gets the form verisons by form version name
     * 
     * @param formVerName
     * @return FormVersion value object
     */
    public FormVersion getFormVersionByName(String formVerName);

    /**
     * validates for duplicates
     * 
     * @param docVO
     * @return true if duplicate
     */
    public boolean isTemplateDupliacte(
            com.teldelor.pension.service.template.valueobject.Template docVO);

    /**
     * deletes the template
     * 
     * @param info
     * @param usrProfId
     * @return true if success
     * @throws SystemException
     */
    public boolean deleteTemplate(DocumentInfo info, int usrProfId) throws SystemException;

    /**
     * gets the contract details
     * 
     * @param contractId
     * @return Contract
     * @throws SystemException
     */
    public Contract getContractStatus(Integer contractId) throws SystemException;

    /**
     * get the Template by Id
     *
     * @param templateId
     * @return Template
     */
    public Template getTemplateByTemplateId(int templateId);

    /**
     * updates the Template into the DB
     *
     * @return true if successfully updated
     */
    public boolean updateTempalteInfo(
            com.teldelor.pension.service.template.valueobject.Template docVO);

    /**
     * updates Override to the Template into the DB
     *
     * @throws SystemException
     */
    public void updateOverrideTempalteInfo(
            com.teldelor.pension.service.template.valueobject.Template docVO)
                    throws SystemException;

    /**
     * gets the AmendmentFormTypes
     * 
     * @return Map containing all AmendmentFormTypes
     */
    public java.util.Map getAmendmentFormTypes();

    /**
     * Gets the ContractDocument Form Versions.
     *
     * @return java.util.List
     */
    public java.util.List getContractDocumentFormVersion();

    /**
     * gets the form version
     * 
     * @return FormVersion
     */
    public FormVersion getFormVersionByContractNumber(int contractNumber);

    /**
     * Here the form version ID is a String. The result is a raw List whose element type the
     * signature does not fix, and as a local EJB view no RemoteException is declared.
     */
    public List getSelectedContractFormVersionByFormVersionId(String formVersionId);

    /**
     * updates the Status of Template into the DB
     *
     * @throws SystemException
     */
    public void updateTemplateStatus(int contId, TemplateStatus status, String comments)
            throws SystemException;
}
