/*
 * Gives presentation-tier callers one shared entry point to the fund service bean, plus a few fund
 * caches and DAO helpers. Most methods create a fresh local bean through getLocalFundService and
 * forward the call unchanged. The others create a remote bean from a home that is looked up under
 * a fixed JNDI name and kept in a static field, and they wrap RemoteException in SystemException.
 * Overloads that take a period-ending date and a HistoricalIreportDAO read historical data through
 * the local bean. The methods ending in ForIreports turn current or historical results into the
 * standardreports value objects through PopulateVOHelper, several of them first dropping entries
 * whose fund cannot be found.
 */
package com.teldelor.pension.service.fund.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.fund.FundService;
import com.teldelor.pension.service.fund.FundServiceHome;
import com.teldelor.pension.service.fund.FundServiceLocalHome;
import com.teldelor.pension.service.fund.FundServiceRemote;
import com.teldelor.pension.service.fund.FundServiceUtil;
import com.teldelor.pension.service.fund.cache.AssetClassTable;
import com.teldelor.pension.service.fund.cache.FundPerformanceTable;
import com.teldelor.pension.service.fund.cache.FundTable;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.standardreports.PopulateVOHelper;
import com.teldelor.pension.service.fund.standardreports.valueobject.CurrentAsOfDate;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundExpenses;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundFootnoteSymbol;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundRatetypeKey;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundStandardDeviation;
import com.teldelor.pension.service.fund.standardreports.valueobject.MorningstarCategoryPerformance;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundOffering;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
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
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.util.log.Timer;
import com.teldelor.pension.util.render.pdf.DocSpec;

import java.io.FileNotFoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.text.ParseException;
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

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.exception.NestableRuntimeException;
import org.apache.log4j.Logger;

/**
 * FundServiceDelegate hides remote access to the EJB for the 
 * client......specifically the presentation tier. <br> 
 *
 *
 */
public final class FundServiceDelegate {
    
	/**
	 * The one shared delegate, created by the first getInstance call and returned by every later
	 * call; it stays null until then.
	 */
	private static FundServiceDelegate fundServiceDelegate;
	
	/**
	 * Per-instance log4j logger; in the shown code only the Timer in the contract-based
	 * getIccFileStream writes to it.
	 */
	private Logger logger = Logger.getLogger(FundServiceDelegate.class);
	
	/**
	 * Private, so code outside this class can obtain the delegate only through getInstance.
	 */
	private FundServiceDelegate() {

	}
	
    /**
     * Builds the delegate on the first call and returns that same object afterwards. The delegate
     * holds no per-call state apart from the logger, so all callers share one object and every
     * request still gets its own bean from the helper methods below.
     */
    public static FundServiceDelegate getInstance() {
    	// The null check is the only thing that decides whether a new delegate is built, so a
    	// delegate is constructed only while the static field is empty.
    	if(fundServiceDelegate == null ) {
    		fundServiceDelegate = new FundServiceDelegate();
    	}
        return fundServiceDelegate;
    }        
    
    /**
     * Returns the local home as a plain Object and leaves the cast to getLocalFundService.
     * NamingException is wrapped in the unchecked NestableRuntimeException, so a failed lookup
     * reaches callers as a runtime exception and not as the SystemException the public methods
     * declare.
     */
    private Object getLocalHome() {
        try {
        	return FundServiceUtil.getLocalHome();
        } catch (NamingException namingException) {
		    throw new NestableRuntimeException(namingException); 
        }        
    }
    
    /**
     * Returns the local fund service
     * 
     * @return FundService
     */
    private FundService getLocalFundService() throws SystemException {

        // The cast assumes the lookup yields a FundServiceLocalHome; any other type fails here
        // with a ClassCastException before create is tried.
        FundServiceLocalHome fundServiceLocalHome = (FundServiceLocalHome)getLocalHome();

        try {
			// A new local bean is created on every call. Because almost every public method calls
			// getLocalFundService itself, each forwarded request runs against its own freshly
			// created bean and holds no reference to it afterwards.
			return fundServiceLocalHome.create();
		} catch (CreateException createException) {
			// CreateException is checked, so it is wrapped in SystemException, the checked failure
			// type that every public method of the delegate declares.
			throw new SystemException(createException,
					"getLocalFundService CreateException occured."); 
		}
    } 
    
    /**
     * Returns the remote fund service
     * 
     * @return FundService
     */
    private FundServiceRemote getFundService() throws SystemException {
    	// Passing null selects the no-argument FundServiceUtil.getHome branch of the overload
    	// below.
    	return getFundService(null);
    } 
    
    /**
     * Returns the remote fund service
     * 
     * @return FundService
     */
    private FundServiceRemote getFundService(Hashtable environment) throws SystemException {

        try {
        	
        	// A null environment uses FundServiceUtil.getHome() with default settings; a non-null
        	// Hashtable is handed to getHome(environment), so a caller can reach a home in a
        	// different naming context.
        	if(environment == null ) {
        		return FundServiceUtil.getHome().create();
        	} else {
        		return FundServiceUtil.getHome(environment).create();
        	}

		} catch (RemoteException remoteException) {
			// RemoteException, CreateException and NamingException are each wrapped in
			// SystemException, and the message text names which of the three occurred.
			throw new SystemException(remoteException,
				"getLocalFundServiceRemoteException occured."); 
		} catch (CreateException createException) {
			throw new SystemException(createException,
				"getLocalFundServiceCreateException occured."); 
		} catch (NamingException namingException) {
			throw new SystemException(namingException,
				"getLocalFundServiceNamingException occured."); 
		} 
    } 	
    

	/**
	 * Local home found under its fully qualified interface name; static, so it is shared by all
	 * callers and filled at most once per successful lookup in getPhysicalLocalHome.
	 */
	private static FundServiceLocalHome cachedLocalHome = null;

	/**
	 * Remote home counterpart, filled by getPhysicalHome and then reused by every remote call in
	 * the delegate and by the initializeAndCache methods.
	 */
	private static FundServiceHome cachedRemoteHome = null;
	
	/**
	 * Opens a fresh InitialContext for each lookup; a null environment makes JNDI read its
	 * settings from system properties and resource files. The result is narrowed only when
	 * narrowTo is a java.rmi.Remote type, and the context is always closed before returning.
	 */
	private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException {
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objRef = initialContext.lookup(jndiName);
            // A requested type that does not extend Remote is returned exactly as looked up,
            // because no stub conversion applies to it.
            if(!Remote.class.isAssignableFrom(narrowTo)) {
                return objRef;
            }
            
            // PortableRemoteObject.narrow checks the looked-up stub against narrowTo and converts
            // it if needed, throwing ClassCastException when it cannot; the caller casts the
            // result afterwards.
            return PortableRemoteObject.narrow(objRef, narrowTo);
        	} finally {
            	// Closing in finally releases the naming context whether the lookup succeeds, the
            	// narrow fails or an exception escapes.
            	initialContext.close();
        	}
    }
    
	/**
	 * Public, so other code can take the remote home directly. The lookup runs only while the
	 * cache is null, so a failed lookup leaves the field empty and the next call tries again; once
	 * set, the home is never looked up again.
	 */
	public static FundServiceHome getPhysicalHome() throws NamingException {
		if(cachedRemoteHome == null)
			cachedRemoteHome = (FundServiceHome)lookupHome
				(null, "com.teldelor.pension.service.fund.FundServiceHome", FundServiceHome.class);

		return cachedRemoteHome;

	}   
	
	/**
	 * Same caching rule as getPhysicalHome but for the local home; private, and used only by
	 * getFundServiceWithPhysicalJndiName.
	 */
	private static FundServiceLocalHome getPhysicalLocalHome() throws NamingException {
		if(cachedLocalHome == null)
			cachedLocalHome = (FundServiceLocalHome)lookupHome
				(null, "com.teldelor.pension.service.fund.FundServiceLocalHome", FundServiceLocalHome.class);

		return cachedLocalHome;

	}     

    /**
     * Creates a local bean from the cached physical-name home. NamingException and CreateException
     * both become SystemException, unlike getLocalFundService, where a naming failure becomes a
     * runtime exception.
     */
    private FundService getFundServiceWithPhysicalJndiName() throws SystemException {

		try {
			FundServiceLocalHome fundServiceLocalHome  = getPhysicalLocalHome();
			return fundServiceLocalHome.create();
		} catch (NamingException namingException) {
			throw new SystemException(namingException,
				"getFundServiceWithPhysicalJndiName NamingException occured."); 
		} catch (CreateException createException) {
			throw new SystemException(createException,
				"getFundServiceWithPhysicalJndiNameCreateException occured."); 	
		}
    }
    
    
    /**
     * Every remote-backed public method obtains its bean here, so each call creates a new remote
     * bean from the cached home. Lookup, creation and transport failures all arrive as
     * SystemException before the business call is made.
     */
    public FundServiceRemote getFundServiceRemoteWithPhysicalJndiName() throws SystemException {

		try {
			FundServiceHome fundServiceHome  = getPhysicalHome();
			return fundServiceHome.create();
		} catch (NamingException namingException) {
			throw new SystemException(namingException,
				"getFundServiceRemoteWithPhysicalJndiNameNamingException occured."); 
		} catch (CreateException createException) {
			throw new SystemException(createException,
				"getFundServiceRemoteWithPhysicalJndiNameCreateException occured."); 	
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
			"getFundServiceRemoteWithPhysicalJndiNameRemoteException occured."); 	
		}
    } 
       
    /**
     * Collection element type and order are whatever the local bean returns; the delegate adds
     * nothing.
     */
    public Collection<DeCodeVO> getAllFundsClassList() throws SystemException {
		return getLocalFundService().getAllFundClassList();
	}

	/**
	 * The LinkedHashMap keeps the order in which the bean put the classes in.
	 * getAllFundClassesForIreports and getAllGuaranteedAccountRates iterate it in that order.
	 */
	public LinkedHashMap<String, FundClassVO> getAllFundClasses() throws SystemException {
		return getLocalFundService().getAllFundClasses();
	}   
	
	/**
	 * Historical counterpart: the local bean reads the fund classes for periodendingDate through
	 * the caller's HistoricalIreportDAO, and the map comes back as returned.
	 * getAllGuaranteedAccountRates(Date, ...) uses this result.
	 */
	public LinkedHashMap <String, FundClassVO> getAllFundClasses(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		 LinkedHashMap <String, FundClassVO>allJhFundClasses = null;
		 allJhFundClasses = getLocalFundService().getAllFundClasses(periodendingDate, historicalIreportDAO);
		return allJhFundClasses ;
	}

	public FundClassVO getBaseFundClass() throws SystemException {
		return getLocalFundService().getBaseFundClass();
	}  

	public FundClassVO getFirstFundClassInSortedList() throws SystemException {
		return getLocalFundService().getFirstFundClassInSortedList();
	}
	
    /**
     * Current fund list from the local bean. The ForIreports methods filter this collection by the
     * guaranteed, market-index and closed-to-new-business flags.
     */
    public Collection<Fund> getAllFunds() throws SystemException {
		return getLocalFundService().getAllFunds();
	}  

	/**
	 * The bean returns a map of funds keyed by String for the given date; only its values view is
	 * returned, which stays backed by that map, so removing from the collection also removes from
	 * the map.
	 */
	public Collection<Fund> getAllFunds(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap <String, Fund> allFunds=null;
		Collection<Fund> funds=null;
		allFunds = getLocalFundService().getAllFundsData(periodendingDate, historicalIreportDAO);
		funds = allFunds.values();
		return funds;
	}
   
	/**
	 * Goes through a remote bean; only RemoteException needs wrapping here, because lookup and
	 * creation failures already arrive as SystemException from
	 * getFundServiceRemoteWithPhysicalJndiName.
	 */
	public Map<String, Fund> getAllFundsRemotely() throws SystemException {
		Map<String, Fund> fundsMap = null;	
		try {
			fundsMap = getFundServiceRemoteWithPhysicalJndiName().getAllFundsRemotely();
		return  fundsMap; 
		}catch (RemoteException e) {
			throw new SystemException(e,
					"getAllFundsRemotely: RemoteException occurred.");
		}
	}   
	
	/**
	 * Answered from the FundTable cache without creating a bean. It returns null for an id the
	 * table does not hold, which the current ForIreports methods use as their test of whether a
	 * fund exists.
	 */
	public Fund getFund(String fundId) throws SystemException {
	    return FundTable.getInstance().get(fundId);
	}
	
	 public Fund getFundId(String fundId,Date date) throws SystemException {
	        // A new DAO is built on every call, so nothing it loads is kept between calls. The
	        // fund comes from the table for that date, and an id missing from it yields null.
	        HistoricalIreportDAO historicalIreportDAO = new HistoricalIreportDAO();
	        return historicalIreportDAO.getFundTable(date).get(fundId);
	    }

	/**
	 * Current investment groups straight from the local bean; the misspelled method name matches
	 * the service method it forwards to.
	 */
	public Collection<InvestmentGroup> getAllInvestemtnGroups() throws SystemException {
		 return getLocalFundService().getAllInvestemtnGroups();
	}
   
	/**
	 * The bean returns groups keyed by Integer; only the values view is returned, so the Integer
	 * keys are not visible to the caller.
	 */
	public Collection<InvestmentGroup> getAllInvestemtnGroups(Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap <Integer, InvestmentGroup> investmentGroupValues = null;
	   Collection<InvestmentGroup> investmentGroups=null;
	    investmentGroupValues = getLocalFundService().getAllInvestemtnGroups(periodendingDate, historicalIreportDAO);
	    investmentGroups = investmentGroupValues.values();
	    return investmentGroups;
	}

	/**
	 * One group looked up by its Integer order key on a new local bean.
	 */
	public InvestmentGroup getInvestementGroup(Integer order) throws SystemException {
	    return getLocalFundService().getInvestementGroup(order);
	}

	/**
	 * Current asset classes from the local bean, used unchanged by getAllAssetClassForIreports.
	 */
	public Collection<AssetClass> getAllAssetClasses() throws SystemException {
		return getLocalFundService().getAllAssetClasses();
	}
	
	/**
	 * Historical asset classes: a String-keyed map from the local bean, reduced to its values
	 * view.
	 */
	public Collection<AssetClass> getAllAssetClasses(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String,AssetClass> assetClassesValues=null;
		Collection<AssetClass> assetClasses = null;
		assetClassesValues = getLocalFundService().getAllAssetClasses(periodendingDate, historicalIreportDAO);
		assetClasses = assetClassesValues.values();
	    return assetClasses;
	}

	/**
	 * Single asset class by id on a new local bean; the result is returned as the bean gives it.
	 */
	public AssetClass getAssetClass(String assetClassId) throws SystemException {
	    return getLocalFundService().getAssetClass(assetClassId);
	}
	
	public HashMap<String, AssetClass> getAssetClasses() throws SystemException {
	    return (getLocalFundService().getAssetClasses());
	}

	/**
	 * List form of the asset classes in the AssetClassVO shape, in the bean's order.
	 */
	public List<AssetClassVO> getAssetClassesList() throws SystemException {
	    return getLocalFundService().getAssetClassesList();
	}
	
	/**
	 * Returned as an array, in the order the bean builds it.
	 */
	public RiskCategoryVO[] getInvestmentCategoriesList() throws SystemException {
	    return getLocalFundService().getInvestmentCategoriesList();
	}
       
	/**
	 * Forwards to the service's getAssetCategories; the map is keyed by String and passed back
	 * unchanged.
	 */
	public HashMap <String, AssetCategory> getAllAssetCategories() throws SystemException {
	    return getLocalFundService().getAssetCategories();
	}

	 /**
	  * Historical categories for periodendingDate; getAllAssetCategoryForIreports(Date, ...)
	  * copies its values into a list.
	  */
	 public HashMap<String, AssetCategory> getAllAssetCategories(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
			HashMap<String,AssetCategory> assetCategories=null;
			assetCategories = getLocalFundService().getAssetCategories(periodendingDate, historicalIreportDAO);
		    return assetCategories;
		}
	 
	 /**
	  * Current category groups keyed by String, forwarded to getAssetCategoryGroups on the local
	  * bean.
	  */
	 public HashMap <String, AssetCategoryGroup> getAllAssetCategoryGroups() throws SystemException {
		    return getLocalFundService().getAssetCategoryGroups();
		}
		
	/**
	 * Historical category groups, read through the caller's DAO for the given date.
	 */
	public HashMap <String, AssetCategoryGroup> getAllAssetCategoryGroups(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String,AssetCategoryGroup> assetCategoryGroups=null;
		assetCategoryGroups = getLocalFundService().getAssetCategoryGroups(periodendingDate, historicalIreportDAO);
	    return assetCategoryGroups;
	}
	 
	 

       /**
        * Read from the AssetClassTable cache and not from the bean, so the sort order is whatever
        * that table applies.
        */
       public List<AssetClass>getSortedAssetClasses() throws SystemException {
		 return AssetClassTable.getInstance().getSortedAssetClasses();
	   }
   
     
	/**
	 * Current metrics; the ForIreports metrics and expense methods filter this collection against
	 * the fund cache.
	 */
	public Collection<FundMetrics> getAllFundMetrics() throws SystemException {
	    return getLocalFundService().getAllFundMetrics();
	}

	/**
	 * Historical metrics arrive keyed by String; only the values view is returned, and its objects
	 * are later changed in place by getAllFundMetricsForIreports(Date, ...).
	 */
	public Collection<FundMetrics> getAllFundMetrics(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String,FundMetrics> fundMetricsMap = null;
		Collection<FundMetrics> allFundMetrics = null;
		fundMetricsMap = getLocalFundService().getAllFundMetrics(periodendingDate, historicalIreportDAO);
		allFundMetrics = fundMetricsMap.values();
		return allFundMetrics;
	}
    
	/**
	 * One metrics object selected by the pair of fund id and rate type id.
	 */
	public FundMetrics getFundMetrics(String fundId, String rateTypeId) throws SystemException {
	    return getLocalFundService().getFundMetrics(fundId, rateTypeId);    
	}
    
	public Collection<BenchmarkMetrics> getAllBenchmarkMetrics() throws SystemException {
	    return getLocalFundService().getAllBenchmarkMetrics();
	}
    
	/**
	 * The int percentileRankings is forwarded unchanged alongside the asset class id.
	 */
	public BenchmarkMetrics getBenchmarkMetrics(String assetClassId, int percentileRankings) throws SystemException {
	    return getLocalFundService().getBenchmarkMetrics(assetClassId, percentileRankings);
	}
    
	/**
	 * Current footnotes, converted by getAllFundFootnoteSymbolForIreports.
	 */
	public Collection<FundFootnote> getAllFundFootnotes() throws SystemException {
	    return getLocalFundService().getAllFundFootnotes();
	}

	/**
	 * The bean's String-keyed footnote map for the date, reduced to its values view.
	 */
	public Collection<FundFootnote> getAllFundFootnotes(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String,FundFootnote> fundFootnotesSymbols =null;
		Collection<FundFootnote> fundFootnotes=null;
		 fundFootnotesSymbols = getLocalFundService().getAllFundFootnotes(periodendingDate, historicalIreportDAO);
		 fundFootnotes = fundFootnotesSymbols.values();
		return fundFootnotes;
	}
    
	/**
	 * Footnote for a single fund id on a new local bean.
	 */
	public FundFootnote getFundFootnote(String fundId) throws SystemException {
	    return getLocalFundService().getFundFootnote(fundId);
	}
    
	/**
	 * Product offerings from the local bean.
	 */
	public Collection<FundOffering> getProducts() throws SystemException {
	    return getLocalFundService().getProducts();
	}

	/**
	 * The site, fund menu and isNml flag together select the offering; all three are forwarded
	 * unchanged.
	 */
	public FundOffering getProduct(String site, String fundMenu, boolean isNml) throws SystemException {
	    return getLocalFundService().getProduct(site, fundMenu, isNml);
	}
	
	/**
	 * Looks up a product using an existing offering object as the criteria.
	 */
	public FundOffering getProductForFundOffering(FundOffering fundOffering) throws SystemException {
	    return getLocalFundService().getProductForFundOffering(fundOffering);   
	}
        
	/**
	 * Benchmark metrics for one asset class id, without the percentile argument that
	 * getBenchmarkMetrics takes.
	 */
	public BenchmarkMetrics getBenchmarkMetricsForAssetClassID(String assetClassID) throws SystemException {
		return getLocalFundService().getBenchmarkMetricsForAssetClassID(assetClassID);	
	}
	        
	public List<String> getFSWGroupNoList() throws SystemException {
		return getLocalFundService().getFSWGroupNoList();    
	}

	/**
	 * The contract's funds come back in a Hashtable keyed by String, so neither keys nor values
	 * can be null.
	 */
	public Hashtable<String, ContractFund> getContractFunds(int contractId) throws SystemException {
		return getLocalFundService().getContractFunds(contractId);
	}

    /**
     * Boxed contract id forwarded as is; what a null id does is decided by the bean.
     */
    public Collection<IKitContractFund> getIKitContractFunds(Integer contractId) throws SystemException {
       	return getLocalFundService().getIKitContractFunds(contractId);    

    }    

	public Hashtable<String,List<String>> getAssetClassesByAssetHouseID() throws SystemException {
		 return getLocalFundService().getAssetClassesByAssetHouseID();
	}
	
	/**
	 * A raw List is accepted and forwarded unchecked; the result holds the ids the bean reports as
	 * closed.
	 */
	public List<String> getListOfFundsClosedToNB(List investmentIds)throws SystemException {
		return getLocalFundService().getListOfFundsClosedToNB(investmentIds);
	}
	
	public List<String> getListOfAllFundsClosedToNB() throws SystemException {
		return getLocalFundService().getListOfAllFundsClosedToNB();
	}	
	
	/**
	 * Builds a Hashtable of Fund objects for the given raw list of ids; Hashtable allows no null
	 * keys or values.
	 */
	public Hashtable<String,Fund> getFundObjTableForFundList(List investmentIds) throws SystemException {		
		return getLocalFundService().getFundObjTableForFundList(investmentIds);
	}		
	
	/**
	 * Hashtable result keyed by String, built by the bean from the single list argument.
	 */
	public Hashtable<String,FundMetrics> getFundMetricObjTableForFundAndRateList(List<String> resultinvestmentIdsPlusRateTypeList) throws SystemException {		
		return getLocalFundService().getFundMetricObjTableForFundAndRateList(resultinvestmentIdsPlusRateTypeList);
	}		
	
	public Hashtable<String,FundFootnote> getFundFootnoteObjTableForFundList(List<String> investmentIds) throws SystemException {		
		return getLocalFundService().getFundFootnoteObjTableForFundList(investmentIds);
	}		
	
	/**
	 * Investment groups keyed by Integer for the given category list.
	 */
	public Hashtable<Integer,InvestmentGroup> getInvGroupObjTableForAllInvCatList(List<String> investmentCategories) throws SystemException {		
		return getLocalFundService().getInvGroupObjTableForAllInvCatList(investmentCategories);
	}

    /**
     * Returns the subset of the supplied asset class ids for which the bean reports benchmark
     * metrics.
     */
    public List<String> getAssetClassesWithBenchmarkMetricsAvailable(List<String> assetClassIds) throws SystemException {
		return getLocalFundService().getAssetClassesWithBenchmarkMetricsAvailable(assetClassIds);
	}    
    
    public HashMap<String,String> getAssetClassesByFswGrpNoMap() throws SystemException{
		 return getLocalFundService().getAssetClassesByFswGrpNoMap();
    }
    
    /**
     * String-to-String map from the local bean, returned unchanged.
     */
    public HashMap<String,String> getWarrantyAssetClasses() throws SystemException{
		 return getLocalFundService().getWarrantyAssetClasses();
    }

	public Map<String, List<String>> getCompetingFunds(Date asOfDate)
			throws SystemException {
		// This empty map is never returned: the remote result replaces it, or a RemoteException
		// ends the method first.
		Map<String, List<String>>  competingFunds = new HashMap<String, List<String>>();
		
		try {
			// The remote result is cast without a check to the nested generic type; a mismatch in
			// the element types would show up only when the caller reads the lists.
			competingFunds = (Map<String, List<String>>) getFundServiceRemoteWithPhysicalJndiName().getCompetingFunds(asOfDate);
			
			return competingFunds;
		} catch (RemoteException e) {
			throw new SystemException(e,
			"Exception occured while calling getCompetingFunds()");
		}
	}
	
	public List<String> getAllLifeStyleFundList() throws SystemException{
		return getLocalFundService().getAllLifeStyleFundList();
	}

	public List<String> getAllLifeCycleFundList() throws SystemException{
		return getLocalFundService().getAllLifeCycleFundList();
	}

	/**
	 * Remote call whose result is cast unchecked to lists of FundFamilyVO grouped by String key.
	 */
	public Map<String, ArrayList<FundFamilyVO>> getAssetAllocationOptions(int contractNumber) throws SystemException{
		try {
			return (Map<String, ArrayList<FundFamilyVO>> ) getFundServiceRemoteWithPhysicalJndiName().getAssetAllocationOptions(contractNumber);
		} catch (RemoteException e) {
			throw new SystemException(e,
			"Exception occured while calling getAssetAllocationOptions()");
		}
	}
	
	public List<String> getHQSFundList() throws SystemException{
		return getLocalFundService().getHQSFundList();
	}
	
	public List<String> getFswNonCompliantFundList() throws SystemException{
		return getLocalFundService().getFswNonCompliantFundList();
	}
	
	/**
	 * The boolean chooses on the bean whether the select funds are included in the returned list.
	 */
	public List<String> getGIFLFundsList(boolean includeGIFLSelectFunds) throws SystemException{
		return getLocalFundService().getGIFLFundsList(includeGIFLSelectFunds);
	}

	public List<String> getAssetHouseIdNameOrderedList() throws SystemException{
		return getLocalFundService().getAssetHouseIdNameOrderedList();
	}

    /**
     * Current guaranteed rates for a contract through the local bean; the dated overload below
     * goes through a remote bean.
     */
    public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(String contractId)throws SystemException {
	    return getLocalFundService().getGuaranteedFundInterestRatesUsingContract(contractId);
    }    

	/**
	 * Fetches <code>{@link GuaranteedFundInterestRates GuaranteedFundInterestRates}</code>
	 * valueobject
	 */    
    public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(String contractId,Date periodendingDate) throws SystemException {
		// Dated variant: the remote bean answers for periodendingDate, and a RemoteException is
		// wrapped with a message naming this method.
		GuaranteedFundInterestRates guaranteedFundInterestRates = null;
		
		try {
			guaranteedFundInterestRates = getFundServiceRemoteWithPhysicalJndiName().getGuaranteedFundInterestRatesUsingContract(contractId,periodendingDate);
			
			return guaranteedFundInterestRates;
		} catch (RemoteException e) {
			throw new SystemException(e,
			"getGuaranteedFundInterestRatesUsingContract RemoteException occurred.");
		}
	}

    /**
     * Guaranteed rates selected by rate type on a new local bean.
     */
    public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingRateType(String rateType)throws SystemException {
	    return getLocalFundService().getGuaranteedFundInterestRatesUsingRateType(rateType);
    }    

	public FundsAndPerformance getFundsAndPerformance(FandpFilterCriteria filterCriteria) throws SystemException {
	    FundsAndPerformance fundsAndPerformance = null;
		try {
			// Current funds-and-performance is answered by a remote bean; the historical-report
			// variant below sends the same criteria to a local bean.
			fundsAndPerformance = getFundServiceRemoteWithPhysicalJndiName().getFundsAndPerformance(filterCriteria);
			return fundsAndPerformance;
		} catch (RemoteException e) {
			throw new SystemException(e,
			"getFundsAndPerformance RemoteException occurred.");
		}
		
		
	}
	
	public FundsAndPerformance getFundsAndPerformanceForHistoricaliReport(FandpFilterCriteria filterCriteria ) throws SystemException {
	    FundsAndPerformance fundsAndPerformance=null;		
		// Same filter criteria and result type as getFundsAndPerformance; only the bean changes,
		// and no RemoteException handling is needed.
		fundsAndPerformance = getLocalFundService().getFundsAndPerformance(filterCriteria);
		return fundsAndPerformance;		
	}
	
	public List<String> getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria) throws SystemException{
		
		// Fund ids matching the advance filter, from the local bean; an overload further down adds
		// a date and a DAO.
		return getLocalFundService().getFundIdsForAdvanceFilter(filterCriteria);
	}
    
    /**
     * Investment groups keyed by Integer, as a Map and not as the Hashtable that
     * getInvGroupObjTableForAllInvCatList returns.
     */
    public Map<Integer, InvestmentGroup> getInvestmentGroupTable() throws SystemException {
		return getLocalFundService().getInvestmentGroupTable();
    }

    /**
     * The fund id list travels as a single String; its format is interpreted by the bean.
     */
    public String evaluateFSW(String fundIdList)throws SystemException {
	    return getLocalFundService().evaluateFSW(fundIdList);
    }
    
    /**
     * Warranty validation for the same single-String fund id list, returned as a
     * WarrantyValidationVO.
     */
    public WarrantyValidationVO validateWarranty(String fundIdList) throws SystemException {
		return getLocalFundService().validateWarranty(fundIdList);
    }

   /**
    * Current performance-and-rating values from the local bean;
    * getAllMorninsgstarCategoryPerformanceForIreports filters them.
    */
   public Collection<MorningstarPerformanceAndFundRating> getAllMorningstarPerformance() throws SystemException {
	   return getLocalFundService().getAllMorningstarPerformance();
	}
   
   public Collection<MorningstarPerformanceAndFundRating> getAllMorningstarPerformance(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String, Object> allFundPerformanceValues=null;
		Collection<MorningstarPerformanceAndFundRating> morningstarFundRating = new ArrayList<MorningstarPerformanceAndFundRating>();
		// The bean returns its values as Object, so each one is type-checked before it is kept.
		allFundPerformanceValues = getLocalFundService().getAllMorningstarPerformanceData(periodendingDate, historicalIreportDAO);
		Collection<Object> allFundPerformance = allFundPerformanceValues.values();
		for(Object fundPerformance : allFundPerformance){
		   // Values of any other type are skipped silently; for example, a map holding three
		   // values of which one is another type yields a list of two, and an empty map yields an
		   // empty list.
		   if(fundPerformance instanceof MorningstarPerformanceAndFundRating)
		   {
			   morningstarFundRating.add((MorningstarPerformanceAndFundRating) fundPerformance);
		   }
		}
		return morningstarFundRating;
	}

   /**
    * Current standard deviation and unit values from the local bean, filtered by
    * getAllFundStandardDeviationsForIreports.
    */
   public Collection<FundStandardDeviationAndUnitValues> getAllStandardDeviationAndUnitValues() throws SystemException {
	   return getLocalFundService().getAllStandardDeviationAndUnitValues();
	}  
   
   
   public Collection<FundStandardDeviationAndUnitValues> getAllStandardDeviationAndUnitValues(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String, Object> allFundPerformanceValues=null;
		Collection<FundStandardDeviationAndUnitValues> standardDeviation =  new ArrayList<FundStandardDeviationAndUnitValues>();
		// Same Object-valued map as the performance method above; only
		// FundStandardDeviationAndUnitValues entries survive the instanceof check below.
		allFundPerformanceValues = getLocalFundService().getAllStandardDeviationAndUnitValuesData(periodendingDate, historicalIreportDAO);
		Collection<Object> allFundPerformance = allFundPerformanceValues.values();
		for(Object fundPerformance : allFundPerformance){
		   if(fundPerformance instanceof FundStandardDeviationAndUnitValues)
		   {
			   standardDeviation.add((FundStandardDeviationAndUnitValues) fundPerformance);
		   }
		}
	 return standardDeviation;
	}

   public FundStandardDeviationAndUnitValues getStandardDeviationAndUnitValues(String fundId, String rateTypeId) throws SystemException {
		// Read from the FundPerformanceTable cache by fund and rate type, without creating a bean.
		return FundPerformanceTable.getInstance().getStandardDeviation(fundId,rateTypeId);	
	}

	
	public List<String> executeCustomQuery(FandpFilterCriteria filterCriteria) throws SystemException {
		// Custom query built from the filter criteria and run by the local bean; the result is a
		// list of String ids.
		return getLocalFundService().executeCustomQuery(filterCriteria);
	}

	public List<String> executeCustomQueryByContract(FandpFilterCriteria filterCriteria ) throws SystemException {
		// Contract-based variant of the custom query, using the same criteria object.
		return getLocalFundService().executeCustomQueryByContract(filterCriteria);
	}   
   
	public Collection<Fund> getFundsForPerformanceChart(FandpFilterCriteria filterCriteria ) throws SystemException {
	        // Funds chosen by the criteria for the performance chart.
	        return getLocalFundService().getFundsForPerformanceChart(filterCriteria);
	}

	public Map<String, String> getFundFootNotesForCharting(String [] fundIds) throws SystemException {
		// Footnotes keyed by String for the given array of fund ids.
		return getLocalFundService().getFundFootNotesForCharting(fundIds);
	}
	
	public FundUnitValueHistory[] getFundUnitValueHistories(String fundClass, String[] fundIds, Date startDate, Date endDate) throws SystemException {
		// Unit value histories for the fund class, the given ids and the start and end dates, as
		// an array.
		return getLocalFundService().getFundUnitValueHistories(fundClass, fundIds, startDate, endDate);
	}

	public Collection<Fund> getMarketIndexFunds() throws SystemException {
    	// Market index funds from the local bean; getAllMarketIndexFundsForIreports filters
    	// getAllFunds by flag and does not use this call.
    	return getLocalFundService().getMarketIndexFunds();
	}
		
    public List<String> removeClosedToNBFunds(List<String> fundIdList) throws SystemException {
        // Returns the list the bean gives back after removing closed-to-new-business funds;
        // whether the argument list itself is changed depends on the bean.
        return getLocalFundService().removeClosedToNBFunds(fundIdList);
    }

    public List<String> removeNMLFunds(List<String> fundIdList) throws SystemException {
        // Same pattern as removeClosedToNBFunds for the other fund exclusion.
        return getLocalFundService().removeNMLFunds(fundIdList);
    }

    public List<String> removeNMLAndClosedToNBFunds(List<String> fundIdList) throws SystemException {
        // Applies both exclusions in one bean call.
        return getLocalFundService().removeNMLAndClosedToNBFunds(fundIdList);
    }

    public Map<String, Map<String, GARates>> getAllGARates() throws SystemException {
		// Forwards to getGARatesForAllRateTypes; outer and inner keys are as the bean builds them.
		return getLocalFundService().getGARatesForAllRateTypes();
	}
	
	public Map<String, GARates> getGARates(String rateType) throws SystemException {
		// One rate type's GA rates; getAllGuaranteedAccountRates calls this once per fund class
		// id.
		return getLocalFundService().getGARatesByRateTypes(rateType);
	}
	
	  public Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> getGARates(LinkedHashMap<String, FundClassVO> allFundClasses, Date periodendingDate, HistoricalIreportDAO historicalIreportDAO) throws SystemException {
          Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> allGARatesTable;
          allGARatesTable = null;
          // Historical GA rates already in the standardreports shape, computed by the bean for the
          // given fund classes and date; used by getAllGuaranteedAccountRates(Date, ...).
          allGARatesTable = getLocalFundService().getGARatesByRateTypes(allFundClasses, periodendingDate, historicalIreportDAO);
          return allGARatesTable;
      }
	public Map<String, GARates> getGARatesForContract(
			String contractNumber) throws SystemException {
		// GA rates keyed by String for one contract number.
		return getLocalFundService().getGARatesForContract(contractNumber);
	}
	
	public Date getReportAsOfDate() throws SystemException
	{
		// Report as-of date from the local bean.
		return getLocalFundService().getReportAsOfDate();
	}

	public void initializeAndCacheAllFunds() throws SystemException {
        try {
			// The initializeAndCache methods create the remote bean straight from getPhysicalHome
			// and not through getFundServiceRemoteWithPhysicalJndiName. NamingException,
			// CreateException and RemoteException are caught right here, their stack traces
			// printed, and the method returns normally.
			FundServiceRemote remote = getPhysicalHome().create();
			remote.initializeAndCacheAllFunds();
		} catch (RemoteException ex) {
		ex.printStackTrace();
		} catch (NamingException ex) {
			ex.printStackTrace();
		} catch (CreateException ex) {
			ex.printStackTrace();
		}
    }

	public void initializeAndCacheAllInvestmentGroups() throws SystemException {
        try {
			// Same pattern as initializeAndCacheAllFunds, asking the remote bean to load
			// investment groups.
			FundServiceRemote remote = getPhysicalHome().create();
			remote.initializeAndCacheAllInvestmentGroups();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (NamingException ex) {
			ex.printStackTrace();
		} catch (CreateException ex) {
			ex.printStackTrace();
		}
    }

	public void initializeAndCacheAllAssetClasses() throws SystemException {
        try {
			// Same pattern, for asset classes.
			FundServiceRemote remote = getPhysicalHome().create();
			remote.initializeAndCacheAllAssetClasses();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (NamingException ex) {
			ex.printStackTrace();
		} catch (CreateException ex) {
			ex.printStackTrace();
		}
	}

	public void initializeAndCacheAllFundMetrics() throws SystemException {
        try {
			// Same pattern, for fund metrics.
			FundServiceRemote remote = getPhysicalHome().create();
			remote.initializeAndCacheAllFundMetrics();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (NamingException ex) {
			ex.printStackTrace();
		} catch (CreateException ex) {
			ex.printStackTrace();
		}
	}

	public void initializeAndCacheAllBenchmarkMetrics() throws SystemException {
        try {
			// Same pattern, for benchmark metrics.
			FundServiceRemote remote = getPhysicalHome().create();
			remote.initializeAndCacheAllBenchmarkMetrics();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (NamingException ex) {
			ex.printStackTrace();
		} catch (CreateException ex) {
			ex.printStackTrace();
		}
	}

	public void initializeAndCacheAllProducts() throws SystemException {
        try {
			// Same pattern, for products.
			FundServiceRemote remote = getPhysicalHome().create();
			remote.initializeAndCacheAllProducts();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (NamingException ex) {
			ex.printStackTrace();
		} catch (CreateException ex) {
			ex.printStackTrace();
		}
	}

	public void initializeAndCacheAllFundFootnotes() throws SystemException {
        try {
			// Same pattern, for fund footnotes.
			FundServiceRemote remote = getPhysicalHome().create();
			remote.initializeAndCacheAllFundFootnotes();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (NamingException ex) {
			ex.printStackTrace();
		} catch (CreateException ex) {
			ex.printStackTrace();
		}
	}

	public Collection<MarketIndexPerformance> getAllMarketIndexPerformance() throws SystemException {
		// Current market index performance from the local bean.
		return getLocalFundService().getAllMarketIndexPerformance();
	}
	
	public Collection<MarketIndexPerformance> getAllMarketIndexPerformance(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String,Object> allFundPerformance = null;
		Collection<MarketIndexPerformance> marketIndexPerformance = new ArrayList<MarketIndexPerformance>();
		// The bean method named ...Date returns Object values for the date; only
		// MarketIndexPerformance instances are copied into the new list.
		allFundPerformance = getLocalFundService().getAllMarketIndexPerformanceDate(periodendingDate,historicalIreportDAO);
		Collection<Object> FundPerformanceValues = allFundPerformance.values();
		for(Object fundPerformance : FundPerformanceValues){
		   if(fundPerformance instanceof MarketIndexPerformance)
		   {
			   marketIndexPerformance.add((MarketIndexPerformance) fundPerformance);
		   }
		}
		    return marketIndexPerformance;
	}
	
	public MarketIndexPerformance getMarketIndexPerformance(String fundId) throws SystemException {
		// Single market index performance by id.
		return getLocalFundService().getMarketIndexPerformance(fundId);
	}

	public Collection<MarketIndexIbPerformance> getAllMarketIndexIbPerformance() throws SystemException {
		// Current IB performance collection from the local bean.
		return getLocalFundService().getAllMarketIndexIbPerformance();
	}
	
	public Collection<MarketIndexIbPerformance> getAllMarketIndexIbPerformance(Date periodendingDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException {
		HashMap<String, Object> marketIndexIbPerformanceMap=null;
		Collection<MarketIndexIbPerformance> marketIndexIbPerformance = new ArrayList<MarketIndexIbPerformance>();
		// Historical IB performance arrives as Object values; the loop below keeps only
		// MarketIndexIbPerformance instances.
		marketIndexIbPerformanceMap = getLocalFundService().getAllMarketIndexIbPerformanceData(periodendingDate, historicalIreportDAO);
		Collection<Object> marketIndexIbPerformanceValues = marketIndexIbPerformanceMap.values();
		for(Object fundPerformance : marketIndexIbPerformanceValues){
		   if(fundPerformance instanceof MarketIndexIbPerformance)
		   {
			   marketIndexIbPerformance.add((MarketIndexIbPerformance) fundPerformance);
		   }
		}
	    return marketIndexIbPerformance;
	}
	
	public MarketIndexIbPerformance getMarketIndexIbPerformance(String marketIndexId) throws SystemException {
		// Single IB performance by market index id.
		return getLocalFundService().getMarketIndexIbPerformance(marketIndexId);
	}	
	 /**
     * This method populates the FundVO of iRep based on an existing instance of FundVO
     * before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> getAllFundsForIreports()
        throws SystemException
    {
        // Converts every current fund, with no filtering; the keys of the returned map are chosen
        // by PopulateVOHelper.
        Collection<Fund> allFunds = getAllFunds();
        return PopulateVOHelper.populateIRepFundVO(allFunds);
    }
	
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> getAllFundsForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
		HashMap <String, Fund> allFunds=null;
		Collection<Fund> funds=null;
		// Calls the bean's getAllFundsData directly, which gives the same data as
		// getAllFunds(Date, ...) without the extra delegate step.
		allFunds = getLocalFundService().getAllFundsData(date, historicalIreportDAO);
		funds = allFunds.values();
	    return PopulateVOHelper.populateIRepFundVO(funds);
	 }
   /**
     * This method populates the FundVO of iRep based on an existing instance of FundVO
     * that are guaranteed and before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> getAllGuaranteedFundsForIreports()
        throws SystemException
    {
        // Keeps only funds whose isGuaranteedAccount is true. If getAllFunds returns null, an
        // empty list is converted, so the caller receives whatever the helper makes of no funds.
        Collection<Fund> allFunds = getAllFunds();
        Collection<Fund> allGuaranteedFunds = new ArrayList<Fund>();
        Fund fundVO;
        if(null != allFunds)
        {
            for(Fund funds : allFunds)
            {
                fundVO = funds;
                if(fundVO.isGuaranteedAccount())
                {
                    allGuaranteedFunds.add(fundVO);
                }
            }    
        }
        return PopulateVOHelper.populateIRepFundVO(allGuaranteedFunds);
    }
    
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> getAllGuaranteedFundsForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
     {
    	Fund fundVO;
        // Historical fund list for the date, filtered by the same guaranteed-account flag as the
        // current variant.
        Collection<Fund> allFunds = getAllFunds(date,historicalIreportDAO);
        Collection<Fund> allGuaranteedFunds = new ArrayList<Fund>();
        if(null != allFunds)
        {
            for(Fund funds : allFunds)
            {
                fundVO = funds;
                if(fundVO.isGuaranteedAccount())
                {
                    allGuaranteedFunds.add(fundVO);
                }
            }    
        }
        return PopulateVOHelper.populateIRepFundVO(allGuaranteedFunds);
     }
    
    
    /**
     * This method populates the FundVO of iRep based on an existing instance of FundVO
     * that are market index and before being used in the report.
     */
    public List<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> getAllMarketIndexFundsForIreports()
        throws SystemException
    {
        // Keeps funds flagged as market index and converts them into a map.
        Collection<Fund> allFunds = getAllFunds();
        List<Fund> allMarketIndexFunds = new ArrayList<Fund>();
        Fund fundVO;
        if(null != allFunds)
        {
            for(Fund funds : allFunds)
            {
                fundVO = funds;
                if(fundVO.isMarketIndex())
                {
                    allMarketIndexFunds.add(fundVO);
                }
            }    
        }
        Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> allireportMarketIndexFunds = 
            PopulateVOHelper.populateIRepFundVO(allMarketIndexFunds);
        // The map's values are copied into a new ArrayList, so the returned list is independent of
        // the helper's map and its order follows that map's iteration.
        return new ArrayList<com.teldelor.pension.service.fund.standardreports.valueobject.Fund>(allireportMarketIndexFunds.values());
    }
    
    public List<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> getAllMarketIndexFundsForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
    {
        // Historical list for the date, filtered on isMarketIndex and copied out of the helper's
        // map like the current variant.
        Collection<Fund> allFunds = getAllFunds(date,historicalIreportDAO);
        List<Fund> allMarketIndexFunds = new ArrayList<Fund>();
        Fund fundVO;
        if(null != allFunds)
        {
            for(Fund funds : allFunds)
            {
                fundVO = funds;
                if(fundVO.isMarketIndex())
                {
                    allMarketIndexFunds.add(fundVO);
                }
            }    
        }
        Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> allireportMarketIndexFunds = 
            PopulateVOHelper.populateIRepFundVO(allMarketIndexFunds);
        return new ArrayList<com.teldelor.pension.service.fund.standardreports.valueobject.Fund>(allireportMarketIndexFunds.values());
    }

    /**
     * This method populates the FundVO of iRep based on an existing instance of FundVO
     * that are closed to new business and before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> getAllClosedToNewBusinessFundsForIreports()
        throws SystemException
    {
        // Keeps funds whose isClosedToNewBusiness is true; there is no historical overload of this
        // method.
        Collection<Fund> allFunds = getAllFunds();
        Collection<Fund> allClosedToNewBusinessFunds = new ArrayList<Fund>();
        Fund fundVO;
        if(null != allFunds)
        {
            for(Fund funds : allFunds)
            {
                fundVO = funds;
                if(fundVO.isClosedToNewBusiness())
                {
                    allClosedToNewBusinessFunds.add(fundVO);
                }
            }    
        }
        return PopulateVOHelper.populateIRepFundVO(allClosedToNewBusinessFunds);
    }
    
    /**
     * This method populates the CurrentAsOfDate instances of iRep
     * before being used in the report.
     * 
     * @return Map contains 'context' => CurrentAsOfDate instance
     */
    public Map<String, CurrentAsOfDate> getAllCurrentAsOfDatesMapForIreports() throws SystemException{
    	
    	// The current map is built wholly by PopulateVOHelper, with no bean call.
    	return PopulateVOHelper.populateIRepCurrentAsOfDate();
    }
    
    public Map<String, CurrentAsOfDate> getAllCurrentAsOfDatesMapForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)  throws SystemException
    {
    	  // The dated variant goes through the private helper near the end of the class, which
    	  // asks the local bean for the historical map.
    	  Map<String, CurrentAsOfDate>contextToCurrentAsOfDateMap   = getAllCurrentAsOfDatesMapForHistoricalIreports(date, historicalIreportDAO);
          return contextToCurrentAsOfDateMap;
    }
    
    /**
     * This method populates the FundClassVO of iRep based on an existing instance of FundClassVO
     * before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundClassVO> getAllFundClassesForIreports()
        throws SystemException
    {
        // Copying the LinkedHashMap values into a list keeps the bean's class order when the
        // helper converts them.
        LinkedHashMap<String, FundClassVO> allFundClasses = getAllFundClasses();     
        Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundClassVO> allireportFundClass = 
            PopulateVOHelper.populateIRepFundClassVO(new ArrayList<FundClassVO>(allFundClasses.values()));
        return allireportFundClass;
    }
    
    /**
     * This method populates the FundMetricsVO of iRep based on an existing instance of FundMetricsVO
     * before being used in the report.
     */
    public Map<FundRatetypeKey, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics> getAllFundMetricsForIreports()
        throws SystemException
    {
        // Keeps only metrics whose fund id is present in the FundTable cache; for example, metrics
        // for funds A and B where only A is cached give the helper just A's metrics.
        Collection<FundMetrics> allFundMetrics = getAllFundMetrics();
        Collection<FundMetrics> allFundMetricsExcludingFewFunds = new ArrayList<FundMetrics>();
        FundMetrics fundMetricsVO;
        if(null != allFundMetrics)
        {
            for(FundMetrics fndMetricsVO : allFundMetrics)
            {

                fundMetricsVO = fndMetricsVO;
                if((getFund(fundMetricsVO.getFundId())) != null)
                {
                	allFundMetricsExcludingFewFunds.add(fundMetricsVO);
                }
            }
        }
        // Passes false, where the historical variant passes true; the flag is interpreted by
        // PopulateVOHelper.
        return PopulateVOHelper.populateIRepFundMetricsVO(allFundMetricsExcludingFewFunds, false);
    }
    
    /**
     * This method populates the FundMetricsVO of iRep based on an existing instance of FundMetricsVO
     * before being used in the report.
     */
    public Map<FundRatetypeKey, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics> getAllFundMetricsForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
        throws SystemException
    {    Collection<FundMetrics> allFundMetrics = getAllFundMetrics(date, historicalIreportDAO);
    	HashMap<String, Fund> funds=null;
            // If the DAO's fundTable field already holds entries, that table is used without
            // consulting date; otherwise the table for date is loaded through getFundTable.
            if(historicalIreportDAO.fundTable.isEmpty()){
            	funds=historicalIreportDAO.getFundTable(date);
             }else {
            	 funds= historicalIreportDAO.fundTable;
                }
            
        Collection<FundMetrics> allFundMetricsExcludingFewFunds = new ArrayList<FundMetrics>();
			if (null != allFundMetrics) {
				for (FundMetrics fndMetricsVO : allFundMetrics) {
					// Metrics whose fund is missing from the chosen table are dropped, like the
					// cache test in the current variant.
					if (funds.get(fndMetricsVO.getFundId()) != null) {
						Fund fund=funds.get(fndMetricsVO.getFundId());
						// For any fund type other than "POOLED", the metrics object receives the
						// fund's inception date as its historical inception date. POOLED metrics
						// are kept unchanged, and the objects from the bean are changed in place.
						if(!fund.getFundType().equals("POOLED")){
							fndMetricsVO.setHistoricalInceptionDate(fund.getInceptionDate());
						}
						allFundMetricsExcludingFewFunds.add(fndMetricsVO);
					}
				}
			}
        // The true flag is the one difference from the current variant's helper call.
        return PopulateVOHelper.populateIRepFundMetricsVO(allFundMetricsExcludingFewFunds, true);
    }
    
    /**
     * This method populates the FundFootnoteSymbol of iRep based on an existing instance of FundFootnoteSymbol
     * before being used in the report.
     */
    public Map<String, List<FundFootnoteSymbol>> getAllFundFootnoteSymbolForIreports()
        throws SystemException
    {
        // Current footnotes are converted without filtering, grouped by String into lists of
        // symbols.
        Collection<FundFootnote> allFundFootnoteSymbols = getAllFundFootnotes();
        return PopulateVOHelper.populateIRepFundFootnoteSymbolVO(allFundFootnoteSymbols);
    }

    public Map<String, List<FundFootnoteSymbol>> getAllFundFootnoteSymbolForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
    // The historical footnotes for the date go through the same conversion.
    Collection<FundFootnote> allFundFootnoteSymbols = getAllFundFootnotes(date, historicalIreportDAO);
    return PopulateVOHelper.populateIRepFundFootnoteSymbolVO(allFundFootnoteSymbols);
}

    /**
     * This method populates the InvestmentGroup of iRep based on an existing instance of InvestmentGroup
     * before being used in the report.
     */
    public Map<Integer, com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup> getAllInvestmentGroupsForIreports()
        throws SystemException
    {
        // Current investment groups converted into a map keyed by Integer.
        Collection<InvestmentGroup> allInvestmentGroups = getAllInvestemtnGroups();
        return PopulateVOHelper.populateIRepInvestmentGroupVO(allInvestmentGroups);
    }
    
    public Map<Integer, com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup> getAllInvestmentGroupsForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
    // Historical groups for the date, converted the same way.
    Collection<InvestmentGroup> allInvestmentGroups = getAllInvestemtnGroups(date, historicalIreportDAO);
    return PopulateVOHelper.populateIRepInvestmentGroupVO(allInvestmentGroups);
}
    

    /**
     * This method populates the AssetCategory of iRep based on an existing instance of AssetCategory
     * before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategory> getAllAssetCategoryForIreports()
        throws SystemException
    {
        // The category map's values are copied into a list before conversion; the original keys
        // are not passed to the helper.
        HashMap<String, AssetCategory> allAssetCategories = getAllAssetCategories();
        return PopulateVOHelper.populateIRepAssetCategoryVO(
            		new ArrayList<AssetCategory>(allAssetCategories.values()));
    }
    
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategory> getAllAssetCategoryForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
    // Historical categories for the date, copied into a list and converted the same way.
    HashMap<String, AssetCategory> allAssetCategories = getAllAssetCategories(date,historicalIreportDAO);
    return PopulateVOHelper.populateIRepAssetCategoryVO(
        		new ArrayList<AssetCategory>(allAssetCategories.values()));
}

    /**
     * This method populates the AssetCategoryGroup of iRep based on an existing instance of AssetCategoryGroup
     * before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategoryGroup> getAllAssetCategoryGroupsForIreports()
        throws SystemException
    {
        // Category groups' values copied into a list and converted; the helper rebuilds the String
        // keys.
        HashMap<String, AssetCategoryGroup> allAssetCategoryGroups = getAllAssetCategoryGroups();
        return PopulateVOHelper.populateIRepAssetCategoryGroupVO(
            		new ArrayList<AssetCategoryGroup>(allAssetCategoryGroups.values()));
    }
    
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategoryGroup> getAllAssetCategoryGroupsForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
   // Historical category groups for the date, converted the same way.
   HashMap<String, AssetCategoryGroup> allAssetCategoryGroups = getAllAssetCategoryGroups(date,historicalIreportDAO);
    return PopulateVOHelper.populateIRepAssetCategoryGroupVO(
        		new ArrayList<AssetCategoryGroup>(allAssetCategoryGroups.values()));
}
    /**
     * This method populates the AssetClass of iRep based on an existing instance of AssetClass
     * before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetClass> getAllAssetClassForIreports()
        throws SystemException
    {
        // Current asset classes converted without filtering.
        Collection<AssetClass> allAssetClasses = getAllAssetClasses();
        return PopulateVOHelper.populateIRepAssetClassVO(allAssetClasses);
    }
    
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetClass> getAllAssetClassForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
    // Historical asset classes for the date, converted the same way.
    Collection<AssetClass> allAssetClasses = getAllAssetClasses(date, historicalIreportDAO);
    return PopulateVOHelper.populateIRepAssetClassVO(allAssetClasses);
}

    
    /**
     * This method populates the MarketIndexPerformance of iRep based on an existing instance of MarketIndexPerformance
     * before being used in the report.
     */
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics> getAllMarketIndexPerformanceForIreports()
    throws SystemException
    {
        // Market index performance is converted into the standardreports FundMetrics shape, keyed
        // by String.
        Collection<MarketIndexPerformance> marketIndexPerformanceColl = getAllMarketIndexPerformance();
        return PopulateVOHelper.populateIRepMarketIndexPerformanceVO(marketIndexPerformanceColl);
    }
    
    public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics> getAllMarketIndexPerformanceForIreports(Date date, HistoricalIreportDAO historicalIreportDAO )
    throws SystemException
    {
        // Historical market index performance for the date, converted the same way.
        Collection<MarketIndexPerformance> marketIndexPerformanceColl = getAllMarketIndexPerformance(date,historicalIreportDAO);
        return PopulateVOHelper.populateIRepMarketIndexPerformanceVO(marketIndexPerformanceColl);
    }
    
    /**
     * This method populates the MarketIndexIbPerformance of iRep based on an existing instance of MarketIndexIbPerformance
     * before being used in the report.
     */
    public Map<String, MarketIndexIbPerformance> getAllMarketIndexIbPerformanceForIreports()
    throws SystemException
    {
        Collection<MarketIndexIbPerformance> marketIndexIbPerformanceColl = getAllMarketIndexIbPerformance();
        // Current comparison dates come from the static FundDAO.getDatesForComparison; the dated
        // overload below takes them from the local bean instead.
        Map<String, Date> asOfDates = FundDAO.getDatesForComparison();
        return PopulateVOHelper.populateIRepMarketIndexIbPerformanceVO(marketIndexIbPerformanceColl, asOfDates);
    }
    
    public Map<String, MarketIndexIbPerformance> getAllMarketIndexIbPerformanceForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
	
    Collection<MarketIndexIbPerformance> marketIndexIbPerformanceColl = getAllMarketIndexIbPerformance(date,historicalIreportDAO);
    // Comparison dates for the period come from the private getDatesForComparison, which asks the
    // local bean.
    Map<String, Date> asOfDates = getDatesForComparison(date);
    return PopulateVOHelper.populateIRepMarketIndexIbPerformanceVO(marketIndexIbPerformanceColl, asOfDates);
}
    
    /**
     * This method populates the MarketIndexIbPerformance of iRep based on an existing instance of MarketIndexIbPerformance
     * before being used in the Market Index Report.
     */
    public Map<String, MarketIndexIbPerformance> getAllMarketIndexIbPerformanceForMarketIreport()
    throws SystemException
    {
        Collection<MarketIndexIbPerformance> marketIndexIbPerformanceColl = getAllMarketIndexIbPerformance();
        // Uses a separate helper method for the market index report and passes no comparison
        // dates.
        return PopulateVOHelper.populateIRepMarketIndexIbPerformanceVOForMktIReport(marketIndexIbPerformanceColl);
    }
    
    /**
     * This method populates the MorningstarCategoryPerformance of iRep based on an existing instance 
     * of MorningstarPerformanceAndFundRating before being used in the report.
     */
    public Map<String, MorningstarCategoryPerformance> getAllMorninsgstarCategoryPerformanceForIreports()
    throws SystemException
    {
        Collection<MorningstarPerformanceAndFundRating> morningstarAndFundRatingColl = getAllMorningstarPerformance();
        Collection<MorningstarPerformanceAndFundRating> morningstarAndFundRatingCollExcludingFewFunds = new ArrayList<MorningstarPerformanceAndFundRating>();
        MorningstarPerformanceAndFundRating morningstarAndFundRatingVO;
        if(null != morningstarAndFundRatingColl)
        {
            for(MorningstarPerformanceAndFundRating morningstarFndRating : morningstarAndFundRatingColl)
            {
                morningstarAndFundRatingVO = morningstarFndRating;
                // Keeps only entries whose fund id is in the FundTable cache, as the metrics
                // filters do.
                if((getFund(morningstarAndFundRatingVO.getFundId())) != null)
                {
                    morningstarAndFundRatingCollExcludingFewFunds.add(morningstarAndFundRatingVO);
                }
            }    
        }
        // Comparison dates for the current report, read from the static FundDAO method.
        Map<String, Date> asOfDates = FundDAO.getDatesForComparison();
        return PopulateVOHelper.populateIRepMorningstarCategoryPerformanceVO(morningstarAndFundRatingCollExcludingFewFunds, asOfDates);
    }
    
    public Map<String, MorningstarCategoryPerformance> getAllMorninsgstarCategoryPerformanceForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
    {
    	java.util.Collection<com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating> morningstarAndFundRatingColl = null;

    	
    	// Historical performance-and-rating values, already reduced by
    	// getAllMorningstarPerformance(Date, ...) to entries of the expected type.
    	morningstarAndFundRatingColl = getAllMorningstarPerformance(date, historicalIreportDAO);
        Collection<MorningstarPerformanceAndFundRating> morningstarAndFundRatingCollExcludingFewFunds = new ArrayList<MorningstarPerformanceAndFundRating>();
        MorningstarPerformanceAndFundRating morningstarAndFundRatingVO;
        if(null != morningstarAndFundRatingColl)
        {
            for(MorningstarPerformanceAndFundRating morningstarFndRating : morningstarAndFundRatingColl)
            {
                morningstarAndFundRatingVO = morningstarFndRating;
                // Membership is checked with the DAO's getFund for the same date and not against
                // the FundTable cache, so historical entries are matched against that period's
                // funds.
                if((historicalIreportDAO.getFund(morningstarAndFundRatingVO.getFundId(),date)) != null)
                {
                    morningstarAndFundRatingCollExcludingFewFunds.add(morningstarAndFundRatingVO);
                }
            }    
        }
        // Comparison dates for the period come from the local bean through the private helper.
        Map<String, Date> asOfDates = getDatesForComparison(date);
        return PopulateVOHelper.populateIRepMorningstarCategoryPerformanceVO(morningstarAndFundRatingCollExcludingFewFunds, asOfDates);
    }
    
    
    /**
     * This method populates the FundExpenses of iRep based on an existing instance 
     * of FundMetrics before being used in the report.
     */    
    public Map<FundRatetypeKey, FundExpenses> getAllFundExpensesForIreports()
        throws SystemException
    {
        Collection<FundMetrics> allFundMetrics = getAllFundMetrics();
        Collection<FundMetrics> allFundMetricsExcludingFewFunds = new ArrayList<FundMetrics>();
        FundMetrics fundMetricsVO;
        if(null != allFundMetrics)
        {
            for(FundMetrics fndMetricsVO : allFundMetrics)
            {
                fundMetricsVO = fndMetricsVO;
                // Expense rows start from the current metrics, filtered to funds present in the
                // FundTable cache.
                if((getFund(fundMetricsVO.getFundId())) != null)
                {
                    allFundMetricsExcludingFewFunds.add(fundMetricsVO);
                }
            }
        }
        
        // fetching fundCode to look-up
        Collection<Fund> allFunds = getAllFunds();
        // Fund id to fund code lookup built from all current funds; if two funds share an id, the
        // one iterated last decides the code. A null or empty fund list leaves the map empty.
        HashMap<String, String> fundIdToFundCdMap = new HashMap<String, String>();
        if(null != allFunds && !allFunds.isEmpty())
        {
            Fund fundVO;
            for(Fund funds : allFunds)
            {
                fundVO = funds;
                fundIdToFundCdMap.put(fundVO.getFundId(), fundVO.getFundCode());
            }    
        }
        
        // The helper combines the filtered metrics with the fund code lookup.
        return PopulateVOHelper.populateIRepFundExpenses(allFundMetricsExcludingFewFunds, fundIdToFundCdMap);
    }
    
    public Map<FundRatetypeKey, FundExpenses> getAllFundExpensesForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
{
    Collection<FundMetrics> allFundMetrics = getAllFundMetrics(date, historicalIreportDAO);
	Collection<FundMetrics> allFundMetricsExcludingFewFunds = new ArrayList<FundMetrics>();
    FundMetrics fundMetricsVO;
    
	if (null != allFundMetrics) {
		for (FundMetrics fndMetricsVO : allFundMetrics) {
			fundMetricsVO = fndMetricsVO;
			// Historical expense metrics are kept only when the DAO finds the fund for the date.
			if ((historicalIreportDAO.getFund(fundMetricsVO.getFundId(), date)) != null) {
				allFundMetricsExcludingFewFunds.add(fundMetricsVO);
			}
		}
	}

    // fetching fundCode to look-up
    Collection<Fund> allFunds = getAllFunds(date, historicalIreportDAO);
    // Codes come from the historical fund list for the same date, so they match the period being
    // reported.
    HashMap<String, String> fundIdToFundCdMap = new HashMap<String, String>();
    if(null != allFunds && !allFunds.isEmpty())
    {
        Fund fundVO;
        for(Fund funds : allFunds)
        {
            fundVO = funds;
            fundIdToFundCdMap.put(fundVO.getFundId(), fundVO.getFundCode());
        }    
    }
    
    return PopulateVOHelper.populateIRepFundExpenses(allFundMetricsExcludingFewFunds, fundIdToFundCdMap);
}
    /**
     * This method populates the FundStandardDeviation of iRep based on an existing instance 
     * of FundStandardDeviationAndUnitValues
     */    
    public Map<FundRatetypeKey, FundStandardDeviation> getAllFundStandardDeviationsForIreports()
        throws SystemException
    {
        //stores the fundId and inceptionDate mapping
        Collection<Fund> allFunds = getAllFunds();
        // Inception dates are collected for every fund, including funds whose standard deviations
        // are filtered out below.
        Map<String, Date> fundIdToInceptionDateMap = new HashMap<String, Date>();
        if(null != allFunds)
        {
            for(Fund fundVO : allFunds)
            {
                fundIdToInceptionDateMap.put(fundVO.getFundId(), fundVO.getInceptionDate());
            }
        }
        
        // Current standard deviation values, already reduced to entries of the expected type.
        Collection<FundStandardDeviationAndUnitValues> allStandardDeviationAndUnitValuesColl = getAllStandardDeviationAndUnitValues();
        Collection<FundStandardDeviationAndUnitValues> allStandardDeviationAndUnitValuesCollExcludingFewFunds = new ArrayList<FundStandardDeviationAndUnitValues>();
        FundStandardDeviationAndUnitValues allStandardDeviationAndUnitValuesVO;     
        if(null != allStandardDeviationAndUnitValuesColl)
        {
            for(FundStandardDeviationAndUnitValues fndStandardDeviationAndUnitValuesVO : allStandardDeviationAndUnitValuesColl)
            {
                allStandardDeviationAndUnitValuesVO = fndStandardDeviationAndUnitValuesVO;
                // Keeps only entries whose fund is in the FundTable cache.
                if((getFund(allStandardDeviationAndUnitValuesVO.getFundId())) != null)
                {
                    allStandardDeviationAndUnitValuesCollExcludingFewFunds.add(allStandardDeviationAndUnitValuesVO);
                }
            }
        }
        // The helper pairs each kept entry with its fund's inception date from the map built
        // above.
        return PopulateVOHelper.populateIRepFundStandardDeviation
                (allStandardDeviationAndUnitValuesCollExcludingFewFunds, fundIdToInceptionDateMap);
    }
    
    public Map<FundRatetypeKey, FundStandardDeviation> getAllFundStandardDeviationsForIreports(Date date, HistoricalIreportDAO historicalIreportDAO)
    throws SystemException
    {
        //stores the fundId and inceptionDate mapping
        Collection<Fund> allFunds = getAllFunds(date,historicalIreportDAO);
        // Inception dates for the historical run come from that period's fund list.
        Map<String, Date> fundIdToInceptionDateMap = new HashMap<String, Date>();
        if(null != allFunds)
        {
            for(Fund fundVO : allFunds)
            {
                fundIdToInceptionDateMap.put(fundVO.getFundId(), fundVO.getInceptionDate());
            }
        }
        
        // Historical standard deviations for the date, filtered below against the DAO's funds for
        // that date.
        Collection<FundStandardDeviationAndUnitValues> allStandardDeviationAndUnitValuesColl = getAllStandardDeviationAndUnitValues(date,historicalIreportDAO);
        Collection<FundStandardDeviationAndUnitValues> allStandardDeviationAndUnitValuesCollExcludingFewFunds = new ArrayList<FundStandardDeviationAndUnitValues>();
        FundStandardDeviationAndUnitValues allStandardDeviationAndUnitValuesVO;     
        if(null != allStandardDeviationAndUnitValuesColl)
        {
            for(FundStandardDeviationAndUnitValues fndStandardDeviationAndUnitValuesVO : allStandardDeviationAndUnitValuesColl)
            {
                allStandardDeviationAndUnitValuesVO = fndStandardDeviationAndUnitValuesVO;
                // Membership is tested with the DAO for the same date, as in the other historical
                // filters.
                if((historicalIreportDAO.getFund(allStandardDeviationAndUnitValuesVO.getFundId(), date)) != null)
                {
                    allStandardDeviationAndUnitValuesCollExcludingFewFunds.add(allStandardDeviationAndUnitValuesVO);
                }
            }
        }
        return PopulateVOHelper.populateIRepFundStandardDeviation
                (allStandardDeviationAndUnitValuesCollExcludingFewFunds, fundIdToInceptionDateMap);
    }
       
    
    /** 
     * Method to get all GARate Objects using FundClass Object. 
     */
    public Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> getAllGuaranteedAccountRates() throws SystemException
    {
        // One getGARates call per fund class, passing the fund class id as the rate type and
        // keying the result by that id; with N fund classes this creates N local beans in turn. A
        // null class map gives an empty result.
        LinkedHashMap<String, FundClassVO> allFundClasses = getAllFundClasses();
        Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> gaRates 
            = new HashMap<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>>();
        if(null != allFundClasses)
        {
            for(FundClassVO fundClassVO : allFundClasses.values())
            {
                Map<String, GARates> gaRatesForRateId = getGARates(fundClassVO.getFundClassId());
                // Each class's rates are converted on their own before being stored under the fund
                // class id.
                gaRates.put(fundClassVO.getFundClassId(), PopulateVOHelper.populateIrepGARates(gaRatesForRateId)); 
            }
        }
        return gaRates;
    }
    
    public Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> getAllGuaranteedAccountRates(Date date, HistoricalIreportDAO historicalIreportDAO) throws SystemException
    {
        // The historical variant loads the classes for the date and converts all of them in one
        // bean call through getGARates(LinkedHashMap, Date, DAO), with no loop here.
        LinkedHashMap<String, FundClassVO> allFundClasses = getAllFundClasses(date,historicalIreportDAO);
    
        Map<String, Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates>> gaRates = null;
        
		gaRates = getGARates(
				allFundClasses,
				date,
				historicalIreportDAO);
            

				return gaRates;
			}
     
    /** 
     * Method to get all GARate Objects using Contract Number. 
     * 
     * @param contractId String which represents Contract Number.
     */
	public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> getGuaranteedAccountRatesForContractForIreport(String contractId) throws SystemException
	{
        
	    @SuppressWarnings("rawtypes")
		GuaranteedFundInterestRates guaranteedFundInterestRates;
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> gaRates = null;
		
		// Current rates for the contract come from the local bean, and the helper turns them into
		// the standardreports GARates map.
		guaranteedFundInterestRates = getGuaranteedFundInterestRatesUsingContract(contractId);
		
		gaRates = PopulateVOHelper.populateIrepGARatesForContract(guaranteedFundInterestRates);
		return gaRates;
	}
	
	public ArrayList<String> getStateApprovalPendingFunds(String stateCode)throws SystemException {
        // List of ids pending approval for the given state code.
        return getLocalFundService().getStateApprovalPendingFunds(stateCode);
    }

    public ArrayList<String> getExcludedFundsForDistChannel(String distChannel) throws SystemException {
        // Ids excluded for the given distribution channel.
        return getLocalFundService().getExcludedFundsForDistChannel(distChannel);
    }
    
    public byte[] getIccFileStream(IccProposalDetails iccProposal, 
    		String topLogoImagePath, String bottomLogoImagePath,
    		FeeDisclosureUserDetails userDetails) throws SystemException {
    	
    	byte[] investmentComparativeChartArray;
		try {
			// This overload builds the chart from a proposal through a remote bean; the
			// contract-based overload below uses a local bean and times the call.
			investmentComparativeChartArray = getFundServiceRemoteWithPhysicalJndiName().getIccFileStream(iccProposal, topLogoImagePath, bottomLogoImagePath, userDetails);
			return investmentComparativeChartArray;
			} catch (RemoteException remoteException) {
				throw new SystemException(remoteException,
						"getIccFileStreamRemoteException occured."); 
			}
	}
    
    public byte[] getIccFileStream(int contractId, String topLogoPath, String bottomLogoPath, 
    		FeeDisclosureUserDetails userDetails, UserAccess user) 
    	throws SystemException, FileNotFoundException, ParseException {
    	Timer timer = new Timer(logger); 
        // Start and stop labels each include the contract id and the current time, so the two
        // logged timestamps bracket the bean call.
        timer.startTimer("FundServiceDelegate.getIccFileStream: Contract ID [" + contractId + "][" + new java.util.Date() + "]");
        byte[] investmentComparativeChartArray;		
    	investmentComparativeChartArray = getLocalFundService().getIccFileStream(contractId, topLogoPath, bottomLogoPath, userDetails, user);
		// The timer is stopped only when the local call returns normally; an exception skips this
		// line.
		timer.stopTimer("FundServiceDelegate.getIccFileStream: Contract ID [" + contractId + "][" + new java.util.Date() + "]");		
		return investmentComparativeChartArray;
	}
    
    public EnumMap<IccComponent, DocSpec<?>> getIccComponents(int contractId, String topLogoImagePath, String bottomLogoImagePath) throws SystemException {
    	// Components are returned in an EnumMap keyed by IccComponent, so iteration follows the
    	// enum's declaration order.
    	return getLocalFundService().getIccComponents(contractId, topLogoImagePath, bottomLogoImagePath);
    }

    public byte[] getPlanAndInvestmentNoticeFileStream(int contractId, String topLogoImagePath, String bottomLogoImagePath, FeeDisclosureUserDetails userDetails, UserAccess user) throws SystemException {
    	// Local-bean version; getPlanAndInvestmentNoticeFileStreamRemote below sends the same
    	// arguments to a remote bean.
    	return getLocalFundService().getPlanAndInvestmentNoticeFileStream(contractId, topLogoImagePath, 
				bottomLogoImagePath, userDetails, user);
    }
    
    
    public byte[] getPlanAndInvestmentNoticeFileStreamRemote(int contractId, String topLogoImagePath, String bottomLogoImagePath, FeeDisclosureUserDetails userDetails, UserAccess user) throws SystemException {
    	
    	try {
			// Remote version of the notice; only RemoteException is wrapped here, as other
			// failures already arrive as SystemException.
			return getFundServiceRemoteWithPhysicalJndiName().getPlanAndInvestmentNoticeFileStream(contractId, topLogoImagePath, 
																								   bottomLogoImagePath, userDetails, user);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"getPlanAndInvestmentNoticeFileStreamRemoteException occurred."); 
		}

    }

    public Fund getFundById(String investmentId) throws SystemException{
    	// Single fund by investment id from the local bean, unlike getFund, which reads the
    	// FundTable cache.
    	return getLocalFundService().getFundById(investmentId);
    }
    
    public Map<String, MorningstarPerformanceAndFundRating> getMorningstarPerformanceAndFundRating(Set<String> fundIds) throws SystemException{
    	// Performance-and-rating values for the given set of fund ids, keyed by String.
    	return getLocalFundService().getMorningstarPerformanceAndFundRating(fundIds);
    }

    public FundMetrics getFundMetricsInfo(String fundId, String rateTypeId) throws SystemException{
    	// Metrics information for the fund and rate type pair.
    	return getLocalFundService().getFundMetricsInfo(fundId, rateTypeId);
    }

    public Date getAsOfDate(String context) throws SystemException{
    	// As-of date for the named context.
    	return getLocalFundService().getAsOfDate(context);
    }

    public Map<String, FundFootnote> getFundFootnoteSymbols(String fundId) throws SystemException{
    	// Footnote symbols for one fund, keyed by String.
    	return getLocalFundService().getFundFootnoteSymbols(fundId);
    }
    
    public UnderlyingFundVO getUnderlyingFunds(String fundId) throws SystemException{
		// Underlying funds of the given fund, as one UnderlyingFundVO.
		return getLocalFundService().getUnderlyingFunds(fundId);
    }

	public List<Integer> getEligibleTpaFirmIdsForIccAnnualNotice(int startItemId, int noOfItems) throws SystemException, RemoteException {
		// Unlike most remote methods here, the methods from this one down to the status updates
		// declare RemoteException and let it reach the caller unwrapped. The start id and item
		// count are forwarded as given.
		return getFundServiceRemoteWithPhysicalJndiName().getEligibleTpaFirmIdsForIccAnnualNotice(startItemId, noOfItems);
	}
	
	public List<Integer> getProducerCodes(int startProducerCode, int noOfItems) throws SystemException, RemoteException{
		// Start producer code and item count forwarded unchanged; RemoteException propagates.
		return getFundServiceRemoteWithPhysicalJndiName().getProducerCodes(startProducerCode, noOfItems);
	}
	
	public boolean isProducerQualifiedForIccAnnualNotice(int producerCode) throws SystemException, RemoteException {
		// Yes-or-no check on the remote bean for one producer code.
		return getFundServiceRemoteWithPhysicalJndiName().isProducerQualifiedForIccAnnualNotice(producerCode);
	}

	public int getLastProcessedItemForIccAnnualNotice(Date runDate, String processId) throws SystemException, RemoteException {
		// Returns the last processed item recorded for the run date and process id.
		return getFundServiceRemoteWithPhysicalJndiName().getLastProcessedItemForIccAnnualNotice(runDate, processId);
	}

	public void insertProcessProgessStatusForIccAnnualNotice(String ItemNumber, String processId)throws SystemException, RemoteException {
		// Records the progress status for the given item number and process id on the remote bean.
		getFundServiceRemoteWithPhysicalJndiName().insertProcessProgessStatusForIccAnnualNotice(ItemNumber, processId);
	}

	public void updateProcessProgessStatusForIccAnnualNotice(int lastProcessedItem, String statusCode, String processId) throws SystemException, RemoteException {
		// Updates the status with the last processed item only.
		getFundServiceRemoteWithPhysicalJndiName().updateProcessProgessStatusForIccAnnualNotice(lastProcessedItem, statusCode, processId);
	}

	public void updateProcessProgessStatusForIccAnnualNotice(int lastProcessedItem, int lastFailedItem,
			String statusCode, String processId) throws SystemException, RemoteException {
		// Overload that also records the last failed item.
		getFundServiceRemoteWithPhysicalJndiName().updateProcessProgessStatusForIccAnnualNotice(lastProcessedItem, lastFailedItem, statusCode, processId);
	}

	public Map<String, Fund> getFundMapById(String[] fundIdArray)
			throws SystemException {
		// Funds for the array of ids, keyed by String.
		return getLocalFundService().getFundMapById(fundIdArray);
	}

    public Access404a5 get404a5Permissions(Set<Access404a5.Facility> request, int contractId, UserAccess user) throws SystemException{
    	
    	try {
			// The requested facilities, contract id and user are sent to the remote bean, which
			// builds the Access404a5 result.
			return getFundServiceRemoteWithPhysicalJndiName().get404a5Permissions(request, contractId, user);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"get404a5PermissionsRemoteException occured."); 
		}
		
    }

    public byte[] getPIAddendumBinary(int contractId, FeeDisclosureUserDetails userDetails, UserAccess user) throws SystemException {
        try {
            // Addendum bytes from the remote bean; RemoteException is wrapped.
            return getFundServiceRemoteWithPhysicalJndiName().getPIAddendumBinary(contractId, userDetails, user);
        } catch (RemoteException remoteException) {
            throw new SystemException(remoteException, "getPIAddendumStreamRemoteException occured.");
        }
    }
    
    public Date getFundMetricsCurrentAsOfDate() throws SystemException {
    	// Current as-of date for fund metrics.
    	return getLocalFundService().getFundMetricsCurrentAsOfDate();
    }
    
    public Map<Integer, Map<IpiBoBHelper.IPIBOBCSVHEADER, String>> getIpiBobCsvData(List<Integer> eligibleContractList) throws SystemException {
    	try {
            // CSV data keyed by contract number, with each row keyed by the IPIBOBCSVHEADER enum.
            return getFundServiceRemoteWithPhysicalJndiName().getIpiBobCsvData(eligibleContractList);
        } catch (RemoteException remoteException) {
            throw new SystemException(remoteException, "getIpiBobCsvDataRemoteException occured.");
        }
    }
    
    public Collection<IKitDIOFundSuiteSelection> getDIOFundSuiteSelection(Integer contractId, String companyId) throws SystemException {
    	try {
            // Fund suite selections for the contract and company from the remote bean.
            return getFundServiceRemoteWithPhysicalJndiName().getDIOFundSuiteSelection(contractId, companyId);
        } catch (RemoteException remoteException) {
            throw new SystemException(remoteException, "getDIOFundSuiteSelectionRemoteException occured.");
        }
    }

    public Map<String, IKitAssetClass> getAssetAllocationFundsAndSuites(Integer contractId, String companyId) throws SystemException {
    	try {
            // Asset allocation funds and suites keyed by String for the contract and company.
            return getFundServiceRemoteWithPhysicalJndiName().getAssetAllocationFundsAndSuites(contractId, companyId);
        } catch (RemoteException remoteException) {
            throw new SystemException(remoteException, "getAssetAllocationFundsAndSuitesRemoteException occured.");
        }
    }
    
    public Map<String, String> getAllMarketIndexFootnote(Date periodendingDate) throws SystemException {
    	Map<String, String> allMarketIndexFootenote = null;
		  try{
				// Market index footnotes for the period, keyed by String.
				allMarketIndexFootenote= getFundServiceRemoteWithPhysicalJndiName().getAllMarketIndexFootnote(periodendingDate);
				return allMarketIndexFootenote;
		   } catch (RemoteException e) {
				throw new SystemException(e,
						"getAllMarketIndexFootnote RemoteException occurred.");
	         }
    }
    
 
	public com.teldelor.pension.service.fund.ireport.Contract retrieveContractByContractNumber(String contractNumberSelected, Date periodendingDate)throws SystemException{
		com.teldelor.pension.service.fund.ireport.Contract contract=null;
		
		   try{
			   // Contract for the number and period, returned from the remote bean.
			   contract= getFundServiceRemoteWithPhysicalJndiName().retrieveContractByContractNumber(contractNumberSelected, periodendingDate);
				return contract;
		   } catch (RemoteException e) {
				throw new SystemException(e,
						"retrieveContractByContractNumber RemoteException occurred.");
	         }
		
	}
	
	public Date getAsOfDateForWebPage() throws SystemException {
		// As-of date used for the web page.
		return getLocalFundService().getAsOfDateForWebPage();
	}
	
	public String getFundSheetURL(String productId, String contractFundPackageSeries, String fundType, String fundID, String fundRateType, String sitemode) throws SystemException {
		String fundSheetURL = null;
		try {
			// The three getFundSheetURL overloads all call the remote bean. Their error messages
			// list every argument separated by spaces, so a null argument appears in the text as
			// "null".
			fundSheetURL = getFundServiceRemoteWithPhysicalJndiName().getFundSheetURL(productId, contractFundPackageSeries, 
					fundType, fundID, fundRateType, sitemode);
			return fundSheetURL;
		} catch (RemoteException e) {
			throw new SystemException(e, "Exception occured while calling getFundSheetURL() with parameters: " + productId + " " + contractFundPackageSeries 
					+ " " + fundType	+ " " + fundID + " " + fundRateType + " " + sitemode);
		}
	}
	

	
	public String getFundSheetURL(String productId, 
			String contractFundPackageSeries, String fundType, String fundID, String fundRateType, String sitemode,String url) throws SystemException {
		String fundSheetURL = null;
		try {
			// Same as the six-argument overload with an extra url argument that is forwarded and
			// included in the error message.
			fundSheetURL = getFundServiceRemoteWithPhysicalJndiName().getFundSheetURL(productId, contractFundPackageSeries, 
					fundType, fundID, fundRateType, sitemode,url);
			return fundSheetURL;
		} catch (RemoteException e) {
			throw new SystemException(e, "Exception occured while calling getFundSheetURL() with parameters: " + productId + " " + contractFundPackageSeries 
					+ " " + fundType	+ " " + fundID + " " + fundRateType + " " + sitemode+ " " +url);
		}
	}

    public String getFundSheetURL(String fundTypeString, String fundIdString, String fundClass, String siteLocation) throws SystemException{
    	String fundSheetURL = null;
		try {
			// Four-argument form based on fund type, fund id, fund class and site location.
			fundSheetURL = getFundServiceRemoteWithPhysicalJndiName().getFundSheetURL(fundTypeString, fundIdString, fundClass, siteLocation);
			return fundSheetURL;
		} catch (RemoteException e) {
			throw new SystemException(e, "Exception occured while calling getFundSheetURL() with parameters: " + fundTypeString + " " + fundIdString 
					+ " " + fundClass	+ " " + siteLocation);
		}
    }

	public List<String> getFundFeeWaiverIndicator()
			throws SystemException {
		try {
			// Current fee waiver indicator list; the dated overload below passes periodendingDate
			// to the remote bean.
			return getFundServiceRemoteWithPhysicalJndiName().getFundFeeWaiverIndicator();
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, "getFundFeeWaiverIndicatorRemoteException occurred.");
		}
	}

	public List<String> getFundFeeWaiverIndicator(Date periodendingDate)
			throws SystemException {
		try {
			// Dated form of the fee waiver indicator list.
			return getFundServiceRemoteWithPhysicalJndiName().getFundFeeWaiverIndicator(periodendingDate);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, "getFundFeeWaiverIndicatorRemoteException occurred.");
		}
	}

	public Map<String, List<String>> getMoneyMarketFunds()	throws SystemException {
		
		Map<String, List<String>> mMFFunds=null;
		
		  try{
			  // Money market funds grouped under String keys, from the remote bean.
			  mMFFunds= getFundServiceRemoteWithPhysicalJndiName().getMoneyMarketFunds();
				return mMFFunds;
		   } catch (RemoteException e) {
				throw new SystemException(e,
						"getMoneyMarketFundsRemoteException occurred.");
	         }
	}

	public Map<String, List<String>> getStableValueFunds()	throws SystemException {
		Map<String, List<String>> sVFFunds=null;
		
		  try{
			  // Stable value funds grouped the same way.
			  sVFFunds= getFundServiceRemoteWithPhysicalJndiName().getStableValueFunds();
				return sVFFunds;
		   } catch (RemoteException e) {
				throw new SystemException(e,
						"getStableValueFunds RemoteException occurred.");
	         }
	}

	public List<String> getMoneyMarketFundsByCompany(String companyId) throws SystemException{
		// Per-company money market fund list from the local bean, unlike the grouped remote map
		// above.
		return getLocalFundService().getMoneyMarketFundsByCompany(companyId);
	}
	
	public List<String> getStableFundsByCompany(String companyId) throws SystemException{
		// Per-company stable fund list from the local bean.
		return getLocalFundService().getStableFundsByCompany(companyId);
	}	

	public List<String> getPBACompetingFunds(Date asOfDate, String state) throws SystemException{
		// Competing funds for the date and state.
		return getLocalFundService().getPBACompetingFunds(asOfDate, state);
	}
	
	public List<String> getSVFCompetingFunds(Date asOfDate) throws SystemException{
		// Competing funds for the date.
		return getLocalFundService().getSVFCompetingFunds(asOfDate);
	}
	
	public List<String> getListOfSVFCompetingFunds(String svfInvestmentId) throws SystemException{
		// Competing funds for one investment id.
		return getLocalFundService().getListOfSVFCompetingFunds(svfInvestmentId);
	}
	
	public List<String> getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria, Date monthEndDate,
			HistoricalIreportDAO historicalIreportDAO) throws SystemException{
		List<String> fundIds=null;
		// Historical advance filter: the month-end date and the caller's DAO go to the local bean
		// together with the criteria.
		fundIds = getLocalFundService().getFundIdsForAdvanceFilter(filterCriteria,monthEndDate,historicalIreportDAO);
		return fundIds;
		
	}
	
	/**
	 * Private source of comparison dates for the dated IB and category methods; the current
	 * methods use the static FundDAO.getDatesForComparison instead.
	 */
	private Map<String, Date> getDatesForComparison(Date periodendingDate) throws SystemException{
		Map<String, Date> asOfDates=null;
		asOfDates = getLocalFundService().getDatesComparisonForHistoricalIreport(periodendingDate);
		return asOfDates;
	}
	
	/**
	 * Private source for getAllCurrentAsOfDatesMapForIreports(Date, ...); the map is keyed by
	 * String context.
	 */
	private Map<String, CurrentAsOfDate> getAllCurrentAsOfDatesMapForHistoricalIreports(Date date, HistoricalIreportDAO historicalIreportDAO) throws SystemException{
		Map<String, CurrentAsOfDate> contextToCurrentAsOfDateMap =null;
		contextToCurrentAsOfDateMap = getLocalFundService().getAllCurrentAsOfDatesMapForHistoricalIreports(date,historicalIreportDAO);
		return contextToCurrentAsOfDateMap;
	}

    public Map<String, String> getFootNotesSymbolsForFundID(Date date) throws SystemException {
    	// Footnote symbols keyed by fund id for the date.
    	return getLocalFundService().getFootNotesSymbolsForFundID(date);
    }

	public byte[] getIReportsPDFByteArray(int contractId, Date periodendingDate, boolean isNml) throws SystemException{
		byte[] iReportsPDFByteArray = null;
		  try{
			  // PDF bytes for the contract and period; the isNml flag is forwarded unchanged.
			  iReportsPDFByteArray= getFundServiceRemoteWithPhysicalJndiName().getIReportsPDFByteArray(contractId, periodendingDate, isNml);
			  return iReportsPDFByteArray;
		   } catch (RemoteException e) {
				throw new SystemException(e,
				"getIReportsPDFByteArray RemoteException occurred.");
	         }
	}
	
	public String checkContractStatusForGivenContract(String contractNumber, Date processEndDate) throws SystemException{
		try {
			// Status string for the contract and end date, from the remote bean.
			return getFundServiceRemoteWithPhysicalJndiName().checkContractStatusForGivenContract(contractNumber, processEndDate);
		} catch (RemoteException e) {
			throw new SystemException(e, "getIReportsPDFByteArray RemoteException occurred.");
		}
	}
	
	public Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> getGuaranteedAccountRatesForContractForIreport(String contractId,Date periodendingDate) throws SystemException
	{
	    GuaranteedFundInterestRates guaranteedFundInterestRates;
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> gaRates = null;
		
		// Dated rates come from the remote bean through the two-argument
		// getGuaranteedFundInterestRatesUsingContract and are then converted the same way as the
		// contract-only variant.
		guaranteedFundInterestRates = getGuaranteedFundInterestRatesUsingContract(contractId,periodendingDate);
		
		gaRates = PopulateVOHelper.populateIrepGARatesForContract(guaranteedFundInterestRates);
		return gaRates;
	}

	public String getMostRecentStableValueFund(int contractNumber) throws SystemException{
		// Local bean result for the contract number.
		return getLocalFundService().getMostRecentStableValueFund(contractNumber);
	}
	
	public List<String> getMarketIndexFootnoteForFund(String investmentId) throws SystemException{
		// Market index footnotes for one investment id.
		return getLocalFundService().getMarketIndexFootnoteForFund(investmentId);
	}
	
	public LinkedHashMap<String,String> getAllFundFamilyNamesWithCode() throws SystemException{
		// Family names keyed by code in a LinkedHashMap, so the bean's order is kept.
		return  getLocalFundService().getAllFundFamilyNamesWithCode() ;
	}
	
	public Set<String> getMerrillCoveredFundInvestmentIds() throws SystemException{
		return getLocalFundService().getMerrillCoveredFundInvestmentIds();
	}

	public Set<String> getMerrillCoveredFundFamilyCodes() throws SystemException{
		return getLocalFundService().getMerrillCoveredFundFamilyCodes();
	}

	public String getContractFundShortList(int contractNumber, Date asOfDate) throws SystemException {
		// Short list text for the contract and as-of date.
		return getLocalFundService().getContractFundShortList(contractNumber, asOfDate);
	}


	public FundShortListVO getFundShortListWeightings(String location, HashSet<String> selectedFunds, Date asOfDate, String fundShortListCode) throws SystemException {
		// Weightings for the selected funds; a HashSet is required, so callers cannot pass another
		// Set type.
		return getLocalFundService().getFundShortListWeightings(location, selectedFunds, asOfDate, fundShortListCode);
	}
	
	public List<String> getServiceProviderCoveredFunds(Date proposalPrintDate, String location, String serviceProviderCode) throws SystemException {
		try {
			// Covered funds for the print date, location and provider code, from the remote bean.
			return getFundServiceRemoteWithPhysicalJndiName().getServiceProviderCoveredFunds(proposalPrintDate, location, serviceProviderCode);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, "getServiceProviderCoveredFundsRemoteException occurred.");
		}
	}
	
	public Map<String, Fund> getRestrictedFunds() throws SystemException {
		try {
			// Restricted funds keyed by String, from the remote bean.
			return getFundServiceRemoteWithPhysicalJndiName().getRestrictedFunds();
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, "getRestrictedFundsRemoteException occurred.");
		}
	}
	
	public List<String> getMLRestrictedFunds() throws SystemException {
		try {
			// Remote list call; it shares its error message text with getRestrictedFunds.
			return getFundServiceRemoteWithPhysicalJndiName().getMLRestrictedFunds();
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, "getRestrictedFundsRemoteException occurred.");
		}
	}

	public List<String> getJHIFunds() throws SystemException {
		try {
			// Fund id list from the remote bean.
			return getFundServiceRemoteWithPhysicalJndiName().getJHIFunds();
		} catch (RemoteException e) {
			throw new SystemException(e, "getJHIFundsRemoteException occurred.");
		}
	}

	public String getJHIClassID(String rateType) throws SystemException {
		try {
			// Class id for the given rate type, from the remote bean.
			return getFundServiceRemoteWithPhysicalJndiName().getJHIClassID(rateType);
		} catch (RemoteException e) {
			throw new SystemException(e, "getJHIClassIDRemoteException occurred.");
		}
	}

	public boolean getJhiIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException {
		try {
			// Flag for the contract and product feature type code.
			return getFundServiceRemoteWithPhysicalJndiName().getJhiIndicatorFlg(contractNumber, productFeatureTypeCd);
		} catch (RemoteException e) {
			throw new SystemException(e, "getJhiIndicatorFlgRemoteException occurred.");
		}
	}
	
	public boolean getSvpIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException {
		try {
			// Second flag for the same pair of arguments, with the same wrapping.
			return getFundServiceRemoteWithPhysicalJndiName().getSvpIndicatorFlg(contractNumber, productFeatureTypeCd);
		} catch (RemoteException e) {
			throw new SystemException(e, "getSvpIndicatorFlgRemoteException occurred.");
		}
	}
	
	public List<String> getSVGIFFunds() throws SystemException {
		try {
		// Remote list call; RemoteException is wrapped.
		return getFundServiceRemoteWithPhysicalJndiName().getSVGIFFunds();
		} catch (RemoteException e) {
			throw new SystemException(e, "getSVGIFFundsRemoteException occurred.");
		}			
	}

	
	public List<SvgifFund> getSVGIFDefaultFunds() throws SystemException {
		try {
		// Default fund objects as SvgifFund values.
		return getFundServiceRemoteWithPhysicalJndiName().getSVGIFDefaultFunds();
		} catch (RemoteException e) {
			throw new SystemException(e, "getSVGIFDefaultFundsRemoteException occurred.");
		}
		
	}
	public List<String> getAllSVGIFunds() throws SystemException {
		try {
		// Full list from the remote bean.
		return getFundServiceRemoteWithPhysicalJndiName().getAllSVGIFunds();
		} catch (RemoteException e) {
			throw new SystemException(e, "getAllSVGIFundsRemoteException occurred.");
		}
	}
	
    public List<String> getDefaultSvgiFund() throws SystemException {
    	try{    		
    		// Default fund id list from the remote bean.
    		return getFundServiceRemoteWithPhysicalJndiName().getDefaultSvgiFund();    		
    	}
    	catch (RemoteException e) {
			throw new SystemException(e,"getDefaultSvgiFundRemoteException occurred.");
		 }
    }
	
    public LookupDescription familyFundHideToCloseNB() throws SystemException, RemoteException{
    	// Declares RemoteException and lets it through unwrapped, like the annual-notice methods.
    	return getFundServiceRemoteWithPhysicalJndiName().familyFundHideToCloseNB();
    }

    public boolean isUBSContract(int contractNumber) throws SystemException {
    	// Answered by a static FundDAO method, without a bean.
    	return FundDAO.isUBSContract(contractNumber);
    }
    
    public void logFunctionRequestInfo(InvestmentPlatformUpdateVO vo) throws SystemException {
    	// Passes the update record to the static FundDAO logging method; no bean is involved.
    	FundDAO.logFunctionRequestDetails(vo);
    }
}
