package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This is a class or Value Object for representing a document status
 * history entry for a given document
 */
public class PlanReviewDstoDocumentStatusHistoryVo implements Serializable {

	/**
	 * The fields below have no access modifier. Classes in this package can read and write them
	 * without going through the accessors.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The id of the document for which history of status change is available
	 */
	String dstoDocumentId;
	/**
	 * The date and time when the status for this history entry is created
	 */
	Timestamp createdTS;
	/**
	 * The status of the document for this entry
	 */
	String statusInd;
	/**
	 * The user id of user who initiated the status change
	 */
	BigDecimal createdUserId;
	/**
	 * The comments by user for change in status
	 */
	String userComments;

	/**
	 * This method gets DstoDocumentId
	 * 
	 * @return
	 */
	public String getDstoDocumentId() {
		return dstoDocumentId;
	}

	/**
	 * This method sets DstoDocumentId
	 * 
	 * @param dstoDocumentId
	 */
	public void setDstoDocumentId(String dstoDocumentId) {
		this.dstoDocumentId = dstoDocumentId;
	}

	/**
	 * This method gets CreatedTS
	 * 
	 * @return
	 */
	public Timestamp getCreatedTS() {
		// A Timestamp is mutable and is returned as stored. Changes made by a caller alter this
		// history entry.
		return createdTS;
	}

	/**
	 * This method sets CreatedTS
	 * 
	 * @param createdTS
	 */
	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	/**
	 * This method gets StatusInd
	 * 
	 * @return
	 */
	public String getStatusInd() {
		return statusInd;
	}

	/**
	 * This method sets StatusInd
	 * 
	 * @param statusInd
	 */
	public void setStatusInd(String statusInd) {
		this.statusInd = statusInd;
	}

	/**
	 * This method gets UserComments
	 * 
	 * @return
	 */
	public String getUserComments() {
		return userComments;
	}

	/**
	 * This method sets UserComments
	 * 
	 * @param userComments
	 */
	public void setUserComments(String userComments) {
		this.userComments = userComments;
	}

	/**
	 * This method gets CreatedUserId
	 * 
	 * @return
	 */
	public BigDecimal getCreatedUserId() {
		return createdUserId;
	}

	/**
	 * This method sets CreatedUserId
	 * 
	 * @param createdUserId
	 */
	public void setCreatedUserId(BigDecimal createdUserId) {
		// The user id is held as a BigDecimal, not an int; it is stored as given.
		this.createdUserId = createdUserId;
	}

}
