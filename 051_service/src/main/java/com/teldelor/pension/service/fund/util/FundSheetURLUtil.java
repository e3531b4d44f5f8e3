/*
 * Builds the address of a fund's sheet page by joining four parts: a base URL, a rate-class
 * directory, a fund directory and "/index.html". The six-argument overload takes the base URL from
 * the shared fundUrl when it is set, and otherwise from an environment variable chosen by site
 * mode. It then picks the class directory: the rate type for multiclass contracts, and otherwise
 * the class 2 or class 5 directory depending on product, each translated through FundDataManager.
 * The seven-argument overload sets fundUrl first. The four-argument overload uses a class short
 * name supplied by the caller. PBA fund IDs always yield a fixed relative path.
 */
package com.teldelor.pension.service.fund.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.FundDataManager;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This utility is used to generate the Fund sheet URLs.
 * 
 */
public class FundSheetURLUtil {
    /**
     * Used only when the class short-name lookup fails.
     */
    private static final Logger logger = Logger.getLogger(FundSheetURLUtil.class);

    /**
     * Compared with the trimmed fund type, case-sensitively, so "Ga" does not count as a
     * guaranteed fund.
     */
    public static final String[] GA_FUND_TYPE = { "GA", "ga", "GUARANTEED" };
    /**
     * Matched against the fund ID, not the fund type.
     */
    public static final String[] PBA_FUND_TYPE = { "PBA", "NPB" };
    public static final String MULTICLASS = "MC";

    private static final String BD_PRODUCT_ID = "ARABD";
    private static final String BD_PRODUCT_NY_ID = "ARABDY";

    // Files are stored in separate directories depending on the rate type
    private static final String FUNDSHEET_DIR_CLASS2 = "CL2/";
    /**
     * Goes through translateToClassShortName, which strips the slash and looks the name up, so the
     * URL holds the looked-up short name rather than "CL5".
     */
    private static final String FUNDSHEET_DIR_CLASS5 = "CL5/";

    
    public static final String SITE_MODE = "java:comp/env/siteMode";
    /**
     * Appended to the trimmed, lowercased fund ID, so " XyZ " becomes "xyza".
     */
    private static final String SUFFIX = "a";
    public static final String USA_SITE_VALUE = "usa";
    private static final String USA_G_FUND_CODE = "giaa";
    private static final String NY_G_FUND_CODE = "nsaa";
    /**
     * Prefix for the fallback result returned when building the URL throws.
     */
    private static final String DUMMY_URL = "http://";

    private static final String FUNDSHEET_USA_URL = "fundSheet.usa.url";
    private static final String FUNDSHEET_NY_URL = "fundSheet.ny.url";
    private static final String PBA_FUND_TYPE_URL = "/do/account/PBADescription";


    /**
     * Static state shared by every caller; once the seven-argument overload stores a value, later
     * six-argument calls keep using it until another such call replaces it.
     */
    private static String fundUrl = null;



    /**
     * Example: fundUrl "B", sitemode "usa", series other than "MC", productId "arabd" and fundID
     * "XyZ" give "B/usa/" plus the class 2 short name and "/" plus "xyza/index.html".
     */
    public static String getFundSheetURL(String productId,  String contractFundPackageSeries, String fundType,
            String fundID, String fundRateType, String sitemode) {
        // This runs before the try block, so a null fundID throws NullPointerException to the
        // caller instead of producing the fallback URL.
        String fundDirectory = fundID.trim().toLowerCase().concat(SUFFIX);
        String fileName = "/index.html";
        String fundSheetUrl = "";
        try {

            // Get the base environment
            BaseEnvironment environment = new BaseEnvironment();

            // Get the constructed URL
            if(fundUrl == null){
                // Reached only while fundUrl is null; the site mode picks which environment
                // variable is read.
                fundSheetUrl = getFundSheetURLFromNamesSpaceBindings( environment,  sitemode);
            }else{
                // Both branches append the same segment, so the result is fundUrl + "/" + sitemode
                // + "/" for any site mode.
                if(StringUtils.equals(sitemode, USA_SITE_VALUE)){
                    fundSheetUrl = fundUrl.concat("/" + sitemode +"/");
                }else{
                    fundSheetUrl = fundUrl.concat("/" + sitemode +"/");
                }
                
            }
            
            // A null fundType or sitemode throws inside the try block and ends in the generic
            // catch, which returns the fallback URL.
            if (Arrays.asList(GA_FUND_TYPE).contains(fundType.trim())) {
                if (sitemode.equals(USA_SITE_VALUE)) {
                    fundDirectory = USA_G_FUND_CODE;
                } else {
                    fundDirectory = NY_G_FUND_CODE;
                }
            }
            // Checked after the base URL is built, but the base URL is discarded and the relative
            // path is returned alone.
            if (Arrays.asList(PBA_FUND_TYPE).contains(fundID.trim())) {
                return PBA_FUND_TYPE_URL;
            }

            // If the contract is a multiclass contract use the rate type,
            // otherwise use the class 2 directory for BD products and class 5 for the rest
            
            	if (MULTICLASS.equals(contractFundPackageSeries.trim())) {
            		
            		// The rate type gets a trailing slash only to have it stripped again inside
            		// translateToClassShortName before the lookup.
            		fundSheetUrl = fundSheetUrl.concat(translateToClassShortName(fundRateType+"/"));
            		
                } else if (BD_PRODUCT_ID.equalsIgnoreCase(productId) || BD_PRODUCT_NY_ID.equalsIgnoreCase(productId)){
                    // The product ID is compared ignoring case, so "arabdy" also selects the class
                    // 2 directory.
                    fundSheetUrl = fundSheetUrl.concat(translateToClassShortName(FUNDSHEET_DIR_CLASS2));
                } else {
                	fundSheetUrl = fundSheetUrl.concat(translateToClassShortName(FUNDSHEET_DIR_CLASS5));
            	}
                // Ampersands in the fund directory become underscores, so "a&b" becomes "a_b" in
                // the path.
                fundSheetUrl = fundSheetUrl.concat(fundDirectory.replace('&', '_'))
                    .concat(fileName);
        } catch (SystemException e) {
            // Reached when the class short-name lookup fails; the result is DUMMY_URL followed by
            // the fund directory only, with no base, class or index page.
            return DUMMY_URL.concat(fundDirectory.replace('&', '_'));

        } catch (Exception e) {
            // Any other failure, such as a null contractFundPackageSeries, gives the same
            // fallback; the fund directory may already be the guaranteed-fund code if it was
            // replaced before the failure.
            return DUMMY_URL.concat(fundDirectory.replace('&', '_'));
        }
        return fundSheetUrl;
    }

    /**
     * Unlike the six-argument overload, this one always reads the environment variable and ignores
     * fundUrl. It appends the caller's class name straight after the base URL, with no site
     * segment and no lookup, and catches no exceptions.
     */
    public static String getFundSheetURL(String fundType, String fundID, String fundClassShortName, String siteLocation) {
        String fundDirectory = fundID.trim().toLowerCase().concat(SUFFIX);
        String fileName = "/index.html";

        // Get the base environment
        BaseEnvironment environment = new BaseEnvironment();

        // Get the constructed URL
        String fundsheetUrl  = getFundSheetURLFromNamesSpaceBindings( environment, siteLocation);
        fundsheetUrl = fundsheetUrl.concat(fundClassShortName).concat("/");
        
        if (Arrays.asList(GA_FUND_TYPE).contains(fundType.trim())) {
            if (siteLocation.equals(USA_SITE_VALUE)) {
                fundDirectory = USA_G_FUND_CODE;
            } else {
                fundDirectory = NY_G_FUND_CODE;
            }
        }
        // As in the other overload, PBA fund IDs return the relative path no matter what base was
        // built.
        if (Arrays.asList(PBA_FUND_TYPE).contains(fundID.trim())) {
            return PBA_FUND_TYPE_URL;
        }
        fundsheetUrl = fundsheetUrl.concat(fundDirectory.replace('&', '_'))
            .concat(fileName);
        return  fundsheetUrl;
    }
    

    /**
     * Synchronized on the class, so two calls through this overload cannot interleave setting
     * fundUrl and reading it; passing null returns later calls to the environment lookup.
     */
    public static synchronized String getFundSheetURL(String productId,  String contractFundPackageSeries, String fundType, String fundID, String fundRateType, String sitemode, String url){
    	fundUrl = url;
    	return getFundSheetURL(productId, contractFundPackageSeries, fundType, fundID, fundRateType, sitemode);
    }
    

    /**
     * Given the full rate type <i>name</i>, the short name is obtained. If
     * there is no such a class in the system, a <code>SystemException</code>
     * is thrown by FundDataManager and passed on to the caller.
     * 
     * @param fundRateType
     *            - full name of the rate type
     * @return short name of the rate type
     * @throws SystemException
     *             - If there is no class with that name in the class catalog.
     */
    private static String translateToClassShortName(String fundRateType) throws SystemException {
        // The six-argument caller always passes a non-null string ending in "/", so this branch is
        // not reached from there.
        if (fundRateType == null) {
            return null;
        }
        String realFundRateType = fundRateType;
        // Removes one trailing slash, so "CL2/" becomes "CL2"; an empty string makes substring
        // throw StringIndexOutOfBoundsException.
        if (fundRateType.substring(fundRateType.length() - 1).equals("/")) {
            realFundRateType = fundRateType.substring(0, fundRateType.length() - 1);
        }

        String fundClassShortName = "";
        try {
            fundClassShortName = FundDataManager.getInstance().getFundClassShortName(realFundRateType);
        } catch (SystemException e) {
            logger.error("Unable to get the fund class short name " + e);
            // The exception is logged and rethrown, and the six-argument caller turns it into the
            // fallback URL.
            throw e;
        }
        // A looked-up name "X" comes back as "X/", ready to be joined with the fund directory.
        return fundClassShortName + "/";
    }
    
    private static String getFundSheetURLFromNamesSpaceBindings(BaseEnvironment environment,  String sitemode){
        // StringUtils.equals accepts null, so a null site mode selects the NY variable.
        if (StringUtils.equals(sitemode, USA_SITE_VALUE)) {
           return environment.getStringVariable(FUNDSHEET_USA_URL);      
        }else{
            return environment.getStringVariable(FUNDSHEET_NY_URL);
        }       
    }
    

}
