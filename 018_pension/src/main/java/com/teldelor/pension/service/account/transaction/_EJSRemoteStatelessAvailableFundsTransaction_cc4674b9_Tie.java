/*
 * Receives remote calls for the available-funds bean, reads each call's arguments from the request
 * stream, calls the object stored by setTarget and writes the result, or a user-exception reply,
 * back through the ResponseHandler. _invoke picks a private handler first by the length of the
 * operation name and then by an exact string match. Any name it does not know raises
 * BAD_OPERATION. setTarget must run before requests arrive, since every handler calls through
 * target. The orb field follows the delegate: _set_delegate sets and clears it, and deactivate
 * reads it to disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;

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

public class _EJSRemoteStatelessAvailableFundsTransaction_cc4674b9_Tie extends ObjectImpl
        implements Tie {

    /**
     * Stays null until setTarget runs; a request handled before then fails with a
     * NullPointerException, which _invoke wraps in an UnknownException.
     */
    private EJSRemoteStatelessAvailableFundsTransaction_cc4674b9 target = null;

    /**
     * Holds the delegate's ORB while a delegate is set and null otherwise; deactivate disconnects
     * only when it is non-null.
     */
    private ORB orb = null;

    /**
     * Repository ids this servant reports through _ids, with the bean's own interface first; the
     * array is shared by every instance, so _ids hands out copies.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.AvailableFundsTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * This field and the other class fields below start null and are filled on first use by the
     * inline null checks in the handlers, each through class$; if two threads race, the same class
     * is looked up twice with the same result.
     */
    static Class class$javax$ejb$RemoveException;

    static Class class$javax$ejb$EJBObject;

    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$account$AccountException;

    /**
     * Filled with the name in JVM array form, "[L" + class name + ";", because the reply writes a
     * whole FundGroup array.
     */
    static Class array$Lcom$teldelor$pension$service$account$valueobject$FundGroup;

    /**
     * Leaves target and orb null; setTarget and _set_delegate fill them in afterwards.
     */
    public _EJSRemoteStatelessAvailableFundsTransaction_cc4674b9_Tie() {
    }

    private OutputStream _get_EJBHome(InputStream $in, ResponseHandler $rh) throws Throwable {
        // target is cast to EJSWrapper to reach the EJB object methods; the home is written as a
        // remote reference, so the client gets a stub rather than a copy.
        javax.ejb.EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = $rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream _get_handle(InputStream $in, ResponseHandler $rh) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = $rh.createReply();
        // A Handle is written as an abstract interface, so it goes as either an object reference
        // or a serialized value, whichever it is at run time.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream $in, ResponseHandler $rh) throws Throwable {
        java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = $rh.createReply();
        // The primary key has no fixed type, so it is written as a CORBA any.
        Util.writeAny(out, result);
        return out;
    }

    public String[] _ids() {
        // Returns a copy so a caller that changes the array cannot change the shared _type_ids.
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
            ResponseHandler $rh) throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // Switching on length means only names of that length get compared; for example
            // "getAvailableFundsForActionPlan" and "getAvailableFundsForEnrollment" both have 30
            // characters, so case 30 tries both with equals.
            switch (method.length()) {
            case 6:
                if (method.equals("remove"))
                    return remove(in, $rh);
                break;
            case 11:
                if (method.equals("_get_handle"))
                    return _get_handle(in, $rh);
                if (method.equals("isIdentical"))
                    return isIdentical(in, $rh);
                break;
            case 12:
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, $rh);
                break;
            case 15:
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, $rh);
                break;
            case 30:
                if (method.equals("getAvailableFundsForActionPlan"))
                    return getAvailableFundsForActionPlan(in, $rh);
                if (method.equals("getAvailableFundsForEnrollment"))
                    return getAvailableFundsForEnrollment(in, $rh);
                break;
            case 112:
                // The overloaded getAvailableFunds operations carry their parameter types in the
                // name; the extra "__boolean" (9 characters) makes the three-argument form 121
                // long against 112 for the two-argument form.
                if (method.equals("getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue"))
                    return getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue(
                            in, $rh);
                break;
            case 121:
                if (method.equals("getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__boolean"))
                    return getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__boolean(
                            in, $rh);
                break;
            }
            // Reached when no case matched the length, or a case matched but none of its names
            // did.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass to the ORB
            // unchanged; any other Throwable, such as a runtime error from the bean or a
            // NoClassDefFoundError from class$, becomes an UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate, so deactivate knows whether this tie is still attached
     * to an ORB.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * write_value takes a Serializable; every Java array is Serializable, so the FundGroup array
     * only needs this cast, and a null result also passes through it.
     */
    private Serializable cast_array(java.lang.Object obj) {
        return (Serializable) obj;
    }

    /**
     * Looks up a class by name and turns a missing class into NoClassDefFoundError, an Error
     * rather than a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Disconnects only while attached; passing a null delegate also resets orb to null, so a
     * second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream getAvailableFundsForActionPlan(InputStream $in, ResponseHandler $rh)
            throws Throwable {
        // Arguments must be read in the order the client wrote them, the principal first and then
        // the string; reading them in another order would misread the stream.
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0_in = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) $in
                .read_value((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                        : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String arg1_in = (java.lang.String) $in
                .read_value((class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String"))));
        com.teldelor.pension.service.account.valueobject.FundGroup[] result;
        try {
            result = target.getAvailableFundsForActionPlan(arg0_in, arg1_in);
        } catch (com.teldelor.pension.service.account.AccountException ex1) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            OutputStream out = $rh.createExceptionReply();
            out.write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex1,
                    (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                            : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            return out;
        }
        // On success the array is written as one value whose type is FundGroup[].
        OutputStream out = $rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                cast_array(result),
                (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup
                        : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
        return out;
    }

    private OutputStream getAvailableFundsForEnrollment(InputStream $in, ResponseHandler $rh)
            throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0_in = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) $in
                .read_value((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                        : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String arg1_in = (java.lang.String) $in
                .read_value((class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String"))));
        com.teldelor.pension.service.account.valueobject.FundGroup[] result;
        try {
            // Same flow as getAvailableFundsForActionPlan, but the bean's enrollment method is
            // called.
            result = target.getAvailableFundsForEnrollment(arg0_in, arg1_in);
        } catch (com.teldelor.pension.service.account.AccountException ex1) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            OutputStream out = $rh.createExceptionReply();
            out.write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex1,
                    (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                            : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            return out;
        }
        OutputStream out = $rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                cast_array(result),
                (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup
                        : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
        return out;
    }

    /**
     * Handles the two-argument getAvailableFunds overload and calls the bean with the principal
     * and the string.
     */
    private OutputStream getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue(
            InputStream $in, ResponseHandler $rh) throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0_in = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) $in
                .read_value((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                        : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String arg1_in = (java.lang.String) $in
                .read_value((class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String"))));
        com.teldelor.pension.service.account.valueobject.FundGroup[] result;
        try {
            result = target.getAvailableFunds(arg0_in, arg1_in);
        } catch (com.teldelor.pension.service.account.AccountException ex1) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            OutputStream out = $rh.createExceptionReply();
            out.write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex1,
                    (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                            : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            return out;
        }
        OutputStream out = $rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                cast_array(result),
                (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup
                        : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
        return out;
    }

    private OutputStream getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__boolean(
            InputStream $in, ResponseHandler $rh) throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0_in = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) $in
                .read_value((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                        : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String arg1_in = (java.lang.String) $in
                .read_value((class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String"))));
        // The boolean comes after the two values, in the same order as the parameter types in the
        // operation name.
        boolean arg2_in = $in.read_boolean();
        com.teldelor.pension.service.account.valueobject.FundGroup[] result;
        try {
            // Calls the three-argument overload; an AccountException is reported the same way as
            // in the other fund handlers.
            result = target.getAvailableFunds(arg0_in, arg1_in, arg2_in);
        } catch (com.teldelor.pension.service.account.AccountException ex1) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            OutputStream out = $rh.createExceptionReply();
            out.write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex1,
                    (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                            : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            return out;
        }
        OutputStream out = $rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
                cast_array(result),
                (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup
                        : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
        return out;
    }

    /**
     * Returns whatever setTarget stored, or null if it has not run yet.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * The other EJB object arrives as an object reference; EJSWrapper.isIdentical decides the
     * answer, which goes back as a single boolean.
     */
    private OutputStream isIdentical(InputStream $in, ResponseHandler $rh) throws Throwable {
        javax.ejb.EJBObject arg0_in = (javax.ejb.EJBObject) $in
                .read_Object((class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
        boolean result = ((EJSWrapper) target).isIdentical(arg0_in);
        OutputStream out = $rh.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Asks the delegate for its ORB instead of reading the cached orb field.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this tie with the given ORB; the orb field changes only when _set_delegate later
     * receives a non-null delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * A successful remove sends an empty reply; a RemoveException goes back as a user exception
     * with its id string first.
     */
    private OutputStream remove(InputStream $in, ResponseHandler $rh) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            OutputStream out = $rh.createExceptionReply();
            out.write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) ex,
                    (class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                            : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
            return out;
        }
        return $rh.createReply();
    }

    /**
     * The cast throws ClassCastException if target is any other kind of Remote.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessAvailableFundsTransaction_cc4674b9) target;
    }

    /**
     * The tie itself is the CORBA object, so the same instance is returned.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
