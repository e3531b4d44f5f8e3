package com.teldelor.pension.service.fee.valueobject;

/**
 * Based on this enum, the relevant header will be displayed in Transaction Center Page,
 * under the Fees section.
 *
 */
public enum TransactionFeeType {
    
    /**
     * If the contract is under Registered Investment Advisor Program.
     */
    REGISTERED_INVESTMENT_ADVISOR,
    
    /**
     * If the contract is setup with loan flat fee.
     */
    LOAN_FLAT_FEE,
    
    /**
     * If transaction history is using the latest loan fee.
     */
    LOAN_FLAT_FEE_LATEST,
    
    /**
     * If the transaction history is GIFL transaction.
     */
    GIFL,
    
    /**
     * If the loan fee is billed to the contract as standing
     * loan TPA fee.
     */
    STANDING_TPA_LOAN
}
