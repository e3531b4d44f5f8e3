/*
 * Base validator that asks the contract service delegate whether one validation detail holds for a
 * contract; subclasses choose the detail in their one-argument validate and pass it to the
 * two-argument form.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;
import com.teldelor.pension.util.ArrayUtility;

import java.util.Map;

public class ContractValidatorImpl implements ContractValidator {

	public ContractValidatorImpl() {
	}

	/**
	 * Sub Class should override this method
	 */
	public boolean validate(int contractId) throws SystemException {
		// Used directly, the base class never passes validation.
		return false;
	}

	public boolean validate(int contractId, ContractValidationDetail detail)
			throws SystemException {
		// Sends a one-element set holding only the requested detail and gets back a map from
		// detail to result.
		Map<ContractValidationDetail, Boolean> details = ContractServiceDelegate
				.getInstance().getContractValidationDetail(contractId,
						ArrayUtility.toUnsortedSet(new ContractValidationDetail[] { detail }));
		// A detail missing from the map, or mapped to null, counts as not valid.
		if (details.get(detail) != null)
			return (details.get(detail)).booleanValue();
		else
			return false;

	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        // Null means the base class checks no particular detail.
        return null;
    }


}
