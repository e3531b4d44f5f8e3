/*
 * Writes the loan fee label, which is static content 79165, followed by a space and a superscript
 * marker character.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class LoanFeeLabelBuilder implements ContentBuilder<DataContextInterface> {
	
	/**
	 * The Unicode escape keeps the marker independent of the source file's encoding.
	 */
	private static final String FEE_LABEL = "<sup>\u00a5</sup>";

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {

 		visitor.setContent(dao.getStaticContent(79165) + " " + FEE_LABEL);

	}

}
