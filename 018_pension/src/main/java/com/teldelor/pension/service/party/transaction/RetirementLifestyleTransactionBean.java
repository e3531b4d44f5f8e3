/*
 * Session bean that serves retirement lifestyle records by passing each call to
 * RetirementLifestyleDAO. Each call builds a new DAO and returns its map unchanged. A DAOException
 * is logged through the inherited generalLog and turned into an EJBException. The lifecycle
 * callbacks hold no resources, so the session context is the only state kept.
 */
package com.teldelor.pension.service.party.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.party.dao.RetirementLifestyleDAO;

import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class RetirementLifestyleTransactionBean extends BaseTransactionBean
        implements SessionBean {
    /**
     * Set by the container through setSessionContext and handed back by getSessionContext.
     */
    private SessionContext mySessionCtx;

    
    public HashMap getRetirementLifestyleRecords() {        
        // A fresh DAO on each call means invocations share no DAO state.
        RetirementLifestyleDAO retirementLifestyleTransactionBeanDAO = new RetirementLifestyleDAO();
        
        try{
            return retirementLifestyleTransactionBeanDAO.getRetirementLifestyles();
        } catch(DAOException e){
            generalLog.error(e);
            // Only the exception's text is carried into the EJBException, so callers lose the
            // original cause object.
            throw new EJBException(e.toString());
        }
    }

    /* (non-Javadoc)
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext sessionCtx) {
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
