/*
 * Serves as the session-bean service for print form types, form versions and templates. Most
 * methods take the TemplateManagementDao from the shared DaoFactory singleton, pass their
 * arguments straight to it and log entry and exit. The two upload methods do more: they build a
 * keyword dictionary, add a state entry and have DocumentServiceDelegate validate the file bytes
 * against it. They then stamp a hash key and either allocate a new template id and file path or
 * reuse those of the matching stored template, and hand the bytes to EReportsServiceDelegate. The
 * container must call setSessionContext before any business method, because it is the only place
 * daoFactory is assigned.
 */
package com.teldelor.pension.service.template;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.documents.model.AmendmentTemplateInfo;
import com.teldelor.pension.documents.model.ContractTemplateInfo;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.contract.dao.ContractDataDao;
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.service.template.exception.NoItemExistsException;
import com.teldelor.pension.service.template.filter.TemplateFilterProcessor;
import com.teldelor.pension.service.template.util.Contract;
import com.teldelor.pension.service.template.util.ContractPrintServiceUtility;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.State;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;
import com.teldelor.pension.util.HashCodeGeneratorutility;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The container drives the lifecycle callbacks below, and the only state kept between calls is the
 * session context and the DAO factory reference.
 */
public class TemplateServiceBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger
			.getLogger(TemplateServiceBean.class);
	private SessionContext mySessionCtx;
	/**
	 * Stays null until setSessionContext runs, so every business method that calls daoFactory
	 * would fail with a NullPointerException if called before it.
	 */
	private DaoFactory daoFactory;

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
		// Every business method gets its DAOs through this singleton, so assigning it here makes
		// it available before any of them can run.
		daoFactory = DaoFactory.INSTANCE;
	}

	public void ejbActivate() {
	}

	/**
	 * Does no setup; all initialisation happens in setSessionContext.
	 */
	public void ejbCreate() throws CreateException {

	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public TreeSet<FormType> getAllFormTypes() {

		logger.debug("entry point - > getAllFormTypes()");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		TreeSet<FormType> formTypes = dao.getFormTypes();

		logger.debug("exit point < - getAllFormTypes()");
		return formTypes;
	}

	/**
	 * Returns the DAO's map unchanged, keyed by form version with a Boolean per version, for the
	 * given form type id.
	 */
	public Map<FormVersion, Boolean> getFormVersions(String formTypeId) {
		logger.debug("entry point - > getFormVersions(long formTypeId)");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		Map<FormVersion, Boolean> formVersions = dao
				.getFormVersions(formTypeId);

		logger.debug("exit point < - getFormVersions(long formTypeId)");

		return formVersions;
	}

	public boolean checkFormVersionNameExists(String formVersionName) {
		return false;
	}

	public List<Template> getTemplates(long formVersionId) {
		return null;
	}

	/**
	 * Passes the Integer id straight through, so a null id reaches the DAO unchanged, and returns
	 * the DAO's insertion-ordered set.
	 */
	public LinkedHashSet<Template> getTemplateByFormVersion(
			Integer formVersionId) {
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		return dao
				.getTemplatesByFormVersion(formVersionId);
	}

	/**
	 * Starts with an empty list so that a NoItemExistsException from the filter processor still
	 * gives the caller an empty list rather than an exception.
	 */
	public List<Template> getTemplates(TemplateSearchRequest context) {
		List<Template> tempaltes = new ArrayList<Template>();
		try {
			tempaltes = TemplateFilterProcessor.getTemplates(context);
		} catch (NoItemExistsException exception) {
			// The exception is only logged and not rethrown, so callers cannot tell "no matches"
			// from an empty result.
			logger.error(exception);
		}
		return tempaltes;
	}

	public void approveFormForStates(long formVersionId, List<State> states) {
	}

	public void approveTemplate(long templateId) {
	}

	/**
	 * Validates an uploaded template file and records it. With overridingTemplateInd false it
	 * creates a new template row and file; with it true it updates the stored template that
	 * getUniqueTemplate matches. If validation returns false, neither branch runs and the method
	 * returns without saving anything.
	 */
	public void uploadTemplate(Template template, byte[] fileInfo,
			boolean overridingTemplateInd) throws SystemException,
			InvalideMergeFieldException, ApplicationException {
		logger.debug("entry point - > uploadTemplate");
		// Starts empty so that a template source other than "C" or "A" leaves the dictionary empty
		// and is rejected just below.
		List<String> keywordDictonary = new ArrayList<String>();
		// StringUtils.equals is null-safe, so a null source simply matches neither branch. "C"
		// selects the contract keyword dictionary and "A" selects the amendment dictionary.
		if (StringUtils.equals(template.getTemplateSource(), "C")) {
			keywordDictonary = ContractPrintServiceUtility
					.getKeywordDictonary();
		} else if (StringUtils.equals(template.getTemplateSource(), "A")) {
			keywordDictonary = ContractPrintServiceUtility
					.getKeywordDictonaryForAmendmentTemplate();
		}
		// Also rejects a source that matched but whose utility returned an empty dictionary.
		if (keywordDictonary.isEmpty()) {
			throw new SystemException("Dictonary Keyword is not Available");
		}
		// The state key is trimmed and lower-cased, so a state of " NY " adds "state:ny". A null
		// or blank state adds "state:all".
		if (StringUtils.isBlank(template.getState())) {
			keywordDictonary.add("state:"+"all");
		} else {
			keywordDictonary.add("state:"+template.getState().trim().toLowerCase());
		}

		boolean uploadTemplate;
		// Any SystemException from validation is rewrapped with upload context; the boolean result
		// decides which branch below runs.
		try {
			// validate the uploaded template against the keyword dictionary
			uploadTemplate = DocumentServiceDelegate.getInstance()
					.validateUploadedTemplate(keywordDictonary, fileInfo);
		} catch (SystemException e1) {
			throw new SystemException(e1,
					"uploadTemplate failure on upload template validation");
		}
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();

		// Set before branching so the hash of the new bytes is stored on both the create and the
		// override path.
		template.setHashKey(HashCodeGeneratorutility.getHashCode(fileInfo));
		// New template: the sequence id is assigned before buildFilePath runs, so the template
		// already carries its id when its path is built.
		if (uploadTemplate && !overridingTemplateInd) {
			Integer templateId = dao
					.getNextSequenceValue(TemplateManagementDao.TEMPLATE_SEQUENCE);
			template.setTemplateId(templateId);
			String filePath = ContractPrintServiceUtility
					.buildFilePath(template);
			template.setFileName(filePath);
			// The file is stored before dao.updateTemplate runs, so a storage failure throws
			// before the row is written.
			this.saveUploadedTemplate(template, fileInfo);
			dao.updateTemplate(template);
		} else if (uploadTemplate && overridingTemplateInd) {
			Template selectedTemplate = dao.getUniqueTemplate(template);
			// getUniqueTemplate's result is used directly; a template with a null id signals that
			// no stored template matched.
			if (selectedTemplate.getTemplateId() == null) {
				throw new SystemException("Template doesnt exist. " + template.toString() );
			}
			template.setTemplateId(selectedTemplate.getTemplateId());
			template.setFileName(selectedTemplate.getFileName());
			this.saveUploadedTemplate(template, fileInfo);
			dao.updateOverrideTempalteInfo(template);
		}

		logger.debug("exit point < - uploadTemplate");
	}

	/**
	 * Wraps the file bytes in a DocumentFileOutput with contract or amendment template info chosen
	 * by source, using the template's file name, and stores it through EReportsServiceDelegate.
	 */
	public void saveUploadedTemplate(Template template, byte[] fileInfo)
			throws SystemException {
		DocumentFileOutput documentFileOutput = new DocumentFileOutput();
		if (StringUtils.equals(template.getTemplateSource(), "C")) {
			documentFileOutput.setDocument(new ContractTemplateInfo(
					"contractprinttemplate", false,
					template.getFileName()));
		} else if (StringUtils.equals(template.getTemplateSource(), "A")) {
			documentFileOutput.setDocument(new AmendmentTemplateInfo(
					"amendmentprinttemplate", false,
					template.getFileName()));
		}
		// The length and the fragment both come from the same byte array, so they always agree.
		documentFileOutput.setLength(fileInfo.length);
		documentFileOutput.setReportFragment(fileInfo);
		try {
			EReportsServiceDelegate.getInstance().saveDocument(
					documentFileOutput);
		} catch (SystemException systemException) {
			throw new SystemException(systemException,
					"Template Failed to upload");
		}
	}
	
	/**
	 * Does the same as uploadTemplate for amendment templates, with these differences. It always
	 * uses the contract keyword dictionary. Its state key is upper-case and keeps the state's
	 * case. It writes the database row before storing the file. On the new path it passes
	 * selectedContractDocumentFormNumber to the DAO.
	 */
	public void uploadAmendmentTemplate(Template template, String[] selectedContractDocumentFormNumber, byte[] fileInfo,
			boolean overridingTemplateInd) throws SystemException,
			InvalideMergeFieldException, ApplicationException {
		logger.debug("entry point - > uploadTemplate");
		List<String> keywordDictonary = ContractPrintServiceUtility.getKeywordDictonary();
		if (keywordDictonary.isEmpty()) {
			throw new SystemException("Dictonary Keyword is not Available");
		}
		if (StringUtils.isBlank(template.getState())) {
			// Unlike uploadTemplate, only the prefix is upper-case: a state of " ny " adds
			// "STATE:ny", and a blank or null state adds "STATE:ALL".
			keywordDictonary.add("STATE:ALL");
		} else {
			keywordDictonary.add("STATE:"+template.getState().trim());
		}
		
		boolean uploadAmendmentTemplate;
		try {
			// validate the uploaded template against the keyword dictionary
			uploadAmendmentTemplate = DocumentServiceDelegate.getInstance()
					.validateUploadedTemplate(keywordDictonary, fileInfo);
		} catch (SystemException e1) {
			throw new SystemException(e1,
					"uploadAmedmentTemplate failure on upload Amendment template validation");
		}
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		template.setHashKey(HashCodeGeneratorutility.getHashCode(fileInfo));
		// On the new path, the id comes from the same sequence as ordinary templates, and the file
		// path is built after the id is set.
		if (uploadAmendmentTemplate && !overridingTemplateInd) {
			Integer templateId = dao
					.getNextSequenceValue(TemplateManagementDao.TEMPLATE_SEQUENCE);
			template.setTemplateId(templateId);
			String filePath = ContractPrintServiceUtility
					.buildFilePath(template);
			template.setFileName(filePath);
			// The selected contract document form numbers go to the DAO only here; the override
			// branch does not use them.
			dao.updateAmendmentTemplate(template,selectedContractDocumentFormNumber);
		} else if (uploadAmendmentTemplate && overridingTemplateInd) {
			Template selectedTemplate = dao.getUniqueTemplate(template);
			if (selectedTemplate.getTemplateId() == null) {
				throw new SystemException(
						"AmendmentTemplate doesnt exist. " + template.toString());
			}
			template.setTemplateId(selectedTemplate.getTemplateId());
			template.setFileName(selectedTemplate.getFileName());
			dao.updateOverrideTempalteInfo(template);
		}
		// When validation returns false, nothing has been written and no file is stored.
		if (!uploadAmendmentTemplate) {
			return;
		}
		// The file is always stored as amendment template info, whatever the template's source,
		// under the file name set by the branch above.
		DocumentFileOutput documentFileOutput = new DocumentFileOutput();
		documentFileOutput.setDocument(new AmendmentTemplateInfo(
				"amendmentprinttemplate", false,
				template.getFileName()));
		documentFileOutput.setLength(fileInfo.length);
		documentFileOutput.setReportFragment(fileInfo);
		// Storage happens after the DAO write here, the reverse of the order in uploadTemplate.
		try {
			EReportsServiceDelegate.getInstance().saveDocument(
					documentFileOutput);
		} catch (SystemException systemException) {
			throw new SystemException(systemException,
					"AmendmentTemplate Failed to upload");
		}
		logger.debug("exit point < - uploadAmendmentTemplate");
	}

	public TemplateHolder downloadTemplate(long templateId) {
		return null;
	}

	/**
	 * Passes the form version straight to the DAO to create it.
	 */
	public void createFormVersion(FormVersion formVersion) {
		logger.debug("entry point - > createFormVersion(FormVersion formVersion)");

		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();

		dao.createFormVersion(formVersion);

		logger.debug("exit point < - createFormVersion(FormVersion formVersion)");
	}

	/**
	 * Passes the form version straight to the DAO to update it.
	 */
	public void updateFormVersion(FormVersion formVersion) {

		logger.debug("entry point - > updateFormVersion(FormVersion formVersion)");

		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();

		dao.updateFormVersion(formVersion);

		logger.debug("exit point < - updateFormVersion(FormVersion formVersion)");
	}

	public List<String> getProductTypes() {

		logger.debug("entry point - > getProductTypes()");

		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();

		List<String> productTypes = dao.getProductTypes();

		logger.debug("exit point < - getProductTypes()");

		return productTypes;
	}

	/**
	 * Returns the DAO's product groups for the given product id.
	 */
	public List<String> getProductGroup(String productId) {

		logger.debug("entry point - > getProductGroup()");

		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();

		List<String> productTypes = dao.getProductGroup(productId);

		logger.debug("exit point < - getProductGroup()");

		return productTypes;
	}

	public List<State> getAllStates() {

		logger.debug("entry point - > getAllStates()");

		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();

		List<State> statesList = dao.getAllStates();

		logger.debug("exit point < - getAllStates()");

		return statesList;
	}

	/**
	 * Returns the DAO's flag telling whether the form version was deleted.
	 */
	public boolean deleteFormVersion(String formVersionId) {

		logger.debug("entry point - > deleteFormVersion(long formVersionId)");

		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		boolean formVersionDeleted = dao.deleteFormVersion(formVersionId);

		logger.debug("exit point < -  deleteFormVersion(long formVersionId)");

		return formVersionDeleted;
	}

	/**
	 * Takes an int id, unlike the String ids of the other form version lookups.
	 */
	public List<State> getStatesByFormVersionId(int FormVersionId) {
		logger.debug("entry point - > getStatesByFormVersionId");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		List<State> state = dao.getStatesByFormVersionId(FormVersionId);
		logger.debug("exit point < -  getStatesByFormVersionId(long formVersionId)");
		return state;
	}

	public FormVersion getFormVersionByVersionId(String formVersionId) {
		logger.debug("entry point - > getFormVersionByVersionId");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		FormVersion formVersion = dao.getFormVersionByVersionId(formVersionId);
		logger.debug("exit point < -  getFormVersionByVersionId");
		return formVersion;
	}

	public List<FormVersion> getFormVersionByFormType(String formTypeCode) {
		logger.debug("entry point - > getFormVersionByFormType");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		List<FormVersion> formVersions = dao
				.getFormVersionByFormType(formTypeCode);
		logger.debug("exit point < -  getFormVersionByFormType");
		return formVersions;
	}

	public List<FormVersion> getAllFormVersion() {
		logger.debug("entry point - > getAllFormVersion");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		List<FormVersion> formVersions = dao.getAllFormVersion();
		logger.debug("exit point < -  getAllFormVersion");
		return formVersions;
	}

	/**
	 * Returns the form versions the DAO lists for contract conversion settings.
	 */
	public List<FormVersion> getAllFormVersionForContractConversionSettings() {
		logger.debug("entry point - > getAllFormVersion");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		List<FormVersion> formVersions = dao
				.getAllFormVersionForContractConversionSettings();
		logger.debug("exit point < -  getAllFormVersion");
		return formVersions;
	}

	/**
	 * Records the conversion settings for the form version against the given user id through the
	 * DAO.
	 */
	public void saveConversionSettings(int formVersionId, String userId) {
		logger.debug("entry point - > saveConversionSettings");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		dao.saveConversionSettings(formVersionId, userId);
		logger.debug("exit point < -  saveConversionSettings");

	}

	public List<FormVersion> getAmendmentFormNumbers() {
		logger.debug("entry point - > getAllFormVersion");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		List<FormVersion> formVersions = dao
				.getAmendmentFormNumbers();
		logger.debug("exit point < -  getAllFormVersion");
		return formVersions;
	}

	/**
	 * Delegates to the same ContractPrintServiceUtility.buildFilePath used on the create path of
	 * both upload methods, so callers get the same path an upload would assign.
	 */
	public String buildFilePath(Template template) {
		logger.debug("entry point - > buildFilePath(Template template)");

		String filePath = ContractPrintServiceUtility.buildFilePath(template);

		logger.debug("exit point < -  buildFilePath(Template template)");
		return filePath;
	}

	public FormVersion getFormVersionByName(String formVersionName) {
		logger.debug("entry point - > getFormVersionByName");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		FormVersion formVersion = dao.getFormVersionByName(formVersionName);
		logger.debug("exit point < -  getFormVersionByName");
		return formVersion;
	}


	/**
	 * Returns true when getUniqueTemplate finds no stored template matching this one (null id),
	 * and false when a match exists.
	 */
	public boolean isTemplateDupliacte(Template template) {
		logger.debug("entry ->  isTemplateDupliacte");
		boolean isUnique = false;
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		Template SelectedTemplate = dao.getUniqueTemplate(template);
		if (SelectedTemplate.getTemplateId() == null) {
			isUnique = true;
		}
		
		logger.debug("Exit ->  isTemplateDupliacte");
		return isUnique;

	}

	/**
	 * Deletes the template row first and removes the stored document only when the DAO reports the
	 * row deleted. If the DAO returns false, it returns false without touching storage.
	 * documentInfo and templateID are not checked against each other.
	 */
	public boolean deleteTemplate(DocumentInfo documentInfo,int templateID) throws SystemException {
		logger.debug("entry point - > deleteTemplate(DocumentInfo documentInfo)");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		boolean template = dao.deleteTemplateByTemplateId(templateID);
		if(template){
			try {
				EReportsServiceDelegate.getInstance().deleteDocument(
						documentInfo);
			} catch (SystemException systemException) {
				throw new SystemException(systemException,
						"Template Failed to delete");
			}
			logger.debug("exit point < - deleteTemplate(DocumentInfo documentInfo)");
			return true;
		}
		logger.debug("exit point < - deleteTemplate(DocumentInfo documentInfo)");

		return false;

	}

	/**
	 * Uses ContractDataDao rather than the template DAO and returns its result directly.
	 */
	public Contract getContractStatus(Integer contractId) throws SystemException {
		logger.debug("entry point - > getContractStatus(Integer contractId)");
		ContractDataDao dao = daoFactory.getContractDataDao();
		Contract contract = dao.getContractStatus(contractId);
		logger.debug("exit point < - getContractStatus(Integer contractId)");

		return contract;
	}

	public Template getTemplateByTemplateId(int templateId) {
		logger.debug("entry point - > getTemplateByTemplateId");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		Template template = dao.getTemplateByTemplateId(templateId);
		logger.debug("exit point < -  getTemplateByTemplateId");
		return template;
	}

	/**
	 * Returns the DAO's flag telling whether the template info was updated.
	 */
	public boolean updateTempalteInfo(Template template) {
		logger.debug("entry point - > updateTempalteInfo");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		boolean templateUpdated = dao.updateTempalteInfo(template);
		logger.debug("exit point < -  updateTempalteInfo");
		return templateUpdated;
	}

	/**
	 * Resolves the stored template's id through getUniqueTemplate and writes it onto the caller's
	 * template before the DAO update. It throws SystemException when nothing matches. Unlike the
	 * upload override path, it copies no file name and stores no file bytes.
	 */
	public void updateOverrideTempalteInfo(Template template)
			throws SystemException {
		logger.debug("entry point - > updateOverrideTempalteInfo");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		Template selectedTemplate = dao.getUniqueTemplate(template);
		if (selectedTemplate.getTemplateId() != null) {
			template.setTemplateId(selectedTemplate.getTemplateId());
		} else {
			throw new SystemException("Template doesnt exist. " + template.toString() );
		}
		dao.updateOverrideTempalteInfo(template);
		logger.debug("exit point < -  updateOverrideTempalteInfo");
	}
	
	/**
	 * Returns the DAO's map from a String key to a sorted set of amendment form types.
	 */
	public Map<String, TreeSet<FormType>> getAmendmentFormTypes() {
		logger.debug("entry point - > getAmendmentFormTypes()");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		Map<String, TreeSet<FormType>> formTypesMap = dao.getAmendmentFormTypes();

		logger.debug("exit point < - getAmendmentFormTypes()");
		return formTypesMap;
	}
	
	public List<FormVersion> getContractDocumentFormVersion(){
		logger.debug("entry point - > getContractDocumentFormVersion");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		List<FormVersion> formVersions = dao.getContractDocumentFormVersion();
		logger.debug("exit point < -  getContractDocumentFormVersion");
		return formVersions;

	}
	
	/**
	 * Looks up the single form version the DAO associates with the given contract number.
	 */
	public FormVersion getFormVersionByContractNumber(int contractNumber){
		logger.debug("entry point - > getFormVersionByContractNumber");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		FormVersion formVersions = dao.getFormVersionByContractNumber(contractNumber);
		logger.debug("exit point < -  getFormVersionByFormType");
		return formVersions;
	}

	/**
	 * Passes the String version id to the DAO and returns the form versions it selects.
	 */
	public List<FormVersion> getSelectedContractFormVersionByFormVersionId(String versionId) {
		logger.debug("entry point - > getSelectedContractFormVersionByFormVersionId");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		List<FormVersion> formVersions = dao.getSelectedContractFormVersionByFormVersionId(versionId);
		logger.debug("exit point < -  getSelectedContractFormVersionByFormVersionId");
		return formVersions;
	
	}

	/**
	 * Passes the template id, target status and lanID to the DAO, which records the status change;
	 * SystemException is declared on the signature.
	 */
	public void updateTemplateStatus(int templateID, TemplateStatus targetStatus, String lanID) throws SystemException {
		logger.debug("entry point - > updateTemplateStatus()");
		TemplateManagementDao dao = daoFactory.getTemplateManagementDao();
		dao.updateTemplateStatus(templateID,targetStatus,lanID);
		logger.debug("Exit <-  updateTemplateStatus()");
	}

}
