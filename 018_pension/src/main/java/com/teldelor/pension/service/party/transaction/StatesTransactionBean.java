/*
 * Session bean that serves states records by handing each call to a new StatesDAO and returning
 * its TreeMap unchanged. A DAOException is logged through the inherited generalLog and rethrown as
 * an EJBException that carries only its message text. The lifecycle callbacks are empty, and the
 * session context is simply stored for getSessionContext.
 */
package com.teldelor.pension.service.party.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.party.dao.StatesDAO;

import java.util.TreeMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class StatesTransactionBean extends BaseTransactionBean
        implements SessionBean {
    private SessionContext mySessionCtx;

    
    public TreeMap getStatesRecords() {        
        StatesDAO statesTransactionBeanDAO = new StatesDAO();
        
        try{
            // The TreeMap from the DAO keeps its keys sorted, so callers iterate the states in key
            // order.
            return statesTransactionBeanDAO.getStates();
        } catch(DAOException e){
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext sessionCtx) {
        // The container calls this before any business method, and the stored context is what
        // getSessionContext returns.
        this.mySessionCtx = sessionCtx;
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#getSessionContext()
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate() {
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate() {
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove() {
    }

    /**
     * Ejb create
     * 
     * @throws CreateException
     */
    public void ejbCreate() throws CreateException {
    }
}
