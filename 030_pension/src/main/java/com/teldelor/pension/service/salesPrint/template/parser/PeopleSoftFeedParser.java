package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.util.render.DateRender;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * This is the parser for generating Peoplesoft Feed file for Sales print.  
 */
public class PeopleSoftFeedParser
	implements TemplateParserConstants {

	/**
	 * Generates the Peoplesoft feed file for Sales print.
	 * 
	 * @param proposalData MessageBean
	 * 
	 * @return byte[]
	 * 
	 * @throws SystemException
	 */
	static public byte[] generatePSFeed(MessageBean proposalData)
		throws SystemException {

		if (proposalData == null) {
			throw new SystemException("No proposal data found");
		}
		
		// One CSV record is built. Every field is wrapped by getCsvString and followed by a comma,
		// so the column order written here is the feed layout.
		StringBuilder psFeedRecord = new StringBuilder();
		
		// Client Name --REFCLIENTNAME,CLNTNM
		psFeedRecord.append(
			getCsvString(
					WordUtils.capitalizeFully(ltrim(proposalData.getStringValue("CLTSRTNM")))));
		// The client name above is left-trimmed and then capitalizeFully'd, so "  ACME plan"
		// becomes "Acme Plan". A null name throws from ltrim.
		psFeedRecord.append(",");
		
		// Proposal Number (Field With Leading Zeros Removed) --PROPOSAL_NUMBER
		psFeedRecord.append(getCsvString(String.valueOf(Integer.parseInt(proposalData.getStringValue("PROPNO")))));
		// The proposal number above goes through Integer.parseInt, so "000123" is written as
		// "123". An empty or non-numeric PROPNO throws NumberFormatException.
		psFeedRecord.append(",");

		// Contract Number --CLIENT_ID
		psFeedRecord.append(getCsvString(proposalData.getStringValue("CLNTID")));
		psFeedRecord.append(",");

		// Contract Type --CONTRACT_TYPE,CTID
		psFeedRecord.append(getCsvString(CTID));
		psFeedRecord.append(",");
		
		// Product ID --PRODUCT_CODE,PRODID
		psFeedRecord.append(getCsvString(proposalData.getStringValue("PRODID")));
		psFeedRecord.append(",");

		// Plan Type --PLAN_TYPE,PLNTYP
		psFeedRecord.append(getCsvString(proposalData.getStringValue("PLNTYP")));
		psFeedRecord.append(",");
		
		// Sales Rep Name 1 --SALES_REP_1,SLSREPNM
		psFeedRecord.append(getCsvString(proposalData.getStringValue("SLSREPNM")));
		psFeedRecord.append(",");

		// Sales Rep Pct 1 --SALES_REP_1_PCT,SLSREPSH1
		psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("SLSREPSH1"))));
		psFeedRecord.append(",");

		// Sales Rep Name 2 --SALES_REP_2,SLSREPNM2
		psFeedRecord.append(getCsvString(proposalData.getStringValue("SLSREPNM2")));
		psFeedRecord.append(",");

		// Sales Rep Pct 2 --SALES_REP_2_PCT,SLSREPSH2
		psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("SLSREPSH2"))));
		psFeedRecord.append(",");

		// PS Rate --PS_RATE,PSRATE
		psFeedRecord.append(getCsvString(PSRATE));
		psFeedRecord.append(",");
		
		// Producer Name --PRODUCER_NAME,PRDCRNAM_DEFAULT
		psFeedRecord.append(getCsvString(PRDCRNAM_DEFAULT));
		psFeedRecord.append(",");
		
		// Expected Number of Participants --XPCTNPRT
		psFeedRecord.append(getCsvString(String.valueOf(proposalData.getIntValue("XPCTNPRT"))));
		psFeedRecord.append(",");
		
		// Expected Deposits to the Annuity --XPCTANDP
		psFeedRecord.append(getCsvString(NUMBER_FORMAT_COMMA_SEPARATED.format(proposalData.getIntValue("XPCTANDP"))));
		psFeedRecord.append(",");
		
		// Expected Deposits to the Fixed --XPCTXFDP
		psFeedRecord.append(getCsvString(NUMBER_FORMAT_COMMA_SEPARATED.format(proposalData.getIntValue("XPCTXFDP"))));
		psFeedRecord.append(",");
		
		// Expected 1st Year Annuity Deposits --EXPECTED_1ST_YR_ANN_DEPOSITS,PBA-XPCTANPB
		psFeedRecord.append(getCsvString(String.valueOf(proposalData.getIntValue("PBA-XPCTANPB"))));
		psFeedRecord.append(",");

		// Expected 1st Year Fixed Deposits --EXPECTED_1ST_YR_FIX_DEPOSITS,PBA-XPCTXFPB
		psFeedRecord.append(getCsvString(String.valueOf(proposalData.getIntValue("PBA-XPCTXFPB"))));
		psFeedRecord.append(",");

		// Expected In Force Deposits --XPCTIFDP
		psFeedRecord.append(getCsvString(String.valueOf(proposalData.getIntValue("XPCTIFDP"))));
		psFeedRecord.append(",");

		// Transferable Contracts Pct --TRCNNO
		psFeedRecord.append(getCsvString(String.valueOf(proposalData.getStringValue("TRCNNO"))));
		psFeedRecord.append(",");

		// Contribution End Year --CMFYRG
		psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("CMFYRG"))));		
		psFeedRecord.append(",");

		// Contribution End New --CMRNRG
		psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("CMRNRG"))));
		psFeedRecord.append(",");

		// Contribution Future Transfer --CMFYTR
		psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("CMFYTR"))));		
		psFeedRecord.append(",");

		// Advisory Contract Year --ADVISORY_CONTRACT_YEAR,ABCFY
		psFeedRecord.append(getCsvString(getFormattedFloatValue(getABCValue(proposalData,"ABCFY"))));		
		psFeedRecord.append(",");

		// Advisory Contract New --ADVISORY_CONTRACT_NEW,ABCRN
		psFeedRecord.append(getCsvString(getFormattedFloatValue(getABCValue(proposalData,"ABCRN"))));	
		psFeedRecord.append(",");

		// Blended Asset Charge --BLENDED_ASSET_CHARGE
		psFeedRecord.append(getCsvString(getBlendedAC(proposalData)));
		psFeedRecord.append(",");

		// Fund Name --FUND_NAME,BASE-CLASS
		psFeedRecord.append(getCsvString(proposalData.getStringValue("BASE-CLASS")));
		psFeedRecord.append(",");

		// Todays Date --TODAY_DATE
		psFeedRecord.append(getCsvString(DateRender.format(new Date(),(String) null)));
		psFeedRecord.append(",");

		// State Of PPT --STATZIP,PPSTATCD
		psFeedRecord.append(getCsvString(proposalData.getStringValue("PPSTATCD")));
		psFeedRecord.append(",");

		// Two fields left empty for PINPOINT_PRICING
		if (StringUtils.equals(proposalData.getStringValue("PINPOINT_PRICING_INDICATOR"), "N")) {
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("CMFYFT"))));
			psFeedRecord.append(",");	
			psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("CMRNFT"))));
		} else {
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(""));
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(""));
		}
		
		psFeedRecord.append(",");

		// PERA_INDICATOR --PERA_IND,PERAIND
		psFeedRecord.append(getCsvString(proposalData.getStringValue("PERAIND")));
		psFeedRecord.append(",");				

		// No comma is needed here, because the PERA field ends with one. The RIA field that
		// follows also gets no trailing comma, since the next block begins with one.
		psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("OUT-RF-TPA-REQPCT"))));
		psFeedRecord.append(",");	
		psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("OUT-RF-RIA-REQPCT"))));
		
		// Two fields left empty for PINPOINT_PRICING
		if (StringUtils.equals(proposalData.getStringValue("PINPOINT_PRICING_INDICATOR"), "N")) {
			psFeedRecord.append(",");
						
			// PR_ADD_CRED_AMOUNT
			psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("OUT-PR-CREDT-FOR-FEES"))));
			psFeedRecord.append(",");	
	
			// SS_ADD_CRED_AMOUNT
			psFeedRecord.append(getCsvString(getFormattedFloatValue(proposalData.getFloatValue("OUT-SS-CREDT-FOR-FEES"))));

		} else {
			psFeedRecord.append(",");
					
			// PR_ADD_CRED_AMOUNT
			psFeedRecord.append(getCsvString(""));
			psFeedRecord.append(",");	

			// SS_ADD_CRED_AMOUNT
			psFeedRecord.append(getCsvString(""));
		}
		
		psFeedRecord.append(",");				

		// GTW_INDICATOR --GTW_IND,GTWIND
		psFeedRecord.append(getCsvString(proposalData.getStringValue("GTWIND")));
		psFeedRecord.append(",");			

		// The feed carries the literal "GIFL" only when GTW-PRFEACD is exactly "GTW". Anything
		// else, null included, gives an empty quoted field.
		if (StringUtils.equals(proposalData.getStringValue("GTW-PRFEACD"), "GTW")) {		
			psFeedRecord.append(getCsvString("GIFL"));
		} else {
			psFeedRecord.append(getCsvString("")); 
		}
		
		// GTW_Plan_type 
		psFeedRecord.append(",");
		
		// One field left empty for PINPOINT_PRICING
		if (StringUtils.equals(proposalData.getStringValue("PINPOINT_PRICING_INDICATOR"), "N")) {
			psFeedRecord.append(getCsvString(proposalData.getStringValue("EAC-IND")));						
		} else {
			psFeedRecord.append(getCsvString(""));
		}
		
		psFeedRecord.append(",");
		
		// Client State -- CLNTST
		psFeedRecord.append(getCsvString(proposalData.getStringValue("CLNTST")));
		psFeedRecord.append(",");
		
		// BUNDLE GA indicator
		psFeedRecord.append(getCsvString(proposalData.getStringValue("BUNDLE_GA_INDICATOR")));
		
		// This tests "Y" while the earlier blocks test "N". An indicator that is neither,
		// including null, gets blanks in every pinpoint column.
		if (StringUtils.equals(proposalData.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")) {
			
			// Pinpoint Pricing Option -- PINPOINT_PRICING_OPTION
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(proposalData.getStringValue("PSIMPORT_PRICING_OPTION")));

			// Pinpoint Broker Compensation -- BROKER_COMPENSATION
			psFeedRecord.append(",");
			// This parses the raw string, so a missing value throws NullPointerException and a
			// non-numeric one throws NumberFormatException. It is reached only on the "Y" path.
			psFeedRecord.append(getCsvString(getFormattedFloatValue(Float.parseFloat(proposalData.getStringValue("PSIMPORT_BROKER_COMP")))));

			// Credit Percentage for fees -- CREDIT_PCT_FOR_FEES
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(getFormattedFloatValue(Float.parseFloat(proposalData.getStringValue("PSIMPORT_CREDIT_PPT")))));

			// Pera Percentage -- PERA_PCT
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(getFormattedFloatValue(Float.parseFloat(proposalData.getStringValue("PINPOINT_PERA_PCT")))));
			
			// Monthly TPA charge --MONTHLY_TPA_CHARGE
			float tpaMonthly = proposalData.getFloatValue("TPACHRG-PRT-AMT");
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(getFormattedFloatValue(tpaMonthly)));

			
		} else {
			// Pinpoint Pricing Option -- PINPOINT_PRICING_OPTION
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(""));

			// Pinpoint Broker Compensation -- BROKER_COMPENSATION
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(""));

			// Credit Percentage for fees -- CREDIT_PCT_FOR_FEES
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(""));

			// Pera Percentage -- PERA_PCT
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(""));
			
			// Monthly TPA charge --MONTHLY_TPA_CHARGE
			psFeedRecord.append(",");
			psFeedRecord.append(getCsvString(""));
		}
		
		// COFID_PRE_SELECTED_MENU -- cofid_pre_selected_menu
		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(proposalData.getStringValue("COFID_PRE_SELECT_MENU")));

	
		// assetClassAllocationCode --ASSET_CLASS_ALLOCATION_CODE
		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(proposalData.getStringValue("ASSET_CLASS_ALLOCATION_CODE")));
		
		//riaFeeBpsMaxRate --RIA_FEE_BPS_MAX_RATE

		psFeedRecord.append(",");
		// The BigDecimal is parsed through its string form into a float, so digits beyond float
		// precision are lost before formatting. Rates use the three-decimal formatter, while
		// amounts below use the two-decimal one.
		psFeedRecord.append(getCsvString(getFormattedFloatValue(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FEE_BPS_MAX_RATE").toString()))));
		
		//riaFeeBpsMaxAmount --RIA_FEE_BPS_MAX_AMOUNT	

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FEE_BPS_MAX_AMOUNT").toString()))));
		
		//riaFeeAssetClassBlended --RIA_FEE_AC_BLEND

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedFloatValue(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FEE_AC_BLEND").toString()))));

		//riaFeeAssetClassTiered --RIA_FEE_AC_TIERED

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedFloatValue(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FEE_AC_TIERED").toString()))));

		//riaFlatFeePreHead --RIA_FLAT_FEE_PRE_HEAD

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD").toString()))));
		
		//riaFlatFeeProrata --RIA_FLAT_FEE_PRORATA	

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FLAT_FEE_PRORATA").toString()))));
		
		// AUTO_EXECUTE
		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(proposalData.getStringValue("AUTO_EXECUTE_IND")).toString());
	
		// SEND_SERVICE
		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(proposalData.getStringValue("SEND_SERVICE_SELECTED")).toString());
	
		// NUMBER_OF_ELIGIBLE_EMPLOYEES
		psFeedRecord.append(",");
		// String.valueOf turns a null value into "null", which makes Integer.valueOf throw. Zero
		// or a negative count gives an empty quoted field.
		if(Integer.valueOf(String.valueOf(proposalData.getValue("NUMBER_OF_ELIGIBLE_EMPLOYEES")))> 0) {
			psFeedRecord.append(getCsvString(proposalData.getValue("NUMBER_OF_ELIGIBLE_EMPLOYEES")).toString());			
		} else {
			psFeedRecord.append("\"\"");
		}
		
		// JH_PASSIVE_INDICATOR
		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(proposalData.getStringValue("JOHNHANCOCK_PASSIVE_TRUSTEE_IND")).toString());
			
		//riaFeeBpsMinMonthlyAmount --RIA_FEE_BPS_MIN_MONTHLY_AMOUNT	

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT").toString()))));
		
		//riaFeeBpsMinRate --RIA_FEE_BPS_MIN_RATE	

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("RIA_FEE_BPS_MIN_RATE").toString()))));
		
		//coFIDFeeBpsMinMonthlyAmount --COFID_FEE_BPS_MIN_MONTHLY_AMOUNT	

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("COFID_FEE_BPS_MIN_MONTHLY_AMOUNT").toString()))));
		
		//coFIDFeeBpsMinRate --COFID_FEE_BPS_MIN_RATE	

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString()))));
		
		//coFIDFlatFeeProrata --COFID_FLAT_FEE_PRORATA

		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(getFormattedTwoDecimalFloatValueWithoutSymbol(Float.parseFloat(proposalData.getBigDecimalValue("COFID_FLAT_FEE_PRORATA").toString()))));

		//Small Plan Option Code (SMALL_PLAN_OPTION_CODE)
		
		psFeedRecord.append(",");
		// The raw value is passed, so its toString text is used. A null value gives an unquoted
		// empty field.
		psFeedRecord.append(getCsvString(proposalData.getValue("SMALL_PLAN_OPTION_CODE")));
		
		//Small Plan Pricing Option Code (SMALL_PLAN_PRICING_OPTION_CODE)
		
		psFeedRecord.append(",");
		psFeedRecord.append(getCsvString(proposalData.getValue("SMALL_PLAN_PRICING_OPTION_CODE")));
		
		// getBytes() with no charset encodes with the JVM default charset, so non-ASCII names may
		// give different bytes on different hosts.
		return (psFeedRecord.toString()).getBytes();
	}

	/**
	 * Returns the value formatted with two decimal places, without a symbol.
	 * @param floatValue
	 * @return
	 */
	private static String getFormattedTwoDecimalFloatValueWithoutSymbol(float floatValue) {

		return DocumentParserRules.getFormattedTwoDecimalFloatValueWithoutSymbol(floatValue);
	}

	/**
	 * Advisory Contract Year  Abcfy 
	 * Advisory Contract New  Abcrn
	 * Abc field has to be used if both abcfyf and abcrnf are not input
	 * 
	 * @param proposalData MessageBean
	 * @param fieldName
	 * @return Float
	 */
	private static Float getABCValue(MessageBean proposalData, String fieldName) {
		
		Float floatValue = null;
		
		// When both flags are "N", the same ABC value fills both the year and new columns. A null
		// flag falls through to the named field.
		if (StringUtils.equals(proposalData.getStringValue("ABCFYF"), "N") &&
			StringUtils.equals(proposalData.getStringValue("ABCRNF"), "N")) {
			floatValue = proposalData.getFloatValue("ABC");
		} else {
			floatValue = proposalData.getFloatValue(fieldName);
		}
				
		return floatValue;
	}
	
	/**
	 * Returns a float value with 3 decimal places, without a symbol.
	 * @param value
	 * @return
	 */
	private static String getFormattedFloatValue(Float value){
		return DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(value);
	}

	/**
	 * Returns CSV type representation of String/Numeric literals. This
	 * is non-sesitive towards comma or fullstop occuring within the
	 * string. 
	 * 
	 * @param s String
	 * 
	 * @return String
	 */
	private static String getCsvString(Object s) {
		// A null gives an empty field with no quotes, while "" gives a field of two quote
		// characters. Any other value is quoted with its toString text as is.
		if (s == null) {
			return "";
		}
		
		return "\"" + s.toString() + "\"";
	}
	
	/*
	 * BLENDED_ASSET_CHARGE
	 * Uses the "-NOEDT" variants if EDTF="N", XPCTNPRT<100 and PFTYP="ACP".
	 * If the first year deposit exceeds the threshold and HYB-IND="Y" or RET-IND="Y",
	 * the last used ASSETCHRG-BAND is taken: RED-ASSETCHRG-AMT if ASSETCHRG-REDF="Y",
	 * otherwise ASSETCHRG-BAND-AMT. Otherwise 1STYR-ASSETRATE is used.
	 * @return
	 */
	private static String getBlendedAC(MessageBean proposalData) {
		
		String sPaperAssetCharge = "";
		String blendedAC = null;
		
		// This suffix picks the "-NOEDT" keys in both branches below. All three conditions must
		// hold, and a count of 100 or more keeps the plain keys.
		if (StringUtils.equals(proposalData.getStringValue("EDTF"), "N") &&
				proposalData.getIntValue("XPCTNPRT") < 100 &&
				StringUtils.equals(proposalData.getStringValue("PFTYP"), "ACP")) {
			sPaperAssetCharge = "-NOEDT";
		} 
		
		if (ChargesAndFees.isFirstYearDepositExceedThreshold(proposalData) &&
			(StringUtils.equals(proposalData.getStringValue("HYB-IND"), "Y") ||
			StringUtils.equals(proposalData.getStringValue("RET-IND"), "Y"))) {
			
			// (ASSETCHRG Slots Used - 1 ) would give the last entered index value
			int acLastBandIndex = proposalData.getIntValue("ASSETCHRG-SLOTS-USED") - 1;			
			ArrayList asstChargeBandList = proposalData.getGroups("ASSETCHRG-BAND");
			HashMap assetChargeBandMap =  (HashMap)asstChargeBandList.get(acLastBandIndex);
			
			Float assetCharge = null;
			
			if (StringUtils.equals(proposalData.getStringValue("ASSETCHRG-REDF"), "Y")) {
				// A missing key yields null, and Float.parseFloat(null) throws
				// NullPointerException.
				assetCharge = Float.parseFloat((String)assetChargeBandMap.get("RED-ASSETCHRG-AMT" + sPaperAssetCharge));			
			} else {
				assetCharge = Float.parseFloat((String)assetChargeBandMap.get("ASSETCHRG-BAND-AMT"+ sPaperAssetCharge));
			}

			blendedAC = getFormattedFloatValue(assetCharge);
		} else {
			blendedAC = getFormattedFloatValue(proposalData.getFloatValue("1STYR-ASSETRATE" + sPaperAssetCharge));
		}
		
		return blendedAC;
	}

	/**
	 * Removes white-spaces from left of the string. Java's right trimmer works fine
	 * @param str
	 * @return
	 */
	private static String ltrim(String str) {
		int pos = 0;

		// A string of only whitespace becomes "". Trailing whitespace is kept, and a null argument
		// throws NullPointerException.
		while ((pos < str.length()) &&
		    (Character.isWhitespace(str.charAt(pos)))) {
			pos++;
		}

		return str.substring(pos);
	}
		
}
