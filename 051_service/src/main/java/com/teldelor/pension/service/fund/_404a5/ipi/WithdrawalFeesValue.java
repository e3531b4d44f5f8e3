package com.teldelor.pension.service.fund._404a5.ipi;

/**
 * This is a enum class, containing the columns for withdrawal fees. The
 * ordinal() of the enum determines the column it appears in the table.
 */
public enum WithdrawalFeesValue {

	/**
	 * Reordering these constants changes which cell each builder writes; adding one changes every
	 * row's length.
	 */
	FEE_DESCRIPTION, FEE_AMOUNT

}
