/*
 * Answers whether a contract has the voluntary contributions provision by passing
 * VOLUNTARY_CONTRIBUTIONS to the parent's lookup; a missing or null result counts as false.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public class VoluntaryContributionsWDPlanProvisionValidator extends
        ContractValidatorImpl {

	public boolean validate(int contractId) throws SystemException {
		return super.validate(contractId, ContractValidationDetail.VOLUNTARY_CONTRIBUTIONS);
	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        return ContractValidationDetail.VOLUNTARY_CONTRIBUTIONS;
    }


}
