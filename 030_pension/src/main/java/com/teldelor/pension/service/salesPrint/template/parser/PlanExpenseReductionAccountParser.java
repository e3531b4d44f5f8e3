package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

/**
 * Generates the standard text to be used on the document.
 * 
 */
public class PlanExpenseReductionAccountParser extends BaseMQParser{
	
	/**
	 * Populates the data into a HashMap. This is later accessed by
	 * the formatter class and inserted on the document.
	 */
	@Override
	public LinkedHashMap<String,Object> applyRules(MessageBean mqBean, SalesPrintRequestData pdfVO)
			throws  DataParsingException {

		// A LinkedHashMap keeps insertion order, so the order of the calls below sets the
		// iteration order. A later put with the same key replaces the earlier value but keeps its
		// position.
		LinkedHashMap<String,Object> valueMap = new LinkedHashMap<String,Object>();
		
		//All the page content is within 8 points font.
		valueMap.put("FONT_SIZE", "8");
				
		//Populate data from MQ bean.
		PlanExpenseReductionAccountParserRules.setDocumentParserValues(mqBean, valueMap);
		
		//Populate proposal number
		PlanExpenseReductionAccountParserRules.setProposalNumber(mqBean, valueMap);

		//Populate the footer section.
		PlanExpenseReductionAccountParserRules.footerSection(mqBean, valueMap);

		//Create the deposit based commission table, if it is valid.
		PlanExpenseReductionAccountParserRules.setDepositBasedCommission(mqBean, valueMap);
		
		//Create the TPA Charges table, if they are entered.
		PlanExpenseReductionAccountParserRules.setThirdPartyAdministrator(mqBean, valueMap);
		
		//Populate the footnote details.
		DocumentParserRules.setFootnoteSectionData(mqBean, valueMap);
		
		return valueMap;
	}
	
}
