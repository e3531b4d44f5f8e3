package com.teldelor.pension.util.content.manager;

import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;

import java.io.Serializable;

/**
 * This interface describes the API that must be implemented for classes that
 * cache Content objects.
 * 
 * 
 */
public interface ContentCache extends Serializable
{
    /**
     * Initializes the cache with some cache manager object and some cache name.
     * 
     * @param contentType
     * @param cacheMgr
     * @param prefix
     */
    public void init( ContentType contentType, ContentCacheManager cacheMgr, String prefix );

    /**
     * This method retrieves a content object from the cache based on key value.
     * It performs the same function as BrowseServiceDelegate#findContent(int,
     * ContentType), except that we first check the cache. Only if it is not
     * found in the cache do we perform a lookup before adding it to the cache.
     * 
     * @param contentId
     * @param contentType
     * @return the cached content object or null
     * @throws ContentException
     */
    public Content getContentById( int contentId, ContentType contentType ) throws ContentException;

    /**
     * Not all cache types are capable of supporting the retrieval of Content
     * based on Location.
     * 
     * @param contentId
     * @param contentType
     * @param contentLocation
     * @return Content
     * @throws ContentException
     */
    public Content getContentById( int contentId, ContentType contentType,
            Location contentLocation ) throws ContentException;

    /**
     * This method retrieves a content object from the cache based on its
     * display name.
     * 
     * @param displayName
     * @param contentType
     * @return the cached content object or null
     * @throws ContentException
     */
    public Content getContentByName( String displayName, ContentType contentType )
            throws ContentException;

    /**
     * This method retrieves the entire contents of a content type. First we
     * check the cache for that type and if it is not cached, look it up and add
     * it to the cache.
     * 
     * @param contentType
     * @return array of content objects or null
     * @throws ContentException
     */
    public Content[] getContentByType( ContentType contentType ) throws ContentException;
}
