/*
 * Base for transactions that authorize by contract rather than by participant. The profile-id
 * check always fails. The contract check passes only when the principal is non-null, has a name,
 * holds the TPA role, and the loaded contract reports that name as TPA-eligible.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public abstract class ProtectedTPATransactionBean extends ProtectedTransactionBean {

    protected boolean validatePrincipalAgainstProfileId(CustomerServicePrincipal principal,
            String profileId) {
        return false;
    }

    protected boolean validatePrincipalAgainstContractNumber(CustomerServicePrincipal principal,
            String contractNumber) throws RemoteException {
        ContractEntity contract = getContractEntity(contractNumber);

        return principal != null && principal.getName() != null
                && principal.containsRole("TPA") && contract.isTPAEligible(principal.getName());
    }
}
