/*
 * Serializable wrapper around a list of FinancialRepresentativesVO, with toString handed to
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinancialRepresentativeListVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty ArrayList, so a fresh instance yields an empty list rather than null.
	 */
	private List<FinancialRepresentativesVO> financialRepresentativesList = new ArrayList<FinancialRepresentativesVO>();
	
	/**
	 * @return the financialRepresentativesList
	 */
	public List<FinancialRepresentativesVO> getFinancialRepresentativesList(){
		// Returns the held list itself, so callers can add entries to it directly.
		return this.financialRepresentativesList;
	}
	
	/**
	 * @param financialRepresentativesList the financialRepresentativesList to set
	 */
	public void setFinancialRepresentativesList(List<FinancialRepresentativesVO> financialRepresentativesList){
		// Stores the given reference as is, null included.
		this.financialRepresentativesList = financialRepresentativesList;
	}
	
	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
