package com.teldelor.pension.service.fund.dao.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.fund.coretool.model.common.TimeContext;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface.DataCurrency;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface.FundDataSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * Caches three fund data sets per as-of date. Each is reloaded from the wrapped FundDaoInterface
 * when its cache entry is missing or the refresh strategy says it is stale. Entries that go unread
 * for the configured expiry are dropped.
 */
class FundCacheControl implements FundDaoFactory {
	/**
	 * Kept per cache key: when the last load started, and the newest dependency update timestamp
	 * seen at that load. Both are handed back to the refresh strategy on later calls.
	 */
	private static class RefreshState {
		private Date lastRefresh;
		private Date lastUpdate;
	}

	/**
	 * One cached data set, stored in the cache region named after the adapter's return type.
	 */
	private class DataRetriever<T> {
		private final String cacheKeyPrefix;
		private final FundDaoInterfaceAdapter<T> adapter;
		/**
		 * Entries are created only after a successful load, while cacheWriteLock is held.
		 */
		private final ConcurrentHashMap<String, RefreshState> refreshState;
		/*
		 * Why use locks instead of synchronized blocks? 1) We need to be able to
		 * limit the length of time a thread will wait.
		 */
		private final ReentrantLock cacheWriteLock;
		private final ReentrantLock garbageCollectionLock;

		/**
		 * Every data set listed here must have an entry in the dataCurrency map passed to getData.
		 */
		private final FundDataSet[] dependencies;
		/**
		 * Cache key to absolute expiry time in milliseconds. Every getData call resets it, so an
		 * entry expires only after going unread for the configured period.
		 */
		private final ConcurrentHashMap<String, Long> cacheExpiryTimes;
		// Time in milliseconds of the next scheduled garbage collection; null until first scheduled.
		private Long nextGarbageCollection = null;

		private DataRetriever(String cacheKeyPrefix,
				FundDaoInterfaceAdapter<T> adapter,
				FundDataSet... dependencies) {
			super();
			this.cacheKeyPrefix = cacheKeyPrefix;
			this.adapter = adapter;
			this.refreshState = new ConcurrentHashMap<String, RefreshState>();
			this.cacheExpiryTimes = new ConcurrentHashMap<String, Long>();
			this.dependencies = dependencies;
			/*
			 * The following lock ensures that 1) only one thread is updating the cache
			 * each time and 2) since this is a write-lock, other threads will be
			 * blocked from writing to the cache but, not from reading from it.
			 */
			this.cacheWriteLock = new ReentrantLock(true);

			// Used to only allow one thread to collect garbage at a time in the cache.
			this.garbageCollectionLock = new ReentrantLock(true);
		}

		/**
		 * Returns the data for asOfDate, loading it through the adapter when missing or stale.
		 * Throws IllegalArgumentException if asOfDate is after any dependency's latest as-of date.
		 * Throws SystemException if the write lock is not obtained within the timeout or the wait
		 * is interrupted.
		 */
		private T getData(Date asOfDate, Date ytdAsOfDate,
				Map<FundDataSet, DataCurrency> dataCurrency) throws SystemException {

			// At most one thread runs a collection pass; others skip it without waiting.
			garbageCollectExpiredCacheItems();
			
			// Example: an asOfDate of 1000 ms after the epoch and no ytdAsOfDate gives key
			// prefix + "1000"; a ytdAsOfDate of 500 ms gives prefix + "1000_500".
			final String key = cacheKeyPrefix + Long.toString(asOfDate.getTime())
					+ (ytdAsOfDate == null ? "" : "_" + Long.toString(ytdAsOfDate.getTime()));
			@SuppressWarnings("unchecked")
			T cachedObject = (T) Cache.getFromCache(adapter.getReturnType()
					.getName(), key);
			
			if(logger.isDebugEnabled()) {
				if(cachedObject == null) {
					logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - Inside getData:  DID NOT FIND ITEM IN CACHE - about to lock/enter critical section.");
				} else {
					logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - Inside getData:  ITEM FOUND IN CACHE - about to check if garbage cleanup necessary.");
				}
			}
			
			// Fails fast if a different type is stored under this region and key, since the
			// unchecked cast above would not catch it.
			if (cachedObject != null
					&& !adapter.getReturnType().isInstance(cachedObject)) {
				throw new IllegalStateException(
						"Cached object for key "
								+ key
								+ " is type "
								+ cachedObject.getClass().getName()
								+ " but expected "
								+ adapter.getReturnType().getName());
			}

			// Starts at the epoch so any real timestamp replaces it; ends as the newest
			// last-updated time among the dependencies.
			Date latestLastUpdate = new Date(0);
			for (FundDataSet dependency : dependencies) {
				DataCurrency dataSet = dataCurrency.get(dependency);
				if (asOfDate.after(dataSet.getLatestAsOfDate())) {
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
					throw new IllegalArgumentException(
							"Requested as-of date "
									+ formatter.format(asOfDate)
									+ " for data set with cache key "
									+ key
									+ " after latest date available "
									+ formatter.format(dataSet.getLatestAsOfDate()));
				}
				Date lastUpdate = dataSet.getLastUpdatedTimestamp();
				if (lastUpdate.after(latestLastUpdate)) {
					latestLastUpdate = lastUpdate;
				}
			}

			RefreshState lastRefresh = refreshState.get(key);
			/*
			 * Just to be explicit about the order of conditions: If the cache is
			 * empty, refresh. Otherwise, check the refresh strategy. This order is
			 * important because if the cache is empty then the refresh strategy
			 * object may not be in a state that is safe to invoke.
			 */
			if (cachedObject == null
					|| refreshStrategy.isTimeToRefresh(
							timeContext.getCurrentTime(), latestLastUpdate,
							lastRefresh.lastRefresh, lastRefresh.lastUpdate)) {

				// If the cache lock times out, then this will throw an exception:
				final int lockTimeoutInSeconds = cacheSettings.getLockTimeoutInSeconds();
				try {
					if (logger.isDebugEnabled()) {
						logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - Just hit the lock on Critical Section in: getData");
					}
					// The lock is fair, so waiting threads acquire it in arrival order.
					boolean isLocked = cacheWriteLock.tryLock(
							lockTimeoutInSeconds, TimeUnit.SECONDS);
					if (!isLocked) {
						throw new SystemException("Cache " + key
								+ " refresh timed out after "
								+ lockTimeoutInSeconds + " seconds");
					}
					try {
						/*
						 * It's important to put the time comparison in the critical
						 * section - otherwise, two or more threads could access the
						 * last-refresh time as null and all end up retrieving data.
						 */
						if (logger.isDebugEnabled()) {
							logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - ********** INSIDE CRITICAL SECTION ********** Time: " + timeContext.getCurrentTime().getTime());
						}
						// Re-read under the lock so a thread that waited while another loaded the
						// data reuses that result instead of loading again.
						cachedObject = (T) Cache.getFromCache(adapter
								.getReturnType().getName(), key);
						lastRefresh = refreshState.get(key);
						if (cachedObject == null
								|| refreshStrategy.isTimeToRefresh(
										timeContext.getCurrentTime(),
										latestLastUpdate, lastRefresh.lastRefresh,
										lastRefresh.lastUpdate)) {
							
							// Taken before the load, so the recorded refresh time is when the
							// attempt began, not when it finished.
							Date beforeRefreshAttempt = timeContext.getCurrentTime();
							if (logger.isDebugEnabled()) {
								logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - ***************************************** THIS THREAD REFRESHED THE DATA WHILE IN CRITICAL SECTION");
							}

							cachedObject = adapter.getData(asOfDate, ytdAsOfDate);
							// Expiry is tracked through cacheExpiryTimes and the collection pass,
							// not through this call.
							Cache.cacheObject(adapter.getReturnType().getName(),
									key, cachedObject, -1);

							// Reached only after a successful load. If the adapter throws, refresh
							// state is unchanged and the next call tries again.
							if (lastRefresh == null) {
								lastRefresh = new RefreshState();
								refreshState.put(key, lastRefresh);
							}
							/*
							 * NOTE: If probably doesn't matter precisely when the
							 * refresh is done, so we might have created a new date
							 * object, but assigning it the same object is safe and
							 * more efficient.
							 */
							lastRefresh.lastRefresh = beforeRefreshAttempt;
							lastRefresh.lastUpdate = latestLastUpdate;
						} else {
							if (logger.isDebugEnabled()) {
								logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - ********** a prior thread retrieved the data - exiting.");
							}
						}
					} finally {
						cacheWriteLock.unlock();
					}
					if (logger.isDebugEnabled()) {
						logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - ********** EXITING CRITICAL SECTION ********** Time: " + timeContext.getCurrentTime().getTime());
					}
				} catch (InterruptedException ie) {
					throw new SystemException(ie, "Cache " + key
							+ " refresh interrupted");
				}
			}

			try {
				// Example: 300 seconds gives 300000 ms, so the entry expires 300000 ms after this
				// call.
				final long objectExpiryInMilliseconds = cacheSettings.getObjectExpiryInSeconds(cacheKeyPrefix) * 1000;
				Long expiryTime = new Long(timeContext.getCurrentTime().getTime() + objectExpiryInMilliseconds);

				/*
				 * TODO:  If this is *not* the first-time we've run this code (i.e. there's a key for this data then we need to make sure that this method does
				 * not overwrite the time of the necessary garbage collection.  Or, perhaps this is only run just when creating the object?  Could put another if
				 * statement to protect the collection time.
				 */
				cacheExpiryTimes.put(key, expiryTime);
			} catch (Exception e) {
				// A failure here is only logged; the data is still returned.
				logger.error("Could not set cache expiry time for key = " + key, e);
			}
			
			return cachedObject;
		}

		/**
		 * Outside of Cache clear - garbage in the hashmap is only collected
		 *  entry-by-entry and is not checked but, when the same entry is fetched from the cache. We need a way to clear objects
		 *  that were automatically placed in Network Cache and not necessarily
		 *  fetched again. This functionality attempts to do that.  There may
		 *  (will be) times when multiple threads try to get data and clean the cache.
		 *  We want to just barely lock the tests and then obtain the lock for the cache 
		 *  if we need the lock.
		 */
		private void garbageCollectExpiredCacheItems() {
			boolean isGarbageCollectionSectionLocked = garbageCollectionLock.tryLock();
			if (isGarbageCollectionSectionLocked) {
				if (logger.isDebugEnabled()) {
					logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - Obtained the LOCK for the garbage collection section.");
				}
				try {
					final Long garbageCollectionMilliseconds = new Long(cacheSettings.getCacheGarbageCollectionInSeconds() * 1000);
					Long timeNow = new Long(timeContext.getCurrentTime().getTime());

					/*
					 * The first call for this retriever schedules its first garbage collection;
					 * nextGarbageCollection holds the next scheduled collection time.
					 */
					if(nextGarbageCollection == null) {
						// The first call only schedules, so nothing is collected until one full
						// interval has passed.
						nextGarbageCollection = new Long(timeNow + garbageCollectionMilliseconds);
					}

					if(nextGarbageCollection != null && timeNow.compareTo(nextGarbageCollection) < 0) {
						if (logger.isDebugEnabled()) {
							logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECITON, It is not time for a garbage collection. - Time Now is: " + timeNow + ". Next collection is: " + nextGarbageCollection);
						}
						return;
					} else {
						if (logger.isDebugEnabled()) {
							logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - RUNNING garbage collection. - Time Now is: " + timeNow + " > Collection time: " + nextGarbageCollection);
						}
					}
					
					//  Set it again
					nextGarbageCollection = new Long(timeNow + garbageCollectionMilliseconds);
					
					// A live view of a ConcurrentHashMap, so concurrent puts and removes from
					// getData do not break the iteration.
					Set<String> keys = cacheExpiryTimes.keySet();
					for (String key : keys) {
						Long cachedObjectExpiryTime = cacheExpiryTimes.get(key);
						Long now = new Long(timeContext.getCurrentTime().getTime());
						
						if (cachedObjectExpiryTime != null && now.compareTo(cachedObjectExpiryTime) >= 0) {

							final int lockTimeoutInSeconds = cacheSettings.getLockTimeoutInSeconds();
							if (logger.isDebugEnabled()) {
								logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - Lock obtained on Cache Critical Section.");
							}
							// Taken per expired key so a removal never interleaves with a refresh.
							// If the lock times out, the key is left for the next pass.
							boolean isLocked = cacheWriteLock.tryLock(lockTimeoutInSeconds, TimeUnit.SECONDS);
							
							if (isLocked) {
								if (logger.isDebugEnabled()) {
									logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - This thread has locked write-access to the cache.");
								}
								try {

									// Checked again because a getData call may have extended the
									// expiry between the first check and taking the lock.
									Long doubleCheckExpiryTime = cacheExpiryTimes.get(key);
									Long doubleCheckNow = new Long(timeContext.getCurrentTime().getTime());
									
									if (doubleCheckExpiryTime != null && doubleCheckNow.compareTo(doubleCheckExpiryTime) >= 0) {
										// When we finally actually clear the object - run this action.
										Cache.dirtyCache(adapter.getReturnType().getName(), key);
										
										// Remove the expiry time:
										cacheExpiryTimes.remove(key);
	
										if (logger.isDebugEnabled()) {
											logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - GARBAGE FOUND!!!  Deleted key = " + key);
										}
									}
								} catch (Exception e) { }
								finally {
									if (logger.isDebugEnabled()) {
										logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - EXITING CRITICAL SECTION: garbage collection");
									}
									cacheWriteLock.unlock();
								}							
							}
						} // else do nothing - expiry time not exceeded yet.
					}

				} catch (Exception e) {
					logger.error("FundCacheControl could not clear cache. (This is not critical)",e);
				} finally {
					garbageCollectionLock.unlock();
				}
				
			} else if (logger.isDebugEnabled()) {
				logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - Section ALREADY LOCKED - Skipping.");
			}
		}
	}

	private static final Logger logger = Logger.getLogger(FundCacheControl.class);

	/**
	 * Binds a retriever to one FundDaoInterface call. getReturnType names the cache region and
	 * drives the type check on cached objects.
	 */
	private interface FundDaoInterfaceAdapter<T> {
		T getData(Date asOfDate, Date ytdAsOfDate) throws SystemException;

		Class<? super T> getReturnType();
	}

	private final TimeContext timeContext;
	private final FundDaoInterface fundDaoInterface;
	private final FundCacheRefreshStrategy refreshStrategy;
	private final CacheSettingsVisitor cacheSettings;
	private final DataRetriever<Map<String, FundPerformance>> fundPerformanceRetriever;
	private final DataRetriever<Map<String, Map<String, FundExpense>>> fundExpenseRetriever;
	private final DataRetriever<Map<String, Map<String, String>>> sevenDayDisclosureRetriever;

	/**
	 * Settings are read on each use, so changed values apply without rebuilding this object.
	 */
	interface CacheSettingsVisitor {
		public int getLockTimeoutInSeconds();
		public int getCacheGarbageCollectionInSeconds();
		public int getObjectExpiryInSeconds(String cacheKeyPrefix);
	}

	/**
	 * cacheKey prefixes every retriever's keys, so instances built with different keys keep
	 * separate entries. FUND_YTD is in no dependency list, so its currency never triggers a
	 * refresh.
	 */
	FundCacheControl(String cacheKey, TimeContext timeContext,
			FundDaoInterface fundDaoInterface,
			FundCacheRefreshStrategy refreshStrategy, CacheSettingsVisitor cacheSettings) {
		super();
		this.timeContext = timeContext;
		this.fundDaoInterface = fundDaoInterface;
		this.refreshStrategy = refreshStrategy;
		this.cacheSettings = cacheSettings;
		this.fundPerformanceRetriever = new DataRetriever<Map<String, FundPerformance>>(
				cacheKey + "FundPerformance",
				new FundDaoInterfaceAdapter<Map<String, FundPerformance>>() {
					@Override
					public Map<String, FundPerformance> getData(Date asOfDate,
							Date ytdAsOfDate) throws SystemException {
						return fundDaoInterface.getAllFundPerformance(asOfDate,
								ytdAsOfDate);
					}

					@Override
					public Class<Map> getReturnType() {
						return Map.class;
					}
				}, FundDataSet.FUND_PERFORMANCE,
				FundDataSet.MARKET_INDEX_PERFORMANCE,
				FundDataSet.MARKET_INDEX_SINCE_INCEPTION_PERFORMANCE);
		this.fundExpenseRetriever = new DataRetriever<Map<String, Map<String, FundExpense>>>(
				cacheKey + "FundExpense",
				new FundDaoInterfaceAdapter<Map<String, Map<String, FundExpense>>>() {
					@Override
					public Map<String, Map<String, FundExpense>> getData(
							Date asOfDate, Date ytdAsOfDate)
							throws SystemException {
						return fundDaoInterface.getAllFundExpense(asOfDate);
					}

					@Override
					public Class<Map> getReturnType() {
						return Map.class;
					}
				}, FundDataSet.EXPENSE_RATIO_AIC, FundDataSet.FUND_HISTORY);
		this.sevenDayDisclosureRetriever = new DataRetriever<Map<String, Map<String, String>>>(
				cacheKey + "SevenDayDisclosure",
				new FundDaoInterfaceAdapter<Map<String, Map<String, String>>>() {
					@Override
					public Map<String, Map<String, String>> getData(
							Date asOfDate, Date ytdAsOfDate)
							throws SystemException {
						return fundDaoInterface.getAllSevenDayDisclosure(asOfDate);
					}

					@Override
					public Class<Map> getReturnType() {
						return Map.class;
					}
				}, FundDataSet.SEVEN_DAY_DISCLOSURE);
	}

	@Override
	public FundDaoInterface getFundDaoInterfaceInstance() {
		// Each returned instance reads data currency once and reuses it for its lifetime. A new
		// instance from this method is needed to see newer currency.
		return new FundDaoInterface() {
			private Map<FundDataSet, DataCurrency> dataCurrency;

			@Override
			public Map<String, Map<String, FundExpense>> getAllFundExpense(
					Date asOfDate) throws SystemException {
				// The expense and seven-day adapters ignore ytdAsOfDate, so null is passed.
				return fundExpenseRetriever.getData(asOfDate, null,
						getDataCurrency());
			}

			@Override
			public Map<String, FundPerformance> getAllFundPerformance(
					Date asOfDate, Date ytdAsOfDate) throws SystemException {
				return fundPerformanceRetriever.getData(asOfDate, ytdAsOfDate,
						getDataCurrency());
			}

			@Override
			public Map<String, Map<String, String>> getAllSevenDayDisclosure(
					Date asOfDate) throws SystemException {
				return sevenDayDisclosureRetriever.getData(asOfDate, null,
						getDataCurrency());
			}

			@Override
			public Map<FundDaoInterface.FundDataSet, FundDaoInterface.DataCurrency> getDataCurrency()
					throws SystemException {
				if (dataCurrency == null) {
					dataCurrency = fundDaoInterface.getDataCurrency();
				}
				return dataCurrency;
			}
		};
	}
}
