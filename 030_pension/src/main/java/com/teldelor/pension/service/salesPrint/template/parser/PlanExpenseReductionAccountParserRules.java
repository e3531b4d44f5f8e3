/*
 * Turns fields read from a MessageBean into text values for the plan expense reduction account
 * part of a sales-print document, putting each one under a fixed key in a LinkedHashMap that the
 * caller passes in and keeps. The static methods read the bean and write only to that map, so
 * several of them can fill the same map one after another. setDocumentParserValues runs three
 * inherited DocumentParserRules steps in a set order. The other methods build formatted strings
 * from inherited constants such as bullet, tab and paragraph markers, and they set a section to
 * DELETE when it should be dropped.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

/**
 * PlanExpenseReductionAccount DocumentParserRules
 * This file is created specifically for Plan Expense Reduction Parser
 */
public class PlanExpenseReductionAccountParserRules extends DocumentParserRules implements
		TemplateParserConstants {

	private static final Logger logger = Logger
			.getLogger(PlanExpenseReductionAccountParserRules.class);

	/**
	 * Runs the prepared date, client name and asset based compensation rules in that order on the
	 * same map, and passes any declared DataParsingException up to the caller.
	 */
	public static void setDocumentParserValues(MessageBean mqBean, LinkedHashMap<String, Object> valueMap)
			throws DataParsingException {
		
		setDocumentPreparedDate(mqBean, valueMap);
		setClientName(mqBean, valueMap);
		setAssetBasedCompensation(mqBean, valueMap);
	}

	/**
	 * Builds the deposit based and asset based commission sections, together with
	 * the price credit, QDIA and pinpoint pricing values.
	 */
	public static void setDepositBasedCommission(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		logger.debug("setDepositBasedCommission - Entry");
		// These two values control both the all-N/A branch and the ABC (asset based) section
		// further down.
		Float dValueFY = mqBean.getFloatValue("ABCFY");
		Float dValueRN = mqBean.getFloatValue("ABCRN");
		StringBuffer depositBasedCommission = new StringBuffer();

		boolean isNewParagraph = false;
		// The N/A layout is used only when CMDEPF is exactly "N" and both values compare equal to
		// zero. Float.compareTo ranks -0.0 below 0.0, so a negative zero does not count as zero
		// here.
		if ("N".equals(mqBean.getStringValue("CMDEPF")) && dValueFY.compareTo(Float.valueOf("0.000")) == 0
				&& dValueRN.compareTo(Float.valueOf("0.000")) == 0) {
			// Both headings stay in the output: three deposit lines and two asset lines each show
			// "N/A" instead of a rate.
			valueMap.put("DBCHDG", MESSAGE_176);
			depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
			depositBasedCommission.append(MESSAGE_154); // CMFYRGF
			depositBasedCommission.append(TAB);
			depositBasedCommission.append("N/A");
			depositBasedCommission.append(NEW_PARAGRAPH);
			depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
			depositBasedCommission.append(MESSAGE_173);// CMRNRGF
			depositBasedCommission.append(TAB);
			depositBasedCommission.append("N/A");
			depositBasedCommission.append(NEW_PARAGRAPH);
			depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
			depositBasedCommission.append(MESSAGE_174); // CMFYTRF
			depositBasedCommission.append(TAB);
			depositBasedCommission.append("N/A");
			valueMap.put("DBC", depositBasedCommission.toString());
			valueMap.put("ABCHDG", MESSAGE_177);

			// A fresh buffer keeps the deposit lines already stored under DBC out of the ABC text.
			depositBasedCommission = new StringBuffer();
			depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
			depositBasedCommission.append(MESSAGE_178);
			depositBasedCommission.append(TAB);
			depositBasedCommission.append("N/A");
			depositBasedCommission.append(NEW_PARAGRAPH);
			depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
			depositBasedCommission.append(MESSAGE_179);
			depositBasedCommission.append(TAB);
			depositBasedCommission.append("N/A");
			valueMap.put("ABC", depositBasedCommission.toString());

		} else {
			// Each of the three flags set to "Y" adds one bullet line, with its rate formatted by
			// PERCENTAGE_FORMAT_WITH_3DECIMAL and a percent sign added. If no flag is "Y", DBC is
			// an empty string but the heading is still set.
			if ("Y".equals(mqBean.getStringValue("CMDEPF"))) {
				depositBasedCommission = new StringBuffer();
				valueMap.put("DBCHDG", MESSAGE_176);
				if ("Y".equals(mqBean.getStringValue("CMFYRGF"))) {
					// isNewParagraph makes sure NEW_PARAGRAPH goes only between lines and never
					// before the first one. For example, if only CMRNRGF and CMFYTRF are "Y", the
					// result is the renewal line, a paragraph break, then the transfer line.
					isNewParagraph = true;
					depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
					depositBasedCommission.append(MESSAGE_154); // CMFYRGF
					depositBasedCommission.append(TAB);
					depositBasedCommission.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(mqBean.getFloatValue("CMFYRG"))
							+ "%");
				}
				if ("Y".equals(mqBean.getStringValue("CMRNRGF"))) {
					if (isNewParagraph)
						depositBasedCommission.append(NEW_PARAGRAPH);
					isNewParagraph = true;
					depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
					depositBasedCommission.append(MESSAGE_173);// CMRNRGF
					depositBasedCommission.append(TAB);
					depositBasedCommission.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(mqBean.getFloatValue("CMRNRG"))
							+ "%");
				}
				if ("Y".equals(mqBean.getStringValue("CMFYTRF"))) {
					if (isNewParagraph)
						depositBasedCommission.append(NEW_PARAGRAPH);
					depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
					depositBasedCommission.append(MESSAGE_174); // CMFYTRF
					depositBasedCommission.append(TAB);
					depositBasedCommission.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(mqBean.getFloatValue("CMFYTR"))
							+ "%");
				}
				valueMap.put("DBC", depositBasedCommission.toString());
			} else {
				// Any CMDEPF other than "Y" reaches this branch, including "N" with a nonzero
				// asset value, so the deposit heading and body are both removed.
				valueMap.put("DBCHDG", DELETE);
				valueMap.put("DBC", DELETE);
			}

			// Equal zero values remove the asset section. Equal nonzero values give one
			// MESSAGE_180 line with the shared rate. Different values give two bullet lines. For
			// example, 0.25 and 0.25 give one line, while 0.25 and 0.10 give two lines.
			if (dValueFY.compareTo(dValueRN) == 0) {
				if (dValueFY.compareTo(Float.valueOf("0.000")) == 0) {
					valueMap.put("ABCHDG", DELETE);
					valueMap.put("ABC", DELETE);
				} else {
					valueMap.put("ABCHDG", MESSAGE_177);
					depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
					valueMap.put("ABC", MESSAGE_180 + TAB
							+ PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dValueFY) + "%");
				}
			} else {
				depositBasedCommission = new StringBuffer();
				valueMap.put("ABCHDG", MESSAGE_177);
				depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
				depositBasedCommission.append(MESSAGE_178);
				depositBasedCommission.append(TAB);
				depositBasedCommission.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dValueFY) + "%");
				depositBasedCommission.append(NEW_PARAGRAPH);
				depositBasedCommission.append(BULLET_POINT_FONT_SIZE_EIGHT);
				depositBasedCommission.append(MESSAGE_179);
				depositBasedCommission.append(TAB);
				depositBasedCommission.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dValueRN) + "%");
				valueMap.put("ABC", depositBasedCommission.toString());
			}
		}
		// The two QDIA-PERA amounts are added, then passed through roundFloat with 3 and then 2 as
		// the scale, and then formatted with FORMAT_WITH_2_DECIMAL.
		Float priceCrQdiaCr = DocumentParserRules.roundFloat(mqBean.getFloatValue("QDIA-PERA-DC")
				+ mqBean.getFloatValue("QDIA-PERA-PC"), 3);
		Float strPriceCrQdiaCr = DocumentParserRules.roundFloat(priceCrQdiaCr, 2);

		String stringPriceCrQdiaCr = DocumentParserRules.getFormattedValue(strPriceCrQdiaCr,
				FORMAT_WITH_2_DECIMAL);

		// XPCTXFDP is read as an int but formatted with the two-decimal dollar format. AVRGRDEP is
		// read as a float.
		String strExpensesTrnsAmount = DOLLAR_FORMAT_WITH_2_DECIMAL.format(mqBean
				.getIntValue("XPCTXFDP"));
		String strAverageAmount = DocumentParserRules.getFormattedValue(mqBean.getFloatValue("AVRGRDEP"),
				DOLLAR_FORMAT_WITH_2_DECIMAL);

		// Only this value closes with the bold end marker. The expense and average amount values
		// close with the plain end marker.
		valueMap.put("PRICE_CR_QDIA_CR", (TEXT_INPUT_PRICE_AND_QDIA_START + stringPriceCrQdiaCr
				+ TEXT_INPUT_PRICE_AND_QDIA_END_WITH_BOLD));
		valueMap.put("EXP_EX_TRANS_AMT", (TEXT_INPUT_EXPENSES_AMOUNT_START + strExpensesTrnsAmount + TEXT_INPUT_PRICE_AND_QDIA_END));
		valueMap.put("AVG_DEP_AMT", TEXT_INPUT_AVERAGE_AMOUNT_START + strAverageAmount + TEXT_INPUT_PRICE_AND_QDIA_END);

		// A positive QDIA-PERA-DC value selects the QDIA wording. Otherwise QDIAGEN is only a full
		// stop and QDIADIO is an empty string.
		if (mqBean.getFloatValue("QDIA-PERA-DC") > 0) {
			depositBasedCommission = new StringBuffer();
			depositBasedCommission
					.append(", and if the QDIA Conversion Option is selected and mapped to a John Hancock Asset Allocation Fund as your Default Investment Option.");
			valueMap.put("QDIAGEN", depositBasedCommission.toString());
			valueMap.put("QDIADIO",
					"It is also conditional on your selection of the QDIA conversion option and the selection of either one of the Target date suites or a QDIA-appropriate John Hancock Target Risk portfolio as your Default Investment Option.");
		} else {
			valueMap.put("QDIAGEN", ".");
			valueMap.put("QDIADIO", "");
		}

		// PERA_ADNDM_PINPOINT is put only when the indicator is "Y". In every other case the key
		// is left out of the map.
		if ("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))) {
			valueMap.put("PERA_ADNDM_PINPOINT", getFormattedTwoDecimalFloatValue(mqBean.getFloatValue("PINPOINT_PERA_PCT")));
		}
		logger.debug("setDepositBasedCommission - Exit");
	}

	
	/**
	 * Builds PROPNO by adding "-457" when PRODID is exactly "RA457", then "-TC" for a total care
	 * proposal. For example, "12345" becomes "12345-457-TC" when both apply.
	 */
	public static void setProposalNumber(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		
		StringBuffer proposalNumber = new StringBuffer(mqBean.getStringValue("PROPNO"));

		if ("RA457".equals(mqBean.getStringValue("PRODID")))
			proposalNumber.append("-457");

		if (isTotalCareProposal(mqBean))
			proposalNumber.append("-TC");
		
		valueMap.put("PROPNO", proposalNumber.toString());
		
	}

	public static void setThirdPartyAdministrator(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) 
	{
		
		// A total care proposal shows the firm name text inside Verdana 8 tags. Any other proposal
		// gets a different start constant and a run of spaces in the same tags.
		if (isTotalCareProposal(mqBean)) {
			valueMap.put("TOTAL_CARE_TPA",
					TEXT_INPUT_JH_TPA_START + VERDANA_8_START_TAG + TPA_JH_FIRM_NAME_TEXT
							+ END_TAG + TEXT_INPUT_TPA_END);
		} 
		else {
			valueMap.put("TOTAL_CARE_TPA", TEXT_INPUT_TPA_START + VERDANA_8_START_TAG
					+ "        " + END_TAG + TEXT_INPUT_TPA_END);
		}
	}
}
