/*
 * Receives remote calls by operation name for a stateless loan-request inquiry object and forwards
 * each one to the servant given to setTarget. _invoke picks a private handler from one character
 * of the operation name. Each handler reads its arguments from the CORBA input stream, calls the
 * target, and writes a normal reply. For a declared checked exception it writes an exception reply
 * instead, made of a repository ID followed by the serialized exception. The orb field follows the
 * delegate installed through _set_delegate, and deactivate uses it to disconnect; Class objects
 * needed for value marshalling are looked up lazily and cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Tie class for LoanRequestTPAInquiryTransaction
 */
public class _EJSRemoteStatelessLoanRequestTPAInquiryTransaction_c2fc7755_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Servant that every handler calls; it stays null until setTarget runs, so a call dispatched
     * earlier fails with NullPointerException, which _invoke reports as UnknownException.
     */
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPAInquiryTransaction_c2fc7755 target = null;

    /**
     * Kept in step with the delegate by _set_delegate; null means no delegate is set, and then
     * deactivate does nothing.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository IDs this object reports through _ids, most specific interface first.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    // caching for performance improvement
    static java.lang.Class removeExceptionClass;
    /**
     * Each cache field starts null and is filled on first use through classForName; two concurrent
     * first calls may both look the class up, which only repeats the same assignment.
     */
    static java.lang.Class ejbObjectClass;
    static java.lang.Class customerServicePrincipalClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class accountExceptionClass;
    static java.lang.Class loanRequestDataArrayClass;

    public String[] _ids() {
        try {
            // Returns a copy so a caller cannot alter the shared static array.
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
            throws org.omg.CORBA.SystemException {
        try {
            InputStream inStream = (InputStream) in;
            // The sixth character differs for all six supported operations: remove gives 'e',
            // _get_primaryKey 'p', execute 't', _get_handle 'h', _get_EJBHome 'E', isIdentical
            // 'n'; the equals check in each case then rejects other names that share that
            // character.
            switch (method.charAt(5)) {
            // public abstract void remove()
            case 'e':
                if (method.equals("remove")) {
                    return remove(inStream, reply);
                }
                break;

            // public abstract java.lang.Object getPrimaryKey()
            case 'p':
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(inStream, reply);
                }
                break;

            case 't':
                // public abstract LoanRequestData[] execute(CustomerServicePrincipal, String[])
                if (method.equals("execute")) {
                    return execute(inStream, reply);
                }
                break;

            case 'h':
                // public abstract Handle getHandle()
                if (method.equals("_get_handle")) {
                    return _get_handle(inStream, reply);
                }
                break;

            case 'E':
                // public abstract EJBHome getEJBHome()
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(inStream, reply);
                }
                break;

            case 'n':
                // public abstract boolean isIdentical(EJBObject)
                if (method.equals("isIdentical")) {
                    return isIdentical(inStream, reply);
                }
                break;
            }
            // Reached for any unknown name, including one whose sixth character matches a case but
            // whose full name does not.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions pass through unchanged; anything else, such as a target
            // exception that no handler turned into an exception reply, or charAt failing on a
            // name shorter than six characters, is wrapped as UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    // public abstract javax.ejb.EJBHome getEJBHome()
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome result;
        // The home is written as a remote object reference, not copied by value.
        result = target.getEJBHome();

        OutputStream out = reply.createReply();

        Util.writeRemoteObject(out, result);

        return out;
    }

    // public abstract javax.ejb.Handle getHandle()
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.Handle result;
        result = target.getHandle();

        OutputStream out = reply.createReply();

        // A handle is written as an abstract interface, so it goes out as a reference or as a
        // value depending on its runtime type.
        Util.writeAbstractObject(out, result);

        return out;
    }

    // public abstract java.lang.Object getPrimaryKey()
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object result;
        result = target.getPrimaryKey();

        OutputStream out = reply.createReply();

        // Written as an any because the key's type is only known at runtime.
        Util.writeAny(out, result);

        return out;
    }

    private OutputStream execute(InputStream in, ResponseHandler reply) throws Throwable {
        // Arguments must be read in the order the caller wrote them: the principal first, then the
        // request ID array.
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        java.lang.String[] requestIds = (java.lang.String[]) in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));

        com.teldelor.pension.service.account.valueobject.LoanRequestData[] result;
        try {
            result = target.execute(principal, requestIds);
        }
        // check for checked exception
        catch (com.teldelor.pension.service.account.AccountException ex) {
            // The repository ID written before the value lets the client choose which exception
            // class to rebuild from the data that follows.
            String msgID = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(msgID);

            out.write_value((java.io.Serializable) ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return (OutputStream) out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        // The result is marshalled as a value of the LoanRequestData array type; cast_array only
        // changes its static type so write_value accepts it.
        out.write_value(cast_array(result), loanRequestDataArrayClass != null ? loanRequestDataArrayClass
                : (loanRequestDataArrayClass = classForName("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestData;")));

        return (OutputStream) out;
    }

    // public abstract boolean isIdentical(javax.ejb.EJBObject arg0)
    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        // Read as an object reference typed to EJBObject, since the other bean arrives as a remote
        // reference.
        javax.ejb.EJBObject other = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));

        boolean result;
        result = target.isIdentical(other);

        OutputStream out = reply.createReply();

        out.write_boolean(result);

        return out;
    }

    // public abstract void remove()
    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
        try {
            // Only RemoveException becomes a typed exception reply; any other throwable propagates
            // to _invoke.
            target.remove();
        }
        // check for checked exception
        catch (javax.ejb.RemoveException ex) {
            String msgID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(msgID);

            out.write_value((java.io.Serializable) ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return (OutputStream) out;
        }

        // A void operation still answers with an empty normal reply.
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // The cast throws ClassCastException for any Remote that is not the expected servant type.
        this.target = (com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestTPAInquiryTransaction_c2fc7755) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // The argument is not stored here; the orb field changes only through _set_delegate.
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void deactivate() {
        // Skipped when no delegate is set, so a second call after a successful deactivate does
        // nothing.
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also resets orb to null through the override below.
            _set_delegate(null);
        }
    }

    // ********************************************************
    // Utility methods
    // ********************************************************

    private Serializable cast_array(java.lang.Object obj) {
        return (Serializable) obj;
    }

    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error, so it passes the handlers' checked-exception
            // catches and _invoke wraps it as UnknownException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Caches the delegate's ORB so deactivate can reach it later.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /*
     * Throws the given throwable without requiring it to be declared. This
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast is unchecked and erased, so the original throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) ex;
    }
}
