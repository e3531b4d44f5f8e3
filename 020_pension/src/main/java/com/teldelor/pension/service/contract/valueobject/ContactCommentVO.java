package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.util.render.DateRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class ContactCommentVO implements Serializable {

    /**
     * Explicit value, so serialized instances stay readable while fields change in compatible
     * ways.
     */
    private static final long serialVersionUID = -2476621839883162004L;
	/**
	 * Public separators, also used to build the prefix in getDisplayLastUpdatedUser.
	 */
	public static final String SINGLE_SPACE_SYMBOL = " ";
	public static final String COLON_SYMBOL = ":";
     
    private int contactId;
    private int contractId;
    private BigDecimal tpaId;
    private String contactLevelTypeCode;
    private String commentText;
    private Timestamp createdTS;
    private BigDecimal createdByProfileId;
    private Timestamp lastUpdatedTS;
    private BigDecimal lastUpdatedByProfileId;
    private String lastUpdatedUserFirstName;
    private String lastUpdatedUserLastName;
    private String displayLastUpdatedUser;
    
    public int getContactId() {
        return contactId;
    }
    public void setContactId(int contactId) {
        this.contactId = contactId;
    }
    
    public String getCommentText() {
    	return commentText;
    }
    
    /**
     * Null, empty and whitespace-only text all show "No comments"; getCommentText still returns
     * the raw value.
     */
    public String getCommentUIText(){
    	return StringUtils.isBlank(commentText) ? "No comments" : commentText;
    }
    
    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }
    /**
     * @return Returns the contactLevelTypeCode.
     */
    public String getContactLevelTypeCode() {
        return contactLevelTypeCode;
    }
    /**
     * @param contactLevelTypeCode The contactLevelTypeCode to set.
     */
    public void setContactLevelTypeCode(String contactLevelTypeCode) {
        this.contactLevelTypeCode = contactLevelTypeCode;
    }
    /**
     * @return Returns the contractId.
     */
    public int getContractId() {
        return contractId;
    }
    /**
     * @param contractId The contractId to set.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    /**
     * @return Returns the createdByProfileId.
     */
    public BigDecimal getCreatedByProfileId() {
        return createdByProfileId;
    }
    /**
     * @param createdByProfileId The createdByProfileId to set.
     */
    public void setCreatedByProfileId(BigDecimal createdByProfileId) {
        this.createdByProfileId = createdByProfileId;
    }
    /**
     * @return Returns the createdTS.
     */
    public Timestamp getCreatedTS() {
        return createdTS;
    }
    /**
     * @param createdTS The createdTS to set.
     */
    public void setCreatedTS(Timestamp createdTS) {
        this.createdTS = createdTS;
    }
    /**
     * @return Returns the lastUpdatedByProfileId.
     */
    public BigDecimal getLastUpdatedByProfileId() {
        return lastUpdatedByProfileId;
    }
    /**
     * @param lastUpdatedByProfileId The lastUpdatedByProfileId to set.
     */
    public void setLastUpdatedByProfileId(BigDecimal lastUpdatedByProfileId) {
        this.lastUpdatedByProfileId = lastUpdatedByProfileId;
    }
    /**
     * @return Returns the lastUpdatedTS.
     */
    public Timestamp getLastUpdatedTS() {
        return lastUpdatedTS;
    }
    /**
     * @param lastUpdatedTS The lastUpdatedTS to set.
     */
    public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
        this.lastUpdatedTS = lastUpdatedTS;
    }
    /**
     * @return Returns the lastUpdatedUserFirstName.
     */
    public String getLastUpdatedUserFirstName() {
        return lastUpdatedUserFirstName;
    }
    /**
     * @param lastUpdatedUserFirstName The lastUpdatedUserFirstName to set.
     */
    public void setLastUpdatedUserFirstName(String lastUpdatedUserFirstName) {
        this.lastUpdatedUserFirstName = lastUpdatedUserFirstName;
    }
    /**
     * @return Returns the lastUpdatedUserLastName.
     */
    public String getLastUpdatedUserLastName() {
        return lastUpdatedUserLastName;
    }
    /**
     * @param lastUpdatedUserLastName The lastUpdatedUserLastName to set.
     */
    public void setLastUpdatedUserLastName(String lastUpdatedUserLastName) {
        this.lastUpdatedUserLastName = lastUpdatedUserLastName;
    }
    /**
     * @return Returns the tpaId.
     */
    public BigDecimal getTpaId() {
        return tpaId;
    }
    /**
     * @param tpaId The tpaId to set.
     */
    public void setTpaId(BigDecimal tpaId) {
        this.tpaId = tpaId;
    }
    
    /**
     * Builds the "last name first name date:" prefix shown before a comment,
     * falling back to the profile id when no user name is known.
     */
    public String getDisplayLastUpdatedUser() {
    	StringBuffer bufferComment = new StringBuffer("");
    	// With blank comment text the result is "" and lastUpdatedTS is never read. With text
    	// present, lastUpdatedTS must be non-null or getTime throws.
    	if( !StringUtils.isBlank(commentText) ){
	    	if (StringUtils.isBlank(getLastUpdatedUserFirstName()) && StringUtils.isBlank(getLastUpdatedUserLastName())){
	    		// With no usable name the profile id is used instead. For example, id 1234 gives
	    		// "1234 " followed by the date and ":". A null id is appended as the text null.
	    		bufferComment.append(getLastUpdatedByProfileId()).append(SINGLE_SPACE_SYMBOL);
	    	} else {
	    	    if (!StringUtils.isBlank(getLastUpdatedUserLastName())){    
	    	        bufferComment.append(getLastUpdatedUserLastName());
	    	    }
	    	    // The buffer starts empty, so it holds text here only if a last name was appended.
	    	    // That keeps a lone first name from getting a leading space.
	    	    if (!StringUtils.isEmpty(bufferComment.toString())){
	                bufferComment.append(SINGLE_SPACE_SYMBOL);
	            }
	    	    bufferComment.append(getLastUpdatedUserFirstName()).append(SINGLE_SPACE_SYMBOL);
	    	}
	    	// The Timestamp is turned into a Date through its millisecond value and shown as
	    	// MM/dd/yyyy, so the time of day is dropped.
	    	bufferComment.append(DateRender.formatByPattern(new Date(getLastUpdatedTS().getTime()), "", "MM/dd/yyyy"));
	    	bufferComment.append(COLON_SYMBOL);
    	}
    	return bufferComment.toString();
    }
    
}
