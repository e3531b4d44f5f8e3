/*
 * Builds the compensation section of a sales print by writing template placeholder values into the
 * caller's map. It reads flags and percentages from the message bean and the financial
 * representative data from the request. setCompensationSection is the entry point: it fills the
 * IFP3_1, IFP4, PCINFO, DB commentary, PCINFO1, DB_PROPOSAL_COMP and FR/FRNM keys. When the
 * commission flag is set, it hands the deposit-based and asset-based lists to
 * setDepositAndAssetBasedCompensationFields. Most keys get either text or DELETE, so a template
 * block can be dropped. When divert is true, every key except DB_PROPOSAL_COMP is prefixed with
 * MESSAGE_CLASS1_.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CompensationSection implements TemplateParserConstants {
	
	 private static final Logger logger = Logger
	            .getLogger(CompensationSection.class);
	 
	/**
	 * Fills the compensation section fields of the value map for the given document type.
	 */
	public static void setCompensationSection(MessageBean mqBean, HashMap<String, Object> valueMap,SalesPrintRequestData requestData,String docType,boolean divert){
		logger.debug("Compensation Section -Entry");	
		// Key prefix for every write except DB_PROPOSAL_COMP. With divert false, keys stay plain,
		// such as "IFP3_1"; with divert true they become MESSAGE_CLASS1_ + "IFP3_1", so both
		// variants can live in one map.
		String CLS = divert ? MESSAGE_CLASS1_:"";
		String financialRepName = "";
		String messageCompSection;
		financialRepName = requestData.getFinancialRepresentativeName();
		// The last character of CLSNAME decides several branches below. An empty CLSNAME makes
		// substring(length - 1) throw StringIndexOutOfBoundsException.
		String clsname=mqBean.getStringValue("CLSNAME");
		// IFP3_1 text needs these conditions: alignment "Y", a class name ending in "1",
		// QDIA-COMPCLS-SSF not matching zero, and both the class-shift and additional-commission
		// percentages matching zero. The SSF value is rounded to two decimals before the check, so
		// 0.004 becomes 0.00 and counts as zero.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))
				&& "1".equals(clsname.substring(clsname.length() - 1)) && !DocumentParserRules.compareFloatValue( Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("QDIA-COMPCLS-SSF"))), 0.0f) && DocumentParserRules.compareFloatValue(mqBean.getFloatValue("QDIA-CLS-SHFT-PC"), 0.0f) 
				&& DocumentParserRules.compareFloatValue(mqBean.getFloatValue("QDIA-ADD-COMM-PC"), 0.0f) ) {
			
			StringBuffer messageCompSection1 = new StringBuffer();
			messageCompSection1.append(MESSAGE_IFP4_8);
			messageCompSection1.append(MESSAGE_COMMA_AND_IS);
			// Text shows the percentage rounded HALF_UP to two places with a "%", so 1.5 gives
			// "1.50%".
			messageCompSection1.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean.getFloatValue("QDIA-COMPCLS-SSF"))));
			messageCompSection1.append(MESSAGE_IFP4_7);
			valueMap.put( CLS+"IFP3_1", messageCompSection1.toString());
		} else if ("N".equals(mqBean
				.getStringValue("ALIGNMENT_INDICATOR"))
				&& "1".equals((clsname).substring(clsname.length() - 1)) && !DocumentParserRules.compareFloatValue( mqBean.getFloatValue("SALES-SERV"), 0.0f) && DocumentParserRules.compareFloatValue(mqBean.getFloatValue("QDIA-CLS-SHFT-PC"), 0.0f) 
				&& DocumentParserRules.compareFloatValue(mqBean.getFloatValue("QDIA-ADD-COMM-PC"), 0.0f) ) {

			StringBuffer messageCompSection2 = new StringBuffer();
			messageCompSection2.append(MESSAGE_IFP4_8);
			messageCompSection2.append(MESSAGE_COMMA_AND_IS);
			messageCompSection2.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean.getFloatValue("SALES-SERV"))));
			messageCompSection2.append(MESSAGE_IFP4_7);
			valueMap.put(CLS+"IFP3_1", messageCompSection2.toString());
		
		} else {
			// Any other alignment value, or a class not ending in "1", removes the paragraph.
			valueMap.put(CLS+"IFP3_1", DELETE);
		}
		
		// IFP4 text is built only under the commission flag. Classes not ending in "1" use the
		// SECTION1 parts and class-one uses the SECTION2 parts. A docType containing "CP", which
		// includes "DBCP", inserts SECTION3; otherwise SECTION4 is inserted with a trailing space.
		if (ChargesAndFees.getCommisssionFlag(mqBean)) {
			
			if (!"1".equals(clsname.substring(clsname.length() - 1))) {
				messageCompSection = MESSAGE_COMP_SECTION1_1;
				if(docType.contains("CP")) {
					messageCompSection = messageCompSection + " " + MESSAGE_COMP_SECTION3;
				} else {
					messageCompSection = messageCompSection + " " + MESSAGE_COMP_SECTION4 + " ";
				}
				messageCompSection = messageCompSection + MESSAGE_COMP_SECTION1_2;				

				valueMap.put(CLS+"IFP4", messageCompSection);
			}
			else
			{
				StringBuffer messageCompSection3 = new StringBuffer();
				messageCompSection3.append(MESSAGE_COMP_SECTION2_1);
				if(docType.contains("CP")) {
					messageCompSection3.append(" " + MESSAGE_COMP_SECTION3);
				} else {
					messageCompSection3.append(" " + MESSAGE_COMP_SECTION4 + " ");
				}	
				messageCompSection3.append(MESSAGE_COMP_SECTION2_2);
				valueMap.put(CLS+"IFP4", messageCompSection3.toString());
			}
		} else {
			valueMap.put(CLS+"IFP4", DELETE);
		}

		// The commission flag is evaluated again here. Without commission, all five deposit, asset
		// and PCINFO keys are deleted, so no partial compensation block remains.
		if (!ChargesAndFees.getCommisssionFlag(mqBean)) {
			valueMap.put(CLS+"DBCHDG", DELETE);
			valueMap.put(CLS+"DBCINFO", DELETE);
			valueMap.put(CLS+"ABCHDG",DELETE);
			valueMap.put(CLS+"ABC", DELETE);
			valueMap.put(CLS+"PCINFO", DELETE);
		} else {
				// Writes DBCHDG, DBCINFO, ABCHDG and ABC under the same prefix before PCINFO is
				// assembled.
				setDepositAndAssetBasedCompensationFields(mqBean,valueMap, CLS);
				String sText = "";
				boolean bQDIA = DocumentParserRules.isQDIASelected(mqBean);
				// Only the exact docType "CP" qualifies, not "DBCP". The text starts with the
				// rounded sum of the DC shift and added commission, so 0.25 + 0.5 gives "0.75%".
				if ("CP".equals(docType) && bQDIA && (mqBean
						.getFloatValue("QDIA-CLS-SHFT-DC")
						+ mqBean.getFloatValue("QDIA-ADD-COMM-DC")) > 0) {
						sText = MESSAGE_1314 + DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf((mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
								+ mqBean.getFloatValue("QDIA-ADD-COMM-DC")))) + MESSAGE_PCINFO + ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE;	 
				}
				if (mqBean.getFloatValue("QDIA-DC-USED") > 0
						|| mqBean.getFloatValue("QDIA-PC-USED") > 0) {
						// The PC sum is rounded to two decimals first, so 0.003 + 0.001 becomes
						// 0.00 and the PC sentence is skipped.
						float dtmp= Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf((mqBean.getFloatValue("QDIA-CLS-SHFT-PC") + mqBean
								.getFloatValue("QDIA-ADD-COMM-PC")))));
					
						if (dtmp > 0) {
							sText += MESSAGE_46_1 + MESSAGE_SPACE_OF_SPACE
									+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(dtmp)) + MESSAGE_46_3
									+ MESSAGE_46_4 + MESSAGE_46_5;

							// The SALES-SERV sentence is appended only when CHRGPCNT matches zero
							// and the rounded SALES-SERV does not.
							if (DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"),0.0f) && !DocumentParserRules.compareFloatValue( Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("SALES-SERV")))), 0.0f)) {
								sText += MESSAGE_47_1 + MESSAGE_COMMA_AND_IS + DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean.getFloatValue("SALES-SERV")))
										+ MESSAGE_47_2 + MESSAGE_47_3;
							}
						}
				}
				// Empty text means neither the DC nor the PC condition produced a sentence.
				if (sText.length() > 0) {
					valueMap.put(CLS + "PCINFO", sText);
				} else {
					valueMap.put(CLS + "PCINFO", DELETE);
				}
		}
		
		// DBCOM_PROP_COMP is written only for DBCP and DBCOM only for DBRA. Other document types
		// leave these keys as they already are in the map.
		if ("DBCP".equals(docType)) {
			String dbComText = null;
			if (DocumentParserRules.isClassOne(mqBean)
					&& "N".equals(mqBean
							.getStringValue("ALIGNMENT_INDICATOR"))) {
				dbComText =  DB_SSF_TXT_CLASS1;
			}
			if (StringUtils.isNotBlank(dbComText)) {
				valueMap.put(CLS+"DBCOM_PROP_COMP", dbComText);
			} else {
				valueMap.put(CLS+"DBCOM_PROP_COMP", DELETE);
			}
		}
		if ("DBRA".equals(docType)) {
			String dbComText = null;
			if ("N".equals(mqBean
					.getStringValue("ALIGNMENT_INDICATOR"))
					&& DocumentParserRules.isClassOne(mqBean)) {
				dbComText = DB_SSF_TXT_CLASS1_RKA;
			}
		
			if (StringUtils.isNotBlank(dbComText)) {
				valueMap.put(CLS+"DBCOM", dbComText);
			} else {
				valueMap.put(CLS+"DBCOM", DELETE);
			}
		}
		
		// PCINFO1 depends on the indicator alone; FR below also requires a non-blank name.
		if (requestData.isFinancialRepresentativeIndicator()) {
			valueMap.put(CLS+"PCINFO1", MESSAGE_1076);
		}
		else
		{
			valueMap.put(CLS+"PCINFO1", DELETE);
		}
		
		// This key has no prefix, so a diverted call overwrites the value from an earlier call on
		// the same map.
		if ("Y".equals(mqBean
					.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("DB_PROPOSAL_COMP", DB_PROPOSAL_COMP_TEXT);
		}
		else
		{
			valueMap.put("DB_PROPOSAL_COMP", DELETE);
		}
		
		// FR gets "Y" or "N" rather than DELETE. FRNM reuses the name read at the start of the
		// method.
		if (financialRepresentativeNameAvailable(requestData)) {
			valueMap.put(CLS+"FR", "Y");
			valueMap.put(CLS+"FRNM", financialRepName);
		} else {
			valueMap.put(CLS+"FR", "N");
			valueMap.put(CLS+"FRNM", DELETE);
		}
		logger.debug("Compensation Section - Exit");
		
		
	}
	
	/**
	 * Fills the deposit-based pair DBCHDG/DBCINFO and the asset-based pair ABCHDG/ABC. Each
	 * heading is removed again when its body ends up empty, so a heading never appears without
	 * text.
	 */
	public static void setDepositAndAssetBasedCompensationFields(MessageBean mqBean,HashMap<String, Object> valueMap,String CLS) {
		
		logger.debug("Deposit And Asset Based Compensation -Entry");	
		List<String> depositBasedCompList = new ArrayList<String>();
		// The list position ties each flag to a switch case below. Index i selects the amount
		// field named by the flag without its trailing F (CMFYRGF to CMFYRG) and the message 1050
		// + i. Reordering the list breaks that pairing.
		depositBasedCompList.add(0,"CMFYRGF");
		depositBasedCompList.add(1,"CMRNRGF");
		depositBasedCompList.add(2,"CMFYTRF");
		depositBasedCompList.add(3,"CMRNTRF");

		int depositBasedCompIndex = 0;
		
		if("Y".equals(mqBean.getStringValue("CMDEPF"))){
			valueMap.put(CLS+"DBCHDG", MESSAGE_DEPOSIT_BASED_COMPENSATION);
			//Adding the fields of Deposit Based Commission 
			StringBuffer depositBasedCompInform = new StringBuffer();
			for(depositBasedCompIndex = 0;depositBasedCompIndex<depositBasedCompList.size();depositBasedCompIndex++){
				if("Y".equals(mqBean.getStringValue(depositBasedCompList.get(depositBasedCompIndex)))){
					// A paragraph break goes before a flagged entry only once earlier entries have
					// produced text.
					if(depositBasedCompInform.length() > 0){
						depositBasedCompInform.append(TemplateParserConstants.NEW_PARAGRAPH);
					}
					switch(depositBasedCompIndex)
					{
						case 0:
							// The amount is rounded to two decimals and then compared with 0. A
							// flagged amount of 0.004 therefore adds no bullet.
							if(0!=Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYRG")))){
								depositBasedCompInform.append(TemplateParserConstants.PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
								depositBasedCompInform.append(TemplateParserConstants.MESSAGE_1050);
								depositBasedCompInform.append(TemplateParserConstants.TAB);
								depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMFYRG")));
							}
							break;
						case 1:if(0!=Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNRG")))){
						depositBasedCompInform.append(TemplateParserConstants.PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
						depositBasedCompInform.append(TemplateParserConstants.MESSAGE_1051);
						depositBasedCompInform.append(TemplateParserConstants.TAB);
						depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMRNRG")));
					}
							break;
						case 2:if(0!=Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYTR")))){
						depositBasedCompInform.append(TemplateParserConstants.PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
						depositBasedCompInform.append(TemplateParserConstants.MESSAGE_1052);
						depositBasedCompInform.append(TemplateParserConstants.TAB);
						depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMFYTR")));
					}
							break;
						case 3:if(0!=Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNTR")))){
						depositBasedCompInform.append(TemplateParserConstants.PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
						depositBasedCompInform.append(TemplateParserConstants.MESSAGE_1053);
						depositBasedCompInform.append(TemplateParserConstants.TAB);
						depositBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("CMRNTR")));
					}
							break;
						default:
							break;
					}
				}
			}
			// The heading set above is withdrawn when every flagged amount rounded to zero or no
			// flag was "Y".
			if(depositBasedCompInform.length() != 0){
				valueMap.put(CLS+"DBCINFO", depositBasedCompInform.toString());
				logger.debug("Succesfully added Compensation  Fields_Field information DBCHDG,DBCINFO");	
			}else{
				valueMap.put(CLS+"DBCHDG", TemplateParserConstants.DELETE);
				valueMap.put(CLS+"DBCINFO", TemplateParserConstants.DELETE);
			}
		} else {
			valueMap.put(CLS+"DBCHDG", TemplateParserConstants.DELETE);
			valueMap.put(CLS+"DBCINFO", TemplateParserConstants.DELETE);
		}

		//Adding the fields of ASSET BASED COMPENSATION
		StringBuffer assetBasedCompInform= new StringBuffer();
		// Asset-based values combine two fields each: first year is ABCFY + CMFYFT and renewal is
		// ABCRN + CMRNFT. Each is rounded to two decimals so the comparisons below ignore float
		// noise.
		Float firstYearDeposit = Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCFY") + mqBean.getFloatValue("CMFYFT")));
		Float renewalYearDeposit = Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCRN") + mqBean.getFloatValue("CMRNFT")));
		// Equal years are shown as one bullet using MESSAGE_403. For example, 0.5 and 0.5 give a
		// single "0.50%" line, and 0 and 0 delete both keys.
		if(DocumentParserRules.compareFloatValue(firstYearDeposit, renewalYearDeposit)){
			if(!(DocumentParserRules.compareFloatValue(firstYearDeposit, 0F))) {
				valueMap.put(CLS+"ABCHDG", MESSAGE_ASSET_BASED_COMPENSATION);	
				assetBasedCompInform.append(TemplateParserConstants.PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
	    		assetBasedCompInform.append(TemplateParserConstants.MESSAGE_403);
	    		assetBasedCompInform.append(TemplateParserConstants.TAB);
	    		assetBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(firstYearDeposit));
	    		valueMap.put(CLS+"ABC", assetBasedCompInform.toString());
			}else{
				valueMap.put(CLS+"ABCHDG", TemplateParserConstants.DELETE);
				valueMap.put(CLS+"ABC", TemplateParserConstants.DELETE);
			}	

		} else {
			// When the years differ, each non-zero year gets its own bullet. For example, 0.5 and
			// 0.25 give a MESSAGE_402 "0.50%" line, a paragraph break, then a MESSAGE_ABC "0.25%"
			// line.
			valueMap.put(CLS+"ABCHDG", MESSAGE_ASSET_BASED_COMPENSATION);	
			if(!(DocumentParserRules.compareFloatValue(firstYearDeposit, 0F))){
				assetBasedCompInform.append(TemplateParserConstants.PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
				assetBasedCompInform.append(TemplateParserConstants.MESSAGE_402);
				assetBasedCompInform.append(TemplateParserConstants.TAB);
				assetBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(firstYearDeposit));
				assetBasedCompInform.append(TemplateParserConstants.NEW_PARAGRAPH);
			}
			if(!(DocumentParserRules.compareFloatValue(renewalYearDeposit, 0F))){
				assetBasedCompInform.append(TemplateParserConstants.PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE);
				assetBasedCompInform.append(TemplateParserConstants.MESSAGE_ABC);
				assetBasedCompInform.append(TemplateParserConstants.TAB);
				assetBasedCompInform.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(renewalYearDeposit));
			}			
			// Fallback deletes the heading that was set above if neither year produced a bullet.
			if(assetBasedCompInform.length() != 0){
				valueMap.put(CLS+"ABC", assetBasedCompInform.toString());
			}else{
				valueMap.put(CLS+"ABCHDG", TemplateParserConstants.DELETE);
				valueMap.put(CLS+"ABC", TemplateParserConstants.DELETE);
			}	
		}
	}
	/**
	 * Both the representative indicator and a non-blank name must be present. A set indicator with
	 * a blank name yields false.
	 */
	public static boolean financialRepresentativeNameAvailable(SalesPrintRequestData requestData) {

		if (requestData.isFinancialRepresentativeIndicator()
				&& StringUtils.isNotBlank(requestData
						.getFinancialRepresentativeName())) {
			return true;
		}
		return false;
	}
}
