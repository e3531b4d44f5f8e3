package com.teldelor.frw.ria.webservices.document.version_2_1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The port type of the service (JAX-WS client of /wsdl/RiaDocumentService.wsdl): document/literal, each operation's
 * request and reply the element of the same name, in no namespace.
 */
@WebService(name = "DocumentPortType", targetNamespace = "http://teldelor.com/frw/ria/webservices/document/version_2_1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DocumentPortType {

    @WebMethod(operationName = "getDocumentList")
    @WebResult(name = "GetDocumentListReply", targetNamespace = "", partName = "reply")
    GetDocumentListReply getDocumentList(@WebParam(name = "GetDocumentListRequest", targetNamespace = "", partName = "request") GetDocumentListRequest request);

    @WebMethod(operationName = "getDocument")
    @WebResult(name = "GetDocumentReply", targetNamespace = "", partName = "reply")
    GetDocumentReply getDocument(@WebParam(name = "GetDocumentRequest", targetNamespace = "", partName = "request") GetDocumentRequest request);
}
