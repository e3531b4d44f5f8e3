/*
 * Answers whether a contract allows hardship withdrawals by passing HARDSHIP to the parent's
 * lookup, where a missing result gives false, and reports HARDSHIP as its code.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public class HardshipWDPlanProvisionValidator extends ContractValidatorImpl {
	public boolean validate(int contractId) throws SystemException {
		return super.validate(contractId, ContractValidationDetail.HARDSHIP);
	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        return ContractValidationDetail.HARDSHIP;
    }

}
