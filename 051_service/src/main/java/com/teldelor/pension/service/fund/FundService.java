package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundOffering;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBLocalObject;

/**
 * Fund Service provides services for fund data, and it may be used as a bean
 * handle.
 * 
 */

public interface FundService extends EJBLocalObject {
	/**
	 * Get all Fund Class List.
	 */
	public java.util.Collection getAllFundClassList() throws SystemException;

	/**
	 * Get all Fund Class LinkedMap.
	 */
	public LinkedHashMap getAllFundClasses() throws SystemException;
	
	/**
	 * Get all Fund Class.
	 */
	public LinkedHashMap getAllFundClasses(Date asOfDate,
			HistoricalIreportDAO loadsdao) throws SystemException;

	/**
	 * Get Base Fund Class.
	 */
	public FundClassVO getBaseFundClass() throws SystemException;

	/**
	 * Get First fund class from the sorted ArrayList.
	 */
	public FundClassVO getFirstFundClassInSortedList() throws SystemException;

	/**
	 * Get all Funds.
	 */
	public java.util.Collection getAllFunds() throws SystemException;

	/**
	 * Get all Funds Map.
	 */
	public HashMap getAllFundsData(Date asOfDate,
			HistoricalIreportDAO loadsdao) throws SystemException;

	/**
	 * Get all Funds as String format for debug.
	 */
	public String getAllFundsTest(Date asOfDate) throws SystemException;

	/**
	 * Get Fund.
	 */
	public Fund getFund(String fundID) throws SystemException;

	/**
	 * Get all Market Index Performance.
	 */
	public java.util.Collection getAllMarketIndexPerformance()
			throws SystemException;

	/**
	 * Date-scoped form of getAllMarketIndexPerformance: the caller supplies both the as-of date
	 * and the HistoricalIreportDAO to read through. Unlike the no-argument form, this returns a
	 * HashMap rather than a Collection.
	 */
	public HashMap getAllMarketIndexPerformanceDate(Date asOfDate,
			HistoricalIreportDAO loadsdao) throws SystemException;

	/**
	 * Get Market Index Performance.
	 */
	public MarketIndexPerformance getMarketIndexPerformance(String indexID)
			throws SystemException;

	/**
	 * Get all Performance data based on IB
	 */
	public java.util.Collection getAllMarketIndexIbPerformance()
			throws SystemException;

	/**
	 * Get Performance data based on IB
	 */
	public MarketIndexIbPerformance getMarketIndexIbPerformance(String indexID)
			throws SystemException;

	/**
	 * Get all investment groups.
	 */
	public java.util.Collection getAllInvestemtnGroups()
			throws SystemException;

	/**
	 * Get a particular investment group info based on the investment group id
	 */
	public InvestmentGroup getInvestementGroup(Integer investmentGroupId)
			throws SystemException;

	/**
	 * Get all asset classes.
	 */
	public java.util.Collection getAllAssetClasses() throws SystemException;

	/**
	 * Get a particular asset class based on the asset class id
	 */
	public AssetClass getAssetClass(String assetClassId)
			throws SystemException;
	/**
	 * Get the cached asset classes keyed by the asset class id
	 */
	public HashMap getAssetClasses() throws SystemException;

	/**
	 * Get Asset Categories from Database.
	 */
	public HashMap getAssetCategories() throws SystemException;

	/**
	 * Get Asset Category Groups from Database.
	 */
	public HashMap getAssetCategoryGroups() throws SystemException;

	/**
	 * Returns the asset classes as a sorted list.
	 * 
	 * @return the asset classes in a sorted list.
	 * @throws SystemException
	 */
	public List getSortedAssetClasses() throws SystemException;

	/**
	 * Get all fund metrics.
	 */
	public java.util.Collection getAllFundMetrics() throws SystemException;

	/**
	 * Get Fund Metrics.
	 */
	public FundMetrics getFundMetrics(String fundID, String fundClassId)
			throws SystemException;

	/**
	 * Get all benchmark metrics.
	 */
	public java.util.Collection getAllBenchmarkMetrics()
			throws SystemException;

	/**
	 * Get Fund Benchmark Metrics.
	 */
	public BenchmarkMetrics getBenchmarkMetrics(String assetClassId,
			int benchmarkTypeId) throws SystemException;

	/**
	 * Get all Fund Morningstar Performance.
	 */
	public java.util.Collection getAllMorningstarPerformance()
			throws SystemException;

	/**
	 * Get all Standard Deviation And Unit Values.
	 */
	public java.util.Collection getAllStandardDeviationAndUnitValues()
			throws SystemException;

	/**
	 * Get Standard Deviation And Unit Values based on a compound key.
	 */
	public FundStandardDeviationAndUnitValues getStandardDeviationAndUnitValues(
			String fundId, String fundClassId) throws SystemException;

	/**
	 * Get all Fund Footnotes.
	 */
	public java.util.Collection getAllFundFootnotes() throws SystemException;

	/**
	 * Get Fund Footnote.
	 */
	public FundFootnote getFundFootnote(String footnoteId)
			throws SystemException;

	/**
	 * Get list of Products.
	 */
	public java.util.Collection getProducts() throws SystemException;

	/**
	 * Get product info for product code and fund id . The complete fund list is
	 * returned if fund id is an empty or null string
	 */
	public FundOffering getProduct(String productId, String fundId,
			boolean displayAllFunds) throws SystemException;

	/**
	 * Get product info for fund offering. A buddy funds collection will be
	 * fetched if fund id is of BDA type
	 */
	public FundOffering getProductForFundOffering(
			FundOffering fundOfferingData) throws SystemException;

	/**
	 * Get benchmark metrics for asset class id
	 * 
	 */
	public BenchmarkMetrics getBenchmarkMetricsForAssetClassID(
			String assetClassId) throws SystemException;

	/**
	 * Get the FSW Group no list
	 * 
	 */
	public List getFSWGroupNoList() throws SystemException;

	/**
	 * Get contract funds collection for a given contract. The funds collection
	 * will be returned as hashtable
	 **/
	public Hashtable getContractFunds(int contractId) throws SystemException;

	/**
	 * Get the list of funds for a given contract by format (IkitFundListVO).
	 **/
	public java.util.Collection getIKitContractFunds(Integer contractId)
			throws SystemException;

	/**
	 * Get all Asset Classes from Database Keyed by ASSET_HOUSE_ID.
	 */
	public Hashtable getAssetClassesByAssetHouseID() throws SystemException;

	/**
	 * accepts a list of fund IDs and returns a list of the fundIds closed to
	 * new business.
	 */
	public List getListOfFundsClosedToNB(List fundIdList)
			throws SystemException;

	/**
	 * Returns the list of Fund IDs for all funds marked as "Closed to New
	 * Business".
	 */
	public List getListOfAllFundsClosedToNB() throws SystemException;

	/**
	 * Returns a hashtable of FundVO objects for the Fund Status check utility.
	 */
	public Hashtable getFundObjTableForFundList(List fundList)
			throws SystemException;

	/**
	 * Returns a hashtable of FundMetricsVO objects for the Fund XML utility.
	 */
	public Hashtable getFundMetricObjTableForFundAndRateList(List fundRateList)
			throws SystemException;

	/**
	 * Returns a hashtable of FundFootnote objects for the Fund XML utility.
	 */
	public Hashtable getFundFootnoteObjTableForFundList(List fundList)
			throws SystemException;

	/**
	 * Returns a hashtable of InvestmentGroup objects for the Fund XML utility.
	 */
	public Hashtable getInvGroupObjTableForAllInvCatList(List categoryList)
			throws SystemException;

	/**
	 * Check to see if a given set of asset classes have metric data for the
	 * benchmark required by Fund Selection Wizard.
	 */
	public List getAssetClassesWithBenchmarkMetricsAvailable(List assetClasses)
			throws SystemException;

	/**
	 * Returns a hashmap of asset classlists keyed by FSW Group No.
	 */
	public HashMap getAssetClassesByFswGrpNoMap() throws SystemException;

	/**
	 * Returns a hashmap of asset classlists for warranty validation rule
	 */
	public HashMap getWarrantyAssetClasses() throws SystemException;

	/**
	 * Returns a map of competing fund lists for each fswGroupNo populated in a
	 * cache.
	 */
	public Map getCompetingFunds(Date asOfDate) throws SystemException;

	/**
	 * Gets all the fund ids of lifestyle funds from cache.
	 */
	public List getAllLifeStyleFundList() throws SystemException;

	/**
	 * Gets all the fund ids of lifecycle funds
	 */
	public List getAllLifeCycleFundList() throws SystemException;

	/**
	 * Returns a hashtable of asset allocation models defined for a specific
	 * contract number. Map contains net and gross objects respectively.
	 */
	public Map getAssetAllocationOptions(int contractId)
			throws SystemException;

	/**
	 * Returns a list of all the funds having a fswgrno=5 (Htf system funds). It
	 * will check if the call is for quote then do not display restricted funds
	 */
	public List getHQSFundList() throws SystemException;

	/**
	 * Returns a list of all the Non FSW compliant funds.i.e. the funds having a
	 * asset class id as AAE
	 */
	public List getFswNonCompliantFundList() throws SystemException;

	/**
	 * Returns a list of GIFL funds from the cache. 'includeAll' specifies if
	 * MSGIF should be added to the list of funds or not
	 */
	public List getGIFLFundsList(boolean includeAll) throws SystemException;

	/**
	 * Returns a list of asset house names in sorted order
	 * 
	 * @throws SystemException
	 */
	public List getAssetHouseIdNameOrderedList() throws SystemException;

	/**
	 * Looks up guaranteed fund interest rates by contract number. The (String, Date) overload
	 * further down adds an as-of date.
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(
			String contractNumber) throws SystemException;
	/**
	 * Same return type as the contract lookup, but keyed by guaranteed rate type. Both lookups
	 * take a plain String, so passing a contract number here still compiles.
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingRateType(
			String guaranteedRateType) throws SystemException;

	/**
	 * Retrieves data for Fund and performance dropdown fund list.
	 * 
	 * @param fandpFilter
	 * @return com.teldelor.pension.service.fund.fandp.valueobject.
	 *         FundsAndPerformance.
	 * @exception com.teldelor.pension.exception.SystemException
	 *                The exception description.
	 */
	public FundsAndPerformance getFundsAndPerformance(
			FandpFilterCriteria fandpFilter) throws SystemException;

	/**
	 * Executes advanced filter . Get the list of fund ids.
	 */
	public List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria)
			throws SystemException;

	/**
	 * Returns a map of fundIds and morning star performance and fund rating
	 */
	public Map getMorningstarPerformanceAndFundRating(Set fundIds)
			throws SystemException;

	/**
	 * Returns a map of all funds restrictions
	 */
	public Map getRestrictedFunds() throws SystemException;

	/**
	 * Return list of financeTrak Ids
	 */
	public Set getMerrillCoveredFundInvestmentIds() throws SystemException;

	/**
	 * Return list of Family Codes
	 */
	public Set getMerrillCoveredFundFamilyCodes() throws SystemException;

	/**
	 * Runs a query described by the filter criteria and returns the rows as a raw List.
	 */
	public List executeCustomQuery(FandpFilterCriteria filterCriteria)
			throws SystemException;
	
	/**
	 * Contract-scoped counterpart of executeCustomQuery, taking the same FandpFilterCriteria type.
	 */
	public List executeCustomQueryByContract(FandpFilterCriteria filterCriteria) throws SystemException;


	/**
	 * Removes the fund ids that are marked closed to new business
	 */
	public List removeClosedToNBFunds(List fundIds) throws SystemException;

	/**
	 * Removes the fund ids that have a corresponding load code of NML or a
	 * break points structure of NML
	 */
	public List removeNMLFunds(List fundIds) throws SystemException;

	/**
	 * Removed the fund ids list of fund that are closed to new business and
	 * that have a load code of 'NML'
	 */
	public List removeNMLAndClosedToNBFunds(List fundIds)
			throws SystemException;

	/**
	 * Returns a map of Investment Group Table
	 * 
	 * @throws SystemException
	 */
	public Map getInvestmentGroupTable() throws SystemException;

	/**
	 * Retrieves the FSW evaluation messages for specified fund ids based on
	 * the asset class information and the FSW Group Number.
	 */
	public String evaluateFSW(String fundIds) throws SystemException;

	/**
	 * warranty validation
	 */
	public WarrantyValidationVO validateWarranty(String fundIds)
			throws SystemException;

	/**
	 * gets a list of fund classes that are charted for a fund for the specified
	 * advisor fund
	 */
	public java.util.Collection getFundsForPerformanceChart(
			FandpFilterCriteria fandpFilter) throws SystemException;

	/**
	 * get a map of fundSymbolString VO for a list of funds passed in.
	 */
	public Map getFundFootNotesForCharting(String[] fundList)
			throws SystemException;

	/**
	 * Returns a list of FundUnitValueHistory corresponding to each date in the
	 * given data range These are returned as an array of FundUnitValueHistory
	 * values
	 */
	public FundUnitValueHistory[] getFundUnitValueHistories(
			String advisorFundID, String[] classId, Date startDate,
			Date endDate) throws SystemException;

	/**
	 * Returns a collection of market index funds
	 */
	public Collection getMarketIndexFunds() throws SystemException;

	/**
	 * Returns a Map of guaranteed rates for all rate types.
	 */
	public Map getGARatesForAllRateTypes() throws SystemException;

	/**
	 * @param rateType
	 *            Guaranteed rate Type
	 * @return Map is a collection of all the GuaranteedRateType value objects
	 * @throws SystemException
	 */
	public Map getGARatesByRateTypes(String rateType) throws SystemException;

	/**
	 * @param contractNumber
	 *            the contract number
	 * @return Map is a collection of all the GuaranteedRateType value objects
	 * @throws SystemException
	 */
	public Map getGARatesForContract(String contractNumber)
			throws SystemException;

	/**
	 * Gets the Report As Of Date.
	 */
	public Date getReportAsOfDate() throws SystemException;

	/**
	 * Unlike most methods here, this and getInvestmentCategoriesList declare no SystemException,
	 * so an implementation cannot report a checked failure through them.
	 */
	public List getAssetClassesList();

	/**
	 * Returns an array rather than a collection.
	 */
	public RiskCategoryVO[] getInvestmentCategoriesList();

	/**
	 * The initializeAndCache methods return nothing. A failed load reaches the caller only as a
	 * SystemException.
	 */
	public void initializeAndCacheAllFunds() throws SystemException;

	public void initializeAndCacheAllInvestmentGroups()
			throws SystemException;

	public void initializeAndCacheAllAssetClasses() throws SystemException;

	public void initializeAndCacheAllFundMetrics() throws SystemException;

	public void initializeAndCacheAllBenchmarkMetrics()
			throws SystemException;

	public void initializeAndCacheAllProducts() throws SystemException;

	public void initializeAndCacheAllFundFootnotes() throws SystemException;

	/**
	 * Returns the concrete ArrayList type, as does getExcludedFundsForDistChannel. Narrowing
	 * either to List changes the interface for every caller.
	 */
	public ArrayList getStateApprovalPendingFunds(String stateCode)
			throws SystemException;

	public ArrayList getExcludedFundsForDistChannel(String distributionChannel)
			throws SystemException;

	/**
	 * ICC Notice Prepare
	 * 
	 * @param propDetails
	 * @param companyCode
	 * @param stateCode
	 * @param fdUserDetails
	 * @return byte[]
	 */
	public byte[] getIccFileStream(IccProposalDetails propDetails,
			String companyCode, String stateCode,
			FeeDisclosureUserDetails fdUserDetails) throws SystemException;

	/**
	 * ICC Notice Prepare
	 */
	public byte[] getIccFileStream(int contractId, String companyCode,
			String stateCode, FeeDisclosureUserDetails fdUserDetails,
			UserAccess ua) throws SystemException;

	/**
	 * ICC Notice Prepare
	 */
	public EnumMap getIccComponents(int contractId, String companyCode,
			String stateCode) throws SystemException;

	/**
	 * Plan and investment notice
	 * 
	 * @param contractNo
	 * @param companyCode
	 * @param stateCode
	 * @param fdUserDetails
	 * @param userAccess
	 * @return byte[]
	 */
	public byte[] getPlanAndInvestmentNoticeFileStream(int contractNo,
			String companyCode, String stateCode,
			FeeDisclosureUserDetails fdUserDetails, UserAccess userAccess)
			throws SystemException;

	/**
	 * Access is evaluated for the whole set of fund ids at once, within one contract and for the
	 * given user access.
	 */
	public Access404a5 get404a5Permissions(Set fundIds, int contractId,
			UserAccess userAccess) throws SystemException;
	
	/**
	 * Declared alongside getFund(String). Both take a single fund id and return a Fund.
	 */
	public Fund getFundById(String fundId) throws SystemException;

	/**
	 * Same (fundId, fundClassId) order as getFundMetrics. Both parameters are Strings, so swapping
	 * them still compiles.
	 */
	public FundMetrics getFundMetricsInfo(String fundId, String fundClassId)
			throws SystemException;
	
	/**
	 * The as-of date is looked up per fund class id.
	 */
	public Date getAsOfDate(String fundClassId) throws SystemException;

	/**
	 * 
	 * @param lang
	 */
	public java.util.Map getFundFootnoteSymbols(String lang);

	/**
	 * 
	 * @param fundId
	 */
	public UnderlyingFundVO getUnderlyingFunds(
			String fundId);

	/**
	 * Retrieves the Eligible TPA Firm list for ICC
	 * 
	 * @param effectiveYear
	 * @param effectiveDay
	 * @throws SystemException
	 */
	public List getEligibleTpaFirmIdsForIccAnnualNotice(int effectiveYear,
			int effectiveDay) throws SystemException;

	/**
	 * Both arguments are int with tpaFirmId first, so swapping them compiles without error.
	 */
	public List getProducerCodes(int tpaFirmId, int productCode)
			throws SystemException;

	/**
	 * @param producerCode
	 *            The ProducerCode
	 * @return boolean, true if ProflileId is Present or contract is in PRE, NIP,
	 *         NIF, SUS Status in Contract Service
	 * @throws SystemException
	 */
	public boolean isProducerQualifiedForIccAnnualNotice(int producerCode)
			throws SystemException;

	/**
	 * Takes the effective date as a Date. insertProcessProgessStatusForIccAnnualNotice takes it as
	 * a String, so the caller must format it for the insert.
	 */
	public int getLastProcessedItemForIccAnnualNotice(Date effectiveDate,
			String processId) throws SystemException;

	/**
	 * effectiveDate is a String here, not a Date.
	 */
	public void insertProcessProgessStatusForIccAnnualNotice(
			String processStatus, String effectiveDate) throws SystemException;

	/**
	 * Overload without a TPA firm id. The three- and four-argument forms differ only by the
	 * leading int.
	 */
	public void updateProcessProgessStatusForIccAnnualNotice(
			int lastProcessedItem, String processStatus, String processId)
			throws SystemException;

	/**
	 * tpaFirmId and lastProcessedItem are adjacent ints, so passing them in the wrong order still
	 * compiles.
	 */
	public void updateProcessProgessStatusForIccAnnualNotice(int tpaFirmId,
			int lastProcessedItem, String processStatus, String processId)
			throws SystemException;

	/**
	 * Get a Map of Fund by fundId.
	 * 
	 * @param fundIds
	 *            an Array of fundIds
	 * @return a Map (key: fundId, value: Fund).
	 * @throws SystemException
	 */
	public Map getFundMapById(String[] fundIds) throws SystemException;

	/**
	 * Get all Funds as a TreeMap. Where the key is the InvestmentCategoryID
	 * which is 'MM' for Money Market.
	 * 
	 * @return the funds with prime rates as a Map
	 * @throws SystemException
	 */
	public Map getMoneyMarketFunds() throws SystemException;

	/**
	 * Stable-value counterpart of getMoneyMarketFunds. Both return a Map.
	 */
	public Map getStableValueFunds() throws SystemException;

	/**
	 * Narrows money market funds by company code id and returns a List, unlike the Map from
	 * getMoneyMarketFunds.
	 */
	public List getMoneyMarketFundsByCompany(String companyCodeId)
			throws SystemException;

	/**
	 * 
	 * @param companyCodeId
	 * @throws SystemException
	 */
	public List getStableFundsByCompany(String companyCodeId)
			throws SystemException;

	/**
	 * Single as-of date for fund metrics. getAsOfDate(String) gives a date per fund class instead.
	 */
	public Date getFundMetricsCurrentAsOfDate() throws SystemException;

	// ** PI Addendum
	/**
	 * 
	 * @param contractId
	 * @param fdUserDetails
	 * @param ua
	 */
	public byte[] getPIAddendumBinary(int contractId,
			FeeDisclosureUserDetails fdUserDetails, UserAccess ua)
			throws SystemException;

	public Map getIpiBobCsvData(List fundIds) throws SystemException;

	/**
	 * contractId is a boxed Integer here, unlike the int contract ids taken by most other methods.
	 */
	public Collection getDIOFundSuiteSelection(Integer contractId,
			String planName) throws SystemException;
	/**
	 * Takes the same (Integer contractId, String planName) inputs as getDIOFundSuiteSelection.
	 */
	public Map getAssetAllocationFundsAndSuites(Integer contractId, String planName)
			throws SystemException;
	
	/**
	 * No-argument form. The overload below takes an as-of date.
	 */
	public List getFundFeeWaiverIndicator() throws SystemException;
	
	public List getFundFeeWaiverIndicator(Date asOfDate) throws SystemException;
	
	/**
	 * Six-String form. Every parameter is a String, so the order productCode, companyCode, state,
	 * language, deliveryMethod, sheetName has to be kept by hand.
	 */
	public String getFundSheetURL(String productCode, String companyCode,
			String state, String language, String deliveryMethod,
			String sheetName) throws SystemException;
	
	/**
	 * Adds version as a seventh String after sheetName.
	 */
	public String getFundSheetURL(String productCode, String companyCode,
			String state, String language, String deliveryMethod,
			String sheetName, String version) throws SystemException;
	
	/**
	 * Four-String form without language or deliveryMethod. sheetName moves to the fourth position.
	 */
	public String getFundSheetURL(String productCode, String companyCode,
			String state, String sheetName) throws SystemException;
	
	/**
	 * The historical variants from here on take an as-of date plus the HistoricalIreportDAO to
	 * read through, and return a HashMap.
	 */
	public HashMap getAllMarketIndexIbPerformanceData(Date asOfDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	/**
	 * Shares its name with the no-argument getAllInvestemtnGroups, which returns a Collection,
	 * while this overload returns a HashMap. The same split holds for getAllAssetClasses,
	 * getAllFundMetrics and getAllFundFootnotes.
	 */
	public HashMap getAllInvestemtnGroups(Date asOfDate,
			HistoricalIreportDAO iReportDAOObj) throws SystemException;
	
	public HashMap getAllAssetClasses(Date asOfDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	/**
	 * The no-argument getAssetCategories also returns a HashMap. Only the date and the DAO differ.
	 */
	public HashMap getAssetCategories(Date asOfDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	public HashMap getAssetCategoryGroups(Date asOfDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	public HashMap getAllFundMetrics(Date asOfDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	public HashMap getAllMorningstarPerformanceData(Date asOfDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	public HashMap getAllStandardDeviationAndUnitValuesData(Date asOfDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	public HashMap getAllFundFootnotes(Date asOfDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException;
	
	/*Gets the list of guaranteed rates for a ratetype asof date
	*/
	public Map getGARatesByRateTypes(LinkedHashMap map, Date date, HistoricalIreportDAO historicalIreportDAO)
	throws SystemException;
	
	/**
	 * Dated overload of getContractFunds(int). Both return a Hashtable.
	 */
	public Hashtable getContractFunds(int contractId, Date asOfDate) throws SystemException;
	
	/**
	 * Takes only a date, without a DAO, unlike the getters above.
	 */
	public Map getAllMarketIndexFootnote(Date asofdate) throws SystemException;
	
	/**
	 * Returns the ireport Contract type, looked up by a String contract number as of the given
	 * date.
	 */
	public Contract retrieveContractByContractNumber(String contractNumber,
			Date asOfDate) throws SystemException;
	
	public Date getAsOfDateForWebPage() throws SystemException;

	/**
	 * Get PBA competing funds for a company
	 * @param asOfDate
	 * @param companyCode
	 * @throws SystemException
	 */
	public List getPBACompetingFunds(Date asOfDate, String companyCode)
			throws SystemException;
	
   	/**
	 * Returns a list of SVFCompeting funds for svf Credit to Loan ratio.
	 * 
	 * @return list of SVFCompeting Funds
	 * @throws SystemException
	 *             if error occurs
	 */
	public List getSVFCompetingFunds(Date asOfDate) throws SystemException;
	
	/**
	 * Returns a list of SVFof Competing funds for svf Credit to Loan ratio.
	 * 
	 * @param stableValueFundId
	 * @throws SystemException
	 *             if error occurs
	 */
	public List getListOfSVFCompetingFunds(String stableValueFundId)
			throws SystemException;
	
	/**
	 * Executes advanced filter as of date. Get the list of fund ids.
	 */
	public List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria, Date asOfdate, HistoricalIreportDAO loadsdao) throws SystemException;

	/**
	 * Takes only the date. The method below also takes a default as-of date and a DAO.
	 */
	public  Map getDatesComparisonForHistoricalIreport(Date asOfDate) throws SystemException;
	
	public Map getAllCurrentAsOfDatesMapForHistoricalIreports(Date defaultAsOfDate, HistoricalIreportDAO loadsdao) throws SystemException;

	/**
	 * Date-scoped and declares SystemException, unlike getFundFootnoteSymbols(String lang), which
	 * declares no checked exception.
	 */
	public Map getFootNotesSymbolsForFundID(Date date)
			throws SystemException;
	
	/**
	 * contractNumber is an int here, whereas checkContractStatusForGivenContract and
	 * retrieveContractByContractNumber take contract numbers as Strings.
	 */
	public byte[] getIReportsPDFByteArray(int contractNumber, Date defaultAsOfDate, boolean getSelectedFunds) throws SystemException;
	
	/**
	 * contractNo is a String here. Compare the int form on getIReportsPDFByteArray.
	 */
	public String checkContractStatusForGivenContract(String contractNo,
			Date asOfDate) throws SystemException;
	
	/**
	 * Dated overload of getGuaranteedFundInterestRatesUsingContract(String).
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(
			String contractNumber, Date date) throws SystemException;
	
	/**
	 * Takes an int contract id and returns a String.
	 */
	public String getMostRecentStableValueFund(int contractId)
			throws SystemException;
	
	public Map getAllFundsRemotely() throws SystemException;
	
	public List getMarketIndexFootnoteForFund(String fundId)
			throws SystemException;
	public LinkedHashMap getAllFundFamilyNamesWithCode() throws SystemException;
	
	public String getContractFundShortList(int contractId, Date asOfDate) throws SystemException;
	
	/**
	 * fundClassIds is a single String and selectedFunds a raw HashSet. FundServiceHelper passes a
	 * HashSet<String>.
	 */
	public FundShortListVO getFundShortListWeightings(String fundClassIds, HashSet selectedFunds, Date asOfDate, String shortListCode) throws SystemException;

	public List getServiceProviderCoveredFunds(Date asOfDate,
			String companyCode, String spCode) throws SystemException;

	public List getMLRestrictedFunds() throws SystemException;

	public List getJHIFunds() throws SystemException;
	
	public String getJHIClassID(String fundId) throws SystemException;
	
	/**
	 * Both indicator-flag methods take fundId and then classId as Strings, so swapping them
	 * compiles.
	 */
	public boolean getJhiIndicatorFlg(String fundId, String classId) throws SystemException;
	
	public boolean getSvpIndicatorFlg(String fundId, String classId) throws SystemException;
	
	public List getSVGIFFunds() throws SystemException;
	
	public List getSVGIFDefaultFunds() throws SystemException;
	
	public List getAllSVGIFunds() throws SystemException;
	
	public List getDefaultSvgiFund() throws SystemException;
	
/**
 * Takes no arguments and returns a single LookupDescription.
 */
public LookupDescription familyFundHideToCloseNB() throws SystemException;	

}
