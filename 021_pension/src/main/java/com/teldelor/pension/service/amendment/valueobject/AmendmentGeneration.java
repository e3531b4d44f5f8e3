/*
 * Groups the generation data for one amendment: amendment id, contract id, a hash key, creator and
 * timestamp, plus the list of AmendmentContent rows. AmendmentPrintRequestData creates one by
 * default, and the upload generator replaces its content list with a one-element list.
 */
package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Value object for Amendment Generation.
 * 
 * 
 */
public class AmendmentGeneration implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer amendmentId;

	private Integer contractId;

	private String hashKey;

	private String createdUserId;

	private Timestamp createdTs;

	/**
	 * Starts as an empty list, so the getter returns non-null until a caller passes null to the
	 * setter.
	 */
	private List<AmendmentContent> amendmentContentList = new ArrayList<AmendmentContent>();

	public Integer getAmendmentId() {
		return amendmentId;
	}

	public void setAmendmentId(Integer amendmentId) {
		this.amendmentId = amendmentId;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getHashKey() {
		return hashKey;
	}

	public void setHashKey(String hashKey) {
		this.hashKey = hashKey;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public List<AmendmentContent> getAmendmentContentList() {
		return amendmentContentList;
	}

	public void setAmendmentContentList(
			List<AmendmentContent> amendmentContentList) {
		// Stores the caller's list reference, not a copy, so later changes to that list are seen
		// here.
		this.amendmentContentList = amendmentContentList;
	}

}
