/*
 * Sets the variable investment parameter text according to the contract's GIFL version.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Builder to add the Variable Investment Parameter text for the contract's
 * GIFL version.
 * 
 */
public class VariableInvestParamBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

		GiflVersion version = dao.getGiflVersion();
		String value = null;
		// VERSION1, VERSION2 and SELECT all read the same static content id, and NONE yields an
		// empty string. Any other constant throws AssertionError, and a null version makes the
		// switch throw NullPointerException.
		switch (version) {
		case VERSION1:
			value = dao.getStaticContent(79598);
			break;
		case VERSION2:
			value = dao.getStaticContent(79598);
			break;
		case SELECT:
			value = dao.getStaticContent(79598);
			break;
		case NONE:
			value = "";
			break;
		default:
			throw new AssertionError("Unhandled GIFL Version " + version);
		}
		visitor.setContent(value);
	}
}
