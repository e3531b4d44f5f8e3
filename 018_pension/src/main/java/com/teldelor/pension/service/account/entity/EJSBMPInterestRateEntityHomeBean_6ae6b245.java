/*
 * Acts as the container-side home for the interest rate entity, providing lookup by primary key
 * and an argument-less create on InterestRateEntityBean instances obtained through EJSHome. The
 * lookup tries the superclass's reference for the key first, and falls back to the bean's
 * ejbFindByPrimaryKey on a borrowed finder instance followed by activation under the returned key.
 * create takes a bean wrapper, runs ejbCreate, postCreate, ejbPostCreate and afterPostCreate in
 * that order, and its finally block decides between completion and failure handling from whether
 * preEjbCreate agreed and whether anything was thrown.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EnterpriseBean;
import javax.ejb.FinderException;

/**
 * Home bean implementation class for Enterprise Bean: Entity Bean
 * Bean-managed Persistence Scheme. Instances
 * of this class are used as homes for Entity Beans.
 */
public class EJSBMPInterestRateEntityHomeBean_6ae6b245 extends EJSHome
{
    static final long serialVersionUID = 61L;

    /**
     * The default constructor.
     */
    public EJSBMPInterestRateEntityHomeBean_6ae6b245() throws RemoteException
    {
        super();
    }

    /**
     * This method finds an Entity EJB based on a primary key from an
     * existing row in the data store given by the client.
     */
	public InterestRateEntity findByPrimaryKey(InterestRateEntityKey primaryKey)
        throws FinderException, RemoteException
    {
        // The fallback below runs only when this lookup yields null.
        InterestRateEntity beanRef = (InterestRateEntity) super.getBean(primaryKey);
        if (beanRef == null) {
        EntityBeanO finderBeanO = null;
        InterestRateEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        InterestRateEntityKey beanKey = null;
        try
        {
            // From this call until the release, any exception other than FinderException leaves
            // the instance held, and the finally block discards it.
            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (InterestRateEntityBean)superInstance;
            // The bean returns the key to activate; a FinderException here reaches the caller
            // after the instance is released.
            beanKey = beanInstance.ejbFindByPrimaryKey(primaryKey);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw fe;
        }
        finally
        {
            // Checking for null tells apart an instance already handed back from one that must
            // still be discarded.
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        // Runs only after the finder returned normally.
        beanRef = (InterestRateEntity) super.activateBean(beanKey);
    }
        return beanRef;

    }

    /**
     * This method creates a new Entity EJB with the arguments given by the client.
     */
	public InterestRateEntity create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        EnterpriseBean beanInstance = null;
        InterestRateEntity beanRef = null;
        Throwable primaryException = null;
        // Starts false so that a failure before preEjbCreate returns can never lead to
        // afterPostCreateCompletion.
        boolean ejbCreateSuccessful = false;
        try
        {
            beanO = super.createBeanO();
            InterestRateEntityBean castBeanInstance = (InterestRateEntityBean)beanO.getEnterpriseBean();
            beanInstance = castBeanInstance;
            ejbCreateSuccessful = super.preEjbCreate(beanO);
            // No arguments are passed, so the bean alone decides the key that postCreate and
            // afterPostCreate receive.
            InterestRateEntityKey primaryKey = castBeanInstance.ejbCreate();
            // Needs the key from ejbCreate, which fixes the order of these two calls.
            beanRef = (InterestRateEntity) super.postCreate(beanO, primaryKey, true);
            EnterpriseBean superInstance = beanInstance;
            castBeanInstance = (InterestRateEntityBean)beanInstance;
            // Runs after postCreate, so the caller's reference already exists while ejbPostCreate
            // runs.
            castBeanInstance.ejbPostCreate();
            beanInstance = superInstance;
            super.afterPostCreate(beanO, primaryKey);
        }
        catch(CreateException ce)
        {
            primaryException = ce;
            throw ce;
        }
        catch(RemoteException re)
        {
            primaryException = re;
            throw re;
        }
        catch(Throwable e)
        {
            primaryException = e;
            throw new com.ibm.ejs.container.CreateFailureException(e);
        }
        finally
        {
            if (ejbCreateSuccessful == true && primaryException == null)
            {
                super.afterPostCreateCompletion(beanO);
            }
            // Any recorded exception triggers failure handling, whichever catch block stored it.
            if (primaryException != null)
            {
                super.createFailure(beanO);
            }
        }
        return beanRef;
    }
}
