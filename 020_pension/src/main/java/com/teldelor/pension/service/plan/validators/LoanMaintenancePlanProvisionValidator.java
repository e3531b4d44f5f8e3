/*
 * Checks the LOANS detail through the parent's lookup and reports LOANS as its code, exactly as
 * LoanSetUpPlanProvisionValidator does, so both make the same service call.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public class LoanMaintenancePlanProvisionValidator extends ContractValidatorImpl {
	public boolean validate(int contractId) throws SystemException {
		return super.validate(contractId, ContractValidationDetail.LOANS);
	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        return ContractValidationDetail.LOANS;
    }
}
