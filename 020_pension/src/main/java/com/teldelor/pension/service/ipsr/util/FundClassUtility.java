package com.teldelor.pension.service.ipsr.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Looks up the fund classes (rate types such as "CL2" or "CL5") for the fund
 * sheet links of the IPS review documents. The classes are read once from the
 * fund service and kept for the life of the instance.
 */
public class FundClassUtility {

	private static final Logger logger = Logger.getLogger(FundClassUtility.class);

	private static FundClassUtility instance;

	/**
	 * Fund class by class id (the rate type).
	 */
	private final Map<String, FundClassVO> fundClasses;

	private FundClassUtility(Map<String, FundClassVO> fundClasses) {
		this.fundClasses = fundClasses;
	}

	/**
	 * Returns the shared instance, loading the fund classes from the fund
	 * service on first use. A failed load is not kept, so the next call tries
	 * again.
	 * 
	 * @return the shared instance
	 * @throws SystemException
	 *             if the fund classes cannot be read
	 */
	public static synchronized FundClassUtility getInstance() throws SystemException {
		if (instance == null) {
			Map<String, FundClassVO> classes = FundServiceDelegate.getInstance().getAllFundClasses();
			instance = new FundClassUtility(classes == null ? new HashMap<String, FundClassVO>()
					: new HashMap<String, FundClassVO>(classes));
			if (logger.isDebugEnabled()) {
				logger.debug("Loaded " + instance.fundClasses.size() + " fund classes");
			}
		}
		return instance;
	}

	/**
	 * Gets the fund class number of a rate type: the digits of the class short
	 * name that follow its leading "C", without leading zeros; e.g. short name
	 * "C05" gives "5".
	 * 
	 * @param rateType
	 *            the rate type, e.g. "CL5"
	 * @return the class number, or "" when the rate type is unknown or its short
	 *         name does not start with "C"
	 */
	public String getFundClassNumber(String rateType) {
		FundClassVO fundClass = getFundClass(rateType);
		String shortName = fundClass == null ? null : fundClass.getFundClassShortName();
		String classNumber = "";
		if (shortName != null && shortName.trim().indexOf("C") == 0) {
			classNumber = Integer.valueOf(shortName.trim().substring(1)).toString();
		}
		return classNumber;
	}

	/**
	 * @param rateType
	 *            the rate type, e.g. "CL5"
	 * @return the name of the fund class, or null when the rate type is unknown
	 */
	public String getFundClassName(String rateType) {
		FundClassVO fundClass = getFundClass(rateType);
		return fundClass == null ? null : fundClass.getFundClassName();
	}

	private FundClassVO getFundClass(String rateType) {
		return rateType == null ? null : fundClasses.get(rateType.trim());
	}
}
