/*
 * Writes the terms-and-conditions keys of the supplemental information guide into a caller's map
 * from one message bean. setCommonFields first picks withdrawal and qualification wording by
 * product, RA457 versus every other product. It then adds a formatted market value bias, a loan
 * disclaimer that depends on the PBA indicator, the New York or US naming, the GIFL disclosure
 * text and the INFO13 line. Each INFO6 to INFO13, MARKVAL, USNY, NAME and DSR key is written on
 * every call, with text, DELETE or a blank, so none of them is left absent.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * <p>
 * This class holds business rules for Supplemental Information Guide document (Part II
 * Terms and Conditions)
 *
 */
public class SupplementalInformationGuideTermAndConditionRules implements TemplateParserConstants{

	/**
	 * Static and shared by all calls; used only for the entry and exit debug messages.
	 */
	private static final Logger logger = Logger.getLogger(SupplementalInformationGuideTermAndConditionRules.class);
	
	/**
	 * This method sets the common withdrawal, loan and disclosure fields
	 * of the SIG terms and conditions.
	 * 
	 * @param mqBean
	 *            MessageBean
	 * @param valueMap
	 *            HashMap
	 */
	public static void setCommonFields(MessageBean mqBean,
			HashMap <String, Object> valueMap) {
		logger.debug("setCommonFields - Entry");
		
		// One buffer builds INFO6 and is then replaced by a new StringBuffer before the INFO7 and
		// INFO8 text is built. Without the reset, each key would also carry the text of the key
		// before it.
		StringBuffer sb = new StringBuffer();
		
		// PRODID is trimmed and compared ignoring case, so " ra457 " also selects the 457 wording.
		// Any other value, including ARA06, takes the non-457 wording.
		if("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID").trim())){
			sb.append("death,");
            sb.append(BULLET_POINT);
            sb.append("return of excess deferrals,");
            sb.append(BULLET_POINT);
            sb.append("unforeseen emergencies, as defined by the Internal Revenue Service Regulations,");
            // INFO6 is three reasons separated by BULLET_POINT, with no separator before the first
            // reason or after the last.
            valueMap.put("INFO6", sb.toString());
            valueMap.put("INFO7","in-service withdrawals as defined by the Plan.");
            sb = new StringBuffer();
            sb.append("death, return of excess deferrals, unforeseen emergencies, and required minimum distribution");
            sb.append(BULLET_POINT);
            sb.append("At the lesser of book or market value: eligible rollover distributions, withdrawals required by a court of competent jurisdiction or any federal or state regulatory agency, contract termination and in-service withdrawals as defined by the Plan.");
            valueMap.put("INFO8", sb.toString());
            valueMap.put("INFO9", "an in-service withdrawal as defined");
            valueMap.put("INFO12", "The Plan is no longer an Eligible Deferred Compensation Plan of State and Local Governments as described in Section 457(b) of the Internal Revenue Code or the Plan receives written notification from the Commissioner of the Internal Revenue Service that it is not administered in accordance with the applicable eligibility requirements and the Plan fails to correct the inconsistencies in the written notification within the prescribed time.");
            valueMap.put("INFO10", "");
		} else {//Non 457
	
			sb.append("disability, death or financial hardship");
			 
			if("PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
			}
			 // The comma and the two further reasons after it are appended for every non-457
			 // product, whatever CLNTST holds.
			 sb.append(",");
	         sb.append(BULLET_POINT);
	         sb.append("90 day (or such shorter time period) withdrawal election as permitted in a plan with an Eligible Automatic Contribution Arrangement,");
	         sb.append(BULLET_POINT);
	         sb.append("return of excess amounts,");
			valueMap.put("INFO6", sb.toString());
			sb = new StringBuffer();
	        sb.append("pre-retirement distribution as permitted by the Plan (and employee voluntary contributions, if applicable).");
	        
	        sb.append(BULLET_POINT);
	        sb.append("If the Guaranteed Income for Life Select feature is elected for the contract, periodic withdrawals as permitted under the terms of the Lifetime Income Benefit Rider. ");
	        valueMap.put("INFO7",sb.toString());
	        sb = new StringBuffer();
	
	        sb.append("disability, death, financial hardship, return of excess amounts, and required minimum distribution");
	        sb.append(BULLET_POINT);
	        
	        sb.append("At the lesser of book or market value: eligible rollover distributions, withdrawals required by a court of competent jurisdiction or any federal or state regulatory agency and contract termination");
	        sb.append(BULLET_POINT);
	        sb.append("At market value: pre-retirement distribution as permitted by the Plan and employee voluntary contributions.");
			valueMap.put("INFO8",sb.toString());
			valueMap.put("INFO9","pre-retirement distribution");
			valueMap.put("INFO10", ", ERISA");
			valueMap.put("INFO12", "The Plan has failed to qualify or no longer qualifies under section 401(a) of the Internal Revenue Code.");
		}
		
		
		// MVBIAS must be numeric text, because Float.parseFloat throws NumberFormatException
		// otherwise. The parsed value is written through the shared FORMAT_WITH_4_DECIMAL
		// formatter rather than as the raw string.
		valueMap.put("MARKVAL",FORMAT_WITH_4_DECIMAL.format(Float.parseFloat(mqBean.getStringValue("MVBIAS"))));
		
		
		//Start- Loan Disclaimer
		if("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND")))
			valueMap.put("INFO11","If the Plan allows loans, loans are not available on assets held in the PBA from U.S. Bank.");
		else
			valueMap.put("INFO11",DELETE);
		//End- Loan Disclaimer
		
		
		DocumentParserRules.setAssetAnnualMinimum(mqBean, valueMap);		
		// sets the company name suffix for New York or US proposals
		if(DocumentParserRules.isNewyorkProposal(mqBean)){
			// USNY and NAME are always set as a pair. isNewyorkProposal alone decides which pair,
			// and every non-New York proposal gets the USA wording.
			valueMap.put("USNY", "of New York");
			valueMap.put("NAME", "New York");
		}
		else{
			valueMap.put("USNY", "(U.S.A.)");
			valueMap.put("NAME", "USA");
		}
		//Start- GIFL Group		
		if( "V".equalsIgnoreCase(mqBean.getStringValue("GTWIND")) ){
			// GIFL-VERSION is only read when GTWIND is "V" in either case. Its trimmed value must
			// equal "G03" exactly, case-sensitive, to get the Select wording; any other version
			// gets the general wording.
			if("G03".equals(mqBean.getStringValue("GIFL-VERSION").trim())){
				valueMap.put("DSR","''Guaranteed Income for Life Select'' is the name of the feature provided by the Lifetime Income Benefit Rider.  Although Guaranteed Income for Life Select provides a guaranteed income base as well as guaranteed minimum withdrawal benefits, Guaranteed Income for Life Select investment options are variable investments and may lose value. Before the Lifetime Income Date, withdrawals (including loans and transfers out of this feature) will reduce the benefit base in the same proportion that the withdrawals reduces the market value of investments in this feature, or by the amount of the withdrawal if greater.  However, after the Lifetime Income Date, this reduction will only apply when withdrawals during any year beginning after such date (or anniversary thereof) exceed the Lifetime Income Amount. The guarantees provided are contingent on the plan’s trustee’s election to continue maintaining its group annuity contract with John Hancock or the election of a participant to rollover his or her benefits to a recipient rollover vehicle available from John Hancock upon termination of participation in the plan or the termination of the group annuity contract by the plan’s trustee.");
			}else{
				valueMap.put("DSR","'''Guaranteed Income for Life'' is the name of the feature provided by the Lifetime Income Benefit rider.  Although ''Guaranteed Income for Life'' provides a guaranteed income base as well as guaranteed minimum withdrawal benefits, ''Guaranteed Income for Life'' investment options are variable investments and may lose value. Withdrawals in excess of the guaranteed lifetime income amount will reduce future guaranteed minimum withdrawal benefits proportionately. The guarantees provided are contingent on the plan’s trustee’s election to continue maintaining its group annuity contract with John Hancock or the election of a participant to rollover his or her benefits to a recipient rollover vehicle available from John Hancock upon termination of participation in the plan or the termination of the group annuity contract by the plan’s trustee.");
			}
		}else{
			// Any GTWIND other than "V" or "v" leaves DSR blank rather than absent.
			valueMap.put("DSR","");
		}
		//END- GIFL Group
		
		if(!"ARA06".equalsIgnoreCase(mqBean.getStringValue("PRODID").trim()) && !"ARA06Y".equalsIgnoreCase(mqBean.getStringValue("PRODID").trim()) && !"RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID").trim())){
			// INFO13 keeps its text only for ARA06, ARA06Y and RA457, compared trimmed and
			// ignoring case; every other product gets DELETE.
			valueMap.put("INFO13", DELETE);	
		}
		else {
			valueMap.put("INFO13", "qualified birth or adoption as permitted by the Plan.");
			
		}

		logger.debug("setCommonFields - Exit");
	}	
}
