/*
 * Gives callers one shared entry point to three remote EJB services: template maintenance,
 * contract printing and contract amendments. Each public method fetches a fresh stub from the
 * matching private factory, which looks up that service's home interface and calls create(). It
 * then forwards its arguments and returns the remote result unchanged. Lookup and creation
 * failures become SystemException inside the factories, a RemoteException from a business call
 * goes through the inherited logAndCreateSystemException, and checked application exceptions
 * declared by the remote methods pass through untouched. Apart from its logger and the single
 * eagerly built instance, the delegate holds no state, so its methods can be called in any order.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.AmendmentServiceRemote;
import com.teldelor.pension.service.amendment.AmendmentServiceUtil;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria;
import com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.contractprint.ContractPrintServiceRemote;
import com.teldelor.pension.service.contractprint.ContractPrintServiceUtil;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.contractprint.valueobject.LookupDescription;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.template.TemplateServiceRemote;
import com.teldelor.pension.service.template.TemplateServiceUtil;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.Contract;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.State;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Singleton facade: the private constructor together with the static instance field make
 * getInstance the only way for outside code to obtain a delegate.
 */
public class ContractPrintServiceDelegate extends AbstractServiceDelegate {

	private static final Logger logger = Logger.getLogger(ContractPrintServiceDelegate.class);
	/**
	 * Built eagerly when the class loads, so getInstance needs no locking and every caller
	 * receives this same object.
	 */
	private static ContractPrintServiceDelegate contractPrintServiceDelegate = new ContractPrintServiceDelegate();
	
	
	/**
	 * Private so that code outside this class cannot create a second delegate.
	 */
	private ContractPrintServiceDelegate() {
	}
	
	/**
	 * Returns null. None of the public methods below use this hook, because each one obtains its
	 * stub from one of the private service factories instead.
	 */
	protected String getHomeClassName() 
	{
		return null;
	}

	/**
	 * Returns null. The business methods in this class never call it; they create their stubs
	 * through getTemplateService, getContractPrintService or getAmendmentService.
	 */
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		
		return null;
	}

	/**
	 * Returns null; nothing in this class reads the application id.
	 */
	protected String getApplicationId() {
		
		return null;
	}

	/**
	 * Returns the same instance on each call. Callers may share it because the delegate keeps no
	 * per-call fields; every method works only on its arguments and a freshly created stub.
	 */
	public static ContractPrintServiceDelegate getInstance(){
		
		return contractPrintServiceDelegate;
	}
	
	/**
	 * Passing null makes the overload below use the default home lookup, with no custom naming
	 * environment.
	 */
	private TemplateServiceRemote getTemplateService() throws SystemException {
		return this.getTemplateService(null);
	}
	
	/**
	 * Each call performs a fresh home lookup followed by create(), so every business method works
	 * on a new stub and nothing is cached between calls. A non-null env table is handed to
	 * getHome(env) to steer the naming lookup. RemoteException, CreateException and
	 * NamingException are all wrapped with the method name as context, so callers of this factory
	 * see only SystemException.
	 */
	private TemplateServiceRemote getTemplateService(Hashtable env) throws SystemException {
		try {
			if (env == null) {
				return TemplateServiceUtil.getHome().create();
			} else {
				return TemplateServiceUtil.getHome(env).create();
			}
		} catch (RemoteException re) {
			throw new SystemException(re, "getTemplateService");
		} catch (CreateException ce) {
			throw new SystemException(ce, "getTemplateService");
		} catch (NamingException ne) {
			throw new SystemException(ne, "getTemplateService");
		}
	}
	
	/**
	 * Same default-lookup shortcut as for the template service, applied here to the contract print
	 * service.
	 */
	private ContractPrintServiceRemote getContractPrintService() throws SystemException {
		return this.getContractPrintService(null);
	}
	
	/**
	 * Same lookup-then-create pattern as the template factory, against the contract print home.
	 * Which factory a public method calls decides which remote service handles the request. A
	 * naming failure, for example, surfaces as a SystemException tagged "getContractPrintService".
	 */
	private ContractPrintServiceRemote getContractPrintService(Hashtable env) throws SystemException {
		try {
			if (env == null) {
				return ContractPrintServiceUtil.getHome().create();
			} else {
				return ContractPrintServiceUtil.getHome(env).create();
			}
		} catch (RemoteException re) {
			throw new SystemException(re, "getContractPrintService");
		} catch (CreateException ce) {
			throw new SystemException(ce, "getContractPrintService");
		} catch (NamingException ne) {
			throw new SystemException(ne, "getContractPrintService");
		}
	}
	
	/**
	 * Default-lookup entry for the amendment service, used by every amendment-related method
	 * below.
	 */
	private AmendmentServiceRemote getAmendmentService() throws SystemException {
		return this.getAmendmentService(null);
	}
	
	/**
	 * Mirrors the other two factories for the amendment home. A failed lookup or create() never
	 * reaches the caller as a raw RemoteException, CreateException or NamingException, only as a
	 * SystemException.
	 */
	private AmendmentServiceRemote getAmendmentService(Hashtable env) throws SystemException {
		try {
			if (env == null) {
				return AmendmentServiceUtil.getHome().create();
			} else {
				return AmendmentServiceUtil.getHome(env).create();
			}
		} catch (RemoteException re) {
			throw new SystemException(re, "getAmendmentService");
		} catch (CreateException ce) {
			throw new SystemException(ce, "getAmendmentService");
		} catch (NamingException ne) {
			throw new SystemException(ne, "getAmendmentService");
		}
	}
	
	/**
	 * Sends the template metadata, the raw file bytes and the override flag in a single remote
	 * call. InvalideMergeFieldException and ApplicationException thrown by the service reach the
	 * caller unchanged; only RemoteException is converted into a SystemException.
	 */
	public void uploadTemplate(final Template template, final byte[] fileInfo,
            final boolean overridingTemplateInd) throws SystemException,InvalideMergeFieldException, ApplicationException {
		logger.debug("entry ->  uploadTemplate");
		
		try {
    
        	TemplateServiceRemote templateRemote = this.getTemplateService();
        	templateRemote.uploadTemplate(template, fileInfo, overridingTemplateInd);
        } catch (RemoteException re) {
    		throw logAndCreateSystemException(re);
    	
        }
		logger.debug("Exit ->  uploadTemplate");
    }
	
	
	/**
	 * The map returned by the service replaces the empty HashMap, so the caller receives exactly
	 * what the service returned, even null. The empty map is only a starting value: a remote
	 * failure throws before it could be returned.
	 */
	public Map<FormVersion, Boolean> getFormVersions(String formTypeId)
			throws SystemException {
		logger.debug("entry ->   Map<FormVersion, Boolean> getFormVersions");
		Map<FormVersion, Boolean> formVersionAvailability = new HashMap<FormVersion, Boolean>();

		try {

			TemplateServiceRemote templateRemote = this.getTemplateService();
			formVersionAvailability = templateRemote.getFormVersions(formTypeId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->   Map<FormVersion, Boolean> getFormVersions");
		return formVersionAvailability;

	}

	
	/**
	 * Creation is done entirely by the template service. The delegate adds no validation, so a
	 * rejected or duplicate form version shows up only through the service's own exceptions.
	 */
	public void createFormVersion(FormVersion formVersion)
			throws SystemException {
		logger.debug("entry ->  createFormVersion");
		try {
		TemplateServiceRemote templateRemote = this.getTemplateService();
		templateRemote.createFormVersion(formVersion);} catch (RemoteException re){
			throw logAndCreateSystemException(re);
		}
		logger.debug("Exit ->  createFormVersion");
	}
	
	
	/**
	 * Same forwarding as createFormVersion, but it calls the service's update operation with the
	 * given object.
	 */
	public void updateFormVersion(FormVersion formVersion)
			throws SystemException {
		logger.debug("entry ->  updateFormVersion");
		try {
		TemplateServiceRemote templateRemote = this.getTemplateService();
		templateRemote.updateFormVersion(formVersion);} catch (RemoteException re){
			throw logAndCreateSystemException(re);
		}
		logger.debug("Exit ->  updateFormVersion");
	}
	
	/**
	 * Returns the TreeSet built by the service as it is, so the ordering of the form types is
	 * decided on the service side.
	 */
	public TreeSet<FormType> getAllFormTypes() throws SystemException {
		logger.debug("entry ->  getAllFormTypes");
		TreeSet<FormType> formTypes = null;
		try {

            TemplateServiceRemote templateRemote = this.getTemplateService();
            formTypes = templateRemote.getAllFormTypes();
        } catch (RemoteException re) {
    		throw logAndCreateSystemException(re);

        }
		logger.debug("Exit ->  getAllFormTypes");
		return formTypes;

	}

	/**
	 * The state list comes straight from the template service. It is left null only if the call
	 * throws, and in that case nothing is returned.
	 */
	public List<State> getAllStates() throws SystemException {
		logger.debug("entry ->  getAllStates");
		List<State> stateList = null;
		try {

            TemplateServiceRemote templateRemote = this.getTemplateService();
            stateList  = templateRemote.getAllStates();
        } catch (RemoteException re) {
    		throw logAndCreateSystemException(re);

        }
		logger.debug("Exit ->  getAllStates");
		return stateList;
	}

	/**
	 * Product types are returned as plain strings exactly as the template service supplies them.
	 */
	public List<String> getProductTypes() throws SystemException {
		logger.debug("entry ->  getProductTypes");
		List<String> productTypes = null;
		try {
			TemplateServiceRemote templateRemote = this.getTemplateService();
			productTypes = templateRemote.getProductTypes();
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->  getProductTypes");
		return productTypes;
	}

	/**
	 * Forwards the print request to the contract print service and returns the generated document
	 * bytes. ContractDataException, InvalideMergeFieldException, NoTemplateExistsException and
	 * NoFormVersionExistsException propagate as declared.
	 */
	public byte[] generatePackage(ContractPrintRequestData contractPrintRequestData)
			throws ContractDataException,InvalideMergeFieldException, NoTemplateExistsException, NoFormVersionExistsException, SystemException {
		logger.debug("entry ->  generatePackage");
		byte[] generatedDocument = null;
		try {
			ContractPrintServiceRemote contractPrintRemote = this.getContractPrintService();
			generatedDocument = contractPrintRemote.generatePackage(contractPrintRequestData);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		} catch (RuntimeException re) {
			// Unchecked failures from the stub are rethrown as a SystemException built from the
			// message alone, so the original exception object is not passed on. For example, an
			// IllegalStateException with message "x" reaches the caller as a SystemException
			// carrying just "x".
			throw new SystemException (re.getMessage());
		}
		logger.debug("exit ->  generatePackage");
		return generatedDocument;
	}

	/**
	 * Filtering happens on the template service side. The delegate neither checks the search
	 * request nor post-processes the resulting list.
	 */
	public List<Template> getTemplates(TemplateSearchRequest context)throws SystemException {
		List<Template> tempaltes = null;
		try 
		{

			TemplateServiceRemote templateRemote = this.getTemplateService();
			
			tempaltes = templateRemote.getTemplates(context);

		}
		catch (RemoteException re) 
		{
			throw logAndCreateSystemException(re);
			

		}
		return tempaltes;
	}
	
	/**
	 * The LinkedHashSet keeps whatever iteration order the service produced for the templates of
	 * this form version.
	 */
	public LinkedHashSet<Template> getTemplateByFormVersion(Integer formID)throws RemoteException, SystemException {
		LinkedHashSet<Template> templates = null;
		try 
		{

			TemplateServiceRemote templateRemote = this.getTemplateService();
			templates = templateRemote.getTemplateByFormVersion(formID);

		}
		catch (RemoteException re) 
		{
			throw logAndCreateSystemException(re);
			

		}
		return templates;
	}
	
	/**
	 * The result list is named productTypes here, but it holds the template service's answer for
	 * the given product id's group.
	 */
	public List<String> getProductGroup(String productId) throws SystemException {
		
		List<String> productTypes = null;
		try {
			TemplateServiceRemote templateRemote = this.getTemplateService();
			productTypes = templateRemote.getProductGroup(productId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		return productTypes;
	}
	
	
	/**
	 * The states linked to one form version are looked up by its Integer id and returned
	 * unchanged.
	 */
	public List<State> getStatesByFormVersionId(Integer FormVersionId) throws SystemException {
		logger.debug("Entry ->  getStatesByFormVersionId");
		List<State> states = null;
		try {
			TemplateServiceRemote templateRemote = this.getTemplateService();
			states = templateRemote.getStatesByFormVersionId(FormVersionId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->  getStatesByFormVersionId");
		return states;
	}
	
	
	/**
	 * This lookup takes the form version id as a String, while getStatesByFormVersionId takes an
	 * Integer. Callers must supply the id in the type each method expects.
	 */
	public FormVersion getFormVersionByVersionId(String formVersionId) throws SystemException {
		logger.debug("Entry ->  getFormVersionByVersionId");
		FormVersion formVersion = null;
		try {
			TemplateServiceRemote templateRemote = this.getTemplateService();
			formVersion = templateRemote.getFormVersionByVersionId(formVersionId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->  getFormVersionByVersionId");
		return formVersion;
	}
	
	
	
	/**
	 * Form versions are selected by form type code on the service side, and the list is returned
	 * as received.
	 */
	public List<FormVersion> getFormVersionByFormType(String formTypeCode) throws SystemException {
		logger.debug("Entry ->  getFormVersionByFormType");
		List<FormVersion> formVersions = null;
		try {
			TemplateServiceRemote templateRemote = this.getTemplateService();
			formVersions = templateRemote.getFormVersionByFormType(formTypeCode);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->  getFormVersionByFormType");
		return formVersions;
	}
	
	/**
	 * save the conversion settings for a form version
	 * @param formVersionId
	 * @param lanId
	 * @return always null
	 * @throws SystemException
	 */
	public List<FormVersion> saveConversionSettings(int formVersionId, String lanId) throws SystemException {
		logger.debug("Entry ->  getFormVersionByFormType");
		List<FormVersion> formVersions = null;
		try {
			TemplateServiceRemote templateRemote = this.getTemplateService();
			// The remote call's result is not captured, so the caller learns that the save
			// succeeded only because no exception was thrown.
			templateRemote.saveConversionSettings(formVersionId, lanId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->  getFormVersionByFormType");
		return formVersions;
	}
	
	/**
	 * Get all form version list
	 * @return
	 * @throws SystemException
	 */
	public List<FormVersion> getAllFormVersion() throws SystemException {
		logger.debug("Entry ->  getAllFormVersion");
		List<FormVersion> formVersions = null;
		try {
			// Asks the service for every form version, with no filter applied by the delegate.
			TemplateServiceRemote templateRemote = this.getTemplateService();
			formVersions = templateRemote.getAllFormVersion();
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->  getAllFormVersion");
		return formVersions;
	}
	
	/**
	 * Get all form versions for the contract conversion settings
	 * @return
	 * @throws SystemException
	 */
	public List<FormVersion> getAllFormVersionForContractConversionSettings() throws SystemException {
		logger.debug("Entry ->  getAllFormVersion");
		List<FormVersion> formVersions = null;
		try {
			TemplateServiceRemote templateRemote = this.getTemplateService();
			// Calls a separate remote operation from getAllFormVersion, so the two lists can
			// differ; which versions qualify is decided by the service.
			formVersions = templateRemote.getAllFormVersionForContractConversionSettings();
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);

		}
		logger.debug("Exit ->  getAllFormVersion");
		return formVersions;
	}
	
	//delete form version 
		public boolean deleteFormVersion(String formVersionId) throws SystemException {
			// The boolean comes straight from the template service. The delegate makes no check of
			// its own before asking for the deletion.
			logger.debug("Entry ->  deleteFormVersion");
			boolean formVersionDeleted;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				formVersionDeleted = templateRemote.deleteFormVersion(formVersionId);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  deleteFormVersion");
			return formVersionDeleted;
		}
		
		/**
		 * The path is built entirely by the template service from the template's fields, and the
		 * string is returned unchanged.
		 */
		public String buildFilePath(Template template) throws SystemException {
			String filePath = null;
			
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				filePath = templateRemote.buildFilePath(template);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
				
			} 
	     	return filePath;
		}
		
		
		public List<Contract> getContractDetails(Integer contractId) throws ContractDataException, SystemException {
			logger.debug("entry ->  getContractDetails");
			// This empty list is replaced by the service's result. ContractDataException from the
			// remote side is not caught here, so it reaches the caller as it is.
			List<Contract> contractsList = new ArrayList<Contract>();
			try
			{
				ContractPrintServiceRemote contractPrintRemote = this.getContractPrintService();
				contractsList = contractPrintRemote.getContractDetails(contractId);
			}
			catch (RemoteException re) 
			{
				throw logAndCreateSystemException(re);
			}
			
			logger.debug("exit ->  getContractDetails");
			return contractsList;
	    }
		
		/**
		 * get form version details by the form version name
		 * @param formVersionName
		 * @return
		 * @throws SystemException
		 */
		public FormVersion getFormVersionByName(String formVersionName) throws SystemException {
			logger.debug("Entry ->  getFormVersionByName");
			// The new FormVersion is only a starting value: the service's answer, which may be
			// null, overwrites it on success, and a failure throws before it can be returned.
			FormVersion formVersion = new FormVersion();
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				formVersion = templateRemote.getFormVersionByName(formVersionName);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  getFormVersionByName");
			return formVersion;
		}
		
		/**
		 * to check whether template is a duplicate
		 * @param template
		 * @return
		 * @throws SystemException
		 */
		public boolean isTemplateDupliacte(Template template) throws SystemException {
			logger.debug("Entry ->  isTemplateDupliacte");
			// The false initializer never reaches the caller; the method returns the service's
			// boolean exactly as received.
			boolean isUnique = false;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				isUnique = templateRemote.isTemplateDupliacte(template);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit <-  isTemplateDupliacte");
			return isUnique;
		}
		
		/**
		 * delete the selected template
		 * @param documentInfo
		 * @param selectedTemplate
		 * @return
		 * @throws SystemException
		 */
		public boolean deleteTemplate(DocumentInfo documentInfo, int selectedTemplate) throws SystemException {
			// The template to delete is identified by both its DocumentInfo and the selected
			// template id, and both are forwarded without change.
			logger.debug("Entry ->  deleteTemplate");
			boolean templateDeletd;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				templateDeletd = templateRemote.deleteTemplate(documentInfo, selectedTemplate);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit <-  deleteTemplate");
			return templateDeletd;
		}
		
		public List<Contract> getContracts(ContractSearchCriteria searchCriteria) throws SystemException {
	    	// Returns the contract list directly from inside the try block; no local copy is kept
	    	// and no debug line follows the call.
	    	logger.debug("entry ->  getContracts");	    
			try
			{
				ContractPrintServiceRemote contractPrintServiceRemote = this.getContractPrintService();				
				return contractPrintServiceRemote.getContracts(searchCriteria);
			}
			catch (RemoteException re) 
			{
				throw logAndCreateSystemException(re);
			}
	    }
		
		/**
		 * return the generated packages for the contract
		 * @param ContractNumber
		 * @param formVersionId
		 * @return
		 * @throws SystemException
		 */
		public List<ContractPrintRequestData> getGeneratedContractPackages(Integer ContractNumber, String formVersionId) throws SystemException {
			// Looks up packages already generated for one contract and form version, using the
			// contract print service rather than the template service.
			logger.debug("Entry ->  getGeneratedContractPackages");
			try
			{
				ContractPrintServiceRemote contractPrintServiceRemote = this.getContractPrintService();				
				return contractPrintServiceRemote.getGeneratedContractPackages(ContractNumber, formVersionId);
			}
			catch (RemoteException re) 
			{
				throw logAndCreateSystemException(re);
			}
		}

		/**
		 * Sends the request data, a document body held in memory and the template metadata in one
		 * call. It uses the same conversion as generatePackage: unchecked failures become a
		 * SystemException built from the message only.
		 */
		public byte[] previewTemplate(ContractPrintRequestData contractPrintRequestData, byte[] documentInfo,
				Template template) throws ContractDataException,
				ApplicationException, InvalideMergeFieldException, SystemException {

			logger.debug("entry ->  previewTemplate");
			byte[] generatedDocument = null;
			try {
				ContractPrintServiceRemote contractPrintRemote = this
						.getContractPrintService();
				generatedDocument = contractPrintRemote.previewTemplate(
						contractPrintRequestData, documentInfo, template);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			} catch (RuntimeException re) {
				throw new SystemException(re.getMessage());
			}
			logger.debug("exit ->  previewTemplate");
			return generatedDocument;
		}
		
		/**
		 * get contract status for the contract number
		 * @param ContractNumber
		 * @return
		 * @throws SystemException
		 */
		public Contract getContractStatus(Integer ContractNumber) throws SystemException {
			logger.debug("Entry ->  getContractStatus");
			// The contract status comes from the template service, not from the contract print
			// service. The empty Contract is overwritten by the service's result.
			Contract contract = new Contract();
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				contract = templateRemote.getContractStatus(ContractNumber);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit <-  getContractStatus");
			return contract;
		}
		
		/**
		 * get template by template id
		 * @param templateId
		 * @return
		 * @throws SystemException
		 */
		public Template getTemplateByTemplateId(int templateId) throws SystemException {
			logger.debug("Entry ->  getTemplateByTemplateId");
			// The empty Template is replaced by the service's lookup result for this id, so the
			// caller may receive whatever the service returns, including null.
			Template template = new Template();
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				template = templateRemote.getTemplateByTemplateId(templateId);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit <-  getTemplateByTemplateId");
			return template;
		}
		
		/**
		 * update the template info
		 * @param template
		 * @return
		 * @throws SystemException
		 */
		public boolean updateTempalteInfo(Template template) throws SystemException {
			// The returned boolean is the template service's own answer for the update.
			logger.debug("Entry ->  updateTempalteInfo");
			boolean templateUpdated;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				templateUpdated = templateRemote.updateTempalteInfo(template);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit <-  updateTempalteInfo");
			return templateUpdated;
		}
		
		public void updateOverrideTempalteInfo(Template template) throws SystemException {
			// Unlike updateTempalteInfo, this update returns nothing, so success can only be
			// inferred from the absence of an exception.
			logger.debug("Entry ->  updateOverrideTempalteInfo");
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				templateRemote.updateOverrideTempalteInfo(template);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
				}
			logger.debug("Exit <-  updateOverrideTempalteInfo");
		}
		
		/**
		 * get lookup description 
		 * @param lookupId
		 * @return
		 * @throws SystemException
		 */
		public List<LookupDescription> getLookupDescription(String lookupId)
				throws SystemException {
			logger.debug("Entry ->  getLookupDescription");
			// Lookup descriptions for the given lookup id come from the contract print service.
			// The empty list shown here is replaced on success.
			List<LookupDescription> lookupDescriptionList = new ArrayList<LookupDescription>();
			try {
				
				ContractPrintServiceRemote contractPrintRemote = this
						.getContractPrintService();
				lookupDescriptionList = contractPrintRemote
						.getLookupDescription(lookupId);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}

			logger.debug("Exit <-  getLookupDescription");
			return lookupDescriptionList;
		}
		
		/**
		 * get unallocated contract data 
		 * @param contractId
		 * @return
		 * @throws SystemException
		 */
		public ContractContext getUnallocatedContractData(Integer contractId) throws SystemException {
			logger.debug("Entry ->  getUnallocatedContractData");
			// The ContractContext is filled by the contract print service for the given contract
			// id. The new instance here is never returned, because a failure throws first.
			ContractContext contractContext = new ContractContext();
			try {
				
				ContractPrintServiceRemote contractPrintRemote = this
						.getContractPrintService();
				contractContext = contractPrintRemote
						.getUnallocatedContractData(contractId);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}

			logger.debug("Exit <-  getUnallocatedContractData");
			return contractContext;
		}
		
		/**
		 * return the Amendment Form Types
		 * @return
		 * @throws SystemException
		 */
		public Map<String, TreeSet<FormType>> getAmendmentFormTypes() throws SystemException {
			logger.debug("entry ->  getAllFormTypes");
			// Unlike getAllFormTypes, this returns a map from a String key to a set of form types,
			// as grouped by the template service.
			Map<String, TreeSet<FormType>> formTypesMap = null;
			try {

	            TemplateServiceRemote templateRemote = this.getTemplateService();
	            formTypesMap = templateRemote.getAmendmentFormTypes();
	        } catch (RemoteException re) {
	    		throw logAndCreateSystemException(re);

	        }
			logger.debug("Exit ->  getAllFormTypes");
			return formTypesMap;

		}
		
		public List<FormVersion> getContractDocumentFormVersion() throws SystemException {
			// Returns the form versions that the template service marks as contract documents, as
			// a list that is not modified here.
			logger.debug("Entry ->  getAllFormVersion");
			List<FormVersion> formVersions = null;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				formVersions = templateRemote.getContractDocumentFormVersion();
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  getAllFormVersion");
			return formVersions;
		}
		
		/**
		 * upload an Amendment template
		 * @param template
		 * @param selectedContractDocumentFormNumbers
		 * @param fileInfo
		 * @param overridingTemplateInd
		 * @throws SystemException
		 */
		public void uploadAmendmentTemplate(final Template template, final String[] selectedContractDocumentFormNumbers, final byte[] fileInfo,
	            final boolean overridingTemplateInd) throws SystemException,InvalideMergeFieldException, ApplicationException {
			// Like uploadTemplate, but also sends the chosen contract document form numbers as a
			// String array alongside the file bytes and override flag. Merge-field and application
			// exceptions pass through unchanged.
			logger.debug("entry ->  uploadAmendmentTemplate");
			
			try {
        		 TemplateServiceRemote templateRemote = this.getTemplateService();
                 templateRemote.uploadAmendmentTemplate(template, selectedContractDocumentFormNumbers, fileInfo, overridingTemplateInd); 	
	        }  catch (RemoteException re) {
	    		throw logAndCreateSystemException(re);
	    	
	        }
			logger.debug("Exit ->  uploadAmendmentTemplate");
	    }
		
		public List<FormVersion> getAmendmentFormNumbers() throws SystemException {
			// Fetches amendment form numbers as FormVersion objects from the template service, not
			// from the amendment service.
			logger.debug("Entry ->  getAllFormVersion");
			List<FormVersion> formVersions = null;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				formVersions = templateRemote.getAmendmentFormNumbers();
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  getAllFormVersion");
			return formVersions;
		}
		
		public List<ContractAmendment> searchAmendments(
				final AmendmentFilterCriteria searchCriteria,
				AmendmentSortingCriteria sortingCriteria) throws SystemException {
			// Filtering and sorting are both done by the amendment service. The criteria objects
			// are forwarded without being examined.
			logger.debug("Entry ->  searchAmendments");
			List<ContractAmendment>  amendments = null;
			try {AmendmentServiceRemote amendmentService = this.getAmendmentService();
			amendments  = amendmentService.searchAmendments(searchCriteria, sortingCriteria);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  searchAmendments");
			return amendments ;
		}
		
		/**
		 * check if amendment request exist for contract
		 * @param contractId
		 * @param type
		 * @return
		 * @throws SystemException
		 */
		public boolean isAmendmentRequestExist(Integer contractId, String type) throws SystemException {
			logger.debug("Entry ->  insertContractAmendmentComment");
			// Whether a request of the given type already exists for the contract is decided by
			// the amendment service, and its boolean is returned unchanged.
			boolean isUnique = false;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				isUnique = amendmentService.isAmendmentRequestExist(contractId, type);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  insertContractAmendmentComment");
			return isUnique;
		}
		
		/**
		 * check if amendment is reviewed in session 
		 * @param amendmentId
		 * @param sessionId
		 * @return
		 * @throws SystemException
		 */
		public boolean isAmendmentReviewdInSession(Integer amendmentId, String sessionId) throws SystemException {
			logger.debug("Entry ->  insertContractAmendmentComment");
			// Passes the amendment id and the session id together to the amendment service, which
			// gives the boolean answer.
			boolean isAmendmentReviewed = false;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				isAmendmentReviewed = amendmentService.isAmendmentReviewdInSession(amendmentId, sessionId);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  insertContractAmendmentComment");
			return isAmendmentReviewed;
		}
		
		/**
		 * insert a comment for a contract amendment
		 * @param contractAmendmentComment
		 * @throws SystemException
		 */
		public void insertContractAmendmentComment(ContractAmendmentComment contractAmendmentComment) throws SystemException {
			logger.debug("Entry ->  insertContractAmendmentComment");
			// The comment object is handed over whole. Any validation or storage happens in the
			// amendment service.
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				amendmentService.insertContractAmendmentComment(contractAmendmentComment);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  insertContractAmendmentComment");
		}
		
		/**
		 * update status of the amendment
		 * @param amendmentId
		 * @param targetStatus
		 * @param updatedUserProfileId
		 * @throws SystemException
		 */
		public void updateAmendmentStatus(int amendmentId, ContractAmendment.AmendmentStatus targetStatus, String updatedUserProfileId) throws SystemException {
			// Moves the amendment to the target status and records the given user profile id; the
			// status transition rules live in the amendment service.
			logger.debug("Entry ->  updateAmendmentStatus");
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				amendmentService.updateAmendmentStatus(amendmentId, targetStatus, updatedUserProfileId);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  updateAmendmentStatus");
		}
		
		public boolean isPrintReasonTextExist(Integer contractId, String reasonText) throws SystemException {
			// This check goes to the contract print service, unlike the amendment checks above it,
			// and its boolean is returned as received.
			logger.debug("Entry ->  isPrintReasonTextExist");
			boolean isReasonTextExist = false;
			try {
				ContractPrintServiceRemote contractPrintRemote = this.getContractPrintService();
				isReasonTextExist = contractPrintRemote.isPrintReasonTextExist(contractId, reasonText);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  getAllFormVersion");
			return isReasonTextExist;
		}
		
		public byte[] generateAmendmentPackage(AmendmentPrintRequestData amendmentPrintRequestData) throws SystemException, NoFormVersionExistsException, NoTemplateExistsException, ContractDataException, InvalideMergeFieldException {
			// Generates amendment documents through the amendment service. Its four checked
			// exceptions propagate unchanged, and unlike generatePackage there is no
			// RuntimeException handler, so unchecked failures pass through as they are.
			logger.debug("Entry ->  generateAmendmentPackage");
			byte[] document = null;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				document = amendmentService.generateAmendmentPackage(amendmentPrintRequestData);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  generateAmendmentPackage");
			return document;
		}
		
		/**
		 * get form version details
		 * @param contractNumber
		 * @return
		 * @throws SystemException
		 */
		public FormVersion getFormVersionByContractNumber(int contractNumber) throws SystemException {
			// Returns one FormVersion for the contract number from the template service, or
			// whatever null result the service gives.
			logger.debug("Entry ->  getFormVersionByContractNumber");
			FormVersion formVersions = null;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				formVersions = templateRemote.getFormVersionByContractNumber(contractNumber);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);

			}
			logger.debug("Exit ->  getFormVersionByContractNumber");
			return formVersions;
		}
		
		public ContractAmendment getAmendmentByAmendmentId(Integer AmendmentId) throws SystemException {
			// Fetches one amendment by its id from the amendment service and returns it as
			// received.
			logger.debug("Entry ->  generateAmendmentPackage");
			ContractAmendment contractAmendment = null;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				contractAmendment = amendmentService.getAmendmentByAmendmentId(AmendmentId);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  generateAmendmentPackage");
			return contractAmendment;
		}
		
		/**
		 * check COW feature is enabled for contract
		 * 
		 * @param ContarctNo contract number
		 * @return true/false
		 * @throws SystemException
		 */
		public boolean isCOWFeatureAvailable(Integer ContarctNo) throws SystemException {
			// Whether the COW feature applies to the contract is decided by the amendment service;
			// the false initializer is overwritten on success.
			logger.debug("Entry ->  generateAmendmentPackage");
			boolean isCowFeatureAvailable = false;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				isCowFeatureAvailable = amendmentService.isCOWFeatureAvailable(ContarctNo);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  generateAmendmentPackage");
			return isCowFeatureAvailable;
			
		}
	
		/**
		 * move the selected amendment to the report folder
		 * @param slectedAmendment
		 * @return
		 * @throws SystemException
		 */
		public String moveToReportFolder(final AmendmentPrintRequestData slectedAmendment) throws SystemException {
			// The returned string is the status text produced by the amendment service for the
			// move, passed on without interpretation.
			logger.debug("Entry ->  MoveToReportFolder");
			String sendReportStatus;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				sendReportStatus = amendmentService.moveToReportFolder(slectedAmendment);
				} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
				}
			logger.debug("Exit ->  MoveToReportFolder");
			return sendReportStatus;
		}
		
		/**
		 * get the contract form versions selected for a form version
		 * @param versionId
		 * @return
		 * @throws SystemException
		 */
		public List<FormVersion> getSelectedContractFormVersionByFormVersionId(
				String versionId) throws SystemException {
			// Asks the template service for the contract form versions linked to the given version
			// id, passed as a String.
			logger.debug("Entry ->  getSelectedContractFormVersionByFormVersionId");
			List<FormVersion> selectedContractFormNumbers;
			try {
				TemplateServiceRemote templateRemote = this.getTemplateService();
				selectedContractFormNumbers = templateRemote
						.getSelectedContractFormVersionByFormVersionId(versionId);
				} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  getSelectedContractFormVersionByFormVersionId");
			return selectedContractFormNumbers;
		}
		
		
		/**
		 * get amendment generation
		 * 
		 * @param amendmentId
		 * @return
		 * @throws SystemException
		 */
		public AmendmentGeneration getAmendmentGeneration(
				Integer amendmentId) throws SystemException {

			// Returns the amendment service's generation record for this amendment id without
			// changing it.
			logger.debug("Entry ->  getAmendmentGeneration");
			AmendmentGeneration amendmentGeneration;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				amendmentGeneration = amendmentService.getAmendmentGeneration(amendmentId);

			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  getAmendmentGeneration");
			return amendmentGeneration;

		}
		/**
		 * get trustee email ids for the contract
		 * 
		 * @param contractNo
		 * @return
		 * @throws SystemException
		 */
		public List<String> getTrusteeEmailIdByContractNo(
				Integer contractNo) throws SystemException {
			// The trustee email list is passed through exactly as the amendment service returns
			// it; no filtering or de-duplication happens here.
			logger.debug("Entry ->  getTrusteeEmailIdByContractNo");
			List<String> trusteeEmailId;
			try {
				AmendmentServiceRemote amendmentService = this
						.getAmendmentService();
				trusteeEmailId = amendmentService
						.getTrusteeEmailIdByContractNo(contractNo);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  getTrusteeEmailIdByContractNo");
			return trusteeEmailId;
		}
		/**
		 * get CAR email id for the contract
		 * 
		 * @param contractNo
		 * @return
		 * @throws SystemException
		 */
		public String getCAREmailIdByContractNo(Integer contractNo)
				throws SystemException {

			// Returns a single address string for the contract, taken directly from the amendment
			// service.
			logger.debug("Entry ->  getCAREmailIdByContractNo");
			String CAREmailId;
			try {
				AmendmentServiceRemote amendmentService = this
						.getAmendmentService();
				CAREmailId = amendmentService
						.getCAREmailIdByContractNo(contractNo);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit ->  getCAREmailIdByContractNo");
			return CAREmailId;
		}
		
		
		
		
		public void insertOrUpdateContractFormNumber(
				AmendmentPrintRequestData amendmentPrintRequestData)
				throws SystemException {
			// The whole print request object is forwarded. Whether a row is inserted or updated is
			// decided by the amendment service.
			logger.debug("entry point - > insertOrUpdateContractFormNumber()");

				

			try {
				AmendmentServiceRemote amendmentService = this
						.getAmendmentService();
				amendmentService
						.insertOrUpdateContractFormNumber(amendmentPrintRequestData);

			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}

			logger.debug("Exit point - > insertOrUpdateContractFormNumber()");
		}
		
		public ContractContext getEmailDynamicContent(int contractNo) throws SystemException{

			// Supplies a ContractContext for the contract number, taken directly from the
			// amendment service.
			logger.debug("entry point - > getEmailDynamicContent()");

			ContractContext contractContext;
			
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				contractContext = amendmentService.getEmailDynamicContent(contractNo);
			} catch (RemoteException re){
				throw logAndCreateSystemException(re);
			}

			logger.debug("Exit point - > getEmailDynamicContent()");
			return contractContext;
			
		}

		/**
		 * update contract form number
		 * @param contractID
		 * @param formVersionID1
		 * @param formVersionID2
		 * @param lanId
		 * @throws SystemException
		 */
		public void updateContractFormNumber(int contractID, int formVersionID1, int formVersionID2, String lanId) throws SystemException{

			// The two form version ids are forwarded in the order given, so swapping the arguments
			// changes what the service receives; lanId goes along with them unchanged.
			logger.debug("entry point - > updateContractFormNumber()");

			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				amendmentService.updateContractFormNumber(contractID, formVersionID1, formVersionID2, lanId);
			} catch (RemoteException re){
				throw logAndCreateSystemException(re);
			}

			logger.debug("Exit point - > updateContractFormNumber()");
			
		}
		/**
		 * get form number by form version
		 * @param formVersion
		 * @return
		 * @throws SystemException
		 */
		public String getFormNumberByFormVersion(int formVersion) throws SystemException{

			// Maps a numeric form version to its form number string through the amendment service.
			logger.debug("entry point - > \tgetFormNumberByFormVersion()");

			String formNumber;
			try {
				AmendmentServiceRemote amendmentService = this.getAmendmentService();
				formNumber = amendmentService.getFormNumberByFormVersion(formVersion);
			} catch (RemoteException re){
				throw logAndCreateSystemException(re);
			}

			logger.debug("Exit point - > \tgetFormNumberByFormVersion()");
			return formNumber;

		}
		
		public void updateTemplateStatus(int templateID,
				TemplateStatus targetStatus, String lanID) throws SystemException {
			// Forwards the template id, the target status and lanID to the template service, which
			// applies the status change. Nothing is returned, so success is known only from the
			// absence of an exception.
			logger.debug("entry point - > updateTemplateStatus()");

			TemplateServiceRemote templateServiceRemote;

			logger.debug("Entry ->  updateTemplateStatus");
			try {
				templateServiceRemote = this.getTemplateService();
				templateServiceRemote.updateTemplateStatus(templateID,
						targetStatus, lanID);
			} catch (RemoteException re) {
				throw logAndCreateSystemException(re);
			}
			logger.debug("Exit <-  updateTemplateStatus()");

		}

}
