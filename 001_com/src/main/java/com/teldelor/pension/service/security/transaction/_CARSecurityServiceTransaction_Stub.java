/*
 * A client-side proxy for the CARSecurityServiceTransaction remote interface and the
 * javax.ejb.EJBObject methods it inherits: each call goes either over IIOP or straight to a
 * servant in the same ORB. Every public method runs the same retry loop. Util.isLocal picks the
 * branch. The remote branch marshals the arguments into a request stream, invokes it and
 * unmarshals the reply or the user exception. The local branch borrows the servant through
 * _servant_preinvoke, copies the arguments, results and exceptions so values keep by-value
 * behaviour, and hands the servant back with _servant_postinvoke. Class objects needed for
 * marshalling are resolved by loadClass and cached in static fields shared by all methods, and
 * rethrowUnchecked lets every exception leave the outermost catch unchanged.
 */
package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;

import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. The class declares no instance fields of its
 * own; every cache below is static and shared by all instances.
 */
public class _CARSecurityServiceTransaction_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction
{
    /**
     * Repository ids this proxy reports through _ids, with the service interface first and
     * javax.ejb.EJBObject second. The array is static and shared, which is why _ids hands out a
     * clone rather than the array itself.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Forwards CARDeleteRegistrationRecord with a principal and two Strings and returns the
     * servant's boolean. The step comments in this method describe the pattern that the later
     * business methods repeat, so there they note only what differs.
     */
    public boolean CARDeleteRegistrationRecord(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal __arg0,String __arg1,String __arg2)throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // Wraps the whole loop so that any Throwable is passed to rethrowUnchecked and leaves
        // unchanged. That includes EZKSecurityException, the RemoteException built by
        // mapSystemException and the wrapped exceptions from the local branch.
        try {
        // The loop exists only for retries: each pass returns, throws, or continues. It continues
        // after a RemarshalException or when _servant_preinvoke yields null. Example: on pass one
        // isLocal is true but preinvoke returns null, so the loop continues. On pass two isLocal
        // is false, the request is sent and _invoke throws RemarshalException, so it continues
        // again. On pass three the reply arrives and the boolean is returned.
        while(true) {
            // Asked again on every pass, so a retry may take a different branch than the pass
            // before it.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                // Declared outside the inner try so that the finally can release the reply stream.
                // It stays null when _request or _invoke fails before any reply is received.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                // The outer try of this pair only converts CORBA SystemExceptions. The inner try
                // handles user exceptions, remarshalling and releasing the reply, so a
                // SystemException raised anywhere inside, even from the finally, still gets
                // mapped.
                try {
                try {
                    // The true flag asks the ORB to expect a response, which the boolean result
                    // needs. The operation string is what the server side dispatches on, so it
                    // must match the interface method name exactly.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("CARDeleteRegistrationRecord",true);
                    // Arguments are written as value types in parameter order, and the receiver
                    // reads them back in that same order, so reordering these writes corrupts the
                    // call. The Class is loaded into customerServicePrincipalClass on first use
                    // and reused afterwards.
                    out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // Both String parameters share the single stringClass cache and go out after
                    // the principal.
                    out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    // A primitive boolean is read directly from the reply, with no value-type
                    // class lookup.
                    boolean $result = in.read_boolean();
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // An ApplicationException means the server raised a user exception. Its stream
                    // begins with that exception's repository id, and the id decides how the rest
                    // of the stream is read.
                    String id = in.read_string();
                    // Only the EZKSecurityEx id is recognised: the body is read as an
                    // EZKSecurityException value and thrown. Any other id, such as one for an
                    // exception type this method does not declare, becomes a
                    // java.rmi.UnexpectedException whose message is that id.
                    if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                      throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                    {
                       throw new java.rmi.UnexpectedException(id);
                    }
                } catch( org. omg. CORBA. portable. RemarshalException ex) {
                      // The ORB wants the request sent again, so the loop rebuilds it from
                      // scratch. The finally below still runs first and releases the current
                      // reply.
                      continue;
                } finally {
                   // Runs on every way out of the inner try, including return, throw and continue,
                   // so each pass releases its reply stream once.
                   this._releaseReply(in);
                }
                } catch( org. omg. CORBA. SystemException ex) {
                      // Converts a CORBA system exception from any step above into the matching
                      // java.rmi.RemoteException subtype, which this method declares.
                      throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // Local branch: the delegate is asked for the servant, checked against the
                // CARSecurityServiceTransaction interface. A null ServantObject means the servant
                // cannot be used in-process right now, so the loop starts over and may go remote
                // instead.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("CARDeleteRegistrationRecord",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
                if(so == null) continue;
                // The continue above happens before this try, so _servant_postinvoke is reached
                // only after _servant_preinvoke has actually returned a ServantObject.
                try {
                    // The arguments are copied through the ORB before the servant sees them. This
                    // gives the in-process call the same by-value behaviour a remote call has, and
                    // changes the servant makes to its parameters never reach the caller's
                    // objects.
                    Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                    // copyObjects returns the copies in input order, so each one is cast back to
                    // its parameter type and replaces the caller's reference.
                    __arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                    __arg1 = (String)args[1];
                    __arg2 = (String)args[2];
                    // so.servant is cast to the business interface and called directly, so the
                    // servant method runs on the caller's thread.
                    com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction target = (com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction)so.servant;
                    // A primitive boolean needs no copy, unlike the object results returned by
                    // methods such as CARGetLastRegistrationEmailConfirmation.
                    boolean $result = target.CARDeleteRegistrationRecord(__arg0,__arg1,__arg2);
                    return $result;
                } catch(java.lang.Throwable ex) {
                        // The thrown object is copied as well, so the caller receives the copy and
                        // never shares an exception instance with the servant.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        // A copied EZKSecurityException is rethrown as itself because the method
                        // declares it. Anything else goes through Util.wrapException, which gives
                        // the client-side form a remote call would have produced.
                        if(exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Pairs with the successful _servant_preinvoke and runs even when the servant
                    // call or one of the copies throws.
                    _servant_postinvoke(so);
                }
            }
        }
        }
         catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Takes the same three arguments as CARDeleteRegistrationRecord but returns an
     * EmployeeEmailMessageValueObject, so both branches handle an object result instead of a
     * primitive.
     */
    public com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal __arg0,String __arg1,String __arg2)throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        try {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    // Same request layout as CARDeleteRegistrationRecord; only the operation name
                    // and the reply handling differ.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("CARGetLastRegistrationEmailConfirmation",true);
                    out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    // The reply body is unmarshalled as a value of
                    // EmployeeEmailMessageValueObject, using the Class cached in
                    // employeeEmailMessageValueObjectClass once this method has run.
                    com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject $result = (com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject)in.read_value(employeeEmailMessageValueObjectClass != null ? employeeEmailMessageValueObjectClass : (employeeEmailMessageValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject")));
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                      throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                    {
                       throw new java.rmi.UnexpectedException(id);
                    }
                } catch( org. omg. CORBA. portable. RemarshalException ex) {
                      continue;
                } finally {
                   this._releaseReply(in);
                }
                } catch( org. omg. CORBA. SystemException ex) {
                      throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("CARGetLastRegistrationEmailConfirmation",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
                if(so == null) continue;
                try {
                    Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                    __arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                    __arg1 = (String)args[1];
                    __arg2 = (String)args[2];
                    com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction target = (com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction)so.servant;
                    // Unlike the boolean methods, the servant's returned object is copied through
                    // the ORB before it reaches the caller, so caller and servant never share the
                    // result instance.
                    com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject $result = (com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject)javax.rmi.CORBA.Util.copyObject(target.CARGetLastRegistrationEmailConfirmation(__arg0,__arg1,__arg2),_orb());
                    return $result;
                } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if(exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }
         catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards CARReactivateEmployeeOnReturnedMail. Marshalling, retries and exception mapping
     * match CARDeleteRegistrationRecord: the boolean is read raw on the remote branch and returned
     * uncopied on the local one.
     */
    public boolean CARReactivateEmployeeOnReturnedMail(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal __arg0,String __arg1,String __arg2)throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        try {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    // The operation string is all that tells the server which method to run, so it
                    // must stay identical to the method name the servant side expects.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("CARReactivateEmployeeOnReturnedMail",true);
                    out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    boolean $result = in.read_boolean();
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                      throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                    {
                       throw new java.rmi.UnexpectedException(id);
                    }
                } catch( org. omg. CORBA. portable. RemarshalException ex) {
                      continue;
                } finally {
                   this._releaseReply(in);
                }
                } catch( org. omg. CORBA. SystemException ex) {
                      throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("CARReactivateEmployeeOnReturnedMail",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
                if(so == null) continue;
                try {
                    Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                    __arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                    __arg1 = (String)args[1];
                    __arg2 = (String)args[2];
                    com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction target = (com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction)so.servant;
                    boolean $result = target.CARReactivateEmployeeOnReturnedMail(__arg0,__arg1,__arg2);
                    return $result;
                } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if(exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }
         catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Sends a principal and a CARVerbalAuthenticationValueObject and returns nothing. It still
     * requests a reply, so a server-side EZKSecurityException or system failure comes back to the
     * caller.
     */
    public void CARSaveVerbalAuthenticationResult(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal __arg0,com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject __arg1)throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        try {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("CARSaveVerbalAuthenticationResult",true);
                    out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // The second argument is marshalled with its own cached Class,
                    // carVerbalAuthenticationValueObjectClass, which no other method uses.
                    out.write_value(__arg1,carVerbalAuthenticationValueObjectClass != null ? carVerbalAuthenticationValueObjectClass : (carVerbalAuthenticationValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject")));
                    // There is no result, so the reply stream is not kept. In stays null unless an
                    // ApplicationException supplies a stream to read the exception from.
                    this._invoke(out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                      throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                    {
                       throw new java.rmi.UnexpectedException(id);
                    }
                } catch( org. omg. CORBA. portable. RemarshalException ex) {
                      continue;
                } finally {
                   this._releaseReply(in);
                }
                } catch( org. omg. CORBA. SystemException ex) {
                      throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // Every business method names the same interface here, so the one cached
                // carSecurityServiceTransactionClass serves all of them.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("CARSaveVerbalAuthenticationResult",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
                if(so == null) continue;
                try {
                    // Only two arguments go into the array, and the indexes and casts below must
                    // follow this parameter list.
                    Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[]{__arg0,__arg1},_orb());
                    __arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                    __arg1 = (com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject)args[1];
                    com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction target = (com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction)so.servant;
                    // A void call has nothing to copy back; only the arguments and any thrown
                    // exception pass through the ORB copy.
                    target.CARSaveVerbalAuthenticationResult(__arg0,__arg1);
                    return;
                } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if(exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }
         catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Same argument layout and boolean result as CARReactivateEmployeeOnReturnedMail; only the
     * operation name and the servant method differ.
     */
    public boolean CARSuspendEmployeeForReturnedMail(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal __arg0,String __arg1,String __arg2)throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        try {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("CARSuspendEmployeeForReturnedMail",true);
                    out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                    boolean $result = in.read_boolean();
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                      throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                    {
                       throw new java.rmi.UnexpectedException(id);
                    }
                } catch( org. omg. CORBA. portable. RemarshalException ex) {
                      continue;
                } finally {
                   this._releaseReply(in);
                }
                } catch( org. omg. CORBA. SystemException ex) {
                      throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("CARSuspendEmployeeForReturnedMail",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
                // As in every business method, a null ServantObject restarts the loop instead of
                // failing the call.
                if(so == null) continue;
                try {
                    Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                    __arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                    __arg1 = (String)args[1];
                    __arg2 = (String)args[2];
                    com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction target = (com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction)so.servant;
                    boolean $result = target.CARSuspendEmployeeForReturnedMail(__arg0,__arg1,__arg2);
                    return $result;
                } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if(exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }
         catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Returns a new clone of _type_ids on every call, so changes a caller makes to the returned
     * array never affect the shared static list.
     */
    public java.lang.String[] _ids()
    {
         try {return _type_ids.clone();}
         catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Resolves a class by name with Class.forName for the marshalling calls. A
     * ClassNotFoundException becomes NoClassDefFoundError, an Error, so the lazy lookups need no
     * checked handler. Inside a business method that Error passes the inner catches and leaves
     * through rethrowUnchecked unchanged.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Marshalling class caches, null until first use. Each use site fills its field inline when it
     * is still null. The fields are neither volatile nor synchronized, so two threads can both
     * call loadClass; the lookup then runs twice and the field is assigned again.
     */
    static Class customerServicePrincipalClass;
    static Class stringClass;
    /**
     * Read only by mimic, to unmarshal its LoginValueObject result.
     */
    static Class loginValueObjectClass;
    /**
     * Shared by every business method to read an EZKSecurityException value out of an
     * ApplicationException stream.
     */
    static Class ezkSecurityExceptionClass;
    /**
     * Passed to _servant_preinvoke by the business methods so the delegate can check the servant's
     * type; the inherited EJBObject methods pass ejbObjectClass instead.
     */
    static Class carSecurityServiceTransactionClass;

    /**
     * At each call site T is inferred as RuntimeException, so the compiler lets a checked
     * Throwable be thrown without a declaration. The cast to T is unchecked and erased, so e keeps
     * its real class. The method never returns normally; its RuntimeException return type only
     * lets callers write throw in front of the call, which satisfies definite-return checks.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T
    {
        // rethrows any throwable without the caller having to declare it
                throw (T) e;
    }

    /**
     * Forwards disableUser with a principal and two Strings and returns a
     * CARDisableEnableUserResult. It uses the imported short names Util, InputStream, OutputStream
     * and ServantObject, but follows the same steps as CARGetLastRegistrationEmailConfirmation.
     */
    public CARDisableEnableUserResult disableUser(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            // InputStream and OutputStream here are the CORBA_2_3 portable types imported above,
            // which provide write_value and read_value with a Class argument. The casts on
            // _request and _invoke rely on the ORB returning those subtypes.
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("disableUser",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                // disableUser and enableUser both return CARDisableEnableUserResult and share its
                // cached Class field.
                CARDisableEnableUserResult $result = (CARDisableEnableUserResult)in.read_value(carDisableEnableUserResultClass != null ? carDisableEnableUserResultClass : (carDisableEnableUserResultClass = loadClass("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("disableUser",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            // If the servant went away between the isLocal check and this call, the null result
            // sends control back to the loop head rather than into the try below.
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                // The result object is copied before returning, for the same by-value reason as
                // the arguments.
                CARDisableEnableUserResult $result = (CARDisableEnableUserResult)Util.copyObject(target.disableUser(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    // Unchecked exceptions and errors from the servant also end up here, after
                    // being copied, since the catch takes every Throwable.
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Mirrors disableUser: same arguments, result type and exception handling, differing only in
     * the operation name and the servant method called.
     */
    public CARDisableEnableUserResult enableUser(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("enableUser",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                CARDisableEnableUserResult $result = (CARDisableEnableUserResult)in.read_value(carDisableEnableUserResultClass != null ? carDisableEnableUserResultClass : (carDisableEnableUserResultClass = loadClass("com.teldelor.pension.service.security.entity.CARDisableEnableUserResult")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("enableUser",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                CARDisableEnableUserResult $result = (CARDisableEnableUserResult)Util.copyObject(target.enableUser(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards getCARSecurityActivityValueObject and returns a CARSecurityActivityValueObject; the
     * layout is that of disableUser with a different result class.
     */
    public CARSecurityActivityValueObject getCARSecurityActivityValueObject(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("getCARSecurityActivityValueObject",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                // The reply is read with the CARSecurityActivityValueObject class, loaded into
                // carSecurityActivityValueObjectClass the first time this method gets a normal
                // reply.
                CARSecurityActivityValueObject $result = (CARSecurityActivityValueObject)in.read_value(carSecurityActivityValueObjectClass != null ? carSecurityActivityValueObjectClass : (carSecurityActivityValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("getCARSecurityActivityValueObject",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                CARSecurityActivityValueObject $result = (CARSecurityActivityValueObject)Util.copyObject(target.getCARSecurityActivityValueObject(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Fetches the bean's EJBHome, an accessor inherited from javax.ejb.EJBObject. No user
     * exception is declared, so any application exception, whatever its id, becomes
     * UnexpectedException.
     */
    public EJBHome getEJBHome()	throws java.rmi.RemoteException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            // Uses the plain org.omg.CORBA.portable stream type, since read_Object with a Class is
            // available there and no value-type calls are made.
            org.omg.CORBA.portable.InputStream in    = null;
            try {
            try {
                in =  this._invoke(this._request("_get_EJBHome",true));
                // The home is a remote object, so it is read as an object reference with
                // read_Object and narrowed to EJBHome rather than read as a value.
                EJBHome $result = (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in =    ex.getInputStream();
                String id  =    in.read_string();
                // The id is only reported, never matched, because this accessor declares no user
                // exception.
                throw new UnexpectedException(id);
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            // The servant is checked against javax.ejb.EJBObject, not the business interface,
            // because this method comes from EJBObject.
            ServantObject so = _servant_preinvoke("_get_EJBHome",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so == null) continue;
            try {
                EJBObject target = (EJBObject)so.servant;
                EJBHome $result = (EJBHome)Util.copyObject(target.getEJBHome(),_orb());
                return $result;
            } catch(Throwable ex) {
                    // Every failure is copied and wrapped in one step; with no declared user
                    // exception, there is no instanceof test to pass anything through as itself.
                    throw Util.wrapException((Throwable)Util.copyObject(ex,_orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Fetches the bean's Handle through the _get_handle operation, with no arguments and
     * RemoteException as the only declared failure.
     */
    public Handle getHandle()	throws java.rmi.RemoteException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                in = (InputStream)this._invoke(this._request("_get_handle",true));
                // Handle is read with read_abstract_interface, which accepts either an object
                // reference or a value on the wire, and the result is cast to javax.ejb.Handle.
                Handle $result = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                throw new UnexpectedException(id);
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_handle",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so == null) continue;
            try {
                EJBObject target = (EJBObject)so.servant;
                // The Handle from the servant is copied so the caller holds its own instance.
                Handle $result = (Handle)Util.copyObject(target.getHandle(),_orb());
                return $result;
            } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex,_orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Fetches the bean's primary key, which is typed only as Object.
     */
    public Object getPrimaryKey()	throws java.rmi.RemoteException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in    = null;
            try {
            try {
                in =  this._invoke(this._request("_get_primaryKey",true));
                // Because the declared type is plain Object, the reply is read with Util.readAny,
                // which unmarshals a CORBA any into the Java object it holds.
                Object $result = Util.readAny(in);
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in =    ex.getInputStream();
                String id  =    in.read_string();
                throw new UnexpectedException(id);
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_primaryKey",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so == null) continue;
            try {
                EJBObject target = (EJBObject)so.servant;
                // The key is copied, so a caller that changes the returned object does not change
                // the servant's own key.
                Object $result = Util.copyObject(target.getPrimaryKey(),_orb());
                return $result;
            } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex,_orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards getUserActivityHistory with two Strings and no principal, returning a raw List.
     */
    public List getUserActivityHistory(String __arg0, String __arg1)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("getUserActivityHistory",true);
                out.write_value(__arg0,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                // The List is read as a value type with the java.util.List class. The element
                // types are whatever the serialized list holds, and callers must cast them.
                List $result = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("getUserActivityHistory",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                // In this local branch the two Strings reach the servant with no copy step; only
                // the returned List is copied.
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                List $result = (List)Util.copyObject(target.getUserActivityHistory(__arg0,__arg1),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards inactivateUser and returns a CARInactivateUserResult, with the same
     * principal-plus-two-Strings layout as disableUser.
     */
    public CARInactivateUserResult inactivateUser(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("inactivateUser",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                // Unmarshalled with carInactivateUserResultClass, a cache used by this method
                // alone.
                CARInactivateUserResult $result = (CARInactivateUserResult)in.read_value(carInactivateUserResultClass != null ? carInactivateUserResultClass : (carInactivateUserResultClass = loadClass("com.teldelor.pension.service.security.entity.CARInactivateUserResult")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("inactivateUser",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                CARInactivateUserResult $result = (CARInactivateUserResult)Util.copyObject(target.inactivateUser(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Asks whether another EJBObject refers to the same bean, a method inherited from
     * javax.ejb.EJBObject. It returns a boolean and declares only RemoteException.
     */
    public boolean isIdentical(EJBObject __arg0)	throws java.rmi.RemoteException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in    = null;
            try {
            try {
                org.omg.CORBA.portable.OutputStream out = this._request("isIdentical",true);
                // The argument is itself a remote object, so Util.writeRemoteObject writes it as
                // an object reference rather than a value. That is why out stays the generic
                // portable stream type here.
                Util.writeRemoteObject(out,__arg0);
                in =  this._invoke(out);
                boolean $result = in.read_boolean();
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in =    ex.getInputStream();
                String id  =    in.read_string();
                throw new UnexpectedException(id);
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("isIdentical",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so == null) continue;
            try {
                // With a single argument, copyObject is used directly instead of building an array
                // for copyObjects.
                __arg0 = (EJBObject)Util.copyObject(__arg0,_orb());
                EJBObject target = (EJBObject)so.servant;
                // The boolean answer comes straight from the servant with nothing to copy.
                boolean $result = target.isIdentical(__arg0);
                return $result;
            } catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex,_orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards lockUserPassword and returns a CARLockUserPasswordResult; arguments, retries and
     * exception mapping follow disableUser.
     */
    public CARLockUserPasswordResult lockUserPassword(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("lockUserPassword",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                // Read with carLockUserPasswordResultClass, loaded the first time this method gets
                // a normal reply.
                CARLockUserPasswordResult $result = (CARLockUserPasswordResult)in.read_value(carLockUserPasswordResultClass != null ? carLockUserPasswordResultClass : (carLockUserPasswordResultClass = loadClass("com.teldelor.pension.service.security.entity.CARLockUserPasswordResult")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("lockUserPassword",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                CARLockUserPasswordResult $result = (CARLockUserPasswordResult)Util.copyObject(target.lockUserPassword(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards mimic with a principal and two Strings and returns a LoginValueObject, read through
     * loginValueObjectClass.
     */
    public LoginValueObject mimic(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("mimic",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                LoginValueObject $result = (LoginValueObject)in.read_value(loginValueObjectClass != null ? loginValueObjectClass : (loginValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.LoginValueObject")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("mimic",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                // The LoginValueObject returned by the servant is copied before the caller
                // receives it.
                LoginValueObject $result = (LoginValueObject)Util.copyObject(target.mimic(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Calls EJBObject.remove on the bean, the only inherited method here that declares a checked
     * exception, RemoveException.
     */
    public void remove()	throws java.rmi.RemoteException, javax.ejb.RemoveException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                // No arguments and no result, so the reply stream is not kept; in is set only when
                // an ApplicationException carries an exception body.
                this._invoke(this._request("remove",true));
                return;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                // Matches the repository id for javax.ejb.RemoveException and reads the body as
                // that value; any other id becomes UnexpectedException.
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            // Like the other inherited methods, this checks the servant against
            // javax.ejb.EJBObject.
            ServantObject so = _servant_preinvoke("remove",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so == null) continue;
            try {
                EJBObject target = (EJBObject)so.servant;
                target.remove();
                return;
            } catch(Throwable ex) {
                    // Locally, a copied RemoveException is rethrown as itself and every other
                    // failure is wrapped, matching what the remote branch would report.
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards resetIVRAccountPin, the only method here with four arguments: a principal and three
     * Strings. It returns a boolean.
     */
    public boolean resetIVRAccountPin(CustomerServicePrincipal __arg0, String __arg1, String __arg2, String __arg3)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("resetIVRAccountPin",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                // The third String is written last, keeping the parameter order the receiver reads
                // in.
                out.write_value(__arg3,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                boolean $result = in.read_boolean();
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("resetIVRAccountPin",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                // The four-element array must keep parameter order so that args[0] through args[3]
                // map back to the right parameters.
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2,__arg3},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                __arg3 = (String)args[3];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                // The boolean result is returned directly, with no copy step.
                boolean $result = target.resetIVRAccountPin(__arg0,__arg1,__arg2,__arg3);
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards search with a principal and a CARSearchValueObject and returns a
     * CARSearchResultValueObject.
     */
    public CARSearchResultValueObject search(CustomerServicePrincipal __arg0, CARSearchValueObject __arg1)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("search",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                // The second argument uses its own cache, carSearchValueObjectClass, while the
                // result below uses carSearchResultValueObjectClass.
                out.write_value(__arg1,carSearchValueObjectClass != null ? carSearchValueObjectClass : (carSearchValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.CARSearchValueObject")));
                in = (InputStream)this._invoke(out);
                CARSearchResultValueObject $result = (CARSearchResultValueObject)in.read_value(carSearchResultValueObjectClass != null ? carSearchResultValueObjectClass : (carSearchResultValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.CARSearchResultValueObject")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("search",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (CARSearchValueObject)args[1];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                // The search result is copied before it leaves the local branch, so the caller and
                // the servant never share it.
                CARSearchResultValueObject $result = (CARSearchResultValueObject)Util.copyObject(target.search(__arg0,__arg1),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * First of two searchInternalUser overloads; this one takes a principal and returns an
     * InternalUser.
     */
    public InternalUser searchInternalUser(CustomerServicePrincipal __arg0)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                // Overloaded Java methods share one name, so the wire operation name carries the
                // mangled parameter type to tell the overloads apart. The server must dispatch on
                // this exact string.
                OutputStream out = (OutputStream)this._request("searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                in = (InputStream)this._invoke(out);
                InternalUser $result = (InternalUser)in.read_value(internalUserClass != null ? internalUserClass : (internalUserClass = loadClass("com.teldelor.pension.service.security.entity.InternalUser")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            // The same mangled name is passed to _servant_preinvoke, so the local and remote
            // branches agree on which overload runs.
            ServantObject so = _servant_preinvoke("searchInternalUser__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                // A single argument is copied with copyObject before the servant call.
                __arg0 = (CustomerServicePrincipal)Util.copyObject(__arg0,_orb());
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                InternalUser $result = (InternalUser)Util.copyObject(target.searchInternalUser(__arg0),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Second searchInternalUser overload, taking a single String and returning an InternalUser
     * read through the same internalUserClass cache.
     */
    public InternalUser searchInternalUser(String __arg0)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                // The String overload carries the CORBA_WStringValue suffix, the IDL boxed-string
                // type that a Java String maps to as a value.
                OutputStream out = (OutputStream)this._request("searchInternalUser__CORBA_WStringValue",true);
                out.write_value(__arg0,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                InternalUser $result = (InternalUser)in.read_value(internalUserClass != null ? internalUserClass : (internalUserClass = loadClass("com.teldelor.pension.service.security.entity.InternalUser")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("searchInternalUser__CORBA_WStringValue",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                // The String argument reaches the servant with no copy step; only the InternalUser
                // result is copied.
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                InternalUser $result = (InternalUser)Util.copyObject(target.searchInternalUser(__arg0),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards unlockUserPasscode and returns a CARUnlockUserPasscodeResult, following disableUser
     * step for step.
     */
    public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("unlockUserPasscode",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                // Uses carUnlockUserPasscodeResultClass, which is distinct from the Password
                // result cache used by unlockUserPassword.
                CARUnlockUserPasscodeResult $result = (CARUnlockUserPasscodeResult)in.read_value(carUnlockUserPasscodeResultClass != null ? carUnlockUserPasscodeResultClass : (carUnlockUserPasscodeResultClass = loadClass("com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockUserPasscode",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                CARUnlockUserPasscodeResult $result = (CARUnlockUserPasscodeResult)Util.copyObject(target.unlockUserPasscode(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Forwards unlockUserPassword and returns a CARUnlockUserPasswordResult. It is separate from
     * unlockUserPasscode above, with its own operation name and result class.
     */
    public CARUnlockUserPasswordResult unlockUserPassword(CustomerServicePrincipal __arg0, String __arg1, String __arg2)	throws java.rmi.RemoteException, EZKSecurityException {
      try {
      while(true) {
        if(!Util.isLocal(this)) {
            InputStream in    = null;
            try {
            try {
                OutputStream out = (OutputStream)this._request("unlockUserPassword",true);
                out.write_value(__arg0,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream)this._invoke(out);
                // Read with carUnlockUserPasswordResultClass; swapping this with the Passcode
                // cache would make the cast below fail.
                CARUnlockUserPasswordResult $result = (CARUnlockUserPasswordResult)in.read_value(carUnlockUserPasswordResultClass != null ? carUnlockUserPasswordResultClass : (carUnlockUserPasswordResultClass = loadClass("com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult")));
                return $result;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String id  =    in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                  throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value(ezkSecurityExceptionClass != null ? ezkSecurityExceptionClass : (ezkSecurityExceptionClass = loadClass("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                } else
                {
                   throw new java.rmi.UnexpectedException(id);
                }
            } catch( org. omg. CORBA. portable. RemarshalException ex) {
                  continue;
            } finally {
               this._releaseReply(in);
            }
            } catch( org. omg. CORBA. SystemException ex) {
                  throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockUserPassword",carSecurityServiceTransactionClass != null ? carSecurityServiceTransactionClass : (carSecurityServiceTransactionClass = loadClass("com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction")));
            if(so == null) continue;
            try {
                Object[] args = Util.copyObjects(new Object[]{__arg0,__arg1,__arg2},_orb());
                __arg0 = (CustomerServicePrincipal)args[0];
                __arg1 = (String)args[1];
                __arg2 = (String)args[2];
                CARSecurityServiceTransaction target = (CARSecurityServiceTransaction)so.servant;
                CARUnlockUserPasswordResult $result = (CARUnlockUserPasswordResult)Util.copyObject(target.unlockUserPassword(__arg0,__arg1,__arg2),_orb());
                return $result;
            } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if(exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
      }
      }
     catch(Throwable e){throw rethrowUnchecked(e);}
    }

    /**
     * Caches for the inherited EJBObject methods: ejbObjectClass feeds _servant_preinvoke, and the
     * others read or recognise EJBHome, RemoveException and Handle.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;

    /**
     * Caches for business-method argument and result types, each filled on first use by the method
     * that needs it and then shared by every later call.
     */
    static Class listClass;
    static Class employeeEmailMessageValueObjectClass;
    static Class carVerbalAuthenticationValueObjectClass;
    static Class carSearchValueObjectClass;
    static Class carSearchResultValueObjectClass;
    static Class carDisableEnableUserResultClass;
    static Class carInactivateUserResultClass;
    static Class carLockUserPasswordResultClass;
    static Class carUnlockUserPasswordResultClass;
    static Class carSecurityActivityValueObjectClass;
    static Class internalUserClass;
    static Class carUnlockUserPasscodeResultClass;

}
