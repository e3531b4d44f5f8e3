/*
 * Checks that the eligibility notice data derives the plan begin date from the plan year end set
 * on the notice data item's plan.
 */
package com.teldelor.pension.service.document.data;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;

import java.util.Calendar;

import org.junit.Test;

/**
 * The eligibility notice's merge fields, taken from the notice's plan data.
 */
public class EligibilityNoticeDataTest {

	@Test
	public void thePlanBeginDateIsTheDayAfterThePlansYearEnd() throws Exception {
		NoticePlanCommonVO plan = new NoticePlanCommonVO();
		plan.setPlanYearEnd(new DayOfYear("06/30"));
		NoticeDataItem item = new NoticeDataItem();
		item.setNoticePlanCommonVO(plan);
		EligibilityNoticeData data = new EligibilityNoticeData();
		data.setNoticeDataItem(item);

		// Year end 06/30 gives July 01, and the year comes from the current clock, so the expected
		// text changes with each calendar year.
		assertEquals("July 01, " + Calendar.getInstance().get(Calendar.YEAR), data.getPlanBeginDate());
	}
}
