/*
 * Serves fund reference data, fund performance views and fee-disclosure documents through an EJB
 * session bean. Most public methods hand off directly to the singleton cache tables (FundTable,
 * FundMetricsTable and the rest), to FundDataManager, or to static FundDAO queries.
 * getFundsAndPerformance is the main assembly path: it picks fund metrics by class, company or
 * contract, filters and groups the matching funds, gathers rates, standard deviations, ratings and
 * footnotes, and passes them all to FandpValueObjectFactory. When the criteria carry a
 * period-ending date, a parallel set of overloads reads the same kinds of data through one
 * HistoricalIreportDAO, whose public maps serve as a per-request cache: an empty map means the
 * data is loaded for the date. The document methods follow a fixed order: validate caller details,
 * check 404a5 access, build the document model, render the PDF, and publish a JMS event for live
 * output.
 */
package com.teldelor.pension.service.fund;

import com.teldelor.pension.event.Produced404a5DisclosureDocumentEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.service.common.FundDataManager;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.fund._404a5.icc.AccessFundDataContext;
import com.teldelor.pension.service.fund._404a5.icc.IccLiveFactory;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.service.fund._404a5.icc.proposal.IccProposalFactory;
import com.teldelor.pension.service.fund._404a5.planandinvestment.PiNoticeDocumentModel;
import com.teldelor.pension.service.fund._404a5.planandinvestment.PiNoticeDocumentModelFactory;
import com.teldelor.pension.service.fund._404a5.render.AddendumHelper;
import com.teldelor.pension.service.fund._404a5.render.DocBuildSpec;
import com.teldelor.pension.service.fund._404a5.render.DocumentBinaryFactory;
import com.teldelor.pension.service.fund._404a5.render.IccReportProperties;
import com.teldelor.pension.service.fund.cache.AssetClassTable;
import com.teldelor.pension.service.fund.cache.BenchmarkMetricsTable;
import com.teldelor.pension.service.fund.cache.FundFootnoteCache;
import com.teldelor.pension.service.fund.cache.FundFootnoteTable;
import com.teldelor.pension.service.fund.cache.FundInfoCache;
import com.teldelor.pension.service.fund.cache.FundMetricsCache;
import com.teldelor.pension.service.fund.cache.FundMetricsTable;
import com.teldelor.pension.service.fund.cache.FundPerformanceTable;
import com.teldelor.pension.service.fund.cache.FundTable;
import com.teldelor.pension.service.fund.cache.GARatesTable;
import com.teldelor.pension.service.fund.cache.InvestmentGroupTable;
import com.teldelor.pension.service.fund.cache.MarketIndexTable;
import com.teldelor.pension.service.fund.cache.ProductTable;
import com.teldelor.pension.service.fund.cache.UnderlyingFundTableCache;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.util.FandpValueObjectFactory;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.ireport.IreportHelper;
import com.teldelor.pension.service.fund.standardreports.PopulateVOHelper;
import com.teldelor.pension.service.fund.standardreports.valueobject.CurrentAsOfDate;
import com.teldelor.pension.service.fund.util.Constants;
import com.teldelor.pension.service.fund.util.FundSheetURLUtil;
import com.teldelor.pension.service.fund.util.exception.IccNotEnabledException;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureConstants;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundOffering;
import com.teldelor.pension.service.account.entity.FundOfferingUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import com.teldelor.pension.service.fund.valueobject.FundShortListWeightings;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.IKitAssetClass;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.fund.valueobject.IKitDIOFundSuiteSelection;
import com.teldelor.pension.service.fund.valueobject.IccComponent;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.InvestmentPlatformUpdateVO;
import com.teldelor.pension.service.fund.valueobject.IpiBoBHelper;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.ParticipantEventProgress;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.teldelor.pension.util.log.Timer;
import com.teldelor.pension.util.render.pdf.BinaryDocSpec;
import com.teldelor.pension.util.render.pdf.DocSpec;
import com.teldelor.pension.util.render.pdf.PdfMerger;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The session context is the only container-supplied state. The document-generation methods use it
 * to mark the current transaction rollback-only when they fail.
 */
public class FundServiceBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Instance logger. The static logGenerateIccPDF cannot use it and gets its own logger.
	 */
	private Logger logger = Logger.getLogger(FundServiceBean.class);
	/**
	 * Set by the container through setSessionContext before any business method runs. The catch
	 * blocks of the contract-level document methods dereference it.
	 */
	private SessionContext mySessionCtx;
	/**
	 * Result value of evaluateFSW when the DAO reports that the warranty is not met.
	 */
	private static final String NO = "N";
	/**
	 * Result value of evaluateFSW when WarrantyValidationVO.isWarrantyMet() is true.
	 */
	private static final String YES = "Y";
	/**
	 * Written as the current status of every progress record built by the two
	 * updateProcessProgessStatusForIccAnnualNotice overloads.
	 */
	private static final String IN_PROGRESS = "IP";
	/**
	 * Family category code passed to FundDAO by the stable-value lookups: getStableValueFunds,
	 * getStableFundsByCompany and getMostRecentStableValueFund.
	 */
	private static final String STABLE_VALUE_FUND_FAMILY_CATEGORY_CODE = "SVF";

	/**
	 * The lifecycle callbacks are empty because the bean opens no resources of its own. Every data
	 * source is a singleton table or a static DAO.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * The container calls this once per instance. The stored context is what the document methods
	 * call setRollbackOnly on.
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException,
			RemoteException {
		this.mySessionCtx = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	public SessionContext getSessionContext() {
		return this.mySessionCtx;
	}

	/**
	 * Find all fund class identifiers
	 * 
	 * @return java.util.Collection
	 * @throws SystemException
	 */
	public Collection<DeCodeVO> getAllFundClassList() throws SystemException {
		// Reads the code/description list of fund classes from the FundDataManager singleton, not
		// from a cache table in this class.
		return FundDataManager.getInstance().getAllJhFundClassesList();
	}

	/**
	 * Find all the fund classes
	 * 
	 * @return Map of fund class id to
	 *         <code>com.teldelor.pension.service.fund.valueobject.FundClassVO</code>
	 *         objects
	 * @throws SystemException
	 */
	public LinkedHashMap<String, FundClassVO> getAllFundClasses()
			throws SystemException {
		// The map is a LinkedHashMap, so callers iterate fund classes in the order FundDataManager
		// inserted them. getFundsAndPerformance looks classes up in it by id.
		return FundDataManager.getInstance().getAllJhFundClasses();
	}
	
	/**
	 * Historical variant. fundClassesValues on the DAO acts as a cache. While it is empty, the
	 * classes are fetched for the given date. Once it holds entries, it is returned as-is and the
	 * date argument plays no part.
	 */
	public LinkedHashMap<String, FundClassVO> getAllFundClasses(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		

		// An empty map is the only signal that nothing has been loaded yet. A date whose real
		// result is empty therefore triggers a fresh DAO call every time.
		if (historicalIreportDAO.fundClassesValues.isEmpty()) {
			return historicalIreportDAO.getAllFundClasses(periodendingDate);
		}

		return historicalIreportDAO.fundClassesValues;
	}

	/**
	 * Returns the base fund class
	 * 
	 * @return the base Fund Class
	 * @throws SystemException
	 */
	public FundClassVO getBaseFundClass() throws SystemException {
		// The choice of which class counts as the base class is made inside FundDataManager.
		return FundDataManager.getInstance().getBaseFundClass();
	}

	/**
	 * Find the first fund class in the sorted list (based on group no)
	 * 
	 * @return FundClassVO
	 * @throws SystemException
	 */
	public FundClassVO getFirstFundClassInSortedList() throws SystemException {
		// The sorting, by group number according to the Javadoc, happens inside FundDataManager.
		return FundDataManager.getInstance().getFirstFundClassInSortedList();
	}

	/**
	 * Find all funds
	 * 
	 * @return Collection of
	 *         <code>com.teldelor.pension.service.fund.valueobject.Fund</code>
	 *         objects
	 * @throws SystemException
	 */
	public Collection<Fund> getAllFunds() throws SystemException {
		// Returns the collection held by the FundTable singleton. getFundsByCompany,
		// getAllNMLFunds and the filter switches iterate over it.
		return FundTable.getInstance().elements();
	}
	/**
	 * Historical counterpart of getAllFunds. It takes the DAO's fundTable when it has entries, and
	 * otherwise loads the table for the date. It returns the map's values view.
	 */
	private Collection<Fund> getAllFunds(Date date,HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		
		HashMap<String, Fund> allFunds = null;
		// The DAO's fundTable field serves as the cache. Whether getFundTable also fills that
		// field is decided inside the DAO.
		if (historicalIreportDAO.fundTable.isEmpty()) {
			allFunds = historicalIreportDAO.getFundTable(date);
		} else {
			allFunds = historicalIreportDAO.fundTable;
		}
		
		return allFunds.values();
	}
	/**
	 * Public version of the historical fund lookup. It returns the whole id-to-fund map instead of
	 * only its values.
	 */
	public HashMap<String, Fund> getAllFundsData(Date date,HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		
		HashMap<String, Fund> allFunds = null;
		// The emptiness test runs first and dereferences the DAO, so the argument must not be null
		// when this method is called.
		if (historicalIreportDAO.fundTable.isEmpty()
				&& historicalIreportDAO != null) {
			allFunds = historicalIreportDAO.getFundTable(date);
		} else {
			allFunds = historicalIreportDAO.fundTable;
		}
		

		return allFunds;
	}
	
	public String getAllFundsTest(Date date)
			throws SystemException {
		
		
		return new String("purna");
	}

	/**
	 * Find fund by ID
	 * 
	 * @param fundId
	 *            the fund ID
	 * @return the fund
	 * @throws SystemException
	 */
	public Fund getFund(String fundId) throws SystemException {
		// Single-fund lookup from the FundTable cache. Many methods in this class chain calls on
		// the result (createGARatesMap, buildFundMetricsByClass), so those ids must exist in the
		// table.
		return FundTable.getInstance().get(fundId);
	}

	/**
	 * Find all market index performance data
	 * 
	 * @return Collection of
	 *         <code>com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance</code>
	 *         objects
	 * @throws SystemException
	 */
	public Collection<MarketIndexPerformance> getAllMarketIndexPerformance()
			throws SystemException {

		// Live market index data comes from the MarketIndexTable singleton. The historical path
		// uses getAllMarketIndexPerformance(Date, DAO) instead.
		return MarketIndexTable
				.getInstance().getAllMarketIndexPerformance();
	}
	
	/**
	 * Returns the DAO's raw market index map, whose values are typed as Object. The historical
	 * index-performance and index-IB methods both read it, and each filters it by type.
	 */
	public HashMap<String, Object> getAllMarketIndexPerformanceDate(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		HashMap<String, Object> allFundPerformance = null;

		// The cached marketIndexTable is shared with getAllMarketIndexIbPerformanceData, so
		// whichever of the two runs first fills the data both read.
		if (historicalIreportDAO.marketIndexTable.isEmpty()) {
			allFundPerformance = historicalIreportDAO.getMarketIndex(periodendingDate);
		} else {
			allFundPerformance = historicalIreportDAO.marketIndexTable;
		}

		return allFundPerformance;
	}
	/**
	 * Extracts only the MarketIndexPerformance entries from the mixed map and skips values of any
	 * other type. The list order follows the HashMap's iteration order.
	 */
	private Collection<MarketIndexPerformance> getAllMarketIndexPerformance(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		
		Collection<MarketIndexPerformance> marketIndexPerformance = new ArrayList<MarketIndexPerformance>();

		HashMap<String, Object> allFundPerformance = getAllMarketIndexPerformanceDate(periodendingDate, historicalIreportDAO);
		Collection<Object> FundPerformanceValues = allFundPerformance.values();
		for (Object fundPerformance : FundPerformanceValues) {
			if (fundPerformance instanceof MarketIndexPerformance) {
				marketIndexPerformance.add((MarketIndexPerformance) fundPerformance);
			}
		}

		return marketIndexPerformance;
	}
	

	/**
	 * Find market index performance by funds ID
	 * 
	 * @param fundId
	 *            the funds ID
	 * @return market index performance
	 * @throws SystemException
	 */
	public MarketIndexPerformance getMarketIndexPerformance(String fundId)
			throws SystemException {

		// The table stores more than one value type under its keys. The cast throws
		// ClassCastException if this id maps to an entry of another type, such as
		// MarketIndexIbPerformance.
		return (MarketIndexPerformance) MarketIndexTable
				.getInstance().get(fundId);
	}

	public Collection<MarketIndexIbPerformance> getAllMarketIndexIbPerformance()
			throws SystemException {

		// Returns the IB-type index entries of the same MarketIndexTable singleton that
		// getAllMarketIndexPerformance reads.
		return MarketIndexTable
				.getInstance().getAllMarketIndexIbPerformance();
	}

	public MarketIndexIbPerformance getMarketIndexIbPerformance(
			String marketIndexId) throws SystemException {

		// Same lookup as getMarketIndexPerformance but cast to the IB type. The id must name an
		// entry of that type, or the cast throws.
		return (MarketIndexIbPerformance) MarketIndexTable
				.getInstance().get(marketIndexId);
	}
	
	/**
	 * Find all investment groups
	 * @return Collection of <code>com.teldelor.pension.service.fund.valueobject.InvestmentGroup</code> objects
	 * @throws SystemException
	 */
	public Collection<InvestmentGroup> getAllInvestemtnGroups() throws SystemException {
		// Returns every investment group held by the InvestmentGroupTable singleton.
		return InvestmentGroupTable.getInstance().elements();
	}


	/**
	 * Find the investment group by its order
	 * @return InvestmentGroup
	 * @throws SystemException
	 */
	public InvestmentGroup getInvestementGroup(Integer order) throws SystemException{
		// Investment groups are keyed by their Integer order, not by a code.
		return InvestmentGroupTable.getInstance().get(order);	
	}	
	
	/**
	 * Find all asset classes
	 * 
	 * @return Collection of
	 *         <code>com.teldelor.pension.service.fund.valueobject.AssetClass</code>
	 *         objects
	 * @throws SystemException
	 */
	public Collection<AssetClass> getAllAssetClasses() throws SystemException {
		// Reads from the cached AssetClassTable. getAssetClasses below queries FundDAO directly
		// instead.
		return AssetClassTable.getInstance()
				.elements();
	}

	/**
	 * Find all the asset classes.
	 * @return HashMap
	 * 	returns List of 
	 *         	<code>com.teldelor.pension.service.fund.valueobject.AssetClass</code> objects
	 *         	for each fund. A particular asset class data is fetched using asset class id as key
	 * @throws SystemException
	 */
	public HashMap<String, AssetClass> getAssetClasses() throws SystemException {

		// Uncached: each call goes through FundDAO, and the result is keyed by asset class id.
		return FundDAO.getAssetClasses();
	}
	/**
	 * Find all the asset categories.
	 * @return HashMap
	 * 	returns <code>com.teldelor.pension.service.fund.valueobject.AssetCategory</code> objects
	 *         	for each asset group.
	 * @throws SystemException
	 */
	public HashMap<String, AssetCategory> getAssetCategories() throws SystemException {
		// Uncached DAO query. The historical getAssetCategories overload reads from a
		// HistoricalIreportDAO instead.
		return FundDAO.getAllAssetCategories();
	}
	/**
	 * Find all the asset class groups.
	 * @return HashMap
	 * 	returns <code>com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup</code> objects
	 *         	for each asset class group.
	 * @throws SystemException
	 */
	public HashMap<String, AssetCategoryGroup> getAssetCategoryGroups() throws SystemException {
		// Uncached DAO query for the category groups. Its historical counterpart is
		// getAssetCategoryGroups(Date, DAO).
		return FundDAO.getAllAssetCategoryGroups();
	}
	/**
	 * Find asset class by ID
	 * 
	 * @param assetClassId
	 *            the asset class ID
	 * @return the asset class
	 * @throws SystemException
	 */
	public AssetClass getAssetClass(String assetClassId)
			throws SystemException {
		// Single asset class lookup in the cached table, keyed by asset class id.
		return AssetClassTable.getInstance().get(assetClassId);
	}

	
	/**
	 * Find all asset classes order by sort number 
	 * 
	 * @return list of all asset classes
	 * @throws SystemException
	 */
	public List<AssetClass> getSortedAssetClasses() throws SystemException {
		// The ordering by sort number is done inside AssetClassTable. This method adds nothing.
		return AssetClassTable.getInstance().getSortedAssetClasses();
	}
	
	
	/**
	 * Find all fund metrics
	 * 
	 * @return Collection of
	 *         <code>com.teldelor.pension.service.fund.valueobject.FundMetrics</code>
	 *         objects
	 * @throws SystemException
	 */
	public Collection<FundMetrics> getAllFundMetrics() throws SystemException {
		// Every cached FundMetrics entry across all rate types. The metrics filters in this class
		// scan this full collection and select by fund id and rate type.
		return FundMetricsTable.getInstance()
				.elements();
	}

	/**
	 * Find fund metrics by fund ID and rate type
	 * 
	 * @param fundId
	 *            the fund ID
	 * @return the fund metrics
	 * @throws SystemException
	 */
	public FundMetrics getFundMetrics(String fundId, String rateTypeId)
			throws SystemException {
		// Metrics are keyed by the pair of fund id and rate type. The contract paths call this
		// once per contract fund.
		return FundMetricsTable.getInstance().get(fundId, rateTypeId);
	}

	/**
	 * Find all the benchmark metrics
	 * 
	 * @return Collection of
	 *         <code>com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics</code>
	 *         objects
	 * @throws SystemException
	 */
	public Collection<BenchmarkMetrics> getAllBenchmarkMetrics()
			throws SystemException {
		// Every benchmark metrics entry held in the BenchmarkMetricsTable cache.
		return BenchmarkMetricsTable
				.getInstance().elements();
	}

	/**
	 * Find benchmark metrics by asset class ID and percentile rankings
	 * 
	 * @param assetClassId
	 *            the asset class ID
	 * @param percentileRankings
	 *            the percentile rankings
	 * @return the benchmark metrics
	 * @throws SystemException
	 */
	public BenchmarkMetrics getBenchmarkMetrics(String assetClassId,
			int percentileRankings) throws SystemException {
		// Benchmark metrics are keyed by asset class id together with a percentile ranking.
		return BenchmarkMetricsTable.getInstance().get(assetClassId,
				percentileRankings);
	}

	/**
	 * Find all fund performance and morningstar fund data for all the fund and
	 * period
	 * 
	 */
	public Collection<MorningstarPerformanceAndFundRating> getAllMorningstarPerformance()
			throws SystemException {

		// Live rating and performance records for every fund.
		// getMorningstarPerformanceAndFundRating narrows them to a set of fund ids.
		return FundPerformanceTable
				.getInstance().getAllMorningstar();
	}

	/**
	 * Find all the fund standard deviation and daily unit value
	 * 
	 */

	public Collection<FundStandardDeviationAndUnitValues> getAllStandardDeviationAndUnitValues()
			throws SystemException {

		// Every standard-deviation record across all rate types. getStandardDeviationPerformance
		// picks one record per fund from this collection.
		return FundPerformanceTable
				.getInstance().getAllStandardDeviation();
	}

	/**
	 * Find the fund standard deviation and daily unit value for the passed fund
	 * id
	 * 
	 */
	public FundStandardDeviationAndUnitValues getStandardDeviationAndUnitValues(
			String fundId, String rateTypeId) throws SystemException {

		// Direct lookup by fund id and rate type in the same FundPerformanceTable.
		return FundPerformanceTable
				.getInstance().getStandardDeviation(fundId, rateTypeId);
	}

	/**
	 * Find all the fund footnotes
	 */
	public Collection<FundFootnote> getAllFundFootnotes()
			throws SystemException {
		// Every cached footnote entry in the FundFootnoteTable.
		return FundFootnoteTable
				.getInstance().elements();
	}

	/**
	 * Find footnote for the passed fund id
	 * 
	 * @param fundId
	 *            Fund ID
	 * @return
	 * @throws SystemException
	 */
	public FundFootnote getFundFootnote(String fundId) throws SystemException {
		// getFundFootNotes treats a null result as "no footnote" and leaves that fund out of its
		// map.
		return FundFootnoteTable.getInstance().get(fundId);
	}

	/**
	 * Find all the product offerings.
	 * 
	 * @return Collection of
	 *         <code>com.teldelor.pension.service.fund.valueobject.FundOffering</code>
	 *         objects
	 * @throws SystemException
	 */
	public Collection<FundOffering> getProducts() throws SystemException {
		// Every product offering held by the ProductTable cache.
		return ProductTable.getInstance().elements();
	}

	/**
	 * Find product offering by site, fund menu and NML flag.
	 * 
	 * @param site
	 *            the site
	 * @param fundMenu
	 *            the fund menu
	 * @param isNml
	 *            the NML flag
	 * @return FundOffering object
	 * @throws SystemException
	 */
	public FundOffering getProduct(String site,
			String fundMenu, boolean isNml) throws SystemException {
		// Offering lookup keyed by site, fund menu and the boolean flag together.
		return ProductTable.getInstance().get(site,
				fundMenu, isNml);
	}

	/**
	 * Find product offering by passing in a reference FundOffering object.
	 * 
	 * @param fundOffering
	 *            the reference product offering object
	 * @return FundOffering object
	 * @throws SystemException
	 */
	public FundOffering getProductForFundOffering(FundOffering fundOffering)
			throws SystemException {
		// Looks up the offering that matches the reference object. The matching rules are inside
		// ProductTable.
		return ProductTable.getInstance().get(fundOffering);
	}

	/**
	 * Find benchmark metrics for the passed asset class id
	 * 
	 * @return BenchmarkMetrics for the passed Asset class id
	 * @throws SystemException
	 */
	public BenchmarkMetrics getBenchmarkMetricsForAssetClassID(String assetClassID)
			throws SystemException {
		// Single-key lookup by asset class id, without the percentile ranking used by the
		// two-argument overload.
		return BenchmarkMetricsTable.getInstance().get(assetClassID);
	}

	public List<String> getFSWGroupNoList() throws SystemException {
		// Plain DAO query with no caching in this class.
		return FundDAO.getFSWGroupNoList();
	}
	
	/**
	 * Find all the contract funds for a particular contract
	 * 
	 * @param contractId
	 *            unique id
	 * @return Hashtable of
	 *         <code>com.teldelor.pension.service.fund.valueobject.ContractFund</code>
	 *         objects
	 * @throws SystemException
	 */
	public Hashtable<String, ContractFund> getContractFunds(int contractId)
			throws SystemException {
		// Uncached DAO read. Methods in this class look entries up by fund id (containsKey in
		// getStandardDeviationPerformance) and read getInvestmentId from the values.
		return FundDAO.getContractFunds(contractId);
	}

	public Collection<IKitContractFund> getIKitContractFunds(Integer contractId)
			throws SystemException {
		// DAO query for the contract's fund rows in IKitContractFund form.
		return FundDAO.getIKitContractFunds(contractId);
	}

	/**
	 * Find all the asset classes for which we have benchmark data
	 * 
	 * @return Hashtable of assetHouseId to List of asset Class names
	 * @throws SystemException
	 */
	public Hashtable<String, List<String>> getAssetClassesByAssetHouseID()
			throws SystemException {
		// DAO query returning a map from asset house id to asset class names.
		return FundDAO.getAssetClassesByAssetHouseID();

	}
	
	public List<String> getListOfFundsClosedToNB(List<String> investmentIds)
			throws SystemException {
		// Narrows the given investment ids to those closed to new business, using FundDataManager.
		return FundDataManager.getInstance().getListOfFundsClosedToNB(investmentIds); 
	}
	
	public List<String> getListOfAllFundsClosedToNB() throws SystemException {
		// Full closed-to-new-business list. removeClosedToNBFunds and
		// getFundMetricsByClassAndCompany use it as their exclusion source.
		return FundDataManager.getInstance().getListOfAllFundsClosedToNB();

	}
	
	public Hashtable<String, Fund> getFundObjTableForFundList( List<String> investmentIds) throws SystemException {
		// Batch lookup of Fund objects by investment id, done by FundDataManager.
		return FundDataManager.getInstance().getFundObjTableForFundList(investmentIds); 		
	}
	
	public Hashtable<String, FundMetrics> getFundMetricObjTableForFundAndRateList( List<String> resultinvestmentIdsPlusRateTypeList) throws SystemException{
		// The list entries combine an investment id and a rate type. How they are combined is
		// decided inside FundDataManager.
		return FundDataManager.getInstance().getFundMetricObjTableForFundAndRateList(resultinvestmentIdsPlusRateTypeList);
	}
	
	public Hashtable<String, FundFootnote> getFundFootnoteObjTableForFundList( List<String> investmentIds) throws SystemException{
		// Batch footnote lookup by investment id through FundDataManager.
		return FundDataManager.getInstance().getFundFootnoteObjTableForFundList(investmentIds);
	}

	public Hashtable<Integer, InvestmentGroup> getInvGroupObjTableForAllInvCatList( List<String> investmentCategories) throws SystemException{
			
		// Investment groups for the given categories, keyed by Integer, from FundDataManager.
		return FundDataManager.getInstance().getInvGroupObjTableForAllInvCatList(investmentCategories);
	}
	
	public List<String> getAssetClassesWithBenchmarkMetricsAvailable(List<String> assetClassIds)
			throws SystemException {
		// Returns the subset of the given asset class ids that FundDataManager finds benchmark
		// metrics for.
		return FundDataManager.getInstance().getAssetClassesWithBenchmarkMetricsAvailable(assetClassIds);
	}
	
	/**
	 * Find all the assetClasses by fswGrpNo
	 * 
	 * @return HashMap of assetClass to fswGrpNo
	 * @throws SystemException
	 */
	public HashMap<String, String> getAssetClassesByFswGrpNoMap()
			throws SystemException {
		// DAO query keyed by asset class, with the FSW group number as value according to the
		// Javadoc.
		return FundDAO.getAssetClassesByFswGrpNoMap();
	}

	/**
	 * Finds warranty info for all the asset classes
	 * 
	 * 
	 * @return HashMap<String, String> list of warranty or not for each asset class.
	 * @throws SystemException
	 */
	public HashMap<String, String> getWarrantyAssetClasses() throws SystemException {
		
		// DAO query mapping each asset class to a warranty flag string.
		return FundDAO.getWarrantyAssetClasses();
	}

	/**
	 * Fetch list of competing funds of all.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public Map<String, List<String>> getCompetingFunds(Date asOfDate) throws SystemException {
		// Competing funds as of the given date, straight from FundDAO.
		return FundDAO.getCompetingFunds(asOfDate);
	}

	/**
	 * Fetch list of LifeStyle funds of all.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public List<String> getAllLifeStyleFundList() throws SystemException {
		// Plain DAO query.
		return FundDAO.getAllLifeStyleFundList();
	}

	/**
	 * Fetch list of LifeCycle funds of all.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public List<String> getAllLifeCycleFundList() throws SystemException {
		// Plain DAO query.
		return FundDAO.getAllLifeCycleFundList();
	}
	
	/**
	 * Find asset allocation funds for a contract
	 * @param contractNumber the contract number
	 * @return Map of asset allocation family name to the list of asset allocation funds
	 * @throws SystemException
	 */
	public Map<String, ArrayList<FundFamilyVO>> getAssetAllocationOptions(int contractNumber) throws SystemException {		
		// Family name to fund list map for the contract, straight from FundDAO.
		return FundDAO.getAssetAllocationOptions(contractNumber);
	}
	
	public List<String> getHQSFundList() throws SystemException {
		// Plain DAO query.
		return FundDAO.getHQSFundList();
	}

    public List<String> getFswNonCompliantFundList() throws SystemException {
		// Plain DAO query.
		return FundDAO.getFswNonCompliantFundList();
	}

	public List<String> getGIFLFundsList(boolean includeGIFLSelectFunds) throws SystemException {
		// The boolean is passed to the DAO, which decides whether the wider fund set is included.
		return FundDAO.getGIFLFundsList(includeGIFLSelectFunds);
	}

	public List<String> getAssetHouseIdNameOrderedList() throws SystemException {
		// Plain DAO query.
		return FundDAO.getAssetHouseIdNameOrderedList();
	}

	/**
	 * Fetch Guaranteed Fund Interest Rates for the given contract id
	 * 
	 * @return GuaranteedFundInterestRates
	 * @throws SystemException
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(
			String contractId) throws SystemException {
		// Looks up guaranteed-fund interest rates by contract id through FundDAO. The overload
		// that takes a period-ending date goes through HistoricalIreportDAO instead.
		return FundDAO
				.getGuaranteedFundInterestRatesUsingContract(contractId);
	}

	/**
	 * Fetch Guaranteed Fund Interest Rates for the given rate type id
	 * 
	 * @return GuaranteedFundInterestRates
	 * @throws SystemException
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingRateType(
			String rateType) throws SystemException {
		// Same rate lookup as above, keyed by rate type instead of contract id.
		return FundDAO
				.getGuaranteedFundInterestRatesUsingRateType(rateType);
	}
	

	/**
	 * Builds the complete funds-and-performance view for one request. The metrics map chosen by
	 * the criteria decides which fund ids take part. Every other map (funds, ratings, standard
	 * deviations, footnotes) is keyed by those ids before the factory assembles the result.
	 */
	public FundsAndPerformance getFundsAndPerformance(FandpFilterCriteria filterCriteria)
			throws SystemException {
		// Filled as a side effect by the metrics helpers with funds that are filtered out of the
		// metrics map or that carry rate type "NA". The factory receives it as the base fund list.
		List<Fund> fundListToCreateBaseFundArray = new ArrayList<Fund>();
		FundsAndPerformance fundsAndPerformance = null;
		// Loaded before the branch, so both the live and the historical paths pass the same
		// default SVGIF list to the factory.
		List<SvgifFund> defaultSvgifFunds = FundDAO.getSVGIFDefaultFunds();
		
		// A false period-ending flag selects the live cache path in this block. A true flag hands
		// the whole request to getFundsAndPerformanceByMonthEndDate.
		if(!filterCriteria.isPeriodendingDate()){
		// Retrieve/create all the data required to prepare FundsAndPerformance
		// value object		
		Map<String, FundMetrics> fundMetricsMap = getFundMetricsFromCache(
				filterCriteria, true, fundListToCreateBaseFundArray,filterCriteria.getFundClass());
		// getFundByIds applies the advanced filter option on top of the metrics key set. A fund
		// with metrics can therefore still be missing from fundMap, and so from the grouping.
		Map<String, Fund> fundMap = getFundByIds(fundMetricsMap.keySet(),
				filterCriteria);
		Map<String, ContractFund> contractFundMap = null;		
		int contractNumber = filterCriteria.getContractNumber();
		// The contract fund map is loaded when the view is by contract or any contract number is
		// set. Otherwise it stays null, which later selects the class-based branch of
		// getStandardDeviationPerformance.
		if ("contractFunds".equals(filterCriteria
				.getViewBy()) || (contractNumber != 0)) {
			contractFundMap = getContractFunds(contractNumber);
		}
		Map<String, GARates> guaranteedRatesMap = null;
		
		 // Guaranteed rates are chosen in priority order: explicit fund ids first, then contract
		 // view with a contract number, then the all-funds view. Any other combination leaves the
		 // map null, and the footnote merge below is skipped.
		 if (filterCriteria.getFundIds() != null) {
			guaranteedRatesMap = createGARatesMap(filterCriteria.getFundIds(),contractNumber,filterCriteria.getFundClass());
 		}
		else if ("contractFunds"
				.equals(filterCriteria.getViewBy())
				&& contractNumber != 0) {
			// The contract-specific rate map is returned whole here, while createGARatesMap keeps
			// only guaranteed funds.
			guaranteedRatesMap = getGARatesForContract(String
					.valueOf(contractNumber));
		} else if ("allFunds".equals(filterCriteria
				.getViewBy())) {
			Set<String> gaSet = new HashSet<String>();
			// Only these three ids are checked against the metrics key set. For example, if the
			// metrics hold "3YC" and "10YC" but not "5YC", the set becomes {"3YC","10YC"}, and
			// rates are built for class rates with contract 0.
			if (fundMetricsMap.keySet().contains(
					"3YC")) {
				gaSet.add("3YC");
			}
			if (fundMetricsMap.keySet().contains(
					"5YC")) {
				gaSet.add("5YC");
			}
			if (fundMetricsMap.keySet().contains(
					"10YC")) {
				gaSet.add("10YC");
			}
			guaranteedRatesMap = createGARatesMap(gaSet,0,filterCriteria.getFundClass());
		}
		// Ratings are keyed by fund id and restricted to the metrics key set, so funds removed by
		// the advanced filter still get rating entries.
		Map<String, MorningstarPerformanceAndFundRating> morningstarMap = getMorningstarPerformanceAndFundRating(fundMetricsMap.keySet());
		// The contract map passed here switches the helper between matching by the requested class
		// and matching by each contract fund's own rate type.
		Map<String, FundStandardDeviationAndUnitValues> standardDeviationMap = getStandardDeviationPerformance(
				fundMetricsMap.keySet(), filterCriteria.getFundClass(),
				contractFundMap);
		// A group-by value other than the three options known to performFundGrouping produces a
		// null grouping map, which is passed on to the factory as null.
		Map<String, List<String>> groupedFundIds = performFundGrouping(
				filterCriteria.getGroupBy(), fundMap.values());
		// getFundFootNotes creates a new HashMap, so the putAll below only changes this request's
		// map.
		Map<String, String> footNotesMap = getFundFootNotes(fundMetricsMap
				.keySet());
		
		if(guaranteedRatesMap!=null){
		// Footnotes for the guaranteed rate keys are merged in. An id present in both maps keeps
		// the GA footnote string, because putAll overwrites.
		Map<String, String> gaFootNotesMap = getFundFootNotes(guaranteedRatesMap.keySet());
		footNotesMap.putAll(gaFootNotesMap);
		}
		// The market index list is not narrowed by the filter criteria. Every cached index entry
		// is passed on, together with its fund.
		Collection<MarketIndexPerformance> marketIndexPerformanceList = getAllMarketIndexPerformance();
		Map<String, Fund> marketIndexFundMap = getFundsByMarketIndex(marketIndexPerformanceList);
		
		
		// The criteria's fund class must be a key of the fund-class map, because the result of get
		// is dereferenced right away to read the short name.
		String classShortName = getAllFundClasses().get(filterCriteria.getFundClass()).getFundClassShortName();
		// Fund metrics for the CL0 rate type, used for the fund scorecard
		Map<String, FundMetrics> fundScorecardMetricsMap = getFundMetricsFromCache(
				filterCriteria, true, fundListToCreateBaseFundArray,"CL0");
		// Prepare and return FundsAndPerformance value object
		fundsAndPerformance = FandpValueObjectFactory.instance()
				.createFundsAndPerformance(classShortName,
						groupedFundIds, fundMap, fundMetricsMap,
						morningstarMap, standardDeviationMap,
						contractFundMap, guaranteedRatesMap, footNotesMap,
						FundDAO.standardDeviationAsOfDates,
						FundDAO.fundMetricsAsOfDates,
						fundListToCreateBaseFundArray, marketIndexPerformanceList,
						marketIndexFundMap,
						filterCriteria.isLoadContractSelectedFundsOnly(),FundPerformanceTable.getInstance().getFundScorecardAsOfDate(),
						FundPerformanceTable.getInstance().getAllMorningStarScores(),
						FundPerformanceTable.getInstance().getAllFi360FundMetrics(),
						FundPerformanceTable.getInstance().getAllRPAGFundMetrics(),
						fundScorecardMetricsMap,getFundFeeWaiverIndicator(),getRestrictedFunds(),defaultSvgifFunds);
		// The criteria object is attached to the result so that later readers can see which
		// filters produced it.
		fundsAndPerformance.setFilterCriteriaUsed(filterCriteria);
		}else{
			//Fetch Historical Ireport 
			fundsAndPerformance = getFundsAndPerformanceByMonthEndDate(filterCriteria,defaultSvgifFunds);
		}
		
		return fundsAndPerformance;
	}
	
	/**
	 * Returns a new map holding guaranteed-account rates for the selected funds only. The source
	 * map comes from the contract when contractNumber is non-zero, and from the rate-type table
	 * for the fund class otherwise. A null selection yields an empty map, never null.
	 */
	private  Map<String, GARates> createGARatesMap(Set<String> selectedFundIds,int contractNumber, String fundClass)throws SystemException{
		
		List<String> gaFunds = new ArrayList<String>();
		Iterator<String> it;
		String fundId;
		Map<String, GARates> allGARatesMap = null;
		Map<String, GARates> selectedGARatesMap = new HashMap<String, GARates>();	
		
				
		// Contract 0 means "no contract". The allFunds branch of getFundsAndPerformance passes 0
		// on purpose so that the class-based rates are used.
		if(contractNumber != 0) {
			allGARatesMap = getGARatesForContract(String
					.valueOf(contractNumber));		
			}
		else{			
			// Raw table lookup by rate type. It may return null, which the check below on
			// allGARatesMap handles.
			allGARatesMap = getGARatesByRateTypes(fundClass);				
		} 			
	
		if(selectedFundIds != null) {
			it = selectedFundIds.iterator();
		
		while(it.hasNext()){
			fundId = it.next();
			// Each selected id must exist in FundTable, because the Fund from getFund is
			// dereferenced to test isGuaranteedAccount.
			if(getFund(fundId).isGuaranteedAccount()){
				gaFunds.add(fundId);
			}
		 }
		
		// Only ids that are both guaranteed and present in the source map are copied. For example,
		// with selection {A,B}, only A guaranteed, and a source of {A:r1,C:r2}, the result is
		// {A:r1}.
		if(!gaFunds.isEmpty() && allGARatesMap != null) {
			for(String selectedId: gaFunds ) {
				if(allGARatesMap.containsKey(selectedId)) {
					selectedGARatesMap.put(selectedId,allGARatesMap.get(selectedId));
				}					
			}			
		}
		}				
	return selectedGARatesMap;
	}
	

	/**
	 * Create a map of fund id to fund object to store values to be provided in
	 * the Market Index Option
	 * 
	 * @param marketIndexPerformanceList
	 * @return
	 * @throws SystemException
	 */
	private Map<String, Fund> getFundsByMarketIndex(
			Collection<MarketIndexPerformance> marketIndexPerformanceList)
			throws SystemException {
		// The LinkedHashMap keeps the market index list order. The value for an id is whatever
		// getFund returns, including null for an id not in FundTable.
		Map<String, Fund> fundsByMarketIndex = new LinkedHashMap<String, Fund>();
		String fundId = StringUtils.EMPTY;
		for (MarketIndexPerformance marketIndexPerformance : marketIndexPerformanceList) {
			fundId = marketIndexPerformance.getFundInvestmentid();
			fundsByMarketIndex.put(fundId, getFund(fundId));
		}
		return fundsByMarketIndex;
	}

	/**
	 * This method is used to fetch the fund ids after applying filter criteria.
	 * 
	 * @param filterCriteria
	 * @return
	 * @throws SystemException
	 */

	public List<String> getFundIdsForAdvanceFilter(
			FandpFilterCriteria filterCriteria) throws SystemException {

		// Returns the fund ids that pass the criteria as one flat list, in group order. Without
		// explicit fund ids, the metrics selection by view decides the candidates. With them, the
		// ids go straight to the advanced filter.
		Map<String, FundMetrics> fundMetricsMap = null;
		
		Map<String, Fund> fundMap = null;
		
		if(filterCriteria.getFundIds()==null){

			// false and null mean the metrics helpers only select and never record excluded funds,
			// so no base list is needed here.
			fundMetricsMap = getFundMetricsFromCache(filterCriteria, false,
					null,filterCriteria.getFundClass());
		
			fundMap = getFundByIds(fundMetricsMap.keySet(), filterCriteria);
		}
		else{
			// Explicit ids skip the metrics step, so a fund can be returned even if it has no
			// metrics for the class.
			fundMap = getFundByIds(filterCriteria.getFundIds(), filterCriteria);
		}

		// The slosh box sort option takes precedence over the group by option
		String groupOption = null;
		if (filterCriteria.getSloshBoxSortOption() != null) {
			groupOption = filterCriteria.getSloshBoxSortOption();
		} else {
			groupOption = filterCriteria.getGroupBy();
		}
		// The group option must be one of the three values performFundGrouping handles. For any
		// other value it returns null, and the loop below would then dereference a null map.
		Map<String, List<String>> fundIdsMap = performFundGrouping(groupOption,
				fundMap.values());
		List<String> fundIds = new ArrayList<String>();
		// Groups are concatenated in their map order. For example, asset-class groups
		// {Equity:[A,B], Bond:[C]} give [A,B,C].
		for (List<String> ids : fundIdsMap.values()) {
			fundIds.addAll(ids);
		}
		return fundIds;
	}

	/**
	 * Chooses the metrics source, with first match winning. A non-empty fund id set is looked up
	 * per contract or per class. Otherwise the "allFunds" view filters by class and company, and
	 * the "contractFunds" view reads the contract's own rate types, live or historical. Any other
	 * view leaves the result null, and callers that take its keySet need one of these views.
	 */
	private Map<String, FundMetrics> getFundMetricsFromCache(
			FandpFilterCriteria filterCriteria,
			boolean loadFundListForBaseFundArray,
			List<Fund> fundListToCreateBaseFundArray, String fundClass) throws SystemException {
		Map<String, FundMetrics> fundMetricsMap = null;
		if (filterCriteria.getFundIds() != null
				&& !filterCriteria.getFundIds().isEmpty()) {
			// With explicit ids and a contract, each fund's metrics follow the contract's rate
			// type instead of the fundClass argument.
			if (filterCriteria.getContractNumber() != 0) {
				fundMetricsMap = getContractFundMetricsById(
						filterCriteria.getContractNumber(),
						filterCriteria.getFundIds());

			} else {
				fundMetricsMap = getFundMetricsById(filterCriteria.getFundIds(),fundClass);
			}
		}

		else if ("allFunds".equals(filterCriteria
				.getViewBy())) {
			// The company filter is applied through the fund ids of getFundsByCompany. The company
			// name must be non-null, because that helper calls equals on it.
			Set<String> companyFundIds = getFundsByCompany(
					filterCriteria.getCompanyName()).keySet();
			fundMetricsMap = getFundMetricsByClassAndCompany(fundClass,
					companyFundIds, filterCriteria.isIncludeNMLFunds(),
					filterCriteria.isIncludeClosedFunds(),
					filterCriteria.isExcludeLSPSFunds(),
					filterCriteria.isIncludeOnlyMerrillCoveredFunds(),
					loadFundListForBaseFundArray, fundListToCreateBaseFundArray,
					filterCriteria.isIncludeOnlySigPlusFunds());

		} else if ("contractFunds".equals(filterCriteria
				.getViewBy())) {
			// The historical overload needs the DAO already stored on the criteria, which
			// getFundsAndPerformanceByMonthEndDate does before calling here.
			if (!filterCriteria.isPeriodendingDate()) {
				fundMetricsMap = getFundMetricsByContract(
						filterCriteria.getContractNumber(),
						loadFundListForBaseFundArray,
						fundListToCreateBaseFundArray,filterCriteria.isIncludeOnlySigPlusFunds());
			} else {
				fundMetricsMap = getFundMetricsByContract(
						filterCriteria.getContractNumber(),filterCriteria.getPeriodendingDate(),
						loadFundListForBaseFundArray,
						fundListToCreateBaseFundArray,
						filterCriteria.getHistoricalIreportDAO(),filterCriteria.isIncludeOnlySigPlusFunds());
			}
		}
		return fundMetricsMap;
	}

	/**
	 * Scans every cached rating record and keeps those whose fund id is in the given set. If
	 * several records share an id, the last one scanned wins.
	 */
	public Map<String, MorningstarPerformanceAndFundRating> getMorningstarPerformanceAndFundRating(
			Set<String> fundIds) throws SystemException {
		Map<String, MorningstarPerformanceAndFundRating> morningstarAndFundRatingMap = new HashMap<String, MorningstarPerformanceAndFundRating>();
		for (MorningstarPerformanceAndFundRating morningstarAndFundRating : getAllMorningstarPerformance()) {
			if (fundIds.contains(morningstarAndFundRating.getFundId())) {
				morningstarAndFundRatingMap.put(morningstarAndFundRating
						.getFundId(), morningstarAndFundRating);
			}
		}
		return morningstarAndFundRatingMap;
	}

	/**
	 * Picks at most one standard-deviation record per fund. Without a contract map, the rate type
	 * is matched, with a JHI class twist described below. With a contract map, each fund's record
	 * must carry the contract's rate type for that fund, ignoring case.
	 */
	private Map<String, FundStandardDeviationAndUnitValues> getStandardDeviationPerformance(
			Set<String> fundIds, String rateType,
			Map<String, ContractFund> contractFundMap) throws SystemException {
		Map<String, FundStandardDeviationAndUnitValues> standardDeviationMap = new HashMap<String, FundStandardDeviationAndUnitValues>();
		List<String> jhiFundList = FundDAO.getJHIFunds();
		// A non-empty JHI class id for the requested rate type switches on the split matching
		// inside the loop.
		String classID = FundDAO.getJHIClassID(rateType);
		
		
		if (contractFundMap == null) {
			for (FundStandardDeviationAndUnitValues standardDeviation : getAllStandardDeviationAndUnitValues()) {
				
				String fundId = standardDeviation.getFundId();
				if (fundIds.contains(fundId)) {
					 if (null != classID && !classID.isEmpty()){
						 // JHI funds take records of the requested rate type itself. For example,
						 // with requested "X" and JHI class "Y", a JHI fund keeps its "X" record.
						 if (rateType.equals(standardDeviation.getRateTypeId()) && jhiFundList.contains(fundId)) {
							 standardDeviationMap.put(fundId,standardDeviation);
							 }
						 // Non-JHI funds take records of the JHI class id instead. In the example
						 // above, a non-JHI fund keeps its "Y" record and ignores "X".
						 if (classID.equals(standardDeviation.getRateTypeId()) && !jhiFundList.contains(fundId)) {
							 standardDeviationMap.put(fundId,standardDeviation);
							 }
						}else{ if (rateType.equals(standardDeviation.getRateTypeId())) {
							 standardDeviationMap.put(fundId,standardDeviation);
							 }
								}
					 }
				}

		} else {
			String fundIdFromCachedObject = null;
			for (FundStandardDeviationAndUnitValues standardDeviation : getAllStandardDeviationAndUnitValues()) {
				fundIdFromCachedObject = standardDeviation.getFundId();
				// All three conditions must hold: the fund is requested, it is in the contract,
				// and the record's rate type equals the contract fund's rate type ignoring case.
				// Requested funds outside the contract get no entry.
				if (fundIds.contains(fundIdFromCachedObject)
						&& contractFundMap
								.containsKey(fundIdFromCachedObject)
						&& StringUtils.equalsIgnoreCase(standardDeviation
								.getRateTypeId(), contractFundMap
								.get(fundIdFromCachedObject).getRateType())) {
					standardDeviationMap.put(standardDeviation.getFundId(),
							standardDeviation);
				}
			}
		}
		return standardDeviationMap;
	}
	
	/**
	 * Dispatches on the three grouping options. Null or any other value returns null, and callers
	 * must either pass a known option or handle the null.
	 */
	private Map<String, List<String>> performFundGrouping(
			String groupOption, Collection<Fund> fundsToBeGrouped) throws SystemException {
		Map<String, List<String>> groupedFundIds = null;
		if("filterAssetClassFunds".equals(groupOption)) {
			groupedFundIds = groupFundIdsByAssetClass(fundsToBeGrouped);
		} else if("filterRiskCategoryFunds".equals(groupOption)) {
			groupedFundIds = groupFundIdsByInvestmentCategory(fundsToBeGrouped);
		} else if("fundName".equals(groupOption)) {
			groupedFundIds = sortFundIdsByFundName(fundsToBeGrouped);
		}
		return groupedFundIds;
	}
	
	/**
	 * Produces one entry per asset class in FundInfoCache order, including empty lists for classes
	 * with no matching fund. Funds whose asset class is not in that list are left out. The keys
	 * are class descriptions, so two classes with the same description would share one key, and
	 * the later one would win.
	 */
	private Map<String, List<String>> groupFundIdsByAssetClass(Collection<Fund> fundsToBeGrouped) throws SystemException {
		List<Fund> fundObjectList = null;
		Map<String, List<String>> groupedFundIdsMap = new LinkedHashMap<String, List<String>>();		
		List<AssetClassVO> assetclassList = FundInfoCache.getAllAssetClasses();
		for (AssetClassVO assetClass : assetclassList) {
			fundObjectList = new ArrayList<Fund>();
			for(Fund fund : fundsToBeGrouped) {	
				// Null funds are skipped here because getFundByIds can store null values for
				// contract funds that are missing from FundTable.
				if(fund != null && StringUtils.equals(assetClass.getAssetClass(), fund.getAssetClassId())){
					fundObjectList.add(fund);					
				}			
			}
			// BeanComparator sorts each group by the funds' sortNumber property, reading it
			// reflectively. The property name must match a getter on Fund.
			BeanComparator comparator = new BeanComparator("sortNumber");
			Collections.sort(fundObjectList, comparator);
			groupedFundIdsMap.put(assetClass.getAssetClassDesc(), getFundIdsFromFundObjectList(fundObjectList));		
		}
		return groupedFundIdsMap;
	}
	
	/**
	 * Same shape as the asset-class grouping, keyed by risk category name. Funds match on
	 * investment category name, and each group is sorted by sortNumber.
	 */
	private Map<String, List<String>> groupFundIdsByInvestmentCategory(Collection<Fund> fundsToBeGrouped) throws SystemException {
		List<Fund> fundObjectList = null;
		Map<String, List<String>> groupedFundIdsMap = new LinkedHashMap<String, List<String>>();		
		// The cached array is wrapped as a list, so the groups follow the array order.
		List<RiskCategoryVO> riskCategoryList = Arrays.asList(FundInfoCache.getAllRiskCategories());
		for (RiskCategoryVO riskCategoryVO : riskCategoryList) {
			fundObjectList = new ArrayList<Fund>();
			for(Fund fund : fundsToBeGrouped) {	
				if(fund != null && StringUtils.equals(riskCategoryVO.getRiskCategoryName(), fund.getInvestmentCategoryName())){
					fundObjectList.add(fund);					
				}			
			}
			BeanComparator comparator = new BeanComparator("sortNumber");
			Collections.sort(fundObjectList, comparator);
			groupedFundIdsMap.put(riskCategoryVO.getRiskCategoryName(), getFundIdsFromFundObjectList(fundObjectList));		
		}
		return groupedFundIdsMap;
	}
	
	/**
	 * Returns a single entry under the key "fundName" that holds all non-null funds, sorted by
	 * name without regard to case.
	 */
	private Map<String, List<String>> sortFundIdsByFundName(Collection<Fund> fundsToBeGrouped) throws SystemException {
		List<Fund> fundObjectList = new ArrayList<Fund>(fundsToBeGrouped);
		Map<String, List<String>> sortedFundIdsMap = new LinkedHashMap<String, List<String>>();
		
		// removeAll with a singleton of null strips every null entry, not just the first, so the
		// comparator never sees a null fund.
		fundObjectList.removeAll(Collections.singleton(null));
		// String.CASE_INSENSITIVE_ORDER compares the fundName values, so "alpha" sorts before
		// "Beta".
		BeanComparator comparator = new BeanComparator("fundName", String.CASE_INSENSITIVE_ORDER);
		Collections.sort(fundObjectList, comparator);
		sortedFundIdsMap.put("fundName", getFundIdsFromFundObjectList(fundObjectList));
		
		return sortedFundIdsMap;
	}

	/**
	 * Builds an id-to-fund map of the cached funds whose company id equals the argument. A null
	 * companyId fails on the equals call.
	 */
	private Map<String, Fund> getFundsByCompany(String companyId) throws SystemException {
		Map<String, Fund> companyFunds = new HashMap<String, Fund>();
		for(Fund fund : getAllFunds()) {
			if(companyId.equals(fund.getCompanyId())){
				companyFunds.put(fund.getFundId(), fund);
			}
		}
		return companyFunds;
	}
	
	/**
	 * Retrieve NML Funds from FundTable and put them in a Map.
	 * 
	 * @return
	 * @throws SystemException
	 */
	private Map<String, Fund> getAllNMLFunds() throws SystemException {
		// Scans the cached funds for those whose NML flag is set. removeNMLFunds and the NML
		// exclusion in the class metrics filter read the result.
		Map<String, Fund> allNMLFundsMap = new HashMap<String, Fund>();
		for (Fund fund : this.getAllFunds()) {
			if (fund.isNml()) {
				allNMLFundsMap.put(fund.getFundId(), fund);
			}
		}
		return allNMLFundsMap;
	}

	private Map<String, Fund> getAllMerrillCoveredFunds() throws SystemException {
		// Every cached fund is added keyed by its id, and no condition is tested. The
		// covered-funds checks elsewhere in this class therefore accept any id present in
		// FundTable.
		Map<String, Fund> merrillFunds = new HashMap<String, Fund>();
		for (Fund fund : getAllFunds()) {
			merrillFunds.put(fund.getFundId(), fund);
		}
		return merrillFunds;
	}
	
	public Map<String, Fund> getRestrictedFunds() throws SystemException {
		// Collects each cached fund whose flag tested on the next line is false. The live
		// funds-and-performance path passes the result to the factory.
		Map<String, Fund> restrictedFundsMap = new HashMap<String, Fund>();
		for (Fund fund : getAllFunds()) {
			if (!fund.isMerrillLynch()) {
				restrictedFundsMap.put(fund.getFundId(), fund);
			}
		}
		return restrictedFundsMap;
	}

	private Map<String, ContractFund> getAllSelectedFunds(int contractNo) throws SystemException {
		// Only contract funds marked selected are kept, keyed by investment id.
		Map<String, ContractFund> allContractSelectedFundsMap = new HashMap<String, ContractFund>();
		for (ContractFund contractFund : getContractFunds(contractNo).values()) {
			if (contractFund.isSelected()) {
				allContractSelectedFundsMap.put(contractFund.getInvestmentId(), contractFund);
			}
		}
		return allContractSelectedFundsMap;
	}

	public Set<String> getMerrillCoveredFundInvestmentIds() throws SystemException {
		return getAllMerrillCoveredFunds().keySet();
	}

	public Set<String> getMerrillCoveredFundFamilyCodes() throws SystemException {
		// The LinkedHashSet removes duplicate family codes while keeping first-seen order. Null
		// life cycle or life style codes are skipped.
		Set<String> merrillCoveredFundFamily = new LinkedHashSet<String>();
		for (Fund fund : getAllMerrillCoveredFunds().values()) {
			if(fund.getLifeCycleFundFamilyCode() != null){
				merrillCoveredFundFamily.add(fund.getLifeCycleFundFamilyCode());
			}
			if(fund.getLifeStyleFundFamilyCode() != null) {
				merrillCoveredFundFamily.add(fund.getLifeStyleFundFamilyCode());
			}
		}
		return merrillCoveredFundFamily;
	}

	/**
	 * Narrows the candidate ids to Fund objects according to the advanced filter option. An
	 * unknown or null option falls back to ALL_FUNDS_FILTER_ID, which is handled by the default
	 * branch. Each case builds a new id-to-fund map.
	 */
	private Map<String, Fund> getFundByIds(Set<String> fundIds,
			FandpFilterCriteria filterCriteria) throws SystemException {

		String advanceFilterOption = filterCriteria.getAdvanceFilterOption();
		Map<String, Fund> fundsById = new HashMap<String, Fund>();
		int filterId = FandpFilterCriteria.ALL_FUNDS_FILTER_ID;
		// The option string is looked up in FILTER_OPTIONS. Only a mapped option changes the
		// filter id from its default.
		if (advanceFilterOption !=null && FandpFilterCriteria.FILTER_OPTIONS.get(advanceFilterOption) != null) {
			filterId = FandpFilterCriteria.FILTER_OPTIONS.get(advanceFilterOption).intValue();
		}

		switch (filterId) {
		case FandpFilterCriteria.RETAIL_FUNDS_FILTER_ID:
			for (Fund fund : getAllFunds()) {
				// Retail filter: fund category must be "R", "B" or "S". The sub-advised case below
				// accepts "I", "B" or "S", so categories "B" and "S" pass both filters.
				if (fundIds.contains(fund.getFundId())
						&& ("R"
								.equals(fund.getFundCategory())
								|| "B"
										.equals(fund.getFundCategory()) || "S"
								.equals(fund.getFundCategory()))) {
					fundsById.put(fund.getFundId(), fund);
				}
			}
			break;
		case FandpFilterCriteria.SUB_ADVISED_FUNDS_FILTER_ID:
			for (Fund fund : getAllFunds()) {
				if (fundIds.contains(fund.getFundId())
						&& ("I"
								.equals(fund.getFundCategory())
								|| "B"
										.equals(fund.getFundCategory()) || "S"
								.equals(fund.getFundCategory()))) {
					fundsById.put(fund.getFundId(), fund);
				}
			}
			break;
		case FandpFilterCriteria.CONTRACT_AVAILABLE_FUNDS_FILTER_ID:
			// With the covered flag set, a contract fund passes if it is among the candidates and
			// is either selected in the contract or in the covered-fund set.
			if (filterCriteria.isIncludeOnlyMerrillCoveredFunds()) {
				Set<String> allMerrillCoveredFundIds = getAllMerrillCoveredFunds().keySet();
				for (ContractFund contractFund : getContractFunds(filterCriteria.getContractNumber()).values()) {
					if (fundIds.contains(contractFund.getInvestmentId())
							&& (contractFund.isSelected() || allMerrillCoveredFundIds.contains(contractFund.getInvestmentId()))) {
						fundsById.put(contractFund.getInvestmentId(), getFund(contractFund.getInvestmentId()));
					}
				}
			} else {
				for (ContractFund contractFund : getContractFunds(filterCriteria.getContractNumber()).values()) {
					if (fundIds.contains(contractFund.getInvestmentId())) {
						// Values come from getFund, so a contract fund missing from FundTable is
						// stored with a null value. The grouping helpers skip such nulls.
						fundsById.put(contractFund.getInvestmentId(), getFund(contractFund.getInvestmentId()));
	}
				}	
			}
			break;
		case FandpFilterCriteria.CONTRACT_SELECTED_FUNDS_FILTER_ID:
			for (ContractFund contractFund : getContractFunds(
					filterCriteria.getContractNumber()).values()) {
				// Only contract funds flagged selected survive, and they must also be among the
				// candidate ids.
				if (contractFund.isSelected()
						&& fundIds.contains(contractFund.getInvestmentId())) {
					fundsById
							.put(contractFund.getInvestmentId(), getFund(contractFund
									.getInvestmentId()));
				}
			}
			break;
		case FandpFilterCriteria.ASSET_CLASS_FILTER_ID:
			for (Fund fund : getAllFunds()) {
				if (fundIds.contains(fund.getFundId())) {
					// A fund passes if its asset class id equals any selected value. The break
					// stops at the first match. The fund's asset class id must be non-null,
					// because equals is called on it.
					for (String assetClass : filterCriteria.getSelectedAssetOrRiskValues()) {
						if (fund.getAssetClassId().equals(assetClass)) {
							fundsById.put(fund.getFundId(), fund);
							break;
						}
					}

				}
			}
			break;
		case FandpFilterCriteria.RISK_CATEGORY_FILTER_ID:
			for (Fund fund : getAllFunds()) {
				if (fundIds.contains(fund.getFundId())) {
					for (String riskCategory : filterCriteria
							.getSelectedAssetOrRiskValues()) {
						// Same rule as the asset-class case, matched against the fund's investment
						// category name.
						if (fund.getInvestmentCategoryName().equals(
								riskCategory)) {
							fundsById.put(fund.getFundId(), fund);
							break;
						}
					}

				}
			}

			break;
		case FandpFilterCriteria.SEARCH_BY_FUND_NAME_FILTER_ID:
			for (Fund fund : getAllFunds()) {
				if (fundIds.contains(fund.getFundId())) {
					// Case-insensitive substring match. For example, the search text "grow"
					// matches "Global Growth". The search text must be non-null.
					if (fund.getFundName().toLowerCase().
							indexOf(filterCriteria.getFundNameSearchText().toLowerCase()) >= 0) {
						fundsById.put(fund.getFundId(), fund);
					}
				}
			}
			break;
		case FandpFilterCriteria.SHORTLIST_FILTER_ID:
			// The shortlist case ignores the candidate id set and includes every cached fund whose
			// id is on the DAO shortlist.
			List<String> shortListFunds = retrieveFundShortlist(filterCriteria);
			for (Fund fund : getAllFunds()) {
				if (shortListFunds.contains(fund.getFundId())) {
					fundsById.put(fund.getFundId(), fund);					
				}
			}
			break;
			
		default:			
			if (filterCriteria.isIncludeOnlyMerrillCoveredFunds()) {
				// The default case with the covered flag removes ids on the DAO's restricted list.
				// Without the flag, every candidate found in FundTable is kept.
				List<String> mlRestrictedFunds = getMLRestrictedFunds();				
				for (Fund fund : getAllFunds()) {
					if (fundIds.contains(fund.getFundId()) && (!mlRestrictedFunds.contains(fund.getFundId()))) {
						fundsById.put(fund.getFundId(), fund);
					}
				}	
			} else {
				for (Fund fund : getAllFunds()) {
					if (fundIds.contains(fund.getFundId())) {
						fundsById.put(fund.getFundId(), fund);
					}
				}
			}
			break;
		}
		return fundsById;
	}

	/**
	 * Builds one comma-joined symbol string per fund. For example, symbols ["1","a"] give "1,a".
	 * Funds without a footnote record get no entry, so callers must allow missing keys.
	 */
	private Map<String, String> getFundFootNotes(Set<String> fundIds)
			throws SystemException {
		String footNote = "";
		Map<String, String> fundFootNotes = new HashMap<String, String>();

		for (String fundId : fundIds) {
			FundFootnote fundFootNote = getFundFootnote(fundId);
			if (fundFootNote != null) {
				for (String footNoteSymbol : fundFootNote
						.getFootnoteIdsAsArray()) {
					// The comma is added only once the running string is non-blank, so the first
					// symbol has no leading separator.
					if (StringUtils.isNotBlank(footNote)) {
						footNote += ",";
					}
					footNote += footNoteSymbol;
				}
				fundFootNotes.put(fundId, footNote);
				// Reset after each fund so that symbols never carry over from one fund to the
				// next.
				footNote = "";
			}
		}

		return fundFootNotes;
	}

	/**
	 * Selects metrics by rate type for funds of the given company, applying the NML, closed, LSPS
	 * and covered-fund rules through buildFundMetricsByClass. When JHI handling applies, the
	 * rate-type rule splits between JHI and non-JHI funds.
	 */
	private Map<String, FundMetrics> getFundMetricsByClassAndCompany(
			String fundClass, Set<String> companyFundIds,
			boolean includeNMLFunds, boolean includeClosedFunds,
			boolean excludeLSPSFunds,
			boolean includeOnlyMerrillCoveredFunds,
			boolean loadFundListForBaseFundArray,
			List<Fund> fundListToCreateBaseFundArray,boolean includeOnlySigPlusFunds) throws SystemException {
		Map<String, FundMetrics> fundMetricsByClass = new HashMap<String, FundMetrics>();
		String fundId = StringUtils.EMPTY;
		Set<String> allNMLFundIds = null;
		Set<String> allMerrillCoveredFundIds = null;
		List<String> allClosedFundIds = null;
		// Each exclusion set is loaded only when its flag needs it. The later checks read a set
		// only under the same flag, and && stops them from touching a null set.
		if (!includeNMLFunds) {
			allNMLFundIds = getAllNMLFunds().keySet();
		}
		if (!includeClosedFunds) {
			allClosedFundIds = getListOfAllFundsClosedToNB();
		}
		if (includeOnlyMerrillCoveredFunds) {
			allMerrillCoveredFundIds = getAllMerrillCoveredFunds().keySet();
		}
		
		List<String> jhiFundList = FundDAO.getJHIFunds();
		String classID = FundDAO.getJHIClassID(fundClass);
	
		for (FundMetrics fundMetrics : getAllFundMetrics()) {
			fundId = fundMetrics.getFundId();
			if (null != classID && !classID.isEmpty()){
				// JHI funds are accepted with metrics of the requested class itself.
				if (fundClass.equals(fundMetrics.getRateType()) && companyFundIds.contains(fundId) && jhiFundList.contains(fundId) ){
					fundMetricsByClass = buildFundMetricsByClass(fundId,
							fundMetrics, fundMetricsByClass, includeNMLFunds,
							includeClosedFunds, excludeLSPSFunds, includeOnlyMerrillCoveredFunds,
							loadFundListForBaseFundArray, fundListToCreateBaseFundArray, allNMLFundIds, allMerrillCoveredFundIds, allClosedFundIds);
			}
				// Non-JHI funds are accepted with metrics of the JHI class id, unless only
				// sig-plus funds are wanted, in which case they are skipped entirely.
				if((!includeOnlySigPlusFunds)&&classID.equals(fundMetrics.getRateType()) && companyFundIds.contains(fundId) && !jhiFundList.contains(fundId) ){
					
					fundMetricsByClass = buildFundMetricsByClass(fundId,
							fundMetrics, fundMetricsByClass, includeNMLFunds,
							includeClosedFunds, excludeLSPSFunds, includeOnlyMerrillCoveredFunds,
							loadFundListForBaseFundArray, fundListToCreateBaseFundArray, allNMLFundIds, allMerrillCoveredFundIds, allClosedFundIds);
}
				
			}else {if (fundClass.equals(fundMetrics.getRateType())
							&& companyFundIds.contains(fundId)) {
								fundMetricsByClass = buildFundMetricsByClass(fundId,
										fundMetrics, fundMetricsByClass, includeNMLFunds,
										includeClosedFunds, excludeLSPSFunds, includeOnlyMerrillCoveredFunds,
										loadFundListForBaseFundArray, fundListToCreateBaseFundArray, allNMLFundIds, allMerrillCoveredFundIds, allClosedFundIds);
						}
				else if ("NA".equals(fundMetrics
							.getRateType())) {		
							// allClosedFundIds is non-null whenever includeClosedFunds is false,
							// so this contains call is always reached with a loaded list.
							if (!includeClosedFunds
									&& allClosedFundIds.contains(fundId)) {
								if (loadFundListForBaseFundArray) {
									fundListToCreateBaseFundArray
											.add(getFund(fundId));
								}
							}
							// filter LSPS funds
							else if (excludeLSPSFunds
									&& Constants.LSPS_FUNDS.contains(fundId)) {

							} else {
								// An "NA" entry that survives both exclusions is added directly,
								// without passing through buildFundMetricsByClass.
								fundMetricsByClass.put(fundId, fundMetrics);
							}
			}
		}	
	}
		
		return fundMetricsByClass;
	}

	/**
	 * Applies the exclusion rules in a fixed order, and the first matching rule decides. Excluded
	 * funds either go to the base fund list, when loading is requested, or are dropped silently.
	 * The map passed in is updated in place and returned.
	 */
	private Map<String, FundMetrics> buildFundMetricsByClass(String fundId,
			FundMetrics fundMetrics, Map<String, FundMetrics> fundMetricsByClass,
			boolean includeNMLFunds, boolean includeClosedFunds,
			boolean excludeLSPSFunds, boolean includeOnlyMerrillCoveredFunds,
			boolean loadFundListForBaseFundArray, List<Fund> fundListToCreateBaseFundArray, 
			Set<String> allNMLFundIds, Set<String> allMerrillCoveredFundIds, List<String> allClosedFundIds) throws SystemException{
		// The SVGIF list is fetched from FundDAO on every call, which means once per accepted
		// metrics entry.
		List<String> svgifFundList = FundDAO.getSvgifFunds();
		// A fund outside the covered set goes to the base list when loading is on.
		// allMerrillCoveredFundIds is only read when the covered flag is true, which is the only
		// case in which the caller loaded it.
		if (includeOnlyMerrillCoveredFunds && !allMerrillCoveredFundIds.contains(fundId)) {
			if (loadFundListForBaseFundArray) {
				fundListToCreateBaseFundArray
						.add(getFund(fundId));
			}

		}
		// filter NML Funds
		else if (!includeNMLFunds
				&& allNMLFundIds.contains(fundId)) {
			if (loadFundListForBaseFundArray) {
				fundListToCreateBaseFundArray
						.add(getFund(fundId));
			}
		}
		else if (includeClosedFunds
				&& getFund(fundId).getCloseToNewBusinessHiddenFund()
						.equalsIgnoreCase("Y")) {

		} else if (!includeClosedFunds
				&& (allClosedFundIds.contains(fundId)
						|| getFund(fundId)
								.getCloseToNewBusinessHiddenFund()
								.equalsIgnoreCase("Y"))) {
			if (loadFundListForBaseFundArray) {
				fundListToCreateBaseFundArray
						.add(getFund(fundId));
			}
		}
		// filter LSPS funds
		else if (excludeLSPSFunds
				&& Constants.LSPS_FUNDS.contains(fundId)) {
		} else if (!svgifFundList.contains(fundId)){
			fundMetricsByClass.put(fundId,
					fundMetrics);
		}
		return fundMetricsByClass;
	}
	/**
	 * Reads metrics for every fund in the contract using that fund's own contract rate type.
	 * Guaranteed accounts are switched to rate type "NA". Metrics that cannot be found are skipped
	 * without error.
	 */
	private Map<String, FundMetrics> getFundMetricsByContract(int contractNumber,
			boolean loadFundListForBaseFundArray,
			List<Fund> fundListToCreateBaseFundArray,boolean includeOnlySigPlusFunds) throws SystemException {
		Hashtable<String, ContractFund> contractFundsMap = getContractFunds(contractNumber);
		Map<String, FundMetrics> fundMetricsByFundIds = new HashMap<String, FundMetrics>();
		Fund fund = null;
		String rateType = "";
		for (ContractFund contractFund : contractFundsMap.values()) {
			rateType = contractFund.getRateType();
			fund = getFund(contractFund.getInvestmentId());
			// A guaranteed account's metrics are read under "NA" whatever the contract says, and
			// the fund also goes into the base list below.
			if (fund != null && fund.isGuaranteedAccount()) {
				rateType = "NA";
			}
			FundMetrics fundMetrics = getFundMetrics(contractFund
					.getInvestmentId(), rateType);
			if (fundMetrics != null) {
				if ("NA".equals(rateType)&& loadFundListForBaseFundArray) {
					fundListToCreateBaseFundArray.add(fund);
				}
				// The sig-plus filter keeps only rate types "CX0", "CY1" or "CY2", ignoring case.
				// Since guaranteed accounts were switched to "NA", they are dropped whenever the
				// filter is on.
				if (!includeOnlySigPlusFunds) {
					fundMetricsByFundIds.put(fundMetrics.getFundId(),
						fundMetrics);
				}
				else if(includeOnlySigPlusFunds &&(null != rateType)&&(rateType.equalsIgnoreCase("CX0")||
						rateType.equalsIgnoreCase("CY1")||
						rateType.equalsIgnoreCase("CY2"))){
					fundMetricsByFundIds.put(fundMetrics.getFundId(),fundMetrics);
				}
				
			}
		}

		return fundMetricsByFundIds;
	}
	
	
	/**
	 * Explicit-id variant of the contract lookup. Only contract funds among the given ids are
	 * read, and a contract rate type of "MO" (ignoring case) is read as "NA". There is no
	 * guaranteed-account switch and no base list.
	 */
	private Map<String, FundMetrics> getContractFundMetricsById(int contractNumber,
			Set<String> fundIds) throws SystemException {
		Hashtable<String, ContractFund> contractFundsMap = getContractFunds(contractNumber);
		Map<String, FundMetrics> fundMetricsByFundIds = new HashMap<String, FundMetrics>();
		String rateType = "";
		
		for (ContractFund contractFund : contractFundsMap.values()) {
			if(fundIds.contains(contractFund.getInvestmentId())){
			rateType = contractFund.getRateType();
			if(StringUtils.equalsIgnoreCase("MO",rateType)){
				rateType = "NA";
			}
			FundMetrics fundMetrics = getFundMetrics(contractFund.getInvestmentId(), rateType);
			if (fundMetrics != null) {
				fundMetricsByFundIds.put(fundMetrics.getFundId(), fundMetrics);
			}
		}
		}
		
		return fundMetricsByFundIds;
	}

	/**
	 * Explicit-id variant of the class lookup, using the same JHI split as the class and company
	 * filter. JHI funds take the requested rate type, and others take the JHI class id. For
	 * example, with "X" and JHI class "Y", JHI fund A keeps A/X and non-JHI fund B keeps B/Y.
	 */
	private Map<String, FundMetrics> getFundMetricsById(Set<String> fundIds,String rateType)
	throws SystemException {
		Map<String, FundMetrics> fundMetricsByFundIds = new HashMap<String, FundMetrics>();
		List<String> jhiFundList = FundDAO.getJHIFunds();
		String classID = FundDAO.getJHIClassID(rateType);
		for (FundMetrics fundMetrics : getAllFundMetrics()) {
			String fundId = fundMetrics.getFundId();
			if (fundIds.contains(fundId)&& null != classID && !classID.isEmpty()){
				if (rateType.equals(fundMetrics.getRateType()) && jhiFundList.contains(fundId)) {
					fundMetricsByFundIds.put(fundId,fundMetrics);
						
					}
				if (classID.equals(fundMetrics.getRateType()) && !jhiFundList.contains(fundId)) {
					fundMetricsByFundIds.put(fundId,fundMetrics);
						
					}
				
			}else {
				// Without a JHI class id, only exact rate-type matches are kept. rateType must
				// then be non-null, because equals is called on it.
				if (fundIds.contains(fundId)&& rateType.equals(fundMetrics.getRateType())) {
					fundMetricsByFundIds.put(fundId,fundMetrics);
				}
			}
		}
		return fundMetricsByFundIds;
	}
	/**
	 * Maps funds to their ids in list order, so the sorted order of a group carries through to the
	 * ids.
	 */
	private List<String> getFundIdsFromFundObjectList(List<Fund> fundObjectList) {
		List<String> fundIdsList = new ArrayList<String>();
		for (Fund fund : fundObjectList) {
			fundIdsList.add(fund.getFundId());
		}
		return fundIdsList;
	}

	// Call the DAO for fund shortlist
	private List<String> retrieveFundShortlist(FandpFilterCriteria criteria)
			throws SystemException {
		// The DAO builds the shortlist from the criteria. getFundByIds uses it in place of the
		// candidate ids.
		return FundDAO.retrieveFundShortlist(criteria);
	}
	

	// Execute the custom query for retrieving the list of fund Ids.
	public List<String> executeCustomQuery(FandpFilterCriteria filterCriteria)
			throws SystemException {
		List<String> retrievedFundIds = FundDAO
				.executeCustomQuery(filterCriteria);
		
		// Each removal step is guarded against a null or empty result. A null result reaches the
		// sorting helper, which returns it unchanged.
		if(!filterCriteria.isIncludeClosedFunds() && retrievedFundIds!=null && !retrievedFundIds.isEmpty()) {
			removeClosedToNBFunds(retrievedFundIds);
		}
		if (filterCriteria.isExcludeLSPSFunds() && retrievedFundIds!=null && !retrievedFundIds.isEmpty()) {
			 removeLSPSFunds(retrievedFundIds);
		}
	    if(null!= filterCriteria.getCustomWhereClause() && null!= retrievedFundIds && !retrievedFundIds.isEmpty() ){
		     removeSVGIFunds(filterCriteria.getCustomWhereClause(), retrievedFundIds);
	    }

		return getCustomQueryFundsWithSorting(retrievedFundIds,
				filterCriteria.getSloshBoxSortOption());
	}
	
	// Execute the custom query by contract for retrieving the list of fund Ids.
	public List<String> executeCustomQueryByContract(FandpFilterCriteria filterCriteria)
			throws SystemException {
		// Same post-processing as executeCustomQuery, applied to the contract-scoped query result.
		List<String> retrievedFundIds = FundDAO
				.executeCustomQueryByContract(filterCriteria);
		
		if(!filterCriteria.isIncludeClosedFunds() && retrievedFundIds!=null && !retrievedFundIds.isEmpty()) {
			removeClosedToNBFunds(retrievedFundIds);
		}
		if (filterCriteria.isExcludeLSPSFunds() && retrievedFundIds!=null && !retrievedFundIds.isEmpty()) {
			 removeLSPSFunds(retrievedFundIds);
		}
	    if(null!= filterCriteria.getCustomWhereClause() && null!= retrievedFundIds && !retrievedFundIds.isEmpty() ){
		     removeSVGIFunds(filterCriteria.getCustomWhereClause(), retrievedFundIds);
	    }

		return getCustomQueryFundsWithSorting(retrievedFundIds,
				filterCriteria.getSloshBoxSortOption());
	}

	/**
	 * Modifies and returns the same list. List.remove(Object) deletes only the first occurrence,
	 * so an id that appears twice keeps one copy.
	 */
	public List<String> removeClosedToNBFunds(List<String> fundIdList)
			throws SystemException {
		List<String> closedFunds = getListOfAllFundsClosedToNB();

		for (String fundId : closedFunds) {
			if (fundIdList.contains(fundId)) {
				fundIdList.remove(fundId);
			}
		}
		return fundIdList;
	}

	/**
	 * Removes NML fund ids in place. As with the closed-fund removal, only the first occurrence of
	 * each id is removed.
	 */
	public List<String> removeNMLFunds(List<String> fundIdList)
			throws SystemException {
		Map<String, Fund> nmlFundsMap = getAllNMLFunds();
		for (String fundId : nmlFundsMap.keySet()) {
			if (fundIdList.contains(fundId)) {
				fundIdList.remove(fundId);
			}
		}
		return fundIdList;
	}
	
	/**
	 * Applies both removals in sequence on the same list. The order does not change the result,
	 * because each removes a fixed set of ids.
	 */
	public List<String> removeNMLAndClosedToNBFunds(List<String> fundIdList) throws SystemException{
		removeClosedToNBFunds(fundIdList);
		removeNMLFunds(fundIdList);
		return fundIdList;
	}
	
	/**
	 * Removes the ids listed in Constants.LSPS_FUNDS in place, one occurrence per id.
	 */
	private List<String> removeLSPSFunds(List<String> fundIdList)
			throws SystemException {
		for (String fundId : Constants.LSPS_FUNDS) {
			if (fundIdList.contains(fundId)) {
				fundIdList.remove(fundId);
			}
		}
		return fundIdList;
	}

	/**
	 * Removes every id that is neither in the covered set nor selected in the contract. removeAll
	 * deletes all occurrences of those ids, unlike the single-remove helpers above.
	 */
	private List<String> removeNonMerillCoveredFunds(List<String> fundIdList,int contractNo) throws SystemException {
		Set<String> merrillCoveredFunds = getAllMerrillCoveredFunds().keySet();
		Set<String> selectedFunds = getAllSelectedFunds(contractNo).keySet();
		List<String> found = new ArrayList<String>();
		for (String fundId : fundIdList) {
			if (!merrillCoveredFunds.contains(fundId) && !selectedFunds.contains(fundId)) {
					found.add(fundId);
			}
			}
		fundIdList.removeAll(found);
		return fundIdList;
	}
	
	/**
	 * SVGIF funds are removed only when the custom where clause contains one of the suppressed
	 * field names as a substring. Matching several names just repeats removals that have already
	 * happened.
	 */
	private List<String> removeSVGIFunds(String customWhereClause, List<String> fundIdList)
	throws SystemException {	
		List<String> svgiFundsList = getAllSVGIFunds();
		for(String suppressedField: Constants.SUPPRESSED_FIELDS_FOR_SVGIF){
			if(customWhereClause.contains(suppressedField)){
				for (String fundId : svgiFundsList) {
					if (fundIdList.contains(fundId)) {
						fundIdList.remove(fundId);
						}
					}
				}
			}
		return fundIdList;
	}
	
	
	public Map<Integer, InvestmentGroup> getInvestmentGroupTable()
	  throws SystemException {
	    return FundDAO.getInvestmentGroupTable();
	  }

	/**
	 * @param fundIdList
	 * @return Y or N
	 * @throws SystemException
	 */
	public String evaluateFSW(String fundIdList) throws SystemException {
		// Reduces the DAO's warranty validation to "Y" or "N". validateWarranty returns the whole
		// value object for callers that need more detail.
		String isWarrantyMet = NO;
		WarrantyValidationVO warrantyValidationVO = FundDAO.evaluateFSW(fundIdList);
		if (warrantyValidationVO.isWarrantyMet()) {
			isWarrantyMet = YES;
		}
		return isWarrantyMet;
	}

	/**
	 * @param fundIdList
	 * @return WarrantyValidationVO 
	 * @throws SystemException
	 */	
	public WarrantyValidationVO validateWarranty(String fundIdList) throws SystemException {
		return FundDAO.evaluateFSW(fundIdList);
	}
		
	/**
	 * Collects funds for charting after applying the advanced filter option. Class "B" restricts
	 * the candidates to the criteria's company. Any other class starts from every cached fund.
	 */
	public Collection<Fund> getFundsForPerformanceChart(
			FandpFilterCriteria filterCriteria) throws SystemException {
		Map<String, Fund> fundMap = null;
		if ("B".equals(filterCriteria.getFundClass())) {
			Map<String, Fund> companyFundMap = getFundsByCompany(filterCriteria
					.getCompanyName());
			fundMap = getFundByIds(companyFundMap.keySet(), filterCriteria);
		} else {
			Set<String> companyFundIds = null;
			// The id-to-fund map is built only to obtain a key set of every fund id as the
			// candidates.
			Map<String, Fund> companyFunds = new HashMap<String, Fund>();
			for (Fund fund : getAllFunds()) {
				companyFunds.put(fund.getFundId(), fund);
			}
			companyFundIds = companyFunds.keySet();
			fundMap = getFundByIds(companyFundIds, filterCriteria);
		}
		return fundMap.values();

	}

	/**
	 * Returns the footnotes for fund ids defined.
	 */
	public Map<String, String> getFundFootNotesForCharting(String[] fundIds)
			throws SystemException {
		// The LinkedHashSet removes duplicate ids before footnote lookup. The resulting map is a
		// HashMap, so the input order is not kept.
		Set<String> funds = new LinkedHashSet<String>();
		for (int i = 0; i < fundIds.length; i++) {
			funds.add(fundIds[i]);
		}
		return getFundFootNotes(funds);
	}

	/**
	 * return all the unit value history
	 */
	public FundUnitValueHistory[] getFundUnitValueHistories(String fundClass,
			String[] fundIds, Date startDate, Date endDate)
			throws SystemException {
        FundOfferingUnitValueHistory[] histories = null;
		// fundClass must be non-null, because equals is called on it.
		if (fundClass.equals("CX0")){  
		histories = getFundUnitValueHistoriesForJHIFunds(fundClass, fundIds, startDate, endDate);}
		else{
		histories = FundDAO.getFundUnitValueHistories(
				fundClass, fundIds, startDate, endDate);
			}
		// organize the result by fund id
		
		HashMap<String, FundUnitValueHistory> map = new HashMap<String, FundUnitValueHistory>();

		int length = histories == null ? 0 : histories.length;
		for (int i = 0; i < length; i++) {
			// Rows are grouped by id. The first row for an id creates its history, and later rows
			// append to it in the order the DAO returned them.
			FundUnitValueHistory valueObject = map.get(histories[i].getId());
			if (valueObject == null) {
				valueObject = new FundUnitValueHistory();
				valueObject.setFundId(histories[i].getId());
				map.put(histories[i].getId(), valueObject);
			}

			valueObject.addHistoricalValue(histories[i].getEffectiveDate(),
					histories[i].getUnitValue());
		}

		Collection<FundUnitValueHistory> collection = map.values();
		// The array order follows HashMap iteration, not the order of the requested fund ids.
		return collection
				.toArray(new FundUnitValueHistory[0]);
	}

	/**
	 * Returns the collection of Fund objects in which the fund is market index
	 * type
	 * 
	 * @return
	 * @throws SystemException
	 */
	public Collection<Fund> getMarketIndexFunds() throws SystemException {
		Map<String, Fund> fundMap = new HashMap<String, Fund>();
		for (Fund fund : getAllFunds()) {
			// Only funds whose type is exactly "INDEX" are kept.
			if ("INDEX".equals(fund.getFundType())) {
				fundMap.put(fund.getFundId(), fund);
			}
		}
		return fundMap.values();
	}

	/**
	 * Return the Map with key as rate type id and value as Map of ga funds to
	 * GARates
	 */
	public Map<String, Map<String, GARates>> getGARatesForAllRateTypes()
			throws SystemException {
		// The table's elements are cast to a list of maps, and only the first element is used, as
		// a map from rate type to GA rates. The cache must hold at least one element, or get(0)
		// throws.
		ArrayList<Map<String, Map<String, GARates>>> allGARates = 
			(ArrayList) GARatesTable
			.getInstance().elements();
		return allGARates.get(0);
	}

	/**
	 * Return the map of ga funds to GARates for a specific rate type
	 */
	public Map<String, GARates> getGARatesByRateTypes(String rateType)
			throws SystemException {
		// Raw cast of the table entry for the rate type. It may be null for an unknown rate type,
		// which createGARatesMap allows for.
		return (HashMap) GARatesTable.getInstance().get(
				rateType);
	}

	/**
	 * Return the map of ga funds to GARates for a specific contract
	 */
	public Map<String, GARates> getGARatesForContract(String contractNumber)
			throws SystemException {
		// Per-contract GA rate map from FundDAO. It is not cached here.
		return FundDAO.getGARatesForContract(contractNumber);
	}

	/**
	 * Find the as of date of the report
	 */
	public Date getReportAsOfDate() throws SystemException {
		// Plain DAO query for the report's as-of date.
		return FundDAO.getReportAsOfDate();
	}
	
	public List<AssetClassVO> getAssetClassesList() {
		// Asset class list from FundInfoCache. groupFundIdsByAssetClass uses the same list as its
		// group order.
		return FundInfoCache.getAllAssetClasses();
	}
	
	public RiskCategoryVO[] getInvestmentCategoriesList() {
		// Risk category array from FundInfoCache. It defines the group order for risk-category
		// grouping.
		return FundInfoCache.getAllRiskCategories();
	}
	
	/**
	 * Loads all funds into the cache.
	 */
	public void initializeAndCacheAllFunds() throws SystemException {
	     // The result is discarded. The call exists so that the FundTable singleton builds its
	     // contents ahead of use. The methods below do the same for the other tables.
	     FundTable.getInstance().elements() ;
	}
	
	public void initializeAndCacheAllInvestmentGroups() throws SystemException {
	     InvestmentGroupTable.getInstance().elements() ;
	}
	public void initializeAndCacheAllAssetClasses() throws SystemException {
	     AssetClassTable.getInstance().elements() ;
	}
	public void initializeAndCacheAllFundMetrics() throws SystemException {
	     FundMetricsTable.getInstance().elements() ;
	}
	public void initializeAndCacheAllBenchmarkMetrics() throws SystemException {
	     BenchmarkMetricsTable.getInstance().elements() ;
	}
	public void initializeAndCacheAllProducts() throws SystemException {
	     ProductTable.getInstance().elements() ;
	}
	public void initializeAndCacheAllFundFootnotes() throws SystemException {
	     FundFootnoteTable.getInstance().elements() ;
	}
	
	/**
	 * Orders custom query ids by grouping them, using the slosh box option when one is given and
	 * asset-class grouping otherwise. Ids missing from FundTable, and funds whose asset class has
	 * no group, are left out of the sorted result.
	 */
	private List<String> getCustomQueryFundsWithSorting(
			List<String> retrievedFundIds, String sloshBoxSortOption)
			throws SystemException {
		List<String> sortedRetrievedFundIds;
		List<Fund> retrievedFunds = new ArrayList<Fund>();
		Fund fundObject = null;
		String groupOption;
		Map<String, List<String>> fundIdsMap;
		// A null or empty input is returned as-is, so callers can get null back.
		if (retrievedFundIds == null || retrievedFundIds.isEmpty())
		{
			return retrievedFundIds;
		}

		// The custom query returns only fund ids, so load the fund objects
		// needed for grouping.
		for (String fundId : retrievedFundIds) {
			fundObject = getFund(fundId);
			if (fundObject != null) {
				retrievedFunds.add(fundObject);
			}
		}
		// If none of the ids resolved to a fund, the original unsorted list is returned rather
		// than an empty one.
		if (retrievedFunds == null || retrievedFunds.isEmpty()) {
			return retrievedFundIds;
		}
		if (sloshBoxSortOption != null) {
			groupOption = sloshBoxSortOption;
		} else {
			groupOption = "filterAssetClassFunds";
		}
		fundIdsMap = performFundGrouping(groupOption, retrievedFunds);
		sortedRetrievedFundIds = new ArrayList<String>();
		for (List<String> ids : fundIdsMap.values()) {
			sortedRetrievedFundIds.addAll(ids);
		}
		return sortedRetrievedFundIds;
	}

	/**
	 * Returns the funds pending state approval for the given state.
	 * 
	 * @param stateCode
	 * @return ArrayList<String>
	 * @throws SystemException
	 */
	public ArrayList<String> getStateApprovalPendingFunds(String stateCode) throws SystemException {
		// Plain DAO query by state code.
		return FundDAO.getStateApprovalPendingFunds(stateCode);
	}
	/**
	 * Returns the funds excluded for the given distribution channel.
	 * 
	 * @param distChannel
	 * @return ArrayList<String>
	 * @throws SystemException
	 */
	public ArrayList<String> getExcludedFundsForDistChannel(String distChannel) throws SystemException {
		// Plain DAO query by distribution channel.
		return FundDAO.getExcludedFundsForDistChannel(distChannel);
	}

	/**
	 * ICC Implementation for proposal
	 * 
	 * @param iccProposal
	 * @return
	 * @throws SystemException
	 */

	public byte[] getIccFileStream(IccProposalDetails iccProposal,
			String topLogoImagePath, String bottomLogoImagePath, FeeDisclosureUserDetails userDetails)
			throws SystemException {
		// Proposal flow: build the chart model, publish the event, then render the LIVE PDF. The
		// event is sent before rendering, so a rendering failure can follow an event that was
		// already published. Unlike the contract flow, this method does not mark the transaction
		// rollback-only.
		try {
			ModelComparativeChartVO mccVo = IccProposalFactory.INSTANCE
					.getFacade().getDocumentModel(iccProposal);

			// create event
			fire404a5DocumentEvent(Integer.valueOf(iccProposal.getProposalNo()), userDetails,
					FeeDisclosureConstants.FunctionTypeCode
							.convertFromType(FeeDisclosureConstants.FunctionTypeCode.ICC), true);
			
			return DocumentBinaryFactory.INSTANCE
			.createPdfBinaryInstance(
					DocumentBinaryFactory.INSTANCE
							.getInvestmentComparativeChartBuildSpecInstance(mccVo), ManagedFileVersion.LIVE);

		} catch (Exception e) {
			// Any failure, including model building, event publishing or rendering, is logged with
			// the job id and rethrown as SystemException.
			logger.error("Exception occured While generating ICC with JOB ID :: "
					+ iccProposal.getJobIdForLog() + ":  " + e.getMessage(), e);
			throw new SystemException(e, "ICC job ID "
					+ iccProposal.getJobIdForLog() + ":  "
					+ e.getMessage());
		}
	}
	
	/**
	 * 404a5 Disclosure Document Implementation for contract
	 * 
	 * @param contractId
	 * @param topLogoPath
	 * @param bottomLogoPath
	 * @param userDetails
	 * @param user
	 * @return byte[]
	 * @throws SystemException
	 */

	public byte[] getIccFileStream(int contractId,
			String topLogoPath, String bottomLogoPath, FeeDisclosureUserDetails userDetails, UserAccess user)
			throws SystemException {
		// Contract flow: validate the caller details, check the chart facility access, build the
		// model, then render. The live site renders the archived disclosure document and publishes
		// an event. Other sites render a PREVIEW PDF with no event. Any exception marks the
		// transaction rollback-only and is rethrown wrapped.
		try {
			long beforeCall = System.currentTimeMillis();
			Access404a5 contractAccess = null;
			
			// 1. Check the parameters
			if(check404a5Parameters(userDetails, user)){
				throw new SystemException(
						"Invalid parameters for ICC Tracking report: ContractID:"
								+ contractId + " UserID: "
								+ userDetails.getUserId() + " Application ID: "
								+ userDetails.getApplicationId()
								+ " Requested Time: "
								+ new Timestamp(userDetails.getRequestedTime())
								+ " UserRole: "
								+ userDetails.getUserRoleCode());
			}
			
			// 2. Check the access for 404a5 facility
			contractAccess = new IccLiveFactory().getAccessControl()
			.getContractAccess(EnumSet.of(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART), contractId, user);

			// Access is denied if the result or the facility entry is null, or if the facility
			// reports the ICC contact as temporarily missing. This SystemException is caught below
			// and wrapped again.
			if (contractAccess == null
					|| contractAccess.getAccess(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART) == null
					|| contractAccess
							.getAccess(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART)
					.getTemporarilyMissingInformation().contains(Access404a5.MissingInformation.ICC_CONTACT)) {
				throw new SystemException(
						"404 Functionality is not enabled. Contract Number: "
								+ contractId + "User Access: " 
								+ user
							);
			}
			
			//3. Validate the documentModel
			Timer timer = new Timer(logger);
			timer.startTimer("FundServiceBean.modelComparativeChartVO Construction Start / DB access time["+new Date()+"]["+contractId+"]");
			ModelComparativeChartVO modelComparativeChartVO = new IccLiveFactory().getFacade().getDocumentModel(contractId);
			if(logger.isInfoEnabled()){
				long afterCall = System.currentTimeMillis();
				logger.info("IPI Performance Trace - getAccessControl/getDocumentModel, Start time="
			         + beforeCall + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall)
			         + " ms, Contract="+contractId);
			}
			timer.stopTimer("FundServiceBean.modelComparativeChartVO Construction Stop / DB access time["+new Date()+"]["+contractId+"]");
			
			// 4. Check for site it is preview or live
			BaseEnvironment baseEnvironment=new BaseEnvironment();
			// The isLiveSite naming variable decides live versus preview. A missing or
			// unrecognised value converts to false through BooleanUtils, which selects preview.
			boolean isLiveSite=BooleanUtils.toBoolean(baseEnvironment.getNamingVariable("isLiveSite", null));
			
			byte[] binary;
			if(isLiveSite){
				//5. Create PDF binary instance
				DocumentBinaryFactory.DisclosureDocument disclosureDocument = DocumentBinaryFactory.INSTANCE.getInvestmentComparativeChartBinaryInstance(contractId,modelComparativeChartVO);
				binary = disclosureDocument.getByteArray();
				// The document name must be stored before the event fires, because
				// fire404a5DocumentEvent copies it into the event's archive path.
				userDetails.setDocumentName(disclosureDocument.getDocumentName());
				
				//6. create event
				fire404a5DocumentEvent(contractId, userDetails,	FeeDisclosureConstants.FunctionTypeCode
				.convertFromType(FeeDisclosureConstants.FunctionTypeCode.ICC), false);
				
			} else {
				// Preview output is rendered from a build spec with ManagedFileVersion.PREVIEW. No
				// event is sent and the document name is left unchanged.
				binary = DocumentBinaryFactory.INSTANCE
				.createPdfBinaryInstance(
						DocumentBinaryFactory.INSTANCE
								.getInvestmentComparativeChartBuildSpecInstance(modelComparativeChartVO),
						ManagedFileVersion.PREVIEW);
			}
			if(logger.isInfoEnabled()){
				long afterCall = System.currentTimeMillis();
  	         logger.info("IPI Performance Trace - Time taken to create ICC file stream, Start time="
		         + beforeCall + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall)
		         + " ms, Contract="+contractId);
			}
			return binary;
		} catch (Exception e) {
			// The session context must already be set by the container. Marking rollback-only here
			// applies to every failure, including the parameter and access checks.
			mySessionCtx.setRollbackOnly();
			logger.error(
					"Exception occured While generating ICC for contract ID "
							+ contractId + ":  " + e.getMessage(), e);
			throw new SystemException(e, "ICC for contract ID " + contractId
					+ ":  " + e.getMessage());
		}
	}
	
	/**
	 * Returns true when the details are unusable. The requested time must be non-zero, and the
	 * role code must be non-blank, printable ASCII and at most 8 characters once trimmed. Users
	 * other than external applications and the notice batch also need a user id. An invalid
	 * application id from those two user types is blanked rather than rejected.
	 */
	private boolean check404a5Parameters(FeeDisclosureUserDetails userDetails,
			UserAccess user) {
		boolean isMissingParameter = false;
		String userRole = userDetails.getUserRoleCode();

		// For example, a requested time of 0 or a role of "ABCDEFGHI" (9 characters) makes the
		// result true, whatever the user type.
		if ((userDetails.getRequestedTime() != 0)
				&& StringUtils.isNotBlank(userRole) && userRole.trim().length() <= 8
				&& StringUtils.isAsciiPrintable(userRole)) {
			if (user != UserAccess.EXTERNAL_APPLICATION
					&& user != UserAccess.NOTICE_BATCH_PROGRAM) {
				if (StringUtils.isBlank(userDetails.getUserId())) {
					isMissingParameter = true;
				}
			} else {
				String appId = userDetails.getApplicationId();
				// An application id that is blank, longer than 3 trimmed characters or not
				// printable is replaced by an empty string. The request still passes, and the
				// event later carries the blank id.
				if (!StringUtils.isNotBlank(appId) || appId.trim().length() > 3
						|| !StringUtils.isAsciiPrintable(appId)) {
					userDetails.setApplicationId(StringUtils.EMPTY);
				}
			}
		} else {
			isMissingParameter = true;
		}
		return isMissingParameter;
	}
	
	/**
	 * This method populates the data for publishing the events
	 * for proposal & Contract.
	 * @param inputId
	 * @param userDetails
	 * @param documentType
	 * @param isProposal
	 * @throws SystemException
	 */
	private void fire404a5DocumentEvent(int inputId,
			FeeDisclosureUserDetails userDetails, String documentType, boolean isProposal)
			throws SystemException {

		// Publishes the disclosure event over JMS. Exactly one of proposal number or contract id
		// carries inputId, and the other is set to 0. The user fields, the document name and the
		// requested time are copied from userDetails.
		Produced404a5DisclosureDocumentEvent disclosureLogEvent = new Produced404a5DisclosureDocumentEvent(
				"CreateEvents", "Produced404a5DisclosureDocumentEvent");

		if (isProposal) {
			disclosureLogEvent.setProposalNo(inputId);
			disclosureLogEvent.setContractId(0);
		} else {
			disclosureLogEvent.setContractId(inputId);
			disclosureLogEvent.setProposalNo(0);
		}

		disclosureLogEvent.setApplicationId(userDetails.getApplicationId());
		disclosureLogEvent.setEmail(userDetails.getEmail());
		disclosureLogEvent.setDocumentType(documentType);
		// The archive path is the document name. Callers set it before this call on the live
		// contract paths, and on the proposal and addendum paths it is whatever the caller
		// supplied.
		disclosureLogEvent.setArchivePath(userDetails.getDocumentName());
		disclosureLogEvent.setRequestedTime(userDetails.getRequestedTime());
		disclosureLogEvent.setUserIdType(userDetails.getUserIdType());
		disclosureLogEvent.setUserFirstName(userDetails.getUserFirstName());
		disclosureLogEvent.setUserLastName(userDetails.getUserLastName());
		disclosureLogEvent.setUserId(userDetails.getUserId());
		disclosureLogEvent.setUserRoleCode(userDetails.getUserRoleCode());
		disclosureLogEvent.setUserIdType(userDetails.getUserIdType());
		disclosureLogEvent.setOosOrderNumber(userDetails.getOosOrderNumber());
		
		// Source initiator code of the event
		disclosureLogEvent.setInitiator(8L);

		// The event client is obtained for the application id from BaseEnvironment and sends the
		// message. A failure propagates to the caller's catch block.
		EventClientUtility.getInstance(new BaseEnvironment().getAppId())
				.prepareAndSendJMSMessage(disclosureLogEvent);
	}	

	/**
	 * Gets all the components of ICC with the specific orders of components.
	 * The returned map should have the below properties. 1. The values must have
	 * all components in the specific order. 2. Above order should be honored by
	 * Iterating in the keySet
	 * 
	 * 
	 * @throws SystemException
	 */
	public EnumMap<IccComponent, DocSpec<?>> getIccComponents(
			int contractId,
			String topLogoImagePath, String bottomLogoImagePath)
			throws SystemException {
		// Builds the ICC document pieces as an EnumMap keyed by IccComponent. EnumMap iterates in
		// the enum's declaration order, which is how the required component order is kept. Access
		// is checked for an internal user with the same three conditions as getIccFileStream.
		Access404a5 contractAccess = null;
			contractAccess = new IccLiveFactory().getAccessControl()
					.getContractAccess(
							EnumSet.of(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART), 
							contractId, UserAccess.INTERNAL_USER);
		
		// Check the access definition
		if (contractAccess == null
				|| contractAccess
						.getAccess(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART) == null
				|| contractAccess
						.getAccess(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART)
						.getTemporarilyMissingInformation().contains(
								Access404a5.MissingInformation.ICC_CONTACT)) {
			// The IccNotEnabledException inside carries the access result, so callers can see why
			// access failed. Unlike the file-stream methods, this method has no catch block, so
			// other failures propagate unwrapped.
			throw new SystemException(new IccNotEnabledException("404 Functionality is not enabled. Contract Number: "
							+ contractId, contractAccess),
					"404 Functionality is not enabled. Contract Number: "
							+ contractId);
		}
		// The factory is constructed with true here, unlike the other access and model calls. What
		// the flag changes is decided inside IccLiveFactory.
		ModelComparativeChartVO mccVo = new IccLiveFactory(true).getFacade()
				.getDocumentModel(contractId);
	
		EnumMap<IccComponent, DocSpec<?>> map = new EnumMap<IccComponent, DocSpec<?>>(
				IccComponent.class);
		// Only CORE_ICC is filled. The PDF gets pagination and footer text from the model, the FO
		// content comes from the ICC XSLT, and the result is rendered as LIVE and wrapped as a
		// BinaryDocSpec.
		map.put(IccComponent.CORE_ICC, new BinaryDocSpec(DocumentBinaryFactory.INSTANCE
				.createPdfBinaryInstance(
						new DocBuildSpec.Builder()
								.startPagination(PdfMerger.FontType.FRUTIGER_47_LIGHT_CONDENSED, PdfMerger.FontStyle.NORMAL, 8, 51, 51, 51, 0, mccVo.getPagination())
								.startFooter(PdfMerger.FontType.FRUTIGER_47_LIGHT_CONDENSED, PdfMerger.FontStyle.NORMAL, 8, 51, 51, 51, 0, mccVo.getFooter())
								.addFo(mccVo, DocumentBinaryFactory.ICC_ALIAS_MAP, IccReportProperties.get("XSLT_FILE"),DocumentBinaryFactory.DocumentPageCountType.ICC_COUNT.getDocumentName())
								.build(),
						ManagedFileVersion.LIVE)));
		return map;
	}        
	
	/**
	 * Plan and Investment Notice Implementation for contract
	 * 
	 * @param contractId
	 * @param userDetails
	 * @param user
	 * @return byte[]
	 * @throws SystemException
	 */

	public byte[] getPlanAndInvestmentNoticeFileStream(int contractId,
			String topLogoImagePath, String bottomLogoImagePath,
			FeeDisclosureUserDetails userDetails, UserAccess user) throws SystemException {
		// Same flow as the contract ICC stream, for the plan and investment notice facility, with
		// the model built by PiNoticeDocumentModelFactory. The live site publishes a PIN event,
		// and preview renders without one.
		try {
			long beforeCall = System.currentTimeMillis();
			Access404a5 contractAccess = null;

			// 1. Check the parameters
			if (check404a5Parameters(userDetails, user)) {
				throw new SystemException(
						"Invalid parameters for P&N Tracking report: ContractID:"
								+ contractId + " UserID: "
								+ userDetails.getUserId() + " Application ID: "
								+ userDetails.getApplicationId()
								+ " Requested Time: "
								+ new Timestamp(userDetails.getRequestedTime())
								+ " UserRole: "
								+ userDetails.getUserRoleCode());
			}

			// 2. Check the access for 404a5 facility
			contractAccess = new IccLiveFactory().getAccessControl()
			.getContractAccess(EnumSet
					.of(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE),
					contractId, user);

			// The same three denial conditions as the ICC flow, evaluated against the notice
			// facility's access entry.
			if (contractAccess == null
					|| contractAccess
							.getAccess(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE) == null
					|| contractAccess
							.getAccess(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE)
							.getTemporarilyMissingInformation().contains(
									Access404a5.MissingInformation.ICC_CONTACT)) {
				throw new SystemException(
						"404 Functionality is not enabled. Contract Number: "
								+ contractId + "User Access: " + user);
			}

			// 3. Validate the documentModel
			PiNoticeDocumentModelFactory piNoticeDocumentModelFactory = new PiNoticeDocumentModelFactory();
			PiNoticeDocumentModel model = piNoticeDocumentModelFactory.createModel(contractId);
			
			// 4. Check for site it is preview or live
			BaseEnvironment baseEnvironment=new BaseEnvironment();
			boolean isLiveSite=BooleanUtils.toBoolean(baseEnvironment.getNamingVariable("isLiveSite", null));
			
			byte[] binary;
			if(isLiveSite){
				//5. Create PDF binary instance
				DocumentBinaryFactory.DisclosureDocument disclosureDocument = DocumentBinaryFactory.INSTANCE.getPlanAndInvestmentBinaryInstance(contractId,model);
				binary = disclosureDocument.getByteArray();
				// As in the ICC flow, the document name is set before the event so that the
				// event's archive path reflects it.
				userDetails.setDocumentName(disclosureDocument.getDocumentName());
				
				//6. create event
				fire404a5DocumentEvent(contractId, userDetails,	FeeDisclosureConstants.FunctionTypeCode
				.convertFromType(FeeDisclosureConstants.FunctionTypeCode.PIN), false);
				
			} else {
				binary = DocumentBinaryFactory.INSTANCE
				.createPdfBinaryInstance(
						DocumentBinaryFactory.INSTANCE
								.getPlanAndInvestmentBuildSpecInstance(model),
								ManagedFileVersion.PREVIEW);
			}
			if(logger.isInfoEnabled()){
				long afterCall = System.currentTimeMillis();
  	         logger.info("IPI Performance Trace - Time taken to create IPI file stream, Start time="
		         + beforeCall + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall)
		         + " ms, Contract="+contractId);
			}
			return binary;
		} catch (Exception e) {
			// For the notice batch user the transaction is not marked rollback-only, so one
			// failing contract does not doom that transaction. All other users get the rollback
			// mark.
			if(user != UserAccess.NOTICE_BATCH_PROGRAM) {        
			mySessionCtx.setRollbackOnly();
			}
			logger.error(
					"Exception occured While generating Plan and Investment Notice FileStream for contract ID "
							+ contractId + ":  " + e.getMessage(), e);
			throw new SystemException(e, "ICC for contract ID " + contractId
					+ ":  " + e.getMessage());
		}
	}


	  /**
	   * Logs a failure to generate the ICC PDF.
	   * @param contractNumber 
	   * @param functionName 
	   * @param loggingPoint 
	   * @param se 
	   */
	  public static void logGenerateIccPDF(String contractNumber, String functionName, String loggingPoint, Exception se) {
	      
	        // Static helper: builds a service log record that holds the contract number, the
	        // function name and the exception message, and logs it at error level on the logger
	        // named for ServiceLogRecord. se must be non-null, because its message is read.
	        ServiceLogRecord record = new ServiceLogRecord(functionName);
	     Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
	        StringBuffer logData = new StringBuffer();
	        
	        logData.append("Contract Number:["+contractNumber+"]");
	        logData.append( "Action Taken:["+"ICC - "+functionName+"] Failed to generate the ICC PDF and Exepetion is [");
	        logData.append( se.getMessage()+"]");
	       record.setMethodName(loggingPoint);
	        
	        record.setData(logData.toString());
	        
	        record.setDate(new Date());
	        interactionLog.error(record);

	  }
	  
	  /**
	   * Method to call access control process.
	   * @param request - Access404a5.Facility
	   * @param contractId - contract that need to have access
	   * @param user - access for user
	   * @return access
	   * @throws SystemException
	   */
	  public Access404a5 get404a5Permissions(Set<Access404a5.Facility> request, 
				int contractId,UserAccess user) throws SystemException {
		  try {
				 // Returns whatever access result the factory's access control produces, including
				 // null. Only exceptions are converted.
				 return new IccLiveFactory().getAccessControl()
					.getContractAccess(request, 
							contractId, user);
		  } catch (Exception e) {
				// The exception message is logged without the stack trace, unlike the document
				// methods, and the exception is then wrapped in SystemException.
				logger
						.error("Exception occured While validate 404a5 access permissions. Contract ID :: "
								+ contractId + ":  " + e
										.getMessage());
				throw new SystemException(e, "ICC for contract ID "
						+ contractId + ":  " + e.getMessage());
			}
	  }
	  
	  
	/*
	* Gets the fund based on InvestmentId.
	*/
	public Fund getFundById(String investmentId) throws SystemException {
	    // Reads through FundDAO, while getFund reads the FundTable cache.
	    return FundDAO.getFundById(investmentId);
	}

	public FundMetrics getFundMetricsInfo(String fundId, String rateTypeId) throws SystemException {
	    // Uses FundMetricsCache, which is a different singleton from the FundMetricsTable behind
	    // getFundMetrics.
	    return FundMetricsCache.getInstance().get(fundId, rateTypeId);
	}

	public Date getAsOfDate(String context) throws SystemException {
	    return FundDAO.getAsOfDate(context);
	}

    /**
     * Returns null for a null fund id. Otherwise it returns a map with the fund's footnote, or an
     * empty map when FundFootnoteCache has no entry.
     */
    public Map<String, FundFootnote> getFundFootnoteSymbols(String fundId) {
        Map<String, FundFootnote> csdbFundFootnoteTable = null;
        FundFootnote fundFootnote = null;
        if (fundId != null) {
            csdbFundFootnoteTable = new HashMap<String, FundFootnote>();
            fundFootnote = FundFootnoteCache.getInstance().get(fundId);
            if (fundFootnote != null)
                csdbFundFootnoteTable.put(fundId, fundFootnote);
        }
        return csdbFundFootnoteTable;
    }

    public UnderlyingFundVO getUnderlyingFunds(String fundId) {
        // Single lookup in UnderlyingFundTableCache by fund id.
        return UnderlyingFundTableCache.getInstance().get(fundId);
    }
    
    /**
	 * Gets the TPA firm ids for ICC Annual notice.
	 * 
	 * @param startItemId
	 *            the selection range start value for including TPA firm ids
	 * @param noOfItems
	 *            total number of items to be included in a batch for ICC
	 *            annual notification
	 * @return
	 * @throws SystemException
	 */
    public List<Integer> getEligibleTpaFirmIdsForIccAnnualNotice(int startItemId,
			int noOfItems) throws SystemException{
    	// Batch paging for the annual notice: the DAO returns up to noOfItems firm ids, starting
    	// from startItemId.
    	return FundDAO
				.getEligibleTpaFirmIdsForIccAnnualNotice(startItemId,
						noOfItems);
    }
    
    
    /**
     * Gets the producer codes for ICC Annual notice.
     * 
     * @param startProducerCode
     *            the first producer code of range, this is the selection range start
     *            value
     * @param noOfItems
     *            total number of producer codes need to be included in
     *            processing(number of producer  codes in a batch) for ICC Annual ntofication
     */
    public List<Integer> getProducerCodes(int startProducerCode, int noOfItems)
	throws SystemException {
		// Producer code paging, handled the same way as the TPA firm batches.
		return FundDAO.getProducerCodes(startProducerCode, noOfItems);
    }    
    		
	/**
     * Checks whether a given producer is qualified to run ICC annual
     * process or not
     * 
     * @param producerCode
     *            the producer code
     * @return true - if the given producer is qualified to run ICC annual
     *         process for contracts and false - otherwise
     * @throws SystemException
     *             throws the SystemException if any error happens while
     *             processing the request
     */
	public boolean isProducerQualifiedForIccAnnualNotice(int producerCode)
			throws SystemException {
		// Plain DAO check for one producer code.
		return FundDAO.isProducerQualifiedForIccAnnualEvent(producerCode);
	}
	/**
	 * Fetch last processed item number
	 *
	 * @return the last processed item, or -1 when 404a5 is not ready
	 * @throws SystemException
	 */
	public int getLastProcessedItemForIccAnnualNotice(Date runDate, String processId)
			throws SystemException {
		// Returns -1 whenever year-end 404a5 data is not available, and in that case the DAO is
		// not queried at all. Otherwise it returns the DAO's last processed item for the run date
		// and process.
		boolean is404a5ReadyForAnnualNotification = new AccessFundDataContext()
				.isYearEnd404a5Available();
		int lastProcessedItemForIccAnnualNotice = -1;

		// Initialize data only when 404a5 is ready for generating ICC annual notice
		if (is404a5ReadyForAnnualNotification) {
			lastProcessedItemForIccAnnualNotice = FundDAO
					.getLastProcessedItemForIccAnnualNotice(runDate,processId);
		}
		return lastProcessedItemForIccAnnualNotice;
	}
	
	/**
	 * Saves the progress status of the ICC annual notice process
	 *
	 * @throws SystemException
	 */
	public void insertProcessProgessStatusForIccAnnualNotice(String ItemNumber,
			String processId) throws SystemException {

		// Inserts the progress record for the annual notice run. The item number is passed as a
		// String.
		FundDAO.insertProcessProgessStatusForIccAnnualNotice(ItemNumber,
				processId);
	}

	/**
	 * 
	 * Update the last processed item number and status code
	 * 
	 * @throws SystemException
	 */	
	public void updateProcessProgessStatusForIccAnnualNotice(
			int lastProcessedItem, String statusCode, String processId) throws SystemException {
		// current status is always 'IP' - In progress

		ParticipantEventProgress participantEventProgress = new ParticipantEventProgress();
		// Records only the last processed item. The failed item is null and the flag is true,
		// while the two-item overload below passes false. Current status is fixed to "IP", and the
		// caller's code becomes the updated status.
		participantEventProgress.setLastProcessedContract(
				String.valueOf(lastProcessedItem), null, true);
		participantEventProgress.setCurrentStatus(IN_PROGRESS);
		participantEventProgress.setUpdatedStatus(statusCode);
		
		FundDAO.updateProcessProgessStatusForIccAnnualNotice(
				participantEventProgress,processId);
	}
	/**
	 * This method is used for ICC annual notification when fails for few participant, then last processed item number and last failed item number,status will be maintained 
	 * 
	 * 
	 * @param statusCode
	 * @param processId
	 * @throws SystemException
	 */	
	public void updateProcessProgessStatusForIccAnnualNotice(
			int lastProcessedItem,int lastFailedItem, String statusCode, String processId) throws SystemException {
		 
		// current status is always 'IP' - In progress

		ParticipantEventProgress participantEventProgress = new ParticipantEventProgress();
		// Overload used when some items failed: it records both the last processed and the last
		// failed item, with the flag set to false.
		participantEventProgress.setLastProcessedContract(
				String.valueOf(lastProcessedItem),String.valueOf(lastFailedItem), false);
		participantEventProgress.setCurrentStatus(IN_PROGRESS);
		participantEventProgress.setUpdatedStatus(statusCode);
		
		FundDAO.updateProcessProgessStatusForIccAnnualNotice(
				participantEventProgress,processId);
	}
	
	/**
	 * Gets Map of funds for the given Fund IDs
	 * 
	 * @param fundIdArray
	 * @return map of fund
	 * @throws SystemException
	 */
	public Map<String, Fund> getFundMapById(String[] fundIdArray) throws SystemException {
		// Batch fund lookup through FundDAO by an array of ids.
		return FundDAO.getFundMapById(fundIdArray);
	}	
	
	/**
	 * Fetch MMF(Money Market Funds) funds of all.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public Map<String, List<String>> getMoneyMarketFunds() throws SystemException {
		// Family category "MMF" grouped by company, as returned by the DAO.
		return FundDAO.getFundsByFundFamilyCategoryCode("MMF");
	}

	public Map<String, List<String>> getStableValueFunds() throws SystemException {
		// Same DAO lookup as the money market funds, using the stable-value category code.
		return FundDAO.getFundsByFundFamilyCategoryCode(STABLE_VALUE_FUND_FAMILY_CATEGORY_CODE);
	}
	/**
	 * Fetch MMF(Money Market Funds) funds by company Id.
	 * 
	 * @param companyId
	 *            the company Id
	 * @return
	 * @throws SystemException
	 */
	public List<String> getMoneyMarketFundsByCompany(String companyId) throws SystemException {
		// Returns null when the DAO map is null or empty, or when the company has no entry.
		Map<String, List<String>> MMFfCompetingFunds = FundDAO.getFundsByFundFamilyCategoryCode("MMF");
		List<String> companyMMFcompetingFunds = null;
		if (MMFfCompetingFunds != null && MMFfCompetingFunds.size() > 0) {
			companyMMFcompetingFunds = MMFfCompetingFunds.get(companyId);
		}
		return companyMMFcompetingFunds;
	}
	
	public List<String> getStableFundsByCompany(String companyId) throws SystemException {
		// Same null rules as getMoneyMarketFundsByCompany, applied to the stable-value category
		// map.
		Map<String, List<String>> svfCompetingFunds = FundDAO.getFundsByFundFamilyCategoryCode(STABLE_VALUE_FUND_FAMILY_CATEGORY_CODE);
		List<String> companysvfcompetingFunds = null;
		if (svfCompetingFunds != null && svfCompetingFunds.size() > 0) {
			companysvfcompetingFunds = svfCompetingFunds.get(companyId);
		}
		return companysvfcompetingFunds;
	}
	
	public Date getFundMetricsCurrentAsOfDate() throws SystemException {
	    // Plain DAO query for the metrics as-of date.
	    return FundDAO.getFundMetricsCurrentAsOfDate();
	}
	
	/**
	 * This method is used to get pi addendum binary for 404 implementation
	 * @param contractNumber
	 * @param userDetails
	 * @param user
	 * @return
	 * @throws SystemException
	 */
	public byte[] getPIAddendumBinary(int contractNumber,
			FeeDisclosureUserDetails userDetails, UserAccess user) throws SystemException {
		// Addendum flow: validate the caller details, check access to the addendum template
		// facility, build the binary, then publish the ADDENDUM event. The access check tests only
		// for null results, not for a missing ICC contact. Failures are wrapped without marking
		// rollback.
		Access404a5 contractAccess = null;
		byte[] addendumBinary = null;
		try {
		
			// 1. Check the parameters
			if (check404a5Parameters(userDetails, user)) {
				throw new SystemException(
						"Invalid parameters for IPIAddendum Tracking report: ContractID:"
								+ contractNumber + " UserID: "
								+ userDetails.getUserId() + " Application ID: "
								+ userDetails.getApplicationId()
								+ " Requested Time: "
								+ new Timestamp(userDetails.getRequestedTime())
								+ " UserRole: "
								+ userDetails.getUserRoleCode());
			}

			// 2. Check the access for 404a5 facility
			contractAccess = new IccLiveFactory().getAccessControl()
			.getContractAccess(EnumSet.of(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE),
					contractNumber, user);

			if (contractAccess == null
					|| contractAccess
							.getAccess(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE) == null) {
				throw new SystemException(
						"404 Functionality is not enabled. Contract Number: "
								+ contractNumber + "User Access: " + user);
			}

			AddendumHelper addendumHelper = new AddendumHelper();
			addendumBinary = addendumHelper.getPIAddendumStream(contractNumber);
			
			//create event
			fire404a5DocumentEvent(contractNumber, userDetails,	FeeDisclosureConstants.FunctionTypeCode
			.convertFromType(FeeDisclosureConstants.FunctionTypeCode.ADDENDUM), false);
		} catch (Exception e) {
			logger.error(
					"Exception occured While generating Addendum for contract ID "
							+ contractNumber + ":  " + e.getMessage(), e);
			throw new SystemException(e, "Addendum for contract ID " + contractNumber
					+ ":  " + e.getMessage());
		}
		return addendumBinary;
	}
	
	public Map<Integer, Map<IpiBoBHelper.IPIBOBCSVHEADER, String>> getIpiBobCsvData(List<Integer> eligibleContractList) throws SystemException {
		// Static helper producing CSV column values per contract id.
		return IpiBoBHelper.getIpiBobCsvData(eligibleContractList);
	}
	
	public Collection<IKitDIOFundSuiteSelection> getDIOFundSuiteSelection(Integer contractId, String companyId) throws SystemException {
		// Plain DAO query by contract and company.
		return FundDAO.getIKitDIOFundSuiteSelection(contractId, companyId);
	}
	
	public Map<String, IKitAssetClass> getAssetAllocationFundsAndSuites(Integer contractId, String companyID) throws SystemException {
		// Plain DAO query by contract and company.
		return FundDAO.getAssetAllocationFundsAndSuites(contractId, companyID);
	}

	/**
	 * Find all fund fe waiver indicator 
	 * 
	 * @return List<String> all funds those having fee waiver
	 * @throws SystemException
	 */
	public List<String> getFundFeeWaiverIndicator() throws SystemException {
		// Fee waiver fund ids, passed to FandpValueObjectFactory by both funds-and-performance
		// paths.
		return FundDAO.getFundFeeWaiverIndicator();
	}
	
	public List<String> getFundFeeWaiverIndicator(Date periodendingDate)throws SystemException
	{
		// Date-specific variant of the fee waiver list.
		return FundDAO.getFundFeeWaiverIndicator(periodendingDate);
	}


	public String getFundSheetURL(String productId,
			String contractFundPackageSeries, String fundType, String fundID,
			String fundRateType, String sitemode) throws SystemException {

		// URL building is done entirely by FundSheetURLUtil. The overloads differ only in the
		// arguments they forward.
		return FundSheetURLUtil.getFundSheetURL(productId,
				contractFundPackageSeries, fundType, fundID, fundRateType,
				sitemode);
	}

	public String getFundSheetURL(String productId,
			String contractFundPackageSeries, String fundType, String fundID,
			String fundRateType, String sitemode, String url)
			throws SystemException {

		return FundSheetURLUtil.getFundSheetURL(productId,
				contractFundPackageSeries, fundType, fundID, fundRateType,
				sitemode, url);
	}

	public String getFundSheetURL(final String fundTypeString,
			final String fundIdString, final String fundClass, final String siteLocation) throws SystemException {
		return FundSheetURLUtil.getFundSheetURL(fundTypeString, fundIdString, fundClass, siteLocation);
	}

    /**
     * Returns the same cached marketIndexTable as getAllMarketIndexPerformanceDate. The IB entries
     * are not separated out here.
     */
    public HashMap<String, Object> getAllMarketIndexIbPerformanceData(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO)
            throws SystemException {
        HashMap<String, Object> marketIndexIbPerformanceValues = null;
        if (historicalIreportDAO.marketIndexTable.isEmpty()) {
            marketIndexIbPerformanceValues = historicalIreportDAO.getMarketIndex(periodendingDate);
        } else {
            marketIndexIbPerformanceValues = historicalIreportDAO.marketIndexTable;
        }
        return marketIndexIbPerformanceValues;
    }
    
    /**
     * Uses the same empty-means-load pattern for the DAO's investmentGroupTable.
     */
    public HashMap<Integer, InvestmentGroup> getAllInvestemtnGroups(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
        HashMap<Integer, InvestmentGroup> investmentGroupValues = null;
        if (historicalIreportDAO.investmentGroupTable.isEmpty()) {
        	investmentGroupValues =  historicalIreportDAO.getInvestmentGroupTable(periodendingDate);
        } else {
        	investmentGroupValues = historicalIreportDAO.investmentGroupTable;
        }
        return investmentGroupValues;
    }
    
	/**
	 * Uses the same cache pattern for the DAO's assetClassesvalues map.
	 */
	public HashMap<String, AssetClass> getAllAssetClasses(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		HashMap<String, AssetClass> assetClassesValues = null;

		if (historicalIreportDAO.assetClassesvalues.isEmpty()) {
			assetClassesValues = historicalIreportDAO.getAssetClasses(periodendingDate);
		} else {
			assetClassesValues = historicalIreportDAO.assetClassesvalues;
		}

		return assetClassesValues;
	}
	
	/**
	 * Uses the cache pattern with an early return for the asset categories.
	 */
	public HashMap<String, AssetCategory> getAssetCategories(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {	
		if (historicalIreportDAO.assetCategoriesValues.isEmpty()) {
			return historicalIreportDAO.getAllAssetCategories(periodendingDate);
		}
		return historicalIreportDAO.assetCategoriesValues;
	}
	
	/**
	 * Uses the same early-return pattern for the asset category groups.
	 */
	public HashMap<String, AssetCategoryGroup> getAssetCategoryGroups(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		if (historicalIreportDAO.assetCategoryGroupsValues.isEmpty()) {
			return historicalIreportDAO.getAllAssetCategoryGroups(periodendingDate);
		}
		return historicalIreportDAO.assetCategoryGroupsValues;
	}
	
	/**
	 * Uses the cache pattern for historical fund metrics.
	 */
	public HashMap<String, FundMetrics> getAllFundMetrics(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		HashMap<String, FundMetrics> fundMetricsMap = null;
		if (historicalIreportDAO.fundMetricsTable.isEmpty()) {
			fundMetricsMap = historicalIreportDAO.getFundMetrics(periodendingDate);
		} else {
			fundMetricsMap = historicalIreportDAO.fundMetricsTable;
		}
		return fundMetricsMap;
	}
	
    /**
     * Reads the DAO's shared fundPerformanceTable, which holds rating records and
     * standard-deviation records together.
     */
    public HashMap<String, Object> getAllMorningstarPerformanceData(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
        HashMap<String, Object> allFundPerformanceValues = null;

        if (historicalIreportDAO.fundPerformanceTable.isEmpty()) {
        	allFundPerformanceValues = historicalIreportDAO.getFundPerformance(periodendingDate);
        } else {
        	allFundPerformanceValues = historicalIreportDAO.fundPerformanceTable;
        }

        return allFundPerformanceValues;
    }

    /**
     * Unlike its siblings, this always calls getFundPerformance and does not check the cached
     * fundPerformanceTable. It then keeps only the rating-type values.
     */
    private Collection<MorningstarPerformanceAndFundRating> getAllMorningstarPerformance(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		Collection<MorningstarPerformanceAndFundRating> morningstar = new ArrayList<MorningstarPerformanceAndFundRating>();
		HashMap<String, Object> allFundPerformanceValues = historicalIreportDAO.getFundPerformance(periodendingDate);
		Collection<Object> allFundPerformance = allFundPerformanceValues.values();
		for (Object fundPerformance : allFundPerformance) {
			if (fundPerformance instanceof MorningstarPerformanceAndFundRating) {
				morningstar.add((MorningstarPerformanceAndFundRating)fundPerformance);
			}
		}
		return morningstar;
	}

	/**
	 * Returns the same mixed performance map as getAllMorningstarPerformanceData. Only the type
	 * filter in the collection variant below separates the records.
	 */
	public HashMap<String, Object> getAllStandardDeviationAndUnitValuesData(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
        HashMap<String, Object> allFundPerformanceValues = null;

        if (historicalIreportDAO.fundPerformanceTable.isEmpty()) {
        	allFundPerformanceValues = historicalIreportDAO.getFundPerformance(periodendingDate);
        } else {
        	allFundPerformanceValues = historicalIreportDAO.fundPerformanceTable;
        }

        return allFundPerformanceValues;
    }

	/**
	 * Uses the cache pattern and keeps only the standard-deviation values. The order follows the
	 * HashMap iteration.
	 */
	public Collection<FundStandardDeviationAndUnitValues> getAllStandardDeviationAndUnitValues(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		Collection<FundStandardDeviationAndUnitValues> standardDeviation = new ArrayList<FundStandardDeviationAndUnitValues>();
		HashMap<String, Object> allFundPerformanceValues;
		if (historicalIreportDAO.fundPerformanceTable.isEmpty()) {
		allFundPerformanceValues = historicalIreportDAO.getFundPerformance(periodendingDate);
        } else {
        allFundPerformanceValues = historicalIreportDAO.fundPerformanceTable;
        	}		
        Collection<Object> allFundPerformance = allFundPerformanceValues.values();
			for (Object fundPerformance : allFundPerformance) {
				if (fundPerformance instanceof FundStandardDeviationAndUnitValues) {
					standardDeviation.add((FundStandardDeviationAndUnitValues)fundPerformance);
				}
			}
		return standardDeviation;
	}
	
	/**
	 * Uses the cache pattern for the footnote map keyed by fund id.
	 */
	public HashMap<String, FundFootnote> getAllFundFootnotes(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		HashMap<String, FundFootnote> fundFootnotesSymbols = null;

		if (historicalIreportDAO.fundFootnoteTable.isEmpty()) {
			fundFootnotesSymbols = historicalIreportDAO
					.getFootnotes(periodendingDate);
		} else {
			fundFootnotesSymbols = historicalIreportDAO.fundFootnoteTable;
		}

		return fundFootnotesSymbols;
	}
	
	/**
	 * Builds, for every fund class, the GA rates of that class converted by PopulateVOHelper into
	 * the standard-reports GARates type. A null class map gives an empty result.
	 */
	public Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> getGARatesByRateTypes(LinkedHashMap<String, FundClassVO> allFundClasses, Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		 Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> gaRates = new HashMap<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>>();
		 if (allFundClasses != null) { 
			 for (FundClassVO fundClassVO : allFundClasses.values()) {
				 Map<String, GARates> gaRatesForRateId = getGARates(fundClassVO.getFundClassId(), periodendingDate, historicalIreportDAO);
				 gaRates.put(fundClassVO.getFundClassId(), PopulateVOHelper.populateIrepGARates(gaRatesForRateId));
			 }
		 }
		 return gaRates;
	}
	
	/**
	 * The rate type is looked up in the all-rate-types map. When the cached table is empty, the
	 * whole map is loaded for the date first. The raw cast means the entry must be a HashMap, and
	 * it may be null for an unknown class.
	 */
	private HashMap<String, GARates> getGARates(String fundClassId, Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException{
		if (historicalIreportDAO.allGARatesTable.isEmpty()) {
			return (HashMap) historicalIreportDAO
					.getGARatesForAllRateTypes(periodendingDate).get(fundClassId);

		} else {
			return (HashMap) historicalIreportDAO.allGARatesTable.get(fundClassId);
		}
	}
	/**
	 * A fresh DAO is created per call, so nothing is shared with other historical calls.
	 */
	public Hashtable<String, ContractFund> getContractFunds(int contractId,	Date monthEndDate) throws SystemException {
		HistoricalIreportDAO historicalIreportDAO = new HistoricalIreportDAO();
		return historicalIreportDAO.getContractFunds(contractId, monthEndDate);
	}
	public Map<String, String> getAllMarketIndexFootnote(Date periodendingDate) throws SystemException{
		Map<String, String> allMarketIndexFootenote = new HashMap<String, String>();
		// The empty map created above is replaced at once by the static DAO result.
		allMarketIndexFootenote = HistoricalIreportDAO.getAllMarketIndexFootnote(periodendingDate);
		return allMarketIndexFootenote;
	}
	
	/**
	 * Historical version of the contract metrics lookup. Funds and metrics are read from the DAO
	 * for the month end. The sig-plus filter keeps only rate type "CX0", not the three codes
	 * accepted by the live version.
	 */
	private Map<String, FundMetrics> getFundMetricsByContract(int contractNumber,Date monthEndDate,
			boolean loadFundListForBaseFundArray,
			List<Fund> fundListToCreateBaseFundArray,
			HistoricalIreportDAO historicalIreportDAO,boolean includeOnlySigPlusFunds) throws SystemException {
		// Uses the private cached overload, so the contract funds loaded here can be reused from
		// the DAO's contractFundTable.
		Hashtable<String, ContractFund> contractFundsMap = getContractFunds(contractNumber,monthEndDate,historicalIreportDAO);
		Map<String, FundMetrics> fundMetricsByFundIds = new HashMap<String, FundMetrics>();
		Fund fund = null;
		String rateType = "";
		for (ContractFund contractFund : contractFundsMap.values()) {
			rateType = contractFund.getRateType();
			fund = historicalIreportDAO.getFund(contractFund.getInvestmentId(),monthEndDate);
			if (fund != null && fund.isGuaranteedAccount()) {
				rateType = "NA";
			}
			FundMetrics fundMetrics = historicalIreportDAO.getFundMetrics(contractFund.getInvestmentId(), rateType, monthEndDate);
			if (fundMetrics != null) {
				if ("NA".equals(rateType)&& loadFundListForBaseFundArray) {
					fundListToCreateBaseFundArray.add(fund);
				}
				if (!includeOnlySigPlusFunds) {
					fundMetricsByFundIds.put(fundMetrics.getFundId(),fundMetrics);
					}
				else if(includeOnlySigPlusFunds &&(null != rateType)&&rateType.equalsIgnoreCase("CX0")){
					fundMetricsByFundIds.put(fundMetrics.getFundId(),fundMetrics);
				}
				
			}
		}

		return fundMetricsByFundIds;
	}
	
	/**
	 * Same id filter as the live rating lookup, over the historical rating records for the date.
	 */
	private Map<String, MorningstarPerformanceAndFundRating> getMorningstarPerformanceAndFundRating(Set<String> fundIds, Date monthEndDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		Map<String, MorningstarPerformanceAndFundRating> morningstarAndFundRatingMap = new HashMap<String, MorningstarPerformanceAndFundRating>();
		for (MorningstarPerformanceAndFundRating morningstarAndFundRating : getAllMorningstarPerformance(monthEndDate,historicalIreportDAO)) {
			if (fundIds.contains(morningstarAndFundRating.getFundId())) {
				morningstarAndFundRatingMap.put(morningstarAndFundRating
						.getFundId(), morningstarAndFundRating);
			}
		}
		return morningstarAndFundRatingMap;
	}
	
	/**
	 * Historical standard deviations. There is no JHI split: without a contract map, the record's
	 * rate type must equal the requested one exactly. With a contract map, the same contract
	 * rate-type match as the live version applies.
	 */
	private Map<String, FundStandardDeviationAndUnitValues> getStandardDeviationPerformance(Set<String> fundIds,
			String rateType, Map<String, ContractFund> contractFundMap, Date monthEndDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		Map<String, FundStandardDeviationAndUnitValues> standardDeviationMap = new HashMap<String, FundStandardDeviationAndUnitValues>();
		if (contractFundMap == null) {
			for (FundStandardDeviationAndUnitValues standardDeviation : getAllStandardDeviationAndUnitValues(monthEndDate,historicalIreportDAO)) {
				if (fundIds.contains(standardDeviation.getFundId()) && rateType
						.equals(standardDeviation.getRateTypeId())) {
					standardDeviationMap.put(standardDeviation.getFundId(),
							standardDeviation);
				}
			}
		} else {
			String fundIdFromCachedObject = null;
			for (FundStandardDeviationAndUnitValues standardDeviation : getAllStandardDeviationAndUnitValues(monthEndDate,historicalIreportDAO)) {
				fundIdFromCachedObject = standardDeviation.getFundId();
				if (fundIds.contains(fundIdFromCachedObject)
						&& contractFundMap
								.containsKey(fundIdFromCachedObject)
						&& StringUtils.equalsIgnoreCase(standardDeviation
								.getRateTypeId(), contractFundMap
								.get(fundIdFromCachedObject).getRateType())) {
					standardDeviationMap.put(standardDeviation.getFundId(),
							standardDeviation);
				}
			}
		}
		return standardDeviationMap;
	}
	
	/**
	 * Historical grouping: only asset-class grouping uses the DAO's classes for the date.
	 * Risk-category and name grouping reuse the live helpers.
	 */
	private Map<String, List<String>> performFundGrouping(
			String groupOption, Collection<Fund> fundsToBeGrouped, Date monthEndDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		Map<String, List<String>> groupedFundIds = null;
		if("filterAssetClassFunds".equals(groupOption)) {
			groupedFundIds = groupFundIdsByAssetClass(fundsToBeGrouped, monthEndDate,historicalIreportDAO);
		} else if("filterRiskCategoryFunds".equals(groupOption)) {
			groupedFundIds = groupFundIdsByInvestmentCategory(fundsToBeGrouped);
		} else if("fundName".equals(groupOption)) {
			groupedFundIds = sortFundIdsByFundName(fundsToBeGrouped);
		}
		return groupedFundIds;
	}
	
	private Map<String, List<String>> groupFundIdsByAssetClass(Collection<Fund> fundsToBeGrouped , Date monthEndDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		List<Fund> fundObjectList = null;
		Map<String, List<String>> groupedFundIdsMap = new LinkedHashMap<String, List<String>>();		
		
		// Asset classes come from the DAO for the month end, so the group order and membership
		// follow that date's classes.
		List<AssetClassVO> assetclassList = historicalIreportDAO.getAllAssetClasses(monthEndDate);
		for (AssetClassVO assetClass : assetclassList) {
			fundObjectList = new ArrayList<Fund>();
			for(Fund fund : fundsToBeGrouped) {	
				if(fund != null && StringUtils.equals(assetClass.getAssetClass(), fund.getAssetClassId())){
					fundObjectList.add(fund);					
				}			
			}
			BeanComparator comparator = new BeanComparator("sortNumber");
			Collections.sort(fundObjectList, comparator);
			groupedFundIdsMap.put(assetClass.getAssetClassDesc(), getFundIdsFromFundObjectList(fundObjectList));		
		}
		return groupedFundIdsMap;
	}
	
	
	/**
	 * Same joining rules as the live footnote builder. The DAO is passed true on the first lookup
	 * of the loop and false on every later one.
	 */
	private Map<String, String> getFundFootNotes(Set<String> fundIds, Date monthEndDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		String footNote = "";
		Map<String, String> fundFootNotes = new HashMap<String, String>();
		boolean executedFirstTime = true;
		

		for (String fundId : fundIds) {
			FundFootnote fundFootNote = historicalIreportDAO.getFundFootnote(fundId, monthEndDate, executedFirstTime);
			executedFirstTime = false;
			if (fundFootNote != null) {
				for (String footNoteSymbol : fundFootNote
						.getFootnoteIdsAsArray()) {
					if (StringUtils.isNotBlank(footNote)) {
						footNote += ",";
					}
					footNote += footNoteSymbol;
				}
				fundFootNotes.put(fundId, footNote);
				footNote = "";
			}
		}

		
		
		return fundFootNotes;
	}

	
	/**
	 * Historical build of the funds-and-performance view. One new DAO is stored on the criteria,
	 * so every helper reads and fills the same cached maps for the request. Some pieces still come
	 * from live sources: explicit-id metrics and GA rates, and most advanced filters.
	 */
	private FundsAndPerformance getFundsAndPerformanceByMonthEndDate(FandpFilterCriteria filterCriteria,List<SvgifFund> defaultSvgifFunds) throws SystemException {
		List<Fund> fundListToCreateBaseFundArray = new ArrayList<Fund>();
		FundsAndPerformance fundsAndPerformance = null;
		HistoricalIreportDAO historicalIreportDAO = new HistoricalIreportDAO();
				
		// This must happen before getFundMetricsFromCache, whose contract branch reads the DAO
		// back from the criteria.
		filterCriteria.setHistoricalIreportDAO(historicalIreportDAO);
		Map<String, FundMetrics> fundMetricsMap = getFundMetricsFromCache(filterCriteria, true, fundListToCreateBaseFundArray,filterCriteria.getFundClass());
		Map<String, Fund> fundMap = getHistoricalFundByIds(
				fundMetricsMap.keySet(), filterCriteria,filterCriteria.getHistoricalIreportDAO());

		
		
		Map<String, ContractFund> contractFundMap = null;		
		int contractNumber = filterCriteria.getContractNumber();
		if ("contractFunds".equals(filterCriteria
				.getViewBy()) || (contractNumber != 0)) {
			// Reuses the DAO's contract funds if an earlier step loaded them, and otherwise loads
			// them for the period-ending date.
			if ( historicalIreportDAO.contractFundTable.isEmpty()) {
				contractFundMap = getContractFunds(contractNumber,filterCriteria.getPeriodendingDate(),historicalIreportDAO);
				 
			}
			else
				contractFundMap =  historicalIreportDAO.contractFundTable;
		}

		Map<String, GARates> guaranteedRatesMap = null;
				
		 if (filterCriteria.getFundIds() != null) {
			guaranteedRatesMap = createGARatesMap(filterCriteria.getFundIds(),contractNumber,filterCriteria.getFundClass());
		 }
		else if ("contractFunds"
				.equals(filterCriteria.getViewBy())
				&& contractNumber != 0) {
			// Only the contract-view rates come from the historical DAO. The explicit-id and
			// all-funds branches use the live createGARatesMap.
			guaranteedRatesMap = HistoricalIreportDAO.getGARatesForContract(String.valueOf(contractNumber),filterCriteria.getPeriodendingDate());
		} else if ("allFunds".equals(filterCriteria
				.getViewBy())) {
			Set<String> gaSet = new HashSet<String>();
			if (fundMetricsMap.keySet().contains(
					"3YC")) {
				gaSet.add("3YC");
			}
			if (fundMetricsMap.keySet().contains(
					"5YC")) {
				gaSet.add("5YC");
			}
			if (fundMetricsMap.keySet().contains(
					"10YC")) {
				gaSet.add("10YC");
			}
			guaranteedRatesMap = createGARatesMap(gaSet,0,filterCriteria.getFundClass());

		}
		
		Map<String, MorningstarPerformanceAndFundRating> morningstarMap = getMorningstarPerformanceAndFundRating(fundMetricsMap.keySet(),filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO());
		Map<String, FundStandardDeviationAndUnitValues> standardDeviationMap = getStandardDeviationPerformance(
				fundMetricsMap.keySet(), filterCriteria.getFundClass(),
				contractFundMap,filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO());
		Map<String, List<String>> groupedFundIds = performFundGrouping(
				filterCriteria.getGroupBy(), fundMap.values(),filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO());
		Map<String, String> footNotesMap = getFundFootNotes(fundMetricsMap
				.keySet(),filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO());
		if(guaranteedRatesMap!=null){
		Map<String, String> gaFootNotesMap = getFundFootNotes(guaranteedRatesMap.keySet(),filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO());
		footNotesMap.putAll(gaFootNotesMap);
		}
		Collection<MarketIndexPerformance> marketIndexPerformanceList = getAllMarketIndexPerformance(filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO());
		Map<String, Fund> marketIndexFundMap = getFundsByMarketIndex(marketIndexPerformanceList,filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO());
		// As on the live path, the fund class must exist in the historical class map, because the
		// lookup result is dereferenced.
		String classShortName = getAllFundClasses(filterCriteria.getPeriodendingDate(),filterCriteria.getHistoricalIreportDAO()).get(filterCriteria.getFundClass()).getFundClassShortName();	
		
		
		// The scorecard and rating arguments are passed as null. The restricted-funds position
		// receives the every-fund map from getAllMerrillCoveredFunds, while the live path passes
		// getRestrictedFunds there.
		fundsAndPerformance = FandpValueObjectFactory.instance()
				.createFundsAndPerformance(classShortName,
						groupedFundIds, fundMap, fundMetricsMap,
						morningstarMap, standardDeviationMap,
						contractFundMap, guaranteedRatesMap, footNotesMap,
						historicalIreportDAO.standardDeviationAsOfDates,
						historicalIreportDAO.fundMetricsAsOfDates, fundListToCreateBaseFundArray, marketIndexPerformanceList,
						marketIndexFundMap,
						filterCriteria.isLoadContractSelectedFundsOnly(),null,null,null,null,null,getFundFeeWaiverIndicator(),getAllMerrillCoveredFunds(), defaultSvgifFunds);
		fundsAndPerformance.setFilterCriteriaUsed(filterCriteria);
		return fundsAndPerformance;
	
		
	}
	
	
	
	/**
	 * Create a map of fund id to fund object to store values to be provided in
	 * the Market Index Option
	 * 
	 * @param marketIndexPerformanceList
	 * @return
	 * @throws SystemException
	 */
	private  Map<String, Fund> getFundsByMarketIndex(
			Collection<MarketIndexPerformance> marketIndexPerformanceList, Date monthEndDate, HistoricalIreportDAO historicalIreportDAO)
			throws SystemException {
		Map<String, Fund> fundsByMarketIndex = new LinkedHashMap<String, Fund>();
		String fundId = StringUtils.EMPTY;
		for (MarketIndexPerformance marketIndexPerformance : marketIndexPerformanceList) {
			fundId = marketIndexPerformance.getFundInvestmentid();
			fundsByMarketIndex.put(fundId, historicalIreportDAO.getFund(fundId,monthEndDate));
		}
		return fundsByMarketIndex;
	}
	
	public Contract retrieveContractByContractNumber(String contractNumber , Date date) throws SystemException {
		// Static DAO lookup of the contract as of the given date.
		return HistoricalIreportDAO.retrieveContractByContractNumber(contractNumber, date);
	}
	
	/**
	 * Return the as of date value to be displayed on the webpage
	 * 
	 * @return the as of date
	 * @throws SystemException
	 *             if any error happens while processing the request
	 */
	public Date getAsOfDateForWebPage () throws SystemException {
		// Plain DAO query for the web page's as-of date.
		return  FundDAO.getAsOfDateForWebPage();
	}
		
	/**
	 * get the PBA competing funds as of date
	 * @param asOfDate -- as of the date on which competing funds are fetched 
	 * @return
	 * @throws SystemException
	 */
	public List<String> getPBACompetingFunds(Date asOfDate,String state) throws SystemException { 
		// The category code is "NPB" only when the state is exactly "NY". A blank or any other
		// state uses "PBA".
		return FundDAO.getCompetingFundsByFundFamilyCatCode(StringUtils.isNotBlank(state) && StringUtils.equals("NY",state)?"NPB":"PBA", asOfDate);
	}
	
	/**
	 * get the SVF competing funds as of date
	 * @param asOfDate -- as of the date on which competing funds are fetched 
	 * @return
	 * @throws SystemException
	 */
	public List<String> getSVFCompetingFunds(Date asOfDate) throws SystemException { 
		// Same DAO lookup with category "SVF".
		return  FundDAO.getCompetingFundsByFundFamilyCatCode("SVF",asOfDate);
	}
	
	/**
	 * Returns a list of competing funds for SVF based on the passed SVF fundId
	 * @param svfInvestmentId
	 * @return
	 * @throws SystemException
	 */
	public List<String> getListOfSVFCompetingFunds(String svfInvestmentId) throws SystemException { 
		// DAO lookup by the given stable-value investment id.
		return  FundDAO.getListOfSVFCompetingFunds(svfInvestmentId);
	}
	
	/**
	 * Historical advanced filter. Without explicit ids, the candidates always come from the
	 * contract's historical metrics, whatever the view. Passing false and null means no base list
	 * is recorded.
	 */
	public List<String> getFundIdsForAdvanceFilter(
			FandpFilterCriteria filterCriteria,Date monthEndDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {

		Map<String, FundMetrics> fundMetricsMap = null;
		
		Map<String, Fund> fundMap = null;
		
		if(filterCriteria.getFundIds()==null){

			fundMetricsMap = getFundMetricsByContract(filterCriteria.getContractNumber(), filterCriteria.getPeriodendingDate(),false, null,historicalIreportDAO,filterCriteria.isIncludeOnlySigPlusFunds());
		
			fundMap = getHistoricalFundByIds(fundMetricsMap.keySet(), filterCriteria, historicalIreportDAO);
		}
		else{
			fundMap = getHistoricalFundByIds(filterCriteria.getFundIds(), filterCriteria, historicalIreportDAO);
		}

		// The slosh box sort option takes precedence over the group by option
		String groupOption = null;
		if (filterCriteria.getSloshBoxSortOption() != null) {
			groupOption = filterCriteria.getSloshBoxSortOption();
		} else {
			groupOption = filterCriteria.getGroupBy();
		}
		// As in the live version, the group option must be one of the three known values, because
		// the grouping map is iterated without a null check.
		Map<String, List<String>> fundIdsMap = performFundGrouping(groupOption,
				fundMap.values(),monthEndDate,historicalIreportDAO);
		List<String> fundIds = new ArrayList<String>();
		for (List<String> ids : fundIdsMap.values()) {
			fundIds.addAll(ids);
		}
		return fundIds;
	}	
	
	
	
	/**
	 * Get a map of dates used for comparison in the Historical IReport
	 * @param periodendingDate
	 * @return
	 * @throws SystemException
	 */
	public Map<String,Date> getDatesComparisonForHistoricalIreport(Date periodendingDate)
			throws SystemException {
		// Static DAO query for the comparison dates.
		return HistoricalIreportDAO.getDatesForComparison(periodendingDate);
	}
	
	/**
	 * Get a map of current as of date for market index and benchmark index
	 * from context to current as of date for Historical iReports
	 * @param date,HistoricalIreportDAO 
	 * @return Map<String,CurrentAsOfDate>
	 * @throws SystemException
	 */
	public Map<String,CurrentAsOfDate> getAllCurrentAsOfDatesMapForHistoricalIreports(Date date,HistoricalIreportDAO historicalIreportDAO)
	throws SystemException {
		// The DAO builds the current as-of dates for the given date.
		return historicalIreportDAO.populateIRepCurrentAsOfDate(date);
	}
	
	public Map<String,String> getFootNotesSymbolsForFundID(Date date)throws SystemException {
		// A fresh DAO per call, so nothing is cached across calls.
		HistoricalIreportDAO historicalIreportDAO = new HistoricalIreportDAO();
		return historicalIreportDAO.getFootNotesSymbolsForFundID(date);
	}	
	
	 public byte[] getIReportsPDFByteArray(int contractId, Date periodendingDate, boolean isNml) throws SystemException {
	    	
		 // The contract id is converted to a String for the helper, which produces the historical
		 // report PDF.
		 return IreportHelper.generateHistoricaliReport(String.valueOf(contractId), periodendingDate, isNml);
	    }
	 
     public String checkContractStatusForGivenContract(final String contractNumber, final Date processEndDate)throws SystemException {
		 // Fresh DAO per call. The status string comes straight from the DAO.
		 HistoricalIreportDAO historicalIreportDAO = new HistoricalIreportDAO();
		 return historicalIreportDAO.getContractStatusForGivenContract(contractNumber, processEndDate);
	}
	/**
	 * Fetch Guaranteed Fund Interest Rates for the given contract id
	 * @param contractId string
	 *            the contract number
	 * @return GuaranteedFundInterestRates
	 * @throws SystemException
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(final String contractId, final Date periodendingDate) throws SystemException {
	   // Historical rate lookup on a fresh DAO, with nothing shared with other calls.
	   HistoricalIreportDAO historicalIreportDAO = new HistoricalIreportDAO();
	   return historicalIreportDAO.getGuaranteedFundInterestRatesUsingContract(contractId, periodendingDate);
	}
	
	/**
	 * Returns the most recent stable value fund for the contract
	 * 
	 * @param contractNumber
	 *            the contract number
	 * @return the most recent stable value fund
	 * @throws SystemException
	 */
	public String getMostRecentStableValueFund(int contractNumber) throws SystemException {
		// Passes the stable-value category code together with the contract number.
		return  FundDAO.getMostRecentStableValueFund(contractNumber, STABLE_VALUE_FUND_FAMILY_CATEGORY_CODE);
	}
	
	/**
	 * Find all funds
	 * @return Map of fund id to <code>Fund</code> objects
	 */
	public Map<String,Fund> getAllFundsRemotely() throws SystemException {
		// Keys are trimmed fund ids. Two funds whose ids differ only by surrounding spaces
		// collapse into one entry, and the later one scanned wins. Fund ids must be non-null.
		Map<String,Fund> fundsMap = new HashMap<String,Fund>();
		Collection<Fund> allFunds = FundTable.getInstance().elements();
		for(Fund fund : allFunds){
			fundsMap.put(fund.getFundId().trim(), fund);
		}
	  return fundsMap;
	}

	  /**
	   * Historical variant of getFundByIds. Only the contract-selected case and the default case
	   * read funds for the period-ending date. The other cases use the live FundTable, and there
	   * is no covered-fund handling.
	   */
	  private Map<String, Fund> getHistoricalFundByIds(Set<String> fundIds ,FandpFilterCriteria filterCriteria,HistoricalIreportDAO historicalIreportDAO) throws SystemException {

	        String advanceFilterOption = filterCriteria.getAdvanceFilterOption();
	        Map<String, Fund> fundsById = new HashMap<String, Fund>();
	        int filterId = FandpFilterCriteria.ALL_FUNDS_FILTER_ID;
	        if (advanceFilterOption != null && FandpFilterCriteria.FILTER_OPTIONS.get(advanceFilterOption) != null) {
	            filterId = FandpFilterCriteria.FILTER_OPTIONS.get(advanceFilterOption).intValue();
	        }

	        switch (filterId) {
	        case FandpFilterCriteria.RETAIL_FUNDS_FILTER_ID:
	            for (Fund fund : getAllFunds()) {
	                if (fundIds.contains(fund.getFundId())
	                        && ("R".equals(fund
	                                .getFundCategory())
	                                || "B".equals(fund
	                                        .getFundCategory()) || "S"
	                                .equals(fund.getFundCategory()))) {
	                    fundsById.put(fund.getFundId(), fund);
	                }
	            }
	            break;
	        case FandpFilterCriteria.SUB_ADVISED_FUNDS_FILTER_ID:
	            for (Fund fund : getAllFunds()) {
	                if (fundIds.contains(fund.getFundId())
	                        && ("I".equals(fund
	                                .getFundCategory())
	                                || "B".equals(fund
	                                        .getFundCategory()) || "S"
	                                .equals(fund.getFundCategory()))) {
	                    fundsById.put(fund.getFundId(), fund);
	                }
	            }
	            break;
	        case FandpFilterCriteria.CONTRACT_AVAILABLE_FUNDS_FILTER_ID:
	            // Contract membership comes from the historical contract funds, but the Fund
	            // values come from the live getFund.
	            for (ContractFund contractFund : getContractFunds(
	                    filterCriteria.getContractNumber(),filterCriteria.getPeriodendingDate(), historicalIreportDAO).values()) {
	                if (fundIds.contains(contractFund.getInvestmentId())) {
	                    fundsById.put(contractFund.getInvestmentId(),
	                            getFund(contractFund.getInvestmentId()));
	                }
	            }
	            break;
	        case FandpFilterCriteria.CONTRACT_SELECTED_FUNDS_FILTER_ID:
	            for (ContractFund contractFund : getContractFunds(
	                    filterCriteria.getContractNumber(),filterCriteria.getPeriodendingDate(),historicalIreportDAO).values()) {
	                if (contractFund.isSelected()
	                        && fundIds.contains(contractFund.getInvestmentId())) {
	                    // Here the Fund is read from the DAO for the period-ending date, unlike
	                    // the available-funds case above.
	                    fundsById
	                            .put(contractFund.getInvestmentId(), historicalIreportDAO.getFund(contractFund
	                                    .getInvestmentId(),filterCriteria.getPeriodendingDate()));
	                }
	            }
	            break;
	        case FandpFilterCriteria.ASSET_CLASS_FILTER_ID:
	            for (Fund fund : getAllFunds()) {
	                if (fundIds.contains(fund.getFundId())) {
	                    for (String assetClass : filterCriteria
	                            .getSelectedAssetOrRiskValues()) {
	                        if (fund.getAssetClassId().equals(assetClass)) {
	                            fundsById.put(fund.getFundId(), fund);
	                            break;
	                        }
	                    }

	                }
	            }
	            break;
	        case FandpFilterCriteria.RISK_CATEGORY_FILTER_ID:
	            for (Fund fund : getAllFunds()) {
	                if (fundIds.contains(fund.getFundId())) {
	                    for (String riskCategory : filterCriteria
	                            .getSelectedAssetOrRiskValues()) {
	                        if (fund.getInvestmentCategoryName().equals(
	                                riskCategory)) {
	                            fundsById.put(fund.getFundId(), fund);
	                            break;
	                        }
	                    }

	                }
	            }

	            break;
	        case FandpFilterCriteria.SEARCH_BY_FUND_NAME_FILTER_ID:
	            for (Fund fund : getAllFunds()) {
	                if (fundIds.contains(fund.getFundId())) {
	                    if (fund.getFundName().toLowerCase().
	                            indexOf(filterCriteria.getFundNameSearchText().toLowerCase()) >= 0) {
	                        fundsById.put(fund.getFundId(), fund);
	                    }
	                }
	            }
	            break;
	        case FandpFilterCriteria.SHORTLIST_FILTER_ID:
	            List<String> shortListFunds = retrieveFundShortlist(filterCriteria);
	            for (Fund fund : getAllFunds()) {
	                if (shortListFunds.contains(fund.getFundId())) {
	                    fundsById.put(fund.getFundId(), fund);                 
	                }
	            }
	            break;
	            
	        default:
	        	// The default case iterates the historical fund table for the date, so the
	        	// candidates are resolved against that date's funds.
	        	for (Fund fund : getAllFunds(filterCriteria.getPeriodendingDate(),historicalIreportDAO)) {
	                if (fundIds.contains(fund.getFundId())) {
	                    fundsById.put(fund.getFundId(), fund);
	                }
	            }
	            break;
	        }
	        return fundsById;
	    }
	
	/**
	 * Uses the cache pattern for contract funds. Once contractFundTable holds entries, they are
	 * returned for any contract id and date.
	 */
	private Hashtable<String, ContractFund> getContractFunds(int contractId, Date monthEndDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException {

		Hashtable<String, ContractFund> contractFundTableMap = null;

		if (historicalIreportDAO.contractFundTable.isEmpty()) {
			contractFundTableMap = historicalIreportDAO.getContractFunds(contractId,monthEndDate);
		} else {
			contractFundTableMap = historicalIreportDAO.contractFundTable;
		}
		return contractFundTableMap;
	}
	
	public List<String> getMarketIndexFootnoteForFund(String investmentId) throws SystemException{
	   return FundDAO.getMarketIndexFootnoteForFund(investmentId);
	}
	public LinkedHashMap<String, String> getAllFundFamilyNamesWithCode() throws SystemException {
        return FundDAO.getAllFundFamilyNamesWithCode();
	}
	public String getContractFundShortList(int contractNumber, Date asOfDate) throws SystemException{
		return FundDAO.getContractFundShortList(contractNumber, asOfDate);
	}

	/**
	 * Returns total fund Weightings and group code by passing slice of fund shortlist code from contract fs table
	 */
	public FundShortListVO getFundShortListWeightings(String location,HashSet<String> selectedFunds,Date asOfDate,String fundShortListCode) throws SystemException{
		// Finds the first weighting group whose entries cover every selected fund with distinct
		// select-one group codes and weights summing to exactly 100. A null code returns an empty
		// VO without querying. Groups are tried in HashMap key order, so which group matches first
		// is not defined when several qualify.
		boolean isFSLmatched=false;
		FundShortListVO fundShortListVO =new FundShortListVO();
		if(fundShortListCode==null)
			return fundShortListVO;
		HashMap<String,HashMap<String,FundShortListWeightings>> fundShortListWeightings = FundDAO.getFundShortListWeightings(location, fundShortListCode, asOfDate);
		for(String s: fundShortListWeightings.keySet()){
			if(isFSLmatched)
				break;
			HashMap<String,FundShortListWeightings> m = fundShortListWeightings.get(s);
			HashMap<String,FundShortListWeightings> fslFundShortListWeightings= new HashMap<String, FundShortListWeightings>();
			HashMap<String,String> groupCodeMap = new HashMap<String,String>(); 
			BigDecimal selectedFundTotalWeightings =BigDecimal.ZERO;
			FundShortListWeightings vo=null;
			int count=0;
			// For example, if selected is {A,B} and the group has A=60 and B=40 with different
			// group codes, the total after B is 100 and the group matches. If A=60 and B=30, the
			// total is 90 and the group does not match.
			for(String fundid:selectedFunds){
				count++;
				// The first selected fund missing from the group ends the check for that group,
				// and that group cannot match.
				if(!m.containsKey(fundid))
					break;
				vo = m.get(fundid);
				selectedFundTotalWeightings = selectedFundTotalWeightings.add(vo.getErWeightingPercent());
				fslFundShortListWeightings.put(fundid, m.get(fundid));
				if(StringUtils.isNotEmpty(vo.getSelectOneGroupCode())){
					// A second fund with the same select-one group code ends the check for the
					// group, even on the last fund, before the total is compared.
					if(groupCodeMap.get(vo.getSelectOneGroupCode())!=null)
						break;
					else groupCodeMap.put(vo.getSelectOneGroupCode(),vo.getFundInvestmentId());
				}
				
				if(count==selectedFunds.size()){
					// compareTo ignores scale, so a total of 100.00 counts as equal to 100. An
					// empty selection never enters this loop and cannot match.
					if(selectedFundTotalWeightings.compareTo(new BigDecimal(100))==0)
						isFSLmatched=true;
					break;
				}
			}
			// Only a matching group fills the VO. Otherwise it keeps its default values.
			if(isFSLmatched){
				fundShortListVO.setFSLmatchedFlag(isFSLmatched);
				fundShortListVO.setFundShortlist(fundShortListCode);
				fundShortListVO.setFslFundShortListWeightings(fslFundShortListWeightings);
			}
		}
	
			return fundShortListVO;
	}
	
	/** 
	 * @return List<String> - list of service provider covered funds
	 * @param proposalPrintDate 
	 * @param location 
	 */

	public List<String> getServiceProviderCoveredFunds(Date proposalPrintDate, String location, String serviceProviderCode) throws SystemException {
		// DAO query by print date, location and service provider code.
		return FundDAO.getServiceProviderCoveredFunds(proposalPrintDate, location, serviceProviderCode);
	}
	

	public static List<String> getMLRestrictedFunds() throws SystemException {
		// Static so it can be called without a bean instance. getFundByIds reads it for the
		// default case.
		return FundDAO.getMLRestrictedFunds();
	}
	public List<String> getJHIFunds() throws SystemException {
		// Funds that the JHI matching rules treat as JHI funds.
		return FundDAO.getJHIFunds();
	}
	
	public String getJHIClassID(String rateType) throws SystemException {
		// Returns the JHI class id for a rate type. Callers treat null or empty as "no JHI
		// handling".
		return FundDAO.getJHIClassID(rateType);
	}

	public boolean getJhiIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException {
		return FundDAO.getJhiIndicatorFlg(contractNumber,productFeatureTypeCd);
	}
	public boolean getSvpIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException {
		return FundDAO.getSvpIndicatorFlg(contractNumber,productFeatureTypeCd);
	}
	
	@SuppressWarnings("unchecked")
	public List<String> getSVGIFFunds() throws SystemException { 
		// Plain DAO query for the SVGIF fund ids.
		return  FundDAO.getSvgifFunds();
	}
	
	public List<SvgifFund> getSVGIFDefaultFunds() throws SystemException { 
		// The default SVGIF funds passed to FandpValueObjectFactory.
		return  FundDAO.getSVGIFDefaultFunds();
	}
	
	public List<String> getAllSVGIFunds() throws SystemException { 
		// removeSVGIFunds uses this list as the set of ids it removes.
		return  FundDAO.getAllSVGIFunds();
	}
	
	
	
	public List<String> getDefaultSvgiFund() throws SystemException { 
		// Plain DAO query.
		return FundDAO.getDefaultSvgiFund();
	}
	
	public LookupDescription familyFundHideToCloseNB() throws SystemException { 
		// Plain DAO query.
		return FundDAO.familyFundHideToCloseNB();
	}
	
	/**
	* return all the unit value history for JHI funds
	*/


private FundOfferingUnitValueHistory[] getFundUnitValueHistoriesForJHIFunds(String fundClass,
			String[] fundIds, Date startDate, Date endDate) throws SystemException {
		// Splits the ids into JHI funds, queried with the given class, and other funds, queried
		// with the JHI class id for that class. The two results are concatenated with JHI rows
		// first.
		List<String> jhiFundlist = new ArrayList<String>();
		List<FundOfferingUnitValueHistory> fundHistoryList = new ArrayList<FundOfferingUnitValueHistory>();
        List<String> nonJhiFundList = new ArrayList<String>();
		FundOfferingUnitValueHistory[] histories =  null;
			List<String> jhiFund =getJHIFunds();
			String parentFundClass = getJHIClassID(fundClass);
			for(String funds : fundIds) {
				if (jhiFund.contains(funds)) {
					jhiFundlist.add(funds);
				}else{
					nonJhiFundList.add(funds);
				}
			}
			if(jhiFundlist.size()>0){
				// Each part is queried only when it has ids. Arrays.asList needs the DAO to return
				// a non-null array.
				histories = FundDAO.getFundUnitValueHistories(
					fundClass, jhiFundlist.stream().toArray(String[]::new), startDate, endDate);
				fundHistoryList.addAll(Arrays.asList(histories));
			}
			if(nonJhiFundList.size()>0){
				histories = FundDAO.getFundUnitValueHistories(
					parentFundClass, nonJhiFundList.stream().toArray(String[]::new), startDate, endDate);	
				fundHistoryList.addAll(Arrays.asList(histories));
			}	
		// The combined rows are turned back into an array. getFundUnitValueHistories then groups
		// them by fund id.
		histories = fundHistoryList.stream().toArray(FundOfferingUnitValueHistory[]::new);
		return histories;
	}
	
	public boolean isUBSContract(int contractNumber)
			throws SystemException {
		// Plain DAO query by contract number.
		return FundDAO.isUBSContract(contractNumber);
	}

	public void logFunctionRequestInfo(InvestmentPlatformUpdateVO vo)
			throws SystemException {
		// Hands the request details to FundDAO for logging.
		FundDAO.logFunctionRequestDetails(vo);
	}
}
