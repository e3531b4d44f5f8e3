/*
 * Receives remote CORBA calls for a fund unit value history transaction object and forwards each
 * one to the Java object held in target. _invoke picks a private handler from the operation name.
 * Each handler reads its arguments from the request stream and calls target. It then writes either
 * a normal reply or, for a declared checked exception, an exception reply. setTarget must run
 * before any call arrives, and orb(ORB) or _set_delegate ties the servant to an ORB. deactivate
 * undoes that tie.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Date;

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

public class _EJSRemoteStatelessFundUnitValueHistoryTransaction_14fb726b_Tie
        extends ObjectImpl implements Tie {
    /**
     * Every handler calls through this reference, so it stays null and unusable until setTarget
     * supplies the object.
     */
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessFundUnitValueHistoryTransaction_14fb726b target = null;

    /**
     * Mirrors the delegate's ORB and is non-null only while a delegate is set; deactivate checks
     * it to decide whether there is anything to disconnect.
     */
    private ORB orb = null;

    /**
     * Repository ids the servant reports through _ids, with the business interface first and the
     * container interfaces after it.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.account.transaction.FundUnitValueHistoryTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    // lazily resolved classes used for value marshalling
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class stringArrayClass;
    static Class dateClass;
    static Class accountExceptionClass;
    static Class fundUnitValueHistoryArrayClass;

    /**
     * Attribute getters take no arguments, so the request stream is left unread and only the reply
     * is written.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh) throws Throwable {
        EJBHome ejbHomeObj = ((EJSWrapper) target).getEJBHome();
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, ejbHomeObj);
        return out;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler rh) throws Throwable {
        Handle handleObj = ((EJSWrapper) target).getHandle();
        OutputStream out = rh.createReply();
        // A Handle is marshalled as an abstract interface, so the stream carries it either by
        // value or as a reference.
        Util.writeAbstractObject(out, handleObj);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        Object primaryKeyObj = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = rh.createReply();
        // The key's type is not fixed, so writeAny tags it with its own type information.
        Util.writeAny(out, primaryKeyObj);
        return out;
    }

    public String[] _ids() {
        // A copy is handed out so callers cannot overwrite entries of the shared static array.
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler rh) throws SystemException {
        try {
            InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // operation names are told apart by their sixth character
            switch (method.charAt(5)) {
                case 'E':
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in, rh);
                    }
                    break;
                case 'e':
                    if (method.equals("remove")) {
                        return remove(in, rh);
                    }
                    break;
                case 'h':
                    if (method.equals("_get_handle")) {
                        return _get_handle(in, rh);
                    }
                    break;
                case 'n':
                    if (method.equals("isIdentical")) {
                        return isIdentical(in, rh);
                    }
                    break;
                case 'p':
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in, rh);
                    }
                    break;
                case 't':
                    if (method.equals("execute")) {
                        return execute(in, rh);
                    }
                    break;
            }
            // Reached when the character matches but the full name differs, or when no case
            // matches at all.
            throw new BAD_OPERATION();
        } catch (SystemException systemError) {
            throw systemError;
        } catch (Throwable _ex) {
            throw new UnknownException(_ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // Keeps the orb field in step with the delegate, so clearing the delegate also clears the
        // ORB.
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    private Serializable toSerializable(Object obj) {
        // Only casts, which lets the array go to write_value; arrays are serializable.
        return (Serializable) obj;
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            // A missing class is reported as a linkage error rather than a checked exception,
            // because callers are field initialisers inside expressions.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void deactivate() {
        // Does nothing when not connected. After it runs, _set_delegate(null) nulls orb, so a
        // second call is a no-op.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream execute(InputStream in, ResponseHandler rh) throws Throwable {
        // Arguments must be read in the exact order the client wrote them: principal, two strings,
        // a string array, then two dates.
        CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in.read_value(
                customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName(
                        "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        // The same cached String class serves both string reads; only the first read that finds
        // the field null resolves it.
        String str = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String str2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String[] stringArray = (String[]) in.read_value(
                stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        Date date = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
        Date date2 = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
        FundUnitValueHistory[] result;
        try {
            // Only AccountException gets a typed exception reply. Any other exception escapes to
            // _invoke and becomes UnknownException.
            result = target.execute(customerServicePrincipal, str, str2, stringArray, date, date2);
        } catch (AccountException _ex) {
            // The exception reply starts with the repository id string, and the exception itself
            // follows as a value so the client can rebuild it.
            String exceptionId = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(_ex,
                    accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName(
                            "com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // The array is written with its own array class, so the client reads it back as a
        // FundUnitValueHistory array.
        out.write_value(toSerializable(result),
                fundUnitValueHistoryArrayClass != null ? fundUnitValueHistoryArrayClass : (fundUnitValueHistoryArrayClass = classForName(
                        "[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistory;")));
        return out;
    }

    public Remote getTarget() {
        return target;
    }

    private OutputStream isIdentical(InputStream in, ResponseHandler rh) throws Throwable {
        EJBObject ejbObject = (EJBObject) in.read_Object(
                ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // The argument arrives as an object reference, not by value, and the comparison is left to
        // the container wrapper.
        boolean result = ((EJSWrapper) target).isIdentical(ejbObject);
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        // Only registers this servant with the given ORB. The orb field is assigned solely in
        // _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove(InputStream in, ResponseHandler rh) throws Throwable {
        // On success the reply carries no body; a RemoveException is returned as a typed exception
        // reply.
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException _ex) {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exceptionId);
            out.write_value(_ex,
                    removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    public void setTarget(Remote target) {
        // The cast throws ClassCastException for any other Remote type, so target never holds an
        // object of the wrong class.
        this.target = (EJSRemoteStatelessFundUnitValueHistoryTransaction_14fb726b) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
