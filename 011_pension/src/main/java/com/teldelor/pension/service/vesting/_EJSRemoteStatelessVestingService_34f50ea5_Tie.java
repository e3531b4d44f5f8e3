/*
 * Serves remote CORBA (RMI-IIOP) calls for a vesting service bean by decoding each request and
 * calling the matching method on the target. `_invoke` picks a handler from the operation name.
 * Each handler reads its arguments from the input stream in a fixed order, calls `target`, and
 * writes the result into a reply that `reply` creates. A `VestingException` or `RemoveException`
 * is sent back as an exception reply instead of being thrown. The `Class` objects used for value
 * marshalling are loaded once into static fields and then shared by all handlers.
 */
package com.teldelor.pension.service.vesting;

import com.teldelor.pension.util.Pair;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Acts as the server-side tie. The ORB calls `_invoke` with an operation name, and this object
 * forwards the call to the Java object set through `setTarget`.
 */
public class _EJSRemoteStatelessVestingService_34f50ea5_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements
    javax.rmi.CORBA.Tie {
    /**
     * Stays null until `setTarget` runs. A call that arrives before then fails inside a handler,
     * and `_invoke` wraps that failure in `UnknownException`.
     */
    private com.teldelor.pension.service.vesting.EJSRemoteStatelessVestingService_34f50ea5 target = null;

    /**
     * Caches the ORB of the current delegate. `_set_delegate` keeps it up to date, and
     * `deactivate` uses it to disconnect.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Lists the repository ids this object reports as its types, the vesting service interface
     * first. `_ids` hands out copies, so callers cannot change this array.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.vesting.VestingService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
    /**
     * Each of these fields starts null and is filled on first use by the pattern `field != null ?
     * field : (field = classForName(...))`. Later calls reuse the loaded `Class` rather than
     * looking it up again.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class integerClass;
    static Class longClass;
    static Class stringClass;
    static Class dateClass;
    static Class vestingExceptionClass;
    static Class employeeVestingInformationClass;
    static Class listClass;
    static Class vestingReportRequestVOClass;
    static Class mapClass;
    static Class pairClass;

    /**
     * Handles the `EJBHome` attribute read, so no arguments are read from `in`. The home is
     * written as a remote object reference.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper) target)
            .getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Writes the handle with `writeAbstractObject`, so the stream may carry it either as an object
     * reference or as a value.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper) target)
            .getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * Reads an attribute, so nothing is read from the input stream.
     */
    private OutputStream _get_newVestingReportRequests(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        List result = target.getNewVestingReportRequests();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        // `write_value` takes a `Serializable`. If the returned `List` does not implement it, the
        // cast throws `ClassCastException`, which `_invoke` turns into `UnknownException`. A null
        // list passes the cast.
        out.write_value((Serializable) result, listClass != null ? listClass
                : (listClass = classForName("java.util.List")));
        return out;
    }

    /**
     * The type of the primary key is not fixed here, so it goes out with `writeAny`, which records
     * its type alongside the value.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        Object result = ((com.ibm.ejs.container.EJSWrapper) target)
            .getPrimaryKey();
        OutputStream out = reply.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Returns a fresh clone each time. Any `Throwable` from the clone is rethrown unchanged
     * through `sneakyThrow`, without being wrapped.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dispatches on the name's length first, then confirms with `equals`. For example, "remove"
     * has 6 characters and lands in case 6. "getEmployeeVestingInformation" and
     * "_get_newVestingReportRequests" both have 29 characters, so case 29 must test both names. A
     * new operation needs a case for its exact length.
     */
    public OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
            throws SystemException {
        try {
            // The cast to the CORBA 2.3 stream is needed for `read_value` with a `Class`. A stream
            // of another kind fails the cast, and the failure is reported as `UnknownException`.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // begin switching on method name
            switch (method.length()) {
            case 6: // remove
                if (method.equals("remove")) { return remove(in, reply); }
                break;
            case 11: // _get_handle, isIdentical
                if (method.equals("_get_handle")) { return _get_handle(in,
                        reply); }
                if (method.equals("isIdentical")) { return isIdentical(in,
                        reply); }
                break;
            case 12: // _get_EJBHome
                if (method.equals("_get_EJBHome")) { return _get_EJBHome(in,
                        reply); }
                break;
            case 15: // _get_primaryKey
                if (method.equals("_get_primaryKey")) { return _get_primaryKey(
                        in, reply); }
                break;
            case 21: // generateVestingReport
                if (method.equals("generateVestingReport")) { return generateVestingReport(
                        in, reply); }
                break;
            case 22: // getVestingReportResult
                if (method.equals("getVestingReportResult")) { return getVestingReportResult(
                        in, reply); }
                break;
            case 23: // hasVestingReportRequest
                if (method.equals("hasVestingReportRequest")) { return hasVestingReportRequest(
                        in, reply); }
                break;
            case 29: // getEmployeeVestingInformation,
                     // _get_newVestingReportRequests
                if (method.equals("getEmployeeVestingInformation")) { return getEmployeeVestingInformation(
                        in, reply); }
                if (method.equals("_get_newVestingReportRequests")) { return _get_newVestingReportRequests(
                        in, reply); }
                break;
            case 32: // getRemainingParticipantProfileId
                if (method.equals("getRemainingParticipantProfileId")) {
                    return getRemainingParticipantProfileId(in, reply); }
                break;
            case 35: // beginProcessingVestingReportRequest
                if (method.equals("beginProcessingVestingReportRequest")) {
                    return beginProcessingVestingReportRequest(in, reply); }
                break;
            case 38: // completeProcessingVestingReportRequest
                if (method.equals("completeProcessingVestingReportRequest")) {
                    return completeProcessingVestingReportRequest(in, reply); }
                break;
            case 39: // getEmployeeWithdrawalVestingInformation
                if (method.equals("getEmployeeWithdrawalVestingInformation")) {
                    return getEmployeeWithdrawalVestingInformation(in, reply); }
                break;
            }
            // end switching on method name
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // Covers the `BAD_OPERATION` thrown for an unknown name and any CORBA system exception
            // raised by a handler. Both pass through as they are. Every other `Throwable`,
            // including runtime errors from the target, is wrapped in `UnknownException`.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps `orb` in step with the delegate. A non-null delegate caches its ORB, and a null
     * delegate clears the cache. `deactivate` depends on this.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (null != delegate) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * The four arguments must be read in the order the caller wrote them: contract id, profile id,
     * request date, requestor. Reordering these reads would shift every value into the wrong
     * parameter or fail the cast.
     */
    private OutputStream beginProcessingVestingReportRequest(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        // `read_value` may yield null for a boxed argument, and that null is passed on to the
        // target unchanged.
        Integer contractId = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = classForName("java.lang.Integer")));
        Long profileId = (Long) in.read_value(longClass != null ? longClass
                : (longClass = classForName("java.lang.Long")));
        Date requestDate = (Date) in.read_value(dateClass != null ? dateClass
                : (dateClass = classForName("java.util.Date")));
        String requestor = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        boolean result = target.beginProcessingVestingReportRequest(contractId, profileId,
            requestDate, requestor);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Turns a missing class into `NoClassDefFoundError`. Because that is an `Error`, the lazy
     * loaders do not have to declare a checked exception. Inside `_invoke` it still ends up
     * wrapped in `UnknownException`.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reads eight values in a fixed order: contract id, profile id, request date, requestor,
     * result status, result message, report type, then contract number. The three strings in a row
     * share one type, so swapping them would not fail but would silently mix up the values.
     */
    private OutputStream completeProcessingVestingReportRequest(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        Integer contractId = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = classForName("java.lang.Integer")));
        Long profileId = (Long) in.read_value(longClass != null ? longClass
                : (longClass = classForName("java.lang.Long")));
        Date requestDate = (Date) in.read_value(dateClass != null ? dateClass
                : (dateClass = classForName("java.util.Date")));
        String requestor = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        // All string arguments share the single cached `stringClass`, which was loaded by the
        // first of them to run.
        String resultStatus = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        String resultMessage = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        String reportType = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        Integer contractNumberParam = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = classForName("java.lang.Integer")));
        boolean result = target.completeProcessingVestingReportRequest(contractId,
            profileId, requestDate, requestor, resultStatus, resultMessage, reportType, contractNumberParam);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Does nothing when `orb` is null, that is, before a delegate is set or after an earlier
     * `deactivate`. A second call is therefore a no-op. Clearing the delegate also resets `orb`
     * through `_set_delegate`.
     */
    public void deactivate() {
        if (null != orb) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads the request value object, then a parameter map, and replies with the `Pair` the target
     * returns.
     */
    private OutputStream generateVestingReport(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        VestingReportRequestVO vestingReportRequest = (VestingReportRequestVO) in
            .read_value(vestingReportRequestVOClass != null ? vestingReportRequestVOClass
                    : (vestingReportRequestVOClass = classForName("com.teldelor.pension.service.vesting.VestingReportRequestVO")));
        Map parameters = (Map) in.read_value(mapClass != null ? mapClass
                : (mapClass = classForName("java.util.Map")));
        Pair result;

        // Only `VestingException` is turned into an exception reply here. Any other exception
        // reaches `_invoke` and becomes `UnknownException`.
        try {
            result = target.generateVestingReport(vestingReportRequest, parameters);
        } catch (VestingException ex) {
            // The exception reply carries the repository id string first and the exception value
            // after it, so the reader of the reply can tell which exception follows. This id must
            // stay identical in every handler that reports `VestingException`.
            String id = "IDL:com/teldelor/pension/service/vesting/VestingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, vestingExceptionClass != null ? vestingExceptionClass
                    : (vestingExceptionClass = classForName("com.teldelor.pension.service.vesting.VestingException")));
            return out;
        }
        // This normal reply is built only when the target returned without a `VestingException`,
        // because the catch block returns early.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        out.write_value(result, pairClass != null ? pairClass
                : (pairClass = classForName("com.teldelor.pension.util.Pair")));
        return out;
    }

    /**
     * Arguments are read as contract number, participant id, effective date. Errors are reported
     * the same way as in `generateVestingReport`.
     */
    private OutputStream getEmployeeVestingInformation(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        Integer contractNumber = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = classForName("java.lang.Integer")));
        Long participantId = (Long) in.read_value(longClass != null ? longClass
                : (longClass = classForName("java.lang.Long")));
        Date effectiveDate = (Date) in.read_value(dateClass != null ? dateClass
                : (dateClass = classForName("java.util.Date")));
        EmployeeVestingInformation result;

        try {
            result = target.getEmployeeVestingInformation(contractNumber, participantId, effectiveDate);
        } catch (VestingException ex) {
            String id = "IDL:com/teldelor/pension/service/vesting/VestingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, vestingExceptionClass != null ? vestingExceptionClass
                    : (vestingExceptionClass = classForName("com.teldelor.pension.service.vesting.VestingException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        out.write_value(result,
            employeeVestingInformationClass != null ? employeeVestingInformationClass
                    : (employeeVestingInformationClass = classForName("com.teldelor.pension.service.vesting.EmployeeVestingInformation")));
        return out;
    }

    /**
     * Differs from `getEmployeeVestingInformation` by a withdrawal type string, which is read
     * between the participant id and the date. The wire order must match the caller's order
     * exactly.
     */
    private OutputStream getEmployeeWithdrawalVestingInformation(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        Integer contractNumber = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = classForName("java.lang.Integer")));
        Long participantId = (Long) in.read_value(longClass != null ? longClass
                : (longClass = classForName("java.lang.Long")));
        String withdrawalType = (String) in.read_value(stringClass != null ? stringClass
                : (stringClass = classForName("java.lang.String")));
        Date effectiveDate = (Date) in.read_value(dateClass != null ? dateClass
                : (dateClass = classForName("java.util.Date")));
        EmployeeVestingInformation result;

        try {
            result = target.getEmployeeWithdrawalVestingInformation(contractNumber, participantId,
                withdrawalType, effectiveDate);
        } catch (VestingException ex) {
            String id = "IDL:com/teldelor/pension/service/vesting/VestingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, vestingExceptionClass != null ? vestingExceptionClass
                    : (vestingExceptionClass = classForName("com.teldelor.pension.service.vesting.VestingException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        out.write_value(result,
            employeeVestingInformationClass != null ? employeeVestingInformationClass
                    : (employeeVestingInformationClass = classForName("com.teldelor.pension.service.vesting.EmployeeVestingInformation")));
        return out;
    }

    /**
     * Unlike its neighbours, this handler has no exception reply. Any failure from the target goes
     * up to `_invoke`.
     */
    private OutputStream getRemainingParticipantProfileId(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        VestingReportRequestVO vestingReportRequest = (VestingReportRequestVO) in
            .read_value(vestingReportRequestVOClass != null ? vestingReportRequestVOClass
                    : (vestingReportRequestVOClass = classForName("com.teldelor.pension.service.vesting.VestingReportRequestVO")));
        Map result;

        result = target.getRemainingParticipantProfileId(vestingReportRequest);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        // The cast to `Serializable` fails if the map implementation does not implement it, and
        // the failure is reported as `UnknownException`. A null map passes.
        out.write_value((Serializable) result, mapClass != null ? mapClass
                : (mapClass = classForName("java.util.Map")));
        return out;
    }

    /**
     * Returns the object set by `setTarget`, or null before that call.
     */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * Reads a contract id and a report date, then returns the `Pair` result. A `VestingException`
     * is answered with the same exception reply format as the other vesting handlers.
     */
    private OutputStream getVestingReportResult(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        Integer contractId = (Integer) in.read_value(integerClass != null ? integerClass
                : (integerClass = classForName("java.lang.Integer")));
        Date reportDate = (Date) in.read_value(dateClass != null ? dateClass
                : (dateClass = classForName("java.util.Date")));
        Pair result;

        try {
            result = target.getVestingReportResult(contractId, reportDate);
        } catch (VestingException ex) {
            String id = "IDL:com/teldelor/pension/service/vesting/VestingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, vestingExceptionClass != null ? vestingExceptionClass
                    : (vestingExceptionClass = classForName("com.teldelor.pension.service.vesting.VestingException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
            .createReply();
        out.write_value(result, pairClass != null ? pairClass
                : (pairClass = classForName("com.teldelor.pension.util.Pair")));
        return out;
    }

    /**
     * Takes no arguments and writes the primitive boolean directly, with no value type lookup.
     */
    private OutputStream hasVestingReportRequest(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        boolean result = target.hasVestingReportRequest();
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * The other bean arrives as an object reference, so it is read with `read_Object` rather than
     * `read_value`. The comparison itself is left to the container wrapper.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        // `read_Object` with a `Class` may return a stub of that type. The cast to `EJBObject`
        // relies on that.
        EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((com.ibm.ejs.container.EJSWrapper) target)
            .isIdentical(other);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Asks the current delegate each time instead of using the cached `orb` field.
     */
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Connects this object to the given ORB. The cached `orb` field is updated only when that
     * connection installs a delegate through `_set_delegate`.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * A successful remove sends an empty normal reply. A `RemoveException` is sent as an exception
     * reply with its own repository id, in the same id-then-value layout as the vesting handlers.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        try {
            ((com.ibm.ejs.container.EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        // There is no return value, so the reply created here holds no data.
        return reply.createReply();
    }

    /**
     * The cast requires the service wrapper type. Any other `Remote` throws `ClassCastException`
     * here, before `target` is changed.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessVestingService_34f50ea5) target;
    }

    /**
     * The tie is itself the CORBA object, so it returns itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Lets a checked `Throwable` be thrown without a `throws` clause, because the cast to `T` is
     * unchecked and erased at run time. The declared `RuntimeException` return is never produced.
     * It only lets callers write `throw sneakyThrow(t)`.
     */
    @SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
