/*
 * Holds a contract's co-fiduciary settings: the chosen investment option id and description, a
 * fiduciary type, an auto-execute flag and a service provider code. The fiduciary type is the
 * centre of the class: the is...Selected checks compare it against the _321 and _338 constants,
 * and isCoFiduciary combines those checks. So callers set the type through setFiduciaryType and
 * then read the selection state back from those checks.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.contract.util.Constants;

import java.io.Serializable;

/**
 * <code>CoFiduciaryVO</code> represents the Co Fiduciary information for a certin Contract
 *
 */
public class CoFiduciaryVO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private boolean isCoFiduciary;
	private String selectedInvestmentOptionId;
	private String selectedInvestmentOptionDescription;
	/**
	 * Starts as BLANK rather than null, so a freshly built object matches none of the constants
	 * and every selection check reads false until a real type is set.
	 */
	private Constants.FiduciaryType fiduciaryType = Constants.FiduciaryType.BLANK;
	private boolean autoExecuteIndicator;
	private String serviceProviderCode;
		
	public CoFiduciaryVO() {
	}
	
	/**
	 * @return true if a co-fiduciary type is selected.
	 */
	public boolean isCoFiduciary() {
		// The result comes from fiduciaryType alone through the three checks: _321 gives true
		// through the first check, _338 through the second, and BLANK fails all three and gives
		// false.
		return isCoFiduciary321Selected() || isCoFiduciary338Selected() || isRJ338Selected();
	}
	/**
	 * @param isCoFiduciary The isCoFiduciary to set.
	 */
	public void setCoFiduciary(boolean isCoFiduciary) {
		this.isCoFiduciary = isCoFiduciary;
	}
	/**
	 * @return Returns the selectedInvestmentOptionId.
	 */
	public String getSelectedInvestmentOptionId() {
		return selectedInvestmentOptionId;
	}
	/**
	 * @param selectedInvestmentOptionId The selectedInvestmentOptionId to set.
	 */
	public void setSelectedInvestmentOptionId(String selectedInvestmentOptionId) {
		this.selectedInvestmentOptionId = selectedInvestmentOptionId;
	}
	/**
	 * @return Returns the selectedInvestmentOptionDescription.
	 */
	public String getSelectedInvestmentOptionDescription() {
		return selectedInvestmentOptionDescription;
	}
	/**
	 * @param selectedInvestmentOptionDescription The selectedInvestmentOptionDescription to set.
	 */
	public void setSelectedInvestmentOptionDescription(
			String selectedInvestmentOptionDescription) {
		this.selectedInvestmentOptionDescription = selectedInvestmentOptionDescription;
	}

	public boolean isCoFiduciary321Selected() {
		// Equals is called on the constant rather than on the field, so a null stored through
		// setFiduciaryType yields false here instead of throwing a NullPointerException.
		return Constants.FiduciaryType._321.equals(fiduciaryType);
	}
	
	public boolean isCoFiduciary338Selected() {
		return Constants.FiduciaryType._338.equals(fiduciaryType);
	}
	
	public void setFiduciaryType(Constants.FiduciaryType fiduciaryType) {
		this.fiduciaryType = fiduciaryType;
	}

	public Constants.FiduciaryType getFiduciaryType() {
		return this.fiduciaryType;
	}
	
	public boolean isAutoExecuteIndicator() {
		return autoExecuteIndicator;
	}
	
	public void setAutoExecuteIndicator(boolean autoExecuteIndicator) {
		this.autoExecuteIndicator = autoExecuteIndicator;
	}
	
	public String getServiceProviderCode() {
		return serviceProviderCode;
	}
	
	public void setServiceProviderCode(String serviceProviderCode) {
		this.serviceProviderCode = serviceProviderCode;
	}
	
	public boolean isRJ338Selected() {
		return Constants.FiduciaryType._338.equals(fiduciaryType);
	}

}
