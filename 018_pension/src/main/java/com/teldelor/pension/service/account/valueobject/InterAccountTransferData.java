package com.teldelor.pension.service.account.valueobject;

import java.util.Date;

/**
 * Transfer percentages in an inter-account transaction.
 * 
 */
public class InterAccountTransferData implements ValueObject {
	
    /*
	 * Error codes for inter-account transfers.
	 */
	
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_INTER_ACCOUNT_TRANSFER_ALREADY_IN_PROGRESS = 1025;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_CHANGE_TO_PERCENT_LESS_THAN_ONE = 1026;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES = 1027;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_CHANGE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED = 1028;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_PERCENTAGE_VALUE_IS_LESS_THAN_100_PERCENT = 1029;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_TRANSFER_NOT_ALLOWED_BETWEEN_GUARANTEED_FUNDS = 1030;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_PERCENTAGE_VALUE_FOR_EE_LESS_THAN_100_PERCENT = 1031;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_PERCENTAGE_VALUE_FOR_ER_LESS_THAN_100_PERCENT = 1032;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_NO_DATA_ENTERED = 1053;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_PERCENTAGE_VALUES_ARE_NOT_CHANGED = 1057;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_ACCOUNT_IS_ALL_PBA = 1076;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT = 1077;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_II_ALREADY_EXISTS_BUT_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT = 1078;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_ACCOUNT_BALANCE_ZERO_SO_ADVICE_HAS_NO_IAT_EFFECT = 1086;
    /** Constant representing error code for the like-named situation. */
    public static final int ERROR_CODE_ACCOUNT_BALANCE_ZERO_SO_IAT_IS_REFUSED = 1088;    
    
    /**
     * Constant representing error code "No percentages entered".
     */
    public static final int ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_TRANSFER_COLUMN = 1053;
    
    /**
     * Constant representing error code "Percentage values for EE are not changed".
     */
    public static final int ERROR_CODE_PERCENTAGE_VALUES_FOR_EE_ARE_NOT_CHANGED = 1058;

    /**
     * Constant representing error code "Percentage values for ER are not changed".
     */
    public static final int ERROR_CODE_PERCENTAGE_VALUES_FOR_ER_ARE_NOT_CHANGED = 1059;

    /**
     * Constant representing error code "No percentages entered" in both columns.
     */
    public static final int ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_BOTH_COLUMNS = 1033;    

    /**
     * Null means the transfer is empty and blocks commit; see isTransactionEmpty.
     */
    private FundPercentage[] funds;
    /**
     * Null and a zero-length array both mean no errors to isTransactionReadyForCommit.
     */
    private int[] errorCodes;
    private Date effectiveDate;
	/**
	 * Its presence alone decides isTransactionCommitted.
	 */
	private String transactionNumber;
 
    /**
     * @return Error codes for the transfer, if any; 
     * 		   returns null if there are no error codes for this transfer
     */
    public int[] getErrorCodes() {
        // The array is returned as held, so changes the caller makes to it show up in this object.
        return errorCodes;
    }
    /**
     * @param errorCodes Error codes to set
     */
    public void setErrorCodes(int[] errorCodes) {
        // Passing null or an empty array clears the error state for isTransactionReadyForCommit.
        this.errorCodes = errorCodes;
    }
    /**
     * @return the funds
     */
    public FundPercentage[] getFunds() {
        return funds;
    }
    /**
     * @param funds the funds to set
     */
    public void setFunds(FundPercentage[] funds) {
        // Setting null makes the transaction empty and stops it from being ready for commit.
        this.funds = funds;
    }
    /**
     * @return true if the transfer percentages are null.
     */
    public boolean isTransactionEmpty() {
    	// Only a null funds array counts as empty. An array of length zero does not.
    	return this.funds == null;
    }
    /**
     * @return true if a transaction confirmation number is present. 
     */
    public boolean isTransactionCommitted() {
    	// Any non-null transaction number marks the transaction committed, whatever its content.
    	return transactionNumber != null;
    }
    /**
     * @return true if the data is available to be committed.  In order to be so, the transaction
     * 		must not be committed yet, there must be transfer percentages (i.e. not an empty
     * 		transaction) and no error codes.
     */
    public boolean isTransactionReadyForCommit() {
    	// All three conditions must hold. For example, a transfer with funds and no errors stops
    	// being ready once a transaction number is set, while a zero-length funds array still
    	// passes the funds check.
    	return !isTransactionCommitted() && funds != null && 
    		  (errorCodes == null || errorCodes.length == 0);
    }
    /**
     * @return the effectiveDate
     */
    public Date getEffectiveDate() {
        return effectiveDate;
    }
    /**
     * @param effectiveDate the effectiveDate to set
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
	/**
	 * @return the transactionNumber
	 */
	public String getTransactionNumber() {
		return transactionNumber;
	}
	/**
	 * @param transactionNumber the transactionNumber to set
	 */
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}
}
