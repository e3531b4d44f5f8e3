/*
 * Carries the outcome of a rebalance request, as returned by
 * PortfolioEntity.rebalanceAccountBalance: the inter-account transfer number and effective date, a
 * pending flag, a suspension flag and an integer return code. Fields are filled only through
 * setters, and nothing here gives meaning to the return code.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

public class RebalanceStatus implements Serializable {

	public Date getInterAccountTransferEffectiveDate() {
		return interAccountTransferEffectiveDate;
	}

	public void setInterAccountTransferEffectiveDate(Date interAccountTransferEffectiveDate) {
		this.interAccountTransferEffectiveDate = interAccountTransferEffectiveDate;
	}

	public String getInterAccountTransferTransactionNumber() {
		return interAccountTransferTransactionNumber;
	}

	public void setInterAccountTransferTransactionNumber( String number ) {
		this.interAccountTransferTransactionNumber = number;
	}
	
	/**
	 * Uses a get prefix on a boolean, unlike isThirdTradeSafeHorbourSuspension, so callers must
	 * use this exact name.
	 */
	public boolean getTransferPending(){
		return transferPending;
	}
	
	public void setTransferPending( boolean pending ) { transferPending = pending;}

	public boolean isThirdTradeSafeHorbourSuspension() {
		return thirdTradeSafeHorbourSuspension;
	}

	public void setThirdTradeSafeHorbourSuspension(boolean suspension) {
		this.thirdTradeSafeHorbourSuspension = suspension;
	}

	private String interAccountTransferTransactionNumber;
	private Date interAccountTransferEffectiveDate;
	private boolean transferPending;
	private boolean thirdTradeSafeHorbourSuspension = false;
	/**
	 * Starts at 0 until setReturnCode is called.
	 */
	private int returnCode;
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

}
