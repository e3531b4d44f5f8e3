/*
 * Fills three keys for a representative section of a template. For a New York proposal, as decided
 * by DocumentParserRules.isNewyorkProposal, they get a heading, a title prefixed with
 * KEEP_NEXT_ADDED, and a fixed paragraph. For any other proposal all three get the DELETE constant
 * from TemplateParserConstants.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.util.HashMap;

public class InvestmentOption  implements TemplateParserConstants{

	public static void setJohnHancockRepresentativeSection(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		if (DocumentParserRules.isNewyorkProposal(mqBean)) {

			valueMap.put(
					"JH_REP_HEAD",
					"Northwind Retirement Representatives"
					);

			valueMap.put(
					"JH_REP_T1",
					 KEEP_NEXT_ADDED
							+ "Role and compensation"
							);

			valueMap.put(
					"JH_REP_T2",
					"Northwind Retirement's products and services are marketed through independent financial representatives as outlined above. "
							+ "Northwind Retirement's Regional Vice Presidents (\"RVPs\") provide support to these financial representatives, which may, from time to time, "
							+ "include attending client meetings to serve as a specialist on how specific Northwind Retirement products are designed and how they function. "
							+ "They may explain, among other things, product features, contract services and new business set up. "
							+ "These RVPs are employees of Northwind Retirement and are compensated based, in part, on the products that are purchased. "
							+ "This compensation is paid by Northwind Retirement at no additional charge to the client. "
							+ "More information is available upon request. See your Northwind Retirement representative.");
		
		}else{
			
			// All three keys are written in both branches, so the map always holds each one, with
			// DELETE in place of text here.
			valueMap.put("JH_REP_HEAD", DELETE);
			valueMap.put("JH_REP_T1", DELETE);
			valueMap.put("JH_REP_T2", DELETE);
		}
	}	
	
}
