/*
 * Serves incoming CORBA requests for an EJB home object by decoding each call, running it on the
 * target set through setTarget, and encoding the result or exception into the reply. _invoke
 * routes each operation name to one private handler. Each handler reads its arguments from the
 * request stream, calls target, and writes the reply through the ResponseHandler. The orb field
 * records the ORB of the current delegate and is kept in step by _set_delegate; deactivate uses it
 * to disconnect. Class objects needed for value marshalling are loaded on first use and cached in
 * static fields.
 */
package com.teldelor.pension.service.account.transaction;

public class _EJSRemoteStatelessViewFundsByRiskCategoryTransactiHome_26ff88a1_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    public _EJSRemoteStatelessViewFundsByRiskCategoryTransactiHome_26ff88a1_Tie() {
    }

    /**
     * Acts only while an ORB is recorded. Clearing the delegate also resets orb to null through
     * _set_delegate, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * The argument must be an EJSRemoteStatelessViewFundsByRiskCategoryTransactiHome_26ff88a1 or
     * the cast throws ClassCastException. Every handler calls this target, so it has to be set
     * before requests arrive.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessViewFundsByRiskCategoryTransactiHome_26ff88a1) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Hands this object to the given ORB; orb() afterwards reads the ORB from the installed
     * delegate, not from the orb field.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        javax.ejb.EJBMetaData _ret = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The metadata is sent by value with EJBMetaData as its declared type; the class is loaded
        // once and then reused from ejbMetaDataClass.
        out.write_value((java.io.Serializable) _ret, (ejbMetaDataClass = (ejbMetaDataClass == null) ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        javax.ejb.HomeHandle _ret = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // The handle is written as an abstract object, so the stream decides between reference and
        // value encoding.
        javax.rmi.CORBA.Util.writeAbstractObject(out, _ret);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        com.teldelor.pension.service.account.transaction.ViewFundsByRiskCategoryTransaction _ret = null;
        try {
            _ret = target.create();
        } catch (javax.ejb.CreateException ex9) {
            // A CreateException becomes a user-exception reply: the repository id string first,
            // then the exception by value, the order a client reads them back.
            String exceptionId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(ex9, (createExceptionClass = (createExceptionClass == null) ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // The created bean goes back as a remote reference rather than by value.
        javax.rmi.CORBA.Util.writeRemoteObject(out, _ret);
        return out;
    }

    public java.lang.String[] _ids() {
        // Cloning keeps callers from altering the shared static id list.
        return _type_ids.clone();
    }

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The argument's type is not fixed, so it is read as a CORBA any.
        java.lang.Object _arg0 = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(_arg0);
        } catch (javax.ejb.RemoveException ex10) {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(ex10, (removeExceptionClass = (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
            return out;
        }
        // An empty normal reply tells the client that remove finished.
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The handle argument arrives as an abstract interface narrowed to Handle.
        javax.ejb.Handle _arg0 = (javax.ejb.Handle) in.read_abstract_interface((handleClass = (handleClass == null) ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass));
        try {
            target.remove(_arg0);
        } catch (javax.ejb.RemoveException ex11) {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(ex11, (removeExceptionClass = (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
            return out;
        }
        return handler.createReply();
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // dispatch on the length of the operation name
            switch (method.length()) {
                // A name that passes no equals test falls through into the later cases and ends at
                // BAD_OPERATION; for example "delete" has length 6, fails the "create" test, then
                // every following test, and reaches the throw.
                case 6:
                    if (method.equals("create"))
                        return create(in, handler);
                case 15:
                    if (method.equals("_get_homeHandle"))
                        return _get_homeHandle(in, handler);
                case 16:
                    if (method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, handler);

                // Both remove overloads have 24-character names, so this case tests each in turn.
                case 24:
                    if (method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, handler);
                    if (method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, handler);

            }
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (java.lang.Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Mirrors the ORB of the current delegate; null while no delegate is set.
     */
    private org.omg.CORBA.ORB orb = null;

    private EJSRemoteStatelessViewFundsByRiskCategoryTransactiHome_26ff88a1 target = null;

    /**
     * Repository ids reported through _ids, with the bean's home interface first.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.ViewFundsByRiskCategoryTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * A missing class surfaces as NoClassDefFoundError, which _invoke reports to the caller as
     * UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Keeps the orb field in step with the delegate so deactivate can tell whether the object is
     * connected.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Class caches stay null until the first handler that needs each one calls loadClass.
     */
    static Class removeExceptionClass = null;

    static Class handleClass = null;

    static Class ejbMetaDataClass = null;

    static Class createExceptionClass = null;
}
