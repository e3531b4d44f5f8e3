/*
 * Writes the variable investment performance as-of date as the field's content, formatted with the
 * pattern below and preceded by a single space.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builder to add the Performance As Of Date field for the 404a-5 investment menu
 * cover page.
 * 
 */
class PerformanceAsOfYearBuilder implements ContentBuilder<DataContextInterface> {
	/**
	 * MMM gives the month as text in the default locale, so the value reads as a short month name,
	 * then the day and the four-digit year, separated by slashes.
	 */
	private static final String DATE_PATTERN = "MMM/dd/yyyy";

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTime(dao.getVariableInvestmentPerformanceAsOfDate());
		visitor.setContent(" "
				+ new SimpleDateFormat(DATE_PATTERN).format(dao
						.getVariableInvestmentPerformanceAsOfDate()));
	}

}
