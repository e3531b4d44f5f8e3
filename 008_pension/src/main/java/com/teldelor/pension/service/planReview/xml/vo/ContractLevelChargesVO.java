/*
 * Holds one list of FeeDetailsTypeVO entries, stored and returned as the same reference, with
 * toString delegating to StaticHelperClass.toString(this).
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

public class ContractLevelChargesVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setContractLevelChargesList runs, because no empty list is created by default.
	 */
	private List<FeeDetailsTypeVO> contractLevelChargesList;

	public List<FeeDetailsTypeVO> getContractLevelChargesList() {
		return contractLevelChargesList;
	}

	public void setContractLevelChargesList(
			List<FeeDetailsTypeVO> contractLevelChargesList) {
		this.contractLevelChargesList = contractLevelChargesList;
	}
	
	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
