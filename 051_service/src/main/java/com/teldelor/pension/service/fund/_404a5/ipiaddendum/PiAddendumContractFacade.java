/*
 * Besides the two contract-service queries, defines TeldelorCompany, which ties each company's
 * database code to the content Location used to fetch its addendum text.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;

import java.util.Map;
import java.util.Set;

/**
 * The facade of the contract service needed by the Plan & Investment 
 * addendum.  This is used as a target type for a data 
 * context factory.
 */
public interface PiAddendumContractFacade {
    
    Map<ContractDetail, String> getContractDetail(Set<ContractDetail> properties) throws SystemException;
    
    Map<FundProfileType, Boolean> getFundProfile(Set<FundProfileType> types) throws SystemException;
    
    /**
     * Each constant carries a database code, matched by convertFromDbCode, and a content Location,
     * returned by getCmaObject.
     */
    public enum TeldelorCompany {
        
        US ("019", Location.US),
        NY ("094", Location.NEW_YORK);
        
        private final String dbCode;
        private final Location cmaObject;
        
        TeldelorCompany(String dbCode, Location cmaObject) {
            this.dbCode = dbCode;
            this.cmaObject = cmaObject;
        }
        
        public Location getCmaObject() {
            return cmaObject;
        }
        
        /**
         * Searches the constants in order. An unknown code throws IllegalArgumentException instead
         * of returning null, and so does a null code, since no constant's code equals null.
         */
        public static TeldelorCompany convertFromDbCode(String dbCode) {
            TeldelorCompany co = null;
            for (TeldelorCompany value : values()) {
                if (value.dbCode.equals(dbCode)) {
                    co = value;
                    break;
                }
            }
            if (co == null) {
                throw new IllegalArgumentException(
                        "No such database code, " + dbCode);
            }
            return co;
        }
    }
    
}
