package com.teldelor.pension.service.salesPrint.template.message;

import com.teldelor.pension.exception.ApplicationRuntimeException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.util.Pair;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/** Provides fund family details overridden by configured content.
 */
public class FundFamilyDetailsOverride {
    private static final Logger logger = Logger.getLogger(FundFamilyDetailsOverride.class);
    /**
     * Created eagerly when the class loads. If configuration cannot be read, class initialization
     * fails with ExceptionInInitializerError wrapping the ApplicationRuntimeException, and later
     * uses get NoClassDefFoundError.
     */
    private final static FundFamilyDetailsOverride instance = new FundFamilyDetailsOverride();
    private final List<String> myWayFundFamilyCodes;
    private final Pair<String,String> myWayFundFamilyDescription;

    private FundFamilyDetailsOverride() {
        try {
            // MYWAY_FUND_FAMILY_CODES is split on commas without trimming. With "A, B", the second
            // entry is " B", which does not match "B".
            final String[] mywayFundFamilyCodes = SalesPrintServiceProperties.getInstance().getContentString("MYWAY_FUND_FAMILY_CODES").split(",");
            final String mywayFundFamilyDesc = SalesPrintServiceProperties.getInstance().getContentString("MYWAY_FUND_FAMILY_DESC");
            myWayFundFamilyCodes = Arrays.asList(mywayFundFamilyCodes);
            // The first listed code replaces every listed code. With "X,Y", both X and Y map to X,
            // and both share the one configured description.
            myWayFundFamilyDescription = new Pair<String, String>(mywayFundFamilyCodes[0], mywayFundFamilyDesc);
        } catch (final Exception e) {
            logger.error(e);
            throw new ApplicationRuntimeException("Error in  FundFamilyDetailsOverride", e);
        }
    }
    
    public static FundFamilyDetailsOverride getInstance() {
        return instance;
    }
    
    /** Returns a family code, potentially overridden.
     * @param inputFamilyCode code in the input.
     * @return the original input code or an overridden one if conditions match.
     */
    public final String getFundFamilyCode(String inputFamilyCode) {
        // Matching is exact and case-sensitive. A null or unlisted code is returned unchanged.
        if (myWayFundFamilyCodes.contains(inputFamilyCode)) {
            return myWayFundFamilyDescription.getFirst();
        }
        else {
            return inputFamilyCode;
        }
    }

    /** Returns a family code description, potentially overridden.
     * @param inputFamilyCode code in the input.  Only considered if overridden.
     * @param originalFundFamilyName the original fund family name.
     * @return the original fund family name or an overridden one if conditions match.
     */
    public final String getFundFamilyCodeDescription(String inputFamilyCode, String originalFundFamilyName) {
        // Uses the same membership test as getFundFamilyCode, so a code and its description are
        // always overridden together.
        if (myWayFundFamilyCodes.contains(inputFamilyCode)) {
            return myWayFundFamilyDescription.getSecond();
        }
        else {
            return originalFundFamilyName;
        }
    }
}
