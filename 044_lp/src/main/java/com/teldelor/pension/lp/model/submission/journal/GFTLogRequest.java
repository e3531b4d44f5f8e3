package com.teldelor.pension.lp.model.submission.journal;

import com.teldelor.pension.lp.model.gft.GFTUploadDetail;

import java.io.Serializable;

/**
 * This class is request class for the logRequest and logALRequest service calls.
 * 
 *
 */
public class GFTLogRequest extends LogRequest implements Serializable {

	private static final long serialVersionUID = -2198096927283716913L;

	/**
	 * Reaches the service through the LogRequest parameter type; because LogRequest is
	 * Serializable, this subclass field is serialized with it.
	 */
	private GFTUploadDetail		gftUploadDetail;

	/**
	 * @return the upload detail to log
	 */
	public GFTUploadDetail getGFTUploadDetail() {
		return gftUploadDetail;
	}

	/**
	 * @param gftUploadDetail the upload detail to log
	 */
	public void setGFTUploadDetail(GFTUploadDetail gftUploadDetail) {
		this.gftUploadDetail = gftUploadDetail;
	}

}
