/*
 * Remote object wrapper that routes getClient through the inherited container to a
 * ClientEntityTransactionBean instance. It borrows an EJSDeployedSupport and offers the contract
 * number as the only argument when JACC needs arguments. It invokes the bean between preInvoke and
 * postInvoke under index 0, and returns the support object in a nested finally.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;

import java.rmi.RemoteException;

//----------------------------------------------------------------------
// Main Interface Class for EJSRemoteStatelessClientEntityTransaction_79bf60ab
//----------------------------------------------------------------------
public class EJSRemoteStatelessClientEntityTransaction_79bf60ab extends EJSWrapper implements ClientEntityTransaction
{
    // Constructor
    public EJSRemoteStatelessClientEntityTransaction_79bf60ab()  throws java.rmi.RemoteException {
        super();
    }

    //----------------------------------------------------------------------
    // Implementation of getClient 
    //----------------------------------------------------------------------
    public ClientValueObject getClient(String contractNumber)    throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        ClientValueObject __result = null;
        ClientEntityTransactionBean __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {contractNumber
                };
            }

            __EJB = (ClientEntityTransactionBean) container.preInvoke(this, 0, __s, __args);

            // The bean throws an EJBException when no client is found or the lookup fails. That
            // exception is caught below and reaches the remote caller as a RemoteException.
            __result = __EJB.getClient(contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                // Handing the support object back sits in an inner finally, so it happens even if
                // postInvoke throws.
                container.putEJSDeployedSupport(__s); 
            }
        }

        return __result;
    }
}
