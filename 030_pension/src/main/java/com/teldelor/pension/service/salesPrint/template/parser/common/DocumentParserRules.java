/*
 * Turns fields read from a MessageBean of proposal data into flags, fee figures and formatted
 * strings for sales-print document templates, and writes many of them straight into a
 * caller-supplied value map, using the DELETE marker where a section is to be dropped. Most
 * setters are independent and each writes one or a few keys, but the fee methods form a chain.
 * getEstCostOfRecordKeeping seeds a one-element price-credit list, and getChargesDeductible and
 * then getInvestmentRelatedRevenue each use up part of that credit, so they must run in that order
 * on the same list. Date helpers either parse with the shared PROPOSAL_FORMAT and reprint with
 * DATE_FORMAT, or use a per-call yyyy-MM-dd format, and they turn parse failures into
 * DataParsingException or SystemException. Some rules compare against cutoff dates read from
 * SalesPrintServiceProperties, and the plan advice fee table is built from FeeServiceDelegate
 * results.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.service.salesPrint.util.ThreadSafeDecimalFormat;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/*
 * This a helper class for doing all the business logic 
 * 
 */
public class DocumentParserRules implements TemplateParserConstants {

	public static final Logger logger = Logger.getLogger(DocumentParserRules.class);

	/**
	 * Patterns shared by the formatters below; they are public and not final, so reassigning one
	 * changes the output of every method that reads it. With '#0' at least one integer digit is
	 * printed, so 0.5 becomes 0.500 under the three-place pattern.
	 */
	public static String DECIMAL_PLACE_3 = "#0.000";
	public static String DECIMAL_PLACE_2 = "#0.00";
	/**
	 * The dollar patterns have no mandatory integer digit, so a value below one prints without a
	 * leading zero: 0.5 gives $.50, while 1234.5 gives $1,234.50.
	 */
	public static String DOLLAR_FORMAT_2_DECIMAL_PLACE = "$###,###,###.00";
	public static String DOLLAR_FORMAT_2_DECIMAL_PLACE_WITHOUT_DOLLAR = "###,###,###.00";
	public static String PERCENTAGE_DECIMAL_PLACE_2 = "#0.00";
	/**
	 * getFormattedThreeDecimalFloatValue
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedThreeDecimalFloatValue(Float formatValue) {
		// A new DecimalFormat is built per call with US symbols, so the decimal separator is
		// always a period whatever the JVM locale; DecimalFormat rounds half-even by default.
		// Example: 2.5f gives 2.500%, and 1.23456f gives 1.235%.
		return (new DecimalFormat(DECIMAL_PLACE_3,
				new DecimalFormatSymbols(Locale.US))).format(formatValue) + "%";
	}

	/**
	 * getFormattedThreeDecimalBigDecimalValue
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedThreeDecimalBigDecimalValue(
			BigDecimal formatValue) {
		// The BigDecimal is formatted directly, with no float conversion; under half-even rounding
		// 0.0125 gives 0.012%.
		return (new DecimalFormat(DECIMAL_PLACE_3,
				new DecimalFormatSymbols(Locale.US))).format(formatValue)
				+ "%";
	}

	/**
	 * getFormattedThreeDecimalFloatValueWithoutSymbol
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedThreeDecimalFloatValueWithoutSymbol(
			Float formatValue) {
		// Three places with no suffix, e.g. 7f gives 7.000.
		return (new DecimalFormat(DECIMAL_PLACE_3,
				new DecimalFormatSymbols(Locale.US))).format(formatValue);
	}
	
	

	public static String getFormattedTwoDecimalFloatValueWithoutSymbol(
			Float formatValue) {
		// Two places with no suffix: 3.456f gives 3.46.
		return (new DecimalFormat(DECIMAL_PLACE_2,
				new DecimalFormatSymbols(Locale.US))).format(formatValue);
	}

	/**
	 * getFormattedThreeBigDecimalFloatValueWithoutSymbol
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedThreeBigDecimalFloatValueWithoutSymbol(
			BigDecimal formatValue) {
		return (new DecimalFormat(DECIMAL_PLACE_3,
				new DecimalFormatSymbols(Locale.US))).format(formatValue);
	}

	/**
	 * getFormattedTwoBigDecimalFloatValueWithSymbol
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedTwoBigDecimalFloatValueWithSymbol(
			BigDecimal formatValue) {

		// A negative amount gets the minus sign ahead of the dollar sign, e.g. -12 gives -$12.00.
		return (new DecimalFormat(DOLLAR_FORMAT_2_DECIMAL_PLACE,
				new DecimalFormatSymbols(Locale.US))).format(formatValue);
	}

	/**
	 * getFormattedTwoBigDecimalFloatValueWithoutSymbol
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedTwoBigDecimalFloatValueWithoutSymbol(
			BigDecimal formatValue) {
		// Groups digits in threes: 1234567.891 gives 1,234,567.89.
		return (new DecimalFormat(DOLLAR_FORMAT_2_DECIMAL_PLACE_WITHOUT_DOLLAR,
				new DecimalFormatSymbols(Locale.US))).format(formatValue);

	}

	/**
	 * getFormattedTwoDecimalFloatValue
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedTwoDecimalFloatValue(Float formatValue) {
		// Float.compare matches only the exact float value -90909.99, which is printed as N/A
		// rather than a percent. formatValue must not be null, because the comparison unboxes it.
		if (Float.compare(formatValue, new Float("-90909.99")) == 0) {
			return "N/A";
		}
		return (new DecimalFormat(PERCENTAGE_DECIMAL_PLACE_2,
				new DecimalFormatSymbols(Locale.US))).format(formatValue)
				+ "%";
	}

	/**
	 * @param formatValue
	 * @return
	 * @throws DataParsingException
	 */
	public static String documentDateFormat(String formatValue)
			throws DataParsingException {
		String date = "";

		try {
			// PROPOSAL_FORMAT reads the stored date string and DATE_FORMAT renders it for print.
			// Any text PROPOSAL_FORMAT cannot parse is rethrown as DataParsingException carrying
			// the label and the raw value.
			date = DATE_FORMAT.format(PROPOSAL_FORMAT.parse(formatValue));
		} catch (ParseException e) {
			throw new DataParsingException(e, "formatValue", formatValue);
		}

		return date;
	}

	/**
	 * @param compareValueOne
	 * @param compareValueTwo
	 * @return
	 */
	public static Boolean compareFloatValue(Float compareValueOne,
			Float compareValueTwo) {

		// Null-safe: if either argument is null the result is false. Float.compare treats NaN as
		// equal to NaN and tells 0.0 apart from -0.0, unlike ==.
		if (compareValueOne != null
				&& compareValueTwo != null
				&& (Float.compare(compareValueOne, compareValueTwo) == 0)) {
			return true;
		}

		return false;

	}

	/**
	 * @param formatValue
	 * @return
	 * @throws DataParsingException
	 */
	public static String documentDateFormatWithoutCommaSpace(String formatValue)
			throws DataParsingException {
		String date = "";
		try {
			// Same parse-then-reformat path as documentDateFormat, with the same exception on bad
			// input.
			date = DATE_FORMAT.format(PROPOSAL_FORMAT.parse(formatValue));
		} catch (ParseException e) {
			throw new DataParsingException(e, "formatValue", formatValue);
		}
		return date;
	}

	/**
	 * Checks whether the Gifl gtw offer is available for print
	 * 
	 * @param mqBean
	 * @return
	 */
	public static boolean isPrintGifl(MessageBean mqBean) {

		boolean printGiflAvailable = false;

		// All three conditions must hold: GTWIND equal to V (case-insensitive), an AVRGTDEP of at
		// least 10000, and MAC-FUNDS equal to Y. A deposit of 9999.99 fails the amount test.
		if ("V".equalsIgnoreCase(mqBean.getStringValue("GTWIND"))
				&& mqBean.getFloatValue("AVRGTDEP") >= 10000
				&& "Y".equalsIgnoreCase(mqBean.getStringValue("MAC-FUNDS"))) {
			printGiflAvailable = true;
		}
		return printGiflAvailable;
	}

	/**
	 * isGifl
	 * 
	 * @return
	 */
	public static boolean isGifl(MessageBean mqBean) {

		boolean giflAvailable = false;

		// Differs from isPrintGifl by testing the GTW-PRFEACD code instead of the deposit and fund
		// flag; getGIFLRate and getGiflVersion accept either test.
		if ("V".equalsIgnoreCase(mqBean.getStringValue("GTWIND"))
				&& "GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD"))) {
			giflAvailable = true;
		}
		return giflAvailable;
	}

	/**
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 */
	public static void setNotes(MessageBean mqBean,
			HashMap<String, Object> valueMap, String documentType) {

		// documentType needs at least two characters because of substring(0, 2). Only non-DB
		// documents for RA457 get MESSAGE_384. A DB document for RA457 falls through to the CP or
		// DELETE branch, and CP gets an empty note rather than the DELETE marker.
		if (!"DB".equals(documentType.substring(0, 2))
				&& "RA457"
						.equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
			valueMap.put("NOTE1", MESSAGE_384);
		} else if ("CP".equals(documentType)) {
			valueMap.put("NOTE1", "");
			} else {
				valueMap.put("NOTE1", DELETE);
			}

	}

	

	/**
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 */
	public static void setProposalNumber(MessageBean mqBean, HashMap<String, Object> valueMap, String documentType) {

		
		// PROPNO is the base, and suffixes are added in a fixed order: -457 or the DB suffix, then
		// -EAC, then -TC. Example: PROPNO 12345 for RA457, with EAC-IND Y and the bundle flag Y,
		// on an SIG document without pinpoint pricing gives 12345-457-EAC-TC.
		StringBuffer proposalNumber = new StringBuffer(mqBean.getStringValue("PROPNO"));

		//should show only the proposal number for Proposal Service Pricing documents
		if("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR")) && documentType.equals("PS")) {
			// Pinpoint-priced PS documents get the bare number with no suffixes.
			valueMap.put("PROPNO", proposalNumber.toString());
	   }
		else {
		    if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
				proposalNumber.append("-457");
			} else if (documentType.contains("DB")) {
				proposalNumber.append(HYPHEN_DB);
			}
	
			// -EAC is never added to a document whose type contains DB. When pinpoint pricing is Y
			// it is also skipped for SIG, IS, RA and W321N documents.
			if (!("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR")) && (documentType.equals("SIG")||documentType.equals("IS")||documentType.equals("RA")||documentType.equals("W321N"))) && !(documentType.contains("DB"))) {
				if ("Y".equals(mqBean.getStringValue("EAC-IND"))) {
					proposalNumber.append("-EAC");
				}
			}
			// The -TC suffix follows isTotalCareProposal, which tests BUNDLE_GA_INDICATOR.
			if (isTotalCareProposal(mqBean)) {
				proposalNumber.append("-TC");
			}
			valueMap.put("PROPNO", proposalNumber.toString());
		}

	}
	
	/**
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 */
	public static void setProposalNumberRKAPricing(MessageBean mqBean, HashMap<String, Object> valueMap, String documentType) {

		
		// Same suffix rules as setProposalNumber, minus the -EAC step and the pinpoint PS
		// shortcut. The result goes to its own key, so it does not replace PROPNO.
		StringBuffer proposalNumber = new StringBuffer(mqBean.getStringValue("PROPNO"));

		

		    if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
				proposalNumber.append("-457");
			} else if (documentType.contains("DB")) {
				proposalNumber.append(HYPHEN_DB);
			}
	
			if (isTotalCareProposal(mqBean)) {
				proposalNumber.append("-TC");
			}
			valueMap.put("PROPNO_RA_PIN_PRICE", proposalNumber.toString());

	}

	/**
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setClientName(MessageBean mqBean, HashMap<String, Object> valueMap) {
		// Only ampersands are escaped; other XML special characters in the client name pass
		// through unchanged, and a null CLNTNAM fails on replace.
		valueMap.put("CLIENT", mqBean.getStringValue("CLNTNAM").replace("&", "&amp;"));

	}

	/**
	 * @param mqBean
	 * @return
	 */
	public static boolean isRA457Product(MessageBean mqBean) {

		return "RA457".equalsIgnoreCase(mqBean
				.getStringValue("PRODID"));
	}

	/**
	 * @param mqBean
	 * @return
	 */

	public static boolean isPlanAdviceSelected(MessageBean mqBean) {
		// Boolean.TRUE.equals returns false when the value is null or not a Boolean, so an absent
		// flag reads as not selected.
		return Boolean.TRUE.equals(mqBean.getValue("IPM_FLAG"));
	}
	
	public static boolean isPlanSmallPlansFeatureSelected(MessageBean mqBean) {
			return Boolean.TRUE.equals(mqBean.getValue("SMALL_PLAN_FEATURE_FLAG"));
	}

	/**
	 * @param mqBean
	 * @return
	 */
	public static String isClientStatePR(MessageBean mqBean) {
		String value = "N";
		// Returns the strings Y or N rather than a boolean; the comparison is case-sensitive.
		if ("PR".equals(mqBean.getStringValue("CLNTST"))) {
			value = "Y";
		}
		return value;
	}

	/**
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setDate(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		// TODAYSDT is copied as-is. setDocumentPreparedDate writes the same DATE key from
		// PROP-PREP-DATE, so whichever runs last wins.
		valueMap.put("DATE", mqBean.getStringValue("TODAYSDT"));

	}

	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 * @param docType
	 */
	public static void setDocumentPresentedBy(MessageBean mqBean,HashMap<String, Object> valueMap, SalesPrintRequestData requestData,String docType) {
        
		// The non-empty presentedBy fields, six in all, are XML-escaped and joined with ENTER.
		// ENTER goes only between lines, so empty fields leave no blank lines; with fields 1 and 3
		// set the result is line1, ENTER, line3.
		StringBuffer presentedInfo = new StringBuffer();
		
	    //append all value to one string
		if( StringUtils.isNotEmpty(requestData.getPresentedBy_1())){
		    presentedInfo.append(StringEscapeUtils.escapeXml(requestData.getPresentedBy_1()));
		}
		
		if( StringUtils.isNotEmpty(requestData.getPresentedBy_2())){
		    if( presentedInfo.length() > 0 ) {
			presentedInfo.append(ENTER);
		    }
		    presentedInfo.append(StringEscapeUtils.escapeXml(requestData.getPresentedBy_2()));
		}
		
		if( StringUtils.isNotEmpty(requestData.getPresentedBy_3())){
		    if( presentedInfo.length() > 0 ) {
			presentedInfo.append(ENTER);
		    }
		    presentedInfo.append(StringEscapeUtils.escapeXml(requestData.getPresentedBy_3()));
		}
		
		if( StringUtils.isNotEmpty(requestData.getPresentedBy_4())){
		    if( presentedInfo.length() > 0 ) {
			presentedInfo.append(ENTER);
		    }
		    presentedInfo.append(StringEscapeUtils.escapeXml(requestData.getPresentedBy_4()));
		}
		
		if( StringUtils.isNotEmpty(requestData.getPresentedBy_5())){
		    if( presentedInfo.length() > 0 ) {
			presentedInfo.append(ENTER);
		    }
		    presentedInfo.append(StringEscapeUtils.escapeXml(requestData.getPresentedBy_5()));
		}

		if( StringUtils.isNotEmpty(requestData.getPresentedBy_6())){
		    if( presentedInfo.length() > 0 ) {
			presentedInfo.append(ENTER);
		    }
		    presentedInfo.append(StringEscapeUtils.escapeXml(requestData.getPresentedBy_6()));
		}

		String presentedByString = presentedInfo.toString();
		
		if( StringUtils.isNotEmpty(presentedByString)){
		    // Any document type containing CP gets one trailing ENTER after the block. When every
		    // field is empty PRESBY is an empty string, not the DELETE marker.
		    if( docType.contains("CP") ) {
			presentedByString = presentedByString + ENTER;
		    }
			valueMap.put("PRESBY", presentedByString);
		}else{
			valueMap.put("PRESBY", "");
		}

	}
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 * @throws DataParsingException
	 */
	public static void setDocumentDate(MessageBean mqBean,
			HashMap<String, Object> valueMap, String documentType)
			throws DataParsingException {
		// DATE and PDATE are filled first, so if the expiry date then fails to parse, those two
		// keys are already in the map when the exception leaves.
		setDocumentPreparedDate(mqBean, valueMap);
		
		try {
     valueMap.put("VDATE", DATE_FORMAT.format(PROPOSAL_FORMAT.parse(mqBean
         .getStringValue("PROP-EXPIRY-DATE"))));
   } catch (ParseException e) {
     throw new DataParsingException(e, "PROP-EXPIRY-DATE",
         mqBean.getStringValue("PROP-EXPIRY-DATE"));
   }
	}
	
	/**
	 * 
	 * @param mqBean
	 * @return boolean value
	 */
	public static boolean isNewyorkProposal(MessageBean mqBean) {
		// Any PRODID that contains an uppercase Y after trimming counts as New York; a null PRODID
		// throws on trim.
		return StringUtils.contains(mqBean.getStringValue("PRODID").trim(),"Y");
	}
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setForceMajeur(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		// Heading and info are either both set or both deleted, by the same isForceMajeur test
		// that drives setForceMajeureSection.
		if (isForceMajeur(mqBean)) {
			valueMap.put("FMHDG", MESSAGE_FORCE_MAJEURE);
			valueMap.put("FMINFO", MESSAGE_341);

		} else {
			valueMap.put("FMHDG", DELETE);
			valueMap.put("FMINFO", DELETE);
		}

	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static boolean isForceMajeur(MessageBean mqBean) {
		// True for every client state except the eight listed codes, compared case-insensitively,
		// so a null or blank CLNTST also yields true.
		if (!"NE".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))
				&& !"FL".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))
				&& !"OR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))
				&& !"ME".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))
				&& !"MO".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))
				&& !"NY".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))
				&& !"TX".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))
				&& !"OH".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
			return true;
		}
		return false;

	}
	
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void planExpenseReductionAccount(MessageBean mqBean,
			HashMap<String, Object> valueMap, String documentType) {

		// Expected plan assets and transfer deposits are added as ints. A total of 4,999,999
		// deletes both keys. At 5,000,000 or more the header is shown, with MESSAGE_350A for CP
		// and PS documents and MESSAGE_350B for all others.
		if ((mqBean.getIntValue("XPCTANDP") + mqBean.getIntValue("XPCTXFDP")) < 5000000) {
			valueMap.put("RRAHDR", DELETE);
			valueMap.put("RRAINFO", DELETE);
		} else {

			valueMap.put("RRAHDR", MESSAGE_327);
			if("CP".equals(documentType) || "PS".equals(documentType)){
				valueMap.put("RRAINFO", MESSAGE_350A);
			}else{
				valueMap.put("RRAINFO", MESSAGE_350B);
				}
		}

	}
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setAssetAnnualMinimum(MessageBean mqBean, HashMap<String, Object> valueMap)
			 {
		// Uses the MVE flag from InvestmentPolicyStatementAssistService, not getMVEFlag in this
		// class. The sentence joins MESSAGE_36_1, a space, the recapture year, MESSAGE_36_2, the
		// transfer deposit in dollars, MESSAGE_36_3, the anniversary minimum in dollars and a
		// closing period.
		if (InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)) {

			StringBuffer assetAnnualMin = new StringBuffer();
			assetAnnualMin.append(MESSAGE_36_1);
			assetAnnualMin.append(" ");
			assetAnnualMin.append(Integer.toString(mqBean
					.getIntValue("MVE-RECYR")));
			assetAnnualMin.append(MESSAGE_36_2);
			assetAnnualMin.append(FORMAT_DOLLOR_NUMERIC_VALUE.format( mqBean.getIntValue("XPCTXFDP")));
			assetAnnualMin.append(MESSAGE_36_3);
			assetAnnualMin
					.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean.getFloatValue("ASSET-ANNIV-MIN")));
			assetAnnualMin.append(".");
			
			valueMap.put("ASSETANN_MIN", assetAnnualMin.toString());
		} else {
			// Without the flag the fixed MESSAGE_36_4 text is written, rather than the DELETE
			// marker.
			valueMap.put("ASSETANN_MIN", MESSAGE_36_4);
		}
	}
	
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setForceMajeureSection(MessageBean mqBean, HashMap<String, Object> valueMap){
		
		// The table-of-contents entry follows the same isForceMajeur test as setForceMajeur, so
		// the heading and its contents line are kept or deleted together.
		if(isForceMajeur(mqBean)){
			valueMap.put("FM_TOC",MESSAGE_FM_TOC );
		}else{
			valueMap.put("FM_TOC",DELETE );
		}
		
	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static boolean isPera(MessageBean mqBean){
		
		// Same combined 5,000,000 threshold as planExpenseReductionAccount; a total of exactly
		// 5,000,000 returns true.
		if((mqBean.getIntValue("XPCTANDP") + mqBean.getIntValue("XPCTXFDP"))<5000000){
			return false;
		}
		return true;
	}
	
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static boolean isBGASelected(MessageBean mqBean){
		String bgaFunded = mqBean.getStringValue("GUARF");
		// Case-sensitive match on GUARF.
		if("Y".equals(mqBean.getStringValue("GUARF"))){
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @param c1
	 * @param c2
	 * @return
	 */
	public static int countDiffDay(Calendar c1,Calendar c2){
	      // Counts whole days by moving c1 forward one day at a time until it passes c2, then
	      // subtracting one. c1 is changed in place, so the caller's calendar moves. Example: c1
	      // on day 1 and c2 on day 3 at the same time of day take three steps and return 2; if c1
	      // is already after c2 the result is 0.
	      int returnInt = 0;
	      while(!c1.after(c2)){
	          c1.add(Calendar.DAY_OF_MONTH, 1);
	          returnInt++;
	      }
	      if(returnInt > 0){
	          returnInt = returnInt -1;
	      }
	               return (returnInt);
	  }
	
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @return
	 * @throws DataParsingException
	 */
	public static int setThirdPartyAdminAllowancePaymentSection(
			MessageBean mqBean, HashMap<String, Object> valueMap) throws DataParsingException {

		// expireRange is the number of milliseconds from now until a fixed cutoff parsed with
		// DATE_FORMAT. It is positive only while the current time is before that cutoff, so after
		// the cutoff the section is always deleted.
		long expireRange = 0;
		Date expireDate = null;

		Calendar expireCalDate = Calendar.getInstance();
		Calendar currentdate = Calendar.getInstance();
		
		try {
			expireDate = DATE_FORMAT
					.parse("January 01, 2009");
		} catch (ParseException e) {

			throw new DataParsingException(e, MESSAGE_DATE,
					"January 01, 2009");
		}
		if (expireDate != null) {

			expireCalDate.setTime(expireDate);
			currentdate.setTime(new Date());

		long expireMilliseconds = expireCalDate.getTimeInMillis();
		long currentMilliseconds = currentdate.getTimeInMillis();
		expireRange = expireMilliseconds - currentMilliseconds;
		}
		

		// The section is shown only before the cutoff and while the expected transfer deposit lies
		// in the inclusive range TPA_ALLOWANCE_MIN to TPA_ALLOWANCE_MAX. The return value is 1
		// when the section was added and 0 when it was deleted.
		if (expireRange > 0
				&& (mqBean.getIntValue("XPCTXFDP")) >= TPA_ALLOWANCE_MIN
				&& (mqBean.getIntValue("XPCTXFDP") <= TPA_ALLOWANCE_MAX)) {

			valueMap.put("TPA_AP_HDR", MESSAGE_405);
			valueMap.put("TPA_AP_INFO", MESSAGE_406);
			return 1;
		} else {

			valueMap.put("TPA_AP_HDR", DELETE);
			valueMap.put("TPA_AP_INFO", DELETE);
			return 0;
		}
	}
	
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setTPAForumSection(MessageBean mqBean,
			HashMap<String, Object> valueMap) {
		// The retainer fee comes from getTPAForumCompAssumption, already rounded to two places,
		// and is 0 for bundled proposals.
		float prudentialAnnualRetainerFee = getTPAForumCompAssumption(mqBean);
		StringBuffer tpaForumText = new StringBuffer();

		// Post Alignment Text
		if ("Y".equals(mqBean
				.getStringValue("ALIGNMENT_INDICATOR"))) {
			// The fee goes through String.valueOf and getFormattedTwoDecimalValue, so the token
			// gets a two-place value with a percent sign; 0.25 becomes 0.25%.
			tpaForumText
					.append(DataFormatter
							.replaceTokensInString(
									POST_AL_TPAF_TXT,
									getFormattedTwoDecimalValue(String
											.valueOf(prudentialAnnualRetainerFee))));
			tpaForumText.append(JH_TPA_PROGRAM);
			tpaForumText.append(ENTER_TPA_FORUM_PARA);
			tpaForumText.append(POST_AL_TPAF_TXT1);
			tpaForumText.append(ENTER_TPA_FORUM_PARA);
			// MVE text
			tpaForumText.append(DB_PROPOSAL_MVE_TEXT);
			valueMap.put("TPA_FORUM_TXT", tpaForumText.toString());
		} else {
			// Pre ALignment Text
			tpaForumText.append(PRE_AL_TPAF_TXT1_DB);
			// The pre-alignment text is four fixed paragraphs separated by ENTER_TPA_FORUM_PARA
			// and does not include the fee.
			tpaForumText.append(ENTER_TPA_FORUM_PARA);
			tpaForumText.append(PRE_AL_TPAF_TXT2);
			tpaForumText.append(ENTER_TPA_FORUM_PARA);
			tpaForumText.append(PRE_AL_TPAF_TXT3);
			tpaForumText.append(ENTER_TPA_FORUM_PARA);
			tpaForumText.append(PRE_AL_TPAF_TXT4);
			valueMap.put("TPA_FORUM_TXT", tpaForumText.toString());
		}
	}
	
	
	

	/**
	 * @param mqBean
	 * @return
	 */
	public static boolean isQDIASelected(MessageBean mqBean) {
		
		// Case-sensitive Y test; setQdiaOption turns it into the QDIAGEN value Y or N.
		if ("Y".equals(mqBean
				.getStringValue("QDIA-IND"))) {
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * @param mqBean
	 * @return
	 */
	public static boolean isQDIACSSelected(MessageBean mqBean) {
		
		if ("Y".equals(mqBean
				.getStringValue("QDIA-CLASS-SHIFT"))) {
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * @param mqBean
	 * @return
	 */
	public static boolean isPCCSSelected(MessageBean mqBean) {
		
		if ("Y".equals(mqBean
				.getStringValue("PC-CLASS-SHIFT"))) {
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * @param mqBean
	 * @return
	 */
	public static boolean isEACSelected(MessageBean mqBean){
		if("Y".equals(mqBean.getStringValue("EAC-IND"))){
			return true;
		}
		return false;
	}
	

	
	/**
	 * @param mqBean
	 * @return
	 */
	public static String getEndClassName(MessageBean mqBean) {
		String endClassName = "";
		
		// A null, empty or all-space QDIA end class name falls back to CLSNAME.
		if (StringUtils.isNotBlank(mqBean.getStringValue("QDIA-END-CLSNAME")))
			endClassName = mqBean.getStringValue("QDIA-END-CLSNAME");
		else
			endClassName =  mqBean.getStringValue("CLSNAME");
			
				
		return endClassName;
		  
	}
	
	/**
	 * @param mqBean
	 * @return
	 */
	public static String getBaseClassId(MessageBean mqBean) {
		return mqBean.getStringValue("BASE-CLASS");
	}
	
	/**
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setDocumentPreparedDate(MessageBean mqBean,
			HashMap<String, Object> valueMap)
			 throws DataParsingException{
    // Writes DATE and then PDATE; a bad PROP-PREP-DATE throws before PDATE is set. The exception
    // names the field that failed and carries its raw value.
    try {
      valueMap.put("DATE", DATE_FORMAT.format(PROPOSAL_FORMAT.parse(mqBean
          .getStringValue("PROP-PREP-DATE"))));
    } catch (ParseException e) {

      throw new DataParsingException(e, "PROP-PREP-DATE",
          mqBean.getStringValue("PROP-PREP-DATE"));
    }

    try {
      valueMap.put("PDATE", DATE_FORMAT.format(PROPOSAL_FORMAT.parse(mqBean
          .getStringValue("PROP-PRINT-DATE"))));
    } catch (ParseException e) {
      throw new DataParsingException(e, "PROP-PRINT-DATE",
          mqBean.getStringValue("PROP-PRINT-DATE"));
    }

	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static String getDocType(MessageBean mqBean) {
		String docType = "";
		// Any PRODID containing DB after trimming maps to DBPS; every other value maps to PS.
		if (StringUtils.contains(mqBean.getStringValue("PRODID").trim(),
				"DB")) {
			docType = "DBPS";
		} else {
			docType = "PS";
		}
		return docType;
	}
	
	public static void setQdiaOption(MessageBean mqBean,LinkedHashMap<String, Object> valueMap) {
		if(isQDIASelected(mqBean)) {
			valueMap.put("QDIAGEN", "Y");
		} else {
			valueMap.put("QDIAGEN", "N");
		}

	}

	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setAssetBasedCompensation(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		valueMap.put("ABCHDG", TemplateParserConstants.MESSAGE_ASSET_BASED_COMPENSATION);
	}
	
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void footerSection(MessageBean mqBean,
			HashMap<String, Object> valueMap) {
		// if flag is 'Y' then product is Post Alignment
		if ("Y".equals(mqBean
				.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("COPY_YEAR", TemplateParserConstants.POST_ALIGNMENT_COPY_YEAR);
			valueMap.put("MONTH", TemplateParserConstants.POST_ALIGNMENT_MONTH);
			valueMap.put("FULL_YEAR", TemplateParserConstants.POST_ALIGNMENT_FULL_YEAR);

		} else {
			if (StringUtils.contains(
					mqBean.getStringValue("PRODID").trim(),
					"DB")) {
				valueMap.put("COPY_YEAR",
						TemplateParserConstants.PRE_ALIGNMENT_COPY_YEAR_DB);
				valueMap.put("MONTH",
						TemplateParserConstants.PRE_ALIGNMENT_MONTH_DB);

			} else {
				valueMap.put("COPY_YEAR",
						TemplateParserConstants.PRE_ALIGNMENT_COPY_YEAR);
				valueMap.put("MONTH",
						TemplateParserConstants.PRE_ALIGNMENT_MONTH);
			}

			valueMap.put("FULL_YEAR",
					TemplateParserConstants.PRE_ALIGNMENT_FULL_YEAR);

		}
		// Same PRODID-contains-Y rule as isNewyorkProposal; FT1 becomes NY or US to match.
		if (isNewyorkProposal(mqBean)) {
			valueMap.put("USNY",
					TemplateParserConstants.MESSAGE_OF_NEW_YORK);
			valueMap.put("NAME",
					TemplateParserConstants.MESSAGE_NEW_YORK);
			valueMap.put("USNY1",
					TemplateParserConstants.MESSAGE_USNY1);
			valueMap.put("FT1", "NY");
		} else {
			valueMap.put("USNY", TemplateParserConstants.MESSAGE_USA);
			valueMap.put("NAME", TemplateParserConstants.MESSAGE_USA1);
			valueMap.put("USNY1",
					TemplateParserConstants.MESSAGE_USA);
			valueMap.put("FT1", "US");
		}
	}
	

	/**
	 * getFormattedTwoDecimalValue
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedTwoDecimalValue(String formatValue) {
		// new Float parses the string, so non-numeric text throws NumberFormatException. The
		// parsed value then goes through the -90909.99 N/A check and gets a percent sign.
		return getFormattedTwoDecimalFloatValue(new Float(formatValue));
	}

	/**
	 * 
	 * @param formatValue
	 * @return
	 */
	public static String getFormattedThreeDecimalValue(Float formatValue) {
		// Uses the shared PERCENTAGE_FORMAT_WITH_3DECIMAL constant instead of a per-call
		// DecimalFormat, then adds a percent sign.
		return TemplateParserConstants.PERCENTAGE_FORMAT_WITH_3DECIMAL
				.format(formatValue) + "%";

	}

	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static boolean getMVEFlag(MessageBean mqBean) {
		boolean isMVEIndicator = false;
		// All three must hold: MVEIND equal to Y, a recapture year above 0 and an MVE charge above
		// 0. A charge of exactly 0 leaves the flag false.
		if ("Y"
				.equals(mqBean.getStringValue("MVEIND"))
				&& mqBean.getIntValue("MVE-RECYR") > 0) {//if the recapture year for MVE fee is 0 then we dont need to show the fee detail.
			if(mqBean.getFloatValue("MVE-CHRG") > 0){
				isMVEIndicator = true;
			}
		}
		return isMVEIndicator;
	}

	/**
	 * 
	 * @param valueToFormat
	 * @param decimalFormatPattern
	 * @return
	 */
	public static String getFormattedValue(Float valueToFormat,
			ThreadSafeDecimalFormat decimalFormatPattern) {
		// String.valueOf gives the float's shortest decimal text, so new BigDecimal sees 0.1
		// rather than the binary expansion of 0.1f. Any value the shared three-place format
		// renders as -0.000 is replaced by 0, so the output never shows a negative zero.
		String decimalFormat = String.valueOf(valueToFormat);

		if ("-0.000"
				.equals(TemplateParserConstants.PERCENTAGE_FORMAT_WITH_3DECIMAL
						.format(new BigDecimal(decimalFormat)))) {
			decimalFormat = "0";
		}
		return decimalFormatPattern.format(new BigDecimal(decimalFormat));
	}
	
	/**
	 * 
	 * @param valueToFormat
	 * @param decimalFormatPlace
	 * @return
	 */
	public static float roundFloat(float valueToFormat, int decimalFormatPlace) {
	    // Scales by 10 to the power places, rounds to an int and scales back. Example:
	    // roundFloat(1.2345f, 2) scales to 123.45, rounds to 123 and returns 1.23. Halves round
	    // toward positive infinity, so -0.125 at two places gives -0.12, and scaled values beyond
	    // the int range saturate.
	    float p = (float) Math.pow(10, decimalFormatPlace);
	    valueToFormat = valueToFormat * p;
	    float tmp = Math.round(valueToFormat);
	    return tmp / p;
	}
	
	/**
	 * 
	 * @param valueToFormat
	 * @param decimalFormatPlace
	 * @return
	 */
	public static double roundDouble(double valueToFormat, int decimalFormatPlace) {
	    // Same scheme on doubles, where Math.round returns a long. Example: roundDouble(3.14159,
	    // 3) scales to 3141.59, rounds to 3142 and returns 3.142.
	    double p = Math.pow(10, decimalFormatPlace);
	    valueToFormat = valueToFormat * p;
	    double tmp = Math.round(valueToFormat);
	    return tmp / p;
	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static float getAmortizedCost(MessageBean mqBean) {
		// amortizedCost
		float amortizedCost = 0;
		
		// The amortized cost is exactly the recordkeeping SSF from getTotalSalesAndServiceFee.
		amortizedCost = getTotalSalesAndServiceFee(mqBean);
		return amortizedCost;
	}

	
	/**
	 * get PriceCredit with four component
	 * 
	 * @param mqBean
	 * @return
	 */
	public static float getPriceCreditsWithFourComponent(MessageBean mqBean) {

		// Price Credit A =[CMFYFT*15%]+[CMRNFT*85%]

		float priceCredit_A = mqBean.getFloatValue("CMFYFT") * 0.15f
				+ mqBean.getFloatValue("CMRNFT") * 0.85f;

		// Component A weights first-year and renewal commission offsets at 15 and 85 percent;
		// CMFYFT 0.2 and CMRNFT 0.4 give 0.03 + 0.34 = 0.37. Components B and C are taken from the
		// bean as read.
		float priceCredit_B = mqBean.getFloatValue("OUT-PR-CREDT-FOR-FEES");

		float priceCredit_C = mqBean.getFloatValue("QDIA-PERA-PC");

		// A missing trustee fee or XAB amount counts as 0. Component D is trustee fees minus the
		// XAB amount, so it can be negative and lower the total.
		float trusteeFees = (mqBean.getBigDecimalValue("TRUSTEE_FEES") != null) ? mqBean
				.getBigDecimalValue("TRUSTEE_FEES").floatValue()
				: 0.0f;
		float xabAmount = (mqBean.getBigDecimalValue("XAB_AMOUNT") != null) ? mqBean
				.getBigDecimalValue("XAB_AMOUNT").floatValue() : 0.0f;
		float priceCredit_D = trusteeFees - xabAmount;

		return priceCredit_A + priceCredit_B + priceCredit_C
				+ priceCredit_D;
	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static float getBaseAssetCharge(MessageBean mqBean) {
		// Base Asset Charge

		float xabAmount = (mqBean.getBigDecimalValue("XAB_AMOUNT") != null) ? mqBean
				.getBigDecimalValue("XAB_AMOUNT").floatValue() : 0.0f;
		
		//for non-EAC contracts, if First Year Deposit amount exceeds the threshold, BAC is not counted

		float calculatedBAC = 0.0f;
		// BAC counts when it is positive and either the contract is EAC or the first-year deposit
		// does not exceed the ChargesAndFees threshold. The XAB amount is added whether or not BAC
		// counted; a non-EAC plan over the threshold with BAC 0.20 and XAB 0.05 gives 0.05.
		float bac = mqBean.getFloatValue("BASIC-ASSET-CHARGE");

		//report the Xab amount for all docs (both, EAC and non-EAC).
		if (((!isEACSelected(mqBean)) && !(ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean)) && bac > 0)
				|| (isEACSelected(mqBean) && bac > 0))      
			calculatedBAC = bac;

		// A negative XAB can pull the sum below zero, and the next line clamps it: BAC 0.10 with
		// XAB -0.30 gives 0.
		calculatedBAC = calculatedBAC + xabAmount;
		calculatedBAC = calculatedBAC > 0 ? calculatedBAC : 0.0f;
		return calculatedBAC;
	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static float getPinPointBaseAssetCharge(MessageBean mqBean) {
		// Same BAC eligibility test as getBaseAssetCharge, but without the XAB amount. The value
		// is rounded by formatting it through DataFormatterRules and parsing it back to a float.
		float bac = mqBean.getFloatValue("BASIC-ASSET-CHARGE");
		float calculatedBAC = 0.0f;
		if (((!isEACSelected(mqBean)) && !(ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean)) && bac > 0)
				|| (isEACSelected(mqBean) && bac > 0))      
			calculatedBAC = bac;

		calculatedBAC = calculatedBAC > 0 ? Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(calculatedBAC)) : 0.0f;
		
		// The waiver flag overrides everything, giving 0 even for an eligible BAC.
		if (StringUtils.equals(mqBean.getStringValue("BAC_CHARGES_WAIVED_IND"),
				"Y")) {
			calculatedBAC = 0;
		}
		
		return calculatedBAC;
	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static float getMarketValueEqualizer(MessageBean mqBean) {
		// Market Value Equalizer

		return mqBean.getFloatValue("MVE-CHRG");
	}
	
	/**
	 * 
	 * @param mqBean
	 * @param docType
	 * @param priceCreditList
	 * @return
	 */
	public static float getClassOneSSF(MessageBean mqBean, String docType, ArrayList<Float> priceCreditList) {
		// Class One Share Service Fee

		float ssf = 0.0f;
		// CLSNAME must be non-empty because its last character decides class one. Only names
		// ending in 1 contribute here. When the proposal has any price credit, the SSF is first
		// offset against the credit at index 0 of priceCreditList, which is reduced in place; an
		// SSF of 0.30 with a credit of 0.10 returns 0.20 and leaves 0 credit.
		String clsname = mqBean.getStringValue("CLSNAME");

		if ("1".equals(clsname.substring(clsname.length() - 1))
				&& isPriceCredits(mqBean)) {
			ssf = reducePriceCreditValue(priceCreditList,getTotalSalesAndServiceFee(mqBean) );
		} else if ("1".equals(clsname.substring(clsname.length() - 1))) {
			ssf = getTotalSalesAndServiceFee(mqBean);

		}
		return ssf;

	}
	
	
	/**
	 * 
	 * @param mqBean
	 * @param docType
	 * @param priceCreditList
	 * @return
	 */
	public static float getNonClassOneSSF(MessageBean mqBean, String docType, ArrayList<Float> priceCreditList) {
		// Non Class One Share Service Fee

		float ssf = 0.0f;
		// Mirror of getClassOneSSF for class names that do not end in 1. The two tests exclude
		// each other, so for a given bean at most one of them returns a non-zero SSF and uses up
		// credit.
		String clsname = mqBean.getStringValue("CLSNAME");

		if (!("1".equals(clsname.substring(clsname.length() - 1)) )
				&& isPriceCredits(mqBean)) {
			ssf = reducePriceCreditValue(priceCreditList,getTotalSalesAndServiceFee(mqBean) );
		} else if (!("1".equals(clsname.substring(clsname.length() - 1)) )) {
			ssf = getTotalSalesAndServiceFee(mqBean);

		}
		return ssf;

	}
	
	/**
	 * 
	 * @param mqBean
	 * @param docType
	 * @return
	 */
	public static float getAnnualizedParticipantFee(MessageBean mqBean, String docType) {
		// Annualized Participant Fee

		float apf = 0.0f;
		// These are substring tests, so DBPS and DBRA also match through PS and RA. Any other
		// document type gives 0.
		if (docType.contains("SIG")
				|| docType.contains("PS")
				|| docType.contains("RA")) {
			// MPF: the monthly fee times 12 times participants per dollar of assets times 100,
			// which gives a percent of assets. Example: 5 per month, 100 participants and
			// 1,000,000 in assets give 5 × 12 × 0.0001 × 100 = 0.6. ACP uses PF-DEC directly, and
			// any other fee type gives 0.
			if ("MPF".equalsIgnoreCase(mqBean
					.getStringValue("PFTYP"))) {
				// Monthly participant fee * 12 * (planned participants /
				// expected plan assets) * 100
				apf = mqBean.getFloatValue("PF-MPF")
						* 12
						* (mqBean
								.getFloatValue("XPCTNPRT") / mqBean
								.getFloatValue("XPTASJHC"))
						* 100;
			} else if ("ACP".equalsIgnoreCase(mqBean
					.getStringValue("PFTYP"))) {
				apf = mqBean
						.getFloatValue("PF-DEC");
			}
		}

		// Rounded by formatting through DataFormatterRules and parsing the text back into a float.
		return Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(apf));
	}
	
	/**
	 * 
	 * @param mqBean
	 * @param docType
	 * @param priceCreditList
	 * @return
	 */
	public static float getChargesDeductible(MessageBean mqBean, String docType, ArrayList<BigDecimal> priceCreditList) {
		// Charges Deductible

		float chargesDeductible = 0.0f;

		// Charges deductible is BAC plus APF. MVE and class-one SSF are added only when
		// ALIGNMENT_INDICATOR is exactly N; any other value, including null, leaves out those two
		// terms.
		chargesDeductible += getBaseAssetCharge(mqBean);

		if ("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			chargesDeductible += getMarketValueEqualizer(mqBean);
			// The credit list is converted to floats for getClassOneSSF, and the reduced credit is
			// copied back. getInvestmentRelatedRevenue, which must run afterwards, therefore sees
			// only the credit left over.
			ArrayList<Float> floatList = ArrayListUtility.INSTANCE.createFloatInstance(priceCreditList);
			chargesDeductible += getClassOneSSF(mqBean, docType, floatList);
			//Copies values present in floatList back to priceCreditList
			ArrayListUtility.INSTANCE.copyFromTo(floatList, priceCreditList);
		}
		
		chargesDeductible += getAnnualizedParticipantFee(mqBean, docType);

		return chargesDeductible;
	}
	
	
	/**
	 * 
	 * @param mqBean
	 * @param docType
	 * @param priceCreditList
	 * @return
	 */
	public static BigDecimal getInvestmentRelatedRevenue(MessageBean mqBean, String docType, ArrayList<BigDecimal> priceCreditList) {
		// Investment Related Revenue
		BigDecimal bdInvestmentRelatedRevenue = BigDecimal.ZERO;
		
		// Pre-alignment (N): non-class-one SSF, AMC and fund revenue each take what remains of the
		// credit in that order, using float arithmetic. The credit left at the end is copied back
		// into the caller's list.
		if ("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			
			ArrayList<Float> priceCreditListAsFloat = ArrayListUtility.INSTANCE.createFloatInstance(priceCreditList);
			
			float investmentRelatedRevenue = 0.0f;
			float amc = 0.0f;
			float fundRevenue = 0.0f;
						
			investmentRelatedRevenue += getNonClassOneSSF(mqBean, docType, priceCreditListAsFloat);

			// A missing AVG_AMC or AVG_FUND_REVENUE counts as 0 and uses no credit.
			if (mqBean.getBigDecimalValue("AVG_AMC") != null) {
				amc = mqBean.getBigDecimalValue("AVG_AMC").floatValue();
				if (isPriceCredits(mqBean)) {
					amc = reducePriceCreditValue(priceCreditListAsFloat, amc);
				}
			}
			investmentRelatedRevenue += amc;
			
			if (mqBean.getBigDecimalValue("AVG_FUND_REVENUE") != null) {
				fundRevenue = mqBean.getBigDecimalValue("AVG_FUND_REVENUE").floatValue();
				if (isPriceCredits(mqBean)) {
					fundRevenue = reducePriceCreditValue(priceCreditListAsFloat, fundRevenue);
				}
			}
			investmentRelatedRevenue += fundRevenue;
			// Float.toString is used so the BigDecimal gets the float's short decimal form rather
			// than its binary expansion.
			bdInvestmentRelatedRevenue = new BigDecimal(Float.toString(investmentRelatedRevenue));
			
			//Copies the remaining credits back to priceCreditList
			ArrayListUtility.INSTANCE.copyFromTo(priceCreditListAsFloat, priceCreditList);
			
		} else {

			// For every other alignment value, AMC and fund revenue are each rounded half-up to
			// two places before they are added in BigDecimal.
			if (mqBean.getBigDecimalValue("AVG_AMC") != null) {
				bdInvestmentRelatedRevenue = bdInvestmentRelatedRevenue.add(mqBean.getBigDecimalValue("AVG_AMC").setScale(2, RoundingMode.HALF_UP));
			}
			
			if (mqBean.getBigDecimalValue("AVG_FUND_REVENUE") != null) {
				bdInvestmentRelatedRevenue = bdInvestmentRelatedRevenue.add(mqBean.getBigDecimalValue("AVG_FUND_REVENUE").setScale(2, RoundingMode.HALF_UP));
			}
						
			// The credit at index 0 is capped at the revenue, put back in the list as the amount
			// applied (not the remainder), and subtracted. Example: AMC 0.25 and fund revenue 0.10
			// give 0.35; a credit of 0.50 is capped to 0.35, and the revenue becomes 0.
			if (isPriceCredits(mqBean)) {
				BigDecimal priceCredit = new BigDecimal(priceCreditList.get(0).toString());
				if(priceCredit.compareTo(bdInvestmentRelatedRevenue) >= 0){
					priceCredit = bdInvestmentRelatedRevenue;
				}
				priceCreditList.remove(0);
				priceCreditList.add(priceCredit);
				bdInvestmentRelatedRevenue = bdInvestmentRelatedRevenue.subtract(priceCredit.setScale(2, RoundingMode.HALF_UP));
			}

			// TPA forum compensation, which is 0 for bundled proposals, is subtracted last, so the
			// result can go negative: 0 minus 0.05 gives -0.05.
			bdInvestmentRelatedRevenue = bdInvestmentRelatedRevenue.subtract(getTPAForumCompAssumptionAsBigDecimal(mqBean).setScale(2, RoundingMode.HALF_UP));
		}

		return bdInvestmentRelatedRevenue;
	}
	
	
	/**
	 * 
	 * @param mqBean
	 * @param documentType 
	 * @return
	 */
	public static BigDecimal getEstCostOfRecordKeeping(MessageBean mqBean, String documentType) {
		// Est Cost of Recordkeeping
		BigDecimal priceCredit = getPriceCredits(mqBean); 
		// A one-element list carries the price credit through both calls. getChargesDeductible
		// runs first, so class-one SSF is offset before the investment revenue items.
		ArrayList<BigDecimal> priceCreditList = new ArrayList<BigDecimal>(); 
		priceCreditList.add(priceCredit);
		BigDecimal chargesDeductible = new BigDecimal(Float.toString(getChargesDeductible(mqBean, documentType, priceCreditList)));
		BigDecimal investmentRelatedRevenue = getInvestmentRelatedRevenue(mqBean, documentType, priceCreditList);
		// Each part is rounded half-up to two places before the addition, so the sum of the
		// rounded parts can differ by a cent from rounding the total.
		return chargesDeductible.setScale(2, RoundingMode.HALF_UP).add(investmentRelatedRevenue.setScale(2, RoundingMode.HALF_UP));
	}

	/**
	 * Offsets value against the credit at index 0 and returns what is left of value. The remaining
	 * credit, or 0, is removed from the front and appended, which replaces the only entry in the
	 * one-element lists used here. Example: credit 0.30 and value 0.50 return 0.20 and leave 0;
	 * credit 0.50 and value 0.20 return 0 and leave 0.30. An empty list throws
	 * IndexOutOfBoundsException.
	 */
	private static float reducePriceCreditValue(ArrayList<Float> priceCreditList, float value) {
		float priceCredit = priceCreditList.get(0);
		if(priceCredit >= value){
			priceCredit = priceCredit - value;
			value = 0;
		}else{
			value = value - priceCredit;
			priceCredit = 0;
		}
		priceCreditList.remove(0);
		priceCreditList.add(priceCredit);
		return value;
	}

	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static BigDecimal getPriceCredits(MessageBean mqBean) {
		// Price Credit
		BigDecimal xabAmount = BigDecimal.ZERO;
		
		// A negative XAB amount is treated as 0.
		if (mqBean.getBigDecimalValue("XAB_AMOUNT") != null) {
			xabAmount = mqBean.getBigDecimalValue("XAB_AMOUNT");
			if(xabAmount.signum() < 0){
				xabAmount = BigDecimal.ZERO;
			}
		}
		BigDecimal d = BigDecimal.ZERO.subtract(xabAmount);
		// CMRNFT, OUT-PR-CREDT-FOR-FEES and QDIA-PERA-PC are read as strings and parsed with new
		// BigDecimal, so each must hold a numeric string; a null throws.
		BigDecimal priceCredits = new BigDecimal(mqBean.getStringValue("CMRNFT"))
				.add(new BigDecimal(mqBean.getStringValue("OUT-PR-CREDT-FOR-FEES")))
				.add(new BigDecimal(mqBean.getStringValue("QDIA-PERA-PC")))
				.add(d.signum() < 0 ? BigDecimal.ZERO : d);
		// Only pre-alignment (N) proposals add the DMAP discount and participant credit
		// percentages, which go through Float.toString to keep their short decimal form.
		if ("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {

			float dmapDiscountPercent = getDMAPDiscountCreditPercentage(mqBean);
			float creditsToPartPercent = getPriceCreditsToParticipant(mqBean);
			priceCredits = priceCredits.add(new BigDecimal(Float.toString(dmapDiscountPercent))).add(new BigDecimal(Float.toString(creditsToPartPercent)));
		}

		return priceCredits;
	}

	public static boolean isPriceCredits(MessageBean mqBean) {
		// Recomputes the credits from the bean on every call. It never looks at the list the fee
		// methods are using up, so it stays true after that credit reaches 0.
		return getPriceCredits(mqBean).signum() != 0;
	}

	/**
	 * 
	 * @param mqBean
	 * @return
	 */
	public static float getTotalSalesAndServiceFee(MessageBean mqBean) {
		// SSF (Recordkeeping)

		float totalSSF = mqBean.getFloatValue("SALES-SERV")
				+ mqBean.getFloatValue("SEACHRG")
				+ mqBean.getFloatValue("CHRGPCNT");

		// ABC is used as the renewal only when ABCRN is exactly 0 and ABC is not. Otherwise ABCRN
		// is used, even when both are 0.
		float abcRenewal = 0;
		if (compareFloatValue(mqBean.getFloatValue("ABCRN"),0f) && ! compareFloatValue(mqBean.getFloatValue("ABC"), 0f)) 
			abcRenewal = mqBean.getFloatValue("ABC");
		else 
			abcRenewal = mqBean.getFloatValue("ABCRN");
		
		// DBC_FACTOR divides the DBC renewal, which is CMRNTR + CMRNRG, and a zero renewal skips
		// the division. A positive renewal with an absent or zero factor makes the float division
		// infinite, and the result below clamps to 0.
		float dbcFactor = 0;
		if (mqBean.getBigDecimalValue("DBC_FACTOR") != null) {
			dbcFactor = mqBean.getBigDecimalValue(
					"DBC_FACTOR").floatValue();
		}

		float dbcRenewal = mqBean.getFloatValue("CMRNTR") + mqBean.getFloatValue("CMRNRG");
		
		float ongoingComm = abcRenewal + (dbcRenewal == 0 ? 0 : dbcRenewal / dbcFactor);
		
		float thirdPartySSF = mqBean
				.getFloatValue("OUT-SS-CREDT-FOR-FEES");

		float peraCreditSSF = 0;

		// Example: SSF parts totalling 0.50, an ABC renewal of 0.10, a DBC renewal of 0.20 with
		// factor 2, and a third-party credit of 0.05 give 0.50 - (0.10 + 0.10 + 0.05) = 0.25.
		float ssfRK = totalSSF
				- (ongoingComm + thirdPartySSF + peraCreditSSF);

		// Negative values are shown as zero
		if (ssfRK < 0) {
			ssfRK = 0;
		}
		return ssfRK;
	}
	
	/**
	 * 
	 * @param value
	 * @param decimalFormatPlace
	 * @return
	 */
	public static double roundingDecimalToThreeDigits(double value, int decimalFormatPlace) {
        // Floors to four places first, then rounds half-down to the requested places. With 3
        // places, 1.23456 floors to 1.2345, an exact half that goes down to 1.234, while 1.23467
        // floors to 1.2346 and rounds to 1.235. For negatives ROUND_FLOOR moves away from zero, so
        // -1.23456 first becomes -1.2346.
        BigDecimal bb = BigDecimal.valueOf(value)   
                .setScale(4, BigDecimal.ROUND_FLOOR)   
                .setScale(decimalFormatPlace, BigDecimal.ROUND_HALF_DOWN);   
        return bb.doubleValue();   
	}
	
	

	/**
	 * Checks if the PBA Loan Indicator has been selected or not
	 * 
	 * @param mqBean
	 * @return boolean value for pbaIndicator
	 */
	public static boolean isPBASelected(MessageBean mqBean) {
		
		String pbaInd = mqBean.getStringValue("PBA-IND");
		
		// Case-insensitive, unlike most of the flag checks here.
		if ("Y".equalsIgnoreCase(pbaInd)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Checks if deposit based commission is available
	 * 
	 * @param mqBean
	 * @return boolean value for deposit based commission
	 */
	public static boolean isDepositBasedCommissionAvailable(MessageBean mqBean) {
		
		// Requires both the commission flag from ChargesAndFees and CMDEPF equal to Y.
		return ( ChargesAndFees.getCommisssionFlag(mqBean) && "Y".equals(mqBean.getStringValue("CMDEPF")) );
		
			
	}

	/**
	 * @param messageBean
	 * @return
	 */
	public static Boolean isDMAPDiscountSelected(MessageBean messageBean) {
		Boolean isDiscountSelected = false;
		// The value is cast to Boolean. Null means false, and a value of another type throws
		// ClassCastException.
		Object object = messageBean.getValue("DMAPDISCSELECTEDIND");
		if (object != null) {
			isDiscountSelected = (Boolean) object;
		}
		return isDiscountSelected;
	}

	/**
	 * @param messageBean
	 * @return
	 */
	public static Boolean isDMAPDiscountEligibile(MessageBean messageBean) {
		Boolean isDiscountEligible = false;
		Object object = messageBean.getValue("DMAPDISCAVAILABLEIND");
		if (object != null) {
			isDiscountEligible = (Boolean) object;
		}
		return isDiscountEligible;
	}

	/**
	 * @param messageBean
	 * @return
	 */
	public static float getDMAPDiscountCreditPercentage(MessageBean messageBean) {
		Float dmapDiscountCreditFloatValue = 0.0f;
		// DMAP percentage values are cast to BigDecimal, so a value of another type throws
		// ClassCastException; an absent value gives 0.
		Object dmapDiscount = messageBean
				.getValue("DISCTOTALAVLPCT");
		if (dmapDiscount != null) {
			BigDecimal dmapDiscountCreditPercentage = (BigDecimal) dmapDiscount;
			dmapDiscountCreditFloatValue = dmapDiscountCreditPercentage
					.floatValue();
		}
		return dmapDiscountCreditFloatValue;
	}
	
	/**
	 * @param messageBean
	 * @return
	 */
	public static float getEligibleDMAPDiscountCreditPercentage(MessageBean messageBean) {
		Float dmapEligibleDiscountCreditFloatValue = 0.0f;
		Object dmapDiscount = messageBean
				.getValue("ELIGIBLEDISCTOTALAVLPCT");
		if (dmapDiscount != null) {
			BigDecimal dmapDiscountCreditPercentage = (BigDecimal) dmapDiscount;
			dmapEligibleDiscountCreditFloatValue = dmapDiscountCreditPercentage
					.floatValue();
		}
		return dmapEligibleDiscountCreditFloatValue;
	}
	
	/**
	 * 
	 * @param messageBean
	 * @return
	 */
	public static float getExternalTransferMinThreshold(MessageBean messageBean) {
		Float minThresholdFloatValue = 0.0f;
		Object minThreshold = messageBean
				.getValue("EXTTRANSMINTHRESHOLD");
		if (minThreshold != null) {
			BigDecimal minThresholdValue = (BigDecimal) minThreshold;
			minThresholdFloatValue = minThresholdValue.floatValue();
		}
		return minThresholdFloatValue;
	}

	/**
	 * @param messageBean
	 * @return
	 */
	public static float getPriceCreditsToParticipant(MessageBean messageBean) {
		Float creditsToPartPercentageFloatValue = 0.0f;
		Object creditsToPart = messageBean
				.getValue("PARTCREDITTPCT");
		if (creditsToPart != null) {
			BigDecimal creditsToPartPercentage = (BigDecimal) creditsToPart;
			creditsToPartPercentageFloatValue = creditsToPartPercentage
					.floatValue();
		}
		return creditsToPartPercentageFloatValue;
	}
	
	/**
	 * @param messageBean
	 * @return
	 */
	public static float getDiscountPercentageUsed(MessageBean messageBean) {
		Float discountPercentUsedFloatValue = 0.0f;
		Object discountPercentUsed = messageBean
				.getValue("DMAP_DISCOUNT_USED");
		if (discountPercentUsed != null) {
			BigDecimal discountPercentUsedPercentage = (BigDecimal) discountPercentUsed;
			discountPercentUsedFloatValue = discountPercentUsedPercentage.floatValue();
		}
		return discountPercentUsedFloatValue;
	}
	
	/**
	 * 
	 * @param messageBean
	 * @return
	 */
	public  static float getTrusteeCreditPercent(MessageBean messageBean){
		Float trusteeCreditPercentFloatValue = 0.0f;
		Object trusteeCreditPercent = messageBean
				.getValue("TRUSTEE_CREDIT_PERCENT");
		if (trusteeCreditPercent != null) {
			BigDecimal trusteeCreditPercentage = (BigDecimal) trusteeCreditPercent;
			trusteeCreditPercentFloatValue = trusteeCreditPercentage.floatValue();
		}
		return trusteeCreditPercentFloatValue;
	}
	
	/**
	 * @param messageBean
	 * @return
	 * @throws DataParsingException
	 */
	public static Date getProposalCreatedDate(MessageBean messageBean)
			throws DataParsingException {
		String proposalCreatedDateString = messageBean
				.getStringValue("PROP-PREP-DATE");
		Date proposalCreatedDate = null;

		// Builds a new yyyy-MM-dd formatter on each call. Blank input returns null instead of
		// throwing, so callers must handle null, and a parse error keeps only the message, not the
		// field name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			if (StringUtils.isNotBlank(proposalCreatedDateString)) {
				proposalCreatedDate = dateFormat.parse(proposalCreatedDateString);
			}
		} catch (ParseException e) {
			throw new DataParsingException(e.getMessage());
		}
		return proposalCreatedDate;
	}
	
	/**
	 * @param messageBean
	 * @return
	 * @throws DataParsingException
	 */
	public static Date getProposalPrintDate(MessageBean messageBean)
			throws DataParsingException {
		String proposalPrintDateString = messageBean
				.getStringValue("PROP-PRINT-DATE");
		Date proposalPrintDate = null;

		// Same parse rules as getProposalCreatedDate, applied to PROP-PRINT-DATE.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			if (StringUtils.isNotBlank(proposalPrintDateString)) {
				proposalPrintDate = dateFormat.parse(proposalPrintDateString);
			}
		} catch (ParseException e) {
			throw new DataParsingException(e.getMessage());
		}
		return proposalPrintDate;
	}

	/**
	 * @param messageBean
	 * @return
	 * @throws DataParsingException
	 */
	public static Date getDiscountEffectiveDate(MessageBean messageBean)
			throws DataParsingException {
		String discountEffectiveDateString = messageBean
				.getStringValue("DMAPDISCEFCDATE");
		Date discountEffectiveDate = null;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			if (StringUtils.isNotBlank(discountEffectiveDateString)) {
				discountEffectiveDate = dateFormat
						.parse(discountEffectiveDateString);
			}
		} catch (ParseException e) {
			throw new DataParsingException(e.getMessage());
		}
		return discountEffectiveDate;
	}

	/**
	 * @param messageBean
	 * @return
	 * @throws DataParsingException
	 */
	public static Date getDMAPImplDate(MessageBean messageBean)
			throws DataParsingException {
		String discountImplDateString = messageBean
				.getStringValue("DMAPIMPLDATE");
		Date discountImplDate = null;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			if (StringUtils.isNotBlank(discountImplDateString)) {
				discountImplDate = dateFormat.parse(discountImplDateString);
			}
		} catch (ParseException e) {
			throw new DataParsingException(e.getMessage());
		}
		return discountImplDate;
	}
	
	/**
	 * 
	 * @param mqBean
	 * @return
	 * @throws DataParsingException
	 */
	
	public static boolean isDMAPImplemented(MessageBean mqBean)
			throws DataParsingException {
		
		Date dmapImplDate = getDMAPImplDate(mqBean);
		Date proposalPreparedDate = getProposalCreatedDate(mqBean);
		// True when the proposal was prepared on or after the DMAP implementation day;
		// DateUtils.isSameDay makes a same-day preparation count. If either date is blank the
		// result is false.
		if (dmapImplDate != null && proposalPreparedDate != null
				&& (proposalPreparedDate.after(dmapImplDate) || DateUtils.isSameDay(
						proposalPreparedDate, dmapImplDate))) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param messageBean
	 * @return additional commission - DC
	 */
	public static float getAddOnCommissionDC(MessageBean messageBean) {
		// Plain field reads; each DC getter has a PC twin that reads the key ending in PC instead
		// of DC.
		return messageBean.getFloatValue("QDIA-ADD-COMM-DC");
	}
	
	/**
	 * 
	 * @param messageBean
	 * @return third party admin fees - DC
	 */
	public static float getTPAFeesDC(MessageBean messageBean) {
		return messageBean.getFloatValue("QDIA-TPA-DC");
	}
	
	
	/**
	 * 
	 * @param messageBean
	 * @return RIA Fee - DC
	 */
	public static float getRIAFeesDC(MessageBean messageBean) {
		return messageBean.getFloatValue("QDIA-RIA-DC");
	}
	
	/**
	 * @param messageBean
	 * @return additional commission - PC
	 */
	public static float getAddOnCommissionPC(MessageBean messageBean) {
		return messageBean.getFloatValue("QDIA-ADD-COMM-PC");
	}
	
	
	/**
	 * 
	 * @param messageBean
	 * @return third party admin fees - PC
	 */
	public static float getTPAFeesPC(MessageBean messageBean) {
		return messageBean.getFloatValue("QDIA-TPA-PC");
	}
	
	
	/**
	 * 
	 * @param messageBean
	 * @return RIA Fee - PC
	 */
	public static float getRIAFeesPC(MessageBean messageBean) {
		return messageBean.getFloatValue("QDIA-RIA-PC");
	}
	
	/**
	 * @param messageBean
	 * @return expected internal transfer deposit
	 */
	public static int getExpectedInternalTransferDeposit(MessageBean messageBean) {
		return messageBean.getIntValue("XPCTIFDP");
	}
	
	/**
	 * 
	 * @param messageBean
	 * @return Price Credit for Class Share Shift
	 */
	public static float getPriceCreditClassShift(MessageBean messageBean) {
		return messageBean.getFloatValue("QDIA-CLS-SHFT-PC");
	}

	
	/**  
	 * 
	 * @param messageBean
	 * @return IndividualRolloverIND 
	 */
	
	public static boolean isIndividualRollover(MessageBean messageBean) {
		String IndividualRolloverIND = messageBean.getStringValue("INDIV-ROLLOVER-IND");
		if ("Y".equals(IndividualRolloverIND)){
		return true;	
		}
		return false;
			
	}
	
	
	/**  
	 * 
	 * @param messageBean
	 * @return ExpectedInternalTransferDeposit 
	 */
	public static boolean isExpectedInternalTransferDeposit(MessageBean messageBean) {
		String ExpectedInternalTransferDepositIND = messageBean.getStringValue("XPCTIFDPF");
		if ("Y".equals(ExpectedInternalTransferDepositIND)){
		return true;	
		}
		return false;
			
	}
	
	
	
	/** 
	 * 
	 * @param input
	 * @return BigDecimal
	 */
	 public static BigDecimal roundBigDecimal(BigDecimal input){ 
		   // MathContext precision equals the number of integer digits, so values of 1 or more
		   // round half-up to a whole number: 123.6 gives 124. Below 1 the integer part is 0,
		   // giving precision 1, so 0.45 gives 0.5. For negatives the minus sign adds one to the
		   // count, so -123.6 stays -123.6.
		   return input.round(new MathContext(input.toBigInteger().toString().length(), RoundingMode.HALF_UP)); 
	} 
	 
	 /**
	  * @param mqBean
	  * @return
	  */
	 public static boolean isClassOne(MessageBean mqBean){
	 	    // Same last-character rule as getClassOneSSF; an empty CLSNAME throws
	 	    // StringIndexOutOfBoundsException.
	 	    String clsname = mqBean.getStringValue("CLSNAME");
	 	    return  ("1".equals(clsname.substring(clsname.length() - 1)));
	 }
	 
	
	 public static void setICCSummaryText(MessageBean mqBean, HashMap<String, Object> valueMap){

		 	// RA457 gets an empty string, not the DELETE marker.
		 	if(isRA457Product(mqBean) ){
		 		valueMap.put("ICC_SUMMARY_TEXT", "" );
		 	}else{
		 		valueMap.put("ICC_SUMMARY_TEXT", TemplateParserConstants.MESSAGE_ICC_SUMMARY_TEXT);
			}
			
		}
	 
	public static String getProductId(MessageBean mqBean) {  			
		return mqBean.getStringValue("PRODID");
	}

	 public static String getFundClass(MessageBean mqBean) {  			
 	    	return mqBean.getStringValue("CLSNAME");
	}
	 public static LinkedHashMap<String, HashMap<String,String>> getFunds(MessageBean mqBean) 
	 {
		 
	       ArrayList<?> fundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
	       ArrayList<?> macNamedArray = mqBean.getGroups("MAC-NAME-ARRAY");
	       int totalMacNameCount = mqBean.getIntValue("MAC-NAME-CNT");

	       LinkedHashMap<String,HashMap<String,String>> fundMap = new LinkedHashMap<String,HashMap<String,String>>();

	       HashMap<String, HashMap<?, ?>> macFundsMap = new HashMap<String, HashMap<? , ?>>();

	       // getGiflVersion returns null when neither GIFL test passes, and that value is passed
	       // to convertVfCode as it is.
	       GiflVersion giflVersion = GiflVersion.convertVfCode(getGiflVersion(mqBean));
	       // Only the first MAC-NAME-CNT entries of MAC-NAME-ARRAY are indexed by MACPACCD, so the
	       // count must not exceed the group size; a repeated code keeps the last entry.
	       for(int macPacIndex = 0; macPacIndex < totalMacNameCount; macPacIndex++){
	          HashMap<?,?> macFund =  (HashMap<?,?>) macNamedArray.get(macPacIndex);
	          macFundsMap.put((String)macFund.get("MACPACCD"), macFund);
	       }

	       for(int fundIndex = 0; fundIndex < fundList.size(); fundIndex++) {

	          HashMap<?, ?> fund =  (HashMap<?, ?>) fundList.get(fundIndex); 
	          HashMap<String, String> fundPermMap = new HashMap<String, String>();
	          fundPermMap.put("SELECTED-IND", (String) fund.get("SELECTED-IND"));
	          // The trimmed legal name has its ampersands escaped; SELECTED-IND is copied as
	          // stored.
	          fundPermMap.put("fundName", ((String)fund.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
	          // A fund whose MACPAC is a known MAC code and whose risk category is GW is listed
	          // only when some GIFL version applies. Every other fund is always listed.
	          if(macFundsMap.containsKey((String)fund.get("MACPAC")) && "GW".equals(fund.get("RISKCAT"))){
	             if(giflVersion != GiflVersion.NONE) {
	                // Keys are trimmed ALPHA-CODE values. A repeated code overwrites the earlier
	                // entry's value but keeps its first position in the LinkedHashMap.
	                fundMap.put(((String)fund.get("ALPHA-CODE")).trim(), fundPermMap);
	             }
	          }else{
	             fundMap.put(((String)fund.get("ALPHA-CODE")).trim(), fundPermMap);    
	          }
	       }
	       // The 3YC, 5YC and 10YC entries are added together, with null values, whenever any one
	       // of the three GA indicators is Y.
	       if(isAtleastOneGAFundsSelected(mqBean)){
	          fundMap.put("3YC", null);
	          fundMap.put("5YC", null);
	          fundMap.put("10YC", null);
	       }
	       return fundMap;

	 }
	 
	 public static BigDecimal getGIFLRate(MessageBean mqBean){
		 BigDecimal giflRate = null;
		 if(isGifl(mqBean) || isPrintGifl(mqBean)){
			 // G03 takes its rate from GIFL-FEE-RATE through new BigDecimal(float), which keeps
			 // the float's exact binary value. Other versions use the fixed 0.35, and the result
			 // is null when no GIFL test passes.
			 if("G03".equals(mqBean.getStringValue("GIFL-VERSION"))){
				 giflRate = new BigDecimal(mqBean.getFloatValue("GIFL-FEE-RATE"));
			 }
			 else{
				 giflRate = new BigDecimal("0.35");
			 }
		 }
		 return giflRate;
	 }
	 
	 public static String getGiflVersion(MessageBean mqBean){
		 String giflVersion = null;
		 if(isGifl(mqBean) || isPrintGifl(mqBean)){
			 if(mqBean.getStringValue("GIFL-VERSION") != null){
		    		 giflVersion = mqBean.getStringValue("GIFL-VERSION");
		     }

		 }
		 return giflVersion;
	 }
	 
	 public static boolean isTotalCareProposal(MessageBean mqBean) {
			return StringUtils.equals("Y", mqBean.getStringValue("BUNDLE_GA_INDICATOR"));
	 }
	 
	 public static boolean isAtleastOneGAFundsSelected(MessageBean mqBean){
         return "Y".equalsIgnoreCase(mqBean.getStringValue("I03YF")) 
                 || "Y".equalsIgnoreCase(mqBean.getStringValue("I05YF")) 
                 || "Y".equalsIgnoreCase(mqBean.getStringValue("I10YF"));
	 }
	 
     public static boolean hasGA3FundSelectedInd(MessageBean mqBean){
         return "Y".equalsIgnoreCase(mqBean.getStringValue("I03YF"));
	 }
	 
     public static boolean hasGA5FundSelectedInd(MessageBean mqBean){
          return "Y".equalsIgnoreCase(mqBean.getStringValue("I05YF"));
	 }
	 
     public static boolean hasGA10FundSelectedInd(MessageBean mqBean){
          return "Y".equalsIgnoreCase(mqBean.getStringValue("I10YF"));
	 }
	 	 
	 public static void setGAFundSelectedInd(MessageBean mqBean, 
			 HashMap<String, Object> valueMap 
			 ){
		 String indicator = "N";
		 		// Y when any of I03YF, I05YF or I10YF is Y, compared case-insensitively.
		 		if(isAtleastOneGAFundsSelected(mqBean)){
		 		indicator = "Y";
		 		}
		 		valueMap.put("GA_FUND_SELECTED", indicator);
	}
	 
	public static Date getCoFiduciaryEffectiveDate(MessageBean messageBean,
			String key) throws DataParsingException {
		String coFidEffDateString = messageBean.getStringValue(key);
		Date coFidEffDate = null;

		// Same yyyy-MM-dd parsing as the other date getters, for whatever key the caller names;
		// blank gives null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			if (StringUtils.isNotBlank(coFidEffDateString)) {
				coFidEffDate = dateFormat.parse(coFidEffDateString);
			}
		} catch (ParseException e) {
			throw new DataParsingException(e.getMessage());
		}
		return coFidEffDate;
	}	
	
	public static void setCoFiduciaryChange(MessageBean mqBean,
			HashMap<String, Object> valueMap) throws DataParsingException {
		Date coFidEffDate = getCoFiduciaryEffectiveDate(mqBean,
				"CO_FIDUCIARY_IMPL_DATE");
		Date proposalPreparedDate = getProposalCreatedDate(mqBean);
		// Both dates must be present, since a blank value yields null and the comparison then
		// throws NullPointerException. W321N_PROPOSAL is N only when the co-fiduciary date is
		// strictly later than preparation; the same day or earlier gives Y.
		if (coFidEffDate.after(proposalPreparedDate) && !coFidEffDate.equals(proposalPreparedDate)) {			
			valueMap.put("W321N_PROPOSAL", "N");
		} 
		else
		{
			valueMap.put("W321N_PROPOSAL", "Y");
		}
	}
	
	public static boolean isPropPreparationDateLessThanCoFidDate(
			MessageBean mqBean, String key) {
		boolean result = false;
		// True only when the date under key is strictly after the preparation date. Parse failures
		// are logged and give false.
		try {
			Date coFidEffDate = getCoFiduciaryEffectiveDate(mqBean, key);
			Date proposalPreparedDate = getProposalCreatedDate(mqBean);
			if (coFidEffDate.after(proposalPreparedDate)) {
				result = true;
			}
		} catch (DataParsingException e) {
			logger.error("Parse Exception in isPropPreparationDateLessThanCoFidDate method"+e);
		}

		return result;
	}
	
	
	public static float getDMAPDiscountPercentage(MessageBean mqBean) {
		float dmapDiscPer = 0.0f;
		// A selected discount takes precedence; otherwise an eligible discount uses the eligible
		// percentage, and if neither applies the result is 0.
		if (isDMAPDiscountSelected(mqBean)) {
			dmapDiscPer = getDMAPDiscountCreditPercentage(mqBean);
		} else if (!isDMAPDiscountSelected(mqBean)
				&& isDMAPDiscountEligibile(mqBean)) {
			dmapDiscPer = getEligibleDMAPDiscountCreditPercentage(mqBean);
		} else {
			dmapDiscPer = 0.0f;
		}

		return dmapDiscPer;
	}
	
	/**
	 * Calculate Net Investment Cost = Weighted Portfolio Expense Ratio (Avg) - Credit to the participant
	 * @param mqBean
	 * @return net Investment cost.
	 */
	public static float getNetInvetmentCost(MessageBean mqBean, LinkedHashMap<String, Object> valueMap){
		Float avgExpRatio = 0.0f;
		// Avg_Exp_Ratio_Val must already be in valueMap as a numeric string, so the step that
		// writes it has to run first; when it is absent the ratio is 0. Example: a ratio of 0.8456
		// rounds to 0.846, and with credits of 0.1 the result is 0.746.
		if((String)valueMap.get("Avg_Exp_Ratio_Val") != null){
			avgExpRatio = Float.valueOf((String)valueMap.get("Avg_Exp_Ratio_Val"));
		}
		avgExpRatio = roundFloat(avgExpRatio, 3);
		
		float annualizedCredits = mqBean.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT");
		annualizedCredits = roundFloat(annualizedCredits, 3);

		return roundFloat(avgExpRatio - annualizedCredits, 3);
	}
	
	public static float getTPAForumCompAssumption(MessageBean mqBean){
		float tpaForumCompAssumption = 0.0f;
		// Bundled proposals (BUNDLE_GA_INDICATOR Y) use 0. Otherwise TPA_FORUM_COMP is rounded to
		// two places, e.g. 0.125 gives 0.13.
		if ("Y".equals(mqBean.getStringValue("BUNDLE_GA_INDICATOR"))) {
			tpaForumCompAssumption = 0.0f;
		} else {
			tpaForumCompAssumption = mqBean.getFloatValue("TPA_FORUM_COMP");
		}
		return roundFloat(tpaForumCompAssumption, 2);
	}
	
	public static BigDecimal getTPAForumCompAssumptionAsBigDecimal(MessageBean mqBean){
		BigDecimal tpaForumCompAssumption = BigDecimal.ZERO;
		if (!"Y".equals(mqBean.getStringValue("BUNDLE_GA_INDICATOR"))) {
			// Unlike the float version this value is not rounded here, and TPA_FORUM_COMP must be
			// a numeric string; getInvestmentRelatedRevenue rounds it half-up to two places.
			tpaForumCompAssumption =new BigDecimal( mqBean.getStringValue("TPA_FORUM_COMP"));
		}
		return tpaForumCompAssumption;
	}
	
	/**
	 * @param mqBean
	 * @return
	 */
	public static float getSSFRecordkeeping(MessageBean mqBean) {		
		float xabAmount = (mqBean.getBigDecimalValue("XAB_AMOUNT") != null) ? mqBean.getBigDecimalValue("XAB_AMOUNT").floatValue() : 0.0f;
		if(xabAmount < 0){
			xabAmount = 0;
		}
		float trusteeFees = 0.0f;	
		float ssFRecordkeeping = (trusteeFees) - xabAmount;
		if(ssFRecordkeeping < 0)
		{
			ssFRecordkeeping = 0.0f;
		}
		return ssFRecordkeeping;	
	}
	
	public static boolean isAMCDate(Date feeEffectiveDate) throws SystemException{
		SalesPrintServiceProperties salesPrintServiceProperties = null;
		boolean isAMCDateValue = false;
		Date marchEndDate = null;
		Date aprilEndDate = null;
		try{
			// Reads two dates from SalesPrintServiceProperties and parses them with
			// PROPOSAL_FORMAT. Date.equals needs the same millisecond, so feeEffectiveDate must
			// carry the same time of day as the parsed values. Parse and configuration errors
			// become SystemException.
			salesPrintServiceProperties = SalesPrintServiceProperties.getInstance();
			marchEndDate = PROPOSAL_FORMAT.parse(salesPrintServiceProperties.getString("march.end.date"));
			aprilEndDate = PROPOSAL_FORMAT.parse(salesPrintServiceProperties.getString("april.end.date"));	
			if(feeEffectiveDate.equals(marchEndDate) ||
					feeEffectiveDate.equals(aprilEndDate)){			 
					isAMCDateValue = true;			
			}else{
				isAMCDateValue = false;
			}
		} catch (ParseException e) {
			throw new SystemException(e,"Cannot able to parse either marchEndDate or aprilEndDate");
		} catch (ConfigurationException e) {			
			throw new SystemException(e," Exception occur when trying to read the values from the salesprintservice.properties");
		}
		return isAMCDateValue;
	}
	
	/**
	 * Set AAFundFactor and NonAAFundFactor
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setAAFundAndNonAAFundPercentage(MessageBean mqBean,
			HashMap<String, Object> valueMap,String docType) {
		  // Post-alignment: AA_FUND_FACTOR is a fraction string, and it and its complement are
		  // turned into percents and printed with no decimals, so 0.75 gives AAF 75 and NAAF 25.
		  // DecimalFormat rounds half-even, so 0.125 gives 12 and 88. All other alignment values
		  // use a fixed 80 and 20.
		  DecimalFormat df = new DecimalFormat("##");
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			if (String.valueOf(mqBean.getFloatValue("AA_FUND_FACTOR")) != null) {
				BigDecimal aaFundFactor = new BigDecimal(mqBean.getStringValue("AA_FUND_FACTOR"));			
				BigDecimal aaFundFactorPct = aaFundFactor.multiply(new BigDecimal(100));			
				BigDecimal nonAAFundFactorPct = (BigDecimal.ONE.subtract(aaFundFactor)).multiply(new BigDecimal(100));			
				String formattedAAFundfactorPct = df.format(aaFundFactorPct);
				String formattedNonAAFundfactorPct = df.format(nonAAFundFactorPct);
				valueMap.put("AAF", formattedAAFundfactorPct);	
				valueMap.put("NAAF", formattedNonAAFundfactorPct);			
			}
		} else {
			valueMap.put("AAF", "80");	
			valueMap.put("NAAF", "20");
		}
	}
	
	/**
	 * @return
	 * @throws SystemException
	 */
	public static Map<String, ArrayList<FundFamilyVO>> getIPSDefaultInvestmentOptions() throws SystemException {
		return FundServiceDelegate
				.getInstance().getAssetAllocationOptions(0);
	}
	
	/**
	 * This gives fund is effective or not
	 * @param selectedFund
	 * @param feeEffectiveDate
	 * @param mqBean 
	 * @return
	 */
	public static boolean isFundEffective(HashMap<?, ?> selectedFund, Date feeEffectiveDate, MessageBean mqBean ){
 		// A fund counts as effective only when FER, JHREVENUE and AMC are all non-blank strings.
 		String fer       = (String) selectedFund.get("FER");
		String jhRevenue = (String)selectedFund.get("JHREVENUE");
		String amc   	 = (String)selectedFund.get("AMC");
		
		boolean fundEffective = true;
		if (StringUtils.isBlank(fer) || StringUtils.isBlank(amc) || StringUtils.isBlank(jhRevenue)) {		
			fundEffective = false;
		}
		
		return fundEffective;
	}
	
	/**
	 * This gives fund is effective or not
	 * @param fundFeeVO
	 * @param feeEffectiveDate
	 * @param fundPermMap
	 * @return
	 */
	public static boolean includeFund(FundFeeVO fundFeeVO, Date feeEffectiveDate, HashMap<String,String> fundPermMap){
		boolean 		isFundEffective = true;
		// The fund is excluded when any of FER, JH revenue or AMC is null.
		if (null == fundFeeVO.getFer() || null == fundFeeVO.getJhRevenue() || null == fundFeeVO.getAmc()) {
			isFundEffective = false;
	    }
		
		return isFundEffective;
	}
	
	/**
	 * getFormattedThreeDecimalFloatValueWithoutSymbolWithBrackets
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedThreeDecimalFloatValueWithoutSymbolWithBrackets(
			Float formatValue) {
		// Float.toString keeps the short decimal form, and negatives get parentheses in place of a
		// minus: -0.125 gives (0.125).
		BigDecimal dispValue = new BigDecimal(Float.toString(formatValue));
		DecimalFormat percentageFormat = (new DecimalFormat(DECIMAL_PLACE_3,
				new DecimalFormatSymbols(Locale.US)));
		percentageFormat.setNegativePrefix("(");
		percentageFormat.setNegativeSuffix(")");
		return percentageFormat.format(dispValue);
	}
	
	/**
	 * getFormattedThreeDecimalFloatValueWithoutSymbolWithoutBrackets
	 * 
	 * @param formatValue
	 * @return String
	 */
	public static String getFormattedThreeDecimalFloatValueWithoutSymbolWithoutBrackets(
			Float formatValue) {
		BigDecimal dispValue = new BigDecimal(Float.toString(formatValue));
		DecimalFormat percentageFormat = (new DecimalFormat(DECIMAL_PLACE_3,
				new DecimalFormatSymbols(Locale.US)));
		// An empty negative prefix and suffix drop the sign entirely, so -0.125 and 0.125 both
		// give 0.125.
		percentageFormat.setNegativePrefix("");
		percentageFormat.setNegativeSuffix("");
		return percentageFormat.format(dispValue);

	}

	/**
	 * Checking whether the proposal Prepared date is prior to the rkf date.
	 * if rkf date is prior to proposalPrepared date then return false else true.
	 * @throws SystemException 
	 */
	public static boolean isRKFRemovalDate(MessageBean mqBean) throws SystemException{
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd");
		SalesPrintServiceProperties salesPrintServiceProperties = null;
		boolean isRKFDateValue = false;
		Date rkfDate = null;
		Date proposalPrepDate = null;
		try {	
			salesPrintServiceProperties = SalesPrintServiceProperties.getInstance();
			// True when the configured RKF date is on or after the preparation date, false when it
			// is strictly earlier; both dates are read as yyyy-MM-dd. A malformed date or missing
			// configuration becomes SystemException.
			rkfDate = dateFormat.parse(salesPrintServiceProperties.getString("RKF.Date"));
		  proposalPrepDate = dateFormat.parse(mqBean.getStringValue("PROP-PREP-DATE"));
			if(rkfDate.before(proposalPrepDate)){
				isRKFDateValue = false;
				
			}else{
				isRKFDateValue = true;
			}
		} catch (ParseException e) {			
		      throw new SystemException(e,"Cannot able to parse rkfDate");
		} catch (ConfigurationException e) {			
			throw new SystemException(e," Exception occur when trying to read the values from the salesprintservice.properties");
		}
		
		return isRKFDateValue;
		
	}

	/**
	 * This method is used to check whether 'proposalPrepDateString' is less than 'implDateString'.
	 * 
	 * @param mqBean
	 * @return
	 * @throws SystemException
	 */
	public static boolean isBeforeBACPricingImplDate(MessageBean mqBean)
			throws SystemException {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		SalesPrintServiceProperties salesPrintServiceProperties = null;
		boolean isBeforeBACPricingImplDate = false;
		Date implDate = null;
		Date proposalPrepDate = null;
		String implDateString = null;
		String proposalPrepDateString = null;
		try {
			salesPrintServiceProperties = SalesPrintServiceProperties
					.getInstance();
			implDateString = salesPrintServiceProperties
					.getString("bac.pricing.impl.date");
			proposalPrepDateString = mqBean
					.getStringValue("PROP-PREP-DATE");
			implDate = dateFormat.parse(implDateString);
			proposalPrepDate = dateFormat.parse(proposalPrepDateString);
			// True only when preparation is strictly before the configured BAC pricing date; the
			// same day gives false.
			if (proposalPrepDate.before(implDate)) {
				isBeforeBACPricingImplDate = true;

			} else {
				isBeforeBACPricingImplDate = false;
			}
		} catch (ParseException e) {
			throw new SystemException(e,
					"ParseException occured with eiter implDateString::"
							+ implDateString + " OR proposalPrepDateString::"
							+ proposalPrepDateString);
		} catch (ConfigurationException e) {
			throw new SystemException(e,
					" Exception occured when trying to read the values from the salesprintservice.properties");
		}

		return isBeforeBACPricingImplDate;
	}

	/**
	 * This helper method setFootnoteSection data. 
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setFootnoteSectionData (MessageBean mqBean, HashMap<String, Object> valueMap) {
		// USA_FOOTNOTE is the opposite of the New York test: N when PRODID contains Y, otherwise
		// Y.
		valueMap.put("USA_FOOTNOTE", StringUtils.contains(mqBean
				.getStringValue("PRODID").trim(),
				"Y") ? "N" : "Y");
	}
	
	public static void setFundClass(MessageBean mqBean, HashMap<String, Object> valueMap){
		String clsname = mqBean.getStringValue("FUND_CLASS_LONG_NAME");
		valueMap.put("FUND_CLASS", clsname);
	}
	
	public static void setLastCalendarMonthEndDate(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) throws DataParsingException {
		logger.debug("setLastCalendarMonthEndDate - Entry");
		// When LAST_MONTH_END_DATE is absent the key is not written at all. Otherwise the date is
		// formatted with PROPOSAL_FORMAT and reparsed by documentDateFormatWithoutCommaSpace,
		// which returns the DATE_FORMAT text.
		Date effDate = mqBean.getDateValue("LAST_MONTH_END_DATE");
		if (effDate != null) {
			valueMap.put("LCM_END_DATE", 
					documentDateFormatWithoutCommaSpace(TemplateParserConstants.PROPOSAL_FORMAT
							.format(effDate)));
  	}
		logger.debug("setLastCalendarMonthEndDate - Exit");
	}
	
	public static void setJHICreditFlag(MessageBean mqBean, HashMap<String, Object> valueMap){
		// The cast accepts a Boolean or null, and both null and FALSE write N; the two flag
		// setters below follow the same rule.
		Boolean isJHI = (Boolean)mqBean.getValue("JHI_DISC_IND_FLAG");
		if (Boolean.TRUE.equals(isJHI)) {
			valueMap.put("JHI_CREDIT_FLG", "Y");
		} else {
     		valueMap.put("JHI_CREDIT_FLG", "N");
		}
	}

	public static void setJHITdfFlag(MessageBean mqBean, HashMap<String, Object> valueMap){
		Boolean isJHI_TDF = (Boolean)mqBean.getValue("JHI_TDF_FLAG");
		if (Boolean.TRUE.equals(isJHI_TDF)) {
			valueMap.put("JHI_TDF_FLAG", "Y");
		} else {
     		valueMap.put("JHI_TDF_FLAG", "N");
		}
	}
	
	public static void setJHISvgifFlag(MessageBean mqBean, HashMap<String, Object> valueMap){
		Boolean isJHI_SVGIF = (Boolean)mqBean.getValue("JHI_SVGIF_FLAG");
		if (Boolean.TRUE.equals(isJHI_SVGIF)) {
			valueMap.put("JHI_SVGIF_FLAG", "Y");
		} else {
     		valueMap.put("JHI_SVGIF_FLAG", "N");
		}
	}
	
	/**
	 * Each of the DOC have separate Discover Website string. Parser
	 * class will find out the right Discover Website string to use for a
	 * particular DOC from Distribution Channel and Product Type.
	 * 
	 * @param mqBean,valueMap,requestData,
	 * @throws DataParsingException
	 */
	public static void getDiscoverWebsiteURL(MessageBean mqBean, HashMap<String, Object> valueMap, SalesPrintRequestData requestData) throws DataParsingException {
		// A blank channel or product id throws DataParsingException carrying both values. The NML
		// and New York flags pick one of four constants. For non-NML channels the bean's indicator
		// flag switches to another constant in both the USA and NY cases, and NML is matched after
		// trimming and uppercasing.
		String distChannel = mqBean.getStringValue("DISTCHAN");
		String distChannelCap = distChannel.trim().toUpperCase();
		String prodId = mqBean.getStringValue("PRODID");
		boolean merrillLynchInd = Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));

		
		if (StringUtils.isBlank(distChannel) || StringUtils.isBlank(prodId)) {
			throw new DataParsingException("Error in getting distribution channel: " +distChannel+ ", Prod Id: " + prodId);
		}
		Boolean nyProposalInd = isNewyorkProposal(mqBean);
		Boolean nmlDistChannelInd = distChannelCap.equals("NML");
		
		String discoverWebsiteURL = "";
		if (!nmlDistChannelInd && !nyProposalInd) {				// Neither NML DC nor NY prod
			discoverWebsiteURL = merrillLynchInd ? DISCOVER_WEBSITE_MERRILL_LYNCH_URL_USA : DISCOVER_WEBSITE_URL_USA_NOT_NML;
		} else if (nmlDistChannelInd && !nyProposalInd) {		// NML DC with non-NY prod
			discoverWebsiteURL = DISCOVER_WEBSITE_URL_USA_NML;
		} else if (!nmlDistChannelInd && nyProposalInd) {		// Non-NML DC with NY prod
			discoverWebsiteURL = merrillLynchInd ? DISCOVER_WEBSITE_MERRILL_LYNCH_URL_NY : DISCOVER_WEBSITE_URL_NY_NOT_NML;
		} else if (nmlDistChannelInd && nyProposalInd) {		// Both NML DC and NY prod
			discoverWebsiteURL = DISCOVER_WEBSITE_URL_NY_NML;
		}

		valueMap.put("DISCOVER_WEBSITE_URL", discoverWebsiteURL);
	}
	
	/**
	 * This method checks whether the fund long name together with its
	 * superscripts overflows for the given document.
	 * 
	 * @param selectedFund
	 * @param mqBean
	 * @param documentType
	 * @return
	 */
	public static Boolean isFundLongNameWithSuperscriptOverflow(
			HashMap<?, ?> selectedFund, MessageBean mqBean, String documentType) {

		// Overflow means the fund name, converted into superscript-character units, plus its
		// superscripts goes beyond the superscript limit for this document type and selection
		// state.
		int totalEquivalentSuperscriptCharactersCount = getEquivalentSuperscriptsCharactersCountForFundName(
				selectedFund, documentType, mqBean);

		if (totalEquivalentSuperscriptCharactersCount > getMaxSuperScriptCharacterCountWithoutOverflow(
				selectedFund, documentType)) {
			return true;
		}
		return false;
	}

	/**
	 * This method will fetch fund name from the super scripts table.
	 * 
	 * @param selectedFund
	 * @return
	 */
	public static String getFundShortNameForSelectedFund(
			HashMap<?, ?> selectedFund) {
		String fundName = "";
		try {
			// A SystemException from the lookup is printed to standard output and the legal name
			// is used instead. A blank short name also falls back to the trimmed LEGAL-NAME.
			fundName = MessageDAO.geFundShortName(selectedFund);
		} catch (SystemException e) {
			System.out.println("Exception fetching Short name for " + fundName
					+ " in getFundShortNameForSelectedFund()");
		}

		if (fundName.trim().equals("")) {
			return selectedFund.get("LEGAL-NAME").toString().trim();
		}
		return fundName;
	}

	/**
	 * This method is used to fetch the maximum fund name character count
	 * without overflow.
	 * 
	 * @param selectedFund
	 * @param documentType
	 * @return
	 */
	public static int getMaxFundNameCharacterCountWithoutOverflow(
			HashMap<?, ?> selectedFund, String documentType) {
		// Entry 0 of the size string is the name limit; selected funds read the entry after it.
		boolean isSelected = "Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"));
								
		return getMaxFundNameAndSupersciptsCharacterCountWithoutOverflow(documentType, isSelected, 0);
	}

	/**
	 * This method is used to fetch the maximum super script character count
	 * without overflow.
	 * 
	 * @param selectedFund
	 * @param documentType
	 * @return
	 */
	public static int getMaxSuperScriptCharacterCountWithoutOverflow(
			HashMap<?, ?> selectedFund, String documentType) {
		// Entry 2 is the superscript limit; selected funds read entry 3.
		boolean isSelected = "Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"));
								
		return getMaxFundNameAndSupersciptsCharacterCountWithoutOverflow(documentType, isSelected, 2);
	}

	/**
	 * This method will calculate the equivalent Superscripts Characters Count
	 * for Fund Name.
	 * 
	 * @param selectedFund
	 * @param mqBean
	 * @param documentType
	 * @return
	*/
	
	
	public static int getEquivalentSuperscriptsCharactersCountForFundName(HashMap<?, ?> selectedFund, String documentType, MessageBean mqBean){

		// Scales the name length into superscript units by the ratio of the two limits, truncates,
		// and adds the actual superscript count. Example: with a name limit of 40 and a
		// superscript limit of 10, a 30-character name gives 10/40 × 30 = 7.5, truncated to 7;
		// adding 4 superscripts makes 11, which exceeds 10.
		BigDecimal maxFundNameCharacterCountWithoutOverflow = new BigDecimal(
				getMaxFundNameCharacterCountWithoutOverflow(selectedFund, documentType));
		BigDecimal maxSuperScriptCharacterCountWithoutOverflow = new BigDecimal(
				getMaxSuperScriptCharacterCountWithoutOverflow(selectedFund, documentType));
		// Length is counted after "&" becomes "&amp;", so each ampersand counts as 5 characters,
		// as it will in the output text.
		BigDecimal actualFundLongNameCharacterCount = new BigDecimal(
				selectedFund.get("LEGAL-NAME").toString().trim().replace("&", "&amp;").length());
		BigDecimal actualFundSuperScriptsCharacterCount = new BigDecimal(
				FundTableParserRules.getCompetingFundListStringCount(
						selectedFund.get("ALPHA-CODE").toString().trim(), mqBean).intValue());

		int equivalentSuperscriptCharactersCount = maxSuperScriptCharacterCountWithoutOverflow
				.divide(maxFundNameCharacterCountWithoutOverflow, 100, RoundingMode.HALF_UP)
				.multiply(actualFundLongNameCharacterCount).intValue();
		equivalentSuperscriptCharactersCount += actualFundSuperScriptsCharacterCount.intValue();
		return equivalentSuperscriptCharactersCount;
	}

	/**
	 * This method will fetch the max fund name or superscripts character count
	 * allowed without overflow for given doc type and selected fund.
	 * 
	 * @param documentType
	 * @param isSelected
	 * @param charCountStartIndex
	 * @return
	 */
	private static int getMaxFundNameAndSupersciptsCharacterCountWithoutOverflow(String documentType, boolean isSelected, int charCountStartIndex){
		String maxCharsCount = null;
		
		// Only RA, DBRA, SIG, W321N and IS have size strings, and they must match exactly. Every
		// other type gets DEFAULT_FUND_NAME_SUPERSCRIPTS_CHARACTER_COUNT.
		if (documentType.equals("RA")) {
			maxCharsCount = RKA_FUND_NAME_SUPERSCRIPTS_MAX_SIZE;
		} else if (documentType.equals("DBRA")) {
			maxCharsCount = DBRKA_FUND_NAME_SUPERSCRIPTS_MAX_SIZE;
		} else if(documentType.equals("SIG")){
			maxCharsCount = SIG_FUND_NAME_SUPERSCRIPTS_MAX_SIZE;
		} else if (documentType.equals("W321N")) {
			maxCharsCount = W321N_FUND_NAME_SUPERSCRIPTS_MAX_SIZE;
		} else if (documentType.equals("IS")) {
			maxCharsCount = IS_FUND_NAME_SUPERSCRIPTS_MAX_SIZE;
		}
		
		if (maxCharsCount != null) {
			return getMaxFundNameCharacterCount(maxCharsCount, isSelected, charCountStartIndex);
		}

		return DEFAULT_FUND_NAME_SUPERSCRIPTS_CHARACTER_COUNT;
	}
	
	/**
	 * This method will fetch the max fund name or superscripts character count
	 * allowed without overflow for given document, depending on selected fund
	 * indicated through flag.
	 * 
	 * @param fundSuperscriptsMaxCharacterCount
	 * @param isSelected
	 * @param charCountIndex
	 * @return
	 */
	public static int getMaxFundNameCharacterCount(String fundSuperscriptsMaxCharacterCount, boolean isSelected, int charCountIndex){
		int maxCharacterCount = DEFAULT_FUND_NAME_SUPERSCRIPTS_CHARACTER_COUNT;
		
		// The string must contain a colon after its first character. It is split on colons, and
		// the entry at charCountIndex, or the next one for selected funds, is parsed. Example:
		// 40:35:10:8 with index 2 and a selected fund gives 8; a non-numeric entry is logged and
		// the default is kept.
		if (fundSuperscriptsMaxCharacterCount != null && fundSuperscriptsMaxCharacterCount.indexOf(":") > 0) {
			String charCounts[] = fundSuperscriptsMaxCharacterCount.split(":");
			try {
				maxCharacterCount = Integer.parseInt(isSelected ? charCounts[charCountIndex + 1].trim() : charCounts[charCountIndex].trim());
			} catch (NumberFormatException e) {
				logger.error("Error in getting max Fund Name Character Count: " + e.getMessage(), e);
			}
		}
		return maxCharacterCount;
	}

	/**
	 * This method is used instead of fund long name for respective fund if it will
	 * cause overflow on that doc. We will verify the fund longname by fetching
	 * fund short name from fund master table.
	 * 
	 * @param selectedFund
	 * @param mqBean
	 * @param documentType
	 * @return
	 */
	public static String getFundNameBySize(HashMap<?, ?> selectedFund, MessageBean mqBean, String documentType) {
		// The short name is used only when the long name would overflow; otherwise LEGAL-NAME is
		// returned as stored, with no trimming and no ampersand escaping.
		if (isFundLongNameWithSuperscriptOverflow(selectedFund, mqBean, documentType)) {
			return getFundShortNameForSelectedFund(selectedFund);
		}
		return (String) selectedFund.get("LEGAL-NAME");
	}
	
	
	/**
	 * getProposalNumber
	 * 
	 * 
	 * @return
	 * @throws DataParsingException
	 */
	public static String getProposalNumber(MessageBean mqBean) throws DataParsingException {
		
		String proposalNumber = mqBean.getStringValue("PROPNO");
		
		// A blank or null PROPNO throws; otherwise surrounding whitespace is removed.
		if (StringUtils.isBlank(proposalNumber)) {
			throw new DataParsingException("Proposal number cannot be blank");
		}
		
		return StringUtils.trim(proposalNumber);
	}
	

	/**
	 * Method will decide whether to make change in document or not
	 * based on Flag from mqBean 
	 * If Proposal have JohnHancock Passive Trustee service then 
	 * indicator will have Y otherwise N.
	 * @param mqBean
	 * @return
	 */
	public static boolean isJohnHancockPassiveTrusteeApplicable(MessageBean mqBean) {
		
		String isJohnHancockPassiveTrusteeApplicable = mqBean.getStringValue("JOHNHANCOCK_PASSIVE_TRUSTEE_IND");
		
		// Exact, case-sensitive Y.
		if (StringUtils.equals(isJohnHancockPassiveTrusteeApplicable, "Y")) {
			return true;
		}
		
		return false;
		
	}
	

	/**
	 * This method is used to check whether systematic withdrawal is applied to
	 * proposal or not. If yes, then section regarding systematic withdrawal has
	 * to be added.
	 * 
	 * @param mqBean
	 * @return boolean
	 */
	public static boolean isSystematicWithdrawalInd(MessageBean mqBean) {
		String isSystematicWithdrawalInd = mqBean.getStringValue("SYSTEMATIC_WITHDRAWAL_INDICATOR");
		if (StringUtils.equals(isSystematicWithdrawalInd, "Y")) {
			return true;
		}
		return false;
	}
	
	/**
	 * This method will set data for Plan Advice fee section. It calls the fee
	 * service to fetch fee details for the proposal creation date.
	 * @param mqBean
	 * @param value
	 * @param valueMap
	 *
	 */
	public static void setPlanAdviceFeeService(MessageBean mqBean,String value, LinkedHashMap<String, Object> valueMap) throws DataParsingException  {

		try {
			// PROP-PREP-DATE is parsed with PROPOSAL_FORMAT and, together with value, selects the
			// fee schedule. Service and parse failures are both logged and rethrown as
			// DataParsingException with only the message text.
			Date proposalCreationDate = PROPOSAL_FORMAT.parse(mqBean
					.getStringValue("PROP-PREP-DATE"));
			List<ManagedAccountFeeDetails> maFees = FeeServiceDelegate
					.getInstance("").getManagedAccountsParticipantFee(value,
							proposalCreationDate);
			setPlanAdviceFeeTableData(valueMap, maFees);

		} catch (SystemException | ParseException e) {
			logger.error(e);
			throw new DataParsingException(
					"Error in Document Parser Rules while executing setPlanAdviceFeeService method"+e.getMessage());
		}

	}
	
		
	/**
	 * This method will construct IPM fee table object 
	 * In case of multi tenancy two type information come over first one maxAmt and minAmt,second one only maxAmt 
	 * @param valueMap
	 * @param maFees
	 */
		private static void setPlanAdviceFeeTableData(LinkedHashMap<String, Object> valueMap,
				List<ManagedAccountFeeDetails> maFees) {
			StringBuffer ipmTable = new StringBuffer();
			// With two or more tiers, the first line shows the first tier's maximum, middle lines
			// show max minus min, and the last line shows the final tier's minimum. Example: tiers
			// of 0 to 250,000, 250,000 to 500,000 and over 500,000 give "on the first 250,000",
			// "on the next 250,000" and "on amounts over 500,000", each followed by its annual fee
			// and ENTER.
			if(!maFees.isEmpty() && maFees.size() >1){
			for (int i=0;i<maFees.size();i++) {
				if(i==0){
					ipmTable.append("On the first " + FORMAT_DOLLOR_NUMERIC_VALUE.format(maFees.get(i).getMaxAmt()));
					ipmTable.append(TAB+TAB+" "+" "+" "+" "+" "+DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(maFees.get(i).getAnnualFee()));
					ipmTable.append(ENTER);
				}
				else if(i > 0 && i < maFees.size()-1){
					ipmTable.append("On the next " + FORMAT_DOLLOR_NUMERIC_VALUE.format(maFees.get(i).getMaxAmt().subtract(maFees.get(i).getMinAmt())));
					ipmTable.append(TAB+TAB+" "+" "+" "+" "+" "+DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(maFees.get(i).getAnnualFee()));
					ipmTable.append(ENTER);
				}
				else{
					ipmTable.append("On amounts over " + FORMAT_DOLLOR_NUMERIC_VALUE.format(maFees.get(i).getMinAmt()));
					ipmTable.append(TAB+" "+" "+" "+" "+" "+DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(maFees.get(i).getAnnualFee()));
					ipmTable.append(ENTER);
				}
			}
			valueMap.put("IPM_FEE_TABLE", ipmTable.toString());
	     	}
		//For single tenancy
		else if(!maFees.isEmpty() && maFees.size() ==1) {	
		     // A single tier prints one line with its maximum and fee and no trailing ENTER; an
		     // empty list writes the DELETE marker.
		     for(ManagedAccountFeeDetails mafees:maFees) {
			 ipmTable.append("On all eligible assets under management  " + 	FORMAT_DOLLOR_NUMERIC_VALUE.format(mafees.getMaxAmt()));
			 ipmTable.append(TAB+" "+" "+" "+" "+" "+DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(mafees.getAnnualFee()));
		 }
		 valueMap.put("IPM_FEE_TABLE",ipmTable.toString());
		}
		else{
			valueMap.put("IPM_FEE_TABLE", DELETE);
		}
	  }
		

}
