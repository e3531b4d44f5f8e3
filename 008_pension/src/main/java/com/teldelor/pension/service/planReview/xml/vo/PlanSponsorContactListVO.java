/*
 * Wraps a list of ContactDataTypeVO entries. The list starts as an empty ArrayList, so the getter
 * never returns null unless the setter is given null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanSponsorContactListVO implements Serializable {
	
	
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * Protected, so subclasses and classes in this package can reach the list directly.
	 */
	protected List<ContactDataTypeVO> planSponsorContactListList = new ArrayList<ContactDataTypeVO>();




	
	/**
	 * Returns the live list, not a copy. Adding to it changes this object.
	 */
	public List<ContactDataTypeVO> getPlanSponsorContactListList() {
		return planSponsorContactListList;
	}

	public void setPlanSponsorContactListList(
			List<ContactDataTypeVO> planSponsorContactListList) {
		this.planSponsorContactListList = planSponsorContactListList;
	}
	

}
