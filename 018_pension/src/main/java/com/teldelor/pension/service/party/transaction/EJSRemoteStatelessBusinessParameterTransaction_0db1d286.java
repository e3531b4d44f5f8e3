/*
 * Remote object wrapper that routes each BusinessParameterTransaction call through the inherited
 * container to a BusinessParameterTransactionBean instance. Both methods borrow an
 * EJSDeployedSupport and call the bean. They pass an empty argument array to preInvoke only when
 * JACC needs arguments. Each pairs preInvoke with postInvoke under the same index before handing
 * the support object back. Neither method declares an application exception, so a throwable
 * reaching the last catch clause becomes a RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject;

import java.rmi.RemoteException;
import java.util.Map;

//----------------------------------------------------------------------
// Main Interface Class for EJSRemoteStatelessBusinessParameterTransaction_0db1d286
//----------------------------------------------------------------------
public class EJSRemoteStatelessBusinessParameterTransaction_0db1d286 extends EJSWrapper implements BusinessParameterTransaction
{
    // Constructor
    public EJSRemoteStatelessBusinessParameterTransaction_0db1d286()  throws java.rmi.RemoteException {
        super();
    }

    //----------------------------------------------------------------------
    // Implementation of getBusinessParameterValueObject 
    //----------------------------------------------------------------------
    public BusinessParameterValueObject getBusinessParameterValueObject()    throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        BusinessParameterValueObject __result = null;
        BusinessParameterTransactionBean __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Index 0 selects getBusinessParameterValueObject; preInvoke hands back the bean
            // instance that serves this call.
            __EJB = (BusinessParameterTransactionBean) container.preInvoke(this, 0, __s, __args);

            // The bean returns null after logging a DAOException, and that null passes straight
            // through to the remote caller.
            __result = __EJB.getBusinessParameterValueObject();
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
                container.putEJSDeployedSupport(__s); 
            }
        }

        return __result;
    }

    //----------------------------------------------------------------------
    // Implementation of getBusinessParmMap 
    //----------------------------------------------------------------------
    public Map getBusinessParmMap()    throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        Map __result = null;
        BusinessParameterTransactionBean __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Index 1 selects getBusinessParmMap and must match the postInvoke call below.
            __EJB = (BusinessParameterTransactionBean) container.preInvoke(this, 1, __s, __args);

            // The bean's map, or its null after a SystemException, is returned to the caller as it
            // is.
            __result = __EJB.getBusinessParmMap();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // Runtime failures in the bean reach the caller only as this RemoteException, with the
            // original kept as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, __s);
            }
            finally
            {
                // The inner finally makes sure the support object is returned even if postInvoke
                // throws.
                container.putEJSDeployedSupport(__s); 
            }
        }

        return __result;
    }
}
