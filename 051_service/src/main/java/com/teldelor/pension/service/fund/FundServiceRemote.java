/*
 * Declares the remote EJB component interface for the fund service, which clients get from the
 * home's create call as the tie's create dispatch shows. Because it extends EJBObject, each method
 * runs on a server-side bean through an RMI stub, so every call can fail with RemoteException, and
 * all but two also declare the application's SystemException. Most methods are queries keyed by a
 * date, contract number, fund id or filter criteria, and they return raw Map, List, Collection,
 * array or value-object results that callers must cast. Many date-based queries also take a
 * HistoricalIreportDAO, and a set of no-argument void methods can only act on server-side state.
 */
package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

/**
 * Every argument and result crosses the remote boundary, so each type used in these signatures
 * must be serializable or remote for a call to marshal it.
 */
public interface FundServiceRemote extends EJBObject {

	/**
	 * The declared LinkedHashMap keeps insertion order, so callers can rely on iteration order
	 * here, unlike the plain HashMap results of the methods that follow.
	 */
	LinkedHashMap getAllFundClasses(Date currentAsOfDate, HistoricalIreportDAO historicalIreportDAO ) throws SystemException, RemoteException;
	
	/**
	 * Like the other methods that take a HistoricalIreportDAO, the DAO is an argument of a remote
	 * call and has to be marshaled along with the date.
	 */
	HashMap getAllFundsData(Date currentAsOfDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException, RemoteException;
	
	public String getAllFundsTest(Date currentAsOfDate) throws SystemException, RemoteException;
	
	HashMap getAllMarketIndexPerformanceDate(Date currentAsOfDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException, RemoteException;
	
	/**
	 * The contract number is a boxed Integer, so the type allows null here, while the int-based
	 * methods such as getAssetAllocationOptions cannot receive one.
	 */
	Collection getIKitContractFunds(Integer contractNumber)  throws SystemException ,RemoteException ;
	
	HashMap getWarrantyAssetClasses() throws SystemException, RemoteException;
	
	Map getCompetingFunds(Date currentAsOfDate) throws SystemException, RemoteException;

	Map getAssetAllocationOptions(int contractNumber) throws SystemException, RemoteException;
	
	FundsAndPerformance getFundsAndPerformance(FandpFilterCriteria filterCriteria) throws SystemException, RemoteException;
	
	/**
	 * Overloaded further down with an extra date and HistoricalIreportDAO; this form takes only
	 * the filter criteria.
	 */
	List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria)  throws SystemException, RemoteException ;
	
	/**
	 * Takes any Set of fund ids, whereas getFundShortListWeightings requires a concrete HashSet.
	 */
	Map getMorningstarPerformanceAndFundRating(Set fundIds) throws SystemException, RemoteException;

	Map getRestrictedFunds()  throws SystemException,RemoteException;
	
	String evaluateFSW(String fswQuery)  throws SystemException, RemoteException;
	
	WarrantyValidationVO validateWarranty(String cusipNumber) throws SystemException, RemoteException;
	
	/**
	 * Takes one plan id, several fund codes and a start and end date, and returns one array rather
	 * than a collection.
	 */
	FundUnitValueHistory[] getFundUnitValueHistories(String planId,
			String[] fundCodes, Date startDate, Date endDate)
			throws SystemException, RemoteException;

	/**
	 * This and the six initializeAndCache methods after it take no arguments and return nothing,
	 * so their only effect is on server-side state, and callers learn of failure only through the
	 * declared exceptions.
	 */
	void initializeAndCacheAllFunds() throws SystemException, RemoteException;

	void initializeAndCacheAllInvestmentGroups() throws SystemException,
			RemoteException;

	void initializeAndCacheAllAssetClasses() throws SystemException,
			RemoteException;

	void initializeAndCacheAllFundMetrics() throws SystemException,
			RemoteException;

	void initializeAndCacheAllBenchmarkMetrics() throws SystemException,
			RemoteException;

	void initializeAndCacheAllProducts() throws SystemException,
			RemoteException;

	void initializeAndCacheAllFundFootnotes() throws SystemException,
			RemoteException;

	/**
	 * The first of two overloads. This one works from an IccProposalDetails object and a fileType,
	 * and it returns the content as one byte array in a single reply.
	 */
	byte[] getIccFileStream(IccProposalDetails proposalDetails, String ifpAg,
            String fileType, FeeDisclosureUserDetails user) 
            throws SystemException, RemoteException ;
	
	/**
	 * The second overload is keyed by an int contract number and a pdfType, and it also takes a
	 * UserAccess, which the proposal-based overload does not.
	 */
	byte[] getIccFileStream(int contractNumber, String ifpAg, 
            String pdfType, FeeDisclosureUserDetails user, UserAccess userAccess) 
            throws SystemException, RemoteException ;

	/**
	 * Returns a raw EnumMap, so its key enum type is not visible from this signature.
	 */
	EnumMap getIccComponents(int contractNumber, String company, String ifpAg) 
	  	throws SystemException, RemoteException ;

	byte[] getPlanAndInvestmentNoticeFileStream(int contractNumber,
			String company, String investmentNoticeType,
			FeeDisclosureUserDetails user, UserAccess userAccess)throws SystemException, RemoteException;
	
	/**
	 * Combines a set of fund ids with a contract number and the caller's UserAccess into one
	 * Access404a5 result.
	 */
	Access404a5 get404a5Permissions(Set fundIds, int contractNumber, UserAccess userAccess)
		throws SystemException, RemoteException;

	public Fund getFundById(String fundId) throws SystemException,
			RemoteException;
	
	FundMetrics getFundMetricsInfo(String fundID, String fundClassID)
			throws SystemException, RemoteException;
	
	public Date getAsOfDate(String productId) throws SystemException, RemoteException ;
	
	/**
	 * Declares only RemoteException, like getUnderlyingFunds below, so callers need not catch
	 * SystemException for these two.
	 */
	Map getFundFootnoteSymbols(String fundId)
	    throws RemoteException;
	
	UnderlyingFundVO getUnderlyingFunds(String fundId)
    	throws RemoteException;
	
	/**
	 * This method and getProducerCodes take the same producer code and TPA firm id pair but return
	 * different lists.
	 */
	List getEligibleTpaFirmIdsForIccAnnualNotice(int producerCode, int tpaFirmId) throws SystemException,
		RemoteException;
	List getProducerCodes(int producerCode, int tpaFirmId) throws SystemException,
		RemoteException;
	boolean isProducerQualifiedForIccAnnualNotice(int producerCode) throws SystemException,
	RemoteException;
	
	/**
	 * Returns an int for a given as-of date and process name. Like the insert and update methods
	 * below, it identifies a process by its name string.
	 */
	int getLastProcessedItemForIccAnnualNotice(Date asOfDate,String processName)throws SystemException,
	RemoteException;
	
	/**
	 * Insert takes no process id, while both update overloads take an int processId.
	 */
	void insertProcessProgessStatusForIccAnnualNotice(String processName,String processStatus)
	throws SystemException, RemoteException;
	
	void updateProcessProgessStatusForIccAnnualNotice(int processId,String processName, String processStatus)
		throws SystemException, RemoteException;
	
	/**
	 * The same as the three-argument update, but with an extra int info value.
	 */
	void updateProcessProgessStatusForIccAnnualNotice(int processId,int info, String processName, String processStatus) throws SystemException,
	RemoteException;
	
	/**
	 * Takes an array of fund ids and returns a raw Map, whereas getFundById returns a single Fund.
	 */
	Map getFundMapById(String[] fundIds) throws SystemException, RemoteException ;
	
	Map getMoneyMarketFunds() throws SystemException, RemoteException;

	Map getStableValueFunds() throws SystemException, RemoteException;
	
	List getMoneyMarketFundsByCompany(String companyName) throws SystemException, RemoteException;
	
	List getStableFundsByCompany(String companyName) throws SystemException, RemoteException;
	
	Date getFundMetricsCurrentAsOfDate() throws SystemException, RemoteException;
	
	byte[] getPIAddendumBinary(int contractNumber, FeeDisclosureUserDetails user, UserAccess userAccess)
	throws SystemException, RemoteException;

	public Map getIpiBobCsvData(List contractNumbers) throws SystemException, RemoteException;
	
	public Collection getDIOFundSuiteSelection(Integer contractNumber, String productCategoryCode) throws SystemException, RemoteException;
	
	Map getAssetAllocationFundsAndSuites(Integer contractNumber, String productCategoryCode)
    throws SystemException, RemoteException;
	
	/**
	 * An overload without a date. The next one takes an as-of Date.
	 */
	List getFundFeeWaiverIndicator() throws SystemException, RemoteException;
	
	List getFundFeeWaiverIndicator(Date asOfDate) throws SystemException, RemoteException;
	
	/**
	 * The first of three getFundSheetURL overloads, keyed by a class id and term-statement
	 * strings. The other two are keyed by a fund id, sheet type, age type and an effective date
	 * passed as a String.
	 */
	String getFundSheetURL(String classId, String documentName, String termStatementFlag, String loanType, String termStmtVerText,
			  String termStmtVersion, String indicator) throws SystemException, RemoteException;
	
	String getFundSheetURL(String fundId, String fundSheetType, String ageType, String effectiveDate) 
			throws SystemException, RemoteException;

    /**
     * Extends the four-argument fund-id overload with languageId and isProspectus, both passed as
     * Strings.
     */
    public String getFundSheetURL(String fundId, String fundSheetType, String ageType, String effectiveDate, String languageId,
            String isProspectus) throws SystemException, RemoteException;
	
	public HashMap  getAllMarketIndexIbPerformanceData(Date asOfDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException,RemoteException;

	public HashMap getAllInvestemtnGroups(Date asOfDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException, RemoteException;
	
	public HashMap getAllAssetClasses(Date asOfDate,HistoricalIreportDAO historicalIreportDAO)throws SystemException, RemoteException;
	
	public HashMap getAssetCategories(Date asOfDate,HistoricalIreportDAO historicalIreportDAO)throws SystemException, RemoteException;
	
	public HashMap  getAssetCategoryGroups(Date asOfDate,HistoricalIreportDAO historicalIreportDAO)throws SystemException, RemoteException;
	
	public HashMap  getAllFundMetrics(Date asOfDate,HistoricalIreportDAO historicalIreportDAO)throws SystemException, RemoteException;
	
	public HashMap getAllMorningstarPerformanceData(Date currentAsOfDate,
			HistoricalIreportDAO historicalIreportDAO)
			throws SystemException, RemoteException;	
	
	public HashMap getAllStandardDeviationAndUnitValuesData(Date currentAsOfDate,HistoricalIreportDAO historicalIReportDao) throws SystemException,
	RemoteException;

	public HashMap getAllFundFootnotes(Date currentAsOfDate,HistoricalIreportDAO historicalIReportDao) throws SystemException, RemoteException ;
	
	 /**
	  * Takes an ordered LinkedHashMap of rate types as input, together with the date and DAO.
	  */
	 public Map getGARatesByRateTypes(LinkedHashMap garTypeHM, Date currentAsOfDate,HistoricalIreportDAO historicalIReportDao) throws SystemException, RemoteException;
	 
	 public Map getAllMarketIndexFootnote(Date currentAsOfDate) throws SystemException, RemoteException;
	 
	 public Contract retrieveContractByContractNumber(String contractNumber, Date currentAsOfDate)throws SystemException, RemoteException;
	 	 
	 public List getPBACompetingFunds(Date currentAsOfDate, String contractNumber) throws SystemException, RemoteException;
	 
	List getSVFCompetingFunds(Date currentAsOfDate) throws SystemException, RemoteException ;

	public List getListOfSVFCompetingFunds(String contractNumber) throws SystemException, RemoteException
	;
	 
	 /**
	  * Overload of the earlier getFundIdsForAdvanceFilter that adds an as-of date and a
	  * HistoricalIreportDAO.
	  */
	 List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria, Date date, HistoricalIreportDAO historicalIreportDAO)  throws SystemException, RemoteException ;
	 
	 Map getDatesComparisonForHistoricalIreport(Date currentAsOfDate)  throws SystemException, RemoteException;
	 
	 Map getAllCurrentAsOfDatesMapForHistoricalIreports(Date currentAsOfDate, HistoricalIreportDAO historicalIreportDao) throws SystemException, RemoteException;

	/**
	 * The boolean isPNI selects between variants of the returned byte content for the same
	 * contract and historical date.
	 */
	byte[] getIReportsPDFByteArray( int contractNumber, Date ihistoricalAsOfDate, boolean isPNI) throws SystemException, RemoteException;
	
	String checkContractStatusForGivenContract(String contractNumber, Date currentAsOfDate) throws SystemException, RemoteException;

	GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(String contractNumber, Date currentAsOfDate) throws SystemException, RemoteException;
	public String getMostRecentStableValueFund(int contractNumber) throws SystemException, RemoteException ;

	/**
	 * Takes no arguments and returns a raw Map of the whole result in one remote reply.
	 */
	public Map getAllFundsRemotely() throws SystemException, RemoteException;
	
	public List getMarketIndexFootnoteForFund(String fundId)throws SystemException, RemoteException;

	public LinkedHashMap getAllFundFamilyNamesWithCode() throws SystemException, RemoteException;
	 
	public String getContractFundShortList(int contractNumber, Date currentAsOfDate) throws SystemException, RemoteException;

	/**
	 * The contract number is a String here, although several other methods take an int, and
	 * fundIds must be a HashSet.
	 */
	public FundShortListVO getFundShortListWeightings(String contractNumber, HashSet fundIds, Date currentAsOfDate, String userId) throws SystemException, RemoteException;
	
	List getServiceProviderCoveredFunds(Date currentAsOfDate, String companyCode, String serviceProviderCode) throws SystemException, RemoteException;
	
	public List getMLRestrictedFunds()  throws SystemException, RemoteException ;
	
	public List getJHIFunds() throws SystemException, RemoteException ;
	
	public String getJHIClassID(String fundId) throws SystemException , RemoteException ;
	
	/**
	 * This flag check and getSvpIndicatorFlg take the same fund id and age type and each return a
	 * plain boolean.
	 */
	public boolean getJhiIndicatorFlg(String fundId, String ageType) throws SystemException, RemoteException;
	
	public boolean getSvpIndicatorFlg(String fundId, String ageType) throws SystemException, RemoteException;

	public List getSVGIFFunds() 
	throws SystemException, RemoteException;
	
	public List getSVGIFDefaultFunds()
	throws SystemException, RemoteException;

	public List getAllSVGIFunds() throws SystemException, RemoteException;
	
	public List getDefaultSvgiFund() throws SystemException, RemoteException;
	
	/**
	 * Takes no arguments and returns a single LookupDescription value object.
	 */
	public LookupDescription familyFundHideToCloseNB() throws SystemException, RemoteException;
	
}
