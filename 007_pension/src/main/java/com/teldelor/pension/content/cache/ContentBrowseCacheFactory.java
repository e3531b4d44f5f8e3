/*
 * Builds one ContentBrowseCacheImpl each for PSW and EZK when the class loads and hands them out
 * by source.
 */
package com.teldelor.pension.content.cache;

import com.teldelor.pension.cma.domain.DeployedEnvironment;
import com.teldelor.pension.content.service.ContentSource;

import java.util.EnumMap;

public class ContentBrowseCacheFactory {

	private static EnumMap<ContentSource, ContentBrowseCache> proxyMap = new EnumMap<ContentSource, ContentBrowseCache>(ContentSource.class);

	static {
		// Caching is on only when serviceContentCache is exactly "true". Any Throwable while
		// reading it, errors included, leaves caching off instead of failing class initialization.
		boolean cacheOn = false;
		try{
			cacheOn = "true".equals(DeployedEnvironment.instance().getEnvironmentVariable("serviceContentCache"));		
		}catch(Throwable t){
			cacheOn = false;
		}
		proxyMap.put(ContentSource.PSW, new ContentBrowseCacheImpl(ContentSource.PSW, cacheOn));
		proxyMap.put(ContentSource.EZK, new ContentBrowseCacheImpl(ContentSource.EZK, cacheOn));
	}

	/**
	 * Returns null for any source other than PSW or EZK, since only those two are put in the map.
	 */
	public static ContentBrowseCache getBrowseServiceProxy(ContentSource contentSource){
		return proxyMap.get(contentSource);
	}
}
