package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class represents the Base Annualized Asset Charge in ( Charges and Fees Section)
 */
public class BaseAnnualizedAssetCharge implements TemplateParserConstants{
	
	private static final Logger logger = Logger.getLogger(BaseAnnualizedAssetCharge.class);

	/**
	 * Method for Setting Base Annualized Asset Charge in ( Charges and Fees Section)- 
	 * for document type Defined Benefit
	 */
	public static void setDefinedBenefitBaseAssetCharge(MessageBean mqBean, HashMap<String, Object> valueMap,
			String documenttype, SalesPrintRequestData requestData) {
		logger.debug("Charges and Fees Section Base nnualized Asset Charge Fields-Entry for document type defined Benefit");
		StringBuffer bacStm = null;
		// Zero is tested on the formatter's output parsed back to Float, not on the raw charge, so
		// a charge that rounds to zero takes this branch. A non-numeric result would throw
		// NumberFormatException.
		if(DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("BASIC-ASSET-CHARGE")))), 0.0F)){
			// (q)-If base asset charge is zero
			if(requestData.isLetterOfIntentIndicator()){
				// (r)-If letter of intent indicator is Y
				StringBuffer baseAssetChargeString = new StringBuffer();
				baseAssetChargeString.append(MESSAGE_408);
				// Constant-first equals cannot throw on a null document type; null falls to the
				// else branches.
				if("DBRA".equals(documenttype)){
					baseAssetChargeString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED);
				}else{
					baseAssetChargeString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
				}
				baseAssetChargeString.append(MESSAGE_408_1);
				valueMap.put("BAC", baseAssetChargeString.toString());
				// Adding bullet point
				baseAssetChargeString = new StringBuffer();
				// Bullet numbers are literal text, so a new bullet needs its own number and
				// separator.
				baseAssetChargeString.append("1."+TAB+MESSAGE_413);
				if("DBRA".equals(documenttype)){
					baseAssetChargeString.append(BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_DB_JUSTIFIED);
				}else{
					baseAssetChargeString.append(BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_DB);	
				}
				baseAssetChargeString.append("2."+TAB+MESSAGE_413_1);
				valueMap.put("BAC1", baseAssetChargeString.toString());
				valueMap.put("BAC2", MESSAGE_410);
			}else{
				// (s)-If letter of intent indicator is not Y
				StringBuffer baseAssetChargeStatement = new StringBuffer();
				// DBCP uses its own opening message and skips the assumptions and agreement
				// wording.
				if("DBCP".equals(documenttype))
					baseAssetChargeStatement.append(MESSAGE_342);
				else{
					baseAssetChargeStatement.append(MESSAGE_ASSUMPTIONS_SHOWN);
					if("DBPS".equals(documenttype)){
						baseAssetChargeStatement.append(MESSAGE_DOCUMENT_WITH_COMMA);
					}else{
						baseAssetChargeStatement.append(MESSAGE_AGREEMENT);
					}
					baseAssetChargeStatement.append(MESSAGE_342_2);
				}
				// The test is strict less-than, so exactly 100,000 gets the period-only ending.
				if(mqBean.getIntValue("XPCTANDP") < 100000){
					// (t)-If XPCTANDP is less than 100,000
					baseAssetChargeStatement.append(MESSAGE_296);
				}else{
					baseAssetChargeStatement.append(".");
				}
				// Every branch of this method puts all three keys BAC, BAC1 and BAC2, with DELETE
				// for unused ones, so no earlier value under those keys survives.
				valueMap.put("BAC", baseAssetChargeStatement.toString());
				valueMap.put("BAC1", DELETE);
				valueMap.put("BAC2", DELETE);
			}
		}else{
			// (u)-If Basic aseet charge value is not zero
			bacStm = new StringBuffer();
			if("DBCP".equals(documenttype)){
				bacStm.append(MESSAGE_343);
				bacStm.append(MESSAGE_IS_WITH_SPACE);
			}else{
				bacStm.append(MESSAGE_ASSUMPTIONS_SHOWN);
				if("DBPS".equals(documenttype)){
					// DBPS uses MESSAGE_DOCUMENT here, while the zero-charge branch uses
					// MESSAGE_DOCUMENT_WITH_COMMA.
					bacStm.append(MESSAGE_DOCUMENT);
				}else{
					bacStm.append(MESSAGE_AGREEMENT);
				}
				bacStm.append(MESSAGE_343_2);
			}
			bacStm.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean.getFloatValue("BASIC-ASSET-CHARGE"))));
			if(mqBean.getIntValue("XPCTANDP") < 100000){
				bacStm.append(MESSAGE_296);
			}else{
				bacStm.append(".");
			}
			valueMap.put("BAC", bacStm.toString());
			valueMap.put("BAC1", DELETE);
			valueMap.put("BAC2", DELETE);
		}
		logger.debug("Charges and Fees Section Base nnualized Asset Charge Fields-Exit for document type defined Benefit");
	}

	/**
	 * Method for Setting Base Annualized Asset Charge in ( Charges and Fees Section)
	 */
	public static void setBaseAssetCharge(MessageBean mqBean, HashMap<String, Object> valueMap, String documenttype,
			SalesPrintRequestData requestData, Integer divert) {
		logger.debug("Charges And Fees Section Base Annualize asset charge -Entry");
		
		// This stays empty unless the diversion-2 fallback branch sets it. A non-blank value is
		// placed before MESSAGE_61 in MAC below.
		String baseAssetChargeText = "";
		// divert must not be null, because intValue() below would throw NullPointerException.
		StringBuffer baseAssetChargeString = new StringBuffer();
		
		//(c)-if Diversion is 1 
		if(divert.intValue() == 1){
			baseAssetChargeString.append(MESSAGE_BAC_1);
			baseAssetChargeString.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean.getFloatValue("BASIC-ASSET-CHARGE"))));
			baseAssetChargeString.append(MESSAGE_BAC_2);
			valueMap.put("BAC", baseAssetChargeString.toString());
			valueMap.put("BAC1", DELETE);
			valueMap.put("BAC2", DELETE);
		}else if(divert.intValue() == 2){
			//(i)-if Diversion is 2 
			if(!ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean)
					&&!DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("BASIC-ASSET-CHARGE")))), 0.0F)){
				// (j)-If initial deposit does not exceed threshold and basic asset charge is not zero
				StringBuffer baseAssetChargeStatement = new StringBuffer();
			
				if("RA".equals(documenttype)){
					// (k)-If document type is RA
					
					baseAssetChargeStatement.append(MESSAGE_BAC_5);
					baseAssetChargeStatement.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean.getFloatValue("BASIC-ASSET-CHARGE"))));
					baseAssetChargeStatement.append(MESSAGE_392);
				}
				else{
					// (n)-If document type is not RA
					baseAssetChargeStatement.append(MESSAGE_343);
					baseAssetChargeStatement.append(MESSAGE_IS_WITH_SPACE);
	                baseAssetChargeStatement.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean.getFloatValue("BASIC-ASSET-CHARGE"))));
	                baseAssetChargeStatement.append(MESSAGE_392_1);
				}
				valueMap.put("BAC", baseAssetChargeStatement.toString());
				valueMap.put("BAC1", DELETE);
				// (t)-If document type is PS and Preferential code indicator is 0
				if("PS".equals(documenttype) && "0".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND"))){
					valueMap.put("BAC2", MESSAGE_137);
				}else{
					// (u)-If document type is not PS or preferential code indicator is not 0
					valueMap.put("BAC2", DELETE);
				}
				logger.debug("Sucessfully added  Minimum asset charge Section Field -BAC1,BAC2,BAC");
			}else{
				// (k)-If initial deposit exceed threshold or basic asset charge is zero
				if(requestData.isLetterOfIntentIndicator()){
					
					// If letter with intent indicator is true
					baseAssetChargeString = new StringBuffer();
					if("PS".equals(documenttype)){
						//(d)-If document type is PS
						baseAssetChargeString.append(MESSAGE_408);
						baseAssetChargeString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
						baseAssetChargeString.append(MESSAGE_408_1);
					}else{
						//(m)-If document type is not PS
						baseAssetChargeString.append(MESSAGE_411);
						baseAssetChargeString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
						baseAssetChargeString.append(MESSAGE_411_1);
					}
					valueMap.put("BAC", baseAssetChargeString.toString());
					
					// Adding bullet point
					baseAssetChargeString = new StringBuffer();
					baseAssetChargeString.append("1."+TAB+MESSAGE_409);
					// This path always uses the justified bullet separator, whatever the document
					// type.
					baseAssetChargeString.append(BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_DB_JUSTIFIED);
					baseAssetChargeString.append("2."+TAB+MESSAGE_409_1);
					valueMap.put("BAC1", baseAssetChargeString.toString());
					if("PS".equals(documenttype)){
						//(e)-If document type is PS
						baseAssetChargeText = MESSAGE_BAC2_1;
					}else{
					  //(m)-If document type is not PS
						baseAssetChargeText = MESSAGE_BAC2_2;
					}
					StringBuffer baseAssetChargeStatement = new StringBuffer();
					// If PF-PRFEACD-IND comes back null, equalsIgnoreCase returns false and the
					// else branch is taken.
					if("PS".equals(documenttype) && "0".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND"))){
						//(f)-If document type is PS and Preferential code indicator is 0
						baseAssetChargeStatement.append(MESSAGE_412);
						baseAssetChargeStatement.append(baseAssetChargeText);
						baseAssetChargeStatement.append(MESSAGE_410_1);
						baseAssetChargeStatement.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
						baseAssetChargeStatement.append(MESSAGE_137);
						valueMap.put("BAC2", baseAssetChargeStatement.toString());
					}else{
						//(g)-If document type is not PS or Preferential Indicator not 0
						baseAssetChargeStatement.append(MESSAGE_412);
						baseAssetChargeStatement.append(baseAssetChargeText);
						baseAssetChargeStatement.append(MESSAGE_410_1);
						valueMap.put("BAC2", baseAssetChargeStatement.toString());
					}
					
				}else{
					//(j)-If letter with intent indicator is false
					StringBuffer baseAssetChargeStatement = new StringBuffer();
					baseAssetChargeStatement.append(MESSAGE_ASSUMPTIONS_SHOWN);
					if("PS".equals(documenttype)){
						//(n)-If document type is PS
						baseAssetChargeStatement.append(MESSAGE_DOCUMENT_WITH_COMMA);
					}
					else{
						//(n)- If document type is not PS
						baseAssetChargeStatement.append(MESSAGE_AGREEMENT);
					}
					baseAssetChargeStatement.append(MESSAGE_BAC_4);	
					valueMap.put("BAC", baseAssetChargeStatement.toString());
					valueMap.put("BAC1", DELETE);
					if("PS".equals(documenttype) && "0".equalsIgnoreCase(mqBean.getStringValue("PF-PRFEACD-IND"))){
						//(o)-if document type is PS and Preferential Indicator is 0
						valueMap.put("BAC2", MESSAGE_137);
					}else{
						//(p)- if for other values
						valueMap.put("BAC2", DELETE);
					}
				}
				// This runs after BAC2 is built, so it only changes what MAC below is prefixed
				// with. For non-PS documents that is MESSAGE_393, not the MESSAGE_BAC2_2 already
				// placed in BAC2.
				if(!"PS".equals(documenttype)){
					//(l)-If document type is not PS
					baseAssetChargeText = MESSAGE_393;
				}
			}
		}else{
			//(l)-If Diversion Value is not 1 or 2
			valueMap.put("BAC", DELETE);
			valueMap.put("BAC1", DELETE);
			valueMap.put("BAC2", DELETE);
		}
		
		// For PS documents MACHDG and MAC are never set here; whatever the map already holds for
		// them is left unchanged.
		if(!"PS".equals(documenttype)){
			//(f)-If document type is not PS
			// (g)- If MAC (Minimum Asset Charge) Rollforward indicator is 1 (On)
			if("1".equals(mqBean.getStringValue("MAC-RKF-IND"))){
				valueMap.put("MACHDG", MESSAGE_60);
				// isBlank also treats whitespace-only text as blank. Otherwise the text and
				// MESSAGE_61 are joined by ENTER.
				if(StringUtils.isBlank(baseAssetChargeText)){//If Base asset charge text is blank.
					valueMap.put("MAC", MESSAGE_61);
				}else{
					valueMap.put("MAC", baseAssetChargeText + ENTER	+	MESSAGE_61);
				}
				logger.debug("Sucessfully added  Minimum asset charge Section Field -MACHDG,MAC");
			}else{
				// (h)- If MAC (Minimum Asset Charge) Rollforward indicator is not 1 (ON)
				logger.debug("Added empty string for Minimum asset charge Section Field -MACHDG,MAC");
				valueMap.put("MACHDG", DELETE);
				valueMap.put("MAC", DELETE);
			}
		}
		logger.debug("Charges And Fees Section Base Annualize asset charge -Exit");
	}
}
