package com.teldelor.pension.content.service;

/**
 * This enum defines the source to fetch content from.
 * 
 * 
 */
public enum ContentSource {
    /**
     * Passed to ContentBrowseCacheFactory to choose which cached proxy serves a request.
     */
    EZK,

    PSW;
}
