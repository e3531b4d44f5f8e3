/*
 * Builds a CSV report of fund fee data as bytes, with one section per rate-type key of the input
 * map. createMonthlyFeeChargeReport walks the map entries and, for each one, appends a group
 * heading, a column heading row and one row per fund into a single shared StringBuffer, followed
 * by a blank line. The helpers only append to that buffer, so the order in which they are called
 * fixes the layout. Text fields are quoted by getCsvString, while fee fields are rendered through
 * NumberRender and left unquoted.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.util.render.NumberRender;

import java.util.List;
import java.util.Map;

public class ClassicUnallocatedMonthlyFeeChargeReport {
    private static final String COMMA = ",";
    private static final String LINE_BREAK = System.getProperty("line.separator");

    private static final String INVESTMENT_ID = "INVESTMENTID";
    private static final String FUND_NAME = "FUNDNAME";
    private static final String UNDERLYING_FUND_NAME = "UNDERLYING_FUND_NAME";
    private static final String FUND_EXPENSE_RATIO_PCT = "FUND_EXPENSE_RATIO_PCT";
    private static final String ASSET_MANAGMENT_CHARGE_PCT = "ASSET_MANAGEMENT_CHARGE_PCT";
    private static final String JH_REVENUE_PCT = "JH_REVENUE_PCT";
    private static final String UNDERLYING_FUND_REVENUE_PCT = "UNDERLYING_FUND_REVENUE_PCT";
    private static final String EXPENSE_RATIO = "EXPENSE_RATIO";
    private static final String TRADING_RATE = "TRADING RATE";
    private static final String ORDER = "ORDER";
    private static final String SORT_NUMBER = "SORTNUMBER";

    /**
     * Sections come out in the map's iteration order, and rows keep their list order. An empty map
     * gives an empty array, and an empty fund list still produces its two heading lines.
     */
    public byte[] createMonthlyFeeChargeReport(Map<String, List<FundFeeVO>> fundData, String asOfDate) {
        StringBuffer buff = new StringBuffer(255);

        // process monthlyFeeReport
        for (Map.Entry<String, List<FundFeeVO>> entry : fundData.entrySet()) {
            
            List<FundFeeVO> groupFunds = entry.getValue();
            
            String rateType = entry.getKey();

            // add group level heading
            getGroupHeader(buff, rateType);

            // add table headings
            getTableHeader(buff);

            // add data
            getBody(groupFunds, buff);
            
            // This extra line break leaves an empty line between one rate-type section and the
            // next.
            buff.append(LINE_BREAK);
        }

        // getBytes() with no argument encodes with the platform default charset, so the exact
        // bytes depend on the JVM that runs the report.
        return buff.toString().getBytes();
    }

    /**
     * Every heading field, including the last, is followed by a comma, so each line ends with an
     * empty trailing column, the same as the data rows written by getBody.
     */
    private void getTableHeader(StringBuffer header) {

        header.append(getCsvString(INVESTMENT_ID)).append(COMMA);
        header.append(getCsvString(FUND_NAME)).append(COMMA);
        header.append(getCsvString(UNDERLYING_FUND_NAME)).append(COMMA);
        header.append(getCsvString(FUND_EXPENSE_RATIO_PCT)).append(COMMA);
        header.append(getCsvString(ASSET_MANAGMENT_CHARGE_PCT)).append(COMMA);
        header.append(getCsvString(JH_REVENUE_PCT)).append(COMMA);
        header.append(getCsvString(UNDERLYING_FUND_REVENUE_PCT)).append(COMMA);
        header.append(getCsvString(EXPENSE_RATIO)).append(COMMA);
        header.append(getCsvString(TRADING_RATE)).append(COMMA);
        header.append(getCsvString(ORDER)).append(COMMA);
        header.append(getCsvString(SORT_NUMBER)).append(COMMA);
        header.append(LINE_BREAK);
    }

    /**
     * For key ABC the line reads RATETYPE "ABC"; a null key leaves only "RATETYPE " on the line.
     */
    private void getGroupHeader(StringBuffer header, String rateType) {
        header.append("RATETYPE ").append(getCsvString(rateType));
        header.append(LINE_BREAK);
    }

    private void getBody(List<FundFeeVO> reportItems, StringBuffer body) {
        for (FundFeeVO fund : reportItems) {

            body.append(getCsvString(fund.getFundId())).append(COMMA);
            body.append(getCsvString(fund.getFundName())).append(COMMA);
            body.append(getCsvString(fund.getUnderLyingFundName())).append(COMMA);

            body.append(getFormatFee(fund.getFer())).append(COMMA);
            body.append(getFormatFee(fund.getAmc())).append(COMMA);
            body.append(getFormatFee(fund.getJhRate())).append(COMMA);
            body.append(getFormatFee(fund.getJhRevenue())).append(COMMA);
            body.append(getFormatFee(fund.getExpenseRatio())).append(COMMA);
            body.append(getFormatFee(fund.getRedemptionFee())).append(COMMA);
            body.append(getCsvString(fund.getOrder())).append(COMMA);
            body.append(getCsvString(fund.getSortNumber())).append(COMMA);

            body.append(LINE_BREAK);
        }
    }

    /**
     * Wraps the value's toString() in double quotes. A null value becomes an empty, unquoted
     * field, so the row keeps its column count.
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
