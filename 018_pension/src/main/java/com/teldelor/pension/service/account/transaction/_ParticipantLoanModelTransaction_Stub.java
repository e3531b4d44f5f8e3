/*
 * Client-side RMI-IIOP proxy for the ParticipantLoanModelTransaction remote interface, covering
 * its execute call and the EJBObject methods it inherits. Every method runs the same retry loop:
 * when the target is not colocated, it marshals arguments into a CORBA request, invokes it, and
 * unmarshals the reply, mapping user exceptions by repository id and CORBA system exceptions to
 * RemoteException. When the target is colocated, it borrows the servant, copies arguments, results
 * and exceptions through the ORB so callers keep pass-by-value behaviour, then releases the
 * servant. The static Class fields form a shared cache, filled on first use by every method.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;

import java.math.BigDecimal;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits its ORB delegate and the request, invoke, release and servant pre/post-invoke plumbing
 * from javax.rmi.CORBA.Stub; this class adds only per-operation marshalling.
 */
public class _ParticipantLoanModelTransaction_Stub extends Stub implements ParticipantLoanModelTransaction {
  /**
   * Repository ids of the interfaces this object supports, most derived first; the ORB reads them
   * through _ids().
   */
  private static final String _type_ids[]= {
      "RMI:com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransaction:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  
  public String[] _ids() {
    // Returns a copy so no caller can alter the shared static array.
    return _type_ids.clone();
  }
  
    
  
  /**
   * Each of the following Class fields starts null and is set the first time a method needs it
   * through the inline null-check-then-assign pattern; concurrent first calls may each run the
   * lookup, and each stores the class found by name.
   */
  static Class ejbHomeClass;
  
  
  
  
  /**
   * Expected servant type for the colocated path of every inherited EJBObject method.
   */
  static Class ejbObjectClass;
  
  
  
  static Class removeExceptionClass;
  
  
  
  static Class handleClass;
  
  
  
  static Class customerServicePrincipalClass;
  
  
  
  static Class stringClass;
  
  
  
  static Class bigDecimalClass;
  
  
  
  static Class participantLoanModelClass;
  
  
  
  /**
   * Used only to unmarshal the body of an AccountException reply from execute.
   */
  static Class accountExceptionClass;
  
  
  
  /**
   * Expected servant type for the colocated path of execute only.
   */
  static Class participantLoanModelTransactionClass;
  
  
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
   * as an Error at first use instead of a declared exception.
   */
  static Class classForName(String className) {
      try {
          return Class.forName((className));
      } catch( ClassNotFoundException ex ) {
          throw new NoClassDefFoundError (ex.getMessage());
      }
  }
    

  //-----------------------------------------------------------------------
  // Methods
  //-----------------------------------------------------------------------
  
  
  public  com.teldelor.pension.service.account.valueobject.ParticipantLoanModel  execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractId, java.lang.String ssn, java.math.BigDecimal rmdAmount) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
      // Leaves only by return or throw; each continue below starts the whole call again,
      // re-checking locality.
      while(true) {
        // Remote path: the stub's delegate reports the servant is not in this process.
        if(!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            
            
            
            // The true flag asks for a reply; the operation name must match what the server side
            // dispatches on.
            org.omg.CORBA.portable.OutputStream out = _request("execute",true);
  // Arguments are written as value types in the fixed order principal, contractId, ssn, rmdAmount,
  // which the receiving side must read in the same order.
  _ParticipantLoanModelTransaction_Stub.customerServicePrincipalClass = (_ParticipantLoanModelTransaction_Stub.customerServicePrincipalClass != null ? _ParticipantLoanModelTransaction_Stub.customerServicePrincipalClass : (_ParticipantLoanModelTransaction_Stub.customerServicePrincipalClass = _ParticipantLoanModelTransaction_Stub.classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
  ((OutputStream)out).write_value(principal, _ParticipantLoanModelTransaction_Stub.customerServicePrincipalClass);
  _ParticipantLoanModelTransaction_Stub.stringClass = (_ParticipantLoanModelTransaction_Stub.stringClass != null ? _ParticipantLoanModelTransaction_Stub.stringClass : (_ParticipantLoanModelTransaction_Stub.stringClass = _ParticipantLoanModelTransaction_Stub.classForName("java.lang.String")));
  ((OutputStream)out).write_value(contractId, _ParticipantLoanModelTransaction_Stub.stringClass);
  // Same cache as for contractId; by now the field is already set, so the lookup is skipped.
  _ParticipantLoanModelTransaction_Stub.stringClass = (_ParticipantLoanModelTransaction_Stub.stringClass != null ? _ParticipantLoanModelTransaction_Stub.stringClass : (_ParticipantLoanModelTransaction_Stub.stringClass = _ParticipantLoanModelTransaction_Stub.classForName("java.lang.String")));
  ((OutputStream)out).write_value(ssn, _ParticipantLoanModelTransaction_Stub.stringClass);
  _ParticipantLoanModelTransaction_Stub.bigDecimalClass = (_ParticipantLoanModelTransaction_Stub.bigDecimalClass != null ? _ParticipantLoanModelTransaction_Stub.bigDecimalClass : (_ParticipantLoanModelTransaction_Stub.bigDecimalClass = _ParticipantLoanModelTransaction_Stub.classForName("java.math.BigDecimal")));
  ((OutputStream)out).write_value(rmdAmount, _ParticipantLoanModelTransaction_Stub.bigDecimalClass);
            in = (InputStream)_invoke(out);
  // The reply body is a single ParticipantLoanModel value, read with its class so the ORB can
  // build the right type.
  _ParticipantLoanModelTransaction_Stub.participantLoanModelClass = (_ParticipantLoanModelTransaction_Stub.participantLoanModelClass != null ? _ParticipantLoanModelTransaction_Stub.participantLoanModelClass : (_ParticipantLoanModelTransaction_Stub.participantLoanModelClass = _ParticipantLoanModelTransaction_Stub.classForName("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")));
  return (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel)in.read_value(_ParticipantLoanModelTransaction_Stub.participantLoanModelClass);
          
        } catch(ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          // A user-exception reply starts with the exception's repository id, which picks the type
          // to unmarshal next.
          String _id = in.read_string();
          
          // Only this id maps to the declared AccountException; any other id becomes
          // UnexpectedException carrying the id text.
          if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
            
              
              throw  (com.teldelor.pension.service.account.AccountException)in.read_value(_ParticipantLoanModelTransaction_Stub.accountExceptionClass != null ? _ParticipantLoanModelTransaction_Stub.accountExceptionClass : (_ParticipantLoanModelTransaction_Stub.accountExceptionClass = _ParticipantLoanModelTransaction_Stub.classForName("com.teldelor.pension.service.account.AccountException")));
            
          } else {
            throw new UnexpectedException(_id);
          }
        } catch(RemarshalException ex) {
            // The ORB asked for the request to be sent again, so the loop builds and marshals a
            // fresh request.
            continue;
        }
        } catch (SystemException ex) {
            // Converts the CORBA system exception into the matching RemoteException subclass and
            // throws it.
            throw Util.mapSystemException(ex);
        } finally {
            // Runs on every exit, including the successful return, so the reply stream is handed
            // back to the ORB.
            _releaseReply(in);
        }
        
      } else {
          // Colocated path: asks the ORB for the servant, naming the operation and the interface
          // it must implement.
          ServantObject so = _servant_preinvoke("execute", _ParticipantLoanModelTransaction_Stub.participantLoanModelTransactionClass != null ? _ParticipantLoanModelTransaction_Stub.participantLoanModelTransactionClass : (_ParticipantLoanModelTransaction_Stub.participantLoanModelTransactionClass = _ParticipantLoanModelTransaction_Stub.classForName("com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransaction")));
        if(so == null) {
          
          // No servant handed out, so the loop tries again and may now take the remote path.
          continue;
        }
        try {
          Object _arguments[] = new Object[4];
          
          _arguments[0] = principal;
          _arguments[1] = contractId;
          _arguments[2] = ssn;
          _arguments[3] = rmdAmount;
          // Copies all four arguments in one call so references shared between them stay shared,
          // while the servant gets no alias to the caller's objects.
          _arguments = Util.copyObjects(_arguments,_orb());
          com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal_copy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_arguments[0];
          java.lang.String contractId_copy = (java.lang.String)_arguments[1];
          java.lang.String ssn_copy = (java.lang.String)_arguments[2];
          java.math.BigDecimal rmdAmount_copy = (java.math.BigDecimal)_arguments[3];
          // Direct Java call on the servant with the copied arguments; no marshalling happens
          // here.
          com.teldelor.pension.service.account.valueobject.ParticipantLoanModel _ob_retval_1 = ((com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransaction)so.servant).execute(principal_copy,contractId_copy,ssn_copy,rmdAmount_copy);
  		  // The result is copied too, so later changes by the servant or caller do not leak
  		  // across.
  		  _ob_retval_1 = (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel)Util.copyObject(_ob_retval_1,_orb());
  		  return _ob_retval_1;
          
        } catch(Throwable ex_1) {
          // Exceptions are copied like values; the declared AccountException passes through
          // unchanged in type, and everything else becomes the client-side exception
          // Util.wrapException yields.
          ex_1 = (Throwable)Util.copyObject(ex_1,_orb());
          if(ex_1 instanceof com.teldelor.pension.service.account.AccountException)
              throw  (com.teldelor.pension.service.account.AccountException)ex_1;
          
          throw Util.wrapException(ex_1);
        } finally {
          // Pairs with the successful _servant_preinvoke above; a null servant never reaches this
          // try, so release happens only for an obtained servant.
          _servant_postinvoke(so);
        }
        }
      }
    
  }
  
  
  
  
  // EJBObject
  public  javax.ejb.EJBHome  getEJBHome() throws java.rmi.RemoteException {
      while(true) {
        if(!Util.isLocal(this)) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
          try {
            
            
            
            // EJBHome is exposed as a read-only attribute, hence the getter-style operation name.
            org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome",true);
            in = _invoke(out);
  _ParticipantLoanModelTransaction_Stub.ejbHomeClass = (_ParticipantLoanModelTransaction_Stub.ejbHomeClass != null ? _ParticipantLoanModelTransaction_Stub.ejbHomeClass : (_ParticipantLoanModelTransaction_Stub.ejbHomeClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.EJBHome")));
  // Read as an object reference, typed by EJBHome so the ORB can return a usable stub.
  return (javax.ejb.EJBHome)in.read_Object(_ParticipantLoanModelTransaction_Stub.ejbHomeClass);
          
        } catch(ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          
          
            // getEJBHome declares no user exceptions, so every id lands here.
            throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
            continue;
        }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
        
      } else {
          // Inherited EJBObject method, so the servant is checked against EJBObject rather than
          // the transaction interface.
          ServantObject so = _servant_preinvoke("_get_EJBHome", _ParticipantLoanModelTransaction_Stub.ejbObjectClass != null ? _ParticipantLoanModelTransaction_Stub.ejbObjectClass : (_ParticipantLoanModelTransaction_Stub.ejbObjectClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.EJBObject")));
        if(so == null) {
          
          continue;
        }
        try {
          // No arguments to copy; only the returned home and any exception are copied.
          javax.ejb.EJBHome _ob_retval_1 = ((javax.ejb.EJBObject)so.servant).getEJBHome();
  		  _ob_retval_1 = (javax.ejb.EJBHome)Util.copyObject(_ob_retval_1,_orb());
  		  return _ob_retval_1;
          
        } catch(Throwable ex_1) {
          ex_1 = (Throwable)Util.copyObject(ex_1,_orb());
          
          throw Util.wrapException(ex_1);
        } finally {
          _servant_postinvoke(so);
        }
        }
      }
    
  }
  
  
  
  
  
  public  javax.ejb.Handle  getHandle() throws java.rmi.RemoteException {
      while(true) {
        if(!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            
            
            
            org.omg.CORBA.portable.OutputStream out = _request("_get_handle",true);
            in = (InputStream)_invoke(out);
  _ParticipantLoanModelTransaction_Stub.handleClass = (_ParticipantLoanModelTransaction_Stub.handleClass != null ? _ParticipantLoanModelTransaction_Stub.handleClass : (_ParticipantLoanModelTransaction_Stub.handleClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.Handle")));
  // Handle is read as an abstract interface, which the reply may carry either as an object
  // reference or as a value.
  return (javax.ejb.Handle)in.read_abstract_interface(_ParticipantLoanModelTransaction_Stub.handleClass);
          
        } catch(ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          
          
            // No user exceptions are declared for getHandle, so any id is unexpected.
            throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
            continue;
        }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
        
      } else {
          ServantObject so = _servant_preinvoke("_get_handle", _ParticipantLoanModelTransaction_Stub.ejbObjectClass != null ? _ParticipantLoanModelTransaction_Stub.ejbObjectClass : (_ParticipantLoanModelTransaction_Stub.ejbObjectClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.EJBObject")));
        if(so == null) {
          
          continue;
        }
        try {
          javax.ejb.Handle _ob_retval_1 = ((javax.ejb.EJBObject)so.servant).getHandle();
  		  _ob_retval_1 = (javax.ejb.Handle)Util.copyObject(_ob_retval_1,_orb());
  		  return _ob_retval_1;
          
        } catch(Throwable ex_1) {
          ex_1 = (Throwable)Util.copyObject(ex_1,_orb());
          
          throw Util.wrapException(ex_1);
        } finally {
          _servant_postinvoke(so);
        }
        }
      }
    
  }
  
  
  
  
  
  public  java.lang.Object  getPrimaryKey() throws java.rmi.RemoteException {
      while(true) {
        if(!Util.isLocal(this)) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
          try {
            
            
            
            org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey",true);
            in = _invoke(out);
          
          // The primary key's static type is Object, so it travels as a CORBA any and Util.readAny
          // rebuilds the Java object.
          return Util.readAny(in);
          
        } catch(ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          
          
            throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
            continue;
        }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
        
      } else {
          ServantObject so = _servant_preinvoke("_get_primaryKey", _ParticipantLoanModelTransaction_Stub.ejbObjectClass != null ? _ParticipantLoanModelTransaction_Stub.ejbObjectClass : (_ParticipantLoanModelTransaction_Stub.ejbObjectClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.EJBObject")));
        if(so == null) {
          
          continue;
        }
        try {
          // The key is copied before return so the caller does not share the servant's instance.
          java.lang.Object _ob_retval_1 = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
  		  _ob_retval_1 = Util.copyObject(_ob_retval_1,_orb());
  		  return _ob_retval_1;
          
        } catch(Throwable ex_1) {
          ex_1 = (Throwable)Util.copyObject(ex_1,_orb());
          
          throw Util.wrapException(ex_1);
        } finally {
          _servant_postinvoke(so);
        }
        }
      }
    
  }
  
  
  
  
  
  public  boolean  isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
      while(true) {
        if(!Util.isLocal(this)) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
          try {
            
            
            
            org.omg.CORBA.portable.OutputStream out = _request("isIdentical",true);
  // The argument is written as a remote object reference, not as a serialized value.
  Util.writeRemoteObject(out,ejbObject);
            in = _invoke(out);
  // The reply body is one boolean telling whether both references denote the same object.
  return in.read_boolean();
          
        } catch(ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          
          
            throw new UnexpectedException(_id);
        } catch(RemarshalException ex) {
            continue;
        }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
        
      } else {
          ServantObject so = _servant_preinvoke("isIdentical", _ParticipantLoanModelTransaction_Stub.ejbObjectClass != null ? _ParticipantLoanModelTransaction_Stub.ejbObjectClass : (_ParticipantLoanModelTransaction_Stub.ejbObjectClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.EJBObject")));
        if(so == null) {
          
          continue;
        }
        try {
          // Only the argument needs copying; a primitive boolean result is returned as is.
          javax.ejb.EJBObject ejbObject_copy = (javax.ejb.EJBObject)Util.copyObject(ejbObject,_orb());
          return ((javax.ejb.EJBObject)so.servant).isIdentical(ejbObject_copy);
          
        } catch(Throwable ex_1) {
          ex_1 = (Throwable)Util.copyObject(ex_1,_orb());
          
          throw Util.wrapException(ex_1);
        } finally {
          _servant_postinvoke(so);
        }
        }
      }
    
  }
  
  
  
  
  
  public  void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
      while(true) {
        if(!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            
            
            
            org.omg.CORBA.portable.OutputStream out = _request("remove",true);
            // Void operation: the reply is not read, so in stays null on this path.
            _invoke(out);
            return;
          
          
        } catch(ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          
          // RemoveException is the one declared user exception; its id selects the value type to
          // unmarshal.
          if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            
              
              // Throws the unmarshalled RemoveException itself, keeping its declared type for the
              // caller.
              throw  (javax.ejb.RemoveException)in.read_value(_ParticipantLoanModelTransaction_Stub.removeExceptionClass != null ? _ParticipantLoanModelTransaction_Stub.removeExceptionClass : (_ParticipantLoanModelTransaction_Stub.removeExceptionClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.RemoveException")));
            
          } else {
            throw new UnexpectedException(_id);
          }
        } catch(RemarshalException ex) {
            continue;
        }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
        
      } else {
          ServantObject so = _servant_preinvoke("remove", _ParticipantLoanModelTransaction_Stub.ejbObjectClass != null ? _ParticipantLoanModelTransaction_Stub.ejbObjectClass : (_ParticipantLoanModelTransaction_Stub.ejbObjectClass = _ParticipantLoanModelTransaction_Stub.classForName("javax.ejb.EJBObject")));
        if(so == null) {
          
          continue;
        }
        try {
          
          ((javax.ejb.EJBObject)so.servant).remove();
          // Nothing to copy on success because remove returns no value.
          return;
          
        } catch(Throwable ex_1) {
          ex_1 = (Throwable)Util.copyObject(ex_1,_orb());
          // A RemoveException from the servant is rethrown after copying; any other throwable is
          // wrapped.
          if(ex_1 instanceof javax.ejb.RemoveException)
              throw  (javax.ejb.RemoveException)ex_1;
          
          throw Util.wrapException(ex_1);
        } finally {
          _servant_postinvoke(so);
        }
        }
      }
    
  }
  
  
  
  
}
