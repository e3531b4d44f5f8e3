package com.teldelor.esb.email;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The port type of the service (JAX-WS client of /wsdl/EMailService.wsdl): document/literal, each operation's
 * request and reply the element of the same name, in no namespace.
 */
@WebService(name = "EMailServicePortType", targetNamespace = "http://teldelor.com/esb/email")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EMailServicePortType {

    @WebMethod(operationName = "sendEMail")
    @WebResult(name = "SendEMailReply", targetNamespace = "", partName = "reply")
    com.teldelor.esb.xsd.rps.jh.sendemail.SendEMailReply sendEMail(@WebParam(name = "SendEMailRequest", targetNamespace = "", partName = "request") com.teldelor.esb.xsd.rps.jh.sendemail.SendEMailRequest request);
}
