/*
 * Checks the PRE_RETIREMENT detail through the parent's lookup and reports it as its code, exactly
 * as PreRetirementWDPlanProvisionValidator does, so both make the same service call.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public class InServiceWDPlanProvisionValidator extends ContractValidatorImpl {
	public boolean validate(int contractId) throws SystemException {
		return super.validate(contractId, ContractValidationDetail.PRE_RETIREMENT);
	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        return ContractValidationDetail.PRE_RETIREMENT;
    }

}
