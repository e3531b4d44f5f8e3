/*
 * Holds one generated PDF as bytes plus a map of supporting figures; FeePdfGenerator fills both
 * and FeePdfDriver reads them per contract.
 */
package com.teldelor.pension.feedisclosure;

import java.util.HashMap;
import java.util.Map;

public class FeePdfOutput {

	private byte[] outputStream;
	
	/**
	 * Starts empty, so unfilled keys read as null and the driver stores zero.
	 */
	private Map<FeeDataConstants.FeeSupportingData, Object> feeSupportingData = new HashMap<FeeDataConstants.FeeSupportingData, Object>();
	
	public void setFeeSupportingData(Map<FeeDataConstants.FeeSupportingData, Object> feeSupportingData) {
		this.feeSupportingData = feeSupportingData;
	}
	public Map<FeeDataConstants.FeeSupportingData, Object> getFeeSupportingData() {
		return feeSupportingData;
	}
	public void setOutputStream(byte[] outputStream) {
		this.outputStream = outputStream;
	}
	public byte[] getOutputStream() {
		return outputStream;
	}

}
