/*
 * Exposes the client entity's remote getClient call by routing it through the EJB container to a
 * ClientEntityBean instance. preInvoke and postInvoke both receive value 0 and bracket the call.
 * The per-call EJSDeployedSupport is handed back in a nested finally, so it is returned even if
 * postInvoke throws.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPClientEntity_974f027e extends EJSWrapper implements ClientEntity
{
    public EJSRemoteBMPClientEntity_974f027e()
                    throws RemoteException
    {
    }

    public Client getClient()
                    throws RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Client client = null;
        try
        {
            // getClient has no parameters, so an empty array is supplied only when the container
            // asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            Object beanObject = container.preInvoke(this, 0, deployedSupport, args);
            // The bean returned by preInvoke is cast to ClientEntityBean and supplies the value.
            client = ((ClientEntityBean)beanObject).getClient();
        }
        catch (RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (Throwable throwable)
        {
            // Undeclared failures from the bean are recorded as unchecked and rethrown as
            // RemoteException with the original cause.
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return client;
    }
}
