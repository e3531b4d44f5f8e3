package com.teldelor.esb.document;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The service of /wsdl/DocumentService.wsdl (JAX-WS client), built by the gateway with the WSDL's URL and the
 * service's name.
 */
@WebServiceClient(name = "DocumentServicePortType", targetNamespace = "http://teldelor.com/esb/document", wsdlLocation = "/wsdl/DocumentService.wsdl")
public class DocumentService extends Service {

    public DocumentService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "DocumentServicePort")
    public DocumentServicePortType getDocumentServicePort() {
        return super.getPort(new QName("http://teldelor.com/esb/document", "DocumentServicePort"), DocumentServicePortType.class);
    }
}
