/*
 * Adds the header row for the systematic withdrawal fee block when the indicator is "SYW" and the
 * fee list holds a fee with a ReasonCodes reason code. When showSpecialNotesColumn is true, the
 * second static text goes into the special-notes column and the amount cell is empty. Otherwise
 * the two texts fill the two WithdrawalFeesValue columns.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.List;

/**
 * This is class is responsible for showing the WithdrawalFEES.
 */
public class SystematicWithdrawalProcessingHeaderBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		String sysWdIndicator = dao.getSystematicWithdarawalIndicator();
		// Because the flag starts as true, an empty fee list leaves it true, so the header is
		// still added when the indicator is "SYW".
		boolean systematicWdReasonCodes = true;
		List<WithdrawalTransactionalFee> fee = dao.getProcessingWithdrawalFees();
		// Stops at the first matching fee; otherwise the flag ends with the last fee's result,
		// which is false. Example: the first fee's code is outside ReasonCodes and the second is
		// inside: the loop yields false, then true, breaks, and the header is shown.
		for (WithdrawalTransactionalFee wdTransactionFees : fee) {
			systematicWdReasonCodes=checkSysWdReasonCode(wdTransactionFees);
			if(systematicWdReasonCodes){
				break;
			}
		}
		if (systematicWdReasonCodes && null != sysWdIndicator
				&& "SYW".equalsIgnoreCase(sysWdIndicator)) {
			// The two layouts use different column enums, so the row width follows whether the
			// special-notes column is present.
			if (dao.showSpecialNotesColumn()) {
				String[] content = new String[ContractIndividualExpenseAttribute
						.values().length];
				content[ContractIndividualExpenseAttribute.FEE_DESCRIPTION
						.ordinal()] = dao.getStaticContent(91680);
				content[ContractIndividualExpenseAttribute.FEE_AMOUNT
						.ordinal()] = "";
				content[ContractIndividualExpenseAttribute.SPECIAL_NOTES
						.ordinal()] = dao.getStaticContent(91681);
				visitor.addContent(content);
			} else {
				String[] content = new String[WithdrawalFeesValue.values().length];
				content[WithdrawalFeesValue.FEE_DESCRIPTION.ordinal()] = dao
						.getStaticContent(91680);// get the text for Systematic withdrawal
				content[WithdrawalFeesValue.FEE_AMOUNT.ordinal()] = dao
						.getStaticContent(91681);
				visitor.addContent(content);
			}
		}
	}

	/**
	 * Returns true at the first ReasonCodes code equal to the fee's reason code. It is public and
	 * static, so the check can be used without an instance.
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
