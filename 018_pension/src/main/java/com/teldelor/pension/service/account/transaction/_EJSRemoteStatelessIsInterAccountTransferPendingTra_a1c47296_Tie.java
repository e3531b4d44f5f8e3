/*
 * Serves remote CORBA/IIOP calls for an object whose execute returns a boolean, forwarding each
 * call to one target. _invoke picks a handler from the operation name. Handlers read their
 * arguments in wire order, call the target, and write a boolean, a reference or a value into a
 * normal reply. AccountException from execute and RemoveException from remove become exception
 * replies holding a repository id followed by the exception value; other non-system failures
 * become UnknownException. Requests depend on setTarget having run, and the orb field follows the
 * delegate so that deactivate can disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

/**
 * Is both the CORBA object and its Tie. EJBObject methods reach the target through an EJSWrapper
 * cast, while execute goes through target's own type.
 */
public class _EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie extends ObjectImpl implements Tie {
    /**
     * Null until setTarget runs; a request before that fails inside a handler and reaches the
     * client as UnknownException.
     */
    private EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296 target = null;
    /**
     * Holds the ORB of the current delegate; while it is null, deactivate does nothing.
     */
    private ORB orb = null;
    /**
     * Repository ids, most specific interface first; _ids hands out copies.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    // Cache the Class objects for parameters & exceptions
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    /**
     * Shared by both String arguments of execute, so the class is loaded once and then reused.
     */
    static Class class$java$lang$String;
    /**
     * Used for the exception reply of execute. No result class is cached, because the result is a
     * boolean.
     */
    static Class class$com$teldelor$pension$service$account$AccountException;

    
    /** 
     * EJBHome getEJBHome() 
     */
    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler reply) throws Throwable
    {
        // Relies on target being an EJSWrapper; otherwise a ClassCastException reaches the caller
        // as UnknownException.
        EJBHome result = ((EJSWrapper)target).getEJBHome();

        OutputStream _out = reply.createReply();
        // Sent as a remote reference, so the client gets a stub.
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    
    /** 
     * Handle getHandle() 
     */
    private OutputStream _get_handle(InputStream _in, ResponseHandler reply) throws Throwable
    {
        Handle result = ((EJSWrapper)target).getHandle();

        OutputStream _out = reply.createReply();
        // Written as an abstract interface, so the handle can travel as a reference or as a value.
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    
    /** 
     * Object getPrimaryKey() 
     */
    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler reply) throws Throwable
    {
        Object result = ((EJSWrapper)target).getPrimaryKey();

        OutputStream _out = reply.createReply();
        // The key has no fixed type, so it is sent as a self-describing CORBA any.
        Util.writeAny(_out, result);
        return _out;
    }

    public String[] _ids() {
        // Returns a copy so the shared static array stays unchanged.
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try{

        InputStream in = (InputStream)_in;
        // Dispatches on the sixth character: execute gives 't', _get_primaryKey 'p', _get_EJBHome
        // 'E', _get_handle 'h', remove 'e' and isIdentical 'n'. equals then confirms the whole
        // name. A name shorter than six characters makes charAt throw, and the outer catch turns
        // that into UnknownException.
        switch(method.charAt(5)) {
          case 'h':
            if(method.equals("_get_handle")) {
                return _get_handle(in, reply);
            }
            break;

          case 't':
            if(method.equals("execute")) {
                return execute(in, reply);
            }
            break;

          case 'E':
            if(method.equals("_get_EJBHome")) {
                return _get_EJBHome(in, reply);
            }
            break;

          case 'e':
            if(method.equals("remove")) {
                return remove(in, reply);
            }
            break;

          case 'p':
            if(method.equals("_get_primaryKey")) {
                return _get_primaryKey(in, reply);
            }
            break;

          case 'n':
            if(method.equals("isIdentical")) {
                return isIdentical(in, reply);
            }
            break;

        }
        // Unmatched names end here, and the first catch passes BAD_OPERATION through unchanged.
        throw new BAD_OPERATION();
        } catch (SystemException _ex) {
            throw _ex;
        } catch(Throwable ex) {
            // Any non-system failure from a handler or the target is wrapped for the ORB.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        // orb follows the delegate and is cleared along with it.
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class loadClass(String className) {
        try {
            // Fills each cached Class field the first time it is found null.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Thrown as an unchecked Error so the inline lookups need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void deactivate() {
        // A second call finds orb null, because _set_delegate(null) cleared it, and does nothing.
        if (orb != null) {
            orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    
    /** 
     * boolean execute(CustomerServicePrincipal, String, String) throws AccountException 
     */
private OutputStream execute(InputStream _in, ResponseHandler reply) throws Throwable
{
  // Unassigned on the exception path, because the catch returns first.
  boolean result;
  // Arguments are read as principal, accountNumber, applicationSource; the client must write them
  // in this same order.
  CustomerServicePrincipal principal = (CustomerServicePrincipal)_in.read_value(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
  String accountNumber = (String)_in.read_value(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$java$lang$String != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$java$lang$String : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$java$lang$String = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.loadClass("java.lang.String")));
  String applicationSource = (String)_in.read_value(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$java$lang$String != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$java$lang$String : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$java$lang$String = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.loadClass("java.lang.String")));


  try {

      // Only AccountException becomes a user-exception reply; other exceptions propagate up to
      // _invoke.
      result = target.execute(principal, accountNumber, applicationSource);

  } catch (com.teldelor.pension.service.account.AccountException ex) {

      // The id goes out before the exception value so the client can pick the exception class.
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$com$teldelor$pension$service$account$AccountException != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$com$teldelor$pension$service$account$AccountException : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$com$teldelor$pension$service$account$AccountException = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.loadClass("com.teldelor.pension.service.account.AccountException")));
      return out;
  }

    OutputStream _out = reply.createReply();
    // A boolean is a primitive, so it is written directly with no class lookup.
    _out.write_boolean(result);
    return _out;
}

    public Remote getTarget() {
        // Returns what setTarget stored, or null.
        return target;
    }

    
    /** 
     * boolean isIdentical(EJBObject) 
     */
    private OutputStream isIdentical(InputStream _in, ResponseHandler reply) throws Throwable
    {
        // Reads an object reference and narrows it to EJBObject with the cached class.
        EJBObject evjb0 = (EJBObject)_in.read_Object(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$javax$ejb$EJBObject != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$javax$ejb$EJBObject : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$javax$ejb$EJBObject = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper)target).isIdentical(evjb0);

        OutputStream _out = reply.createReply();
        // Returns only the comparison result.
        _out.write_boolean(result);
        return _out;
    }

    public ORB orb() {
        // Goes through the delegate, so it fails when none is set.
        return this._orb();
    }

    public void orb(ORB orb) {
        // Connecting installs a delegate, which fills the orb field through _set_delegate.
        orb.connect(this);
    }

    
    /** 
     * void remove() throws RemoveException 
     */
    private OutputStream remove(InputStream _in, ResponseHandler reply) throws Throwable
    {
        // On success, remove sends an empty normal reply.
        try{
            ((EJSWrapper)target).remove();
        } catch (javax.ejb.RemoveException ex) {

            // Uses the same id-then-value order as execute, for RemoveException.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$javax$ejb$RemoveException != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$javax$ejb$RemoveException : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.class$javax$ejb$RemoveException = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296_Tie.loadClass("javax.ejb.RemoveException")));
            return out;
        }

        // The method is void, so the body stays empty.
        return reply.createReply();
    }

    public void setTarget(Remote target) {
        // Throws ClassCastException for a Remote of any other type, leaving target unchanged.
        this.target = (EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296)target;
    }

    public org.omg.CORBA.Object thisObject() {
        // The tie is itself the CORBA object, so it returns itself.
        return this;
    }

}
