/*
 * Holds one cache controller, built once with the enum, which serves fund data named "Cs" from
 * FundDb2Dao and uses the wall clock as its current time. It refreshes only when the source
 * reports an update newer than the one seen at the last refresh. The lock, garbage-collection and
 * expiry seconds are read from naming variables on every call, with 300, 21600 and 86400 supplied
 * alongside the variable names.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.teldelor.pension.service.fund.coretool.model.common.TimeContext;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.Date;

public enum FundDb2DaoFactory implements FundDaoFactory {
	INSTANCE;

	private final FundCacheControl cacheControl = new FundCacheControl(
			"Cs",
			new TimeContext() {
				@Override
				public Date getCurrentTime() {
					return new Date();
				}
			},
			FundDb2Dao.INSTANCE,
			new FundCacheRefreshStrategy() {
				@Override
				public boolean isTimeToRefresh(
						Date currentTime,
						Date lastUpdate,
						Date lastRefresh,
						Date lastUpdateAtLastRefresh
						) {
					// Returns true only for a strictly newer update: an update seen at 09:00
					// against a current one at 10:00 gives true, and equal times give false.
					// currentTime and lastRefresh are not used.
					return lastUpdateAtLastRefresh.before( lastUpdate );
				}
			},
			new FundCacheControl.CacheSettingsVisitor() {
				@Override
				public int getLockTimeoutInSeconds() {
					return new BaseEnvironment().getIntNamingVariable(
							"FundCacheControl.refreshTimeOutInSeconds",
							null,
							300);
				}
				@Override
				public int getCacheGarbageCollectionInSeconds() {
					return new BaseEnvironment().getIntNamingVariable(
							"FundCacheControl.cacheGarbageCollectorInSeconds",
							null,
							21600);
				}
				@Override
				public int getObjectExpiryInSeconds(String cacheType) {
					return new BaseEnvironment().getIntNamingVariable(
							"FundCacheControl.cacheObjectExpiryInSeconds",
							null,
							86400);
				}
			});
	
	@Override
	public FundDaoInterface getFundDaoInterfaceInstance() {
		return cacheControl.getFundDaoInterfaceInstance();
	}
}
