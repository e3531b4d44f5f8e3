package com.teldelor.pension.service.common.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.distribution.dao.NoticeDistributionDao;
import com.teldelor.pension.service.document.dao.NoticeDataDao;
import com.teldelor.pension.service.document.print.dao.NoticePrintDao;
import com.teldelor.pension.service.request.dao.NoticeTriggerDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Factory responsible for creating DAO instances.
 */

public class DaoFactory {

	/**
	 * Built with the private constructor, so csdbDs starts null and is looked up through JNDI on
	 * the first DAO request.
	 */
	public static final DaoFactory INSTANCE = new DaoFactory();

	private static final String PEOPLE_DATA_SOURCE_NAME = "jdbc/peoplesoft";

	// Non-transient DAOs
	
	private static NoticeDataDao noticeDataDao = null;
	private static NoticeTriggerDao noticeTriggerDao = null;
	private static NoticePrintDao noticePrintDao = null;
	private static NoticeDistributionDao noticeDistributionDao = null;
	
	/**
	 * Shared by all factories, keyed by JNDI name.
	 */
	private static Map dataSources = Collections
			.synchronizedMap(new HashMap(8));

	private DataSource csdbDs;

	private DaoFactory() {
	}

	/**
	 * Uses the given data source instead of a JNDI lookup. The DAO fields are static, so whichever
	 * factory creates a DAO first fixes its data source for all factories.
	 */
	public DaoFactory(DataSource csdbDs) {
		this.csdbDs = csdbDs;
	}

	
	public NoticeDistributionDao getNoticeDistributionDao()
			throws SystemException {
		// Created on the first call and kept for every later call.
		if (noticeDistributionDao == null) {
			noticeDistributionDao = new NoticeDistributionDao(getCsdbDataSource());
		}
		return noticeDistributionDao;
	}
	
	/**
	 * @return Get the NoticeDataDao.
	 */
	public NoticeDataDao getNoticeDataDao() throws SystemException {
		if (noticeDataDao == null) {
			noticeDataDao = new NoticeDataDao(getCsdbDataSource());
		}
		return noticeDataDao;
	}
	
	
	/**
	 * @return Get the NoticePrintDao.
	 */
	public NoticePrintDao getNoticePrintDao() throws SystemException {
		if (noticePrintDao == null) {
			noticePrintDao = new NoticePrintDao(getCsdbDataSource());
		}
		return noticePrintDao;
	}
	
	/**
	 * @return Get the NoticeTriggerDao.
	 */
	public NoticeTriggerDao getNoticeTriggerDao() throws SystemException {
		if (noticeTriggerDao == null) {
			noticeTriggerDao = new NoticeTriggerDao(getCsdbDataSource());
		}
		return noticeTriggerDao;
	}


	/**
	 * Looks up a data source by its JNDI name and caches it.
	 * 
	 * @param name
	 *            of the data source like "jdbc/customerService"
	 */
	public DataSource getCachedDataSource(final String name)
			throws NamingException {
		// JNDI is consulted only when no data source is cached under this name.
		DataSource ds = (DataSource) dataSources.get(name);
		if (ds == null) {
			final InitialContext context = new InitialContext();
			ds = (DataSource) context.lookup(name);
			dataSources.put(name, ds);
		}
		return ds;
	}

	/**
	 * Returns the customer service data source, looking it up on first use.
	 */
	private DataSource getCsdbDataSource() throws SystemException {
		if (csdbDs == null) {
			try {
			    
				// A NamingException is rethrown as a SystemException that names the data source.
				csdbDs = getCachedDataSource("jdbc/customerService");
			} catch (NamingException e) {
				throw new SystemException(e,"Data source [" + "jdbc/customerService" + "] not found");
			}
		}
		return csdbDs;
	}
	
	/**
	 * Preloads the cache so getCachedDataSource() returns ds for this name without a JNDI lookup.
	 */
	public static void setDataSources(String name, DataSource ds) {
		dataSources.put(name,ds);
	}
	


}
