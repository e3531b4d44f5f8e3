/*
 * Serves one remote stateless security service over IIOP by turning incoming CORBA requests into
 * calls on a single target object and writing the results back as replies. `_invoke` is the only
 * entry point: it picks a private handler by operation name, and each handler reads its arguments
 * from the request stream, calls the target, and writes either a normal reply or an exception
 * reply. The target must be installed with `setTarget` before any request arrives, and the servant
 * takes part in remote calls only once it has a delegate, usually set by connecting it to an ORB.
 * The ORB field and the lazily filled static `Class` fields are the only state shared between
 * handlers.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;

import javax.rmi.CORBA.Util;

/**
 * Setup order matters: `setTarget` supplies the object every handler calls, and `orb(ORB)` or
 * `_set_delegate` makes the servant reachable; `deactivate` reverses the second step only.
 */
public class _EJSRemoteStatelessBDSystemSecurityService_b20ecd17_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Null until `setTarget` runs; every business handler calls it directly, so a request that
     * arrives first fails with a NullPointerException that `_invoke` reports to the caller as an
     * UnknownException.
     */
    private com.teldelor.pension.service.security.EJSRemoteStatelessBDSystemSecurityService_b20ecd17 target = null;

    /**
     * Mirrors whether a delegate is set: `_set_delegate` fills it from the delegate and clears it
     * on null, and `deactivate` uses a non-null value as its sign that the servant is still
     * connected.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids this servant reports through `_ids`, one per remote interface it answers for;
     * the array is static and shared, so it is only handed out as a copy.
     */
    private static final java.lang.String _type_ids[] = { "RMI:com.teldelor.pension.service.security.BDSystemSecurityService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Answers the remote `getEJBHome` attribute read; the request carries no arguments, so the
     * input stream is not read.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
            throws java.lang.Throwable {
        // The target is also expected to be an `EJSWrapper`; if the cast fails, the
        // ClassCastException reaches `_invoke` and goes back as an UnknownException.
        javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // The home is written as a remote object reference, so the caller receives a stub for it
        // and not a copy.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
            throws java.lang.Throwable {
        javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // `Handle` is an abstract interface type, so `writeAbstractObject` marshals it either as
        // an object reference or as a value, depending on its runtime class.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
            throws java.lang.Throwable {
        java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // The primary key has no fixed Java type here, so it is written as a CORBA Any that
        // carries its own type code.
        Util.writeAny(out, result);
        return out;
    }

    public java.lang.String[] _ids() {
        try {
            // A copy is returned so that a caller who changes the array cannot alter the ids
            // reported to later callers.
            return _type_ids.clone();
        } catch (java.lang.Throwable thr) {
            // `rethrow` throws `thr` unchanged; the `throw` keyword in front only satisfies the
            // compiler, since `rethrow` never returns normally.
            throw rethrow(thr);
        }
    }

    /**
     * Runs once per incoming request. The operation name selects a handler, the handler consumes
     * the arguments from `input`, and the stream it returns is the reply the ORB sends back.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException {

        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
            org.omg.CORBA.portable.OutputStream out = null;

            // Dispatch first narrows by name length and then confirms with `equals`; for example,
            // "remove" has 6 characters, so it reaches case 6 and then matches exactly. A new
            // operation needs either a new case for its length or an added branch in the case that
            // already has that length.
            switch (method.length()) {

            case 12:
                if (method.equals("_get_EJBHome")) {
                    out = _get_EJBHome(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 6:
                if (method.equals("remove")) {
                    out = remove(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 17:
                if (method.equals("getUserByContract")) {
                    out = getUserByContract(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 26:
                if (method.equals("saveContentRestrictionRule")) {
                    out = saveContentRestrictionRule(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            // Two operation names are 11 characters long, so this case tests both before rejecting
            // the name.
            case 11:
                if (method.equals("_get_handle")) {
                    out = _get_handle(in, handler);
                } else if (method.equals("isIdentical")) {
                    out = isIdentical(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            // "getChallengeQuestions" and "getBrokerAndAssitants" both have 21 characters and
            // share this case; the names must match the spelling the caller sends exactly.
            case 21:
                if (method.equals("getChallengeQuestions")) {
                    out = getChallengeQuestions(in, handler);
                } else if (method.equals("getBrokerAndAssitants")) {
                    out = getBrokerAndAssitants(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 32:
                if (method.equals("getPotentialBrokerInvitationList")) {
                    out = getPotentialBrokerInvitationList(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 27:
                if (method.equals("sendInvitationEmailToBroker")) {
                    out = sendInvitationEmailToBroker(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 34:
                if (method.equals("getRegisteredBasicBrokerProfileIds")) {
                    out = getRegisteredBasicBrokerProfileIds(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            // The target has two `getContentRestrictionRules` overloads, so the wire names differ
            // by suffix: this 28-character name is the no-argument form, and the 41-character name
            // in case 41 is the one that takes a `Set`.
            case 28:
                if (method.equals("getContentRestrictionRules__")) {
                    out = getContentRestrictionRules__(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 35:
                if (method.equals("getBrokerAndAssitantsByProducerCode")) {
                    out = getBrokerAndAssitantsByProducerCode(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 36:
                if (method.equals("getNonRegisteredExternalUserProfiles")) {
                    out = getNonRegisteredExternalUserProfiles(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 54:
                if (method.equals("getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds")) {
                    out = getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 15:
                if (method.equals("_get_primaryKey")) {
                    out = _get_primaryKey(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            case 41:
                if (method.equals("getContentRestrictionRules__java_util_Set")) {
                    out = getContentRestrictionRules__java_util_Set(in, handler);
                } else {
                    throw new org.omg.CORBA.BAD_OPERATION();
                }
                break;

            // A name whose length matches no case is rejected the same way as a wrong name of a
            // known length.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }

            return out;
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (java.lang.Throwable ex2) {
            throw new org.omg.CORBA.portable.UnknownException(ex2);
        }
    }

    /**
     * Keeps `orb` in step with the delegate. It is set only when a delegate is present, because
     * `_orb()` requires one.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * A missing class here is a deployment error and not a request error, so it is raised as a
     * NoClassDefFoundError.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These `Class` fields start as null and are filled by `classForName` on first use, through
     * the `x != null ? x : (x = classForName(...))` pattern in the handlers, and then reused.
     */
    static java.lang.Class removeExceptionClass;

    static java.lang.Class ejbObjectClass;

    static java.lang.Class systemExceptionClass;

    static java.lang.Class setClass;

    static java.lang.Class mapClass;

    static java.lang.Class bdPrincipalClass;

    static java.lang.Class contentFirmRestrictionRuleClass;

    static java.lang.Class stringClass;

    static java.lang.Class listClass;

    /**
     * Does nothing if the servant was never connected or is already deactivated.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also sets `orb` to null through `_set_delegate`, so a second
            // call to `deactivate` passes over the `if` and returns.
            _set_delegate(null);
        }
    }

    /**
     * Shows the pattern shared by the business handlers: read the arguments, call the target, and
     * on the service's `SystemException` return an exception reply instead of a normal reply.
     */
    private org.omg.CORBA.portable.OutputStream getBrokerAndAssitants(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        java.util.List result;
        try {

            result = target.getBrokerAndAssitants();

        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The exception reply holds this repository id string followed by the exception as a
            // value. The caller reads the id to know which exception type to expect.
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            // Only the service's own `SystemException` is mapped to an exception reply; any other
            // checked or runtime exception from the target propagates to `_invoke`.
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The list is marshalled by value, with `List` as the declared type. Its runtime class
        // must be serializable or the cast fails, while a null result passes the cast and is
        // written as a null value.
        out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getBrokerAndAssitantsByProducerCode(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // A CORBA `long` is 32 bits, matching the Java `int` parameter; a wire `long` does not
        // mean a Java `long`.
        int _producerCode = in.read_long();
        java.util.List result;
        try {

            result = target.getBrokerAndAssitantsByProducerCode(_producerCode);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getChallengeQuestions(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        java.util.Map result;
        try {

            result = target.getChallengeQuestions();

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The challenge-question map is returned to the caller by value, with `Map` as the
        // declared type.
        out.write_value((java.io.Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getContentRestrictionRules__(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        java.util.Set result;
        try {

            result = target.getContentRestrictionRules();

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Shares the lazily filled `setClass` with the argument read in the `Set`-taking overload
        // below.
        out.write_value((java.io.Serializable) result, setClass != null ? setClass : (setClass = classForName("java.util.Set")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getContentRestrictionRules__java_util_Set(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The product-code set arrives as a serialized value, so the target receives a
        // deserialized copy and may receive null.
        java.util.Set _sourceProductCodes = (java.util.Set) in.read_value(setClass != null ? setClass : (setClass = classForName("java.util.Set")));
        java.util.Map result;
        try {

            // The argument's static type `Set` selects the one-argument overload of the target's
            // method, which returns a `Map` instead of a `Set`.
            result = target.getContentRestrictionRules(_sourceProductCodes);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The inactivity period is read as a 32-bit `int` and passed to the target without any
        // range check.
        int _inactivityPeriod = in.read_long();
        java.util.List result;
        try {

            result = target.getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(_inactivityPeriod);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getNonRegisteredExternalUserProfiles(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        java.util.List result;
        try {

            // A no-argument operation, so nothing is read from `in` before the call.
            result = target.getNonRegisteredExternalUserProfiles();

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getPotentialBrokerInvitationList(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        java.util.List result;
        try {

            result = target.getPotentialBrokerInvitationList();

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getRegisteredBasicBrokerProfileIds(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        java.util.List result;
        try {

            result = target.getRegisteredBasicBrokerProfileIds();

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    /**
     * Return target object
     */
    public java.rmi.Remote getTarget() {
        // Returns null until `setTarget` has been called.
        return target;
    }

    private org.omg.CORBA.portable.OutputStream getUserByContract(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The contract number travels as a 32-bit CORBA `long`.
        int _contractNumber = in.read_long();
        java.util.List result;
        try {

            result = target.getUserByContract(_contractNumber);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
            throws java.lang.Throwable {
        // Reads an object reference, not a value; the class argument lets the ORB return a stub
        // typed as `EJBObject`.
        javax.ejb.EJBObject other = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // The identity comparison is delegated to the wrapper, and only its boolean result is sent
        // back.
        boolean result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(other);
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Return ORB
     */
    public org.omg.CORBA.ORB orb() {
        // `_orb()` goes through the delegate, so calling this before the servant is connected
        // throws BAD_OPERATION.
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // Registers this servant with the given ORB. The parameter shadows the `orb` field and
        // does not assign it directly.
        orb.connect(this);
    }

    /**
     * `RemoveException` is the one checked failure mapped to an exception reply here; everything
     * else thrown by `remove` goes to `_invoke`.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
            throws java.lang.Throwable {
        try {

            ((com.ibm.ejs.container.EJSWrapper) target).remove();

        } catch (javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        // A successful `remove` has no return value, so the reply carries only the success status.
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream saveContentRestrictionRule(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The three arguments must be read in the exact order the caller wrote them (principal,
        // rule, product code); reordering these reads would deserialize the wrong bytes into each
        // type.
        com.teldelor.pension.service.security.BDPrincipal _principal = (com.teldelor.pension.service.security.BDPrincipal) in
                .read_value(bdPrincipalClass != null ? bdPrincipalClass : (bdPrincipalClass = classForName("com.teldelor.pension.service.security.BDPrincipal")));
        ContentFirmRestrictionRule rule = (ContentFirmRestrictionRule) in.read_value(
                contentFirmRestrictionRuleClass != null ? contentFirmRestrictionRuleClass : (contentFirmRestrictionRuleClass = classForName("com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule")));
        // The product code is read as a value and not with `read_string`, so a null string can
        // arrive and is passed to the target as null.
        java.lang.String sourceProductCode = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        try {

            target.saveContentRestrictionRule(_principal, rule, sourceProductCode);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        // Success returns an empty reply because the save has no result.
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream sendInvitationEmailToBroker(org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // Read as a 64-bit CORBA `long long`, unlike the 32-bit ids read by the other handlers.
        long brokerProfileId = in.read_longlong();
        try {

            target.sendInvitationEmailToBroker(brokerProfileId);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        return handler.createReply();
    }

    /**
     * Set target object
     */
    public void setTarget(java.rmi.Remote target) {
        // Any `Remote` that is not the expected wrapper type fails here with a ClassCastException,
        // so a wrong target is rejected at setup and not on the first request.
        this.target = (com.teldelor.pension.service.security.EJSRemoteStatelessBDSystemSecurityService_b20ecd17) target;
    }

    /**
     * This method returns the object reference that can be used for remote invocations...
     *
     * @return org.omg.CORBA.Object
     */
    public org.omg.CORBA.Object thisObject() {
        // The servant is itself an `ObjectImpl`, so it acts as its own object reference once a
        // delegate is set.
        return this;
    }

    /**
     * The unchecked cast to `T` is erased at runtime, so any throwable, checked or not, is
     * rethrown as it is without being declared. The `RuntimeException` return type lets callers
     * write `throw rethrow(x)`.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable x ) throws T {
          throw (T)x;
     }
}
