/*
 * Serves remote IIOP calls on an access-control-information transaction bean object. _invoke
 * chooses a handler from one character of the operation name, confirmed by a full-name check. Each
 * handler reads its arguments, calls target, and writes the reply. The business call execute takes
 * a principal, a contract number and a permission, returns access-control information as a value,
 * and turns AccountException into an exception reply. The standard EJBObject operations go through
 * target cast to EJSWrapper, and setTarget has to run before any request arrives.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

public class _EJSRemoteStatelessAccessControlInformationTransact_886ced94_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Bean wrapper that every handler calls, either directly or cast to EJSWrapper. It stays null
     * until setTarget runs.
     */
    private EJSRemoteStatelessAccessControlInformationTransact_886ced94 target = null;
    /**
     * Holds the ORB of the current delegate; only _set_delegate changes it, and deactivate reads
     * it.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids reported through _ids, starting with the bean's own remote interface.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.AccessControlInformationTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * A Remote of any other type makes the cast throw ClassCastException.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessAccessControlInformationTransact_886ced94)target;
    }

    public java.rmi.Remote getTarget() {
        return target; }

    public _EJSRemoteStatelessAccessControlInformationTransact_886ced94_Tie() {
	}

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Skips the work when orb is null. After disconnecting, clearing the delegate also nulls orb
     * through the override below, so repeated calls do nothing.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public org.omg.CORBA.ORB orb() {
		return _orb();
	}

    /**
     * The argument is not stored here; orb is filled only when a delegate reaches _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _in,
                                                       org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // dispatch on the sixth character of the operation name
            switch(method.charAt(5)) {
                // The sixth character of "_get_EJBHome" is 'E' and that of "remove" is 'e', so the
                // switch depends on letter case.
                case 'E': // _get_EJBHome
                    if(method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in,reply);}
                    break;
                case 'e': // remove
                    if(method.equals("remove")) {
                        return remove(in,reply);}
                    break;
                case 'h': // _get_handle
                    if(method.equals("_get_handle")) {
                        return _get_handle(in,reply);}
                    break;
                // In "isIdentical" the character at index 5 is 'n', and in "execute" it is 't'.
                case 'n': // isIdentical
                    if(method.equals("isIdentical")) {
                        return isIdentical(in,reply);}
                    break;
                case 'p': // _get_primaryKey
                    if(method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in,reply);}
                    break;
                case 't': // execute
                    if(method.equals("execute")) {
                        return execute(in,reply);}
                    break;
            }
            // Reached when no case matched or when the full name differed. A name shorter than six
            // characters never gets here: charAt throws StringIndexOutOfBoundsException, which the
            // Throwable catch wraps as UnknownException.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch(org.omg.CORBA.SystemException ex) {
            // System exceptions pass through as they are, and every other Throwable reaches the
            // client as UnknownException.
            throw ex;
        } catch(java.lang.Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Hands out a copy so that callers cannot modify the shared _type_ids array.
     */
    public String[] _ids() {
        String[] ids = null;
        try {
            ids = _type_ids.clone();
        } catch(java.lang.Throwable ex) {
            throw rethrow(ex);
        }
        return ids;
    }


	/**
	 * The unchecked cast to T throws any Throwable without a throws clause. Returning
	 * RuntimeException only lets callers write throw rethrow(ex).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}

    /**
     * Each class is loaded by loadClass on first use and then kept. stringClass serves both String
     * arguments of execute.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountExceptionClass;
    static Class accessControlInformationClass;

    /**
     * A missing class surfaces as NoClassDefFoundError, which _invoke wraps as UnknownException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // Removal goes through the EJSWrapper view of target. A RemoveException is sent back as
        // the repository id string followed by the exception value.
        try {
            ((EJSWrapper)target).remove();
        } catch(javax.ejb.RemoveException arg0Ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(arg0Ex,(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return _out;
        }        

        return reply.createReply();
    }

    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The other bean arrives as an object reference narrowed to EJBObject, and the boolean
        // answer is the whole reply body.
        javax.ejb.EJBObject other = (javax.ejb.EJBObject)_in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        boolean prim = ((EJSWrapper)target).isIdentical(other);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_boolean(prim);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream execute(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The arguments must be read in the order the client wrote them: principal, then
        // contractNumber, then permission, each as a value.
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_in.read_value((customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String contractNumber = (java.lang.String)_in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String permission = (java.lang.String)_in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
        com.teldelor.pension.service.account.valueobject.AccessControlInformation prim;
        try {
            prim = target.execute(principal,contractNumber,permission);
        } catch(com.teldelor.pension.service.account.AccountException arg3Ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(arg3Ex,(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException"))));
            return _out;
        }        

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The result is sent back as a serializable value rather than a remote reference; the cast
        // throws ClassCastException if the object is not Serializable.
        out.write_value((java.io.Serializable)prim,(accessControlInformationClass != null ? accessControlInformationClass : (accessControlInformationClass = loadClass("com.teldelor.pension.service.account.valueobject.AccessControlInformation"))));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome prim = ((EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The home is written as a remote reference, so the client receives a stub rather than a
        // copy.
        javax.rmi.CORBA.Util.writeRemoteObject(out,prim);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.Object prim = ((EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The primary key's type is not fixed, so it is written as a CORBA any.
        javax.rmi.CORBA.Util.writeAny(out,prim);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.Handle prim = ((EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The Handle is written as an abstract object, which can carry either a reference or a
        // value.
        javax.rmi.CORBA.Util.writeAbstractObject(out,prim);
        return out;
    }

}
