/*
 * Home bean that creates contract service wrappers through its base class EJSHome. create() asks
 * for a wrapper with a null primary key. On failure it reports createFailure to the base class
 * before the exception leaves. Throwables other than CreateException and RemoteException are
 * wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessContractServiceHomeBean_463d4476 extends EJSHome
{
    static final long serialVersionUID = 61L;
    public EJSStatelessContractServiceHomeBean_463d4476()
        throws java.rmi.RemoteException
    {
        super();
    }

    public ContractService create()
        throws CreateException,
               RemoteException
    {
        BeanO beanO = null;
        // No key is passed to createWrapper.
        Object primaryKey = null;
        boolean createFailure = false;
        try
        {
            return (ContractService) super.createWrapper(primaryKey);
        }
        catch (CreateException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailure = true;
            throw new CreateFailureException(ex);
        } 
        finally
        {
            // The flag is set only in the catch blocks, so a successful return skips the failure
            // report.
            if (createFailure)
            {
                super.createFailure(beanO);
            }
        }
    }
}
