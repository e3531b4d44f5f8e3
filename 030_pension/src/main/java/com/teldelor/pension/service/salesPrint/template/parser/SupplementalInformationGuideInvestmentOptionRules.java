/*
 * Fills one shared LinkedHashMap of template placeholder keys with text, flags and fund listings
 * for a printed investment-option guide, reading every input from a MessageBean. The static entry
 * points cover separate sections: the IPS manager tables per asset class, the guaranteed-account
 * rider, the conversion and send-service fields, the personal brokerage account block, and the
 * PinPoint selected-option list. A section is dropped by giving its keys
 * TemplateParserConstants.DELETE, and a key written twice keeps the later value. Fund rows are
 * markup strings joined by separator constants, and funds on the fee-waiver list loaded through
 * MessageDAO get a bullet. setPinPointSelectedInvestmentOption writes the table header, passes a
 * new instance of this class to FundTableParserRules.setSelectedInvestment, then adds the
 * guaranteed accounts.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implementing TemplateParserConstants lets the methods use constants such as PROPOSAL_FORMAT,
 * SIG_ENTER_FUNDCODE and the font tags without qualification. The InvestmentOptionTable contract
 * is met by the instance method investmentOptionsByAssetClass.
 */
public class SupplementalInformationGuideInvestmentOptionRules implements
		TemplateParserConstants, InvestmentOptionTable {
	private static final Logger logger = Logger
			.getLogger(SupplementalInformationGuideInvestmentOptionRules.class);

	/**
	 * Per-instance scratch flag that investmentOptionsByAssetClass rewrites for each fund. The
	 * static methods do not read it, and ipsManagerOptions declares its own local with the same
	 * name.
	 */
	boolean fundFeeWaiverInd = false;
	/**
	 * Codes of funds whose fees are waived, replaced by the MessageDAO list in the constructor.
	 * investmentOptionsByAssetClass reads it and treats null as no waivers; the static methods
	 * cannot reach it, so ipsManagerOptions fetches its own copy.
	 */
	List<String> fundFeeList = new ArrayList<String>();
	/**
	 * Loading the fee-waiver list here means a SystemException from MessageDAO surfaces while the
	 * object is being built. It is rethrown as DataParsingException with the original exception
	 * kept as the cause.
	 */
	public SupplementalInformationGuideInvestmentOptionRules()throws DataParsingException{
		try {			
			fundFeeList = MessageDAO.getFundFeeWaiverIndicator();			
		} catch (SystemException e) {
			throw new DataParsingException("MessageDAO.getFundFeeWaiverIndicator method Failed"+e.getMessage(),e);
		}
		
	}
	/**
	 * 
	 * Method to handle IPS Manager services
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param presale
	 * @throws DataParsingException
	 */
	public static void investmentPolicyStatementManagerService(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String presale) throws DataParsingException {

		logger
				.debug("investmentPolicyStatementManagerService - Entry");
		// IPS-SERV-DATE is reformatted by DocumentParserRules.documentDateFormat.
		// setPinPointSelectedInvestmentOption writes the same key from the same field, so the two
		// methods can run in either order and leave the same value.
		valueMap.put("IPS_SDATE",
				DocumentParserRules.documentDateFormat(mqBean
						.getStringValue("IPS-SERV-DATE")));
		// TEXT_DELETE carries the DELETE marker under a key the template can reference.
		// investmentOptionsByAssetClass writes the same value.
		valueMap.put("TEXT_DELETE", TemplateParserConstants.DELETE);
			// StringUtils.equals compares the raw strings and treats two nulls as equal.
			// IPS_DATE_DIFF is therefore N when the service date and the print date are identical
			// text or both absent, and Y otherwise, so the same date written in different formats
			// counts as different.
			if (StringUtils.equals(mqBean.getStringValue("IPS-SERV-DATE"), mqBean
					.getStringValue("PROP-PRINT-DATE"))) {
				valueMap.put("IPS_DATE_DIFF", "N");
			} else {
				valueMap.put("IPS_DATE_DIFF", "Y");
			}
			// IPS_PARA1 is Y only when both QDIA checks pass; either check alone gives N.
			if (DocumentParserRules.isQDIACSSelected(mqBean) && DocumentParserRules.isQDIASelected(mqBean)) {
				valueMap.put("IPS_PARA1", "Y");
			} else {
				valueMap.put("IPS_PARA1", "N");
			}
			// A null, empty or whitespace-only IPS-ASSIST-OPT skips the header and every
			// asset-class table. In that case this method writes none of the _FND, _INVOPT or
			// _CUST keys.
			if(StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
				// The literals 8 and SIG are passed unchanged to the shared header builder;
				// setPinPointSelectedInvestmentOption passes the same pair.
				InvestmentPolicyStatementAssistService
						.investmentPolicyStatementOrangeTableHeader(mqBean,
								valueMap, "8", "SIG");
				// A new one-element list is built before each call because adding at index 0 to a
				// reused list would keep the earlier subgroups and repeat their funds. With one
				// element, ipsManagerOptions runs its outer loop once and writes three keys under
				// the prefix. For example, Large Cap US Stocks with Value fills LARGE_VALUE_FND,
				// LARGE_VALUE_INVOPT and LARGE_VALUE_CUST.
				List<String> assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Value");
				ipsManagerOptions("Large Cap US Stocks", assetClassGroup,
						"LARGE_VALUE", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Blend");
				ipsManagerOptions("Large Cap US Stocks", assetClassGroup,
						"LARGE_BLEND", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Growth");
				ipsManagerOptions("Large Cap US Stocks", assetClassGroup,
						"LARGE_GROWTH", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Value");
				ipsManagerOptions("Medium Cap US Stocks", assetClassGroup,
						"MID_VALUE", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Blend");
				ipsManagerOptions("Medium Cap US Stocks", assetClassGroup,
						"MID_BLEND", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Growth");
				ipsManagerOptions("Medium Cap US Stocks", assetClassGroup,
						"MID_GROWTH", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Value");
				ipsManagerOptions("Small Cap US Stocks", assetClassGroup,
						"SMALL_VALUE", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Blend");
				ipsManagerOptions("Small Cap US Stocks", assetClassGroup,
						"SMALL_BLEND", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Growth");
				ipsManagerOptions("Small Cap US Stocks", assetClassGroup,
						"SMALL_GROWTH", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Value");
				ipsManagerOptions("Multi Cap US Stocks", assetClassGroup,
						"MULTI_VALUE", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Blend");
				ipsManagerOptions("Multi Cap US Stocks", assetClassGroup,
						"MULTI_BLEND", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Growth");
				ipsManagerOptions("Multi Cap US Stocks", assetClassGroup,
						"MULTI_GROWTH", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Value");
				ipsManagerOptions("International/Global", assetClassGroup,
						"INTER_VALUE", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Blend");
				ipsManagerOptions("International/Global", assetClassGroup,
						"INTER_BLEND", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Growth");
				ipsManagerOptions("International/Global", assetClassGroup,
						"INTER_GROWTH", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Balanced");
				// Balanced, Specialty and Sector share one asset-class name, so ASRSBGP alone
				// tells these three tables apart.
				ipsManagerOptions("Spec/Sector/Balanced", assetClassGroup,
						"BALANCED", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Specialty");
				ipsManagerOptions("Spec/Sector/Balanced", assetClassGroup,
						"SPECIALTY", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Sector");
				ipsManagerOptions("Spec/Sector/Balanced", assetClassGroup,
						"SECTOR", mqBean, valueMap);
	
				// Fixed income rows must match ASRSBGP on the full term-and-quality text, such as
				// Short Term HQ, ignoring case and surrounding spaces. A fund whose subgroup is
				// spelled any other way appears in none of the twelve fixed income tables.
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Short Term HQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"HQ_SHORT", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Short Term MQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"MQ_SHORT", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Short Term LQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"LQ_SHORT", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Short Term GL");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"GL_SHORT", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Intermediate Term HQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"HQ_INTER", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Intermediate Term MQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"MQ_INTER", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Intermediate Term LQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"LQ_INTER", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Intermediate Term GL");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"GL_INTER", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Long Term HQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"HQ_LONG", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Long Term MQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"MQ_LONG", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Long Term LQ");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"LQ_LONG", mqBean, valueMap);
	
				assetClassGroup = new ArrayList<String>();
				assetClassGroup.add(0, "Long Term GL");
				ipsManagerOptions("Fixed Income Funds", assetClassGroup,
						"GL_LONG", mqBean, valueMap);
			}
		
		logger.debug("investmentPolicyStatementManagerService - Exit");
	}

	/**
	 * Method for handle Guaranteed Account
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @throws DataParsingException
	 */
	public static void setGuaranteedAccountsFields(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) throws DataParsingException {

		logger.debug("setGuaranteedAccountsFields - Entry");
		// The rider block runs when either GIFL check passes; GIFLIND is then Y and CF_GIFL_SIG is
		// built. Otherwise GIFLIND is N and CF_GIFL_SIG is left untouched.
		boolean bGifl = DocumentParserRules.isGifl(mqBean);
		boolean printGifl = DocumentParserRules.isPrintGifl(mqBean);
		if (bGifl || printGifl) {
			StringBuffer giflInfo = new StringBuffer();
			valueMap.put("GIFLIND", "Y");
			
			if( DocumentParserRules.isNewyorkProposal(mqBean)) {
				valueMap.put("GIFLNY", "Y");
			} else {
				valueMap.put("GIFLNY", "N");
			}

			// GIFL-VERSION is copied unchanged, while the GIFL11 choice below compares its trimmed
			// form to G03.
			valueMap.put("GIFLVERSION", mqBean.getStringValue("GIFL-VERSION"));

			// Product RA457 is tested first, so it deletes GIFL11 whatever the version. Otherwise
			// version G03 selects the Select wording and any other version selects the general
			// wording. PRODID is trimmed directly, so it must be non-null here.
			if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID").trim())) {
				valueMap.put("GIFL11", TemplateParserConstants.DELETE);
			} else if ("G03".equals(mqBean.getStringValue("GIFL-VERSION").trim())) {
				// Only ampersands are escaped, which leaves the inline G, B and O formatting tags
				// intact for the template.
				valueMap.put("GIFL11", "If Guaranteed Income for Life Select is elected, your plan must permit for pre-retirement distributions and periodic withdrawals as a form of distribution. For more information on the types of withdrawals allowed under the contract, please refer to the<G> Withdrawals </G>section under<G> Terms & Conditions for Contract Administration and Transactions </G>in this guide. For information on fees that may apply to withdrawals, please refer to the <B><O>Recordkeeping Agreement</O></B>.  However, withdrawal fees will be waived for annual withdrawals of your Lifetime Income Amount set up under the automatic withdrawal program of the Guaranteed Income feature."
						.replace("&", "&amp;"));
			} else {
				valueMap.put("GIFL11", "If Guaranteed Income for Life is selected, your plan must permit for pre-retirement distributions and periodic withdrawals as a form of distribution. For more information on the types of withdrawals allowed under the contract, please refer to the<G> Withdrawals </G>section under<G> Terms & Conditions for Contract Administration and Transactions </G>in this guide. For information on fees that may apply to withdrawals, please refer to the <B><O>Recordkeeping Agreement</O></B>.  However, withdrawal fees will be waived for annual withdrawals of your Lifetime Income Amount set up under the automatic withdrawal program of the Guaranteed Income feature."
						.replace("&", "&amp;"));
			}
			// CF_GIFL_SIG joins the fixed opening, GIFL-FEE-RATE formatted by DocumentParserRules
			// to two decimals, and the cap sentence. Later proposals get one more sentence,
			// appended below.
			giflInfo.append("The current annualized fee for the rider is ");
			giflInfo.append(DocumentParserRules
					.getFormattedTwoDecimalFloatValue(mqBean
							.getFloatValue("GIFL-FEE-RATE")));
			giflInfo
					.append(".  It is subject to change, but is guaranteed not to exceed 1.00%.");
			// Date.after is strict, so a proposal prepared on the cutoff day itself gets no extra
			// sentence; only one prepared on a later day does. PROP-PREP-DATE must parse with
			// PROPOSAL_FORMAT, the same format used for the cutoff literal.
			try {
				Date date_September_1_2011 = TemplateParserConstants.PROPOSAL_FORMAT
						.parse("2011-09-01");
				Date proposalCreationDate = PROPOSAL_FORMAT.parse(mqBean
						.getStringValue("PROP-PREP-DATE"));
				if (proposalCreationDate.after(date_September_1_2011)) {
					giflInfo
							.append(" Any such change will be made in accordance with the provisions and procedures stated in the contract.");
				}
			} catch (ParseException e) {
				// A malformed preparation date aborts the method as a DataParsingException that
				// carries only the parse message. Keys put before this point stay in valueMap.
				throw new DataParsingException(e.getMessage());
			}
			valueMap.put("CF_GIFL_SIG", giflInfo.toString());
		} else {
			// Without the rider, GIFLNY is set to N only when the trimmed PRODID contains the
			// letter Y; otherwise any earlier GIFLNY value remains. GIFL11 becomes an empty
			// string, not the DELETE marker.
			if (StringUtils.contains(mqBean.getStringValue("PRODID").trim(), "Y")) {
				valueMap.put("GIFLNY", "N");
			}
			valueMap.put("GIFLIND", "N");
			valueMap.put("GIFL11", "");
		}

		// CNV is Y only for a non-rollover proposal with XPCTXFDP above zero and XPCTIFDP at or
		// below zero. For example, counts 5 and 0 give Y, counts 5 and 2 give N, and a rollover
		// gives N whatever the counts.
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
			valueMap.put("CNV", "N");
		} else if (mqBean.getIntValue("XPCTXFDP") > 0 && mqBean.getIntValue("XPCTIFDP") <= 0) {
			valueMap.put("CNV", "Y");
			// CONO_PARA1 is written only when CNV is Y. The QDIA check then chooses between the
			// offset paragraph and the DELETE marker.
			if (DocumentParserRules.isQDIASelected(mqBean)) {
				valueMap.put("CONO_PARA1",
						"A Plan electing the Qualified Default Investment Alternative (QDIA) conversion option is eligible for a QDIA Conversion Option Expense Offset if it meets all the requirements relating to that conversion option<I> and </I>also selects either one of the Target Date suites or a QDIA-appropriate Northwind Life Target Risk portfolio as its Default Investment Option. The expense offset available, which is conditional on satisfying all of the above requirements, is shown in the<G> Sales and Service Fee </G>section of the<O> Recordkeeping Agreement</O>. If you have selected the QDIA conversion option, the charges and fees shown in the<O> Recordkeeping Agreement</O>, and the Class of Funds offered under the contract (if applicable), reflect the application of the expense offset. If any of the requirements described above are not met, the Standard charges and fees shown in the<O> Recordkeeping Agreement </O>will automatically apply to your Plan.");
			} else {
				valueMap.put("CONO_PARA1", TemplateParserConstants.DELETE);
			}
		} else {
			valueMap.put("CNV", "N");
		}

		// && binds tighter than ||, so the condition reads as rollover, or both counts exactly
		// zero. This statement only ever sets the key to N.
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("INDIV-ROLLOVER-IND"))
				|| mqBean.getIntValue("XPCTXFDP") == 0
				&& mqBean.getIntValue("XPCTIFDP") == 0) {
			valueMap.put("JH_ENROLLMENT", "N");
		}

		// JH_FUNDMAPPING is set only to Y, when the two counts do not sum to zero and the proposal
		// is not a rollover. Counts of 0 and 0 leave the key unset.
		if (mqBean.getIntValue("XPCTXFDP") + mqBean.getIntValue("XPCTIFDP") != 0
				&& !"Y".equalsIgnoreCase(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
			valueMap.put("JH_FUNDMAPPING", "Y");
		}
		// Boolean.TRUE.equals treats null or a non-Boolean value as not true. The rollover test
		// here is a case-sensitive match on N, unlike the case-insensitive Y checks above.
		if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))
				&& Boolean.TRUE.equals(mqBean.getValue("JH_JQDIA_IND"))
				&& mqBean.getIntValue("XPCTXFDP") != 0
				&& "N".equals(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
			valueMap.put("JH_TDF_JQDIA_FLAG", "Y");
		} else {
			// This branch needs an explicit Boolean.FALSE in at least one flag, so two absent
			// flags fall through to the last branch, which sets both keys to N. A zero XPCTXFDP or
			// a rollover value other than N also reaches the last branch. The middle branch writes
			// only JH_FUND_MAPPING_JHI_JQDIA.
			if ((Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
					|| Boolean.FALSE.equals(mqBean.getValue("JH_JQDIA_IND")))
					&& mqBean.getIntValue("XPCTXFDP") != 0
					&& "N".equals(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
				valueMap.put("JH_FUND_MAPPING_JHI_JQDIA", "Y");
			} else {
				valueMap.put("JH_TDF_JQDIA_FLAG", "N");
				valueMap.put("JH_FUND_MAPPING_JHI_JQDIA", "N");
			}
		}

		// Only an exact N removes the send conversion text. Y, a blank or any other value keeps
		// SEND_CONVERSION_OPTION_TEXT.
		if ("N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("SEND_CONVERSION_OPTION", TemplateParserConstants.DELETE);
		} else {
			valueMap.put("SEND_CONVERSION_OPTION", SEND_CONVERSION_OPTION_TEXT);
		}

		// SEND_SERVICE is written only for an exact Y or N, so any other value leaves an earlier
		// setting in place.
		if ("N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("SEND_SERVICE", "N");
		}
		if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("SEND_SERVICE", "Y");
		}
		// The presale code from the assist service decides the portfolio notes. NTMP, matched in
		// any case, fills CONO and INPC, and every other code sets both to empty strings.
		if ("NTMP".equalsIgnoreCase(InvestmentPolicyStatementAssistService
				.getpresale(mqBean))) {
			valueMap
					.put(
							"CONO",
							"If you have selected the Retirement Choices Portfolios as an investment option, see the<G> Important Information Regarding Retirement Choices Portfolios </G>section of the<O> Recordkeeping Agreement </O>for additional details.");
			valueMap
					.put(
							"INPC",
							"If you have selected the Retirement Choices Portfolios as your default investment option, participants who are default enrolled prior to the availability of these funds will be default enrolled in the Lifestyle Fund \u2013 Balanced Portfolio.  See the<G> Important Information Regarding Retirement Choices Portfolios </G>section of the<O> Recordkeeping Agreement </O>for additional details.");
		} else {
			valueMap.put("CONO", "");
			valueMap.put("INPC", "");
		}
		logger.debug("setGuaranteedAccountsFields - Exit");

	}
	/**
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setPersonalBrokerageAccount(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		logger.debug("setPersonalBrokerageAccount - Entry");
		// With PBA-IND Y, in any case, the block is split across PBA1 to PBA4 so the template can
		// style the title, the intro paragraphs, the requirement bullets and the fee text
		// separately.
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))) {
			StringBuffer personalBrokerageAcc = new StringBuffer();
			valueMap.put("PBA1", "Personal Brokerage Account (PBA)");
			personalBrokerageAcc
					.append("The Personal Brokerage Account (PBA) from U.S. Bank National Association (''U.S. Bank''), can be provided in addition to the investment options available under a Northwind Life contract.");
			// Paragraph breaks are formatting constants placed between sentences inside one value,
			// so the template receives a single string per key.
			personalBrokerageAcc
					.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED);
			personalBrokerageAcc
					.append("If selected, this option is a feature of your Plan that allows participants to establish their own PBA, provided by U.S. Bank, and direct the investment of the contributions they allocate to the PBA.");
			personalBrokerageAcc
					.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED);
			personalBrokerageAcc
					.append("The assets in this account are not held at Northwind Life but are held at U.S. Bank, who serves as custodian for all PBA assets. The PBA is not a Fund or Guaranteed Account under the Northwind Life contract, and assets held in the PBA are not considered as contract assets.");
			personalBrokerageAcc
					.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED);
			personalBrokerageAcc.append("You must meet the following requirements:");
			valueMap.put("PBA2", personalBrokerageAcc.toString());

			// A new buffer starts each key so PBA3 and PBA4 hold only their own text; reusing the
			// old buffer would repeat the PBA2 text inside them.
			personalBrokerageAcc = new StringBuffer();
			personalBrokerageAcc
					.append("A valid contract must be in effect at all times in order to use the PBA");
			// The bullet constant sits between the two requirements, so PBA3 holds two bullet
			// items in one string.
			personalBrokerageAcc
					.append(LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
			personalBrokerageAcc
					.append("All required PBA documentation, agreements and forms must be completed before a PBA is established.");
			valueMap.put("PBA3", personalBrokerageAcc.toString());

			personalBrokerageAcc = new StringBuffer();
			personalBrokerageAcc.append("Northwind Life charges the Plan sponsor a one-time fee of $500.00 for ");
			personalBrokerageAcc.append("establishing the ");
			personalBrokerageAcc.append("PBA.  This fee does not include the charges and fees for the ongoing administration ");
			personalBrokerageAcc.append("of the PBA that are payable to U.S. Bank. These fees are outlined in the");
			personalBrokerageAcc.append("<G> U.S. Bank Plan Sponsor and Participant Handbooks</G> prepared by U.S. Bank. ");
			personalBrokerageAcc.append("Disclosure of the services provided in connection with the PBA and the fees and compensation ");
			personalBrokerageAcc.append("received by U.S. Bank in connection with such services is the responsibility of U.S. Bank.");
			personalBrokerageAcc.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED);
			personalBrokerageAcc.append("A ''PBA cash account'' is used for holding money transferred to and from the PBA. ");
			personalBrokerageAcc.append("Contributions credited to this account earn interest at the rate we apply to funds ");
			personalBrokerageAcc.append("on deposit (FOD). In addition, until a participant\u2019s PBA is established with U.S. Bank, ");
			personalBrokerageAcc.append("any");
			personalBrokerageAcc.append(" contributions made on that participant\u2019s behalf remain in the Northwind Life cash account ");
			personalBrokerageAcc.append("under the contract and receive the FOD interest rate.");
			personalBrokerageAcc.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED);
			personalBrokerageAcc.append("For determining contract assets and calculating charges as provided in the contract ");
			personalBrokerageAcc.append("and this agreement, any amounts held in the PBA cash account are not included.");
			personalBrokerageAcc.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED);
			personalBrokerageAcc.append("Please consult your Northwind Life representative to determine how to add this option.");
			valueMap.put("PBA4", personalBrokerageAcc.toString());

		} else {
			// Without the account, all four blocks get the DELETE marker so the template drops
			// them.
			valueMap.put("PBA1", TemplateParserConstants.DELETE);
			valueMap.put("PBA2", TemplateParserConstants.DELETE);
			valueMap.put("PBA3", TemplateParserConstants.DELETE);
			valueMap.put("PBA4", TemplateParserConstants.DELETE);
		}
		// The same PBA-IND test is repeated for the contract-asset and transfer wording. PBA_TXT
		// is only ever set to Y here.
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))) {
			valueMap
					.put("CAINFO",
							SPACE_PRESERVE+" or for investment in the Personal Brokerage Account (PBA).  "
									+ "Contributions directed to the PBA are directed to an account maintained by the Plan "
									+ "with a third-party provider of individual participant brokerage services, as agreed upon by us.  "
									+ "For the purposes of determining contract assets and calculating charges, assets do not include contributions direct to the PBA");
			valueMap
					.put("IAT1",
							"Transfers between investment options under the contract and the PBA from U.S. Bank will be allowed subject to the inter-account transfer provisions outlined in this agreement and the<O> U.S. Bank Plan Sponsor and Participant Handbooks</o>, and are not considered withdrawals.");
			valueMap.put("PBA_TXT", "Y");
		} else {
			valueMap.put("CAINFO", "");
			valueMap.put("IAT1", TemplateParserConstants.DELETE);
		}
		// DocumentParserRules sets the force majeure fields here whatever PBA-IND holds.
		DocumentParserRules.setForceMajeur(mqBean, valueMap);
		// The parentheses group the test as both counts at or below zero, or rollover. For
		// example, counts 0 and 0 give Y, while counts 0 and 3 give N unless the proposal is a
		// rollover.
		if ((mqBean.getIntValue("XPCTXFDP") <= 0) && (mqBean.getIntValue("XPCTIFDP") <= 0)
				|| ("Y".equalsIgnoreCase(mqBean
						.getStringValue("INDIV-ROLLOVER-IND")))) {
			valueMap.put("IPCI", "Y");
		} else {
			valueMap.put("IPCI", "N");
		}

		// STRPRESALE exposes the same presale code that setGuaranteedAccountsFields compares to
		// NTMP.
		valueMap
				.put(
						"STRPRESALE",
						InvestmentPolicyStatementAssistService
								.getpresale(mqBean));
		logger.debug("setPersonalBrokerageAccount - Exit");
	}

	/**
	 * Method to handle IPS Manager Text
	 * 
	 * @param assetClass
	 * @param assetClassGroup
	 * @param classPrefix
	 * @param mqBean
	 * @param valueMap
	 * @throws DataParsingException 
	 */
	private static void ipsManagerOptions(String assetClass, List<String> assetClassGroup,
			String classPrefix, MessageBean mqBean, LinkedHashMap<String, Object> valueMap) throws DataParsingException {
		logger.debug("ipsManagerOptions - Entry");
		// Three buffers collect, for each matching fund, the escaped code, the display row and the
		// custom marker. Their entries correspond by position.
		StringBuffer fundCodeList = new StringBuffer();
		StringBuffer investmentOptionList = new StringBuffer();
		StringBuffer selectedCustomList = new StringBuffer();
		// These locals have the same names as the instance fields, which a static method cannot
		// reach.
		boolean fundFeeWaiverInd = false;
		ArrayList<?> areas = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
        List<String> fundFeeList = new ArrayList<String>();
		try {
			// The fee-waiver list is fetched again on every call, once per asset-class table. A
			// SystemException aborts the IPS manager section as a DataParsingException.
			fundFeeList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException("MessageDAO.getFundFeeWaiverIndicator method Failed"+e.getMessage(),e);
		}
		// Capital preservation fund codes are trimmed into capFund so the filter below can exclude
		// those funds by exact code.
		List<HashMap<?, ?>> fundList = FundTableParserRules
				.getCapitalPreservationFunds(mqBean);
		List<String> capFund = new ArrayList<String>();
		for (HashMap<?, ?> selectedFundList : fundList) {
			capFund.add(((String) selectedFundList.get("ALPHA-CODE")).trim());
		}
		for (int i = 0; i < assetClassGroup.size(); i++) {
			// The loop bound is SEL-FUNDS-CNT, not the size of areas. The SEL-FUND-FIELDS-AREAX
			// group list must hold at least that many entries, or areas.get throws
			// IndexOutOfBoundsException.
			for (int j = 0; j < mqBean.getIntValue("SEL-FUNDS-CNT"); j++) {
				HashMap<?, ?> map = (HashMap<?, ?>) areas.get(j);
				// ALPHA-CODE is trimmed before the filter runs, so every entry up to the count
				// must carry one.
				String fundCode = ((String) map.get("ALPHA-CODE")).trim();
				String starText;

				// The competing-fund text is computed for every fund, whether or not it matches,
				// with the bold flag set to true.
				if ("Y".equalsIgnoreCase((String) map.get("CMPTFUND"))) {
					starText = FundTableParserRules
							.getCompetingFundListAsString(fundCode, mqBean, true);
				} else {
					starText = "";
				}
				// Filter rule: the fund must match the asset class and subgroup (case-insensitive,
				// trimmed), must not be a capital preservation fund, must not be in family RC, RL
				// or LC, and its trimmed legal name must not start with "lifest", "russel" or
				// "retire". The checks short-circuit, so the name prefix is read only for funds that
				// passed the earlier tests, and a trimmed LEGAL-NAME shorter than six characters
				// matches none of these prefixes.
				if (assetClass.equalsIgnoreCase(((String) map.get("ASRGRP"))
						.trim())
						&& assetClassGroup.get(i).equalsIgnoreCase(
								((String) map.get("ASRSBGP")).trim())
						&& !capFund.contains(fundCode)
						&& !"RC".equalsIgnoreCase((String) map.get("FAMILYCD"))
						&& !"RL"
								.equalsIgnoreCase((String) map.get("FAMILYCD"))
						&& !"LC"
								.equalsIgnoreCase((String) map.get("FAMILYCD"))
						&& !"lifest".equalsIgnoreCase(StringUtils.left(((String) map.get("LEGAL-NAME"))
								.trim(), 6))
						&& !"russel".equalsIgnoreCase(StringUtils.left(((String) map
								.get("LEGAL-NAME")).trim(), 6))
						&& !"retire".equalsIgnoreCase(StringUtils.left(((String) map
								.get("LEGAL-NAME")).trim(), 6))) {

					// A separator is added only before the second and later entries. Two matches A
					// and B give A, then SIG_ENTER_FUNDCODE, then B, with no leading separator.
					if (fundCodeList.length() > 0) {
						fundCodeList.append(SIG_ENTER_FUNDCODE);
					}
					fundCodeList.append(StringEscapeUtils
							.escapeXml(fundCode));

					if (investmentOptionList.length() > 0) {
						investmentOptionList.append(CARRIAGE_RETURN);
					}

					investmentOptionList.append(SIG_ENTER_AGREEMENT);
					// A null fee list counts as no waivers. A waived fund's row starts with a
					// bullet that has one space on each side; other rows start with four spaces.
					fundFeeWaiverInd = (fundFeeList != null ? fundFeeList
							.contains(fundCode) : false);
					if (fundFeeWaiverInd) {
						investmentOptionList
								.append(" \u2022 ");
					} else {
						investmentOptionList.append("    ");
					}

					// Only the ampersands in the trimmed legal name are escaped, while the fund
					// code above goes through full XML escaping.
					investmentOptionList.append(((String) map.get("LEGAL-NAME"))
									.trim().replace("&","&amp;"));
					investmentOptionList.append(starText);
					investmentOptionList.append(TemplateParserConstants.TAB);
					// AIC is parsed with Float.parseFloat, so a missing or non-numeric value
					// throws and stops the method. The tab before it separates the name from the
					// two-decimal figure.
					investmentOptionList.append(DocumentParserRules
							.getFormattedTwoDecimalFloatValue(Float
									.parseFloat((String) map.get("AIC"))));

					if (selectedCustomList.length() > 0) {
						selectedCustomList.append(SIG_ENTER_POINT);
					}
					// IPS-OPT-1 equal to A, ignoring case and surrounding spaces, adds a bullet to
					// the custom list; any other value adds three spaces. Entries are separated by
					// SIG_ENTER_POINT.
					if ("A".equalsIgnoreCase(((String) map.get("IPS-OPT-1"))
							.trim())) {
						selectedCustomList.append(" \u2022 ");
					} else {
						selectedCustomList.append("   ");
					}
				}
			}
		}
		// All three keys are written even when no fund matched. They then hold empty strings, so
		// the template sees the table as present but blank.
		valueMap.put(classPrefix + "_FND", fundCodeList.toString());
		valueMap.put(classPrefix + "_INVOPT", investmentOptionList
				.toString());
		valueMap.put(classPrefix + "_CUST", selectedCustomList
				.toString());
		logger.debug("ipsManagerOptions - Exit");
	}
	 /**
     * 
     * Method to handle Selected Investment Option for PinPoint
     * 
     * @param mqBean
     * @param valueMap
     * @param docTypeSig
     * @throws DataParsingException
     */
	public static void setPinPointSelectedInvestmentOption(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docTypeSig) throws DataParsingException {

		logger.debug("setPinPointSelectedInvestmentOption - Entry");

		// The header is written first, with the same 8 and SIG arguments used by the IPS manager
		// service.
		InvestmentPolicyStatementAssistService
				.investmentPolicyStatementOrangeTableHeader(mqBean, valueMap,
						"8", "SIG");

		// setSelectedInvestment receives a new instance whose constructor has just loaded the
		// fee-waiver list. A failed load throws DataParsingException before any fund table is
		// written, although the header keys are already in valueMap.
		FundTableParserRules.setSelectedInvestment(mqBean, valueMap,
				new SupplementalInformationGuideInvestmentOptionRules());

		// The guaranteed-account list is added after the selected investments and writes
		// GA_SELECTED, plus GA and GA_IO when funds exist.
		setGuaranteedAccountsIOList(mqBean, valueMap, docTypeSig);
		
		// IPS_VAL and TOC_IPS use the same blank test on IPS-ASSIST-OPT that gates the tables in
		// investmentPolicyStatementManagerService.
		if(StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			valueMap.put("IPS_VAL", "Y");
			valueMap.put("TOC_IPS", "IPS manager");
		} else {
			valueMap.put("TOC_IPS",TemplateParserConstants.DELETE);
			valueMap.put("IPS_VAL", "N");
		}

		// The stable value keys are set for every proposal that passes through this method, with
		// no condition.
		valueMap.put("SVF_HEAD", "Stable Value Funds");
		valueMap.put("SVF_TXT1", "If you select a Stable Value Fund, you:");
		valueMap.put("SVF_TXT", "Y");
		valueMap
				.put("PRT_LOAN_SVF",
						", except for the Stable Value Fund which is made in accordance with the specific provisions applicable to the Stable Value Fund, outlined in the offering documents of the Stable Value Sub-accounts");
		// IPS_SDATE is written here as well, so the guide has the service date even when the IPS
		// manager section did not run.
		valueMap.put("IPS_SDATE",
				DocumentParserRules.documentDateFormat(mqBean
						.getStringValue("IPS-SERV-DATE")));

		logger.debug("setPinPointSelectedInvestmentOption - Exit");
	
	}
	/**
	 * Method to handle  Investment Option By Asset Class
	 * @param assetClass
	 * @param assetClassGroup
	 * @param classPrefix
	 * @param mqBean
	 * @param valueMap
	 * @param fundList 
	 */
	 @Override
	 public void investmentOptionsByAssetClass(String assetClass, List<String> assetClassGroup, String classPrefix, MessageBean mqBean,
	            LinkedHashMap<String, Object>valueMap, List<HashMap<?, ?>> fundList) {
		 logger.debug("investmentOptionsByAssetClass - Entry");
	        
	        String classIndex = "";
	        // The three buffers are recreated for each subgroup inside the loop, so each
	        // subgroup's keys hold only its own funds.
	        StringBuffer investmentOptionList = null;
	        StringBuffer fundCodeList = null;
	        String boldStart = "";
	        String boldEnd = "";
	        String classPrefixName = "";
	       
	        valueMap.put("TEXT_DELETE", TemplateParserConstants.DELETE);
	        
	        for (int assetClassIndex = 0; assetClassIndex < assetClassGroup.size(); assetClassIndex++) {
	            // classIndex is the first letter of the subgroup name, so an empty name throws
	            // StringIndexOutOfBoundsException. For example, prefix LC with Value gives LCV,
	            // which the chain below maps to LARGE_VALUE.
	            classIndex = assetClassGroup.get(assetClassIndex).substring(0, 1);
	            StringBuffer selectedCustomList = new StringBuffer();
	            investmentOptionList = new StringBuffer();
	            fundCodeList = new StringBuffer();
	            // Fixed income names add an underscore and the last two letters of the subgroup.
	            // Short Term HQ becomes S_HQ, and with prefix FI the option name is FIS_HQ, which
	            // maps to HQ_SHORT. The FI test ignores case.
	            if ("FI".equalsIgnoreCase(classPrefix)) {
	                classIndex = classIndex
	                        + "_"
	                        + assetClassGroup.get(assetClassIndex).substring(
	                                assetClassGroup.get(assetClassIndex).length() - 2,
	                                assetClassGroup.get(assetClassIndex).length());
	                
	            }
	            String invOptionName = classPrefix + classIndex;
	            
	            if (invOptionName.equalsIgnoreCase("LCV")) {
	            	classPrefixName =  "LARGE_VALUE";
	            } else if (invOptionName.equalsIgnoreCase("LCB")) {
	            	classPrefixName =  "LARGE_BLEND";
	            } else if (invOptionName.equalsIgnoreCase("LCG")) {
	            	classPrefixName =  "LARGE_GROWTH";
	            } else if (invOptionName.equalsIgnoreCase("MCV")) {
	            	classPrefixName =  "MID_VALUE";
	            } else if (invOptionName.equalsIgnoreCase("MCB")) {
	            	classPrefixName =  "MID_BLEND";
	            } else if (invOptionName.equalsIgnoreCase("MCG")) {
	            	classPrefixName =  "MID_GROWTH";
	            } else if (invOptionName.equalsIgnoreCase("SCV")) {
	            	classPrefixName =  "SMALL_VALUE";
	            } else if (invOptionName.equalsIgnoreCase("SCB")) {
	            	classPrefixName =  "SMALL_BLEND";
	            } else if (invOptionName.equalsIgnoreCase("SCG")) {
	            	classPrefixName =  "SMALL_GROWTH";
	            } else if (invOptionName.equalsIgnoreCase("TCV")) {
	            	classPrefixName =  "MULTI_VALUE";
	            } else if (invOptionName.equalsIgnoreCase("TCB")) {
	            	classPrefixName =  "MULTI_BLEND";
	            } else if (invOptionName.equalsIgnoreCase("TCG")) {
	            	classPrefixName =  "MULTI_GROWTH";
	            } else if (invOptionName.equalsIgnoreCase("IGV")) {
	            	classPrefixName =  "INTER_VALUE";
	            } else if (invOptionName.equalsIgnoreCase("IGB")) {
	            	classPrefixName =  "INTER_BLEND";
	            } else if (invOptionName.equalsIgnoreCase("IGG")) {
	            	classPrefixName =  "INTER_GROWTH";
	            } else if (invOptionName.equalsIgnoreCase("BAB")) {
	            	classPrefixName =  "BALANCED";
	            } else if (invOptionName.equalsIgnoreCase("SPS")) {
	            	classPrefixName =  "SPECIALTY";
	            } else if (invOptionName.equalsIgnoreCase("SES")) {
	            	classPrefixName =  "SECTOR";
	            } else if (invOptionName.equalsIgnoreCase("FIS_HQ")) {
	            	classPrefixName =  "HQ_SHORT";
	            } else if (invOptionName.equalsIgnoreCase("FII_HQ")) {
	            	classPrefixName =  "HQ_INTER";
	            } else if (invOptionName.equalsIgnoreCase("FIL_HQ")) {
	            	classPrefixName =  "HQ_LONG";
	            } else if (invOptionName.equalsIgnoreCase("FIS_MQ")) {
	            	classPrefixName =  "MQ_SHORT";
	            } else if (invOptionName.equalsIgnoreCase("FII_MQ")) {
	            	classPrefixName =  "MQ_INTER";
	            } else if (invOptionName.equalsIgnoreCase("FIL_MQ")) {
	            	classPrefixName =  "MQ_LONG";
	            } else if (classIndex.equalsIgnoreCase("S_LQ")) {
	            	classPrefixName =  "LQ_SHORT";
	            } else if (classIndex.equalsIgnoreCase("I_LQ")) {
	            	classPrefixName =  "LQ_INTER";
	            } else if (classIndex.equalsIgnoreCase("L_LQ")) {
	            	classPrefixName =  "LQ_LONG";
	            } else if (classIndex.equalsIgnoreCase("S_GL")) {
	            	classPrefixName =  "GL_SHORT";
	            } else if (classIndex.equalsIgnoreCase("I_GL")) {
	            	classPrefixName =  "GL_INTER";
	            } else if (classIndex.equalsIgnoreCase("L_GL")) {
	            	classPrefixName =  "GL_LONG";
	            }
	            
	            String fundCode = "";
	            // Unlike ipsManagerOptions, this applies no capital-preservation, family or name
	            // exclusions. Every fund in the supplied list whose ASRGRP and ASRSBGP match,
	            // ignoring case and surrounding spaces, is listed.
	            for (HashMap<?, ?> selectedFund : fundList) {
	                if (assetClass.equalsIgnoreCase(((String) selectedFund.get("ASRGRP")).trim())
	                        && assetClassGroup.get(assetClassIndex).equalsIgnoreCase(
	                                ((String) selectedFund.get("ASRSBGP")).trim())) {
	                    
	                    fundCode = ((String) selectedFund.get("ALPHA-CODE")).trim();
	                  
	                    if (fundCodeList.length() > 0) {
	                        fundCodeList.append(SIG_ENTER_FUNDCODE);
	                    }
	                    fundCodeList.append(StringEscapeUtils.escapeXml(fundCode));

	                    if (investmentOptionList.length() > 0) {
	                    	 investmentOptionList.append(CARRIAGE_RETURN);
	                            
	                    }
	                    
	                    // Funds with SELECTED-IND Y are wrapped in the BOLD_FONT_7_POINT_5 tags
	                    // and other funds get empty tags. Whether the tags are set also tells the
	                    // competing-fund text below whether to render in bold.
	                    if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
	                        boldStart = BOLD_FONT_7_POINT_5_START_TAG;
	                        boldEnd = END_FONT_7_POINT_5_TAG;
	                    } else {
	                        boldStart = "";
	                        boldEnd = "";
	                    }

	                    String starText;
	                    if ("Y".equalsIgnoreCase((String) selectedFund.get("CMPTFUND"))) {
	                        starText = FundTableParserRules.getCompetingFundListAsString(fundCode, mqBean,
	                                StringUtils.isNotBlank(boldStart));
	                    } else {
	                        starText = "";
	                    }
	                    investmentOptionList.append(SIG_ENTER_AGREEMENT_ER);
	             
	                    // The instance field is overwritten for each fund from the list loaded by
	                    // the constructor, and a null list counts as no waivers. A waived fund's
	                    // row starts with a bullet that has one space on each side.
	                    fundFeeWaiverInd = (fundFeeList != null ? fundFeeList.contains(fundCode) : false);
					if (fundFeeWaiverInd) {
						investmentOptionList.append(" \u2022 ");
					} else if (StringUtils.equals(classPrefixName, "HYBRID") || StringUtils.equals(classPrefixName, "INDEX")) {
								investmentOptionList.append("   ");
					} else {
						investmentOptionList.append("    ");
					}
	                    
	                    investmentOptionList.append(boldStart);
	                    // The display name comes from getFundNameBySize with SIG, not from
	                    // LEGAL-NAME, and is trimmed with its ampersands escaped.
	                    investmentOptionList.append(DocumentParserRules.getFundNameBySize(selectedFund, mqBean, "SIG")
	                            .trim().replace("&", "&amp;"));
	                    investmentOptionList.append(boldEnd);
	                    investmentOptionList.append(starText);
	                    investmentOptionList.append(TemplateParserConstants.TAB);
	                    // AIC must parse as a float, or Float.parseFloat throws and ends the
	                    // method.
	                    investmentOptionList.append(DocumentParserRules
	                            .getFormattedTwoDecimalFloatValue(Float.parseFloat((String) selectedFund.get("AIC"))));
	                    if (selectedCustomList.length() > 0) {
	                        selectedCustomList.append(SIG_ENTER_POINT);
	                       
	                    }
	                    // An A in IPS-OPT-1 writes the letter P between the Wingdings font tags,
	                    // so the mark is a symbol in that font; any other value writes one space.
	                    if ("A".equalsIgnoreCase(((String) selectedFund.get("IPS-OPT-1")).trim())) {
	                        selectedCustomList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS
	                                + "P"+END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
	                    } else {
	                        selectedCustomList.append(" ");
	                        
	                    }
	                }
	            }
	            // The three keys are written for each subgroup even when they are empty, under the
	            // prefix chosen above.
	            valueMap.put(classPrefixName + "_FND", fundCodeList.toString());
	            valueMap.put(classPrefixName + "_INVOPT", investmentOptionList.toString());
	            valueMap.put(classPrefixName + "_CUST", selectedCustomList.toString());
	        }
	        logger.debug("investmentOptionsByAssetClass - Exit");
	    }
	 
	 /**
		 * 
		 * Method to handle Guaranteed Account Investment Option List
		 * 
		 * @param mqBean
		 * @param valueMap
		 * @param docTypeSig
		 */
	 private static void setGuaranteedAccountsIOList(MessageBean mqBean,
				LinkedHashMap<String,Object> valueMap, String docTypeSig) {

			logger.debug("setGuaranteedAccountsIOList - Entry");

			// Codes are joined by SIG_ENTER_FUNDCODE and names by ENTER_AGREEMENT, assigned just
			// below.
			String investmentNextLine = "";
			String fundNextLine = "";
			String fundId = "";
			HashMap<?, ?> fundInfo;
			StringBuffer fundCodelist = new StringBuffer();
			StringBuffer investmentOptionList = new StringBuffer();

			// Guaranteed account funds come from FundTableParserRules. An empty list writes only
			// GA_SELECTED as N and leaves GA and GA_IO unset.
			List<HashMap<?, ?>> fundList = FundTableParserRules
					.getGuaranteedAccountsFunds(mqBean);
			investmentNextLine = ENTER_AGREEMENT;
			fundNextLine = SIG_ENTER_FUNDCODE;
			if (!fundList.isEmpty()) {
				valueMap.put("GA_SELECTED", "Y");
				for (Iterator<?> it = fundList.iterator(); it.hasNext();) {
					fundInfo = (HashMap<?, ?>) it.next();
					fundId = ((String) fundInfo.get("ALPHA-CODE")).trim();
					// The first fund is written without separators and every later fund is
					// prefixed with one. Once the first fund's bold tag and name are written, the
					// option buffer is non-empty, so this length test detects the first entry.
					if (investmentOptionList.length() == 0) {
						// Codes are appended as stored in ALPHA-CODE, neither trimmed nor escaped,
						// while the trimmed fundId is used only for the competing-fund lookup.
						fundCodelist.append(fundInfo.get("ALPHA-CODE"));
						investmentOptionList
								.append(BOLD_FONT_7_POINT_5_START_TAG);
						investmentOptionList.append(DocumentParserRules
								.getFundNameBySize(fundInfo, mqBean, "SIG").trim().replace("&", "&amp;"));
						// Every guaranteed fund name is bold, and any competing-fund text is
						// placed inside the bold tags with its bold flag set to true.
						if("Y".equalsIgnoreCase((String) fundInfo.get("CMPTFUND"))) {
							investmentOptionList.append(FundTableParserRules
										.getCompetingFundListAsString(fundId, mqBean, true));
						} 
						investmentOptionList.append(END_FONT_7_POINT_5_TAG);
					} else {
						fundCodelist.append(fundNextLine);
						fundCodelist.append(fundInfo.get("ALPHA-CODE"));
						investmentOptionList.append(investmentNextLine);
						investmentOptionList
								.append(BOLD_FONT_7_POINT_5_START_TAG);
						investmentOptionList.append(DocumentParserRules
								.getFundNameBySize(fundInfo, mqBean, "SIG").trim().replace("&", "&amp;"));
						if("Y".equalsIgnoreCase((String) fundInfo.get("CMPTFUND"))) {
							investmentOptionList.append(FundTableParserRules
										.getCompetingFundListAsString(fundId, mqBean, true));
						}
						investmentOptionList.append(END_FONT_7_POINT_5_TAG);
					}
				}
				// GA and GA_IO are written only when at least one guaranteed fund exists.
				valueMap.put("GA", fundCodelist.toString());
				valueMap.put("GA_IO", investmentOptionList.toString());
			} else {
				valueMap.put("GA_SELECTED", "N");
			}
			logger.debug("setGuaranteedAccountsIOList - Exit");
		}
}
