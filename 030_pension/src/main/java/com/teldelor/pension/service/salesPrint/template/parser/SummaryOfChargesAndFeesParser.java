package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

/**
 * This class generates the SummaryOfChargesAndFees parser rules
 * 
 *
 */
public class SummaryOfChargesAndFeesParser extends BaseMQParser{
	
	/**
	 * This method is responsible for setting individual rule for document parser
	 * @param mqBean
	 * @param requestData
	 * @throws DataParsingException
	 */
	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean mqBean, SalesPrintRequestData requestData) throws DataParsingException
	{
		// LinkedHashMap keeps keys in the order the rule calls add them, and the footer section is
		// filled last.
		LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();		
		// sets FontSize to 8
		valueMap.put("FONT_SIZE", "8");
		// sets values on Summary Of Charges And Fees Parser Values
		SummaryOfChargesAndFeesParserRules.setDocumentParserValues(mqBean, valueMap);
		// sets values on deposit commission based Values
		SummaryOfChargesAndFeesParserRules.setDepositBasedCommission(mqBean, valueMap);
		// sets values on Asset-Based Compensation
		SummaryOfChargesAndFeesParserRules.setAssetBasedCompensation(mqBean, valueMap);
		// sets values on PBA Deposits Table
		SummaryOfChargesAndFeesParserRules.setPBADepositsTableValue(mqBean, valueMap, requestData);
		// Discontinued Charges 
		SummaryOfChargesAndFeesParserRules.setDisContinueChargeValues(mqBean, valueMap);
		// Administrative & Maintenance Charges
		SummaryOfChargesAndFeesParserRules.setAdministrativeMaintenanceCharges(mqBean, valueMap);
		// sets Footer Section For Summary Of Charges And Fees Parser Values
		SummaryOfChargesAndFeesParserRules.footerSection(mqBean, valueMap);
        // Nothing here is caught, so any exception raised by a rule call reaches the caller.
        return valueMap;
	}
}
