/*
 * Four remote operations on a loan request entity are forwarded to a LoanRequestEntityBean that
 * the container supplies for each call. Every method runs the same steps. It borrows an
 * EJSDeployedSupport, builds an argument array only when the container asks for EJB arguments, and
 * calls preInvoke with the method's index to get the bean. It then calls the bean and, in nested
 * finally blocks, calls postInvoke with that same index and hands the support object back. A
 * RemoteException is recorded and not rethrown, while any other throwable is recorded and rethrown
 * wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

// Remote wrapper that routes each call through the container to the entity bean.
public class EJSRemoteBMPLoanRequestEntity_6174f9f7 extends EJSWrapper
    implements LoanRequestEntity
{

    /**
     * Nothing is set up here; the container field that every method uses is inherited from
     * EJSWrapper.
     */
    public EJSRemoteBMPLoanRequestEntity_6174f9f7()
        throws RemoteException
    {
    }

    public LoanRequest getLoanRequest()
        throws RemoteException
    {
        // The support object carries this call's state from preInvoke to postInvoke, so it must
        // reach putEJSDeployedSupport on every path.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LoanRequest loanrequest = null;
        try
        {
            // The array is only built when the container asks for the arguments; otherwise
            // preInvoke receives null. A method with no parameters still gets an empty array.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 0 identifies this method to the container, and postInvoke below must be given
            // the same value.
            LoanRequestEntityBean loanrequestentitybean = (LoanRequestEntityBean)container.preInvoke(this, 0, ejsdeployedsupport, args);
            loanrequest = loanrequestentitybean.getLoanRequest();
        }
        catch(RemoteException remoteexception)
        {
            // The exception is recorded but not rethrown here, so if postInvoke returns normally
            // the caller gets null back.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Runtime exceptions and errors from the bean reach the caller as a RemoteException,
            // with the original kept as its cause.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                // This inner finally returns the support object to the container even when
                // postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanrequest;
    }

    public void updateApprovalFields(LoanRequest loanrequest)
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = loanrequest;
            }
            // Index 1 is passed to both preInvoke and postInvoke, in line with the order 0 to 3
            // used across this class.
            LoanRequestEntityBean loanrequestentitybean = (LoanRequestEntityBean)container.preInvoke(this, 1, ejsdeployedsupport, args);
            loanrequestentitybean.updateApprovalFields(loanrequest);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    public void updateRylCalculateFields(BigDecimal decimalValue1, BigDecimal decimalValue2, int intValue, BigDecimal decimalValue3)
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[4];
                args[0] = decimalValue1;
                args[1] = decimalValue2;
                // An int cannot go into an Object array, so it is boxed: 12 becomes Integer 12 for
                // the container, while the bean still receives the primitive 12.
                args[2] = new Integer(intValue);
                args[3] = decimalValue3;
            }
            // Index 2 is repeated in postInvoke below; if a method is added or reordered, both
            // calls must keep a matching value.
            LoanRequestEntityBean loanrequestentitybean = (LoanRequestEntityBean)container.preInvoke(this, 2, ejsdeployedsupport, args);
            loanrequestentitybean.updateRylCalculateFields(decimalValue1, decimalValue2, intValue, decimalValue3);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    public void updateRylDateFields(Date firstDate, Date secondDate)
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = firstDate;
                args[1] = secondDate;
            }
            // Index 3 is the last one used in this class and is matched by postInvoke below.
            LoanRequestEntityBean loanrequestentitybean = (LoanRequestEntityBean)container.preInvoke(this, 3, ejsdeployedsupport, args);
            loanrequestentitybean.updateRylDateFields(firstDate, secondDate);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
