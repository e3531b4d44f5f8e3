/*
 * Builds two SQL texts once, when the singleton is created, that list the ROR, FEE-page and FWI
 * footnote symbols of selected open funds. Rows are ordered for display by asset house, investment
 * group, asset class, sort number and fund name. A single MessageFormat template gets its three
 * slots filled in two ways. The contract query joins contract fund history and takes the contract
 * number as a bind parameter. The proposal query filters by an investment ID set that the caller
 * supplies as literal SQL text at call time. Both strings are stored in the enum and returned by
 * the two getFootnoteQueryInstance overloads.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.service.fund.dao.SelectColumnUtil;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

enum FootnoteQueryFactory {

    INSTANCE;

    /**
     * Names and Java types of the four columns read from a footnote result, exposed through
     * SelectColumnUtil.SelectColumn; each one is a String.
     */
    enum FootnoteColumn implements SelectColumnUtil.SelectColumn {

        FUND_INVESTMENT_ID(String.class),
        ROR_FOOTNOTE(String.class),
        REDEMPTION_FEE_FOOTNOTE(String.class),
        FWI_FOOTNOTE(String.class);

        private final Class<?> type;

        FootnoteColumn(Class<?> type) {this.type = type;}

        @Override
        public Class<?> getType() {
            return type;
        }
    }

    /**
     * Fully formatted contract query, returned unchanged.
     */
    private final String iccContractQuery;
    /**
     * Proposal query that still has its own {0} slot open, with its quotes doubled again for a
     * second MessageFormat pass.
     */
    private final String iccProposalQuery;

    FootnoteQueryFactory() {
        // MessageFormat treats a single quote as an escape, so every quote in the SQL is doubled
        // first; formatting turns each pair back into one quote and keeps literals such as 'SVF'
        // and 'ROR' intact. In the SQL, stable value funds (family SVF) sort under 'GUA' when they
        // are in group SV2 and under 'HYB' otherwise. The ff subquery full-outer-joins ROR and FWI
        // rows with FEE rows on fund and symbol, and closed funds are excluded.
        MessageFormat sqlIccFormat = new MessageFormat(
                StringUtils
                        .replace(
                                "select * from ( select "
                                        + "  trim(f.investmentid) investmentid "
                                        + "  , ff.ror_symbol "
                                        + "  , ff.rdf_symbol "
                                        + "  , ff.fwi_symbol "
                                        + "  , case "
                                        + "  when f.fund_family_category_cd = 'SVF' then "
                                        + "  case "
                                        + "  when fgm.fund_group = 'SV2' then 'GUA' "
                                        + "  else 'HYB' "
                                        + "  end "
                                        + "  else acg.asset_house_mcc_id "
                                        + "  end as asset_house_mcc_id "
                                        + "  , acg.order as asset_class_order "
                                        + "  , ig.order as investment_group_order "
                                        + "  , f.sortnumber "
                                        + "  , f.fund_long_name "
                                        + "from "
                                        + "  {0}   psw100.fund f "
                                        +"left outer join psw100.fund_group_member fgm "
                                        +"  on f.fund_cd = fgm.fund_code and fgm.end_date='9999-12-31' "
                                        +"  , psw100.assetclsgroup acg "
                                        + "  , psw100.investmentgroup ig "
                                        + "  , ( "
                                        + "   select "
                                        + "      ffr.fund_investmentid "
                                        + "      , case when ffr.webpage = 'ROR' then "
                                        + "       ffr.footnotesymbol "
                                        + "       else  null end as ror_symbol "
                                        + "      , fff.footnotesymbol rdf_symbol "
                                        + "      , case when ffr.webpage = 'FWI' then "
                                        + "       ffr.footnotesymbol "
                                        + "       else  null end as fwi_symbol "
                                        + "    from "
                                        + "      ( "
                                        + "        select "
                                        + "          ffn.fund_investmentid "
                                        + "          , ffn.webpage "
                                        + "          , ffn.footnotesymbol "
                                        + "        from "
                                        + "          psw100.fundfootnote ffn "
                                        + "        where "
                                        + "          ffn.webpage IN ('ROR','FWI') "
                                        + "      ) ffr full outer join ( "
                                        + "       select "
                                        + "          ffn.fund_investmentid "
                                        + "          , ffn.footnotesymbol "
                                        + "        from "
                                        + "          psw100.fundfootnote ffn "
                                        + "        where "
                                        + "          ffn.webpage = 'FEE' "
                                        + "      ) fff on "
                                        + "        fff.fund_investmentid = ffr.fund_investmentid "
                                        + "        and fff.footnotesymbol = ffr.footnotesymbol "
                                        + "  ) ff "
                                        + "where "
                                        + "  {1} "
                                        + "  and f.fund_status_cd <> 'CLOS' "
                                        + "  and acg.assetcls = f.assetcls "
                                        + "  and ig.order = f.order "
                                        + "  and ff.fund_investmentid {2} "
                                        + ") as q0 order by "
                                        + "  q0.asset_house_mcc_id "
                                        + "  , q0.investment_group_order "
                                        + "  , q0.asset_class_order "
                                        + "  , q0.sortnumber "
                                        + "  , q0.fund_long_name "
                                        + " for read only ",
                                "'", "''"));

        // Contract variant: {0} adds contract_fund_history to the FROM list, {1} keeps the
        // contract's currently selected funds with the contract number as the only bind parameter,
        // and {2} ties the footnotes to those funds. Argument text is inserted verbatim, so its
        // quotes need no doubling.
        iccContractQuery = sqlIccFormat.format(new Object[]{
                "psw100.contract_fund_history cf, ",
                "cf.contractnumber = ? and cf.selectedflag = 'Y' and cf.end_date = '9999-12-31' and f.investmentid = cf.fund_investmentid ",
                "= cf.fund_investmentid"});

        // Proposal variant: no extra table is added, and the filter becomes f.investmentid in {0}.
        // The first format turns the doubled quotes back into single ones and leaves {0} as
        // literal text, so the result is quoted again before it is stored.
        iccProposalQuery =
                StringUtils
                        .replace(sqlIccFormat.format(new Object[]{"",
                                "f.investmentid in {0}", "= f.investmentid"}),
                                "'", "''");
    }

    String getFootnoteQueryInstance() {
        return iccContractQuery;
    }

    /**
     * Fills the remaining {0} with investmentIdSet as raw SQL. For example, "('ABC','DEF')" gives
     * f.investmentid in ('ABC','DEF'); the caller supplies the parentheses and any quoting.
     */
    String getFootnoteQueryInstance(String investmentIdSet) {
        return MessageFormat.format(iccProposalQuery, investmentIdSet);
    }
}
