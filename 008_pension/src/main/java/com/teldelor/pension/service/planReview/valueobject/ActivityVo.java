package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.BusinessUnit;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.Division;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentFormat;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentIdentifiers;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentStatus;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.DocumentType;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.PartyIdentifier;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.ProductSubType;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants.ProductType;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityTypeCode;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Carries one activity together with the document request data tied to it. Equality is decided by
 * contractId and activityId only, so status, dates and events never affect it.
 */
public class ActivityVo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer activityId;
    private Integer requestId;
    private Integer contractId;
    private ActivityTypeCode typeCode;
    private ActivitySatusCode statusCode;    
    private String contractName;
    private Timestamp createdTS;
    private Timestamp updatedTS;
    
    private DocumentPackageVo documentPackageVo;
    
    /**
     * Starts as an empty list so events can be added without a null check. The setter can still
     * replace it with null.
     */
    private List<ActivityEventVo> activityEventVoList = new ArrayList<ActivityEventVo>();
	
	private Division division;
	private BusinessUnit businessUnit;
	private ProductType productType;
	private ProductSubType productSubType;
	private String ssn;
	private String organisationIdentifier;
	private String documentDateType;	
	private java.util.Date fromDate;
	private java.util.Date toDate;
	private DocumentFormat documentFormat;
	private DocumentType documentType;
	private DocumentStatus documentStatus;
	private BigInteger revisionIndex;
	private String documentId;
	private String sessionId;
	/**
	 * Both identifier maps start as null, unlike activityEventVoList.
	 */
	private Map<DocumentIdentifiers, String> documentIdentifiers;
	private Map<PartyIdentifier, String> partyIdentifier;
	
	
	/**
	 * Points to another ActivityVo. equals never looks at it.
	 */
	private ActivityVo publishDocActivity;
	private PlanReviewReportDocumentPackage dstoDocumentPackage;
	
	
	/**
	 * A fixed, read-only set of property names, so add or remove throws
	 * UnsupportedOperationException. The entries are plain strings, so renaming contractId,
	 * fromDate or toDate does not update them.
	 */
	public static final Set<String> fieldsList = Collections.unmodifiableSet(ArrayUtility
			.toUnsortedSet(new String[] {"profileId", "contractId", "fromDate","toDate"}));
	
	public DocumentPackageVo getDocumentPackageVo() {
		return documentPackageVo;
	}
	public void setDocumentPackageVo(DocumentPackageVo documentPackageVo) {
		this.documentPackageVo = documentPackageVo;
	}
	/**
	 * @return the contractName
	 */
	public String getContractName() {
		return contractName;
	}
	/**
	 * @param contractName the contractName to set
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	/**
	 * @return the typeCode
	 */
	public ActivityTypeCode getTypeCode() {
		return typeCode;
	}
	/**
	 * @param typeCode the typeCode to set
	 */
	public void setTypeCode(ActivityTypeCode typeCode) {
		this.typeCode = typeCode;
	}
	/**
	 * @return the statusCode
	 */
	public ActivitySatusCode getStatusCode() {
		return statusCode;
	}
	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(ActivitySatusCode statusCode) {
		this.statusCode = statusCode;
	}
	/**
	 * @return the activityId
	 */
	public Integer getActivityId() {
		return activityId;
	}
	/**
	 * @param activityId the activityId to set
	 */
	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}
	/**
	 * @return the requestId
	 */
	public Integer getRequestId() {
		return requestId;
	}
	/**
	 * @param requestId the requestId to set
	 */
	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}
	/**
	 * @return the contractId
	 */
	public Integer getContractId() {
		return contractId;
	}
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return the createdTS
	 */
	public Timestamp getCreatedTS() {
		return createdTS;
	}
	/**
	 * @param createdTS the createdTS to set
	 */
	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}
	/**
	 * @return the updatedTS
	 */
	public Timestamp getUpdatedTS() {
		return updatedTS;
	}
	/**
	 * @param updatedTS the updatedTS to set
	 */
	public void setUpdatedTS(Timestamp updatedTS) {
		this.updatedTS = updatedTS;
	}
	public List<ActivityEventVo> getActivityEventVoList() {
		// Returns the held list itself, not a copy, so changes made by the caller show up in this
		// object.
		return activityEventVoList;
	}
	public void setActivityEventVoList(List<ActivityEventVo> activityEventVoList) {
		this.activityEventVoList = activityEventVoList;
	}
	/**
	 * @return the division
	 */
	public Division getDivision() {
		return division;
	}
	/**
	 * @param division
	 *            the division to set
	 */
	public void setDivision(Division division) {
		this.division = division;
	}
	/**
	 * @return the businessUnit
	 */
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}
	/**
	 * @param businessUnit
	 *            the businessUnit to set
	 */
	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}
	/**
	 * @return the productType
	 */
	public ProductType getProductType() {
		return productType;
	}
	/**
	 * @param productType
	 *            the productType to set
	 */
	public void setProductType(ProductType productType) {
		this.productType = productType;
	}
	/**
	 * @return the productSubType
	 */
	public ProductSubType getProductSubType() {
		return productSubType;
	}
	/**
	 * @param productSubType
	 *            the productSubType to set
	 */
	public void setProductSubType(ProductSubType productSubType) {
		this.productSubType = productSubType;
	}
	/**
	 * @return the ssn
	 */
	public String getSsn() {
		return ssn;
	}
	/**
	 * @param ssn
	 *            the ssn to set
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	/**
	 * @return the organisationIdentifier
	 */
	public String getOrganisationIdentifier() {
		return organisationIdentifier;
	}
	/**
	 * @param organisationIdentifier
	 *            the organisationIdentifier to set
	 */
	public void setOrganisationIdentifier(String organisationIdentifier) {
		this.organisationIdentifier = organisationIdentifier;
	}
	/**
	 * @return the documentDateType
	 */
	public String getDocumentDateType() {
		return documentDateType;
	}
	/**
	 * @param documentDateType
	 *            the documentDateType to set
	 */
	public void setDocumentDateType(String documentDateType) {
		this.documentDateType = documentDateType;
	}	
	
	public java.util.Date getFromDate() {
		return fromDate;
	}
	public void setFromDate(java.util.Date fromDate) {
		this.fromDate = fromDate;
	}
	public java.util.Date getToDate() {
		return toDate;
	}
	public void setToDate(java.util.Date toDate) {
		this.toDate = toDate;
	}
	
	/**
	 * @return the documentFormat
	 */
	public DocumentFormat getDocumentFormat() {
		return documentFormat;
	}
	/**
	 * @param documentFormat
	 *            the documentFormat to set
	 */
	public void setDocumentFormat(DocumentFormat documentFormat) {
		this.documentFormat = documentFormat;
	}
	/**
	 * @return the documentType
	 */
	public DocumentType getDocumentType() {
		return documentType;
	}
	/**
	 * @param documentType
	 *            the documentType to set
	 */
	public void setDocumentType(DocumentType documentType) {
		this.documentType = documentType;
	}
	/**
	 * @return the documentStatus
	 */
	public DocumentStatus getDocumentStatus() {
		return documentStatus;
	}
	/**
	 * @param documentStatus
	 *            the documentStatus to set
	 */
	public void setDocumentStatus(DocumentStatus documentStatus) {
		this.documentStatus = documentStatus;
	}
	/**
	 * @return the revisionIndex
	 */
	public BigInteger getRevisionIndex() {
		return revisionIndex;
	}
	/**
	 * @param revisionIndex
	 *            the revisionIndex to set
	 */
	public void setRevisionIndex(BigInteger revisionIndex) {
		this.revisionIndex = revisionIndex;
	}
	/**
	 * @return the documentId
	 */
	public String getDocumentId() {
		return documentId;
	}
	/**
	 * @param documentId
	 *            the documentId to set
	 */
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	/**
	 * @return the documentIdentifiers
	 */
	public Map<DocumentIdentifiers, String> getDocumentIdentifiers() {
		return documentIdentifiers;
	}
	/**
	 * @param documentIdentifiers
	 *            the documentIdentifiers to set
	 */
	public void setDocumentIdentifiers(
			Map<DocumentIdentifiers, String> documentIdentifiers) {
		this.documentIdentifiers = documentIdentifiers;
	}
	/**
	 * @return the partyIdentifier
	 */
	public Map<PartyIdentifier, String> getPartyIdentifier() {
		return partyIdentifier;
	}
	/**
	 * @param partyIdentifier
	 *            the partyIdentifier to set
	 */
	public void setPartyIdentifier(Map<PartyIdentifier, String> partyIdentifier) {
		this.partyIdentifier = partyIdentifier;
	}
	/**
	 * <p>
	 * Return a string representation of this object; it will contain the
	 * attribute values.
	 * </p>
	 * 
	 * @return A string representing this object.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	/**
	 * @return the publishDocActivity
	 */
	public ActivityVo getPublishDocActivity() {
		return publishDocActivity;
	}
	/**
	 * @param publishDocActivity the publishDocActivity to set
	 */
	public void setPublishDocActivity(ActivityVo publishDocActivity) {
		this.publishDocActivity = publishDocActivity;
	}
	/**
	 * @return the dstoDocumentPackage
	 */
	public PlanReviewReportDocumentPackage getDstoDocumentPackage() {
		return dstoDocumentPackage;
	}
	/**
	 * @param dstoDocumentPackage the dstoDocumentPackage to set
	 */
	public void setDstoDocumentPackage(
			PlanReviewReportDocumentPackage dstoDocumentPackage) {
		this.dstoDocumentPackage = dstoDocumentPackage;
	}	

    @Override
    public boolean equals(Object obj) {
        // Instances of subclasses also pass this test.
        if (obj == null || !(obj instanceof ActivityVo)) {
            return false;
        }
        ActivityVo activityVo = (ActivityVo) obj;
        // A null contractId or activityId only matches a null value on the other object. For
        // example, contract 5 with activity 7 equals any other ActivityVo with contract 5 and
        // activity 7.
        return (contractId == null ? activityVo.getContractId() == null : contractId.equals(activityVo.getContractId()))
        && (activityId == null ? activityVo.getActivityId() == null : activityId.equals(activityVo.getActivityId()));
    }

    @Override
    public int hashCode() {
        return 31 * (contractId == null ? 0 : contractId.hashCode())
        + (activityId == null ? 0 : activityId.hashCode());
    }
}
