/*
 * Receives remote CORBA calls for the notice distribution service home and forwards them to the
 * home object held in target. The ORB calls _invoke with an operation name, and _invoke picks a
 * private handler first by the name's length and then by the exact name. Each handler reads its
 * arguments from the request stream, calls target, and writes either a normal reply or an
 * exception reply. setTarget must run before any call is dispatched, and orb(ORB) connects the tie
 * so that _set_delegate records the ORB that deactivate later disconnects from. Class objects used
 * for marshalling are looked up once and kept in static fields shared by every instance.
 */
package com.teldelor.pension.service.distribution;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessNoticeDistributionServiceHome_9d3c72ad_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {
    /**
     * Repository ids the tie reports through _ids.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.distribution.NoticeDistributionServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Object every handler forwards to; it stays null until setTarget runs, so a call dispatched
     * earlier raises NullPointerException, which _invoke reports as UnknownException.
     */
    private EJSRemoteStatelessNoticeDistributionServiceHome_9d3c72ad target = null;

    /**
     * ORB recorded by _set_delegate; deactivate disconnects only while this is non-null.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Writes the home's metadata as a value typed as EJBMetaData; the input stream is unused
     * because the operation takes no arguments.
     */
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in,
            org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
        Class tempClass = ejbMetaDataClass;
        if (tempClass == null) {
            tempClass = classForName("javax.ejb.EJBMetaData");
            ejbMetaDataClass = tempClass;
        }
        _out.write_value((Serializable) result, tempClass);
        return _out;
    }

    /**
     * The handle is written with writeAbstractObject, so the stream records whether it travels as
     * an object reference or as a value.
     */
    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in,
            org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
        return _out;
    }

    /**
     * Returns a copy, so a caller that changes the array cannot alter the shared list.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Dispatch compares string lengths before comparing names: 'create' has 6 characters,
     * '_get_homeHandle' 15, '_get_EJBMetaData' 16, and both remove overloads 24. Because two names
     * share length 24, that case must test each name in turn. Any name that matches nothing ends
     * in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
            throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
            switch (method.length()) {
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, handler);
                    }
                    break;

                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, handler);
                    }
                    break;

                case 6:
                    if (method.equals("create")) {
                        return create(in, handler);
                    }
                    break;

                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, handler);
                    }
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, handler);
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
     * Keeps the orb field in step with the delegate: a new delegate records its ORB, and a null
     * one clears it.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate del) {
        super._set_delegate(del);

        if (del != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * checked handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * On CreateException this writes an exception reply holding the repository id followed by the
     * exception value, which is how the client tells which declared exception arrived. On success
     * the new remote object goes back as a reference.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in,
            org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
        NoticeDistributionServiceRemote result;
        try {
            result = target.create();
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
                    .createExceptionReply();
            _out.write_string(id);
            Class tempClass = createExceptionClass;
            if (tempClass == null) {
                tempClass = classForName("javax.ejb.CreateException");
                createExceptionClass = tempClass;
            }
            _out.write_value(ex, tempClass);
            return _out;
        }
        org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
        return _out;
    }

    /**
     * Does nothing when no ORB is recorded; otherwise it disconnects and clears the delegate, and
     * _set_delegate(null) then resets orb to null, so a second call is a no-op.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Connecting installs a delegate on this object, which runs _set_delegate and records the ORB.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * Reads the argument with readAny because its declared type is Object, then removes by it; a
     * RemoveException is sent back as an exception reply, and success gives an empty reply.
     */
    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in,
            org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
        Object obj;
        obj = javax.rmi.CORBA.Util.readAny(_in);
        try {
            target.remove(obj);
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
                    .createExceptionReply();
            _out.write_string(id);
            Class tempClass = removeExceptionClass;
            if (tempClass == null) {
                tempClass = classForName("javax.ejb.RemoveException");
                removeExceptionClass = tempClass;
            }
            _out.write_value(ex, tempClass);

            return _out;
        }
        return _rh.createReply();
    }

    /**
     * The handle is read as an abstract interface, matching how _get_homeHandle writes handles.
     */
    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in,
            org.omg.CORBA.portable.ResponseHandler _rh) throws Throwable {
        javax.ejb.Handle obj;
        {
            Class tempClass = handleClass;
            if (tempClass == null) {
                tempClass = classForName("javax.ejb.Handle");
                handleClass = tempClass;
            }
            obj = (javax.ejb.Handle) _in.read_abstract_interface(tempClass);
        }
        try {
            target.remove(obj);
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
                    .createExceptionReply();
            _out.write_string(id);
            Class tempClass = removeExceptionClass;
            if (tempClass == null) {
                tempClass = classForName("javax.ejb.RemoveException");
                removeExceptionClass = tempClass;
            }
            _out.write_value(ex, tempClass);
            return _out;
        }
        return _rh.createReply();
    }

    /**
     * The argument must be the matching home class; any other Remote fails here with
     * ClassCastException.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = ((EJSRemoteStatelessNoticeDistributionServiceHome_9d3c72ad) target);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Class caches shared by every instance of this tie; each stays null until a handler first
     * needs it.
     */
    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    static Class createExceptionClass;

    /**
     * Throws any Throwable, checked or not, without declaring it, through an unchecked cast to the
     * inferred type; the return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable c) throws T {
        throw (T) c;
    }
}
