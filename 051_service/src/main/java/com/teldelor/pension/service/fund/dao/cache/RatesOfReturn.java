/*
 * Declares read access to a fund's month-end returns over one, five and ten years and since
 * inception, plus year to date.
 */
package com.teldelor.pension.service.fund.dao.cache;

import java.math.BigDecimal;

public interface RatesOfReturn {

    BigDecimal getOneYearMonthEnd();

    BigDecimal getFiveYearMonthEnd();

    BigDecimal getTenYearMonthEnd();

    BigDecimal getSinceInceptionMonthEnd();

    BigDecimal getYTD();
}
