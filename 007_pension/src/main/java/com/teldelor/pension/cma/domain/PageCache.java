package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;

/**
 * Defines the contract for all PageCaches.
 *
 */
public interface PageCache {
	/**
	 * Expire cached pages that reference any of the following Content types.
	 * 
	 * @param contentTypes
	 * @param user
	 * @throws RecoverableException
	 */
	public void clearPages(ContentType[] contentTypes, String user)
			throws RecoverableException;

	/**
	 * Expire all cached Pages that reference any of the content specified
	 * 
	 * @param content
	 * @param user
	 * @throws RecoverableException
	 */
	public void clearPages(Content[] content, String user)
			throws RecoverableException;
}
