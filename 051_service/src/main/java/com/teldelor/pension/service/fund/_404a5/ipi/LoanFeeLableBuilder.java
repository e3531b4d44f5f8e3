/*
 * Writes the loan fee label, static content 79165, on its own, without the superscript marker that
 * LoanFeeLabelBuilder appends.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

public class LoanFeeLableBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {

				visitor.setContent(dao.getStaticContent(79165));
	}
}
