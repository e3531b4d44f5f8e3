/*
 * Emits one two-column table row for each processing withdrawal fee whose reason code is listed in
 * SystematicWithdrawalReportUtility.ReasonCodes, but only when the systematic withdrawal indicator
 * equals "SYW" (case ignored). Each row holds the fee description prefixed with the
 * ##LEFT_PADDING## marker and the amount formatted into a shared static-content pattern.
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
public class SystematicWithdrawalProcessingFeeBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		String sysWdIndicator = dao.getSystematicWithdarawalIndicator();
		// Iterates a local copy of the DAO's list; addAll throws NullPointerException if that list
		// is null, and an empty list adds no rows.
		List<WithdrawalTransactionalFee> withdrawalFees = new ArrayList<WithdrawalTransactionalFee>();
		withdrawalFees.addAll(dao.getProcessingWithdrawalFees());
		String amountPattern = dao.getStaticContent(91679);
		for (WithdrawalTransactionalFee wfee : withdrawalFees) {
			// The reason-code test runs for every fee before the indicator is checked, so each
			// fee's reason code is read even when no row can be added.
			boolean matchesReasonCode = iterateEnum(wfee);
			if (matchesReasonCode && null != sysWdIndicator
					&& "SYW".equalsIgnoreCase(sysWdIndicator)) {
				// The array is sized from WithdrawalFeesValue, so indexing by ordinal puts each
				// value in its own column.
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
	 * Linear scan over ReasonCodes that returns true at the first code equal to the fee's reason
	 * code, and false if none match.
	 */
	public boolean iterateEnum(WithdrawalTransactionalFee wfee) {
		for (SystematicWithdrawalReportUtility.ReasonCodes codes : SystematicWithdrawalReportUtility.ReasonCodes.values()) {
			if (wfee.getReasonCode().equals(codes.getCode())) {
				return true;
			}
		}
		return false;
	}
}
