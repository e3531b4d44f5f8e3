/*
 * Receives remote calls for a stateless loan-request package service over IIOP and relays each one
 * to a target object supplied through setTarget. _invoke picks a private handler by operation
 * name, and the handler reads its arguments from the request stream, calls the target, and writes
 * either the result or a declared exception into a reply from the ResponseHandler. The
 * housekeeping operations reach the target through its EJSWrapper view, while execute calls the
 * target's own method. The orb field follows the delegate so that deactivate can disconnect this
 * servant.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class _EJSRemoteStatelessLoanRequestTPAPackageTransaction_f68201c2_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * Stays null until setTarget runs, so an operation dispatched before then fails inside its
     * handler and reaches the caller as an UnknownException.
     */
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPAPackageTransaction_f68201c2 target = null;
    /**
     * Set only by _set_delegate, so it is non-null exactly while a delegate is attached.
     */
    private org.omg.CORBA.ORB orb = null;
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        // The EJBObject operations come from the wrapper type rather than the target's declared
        // type, hence the cast.
        javax.ejb.EJBHome result = ((EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // The home goes back as a remote reference, so the client gets a stub rather than a copy.
        javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
        return _out;
    }

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // Handle is written as an abstract object, leaving the stream to send it by reference or
        // by value depending on what the runtime object is.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
        return _out;
    }

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // The primary key has no fixed type, so it is written as a CORBA any that carries its own
        // type code.
        javax.rmi.CORBA.Util.writeAny(_out, result);
        return _out;
    }

    public java.lang.String[] _ids() {
        try {
            // A copy is returned so callers cannot change the shared static array.
            return _type_ids.clone();
        } catch (Throwable _t) {
            throw sneakyThrow(_t);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // The sixth character tells the operation names apart.
            switch (method.charAt(5)) {
                // For example, "_get_EJBHome" has 'E' at index 5 and "execute" has 't', so each
                // case needs only one equals check. A name shorter than six characters makes
                // charAt throw, and the Throwable catch turns that into UnknownException.
                case 'E':
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in, reply);
                    }
                    break;
                case 'e':
                    if (method.equals("remove")) {
                        return remove(in, reply);
                    }
                    break;
                case 'h':
                    if (method.equals("_get_handle")) {
                        return _get_handle(in, reply);
                    }
                    break;
                case 'n':
                    if (method.equals("isIdentical")) {
                        return isIdentical(in, reply);
                    }
                    break;
                case 'p':
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in, reply);
                    }
                    break;
                case 't':
                    if (method.equals("execute")) {
                        return execute(in, reply);
                    }
                    break;
                default:
                    break;
            }
            // Reached when no case matched or the full name differed from the one its sixth
            // character suggested.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions already have a CORBA form and pass through unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Any other failure, including undeclared exceptions from the target, is wrapped so
            // the ORB can send it as an unknown-exception reply.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        // The ORB is looked up through the new delegate, and detaching clears it, which keeps
        // deactivate from disconnecting twice.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Because of erasure the cast to T checks nothing at runtime, so the original throwable
        // goes out unchanged.
        throw (T) t;
    }

    // Lazily resolved class references.
    static java.lang.Class removeExceptionClass;

    static java.lang.Class ejbObjectClass;

    static java.lang.Class customerServicePrincipalClass;

    static java.lang.Class stringClass;

    static java.lang.Class dateClass;

    static java.lang.Class accountExceptionClass;

    static java.lang.Class loanRequestPackageClass;

    /**
     * ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error, so the lazy lookups
     * can sit inside expressions. _invoke then wraps it as UnknownException.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    public void deactivate() {
        // Disconnecting first and then clearing the delegate also sets orb to null, so a second
        // call does nothing.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream execute(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        // The arguments must be read in the order the client wrote them: the principal, then
        // contract, participant and request ids, then the from and to dates.
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        java.lang.String contractId = (java.lang.String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        java.lang.String participantId = (java.lang.String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        java.lang.String requestId = (java.lang.String) _in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        java.util.Date fromDate = (java.util.Date) _in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
        java.util.Date toDate = (java.util.Date) _in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
        com.teldelor.pension.service.account.valueobject.LoanRequestPackage result;
        try {
            // Only AccountException gets a declared exception reply; anything else the target
            // throws propagates to _invoke.
            result = target.execute(principal, contractId, participantId, requestId, fromDate, toDate);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            // The exception reply carries the repository id string first and then the exception as
            // a value, which is the layout the client stub reads back.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(result, loanRequestPackageClass != null ? loanRequestPackageClass : (loanRequestPackageClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestPackage")));
        return _out;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        // The argument arrives as an object reference and is narrowed to EJBObject before the
        // wrapper compares identities.
        javax.ejb.EJBObject other = (javax.ejb.EJBObject) _in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(other);
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        _out.write_boolean(result);
        return _out;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // Registers this servant with the given ORB. The orb field itself is set only through
        // _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        // On success the reply has no body, since remove returns nothing.
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // A Remote of any other type fails this cast with ClassCastException.
        this.target = (com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPAPackageTransaction_f68201c2) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
