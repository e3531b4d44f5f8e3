package com.teldelor.pension.lp.model.submission.journal;

import java.io.Serializable;

/**
 * This class is the request class object for the 
 * getSubmissionDetailsRequest service call.
 *
 */
public class GFTSubmissionDetailsRequest implements Serializable {

    private static final long serialVersionUID = 2427667595357125432L;
    
	/**
	 * No format or null check is made here; the empty constructor leaves it null until
	 * setSubmissionId is called.
	 */
	private String submissionId;
	
	/**
	 * Empty Constructor
	 */
	public GFTSubmissionDetailsRequest() {
		super();
	}

	/**
	 * Constructor with payload on GFTSubmissionDetailsRequest
	 * @param request
	 */
	public GFTSubmissionDetailsRequest(String request) {
		super();
		setSubmissionId(request);
	}

	public String getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(String submissionId) {
		this.submissionId = submissionId;
	}
	
	
}
