package com.teldelor.pension.service.salesPrint.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Answer of the proposal service to a recorded print, read from JSON: the proposal's status code
 * afterwards ("1" when the update was taken). Other properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseRecordProposalPrint {

	private String proposalStatusCode;

	public String getProposalStatusCode() {
		return proposalStatusCode;
	}

	public void setProposalStatusCode(String proposalStatusCode) {
		this.proposalStatusCode = proposalStatusCode;
	}
}
