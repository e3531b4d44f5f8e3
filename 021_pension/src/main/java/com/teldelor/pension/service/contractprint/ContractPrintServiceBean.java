/*
 * Builds contract print packages: it loads a contract's data, applies requested overrides to the
 * contract holder, plan name and plan sponsor name (which may write override records), turns the
 * adjusted data into a merge-field map, selects and merges templates, and returns the document in
 * the requested output format. For PDF output the bytes are stamped with metadata and saved
 * through the eReports service before the package request row is inserted or updated.
 * previewTemplate runs a lighter path for one caller-supplied template and does not store the
 * document. The remaining methods pass their arguments straight to DAOs obtained from
 * DaoFactory.INSTANCE. The request object passed to generatePackage is modified as it flows
 * through, picking up the request id, timestamp, file type, hash key and previous override values.
 */
package com.teldelor.pension.service.contractprint;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.documents.model.ContractDocumentInfo;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.PdfMetaData;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.contractprint.generator.ContractPrintData;
import com.teldelor.pension.service.contractprint.generator.DocumentHelper;
import com.teldelor.pension.service.contractprint.generator.PreviewAmendmentPrintData;
import com.teldelor.pension.service.contractprint.generator.PreviewContractPrintData;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.util.PdfMetaDataWriter;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.contractprint.valueobject.LookupDescription;
import com.teldelor.pension.service.template.dao.DocumentVariableOverrideDao;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.Contract;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.DocumentConstants;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.DocumentData;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.util.HashCodeGeneratorutility;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * Provides services to support contract package generation
 * 
 * 
 */

public class ContractPrintServiceBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container through setSessionContext and handed back by getSessionContext; none of
	 * the business methods here read it.
	 */
	private SessionContext mySessionCtx;

	private static final Logger logger = Logger.getLogger(ContractPrintServiceBean.class);

	/**
	 * ejbCreate method.
	 * 
	 * @throws CreateException
	 *             The CreateException exception indicates that the Enterprise
	 *             JavaBean component could not be created.
	 * 
	 */

	public void ejbCreate() throws CreateException {

	}

	/**
	 * The setSessionContext method provides the chance to keep and hold on to
	 * an instance of SessionContext.
	 * 
	 * @param ctx
	 *            The SessionContext This method is called when the instance is
	 *            being created and is used to set the session context. The
	 *            context instance is retained for use with transaction
	 *            management and security APIs and to interrogate the session
	 *            bean instance for certain attributes at run time. If there is
	 *            nothing to do with a context instance, simply pass this method
	 *            and do nothing.
	 */

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * The ejbActivate method informs the instance that it has been reassigned
	 * to a particular object (identity). When a business method is invoked on a
	 * enterprise JavaBean component and there is no enterprise JavaBean
	 * instance available in the pool, the EJB container may retrieve an
	 * instance from the pool and give it an identity.
	 * 
	 */

	public void ejbActivate() {

	}

	/**
	 * The ejbPassivate method allows the instance to prepare itself for
	 * reassignment to a new identity or for placement in the pool. After the
	 * ejbPassivate method has executed, the instance should be in a state in
	 * which the EJB container can serialize/passivate it. For example, all
	 * transient fields should be set to null Note that the EJB container must
	 * know whether the instance has an open database connection and must close
	 * its connection before passivating it. When the instance is reactivated,
	 * the EJB container must obtain a new connection.
	 * 
	 */

	public void ejbPassivate() {

	}

	/**
	 * The ejbRemove method informs the instance that its object has been
	 * destroyed. It allows the instance to do any clean up work in preparation
	 * for becoming a candidate for garbage collection or for other behind the
	 * scenes processing that happens when an object is removed The enterprise
	 * JavaBeans container calls this method immediately before destroying an
	 * instance on behalf of a remove request, a remove or setRollback call from
	 * the EJBContext, or an error from the container.
	 * 
	 */

	public void ejbRemove() {

	}

	/**
	 * Returns the SessionContext object that enables access to the container
	 * services and client state in an session bean.
	 * 
	 * @return SessionContext
	 */

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Returns the bytes stored under the output code in getDocumentOutput. Side effects, in order:
	 * override writes, one sequence value consumed, for code "1" an eReports save, then a package
	 * row insert or update. Throws NoTemplateExistsException when no template is selected, but
	 * only after the contract load and the override writes have already run.
	 */
	public byte[] generatePackage(ContractPrintRequestData contractPrintRequestData)
			throws ContractDataException, SystemException, InvalideMergeFieldException, NoTemplateExistsException,
			NoFormVersionExistsException, RemoteException {
		logger.debug("entry ->  ContractPrintServiceBean->generatePackage");
		byte[] document = null;

		// sw times each phase separately and is stopped, reset and restarted between phases.
		// logTime runs for the whole call and is only reported once the package is stored.
		StopWatch sw = new StopWatch();

		StopWatch logTime = new StopWatch();
		
		//Get the contract data
		logTime.start();
		sw.start();
		
		// Stays null when no override date is supplied, and that null is passed straight to the
		// DAO.
		Date providedDate = null;
		if (contractPrintRequestData.getOverrideContractDate() != null) {
			providedDate = contractPrintRequestData.getOverrideContractDate();
		}

		// The loaded context is changed in place by setOverriddenValues before ContractPrintData
		// reads it. Swapping these two steps would put the unoverridden names into the merge
		// fields.
		final ContractContext contractContext = DaoFactory.INSTANCE.getContractManagementDao().getContractData(
				contractPrintRequestData.getContractId(), providedDate);
		
		//Override for PlanSponsorName ,ContractHolder and PlanName
		setOverriddenValues(contractContext,contractPrintRequestData);
		 
		HashMap<String, Object> contractDataHashMap = new HashMap<String, Object>();
		
		// toString reports the time elapsed while the watch is still running. The stop/reset/start
		// that follows begins timing the next phase.
		logger.debug("/****Accuwrite LOGGER*** Contract data retrieval"+" - Time taken to prepare "+sw.toString()+"****Accuwrite LOGGER****/");
		sw.stop();
		sw.reset();
		sw.start();


		// The merge-field map is built from the context after the overrides, so it carries the
		// overridden names. It replaces the empty map created above.
		final ContractPrintData contractPrintData = new ContractPrintData(contractContext);
		contractDataHashMap = contractPrintData.getDataMap();
		
		logger.debug("/****Accuwrite LOGGER*** Contract Mapping Rules"+" - Time taken to prepare "+sw.toString()+"****Accuwrite LOGGER****/");
		sw.stop();
		sw.reset();
		sw.start();

		final TemplateManagementDao templateManagementDao = DaoFactory.INSTANCE.getTemplateManagementDao();
		DocumentFileOutput documentFileOutput = new DocumentFileOutput();
		// Placeholder only; it is replaced by the merge result when templates are found.
		HashMap<Integer, byte[]>  generatedDocument=new HashMap<Integer, byte[]>() ;
		// The TreeSet keeps the selected holders in sorted order, and any holders that compare as
		// equal are kept only once. The same set is later handed to the insert or update of the
		// package row.
		TreeSet<TemplateHolder> treeSetTemplateHolder= DocumentHelper.generateContractPackage(contractContext,contractPrintRequestData);
		logger.debug("/****Accuwrite LOGGER*** Template Selection "+" - Time taken to prepare "+sw.toString()+"****Accuwrite LOGGER****/");
		sw.stop();
		sw.reset();
		sw.start();

		//If the Treeset Template holder is not empty
		if (!treeSetTemplateHolder.isEmpty()) {
			logger.error("ContractPrintServiceBean - > generatePackage : Valid template list prepared.");
			// The result map is keyed by output-format code, which is why the requested code is
			// parsed to an Integer before the lookup.
			generatedDocument = DocumentHelper.mergeDocument(treeSetTemplateHolder,contractDataHashMap,contractPrintRequestData);
			logger.debug("/****Accuwrite LOGGER*** Merge Templates "+" - Time taken to prepare "+sw.toString()+"****Accuwrite LOGGER****/");
			sw.stop();
			sw.reset();
			sw.start();

			// Integer.parseInt throws NumberFormatException on a non-numeric code. A code that has
			// no entry in the map leaves document null. For example, "1" picks the bytes under key
			// 1.
			document = generatedDocument.get(Integer.parseInt(contractPrintRequestData.getDocumentOutput()));
			//Get the Next Document ID
			Integer contractPackageRequestId = templateManagementDao.getNextSequenceValue(TemplateManagementDao.CONTRACT_PACKAGE_SEQUENCE);
			contractPrintRequestData.setContractPackagePrintRequestId(contractPackageRequestId);
			//Get the document name
			String documentName = DocumentHelper.getcontractPackageName(contractPackageRequestId, contractPrintRequestData.getContractId(), new Date(), false);
			// One timestamp is shared by the request record and the PDF metadata, so both carry
			// the same creation time.
			Timestamp createdTimestamp = new Timestamp(System.currentTimeMillis());
			contractPrintRequestData.setCreatedTs(createdTimestamp);
			// Code "1" takes the PDF path: stamp the metadata, save through eReports, record a
			// hash. Any other code only sets the file type to "W".
			if ("1".equals(contractPrintRequestData.getDocumentOutput().trim())) {
				//Create the document Object
				DocumentInfo documentInfo = new ContractDocumentInfo(String.valueOf(contractPrintRequestData.getContractId()),documentName,"");
				documentFileOutput.setDocument(documentInfo);
				//Create the pdf metadata
				PdfMetaData pdfMetaData = new PdfMetaData();
				pdfMetaData.setContractId(contractContext.getContractId());
				pdfMetaData.setAmendment(false);
				pdfMetaData.setContractPackageRequestId(contractPackageRequestId);
				pdfMetaData.setCreatedTimestamp(createdTimestamp);
				// The returned bytes replace document, so the saved fragment, the hash and the
				// value returned to the caller are all the stamped version.
				document = PdfMetaDataWriter.writePdfMetaData(document, pdfMetaData);
				documentFileOutput.setReportFragment(document);
				documentFileOutput.setLastModifiedDate(new Date());
				//Store the document through the eReports service
				EReportsServiceDelegate.getInstance().saveDocument(documentFileOutput);
				contractPrintRequestData.setFiletypeInd("P");
				// The hash is computed over the metadata-stamped bytes, not the raw merge output.
				contractPrintRequestData.setHashKey(HashCodeGeneratorutility.getHashCode(document));
			}
			else {
				//In case of word need to update the filetypeInd.Just for unique indication.
				contractPrintRequestData.setFiletypeInd("W");
			}
			//We get the Priint request Data Id based on contract id and formVersion Id and do a lookup to take decision for insert/update
			Integer contractId=templateManagementDao.getContractPackagePrintRequestId(contractContext.getContractId(),contractPrintRequestData.getContractDocumentFormName().getFormVersionId());
			if(null!=contractId && contractId>0 ){
				templateManagementDao.updateContractPrintPackageData(treeSetTemplateHolder, contractPrintRequestData);
			}
			else{
				templateManagementDao.insertContractPrintPackageData(treeSetTemplateHolder,contractPrintRequestData);	
			}
			logger.error("Successfully updated/inserted the contract package request data into database for contract id: " + contractPrintRequestData.getContractId());
			logger.debug("/****Accuwrite LOGGER*** Package Successfully Generated"+" - Time taken to prepare "+logTime.toString()+" for contract :"+contractPrintRequestData.getContractId()+"****Accuwrite LOGGER****/");
			logTime.stop();
			logger.debug("exit ->  ContractPrintServiceBean->generatePackage");
			// May return null when the merge produced nothing under the requested code.
			return document;
		} else {
			logger.error("No Template Exist for contract: " + contractPrintRequestData.getContractId());
			throw new NoTemplateExistsException("No Template Exist");
		}
	}

	/**
	 * Each of the three overrides reads its own fields, sets one name on the context and may write
	 * override records keyed by its own field name. All three run on every package request.
	 */
	private void setOverriddenValues(ContractContext contractContext, ContractPrintRequestData contractPrintRequestData) {
		overrideContractHolderName(contractContext, contractPrintRequestData);
		overridePlanName(contractContext, contractPrintRequestData);
		overridePlanSponsorname(contractContext, contractPrintRequestData);
	}

	/**
	 * Compares the name requested now, the stored current and previous override values, and the
	 * sponsor name loaded with the contract. It picks one of three cases: a first override, a
	 * replacement of an existing override, or a blank request that resets to the loaded name.
	 */
	private void overridePlanSponsorname(ContractContext contractContext,
			ContractPrintRequestData contractPrintRequestData) {
		DocumentVariableOverrideDao documentVariableOverrideDao = DaoFactory.INSTANCE
				.getDocumentVariableOverride();
		String planSponsorOverriddenNewValue = contractPrintRequestData
				.getPlanSponsorNameOverrideCurrentValue();
	
		String planSponsorOverriddenCurrentValue = contractContext
				.getPlanSponsorNameOverrideCurrentValue();
	
		String planSponsorNameOverriddenPreviousValue = contractContext
				.getPlanSponsorNameOverridePreviousValue();
	
		String planSponsorNameFromApollo = contractContext
				.getPlanSponsorName();
	
	
		// First override, when a non-blank value is requested and no previous value is stored. The
		// value is applied and recorded only if it differs from both the loaded name and the
		// stored current value. Otherwise the context keeps the loaded name and nothing is
		// written.
		if (StringUtils.isNotBlank(planSponsorOverriddenNewValue) && planSponsorNameOverriddenPreviousValue == null) {
			if (!StringUtils.equals(planSponsorOverriddenNewValue,
					planSponsorNameFromApollo)
					&& !StringUtils.equals(planSponsorOverriddenNewValue,
							planSponsorOverriddenCurrentValue)) {
				contractContext
						.setPlanSponsorName(planSponsorOverriddenNewValue);
				// The previous value written into the request is the loaded name. The insert below
				// reads it back from the request, so this setter must run before the insert.
				contractPrintRequestData
						.setPlanSponsorNameOverridePreviousValue(planSponsorNameFromApollo);
				documentVariableOverrideDao.insertOverride(
						contractPrintRequestData.getContractId(),
						"dPlanSponsorName",
						contractPrintRequestData
								.getPlanSponsorNameOverridePreviousValue(),
						contractPrintRequestData
								.getPlanSponsorNameOverrideCurrentValue(),
						contractPrintRequestData.getCreatedUserId());
			}
		} else if (StringUtils.isNotBlank(planSponsorOverriddenNewValue)
				&& planSponsorNameOverriddenPreviousValue != null) {
			// An override already exists here. A new value that differs from both stored names
			// leads to an updateOverride call on the existing record for this field, followed by
			// an insert of the new pair.
			if (!StringUtils.equals(planSponsorOverriddenNewValue,
					planSponsorNameFromApollo)
					&& !StringUtils.equals(planSponsorOverriddenNewValue,
							planSponsorOverriddenCurrentValue)) {
				contractContext
						.setPlanSponsorName(planSponsorOverriddenNewValue);
				// Here the previous value is the override being replaced rather than the loaded
				// name. For example, loaded "A", current "B", requested "C" is inserted as B to C.
				contractPrintRequestData
						.setPlanSponsorNameOverridePreviousValue(planSponsorOverriddenCurrentValue);
				documentVariableOverrideDao.updateOverride(
						contractPrintRequestData.getContractId(),
						"dPlanSponsorName",
						contractPrintRequestData.getCreatedUserId());
				documentVariableOverrideDao.insertOverride(
						contractPrintRequestData.getContractId(),
						"dPlanSponsorName",
						contractPrintRequestData
								.getPlanSponsorNameOverridePreviousValue(),
						contractPrintRequestData
								.getPlanSponsorNameOverrideCurrentValue(),
						contractPrintRequestData.getCreatedUserId());
			} else {
				// The requested value matched the loaded name or the stored override, so the
				// stored override is shown. With loaded "A", current "B" and requested "A", the
				// context gets "B".
				contractContext
						.setPlanSponsorName(planSponsorOverriddenCurrentValue);
			}
		} else {
			// A blank or null request value puts the loaded name back and calls updateOverride for
			// the field, even when no override record exists.
			contractContext.setPlanSponsorName(planSponsorNameFromApollo);
			documentVariableOverrideDao.updateOverride(
					contractPrintRequestData.getContractId(),
					"dPlanSponsorName",
					contractPrintRequestData.getCreatedUserId());
		}
	}

	/**
	 * Follows the same three cases as the sponsor name, applied to the plan name under the field
	 * key "dPlanName".
	 */
	private void overridePlanName(ContractContext contractContext,
			ContractPrintRequestData contractPrintRequestData) {
		DocumentVariableOverrideDao documentVariableOverrideDao = DaoFactory.INSTANCE
				.getDocumentVariableOverride();
		String planNameOverriddenNewValue = contractPrintRequestData
				.getPlanNameOverrideCurrentValue();
	
		String planNameOverriddenCurrentValue = contractContext
				.getPlanNameOverrideCurrentValue();
	
		String planNameOverriddenPreviousValue = contractContext
				.getPlanNameOverridePreviousValue();
	
	
	
		String planNameFromApollo = contractContext
				.getPlanName();
	
		// On a first override whose value equals the loaded or stored plan name, nothing is set
		// and nothing is written, so the context keeps the loaded plan name.
		if (StringUtils.isNotBlank(planNameOverriddenNewValue) && planNameOverriddenPreviousValue == null) {
			if (!StringUtils
					.equals(planNameOverriddenNewValue, planNameFromApollo)
					&& !StringUtils.equals(planNameOverriddenNewValue,
							planNameOverriddenCurrentValue)) {
				contractContext.setPlanName(planNameOverriddenNewValue);
				contractPrintRequestData
						.setPlanNameOverridePreviousValue(planNameFromApollo);
				documentVariableOverrideDao.insertOverride(
						contractPrintRequestData.getContractId(), "dPlanName",
						contractPrintRequestData
								.getPlanNameOverridePreviousValue(),
						contractPrintRequestData
								.getPlanNameOverrideCurrentValue(),
						contractPrintRequestData.getCreatedUserId());
			} 
		} else if (StringUtils.isNotBlank(planNameOverriddenNewValue)
				&& planNameOverriddenPreviousValue != null) {
			if (!StringUtils
					.equals(planNameOverriddenNewValue, planNameFromApollo)
					&& !StringUtils.equals(planNameOverriddenNewValue,
							planNameOverriddenCurrentValue)) {
				contractContext.setPlanName(planNameOverriddenNewValue);
				// The previous value recorded is the override being replaced, and the insert below
				// reads it from the request.
				contractPrintRequestData
						.setPlanNameOverridePreviousValue(planNameOverriddenCurrentValue);
				documentVariableOverrideDao.updateOverride(
						contractPrintRequestData.getContractId(), "dPlanName",
						contractPrintRequestData.getCreatedUserId());
				documentVariableOverrideDao.insertOverride(
						contractPrintRequestData.getContractId(), "dPlanName",
						contractPrintRequestData
								.getPlanNameOverridePreviousValue(),
						contractPrintRequestData
								.getPlanNameOverrideCurrentValue(),
						contractPrintRequestData.getCreatedUserId());
			} else {
				// The stored override wins when the request repeats either known value.
				contractContext.setPlanName(planNameOverriddenCurrentValue);
			}
		} else {
			// A blank request resets to the loaded plan name and calls updateOverride for
			// "dPlanName".
			contractContext.setPlanName(planNameFromApollo);
			documentVariableOverrideDao.updateOverride(
					contractPrintRequestData.getContractId(), "dPlanName",
					contractPrintRequestData.getCreatedUserId());
		}
	}

	/**
	 * Works like the sponsor override, but the name it compares against is first derived from the
	 * contract's name fields when no contract holder is set.
	 */
	private void overrideContractHolderName(ContractContext contractContext,
			ContractPrintRequestData contractPrintRequestData) {
		DocumentVariableOverrideDao documentVariableOverrideDao = DaoFactory.INSTANCE
				.getDocumentVariableOverride();
		
		String contractHolderOverriddenNewValue = contractPrintRequestData
				.getContractHolderOverrideCurrentValue();
	
		String contractHolderOverriddenCurrentValue = contractContext
				.getContractHolderOverrideCurrentValue();
	
		String contractHolderOverriddenPreviousValue = contractContext
				.getContractHolderOverridePreviousValue();
	
		// Stays empty when the holder, legal name 1 and long name 1 are all blank or missing.
		String contractHolderFromApollo = "";
		
		// Legal names are preferred over long names. Each part is trimmed and the two are joined
		// with a space, so legal name 1 " North " with no legal name 2 gives "North " with a
		// trailing space, which will not equal a requested "North".
		if (contractContext.getContractHolder() == null) {
			if (StringUtils.isNotBlank(contractContext.getLegalName1()))
				contractHolderFromApollo = StringUtils.trimToEmpty(contractContext.getLegalName1())
						+ " " + StringUtils.trimToEmpty(contractContext.getLegalName2());
			else if (StringUtils.isNotBlank(contractContext.getLongName1())) {
				contractHolderFromApollo = StringUtils.trimToEmpty(contractContext.getLongName1())
						+ " " + StringUtils.trimToEmpty(contractContext.getLongName2());
			}
		} else {
			contractHolderFromApollo = contractContext.getContractHolder();
		}
	
		// First override: applied and inserted only when the requested holder differs from both
		// the derived name and the stored current value.
		if (StringUtils.isNotBlank(contractHolderOverriddenNewValue) && contractHolderOverriddenPreviousValue == null) {
			if (!StringUtils.equals(contractHolderOverriddenNewValue,contractHolderFromApollo)
					&& !StringUtils.equals(contractHolderOverriddenNewValue,
							contractHolderOverriddenCurrentValue)) {
				contractContext.setContractHolder(contractHolderOverriddenNewValue);
				contractPrintRequestData
						.setContractHolderOverridePreviousValue(contractHolderFromApollo);
				documentVariableOverrideDao.insertOverride(
						contractPrintRequestData.getContractId(),
						"dContractHolder",
						contractPrintRequestData.getContractHolderOverridePreviousValue(),
						contractPrintRequestData.getContractHolderOverrideCurrentValue(),
						contractPrintRequestData.getCreatedUserId());
			}
		} else if (StringUtils.isNotBlank(contractHolderOverriddenNewValue)) {
			// Only a non-blank check is needed here, because the branch above already took every
			// case where no previous value is stored.
			if (!StringUtils.equals(contractHolderOverriddenNewValue, contractHolderFromApollo)
					&& !StringUtils.equals(contractHolderOverriddenNewValue,
							contractHolderOverriddenCurrentValue)) {
				
	
				contractContext.setContractHolder(contractHolderOverriddenNewValue);
				// The replaced override becomes the previous value for the insert.
				contractPrintRequestData
						.setContractHolderOverridePreviousValue(contractHolderOverriddenCurrentValue);
				documentVariableOverrideDao.updateOverride(
						contractPrintRequestData.getContractId(),
						"dContractHolder",
						contractPrintRequestData.getCreatedUserId());
				documentVariableOverrideDao.insertOverride(
						contractPrintRequestData.getContractId(),
						"dContractHolder",
						contractPrintRequestData.getContractHolderOverridePreviousValue(),
						contractPrintRequestData.getContractHolderOverrideCurrentValue(),
						contractPrintRequestData.getCreatedUserId());
			} else {
				// A repeated value keeps the stored override on the context.
				contractContext.setContractHolder(contractHolderOverriddenCurrentValue);
			}
		} else {
			// A blank request puts back the derived name and calls updateOverride for
			// "dContractHolder".
			contractContext.setContractHolder(contractHolderFromApollo);
			documentVariableOverrideDao.updateOverride(
					contractPrintRequestData.getContractId(),
					"dContractHolder",
					contractPrintRequestData.getCreatedUserId());
		}
	}

	/**
	 * Delegates directly to the contract data DAO.
	 */
	public List<Contract> getContractDetails(Integer contractId) throws ContractDataException {
		logger.debug("entry ->  ContractPrintServiceBean->getContractDetails");

		List<Contract> contractsList = DaoFactory.INSTANCE.getContractDataDao().getContractData(contractId);
		logger.debug("exit ->  ContractPrintServiceBean->getContractDetails");
		return contractsList;

	}
	/**
	 * fileTypeInd is passed through unchanged; generatePackage writes "P" or "W" into that field.
	 */
	public List<ContractPrintRequestData> getGeneratedContractPackages(Integer contractId,String fileTypeInd) {
		logger.debug("entry ->  ContractPrintServiceBean->getGeneratedContractPackages");

		List<ContractPrintRequestData> contractsList = DaoFactory.INSTANCE.getContractManagementDao().getGeneratedContractPackages(contractId,fileTypeInd);
		logger.debug("exit ->  ContractPrintServiceBean->getGeneratedContractPackages");
		return contractsList;

	}
	
	/**
	 * Generates a preview document for the given contract or amendment template.
	 */
	public byte[] previewTemplate(ContractPrintRequestData contractPrintRequestData,byte []documentInfo,Template template) throws ContractDataException,
			ApplicationException, InvalideMergeFieldException, SystemException {
		// Unlike generatePackage, this path applies no name overrides, takes no sequence value,
		// writes no metadata and saves no document.
		logger.debug("entry point - > previewTemplate");
		byte[] document = null;
		List<DocumentData> documentList = new ArrayList<DocumentData>();
		DocumentData documentData = null;
		StopWatch sw = new StopWatch();
		sw.start();
		RequestCriteria requestCriteria = new RequestCriteria();

		Date providedDate = null;
		if (contractPrintRequestData.getOverrideContractDate() != null) {
			providedDate = contractPrintRequestData.getOverrideContractDate();
		}
		final ContractContext contractContext = DaoFactory.INSTANCE.getContractManagementDao().getContractData(
				contractPrintRequestData.getContractId(), providedDate);
		HashMap<String, Object> contractDataHashMap = new HashMap<String, Object>();

		// Template source "C" uses the contract preview mapping and "A" uses the amendment preview
		// mapping. Any other source leaves the map empty, so the merge gets no field values.
		if (StringUtils.equals(template.getTemplateSource(), "C")) {
			final PreviewContractPrintData contractPrintData = new PreviewContractPrintData(contractContext);
			contractDataHashMap = contractPrintData.getDataMap();
		} 
		else if(StringUtils.equals(template.getTemplateSource(), "A")){
			final PreviewAmendmentPrintData contractPrintData = new PreviewAmendmentPrintData(contractContext);
			contractDataHashMap = contractPrintData.getDataMap();
		}
		// The caller's template bytes are wrapped as Word input, and they are the only document in
		// the request.
		documentData = new DocumentData(documentInfo, DocumentConstants.DocumentOutputFormats.WORD, 0);
		documentList.add(documentData);
		requestCriteria.setDocumentList(documentList);
		requestCriteria.setDataMap(contractDataHashMap);
		//Getting the requested output type from the screen
		List<Integer> outputFormat = new ArrayList<Integer>();
		// Only the single requested format is asked for. The same string is parsed again below to
		// read the result.
		outputFormat.add(Integer.parseInt(contractPrintRequestData.getDocumentOutput()));
		requestCriteria.setOutputFormat(outputFormat);

		// The merge is delegated to the document service. The result map is keyed by format code,
		// in the same way as in generatePackage.
		HashMap<Integer, byte[]>  generatedDocument = DocumentServiceDelegate.getInstance().generateDocument(requestCriteria);
		logger.debug("/****Accuwrite LOGGER*** Preview template"+" - Time taken to generate "+sw.toString()+"****Accuwrite LOGGER****/");
		sw.stop();
		document = generatedDocument.get(Integer.parseInt(contractPrintRequestData.getDocumentOutput()));
		// Recorded through the template DAO only after generation succeeds. An exception from the
		// document service skips this call.
		DaoFactory.INSTANCE.getTemplateManagementDao().previewTemplate(template);
		
		logger.debug("exit point < - previewTemplate");
		return document;
	}

	/**
	 * Passes the search criteria straight to the contract data DAO.
	 */
	public List<Contract> getContracts(ContractSearchCriteria searchCriteria) {
		logger.debug("entry ->  ContractPrintServiceBean->getGeneratedContractPackages");

		List<Contract> contractsList = DaoFactory.INSTANCE.getContractDataDao().getContracts(searchCriteria);
		logger.debug("exit ->  ContractPrintServiceBean->getGeneratedContractPackages");
		return contractsList;
	}
	
	/**
	 * Returns the DAO's lookup list for the given type name.
	 */
	public List<LookupDescription> getLookupDescription(
			String lookupTypeName) throws SystemException {
		logger.debug("entry ->  ContractPrintServiceBean->getLookupDescription");

		List<LookupDescription> lookupDescriptionList = DaoFactory.INSTANCE.getContractManagementDao().getLookupDescription(lookupTypeName);
		logger.debug("exit ->  ContractPrintServiceBean->getLookupDescription");
		return lookupDescriptionList;
	}

	/**
	 * Delegates to the contract management DAO without changing the result.
	 */
	public ContractContext getUnallocatedContractData(Integer contractId) throws SystemException {
		logger.debug("entry ->  ContractPrintServiceBean->getUnallocatedContractData");
		ContractContext contractContext = DaoFactory.INSTANCE.getContractManagementDao().getUnallocatedContractData(contractId);
		logger.debug("exit ->  ContractPrintServiceBean->getUnallocatedContractData");
		return contractContext;
	
	}
	/**
	 * The false initial value is always overwritten by the DAO result.
	 */
	public boolean isPrintReasonTextExist(Integer contractId,
			String printReasonText) throws SystemException {
		boolean isPrintReasonTextExist =false;
		logger.debug("entry ->  ContractPrintServiceBean->isPrintReasonTextExist");
		isPrintReasonTextExist = DaoFactory.INSTANCE.getContractManagementDao().isPrintReasonTextExist(contractId,printReasonText);
		logger.debug("exit ->  ContractPrintServiceBean->isPrintReasonTextExist");
		return isPrintReasonTextExist;
	}

}
