/*
 * Receives IIOP requests for the IPSR review service and turns each one into a Java call on a
 * single remote target object. The ORB hands _invoke an operation name, an input stream positioned
 * at the arguments and a response handler. _invoke picks a private handler, which reads the
 * arguments in parameter order, calls the target, and writes the result, or a declared user
 * exception, into a reply stream. The target must be installed with setTarget and the tie
 * connected to an ORB before requests arrive; the orb field follows whatever delegate
 * _set_delegate receives. Class objects needed for value marshalling are loaded on first use and
 * cached in static fields shared by every instance.
 */
package com.teldelor.pension.service.ipsr;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * CORBA tie for the stateless IPSRService remote object. Dispatches incoming
 * IIOP requests to the wrapped EJS remote target.
 */
public class _EJSRemoteStatelessIPSRService_5ad2b1f8_Tie
        extends ObjectImpl
        implements Tie {

    /**
     * Receives every dispatched service call and is null until setTarget runs, so a request that
     * arrives earlier fails with a NullPointerException, which _invoke reports to the client as an
     * UnknownException. The EJBObject handlers also cast it to EJSWrapper.
     */
    private EJSRemoteStatelessIPSRService_5ad2b1f8 target =
            null;

    /**
     * Mirrors the ORB of the current delegate: _set_delegate sets it for a non-null delegate and
     * clears it for null. deactivate tests it to decide whether there is anything to disconnect.
     */
    private ORB orb = null;

    /**
     * Repository ids this servant answers to, with the IPSRService interface first and the EJB and
     * container interfaces after it. _ids returns a copy, so callers cannot change this shared
     * array.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.ipsr.IPSRService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Cached Class objects for marshalling, one per Java type that crosses the wire. Each starts
     * null and is filled by the first handler that needs it, through loadClass, and later calls
     * reuse it. Writes are unsynchronized, so two threads making a first call together may each
     * load the class, but both store the same Class object.
     */
    static Class removeExceptionClass;

    static Class ejbObjectClass;

    static Class listClass;

    static Class ipsrReviewRequestClass;

    static Class stringClass;

    static Class dateClass;

    static Class participantNotificationInfoClass;

    static Class fundSheetNotAvailableExceptionClass;

    /**
     * Holds the class of byte[], loaded by its JVM binary name "[B".
     */
    static Class byteArrayClass;

    static Class mapClass;

    /**
     * Used by the two handlers whose target method returns HashMap; the handlers whose target
     * method returns Map use mapClass, so the declared type on the wire follows the target's
     * return type.
     */
    static Class hashMapClass;

    static Class contentClass;

    /**
     * Answers the EJBObject getEJBHome call, which RMI-IIOP maps to an IDL attribute read and
     * therefore names with the _get_ prefix. No arguments are read, and the home is written as a
     * remote object reference.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Util.writeAbstractObject writes a reference if the handle is a CORBA object and a value
     * otherwise, which matches the abstract interface type that handles have on the wire.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = handler.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The interface does not fix the primary key's type, so it goes out as a CORBA any, which
     * carries its own type code for the client to decode.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = handler.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * The catch sends any Throwable through rethrow, so it leaves this method unchanged rather
     * than wrapped.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Entry point the ORB calls for every request on this servant. For example, "cancel" has
     * length 6, so it lands in case 6, fails the "remove" and "expire" tests, matches the third,
     * and cancel(inStream, handler) builds the reply. A name whose length has no case, or that
     * matches no string in its case, breaks out to the BAD_OPERATION throw.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String methodName,
            org.omg.CORBA.portable.InputStream in,
            ResponseHandler handler)
            throws org.omg.CORBA.SystemException {

        try {
            // Handlers need the CORBA 2.3 stream for read_value with a class argument. A stream of
            // any other kind fails this cast, and the ClassCastException reaches the client as an
            // UnknownException.
            org.omg.CORBA_2_3.portable.InputStream inStream =
                    (org.omg.CORBA_2_3.portable.InputStream) in;

            // Operations are bucketed by name length before matching the exact name
            switch (methodName.length()) {
                // Each case label equals the length of every name tested under it. A new operation
                // must go under the case for its exact length, or under a new case; otherwise
                // _invoke never reaches it.
                case 27: {
                    if (methodName.equals("getIPSReviewFundInsructions"))
                        return getIPSReviewFundInsructions(inStream, handler);
                    else if (methodName.equals("approveAndSendForCompletion"))
                        return approveAndSendForCompletion(inStream, handler);
                    break;
                }
                case 11: {
                    if (methodName.equals("_get_handle"))
                        return _get_handle(inStream, handler);
                    else if (methodName.equals("isIdentical"))
                        return isIdentical(inStream, handler);
                    break;
                }
                case 22: {
                    if (methodName.equals("createIPSReviewRequest"))
                        return createIPSReviewRequest(inStream, handler);
                    else if (methodName.equals("updateFundInstructions"))
                        return updateFundInstructions(inStream, handler);
                    else if (methodName.equals("getIPSRequestForReview"))
                        return getIPSRequestForReview(inStream, handler);
                    break;
                }
                // Three six-letter operations share this bucket: remove goes to the EJB wrapper,
                // while expire and cancel go to the service target.
                case 6: {
                    if (methodName.equals("remove"))
                        return remove(inStream, handler);
                    else if (methodName.equals("expire"))
                        return expire(inStream, handler);
                    else if (methodName.equals("cancel"))
                        return cancel(inStream, handler);
                    break;
                }
                case 24: {
                    if (methodName.equals("getContractsForIPSReview"))
                        return getContractsForIPSReview(inStream, handler);
                    break;
                }
                case 32: {
                    if (methodName.equals("getIPSRReviewRequestForRequestId"))
                        return getIPSRReviewRequestForRequestId(inStream, handler);
                    else if (methodName.equals("getFundRedemptionFeesForContract"))
                        return getFundRedemptionFeesForContract(inStream, handler);
                    else if (methodName.equals("createIPSManagedContentReference"))
                        return createIPSManagedContentReference(inStream, handler);
                    break;
                }

                case 20: {
                    if (methodName.equals("getIPSRReviewRequest"))
                        return getIPSRReviewRequest(inStream, handler);
                    break;
                }
                case 4: {
                    if (methodName.equals("fail"))
                        return fail(inStream, handler);
                    break;
                }
                case 21: {
                    if (methodName.equals("getExpiringIPSRequest"))
                        return getExpiringIPSRequest(inStream, handler);
                    else if (methodName.equals("createFundInstruction"))
                        return createFundInstruction(inStream, handler);
                    else if (methodName.equals("generateInterimReport"))
                        return generateInterimReport(inStream, handler);
                    break;
                }
                // An EJBObject attribute read and a service operation share this bucket only
                // because both names have 15 characters.
                case 15: {
                    if (methodName.equals("_get_primaryKey"))
                        return _get_primaryKey(inStream, handler);
                    else if (methodName.equals("sendForAnalysis"))
                        return sendForAnalysis(inStream, handler);
                    break;
                }
                case 10: {
                    if (methodName.equals("sendToVoid"))
                        return sendToVoid(inStream, handler);
                    break;
                }
                case 7: {
                    if (methodName.equals("analyze"))
                        return analyze(inStream, handler);
                    break;
                }
                case 40: {
                    if (methodName.equals("getIPSReviewFundInsructionsForContractId"))
                        return getIPSReviewFundInsructionsForContractId(inStream, handler);
                    break;
                }
                case 12: {
                    if (methodName.equals("_get_EJBHome"))
                        return _get_EJBHome(inStream, handler);
                    break;
                }
                case 8: {
                    if (methodName.equals("complete"))
                        return complete(inStream, handler);
                    break;
                }
                // RMI-IIOP gives the two getIPSRReviewRequests overloads mangled names that append
                // each parameter's IDL type, and Java int maps to IDL long. The (int, int) form
                // therefore arrives as this 33-character name, and the (int, Date) form arrives
                // under case 43.
                case 33: {
                    if (methodName.equals("getIPSRReviewRequests__long__long"))
                        return getIPSRReviewRequests__long__long(inStream, handler);
                    break;
                }
                case 13: {
                    if (methodName.equals("forceComplete"))
                        return forceComplete(inStream, handler);
                    break;
                }

                case 23: {
                    if (methodName.equals("getProposalSpecialFunds"))
                        return getProposalSpecialFunds(inStream, handler);
                    break;
                }
                case 17: {
                    if (methodName.equals("partiallyComplete"))
                        return partiallyComplete(inStream, handler);
                    break;
                }
                case 26: {
                    if (methodName.equals("getParticipantNotification"))
                        return getParticipantNotification(inStream, handler);
                    else if (methodName.equals("getIPSReviewAnalysisResult"))
                        return getIPSReviewAnalysisResult(inStream, handler);
                    break;
                }
                case 43: {
                    if (methodName.equals("getIPSRReviewRequests__long__java_util_Date"))
                        return getIPSRReviewRequests__long__java_util_Date(inStream, handler);
                    break;
                }
                case 14: {
                    if (methodName.equals("generateReport"))
                        return generateReport(inStream, handler);
                    break;
                }

            }

            // Reached when no case returned, which tells the client that it asked for an operation
            // this servant does not have.
            throw new org.omg.CORBA.BAD_OPERATION();

        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions, including the BAD_OPERATION above and any thrown by the target or
            // during marshalling, go back to the ORB unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Anything else that escapes a handler reaches the client wrapped in UnknownException;
            // examples are a runtime exception from the target, a failed cast, or a
            // NoClassDefFoundError from loadClass. Declared user exceptions never get here,
            // because their handlers catch them and write an exception reply.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate, so that deactivate knows whether the tie is still
     * connected.
     */
    public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if(delegate != null) {
			// Read after super._set_delegate, because _orb() asks the delegate that was just
			// installed.
			orb = _orb();
		} else {
			// Clearing it makes a second deactivate call do nothing.
			orb = null;
		}
    }

    /**
     * Reads one IPSRReviewRequest value, passes it to target.analyze and writes the returned
     * request back under the same declared class. In both read_value and write_value the class is
     * the expected type for value marshalling, and the conditional loads that class only once.
     */
    private OutputStream analyze(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        // No user exception is caught here, so any exception from the target propagates, and
        // _invoke turns it into a system or unknown exception.
        IPSRReviewRequest result = target.analyze(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // toSerializable only casts, so a null result passes through and is written as a null
        // value.
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
            : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        return out;
    }

    /**
     * Follows the same read, call and write sequence as analyze, but calls
     * target.approveAndSendForCompletion.
     */
    private OutputStream approveAndSendForCompletion(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        IPSRReviewRequest result = target.approveAndSendForCompletion(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
            : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        return out;

    }

    /**
     * Same single-request sequence as analyze, delegating to target.cancel and returning the
     * request the target gives back.
     */
    private OutputStream cancel(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ?
            ipsrReviewRequestClass : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        IPSRReviewRequest result = target.cancel(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
            : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        return out;

    }

    /**
     * Narrows a result to Serializable, the parameter type write_value needs. A result that is not
     * Serializable fails here with a ClassCastException, which _invoke turns into an
     * UnknownException; null passes the cast.
     */
    private Serializable toSerializable(Object object) {
        return (Serializable) object;
    }

    /**
     * Resolves a class through Class.forName and turns a missing class into NoClassDefFoundError,
     * an Error, so handlers need not declare ClassNotFoundException. The caller stores the
     * returned class in its static cache field.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Same single-request sequence as analyze, delegating to target.complete.
     */
    private OutputStream complete(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                    : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.complete(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
            :(ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        return out;

    }

    /**
     * Reads one List value and hands it to the target, which returns nothing.
     */
    private OutputStream createFundInstruction(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        List list1 = (List) in.read_value(listClass != null ? listClass:(listClass = loadClass("java.util.List")));
        target.createFundInstruction(list1);
        // A normal reply with no body only tells the client that the call finished without an
        // exception.
        return handler.createReply();
    }

    /**
     * Reads its two arguments in the order the client wrote them, first the Content value and then
     * the IPSRReviewRequest. Swapping the reads would misparse the stream.
     */
    private OutputStream createIPSManagedContentReference(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        Content content = (Content) in.read_value(contentClass != null ? contentClass:(contentClass = loadClass("com.teldelor.pension.content.valueobject.Content")));
        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
            : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        target.createIPSManagedContentReference(content, request);
        return handler.createReply();
    }

    /**
     * Same single-request sequence as analyze; the target's returned request, not the one that was
     * sent, goes back to the client.
     */
    private OutputStream createIPSReviewRequest(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.createIPSReviewRequest(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
            : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        return out;

    }

    /**
     * Disconnects this servant from its ORB and drops the delegate. Because _set_delegate(null)
     * also nulls orb, the guard makes a repeat call, or a call made before any connect, do
     * nothing.
     */
    public void deactivate() {

        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }

    }

    /**
     * Same single-request sequence as analyze, delegating to target.expire.
     */
    private OutputStream expire(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.expire(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        return out;
    }

    /**
     * Same single-request sequence as analyze, delegating to target.fail.
     */
    private OutputStream fail(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.fail(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        return out;

    }

    /**
     * Same single-request sequence as analyze, delegating to target.forceComplete.
     */
    private OutputStream forceComplete(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.forceComplete(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        return out;
    }

    /**
     * An IDL long is 32 bits, so read_long yields the Java int contractId. The report bytes go out
     * as a value declared as byte[].
     */
    private OutputStream generateInterimReport(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int contractId = in.read_long();
        byte[] result = target.generateInterimReport(contractId);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
        return out;

    }

    /**
     * Reads the request and then a boolean, in that order, passes both to target.generateReport
     * and sends an empty reply.
     */
    private OutputStream generateReport(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        boolean bl = in.read_boolean();
        target.generateReport(request, bl);
        return handler.createReply();
    }

    /**
     * int1 is the only argument, read as a 32-bit IDL long; the list that comes back is written as
     * a value declared as java.util.List.
     */
    private OutputStream getContractsForIPSReview(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int int1 = in.read_long();
        List result = target.getContractsForIPSReview(int1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), listClass != null ? listClass
                : (listClass = loadClass("java.util.List")));
        return out;

    }

    /**
     * Reads two String values, string1 first and then string2, and passes them to the target in
     * the same order. Strings travel as values, so a null sent by the client arrives as null.
     */
    private OutputStream getExpiringIPSRequest(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        String string1 = (String) in.read_value(stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")));
        String string2 = (String) in.read_value(stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")));
        List result = target.getExpiringIPSRequest(string1, string2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), listClass != null ? listClass:(listClass = loadClass("java.util.List")));
        return out;
    }

    /**
     * Writes the HashMap without calling toSerializable, since HashMap already implements
     * Serializable.
     */
    private OutputStream getFundRedemptionFeesForContract(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int contractId = in.read_long();
        HashMap result = target.getFundRedemptionFeesForContract(contractId);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result, hashMapClass != null ? hashMapClass
                : (hashMapClass = loadClass("java.util.HashMap")));

        return out;

    }

    /**
     * Reads three arguments in a fixed order: a 32-bit int, then two String values.
     */
    private OutputStream getIPSRReviewRequest(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        int int1 = in.read_long();
        String string1 = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String")));
        String string2 = (String) in.read_value(stringClass != null ? stringClass
            : (stringClass = loadClass("java.lang.String")));
        List result = target.getIPSRReviewRequest(int1, string1, string2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), listClass != null ? listClass
            :(listClass = loadClass("java.util.List")));
        return out;

    }

    /**
     * Like getFundRedemptionFeesForContract, passes result to write_value without toSerializable;
     * this compiles only because IPSRReviewRequest is assignable to Serializable.
     */
    private OutputStream getIPSRReviewRequestForRequestId(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int requestId = in.read_long();
        IPSRReviewRequest result = target.getIPSRReviewRequestForRequestId(requestId);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result, ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
        return out;

    }

    /**
     * Handles the (int, Date) overload of getIPSRReviewRequests. The Date is read as a value, so
     * the target receives its own copy, which may be null.
     */
    private OutputStream getIPSRReviewRequests__long__java_util_Date(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int int1 = in.read_long();
        Date date1 = (Date) in.read_value(dateClass != null ? dateClass :(dateClass = loadClass("java.util.Date")));
        List result = target.getIPSRReviewRequests(int1, date1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), listClass != null ? listClass
            :(listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Handles the (int, int) overload; the two ints are read in parameter order, int1 and then
     * int2.
     */
    private OutputStream getIPSRReviewRequests__long__long(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int int1 = in.read_long();
        int int2 = in.read_long();
        List result = target.getIPSRReviewRequests(int1, int2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), listClass != null ? listClass:(listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Same two-String reading order as getExpiringIPSRequest, but delegates to
     * target.getIPSRequestForReview.
     */
    private OutputStream getIPSRequestForReview(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        String string1 = (String) in.read_value(stringClass != null ? stringClass :
            (stringClass = loadClass("java.lang.String")));
        String string2 = (String) in.read_value(stringClass != null ? stringClass :
            (stringClass = loadClass("java.lang.String")));
        List result = target.getIPSRequestForReview(string1, string2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), listClass != null ? listClass
                :(listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Takes one 32-bit int and returns the target's Map, declared as java.util.Map on the wire.
     */
    private OutputStream getIPSReviewAnalysisResult(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {
        int int1 = in.read_long();
        Map result = target.getIPSReviewAnalysisResult(int1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), mapClass != null ? mapClass
                : (mapClass = loadClass("java.util.Map")));

        return out;

    }

    /**
     * Reads two 32-bit ints, int1 and then int2, which the target uses to produce the list of fund
     * instructions it returns.
     */
    private OutputStream getIPSReviewFundInsructions(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {
        int int1 = in.read_long();
        int int2 = in.read_long();
        List result = target.getIPSReviewFundInsructions(int1, int2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), listClass != null ? listClass
            : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Takes a single contract id and writes the Map the target returns, declared as java.util.Map.
     */
    private OutputStream getIPSReviewFundInsructionsForContractId(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int contractId = in.read_long();
        Map result = target.getIPSReviewFundInsructionsForContractId(contractId);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), mapClass != null ? mapClass
                : (mapClass = loadClass("java.util.Map")));

        return out;

    }

    /**
     * The only service operation here with a declared user exception. A
     * FundSheetNotAvailableException from the target is written as an exception reply instead of a
     * normal one, and any other failure escapes to _invoke.
     */
    private OutputStream getParticipantNotification(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int contractId = in.read_long();
        ParticipantNotificationInfo ntfcInfo = (ParticipantNotificationInfo) in.read_value(participantNotificationInfoClass != null ?
                participantNotificationInfoClass : (participantNotificationInfoClass = loadClass("com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo")));

        byte[] result;
        try {
            result = target.getParticipantNotification(contractId, ntfcInfo);

        } catch (FundSheetNotAvailableException ex) {

            // The repository id is written ahead of the exception value so that the client can
            // tell which exception class to read. It must match the id the client side expects.
            String exName = "IDL:com/teldelor/pension/service/ipsr/_exception/FundSheetNotAvailableEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                    (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, fundSheetNotAvailableExceptionClass != null ? fundSheetNotAvailableExceptionClass
                : (fundSheetNotAvailableExceptionClass = loadClass("com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException")));
            // Returning here skips the normal reply below, and result is never read on this path.
            return out;
        }

        // Reached only when the target returned normally, so result is assigned.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), byteArrayClass != null ? byteArrayClass
                : (byteArrayClass = loadClass("[B")));

        return out;

    }

    /**
     * Takes one 32-bit int and writes the returned HashMap directly, with HashMap as its declared
     * class.
     */
    private OutputStream getProposalSpecialFunds(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        int int1 = in.read_long();
        HashMap result = target.getProposalSpecialFunds(int1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result, hashMapClass != null ? hashMapClass
                : (hashMapClass = loadClass("java.util.HashMap")));

        return out;

    }

    /**
     * Returns the object installed by setTarget, or null before that call.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * The other object arrives as an object reference, read with read_Object and narrowed toward
     * EJBObject, not as a copied value; the EJSWrapper does the comparison.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

        boolean result = ((EJSWrapper) target).isIdentical(other);
        // Only a primitive boolean is written, so the plain OutputStream from createReply is
        // enough and no CORBA 2.3 cast is needed.
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_boolean(result);
        return out;

    }

    /**
     * Asks the current delegate for its ORB rather than returning the cached orb field.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this servant with the given ORB; the orb field changes only through _set_delegate,
     * not here.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Same single-request sequence as analyze, delegating to target.partiallyComplete.
     */
    private OutputStream partiallyComplete(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.partiallyComplete(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                :(ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        return out;

    }

    /**
     * Removes the bean through the EJB wrapper. A RemoveException is reported as a CORBA user
     * exception, written as its repository id followed by the exception value, and success gets an
     * empty reply.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        try {
            ((EJSWrapper) target).remove();

        } catch (RemoveException ex) {

            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return out;
        }

        return handler.createReply();
    }

    /**
     * Same single-request sequence as analyze, delegating to target.sendForAnalysis.
     */
    private OutputStream sendForAnalysis(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.sendForAnalysis(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        return out;

    }

    /**
     * Same single-request sequence as analyze, delegating to target.sendToVoid.
     */
    private OutputStream sendToVoid(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        IPSRReviewRequest request = (IPSRReviewRequest) in.read_value(ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                : (ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        IPSRReviewRequest result = target.sendToVoid(request);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(result), ipsrReviewRequestClass != null ? ipsrReviewRequestClass
                :(ipsrReviewRequestClass = loadClass("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));

        return out;

    }

    /**
     * Installs the object every handler delegates to. Any other Remote type fails this cast with a
     * ClassCastException, and the EJBObject handlers also need the object to be an EJSWrapper.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessIPSRService_5ad2b1f8) target;
    }

    /**
     * Returns the tie itself, which is already a CORBA object because the class extends
     * ObjectImpl.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Reads one List value, passes it to target.updateFundInstructions and sends an empty reply.
     */
    private OutputStream updateFundInstructions(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler handler) throws Throwable {

        List list1 = (List) in.read_value(listClass != null ? listClass:(listClass = loadClass("java.util.List")));
        target.updateFundInstructions(list1);
        return handler.createReply();

    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // Declared to return RuntimeException so that callers can write throw rethrow(ex) and
        // satisfy the compiler; the method never returns normally.
        throw (T) x;
    }
}
