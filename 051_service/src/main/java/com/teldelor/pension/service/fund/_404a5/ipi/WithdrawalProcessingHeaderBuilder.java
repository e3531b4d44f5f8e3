/*
 * Adds the header row for the non-systematic withdrawal fee block when at least one fee has a
 * reason code outside ReasonCodes, or when there are no fees. The layout mirrors
 * SystematicWithdrawalProcessingHeaderBuilder but uses static content 91677 and 91678. With the
 * special-notes column, the amount cell is empty.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.List;

/**
 * This is class is responsible for showing the WithdrawalFEES header column.
 */
public class WithdrawalProcessingHeaderBuilder implements
		ContentBuilder<DataContextInterface> {

	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		// Starts as false, so an empty fee list still shows the header.
		boolean systematicWdReasonCodes = false; 
		List<WithdrawalTransactionalFee> fee = dao.getProcessingWithdrawalFees();
		// Breaks at the first non-systematic fee. If every fee matches ReasonCodes, the flag stays
		// true and no header is added; WithdrawalProcessingFeeBuilder then emits no rows either.
		// Example: two fees, both with ReasonCodes codes: true, true, no header.
		for (WithdrawalTransactionalFee wdTransactionFees : fee) {
			systematicWdReasonCodes=checkSysWdReasonCode(wdTransactionFees);
			if(!systematicWdReasonCodes){
				break;
			}
			
		}
		if (!systematicWdReasonCodes) {
			if (dao.showSpecialNotesColumn()) {
				String[] content = new String[ContractIndividualExpenseAttribute
						.values().length];
				content[ContractIndividualExpenseAttribute.FEE_DESCRIPTION
						.ordinal()] = dao.getStaticContent(91677);
				content[ContractIndividualExpenseAttribute.FEE_AMOUNT.ordinal()] = "";
				content[ContractIndividualExpenseAttribute.SPECIAL_NOTES
						.ordinal()] = dao.getStaticContent(91678);
				visitor.addContent(content);
			} else {
				String[] content = new String[WithdrawalFeesValue.values().length];
				content[WithdrawalFeesValue.FEE_DESCRIPTION.ordinal()] = dao
						.getStaticContent(91677);
				content[WithdrawalFeesValue.FEE_AMOUNT.ordinal()] = dao
						.getStaticContent(91678);
				visitor.addContent(content);
			}
		}

	}
	
	/**
	 * Returns true at the first ReasonCodes code equal to the fee's reason code.
	 */
	public static boolean checkSysWdReasonCode(WithdrawalTransactionalFee wfee) {
		for (SystematicWithdrawalReportUtility.ReasonCodes codes : SystematicWithdrawalReportUtility.ReasonCodes.values()) {
			if (wfee.getReasonCode().equals(codes.getCode())) {
				return true;
			}
		}
		return false;
	}
	
}
