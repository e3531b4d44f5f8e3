/*
 * Serves incoming CORBA requests for one stateless loan-request retrieval bean. It unmarshals the
 * arguments, calls the bean wrapper held in target, and marshals the reply. _invoke is the single
 * entry point: it picks a private handler by operation name, and each handler reads its arguments
 * from the input stream in a fixed order, calls target, and writes a normal or exception reply
 * through the ResponseHandler. setTarget must run before any request, orb(ORB) and deactivate link
 * and unlink the servant, and _set_delegate keeps the orb field in step. Class objects used for
 * value marshalling are loaded lazily into static fields shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessLoanRequestRetrievalTransaction_20016fc1_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie
{

    /**
     * Every handler delegates to this wrapper; it stays null until setTarget is called, so a
     * request arriving earlier fails with a NullPointerException that _invoke reports as
     * UnknownException.
     */
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestRetrievalTransaction_20016fc1 target 
        = null;

    /**
     * Tracks whether a delegate is attached: _set_delegate sets it from the delegate's ORB or
     * clears it, and deactivate checks it to decide whether there is anything to disconnect.
     */
    private org.omg.CORBA.ORB orb 
        = null;

    /**
     * Repository ids this servant reports through _ids(), naming the bean's remote interface and
     * the other interfaces it is offered as.
     */
    private static final java.lang.String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestRetrievalTransaction:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessLoanRequestRetrievalTransaction_20016fc1_Tie() {}

    /**
     * The request carries no arguments, so in is not read; the home goes out as a remote object
     * reference, so the client receives a stub rather than a copy.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        javax.ejb.EJBHome result = ((EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = re.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Written as an abstract interface, so the stream sends the handle as a reference or by value
     * depending on what the handle object is.
     */
    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream out = re.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key can be of any Java type, so it is sent as a CORBA any.
     */
    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        java.lang.Object result = ((EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = re.createReply();
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }

    public java.lang.String[] _ids() {
        // Returns a copy so that a caller changing the array cannot alter the ids shared by all
        // instances.
        return this._type_ids.clone();
    }

    public void deactivate() {
        // Acts only while connected; clearing the delegate also clears orb through _set_delegate,
        // so a second call does nothing.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Unmarshals the four arguments in the order the client wrote them: principal, then
     * participant, contract and profile ids; reordering these reads would misread every call. An
     * AccountException becomes an exception reply whose body is its repository id string followed
     * by the exception as a value; any other failure from target propagates to _invoke.
     */
    private org.omg.CORBA.portable.OutputStream execute(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        // Each ternary loads the Class only on first use and caches it in the static field, so
        // later requests skip the lookup.
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal csp 
            = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        java.lang.String participantId 
            = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        java.lang.String contractId 
            = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        java.lang.String profileId 
            = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        com.teldelor.pension.service.account.valueobject.LoanRequestData result;
        try {
            result = target.execute(csp, participantId, contractId, profileId);
        } catch(com.teldelor.pension.service.account.AccountException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re.createReply();
        out.write_value(result, loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
        return out;
    }

    static Class customerServicePrincipalClass;

    static Class stringClass;

    static Class accountExceptionClass;

    static Class loanRequestDataClass;

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * The switch narrows by one character and equals confirms the full name, so a name that only
     * shares that character falls through to BAD_OPERATION. For example, "execute" has 't' at
     * index 5 and "remove" has 'e'. A name shorter than six characters makes charAt throw, which
     * the Throwable catch reports as UnknownException.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler re)
        throws org.omg.CORBA.SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // dispatch on the sixth character of the operation name
            switch (method.charAt(5))
            {
                case 101: // 'e'
                    if (method.equals("remove"))
                        return remove(in, re); 
                    break;

                case 116: // 't'
                    if (method.equals("execute"))
                        return execute(in, re); 
                    break;

                case 78: // 'E'
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(in, re); 
                    break;

                case 110: // 'n'
                    if (method.equals("isIdentical"))
                        return isIdentical(in, re); 
                    break;

                case 104: // 'h'
                    if (method.equals("_get_handle"))
                        return _get_handle(in, re); 
                    break;

                case 112: // 'p'
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(in, re); 
                    break;
            }
            throw new BAD_OPERATION();
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            // System exceptions, including the BAD_OPERATION above, pass through unchanged.
            throw ex;
        }
        catch(java.lang.Throwable ex)
        {
            // Anything else, such as an undeclared exception from the bean or a
            // NoClassDefFoundError from loadClass, is wrapped so the client sees a CORBA
            // UnknownException.
            throw new UnknownException(ex);
        }
    }

    static Class removeExceptionClass;

    static Class ejbObjectClass;

    /**
     * Reads the other object as an EJBObject reference and replies with the single boolean from
     * the wrapper's comparison.
     */
    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        javax.ejb.EJBObject obj 
            = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper)target).isIdentical(obj);
        org.omg.CORBA.portable.OutputStream out = re.createReply();
        out.write_boolean(result);
        return out;
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // The orb field is not set here; it is filled only when a delegate is installed through
        // _set_delegate.
        orb.connect(this);
    }

    public void setTarget(java.rmi.Remote target) {
        // Casts to the concrete wrapper type, so passing any other Remote throws
        // ClassCastException.
        this.target = (com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestRetrievalTransaction_20016fc1)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate del)
    {
        super._set_delegate(del);
        if (del != null)
             orb = _orb();
        else
             orb = null;
    }

    /**
     * RemoveException goes back as an exception reply tagged with its repository id; on success
     * the reply is empty.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        try {
            ((EJSWrapper)target).remove();
        } catch(javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return re.createReply();
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so it can be thrown
     * from the inline ternaries; in _invoke it surfaces as UnknownException.
     */
    static Class loadClass(java.lang.String name) {
        try
        {
            return Class.forName(name);
        }
        catch(java.lang.ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

}
