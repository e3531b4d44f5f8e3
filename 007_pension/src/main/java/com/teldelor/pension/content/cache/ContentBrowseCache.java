/*
 * Contract for content lookups bound to one content source, some of which may be answered from a
 * cache. Through ContentChangeObserver it also takes change notices that drop cached entries by
 * content type.
 */
package com.teldelor.pension.content.cache;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;

import java.sql.Timestamp;

/**
 * Source-specific; callers get an implementation from ContentBrowseCacheFactory, one per
 * ContentSource.
 */
public interface ContentBrowseCache extends ContentChangeObserver {
	public Content getContentByKey(int contentKey, String contentType, Location location) throws SystemException;
	public Content[] findContent(String type, Location location) throws SystemException;
	
	/**
	 * The isLive overloads keep their results apart from the plain ones in ContentBrowseCacheImpl,
	 * so a live result never answers a non-live query.
	 */
	public Content getContentByKey(int contentKey, String contentType, Location location, boolean isLive) throws SystemException;
	public Content[] findContent(String type, Location location, boolean islive) throws SystemException;
	
	/**
	 * Neither the group-file lookup nor the period-ending-date query is cached in
	 * ContentBrowseCacheImpl.
	 */
	public ContentFile[] findContentFilesByGroupId(int groupId) throws SystemException ;
	public Content[] findContent(String type, Location location, boolean islive, Timestamp periodendingDate) throws SystemException;
}
