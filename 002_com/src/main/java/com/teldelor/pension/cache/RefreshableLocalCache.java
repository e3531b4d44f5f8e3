package com.teldelor.pension.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;

/**
 * A Map (Cache) that automatically asynchronously refreshes its contents using
 * a Map returned from a Supplier. If the Supplier throws an exception on the
 * first attempt/run of the constructor, then the get(), containsKey() and
 * getOrDefault() calls work on an empty Map. If it throws an exception on the
 * refresh thread, the previously loaded data is kept till the supplier manages
 * to give a new Map of data off which the cache can be populated.
 */
public class RefreshableLocalCache<K, V> {
    private static final Logger LOGGER = Logger.getLogger(RefreshableLocalCache.class);

    /**
     * Volatile so reader threads see each newly loaded map. A refresh swaps the whole reference
     * and never changes the map in place.
     */
    private volatile Map<K, V> cache;

    // A Supplier which is refreshable.
    private final Supplier<Map<K, V>> supplier;

    // The interval at which the refresh should happen
    private final int refreshInterval;
    private final TimeUnit timeUnit;

    // A thread name which will be assigned to the cacheRefreshThread.
    private final String threadName;

    // The number of retries per fetch of data, the default of which is 1.
    private final int retryCount;

    private ScheduledThreadPoolExecutor executor;
    private Future<?> refreshFuture;


    /***
     * Creates a Refreshable Local Cache with a Supplier which gives a Map over
     * which a cache can be built on.
     *
     * @param supplier        A Supplier which gives a Cache of K and V.
     * @param refreshInterval The wait time between two refresh calls.
     * @param timeUnit        The TimeUnit to interpret the refreshInterval
     * @param threadName      The thread name which this cache's refresh will be run
     *                        on
     */
    public RefreshableLocalCache(Supplier<Map<K, V>> supplier, int refreshInterval,
            TimeUnit timeUnit,
            String threadName) {
        this(supplier, refreshInterval, timeUnit, threadName, 1);
    }

    /***
     * Creates a Refreshable Local Cache with a Supplier which gives a Map over
     * which a cache can be built on.
     *
     * @param supplier        A Supplier which gives a Cache of K and V.
     * @param refreshInterval The wait time between two refresh calls.
     * @param timeUnit        The TimeUnit to interpret the refreshInterval
     * @param threadName      The thread name which this cache's refresh will be run
     *                        on
     * @param retryCount      The number of times the Refresh will be tried before
     *                        giving up and moving to next one.
     */
    public RefreshableLocalCache(Supplier<Map<K, V>> supplier,
            int refreshInterval,
            TimeUnit timeUnit,
            String threadName,
            int retryCount) {
        if (supplier == null) {
            throw new IllegalArgumentException("Cache Provider cannot be empty");
        }
        this.supplier = supplier;
        this.refreshInterval = refreshInterval;
        this.timeUnit = timeUnit;
        this.threadName = threadName;
        // Zero or negative retry counts become 1, so at least one fetch is always tried.
        this.retryCount = retryCount > 0 ? retryCount : 1;
        // The first load runs on the calling thread, so the constructor blocks until the supplier
        // returns or every try fails.
        runRefresher();
    }

    /***
     * A internal method which actually runs the refresher logic in which the cache
     * is built and rebuilt.
     */
    private void runRefresher() {
        final String threadName = this.threadName;
        LOGGER.debug(threadName + ": Cache Initialization");
        // If every try throws, the cache starts as an empty map.
        cache = fetchData(() -> new HashMap<>());

        // A non-positive interval means no executor is created and no refresh ever runs.
        // scheduleAtFixedRate would also reject such a period.
        if (refreshInterval <= 0) {
            LOGGER.warn("The refresh time is less than or equal to 0, and the cache is not automatically refreshed:"
                    + refreshInterval);
            return;
        }

        executor = new ScheduledThreadPoolExecutor(1, r -> new Thread(r, threadName));
        // The first refresh comes one interval after construction, e.g. 5 minutes gives runs at 5,
        // 10 and 15 minutes. Runs never overlap: a slow fetch delays the next one. fetchData
        // catches every Throwable, so no exception can escape and cancel later runs.
        refreshFuture = executor.scheduleAtFixedRate(() -> {
            LOGGER.debug("Cache refresh");
            // The null default tells this task that every try failed, so the previous map stays in
            // place.
            Map<K, V> data = fetchData(() -> null);
            if (data != null) {
                cache = data;
            }
        }, refreshInterval, refreshInterval, this.timeUnit);
    }

    /***
     * A internal method to fetch the data with a supplier.
     *
     * @param value a default value provider, where K&V are interpreted as per
     *              map usage.
     * @return the supplied Map, or the default value if every try failed
     */
    private Map<K, V> fetchData(DefaultValue<K, V> value) {
        // Tries run back to back with no delay. Errors are caught as well as exceptions. The
        // message lists at most 10 stack frames, and the full throwable is passed to the logger as
        // well.
        for (int i = 0; i < retryCount; i++) {
            try {
                return supplier.get();
            } catch (Throwable e) {
                StringBuilder b = new StringBuilder();
                b.append("Call to refresh the cache failed for - ").append(threadName)
                        .append("\nTry # - ").append(i + 1)
                        .append("\nDetails are - ").append(e.getMessage())
                        .append("\nStackTrace - ")
                        .append(Arrays.asList(e.getStackTrace())
                                .stream().map(Objects::toString)
                                .limit(10).collect(Collectors.joining("\n")));
                LOGGER.error(b.toString(), e);
            }
        }
        return value.get();
    }

    /***
     * Function to get a object/Value based on a key.
     *
     * @param key
     * @return the value mapped to the key, or null
     */
    public V get(K key) {
        return cache.get(key);
    }

    /***
     * Function to get a object/Value based on a key.
     *
     * @param key
     * @param defaultValue the value which will be returned if the key has no
     *                     mapping
     * @return the value returned from get
     */
    public V getOrDefault(K key, V defaultValue) {
        return cache.getOrDefault(key, defaultValue);
    }

    /***
     * Function to check if a value with a key exists
     *
     * @param key
     * @return true if the cache holds the key
     */
    public boolean containsKey(K key) {
        return cache.containsKey(key);
    }

    public void shutdownGracefully() {
        if ((executor != null) && !executor.isShutdown()) {
            executor.shutdown();
        }
        if (refreshFuture != null) {
            // cancel(true) interrupts a fetch in progress. Reads keep using the last loaded map
            // after shutdown.
            refreshFuture.cancel(true);
        }
    }

    /**
     * Gives the fallback map when every try fails: an empty map at start-up, null during a
     * refresh.
     */
    private static interface DefaultValue<K, V> {
        public Map<K, V> get();
    }
}
