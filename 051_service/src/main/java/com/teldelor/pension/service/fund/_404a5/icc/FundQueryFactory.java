/*
 * Builds, once, the two SQL strings for the fund list from one template. The constructor doubles
 * the template's single quotes, parses it as a MessageFormat pattern and fills its five slots
 * twice. The contract fragments give finished SQL whose only open parameters are JDBC ? markers.
 * The proposal fragments give a pattern that still has {0} to {8}; its quotes are doubled again,
 * so a second MessageFormat pass restores them. IccColumn describes the columns both queries
 * return.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.service.fund.dao.SelectColumnUtil;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Factory class for icc queries.
 * 
 * Provides a single instance of the specific icc query attributes and returns
 * the specific query string for either a contract or proposal.
 *
 */
enum FundQueryFactory {
    /**
     * The sole instance; both queries are fixed once its constructor has run.
     */
    INSTANCE;

    /**
     * Finished SQL with nine ? markers, bound in text order: two crediting-rate dates, contract
     * number, the value compared with '019', SV2 as-of date, contract number again, trade date
     * twice, fund history date.
     */
    private final String iccContractQuery;
    /**
     * A MessageFormat pattern with doubled quotes and slots {0} to {8}. Once formatted it has
     * seven ? markers: two crediting-rate dates, proposal number, the '019' value, trade date
     * twice and fund history date.
     */
    private final String iccProposalQuery;

	/**
	 * The constants follow the final select list of both queries position for position. The slot
	 * {3} pair falls on INTEREST_RATE and GIA_AS_OF_DATE.
	 */
	enum IccColumn implements SelectColumnUtil.SelectColumn {
		FUND_INVESTMENT_ID(String.class),
		FUND_NAME(String.class),
		RATE_TYPE_CODE(String.class),
		FUND_TYPE(String.class),
		ASSET_HOUSE(String.class),
		ASSET_CLASS_CODE(String.class),
		ASSET_CLASS(String.class),
		RISK_GROUP(String.class),
		INTEREST_RATE(BigDecimal.class),
		GIA_AS_OF_DATE(Date.class),
		REDEMPTION_FEE(BigDecimal.class),
		REDEMPTION_FEE_HOLDING_DAYS(BigDecimal.class),
		SUB_ACCOUNT_INCEPTION_DATE(Date.class),
		RISK_ORDER(String.class),
		FUND_FAMILY_CATEGORY_CODE(String.class),
		FUND_GROUP(String.class);
		
		private final Class<?> type;
		
		IccColumn(Class<?> type) {
			this.type = type;
		}
		
		@Override
		public Class<?> getType() { return type; }
	}

	FundQueryFactory() {
        // Slot roles: {0} is the rate type column in the base CTE, {1} an extra table or join, {2}
        // the condition choosing funds, {3} two rate columns in the outer select, and {4} an extra
        // outer join. Closed funds are dropped, and SVF funds get asset house GUA in group SV2,
        // otherwise HYB.
        String sqlIcc = "with base as ("
            + "   select"
            + "     f.investmentid"
            + "     , f.fund_cd"
            + "     , f.fund_long_name"
            + "     , f.sortnumber"
            + "     , f.sub_account_inception_date"
            + "     {0}"
            + "     , f.fundtype"
            + "     , ig.groupname"
            + "     , ig.order risk_order"
            + "     , case"
            + "       when f.fund_family_category_cd = 'SVF'"
            + "         then CASE WHEN FGM.FUND_GROUP = 'SV2' THEN 'GUA' ELSE 'HYB' END"
            + "       else"
            + "         acg.asset_house_mcc_id"
            + "     end as asset_house_mcc_id"
            + "     , acg.assetcls"
            + "     , case"
            + "     when acg.assetcls_desc = 'Three Year Guaranteed Account' then 'Three Year Guaranteed Interest Account'"
            + "     when acg.assetcls_desc = 'Five Year Guaranteed Account' then 'Five Year Guaranteed Interest Account'"
            + "     when acg.assetcls_desc = 'Ten Year Guaranteed Account' then 'Ten Year Guaranteed Interest Account'"
            + "     WHEN FGM.FUND_GROUP = 'SV2' THEN 'Guaranteed Income Fund' else acg.assetcls_desc"
            + "     end as assetcls_desc"
            + "     , acg.order asset_class_order"
            + "     , f.fund_family_category_cd, FGM.FUND_GROUP, fscr.CREDITING_RATE"
            + "   from"
            + "     psw100.fund f"
            + "   left outer join psw100.fund_group_member fgm on f.fund_cd = fgm.fund_code"
            + "   left outer join psw100.FUND_SVGIF_CREDITING_RATE fscr on fgm.fund_code = fscr.FUND_CD and fscr.START_DATE <= ? AND fscr.END_DATE > ?"
            + "     {1}"
            + "     , psw100.assetclsgroup acg"
            + "     , psw100.investmentgroup ig"
            + "   where"
            + "     {2}"
            + "     and f.fund_status_cd <> 'CLOS'"
            + "     and acg.assetcls = f.assetcls"
            + "     and ig.order = f.order"
            + " )"
            + " select"
            + "   trim(b.investmentid) as investmentid"
            + "   , case WHEN  b.investmentid IN ( '3YC', '5YC', '10YC', '3YS', '5YS', '10YS','GGL','GBL','GML','GCL','NTE','NNB','NNC','NNG','NNM','GFF') THEN B.fund_long_name"
            + "     when ? = '019' then CASE WHEN B.FUND_GROUP = 'SV2' THEN 'JH Stable Val Gntd Income Fund' ELSE FH.FUND_LONG_NAME_USA END"
            + "     else CASE WHEN B.FUND_GROUP = 'SV2' THEN 'JH Stable Val Gntd Income Fund' ELSE FH.FUND_LONG_NAME_NY END END as fund_long_name"
            + "   , b.ratetype"
            + "   , b.fundtype"
            + "   , b.asset_house_mcc_id"
            + "   , b.assetcls"
            + "   , b.assetcls_desc"
            + "   , b.groupname"
            + "   {3}"
            + "   , FTR.RATE"
            + "   , ftr.qualifying_period_day_count"
            + "   , b.sub_account_inception_date"
            + "   , b.risk_order"
            + "   , b.fund_family_category_cd"
            + "   , b.fund_group"
            + " from"
            + "   base b"
            + "   {4}"
            + "   left outer join psw100.fund_trading_rules ftr on"
            + "     ftr.fund_investmentid = b.investmentid"
            + "     and ? >= ftr.trade_effective_date"
            + "     and ? < ftr.trade_end_date"
            + "   left outer join psw100.fund_history fh"
			+ " \t \t on  b.fund_cd = fh.fund_cd"
			+ "   \t and fh.effective_date =  ?"
            + " order by"
            + "   b.asset_house_mcc_id"
            + "   , b.risk_order"
            + "   , b.asset_class_order"
            + "   , b.sortnumber"
            + "   , b.fund_long_name"
            + " for read only ";
        
        // MessageFormat reads a single quote as the start of quoted text. Undoubled, 'CLOS' would
        // lose its quotes and could hide a later slot; doubled, ''CLOS'' formats back to 'CLOS'.
        sqlIcc = StringUtils.replace(sqlIcc, "'", "''");
        MessageFormat sqlIccFormat = new MessageFormat (sqlIcc); 
          
        // The rate type comes from the contract's open fund history rows. Rates come from the
        // contract's interest rates, except SV2 funds, which take the crediting rate and a bound
        // date.
        iccContractQuery = sqlIccFormat.format (new Object[] {
                ", cf.ratetype ",
                ", psw100.contract_fund_history cf ",
                "cf.contractnumber = ? and cf.selectedflag = 'Y' and cf.end_date='9999-12-31' and f.investmentid = cf.fund_investmentid",
                ", CASE WHEN B.FUND_GROUP = 'SV2' THEN B.CREDITING_RATE ELSE cir.curintrate end as curintrate, CASE WHEN B.FUND_GROUP = 'SV2' THEN ? ELSE CIR.CURINTEFFDATE END  AS CURINTEFFDATE ",
                "left outer join psw100.contractintrates cir on cir.contractnumber = ? and cir.fund_investmentid = b.investmentid"});
        
        // The proposal query keeps its own placeholders, which are filled in per request
        iccProposalQuery = StringUtils.replace(sqlIccFormat.format (new Object[] {
                ",  CASE WHEN 'Y'= '{0}' and FGM.FUND_GROUP='JHI' THEN 'CX0'  "
                +"  WHEN 'Y'= '{1}' and FGM.FUND_GROUP='SVP' THEN pf.ratetype  "
                +"  ELSE '{2}'  end as ratetype ",
                " left outer join psw100.proposal_fund_history pf on f.investmentid = pf.investmentid and pf.end_date='9999-12-31' and pf.proposal_no = ? ",
                " f.investmentid in {3}",
                ", case   "
                + "when b.investmentid in ('3YS', '3YC') then {4}   "
                + "when b.investmentid in ('5YS', '5YC') then {5}   "
                + "when b.investmentid in ('10YS', '10YC') then {6} "
                + "WHEN B.FUND_GROUP = 'SV2' THEN b.CREDITING_RATE end case , case   "
                + "when b.fundtype = 'GA' then '{7}' "
                + "  WHEN B.FUND_GROUP = 'SV2' THEN '{8}' "
                + "end case ",
                ""
                
        }), "'", "''");
    }

    /**
     * Returns the finished contract query; nothing is formatted per call.
     */
    String getFundQueryInstance() { 
        return iccContractQuery;
    }

	/**
	 * {0} and {1} are compared with 'Y' to choose the JHI and SVP rate-type branches, and {2} is
	 * the fallback. {3} is pasted raw after "in", so it must be a parenthesized SQL list. {4} to
	 * {6} are the 3, 5 and 10 year rates.
	 */
	String getFundQueryInstance(String rateType, String investmentIdSet, 
			BigDecimal threeYearGaInterestRate,
			BigDecimal fiveYearGaInterestRate,
			BigDecimal tenYearGaInterestRate,
			Date gaRateAsOfDate, String jhiFlag,String svpFlag,Date reportAsOfDate) {
		// toPlainString keeps exponents out of the SQL, so 1E+1 is written 10; a null rate throws
		// NullPointerException.
		return MessageFormat.format(iccProposalQuery, jhiFlag,svpFlag, rateType, investmentIdSet,
				threeYearGaInterestRate.toPlainString(),
				fiveYearGaInterestRate.toPlainString(),
				tenYearGaInterestRate.toPlainString(),
				new SimpleDateFormat("yyyy-MM-dd")
						.format(gaRateAsOfDate), new SimpleDateFormat("yyyy-MM-dd")
				.format(reportAsOfDate));
	}
}
