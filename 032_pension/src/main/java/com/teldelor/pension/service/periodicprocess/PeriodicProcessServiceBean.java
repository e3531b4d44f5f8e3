/*
 * Stateless session bean that reads periodic-process definitions and writes run-log records by
 * delegating each call to one PeriodicProcessDAO built on the jdbc/customerService data source.
 * The DAO is created when the container sets the session context and is set to null on passivation
 * or removal, so the business methods depend on setSessionContext having run first. Each
 * DAOException is rethrown as the unchecked exception returned by ExceptionHandlerUtility.wrap.
 */
package com.teldelor.pension.service.periodicprocess;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.periodicprocess.dao.PeriodicProcessDAO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class PeriodicProcessServiceBean implements SessionBean
{
	private static final long serialVersionUID = 1L;
	
	private static final Logger logger = Logger.getLogger(PeriodicProcessServiceBean.class);
	
	private SessionContext mySessionCtx;
	
	/**
	 * Shared by all business methods; null after ejbPassivate or ejbRemove.
	 */
	private PeriodicProcessDAO periodicProcessDao;
	
	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}
	
	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
		DataSource dataSource = null;
		try
		{
			// If this lookup fails the bean cannot be set up at all: an IllegalStateException is
			// thrown and no DAO is created.
			dataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
		}
		catch (DAOException e)
		{
			throw new IllegalStateException(
					"Cannot lookup CSDB data source from [jdbc/customerService]");
		}
		periodicProcessDao = new PeriodicProcessDAO(dataSource);
	}
	
	public void ejbActivate()
	{
	}
	
	public void ejbCreate() throws CreateException
	{
	}
	
	public void ejbPassivate()
	{
		periodicProcessDao = null;
	}
	
	public void ejbRemove()
	{
		periodicProcessDao = null;
	}
	
	public PeriodicProcessVO getPeriodicProcess(Integer processId)
	{
		try
		{
			return periodicProcessDao.getPeriodicProcess(processId);
		}
		catch (DAOException e)
		{
			// wrap has to return an unchecked exception because this method declares none; the
			// remote wrapper then turns it into a RemoteException.
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public PeriodicProcessVO getPeriodicProcessByClassName(String className)
	{
		try
		{
			return periodicProcessDao.getPeriodicProcessByClassName(className);
		}
		catch (DAOException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public List getPeriodicProcesses()
	{
		try
		{
			return periodicProcessDao.getPeriodicProcesses();
		}
		catch (DAOException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public void logBeginPeriodicProcess(PeriodicProcessRunLogVO runLogVo)
	{
		try
		{
			periodicProcessDao.insertRunLog(runLogVo);
		}
		catch (DAOException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public void logEndPeriodicProcess(PeriodicProcessRunLogVO runLogVo)
	{
		try
		{
			periodicProcessDao.updateRunLog(runLogVo);
		}
		catch (DAOException e)
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
}
