/*
 * Looks up one service feature of a contract through ContractServiceDelegate and turns its stored
 * value into a boolean with ContractServiceFeature.internalToBoolean.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

/**
 * This class acts as an util class to check if a mentioned ServiceFeature is
 * allowed(enabled) for associated contract.
 * 
 */
public class AutoPayrollContractServiceFeature {

    private ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
    /**
     * Holds the last feature fetched, so one call's result stays in the instance until the next
     * call replaces it.
     */
    private ContractServiceFeature csf = null;

    public AutoPayrollContractServiceFeature() {
        // nothing to do
    }

    public boolean isAutoPayrollEnabled(int contract_id, String feature)
            throws ApplicationException, SystemException {

        try {

            csf = delegate.getContractServiceFeature(contract_id, feature);

        } catch (Exception ex) {
            // Any exception from the lookup, whatever its cause, is reported as
            // ContractDoesNotExistException naming the contract id.
            throw new ContractDoesNotExistException(ContractServiceDelegate.class.getName(),
                    "getContractServiceFeature", "Contract " + contract_id + " not found.");
        }

        return ContractServiceFeature.internalToBoolean(csf.getValue());
    }
}
