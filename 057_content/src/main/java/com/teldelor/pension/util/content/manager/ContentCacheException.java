package com.teldelor.pension.util.content.manager;

/**
 * This class reflects an error that occurred in the content caching.
 * 
 * 
 */
public class ContentCacheException extends Exception {

	/**
	 * Only an optional message is carried; no cause is kept.
	 */
	public ContentCacheException() {
		super();
	}

	public ContentCacheException(String s) {
		super(s);
	}
}
