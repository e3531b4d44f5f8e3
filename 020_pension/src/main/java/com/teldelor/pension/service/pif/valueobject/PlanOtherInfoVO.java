/*
 * Carries four String plan settings, two on investment options and two on a qdia restriction, as a
 * mutable bean with paired getters and setters and no logic.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class PlanOtherInfoVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	
	private String permittedDisparityProvided;
	private String individualSecuritiesInvestmentAllowed;
	private String qdiaRestrictionImposed;
	/**
	 * Stored independently of qdiaRestrictionImposed; the class neither clears nor requires the
	 * details based on that flag, so callers must set the two together.
	 */
	private String qdiaRestrictionDetails;
	
	public String getPermittedDisparityProvided() {
		return permittedDisparityProvided;
	}
	public void setPermittedDisparityProvided(String permittedDisparityProvided) {
		this.permittedDisparityProvided = permittedDisparityProvided;
	}
	public String getIndividualSecuritiesInvestmentAllowed() {
		return individualSecuritiesInvestmentAllowed;
	}
	public void setIndividualSecuritiesInvestmentAllowed(
			String individualSecuritiesInvestmentAllowed) {
		this.individualSecuritiesInvestmentAllowed = individualSecuritiesInvestmentAllowed;
	}
	public String getQdiaRestrictionImposed() {
		return qdiaRestrictionImposed;
	}
	public void setQdiaRestrictionImposed(String qdiaRestrictionImposed) {
		this.qdiaRestrictionImposed = qdiaRestrictionImposed;
	}
	public String getQdiaRestrictionDetails() {
		return qdiaRestrictionDetails;
	}
	public void setQdiaRestrictionDetails(String qdiaRestrictionDetails) {
		this.qdiaRestrictionDetails = qdiaRestrictionDetails;
	}
	
}
