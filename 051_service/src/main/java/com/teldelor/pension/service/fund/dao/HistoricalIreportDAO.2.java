package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.apache.log4j.Logger;

public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable {

	public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);
	
	public HashMap<String, Fund> fundTable = new HashMap<String, Fund>();

	public Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();
	
	public HashMap<String, FundMetrics> fundMetricsTable = new HashMap<String, FundMetrics>();
	
	/**
	 * Turns each row into a Fund stored in the shared fundTable under its fund id. A later row
	 * with the same id replaces the earlier one, and entries from earlier calls are kept because
	 * the table is never cleared.
	 */
	private HashMap<String, Fund> buildFundTableFromResultSet(ResultSet rs) throws SQLException {

		// Loop through the returned records.
		while (rs.next()) {
			// Exclude 3YS, 5YS, and 10YS short fund names
			String investmentId = rs.getString("INVESTMENTID");
			if ("3YS".equals(investmentId) || "5YS".equals(investmentId)
					|| "10YS".equals(investmentId)) {
				continue;
			}

			// Concatenating with "" turns a null column into the text "null" instead of throwing,
			// so this and the similar lines never yield null.
			String fundName = (rs.getString("FUNDNAME") + "").trim();

			// remove a trailing parenthesized suffix, if any
			if (fundName.endsWith(")")) {
				// lastIndexOf removes only the last group: "Growth (A) (B)" becomes "Growth (A) ".
				int i = fundName.lastIndexOf('(');
				if (i != -1) {
					// Unlike the long name below, this result is not trimmed, so a space before
					// the parenthesis stays.
					fundName = fundName.substring(0, i);
				}
			}

			String fundLongName = (rs.getString("fund_long_name") + "").trim();

			// remove a trailing parenthesized suffix, if any
			if (fundLongName.endsWith(")")) {
				int i = fundLongName.lastIndexOf('(');
				if (i != -1) {
					fundLongName = fundLongName.substring(0, i).trim();
				}
			}

			Fund aFund = new Fund(rs.getString("INVESTMENTID").trim(), fundName);
			aFund.setFundLongName(fundLongName);
			aFund.setInceptionDate(rs.getDate("INCEPTION_DATE"));
			aFund.setStopDate(rs.getDate("STOP_DATE"));
			aFund.setFundFamilyCategoryCode(rs.getString("FUND_FAMILY_CATEGORY_CD"));
			// A null manager becomes an empty string rather than the text "null".
			if (rs.getString("INVMANAGERNAME") == null) {
				aFund.setFundManagerName("");
			} else {
				aFund.setFundManagerName(rs.getString("INVMANAGERNAME").trim());
			}
			aFund.setAssetClassId((rs.getString("ASSETCLS") + "").trim());
			aFund.setAssetClassOrder(rs.getInt("ASSETCLS_ORDER"));
			aFund.setAssetClassDesc(rs.getString("assetcls_desc"));
			aFund.setOrder(rs.getInt("ORDER"));
			aFund.setSortNumber(rs.getInt("SORTNUMBER"));
			aFund.setInvestmentCategoryName((rs.getString("GROUPNAME") + "")
					.trim());
			aFund.setFundStatusCd(rs.getString("FUND_STATUS_CD"));
			aFund.setAssetclsDesc(rs.getString("ASSETCLS_DESC"));
			aFund.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
			aFund.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME"));
			aFund.setAssetCategoryOrderNo(rs.getInt("ASSET_CATEGORY_ORDER_NO"));
			aFund.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
			aFund.setAssetCategoryGroupName(rs.getString("ASSET_CATEGORY_GROUP_NAME"));
			aFund.setAssetCategoryGroupOrderNo(rs.getInt("ASSET_CATEGORY_GROUP_ORDER_NO"));
			aFund.setMarketIndexId(rs.getString("MARKET_INDEX_ID"));
			aFund.setMorningstarSecurityId(rs.getString("MORNINGSTAR_SECURITY_ID"));
			aFund.setMorningstarCategoryId(rs.getString("MORNINGSTAR_CATEGORY_ID"));
			aFund.setFundType((rs.getString("FUNDTYPE") + "").trim());
			aFund.setCompanyId(rs.getString("COMPANY_ID"));
			aFund.setFundCategory(rs.getString("fund_category"));
			// Only "Y" in any case marks the fund; null or any other value gives false.
			aFund.setNml("Y".equalsIgnoreCase(rs.getString("nml_fund_ind")));
			aFund.setFswWarrantyGroupNo(rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO"));
			aFund.setFundCategoryName(rs.getString("MORNINGSTAR_CATEGORY_NAME"));
			aFund.setUnderlyingFundName(rs.getString("UNDERLYING_FUND_NAME"));
			aFund.setShareClass(rs.getString("SHARE_CLASS_TYPE"));
			aFund.setTickerSymbol(rs.getString("TICKER"));
			aFund.setMarketIndexName(rs.getString("MARKET_INDEX_NAME"));
			aFund.setMorningstarRating(rs.getString("MORNINGSTAR_RATING"));

			// Build the fund's page link.
			StringBuffer hRef = new StringBuffer("");
			if (aFund.getFundType().equals("GUARANTEED"))
				hRef.append("fndguarcurrent").append(".html");
			else {
				// A fund id of "ABC" gives "abca.html", while guaranteed funds all share
				// "fndguarcurrent.html".
				hRef.append(aFund.getFundId().toLowerCase()).append("a")
						.append(".html");
			}
			aFund.setHref(hRef.toString());

			aFund.setFundCode(rs.getString("FUND_CD"));
			// a fund is optional when MACPAC_CATEGORY_CD is 'B'
			aFund.setOptionalFund("B".equals(rs.getString("MACPAC_CATEGORY_CD")));
			// Add the fund to the fund table
			fundTable.put(aFund.getFundId(), aFund);

			// If this fund belongs to a Life Cycle or Life Style Fund Family, store the Fund
			// Family Code.
			if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LCF")) {
				aFund.setLifeCycleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
			} else if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LSF")) {
				aFund.setLifeStyleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
			}
		}
		return fundTable;
	}
	
	/**
	 * Loads fund metrics and rates of return for the given period ending date into the
	 * fund metrics table, keyed by fund id, and returns that table.
	 */
	public HashMap<String, FundMetrics> getFundMetrics(Date periodendingDate) throws SystemException {
		try {
			// If the call fails, fundMetricsAsOfDates keeps its previous map.
			fundMetricsAsOfDates = getFundMetricsAndROR(fundMetricsTable, periodendingDate);
		} catch (DAOException e) {
			throw new SystemException(e,
					"HistoricalIreportDAO.getFundMetrics FundMetricsTable Initialization Failed");
		}
		if (logger.isDebugEnabled())
			logger.debug("calling SQL for Fund metrics details");

		return fundMetricsTable;
	}


}
