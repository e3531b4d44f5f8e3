/*
 * Loads underlying fund details and Morningstar category fund counts, returning one value object
 * per trimmed investment id. getUnderlyingFunds first calls getNoofFundsInCategory, which calls
 * getMSNoOfFundsInCat to group count rows by asset class and then by category id, and builds a map
 * keyed by investment id holding only category counts. getUnderlyingFunds then runs a second query
 * and fills descriptive fields into the objects already in that map. Detail rows whose investment
 * id has no entry are dropped, so the count query decides which funds appear. Each query gets its
 * own connection and closes it in a finally block.
 */
package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * All members are static and the methods keep no state between calls; the count query uses
 * getReadUncommittedConnection while the detail query uses getDefaultConnection.
 */
public class UnderlyingFundDAO extends BaseDatabaseDAO {
	/**
	 * full class name associated to class
	 */
	public static final String className = UnderlyingFundDAO.class.getName();
	public static final Logger logger = Logger.getLogger(FundDAO.class);
	

	/**
	 * Inner joins on fund code and category id, so a fund with no fund_base row, or with a
	 * category id missing from morningstar_category, is not returned; with no ORDER BY, row order
	 * is left to the database.
	 */
	private static final String GET_UNDERLYING_FUNDS = "SELECT "
		+ "uf.fund_cd, " + "uf.morningstar_security_id, " + "uf.ticker, "
		+ "uf.underlying_fund_name, " + "uf.share_class_type, "
		+ "uf.morningstar_rating_3yr, " + "uf.morningstar_rating_5yr, "
		+ "uf.morningstar_rating_10yr, " + "uf.morningstar_rating, "
		+ "uf.market_index_id, " + "uf.morningstar_category_id, "
		+ "uf.asset_category_id, "
		+ "uf.orig_underlying_fund_inception_date, "
		+ "uf.retirement_date_min, " + "uf.retirement_date_max, "
		+ "uf.lifecycle_fund_ind, " + "uf.nml_fund_ind, "
		+ "uf.fiduciary_warrantee_group_no, "
		+ "uf.fund_family_cd, "
		+ "uf.jh_managed_fund_ind, " 
		+ "fb.investmentid, "
		+ "mc.morningstar_category_name "
		+ "FROM PSW100.underlying_fund uf, "
		+ "PSW100.fund_base fb, "
		+ "PSW100.morningstar_category mc "
		+ "WHERE  uf.fund_cd = fb.fund_cd "
		+ "       AND uf.morningstar_category_id = mc.morningstar_category_id ";

	/**
	 * Uses the same joins as the detail query, so both queries select the same set of funds;
	 * morningstar_category is joined only as a filter, since none of its columns are selected.
	 */
	private static final String GET_NO_OF_FUNDS_IN_MORNINGSTAR_CAT = "SELECT "
		+ "uf.fund_cd, uf.morningstar_category_id, uf.morningstar_cat_num_fund_1yr, "
		+ "uf.morningstar_cat_num_fund_3yr, uf.morningstar_cat_num_fund_5yr, "
		+ "uf.morningstar_cat_num_fund_10yr, "
		+ "fb.assetcls, fb.investmentid, "
		+ "fb.FUND_STATUS_CD "
		+ "FROM PSW100.underlying_fund uf, "
		+ "PSW100.fund_base fb, "
		+ "PSW100.morningstar_category mc "
		+ "WHERE  uf.fund_cd = fb.fund_cd "
		+ "       AND uf.morningstar_category_id = mc.morningstar_category_id ";
	
	/**
	 * Method to get Underlying Fund details
	 * 
	 * @return
	 * @throws SystemException
	 */
	public static HashMap<String,UnderlyingFundVO> getUnderlyingFunds() throws SystemException {

		String methodName = "getUnderlyingFunds";
		LogUtility.logEntry(logger, methodName);

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		HashMap<String,UnderlyingFundVO> underlyingFundTable = null;

		try {
			// Must run before the detail query because its map decides which detail rows are kept;
			// it opens and closes its own connection before this method gets one.
			underlyingFundTable = getNoofFundsInCategory();
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(GET_UNDERLYING_FUNDS);
			rs = statement.executeQuery();
			String fundInvestementId;
			while(rs.next()) {
				// Appending "" turns a null id into the text "null" before trim, whereas
				// getMSNoOfFundsInCat stores a null id as "", so a fund with a null id never finds
				// its entry here.
				fundInvestementId = (rs.getString("INVESTMENTID")+"").trim();
				UnderlyingFundVO underlyingFund = underlyingFundTable.get(fundInvestementId);
				// Rows with no entry are skipped; a map entry that no detail row matches is still
				// returned, carrying only its counts and category id.
				if(underlyingFund!=null){
				// Each string column goes through the same null-to-"null" conversion, so callers
				// may see the text "null" rather than a null value.
				underlyingFund.setFundCD((rs.getString("FUND_CD")+"").trim());
				underlyingFund.setMorningStarSecurityId((rs.getString("MORNINGSTAR_SECURITY_ID")+"").trim());
				underlyingFund.setTicker((rs.getString("TICKER")+"").trim());
				underlyingFund.setUnderlyingFundName((rs.getString("UNDERLYING_FUND_NAME")+"").trim());
				underlyingFund.setShareClassType((rs.getString("SHARE_CLASS_TYPE")+"").trim());
				underlyingFund.setThreeYearMorningStarRating((rs.getString("MORNINGSTAR_RATING_3YR")+"").trim());
				underlyingFund.setFiveYearMorningStarRating((rs.getString("MORNINGSTAR_RATING_5YR")+"").trim());
				underlyingFund.setTenYearMorningStarRating((rs.getString("MORNINGSTAR_RATING_10YR")+"").trim());
				underlyingFund.setMorningStarRating((rs.getString("MORNINGSTAR_RATING")+"").trim());
				underlyingFund.setMarketIndexId((rs.getString("MARKET_INDEX_ID")+"").trim());
				underlyingFund.setMorningStarCategoryId((rs.getString("MORNINGSTAR_CATEGORY_ID")+"").trim());
				underlyingFund.setAsstCategoryId((rs.getString("ASSET_CATEGORY_ID")+"").trim());
				// Date columns are passed through unconverted and can be null.
				underlyingFund.setUnderlyingFundInsceptionDate(rs.getDate("orig_underlying_fund_inception_date"));
				underlyingFund.setMinRetirementDate(rs.getDate("RETIREMENT_DATE_MIN"));
				underlyingFund.setMaxRetirementDate(rs.getDate("RETIREMENT_DATE_MAX"));
				underlyingFund.setLifeCycleFundInd((rs.getString("LIFECYCLE_FUND_IND")+"").trim());
				underlyingFund.setNmlFundInd((rs.getString("NML_FUND_IND")+"").trim());
				underlyingFund.setJHManagedFundInd((rs.getString("JH_MANAGED_FUND_IND")+"").trim());
				underlyingFund.setFiduciaryWarranteeGroupNo((rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO")+"").trim());
				underlyingFund.setFundFamilyCd((rs.getString("FUND_FAMILY_CD")+"").trim());
				underlyingFund.setMorningStarName((rs.getString("MORNINGSTAR_CATEGORY_NAME")+"").trim());
				}
			}
		} catch (SQLException sqlException) {
			// The SQL text is added to the wrapped exception; the finally block still closes the
			// statement and connection.
			throw new SystemException(sqlException,
					"Problem occurred: " + GET_UNDERLYING_FUNDS);
			
		} finally {
			close(statement, connection);
		}

		LogUtility.logExit(logger, methodName);

		return underlyingFundTable;
	}

	/**
	 * Builds a map from investment id to a new value object that holds only the category id, the
	 * investment id and the four period counts, choosing per asset class between summed and
	 * per-fund counts.
	 */
	public static HashMap<String, UnderlyingFundVO> getNoofFundsInCategory() throws SystemException { 
		HashMap<String, Map<String, List<UnderlyingFundVO>>> asstClsMap = getMSNoOfFundsInCat();
		
		HashMap<String, UnderlyingFundVO> resultMap = new HashMap<String, UnderlyingFundVO>();
		Map<String, List<UnderlyingFundVO>> morningStarCatIdMap;
		List<String> morningStarList;
		List<UnderlyingFundVO> underlyingFundsList;
		UnderlyingFundVO underlyingFundVO = null;
		
		// Asset classes whose funds keep their own category counts instead of summed ones
		String[] assetClassGroup = {"BAL", "LCF", "LSF", "GA3", "GA5", "G10"};
		int threeYearNoOfFundsInCat;
		int oneYearNoOfFundsInCat;
		int fiveYearNoOfFundsInCat;
		int tenYearNoOfFundsInCat;
		
		int availableOneYearNoOfFundsInCat;
		int availableThreeYearNoOfFundsInCat;
		int availableFiveYearNoOfFundsInCat;
		int availableTenYearNoOfFundsInCat;
		
		for (String assetClass : asstClsMap.keySet()) {
			morningStarCatIdMap = asstClsMap.get(assetClass);
			morningStarList = new ArrayList<String>();
			List<String> list = Arrays.asList(assetClassGroup);
			ArrayList<String> listAssetClass = new ArrayList<String>(list);
			
			// Counts are summed only when the trimmed asset class is non-empty and not in the
			// group; for example "LCF", a null or a blank asset class all take the else branch,
			// which keeps each fund's own counts.
			if(!listAssetClass.contains(StringUtils.trimToEmpty(assetClass)) && !StringUtils.isEmpty(StringUtils.trimToEmpty(assetClass)))
			{
				// Totals are reset for each asset class, so sums never cross asset classes.
				threeYearNoOfFundsInCat = 0;
				oneYearNoOfFundsInCat = 0;
				fiveYearNoOfFundsInCat = 0;
				tenYearNoOfFundsInCat = 0;
				
				for (String morningStarCatId : morningStarCatIdMap.keySet()) {
					
					if (!morningStarList.contains(morningStarCatId)) {
						morningStarList.add(morningStarCatId);
					}
					
					// For each category, each period's count comes from the first open fund in
					// list order whose count for that period is positive; closed funds and zero
					// counts are ignored, and the four periods are chosen independently.
					availableOneYearNoOfFundsInCat = 0;
					availableThreeYearNoOfFundsInCat = 0;
					availableFiveYearNoOfFundsInCat = 0;
					availableTenYearNoOfFundsInCat = 0;
					
					underlyingFundsList = morningStarCatIdMap.get(morningStarCatId);
					for (UnderlyingFundVO underlyingFund : underlyingFundsList) {
						if(availableOneYearNoOfFundsInCat == 0 && 
								!underlyingFund.isClosedFund() &&
									underlyingFund.getOneYearNoOfFundsInCategory() > 0){ 
							availableOneYearNoOfFundsInCat = underlyingFund.getOneYearNoOfFundsInCategory();
						}
						if(availableThreeYearNoOfFundsInCat == 0 && 
								!underlyingFund.isClosedFund() &&
										underlyingFund.getThreeYearNoOfFundsInCategory() > 0){
							availableThreeYearNoOfFundsInCat = underlyingFund.getThreeYearNoOfFundsInCategory();
						}
						if(availableFiveYearNoOfFundsInCat == 0 && 
								!underlyingFund.isClosedFund() &&
										underlyingFund.getFiveYearNoOfFundsInCategory() > 0) {
							availableFiveYearNoOfFundsInCat = underlyingFund.getFiveYearNoOfFundsInCategory();
						}
						if(availableTenYearNoOfFundsInCat == 0 && 
								!underlyingFund.isClosedFund() &&
										underlyingFund.getTenYearNoOfFundsInCategory() > 0){
							availableTenYearNoOfFundsInCat = underlyingFund.getTenYearNoOfFundsInCategory();
						}
					}
					// Example: an asset class with categories A and B, where the first open fund
					// in A with a positive 1-year count has 120 and the one in B has 80, gives
					// every fund in both categories a 1-year count of 200; a category whose funds
					// are all closed adds 0.
					oneYearNoOfFundsInCat = oneYearNoOfFundsInCat + availableOneYearNoOfFundsInCat;
					threeYearNoOfFundsInCat = threeYearNoOfFundsInCat + availableThreeYearNoOfFundsInCat;
					fiveYearNoOfFundsInCat = fiveYearNoOfFundsInCat + availableFiveYearNoOfFundsInCat;
					tenYearNoOfFundsInCat = tenYearNoOfFundsInCat + availableTenYearNoOfFundsInCat;
				}
				
				// A second pass is needed because the totals are known only after all categories
				// have been read.
				for (String morningStarCatId : morningStarList) {
					underlyingFundsList = morningStarCatIdMap.get(morningStarCatId);
					for (UnderlyingFundVO underlyingFund : underlyingFundsList) {
						// Fresh objects are created, so the closed flag from the grouped objects
						// is not copied into the result.
						underlyingFundVO = new UnderlyingFundVO();
						underlyingFundVO.setMorningStarCategoryId(morningStarCatId);
						underlyingFundVO.setFundInvstInd(underlyingFund.getFundInvstInd());
						underlyingFundVO.setOneYearNoOfFundsInCategory(oneYearNoOfFundsInCat);
						underlyingFundVO.setThreeYearNoOfFundsInCategory(threeYearNoOfFundsInCat);
						underlyingFundVO.setFiveYearNoOfFundsInCategory(fiveYearNoOfFundsInCat);
						underlyingFundVO.setTenYearNoOfFundsInCategory(tenYearNoOfFundsInCat);
						// Keyed by investment id; when one id appears in more than one row, the
						// last put replaces the earlier one, and HashMap iteration order decides
						// which put comes last.
						resultMap.put(underlyingFund.getFundInvstInd(),underlyingFundVO);
					}
				}
			}
			else{
				// Group members and blank asset classes keep each fund's own stored counts, copied
				// unchanged.
				for (String morningStarCatId : morningStarCatIdMap.keySet()) {
					morningStarList.add(morningStarCatId);
					underlyingFundsList = morningStarCatIdMap.get(morningStarCatId);
					if(underlyingFundsList != null && underlyingFundsList.size() > 0){
						for (UnderlyingFundVO underlyingFund : underlyingFundsList) {
							underlyingFundVO = new UnderlyingFundVO();
							underlyingFundVO.setMorningStarCategoryId(morningStarCatId);
							underlyingFundVO.setFundInvstInd(underlyingFund.getFundInvstInd());
							underlyingFundVO.setOneYearNoOfFundsInCategory(underlyingFund.getOneYearNoOfFundsInCategory());
							underlyingFundVO.setThreeYearNoOfFundsInCategory(underlyingFund.getThreeYearNoOfFundsInCategory());
							underlyingFundVO.setFiveYearNoOfFundsInCategory(underlyingFund.getFiveYearNoOfFundsInCategory());
							underlyingFundVO.setTenYearNoOfFundsInCategory(underlyingFund.getTenYearNoOfFundsInCategory());
							resultMap.put(underlyingFund.getFundInvstInd(),underlyingFundVO);
						}
					}
				}
			}
		}
		return resultMap;
	}

	/**
	 * Reads every count row and groups it as asset class, then category id, then a list of funds
	 * in result-set order, which decides the "first open fund" in the summing step.
	 */
	public static HashMap<String, Map<String, List<UnderlyingFundVO>>> getMSNoOfFundsInCat() throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		HashMap<String, Map<String, List<UnderlyingFundVO>>> asstClsMap = new HashMap<String, Map<String, List<UnderlyingFundVO>>>();
		Map<String, List<UnderlyingFundVO>> morningStarCatIdMap = null;
		List<UnderlyingFundVO> underlyingFundVOList = null;
		UnderlyingFundVO underlyingFundVO = null;
		try {
			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement(GET_NO_OF_FUNDS_IN_MORNINGSTAR_CAT);
			rs = statement.executeQuery();
			if(rs != null){
				while (rs.next()) {
					// A null category id becomes "", so those funds share one group under the
					// empty key.
					String morningStarCatId = (rs.getString("MORNINGSTAR_CATEGORY_ID") != null) ? (rs.getString("MORNINGSTAR_CATEGORY_ID").trim() ):"";
					// The asset class is stored untrimmed and may be null, which HashMap accepts
					// as a key; trimming happens only in the group test in getNoofFundsInCategory.
					String assetClass = rs.getString("ASSETCLS");
					String fundStatusCD = rs.getString("FUND_STATUS_CD");
					
					// The first row seen for an asset class or category creates its map or list;
					// later rows append to it.
					if(asstClsMap.get(assetClass) != null){
						morningStarCatIdMap = asstClsMap.get(assetClass);
					}
					else{
						morningStarCatIdMap = new HashMap<String, List<UnderlyingFundVO>>();
						asstClsMap.put(assetClass, morningStarCatIdMap);
					}
					if(morningStarCatIdMap.get(morningStarCatId) != null){
						underlyingFundVOList = morningStarCatIdMap.get(morningStarCatId);
					}
					else{
						underlyingFundVOList = new ArrayList<UnderlyingFundVO>();
						morningStarCatIdMap.put(morningStarCatId, underlyingFundVOList);
					}	
					underlyingFundVO = new UnderlyingFundVO();
					String fundId = (rs.getString("INVESTMENTID") != null ? (rs.getString("INVESTMENTID").trim() ):"");
					underlyingFundVO.setFundInvstInd(fundId);
					underlyingFundVO.setMorningStarCategoryId(morningStarCatId);
					// getInt returns 0 for an SQL NULL, which the summing step treats as having no
					// count.
					underlyingFundVO.setOneYearNoOfFundsInCategory(rs.getInt("MORNINGSTAR_CAT_NUM_FUND_1YR"));
					underlyingFundVO.setThreeYearNoOfFundsInCategory(rs.getInt("MORNINGSTAR_CAT_NUM_FUND_3YR"));
					underlyingFundVO.setFiveYearNoOfFundsInCategory(rs.getInt("MORNINGSTAR_CAT_NUM_FUND_5YR"));
					underlyingFundVO.setTenYearNoOfFundsInCategory(rs.getInt("MORNINGSTAR_CAT_NUM_FUND_10YR"));	
					// The status is compared to "CLOS" ignoring case; a null status counts as an
					// open fund.
					if ("CLOS".equalsIgnoreCase(fundStatusCD)) {
						underlyingFundVO.setClosedFund(true);
				    } else {
				    	underlyingFundVO.setClosedFund(false);
				    }
					underlyingFundVOList.add(underlyingFundVO);
				}
			}
			
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred: " + GET_NO_OF_FUNDS_IN_MORNINGSTAR_CAT);
		} finally {
			// Runs on success and on failure, so the connection is released even when the
			// SQLException is wrapped and thrown.
			close(statement, conn);
		}
		return asstClsMap;
	}
	
}
