/*
 * Holds the SQL text for month-end fund reporting as public string constants on a DAO class, and
 * nothing in this class runs a query. Each statement takes positional JDBC parameters. Most of
 * them are a month-end date, which picks one snapshot out of the *_MONTH_END tables, or an as-of
 * date, which selects the latest effective-dated row on or before it. Callers must bind values in
 * the order the question marks appear in the assembled text, and several statements mix month-end
 * and as-of dates in that order. Table names mostly come from one shared schema-prefix constant,
 * so queries against the same snapshot stay on the same schema.
 */
package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;

/**
 * Every member is a public static final String, built once at class load from literal pieces and
 * the schema prefix, so the statements hold no per-call state. A few statements name PSW100 or CS
 * directly instead of going through the prefix constant, so changing that constant does not move
 * those tables. Parameters are positional markers, and adding a marker anywhere in a statement
 * shifts the bind index of every marker after it.
 */
public class HistoricalIreportSqlChanges extends BaseDatabaseDAO{

    // Schema prefix (including the trailing dot) of the fund reporting tables
    public static final String VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG = "PSW100.";
    
    /**
     * A four-branch UNION ALL that returns fund rows for one month-end, tagged POOLED, INDEX, PBA
     * or GUARANTEED in FundType, with closed funds excluded in every branch. Later branches fill
     * missing columns with nullif('',''), which is NULL, and cast it to SMALLINT or DATE where the
     * first branch fixes that type. It binds 24 values. Branch one takes the four MACPAC values
     * (start date, end date, version end date, month-end) and then the month-ends for J, G, H, IOF
     * and A. Branches two to four each take four MACPAC values and then A's month-end.
     */
    public static final String GET_FUNDS = " Select \t" +
    		"A.InvestmentID                       , D.MONTH_END_DATE ," +
    		"\tA.FundName                           ," +
    		"\tA.FUND_FAMILY_CATEGORY_CD \t\t\t ," +
    		"\tA.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE ," +
    		"\tC.InvManagerName                     ," +
    		"\tA.AssetCls                           ," +
    		"\tA.Order                              ," +
    		"\tA.SortNumber                         ," +
    		"\tB.GroupName                          ," +
    		"\t'POOLED' FundType                    ," +
    		"\tA.Stop_Date                          ," +
    		"\tA.fund_status_cd                     ," +
    		"\tA.fund_long_name                     ," +
    		"\tA.fund_cd                            ," +
    		"\tF.morningstar_security_id            ," +
    		"\tF.ticker                             ," +
    		"\tF.underlying_fund_name               ," +
    		"\tF.share_class_type                   ," +
    		"\tF.morningstar_rating                 ," +
    		"\tF.market_index_id                    ," +
    		"\tF.morningstar_category_id            ," +
    		"\tF.asset_category_id                  ," +
            "   F.nml_fund_ind                     ," +
            "\tIOF.FUND_FAMILY_CD                   ," +
            "   F.fiduciary_warrantee_group_no     ," +
    		"\tG.morningstar_category_name          ," +
    		"\tH.market_index_name                  ," +
    		"\tI.asset_category_name                ," +
    		"\tI.asset_category_order_no            ," +
    		"\tI.asset_category_group_id            ," +
    		"\tI.asset_category_group_name          ," +
    		"\tI.asset_category_group_order_no      ," +
    		"\tJ.assetcls_desc                      ," +
    		"\tJ.order as assetcls_order            ," +
    		"\tA.COMPANY_ID                       ," +
    		"\tA.FUNDCATEGORY as fund_category ," +
            "\t(select MV.MACPAC_CATEGORY_CD "+
            "From "+
            "\t\t\t\t\t\t\t\t\t   " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "gifl_macpac GM          ,"+
            "\t"+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_VERSION MV"+
            "\t\t\t,\t"+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_FUND_MONTH_END MF\t\t\t\t"+
            "where \t\t\t\t\t\t\t\t\t"+
            "gm.macpac_cd = mv.macpac_cd  " +
            "      and gm.gifl_macpac_start_date <=  ?" +
            "     and gm.gifl_macpac_end_date >  ?" +
            "        and mv.macpac_version_end_date >  ?" +
            "     and MV.MACPAC_CD = MF.MACPAC_CD"+
            "\t\tAND MF.FUND_CD = A.FUND_CD\t\t\t\t" +
            "and mv.macpac_version_no = mf.macpac_version_no "+
            "            and a.fundcategory = 'S'"+
            "and MF.MONTH_END_DATE=  ?  AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD"+
    		" From                                     " +
    		"\tPSW100.FUND_MONTH_END\t" +
    		"\tA                " +
    		"left outer join " + 
    		"PSW100.ASSETCLSGROUP_MONTH_END J " +
    	    "           on J.assetcls = A.assetcls     "+
    	    "and J.MONTH_END_DATE=  ? "+
    	    ",\t" + 
    		"PSW100.INVESTMENTGROUP_MONTH_END" +
    		"\t\tB    ," +
    		"\t" + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "INVESTMENTMANAGER_MONTH_END C       ," +
    		"\t" + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "POOLEDFUND_MONTH_END  D           ,   " +
    		VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "UNDERLYING_FUND F               " +
    		"left outer join " + 
    		VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "MORNINGSTAR_CATEGORY_MONTH_END G           on G.morningstar_category_id = F.morningstar_category_id  and G.MONTH_END_DATE=   ?  "+
    		"   left outer join " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "MARKET_INDEX_IB_MONTH_END H            on H.market_index_id = F.market_index_id and H.MONTH_END_DATE=   ? " +
    		"    left outer join                            (select ac.asset_category_id, ac.asset_category_name, ac.asset_category_order_no                  , ac.asset_category_group_id, acg.asset_category_group_name, acg.asset_category_group_order_no             from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "asset_category ac, " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "asset_category_group acg             where ac.asset_category_group_id = acg.asset_category_group_id) I          on I.asset_category_id = F.asset_category_id " +
    		"    left outer join                           (select fb.fund_cd ,IO.FUND_FAMILY_CODE as   FUND_FAMILY_CD  " +
    		"\t\t    from psw100.investment_option_fund_family  IO, PSW100.FUND_MONTH_END fb" +
            "\t\t     where IO.Fund_Cd     = fb.Fund_Cd " +
            "\t\t\t and fb.MONTH_END_DATE= ?" +
    		"\tgroup by IO.fund_cd,fb.fund_cd,IO.FUND_FAMILY_CODE) IOF     \t\t on IOF.Fund_Cd     = F.Fund_Cd " +
    		" Where                                    " +
			"\tA.InvestmentID \t\t= D.Fund_InvestmentID and" +
			"\tA.Order\t\t\t    = B.Order          and" +
			"\tA.Fund_status_cd <> 'CLOS'  and  A.FUNDCATEGORY <> 'G' and" +
			"\tD.InvManagerID\t\t= C.InvManagerID and " +
			"F.Fund_Cd     = A.Fund_Cd     " +
    		"       and A.MONTH_END_DATE =  ? "+
    		"and D.MONTH_END_DATE =  A.MONTH_END_DATE " +
    		"and B.MONTH_END_DATE =  A.MONTH_END_DATE " +
    		"and C.MONTH_END_DATE =  A.MONTH_END_DATE "+
			"UNION ALL" +
			"                              Select                                 "+
			"\tA.InvestmentID                       , A.MONTH_END_DATE   " +
    		"\t\t\t\t\t ,"+
			"\tA.FundName                           ,"+
			"\tA.FUND_FAMILY_CATEGORY_CD " +
			"\t\t\t ,"+
			"\tD.Inception_date                     ,"+
			"\tC.InvManagerName                     ,"+
			"\tA.AssetCls                           ,"+
			"\tA.Order                              ,"+
			"\tA.SortNumber                         ,"+
			"\tB.GroupName                          ,"+
			"\t'INDEX' FundType                     ,"+
			"\tA.Stop_Date                          ,"+
			"\tA.fund_status_cd                     ,"+
			"\tA.fund_long_name                     ,"+
			"\tA.fund_cd                            ,"+
			"\tnullif('','') morningstar_security_id ,"+
			"\tnullif('','') ticker                 ,"+
			"\tnullif('','') underlying_fund_name   ,"+
			"\tnullif('','') share_class_type       ,"+
			"\tnullif('','') morningstar_rating     ,"+
			"\tnullif('','') market_index_id        ,"+
			"\tnullif('','') morningstar_category_id ,"+
			"\tnullif('','') asset_category_id       ,"+
            "   nullif('','') nml_fund_ind           ,"+
            "\tnullif('','') FUND_FAMILY_CD         ,"+
            "   nullif('','') fiduciary_warrantee_group_no           ,"+
			"\tnullif('','') morningstar_category_name ,"+
			"\tnullif('','') market_index_name      ,"+
			"\tnullif('','') asset_category_name    ,"+
			"\tCAST (nullif('','') AS SMALLINT) asset_category_order_no ,"+
			"\tnullif('','') asset_category_group_id ,"+
			"\tnullif('','') asset_category_group_name ,"+
			"\tCAST (nullif('','') AS SMALLINT) asset_category_group_order_no ,"+
			"\tnullif('','') assetcls_desc          ,"+
			"\tCAST (nullif('','') AS SMALLINT) assetcls_order ,"+
			"\tA.COMPANY_ID                       ,"+
			"\tA.FUNDCATEGORY as fund_category ,"+
            "\t(select MV.MACPAC_CATEGORY_CD "+
					"\t\tFrom "+
					"                                     "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"gifl_macpac GM             , "+
					" "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_VERSION MV          , "+
					" "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_FUND_MONTH_END MF "+
					"        where "+
					"                                  gm.macpac_cd = mv.macpac_cd  " +
					"      and gm.gifl_macpac_start_date <=  ?" +
					"    and gm.gifl_macpac_end_date >  ? " +
					"      and mv.macpac_version_end_date >  ? " +
					"   and MV.MACPAC_CD = MF.MACPAC_CD "+
					"       AND MF.FUND_CD = A.FUND_CD " +
					"             and mv.macpac_version_no = mf.macpac_version_no"+
					"             and a.fundcategory = 'S'"+
					" \tand MF.MONTH_END_DATE=  ? AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD"+
			" From                                     "+
			"\t" + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUND_MONTH_END               A        ,"+
			"\t"+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"INVESTMENTGROUP_MONTH_END    B        ,"+
			"\t"+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"INVESTMENTMANAGER_MONTH_END  C        ,"+
			"\t"+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MARKETINDEX_MONTH_END        D        Where " +
			"                                   "+
			"\tA.InvestmentID \t  = D.Fund_InvestmentID and"+
			"\tA.Order\t          = B.Order          and"+
			"\tA.FUND_STATUS_CD <> 'CLOS' and"+
			"\tD.InvManagerID    = C.InvManagerID   and " +
			"A.MONTH_END_DATE =  ? " +
			" and D.MONTH_END_DATE =  A.MONTH_END_DATE "+
			" and B.MONTH_END_DATE =  A.MONTH_END_DATE" +
			" and C.MONTH_END_DATE =  A.MONTH_END_DATE" +
			" UNION ALL" +
			"                              Select                                 " +
			"\tA.InvestmentID                       , A.MONTH_END_DATE   " +
			"\t\t\t\t\t ," +
			"\tA.FundName                           ," +
			"\tA.FUND_FAMILY_CATEGORY_CD            ," +
			"   CAST( nullif('','') AS DATE ) Inception_Date ," +
			"\tnullif('','') InvManagerName         ," +
			"\tA.AssetCls                           ," +
			"\tA.Order                              ," +
			"\tA.SortNumber                         ," +
			"\tB.GroupName                          ," +
			"\t'PBA' FundType                       ," +
			"\tA.Stop_Date                          ," +
			"\tA.fund_status_cd                     ," +
			"\tA.fund_long_name                     ," +
			"\tA.fund_cd                            ," +
			"\tnullif('','') morningstar_security_id ," +
			"\tnullif('','') ticker                 ," +
			"\tnullif('','') underlying_fund_name   ," +
			"\tnullif('','') share_class_type       ," +
			"\tnullif('','') morningstar_rating     ," +
			"\tnullif('','') market_index_id        ," +
			"\tnullif('','') morningstar_category_id ," +
			"\tnullif('','') asset_category_id      ," +
            "   nullif('','') nml_fund_ind           ," +
            "\tnullif('','') FUND_FAMILY_CD         ," +
            "   nullif('','') fiduciary_warrantee_group_no       ," +
			"\tnullif('','') morningstar_category_name ," +
			"\tnullif('','') market_index_name      ," +
			"\tnullif('','') asset_category_name    ," +
			"\tCAST (nullif('','') AS SMALLINT) asset_category_order_no ," +
			"\tnullif('','') asset_category_group_id ," +
			"\tnullif('','') asset_category_group_name ," +
			"\tCAST (nullif('','') AS SMALLINT) asset_category_group_order_no ," +
			"\tnullif('','') assetcls_desc          ," +
			"\tCAST (nullif('','') AS SMALLINT) assetcls_order ," +
			"\tA.COMPANY_ID                       ," +
			"\tA.FUNDCATEGORY  as fund_category ,"+
            "\t(select MV.MACPAC_CATEGORY_CD "+
				"From "+
				"                                     "+
				VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"gifl_macpac GM          , "+
				"  "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_VERSION MV          , "+
				"  "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_FUND_MONTH_END MF     where "+
				"                                  "+
				"gm.macpac_cd = mv.macpac_cd  " +
				"      and gm.gifl_macpac_start_date <=  ?" +
				"   and gm.gifl_macpac_end_date > " +
				"\t ? " +
				" and mv.macpac_version_end_date >  ?" +
				"   and MV.MACPAC_CD = MF.MACPAC_CD "+
				"       AND MF.FUND_CD = A.FUND_CD " +
				"             and mv.macpac_version_no = mf.macpac_version_no"+
				"             and a.fundcategory = 'S'"+
				"            and MF.MONTH_END_DATE=  ?" +
					" AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD"+  
			" From                                     "+
			"\t"+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUND_MONTH_END               A        ,"+
			"\t"+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "INVESTMENTGROUP_MONTH_END    B        ,"+
			"\t"+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "PBAFUND_MONTH_END           D        Where" +
			"                                    "+
			"\tA.InvestmentID \t  = D.Fund_InvestmentID and"+
			"\tA.Order\t          = B.Order          AND A.FUND_STATUS_CD <> 'CLOS' and" +
			" A.MONTH_END_DATE  =  ?" +
			" and B.MONTH_END_DATE  =  A.MONTH_END_DATE" +
			" and D.MONTH_END_DATE  =  A.MONTH_END_DATE" +
			" UNION ALL" +
			"                                Select                                   " +
			"\tA.InvestmentID                       , B.MONTH_END_DATE                " +
			"\t\t,"+
			"\tA.FundName                           ," +
			"\tA.FUND_FAMILY_CATEGORY_CD " +
			"\t\t\t ,"+
			"   CAST( nullif('','') AS DATE ) Inception_Date ," +
			"\tnullif('','') InvManagerName         ," +
			"\tA.AssetCls                           ," +
			"\tA.Order                              ," +
			"\tA.SortNumber                         ," +
			"\tB.GroupName                          ," +
			"\t'GUARANTEED' FundType                ," +
			"\tA.Stop_Date                          ," +
			"\tA.fund_status_cd                     ," +
			"\tA.fund_long_name                     ," +
			"\tA.fund_cd                            ," +
			"\tnullif('','') morningstar_security_id ," +
			"\tnullif('','') ticker                 ," +
			"\tnullif('','') underlying_fund_name   ," +
			"\tnullif('','') share_class_type       ," +
			"\tnullif('','') morningstar_rating     ," +
			"\tnullif('','') market_index_id        ," +
			"\tnullif('','') morningstar_category_id ," +
			"\tnullif('','') asset_category_id      ," +
            "   nullif('','') nml_fund_ind           ," +
            "\tnullif('','') FUND_FAMILY_CD         ," +
            "   nullif('','') fiduciary_warrantee_group_no           ," +
			"\tnullif('','') morningstar_category_name ," +
			"\tnullif('','') market_index_name      ," +
			"\tnullif('','') asset_category_name    ," +
			"\tCAST (nullif('','') AS SMALLINT) asset_category_order_no ," +
			"\tnullif('','') asset_category_group_id ," +
			"\tnullif('','') asset_category_group_name ," +
			"\tCAST (nullif('','') AS SMALLINT) asset_category_group_order_no ," +
			"\tnullif('','') assetcls_desc ," +
			"\tCAST (nullif('','') AS SMALLINT) assetcls_order ," +
			"\tA.COMPANY_ID                       ," +
			"\tA.FUNDCATEGORY as fund_category ,"+
            "\t(select MV.MACPAC_CATEGORY_CD "+
				"From                                      "+
				VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"gifl_macpac GM          ," +
				"   "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_VERSION MV          ," +
				"   "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"MACPAC_FUND_MONTH_END MF    " +
				"         where "+
				"                                  gm.macpac_cd = mv.macpac_cd  " +
				"      and gm.gifl_macpac_start_date <=  ?" +
				"     and gm.gifl_macpac_end_date >  ?" +
				"      and mv.macpac_version_end_date >  ?" +
				"     and MV.MACPAC_CD = MF.MACPAC_CD "+
				"       AND MF.FUND_CD = A.FUND_CD " +
				"             and mv.macpac_version_no = mf.macpac_version_no"+
				"             and a.fundcategory = 'S' "+
				"            and MF.MONTH_END_DATE=  ?" +
				" AND MV.MACPAC_CATEGORY_CD = 'B') AS MACPAC_CATEGORY_CD"+ 
			" From                                     "+
			"\t"+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUND_MONTH_END          A        ," +
			"\t"+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "INVESTMENTGROUP_MONTH_END    B        ," +
			"\t"+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "GUARANTEEDFUND_MONTH_END     D        " +
			"Where                                    " +
			"\tA.InvestmentID    = D.Fund_InvestmentID and" +
			"\tA.Order           = B.Order          " +
			"AND A.FUND_STATUS_CD <> 'CLOS'  and  A.FUNDCATEGORY <> 'G' AND A.MONTH_END_DATE = ? and" +
			" B.MONTH_END_DATE  =  A.MONTH_END_DATE " +
			" and D.MONTH_END_DATE  =  A.MONTH_END_DATE " +
			" order by Order, SortNumber               ";
			
    /**
     * Reads the as-of date stored under context DEV for the month-end bound as its only parameter.
     * A month-end with no DEV entry gives an empty result rather than a row holding NULL, because
     * no aggregate is applied. FOR READ ONLY makes the cursor non-updatable.
     */
    public static final  String SQL_DEV_QE_DATE = "SELECT ASOFDATE FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+" CURRENTASOFDATE_MONTH_END WHERE CONTEXT='DEV'and  MONTH_END_DATE= ? FOR READ ONLY ";
    /**
     * Same shape as SQL_DEV_QE_DATE but reads context MSP. Its single parameter is the month-end
     * whose MSP as-of date is wanted, and a month-end without an MSP entry returns no rows.
     */
    public static final  String SQL_MSP_AS_OF_DATE = "SELECT ASOFDATE FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+" CURRENTASOFDATE_MONTH_END WHERE CONTEXT='MSP' and  MONTH_END_DATE = ? FOR READ ONLY ";
    
    /**
     * Lists each fund of one month-end with its Morningstar category and the 1, 3, 5 and 10 year
     * category fund counts. It takes two month-end parameters: the first sits inside the ON clause
     * of the outer join, and the second filters the fund rows in WHERE. Because the join is outer,
     * a fund with no UNDERLYING_FUND match still appears, with NULL category and count columns.
     * Grouping by every selected column plus fund_cd collapses exact duplicate rows, so the output
     * behaves like a distinct list.
     */
    public static final String SQL_GET_NUMBER_OF_FUNDS_IN_CAT = "SELECT f.investmentid,        f.assetcls,        fm.morningstar_category_id,        fm.morningstar_cat_num_fund_5yr,        fm.morningstar_cat_num_fund_10yr,        fm.morningstar_cat_num_fund_3yr,        fm.morningstar_cat_num_fund_1yr, "+
    		"\t\t  f.FUND_STATUS_CD FROM   " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUND_MONTH_END f        LEFT OUTER JOIN " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "UNDERLYING_FUND fm          ON f.fund_cd = fm.fund_cd  and  f.MONTH_END_DATE= ?"+
    		"         where f.MONTH_END_DATE= ? " +
    		"    GROUP  BY f.assetcls,           f.investmentid,           fm.morningstar_category_id,           f.fund_cd,           fm.morningstar_cat_num_fund_5yr,           fm.morningstar_cat_num_fund_10yr,           fm.morningstar_cat_num_fund_3yr,           fm.morningstar_cat_num_fund_1yr, "+
    		"\t\t\t f.FUND_STATUS_CD  FOR READ ONLY ";
     
  /**
   * Joins category performance to its month-end category name, then to every underlying fund in
   * that category, then to the fund's month-end row. Each fund therefore carries its category's
   * returns, deviations and expense ratio next to its own ratings and counts. Parameters in order:
   * category month-end, fund month-end, and an as-of date. Only rows whose EFFECTIVE_DATE equals
   * the latest performance date on or before that as-of date are kept. The joins are inner, so a
   * fund with no category, or a category with no month-end name row, drops out.
   */
  public static final String SQL_FOR_MSP = 
  	" SELECT                                      F.INVESTMENTID,"+
     "                                                                FM.FUND_CD,"+
     "                                                                    MCP.MORNINGSTAR_CATEGORY_ID,"+
     "                                                   MC.MORNINGSTAR_CATEGORY_NAME,"+
     "                                                  MCP.ROR_1_MONTH,"+
     "                                                               MCP.ROR_3_MONTH,"+
     "                                                               MCP.ROR_YTD,"+
     "                                                                   MCP.ROR_1_YEAR,"+
     "                                                                MCP.ROR_3_YEAR,"+
     "                                                                MCP.ROR_5_YEAR,"+
     "                                                                MCP.ROR_10_YEAR,"+
     "                                                               MCP.STANDARD_DEVIATION_3_YEAR,"+
     "                                                 MCP.STANDARD_DEVIATION_5_YEAR,"+
     "                                                 MCP.STANDARD_DEVIATION_10_YEAR,"+
     "                                                MCP.EXPENSE_RATIO,"+
     "                                                             FM.MORNINGSTAR_RATING_3YR,"+
     "                                                     FM.MORNINGSTAR_CAT_NUM_FUND_3YR,"+
     "                                               FM.MORNINGSTAR_CAT_NUM_FUND_1YR,"+
     "                                               FM.MORNINGSTAR_RATING_5YR,"+
     "                                                     FM.MORNINGSTAR_CAT_NUM_FUND_5YR,"+
     "                                               FM.MORNINGSTAR_RATING_10YR,"+
     "                                                    FM.MORNINGSTAR_CAT_NUM_FUND_10YR,"+
     "                                              F.FUNDNAME"+
     "                                                                     FROM"+
     "                                                                           \tPSW100.MORNINGSTAR_CATEGORY_PERFORM MCP"+
     "                                     INNER JOIN"+
     "                                                                    PSW100.MORNINGSTAR_CATEGORY_MONTH_END MC"+
     "                                     \t\tON"+
     "                                                                     \tMCP.MORNINGSTAR_CATEGORY_ID=MC.MORNINGSTAR_CATEGORY_ID"+
     "                     \tand MC.MONTH_END_DATE= ?"+
     "                                                      \tINNER JOIN"+
     "                                                                   \t\t\t"+
     VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +
     "UNDERLYING_FUND FM ON"+
     "                                        \t\t\tFM.MORNINGSTAR_CATEGORY_ID=MCP.MORNINGSTAR_CATEGORY_ID"+
     "                \tINNER JOIN"+
     "                                                                   \t\t\tPSW100.FUND_MONTH_END F"+
     "                                             \t\t\t"+
     "                                                                     \t\tON"+
     "                                                                       \t\t\tF.FUND_CD=FM.FUND_CD   and F.MONTH_END_DATE= ?"+
     "                        WHERE EFFECTIVE_DATE =(select max(mcp.EFFECTIVE_DATE)"+
     "                           from " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "MORNINGSTAR_CATEGORY_PERFORM mcp where  mcp.EFFECTIVE_DATE <= ?)"+
      "    FOR READ ONLY "+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";

/**
 * Returns 3, 5 and 10 year standard deviations per fund code and rate type, with the fund's
 * investment id and sub-account inception date from the month-end fund row. The first parameter is
 * the month-end, used in the join. The second is an as-of date: only deviation rows at the table's
 * latest effective date on or before it are kept. Ordering by FUND_CD then RATE_TYPE keeps all
 * rate types of one fund next to each other for a caller that walks the rows in sequence.
 */
public static final String SQL_STANDARD_DEVIATION = "SELECT " +
		" F.INVESTMENTID,"+
		"  F.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE,"+
		"  FSD.FUND_CD," +
		"  FSD.RATE_TYPE,"+
		"  FSD.STANDARD_DEVIATION_3_YEAR,"+
		"  FSD.STANDARD_DEVIATION_5_YEAR,"+
		"  FSD.STANDARD_DEVIATION_10_YEAR "+
              " FROM " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+ "FUND_STANDARD_DEVIATION FSD "+ 
              "\tINNER JOIN "+
              VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"FUND_MONTH_END F "+
              "\t\tON "+
              "\t\t\tF.FUND_CD=FSD.FUND_CD and F.MONTH_END_DATE= ? "+
              " WHERE EFFECTIVE_DATE= (select max(FSD.EFFECTIVE_DATE) from " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
                "FUND_STANDARD_DEVIATION FSD where FSD.EFFECTIVE_DATE <= ?) " +
                " ORDER BY FUND_CD,RATE_TYPE"+
                " FOR READ ONLY ";

/**
 * Reads unit values, daily variance and daily return per fund and rate type. The effective date is
 * not bound directly: it is looked up as the UV-context as-of date for the month-end given as the
 * single parameter. The lookup is a scalar subquery, so it must match at most one row. If it
 * matches none, the comparison is against NULL and no unit values come back.
 */
public static final String SQL_UNIT_VALUE = " SELECT A.FUND_INVESTMENTID," +
		"  A.RATETYPE,"+
		 "  A.UNITVALUE, A.UV_DAILY_VARIANCE,"+
		 "  A.DAILY_ROR"+
        "  FROM  " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+ "UNITVALUE A" + 
        "  WHERE EFFECTIVEDATE=(SELECT ASOFDATE FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
            "CURRENTASOFDATE_MONTH_END WHERE CONTEXT='UV' and MONTH_END_DATE = ? )"+
			" FOR READ ONLY ";

/**
 * Lists underlying-fund inception dates for funds of type UF in one month-end. Parameters in
 * order: an as-of date for the latest pooledperform date, the month-end for the underlying-fund
 * snapshot, and the month-end for the fund rows. Both joins are outer, so a UF fund without
 * performance or underlying data still appears, with NULL fund code and date. No pooledperform
 * column is selected; DISTINCT folds back the extra rows that join can add, such as one per
 * matching performance row. The result is sorted by investment id.
 */
public static final String SQL_UNDERLYING_FUND_INCEPTION_DATE ="select distinct " +
		"    f.investmentid " +
		"  , uf.fund_cd " +
		"  , uf.orig_underlying_fund_inception_date" +
		"  from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"FUND_MONTH_END f "+
		"  left outer join PSW100.pooledperform pp on "+
		"    pp.fund_investmentid = f.investmentid "+
		"    and pp.effectivedate = (select max(pp.effectivedate) from PSW100.pooledperform pp where pp.effectivedate<= ? ) "+
		"  left outer join "+ 
		VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"UNDERLYING_FUND_MONTH_END uf on "+ 
		"    uf.fund_cd = f.fund_cd "+
	   " and uf.MONTH_END_DATE= ? "+
		"where "+
		"  f.fundtype = 'UF' "+
		" and f.MONTH_END_DATE = ?" +
		"  order by " + 
		"  f.investmentid for fetch only ";

/**
 * Fetches the FCK-context as-of date together with the CONTEXT value for the month-end bound as
 * its only parameter. It returns the context column as well, unlike the DEV and MSP variants.
 */
public static final String SQL_FCK_AS_OF_DATE = "SELECT ASOFDATE,CONTEXT FROM "+
		VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CURRENTASOFDATE_MONTH_END WHERE CONTEXT='FCK' and  MONTH_END_DATE= ? FOR READ ONLY ";

/**
 * Lists every non-closed fund of one month-end with its fund-check rating code, the rating
 * description from LOOKUP, and the commentary and rationale texts. The first parameter is an as-of
 * date: the fund-check row must sit at the table's latest effective date on or before it. The
 * second parameter is the month-end. Both joins are outer, so a fund with no fund-check row at
 * that date still appears, with NULL rating and texts. A rating code missing from LOOKUP under
 * type FUND_CHECK_RATING_CD yields a NULL description.
 */
public static final String SQL_FUND_CHECK_RATING = "SELECT  F.FUND_CD," +
		"  F.INVESTMENTID," +
		"  FC.FUND_CHECK_RATING_CD," +
		"  LU.LOOKUP_DESC FUND_CHECK_RATING_DESC," +
		"  FC.COMMENTARY_TEXT," +
		"  FC.RATIONALE_TEXT " +
		" FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"FUND_MONTH_END F " +
		" \tLEFT OUTER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"FUND_CHECK FC" +
		" \t\tON" +
		" \t\tFC.FUND_CD=F.FUND_CD AND EFFECTIVE_DATE=(select max(FC.EFFECTIVE_DATE) from "+
		VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"FUND_CHECK FC where FC.EFFECTIVE_DATE<= ? )" +
		"  \tLEFT OUTER JOIN "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"LOOKUP LU " +
		" \tON " +
		" \t\tFC.FUND_CHECK_RATING_CD=LU.LOOKUP_CODE" +
		"          AND LOOKUP_TYPE_NAME='FUND_CHECK_RATING_CD'" +
		"  WHERE F.FUND_STATUS_CD <> 'CLOS'" +
		"  and F.MONTH_END_DATE= ? " +
		" FOR READ ONLY ";

/**
 * Returns disclosure texts per fund and class for one month-end, bound as the only parameter,
 * which sits in the join. Two kinds are accepted. FCR rows must match the cycle date held for
 * business unit FCR. 7DY rows must match the cycle date for unit 7DY and also have context code
 * REG. These dates come from RF_RUNDATE_CS, not from a bind value, so both kinds can come from
 * different effective dates in one result. Rows are ordered by investment id then class id.
 */
public static final String SQL_FUND_DISCLOSURE = " SELECT FUND_DISCLOSURE_CD,"+
		"  F.INVESTMENTID," +
		"  FD.CLASS_ID,"+
		"  FD.FUND_DISCLOSURE_TEXT" +
		"  FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+" FUND_DISCLOSURE FD"+
		"  \tINNER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"FUND_MONTH_END F "+
		" \tON " +
		" \t\tFD.FUND_CD=F.FUND_CD and F.MONTH_END_DATE= ? " +
		" WHERE "+
		"  (FUND_DISCLOSURE_CD='FCR'" +
		"  AND EFFECTIVE_DATE=(SELECT cycle_date FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"RF_RUNDATE_CS  WHERE BUSINESS_UNIT='FCR'))" +
                "  OR  (FUND_DISCLOSURE_CD='7DY'" +
        "  AND fund_disclosure_context_code = 'REG'" +
        		"  AND EFFECTIVE_DATE=(SELECT cycle_date FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"RF_RUNDATE_CS WHERE business_unit='7DY'))"+
		" ORDER BY F.INVESTMENTID, FD.CLASS_ID FOR READ ONLY ";

/**
 * Finds the latest AIC effective date on or before the bound as-of date. As a MAX with no GROUP
 * BY, it always returns exactly one row, whose value is NULL when no AIC row is old enough, so
 * callers must handle a NULL date rather than an empty result.
 */
public static final String SQL_AIC_EFFECTIVE_DATE = "select max(effectivedate) from "+ 
VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +
"aic where effectivedate <= ? for read only ";
	
/**
 * Same lookup as SQL_AIC_EFFECTIVE_DATE against pooledperform: one row holding the latest
 * effective date on or before the parameter, or NULL if none. SQL_METRICS_ROR_MONTH_END and
 * SQL_METRICS_ROR_QUATER_END compare pooledperform dates for equality, so they need an exact
 * stored date rather than an arbitrary day.
 */
public static final String SQL_ROR_EFFECTIVE_DATE = "select max(effectivedate) from "+ 
VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +
"pooledperform where effectivedate <= ? for read only ";

/**
 * Same one-row MAX lookup for fund_metrics. The result is NULL when no metrics row is dated on or
 * before the parameter, and binding that NULL into an equality test elsewhere matches nothing.
 */
public static final String SQL_MET_EFFECTIVE_DATE = "select max(effectivedate) from "+
VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +
"fund_metrics where effectivedate <= ? for read only ";

/**
 * Same one-row MAX lookup for fund_expense_ratio, whose date column is spelled effective_date with
 * an underscore, unlike the three lookups above.
 */
public static final String SQL_FER_EFFECTIVE_DATE = "select max(effective_date) from "+
VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +
"fund_expense_ratio where effective_date <= ? for read only ";

	
	/**
	 * Builds month-end metrics and returns per fund and rate type from pooledperform, left-joined
	 * to class type, fund metrics, AIC, expense ratio and the JHR fee. The fund's inception date
	 * comes from FUND. Six parameters in order: metrics date, performance date, AIC date,
	 * expense-ratio date, then the same date twice for the JHR fee window (start on or before, end
	 * after). All dates must match stored dates exactly. AMC is EXPENSERATIO minus FER plus the
	 * sales service fee, for example 0.90 - (0.40 + 0.25) = 0.25. It is NULL if any part is
	 * missing, because nothing here falls back to zero. FER and JHR join on the AIC side, so a row
	 * without AIC also loses both. A second branch appends three fixed guaranteed funds with rate
	 * type NA and typed NULL metrics.
	 */
	public static final String SQL_METRICS_ROR_MONTH_END =	" SELECT AB.FUND_INVESTMENTID" +
	" ,AB.RATETYPE" +
	" ,AB.FEES" +
	" ,AB.FEES_PERCENT" +
	" ,AB.R_SQUARED" +
	" ,AB.R_SQUARED_PERCENT" +
	" ,AB.INFO_RATIO" +
	" ,AB.INFO_RATIO_PERCENT" +
	" ,AB.STANDARD_DEVIATION" +
	" ,AB.STANDARD_DEVIATION_PERCENT" +
	" ,AB.SHARPE_RATIO" +
	" ,AB.SHARPE_RATIO_PERCENT" +
	" ,AB.ALPHA" +
	" ,AB.ALPHA_PERCENT" +
	" ,AB.BETA" +
	" ,AB.BETA_PERCENT" +
	" ,AB.TOTAL_RETURN_1YR" +
	" ,AB.TOTAL_RETURN_PERCENT_1YR" +
	" ,AB.TOTAL_RETURN_3YR" +
	" ,AB.TOTAL_RETURN_PERCENT_3YR" +
	" ,AB.TOTAL_RETURN_5YR" +
	" ,AB.TOTAL_RETURN_PERCENT_5YR" +
	" ,AB.TOTAL_RETURN_10YR " +
	" ,AB.TOTAL_RETURN_PERCENT_10YR" +
	" ,AB.UPSIDE_CAPTURE" +
	" ,AB.UPSIDE_CAPTURE_PERCENT" +
	" ,AB.DOWNSIDE_CAPTURE" +
	" ,AB.DOWNSIDE_CAPTURE_PERCENT" +
	" ,AB.ROR1MTH" +
	" ,AB.ROR3MTH" +
	" ,AB.RORYTD" +
	" ,AB.ROR1YR" +
	" ,AB.ROR3YR" +
	" ,AB.ROR5YR" +
	" ,AB.ROR10YR" +
	" ,AB.ROR_SINCE_INCEPTION" +
	" ,C.EXPENSERATIO" +
	" ,D.SUB_ACCOUNT_INCEPTION_DATE  AS INCEPTION_DATE" +
	" ,AB.TRACKING_ERROR" +
	" ,AB.TRACKING_ERROR_PERCENT" +
	" ,AB.CLASS_SHORT_NAME" +
	" ,FER.FER_RATE AS FER" +
	" ,C.EXPENSERATIO-(FER.FER_RATE+AB.SALES_SERVICE_FEE_PCT) AMC" +
	" ,AB.SALES_SERVICE_FEE_PCT" +
	" ,JHR.FUND_FEE_RATE AS JHR" +
	" FROM (SELECT B.FUND_INVESTMENTID" +
	" ,B.RATETYPE" +
	" ,B.EFFECTIVEDATE" +
	" ,A.FEES" +
	" ,A.FEES_PERCENT" +
	" ,A.R_SQUARED" +
	" ,A.R_SQUARED_PERCENT" +
	" ,A.INFO_RATIO" +
	" ,A.INFO_RATIO_PERCENT" +
	" ,A.STANDARD_DEVIATION" +
	" ,A.STANDARD_DEVIATION_PERCENT" +
	" ,A.SHARPE_RATIO" +
	" ,A.SHARPE_RATIO_PERCENT" +
	" ,A.ALPHA" +
	" ,A.ALPHA_PERCENT" +
	" ,A.BETA" +
	" ,A.BETA_PERCENT" +
	" , A.TOTAL_RETURN_1YR" +
	" ,A.TOTAL_RETURN_PERCENT_1YR" +
	" ,A.TOTAL_RETURN_3YR" +
	" ,A.TOTAL_RETURN_PERCENT_3YR" +
	" , A.TOTAL_RETURN_5YR" +
	" ,A.TOTAL_RETURN_PERCENT_5YR" +
	" , A.TOTAL_RETURN_10YR" +
	" ,A.TOTAL_RETURN_PERCENT_10YR" +
	" ,A.UPSIDE_CAPTURE" +
	" ,A.UPSIDE_CAPTURE_PERCENT" +
	" ,A.DOWNSIDE_CAPTURE" +
	" ,A.DOWNSIDE_CAPTURE_PERCENT" +
	" ,B.ROR1MTH" +
	" ,B.ROR3MTH" +
	" ,B.RORYTD" +
	" ,B.ROR1YR" +
	" ,B.ROR3YR" +
	" ,B.ROR5YR" +
	" ,B.ROR10YR" +
	" ,B.ROR_SINCE_INCEPTION" +
	" ,A.TRACKING_ERROR" +
	" ,A.TRACKING_ERROR_PERCENT" +
	" ,CT.CLASS_SHORT_NAME" +
	" ,CT.SALES_SERVICE_FEE_PCT" +
	" FROM  "+  VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +"POOLEDPERFORM B" + 
	" \t\tLEFT OUTER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+""+
	"\t\t\tCLASS_TYPE CT " + 
	"\t\tON " +
	"\t\t\tCT.CLASS_ID=B.RATETYPE " +
	"\t\tLEFT OUTER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+""+
	"\t\t\tFUND_METRICS A " +
	"\t\tON " +
	"\t\t\tA.FUND_INVESTMENTID = B.FUND_INVESTMENTID " +
	"\t\t\tAND A.RATETYPE = B.RATETYPE " +
	"\t\t\tAND A.EFFECTIVEDATE=? " + 
	"\tWHERE " +
	"\tB.EFFECTIVEDATE = ? " +
	") AS AB ( FUND_INVESTMENTID" +
	" ,RATETYPE" +
	" ,EFFECTIVEDATE" +
	" ,FEES" +
	" ,FEES_PERCENT" +
	" ,R_SQUARED" +
	" ,R_SQUARED_PERCENT" +
	" ,INFO_RATIO" +
	" ,INFO_RATIO_PERCENT" +
	" ,STANDARD_DEVIATION" +
	" ,STANDARD_DEVIATION_PERCENT" +
	" ,SHARPE_RATIO" +
	" ,SHARPE_RATIO_PERCENT" +
	" ,ALPHA" +
	" ,ALPHA_PERCENT" +
	" ,BETA" +
	" ,BETA_PERCENT" +
	" ,TOTAL_RETURN_1YR" +
	" ,TOTAL_RETURN_PERCENT_1YR" +
	" ,TOTAL_RETURN_3YR" +
	" ,TOTAL_RETURN_PERCENT_3YR" +
	" ,TOTAL_RETURN_5YR" +
	" ,TOTAL_RETURN_PERCENT_5YR" +
	" ,TOTAL_RETURN_10YR" +
	" ,TOTAL_RETURN_PERCENT_10YR" +
	" ,UPSIDE_CAPTURE" +
	" ,UPSIDE_CAPTURE_PERCENT" +
	" ,DOWNSIDE_CAPTURE" +
	" ,DOWNSIDE_CAPTURE_PERCENT " +
	" ,ROR1MTH" +
	" ,ROR3MTH" +
	" ,RORYTD" +
	" ,ROR1YR" +
	" ,ROR3YR" +
	" ,ROR5YR" +
	" ,ROR10YR" +
	" ,ROR_SINCE_INCEPTION" +
	" ,TRACKING_ERROR" +
	" ,TRACKING_ERROR_PERCENT" +
	" ,CLASS_SHORT_NAME" +
	" ,SALES_SERVICE_FEE_PCT" +
	" ) " + 
	"\t\tLEFT OUTER JOIN  " +
	"\t\t\t(SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+""+
	"\t\t\tAIC " +
	"\t\t\tWHERE " +
	"\t\t\tEFFECTIVEDATE=?) C " +
	"\t\tON ( " +
	"\t\t\tAB.FUND_INVESTMENTID = C.FUND_INVESTMENTID " +
	"\t\t\tAND AB.RATETYPE = C.RATETYPE " +
	"\t\t\t) " + 
	"\t\tLEFT OUTER JOIN " +
	"\t\t\t(SELECT INVESTMENTID, FER_RATE  " +
	"\t\tFROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+""+
	"\t\t\tFUND_EXPENSE_RATIO FER, "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"" +
	"\t\t\tFUND F " +
	"\t\t\tWHERE F.FUND_CD=FER.FUND_CD and EFFECTIVE_DATE=?) FER " +
	"\t\tON " +
	"\t\t\t (C .FUND_INVESTMENTID = FER.INVESTMENTID)" + 
	"      LEFT OUTER JOIN (SELECT FFH.INVESTMENT_OPTION_ID,"+
                                 "               FFH.FUND_FEE_RATE"+
                                 "                FROM   CS.FUND_FEE_HIST FFH"+ 
								 "               WHERE FFH.FUND_FEE_CODE IN ('JHR')"+ 
                                 "               AND FFH.FUND_FEE_START_DATE <= ?"+
                                 "               AND FFH.FUND_FEE_END_DATE > ?) JHR"+ 
                                 "     ON ( C.fund_investmentid = JHR.INVESTMENT_OPTION_ID ) " + 
	",   "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"FUND D WHERE D.INVESTMENTID = AB.FUND_INVESTMENTID" +
	" UNION ALL " +
	"SELECT FUND_INVESTMENTID" +
	" ,'NA' RATETYPE" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) FEES_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) R_SQUARED_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) INFO_RATIO_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) STANDARD_DEVIATION_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) SHARPE_RATIO_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) ALPHA_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) BETA_PERCENT " +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_1YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_1YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_3YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_3YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_5YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_5YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_10YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TOTAL_RETURN_PERCENT_10YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) UPSIDE_CAPTURE_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) DOWNSIDE_CAPTURE_PERCENT" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1MTH" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3MTH" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) RORYTD" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR1YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR3YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR5YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR10YR" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) ROR_SINCE_INCEPTION" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) EXPENSERATIO" +
	" ,CAST( NULLIF('','') AS DATE ) INCEPTION_DATE" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR" +
	" ,CAST( NULLIF('','') AS DECIMAL(5,2) ) TRACKING_ERROR_PERCENT" +
	" ,' ' CLASS_SHORT_NAME" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) FER" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) AMC" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) SALES_SERVICE_FEE_PCT" +
	" ,CAST( NULLIF('','') AS DECIMAL(7,2) ) JHR" +
	" FROM "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"GUARANTEEDFUND WHERE FUND_INVESTMENTID IN ('3YC', '5YC', '10YC') FOR READ ONLY ";
	
	/**
	 * Returns 1 to 10 year and since-inception returns per fund and rate type for a quarter-end,
	 * plus selected fund metrics. The first parameter is the metrics effective date and sits
	 * inside the outer join. The second is the performance effective date in WHERE. Both are exact
	 * matches. The inner join to FUND keeps only performance rows whose investment id exists
	 * there. The outer join leaves metric columns NULL when no metrics row matches the date. Rows
	 * are sorted by fund then rate type.
	 */
	public static final String SQL_METRICS_ROR_QUATER_END = 
		" SELECT  PP.FUND_INVESTMENTID,"+
		"  PP.RATETYPE,"+
		"  PP.ROR1YR,"+
		"  PP.ROR3YR,"+
		"  PP.ROR5YR,"+
		"  PP.ROR10YR,"+
		"  PP.ROR_SINCE_INCEPTION,"+
		"  FM.TOTAL_RETURN_3YR,"+
  		"  FM.TOTAL_RETURN_PERCENT_3YR,"+
		"  FM.FEES,"+
		"  FM.FEES_PERCENT,"+
		"  FM.STANDARD_DEVIATION_PERCENT"+
	"  FROM "+
	" " +VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+ " POOLEDPERFORM PP"+
	"  \tINNER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+""+
	"\t\t\tFUND F " +
	"\t\tON " +
	"\t\t\tPP.FUND_INVESTMENTID=F.INVESTMENTID"+
	"  \tLEFT OUTER JOIN "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+""+
	"\t\t\tFUND_METRICS FM " +
	"\t\tON " +
	"\t\t\tPP.FUND_INVESTMENTID=FM.FUND_INVESTMENTID " +
	"\t\t\tAND PP.RATETYPE=FM.RATETYPE"+
	"  \t\t\tAND FM.EFFECTIVEDATE=?"+
	"  WHERE PP.EFFECTIVEDATE=?  ORDER BY PP.FUND_INVESTMENTID,PP.RATETYPE"+ 
	"  FOR READ ONLY ";

	/**
	 * Computes expense figures per rate type for the money-market fund, fixed by fund code 068 in
	 * the CTE. Six parameters in order: month-end for the CTE, as-of date for the latest AIC date,
	 * month-end again, as-of date for the latest expense-ratio date, month-end again, and the
	 * class-type month-end. Both AIC and expense-ratio joins are inner, so the result is empty if
	 * either has no row at its latest date. A missing class row makes SSF zero through COALESCE.
	 * For example, expense 0.50 with FER 0.30 and no class row gives AMC 0.20 instead of NULL.
	 */
	public static final String SQL_SELECT_EXPENSE_RATIO_MMR = " WITH MONEY_MARKET_FUND" +
		"  (INVESTMENTID, FUND_CD, MONTH_END_DATE) AS (" +
		"  SELECT f.INVESTMENTID, f.FUND_CD, f.MONTH_END_DATE FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUND_MONTH_END f WHERE f.FUND_CD = '068' and f.MONTH_END_DATE= ? ) " +
		" SELECT" +
		"            C.FUND_INVESTMENTID "+
		"\t\t\t,C.RATETYPE  "+  
		"\t\t\t,C.EXPENSERATIO "+               
		"\t\t\t,FER.FER_RATE AS FER "+
		"\t\t\t,C.EXPENSERATIO-(FER.FER_RATE + COALESCE(CT.SALES_SERVICE_FEE_PCT,0)) AMC "+
		"\t\t\t,COALESCE(CT.SALES_SERVICE_FEE_PCT,0) SSF " +
		" FROM MONEY_MARKET_FUND MMF INNER JOIN " + 
		" (SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "" +
		" AIC        " +
		" WHERE  EFFECTIVEDATE = (select max(aic.EFFECTIVEDATE) from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "AIC aic where aic.EFFECTIVEDATE<=  ? ) ) C  " +
		" ON (  MMF.INVESTMENTID = C.FUND_INVESTMENTID " +
		" and   MMF.MONTH_END_DATE = ? )" +  
		"  INNER  JOIN (SELECT FUND_CD, FER_RATE FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "" +
		"FUND_EXPENSE_RATIO FER       " +
		" WHERE EFFECTIVE_DATE = (select max(FER.EFFECTIVE_DATE) from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUND_EXPENSE_RATIO FER " +
		" where FER.EFFECTIVE_DATE<= ? )" + 
		") FER " +
		" ON ( MMF.FUND_CD = FER.FUND_CD "+
		" and   MMF.MONTH_END_DATE = ? ) "+
		" LEFT OUTER JOIN " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "CLASS_TYPE_MONTH_END CT ON CT.CLASS_ID = C.RATETYPE "+
		" and ct.MONTH_END_DATE= ? "+
		" FOR READ ONLY ";
	/**
	 * Returns the non-blank footnote symbols that month-end fund rows attach to the ROR web page.
	 * It takes one month-end parameter. Grouping on fund, symbol and date makes each fund and
	 * symbol pair appear once even if stored twice. Sorting by investment id lets a caller gather
	 * all symbols of one fund from consecutive rows.
	 */
	public static final String GET_FOOTNOTES = "SELECT a.fund_investmentid"+
	" ,a.FOOTNOTESYMBOL" +
	"  ,a.MONTH_END_DATE "+
	" FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUNDFOOTNOTE_MONTH_END a " +
	" WHERE a.WEBPAGE = 'ROR'" +
     "  and a.FOOTNOTESYMBOL != ' ' "+
     " and a.MONTH_END_DATE= ?  " +
	" GROUP BY a.fund_investmentid, " +
	" a.FOOTNOTESYMBOL , " +
	" a.MONTH_END_DATE "+
	" ORDER BY a.fund_investmentid FOR READ ONLY " ;
/**
 * Returns every context with its as-of date for the month-end bound as the only parameter, in no
 * set order. Callers that need one context must pick it out themselves, by the CONTEXT value
 * rather than by row position.
 */
public static final String SQL_SELECT_ALL_AS_OF_DATE = "SELECT CONTEXT, ASOFDATE FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "CURRENTASOFDATE_MONTH_END where MONTH_END_DATE= ? ";

/**
 * Reads the investment groups of one month-end with their order, font color, color code and name,
 * sorted by the order column. The order column is the key that fund rows use to join to their
 * group elsewhere in this class.
 */
public static final String SELECT_FUND_CATEGORIZATIONS_INVESTMENT_GROUPS = " select i.order" +
			" , i.fontcolor " +
			" , i.colorcode " +
			" , i.groupname " +
			" from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + " INVESTMENTGROUP_MONTH_END i where i.MONTH_END_DATE= ? "+
			" order by i.order";

/**
 * Reads asset classes for one month-end with their order, description and benchmark name, sorted
 * by order. It takes a single month-end parameter.
 */
public static final String SELECT_FUND_CATEGORIZATIONS_ASSET_CLASSES = " select a.assetcls" +
			" , a.order " +
			" , a.assetcls_desc " +
			" , a.benchmark_name " +
			" from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "ASSETCLSGROUP_MONTH_END a where a.MONTH_END_DATE= ? "+
			" order by a.order ";

/**
 * Reads asset category groups for one month-end, sorted by their order number. The group id is the
 * key that the asset categories query returns for each category.
 */
public static final String SELECT_FUND_CATEGORIZATIONS_ASSET_CATEGORY_GROUPS = "select acg.asset_category_group_id" +
			" , acg.asset_category_group_name" +
			" , acg.asset_category_group_order_no " +
			" from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "ASSET_CATEGORY_GROUP_MONTH_END acg where acg.MONTH_END_DATE= ? "+
			" order by acg.asset_category_group_order_no ";

/**
 * Reads asset categories for one month-end with name, order number, owning group id and market
 * index id, sorted by order number. A caller can attach each category to a group from
 * SELECT_FUND_CATEGORIZATIONS_ASSET_CATEGORY_GROUPS through asset_category_group_id.
 */
public static final String SELECT_FUND_CATEGORIZATIONS_ASSET_CATEGORIES = " select ac.asset_category_id" +
			", ac.asset_category_name " +
			", ac.asset_category_order_no " +
			", ac.asset_category_group_id  " +
			", ac.market_index_id" +
			" from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "ASSET_CATEGORY_MONTH_END ac where ac.MONTH_END_DATE= ? "+
			" order by ac.asset_category_order_no ";

/**
 * Reads class types for one month-end, with names, order number, base-class indicator and sales
 * service fee percentage, ordered by class order number. It takes one month-end parameter.
 */
public static final String CLASS_DETAILS_QUERY="select ct.CLASS_ID, "+
"ct.CLASS_NAME, ct.CLASS_SHORT_NAME, ct.CLASS_LONG_NAME, ct.CLASS_ORDER_NO, ct. BASE_CLASS_IND, ct.CLASS_MEDIUM_NAME ,ct.SALES_SERVICE_FEE_PCT"+
" from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "CLASS_TYPE_MONTH_END ct where ct.MONTH_END_DATE= ?"+
"order by ct.CLASS_ORDER_NO";
	
/**
 * Finds the effective date of the current AIP monthly interest rate. The inner MAX runs over all
 * class_interest_rate rows on or before the parameter, whatever their product key or rate type.
 * The outer filter then needs an AIP/MO row at that exact date, so if the latest date only holds
 * other products, the result is empty. FETCH FIRST ROW ONLY caps the output at one row when
 * several AIP/MO rows share that date.
 */
public static final String SQL_SELECT_CURRENT_INTEREST_DATE ="select effective_date as effectiveDate " +
		"from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "class_interest_rate where  class_product_key = 'AIP'  and ratetype = 'MO' " +
		"and effective_date =(select max(cr.effective_date)" +
        " from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "class_interest_rate cr where cr.effective_date<= ? ) fetch first row only";


/**
 * Returns current and previous monthly rates for funds 3YC, 5YC and 10YC, one branch each, with
 * five parameters per branch (fifteen in all). Each branch binds product key, as-of date, product
 * key, product key, as-of date. Current is the rate at the latest date on or before the as-of
 * date. Previous is the latest date strictly before it, limited to that product and MO. With rows
 * at d1 < d2 and an as-of date of d2, current is d2 and previous is d1. Each branch cross-joins
 * its two halves, so it yields no row when either is empty. UNION drops duplicate rows.
 */
public static final String SQL_SELECT_CLASS_INTEREST_RATES =  "select current3.fundId," +
"      current3.currenteffectivedate," +
"      current3.currentInterestRate," +
"      previous3.previousEffectiveDate," +
"      previous3.previousInterestRate " +
" from (select fund_investmentid as fundId," +
"      effective_date as currenteffectivedate," +
"      interest_rate as currentInterestRate" +
"      from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CLASS_INTEREST_RATE a" +
"      where a.fund_investmentid = '3YC'" +
"          and a.class_product_key = ?" +
"          and a.ratetype = 'MO' "+
"\t\t\tand a.effective_date = (select max(a.effective_date) from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"class_interest_rate a where a.effective_date<= ?) ) as current3 ," +
" (select c.effective_date as previouseffectivedate, " +
"     c.interest_rate as previousInterestRate " +
"     from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CLASS_INTEREST_RATE c " +
"     where c.fund_investmentid = '3YC'" +
"          and c.class_product_key = ? " +
"         and c.ratetype = 'MO' "+
"\t\t\tand c.effective_date = "+
"\t\t\t(select max(b.effective_date) from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"class_interest_rate b" +
"      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous3 "+
"union " +
"select current5.fundId," +
"      current5.currenteffectivedate," +
"      current5.currentInterestRate," +
"      previous5.previousEffectiveDate," +
"      previous5.previousInterestRate " +
" from (select fund_investmentid as fundId," +
"      effective_date as currenteffectivedate," +
"      interest_rate as currentInterestRate" +
"      from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CLASS_INTEREST_RATE a" +
"      where a.fund_investmentid = '5YC'" +
"          and a.class_product_key = ?" +
"          and a.ratetype = 'MO' "+
"\t\t\tand a.effective_date = (select max(a.effective_date) from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"class_interest_rate a where a.effective_date<= ? ) ) as current5 ," +
" (select c.effective_date as previouseffectivedate, " +
"     c.interest_rate as previousInterestRate " +
"     from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CLASS_INTEREST_RATE c " +
"     where c.fund_investmentid = '5YC'" +
"          and c.class_product_key = ? " +
"         and c.ratetype = 'MO' "+
"\t\t\tand c.effective_date = "+
"\t\t\t(select max(b.effective_date) from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"class_interest_rate b" +
"      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous5 " +
"union " +
"select current10.fundId," +
"      current10.currenteffectivedate," +
"      current10.currentInterestRate," +
"      previous10.previousEffectiveDate," +
"      previous10.previousInterestRate " +
" from (select fund_investmentid as fundId," +
"      effective_date as currenteffectivedate," +
"      interest_rate as currentInterestRate" +
"      from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CLASS_INTEREST_RATE a" +
"      where a.fund_investmentid = '10YC'" +
"          and a.class_product_key = ?" +
"          and a.ratetype = 'MO' "+
"\t\t\tand a.effective_date = (select max(a.effective_date) from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"class_interest_rate a where a.effective_date<= ? ) ) as current10 ," +
" (select c.effective_date as previouseffectivedate, " +
"     c.interest_rate as previousInterestRate " +
"     from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CLASS_INTEREST_RATE c " +
"     where c.fund_investmentid = '10YC'" +
"          and c.class_product_key = ? " +
"         and c.ratetype = 'MO' "+
"\t\t\tand c.effective_date = "+
"\t\t\t(select max(b.effective_date) from "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"class_interest_rate b" +
"      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous10 ";

/**
 * Returns market performance returns for every index and rate type at the latest marketperform
 * effective date on or before the single parameter. Every returned row shares that one effective
 * date. If none qualifies, the subquery is NULL and nothing is returned.
 */
public static final String GET_MARKET_INDEX_SQL=" select" +
"      mp.fund_investmentid" +
"    , mp.ratetype" +
"    , mp.effectivedate" +
"    , mp.ror1mth" +
"    , mp.ror3mth" +
"    , mp.rorytd" +
"    , mp.ror1yr" +
"    , mp.ror3yr" +
"    , mp.ror5yr" +
"    , mp.ror10yr " +
" from" +
"      "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"marketperform mp " +
" where  mp.effectivedate =(select max(mp.effectivedate) " +
"from "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"marketperform mp where mp.effectivedate<= ? )";
 
/**
 * Pairs each market index of one month-end with its performance at the latest market_index_perform
 * date on or before the as-of date. Parameters in order: as-of date, then month-end. The comma
 * join on market_index_id drops indexes without a performance row at that date.
 */
public static final String GET_MARKET_INDEX_SQL_IB=" select" +
"      mii.market_index_id" +
"    , mii.market_index_name" +
"    , mip.effective_date" +
"    , mip.ror_1_month" +
"    , mip.ror_3_month" +
"    , mip.ror_ytd" +
"    , mip.ror_1_year" +
"    , mip.ror_3_year" +
"    , mip.ror_5_year" +
"    , mip.ror_10_year" +
"    , mip.standard_deviation_3_year" +
"    , mip.standard_deviation_5_year" +
"    , mip.standard_deviation_10_year " +
" from "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" MARKET_INDEX_IB_MONTH_END mii"+
" ,"+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" market_index_perform mip" +
"  where " +
"     mip.effective_date = " +
"(select max(mip.effective_date) from "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + 
" market_index_perform mip where mip.effective_date <= ?)" +
" and mip.market_index_id = mii.market_index_id " +
" and mii.MONTH_END_DATE= ? ";


/**
 * Returns market index footnote symbols at the table's latest effective date on or before the
 * single parameter. All indexes therefore read from one common snapshot date rather than each from
 * its own latest date.
 */
public static final String GET_MARKETINDEX_FOOTNOTE = " select MARKET_INDEX_ID, FOOTNOTE_SYMBOL from " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" MARKET_INDEX_FOOTNOTE_HIST " +
"    where EFFECTIVE_DATE = (select max(effective_date) "+
" from "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + 
" MARKET_INDEX_FOOTNOTE_HIST " +
"     where EFFECTIVE_DATE <= ? )         " ;

/**
 * Lists the funds a contract holds on a given day, with package flag, selected flag and rate type.
 * Parameters are the contract number, then the date. BETWEEN includes both ends, so a history row
 * whose END_DATE equals the date still counts. SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT excludes that
 * row, so the two can differ on such a date.
 */
public static final String SQL_SELECT_CONTRACT_FUNDS 
                = " SELECT contractnumber, fund_investmentid as fundid, packageflag, selectedflag, ratetype " +
                      " FROM  "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +"CONTRACT_FUND_HISTORY " +
                      "where contractnumber= ? and ? between START_DATE and END_DATE ";

/**
 * Reads stored current and previous interest rates and their dates for one contract and month-end,
 * in that parameter order. Aliases give the same column labels as SQL_SELECT_CLASS_INTEREST_RATES
 * (FUNDID, CURRENTEFFECTIVEDATE and so on), so one row reader can consume either result. The
 * schema is written out, not taken from the prefix constant.
 */
public static final String GET_GUA_INT_RATES_USING_CONTRACTID =
" SELECT  CONTRACTNUMBER, FUND_INVESTMENTID AS FUNDID,"  
+" CURINTEFFDATE AS CURRENTEFFECTIVEDATE, CURINTRATE AS CURRENTINTERESTRATE,"
+" PREVINTEFFDATE AS PREVIOUSEFFECTIVEDATE, PREVINTRATE AS PREVIOUSINTERESTRATE"
+"  FROM PSW100.CONTRACTINTRATES_MONTH_END"
+" WHERE CONTRACTNUMBER= ? " 
+" AND MONTH_END_DATE = ? "                   
+" FOR READ ONLY ";   

/**
 * Selects every column of the investment groups for one month-end, ordered by group order. With
 * SELECT *, the result's columns follow the table definition, so readers should fetch by name
 * rather than position.
 */
public static final String SQL_SELECT_ALL_FUND_CATEGORIES = "SELECT * FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + " INVESTMENTGROUP_MONTH_END where MONTH_END_DATE = ? ORDER BY ORDER";
/**
 * Reads asset class code, description and order for one month-end, sorted by order. It returns
 * fewer columns than SELECT_FUND_CATEGORIZATIONS_ASSET_CLASSES and no benchmark name.
 */
public static final String SQL_SELECT_ALL_ASSET_CLASSES = "SELECT ASSETCLS, ASSETCLS_DESC, ORDER FROM " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + " ASSETCLSGROUP_MONTH_END where MONTH_END_DATE= ? ORDER BY ORDER";


/**
 * Lists funds of one month-end with their investment group colors. Parameters are the fund
 * month-end, then the group month-end. Only funds with ORDER up to 13 are kept. The CASE maps
 * ORDER 0 to 7 and 13 to fixed two-letter codes and has no ELSE, so orders 8 to 12 give NULL in
 * RISKCATEGORYCODE_INC_LS. ORDER is returned twice, as RISKCATEGORY and ORDER. ID is
 * right-trimmed, and no ORDER BY is given, so row order is unspecified.
 */
public static final String GET_FUND_LIST=
"\t\tSELECT                " +
"\t      RTRIM(F.INVESTMENTID) AS ID,                            "+
"\t      F.FUNDNAME AS NAME,                                     "+
"\t      F.FUNDCATEGORY AS CATEGORY,                             "+
"\t      F.FUNDTYPE AS TYPE,                                     "+
"\t      F.SORTNUMBER AS SORTNUMBER,                             "+
"\t      F.ORDER AS RISKCATEGORY,                                "+
"\t      F.RISK_CATEGORY_CD AS RISKCATEGORYCODE,                 "+
"\t      F.ASSETCLS AS ASSETCLASS,                               "+
"\t      F.ORDER AS ORDER,                                       "+
"\t      IG.FONTCOLOR AS FONTCOLOR,                              "+
"\t      IG.COLORCODE AS BACKGROUNDCOLOR,                        "+
"\t      ( CASE F.ORDER                                          "+
"\t          WHEN 0 THEN 'LC'                                    "+
"\t          WHEN 1 THEN 'LS'                                    "+
"\t          WHEN 2 THEN 'GW'                                    "+
"\t          WHEN 3 THEN 'AG'                                    "+
"\t          WHEN 4 THEN 'GR'                                    "+
"\t          WHEN 5 THEN 'GI'                                    "+
"\t          WHEN 6 THEN 'IN'                                    "+
"\t          WHEN 7 THEN 'CN'                                    "+
"\t          WHEN 13 THEN 'PB'                                   "+
"\t        END ) AS RISKCATEGORYCODE_INC_LS                      "+
"\t FROM                                                         "+
"\t      " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "FUND_MONTH_END F,                                "+
"\t      " + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "INVESTMENTGROUP_MONTH_END IG                     "+
"\t WHERE                                                        "+
"\t      F.ORDER = IG.ORDER AND F.MONTH_END_DATE = ?   "+
"\t\t  and IG.MONTH_END_DATE= ? and F.ORDER <= 13    ";


/**
 * Looks up one contract by number, its only parameter, returning product id with trailing blanks
 * trimmed, subsidiary code and fund package series. An unknown number yields an empty result.
 */
public static final String SQL_SELECT_CONTRACT_BY_CONTRACT_NUMBER = " SELECT   C.CONTRACTNUMBER AS CONTRACT_NUMBER          , RTRIM(C.PRODUCT_PRODUCTID) AS PRODUCT_ID    , C.SUBSIDIARYCODE AS SUBSIDIARY_CODE         , C.FUND_PACKAGE_SERIES                        FROM                                          "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+"CONTRACT C                           WHERE\tC.CONTRACTNUMBER = ?        ";

/**
 * Lists a contract's funds active on a date, with trimmed id and asset class, rate type, and the
 * underlying fund's indicator and family code. Parameters in order: contract number, date, the
 * same date again, and a month-end. The window includes START_DATE and excludes END_DATE, so a row
 * ending on the date is left out. Joins are inner, so a fund without an underlying-fund row for
 * that month-end is dropped.
 */
public static final String SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT = 
" select         RTRIM(f.investmentid) as investmentid"+
"             , RTRIM(f.assetcls) as asset_class"+ 
"                  , cf.ratetype"+ 
"                                       , fm.nml_fund_ind"+ 
"                                   , fm.fund_family_cd"+               
"                                         from"+               
"                                                  "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +"fund_base f"+
"                                , "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +"CONTRACT_FUND_HISTORY cf"+ 
"                   , "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG +"UNDERLYING_FUND_MONTH_END fm"+ 
"                   where        cf.contractnumber = ?"+ 
"                     and f.investmentid = cf.fund_investmentid"+
"               and  cf.START_DATE<= ?"+      
"                        and cf.END_DATE > ?"+      
"                        and    f.fund_cd = fm.fund_cd"+            
"                         and fm.MONTH_END_DATE = ?                        ";

/**
 * Returns a synthetic DEVQE row and then the stored as-of dates for contexts UV, 7DY, FCR, FCK and
 * MKP. The first parameter is the processing month-end, captured once in the temp CTE from the
 * one-row SYSIBM.SYSDUMMY1 and reused by all five lookups. The second parameter becomes the
 * ASOFDATE of the DEVQE row. The month-end must be bound first, even though the DEVQE row is
 * output first. A context without a stored row is simply absent.
 */
public static final String SQL_CONTEXT_AS_OF_DATE = " with " +
" temp as (select ?  process_monthEndDate  from sysibm.sysdummy1)" +
"  SELECT ? ASOFDATE,'DEVQE' CONTEXT FROM SYSIBM.SYSDUMMY1 "+
" union all  SELECT ASOFDATE,CONTEXT FROM  "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" CURRENTASOFDATE_MONTH_END " +
" WHERE CONTEXT='UV' and MONTH_END_DATE=(select process_monthEndDate from temp ) " +
" union all  SELECT ASOFDATE,CONTEXT FROM  "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" CURRENTASOFDATE_MONTH_END " +
" WHERE CONTEXT='7DY' and MONTH_END_DATE=(select process_monthEndDate from temp ) " +
" union all  SELECT ASOFDATE,CONTEXT FROM "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" CURRENTASOFDATE_MONTH_END " +
" WHERE CONTEXT='FCR' and MONTH_END_DATE=(select process_monthEndDate from temp ) " +
" union all  SELECT ASOFDATE,CONTEXT FROM  "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" CURRENTASOFDATE_MONTH_END " +
" WHERE CONTEXT='FCK'and MONTH_END_DATE=(select process_monthEndDate from temp ) " +
" union all  SELECT ASOFDATE,CONTEXT FROM  "+ VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+
" CURRENTASOFDATE_MONTH_END " +
" WHERE CONTEXT='MKP'and MONTH_END_DATE=(select process_monthEndDate from temp ) ";

/**
 * Returns non-blank ROR footnote symbols per fund at the latest FUND_FOOTNOTE_HIST effective date
 * on or before the single parameter. That latest date is taken across all web pages, so if it
 * holds only non-ROR rows the result is empty. Grouping removes repeated fund and symbol pairs,
 * and the output is sorted by fund.
 */
public static final String SQL_FUND_FOOTNOTE_HIST ="  SELECT a.FUND_INVESTMENTID,"+
"a.FOOTNOTESYMBOL" +
" FROM \t\t\t\t\t"+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+" FUND_FOOTNOTE_HIST a " +
"WHERE a.WEBPAGE = 'ROR' "+
"and a.FOOTNOTESYMBOL != ' ' " +
"and "+
"       EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM                   "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG+" FUND_FOOTNOTE_HIST " +
" WHERE EFFECTIVE_DATE <= ? ) " +
"    GROUP BY a.FUND_INVESTMENTID, a.FOOTNOTESYMBOL" +
"                       ORDER BY a.FUND_INVESTMENTID FOR READ ONLY                         ";
/**
 * Returns the company id for a contract whose status code is AC, DI, CF or IA. Parameters are the
 * contract id, then a date. Every matching history row dated on or before that date qualifies, not
 * only the latest one, so several rows can come back.
 */
public static final String CHECK_CONTRACT_STATUS = "SELECT TELDELOR_COMPANY_ID "
						+" FROM                    "+VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG
						+" CONTRACT_CS where                               "
						+"CONTRACT_STATUS_CODE in ('AC','DI','CF','IA')                    "
						+"and CONTRACT_ID = ? " 
						+"and EFFECTIVE_DATE <= ? ";

}
