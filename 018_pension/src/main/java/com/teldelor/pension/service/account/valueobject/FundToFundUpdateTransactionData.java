/*
 * Carries one fund-to-fund transfer: the source and target partitions, the market value adjustment
 * amount and whether it was accepted, a calculation date, a transaction number, a redemption fee
 * rule flag and a page-required flag. FundToFundUpdateData reads the adjustment amount, its
 * acceptance and the transaction number when deciding if a batch can be committed. clone builds a
 * new instance field by field rather than calling Object.clone.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds the data of a single fund to fund transfer transaction: the from and
 * to partitions, the market value adjustment and the transaction number.
 * 
 */
public class FundToFundUpdateTransactionData implements ValueObject, Cloneable {

    private Partition transferFromPartition;
    
    private Partition transferToPartition;
    
    private BigDecimal marketValueAdjustmentAmount;
    
    private Date effectiveTransferCalculationDate;

    private String apolloTransactionNumber;

    private boolean hasRedemptionFeeRule = false;

    /**
     * Boolean rather than boolean so that null can mean no answer yet; the commit check treats
     * null as not accepted.
     */
    private Boolean marketValueAdjustmentAccepted;
    
    private boolean giflMsgPageRequired;

    public FundToFundUpdateTransactionData() {
    }

    public Partition getTransferFromPartition() {
        return transferFromPartition;
    }

    public void setTransferFromPartition(Partition transferOutPartition) {
        this.transferFromPartition = transferOutPartition;
    }

    public Partition getTransferToPartition() {
        return transferToPartition;
    }

    public void setTransferToPartition(Partition transferToPartition) {
        this.transferToPartition = transferToPartition;
    }

    public String getApolloTransactionNumber() {
        return apolloTransactionNumber;
    }

    public void setApolloTransactionNumber(String apolloNumber) {
        this.apolloTransactionNumber = apolloNumber;
    }

    public Date getEffectiveTransferCalculationDate() {
        return effectiveTransferCalculationDate;
    }

    public void setEffectiveTransferCalculationDate(Date effectiveTransferCalculationDate) {
        this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
    }

    public Boolean getMarketValueAdjustmentAccepted() {
        return marketValueAdjustmentAccepted;
    }

    public void setMarketValueAdjustmentAccepted(Boolean marketValueAdjustmentAccepted) {
        this.marketValueAdjustmentAccepted = marketValueAdjustmentAccepted;
    }

    public BigDecimal getMarketValueAdjustmentAmount() {
        return marketValueAdjustmentAmount;
    }

    /**
     * Null gives "0.00"; otherwise the value is rounded half up to two places, so 12.345 gives
     * "12.35", 12.3 gives "12.30" and -1.005 gives "-1.01".
     */
    public String getMarketValueAdjustmentAmountAsString() {
        String result = "0.00";
        BigDecimal mva = getMarketValueAdjustmentAmount();
        if ( mva != null) {
            BigDecimal bd = mva.setScale(2, BigDecimal.ROUND_HALF_UP);
            result = bd.toString();
        }
        return result;
    }

    public void setMarketValueAdjustmentAmount(BigDecimal marketValueAdjustmentAmount) {
        this.marketValueAdjustmentAmount = marketValueAdjustmentAmount;
    }
    
    /**
     * Null fields are left at the new instance's defaults. Each non-null field is copied or
     * shared, so later changes to this object do not reach the copy.
     */
    public Object clone() {
        FundToFundUpdateTransactionData clonedVO = new FundToFundUpdateTransactionData();                                                                                                  
        if (apolloTransactionNumber != null) {
           
            clonedVO.setApolloTransactionNumber(new String(apolloTransactionNumber));
        }
        // Date is mutable, so it is cloned; sharing it would let a change to one object alter the
        // other.
        if (effectiveTransferCalculationDate != null) {     
            clonedVO.setEffectiveTransferCalculationDate((Date) effectiveTransferCalculationDate.clone());
        }
        if (marketValueAdjustmentAccepted != null) {
           clonedVO.setMarketValueAdjustmentAccepted(new Boolean(marketValueAdjustmentAccepted.booleanValue()));
        }
        if (marketValueAdjustmentAmount != null) {
            // BigDecimal is immutable, so the clone shares the same value and scale.
            clonedVO.setMarketValueAdjustmentAmount(marketValueAdjustmentAmount);
        }
        
        //new partition clone
        clonedVO.setTransferFromPartition((Partition)transferFromPartition.clone());
        // Unlike the other fields, the partitions are cloned without a null check, so both must be
        // set before clone is called.
        clonedVO.setTransferToPartition((Partition)transferToPartition.clone());
        
        
        
		// A primitive, so copying the value is enough.
		clonedVO.setHasRedemptionFeeRule(this.hasRedemptionFeeRule);
        
        return clonedVO;
    }
    
	public void setHasRedemptionFeeRule(boolean value) {
		this.hasRedemptionFeeRule = value;
	}
	
	/**
	 * @return Returns the hasRedemptionFeeRule.
	 */
	public boolean hasRedemptionFeeRule() {
		return hasRedemptionFeeRule;
	}

    public boolean isGiflMsgPageRequired() {
        return giflMsgPageRequired;
    }

    public void setGiflMsgPageRequired(boolean giflMsgPageRequired) {
        this.giflMsgPageRequired = giflMsgPageRequired;
    }     

}
