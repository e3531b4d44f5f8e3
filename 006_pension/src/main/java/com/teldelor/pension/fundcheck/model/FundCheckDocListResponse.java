/*
 * Carries the FundCheck document list that both FundCheck list calls of ReportService return, as
 * an array of FundCheckDocumentInfo, and is Serializable so it can cross the remote boundary.
 */
package com.teldelor.pension.fundcheck.model;

import java.io.Serializable;

public class FundCheckDocListResponse implements Serializable {

	private static final long serialVersionUID = -2377877910230864918L;
	private FundCheckDocumentInfo[] fundCheckDocList;

	/**
	 * @return the fundCheckDocList
	 */
	public FundCheckDocumentInfo[] getFundCheckDocList() {
		return fundCheckDocList;
	}

	/**
	 * @param fundCheckDocList the fundCheckDocList to set
	 */
	public void setFundCheckDocList(FundCheckDocumentInfo[] fundCheckDocList) {
		this.fundCheckDocList = fundCheckDocList;
	}
}
