/*
 * Produces a CSV report as bytes. A header row comes first, then one row per fund, giving the
 * contract id, fund name, JH revenue and asset management charge. Contracts are written in the
 * order of the LinkedHashMap passed in, and funds in each contract's list order.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.util.render.NumberRender;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AimsUnallocatedMonthlyFeeChargeReport {

	private static final String COMMA = ",";
	private static final String LINE_BREAK = System.getProperty("line.separator");
	
	private static final String CONTRACT_NO = "CONTRACTNUMBER";
	private static final String FUND_CODE = "FUNDNAME";
	private static final String JHR = "JH_REVENUE";
	private static final String AMC = "ASSET_MANAGEMENT_CHARGE_PCT";
		
	
	/**
	 * The bytes come from String.getBytes() and so use the platform default charset. Rows end with
	 * the system line separator.
	 */
	public byte[] createMonthlyFeeChargeReport(LinkedHashMap<Integer, LinkedList<FundFeeVO>> funds, String asOfDate){
		
		StringBuffer buff = new StringBuffer(255);
		getTableHeader(buff);
		
		for (Map.Entry<Integer, LinkedList<FundFeeVO>> entry : funds.entrySet()) {
			List<FundFeeVO> groupFunds = entry.getValue();
			int contractId = entry.getKey();
			getBody(groupFunds, buff,contractId);
		}
		
		
		return buff.toString().getBytes();
	}
	
	private void getTableHeader(StringBuffer header){
		
		// Every cell, header cells included, is followed by a comma, so each row ends with a
		// trailing comma before the line break.
		header.append(getCsvString(CONTRACT_NO)).append(COMMA);
		header.append(getCsvString(FUND_CODE)).append(COMMA);
		header.append(getCsvString(JHR)).append(COMMA);
		header.append(getCsvString(AMC)).append(COMMA);
		header.append(LINE_BREAK);
			
	}
	
	
	private void getBody(List<FundFeeVO> reportItems, StringBuffer body,int contractId){
		
		for(FundFeeVO fund: reportItems){
				body.append(getCsvString(contractId)).append(COMMA);
				body.append(getCsvString(fund.getFundName())).append(COMMA);
				body.append(getFormatFee(fund.getJhRevenue())).append(COMMA);
				body.append(getFormatFee(fund.getAmc())).append(COMMA);
				body.append(LINE_BREAK);
			}
		
	}

	/**
	 * A null value becomes an empty, unquoted cell; anything else is quoted. For example, contract
	 * id 12345 is written as "12345" with the quotes.
	 */
	private static String getCsvString(Object s) {
        if (s == null) {
            return "";
        }
        return "\"" + s.toString() + "\"";
    }
	/**
	 * Fee values are written unquoted, formatted with the same NumberRender pattern used in the
	 * XML report.
	 */
	private static String getFormatFee(Object s) {
		return NumberRender.formatByPattern(s, "0.00", "0.00", 2, 4);
    }

}
