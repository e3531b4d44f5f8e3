package com.teldelor.frw.ria.webservices.document.version_2_1;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The service of /wsdl/RiaDocumentService.wsdl (JAX-WS client), built by the gateway with the WSDL's URL and the
 * service's name.
 */
@WebServiceClient(name = "DocumentService", targetNamespace = "http://teldelor.com/frw/ria/webservices/document/version_2_1", wsdlLocation = "/wsdl/RiaDocumentService.wsdl")
public class DocumentService extends Service {

    public DocumentService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "DocumentPort")
    public DocumentPortType getDocumentPort() {
        return super.getPort(new QName("http://teldelor.com/frw/ria/webservices/document/version_2_1", "DocumentPort"), DocumentPortType.class);
    }
}
