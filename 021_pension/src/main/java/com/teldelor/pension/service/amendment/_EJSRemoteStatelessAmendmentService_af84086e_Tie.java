/*
 * Receives remote RMI-IIOP requests for the amendment service and turns each one into a call on a
 * bound target object. _invoke is the single entry point: it picks a private handler by operation
 * name. Each handler reads its arguments from the CORBA input stream in declaration order, calls
 * the target, and asks the ResponseHandler for either a normal reply or an exception reply to
 * write into. setTarget supplies the object that does the work, and connecting to an ORB supplies
 * the delegate; both must be in place before requests arrive. Class objects used for marshalling
 * are looked up once and cached in static fields shared by every instance.
 */
package com.teldelor.pension.service.amendment;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extends ObjectImpl so the ORB can treat this instance as a CORBA object with a delegate.
 * Implements Tie so the RMI-IIOP runtime can bind it to a Remote target; thisObject returns the
 * instance itself.
 */
public class _EJSRemoteStatelessAmendmentService_af84086e_Tie extends ObjectImpl implements Tie{
    /**
     * Null until setTarget runs. A request that arrives earlier fails with a NullPointerException
     * inside a handler, and _invoke reports that to the caller as an UnknownException.
     */
    private com.teldelor.pension.service.amendment.EJSRemoteStatelessAmendmentService_af84086e target = null;

    /**
     * Mirrors whether a delegate is attached: _set_delegate sets it from _orb() or clears it.
     * deactivate relies on it being non-null to know there is something to disconnect.
     */
    private ORB orb = null;

    /**
     * Repository IDs returned by _ids. The remote business interface comes first, followed by the
     * interfaces it inherits, so a client narrowing the reference can match any of them.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.amendment.AmendmentServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Nothing is set up here; the target and the ORB connection are attached afterwards through
     * setTarget and orb(ORB) or _set_delegate.
     */
    public _EJSRemoteStatelessAmendmentService_af84086e_Tie() {
    }

    public String[] _ids() {
        try {
            // Returns a clone so a caller that modifies the returned array cannot change the
            // shared static list of IDs.
            return _type_ids.clone();
        } catch (java.lang.Throwable ex) {
            // rethrow passes the same Throwable on unchanged, without wrapping it.
            throw rethrow(ex);
        }
    }

    // Dispatches on the operation name length first, then on the exact name.
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws org.omg.CORBA.SystemException {
        try {
            // The CORBA 2.3 stream type is needed because the handlers call read_value with a
            // Class argument, which the base InputStream lacks.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Switching on length first cuts each lookup down to at most two string comparisons.
            // For example, "searchAmendments" has 16 characters, so it lands in case 16 and is
            // then confirmed with equals. A name whose length matches a case but whose spelling
            // differs hits break and reaches the BAD_OPERATION below.
            switch (method.length()) {
            case 6:
                if (method.equals("remove"))
                    return remove(in, handler);
                else
                    break;
            case 11:
                // Names starting with _get_ are the CORBA form of attribute reads; here they are
                // read-only EJBObject properties rather than business methods.
                if (method.equals("_get_handle"))
                    return getHandleReply(in, handler);
                else if (method.equals("isIdentical"))
                    return isIdentical(in, handler);
                else
                    break;
            case 12:
                if (method.equals("_get_EJBHome"))
                    return getEJBHomeReply(in, handler);
                else
                    break;
            case 15:
                if (method.equals("_get_primaryKey"))
                    return getPrimaryKeyReply(in, handler);
                else
                    break;
            case 16:
                if (method.equals("searchAmendments"))
                    return searchAmendments(in, handler);
                else
                    break;
            case 18:
                if (method.equals("moveToReportFolder"))
                    return moveToReportFolder(in, handler);
                else
                    break;
            case 21:
                // Lengths 21, 22, 24 and 25 each hold two operations, so the second name is only
                // tested after the first equals check fails.
                if (method.equals("updateAmendmentStatus"))
                    return updateAmendmentStatus(in, handler);
                else if (method.equals("isCOWFeatureAvailable"))
                    return isCOWFeatureAvailable(in, handler);            
                else
                    break;
            case 22:
                if (method.equals("getAmendmentGeneration"))
                    return getAmendmentGeneration(in, handler);
                else if (method.equals("getEmailDynamicContent"))
                        return getEmailDynamicContent(in,handler);
                else
                    break;
            case 23:
                if (method.equals("isAmendmentRequestExist"))
                    return isAmendmentRequestExist(in, handler);
                else
                    break;
            case 24:
                if (method.equals("generateAmendmentPackage"))
                    return generateAmendmentPackage(in, handler);
                else if (method.equals("updateContractFormNumber"))
                        return updateContractFormNumber(in, handler);
                else
                    break;
            case 25:
                if (method.equals("getAmendmentByAmendmentId"))
                    return getAmendmentByAmendmentId(in, handler);
                else if (method.equals("getCAREmailIdByContractNo"))
                        return getCAREmailIdByContractNo(in, handler);
                else
                    break;
                case 26:
                    if (method.equals("getFormNumberByFormVersion"))
                        return getFormNumberByFormVersion(in, handler);
                    else
                        break;
            case 27:
                if (method.equals("isAmendmentReviewdInSession"))
                    return isAmendmentReviewdInSession(in, handler);
                else
                    break;
            case 29:
                if (method.equals("getTrusteeEmailIdByContractNo"))
                    return getTrusteeEmailIdByContractNo(in, handler);
                else
                    break;
            case 30:
                if (method.equals("insertContractAmendmentComment"))
                    return insertContractAmendmentComment(in, handler);
                else
                    break;
            case 32:
                if (method.equals("insertOrUpdateContractFormNumber"))
                    return insertOrUpdateContractFormNumber(in, handler);
                else
                    break;
            }
            // Reached for any operation name not listed, including an empty string, whose length
            // matches no case.
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // BAD_OPERATION and any other CORBA system exception pass through unchanged, so the
            // ORB sends them to the client as they are.
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Anything else, such as a runtime exception from the target, an undeclared checked
            // exception, or a ClassCastException from a value cast, is wrapped as UnknownException
            // so the ORB can still send a system-exception reply.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        // Calls the superclass first so that _orb() below has a delegate to ask; _orb() is only
        // called when the new delegate is non-null.
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    private java.io.Serializable asSerializable(Object o) {
        // Only a cast: a result that does not implement Serializable fails with
        // ClassCastException, which _invoke reports as UnknownException. byte[] always passes; a
        // List passes only if its runtime class is serializable.
        return (java.io.Serializable) o;
    }

    static java.lang.Class classForName(java.lang.String s) {
        try {
            // Loads through the caller's class loader. A missing class becomes a
            // NoClassDefFoundError, an Error that _invoke's Throwable catch wraps as
            // UnknownException.
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    public void deactivate() {
        // The null check makes repeated calls harmless: the first call clears the delegate, which
        // in turn sets orb to null through _set_delegate.
        if (orb != null) {
            orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    /**
     * Maps each of the five declared exceptions of the target method to its own exception reply.
     * Each reply writes a repository ID string and then the exception value, so the client can
     * raise the matching Java exception type.
     */
    private OutputStream generateAmendmentPackage(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        // Lazy cache: the ternary uses the static field if set, otherwise loads the class and
        // stores it in the same expression. Concurrent first calls may each look it up, but they
        // store the same Class.
        AmendmentPrintRequestData jArg0 = (AmendmentPrintRequestData) in.read_value(amendmentPrintRequestDataClass != null ? amendmentPrintRequestDataClass : (amendmentPrintRequestDataClass = classForName("com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData")));
        byte jResult[];
        try {
            jResult = target.generateAmendmentPackage(jArg0);
        } catch (com.teldelor.pension.exception.SystemException h1) {
            String excId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h1, (systemExceptionClass != null ? systemExceptionClass: (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
            return out;
        } catch (NoFormVersionExistsException h2) {
            String excId = "IDL:com/teldelor/pension/service/template/_exception/NoFormVersionExistsEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h2, (noFormVersionExistsExceptionClass != null ? noFormVersionExistsExceptionClass: (noFormVersionExistsExceptionClass = classForName("com.teldelor.pension.service.template.exception.NoFormVersionExistsException"))));
            return out;
        } catch (NoTemplateExistsException h3) {
            String excId = "IDL:com/teldelor/pension/service/template/_exception/NoTemplateExistsEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h3, (noTemplateExistsExceptionClass != null ? noTemplateExistsExceptionClass: (noTemplateExistsExceptionClass = classForName("com.teldelor.pension.service.template.exception.NoTemplateExistsException"))));
            return out;
        } catch (ContractDataException h4) {
            String excId = "IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h4, (contractDataExceptionClass != null ? contractDataExceptionClass: (contractDataExceptionClass = classForName("com.teldelor.pension.service.common.exception.ContractDataException"))));
            return out;
        } catch (InvalideMergeFieldException h5) {
            String excId = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h5, (invalideMergeFieldExceptionClass != null ? invalideMergeFieldExceptionClass: (invalideMergeFieldExceptionClass = classForName("com.teldelor.pension.service.template.util.InvalideMergeFieldException"))));
            return out;
        }
        // Only reached when the target returned normally; none of the catch branches fall through
        // to here.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // "[B" is the JVM binary name of byte[]; it is needed because Class.forName takes binary
        // names, not "byte[]".
        out.write_value(asSerializable(jResult), byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")));
        return out;
    }

    private OutputStream getAmendmentByAmendmentId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        // The argument is read as a boxed value type rather than with read_long, so a null Integer
        // sent by the client arrives here as null.
        Integer jArg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        // No exceptions are caught here, so any failure in the target becomes an UnknownException
        // in _invoke instead of a typed exception reply.
        com.teldelor.pension.service.amendment.valueobject.ContractAmendment jResult = target.getAmendmentByAmendmentId(jArg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) jResult, (contractAmendmentClass != null ? contractAmendmentClass: (contractAmendmentClass = classForName("com.teldelor.pension.service.amendment.valueobject.ContractAmendment"))));
        return out;
    }

    private OutputStream getAmendmentGeneration(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        Integer jArg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration jResult;
        try {
            // Only the pension SystemException is turned into an exception reply; any other
            // exception escapes to _invoke.
            jResult = target.getAmendmentGeneration(jArg0);
        } catch (com.teldelor.pension.exception.SystemException h1) {
            String excId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h1, (systemExceptionClass != null ? systemExceptionClass: (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) jResult, (amendmentGenerationClass != null ? amendmentGenerationClass: (amendmentGenerationClass = classForName("com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration"))));
        return out;
    }

    private OutputStream getCAREmailIdByContractNo(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        Integer jArg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String jResult = target.getCAREmailIdByContractNo(jArg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Written as a value, so a null String result is sent as null instead of failing.
        out.write_value((java.io.Serializable) jResult, (stringClass != null ? stringClass: (stringClass = classForName("java.lang.String"))));
        return out;
    }

    private OutputStream getEmailDynamicContent(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        // IDL long is 32 bits and maps to Java int, so a primitive int argument travels as
        // read_long, not read_longlong.
        int jArg0 = in.read_long();
        ContractContext jResult = target.getEmailDynamicContent(jArg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) jResult, (contractContextClass != null ? contractContextClass: (contractContextClass = classForName("com.teldelor.pension.service.template.util.ContractContext"))));
        return out;
    }
    
    private OutputStream getFormNumberByFormVersion(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        int jArg0 = in.read_long();
        // Same primitive int handling as getEmailDynamicContent, with the String result written as
        // a nullable value.
        String jResult = target.getFormNumberByFormVersion(jArg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) jResult, (stringClass != null ? stringClass: (stringClass = classForName("java.lang.String"))));
        return out;
    }


    public java.rmi.Remote getTarget() {
        // Returns whatever setTarget stored, or null before the first call.
        return target;
    }

    private OutputStream getTrusteeEmailIdByContractNo(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        Integer jArg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        // The raw List from the target is sent whole as one serialized value; its element types
        // must be serializable for marshalling to succeed.
        java.util.List jResult = target.getTrusteeEmailIdByContractNo(jArg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(asSerializable(jResult), listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    private OutputStream insertContractAmendmentComment(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        ContractAmendmentComment jArg0 = (ContractAmendmentComment) in.read_value(contractAmendmentCommentClass != null ? contractAmendmentCommentClass : (contractAmendmentCommentClass = classForName("com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment")));
        // The target returns void, so the reply below is empty; the client only learns that the
        // call finished.
        target.insertContractAmendmentComment(jArg0);
        return handler.createReply();
    }
    
    private OutputStream insertOrUpdateContractFormNumber(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        AmendmentPrintRequestData jArg0 = (AmendmentPrintRequestData) in.read_value(amendmentPrintRequestDataClass != null ? amendmentPrintRequestDataClass : (amendmentPrintRequestDataClass = classForName("com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData")));
        // Same empty-reply pattern as insertContractAmendmentComment; errors from the target
        // surface only through _invoke.
        target.insertOrUpdateContractFormNumber(jArg0);
        return handler.createReply();
    }  

    private OutputStream isAmendmentRequestExist(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        Integer jArg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        // Arguments must be read in the same order the client wrote them, first the Integer and
        // then the String; swapping the reads would misparse the stream.
        String jArg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        boolean jResult = target.isAmendmentRequestExist(jArg0, jArg1);
        OutputStream out = handler.createReply();
        // A primitive boolean needs no value header and is written directly with write_boolean.
        out.write_boolean(jResult);
        return out;
    }

    private OutputStream isAmendmentReviewdInSession(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        Integer jArg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String jArg1 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Reads an Integer then a String, in that order, exactly as isAmendmentRequestExist does.
        boolean jResult = target.isAmendmentReviewdInSession(jArg0, jArg1);
        OutputStream out = handler.createReply();
        out.write_boolean(jResult);
        return out;
    }
    
    private OutputStream isCOWFeatureAvailable(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        Integer jArg0 = (java.lang.Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        boolean jResult;
        try {
            // Like getAmendmentGeneration, only the pension SystemException becomes a typed
            // exception reply before the boolean is written.
            jResult = target.isCOWFeatureAvailable(jArg0);
        } catch (com.teldelor.pension.exception.SystemException h1) {
            String excId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h1, (systemExceptionClass != null ? systemExceptionClass: (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
            return out;
        }
        OutputStream out = handler.createReply();
        out.write_boolean(jResult);
        return out;
    }

    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        // The argument is read as an object reference narrowed to EJBObject, not as a serialized
        // value, because clients pass remote references here.
        javax.ejb.EJBObject jArg0 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // EJBObject operations are answered by the target's EJSWrapper implementation instead of a
        // business method.
        boolean jResult = ((EJSWrapper) target).isIdentical(jArg0);
        OutputStream out = handler.createReply();
        out.write_boolean(jResult);
        return out;
    }

    private OutputStream moveToReportFolder(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        AmendmentPrintRequestData jArg0 = (AmendmentPrintRequestData) in.read_value(amendmentPrintRequestDataClass != null ? amendmentPrintRequestDataClass : (amendmentPrintRequestDataClass = classForName("com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData")));
        String jResult;
        try {
            // The String result from the target is written as a value only after the call has
            // succeeded.
            jResult = target.moveToReportFolder(jArg0);
        } catch (com.teldelor.pension.exception.SystemException h1) {
            String excId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(excId);
            out.write_value((java.io.Serializable) h1, (systemExceptionClass != null ? systemExceptionClass: (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException"))));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value((java.io.Serializable) jResult, (stringClass != null ? stringClass: (stringClass = classForName("java.lang.String"))));
        return out;
    }

    public ORB orb() {
        // Asks the delegate; ObjectImpl throws BAD_OPERATION when no delegate is set, so this only
        // works after connection.
        return _orb();
    }

    public void orb(ORB orb) {
        // Registers this object with the given ORB so it can receive requests. deactivate later
        // disconnects it through the orb field, not through this argument.
        orb.connect(this);
    }

    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        // remove reads no arguments from the stream; only RemoveException is mapped to a typed
        // exception reply.
        try {
            ((EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable) ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return handler.createReply();
    }

    private OutputStream searchAmendments(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        // The filter criteria are read before the sorting criteria; that order must match the
        // order the client used to write them.
        AmendmentFilterCriteria jArg0 = (com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria) in.read_value(amendmentFilterCriteriaClass != null ? amendmentFilterCriteriaClass : (amendmentFilterCriteriaClass = classForName("com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria")));
        AmendmentSortingCriteria jArg1 = (com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria) in.read_value(amendmentSortingCriteriaClass != null ? amendmentSortingCriteriaClass : (amendmentSortingCriteriaClass = classForName("com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria")));
        java.util.List jResult = target.searchAmendments(jArg0, jArg1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(asSerializable(jResult), listClass != null ? listClass : (listClass = classForName("java.util.List")));
        return out;
    }

    public void setTarget(java.rmi.Remote target) {
        // A Remote of any other class fails this cast with ClassCastException. The cast happens
        // once here so that handlers can call the target's methods directly.
        this.target = (com.teldelor.pension.service.amendment.EJSRemoteStatelessAmendmentService_af84086e) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    private OutputStream updateAmendmentStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        int jArg0 = in.read_long();
        // The $ form is required because AmendmentStatus is nested inside ContractAmendment and
        // Class.forName takes binary names.
        ContractAmendment.AmendmentStatus jArg1 = (com.teldelor.pension.service.amendment.valueobject.ContractAmendment.AmendmentStatus) in.read_value(amendmentStatusClass != null ? amendmentStatusClass : (amendmentStatusClass = classForName("com.teldelor.pension.service.amendment.valueobject.ContractAmendment$AmendmentStatus")));
        String jArg2 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.updateAmendmentStatus(jArg0, jArg1, jArg2);
        return handler.createReply();
    }

    private OutputStream updateContractFormNumber(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        // The three ints are read before the String, in parameter order; a client sending them in
        // a different order would pass mismatched values.
        int jArg0 = in.read_long();
        int jArg1 = in.read_long();
        int jArg2 = in.read_long();
        String jArg3 = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.updateContractFormNumber(jArg0, jArg1, jArg2, jArg3);
        return handler.createReply();
    }

    private OutputStream getEJBHomeReply(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        EJBHome jResult = ((EJSWrapper) target).getEJBHome();
        OutputStream out = handler.createReply();
        // The home is written as an object reference, so the client receives a remote reference
        // rather than a copy of the home.
        Util.writeRemoteObject(out, jResult);
        return out;
    }

    private OutputStream getHandleReply(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        javax.ejb.Handle jResult = ((EJSWrapper) target).getHandle();
        OutputStream out = handler.createReply();
        // A Handle may be either a remote object or a serializable value, so it is written as an
        // abstract interface, which encodes whichever form it is.
        Util.writeAbstractObject(out, jResult);
        return out;
    }

    private OutputStream getPrimaryKeyReply(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws java.lang.Throwable {
        java.lang.Object jResult = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = handler.createReply();
        // The primary key's type is not known statically, so it is written as a CORBA any carrying
        // its own type information.
        Util.writeAny(out, jResult);
        return out;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
     * declared. The RuntimeException return type lets callers write "throw rethrow(ex)" so the
     * compiler sees that the method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable _e_) throws T {
        throw (T)_e_;
    }


    /**
     * The Class caches below start null and are shared by every instance; each one is filled by
     * the first handler that needs that type.
     */
    static Class removeExceptionClass;

    static Class ejbObjectClass;

    static Class amendmentFilterCriteriaClass;

    static Class amendmentSortingCriteriaClass;

    static Class listClass;

    static Class contractAmendmentCommentClass;

    /**
     * Caches the nested ContractAmendment$AmendmentStatus class used by updateAmendmentStatus.
     */
    static Class amendmentStatusClass;

    static Class stringClass;

    static Class integerClass;

    static Class amendmentPrintRequestDataClass;

    /**
     * Shared by four handlers that map the pension SystemException: generateAmendmentPackage,
     * getAmendmentGeneration, isCOWFeatureAvailable and moveToReportFolder.
     */
    static Class systemExceptionClass;

    static Class noFormVersionExistsExceptionClass;

    static Class noTemplateExistsExceptionClass;

    static Class contractDataExceptionClass;

    static Class invalideMergeFieldExceptionClass;

    /**
     * Caches the byte[] class used to write the generateAmendmentPackage result.
     */
    static Class byteArrayClass;

    static Class contractAmendmentClass;

    static Class amendmentGenerationClass;

    static Class contractContextClass;

}
