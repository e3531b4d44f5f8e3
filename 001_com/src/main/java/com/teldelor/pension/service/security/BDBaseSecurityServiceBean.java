/*
 * Base session bean with shared helpers for broker dealer security beans. The container hands it a
 * SessionContext through setSessionContext, and the handle methods need that context because they
 * mark the transaction rollback-only. The log methods only log and return the same exception, so a
 * caller can write "throw logSystemException(e)". The handle methods also force rollback, and
 * their longer overloads can delete the LDAP user for a profile id. The event log helpers build a
 * BDEventLog through the factory, fill in the caller details, and write it without letting a
 * logging failure escape.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.log.BDEventLog;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * The base EJB class for EJBs that perform broker dealer security operations.
 * 
 */
public class BDBaseSecurityServiceBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned only in setSessionContext; every handle method dereferences it.
	 */
	protected SessionContext sessionContext;
    protected Logger logger;

    /**
     * EJB lifecycle methods...
     */

    public void ejbCreate() throws CreateException {
        // No action here
    }

    public void ejbActivate() throws EJBException, RemoteException {
        // No action here
    }

    public void ejbPassivate() throws EJBException, RemoteException {
        // No action here
    }

    public void ejbRemove() throws EJBException, RemoteException {
        // No action here
    }

    /**
     * Sets the SessionContext for the bean.
     */
    public void setSessionContext(SessionContext context) throws EJBException, RemoteException {
        this.sessionContext = context;
    }

    /**
     * Logs as an application exception and leaves the transaction alone; the same instance is
     * returned so callers can throw it.
     */
    protected SecurityServiceException logSecurityServiceException(SecurityServiceException e) {
        LogUtility.logApplicationException(e);
        return e;
    }

    /**
     * Besides logging, it marks the current transaction rollback-only, so the container rolls it
     * back even if the caller later catches the exception.
     */
    protected SecurityServiceException handleSecurityServiceException(SecurityServiceException e) {
        LogUtility.logApplicationException(e);
        sessionContext.setRollbackOnly();
        return e;
    }

    /**
     * System exceptions are logged under SecurityConstants.APPLICATION_ID and also force a
     * rollback.
     */
    protected SystemException handleSystemException(SystemException e) {
        LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, e);
        sessionContext.setRollbackOnly();
        return e;
    }

    /**
     * When rollBackLdap is true, the LDAP entry for profileId is removed explicitly after the
     * transaction is marked rollback-only.
     */
    protected SecurityServiceException handleSecurityServiceException(SecurityServiceException e, String className, String method, String message, boolean rollBackLdap,
            long profileId) {
        LogUtility.logApplicationException(e);
        sessionContext.setRollbackOnly();
        if (rollBackLdap) {
            // Rolling back the user creation in LDAP.
            rollbackLDAPUserCreation(profileId);
        }
        return e;
    }

    /**
     * Same flow as the matching application exception overload, but the exception is logged as a
     * system exception under the security application id.
     */
    protected SystemException handleSystemException(SystemException e, String className, String method, String message, boolean rollBackLdap, long profileId) {
        LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, e);
        sessionContext.setRollbackOnly();
        if (rollBackLdap) {
            // Rolling back the user creation in LDAP.
            rollbackLDAPUserCreation(profileId);
        }
        return e;
    }

    protected SystemException logSystemException(SystemException e) {
        LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, e);
        return e;
    }

    /**
     * A SystemException from the delete is caught and dropped, so the exception the caller is
     * handling still gets returned; other runtime exceptions would propagate.
     */
    private void rollbackLDAPUserCreation(long profileId) {
        try {
            BDLdapUserUpdateUtil.getInstance().deleteUserByProfileId(profileId);
        } catch (SystemException se) {
            // A failed LDAP rollback is ignored.
        }
    }

    /**
     * Logs the MRL event.
     * 
     * @param eventLog
     *            the MRL event.
     */
    protected void logEvent(BDEventLog eventLog) {
        // A LogEventException is caught and written to the logger with the event's string form, so
        // a failed event log never fails the business call.
        try {
            eventLog.log();
        } catch (LogEventException e) {
            logger.error("Fail to MRL log: " + eventLog, e);
        }
    }

    /**
     * The cast assumes the factory returns a BDEventLog for the given class; any other type causes
     * a ClassCastException here.
     */
    protected BDEventLog createEventLog(Class eventLogClass, String className, String methodName, BDPrincipal principal) {
        BDEventLog eventLog = (BDEventLog) EventLogFactory.getInstance().createEventLog(eventLogClass);
        eventLog.setClassName(className);
        eventLog.setMethodName(methodName);
        eventLog.setPricipal(principal);
        return eventLog;
    }

    /**
     * Same as the overload above, but no principal is set on the event.
     */
    protected BDEventLog createEventLog(Class eventLogClass, String className, String methodName) {
        BDEventLog eventLog = (BDEventLog) EventLogFactory.getInstance().createEventLog(eventLogClass);
        eventLog.setClassName(className);
        eventLog.setMethodName(methodName);
        return eventLog;
    }
}
