/*
 * Acts as the container-side home for the contribution entity, turning client create and find
 * calls into calls on a ContributionEntityBean instance framed by EJSHome calls. create gets a
 * bean wrapper from the superclass, runs the bean's ejbCreate and ejbPostCreate around the
 * superclass's postCreate and afterPostCreate, and settles the outcome in its finally block.
 * findByPrimaryKey first asks the superclass for a reference by key, and only when none comes back
 * borrows a finder instance, lets the bean confirm the key and activates the bean under the key it
 * returns.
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
public class EJSBMPContributionEntityHomeBean_0d5dbef1 extends EJSHome
{
    static final long serialVersionUID = 61L;

    /**
     * The default constructor.
     */
    public EJSBMPContributionEntityHomeBean_0d5dbef1() throws RemoteException
    {
        super();
    }

    /**
     * This method creates a new Entity EJB with the arguments given by the client.
     */
	public ContributionEntity create(ContributionEntityKey key)
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        EnterpriseBean beanInstance = null;
        ContributionEntity beanRef = null;
        // Remains null only when every step succeeds; the finally block reads it to choose between
        // completion and failure handling.
        Throwable primaryException = null;
        boolean ejbCreateSuccessful = false;
        try
        {
            beanO = super.createBeanO();
            ContributionEntityBean castBeanInstance = (ContributionEntityBean)beanO.getEnterpriseBean();
            beanInstance = castBeanInstance;
            // The returned flag is kept because completion in the finally block runs only when
            // this returned true and nothing was thrown; if it returned false and all else
            // succeeds, neither completion nor failure handling runs.
            ejbCreateSuccessful = super.preEjbCreate(beanO);
            // The key returned by the bean, not the argument, is what postCreate and
            // afterPostCreate receive, so ejbCreate has to run before both.
            ContributionEntityKey primaryKey = castBeanInstance.ejbCreate(key);
            beanRef = (ContributionEntity) super.postCreate(beanO, primaryKey, true);
            EnterpriseBean superInstance = beanInstance;
            castBeanInstance = (ContributionEntityBean)beanInstance;
            castBeanInstance.ejbPostCreate(key);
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
            // Runs for any thrown exception, even one from createBeanO itself, in which case beanO
            // is still null here.
            if (primaryException != null)
            {
                super.createFailure(beanO);
            }
        }
        return beanRef;
    }

    /**
     * This method finds an Entity EJB based on a primary key from an
     * existing row in the data store given by the client.
     */
	public ContributionEntity findByPrimaryKey(ContributionEntityKey primaryKey)
        throws FinderException, RemoteException
    {
        // A non-null reference from the superclass is returned directly and the bean's finder is
        // never called.
        ContributionEntity beanRef = (ContributionEntity) super.getBean(primaryKey);
        if (beanRef == null) {
        EntityBeanO finderBeanO = null;
        ContributionEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        ContributionEntityKey beanKey = null;
        try
        {
            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (ContributionEntityBean)superInstance;
            beanKey = beanInstance.ejbFindByPrimaryKey(primaryKey);
            // Releasing and then nulling on success keeps the finally block from also discarding
            // the same instance.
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
            // A finder is still held here only when something other than FinderException escaped,
            // for example a ClassCastException from the cast above; that instance is discarded
            // rather than released.
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        // Activation uses the key the bean's finder returned, which need not be the same object
        // the caller passed in.
        beanRef = (ContributionEntity) super.activateBean(beanKey);
    }
        return beanRef;

    }
}
