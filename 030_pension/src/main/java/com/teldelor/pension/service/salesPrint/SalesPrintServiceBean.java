/*
 * Builds sales-print documents and keeps track of the document requests behind them. The
 * line-of-business code on the request picks a strategy object, which fetches the proposal data,
 * fills file-name parameters and validates the data, in that order. After that, the flow either
 * renders one preview document, or records a document request through the document service
 * delegate and returns a SalesPrintData bundle that generateAndsaveDocument later renders from,
 * one document type per call. The lookup methods turn stored requests into a flat list with one
 * item per document, grouped by request id. The caller's SalesPrintRequestData is shared mutable
 * state: these methods set its format, DB indicator and request id, add to its selection list,
 * empty its parameter map and clear its MQ response.
 */
package com.teldelor.pension.service.salesPrint;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestDataItem;
import com.teldelor.pension.service.document.valueobject.DocumentRequestParameter;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.util.DocumentHelper;
import com.teldelor.pension.service.salesPrint.util.FunctionalLogger;
import com.teldelor.pension.service.salesPrint.util.LineOfBusiness;
import com.teldelor.pension.service.salesPrint.util.LineOfBusinessSelector;
import com.teldelor.pension.service.salesPrint.util.SalesPrintConstants;
import com.teldelor.pension.service.salesPrint.util.SalesPrintData;
import com.teldelor.pension.service.salesPrint.valuobject.DocumentData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * EJB session bean whose lifecycle callbacks do nothing; the only per-instance state is the
 * context the container injects.
 */
public class SalesPrintServiceBean implements SessionBean {

  private static final long serialVersionUID = 1L;
  private static final Logger logger = Logger.getLogger(SalesPrintServiceBean.class);
  private SessionContext mySessionCtx;
  /**
   * Passed to the functional logger as the source class for each MQ response part.
   */
  private static final String className = SalesPrintServiceBean.class.getName();

  @Override
  public void setSessionContext(final SessionContext ctx) {
    mySessionCtx = ctx;
  }

  @Override
  public void ejbActivate() {
  }

  public void ejbCreate() throws CreateException {
  }

  @Override
  public void ejbPassivate() {
  }

  @Override
  public void ejbRemove() {
  }

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  /**
   * This method first fetches the proposal data, validates it and generates the document to be
   * previewed on the screen.
   * 
   * @param salesPrintRequestData
   * @param userDetails
   * @return DocumentData holding the generated document and its preview file name
   * @throws SystemException
   */
  public DocumentData generateDocument(SalesPrintRequestData salesPrintRequestData,
      FeeDisclosureUserDetails userDetails)
      throws SystemException, UserInputInvalidException, RequestProposalDataValidationException {

    logger.debug("entry -> generateDocument");

    // Chosen from the request's line-of-business code; the same selection is repeated in
    // retireveProposalDataAndCreateDocumentRequest.
    LineOfBusiness lineOfBusiness =
        LineOfBusinessSelector.getLineOfBusiness(salesPrintRequestData.getLineOfBusiness());

    MessageBean proposalData = lineOfBusiness.getData(salesPrintRequestData);

    // These three calls run before the try block, so if one of them throws, the finally below
    // never runs and proposalData is not cleared.
    lineOfBusiness.populateFileNameParameters(proposalData, salesPrintRequestData);

    lineOfBusiness.validateData(salesPrintRequestData.getClientName());

    lineOfBusiness.validateRequestProposalData(proposalData, salesPrintRequestData);

    byte[] generatedDocument = null;

    DocumentData documentData = null;

    try {

      // Only the first selected document type is rendered, so an empty selection list throws
      // IndexOutOfBoundsException here. The false flag is where this preview path differs from
      // generateAndsaveDocument, which passes true.
      generatedDocument =
          DocumentHelper.generateDocument(salesPrintRequestData.getDocumentSelectionList().get(0),
              salesPrintRequestData, proposalData, false, userDetails);

      documentData = new DocumentData();

      documentData.setGeneratedDocument(generatedDocument);

      // These values are written to the caller's request object after rendering and before the
      // preview file name is built, so the caller sees them after return.
      salesPrintRequestData.setDocumentFormat(SalesPrintConstants.OUTPUT_FORMAT_WORD);
      salesPrintRequestData.setDbIndicator("Y");

      String documentTypeCode = salesPrintRequestData.getDocumentSelectionList().get(0);

      String fileName =
          DocumentHelper.generatePreviewFileName(salesPrintRequestData, documentTypeCode);

      documentData.setFileName(fileName);

    } catch (DataParsingException e) {
      // Only DataParsingException is wrapped; the message and the cause text are appended to the
      // new exception's text, and all other exceptions pass through unchanged.
      throw new SystemException(e,
          "Exception occured while generating the document" + e.getMessage() + " Root Cause:: "
              + e.getCause());
    } finally {
      // Runs on success and on any failure inside the try, so the returned DocumentData carries
      // only the bytes and the file name, never the proposal data.
      proposalData.clear();
    }

    logger.debug("exit <- generateDocument");

    return documentData;

  }

  /**
   * This method first fetches the proposal data and validates it. Then creates the document
   * request for generating the selected documents.
   * 
   * @param salesPrintRequestData
   * @param reGenerateDocument
   * @return SalesPrintData
   * @throws SystemException
   */

  public SalesPrintData retireveProposalDataAndCreateDocumentRequest(
      SalesPrintRequestData salesPrintRequestData, boolean reGenerateDocument)
      throws SystemException, UserInputInvalidException, RequestProposalDataValidationException {

    logger.debug("entry -> retireveProposalDataAndCreateDocumentRequest");

    // The finally block logs the MQ response even when fetching or validation throws.
    try {
      Integer requestId = null;
      // Used only on the first-generation branch, to create the new request record.
      DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();

      // Step 1: Retrieve the proposal data and validate it

      LineOfBusiness lineOfBusiness =
          LineOfBusinessSelector.getLineOfBusiness(salesPrintRequestData.getLineOfBusiness());

      MessageBean proposalData = lineOfBusiness.getData(salesPrintRequestData);

      lineOfBusiness.populateFileNameParameters(proposalData, salesPrintRequestData);

      lineOfBusiness.validateData(salesPrintRequestData.getClientName());

      lineOfBusiness.validateRequestProposalData(proposalData, salesPrintRequestData);

      if (DocumentHelper.canGenerateICC(salesPrintRequestData, proposalData)) {
        // This adds to the caller's own selection list before convertVO runs, so ICC gets its own
        // request item. Calling again with the same request object adds ICC a second time.
        salesPrintRequestData.getDocumentSelectionList().add("ICC");
      }

      // Besides building the record, this empties the request's parameter map, because
      // getDocumentParametersForDB removes each entry as it copies it.
      DocumentRequestData documentRequestData = convertVO(salesPrintRequestData, proposalData);

      // Step 3: call document service delegate to create document request

      if (reGenerateDocument) {
        // Step 3a: If document is re-generated, get the document request ID from salesPrintRequest
        // and attach it to documentRequestData

        requestId = salesPrintRequestData.getRequestId();
        // On regeneration no new record is created; the id the caller supplies is reused, and no
        // version is set.
        documentRequestData.setRequestId(requestId);

      } else {
        // Step 3b: If document is generated for the first time, create document request id for it

        documentRequestData.setVersion("N/A");

        // The new id is copied onto both objects, so the returned bundle and the caller's request
        // both carry it into later generateAndsaveDocument calls.
        requestId = documentServiceDelegate.createDocumentRequest(documentRequestData);
        documentRequestData.setRequestId(requestId);
        salesPrintRequestData.setRequestId(requestId);
      }
      // Step 4: return formatted Data
      SalesPrintData salesPrintData =
          new SalesPrintData(salesPrintRequestData, proposalData, documentRequestData,
              lineOfBusiness);

      logger.debug("exit -> retireveProposalDataAndCreateDocumentRequest");

      return salesPrintData;

    } finally {
      // Writes the MQ response in parts and then clears it from the request. If the response is
      // null, only an error is logged.
      logMQData(salesPrintRequestData);
    }
  }

  /**
   * This method generates the requested document and saves it.
   * 
   * @param documentTypeCode
   * @param salesPrintData
   * @param userDetails
   * @throws SystemException
   */
  public void generateAndsaveDocument(String documentTypeCode, SalesPrintData salesPrintData,
      FeeDisclosureUserDetails userDetails)
      throws SystemException, UserInputInvalidException, DataParsingException {

    logger.debug("entry -> generateAndsaveDocument");

    // Uses the same helper as the preview path but with the flag set to true, and the returned
    // bytes are discarded. Unlike generateDocument, a DataParsingException reaches the caller
    // unwrapped.
    DocumentHelper.generateDocument(documentTypeCode, salesPrintData.getSalesPrintRequestData(),
        salesPrintData.getProposalData(), true, userDetails);

    logger.debug("exit -> generateAndsaveDocument");

  }

  public boolean isRJProposal(SalesPrintRequestData salesPrintRequestData) throws SystemException {
    // This method and the next two pass straight through to static MessageDAO lookups without
    // adding any logic.
    return MessageDAO.isRJProposal(salesPrintRequestData);
  }

  public String getProposalServiceProvider(BigDecimal proposalNo) throws SystemException {
    return MessageDAO.getProposalServiceProvider(proposalNo);
  }

  public String getProposalDistributionChannel(BigDecimal proposalNo) throws SystemException {
    return MessageDAO.getProposalDistributionChannel(proposalNo);
  }

  public byte[] retrieveDocument(SalesPrintRequestData salesPrintRequestData)
      throws SystemException {

    logger.debug("entry -> retrieveDocument");

    // Reads a previously stored file through the helper; no proposal data is fetched or validated
    // here.
    byte[] retrievedDocument = DocumentHelper.retrieveFileFromArchive(salesPrintRequestData);

    logger.debug("exit <- retrieveDocument");

    return retrievedDocument;

  }


  /**
   * This method retrieves all sales print document requests.
   * 
   * @return list of sales print request items
   * @throws SystemException
   */
  public ArrayList<SalesPrintRequestItem> getAllDocumentRequests() throws SystemException {

    logger.debug("entry -> getAllDocumentRequests");

    ArrayList<DocumentRequestData> documentRequestDataList = null;
    ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
    DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();

    documentRequestDataList = documentServiceDelegate.getAllDocumentRequests();

    // Each stored request is expanded into one item per document before it is added to the result.
    salesPrintRequestItems.addAll(createRequestItemList(documentRequestDataList));

    logger.debug("exit <- getAllDocumentRequests");

    return salesPrintRequestItems;

  }

  public ArrayList<SalesPrintRequestItem> getDocumentRequestByRequestId(Integer requestId)
      throws SystemException {

    logger.debug("entry -> getDocumentRequestByRequestId");

    DocumentRequestData documentRequestData = null;

    ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
    DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();

    // The false flag is the difference from getDocumentRequestAndParametersByRequestId, which
    // passes true and rebuilds the request together with its parameters.
    documentRequestData =
        documentServiceDelegate.getDocumentRequestByRequestId(requestId, false);

    ArrayList<DocumentRequestData> documentRequestDataList =
        new ArrayList<DocumentRequestData>();
    // A single request is wrapped in a list so that it goes through the same grouping and sorting.
    // An unknown request id gives an empty list.
    if (documentRequestData != null) {
      documentRequestDataList.add(documentRequestData);
    }
    salesPrintRequestItems = createRequestItemList(documentRequestDataList);

    logger.debug("exit <- getDocumentRequestByRequestId");

    return salesPrintRequestItems;

  }

  public ArrayList<SalesPrintRequestItem> getDocumentRequestBySearchCriteria(
      SalesPrintRequestItem salesPrintSearchCriteria) throws SystemException {

    logger.debug("entry -> getDocumentRequestBySearchCriteria");

    DocumentRequestData documentRequestData = new DocumentRequestData();
    ArrayList<DocumentRequestData> documentRequestDataList = null;
    ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
    DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();

    // Only these four criteria are copied into the search record; any other fields set on the
    // search item are ignored.
    documentRequestData.setProposalNo(salesPrintSearchCriteria.getProposalNo());
    documentRequestData.setSearchFromDate(salesPrintSearchCriteria.getSearchFromDate());
    documentRequestData.setSearchToDate(salesPrintSearchCriteria.getSearchToDate());
    documentRequestData.setLineOfBusiness(salesPrintSearchCriteria.getLineOfBusiness());

    documentRequestDataList =
        documentServiceDelegate.getDocumentRequestBySearchCriteria(documentRequestData);

    salesPrintRequestItems.addAll(createRequestItemList(documentRequestDataList));

    logger.debug("exit <- getDocumentRequestBySearchCriteria");

    return salesPrintRequestItems;

  }

  public SalesPrintRequestData getDocumentRequestAndParametersByRequestId(
      Integer documentRequestId) throws SystemException {

    logger.debug("entry -> getDocumentRequestAndParametersByRequestId");

    DocumentRequestData documentRequestData = null;
    SalesPrintRequestData salesPrintRequestData = null;
    DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();

    // The result is rebuilt into a request object by the reverse convertVO, which reads both the
    // record's item list and its parameter list.
    documentRequestData =
        documentServiceDelegate.getDocumentRequestByRequestId(documentRequestId, true);

    salesPrintRequestData = convertVO(documentRequestData);

    logger.debug("exit <- getDocumentRequestAndParametersByRequestId");

    return salesPrintRequestData;

  }


  public ArrayList<SalesPrintRequestItem> getDocumentRequestByProfileId(BigDecimal profileId)
      throws SystemException {

    logger.debug("entry -> getDocumentRequestByProfileId");
    ArrayList<DocumentRequestData> documentRequestDataList = null;
    ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
    DocumentServiceDelegate documentServiceDelegate = DocumentServiceDelegate.getInstance();

    documentRequestDataList = documentServiceDelegate.getDocumentRequestByProfileId(profileId);

    // This replaces the list created above with the grouped and sorted result.
    salesPrintRequestItems = createRequestItemList(documentRequestDataList);

    logger.debug("exit <- getDocumentRequestByProfileId");
    return salesPrintRequestItems;

  }

  public ArrayList<SalesPrintRequestItem> retrievePSImportBackUpFiles(BigDecimal profileId)
      throws SystemException

  {
    // Returned as the helper builds it, without going through the grouping and sorting in
    // createRequestItemList.
    return DocumentHelper.retrievePSImportBackUpFiles(profileId);

  }

  /**
   * Builds the record to persist. Each selected document type code becomes one item, and every
   * item shares the request's category code and status; for example, a selection of A, B and ICC
   * gives three items.
   */
  private DocumentRequestData convertVO(SalesPrintRequestData salesPrintRequestData,
      MessageBean proposalData) {

    String documentCategoryCode = salesPrintRequestData.getDocumentCategoryCode();
    String documentRequestStatus = salesPrintRequestData.getStatus();
    DocumentRequestData documentRequestData = new DocumentRequestData();

    documentRequestData.setUserProfileId(salesPrintRequestData.getUserProfileId());
    documentRequestData.setProposalNo(salesPrintRequestData.getProposalNo());
    documentRequestData.setStatus(documentRequestStatus);
    documentRequestData.setDocumentFormat(salesPrintRequestData.getDocumentFormat());

    ArrayList<DocumentRequestDataItem> documentRequestDataItems =
        new ArrayList<DocumentRequestDataItem>();
    DocumentRequestDataItem documentRequestDataItem = null;

    for (String documentTypeCode : salesPrintRequestData.getDocumentSelectionList()) {
      documentRequestDataItem =
          new DocumentRequestDataItem(documentCategoryCode, documentTypeCode, documentRequestStatus);
      documentRequestDataItems.add(documentRequestDataItem);
    }

    documentRequestData.setDocumentRequestDataItems(documentRequestDataItems);

    documentRequestData.setLineOfBusiness(salesPrintRequestData.getLineOfBusiness());

    // Entries with null values are dropped, and the request's parameter map is left empty
    // afterwards.
    documentRequestData.setDocumentRequestParameters(getDocumentParametersForDB(salesPrintRequestData));

    return documentRequestData;
  }

  /**
   * Rebuilds a request object from a stored record. The item list gives the category, line of
   * business and selection list, and the parameter list fills a map plus a few typed fields.
   */
  private SalesPrintRequestData convertVO(DocumentRequestData documentRequestData) {

    SalesPrintRequestData salesPrintRequestData = new SalesPrintRequestData();

    salesPrintRequestData.setRequestId(documentRequestData.getRequestId());

    salesPrintRequestData.setProposalNo(documentRequestData.getProposalNo());

    salesPrintRequestData.setUserProfileId(documentRequestData.getUserProfileId());

    salesPrintRequestData.setStatus(documentRequestData.getStatus());

    salesPrintRequestData.setCreatedTime(documentRequestData.getCreatedTime());

    List<String> documentSelectionList = new ArrayList<String>();


    for (DocumentRequestDataItem documentRequestDataItem : documentRequestData.getDocumentRequestDataItems()) {

      // The first item with a non-blank category code sets the category; categories on later items
      // are ignored once it is set.
      if (StringUtils.isBlank(salesPrintRequestData.getDocumentCategoryCode())) {

        salesPrintRequestData.setDocumentCategoryCode(documentRequestDataItem.getDocumentCategoryCode());

      }

      // Overwritten for each item, so the last item's line of business is the one kept.
      salesPrintRequestData.setLineOfBusiness(documentRequestDataItem.getLineOfBusiness());

      documentSelectionList.add(StringUtils.trim(documentRequestDataItem.getDocumentTypeCode()));

    }


    salesPrintRequestData.setDocumentSelectionList(documentSelectionList);

    Map<String, Object> resultsMap = new HashMap<String, Object>();

    for (DocumentRequestParameter documentRequestParameter : documentRequestData.getDocumentRequestParameters()) {

      // If two parameters share a code, the later value overwrites the earlier one in the map.
      resultsMap.put(documentRequestParameter.getParameterCode(),
          documentRequestParameter.getParameterValue());
    }

    if (resultsMap != null) {

      salesPrintRequestData.setDocumentRequestParameter(resultsMap);
      // These keys are read from the stored parameters; a key that is absent leaves its field
      // null.
      salesPrintRequestData.setClientName((String) resultsMap.get("CLTNM"));
      salesPrintRequestData.setTodaysDate((String) resultsMap.get("TDATE"));
      salesPrintRequestData.setDbIndicator((String) resultsMap.get("DBIND"));
      salesPrintRequestData.setProposalExpiryDate((String) resultsMap.get("PEXPD"));
      salesPrintRequestData.setProposalVersion((String) resultsMap.get("VERSN"));
      
    }

    return salesPrintRequestData;

  }

  /**
   * Turns stored requests into one item per document. The LinkedHashMap groups items by request id
   * in first-seen order, so a request id that appears twice in the input is merged into one group,
   * and each group is then sorted by sequence number. Empty input returns an empty list.
   */
  private ArrayList<SalesPrintRequestItem> createRequestItemList(
      ArrayList<DocumentRequestData> documentRequestDataList) throws SystemException {

    LinkedHashMap<Integer, ArrayList<SalesPrintRequestItem>> salesPrintRequestItemMap =
        new LinkedHashMap<Integer, ArrayList<SalesPrintRequestItem>>();
    ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();


    SalesPrintRequestItem salesPrintRequestItem = null;

    for (DocumentRequestData documentRequestData : documentRequestDataList) {

      Integer requestId = documentRequestData.getRequestId();
      BigDecimal proposalNo = documentRequestData.getProposalNo();
      DocumentCategoryData documentCategoryData = null;
      LinkedHashMap<String, DocumentTypeData> documentTypeDataMap = null;

      BigDecimal userProfileId = documentRequestData.getUserProfileId();
      String status = documentRequestData.getStatus();
      // A status code that has no entry in the constants map gives a null description.
      String statusDescription = SalesPrintConstants.documentRequestStatusMap.get(status);
      Timestamp createdTS = documentRequestData.getCreatedTime();
      String formattedTs = DocumentHelper.formatTimestamp(createdTS);

      // Reuses the existing group when the same request id was already seen earlier in the input.
      salesPrintRequestItems = salesPrintRequestItemMap.get(requestId);

      if (salesPrintRequestItems == null) {

        salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
      }

      for (DocumentRequestDataItem documentRequestDataItem : documentRequestData.getDocumentRequestDataItems()) {

        salesPrintRequestItem = new SalesPrintRequestItem();

        salesPrintRequestItem.setRequestId(requestId);
        salesPrintRequestItem.setProposalNo(proposalNo);
        salesPrintRequestItem.setUserProfileId(userProfileId);
        salesPrintRequestItem.setStatus(status);
        salesPrintRequestItem.setStatusDescription(statusDescription);
        salesPrintRequestItem.setCreatedTime(createdTS);
        salesPrintRequestItem.setFormattedCreatedTime(formattedTs);
        salesPrintRequestItem.setDocumentCategoryCode(documentRequestDataItem.getDocumentCategoryCode());

        // The category is fetched once per request, from the first item's category code. Every
        // later item in the same request is looked up in that category's type map, even if its own
        // category code differs.
        if (documentCategoryData == null || documentTypeDataMap == null) {

          documentCategoryData =
              DocumentServiceDelegate.getInstance().getDocumentCategory(
                  documentRequestDataItem.getDocumentCategoryCode());
          documentTypeDataMap = documentCategoryData.getDocumentTypeDataMap();

        }

        String documentTypeCode =
            StringUtils.trimToEmpty(documentRequestDataItem.getDocumentTypeCode());
        // The trimmed type code must be a key of the category's type map; otherwise
        // documentTypeData is null and the next lines fail.
        DocumentTypeData documentTypeData = documentTypeDataMap.get(documentTypeCode);
        salesPrintRequestItem.setDocumentTypeCode(documentTypeCode);
        salesPrintRequestItem.setDocumentTypeDescription(documentTypeData.getDocumentDescription());
        salesPrintRequestItem.setSequenceNo(documentTypeData.getDocumentTypeOrderId());
        salesPrintRequestItem.setLineOfBusiness(documentRequestDataItem.getLineOfBusiness());
        // The item's version must not be null. A non-blank value must parse as a float, and it is
        // formatted with US symbols so that the decimal separator does not depend on the server's
        // default locale.
        String versionNumber = documentRequestDataItem.getVersion().trim();
        if (!StringUtils.isEmpty(versionNumber)) {
          salesPrintRequestItem.setVersion(new DecimalFormat(SalesPrintConstants.VERSION_DECIMAL_PLACE, new DecimalFormatSymbols(Locale.US)).format(Float.valueOf(versionNumber).floatValue()));
        } else {
          salesPrintRequestItem.setVersion("");
        }

        salesPrintRequestItems.add(salesPrintRequestItem);

      }

      salesPrintRequestItemMap.put(requestId, salesPrintRequestItems);

    }

    // The output is rebuilt group by group in first-seen order: if the input holds requests 7 and
    // then 5, all of request 7's sorted items come before request 5's.
    if (!salesPrintRequestItemMap.isEmpty()) {

      salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
      ArrayList<SalesPrintRequestItem> temp = new ArrayList<SalesPrintRequestItem>();

      for (Integer requestId : salesPrintRequestItemMap.keySet()) {

        temp = salesPrintRequestItemMap.get(requestId);
        sortRequestItems(temp);
        salesPrintRequestItems.addAll(temp);

      }

    }

    return salesPrintRequestItems;
  }

  private void sortRequestItems(ArrayList<SalesPrintRequestItem> salesPrintRequestItems) {

    // BeanComparator reads the sequenceNo property through its getter, and Collections.sort is
    // stable, so items with equal sequence numbers keep their insertion order.
    BeanComparator comparator = new BeanComparator("sequenceNo");
    Collections.sort(salesPrintRequestItems, comparator);

  }

  /**
   * The request's parameter map must be non-null and must support removal through its iterator.
   * Keys and values are stored in their toString form.
   */
  private ArrayList<DocumentRequestParameter> getDocumentParametersForDB(SalesPrintRequestData requestData) {

    ArrayList<DocumentRequestParameter> documentRequestParameters = new ArrayList<DocumentRequestParameter>();
    Iterator<?> it = requestData.getDocumentRequestParameter().entrySet().iterator();

    while (it.hasNext()) {

      Map.Entry<?, ?> pairs = (Map.Entry<?, ?>) it.next();

      // Null values are skipped, but their keys are still removed from the map by the call below.
      if (pairs.getValue() != null) {

        documentRequestParameters.add(new DocumentRequestParameter(pairs.getKey().toString(),
            pairs.getValue().toString()));

      }
      it.remove(); // empties the request's parameter map as the entries are copied
    }


    return documentRequestParameters;
  }
  
  private void logMQData(SalesPrintRequestData salesPrintRequestData) {
    
    // Maximum number of characters sent to the functional logger in one entry.
    int partLength = 12000;
    if(salesPrintRequestData.getMqResponse() == null)
      {
        logger.error("logMQData - > MQ response string is null");
        return;
      }
    
    // split the MQ response into parts of at most partLength characters for logging
    int mqResponseCount =
            salesPrintRequestData.getMqResponse().length();
         // Ceiling division gives the number of parts. For example, a 25000-character response
         // gives (25000 + 11999) / 12000 = 3 parts, covering characters 0–12000, 12000–24000 and
         // 24000–25000. An empty response gives no parts, so nothing is logged, but the response
         // is still cleared.
         int nparts = (mqResponseCount + partLength - 1) / partLength;
         String[] parts = new String[nparts];
         int offset = 0;
         int j=0;
         for(int i = 0; i < nparts; i++) {
            // Math.min keeps the last part from running past the end of the string.
            parts[i] = salesPrintRequestData.getMqResponse().substring(offset, Math.min(offset + partLength, mqResponseCount));
            offset += partLength;
          }
         
         for ( j = 0; j < parts.length; j++) {
             // Each part is logged with its index j so the parts can be put back in order. The
             // request id is logged as 0 when none has been assigned yet, while the user profile
             // id and the proposal number must be non-null.
             FunctionalLogger.INSTANCE.logTransaction(
                     "Logging MQ Response From Apollo",
                     salesPrintRequestData.getUserProfileId().toString(),
                     salesPrintRequestData.getProposalNo().toString(),
                     salesPrintRequestData.getRequestId() == null ? 0 : salesPrintRequestData.getRequestId().intValue(),
                     parts[j],
                     className,
                     "retireveProposalDataAndCreateDocumentRequest",
                     j);
         }

   // set the MQresponse to null
         salesPrintRequestData.setMqResponse(null);
      
    
  }

} // end of Bean
