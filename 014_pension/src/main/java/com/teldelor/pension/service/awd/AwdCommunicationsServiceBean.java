/*
 * Session bean that turns a request type, credentials and a parameter map into an AWD request
 * through AwdRequestFactory. processRequest then sends the request through a DAO shared by all
 * instances. When an AwdException occurs, both methods mark the container transaction for rollback
 * and log it. processRequest rethrows the exception with the request XML attached, while
 * getRequestXml swallows it and returns an empty string. The context stored by setSessionContext
 * must be present before either method fails, since both use it.
 */
package com.teldelor.pension.service.awd;

import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.framework.dao.AwdDao;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;
import com.teldelor.pension.service.awd.communications.requests.AwdRequestFactory;

import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class AwdCommunicationsServiceBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	
    private static final Logger	     	logger				= Logger.getLogger(AwdCommunicationsServiceBean.class);
    private SessionContext 				mySessionCtx;
    /**
     * Static, so one DAO object is shared by all bean instances in this class loader.
     */
    private static AwdDao       		dao     			= new AwdDao(); 
	
    @Override
	public void setSessionContext(SessionContext ctx) {
		this.mySessionCtx = ctx;
	}

    @Override
	public void ejbActivate() {}

	public void ejbCreate() throws CreateException {}

	@Override
	public void ejbPassivate() {}

	@Override
	public void ejbRemove() {}

	public SessionContext getSessionContext() {
		return this.mySessionCtx;
	}
	
    public AwdResponse processRequest(AwdRequest.AwdRequestType requestType, AwdCredentials credentials, 
            Map<AwdRequestParameter,?> parameters) {
    	AwdRequest request = null;
    	AwdResponse response = null;
	
        try {
            request = AwdRequestFactory.getRequest(requestType, credentials, 
            		parameters);
            response = dao.processAwdRequest(request);
			return response;
        } catch (AwdException ex) {
			// Rollback is marked before rethrowing so the container undoes the transaction.
			// AwdException must be unchecked, since it is rethrown without a throws clause.
			mySessionCtx.setRollbackOnly();            	
			logger.error(ex); 
			// request is null when the factory itself failed, so the XML is attached only when a
			// request was built.
			if (request != null) { ex.setRequestXml(request.getXml()); }
			if (response != null) { ex.setResponseXml(response.getRawXmlResponse()); }
			throw ex;
		}
    }
	public String getRequestXml(AwdRequest.AwdRequestType requestType, AwdCredentials credentials, 
	        Map<AwdRequestParameter,String> parameters) {
		AwdRequest request = null;
		// Starts empty so a factory failure yields "" rather than null.
		String xml = "";
        try {
        	request = AwdRequestFactory.getRequest(requestType, credentials, parameters);
			xml = request.getXml();
		} catch (AwdException ex) {
			mySessionCtx.setRollbackOnly();            	
			logger.error(ex); 
		} 
        return xml;
	}
}
