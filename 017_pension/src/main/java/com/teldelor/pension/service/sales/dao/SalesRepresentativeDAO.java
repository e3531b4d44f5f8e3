/*
 * Reads and writes sales representative records across the employee, employment history, code
 * relationship and GFO or region relation tables, and builds audit entries for every write.
 * getSalesRepDetails and getEmployeeDetail load one representative or employee into a SalesRepVO.
 * getReportData runs a filtered list search that constructSearchSQL assembles. addSalesRepDetails
 * and updateSalesRepDetails take the edited VO and the previously loaded VO, write rows, then
 * compare the two field by field to fill audit lists that SrsAuditLogger stores under one shared
 * timestamp. The date 9999-12-31 marks open rows: reads turn it into null, writes turn blank end
 * dates into it, and end-dating statements only touch rows that still hold it.
 */
package com.teldelor.pension.service.sales.dao;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.sales.DaoFactory;
import com.teldelor.pension.service.sales.SalesServiceHelper;
import com.teldelor.pension.service.sales.SrsAuditEntry;
import com.teldelor.pension.service.sales.SrsAuditLogger;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepresentativeListReportData;
import com.teldelor.util.render.DateRender;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

/**
 * Holds only the DataSource as per-call state; every statement object is a static constant, and
 * the two list-search strings are not modified by any method here, so one instance can serve many
 * calls.
 */
public class SalesRepresentativeDAO {

	protected final static Logger logger = Logger
			.getLogger(SalesRepresentativeDAO.class);

	/**
	 * Every SQLExecutor and SrsAuditLogger in this class is built on this DataSource, so each
	 * statement runs through its own executor.
	 */
	private DataSource csdbDs;

	/**
	 * Sentinel end date for open rows in yyyy-MM-dd form. It equals the literal in the SQL text
	 * and the String.valueOf form of a java.sql.Date, which lets the read paths compare against it
	 * directly.
	 */
	static final String DEFAULT_DATE = "9999-12-31";

	public SalesRepresentativeDAO(DataSource csdbDs) {
		this.csdbDs = csdbDs;
	}

	/**
	 * The code is bound twice, once for the outer filter and once for the MAX subquery, so only
	 * the detail row with the latest relationship start is kept. That row is joined to every
	 * history row of the employee, sorted by history start ascending, so the last row read is the
	 * latest employment period.
	 */
	private static final SelectStatement SQL_SELECT_SALES_REP_INFO = new SelectStatement(
			"SELECT SRC.SALES_REP_CODE, SRC.SALES_EMPLOYEE_ID, "
					+ " SRC.RELATIONSHIP_START_DATE, SRC.RELATIONSHIP_END_DATE, SRC.GROUP_FIELD_OFFICE_NO,"
					+ " SRC.REGIONAL_GROUP_OFFICE_CODE, SRC.COMMENT, SRC.GFO_REGION_CODE_OVERRIDE, "
					+ " SAE.SALES_EMPLOYEE_NUMBER, SAE.FIRST_NAME, SAE.LAST_NAME, ESH.SALES_REP_START_DATE, ESH.SALES_REP_END_DATE, SRC.MID_MARKET_REGION_CODE, SRC.SALES_REP_STATUS_CODE "
					+ " FROM SRS100.SRS_SALES_REP_CODE_DETAIL SRC "
					+ " INNER JOIN SRS100.SALES_EMPLOYEE SAE ON "
					+ "\t\tSRC.SALES_EMPLOYEE_ID = SAE.SALES_EMPLOYEE_ID INNER JOIN SRS100.EMPLOYEE_SALES_REP_HISTORY ESH ON"
					+ "\t\tSRC.SALES_EMPLOYEE_ID = ESH.SALES_EMPLOYEE_ID WHERE SRC.SALES_REP_CODE = ? AND SRC.RELATIONSHIP_START_DATE = "
					+ " \t\t(SELECT MAX(RELATIONSHIP_START_DATE) FROM SRS100.SRS_SALES_REP_CODE_DETAIL WHERE SALES_REP_CODE = ?) ORDER BY ESH.SALES_REP_START_DATE ASC");

	/**
	 * Lists only active ('A') codes of one employee; getSalesRepDetails stores the result as the
	 * VO's code list, which updateSalesRepDetails later uses to end-date relations on termination.
	 */
	private static final SelectStatement SELECT_SALES_REP_CODES_BY_EMPLOYEE_ID = new SelectStatement(
		"SELECT SALES_REP_CODE FROM SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP WHERE SALES_EMPLOYEE_ID = ? AND SALES_REP_STATUS_CODE = 'A'");
	
	/**
	 * Returns one row per history period of the employee, sorted by end date ascending. The
	 * sentinel end date sorts last, so an open period is the last row read.
	 */
	private static final SelectStatement SQL_SELECT_EMPLOYEE_ID_INFO = new SelectStatement(
			"SELECT SAE.SALES_EMPLOYEE_ID, SAE.SALES_EMPLOYEE_NUMBER, "
					+ " SAE.FIRST_NAME, SAE.LAST_NAME, ESH.SALES_REP_START_DATE, "
					+ " ESH.SALES_REP_END_DATE "
					+ " FROM SRS100.SALES_EMPLOYEE SAE "
					+ "\tINNER JOIN  SRS100.EMPLOYEE_SALES_REP_HISTORY ESH ON"
					+ "\t\tSAE.SALES_EMPLOYEE_ID = ESH.SALES_EMPLOYEE_ID WHERE SAE.SALES_EMPLOYEE_NUMBER = ? ORDER BY ESH.SALES_REP_END_DATE ASC ");

	/**
	 * Each execution consumes a sequence value whether or not the code is later saved.
	 */
	private static final SelectStatement SQL_SELECT_NEXT_SALES_REP_CODE = new SelectStatement(
			" VALUES(NEXTVAL FOR SRS100.SALES_REP_CODE )");

	private static final SelectStatement SQL_SELECT_NEXT_SALES_EMPLOYEE_ID = new SelectStatement(
			" VALUES(NEXTVAL FOR SRS100.SALES_EMPLOYEE_ID )");

	/**
	 * Parameter order is code, employee unique id, status, timestamp, comment; addSalesRepDetails
	 * binds them in this order.
	 */
	private static final SqlStatement SQL_INSERT_SALES_REP_INFO = new SqlStatement(
			"INSERT INTO SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP ( "
					+ " SALES_REP_CODE, SALES_EMPLOYEE_ID, SALES_REP_STATUS_CODE, LAST_UPDATED_TS, COMMENT) "
					+ " VALUES (?,?,?,?,?) ");

	private static final SqlStatement SQL_UPDATE_SALES_REP_INFO = new SqlStatement(
			"UPDATE SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP SET SALES_REP_STATUS_CODE = ?, COMMENT = ?, LAST_UPDATED_TS = ? WHERE SALES_REP_CODE = ? ");

	/**
	 * Matches on employee id, so every code of the employee becomes inactive ('I'), not just the
	 * one being edited.
	 */
	private static final SqlStatement TERMINATE_SALES_REP_CODE = new SqlStatement(
			"UPDATE SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP "
					+ " SET "
					+ " SALES_REP_STATUS_CODE = 'I', LAST_UPDATED_TS = ? "
					+ " WHERE SALES_EMPLOYEE_ID = ?  ");

	private static final SqlStatement INSERT_SALES_REP_REGION_RELATION = new SqlStatement(
			"INSERT INTO SRS100.RGO_SALES_REP_RELATIONSHIP ( "
					+ " REGIONAL_GROUP_OFFICE_CODE, SALES_REP_CODE, "
					+ " RELATIONSHIP_START_DATE, RELATIONSHIP_END_DATE, LAST_UPDATED_TS ) "
					+ " VALUES (?,?,?,?,?) ");

	/**
	 * {0} receives a ? list from getPlaceHolderString. Only rows still ending on the sentinel are
	 * closed; the first two ? take the end date and timestamp, the rest take the codes.
	 */
	private static final SqlStatement END_DATE_SALES_REP_REGION_RELATION = new SqlStatement(
			"UPDATE SRS100.RGO_SALES_REP_RELATIONSHIP SET "
					+ " RELATIONSHIP_END_DATE = ?, "
					+ " LAST_UPDATED_TS = ? "
					+ " WHERE SALES_REP_CODE IN ({0}) AND RELATIONSHIP_END_DATE = '9999-12-31'");

	private static final SqlStatement INSERT_EMPLOYEE_INFO = new SqlStatement(
			"INSERT INTO SRS100.SALES_EMPLOYEE ( "
					+ " SALES_EMPLOYEE_ID, SALES_EMPLOYEE_NUMBER, FIRST_NAME, LAST_NAME, LAST_UPDATED_TS ) "
					+ " VALUES (?,?,?,?,?) ");

	private static final SqlStatement UPDATE_EMPLOYEE_INFO = new SqlStatement(
			"UPDATE SRS100.SALES_EMPLOYEE SET SALES_EMPLOYEE_NUMBER = ?, FIRST_NAME= ? , LAST_NAME= ? , LAST_UPDATED_TS = ? WHERE SALES_EMPLOYEE_ID = ? ");

	/**
	 * Used for a brand-new employee; addSalesRepDetails passes parsed Date objects for both dates.
	 */
	private static final SqlStatement INSERT_RVP_EMPLOYMENT_DATES = new SqlStatement(
			"INSERT INTO SRS100.EMPLOYEE_SALES_REP_HISTORY ( "
					+ " SALES_EMPLOYEE_ID, SALES_REP_START_DATE, SALES_REP_END_DATE, LAST_UPDATED_TS ) "
					+ " VALUES (?,?,?,?) ");

	/**
	 * Only the open history row (sentinel end date) of the employee is rewritten; closed periods
	 * are left alone.
	 */
	private static final SqlStatement UPDATE_RVP_EMPLOYMENT_DATES = new SqlStatement(
			"UPDATE SRS100.EMPLOYEE_SALES_REP_HISTORY SET SALES_REP_START_DATE = ?, SALES_REP_END_DATE = ?, LAST_UPDATED_TS = ?"
					+ " WHERE SALES_EMPLOYEE_ID = ? AND SALES_REP_END_DATE = '9999-12-31' ");

	/**
	 * Same text as INSERT_RVP_EMPLOYMENT_DATES; addSalesRepDetails uses it to open a new period
	 * for an employee whose latest period is closed.
	 */
	private static final SqlStatement INSERT_REINSTATED_RVP_EMPLOYMENT_DATES = new SqlStatement(
			"INSERT INTO SRS100.EMPLOYEE_SALES_REP_HISTORY ( "
					+ " SALES_EMPLOYEE_ID, SALES_REP_START_DATE, SALES_REP_END_DATE, LAST_UPDATED_TS ) "
					+ " VALUES (?,?,?,?) ");

	/**
	 * Six parameters: GFO number, code, start, end, region override, timestamp; the override slot
	 * receives an empty string when the form value is "None".
	 */
	private static final SqlStatement INSERT_SALES_REP_GFO_RELATION = new SqlStatement(
			"insert into SRS100.GFO_SALES_REP_RELATIONSHIP "
					+ "(GROUP_FIELD_OFFICE_NO, SALES_REP_CODE, RELATIONSHIP_START_DATE, "
					+ "RELATIONSHIP_END_DATE, REGIONAL_GROUP_OFFICE_CODE, LAST_UPDATED_TS) values (?,?,?,?,?,?)");

	private static final SqlStatement END_DATE_SALES_REP_GFO_RELATION = new SqlStatement(
			"update SRS100.GFO_SALES_REP_RELATIONSHIP set RELATIONSHIP_END_DATE = ?, LAST_UPDATED_TS = ?  where SALES_REP_CODE IN ({0}) and RELATIONSHIP_END_DATE = '9999-12-31'");

	/**
	 * Rewrites the dates of one code's open region relation row, used when the relation is kept
	 * but its dates change.
	 */
	private static final SqlStatement START_DATE_END_DATE_RGO_SALES_REP_RELATIONSHIP = new SqlStatement(
			"update SRS100. RGO_SALES_REP_RELATIONSHIP"
					+ "\tSET RELATIONSHIP_START_DATE = ?, "
					+ "\t\tRELATIONSHIP_END_DATE = ?,"
					+ "\t\tLAST_UPDATED_TS = ? "
					+ "\twhere SALES_REP_CODE =? and RELATIONSHIP_END_DATE = '9999-12-31'");

	/**
	 * Same as the region form but on the GFO relation table; the statement has no {0} slot.
	 */
	private static final SqlStatement START_DATE_END_DATE_SALES_REP_GFO_RELATION = new SqlStatement(
			"update SRS100.GFO_SALES_REP_RELATIONSHIP set RELATIONSHIP_START_DATE = ?,"
					+ "RELATIONSHIP_END_DATE = ?, LAST_UPDATED_TS = ?  where SALES_REP_CODE = ? and RELATIONSHIP_END_DATE = '9999-12-31'");

	/**
	 * The NSA join picks the national account row by the mid-market region, by the override, or,
	 * when the override is null or blank, by the GFO's own region. Because it is an inner join, a
	 * representative whose region has no NSA row is left out of the list. Example: override blank
	 * and GFO region R1 gives the NSA row for R1.
	 */
	private String SQL_SELECT_CLAUSE_SALES_REPRESENTATIVE_LIST = "SELECT  SAE.SALES_EMPLOYEE_NUMBER, SRC.SALES_REP_CODE,  "
			+ " SAE.FIRST_NAME, SAE.LAST_NAME,  SRC.GROUP_FIELD_OFFICE_NO, GFO.GROUP_FIELD_OFFICE_NAME, SRC.REGIONAL_GROUP_OFFICE_CODE, SRC.GFO_REGION_CODE_OVERRIDE, "
			+ " SRC.MID_MARKET_REGION_CODE,  NSA.REGIONAL_GROUP_OFFICE_NAME, NSA.NATIONAL_SALES_ACCOUNT_CODE,  NSA.NATIONAL_SALES_ACCOUNT_NAME, SRC.SALES_REP_STATUS_CODE"
			+ " FROM SRS100.SRS_SALES_REP_CODE_DETAIL SRC"
			+ " \tINNER JOIN SRS100.SALES_EMPLOYEE SAE ON "
			+ "\t\tSRC.SALES_EMPLOYEE_ID = SAE.SALES_EMPLOYEE_ID"
			+ "\tLEFT OUTER JOIN SRS100.GROUP_FIELD_OFFICE GFO ON"
			+ "\t\tSRC.GROUP_FIELD_OFFICE_NO = GFO.GROUP_FIELD_OFFICE_NO"
			+ " \tINNER JOIN SRS100.SRS_NATIONAL_SALES_ACCOUNT NSA ON "
			+
			" (SRC.MID_MARKET_REGION_CODE = NSA.REGIONAL_GROUP_OFFICE_CODE "
			+
			" OR  SRC.GFO_REGION_CODE_OVERRIDE = NSA.REGIONAL_GROUP_OFFICE_CODE"
			+
			" OR ((SRC.GFO_REGION_CODE_OVERRIDE is NULL OR TRIM(SRC.GFO_REGION_CODE_OVERRIDE) = '' ) AND SRC.REGIONAL_GROUP_OFFICE_CODE = NSA.REGIONAL_GROUP_OFFICE_CODE))";

	/**
	 * Starts with AND, so it only works after at least one WHERE condition; the correlated
	 * subquery keeps the latest detail row per code, as the single-rep query does.
	 */
	private String SQL_SELECT_END_CLAUSE_SALES_REPRESENTATIVE_LIST = " AND SRC.RELATIONSHIP_START_DATE = (SELECT MAX(S.RELATIONSHIP_START_DATE) FROM SRS100.SRS_SALES_REP_CODE_DETAIL S WHERE S.SALES_REP_CODE = SRC.SALES_REP_CODE)  ORDER BY SAE.LAST_NAME, SAE.FIRST_NAME, SAE.SALES_EMPLOYEE_NUMBER, SRC.SALES_REP_CODE ";

	/**
	 * Return the salesRep Detail for the request.
	 * 
	 * @param salesrepCode -
	 *            salesrep code to search for
	 * @return SalesRepVO.
	 */

	public SalesRepVO getSalesRepDetails(String salesrepCode) {
		// Entry and exit logging are guarded so the message is only built when debug is on.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSalesRepDetails()");
		}
		// Final so the anonymous row handler can fill it; the same holds for the code list.
		final SalesRepVO salesVO = new SalesRepVO();
		final List<String> salesRepList = new ArrayList<String>();
		// The row handler reads the region-to-division mapping, so the sales hierarchy lookup is
		// loaded first when any of the three cached maps is missing.
		if (CodeLookupCache.getInstance().getSalesRegions() == null
				|| CodeLookupCache.getInstance().getSalesDivisions() == null
				|| CodeLookupCache.getInstance()
						.getSalesRegionDivisionMapping() == null)
			new DaoFactory().getGFODao().getSalesHirarchyLookUpData();
		new SQLExecutor(this.csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					// Only the first row fills the header fields; every later row only adds a
					// history period, since all rows share the same detail row.
					if (salesVO.getSalesRepCode() == null) {
						salesVO.setSalesRepCode(StringUtils.trimToEmpty(rs.getString("SALES_REP_CODE")));
						salesVO.setEmployeeUniqueId(rs.getInt("SALES_EMPLOYEE_ID"));
						// A sentinel date becomes null so the form shows an open end; any other
						// date is formatted as yyyy-MM-dd.
						salesVO.setRelationshipStartDate(StringUtils.equals(String.valueOf(rs.getDate("RELATIONSHIP_START_DATE")), DEFAULT_DATE)?null:DateRender.formatByPattern(rs.getDate("RELATIONSHIP_START_DATE"),"", "yyyy-MM-dd"));
						salesVO.setRelationshipEndDate(StringUtils.equals(String.valueOf(rs.getDate("RELATIONSHIP_END_DATE")), DEFAULT_DATE)?null:DateRender.formatByPattern(rs.getDate("RELATIONSHIP_END_DATE"),"", "yyyy-MM-dd"));
						salesVO.setGfoCode(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO")));
						// With a GFO the region is the GFO's region and the division override
						// comes from the region override; without one the region is the mid-market
						// region and the override is empty.
						if (StringUtils.isNotBlank(salesVO.getGfoCode())) {
							salesVO.setRegionCode(StringUtils.trimToEmpty(rs.getString("REGIONAL_GROUP_OFFICE_CODE")));
							salesVO.setRegionOverideCode(StringUtils.trimToEmpty(rs.getString("GFO_REGION_CODE_OVERRIDE")));
							salesVO.setDivisionOverideCode(CodeLookupCache.getInstance().getSalesRegionDivisionMapping().get(salesVO.getRegionOverideCode()));
						} else {
							salesVO.setRegionCode(StringUtils.trimToEmpty(rs.getString("MID_MARKET_REGION_CODE")));
							salesVO.setRegionOverideCode("");
						}
						// Division is derived from the region through the cached mapping, which is
						// why the cache must be loaded before the query.
						salesVO.setDivisionCode(CodeLookupCache.getInstance().getSalesRegionDivisionMapping().get(salesVO.getRegionCode()));
						salesVO.setComments(StringUtils.trimToEmpty(rs.getString("COMMENT")));
						// The number is read as BigDecimal, turned to text and parsed. 12345 gives
						// "12345" and then 12345; a null value gives "null" and a scale such as
						// 12345.0 gives "12345.0", both of which make Integer.parseInt throw,
						// unlike NumberUtils.toInt used elsewhere.
						salesVO.setEmployeeId(Integer.parseInt(String.valueOf(rs.getBigDecimal("SALES_EMPLOYEE_NUMBER"))));
						salesVO.setSalesRepFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
						salesVO.setSalesRepLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
						salesVO.setStatusCode(StringUtils.trimToEmpty(rs.getString("SALES_REP_STATUS_CODE")));
					}
					// Each row adds a start-to-end pair, with sentinels as null, and overwrites
					// the last start and end. Example: rows (2010-01-01, 2012-06-30) then
					// (2015-03-01, 9999-12-31) give the map {2010-01-01: 2012-06-30, 2015-03-01:
					// null}, last start 2015-03-01 and last end null.
					String rvpStartDate = DateRender.formatByPattern(rs.getDate("SALES_REP_START_DATE"),"", "yyyy-MM-dd");
					String rvpEndDate = DateRender.formatByPattern(rs.getDate("SALES_REP_END_DATE"),"", "yyyy-MM-dd");
					salesVO.getRvpEffectiveDates().put(StringUtils.equals(rvpStartDate, DEFAULT_DATE)?null:rvpStartDate,StringUtils.equals(rvpEndDate, DEFAULT_DATE)?null:rvpEndDate);
					salesVO.setRvpLastStartDate(StringUtils.equals(rvpStartDate, DEFAULT_DATE)?null:rvpStartDate);
					salesVO.setRvpLastEndDate(StringUtils.equals(rvpEndDate, DEFAULT_DATE)?null:rvpEndDate);
				}
			}
		}
		.executeQuery(SQL_SELECT_SALES_REP_INFO.getSql(SqlSetting
				.select(-1)), new Object[] { salesrepCode, salesrepCode });
		// Binds the employee unique id set by the first query, so the two queries must run in this
		// order.
		new SQLExecutor(this.csdbDs) {
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next())                    
                    salesRepList.add(rs.getString("SALES_REP_CODE"));
            }}
        .executeQuery(SELECT_SALES_REP_CODES_BY_EMPLOYEE_ID.getSql(SqlSetting
                .select(-1)), new Object[]{salesVO.getEmployeeUniqueId()});
		// The list holds only active codes, so the looked-up code is in it only when its own
		// status is 'A'.
		salesVO.setSalesRepCodeList(salesRepList);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSalesRepDetails()");
		}
		return salesVO;
	}

	/**
	 * Gets the report data for sales representative list.
	 * 
	 * @param reportCriteria
	 *            the report criteria
	 * 
	 * @return the report data
	 */
	public SalesRepresentativeListReportData getReportData(
			ReportCriteria reportCriteria) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData()");
		}
		final List<SalesRepVO> salesRepDetails = new ArrayList<SalesRepVO>();
		SalesRepresentativeListReportData salesRepReportData = new SalesRepresentativeListReportData();
		// A null statement means no filter was given.
		SelectStatement salesRepSearchSql = constructSearchSQL(reportCriteria);

		// Returns null rather than an empty report, so callers must check before reading details.
		if (salesRepSearchSql == null) {
			return null;
		}

		new SQLExecutor(this.csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					SalesRepVO salesVO = new SalesRepVO();
					// NumberUtils.toInt turns the text "null" or non-integer text into 0 instead
					// of throwing.
					salesVO.setEmployeeId(NumberUtils.toInt(String.valueOf(rs
							.getBigDecimal("SALES_EMPLOYEE_NUMBER"))));
					salesVO.setSalesRepCode(StringUtils.trimToEmpty(rs.getString("SALES_REP_CODE")));
					salesVO.setSalesRepFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
					salesVO.setSalesRepLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
					salesVO.setGfoCode(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO")));
					salesVO.setGfoName(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NAME")));
					// Region precedence: no GFO gives the mid-market region, a GFO without
					// override gives the GFO region, otherwise the override. This mirrors the
					// three-way NSA join, so region name and division below come from the matching
					// NSA row.
					if (StringUtils.isBlank(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO")))) 
						salesVO.setRegionCode(StringUtils.trimToEmpty(rs.getString("MID_MARKET_REGION_CODE")));
					else if (StringUtils.isBlank(StringUtils.trimToEmpty(rs.getString("GFO_REGION_CODE_OVERRIDE"))))
						salesVO.setRegionCode(StringUtils.trimToEmpty(rs.getString("REGIONAL_GROUP_OFFICE_CODE")));
					else
						salesVO.setRegionCode(StringUtils.trimToEmpty(rs.getString("GFO_REGION_CODE_OVERRIDE")));
					salesVO.setRegionName(StringUtils.trimToEmpty(rs.getString("REGIONAL_GROUP_OFFICE_NAME")));
					salesVO.setDivisionCode(StringUtils.trimToEmpty(rs.getString("NATIONAL_SALES_ACCOUNT_CODE")));
					salesVO.setDivisionName(StringUtils.trimToEmpty(rs.getString("NATIONAL_SALES_ACCOUNT_NAME")));
					salesVO.setStatusCode(StringUtils.trimToEmpty(rs.getString("SALES_REP_STATUS_CODE")));
					salesRepDetails.add(salesVO);
				}

			}
		}.executeQuery(salesRepSearchSql.getSql(SqlSetting
				.select(SalesServiceHelper.getMaxSearchResultCount() + 1)),
				new Object[] {});
		// Example: with a maximum of 100 and 101 rows returned, hasMore is set and the row at
		// index 100 is removed, leaving 100.
		if (salesRepDetails.size() > SalesServiceHelper.getMaxSearchResultCount()) {
			salesRepReportData.setHasMore(true);
			salesRepDetails.remove(SalesServiceHelper.getMaxSearchResultCount());
		}
		salesRepReportData.setDetails(salesRepDetails);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReportData()");
		}
		return salesRepReportData;
	}

	/**
	 * Return the employee Detail for the employee id.
	 * 
	 * @param employeeId -
	 *            employeeID to search for
	 * @return SalesRepVO.
	 */

	public SalesRepVO getEmployeeDetail(String employeeId) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeDetail()");
		}
		// Only employee and history fields are filled; no relationship or region data is read
		// here.
		final SalesRepVO salesVO = new SalesRepVO();
		new SQLExecutor(this.csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				// Every row overwrites the id and names with the same employee's values; rows come
				// sorted by end date, so the last row leaves the latest period in the RvpLast
				// fields.
				while (rs.next()) {
					salesVO.setEmployeeUniqueId(rs.getInt("SALES_EMPLOYEE_ID"));
					salesVO.setEmployeeId(NumberUtils.toInt(String.valueOf(rs
							.getBigDecimal("SALES_EMPLOYEE_NUMBER"))));
					salesVO.setSalesRepFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
					salesVO.setSalesRepLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
					String rvpStartDate = DateRender.formatByPattern(rs
							.getDate("SALES_REP_START_DATE"), "","yyyy-MM-dd");
					String rvpEndDate = DateRender.formatByPattern(rs
							.getDate("SALES_REP_END_DATE"), "", "yyyy-MM-dd");
					salesVO.getRvpEffectiveDates().put(StringUtils.equals(rvpStartDate, DEFAULT_DATE) ? null : rvpStartDate,StringUtils.equals(rvpEndDate, DEFAULT_DATE) ? null : rvpEndDate);
					salesVO.setRvpLastStartDate(StringUtils.equals(rvpStartDate, DEFAULT_DATE) ? null : rvpStartDate);
					salesVO.setRvpLastEndDate(StringUtils.equals(rvpEndDate, DEFAULT_DATE) ? null : rvpEndDate);
				}
			}
		}.executeQuery(SQL_SELECT_EMPLOYEE_ID_INFO.getSql(SqlSetting
				.select(-1)), new Object[] { NumberUtils.toInt(employeeId) });

		// A non-blank latest end date means the latest period is closed, since an open one was
		// turned into null; with no rows the end date stays at its initial value.
		if (StringUtils.isNotBlank(salesVO.getRvpLastEndDate()))
			salesVO.setTerminatedEmployee(true);

		// Reserves the next sales rep code from the sequence on every call so the add form can
		// show it; the cast expects the single result to come back as an Integer.
		int nextValue = (Integer) new SQLExecutor(this.csdbDs)
				.executeQueryForSingleResult(SQL_SELECT_NEXT_SALES_REP_CODE
						.getSql(), new Object[] {});
		salesVO.setSalesRepCode(String.valueOf(nextValue));
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeDetail()");
		}
		return salesVO;
	}

	/*
	 * addSalesRepDetails
	 * 
	 * @param SalesRepVO
	 */
	public void addSalesRepDetails(SalesRepVO currentSalesrepInfo,
			SalesRepVO existingSalesRepInfo, BigDecimal profileId) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> addSalesRepDetails()");
		}
		// One timestamp is shared by every row written and every audit entry logged in this call.
		Timestamp updatedTs = new Timestamp(System.currentTimeMillis());
		List<SrsAuditEntry> salesAuditEntryList = new ArrayList<SrsAuditEntry>();
		List<SrsAuditEntry> employeeauditEntryList = new ArrayList<SrsAuditEntry>();
		// Blank end dates become the sentinel before any write, so open rows are stored with
		// 9999-12-31 and the audit helpers compare them equal to an existing open row.
		if(StringUtils.isBlank(currentSalesrepInfo.getRvpLastEndDate()))
			currentSalesrepInfo.setRvpLastEndDate(SalesRepresentativeDAO.DEFAULT_DATE);
		if(StringUtils.isBlank(currentSalesrepInfo.getRelationshipEndDate()))
			currentSalesrepInfo.setRelationshipEndDate(SalesRepresentativeDAO.DEFAULT_DATE);

		// No unique id means a new employee: a sequence value becomes the id, then the employee
		// row and the first history period are inserted, and the id is stored on the VO for the
		// relationship insert below.
		if (null == currentSalesrepInfo.getEmployeeUniqueId()) {
			int salesEmployeeUniqueId = (Integer) new SQLExecutor(this.csdbDs)
			.executeQueryForSingleResult(SQL_SELECT_NEXT_SALES_EMPLOYEE_ID.getSql(), new Object[] {});
			currentSalesrepInfo.setEmployeeUniqueId(salesEmployeeUniqueId);
			// insert employee details
			new SQLExecutor(this.csdbDs).executeUpdate(INSERT_EMPLOYEE_INFO
					.getSql(), new Object[] {salesEmployeeUniqueId,
					currentSalesrepInfo.getEmployeeId(),
					currentSalesrepInfo.getSalesRepFirstName(),
					currentSalesrepInfo.getSalesRepLastName(),
					updatedTs });
			// insert employment dates
			
			new SQLExecutor(this.csdbDs).executeUpdate(INSERT_RVP_EMPLOYMENT_DATES
					.getSql(), new Object[] {
					salesEmployeeUniqueId,
					parseDate(currentSalesrepInfo.getRvpLastStartDate()),
					currentSalesrepInfo.getRvpLastEndDate()!=null?parseDate(currentSalesrepInfo.getRvpLastEndDate()):DEFAULT_DATE, updatedTs });
		} else {
			// insert rvp dates for reinstated employees
			if(!StringUtils.isBlank(existingSalesRepInfo.getRvpLastEndDate()))
			{	
				new SQLExecutor(this.csdbDs).executeUpdate(
						INSERT_REINSTATED_RVP_EMPLOYMENT_DATES.getSql(),
						new Object[] {
								currentSalesrepInfo.getEmployeeUniqueId(),
								parseDate(currentSalesrepInfo.getRvpLastStartDate()),
								StringUtils.isNotBlank(currentSalesrepInfo.getRvpLastEndDate())?parseDate(currentSalesrepInfo.getRvpLastEndDate()):DEFAULT_DATE,
								updatedTs });
			}
				
		}

		// The code row is inserted after the employee branch because it needs the employee unique
		// id chosen there.
		new SQLExecutor(this.csdbDs).executeUpdate(SQL_INSERT_SALES_REP_INFO
				.getSql(), new Object[] {
				currentSalesrepInfo.getSalesRepCode(),
				currentSalesrepInfo.getEmployeeUniqueId(),
				currentSalesrepInfo.getStatusCode(),
				updatedTs, currentSalesrepInfo.getComments()});
		// "None" as the GFO means the representative is tied directly to a region, so a region
		// relation is inserted instead of a GFO relation; relationship dates are bound as
		// yyyy-MM-dd strings.
		if (!StringUtils.equals(currentSalesrepInfo.getGfoCode(),
				"None")) {
			// insert new gfo relation
			new SQLExecutor(csdbDs)
					.executeUpdate(
							INSERT_SALES_REP_GFO_RELATION.getSql(),
							new Object[] {
									currentSalesrepInfo.getGfoCode(),
									currentSalesrepInfo.getSalesRepCode(),
									currentSalesrepInfo.getRelationshipStartDate(),
									currentSalesrepInfo.getRelationshipEndDate(),
									StringUtils.equals(
											currentSalesrepInfo
													.getRegionOverideCode(),
											"None") ? ""
											: currentSalesrepInfo
													.getRegionOverideCode(),
									updatedTs });
			// create audit entry for currentSalesRep gfo Relation
			createAuditEntriesForSalesRepGFORelation(currentSalesrepInfo,
					existingSalesRepInfo, salesAuditEntryList);
		} else {
			// insert new region relation
			new SQLExecutor(csdbDs).executeUpdate(
					INSERT_SALES_REP_REGION_RELATION.getSql(), new Object[] {
							currentSalesrepInfo.getRegionCode(),
							currentSalesrepInfo.getSalesRepCode(),
							currentSalesrepInfo.getRelationshipStartDate(),
							currentSalesrepInfo.getRelationshipEndDate(),
							updatedTs });
			// create audit entry for currentSalesRep region Relation
			createAuditEntriesForSalesRepRegionRelation(currentSalesrepInfo,
					existingSalesRepInfo, salesAuditEntryList);
		}
		//	create audit record for sales rep details
		createAuditEntriesForSalesRepInfo(currentSalesrepInfo, existingSalesRepInfo,
				salesAuditEntryList);
		// create audit record for sales rep employee details
		createAuditEntriesForEmployeeInfo(currentSalesrepInfo,
				existingSalesRepInfo, employeeauditEntryList);
		
		// Both audit lists are written with action "RAD"; sales entries are keyed by the rep code
		// and employee entries by the employee unique id. createAuditEntriesForEmployeeInfo reads
		// existingSalesRepInfo without a null check, so a non-null existing VO is needed here even
		// for a new employee.
		new SrsAuditLogger(this.csdbDs).logSalesRepChanges(currentSalesrepInfo.getSalesRepCode(), String.valueOf(profileId),
				"RAD", updatedTs, salesAuditEntryList);
		new SrsAuditLogger(this.csdbDs).logEmployeeChanges(currentSalesrepInfo.getEmployeeUniqueId(), String.valueOf(profileId),
				"RAD", updatedTs, employeeauditEntryList);
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- addSalesRepDetails()");
		}

	}

	/*
	 * updateSalesRepDetails
	 * 
	 * @param SalesRepVO
	 */
	public void updateSalesRepDetails(SalesRepVO currentSalesrepInfo,
			SalesRepVO existingSalesRepInfo, BigDecimal profileId) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateSalesRepDetails()");
		}
		Timestamp updatedTs = new Timestamp(System.currentTimeMillis());
		List<SrsAuditEntry> salesAuditEntryList = new ArrayList<SrsAuditEntry>();
		List<SrsAuditEntry> employeeauditEntryList = new ArrayList<SrsAuditEntry>();
		// Same normalisation as in addSalesRepDetails, so an open end date is written and audited
		// as the sentinel.
		if(StringUtils.isBlank(currentSalesrepInfo.getRvpLastEndDate()))
			currentSalesrepInfo.setRvpLastEndDate(SalesRepresentativeDAO.DEFAULT_DATE);
		if(StringUtils.isBlank(currentSalesrepInfo.getRelationshipEndDate()))
			currentSalesrepInfo.setRelationshipEndDate(SalesRepresentativeDAO.DEFAULT_DATE);
		// update employee details
		new SQLExecutor(this.csdbDs).executeUpdate(UPDATE_EMPLOYEE_INFO
				.getSql(), new Object[] {
				currentSalesrepInfo.getEmployeeId(),
				currentSalesrepInfo.getSalesRepFirstName(),
				currentSalesrepInfo.getSalesRepLastName(), updatedTs,
				currentSalesrepInfo.getEmployeeUniqueId() });
		// update employment dates

		new SQLExecutor(this.csdbDs).executeUpdate(UPDATE_RVP_EMPLOYMENT_DATES
				.getSql(), new Object[] {
				currentSalesrepInfo.getRvpLastStartDate(),
				currentSalesrepInfo.getRvpLastEndDate(), updatedTs,
				currentSalesrepInfo.getEmployeeUniqueId() });

		// A real RVP end date means termination: every code of the employee becomes inactive, and
		// the open GFO and region relations of all active codes are closed at that date. Status,
		// comment and relation edits from the form are not written in this branch.
		if (!StringUtils.equals(currentSalesrepInfo.getRvpLastEndDate(),
				DEFAULT_DATE)) {
			// update all salesreps as terminated
			new SQLExecutor(this.csdbDs).executeUpdate(TERMINATE_SALES_REP_CODE
					.getSql(), new Object[] { updatedTs,
					currentSalesrepInfo.getEmployeeUniqueId() });
			// end date all gfo mapping
			if (!currentSalesrepInfo.getSalesRepCodeList().isEmpty()) {
			List<String> gfoParamlist = new ArrayList<String>();
			gfoParamlist.add(currentSalesrepInfo.getRvpLastEndDate());
			gfoParamlist.add(String.valueOf(updatedTs));
			gfoParamlist.addAll(currentSalesrepInfo.getSalesRepCodeList());
			new SQLExecutor(this.csdbDs)
					.executeUpdate(
							END_DATE_SALES_REP_GFO_RELATION
									.getSql(SqlSetting
											.select(
													-1,
													new Object[] { getPlaceHolderString(currentSalesrepInfo
															.getSalesRepCodeList()
															.size()) })),
							gfoParamlist.toArray());
			// end date all rgo mapping
			List<String> rgoParamlist = new ArrayList<String>();
			// The parameter list is built again in the same order because the region statement has
			// the same slots as the GFO one.
			rgoParamlist.add(currentSalesrepInfo.getRvpLastEndDate());
			rgoParamlist.add(String.valueOf(updatedTs));
			rgoParamlist.addAll(currentSalesrepInfo.getSalesRepCodeList());
			new SQLExecutor(this.csdbDs)
					.executeUpdate(
							END_DATE_SALES_REP_REGION_RELATION
									.getSql(SqlSetting
											.select(
													-1,
													new Object[] { getPlaceHolderString(currentSalesrepInfo
															.getSalesRepCodeList()
															.size()) })),
							rgoParamlist.toArray());
			}
		} else {
			// update sales rep status
			new SQLExecutor(this.csdbDs).executeUpdate(
					SQL_UPDATE_SALES_REP_INFO.getSql(), new Object[] {
							currentSalesrepInfo.getStatusCode(),
							currentSalesrepInfo.getComments(), updatedTs,
							currentSalesrepInfo.getSalesRepCode() });
			// "None" from the form becomes "" so it compares equal to the existing VO, which
			// getSalesRepDetails fills with trimmed values and "" for no override.
			String gfoCode = "";
			String regionOverride = "";
			if (!StringUtils.equals(currentSalesrepInfo.getGfoCode(),
					"None"))
				gfoCode = currentSalesrepInfo.getGfoCode();
			if (!StringUtils.equals(currentSalesrepInfo.getRegionOverideCode(),
					"None"))
				regionOverride = currentSalesrepInfo.getRegionOverideCode();
			// Same GFO and override, and without a GFO the same region, means the relation is
			// kept. Only the start and end dates of its open row may change.
			if (StringUtils.equals(gfoCode, existingSalesRepInfo.getGfoCode())
					&& StringUtils.equals(regionOverride,
							existingSalesRepInfo.getRegionOverideCode())
					&& (StringUtils.isNotBlank(gfoCode) || StringUtils.equals(
							currentSalesrepInfo.getRegionCode(),
							existingSalesRepInfo.getRegionCode()))) {
				// When the relation is kept and both dates match, nothing is written to the
				// relation tables.
				if (!StringUtils.equals(currentSalesrepInfo
						.getRelationshipStartDate(),
						existingSalesRepInfo.getRelationshipStartDate())
						|| !StringUtils.equals(currentSalesrepInfo
								.getRelationshipEndDate(),
								existingSalesRepInfo.getRelationshipEndDate())) {
					// The form value, not the normalised one, decides which table holds the open
					// relation row.
					if (StringUtils.equals(currentSalesrepInfo.getGfoCode(),
							"None")) {
						// update start and end date in rgo_sales_rep_relation
						new SQLExecutor(csdbDs)
								.executeUpdate(
										START_DATE_END_DATE_RGO_SALES_REP_RELATIONSHIP
												.getSql(SqlSetting
														.select(-1)),
										new Object[] {
												currentSalesrepInfo
														.getRelationshipStartDate(),
												currentSalesrepInfo
														.getRelationshipEndDate(),
												updatedTs,
												currentSalesrepInfo
														.getSalesRepCode() });
						createAuditEntriesForSalesRepRegionRelation(
								currentSalesrepInfo, existingSalesRepInfo,
								salesAuditEntryList);
					} else {
						// update start and end date in gfo_sales_rep_relation
						new SQLExecutor(
								csdbDs)
								.executeUpdate(
										START_DATE_END_DATE_SALES_REP_GFO_RELATION
												.getSql(SqlSetting
														.select(
																-1,
																new Object[] { getPlaceHolderString(1) })),
										new Object[] {
												currentSalesrepInfo
														.getRelationshipStartDate(),
												currentSalesrepInfo
														.getRelationshipEndDate(),
												updatedTs,
												currentSalesrepInfo
														.getSalesRepCode() });
						createAuditEntriesForSalesRepGFORelation(
								currentSalesrepInfo, existingSalesRepInfo,
								salesAuditEntryList);
					}
				}
			} else {
				// The relation changed: the open GFO and region rows of this code are closed on
				// the new start date and a new row is inserted from that date. Example: old GFO 12
				// from 2019-01-01 and new GFO 15 from 2021-07-01 close the old rows at 2021-07-01
				// and open GFO 15 from 2021-07-01 to the sentinel.
				if (!StringUtils.equals(currentSalesrepInfo.getGfoCode(),
						"None")) {
					// end date the current gfo_sales_rep_relation
					new SQLExecutor(csdbDs).executeUpdate(
							END_DATE_SALES_REP_GFO_RELATION.getSql(SqlSetting
									.select(-1, new Object[] { getPlaceHolderString(1) })),
							new Object[] {
									currentSalesrepInfo
											.getRelationshipStartDate(),
									updatedTs,
									currentSalesrepInfo.getSalesRepCode() });
					// create audit record for end date gfo_sales_rep_relation
					createAuditEntriesForSalesRepGFORelation(
							currentSalesrepInfo, existingSalesRepInfo,
							salesAuditEntryList);

					// end date the current rgo_sales_rep_relation
					new SQLExecutor(csdbDs)
							.executeUpdate(
									END_DATE_SALES_REP_REGION_RELATION
											.getSql(SqlSetting
													.select(
															-1,
															new Object[] { getPlaceHolderString(1) })),
									new Object[] {
											currentSalesrepInfo
													.getRelationshipStartDate(),
											updatedTs,
											currentSalesrepInfo
													.getSalesRepCode() });
					// create audit
					createAuditEntriesForSalesRepRegionRelation(
							currentSalesrepInfo, existingSalesRepInfo,
							salesAuditEntryList);
					// insert new gfo relation
					new SQLExecutor(csdbDs)
							.executeUpdate(
									INSERT_SALES_REP_GFO_RELATION.getSql(),
									new Object[] {
											currentSalesrepInfo.getGfoCode(),
											currentSalesrepInfo
													.getSalesRepCode(),
											currentSalesrepInfo
													.getRelationshipStartDate(),
											currentSalesrepInfo
													.getRelationshipEndDate(),
											StringUtils
													.equals(
															currentSalesrepInfo
																	.getRegionOverideCode(),
															"None") ? ""
													: currentSalesrepInfo
															.getRegionOverideCode(),
											updatedTs });
					// create audit entry for currentSalesRep gfo Relation
					createAuditEntriesForSalesRepGFORelation(
							currentSalesrepInfo, existingSalesRepInfo,
							salesAuditEntryList);
				} else {
					// end date gfo_sales_rep_relation
					new SQLExecutor(csdbDs).executeUpdate(
							END_DATE_SALES_REP_GFO_RELATION.getSql(SqlSetting
									.select(-1, new Object[] { getPlaceHolderString(1) })),
							new Object[] {
									currentSalesrepInfo
											.getRelationshipStartDate(),
									updatedTs,
									currentSalesrepInfo.getSalesRepCode() });
					// create audit record for end date gfo_sales_rep_relation
					createAuditEntriesForSalesRepGFORelation(
							currentSalesrepInfo, existingSalesRepInfo,
							salesAuditEntryList);
					// end date the current rgo_sales_rep_relation
					new SQLExecutor(csdbDs).executeUpdate(
							END_DATE_SALES_REP_REGION_RELATION.getSql(SqlSetting
									.select(-1, new Object[] { getPlaceHolderString(1) })),
							new Object[] {
									currentSalesrepInfo
											.getRelationshipStartDate(),
									updatedTs,
									currentSalesrepInfo.getSalesRepCode() });
					// insert new region relation
					new SQLExecutor(csdbDs).executeUpdate(
							INSERT_SALES_REP_REGION_RELATION.getSql(),
							new Object[] {
									StringUtils.equals(currentSalesrepInfo
											.getRegionCode(),
											"None") ? ""
											: currentSalesrepInfo
													.getRegionCode(),
									currentSalesrepInfo.getSalesRepCode(),
									currentSalesrepInfo
											.getRelationshipStartDate(),
									currentSalesrepInfo
											.getRelationshipEndDate(),
									updatedTs });
					// create audit entry for currentSalesRep region Relation
					createAuditEntriesForSalesRepRegionRelation(
							currentSalesrepInfo, existingSalesRepInfo,
							salesAuditEntryList);
				}
			}
		}

		//	create audit record for sales rep details
		
		createAuditEntriesForSalesRepInfo(currentSalesrepInfo, existingSalesRepInfo,
				salesAuditEntryList);
		// create audit record for sales rep employee details
		createAuditEntriesForEmployeeInfo(currentSalesrepInfo,
				existingSalesRepInfo, employeeauditEntryList);
		
		// Logged last so the audit lists hold entries from every branch taken above, with the same
		// timestamp as the rows.
		new SrsAuditLogger(this.csdbDs).logSalesRepChanges(currentSalesrepInfo.getSalesRepCode(), String.valueOf(profileId),
				"RAD", updatedTs, salesAuditEntryList);
		new SrsAuditLogger(this.csdbDs).logEmployeeChanges(currentSalesrepInfo.getEmployeeUniqueId(), String.valueOf(profileId),
				"RAD", updatedTs, employeeauditEntryList);
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateSalesRepDetails()");
		}
	}

	/**
	 * Constructs the SQL for a criteria
	 * 
	 * @param reportCriteria
	 * @return
	 */
	private SelectStatement constructSearchSQL(
			ReportCriteria reportCriteria) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> constructSearchSQL()");
		}
		// Tracks both whether an AND is needed before the next condition and whether any filter
		// was given at all.
		boolean firstCondition = true;
		
		String whereClause = " WHERE ";
		// NumberUtils.toLong returns 0 for non-numeric text, so "12a" searches for employee number
		// 0.
		if (StringUtils.isNotBlank((String) (reportCriteria
				.getFilterValue("employeeId")))) {
			// numeric column, so only a number is put into the SQL text
			whereClause = whereClause + " SAE.SALES_EMPLOYEE_NUMBER" + " = "
					+ NumberUtils.toLong((String) reportCriteria.getFilterValue("employeeId")) + "";
			firstCondition = false;
		}
		// Leading zeros are stripped from the stored code but not from the filter. Example: stored
		// '000123' matches filter '123', while filter '0123' does not match it. escapeSql doubles
		// single quotes in the value.
		if (StringUtils.isNotBlank((String) (reportCriteria.getFilterValue("salesRepCode")))) {
			if (!firstCondition) {
				whereClause = whereClause + " AND ";
			}
			firstCondition = false;
			whereClause = whereClause + " TRIM(L '0'" +
			" FROM SRC.SALES_REP_CODE) = '"
					+ StringEscapeUtils.escapeSql((String) reportCriteria.getFilterValue("salesRepCode")) + "'";
		}
		// Case-insensitive prefix match: "Sm" becomes LIKE 'sm%'. escapeSql leaves % and _ alone,
		// so they act as wildcards inside the value.
		if (StringUtils.isNotBlank((String) (reportCriteria.getFilterValue("firstName")))) {
			if (!firstCondition) {
				whereClause = whereClause + " AND ";
			}
			firstCondition = false;
			whereClause = whereClause + " LOWER(SAE.FIRST_NAME)"
			+ " LIKE '" + 
			  StringEscapeUtils.escapeSql(reportCriteria.getFilterValue("firstName").toString().toLowerCase()) + 
			 "%'";
		}
		if (StringUtils.isNotBlank((String) (reportCriteria.getFilterValue("lastName")))) {
			if (!firstCondition) {
				whereClause = whereClause + " AND ";
			}
			firstCondition = false;
			whereClause = whereClause + " LOWER(SAE.LAST_NAME)"
					+ " LIKE '" + StringEscapeUtils.escapeSql(reportCriteria.getFilterValue("lastName").toString().toLowerCase())+ 
					"%'";
		}
		// Exact match on the GFO number, no trimming or case folding.
		if (StringUtils.isNotBlank((String) (reportCriteria.getFilterValue("gfoCode")))) {
			if (!firstCondition) {
				whereClause = whereClause + " AND ";
			}
			firstCondition = false;
			whereClause = whereClause + " SRC.GROUP_FIELD_OFFICE_NO"
					+ " = '" + StringEscapeUtils.escapeSql((String) reportCriteria.getFilterValue("gfoCode"))
					+ "'";
		}
		// Matches the region the same three ways as the NSA join: mid-market region, override, or
		// the GFO region when the override is null or blank.
		if (StringUtils.isNotBlank((String) (reportCriteria.getFilterValue("region")))) {
			if (!firstCondition) {
				whereClause = whereClause + " AND ";
			}
			firstCondition = false;
			whereClause = whereClause + "(SRC.MID_MARKET_REGION_CODE"
					+ " = '" + StringEscapeUtils.escapeSql((String) reportCriteria.getFilterValue("region")) + "'" + 
			" OR " + 
			"(SRC.GFO_REGION_CODE_OVERRIDE = '" + StringEscapeUtils.escapeSql((String) reportCriteria.getFilterValue("region")) + "'" +
			" OR " + 
			"((SRC.GFO_REGION_CODE_OVERRIDE IS NULL OR TRIM(SRC.GFO_REGION_CODE_OVERRIDE) = '') AND " +
			"SRC.REGIONAL_GROUP_OFFICE_CODE = '" + StringEscapeUtils.escapeSql((String) reportCriteria.getFilterValue("region")) + "')))";
		}
		// Filters on the NSA account code, which the join ties to the representative's region.
		if (StringUtils.isNotBlank((String) (reportCriteria.getFilterValue("division")))) {
			if (!firstCondition) {
				whereClause = whereClause + " AND ";
			}
			firstCondition = false;
			whereClause = whereClause + " NSA.NATIONAL_SALES_ACCOUNT_CODE"
					+ " = '" + StringEscapeUtils.escapeSql((String) reportCriteria.getFilterValue("division"))
					+ "' ";
		}
		
		// The end clause begins with AND, so a WHERE without any condition cannot be completed;
		// null tells getReportData there is nothing to search.
		if (firstCondition) {
			// No criteria was defined
			return null;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- constructSearchSQL()");
		}
		// Text is assembled as select clause, WHERE conditions, then the latest-detail filter and
		// ORDER BY.
		return new SelectStatement(
				SQL_SELECT_CLAUSE_SALES_REPRESENTATIVE_LIST
						+ whereClause
						+ SQL_SELECT_END_CLAUSE_SALES_REPRESENTATIVE_LIST);
	}
	/*
	 * @param String date
	 * @return Date
	 */
	private Date parseDate(String rvpLastStartDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> parseDate()");
		}
		// A new format is created on each call rather than shared between calls.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// The default is the current moment, so null input, or text that fails to parse because
		// the ParseException is caught, returns now instead of failing.
		Date formatDateParse = new Date();
		try {
			if (null != rvpLastStartDate) {
				// The format is lenient by default, so "2021-02-30" parses as 2021-03-02 rather
				// than failing.
				formatDateParse = new Date(format.parse(
						rvpLastStartDate).getTime());
			}
		} catch (ParseException e) {

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- parseDate()");
		}
		return formatDateParse;
	}

	/**
	 * Get Placeholders(?) for given number.
	 * 
	 * @param size
	 * @return placeholderString, ? or ?,?,?
	 */
	private static String getPlaceHolderString(int size) {
		// Joins size question marks with commas: 3 gives "?,?,?", 1 gives "?", and 0 or a negative
		// size gives "".
		StringBuffer placeHolder = new StringBuffer();
		for (int i = 0; i < size; i++) {
			placeHolder.append("?");
			if (i != (size - 1)) {
				placeHolder.append(",");
			}
		}
		return placeHolder.toString();
	}

	/**
	 * Creates the audit entries for sales representative Info
	 * 
	 * @param currentSalesrepInfo
	 * @param existingSalesRepInfo
	 * @param auditEntryList
	 */
	private void createAuditEntriesForSalesRepInfo(
			SalesRepVO currentSalesrepInfo, SalesRepVO existingSalesRepInfo,
			List<SrsAuditEntry> auditEntryList) {

		// A null existing VO means an insert: the code is always recorded, and status and comment
		// only when non-blank. Otherwise only a changed status or comment is recorded. Every entry
		// is keyed by "SALES_REP_CODE = " plus the code.
		if (existingSalesRepInfo == null) {
			// create inserted audit record
			SrsAuditLogger.addEntryToAuditList("SALES_REP_CODE", currentSalesrepInfo
					.getSalesRepCode(), "EMPLOYEE_SALES_REP_RELATIONSHIP",
 "SALES_REP_CODE = "
					+ currentSalesrepInfo.getSalesRepCode(), auditEntryList);
			if (StringUtils.isNotBlank(currentSalesrepInfo.getStatusCode())) {
				SrsAuditLogger.addEntryToAuditList("SALES_REP_STATUS_CODE",
						currentSalesrepInfo.getStatusCode(),
						"EMPLOYEE_SALES_REP_RELATIONSHIP", "SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode(),
						auditEntryList);
			}
			if (StringUtils.isNotBlank(currentSalesrepInfo.getComments())) {
				SrsAuditLogger.addEntryToAuditList("COMMENT", currentSalesrepInfo
						.getComments(), "EMPLOYEE_SALES_REP_RELATIONSHIP",
								"SALES_REP_CODE = "
										+ currentSalesrepInfo.getSalesRepCode(),
										auditEntryList);
			}
		} else {
			// create modified audit record
			if (!StringUtils.equals(currentSalesrepInfo.getStatusCode(),
					existingSalesRepInfo.getStatusCode()))
				SrsAuditLogger.addEntryToAuditList("SALES_REP_STATUS_CODE",
						currentSalesrepInfo.getStatusCode(),
						"EMPLOYEE_SALES_REP_RELATIONSHIP", "SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode(),
						auditEntryList);
			if (!StringUtils.equals(currentSalesrepInfo.getComments(),
					existingSalesRepInfo.getComments()))
				SrsAuditLogger.addEntryToAuditList("COMMENT", currentSalesrepInfo
						.getComments(), "EMPLOYEE_SALES_REP_RELATIONSHIP",
								"SALES_REP_CODE = "
										+ currentSalesrepInfo.getSalesRepCode(),
										auditEntryList);
			
		}
	}

	/**
	 * Creates the audit entries for employee info
	 * 
	 * @param currentSalesrepInfo
	 * @param existingSalesRepInfo
	 * @param auditEntryList
	 */
	private void createAuditEntriesForEmployeeInfo(
			SalesRepVO currentSalesrepInfo, SalesRepVO existingSalesRepInfo,
			List<SrsAuditEntry> auditEntryList) {
		// A null employee number on the existing VO is treated as a new employee, so the number is
		// recorded unconditionally; otherwise compareTo needs a non-null current number.
		if (existingSalesRepInfo.getEmployeeId() == null) {
			// create inserted audit record
			SrsAuditLogger.addEntryToAuditList("SALES_EMPLOYEE_NUMBER",
					String.valueOf(currentSalesrepInfo.getEmployeeId()),
					"SALES_EMPLOYEE", "SALES_EMPLOYEE_ID="
							+ currentSalesrepInfo.getEmployeeUniqueId(),
					auditEntryList);

		} else {
			// create modified audit record
			if (currentSalesrepInfo.getEmployeeId().compareTo(
					existingSalesRepInfo.getEmployeeId()) != 0)
				SrsAuditLogger.addEntryToAuditList("SALES_EMPLOYEE_NUMBER",
						String.valueOf(currentSalesrepInfo.getEmployeeId()),
						"SALES_EMPLOYEE", "SALES_EMPLOYEE_ID="
								+ currentSalesrepInfo.getEmployeeUniqueId(),
						auditEntryList);
		}
		// StringUtils.equals treats two nulls as equal, so only a real change in a name adds an
		// entry.
		if (!StringUtils.equals(currentSalesrepInfo.getSalesRepFirstName(),
				existingSalesRepInfo.getSalesRepFirstName()))
			SrsAuditLogger.addEntryToAuditList("FIRST_NAME", currentSalesrepInfo
					.getSalesRepFirstName(), "SALES_EMPLOYEE",
					"SALES_EMPLOYEE_ID="
							+ currentSalesrepInfo.getEmployeeUniqueId(),
					auditEntryList);
		if (!StringUtils.equals(currentSalesrepInfo.getSalesRepLastName(),
				existingSalesRepInfo.getSalesRepLastName()))
			SrsAuditLogger.addEntryToAuditList("LAST_NAME", currentSalesrepInfo
					.getSalesRepLastName(), "SALES_EMPLOYEE",
					"SALES_EMPLOYEE_ID="
							+ currentSalesrepInfo.getEmployeeUniqueId(),
					auditEntryList);
		// The entry key combines the unique id and the current start date, since history rows are
		// identified by both.
		if (!StringUtils.equals(currentSalesrepInfo.getRvpLastStartDate(),
				existingSalesRepInfo.getRvpLastStartDate()))
			SrsAuditLogger.addEntryToAuditList("SALES_REP_START_DATE",
					currentSalesrepInfo.getRvpLastStartDate(),
					"EMPLOYEE_SALES_REP_HISTORY", "SALES_EMPLOYEE_ID ="
							+ currentSalesrepInfo.getEmployeeUniqueId()
							+ ",SALES_REP_START_DATE="
							+ currentSalesrepInfo.getRvpLastStartDate(),
					auditEntryList);

		// Mutates the caller's existing VO: a null end becomes the sentinel so an open period
		// compares equal to the normalised current value.
		if(existingSalesRepInfo.getRvpLastEndDate() == null)
			existingSalesRepInfo.setRvpLastEndDate(DEFAULT_DATE);
		if (!StringUtils.equals(currentSalesrepInfo.getRvpLastEndDate(),
				existingSalesRepInfo.getRvpLastEndDate()))
			SrsAuditLogger.addEntryToAuditList("SALES_REP_END_DATE",
					currentSalesrepInfo.getRvpLastEndDate(),
					"EMPLOYEE_SALES_REP_HISTORY", "SALES_EMPLOYEE_ID ="
							+ currentSalesrepInfo.getEmployeeUniqueId()
							+ ",SALES_REP_START_DATE="
							+ currentSalesrepInfo.getRvpLastStartDate(),
					auditEntryList);
	}

	/**
	 * Creates the audit entries for sales rep gfo relation info
	 * 
	 * @param currentSalesrepInfo
	 * @param existingSalesRepInfo
	 * @param auditEntryList
	 */
	private void createAuditEntriesForSalesRepGFORelation(
			SalesRepVO currentSalesrepInfo, SalesRepVO existingSalesRepInfo,
			List<SrsAuditEntry> auditEntryList) {
		// With no existing VO every non-blank field is recorded; since the callers normalise the
		// end date, it is recorded at least as the sentinel. Each key names the GFO, code and
		// start date.
		if (existingSalesRepInfo == null) {
			// create inserted audit record
			if (StringUtils
					.isNotBlank(currentSalesrepInfo.getRegionOverideCode()))
				SrsAuditLogger.addEntryToAuditList("REGIONAL_GROUP_OFFICE_CODE",
						currentSalesrepInfo.getRegionOverideCode(),
						"GFO_SALES_REP_RELATIONSHIP", "GROUP_FIELD_OFFICE_NO = "
								+ currentSalesrepInfo.getGfoCode()
								+ ",SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode()
								+ ",RELATIONSHIP_START_DATE = "
								+ currentSalesrepInfo.getRelationshipStartDate(),
						auditEntryList);
			if (StringUtils.isNotBlank(currentSalesrepInfo
					.getRelationshipStartDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_START_DATE",
						currentSalesrepInfo.getRelationshipStartDate(),
						"GFO_SALES_REP_RELATIONSHIP", "GROUP_FIELD_OFFICE_NO = "
								+ currentSalesrepInfo.getGfoCode()
								+ ",SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode()
								+ ",RELATIONSHIP_START_DATE = "
								+ currentSalesrepInfo.getRelationshipStartDate(),
						auditEntryList);
			if (StringUtils
					.isNotBlank(currentSalesrepInfo.getRelationshipEndDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_END_DATE",
						currentSalesrepInfo.getRelationshipEndDate(),
						"GFO_SALES_REP_RELATIONSHIP", "GROUP_FIELD_OFFICE_NO = "
								+ currentSalesrepInfo.getGfoCode()
								+ ",SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode()
								+ ",RELATIONSHIP_START_DATE = "
								+ currentSalesrepInfo.getRelationshipStartDate(),
						auditEntryList);

		} else {
			// Only fields that differ from the existing VO are recorded, under the current GFO,
			// code and start date.
			if (!StringUtils
					.equals(currentSalesrepInfo.getRegionOverideCode(),
							existingSalesRepInfo.getRegionOverideCode()))
				SrsAuditLogger.addEntryToAuditList("REGIONAL_GROUP_OFFICE_CODE",
						currentSalesrepInfo.getRegionOverideCode(),
						"GFO_SALES_REP_RELATIONSHIP", "GROUP_FIELD_OFFICE_NO = "
								+ currentSalesrepInfo.getGfoCode()
								+ ",SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode()
								+ ",RELATIONSHIP_START_DATE = "
								+ currentSalesrepInfo.getRelationshipStartDate(),
						auditEntryList);
			if (!StringUtils.equals(currentSalesrepInfo
					.getRelationshipStartDate(), existingSalesRepInfo
					.getRelationshipStartDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_START_DATE",
						currentSalesrepInfo.getRelationshipStartDate(),
						"GFO_SALES_REP_RELATIONSHIP", "GROUP_FIELD_OFFICE_NO = "
								+ currentSalesrepInfo.getGfoCode()
								+ ",SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode()
								+ ",RELATIONSHIP_START_DATE = "
								+ currentSalesrepInfo.getRelationshipStartDate(),
						auditEntryList);
			// Same null-to-sentinel step as for the employee end date, and it also changes the
			// caller's VO.
			if(existingSalesRepInfo.getRelationshipEndDate() == null)
				existingSalesRepInfo.setRelationshipEndDate(DEFAULT_DATE);
			if (!StringUtils.equals(currentSalesrepInfo.getRelationshipEndDate(),
					existingSalesRepInfo.getRelationshipEndDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_END_DATE",
						currentSalesrepInfo.getRelationshipEndDate(),
						"GFO_SALES_REP_RELATIONSHIP", "GROUP_FIELD_OFFICE_NO = "
								+ currentSalesrepInfo.getGfoCode()
								+ ",SALES_REP_CODE = "
								+ currentSalesrepInfo.getSalesRepCode()
								+ ",RELATIONSHIP_START_DATE = "
								+ currentSalesrepInfo.getRelationshipStartDate(),
						auditEntryList);

		}
	}

	/**
	 * Creates the audit entries for sales rep region relation info
	 * 
	 * @param currentSalesrepInfo
	 * @param existingSalesRepInfo
	 * @param auditEntryList
	 */
	private void createAuditEntriesForSalesRepRegionRelation(
			SalesRepVO currentSalesrepInfo, SalesRepVO existingSalesRepInfo,
			List<SrsAuditEntry> auditEntryList) {
		// Mirrors the GFO helper for region relations; key text is built from the same VO getters
		// as the GFO helper.
		if (existingSalesRepInfo == null) {
			// create inserted audit record
			if (StringUtils
					.isNotBlank(currentSalesrepInfo.getRelationshipStartDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_START_DATE",
						currentSalesrepInfo.getRelationshipStartDate(),
						"RGO_SALES_REP_RELATIONSHIP",
								"REGIONAL_GROUP_OFFICE_CODE = "
										+ currentSalesrepInfo.getGfoCode()
										+ ",SALES_REP_CODE = "
										+ currentSalesrepInfo.getSalesRepCode()
										+ ",RELATIONSHIP_START_DATE = "
										+ currentSalesrepInfo.getRelationshipStartDate(),
										auditEntryList);
			if (StringUtils
					.isNotBlank(currentSalesrepInfo.getRelationshipEndDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_END_DATE",
						currentSalesrepInfo.getRelationshipEndDate(),
						"RGO_SALES_REP_RELATIONSHIP",
								"REGIONAL_GROUP_OFFICE_CODE = "
										+ currentSalesrepInfo.getGfoCode()
										+ ",SALES_REP_CODE = "
										+ currentSalesrepInfo.getSalesRepCode()
										+ ",RELATIONSHIP_START_DATE = "
										+ currentSalesrepInfo.getRelationshipStartDate(),
										auditEntryList);

		} else {
			if (!StringUtils.equals(currentSalesrepInfo
					.getRelationshipStartDate(), existingSalesRepInfo
					.getRelationshipStartDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_START_DATE",
						currentSalesrepInfo.getRelationshipStartDate(),
						"RGO_SALES_REP_RELATIONSHIP",
								"REGIONAL_GROUP_OFFICE_CODE = "
										+ currentSalesrepInfo.getGfoCode()
										+ ",SALES_REP_CODE = "
										+ currentSalesrepInfo.getSalesRepCode()
										+ ",RELATIONSHIP_START_DATE = "
										+ currentSalesrepInfo.getRelationshipStartDate(),
										auditEntryList);
			// Null-to-sentinel step again, so an existing open relation does not log an end-date
			// change.
			if(existingSalesRepInfo.getRelationshipEndDate() == null)
				existingSalesRepInfo.setRelationshipEndDate(DEFAULT_DATE);
			if (!StringUtils.equals(currentSalesrepInfo.getRelationshipEndDate(),
					existingSalesRepInfo.getRelationshipEndDate()))
				SrsAuditLogger.addEntryToAuditList("RELATIONSHIP_END_DATE",
						currentSalesrepInfo.getRelationshipEndDate(),
						"RGO_SALES_REP_RELATIONSHIP",
								"REGIONAL_GROUP_OFFICE_CODE = "
										+ currentSalesrepInfo.getGfoCode()
										+ ",SALES_REP_CODE = "
										+ currentSalesrepInfo.getSalesRepCode()
										+ ",RELATIONSHIP_START_DATE = "
										+ currentSalesrepInfo.getRelationshipStartDate(),
										auditEntryList);

		}
	}
}
