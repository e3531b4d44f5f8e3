/*
 * Serves incoming CORBA requests for a stateless bean's remote object. _invoke picks a private
 * handler by operation name; the handler decodes the arguments, calls the target set through
 * setTarget, and encodes the result or a user exception into the reply. The bean's own operation,
 * execute, calls target directly and returns an InvestmentReport by value. The standard EJBObject
 * operations go through target cast to EJSWrapper. The orb field tracks the delegate so deactivate
 * can disconnect, and classes needed for value marshalling are loaded lazily into static caches.
 */
package com.teldelor.pension.service.account.transaction;

public class _EJSRemoteStatelessViewFundsByRiskCategoryTransacti_26ff88a1_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    public _EJSRemoteStatelessViewFundsByRiskCategoryTransacti_26ff88a1_Tie() {
    }

    /**
     * Acts only while an ORB is recorded. Clearing the delegate resets orb to null through
     * _set_delegate, so repeating the call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * The argument must be an EJSRemoteStatelessViewFundsByRiskCategoryTransacti_26ff88a1 or the
     * cast throws ClassCastException. It has to be set before any request is dispatched.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessViewFundsByRiskCategoryTransacti_26ff88a1) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Hands this object to the given ORB; orb() afterwards reads the ORB from the delegate, not
     * from the orb field.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The EJBObject operations are reached through EJSWrapper, so the target must also be an
        // EJSWrapper at run time. Otherwise the cast fails and _invoke reports an
        // UnknownException.
        javax.ejb.EJBHome _ret = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();

        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // The home goes back as a remote reference.
        javax.rmi.CORBA.Util.writeRemoteObject(out, _ret);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        javax.ejb.Handle _ret = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // The handle is written as an abstract object, letting the stream choose reference or
        // value encoding.
        javax.rmi.CORBA.Util.writeAbstractObject(out, _ret);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        java.lang.Object _ret = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();

        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        // The key's type is not fixed, so it is written as an any.
        javax.rmi.CORBA.Util.writeAny(out, _ret);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // The other bean arrives as an object reference narrowed to EJBObject; the answer goes
        // back as a single boolean.
        javax.ejb.EJBObject _arg0 = (javax.ejb.EJBObject) in.read_Object((ejbObjectClass = (ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass));
        boolean _ret = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(_arg0);
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_boolean(_ret);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream execute(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        // Arguments are read in declaration order: principal, two strings, then the flag. This
        // must match the order the client wrote them, or every later read would be misaligned.
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in.read_value((customerServicePrincipalClass = (customerServicePrincipalClass == null) ? (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : customerServicePrincipalClass));
        // Both string arguments share the stringClass cache.
        java.lang.String _arg1 = (java.lang.String) in.read_value((stringClass = (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass));
        java.lang.String _arg2 = (java.lang.String) in.read_value((stringClass = (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass));
        boolean _arg3 = in.read_boolean();
        com.teldelor.pension.service.account.valueobject.InvestmentReport _ret = null;
        try {
            _ret = target.execute(_arg0, _arg1, _arg2, _arg3);
        } catch (com.teldelor.pension.service.account.AccountException ex12) {
            // An AccountException becomes a user-exception reply: the repository id, then the
            // exception by value. Other throwables from execute propagate to _invoke.
            String exceptionId = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(ex12, (accountExceptionClass = (accountExceptionClass == null) ? (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")) : accountExceptionClass));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The report is written by value, so the client receives its state rather than a
        // reference.
        out.write_value(_ret, (investmentReportClass = (investmentReportClass == null) ? (investmentReportClass = loadClass("com.teldelor.pension.service.account.valueobject.InvestmentReport")) : investmentReportClass));
        return out;
    }

    /**
     * Uses the wrapper's no-argument remove; success is signalled by an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {
        try {
            ((com.ibm.ejs.container.EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex13) {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(ex13, (removeExceptionClass = (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
            return out;
        }
        return handler.createReply();
    }

    public java.lang.String[] _ids() {
        // Cloning keeps callers from altering the shared static id list.
        return _type_ids.clone();
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // dispatch on the sixth character of the operation name
            switch (method.charAt(5)) {
                // Each case still checks the full name, so a name whose sixth character matches
                // but that differs elsewhere falls through the remaining cases and ends at
                // BAD_OPERATION. For example, "rename" has 'e' at index 5, fails each test and
                // reaches the throw.
                case 'e':
                    if (method.equals("remove"))
                        return remove(in, handler);
                case 'E':
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(in, handler);
                case 't':
                    if (method.equals("execute"))
                        return execute(in, handler);
                case 'n':
                    if (method.equals("isIdentical"))
                        return isIdentical(in, handler);
                case 'p':
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(in, handler);
                case 'h':
                    if (method.equals("_get_handle"))
                        return _get_handle(in, handler);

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

    private EJSRemoteStatelessViewFundsByRiskCategoryTransacti_26ff88a1 target = null;

    /**
     * Repository ids reported through _ids, with the bean's remote interface first.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.ViewFundsByRiskCategoryTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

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

    static Class ejbObjectClass = null;

    static Class customerServicePrincipalClass = null;

    static Class stringClass = null;

    static Class accountExceptionClass = null;

    static Class investmentReportClass = null;
}
