/*
 * Stand-in for the DB2 server's stored procedures of schema VF100, which are the database's own code
 * and not this program's: Derby Java procedures (created by the schema file database/<DATABASE>/VF100.sql),
 * each doing over the fund tables of PSW100 what its name, its parameters and its callers' reads imply.
 */
package db2.procedures;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class Vf100 {

	private Vf100() {
	}

	private static ResultSet query(String sql) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		return connection.prepareStatement(sql).executeQuery();
	}

	/**
	 * GET_FUND: every fund (PSW100.FUND) with its asset class, investment group, manager, underlying fund,
	 * Morningstar category and asset category, one row per fund in fund id order.
	 */
	public static void getFund(ResultSet[] funds) throws SQLException {
		funds[0] = query("SELECT F.INVESTMENTID, F.FUNDNAME, F.FUND_LONG_NAME, F.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE, "
				+ "F.FUND_FAMILY_CATEGORY_CD, F.STOP_DATE, IM.INVMANAGERNAME, F.ASSETCLS, A.\"ORDER\" AS ASSETCLS_ORDER, "
				+ "A.ASSETCLS_DESC, F.\"ORDER\", F.SORTNUMBER, IG.GROUPNAME, F.FUND_STATUS_CD, UF.ASSET_CATEGORY_ID, "
				+ "AC.ASSET_CATEGORY_NAME, AC.ASSET_CATEGORY_ORDER_NO, AC.ASSET_CATEGORY_GROUP_ID, "
				+ "ACG.ASSET_CATEGORY_GROUP_NAME, ACG.ASSET_CATEGORY_GROUP_ORDER_NO, UF.MARKET_INDEX_ID, "
				+ "CAST(NULL AS VARCHAR(100)) AS MARKET_INDEX_NAME, UF.MORNINGSTAR_SECURITY_ID, UF.MORNINGSTAR_CATEGORY_ID, "
				+ "MC.MORNINGSTAR_CATEGORY_NAME, F.FUNDTYPE, F.COMPANY_ID, F.FUNDCATEGORY AS FUND_CATEGORY, UF.NML_FUND_IND, "
				+ "F.SERVICE_PROVIDERS, UF.FIDUCIARY_WARRANTEE_GROUP_NO, UF.UNDERLYING_FUND_NAME, UF.SHARE_CLASS_TYPE, "
				+ "UF.TICKER, UF.MORNINGSTAR_RATING, F.FUND_HIDE_CLOSED_TO_NB, F.FUND_CD, F.MACPAC_CATEGORY_CD, "
				+ "UF.FUND_FAMILY_CD "
				+ "FROM PSW100.FUND F LEFT OUTER JOIN PSW100.ASSETCLSGROUP A ON A.ASSETCLS = F.ASSETCLS "
				+ "LEFT OUTER JOIN PSW100.INVESTMENTGROUP IG ON IG.\"ORDER\" = F.\"ORDER\" "
				+ "LEFT OUTER JOIN PSW100.INVESTMENTMANAGER IM ON IM.INVMANAGERID = F.INVMANAGERID "
				+ "LEFT OUTER JOIN PSW100.UNDERLYING_FUND UF ON UF.FUND_CD = F.FUND_CD "
				+ "LEFT OUTER JOIN PSW100.MORNINGSTAR_CATEGORY MC ON MC.MORNINGSTAR_CATEGORY_ID = UF.MORNINGSTAR_CATEGORY_ID "
				+ "LEFT OUTER JOIN PSW100.ASSET_CATEGORY AC ON AC.ASSET_CATEGORY_ID = UF.ASSET_CATEGORY_ID "
				+ "LEFT OUTER JOIN PSW100.ASSET_CATEGORY_GROUP ACG ON ACG.ASSET_CATEGORY_GROUP_ID = AC.ASSET_CATEGORY_GROUP_ID "
				+ "ORDER BY F.INVESTMENTID");
	}

	/**
	 * SELECT_FUND_CATEGORIZATIONS: four result sets, the investment groups (PSW100.INVESTMENTGROUP), the asset
	 * classes (PSW100.ASSETCLSGROUP), the asset category groups and the asset categories, each in its order.
	 */
	public static void selectFundCategorizations(ResultSet[] investmentGroups, ResultSet[] assetClasses,
			ResultSet[] assetCategoryGroups, ResultSet[] assetCategories) throws SQLException {
		investmentGroups[0] = query("SELECT \"ORDER\", FONTCOLOR, COLORCODE, GROUPNAME FROM PSW100.INVESTMENTGROUP "
				+ "ORDER BY \"ORDER\"");
		assetClasses[0] = query("SELECT ASSETCLS, ASSETCLS_DESC, \"ORDER\", BENCHMARK_NAME FROM PSW100.ASSETCLSGROUP "
				+ "ORDER BY \"ORDER\"");
		assetCategoryGroups[0] = query("SELECT ASSET_CATEGORY_GROUP_ID, ASSET_CATEGORY_GROUP_NAME, "
				+ "ASSET_CATEGORY_GROUP_ORDER_NO FROM PSW100.ASSET_CATEGORY_GROUP ORDER BY ASSET_CATEGORY_GROUP_ORDER_NO");
		assetCategories[0] = query("SELECT ASSET_CATEGORY_ID, ASSET_CATEGORY_NAME, ASSET_CATEGORY_ORDER_NO, "
				+ "ASSET_CATEGORY_GROUP_ID, MARKET_INDEX_ID FROM PSW100.ASSET_CATEGORY ORDER BY ASSET_CATEGORY_ORDER_NO");
	}

	/**
	 * GET_FOOTNOTE: the footnote symbols of each fund (PSW100.FUNDFOOTNOTE), by fund.
	 */
	public static void getFootnote(ResultSet[] footnotes) throws SQLException {
		footnotes[0] = query("SELECT FUND_INVESTMENTID, FOOTNOTESYMBOL FROM PSW100.FUNDFOOTNOTE "
				+ "ORDER BY FUND_INVESTMENTID, FOOTNOTESYMBOL");
	}

	/**
	 * SELECT_CLASS_INTEREST_RATES: for each guaranteed fund of the class (PSW100.CLASS_INTEREST_RATE, monthly
	 * rates), its latest rate and the one before it.
	 */
	public static void selectClassInterestRates(String classId, ResultSet[] rates) throws SQLException {
		String previous = "FROM PSW100.CLASS_INTEREST_RATE P WHERE P.FUND_INVESTMENTID = C.FUND_INVESTMENTID "
				+ "AND P.CLASS_PRODUCT_KEY = C.CLASS_PRODUCT_KEY AND P.RATETYPE = C.RATETYPE AND P.EFFECTIVE_DATE = "
				+ "(SELECT MAX(E.EFFECTIVE_DATE) FROM PSW100.CLASS_INTEREST_RATE E WHERE E.FUND_INVESTMENTID = "
				+ "C.FUND_INVESTMENTID AND E.CLASS_PRODUCT_KEY = C.CLASS_PRODUCT_KEY AND E.RATETYPE = C.RATETYPE "
				+ "AND E.EFFECTIVE_DATE < C.EFFECTIVE_DATE)";
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT C.FUND_INVESTMENTID AS FUNDID, "
				+ "C.EFFECTIVE_DATE AS CURRENTEFFECTIVEDATE, C.INTEREST_RATE AS CURRENTINTERESTRATE, "
				+ "(SELECT P.EFFECTIVE_DATE " + previous + ") AS PREVIOUSEFFECTIVEDATE, "
				+ "(SELECT P.INTEREST_RATE " + previous + ") AS PREVIOUSINTERESTRATE "
				+ "FROM PSW100.CLASS_INTEREST_RATE C WHERE C.CLASS_PRODUCT_KEY = ? AND C.RATETYPE = 'MO' "
				+ "AND C.EFFECTIVE_DATE = (SELECT MAX(D.EFFECTIVE_DATE) FROM PSW100.CLASS_INTEREST_RATE D "
				+ "WHERE D.FUND_INVESTMENTID = C.FUND_INVESTMENTID AND D.CLASS_PRODUCT_KEY = C.CLASS_PRODUCT_KEY "
				+ "AND D.RATETYPE = C.RATETYPE) ORDER BY C.FUND_INVESTMENTID");
		statement.setString(1, classId);
		rates[0] = statement.executeQuery();
	}

	/**
	 * SELECT_VIEW_FUNDS: the funds that the contract (PSW100.CONTRACT) offers today (PSW100.CONTRACT_FUND_HISTORY,
	 * selected, its start date passed and its end date to come) whose name holds the query, ignoring case, with
	 * the contract's product and the fund rate type; the contract's fund package series in the third parameter.
	 */
	public static void selectViewFunds(String contractNumber, String query, String[] fundSeries, ResultSet[] funds)
			throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement series = connection.prepareStatement(
				"SELECT FUND_PACKAGE_SERIES FROM PSW100.CONTRACT WHERE CONTRACTNUMBER = ?");
		series.setString(1, contractNumber);
		ResultSet rs = series.executeQuery();
		fundSeries[0] = rs.next() ? rs.getString(1) : null;
		rs.close();
		PreparedStatement statement = connection.prepareStatement("SELECT F.FUNDNAME, F.FUNDTYPE, F.INVESTMENTID, "
				+ "C.PRODUCT_PRODUCTID AS PRODUCTID, CF.RATETYPE FROM PSW100.CONTRACT C "
				+ "JOIN PSW100.CONTRACT_FUND_HISTORY CF ON CF.CONTRACTNUMBER = C.CONTRACTNUMBER "
				+ "JOIN PSW100.FUND F ON F.INVESTMENTID = CF.FUND_INVESTMENTID WHERE C.CONTRACTNUMBER = ? "
				+ "AND CF.SELECTEDFLAG = 'Y' AND CF.START_DATE <= CURRENT DATE AND CF.END_DATE > CURRENT DATE "
				+ "AND UPPER(F.FUNDNAME) LIKE ? ORDER BY F.FUNDNAME");
		statement.setString(1, contractNumber);
		statement.setString(2, "%" + query.trim().toUpperCase() + "%");
		funds[0] = statement.executeQuery();
	}

	/**
	 * SELECT_UNIT_VALUES: the unit value of each fund (PSW100.FUND_UNIT_VALUE) on the latest day up to the
	 * date (the latest held when the date is null), as a result set: fund id, unit value. The values are the
	 * fund's, whichever contract holds it.
	 */
	public static void selectUnitValues(String contractNumber, java.sql.Date effectiveDate, ResultSet[] unitValues)
			throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT U.INVESTMENTID, U.UNIT_VALUE FROM PSW100.FUND_UNIT_VALUE U WHERE U.EFFECTIVE_DATE = "
						+ "(SELECT MAX(L.EFFECTIVE_DATE) FROM PSW100.FUND_UNIT_VALUE L WHERE L.INVESTMENTID = U.INVESTMENTID "
						+ "AND (CAST(? AS DATE) IS NULL OR L.EFFECTIVE_DATE <= ?)) ORDER BY U.INVESTMENTID");
		statement.setDate(1, effectiveDate);
		statement.setDate(2, effectiveDate);
		unitValues[0] = statement.executeQuery();
	}

	/**
	 * SELECT_CONTRACT_VF: the contract's product and fund package series (PSW100.CONTRACT) with its subsidiary,
	 * category and GIFL version (EZK100.CONTRACT_CS), as a result set.
	 */
	public static void selectContractVf(String contractNumber, ResultSet[] contract) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT C.PRODUCT_PRODUCTID, CS.SUBSIDIARY_CODE, CS.CATEGORY, C.FUND_PACKAGE_SERIES, CS.GIFL_VERSION "
				+ "FROM PSW100.CONTRACT C LEFT JOIN EZK100.CONTRACT_CS CS ON CS.CONTRACT_ID = C.CONTRACTNUMBER "
				+ "WHERE C.CONTRACTNUMBER = ?");
		statement.setInt(1, Integer.parseInt(contractNumber.trim()));
		contract[0] = statement.executeQuery();
	}

	/**
	 * SELECT_CONTRACT_FUNDS: the funds of the contract (PSW100.CONTRACTFUNDS), as a result set: contract number,
	 * fund id, package flag, selected flag, rate type.
	 */
	public static void selectContractFunds(String contractNumber, ResultSet[] funds) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT TRIM(CAST(CONTRACTNUMBER AS CHAR(11))) AS CONTRACTNUMBER, FUND_INVESTMENTID AS FUNDID, PACKAGEFLAG, "
				+ "SELECTEDFLAG, RATETYPE "
				+ "FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = ? ORDER BY FUND_INVESTMENTID");
		statement.setInt(1, Integer.parseInt(contractNumber.trim()));
		funds[0] = statement.executeQuery();
	}

	/**
	 * SELECT_INTEREST_RATES_VF: for each guaranteed fund that the contract holds (PSW100.CONTRACTFUNDS) in the
	 * class of its rate type, the fund's latest monthly rate (PSW100.CLASS_INTEREST_RATE) and the one before it.
	 */
	public static void selectInterestRatesVf(int contractNumber, ResultSet[] rates) throws SQLException {
		String previous = "FROM PSW100.CLASS_INTEREST_RATE P WHERE P.FUND_INVESTMENTID = C.FUND_INVESTMENTID "
				+ "AND P.CLASS_PRODUCT_KEY = C.CLASS_PRODUCT_KEY AND P.RATETYPE = C.RATETYPE AND P.EFFECTIVE_DATE = "
				+ "(SELECT MAX(E.EFFECTIVE_DATE) FROM PSW100.CLASS_INTEREST_RATE E WHERE E.FUND_INVESTMENTID = "
				+ "C.FUND_INVESTMENTID AND E.CLASS_PRODUCT_KEY = C.CLASS_PRODUCT_KEY AND E.RATETYPE = C.RATETYPE "
				+ "AND E.EFFECTIVE_DATE < C.EFFECTIVE_DATE)";
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT C.FUND_INVESTMENTID AS FUNDID, TRIM(CAST(CF.CONTRACTNUMBER AS CHAR(11))) AS CONTRACTNUMBER, "
				+ "C.EFFECTIVE_DATE AS CURRENTEFFECTIVEDATE, C.INTEREST_RATE AS CURRENTINTERESTRATE, "
				+ "(SELECT P.EFFECTIVE_DATE " + previous + ") AS PREVIOUSEFFECTIVEDATE, "
				+ "(SELECT P.INTEREST_RATE " + previous + ") AS PREVIOUSINTERESTRATE "
				+ "FROM PSW100.CONTRACTFUNDS CF JOIN PSW100.CLASS_INTEREST_RATE C ON C.FUND_INVESTMENTID = "
				+ "CF.FUND_INVESTMENTID AND C.CLASS_PRODUCT_KEY = CF.RATETYPE WHERE CF.CONTRACTNUMBER = ? "
				+ "AND C.RATETYPE = 'MO' AND C.EFFECTIVE_DATE = (SELECT MAX(D.EFFECTIVE_DATE) "
				+ "FROM PSW100.CLASS_INTEREST_RATE D WHERE D.FUND_INVESTMENTID = C.FUND_INVESTMENTID "
				+ "AND D.CLASS_PRODUCT_KEY = C.CLASS_PRODUCT_KEY AND D.RATETYPE = C.RATETYPE) ORDER BY C.FUND_INVESTMENTID");
		statement.setInt(1, contractNumber);
		rates[0] = statement.executeQuery();
	}

	/** The ids of a list of quoted ids joined by commas ('A','B'), without quotes and blanks. */
	private static java.util.List<String> quotedIds(String ids) {
		java.util.List<String> list = new java.util.ArrayList<String>();
		for (String id : (ids == null ? "" : ids).split(",")) {
			if (id.replace("'", "").trim().length() > 0) {
				list.add(id.replace("'", "").trim());
			}
		}
		return list;
	}

	/**
	 * SELECT_FUND_UNITVALUE_HISTORY_SUMMARIES: for each fund of the contract (PSW100.CONTRACTFUNDS), the first and
	 * last dates and the number of its unit values (PSW100.UNITVALUE) in the rate type that the contract holds it in,
	 * by fund: fund id, earliest date, latest date, count.
	 */
	public static void selectFundUnitvalueHistorySummaries(String contractNumber, ResultSet[] summaries)
			throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT C.FUND_INVESTMENTID, MIN(U.EFFECTIVEDATE), MAX(U.EFFECTIVEDATE), COUNT(*) FROM PSW100.CONTRACTFUNDS C "
				+ "JOIN PSW100.UNITVALUE U ON U.FUND_INVESTMENTID = C.FUND_INVESTMENTID AND U.RATETYPE = C.RATETYPE "
				+ "WHERE C.CONTRACTNUMBER = ? GROUP BY C.FUND_INVESTMENTID ORDER BY C.FUND_INVESTMENTID");
		statement.setInt(1, Integer.parseInt(contractNumber.trim()));
		summaries[0] = statement.executeQuery();
	}

	/**
	 * SELECT_FUND_UNITVALUE_HISTORY: the daily unit values (PSW100.UNITVALUE) of the listed funds (quoted ids joined
	 * by commas) in the rate type that the contract holds each in (PSW100.CONTRACTFUNDS), from the start date to the
	 * end date (either open when null), by fund and date: fund id, rate type, date, unit value.
	 */
	public static void selectFundUnitvalueHistory(String contractNumber, java.sql.Date startDate, java.sql.Date endDate,
			String fundIds, ResultSet[] unitValues) throws SQLException {
		java.util.List<String> ids = quotedIds(fundIds);
		StringBuilder in = new StringBuilder();
		for (int i = 0; i < ids.size(); i++) {
			in.append(i == 0 ? "?" : ", ?");
		}
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT U.FUND_INVESTMENTID, U.RATETYPE, U.EFFECTIVEDATE, U.UNITVALUE FROM PSW100.UNITVALUE U "
				+ "JOIN PSW100.CONTRACTFUNDS C ON C.FUND_INVESTMENTID = U.FUND_INVESTMENTID AND C.RATETYPE = U.RATETYPE "
				+ "WHERE C.CONTRACTNUMBER = ? AND (CAST(? AS DATE) IS NULL OR U.EFFECTIVEDATE >= ?) "
				+ "AND (CAST(? AS DATE) IS NULL OR U.EFFECTIVEDATE <= ?) AND "
				+ (ids.isEmpty() ? "1 = 0" : "U.FUND_INVESTMENTID IN (" + in + ")")
				+ " ORDER BY U.FUND_INVESTMENTID, U.EFFECTIVEDATE");
		statement.setInt(1, Integer.parseInt(contractNumber.trim()));
		statement.setDate(2, startDate);
		statement.setDate(3, startDate);
		statement.setDate(4, endDate);
		statement.setDate(5, endDate);
		for (int i = 0; i < ids.size(); i++) {
			statement.setString(6 + i, ids.get(i));
		}
		unitValues[0] = statement.executeQuery();
	}

	/**
	 * SELECT_FUND_TRADING_RULES: the redemption fee rules of the contract's funds (PSW100.CONTRACTFUNDS), each from
	 * its fund's latest history row in force (PSW100.FUND_HISTORY) that has a trading rate: fund id, rate,
	 * qualifying period day count and day type, activity method, threshold amount.
	 */
	public static void selectFundTradingRules(String contractId, ResultSet[] rules) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT F.INVESTMENTID, H.TRADING_RATE, H.QUALIFYING_PERIOD_DAY_COUNT, H.QUALIFYING_PERIOD_DAY_TYPE_CD, "
				+ "H.TRADING_ACTIVITY_METHOD_CD, H.TRADING_THRESHOLD_AMT FROM PSW100.CONTRACTFUNDS C "
				+ "JOIN PSW100.FUND F ON F.INVESTMENTID = C.FUND_INVESTMENTID JOIN PSW100.FUND_HISTORY H ON H.FUND_CD = F.FUND_CD "
				+ "WHERE C.CONTRACTNUMBER = ? AND H.TRADING_RATE IS NOT NULL AND H.EFFECTIVE_DATE = (SELECT MAX(L.EFFECTIVE_DATE) "
				+ "FROM PSW100.FUND_HISTORY L WHERE L.FUND_CD = H.FUND_CD AND L.EFFECTIVE_DATE <= CURRENT DATE) "
				+ "ORDER BY F.INVESTMENTID");
		statement.setInt(1, Integer.parseInt(contractId.trim()));
		rules[0] = statement.executeQuery();
	}

	/** SELECT_GIFL_FUNDS: the guaranteed income for life funds, those of asset class LSG (PSW100.FUND), by id. */
	public static void selectGiflFunds(ResultSet[] funds) throws SQLException {
		funds[0] = query("SELECT INVESTMENTID AS INVESTMENT_OPTION_ID FROM PSW100.FUND WHERE ASSETCLS = 'LSG' "
				+ "ORDER BY INVESTMENTID");
	}

	/**
	 * GET_GENERIC_FUND_PERFORMANCE: the daily unit values (PSW100.UNITVALUE) of the listed funds (ids joined by
	 * commas) in the rate type, from the start date to the end date (either open when null), by fund and date.
	 */
	public static void getGenericFundPerformance(java.sql.Date startDate, java.sql.Date endDate, String fundIds,
			String rateType, ResultSet[] unitValues) throws SQLException {
		String[] ids = fundIds == null ? new String[0] : fundIds.split(",");
		StringBuilder in = new StringBuilder("''");
		for (int i = 0; i < ids.length; i++) {
			in.append(", ?");
		}
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT FUND_INVESTMENTID, RATETYPE, UNITVALUE, EFFECTIVEDATE FROM PSW100.UNITVALUE "
				+ "WHERE RATETYPE = ? AND (CAST(? AS DATE) IS NULL OR EFFECTIVEDATE >= ?) "
				+ "AND (CAST(? AS DATE) IS NULL OR EFFECTIVEDATE <= ?) AND FUND_INVESTMENTID IN (" + in + ") "
				+ "ORDER BY FUND_INVESTMENTID, EFFECTIVEDATE");
		statement.setString(1, rateType);
		statement.setDate(2, startDate);
		statement.setDate(3, startDate);
		statement.setDate(4, endDate);
		statement.setDate(5, endDate);
		for (int i = 0; i < ids.length; i++) {
			statement.setString(6 + i, ids[i].replace("'", "").trim());
		}
		unitValues[0] = statement.executeQuery();
	}

	/**
	 * SELECT_FUNDS_FOR_FUNDQUERYTOOL_BY_CONTRACT: the ids of the funds that the contract holds
	 * (PSW100.CONTRACTFUNDS) that meet the fund query tool's condition on the fund (PSW100.FUND F) and its
	 * underlying fund (PSW100.UNDERLYING_FUND UF), in fund sort order.
	 */
	public static void selectFundsForFundQueryToolByContract(int contractNumber, String whereClause,
			ResultSet[] funds) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT F.INVESTMENTID FROM PSW100.CONTRACTFUNDS CF JOIN PSW100.FUND F ON F.INVESTMENTID = "
				+ "CF.FUND_INVESTMENTID LEFT OUTER JOIN PSW100.UNDERLYING_FUND UF ON UF.FUND_CD = F.FUND_CD "
				+ "WHERE CF.CONTRACTNUMBER = ?" + condition(whereClause) + " ORDER BY F.SORTNUMBER, F.INVESTMENTID");
		statement.setInt(1, contractNumber);
		funds[0] = statement.executeQuery();
	}

	/**
	 * SELECT_FUNDS_FOR_FUNDQUERYTOOL: the ids of the company's funds (PSW100.FUND F, with its underlying fund
	 * UF) in the listed fund categories (comma separated, all when empty), without the NML funds when the fifth
	 * parameter is Y, that meet the fund query tool's condition, in fund sort order. The contract and the fund
	 * class do not narrow the fund list.
	 */
	public static void selectFundsForFundQueryTool(String contractNumber, String fundClass, String companyId,
			String fundCategories, String excludeNml, String whereClause, ResultSet[] funds) throws SQLException {
		StringBuilder sql = new StringBuilder("SELECT F.INVESTMENTID FROM PSW100.FUND F LEFT OUTER JOIN "
				+ "PSW100.UNDERLYING_FUND UF ON UF.FUND_CD = F.FUND_CD WHERE (CAST(? AS VARCHAR(3)) IS NULL "
				+ "OR F.COMPANY_ID = ?) AND (CAST(? AS VARCHAR(1)) <> 'Y' OR UF.NML_FUND_IND IS NULL "
				+ "OR UF.NML_FUND_IND <> 'Y')");
		String[] categories = fundCategories == null || fundCategories.trim().length() == 0 ? new String[0]
				: fundCategories.split(",");
		if (categories.length > 0) {
			sql.append(" AND F.FUNDCATEGORY IN (");
			for (int i = 0; i < categories.length; i++) {
				sql.append(i == 0 ? "?" : ", ?");
			}
			sql.append(")");
		}
		sql.append(condition(whereClause)).append(" ORDER BY F.SORTNUMBER, F.INVESTMENTID");
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection")
				.prepareStatement(sql.toString());
		statement.setString(1, companyId);
		statement.setString(2, companyId);
		statement.setString(3, excludeNml);
		for (int i = 0; i < categories.length; i++) {
			statement.setString(4 + i, categories[i].replace("'", "").trim());
		}
		funds[0] = statement.executeQuery();
	}

	/** The fund query tool's condition, as the caller wrote it, joined to the procedure's own. */
	private static String condition(String whereClause) {
		return whereClause == null || whereClause.trim().length() == 0 ? "" : " AND (" + whereClause + ")";
	}

	/**
	 * SELECT_FUND_SHORT_LIST_VF: the funds of the company (PSW100.FUND) on the short list of the type
	 * (PSW100.FUND_SHORT_LIST_WEIGHTINGS, in force today), of the asset allocation group when one is given, in
	 * fund sort order. The fund menu and the conservative fund choice do not narrow the list.
	 */
	public static void selectFundShortListVf(String companyId, String fundMenu, String shortListType,
			String conservativeFund, String assetAllocationGroup, ResultSet[] funds) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT W.FUND_INVESTMENTID FROM PSW100.FUND_SHORT_LIST_WEIGHTINGS W JOIN PSW100.FUND F "
				+ "ON F.INVESTMENTID = W.FUND_INVESTMENTID WHERE W.FUND_SHORT_LIST = ? AND W.START_DATE <= CURRENT DATE "
				+ "AND W.END_DATE > CURRENT DATE AND (CAST(? AS VARCHAR(3)) IS NULL OR F.COMPANY_ID = ?) "
				+ "AND (CAST(? AS VARCHAR(10)) IS NULL OR W.SELECT_ONE_GROUP_CODE IS NULL OR W.SELECT_ONE_GROUP_CODE = ?) "
				+ "ORDER BY F.SORTNUMBER, F.INVESTMENTID");
		statement.setString(1, shortListType);
		statement.setString(2, companyId);
		statement.setString(3, companyId);
		statement.setString(4, assetAllocationGroup);
		statement.setString(5, assetAllocationGroup);
		funds[0] = statement.executeQuery();
	}

	/**
	 * SELECT_FUND_CATEGORY: every fund (PSW100.FUND) with its risk category, the investment group
	 * (PSW100.INVESTMENTGROUP) it is ordered in, its colours, asset class and ticker (PSW100.UNDERLYING_FUND),
	 * by group and fund sort order; the output parameter gives the number of funds.
	 */
	public static void selectFundCategory(java.math.BigDecimal[] fundCount, ResultSet[] funds) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		ResultSet count = connection.prepareStatement("SELECT COUNT(*) FROM PSW100.FUND").executeQuery();
		count.next();
		fundCount[0] = new java.math.BigDecimal(count.getInt(1));
		count.close();
		funds[0] = connection.prepareStatement("SELECT F.INVESTMENTID AS ID, F.FUNDNAME AS NAME, "
				+ "TRIM(CAST(IG.\"ORDER\" AS CHAR(11))) AS RISKCATEGORYCODE, F.FUNDTYPE AS TYPE, IG.FONTCOLOR, "
				+ "IG.COLORCODE AS BACKGROUNDCOLOR, TRIM(CAST(IG.\"ORDER\" AS CHAR(11))) AS RISKCATEGORYCODE_INC_LS, F.SORTNUMBER, "
				+ "F.ASSETCLS AS ASSETCLASS, UF.TICKER FROM PSW100.FUND F "
				+ "LEFT OUTER JOIN PSW100.INVESTMENTGROUP IG ON IG.\"ORDER\" = F.\"ORDER\" "
				+ "LEFT OUTER JOIN PSW100.UNDERLYING_FUND UF ON UF.FUND_CD = F.FUND_CD "
				+ "ORDER BY IG.\"ORDER\", F.SORTNUMBER, F.INVESTMENTID").executeQuery();
	}

	/**
	 * SELECT_RISK_CATEGORIES: the risk categories (PSW100.INVESTMENTGROUP), each keyed by its order number
	 * as text, with its order, font and background colours and name, in their order.
	 */
	public static void selectRiskCategories(ResultSet[] categories) throws SQLException {
		categories[0] = query("SELECT TRIM(CAST(\"ORDER\" AS CHAR(11))), \"ORDER\", FONTCOLOR, COLORCODE, GROUPNAME "
				+ "FROM PSW100.INVESTMENTGROUP ORDER BY \"ORDER\"");
	}

	/**
	 * BENCHMARK_METRICS: the benchmark metrics of each asset class at each percentile (PSW100.BENCHMARK_METRICS),
	 * by asset class and percentile.
	 */
	public static void benchmarkMetrics(ResultSet[] metrics) throws SQLException {
		metrics[0] = query("SELECT ASSETCLS, PERCENTILE, AVG_ANNUAL_3YR_ROR, AVG_ANNUAL_5YR_ROR, AVG_ANNUAL_10YR_ROR, "
				+ "ALPHA, SHARPE_RATIO, INFO_RATIO, R_SQUARED, STANDARD_DEVIATION, FEES FROM PSW100.BENCHMARK_METRICS "
				+ "ORDER BY ASSETCLS, PERCENTILE");
	}

	/**
	 * SELECT_PERFORMANCES: three result sets as of the latest day up to each date, the pooled fund performance
	 * (PSW100.POOLEDPERFORM) and the market performance of the funds (PSW100.MARKETPERFORM) at the first date,
	 * and the market indexes (PSW100.MARKET_INDEX_IB) with their performance (PSW100.MARKET_INDEX_PERFORM) at
	 * the second.
	 */
	public static void selectPerformances(java.sql.Date rorDate, java.sql.Date marketIndexDate, ResultSet[] pooled,
			ResultSet[] market, ResultSet[] marketIndexes) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		String[] tables = { "PSW100.POOLEDPERFORM", "PSW100.MARKETPERFORM" };
		ResultSet[][] results = { pooled, market };
		for (int i = 0; i < tables.length; i++) {
			PreparedStatement statement = connection.prepareStatement("SELECT P.FUND_INVESTMENTID, P.RATETYPE, "
					+ "P.EFFECTIVEDATE, P.ROR1MTH, P.ROR3MTH, P.RORYTD, P.ROR1YR, P.ROR3YR, P.ROR5YR, P.ROR10YR FROM "
					+ tables[i] + " P WHERE P.EFFECTIVEDATE = (SELECT MAX(L.EFFECTIVEDATE) FROM " + tables[i]
					+ " L WHERE L.EFFECTIVEDATE <= ?) ORDER BY P.FUND_INVESTMENTID, P.RATETYPE");
			statement.setDate(1, rorDate);
			results[i][0] = statement.executeQuery();
		}
		PreparedStatement statement = connection.prepareStatement("SELECT I.MARKET_INDEX_ID, I.MARKET_INDEX_NAME, "
				+ "P.EFFECTIVE_DATE, P.ROR_1_MONTH, P.ROR_3_MONTH, P.ROR_YTD, P.ROR_1_YEAR, P.ROR_3_YEAR, P.ROR_5_YEAR, "
				+ "P.ROR_10_YEAR, P.STANDARD_DEVIATION_3_YEAR, P.STANDARD_DEVIATION_5_YEAR, P.STANDARD_DEVIATION_10_YEAR "
				+ "FROM PSW100.MARKET_INDEX_IB I INNER JOIN PSW100.MARKET_INDEX_PERFORM P ON P.MARKET_INDEX_ID = "
				+ "I.MARKET_INDEX_ID WHERE P.EFFECTIVE_DATE = (SELECT MAX(L.EFFECTIVE_DATE) FROM "
				+ "PSW100.MARKET_INDEX_PERFORM L WHERE L.EFFECTIVE_DATE <= ?) ORDER BY I.MARKET_INDEX_ID");
		statement.setDate(1, marketIndexDate);
		marketIndexes[0] = statement.executeQuery();
	}
}
