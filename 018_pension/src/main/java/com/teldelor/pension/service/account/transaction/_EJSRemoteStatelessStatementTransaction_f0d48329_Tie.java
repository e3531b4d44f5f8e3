/*
 * Handles remote CORBA/IIOP calls for a stateless statement bean. _invoke selects a private
 * handler by operation name, and the handler reads its arguments, calls the wrapper installed by
 * setTarget, and writes a normal or exception reply. The execute call takes a principal and two
 * strings and returns a string. The other operations are the standard EJB object calls, which are
 * delegated through the wrapper. setTarget must precede any request, and orb(ORB) must connect the
 * object before deactivate can disconnect it. Class lookups for marshalling are cached in static
 * fields shared by every instance.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessStatementTransaction_f0d48329_Tie extends
        org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Stays null until setTarget runs, and a request before then reaches the client as
     * UnknownException.
     */
    private EJSRemoteStatelessStatementTransaction_f0d48329 target = null;

    /**
     * Holds the ORB recorded by _set_delegate and is cleared when the delegate is removed.
     */
    private ORB orb = null;

    /**
     * Repository IDs answered by _ids, beginning with the statement interface.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.StatementTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessStatementTransaction_f0d48329_Tie() {
    }

    /**
     * No arguments are read, and the home is returned as a remote object reference.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = arg1.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * The handle is written as an abstract interface, so it goes out as a reference or a value
     * depending on its type.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = arg1.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * Sent as a CORBA any because the key's type is not fixed.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = arg1.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Returns a copy so that the static array cannot be modified by callers.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Each of the six names has a different character at index 5. For example, "remove" has 'e'
     * and "_get_handle" has 'h'. That character picks a case, and equals then checks the full
     * name. A mismatch falls through to BAD_OPERATION. A name shorter than six characters throws
     * from charAt and, like any non-CORBA Throwable, returns as UnknownException, while CORBA
     * system exceptions pass through as they are.
     */
    public OutputStream _invoke( String arg0,
            org.omg.CORBA.portable.InputStream in, ResponseHandler arg1)
            throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream arg0In = (org.omg.CORBA_2_3.portable.InputStream) in;
            switch (arg0.charAt(5)) {
            case 'E': // _get_EJBHome
            {
                if (arg0.equals("_get_EJBHome")) {
                    return _get_EJBHome(arg0In, arg1);
                }
                break;
            }
            case 'e': // remove
            {
                if (arg0.equals("remove")) {
                    return remove(arg0In, arg1);
                }
                break;
            }
            case 'h': // _get_handle
            {
                if (arg0.equals("_get_handle")) {
                    return _get_handle(arg0In, arg1);
                }
                break;
            }
            case 'n': // isIdentical
            {
                if (arg0.equals("isIdentical")) {
                    return isIdentical(arg0In, arg1);
                }
                break;
            }
            case 'p': // _get_primaryKey
            {
                if (arg0.equals("_get_primaryKey")) {
                    return _get_primaryKey(arg0In, arg1);
                }
                break;
            }
            case 't': // execute
            {
                if (arg0.equals("execute")) {
                    return execute(arg0In, arg1);
                }
                break;
            }
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Mirrors the delegate into orb so that deactivate can tell whether the object is connected.
     */
    public void _set_delegate(Delegate delegate) {

        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which the dispatcher reports as
     * UnknownException.
     */
    static Class classForName(String className) {

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Acts only when connected, and the reset delegate nulls orb so repeated calls do nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Arguments are read in the order the caller wrote them: the principal, then two strings. Both
     * strings share the stringClass cache.
     */
    private OutputStream execute(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) arg0
                .read_value((customerServicePrincipalClass != null) ? customerServicePrincipalClass
                        : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        java.lang.String arg1In = (java.lang.String) arg0
                .read_value((stringClass != null) ? stringClass
                        : (stringClass = classForName("java.lang.String")));
        java.lang.String arg2In = (java.lang.String) arg0
                .read_value((stringClass != null) ? stringClass
                        : (stringClass = classForName("java.lang.String")));

        java.lang.String result;
        try {
            result = target.execute(principal, arg1In, arg2In);
        } catch (AccountException ex) {
            // AccountException goes back as a user exception, as its repository ID string followed
            // by the exception value. This lets the caller rethrow it rather than receive
            // UnknownException.
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (accountExceptionClass != null) ? accountExceptionClass
                    : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));

            return out;
        }
        // The string result is written as a value type through the same cached String class used
        // for the arguments.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createReply();
        out.write_value(result, (stringClass != null) ? stringClass
                : (stringClass = classForName("java.lang.String")));
        return out;
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * Reads the other reference as an EJBObject and replies with one boolean.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        EJBObject rp = (EJBObject) arg0.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(rp);
        OutputStream out = arg1.createReply();

        out.write_boolean(result);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting supplies a delegate, which sets orb through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Takes no arguments. A RemoveException returns as an exception reply with its ID and value,
     * and success returns an empty reply.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {

        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createExceptionReply();

            out.write_string(id);
            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));

            return out;
        }
        return arg1.createReply();
    }

    /**
     * Rejects any Remote other than this bean's wrapper with ClassCastException.
     */
    public void setTarget(Remote t) {
        target = (EJSRemoteStatelessStatementTransaction_f0d48329) t;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Caches start null and are filled the first time a handler marshals that type.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountExceptionClass;
}
