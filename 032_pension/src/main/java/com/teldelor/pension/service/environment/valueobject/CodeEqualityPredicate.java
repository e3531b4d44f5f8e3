/*
 * Commons Collections predicate that matches a DeCodeVO by its code, or a LabelValueBean by its
 * value, against one fixed code; the constructor rejects a null code.
 */
package com.teldelor.pension.service.environment.valueobject;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

public class CodeEqualityPredicate implements Predicate {
	
	private String code;
	
	public CodeEqualityPredicate(final String code) {
		if (code == null) {
			throw new IllegalArgumentException("Code was null");
		}
		this.code = code;
	}

	/**
	 * The comparison uses StringUtils.equals, so a target whose code or value is null simply fails
	 * to match. A null target, or one of any other class, throws IllegalArgumentException instead
	 * of returning false.
	 */
	public boolean evaluate(final Object target) {
		
		if (target == null) {
			throw new IllegalArgumentException("Target was null");
		}
		if (target instanceof DeCodeVO) {
			return StringUtils.equals(getCode(), ((DeCodeVO) target).getCode());
		} else if (target instanceof LabelValueBean) {
			return StringUtils.equals(getCode(), ((LabelValueBean) target).getValue());
		}
		throw new IllegalArgumentException(new StringBuffer().append("Target class type [").append(target.getClass().getName()).append("] is not supported.").toString());
	}

	public String getCode() {
		return this.code;
	}
}
