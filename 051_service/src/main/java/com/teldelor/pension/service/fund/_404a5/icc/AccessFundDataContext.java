/*
 * Tells whether fund performance data is current through the previous year end, using the as-of
 * dates loaded for all ICC data sets.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class AccessFundDataContext {
    public boolean isYearEnd404a5Available() throws SystemException {
        Map<String, Date> currentAsOfDates = FundDAO.getAllCurrentAsOfDateForICC();
        List<Date> varAsOfDates = Arrays.asList(currentAsOfDates
                .get(IccContractFacade.FundDataSet.MARKET_INDEX_PERFORMANCE.dbCode), currentAsOfDates
                .get(IccContractFacade.FundDataSet.FUND_RATES_OF_RETURN.dbCode), currentAsOfDates
                .get(IccContractFacade.FundDataSet.MARKET_INDEX_PERFORMANCE_SINCE_INCEPTION.dbCode),
                currentAsOfDates.get(IccContractFacade.FundDataSet.AIC_EXPENSE_RATIO.dbCode));
        // The four data set dates are combined by PerformanceAsOfDate; a null result means the
        // data is unavailable.
        Date investmentComparativeChartdate = new PerformanceAsOfDate(varAsOfDates)
                .getPerformanceAsOfDate();

        if (investmentComparativeChartdate == null) {
            return false;
        }

        // Builds midnight on 31 December of the previous year in the default time zone. If the
        // current year is Y, a date on that day in Y-1 passes, and one in November of Y-1 fails.
        Calendar pye = GregorianCalendar.getInstance();
        pye.set(Calendar.HOUR_OF_DAY, 0);
        pye.set(Calendar.MINUTE, 0);
        pye.set(Calendar.SECOND, 0);
        pye.set(Calendar.MILLISECOND, 0);
        pye.set(pye.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 31);

        return !investmentComparativeChartdate.before(pye.getTime());
    }
}
