/*
 * Writes the data context's generation date to the visitor as text.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;

/**
 * Provides the date that the report was generated
 *
 */
class GenerationDateBuilder implements
		ContentBuilder<DataContextInterface> {

	/**
	 * Abbreviated month, day and year separated by slashes; the month text follows the default
	 * locale.
	 */
	private static final String DATE_PATTERN = "MMM/dd/yyyy";

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		// A new formatter on each call, so no SimpleDateFormat is shared between threads.
		visitor.setContent(new SimpleDateFormat(DATE_PATTERN).format(dao.getGenerationDate()));

	}

}
