package com.teldelor.pension.service.security.transaction;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.security.entity.LDAPUser;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {
  /**
   * These fields cache the Class objects. Each one is filled on first use by the ternary at its
   * call site.
   */
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$Handle;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
  static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
  static Class class$com$teldelor$pension$service$security$entity$LDAPUser;
  static Class class$com$teldelor$pension$service$party$entity$EmployeeContract;

public EJBHome getEJBHome()
  throws
    java.rmi.RemoteException {
 try {
  // The loop retries the whole call. A RemarshalException resends the request, and a null servant
  // from _servant_preinvoke re-checks Util.isLocal, because the target may no longer be usable in
  // this VM.
  while (true) {
  // A remote target goes over IIOP. Otherwise the servant in this VM is called directly below.
  if (!Util.isLocal(this)) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      try {
        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
        $in = _invoke($out);
        // The home travels as an object reference, so it is read with read_Object.
        EJBHome $result = (EJBHome) $in.read_Object(
            (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome :  
            (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
        return $result;

      } catch (ApplicationException $ex) {
        // An application exception reply starts with its repository id. No user exception is
        // declared here, so any id becomes UnexpectedException.
        $in = $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch (RemarshalException $rm) {
        continue;
      }
    } catch (SystemException $ex) {
      // CORBA system exceptions are turned into RemoteException, which is what the interface
      // declares.
      throw Util.mapSystemException($ex);
    } finally {
      // This runs even when $in is still null, which happens when _request or _invoke fails before
      // a reply arrives.
      _releaseReply($in);
    }
  }
  // EJBObject is passed as the expected servant type because getEJBHome belongs to EJBObject, not
  // the business interface.
  ServantObject $so = _servant_preinvoke("_get_EJBHome", 
    (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :  
    (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
  if ($so == null)  {
    continue;
  }
  try {
    EJBHome $result = ((javax.ejb.EJBObject)$so.servant).getEJBHome();

    // The result is copied through the ORB so the caller gets by-value semantics, the same as a
    // real remote call, and never shares the servant's object.
    return (EJBHome) Util.copyObject(
      $result, _orb());
              
  } catch (Throwable $ex) {
    // The exception is copied for the same reason before it is wrapped as a RemoteException.
    Throwable $exCopy = (Throwable) Util.copyObject(
      $ex, _orb());
    throw Util.wrapException($exCopy);
  } finally {
    // This must pair with every successful _servant_preinvoke, so it runs in finally even when the
    // servant throws.
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   // Anything that escapes the loop passes through rethrow$.
   throw rethrow$(undeclared$);
 }
}

public com.teldelor.pension.service.party.entity.EmployeeContract getEmployeeContractBYUserName(java.lang.String $arg0)
  throws
    java.rmi.RemoteException {
 try {
  while (true) {
  if (!Util.isLocal(this)) {
    InputStream $in = null;
    try {
      try {
        OutputStream $out = (OutputStream) _request("getEmployeeContractBYUserName", true);
        $out.write_value($arg0,
            class$java$lang$String != null ? class$java$lang$String :  
            (class$java$lang$String = class$("java.lang.String")));
        $in = (InputStream) _invoke($out);
        com.teldelor.pension.service.party.entity.EmployeeContract $result = (com.teldelor.pension.service.party.entity.EmployeeContract) $in.read_value(
            (class$com$teldelor$pension$service$party$entity$EmployeeContract != null ? class$com$teldelor$pension$service$party$entity$EmployeeContract :  
            (class$com$teldelor$pension$service$party$entity$EmployeeContract = class$("com.teldelor.pension.service.party.entity.EmployeeContract"))));
        return $result;
      } catch (ApplicationException $ex) {
        $in = (InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch (RemarshalException $rm) {
        continue;
      }
    } catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    } finally {
      _releaseReply($in);
    }
  }
  // Business methods ask for a SecurityServiceTransaction servant.
  ServantObject $so = _servant_preinvoke("getEmployeeContractBYUserName", 
    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction :  
    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
  if ($so == null)  {
    continue;
  }
  try {
    com.teldelor.pension.service.party.entity.EmployeeContract $result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction)$so.servant).getEmployeeContractBYUserName($arg0);
    return (com.teldelor.pension.service.party.entity.EmployeeContract) Util.copyObject(
      $result, _orb());
  } catch (Throwable $ex) {
    Throwable $exCopy = (Throwable) Util.copyObject(
      $ex, _orb());
    throw Util.wrapException($exCopy);
  } finally {
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   throw rethrow$(undeclared$);
 }
}

public javax.ejb.Handle getHandle()
  throws
    java.rmi.RemoteException {
 try {
  while (true) {
  if (!Util.isLocal(this)) {
    InputStream $in = null;
    try {
      try {
        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
        $in = (InputStream) _invoke($out);
        // The Handle is read as an abstract interface, not as a value or an object reference.
        Handle $result = (Handle) $in.read_abstract_interface(
            (class$javax$ejb$Handle != null ? class$javax$ejb$Handle :  
            (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
        return $result;
      } catch (ApplicationException $ex) {
        $in = (InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch (RemarshalException $rm) {
        continue;
      }
    } catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    } finally {
      _releaseReply($in);
    }
  }
  ServantObject $so = _servant_preinvoke("_get_handle", 
    (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :  
    (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
  if ($so == null)  {
    continue;
  }
  try {
    javax.ejb.Handle $result = ((javax.ejb.EJBObject)$so.servant).getHandle();
    return (javax.ejb.Handle) Util.copyObject(
      $result, _orb());
  } catch (Throwable $ex) {
    Throwable $exCopy = (Throwable) Util.copyObject(
      $ex, _orb());
    throw Util.wrapException($exCopy);
  } finally {
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   throw rethrow$(undeclared$);
 }
}

public LDAPUser getLdapProfileByUserName(java.lang.String in1, java.lang.String in2)
  throws
    java.rmi.RemoteException, EZKSecurityException {
 try {
  while (true) {
  if (!Util.isLocal(this)) {
    InputStream $in = null;
    try {
      try {
        // The suffix encodes the two String parameters so this overload has its own operation
        // name. It must match the name the server side expects.
        OutputStream $out = (OutputStream) _request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", true);
        // The arguments are written in declaration order, in1 then in2, and the receiver must read
        // them in that order.
        $out.write_value(in1, 
            (class$java$lang$String != null ? class$java$lang$String :
            (class$java$lang$String = class$("java.lang.String"))));
        $out.write_value(in2, 
            (class$java$lang$String != null ? class$java$lang$String :
            (class$java$lang$String = class$("java.lang.String"))));
        $in = (InputStream) _invoke($out);
        LDAPUser $result = (LDAPUser) $in.read_value(
            (class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser :
            (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser"))));
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ax) {
        $in = (InputStream) $ax.getInputStream();
        String id = $in.read_string();
        // The repository id must match exactly what the server writes for this exception. Any
        // other id ends up as UnexpectedException.
        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
          throw (EZKSecurityException) $in.read_value(
           class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException :
            (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
        else
          throw new UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException $rx) {
        continue;
      }
    } catch (SystemException $sx) {
      throw Util.mapSystemException($sx);
    } finally {
      _releaseReply($in);
    }
  }
  ServantObject $so = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", 
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction :  
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
  if ($so == null)  {
    continue;
  }
  try {
    LDAPUser $result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction)$so.servant).getLdapProfileByUserName(in1, in2);
    return (LDAPUser) Util.copyObject(
      $result, _orb());
  } catch (Throwable ex) {
    Throwable exCopy = (Throwable) Util.copyObject(
                              ex, _orb());
    // EZKSecurityException is declared, so it is rethrown as is. Everything else is wrapped.
    if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)  {
      throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) exCopy;
    }     else
                     {
    throw Util.wrapException(exCopy);

    }  } finally {
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   throw rethrow$(undeclared$);
 }
}

}
