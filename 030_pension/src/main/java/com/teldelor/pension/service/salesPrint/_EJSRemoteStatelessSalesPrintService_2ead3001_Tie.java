/*
 * Serves remote IIOP calls for a sales print service: the ORB hands each request to _invoke, which
 * picks a private handler by operation name. Each handler reads its arguments from the request
 * stream in a fixed order, calls the same-named method on the target set by setTarget, and writes
 * either a normal reply with the result or an exception reply. An exception reply holds a
 * repository id string followed by the exception value. The orb field follows whatever delegate
 * _set_delegate installs, and the Class objects used for marshalling are loaded on first use and
 * cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.salesPrint;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;

import java.io.Serializable;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side tie: ObjectImpl supplies the delegate that links this object to an ORB, and the Tie
 * contract lets the ORB attach a servant, route calls through _invoke and disconnect it again.
 */
public class _EJSRemoteStatelessSalesPrintService_2ead3001_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    
    /**
     * The tie is itself the CORBA object, so the reference handed out for this servant is this
     * instance.
     */
    public org.omg.CORBA.Object thisObject () {
        return this;
    }
    
    /**
     * Only acts once an ORB is recorded; a tie that was never connected, or was already
     * deactivated, is left as it is.
     */
    public void deactivate () {
        if (orb != null) {
            // The disconnect happens before the delegate is cleared, because clearing it also
            // resets the orb field to null through _set_delegate.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    
    /**
     * Keeps the orb field in step with the delegate: a non-null delegate records its ORB, and a
     * null one clears the field, which is the state deactivate checks for.
     */
    public void _set_delegate (Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }
    
    /**
     * Reads the ORB from the current delegate rather than from the orb field, so the answer
     * depends on a delegate having been set.
     */
    public org.omg.CORBA.ORB orb () {
        return _orb();
    }
    
    /**
     * Does not assign the orb field itself; that field is only updated when a delegate arrives
     * through _set_delegate.
     */
    public void orb (org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }
    
    /**
     * Each handler calls methods through this field, so it must be set before _invoke runs; an
     * argument of any other Remote type fails the cast with ClassCastException.
     */
    public void setTarget (java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessSalesPrintService_2ead3001) target;
    }
    
    /**
     * Returns the same object stored by setTarget, or null if none was set.
     */
    public java.rmi.Remote getTarget () {
        return target;
    }
    
    /**
     * Dispatches one request by operation name and returns the stream holding the reply. A name
     * that matches no case leaves the switch and ends in BAD_OPERATION.
     */
    public OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            // The handlers read valuetypes through read_value, which needs the CORBA 2.3 input
            // stream, so the stream given by the ORB is narrowed once here.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // Switching on the name length first cuts the string comparisons to the few names of
            // that length; for example, "remove" has length 6 and is the only name compared in
            // case 6.
            switch (method.length()) {
                case 6 : 
                    if (method.equals("remove"))
                        return remove(in,reply);
                    break;
                // Both names here have 16 characters, so they share a case and are tried one after
                // the other.
                case 16 : 
                    if (method.equals("generateDocument"))
                        return generateDocument(in,reply);
                    if (method.equals("retrieveDocument"))
                        return retrieveDocument(in,reply);
                    break;
                case 23 : 
                    if (method.equals("generateAndsaveDocument"))
                        return generateAndsaveDocument(in,reply);
                    break;
                case 44 : 
                    if (method.equals("retireveProposalDataAndCreateDocumentRequest"))
                        return retireveProposalDataAndCreateDocumentRequest(in,reply);
                    break;
                case 15 : 
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(in,reply);
                    break;
                case 26 : 
                    if (method.equals("getProposalServiceProvider"))
                        return getProposalServiceProvider(in,reply);
                    break;
                case 29 : 
                    if (method.equals("getDocumentRequestByProfileId"))
                        return getDocumentRequestByProfileId(in,reply);
                    if (method.equals("getDocumentRequestByRequestId"))
                        return getDocumentRequestByRequestId(in,reply);
                    break;
                case 42 : 
                    if (method.equals("getDocumentRequestAndParametersByRequestId"))
                        return getDocumentRequestAndParametersByRequestId(in,reply);
                    break;
                case 34 : 
                    if (method.equals("getDocumentRequestBySearchCriteria"))
                        return getDocumentRequestBySearchCriteria(in,reply);
                    break;
                case 30 : 
                    if (method.equals("getProposalDistributionChannel"))
                        return getProposalDistributionChannel(in,reply);
                    break;
                // Two names of 11 characters share this case: the bean's own isIdentical and the
                // attribute getter for the handle.
                case 11 : 
                    if (method.equals("isIdentical"))
                        return isIdentical(in,reply);
                    if (method.equals("_get_handle"))
                        return _get_handle(in,reply);
                    break;
                case 22 : 
                    if (method.equals("getAllDocumentRequests"))
                        return getAllDocumentRequests(in,reply);
                    break;
                // Names of 12 characters: a service method and the getter for the EJB home share
                // this case.
                case 12 : 
                    if (method.equals("isRJProposal"))
                        return isRJProposal(in,reply);
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(in,reply);
                    break;
                case 27 : 
                    if (method.equals("retrievePSImportBackUpFiles"))
                        return retrievePSImportBackUpFiles(in,reply);
                    break;

            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions, such as the BAD_OPERATION thrown further down, pass back to
            // the ORB unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Any other failure, for example an unchecked exception from the target, a failed cast
            // of an argument or a NoClassDefFoundError from loadClass, is wrapped so the client
            // receives a CORBA UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
        // Reached only when no case matched the name, since every matching branch returns or
        // throws.
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    
    /**
     * Reads three values in the order the caller wrote them: a String, a SalesPrintData and a
     * FeeDisclosureUserDetails. The target method returns nothing, so success yields an empty
     * reply.
     */
    private OutputStream generateAndsaveDocument(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The Class is looked up only on the first call; after that the cached stringClass field
        // is reused, here and in the two String results further down.
        String value = (String)in.read_value(stringClass != null ? stringClass : (stringClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.lang.String")));
        com.teldelor.pension.service.salesPrint.util.SalesPrintData salesPrintData = (com.teldelor.pension.service.salesPrint.util.SalesPrintData)in.read_value(salesPrintDataClass != null ? salesPrintDataClass : (salesPrintDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.util.SalesPrintData")));
        com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails userDetails = (com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails)in.read_value(feeDisclosureUserDetailsClass != null ? feeDisclosureUserDetailsClass : (feeDisclosureUserDetailsClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
        // Only the three exception types caught below are sent as declared exceptions; anything
        // else propagates to _invoke and is wrapped there.
        try {
            target.generateAndsaveDocument(value, salesPrintData, userDetails);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The repository id is written before the value so the client side can tell which
            // declared exception it received.
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            // An exception reply replaces the normal reply, so the handler returns this stream
            // straight away and never reaches createReply.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        } catch (DataParsingException ex) {
            String name = "IDL:com/teldelor/pension/service/salesPrint/_exception/DataParsingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, dataParsingExceptionClass != null ? dataParsingExceptionClass : (dataParsingExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.exception.DataParsingException")));
            return out;
        } catch (UserInputInvalidException ex) {
            String name = "IDL:com/teldelor/pension/service/salesPrint/_exception/UserInputInvalidEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, userInputInvalidExceptionClass != null ? userInputInvalidExceptionClass : (userInputInvalidExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException")));
            return out;
        }
        // A void method still needs a normal reply so the caller sees the call complete.
        return reply.createReply();
    }
    
    /**
     * Takes request data and user details, returns DocumentData, and maps three declared
     * exceptions to exception replies.
     */
    private OutputStream generateDocument(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.salesPrint.valuobject.DocumentData result;
        // Arguments must be read in the same order the client marshalled them; reading the user
        // details first would misread the stream.
        com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData requestData = (com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData)in.read_value(salesPrintRequestDataClass != null ? salesPrintRequestDataClass : (salesPrintRequestDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
        com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails userDetails = (com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails)in.read_value(feeDisclosureUserDetailsClass != null ? feeDisclosureUserDetailsClass : (feeDisclosureUserDetailsClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
        try {
            // result is only assigned on this path; each catch block returns before result is
            // used.
            result = target.generateDocument(requestData, userDetails);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        } catch (UserInputInvalidException ex) {
            String name = "IDL:com/teldelor/pension/service/salesPrint/_exception/UserInputInvalidEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, userInputInvalidExceptionClass != null ? userInputInvalidExceptionClass : (userInputInvalidExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException")));
            return out;
        } catch (RequestProposalDataValidationException ex) {
            String name = "IDL:com/teldelor/pension/service/salesPrint/_exception/RequestProposalDataValidationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, requestProposalDataValidationExceptionClass != null ? requestProposalDataValidationExceptionClass : (requestProposalDataValidationExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The result is written as a value of type DocumentData; a null result is written as a
        // null value rather than causing an error here.
        out.write_value((java.io.Serializable) result, documentDataClass != null ? documentDataClass : (documentDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.valuobject.DocumentData")));
        return out;
    }
    
    /**
     * Takes no arguments, so nothing is read from the input stream before calling the target.
     */
    private OutputStream getAllDocumentRequests(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.util.ArrayList result;
        try {
            result = target.getAllDocumentRequests();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The result is written as a java.util.ArrayList value; the arrayListClass cache is shared
        // by the five handlers that return lists.
        out.write_value((java.io.Serializable) result, arrayListClass != null ? arrayListClass : (arrayListClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.util.ArrayList")));
        return out;
    }
    
    /**
     * Reads an Integer request id and returns the matching SalesPrintRequestData, reusing the
     * salesPrintRequestDataClass cache that argument reads also use.
     */
    private OutputStream getDocumentRequestAndParametersByRequestId(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData result;
        // The id arrives as an Integer value rather than a primitive int, so a null id can be
        // passed through to the target.
        Integer requestId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.lang.Integer")));
        try {
            result = target.getDocumentRequestAndParametersByRequestId(requestId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, salesPrintRequestDataClass != null ? salesPrintRequestDataClass : (salesPrintRequestDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
        return out;
    }
    
    /**
     * Looks up document requests by a BigDecimal profile id and returns them as an ArrayList.
     */
    private OutputStream getDocumentRequestByProfileId(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.util.ArrayList result;
        // bigDecimalClass is shared by the four handlers that take a BigDecimal id.
        java.math.BigDecimal profileId = (java.math.BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.math.BigDecimal")));
        try {
            result = target.getDocumentRequestByProfileId(profileId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, arrayListClass != null ? arrayListClass : (arrayListClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.util.ArrayList")));
        return out;
    }
    
    /**
     * Same shape as the profile id lookup, but keyed by an Integer request id and still returning
     * an ArrayList.
     */
    private OutputStream getDocumentRequestByRequestId(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.util.ArrayList result;
        Integer requestId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.lang.Integer")));
        try {
            result = target.getDocumentRequestByRequestId(requestId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, arrayListClass != null ? arrayListClass : (arrayListClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.util.ArrayList")));
        return out;
    }
    
    /**
     * The search criteria arrive as a single SalesPrintRequestItem value whose fields the target
     * interprets.
     */
    private OutputStream getDocumentRequestBySearchCriteria(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.util.ArrayList result;
        // salesPrintRequestItemClass is used only by this handler.
        com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem searchCriteria = (com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem)in.read_value(salesPrintRequestItemClass != null ? salesPrintRequestItemClass : (salesPrintRequestItemClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem")));
        try {
            result = target.getDocumentRequestBySearchCriteria(searchCriteria);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, arrayListClass != null ? arrayListClass : (arrayListClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.util.ArrayList")));
        return out;
    }
    
    /**
     * Returns a String for a BigDecimal id; only SystemException is mapped to an exception reply.
     */
    private OutputStream getProposalDistributionChannel(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        String result;
        java.math.BigDecimal id = (java.math.BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.math.BigDecimal")));
        try {
            result = target.getProposalDistributionChannel(id);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The String result is written as a value type with the cached stringClass, not with
        // write_string, so a null result can still be sent.
        out.write_value((java.io.Serializable) result, stringClass != null ? stringClass : (stringClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.lang.String")));
        return out;
    }
    
    /**
     * Same pattern as getProposalDistributionChannel: BigDecimal id in, String out,
     * SystemException mapped.
     */
    private OutputStream getProposalServiceProvider(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        String result;
        java.math.BigDecimal id = (java.math.BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.math.BigDecimal")));
        try {
            result = target.getProposalServiceProvider(id);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, stringClass != null ? stringClass : (stringClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.lang.String")));
        return out;
    }
    
    /**
     * Compares this bean with another EJB reference read from the request and replies with a plain
     * boolean.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        boolean result;
        // The other bean arrives as an object reference, so read_Object is used here instead of
        // read_value.
        javax.ejb.EJBObject other = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("javax.ejb.EJBObject")));
        // The EJB housekeeping calls in this and the next handlers go to the EJSWrapper methods,
        // so they rely on the target being an EJSWrapper; a failed cast reaches _invoke and
        // becomes UnknownException.
        result = ((EJSWrapper)target).isIdentical(other);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // A primitive boolean needs no Class and no CORBA 2.3 stream, so the plain reply stream is
        // enough.
        out.write_boolean(result);
        return out;
    }
    
    /**
     * Replies with the home of this bean, written as a remote reference so the client receives a
     * stub.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome result = ((EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeRemoteObject writes the home as an object reference rather than copying its state.
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }
    
    /**
     * Replies with the bean's handle, which may be sent either as a reference or as a value.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeAbstractObject picks the encoding that fits the actual handle object at run time.
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }
    
    /**
     * The primary key has no fixed type here, so it is written as a CORBA any that carries its own
     * type information.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }
    
    /**
     * Takes request data and replies with a primitive boolean; only SystemException is mapped.
     */
    private OutputStream isRJProposal(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        boolean result;
        com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData requestData = (com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData)in.read_value(salesPrintRequestDataClass != null ? salesPrintRequestDataClass : (salesPrintRequestDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
        try {
            result = target.isRJProposal(requestData);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        // Like isIdentical, the boolean result is written directly on the plain reply stream.
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
    
    /**
     * Removes the bean through its wrapper; only RemoveException is turned into a declared
     * exception reply.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
        } catch (javax.ejb.RemoveException ex) {
            // Uses the javax.ejb repository id, since RemoveException belongs to the EJB API
            // rather than to the application packages.
            String name = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("javax.ejb.RemoveException")));
            return out;
        }
        // A successful removal returns an empty reply, as a void method does.
        return reply.createReply();
    }
    
    /**
     * Reads request data and a boolean flag, returns SalesPrintData, and maps three declared
     * exceptions.
     */
    private OutputStream retireveProposalDataAndCreateDocumentRequest(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.salesPrint.util.SalesPrintData result;
        com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData requestData = (com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData)in.read_value(salesPrintRequestDataClass != null ? salesPrintRequestDataClass : (salesPrintRequestDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
        // The flag follows the request data on the wire as a primitive boolean, so it is read with
        // read_boolean and after the value.
        boolean flag = in.read_boolean();
        try {
            // The returned SalesPrintData is the same type that generateAndsaveDocument accepts as
            // its second argument, and both share the salesPrintDataClass cache.
            result = target.retireveProposalDataAndCreateDocumentRequest(requestData, flag);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        } catch (UserInputInvalidException ex) {
            String name = "IDL:com/teldelor/pension/service/salesPrint/_exception/UserInputInvalidEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, userInputInvalidExceptionClass != null ? userInputInvalidExceptionClass : (userInputInvalidExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException")));
            return out;
        } catch (RequestProposalDataValidationException ex) {
            String name = "IDL:com/teldelor/pension/service/salesPrint/_exception/RequestProposalDataValidationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, requestProposalDataValidationExceptionClass != null ? requestProposalDataValidationExceptionClass : (requestProposalDataValidationExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, salesPrintDataClass != null ? salesPrintDataClass : (salesPrintDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.util.SalesPrintData")));
        return out;
    }
    
    /**
     * Returns the document content as a byte array for the given request data.
     */
    private OutputStream retrieveDocument(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        byte[] result;
        com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData requestData = (com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData)in.read_value(salesPrintRequestDataClass != null ? salesPrintRequestDataClass : (salesPrintRequestDataClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
        try {
            result = target.retrieveDocument(requestData);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The array is passed through cast_array to match the Serializable parameter of
        // write_value, and "[B" is the class name Java uses for byte[].
        out.write_value(cast_array(result), byteArrayClass != null ? byteArrayClass : (byteArrayClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("[B")));
        return out;
    }
    
    /**
     * Takes a BigDecimal id and returns an ArrayList; only SystemException is mapped.
     */
    private OutputStream retrievePSImportBackUpFiles(org.omg.CORBA_2_3.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.util.ArrayList result;
        java.math.BigDecimal id = (java.math.BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.math.BigDecimal")));
        try {
            result = target.retrievePSImportBackUpFiles(id);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String name = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(name);
            out.write_value((java.io.Serializable) ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, arrayListClass != null ? arrayListClass : (arrayListClass = com.teldelor.pension.service.salesPrint._EJSRemoteStatelessSalesPrintService_2ead3001_Tie.loadClass("java.util.ArrayList")));
        return out;
    }
    
    /**
     * Only used for the byte array result; arrays are Serializable in Java, so this cast succeeds
     * for any array passed in.
     */
    private Serializable cast_array (Object o) {
        return (Serializable) o;
    }
    
    /**
     * Repository ids of the interfaces this object supports, with the service interface first;
     * _ids reports them to the ORB.
     */
    private static final String[] _type_ids = {
      "RMI:com.teldelor.pension.service.salesPrint.SalesPrintService:0000000000000000"
      , "RMI:javax.ejb.EJBObject:0000000000000000"
      , "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000"
      , "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    /**
     * Returns a copy so a caller that changes the returned array cannot change the ids every
     * instance reports.
     */
    public String[] _ids () {
        return _type_ids.clone();
    }
    
    /**
     * Null until setTarget is called; every handler calls through it.
     */
    private com.teldelor.pension.service.salesPrint.EJSRemoteStatelessSalesPrintService_2ead3001 target = null;
    /**
     * Non-null only while a delegate is set, which is the condition deactivate checks before
     * disconnecting.
     */
    private org.omg.CORBA.ORB orb = null;
    /**
     * The static Class fields below start as null and are filled on first use by the handlers;
     * each is shared by every instance and every handler that marshals that type.
     */
    static Class removeExceptionClass;
    static Class systemExceptionClass;
    static Class ejbObjectClass;
    static Class userInputInvalidExceptionClass;
    static Class salesPrintDataClass;
    static Class dataParsingExceptionClass;
    static Class requestProposalDataValidationExceptionClass;
    static Class salesPrintRequestDataClass;
    static Class feeDisclosureUserDetailsClass;
    static Class arrayListClass;
    static Class documentDataClass;
    static Class integerClass;
    static Class salesPrintRequestItemClass;
    static Class stringClass;
    static Class byteArrayClass;
    static Class bigDecimalClass;
    
    /**
     * Resolves a class by name with Class.forName for the marshalling calls above.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error so callers need no throws
            // clause; _invoke then wraps it as UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
