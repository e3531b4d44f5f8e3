/*
 * Passes the data context's general GIFL description straight to the visitor, whatever the GIFL
 * version.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides the name of the GIFL
 *
 */
class GiflNameBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		// Whatever the getter returns, null included, becomes the content.
		visitor.setContent(dao.getGiflGeneralDescription());
	}

}
