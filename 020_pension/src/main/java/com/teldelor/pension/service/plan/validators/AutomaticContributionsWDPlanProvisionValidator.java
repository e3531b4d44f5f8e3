/*
 * Answers whether a contract has the automatic contributions provision by passing
 * AUTOMATIC_CONTRIBUTIONS to the parent's shared lookup, and reports that same detail as its
 * validator code.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public class AutomaticContributionsWDPlanProvisionValidator extends
        ContractValidatorImpl {
	public boolean validate(int contractId) throws SystemException {
		return super.validate(contractId,
				ContractValidationDetail.AUTOMATIC_CONTRIBUTIONS);
	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        return ContractValidationDetail.AUTOMATIC_CONTRIBUTIONS;
    }

}
