/*
 * Serves remote CORBA calls for a stateless bean object whose execute operation returns nothing.
 * _invoke matches the operation name to a handler, and each handler reads its arguments, calls
 * target, and writes an empty reply, a value or a declared exception reply. setTarget must run
 * before any request. The orb field is set by _set_delegate and cleared through deactivate, so it
 * records whether the tie is connected. Classes needed for marshalling are loaded by name on first
 * use and kept in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessLoanScenarioDeleteTransaction_84c1c9f1_Tie extends ObjectImpl implements Tie {

    /**
     * Null until setTarget; every handler dereferences it, so a request arriving earlier ends as
     * UnknownException.
     */
    private EJSRemoteStatelessLoanScenarioDeleteTransaction_84c1c9f1 target = null;

    /**
     * Tracks the installed delegate so deactivate knows whether to disconnect.
     */
    private ORB orb = null;

    public _EJSRemoteStatelessLoanScenarioDeleteTransaction_84c1c9f1_Tie() {
    }

    /**
     * Disconnecting and then clearing the delegate resets orb through _set_delegate, so a later
     * call is a no-op.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Connects this tie to the ORB; the orb field is updated by _set_delegate, not here.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * A Remote of any other class makes this cast throw ClassCastException.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessLoanScenarioDeleteTransaction_84c1c9f1) target;
    }

    /**
     * Records the delegate's ORB, or clears it when the delegate is removed.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Hands out a copy so the static array stays unchanged.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Picks a handler by the character at index 5 and then checks the full name. For example,
     * "remove" has 'e' (101) there and "isIdentical" has 'n' (110). An unknown name ends in
     * BAD_OPERATION, but a name under six characters throws StringIndexOutOfBoundsException, which
     * the Throwable catch reports as UnknownException.
     */
    public OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _in, final ResponseHandler handler) throws SystemException {
        try {
            final InputStream in = (InputStream) _in;
            switch (opName.charAt(5)) {
                case 69:
                    if (opName.equals("_get_EJBHome")){
                      return _get_EJBHome(in, handler);
                    }
                    break;
                case 101:
                    if (opName.equals("remove")){
                      return remove(in, handler);
                    }
                    break;
                case 104:
                    if (opName.equals("_get_handle")){
                      return _get_handle(in, handler);
                    }
                    break;
                case 110:
                    if (opName.equals("isIdentical")){
                      return isIdentical(in, handler);
                    }
                    break;
                case 112:
                    if (opName.equals("_get_primaryKey")){
                      return _get_primaryKey(in, handler);
                    }
                    break;
                case 116:
                    if (opName.equals("execute")){
                      return execute(in, handler);
                    }
                    break;
            }
        } catch (final SystemException ex) {
            // System exceptions are rethrown as they are; everything else is wrapped below so the
            // client still receives a CORBA exception.
            throw ex;
        } catch (final Throwable ex) {
            throw new UnknownException(ex);
        }
        throw new BAD_OPERATION();
    }

    private OutputStream _get_EJBHome(final InputStream in, final ResponseHandler handler) throws Throwable {

        // Relies on target also being an EJSWrapper; a failed cast reaches the client as
        // UnknownException.
        final EJBHome result = ((EJSWrapper) target).getEJBHome();

        final OutputStream _out = handler.createReply();
        // The home goes back as an object reference.
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    private OutputStream _get_handle(final InputStream in, final ResponseHandler handler) throws Throwable {

        final Handle result = ((EJSWrapper) target).getHandle();

        final OutputStream _out = handler.createReply();
        // Written as an abstract interface, so the handle is sent as a reference or a value
        // according to its run-time type.
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    private OutputStream _get_primaryKey(final InputStream in, final ResponseHandler handler) throws Throwable {

        final Object result = ((EJSWrapper) target).getPrimaryKey();

        final OutputStream _out = handler.createReply();
        // The key has no declared type, so it is sent as a CORBA any.
        Util.writeAny(_out, result);
        return _out;
    }

    /**
     * Each is filled the first time a handler needs it, without locking; a race only repeats the
     * same lookup.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountExceptionClass;


    /**
     * Makes a missing class an Error, which _invoke turns into UnknownException for the client.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private OutputStream isIdentical(final InputStream in, final ResponseHandler handler) throws Throwable {

        // Reads the other bean as an object reference typed as EJBObject.
        final EJBObject object = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

        final boolean result = ((EJSWrapper) target).isIdentical(object);

        final OutputStream _out = handler.createReply();
        _out.write_boolean(result);
        return _out;
    }

    private OutputStream remove(final InputStream in, final ResponseHandler handler) throws Throwable {

        try {
            ((EJSWrapper) target).remove();
        } catch (final RemoveException ex) {
            // The id string has to precede the exception value so the client can identify which
            // exception follows.
            final String _id = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass =
                    loadClass("javax.ejb.RemoveException")));
            return _out;
        }

        return handler.createReply();
    }

    private OutputStream execute(final InputStream in, final ResponseHandler handler) throws Throwable {

        // The read order must match the declared parameters: the principal first, then three
        // strings.
        final CustomerServicePrincipal principal = (CustomerServicePrincipal) in.read_value(
                customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass =
                        loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));

        // The three strings share one class cache, so loadClass runs at most once here per first
        // use.
        final String firstValue = (String)in.read_value(
				   stringClass != null ? stringClass : (stringClass =
				   loadClass("java.lang.String")));

        final String secondValue = (String)in.read_value(
				   stringClass != null ? stringClass : (stringClass =
				   loadClass("java.lang.String")));

		final String thirdValue = (String)in.read_value(
				   stringClass != null ? stringClass : (stringClass =
				   loadClass("java.lang.String")));

        // The call's outcome carries no value; only AccountException is mapped to a user exception
        // reply.
        try {
            target.execute(principal, firstValue, secondValue, thirdValue);
        } catch (final AccountException ex) {
            final String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, accountExceptionClass != null ? accountExceptionClass
                    : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
            return _out;
        }

        // An empty normal reply signals that execute completed.
        return handler.createReply();
    }

}
