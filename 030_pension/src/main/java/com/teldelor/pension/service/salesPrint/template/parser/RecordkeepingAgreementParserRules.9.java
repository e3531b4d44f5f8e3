package com.teldelor.pension.service.salesPrint.template.parser;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.fee.valueobject.RiaBandItem;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringUtils;

/**
 * Static rules that turn MessageBean fields into template placeholder values. Unused slots are set
 * to DELETE.
 */
public class RecordkeepingAgreementParserRules implements TemplateParserConstants,
		InvestmentOptionTable {

	/**
	 * Fills the one-off withdrawal fee rows (up to 20 slots), their header and the footnote. For
	 * clients whose CLNTST is "PR", fees whose reason code is listed in
	 * PR_WAIVED_WD_PROCESSNIG_FEE_CODES are dropped first.
	 */
	private static void setWithdrawalProcessingFees(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {

		boolean sywIndicator = false;
		sywIndicator = DocumentParserRules
				.isSystematicWithdrawalInd(mqBean);

		List<WithdrawalTransactionalFee> withdrawalFees = null;
		withdrawalFees = (List<WithdrawalTransactionalFee>) mqBean
				.getValue("PROCESSING_WITHDRAWAL_FEES");

		int WITHDRAWAL_FEE_INDEX_MAX_LIMIT = 20;

		List<WithdrawalTransactionalFee> WithdrawalFeeItems = new ArrayList<>();

		// For PR clients, fees whose reason code is configured as waived are left out
		if ("PR".equalsIgnoreCase(mqBean
				.getStringValue("CLNTST"))) {
			String waivedWdFeeCodes = "";
			try {
				waivedWdFeeCodes = SalesPrintServiceProperties.getInstance()
						.getContentString("PR_WAIVED_WD_PROCESSNIG_FEE_CODES");
			} catch (ConfigurationException e) {
				// A property that cannot be read stops the whole parse rather than printing
				// unwaived fees.
				throw new IllegalArgumentException(
						" Exception occur while  trying to read the value for PR_WAIVED_WD_PROCESSNIG_FEE_CODES from the salesprintservice.properties::",
						e);
			}
			List<String> waivedWdFeeCodeList = new ArrayList<String>();
			if (StringUtils.isNotBlank(waivedWdFeeCodes)) {
				// Codes are split on commas without trimming and compared case-sensitively. A
				// blank property waives nothing.
				waivedWdFeeCodeList = Arrays.asList(waivedWdFeeCodes.split(","));
			}
			if (withdrawalFees != null) {
				for (WithdrawalTransactionalFee wdFee : withdrawalFees) {
					if (!waivedWdFeeCodeList.contains((wdFee.getReasonCode()))) {
						WithdrawalFeeItems.add(wdFee);
					}
				}
			}
		} else {
			WithdrawalFeeItems = withdrawalFees;
		}

		if (WithdrawalFeeItems != null && !WithdrawalFeeItems.isEmpty()) {
			valueMap.put("WITHDRAWAL_FEES_HEADER", WITHDRAWAL_FEES_HEADER_TEXT);

			int index = 1;

			for (WithdrawalTransactionalFee wdTransactionFees : WithdrawalFeeItems) {
				float transactionFeeAmount = Float.parseFloat(wdTransactionFees
						.getFeeAmount().toString());

				// Only fees rejected by checkSysWdReasonCode fill slots here. Systematic ones are
				// listed by setSystematicWithdrawalProcessingFees, so both tables number their
				// slots independently from 1.
				boolean systematicWdReasonCodes = checkSysWdReasonCode(wdTransactionFees);

				if (!systematicWdReasonCodes) {

					valueMap.put(
							"WITHDRAWAL_PROCESSING_FEE_LABEL_" + index,
							StringUtils.trimToEmpty(wdTransactionFees
									.getTypeDescription()));
					valueMap.put(
							"WITHDRAWAL_PROCESSING_FEE_" + index,
							DOLLAR_FORMAT_WITH_2_DECIMAL
									.format(transactionFeeAmount)
									+ " "
									+ PER_WITHDRAWAL_REQUEST );
					index = index + 1;

				}

			}
			// Only the label key of the unused slots is marked DELETE. Example: 3 listed fees
			// leave slots 4 to 20 deleted. Past 19 fees the loop does not run.
			for (; index <= WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {
				valueMap.put("WITHDRAWAL_PROCESSING_FEE_LABEL_" + index, DELETE);
			}
		} else {
			valueMap.put("WITHDRAWAL_FEES_HEADER", DELETE);

			for (int index = 1; index <= WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {

				valueMap.put("WITHDRAWAL_PROCESSING_FEE_LABEL_" + index, DELETE);
			}
		}
		
		// Re-reads the unfiltered list. The footnote choice below tests whether any fee exists at
		// all, not only fees that survived the PR waiver filter.
		List<WithdrawalTransactionalFee> systematicWithdrawalFeeItems = null;
		systematicWithdrawalFeeItems = (List<WithdrawalTransactionalFee>) mqBean
				.getValue("PROCESSING_WITHDRAWAL_FEES");

		// The guaranteed-income condition is a GTW fee code, or indicator "V" with an average
		// transfer of at least 10000. Unlike setGuaranteedIncomeInforamtion, no GIFL version is
		// checked here.
		if ((WithdrawalFeeItems != null && !WithdrawalFeeItems
				.isEmpty() && ("GTW"
				.equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD"))
				|| ("V".equals(mqBean.getStringValue("GTWIND")) && mqBean
						.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)))) {

			if (StringUtils.equals(
					DocumentParserRules.isClientStatePR(mqBean), "N")) {
				// For non-PR state with the systematic indicator set and systematic fees present,
				// the new-GIFL sentence is left out of this footnote.
				if (systematicWithdrawalFeeItems != null && !systematicWithdrawalFeeItems.isEmpty() && sywIndicator) {

					valueMap.put(
							"WITHDRAWAL_FEES_FOOTNOTE",
							(WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT + " "));
				} else {
					valueMap.put(
							"WITHDRAWAL_FEES_FOOTNOTE",
							WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT + " "
									+ WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);

				}
			} else {
				valueMap.put(
						"WITHDRAWAL_FEES_FOOTNOTE",
						WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT + " "
								+ WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);

			}

		} else if (WithdrawalFeeItems != null
				&& !WithdrawalFeeItems.isEmpty()) {

			valueMap.put("WITHDRAWAL_FEES_FOOTNOTE",
					WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT + " ");

		} else {
			if ("GTW".equalsIgnoreCase(mqBean
					.getStringValue("GTW-PRFEACD"))
					|| ("V".equals(mqBean.getStringValue("GTWIND")) && mqBean
							.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)) {

				if (StringUtils.equals(
						DocumentParserRules.isClientStatePR(mqBean), "N")) {

					if (systematicWithdrawalFeeItems == null || systematicWithdrawalFeeItems.isEmpty()) {
						valueMap.put("WITHDRAWAL_FEES_FOOTNOTE",
								WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);
					}

				} else {
					valueMap.put("WITHDRAWAL_FEES_FOOTNOTE",
							WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);
				}
			} else {
				valueMap.put("WITHDRAWAL_FEES_FOOTNOTE", DELETE);

			}

		}

	}

	/**
	 * Fills the systematic withdrawal fee rows, header and footnote. This happens only when
	 * isClientStatePR returns "N" and the systematic withdrawal indicator is set. Otherwise all
	 * rows are deleted and the footnote is blank.
	 */
	private static void setSystematicWithdrawalProcessingFees(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {

		boolean sywIndicator = false;
		sywIndicator = DocumentParserRules
				.isSystematicWithdrawalInd(mqBean);

		List<WithdrawalTransactionalFee> systematicWithdrawalFeeItems = null;
		systematicWithdrawalFeeItems = (List<WithdrawalTransactionalFee>) mqBean
				.getValue("PROCESSING_WITHDRAWAL_FEES");

		// Sorted by reason code so the slot numbers follow reason-code order.
		if (systematicWithdrawalFeeItems != null) {
			Collections.sort(systematicWithdrawalFeeItems,
					getCompByReasonCode());
		}

		int SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT = 20;

		if (StringUtils.equals(
				DocumentParserRules.isClientStatePR(mqBean), "N")
				&& sywIndicator) {

			if (systematicWithdrawalFeeItems != null
					&& !systematicWithdrawalFeeItems.isEmpty()) {
				valueMap.put("SYS_WITHDRAWAL_FEES_HEADER",
						SYSTEMATIC_WITHDRAWAL_FEES_HEADER_TEXT);

				int index = 1;

				for (WithdrawalTransactionalFee systematicwdTransactionFees : systematicWithdrawalFeeItems) {
					float transactionFeeAmount = Float
							.parseFloat(systematicwdTransactionFees
									.getFeeAmount().toString());

					boolean systematicWdReasonCodes = checkSysWdReasonCode(systematicwdTransactionFees);
					// The index advances once per systematic fee, whichever of the four reason
					// codes below it matches. RMD fees are labelled per payment, the other three
					// per instalment payment.
					if (systematicWdReasonCodes) {
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.RMD
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_PAYMENT );
						}
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.PRERETIREMENT
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_INSTALLMENT_PAYMENT );
						}
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.RETIREMENT
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_INSTALLMENT_PAYMENT );
						}
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.TERMINATION
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_INSTALLMENT_PAYMENT );
						}

						index = index + 1;
					}

				}
				for (; index <= SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {
					valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index, DELETE);
				}
			} else {
				valueMap.put("SYS_WITHDRAWAL_FEES_HEADER", DELETE);

				for (int index = 1; index <= SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {

					valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index, DELETE);
				}
			}

			if (systematicWithdrawalFeeItems != null
					&& !systematicWithdrawalFeeItems.isEmpty()) {
				if ("GTW".equalsIgnoreCase(mqBean
						.getStringValue("GTW-PRFEACD"))
						|| ("V".equals(mqBean.getStringValue("GTWIND")) && mqBean
								.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)) {
					valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE",
							SYSTEMATIC_WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT);
				} else {

					valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE",
							SYSTEMATIC_WITHDRAWAL_FOOTNOTE_TEXT);
				}

			} else {
				// The footnote is blanked with an empty string rather than DELETE, unlike the
				// header and labels.
				valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE", "");
			}

		} else {
			valueMap.put("SYS_WITHDRAWAL_FEES_HEADER", DELETE);

			for (int index = 1; index <= SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {
				valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index, DELETE);

			}
			valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE", "");
		}

	}

	/**
	 * Writes the blended RIA band table as rows of minimum (CPBX), maximum (CPBY) and annual fee
	 * percent (CPB).
	 */
	private static void getRiaAssetBasedFeeBlendedTableData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		List<RiaBandItem> riaBlendBandItems = (List<RiaBandItem>) mqBean
				.getValue("RIA_BLEND_BANDS");
		Double lastBandMaxValue = null;
		if (riaBlendBandItems != null) {
			int row = 1;
			for (RiaBandItem riaBandItem : riaBlendBandItems) {
				// The last band (when there is more than one) shows "Over" instead of its minimum
				if (row == 1 || row != riaBlendBandItems.size()) {
					valueMap.put(
							"CPBX" + row,
							NUMBER_FORMAT_3.format(Double
									.parseDouble(riaBandItem.getBandMinAmount()
											.toString())));
					lastBandMaxValue = Double.parseDouble(riaBandItem
							.getBandMaxAmount().toString());
				} else {
					valueMap.put("CPBX" + row, "Over");
				}
				valueMap.put(
						"CPB" + row,
						DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
								.parseFloat(riaBandItem.getBandAnnualFeePct()
										.toString())));
				valueMap.put("CPBY" + row,
						NUMBER_FORMAT_3.format(lastBandMaxValue));
				row++;
			}
			// Rows after the last band up to row 8 are marked DELETE. With 8 or more bands,
			// nothing is deleted. A null band list writes no keys at all.
			for (; row <= 8; row++) {
				valueMap.put("CPBX" + row, DELETE);
				valueMap.put("CPBY" + row, DELETE);
				valueMap.put("CPB" + row, DELETE);

			}
		}
	}

	/**
	 * Same layout as the blended table, using the tiered bands and the CPS keys.
	 */
	private static void getTieredTableData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		List<RiaBandItem> riaTiereddBandItems = (List<RiaBandItem>) mqBean
				.getValue("RIA_TIERED_BANDS");
		Double lastBandMaxValue = null;
		if (riaTiereddBandItems != null) {
			int row = 1;
			for (RiaBandItem riaBandItem : riaTiereddBandItems) {
				if (row == 1 || row != riaTiereddBandItems.size()) {
					valueMap.put(
							"CPSX" + row,
							NUMBER_FORMAT_3.format(Double
									.parseDouble(riaBandItem.getBandMinAmount()
											.toString())));
					lastBandMaxValue = Double.parseDouble(riaBandItem
							.getBandMaxAmount().toString());
				} else {
					valueMap.put("CPSX" + row, "Over");
				}
				valueMap.put(
						"CPS" + row,
						DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
								.parseFloat(riaBandItem.getBandAnnualFeePct()
										.toString())));
				valueMap.put("CPSY" + row,
						NUMBER_FORMAT_3.format(lastBandMaxValue));
				row++;
			}
			for (; row <= 8; row++) {
				valueMap.put("CPSX" + row, DELETE);
				valueMap.put("CPSY" + row, DELETE);
				valueMap.put("CPS" + row, DELETE);

			}
		}
	}

	/**
	 * Selects the GIFL section. The transfer route needs GIFL version "G03", indicator "V" and an
	 * average transfer of at least 10000. A GTW fee code alone is enough.
	 */
	public static void setGuaranteedIncomeInforamtion(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {

		if ("GTW".equalsIgnoreCase(mqBean
				.getStringValue("GTW-PRFEACD"))
				|| ("G03".equals(mqBean
						.getStringValue("GIFL-VERSION"))
						&& "V".equals(mqBean
								.getStringValue("GTWIND")) && mqBean
						.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)) {

			valueMap.put("RKA_GIFL_SELECT", "Y");
			valueMap.put("DSR_PINPOINT", MESSAGE_1213);

		} else {

			valueMap.put("RKA_GIFL_SELECT", "N");
			valueMap.put("DSR_PINPOINT", DELETE);
		}

	}

	public static boolean isDiscChargeIndicatorExist(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType) {
		if ("Y".equals(mqBean.getStringValue("DISCF").trim())) {
			return true;
		}

		return false;
	}

	/**
	 * True only for exactly "Y". A null value gives false.
	 */
	public static boolean isPbaFlagExist(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType) {
		return StringUtils.equals(mqBean.getStringValue("PBA-IND"), "Y") ? true
				: false;
	}
}
