package com.teldelor.pension.content.cache;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;

import java.util.HashMap;
import java.util.Map;

/**
 * A OC cache implementation on top of the OC's global cache manager.
 * It is used to cache e-blocks in the context of a specific content type.
 * 
 * @see com.teldelor.pension.content.cache.Cache
 */
public class ContentTypeCache extends AbstractContentCache<Content[]>
{

    /**
     * Construct an instance of ContentTypeCache
     */
    public ContentTypeCache()
    {
        super();
    }

    /**
     * Get an array of Content objects for the specified Content type.
     * The Content is retrieved form cache if present. Otherwise a null value is returned.
     * @param contentType The Content type.
     * @param location The location relative to the containing page.
     * @return The retrieved Content instances.
     */
    public Content[] getContentByContentType(String contentType, Location location)
    {
        Content[] result = null;

        Cache<String, Map<Location, Content[]>> cache = this.getCache();
        // Reads and writes lock the same cache object, so a reader never sees a per-type map while
        // it is being filled.
        synchronized (cache)
        {
            Map<Location, Content[]> contentTypeMap = cache.get(contentType);
            if (contentTypeMap != null)
            {
	            //Get the Content object from the cache
	            result = contentTypeMap.get(location);
            }
        }

        return result;
    }

    /**
     * Cache an Array of e-block Content value objects for the specified Content type.
     * @param contentType The Content type.
     * @param location The location relative to the containing page.
     * @param compContentArray The array of comp Content value objects.
     */
    public void cache(String contentType, Location location, Content[] compContentArray)
    {
        Cache<String, Map<Location, Content[]>> cache = this.getCache();
        synchronized (cache)
        {
            Map<Location, Content[]> map = cache.get(contentType);
             
            if (map == null)
            {
                map = new HashMap<Location, Content[]>();
                cache.put(contentType, map);
            }     

            // The caller's array is stored as given, and a later call for the same type and
            // location replaces it.
            map.put(location, compContentArray);
        }
    }
}
