package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ContractPaymentInfoVO contains payment account balance of a contract.
 */
public class ContractPaymentInfoVO implements Serializable {

    /**
     * All four amounts are null until set. Nothing here relates available balance to total balance
     * or to the outstanding amounts. No serialVersionUID is declared, so member changes alter the
     * derived one.
     */
    private BigDecimal cashAccountAvailableBalance;
    private BigDecimal cashAccountTotalBalance;
    private BigDecimal outstandingTemporaryCredit;
    private BigDecimal outstandingBillPayment;
    
    /**
     * @return Returns the cashAccountAvailableBalance.
     */
    public BigDecimal getCashAccountAvailableBalance() {
        return cashAccountAvailableBalance;
    }
    /**
     * @param cashAccountAvailableBalance The cashAccountAvailableBalance to set.
     */
    public void setCashAccountAvailableBalance(
            BigDecimal cashAccountAvailableBalance) {
        this.cashAccountAvailableBalance = cashAccountAvailableBalance;
    }
    /**
     * @return Returns the outstandingBillPayment.
     */
    public BigDecimal getOutstandingBillPayment() {
        return outstandingBillPayment;
    }
    /**
     * @param outstandingBillPayment The outstandingBillPayment to set.
     */
    public void setOutstandingBillPayment(BigDecimal outstandingBillPayment) {
        this.outstandingBillPayment = outstandingBillPayment;
    }
    /**
     * @return Returns the outstandingTemporaryCredit.
     */
    public BigDecimal getOutstandingTemporaryCredit() {
        return outstandingTemporaryCredit;
    }
    /**
     * @param outstandingTemporaryCredit The outstandingTemporaryCredit to set.
     */
    public void setOutstandingTemporaryCredit(
            BigDecimal outstandingTemporaryCredit) {
        this.outstandingTemporaryCredit = outstandingTemporaryCredit;
    }
    /**
     * @return Returns the cashAccountTotalBalance.
     */
    public BigDecimal getCashAccountTotalBalance() {
        return cashAccountTotalBalance;
    }
	/**
	 * @param cashAccountTotalBalance The cashAccountTotalBalance to set.
	 */
	public void setCashAccountTotalBalance(BigDecimal cashAccountTotalBalance) {
		this.cashAccountTotalBalance = cashAccountTotalBalance;
	}
	
}
