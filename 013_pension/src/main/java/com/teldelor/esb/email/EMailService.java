package com.teldelor.esb.email;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The service of /wsdl/EMailService.wsdl (JAX-WS client), built by the gateway with the WSDL's URL and the
 * service's name.
 */
@WebServiceClient(name = "EMailServicePortType", targetNamespace = "http://teldelor.com/esb/email", wsdlLocation = "/wsdl/EMailService.wsdl")
public class EMailService extends Service {

    public EMailService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "EMailServicePort")
    public EMailServicePortType getEMailServicePort() {
        return super.getPort(new QName("http://teldelor.com/esb/email", "EMailServicePort"), EMailServicePortType.class);
    }
}
