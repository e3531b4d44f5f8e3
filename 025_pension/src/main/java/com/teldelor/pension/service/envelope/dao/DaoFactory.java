/*
 * Hands out DAOs that share one lazily opened connection. getConnection opens it on the given data
 * source, the stored one, or one looked up by JNDI name, remembers its source, and returns the
 * same object until closeConnection or a request for a different source. Each create method passes
 * that cached connection to a new DAO. The plan review service and the second data source are only
 * held for callers.
 */
package com.teldelor.pension.service.envelope.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.PlanReviewServiceRemote;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DaoFactory {
	private DataSource csdbDs;
	private PlanReviewServiceRemote planReviewService;
	private DataSource  apolloDS;
	private Connection csdbDsConnection;
	private DataSource csdbDsConnectionSource;
	
	public DaoFactory(DataSource csdbDs) {
		this.csdbDs = csdbDs;
	}
	
	/**
	 * Leaves any cached connection open; the next getConnection() sees the source mismatch and
	 * reopens.
	 */
	public void setCsdbDs(DataSource csdbDs) {
		this.csdbDs = csdbDs;
	}
		
	public DataSource getCsdbDs() {
		return csdbDs;
	}
	
	public Connection getConnection() throws SystemException {
		return getConnection(null);
	}
	
	// The connection is opened once and reused until closeConnection() is called or a
	// different data source is requested.
	public Connection getConnection(DataSource ds) throws SystemException {
		// A call with a different data source closes the cached connection and opens one on
		// that data source.
		if (this.csdbDsConnection != null && (ds != null ? ds : csdbDs) != this.csdbDsConnectionSource) {
			// Sources are compared by reference. Example: opened on A, getConnection(B) closes and
			// opens on B, then getConnection() compares A with B and reopens on A. If close fails,
			// closeConnection keeps the field set, so it is cleared here too.
			closeConnection();
			this.csdbDsConnection = null;
		}
		if (this.csdbDsConnection  == null) {
			try{
				if(ds != null){
					this.csdbDsConnection = ds.getConnection();
				}else{
					if (csdbDs != null)
						this.csdbDsConnection = csdbDs.getConnection();
					else {
						try {
							// The looked-up source is kept in csdbDs for later calls; a null
							// lookup returns null. The EJBException below is caught by the outer
							// handler and wrapped in SystemException.
							csdbDs = JdbcHelper.getCachedDataSource("jdbc/customerService");
							if (csdbDs != null)
								this.csdbDsConnection = csdbDs.getConnection();
						} catch (NamingException ne) {
							throw new EJBException("Data source [jdbc/customerService] not found");
						}
					}
				}
				this.csdbDsConnectionSource = (ds != null) ? ds : csdbDs;
			} catch (Exception ex){
				throw new SystemException(ex, "getConnection:: Error in retrieving DB connection");
			}
		}
		return csdbDsConnection;
	}
	
	public ESignProcessDataDao createESignProcessDAO() throws SystemException {
		return (new ESignProcessDataDao(this.getConnection()));
	}
	public ContractPricingReviewDAO createContractPricingReviewDAO() throws SystemException{
		return(new ContractPricingReviewDAO(this.getConnection()));
	}
	
	
	/**
	 * An SQLException from close is ignored and the field stays set.
	 */
	public void closeConnection(){
		try {
			if (this.csdbDsConnection != null) {
				this.csdbDsConnection.close();
				this.csdbDsConnection = null;
			}
		} catch (SQLException e) {
		}
	}
	public PlanReviewServiceRemote getPlanReviewService() {
		return this.planReviewService;
	}
	public void setPlanReviewService(PlanReviewServiceRemote prService) {
		this.planReviewService=prService;
	}
	
	public DataSource getApolloDS() {
		return apolloDS;
	}
	public void setApolloDS(DataSource apolloDS) {
		this.apolloDS = apolloDS;
	}
}
