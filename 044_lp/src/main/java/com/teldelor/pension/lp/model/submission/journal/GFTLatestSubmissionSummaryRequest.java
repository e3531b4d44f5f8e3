package com.teldelor.pension.lp.model.submission.journal;

import java.io.Serializable;

/**
 * 
 * This class is the request array object for the 
 * getLatestSubmissionSummaryRequest service call.
 */
public class GFTLatestSubmissionSummaryRequest implements Serializable {

	/**
	 * Null until set by the setter or the payload constructor.
	 */
	private String[] contractNumberArray;
	
    private static final long serialVersionUID = 8925774479483427426L;
    /**
     * Empty Constructor
     */
	public GFTLatestSubmissionSummaryRequest() {
		super();
	}
	
	/**
	 * Constructor with payload on GFTLatestSubmissionSummaryRequest
	 * @param response
	 */
	public GFTLatestSubmissionSummaryRequest(String[] response) {
		super();
		// The array is stored as given, not copied, so later changes the caller makes to its
		// elements show through this request.
		setContractNumberArray(response);
	}

	/**
	 * @return the contractNumber array
	 */
	public String[] getContractNumberArray() {
		return contractNumberArray;
	}

	/**
	 * @param contractNumberArray the contractNumber array to set
	 */
	public void setContractNumberArray(String[] contractNumberArray) {
		this.contractNumberArray = contractNumberArray;
	}



}
