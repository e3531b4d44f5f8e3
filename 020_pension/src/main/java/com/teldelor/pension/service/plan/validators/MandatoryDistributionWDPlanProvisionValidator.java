/*
 * Answers whether a contract has the mandatory distribution provision by passing
 * MANDATORY_DISTRIBUTION to the parent's lookup, and reports that detail as its validator code.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public class MandatoryDistributionWDPlanProvisionValidator extends
		ContractValidatorImpl {
	public boolean validate(int contractId) throws SystemException {
		return super.validate(contractId, ContractValidationDetail.MANDATORY_DISTRIBUTION);
	}

    @Override
    public ContractValidationDetail getValidatorCode() {
        return ContractValidationDetail.MANDATORY_DISTRIBUTION;
    }

}
