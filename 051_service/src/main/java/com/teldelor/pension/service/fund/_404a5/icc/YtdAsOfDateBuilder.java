/*
 * Sets the fund YTD as-of date as MM/dd/yyyy text. It stops with IllegalArgumentException when the
 * data context has no such date.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Builder to add the fund YTD As Of Date
 */
public class YtdAsOfDateBuilder implements ContentBuilder<DataContextInterface>{

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Date ytdAsofDate = dao.getFundYtdAsOfDate();
		if (ytdAsofDate == null) {
			throw new IllegalArgumentException("YTD date is empty");
		}
		// The calendar round trip keeps the same instant, so the text shows that date in the
		// default time zone.
		cal.setTime(ytdAsofDate);
		visitor.setContent(dateFormat.format(cal.getTime()));

	}
}
