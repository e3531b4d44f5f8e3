/*
 * Serves remote IIOP calls for the home of an employee parameter transaction bean. _invoke selects
 * a handler by operation name, and each handler reads its arguments, calls the home target, and
 * writes either a normal reply or, for CreateException and RemoveException, a user exception reply
 * that carries an ID string followed by the exception value. Besides create, it answers the two
 * remove overloads and the home handle and metadata reads. The target and the ORB are wired as in
 * the bean's object tie: setTarget first, then orb(ORB) or _set_delegate.
 */
package com.teldelor.pension.service.party.transaction;

import java.io.Serializable;
import java.rmi.Remote;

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
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessEmployeeParameterEntityTransactiHome_5bd0218a_Tie extends
        ObjectImpl implements Tie {

    private EJSRemoteStatelessEmployeeParameterEntityTransactiHome_5bd0218a target = null;

    private ORB orb = null;

    /**
     * The first ID names the home's own interface and EJBHome follows it, so a client narrowing to
     * either can match.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessEmployeeParameterEntityTransactiHome_5bd0218a_Tie() {
    }

    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();
        // The metadata is written as a value type, so it is cast to Serializable; a metadata
        // object that is not Serializable fails the cast, and _invoke reports that as
        // UnknownException.
        out
                .write_value((Serializable) result,
                        (ejbMetaDataClass != null ? ejbMetaDataClass
                                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
        return out;
    }

    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // Like the bean handle, the home handle may go out as a reference or as a serialized
        // value, depending on its runtime type.
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Dispatches by name length and then by exact name. The two remove overloads share length 24
     * and are told apart by their parameter-type suffix. Unmatched names end at BAD_OPERATION, and
     * throwables that are not system exceptions become UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
            ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // operations are dispatched by name length first, then by exact name
            switch (method.length()) {
            case 6:
                if (method.equals("create")) {
                    return create(in, reply);
                }
                break;

            case 24:
                if (method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(in, reply);
                }
                if (method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(in, reply);
                }

                break;

            case 15:
                if (method.equals("_get_homeHandle")) {
                    return _get_homeHandle(in, reply);
                }
                break;

            case 16:
                if (method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(in, reply);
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

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * Returns the new bean as a remote reference through writeRemoteObject; a CreateException
     * instead yields a user exception reply whose ID is written before the exception value.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        // result is declared outside the try so that the success path after the catch can write
        // it.
        EmployeeParameterEntityTransaction result = null;
        try {
            result = target.create();
        } catch (CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(id);
            out
                    .write_value(
                            ex,
                            (createExceptionClass != null ? createExceptionClass
                                    : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        }
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Class caches filled lazily by loadClass on first use and shared by all instances; null means
     * the class has not been loaded yet.
     */
    static Class createExceptionClass;

    static java.lang.Class ejbMetaDataClass;

    /**
     * Wraps ClassNotFoundException in an Error so the lookup fits inside expressions; _invoke
     * reports it as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Reads the primary key with Util.readAny, since its type is known only from the type code in
     * the stream, then removes by key and returns an empty reply unless a RemoveException is
     * thrown.
     */
    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        Object arg0 = null;
        arg0 = Util.readAny(in);
        try {
            target.remove(arg0);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(id);
            out
                    .write_value(
                            ex,
                            (removeExceptionClass != null ? removeExceptionClass
                                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        return reply.createReply();
    }

    static Class removeExceptionClass;

    static Class handleClass;

    /**
     * Reads the handle as an abstract interface, so it may arrive as a reference or as a
     * serialized value, the same ways handles are written.
     */
    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        Handle arg0 = null;
        arg0 = (Handle) in
                .read_abstract_interface((handleClass != null ? handleClass
                        : (handleClass = loadClass("javax.ejb.Handle"))));
        try {
            target.remove(arg0);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(id);
            out
                    .write_value(
                            ex,
                            (removeExceptionClass != null ? removeExceptionClass
                                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        return reply.createReply();
    }

    public void setTarget(Remote target) {
        // Casts to the concrete home type; a Remote of any other type throws ClassCastException at
        // setup.
        this.target = (EJSRemoteStatelessEmployeeParameterEntityTransactiHome_5bd0218a) target;
    }

    public org.omg.CORBA.Object thisObject() {
        // The tie is itself the CORBA object handed to the ORB.
        return this;
    }

}
