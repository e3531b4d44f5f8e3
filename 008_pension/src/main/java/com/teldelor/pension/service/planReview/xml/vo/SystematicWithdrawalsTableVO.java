/*
 * Groups four WithdrawalDataTypeVO references under the prefixes te, re, pd and md, each set and
 * read on its own. No constructor exists, so all four start as null, and a reader must check each
 * one before use. toString hands the whole object to a shared helper.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class SystematicWithdrawalsTableVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All four fields share one type, so a caller can pass the same WithdrawalDataTypeVO to more
	 * than one setter. A change to that object then shows in every slot that holds it.
	 */
	private WithdrawalDataTypeVO teSystematicWithdrawalDataTypeVO;
	
	private WithdrawalDataTypeVO reSystematicWithdrawalDataTypeVO;
	
	private WithdrawalDataTypeVO pdSystematicWithdrawalDataTypeVO;
	
	private WithdrawalDataTypeVO mdSystematicWithdrawalDataTypeVO;

	public WithdrawalDataTypeVO getTeSystematicWithdrawalDataTypeVO() {
		return teSystematicWithdrawalDataTypeVO;
	}

	public void setTeSystematicWithdrawalDataTypeVO(WithdrawalDataTypeVO teSystematicWithdrawalDataTypeVO) {
		this.teSystematicWithdrawalDataTypeVO = teSystematicWithdrawalDataTypeVO;
	}

	public WithdrawalDataTypeVO getReSystematicWithdrawalDataTypeVO() {
		return reSystematicWithdrawalDataTypeVO;
	}

	public void setReSystematicWithdrawalDataTypeVO(WithdrawalDataTypeVO reSystematicWithdrawalDataTypeVO) {
		this.reSystematicWithdrawalDataTypeVO = reSystematicWithdrawalDataTypeVO;
	}

	public WithdrawalDataTypeVO getPdSystematicWithdrawalDataTypeVO() {
		return pdSystematicWithdrawalDataTypeVO;
	}

	public void setPdSystematicWithdrawalDataTypeVO(WithdrawalDataTypeVO pdSystematicWithdrawalDataTypeVO) {
		this.pdSystematicWithdrawalDataTypeVO = pdSystematicWithdrawalDataTypeVO;
	}

	public WithdrawalDataTypeVO getMdSystematicWithdrawalDataTypeVO() {
		return mdSystematicWithdrawalDataTypeVO;
	}

	public void setMdSystematicWithdrawalDataTypeVO(WithdrawalDataTypeVO mdSystematicWithdrawalDataTypeVO) {
		this.mdSystematicWithdrawalDataTypeVO = mdSystematicWithdrawalDataTypeVO;
	}
	
	/**
	 * The text comes from StaticHelperClass.toString applied to this instance, so its format is
	 * controlled there.
	 */
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
