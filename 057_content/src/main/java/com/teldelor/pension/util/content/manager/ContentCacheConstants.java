package com.teldelor.pension.util.content.manager;

/**
 * Contains some constants used by the ContentCache manager and its
 * implementations.
 * 
 * 
 */
public interface ContentCacheConstants
{
    /**
     * Comma-separated list of cached content types, and the prefix for per-type cache keys.
     */
    public static final String WEB_CONTENT_CACHE = "MF.content.web.cache";

    public static final String DEBUG = "contentDebug";

    public static final String ERROR_KEY = "errorKey";
}
