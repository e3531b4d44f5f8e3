package com.teldelor.pension.service.salesPrint.valuobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This object will hold the request data during sales print. 
 */
public class SalesPrintRequestData extends BaseSerializableCloneableObject {

	/**
	 * The explicit serial id keeps the serialized form stable when fields are added. Changing a
	 * field's type can still break reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 8926850751209770451L;
	private BigDecimal proposalNo;
	/**
	 * requestId is an Integer and stays null until set. documentFormat is an int and reads 0 until
	 * set.
	 */
	private Integer requestId;
	private BigDecimal userProfileId;
	/**
	 * The setter keeps the caller's list itself and the getter returns it, so changes made through
	 * either reference show here. It is null if never set.
	 */
	private List<String> documentSelectionList;
	private String documentCategoryCode;
	private String status;
	private Timestamp createdTime;
	private Timestamp lastUpdatedTime;
	private int documentFormat;
	private String lineOfBusiness; // Contains Line of Business Code
	/**
	 * Primitive boolean flags default to false, so an unset flag cannot be told apart from one set
	 * to false.
	 */
	private boolean psImportIndicator;
	private boolean raymondJamesIndicator;
	private boolean letterOfIntentIndicator;
	private boolean mssbGIFLIndicator;
	private String financialRepresentativeName;
	/**
	 * There are six free-text presentedBy lines. isPresentedByEnteredByUser reads all six, while
	 * ispopulateNMLAddress reads only presentedBy_2 to presentedBy_5.
	 */
	private String presentedBy_1;
	private String presentedBy_2;
	private String presentedBy_3;
	private String presentedBy_4;
	private String presentedBy_5;
	private String presentedBy_6;
	private String clientName;
	/**
	 * Held as a String, unlike the boolean indicators, so it can be null.
	 */
	private String dbIndicator;
	/**
	 * These dates are kept as already formatted Strings. Nothing here parses them or checks their
	 * format.
	 */
	private String todaysDate;
	private String proposalExpiryDate;
	private String proposalPrintDate;
	private String proposalVersion;
	private boolean proposalNotifyInd;
	private String selectedDocumentTypeForView; // Contains document type code
	
	private String psFeedFilename;
	private boolean fetchPreviewContent;
	/**
	 * The accessors are isTest() and setTest(), so the bean property is test, not isTest.
	 */
	private boolean isTest = false;
	private String testReplyMessage;
	/**
	 * Like documentSelectionList, the caller's map is stored and shared, not copied.
	 */
	private Map<String, Object> documentRequestParameter;
	private boolean proposalSummaryDetail;
	private String presentedBy_1_detail;
	private String mqResponse;

	public SalesPrintRequestData() {
		super();
	}

	/**
	 * @return Returns the documentCategoryCode.
	 */
	public String getDocumentCategoryCode() {
		return documentCategoryCode;
	}

	/**
	 * @param documentCategoryCode The documentCategoryCode to set.
	 */
	public void setDocumentCategoryCode(String documentCategoryCode) {
		this.documentCategoryCode = documentCategoryCode;
	}

	/**
	 * @return Returns the documentFormat.
	 */
	public int getDocumentFormat() {
		return documentFormat;
	}

	/**
	 * @param documentFormat The documentFormat to set.
	 */
	public void setDocumentFormat(int documentFormat) {
		this.documentFormat = documentFormat;
	}

	/**
	 * @return Returns the proposalNo.
	 */
	public BigDecimal getProposalNo() {
		return proposalNo;
	}

	/**
	 * @param proposalNo The proposalNo to set.
	 */
	public void setProposalNo(BigDecimal proposalNo) {
		this.proposalNo = proposalNo;
	}

	/**
	 * @return Returns the userProfileId.
	 */
	public BigDecimal getUserProfileId() {
		return userProfileId;
	}

	/**
	 * @param userProfileId The userProfileId to set.
	 */
	public void setUserProfileId(BigDecimal userProfileId) {
		this.userProfileId = userProfileId;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return Returns the createdTime.
	 */
	public Timestamp getCreatedTime() {
		return createdTime;
	}

	/**
	 * @param createdTime The createdTime to set.
	 */
	public void setCreatedTime(Timestamp createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @return Returns the lastUpdatedTime.
	 */
	public Timestamp getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	/**
	 * @param lastUpdatedTime The lastUpdatedTime to set.
	 */
	public void setLastUpdatedTime(Timestamp lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}
	
	public Integer getRequestId() {
		return requestId;
	}

	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}

	public List<String> getDocumentSelectionList() {
		return documentSelectionList;
	}

	public void setDocumentSelectionList(List<String> documentSelectionList) {
		this.documentSelectionList = documentSelectionList;
	}
	
	public boolean isPsImportIndicator() {
		return psImportIndicator;
	}

	public void setPsImportIndicator(boolean psImportIndicator) {
		this.psImportIndicator = psImportIndicator;
	}

	public boolean isRaymondJamesIndicator() {
		return raymondJamesIndicator;
	}

	public void setRaymondJamesIndicator(boolean raymondJamesIndicator) {
		this.raymondJamesIndicator = raymondJamesIndicator;
	}

	public boolean isLetterOfIntentIndicator() {
		return letterOfIntentIndicator;
	}

	public void setLetterOfIntentIndicator(boolean letterOfIntentIndicator) {
		this.letterOfIntentIndicator = letterOfIntentIndicator;
	}
	
	/**
	 * @return Returns the mssbGIFLIndicator.
	 */
	public boolean isMssbGIFLIndicator() {
		return mssbGIFLIndicator;
	}

	/**
	 * @param mssbGIFLIndicator The mssbGIFLIndicator to set.
	 */
	public void setMssbGIFLIndicator(boolean mssbGIFLIndicator) {
		this.mssbGIFLIndicator = mssbGIFLIndicator;
	}

	/**
	 * @return true when a financial representative name is set.
	 */
	public boolean isFinancialRepresentativeIndicator() {
		// Null, empty and whitespace-only names all give false; for example, a name of three
		// spaces gives false. The flag is worked out on each call rather than stored, so it always
		// follows the current name.
		if (StringUtils.isNotBlank(financialRepresentativeName)) {
			return true;
		}
		return false;
	}
		
	/**
	 * @return Returns the financialRepresentativeName.
	 */
	public String getFinancialRepresentativeName() {
		return financialRepresentativeName;
	}

	/**
	 * @param financialRepresentativeName The financialRepresentativeName to set.
	 */
	public void setFinancialRepresentativeName(String financialRepresentativeName) {
		this.financialRepresentativeName = financialRepresentativeName;
	}

	/**
	 * @return Returns the presentedBy_1.
	 */
	public String getPresentedBy_1() {
		return presentedBy_1;
	}

	/**
	 * @param presentedBy_1 The presentedBy_1 to set.
	 */
	public void setPresentedBy_1(String presentedBy_1) {
		this.presentedBy_1 = presentedBy_1;
	}

	/**
	 * @return Returns the presentedBy_2.
	 */
	public String getPresentedBy_2() {
		return presentedBy_2;
	}

	/**
	 * @param presentedBy_2 The presentedBy_2 to set.
	 */
	public void setPresentedBy_2(String presentedBy_2) {
		this.presentedBy_2 = presentedBy_2;
	}

	/**
	 * @return Returns the presentedBy_3.
	 */
	public String getPresentedBy_3() {
		return presentedBy_3;
	}

	/**
	 * @param presentedBy_3 The presentedBy_3 to set.
	 */
	public void setPresentedBy_3(String presentedBy_3) {
		this.presentedBy_3 = presentedBy_3;
	}

	/**
	 * @return Returns the presentedBy_4.
	 */
	public String getPresentedBy_4() {
		return presentedBy_4;
	}

	/**
	 * @param presentedBy_4 The presentedBy_4 to set.
	 */
	public void setPresentedBy_4(String presentedBy_4) {
		this.presentedBy_4 = presentedBy_4;
	}

	/**
	 * @return Returns the presentedBy_5.
	 */
	public String getPresentedBy_5() {
		return presentedBy_5;
	}

	/**
	 * @param presentedBy_5 The presentedBy_5 to set.
	 */
	public void setPresentedBy_5(String presentedBy_5) {
		this.presentedBy_5 = presentedBy_5;
	}

	/**
	 * @return Returns the presentedBy_6.
	 */
	public String getPresentedBy_6() {
		return presentedBy_6;
	}

	/**
	 * @param presentedBy_6 The presentedBy_6 to set.
	 */
	public void setPresentedBy_6(String presentedBy_6) {
		this.presentedBy_6 = presentedBy_6;
	}
	
	/**
	 * @return Returns the clientName.
	 */
	public String getClientName() {
		return clientName;
	}

	/**
	 * @param clientName The clientName to set.
	 */
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getDbIndicator() {
		return dbIndicator;
	}

	public void setDbIndicator(String dbIndicator) {
		this.dbIndicator = dbIndicator;
	}
	
	/**
	 * @return Returns the todaysDate.
	 */
	public String getTodaysDate() {
		return todaysDate;
	}

	/**
	 * @param todaysDate The todaysDate to set.
	 */
	public void setTodaysDate(String todaysDate) {
		this.todaysDate = todaysDate;
	}

	/**
	 * @return Returns the proposalExpiryDate.
	 */
	public String getProposalExpiryDate() {
		return proposalExpiryDate;
	}

	/**
	 * @param proposalExpiryDate The proposalExpiryDate to set.
	 */
	public void setProposalExpiryDate(String proposalExpiryDate) {
		this.proposalExpiryDate = proposalExpiryDate;
	}

	/**
	 * @return the selectedDocumentTypeForView
	 */
	public String getSelectedDocumentTypeForView() {
		return selectedDocumentTypeForView;
	}

	/**
	 * @param selectedDocumentTypeForView the selectedDocumentTypeForView to set
	 */
	public void setSelectedDocumentTypeForView(
			String selectedDocumentTypeForView) {
		this.selectedDocumentTypeForView = selectedDocumentTypeForView;
	}

	/**
	 * @return Returns the psFeedFilename.
	 */
	public String getPsFeedFilename() {
		return psFeedFilename;
	}

	/**
	 * @param psFeedFilename The psFeedFilename to set.
	 */
	public void setPsFeedFilename(String psFeedFilename) {
		this.psFeedFilename = psFeedFilename;
	}

	public boolean isPresentedByEnteredByUser(){
		// Gives true if at least one of the six lines holds non-whitespace text. When all are
		// null, empty or whitespace, it gives false.
		return (StringUtils.isNotBlank(this.presentedBy_1)
				|| StringUtils.isNotBlank(this.presentedBy_2)
				|| StringUtils.isNotBlank(this.presentedBy_3)
				|| StringUtils.isNotBlank(this.presentedBy_4)
				|| StringUtils.isNotBlank(this.presentedBy_5)
				|| StringUtils.isNotBlank(this.presentedBy_6));
		
	}
	
	// True when any of presentedBy_2 to presentedBy_5 is blank
	public boolean ispopulateNMLAddress(){
		// presentedBy_1 and presentedBy_6 are not checked, and a whitespace-only line counts as
		// blank. This gives false only when presentedBy_2 to presentedBy_5 all hold text.
		return (StringUtils.isBlank(this.presentedBy_2)
				|| StringUtils.isBlank(this.presentedBy_3)
				|| StringUtils.isBlank(this.presentedBy_4)
				|| StringUtils.isBlank(this.presentedBy_5));	
	}
	
	
	/**
	 * @return the isTest
	 */
	public boolean isTest() {
		return isTest;
	}

	/**
	 * @param isTest the isTest to set
	 */
	public void setTest(boolean isTest) {
		this.isTest = isTest;
	}

	/**
	 * @return the testReplyMessage
	 */
	public String getTestReplyMessage() {
		return testReplyMessage;
	}

	/**
	 * @param testReplyMessage the testReplyMessage to set
	 */
	public void setTestReplyMessage(String testReplyMessage) {
		this.testReplyMessage = testReplyMessage;
	}
	
	/**
	 * @return Returns the lineOfBusiness.
	 */
	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	/**
	 * @param lineOfBusiness The lineOfBusiness to set.
	 */
	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	
	/**
	 * @return the documentRequestParameter
	 */
	public Map<String, Object> getDocumentRequestParameter() {
		return documentRequestParameter;
	}

	/**
	 * @param documentRequestParameter the documentRequestParameter to set
	 */
	public void setDocumentRequestParameter(
			Map<String, Object> documentRequestParameter) {
		this.documentRequestParameter = documentRequestParameter;
	}

	
	/**
	 * @return the proposalPrintDate
	 */
	public String getProposalPrintDate() {
		return proposalPrintDate;
	}

	/**
	 * @param proposalPrintDate the proposalPrintDate to set
	 */
	public void setProposalPrintDate(String proposalPrintDate) {
		this.proposalPrintDate = proposalPrintDate;
	}

	/**
	 * @return the proposalVersion
	 */
	public String getProposalVersion() {
		return proposalVersion;
	}

	/**
	 * @param proposalVersion the proposalVersion to set
	 */
	public void setProposalVersion(String proposalVersion) {
		this.proposalVersion = proposalVersion;
	}
	
	/**
	 * @return the proposalNotifyInd
	 */
	public boolean isProposalNotifyInd() {
		return proposalNotifyInd;
	}

	/**
	 * @param proposalNotifyInd the proposalNotifyInd to set
	 */
	public void setProposalNotifyInd(boolean proposalNotifyInd) {
		this.proposalNotifyInd = proposalNotifyInd;
	}

	public boolean isFetchPreviewContent() {
		return fetchPreviewContent;
	}

	public void setFetchPreviewContent(boolean fetchPreviewContent) {
		this.fetchPreviewContent = fetchPreviewContent;
	}

	public boolean isProposalSummaryDetail() {
		return proposalSummaryDetail;
	}

	public void setProposalSummaryDetail(boolean proposalSummaryDetail) {
		this.proposalSummaryDetail = proposalSummaryDetail;
	}

	public String getPresentedBy_1_detail() {
		return presentedBy_1_detail;
	}

	public void setPresentedBy_1_detail(String presentedBy_1_detail) {
		this.presentedBy_1_detail = presentedBy_1_detail;
	}

	public String getMqResponse() {
		return mqResponse;
	}

	public void setMqResponse(String mqResponse) {
		this.mqResponse = mqResponse;
	}

	
}
