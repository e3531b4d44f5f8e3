/*
 * Supplies one shared factory that turns a fully qualified validator class name into a new
 * validator by handing the name to the helper.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;

public class ContractValidatorFactory {

	private static ContractValidatorFactory instance = null;

	/**
	 * Creates the factory lazily on the first call and returns that same object afterwards.
	 */
	public static ContractValidatorFactory getInstance() {

		if (instance == null)
			instance = new ContractValidatorFactory();
		return instance;
	}

	/**
	 * Each call builds a fresh validator; nothing is cached.
	 */
	public ContractValidator getContractValidatorInstance(
			String contractValidatorClassName) throws SystemException {
		return ContractValidatorHelper
				.getContractValidator(contractValidatorClassName);
	}

}
