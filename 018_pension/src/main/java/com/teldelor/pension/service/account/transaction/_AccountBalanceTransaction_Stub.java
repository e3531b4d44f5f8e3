/*
 * Acts as the client-side proxy for an account balance transaction bean, covering its business
 * method and the standard EJB object operations. Each method either marshals its arguments into a
 * CORBA request and reads the reply, or calls the servant directly with copied arguments when that
 * servant is in the same ORB. Every method runs in a retry loop. A RemarshalException on the
 * remote path, or a null servant on the local path, restarts the loop, which checks the location
 * again. The Class objects used for marshalling are loaded on first use into static fields that
 * all methods share.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _AccountBalanceTransaction_Stub extends Stub implements com.teldelor.pension.service.account.transaction.AccountBalanceTransaction {
    /**
     * Holds repository ids with the business interface first and EJBObject second; the ORB's type
     * checks compare against this list through _ids.
     */
    private final static String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.AccountBalanceTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    
    /**
     * Returns a copy of the repository ids of the interfaces this stub implements.
     *
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }

    /**
     * Each of these caches starts null and is filled the first time a method needs that class,
     * through the inline null-check-then-assign pattern around loadClass.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class customerServicePrincipalClass;
    static java.lang.Class stringClass;
    static java.lang.Class accountBalanceClass;
    static java.lang.Class accountExceptionClass;
    static java.lang.Class accountBalanceTransactionClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so that the inline
     * cache expressions in the methods can call it without their own try blocks.
     */
    static java.lang.Class loadClass(String className) {
		try {
            return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
	
    
    /**
     * Sends the principal, contract number and profile id to the bean and returns the balance.
     * AccountException is the only declared application error it passes through.
     */
    public com.teldelor.pension.service.account.valueobject.AccountBalance execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServPrinc, String contractNumber, String profileId)
        throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        while (true) {
        // When the delegate reports no colocated servant, the call goes over the wire; otherwise
        // control falls through to the local path below.
        if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                try {
                    // The true argument asks for a response, which the AccountBalance return value
                    // requires.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("execute", true);
                    // Writes the arguments in the same order as the interface parameters:
                    // principal, contract number, then profile id. The receiving side reads them
                    // positionally.
                    _out.write_value(customerServPrinc, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // Both String arguments share the single stringClass cache, so only the first
                    // write can trigger the load.
                    _out.write_value(contractNumber, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _out.write_value(profileId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // Sends the request and blocks for the reply. A declared exception arrives as
                    // an ApplicationException, and a request that must be re-sent arrives as a
                    // RemarshalException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);                    
                    return (com.teldelor.pension.service.account.valueobject.AccountBalance)_in.read_value(accountBalanceClass != null ? accountBalanceClass : (accountBalanceClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountBalance")));
                    
                } catch(ApplicationException ex) {
                    // The error reply begins with the exception's repository id string, followed
                    // by the marshalled exception value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = _in.read_string();
                    
                    // Only this id is decoded into an AccountException. Any other id is reported
                    // as an UnexpectedException that carries the id text.
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) 
                        throw (com.teldelor.pension.service.account.AccountException)_in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));                    
                    else 
                        throw new UnexpectedException(id);
                    
                } catch(RemarshalException ex) {
                    // Restarts the outer loop, which re-evaluates isLocal before the request is
                    // built again. The finally block still releases the reply first.
                    continue;
                    
                }
                } catch(SystemException ex) {
                    // Converts the CORBA system exception into the matching RemoteException
                    // subtype, which the method's throws clause allows.
                    throw Util.mapSystemException(ex);
                    
                } finally {
                    // Runs on every exit, including return, throw and continue. _in is still null
                    // when the failure happened before a reply was read.
                    _releaseReply(_in);
                }
                
            }
        
        // code for local invocation
        ServantObject so = _servant_preinvoke("execute", accountBalanceTransactionClass != null ? accountBalanceTransactionClass : (accountBalanceTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AccountBalanceTransaction")));
        
        // A null servant means the local call cannot go ahead now, so the loop retries. On that
        // pass isLocal may send the call down the remote path.
        if (null == so)
            continue;
        
        try {
            // Copies all three arguments in one call, so the servant gets pass-by-value semantics
            // like a remote call. References shared between arguments stay shared in the copies.
            Object[] args = Util.copyObjects(new Object[] {customerServPrinc, contractNumber, profileId}, _orb());
            customerServPrinc = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
            contractNumber = (String)args[1];
            profileId = (String)args[2];        
            com.teldelor.pension.service.account.valueobject.AccountBalance result = ((com.teldelor.pension.service.account.transaction.AccountBalanceTransaction)so.servant).execute(customerServPrinc, contractNumber, profileId);
            // Copies the result as well, so the caller cannot change objects that the servant
            // still holds.
            return (com.teldelor.pension.service.account.valueobject.AccountBalance)Util.copyObject(result, _orb());
                
        } catch (Throwable ex) {
            // Copies the thrown object before it is classified. The declared AccountException is
            // rethrown as is, and everything else goes through Util.wrapException.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
                throw (com.teldelor.pension.service.account.AccountException)exCopy;
                            throw Util.wrapException(exCopy);
            
        } finally {
            // Pairs every successful _servant_preinvoke with a postinvoke, whether the servant
            // returned or threw.
            _servant_postinvoke(so);
        }
    }
    }
    /**
     * Reads the EJBHome attribute through the _get_EJBHome operation. It has no declared
     * application exceptions, so any ApplicationException reply becomes an UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        while (true) {
        if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                try {
                    _in = _invoke(_request("_get_EJBHome", true));                    
                    // Reading with the EJBHome class lets the ORB return a reference narrowed to
                    // that type.
                    return (javax.ejb.EJBHome)_in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    
                } catch(ApplicationException ex) {
                    _in = ex.getInputStream();
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                    
                } catch(RemarshalException ex) {
                    continue;
                    
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                    
                } finally {
                    _releaseReply(_in);
                }
                
            }
        
        // code for local invocation
        ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        
        // A null servant sends control back to the loop, the same retry rule the other methods
        // follow.
        if (null == so)
            continue;
        
        try {           
            // Casts the servant to EJBObject rather than the business interface, because
            // _servant_preinvoke was given the EJBObject class for this operation. No arguments
            // need copying.
            javax.ejb.EJBHome result = ((javax.ejb.EJBObject)so.servant).getEJBHome();
            return (javax.ejb.EJBHome)Util.copyObject(result, _orb());
                
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            throw Util.wrapException(exCopy);
            
        } finally {
            _servant_postinvoke(so);
        }
    }
    }
    /**
     * Gets the handle. Its reply is read as an abstract interface, so the value may arrive either
     * as an object reference or as a serialized value.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        while (true) {
        if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));                    
                    // The Handle class is passed to read_abstract_interface so that the decoded
                    // value matches the declared return type.
                    return (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    
                } catch(ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                    
                } catch(RemarshalException ex) {
                    continue;
                    
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                    
                } finally {
                    _releaseReply(_in);
                }
                
            }
        
        // code for local invocation
        ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        
        if (null == so)
            continue;
        
        try {           
            javax.ejb.Handle result = ((javax.ejb.EJBObject)so.servant).getHandle();
            return (javax.ejb.Handle)Util.copyObject(result, _orb());
                
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            throw Util.wrapException(exCopy);
            
        } finally {
            _servant_postinvoke(so);
        }
    }
    }
    /**
     * Gets the primary key. Its type is not fixed by the interface, so the reply is decoded as a
     * CORBA any, and the local result is copied as a plain Object.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException
    {
        while (true) {
        if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                try {
                    _in = _invoke(_request("_get_primaryKey", true));                    
                    // Util.readAny both unmarshals the any and turns it back into the
                    // corresponding Java object.
                    return Util.readAny(_in);
                    
                } catch(ApplicationException ex) {
                    _in = ex.getInputStream();
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                    
                } catch(RemarshalException ex) {
                    continue;
                    
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                    
                } finally {
                    _releaseReply(_in);
                }
                
            }
        
        // code for local invocation
        ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        
        if (null == so)
            continue;
        
        try {           
            Object result = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
            return Util.copyObject(result, _orb());
                
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            throw Util.wrapException(exCopy);
            
        } finally {
            _servant_postinvoke(so);
        }
    }
    }
    /**
     * Compares the given bean reference with this one. Remotely, the argument goes out as a remote
     * object reference, not as a value.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException
    {
        while (true) {
        if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // writeRemoteObject sends the reference for the EJBObject, so the server
                    // compares identities rather than copied state.
                    Util.writeRemoteObject(_out, ejbObject);
                    _in = _invoke(_out);                    
                    return _in.read_boolean();
                    
                } catch(ApplicationException ex) {
                    _in = ex.getInputStream();
                    String id = _in.read_string();
                    throw new UnexpectedException(id);
                    
                } catch(RemarshalException ex) {
                    continue;
                    
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                    
                } finally {
                    _releaseReply(_in);
                }
                
            }
        
        // code for local invocation
        ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        
        if (null == so)
            continue;
        
        try {
            // Copies the argument before the local call, keeping the pass-by-value semantics of
            // the remote path.
            ejbObject = (javax.ejb.EJBObject)Util.copyObject(ejbObject, _orb());        
            return ((javax.ejb.EJBObject)so.servant).isIdentical(ejbObject);
                
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            throw Util.wrapException(exCopy);
            
        } finally {
            _servant_postinvoke(so);
        }
    }
    }
    /**
     * Removes the bean. The call has no return value, so a normal reply is never read and _in
     * stays null unless an application exception arrives.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true) {
        if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                try {
                    _invoke(_request("remove", true));                    
                    return;
                    
                } catch(ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = _in.read_string();
                    
                    // Only the RemoveException id is decoded into that type. Every other id
                    // becomes an UnexpectedException carrying the id.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));                    
                    else 
                        throw new UnexpectedException(id);
                    
                } catch(RemarshalException ex) {
                    continue;
                    
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                    
                } finally {
                    _releaseReply(_in);
                }
                
            }
        
        // code for local invocation
        ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        
        if (null == so)
            continue;
        
        try {           
            ((javax.ejb.EJBObject)so.servant).remove();
            // Leaves the loop after the local remove completes without throwing.
            return;
                
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // RemoveException is declared by the method, so its copy is rethrown directly. Any
            // other throwable is wrapped.
            if (exCopy instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)exCopy;
                            throw Util.wrapException(exCopy);
            
        } finally {
            _servant_postinvoke(so);
        }
    }
    }
}
