/*
 * Fills a template value map with the text blocks for the guaranteed lifetime income feature of a
 * sales print document. The wording is chosen from the message bean fields GTWIND and
 * GIFL-VERSION, the two Boolean flags and the document type. Each entry point writes a disclosure
 * (DSR), headings, a fee paragraph and an introduction paragraph, or puts the DELETE constant
 * under the same keys when both flags are false. For document types containing PS or CP, both
 * entry points then call macPac, which matches selected funds against the MAC-PAC name array and
 * writes a category heading and fund list into the same map. All results go through the caller's
 * map, and a later put for a key replaces any earlier value.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Holds only static methods; implementing TemplateParserConstants lets them use DELETE and the
 * line-break, font and tag constants without qualification.
 */
public class GuaranteedIncomeInformation implements TemplateParserConstants {
	

	/**
	 * Older wording variant: fee figures are fixed in the text rather than read from the bean, and
	 * only category A funds are listed. bGIFL picks the "has been selected" wording, and printGIFL
	 * lets the section print when the feature is not chosen. Both must be non-null, since the
	 * negations below unbox them and a null Boolean throws NullPointerException.
	 */
	public static void guaranteedIncomeInformationG01(MessageBean mqBean, HashMap<String, Object> valueMap,Boolean bGIFL,Boolean printGIFL,String docType) throws DataParsingException
	{
		String dsr = "";
		// The disclosure depends only on GTWIND, compared without case, so here it is written or
		// deleted for every document type.
		if("V".equalsIgnoreCase(mqBean.getStringValue("GTWIND")))
		{
			dsr = "Guaranteed Income for Life is the name of the feature provided by the Lifetime Income Benefit rider.  Although Guaranteed Income for Life provides a guaranteed income base as well as guaranteed minimum withdrawal benefits, Guaranteed Income for Life investment options are variable investments and may lose value. Withdrawals in excess of the guaranteed lifetime income amount will reduce future guaranteed minimum withdrawal benefits proportionately. The guarantees provided are contingent on the plan’s trustee’s election to continue maintaining its group annuity contract with John Hancock or the election of a participant to rollover his or her benefits to a recipient rollover vehicle available from John Hancock upon termination of participation in the plan or the termination of the group annuity contract by the plan’s trustee.";
			valueMap.put("DSR", dsr);

		}
		else {
			valueMap.put("DSR", DELETE);
		}
		// With both flags false, each section key this method can fill is set to DELETE, except
		// GIFL3 and GIFL4, which keep whatever the map already holds.
		if (!bGIFL && !printGIFL)
		{
			valueMap.put("CF_GIFLHD", DELETE);
			valueMap.put("GIFLHD", DELETE);
			valueMap.put("CF_GIFLINFO", DELETE);
			valueMap.put("GIFL1", DELETE);
			valueMap.put("ER_HDG", DELETE);
			valueMap.put("GIFL_A_CAT", DELETE);
			valueMap.put("MACPAC_A_LIST", DELETE);
			valueMap.put("GIFL2", DELETE);
			
		}
		else
		{
			// The heading goes into both CF_GIFLHD and GIFLHD. A GIFL-VERSION of G03, in any case,
			// switches to the Select name. Any other value keeps the plain name, and so does null,
			// because equalsIgnoreCase returns false for null.
			String giflHd = "";
			if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION")))
				giflHd = "Guaranteed Income for Life Select";
			else
				giflHd = "Guaranteed Income for Life";
			valueMap.put("CF_GIFLHD", giflHd);
			valueMap.put("GIFLHD", giflHd);
			// The fee paragraph is an opening chosen by bGIFL and version, followed by a body
			// chosen by docType.
			StringBuffer giflInfoString = new StringBuffer();
			if(bGIFL) {				
				if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					giflInfoString.append("Guaranteed Income for Life Select has been elected and the ");
				} else {
					giflInfoString.append("Guaranteed Income for Life has been selected and the ");
				}
			}
			else {
				if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					giflInfoString.append("If Guaranteed Income for Life Select is elected the ");
				} else {
					giflInfoString.append("If Guaranteed Income for Life is selected the ");
				}
			}
			
			// This is an exact match, so only docType "CP" gets the version-specific fee figures
			// and the Investment Options reference. Any other value, including one that merely
			// contains CP such as "CPPS", falls to the else branch with the plain fee text and the
			// Selected Investment Options reference.
			if ("CP".equals(docType)) {
				if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					giflInfoString.append("current annualized fee of 0.50% will be applied for the rider.  It is subject to change, but is guaranteed not to exceed 1.00%.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoString.append("The fee is calculated monthly based on the participant’s total Benefit Base as of the contract month end, and is deducted from the market value of the participant’s investments in the applicable investment options.  The fee is deducted monthly from the participant’s account on the first business day following the contract month end.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoString.append("Refer to the<G> Investment Options </G>section of this document for more information on this feature and the expense ratios that apply to the applicable investment options in addition to the fee shown above.");
				}
				else {
					giflInfoString.append("current annualized fee of 0.35% will be applied for the rider.  It is subject to change, but is guaranteed not to exceed 0.65%.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoString.append(" The fee is charged based on the total market value of the participant’s investments in the applicable investment options that are attributable to the participant’s designated contributions, and is deducted monthly from the participant’s account on the last day of the contract month.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoString.append("Refer to the<G> Investment Options </G>sections of this document for more information on this feature and the expense ratios that apply to the applicable investment options in addition to the fee shown above.");
				}
			}
			else
			{
				giflInfoString.append("current annualized fee of 0.35% will be applied for the rider.  It is subject to change, but is guaranteed not to exceed 0.65%.  ");
				giflInfoString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
				giflInfoString.append("The fee is charged based on the total market value of the participant’s investments in the applicable investment options that are attributable to the participant’s designated contributions, and is deducted monthly from the participant’s account on the last day of the contract month. ");
				giflInfoString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
				giflInfoString.append("Refer to the<G> Selected Investment Options </G>section of this document for more information on this feature and the expense ratios that apply to the applicable investment options in addition to the fee shown above.");
			}
			
			valueMap.put("CF_GIFLINFO", giflInfoString.toString());
			
			// Unlike the equals test above, contains matches CP anywhere, so a docType such as
			// "CPPS" gets the generic fee text but still gets GIFL3 and GIFL4. docType must be
			// non-null by this point, or contains throws NullPointerException.
			if(docType.contains("CP"))
			{
				String sText;
				if(bGIFL)
					sText = "The ";
				else
					sText = "If selected under your contract, the ";

				// The lead-in is joined to the sentence, giving "The Guaranteed Income for Life
				// feature..." when bGIFL is true and the conditional wording otherwise.
				valueMap.put("GIFL3", sText + "Guaranteed Income for Life feature provides a guaranteed income benefit for participants who elect this option. Subject to the terms and conditions outlined in the rider and the contract, the rider provides:");
				valueMap.put("GIFL4", "Downside protection with upside potential, and Retirement income for the life of the participant even if the market value of the assets allocated to the applicable investment options reduces to zero.");	
			}
			
			// Only PS or CP documents get the investment-option introduction and the fund list.
			// For other document types, GIFL1, GIFL_A_CAT, MACPAC_A_LIST and ER_HDG are neither
			// written nor deleted.
			if(docType.contains("PS") || docType.contains("CP"))
			{
				// A fresh buffer is assigned to the same variable; the fee text was already copied
				// into the map by toString, so it is not affected.
				giflInfoString = new StringBuffer();
				if(bGIFL)
					giflInfoString.append("The Guaranteed Income for Life ");
				else
					giflInfoString.append("If Guaranteed Income for Life is selected, the ");
				// Both branches share the first and last paragraphs. Only the middle paragraph
				// differs: options already available when chosen, versus options added if the
				// rider is selected.
				if (bGIFL)
				{
					giflInfoString.append("feature applies to the contributions that are designated to be subject to the feature and that are allocated to the following investment options (referred to as ''applicable investment options'' in the rider) by participants who have selected this option.  Such contributions are referred to as ''designated contributions''.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
				
					giflInfoString.append("All of the applicable investment options are automatically available under the contract as long as the rider is in effect. These investment options may be subject to change as part of our ongoing due diligence process. Information regarding such changes is available from your financial representative, third party administrator or John Hancock representative.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
					giflInfoString.append("The expense ratios shown below apply to these applicable investment options in addition to the Guaranteed Income for Life fee outlined in the<G> Charges and Fees </G>section of this document.  Please refer to the<O> Recordkeeping Agreement </O>for additional details.");
					
					
				}
				else
				{
					giflInfoString.append("feature applies to the contributions that are designated to be subject to the feature and that are allocated to the following investment options (referred to as ''applicable investment options'' in the rider) by participants who have selected this option.  Such contributions are referred to as ''designated contributions''.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
					giflInfoString.append("If the rider is selected, all of the applicable investment options will be automatically added to the contract and will remain available as long as the rider is in effect. These investment options may be subject to change as part of our ongoing due diligence process. Information regarding such changes is available from your financial representative, third party administrator or John Hancock representative.");
					giflInfoString.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
					giflInfoString.append("The expense ratios shown below apply to these applicable investment options in addition to the Guaranteed Income for Life fee outlined in the<G> Charges and Fees </G>section of this document.  Please refer to the<O> Recordkeeping Agreement </O>for additional details.");
					
				}
				valueMap.put("GIFL1", giflInfoString.toString());
				
				// Only category A is listed in this variant, and the returned flag is not used.
				macPac("A",mqBean, valueMap,docType);
			}		
		}
	}

	/**
	 * Newer wording variant: the Select version (G03) reads its fee rate from GIFL-FEE-RATE, and
	 * funds of categories A and C are both listed. docType must be non-null from the first
	 * statement, and both Booleans must be non-null because they are unboxed.
	 */
	public static void guaranteedIncomeInformationNew(MessageBean mqBean, HashMap<String, Object> valueMap,Boolean bGIFL,Boolean printGIFL,String docType) throws DataParsingException
	{
		// The disclosure is written only when docType contains CP or PS and GTWIND is V in any
		// case. G03 gets the Select text with the Lifetime Income Date withdrawal rule; other
		// versions get the plain text.
		if ((docType.contains("CP") || docType.contains("PS"))
				&& "V".equalsIgnoreCase(mqBean.getStringValue("GTWIND"))) {
			StringBuffer dsr = new StringBuffer();
			if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
				dsr.append("''Guaranteed Income for Life Select'' is the name of the feature provided by the Lifetime Income Benefit Rider.  ");
				dsr.append("Although Guaranteed Income for Life Select provides a guaranteed income base as well as guaranteed minimum withdrawal benefits, ");
				dsr.append("Guaranteed Income for Life Select investment options are variable investments and may lose value. ");
				dsr.append("Before the Lifetime Income Date, withdrawals (including loans and transfers out of this feature) will reduce ");
				dsr.append("the benefit base in the same proportion that the withdrawals reduces the market value of investments in this feature, ");
				dsr.append("or by the amount of the withdrawal if greater.  However, after the Lifetime Income");
				dsr.append(" Date, this reduction will only apply when withdrawals during any year beginning after such date (or anniversary thereof) exceed the Lifetime");
				dsr.append(" Income Amount. The guarantees provided are contingent on the plan’s trustee’s election to continue maintaining its group annuity contract ");
				dsr.append("with John Hancock or the election of a participant to rollover his or her benefits to a recipient rollover vehicle available from John Hancock ");
				dsr.append("upon termination of participation in the plan or the termination of the group annuity contract by the plan’s trustee.");
			}
			else {
				dsr.append("Guaranteed Income for Life is the name of the feature provided by the Lifetime Income Benefit rider.  ");
				dsr.append("Although Guaranteed Income for Life provides a guaranteed income base as well as guaranteed minimum withdrawal benefits, ");
				dsr.append("Guaranteed Income for Life investment options are variable investments and may lose value. Withdrawals in excess of the ");
				dsr.append("guaranteed lifetime income amount will reduce future guaranteed minimum withdrawal benefits proportionately. ");
				dsr.append("The guarantees provided are contingent on the plan’s trustee’s election to continue maintaining its group annuity ");
				dsr.append("contract with John Hancock or the election of a participant to rollover his or her benefits to a recipient rollover ");
				dsr.append("vehicle available from John Hancock upon termination of participation in the plan or the termination of the group annuity contract by the plan’s trustee.");
			}
			valueMap.put("DSR", dsr.toString());
		} else {
			// For CP or PS documents without GTWIND V, DSR is deleted. For any other document type
			// DSR is not touched, so a value already in the map stays.
			if (docType.contains("CP") || docType.contains("PS"))
				valueMap.put("DSR", DELETE);
		}

		// Deletes each key this method or macPac can write here, plus GIFL_B_CAT and
		// MACPAC_B_LIST. macPac never fills those two, since it maps every category other than A
		// to the C keys.
		if (!bGIFL && !printGIFL) {
			valueMap.put("GIFL3", DELETE);
			valueMap.put("GIFL4", DELETE);
			valueMap.put("CF_GIFLHD", DELETE);
			valueMap.put("GIFLHD", DELETE);
			valueMap.put("GIFL1", DELETE);
			valueMap.put("CF_GIFLINFO", DELETE);
			valueMap.put("ER_HDG", DELETE);
			valueMap.put("GIFL_A_CAT", DELETE);
			valueMap.put("GIFL_B_CAT", DELETE);
			valueMap.put("GIFL_C_CAT", DELETE);
			valueMap.put("MACPAC_A_LIST", DELETE);
			valueMap.put("MACPAC_B_LIST", DELETE);
			valueMap.put("MACPAC_C_LIST", DELETE);

		} else {

			String giflHd = "";
			if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION")))
				giflHd = "Guaranteed Income for Life Select";
			else
				giflHd = "Guaranteed Income for Life";
			valueMap.put("CF_GIFLHD", giflHd);
			valueMap.put("GIFLHD", giflHd);
			StringBuffer giflInfoNewString = new StringBuffer();
			// For G03 the opening already carries the rate formatted by DocumentParserRules from
			// GIFL-FEE-RATE. The text appended below begins with a space so that it continues the
			// same sentence.
			if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
				if (bGIFL) {
					giflInfoNewString.append("Guaranteed Income for Life Select has been elected and the current annualized fee of ");
						giflInfoNewString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(mqBean.getFloatValue("GIFL-FEE-RATE")));
				} else {
					giflInfoNewString.append("If Guaranteed Income for Life Select is elected the current annualized fee of ");
					giflInfoNewString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(mqBean.getFloatValue("GIFL-FEE-RATE")));
				}
			} else {
				if (bGIFL) {
					giflInfoNewString.append("Guaranteed Income for Life has been selected and the ");
				} else {
					giflInfoNewString.append("If Guaranteed Income for Life is selected the ");
				}
			}

			// Only docType exactly "CP" uses the plain six-point separator and the Investment
			// Options reference. Every other type uses the NO_KEEPNEXT separator and the Selected
			// Investment Options reference, and for G03 it adds a sentence on how a fee change is
			// made. Both branches write CF_GIFLINFO.
			if ("CP".equals(docType)) {
				if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					giflInfoNewString.append(" will be applied for the rider.  It is subject to change, but is guaranteed not to exceed 1.00%.");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
					giflInfoNewString.append("The fee is calculated monthly based on the participant’s total Benefit Base as of the contract month end, and is deducted from the market value of the participant’s investments in the applicable investment options.  The fee is deducted monthly from the participant’s account on the first business day following the contract month end.");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
					giflInfoNewString.append("Refer to the<G> Investment Options </G>section of this document for more information on this feature and the expense ratios that apply to the applicable investment options in addition to the fee shown above.");
				}
				else {
					giflInfoNewString.append(" will be applied for the rider.  It is subject to change, but is guaranteed not to exceed 0.65%.");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
					giflInfoNewString.append("The fee is charged based on the total market value of the participant’s investments in the applicable investment options that are attributable to the participant’s designated contributions, and is deducted monthly from the participant’s account on the last day of the contract month.");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
					giflInfoNewString.append("Refer to the<G> Investment Options </G>sections of this document for more information on this feature and the expense ratios that apply to the applicable investment options in addition to the fee shown above.");
				}
				valueMap.put("CF_GIFLINFO", giflInfoNewString.toString());
			} else {
				if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					giflInfoNewString.append(" will be applied for the rider.  It is subject to change, but is guaranteed not to exceed 1.00%. Any such change will be made in accordance with the provisions and procedures stated in the contract.");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoNewString.append("The fee is calculated monthly based on the participant’s total Benefit Base as of the contract month end, and is deducted from the market value of the participant’s investments in the applicable investment options.  The fee is deducted monthly from the participant’s account on the first business day following the contract month end.");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoNewString.append("Refer to the<G> Selected Investment Options </G>section of this document for more information on this feature and the expense ratios that apply to the applicable investment options in addition to the fee shown above.");
				}
				else {
					giflInfoNewString.append(" will be applied for the rider.  It is subject to change, but is guaranteed not to exceed 0.65%.  ");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoNewString.append("The fee is charged based on the total market value of the participant’s investments in the applicable investment options that are attributable to the participant’s designated contributions, and is deducted monthly from the participant’s account on the last day of the contract month. ");
					giflInfoNewString.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT);
					giflInfoNewString.append("Refer to the<G> Selected Investment Options </G>section of this document for more information on this feature and the expense ratios that apply to the applicable investment options in addition to the fee shown above.");
				}
				valueMap.put("CF_GIFLINFO", giflInfoNewString.toString());
				
			}

			// GIFL3 and GIFL4 are set only for documents containing CP; for other types they are
			// neither written nor deleted. The lead-in is "The" when the feature is chosen,
			// otherwise a conditional clause whose verb (elected or selected) follows the version.
			if(docType.contains("CP"))
			{
				String sText;
				if(bGIFL)
					sText = "The ";
				else {
					if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION")))
						sText = "If elected under your contract, the ";
					else
						sText = "If selected under your contract, the ";
				}

				if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					// ENTER_GIFL splits the two sentences of GIFL3. In GIFL4 the two benefit
					// points are joined by ENTER_BULLET_JUSTIFIED, while the non-G03 GIFL4 is a
					// single referral sentence with the ampersand already written as &amp; for the
					// markup.
					valueMap.put("GIFL3", sText + "Guaranteed Income for Life Select feature provides a guaranteed income benefit for participants who elect this option." + ENTER_GIFL + " Subject to the terms and conditions outlined in the rider and the contract, the rider provides:");
					valueMap.put("GIFL4", "Predictable growth, year after year while saving for retirement" + ENTER_BULLET_JUSTIFIED + " Retirement income for the life of the participant even if the market value of the assets allocated to the applicable investment options reduces to zero. ");
				}
				else {
					valueMap.put("GIFL3", sText + "Guaranteed Income for Life feature provides a guaranteed income benefit for participants who elect this option." + ENTER_GIFL + " Subject to the terms and conditions outlined in the rider and the contract, the rider provides:");
					valueMap.put("GIFL4", "Refer to the<G> Guaranteed Income for Life </G>section found under<G> Terms &amp; Conditions </G>in the<O> Recordkeeping Agreement </O>for additional details.");
				}
			}

			// GIFL1 is built in three parts. First comes an opening chosen by bGIFL and version.
			// Next is a designated-contributions sentence: G03 uses curly quotes and elected or
			// selected by bGIFL, other versions use doubled apostrophes. Last come two paragraphs
			// chosen by both, each preceded by ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE.
			if (docType.contains("PS") || docType.contains("CP")) {
				giflInfoNewString = new StringBuffer();
				if (bGIFL) {
					if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION")))
						giflInfoNewString.append("The Guaranteed Income for Life Select ");
					else
						giflInfoNewString.append("The Guaranteed Income for Life ");
				}
				else {
					if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION")))
						giflInfoNewString.append("If Guaranteed Income for Life Select is elected, the ");
					else
						giflInfoNewString.append("If Guaranteed Income for Life is selected, the ");
				}

				if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					if (bGIFL) {
						giflInfoNewString.append("feature applies to the contributions that are designated to be subject to the feature and that are allocated to the following investment options (referred to as “applicable investment options” in the rider) by participants who have elected this feature.  Such contributions are referred to as “designated contributions”.");
					}
					else {
						giflInfoNewString.append("feature applies to the contributions that are designated to be subject to the feature and that are allocated to the following investment options (referred to as “applicable investment options” in the rider) by participants who have selected this feature.  Such contributions are referred to as “designated contributions”.");
					}
				}
				else {
					giflInfoNewString.append("feature applies to the contributions that are designated to be subject to the feature and that are allocated to the following investment options (referred to as ''applicable investment options'' in the rider) by participants who have selected this option.  Such contributions are referred to as ''designated contributions''.");

				}

				// When the feature is chosen, the text says options in bold are currently
				// selected, and for G03 it names the mandatory risk-based and optional groups. The
				// not-chosen text below describes what becomes available if the feature is taken.
				if (bGIFL) {
					if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
					giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
					giflInfoNewString.append(
							"All of the applicable investment options listed below are available. We reserve the right to determine which applicable investment options will be made available from time to time to accept designated contributions.  "
									+ "These investment options may be subject to change as part of our ongoing due diligence process. Information regarding such changes is available from your financial representative, "
									+ "third party administrator or John Hancock representative.  By electing the Guaranteed Income for Life Select feature, the"
									+ "<O> Investment Options - Risk Based </O>"
									+ "shown below will be automatically selected for your contract and must remain selected as long as the rider is in effect. The"
									+ "<O> Investment Options – Risk Based </O>are mandatory investment options under Guaranteed Income for Life Select.  You may choose whether "
									+ "you want to offer the<O> Investment Options - Optional </O>"
									+ "shown below.  All of the Investment Options below are available only under this feature.  The investment options shown in "
									+ "<B>bold</B> have been currently selected for your contract.");
					giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
					giflInfoNewString.append(
							"The expense ratios shown below apply to these applicable investment options in addition to the Guaranteed Income for Life Select fee outlined in the"
									+ "<G> Charges and Fees </G>"
									+ "section of this document.  Please refer to the"
									+ "<O> Recordkeeping Agreement </O>for additional details.");
					}
					else {
						giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
						giflInfoNewString.append(
								"All of the applicable investment options listed below are available. The investment options shown in "
										+ "<B>bold</B> have been currently selected for your contract. "
										+ "These investment options may be subject to change as part of our ongoing due diligence process. Information regarding such changes is available from your financial representative, "
										+ "third party administrator or John Hancock representative. Please see the"
										+ "<O> Recordkeeping Agreement </O>for more details about the investment options available under this feature.");
						giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
						giflInfoNewString.append(
								"The expense ratios shown below apply to these applicable investment options in addition to the Guaranteed Income for Life fee outlined in the"
										+ "<G> Charges and Fees </G>"
										+ "section of this document.  Please refer to the"
										+ "<O> Recordkeeping Agreement </O>for additional details.");
					}
				valueMap.put("GIFL1", giflInfoNewString.toString());
				}
				else {
					if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
						giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
						giflInfoNewString.append(
								"If the Guaranteed Income for Life Select feature is elected, all of the applicable investment options listed below will be available. We reserve the right to determine which applicable investment options will be made available from time to time to accept designated contributions.   "
										+ "These investment options may be subject to change as part of our ongoing due diligence process. Information regarding such changes is available from your financial representative, "
										+ "third party administrator or John Hancock representative. If you choose to elect this feature, the"
										+ "<O>  Investment Options - Risk Based </O>shown below will be automatically selected for your contract and must remain selected as long as the rider is in effect.  The"
										+ "<O> Investment Options – Risk Based </O>are mandatory investment options under Guaranteed Income "
										+ "for Life Select.   You may choose whether you want to offer the"
										+ "<O> Investment Options - Optional </O>"
										+ "shown below.  All of the Investment Options below are available only under this feature.");
						giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
						giflInfoNewString.append(
								"The expense ratios shown below apply to these applicable investment options in addition to the Guaranteed Income for Life Select fee outlined in the"
										+ "<G> Charges and Fees </G>"
										+ "section of this document.  Please refer to the"
										+ "<O> Recordkeeping Agreement </O>for additional details.");
					}
					else {
						giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
						giflInfoNewString.append(
								"If the Guaranteed Income for Life feature is selected, all of the applicable investment options listed below will be available. "
										+ "These investment options may be subject to change as part of our ongoing due diligence process. Information regarding such changes is available from your financial representative, "
										+ "third party administrator or John Hancock representative. Please see the"
										+ "<O> Recordkeeping Agreement </O>for more details about the investment options available under this feature.");
						giflInfoNewString.append(ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE);
						giflInfoNewString.append(
								"The expense ratios shown below apply to these applicable investment options in addition to the Guaranteed Income for Life fee outlined in the"
										+ "<G> Charges and Fees </G>"
										+ "section of this document.  Please refer to the"
										+ "<O> Recordkeeping Agreement </O>for additional details.");

					}
					valueMap.put("GIFL1", giflInfoNewString.toString());
				}
				// Categories A and C are written to separate keys: GIFL_A_CAT with MACPAC_A_LIST,
				// and GIFL_C_CAT with MACPAC_C_LIST. Both return values are discarded. Only the A
				// call sets ER_HDG.
				macPac("A", mqBean, valueMap, docType);
				macPac("C", mqBean, valueMap, docType);
			}
		}
	}
	
	// Builds the fund list of the given MAC-PAC category; returns whether the first MAC-PAC found has a selected fund.
	public static boolean macPac(String sCategory, MessageBean mqBean, HashMap<String, Object> valueMap,String docType) throws DataParsingException
	{
		// These two counts bound the loops below, so MAC-NAME-ARRAY and SEL-FUND-FIELDS-AREAX must
		// hold at least that many entries, or ArrayList.get throws IndexOutOfBoundsException. A
		// count of zero yields no matches and the delete path.
		int totalSelectedFundCount = mqBean.getIntValue("SEL-FUNDS-CNT");
		int totalMacNameCount = mqBean.getIntValue("MAC-NAME-CNT");
		int selectedInd = 0;
		int macPacCount = 0;
		String fieldName = "";
		String macpacStatement = "";
		String fontStartTag = "";
		String fontEndTag = "";
		
		StringBuffer macFundInformation = new StringBuffer();
		StringBuffer fundlistInformation = new StringBuffer();
		List<Object> sMACPACName = new ArrayList<Object>();
		// Per-fund formatting tags, reassigned for each matching fund. fontStartTag and fontEndTag
		// start empty and are set only for RA documents.
		String boldStart = "";
		String boldEnd = "";
		String macpacNextline = "";

				
		List<String> fundfeewaiverList = null;

		try {
			// The fee-waiver codes are fetched on every call. A SystemException is rethrown as
			// DataParsingException, with the cause's message appended directly after the fixed
			// text and no separator.
			fundfeewaiverList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException("MessageDAO.getFundFeeWaiverIndicator method Failed" + e.getMessage(), e);
		}
		
		
		// Category A writes to the A keys and may set ER_HDG. Any other category, not only C,
		// writes to the C keys and uses ENTER_MACPAC_C as its line separator.
		if("A".equals(sCategory)){
			fieldName = "GIFL_A_CAT";
			macpacStatement = "MACPAC_A_LIST";
			macpacNextline = ENTER_MACPAC;
		}else{
			fieldName = "GIFL_C_CAT";
			macpacStatement = "MACPAC_C_LIST";
			macpacNextline = ENTER_MACPAC_C;
		}
		

		ArrayList<?> macNamedArray = mqBean.getGroups("MAC-NAME-ARRAY");
		ArrayList<?> fundAreas = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		boolean macPacAvailable = false;
		// enterNeeded is declared outside both loops and never reset. As a result, each fund line
		// except the very first one written in this call is preceded by the separator, including
		// the first line of a later group.
		boolean enterNeeded = false;
		String fundCode = "";
		// The outer loop visits each MAC-PAC in array order. The per-group counters and the line
		// buffer are reset at the start of each pass, so each group is judged only on its own
		// funds.
		for(int macPacIndex =0;macPacIndex<totalMacNameCount;macPacIndex++)
		{
			int iCount = 0;
			selectedInd = 0;
			fundlistInformation.setLength(0);
			HashMap<?, ?> map = ((HashMap<?, ?>) macNamedArray.get(macPacIndex));
			for(int j=0;j<totalSelectedFundCount;j++)
			{
				HashMap<?, ?> fundmap = ((HashMap<?, ?>) fundAreas.get(j));
				// ALPHA-CODE is read and trimmed for every fund before the filter, so a fund entry
				// without it throws NullPointerException even if it would not match.
				fundCode = ((String) fundmap.get("ALPHA-CODE")).trim();
				// A fund belongs to this group when its MACPAC equals the group's MACPACCD, its
				// MPACCAT equals the requested category and its RISKCAT is GW; all three
				// comparisons are case-sensitive. Example: category "A" and group MACPACCD "X1". A
				// fund with MACPAC "X1", MPACCAT "A" and RISKCAT "GW" matches, while the same fund
				// with MPACCAT "C" is skipped.
				if(((String) map.get("MACPACCD")).equals((String)fundmap.get("MACPAC")) && sCategory.equals((String)fundmap.get("MPACCAT")) && "GW".equals((String)fundmap.get("RISKCAT")))
				{
					iCount++;
					
					
					// SELECTED-IND Y, in any case, prints the fund name in bold and adds to
					// selectedInd, which sets the return value for the first matching group.
					if("Y".equalsIgnoreCase((String) fundmap.get("SELECTED-IND")))
					{
						boldStart = BOLD_START_TAG;
						boldEnd = BOLD_END_TAG;
						selectedInd++;
					}
					else
					{
						boldStart = "";
						boldEnd = "";
						if("RA".equals(docType))
						{
							fontStartTag = FONT_SIZE_8;
							fontEndTag = END_TAG;
						}
					}					
					
					if(iCount >= 1)
					{
						if(enterNeeded)
							fundlistInformation.append(macpacNextline);
						
						fundlistInformation.append(fontStartTag);
					// Fund codes in the fee-waiver list get a bullet prefix and the others get
					// three spaces, the same character width as " • ". The null check covers a
					// null list from the DAO.
					if (fundfeewaiverList != null && fundfeewaiverList.contains(fundCode)) {
						fundlistInformation.append(" • ");
					}
					else {
						fundlistInformation.append("   ");
					}
						fundlistInformation.append(boldStart);
						// The name goes into tagged markup, so "&" is written as "&amp;".
						fundlistInformation.append(((String) fundmap.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
						fundlistInformation.append(boldEnd);
						// Each line is the name, a TAB, then AIC parsed as a float and formatted
						// by DocumentParserRules. A missing AIC throws NullPointerException and a
						// non-numeric one throws NumberFormatException; both leave this method
						// unwrapped.
						fundlistInformation.append(TAB);
						fundlistInformation.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
								Float.valueOf(Float.parseFloat(((String) fundmap.get("AIC"))))));
						fundlistInformation.append(fontEndTag);
						enterNeeded = true;
					}
				}			
			}
			// Groups with no matching fund are skipped entirely: no heading, no lines, and they do
			// not count toward macPacCount.
			if(iCount > 0)
			{
				macPacCount++;
				// The first matching group's lines go in without an inline heading, because its
				// name becomes the heading under fieldName. Only its name is kept, and its
				// selected count sets the return value. Example: group P has 2 matches with 1
				// selected, then group Q has 1 match. The result is true, the heading comes from
				// P, and Q gets an inline heading.
				if(macPacCount == 1)
				{
					sMACPACName.add(((String) map.get("MACPACNM")).trim());
					if(selectedInd == 0)
						macPacAvailable = false;
					else
						macPacAvailable = true;
					macFundInformation.append(fundlistInformation.toString());
				}
				else
				{
					// Later groups get an inline orange heading with the name lowercased then
					// capitalized, so "RISK-BASED" becomes "Risk-based". The heading is followed
					// by a separator and then the group's lines.
					macFundInformation.append(ORANGE_START_TAG);
					macFundInformation.append("Investment Option - ");
					macFundInformation.append(StringUtils.capitalize(((String) map.get("MACPACNM")).trim().toLowerCase()));
					macFundInformation.append(ORANGE_END_TAG);
					macFundInformation.append(macpacNextline);
					macFundInformation.append(fundlistInformation.toString());
				}
			}			
		}
		
		// When no group matched, the heading key is deleted, and for category A so is the
		// expense-ratio heading. The list key below still receives the empty buffer rather than
		// DELETE.
		if(macPacCount == 0)
		{
			valueMap.put(fieldName,DELETE);
			if("A".equals(sCategory)){
				valueMap.put("ER_HDG", DELETE);
				macPacAvailable = false;
			}
		}
		else
		{
			// For the generic heading, the name is lowercased and its first letter capitalized.
			// Under G03, the stored name is compared trimmed and without case to map two known
			// names to fixed headings: "risk-based" to Risk Based and "OPTIONAL LSPS" to Optional.
			String strMACPACName = StringUtils.capitalize(((String) sMACPACName.get(0)).toLowerCase());
			if ("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))) {
				if ("risk-based".equalsIgnoreCase(((String) sMACPACName.get(0)).trim())) {
					valueMap.put(fieldName, ORANGE_START_TAG_UNDERLINE + "Investment Options - Risk Based" + END_TAG);
				}
				else if ("OPTIONAL LSPS".equalsIgnoreCase(((String) sMACPACName.get(0)).trim())) {
					valueMap.put(fieldName, ORANGE_START_TAG_UNDERLINE + "Investment Options - Optional" + END_TAG);
				}
				else {
					valueMap.put(fieldName, ORANGE_START_TAG_UNDERLINE + "Investment Options - " + strMACPACName + END_TAG);
				}
			}
			else {
				valueMap.put(fieldName, ORANGE_START_TAG_UNDERLINE + "Investment Options - " + strMACPACName + END_TAG);
			}
			
			// Only category A sets the expense-ratio column heading. A C call leaves ER_HDG
			// untouched, so the value from the A call stands.
			if("A".equalsIgnoreCase(sCategory))
				valueMap.put("ER_HDG", "Expense Ratio");
		}	
		
		// Written in every case: the first group's lines, then each later group's inline heading
		// and lines.
		valueMap.put(macpacStatement, macFundInformation.toString());
		
		// False when no group matched or when the first matching group had no selected fund; later
		// groups never change it.
		return macPacAvailable;
	}
}
