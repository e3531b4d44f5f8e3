package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.render.IccReportProperties;
import com.teldelor.pension.service.fund.valueobject.Company;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
 * Factory class for generating fund sheet URLs for both ICC and Disclosure
 * reports.
 * 
 */
enum FundSheetUrlFactory {
	INSTANCE;

	private final static String SUFFIX = "a";

	private final static String FUNDSHEET_URL = IccReportProperties
			.get("FUND_SHEET_URL");

	private final static String FUND_PACKAGE_MULTICLASS = "MC";

	private final static String BD_PRODUCT_ID = "ARABD";

	private final static String BD_PRODUCT_NY_ID = "ARABDY";

	private final static String USA_G_FUND_CODE = "giaa";

	private final static String NY_G_FUND_CODE = "nsaa";

	private final static String GA_FUND_TYPE[] = { "GA", "ga", "GUARANTEED" };

	private final static String PBA_FUND_TYPE[] = { "PBA", "NPB" };

	private final static String DUMMY_URL = "http://";

	static interface RateTypeClassShortNameMap {
		String getClassShortName(String rateTypeId);
	}

	static interface FundSheetUrlParameters {
		String getProductId();

		String getFundType();

		String getFundId();

		String getRateType();

		String getFundSeries();

		Company getServiceCompany();
		
	}

	String createFundSheetUrl(FundSheetUrlParameters parm,
			RateTypeClassShortNameMap rateTypeClassShortNameMap) {

		String fundDirectory = StringUtils.lowerCase(parm.getFundId()).concat(
				SUFFIX);

		// Class 2 fundsheets for BD products, class 5 otherwise
		String fundClassNumber2 = "CL2";
		String fundClassNumber5 = "CL5";

		try {

			String fundsheetUrl = FUNDSHEET_URL.concat("/").concat(
					parm.getServiceCompany().getFundSheetParameter());

			/*
			 * The following logic determines which specific fundsheet link will
			 * be displayed.
			 */
			String fundClassNumber = null;

			// If this is the multi-class series of funds -
			// eg: MC2, MC3, MC9, MC12, etc
			if (FUND_PACKAGE_MULTICLASS.equalsIgnoreCase(parm.getFundSeries())) {
				fundClassNumber = getFundClassNumber(
						parm.getRateType(), rateTypeClassShortNameMap);
			}
			// If this is for products ARABD
			else if (BD_PRODUCT_ID.equalsIgnoreCase(parm.getProductId())
					|| BD_PRODUCT_NY_ID.equalsIgnoreCase(parm.getProductId())) {
				fundClassNumber = getFundClassNumber(fundClassNumber2,
						rateTypeClassShortNameMap);
			}

			// Class 5 is the default for all other products
			else {
				fundClassNumber = getFundClassNumber(fundClassNumber5,
						rateTypeClassShortNameMap);
			}

			// Class number should always be two-digits (0 + class number).
			fundClassNumber = "0".concat(fundClassNumber);

			// We only want to display the last two characters of the short name.
			if (fundClassNumber.length() == 3) {
				
				fundClassNumber = fundClassNumber.substring(1);
			}
			// Create the fundclass directory
			String fundClassDirectory = "/C".concat(fundClassNumber);

			// Put the class directory on the URL
			fundsheetUrl = fundsheetUrl.concat(fundClassDirectory).concat("/");

			if (Arrays.asList(GA_FUND_TYPE).contains(parm.getFundType().trim())) {
				if (parm.getServiceCompany().equals(Company.US)) {

					fundDirectory = USA_G_FUND_CODE;
				} else {
					fundDirectory = NY_G_FUND_CODE;
				}
			}

			if (Arrays.asList(PBA_FUND_TYPE).contains(parm.getFundId().trim())) {
				return "nothingimplemented";
			}
			// Put the fund directory on the URL
			fundsheetUrl = fundsheetUrl.concat(fundDirectory.replace('&', '_'));

			return fundsheetUrl;
		} catch (Exception e) {
			return DUMMY_URL.concat(fundDirectory.replace('&', '_'));
		}
	}

	/**
	 * Gets the fund class number for the rate type
	 * 
	 * @param rateType
	 *            - The rate type
	 * @param rateTypeClassShortNameMap
	 *            - Lookup of class short names by rate type
	 * @return String - The class number or "" if not found
	 * @throws SystemException
	 */
	private String getFundClassNumber(String rateType,
			RateTypeClassShortNameMap rateTypeClassShortNameMap)
			throws SystemException {

		// Only want the C's...
		String shortName = rateTypeClassShortNameMap.getClassShortName(rateType);
		String classNumber = "";

		if (shortName != null && shortName.indexOf("C") == 0) // Short name must
																// start with C
		{
			// Strip off leading zeros by converting
			// the existing class number to an Integer
			// and converting it back to a String.
			classNumber = new Integer(shortName.substring(1)).toString();
		}

		return classNumber;
	}
}
