/*
 * Serializable holder of combined status values: stock exchange status, inter-account transfer
 * details with a pending flag and a return code, a safe harbour suspension flag, and the last
 * change and effective dates of updated investment instructions with their own return code. Every
 * accessor simply stores or returns its field with no checks, so any value, including null, is
 * accepted.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

public class ComboStatus
    implements Serializable
{
    /**
     * Kept as an opaque code; nothing here checks its value.
     */
    private String stockExchangeStatusCode;

    private String interAccountTransferTransactionNumber;

    /**
     * Date fields are held by reference: setters store the caller's object and getters return it,
     * so changing that Date later also changes this status.
     */
    private Date interAccountTransferEffectiveDate;

    /**
     * Starts false, as Java defaults booleans, until setTransferPending is called.
     */
    private boolean transferPending;
    
    private boolean thirdTradeSafeHorbourSuspension = false;
    
    /**
     * An int that defaults to 0, so a code that was never set reads the same as one set to 0.
     */
    private int interAccountTransferReturnCode;

    /**
     * Held as a String, unlike the effective date that follows, so its format is whatever the
     * caller supplies.
     */
    private String updatedInstructionsLastChangeDate;

    private Date updatedInstructionsEffectiveDate;
    
    /**
     * Like the transfer return code, this reads 0 until it is set.
     */
    private int investmentInstructionsReturnCode;

    public Date getInterAccountTransferEffectiveDate()
    {
        return this.interAccountTransferEffectiveDate;
    }

    /**
     * Sets the interAccountTransferEffectiveDate.
     *
     * @param interAccountTransferEffectiveDate
     *                         The interAccountTransferEffectiveDate to set
     */
    public void setInterAccountTransferEffectiveDate(Date interAccountTransferEffectiveDate)
    {
        this.interAccountTransferEffectiveDate = interAccountTransferEffectiveDate;
    }

    public String getInterAccountTransferTransactionNumber()
    {
        return this.interAccountTransferTransactionNumber;
    }

    /**
     * Sets the interAccountTransferTransactionNumber.
     *
     * @param interAccountTransferTransactionNumber
     *                         The interAccountTransferTransactionNumber to set
     */
    public void setInterAccountTransferTransactionNumber(String interAccountTransferTransactionNumber)
    {
        this.interAccountTransferTransactionNumber = interAccountTransferTransactionNumber;
    }

    public String getStockExchangeStatusCode()
    {
        return this.stockExchangeStatusCode;
    }

    /**
     * Sets the stockExchangeStatusCode.
     *
     * @param stockExchangeStatusCode
     *                         The stockExchangeStatusCode to set
     */
    public void setStockExchangeStatusCode(String stockExchangeStatusCode)
    {
        this.stockExchangeStatusCode = stockExchangeStatusCode;
    }

    /**
     * Reflects only what was last set; nothing here derives it from the transaction number or the
     * effective date.
     */
    public boolean getTransferPending()
    {
        return this.transferPending;
    }

    /**
     * Sets the transferPending.
     *
     * @param transferPending
     *                         The transferPending to set
     */
    public void setTransferPending(boolean transferPending)
    {
        this.transferPending = transferPending;
    }

    public Date getUpdatedInstructionsEffectiveDate()
    {
        return updatedInstructionsEffectiveDate;
    }

    public void setUpdatedInstructionsEffectiveDate(Date updatedInstructionEffectiveDate)
    {
        this.updatedInstructionsEffectiveDate = updatedInstructionEffectiveDate;
    }

    public String getUpdatedInstructionsLastChangeDate()
    {
        return updatedInstructionsLastChangeDate;
    }

    public void setUpdatedInstructionsLastChangeDate(String updatedInstructionsLastChangeDate)
    {
        this.updatedInstructionsLastChangeDate = updatedInstructionsLastChangeDate;
    }

	/**
	 * @return the thirdTradeSafeHorbourSuspension
	 */
	public boolean isThirdTradeSafeHorbourSuspension()
	{
		// Reports the flag exactly as it was set; it starts false and is not tied to the transfer
		// or status fields.
		return this.thirdTradeSafeHorbourSuspension;
	}

	/**
	 * Sets the thirdTradeSafeHorbourSuspension.
	 * @param thirdTradeSafeHorbourSuspension The thirdTradeSafeHorbourSuspension to set
	 */
	public void setThirdTradeSafeHorbourSuspension(boolean thirdTradeSafeHorbourSuspension)
	{
		this.thirdTradeSafeHorbourSuspension = thirdTradeSafeHorbourSuspension;
	}

	public int getInterAccountTransferReturnCode() {
		return interAccountTransferReturnCode;
	}

	public void setInterAccountTransferReturnCode(int interAccountTransferReturnCode) {
		this.interAccountTransferReturnCode = interAccountTransferReturnCode;
	}

	public int getInvestmentInstructionsReturnCode() {
		return investmentInstructionsReturnCode;
	}

	public void setInvestmentInstructionsReturnCode(
			int investmentInstructionsReturnCode) {
		this.investmentInstructionsReturnCode = investmentInstructionsReturnCode;
	}
    
    
}
