package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Transaction history transaction detailed data. 
 *
 */
public class AllocationsTransactionsHistory extends ReportData {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The setter stores the caller's array reference and the getter returns it, so element changes
	 * show up on both sides; it is null until set.
	 */
	private AllocationTransactionReport [] allocationTransactions;


	/**
	 * Constructor
	 */
	public AllocationsTransactionsHistory() {
		
	}

	/**
	 * @return Returns the allocationTransactions.
	 */
	public AllocationTransactionReport[] getAllocationTransactions() {
		return allocationTransactions;
	}

	/**
	 * @param allocationTransactions The allocationTransactions to set.
	 */
	public void setAllocationTransactions(
			AllocationTransactionReport[] allocationTransactions) {
		this.allocationTransactions = allocationTransactions;
	}
	
	
}
