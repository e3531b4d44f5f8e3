/*
 * Decides whether cached fund data must be reloaded, from time and update stamps.
 */
package com.teldelor.pension.service.fund.dao.cache;

import java.util.Date;

interface FundCacheRefreshStrategy {
	boolean isTimeToRefresh(Date currentTime, Date latestDataTimestamp, Date lastRefresh, Date lastDataTimestamp);

}
