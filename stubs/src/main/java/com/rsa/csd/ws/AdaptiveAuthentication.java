/*
 * Stand-in for com.rsa.csd.ws.AdaptiveAuthentication of the sign-in risk service's web-service
 * client (no registry serves it): the JAX-WS service of /wsdl/AdaptiveAuthentication.wsdl, built by
 * 013_pension's WSServiceDescription with the WSDL's URL and the service's name.
 */
package com.rsa.csd.ws;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "AdaptiveAuthentication", targetNamespace = "http://ws.csd.rsa.com", wsdlLocation = "/wsdl/AdaptiveAuthentication.wsdl")
public class AdaptiveAuthentication extends Service {

	public AdaptiveAuthentication(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "AdaptiveAuthentication")
	public AdaptiveAuthenticationInterface getAdaptiveAuthentication() {
		return super.getPort(new QName("http://ws.csd.rsa.com", "AdaptiveAuthentication"), AdaptiveAuthenticationInterface.class);
	}
}
