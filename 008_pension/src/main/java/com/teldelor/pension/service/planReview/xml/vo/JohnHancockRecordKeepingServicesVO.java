/*
 * Wraps a single list of FeeDetailsTypeVO entries for record-keeping services. The list is null
 * until the setter is called, and the setter keeps the caller's list reference rather than a copy.
 * toString hands the whole object to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

public class JohnHancockRecordKeepingServicesVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private List<FeeDetailsTypeVO> johnHancockRecordKeepingServicesList;
	

	
	public List<FeeDetailsTypeVO> getJohnHancockRecordKeepingServicesList() {
		return johnHancockRecordKeepingServicesList;
	}

	public void setJohnHancockRecordKeepingServicesList(
			List<FeeDetailsTypeVO> johnHancockRecordKeepingServicesList) {
		this.johnHancockRecordKeepingServicesList = johnHancockRecordKeepingServicesList;
	}

	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
