/*
 * Remote-view wrapper that forwards AwdCommunicationsService calls to an
 * AwdCommunicationsServiceBean obtained from container.preInvoke, with index 0 for processRequest
 * and index 1 for getRequestXml. Each call borrows an EJSDeployedSupport and packs the three
 * arguments when the container asks. It then records any exception and always runs postInvoke with
 * the same index before giving the support object back. A RemoteException is only recorded, while
 * any other throwable is recorded and wrapped in a new RemoteException.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;

import java.rmi.RemoteException;
import java.util.Map;

public class EJSRemoteStatelessAwdCommunicationsService_03763dfa extends EJSWrapper implements AwdCommunicationsService
{

    public EJSRemoteStatelessAwdCommunicationsService_03763dfa()
        throws RemoteException
    {
    }

    /**
     * Index 0. The bean's AwdResponse comes back as Object and is cast on return; it is null if
     * the RemoteException path was taken.
     */
    public AwdResponse processRequest(AwdRequest.AwdRequestType requestType, AwdCredentials awdCredentials, Map mapParams)
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_result = null;
        Object _EJS_params[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order follows the parameters: request type, credentials, then the parameter
                // map.
                _EJS_params = new Object[3];
                _EJS_params[0] = requestType;
                _EJS_params[1] = awdCredentials;
                _EJS_params[2] = mapParams;
            }
            AwdCommunicationsServiceBean _EJS_bean = (AwdCommunicationsServiceBean)container.preInvoke(this, 0, s, _EJS_params);
            _EJS_result = _EJS_bean.processRequest(requestType, awdCredentials, mapParams);
        }
        
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return (AwdResponse)_EJS_result;
    }

    /**
     * Index 1. The arguments keep the same order as in processRequest, and the String result is
     * cast the same way.
     */
    public String getRequestXml(AwdRequest.AwdRequestType instanceName, AwdCredentials credentials, Map params)
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_result = null;
        Object _EJS_params[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[3];
                _EJS_params[0] = instanceName;
                _EJS_params[1] = credentials;
                _EJS_params[2] = params;
            }
            AwdCommunicationsServiceBean _EJS_bean = (AwdCommunicationsServiceBean)container.preInvoke(this, 1, s, _EJS_params);
            _EJS_result = _EJS_bean.getRequestXml(instanceName, credentials, params);
        }
        
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so the bean-side failure stays visible
            // to the remote caller.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return (String)_EJS_result;
    }
}
