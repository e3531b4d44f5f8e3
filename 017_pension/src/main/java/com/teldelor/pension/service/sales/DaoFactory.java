/*
 * Builds the sales DAOs on demand and keeps each one for the life of this factory, so repeated
 * getter calls on one instance return the same object. All six DAOs are built over one shared data
 * source, looked up under the JNDI name jdbc/customerService on the first DAO request. A second
 * data source, under jdbc/apollo, is handed out directly rather than wrapped in a DAO. A failed
 * lookup surfaces as an EJBException.
 */
package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.sales.dao.GroupFieldOfficeDAO;
import com.teldelor.pension.service.sales.dao.PlanDAO;
import com.teldelor.pension.service.sales.dao.PlanHistoryDAO;
import com.teldelor.pension.service.sales.dao.SalesReportingFeedsDAO;
import com.teldelor.pension.service.sales.dao.SalesRepresentativeDAO;
import com.teldelor.pension.service.sales.dao.TransactionDAO;
import com.teldelor.pension.util.JdbcHelper;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DaoFactory {

	private TransactionDAO transactionDao;

	private PlanDAO planDao;

	private PlanHistoryDAO planHistoryDAO;

	private GroupFieldOfficeDAO gfoDao;

	private SalesRepresentativeDAO salesRepresentativeDao;

	private SalesReportingFeedsDAO salesReportingFeedsDAO;
	
	/**
	 * Shared by every DAO getter; stays null until the first DAO is requested.
	 */
	private DataSource csdbDs;
	
	/**
	 * Used only by getApolloDataSource; no DAO here is built on it.
	 */
	private DataSource apollodbDs;

	public TransactionDAO getTransactionDao() {
		if (transactionDao == null) {
			transactionDao = new TransactionDAO(getCsdbDataSource());
		}
		return transactionDao;
	}

	public PlanDAO getPlanDao() {
		if (planDao == null) {
			planDao = new PlanDAO(getCsdbDataSource());
		}
		return planDao;
	}

	public PlanHistoryDAO getPlanHistoryDAO() {
		if (this.planHistoryDAO == null) {
			this.planHistoryDAO = new PlanHistoryDAO(getCsdbDataSource());
		}
		return this.planHistoryDAO;
	}

	public GroupFieldOfficeDAO getGFODao() {
		if(gfoDao == null){
			gfoDao = new GroupFieldOfficeDAO(getCsdbDataSource());
		}
		return gfoDao;
	}

	public SalesRepresentativeDAO getSalesRepDao() {
		if(salesRepresentativeDao == null)
		{
			salesRepresentativeDao = new SalesRepresentativeDAO(getCsdbDataSource());
		}
		
	    
		return salesRepresentativeDao;
	}

	public SalesReportingFeedsDAO getSalesReportingFeedsDAO() {
		if(salesReportingFeedsDAO == null)
		{
			salesReportingFeedsDAO = new SalesReportingFeedsDAO(getCsdbDataSource());
		}
		return salesReportingFeedsDAO;
	}

	/**
	 * On NamingException the field is left null, so a later call repeats the lookup instead of
	 * caching the failure; the thrown EJBException carries only the resource name.
	 */
	private DataSource getCsdbDataSource() {
		if (csdbDs == null) {
			try {
				csdbDs = JdbcHelper.getCachedDataSource("jdbc/customerService");
			} catch (NamingException e) {
				throw new EJBException(
						"Data source [jdbc/customerService] not found");
			}
		}
		return csdbDs;
	}
	
	public DataSource getApolloDataSource() {
		if (apollodbDs == null) {
			try {
				apollodbDs = JdbcHelper.getCachedDataSource("jdbc/apollo");
			} catch (NamingException e) {
				throw new EJBException("Data source [jdbc/apollo] not found");
			}
		}
		return apollodbDs;
	}
}
