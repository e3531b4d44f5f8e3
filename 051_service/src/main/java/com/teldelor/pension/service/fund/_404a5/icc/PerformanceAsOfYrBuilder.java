package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builder to add the Performance As Of Year field for the 404a-5 investment menu
 * cover page.
 * 
 */
class PerformanceAsOfYrBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTime(dao.getVariableInvestmentPerformanceAsOfDate());
		// Writes only the year of the performance as of date in the default time zone, so
		// 12/31/2012 gives "2012".
		visitor.setContent(Integer.toString(cal.get(Calendar.YEAR)));
	}

}
