/*
 * Loads a contract's fund offerings from ProductFundDAO, places each in an asset class grouping
 * and a risk category grouping, then attaches footnotes and gateway flags. The result is cached in
 * two layers: each offering under a contract, id and rate type key, and one contract entry that
 * holds only those keys and key-bearing groupings. getContractFundData first tries to rebuild from
 * that cache and reads the database only when the contract entry or any single offering is
 * missing; most per-contract accessors below go through it. Several other public methods run one
 * stored procedure through StoredProcedureHandler on the jdbc/customerService data source and
 * return a typed result set. calculateQuarterEnd is a static helper that rounds as-of dates back
 * to a calendar quarter end.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.FieldOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.service.account.entity.FundFootnote;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.FundOfferingUnitValueHistory;
import com.teldelor.pension.service.account.entity.FundOfferingUnitValueHistorySummary;
import com.teldelor.pension.service.account.entity.FundRedemptionFee;
import com.teldelor.pension.service.account.entity.GenericFundOffering;
import com.teldelor.pension.service.account.entity.GuaranteedFundOffering;
import com.teldelor.pension.service.account.entity.LifecycleFundOffering;
import com.teldelor.pension.service.account.entity.MarketIndexComparison;
import com.teldelor.pension.service.account.entity.PersonalBrokerageAccountFundOffering;
import com.teldelor.pension.service.account.entity.PooledFundOffering;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * Data access object for fund data.
 *
 */
public class FundOfferingsDAO extends BaseDatabaseDAO {

	/**
	 * Pattern used by calculateQuarterEnd to read the four-digit year of a date as text, which is
	 * then parsed to an int.
	 */
	private static final String FORMAT_YEAR_YYYY = "yyyy";

	/**
	 * Pattern for the two-digit month, 01 to 12; calculateQuarterEnd subtracts one to get the
	 * zero-based Calendar month.
	 */
	private static final String FORMAT_MONTH_MM = "MM";
		// a period separates the contract number, the fund id and the rate type in a fund offering cache key
	private static final String FUND_RATETYPE_DELIMITER = ".";

	/**
	 * Holds a grouping's display fields and, in place of its offerings, the cache keys of those
	 * offerings in their original order; populateFundDataFromCache reads the keys back and sets
	 * each offering at the same position.
	 */
	private static class CacheableFundGrouping extends FundGrouping {
		/**
		 * Position i holds the key of the grouping's i-th offering; the constructor fills it once.
		 */
		List fundRateTypeKeys = null;

		/**
		 * Copies key, order, description and both colors from the source grouping but not its
		 * offerings; as a side effect each offering is written to the cache for one hour under its
		 * key, so building this object writes to the cache.
		 */
		CacheableFundGrouping(String contractNumber, FundGrouping fg) {
			super();
			this.key = fg.getKey();
			this.order = fg.getOrder();
			this.description = fg.getDescription();
			this.foregroundColor = fg.getForegroundColor();
			this.backgroundColor = fg.getBackgroundColor();

			FundOffering fos[] = fg.getFundOffering();
			
			fundRateTypeKeys = new Vector();
			// fos must be non-null, because its length is read without a check.
			for (int i = 0; i < fos.length; i++) {
				String rateTypeKey = generateFundRateTypeKey(contractNumber, fos[i].getId(), fos[i].getRatetype());
				fundRateTypeKeys.add(i, rateTypeKey);
				Cache.cacheObject(FundOffering.class.getName(), rateTypeKey, fos[i], Cache.ONE_HOUR_CACHE_EXPIRY);
			}
		}
		
		List getFundRateTypeKeys() {
			return fundRateTypeKeys;
		}
	}
	

	/**
	 * Example: contract "70300", id "F1" and rate type "A" give "70300.F1.A". The offerings carry
	 * the contract's own footnotes, gateway flag and returns, so each contract has its own keys.
	 * The id is not trimmed, so trailing blanks become part of the key.
	 */
	private static String generateFundRateTypeKey (String contractNumber, String id, String ratetype)  {
		StringBuffer sb = new StringBuffer(contractNumber);
		sb.append(FundOfferingsDAO.FUND_RATETYPE_DELIMITER);
		sb.append(id);
		sb.append(FundOfferingsDAO.FUND_RATETYPE_DELIMITER);
		sb.append(ratetype);
		
		return sb.toString();
	}

	/**
	 * Contract-level cache entry: it reaches offerings only through key lists, so it keeps the
	 * shape of the result while the offerings themselves can expire independently.
	 */
	private static class CacheableContractFundResults {
		private String contractNumber = null;
		private List fundRateTypeKeys = null;
		private List assetClassFundGroupings = null;
		private List riskCategoryFundGroupings = null;
		
		CacheableContractFundResults(String aContractNumber, List assetClassFundGroupings, List riskCategoryFundGroupings, List fundRateTypeKeys) {
			this.contractNumber = aContractNumber;

			this.assetClassFundGroupings = assetClassFundGroupings;
			this.riskCategoryFundGroupings = riskCategoryFundGroupings;
			this.fundRateTypeKeys = fundRateTypeKeys;
			
		}
		
		String getContractNumber() {return contractNumber;}
		List getAssetClassFundGroupings () { return assetClassFundGroupings; }
		List getFundRateTypeKeys() { return fundRateTypeKeys; }
		List getRiskCategoryFundGroupings() { return riskCategoryFundGroupings; }
	}

	/**
	 * Object containing the data obtained from the DAO call to retrieve fund data for a contract.
	 */
	public static class ContractFundResults {
		private FundGrouping[] assetClassGroups = null;
		private FundGrouping[] riskCategoryGroups = null;
		/**
		 * Map from trimmed fund id to its FundOffering; a lookup with an untrimmed id misses.
		 */
		private Map funds = null;
		/**
		 * The constructor leaves this and unitValues null; they are filled only through the
		 * setters below.
		 */
		private Date unitValueEffectiveDate = null;
		private GenericFundOffering[] unitValues = null;
		
		protected ContractFundResults(FundGrouping[] assetClassGroups, FundGrouping[] riskCategoryGroups, Map funds) {
			super();
			this.assetClassGroups = assetClassGroups;
			this.riskCategoryGroups = riskCategoryGroups;
			this.funds = funds;
		}

		public FundGrouping[] getAssetClassGroups() {
			return assetClassGroups;
		}

		public FundGrouping[] getRiskCategoryGroups() {
			return riskCategoryGroups;
		}

		public Map getFunds() {
			return funds;
		}
		
		public Date getUnitValueEffectiveDate() {
			return unitValueEffectiveDate;
		}
		
		public void setUnitValueEffectiveDate(Date d) {
			unitValueEffectiveDate = d;
		}
		
		public GenericFundOffering[] getUnitValues() {
			return unitValues;
		}
		
		public void setUnitValues(GenericFundOffering[] u) {
			unitValues = u;
		}
	}
	
	/**
	 * Bean properties filled, in order, from each result row; in this class it maps only the risk
	 * category rows read by getRiskCategories.
	 */
	private static final String[] ASSET_CLASS_COLUMNS = 
		new String[] {"key", "order", "foregroundcolor", "backgroundcolor", "description"};

	/**
	 * Four parameters: contract number, start date, end date, and a quoted, comma-separated fund
	 * id list built by convertArrayToDelimitedString.
	 */
	private static final String FUND_UNITVALUE_HISTORY_STOREDPROC_QUERY ="call vf100.select_fund_unitvalue_history(?, ?, ?, ?)";
	private static final String SQL_FUND_UNITVALUE_HISTORY_SUMMARY_STOREDPROC_QUERY = "call vf100.select_fund_unitvalue_history_summaries(?)";

	// field names to map to the return columns from the SQL_FUND_UNITVALUE_HISTORY_SUMMARY_STOREDPROC_QUERY stored proc
	private static final String [] FUND_UNIT_VALUE_HISTORY_SUMMARIES_COLUMNS =
			new String[] { "id", "earliestUnitValueHistoryDate",
						   "latestUnitValueHistoryDate",
						   "numberOfUnitValueHistoryRecords"};
	

	/**
	 * Takes the product id as input; output parameter 2 returns the flag that checkProductId
	 * reads.
	 */
	private static final String PRODUCT_EXISTS_SQL = "call VF100.PRODUCT_EXISTS(?, ?)";
	/**
	 * Inputs are the contract number and an effective date, which is null when
	 * getFundOfferingUnitValues is given no date.
	 */
	private static final String SELECT_UNIT_VALUES_SQL = "call VF100.SELECT_UNIT_VALUES(?, ?)";
	/**
	 * Each unit value row fills a GenericFundOffering's id and unitValue.
	 */
	private static final String [] UNIT_VALUE_COLUMNS = new String [] { "id", "unitValue" };
	private static final String SELECT_FUND_TRADING_RULES_SQL = "call VF100.SELECT_FUND_TRADING_RULES(?)";
	/**
	 * Properties filled for each FundRedemptionFee row returned by the trading rules procedure.
	 */
	private static final String [] REDEMPTION_FEE_COLUMNS = new String [] { "id", "rate", "qualifyingPeriodDayCount", 
		"qualifyingPeriodDayTypeCode", "activityMethodCode", "thresholdAmount" };	
	/**
	 * Its only parameter marker is output 1, which selectAllFundsDisplayInformation reads as a
	 * DECIMAL.
	 */
	private static final String GET_FUND_LIST = "call VF100.SELECT_FUND_CATEGORY(?)";
	private static final String SELECT_RISK_CATEGORIES = "call VF100.SELECT_RISK_CATEGORIES()";
	private static final String [] FUND_DISPLAY_INFORMATION_COLUMNS = new String []{"id", "fundName",
		"fundCategory", "fundType", "sortNumber", "riskCategoryOrderNumber", "riskCategoryCode", "assetClassCode", "fontColor",
		"backgroundColor", "riskCategoryCodeIncLifestyle"};
	/**
	 * Separator between quoted ids; for example, two ids F1 and F2 become 'F1','F2'.
	 */
	private static final String FUND_LIST_DELIMITER = ",";

	/**
	 * The two product ids that isBrokerDealer treats as broker dealer products.
	 */
	public static final String BROKER_DEALER_PRODUCTID_1 = "ARABD";
	public static final String BROKER_DEALER_PRODUCTID_2 = "ARABDY";

	/**
	 * Retrieve fund information for the specified contract.
	 * 
	 * @param contractNumber
	 * @return the fund groupings and the map of fund id to fund offering data for all offerings for the contract.
	 * @throws DAOException
	 */
	public ContractFundResults getContractFundData(String contractNumber)
			throws DAOException {
				
		// A cache hit returns at once; on a miss every dataset below is read again and the cache
		// is rebuilt.
		ContractFundResults results = null;
		results =  populateFundDataFromCache(contractNumber);
		if(results == null)
		{
			// Integer.parseInt is applied to contractNumber for the queries below, so a
			// non-numeric contract number fails with NumberFormatException on a cache miss.
			ProductFundDAO productFundDao = new ProductFundDAO();
	
			// Get the lists of asset class and risk category groups for the product.
			FundGrouping[] assetClassGroups = productFundDao.getAssetClass();
			FundGrouping[] riskCategoryGroups = productFundDao
					.getRiskCategoryGroup();
	
			// As-of dates are fetched per dataset code. AIC and FER are rounded back to a quarter
			// end, while ROR is passed both unchanged and rounded.
			Date asOfDateROR = productFundDao.getAsOfDate("ROR");
	     // Find the latest valid AIC dataset (quarterly).
			Date latestAsOfDateAIC = productFundDao.getAsOfDate("AIC");
			// Example: an as-of date in May becomes the last day of March of the same year; the
			// unrounded date is still passed to the pooled query as latestAsOfDateAIC.
			Date asOfDateAIC = calculateQuarterEnd(latestAsOfDateAIC);
			Date asOfDateBM = productFundDao.getAsOfDate("BM");
			Date asOfDateUV = productFundDao.getAsOfDate("UV");
	     // Find the latest valid FER dataset.
			Date latestAsOfDateFER = productFundDao.getAsOfDate("FER");	
			Date asOfDateFER = calculateQuarterEnd(latestAsOfDateFER);	
			// Calculate the quarter end date for the ROR as-of date
			Date nearestRORQuarterEnd = calculateQuarterEnd(asOfDateROR);
	
			// Compile the list of all funds for the product.
			Map funds = new HashMap();
	
			// Retrieve the pooled fund offerings for the contract and add them to
			// the fund group lists.
			PooledFundOffering[] pooledFunds = productFundDao
					.getPooledFundOffering(Integer.parseInt(contractNumber),
							asOfDateROR, asOfDateAIC, asOfDateBM, asOfDateUV,
							asOfDateFER,nearestRORQuarterEnd, latestAsOfDateAIC, latestAsOfDateFER);
	
			// Pooled and lifecycle offerings are put without a uniqueness check, so a later equal
			// trimmed id replaces the earlier map entry, while both offerings stay in their
			// groups.
			for (int i = 0, length = (pooledFunds == null) ? 0
					: pooledFunds.length; i < length; i++) {
				// trim the blank spaces from the ID
				funds.put(pooledFunds[i].getId().trim(), pooledFunds[i]);
				// Each offering must match one asset class group key and one risk category group
				// key, or the whole load fails with DAOException.
				addFundOfferingToAssetClassFundGroup(assetClassGroups,
						pooledFunds[i]);
				addFundOfferingToRiskCategoryFundGroup(riskCategoryGroups,
						pooledFunds[i]);
			}
	
			// Add the lifecycle fund offerings
			LifecycleFundOffering[] lifecycleFunds = productFundDao
					.getLifecycleFundOffering(Integer.parseInt(contractNumber),
							asOfDateROR, asOfDateAIC, asOfDateBM, asOfDateUV,asOfDateFER,nearestRORQuarterEnd);
			for (int i = 0, length = (lifecycleFunds == null) ? 0
					: lifecycleFunds.length; i < length; i++) {
				// trim the blank spaces from the ID
				funds.put(lifecycleFunds[i].getId().trim(), lifecycleFunds[i]);
				addFundOfferingToAssetClassFundGroup(assetClassGroups,
						lifecycleFunds[i]);
				addFundOfferingToRiskCategoryFundGroup(riskCategoryGroups,
						lifecycleFunds[i]);
			}
	
			// Add the guaranteed offerings.
			GuaranteedFundOffering[] guaranteedFunds = productFundDao
					.getGuaranteedFundOffering(Integer.parseInt(contractNumber));
			for (int i = 0, length = (guaranteedFunds == null) ? 0
					: guaranteedFunds.length; i < length; i++) {
				// A guaranteed id already present in the map aborts the whole load with
				// DAOException instead of replacing the entry.
				if (funds.containsKey(guaranteedFunds[i].getId())) {
					throw new DAOException(
							"Data incompatibility: guaranteed fund id "
									+ guaranteedFunds[i].getId()
									+ " is not unique");
				} else {
					// trim the blank spaces from the ID
					funds.put(guaranteedFunds[i].getId().trim(),
							guaranteedFunds[i]);
					addFundOfferingToAssetClassFundGroup(assetClassGroups,
							guaranteedFunds[i]);
					addFundOfferingToRiskCategoryFundGroup(riskCategoryGroups,
							guaranteedFunds[i]);
				}
			}
	
			// Add the personal brokerage account offerings.
			PersonalBrokerageAccountFundOffering[] personalBrokerageAccountFunds = productFundDao
					.getPersonalBrokerageAccountFundOffering(Integer
							.parseInt(contractNumber));
			for (int i = 0, length = (personalBrokerageAccountFunds == null) ? 0
					: personalBrokerageAccountFunds.length; i < length; i++) {
				// Same uniqueness rule as for guaranteed offerings.
				if (funds.containsKey(personalBrokerageAccountFunds[i].getId())) {
					throw new DAOException(
							"Data incompatibility: personal brokerage account fund id "
									+ personalBrokerageAccountFunds[i].getId()
									+ " is not unique");
				} else {
					// trim the blank spaces from the ID
					funds.put(personalBrokerageAccountFunds[i].getId().trim(),
							personalBrokerageAccountFunds[i]);
					addFundOfferingToAssetClassFundGroup(assetClassGroups,
							personalBrokerageAccountFunds[i]);
					addFundOfferingToRiskCategoryFundGroup(riskCategoryGroups,
							personalBrokerageAccountFunds[i]);
				}
			}
	
			// Add the Market Index fund offerings.
			MarketIndexComparison[] comparisons = productFundDao.getMarketIndexComparison(nearestRORQuarterEnd,
					asOfDateROR);
			// Market index comparisons are read by date only, not by contract, yet they are
			// grouped and mapped like offerings.
			for (int i = 0, length = (comparisons == null) ? 0
					: comparisons.length; i < length; i++) {
				if (funds.containsKey(comparisons[i].getId())) {
					throw new DAOException(
							"Data incompatibility: market index id "
									+ comparisons[i].getId()
									+ " is not unique");
				} else {
					// trim the blank spaces from the ID
					funds.put(comparisons[i].getId().trim(), comparisons[i]);
					addFundOfferingToAssetClassFundGroup(assetClassGroups,
							comparisons[i]);
					addFundOfferingToRiskCategoryFundGroup(riskCategoryGroups,
							comparisons[i]);
				}
			}
	
			// Get the fund footnotes for the product.
			FundFootnote[] footnotes = productFundDao.getFundFootnote(Integer
					.parseInt(contractNumber));
			// Footnotes are attached only after every kind of offering is in the map, because a
			// footnote whose trimmed id matches no offering raises DAOException.
			collateFootnoteData(funds, footnotes);
	
			// Get the gateway fund data.
			FundFootnote[] gatewayFunds = productFundDao
					.getGiflFundFootnote(Integer.parseInt(contractNumber));
			// Gateway entries only flag offerings already in the map; unmatched ids are ignored.
			collateGatewayData(funds, gatewayFunds);
			
			// cache the fund data
			cacheFundData(contractNumber, assetClassGroups, riskCategoryGroups, funds);	

			// Caching above runs after footnotes and gateway flags are set, so the cached
			// offerings include them. Unit value fields of this result stay null.
			results = new ContractFundResults (assetClassGroups, riskCategoryGroups, funds);
		}
		
		return results;
	}

	/**
	 * Returns null, forcing a full reload, when the contract entry is absent or any one referenced
	 * offering has expired.
	 */
	private ContractFundResults populateFundDataFromCache(String contractNumber) {
		CacheableContractFundResults ccfr = (CacheableContractFundResults) Cache.getFromCache(CacheableContractFundResults.class.getName(), contractNumber);
		if(ccfr == null) {
			return null;
		}
		
		ContractFundResults results = null;
		
		List cachedAssetClassFundGroupingsCollection = ccfr.getAssetClassFundGroupings();
		List cachedRiskCategoryFundGroupingsCollection = ccfr.getRiskCategoryFundGroupings();
		FundGrouping[] assetClassFundGroupings = null;
		FundGrouping[] riskCategoryFundGroupings = null;
		Map funds = new HashMap();
				
		if(cachedAssetClassFundGroupingsCollection != null) {
			assetClassFundGroupings = new FundGrouping[cachedAssetClassFundGroupingsCollection.size()];
			for(int i = 0; i < cachedAssetClassFundGroupingsCollection.size(); i++)  {
				// The cached grouping instance itself goes into the result, and its offerings are
				// set in place at the positions where the keys were recorded.
				CacheableFundGrouping cfg = (CacheableFundGrouping) cachedAssetClassFundGroupingsCollection.get(i);		
				assetClassFundGroupings[i]= cfg;
				for (int j = 0; j < cfg.getFundRateTypeKeys().size(); j++) {
					FundOffering fo = (FundOffering) Cache.getFromCache(FundOffering.class.getName(),cfg.getFundRateTypeKeys().get(j));
					// A single evicted offering discards everything read so far, so a partially
					// filled result is not returned.
					if ( fo == null ) {
						return null;
					}
					else {
						assetClassFundGroupings[i].setFundOffering(j, fo);
					}
				}
			}
		}

		// Same rebuild for risk category groupings, whose keys name the same offerings as the
		// asset class groupings.
		if(cachedRiskCategoryFundGroupingsCollection != null) {
			riskCategoryFundGroupings = new FundGrouping[cachedRiskCategoryFundGroupingsCollection.size()];
			for(int i = 0; i < cachedRiskCategoryFundGroupingsCollection.size(); i++)  {
				CacheableFundGrouping cfg = (CacheableFundGrouping) cachedRiskCategoryFundGroupingsCollection.get(i);
				riskCategoryFundGroupings[i] = cfg;
				for (int j = 0; j < cfg.getFundRateTypeKeys().size(); j++) {
					FundOffering fo = (FundOffering) Cache.getFromCache(FundOffering.class.getName(),cfg.getFundRateTypeKeys().get(j));
					if ( fo == null ) {
						return null;
					}
					else {
						riskCategoryFundGroupings[i].setFundOffering(j, fo);
					}
				}
			}
		}
		
		// The fund map is rebuilt from its own key list, keyed by trimmed id as in
		// getContractFundData.
		List fundRateTypeKeys = ccfr.getFundRateTypeKeys();
		if (fundRateTypeKeys != null) {
			Iterator iter = fundRateTypeKeys.iterator();
			while(iter.hasNext()) {
				String fundRateTypeKey = (String) iter.next();
				FundOffering fo = (FundOffering) Cache.getFromCache(FundOffering.class.getName(), fundRateTypeKey);
				if ( fo == null ) {
					return null;
				}
				else {
					funds.put(fo.getId().trim(), fo);
				}
			}
		}

		results = new ContractFundResults(assetClassFundGroupings, riskCategoryFundGroupings, funds);
		
		return results;
	}

	/**
	 * Each offering is cached on its own under its contract, id and rate type key with 3600. The contract
	 * entry, which holds only keys, is cached with -1. Because the lifetimes differ, the read path
	 * checks every key.
	 */
	private void cacheFundData(String contractNumber,
			FundGrouping[] assetClassGroups, FundGrouping[] riskCategoryGroups,
			Map funds) {

		// Both group arrays must be non-null, since their lengths are read directly; each grouping
		// constructor also caches its offerings.
		List assetClassFundGroupings = new Vector(assetClassGroups.length);

		for (int i = 0; i < assetClassGroups.length; i++) {
			CacheableFundGrouping cacheableFundGrouping = new CacheableFundGrouping(
					contractNumber, assetClassGroups[i]);

			assetClassFundGroupings.add(cacheableFundGrouping);
		}
		
		List riskCategoryFundGroupings = new Vector(riskCategoryGroups.length);
		
		for (int i = 0; i < riskCategoryGroups.length; i++) {
			CacheableFundGrouping cacheableFundGrouping = new CacheableFundGrouping(
					contractNumber, riskCategoryGroups[i]);
				
			riskCategoryFundGroupings.add(cacheableFundGrouping);
		}
		
		// Offerings are cached again from the map. Keys use fund.getId() untrimmed, not the
		// trimmed map key, so they match the keys written by the grouping constructors.
		Iterator iter = funds.entrySet().iterator();
		List fundRateTypeKeys = new Vector(funds.size());
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
		
			String fundId = (String) entry.getKey();
			FundOffering fund = (FundOffering) entry.getValue();
			String key = generateFundRateTypeKey(contractNumber, fund.getId(), fund.getRatetype());
			Cache.cacheObject(FundOffering.class.getName(), key, fund, Cache.ONE_HOUR_CACHE_EXPIRY);
			fundRateTypeKeys.add(key);
		}
		
		CacheableContractFundResults ccfr = 
				new CacheableContractFundResults(contractNumber, 
						assetClassFundGroupings, riskCategoryFundGroupings, fundRateTypeKeys);

		// The contract entry is written last, after every offering entry it refers to.
		Cache.cacheObject(CacheableContractFundResults.class.getName(), contractNumber, ccfr, -1);
	}
	/**
	 * Retrieve the valid risk categories
	 */
	public FundGrouping[] getRiskCategories() throws DAOException {
		FundGrouping[] riskCategoryGroups = null;
		StoredProcedureHandler.BeanOutputDefinition riskCategoryBeanOutput = new StoredProcedureHandler.BeanOutputDefinition(
				FundGrouping.class, FundOfferingsDAO.ASSET_CLASS_COLUMNS,
				StoredProcedureHandler.MANY);

		StoredProcedureHandler.OutputDefinition[] outputDefinitions = { riskCategoryBeanOutput };

		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", FundOfferingsDAO.SELECT_RISK_CATEGORIES,
				outputDefinitions);

		// execute(null): the procedure takes no input parameters. No cache is used, so each call
		// queries the database.
		Object[] o = handler.execute(null);

		riskCategoryGroups = (FundGrouping[]) o[0];

		return riskCategoryGroups;
	}
	
	public FundOfferingUnitValueHistory[] getFundUnitValueHistories(String contractNumber, String[] fundIds, Date startDate, Date endDate)
		throws DAOException {
			
		// Each row fills a FundOfferingUnitValueHistory with id, rate type, effective date and
		// unit value.
		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", FUND_UNITVALUE_HISTORY_STOREDPROC_QUERY,
				new OutputDefinition[] {
				new BeanOutputDefinition(FundOfferingUnitValueHistory.class, new String[] {
						"id",
						"rateType",
						"effectiveDate",
						"unitValue",
						}, 
					StoredProcedureHandler.MANY)
				}) ;
		
		// The java.util.Date arguments are converted to java.sql.Date for the JDBC DATE
		// parameters; a null date is passed on as null.
		java.sql.Date sqlStartDate=null;
		java.sql.Date sqlEndDate=null;
		if(startDate !=null){
			 sqlStartDate = new java.sql.Date(startDate.getTime());
		}
		if(endDate !=null){
			 sqlEndDate = new java.sql.Date(endDate.getTime());			 
		}
		
		
		/* The last parameter is a delimited string of the fund ids so the stored procedure can use it as an array. 
		 * 
		 * The delimited string is in this format, where FUNDxxx represent arbitrary fund ids
		 * 	'FUND001'
		 *  'FUND001','FUND002','FUND003'....
		 * */		
		Object[] results = handler.execute(new Object[] {
			contractNumber,
			sqlStartDate,
			sqlEndDate,
			convertArrayToDelimitedString(fundIds, FUND_LIST_DELIMITER)
		}) ;
		
		return (FundOfferingUnitValueHistory[])results[0];		
	}
	
	/**
	 * Each row fills id, earliest and latest history dates and the record count; read fresh on
	 * every call.
	 */
	public FundOfferingUnitValueHistorySummary[] getFundOfferingUnitValueHistorySummaries(String contractNumber)
		throws DAOException {
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", SQL_FUND_UNITVALUE_HISTORY_SUMMARY_STOREDPROC_QUERY,
				new OutputDefinition[] {
					new BeanOutputDefinition(FundOfferingUnitValueHistorySummary.class, FUND_UNIT_VALUE_HISTORY_SUMMARIES_COLUMNS, 
						StoredProcedureHandler.MANY)
					}
				);
			
		Object[] results = handler.execute(new Object[] {
				contractNumber
		}); 
				
		return (FundOfferingUnitValueHistorySummary[])results[0];
	}

	
	/**
	 * Returns the trading rule rows for the contract as FundRedemptionFee beans, read fresh on
	 * every call.
	 */
	public FundRedemptionFee[] getRedemptionFees(String contractId) throws DAOException {
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", SELECT_FUND_TRADING_RULES_SQL,
				new OutputDefinition[] {
					new BeanOutputDefinition(FundRedemptionFee.class, REDEMPTION_FEE_COLUMNS, 
						StoredProcedureHandler.MANY)
					}
				);
			
		Object[] results = handler.execute(new Object[] {
				contractId
		}); 

		return (FundRedemptionFee[])results[0];
	} 

	/**
	 * Retrieve the unit values for the contract's funds. Without an effective date the
	 * current unit values are used, taken from the cache when available.
	 */
	public GenericFundOffering[] getFundOfferingUnitValues(String contractNumber, Date effectiveDate)
		throws DAOException {
		// unitValues stays null when a date is given, which sends that call straight to the
		// procedure.
		Object[] unitValues = null;
		StoredProcedureHandler handler = null;
		
		// Only requests without a date use the cache, keyed by contract number alone.
		if (effectiveDate == null) {
			unitValues = new Object[1];
			unitValues[0] = Cache.getFromCache(GenericFundOffering.class.getName(), contractNumber);
		}
		
		// Covers both a dated request and a cache miss for current values.
		if (unitValues == null || unitValues[0] == null) {
			handler = new StoredProcedureHandler(
					"jdbc/customerService", SELECT_UNIT_VALUES_SQL,
					new OutputDefinition[] {
						new BeanOutputDefinition(GenericFundOffering.class, UNIT_VALUE_COLUMNS, 
							StoredProcedureHandler.MANY)
						}
					);
			
			if (effectiveDate != null) {
				unitValues = handler.execute(new Object[] {
						contractNumber,
						new java.sql.Date(effectiveDate.getTime())
				});
			} else {
				unitValues = handler.execute(new Object[] {
						contractNumber,
						null
				});
				// Dated results skip this step; the key has no date part, so only one set per
				// contract can be held, for one hour.
				Cache.cacheObject(GenericFundOffering.class.getName(), contractNumber, unitValues[0], Cache.ONE_HOUR_CACHE_EXPIRY);
			}
		}
		
		// Both paths leave the array in slot 0.
		return (GenericFundOffering[]) unitValues[0];
	}

	/**
	 * Delimit the array elements with the provided delimiter.
	 */
	protected String convertArrayToDelimitedString (Object[] array, String delimiter) {
		// Example: elements F1 and F2 with "," give 'F1','F2'; a null or empty array gives an
		// empty string. Elements must be non-null, because toString is called on each.
		StringBuffer buf = new StringBuffer();
		
		for (int i = 0, length = (array == null) ? 0 : array.length; i < length; i++) {
			if (i > 0) {
				buf.append(delimiter);
			}
			buf.append("'").append(array[i].toString()).append("'");
		}
		
		return buf.toString();
	}

	/**
	 * Use a stored procedure to determine if the product is a valid one.
	 */
	public boolean checkProductId(String productId) throws DAOException {
		
		// The procedure reports existence through its second parameter, read as a VARCHAR.
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", PRODUCT_EXISTS_SQL,
				new OutputDefinition[] {
					new FieldOutputDefinition(2, String.class, Types.VARCHAR)
					}
				);
			
		Object[] results = handler.execute(new Object[] {
				productId
		}); 

		String flag = (String) results[0];

		// Only "Y", in any case, counts as existing; null or any other value gives false.
		return ("Y".equalsIgnoreCase(flag));
	}
	
	private void addFundOfferingToAssetClassFundGroup(FundGrouping[] groups, FundOffering fundOffering)
		throws DAOException {
					addFundOfferingToFundGroup(fundOffering, groups, fundOffering.getAssetClass());
	}

	private void addFundOfferingToRiskCategoryFundGroup(FundGrouping[] groups, FundOffering fundOffering) 
	throws DAOException {
		addFundOfferingToFundGroup(fundOffering, groups, fundOffering.getRiskCategory());
	}

	/**
	 * Scans the groups for the first key equal to the given key and stops at that match, so with
	 * duplicate group keys only the first group receives the offering.
	 */
	private void addFundOfferingToFundGroup (FundOffering fundOffering, FundGrouping[] groups, String key) 
		throws DAOException {
		boolean found = false;
		
		// Null groups count as empty, which leads straight to the exception below.
		for (int i = 0, length = (groups == null) ? 0 : groups.length; ((!found) && (i < length)); i++) {
			// A null key never matches, so an offering without an asset class or risk category
			// fails the load.
			if ((key != null) && (key.equals(groups[i].getKey()))) {
				// Fund offering belongs in this group, so add it.
				found = true;
				// The index passed is Integer.MAX_VALUE, not a position; collateFootnoteData
				// passes the same index for footnotes.
				groups[i].setFundOffering(Integer.MAX_VALUE, fundOffering);
			}
		}

		if (!found) {
			throw new DAOException("Fund offering \"" + fundOffering.getId() +
				"\" cannot be assigned to a group with group key \"" + key + "\"");
		}
	}
	
	/**
	 * Null footnotes leave the map unchanged; every footnote must match an offering by trimmed id,
	 * and a fund can receive several footnotes.
	 */
	private void collateFootnoteData(Map funds, FundFootnote[] footnotes) throws DAOException {
		for (int i = 0, length=(footnotes == null) ? 0 : footnotes.length; i < length; i++) {
			/* trim the blank spaces from the ID */
			FundOffering fund = (FundOffering) funds.get(footnotes[i].getId().trim());
			
			if (fund != null) {
				fund.setFundFootnote(Integer.MAX_VALUE, footnotes[i]);
			} else {
				throw new DAOException("Inconsistent data.  Could not add footnotes for fund id "
						+ footnotes[i].getId());
			}
		}
	}


	/**
	 * Unlike footnotes, gateway entries for funds not in the map are skipped without error.
	 */
	private void collateGatewayData(Map funds, FundFootnote[] gatewayFunds) throws DAOException {
		// ArrayUtils.isEmpty is true for both null and a zero-length array.
		if(ArrayUtils.isEmpty(gatewayFunds)){
			return;
		}
		
		
		for (int i = 0, length=(gatewayFunds == null) ? 0 : gatewayFunds.length; i < length; i++) {
			/* trim the blank spaces from the ID */
			FundOffering fund = (FundOffering) funds.get(gatewayFunds[i].getId().trim());
			
			/* If this fund is offered */
			if (fund != null) {
				fund.setGatewayFund(true);
			} 
		}
	}
	
	/**
	 * Two outputs: parameter 1 as a DECIMAL, which is discarded, and the display rows, returned
	 * from results[1].
	 */
	public FundDisplayInformation[] selectAllFundsDisplayInformation() throws DAOException {
		OutputDefinition[] outputDefinitions;
		outputDefinitions = new OutputDefinition[2];
		outputDefinitions[0] = new FieldOutputDefinition(1, BigDecimal.class,
				Types.DECIMAL);
		outputDefinitions[1] = new BeanOutputDefinition(
				FundDisplayInformation.class,
				FUND_DISPLAY_INFORMATION_COLUMNS, StoredProcedureHandler.MANY);
		
		try {
			StoredProcedureHandler viewFundHandler = new StoredProcedureHandler(
					"jdbc/customerService", GET_FUND_LIST, outputDefinitions);
			
			Object[] results = viewFundHandler.execute(null);
			
			return (FundDisplayInformation[]) results[1];
		} catch (DAOException e) {
			// The failure is logged here and still rethrown to the caller.
			generalLog.error(e);
			throw e;
		}
	}

			
    public PooledFundOffering [] getPooledFundOfferings (String contractNumber) throws DAOException {
    	return (PooledFundOffering[]) getSubsetOfFunds(contractNumber, PooledFundOffering.class);
    }
    
    public LifecycleFundOffering [] getLifecycleFundOfferings (String contractNumber) throws DAOException {
    	return (LifecycleFundOffering[]) getSubsetOfFunds(contractNumber, LifecycleFundOffering.class);
    }
    
    public MarketIndexComparison [] getMarketIndexComparisons (String contractNumber) throws DAOException {
    	return (MarketIndexComparison[]) getSubsetOfFunds(contractNumber, MarketIndexComparison.class);
    }

/**
 * Same result as getFundOfferingUnitValueHistorySummaries; does not go through the contract fund
 * cache.
 */
public FundOfferingUnitValueHistorySummary[] getFundListForUnitValueHistory(String contractNumber) throws DAOException {
    	return getFundOfferingUnitValueHistorySummaries(contractNumber);
    }

    public PersonalBrokerageAccountFundOffering [] getPersonalBrokerageAccountFundOfferings (String contractNumber) throws DAOException {
    	return (PersonalBrokerageAccountFundOffering[]) getSubsetOfFunds(contractNumber, PersonalBrokerageAccountFundOffering.class);
    }

    /**
     * Filters the contract's fund map by runtime type; isAssignableFrom also keeps instances of
     * subclasses of fundClass.
     */
    protected Object[] getSubsetOfFunds(String contractNumber, Class fundClass) throws DAOException {
    	List list = new ArrayList();
     	
    	for (Iterator i = getContractFundData(contractNumber).getFunds().entrySet().iterator(); i.hasNext();) {
    		Map.Entry entry = (Map.Entry) i.next();
    		Object o = entry.getValue();
    		if (fundClass.isAssignableFrom(o.getClass())) {
    			list.add(o);
    		}
    	}
    	
    	// Array.newInstance gives an array whose runtime component type is fundClass, which lets
    	// the public wrappers cast the result to, for example, PooledFundOffering[]; a plain
    	// Object[] would fail that cast.
    	Object resultArray = Array.newInstance(fundClass, list.size());
    	
    	// Index i receives list element i, so the order is the map's iteration order; the backward
    	// fill does not change it.
    	for (int i = list.size()-1; i >= 0; i--) {
    		Array.set(resultArray, i, list.get(i));
    	}
    	
    	return (Object[]) resultArray;
    }

    
	/**
	 * Get the types of all funds of the contract, keyed by fund id. 
	 */
	public Map getFundTypes (String contractNumber) throws DAOException {
		// Keys are the trimmed fund ids from the map; each value is the offering's type code.
		Map fundTypes = new HashMap();
		
		 for (Iterator i = getContractFundData(contractNumber).getFunds().entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry)i.next();
       		
			FundOffering offering = (FundOffering)e.getValue();   		
			
			fundTypes.put(e.getKey(), offering.getType());
    	}
		 
    	return fundTypes;		
	}

	public FundGrouping[] getRiskCategoryFundGroups(String contractNumber) throws DAOException {
		return getContractFundData(contractNumber).getRiskCategoryGroups();
	}

	/**
	 * fundId must already be trimmed, because the map keys are; an unknown id gives null.
	 */
	public FundOffering getFundOffering(String contractNumber, String fundId) throws DAOException {
		return (FundOffering) getContractFundData(contractNumber).getFunds().get(fundId);
	}

	public GenericFundOffering[] getUnitValuesByDate(String contractNumber, Date effectiveDate) throws DAOException {
		return getFundOfferingUnitValues(contractNumber, effectiveDate);
	}

	/**
	 * Exact, case-sensitive match against the two constants; null gives false and no query is
	 * made.
	 */
	public boolean isBrokerDealer(String productId) {

		 boolean isBrokerDealer = false;
		if (BROKER_DEALER_PRODUCTID_1.equals(productId) || BROKER_DEALER_PRODUCTID_2.equals(productId))
			isBrokerDealer = true;
		
		return isBrokerDealer;
	}

	public FundGrouping[] getFundGroupsOnlyByRiskCategory(String contractNumber) throws DAOException {
		return getRiskCategories();
	}

	public GenericFundOffering getGenericFundOffering(String contractNumber, String fundId) throws DAOException {
		// Builds a new GenericFundOffering from selected fields of the contract's offering; an
		// unknown id gives null.
		FundOffering fundOffering = (FundOffering) getContractFundData(contractNumber).getFunds().get(fundId);
		
		GenericFundOffering genericFundOffering = null;
		
		if ( fundOffering != null)
		{
		  genericFundOffering = new GenericFundOffering();
		  genericFundOffering.setId(fundOffering.getId());
		  genericFundOffering.setName(fundOffering.getName());
		  genericFundOffering.setType(fundOffering.getType());
		  genericFundOffering.setSortNumber(fundOffering.getSortNumber());
		  genericFundOffering.setRiskCategoryCode(fundOffering.getRiskCategoryCode());
		  genericFundOffering.setRiskCategory(fundOffering.getRiskCategory());
		  // Footnotes are cleared explicitly on the copy.
		  genericFundOffering.setFundFootnote(null);
		  // Only type "UF" has a unit value copied, and such an offering is cast to
		  // PooledFundOffering to read it; getType must be non-null here.
		  if(fundOffering.getType().equals("UF")) {
			   genericFundOffering.setUnitValue(((PooledFundOffering) fundOffering).getUnitValue());
		    }	
		  genericFundOffering.setRatetype((fundOffering).getRatetype());
		  // Set the gateway fund flag.
		  genericFundOffering.setGatewayFund((fundOffering).isGatewayFund());		   		
		}
		return genericFundOffering;
	}

	public FundGrouping[] getAssetClassFundGroups(String contractNumber) throws DAOException {
		return getContractFundData(contractNumber).getAssetClassGroups();
	}

	public FundFootnote[] getAllFootnotes(String contractNumber) throws DAOException {
		Map funds = getContractFundData(contractNumber).getFunds();
		
		List list = new ArrayList();
 		
    	// Offerings without footnotes contribute nothing; the result is an empty array, not null,
    	// when no footnotes exist.
    	for (Iterator i = funds.entrySet().iterator(); i.hasNext();) {
    		Map.Entry entry = (Map.Entry) i.next();
    		FundOffering fund = (FundOffering) entry.getValue();
    		
    		FundFootnote[] footnotes = fund.getFundFootnote();
    		
    		for (int j = 0, length = (footnotes == null) ? 0 : footnotes.length; j < length; j++) {
    			list.add(footnotes[j]);
    		}
    	}

    	return (FundFootnote[]) list.toArray(new FundFootnote[list.size()]);

	}
	
	/**
	 * Returns the quarter end date on or before the end of the month of the given date
	 * @param - Date  The Date for which the quarter end is required
	 * @return		 The quarter end date for the provided date
	 */
	public static Date calculateQuarterEnd(Date inputDate) {
		// Both formatters and the Calendar use the default time zone.
		FastDateFormat sdfMonth = FastDateFormat.getInstance(FORMAT_MONTH_MM);
		FastDateFormat sdfYear = FastDateFormat.getInstance(FORMAT_YEAR_YYYY);
		Calendar cal = Calendar.getInstance();
		int i = 0;
		// currentMth is zero-based to match Calendar.MONTH: January is 0, December 11.
		int currentMth = (Integer.parseInt(sdfMonth.format(inputDate))) -1;
		int currentYear = Integer.parseInt(sdfYear.format(inputDate));
				
		// qMe[0] is December, used for the wrap back to the previous year; qMe[1] to qMe[4] are
		// March, June, September and December as zero-based months.
		int qMe [] = {11, 2, 5, 8, 11};  // Quarter month ends
		
		// The loop stops at the first quarter-end month after the current month, and qMe[i-1] is
		// the answer. Example: May is 4; 4 >= 2 continues, 4 < 5 stops at i = 2, so qMe[1] gives
		// March. June (5) stops at i = 3, giving June itself. December passes every test, ending
		// with i = 5 and qMe[4].
		for (i=1; i < qMe.length; i++) {
			if (currentMth >= qMe[i])
				continue;
			else {
				// January and February stop at i = 1, so qMe[0], December, is used and the year
				// drops by one.
				if (qMe[i] == 2)
					currentYear = currentYear - 1;  //  Jan/Feb --> Dec of last year
				break;
			}
		}
		
		// clear() zeroes the time fields, so the result is midnight at the start of the quarter's
		// last day.
		cal.clear();
		cal.set(Calendar.YEAR, currentYear);
		cal.set(Calendar.MONTH, qMe[i-1]);
		// getActualMaximum gives 31 for March and December and 30 for June and September.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		
		return new Date(cal.getTime().getTime());
	}

}
