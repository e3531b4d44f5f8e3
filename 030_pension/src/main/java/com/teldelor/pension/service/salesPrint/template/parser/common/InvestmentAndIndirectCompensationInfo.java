/*
 * Fills a template value map with the investment-option table, its per-fund fee figures and their
 * averages for a sales print document, reading proposal data from a MessageBean and fee, fund-list
 * and class-rate data from DAO lookups. setInvestmentAndIndirectCompensation is the main path. It
 * narrows the comma-separated "fundcodes" string already in the map, walks the remaining codes
 * once to build markup buffers, appends guaranteed-account and stable-value rows, then stores the
 * buffers and averages under template keys. With ALIGNMENT_INDICATOR "Y" each fund becomes one
 * whole table row through createInvestmentOptionRow; with "N" each measure becomes its own column
 * string. Selected funds also fill a summary buffer that moves to a second buffer once
 * addPageBreakTable flags a break, and that method's result is kept in the static pageBreakChecks
 * field. A second public entry point builds a separate table of asset limits and percentages for
 * threshold funds.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.valuobject.FundShortListWeightings;
import com.teldelor.pension.service.salesPrint.valuobject.InfoJohnHancockFundsEntity;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no instance state: every method is static, and the template keys, header text and markup
 * tags it writes come from the constants here and from TemplateParserConstants.
 */
public class InvestmentAndIndirectCompensationInfo implements TemplateParserConstants {

	/**
	 * Logger for entry, exit and per-fund debug messages; it is registered under the
	 * SelectedInvestmentOption class, so its output appears under that category.
	 */
	private static final Logger logger = Logger.getLogger(SelectedInvestmentOption.class);	
	/**
	 * Template keys under which the finished markup strings are stored in the value map.
	 */
	public static String INVESTMENT_OPTION		= "Investment_Option";
	public static String PS_INV_TABLE_HEADER             = "PS_INV_TABLE_HEADER";
	public static String PS_INVESTMENT_OPTION		= "Ps_Investment_Option";
	public static String PS_INVESTMENT_OPTION_BREAK	= "Ps_Investment_Option_Break";
	
	/**
	 * Keys for the per-fund column strings and their averages used by the non-alignment layout.
	 */
	public static String FUND_EXP_RATIO			   		= "Fund_Exp_Ratio";
	public static String REC_EXP					 		= "Rec_Exp";
	public static String AMC						 		= "AMC";
	public static String SSF						 		= "SSF";
	public static String AVG_FUND_EXP_RATIO		   		= "Avg_Fund_Exp_Ratio";
	public static String AVG_REC_EXP				 		= "Avg_Rec_Exp";
	public static String AVG_AMC					 		= "Avg_AMC";
	public static String AVG_SSF					 		= "Avg_SSF";
	public static String AVG_EXP_RATIO				 		= "Avg_Exp_Ratio";
	public static String I							 		= "I";
	public static String YF							 		= "YF";
	
	/**
	 * Key for the combined row markup stored when ALIGNMENT_INDICATOR is "Y".
	 */
	public static String IIJI_ROW_DATA					 	= "IIJI_ROW_DATA";
	//For Alignment Template fields
  	public static String AVG_UFUND_NET_COST					= "AVG_UFUND_NET_COST";
    public static String AVG_REVENUE_UFUND_NET_COST			= "AVG_REVENUE_UFUND_NET_COST";
    public static String AVG_REVENUE_SUBACCOUNT				= "AVG_REVENUE_SUBACCOUNT";
    public static String AVG_TOTAL_REVENUE					= "AVG_TOTAL_REVENUE";
    
	/**
	 * Column titles of the proposal-summary header, each followed by its INV_HEADER tag when
	 * PS_INV_TABLE_HEADER is built.
	 */
	public static String INV_HEADER_TEXT1 = "Investment";
	public static String INV_HEADER_TEXT2 = "Option";
	public static String INV_HEADER_TEXT3 = "Fund";
	public static String INV_HEADER_TEXT4 = "Manager";
	public static String INV_HEADER_TEXT5 = "Expense Ratio";
	
	/**
	 * Keys of the map returned by addPageBreakTable; a key is present only with the value true.
	 */
	public static String PAGE_BREAK_TABLE   = "PAGE_BREAK_TABLE";   
	public static String HORIZONTAL_RULE_ABOVE_TABLE = "HORIZONTAL_RULE_ABOVE_TABLE";
	/**
	 * Result of the latest addPageBreakTable call, overwritten by every caller; being static, one
	 * value is shared by all callers of this class.
	 */
	public static Map<String,Boolean> pageBreakChecks;
	/**
	 * Multiplier that turns a stored fraction into the displayed percent in prepareDataForTable.
	 */
	public static BigDecimal ONE_HUNDRED_VALUE = new BigDecimal(100);
	
  	/**
  	 * Writes every investment and compensation value for one document into valueMap. It needs
  	 * valueMap to already hold a comma-separated "fundcodes" string and the bean to carry PROPNO
  	 * as an integer string. Failed lookups for waiver indicators, covered funds, fund lists, SVP
  	 * funds, class types or short-list weightings end the call with DataParsingException; failed
  	 * restricted-fund and co-fid lookups are printed and leave those values null.
  	 */
  	public static void setInvestmentAndIndirectCompensation( MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType, SalesPrintRequestData requestData ) throws DataParsingException{
		
		logger.debug( "Method setInvestmentAndIndirectCompensation - Entry" );
		
		
		
		// SIG documents get the disclosure text fragments; RA457 products get empty or DELETE
		// values instead, and the pinpoint-pricing and alignment flags choose what fills slots 3
		// to 6.
		if( "SIG".contains(docType) ) {
			if (!DocumentParserRules.isRA457Product(mqBean)) {
				valueMap.put( "II_JIC_TEXT_1", II_JIC_TEXT_1_CONTENT );
				valueMap.put( "II_JIC_TEXT_2", II_JIC_TEXT_2_CONTENT );
			} else {
				valueMap.put( "II_JIC_TEXT_1", "" );
				valueMap.put( "II_JIC_TEXT_2", "" );				
			}
			
			// Pinpoint wording applies only when pricing is pinpoint and the alignment layout is
			// off; whenever ALIGNMENT_INDICATOR is "Y" the branch below is taken instead.
			if(StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y") && "N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				 
				if (!DocumentParserRules.isRA457Product(mqBean)) {
					valueMap.put( "II_JIC_TEXT_3_PINPOINT", " "+II_JIC_TEXT_3_PINPOINT_TEXT );
					valueMap.put( "II_JIC_TEXT_4_PINPOINT", " "+II_JIC_TEXT_4_PINPOINT_TEXT+" ");
					valueMap.put( "II_JIC_TEXT_5_PINPOINT", II_JIC_TEXT_5_PINPOINT_TEXT );
					valueMap.put( "II_JIC_TEXT_6_PINPOINT", " " );
				} else {
					valueMap.put( "II_JIC_TEXT_3_PINPOINT", "." );
					valueMap.put( "II_JIC_TEXT_4_PINPOINT", " " );
					valueMap.put( "II_JIC_TEXT_5_PINPOINT", DELETE );
					valueMap.put( "II_JIC_TEXT_6_PINPOINT", " "+II_JIC_TEXT_6_PINPOINT_TEXT+" " );
				}
				
			}else if("Y".equals (mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				if (!DocumentParserRules.isRA457Product(mqBean)) {
					valueMap.put( "II_JIC_TEXT_3_PINPOINT", ". " + II_JIC_TEXT_3_ALIGNMENT_TEXT);
					valueMap.put( "II_JIC_TEXT_4_PINPOINT", " " + II_JIC_TEXT_4_PINPOINT_TEXT+" ");
					valueMap.put( "II_JIC_TEXT_5_PINPOINT", II_JIC_TEXT_5_PINPOINT_TEXT );
					valueMap.put( "II_JIC_TEXT_6_PINPOINT", " " );
					
				} else {
					valueMap.put( "II_JIC_TEXT_3_PINPOINT", "." );
					valueMap.put( "II_JIC_TEXT_4_PINPOINT", " " );
					valueMap.put( "II_JIC_TEXT_5_PINPOINT", DELETE );
					valueMap.put( "II_JIC_TEXT_6_PINPOINT",  " "+II_JIC_TEXT_6_PINPOINT_TEXT+" " );
				}

				// Lets the template tell the CL0 base class apart; every other class sets the flag
				// to "N".
				String classId = DocumentParserRules.getBaseClassId(mqBean);
				if (("CL0").equals(classId)) {
					valueMap.put("SIG_IIJHIC_CLASS_ZERO_FLAG", "Y");
				} else {
					valueMap.put("SIG_IIJHIC_CLASS_ZERO_FLAG", "N");
				}
			}
		}

		// The last character of this class long name later decides whether SSF counts toward the
		// expense ratio and how the CL5 flag is set.
		String clsname = mqBean.getStringValue("FUND_CLASS_LONG_NAME");
		valueMap.put("FUND_CLASS", clsname);
		
		// Fund attributes keyed by trimmed fund ID come from the bean; fees are fetched for the
		// proposal number, and the result map carries the fee objects under FUND_FEES and the fee
		// date under EFFECTIVE_DATE. Integer.parseInt requires PROPNO to be a plain integer
		// string.
		LinkedHashMap<String, HashMap<String, String>> fundMap = MessageDAO.getFundMapFromMQ( mqBean );
		Map<String, Object> fundFees = MessageDAO.getFeeDetailsFromFeeService( Integer.parseInt( mqBean.getStringValue( "PROPNO" ) ), fundMap, mqBean );
		// A code with no fee entry is given a zero-fee FundFeeVO wherever this map is read, so
		// each code still yields a fund ID for the fund-map lookup.
		Map<String, FundFeeVO> FundFeeVOList = (Map<String, FundFeeVO>) fundFees.get("FUND_FEES");
		
		StringBuffer investmentOption = new StringBuffer();
		StringBuffer psInvestmentOption = new StringBuffer();
		StringBuffer psInvestmentOptionBreak = new StringBuffer();
		StringBuffer fer = new StringBuffer();
		StringBuffer recExp = new StringBuffer();
		StringBuffer amc = new StringBuffer();
		StringBuffer ssf = new StringBuffer();
		StringBuffer expRatio = new StringBuffer();
		// Start For Alignment Template change.
		StringBuffer investmentOptionRowDetails = new StringBuffer();
		StringBuffer underlyingFundNetCost = new StringBuffer();
		StringBuffer revenueUnderlyingFundNetCost = new StringBuffer();
		StringBuffer revenueSubAccount = new StringBuffer();
		StringBuffer totalRevenue = new StringBuffer();
	    // End For Alignment Template change.
		float totalFer = 0;
		float totalRecExp = 0;
		float totalAmc = 0;
		float totalSsf = 0;
		float totalURU = 0;
		float totalExpRatio = 0;
		float totalRevenueCost = 0;
		// In the alignment layout totalFundsCount ends as the index of the last fund row, not a
		// count, and the guaranteed-account rows are numbered after it.
		int totalFundsCount=0;
		int selectedIndFundsCount=0;
		
		// Arrays.asList gives a fixed-size view; each filtering step below builds a new list
		// instead of removing from it.
		String fundcodes = (String) valueMap.get("fundcodes");
		String[] fullFundCodeArray = fundcodes.split(",");
		List<String> fullFundCodeList = Arrays.asList(fullFundCodeArray);
		List<?> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
		
		//Excluding SVGIF Funds
		fullFundCodeList = excludeSVGIFFunds(fullFundCodeList, svgifFundList, FundFeeVOList);
		
		// Number of selected funds after the stable-value exclusion and before the SIG filter; it
		// decides which summary row is last and so gets no trailing rule.
		int totalSelectedFundCount = getTotalSelectedFundsCount(fullFundCodeList,FundFeeVOList,fundMap);
		// psSelectedCount rises once per selected fund as its expense-ratio cell is written;
		// psSelectedCounter is fixed by the next loop and serves as the total passed to
		// addPageBreakTable.
		int psSelectedCount=0;
		int psSelectedCounter=0;
		
		// Map each MAC/PAC code to its fund entry.
		@SuppressWarnings("unchecked")
		ArrayList<HashMap<?, ?>> macNamedArray = (ArrayList<HashMap<?, ?>>) mqBean.getGroups("MAC-NAME-ARRAY");
		// Only the first MAC-NAME-CNT entries are read, and a repeated MACPACCD keeps the last
		// entry read.
		int totalMacNameCount = mqBean.getIntValue("MAC-NAME-CNT");
		HashMap<String , HashMap<?, ?>> macFundsMap = new HashMap<String , HashMap<?, ?>>();
		GiflVersion giflVersion = GiflVersion.convertVfCode(DocumentParserRules.getGiflVersion(mqBean));
		for(int macPacIndex = 0; macPacIndex < totalMacNameCount; macPacIndex++){
			HashMap<?, ?> macFund = macNamedArray.get(macPacIndex);
			macFundsMap.put((String) macFund.get("MACPACCD"),macFund);
		}

		// Counts the selected funds before the SIG filter below; addPageBreakTable compares the
		// running count against this total.
		for (int i = 0; i < fullFundCodeList.size(); i++) {
			FundFeeVO fundFeeVO = FundFeeVOList.get(fullFundCodeList.get(i));
			if(fundFeeVO == null){
				fundFeeVO = new FundFeeVO(fullFundCodeList.get(i),new BigDecimal(0),new BigDecimal(0),new BigDecimal(0));
			}
			HashMap<String, String> fundPermMap = fundMap.get(fundFeeVO.getFundId().trim());
			if(isSelectedInd(fundPermMap)){
				psSelectedCounter++;
			}
		}
		
		// For SIG documents, drop GW funds of a listed MAC/PAC unless a GIFL version applies
		if("SIG".equals(docType)){
			List<String> tempFundCodeList = new ArrayList<String>();
			for(int i=0; i<fullFundCodeList.size();i++){
				FundFeeVO fundFeeVO = FundFeeVOList.get(fullFundCodeList.get(i));
				if(fundFeeVO == null){
					fundFeeVO = new FundFeeVO(fullFundCodeList.get(i),new BigDecimal(0),new BigDecimal(0),new BigDecimal(0));
				}
				HashMap<String, String> fundPermMap = fundMap.get(fundFeeVO.getFundId().trim());
				// A fund is kept if its MACPAC is not a listed code, its risk category is not GW,
				// or a GIFL version is present; it is dropped only when all three tests fail.
				if( !macFundsMap.containsKey(fundPermMap.get("MACPAC")) || !"GW".equals(fundPermMap.get("RISKCAT")) || giflVersion != GiflVersion.NONE){
					tempFundCodeList.add(fullFundCodeList.get(i));
				}
			}
			fullFundCodeList = tempFundCodeList;
		}
		
		
		
		// Fund IDs that receive the fee-waiver bullet in the option rows.
		List<String> fundFeeList = null;
		try {
			fundFeeList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e1) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"+ e1.getMessage(), e1);
		}
		

		// Covered funds as of the proposal print date.
		List<String> ubs321CoveredFunds = null;
		try {
			ubs321CoveredFunds = MessageDAO.getUBS321CoveredFunds(DocumentParserRules.getProposalPrintDate(mqBean),
					DocumentParserRules.isNewyorkProposal(mqBean));
		} catch (SystemException e1) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"
							+ e1.getMessage(), e1);
		}
		

		
		// On failure this map stays null, and the null checks below then treat every fund as
		// unrestricted.
		Map<String, Fund> restrictedFunds = null;
		try {
			restrictedFunds = MessageDAO.getRestrictedFunds();
		} catch (SystemException e1) {
			
			e1.printStackTrace();
		}
		
		String cofidInvestmentValue = null;
		try {
			cofidInvestmentValue = MessageDAO.getCoFidType(new BigDecimal(mqBean.getStringValue("PROPNO")));
		} catch (SystemException e1) {
			
			e1.printStackTrace();
		}
		
		List<String> jhiFundsList = null;
		List<String> svpFundsList = null;
		
		try {
			jhiFundsList = MessageDAO.getJHIFundList();
		} catch (SystemException e2) {
			throw new DataParsingException(
					"MessageDAO.getJHIFundList method failed"
							+ e2.getMessage(), e2);
		}
		// Class rates keyed by class ID (CX0, CY1, CY2 or the base class) supply each fund's URU
		// charge in the alignment layout.
		Map<String,Float> fundClassTypes;
		
		try {
			svpFundsList = FundDAO.getSVPFunds();
		} catch (SystemException e) {
			throw new DataParsingException(
					"FundDAO.getSVPFunds method Failed"
							+ e.getMessage());
		}
		
		try {
			fundClassTypes = MessageDAO.getFundClassTypes();//Getting fund class types.
		} catch (SystemException e) {
			throw new DataParsingException(
					"MessageDAO.getFundClassTypes method Failed"
							+ e.getMessage(), e);
		}
		// Boolean.TRUE.equals treats a missing or non-Boolean bean value as false.
		boolean isMerrillLynch = Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
		boolean isUBS321Proposal = Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"));
		
		// needPageBreak and needHorizontalRule only ever change to true inside the fund loop,
		// because addPageBreakTable stores no false entries; once a break starts, every later
		// selected fund goes to the break buffer.
		boolean needPageBreak = false;
		boolean needHorizontalRule = false; 
		// Largest total revenue among selected funds, alignment layout only; it is shown as
		// TOT_REV_MAX when JHI_TDF_FLAG or SVP_FLAG is set.
		float maxTotalRev = 0.0f;
		// Main pass with one row per remaining fund code, in list order. Selected funds are set in
		// bold and also feed the summary buffers and the totals.
		for (int i = 0; i < fullFundCodeList.size(); i++) {
			FundFeeVO fundFeeVO = FundFeeVOList.get(fullFundCodeList.get(i));
			if(fundFeeVO == null){
				fundFeeVO = new FundFeeVO(fullFundCodeList.get(i),new BigDecimal(0),new BigDecimal(0),new BigDecimal(0));
			}
			HashMap<String, String> fundPermMap = fundMap.get(fundFeeVO.getFundId().trim());
			
			// The tag opened here is closed only after the optional ENTER, so the line break sits
			// inside the fund's font run.
			investmentOption.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG);
			String fundName = "";
			String managerName = " ";

			// The New York or USA long name from the fee service is preferred when non-blank, with
			// & escaped for the markup; otherwise the fund map's name is used as stored.
			if( DocumentParserRules.isNewyorkProposal( mqBean ) && StringUtils.isNotBlank(fundFeeVO.getFundLongNameNy()) ){
				fundName = fundFeeVO.getFundLongNameNy().trim().replace("&", "&amp;");
			}else if( !DocumentParserRules.isNewyorkProposal( mqBean ) && StringUtils.isNotBlank(fundFeeVO.getFundLongNameUsa()) ){
				fundName = fundFeeVO.getFundLongNameUsa().trim().replace("&", "&amp;");
			}else{
				fundName = fundPermMap.get("fundName");
			}
			
			investmentOption.append( fundName );
			
			// Called for every fund, selected or not, with the fixed selected total and the
			// running count. Example with 28 selected funds: the flags turn on once 27 have been
			// written, so the 28th goes to the break buffer.
			pageBreakChecks = addPageBreakTable( mqBean , psSelectedCounter , psSelectedCount );
			if(pageBreakChecks != null){
				if(pageBreakChecks.get(PAGE_BREAK_TABLE) != null){
					needPageBreak      = pageBreakChecks.get(PAGE_BREAK_TABLE);
				}
				if(pageBreakChecks.get(HORIZONTAL_RULE_ABOVE_TABLE) != null){
					needHorizontalRule = pageBreakChecks.get(HORIZONTAL_RULE_ABOVE_TABLE);
				}
			}
			
			// Only selected funds enter the proposal-summary table: lead cell, name, manager and,
			// further down, the expense ratio.
			if(isSelectedInd(fundPermMap)){
				if(fundFeeVO.getManagerName() != null){
					managerName = fundFeeVO.getManagerName(); 
				}
				
				// Fund Fees Waiver Icon
				boolean fundFeeWaiverInd = false;
				if(fundFeeList!=null){
					fundFeeWaiverInd = fundFeeList.contains(fundFeeVO.getFundId().trim());
				}
				boolean restrictedFundsInd = false;
				if(restrictedFunds!=null){
					restrictedFundsInd = restrictedFunds.containsKey(fundFeeVO.getFundId().trim());
				}
				String blackStartTag = BLACK_FONT7_START_TAG_ARIAL;
				String blackEndTag = END_FONT7_TAG_ARIAL;
							
				// For SIG documents the non-waiver lead cell carries an empty font-11 tag pair;
				// for other types it is just spaces.
				String black11StartTag = "";
				String black11EndTag = "";
				
				if( "SIG".contains(docType) ) {
					 black11StartTag = BLACK_FONT11_START_TAG;
					 black11EndTag = END_FONT7_TAG;
				}				
					
				// The same lead cell, name and manager markup goes into the break buffer once a
				// break has been flagged, and into the main summary buffer before that.
				if(needPageBreak){
					if(fundFeeWaiverInd){
						psInvestmentOptionBreak.append(blackStartTag+" "+"\u2022"+" "+blackEndTag);
					}else{
						psInvestmentOptionBreak.append(" "+black11StartTag+" "+black11EndTag+" ");
					}
					psInvestmentOptionBreak.append(fundName+INV_OPTIONS_CLASS_ZERO_TAG1);
					// Restricted Indicator
					if(isMerrillLynch && ( cofidInvestmentValue.contains("321") )){
						valueMap.put("RESTRICTED_FUNDS_CONTENT", RESTRICTED_FUNDS_DISCLOSURE);
					}else{
						valueMap.put("RESTRICTED_FUNDS_CONTENT", "");
					}
					if(isMerrillLynch && ( cofidInvestmentValue.contains("321") )){
						// A restricted fund gets an NC superscript after its name.
						if(restrictedFundsInd){
							if(isSelectedInd(fundPermMap)){
								psInvestmentOptionBreak.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD + "NC" + END_FONT8_TAG);
							}	
							else{
								psInvestmentOptionBreak.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_RK + "NC" + END_FONT8_TAG);
							}
						}
					}
					// The manager name follows the name cell; it stays a single space when the fee
					// data has no manager.
					psInvestmentOptionBreak.append( managerName.trim().replace("&", "&amp;"));
				}else{
					if(fundFeeWaiverInd){
						psInvestmentOption.append(blackStartTag+" "+"\u2022"+" "+blackEndTag);
					}else{
						psInvestmentOption.append(" "+black11StartTag+" "+black11EndTag+" ");
					}				
					psInvestmentOption.append(fundName+INV_OPTIONS_CLASS_ZERO_TAG1);
					// Restricted Indicator
					if(isMerrillLynch && ( cofidInvestmentValue.contains("321") )){
						valueMap.put("RESTRICTED_FUNDS_CONTENT", RESTRICTED_FUNDS_DISCLOSURE);
					}else{
						valueMap.put("RESTRICTED_FUNDS_CONTENT", "");
					}
					if(isMerrillLynch && ( cofidInvestmentValue.contains("321") )){
						if(restrictedFundsInd){
							if(isSelectedInd(fundPermMap)){
								psInvestmentOption.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD + "NC" + END_FONT8_TAG);
							}		
							else{
								psInvestmentOption.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_RK + "NC" + END_FONT8_TAG);
							}
						}
					}
					psInvestmentOption.append( managerName.trim().replace("&", "&amp;"));
				}
			}
						
			// Separators go between rows only, so the last fund line has none and the
			// guaranteed-account rows added later supply their own.
			if( i<fullFundCodeList.size()-1 ){
				investmentOption.append(ENTER);
			}
			
			investmentOption.append(isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG);						
			
			// includeFund, decided from the fee, the fee effective date and the fund map, chooses
			// between figures and N/A and keeps excluded funds out of the totals.
			boolean includeFund= DocumentParserRules.includeFund(fundFeeVO,(Date)fundFees.get("EFFECTIVE_DATE"),fundPermMap); 
			
			// Non-alignment layout: each measure gets its own column string with one line per
			// fund, kept in step by adding the same separators to each.
			if("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				float ferValue = fundFeeVO.getFer()!=null ? fundFeeVO.getFer().floatValue() : 0;

				fer.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );
				
				if( includeFund ){
					fer.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(ferValue) );
				}else{
					fer.append( "N/A" );
				}
				
				fer.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				if( i<fullFundCodeList.size()-1 ){
					fer.append(ENTER);
				}
				
				if( isSelectedInd(fundPermMap) && includeFund ){
					totalFer += ferValue;					
				}
				
				// The revenue column uses italic tags for every fund; only the bold variant
				// differs for selected funds.
				float revenue = fundFeeVO.getJhRevenue()!=null ? fundFeeVO.getJhRevenue().floatValue() : 0;
				recExp.append( isSelectedInd(fundPermMap) ? ITALIC_FONT7_START_TAG : ITALIC_FONT7_START_TAG_WITHOUT_BOLD);
			
				if( includeFund ){
					recExp.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(revenue) );
				}else{
					recExp.append( "N/A" );
				}
				
				recExp.append( isSelectedInd(fundPermMap) ? ITALIC_END_TAG : ITALIC_END_TAG );
				
				if( i<fullFundCodeList.size()-1 ){
					recExp.append(ENTER);
				}
				
				if( isSelectedInd(fundPermMap) && includeFund ){
					totalRecExp += revenue;
				}
				
				float amcValue = 0;
				amcValue = fundFeeVO.getAmc()!=null ? fundFeeVO.getAmc().floatValue() : 0;
				amc.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );
				float ssfValue =0f;
				// SSF is the plan-wide CHRGPCNT charge, the same value for every fund.
				ssfValue = mqBean.getFloatValue("CHRGPCNT");
				
				if( includeFund ){
					amc.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(amcValue) );
				}else{
					amc.append( "N/A" );
				}
				
				amc.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				if( i<fullFundCodeList.size()-1 ){
					amc.append(ENTER);
				}
				
				if( isSelectedInd(fundPermMap) && includeFund ){
					totalAmc += amcValue;
				}

				
				ssf.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );
				if( includeFund ){
					ssf.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(ssfValue) );
				}else{
					ssf.append( "N/A" );
				}
				
				ssf.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				if( i<fullFundCodeList.size()-1 ){
					ssf.append(ENTER);
				}
				
				if( isSelectedInd(fundPermMap) && includeFund ){
					totalSsf += ssfValue;
				}
				
				// Expense ratio is FER plus AMC, plus SSF unless the class long name ends in "1".
				// Example: FER 0.80, AMC 0.30 and SSF 0.10 give 1.20, or 1.10 for a class ending
				// in "1".
				float expRatioValue = ferValue + amcValue;

				if(!"1".equals(clsname.substring(clsname.length()-1))){
					expRatioValue += ssfValue;
				}
				
				expRatio.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );
				
				String expRatioValueStr = null;
				if( includeFund ){
					expRatioValueStr = DocumentParserRules.getFormattedTwoDecimalFloatValue(expRatioValue);
					expRatio.append( expRatioValueStr );
				}else{
					expRatioValueStr = "N/A";
					expRatio.append( expRatioValueStr );
				}
				
				// The summary row ends with the expense-ratio cell and, for every selected fund
				// but the last, a horizontal rule.
				if(needPageBreak){
				
					if( isSelectedInd(fundPermMap) ){
						psInvestmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
						psInvestmentOptionBreak.append(expRatioValueStr);
						
						if(psSelectedCount < totalSelectedFundCount - 1) {
							psInvestmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
						}
						
						psSelectedCount++;
					}
					
				}else{
					if( isSelectedInd(fundPermMap) ){
						psInvestmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
						psInvestmentOption.append(expRatioValueStr);
						
						// With the rule-above flag on, the rule is also left off the next-to-last
						// selected row. Example with 28 selected funds: rows 0 to 25 get a rule,
						// row 26 does not, and row 27 goes to the break buffer.
						if(needHorizontalRule){
							if(psSelectedCount < totalSelectedFundCount - 2) { 
								psInvestmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
							}
						}else{
							if(psSelectedCount < totalSelectedFundCount - 1) {
								psInvestmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
							}
						}	
						
						psSelectedCount++;
					}
				}
				 
			
				expRatio.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				if( i<fullFundCodeList.size()-1 ){
					expRatio.append(ENTER);
				}
				
				// The totals and the divisor share the selected-and-included test, so funds shown
				// as N/A do not pull the averages down.
				if( isSelectedInd(fundPermMap) && includeFund ){
					totalExpRatio += expRatioValue;
				}
				if( isSelectedInd(fundPermMap) && includeFund ){
					selectedIndFundsCount++;
				}
			}else{
				// Alignment Code Change
				float ferValue = fundFeeVO.getFer()!=null ? fundFeeVO.getFer().floatValue() : 0;
				float revenue = fundFeeVO.getJhRevenue()!=null ? fundFeeVO.getJhRevenue().floatValue() : 0;
				float amcValue = fundFeeVO.getAmc()!=null ? fundFeeVO.getAmc().floatValue() : 0;
				Float netAmcValue = revenue-amcValue;
				float ssfValue =0f;
				ssfValue = mqBean.getFloatValue("CHRGPCNT");
				float expRatioValue = 0f;
				
				float underlyingFNCost = ferValue - revenue;
				
				float revenueUnderlyingFNCost = 0f;
				float uruValue =0f;
				
				// URU is the CX0 class rate for a listed fund when JHI_TDF_FLAG is set, the CY1 or
				// CY2 rate for a listed SVP fund when SVP_FLAG is set, and otherwise the plan's
				// base-class rate; an SVP fund with any other sub feature code keeps URU at 0.
				if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG")) && (jhiFundsList.contains(fundFeeVO.getFundId()))) {
					uruValue = fundClassTypes.get("CX0").floatValue();
					revenueUnderlyingFNCost = amcValue + ssfValue + uruValue ;
				}else if(Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG")) && (svpFundsList.contains(fundFeeVO.getFundId()))){
					// Class rate depends on the product sub feature type code
					if("CY1".equals(mqBean.getValue("PRODUCT_SUB_FEATURE_TYPE_CODE"))){
						uruValue = fundClassTypes.get("CY1").floatValue();
					}else if("CY2".equals(mqBean.getValue("PRODUCT_SUB_FEATURE_TYPE_CODE"))){
						uruValue = fundClassTypes.get("CY2").floatValue();
					}
					revenueUnderlyingFNCost = amcValue + ssfValue + uruValue;
				}else {
					uruValue = fundClassTypes.get(DocumentParserRules.getBaseClassId(mqBean)).floatValue();
					revenueUnderlyingFNCost = amcValue + ssfValue  + uruValue ;
				}
				
				// Sub-account revenue is added in its two-decimal formatted form (without symbol)
				float totalRevenuePlanCost = revenue+Float.valueOf(DocumentParserRules.getFormattedTwoDecimalFloatValueWithoutSymbol(revenueUnderlyingFNCost));
				
				// Because the revenue term cancels, this equals FER plus the two-decimal
				// sub-account revenue.
				expRatioValue = underlyingFNCost + totalRevenuePlanCost;
				//Format the display value with underlyingFNCost 
				
				underlyingFundNetCost = new StringBuffer();
				// These cell buffers are replaced per fund, so after the loop they and expRatio
				// hold only the last fund's cells.
				underlyingFundNetCost.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );
				
				if( includeFund ){
					underlyingFundNetCost.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(underlyingFNCost) );
				}else{
					underlyingFundNetCost.append( "N/A" );
				}
				
				underlyingFundNetCost.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				//Format the display value with revenueUnderlyingFundNetCost 
										
				revenueUnderlyingFundNetCost = new StringBuffer();
				revenueUnderlyingFundNetCost.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );

				if( includeFund ){
					revenueUnderlyingFundNetCost.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(revenue) );
				}else{
					revenueUnderlyingFundNetCost.append( "N/A" );
				}
				
				revenueUnderlyingFundNetCost.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				//Format the display value with formatted revenueSubAccount 
				
				revenueSubAccount = new StringBuffer();
				revenueSubAccount.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );

				if( includeFund ){
					revenueSubAccount.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(revenueUnderlyingFNCost) );
				}else{
					revenueSubAccount.append( "N/A" );
				}
				
				revenueSubAccount.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				
				//Format the display value with totalRevenue 
								
				totalRevenue = new StringBuffer();
				totalRevenue.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );

				if( includeFund ){
					totalRevenue.append( DocumentParserRules.getFormattedTwoDecimalFloatValue(totalRevenuePlanCost) );
				}else{
					totalRevenue.append( "N/A" );
				}
				
				totalRevenue.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				// The maximum covers selected funds even when they display N/A, unlike the totals
				// below.
				if (isSelectedInd(fundPermMap) && maxTotalRev < totalRevenuePlanCost) {
					maxTotalRev = totalRevenuePlanCost;
				}
				
				if( isSelectedInd(fundPermMap) && includeFund ){
					totalRevenueCost += totalRevenuePlanCost;
				}
				
				// The alignment totals use the fee's effective-as-of-report-date test rather than
				// includeFund, while the divisor still counts selected-and-included funds.
				if( isSelectedInd(fundPermMap) && fundFeeVO.isFundEffectiveAsOfReportDate() ){
					totalAmc += amcValue;
					totalRecExp += revenue;
					totalFer += ferValue;
					totalURU += uruValue;
				}
				
				//Preparing data for Expense Ratio 
				expRatio = new StringBuffer();
				
				expRatio.append( isSelectedInd(fundPermMap) ? BOLD_FONT7_START_TAG : FONT7_START_TAG );
				
				String expRatioValueStr = DocumentParserRules.getFormattedTwoDecimalFloatValue(expRatioValue);
				if( includeFund ){
					expRatio.append(expRatioValueStr );
				}else{
					expRatio.append( "N/A" );
				}
				
				expRatio.append( isSelectedInd(fundPermMap) ? BOLD_END_TAG : END_TAG );
				
				if(needPageBreak){
					if( isSelectedInd(fundPermMap) ){
						psInvestmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
						psInvestmentOptionBreak.append(expRatioValueStr);
						
						if(psSelectedCount < totalSelectedFundCount - 1) {
							psInvestmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
						}
						psSelectedCount++;
					}
				}else{
					if( isSelectedInd(fundPermMap) ){
						psInvestmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
						psInvestmentOption.append(expRatioValueStr);
						
						if(needHorizontalRule){
							if(psSelectedCount < totalSelectedFundCount - 2) { 
								psInvestmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
							}
						}else{
							if(psSelectedCount < totalSelectedFundCount - 1) {
								psInvestmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
							}
						}						
						psSelectedCount++;
					}
				}
				
				
				if( isSelectedInd(fundPermMap) && includeFund ){
					totalExpRatio += expRatioValue;
				}
				
				// The three indicator arguments are worked out per fund from the waiver list, the
				// restricted map and the covered-fund list, each false when its source is null.
				createInvestmentOptionRow(expRatio,investmentOptionRowDetails,underlyingFundNetCost,revenueUnderlyingFundNetCost,
						revenueSubAccount,totalRevenue,i,(isSelectedInd(fundPermMap)),fundName,fullFundCodeList.size(),
						(fundFeeList!=null) ? fundFeeList.contains(fundFeeVO.getFundId().trim()) : false,
						(restrictedFunds!=null) ? restrictedFunds.containsKey(fundFeeVO.getFundId().trim()): false,
				docType, cofidInvestmentValue,isMerrillLynch,isUBS321Proposal,(ubs321CoveredFunds!=null) ? ubs321CoveredFunds.contains(fundFeeVO.getFundId().trim()): false);
				// Holds the last index written so far; after the loop it is the final fund row
				// index.
				totalFundsCount = i;
				
				
				if( isSelectedInd(fundPermMap) && includeFund ){
					selectedIndFundsCount++;
				} 
				
			}
			 
			
		}
		// The fixed 0.15% applies when neither JHI_TDF_FLAG nor SVP_FLAG is set; otherwise the
		// formatted largest selected total revenue is shown.
		if (!(Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))) && !Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))) {//Fixed TOT_REV_MAX value of 0.15%
			valueMap.put("TOT_REV_MAX", "0.15%");
		} else {
			valueMap.put("TOT_REV_MAX",
					DocumentParserRules.getFormattedTwoDecimalFloatValue(maxTotalRev));
		}
		
		
		// Guaranteed-account rows follow the funds in the layout in use; in the alignment call the
		// cell buffers only fill parameter slots, since that method builds its own cells.
		if("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
			//Guaranteed Accounts funds
			addGuaranteedAccountsfunds(mqBean,docType,investmentOption
					,fer,recExp,amc,ssf,expRatio,totalFundsCount);
		}else{
			
			//Guaranteed Accounts funds
			addGuaranteedAccountsfunds(mqBean,docType,investmentOptionRowDetails,underlyingFundNetCost
					,revenueUnderlyingFundNetCost,revenueSubAccount,totalRevenue,expRatio,totalFundsCount);
			
		}
		
		// For PS documents, guaranteed accounts and the stable-value fund are appended to the
		// summary buffers, each given the count of selected fund rows already written.
		if(docType.equals("PS") && DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
			needPageBreak = addProposalSummaryGuaranteedAccountsfunds(mqBean,"PS",psInvestmentOption
					,psInvestmentOptionBreak,psSelectedCount);
		}
		
		if(docType.equals("PS") && Boolean.TRUE.equals(mqBean.getValue("JHI_SVGIF_FLAG"))){
			needPageBreak = addProposalSummarySVGIFfunds(mqBean,"PS",psInvestmentOption
					,psInvestmentOptionBreak,psSelectedCount);
		}
		
		
		// EFF_DATE is set only when the fee lookup returned a date.
		Date effDate = (Date) fundFees.get("EFFECTIVE_DATE");
		if( effDate != null ){
			valueMap.put("EFF_DATE", DocumentParserRules.documentDateFormatWithoutCommaSpace(PROPOSAL_FORMAT.format(effDate)));				
		}
		
		valueMap.put( INVESTMENT_OPTION, investmentOption.toString() );
		
		// Header titles and INV_HEADER tags alternate, from Investment through Expense Ratio.
		valueMap.put(PS_INV_TABLE_HEADER,INV_HEADER_TEXT1+INV_HEADER1+INV_HEADER_TEXT2+INV_HEADER2+INV_HEADER_TEXT3+INV_HEADER3+INV_HEADER_TEXT4+INV_HEADER4+INV_HEADER_TEXT5+INV_HEADER5);
		valueMap.put( PS_INVESTMENT_OPTION, psInvestmentOption.toString() );
		
		// A break buffer holding only whitespace counts as empty; the break key is then set to
		// DELETE and PS_PAGE_BREAK to "N".
		if(!psInvestmentOptionBreak.toString().trim().isEmpty()){
			valueMap.put( PS_INVESTMENT_OPTION_BREAK, psInvestmentOptionBreak.toString() );
			valueMap.put( "PS_PAGE_BREAK", "Y" );
		}else{
			valueMap.put( PS_INVESTMENT_OPTION_BREAK, DELETE );
			valueMap.put( "PS_PAGE_BREAK", "N" );
		}
		
		//Start of alignment code changes.
		
		if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
			
			// The alignment layout stores the row markup; the other layout stores the four column
			// strings.
			valueMap.put( IIJI_ROW_DATA, investmentOptionRowDetails.toString() );
		}else{
			valueMap.put( FUND_EXP_RATIO, fer.toString() );
			valueMap.put( REC_EXP, recExp.toString() );
			valueMap.put( AMC, amc.toString() );
			valueMap.put( SSF, ssf.toString() );				
		}
		
		// In the alignment layout this is the last fund's expense-ratio cell; in the other layout
		// it is the whole column.
		valueMap.put( "Exp_Ratio", expRatio.toString() );

		float avgFer = 0;
		float avgRecExp = 0;
		float avgAmc = 0;
		float avgSsf = 0;
		float avgURU = 0;
		float avgExpRatio = 0;
		BigDecimal weightedAverageCharges = BigDecimal.ZERO;
		BigDecimal weightedAvgUnderlyingFundNetCost = BigDecimal.ZERO;
		BigDecimal weightedAvgRevUnderlyingFund = BigDecimal.ZERO;
		BigDecimal weightedAvgRevFromSubacct = BigDecimal.ZERO;
		float avgTotalRevenue = 0;
		
		//FSL specific values.
		BigDecimal fslWeightedAvgUnderlyingFundNetCost = BigDecimal.ZERO;
		BigDecimal fslWeightedAvgRevUnderlyingFund = BigDecimal.ZERO;
		BigDecimal fslWeightedAvgRevFromSubacct = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageCharges = BigDecimal.ZERO;
		float fslAvgTotalRevenue = 0.0f;
		// Simple average values.
		BigDecimal simpleAvgUnderlyingFundNetCost = BigDecimal.ZERO;
		BigDecimal simpleAvgRevUnderlyingFund = BigDecimal.ZERO;
		BigDecimal simpleAvgRevFromSubacct = BigDecimal.ZERO;
		BigDecimal simpleAverageCharges = BigDecimal.ZERO;
		float simpleAvgTotalRevenue = 0.0f;
		
		// With no selected-and-included fund, all averages stay 0 and none of the _Val keys is
		// set.
		if (selectedIndFundsCount > 0) {
			
				// FER, revenue, AMC and URU averages are rounded to three places; SSF is left
				// unrounded here and rounded where it is added below.
				avgFer = DocumentParserRules.roundFloat((totalFer / selectedIndFundsCount),3);
				avgRecExp = DocumentParserRules.roundFloat((totalRecExp / selectedIndFundsCount),3);
				avgAmc = DocumentParserRules.roundFloat((totalAmc / selectedIndFundsCount),3);
				avgURU = DocumentParserRules.roundFloat((totalURU / selectedIndFundsCount),3);
				avgSsf = totalSsf / selectedIndFundsCount;
			// Alignment changes
			if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				// In the alignment layout these averages come from FundsAverageCalculator over the
				// bean's data, not from the loop totals.
				weightedAverageCharges = FundsAverageCalculator.getSimpleAverageER(mqBean);
				//Get Simple average underlying fund net cost
				weightedAvgUnderlyingFundNetCost = FundsAverageCalculator.getSimpleAverageFER(mqBean);
				//Get Simple average revenue from underlying fund net cost
				weightedAvgRevUnderlyingFund = FundsAverageCalculator.getSimpleAverageRKExp(mqBean);
				//Get Simple average revenue from SubAccount
				weightedAvgRevFromSubacct = FundsAverageCalculator.simpleAverageRevenueFromSubAccount(mqBean);
				//Get Simple average Total Revenue
				avgTotalRevenue = FundsAverageCalculator.simpleAverageTotalRevenue(mqBean).floatValue();
				
				 valueMap.put( "Avg_Exp_Ratio_Val", DocumentParserRules.getFormattedThreeBigDecimalFloatValueWithoutSymbol( weightedAverageCharges ) );
			}else{
				avgExpRatio = totalExpRatio / selectedIndFundsCount;
				avgTotalRevenue = totalRevenueCost / selectedIndFundsCount;
				
				// The expense-ratio average is rebuilt from the rounded component averages.
				// Example: FER 0.812, AMC 0.300, URU 0 and SSF 0.100 for a class not ending in "1"
				// give 1.212.
				avgExpRatio =DocumentParserRules.roundFloat(avgFer,3)+DocumentParserRules.roundFloat(avgAmc,3)+DocumentParserRules.roundFloat(avgURU,3);

				if(!"1".equals(clsname.substring(clsname.length()-1))){
					avgExpRatio+=DocumentParserRules.roundFloat(avgSsf,3);
				}
				valueMap.put( "Avg_Exp_Ratio_Val", DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol( avgExpRatio ) );
			}
			
			avgTotalRevenue = DocumentParserRules.roundFloat(avgTotalRevenue,3);
			valueMap.put( "Avg_Fund_Exp_Ratio_Val", DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol( avgFer ) );
			valueMap.put( "Avg_AMC_Val", DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol( avgAmc ) );
			valueMap.put( "Avg_JH_Revenue_val", DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol( avgRecExp ) );
		}
		// Prepare the averages of the Investment and Indirect Compensation section

		boolean isMerrillLynchDocument = Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
		// Alignment averages: when the indicator flag tested here is true, a short list whose
		// weights match the selection gives weighted averages and otherwise simple ones are
		// computed; when it is false, the values from the calculator calls above are used.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			
			HashMap<String, FundShortListWeightings> fslFundShortListWeightings = new HashMap<String, FundShortListWeightings>();
			boolean isFSLmatched = false;
			if (isMerrillLynchDocument) {
				// Key parameters to look up the FSL weightings are state(location) and Pre-selected menu.
				String location = "019";
				if (DocumentParserRules.isNewyorkProposal(mqBean)) {
					location = "094";
				}
				// Selected fund IDs come from the first SEL-FUNDS-CNT entries flagged Y, trimmed;
				// the set removes duplicates.
				HashSet<String> selectedFunds = new HashSet<String>();
				@SuppressWarnings("unchecked")
				ArrayList<HashMap<?, ?>> selectedFundList = (ArrayList<HashMap<?, ?>>) mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
				for (int selectedFundIndex = 0; selectedFundIndex < mqBean.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
					HashMap<?, ?> selectedFund = selectedFundList.get(selectedFundIndex);
					if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
						String fundId = StringUtils.trimToEmpty((String) selectedFund.get("ALPHA-CODE"));
						selectedFunds.add(fundId);
					}
				}
				Date proposalPrintDate = DocumentParserRules.getProposalPrintDate(mqBean);
				String fundShortListCode = StringUtils.trimToEmpty(mqBean.getStringValue("COFID_PRE_SELECT_MENU"));
				HashMap<String, HashMap<String, FundShortListWeightings>> fundShortListWeightings;

				try {
					fundShortListWeightings = MessageDAO
							.getFundShortListWeightings(location, fundShortListCode,
									proposalPrintDate);
					
				} catch (SystemException e) {
					throw new DataParsingException(
							"MessageDAO.getFundShortListWeightings method Failed" + e.getMessage(), e);
				}
				
				// A candidate list matches only if every selected fund is in it and their weights
				// sum to exactly 100; a missing fund or a repeated select-one group code ends the
				// check for that list. Example: selection {A, B} with weights 60 and 40 matches,
				// but if B is absent the list is skipped. An empty selection never matches.
				for (String s : fundShortListWeightings.keySet()) {
					if (isFSLmatched) {
						break;
					}
					HashMap<String, FundShortListWeightings> m = fundShortListWeightings.get(s);
					// Reset for each candidate; after a match the loop stops at the top of the
					// next pass, so this map keeps the matched list's entries.
					fslFundShortListWeightings = new HashMap<String, FundShortListWeightings>();
					HashMap<String, String> groupCodeMap = new HashMap<String, String>();			

					BigDecimal selectedFundTotalWeightings = BigDecimal.ZERO;
					int count = 0;
					for (String fundid : selectedFunds) {
						count++;
						if (m.containsKey(fundid)) {
							FundShortListWeightings vo = m.get(fundid);
							selectedFundTotalWeightings = selectedFundTotalWeightings
									.add(vo.getErWeightingPercent());
							fslFundShortListWeightings.put(fundid, m.get(fundid));
							if(StringUtils.isNotEmpty(vo.getSelectOneGroupCode())){
								if(groupCodeMap.get(vo.getSelectOneGroupCode())!=null)break;        	
								groupCodeMap.put(vo.getSelectOneGroupCode(), vo.getFundInvestmentId());
							}
							if (count == selectedFunds.size()) {
								isFSLmatched = selectedFundTotalWeightings.compareTo(new BigDecimal(100)) == 0;
								break;
							}
						} else {
							break;
						}
					}
				}
			}
			// Weighted averages use the matched list's weights, and the three-decimal expense
			// ratio also replaces Avg_Exp_Ratio_Val.
			if (isMerrillLynchDocument && isFSLmatched) { 
				// Calculate Weighted Average Underlying Fund 
				fslWeightedAvgUnderlyingFundNetCost = FundsAverageCalculator.getFSLWeightedAverageUnderlyingFundNetCost(mqBean,fslFundShortListWeightings);
				fslWeightedAvgRevUnderlyingFund = FundsAverageCalculator.getFSLWeightedAverageRevUnderlyingFund(mqBean,fslFundShortListWeightings);
				fslWeightedAvgRevFromSubacct = FundsAverageCalculator.getFSLWeightedAverageRevenueSubAccount(mqBean,fslFundShortListWeightings);
				fslWeightedAverageCharges = FundsAverageCalculator.getFSLWeightedAverageExpenseRatio(mqBean,fslFundShortListWeightings);
				fslAvgTotalRevenue =  FundsAverageCalculator.getFSLWeightedAverageTotalRevenue(mqBean,fslFundShortListWeightings).floatValue();
				
				valueMap.put( AVG_UFUND_NET_COST, getFormattedPercentAmt(fslWeightedAvgUnderlyingFundNetCost)); 
				valueMap.put( AVG_REVENUE_UFUND_NET_COST, getFormattedPercentAmt(fslWeightedAvgRevUnderlyingFund) );
				valueMap.put( AVG_REVENUE_SUBACCOUNT, getFormattedPercentAmt(fslWeightedAvgRevFromSubacct));
				valueMap.put( AVG_TOTAL_REVENUE, getFormattedPercentAmt(BigDecimal.valueOf(fslAvgTotalRevenue)));
				valueMap.put( AVG_EXP_RATIO, getFormattedPercentAmt(fslWeightedAverageCharges));
				valueMap.put( "Avg_Exp_Ratio_Val", DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol( DocumentParserRules.roundFloat( fslWeightedAverageCharges.floatValue(),3 ) ) );
				
			} else {
				if (isMerrillLynchDocument && !isFSLmatched) {
					simpleAvgUnderlyingFundNetCost = FundsAverageCalculator.getSimpleAverageUnderlyingFundNetCost(mqBean);
					simpleAvgRevUnderlyingFund = FundsAverageCalculator.getSimpleAverageRevUnderlyingFund(mqBean);
					simpleAvgRevFromSubacct = FundsAverageCalculator.getSimpleAverageRevenueSubAccount(mqBean);
					simpleAverageCharges = FundsAverageCalculator.getSimpleAverageExpenseRatio(mqBean);
					simpleAvgTotalRevenue = FundsAverageCalculator.getSimpleAverageTotalRevenue(mqBean).floatValue();
					// With JHI_DISC_IND_FLAG set, the simple total-revenue average is added into
					// the expense-ratio average.
					if (Boolean.TRUE.equals(mqBean.getValue("JHI_DISC_IND_FLAG"))) {
						simpleAverageCharges=simpleAverageCharges.add(BigDecimal.valueOf(simpleAvgTotalRevenue));
					}
					valueMap.put( AVG_UFUND_NET_COST, getFormattedPercentAmt(simpleAvgUnderlyingFundNetCost)); 
					valueMap.put( AVG_REVENUE_UFUND_NET_COST, getFormattedPercentAmt(simpleAvgRevUnderlyingFund) );
					valueMap.put( AVG_REVENUE_SUBACCOUNT,  getFormattedPercentAmt(simpleAvgRevFromSubacct));
					valueMap.put( AVG_TOTAL_REVENUE, getFormattedPercentAmt(BigDecimal.valueOf(simpleAvgTotalRevenue)));
					valueMap.put( AVG_EXP_RATIO, getFormattedPercentAmt(simpleAverageCharges));
					valueMap.put( "Avg_Exp_Ratio_Val", DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol( DocumentParserRules.roundFloat( simpleAverageCharges.floatValue(),3 ) ) );
				} else {
					// These come from the calculator calls made when the selected count was
					// positive, so they stay zero when no selected fund was included.
					valueMap.put( AVG_UFUND_NET_COST, DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(weightedAvgUnderlyingFundNetCost) );
					valueMap.put( AVG_REVENUE_UFUND_NET_COST, DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(weightedAvgRevUnderlyingFund) );
					valueMap.put( AVG_REVENUE_SUBACCOUNT, DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(weightedAvgRevFromSubacct) );
					valueMap.put( AVG_TOTAL_REVENUE, DataFormatterRules.getFormattedRoundFloatValueWithSymbol(avgTotalRevenue) );
					valueMap.put( AVG_EXP_RATIO, DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(weightedAverageCharges) );			
				}	
			}
		}else{
			// Each non-alignment average is wrapped in the same tags as its column.
			valueMap.put( AVG_FUND_EXP_RATIO, BOLD_FONT7_START_TAG+DataFormatterRules.getFormattedRoundFloatValueWithSymbol( avgFer )+BOLD_END_TAG );
			valueMap.put( AVG_REC_EXP, ITALIC_FONT7_START_TAG+DataFormatterRules.getFormattedRoundFloatValueWithSymbol( avgRecExp )+ITALIC_END_TAG );
			valueMap.put( AVG_AMC, BOLD_FONT7_START_TAG+DataFormatterRules.getFormattedRoundFloatValueWithSymbol( avgAmc )+BOLD_END_TAG );
			valueMap.put( AVG_SSF, BOLD_FONT7_START_TAG+DataFormatterRules.getFormattedRoundFloatValueWithSymbol( avgSsf )+BOLD_END_TAG );
			valueMap.put( AVG_EXP_RATIO,BOLD_FONT7_START_TAG+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol( avgExpRatio )+BOLD_END_TAG );				
		}
		
		//End of alignment code changes.
		
		if( !"1".equals(clsname.substring(clsname.length()-1)) ){
			// CL5 is "Y" when the class long name ends in "1", the same test that leaves SSF out
			// of the expense ratio.
			valueMap.put( "CL5", "N" );
		}else{
			valueMap.put( "CL5", "Y" );
		}
		
		logger.debug( "Method setInvestmentAndIndirectCompensation - Exit" );
		
	}

	/**
	 * Gets the formatted percent amt.
	 *
	 * @param percentAmount the percent amount
	 * @return the formatted percent amt
	 */
	private static String getFormattedPercentAmt(
			BigDecimal percentAmount) {
		// Null counts as 0; the value is rounded to three places, passed through its three-decimal
		// string form and back, then formatted with its symbol, so 0.12345 reaches the final
		// formatting as 0.123.
		Float percentAmt = 0.0F;
		if (percentAmount != null) {
			percentAmt = DocumentParserRules.roundFloat(percentAmount.floatValue(), 3);
		}
		percentAmt = Float.valueOf(DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(percentAmt));
		return DataFormatterRules.getFormattedRoundFloatValueWithSymbol(percentAmt);
	}

	/**
	 * Appends one alignment-layout row: lead cell, fund name, then the cell buffers and expRatio
	 * joined by row-parity tag constants. Indexes 1, 3, ... use the EVEN constants and 0, 2, ...
	 * the ODD ones. Every row but the last gets a separator, and the next-to-last gets the
	 * keep-with-next variant; with 5 rows, rows 0 to 2 get plain separators, row 3 the
	 * keep-with-next one and row 4 none.
	 */
	private static void createInvestmentOptionRow(StringBuffer expRatio,StringBuffer investmentOptionRowDetails,StringBuffer underlyingFundNetCost,
			StringBuffer revenueUnderlyingFundNetCost, StringBuffer revenueSubAccount,StringBuffer totalRevenue, int rowCount,
			boolean selectedInd,String fundName,int totalFundsCount,boolean fundFeeWaiverInd,boolean restrictedFundsInd,String docType,
			String cofidInvestmentOption,boolean isMerrillLynch,boolean isUBS321Proposal,boolean isUBS321CoveredFund) {

		// The waiver bullet here uses the font-7 tags, where the summary rows use the Arial
		// variants.
		String blackStartTag = BLACK_FONT7_START_TAG;
		String blackEndTag = END_FONT7_TAG;

		String black11StartTag = "";
		String black11EndTag = "";
		
		if( "SIG".contains(docType) ) {
			 black11StartTag = BLACK_FONT11_START_TAG;
			 black11EndTag = END_FONT7_TAG;
		}				
		
		// When the covered-fund proposal flag is true, only covered funds get a row; an uncovered
		// fund appends nothing, and no NC marker is added in this branch.
		if(isUBS321Proposal) {
			if (isUBS321CoveredFund) {
				if (rowCount % 2 != 0) {
					
					if (fundFeeWaiverInd) {
						investmentOptionRowDetails.append(blackStartTag + " " + "\u2022" + " " + blackEndTag);
					} else {
						investmentOptionRowDetails.append(" " + black11StartTag + " " + black11EndTag + " ");
					}
				} else {
					if (fundFeeWaiverInd) {
						investmentOptionRowDetails.append(blackStartTag + " " + "\u2022" + " " + blackEndTag);
					} else {
						investmentOptionRowDetails.append(" " + black11StartTag + " " + black11EndTag + " ");
					}
				}

				investmentOptionRowDetails.append(selectedInd ? BOLD_FONT7_START_TAG : FONT7_START_TAG);
				investmentOptionRowDetails.append(fundName);
				investmentOptionRowDetails.append(selectedInd ? BOLD_END_TAG : END_TAG);
				if (rowCount % 2 != 0) {
					investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_ONE);
					investmentOptionRowDetails.append(underlyingFundNetCost.toString());
					investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_TWO);
					investmentOptionRowDetails.append(revenueUnderlyingFundNetCost.toString());

					// Selected rows wrap the sub-account cell in the bold combine tags, others in
					// the plain ones.
					if (selectedInd) {
						investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE1);
						investmentOptionRowDetails.append(revenueSubAccount.toString());
						investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE2);

					} else {
						investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE1_WITHOUT_BOLD);
						investmentOptionRowDetails.append(revenueSubAccount.toString());
						investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE2_WITHOUT_BOLD);
					}
					investmentOptionRowDetails.append(totalRevenue.toString());
					investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_LAST);
					investmentOptionRowDetails.append(expRatio.toString());
					if (rowCount < totalFundsCount - 1) {
						if (rowCount == totalFundsCount - 2) {
							investmentOptionRowDetails.append(ENTER_INVS_EVEN_ROW_KEEP_WITH_NEXT);
						} else {
							investmentOptionRowDetails.append(ENTER_INVS_EVEN_ROW);
						}
					}

				} else {
					investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_ONE);
					investmentOptionRowDetails.append(underlyingFundNetCost.toString());
					investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_TWO);
					investmentOptionRowDetails.append(revenueUnderlyingFundNetCost.toString());

					if (selectedInd) {
						investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE1);
						investmentOptionRowDetails.append(revenueSubAccount.toString());
						investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE2);
					} else {
						investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE1_WITHOUT_BOLD);
						investmentOptionRowDetails.append(revenueSubAccount.toString());
						investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE2_WITHOUT_BOLD);
					}			

					investmentOptionRowDetails.append(totalRevenue.toString());						
					investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_LAST);
					investmentOptionRowDetails.append(expRatio.toString());
					if (rowCount < totalFundsCount - 1) {
						if (rowCount == totalFundsCount - 2) {
							investmentOptionRowDetails.append(ENTER_INVS_ODD_ROW_KEEP_WITH_NEXT);
						} else {
							investmentOptionRowDetails.append(ENTER_INVS_ODD_ROW);
						}
					}
				}
			}
		}else {
			if (rowCount % 2 != 0) {					
				if (fundFeeWaiverInd) {
					investmentOptionRowDetails.append(blackStartTag + " " + "\u2022" + " " + blackEndTag);
				} else {
					investmentOptionRowDetails.append(" " + black11StartTag + " " + black11EndTag + " ");
				}

			} else {
				if (fundFeeWaiverInd) {
					investmentOptionRowDetails.append(blackStartTag + " " + "\u2022" + " " + blackEndTag);
				} else {
					investmentOptionRowDetails.append(" " + black11StartTag + " " + black11EndTag + " ");
				}

			}
			
			investmentOptionRowDetails.append(selectedInd ? BOLD_FONT7_START_TAG : FONT7_START_TAG);
			investmentOptionRowDetails.append(fundName);
			
			// Restricted Indicator
			if(isMerrillLynch && ( cofidInvestmentOption.contains("321") )){
				// The NC superscript needs the indicator flag and a co-fid value containing 321; a
				// caller that passes false for the flag may pass a null co-fid value.
				if(restrictedFundsInd){
					if(selectedInd){
						investmentOptionRowDetails.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD + "NC" + END_FONT8_TAG);
					}		
					else{
						investmentOptionRowDetails.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_RK + "NC" + END_FONT8_TAG);
					}
				}
			}
			
			investmentOptionRowDetails.append(selectedInd ? BOLD_END_TAG : END_TAG);

			if (rowCount % 2 != 0) {
				// The tag constants open each following cell, so the order is fixed: net cost,
				// revenue, sub-account revenue, total revenue, expense ratio.
				investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_ONE);
				investmentOptionRowDetails.append(underlyingFundNetCost.toString());
				investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_TWO);
				investmentOptionRowDetails.append(revenueUnderlyingFundNetCost.toString());

				if (selectedInd) {
					investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE1);
					investmentOptionRowDetails.append(revenueSubAccount.toString());
					investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE2);
				} else {
					investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE1_WITHOUT_BOLD);
					investmentOptionRowDetails.append(revenueSubAccount.toString());
					investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_COMBINE2_WITHOUT_BOLD);
				}
				investmentOptionRowDetails.append(totalRevenue.toString());
				investmentOptionRowDetails.append(IIJI_TC_EVEN_ROW_LAST);
				investmentOptionRowDetails.append(expRatio.toString());
				if (rowCount < totalFundsCount - 1) {
					if (rowCount == totalFundsCount - 2) {
						investmentOptionRowDetails.append(ENTER_INVS_EVEN_ROW_KEEP_WITH_NEXT);
					} else {
						investmentOptionRowDetails.append(ENTER_INVS_EVEN_ROW);
					}
				}

			} else {
				investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_ONE);
				investmentOptionRowDetails.append(underlyingFundNetCost.toString());
				investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_TWO);
				investmentOptionRowDetails.append(revenueUnderlyingFundNetCost.toString());

				if (selectedInd) {
					investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE1);
					investmentOptionRowDetails.append(revenueSubAccount.toString());
					investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE2);
				} else {
					investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE1_WITHOUT_BOLD);
					investmentOptionRowDetails.append(revenueSubAccount.toString());
					investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_COMBINE2_WITHOUT_BOLD);
				}			

				investmentOptionRowDetails.append(totalRevenue.toString());						
				investmentOptionRowDetails.append(IIJI_TC_ODD_ROW_LAST);
				investmentOptionRowDetails.append(expRatio.toString());
				if (rowCount < totalFundsCount - 1) {
					if (rowCount == totalFundsCount - 2) {
						investmentOptionRowDetails.append(ENTER_INVS_ODD_ROW_KEEP_WITH_NEXT);
					} else {
						investmentOptionRowDetails.append(ENTER_INVS_ODD_ROW);
					}
				}
			}
		}
	}

	/**
	 * Adds a row for each selected guaranteed-account term, checked in the order 03, 05, 10, for
	 * SIG documents with a selected GA fund or DBRA documents with GUARF "Y". The non-alignment
	 * layout appends a line to every column; the alignment layout builds a full row after the fund
	 * rows.
	 */
	private static void addGuaranteedAccountsfunds(MessageBean mqBean,String docType,StringBuffer investmentOption
			,StringBuffer fer, StringBuffer recExp, StringBuffer amc
			,StringBuffer ssf,StringBuffer expRatio,int totalFundsCount){

		if((docType.equals("SIG")
				&& DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)) || (("Y").equalsIgnoreCase(mqBean.getStringValue("GUARF")) && docType.equals("DBRA"))){
	
			String[] years = { "03", "05", "10" };
			int yearCount=0;
			for (String year : years) {
				if (("Y").equalsIgnoreCase(mqBean.getStringValue(I
						+ year + YF))) {
					if("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
						// Each value starts with ENTER inside its tag because the last fund line
						// had no trailing separator; Integer.parseInt turns "03" into 3 for the
						// label.
						appendValueWithEnter(investmentOption,(Integer.parseInt(year) +"-Year Guaranteed Account"),true);
						appendValueWithEnter(fer,("N/A"),true);
						appendValueWithEnterItalic(recExp,"N/A",true);
						appendValueWithEnter(amc,"N/A",true);
						appendValueWithEnter(ssf,"N/A",true);
						appendValueWithEnter(expRatio,"N/A",true);
					}else{
						
						// Fresh N/A cells replace the parameters locally, so the caller's buffers
						// are left unchanged.
						fer = new StringBuffer();
						fer.append( BOLD_FONT7_START_TAG );
						fer.append( "N/A" );				
						fer.append( BOLD_END_TAG );

						recExp = new StringBuffer();
						recExp.append( BOLD_FONT7_START_TAG );
						recExp.append( "N/A" );
						recExp.append( BOLD_END_TAG );

						amc = new StringBuffer();
						amc.append( BOLD_FONT7_START_TAG );
						amc.append( "N/A" );
						amc.append( BOLD_END_TAG );

						ssf = new StringBuffer();
						ssf.append( BOLD_FONT7_START_TAG );
						ssf.append( "N/A" );				
						ssf.append( BOLD_END_TAG );

						expRatio = new StringBuffer();
						expRatio.append( BOLD_FONT7_START_TAG );
						expRatio.append( "N/A" );
						expRatio.append( BOLD_END_TAG );
						
						// The first term closes the last fund row with a separator chosen by
						// parity. Example: last fund index 9 gives (9 + 1) % 2 = 0, so
						// ENTER_INVS_EVEN_ROW is used.
						if(++yearCount==1){
							if((totalFundsCount+yearCount)%2 != 0){
								investmentOption.append(ENTER_INVS_ODD_ROW);
							}else{
								investmentOption.append(ENTER_INVS_EVEN_ROW);
							}
						}
						// gaFunds starts at 1 so that totalFundsCount + gaFunds, with
						// totalFundsCount the last fund index, is the total row count. Example:
						// last index 9 and two terms give rows 10 and 11 out of 12, so row 10 gets
						// the keep-with-next separator and row 11 none.
						int gaFunds=1;
						for (String temp_year : years) {
							if (("Y").equalsIgnoreCase(mqBean.getStringValue(I + temp_year	+ YF))) {
								gaFunds+=1;
							}
						}
						
						// Guaranteed rows are always bold and pass false for every indicator, so
						// the null co-fid value is never read.
						createInvestmentOptionRow(expRatio,investmentOption,fer,recExp,amc,ssf,totalFundsCount+yearCount,true,
								(Integer.parseInt(year) +"-Year Guaranteed Account"),totalFundsCount+gaFunds,
								false,false,docType,null,false,false,false);
					}
				}
			}
	
		}
	}
	
	/**
	 * Appends the selected guaranteed-account terms to the summary buffers after a horizontal
	 * rule, each with N/A for manager and expense ratio, and returns the page-break flag.
	 * psSelectedCount is first raised by the number of terms to give the total passed to
	 * addPageBreakTable.
	 */
	private static boolean addProposalSummaryGuaranteedAccountsfunds(MessageBean mqBean,String docType,StringBuffer investmentOption
			,StringBuffer investmentOptionBreak,int psSelectedCount){
		
		investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
		String[] years = { "03", "05", "10" };
		int gaFunds=0;
		
		mqBean.getStringValue("CLSNAME");
		
		for (String year1 : years) {
			if (("Y").equalsIgnoreCase(mqBean.getStringValue(I + year1 +	YF))) {
				// The increase applies to this method's copy of the count; the caller's value is
				// unchanged.
				psSelectedCount += 1; 
				gaFunds+=1;
			}
		}
		
		int selFunds = gaFunds;
		int i=0;
		int psSelectedCounter=0;
		boolean needPageBreak = false;
		boolean needHorizontalRule = false;
		for (String year : years) {
			if (("Y").equalsIgnoreCase(mqBean.getStringValue(I + year +	YF))) {
				
				
				// Each term gets its position among all summary rows. Example: 26 fund rows and
				// three terms give a total of 29 and positions 27, 28 and 29.
				psSelectedCounter =  psSelectedCount - (gaFunds - 1);
				// The rule flag is reset for each term, while needPageBreak keeps a true value set
				// by an earlier term.
				needHorizontalRule = false; 
				pageBreakChecks = addPageBreakTable( mqBean, psSelectedCount , psSelectedCounter );
				if(pageBreakChecks != null){
					if(pageBreakChecks.get(PAGE_BREAK_TABLE) != null){
						needPageBreak = pageBreakChecks.get(PAGE_BREAK_TABLE);
					}
					if(pageBreakChecks.get(HORIZONTAL_RULE_ABOVE_TABLE) != null){
						needHorizontalRule = pageBreakChecks.get(HORIZONTAL_RULE_ABOVE_TABLE);
					}
				}
				
				if(needPageBreak){
					investmentOptionBreak.append("    ");
					investmentOptionBreak.append( (Integer.parseInt(year) +"-Year Guaranteed Account"));
					investmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG1);
					investmentOptionBreak.append( "N/A" );
					investmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
					investmentOptionBreak.append( "N/A" );
					if(needHorizontalRule){
						if(psSelectedCounter != psSelectedCount -1){
							investmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
						}
					}else{
						// Without the rule flag, every term but the last gets a trailing rule.
						if(i < selFunds - 1) {
							investmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
						}
					}
				}else{
					investmentOption.append("    ");
					investmentOption.append( (Integer.parseInt(year) +"-Year Guaranteed Account"));
					investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG1);
					investmentOption.append( "N/A" );
					investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
					investmentOption.append( "N/A" );
					if(needHorizontalRule){
						if(psSelectedCounter != psSelectedCount){
							investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
						}
					}else{
						if(i < selFunds - 1) {
							investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
						}
					}
				}
				i++;
				gaFunds--;
			}
			
		}
		return needPageBreak;
	}
	
	/**
	 * Appends the stable value guaranteed income fund row to a summary buffer after a horizontal
	 * rule, counting it as one more selected row for the page-break check.
	 */
	private static boolean addProposalSummarySVGIFfunds(MessageBean mqBean,String docType,StringBuffer investmentOption
			,StringBuffer investmentOptionBreak,int psSelectedCount){
		
		investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE);
		int psSelectedCounter = 0;
		boolean needPageBreak = false;
		
		// The increment applies to this method's copy of the count.
		psSelectedCount+=1;
		psSelectedCounter =  psSelectedCount;
		
		pageBreakChecks = addPageBreakTable( mqBean, psSelectedCount , psSelectedCounter );
		if(pageBreakChecks != null){
			if(pageBreakChecks.get(PAGE_BREAK_TABLE) != null){
				needPageBreak = pageBreakChecks.get(PAGE_BREAK_TABLE);
			}
		}
		
		if(needPageBreak){
			investmentOptionBreak.append("   ");
			investmentOptionBreak.append( ("Stable Value Guaranteed Income Fund"));
			investmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG1);
			investmentOptionBreak.append( "Example Fund Co" );
			investmentOptionBreak.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
			investmentOptionBreak.append( "N/A" );
		}else{
			investmentOption.append("   ");
			investmentOption.append( ("Stable Value Guaranteed Income Fund"));
			investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG1);
			investmentOption.append( "Example Fund Co" );
			investmentOption.append(INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER);
			investmentOption.append( "N/A" );
		}
		
		return needPageBreak;
	}

	/**
	 * Appends one column value preceded by ENTER, inside the open and close tags chosen by bold.
	 */
	private static void appendValueWithEnter(StringBuffer buffer, String data, boolean bold) {
		buffer.append(bold? BOLD_FONT7_START_TAG : FONT7_START_TAG);
		buffer.append( ENTER );
		buffer.append( data );			
		buffer.append( bold ? BOLD_END_TAG : END_TAG);
	}
	
	/**
	 * Italic variant for the revenue column; both settings close with ITALIC_END_TAG.
	 */
	private static void appendValueWithEnterItalic(StringBuffer buffer, String data, boolean bold) {
		buffer.append(bold? ITALIC_FONT7_START_TAG : ITALIC_FONT7_START_TAG_WITHOUT_BOLD);
		buffer.append( ENTER );
		buffer.append( data );			
		buffer.append( bold ? ITALIC_END_TAG : ITALIC_END_TAG);
	}
	
	/**
	 * True only for an exact "Y" under SELECTED-IND; the map itself must not be null.
	 */
	public static boolean isSelectedInd( HashMap<String, String> fundPermMap ){
		
		if("Y".equals(fundPermMap.get("SELECTED-IND"))){
			return true;
		}else{
			return false;
		}
		
	}
	/**
	 * Counts codes whose fund map entry is selected, using the zero-fee fallback to obtain each
	 * fund ID; with debug logging on it also logs the fund-map lookup for each code.
	 */
	private static int getTotalSelectedFundsCount(List<String> fullFundCodeList,Map<String, FundFeeVO> FundFeeVOList,LinkedHashMap<String, HashMap<String, String>> fundMap){
		int selectedIndFundsCount=0;
		for (int i = 0; i < fullFundCodeList.size(); i++) {
			FundFeeVO fundFeeVO = FundFeeVOList.get(fullFundCodeList.get(i));
			if(fundFeeVO == null){
				fundFeeVO = new FundFeeVO(fullFundCodeList.get(i),new BigDecimal(0),new BigDecimal(0),new BigDecimal(0));								
			}
			HashMap<String, String> fundPermMap = fundMap.get(fundFeeVO.getFundId().trim());
			
			if(logger.isDebugEnabled()){
				logger.debug("/****SPA LOGGER****Checking whether Fund Code: "+fundFeeVO.getFundId().trim()+" is available in Apollo MQ fundMap: " + (fundPermMap!=null ? fundPermMap.get("ALPHA-CODE"):null));
			}
			
			if(isSelectedInd(fundPermMap)){
				selectedIndFundsCount++;
			}

		}
		return selectedIndFundsCount;
	}
	
	/**
	 * Decides, from the selected total (first argument) and the running count (second), whether
	 * the summary table breaks and whether a rule sits above it. For totals up to 29, totals of 28
	 * or 29 set the rule flag, and the break only when the count equals total minus one. Above 29
	 * the same test repeats every 48 rows at offsets 43 to 45. Example: total 73 gives (73 - 29) %
	 * 48 = 44, so the break comes at count 72.
	 */
	private static Map<String,Boolean> addPageBreakTable( MessageBean mqBean  , int psSelectedCounter , int psSelectedCount ){
	
		HashMap<String,Boolean>	pageBreakTableMap = new HashMap<String, Boolean>();
		
		if( psSelectedCounter <= 29 ){
			
			if(psSelectedCounter == 28 && psSelectedCount == psSelectedCounter-1 )	{
				pageBreakTableMap.put(PAGE_BREAK_TABLE , true);
			}else if(psSelectedCounter == 29 && psSelectedCount == psSelectedCounter-1 ) {
				pageBreakTableMap.put(PAGE_BREAK_TABLE , true);
			} 
			
			if(psSelectedCounter == 29 || psSelectedCounter == 28)	{
				pageBreakTableMap.put(HORIZONTAL_RULE_ABOVE_TABLE , true);
			}			
		}
		else{
			
			if((psSelectedCounter - 29) % 48 == 44 && psSelectedCount == psSelectedCounter-1 ) {
				pageBreakTableMap.put(PAGE_BREAK_TABLE , true);
			} else if((psSelectedCounter - 29) % 48 == 45 && psSelectedCount == psSelectedCounter-1 ) {
				pageBreakTableMap.put(PAGE_BREAK_TABLE , true);			
			} else if((psSelectedCounter - 29) % 48 == 43 && psSelectedCount == psSelectedCounter-1 ) {
				pageBreakTableMap.put(PAGE_BREAK_TABLE , true);
			}
					
			if((psSelectedCounter - 29) % 48 == 44 || (psSelectedCounter - 29)  % 48 == 45 || (psSelectedCounter - 29) % 48 == 43)	{
				pageBreakTableMap.put(HORIZONTAL_RULE_ABOVE_TABLE , true);			
			}
			
		}
	
		return pageBreakTableMap;
	}
	
	/**
	 * Keeps, in order, the codes whose trimmed fund ID is not in the stable-value list; the
	 * zero-fee fallback supplies the ID when no fee entry exists.
	 */
	private static List<String> excludeSVGIFFunds(List<String> fullFundCodeList, List<?> svgifFundList, Map<String, FundFeeVO> FundFeeVOList){
		List<String> tempFundCodeList = new ArrayList<String>();
		for (int i = 0; i < fullFundCodeList.size(); i++) {
			FundFeeVO fundFeeVO = FundFeeVOList.get(fullFundCodeList
					.get(i));
			if (fundFeeVO == null) {
				fundFeeVO = new FundFeeVO(fullFundCodeList.get(i),
						new BigDecimal(0), new BigDecimal(0), new BigDecimal(0));
			}

			if (fundFeeVO.getFundId().trim() != null) {
				if (!svgifFundList.contains(fundFeeVO.getFundId().trim())) {
					tempFundCodeList.add(fullFundCodeList.get(i));
				}
			}
		}
		return tempFundCodeList;
	}
	
	/**
	 * Builds FUND_LIST from threshold funds for location 094 (New York) or 019, keeping those
	 * whose investment ID appears in "fundcodes", in the order the lookup returns them.
	 * FUND_LIST_IND is "Y" whenever the lookup returned any entry, even if none match, in which
	 * case FUND_LIST is not set. A SystemException is printed and not rethrown.
	 */
	public static void setInformationRelatedtoJohnHancockFunds( MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType, SalesPrintRequestData requestData ) throws DataParsingException{
		List<InfoJohnHancockFundsEntity> listOfEntities=null;
		StringBuffer fundListDetails=new StringBuffer();
		String rawFundCodesFromApollo = (String) valueMap.get("fundcodes");
		String[] fundCodesFromApollo=rawFundCodesFromApollo.split(",");
		List<String> fundCodesListFromApollo = Arrays.asList(fundCodesFromApollo);
		List<String> avaliableFundCodes=new ArrayList<String>();
		int rowCount=0;
		try {
			listOfEntities = MessageDAO.getThresholdFundsInfo(DocumentParserRules.isNewyorkProposal(mqBean) ?"094":"019");
			for (int i=0; i< listOfEntities.size(); i++) {
				InfoJohnHancockFundsEntity fundsEntity = listOfEntities.get(i);
				if (fundCodesListFromApollo.contains(fundsEntity.getInvestmentID())) {
					avaliableFundCodes.add(fundsEntity.getInvestmentID());
				}
			}
			// Matches are counted first so each row can tell whether it is the last or
			// next-to-last.
			int totalFundCount=avaliableFundCodes.size();
			if (null!=listOfEntities && !listOfEntities.isEmpty()) {
				valueMap.put("FUND_LIST_IND", "Y");
				for(int i=0; i<listOfEntities.size(); i++) {
					InfoJohnHancockFundsEntity fundsEntity= listOfEntities.get(i);
					if(avaliableFundCodes.contains(fundsEntity.getInvestmentID())) {
						// Rows 1, 3, ... use the EVEN tags and rows 0, 2, ... the ODD ones, as in
						// the option table.
						if (rowCount%2 != 0) {
							prepareDataForTable(fundListDetails,fundsEntity,IIJI_TC_EVEN_ROW_TWO,ENTER_INVS_EVEN_ROW_KEEP_WITH_NEXT,ENTER_INVS_EVEN_ROW,rowCount,totalFundCount,valueMap);
						} else {
							prepareDataForTable(fundListDetails,fundsEntity,IIJI_TC_ODD_ROW_TWO,ENTER_INVS_ODD_ROW_KEEP_WITH_NEXT,ENTER_INVS_ODD_ROW,rowCount,totalFundCount,valueMap);
						}
						rowCount++;
					}
				}
				
			} else {
				valueMap.put("FUND_LIST_IND", "N");
			}
		}catch (SystemException e) {
			e.printStackTrace();
		}

    }
	
	/**
	 * Appends one threshold row: the name with & escaped, then four asset-limit and percentage
	 * pairs separated by rowClass, with N/A for any null value. Percentages are scaled by 100 to
	 * two places, so 0.0125 prints as 1.25%. FUND_LIST is rewritten after every row, so it ends
	 * holding the whole table.
	 */
	private static void prepareDataForTable(StringBuffer fundListDetails,InfoJohnHancockFundsEntity temp,String rowClass,String nextLine,String invsRow,int rowCount,int totalFundCount,LinkedHashMap<String, Object> valueMap) {
		String black11StartTag = BLACK_FONT11_START_TAG;
		String black11EndTag =END_FONT7_TAG;
		fundListDetails.append(black11StartTag+black11EndTag);
		fundListDetails.append(temp.getFundName().trim().replace("&", "&amp;"));
		fundListDetails.append(END_TAG);
		fundListDetails.append(rowClass);
		fundListDetails.append(null!=temp.getAssetLimit1() ?"$"+getAssetLimitValueFormate(temp.getAssetLimit1()) : "N/A");
		fundListDetails.append(rowClass);
		fundListDetails.append(null!=temp.getPercentage1() ? String.format("%.2f", ONE_HUNDRED_VALUE.multiply(new BigDecimal(temp.getPercentage1())))+"%" : "N/A");
		fundListDetails.append(rowClass);
		fundListDetails.append(null!=temp.getAssetLimit2() ? "$"+getAssetLimitValueFormate(temp.getAssetLimit2()) : "N/A");
		fundListDetails.append(rowClass);
		fundListDetails.append(null!=temp.getPercentage2() ? String.format("%.2f", ONE_HUNDRED_VALUE.multiply(new BigDecimal(temp.getPercentage2())))+"%" : "N/A");
		fundListDetails.append(rowClass);
		fundListDetails.append(temp.getAssetLimit3() != null ?"$"+getAssetLimitValueFormate(temp.getAssetLimit3()) : "N/A");
		fundListDetails.append(rowClass);
		fundListDetails.append(temp.getPercentage3() !=null ?String.format("%.2f", ONE_HUNDRED_VALUE.multiply(new BigDecimal(temp.getPercentage3())))+"%" : "N/A");
		fundListDetails.append(rowClass);
		fundListDetails.append(temp.getAssetLimit4() != null ? "$"+getAssetLimitValueFormate(temp.getAssetLimit4()) : "N/A");
		fundListDetails.append(rowClass);
		fundListDetails.append(temp.getPercentage4() !=null ?String.format("%.2f", ONE_HUNDRED_VALUE.multiply(new BigDecimal(temp.getPercentage4())))+"%" : "N/A");
		if(rowCount < totalFundCount -1) {
			if(rowCount == totalFundCount - 2) {
				fundListDetails.append(nextLine);
			} else {
				fundListDetails.append(invsRow);
			}
		}
		valueMap.put("FUND_LIST", fundListDetails.toString());
	}
	
	/**
	 * Drops up to two trailing zeros and then a trailing dot, then formats with grouping in the
	 * default locale. Example: "2500.00" becomes "2500" and prints as 2,500 in an English locale.
	 */
	public static String getAssetLimitValueFormate(String assetValue) {
		if(assetValue!=null && assetValue.length()>0) {
			if(assetValue.charAt(assetValue.length()-1)=='0') {
				assetValue=assetValue.substring(0, assetValue.length()-1);
				if (assetValue.charAt(assetValue.length()-1)=='0') {
					assetValue=assetValue.substring(0, assetValue.length()-1);
				}
				if(assetValue.charAt(assetValue.length()-1)=='.') {
					assetValue=assetValue.substring(0, assetValue.length()-1);
				}
			}
		}
		NumberFormat formate = NumberFormat.getInstance();
		formate.setGroupingUsed(true);
		return String.valueOf(formate.format(Double.parseDouble(assetValue)));
	}
		
}
