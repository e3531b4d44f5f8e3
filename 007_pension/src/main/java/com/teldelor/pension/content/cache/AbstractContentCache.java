package com.teldelor.pension.content.cache;

import com.teldelor.pension.content.valueobject.Location;

import java.util.Map;

/**
 * Base cache of values by content type and location.
 *
 */
public abstract class AbstractContentCache<V>  implements ContentChangeObserver {
    
    /**
     * Outer key is the content type, inner key is the location.
     */
    protected Cache<String, Map<Location, V>> cache = new Cache<String, Map<Location, V>>();

    
    /**
     * {@inheritDoc}
     */
    public void contentChange(String contentType) {
        // Drops the entries for every location of that type at once.
        cache.clear(contentType);        
    }

    /**
     * @return the cache
     */
    protected Cache<String, Map<Location, V>> getCache() {
        return cache;
    }
}
