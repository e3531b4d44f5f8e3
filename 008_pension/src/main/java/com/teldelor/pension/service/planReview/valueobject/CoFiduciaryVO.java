package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;

/**
 * The flag defaults to false. isCoFiduciary and setCoFiduciary expose it as the boolean bean
 * property coFiduciary. The option id and description start as null.
 */
public class CoFiduciaryVO implements Serializable{
	private static final long serialVersionUID = 1L;
	private boolean isCoFiduciary;
    private String selectedInvestmentOptionId;
    private String selectedInvestmentOptionDescription;	
    
	/**
	 * @return the isCoFiduciary
	 */
	public boolean isCoFiduciary() {
		return isCoFiduciary;
	}
	/**
	 * @param isCoFiduciary the isCoFiduciary to set
	 */
	public void setCoFiduciary(boolean isCoFiduciary) {
		this.isCoFiduciary = isCoFiduciary;
	}
	/**
	 * @return the selectedInvestmentOptionId
	 */
	public String getSelectedInvestmentOptionId() {
		return selectedInvestmentOptionId;
	}
	/**
	 * @param selectedInvestmentOptionId the selectedInvestmentOptionId to set
	 */
	public void setSelectedInvestmentOptionId(String selectedInvestmentOptionId) {
		this.selectedInvestmentOptionId = selectedInvestmentOptionId;
	}
	/**
	 * @return the selectedInvestmentOptionDescription
	 */
	public String getSelectedInvestmentOptionDescription() {
		return selectedInvestmentOptionDescription;
	}
	/**
	 * @param selectedInvestmentOptionDescription the selectedInvestmentOptionDescription to set
	 */
	public void setSelectedInvestmentOptionDescription(
			String selectedInvestmentOptionDescription) {
		this.selectedInvestmentOptionDescription = selectedInvestmentOptionDescription;
	}
    
    
}
