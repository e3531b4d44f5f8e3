package com.teldelor.pension.content.cache;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;

import java.util.HashMap;
import java.util.Map;

/**
 * A OC cache implementation on top of the OC's global cache manager.
 * It is used to cache e-blocks in the context of a specific content type key.
 * Here the key refers to the unique identifier provided to a OC cache for caching.
 * 
 * @see com.teldelor.pension.content.cache.Cache
 */
public class ContentKeyCache extends AbstractContentCache<Cache<Integer, Content>>
{

    /**
     * Construct an instance of ContentKeyCache
     */
    public ContentKeyCache()
    {
        super();
    }

    /**
     * Get a Content object for the specified Content type key.
     * The Content is retrieved form cache if present. Otherwise a null value is returned.
     * @param contentTypeKey The Content type technical key
     * @param contentType The Content type.
     * @param location The location relative to the containing page.
     * @return The retrieved Content instance.
     */
    public Content getContentByContentType(int contentTypeKey, String contentType, Location location)
    {
        Content result = null;

        // Reads lock the object returned by getCache(). The per-type maps are plain HashMaps, so
        // lookups into them depend on holding this lock.
        Cache<String, Map<Location, Cache<Integer, Content>>> cache = this.getCache();
        synchronized (cache)
        {
            Map<Location, Cache<Integer, Content>> contentKeyMap = cache.get(contentType);
            
            //TODO: revisit this case for thread safety
            if (contentKeyMap == null)
            {
            	// A type with no entry gets a fresh empty map that is not stored. The location
            	// lookup below then finds nothing and null is returned, so a read never adds
            	// anything to the cache.
            	contentKeyMap = new HashMap<Location, Cache<Integer, Content>>();
            }
            
            Cache<Integer, Content> contentKeyCache = contentKeyMap.get(location);
            if (contentKeyCache != null)
            {
	            //Get the Content object from the cache
	            result = contentKeyCache.get(contentTypeKey);
            }
        }
        return result;
    }

    /**
     * Cache an e-block Content value object for the specified Content type key.
     * @param contentTypeKey The key which identifies the content.
     * @param contentType The Content type.
     * @param location The location relative to the containing page.
     * @param content The Content value object.
     */
    public void cache(int contentTypeKey, String contentType, Location location, Content content)
    {
        // There are three levels: content type, then location, then content type key. A missing
        // level is created and stored on the way down, so the first call for a new type and
        // location builds both maps.
        Cache<String, Map<Location, Cache<Integer, Content>>> cache = this.getCache();
        synchronized (cache)
        {

        Map<Location, Cache<Integer, Content>> cacheMap = cache.get(contentType);
         
        //TODO: revisit this case for thread safety
        if (cacheMap == null)
        {
            cacheMap = new HashMap<Location, Cache<Integer, Content>>();
            cache.put(contentType, cacheMap);
        }     
        
        Cache<Integer, Content> contentKeyCache = cacheMap.get(location);
        
        if (contentKeyCache == null)
        {
            contentKeyCache = new Cache<Integer, Content>();
            cacheMap.put(location, contentKeyCache);
        }     
        
        contentKeyCache.put(contentTypeKey, content);
        }
    }
}
