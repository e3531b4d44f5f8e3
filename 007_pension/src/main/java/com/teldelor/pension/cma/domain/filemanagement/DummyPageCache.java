package com.teldelor.pension.cma.domain.filemanagement;

import com.teldelor.pension.cma.domain.PageCache;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;

import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/*
 * Dummy implementation of PageCache
 */
public class DummyPageCache implements PageCache  {

private static final Logger logger = Logger.getLogger(DummyPageCache.class);
	
	// Hashtable containing cache managers that have been 
	// instantiated for each content server
	private Hashtable cacheManagers;
	
	private ArrayList templatesToClear = new ArrayList();

	/**
	 *  Does nothing.
	 *
	 *  @param contents
	 *  @param strCacheManager
	 *  @throws RecoverableException
	 */
	public void clearPages(Content[] contents, String strCacheManager) throws RecoverableException {

	}
	
	/**
	 * Like the Content overload, this ignores its arguments and never throws. Callers therefore
	 * get no cache clearing and no error.
	 */
	public void clearPages(ContentType[] types, String strCacheManager) throws RecoverableException {
		
	}


}
