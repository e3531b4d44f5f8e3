/*
 * Builds a CSV report as bytes, starting with an effective-date line. Then, for each rate-type key
 * of the input map, it writes a rate-type line, a column heading row and one row per fund, all
 * appended to one StringBuffer that the private helpers share. Rows for funds whose fund type is
 * "GA" replace the underlying-fund column with "N/A" and the six fee columns with empty quoted
 * fields, so every row keeps the same column count. Fee values are formatted by NumberRender and
 * then quoted.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.util.render.NumberRender;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ClassicsUnallocatedFundReportCreator {
    private static final String COMMA = ",";
    private static final String LINE_BREAK = System.getProperty("line.separator");

    private static final String EFFECTIVE_DATE = "Effective Date";
    private static final String RATE_TYPE = "RateType: ";
    private static final String FUND_CODE = "Fund Code";
    private static final String FUND_NAME = "Fund Name";
    private static final String UNDERLYING_FUND_NAME = "Underlying Fund Name";
    private static final String FER = "FER";
    private static final String AMC = "AMC";
    private static final String UNDERLYING_JH_FUND_REVENUE = "Underlying JH Fund Revenue";
    private static final String JH_FUND_REVENUE = "JH Fund Revenue";
    private static final String EXPENSE_RATIO = "Expense Ratio";
    private static final String REDEMPTION_FEE = "Redemption Fee";
    private static final String INVESTMENT_GROUP_ORDER = "Investment Group Order";
    private static final String FUND_SORT_NUMBER = "Fund Sort Number";

    private static final String GA = "GA";
    private static final String NA = "N/A";

    /**
     * Creates the CSV report of the funds grouped by rate type.
     * 
     * @param funds funds keyed by rate type
     * @param asOfDate effective date shown in the report heading
     * @return the report content
     */
    public byte[] createOutstandingReport(Map<String, List<FundFeeVO>> funds, String asOfDate) {
        StringBuffer buff = new StringBuffer(255);

        // add report heading
        getRportHeader(buff, asOfDate);

        // loop through each rateType
        for (Map.Entry<String, List<FundFeeVO>> entry : funds.entrySet()) {

            String rateType = entry.getKey();
            
            List<FundFeeVO> groupFunds = entry.getValue();

            // add group level heading
            getTableHeader(buff, rateType);

            // add data
            getBody(groupFunds, buff);
        }

        // Sections follow the map's iteration order. getBytes() with no argument uses the platform
        // default charset.
        return buff.toString().getBytes();
    }

    /**
     * Written once, before the loop, so the effective date appears only at the top. A null
     * asOfDate leaves that field empty and unquoted.
     */
    private void getRportHeader(StringBuffer header, String asOfDate) {

        header.append(getCsvString(EFFECTIVE_DATE)).append(COMMA);
        header.append(getCsvString(asOfDate)).append(COMMA);
        header.append(LINE_BREAK);
    }

    /**
     * Writes two lines per group: the rate-type label beside its key, then the eleven column
     * names. The label keeps its trailing space inside the quotes.
     */
    private void getTableHeader(StringBuffer header, String rateType) {

        header.append(getCsvString(RATE_TYPE)).append(COMMA);
        header.append(getCsvString(rateType)).append(COMMA).append(LINE_BREAK);

        header.append(getCsvString(FUND_CODE)).append(COMMA);
        header.append(getCsvString(FUND_NAME)).append(COMMA);
        header.append(getCsvString(UNDERLYING_FUND_NAME)).append(COMMA);
        header.append(getCsvString(FER)).append(COMMA);
        header.append(getCsvString(AMC)).append(COMMA);
        header.append(getCsvString(JH_FUND_REVENUE)).append(COMMA);
        header.append(getCsvString(UNDERLYING_JH_FUND_REVENUE)).append(COMMA);
        header.append(getCsvString(EXPENSE_RATIO)).append(COMMA);
        header.append(getCsvString(REDEMPTION_FEE)).append(COMMA);
        header.append(getCsvString(INVESTMENT_GROUP_ORDER)).append(COMMA);
        header.append(getCsvString(FUND_SORT_NUMBER)).append(COMMA);

        header.append(LINE_BREAK);
    }

    private void getBody(List<FundFeeVO> reportItems, StringBuffer body) {
        for (FundFeeVO fund : reportItems) {

            body.append(getCsvString(fund.getFundId())).append(COMMA);
            body.append(getCsvString(fund.getFundName())).append(COMMA);

            // StringUtils.equals is null-safe, so a fund with a null type falls to the else
            // branch. The match is exact and case-sensitive.
            if (StringUtils.equals(fund.getFundType(), GA)) {
                body.append(getCsvString(NA)).append(COMMA);
                // getCsvString("") is not null, so each of these yields a pair of quotes rather
                // than a bare empty field; the six of them fill the six fee columns.
                body.append(getCsvString("")).append(COMMA);
                body.append(getCsvString("")).append(COMMA);
                body.append(getCsvString("")).append(COMMA);
                body.append(getCsvString("")).append(COMMA);
                body.append(getCsvString("")).append(COMMA);
                body.append(getCsvString("")).append(COMMA);
            } else {
                body.append(getCsvString(fund.getUnderLyingFundName())).append(COMMA);
                // Each fee is formatted first and the resulting text is then quoted. If formatting
                // returns null, the field is left empty and unquoted.
                body.append(getCsvString(getFormatFee(fund.getFer()))).append(COMMA);
                body.append(getCsvString(getFormatFee(fund.getAmc()))).append(COMMA);
                body.append(getCsvString(getFormatFee(fund.getJhRate()))).append(COMMA);
                body.append(getCsvString(getFormatFee(fund.getJhRevenue()))).append(COMMA);
                body.append(getCsvString(getFormatFee(fund.getExpenseRatio()))).append(COMMA);
                body.append(getCsvString(getFormatFee(fund.getRedemptionFee()))).append(COMMA);
            }

            // Order and sort number are written for every fund, whether or not it is GA.
            body.append(getCsvString(fund.getOrder())).append(COMMA);
            body.append(getCsvString(fund.getSortNumber())).append(COMMA);

            body.append(LINE_BREAK);
        }
    }

    /**
     * Quotes the value's toString(). Null gives an empty, unquoted field, whereas an empty string
     * gives a pair of quotes.
     */
    private static String getCsvString(Object s) {
        if (s == null) {
            return "";
        }

        return "\"" + s.toString() + "\"";
    }
    
    private static String getFormatFee(Object s) {
        
        return NumberRender.formatByPattern(s , "0.00", "0.00", 2 , 4 );
    }

}
