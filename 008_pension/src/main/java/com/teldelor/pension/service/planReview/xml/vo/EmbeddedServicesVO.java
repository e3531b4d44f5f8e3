/*
 * Carries the list of fee detail entries for embedded services.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

public class EmbeddedServicesVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * There is no initializer, so the list is null until it is set. The setter stores the caller's
	 * list itself, so later edits to that list show up here.
	 */
	private List<FeeDetailsTypeVO> embeddedServicesList;
	

	/**
	 * @return Returns the embeddedServicesList.
	 */
	public List<FeeDetailsTypeVO> getEmbeddedServicesList() {
		return embeddedServicesList;
	}

	/**
	 * @param embeddedServicesList The embeddedServicesList to set.
	 */
	public void setEmbeddedServicesList(
			List<FeeDetailsTypeVO> embeddedServicesList) {
		this.embeddedServicesList = embeddedServicesList;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
}
