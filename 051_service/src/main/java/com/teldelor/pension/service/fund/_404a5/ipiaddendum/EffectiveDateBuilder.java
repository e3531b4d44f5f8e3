/*
 * Sets the content to the data context's generation date, formatted as full month name, two-digit
 * day and four-digit year.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;

public class EffectiveDateBuilder implements ContentBuilder<DataContextInterface> {

	private static final String DATE_PATTERN = "MMMM dd, yyyy";
	
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) 
	    throws SystemException {
		
		// A new formatter on each call keeps SimpleDateFormat state out of shared use; the month
		// name follows the default locale.
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
		visitor.setContent(formatter.format(dao.getGenerationDate()));
	}

}
