/*
 * Home bean behind the remote home wrapper; create asks the EJSHome superclass for a new
 * BeneficiaryService wrapper. Any failure marks the creation as failed so that createFailure can
 * run, and unexpected throwables are wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.beneficiary;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessBeneficiaryServiceHomeBean_11a408dd extends EJSHome
{

    static final long serialVersionUID = 61L;

    public EJSStatelessBeneficiaryServiceHomeBean_11a408dd() throws RemoteException
    {
	super();
    }

    /**
     * create
     **/
    public BeneficiaryService
        create()
        throws RemoteException, CreateException
    {
        BeneficiaryService webSphereRuntimeHelperReturn = null;
        // Stays null here, so createWrapper and createFailure both receive null.
        BeanO beanO = null;
        boolean createFailed = false;

        try
        {
            webSphereRuntimeHelperReturn = (BeneficiaryService) super.createWrapper(beanO);
        }
        catch (CreateException ex)
        {
            // The flag lets the finally block call createFailure only when an exception left the
            // try.
            createFailed = true;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (createFailed)
                super.createFailure(beanO);

            beanO = null;
        }

        return webSphereRuntimeHelperReturn;
    }

}
