/*
 * Acts as the container-side home for the scratch contract entity, exposing a lookup by key and an
 * argument-less create, each carried out on a DummyContractScratchEntityBean instance obtained
 * through EJSHome. findByPrimaryKey returns a reference already known to the superclass when there
 * is one; otherwise it borrows a finder instance, asks the bean to confirm the key, hands the
 * instance back and activates the bean under the key returned. create builds a bean wrapper, lets
 * the bean produce its own key in ejbCreate, registers that key with the superclass, runs
 * ejbPostCreate and then reports success or failure in its finally block.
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
public class EJSBMPDummyContractScratchEntityHomeBean_57d2a835 extends EJSHome
{
    static final long serialVersionUID = 61L;

    /**
     * The default constructor.
     */
    public EJSBMPDummyContractScratchEntityHomeBean_57d2a835() throws RemoteException
    {
        super();
    }

    /**
     * This method finds an Entity EJB based on a primary key from an
     * existing row in the data store given by the client.
     */
	public DummyContractScratchEntity findByPrimaryKey(DummyContractScratchEntityKey primaryKey)
        throws FinderException, RemoteException
    {
        // Only a null result here leads to the finder path; otherwise this reference is what the
        // method returns.
        DummyContractScratchEntity beanRef = (DummyContractScratchEntity) super.getBean(primaryKey);
        if (beanRef == null) {
        EntityBeanO finderBeanO = null;
        DummyContractScratchEntityBean beanInstance = null;
        EnterpriseBean superInstance = null;
        DummyContractScratchEntityKey beanKey = null;
        try
        {
            // This is the primary-key variant of the finder instance call, unlike the multi-row
            // finders of other homes, which use getFinderEntityBeanO.
            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
            EnterpriseBean found = finderBeanO.getEnterpriseBean();
            superInstance = found;
            beanInstance = (DummyContractScratchEntityBean)superInstance;
            // A FinderException from the bean skips the release below and goes to the catch block,
            // which still releases the instance before rethrowing.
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
            // Non-null only after an unchecked throwable, since both the success path and the
            // FinderException path null the variable first.
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
                finderBeanO = null;
            }
        }
        // Reached only after the finder returned normally, so beanKey holds the bean's answer.
        beanRef = (DummyContractScratchEntity) super.activateBean(beanKey);
    }
        return beanRef;

    }

    /**
     * This method creates a new Entity EJB with the arguments given by the client.
     */
	public DummyContractScratchEntity create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        EnterpriseBean beanInstance = null;
        DummyContractScratchEntity beanRef = null;
        Throwable primaryException = null;
        // Set from preEjbCreate and tested with primaryException in the finally block to decide
        // whether afterPostCreateCompletion runs.
        boolean ejbCreateSuccessful = false;
        try
        {
            beanO = super.createBeanO();
            DummyContractScratchEntityBean castBeanInstance = (DummyContractScratchEntityBean)beanO.getEnterpriseBean();
            beanInstance = castBeanInstance;
            ejbCreateSuccessful = super.preEjbCreate(beanO);
            // With no arguments, the primary key comes entirely from the bean; it is passed on to
            // postCreate and later to afterPostCreate.
            DummyContractScratchEntityKey primaryKey = castBeanInstance.ejbCreate();
            // The reference returned to the caller comes from postCreate, so it exists before
            // ejbPostCreate runs.
            beanRef = (DummyContractScratchEntity) super.postCreate(beanO, primaryKey, true);
            EnterpriseBean superInstance = beanInstance;
            castBeanInstance = (DummyContractScratchEntityBean)beanInstance;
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
            // Completion and failure handling never both run, because the first needs
            // primaryException null and the second needs it set.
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
