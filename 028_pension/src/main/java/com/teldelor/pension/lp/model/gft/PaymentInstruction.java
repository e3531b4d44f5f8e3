package com.teldelor.pension.lp.model.gft;

import com.teldelor.pension.model.common.Money;

import java.io.Serializable;

/**
 * This model class is used to hold an individual payment instruction. Each
 * payment instruction consists of a payment account object and an amount.
 * 
 */

public final class PaymentInstruction implements Serializable {
    
	/**
	 * Version identifier required for <code>Serializable</code> support.
	 */
    private static final long serialVersionUID = 2345172022772868003L;

    public static final String CONTRIBUTION = "C";
    
    public static final String BILL_PAYMENT = "B";
    
    public static final String TEMPORARY_CREDIT = "T";
    
    // Fields
    private final PaymentAccount paymentAccount;
    /**
     * GFTUploadDetail.getPaymentTotalAmount calls add on this amount for every instruction, so it
     * must not be null when totals are computed.
     */
    private final Money amount;
    private final String purposeCode; // C,B,T
    
    /**
     * @param paymentAccount
     * @param amount
     */
    public PaymentInstruction(PaymentAccount paymentAccount, Money amount) {
        super();
        this.paymentAccount = paymentAccount;
        this.amount = amount;
        // The two-argument constructor always uses CONTRIBUTION as the purpose code.
        this.purposeCode = CONTRIBUTION;
    }
    
    /**
     * Constructor
     *  
     * @param paymentAccount
     * @param amount
     * @param purposeCode
     */
    public PaymentInstruction( PaymentAccount paymentAccount, Money amount, String purposeCode ) {
        super();
        this.paymentAccount = paymentAccount;
        this.amount = amount;
        // The purpose code is stored as given. Nothing checks that it is one of C, B or T.
        this.purposeCode = purposeCode; // C,B,T     
    }    
    
    /**
     * @return Returns the amount.
     */
    public final Money getAmount() {
        return amount;
    }
    /**
     * @return Returns the paymentAccount.
     */
    public final PaymentAccount getPaymentAccount() {
        return paymentAccount;
    }
    /**
     * @return Returns the purposeCode - C,B,T
     */
    public final String getPurposeCode() {
        return purposeCode;
    }    
}
