/*
 * Handles remote CORBA/IIOP calls for a stateless retirement engine bean. The ORB passes each
 * request to _invoke, which picks a private handler by operation name. That handler reads the
 * arguments from the input stream, calls the wrapper installed by setTarget, and writes either a
 * normal reply or an exception reply. setTarget must run before requests arrive, and orb(ORB) must
 * connect the object before deactivate has anything to undo. Class objects used for value
 * marshalling are resolved once and kept in static fields shared by every instance.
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

public class _EJSRemoteStatelessRetirementEngineTransaction_49f1eaf4_Tie extends
        org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Every request is delegated to this wrapper. It stays null until setTarget runs, so an
     * earlier request hits a NullPointerException, which _invoke passes to the client as
     * UnknownException.
     */
    private EJSRemoteStatelessRetirementEngineTransaction_49f1eaf4 target = null;

    /**
     * _set_delegate records the ORB here, and deactivate reads it. It is null whenever no delegate
     * is set.
     */
    private ORB orb = null;

    /**
     * Repository IDs this object answers to, most-derived interface first.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.RetirementEngineTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessRetirementEngineTransaction_49f1eaf4_Tie() {
    }

    /**
     * The request carries no arguments, so the input stream is left unread. The home goes back as
     * a remote object reference.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = arg1.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Written as an abstract interface, so the stream sends the handle as a reference or as a
     * serialized value, depending on what it is.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = arg1.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The key has no fixed type, so it travels as a CORBA any that carries its own type code.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream arg0, ResponseHandler arg1) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = arg1.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Hands out a copy so that callers cannot change the shared static array.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Switches on the character at index 5, which differs for all six names, then confirms the
     * whole name with equals. For example, "isIdentical" has 'n' there and "execute" has 't'. An
     * unknown name, or one that only shares that character, ends in BAD_OPERATION. A name shorter
     * than six characters makes charAt throw. That exception, like any other non-CORBA Throwable
     * from a handler, reaches the client as UnknownException, while CORBA system exceptions are
     * rethrown unchanged.
     */
    public OutputStream _invoke(String arg0, org.omg.CORBA.portable.InputStream in, ResponseHandler arg1) throws SystemException {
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
     * A new delegate records its ORB and a null one clears it. The null ORB is how deactivate
     * knows the object is disconnected.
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
     * Converts a missing class into NoClassDefFoundError so the handlers need no checked clause
     * for it. Under _invoke it still surfaces as UnknownException.
     */
    static Class classForName(String className) {

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Does nothing unless an ORB is recorded. Clearing the delegate resets orb to null, so a
     * second call is a no-op.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads the principal, the two strings, then the loan scenario, in the order the caller wrote
     * them. Changing this order would misread the stream.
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
        
        com.teldelor.pension.service.account.valueobject.LoanScenario arg3In = (com.teldelor.pension.service.account.valueobject.LoanScenario) arg0
                .read_value((loanScenarioClass != null) ? loanScenarioClass
                        : (loanScenarioClass = classForName("com.teldelor.pension.service.account.valueobject.LoanScenario")));

        com.teldelor.pension.service.account.valueobject.RetirementEngineOutput result;
        try {
            result = target.execute(principal, arg1In, arg2In,
                    arg3In);
        } catch (AccountException ex) {
            // The bean's declared exception goes back as a user exception reply, with the
            // repository ID first and then the exception as a value. This lets the caller rethrow
            // it as AccountException instead of receiving UnknownException.
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, (accountExceptionClass != null) ? accountExceptionClass
                    : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) arg1.createReply();
        out.write_value(result, (retirementEngineOutputClass != null) ? retirementEngineOutputClass
                : (retirementEngineOutputClass = classForName("com.teldelor.pension.service.account.valueobject.RetirementEngineOutput")));
        return out;
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * Reads the other reference as an EJBObject and replies with a single boolean.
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
     * Connecting gives this object a delegate, and through _set_delegate the orb field that
     * deactivate relies on.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * No arguments are read. A RemoveException becomes an exception reply carrying its ID and
     * value, and success returns an empty reply.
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
     * Any Remote other than this bean's wrapper fails the cast with ClassCastException.
     */
    public void setTarget(Remote t) {
        target = (EJSRemoteStatelessRetirementEngineTransaction_49f1eaf4) t;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Each cache starts null and is filled by the first handler call that needs it.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class loanScenarioClass;
    static Class accountExceptionClass;
    static Class retirementEngineOutputClass;
}
