/*
 * Checks PRE_RETIREMENT through the parent's lookup and reports it as its code;
 * InServiceWDPlanProvisionValidator checks the same detail the same way, so both make the same
 * service call.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public class PreRetirementWDPlanProvisionValidator extends
		ContractValidatorImpl {
	public boolean validate(int contractId) throws SystemException {
		return super.validate(contractId, ContractValidationDetail.PRE_RETIREMENT);
	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        return ContractValidationDetail.PRE_RETIREMENT;
    }

}
