/*
 * Gives singleton access to co-fiduciary service descriptions kept in a string map, loaded once
 * through ContractServiceDelegate and cached in CodeLookupCache. Keys join a service provider name
 * and a co-fiduciary type, and the three-argument description method can add an automatic
 * execution suffix.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;

import java.util.HashMap;
import java.util.Map;

public class CoFidPlanReviewHelper extends BaseServiceHelper {

    private static final String AUTO_EXECUTE_STRING = " with Automatic Execution";

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static CoFidPlanReviewHelper instance = new CoFidPlanReviewHelper();

    private CoFidPlanReviewHelper() {

    }

    public static CoFidPlanReviewHelper getInstance() {
        return instance;
    }

    public String getCoFidLookUpMapKey(String serviceProviderName, String coFidType) {

        // Example: provider "ABC" and type "X" give the key "ABC_COFID_SERVICE-X"; a null provider
        // name throws NullPointerException.
        return serviceProviderName.concat("_COFID_SERVICE-").concat(coFidType);
    }
    
    @SuppressWarnings("unchecked")
    public HashMap<String, String> getCoFidLookUpHashMap() throws SystemException {

        Map coFidLookUpMapTmp = CodeLookupCache.getInstance().getCoFidLookUpMap();

        // On a cache miss the map is fetched through the delegate and stored in the shared cache,
        // so later calls reuse it without another fetch.
        if (coFidLookUpMapTmp == null) {

            coFidLookUpMapTmp = ContractServiceDelegate.getInstance()
                    .getCoFidLookupMap();
            CodeLookupCache.getInstance().setCoFidLookUpMap(coFidLookUpMapTmp);
        }

        // The cast needs a HashMap at runtime; any other Map type throws ClassCastException here.
        return (HashMap<String, String>) coFidLookUpMapTmp;
    }

    public String getCoFidLookUpDescription(String ServiceProviderCode, String coFidType)
            throws SystemException {

        HashMap<String, String> coFidLookUpMap = getCoFidLookUpHashMap();

        // Returns null when no entry matches the built key.
        String description = coFidLookUpMap.get(getCoFidLookUpMapKey(ServiceProviderCode,
                coFidType));

        return description;
    }
    
    public String getCoFidLookUpDescription(String serviceProviderCode, String coFidType, boolean showAutoExecute) throws SystemException {
         
        // Get the base description from the base method
        String baseDescription = getCoFidLookUpDescription(serviceProviderCode, coFidType);
        // A missing base description yields null, not the suffix on its own.
        if (baseDescription == null) {
            return null;
        }
        StringBuilder description = new StringBuilder(baseDescription);

        /*
         * Append Auto Execution String if showAutoExecute is true
         */
        if (showAutoExecute) {
            // Example: a base of "Plan review" with showAutoExecute true becomes "Plan review with
            // Automatic Execution".
            description.append(AUTO_EXECUTE_STRING);
        }

        return description.toString();
    }
   

}
