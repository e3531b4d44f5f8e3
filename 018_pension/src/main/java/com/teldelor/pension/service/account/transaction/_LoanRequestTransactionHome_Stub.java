/*
 * Client-side proxy for the loan request transaction home: each method either marshals its
 * arguments into an IIOP request and decodes the reply, or, when the target servant lives in the
 * same ORB, calls the servant directly on copied arguments. Every method runs the same retry loop:
 * Util.isLocal picks the path, a RemarshalException or a null servant sends control back to the
 * top, and failures are turned into the exceptions the home interface declares. The static Class
 * fields are a shared lazy cache filled through loadClass the first time a marshalling call needs
 * them.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits the ORB delegate plumbing (_request, _invoke, _servant_preinvoke, _orb) from Stub; all
 * state besides the delegate lives in the static Class cache fields.
 */
public class _LoanRequestTransactionHome_Stub extends Stub implements
                com.teldelor.pension.service.account.transaction.LoanRequestTransactionHome
{
    /**
     * Repository ids this stub answers for, most derived first; both entries are returned by _ids
     * and identify the remote type to the ORB.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTransactionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Hands out a clone so a caller that edits the returned array cannot change the shared static
     * list.
     */
    public String[] _ids() { return _type_ids.clone(); }

    
    /**
     * Each of these fields starts null and is set on first use by the ternary expressions below,
     * so a class is looked up only when a call first needs it.
     */
    static java.lang.Class removeExceptionClass;
    
    static java.lang.Class ejbHomeClass;
    
    static java.lang.Class ejbMetaDataClass;
    
    static java.lang.Class homeHandleClass;
    
    static java.lang.Class customerServicePrincipalClass;
    
    static java.lang.Class stringClass;
    
    static java.lang.Class loanRequestTransactionClass;
    
    static java.lang.Class createExceptionClass;
    
    static java.lang.Class accountExceptionClass;
    
    static java.lang.Class loanRequestTransactionHomeClass;

    
    /**
     * Resolves a class by name for the cache; a missing class becomes NoClassDefFoundError, an
     * Error, so callers need not declare ClassNotFoundException.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    
	/**
	 * Returns a LoanRequestTransaction reference for the given principal, user id and contract
	 * number, raising CreateException or AccountException from the server as themselves.
	 */
	public com.teldelor.pension.service.account.transaction.LoanRequestTransaction create(
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
                java.lang.String userId,
                java.lang.String contractNumber)

                throws javax.ejb.CreateException,
                       java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        // The loop exists only for retries: each successful or failing branch leaves by return or
        // throw, while remarshal and a refused local call fall through to another pass.
        while (true) {
            // Util.isLocal is checked on every pass, so a retry can switch from the local to the
            // remote path.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The second argument asks for a reply, which _invoke then waits for.
                        OutputStream out = (OutputStream)_request("create",true);
                        // Arguments are written in declaration order, principal, userId,
                        // contractNumber; the server side reads them in the same order, so
                        // reordering these writes breaks decoding.
                        out.write_value(
                                principal, 
                                (customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));

                        out.write_value(
                                userId, 
                                (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

                        // Shares the stringClass cache entry with userId, so after the first call
                        // neither write loads the class again.
                        out.write_value(
                                contractNumber, 
                                (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

                        in = (InputStream)_invoke(out);
                        // The reply holds an object reference, read with read_Object and cast to
                        // the remote interface type.
                        return (com.teldelor.pension.service.account.transaction.LoanRequestTransaction)in.read_Object((loanRequestTransactionClass != null) ? loanRequestTransactionClass : (loanRequestTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTransaction")));                } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // A user exception reply starts with the exception's repository id, which
                        // selects the type to read next.
                        String id = in.read_string();
                        // Matches the id sent for CreateException; the exception body is then read
                        // as a value of that class.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) throw (com.teldelor.pension.service.account.AccountException)in.read_value((accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        // Any other id is not declared by create, so it surfaces as
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // The ORB signalled that the request must be sent again, for example after
                        // a location forward, so the whole call is rebuilt from the start.
                        continue;
                    } finally {
                        // Runs on every exit from the inner try; in stays null when nothing was
                        // read.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // ORB system exceptions are converted to RemoteException subclasses or
                    // unchecked exceptions, matching the RemoteException in the signature.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Asks the ORB for the colocated servant; the class argument names the interface
                // the servant must implement for this operation.
                ServantObject so = _servant_preinvoke("create",(loanRequestTransactionHomeClass != null) ? loanRequestTransactionHomeClass : (loanRequestTransactionHomeClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTransactionHome")));
                // A null result means the local call cannot go ahead, so the loop retries and may
                // take the remote path.
                if ( so == null ) continue;
                try {
                    Object args[] = new Object[3];
                    args[0] = principal;
                    args[1] = userId;
                    args[2] = contractNumber;
                    // Copying all three arguments in one call keeps call-by-value semantics like
                    // the remote path, and arguments that share an object still share it in the
                    // copy.
                    args = Util.copyObjects(args,_orb());
                    principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                    userId = (java.lang.String)args[1];
                    contractNumber = (java.lang.String)args[2];
                    // The call runs on the copies, so the servant cannot change objects the caller
                    // still holds.
                    com.teldelor.pension.service.account.transaction.LoanRequestTransaction ___result = ((com.teldelor.pension.service.account.transaction.LoanRequestTransactionHome)so.servant).create(principal, userId, contractNumber);
                    // The result is copied too, so the caller gets no reference into the servant's
                    // state.
                    ___result = (com.teldelor.pension.service.account.transaction.LoanRequestTransaction)Util.copyObject(___result,_orb());
                    return ___result;
                } catch (Throwable ex) {
                    // Whatever the servant throws is copied before it reaches the caller, like the
                    // results.
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    // CreateException and AccountException are declared by create, so they are
                    // rethrown unchanged after copying.
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exCopy;
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    // Any other throwable is handed to Util.wrapException, which turns checked
                    // exceptions into a RemoteException form before it propagates.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Always paired with the successful _servant_preinvoke above, including when
                    // the servant threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }
	
	
    /**
     * Reads the home's metadata; no user exceptions are declared, so every application exception
     * id becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        in = (InputStream)_invoke(_request("_get_EJBMetaData",true));
                        // The metadata arrives as a value type, read with read_value rather than
                        // as an object reference.
                        return (javax.ejb.EJBMetaData)in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));                } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The local check is made against EJBHome, the interface that declares this
                // method.
                ServantObject so = _servant_preinvoke("_get_EJBMetaData",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if ( so == null ) continue;
                try {
                    javax.ejb.EJBMetaData ___result = ((javax.ejb.EJBHome)so.servant).getEJBMetaData();
                    ___result = (javax.ejb.EJBMetaData)Util.copyObject(___result,_orb());
                    return ___result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same flow as getEJBMetaData, for the home handle attribute.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        in = (InputStream)_invoke(_request("_get_homeHandle",true));
                        // HomeHandle is read as an abstract interface, so the reply may carry
                        // either an object reference or a value.
                        return (javax.ejb.HomeHandle)in.read_abstract_interface((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));                } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("_get_homeHandle",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if ( so == null ) continue;
                try {
                    // The returned handle is copied like any other local result before it reaches
                    // the caller.
                    javax.ejb.HomeHandle ___result = ((javax.ejb.EJBHome)so.servant).getHomeHandle();
                    ___result = (javax.ejb.HomeHandle)Util.copyObject(___result,_orb());
                    return ___result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Removes an entity by primary key; RemoveException from the server is rethrown as itself.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The overloaded remove methods share one Java name, so each is sent under
                        // its own mangled operation name that includes the parameter type.
                        org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object",true);
                        // The key's declared type is Object, so it is marshalled as a CORBA any
                        // carrying its runtime type.
                        Util.writeAny(out,primaryKey);
                        // The method returns nothing, so the reply stream is not kept and in stays
                        // null on success.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // Only RemoveException is declared here; other ids fall through to
                        // UnexpectedException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("remove__java_lang_Object",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if ( so == null ) continue;
                try {
                    // The key is copied before the servant sees it, matching the by-value
                    // behaviour of the remote path.
                    java.lang.Object ___arg = Util.copyObject(primaryKey,_orb());
                    ((javax.ejb.EJBHome)so.servant).remove(___arg);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Removes the object the handle names; otherwise it runs the same flow as remove by primary
     * key.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle",true);
                        // A Handle parameter is written as an abstract interface, so the stream
                        // carries either an object reference or a value.
                        Util.writeAbstractObject(out,handle);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",(ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if ( so == null ) continue;
                try {
                    // The handle is copied and cast back to Handle before the local call.
                    javax.ejb.Handle ___arg = (javax.ejb.Handle)Util.copyObject(handle,_orb());
                    ((javax.ejb.EJBHome)so.servant).remove(___arg);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
