/*
 * Receives CORBA requests for a stateless contract service home and dispatches them by operation
 * name to a target home object. Each handler reads its arguments from the request stream, calls
 * the target, and writes either a normal reply or an exception reply that carries a repository id
 * followed by the serialized exception. setTarget must supply the home before requests arrive;
 * otherwise the handler's call fails and _invoke reports it as UnknownException. The ORB link
 * lives in the inherited delegate, and _set_delegate keeps the orb field in step with it so that
 * deactivate can tell whether the tie is connected.
 */
package com.teldelor.pension.service.contract;

import java.io.Serializable;
import java.rmi.Remote;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.UnknownException;

/**
 * CORBA tie that dispatches remote calls to the contract service home.
 */
public class _EJSRemoteStatelessContractServiceHome_463d4476_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Typed as the concrete home, so setTarget's cast rejects any other Remote with a
     * ClassCastException.
     */
    private EJSRemoteStatelessContractServiceHome_463d4476 target = null;
    /**
     * Non-null only while a delegate is attached; deactivate uses it to decide whether there is
     * anything to disconnect.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Returned by _ids as the interfaces this object answers to, listed from the contract service
     * home down to the container interfaces.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.contract.ContractServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessContractServiceHome_463d4476_Tie() {
    }

    /**
     * The create operation takes no arguments, so the input stream is never read. A
     * CreateException becomes an exception reply, and any other Throwable propagates to _invoke.
     */
    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.contract.ContractService result = null;
        try {
            result = target.create();
        } catch (javax.ejb.CreateException ex) {
            java.lang.String repid = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(repid);
            // The Class is looked up on first use and kept in the static field, so later calls
            // skip Class.forName.
            _out.write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return (org.omg.CORBA.portable.OutputStream) _out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // The new service object goes back as a remote reference rather than by value.
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // write_value needs a Serializable, so metadata that does not implement it fails here with
        // a ClassCastException, which _invoke wraps as UnknownException.
        _out.write_value((Serializable) result, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // Written as an abstract interface so the receiver can get either an object reference or a
        // value.
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The key is read as a CORBA any, so any key type the ORB can marshal is accepted.
        java.lang.Object primaryKey = Util.readAny(in);
        try {
            target.remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String repid = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(repid);
            _out.write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return (org.omg.CORBA.portable.OutputStream) _out;
        }
        // remove returns nothing, so a successful call sends an empty normal reply.
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        org.omg.CORBA_2_3.portable.InputStream _in = in;
        // Read as an abstract interface, which is the same encoding _get_homeHandle uses to write
        // a handle.
        javax.ejb.Handle handle = (javax.ejb.Handle) _in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String repid = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(repid);
            _out.write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
            return (org.omg.CORBA.portable.OutputStream) _out;
        }
        return reply.createReply();
    }

    /**
     * Lazily filled Class caches shared by every tie instance; each one stays null until its
     * handler first needs it.
     */
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
    static Class handleClass;
    static Class removeExceptionClass;

    public String[] _ids() {
        // A copy is returned so callers cannot change the shared id array.
        return _type_ids.clone();
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Dispatch matches on name length first and then on the exact name. For example, both
            // remove variants are 24 characters long, so case 24 has to tell them apart with
            // equals.
            switch (opName.length()) {
                case 6:
                    if (opName.equals("create")) {
                        return create(in, reply);
                    }
                    break;
                case 15:
                    if (opName.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, reply);
                    }
                    break;
                case 16:
                    if (opName.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, reply);
                    }
                    break;
                case 24:
                    if (opName.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, reply);
                    } else if (opName.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, reply);
                    }
                    break;
                default:
                    break;
            }
            // Unknown names, and known lengths with a different name, end here; BAD_OPERATION is a
            // SystemException, so the first catch passes it through unchanged.
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException sex) {
            throw sex;
        } catch (Throwable ex) {
            // Undeclared failures from the target, including runtime errors, reach the client as
            // UnknownException; declared Create/Remove exceptions were already turned into replies
            // by their handlers.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            // Cached from the delegate so that deactivate and other callers need not query it.
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the caching ternaries can call it
     * inside an expression.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void deactivate() {
        // After the delegate is cleared, orb is null, so a second call does nothing.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        // Reads the ORB from the current delegate rather than from the cached field.
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // Registers this tie with the given ORB; the orb field itself changes only through
        // _set_delegate.
        orb.connect(this);
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessContractServiceHome_463d4476) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
