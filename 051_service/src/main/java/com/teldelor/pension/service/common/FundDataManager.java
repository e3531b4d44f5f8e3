package com.teldelor.pension.service.common;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.fund.cache.BenchmarkMetricsTable;
import com.teldelor.pension.service.fund.cache.FundFootnoteTable;
import com.teldelor.pension.service.fund.cache.FundMetricsTable;
import com.teldelor.pension.service.fund.cache.FundTable;
import com.teldelor.pension.service.fund.cache.InvestmentGroupTable;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class FundDataManager {
	
	/**
	 * Shared instance; the fund class data lives in static fields, so every caller sees the same
	 * data.
	 */
	private static FundDataManager fundManagerInstance = new FundDataManager();	
	private static final Logger logger = Logger.getLogger(FundDataManager.class);

	
	/**
	 * Keyed by rate type, in the order the DAO returns. An empty map means "not loaded yet", and
	 * the next getInstance call loads it again.
	 */
	private static LinkedHashMap<String, FundClassVO> allJhFundClasses = new LinkedHashMap<String, FundClassVO>();
	/**
	 * Derived from the map and filled only once, while it is still empty.
	 */
	private static Collection<DeCodeVO> allJhFundClassesList = new ArrayList<DeCodeVO>(); 
	/**
	 * Stays null if no class has indicator "Y", and the search runs again on each getInstance
	 * call.
	 */
	private static FundClassVO baseFundClass;
	private static FundClassVO firstFundClassInSortedList;

	public final static String className = FundDAO.class.getName();
	
	/**
	 * percentile ranks in descending order.
	 */
	public static final int[] DESCENDING_ORDERED_PERCENTILE_RANKS = { 100, 75, 50, 25, 0 };
	
    /**
     * Private so the only instance is the static one above.
     */
    private FundDataManager()  {
       
    }	
    
	/**
	 * Initializes the fund data manager by loading the fund classes, the fund class list,
	 * the base class and the first fund class in the sorted list
	 * 
	 * @return the fund data manager
	 * @throws SystemException if the fund classes cannot be loaded
	 */
	public static FundDataManager getInstance() throws SystemException{
		 // The map must be loaded first, because the list and both searches below read it. Later
		 // calls reuse whatever is already loaded.
		 try{
			 loadAllJhFundClasses();
			 loadAllJhFundList();
			 if(baseFundClass == null){
				 findBaseFundClass();
			 }
			 
			 if(firstFundClassInSortedList == null){
				 findFirstFundClassInSortedList();
			 }
		 }catch(SystemException ex){
			 logger.error("Unable to get the FundDataManager instatnce\n");
			 throw ex;
		 }
		 return fundManagerInstance;
	}    
	
	/**
	 * Initializes the fund data manager by loading the fund classes, the fund class list,
	 * the base class and the first fund class in the sorted list
	 * based on the period ending date
	 * 
	 * @return the fund data manager
	 * @throws SystemException if the fund classes cannot be loaded
	 */
	public static FundDataManager getInstance(Date periodendingDate) throws SystemException{
		 // The date is used only if the map is still empty. Once the classes are loaded, this does
		 // the same as getInstance().
		 try{
			 loadAllJhFundClasses(periodendingDate);
			 loadAllJhFundList();
			 if(baseFundClass == null){
				 findBaseFundClass();
			 }
			 
			 if(firstFundClassInSortedList == null){
				 findFirstFundClassInSortedList();
			 }
		 }catch(SystemException ex){
			 logger.error("Unable to get the FundDataManager instatnce\n");
			 throw ex;
		 }
		 return fundManagerInstance;
	}    
	
	/**
	 * gets all of the fund classes
	 * @return
	 * @throws SystemException
	 */
	private static LinkedHashMap<String, FundClassVO> getAllFundClasses() throws SystemException {
		 LinkedHashMap<String, FundClassVO> allFundClasses = null;
		 allFundClasses = FundDAO.getAllFundClasses();
		 return allFundClasses;
	}

	/**
	 * gets all of the fund classes with conditioning by period ending date;
	 * not implemented, always returns null
	 * @param periodendingDate
	 * @return
	 * @throws SystemException
	 */
	private static LinkedHashMap<String, FundClassVO> getAllFundClasses(Date periodendingDate) throws SystemException {
		 return null;
	}	
	
	/**
	 * loads all the fund classes
	 * @throws SystemException
	 */
	private static void loadAllJhFundClasses() throws SystemException{
		 
		// Reloads only while empty, so a fetch that returned no rows is tried again on the next
		// call.
		if(allJhFundClasses.isEmpty()){
			allJhFundClasses = getAllFundClasses();
		}
	} //end loadAllJhFundClasses

	/**
	 * loads all the fund classes with conditioning by period ending date
	 * @throws SystemException
	 */
	private static void loadAllJhFundClasses(Date periodendingDate) throws SystemException{
		 
		if(allJhFundClasses.isEmpty()){
			allJhFundClasses = getAllFundClasses(periodendingDate);
		}
	} //end loadAllJhFundClasses	
	
	/**
	 * builds the fund class list
	 */
	private static void loadAllJhFundList(){
		 // If the map was empty when this ran, the list stays empty and is rebuilt on a later
		 // call.
		 if(allJhFundClassesList.isEmpty()){
			 buildFundClassList();
		 }
	} //end loadAllJhFundList	
	
	/**
	 * helper method for building the fund class list
	 */
	private static void buildFundClassList(){
		
		FundClassVO fundVo = null;
		DeCodeVO deCodeVo = null;
		
		if(!allJhFundClasses.isEmpty()){
			Set<String> keys = allJhFundClasses.keySet();
			Iterator<String> it = keys.iterator();	
			String key = null;
			while (it.hasNext()) {
				key = it.next();
				fundVo = allJhFundClasses.get(key);
				deCodeVo = new DeCodeVO(key, fundVo.getFundClassName());
				
				//filter out Special RateType
				if(fundVo.isSpecialRateType()==Boolean.TRUE) continue;
				// The list keeps the map's order because the map is a LinkedHashMap.
				allJhFundClassesList.add(deCodeVo);
			} //end while loop
		}
	} //end buildFundClassList
	
	/**
	 * returns all the fund classes
	 * @return
	 */
	public final LinkedHashMap<String, FundClassVO> getAllJhFundClasses(){
		// Returns the shared map itself, so changes made by a caller are seen by every other
		// caller.
		return allJhFundClasses;
	}
	
	/**
	 * returns all the fund classes; the period ending date is not used
	 * @param periodendingDate
	 * @return
	 */
	public final LinkedHashMap<String, FundClassVO> getAllJhFundClasses(Date periodendingDate){
		return allJhFundClasses;
	}
	
	/**
	 * returns a list of the fund classes
	 * @return
	 */
	public final Collection<DeCodeVO> getAllJhFundClassesList(){
		return allJhFundClassesList;
	}
	
	/**
	 * finds the fund class that is flagged as the base class,
	 * i.e. whose base class indicator is 'Y'
	 */
	private static final void findBaseFundClass(){
		
		FundClassVO fundVo = null;
		if(!allJhFundClasses.isEmpty()){
			Set<String> keys = allJhFundClasses.keySet();
			Iterator<String> it = keys.iterator();	
			String key = null;
			while (it.hasNext()) {
				key = it.next();
				fundVo = allJhFundClasses.get(key);
				// The first match in map order wins. The match is case-sensitive, and a null
				// indicator never matches.
				if(StringUtils.equals("Y", fundVo.getFundBaseClassIndicator())){
					baseFundClass = fundVo;
					break; //no need to continue
				}
			} //end while loop
		}		
	} //end base class
	
	/**
	 * returns the base fund class
	 * @return
	 */
	public final FundClassVO getBaseFundClass(){ return baseFundClass; }
	
	/**
	 * finds the fund class whose sort order is 1.
	 */
	private static final void findFirstFundClassInSortedList(){
		
		FundClassVO fundVo = null;
		if(!allJhFundClasses.isEmpty()){
			Set<String> keys = allJhFundClasses.keySet();
			Iterator<String> it = keys.iterator();	
			String key = null;
			while (it.hasNext()) {
				key = it.next();
				fundVo = allJhFundClasses.get(key);
				// Takes the first class whose sort order is exactly 1. If none has it, the field
				// stays null.
				if(1 == fundVo.getSortOrder()){
					firstFundClassInSortedList = fundVo;
					break; //no need to continue
				}
			} //end while loop
		}		
		
	} //end findFirstFundClassInSortedList
	
	/**
	 * returns the first class in the sorted list
	 * @return
	 */
	public final FundClassVO getFirstFundClassInSortedList(){ return this.firstFundClassInSortedList; }
	
	 /* Returns those fundIds from the given list which are currently closed to new
     * business (limited on-line inquiry) and which has no any hidden/masked from participant.
     * 
     * If there is no Fund resolved for any given fundId, that fundId will be
     * excluded from the returned result.
     * 
     * @param investmentIds Collection of fundId string values.
     * @return List of fundIds in the given order.
     */
    public List<String> getListOfFundsClosedToNB(List<String> investmentIds) {
        // The list must not be null. Input order and duplicates are kept in the result.
        Iterator<String> invIdIter = investmentIds.iterator();
        List<String> listOfClosedFunds = new ArrayList<String>();
        while (invIdIter.hasNext()) {
            String fundId = invIdIter.next();
            Fund fund = FundTable.getInstance().get(fundId);
            // The hidden flag must be present and not "Y" in any case. A fund with a null or empty
            // flag is left out, just like a hidden one.
            if (fund != null
            		&& fund.isClosedToNewBusiness()
            		&& StringUtils.isNotEmpty(fund.getCloseToNewBusinessHiddenFund())
            		&& !fund.getCloseToNewBusinessHiddenFund().equalsIgnoreCase("Y")){
            	listOfClosedFunds.add(fundId);
            }
        }
        return listOfClosedFunds;
    }
    
    
    /**
	 * This method returns a List of all funds
	 * that are currently closed to new business and does
	 * not have the CloseToNBHiddenFlag set.
	 * 
	 * @return list of fund ids
	 */
	public List<String> getListOfAllFundsClosedToNB() throws SystemException {

		List<String> closedFunds = new ArrayList<String>();

		// The result follows the order of FundTable.elements(), with the same filter as
		// getListOfFundsClosedToNB.
		Collection<Fund> funds = FundTable.getInstance().elements();
		for (Fund fund : funds) {
			if (fund.isClosedToNewBusiness()
            		&& StringUtils.isNotEmpty(fund.getCloseToNewBusinessHiddenFund())
            		&& !fund.getCloseToNewBusinessHiddenFund().equalsIgnoreCase("Y")) {
				closedFunds.add( fund.getFundId());
			}
		}

		return closedFunds;
	}

  

    
    /**
	 * Returns a Hashtable containing all Fund Objects for all the Investment Ids in the Fundtable.
	 * 
	 * @return fundObjTable with collection of Fund Objects needed for bean.
	 */
	public Hashtable<String, Fund> getFundObjTableForFundList(List<String> investmentIds) {

		// Get all the funds from the Fund Table in memory for this list of fundIds
		Hashtable<String, Fund> fundLineupFundTable = new Hashtable<String, Fund>();
		
		// Ids with no fund in FundTable are skipped, and duplicate ids give a single entry.
		Iterator<String> invIdIter = investmentIds.iterator();
		
		while (invIdIter.hasNext()) {
			String fundId = invIdIter.next();
			Fund fund = FundTable.getInstance().get( fundId);
			if (fund!=null) {
				fundLineupFundTable.put( fundId, fund);
			}
		}

		return fundLineupFundTable;
	}

	/**
	 * Returns a Hashtable containing all Fund Metrics Objects for all the Fund Rate combination Ids in the FundMetricTable.
	 * 
	 * @return table with collection of Fund Metrics Objects needed for bean.
	 */
	public Hashtable<String, FundMetrics> getFundMetricObjTableForFundAndRateList(List<String> resultinvestmentIdsPlusRateTypeList) {

		// Get all the FundMetrics from the fundmetricstable for Jh
		Hashtable<String, FundMetrics> fundLineupFundMetricsTable = new Hashtable<String, FundMetrics>();
		
		// Each entry is a combined fund and rate type key. Keys with no metrics are skipped.
		Iterator<String> invIdIter = resultinvestmentIdsPlusRateTypeList.iterator();
		
		while (invIdIter.hasNext()) {
			String investmentIdsPlusRateType = invIdIter.next();
			FundMetrics fundMetrics = (FundMetrics) FundMetricsTable.getInstance().get( investmentIdsPlusRateType);
			if (fundMetrics!=null) {
				fundLineupFundMetricsTable.put( investmentIdsPlusRateType, fundMetrics);
			}
		}

		return fundLineupFundMetricsTable;
	}
	
	/**
	 * Returns a Hashtable containing all Fund Footnote Objects for all the Investment Ids in the Fundtable.
	 * 
	 * @return fundObjTable with collection of Fund Object Footnotes needed for bean.
	 */
	public Hashtable<String, FundFootnote> getFundFootnoteObjTableForFundList(List<String> investmentIds) {

		Hashtable<String, FundFootnote> fundLineupFundFootnoteTable = new Hashtable<String, FundFootnote>();
		
		Iterator<String> invIdIter = investmentIds.iterator();
		
		while (invIdIter.hasNext()) {
			String investmentId = invIdIter.next();
			FundFootnote fundFootnote = FundFootnoteTable.getInstance().get( investmentId);
			if (fundFootnote!=null) {
				fundLineupFundFootnoteTable.put( investmentId, fundFootnote);
			}
		}

		return fundLineupFundFootnoteTable;
	}	
	/**
	 * Returns a Hashtable containing all Investment Group Objects for all the Investment Category ids in the InvestmentGroupsTable.
	 * 
	 * @return invGroupObjTableForAllInvCatTable with Collection of Investment Group Objects needed for bean.
	 */
	public Hashtable<Integer, InvestmentGroup> getInvGroupObjTableForAllInvCatList(List<String> investmentCategories) {
		Hashtable<Integer, InvestmentGroup> invGroupObjTableForAllInvCatTable = new Hashtable<Integer, InvestmentGroup>();
		
		Iterator<String> invCategoryIter = investmentCategories.iterator();
		
		while (invCategoryIter.hasNext()) {
			String investmentCategory = invCategoryIter.next();
			// Every category must be a decimal integer string; otherwise parseInt throws
			// NumberFormatException and no table is returned. "007" and "7" map to the same key.
			InvestmentGroup investmentGroup = InvestmentGroupTable.getInstance().get( Integer.parseInt(investmentCategory));
			if (investmentGroup!=null) {
				invGroupObjTableForAllInvCatTable.put( Integer.parseInt( investmentCategory), investmentGroup);
			}
		}

		return invGroupObjTableForAllInvCatTable;
	}	

	/**
	 * Returns those asset class Ids from the given list which have the benchmark metrics 
	 * information available.
	 * 
	 * If there is no benchmark metrics resolved for any given asset class Id, 
	 * that asset class Id will be excluded from the returned result.
	 * 
	 * @param assetClassIds list of asset class Id string values.
	 * @return List of assetClassIds in the given order.
	 */
	public List<String> getAssetClassesWithBenchmarkMetricsAvailable(List<String> assetClassIds) {
		Iterator<String> assetClassIdIter = assetClassIds.iterator();
		List<String> assetClassesWithBenchmarkMetricsAvailableList = new ArrayList<String>();
		while (assetClassIdIter.hasNext()) {
			String assetClassId = assetClassIdIter.next();
			// Only the entry for 50 is looked up. An asset class that has metrics under other
			// values but none under 50 is left out.
			BenchmarkMetrics benchmarkMetrics = BenchmarkMetricsTable.getInstance().get( 
					assetClassId, 
					50);
			if (benchmarkMetrics!=null) {
				assetClassesWithBenchmarkMetricsAvailableList.add( assetClassId);
			}
		}
		return assetClassesWithBenchmarkMetricsAvailableList;
	}

	/**
	 * gets the fund class short name
	 * @param rateType
	 * @return
	 */	
	public String getFundClassShortName(String rateType) {
		
		FundClassVO fundVo = null;		
		// Returns null when no classes are loaded or the rate type is not in the map.
		if(!allJhFundClasses.isEmpty()){
			 fundVo = allJhFundClasses.get(rateType);
			if(fundVo != null) return fundVo.getFundClassShortName(); 
		}
		return null;
	}

	/**
	 * gets the fund class long name
	 * @param rateType
	 * @return
	 */	
	public String getFundClassLongName(String rateType) {
		
		FundClassVO fundVo = null;		
		if(!allJhFundClasses.isEmpty()){
			 fundVo = allJhFundClasses.get(rateType);
			if(fundVo != null) return fundVo.getFundClassLongName(); 
		}
		return null;
	}
		
	/**
	 * FastDateFormat instances are cached per pattern and are thread-safe, so they can be shared.
	 * An invalid pattern throws IllegalArgumentException.
	 */
	public static FastDateFormat getDateFormatter(String format) {
		return FastDateFormat.getInstance(format);
	}

}
