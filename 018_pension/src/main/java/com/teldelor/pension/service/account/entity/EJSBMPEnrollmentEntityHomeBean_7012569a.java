/*
 * Acts as the container-side home for the enrollment entity, turning a keyed create and a
 * primary-key lookup into calls on an EnrollmentEntityBean instance, with EJSHome supplying the
 * bean wrappers and lifecycle calls. create passes the same EnrollmentEntityKey to both ejbCreate
 * and ejbPostCreate, registers the key the bean returns, and in its finally block either completes
 * the creation or reports the failure. findByPrimaryKey first asks the superclass for a reference
 * by key, and only when that is null runs the bean's finder on a borrowed instance and activates
 * the result.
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
public class EJSBMPEnrollmentEntityHomeBean_7012569a extends EJSHome
{
    static final long serialVersionUID = 61L;

    /**
     * The default constructor.
     */
    public EJSBMPEnrollmentEntityHomeBean_7012569a() throws RemoteException
    {
        super();
    }

    /**
     * This method creates a new Entity EJB with the arguments given by the client.
     */
	public EnrollmentEntity create(EnrollmentEntityKey key)
        throws CreateException, RemoteException
    {
        // Stays null if createBeanO throws, and is then passed to createFailure in the finally
        // block as it is.
        BeanO beanO = null;
        EnterpriseBean beanInstance = null;
        EnrollmentEntity beanRef = null;
        Throwable primaryException = null;
        boolean ejbCreateSuccessful = false;
        try
        {
            beanO = super.createBeanO();
            EnrollmentEntityBean castBeanInstance = (EnrollmentEntityBean)beanO.getEnterpriseBean();
            beanInstance = castBeanInstance;
            // For instance, if ejbCreate then throws a CreateException, this flag is true but
            // primaryException is set, so the finally block calls createFailure and skips
            // afterPostCreateCompletion.
            ejbCreateSuccessful = super.preEjbCreate(beanO);
            // The caller's key goes in, but the key the bean returns is the one used for
            // registration from here on.
            EnrollmentEntityKey primaryKey = castBeanInstance.ejbCreate(key);
            beanRef = (EnrollmentEntity) super.postCreate(beanO, primaryKey, true);
            EnterpriseBean superInstance = beanInstance;
            castBeanInstance = (EnrollmentEntityBean)beanInstance;
            // ejbPostCreate receives the original argument again, not the key produced by
            // ejbCreate.
            castBeanInstance.ejbPostCreate(key);
            beanInstance = superInstance;
            // The last step in the try block, so an exception here still counts as a failed
            // creation.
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
	public EnrollmentEntity findByPrimaryKey(EnrollmentEntityKey primaryKey)
        throws FinderException, RemoteException
    {
        // When the superclass already returns a reference for this key, the method returns it
        // without touching a bean instance.
        EnrollmentEntity beanRef = (EnrollmentEntity) super.getBean(primaryKey);
        if (beanRef == null) {
        EntityBeanO finderBeanO = null;
        EnrollmentEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        EnrollmentEntityKey beanKey = null;
        try
        {
            // The instance borrowed here must go back to the superclass on every path: released on
            // success or FinderException, discarded otherwise.
            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (EnrollmentEntityBean)superInstance;
            beanKey = beanInstance.ejbFindByPrimaryKey(primaryKey);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            // Release before rethrow, then null so the finally block does not discard the same
            // instance a second time.
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw fe;
        }
        finally
        {
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        // Converts the key confirmed by the bean into the reference returned to the caller.
        beanRef = (EnrollmentEntity) super.activateBean(beanKey);
    }
        return beanRef;

    }
}
