/*
 * Hands out DAOs that are built on first request and kept in static fields, plus a synchronized
 * static map that caches data sources by JNDI name. Every getter resolves the customer service
 * source through getCsdbDataSource, which checks the instance field, then the map, then JNDI. The
 * notice getters report failure as SystemException and the others as EJBException. Because the DAO
 * fields are static, whichever factory builds a DAO first fixes its data source for all factories.
 */
package com.teldelor.pension.service.common.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.contract.dao.ContractDataDao;
import com.teldelor.pension.service.contractprint.dao.ContractManagementDao;
import com.teldelor.pension.service.distribution.dao.NoticeDistributionDao;
import com.teldelor.pension.service.document.dao.NoticeDataDao;
import com.teldelor.pension.service.document.print.dao.NoticePrintDao;
import com.teldelor.pension.service.request.dao.NoticeTriggerDao;
import com.teldelor.pension.service.template.dao.DocumentVariableOverrideDao;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.util.JdbcHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Factory responsible for creating DAO instances.
 */

public class DaoFactory {

	/**
	 * Built with the private constructor, so its customer service source starts null and is looked
	 * up by name on first use.
	 */
	public static final DaoFactory INSTANCE = new DaoFactory();

	private static final String PEOPLE_DATA_SOURCE_NAME = "jdbc/peoplesoft";

	// Non-transient DAOs
	
	private static NoticeDataDao noticeDataDao = null;
	private static NoticeTriggerDao noticeTriggerDao = null;
	private static NoticePrintDao noticePrintDao = null;
	private static NoticeDistributionDao noticeDistributionDao = null;
	private static TemplateManagementDao templateManagementDao;
	private static DocumentVariableOverrideDao documentVariableOverrideDao;
	private static ContractManagementDao contractManagementDao;
	private static ContractDataDao contractDataDao;
	private static AmendmentManagementDao amendmentManagementDao;
	
	private static Map dataSources = Collections
			.synchronizedMap(new HashMap(8));

	private DataSource csdbDs;
	private DataSource apolloDs;

	private DaoFactory() {
	}

	/**
	 * Supplies the customer service source directly, so no lookup happens for it; the apollo
	 * source is still looked up.
	 */
	public DaoFactory(DataSource csdbDs) {
		this.csdbDs = csdbDs;
	}

	
	/**
	 * Created on the first call and reused afterwards; if the data source is not found, the
	 * SystemException propagates, the field stays null, and the next call tries again.
	 */
	public NoticeDistributionDao getNoticeDistributionDao()
			throws SystemException {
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
	 * The contract print, template and amendment DAOs below declare no checked exception: a
	 * failed data source lookup reaches their callers as an unchecked EJBException.
	 */
	public TemplateManagementDao getTemplateManagementDao() {
		if (templateManagementDao == null) {
			templateManagementDao = new TemplateManagementDao(getCsdbDataSourceUnchecked());
		}
		return templateManagementDao;
	}

	public DocumentVariableOverrideDao getDocumentVariableOverride() {
		if (documentVariableOverrideDao == null) {
			documentVariableOverrideDao = new DocumentVariableOverrideDao(getCsdbDataSourceUnchecked());
		}
		return documentVariableOverrideDao;
	}

	public ContractManagementDao getContractManagementDao() {
		if (contractManagementDao == null) {
			// Needs both sources; the customer service one is resolved first, so its failure
			// surfaces before the apollo lookup is tried.
			contractManagementDao = new ContractManagementDao(getCsdbDataSourceUnchecked(),
					getApolloDataSource());
		}
		return contractManagementDao;
	}

	public ContractDataDao getContractDataDao() {
		if (contractDataDao == null) {
			contractDataDao = new ContractDataDao(getCsdbDataSourceUnchecked());
		}
		return contractDataDao;
	}

	public AmendmentManagementDao getAmendmentManagementDao() {
		if (amendmentManagementDao == null) {
			amendmentManagementDao = new AmendmentManagementDao(getCsdbDataSourceUnchecked());
		}
		return amendmentManagementDao;
	}

	/**
	 * Looks up a data source by its JNDI name and caches it.
	 * 
	 * @param name
	 *            of the data source like "jdbc/customerService"
	 */
	public DataSource getCachedDataSource(final String name)
			throws NamingException {
		// A hit returns the stored source without touching JNDI; on a miss, a NamingException from
		// lookup propagates and nothing is stored, so the name is tried again next time.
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
		// Resolved once per factory object; because getCachedDataSource checks the map first, a
		// source seeded by setDataSources under this name is used instead of JNDI.
		if (csdbDs == null) {
			try {
			    
				csdbDs = getCachedDataSource("jdbc/customerService");
			} catch (NamingException e) {
				throw new SystemException(e,"Data source [" + "jdbc/customerService" + "] not found");
			}
		}
		return csdbDs;
	}
	
	/**
	 * The customer service data source for the DAOs whose getters declare nothing: the checked
	 * failure becomes an unchecked EJBException. The original cause is not attached.
	 */
	private DataSource getCsdbDataSourceUnchecked() {
		try {
			return getCsdbDataSource();
		} catch (SystemException e) {
			throw new EJBException("Data source [jdbc/customerService] not found");
		}
	}

	private DataSource getApolloDataSource() {
		if (apolloDs == null) {
			try {
				// Goes through JdbcHelper rather than this class's dataSources map, so a source
				// registered with setDataSources is not consulted here.
				apolloDs = JdbcHelper.getCachedDataSource("jdbc/apollo");
			} catch (NamingException e) {
				throw new EJBException("Data source [jdbc/apollo] not found");
			}
		}
		return apolloDs;
	}

	/**
	 * Stores the source under the given name and replaces any earlier entry; only factories whose
	 * field is still null pick it up. For example, seeding 'jdbc/customerService' before the first
	 * DAO getter runs makes INSTANCE use that source.
	 */
	public static void setDataSources(String name, DataSource ds) {
		dataSources.put(name,ds);
	}
	


}
