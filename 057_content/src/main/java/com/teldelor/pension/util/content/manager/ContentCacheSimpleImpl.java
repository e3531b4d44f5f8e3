/*
 * Caches Content items in memory, loading each miss from the browse service delegate and keeping
 * it until a change notification empties the cache. Lookups with no location, or with the default
 * site location, use a map keyed by content id. Other locations use a second map keyed by location
 * and id. Both maps and both counters are guarded by accessLock, while the remote fetch runs
 * outside it. init is expected to run first: it registers this object as a change listener and
 * reads the default location that decides which map a lookup uses.
 */
package com.teldelor.pension.util.content.manager;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This HashMap implementation of the ContentCache implements triggered caching
 * by listening to change events during runtime by implementing the interface
 * ContentChangeListener.
 */
public class ContentCacheSimpleImpl implements ContentCache,
		ContentChangeListener {
	private static final Logger logger = Logger
			.getLogger(ContentCacheSimpleImpl.class);

	/**
	 * Counts each call of getContentById once, since the location overload either delegates or
	 * counts itself; clearing the cache does not reset it.
	 */
	private long metricNumberOfRequests = 0;

	/**
	 * Counts items put into either map since the last clear; contentChanged sets it back to zero.
	 */
	private long metricNumberOfEntries = 0;

	protected String myContentTypeName = null;

	protected Object accessLock = new Object();

	/**
	 * Maps an Integer content id to its Content for the default location.
	 */
	protected Map contentItems = new HashMap();

	// items for locations other than the default site location
	protected Map contentItemsNonDefault = new HashMap();

	/**
	 * Stays null if init could not read the site location; then every non-null location is treated
	 * as non-default, because equals(null) is false.
	 */
	protected Location defaultLocation = null;

	/**
	 * Initializer.
	 * 
	 * @param ct
	 * @param contentCacheMgr
	 * @param prop
	 */
	public void init(ContentType ct, ContentCacheManager contentCacheMgr,
			String prop) {
		this.myContentTypeName = ct.getName();
		contentCacheMgr.addListener(ct, this);
		// A failure here is only logged, so the cache still works and location-specific lookups
		// all go to the second map.
		try {
			this.defaultLocation = BrowseServiceDelegate.getInstance()
					.getSiteLocation();
		} catch (ContentException e) {
			logger.error("Can not get the default site location");
		}
	}

	/**
	 * Retrieves a content item either from cache if available or from content
	 * service.
	 * 
	 * @param contentId
	 * @param ct
	 * @return -- Content
	 * 
	 * @throws ContentException
	 */
	public Content getContentById(int contentId, ContentType ct)
			throws ContentException {
		Content contentItem = null;
		long currentNumOfEntites = 0;
		long currentNumberOfRequests = 0;
		// The counter bump, the counter read and the map read happen under one lock, so the logged
		// numbers belong to this request.
		synchronized (this.accessLock) {
			currentNumberOfRequests = ++this.metricNumberOfRequests;
			currentNumOfEntites = this.metricNumberOfEntries;
			contentItem = (Content) this.contentItems
					.get(new Integer(contentId));
		}
		if (contentItem != null) {
			logger
					.debug("ContentType(" + this.myContentTypeName
							+ "): found item #" + contentId
							+ ", number of requests = "
							+ currentNumberOfRequests
							+ ", number of entries = "
							+ currentNumOfEntites);
		} else {
			// The service call runs without holding the lock, so a slow fetch does not block other
			// lookups.
			contentItem = BrowseServiceDelegate.getInstance().findContent(
					contentId, ct);
			synchronized (this.accessLock) {
				this.contentItems.put(new Integer(contentId), contentItem);
				currentNumOfEntites = ++this.metricNumberOfEntries;
			}

			logger
					.debug("ContentType(" + this.myContentTypeName
							+ "): added item #" + contentId
							+ ", number of requests = "
							+ currentNumberOfRequests
							+ ", number of entries = "
							+ currentNumOfEntites);
		}
		return contentItem;
	}

	/**
	 * @see com.teldelor.pension.util.content.manager.ContentCache#getContentById(int,
	 *      com.teldelor.pension.content.valueobject.ContentType,
	 *      com.teldelor.pension.content.valueobject.Location)
	 */
	public Content getContentById(int contentId, ContentType ct,
			Location contentLocation) throws ContentException {
		// A null location or one equal to the default is served from the id-only map, so
		// default-location items share that map.
		if (contentLocation == null
				|| contentLocation.equals(this.defaultLocation)) {
			return getContentById(contentId, ct);
		} else {
			Content contentItem = null;
			long currentNumOfEntites = 0;
			long currentNumberOfRequests = 0;
			// A two-element list works as a key because List equals and hashCode compare element
			// by element, so a new list with an equal location and id finds the stored entry; this
			// relies on Location's own equals and hashCode.
			Object cacheKey = Arrays.asList(new Object[] { contentLocation,
					new Integer(contentId) });
			synchronized (this.accessLock) {
				currentNumberOfRequests = ++this.metricNumberOfRequests;
				currentNumOfEntites = this.metricNumberOfEntries;
				contentItem = (Content) this.contentItemsNonDefault
						.get(cacheKey);
			}
			if (contentItem != null) {
				logger.debug("ContentType(" + this.myContentTypeName
						+ "): found item #" + contentId
						+ ", number of requests = " + currentNumberOfRequests
						+ ", number of entries = " + currentNumOfEntites);
			} else {
				contentItem = BrowseServiceDelegate.getInstance().findContent(
						contentId, ct, contentLocation);
				synchronized (this.accessLock) {
					this.contentItemsNonDefault.put(cacheKey,
							contentItem);
					currentNumOfEntites = ++this.metricNumberOfEntries;
				}

				logger.debug("ContentType(" + this.myContentTypeName
						+ "): added item #" + contentId
						+ ", number of requests = " + currentNumberOfRequests
						+ ", number of entries = " + currentNumOfEntites);
			}
			return contentItem;
		}
	}

	/**
	 * @see com.teldelor.pension.util.content.manager.ContentCache#getContentByName(java.lang.String,
	 *      com.teldelor.pension.content.valueobject.ContentType)
	 */
	public Content getContentByName(String displayName, ContentType ct)
			throws ContentException {
		// Name lookups are not served by this cache: the error is logged and the call fails with
		// UnsupportedOperationException.
		logger.error("ContentCacheSimpleImpl:getContentByName() - "
				+ "No implementation. This method should not be invoked!!");
		throw new UnsupportedOperationException(
				"ContentCacheMRUImpl:getContentByName() - "
						+ "No implementation. This method should not be invoked!!");
	}

	/**
	 * Callback method implemented from ContentChangeListener. Clears out the
	 * content cache for a particular type.
	 * 
	 * @param ct
	 *            content type.
	 */
	public synchronized void contentChanged(ContentType ct) {
		// The ct argument is not consulted: both maps are emptied whole and the entry count
		// restarts at zero, while the request count stays.
		synchronized (this.accessLock) {
			contentItems.clear();
			contentItemsNonDefault.clear();
			metricNumberOfEntries = 0;
		}
		logger.debug("ContentType(" + this.myContentTypeName
				+ "): cache cleared");
	}

	/**
	 * Listing all items of a type is not supported and always throws ContentException.
	 */
	public Content[] getContentByType(ContentType ct) throws ContentException {
		throw new ContentException("not supported");
	}
}
