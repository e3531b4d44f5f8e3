/*
 * Loads the notice lookup tables once, when the class is initialized. Each call then reloads the
 * business parameter values and returns the notice requests read by the notice data DAO. A failure
 * in either load is logged and not thrown, so only a SystemException from the DAO reaches the
 * caller.
 */
package com.teldelor.pension.service.document.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.cache.NoticeLookup;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class NoticeDocumentHandler {

	private static Logger logger = Logger.getLogger(NoticeDocumentHandler.class);

	private static final HashMap<String, String> businessParmMap = null;

	/**
	 * Initialize Notice lookup.
	 * 
	 */
	static {
		// This runs once per class load: the cache is cleared and then initialized. A
		// SystemException is logged, so class initialization still completes.
		try {
			NoticeLookup.getInstance().clearCache();
			NoticeLookup.getInstance().initialize();
		} catch (SystemException e) {
			logger.info(e);
			logger.error("SENDSERVICE:Unable to load Notice lookup tables");
		}
	}

	/**
	 * Retrieves notice details for document generation.
	 * 
	 * @return List<NoticeRequest> - List of notice request parameters Object.
	 * @throws SystemException
	 * 
	 */
	public List<NoticeRequest> getNoticeDetailsForDocumentGeneration()
			throws SystemException {
		logger
				.info("Entered NoticeDocumentHandler:getNoticeDetailsForDocumentGeneration()");

		/* Loading Business parm values. */

		try {
			// The values are reloaded on every call, before the DAO query, and a failure here does
			// not stop the query.
			NoticeRequestBusinessParm.loadNoticeBusinessParmValue();
		} catch (SystemException e) {
			logger.info(e);
			logger.error("SENDSERVICE:Unable to load business parm details");
		}
		// The exit message is logged before the DAO call runs, so it appears even when the query
		// throws.
		logger
				.info("Exit NoticeDocumentHandler:getNoticeDetailsForDocumentGeneration()");
		return DaoFactory.INSTANCE.getNoticeDataDao()
				.getNoticeDetailsForDocumentGeneration();
	}

	public NoticeDocumentHandler() {
		super();
	}
	
}
