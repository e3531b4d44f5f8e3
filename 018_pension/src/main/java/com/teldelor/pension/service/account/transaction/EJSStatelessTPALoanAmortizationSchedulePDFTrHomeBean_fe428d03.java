/*
 * Container-side home for a stateless bean: create() asks the EJSHome superclass for a wrapper and
 * casts it to TPALoanAmortizationSchedulePDFTransaction. If anything goes wrong, a flag is set so
 * the finally block reports the failure through createFailure before the exception leaves.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03 extends EJSHome
{

    public TPALoanAmortizationSchedulePDFTransaction create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        boolean createFailure = false;
        try
        {
            return (TPALoanAmortizationSchedulePDFTransaction)super.createWrapper(null);
        }
        catch(CreateException createexc)
        {
            createFailure = true;
            throw createexc;
        }
        catch(RemoteException remoteexc)
        {
            createFailure = true;
            throw remoteexc;
        }
        catch(Throwable exc)
        {
            createFailure = true;
            // Any other throwable, unchecked ones included, is wrapped in a CreateFailureException
            // built from the original.
            throw new CreateFailureException(exc);
        }
        finally
        {
            // beanO is never assigned, because the wrapper is returned directly, so createFailure
            // always receives null here.
            if(createFailure)
                super.createFailure(beanO);
        }
    }

    public EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03()
        throws RemoteException
    {
    }

    static final long serialVersionUID = 61L;
}
