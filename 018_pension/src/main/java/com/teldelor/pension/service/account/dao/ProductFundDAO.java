/*
 * Reads a contract's fund line-up and related reference data from the jdbc/customerService source
 * and turns it into offering entities. Most methods pass a fixed SQL string and its positional
 * parameters to a pelrofen query handler, which maps the rows onto bean arrays or raw field
 * arrays. The pooled and lifecycle paths then take a lock on the class, refresh static maps of
 * as-of dates, class information and underlying-fund inception dates, and use those maps to mark
 * which return periods of each offering are hypothetical. After that, the pooled path attaches
 * disclosure text and overwrites the expense figures of MMF-category funds with values for later
 * effective dates. These maps are static, so every instance shares them, and the hypothetical step
 * reads whatever the last caller holding the lock stored there.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.FundFootnote;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.GuaranteedFundOffering;
import com.teldelor.pension.service.account.entity.LifecycleFundOffering;
import com.teldelor.pension.service.account.entity.MarketIndexComparison;
import com.teldelor.pension.service.account.entity.PersonalBrokerageAccountFundOffering;
import com.teldelor.pension.service.account.entity.PooledFundOffering;
import com.teldelor.pension.service.account.valueobject.HypotheticalInfo;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.RateTypeClassDao;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Extends BaseDatabaseDAO to inherit getDefaultConnection and close, which only
 * getUnderlyingFundInceptionDate uses; every other query runs through a handler bound to the
 * jdbc/customerService name.
 */
public class ProductFundDAO extends BaseDatabaseDAO {
	
	public static final Logger logger = Logger.getLogger(ProductFundDAO.class);
	
	/**
	 * Passed to getDefaultConnection as the caller name when a connection is opened.
	 */
	public static final String className = ProductFundDAO.class.getName();
	
    /**
     * The three schema prefixes hold the same value and end with a dot, because each query
     * concatenates a prefix directly before a table name; changing one prefix moves only the
     * tables that were built with it.
     */
    public static final String VIEW_FUNDS_SCHEMA_NAME_USGP_EZK = "PSW100.";

    public static final String VIEW_FUNDS_SCHEMA_NAME_ROR_RO = "PSW100.";
    
    public static final String VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG = "PSW100.";
    
    private static Map<String, Date> currentQuarterlyAsOfDates = new HashMap<String, Date>();
    
    /**
     * Keys are "ROR", "AIC", "FER" and "RORQE". The map is written by getPooledFundOffering and
     * getLifecycleFundOffering, read by buildHypotheticalValues and shared by all instances.
     */
    private static HashMap<String, Date> asOfDateMap = new HashMap<String, Date>();
    
    /**
     * Replaced entirely on each getPooledFundOffering and getLifecycleFundOffering call and keyed
     * by trimmed investment id.
     */
    private static Map<String, Date> fundIdUnderlyingDateMap = new HashMap<String, Date>();
    
    /**
     * Same shape as fundIdUnderlyingDateMap, but loaded for the nearest quarter-end date; it feeds
     * only the quarterly since-inception flag.
     */
    private static Map<String, Date> fundIdUnderlyingDateMapQuarterly = new HashMap<String, Date>();
    
    /**
     * Maps rate type to class information and is replaced from RateTypeClassDao on every pooled or
     * lifecycle call. buildHypotheticalValues looks up the class inception date here by trimmed
     * rate type; a rate type with no entry leaves that date null.
     */
    private static Map<String, ClassInformation> classInformationMap = new HashMap<String, ClassInformation>();

    /** Quarterly return period start dates per quarter-end date: [0] is 10 years back and [3] is 1 year back. */
    private static Map<Date, Date[]> quarterlyStartDatesMap = new HashMap<Date, Date[]>();

    /**
     * Names for return periods. Of these, the four ROR_*QE names set the number and order of the
     * start dates computed in calculateQuarterlyReturnPeriodStartDates.
     */
    public static final String ROR_YTD = "rorytd";

    public static final String ROR_5YR = "ror5yr";

    public static final String ROR_3YR = "ror3yr";

    public static final String ROR_3MTH = "ror3mth";

    public static final String ROR_1YR = "ror1yr";

    public static final String ROR_1MTH = "ror1mth";
    
    public static final String ROR_10YR = "ror10yr";

    public static final String ROR_SINCEINCEPTION = "rorSinceInception";
    
    public static final String INCEPTION_DATE = "inceptionDate";
    
    public static final String ROR_1YRQE = "ror1yrQe";
    
    public static final String ROR_3YRQE = "ror3yrQe";
    
    public static final String ROR_5YRQE = "ror5yrQe";
    
    public static final String ROR_10YRQE = "ror10yrQe";
    
    /**
     * Lists the asset class groups and adds one fixed row with key XX, order 100 and the name of
     * the investment group whose order is 99. The result is sorted by the second column, so the XX
     * row comes after any group with a lower order. UNION also drops exact duplicate rows.
     */
    private static final String ASSET_CLASS_QUERY = "select assetcls as key, "
            + "order as order, "
            + "'white' as foregroundcolor, "
            + "'#000000' as backgroundcolor, "
            + "assetcls_desc as description "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "assetclsgroup "
            + "union "
            + "select 'XX' as key, "
            + "100 as order, "
            + "'white' as foregroundcolor, "
            + "'#000000' as backgroundcolor, "
            + "groupname as description "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "investmentgroup "
            + "where order = 99 " + "order by 2" + " for read only ";

    /**
     * Both the key and the sort order come from the investment group order, and the colors come
     * from the table instead of the fixed white/#000000 pair that the asset class query uses.
     */
    private static final String RISK_CATEGORY_GROUP_QUERY = "select order as key, "
            + "order as order, "
            + "fontcolor as foregroundcolor, "
            + "colorcode as backgroundcolor, "
            + "groupname as description "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "investmentgroup "
            + "order by order " + "for read only";

    /**
     * Looks up the cycle date for a single business unit. The same RF_RUNDATE_CS table also
     * supplies the effective date inside SQL_FUND_DISCLOSURE.
     */
    private static final String AS_OF_DATE = "select cycle_date from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
	    + "RF_RUNDATE_CS where business_unit = ? " + "for read only ";

    /**
     * Placeholders in text order are: the quarter-end date of the QTR subquery, the FER effective
     * date, the contract number, then the ROR, AIC, benchmark and unit value dates. Callers must
     * pass them in exactly that order. Only funds whose underlying fund has lifecycle_fund_ind
     * other than 'Y' qualify. adminMaintenanceCharge is the expense ratio minus FER plus sales
     * fee; for example, 0.90 - (0.50 + 0.25) = 0.15. When class_type has no row, the sales fee is
     * null, and so is that charge.
     */
    private static final String POOLED_FUND_QUERY = "	select " + "rtrim(c.investmentid) as id, "
            + "c.fundname as name, " + "c.FUND_FAMILY_CATEGORY_CD as fundFamilyCategoryCode, "
            + "	 c.fundcategory as category, " + "c.fundtype as type,  "
            + "	 c.sortnumber as sortnumber, " + "c.order as riskCategory, "
            + "c.risk_category_cd as riskCategoryCode,    "
            + "    c.sub_account_inception_date  as inceptionDate,    "
            + "	 b.invmanagerid as investmentmanagerid,  "
            + "	 d.invmanagername as investmentmanagername,  "
            + "	 e.ror1mth, e.ror3mth, e.ror6mth,  "
            + "	 e.rorytd, e.ror1yr, e.ror2yr, e.ror3yr, e.ror4yr, e.ror5yr, e.ror10yr,  "
            + "	 e.effectivedate as rateofreturneffectivedate,  "
            + "	 f.expenseratio as annualinvestmentcharge,  "
            + "	 f.effectivedate as aiceffectivedate,  "
            + "	 trim(replace( g.benchmarkname, 'MORNINGSTAR ', '')) as benchmarkname, "
            + "g.benchmarkratio,  "
            + "	 h.unitvalue, h.effectivedate as unitvalueeffectivedate,  "
            + "	 h.uv_daily_variance as dailyvariance, h.daily_ror as dailyror,  "
            + "	 c.assetcls as assetclass,  " + "	 a.ratetype,  "
            + "	 FER.FER_RATE AS fundExpenseRatio, "
            + "	 	F.EXPENSERATIO -(FER.FER_RATE + CT.SALES_SERVICE_FEE_PCT) adminMaintenanceCharge,  "
            + " CT.SALES_SERVICE_FEE_PCT as salesAndServiceFee, "
            + " e.ROR_SINCE_INCEPTION sinceInception, "
            + " QTR.ror1yrQtr, QTR.ror3yrQtr, QTR.ror5yrQtr,  "
            + " QTR.ror10yrQtr, QTR.sinceInceptionQtr,  "
            + "	 FER.EFFECTIVE_DATE as ferEffectiveDate "
            + " from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "contractfunds a "
            + " 	 LEFT OUTER JOIN " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
            + "class_type ct ON ct.class_id = a.ratetype, "
            + " " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "pooledfund b,  "
            + " " + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "fund c,   "
            + " " + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "investmentmanager d, "
            + " " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "pooledperform e     "
            + "	left outer join     "
            + "	(select e1.fund_investmentid as fundCode, e1.ror1yr as ror1yrqtr,  "
            + "			e1.ror3yr as ror3yrqtr, e1.ror5yr as ror5yrqtr, e1.ror10yr as ror10yrqtr,     "
            + "	e1.ROR_SINCE_INCEPTION as sinceInceptionQtr, e1.EFFECTIVEDATE, e1.ratetype     "
            + "	from "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
            + "pooledperform e1 where e1.EFFECTIVEDATE = ? ) as QTR     "
            + "	ON e.ratetype = qtr.ratetype and e.FUND_INVESTMENTID = qtr.fundCode, "
            + " " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "aic f,  "
            + " 	 " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "benchmark g,  "
            + " 	 " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "unitvalue h,  "
            + "	 " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "UNDERLYING_FUND i   "
            + " " + "		"
            + "	LEFT OUTER JOIN (SELECT fund_cd,  "
            + "           fer_rate,  "
            + "           effective_date  "
            + "           FROM   "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "fund_expense_ratio    "
            + "	WHERE  effective_date = ?) fer    " + "	ON i.fund_cd = fer.fund_cd  "
            + "	 where a.contractnumber = ?  "
            + "	 and a.ratetype = e.ratetype  "
            + "	 and e.ratetype = f.ratetype  "
            + "	 and f.ratetype = h.ratetype  "
            + "	 and b.invmanagerid = d.invmanagerid  "
            + "	 and a.fund_investmentid = b.fund_investmentid  "
            + "	 and b.fund_investmentid = c.investmentid  "
            + "	 and c.investmentid = f.fund_investmentid  "
            + "	 and f.fund_investmentid = g.fund_investmentid  "
            + "	 and g.fund_investmentid = h.fund_investmentid  "
            + "	 and c.investmentid = e.fund_investmentid  "
            + "	 and c.fund_cd = i.fund_cd and i.lifecycle_fund_ind <> 'Y'  "
            + "	 and e.effectivedate = ?  "
            + "	 and f.effectivedate = ?  " + "	 and g.effectivedate = ?  "
            + "	 and h.effectivedate = ?" + " "
            + "for read only ";

    /**
     * Same joins and placeholder order as POOLED_FUND_QUERY, but it keeps only underlying funds
     * flagged 'Y'. It adds the retirement date range and the fund family code, and it leaves out
     * the fund family category code.
     */
    private static final String POOLED_LIFECYCLE_FUND_QUERY = ""
            + "select " + "rtrim(c.investmentid) as id, " + "c.fundname as name, "
            + "c.fundcategory as category, " + "c.fundtype as type,  "
            + "c.sortnumber as sortnumber, " + "c.order as riskCategory, "
            + "c.risk_category_cd as riskCategoryCode,    "
            + "c.sub_account_inception_date  as inceptionDate,    "
            + "b.invmanagerid as investmentmanagerid,  "
            + "d.invmanagername as investmentmanagername,  "
            + "e.ror1mth, e.ror3mth, e.ror6mth,  "
            + "e.rorytd, e.ror1yr, e.ror2yr, e.ror3yr, e.ror4yr, e.ror5yr, e.ror10yr,  "
            + "e.effectivedate as rateofreturneffectivedate,  "
            + "f.expenseratio as annualinvestmentcharge,  "
            + "f.effectivedate as aiceffectivedate,  "
            + "trim(replace( g.benchmarkname, 'MORNINGSTAR ', '')) as benchmarkname, "
            + "g.benchmarkratio,  "
            + "h.unitvalue, h.effectivedate as unitvalueeffectivedate, "
            + "h.uv_daily_variance as dailyvariance, h.daily_ror as dailyror,  "
            + "c.assetcls as assetclass,  "
            + "a.ratetype, "
            + "i.RETIREMENT_DATE_MIN as retirementDateMin, "
            + "i.RETIREMENT_DATE_MAX as retirementDateMax, "
            + "i.fund_family_cd as fundFamilyCd, "
            + "FER.FER_RATE AS fundExpenseRatio, "
            + "F.EXPENSERATIO - (FER.FER_RATE + CT.SALES_SERVICE_FEE_PCT) adminMaintenanceCharge, "
            + "CT.SALES_SERVICE_FEE_PCT as salesAndServiceFee, "
            + "e.ROR_SINCE_INCEPTION sinceInception, "
            + "QTR.ror1yrQtr, QTR.ror3yrQtr, QTR.ror5yrQtr, QTR.ror10yrQtr, QTR.sinceInceptionQtr, "
            + "FER.EFFECTIVE_DATE as ferEffectiveDate "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "contractfunds a "
            + "LEFT OUTER JOIN " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "class_type ct "
            + "ON ct.class_id = a.ratetype, "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "pooledfund b,  " 
            + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "fund c,  " 
            + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "investmentmanager d,  " 
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "pooledperform e     "
            + "	left outer join     "
            + "	(select e1.fund_investmentid as fundCode, e1.ror1yr as ror1yrqtr, "
            + "		e1.ror3yr as ror3yrqtr, e1.ror5yr as ror5yrqtr, e1.ror10yr as ror10yrqtr,     "
            + "	e1.ROR_SINCE_INCEPTION as sinceInceptionQtr, e1.EFFECTIVEDATE, e1.ratetype     "
            + "	from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
            + "pooledperform e1 where e1.EFFECTIVEDATE = ?) as QTR     "
            + "	ON e.ratetype = qtr.ratetype and e.FUND_INVESTMENTID = qtr.fundCode, "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "aic f,  "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "benchmark g,  "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "unitvalue h,  "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "UNDERLYING_FUND i "
            + "	LEFT OUTER JOIN (SELECT fund_cd, "
            + "        fer_rate, "
            + "        effective_date "
            + "        FROM   "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
            + "fund_expense_ratio  "
            + "WHERE  effective_date = ?) fer  "
            + "ON i.fund_cd = fer.fund_cd "
            + "where a.contractnumber = ? "
            + "and a.ratetype = e.ratetype "
            + "and e.ratetype = f.ratetype "
            + "and f.ratetype = h.ratetype "
            + "and b.invmanagerid = d.invmanagerid "
            + "and a.fund_investmentid = b.fund_investmentid "
            + "and b.fund_investmentid = c.investmentid "
            + "and c.investmentid = f.fund_investmentid "
            + "and f.fund_investmentid = g.fund_investmentid "
            + "and g.fund_investmentid = h.fund_investmentid "
            + "and c.investmentid = e.fund_investmentid "
            + "and c.fund_cd = i.fund_cd and i.lifecycle_fund_ind = 'Y' "
            + "and e.effectivedate = ? "
            + "and f.effectivedate = ? "
            + "and g.effectivedate = ? "
            + "and h.effectivedate = ? "
            + "for read only ";

    /**
     * Carries no rate-of-return, charge or date tables. getGuaranteedFundOffering reads this
     * result by column position, so the select list order, including the unaliased
     * rtrim(a.ratetype) at index 8 and the repeated c.order at index 9, must stay as it is.
     */
    private static final String GUARANTEED_FUND_QUERY = "select  "
            + "rtrim(c.investmentid) as id,  "
            + "c.fundname as name, "
            + "c.fundcategory as category,  "
            + "c.fundtype as type,  "
            + "c.sortnumber as sortnumber,   "
            + "c.order as order, "
            + "c.risk_category_cd as riskCategoryCode, "
            + "c.assetcls as assetclass,  "
            + "rtrim(a.ratetype),  " + "c.order as riskCategory  "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "contractfunds a,  "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "guaranteedfund b,  "
            + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "fund c "
            + "where a.contractnumber = ? "
            + "and a.fund_investmentid = b.fund_investmentid "
            + "and b.fund_investmentid = c.investmentid "
            + "for read only ";

    /**
     * Links the contract to brokerage funds only through the contract's subsidiary code matching
     * the fund's company id. Every pbafund of that company is therefore returned, whatever the
     * contract's own fund list holds.
     */
    private static final String PERSONAL_BROKERAGE_ACCOUNT_QUERY = "select "
            + "rtrim(c.investmentid) as id,  "
            + "c.fundname as name, " + "c.fundcategory as category,  "
            + "c.fundtype as type,  "
            + "c.sortnumber as sortnumber, "
            + "c.order as riskCategory, "
            + "c.risk_category_cd as riskCategoryCode, "
            + "c.assetcls as assetclass "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "contract a,  "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "pbafund b,  "
            + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "fund c "
            + "where a.contractnumber = ? "
            + "and b.fund_investmentid = c.investmentid "
            + "and a.subsidiarycode = c.company_id " + "for read only ";

    /**
     * Has no contract filter, so every market index is returned. Placeholders are the quarter-end
     * date of the QTR subquery, then the ROR effective date. The constant 'XX' asset class lines
     * up with the XX row that ASSET_CLASS_QUERY adds.
     */
    private static final String MARKET_INDEX_QUERY = "select "
            + "rtrim(c.investmentid) as id, "
            + "c.fundname as name, " + "c.fundcategory as category, "
            + "c.fundtype as type, "
            + "c.sortnumber as sortnumber, "
            + "c.order as riskCategory, "
            + "b.invmanagerid as investmentmanagerid, "
            + "d.invmanagername as investmentmanagername, "
            + "e.ror1mth, e.ror3mth, e.ror6mth, e.rorytd, "
            + "e.ror1yr, e.ror2yr, e.ror3yr, e.ror4yr, e.ror5yr, e.ror10yr, e.effectivedate as rateofreturneffectivedate, "
            + "'XX' as assetclass, " + " QTR.ror1yrQtr, QTR.ror3yrQtr, QTR.ror5yrQtr, QTR.ror10yrQtr "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "marketindex b, "
            + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK + "fund c, "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "investmentmanager d, "
            + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "marketperform e "
            + " left outer join  "
            + " (select e1.fund_investmentid as fundCode, e1.ror1yr as ror1yrqtr, "
            + "			e1.ror3yr as ror3yrqtr, e1.ror5yr as ror5yrqtr, "
            + "			e1.ror10yr as ror10yrqtr, e1.EFFECTIVEDATE, e1.ratetype  "
            + " from  " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
            + "marketperform e1 where e1.EFFECTIVEDATE = ?) as QTR  "
            + " ON e.ratetype = qtr.ratetype and e.FUND_INVESTMENTID = qtr.fundCode "
            + "where b.fund_investmentid = c.investmentid "
            + "and c.investmentid = e.fund_investmentid "
            + "and b.invmanagerid = d.invmanagerid "
            + "and e.effectivedate = ? "
            + "for read only";

    /**
     * Returns one row per footnote of each fund in the contract. Footnotes for the FWI and MKI web
     * pages are left out.
     */
    private static final String FOOTNOTE_QUERY = "select rtrim(b.investmentid) as id, "
            + "webpage as webpage, "
            + "footnotesymbol as symbol "
            + "from " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "fundfootnote a, " + VIEW_FUNDS_SCHEMA_NAME_USGP_EZK
            + "fund b, " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "contractfunds c "
            + "where a.fund_investmentid = b.investmentid "
            + "and a.fund_investmentid = c.fund_investmentid "
            + "and a.webpage not in ('FWI','MKI') "
            + "and c.contractnumber = ? "
            + "for read only";
    

    /**
     * Selects only the contract's funds whose GIFL investment id equals their own investment id,
     * and returns just that id.
     */
    private static final String GIFL_OPTION_FUND_QUERY = "select rtrim(cf.gifl_investmentid) as id from  "
		+ VIEW_FUNDS_SCHEMA_NAME_ROR_RO
		+ "contractfunds cf "
		+ "where cf.contractnumber = ? " +
		" and cf.gifl_investmentid = cf.fund_investmentid "
		+ "for read only ";

	/**
	 * Pairs each fund disclosure with the fund's investment id and class id. Ordering by
	 * investment id and then class id decides which row getFundDisclosure applies last when
	 * several rows match one offering.
	 */
	private static final String SQL_FUND_DISCLOSURE =
			" SELECT FUND_DISCLOSURE_CD,  F.INVESTMENTID,  FD.CLASS_ID,  FD.FUND_DISCLOSURE_TEXT  FROM  "+ VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "FUND_DISCLOSURE FD  INNER JOIN  "
			+ VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "FUND F ON FD.FUND_CD=F.FUND_CD  WHERE  "
			+ " FUND_DISCLOSURE_CD='7DY' " // Fund disclosure code = 7DY
			+ " AND fund_disclosure_context_code = 'REG' "
			+ " AND EFFECTIVE_DATE=(SELECT cycle_date FROM  " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
			+ "RF_RUNDATE_CS WHERE BUSINESS_UNIT='7DY') ORDER BY F.INVESTMENTID, FD.CLASS_ID FOR READ "
			+ "ONLY ";
	
	/**
	 * The CTE narrows the contract's funds to those in fund family category MMF. The inner joins
	 * to AIC and FER at the given dates drop any such fund that lacks either row, and that fund
	 * keeps the figures from the main query. COALESCE treats a missing sales fee as 0, so AMC
	 * stays non-null. Placeholders are contract number, AIC date, FER date.
	 */
	private static final String SQL_SELECT_EXPENSE_RATIO_MMR =
			" WITH MONEY_MARKET_FUND (INVESTMENTID, RATETYPE, FUND_CD) AS ( " +
			" SELECT CF.FUND_INVESTMENTID, CF.RATETYPE, F.FUND_CD FROM "+ VIEW_FUNDS_SCHEMA_NAME_ROR_RO + " CONTRACTFUNDS CF "+
			" INNER JOIN "+ VIEW_FUNDS_SCHEMA_NAME_ROR_RO + " FUND F " +	" ON CF.FUND_INVESTMENTID = F.INVESTMENTID " +
		    " WHERE CONTRACTNUMBER = ? " +
		    " 	AND F.FUND_FAMILY_CATEGORY_CD ='MMF' ) " +
			
			" 	 SELECT " +
			"       C.FUND_INVESTMENTID ,C.RATETYPE ,C.EXPENSERATIO ,FER.FER_RATE AS FER "+
			"       ,C.EXPENSERATIO-(FER.FER_RATE + COALESCE(CT.SALES_SERVICE_FEE_PCT,0)) AMC " +
			"       ,COALESCE(CT.SALES_SERVICE_FEE_PCT,0) SSF "+
			" FROM MONEY_MARKET_FUND MMF "+
			" INNER JOIN "+
			"       (SELECT FUND_INVESTMENTID, RATETYPE, EXPENSERATIO FROM "+ VIEW_FUNDS_SCHEMA_NAME_ROR_RO + " AIC " +
			"           WHERE  	EFFECTIVEDATE = ?) C  "+
			"           ON ( MMF.INVESTMENTID = C.FUND_INVESTMENTID "+
			"               AND MMF.RATETYPE = C.RATETYPE ) "+
			" INNER  JOIN (SELECT FUND_CD, FER_RATE "+ 
			" FROM "+ VIEW_FUNDS_SCHEMA_NAME_ROR_RO + "FUND_EXPENSE_RATIO FER "+
			" 		WHERE  EFFECTIVE_DATE = ?) FER "+
			" ON  (MMF.FUND_CD = FER.FUND_CD) "+
			" LEFT OUTER JOIN " + VIEW_FUNDS_SCHEMA_NAME_ROR_RO
            + "CLASS_TYPE CT "+
			" ON  CT.CLASS_ID = MMF.RATETYPE "+ 
			" FOR READ ONLY ";

	
	    /**
	     * Returns one row per distinct investment id, fund code and original underlying inception
	     * date. The outer join to pooledperform contributes no selected column, and DISTINCT folds
	     * away any rows it multiplies.
	     */
	    private static final String SQL_UNDERLYING_FUND_INCEPTION_DATE =
	                    "select distinct " +
	                    "    f.investmentid " +
	                    "  , uf.fund_cd " +
	                    "  , uf.orig_underlying_fund_inception_date " +
	                    "from " +
	                    "  " + 
	                    VIEW_FUNDS_SCHEMA_NAME_ROR_RO
	                    + "fund f " +
	                    "  left outer join " +
	                    VIEW_FUNDS_SCHEMA_NAME_ROR_RO + 
	                    "pooledperform pp on " +
	                    "    pp.fund_investmentid = f.investmentid " +
	                    "    and pp.effectivedate = ? " +
	                    "  left outer join " + 
	                    VIEW_FUNDS_SCHEMA_NAME_ROR_RO + 
	                    "underlying_fund uf on " +
	                    "    uf.fund_cd = f.fund_cd " +
	                    "where " +
	                    "  f.fundtype = 'UF' " + // Underlying Funds only
	                    "order by " +
	                    "  f.investmentid " +
	                    "for fetch only ";

    /**
     * The query has no placeholders, so select receives null for its parameters.
     */
    public FundGrouping[] getAssetClass() throws DAOException {
	if(logger.isDebugEnabled()){
		logger.debug("entry -> getAssetClass()");
	}
	SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService", ASSET_CLASS_QUERY,
		FundGrouping.class);
	if(logger.isDebugEnabled()){
		logger.debug("exit <- getAssetClass()");
	}
	return (FundGrouping[]) handler.select(null);
    }

    /**
     * Same pattern as getAssetClass, run against the investment group table only.
     */
    public FundGrouping[] getRiskCategoryGroup() throws DAOException {
	if(logger.isDebugEnabled()){
		logger.debug("entry -> getRiskCategoryGroup()");
	}
	SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService", RISK_CATEGORY_GROUP_QUERY,
		FundGrouping.class);
	if(logger.isDebugEnabled()){
		logger.debug("exit <- getRiskCategoryGroup()");
	}
	return (FundGrouping[]) handler.select(null);
    }

    /**
     * The context string is bound to business_unit. The result is that unit's cycle date.
     */
    public Date getAsOfDate(String context) throws DAOException {
	if(logger.isDebugEnabled()){
		logger.debug("entry -> getAsOfDate()");
	}
	SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService", AS_OF_DATE, null,
		Date.class);
	if(logger.isDebugEnabled()){
		logger.debug("exit <- getAsOfDate()");
	}
	return (Date) handler.select(new Object[] { context });
    }

    /**
     * The as-of dates are passed in by the caller; latestAsOfDateAIC and latestAsOfDateFER are
     * used only for the MMF expense override at the end.
     */
    public PooledFundOffering[] getPooledFundOffering(int contractNumber, Date asOfDateROR, Date asOfDateAIC,
	    Date asOfDateBM, Date asOfDateUV, Date asOfDateFER, Date nearestRORQuarterEnd, 
	    Date latestAsOfDateAIC, Date latestAsOfDateFER) throws DAOException {
    	if(logger.isDebugEnabled()){
    		logger.debug("entry -> getPooledFundOffering()");
    	}
    	
		PooledFundOffering[] pooledFundOfferings;
		// The class-level lock covers every step that writes the static maps through to
		// buildHypotheticalValues, which reads them. A concurrent pooled or lifecycle call cannot
		// swap the dates or maps in the middle of this call.
		synchronized (ProductFundDAO.class) {
		try {
			// Replaces the shared class information map. A SystemException is rethrown as
			// DAOException with its message.
			classInformationMap = RateTypeClassDao.INSTANCE.getAllClassInformationMap();
		} catch (SystemException e) {
			throw new DAOException(e.getMessage());
			
		}
		// These entries are read back by buildHypotheticalValues, both directly and through the
		// underlying-date loads below, so they must be written before either step.
		asOfDateMap.put("ROR", asOfDateROR);
		asOfDateMap.put("AIC", asOfDateAIC);
		asOfDateMap.put("FER", asOfDateFER);
		asOfDateMap.put("RORQE", nearestRORQuarterEnd);
		
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService", POOLED_FUND_QUERY,
			PooledFundOffering.class);
		// This array follows the placeholder order of POOLED_FUND_QUERY: quarter end, FER,
		// contract, ROR, AIC, benchmark, unit value.
		pooledFundOfferings = (PooledFundOffering[]) handler.select(new Object[] { nearestRORQuarterEnd, asOfDateFER, contractNumber,
			asOfDateROR, asOfDateAIC, asOfDateBM, asOfDateUV });
	try {
		// Loads two id-to-date maps, one for the ROR date and one for the quarter end. A
		// SystemException here becomes a DAOException with no message.
		fundIdUnderlyingDateMap = getUnderlyingFundInceptionDate(asOfDateMap.get("ROR"));
		fundIdUnderlyingDateMapQuarterly = getUnderlyingFundInceptionDate(asOfDateMap.get("RORQE"));
	} catch (SystemException e) {
		throw new DAOException();
		
	}
		// Runs last inside the lock, so it sees this call's dates, class information and inception
		// maps.
		buildHypotheticalValues(pooledFundOfferings);
		}
		// Runs outside the lock because it reads no static map and only sets disclosure text on
		// this call's offerings.
		getFundDisclosure(pooledFundOfferings);
		// Runs after the main query so that the later-dated AIC and FER figures replace the ones
		// loaded for asOfDateAIC and asOfDateFER.
		updateLatestExpenseRatioForMoneyMarketFund(contractNumber, latestAsOfDateAIC,
				latestAsOfDateFER, pooledFundOfferings);
    	if(logger.isDebugEnabled()){
    		logger.debug("exit -> getPooledFundOffering()");
    	}
		return pooledFundOfferings;
    }

	/*
	 * Overwrites the expense ratio values of the contract's money market funds
	 * with those of the given latest AIC and FER effective dates.
	 */
	private static void updateLatestExpenseRatioForMoneyMarketFund(
			int contractNumber, Date latestAICeffectiveDate,
			Date latestFEReffectiveDate, PooledFundOffering[] pooledFundOfferings)
			throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateLatestExpenseRatioForMoneyMarketFund()");
		}
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService", SQL_SELECT_EXPENSE_RATIO_MMR,
				new Class[] { String.class, String.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class, BigDecimal.class });
		// Parameters follow the placeholders of SQL_SELECT_EXPENSE_RATIO_MMR in order: contract
		// number, AIC date, FER date. The six classes above match its six result columns.
		Object[][] fields = (Object[][]) multiValueHandler
				.select(new Object[] { contractNumber, latestAICeffectiveDate,
						latestFEReffectiveDate });

		buildPooledFundOfferingForMoneyMarketFund(fields, pooledFundOfferings);
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateLatestExpenseRatioForMoneyMarketFund()");
		}
	}
	
	
	/**
	 * Copies the expense ratio values of the money market fund rows onto
	 * the matching pooled fund offerings.
	 * @param fields
	 * @param pooledFundOfferings
	 */
	private static void buildPooledFundOfferingForMoneyMarketFund(
			Object[][] fields, PooledFundOffering[] pooledFundOfferings) {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> buildPooledFundOfferingForMoneyMarketFund()");
		}
		// Each row holds fund id, rate type, expense ratio, FER, admin maintenance charge and
		// sales fee, in that order. Its id and rate type are trimmed before matching.
		for (Object[] element : fields) {
			int j = 0;
			// Both the id and the rate type of a row must be non-null, because they are trimmed
			// without a check.
			String fundId = (((String) element[j]).trim());
			String rateType = ((String) element[j + 1]).trim();
			for (PooledFundOffering pooledFundOffering : pooledFundOfferings) {
				if (StringUtils.equals(fundId, pooledFundOffering.getId())
						&& StringUtils.equals(rateType, pooledFundOffering.getRatetype())) {
					pooledFundOffering.setAnnualInvestmentCharge(((BigDecimal) element[j + 2]));
					pooledFundOffering.setFundExpenseRatio(((BigDecimal) element[j + 3]));
					pooledFundOffering.setAdminMaintenanceCharge(((BigDecimal) element[j + 4]));
					pooledFundOffering.setSalesAndServiceFee(((BigDecimal) element[j + 5]));
					// Stops at the first offering with the same id and rate type, so only one
					// offering per row is updated.
					break;
				}
			}
		}	
		if(logger.isDebugEnabled()){
			logger.debug("exit <- buildPooledFundOfferingForMoneyMarketFund()");
		}
	}

    public LifecycleFundOffering[] getLifecycleFundOffering(int contractNumber, Date asOfDateROR, Date asOfDateAIC,
	    Date asOfDateBM, Date asOfDateUV, Date asOfDateFER, Date nearestRORQuarterEnd) throws DAOException {
    	if(logger.isDebugEnabled()){
    		logger.debug("entry -> getLifecycleFundOffering()");
    	}
	// Unlike the pooled path, the query runs before the lock is taken because it uses none of the
	// static state.
	SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",
		POOLED_LIFECYCLE_FUND_QUERY, LifecycleFundOffering.class);
	// Same parameter order as the pooled call: quarter end, FER, contract, ROR, AIC, benchmark,
	// unit value.
	LifecycleFundOffering[] lifecycleFundOfferings = (LifecycleFundOffering[]) handler.select(new Object[] { 
		nearestRORQuarterEnd, asOfDateFER, contractNumber,
		asOfDateROR, asOfDateAIC, asOfDateBM, asOfDateUV });
	// The static maps are loaded from this call's dates under the class lock, so
	// buildHypotheticalValues uses this call's as-of dates, class information and underlying
	// inception dates.
	synchronized (ProductFundDAO.class) {
		try {
			classInformationMap = RateTypeClassDao.INSTANCE.getAllClassInformationMap();
			fundIdUnderlyingDateMap = getUnderlyingFundInceptionDate(asOfDateROR);
			fundIdUnderlyingDateMapQuarterly = getUnderlyingFundInceptionDate(nearestRORQuarterEnd);
		} catch (SystemException e) {
			throw new DAOException(e.getMessage());
		}
		asOfDateMap.put("ROR", asOfDateROR);
		asOfDateMap.put("AIC", asOfDateAIC);
		asOfDateMap.put("FER", asOfDateFER);
		asOfDateMap.put("RORQE", nearestRORQuarterEnd);
		// buildHypotheticalValues takes PooledFundOffering[], so this call compiles only because
		// LifecycleFundOffering is a PooledFundOffering. This path runs neither getFundDisclosure
		// nor the MMF expense update.
		buildHypotheticalValues(lifecycleFundOfferings);
	}
	if(logger.isDebugEnabled()){
		logger.debug("exit -> getLifecycleFundOffering()");
	}
	return lifecycleFundOfferings;
    }
    

    public GuaranteedFundOffering[] getGuaranteedFundOffering(int contractNumber) throws DAOException {
	if(logger.isDebugEnabled()){
		logger.debug("entry -> getGuaranteedFundOffering()");
	}
	// All ten columns are read as String, including sort number and order, and each is converted
	// or trimmed below.
	SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
		"jdbc/customerService",
		GUARANTEED_FUND_QUERY,
		new Class[] { String.class, String.class, String.class, String.class, String.class, String.class,
			String.class, String.class, String.class, String.class });
	Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] { contractNumber });

	GuaranteedFundOffering guaranteedFund = null;
	// The array is sized to the row count, so a contract with no guaranteed funds yields an empty
	// array, not null.
	GuaranteedFundOffering[] guaranteedFunds = new GuaranteedFundOffering[fields.length];

	int j = 0;
	int rowCount = fields.length;
	for (int i = 0; i < rowCount; i++) {
	    j = 0;

	    guaranteedFund = new GuaranteedFundOffering();

	    guaranteedFund.setId(((String) fields[i][j]) != null ? ((String) fields[i][j]).trim()
		    : ((String) fields[i][j]));
	    guaranteedFund.setName(((String) fields[i][j + 1]) != null ? ((String) fields[i][j + 1]).trim()
		    : ((String) fields[i][j + 1]));
	    guaranteedFund.setCategory(((String) fields[i][j + 2]) != null ? ((String) fields[i][j + 2]).trim()
		    : ((String) fields[i][j + 2]));
	    guaranteedFund.setType(((String) fields[i][j + 3]) != null ? ((String) fields[i][j + 3]).trim()
		    : ((String) fields[i][j + 3]));
	    // Index 5, the order column, is skipped. A null or non-numeric sort number makes
	    // Integer.valueOf throw NumberFormatException.
	    guaranteedFund.setSortNumber(Integer.valueOf(((String) fields[i][j + 4])));
	    guaranteedFund.setRiskCategoryCode(((String) fields[i][j + 6]) != null ? ((String) fields[i][j + 6])
		    .trim() : ((String) fields[i][j + 6]));
	    guaranteedFund.setAssetClass(((String) fields[i][j + 7]) != null ? ((String) fields[i][j + 7]).trim()
		    : ((String) fields[i][j + 7]));
	    // Index 8 is the trimmed rate type. Index 9 repeats c.order and is stored as the risk
	    // category string.
	    guaranteedFund.setRatetype(((String) fields[i][j + 8]) != null ? ((String) fields[i][j + 8]).trim()
		    : ((String) fields[i][j + 8]));
	    guaranteedFund.setRiskCategory(((String) fields[i][j + 9]) != null ? ((String) fields[i][j + 9]).trim()
		    : ((String) fields[i][j + 9]));

	    guaranteedFunds[i] = guaranteedFund;

	}
	if(logger.isDebugEnabled()){
		logger.debug("exit -> getGuaranteedFundOffering()");
	}
	return guaranteedFunds;
    }

    public PersonalBrokerageAccountFundOffering[] getPersonalBrokerageAccountFundOffering(int contractNumber)
	    throws DAOException {
    	if(logger.isDebugEnabled()){
    		logger.debug("entry -> getPersonalBrokerageAccountFundOffering()");
    	}
	// The contract number is passed boxed as the single placeholder value.
	SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",
		PERSONAL_BROKERAGE_ACCOUNT_QUERY, PersonalBrokerageAccountFundOffering.class);
	if(logger.isDebugEnabled()){
		logger.debug("exit -> getPersonalBrokerageAccountFundOffering()");
	}
	return (PersonalBrokerageAccountFundOffering[]) handler.select(new Object[] { Integer
		.valueOf(contractNumber) });
    }

    public MarketIndexComparison[] getMarketIndexComparison(Date nearestRORQuarterEnd, Date asOfDateROR) 
    		throws DAOException {
    	
    	if(logger.isDebugEnabled()){
    		logger.debug("entry -> getMarketIndexComparison()");
    	}
	SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService", MARKET_INDEX_QUERY,
		MarketIndexComparison.class);
	if(logger.isDebugEnabled()){
		logger.debug("exit -> getMarketIndexComparison()");
	}
	// Parameter order matches MARKET_INDEX_QUERY: QTR quarter-end date first, then the ROR
	// effective date.
	return (MarketIndexComparison[]) handler.select(new Object[] { nearestRORQuarterEnd, asOfDateROR });
    }

    public FundFootnote[] getFundFootnote(int contractNumber) throws DAOException {
	if(logger.isDebugEnabled()){
		logger.debug("entry -> getFundFootnote()");
	}
	SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",
		FOOTNOTE_QUERY, FundFootnote.class);
	if(logger.isDebugEnabled()){
		logger.debug("exit -> getFundFootnote()");
	}
	return (FundFootnote[]) handler.select(new Object[] { Integer.valueOf(contractNumber) });
    }
    
    /** To retrieve the GIFL footnote contents. */
    public FundFootnote[] getGiflFundFootnote(int contractNumber) throws DAOException {
    	if(logger.isDebugEnabled()){
    		logger.debug("entry -> getGiflFundFootnote()");
    	}
    	// The query returns only an id column, so only the id of each FundFootnote is filled from
    	// it.
    	SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService", GIFL_OPTION_FUND_QUERY, FundFootnote.class);
    	if(logger.isDebugEnabled()){
    		logger.debug("exit -> getGiflFundFootnote()");
    	}
    	return (FundFootnote[]) handler.select(new Object[] { Integer.valueOf(contractNumber) });
	}
    
    
    /**
     * Marks, for each offering, which monthly and quarter-end return periods are hypothetical. It
     * compares the class inception date (looked up by rate type) and the sub-account inception
     * date against periods that end at the stored ROR date and against quarterly start dates. It
     * writes the result onto the offering, and it expects the static maps to be filled by the
     * caller under the class lock.
     */
    private static void buildHypotheticalValues(PooledFundOffering[] pooledFundOfferings) {
	// Retrieving the latest quarterly return period start dates.
    Date nearestRorQeAsOfDate = asOfDateMap.get("RORQE");
    // The containsKey test runs without the quarterly map's own lock; the synchronized method
    // checks again before writing.
    if (!quarterlyStartDatesMap.containsKey(nearestRorQeAsOfDate)) {
		calculateQuarterlyReturnPeriodStartDates(nearestRorQeAsOfDate);
	}
    
    // Monthly periods checked against the ROR date. YTD is included here, although the switch in
    // buildRORHypotheticals has no case for it.
    List<RorFixedPeriod> rorFixedPeriodList = Arrays.asList(RorFixedPeriod.YTD, RorFixedPeriod.ONE_MONTH,
	    RorFixedPeriod.THREE_MONTH, RorFixedPeriod.ONE_YEAR, RorFixedPeriod.THREE_YEAR,
	    RorFixedPeriod.FIVE_YEAR, RorFixedPeriod.TEN_YEAR);
	for (PooledFundOffering pooledFundOffering : pooledFundOfferings) {
		// The id and rate type must be non-null, because they are trimmed at once. The trimmed id
		// is the key into both underlying-date maps.
		String fundId = pooledFundOffering.getId().trim();
	    String rateType = pooledFundOffering.getRatetype().trim();
	    Date inceptionDateForSubAccount = pooledFundOffering.getInceptionDate();
	    Date classInceptionDate = null;
	    if(rateType!=null){
	    ClassInformation classInformation =  classInformationMap.get(rateType);
	    if(classInformation!=null)
	    	classInceptionDate = classInformation.getInceptionDate();
	    }
	    // A new HypotheticalReturn is anchored at this call's ROR date for each offering. Both
	    // builders below write into the same HypotheticalInfo.
	    HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(asOfDateMap.get("ROR"), rorFixedPeriodList);
	    HypotheticalInfo hypotheticalInfo = new HypotheticalInfo();
	    Date rorUnderlyingFundDate = fundIdUnderlyingDateMap.get(fundId);
	    Date quarterlyRorUnderlyingFundDate = fundIdUnderlyingDateMapQuarterly.get(fundId);
	    buildRORHypotheticals(hypotheticalReturn, hypotheticalInfo, classInceptionDate,
	    		inceptionDateForSubAccount, fundId, rorUnderlyingFundDate);
	    buildQuarterlyRORHypotheticals(hypotheticalReturn, hypotheticalInfo, classInceptionDate,
	    		inceptionDateForSubAccount, fundId, quarterlyRorUnderlyingFundDate, quarterlyStartDatesMap.get(nearestRorQeAsOfDate));
	    pooledFundOffering.setHypotheticalInfo(hypotheticalInfo);
	}
    }
    /**
     * Computes four period start dates that run back 120, 60, 36 and 12 months from a quarter end.
     * Each date is the first day of the month after the month reached. For a quarter end on the
     * last day of June, going back 12 months lands in June of the year before; the date is moved
     * to June 30 and then to July 1 of that year, which becomes entry [3]. A static synchronized
     * method locks ProductFundDAO.class, the same monitor as the blocks in the getters, so calls
     * made from inside them re-enter.
     */
    private static synchronized void calculateQuarterlyReturnPeriodStartDates(Date asOfDate) {
		// Checked again under the lock in case a caller tested the map without it. Two callers that
		// both missed there compute and store the dates only once.
		if (quarterlyStartDatesMap.containsKey(asOfDate)) {
			return;
		}
		Date[] quarterlyStartDates = new Date[4];
		Calendar asOfCalendar = Calendar.getInstance();
		asOfCalendar.setTime(asOfDate);
		String[] keys = { ROR_10YRQE, ROR_5YRQE, ROR_3YRQE, ROR_1YRQE };
		int[] monthsBack = { 12 * 10, 12 * 5, 12 * 3, 12 };
		for (int i = 0; i < keys.length; i++) {
			asOfCalendar.setTime(asOfDate);
			asOfCalendar.add(Calendar.MONTH, -1 * monthsBack[i]);
			// Moving to the month's last day before adding one day gives the first of the next
			// month, even when the as-of date falls mid-month or in a short month.
			asOfCalendar.set(Calendar.DATE, asOfCalendar.getActualMaximum(Calendar.DATE));
			asOfCalendar.add(Calendar.DATE, 1);
			quarterlyStartDates[i] = asOfCalendar.getTime();
		}

		quarterlyStartDatesMap.put(asOfDate, quarterlyStartDates);
	}
    /**
     * Attaches disclosure text to offerings whose investment id and rate type match a disclosure
     * row's investment id and class id, ignoring case. The query runs even when nothing will
     * match. Work grows with offerings times rows.
     */
    public void getFundDisclosure(Object[] comparisons) throws DAOException{
    	if(logger.isDebugEnabled()){
    		logger.debug("entry -> getFundDisclosure()");
    	}
    	SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
    			"jdbc/customerService", SQL_FUND_DISCLOSURE, new Class[] { String.class, String.class,
                    	String.class,
                    	String.class });
    	PooledFundOffering[] pooled = null;
    	Object[][] fields;
    	fields = (Object[][]) multiValueHandler.select(null);
    	// Works only when the last element is a PooledFundOffering. The array cast then needs the
    	// runtime array type to be PooledFundOffering[] or a subtype, or it throws
    	// ClassCastException. An empty array is left untouched.
    	if(comparisons.length > 0 && comparisons[comparisons.length-1] instanceof PooledFundOffering){
	        pooled = (PooledFundOffering[])comparisons;
	    }
    	if(pooled!=null) {
    		for(int k = 0; k < comparisons.length; k++){
            	// Every row is scanned for each offering, and each match overwrites the text, so
            	// the last matching row in investment id and class id order wins.
            	for (Object[] element : fields) {
            		int j = 0;
            		String investmentId = ((String) element[j + 1]).trim();
            		String rateType =  ((String) element[j + 2]).trim();
    				if (comparisons != null) {
    					String objInvestmentId = pooled[k].getId();
    					String objRateType =  pooled[k].getRatetype();
    						if(objInvestmentId != null &&
    								objInvestmentId.equalsIgnoreCase(investmentId) &&
    								objRateType != null &&
    								objRateType.equalsIgnoreCase(rateType)){ 
    							pooled[k].setFundDisclosureText((String) element[j + 3]);
    						}				
    					}
    			}
    		}
		}
    	if(logger.isDebugEnabled()){
    		logger.debug("exit -> getFundDisclosure()");
    	}
  }
    /**
     * Flags the first hypothetical monthly period and every longer one, because the cases fall
     * through. For THREE_YEAR, the 3-year and 5-year flags are set in the switch and the 10-year
     * flag after it. For ONE_MONTH, all six are set. For TEN_YEAR, only the 10-year flag is set.
     * The since-inception flag is set in every case.
     */
    private static HypotheticalInfo buildRORHypotheticals(HypotheticalReturn hypotheticalReturn, 
    		HypotheticalInfo hypotheticalInfo, Date classInceptionDate, 
    		Date inceptionDateForSubAccount, String fundId, Date rorUnderlyingFundDate) {
	
	    Pair<RorFixedPeriod, Boolean> pair = hypotheticalReturn.findFirstHypotheticalReturn(classInceptionDate,
	    		inceptionDateForSubAccount);
	    Boolean isYtdHypothetical = pair.getSecond();
	    RorFixedPeriod rorFixedPerod = pair.getFirst();
	    if (rorFixedPerod != null) {
			switch (rorFixedPerod) {
			case ONE_MONTH:
			    hypotheticalInfo.setRor1mthHypothetical(true);
			case THREE_MONTH:
			    hypotheticalInfo.setRor3mthHypothetical(true);
			case ONE_YEAR:
			    hypotheticalInfo.setRor1yrHypothetical(true);
			case THREE_YEAR:
			    hypotheticalInfo.setRor3yrHypothetical(true);
			case FIVE_YEAR:
			    hypotheticalInfo.setRor5yrHypothetical(true);
			case TEN_YEAR:
				break;
			default:
			    // Any non-null period without a case, such as YTD, throws AssertionError here.
			    throw new AssertionError("RorFixedPerod is an invalid type" + rorFixedPerod);
			}
			// Set whenever a period was found, because every longer period counts as hypothetical
			// once a shorter one does.
			hypotheticalInfo.setRor10yrHypothetical(true);
		// isYtdHypothetical is unboxed, so it must be non-null whenever a period was found. It is
		// not read when the period is null.
		if(isYtdHypothetical){
		    hypotheticalInfo.setRorYtdHypothetical(true);	
		}
	    }
	    // Computed from the class, sub-account and underlying-fund inception dates against the ROR
	    // date. A fund missing from the underlying map passes null.
	    hypotheticalInfo.setRorSinceInceptionHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(classInceptionDate,
	    		inceptionDateForSubAccount,rorUnderlyingFundDate));
	    return hypotheticalInfo;
    	}
    
    /** Calculates the hypothetical values for selected quarterly returns. */
	private static HypotheticalInfo buildQuarterlyRORHypotheticals(HypotheticalReturn hypotheticalReturn,
			HypotheticalInfo hypotheticalInfo, Date classInceptionDate, 
			Date inceptionDateForSubAccount, String fundId, Date quarterlyRorUnderlyingFundDate, 
			Date[] quarterlyStartDates) {
		
		// Uses the cached start dates for the current quarter end. The fall-through has the same
		// meaning as in buildRORHypotheticals, but covers only the 1-, 3-, 5- and 10-year
		// quarter-end periods.
		RorFixedPeriod rorQuarterlyFixedPerod = hypotheticalReturn.findFirstQuarterlyHypotheticalReturn(quarterlyStartDates,
				classInceptionDate, inceptionDateForSubAccount);
		if (rorQuarterlyFixedPerod != null) {
			switch (rorQuarterlyFixedPerod) {
			case ONE_YEAR:
				hypotheticalInfo.setRor1yrQeHypothetical(true);
			case THREE_YEAR:
				hypotheticalInfo.setRor3yrQeHypothetical(true);
			case FIVE_YEAR:
				hypotheticalInfo.setRor5yrQeHypothetical(true);
			case TEN_YEAR:
				break;
			default:
				throw new AssertionError("RorFixedPerod is an invalid type" + rorQuarterlyFixedPerod);
			}
			// Reached for any found quarterly period, so the 10-year quarter-end flag is set
			// whenever any shorter one is.
			hypotheticalInfo.setRor10yrQeHypothetical(true);
		}
		// Uses the underlying inception date loaded for the quarter end instead of the one loaded
		// for the ROR date.
		hypotheticalInfo.setRorSinceInceptionQeHypothetical(hypotheticalReturn.compareJHandUnderlyingInceptionDates(classInceptionDate,
				inceptionDateForSubAccount, quarterlyRorUnderlyingFundDate));
		return hypotheticalInfo;
	}
    
    /**
     * Builds a fresh map from investment id to the original underlying inception date, with the
     * as-of date bound only to the pooledperform join. The callers assign the result to the static
     * maps, so each call fully replaces the previous contents.
     */
    public static Map<String, Date> getUnderlyingFundInceptionDate(Date asOfDate)
	    throws SystemException {
	if(logger.isDebugEnabled()){
		logger.debug("entry -> getUnderlyingFundInceptionDate()");
	}
	final String methodName = "getUnderlyingFundInceptionDate";

	Connection connection = null;
	PreparedStatement statement = null;
	ResultSet rs = null;
	Map<String, Date> fundIdUnderlyingFundDateMap = new HashMap<String, Date>();

	try {
	    connection = getDefaultConnection(className, "jdbc/customerService");
	    statement = connection.prepareStatement(SQL_UNDERLYING_FUND_INCEPTION_DATE);
	    // Converts the util Date to java.sql.Date for the single placeholder. The time of day is
	    // carried in the millisecond value.
	    statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
	    rs = statement.executeQuery();

	    while (rs.next()) {
	    	// Keys are trimmed so they match the trimmed offering ids. A later row with the same
	    	// id overwrites an earlier one, and a fund with no underlying row is stored with a
	    	// null date.
	    	fundIdUnderlyingFundDateMap.put(rs.getString("investmentid").trim(), rs
			    .getDate("orig_underlying_fund_inception_date"));
	    }
	} catch (SQLException sqlException) {
	    // Any SQLException from connecting, preparing or reading is wrapped in a SystemException,
	    // and the callers turn that into a DAOException.
	    throw (new SystemException(sqlException,
		    "FundMetricsNbdwDAO." + methodName + " Problem occurred during call."));
	} finally {
	    // Runs on success and on failure, so the statement and connection are handed back to close
	    // either way.
	    close(statement, connection);
	}
	if(logger.isDebugEnabled()){
		logger.debug("exit -> getUnderlyingFundInceptionDate()");
	}
	return fundIdUnderlyingFundDateMap;
    }
}
