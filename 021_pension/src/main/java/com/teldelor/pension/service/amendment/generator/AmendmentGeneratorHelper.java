/*
 * Produces, stores and re-reads the PDF amendment packages for a pension contract.
 * getAmendmentAndContractData loads the contract context for the chosen date, applies variable
 * overrides and puts the merge data map on the request. getAmendmentTemplates and
 * getValidTemplates pick one template per form type and check each fetched template's hash against
 * its stored hash key. mergeDocument sends the ordered templates and the data map to the document
 * service. The two generate methods then stamp PDF metadata, hash the result, save it to the
 * eReports store and record a generation row, and viewAmendmentPackage later fetches it back under
 * the same name. Every step reads and writes one shared AmendmentPrintRequestData, so the data map
 * and AmendmentGeneration must be filled before the steps that read them.
 */
package com.teldelor.pension.service.amendment.generator;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.documents.model.AmendmentDocumentInfo;
import com.teldelor.pension.documents.model.AmendmentTemplateInfo;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.PdfMetaData;
import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.amendment.forms.AmendmentFormVersionSelectionRuleHandler;
import com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.contractprint.generator.AmendmentPrintData;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.util.PdfMetaDataWriter;
import com.teldelor.pension.service.template.dao.DocumentVariableOverrideDao;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.FormSelectionRule;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.DocumentData;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;
import com.teldelor.pension.util.HashCodeGeneratorutility;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no per-call state: every method is static and the only fields are constants, so the
 * request object passed in carries all state between steps.
 */
public class AmendmentGeneratorHelper {

    private static final Logger logger = Logger.getLogger(AmendmentGeneratorHelper.class);

    /**
     * Used both as the blank-state marker when templates are matched and as the value argument of
     * every ContractDataException raised here.
     */
    private static final String EMPTY = "";

    /**
     * This method selects the first form number from the set of form numbers
     * which is having active template for the respective product and returns the
     * respective template and form number.
     * 
     * @param contractContext
     * @param formVersions
     * @return
     * @throws SystemException
     * @throws RemoteException
     */
    public static Map<String, Object> getFormTypeTemplate(
            ContractContext contractContext, LinkedHashSet<FormVersion> formVersions)
            throws SystemException, RemoteException {
        // The product's group list decides which product-specific templates can compete with the
        // generic "ALL" ones below.
        TemplateManagementDao templateManagementDao = DaoFactory.INSTANCE.getTemplateManagementDao();
        List<String> productGroupid = templateManagementDao.getProductGroup(contractContext.getProductId());
        // Keeps the last non-"ALL" entry of the list, so with several groups only the final one
        // counts; if every entry is "ALL" or the list is empty it stays "", which no enum name can
        // equal, so only "ALL" templates can then match.
        String productGroup = "";
        for (String product : productGroupid) {
            if (!"ALL".equals(product)) {
                productGroup = product;
            }
        }
        // Form versions are tried in the set's insertion order and the first version with any
        // qualifying active template wins; later versions are not fetched.
        for (FormVersion formVersion : formVersions) {
            LinkedHashSet<Template> templateList = ContractPrintServiceDelegate.getInstance()
                    .getTemplateByFormVersion(formVersion.getFormVersionId());
            Template filteredProductGenericTemplate = null;
            Template genericProductGenericTemplate = null;
            Template genericProductSpecificTemplate = null;
            Template filteredProductSpecificTemplate = null;
            Map<String, Object> selectedformTemplate = new HashMap<String, Object>();

            // Each match overwrites its slot, so if two active templates fit the same slot the one
            // that comes later in the set is kept.
            for (Template template : templateList) {
                // Generic-product templates: a blank state makes them state-generic, a state equal
                // to the contract's issued state makes them state-specific; inactive templates
                // fill no slot.
                if ("ALL".equals(template.getProductType().name())) {
                    if (template.getState().trim().equals(EMPTY)
                            && TemplateStatus.ACTIVE.getCode().equals(
                                    template.getTemplateStatus().getCode())) {
                        genericProductGenericTemplate = template;
                    } else if (contractContext.getContractIssuedStateCode().trim()
                            .equals(template.getState().trim())
                            && TemplateStatus.ACTIVE.getCode().equals(
                                    template.getTemplateStatus().getCode())) {
                        genericProductSpecificTemplate = template;
                    }
                } else if (productGroup.equals(template.getProductType().name())) {
                    if (contractContext.getContractIssuedStateCode().trim()
                            .equals(template.getState().trim())
                            && TemplateStatus.ACTIVE.getCode().equals(
                                    template.getTemplateStatus().getCode())) {
                        filteredProductSpecificTemplate = template;
                    } else if (template.getState().trim().equals(EMPTY)
                            && TemplateStatus.ACTIVE.getCode().equals(
                                    template.getTemplateStatus().getCode())) {
                        filteredProductGenericTemplate = template;
                    }
                }
            }

            // Precedence is product+state, then product+blank state, then ALL+state, then
            // ALL+blank state; for example, with only an active ALL/blank template and an active
            // product/blank template present, the product/blank one is returned.
            if (filteredProductSpecificTemplate != null) {
                selectedformTemplate.put("TEMPLATE", filteredProductSpecificTemplate);
                selectedformTemplate.put("FORMNUMBER", formVersion);
                return selectedformTemplate;
            } else if (filteredProductGenericTemplate != null) {
                selectedformTemplate.put("TEMPLATE", filteredProductGenericTemplate);
                selectedformTemplate.put("FORMNUMBER", formVersion);
                return selectedformTemplate;
            } else if (genericProductSpecificTemplate != null) {
                selectedformTemplate.put("TEMPLATE", genericProductSpecificTemplate);
                selectedformTemplate.put("FORMNUMBER", formVersion);
                return selectedformTemplate;
            } else if (genericProductGenericTemplate != null) {
                selectedformTemplate.put("TEMPLATE", genericProductGenericTemplate);
                selectedformTemplate.put("FORMNUMBER", formVersion);
                return selectedformTemplate;
            }

        }
        // Reached when no form version has a qualifying template, including an empty set;
        // getTemplates turns this null into NoTemplateExistsException.
        return null;
    }

    /**
     * Builds one merge request: each template holder becomes a DocumentData tagged 2 at its
     * template order, an uploaded amendment if present is appended tagged 1, and the whole list is
     * merged against the data map into the single requested output format.
     */
    public static HashMap<Integer, byte[]> mergeDocument(TreeSet<TemplateHolder> treeSetTemplateHolder,
            HashMap<String, Object> contractDataMap, AmendmentPrintRequestData amendmentPrintRequestData)
            throws SystemException, InvalideMergeFieldException {
        logger.debug("entry ->  mergeDocument");
        List<DocumentData> documentList = new ArrayList<DocumentData>();
        DocumentData documentData = null;
        RequestCriteria requestCriteria = new RequestCriteria();

        // Tracks the highest template order so the upload goes last: orders 1, 3 and 2 give count
        // 3 and the upload position 4; with no holders count stays 0 and the upload sits at 1.
        int count = 0;
        for (TemplateHolder templateHolder : treeSetTemplateHolder) {
            documentData = new DocumentData(templateHolder.getTemplate(), new Integer("2"),
                    templateHolder.getTemplateOrder());
            documentList.add(documentData);
            if (templateHolder.getTemplateOrder().intValue() > count) {
                count = templateHolder.getTemplateOrder();
            }
        }

        if (amendmentPrintRequestData.getUploadedAmendmentData() != null) {
            documentData = new DocumentData(amendmentPrintRequestData.getUploadedAmendmentData(),
                    new Integer("1"), count + 1);
            documentList.add(documentData);
        }

        requestCriteria.setDocumentList(documentList);
        requestCriteria.setDataMap(contractDataMap);
        List<Integer> outputFormat = new ArrayList<Integer>();
        // The same parsed output code is used by the callers as the key to pull the bytes out of
        // the returned map, so both must agree.
        outputFormat.add(Integer.parseInt(amendmentPrintRequestData.getDocumentOutput()));
        requestCriteria.setOutputFormat(outputFormat);

        HashMap<Integer, byte[]> generatedDocument = DocumentServiceDelegate.getInstance()
                .generateDocument(requestCriteria);
        logger.error("ManualAmendmentGenerato -> mergeDocument : " + "Amendment Document Merged Successfully");
        logger.debug("exit <- mergeDocument");

        return generatedDocument;
    }

    /**
     * Builds the file name a package is stored and looked up under; with storedDocument true it is
     * "<requestId>-<contractId>-AMD-<MMddyyyy>.pdf", otherwise
     * "<contractId>-AMD-<formTypeCode>-<MMddyyyy>.pdf", e.g. request 55 and contract 1001 give
     * "55-1001-AMD-" followed by the formatted amendment date.
     */
    public static String getAmendmentPackageName(AmendmentPrintRequestData amendmentPrintRequestData,
            boolean storedDocument) {
        logger.debug("entry ->  getAmendmentPackageName");
        StringBuffer amendmentPackageName = new StringBuffer();
        // A new formatter per call keeps the non-thread-safe SimpleDateFormat from being shared
        // between concurrent callers of this static method.
        SimpleDateFormat packageNameDateFormat = new SimpleDateFormat("MMddyyyy");

        // The stored form drops the form type code and leads with the request id, so the generate
        // methods and viewAmendmentPackage must pass the same request id to reach the same file.
        if (storedDocument) {
            amendmentPackageName.append(amendmentPrintRequestData.getAmendmentPackageRequestId() + "-");
        }
        amendmentPackageName.append(amendmentPrintRequestData.getContractId() + "-");
        amendmentPackageName.append("AMD-");
        if (!storedDocument) {
            amendmentPackageName.append(amendmentPrintRequestData.getFormTypeCode().trim() + "-");
        }
        amendmentPackageName.append(packageNameDateFormat.format(amendmentPrintRequestData
                .getContractAmendment().getAmendmentDate()));
        amendmentPackageName.append(".pdf");
        logger.debug("exit <- getAmendmentPackageName");
        return amendmentPackageName.toString();
    }

    /**
     * Lets the amendment rule handler choose the allowed form versions for this contract and form
     * type, then resolves them to one verified template.
     */
    public static Map<String, TemplateHolder> getValidTemplates(ContractContext contractContext,
            FormType formType) throws SystemException, NoFormVersionExistsException, RemoteException,
            NoTemplateExistsException {
        logger.debug("entry ->  getValidTemplates");
        AmendmentFormVersionSelectionRuleHandler amendmentFormVersionSelectionRuleHandler = new AmendmentFormVersionSelectionRuleHandler();
        Map<String, TemplateHolder> templateHolders = null;
        LinkedHashSet<FormVersion> formVersions = amendmentFormVersionSelectionRuleHandler
                .getValidAmendmentFormVersion(contractContext, formType);
        // Only a null result is rejected here; an empty set passes on and ends in
        // NoTemplateExistsException from getTemplates, because no version can yield a template.
        if (formVersions == null) {
            throw new NoFormVersionExistsException("No Form Selected forcontract id: "
                    + contractContext.getContractId() + " for the form Type"
                    + formType.getFormTypeName() + "No Form version Selected for Form Type "
                    + formType.getFormTypeName(), formType.getFormTypeName());
        }
        templateHolders = getTemplates(contractContext, formType, formVersions);

        logger.debug("exit <- getValidTemplates");
        return templateHolders;
    }

    /**
     * Returns a map with exactly one entry, keyed by the form type code, or throws; the holder
     * carries the template bytes fetched by file name and the form type's assembly order.
     */
    public static Map<String, TemplateHolder> getTemplates(ContractContext contractContext,
            FormType formType, LinkedHashSet<FormVersion> formVersions) throws SystemException,
            RemoteException, NoFormVersionExistsException, NoTemplateExistsException {
        AmendmentTemplateInfo documentInfo = null;
        DocumentFileOutput documentFileOutput = null;
        TemplateHolder templateHolder = null;
        Map<String, TemplateHolder> templateHolders = new HashMap<String, TemplateHolder>();
        EReportsServiceDelegate eReportsServiceDelegate = EReportsServiceDelegate.getInstance();
        Map<String, Object> searchedFormTemplate = getFormTypeTemplate(contractContext, formVersions);
        Template template = null;
        FormVersion formVersion = null;
        // A null or empty search result leaves both locals null, which the next check turns into
        // NoTemplateExistsException.
        if (searchedFormTemplate != null && !searchedFormTemplate.isEmpty()) {
            template = (Template) searchedFormTemplate.get("TEMPLATE");
            formVersion = (FormVersion) searchedFormTemplate.get("FORMNUMBER");
        }
        if (formVersion == null || template == null) {
            throw new NoTemplateExistsException("No Form Selected for contract id: "
                    + contractContext.getContractId() + " for the form Type"
                    + formType.getFormTypeName() + "No Template Selected for Form Number "
                    + formType.getFormTypeName(), formType.getFormTypeName(), null);
        }
        if (template != null) {
            logger.debug("Template path : " + template.getFileName());
            documentInfo = new AmendmentTemplateInfo("formType", false, template.getFileName());
            documentFileOutput = eReportsServiceDelegate.getDocument(documentInfo);
            templateHolder = new TemplateHolder(template.getTemplateId(), formType
                    .getAssemblyOrderNo(), template.getFileName(), documentFileOutput
                    .getReportFragment());
            // Records which form version and form type produced this holder alongside the template
            // bytes.
            templateHolder.setSelectedTemplateFormVersionId(formVersion.getFormVersionId());
            templateHolder.setSelectedFormTypeCode(formType.getFormTypeCode());
            // Hashes the bytes actually fetched and compares them with the template's stored hash
            // key, so a file changed in the store after registration is refused instead of merged.
            String hashtext = com.teldelor.pension.util.HashCodeGeneratorutility
                    .getHashCode(documentFileOutput.getReportFragment());
            if (!template.getHashKey().trim().equals(hashtext)) {
                throw new NoTemplateExistsException("Not a valid template. Template id :"
                        + template.getTemplateId(), formType.getFormTypeName(), null);
            }
            templateHolders.put(formType.getFormTypeCode(), templateHolder);
        }
        return templateHolders;
    }

    /**
     * Merges the holders with the request's data map and returns the bytes for the requested
     * output; only when the output code is "1" is the result also stamped, hashed, saved and
     * recorded, otherwise the merged bytes come back unsaved.
     */
    public static byte[] generateOrSaveDocument(TreeSet<TemplateHolder> treeSetTemplateHolder,
            AmendmentPrintRequestData amendmentPrintRequestData, boolean regenerate)
            throws SystemException, ContractDataException, InvalideMergeFieldException {
        logger.debug("entry ->  generateOrSaveDocument");
        HashMap<Integer, byte[]> generatedDocument = new HashMap<Integer, byte[]>();
        byte[] document = null;
        AmendmentDocumentInfo amendmentDocumentInfo = null;
        DocumentFileOutput documentFileOutput = new DocumentFileOutput();
        AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE
                .getAmendmentManagementDao();

        generatedDocument = mergeDocument(treeSetTemplateHolder, amendmentPrintRequestData
                .getAmendmentPrintDataHashMap(), amendmentPrintRequestData);
        document = generatedDocument.get(Integer.parseInt(amendmentPrintRequestData
                .getDocumentOutput()));
        // The contract amendment's id becomes the package request id before the name is built, so
        // the stored name starts with that id.
        Integer amendmentPackageRequestId = amendmentPrintRequestData.getContractAmendment()
                .getAmendmentId();
        amendmentPrintRequestData.setAmendmentPackageRequestId(amendmentPackageRequestId);
        String documentName = getAmendmentPackageName(amendmentPrintRequestData, true);
        if ("1".equals(amendmentPrintRequestData.getDocumentOutput().trim())) {
            /*
             * save the generated document
             */
            AmendmentGeneration amendmentGeneration = amendmentPrintRequestData
                    .getAmendmentGeneration();
            // The generation record must be filled first because insertPDFMetadata reads contract
            // id, amendment id and created timestamp from it.
            amendmentGeneration.setAmendmentId(amendmentPackageRequestId);
            amendmentGeneration.setContractId(amendmentPrintRequestData.getContractId());
            amendmentGeneration.setCreatedUserId(amendmentPrintRequestData.getCreatedUserId());
            amendmentGeneration.setCreatedTs(amendmentPrintRequestData.getCreatedTs());
            amendmentPrintRequestData.setAmendmentGeneration(amendmentGeneration);

            amendmentDocumentInfo = new AmendmentDocumentInfo(String
                    .valueOf(amendmentPrintRequestData.getContractId()), documentName, "");
            documentFileOutput.setDocument(amendmentDocumentInfo);

            document = insertPDFMetadata(amendmentPrintRequestData, document);
            // The hash is taken after the metadata is written, so it matches the bytes that are
            // saved.
            amendmentGeneration.setHashKey(HashCodeGeneratorutility.getHashCode(document));
            documentFileOutput.setReportFragment(document);
            documentFileOutput.setLastModifiedDate(new Date());
            EReportsServiceDelegate.getInstance().saveDocument(documentFileOutput);
            // A first generation inserts and updates generation data, while a regeneration only
            // updates the contract amendment data.
            if (!regenerate)
                amendmentManagementDao
                        .insertAndUpdateAmendmentGenerationData(amendmentPrintRequestData);
            else
                amendmentManagementDao.updateContractAmendmentData(amendmentPrintRequestData);

            logger.error("exit <- generateOrSaveDocument. " + "Amendment Document Saved Successfully.");

        }

        logger.debug("exit ->  generateOrSaveDocument");
        return document;
    }

    /**
     * Fetches one template's bytes by file name and wraps them with the given assembly order after
     * the same hash check as getTemplates; a null template returns null without any fetch, and no
     * form version id is recorded on the holder.
     */
    public static TemplateHolder getValidTemplateHolder(Template template, Integer assemblyOrderNo)
            throws SystemException, NoTemplateExistsException {
        logger.debug("entry ->  getValidTemplateHolder");
        TemplateHolder templateHolder = null;
        EReportsServiceDelegate eReportsServiceDelegate = EReportsServiceDelegate.getInstance();
        AmendmentTemplateInfo documentInfo = null;
        DocumentFileOutput documentFileOutput = null;

        if (template != null) {
            documentInfo = new AmendmentTemplateInfo("formType", false, template.getFileName());
            documentFileOutput = eReportsServiceDelegate.getDocument(documentInfo);
            templateHolder = new TemplateHolder(template.getTemplateId(), assemblyOrderNo, template
                    .getFileName(), documentFileOutput.getReportFragment());

            // validate the templates
            String hashtext = HashCodeGeneratorutility.getHashCode(documentFileOutput
                    .getReportFragment());
            if (!template.getHashKey().trim().equals(hashtext)) {
                throw new NoTemplateExistsException("Not a valid template. Template id :"
                        + template.getTemplateId(), template.getFormTypeName(), null);

            }
        }
        logger.debug("exit ->  getValidTemplateHolder");
        return templateHolder;
    }

    /**
     * Same merge, stamp and save flow as generateOrSaveDocument, but the package request id must
     * already be set on the request, since it is used for both the amendment id and the name
     * prefix, and the generation row is always inserted.
     */
    public static byte[] generateManualOrUploadDocument(
            TreeSet<TemplateHolder> treeSetTemplateHolder,
            AmendmentPrintRequestData amendmentPrintRequestData) throws SystemException,
            ContractDataException, InvalideMergeFieldException {
        logger.debug("entry ->  generateOrSaveDocument");
        HashMap<Integer, byte[]> generatedDocument = new HashMap<Integer, byte[]>();
        byte[] document = null;
        AmendmentDocumentInfo amendmentDocumentInfo = null;
        DocumentFileOutput documentFileOutput = new DocumentFileOutput();
        AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE
                .getAmendmentManagementDao();

        generatedDocument = mergeDocument(treeSetTemplateHolder, amendmentPrintRequestData
                .getAmendmentPrintDataHashMap(), amendmentPrintRequestData);
        document = generatedDocument.get(Integer.parseInt(amendmentPrintRequestData
                .getDocumentOutput()));

        String documentName = getAmendmentPackageName(amendmentPrintRequestData, true);

        if ("1".equals(amendmentPrintRequestData.getDocumentOutput().trim())) {
            /*
             * save the generated document
             */
            AmendmentGeneration amendmentGeneration = amendmentPrintRequestData
                    .getAmendmentGeneration();
            amendmentGeneration.setAmendmentId(amendmentPrintRequestData
                    .getAmendmentPackageRequestId());
            amendmentGeneration.setContractId(amendmentPrintRequestData.getContractId());
            amendmentGeneration.setCreatedUserId(amendmentPrintRequestData.getCreatedUserId());
            // Unlike generateOrSaveDocument, the created timestamp comes from the contract
            // amendment rather than from the request.
            amendmentGeneration.setCreatedTs(amendmentPrintRequestData.getContractAmendment()
                    .getAmendmentCreatedTs());

            amendmentPrintRequestData.setAmendmentGeneration(amendmentGeneration);

            amendmentDocumentInfo = new AmendmentDocumentInfo(String
                    .valueOf(amendmentPrintRequestData.getContractId()), documentName, "");
            documentFileOutput.setDocument(amendmentDocumentInfo);

            document = insertPDFMetadata(amendmentPrintRequestData, document);
            amendmentGeneration.setHashKey(HashCodeGeneratorutility.getHashCode(document));
            documentFileOutput.setReportFragment(document);
            documentFileOutput.setLastModifiedDate(new Date());
            EReportsServiceDelegate.getInstance().saveDocument(documentFileOutput);

            amendmentManagementDao.insertAmendmentGenerationData(amendmentPrintRequestData);

            logger.error("AmendmentGeneratorHelper -> generateManualOrUploadDocument : Document saved successfully. ");

        }

        logger.debug("exit <- generateOrSaveDocument");
        return document;
    }

    /**
     * Returns the stored package bytes for an existing amendment, or null when there is no
     * contract amendment or it has no id.
     */
    public static byte[] viewAmendmentPackage(AmendmentPrintRequestData amendmentPrintRequestData)
            throws SystemException {
        logger.debug("entry ->  viewAmendmentPackage");
        byte[] document = null;
        ContractAmendment contractAmendment = amendmentPrintRequestData.getContractAmendment();
        if (contractAmendment != null) {
            // The form type code is set from the amendment type, but the stored-name form built
            // below does not use it.
            amendmentPrintRequestData.setFormTypeCode(contractAmendment.getAmendmentTypeCode());
        }
        AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE
                .getAmendmentManagementDao();
        if (contractAmendment != null && contractAmendment.getAmendmentId() != null) {
            // The name prefix comes from getAmendmentPackageRequestId, not from the amendment id
            // checked above, so the request id must be the one the document was saved under.
            String amendmentPackageName = getAmendmentPackageName(amendmentPrintRequestData, true);
            AmendmentDocumentInfo amendmentDocumentInfo = new AmendmentDocumentInfo(String
                    .valueOf(amendmentPrintRequestData.getContractId()), amendmentPackageName, "");
            DocumentFileOutput documentFileOutput = EReportsServiceDelegate.getInstance()
                    .getDocument(amendmentDocumentInfo);

            // User data is updated only after the fetch has returned, so a failed fetch leaves the
            // amendment untouched.
            amendmentManagementDao.updateContractAmendmentUserData(amendmentPrintRequestData);
            document = documentFileOutput.getReportFragment();
        }
        logger.debug("exit ->  viewAmendmentPackage");
        return document;
    }

    /**
     * Asks the DAO whether a generation row already exists for this contract and amendment.
     */
    public static boolean isAmendmentGenerationDataExist(Integer contractId, Integer amendmentId) {
        logger.debug("entry ->  isAmendmentGenerationDataExist");
        AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE
                .getAmendmentManagementDao();
        logger.debug("entry ->  isAmendmentGenerationDataExist");
        return amendmentManagementDao.isAmendmentGenerationDataExist(contractId, amendmentId);
    }

    /**
     * Collects template holders for every form type in the package; each form type's assembly rule
     * class is instantiated by reflection and adds its holders into one shared TreeSet, which
     * keeps them in its own ordering and drops entries it sees as equal.
     */
    public static TreeSet<TemplateHolder> getAmendmentTemplates(
            AmendmentPrintRequestData amendmentPrintRequestData, String formTypeCode)
            throws SystemException, NoTemplateExistsException, NoFormVersionExistsException,
            RemoteException {
        LinkedHashSet<FormType> amendmentPackageFormTypes = null;
        TreeSet<TemplateHolder> listTemplateHolder = new TreeSet<TemplateHolder>();
        amendmentPackageFormTypes = AmendmentGeneratorHelper
                .getAmendmentPackageFormTypes(formTypeCode);

        for (FormType amendmentFormType : amendmentPackageFormTypes) {
            // The request carries the current form type while its rule runs, and is left holding
            // the last form type after the loop.
            amendmentPrintRequestData.setAmendmentSelectedFormType(amendmentFormType);
            // Form types without an assembly rule add no templates.
            if (amendmentFormType.getAssemblyRule() != null) {
                try {
                    // newInstance needs an accessible no-argument constructor; access and
                    // instantiation failures are logged and rethrown as SystemException naming the
                    // form type code.
                    FormSelectionRule formTemplateSelectionRule = (FormSelectionRule) amendmentFormType
                            .getAssemblyRule().newInstance();
                    formTemplateSelectionRule.includeAmendmentTemplate(amendmentPrintRequestData,
                            listTemplateHolder);
                } catch (IllegalAccessException e) {
                    logger.error("AmendmentGeneratorHelper ->  getAmendmentTemplates: Unable to get valid template for form type code: "
                            + formTypeCode + e);
                    throw new SystemException(e, "Unable to get valid template for form type code: "
                            + formTypeCode);
                } catch (InstantiationException e) {
                    logger.error("AmendmentGeneratorHelper ->  getAmendmentTemplates: Unable to get valid template for form type code: "
                            + formTypeCode + e);
                    throw new SystemException(e, "Unable to get valid template for form type code: "
                            + formTypeCode);
                }
            }

        }
        return listTemplateHolder;
    }

    /**
     * Returns the DAO's form types for the package code; the empty set created first is replaced
     * by the DAO result.
     */
    public static LinkedHashSet<FormType> getAmendmentPackageFormTypes(String formTypeCode)
            throws SystemException, NoTemplateExistsException {
        logger.debug("entry ->  getValidTemplateHolder");
        LinkedHashSet<FormType> amendmentPackageFormTypes = new LinkedHashSet<FormType>();

        AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE
                .getAmendmentManagementDao();
        amendmentPackageFormTypes = amendmentManagementDao.getAmendmentPackageFormTypes(formTypeCode);

        logger.debug("exit ->  getValidTemplateHolder");
        return amendmentPackageFormTypes;
    }

    /**
     * Checks required fields in a fixed order and reports only the first one missing: contract id,
     * form version, an empty form type list, then amendment date.
     */
    public static void amendmentRequestDataValidation(
            AmendmentPrintRequestData amendmentPrintRequestData) throws ContractDataException {
        if (amendmentPrintRequestData.getContractId() == null) {
            // Error in order to generate if the contract id is null
            throw new ContractDataException("contractId", EMPTY,
                    ContractDataException.ReasonCode.MISSING_FIELD);
        } else if (amendmentPrintRequestData.getFormVersion() == null) {
            throw new ContractDataException("formVersion", EMPTY,
                    ContractDataException.ReasonCode.MISSING_FIELD);
        } else if (amendmentPrintRequestData.getFormTypeList().isEmpty()) {
            throw new ContractDataException("formTypeList", EMPTY,
                    ContractDataException.ReasonCode.MISSING_FIELD);
        } else if (amendmentPrintRequestData.getAmendmentDate() == null) {
            throw new ContractDataException("amendmentDate", EMPTY,
                    ContractDataException.ReasonCode.MISSING_FIELD);
        }
    }

    /**
     * Loads contract data as of the amendment's date, applies overrides and scale-change flags,
     * and stores the context and the merge data map on the request, which it returns.
     */
    public static AmendmentPrintRequestData getAmendmentAndContractData(
            AmendmentPrintRequestData amendmentPrintRequestData) throws SystemException,
            ContractDataException {
        Date providedDate;

        // Upload and manual amendments use the request's effective date, while all other sources
        // use the contract amendment's change effective date.
        String amendmentSourceCode = StringUtils.trimToEmpty(amendmentPrintRequestData.getAmendmentSourceCode());
        if(ContractAmendment.AmendmentSource.UPLOAD.getCode().equals(amendmentSourceCode) ||
        		ContractAmendment.AmendmentSource.MANUAL.getCode().equals(amendmentSourceCode))
        {
        	// for manual and upload amendments, the effective date is used.
        	providedDate =amendmentPrintRequestData.getAmendmentEffectiveDate();
        }
        else
        {
        	providedDate = amendmentPrintRequestData.getContractAmendment().getAmendmentChangeEffDate();
        }

        ContractContext contractContext = DaoFactory.INSTANCE.getContractManagementDao()
                .getContractData(amendmentPrintRequestData.getContractId(), providedDate);

        // Overrides are applied to the context before it is stored on the request and before the
        // print data map is built from it.
        setAmendmentOverride(contractContext);

        // Only non-upload, non-manual amendments are date-checked: a change date strictly after
        // the context's run date is rejected, while an equal date passes because after is strict.
        if (!ContractAmendment.AmendmentSource.UPLOAD.getCode().equals(amendmentSourceCode) &&
        		 !ContractAmendment.AmendmentSource.MANUAL.getCode().equals(amendmentSourceCode)) {
           
            if (providedDate.after(contractContext.getApolloRunDate())) {
                throw new ContractDataException("amendmentChangeEffectiveDateValidation", EMPTY,
                        ContractDataException.ReasonCode.MISSING_FIELD);
            }
        }

        /* set scale change flags */
        if (amendmentPrintRequestData.getAmendmentPackageRequestId() != null) {
            DaoFactory.INSTANCE.getAmendmentManagementDao().setAmendmentScaleChangeFlags(
                    contractContext, amendmentPrintRequestData.getAmendmentPackageRequestId());
        } else if (amendmentPrintRequestData.getContractAmendment() != null
                && amendmentPrintRequestData.getContractAmendment().getAmendmentId() != null) {
            DaoFactory.INSTANCE.getAmendmentManagementDao().setAmendmentScaleChangeFlags(
                    contractContext, amendmentPrintRequestData.getContractAmendment()
                            .getAmendmentId());
        }

        amendmentPrintRequestData.setContractContext(contractContext);
        // Contract year scale is forced to zero before the print data is built from the request.
        amendmentPrintRequestData.getContractContext().setContractYearScale(BigDecimal.ZERO);
        AmendmentPrintData amendmentPrintData = new AmendmentPrintData(amendmentPrintRequestData);

        amendmentPrintRequestData.setAmendmentPrintDataHashMap(amendmentPrintData.getDataMap());
        // The context's effective date is set to the chosen date only after the data map has been
        // created.
        amendmentPrintRequestData.getContractContext().setEffectiveDate(providedDate);
        return amendmentPrintRequestData;

    }

    /**
     * Lets the override DAO change the contract context in place.
     */
    private static void setAmendmentOverride(ContractContext contractContext) {
        DocumentVariableOverrideDao documentVariableOverrideDao = DaoFactory.INSTANCE
                .getDocumentVariableOverride();
        documentVariableOverrideDao.setAmendmentOverride(contractContext);
    }

    /**
     * Writes the amendment's identifiers into the PDF's metadata and returns the rewritten bytes;
     * every value is read from the request's AmendmentGeneration, so that object must be filled
     * first.
     */
    public static byte[] insertPDFMetadata(
            AmendmentPrintRequestData amendmentPrintRequestData, byte[] document)
            throws SystemException {

        PdfMetaData pdfMetaData = new PdfMetaData();
        AmendmentGeneration amendmentGeneration = amendmentPrintRequestData
                .getAmendmentGeneration();

        pdfMetaData.setContractId(amendmentGeneration.getContractId());
        pdfMetaData.setAmendment(true);
        // The amendment id fills both the package request id and the amendment request id fields.
        pdfMetaData.setContractPackageRequestId(amendmentGeneration.getAmendmentId());
        pdfMetaData.setAmendmentRequestId(amendmentGeneration.getAmendmentId());
        pdfMetaData.setCreatedTimestamp(amendmentGeneration.getCreatedTs());
        document = PdfMetaDataWriter.writePdfMetaData(document, pdfMetaData);

        return document;
    }
}
