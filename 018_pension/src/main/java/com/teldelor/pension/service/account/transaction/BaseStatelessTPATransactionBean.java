package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

/**
 * Profile ids never validate for TPA callers. Contract access requires a logged-in principal
 * holding the TPA role and named TPA eligible on the contract. The contract is loaded before the
 * principal is checked.
 */
public abstract class BaseStatelessTPATransactionBean extends
		BaseStatelessTransactionBean {

	/**
	 * @see BaseStatelessTransactionBean#validatePrincipalAgainstProfileId(CustomerServicePrincipal,
	 *      String)
	 */
	@Override
	protected boolean validatePrincipalAgainstProfileId(CustomerServicePrincipal principal, String profileId) {
		// The profile id is never considered valid for TPA transactions
		return false;
	}

	/**
	 * @see BaseStatelessTransactionBean#validatePrincipalAgainstContractNumber(CustomerServicePrincipal,
	 *      String)
	 */
	@Override
	protected boolean validatePrincipalAgainstContractNumber(CustomerServicePrincipal principal,
			String contractNumber) throws RemoteException {

		// Validate that the TPA is eligible for the contract
		ContractEntity contractEntity = getContractEntity(contractNumber);

		// If caller not logged in, don't allow
		if (principal == null || principal.getName() == null) {
			return false;
		}

		// Check that the current principal is TPA eligible
		if (!principal.containsRole("TPA")) {
			return false;
		}

		// If the current principal not allowed on this TPA, don't allow
		if (!contractEntity.isTPAEligible(principal.getName())) {
			return false;
		}

		return true;
	}
}
