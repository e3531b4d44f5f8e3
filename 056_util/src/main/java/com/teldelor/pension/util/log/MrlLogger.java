package com.teldelor.pension.util.log;

import org.apache.log4j.spi.LoggingEvent;

/**
 * Logger with principle functionality of appending a log record to MRL db.
 */
public interface MrlLogger extends javax.ejb.EJBObject
{
	/**
	 * Execution point to log the passed event with the passed configuration parameters. Will
	 * lookup the provided datasource
	 * 
	 */
	public void logRecord(LoggingEvent event, String datasourceJNDIName,
			String databaseSchemaName, String cloneName, String applicationId)
	throws java.sql.SQLException, java.lang.Exception, java.rmi.RemoteException;
}
