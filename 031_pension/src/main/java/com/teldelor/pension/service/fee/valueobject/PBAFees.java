/*
 * Groups the fees of one contract into two lists, one for standard fees and one for customized
 * fees.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PBAFees implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer contractId;
	/**
	 * Both lists start empty, so the getters return a list until a setter stores null; the getters
	 * hand back the stored list itself, so a caller's changes are made to this object.
	 */
	private List<PBAFeeVO> standardPBAFees = new ArrayList<PBAFeeVO>();
	private List<PBAFeeVO> customizedPBAFees = new ArrayList<PBAFeeVO>();
	
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public List<PBAFeeVO> getStandardPBAFees() {
		return standardPBAFees;
	}
	public void setStandardPBAFees(List<PBAFeeVO> standardPBAFees) {
		this.standardPBAFees = standardPBAFees;
	}
	public List<PBAFeeVO> getCustomizedPBAFees() {
		return customizedPBAFees;
	}
	public void setCustomizedPBAFees(List<PBAFeeVO> customizedPBAFees) {
		this.customizedPBAFees = customizedPBAFees;
	}
}
