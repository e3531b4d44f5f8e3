package com.teldelor.pension.content.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache of values by key, held in this JVM. The content caches nest them: the outer cache is
 * keyed by content type, so that a change to one content type clears all its entries at once.
 * <p>
 * Each call locks the cache, and callers that read or write several levels at once lock the cache
 * object themselves.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class Cache<K, V> {

    private final Map<K, V> entries = new HashMap<K, V>();

    /**
     * @return the value cached under the key, or null if there is none.
     */
    public synchronized V get(K key) {
        return entries.get(key);
    }

    /**
     * Caches the value under the key, replacing any value cached before.
     */
    public synchronized void put(K key, V value) {
        entries.put(key, value);
    }

    /**
     * Drops the value cached under the key; the next get for it finds nothing.
     */
    public synchronized void clear(K key) {
        entries.remove(key);
    }
}
