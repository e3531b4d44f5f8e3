/*
 * Lazily creates one shared factory that resolves a type code string to the clearer bound to its
 * CacheContent.Type, throwing IllegalArgumentException for an unknown code.
 */
package com.teldelor.pension.cache;

public class ClearCacheFactory{

    private static ClearCacheFactory instance = null;

    public static ClearCacheFactory getInstance() {
        if (instance == null) {
            instance = new ClearCacheFactory();
        }
        return instance;
    }

    private ClearCacheFactory() {
    }

    public CacheContent.ClearCacheContent getClearCacheContent(String type) {
        return CacheContent.Type.getCacheContentType(type).getClearCacheContentInstance(); 
    }
}
