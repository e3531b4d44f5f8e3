package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * WithdrawalCalculatedInfoVO Value object for hold the information related to Calculated amounts
 */

public class WithdrawalCalculatedInfoVO implements Serializable {

	/**
	 * Version id
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The total amount for the withdrawal. 
	 */
	private BigDecimal totalAmount = new BigDecimal("0.00");
	
	/**
	 * The market value adjustment amount when involved.
	 */
	private BigDecimal mvaAmount = new BigDecimal("0.00");
	
	/**
	 * The taxable amount.
	 */
	private BigDecimal taxableAmount = new BigDecimal("0.00");
	
	/**
     * State tax amount
     */
    private BigDecimal stateTaxAmount = new BigDecimal("0.00");
    
    /**
     * Federal tax amount
     */
    private BigDecimal federalTaxAmount = new BigDecimal("0.00");
    
    /**
     * Roth Taxable Amount
     */
    private BigDecimal rothTaxableAmount = new BigDecimal("0.00");
    
    /**
     * Roth State Tax Amount
     */
    private BigDecimal rothStateTaxAmount = new BigDecimal("0.00");
    
    /**
     * Roth Federal Tax Amount
     */
    private BigDecimal rothFederalTaxAmount = new BigDecimal("0.00");
    
	/**
	 * The total amount paid for the withdrawal.
	 */
	private BigDecimal totalPaymentAmount = new BigDecimal("0.00");
	
	/**
	 * The forfeited or unvested ER amount for the withdrawal.
	 */
	private BigDecimal forfeitedOrUnvestedERAmount = new BigDecimal("0.00");
	
	/**
     * The fundsOnDepositInterest - Interest on Employee Contributions
     */
    private BigDecimal fundsOnDepositInterest;
	
	/**
	 * Text to display for forfeited or unvested amounts.
	 */
	private String forfeitedOrUMText1;
	
	/**
	 * Text to display for forfeited or unvested amounts.
	 */
	private String forfeitedOrUMText2;
	
	/**
     * Text to display for Fee Reason Waived amounts.
     */
    private String forfeitedOrUMText1ForFRW;
    
    /**
     * Text to display for Fee Reason Waived amounts.
     */
    private String forfeitedOrUMText2ForFRW;
    
    /**
	 * Roth Money summary indicator.
	 */
	private String rothMoneyIndicator = "";
	
	/**
	 * MVA Applies Indicator
	 */
	private String mvaAppliesIndicator ="";

	/**
	 * Gets the totalAmount.
	 * @return BigDecimal
	 */
	public BigDecimal getTotalAmount() {
		// Every amount except fundsOnDepositInterest starts at 0.00 with scale 2, so it reads as
		// zero until set; a setter given null still stores null.
		return totalAmount;
	}
	/**
	 * Sets the totalAmount.
	 * @param totalAmount The totalAmount to set
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
		// No amount here is derived from another; totalAmount, taxableAmount, the tax amounts and
		// totalPaymentAmount are each set on their own and never checked against one another.
		this.totalAmount = totalAmount;
	}
	/**
	 * Gets the mvaAmount.
	 * @return BigDecimal
	 */
	public BigDecimal getMvaAmount() {
		return mvaAmount;
	}
	/**
	 * Sets the mvaAmount.
	 * @param mvaAmount The mvaAmount to set
	 */
	public void setMvaAmount(BigDecimal mvaAmount) {
		this.mvaAmount = mvaAmount;
	}
	/**
	 * Gets the taxableAmount.
	 * @return BigDecimal
	 */
	public BigDecimal getTaxableAmount() {
		return taxableAmount;
	}
	/**
	 * Sets the taxableAmount.
	 * @param taxableAmount The taxableAmount to set
	 */
	public void setTaxableAmount(BigDecimal taxableAmount) {
		this.taxableAmount = taxableAmount;
	}
	
	/**
	 * Gets the gets the state Tax Amount
	 * @return BigDecimal State Tax Amount
	 */
	public BigDecimal getStateTaxAmount() {
		return stateTaxAmount;
	}
	/**
     * Sets the stateTaxAmount.
     * @param stateTaxAmount The stateTaxAmount to set
     */
	public void setStateTaxAmount(BigDecimal stateTaxAmount) {
		this.stateTaxAmount = stateTaxAmount;
	}
	
	/**
     * Gets Federal Tax Amount
     * @return BigDecimal
     */
	public BigDecimal getFederalTaxAmount() {
		return federalTaxAmount;
	}
	/**
	 * Sets the federalTaxAmount.
	 * @param federalTaxAmount The federalTaxAmount to set
	 */
	public void setFederalTaxAmount(BigDecimal federalTaxAmount) {
		this.federalTaxAmount = federalTaxAmount;
	}
	/**
	 * Gets the Roth Taxable Amount.
	 * @return BigDecimal
	 */
	public BigDecimal getRothTaxableAmount() {
        // The Roth taxable and tax amounts are kept apart from the non-Roth ones; nothing here
        // adds them together.
        return rothTaxableAmount;
    }
    /**
     * Sets the rothTaxableAmount.
     * @param rothTaxableAmount The rothTaxableAmount to set
     */

    public void setRothTaxableAmount(BigDecimal rothTaxableAmount) {
       this.rothTaxableAmount = rothTaxableAmount;
    }
    /**
     * Gets the Roth StateTax Amount.
     * @return BigDecimal
     */
    public BigDecimal getRothStateTaxAmount() {
        return rothStateTaxAmount;
    }
    /**
     * Sets the rothStateTaxAmount.
     * @param rothStateTaxAmount The rothStateTaxAmount to set
     */
    public void setRothStateTaxAmount(BigDecimal rothStateTaxAmount) {
        this.rothStateTaxAmount = rothStateTaxAmount;
    }
    /**
     * Gets the Roth FederalTax Amount
     * @return BigDecimal
     */
    public BigDecimal getRothFederalTaxAmount() {
        return rothFederalTaxAmount;
    }
    /**
     * Sets the rothFederalTaxAmount.
     * @param rothFederalTaxAmount The rothFederalTaxAmount to set
     */

   public void setRothFederalTaxAmount(BigDecimal rothFederalTaxAmount) {
       this.rothFederalTaxAmount = rothFederalTaxAmount;
   }

    /**
	 * Gets the totalPaymentAmount.
	 * @return BigDecimal
	 */
	public BigDecimal getTotalPaymentAmount() {
		return totalPaymentAmount;
	}
	/**
	 * Sets the totalPaymentAmount.
	 * @param totalPaymentAmount The totalPaymentAmount to set
	 */
	public void setTotalPaymentAmount(BigDecimal totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}
	/**
	 * Gets the forfeitedOrUnvestedERAmount.
	 * @return BigDecimal
	 */
	public BigDecimal getForfeitedOrUnvestedERAmount() {
		return forfeitedOrUnvestedERAmount;
	}
	/**
	 * Sets the forfeitedOrUnvestedERAmount.
	 * @param forfeitedOrUnvestedERAmount The forfeitedOrUnvestedERAmount to set
	 */
	public void setForfeitedOrUnvestedERAmount(
			BigDecimal forfeitedOrUnvestedERAmount) {
		this.forfeitedOrUnvestedERAmount = forfeitedOrUnvestedERAmount;
	}
	
	/**
     * Returns the fundsOnDepositInterest.
     * @return Returns the fundsOnDepositInterest.
     */
    public BigDecimal getFundsOnDepositInterest() {
        // Returns null both before any set and after a zero was set, so null means there is no
        // interest to show.
        return fundsOnDepositInterest;
    }

    /**
     * Sets the fundsOnDepositInterest; a zero amount is stored as null.
     * @param fundsOnDepositInterest The fundsOnDepositInterest to set.
     */
    public void setFundsOnDepositInterest(BigDecimal fundsOnDepositInterest) {
    	// The argument must not be null, because compareTo is called on it first. compareTo
    	// ignores scale, so 0, 0.00 and 0.000 all count as zero and become null, while 0.01 is
    	// kept.
    	if(fundsOnDepositInterest.compareTo(new BigDecimal(0)) == 0) {
    		this.fundsOnDepositInterest = null;
    	} else {
	        this.fundsOnDepositInterest = fundsOnDepositInterest;
    	}
    }

	/**
	 * Gets the forfeitedOrUMText1.
	 * @return String
	 */
	public String getForfeitedOrUMText1() {
		return forfeitedOrUMText1;
	}
	/**
	 * Sets the forfeitedOrUMText1.
	 * @param forfeitedOrUMText1 The forfeitedOrUMText1 to set
	 */
	public void setForfeitedOrUMText1(String forfeitedOrUMText1) {
		this.forfeitedOrUMText1 = forfeitedOrUMText1;
	}
	/**
	 * Gets the forfeitedOrUMText2.
	 * @return String
	 */
	public String getForfeitedOrUMText2() {
		return forfeitedOrUMText2;
	}
	/**
	 * Sets the forfeitedOrUMText2.
	 * @param forfeitedOrUMText2 The forfeitedOrUMText2 to set
	 */
	public void setForfeitedOrUMText2(String forfeitedOrUMText2) {
		this.forfeitedOrUMText2 = forfeitedOrUMText2;
	}
	 /**
     * Gets the forfeitedOrUMText1ForFRW.
     * @return String
     */
    public String getForfeitedOrUMText1ForFRW() {
        // The FRW pair is a separate set of texts from forfeitedOrUMText1 and 2; all four start
        // null and are set independently.
        return forfeitedOrUMText1ForFRW;
    }
    /**
     * Sets the forfeitedOrUMText1ForFRW.
     * @param forfeitedOrUMText1ForFRW The forfeitedOrUMText1ForFRW to set
     */
    public void setForfeitedOrUMText1ForFRW(String forfeitedOrUMText1ForFRW) {
        this.forfeitedOrUMText1ForFRW = forfeitedOrUMText1ForFRW;
    }
    /**
     * Gets the forfeitedOrUMText2ForFRW.
     * @return String
     */
    public String getForfeitedOrUMText2ForFRW() {
        return forfeitedOrUMText2ForFRW;
    }
    /**
     * Sets the forfeitedOrUMText2ForFRW.
     * @param forfeitedOrUMText2ForFRW The forfeitedOrUMText2ForFRW to set
     */
    public void setForfeitedOrUMText2ForFRW(String forfeitedOrUMText2ForFRW) {
        this.forfeitedOrUMText2ForFRW = forfeitedOrUMText2ForFRW;
    }
    
    /**
     * Gets the rothMoneyIndicator
     * @return String
     */
    public String getRothMoneyIndicator() {
		// rothMoneyIndicator and mvaAppliesIndicator start as empty strings, not null.
		return rothMoneyIndicator;
	}
	/**
	 * Sets the rothMoneyIndicator
	 * @param rothMoneyIndicator The rothMoneyIndicator to set
	 */
	public void setRothMoneyIndicator(String rothMoneyIndicator) {
		this.rothMoneyIndicator = rothMoneyIndicator;
	}
	/**
     * @return Returns the mvaAppliesIndicator.
     */
    public String getMvaAppliesIndicator() {
        // Not derived from mvaAmount; a non-zero mvaAmount does not set this indicator.
        return mvaAppliesIndicator;
    }
    /**
     * @param mvaAppliesIndicator The mvaAppliesIndicator to set.
     */
    public void setMvaAppliesIndicator(String mvaAppliesIndicator) {
        this.mvaAppliesIndicator = mvaAppliesIndicator;
    }
	/**
	 * Determine if the forfeited or unvested ER amount exists.
	 * @return boolean 
	 */
	public boolean hasForfeitedOrUnvestedERAmount() {
		// True only for a strictly positive amount; null, zero or negative gives false. Because
		// compareTo ignores scale, 0 and 0.00 both give false, while 0.01 gives true.
		boolean hasForfeitedOrUnvestedERAmount = false;
		if(forfeitedOrUnvestedERAmount != null && forfeitedOrUnvestedERAmount.compareTo(new BigDecimal("0.00")) > 0) {
			hasForfeitedOrUnvestedERAmount = true;		
		}
		return hasForfeitedOrUnvestedERAmount;
	}
    
    /* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
		// Entries are appended with no separator, e.g. "totalAmount 0.00mvaAmount 0.00...", and a
		// null field prints as "null".
		StringBuffer printVOValues = new StringBuffer();
		
		printVOValues.append("totalAmount " + this.totalAmount);
		printVOValues.append("mvaAmount " + this.mvaAmount);
		printVOValues.append("taxableAmount " + this.taxableAmount);
		printVOValues.append("stateTaxAmount " + this.stateTaxAmount);
		printVOValues.append("federalTaxAmount " + this.federalTaxAmount);
		printVOValues.append("rothTaxableAmount " + this.rothTaxableAmount);
		printVOValues.append("rothStateTaxAmount " + this.rothStateTaxAmount);
		printVOValues.append("rothFederalTaxAmount " + this.rothFederalTaxAmount);
		printVOValues.append("totalPaymentAmount " + this.totalPaymentAmount);
		printVOValues.append("forfeitedOrUnvestedERAmount " + this.forfeitedOrUnvestedERAmount);
		printVOValues.append("fundsOnDepositInterest " + this.fundsOnDepositInterest);
		printVOValues.append("rothMoneyIndicator " + this.rothMoneyIndicator);
		printVOValues.append("mvaAppliesIndicator " + this.mvaAppliesIndicator);
		printVOValues.append("forfeitedOrUMText1 " + this.forfeitedOrUMText1);
		printVOValues.append("forfeitedOrUMText2 " + this.forfeitedOrUMText2);	
		printVOValues.append("forfeitedOrUMText1ForFRW " + this.forfeitedOrUMText1ForFRW);
        printVOValues.append("forfeitedOrUMText2ForFRW " + this.forfeitedOrUMText2ForFRW); 
		
		return printVOValues.toString();
	}
}
