package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value object for the fee details of third party services
 * 
 */

public class ThirdPartyServicesVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set. The list is stored and returned by reference, and its implementation must be
	 * serializable for this object to serialize.
	 */
	private List<FeeDetailsTypeVO> thirdPartyServicesList;
	
	
	/**
	 * @return the thirdPartyServicesList
	 */ 
	public List<FeeDetailsTypeVO> getThirdPartyServicesList() {
		return thirdPartyServicesList;
	}

	/**
	 * @param thirdPartyServicesList the thirdPartyServicesList to set
	 */
	public void setThirdPartyServicesList(List<FeeDetailsTypeVO> thirdPartyServicesList) {
		this.thirdPartyServicesList = thirdPartyServicesList;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}	

}
