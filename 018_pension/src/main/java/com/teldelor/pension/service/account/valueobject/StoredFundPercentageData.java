package com.teldelor.pension.service.account.valueobject;

/**
 * This class encapsulates the data used by StoredPercentages.
 */
public class StoredFundPercentageData implements ValueObject {

    /**
     * Error codes that may be placed in errorCodes; the numbers are kept as they are used
     * elsewhere and must not be renumbered here.
     */
    public static final int CHANGE_TO_PERCENT_LESS_THAN_ONE = 1026;
    
    public static final int CHANGE_TO_PERCENT_TOO_MANY_DECIMAL_POSITIONS = 1027;

    public static final int CHANGE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED = 1028;

    public static final int NO_PERCENTAGES_ENTERED_IN_BOTH_COLUMNS = 1033;

    public static final int II_EE_TOTAL_MUST_BE_ONE_HUNDRED_PERCENT = 1042;

    public static final int II_ER_TOTAL_MUST_BE_ONE_HUNDRED_PERCENT = 1043;

    public static final int II_EE_CHANGE_TO_PERCENT_SAME_AS_CURRENT = 1060;

    public static final int II_ER_CHANGE_TO_PERCENT_SAME_AS_CURRENT = 1061;

    public static final int ERROR_CODE_FUND_NOT_IN_CONTRACT = 1068;

    /**
     * The error codes.
     */
    private int[] errorCodes;

    private Partition funds;

    /**
     * The current state of the transaction.
     */
    private int transactionState;

    /**
     * @return Returns the errorCodes.
     */
    public int[] getErrorCodes() {
        // Returns the stored array itself, or null if never set; changes made by the caller affect
        // this object.
        return this.errorCodes;
    }

    /**
     * @param errorCodes
     *            The errorCodes to set.
     */
    public void setErrorCodes(int[] errorCodes) {
        // Keeps the caller's array reference rather than a copy.
        this.errorCodes = errorCodes;
    }

    /**
     * @return Returns the funds.
     */
    public Partition getFunds() {
        return this.funds;
    }

    /**
     * @param funds
     *            The funds to set.
     */
    public void setFunds(Partition funds) {
        this.funds = funds;
    }

    /**
     * @return Returns the transactionState.
     */
    public int getTransactionState() {
        // Starts at 0 until a state is set.
        return this.transactionState;
    }

    /**
     * @param transactionState
     *            The transactionState to set.
     */
    public void setTransactionState(int transactionState) {
        this.transactionState = transactionState;
    }

}
