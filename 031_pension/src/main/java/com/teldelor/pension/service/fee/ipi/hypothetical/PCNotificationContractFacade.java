package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A non-realm-specific interface that provides the information needed for fee generation. Implementation may grab the
 * data from different sources.
 * <p>
 * No method is expected to be called concurrently by multiple threads. the implementation does not need to protect
 * mutable state.
 * </p>
 * 
 */
public interface PCNotificationContractFacade {
    /**
     * dbCode is matched against stored company codes. cmaObject is the location used to fetch that
     * company's content.
     */
    enum TeldelorCompany {
        US("019", Location.US), NY("094", Location.NEW_YORK);

        private final String dbCode;
        private final Location cmaObject;

        private TeldelorCompany(String dbCode, Location cmaObject) {
            this.dbCode = dbCode;
            this.cmaObject = cmaObject;
        }
        
        public Location getCmaObject() {
            return cmaObject;
        }

        /**
         * Exact, case-sensitive match over values(). A null or unknown code throws
         * IllegalArgumentException, since equals(null) is false.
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
                throw new IllegalArgumentException("No such database code, " + dbCode);
            }

            return co;
        }
    }
    
    Map<ContractDetail, String> getContractDetail(Set<ContractDetail> requestedDetails)
    throws SystemException;

    /**
     * Returns the legal plan name. This is the name the server has on record. Not this is not the same as the plan name
     * provided by 'ContractDetail.PLAN_NAME', which is provided together with the company name. For example, a legal
     * plan name could be "ABC 401k plan", while ContractDetail.PLAN_NAME shows "ABC Company 401k plan" with "ABC
     * Company" omitted.
     * 
     * @return the contract legal plan name
     * @throws SystemException when there is a technical problem with getting the data
     */
    String getContractLegalPlanName() throws SystemException;
    
    Map<AdministrativeExpense, BigDecimal> getCurrentFeeMap() throws SystemException;
    
    /**
     * Keyed by AdministrativeExpense like getCurrentFeeMap, so current and hypothetical amounts
     * for one fee share a key.
     */
    Map<AdministrativeExpense, BigDecimal> gethypotheticalFeeMap() throws SystemException;
    
    DiscontuanceContractYearParam getContractDiscontinuanceParam() throws SystemException;
    
    /**
     * Scale values come back as strings. ElementMapBuilder accepts each discontinuance row only as
     * a non-empty year and a non-empty charge.
     */
    List<String> getCurrentDiScale() throws SystemException;
    
    List<String> getInputDiScale() throws SystemException;
    
    /**
     * Returns a collection of New Pricing Fees.
     * 
     * @return a non-null map that maps one or all of the LA types AssetBased, ParticipantBased, and TrusteeFee  against their respective fee values.
     * @throws SystemException when there is a technical problem with getting the data
     */
    AdministrativeExpenseParameterMap getNewPricingFees() throws SystemException;
    
    /**
     * Returns a collection of current fees.
     * 
     * @return a non-null map that maps one or all of these type, AssetBased,ParticipantBased, and TrusteeFee  against their respective
     *         fee values.
     * @throws SystemException when there is a technical problem with getting the data
     */
    AdministrativeExpenseParameterMap getCurrentFees() throws SystemException;
}
