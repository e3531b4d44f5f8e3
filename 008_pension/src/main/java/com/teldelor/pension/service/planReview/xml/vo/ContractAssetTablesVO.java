/*
 * Wraps one list of TotalContractAssetsEntryVO entries behind a getter and setter, with a toString
 * that passes the whole object to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

public class ContractAssetTablesVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private with no initializer, so it is null until set. The setter keeps the caller's
	 * list reference.
	 */
	List<TotalContractAssetsEntryVO> totalContractAssetsEntryVOList;

	public List<TotalContractAssetsEntryVO> getTotalContractAssetsEntryVOList() {
		return totalContractAssetsEntryVOList;
	}

	public void setTotalContractAssetsEntryVOList(
			List<TotalContractAssetsEntryVO> totalContractAssetsEntryVOList) {
		this.totalContractAssetsEntryVOList = totalContractAssetsEntryVOList;
	}

	public String toString(){
		return StaticHelperClass.toString(this);
	}

}
