/*
 * Reads and writes group field office rows and the sales region and division lookup data through
 * SQLExecutor on the csdbDs data source. Insert and update bind a GroupFieldOfficeVO's fields into
 * fixed statements, and the detail lookup fills one VO from a join with the national sales account
 * table. getSalesHirarchyLookUpData runs three lookup queries and publishes the resulting maps to
 * CodeLookupCache, while getGFOList returns its maps to the caller instead. The report search
 * builds its WHERE clause in constructSearchSQL and its bind values in getSearchParameters, so
 * both must use the same filter order and the same blank test.
 */
package com.teldelor.pension.service.sales.dao;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.SalesServiceHelper;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeListReportData;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * DAO for group field Office pages
 */
public class GroupFieldOfficeDAO {
	
	/**
	 * Logger class for Group Field Office.
	 */
	protected static final Logger logger = Logger.getLogger(GroupFieldOfficeDAO.class);
	
	/**
	 * Data source handed to every SQLExecutor this DAO creates; it is set once in the constructor.
	 */
	private DataSource csdbDs;
	
	/**
	 * Methods here do not check for null, so the data source given here is the one every later
	 * query and update uses.
	 */
	public GroupFieldOfficeDAO(DataSource csdbDs)
	{
		this.csdbDs = csdbDs;
	}
	
	/**
	 * Nineteen placeholders in column order; the argument array in addGroupFieldOfficeDetails must
	 * list values in exactly this order, with MAIN_GFO_IND last.
	 */
	private static final SqlStatement SQL_INSERT_GFO = new SqlStatement("INSERT INTO SRS100.GROUP_FIELD_OFFICE "
	+ "(  GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME, GROUP_FIELD_OFFICE_STATUS_CODE,  MANAGER_NAME, "
	+ "ADDRESS_LINE1, ADDRESS_LINE2, ADDRESS_LINE3, STATE_CODE, ZIP_CODE, FAX_NUMBER_1, FAX_NUMBER_2, "
	+ "PHONE_NO_1, PHONE_NO_2,LOCK_BOX_ID,MAIN_GROUP_FIELD_OFFICE_NO,LOCK_BOX_NY_ID, "
	+ "REGIONAL_GROUP_OFFICE_CODE, COMMENT, MAIN_GFO_IND) "
	+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ");
	
	/**
	 * Seventeen SET placeholders followed by the office number in the WHERE clause, matching the
	 * argument order in updateGroupFieldOfficeDetails.
	 */
	private static final SqlStatement SQL_UPDATE_EDIT_GFO = new SqlStatement(
		"UPDATE SRS100.GROUP_FIELD_OFFICE SET GROUP_FIELD_OFFICE_NAME = ? "
        + ",GROUP_FIELD_OFFICE_STATUS_CODE = ?, MANAGER_NAME = ? , ADDRESS_LINE1 = ?, "
        + "ADDRESS_LINE2 = ?, ADDRESS_LINE3 = ?, STATE_CODE = ?, ZIP_CODE = ?, FAX_NUMBER_1 = ?, "
        + "FAX_NUMBER_2 = ?, PHONE_NO_1 = ?, PHONE_NO_2 = ?, LOCK_BOX_ID = ?, "
		+ "MAIN_GROUP_FIELD_OFFICE_NO = ?, LOCK_BOX_NY_ID = ?, "
        + "REGIONAL_GROUP_OFFICE_CODE = ?, COMMENT = ? WHERE GROUP_FIELD_OFFICE_NO = ?");
	
	/**
	 * The ORDER BY sets the iteration order of the LinkedHashMaps filled from this query, so
	 * cached dropdowns list regions and divisions by name.
	 */
	private static final SelectStatement SQL_SELECT_REGION_AND_DIVISION_CODE = new SelectStatement(
		"SELECT REGIONAL_GROUP_OFFICE_CODE, REGIONAL_GROUP_OFFICE_NAME, "
        + "NATIONAL_SALES_ACCOUNT_CODE, NATIONAL_SALES_ACCOUNT_NAME, GFO_ASSOC_ALLOWED_IND "
		+ "FROM SRS100.SRS_NATIONAL_SALES_ACCOUNT ORDER BY REGIONAL_GROUP_OFFICE_NAME, NATIONAL_SALES_ACCOUNT_NAME ");
	
	/**
	 * STRIP(..., L, '0') removes leading zeros, so an office stored as 00042 is returned as 42 and
	 * keyed that way in getGFOList.
	 */
	private static final SelectStatement SQL_SELECT_GFO_CODE = new SelectStatement(
		"SELECT GROUP_FIELD_OFFICE_STATUS_CODE, STRIP(GROUP_FIELD_OFFICE_NO, L, '0') GROUP_FIELD_OFFICE_NO, "
	    + "GROUP_FIELD_OFFICE_NAME, REGIONAL_GROUP_OFFICE_CODE FROM SRS100.GROUP_FIELD_OFFICE ORDER BY GROUP_FIELD_OFFICE_NAME");
	
	/**
	 * The inner join drops any office whose region code has no matching row in
	 * SRS_NATIONAL_SALES_ACCOUNT, so such an office comes back as an empty VO.
	 */
	private static final SelectStatement SQL_SELECT_GFO_INFO = new SelectStatement(
		"SELECT NSA.NATIONAL_SALES_ACCOUNT_CODE, NSA.NATIONAL_SALES_ACCOUNT_NAME, NSA.REGIONAL_GROUP_OFFICE_NAME,  "
	    + "GFO.GROUP_FIELD_OFFICE_NO, GFO.GROUP_FIELD_OFFICE_NAME,  GFO.GROUP_FIELD_OFFICE_STATUS_CODE, GFO.MANAGER_NAME, GFO.ADDRESS_LINE1,  "
	    + "GFO.ADDRESS_LINE2, GFO.ADDRESS_LINE3, GFO.STATE_CODE, GFO.ZIP_CODE,  GFO.FAX_NUMBER_1, GFO.FAX_NUMBER_2, GFO.PHONE_NO_1, "
	    + "GFO.PHONE_NO_2,  GFO.REGIONAL_GROUP_OFFICE_CODE, GFO.COMMENT, GFO.LOCK_BOX_ID, GFO.MAIN_GROUP_FIELD_OFFICE_NO, GFO.LOCK_BOX_NY_ID "
	    + "FROM SRS100.GROUP_FIELD_OFFICE GFO INNER JOIN SRS100.SRS_NATIONAL_SALES_ACCOUNT NSA ON "
	    + "GFO.REGIONAL_GROUP_OFFICE_CODE = NSA.REGIONAL_GROUP_OFFICE_CODE WHERE GROUP_FIELD_OFFICE_NO = ?");
	
	
	/**
	 * Shared SELECT and join prefix; constructSearchSQL appends the WHERE and ORDER BY parts to
	 * it. It lists no main office or lock box columns, so report VOs leave those fields unset.
	 */
	private String SQL_SELECT_CLAUSE_GFO_LIST = "SELECT NSA.NATIONAL_SALES_ACCOUNT_CODE, "
		+ "NSA.NATIONAL_SALES_ACCOUNT_NAME, NSA.REGIONAL_GROUP_OFFICE_NAME,  "
	    + "GFO.GROUP_FIELD_OFFICE_NO, GFO.GROUP_FIELD_OFFICE_NAME,  GFO.GROUP_FIELD_OFFICE_STATUS_CODE, "
	    + "GFO.MANAGER_NAME, GFO.ADDRESS_LINE1,  "
	    + "GFO.ADDRESS_LINE2, GFO.ADDRESS_LINE3, GFO.STATE_CODE, GFO.ZIP_CODE,  GFO.FAX_NUMBER_1, "
	    + "GFO.FAX_NUMBER_2, GFO.PHONE_NO_1, "
	    + "GFO.PHONE_NO_2,  GFO.REGIONAL_GROUP_OFFICE_CODE, GFO.COMMENT "
	    + "FROM SRS100.GROUP_FIELD_OFFICE GFO INNER JOIN "
	    + "SRS100.SRS_NATIONAL_SALES_ACCOUNT NSA ON "
	    + "GFO.REGIONAL_GROUP_OFFICE_CODE = NSA.REGIONAL_GROUP_OFFICE_CODE ";
	
	/**
	 * Only rows flagged MAIN_GFO_IND = 'Y' are listed; rows added by addGroupFieldOfficeDetails
	 * carry 'N' and do not appear here.
	 */
	private static final SelectStatement SQL_SELECT_MAIN_GFO_CODE_AND_NAMES = new SelectStatement(
		"SELECT GROUP_FIELD_OFFICE_NO, GROUP_FIELD_OFFICE_NAME FROM SRS100.GROUP_FIELD_OFFICE "
	    + "WHERE MAIN_GFO_IND = 'Y' ORDER BY GROUP_FIELD_OFFICE_NAME ");
	
	private static final SelectStatement SQL_SELECT_GFO_USA_LOCK_BOX_IDENTIFIERS = new SelectStatement(
		"SELECT LOCK_BOX_ID FROM SRS100.LOCK_BOX WHERE LOCK_BOX_ID <> '94' ORDER BY LOCK_BOX_ID");
	
	/*
	 * Add new group field office details into database
	 * @param gfoVO
	 */
	public void addGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO){
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> addGroupFieldOfficeDetails()");
		}
		
		// Leading zeros are stripped but a lone zero is kept: "00042" becomes "42" and "000"
		// becomes "0". getGfoCode must not be null, or replaceFirst throws a NullPointerException.
		// The final "N" fills MAIN_GFO_IND.
		new SQLExecutor(csdbDs).executeUpdate(
				SQL_INSERT_GFO.getSql(),
				new Object[] {gfoVO.getGfoCode().replaceFirst("^0+(?!$)", ""), gfoVO.getGfoName(), gfoVO.getActive(), gfoVO.getManagerName(),
							  gfoVO.getAddressField1(), gfoVO.getAddressField2(), gfoVO.getAddressField3(), gfoVO.getState(), gfoVO.getZipCode(), 
							  gfoVO.getFax1(), gfoVO.getFax2(), gfoVO.getTelephone1(), gfoVO.getTelephone2(), gfoVO.getLockBoxIdUSA(), gfoVO.getMainGFOCode(),
							  gfoVO.getLockBoxIdNY(), gfoVO.getRegionCode(), gfoVO.getComments(), "N"});
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- addGroupFieldOfficeDetails()");
		}
	}
	
	/*
	 * Gets the regional office and sales division details from database
	 * and save it to the Lookup Cache
	 */
	public void getSalesHirarchyLookUpData(){
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSalesHirarchyLookUpData()");
		}
		
		// LinkedHashMaps keep the row order of each ORDER BY query. regionToDivisionMap is a plain
		// HashMap because it is only used for lookups, not listed.
		final Map<String, String> noGfoRegions = new LinkedHashMap<String, String>();
		final Map<String, String> regionsWithGfo = new LinkedHashMap<String, String>();
		final Map<String, String> salesDivisions = new LinkedHashMap<String, String>();
		final Map<String, String> regionToDivisionMap = new HashMap<String, String>();
		final Map<String, String> allRegionsMap = new LinkedHashMap<String, String>();
		final Map<String, String> mainGFOCodeMap = new LinkedHashMap<String, String>();
		List<Map<String, String>> salesRegionList = new ArrayList<Map<String, String>>();
		final Map<String, String> gfoLockBoxIdMap = new LinkedHashMap<String, String>();
		
		// Main office map: key is the trimmed office number, value is "number - name", for example
		// "12" maps to "12 - Central".
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					mainGFOCodeMap.put(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO")), StringUtils
							.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO"))
							+ " - "
							+ StringUtils.trimToEmpty(rs
									.getString("GROUP_FIELD_OFFICE_NAME")));
				}
			}
		}.executeQuery(SQL_SELECT_MAIN_GFO_CODE_AND_NAMES.getSql(),
				new Object[] {});

		// Key and value are both the trimmed lock box id, so the map can serve directly as a list
		// of options.
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					gfoLockBoxIdMap.put(StringUtils.trimToEmpty(rs.getString("LOCK_BOX_ID")), StringUtils
							.trimToEmpty(rs.getString("LOCK_BOX_ID")));
				}
			}
		}.executeQuery(SQL_SELECT_GFO_USA_LOCK_BOX_IDENTIFIERS.getSql(),
				new Object[] {});		

		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					// A region appears in the no-GFO map for indicator "N" and in the with-GFO map
					// for "Y". Any other value, including null, puts it only in allRegionsMap.
					if("N".equals(rs.getString("GFO_ASSOC_ALLOWED_IND"))){
						noGfoRegions.put(rs.getString("REGIONAL_GROUP_OFFICE_CODE"), rs.getString("REGIONAL_GROUP_OFFICE_CODE") + " - " + rs.getString("REGIONAL_GROUP_OFFICE_NAME"));
					} else if("Y".equals(rs.getString("GFO_ASSOC_ALLOWED_IND"))){
						regionsWithGfo.put(rs.getString("REGIONAL_GROUP_OFFICE_CODE"), rs.getString("REGIONAL_GROUP_OFFICE_CODE") + " - " + rs.getString("REGIONAL_GROUP_OFFICE_NAME"));
					}
					// A region with several divisions yields several rows. The LinkedHashMap keeps
					// the region's first position and overwrites its label with the same text.
					allRegionsMap.put(rs.getString("REGIONAL_GROUP_OFFICE_CODE"), rs.getString("REGIONAL_GROUP_OFFICE_CODE") + " - " + rs.getString("REGIONAL_GROUP_OFFICE_NAME"));
					salesDivisions.put(rs.getString("NATIONAL_SALES_ACCOUNT_CODE"), rs.getString("NATIONAL_SALES_ACCOUNT_CODE") + " - " + rs.getString("NATIONAL_SALES_ACCOUNT_NAME"));
					// With several divisions per region, the last row read wins, so the region
					// maps to the division whose name sorts last.
					regionToDivisionMap.put(rs.getString("REGIONAL_GROUP_OFFICE_CODE"), rs.getString("NATIONAL_SALES_ACCOUNT_CODE"));
				}
			}
		}.executeQuery(SQL_SELECT_REGION_AND_DIVISION_CODE.getSql(), new Object[]{});
		
		// Position matters: index 0 holds regions with indicator "N" and index 1 holds regions
		// with "Y".
		salesRegionList.add(noGfoRegions);
		salesRegionList.add(regionsWithGfo);
		
		// Publication happens only after all three queries have filled their maps, so the cache
		// receives complete maps in one pass.
		CodeLookupCache.getInstance().setSalesRegions(salesRegionList);
		CodeLookupCache.getInstance().setSalesDivisions(salesDivisions);
		CodeLookupCache.getInstance().setSalesRegionDivisionMapping(regionToDivisionMap);
		CodeLookupCache.getInstance().setAllRegionsMap(allRegionsMap);
		CodeLookupCache.getInstance().setMainGFOCodes(mainGFOCodeMap);
		CodeLookupCache.getInstance().setGFOLockBoxID(gfoLockBoxIdMap);
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSalesHirarchyLookUpData()");
		}
	}
	
	/**
	 * Gets the GFO list
	 * @param includeInactiveGFOs
	 * @return the GFO code to name map and the GFO code to region map
	 */
	public List<Map<String, String>> getGFOList(final boolean includeInactiveGFOs){
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getGFOList()");
		}
		
		// Two maps are filled in one pass. gfoList keys on the stripped office number and is used
		// for display, while gfoToRegionMap is used only for lookups.
		final Map<String, String> gfoToRegionMap = new HashMap<String, String>();		
		final Map<String, String> gfoList = new LinkedHashMap<String, String>();
		List<Map<String, String>> gfoRegionList = new ArrayList<Map<String, String>>();
		
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					// Status is trimmed before comparing, so "A " counts as active. When
					// includeInactiveGFOs is true, every office is listed whatever its status.
					if(StringUtils.equals(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_STATUS_CODE")), "A") 
							|| includeInactiveGFOs){
						gfoList.put(rs.getString("GROUP_FIELD_OFFICE_NO"), 
								rs.getString("GROUP_FIELD_OFFICE_NO") + " - " + rs.getString("GROUP_FIELD_OFFICE_NAME"));
					}
					// Filled for every office, including those left out of gfoList, so a region
					// can be found for an inactive office even when the list hides it.
					gfoToRegionMap.put(rs.getString("GROUP_FIELD_OFFICE_NO"), rs.getString("REGIONAL_GROUP_OFFICE_CODE"));
				}
			}
		}.executeQuery(SQL_SELECT_GFO_CODE.getSql(), new Object[]{});
		
		// Index 0 is the code-to-label map and index 1 is the code-to-region map, as the javadoc
		// describes.
		gfoRegionList.add(gfoList);
		gfoRegionList.add(gfoToRegionMap);
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGFOList()");
		}
		
		return gfoRegionList;
	}
	
	/*
	 * Updates group field office details into database
	 * @param gfoVO 
	 */
	public void updateGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO){
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateGroupFieldOfficeDetails()");
		}
		
		// The office number is bound unchanged as the key, unlike the insert, so it must match the
		// stored value exactly or no row is updated.
		new SQLExecutor(csdbDs).executeUpdate(
				SQL_UPDATE_EDIT_GFO.getSql(),
				new Object[] {gfoVO.getGfoName(), gfoVO.getActive(), gfoVO.getManagerName(),
							  gfoVO.getAddressField1(), gfoVO.getAddressField2(), gfoVO.getAddressField3(), gfoVO.getState(), gfoVO.getZipCode(), 
							  gfoVO.getFax1(), gfoVO.getFax2(), gfoVO.getTelephone1(), gfoVO.getTelephone2(), gfoVO.getLockBoxIdUSA(), gfoVO.getMainGFOCode(),
							  gfoVO.getLockBoxIdNY(), gfoVO.getRegionCode(), gfoVO.getComments(), gfoVO.getGfoCode()});
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateGroupFieldOfficeDetails()");
		}
	}
	
	/*
	 * Gets group field office details from database
	 * @param gfoCode
	 */
	public GroupFieldOfficeVO getGroupFieldOfficeDetails(String gfoCode){
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getGroupFieldOfficeDetails()");
		}
		
		// If the query returns no row, this VO is returned with none of its setters called.
		final GroupFieldOfficeVO gfoVO = new GroupFieldOfficeVO();
		
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				// If the join yields several rows for one office, each row overwrites the VO, so
				// the values from the last row are kept.
				while (rs.next()) {
					gfoVO.setGfoCode(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO")));
					gfoVO.setGfoName(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NAME")));
					gfoVO.setManagerName(StringUtils.trimToEmpty(rs.getString("MANAGER_NAME")));
					gfoVO.setAddressField1(StringUtils.trimToEmpty(rs.getString("ADDRESS_LINE1")));
					gfoVO.setAddressField2(StringUtils.trimToEmpty(rs.getString("ADDRESS_LINE2")));
					gfoVO.setAddressField3(StringUtils.trimToEmpty(rs.getString("ADDRESS_LINE3")));
					gfoVO.setState(StringUtils.trimToEmpty(rs.getString("STATE_CODE")));
					gfoVO.setZipCode(StringUtils.trimToEmpty(rs.getString("ZIP_CODE")));
					gfoVO.setFax1(StringUtils.trimToEmpty(rs.getString("FAX_NUMBER_1")));
					gfoVO.setFax2(StringUtils.trimToEmpty(rs.getString("FAX_NUMBER_2")));
					gfoVO.setTelephone1(StringUtils.trimToEmpty(rs.getString("PHONE_NO_1")));
					gfoVO.setTelephone2(StringUtils.trimToEmpty(rs.getString("PHONE_NO_2")));
					gfoVO.setRegionCode(StringUtils.trimToEmpty(rs.getString("REGIONAL_GROUP_OFFICE_CODE")));
					gfoVO.setRegionName(StringUtils.trimToEmpty(rs.getString("REGIONAL_GROUP_OFFICE_NAME")));
					gfoVO.setDivisionCode(StringUtils.trimToEmpty(rs.getString("NATIONAL_SALES_ACCOUNT_CODE")));
					gfoVO.setDivisionName(StringUtils.trimToEmpty(rs.getString("NATIONAL_SALES_ACCOUNT_NAME")));
					gfoVO.setActive(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_STATUS_CODE")));
					gfoVO.setComments(StringUtils.trimToEmpty(rs.getString("COMMENT")));
					gfoVO.setMainGFOCode(StringUtils.trimToEmpty(rs.getString("MAIN_GROUP_FIELD_OFFICE_NO")));
					gfoVO.setLockBoxIdUSA(StringUtils.trimToEmpty(rs.getString("LOCK_BOX_ID")));
					gfoVO.setLockBoxIdNY(StringUtils.trimToEmpty(rs.getString("LOCK_BOX_NY_ID")));
				}
			}
		}.executeQuery(SQL_SELECT_GFO_INFO.getSql(SqlSetting.select(-1)),
				new Object[] { gfoCode });
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGroupFieldOfficeDetails()");
		}
		
		return gfoVO;
	}
	
	/**
	 * Gets report with selected search criteria
	 * @param reportCriteria
	 * @return ReportData
	 * @throws ReportServiceException
	 */
	public ReportData getReportData(ReportCriteria reportCriteria) throws ReportServiceException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData()");
		}
		
		GroupFieldOfficeListReportData gfoReportData = new GroupFieldOfficeListReportData();
		final List<GroupFieldOfficeVO> gfoDetails = new ArrayList<GroupFieldOfficeVO>();

		// The SQL text and the bind values are built separately from the same criteria; see
		// getSearchParameters.
		SelectStatement gfoSearchSql = constructSearchSQL(reportCriteria);
		
		// With no filter set, no query runs and the caller receives null rather than an empty
		// report.
		if(gfoSearchSql == null){
			return null;
		}

		// The setting asks for one row more than the maximum, so the size check below can tell
		// whether more matches exist without counting them all.
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					GroupFieldOfficeVO gfoVO = new GroupFieldOfficeVO();
					// getInt drops leading zeros and turns a SQL NULL into 0, so a stored "00042"
					// becomes "42" and a missing value becomes "0".
					gfoVO.setGfoCode(StringUtils.trimToEmpty(String.valueOf(rs.getInt("GROUP_FIELD_OFFICE_NO"))));
					gfoVO.setGfoName(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NAME")));
					gfoVO.setManagerName(StringUtils.trimToEmpty(rs.getString("MANAGER_NAME")));
					gfoVO.setAddressField1(StringUtils.trimToEmpty(rs.getString("ADDRESS_LINE1")));
					gfoVO.setAddressField2(StringUtils.trimToEmpty(rs.getString("ADDRESS_LINE2")));
					gfoVO.setAddressField3(StringUtils.trimToEmpty(rs.getString("ADDRESS_LINE3")));
					gfoVO.setState(StringUtils.trimToEmpty(rs.getString("STATE_CODE")));
					gfoVO.setZipCode(StringUtils.trimToEmpty(rs.getString("ZIP_CODE")));
					gfoVO.setFax1(StringUtils.trimToEmpty(rs.getString("FAX_NUMBER_1")));
					gfoVO.setFax2(StringUtils.trimToEmpty(rs.getString("FAX_NUMBER_2")));
					gfoVO.setTelephone1(StringUtils.trimToEmpty(rs.getString("PHONE_NO_1")));
					gfoVO.setTelephone2(StringUtils.trimToEmpty(rs.getString("PHONE_NO_2")));
					// Read as an int for the same reason as the office number, so the region code
					// here loses any leading zeros.
					gfoVO.setRegionCode(StringUtils.trimToEmpty(String.valueOf(rs.getInt("REGIONAL_GROUP_OFFICE_CODE"))));
					gfoVO.setRegionName(StringUtils.trimToEmpty(rs.getString("REGIONAL_GROUP_OFFICE_NAME")));
					gfoVO.setDivisionCode(StringUtils.trimToEmpty(rs.getString("NATIONAL_SALES_ACCOUNT_CODE")));
					gfoVO.setDivisionName(StringUtils.trimToEmpty(rs.getString("NATIONAL_SALES_ACCOUNT_NAME")));
					gfoVO.setActive(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_STATUS_CODE")));
					gfoVO.setComments(StringUtils.trimToEmpty(rs.getString("COMMENT")));					
					gfoDetails.add(gfoVO);
				}
			}
		}.executeQuery(gfoSearchSql.getSql(SqlSetting.select(SalesServiceHelper.getMaxSearchResultCount() + 1)),
				getSearchParameters(reportCriteria));
		
		
		// Example with a maximum of 100: up to 101 rows come back. With 101 rows, hasMore is set
		// and index 100, the 101st row, is removed, leaving exactly 100.
		if (gfoDetails.size() > SalesServiceHelper.getMaxSearchResultCount()) {
			gfoReportData.setHasMore(true);
			// remove the extra one
			gfoDetails.remove(SalesServiceHelper.getMaxSearchResultCount());
		}
		gfoReportData.setDetails(gfoDetails);
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReportData()");
		}
		
		return gfoReportData;
	}

	
	/**
	 * Construct search query for report results
	 * @param reportCriteria
	 * @return SelectStatement, or null when no filter is set
	 */
	private SelectStatement constructSearchSQL(ReportCriteria reportCriteria){
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> constructSearchSQL()");
		}
		
		// Tracks whether any condition has been added yet, so " AND " is placed only between
		// conditions and never right after WHERE.
		boolean firstCondition = true;
		String whereClause = " WHERE ";		

		// Each filter value is cast to String, so a non-String filter value throws
		// ClassCastException. A blank or whitespace-only value adds no condition.
		if (StringUtils.isNotBlank((String)reportCriteria.getFilterValue("gfoCode"))) {

			whereClause += " GFO.GROUP_FIELD_OFFICE_NO = ?";
			firstCondition = false;
		}
		
		if (StringUtils.isNotBlank((String)reportCriteria.getFilterValue("region"))) {

			if (!firstCondition){
				whereClause += " AND ";
			}
			
			firstCondition = false;	
			whereClause += " GFO.REGIONAL_GROUP_OFFICE_CODE = ?";
		}
		
		if (StringUtils.isNotBlank((String)reportCriteria.getFilterValue("division"))) {
		
			if (!firstCondition){
				whereClause += " AND ";
			}
			
			firstCondition = false;	
			whereClause += " NSA.NATIONAL_SALES_ACCOUNT_CODE = ?";
		}
		
		if (StringUtils.isNotBlank((String)reportCriteria.getFilterValue("active"))) {
			
			if (!firstCondition){
				whereClause += " AND ";
			}
			
			firstCondition = false;	
			whereClause += " GFO.GROUP_FIELD_OFFICE_STATUS_CODE = ?";
		}
		
		// Still true means no filter was set; null here makes getReportData return null.
		if(firstCondition){
			return null;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- constructSearchSQL()");
		}
		
		// Example with region and active set: the SQL ends "WHERE GFO.REGIONAL_GROUP_OFFICE_CODE =
		// ? AND GFO.GROUP_FIELD_OFFICE_STATUS_CODE = ? ORDER BY GROUP_FIELD_OFFICE_NAME".
		return new SelectStatement(SQL_SELECT_CLAUSE_GFO_LIST + whereClause
				+ " ORDER BY GROUP_FIELD_OFFICE_NAME");
	}
	
	/**
	 * Collects the search filter values in the order of the search query conditions
	 * @param reportCriteria
	 * @return Object[]
	 */
	private Object[] getSearchParameters(ReportCriteria reportCriteria){
		
		List<Object> parameters = new ArrayList<Object>();
		// The order must match the condition order in constructSearchSQL. Otherwise values bind to
		// the wrong placeholders, for example a region code compared with the status column.
		String[] filterNames = {"gfoCode", "region", "division", "active"};
		for (String filterName : filterNames) {
			String value = (String)reportCriteria.getFilterValue(filterName);
			if (StringUtils.isNotBlank(value)) {
				parameters.add(value);
			}
		}
		// Uses the same isNotBlank test as constructSearchSQL, so the array length equals the
		// number of placeholders. With region and active set it returns [region, active].
		return parameters.toArray();
	}
	
	
}
