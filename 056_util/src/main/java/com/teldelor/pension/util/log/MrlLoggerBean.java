/*
 * Stateless session bean that stores a log4j event by finding the data source named by the caller
 * and passing the event to MrlLoggerBeanWorker. Data sources found through JNDI are cached by name
 * in each bean instance, and the cache is cleared when the container removes the instance.
 */
package com.teldelor.pension.util.log;

import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.spi.LoggingEvent;

public class MrlLoggerBean
    implements javax.ejb.SessionBean {
    private javax.ejb.SessionContext mySessionCtx = null;
    
    /**
     * Cache per instance and keyed by JNDI name, so each instance does its own first lookup for a
     * name.
     */
    private Map<String, DataSource> dataSourceMap = new HashMap<>();

    /**
     * getSessionContext
     */
    public javax.ejb.SessionContext getSessionContext() { return mySessionCtx; }
    /**
     * setSessionContext
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) { mySessionCtx = ctx; }
    /**
     * ejbActivate
     */
    public void ejbActivate() { }
    /**
     * ejbCreate
     */
    public void ejbCreate() throws javax.ejb.CreateException {}

    /**
     * ejbPassivate
     */
    public void ejbPassivate() { }
    /**
     * ejbRemove
     */
    public void ejbRemove() {
      dataSourceMap.clear();
    }
    
    /**
     * Looks a name up only on the first request; e.g. two calls with "jdbc/mrl" cause one JNDI
     * lookup. A failed lookup throws NamingException before anything is cached.
     */
    private DataSource getDataSource(String datasourceJNDIName) throws NamingException {      
      DataSource dataSource = dataSourceMap.get(datasourceJNDIName);
      if (dataSource == null){
        InitialContext context = new InitialContext();      
        dataSource = (DataSource) context.lookup(datasourceJNDIName);
        dataSourceMap.put(datasourceJNDIName, dataSource);
      }      
      return dataSource;
    }


	public void logRecord(LoggingEvent event, String datasourceJNDIName,
			String databaseSchemaName, String cloneName, String applicationId)
	throws java.sql.SQLException, java.lang.Exception {
		Object message = event.getMessage();
		try {
			// A null message is ignored without looking up a data source.
			if (message != null) {
				DataSource dataSource = this.getDataSource(datasourceJNDIName);
				// A new worker is made for each call, so no worker state carries over between
				// records.
				MrlLoggerBeanWorker worker = new MrlLoggerBeanWorker();
				worker.logRecord(event, dataSource, databaseSchemaName, cloneName, applicationId);
			}
		}
		catch (Exception e) {
			// The message is printed and the exception rethrown, so that the remote wrapper
			// records it and passes it to the caller.
			System.out.println("MrlLoggerBean.logRecord(): " + e.getMessage());
			throw e;
		}
	}    
}
