/*
 * Remote interface of the AWD communications bean. One call builds a request of the given type
 * from credentials and parameters, sends it and returns the response; the other returns only the
 * request XML.
 */
package com.teldelor.pension.service.awd;

import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface AwdCommunicationsService extends EJBObject {
    public AwdResponse processRequest(AwdRequest.AwdRequestType requestType, AwdCredentials credentials, 
    		Map parameters) throws RemoteException;    
    public String getRequestXml(AwdRequest.AwdRequestType requestType, AwdCredentials credentials, 
    		Map parameters) throws RemoteException;
}
