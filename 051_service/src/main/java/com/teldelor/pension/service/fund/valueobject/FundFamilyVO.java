/*
 * Serializable holder for a fund family's code and description, plus a flag that marks whether the
 * family is selected for a contract. It has only the default constructor, so its fields are filled
 * through setters, and the flag starts false.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class FundFamilyVO implements Serializable {
	
	  private static final long serialVersionUID = 1L;

	  private String familyDescription;

	  private String familyCode;
	  
	  private boolean contractSelected = false;
	  

	public String getFamilyDescription() {
		return familyDescription;
	}

	public void setFamilyDescription(String familyDescription) {
		this.familyDescription = familyDescription;
	}

	public String getFamilyCode() {
		return familyCode;
	}

	public void setFamilyCode(String familyCode) {
		this.familyCode = familyCode;
	}

	public boolean isContractSelected() {
		return contractSelected;
	}

	public void setContractSelected(boolean isContractSelected) {
		this.contractSelected = isContractSelected;
	}

}
