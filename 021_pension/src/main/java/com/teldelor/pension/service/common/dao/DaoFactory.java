/*
 * Hands out one lazily built DAO of each kind, creating it on first request and reusing it
 * afterwards. Every DAO gets the customer-service data source, and the contract-management DAO
 * also gets the apollo source. Both sources are looked up by JNDI name through JdbcHelper only
 * when first needed, then kept. A failed lookup surfaces as an unchecked EJBException naming the
 * source and leaves the field null, so a later call tries again.
 */
package com.teldelor.pension.service.common.dao;

import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.contract.dao.ContractDataDao;
import com.teldelor.pension.service.contractprint.dao.ContractManagementDao;
import com.teldelor.pension.service.template.dao.DocumentVariableOverrideDao;
import com.teldelor.pension.service.template.dao.TemplateManagementDao;
import com.teldelor.pension.util.JdbcHelper;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DaoFactory {

  /**
   * The private constructor makes this the sole instance, so the per-instance data-source fields
   * end up shared just like the static DAO fields.
   */
  public static final DaoFactory INSTANCE = new DaoFactory();
  private static TemplateManagementDao templateManagementDao;
  private static DocumentVariableOverrideDao documentVariableOverrideDao;
  private static ContractManagementDao contractManagementDao;
  private static ContractDataDao contractDataDao;
  private static AmendmentManagementDao amendmentManagementDao;
  private DataSource csdbDs;
  private DataSource apolloDs;

  private DaoFactory() {
  }

  public TemplateManagementDao getTemplateManagementDao() {
    if (templateManagementDao == null) {
      templateManagementDao = new TemplateManagementDao(getCsdbDataSource());
    }
    return templateManagementDao;
  }
  
  public DocumentVariableOverrideDao getDocumentVariableOverride() {
    if (documentVariableOverrideDao == null) {
    	documentVariableOverrideDao = new DocumentVariableOverrideDao(getCsdbDataSource());
    }
    return documentVariableOverrideDao;
  }
  
  public ContractManagementDao getContractManagementDao() {
    if (contractManagementDao == null) {
    	// This is the only DAO built with two data sources, so requesting it triggers both
    	// lookups.
    	contractManagementDao = new ContractManagementDao(getCsdbDataSource(),getApolloDataSource());
    }
    return contractManagementDao;
  }
  
  public ContractDataDao getContractDataDao() {
	    if (contractDataDao == null) {
	    	contractDataDao = new ContractDataDao(getCsdbDataSource());
	    }
	    return contractDataDao;
 }
  
  public AmendmentManagementDao getAmendmentManagementDao() {
	    if (amendmentManagementDao == null) {
	    	amendmentManagementDao = new AmendmentManagementDao(getCsdbDataSource());
	    }
	    return amendmentManagementDao;
  }

  private DataSource getCsdbDataSource() {
    if (csdbDs == null) {
      try {
        csdbDs = JdbcHelper.getCachedDataSource("jdbc/customerService");
      } catch (NamingException e) {
        throw new EJBException("Data source [jdbc/customerService] not found");
      }
    }
    return csdbDs;
  }
  
  private DataSource getApolloDataSource() {
	  if (apolloDs == null) {
	      try {
	        apolloDs = JdbcHelper.getCachedDataSource("jdbc/apollo");
	      } catch (NamingException e) {
	        throw new EJBException("Data source [jdbc/apollo] not found");
	      }
	    }
	    return apolloDs;
 }
}
