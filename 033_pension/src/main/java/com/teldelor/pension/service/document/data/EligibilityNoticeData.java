/*
 * Supplies merge values for the eligibility notice by overriding three AnnualNoticeData getters:
 * the plan begin date, the target-date fund table and the single default investment objective.
 * Each getter reads the NoticeDataItem held by NoticeData, so it only gives meaningful results
 * once getDataMap has stored that item and then invokes the @MergeField methods reflectively. Both
 * objective getters choose, per fund, the objective whose effective date is the latest one not
 * after the current time, and they normalise it to end in exactly one period. Absent required data
 * raises a NoticeDataException with reason MISSING_FIELD instead of yielding a blank value.
 */
package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class EligibilityNoticeData extends AnnualNoticeData {

    /**
     * Produces the day after the plan year end, placed in the current calendar year. For example,
     * a plan year end of June 30 gives July 01 of this year, while December 31 rolls over to
     * January 01 of next year because the day is added after the year is set.
     */
    @Override
    @MergeField(name = "dPlanBeginDate")
    public String getPlanBeginDate() throws NoticeDataException {
        // Ad hoc notices get an empty string. Otherwise the plan common data and its plan year end
        // must be present, or a missing-field exception is raised.
        if (getCNotAdHoc()) {
            if (getNoticeDataItem() == null ||
                    getNoticeDataItem().getNoticePlanCommonVO() == null ||
                    getNoticeDataItem().getNoticePlanCommonVO().getPlanYearEnd() == null) {
                throw new NoticeDataException("dPlanBeginDate", "",
                        getNoticeTypeCsf(getNoticeDataItem()),
                        NoticeDataException.ReasonCode.MISSING_FIELD);
            }
            // Month and day come from the plan year end. The year is then forced to the current
            // calendar year before the day after it is taken, as for the annual notice.
            DayOfYear planYearEndDate = getNoticeDataItem().getNoticePlanCommonVO().getPlanYearEnd();
            Calendar planYear = Calendar.getInstance();
            planYear.setTime(planYearEndDate.getAsDate());
            planYear.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
            planYear.add(Calendar.DATE, 1);
            // Uses the shared "MMMM dd, yyyy" pattern from NoticeData, so the month is spelled out
            // and the day is zero-padded.
            return tmplateDateFormat.format(planYear);
        } else {
            return StringUtils.EMPTY;
        }
    }
    
    /**
     * Builds one row per entry of the fund objective map, and row order follows the map's
     * iteration order. Each row holds the fund name under dfltfundname, a year range under
     * daterange and the current objective under invobj. The first fund lacking a current objective
     * aborts the whole table with an exception, so no partial list is returned.
     */
    @Override
    @MergeField(name = "tTDF")
	public List<HashMap<String,Object>> getTTDF() throws NoticeDataException {
    	List<HashMap<String,Object>> tTDF = new ArrayList<HashMap<String,Object>>();
		
		if (getHasTargetDate()) {
            
            Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem().getDioFundObjects();
            
            // 9999 acts as a sentinel start year. leastStartYear keeps the smallest start year
            // seen so far, so a fund whose start year is 9999 is labelled relative to the funds
            // visited before it. After funds starting in 2030 and 2040 it reads "2029 or earlier",
            // whereas if it comes first the label is "9998 or earlier".
            int startYear = 9999, leastStartYear = 9999;
			for (DefaultInvestmentFundObjective defaultInvObj: dioFundObjective.values()) {
				Date latestEffectiveDate = null;
				HashMap<String,Object> dataMap = new HashMap();
				for (Date effectiveDate : defaultInvObj.getFundObjective().keySet()) {
					// Only effective dates at or before the current moment qualify, and of those
					// the latest wins. A future-dated objective is therefore ignored until its
					// date passes, and null keys are skipped.
					if (effectiveDate != null && (effectiveDate.before(new Date()) || effectiveDate.equals(new Date()))) {
						if (latestEffectiveDate == null || effectiveDate.after(latestEffectiveDate)) {
							latestEffectiveDate = effectiveDate;
						}
					}
				}
				dataMap.put("dfltfundname",defaultInvObj.getFundName());
				Calendar startDate = Calendar.getInstance();
				Calendar endDate = Calendar.getInstance();
				// A missing start or end date leaves that calendar at the current time, so that
				// end of the range uses the current year.
				if(defaultInvObj.getFundStartDate()!=null) {
					startDate.setTime(defaultInvObj.getFundStartDate());
				}
				if(defaultInvObj.getFundEndDate()!=null) {
					endDate.setTime(defaultInvObj.getFundEndDate());
				}
				startYear = startDate.get(Calendar.YEAR);
				if(startYear <= leastStartYear)
					leastStartYear = startYear;
				String yearDisplayString = "";
				if(startYear == 9999)
					yearDisplayString = (leastStartYear-1) + " or earlier"; 
				else
					yearDisplayString = startYear+"-"+endDate.get(Calendar.YEAR);
				dataMap.put("daterange",yearDisplayString);				
				// The stored text is trimmed and one trailing period is removed before a single
				// period is appended, so "Grows over time. " and "Grows over time" both become
				// "Grows over time.".
				if (latestEffectiveDate != null && StringUtils.isNotBlank(defaultInvObj.getFundObjective().get(latestEffectiveDate))) {
					String defaultInvObjective = defaultInvObj.getFundObjective().get(latestEffectiveDate).trim();
					if (defaultInvObjective.charAt(defaultInvObjective.length() - 1) == '.') {
						defaultInvObjective = defaultInvObjective.substring(0, defaultInvObjective.length() - 1).trim();						
					}
					defaultInvObjective = new StringBuffer(defaultInvObjective).append(".").toString();
					dataMap.put("invobj",defaultInvObjective);				
		        }
				else{
					// The NA value never reaches the result: the exception thrown next leaves the
					// method before this row is added, and the caller receives a MISSING_FIELD
					// exception tagged tTDF.
					dataMap.put("invobj","NA");
					NoticeExceptionUtility.logInfo("NoticeDataException");
					throw new NoticeDataException("tTDF", "",
							getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);					
		        }
				tTDF.add(dataMap);	              	           
	        }
		}
		
		// Empty, not null, when the plan has no target-date funds.
		return tTDF;

	}	

    /**
     * Returns the objective of the plan's one default investment when getHasDIONotTDF holds, and
     * an empty string otherwise. Zero or several default investments are treated as missing data,
     * so the loop below runs exactly once. The objective is looked up by fund id in the same
     * objective map that getTTDF uses, with the same latest-not-future effective date rule.
     */
    @Override
    @MergeField(name = "dInvObj")
    public String getDInvObj() throws NoticeDataException {
        String defaultInvObjective="";
 
        if (getHasDIONotTDF()) {
            if (getNoticeDataItem() == null ||
                    getNoticeDataItem().getNoticePlanCommonVO() == null ||
                    getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() == null ||
                    getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size() != 1) {
                NoticeExceptionUtility.logInfo("NoticeDataException");
                throw new NoticeDataException("dInvObj", "",
                        getNoticeTypeCsf(getNoticeDataItem()),
                        NoticeDataException.ReasonCode.MISSING_FIELD);
            }
            Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
            for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
                Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem().getDioFundObjects();
                DefaultInvestmentFundObjective dioFundObject = dioFundObjective.get(defaultInvestmentFundVO.getFundId());
    
                Date latestEffectiveDate = null;
                for (Date effectiveDate : dioFundObject.getFundObjective().keySet()) {
                    if (effectiveDate != null && (effectiveDate.before(new Date()) || effectiveDate.equals(new Date()))) {
                        if (latestEffectiveDate == null || effectiveDate.after(latestEffectiveDate)) {
                            latestEffectiveDate = effectiveDate;
                        }
                    }
                }
                if (latestEffectiveDate != null && StringUtils.isNotBlank(dioFundObject.getFundObjective().get(latestEffectiveDate))) {
                   defaultInvObjective = dioFundObject.getFundObjective().get(latestEffectiveDate);
                } else{
                    NoticeExceptionUtility.logInfo("NoticeDataException");
                    throw new NoticeDataException("dInvObj", "",
                            getNoticeTypeCsf(getNoticeDataItem()),
                            NoticeDataException.ReasonCode.MISSING_FIELD);
                }
            }
        } 
        // Normalises the trailing period the same way getTTDF does; the empty string from the
        // non-DIO path skips this step and is returned as is.
        if(defaultInvObjective!=null && StringUtils.isNotEmpty(defaultInvObjective) && StringUtils.isNotBlank(defaultInvObjective)) {
        	defaultInvObjective = defaultInvObjective.trim();
			if (defaultInvObjective.charAt(defaultInvObjective.length() - 1) == '.') {
				defaultInvObjective = defaultInvObjective.substring(0, defaultInvObjective.length() - 1).trim();				
			}
        	defaultInvObjective = new StringBuffer(defaultInvObjective).append(".").toString();
        }
        return defaultInvObjective;
    }
}
