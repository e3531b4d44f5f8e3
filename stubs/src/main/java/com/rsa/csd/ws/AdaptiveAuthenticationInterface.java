/*
 * Stand-in for com.rsa.csd.ws.AdaptiveAuthenticationInterface of the sign-in risk service's
 * web-service client (no registry serves it): the service's port, which 013_pension's SOAP gateway
 * calls (SoapConfig.xml, service AdaptiveAuthentication, /wsdl/AdaptiveAuthentication.wsdl).
 */
package com.rsa.csd.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The port type (JAX-WS): document/literal, each operation's request and response the element of
 * its class's name, in no namespace.
 */
@WebService(name = "AdaptiveAuthenticationInterface", targetNamespace = "http://ws.csd.rsa.com")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface AdaptiveAuthenticationInterface {

	@WebMethod(operationName = "analyze")
	@WebResult(name = "AnalyzeResponse", targetNamespace = "", partName = "response")
	AnalyzeResponse2 analyze(@WebParam(name = "AnalyzeRequest", targetNamespace = "", partName = "request") AnalyzeRequest request);

	@WebMethod(operationName = "notify")
	@WebResult(name = "NotifyResponse", targetNamespace = "", partName = "response")
	NotifyResponse2 notify(@WebParam(name = "NotifyRequest", targetNamespace = "", partName = "request") NotifyRequest request);

	@WebMethod(operationName = "updateUser")
	@WebResult(name = "UpdateUserResponse", targetNamespace = "", partName = "response")
	UpdateUserResponse updateUser(@WebParam(name = "UpdateUserRequest", targetNamespace = "", partName = "request") UpdateUserRequest request);
}
