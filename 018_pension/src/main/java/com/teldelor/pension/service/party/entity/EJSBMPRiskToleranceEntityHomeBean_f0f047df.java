/*
 * Finds and creates risk tolerance entities for the EJB container. findByPrimaryKey first asks the
 * container for a bean it already holds under the key. Only if that returns nothing does it run
 * the bean's own ejbFindByPrimaryKey on a borrowed instance and then activate the key that finder
 * returns. create takes a fresh instance through the container's pre-create, ejbCreate,
 * post-create and ejbPostCreate steps in that order. finally blocks decide how each instance is
 * handed back or cleaned up.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public class EJSBMPRiskToleranceEntityHomeBean_f0f047df extends EJSHome {
    /**
     * Pins the serialization version so it is not computed from the class structure.
     */
    static final long serialVersionUID = 61L;

    public EJSBMPRiskToleranceEntityHomeBean_f0f047df()
                    throws RemoteException {
    }

    public RiskToleranceEntity findByPrimaryKey(RiskToleranceEntityKey riskToleranceEntitykey) throws FinderException, RemoteException {
        RiskToleranceEntity riskToleranceEntity = null;
        // A non-null result skips the finder instance entirely and is returned as is.
        riskToleranceEntity = (RiskToleranceEntity) super.getBean(riskToleranceEntitykey);
        if (riskToleranceEntity == null) {
            EntityBeanO entityBeanO = null; 
            RiskToleranceEntityBean riskToleranceEntityBean = null; 
            RiskToleranceEntityKey riskToleranceEntityKey = null; 
            try {
                // This instance comes from the container and must leave this block through either
                // release or discard.
                entityBeanO = super.getFindByPrimaryKeyEntityBeanO();
                riskToleranceEntityBean = (RiskToleranceEntityBean)entityBeanO.getEnterpriseBean(); 
                riskToleranceEntityKey = riskToleranceEntityBean.ejbFindByPrimaryKey(riskToleranceEntitykey);
                super.releaseFinderEntityBeanO(entityBeanO);
                // Clearing the reference marks the normal path, so the finally block does not also
                // discard the instance.
                entityBeanO = null;
            } catch (FinderException finderException) {
            	// A FinderException releases the instance for reuse. Any other throwable leaves
            	// entityBeanO set, so the finally block discards it instead.
            	super.releaseFinderEntityBeanO(entityBeanO);
            	entityBeanO = null;
            	throw finderException;
            } finally {
                if (entityBeanO != null) {
                    super.discardFinderEntityBeanO(entityBeanO);
                } 
            }
            // Activation uses the key returned by the bean's finder, not the caller's argument.
            riskToleranceEntity = (RiskToleranceEntity) super.activateBean(riskToleranceEntityKey);
        }
        return riskToleranceEntity;
    }

    public RiskToleranceEntity create(RiskTolerance riskTolerance)
                    throws CreateException, RemoteException {
        BeanO beanO = null; 
        RiskToleranceEntityBean riskToleranceEntityBean = null; 
        RiskToleranceEntity riskToleranceEntity = null; 
        RiskToleranceEntityKey riskToleranceEntitykey = null; 
        boolean success = false; 
        boolean postInvoked = false; 
        try {
            beanO = super.createBeanO();
            riskToleranceEntityBean = (RiskToleranceEntityBean)beanO.getEnterpriseBean(); 
            // The returned flag records whether the post-create completion step must run at the
            // end.
            postInvoked = super.preEjbCreate(beanO);
            riskToleranceEntitykey = riskToleranceEntityBean.ejbCreate(riskTolerance);
            // The entity reference is built from the key before ejbPostCreate runs, so the bean
            // already has an identity at that step.
            riskToleranceEntity = (RiskToleranceEntity) super.postCreate(beanO, riskToleranceEntitykey, true);
            riskToleranceEntityBean.ejbPostCreate(riskTolerance);
            super.afterPostCreate(beanO, riskToleranceEntitykey);
            success = true;
        } catch (CreateException createException) {
            success = false;
            throw createException;
        } catch (RemoteException remoteException) {
            success = false;
            throw remoteException;
        } catch (Throwable throwable) { 
            success = false;
            // Throwables other than the two declared exceptions are wrapped, so callers see only
            // declared create failures or this container failure type.
            throw new CreateFailureException(throwable);
        } finally {
            // Completion runs only when preEjbCreate asked for it and every step through
            // afterPostCreate finished. Any failure, including one in createBeanO, goes to
            // createFailure instead.
            if (postInvoked && success) {
                super.afterPostCreateCompletion(beanO);
            } 
            if (!success) {
                super.createFailure(beanO);
            }
        }
        return riskToleranceEntity;
    }
}
