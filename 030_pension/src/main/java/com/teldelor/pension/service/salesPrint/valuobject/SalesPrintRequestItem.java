package com.teldelor.pension.service.salesPrint.valuobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Mutable holder for one sales print request row. Setters store whatever they receive, including
 * null, with no checks, and no field is derived from another.
 */
public class SalesPrintRequestItem extends BaseSerializableCloneableObject {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal equals() compares scale as well as value, so 1 and 1.0 are not equal here. Use
     * compareTo() when matching proposal or profile numbers.
     */
    private BigDecimal proposalNo;
    
    /**
     * Boxed and null until set. Unboxing an unset requestId or sequenceNo into an int throws a
     * NullPointerException.
     */
    private Integer requestId;
    
    private String documentTypeCode;
    
    private String documentCategoryCode;
    
    /**
     * The setter does not fill in statusDescription. Callers must set the two together.
     */
    private String status;
    
    private String statusDescription;
    
    /**
     * The setter keeps the caller's Timestamp reference, so later changes to that object show
     * through this getter.
     */
    private Timestamp createdTime;
    
    private String documentTypeDescription;
    
    /**
     * Both search bounds are kept as raw text. Nothing here parses them or checks that the from
     * date is not after the to date.
     */
    private String searchFromDate;
    
    private String searchToDate;
    
    private BigDecimal userProfileId;
    
    /**
     * Kept apart from createdTime: setting either one leaves the other unchanged, so callers must
     * keep the two in step.
     */
    private String formattedCreatedTime;
    
    private Integer sequenceNo;
    
    private String userName;
    
    private String userRole;
    
    private String psFeedFilename;
    
    private String version;
    
    private String lineOfBusiness;
    
    /**
     * Default constructor.
     */
    public SalesPrintRequestItem() {

    }

    /**
     * @return the proposalNo
     */
    public BigDecimal getProposalNo() {
        return proposalNo;
    }

    /**
     * @param proposalNo the proposalNo to set
     */
    public void setProposalNo(BigDecimal proposalNo) {
        this.proposalNo = proposalNo;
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
     * @return the documentTypeCode
     */
    public String getDocumentTypeCode() {
        return documentTypeCode;
    }

    /**
     * @param documentTypeCode the documentTypeCode to set
     */
    public void setDocumentTypeCode(String documentTypeCode) {
        this.documentTypeCode = documentTypeCode;
    }
    /**
     * @return the documentCategoryCode
     */
    public String getDocumentCategoryCode() {
        return documentCategoryCode;
    }

    /**
     * @param documentCategoryCode the documentCategoryCode to set
     */
    public void setDocumentCategoryCode(String documentCategoryCode) {
        this.documentCategoryCode = documentCategoryCode;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the statusDescription
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * @param statusDescription the statusDescription to set
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
    
    
    /**
     * @return the createdTime
     */
    public Timestamp getCreatedTime() {
        return createdTime;
    }

    /**
     * @param createdTime the createdTime to set
     */
    public void setCreatedTime(Timestamp createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * @return the documentTypeDescription
     */
    public String getDocumentTypeDescription() {
        return documentTypeDescription;
    }

    /**
     * @param documentTypeDescription the documentTypeDescription to set
     */
    public void setDocumentTypeDescription(String documentTypeDescription) {
        this.documentTypeDescription = documentTypeDescription;
    }

    /**
     * @return the searchFromDate
     */
    public String getSearchFromDate() {
        return searchFromDate;
    }

    /**
     * @param searchFromDate the searchFromDate to set
     */
    public void setSearchFromDate(String searchFromDate) {
        this.searchFromDate = searchFromDate;
    }

    /**
     * @return the searchToDate
     */
    public String getSearchToDate() {
        return searchToDate;
    }

    /**
     * @param searchToDate the searchToDate to set
     */
    public void setSearchToDate(String searchToDate) {
        this.searchToDate = searchToDate;
    }

    /**
     * @return the userProfileId
     */
    public BigDecimal getUserProfileId() {
        return userProfileId;
    }

    /**
     * @param userProfileId the userProfileId to set
     */
    public void setUserProfileId(BigDecimal userProfileId) {
        this.userProfileId = userProfileId;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the userRole
     */
    public String getUserRole() {
        return userRole;
    }

    /**
     * @param userRole the userRole to set
     */
    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * @return the sequenceNo
     */
    public Integer getSequenceNo() {
        return sequenceNo;
    }

    /**
     * @param sequenceNo the sequenceNo to set
     */
    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    /**
     * @return the formattedCreatedTime
     */
    public String getFormattedCreatedTime() {
        return formattedCreatedTime;
    }

    /**
     * @param formattedCreatedTime the formattedCreatedTime to set
     */
    public void setFormattedCreatedTime(String formattedCreatedTime) {
        this.formattedCreatedTime = formattedCreatedTime;
    }

    public String getPsFeedFilename() {
        return psFeedFilename;
    }

    public void setPsFeedFilename(String psFeedFilename) {
        this.psFeedFilename = psFeedFilename;
    }

    public String getVersion() {
        return version;
    }

	public void setVersion(String version) {
	    this.version = version;
    }

    /**
     * @return the lineOfBusiness
     */
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    /**
     * @param lineOfBusiness the lineOfBusiness to set
     */
    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }
}
