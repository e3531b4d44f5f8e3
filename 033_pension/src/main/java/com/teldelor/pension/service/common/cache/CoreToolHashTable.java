package com.teldelor.pension.service.common.cache;

import com.teldelor.pension.exception.SystemException;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The CoreToolHashTable responsible for caching each set of lookups.
 */

public abstract class CoreToolHashTable {
	
	/**
	 * Stays null until initialize() succeeds and is reset by clearCache(); while null, every
	 * access calls initialize() again.
	 */
	private Calendar cacheTimestamp = null;
	private static final Logger logger = Logger.getLogger(CoreToolHashTable.class);
	/**
	 * Keyed by category name, then by key. Subclasses may replace the whole map in initialize()
	 * instead of filling it.
	 */
	HashMap<String, HashMap<String, String>> table = new HashMap<String, HashMap<String, String>>();
	
	protected CoreToolHashTable() {}
	
	/**
	 * Loads the data first if needed, then returns the live values view of the table.
	 */
	public Collection elements() {
		cacheTest();
		return table.values();
	}
	
	/**
	 * Returns null when the category or the key is absent.
	 */
	@SuppressWarnings("unchecked")
	public Object get(Object categoryName, Object key) {
		cacheTest();
		if (table.get(categoryName) == null) {
			return null;
		}
		return ((HashMap) table.get(categoryName)).get(key);
	}
	
	/**
	 * Synchronized so one instance runs initialize() in only one thread at a time. If initialize()
	 * throws, the error is only logged, callers get whatever the table already holds, and the
	 * timestamp stays null so the next access tries again.
	 */
	private synchronized void cacheTest() {
		
		// cache timestamp is null until the data is loaded, or after clearCache().
		if (null == cacheTimestamp) {
			try {
				logger.debug("cacheTest invoked initialize() for " + this.getClass());
				initialize();
			} catch (Exception e) {
				logger.debug(
						"CoreToolHashTable.get() had problem reinitializing data: "
								+ e.getClass().getName() + " - " + e.getMessage() + "; "
								+ e.getLocalizedMessage());
				logger.debug("so will return previously stored data");
				logger.info(e);
			}
		}
	}

	/**
	 * Implementations must call setCacheTimestamp() once loading succeeds, or each access reloads.
	 */
	public abstract void initialize() throws SystemException;
	
	/**
	 * The map is stored as given. It must be a HashMap, or the cast throws ClassCastException.
	 */
	public Object put(String categoryName, Map<String, String> value) {
		return table.put(categoryName, (HashMap) value);
	}
	
	/**
	 * Set the value of cacheTimestamp.
	 * 
	 * @param cacheTimestamp
	 *            The cacheTimestamp to set.
	 */
	protected void setCacheTimestamp(Calendar cacheTimestamp) {
		this.cacheTimestamp = cacheTimestamp;
	}

	/**
	 * Clears the cache; it is reloaded on the next access.
	 * 
	 * @throws SystemException
	 */
	public void clearCache() throws SystemException {
		table.clear();
		cacheTimestamp = null;
	}
}
