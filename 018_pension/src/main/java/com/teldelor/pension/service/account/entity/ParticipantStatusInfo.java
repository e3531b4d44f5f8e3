/*
 * A serializable holder for three strings, a status code, a PBA indicator and an II change
 * indicator, each read and written through plain accessors with no checks.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

public class ParticipantStatusInfo implements Serializable {

	private String statusCode;

	private String pbaIndicator;
	
	private String iiChangeInd;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getPbaIndicator() {
		return pbaIndicator;
	}

	public void setPbaIndicator(String pbaIndicator) {
		this.pbaIndicator = pbaIndicator;
	}

	public String getIiChangeInd() {
		return iiChangeInd;
	}

	public void setIiChangeInd(String iiChangeInd) {
		this.iiChangeInd = iiChangeInd;
	}

}
