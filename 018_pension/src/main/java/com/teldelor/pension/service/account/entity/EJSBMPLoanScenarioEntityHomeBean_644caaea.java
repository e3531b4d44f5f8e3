/*
 * Acts as the container-side home for the loan scenario entity, offering a multi-row finder by
 * profile, contract and role, a primary-key lookup and a create from a LoanScenario value, all
 * carried out on LoanScenarioEntityBean instances obtained from EJSHome. The multi-row finder
 * borrows a general finder instance, takes the bean's result as a Collection and returns the
 * collection made from it by getCMP20Collection. The primary-key lookup returns the superclass's
 * reference for the key when there is one, and otherwise lets the bean confirm the key and
 * activates it. create runs the bean's ejbCreate and ejbPostCreate around the superclass's
 * postCreate and afterPostCreate and settles the outcome in a finally block.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EnterpriseBean;
import javax.ejb.FinderException;

/**
 * Home bean implementation class for Enterprise Bean: Entity Bean
 * Bean-managed Persistence Scheme. Instances
 * of this class are used as homes for Entity Beans.
 */
public class EJSBMPLoanScenarioEntityHomeBean_644caaea extends EJSHome
{
    static final long serialVersionUID = 61L;

    /**
     * The default constructor.
     */
    public EJSBMPLoanScenarioEntityHomeBean_644caaea() throws RemoteException
    {
        super();
    }

    /**
     * This method finds an Entity EJB based on finder criteria
     * existing row(s) in the data store given by the client.
     */
	public Collection findByProfileIdAndContractNumberAndRoleCode(String profileId, String contractNumber, String roleCode)
        throws FinderException, RemoteException
    {
        // Holds the bean's raw collection until getCMP20Collection replaces it with the value
        // returned.
        Object result = null;
        EntityBeanO finderBeanO = null;
        LoanScenarioEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        try
        {
            // Any exception other than FinderException between here and the release leaves the
            // instance held, and the finally block discards it.
            finderBeanO = super.getFinderEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanScenarioEntityBean)superInstance;
            // All three criteria are passed to the bean unchanged.
            result = beanInstance.ejbFindByProfileIdAndContractNumberAndRoleCode(profileId, contractNumber, roleCode);
            Collection resultCol = (Collection)result;
            // The caller sees this collection, not the one the bean built.
            result = super.getCMP20Collection(resultCol);
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch(FinderException fe)
        {
            // A FinderException hands the instance back the same way the success path does.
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
     * This method finds an Entity EJB based on a primary key from an
     * existing row in the data store given by the client.
     */
	public LoanScenarioEntity findByPrimaryKey(LoanScenarioEntityKey primaryKey)
        throws FinderException, RemoteException
    {
        // A non-null result skips the bean entirely.
        LoanScenarioEntity beanRef = (LoanScenarioEntity) super.getBean(primaryKey);
        if (beanRef == null) {
        EntityBeanO finderBeanO = null;
        LoanScenarioEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        LoanScenarioEntityKey beanKey = null;
        try
        {
            // The primary-key variant of the finder instance call, unlike the one the collection
            // finder above uses.
            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (LoanScenarioEntityBean)superInstance;
            // The returned key is what gets activated below.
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
            // A held instance here means an unchecked throwable escaped; it is discarded rather
            // than released.
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        // Only reached when the bean's finder returned normally.
        beanRef = (LoanScenarioEntity) super.activateBean(beanKey);
    }
        return beanRef;

    }

    /**
     * This method creates a new Entity EJB with the arguments given by the client.
     */
	public LoanScenarioEntity create(LoanScenario key)
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        EnterpriseBean beanInstance = null;
        LoanScenarioEntity beanRef = null;
        // Stored by every catch block, so the finally block can tell failure from success.
        Throwable primaryException = null;
        boolean ejbCreateSuccessful = false;
        try
        {
            beanO = super.createBeanO();
            LoanScenarioEntityBean castBeanInstance = (LoanScenarioEntityBean)beanO.getEnterpriseBean();
            beanInstance = castBeanInstance;
            // When this returns true but a later step throws, the finally block still calls only
            // createFailure.
            ejbCreateSuccessful = super.preEjbCreate(beanO);
            // Receives the full LoanScenario value and returns the key the superclass registers.
            LoanScenarioEntityKey primaryKey = castBeanInstance.ejbCreate(key);
            beanRef = (LoanScenarioEntity) super.postCreate(beanO, primaryKey, true);
            EnterpriseBean superInstance = beanInstance;
            castBeanInstance = (LoanScenarioEntityBean)beanInstance;
            // The LoanScenario argument, not the new key, goes to ejbPostCreate.
            castBeanInstance.ejbPostCreate(key);
            beanInstance = superInstance;
            // Given the same key as postCreate.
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
            // Runs whenever an exception was recorded, whether or not preEjbCreate ever ran.
            if (primaryException != null)
            {
                super.createFailure(beanO);
            }
        }
        return beanRef;
    }
}
