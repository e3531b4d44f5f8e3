/*
 * Typed interface of the plan review document service; DocumentService.getDocumentPort in this
 * package returns a JAX-WS proxy for it, and each method call sends one SOAP request and waits for
 * its reply.
 */
package com.teldelor.frw.planreview.webservices.document.version_2_1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The port type of the service (JAX-WS client of /wsdl/PlanReviewDocumentService.wsdl): document/literal, each operation's
 * request and reply the element of the same name, in no namespace.
 */
@WebService(name = "DocumentPortType", targetNamespace = "http://teldelor.com/frw/planreview/webservices/document/version_2_1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DocumentPortType {

    /**
     * Bare style: the request object is the whole SOAP body and the reply object is returned as it
     * is, with no wrapper element around either.
     */
    @WebMethod(operationName = "getDocumentList")
    @WebResult(name = "GetDocumentListReply", targetNamespace = "", partName = "reply")
    GetDocumentListReply getDocumentList(@WebParam(name = "GetDocumentListRequest", targetNamespace = "", partName = "request") GetDocumentListRequest request);

    /**
     * No checked faults are declared, so a SOAP fault from any of these operations reaches the
     * caller as a runtime SOAPFaultException, and a transport failure as WebServiceException.
     */
    @WebMethod(operationName = "getDocument")
    @WebResult(name = "GetDocumentReply", targetNamespace = "", partName = "reply")
    GetDocumentReply getDocument(@WebParam(name = "GetDocumentRequest", targetNamespace = "", partName = "request") GetDocumentRequest request);

    @WebMethod(operationName = "printDocument")
    @WebResult(name = "PrintDocumentReply", targetNamespace = "", partName = "reply")
    PrintDocumentReply printDocument(@WebParam(name = "PrintDocumentRequest", targetNamespace = "", partName = "request") PrintDocumentRequest request);

    @WebMethod(operationName = "publishDocument")
    @WebResult(name = "PublishDocumentReply", targetNamespace = "", partName = "reply")
    PublishDocumentReply publishDocument(@WebParam(name = "PublishDocumentRequest", targetNamespace = "", partName = "request") PublishDocumentRequest request);
}
