/*
 * Holds the state of a fund-to-fund transfer batch: the transaction records, inter-account
 * transfer dates, stock exchange closure acceptance, the effective date and any error codes from
 * the edit check. isTransactionReadyForCommit combines these in order. It first requires
 * transaction records, then no error codes, then checks each transaction's market value adjustment
 * acceptance and transaction number. The error code constants are not read inside this class;
 * callers store the codes they raise through setFundToFundErrorCodes. Setters keep the arrays they
 * are given, so the caller and this object share them.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds the error messages for a transaction summary batch transaction
 * data for the batch edit check for fund to fund transfer transactions.
 * 
 */
public class FundToFundUpdateData implements ValueObject {

    /**
     * Only used with compareTo, which ignores scale, so an adjustment of 0 or 0.000 also counts as
     * zero; equals would treat them as different.
     */
    private static final BigDecimal ZERO = new BigDecimal("0.00");
    
    public static final int ERROR_CODE_FROM_PERCENT_LESS_THAN_ONE = 1132;
    public static final int ERROR_CODE_FROM_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES = 1140;
    public static final int ERROR_CODE_FROM_PERCENT_GREATER_THAN_ONE_HUNDRED = 1139;
    public static final int ERROR_CODE_PERCENTAGE_VALUE_IS_LESS_THAN_100_PERCENT = 1129;
    public static final int ERROR_CODE_TRANSFER_NOT_ALLOWED_FROM_AND_TO_SAME_FUND = 1126;
    public static final int ERROR_CODE_TRANSFER_NOT_ALLOWED_BETWEEN_GUARANTEED_FUNDS = 1030;
    
    public static final int ERROR_CODE_TRANSFERS_TO_EXCEED_LIMIT = 1128;
    
    public static final int ERROR_CODE_TO_PERCENT_LESS_THAN_ONE = 1136;
    public static final int ERROR_CODE_TO_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES = 1137;
    public static final int ERROR_CODE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED = 1139;
    public static final int ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_TRANSFER_COLUMN = 1053;
    public static final int ERROR_CODE_FUND_NOT_IN_CONTRACT = 1068;
    
    
    private FundToFundUpdateTransactionData[] fundToFundUpdateTransactionData;
    
    private Date[] interAccountTransferDates;
    
    private Boolean stockExchangeClosureAccepted;
    
    private Date fundToFundEffectiveDate;
    
    
    /**
     * Null and a zero-length array both mean no errors to hasFundToFundErrorCodes.
     */
    private int[] fundToFundErrorCodes;
    
    

    public FundToFundUpdateData() {
    }

 
    /**
     * Only a null array counts as empty; a zero-length array is not empty here.
     */
    public boolean isTransactionEmpty() {
        return (fundToFundUpdateTransactionData == null);
    }



    /**
     * Example: two transactions, the first with an adjustment of 5.00 accepted TRUE and number
     * "A1", the second with a null adjustment and number "" gives false, because of the blank
     * number.
     */
    public boolean isTransactionReadyForCommit() {

        if (isTransactionEmpty()) {
            return false;
        }
        
        if (hasFundToFundErrorCodes()) {
            return false;
        }

        
        int length = (fundToFundUpdateTransactionData == null ? 0 : fundToFundUpdateTransactionData.length);

        for (int i = 0; i < length; i++) {
        	FundToFundUpdateTransactionData transaction = fundToFundUpdateTransactionData[i];
            
            // A null or zero adjustment needs no acceptance; any other amount must be explicitly
            // accepted.
            if (transaction.getMarketValueAdjustmentAmount() != null ){
                
                if (transaction.getMarketValueAdjustmentAmount().compareTo(ZERO) != 0 ){
                    
                    // A null acceptance is treated the same as FALSE.
                    if( (transaction.getMarketValueAdjustmentAccepted()==null) ||
                                !transaction.getMarketValueAdjustmentAccepted().booleanValue() ){
                        return false;
                    }
                }
            }
            
            // Every transaction must carry a non-empty transaction number before the batch can be
            // committed.
            if (transaction.getApolloTransactionNumber() == null || transaction.getApolloTransactionNumber().length() == 0) {
                return false;
            }
        }

        // Also reached for a zero-length transaction array, since the loop then never runs.
        return true;
    }

    public boolean hasFundToFundErrorCodes() {

        boolean result = false;

        if (fundToFundErrorCodes != null && fundToFundErrorCodes.length > 0) {
            result = true;
        }
        
        return result;
    }



	public Date getFundToFundEffectiveDate() {
		return fundToFundEffectiveDate;
	}



	public void setFundToFundEffectiveDate(Date fundToFundEffectiveDate) {
		this.fundToFundEffectiveDate = fundToFundEffectiveDate;
	}

    public int[] getFundToFundErrorCodes() {
		return fundToFundErrorCodes;
	}



	public void setFundToFundErrorCodes(int[] fundToFundErrorCodes) {
		this.fundToFundErrorCodes = fundToFundErrorCodes;
	}


    public Date[] getInterAccountTransferDates() {
		return interAccountTransferDates;
	}



	public void setInterAccountTransferDates(Date[] interAccountTransferDates) {
		this.interAccountTransferDates = interAccountTransferDates;
	}



	public Boolean getStockExchangeClosureAccepted() {
		return stockExchangeClosureAccepted;
	}



	public void setStockExchangeClosureAccepted(Boolean stockExchangeClosureAccepted) {
		this.stockExchangeClosureAccepted = stockExchangeClosureAccepted;
	}



	public FundToFundUpdateTransactionData[] getFundToFundUpdateTransactionData() {
		return fundToFundUpdateTransactionData;
	}



	public void setFundToFundUpdateTransactionData(
			FundToFundUpdateTransactionData[] fundToFundUpdateTransactionData) {
		this.fundToFundUpdateTransactionData = fundToFundUpdateTransactionData;
	}



}
