package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * WithdrawalDetailsReportItem Value object for filling the Withdrawal
 * Details report.
 */
public class WithdrawalDetailsReportItem implements Serializable {
	
	  /**
     * Version id
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Defines general Info
     */
    protected WithdrawalGeneralInfoVO	withdrawalGeneralInfoVO;
    
    /**
     * Defines Payments Info 
     */
    protected List<WithdrawalPayeePaymentVO> withdrawalPayeePaymentVO;
    
    /**
     * Defines Money Type Info
     */
    protected List<WithdrawalMoneyTypeVO> withdrawalMoneyTypeVO;

    /**
     * Set separately from the payee list; nothing here keeps it equal to that list's size, and it
     * starts at 0.
     */
    private int totalNumberOfPayees;
    
    /**
     * Likewise not derived from the money type list's size.
     */
    private int totalNumberOfMoneyTypes;
    
	/**
	 * @return the withdrawalGeneralInfoVO
	 */
	public WithdrawalGeneralInfoVO getWithdrawalGeneralInfoVO() {
		// General info and both lists start null until set.
		return withdrawalGeneralInfoVO;
	}
	/**
	 * @param withdrawalGeneralInfoVO the withdrawalGeneralInfoVO to set
	 */
	public void setWithdrawalGeneralInfoVO(
			WithdrawalGeneralInfoVO withdrawalGeneralInfoVO) {
		this.withdrawalGeneralInfoVO = withdrawalGeneralInfoVO;
	}
	
	 	
	/**
	 * @return the withdrawalPayeePaymentVO
	 */
	public List<WithdrawalPayeePaymentVO> getWithdrawalPayeePaymentVO() {
		// Returns the stored list itself, so changes made through it change this item; the setter
		// keeps the caller's list in the same way.
		return withdrawalPayeePaymentVO;
	}
	/**
	 * @param withdrawalPayeePaymentVO the withdrawalPayeePaymentVO to set
	 */
	public void setWithdrawalPayeePaymentVO(
			List<WithdrawalPayeePaymentVO> withdrawalPayeePaymentVO) {
		this.withdrawalPayeePaymentVO = withdrawalPayeePaymentVO;
	}
	/**
	 * @return the withdrawalMoneyTypeVO
	 */
	public List<WithdrawalMoneyTypeVO> getWithdrawalMoneyTypeVO() {
		return withdrawalMoneyTypeVO;
	}
	/**
	 * @param withdrawalMoneyTypeVO the withdrawalMoneyTypeVO to set
	 */
	public void setWithdrawalMoneyTypeVO(
			List<WithdrawalMoneyTypeVO> withdrawalMoneyTypeVO) {
		this.withdrawalMoneyTypeVO = withdrawalMoneyTypeVO;
	}

	/**
	 * @return the totalNumberOfPayees
	 */
	public int getTotalNumberOfPayees() {
		return totalNumberOfPayees;
	}
	/**
	 * @param totalNumberOfPayees the totalNumberOfPayees to set
	 */
	public void setTotalNumberOfPayees(int totalNumberOfPayees) {
		this.totalNumberOfPayees = totalNumberOfPayees;
	}
	
	
	/**
	 * @return the totalNumberOfMoneyTypes
	 */
	public int getTotalNumberOfMoneyTypes() {
		return totalNumberOfMoneyTypes;
	}
	/**
	 * @param totalNumberOfMoneyTypes the totalNumberOfMoneyTypes to set
	 */
	public void setTotalNumberOfMoneyTypes(int totalNumberOfMoneyTypes) {
		this.totalNumberOfMoneyTypes = totalNumberOfMoneyTypes;
	}
    
	
}
