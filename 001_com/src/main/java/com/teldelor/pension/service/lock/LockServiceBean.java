package com.teldelor.pension.service.lock;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.lock.dao.LockDAO;
import com.teldelor.pension.service.lock.valueobject.Lock;

import java.math.BigDecimal;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Locks records (an entity of a given type, by its id) for one user at a time, so that two users
 * do not edit the same record together. The locks are the rows of PSW100.COMPONENT_LOCK_EVENT:
 * the entity type is the component name and the entity id the component key.
 */
public class LockServiceBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    /**
     * Set by the container through setSessionContext before any business method runs.
     */
    private SessionContext mySessionCtx;
    private Logger logger = Logger.getLogger(LockServiceBean.class);

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * @param ctx
     *            javax.ejb.SessionContext
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Locks the record for the user. A record nobody holds is locked for the user; a record the
     * user already holds has its lock time refreshed; a record held by another user is left as it
     * is.
     * 
     * @param entityType the kind of record (the locking application)
     * @param entityId the key of the record
     * @param userProfileId the user asking for the lock
     * @return true when the user holds the lock afterwards, false when another user holds it
     */
    public boolean lock(String entityType, String entityId, BigDecimal userProfileId) {
        if (logger.isDebugEnabled())
            logger.debug("entry -> lock " + entityType + "/" + entityId + " for " + userProfileId);
        boolean locked;
        try {
            Lock lock = LockDAO.getLock(entityType, entityId);
            if (lock.getComponentKey() == null) {
                LockDAO.addLock(entityType, entityId, userProfileId);
                locked = true;
            } else if (lock.getLockUserProfileId() != null && userProfileId != null
                    && lock.getLockUserProfileId().compareTo(userProfileId) == 0) {
                LockDAO.updateLock(entityType, entityId, userProfileId);
                locked = true;
            } else {
                locked = false;
            }
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- lock: " + locked);
        return locked;
    }

    /**
     * Removes the lock of the record, whoever holds it.
     */
    public void releaseLock(String entityType, String entityId) {
        try {
            LockDAO.deleteLock(entityType, entityId);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Removes every lock the user holds.
     */
    public void releaseAllLocksForUser(BigDecimal userProfileId) {
        try {
            LockDAO.deleteAllLocksForUser(userProfileId);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }
}
