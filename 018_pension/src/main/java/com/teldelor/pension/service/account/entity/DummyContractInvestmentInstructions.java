/*
 * Plain serializable bean holding a status code, a start date and a last-changed date with no
 * validation, so null or any code can be stored.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * This value object class holds the dummy contract investment instructions
 * data.
 * 
 */

public class DummyContractInvestmentInstructions implements Serializable {

	/**
	 * These are public, static and not final, so their values can be reassigned at run time, and
	 * the setter does not limit the field to them.
	 */
	public static String PSUEDO_NYSE_STATUS_CODE_B = "B";
	public static String PSUEDO_NYSE_STATUS_CODE_C = "C";

	private String psuedoNYSEStatusCode;
	private Date startDate;
	private Date lastIIChanged;

	public DummyContractInvestmentInstructions() {
	}
	
	public String getPsuedoNYSEStatusCode() {
		return psuedoNYSEStatusCode;
	}
	
	public void setPsuedoNYSEStatusCode(String psuedoNYSEStatusCode) {
		this.psuedoNYSEStatusCode = psuedoNYSEStatusCode;
	}
	
	public Date getStartDate() {
		return startDate;
	}
	
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public Date getLastIIChanged() {
		return lastIIChanged;
	}

	public void setLastIIChanged(Date lastIIChanged) {
		this.lastIIChanged = lastIIChanged;
	}
	
}
