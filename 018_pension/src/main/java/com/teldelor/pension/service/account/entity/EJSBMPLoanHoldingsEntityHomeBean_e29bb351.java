/*
 * Acts as the container-side home for the loan holdings entity, serving lookups by primary key and
 * argument-less creates through LoanHoldingsEntityBean instances obtained from EJSHome.
 * findByPrimaryKey returns the superclass's reference for the key when one exists, and otherwise
 * lets a borrowed bean instance confirm the key, returns that instance and activates the bean
 * under the confirmed key. create chains the superclass's bean wrapper with the bean's ejbCreate
 * and ejbPostCreate and the superclass's postCreate and afterPostCreate, with a finally block that
 * either completes the creation or reports its failure.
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
public class EJSBMPLoanHoldingsEntityHomeBean_e29bb351 extends EJSHome
{
    static final long serialVersionUID = 61L;

    /**
     * The default constructor.
     */
    public EJSBMPLoanHoldingsEntityHomeBean_e29bb351() throws RemoteException
    {
        super();
    }

    /**
     * This method finds an Entity EJB based on a primary key from an
     * existing row in the data store given by the client.
     */
	public LoanHoldingsEntity findByPrimaryKey(LoanHoldingsEntityKey primaryKey)
        throws FinderException, RemoteException
    {
        // Returns early, in effect, when this is non-null, since the block below is skipped.
        LoanHoldingsEntity beanRef = (LoanHoldingsEntity) super.getBean(primaryKey);
        if (beanRef == null) {
        EntityBeanO finderBeanO = null;
        LoanHoldingsEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        LoanHoldingsEntityKey beanKey = null;
        try
        {
            // The instance obtained here belongs to the superclass again once released or
            // discarded below.
            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanHoldingsEntityBean)superInstance;
            // Whatever key the bean returns, including one that differs from primaryKey, is what
            // gets activated.
            beanKey = beanInstance.ejbFindByPrimaryKey(primaryKey);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            // The FinderException path gives the instance back the same way as the success path
            // before the exception propagates.
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw fe;
        }
        finally
        {
            // Only an unexpected throwable leaves this non-null; such an instance is discarded,
            // not reused.
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        beanRef = (LoanHoldingsEntity) super.activateBean(beanKey);
    }
        return beanRef;

    }

    /**
     * This method creates a new Entity EJB with the arguments given by the client.
     */
	public LoanHoldingsEntity create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        EnterpriseBean beanInstance = null;
        LoanHoldingsEntity beanRef = null;
        // Records the first failure so the finally block can react to it; it is never reset once
        // set.
        Throwable primaryException = null;
        boolean ejbCreateSuccessful = false;
        try
        {
            beanO = super.createBeanO();
            LoanHoldingsEntityBean castBeanInstance = (LoanHoldingsEntityBean)beanO.getEnterpriseBean();
            beanInstance = castBeanInstance;
            // If this returns false and the rest succeeds, the finally block calls neither
            // afterPostCreateCompletion nor createFailure.
            ejbCreateSuccessful = super.preEjbCreate(beanO);
            // Any exception thrown from here on is recorded, so it always reaches createFailure.
            LoanHoldingsEntityKey primaryKey = castBeanInstance.ejbCreate();
            beanRef = (LoanHoldingsEntity) super.postCreate(beanO, primaryKey, true);
            EnterpriseBean superInstance = beanInstance;
            castBeanInstance = (LoanHoldingsEntityBean)beanInstance;
            castBeanInstance.ejbPostCreate();
            beanInstance = superInstance;
            // Receives the same key given to postCreate.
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
            // Runs only on full success with preEjbCreate having returned true.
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
}
