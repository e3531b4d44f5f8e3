package com.teldelor.pension.lp.model.submission.journal;

import java.io.Serializable;

/**
 * This class is the request class for getSubmissionSummaryRequest service call.
 *
 */
public class GFTSubmissionSummaryRequest implements Serializable {

    private static final long serialVersionUID = 2662750028779361042L;
    
	/**
	 * Holds a single contract, unlike GFTLatestSubmissionSummaryRequest, which carries an array;
	 * stays null until set.
	 */
	private String contractNumber;
	
	/**
	 * Empty Constructor
	 */
	public GFTSubmissionSummaryRequest() {
		super();
	}
	
	/**
	 * Constructor with payload on GFTSubmissionSummaryRequest
	 * @param request
	 */
	public GFTSubmissionSummaryRequest(String request) {
		super();
		setContractNumber(request);
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
}
