/*
 * Emits one row for each processing withdrawal fee whose reason code is not in ReasonCodes,
 * whatever the systematic indicator. It splits the fees by the opposite of
 * SystematicWithdrawalProcessingFeeBuilder's reason-code test. Rows use the same layout: a
 * marker-prefixed description, and the amount passed as argument 0 to the pattern from static
 * content 91679.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This is class is responsible for showing the WithdrawalFEES.
 */
public class WithdrawalProcessingFeeBuilder implements
		ContentBuilder<DataContextInterface> {

	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		List<WithdrawalTransactionalFee> withdrawalFees = new ArrayList<WithdrawalTransactionalFee>();
		// Takes a copy of the DAO's list; an empty list adds no rows.
		withdrawalFees.addAll(dao.getProcessingWithdrawalFees());
		String amountPattern = dao.getStaticContent(91679);
		for (WithdrawalTransactionalFee wfee : withdrawalFees) {
			boolean systematicWdReasonCodes = false;
			systematicWdReasonCodes = checkSysWdReasonCode(wfee);
			// Fees with a systematic reason code are skipped here.
			if (!systematicWdReasonCodes){
				String[] content = new String[WithdrawalFeesValue.values().length];
				content[WithdrawalFeesValue.FEE_DESCRIPTION.ordinal()] = "##LEFT_PADDING##"
						+ wfee.getTypeDescription();
				String amount = BigDecimalFormatter.INSTANCE.toScaleTwo(wfee
						.getFeeAmount());
				content[WithdrawalFeesValue.FEE_AMOUNT.ordinal()] = MessageFormat
						.format(amountPattern, amount);
				visitor.addContent(content);

			}

		}

	}

	/**
	 * Linear scan that returns true at the first ReasonCodes code equal to the fee's reason code,
	 * and false otherwise.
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
