/*
 * Serves incoming CORBA requests for one remote loan request calculation bean. It decodes each
 * operation's arguments from the request stream, calls the matching method on the target wrapper,
 * and writes the result or a declared exception into a reply. _invoke picks the handler by
 * operation name, and each handler asks the ResponseHandler for a normal or an exception reply.
 * setTarget must run before any request arrives, because every handler uses target. The orb field
 * follows the delegate through _set_delegate, and deactivate relies on it.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;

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

public class _EJSRemoteStatelessLoanRequestRYLCalculateTransacti_8f749585_Tie extends ObjectImpl implements Tie {

    /**
     * Bean wrapper that requests are sent to; it stays null until setTarget. The EJBObject
     * operations (home, handle, key, remove, isIdentical) reach it through a cast to EJBSWrapper's
     * type EJSWrapper.
     */
    private EJSRemoteStatelessLoanRequestRYLCalculateTransacti_8f749585 target = null;
    /**
     * Non-null only while a delegate is attached, so a second deactivate call finds null and does
     * nothing.
     */
    private ORB orb = null;

    /**
     * Repository ids this object offers to clients, most specific interface first; _ids hands out
     * a copy so callers cannot alter this shared array.
     */
    private static final String _type_ids[] = { 
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    public _EJSRemoteStatelessLoanRequestRYLCalculateTransacti_8f749585_Tie() { }

    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable ex) { 
            throw rethrow(ex); 
        }    
    }

    /**
     * Read of the EJBHome attribute: no arguments are taken from in, and the home goes back as a
     * remote object reference.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }
    
    private OutputStream _get_handle(InputStream in, ResponseHandler rh) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = rh.createReply();
        // The handle is written as an abstract interface, so it may travel either as a value or as
        // an object reference.
        Util.writeAbstractObject(out, result);
        return out;
    }
    
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = rh.createReply();
        // The primary key is written as a CORBA any because its type is only known at run time.
        Util.writeAny(out, result);
        return out;
    }
    
    /**
     * Entry point the ORB calls for each request; it returns the reply stream built by the chosen
     * handler. CORBA system exceptions pass through unchanged. Anything else, including the index
     * error from an operation name shorter than six characters, is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh)
    throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // operation names are told apart by their sixth character
            switch (method.charAt(5)) {
                case 'p': 
                    if (method.equals("_get_primaryKey"))     { return _get_primaryKey(in, rh); }
                    break;
                case 'h': 
                    if (method.equals("_get_handle"))         { return _get_handle(in, rh); }
                    break;
                case 'E':
                    if (method.equals("_get_EJBHome"))        { return _get_EJBHome(in, rh); }
                    break;
                   
                // For example, "execute" has 't' at index 5 and "isIdentical" has 'n', and the
                // equals test rejects other names that share that character.
                case 't': if (method.equals("execute")) { return execute(in, rh); } break; 
                case 'e': if (method.equals("remove")) { return remove(in, rh); } break;
                case 'n': if (method.equals("isIdentical")) { return isIdentical(in, rh); } break;
            }
            // Reached when no case matched the character or the full name did not match.
            throw new BAD_OPERATION();

        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public void setTarget(Remote target) {
        // The cast throws ClassCastException if the remote object is not the calculation bean
        // wrapper.
        this.target = (EJSRemoteStatelessLoanRequestRYLCalculateTransacti_8f749585) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Detaches from the ORB and clears the delegate, which through _set_delegate also sets orb
     * back to null.
     */
    public void deactivate()  {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    
    public ORB orb() {
        return _orb();
    }
    
    public void orb(ORB orb) {
        orb.connect(this);
    }
    
    /**
     * Keeps orb in step with the delegate: it is taken from _orb() when a delegate is attached and
     * cleared when one is removed.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Throws any Throwable unwrapped, because the unchecked cast to T is erased; the
     * RuntimeException return type only lets callers write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
    /**
     * Class lookups made on first use by the handlers below and reused afterwards; each stays null
     * until a handler needs it.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass; 
    static Class customerServicePrincipalClass;
    static Class stringClass; 
    static Class loanRequestDataClass;
    static Class accountExceptionClass;
    
    /**
     * Turns a missing class into NoClassDefFoundError, which reaches _invoke's Throwable catch and
     * becomes UnknownException.
     */
    static Class classForName(java.lang.String x) {

        try {
            return Class.forName(x);
        } catch (ClassNotFoundException ex) { 
            throw new NoClassDefFoundError(ex.getMessage()); 
        }
    }

    /**
     * Reads the principal, contract id, profile id and loan request data as values in exactly that
     * order, the order the client writes them. Both strings use stringClass, so the second read
     * reuses the lookup made by the first.
     */
    private OutputStream execute(InputStream in, ResponseHandler rh) throws Throwable {
        CustomerServicePrincipal principal = (CustomerServicePrincipal) in
            .read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String contractId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String profileId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        LoanRequestData loanRequestData = (LoanRequestData) in
            .read_value(loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
        LoanRequestData result;

        try {
            result = target.execute(principal, contractId, profileId, loanRequestData);
        } catch (AccountException ex) { 
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass
            != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;         
        }
           
        // A normal reply carries only the returned LoanRequestData, written as a value.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value(result, loanRequestDataClass
            != null ? loanRequestDataClass : (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
        return out;
    } 

    /**
     * Removes the bean through its wrapper. A RemoveException is sent back as id plus value, and
     * success gives an empty reply.
     */
    private OutputStream remove(InputStream in, ResponseHandler rh) throws Throwable {

        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) { 
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass
                != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    private OutputStream isIdentical(InputStream in, ResponseHandler rh) throws Throwable {
        // The other bean arrives as an object reference of type EJBObject, not as a value, and the
        // comparison result is written as a single boolean.
        EJBObject other = (EJBObject) in
            .read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(other);
        OutputStream  out = rh.createReply();
        out.write_boolean(result);
        return out;
    } 

}
