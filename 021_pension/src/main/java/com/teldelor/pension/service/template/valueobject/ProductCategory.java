package com.teldelor.pension.service.template.valueobject;

import org.apache.commons.lang.StringUtils;

/**
 * An enumeration of the product types.
 * For adding new Product Type, to update the Enum. 
 * 
 */
public enum ProductCategory {
	ARA, DB,RA457,ALL;

	/**
	 * Retrieve a valid ProductCategory based on the code passed in.
	 * 
	 * @param code
	 *            the ProductCategory code.
	 * @return the ProductCategory specified by the code. NULL is returned if
	 *         none is found.
	 */
	public static ProductCategory getProductCategory(String code) {
		for (ProductCategory productCategory : values()) {
			// Exact, case-sensitive match on the constant name; a null or unknown code returns
			// null instead of throwing as valueOf would.
			if (StringUtils.equals(productCategory.name(), code))
				return productCategory;
		}
		return null;
	}
}
