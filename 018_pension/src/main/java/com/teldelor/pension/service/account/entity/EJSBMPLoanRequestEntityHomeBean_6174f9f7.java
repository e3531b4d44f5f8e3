/*
 * Acts as the container-side home for the loan request entity: it creates entities from a
 * LoanRequest value, looks one up by primary key and runs five multi-row finders, each through a
 * LoanRequestEntityBean instance obtained from EJSHome. create hands the same LoanRequest to
 * ejbCreate and ejbPostCreate, registers the key the bean returns and settles the outcome in a
 * finally block. findByPrimaryKey tries the superclass's reference for the key before running the
 * bean's finder and activating its result. Each multi-row finder borrows a general finder
 * instance, takes the bean's result as a Collection, passes it through getCMP20Collection and
 * returns that, handing the instance back by release or discard on every path.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EnterpriseBean;
import javax.ejb.FinderException;

/**
 * Home bean implementation class for Enterprise Bean: Entity Bean
 * Bean-managed Persistence Scheme. Instances
 * of this class are used as homes for Entity Beans.
 */
public class EJSBMPLoanRequestEntityHomeBean_6174f9f7 extends EJSHome
{
    static final long serialVersionUID = 61L;

    /**
     * The default constructor.
     */
    public EJSBMPLoanRequestEntityHomeBean_6174f9f7() throws RemoteException
    {
        super();
    }

    /**
     * This method creates a new Entity EJB with the arguments given by the client.
     */
	public LoanRequestEntity create(LoanRequest key)
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        EnterpriseBean beanInstance = null;
        LoanRequestEntity beanRef = null;
        // Null at the end means success; any caught throwable is stored here before it leaves the
        // method.
        Throwable primaryException = null;
        boolean ejbCreateSuccessful = false;
        try
        {
            beanO = super.createBeanO();
            LoanRequestEntityBean castBeanInstance = (LoanRequestEntityBean)beanO.getEnterpriseBean();
            beanInstance = castBeanInstance;
            // The flag only gates the completion call in the finally block; failure handling does
            // not depend on it.
            ejbCreateSuccessful = super.preEjbCreate(beanO);
            // Takes the whole LoanRequest value but returns a LoanRequestEntityKey, which is the
            // key passed on to the superclass.
            LoanRequestEntityKey primaryKey = castBeanInstance.ejbCreate(key);
            beanRef = (LoanRequestEntity) super.postCreate(beanO, primaryKey, true);
            EnterpriseBean superInstance = beanInstance;
            castBeanInstance = (LoanRequestEntityBean)beanInstance;
            // Gets the LoanRequest argument once more, not the key from ejbCreate.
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
	public LoanRequestEntity findByPrimaryKey(LoanRequestEntityKey primaryKey)
        throws FinderException, RemoteException
    {
        // Unlike the collection finders below, this lookup can finish without any bean instance
        // when the superclass already returns a reference.
        LoanRequestEntity beanRef = (LoanRequestEntity) super.getBean(primaryKey);
        if (beanRef == null) {
        EntityBeanO finderBeanO = null;
        LoanRequestEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        LoanRequestEntityKey beanKey = null;
        try
        {
            // Uses the primary-key variant of the finder instance call; the collection finders use
            // getFinderEntityBeanO instead.
            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanRequestEntityBean)superInstance;
            beanKey = beanInstance.ejbFindByPrimaryKey(primaryKey);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            // Hands the instance back before the FinderException leaves, matching the success
            // path.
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
        // Runs only after the bean's finder returned without throwing.
        beanRef = (LoanRequestEntity) super.activateBean(beanKey);
    }
        return beanRef;

    }

    /**
     * This method finds an Entity EJB based on finder criteria
     * existing row(s) in the data store given by the client.
     */
	public Collection findByProfileIdAndContractNumber(String profileId, String contractNumber)
        throws FinderException, RemoteException
    {
        // Holds first the bean's raw result and then the collection from getCMP20Collection; only
        // the latter is returned.
        Object result = null;
        EntityBeanO finderBeanO = null;
        LoanRequestEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        try
        {
            // Every call on this path, including the cast and getCMP20Collection, happens before
            // the release, so a failure in any of them leaves the instance for the finally block
            // to discard.
            finderBeanO = super.getFinderEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanRequestEntityBean)superInstance;
            // The bean's result must be a Collection, since it is cast to one next.
            result = beanInstance.ejbFindByProfileIdAndContractNumber(profileId, contractNumber);
            Collection resultCol = (Collection)result;
            // The caller receives this collection, not the one the bean returned.
            result = super.getCMP20Collection(resultCol);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            // A FinderException from the bean or from getCMP20Collection releases the instance
            // before propagating.
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw fe;
        }
        finally
        {
            // Reached with an instance still held only after an unchecked throwable.
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        return (Collection)result;

    }

    /**
     * This method finds an Entity EJB based on finder criteria
     * existing row(s) in the data store given by the client.
     */
	public Collection findOverdue(Date catchupDate)
        throws FinderException, RemoteException
    {
        // Starts null and is returned only after the try block completes, so a thrown exception
        // never returns a partial result.
        Object result = null;
        EntityBeanO finderBeanO = null;
        LoanRequestEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        try
        {
            // The borrowed instance is held only for the duration of this one query.
            finderBeanO = super.getFinderEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanRequestEntityBean)superInstance;
            // The catch-up date goes to the bean unchanged.
            result = beanInstance.ejbFindOverdue(catchupDate);
            Collection resultCol = (Collection)result;
            // As in the other collection finders, the bean's collection is passed through the
            // superclass before being returned.
            result = super.getCMP20Collection(resultCol);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            // The instance goes back to the superclass exactly as on success.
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
        return (Collection)result;

    }

    /**
     * This method finds an Entity EJB based on finder criteria
     * existing row(s) in the data store given by the client.
     */
	public Collection findUnexpiredByContractNumbers(String[] contractNumbers)
        throws FinderException, RemoteException
    {
        // Set from the bean's answer and then replaced by the superclass's collection.
        Object result = null;
        EntityBeanO finderBeanO = null;
        LoanRequestEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        try
        {
            finderBeanO = super.getFinderEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanRequestEntityBean)superInstance;
            // The array is handed to the bean as given.
            result = beanInstance.ejbFindUnexpiredByContractNumbers(contractNumbers);
            Collection resultCol = (Collection)result;
            // The caller receives this collection rather than the bean's.
            result = super.getCMP20Collection(resultCol);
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
            if (finderBeanO != null)
            {
                // Discarded because an unchecked throwable left it unreleased.
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        return (Collection)result;

    }

    /**
     * This method finds an Entity EJB based on finder criteria
     * existing row(s) in the data store given by the client.
     */
	public Collection findUnexpiredByProfileIdAndContractNumber(String profileId, String contractNumber)
        throws FinderException, RemoteException
    {
        // Ends as the superclass's version of the bean's collection.
        Object result = null;
        EntityBeanO finderBeanO = null;
        LoanRequestEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        try
        {
            finderBeanO = super.getFinderEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanRequestEntityBean)superInstance;
            // Queries with the same two arguments as findByProfileIdAndContractNumber but calls a
            // separate bean method.
            result = beanInstance.ejbFindUnexpiredByProfileIdAndContractNumber(profileId, contractNumber);
            Collection resultCol = (Collection)result;
            result = super.getCMP20Collection(resultCol);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            // Released, then nulled, so the finally block skips it.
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
        return (Collection)result;

    }

    /**
     * This method finds an Entity EJB based on finder criteria
     * existing row(s) in the data store given by the client.
     */
	public Collection findUnexpiredByTPAId(String lastChangedBy)
        throws FinderException, RemoteException
    {
        // Replaced by the superclass's collection before the method returns.
        Object result = null;
        EntityBeanO finderBeanO = null;
        LoanRequestEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        try
        {
            finderBeanO = super.getFinderEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanRequestEntityBean)superInstance;
            // The lastChangedBy argument is passed straight to the bean's TPA query.
            result = beanInstance.ejbFindUnexpiredByTPAId(lastChangedBy);
            Collection resultCol = (Collection)result;
            // This is the collection the caller gets.
            result = super.getCMP20Collection(resultCol);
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
            if (finderBeanO != null)
            {
                // Discards the instance when an unexpected exception kept it from being released.
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        return (Collection)result;

    }
}
