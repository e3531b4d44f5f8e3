/*
 * Receives remote calls for a home object over IIOP and relays them to a target set through
 * setTarget. _invoke chooses a handler by the operation name's length and then by the exact name.
 * Handlers read their arguments, call the target, and write either a result or a declared
 * CreateException or RemoveException as an exception reply. The two remove overloads arrive under
 * separate operation names that encode their parameter types, and each has its own handler. The
 * orb field follows the delegate so that deactivate can disconnect the servant.
 */
package com.teldelor.pension.service.account.transaction;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class _EJSRemoteStatelessLoanRequestTPARetrievalTransactiHome_6fd3167c_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPARetrievalTransactiHome_6fd3167c target = null;
    private org.omg.CORBA.ORB orb = null;
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The metadata is cast to Serializable because write_value takes a serializable value, and
        // it is then sent by value using the EJBMetaData class.
        _out.write_value((java.io.Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return _out;
    }

    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // Written as an abstract object, so the stream decides between reference and value from
        // the runtime object.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
        return _out;
    }

    public java.lang.String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable _t) {
            throw sneakyThrow(_t);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Lengths separate most names: "create" has 6 characters, "_get_homeHandle" 15 and
            // "_get_EJBMetaData" 16. Both remove overloads have 24 characters, so that case tries
            // both names.
            switch (method.length()) {
                case 6:
                    if (method.equals("create")) {
                        return create(in, reply);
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
                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, reply);
                    }
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, reply);
                    }
                    break;
                default:
                    break;
            }
            // Reached when the length matched no case or the name at that length was not one of
            // the expected ones.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Undeclared failures, such as an Error from classForName, are wrapped so the ORB
            // sends an unknown-exception reply.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        // Keeps the cached ORB in step with the delegate, so deactivate can tell whether it is
        // connected.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Lazily resolved class references.
    static java.lang.Class handleClass;

    static java.lang.Class removeExceptionClass;

    static java.lang.Class ejbMetaDataClass;

    static java.lang.Class createExceptionClass;

    /**
     * Converts the checked ClassNotFoundException into an Error so the class lookups can run
     * inline inside argument expressions.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction result;
        try {
            // A successful create returns a remote reference to the new session object. A
            // CreateException is turned into a declared exception reply.
            result = target.create();
        } catch (javax.ejb.CreateException ex) {
            java.lang.String id = "IDL:javax/ejb/CreateEx:1.0";
            // The repository id string goes first and the exception value follows, which is the
            // layout the client stub expects.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
        return _out;
    }

    public void deactivate() {
        // Clearing the delegate after disconnecting resets orb to null, so repeated calls are
        // harmless.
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

    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        // This overload's key is read as a CORBA any, because the key's type is only known from
        // the type code in the stream.
        java.lang.Object object = javax.rmi.CORBA.Util.readAny(_in);
        try {
            target.remove(object);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, which accepts either a reference or a
        // value, matching how handles are written.
        javax.ejb.Handle handle = (javax.ejb.Handle) _in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // A Remote of any other type fails this cast with ClassCastException, and target stays
        // null until this succeeds.
        this.target = (com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPARetrievalTransactiHome_6fd3167c) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
