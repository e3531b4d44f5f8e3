/*
 * Server-side CORBA tie that receives remote requests for the withdrawal service's home and
 * forwards them to a target set through setTarget. _invoke picks a handler by operation name; each
 * handler reads its arguments from the input stream, calls the target, and writes either a normal
 * reply or, for CreateException and RemoveException, an exception reply carrying the exception's
 * IDL name and serialized value. The orb field follows the current delegate so deactivate can
 * disconnect the tie.
 */
package com.teldelor.pension.service.withdrawal;

/**
 * <p/>
 * _EJSRemoteStatelessWithdrawalServiceHome_d0d4f7e4_Tie
 * <p/>
 * com.teldelor.pension.service.withdrawal.WithdrawalServiceHome
 */
public class _EJSRemoteStatelessWithdrawalServiceHome_d0d4f7e4_Tie
        extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {

    /**
     * Class objects used for serialization, each resolved by classForName the first time a handler
     * needs it and then kept.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class handleClass;
    private EJSRemoteStatelessWithdrawalServiceHome_d0d4f7e4 target = null;
    private org.omg.CORBA.ORB orb = null;
    /**
     * Repository ids this object reports through _ids, the home interface first, then the
     * interfaces it also answers to.
     */
    private static final java.lang.String[] _type_ids = {
            "RMI:com.teldelor.pension.service.withdrawal.WithdrawalServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
    static java.lang.Class ejbMetaDataClass;

    public _EJSRemoteStatelessWithdrawalServiceHome_d0d4f7e4_Tie() {
    }

    /**
     * Writes the target's metadata as a value typed by EJBMetaData; the input stream goes unread
     * because this attribute read takes no arguments.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(
            org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable) result, ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(
            org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // HomeHandle is written as an abstract object, so the stream chooses between sending a
        // remote reference and a serialized value.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
        return _out;
    }

    public java.lang.String[] _ids() {
        try {
            // Returns a copy so callers cannot alter the shared id table.
            return _type_ids.clone();
        } catch (Throwable _ex) {
            throw _rmiex(_ex);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
                                                       org.omg.CORBA.portable.InputStream input,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
            // Switching on name length first limits string comparisons: create has 6 characters,
            // _get_homeHandle 15, _get_EJBMetaData 16, and both remove operations 24, so only that
            // case tests two names.
            switch (method.length()) {
                case 6: {
                    if (method.equals("create")) {
                        return create(in, handler);
                    }
                    break;
                }
                case 15: {
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, handler);
                    }
                    break;
                }
                case 16: {
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, handler);
                    }
                    break;
                }
                case 24: {
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, handler);
                    }
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, handler);
                    }
                    break;
                }
                default:
                    break;
            }
            // Any name not matched above, including one whose length matches a case but whose text
            // differs, ends here.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // BAD_OPERATION and other CORBA system exceptions pass through unchanged; every other
            // failure, including exceptions from the target, is wrapped in UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        // The ORB is taken from the new delegate and cleared with it, so orb is non-null only
        // while a delegate is set.
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    static java.lang.Class classForName(java.lang.String className) {
        try {
            // A missing class is raised as NoClassDefFoundError, an Error, so it skips the
            // exception-reply path and becomes an UnknownException in _invoke.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    private org.omg.CORBA.portable.OutputStream create(
            org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.withdrawal.WithdrawalServiceRemote result;
        try {
            // A CreateException becomes an exception reply below; any other throwable propagates
            // to _invoke.
            result = target.create();
        } catch (javax.ejb.CreateException ex) {
            java.lang.String _exName = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value((java.io.Serializable) ex, createExceptionClass == null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
            return _out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // The created bean goes back as a remote object reference rather than a copied value.
        javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
        return _out;
    }

    public void deactivate() {
        // Does nothing when no ORB is set; clearing the delegate also resets orb, so a repeated
        // call does nothing.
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
        // Connecting lets the given ORB route requests to this tie; the orb field is filled when a
        // delegate is installed.
        orb.connect(this);
    }

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(
            org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The key argument arrives as a CORBA any, so readAny restores it as a plain Object.
        java.lang.Object _arg0 = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(_arg0);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String _exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value((java.io.Serializable) ex, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return _out;
        }
        return reply.createReply();
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(
            org.omg.CORBA_2_3.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, the counterpart of how handles are written
        // out.
        javax.ejb.Handle _arg0 = (javax.ejb.Handle) in.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
        try {
            target.remove(_arg0);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String _exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value((java.io.Serializable) ex, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            return _out;
        }
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // Only the matching home implementation is accepted; any other Remote fails the cast with
        // ClassCastException.
        this.target = (EJSRemoteStatelessWithdrawalServiceHome_d0d4f7e4) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException _rmiex(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
