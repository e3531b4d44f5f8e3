package com.teldelor.pension.lp.model.submission.journal;

import com.teldelor.pension.lp.model.gft.GFTUploadHistorySummary;

import java.io.Serializable;

/**
 * This class is response class for the getSubmissionSummaryRequest service call.
 *
 */
public class GFTSubmissionSummaryResponse implements Serializable {

    private static final long serialVersionUID = 6181666658419422447L;

	/**
	 * Same shape as GFTLatestSubmissionSummaryResponse; it stays null until set, and it is stored
	 * and returned by reference with no copy.
	 */
	private GFTUploadHistorySummary[] gftUploadHistorySummaryArray;
	
	/**
     * Constructor for Empty response
     */
	public GFTSubmissionSummaryResponse() {
		super();
	}

	/**
	 * Constructor with payload on GFTSubmissionSummaryResponse
	 * @param response
	 */
	public GFTSubmissionSummaryResponse(GFTUploadHistorySummary[] response) {
		super();
		setGFTUploadHistorySummary(response);
	}

	/**
	 * The bean property name GFTUploadHistorySummary comes from this accessor pair, so keep the
	 * getter and setter names matched.
	 */
	public GFTUploadHistorySummary[] getGFTUploadHistorySummary() {
		return gftUploadHistorySummaryArray;
	}

	public void setGFTUploadHistorySummary(GFTUploadHistorySummary[] gftUploadHistorySummaryArray) {
		this.gftUploadHistorySummaryArray = gftUploadHistorySummaryArray;
	}
	

}
