/*
 * Names the three cells of an individual expense row, indexed by ordinal.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

public enum ContractIndividualExpenseAttribute
{
	FEE_DESCRIPTION,
	FEE_AMOUNT,
	SPECIAL_NOTES
}
