/*
 * Sets the GIA as-of date shared by the contract's guaranteed account performance rows as
 * MM/dd/yyyy text. The rows must agree to the calendar day, and a mismatch stops the build with
 * GiaAsOfDateException. With no rows, no content is set.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Builder to add the GIA As Of Date
 */
public class ReturnAsOfDateBuilder implements ContentBuilder<DataContextInterface>{

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Date date = null;
		boolean isSameDay = false;
		for(DataContextInterface.GuaranteedAccountPerformanceData data : dao.getContractGuaranteedAccountPerformanceData()) {
			if(date==null)  {
				date = data.getGiaAsOfDate();
			} else {
				// DateUtils.isSameDay ignores the time of day, so two timestamps on the same date
				// still pass. It throws IllegalArgumentException if either date is null.
				isSameDay = DateUtils.isSameDay(date, data.getGiaAsOfDate());
				if(!isSameDay) {
					throw new GiaAsOfDateException("Invalid GIA As of date.");
				} 
			} 
		}
		if (date != null) {
				cal.setTime(date);
				visitor.setContent(dateFormat.format(cal.getTime()));
		}
	}
}
