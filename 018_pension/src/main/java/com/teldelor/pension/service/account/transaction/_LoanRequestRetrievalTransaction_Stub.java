/*
 * Client-side proxy for the loan request retrieval bean that turns each interface call into either
 * an IIOP request or a direct call on a servant in the same ORB. Each remote method loops.
 * Util.isLocal picks the path. The remote path marshals arguments onto a request stream, invokes
 * it, and unmarshals either the reply or a declared exception chosen by repository id. The local
 * path obtains the servant with _servant_preinvoke, copies arguments and results to keep
 * pass-by-value semantics, and pairs every preinvoke with _servant_postinvoke. Class objects
 * needed for marshalling are loaded on first use into static fields through loadClass.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends the RMI-IIOP Stub to inherit the delegate-backed _request, _invoke and
 * _servant_preinvoke calls, and implements the bean's remote interface, which also requires the
 * EJBObject methods further down.
 */
public class _LoanRequestRetrievalTransaction_Stub extends Stub implements LoanRequestRetrievalTransaction
{
    /**
     * Repository ids the stub reports, most derived interface first, followed by EJBObject; the
     * ORB compares against these when checking or narrowing the object's type.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestRetrievalTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _ids()
    {
        // Hands out a copy so no caller can change the shared static array.
        return _type_ids.clone();
    }

    /**
     * Business call that sends a principal plus three string identifiers and returns
     * LoanRequestData; AccountException is the only checked application exception it rebuilds, and
     * any other application exception reaches the caller as UnexpectedException.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber, java.lang.String ezkLoanRequestId) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        // The loop lets a remarshal request, or a servant that cannot be used locally, restart the
        // whole call from the path decision.
        while(true)
        {
            // False means the target lives outside this ORB, so arguments travel as a marshalled
            // request.
            if (!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    try
                    {
                        // The true flag asks for a reply, because the call returns a value and may
                        // throw.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "execute", true);
                        // Writing with an explicit class marshals the argument as a value type;
                        // the class is loaded once and then read from its static field.
                        out.write_value(principal, (customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(profileId, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        out.write_value(contractNumber, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        out.write_value(ezkLoanRequestId, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The reply is read as the expected value type; the finally block still
                        // releases the reply stream after this return.
                        return (com.teldelor.pension.service.account.valueobject.LoanRequestData) in.read_value((loanRequestDataClass != null) ? loanRequestDataClass : (loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    }
                    catch (ApplicationException _ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // An application exception reply begins with the exception's repository
                        // id, which decides what is unmarshalled next.
                        String _id = in.read_string();
                        // Only the AccountException id is unmarshalled into its own type; for
                        // example, a RemoveException id arriving here would become
                        // UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException) in.read_value((accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rx)
                    {
                        // Restarts with a freshly built request; the finally block releases the
                        // current reply before the next pass.
                        continue;
                    }
                }
                catch (SystemException _sx)
                {
                    // Converts the CORBA system exception into an RMI RemoteException form, so
                    // callers only see the exceptions the interface declares.
                    throw Util.mapSystemException(_sx);
                }
                finally
                {
                    // Runs on every exit, including continue; in is still null when the failure
                    // happened before a reply arrived.
                    _releaseReply(in);
                }
            }
            else
            {
                // Null means no servant can be used directly for this operation and expected type,
                // so the loop tries again.
                ServantObject so = _servant_preinvoke("execute", (remoteInterfaceClass != null) ? remoteInterfaceClass : (remoteInterfaceClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestRetrievalTransaction")));
                if (so == null) continue;
                try
                {
                    Object args[] = new Object[] {
                        principal,
                        profileId,
                        contractNumber,
                        ezkLoanRequestId
                    };
                    // Copying the arguments as one array gives the servant private copies, as a
                    // remote call would, while references shared between arguments stay shared in
                    // the copies.
                    args = Util.copyObjects(args, _orb());
                    principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
                    profileId = (java.lang.String) args[1];
                    contractNumber = (java.lang.String) args[2];
                    ezkLoanRequestId = (java.lang.String) args[3];
                    com.teldelor.pension.service.account.valueobject.LoanRequestData _arg_result = ((LoanRequestRetrievalTransaction) so.servant).execute(principal, profileId, contractNumber, ezkLoanRequestId);
                    // The result is copied too, so the caller never holds the servant's own
                    // object.
                    return (com.teldelor.pension.service.account.valueobject.LoanRequestData) Util.copyObject(_arg_result, _orb());
                }
                catch (Throwable ex)
                {
                    // The exception is copied before inspection; AccountException is rethrown as
                    // is, and anything else is wrapped by Util.wrapException into an RMI
                    // exception.
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if (ex instanceof com.teldelor.pension.service.account.AccountException)
                        throw (com.teldelor.pension.service.account.AccountException) ex;
                    else
                        throw Util.wrapException(ex);
                }
                finally
                {
                    // Must pair with the successful preinvoke on every exit, including thrown
                    // exceptions.
                    _servant_postinvoke(so);
                }
            }
        }
    }

   /**
    * Fetches the bean's home through the _get_EJBHome operation; it declares no application
    * exceptions, so any id in an exception reply becomes UnexpectedException.
    */
   public EJBHome getEJBHome() throws java.rmi.RemoteException {

       while(true) {
          if (!Util.isLocal(this))
          {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                   try {
                      org.omg.CORBA.portable.OutputStream out = _request( "_get_EJBHome", true);
                      in = _invoke(out);

                      // read_Object with the EJBHome class returns a reference typed for that
                      // interface.
                      return (EJBHome) in.read_Object( (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                   } catch (ApplicationException _ex) {
                     in = _ex.getInputStream();
                     String _id = in.read_string();
                    throw new UnexpectedException(_id);
                   } catch (RemarshalException _rx) {
                      // retry the request
                   }
                } catch (SystemException _sx) {
                   throw Util.mapSystemException(_sx);
                } finally {
                  _releaseReply(in);
                }
          } else {
                // These EJBObject methods preinvoke against the EJBObject class rather than the
                // bean interface.
                ServantObject so = _servant_preinvoke("_get_EJBHome",
                (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null)  continue;
               try {

                EJBHome _arg_result = ((EJBObject) so.servant).getEJBHome();
                return (EJBHome) Util.copyObject(_arg_result, _orb());
            } catch (Throwable ex) {
               ex = (Throwable) Util.copyObject(ex, _orb());
               throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
         }

       }
   }

   /**
    * Fetches the bean handle, which is unmarshalled as an abstract interface because the sender
    * may write it either as a reference or as a value.
    */
   public Handle getHandle() throws java.rmi.RemoteException {

       while(true) {
          if (!Util.isLocal(this))
          {
                InputStream in = null;
                try {
                 try {
                   org.omg.CORBA.portable.OutputStream out = _request( "_get_handle", true);
                   in = (InputStream)_invoke(out);

                   // The Handle class names the expected type for the abstract-interface read.
                   return (Handle) in.read_abstract_interface(
                   (handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                 } catch (ApplicationException _ex) {
                    in = (InputStream)_ex.getInputStream();
                  String _id = in.read_string();
                  throw new UnexpectedException(_id);
                 } catch (RemarshalException _rx) {
                    // retry the request
                 }
                } catch (SystemException _sx) {
                  throw Util.mapSystemException(_sx);
                } finally {
                  _releaseReply(in);
                }
          } else {
                ServantObject so = _servant_preinvoke("_get_handle",
                (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null)  continue;
               try {

                Handle _arg_result = ((EJBObject) so.servant).getHandle();
                return (Handle) Util.copyObject(_arg_result, _orb());
            } catch (Throwable ex) {
               ex = (Throwable) Util.copyObject(ex, _orb());
               throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
         }

       }
    }

   /**
    * Returns the primary key, which is unmarshalled as a CORBA any because its concrete type is
    * not fixed by the signature.
    */
   public Object getPrimaryKey() throws java.rmi.RemoteException {

       while(true) {
          if (!Util.isLocal(this))
          {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                 try {
                   org.omg.CORBA.portable.OutputStream out = _request( "_get_primaryKey", true);
                   in = _invoke(out);
                   // Util.readAny turns the any back into a Java object.
                   return Util.readAny(in);
                 } catch (ApplicationException _ex) {
                  in = _ex.getInputStream();
                  String _id = in.read_string();
                  throw new UnexpectedException(_id);
                 } catch (RemarshalException _rx) {
                    // retry the request
                 }
                } catch (SystemException _sx) {
                  throw Util.mapSystemException(_sx);
                } finally {
                  _releaseReply(in);
                }
          } else {
                ServantObject so = _servant_preinvoke("_get_primaryKey",
                (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null)  continue;
               try {

                Object _arg_result = ((EJBObject) so.servant).getPrimaryKey();
                return Util.copyObject(_arg_result, _orb());
            } catch (Throwable ex) {
               ex = (Throwable) Util.copyObject(ex, _orb());
               throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
         }

       }
    }

   /**
    * Asks the target whether it is the same bean as arg0; the remote path sends arg0 as an object
    * reference, and the local path passes a copy of it.
    */
   public boolean isIdentical(EJBObject arg0) throws java.rmi.RemoteException {

    while(true) {
       if (!Util.isLocal(this))
       {
             org.omg.CORBA.portable.InputStream in = null;
             try {
                try {
                   org.omg.CORBA.portable.OutputStream out = _request( "isIdentical", true);
                   // Writes arg0 as a remote object reference rather than by value.
                   Util.writeRemoteObject(out, arg0);
                   in = _invoke(out);
                   return in.read_boolean();
                } catch (ApplicationException _ex) {
                  in = _ex.getInputStream();
                  String _id = in.read_string();
                  throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                   // retry the request
                }
             } catch (SystemException _sx) {
                  throw Util.mapSystemException(_sx);
             } finally {
                    _releaseReply(in);
             }
          } else {
                ServantObject so = _servant_preinvoke("isIdentical",
                (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null)  continue;
               try {
               // Copies arg0 before the servant call, consistent with the other local-path copies.
               arg0 = (EJBObject)Util.copyObject(arg0, _orb());
                return ((EJBObject) so.servant).isIdentical(arg0);
            } catch (Throwable ex) {
               ex = (Throwable) Util.copyObject(ex, _orb());
               throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
         }

       }
    }

   /**
    * Removes the bean; RemoveException is the only checked application exception rebuilt on either
    * path.
    */
   public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {


       while(true) {
          if (!Util.isLocal(this))
          {
                InputStream in = null;
                try {
                 try {
                   org.omg.CORBA.portable.OutputStream out =  _request( "remove", true);
                   // The reply carries no body, so the stream _invoke returns is not read.
                   _invoke(out);
                   return;
                 } catch (ApplicationException _ex) {
                   in =(InputStream) _ex.getInputStream();
                  String _id = in.read_string();
                  // Only this repository id is unmarshalled as RemoveException; any other id
                  // becomes UnexpectedException.
                  if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                     throw (RemoveException) in.read_value(
                     (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass(
                     "javax.ejb.RemoveException")));
                  else
                     throw new UnexpectedException(_id);
                 } catch (RemarshalException _rx) {
                    // retry the request
                 }
                } catch (SystemException _sx) {
                   throw Util.mapSystemException(_sx);
                } finally {
                  _releaseReply(in);
                }
          } else {
                ServantObject so = _servant_preinvoke("remove",
                (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null)  continue;
               try {

                ((EJBObject) so.servant).remove();
                return;
            } catch (Throwable ex) {
               ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
               // A copied RemoveException is rethrown unchanged, and any other throwable is
               // wrapped into an RMI exception.
               if (ex instanceof RemoveException)
                   throw (RemoveException) ex;
               else
                  throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
         }

       }
    }

   /**
    * Class cache fields shared by all instances of this stub; each stays null until the ternary at
    * its first use loads it.
    */
   static Class ejbHomeClass;
   static Class ejbObjectClass;
   static Class removeExceptionClass;
   static Class handleClass;
   static Class customerServicePrincipalClass;
   static Class stringClass;
   static Class loanRequestDataClass;
   static Class accountExceptionClass;
   static Class remoteInterfaceClass;

    /**
     * Loads a class by name through Class.forName and rethrows a missing class as
     * NoClassDefFoundError, which is unchecked, so the inline ternaries need no try blocks.
     */
    static Class loadClass(String className){
        try {
              return Class.forName(className);

        } catch (ClassNotFoundException e) {

              // Keeps the original exception's message text in the error.
              throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
