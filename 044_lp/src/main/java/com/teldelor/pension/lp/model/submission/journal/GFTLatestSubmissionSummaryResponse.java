package com.teldelor.pension.lp.model.submission.journal;

import com.teldelor.pension.lp.model.gft.GFTUploadHistorySummary;

import java.io.Serializable;

/**
 * This class is response class for getLatestSubmissionSummaryRequest service call.
 *
 */
public class GFTLatestSubmissionSummaryResponse implements Serializable {

    private static final long serialVersionUID = -2283918268744427692L;
	private GFTUploadHistorySummary[] gftUploadHistorySummaryArray;

	/**
     * Constructor for Empty response
     */
	public GFTLatestSubmissionSummaryResponse() {
		super();
	}

	/**
	 * Constructor with payload on GFTLatestSubmissionSummaryResponse
	 * @param response
	 */
	public GFTLatestSubmissionSummaryResponse(GFTUploadHistorySummary[] response) {
		super();
		// Stored by reference, not copied; a null argument is accepted and the getter then returns
		// null.
		setGFTUploadHistorySummary(response);
	}

	/**
	 * The getter and setter share the GFTUploadHistorySummary name, which is the bean property
	 * name rather than the field name, so rename both together.
	 */
	public GFTUploadHistorySummary[] getGFTUploadHistorySummary() {
		return gftUploadHistorySummaryArray;
	}

	public void setGFTUploadHistorySummary(GFTUploadHistorySummary[] gftUploadHistorySummaryArray) {
		this.gftUploadHistorySummaryArray = gftUploadHistorySummaryArray;
	}
	
}
