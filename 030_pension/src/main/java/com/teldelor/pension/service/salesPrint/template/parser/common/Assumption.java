/*
 * Fills a template value map with the text for the assumptions sections of sales-print documents,
 * reading plan figures and flags from a MessageBean. Three public entry points each write their
 * own set of placeholder keys: one for RKA pinpoint documents, one for the pinpoint table, and one
 * for the general assumptions table, whose layout depends on the document type code (RA, PS, DBRA,
 * and any type containing DB or PS). Each key gets either formatted text or the DELETE marker, so
 * the template can drop that part of the page. The methods keep no state between calls and only
 * write into the map passed in. Inclusion rules for discounts, GIFL, QDIA and TotalCare come from
 * DocumentParserRules, and setAssumptions calls setAverageExpenseRatio for types containing PS.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class for handling the section  Assumption.
 *
 */
public class Assumption implements TemplateParserConstants {
	
	private static final Logger logger = Logger
			.getLogger(Assumption.class);

	
	/**
	 * Sets the pinpoint assumption values for RKA documents.
	 */
	@SuppressWarnings("unchecked")
	public static void setRKAPinpointAssumptions(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType) {

		logger.debug("setRKAPinpointAssumptions - Entry");

		// Starts empty and is replaced or given DELETE in the EDTF check further down; its text is
		// stored under RKA_EDT_PINPOINT only after the fund checks.
		StringBuffer depositsTableText = new StringBuffer();

		// For PBA assumptions
		//Do not display any PBA assumptions if client status is Prospect
		if (!(isPbaFlagYes(mqBean, valueMap, documentType))
				|| StringUtils.equals(mqBean
						.getStringValue("CLNTST"), "PR")) {
			// The PBA row and its display key are removed together, so the template never shows a
			// PBA label without the figures.
			valueMap.put("PBA_TBD_PCPT", DELETE);
			valueMap.put("DISP_PBA_PP", DELETE);
		} else {
			StringBuffer pbaValuesText = new StringBuffer();

			// Builds "<count> participant(s)" and then appends one "; <amount> <label>" segment
			// for each PBA amount above zero. For example, with 25 participants and only
			// PBA-XPCTXFPB set, it gives "25 participant(s); <formatted XFPB> " followed by
			// PBA_TBD_VALUE2_TEXT.
			pbaValuesText
					.append(NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean
							.getIntValue("PBA-XPCTPBPR")))
					.append(" ").append("participant(s)");
			
			if (mqBean
					.getFloatValue("PBA-XPCTANPB") > 0) {
				pbaValuesText
						.append("; ")
						.append(
								NUMBER_FORMAT_2
										.format(mqBean
												.getFloatValue("PBA-XPCTANPB")))
						.append(" ").append(PBA_TBD_VALUE1_TEXT);
			}
			if (mqBean
					.getFloatValue("PBA-XPCTXFPB") > 0) {
				pbaValuesText
						.append("; ")
						.append(
								NUMBER_FORMAT_2
										.format(mqBean
												.getFloatValue("PBA-XPCTXFPB")))
						.append(" ").append(PBA_TBD_VALUE2_TEXT);
			}
			if (mqBean
					.getFloatValue("PBA-XPCTIFPB") > 0) {
				pbaValuesText
						.append("; ")
						.append(
								NUMBER_FORMAT_2
										.format(mqBean
												.getFloatValue("PBA-XPCTIFPB")))
						.append(" ").append(PBA_TBD_VALUE3_TEXT);
			}
			valueMap.put("PBA_TBD_PCPT", pbaValuesText.toString());
			// An empty string, rather than DELETE, keeps the display placeholder in the template
			// but prints nothing for it.
			valueMap.put("DISP_PBA_PP", "");
		}

		//For EAPC/JHI Discount value
		if (!((Boolean.TRUE.equals(mqBean
						.getValue("JHI_TDF_FLAG"))) 
				|| (Boolean.TRUE.equals(mqBean
						.getValue("SVP_FLAG"))) 
				|| (Boolean.TRUE.equals(mqBean
						.getValue("JHI_SVGIF_FLAG"))))) {
			// Boolean.TRUE.equals treats null and non-Boolean values, including the string "true",
			// as not set. The discount text appears only when at least one of the three flags
			// holds a real Boolean true.
			valueMap.put("EAPC_JHI_DISCOUNT", "");
		} else {
			valueMap.put("EAPC_JHI_DISCOUNT", EAPC_JHI_DISCOUNT_TEXT);
		}

		// For RKA - Participants value
		valueMap
				.put(
						"RKA_PRTC_PINPOINT",
						NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean
								.getIntValue("XPCTNPRT")));

		// The cast requires the bean to hold an Integer or null under this key. Any other type
		// throws ClassCastException. Null, zero and negative counts all print NOT_APPLICABLE_TEXT.
		Integer numberOfEligibleEmployees = (Integer) mqBean
		.getValue("NUMBER_OF_ELIGIBLE_EMPLOYEES");
		if (numberOfEligibleEmployees != null
				&& numberOfEligibleEmployees.intValue() > 0) {
			valueMap
					.put(
							"PINPOINT_EMPLOYEES",
							NUMBER_FORMAT_COMMA_SEPARATED
									.format(numberOfEligibleEmployees));
		} else {
			valueMap.put("PINPOINT_EMPLOYEES", NOT_APPLICABLE_TEXT);
		}

		// For RKA - Annual deposits value
		valueMap
				.put(
						"RKA_ANNDEP_PINPOINT",
						NUMBER_FORMAT_2.format(mqBean
								.getIntValue("XPCTANDP")));

		// For RKA - External transfer deposits value
		valueMap
				.put(
						"RKA_EXTDEP_PINPOINT",
						NUMBER_FORMAT_2.format(mqBean
								.getIntValue("XPCTXFDP")));

		// For RKA - Internal transfer deposits value
		if (mqBean.getIntValue("XPCTIFDP") == 0) {
			// A zero internal transfer removes the row instead of printing 0. The annual and
			// external rows above are always printed, even when they are zero.
			valueMap.put("RKA_INTTRF_PINPOINT", DELETE);
		} else {
			valueMap
					.put(
							"RKA_INTTRF_PINPOINT",
							NUMBER_FORMAT_2.format(mqBean
									.getIntValue("XPCTIFDP")));
		}

		// For RKA - Average record keeper deposits value
		valueMap.put("RKA_AVGRDEP_PINPOINT", NUMBER_FORMAT_1
				.format(Math.round(mqBean
						.getFloatValue("AVRGRDEP"))));

		// For RKA - Average transfer amount value
		Float AvgTransferAmount = (mqBean
				.getFloatValue("XPCTIFDP") + mqBean
				.getFloatValue("XPCTXFDP"))
				/ mqBean.getIntValue("XPCTNPRT");
		// Internal plus external transfers are divided by the participant count as float division.
		// For example, (20000 + 30000) / 100 gives 500.0 before formatting.
		valueMap.put("RKA_AVGTRF_PINPOINT", NUMBER_FORMAT_1
				.format(AvgTransferAmount));

		// For RKA - EDT Info; will be deleted if no EDT info is present
		if (StringUtils.equals(
				mqBean.getStringValue("EDTF"), "Y")) {
			// EDTF must be exactly "Y" (case-sensitive) for the electronic-submission sentence to
			// appear.
			depositsTableText = new StringBuffer("");
			depositsTableText
					.append("Contribution allocation instructions will be sent electronically using a submission method acceptable to John Hancock.");
		} else {
			depositsTableText.append(DELETE);
		}
		valueMap
				.put(
						"RKA_AVGRDEP_PINPOINT",
						NUMBER_FORMAT_1
								.format(Math
										.round(mqBean
												.getFloatValue("AVRGRDEP"))));

		if (mqBean
				.getFloatValue("JHI_TARGET_DATE_FUNDS") == 0.0) {
			// A fund total of exactly 0.0 removes the line. Other values are rounded to the
			// nearest whole number by Math.round before formatting, so 1234.5 becomes 1235.
			valueMap.put("JHI_TARGET_DATE_FUNDS", DELETE);
		} else {
			valueMap
					.put("JHI_TARGET_DATE_FUNDS", NUMBER_FORMAT_1
							.format(Math.round(mqBean
									.getFloatValue("JHI_TARGET_DATE_FUNDS"))));
		}

		if (mqBean.getFloatValue("JHI_STABLE_VALUE_FUNDS") == 0.0) {
			valueMap.put("JHI_STABLE_VALUE_FUNDS", DELETE);
		} else {
			valueMap
					.put("JHI_STABLE_VALUE_FUNDS", NUMBER_FORMAT_1
							.format(Math.round(mqBean
									.getFloatValue("JHI_STABLE_VALUE_FUNDS"))));
		}
		if (mqBean
				.getFloatValue("JHI_STABLE_VALUE_POOLED_FUNDS") == 0.0) {
			valueMap.put("JHI_STABLE_VALUE_POOLED_FUNDS", DELETE);
		} else {
			valueMap
					.put("JHI_STABLE_VALUE_POOLED_FUNDS", NUMBER_FORMAT_1
							.format(Math.round(mqBean
									.getFloatValue("JHI_STABLE_VALUE_POOLED_FUNDS"))));
		}

		// Written last so that it holds whichever text the EDTF branch chose.
		valueMap.put("RKA_EDT_PINPOINT", depositsTableText.toString());

		// For 457 Plan Proposals
		if (StringUtils.equals(mqBean.getStringValue("PRODID"), "RA457")) {
			valueMap.put("TRUST_457_PLAN", TRUST_457_PLAN_TEXT);
		} else {
			valueMap.put("TRUST_457_PLAN", DELETE);
		}

		// For JHSFM
		if (isDmapSelected(mqBean, valueMap, documentType)	
				&& "N".equalsIgnoreCase(mqBean	
						.getStringValue("ALIGNMENT_INDICATOR"))) {	
			valueMap.put("JH_SFM_PINPOINT", JH_SFM_PINPOINT_TEXT);	
	
		} else {	
			valueMap.put("JH_SFM_PINPOINT", DELETE);	
		}	
	 
		//For GIFL Pinpoint assumption 
		if (StringUtils.equals(mqBean
				.getStringValue("GTW-PRFEACD"), "GTW")){
			valueMap.put("GIFL_ELECT_PINPOINT", GIFL_ELECT_PINPOINT_TEXT);
		} else {
			valueMap.put("GIFL_ELECT_PINPOINT", DELETE);
		}
		
		//For IF_GIFL Pinpoint assumption 
		if("V".equals(mqBean.getStringValue("GTWIND"))
				&& !("GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD")))
				&& (mqBean.getFloatValue("AVRGTDEP"))>= 10000){
			valueMap.put("IF_GIFL_ELECT_PINPOINT", IF_GIFL_ELECT_PINPOINT_TEXT);
		} else {
			valueMap.put("IF_GIFL_ELECT_PINPOINT", DELETE);
		}
		
		//IPM Assumption
		if(Boolean.TRUE.equals(mqBean.getValue("IPM_FLAG"))){
			valueMap.put("IF_IPM_PINPOINT", IF_IPM_PINPOINT_TEXT);
		}else{
			valueMap.put("IF_IPM_PINPOINT", DELETE);
		}
		
		logger.debug("setRKAPinpointAssumptions - Exit");
	}

	
	/**
	 * This method member is used to indicate whether the current selected funds
	 * have specific dmap discount elements.
	 * 
	 */
	 public static boolean isDmapSelected(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType) {		
		 
		// The result comes from DocumentParserRules.isDMAPDiscountSelected applied to the bean.
		// The map and document type do not affect it.
		return DocumentParserRules.isDMAPDiscountSelected(mqBean);
	 }	 
	 
	/**
	 * To find if PBA indicator is set to "y", the following field "PBA-IND"
	 * has to be set to "Y".
	 * 
	 * @return <code>boolean</code> true or false
	 */
	public static boolean isPbaFlagYes(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType) {
		// StringUtils.equals is null-safe and case-sensitive, so a lowercase "y" or a missing
		// PBA-IND both give false.
		return StringUtils.equals(
				mqBean.getStringValue("PBA-IND"), "Y");
	}
	
	/**
	 * Sets the Pinpoint assumption section values
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documenttype
	 */
	@SuppressWarnings("unchecked")
	public static void setPinpointAssumptions(MessageBean mqBean,
			HashMap<String, Object> valueMap, String documenttype,
			SalesPrintRequestData requestData) {
		
		logger.debug("Section Assumption Table Fields-Entry for document type"
				+ documenttype);
		
		
		//Participants
		valueMap.put("PINPOINT_PRTC", NUMBER_FORMAT_COMMA_SEPARATED
				.format(mqBean
						.getIntValue("XPCTNPRT")));
		
		
		//Eligible Employees
		Integer numberOfEligibleEmployees = (Integer) mqBean
		.getValue("NUMBER_OF_ELIGIBLE_EMPLOYEES");
		if (numberOfEligibleEmployees != null
				&& numberOfEligibleEmployees.intValue() > 0) {
			valueMap
					.put(
							"PINPOINT_EMPLOYEES",
							NUMBER_FORMAT_COMMA_SEPARATED
									.format(numberOfEligibleEmployees));
		} else {
			valueMap.put("PINPOINT_EMPLOYEES", NOT_APPLICABLE_TEXT);
		}
		
		
		//Annual Plan Deposits
		valueMap
				.put(
						"PINPOINT_ANNDEP",
						NUMBER_FORMAT.format(mqBean
								.getIntValue("XPCTANDP")));
		
		
		//External Asset Transfer
		valueMap
				.put(
						"PINPOINT_EXTDEP",
						NUMBER_FORMAT.format(mqBean
								.getIntValue("XPCTXFDP")));
		

		//Internal Asset Transfer
		if (mqBean.getIntValue("XPCTIFDP") > 0) {
			valueMap.put("PINPOINT_INTTRF", NUMBER_FORMAT.format(mqBean	
							.getIntValue("XPCTIFDP")));
		} else {
			valueMap.put("PINPOINT_INTTRF", DELETE);
		} 


		//Target Date Funds
		if (mqBean.getFloatValue("JHI_TARGET_DATE_FUNDS") == 0.0) {
			valueMap.put("PINPOINT_TDF", DELETE);
		} else {
			valueMap.put("PINPOINT_TDF", NUMBER_FORMAT_1
					.format(Math.round(mqBean
							.getFloatValue("JHI_TARGET_DATE_FUNDS"))));
		}
		
		
		//Stable Value Funds
		if (mqBean.getFloatValue("JHI_STABLE_VALUE_FUNDS") == 0.0) {
			valueMap.put("PINPOINT_SVF", DELETE);
		} else {
			valueMap.put("PINPOINT_SVF", NUMBER_FORMAT_1
					.format(Math.round(mqBean.getFloatValue("JHI_STABLE_VALUE_FUNDS"))));
		}
		
		//Stable Value Pooled Funds
		if (mqBean.getFloatValue("JHI_STABLE_VALUE_POOLED_FUNDS") == 0.0) {
			valueMap.put("PINPOINT_SVP", DELETE);
		} else {
			valueMap.put("PINPOINT_SVP", NUMBER_FORMAT_1
					.format(Math.round(mqBean
							.getFloatValue("JHI_STABLE_VALUE_POOLED_FUNDS"))));
		}
		
		logger.debug("Section Assumption Table Fields-exit");
		
	}
	
	/**
	 * Sets the assumption section values
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documenttype
	 */
	@SuppressWarnings("unchecked")
	public static void setAssumptions(MessageBean mqBean,
			HashMap<String, Object> valueMap, String documenttype,
			SalesPrintRequestData requestData) {

		logger
				.debug("Section Assumption Table Fields-Entry for document type"
						+ documenttype);

		// pbaContract and adaContract hold formatted text for single cells. adaContract is reused
		// later for the class name, so its earlier content does not carry into BASECL.
		String pbaContract = "";
		String adaContract = "";
		StringBuffer assumptionField = new StringBuffer();

		// The GIFL footnote key is "GIFL" for RA documents and "C_GIFL" for all other types. Every
		// later GIFL write uses this variable so that both layouts are covered.
		String strGifl = "C_GIFL";
		if ("RA".equals(documenttype)) {	
			strGifl = "GIFL";
		}
		
		// Tracks the class position while class weights are walked, starting at 1.
		int count = 1;

		// For PBA assumptions
		if (!documenttype.contains("DB") && "Y".equals(mqBean.getStringValue("PBA-IND")) && !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
		
			// RA and PS use three column headers. Every other non-DB type gets one combined
			// HEADER.
			if (!"RA".equals(documenttype) && !"PS".equals(documenttype)) {
				valueMap.put("HEADER", MESSAGE_ASSUMPTION_HEADER);
			} else {
				valueMap.put("HEADER1", MESSAGE_JH_ASSUMPTION_HEADER1);
				valueMap.put("HEADER2", MESSAGE_JH_ASSUMPTION_HEADER2);				
				valueMap.put("HEADER3", MESSAGE_JH_ASSUMPTION_HEADER3);
			}
			
			// Each PBA-table cell text is the plan figure, then TAB, then the matching PBA figure.
			// A new buffer is started before each key so that values do not run together.
			assumptionField
					.append(NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean
							.getIntValue("XPCTNPRT")));
			assumptionField.append(TAB);
			assumptionField
					.append(NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean
							.getIntValue("PBA-XPCTPBPR")));
			valueMap.put("PRTC", assumptionField.toString());

			assumptionField = new StringBuffer();
			assumptionField.append(NUMBER_FORMAT.format(mqBean
					.getIntValue("XPCTANDP")));
			assumptionField.append(TAB);
			assumptionField
					.append(NUMBER_FORMAT
							.format(mqBean
									.getIntValue("PBA-XPCTANPB")));
			valueMap.put("ANNDEP", assumptionField.toString());
			
			
			assumptionField = new StringBuffer();
			assumptionField.append(NUMBER_FORMAT.format(Math.round(mqBean
					.getFloatValue("AVRGRDEP"))));
			assumptionField.append(TAB);
			if (mqBean
					.getIntValue("PBA-XPCTANPB") != 0
					&& mqBean
							.getIntValue("PBA-XPCTPBPR") != 0) {
				// Average PBA deposit equals PBA annual deposits divided by PBA participants,
				// using float division and Math.round. For example, 250000 / 40 gives 6250. Either
				// value being zero gives "0" instead, which also avoids dividing by zero.
				pbaContract = NUMBER_FORMAT
						.format(Math
								.round(mqBean
										.getIntValue("PBA-XPCTANPB")
										/ mqBean
												.getFloatValue("PBA-XPCTPBPR")));
			} else {
				pbaContract = NUMBER_FORMAT.format(0L);
			}
			assumptionField.append(pbaContract);
			valueMap.put("AVGRDEP", assumptionField.toString());

			// The external and internal rows are removed only when both the plan and the PBA
			// amounts are zero. If either is set, both columns print, with 0 shown for the empty
			// one.
			if (mqBean.getIntValue("XPCTXFDP") == 0 && mqBean.getIntValue("PBA-XPCTXFPB") == 0) {
				valueMap.put("EXTDEP", DELETE);
			} else {
				assumptionField = new StringBuffer();
				assumptionField.append(MESSAGE_12_2);
				assumptionField.append(TAB);
				assumptionField.append(NUMBER_FORMAT.format(mqBean
						.getIntValue("XPCTXFDP")));
				assumptionField.append(TAB);
				assumptionField
						.append( NUMBER_FORMAT.format(mqBean
												.getIntValue("PBA-XPCTXFPB")));
				valueMap.put("EXTDEP", assumptionField.toString());
			}
			
			if (mqBean.getIntValue("XPCTIFDP") == 0 && mqBean
					.getIntValue("PBA-XPCTIFPB") == 0) {
				valueMap.put("INTTRF", DELETE);
			} else {
				assumptionField = new StringBuffer();
				assumptionField.append(MESSAGE_324);
				assumptionField.append(TAB);
				assumptionField.append(NUMBER_FORMAT.format(mqBean
						.getIntValue("XPCTIFDP")));
				assumptionField.append(TAB);
				assumptionField
						.append(NUMBER_FORMAT.format(mqBean
												.getIntValue("PBA-XPCTIFPB")));
				valueMap.put("INTTRF", assumptionField.toString());
			}
			
			int averagePbaAmount = 0;
			int averageTransferAmount = 0;
			
			if (mqBean.getIntValue("PBA-XPCTXFPB") == 0 && mqBean
							.getIntValue("PBA-XPCTIFPB") == 0) {
				averagePbaAmount = 0;
			} else {
				// (PBA external + PBA internal) / PBA participants, rounded. This line runs only
				// when one of the two PBA transfer amounts is non-zero.
				averagePbaAmount = Math
						.round((mqBean
								.getFloatValue("PBA-XPCTXFPB") + mqBean
								.getFloatValue("PBA-XPCTIFPB"))
								/ mqBean
										.getIntValue("PBA-XPCTPBPR"));
			}
			
			if (mqBean.getIntValue("XPCTXFDP") == 0 && mqBean.getIntValue("XPCTIFDP") == 0) {
				averageTransferAmount = 0;
			} else if (mqBean.getIntValue("XPCTIFDP") == 0) {
				// With no internal transfers, the plan average is just AVRGTDEP rounded.
				averageTransferAmount= Math.round(mqBean.getFloatValue("AVRGTDEP"));
			} else {
				// Internal transfers per participant are added to AVRGTDEP and then cut toward
				// zero by the int cast. For example, 50000 / 100 + 1200.7 gives 1700.
				averageTransferAmount = (int) ((mqBean.getFloatValue("XPCTIFDP")/
						mqBean.getFloatValue("XPCTNPRT")) + mqBean.getFloatValue("AVRGTDEP"));
			}
			
			// The average-transfer row is removed only when both averages are zero.
			if (averagePbaAmount == 0 && averageTransferAmount == 0 ) {
				valueMap.put("AVGTRF", DELETE);
			} else {
				assumptionField = new StringBuffer();
				assumptionField.append(MESSAGE_13);
				assumptionField.append(TAB);
				assumptionField
						.append(NUMBER_FORMAT.format(averageTransferAmount));
				assumptionField.append(TAB);
				assumptionField.append(NUMBER_FORMAT.format(averagePbaAmount));
				
				valueMap.put("AVGTRF", assumptionField.toString());
			}
			
		} else {
		
			String assetName = ""; 
			// Clears the PBA headers so that the single-column layout shows no PBA header text.
			valueMap.put("HEADER", "");
			
			if ("RA".equals(documenttype) || "PS".equals(documenttype)) {
				valueMap.put("HEADER1", "");
				valueMap.put("HEADER2", "");
				valueMap.put("HEADER3", "");
			}
				
			// DB types skip participants and average deposit and show only annual deposits.
			if (!documenttype.contains("DB")){
					valueMap.put("PRTC", NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean
							.getIntValue("XPCTNPRT")));
					valueMap.put("ANNDEP", NUMBER_FORMAT.format(mqBean
							.getIntValue("XPCTANDP")));
					valueMap.put("AVGRDEP", NUMBER_FORMAT.format(Math.round(mqBean
							.getFloatValue("AVRGRDEP"))));
			}
				if (documenttype.contains("DB")) {
					valueMap.put("ANNDEP", NUMBER_FORMAT.format(mqBean
							.getIntValue("XPCTANDP")));
				}
			if (mqBean.getIntValue("XPCTXFDP") != 0) {
				if (documenttype.contains("DB")) {
					assetName = MESSAGE_ETAE;
				} else {
					assetName = MESSAGE_12_2;
				}
				// assumptionField is still empty at this point because the PBA branch did not run,
				// so no new buffer is needed before this append.
				assumptionField.append(assetName);
				assumptionField.append(TAB);
				assumptionField.append(NUMBER_FORMAT.format(mqBean	
								.getIntValue("XPCTXFDP")));
				valueMap.put("EXTDEP", assumptionField.toString());
			} else {
				valueMap.put("EXTDEP", DELETE);
			}
			
			if (mqBean.getIntValue("XPCTIFDP") != 0) {
				 assumptionField = new StringBuffer();
				assumptionField.append(MESSAGE_ITAE);
				assumptionField.append(TAB);	 
				assumptionField.append(NUMBER_FORMAT.format(mqBean
						.getIntValue("XPCTIFDP")));
				valueMap.put("INTTRF", assumptionField.toString());
			} else {
				valueMap.put("INTTRF", DELETE);
			}
			
			// For DB types, neither condition matches, so AVGTRF is not written in this branch at
			// all.
			if (!documenttype.contains("DB") && mqBean.getIntValue("XPCTXFDP") == 0 && mqBean.getIntValue("XPCTIFDP") == 0) {
				valueMap.put("AVGTRF", DELETE);
			}else if(!documenttype.contains("DB")){
			  assumptionField = new StringBuffer();
			  assumptionField.append(MESSAGE_13);
			  assumptionField.append(TAB);
		
			  if (mqBean.getIntValue("XPCTIFDP") == 0 ) {
				  // Uses a truncating int cast here, while the PBA branch rounds the same AVRGTDEP
				  // value. For example, 1200.7 prints as 1200 here but as 1201 there.
				  assumptionField.append(NUMBER_FORMAT.format( (int) mqBean.getFloatValue("AVRGTDEP")));
				  valueMap.put("AVGTRF", assumptionField.toString());
				
				} else {
					adaContract = NUMBER_FORMAT.format( (int) ((mqBean.getFloatValue("XPCTIFDP")/ mqBean.getFloatValue("XPCTNPRT")) + mqBean.getFloatValue("AVRGTDEP")));
					assumptionField.append(adaContract);
					valueMap.put("AVGTRF", assumptionField.toString());
				}
           }		
		}

		// For 457 Plan Proposals
	    if (!documenttype.contains("DB") && "RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
			valueMap.put("PLAN", MESSAGE_PLAN);
		} else {
			valueMap.put("PLAN", DELETE);
		}

		// For Customized GIFL rates footnote
		boolean bGIFL = DocumentParserRules.isGifl(mqBean);
		boolean 	PrintGIFL = DocumentParserRules.isPrintGifl(mqBean);
		if (!bGIFL && !PrintGIFL){
			
			// The header is deleted only for the exact type "PS", while the header text below is
			// set for any type that contains "PS".
			if("PS".equals(documenttype)) {
				  valueMap.put("C_GIFLHDR", DELETE);
			}
			
			valueMap.put(strGifl, DELETE);
			
		} else {
			
			if (documenttype.contains("PS")) {
			  if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
				  valueMap.put("C_GIFLHDR", MESSAGE_C_GIFLHDR1);  
			  } else {
				  valueMap.put("C_GIFLHDR", MESSAGE_C_GIFLHDR2);
			  }
			}
			
			// GIFL footnote suffix depends on the document type
			String sText = "";
			// Only non-RA types append this suffix, to the GIFL texts that are not used for RA.
			if ("RA".equals(documenttype)) {
				sText = MESSAGE_C_GIFL_TEXT1;
			} 
			else {
			    sText = MESSAGE_C_GIFL_TEXT2;
			}
			 
			if (bGIFL){
				if ("RA".equals(documenttype)) {	
					if ("G03".equalsIgnoreCase(mqBean
									.getStringValue("GIFL-VERSION"))) {
						valueMap.put(strGifl, MESSAGE_1200);      
					} else {
						valueMap.put(strGifl, MESSAGE_168);
					}
				} else {
					
					if ("G03".equalsIgnoreCase(mqBean
							.getStringValue("GIFL-VERSION"))) {
						valueMap.put(strGifl, MESSAGE_1065 + sText);
					} else {
						valueMap.put(strGifl, MESSAGE_414 + sText);
					} 
				}
				
			} else {
				if ("RA".equals(documenttype)) {

				if ("G03".equalsIgnoreCase(mqBean
						.getStringValue("GIFL-VERSION"))) {
					valueMap.put(strGifl, MESSAGE_1201);
				} else {
					valueMap.put(strGifl, MESSAGE_169);
				}
				} else
				{
					
					if ("G03".equalsIgnoreCase(mqBean
							.getStringValue("GIFL-VERSION"))) {
						valueMap.put(strGifl, MESSAGE_1064 + sText);
					} else {
						valueMap.put(strGifl, MESSAGE_407 + sText);
					}
				}
			 
		}
			 	
		}
		// Set MESSAGE_PROPOSAL_SPACE or MESSAGE_CONTRACT_SPACE
		String diffString = "";
		// DBRA and RA documents use contract wording. Every other type uses proposal wording in
		// the class lines.
		if ("DBRA".equals(documenttype) || "RA".equals(documenttype)) {
			diffString = MESSAGE_CONTRACT_SPACE;
		} else {
			diffString = MESSAGE_PROPOSAL_SPACE;
		}
		
		// QDIA information
			if (!documenttype.contains("DB") && DocumentParserRules.isQDIASelected(mqBean)) {
				assumptionField = new StringBuffer();
				assumptionField.append(MESSAGE_1312);
		
				if (DocumentParserRules.isQDIACSSelected(mqBean) || DocumentParserRules.isPCCSSelected(mqBean)){
					assumptionField.append(MESSAGE_1312_1);
				}
				
				// Non-RA types that do not contain "PS" get the CP closing sentence. RA and PS
				// types get the PS sentence.
				if (!documenttype.contains("PS") && !documenttype.equals("RA")) {
					assumptionField.append(MESSAGE_1313_CP);
				} else {
					assumptionField.append(MESSAGE_1313_PS);
				}
				
				valueMap.put("QDIAGEN", assumptionField.toString());
				adaContract = mqBean.getStringValue("CLSNAME")
						+ "*";
			} else {
				adaContract = mqBean.getStringValue("CLSNAME");
				valueMap.put("QDIAGEN", DELETE);
			}
			
			assumptionField = new StringBuffer();
			// With M-AND-M-IND "N", only the base class line prints and both class-weight lines
			// are removed. Any other value, including null, prints the base line and then lists
			// the class weights.
			if ("N".equals(mqBean
					.getStringValue("M-AND-M-IND"))) {
				assumptionField.append(MESSAGE_1313_1);
				assumptionField.append(diffString);
				assumptionField.append(TAB);
				assumptionField.append(adaContract);
				valueMap.put("BASECL", assumptionField.toString());
				
				valueMap.put("CLW1", DELETE);
				valueMap.put("CLW2", DELETE);

			} else {
				assumptionField.append(MESSAGE_1313_2);
				assumptionField.append(diffString);
				assumptionField.append(TAB);
				assumptionField.append(adaContract);
				valueMap.put("BASECL", assumptionField.toString());

				// Build one line per class weight above zero
				StringBuffer clw2 = new StringBuffer();
				// Each entry must be a numeric String. Integer.parseInt throws
				// NumberFormatException otherwise. If no entry is above zero, CLW1 and CLW2 are
				// not written by this loop.
				ArrayList<?> assumptionClsList = mqBean.getGroups("CLASS-WEIGHT");
			
				for(int classCount=0; classCount< assumptionClsList.size(); classCount++){
				// if the Class wt is greater than zero :
					if( Integer.parseInt((String)assumptionClsList.get(classCount)) > 0){
						// count goes up for every entry, zero or not, so the printed class number
						// is the entry's 1-based position. Only a positive weight in position 1
						// fills CLW1, and later positives are collected in CLW2. For example,
						// weights "60", "0", "40" give CLW1 "...class 1 60%" and a CLW2 line for
						// class 3.
						if(count > 1){ // for 2nd or more class weights
							clw2.append(MESSAGE_CLASS);
							clw2.append(Integer.toString(count));
							clw2.append((String) assumptionClsList.get(classCount));
							clw2.append("%");
							
							// Add a line break unless this is the last class weight in the list
							if(classCount != assumptionClsList.size()-1)
							clw2.append(CARRIAGE_RETURN);
						} else{ // for the 1st class weight
							assumptionField
								    = new StringBuffer();
				     		  assumptionField.append(MESSAGE_CLW1);
				     		  assumptionField.append(diffString);
				     		  assumptionField.append(MESSAGE_CLW2);
				     		  assumptionField.append(TAB);
				     		  assumptionField.append(MESSAGE_CLASS);
							  assumptionField.append(Integer.toString(count));
							  assumptionField.append((String) assumptionClsList.get(classCount));
							  assumptionField.append("%");
				              
							  valueMap.put("CLW1", assumptionField.toString());
						}
					}		     		
					
					// CLW2 is stored again after each addition. The last write holds every line
					// built so far.
					if(clw2.length()>0) 
						valueMap.put("CLW2", clw2.toString());
					count ++;
				}
			}
		    // The average expense ratio line exists only in PS layouts.
		    if(documenttype.contains("PS")){
		    	setAverageExpenseRatio(mqBean, valueMap, documenttype);
		    }			
			// TotalCare proposals show the TPA header and text in PS types, and only the text in
			// RA. Other types leave both keys untouched.
			if (DocumentParserRules.isTotalCareProposal(mqBean)) {
				
				if (documenttype.contains("PS")) {
					valueMap.put("TPA_HDR", TPA_HDR_TEXT);
					valueMap.put("TPA_JH", TPA_JH_TEXT);
				} else if ("RA".equals(documenttype)) {		
					valueMap.put("TPA_JH", TPA_JH_TEXT);
				}
				
			} else {
				
				if (documenttype.contains("PS")) {
					valueMap.put("TPA_HDR", DELETE);
					valueMap.put("TPA_JH", DELETE);
				} else if ("RA".equals(documenttype)) {		
					valueMap.put("TPA_JH", DELETE);
				}
			}
	
			
 		logger.debug("Section Assumption Table Fields-exit");
	}



	/**
	 * Builds the AER line as a label, then TAB, then a percentage, and stores it under AER.
	 * Aligned DBPS types use the simple average from FundsAverageCalculator. All other types
	 * compute the plain mean of AIC over the selected funds.
	 */
	private static void setAverageExpenseRatio(MessageBean mqBean,	
			HashMap<String, Object> valueMap, String documenttype) {	
		
		logger.debug("Section Assumption Table Aer Field-Entry ");	

		StringBuffer assumptionField;

		assumptionField = new StringBuffer();
		// For aligned DBPS contracts, display the simple average expense ratio
		if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))
				&& (documenttype.contains("DBPS")) ){
			
			BigDecimal weightedAverageCharges = BigDecimal.ZERO;		
			weightedAverageCharges = FundsAverageCalculator.getSimpleAverageER(mqBean);
			assumptionField.append(MESSAGE_AVERAGE_EXPENSE_RATIO);
			assumptionField.append(TAB);
			// A zero average prints "0" without a percent sign. Locale.US symbols keep the decimal
			// separator a period whatever the default locale is.
			if(weightedAverageCharges.compareTo(BigDecimal.ZERO) == 0) {
				assumptionField.append("0");	
			} else {		

 				assumptionField.append(

 						new DecimalFormat(DocumentParserRules.PERCENTAGE_DECIMAL_PLACE_2,

 								new DecimalFormatSymbols(Locale.US)).format(weightedAverageCharges));	
 				assumptionField.append("%");
 			}
			
		} else {

			ArrayList selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");				
			Float aerCharges = 0F;		
			assumptionField.append(MESSAGE_AVERAGE_EXPENSE_RATIO);
			assumptionField.append(TAB);
			int aerCount=0;
			// The loop bound comes from SEL-FUNDS-CNT, so the fund group must hold at least that
			// many maps, or get throws IndexOutOfBoundsException.
			for (int selectedFund=0; selectedFund<mqBean.getIntValue("SEL-FUNDS-CNT");selectedFund++){		
				
				HashMap selectedFundMap = (HashMap)selectedFundList.get(selectedFund);		
				// Only funds marked "Y" (any case) and not in risk category "GW" count toward the
				// average. Each fund's AIC must parse as a float.
				if ("Y".equalsIgnoreCase((String)selectedFundMap.get("SELECTED-IND")) && !("GW".equalsIgnoreCase((String)selectedFundMap.get("RISKCAT")))){		
 					aerCharges = aerCharges + Float.parseFloat((String)selectedFundMap.get("AIC"));		
 					aerCount++;
				}

			}
			
			// This check also covers the case where no fund qualified, since aerCount would be 0
			// and the division below is skipped.
			if (aerCharges == 0) {	
				assumptionField.append("0");
				
			}else {
				

				// Plain mean of the counted charges. For example, AIC "0.50" and "0.70" give 1.20
				// / 2 = 0.60 before the percentage pattern is applied.
				assumptionField.append(

 						new DecimalFormat(DocumentParserRules.PERCENTAGE_DECIMAL_PLACE_2,

 								new DecimalFormatSymbols(Locale.US)).format(aerCharges/aerCount));
					
 				assumptionField.append("%");	
				
			}
		}
		
		valueMap.put("AER", assumptionField.toString());
		logger.debug("Section Assumption Table Aer Fields-Exit");

			
	}

}
