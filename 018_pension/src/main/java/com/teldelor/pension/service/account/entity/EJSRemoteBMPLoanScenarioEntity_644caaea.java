/*
 * Gives remote callers read access to one loan scenario entity by forwarding getLoanScenario to
 * the LoanScenarioEntityBean supplied by the container's preInvoke. The call sits inside the
 * borrow, preInvoke, postInvoke, return sequence on the support object.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

// Remote wrapper that routes each call through the container to the entity bean.
public class EJSRemoteBMPLoanScenarioEntity_644caaea extends EJSWrapper
    implements LoanScenarioEntity
{

    public EJSRemoteBMPLoanScenarioEntity_644caaea()
        throws RemoteException
    {
    }

    public LoanScenario getLoanScenario()
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LoanScenario loanscenario = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 0 is the only method index in this class and must match the postInvoke call.
            LoanScenarioEntityBean loanscenarioentitybean = (LoanScenarioEntityBean)container.preInvoke(this, 0, ejsdeployedsupport, args);
            loanscenario = loanscenarioentitybean.getLoanScenario();
        }
        catch(RemoteException remoteexception)
        {
            // Swallowed here, so the method returns null if postInvoke completes normally.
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
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                // The inner finally returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanscenario;
    }
}
