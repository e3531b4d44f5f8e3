/*
 * Receives CORBA requests for the authentication service's EJB home and forwards them to the home
 * wrapper given to setTarget. The ORB calls _invoke with an operation name, which picks a private
 * handler first by the name's length and then by exact match. Each handler reads its arguments
 * from the request stream, calls the target, and writes either a normal reply or an exception
 * reply. setTarget must run before any request arrives, because every handler dereferences target.
 * The orb field follows the current delegate through _set_delegate. Class objects needed for value
 * marshalling are looked up on first use and cached in static fields.
 */
package com.teldelor.pension.cma.service;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessAuthenticationServiceHome_9d7536eb_Tie extends ObjectImpl implements Tie {
    private EJSRemoteStatelessAuthenticationServiceHome_9d7536eb target = null;
    private ORB orb = null;
    /**
     * Repository ids returned by _ids, most specific interface first.
     */
    private static final String[] _type_ids =
    { "RMI:com.teldelor.pension.cma.service.AuthenticationServiceHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessAuthenticationServiceHome_9d7536eb_Tie() {
        super();
    }

    /**
     * The cast throws ClassCastException if the remote object is not the expected home wrapper
     * type.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessAuthenticationServiceHome_9d7536eb) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * orb is non-null only while a delegate is set, and _set_delegate(null) clears it again, so a
     * second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * The given ORB is not stored here; the orb field changes only through _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB o) {
        o.connect(this);
    }

    public String[] _ids() {
        // Returns a copy so callers cannot alter the shared static array.
        return _type_ids.clone();
    }

    /**
     * Null until first use; each handler fills its field inside the ternary, and two threads
     * racing just resolve the same class twice.
     */
    static Class ejbMetaDataClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class createExceptionClass;

    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler handler)
        throws Throwable {
        EJBMetaData retVal = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream _out =
            (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        _out.write_value((java.io.Serializable) retVal,
            (ejbMetaDataClass != null) ? ejbMetaDataClass
            : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return _out;
    }

    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler handler) throws Throwable {

        HomeHandle retVal = target.getHomeHandle();

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        // HomeHandle is written as an abstract interface, so the stream can carry it as either an
        // object reference or a value.
        Util.writeAbstractObject(_out, retVal);
        return _out;
    }

    static Class removeExceptionClass1;

    /**
     * Turns the checked ClassNotFoundException into an Error so handlers need no throws clause for
     * it; _invoke then wraps it in UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Example: "create" has length 6, so only case 6 is tried and its equals check matches. A name
     * with no match falls through to BAD_OPERATION. CORBA system exceptions pass through
     * unchanged; anything else is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input,
        ResponseHandler handler) throws SystemException {
        try {
            InputStream _in = (InputStream) _input;

            // operation names are pre-sorted by their length
            switch (method.length()) {
            case 15: // '\017'
                if (method.equals("_get_homeHandle")) {
                    return _get_homeHandle(_in, handler);
                }
                break;

            case 16: // '\020'
                if (method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(_in, handler);
                }
                break;

            case 6: // '\006'
                if (method.equals("create")) {
                    return create(_in, handler);
                }
                break;

            // Both remove overloads have 24-character names, so this case must compare both.
            case 24: // '\030'
                if (method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(_in, handler);
                }
                if (method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(_in, handler);
                }
                break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate; deactivate depends on orb being null when no delegate
     * is set.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * A CreateException becomes an exception reply: first the id string, then the exception as a
     * value. Any other exception reaches _invoke. On success, the new bean is written as a remote
     * reference.
     */
    private OutputStream create(InputStream _in, ResponseHandler handler) throws Throwable {

        AuthenticationService retVal = null;
        try {
            retVal = target.create();
        } catch (CreateException ex) {
            String exName = "IDL:javax/ejb/CreateEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (createExceptionClass != null) ? createExceptionClass
                : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        }

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        Util.writeRemoteObject(_out, retVal);
        return _out;
    }

    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler handler)
        throws Throwable {

        // The primary key arrives as a CORBA any, so it can be of any type.
        Object primaryKey = Util.readAny(_in);
        try {
            target.remove(primaryKey);
        } catch (RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (removeExceptionClass1 != null) ? removeExceptionClass1
                : (removeExceptionClass1 = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        // remove returns nothing, so the normal reply has no body.
        return handler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler handler)
        throws Throwable {

        // The handle is read as an abstract interface, matching how _get_homeHandle writes
        // handles.
        Handle handle =
            (Handle) _in.read_abstract_interface((handleClass != null) ? handleClass
                : (handleClass = classForName("javax.ejb.Handle")));

        try {
            target.remove(handle);
        } catch (RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (removeExceptionClass != null) ? removeExceptionClass
                : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return handler.createReply();
    }
}
