package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Caches information of all fund details.
 * 
 * @see HashMap
 */

public class FundInfoCache {

	/** Member variable for FundInfoCache class */
	private static HashMap funds = new HashMap();

	/**
	 * Each of these collections is replaced wholesale by its loader. A failed load keeps the
	 * previous reference.
	 */
	private static ArrayList riskCategories = new ArrayList();

	private static LinkedHashMap fundClasses = new LinkedHashMap();

	private static HashMap assetCategories = new HashMap();
	private static HashMap assetCategoryGroups = new HashMap();

	/** Debugging purpose */
	private static Logger logger = Logger.getLogger(FundInfoCache.class);

	/** Maintain the background color for each risk category */
	private static HashMap riskCategoryBkgColor = new HashMap();

	/**
	 * Only loadFunds sets this. It is true only after a non-empty fund list was read without
	 * error. Failures in the other loaders do not affect it.
	 */
	private static volatile boolean isLoaded = false;
	
	private static List<AssetClassVO> assetClasses = new ArrayList<AssetClassVO>();

	/**
	 * This variable is used in the SystemException and stored in logs to
	 * indicate the application where the exception has occurred
	 */
	private static String applicationId = null;

	/**
	 * Funds in these two asset classes never overwrite a risk category color that is already set.
	 */
	public static final String ASSET_CLASS_LIFESTYLE = "LSF";
	public static final String ASSET_CLASS_GIFL = "LSG";

	static {
		// Load failures are logged, not thrown, so class initialization completes with empty or
		// partial data.
		loadFunds();
		loadRiskCategories();
		loadAssetClasses();
		loadAssetCategories();
		loadAssetCategoryGroups();
		loadFundClasses();
		BaseEnvironment be = new BaseEnvironment();
		// Set after the loads, so failures logged during static initialization carry a null
		// application id.
		applicationId = be.getAppId();
	}

	/**
	 * Constructor. Not instantiable; all members are static.
	 */
	private FundInfoCache() {
	}

	/**
	 * This API clears the cached data	
	 * @throws Exception - will exception if an error is occured during the execution time 
	 */
	public static synchronized void clear() throws Exception {		
		// funds, riskCategories, riskCategoryBkgColor, assetClasses and fundClasses are emptied in
		// place. assetCategories and assetCategoryGroups are only replaced by their loaders. If a
		// loader fails here, its collection is left empty.
		funds.clear();
		riskCategories.clear();
		riskCategoryBkgColor.clear();
		assetClasses.clear();
		fundClasses.clear();
		loadRiskCategories();
		loadFunds();
		loadAssetClasses();
		loadAssetCategories();
		loadAssetCategoryGroups();
		loadFundClasses();
	}

	/**
	 * This API loads all the funds from database into internal
	 * object.
	 */
	private static synchronized void loadFunds() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadFunds");
		}
		try {
			Collection allFunds = FundDAO.getAllFunds();
			// An empty list counts as a failure, so isLoaded stays false and the next access
			// retries.
			if (allFunds.isEmpty()) {
				throw new Exception("Fund List should not be empty.");
			}
			Iterator fundList = allFunds.iterator();
			while (fundList.hasNext()) {
				FundVO vo = (FundVO) fundList.next();
				// Entries are added or overwritten, never removed here. Ids the DAO no longer
				// returns remain until clear().
				funds.put(vo.getId(), vo);
				// A non-lifestyle fund always sets the color for its category; a lifestyle or GIFL
				// fund sets it only if none exists yet. So a non-lifestyle fund's color wins
				// regardless of order. Among lifestyle funds alone, the first one wins.
				if ((vo.getAssetClass().equals(ASSET_CLASS_LIFESTYLE) || vo
						.getAssetClass().equals(ASSET_CLASS_GIFL))
						&& (riskCategoryBkgColor.get(vo.getRiskCategoryCode()) != null)) {
					continue;
				} else {
					riskCategoryBkgColor.put(vo.getRiskCategoryCode(), vo
							.getBgColor());
				}
			}
			isLoaded = true;
		} catch (Exception e) {
			// Any failure, even partway through the loop, leaves isLoaded false. Funds already put
			// stay in the map.
			isLoaded = false;
			// Broadcast any SystemExceptions in this class outside the server
			// log files
			SystemException se = new SystemException(e,
					"com.teldelor.pension.ps.cache.FundInfoCache", "loadFunds",
					"loadFunds failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadFunds");
		}
	}

	/**
	 * Fetches and stores the details of all the Risk Categories from the
	 * database. Risk Category Information would be required to display the
	 * disclosures for risk categories also.
	 */
	private static void loadRiskCategories() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadRiskCategories");
		}
		try {
			// Replaces the reference. On failure the previous list, possibly emptied by clear(),
			// is kept.
			riskCategories = FundDAO.getAllRiskCategories();
		} catch (Exception e) {
			// Broadcast any SystemExceptions in this class outside the server
			// log files
			SystemException se = new SystemException(e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadRiskCategories", "loadRiskCategories failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadRiskCategories");
		}
	}

	/**
	 * Fetches and stores the details of all the Asset Class from the database.
	 */
	private static void loadAssetClasses() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadAssetClasses");
		}
		try {
			assetClasses = FundDAO.getAllAssetClasses();
		} catch (Exception e) {
			// Broadcast any SystemExceptions in this class outside the server
			// log files
			SystemException se = new SystemException(e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetClasses", "loadAssetClasses failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadAssetClasses");
		}
	}

	private static void loadAssetCategories() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadAssetCategories");
		}
		try {
			assetCategories = FundDAO.getAllAssetCategories();
		} catch (Exception e) {
			// Broadcast any SystemExceptions in this class outside the server
			// log files
			SystemException se = new SystemException(e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetCategories", "loadAssetCategories failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadAssetCategories");
		}
	}
	
	private static void loadAssetCategoryGroups() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadAssetCategoryGroups");
		}
		try {
			assetCategoryGroups = FundDAO.getAllAssetCategoryGroups();
		} catch (Exception e) {
			// Broadcast any SystemExceptions in this class outside the server
			// log files
			SystemException se = new SystemException(e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetCategoryGroups", "loadAssetCategoryGroups failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadAssetCategoryGroups");
		}
	}	

	/**
	 * Fetches and stores the details of all the Fund Classes  from the
	 * database.
	 */
	private static void loadFundClasses() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadFundClasses");
		}
		try {
			fundClasses = FundDAO.getAllFundClasses();
		} catch (Exception e) {
			// Broadcast any SystemExceptions in this class outside the server
			// log files
			SystemException se = new SystemException(e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadFundClasses", "loadFundClasses failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadFundClasses");
		}
		
	}

	/**
	 * This method will return clone of FundVO for a given fund ID.
	 * 
	 * @param fundId
	 *            A String representing the ID of the fund whose data will be
	 *            returned.
	 * 
	 * @return FundVO A copy of the cached FundVO object.
	 * 
	 * @throws SystemException
	 *             Throws System Exception if the Fund Id is not found
	 */
	public static FundVO getFundData(String fundId) throws SystemException {
		// Returns a new FundVO built from the cached one, not the cached reference. fundId must
		// not be null, because trim() would throw a NullPointerException.
		return new FundVO(getFundVO(fundId.trim()));
	}

	/**
	 * This method will return the Risk category code of the Fund
	 * 
	 * @param fundId
	 *            A String representing the ID of fund whose data will be
	 *            retrived
	 * 
	 * @return String A String representing the Risk category code assigned to
	 *         the fund
	 * 
	 * @throws SystemException
	 *             Throws System Exception if the Fund Id is not found
	 */
	public static String getRiskCategoryCode(String fundId)
			throws SystemException {
		return getFundVO(fundId.trim()).getRiskCategoryCode();

	}

	/**
	 * This method will return the reference to FundVO
	 * 
	 * @param fundId
	 *            A String representing the ID of fund whose data will be
	 *            retrived
	 * 
	 * @return FundVO A reference to FundVO
	 * 
	 * @throws SystemException
	 *             Throws System Exception if the Fund Id is not found
	 */
	private static synchronized FundVO getFundVO(String fundId) throws SystemException {
		// Only funds are reloaded here, not the other collections.
		if (!isLoaded) {
			loadFunds();
		}
		FundVO vo = (FundVO) funds.get(fundId.trim());
		// An unknown id marks the cache as not loaded, so the next lookup reloads funds first.
		// This picks up funds added since the last load without calling clear().
		if (vo == null) {
			// set var to indicate funds cache might
			// be dirty
			isLoaded = false;
			throw new SystemException(new Exception("Fund id " + fundId
					+ " does not exist!"),
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"getFundVO", "Fund id " + fundId + " does not exist!");
		}
		return vo;
	}

	/**
	 * This API returns the background color for each risk category
	 * 
	 * @param riskCategory
	 *            A String representing the Risk category code
	 * @return background color
	 */
	public static synchronized String getRiskCategoryBkgColor(String riskCategory) {
		// While funds are not loaded, every getter reloads all six collections on each call.
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		return (String) riskCategoryBkgColor.get(riskCategory);
	}

	/**
	 * This API returns all risk categories as an array.
	 * 
	 * @return RiskCategoryVO[] risk categories
	 */
	public static RiskCategoryVO[] getAllRiskCategories() {
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		// Empty list gives an empty array. Elements that are not RiskCategoryVO cause an
		// ArrayStoreException.
		return (RiskCategoryVO[]) riskCategories.toArray(new RiskCategoryVO[0]);
	}

	public static List<AssetClassVO> getAllAssetClasses() {
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		return assetClasses;
	}

	public static HashMap getAllAssetCategories() {
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		return assetCategories;
	}
	
	public static HashMap getAllAssetCategoryGroups() {
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		return assetCategoryGroups;
	}	

	public static HashMap getFunds() {
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		// Returns the live map. clear() empties this same instance in place, and loadFunds refills
		// it.
		return funds;
	}

	public static LinkedHashMap getAllFundClasses() {
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		return fundClasses;
	}

	/**
	 * @param classId
	 * @return
	 */
	public FundClassVO getFundClassDetails(String classId) {
		if (!isLoaded) {
			loadFunds();
			loadRiskCategories();
			loadAssetClasses();
			loadAssetCategories();
			loadAssetCategoryGroups();
			loadFundClasses();
		}
		return (FundClassVO) fundClasses.get(classId);
	}

}
