/*
 * Defines validators that give a yes-or-no answer for a contract id and name the validation detail
 * they check.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;

public interface ContractValidator {
	public boolean validate(int contractId) throws SystemException;

	public ContractValidationDetail getValidatorCode();

}
