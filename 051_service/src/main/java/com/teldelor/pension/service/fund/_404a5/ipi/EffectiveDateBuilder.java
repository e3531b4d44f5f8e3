/*
 * Formats the document generation date from the data context as a full month name, two-digit day
 * and four-digit year, and sets it as content.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;

/**
 * Formats the document generation date as a date string
 *
 */
public class EffectiveDateBuilder implements ContentBuilder<DataContextInterface> {

	private static final String DATE_PATTERN = "MMMM dd, yyyy";
	
	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		
		// A new formatter per call, because SimpleDateFormat keeps mutable state and must not be
		// shared between threads.
		final SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
		visitor.setContent(formatter.format(dao.getGenerationDate()));
	}

}
