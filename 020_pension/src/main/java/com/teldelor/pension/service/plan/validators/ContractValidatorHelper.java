/*
 * Builds validators by reflection from a fully qualified class name, wrapping each reflective
 * failure in a SystemException whose message carries the class name.
 */
package com.teldelor.pension.service.plan.validators;

import com.teldelor.pension.exception.SystemException;

import org.apache.commons.lang.StringUtils;

public class ContractValidatorHelper {

	public static ContractValidator getContractValidator(String className)
			throws SystemException {
		// The cast throws ClassCastException when the named class does not implement
		// ContractValidator.
		return (ContractValidator) instantiateObject(className);
	}

	private static Object instantiateObject(String className)
			throws SystemException {
		Object obj = null;
		// A null or empty name skips reflection entirely, so the caller gets null instead of an
		// exception.
		if (StringUtils.isNotEmpty(className))
			try {
				Class c = Class.forName(className);
				// Needs an accessible no-argument constructor, which every validator here has.
				obj = c.newInstance();
			} catch (InstantiationException e) {
				throw new SystemException(e,
						"InstantiationException occured for :" + className);
			} catch (IllegalAccessException e) {
				throw new SystemException(e,
						"IllegalAccessException occured for :" + className);
			} catch (ClassNotFoundException e) {
				throw new SystemException(e,
						"ClassNotFoundException occured for :" + className);
			}
		return obj;
	}

}
