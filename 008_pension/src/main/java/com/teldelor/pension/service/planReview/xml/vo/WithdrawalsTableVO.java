/*
 * Groups the rows of a withdrawals table. Six WithdrawalDataTypeVO fields hold the term, hard,
 * retire, excess, other and defined categories. A separate SystematicWithdrawalsTableVO holds the
 * systematic group. The class only stores and returns these references through plain getters and
 * setters.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class WithdrawalsTableVO implements Serializable {
	private static final long	serialVersionUID	= 1L;
	/**
	 * There is no constructor, so every row object is null until its setter is called. Code that
	 * reads a row must handle null.
	 */
	private WithdrawalDataTypeVO termWithdrawalDataTypeVO;
	private WithdrawalDataTypeVO hardWithdrawalDataTypeVO;
	private WithdrawalDataTypeVO retireWithdrawalDataTypeVO;
	private WithdrawalDataTypeVO excessWithdrawalDataTypeVO;
	private WithdrawalDataTypeVO otherWithdrawalDataTypeVO;
	private WithdrawalDataTypeVO definedWithdrawalDataTypeVO;
	/**
	 * The systematic rows live in their own table object instead of another WithdrawalDataTypeVO.
	 * Reaching them therefore takes one more level of navigation than the other categories.
	 */
	private SystematicWithdrawalsTableVO systematicWithdrawalsTableVO;
	
	
	public WithdrawalDataTypeVO getTermWithdrawalDataTypeVO() {
		return termWithdrawalDataTypeVO;
	}

	public void setTermWithdrawalDataTypeVO(
			WithdrawalDataTypeVO termWithdrawalDataTypeVO) {
		this.termWithdrawalDataTypeVO = termWithdrawalDataTypeVO;
	}

	public WithdrawalDataTypeVO getHardWithdrawalDataTypeVO() {
		return hardWithdrawalDataTypeVO;
	}

	public void setHardWithdrawalDataTypeVO(
			WithdrawalDataTypeVO hardWithdrawalDataTypeVO) {
		this.hardWithdrawalDataTypeVO = hardWithdrawalDataTypeVO;
	}

	public WithdrawalDataTypeVO getRetireWithdrawalDataTypeVO() {
		return retireWithdrawalDataTypeVO;
	}

	public void setRetireWithdrawalDataTypeVO(
			WithdrawalDataTypeVO retireWithdrawalDataTypeVO) {
		this.retireWithdrawalDataTypeVO = retireWithdrawalDataTypeVO;
	}

	public WithdrawalDataTypeVO getExcessWithdrawalDataTypeVO() {
		return excessWithdrawalDataTypeVO;
	}

	public void setExcessWithdrawalDataTypeVO(
			WithdrawalDataTypeVO excessWithdrawalDataTypeVO) {
		this.excessWithdrawalDataTypeVO = excessWithdrawalDataTypeVO;
	}
	
	public WithdrawalDataTypeVO getOtherWithdrawalDataTypeVO() {
		return otherWithdrawalDataTypeVO;
	}

	public void setOtherWithdrawalDataTypeVO(
			WithdrawalDataTypeVO otherWithdrawalDataTypeVO) {
		this.otherWithdrawalDataTypeVO = otherWithdrawalDataTypeVO;
	}

	public WithdrawalDataTypeVO getDefinedWithdrawalDataTypeVO() {
		return definedWithdrawalDataTypeVO;
	}

	public void setDefinedWithdrawalDataTypeVO(
			WithdrawalDataTypeVO definedWithdrawalDataTypeVO) {
		this.definedWithdrawalDataTypeVO = definedWithdrawalDataTypeVO;
	}

	/**
	 * Delegates to StaticHelperClass.toString with this object, the same path the other value
	 * objects in this package use.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

	public SystematicWithdrawalsTableVO getSystematicWithdrawalsTableVO() {
		return systematicWithdrawalsTableVO;
	}

	public void setSystematicWithdrawalsTableVO(
			SystematicWithdrawalsTableVO systematicWithdrawalsTableVO) {
		this.systematicWithdrawalsTableVO = systematicWithdrawalsTableVO;
	}
}
