package com.teldelor.pension.lp.model.submission.journal;

import com.teldelor.pension.lp.model.gft.GFTUploadDetail;

import java.io.Serializable;

/**
 * This class is response class for getSubmissionDetailsRequest service call.
 *
 */
public class GFTSubmissionDetailsResponse implements Serializable {

    private static final long serialVersionUID = -8874337778487094623L;
    

	/**
	 * Null when built with the empty constructor, since nothing else sets it.
	 */
	private GFTUploadDetail gftUploadDetail;

	/**
     * Constructor for Empty response
     */
	public GFTSubmissionDetailsResponse() {
		super();
	}

	/**
	 * Constructor with payload on GFTSubmissionDetailsResponse
	 * @param response
	 */
	public GFTSubmissionDetailsResponse(GFTUploadDetail response) {
		super();
		setGFTUploadDetail(response);
	}


	/**
	 * Within one JVM this returns the held reference itself, so changes to the detail object are
	 * seen by every holder of this response.
	 */
	public GFTUploadDetail getGFTUploadDetail() {
		return gftUploadDetail;
	}

	public void setGFTUploadDetail(GFTUploadDetail gftUploadDetail) {
		this.gftUploadDetail = gftUploadDetail;
	}

}
