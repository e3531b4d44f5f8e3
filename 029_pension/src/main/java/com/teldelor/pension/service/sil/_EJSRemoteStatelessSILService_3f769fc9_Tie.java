/*
 * Serves remote calls for the SIL service bean over IIOP: the ORB passes each request to _invoke,
 * which selects a private handler by operation name. Each handler reads its arguments from the
 * request stream in order, calls target and writes the result into a reply from the
 * ResponseHandler, and operations without a result send an empty reply. Business operations go
 * through the typed target, while the EJBObject operations (home, handle, primary key,
 * isIdentical, remove) go through a cast to EJSWrapper. Only remove maps a checked exception,
 * RemoveException, to an exception reply; other failures from target reach the client as
 * UnknownException.
 */
package com.teldelor.pension.service.sil;

import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;

import java.io.Serializable;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessSILService_3f769fc9_Tie extends ObjectImpl implements Tie {

    /**
     * Bean wrapper that every handler calls; null until setTarget, so an earlier request fails
     * with a NullPointerException that _invoke wraps in UnknownException.
     */
    private EJSRemoteStatelessSILService_3f769fc9 target = null;

    /**
     * Mirrors the ORB of the current delegate, maintained by _set_delegate; deactivate treats
     * non-null as connected.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids: the SIL service interface first, then the EJB and container
     * interfaces.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.sil.SILService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * These Class caches start null and are assigned the first time a handler marshals that type;
     * the two array fields hold array classes, not element classes.
     */
    static Class removeExceptionClass;

    static Class ejbObjectClass;

    static Class serviceInquiryLogClass;

    static Class integerClass;

    static Class commentClass;

    static Class stringClass;

    static Class serviceInquiryLogArrayClass;

    static Class commentArrayClass;

    /**
     * The home is written as a remote object reference, so the client receives a stub rather than
     * a copy.
     */
    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
        OutputStream out = _rh.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * The Handle goes out as an abstract interface, letting the stream pick a reference or value
     * encoding from its runtime type.
     */
    private OutputStream _get_handle(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
        OutputStream out = _rh.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key is declared only as Object, so it is written as a CORBA any.
     */
    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
        OutputStream out = _rh.createReply();
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }

    /**
     * Returns type ID strings representing the remote interfaces/classes
     * implemented by the remote object associated with this tie instance.
     * 
     * @return a <code>String</code> value
     */
    public String[] _ids() {

        try {

            // The clone keeps callers from changing the shared static array; rethrowUnchecked
            // passes any Throwable on unchanged.
            return _type_ids.clone();

        } catch (java.lang.Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public OutputStream _invoke(String _method, org.omg.CORBA.portable.InputStream _in, ResponseHandler _rh) throws SystemException {
        try {

            InputStream in = (InputStream) _in;

            // Dispatches on name length, then equals: "createServiceInquiryLog" and
            // "updateServiceInquiryLog" both have 23 characters, share case 23 and are told apart
            // by equals. A name with a known length but no match falls through the later cases,
            // whose equals tests fail on the different lengths, and ends at default with
            // BAD_OPERATION.
            switch (_method.length()) {

            case 6:
                if (_method.equals("remove")) {
                    return remove(in, _rh);
                }

            case 23:
                if (_method.equals("createServiceInquiryLog")) {
                    return createServiceInquiryLog(in, _rh);
                } else if (_method.equals("updateServiceInquiryLog")) {
                    return updateServiceInquiryLog(in, _rh);
                }

            case 35:
                if (_method.equals("createServiceInquiryLogWithComments")) {
                    return createServiceInquiryLogWithComments(in, _rh);
                }

            case 11:
                if (_method.equals("_get_handle")) {
                    return _get_handle(in, _rh);
                } else if (_method.equals("isIdentical")) {
                    return isIdentical(in, _rh);
                }

            case 17:
                if (_method.equals("uploadSILToApollo")) {
                    return uploadSILToApollo(in, _rh);
                }

            case 22:
                if (_method.equals("getSILToUploadToApollo")) {
                    return getSILToUploadToApollo(in, _rh);
                }

            case 42:
                if (_method.equals("createServiceInquiryLogWithCommentsReuseTx")) {
                    return createServiceInquiryLogWithCommentsReuseTx(in, _rh);
                }

            case 15:
                if (_method.equals("_get_primaryKey")) {
                    return _get_primaryKey(in, _rh);
                }

            case 12:
                if (_method.equals("_get_EJBHome")) {
                    return _get_EJBHome(in, _rh);
                }

            case 30:
                if (_method.equals("insertServiceInquiryLogComment")) {
                    return insertServiceInquiryLogComment(in, _rh);
                } else if (_method.equals("getSILCommentsToUploadToApollo")) {
                    return getSILCommentsToUploadToApollo(in, _rh);
                }

            default:
                throw new BAD_OPERATION();
            }

        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions pass through to the ORB as they are; any other Throwable,
            // including NoClassDefFoundError from loadClass, is wrapped in UnknownException.
            throw ex;
        } catch (java.lang.Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Overrides {@link ObjectImpl#_set_delegate(Delegate)}. Accesses the ORB
     * instance and stores it in the <code>orb</code> field.
     * 
     * @param a_delegate the delegate to set
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate a_delegate) {

        // The superclass call comes first so that _orb() reads from the new delegate; clearing the
        // delegate also clears orb, which makes deactivate idempotent.
        super._set_delegate(a_delegate);

        if (a_delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Every Java array is Serializable, so this cast succeeds for the array results and lets them
     * go through write_value(Serializable, Class); null passes through unchanged.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so the lazy lookups need no
     * checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads one ServiceInquiryLog value and sends the Integer result back as a value type through
     * write_value, not as a primitive.
     */
    private OutputStream createServiceInquiryLog(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        ServiceInquiryLog sil = (ServiceInquiryLog) _in.read_value(serviceInquiryLogClass != null ? serviceInquiryLogClass
                : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
        java.lang.Integer result = target.createServiceInquiryLog(sil);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
        out.write_value((java.io.Serializable) result, integerClass != null ? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        return out;
    }

    /**
     * Same marshalling as createServiceInquiryLog; only the target method differs.
     */
    private OutputStream createServiceInquiryLogWithComments(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        ServiceInquiryLog sil = (ServiceInquiryLog) _in.read_value(serviceInquiryLogClass != null ? serviceInquiryLogClass
                : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
        java.lang.Integer result = target.createServiceInquiryLogWithComments(sil);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
        out.write_value((java.io.Serializable) result, integerClass != null ? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        return out;
    }

    /**
     * Same marshalling as createServiceInquiryLog; only the target method differs.
     */
    private OutputStream createServiceInquiryLogWithCommentsReuseTx(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        ServiceInquiryLog sil = (ServiceInquiryLog) _in.read_value(serviceInquiryLogClass != null ? serviceInquiryLogClass
                : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
        java.lang.Integer result = target.createServiceInquiryLogWithCommentsReuseTx(sil);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
        out.write_value((java.io.Serializable) result, integerClass != null ? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        return out;
    }

    /**
     * This method deactivates this tie instance from the ORB.
     */
    public void deactivate() {

        // Only acts while connected; disconnect runs before the delegate is cleared, and clearing
        // it resets orb so a repeat call does nothing.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream getSILCommentsToUploadToApollo(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // Takes one Integer request number and returns a Comment array; the class name in the
        // array loadClass call is the Class.forName form for an array of the nested Comment class.
        java.lang.Integer silRequestNumber = (java.lang.Integer) _in.read_value(integerClass != null ? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment[] result = target.getSILCommentsToUploadToApollo(silRequestNumber);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
        out.write_value(cast_array(result), commentArrayClass != null ? commentArrayClass
                : (commentArrayClass = loadClass("[Lcom.teldelor.pension.service.sil.valueobject.ServiceInquiryLog$Comment;")));
        return out;
    }

    private OutputStream getSILToUploadToApollo(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // The status code is read with read_value as a String value, not with read_string, so the
        // client must send it the same way; the result array is marshalled like the comment array
        // above.
        java.lang.String silStatusCode = (java.lang.String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        ServiceInquiryLog[] result = target.getSILToUploadToApollo(silStatusCode);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
        out.write_value(cast_array(result), serviceInquiryLogArrayClass != null ? serviceInquiryLogArrayClass
                : (serviceInquiryLogArrayClass = loadClass("[Lcom.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;")));
        return out;
    }

    /**
     * Returns the remote object instance associated with this tie instance.
     * 
     * @return a <code>java.rmi.Remote</code> value
     */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * Two arguments are read back to back, the request number first and then the comment; the
     * client must write them in that order or the stream is misread.
     */
    private OutputStream insertServiceInquiryLogComment(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        java.lang.Integer silRequestNum = (java.lang.Integer) _in.read_value(integerClass != null ? integerClass
                : (integerClass = loadClass("java.lang.Integer")));
        ServiceInquiryLog.Comment silComment = (ServiceInquiryLog.Comment) _in.read_value(commentClass != null ? commentClass
                : (commentClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog$Comment")));
        target.insertServiceInquiryLogComment(silRequestNum, silComment);
        return _rh.createReply();
    }

    private OutputStream isIdentical(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // The other bean arrives as an object reference narrowed to EJBObject; the comparison
        // result is sent as a plain boolean.
        javax.ejb.EJBObject other = (javax.ejb.EJBObject) _in.read_Object(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(other);
        OutputStream out = _rh.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Returns the ORB instance associated with thie tie instance.
     * 
     * @return the org.omg.CORBA.ORB instance associated with this tie.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Connects this tie instance with the remote target and ORB rutime.
     * 
     * @param an_orb the <code>org.omg.CORBA.ORB</code> target instance with
     *               which this tie instance will be associated
     */
    public void orb(ORB an_orb) {

        // Throws NullPointerException on a null argument; orb is only filled when a delegate
        // arrives through _set_delegate.
        an_orb.connect(this);
    }

    private OutputStream remove(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // remove belongs to EJBObject and is reached through the EJSWrapper cast; a
        // RemoveException becomes an exception reply holding the repository id string followed by
        // the exception value, in that order.
        try {

            ((com.ibm.ejs.container.EJSWrapper) target).remove();

        } catch (javax.ejb.RemoveException ex) {

            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;

        } // catch

        // An empty normal reply tells the client the removal succeeded.
        return _rh.createReply();
    }

    /**
     * Connects the remote target instance with this tie instance.
     * 
     * @param target The target to set.
     */
    public void setTarget(java.rmi.Remote target) {
        // Casts to the concrete bean wrapper type: another Remote type throws ClassCastException,
        // while null is accepted and clears target.
        this.target = (EJSRemoteStatelessSILService_3f769fc9) target;
    }

    /**
     * Returns this tie instance as an <code>org.omg.CORBA.Object</code>
     * value.
     * 
     * @return an <code>org.omg.CORBA.Object</code> value
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    private OutputStream updateServiceInquiryLog(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // Reads the whole ServiceInquiryLog value and replies with an empty body once the update
        // returns.
        ServiceInquiryLog silValueObject = (ServiceInquiryLog) _in.read_value(serviceInquiryLogClass != null ? serviceInquiryLogClass
                : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
        target.updateServiceInquiryLog(silValueObject);
        return _rh.createReply();
    }

    private OutputStream uploadSILToApollo(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // Reads one String value and replies with an empty body; an exception from target reaches
        // the client as UnknownException through _invoke.
        java.lang.String inputParm = (java.lang.String) _in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        target.uploadSILToApollo(inputParm);
        return _rh.createReply();
    }

    /**
     * T is inferred as RuntimeException at the call sites and the cast is erased, so t is thrown
     * unchanged even when checked; the return type only lets callers write throw, and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
