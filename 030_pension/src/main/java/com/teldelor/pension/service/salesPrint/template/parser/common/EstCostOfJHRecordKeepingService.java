/*
 * Fills the caller's template value map for the estimated record-keeping cost section, storing
 * either display text or the DELETE marker under each field key according to values read from the
 * message bean and DocumentParserRules. Base asset charge, MVE and SSF fields are set for every
 * document type. DBRA documents also get a charges-and-fees reference, and SIG documents get
 * participant-fee, PBA and price-credit fields. Pinpoint fields are added when the Pinpoint
 * indicator is "Y". The private helper builds the SIG price-credit text, and no state is kept
 * between calls.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.SupplementalInformationGuideParser;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EstCostOfJHRecordKeepingService implements
		TemplateParserConstants {

	private static final Logger logger = Logger
			.getLogger(EstCostOfJHRecordKeepingService.class);

	/**
	 * Method to set Estimated Cost of JH Record Keeping Service Fields
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param docType
	 * @throws DataParsingException
	 */
	public static void setEstCostOfJHRecordKeepingSectionFields(
			MessageBean mqBean, HashMap<String, Object> valueMap, String docType)
			throws DataParsingException {
		logger
				.debug("EstimatedCostOfJHRecordKeepingServices Rules - Entry");
		float baseAssetCharge, mve;
		String clsname;
		clsname = mqBean.getStringValue("CLSNAME");
		baseAssetCharge = DocumentParserRules.getBaseAssetCharge(mqBean);
		mve = DocumentParserRules.getMarketValueEqualizer(mqBean);
		// Only a strictly positive charge shows the text; zero or negative values map to DELETE,
		// and the MVE check below works the same way.
		if (baseAssetCharge > 0) {
			valueMap.put("BASE_ANNUASSET_CHR", BASE_ANNUASSET_CHR_TXT);
		} else {
			valueMap.put("BASE_ANNUASSET_CHR", DELETE);
		}
		if (mve > 0) {
			valueMap.put("MVE", MVE_TXT);
		} else {
			valueMap.put("MVE", DELETE);
		}

		// SSF
		ArrayList<Float> currentCredCharArr = new ArrayList<Float>();
		// The list is seeded with one zero element at index 0, so it already holds an entry when
		// it is passed to whichever SSF getter is called below.
		currentCredCharArr.add(0, new Float(0.00F));
		// The last character of the class name picks the branch, so "ABC1" is class one and "ABC2"
		// is not. A null or empty class name throws here. Both SSF keys are always written, so at
		// most one of them carries SSF text.
		if ("1".equals(clsname.substring(clsname.length() - 1))) {
			if ((DocumentParserRules.getClassOneSSF(mqBean, docType,
					currentCredCharArr)) > 0) {
				valueMap.put("CLS1_SSF", SSF_TXT);
				valueMap.put("NON_CLS1_SSF", DELETE);
			} else {
				valueMap.put("CLS1_SSF", DELETE);
				valueMap.put("NON_CLS1_SSF", DELETE);
			}
		} else {
			if ((DocumentParserRules.getNonClassOneSSF(mqBean, docType,
					currentCredCharArr)) > 0) {
				valueMap.put("NON_CLS1_SSF", SSF_TXT);
				valueMap.put("CLS1_SSF", DELETE);
			} else {
				valueMap.put("NON_CLS1_SSF", DELETE);
				valueMap.put("CLS1_SSF", DELETE);
			}
		}
		// Charges and fees reference for DBRA docs
		if (StringUtils.equals("DBRA", docType)) {
			StringBuffer strBuf = new StringBuffer();
			// An alignment indicator of "Y" uses only the aligned exclusion text and skips the
			// price-credit check entirely.
			if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				strBuf.append(CALC_EXCLUTION_TXT_AL);
			}else{
			if (DocumentParserRules.isPriceCredits(mqBean)) {
				strBuf.append(PRICE_CREDIT_TXT);
				strBuf.append(" ");
			}
			strBuf.append(CALC_EXCLUTION_TXT);
			}
			valueMap.put("CHRG_AND_FEE_REF", strBuf.toString());
		}
		// Annualized Participant Fee
		if (docType.contains("SIG")) {
			float annualizedPartFee = DocumentParserRules
					.getAnnualizedParticipantFee(mqBean, docType);
			if (annualizedPartFee > 0) {
				valueMap.put("ANNUALIZED_PART_FEE", ANNUALIZED_PART_FEE_TXT);
			} else {
				valueMap.put("ANNUALIZED_PART_FEE", DELETE);
			}
			if (DocumentParserRules.isEACSelected(mqBean)) {
				valueMap.put("STANDARD_REC_KEEPING_FEE",
						STANDARD_REC_KEEPING_FEE_TXT);
			} else {
				valueMap.put("STANDARD_REC_KEEPING_FEE", DELETE);
			}

			if (DocumentParserRules.isPBASelected(mqBean)) {
				valueMap.put("PBA_FEE_TEXT", PBA_FEE_TXT);
			} else {
				// An unselected PBA leaves an empty string here rather than DELETE; the RA457
				// check further down can still replace it.
				valueMap.put("PBA_FEE_TEXT", "");
			}
			// Price Credit Formulas
			String priceCreditText = getPriceCreditsText(mqBean);
			// For SIG documents this value overwrites any CHRG_AND_FEE_REF set earlier, and an
			// empty helper result removes the field.
			if (priceCreditText.length() > 0) {
				valueMap.put("CHRG_AND_FEE_REF", priceCreditText);
			} else {
				valueMap.put("CHRG_AND_FEE_REF", DELETE);
			}
		}
		if ("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))) {
			if (DocumentParserRules.getPinPointBaseAssetCharge(mqBean) > 0) {
				valueMap.put("PP_BASE_ANNUASSET_CHR", BASE_ANNUASSET_CHR_TXT);
			} else {
				valueMap.put("PP_BASE_ANNUASSET_CHR", DELETE);
			}

			if (mqBean.getFloatValue("JH_ADJUSTMENT_XAB") > 0) {
				valueMap.put("PP_FLAT_ASSET_CHARGE", "Flat asset charge");
			} else {
				valueMap.put("PP_FLAT_ASSET_CHARGE", DELETE);
			}

			if (mqBean.getFloatValue("JH_PORTION_OF_BROKER_WR") > 0) {
				valueMap.put("PP_2A_BROKER_COST", SSF_TXT);
			} else {
				valueMap.put("PP_2A_BROKER_COST", DELETE);
			}
			// This test uses signum, so a negative amount also shows the SSF text, unlike the
			// strictly positive checks above it.
			if (SupplementalInformationGuideParser
					.getPinPoint2BSsfFRecordKeepingAmt(mqBean).signum() != 0) {
				valueMap.put("PP_2B_BROKER_COST", SSF_TXT);
			} else {
				valueMap.put("PP_2B_BROKER_COST", DELETE);
			}
			// checking RA457 for Pinpoint
			if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
				valueMap.put("PBA_FEE_TEXT", DELETE);
				valueMap.put("PRODID_PINPOINTT", "N");
			} else {
				valueMap.put("PRODID_PINPOINTT", "Y");
			}

		}
		logger
				.debug("EstimatedCostOfJHRecordKeepingServices Rules - Exit");

	}

	/**
	 * This method is to get the price credit formulas.
	 * 
	 * @param mqBean
	 * @return
	 * @throws DataParsingException
	 */
	private static String getPriceCreditsText(MessageBean mqBean)
			throws DataParsingException {
		float p_add_on_commission_pc = 0.00F;
		float p_tpa_fees_pc = 0.00F;
		float p_ria_fees_pc = 0.00F;
		float p_price_credit_to_class_shift = 0.00F;
		float p_price_credits_to_participants = 0.00F;
		float p_price_dmap_pc = 0.00F;
		float p_price_discount_pc = 0.00F;
		float p_trustee_fees_pc = 0.00F;
		float calculatedDmapPc;
		p_add_on_commission_pc = DocumentParserRules
				.getAddOnCommissionPC(mqBean);
		p_tpa_fees_pc = DocumentParserRules.getTPAFeesPC(mqBean);
		p_ria_fees_pc = DocumentParserRules.getRIAFeesPC(mqBean);
		p_price_credit_to_class_shift = DocumentParserRules
				.getPriceCreditClassShift(mqBean);
		p_price_credits_to_participants = DocumentParserRules
				.getPriceCreditsToParticipant(mqBean);
		p_price_dmap_pc = DocumentParserRules
				.getDMAPDiscountCreditPercentage(mqBean);
		p_price_discount_pc = DocumentParserRules
				.getDiscountPercentageUsed(mqBean);
		p_trustee_fees_pc = DocumentParserRules.getTrusteeCreditPercent(mqBean);
		// The sum covers every credit except the DMAP and discount percentages. It is compared
		// with the trustee credit to detect the case where only trustee credits are present.
		calculatedDmapPc = p_add_on_commission_pc + p_tpa_fees_pc
				+ p_ria_fees_pc + p_price_credit_to_class_shift
				+ p_price_credits_to_participants + p_trustee_fees_pc;
		
		StringBuffer priceCreditsText = new StringBuffer();
		// When DMAP is not implemented, the first text is always used, whatever the percentage
		// values are.
		if (!DocumentParserRules.isDMAPImplemented(mqBean)) {
			priceCreditsText.append(PRICE_CREDIT_TEXT_1);
		} else if (DocumentParserRules.compareFloatValue(calculatedDmapPc,
				p_trustee_fees_pc)
				&& p_price_dmap_pc == 0) {
			// only trustee credits and no DMAP discount: no price credit text
		} else {
			// This branch applies when the five non-participant credits are all zero. With
			// participants at 0.5 and DMAP at 0, it picks the third text. With participants at 0,
			// DMAP at 0.2 and discount at 0.3, no branch matches and the text stays empty.
			if (p_add_on_commission_pc == 0 && p_tpa_fees_pc == 0
					&& p_ria_fees_pc == 0
					&& p_price_credit_to_class_shift == 0
					&& p_trustee_fees_pc == 0) {
				if (p_price_credits_to_participants != 0 && p_price_dmap_pc == 0) {
					priceCreditsText.append(PRICE_CREDIT_TEXT_3);
				} else if (p_price_dmap_pc == p_price_discount_pc) {
					priceCreditsText.append(PRICE_CREDIT_TEXT_4);
				} else if (p_price_credits_to_participants != 0
						&& p_price_dmap_pc != 0) {
					priceCreditsText.append(PRICE_CREDIT_TEXT_6);
				}
			} else if (p_price_credits_to_participants != 0
					&& p_price_dmap_pc != 0) {
				priceCreditsText.append(PRICE_CREDIT_TEXT_2);
			} else if (p_price_credits_to_participants == 0
					&& p_price_dmap_pc == 0) {
				priceCreditsText.append(PRICE_CREDIT_TEXT_5);
			} else if (p_price_credits_to_participants != 0
					&& p_price_dmap_pc == 0) {
				priceCreditsText.append(PRICE_CREDIT_TEXT_7);
			} else if (p_price_credits_to_participants == 0
					&& p_price_dmap_pc != 0) {
				priceCreditsText.append(PRICE_CREDIT_TEXT_8);
			}
		}

		// A non-zero PERA percentage appends its text, closed by END_TAG. The separator is added
		// first only when earlier text exists, so the result never starts with it.
		if (mqBean.getFloatValue("QDIA-PERA-PC") != 0) {
			if (priceCreditsText.length() > 0) {
				priceCreditsText
						.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			}
			priceCreditsText.append(PRICE_CREDIT_PERA_TEXT);
			priceCreditsText.append(END_TAG);
		}
		return priceCreditsText.toString();
	}

}
