/*
 * Mutable holder for three strings: risk tolerance code, marital status code and group field
 * office. Each is read and written only through its own getter and setter, with no validation, and
 * an unset value stays null.
 */
package com.teldelor.pension.ezk.annualreview.util;

public class CSDBData {
	
	
	/** risk tolerance code */
	private String _riskToleranceCode;
	
	/** marital status code */
	private String _maritalStatusCode;
	
	/** group field office */
	private String _groupFieldOffice;

	public void setRiskToleranceCode(String riskToleranceCode) {
		_riskToleranceCode = riskToleranceCode;
	}

	public String getRiskToleranceCode() {
		return _riskToleranceCode;
	}
	
	public void setMaritalStatusCode(String maritalStatusCode) {
		_maritalStatusCode = maritalStatusCode;
	}

	public String getMaritalStatusCode() {
		return _maritalStatusCode;
	}
	
	public void setGroupFieldOffice(String groupFieldOffice) {
		_groupFieldOffice = groupFieldOffice;
	}

	public String getGroupFieldOffice() {
		return _groupFieldOffice;
	}
	
}
