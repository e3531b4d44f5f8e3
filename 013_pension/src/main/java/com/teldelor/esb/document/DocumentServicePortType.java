package com.teldelor.esb.document;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The port type of the service (JAX-WS client of /wsdl/DocumentService.wsdl): document/literal, each operation's
 * request and reply the element of the same name, in no namespace.
 */
@WebService(name = "DocumentServicePortType", targetNamespace = "http://teldelor.com/esb/document")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DocumentServicePortType {

    @WebMethod(operationName = "getDocumentList")
    @WebResult(name = "GetDocumentListReply", targetNamespace = "", partName = "reply")
    com.teldelor.esb.xsd.rps.jh.getdocumentlist.GetDocumentListReply getDocumentList(@WebParam(name = "GetDocumentListRequest", targetNamespace = "", partName = "request") com.teldelor.esb.xsd.rps.jh.getdocumentlist.GetDocumentListRequest request);

    @WebMethod(operationName = "getDocument")
    @WebResult(name = "GetDocumentReply", targetNamespace = "", partName = "reply")
    com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentReply getDocument(@WebParam(name = "GetDocumentRequest", targetNamespace = "", partName = "request") com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentRequest request);
}
