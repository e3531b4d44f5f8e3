/*
 * Routes each call on the StatementTransaction remote interface (execute plus the five EJBObject
 * methods) to one of two paths, chosen again on every loop pass by Util.isLocal. On the remote
 * path each method writes its arguments onto the stream from _request, sends it with _invoke,
 * reads the result and releases the reply in a finally block. On the local path it brackets a
 * direct servant call with _servant_preinvoke and _servant_postinvoke. All methods share the
 * static Class fields, which loadClass fills lazily on first use. A RemarshalException, or a null
 * servant on the local path, sends the method round its loop for another attempt.
 */
package com.teldelor.pension.service.account.transaction;

// RMI-IIOP client stub: calls go over the ORB unless the servant is co-located,
// in which case they are made directly on copies of the arguments.
public class _StatementTransaction_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.transaction.StatementTransaction {

  /**
   * Repository ids, most-derived interface first; the ORB consults them when checking whether this
   * reference supports a type.
   */
  private static final java.lang.String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.StatementTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Returns a copy so callers cannot change the shared static array.
   */
  public java.lang.String[] _ids() { return _type_ids.clone(); }

  /**
   * Each Class field stays null until a method first needs it; the inline ternaries then load it
   * once through loadClass and reuse it afterwards.
   */
  static java.lang.Class ejbHomeClass;
  static java.lang.Class ejbObjectClass;
  static java.lang.Class removeExceptionClass;
  static java.lang.Class handleClass;
  static java.lang.Class customerServicePrincipalClass;
  static java.lang.Class stringClass;
  static java.lang.Class accountExceptionClass;
  static java.lang.Class statementTransactionClass;

  /**
   * Turns the checked ClassNotFoundException into an Error, so the lazy loads can sit inside
   * expressions in methods whose throws clauses do not declare it.
   */
  static java.lang.Class loadClass(java.lang.String className) {
     try {
         return java.lang.Class.forName(className);
     } catch (java.lang.ClassNotFoundException e) {
         throw new java.lang.NoClassDefFoundError(e.getMessage());
     }
  }

  public java.lang.String execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
  {
    // The loop ends only by return or throw; continue re-runs the isLocal test and rebuilds the
    // request from the start.
    while(true) {
      if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          try {
            // The true flag asks for a reply; the argument write order below must match the order
            // the server reads them.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("execute",true);
            out.write_value(principal,customerServicePrincipalClass!=null ? customerServicePrincipalClass : (customerServicePrincipalClass=loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
            out.write_value(profileId,stringClass!=null ? stringClass : (stringClass=loadClass("java.lang.String")));
            out.write_value(contractNumber,stringClass!=null ? stringClass : (stringClass=loadClass("java.lang.String")));
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            // The returned String comes back as a valuetype, read with the same cached Class used
            // for the arguments.
            java.lang.String $result = (java.lang.String)in.read_value(stringClass!=null ? stringClass : (stringClass=loadClass("java.lang.String")));
            return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            // An application exception reply begins with the exception's repository id; under the
            // Java-to-IDL mapping, names ending in Exception appear with an Ex suffix, hence
            // AccountEx.
            String id = in.read_string();
            // Only the declared AccountException is rebuilt from the stream; any other id reaches
            // the caller as an UnexpectedException carrying that id.
            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                throw (com.teldelor.pension.service.account.AccountException)in.read_value(accountExceptionClass!=null ? accountExceptionClass : (accountExceptionClass=loadClass("com.teldelor.pension.service.account.AccountException")));
            else
                throw new java.rmi.UnexpectedException(id);
          } catch (org.omg.CORBA.portable.RemarshalException $ex) {
            // The ORB asked for the request to be resent, so the whole call is redone on the next
            // loop pass.
            continue;
          } finally {
            // Runs on return, throw and continue alike, so every reply stream is handed back to
            // the ORB.
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
         // Sits outside the inner try so ORB failures during marshalling, invoking or exception
         // unmarshalling all reach the caller as the RemoteException form from mapSystemException.
         throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        // Asks the ORB for the co-located servant, passing the interface the servant is expected
        // to implement.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("execute",statementTransactionClass!=null ? statementTransactionClass : (statementTransactionClass=loadClass("com.teldelor.pension.service.account.transaction.StatementTransaction")));
        // A null servant means a local call is not possible now, so the loop retries, possibly on
        // the remote path.
        if ($so == null)
           continue;
        try {
          // Copying the three arguments in one call keeps the pass-by-value behaviour of the
          // remote path, so the servant cannot alter the caller's objects.
          java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{principal,profileId,contractNumber},_orb());
          principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0];
          profileId = (java.lang.String)copies[1];
          contractNumber = (java.lang.String)copies[2];
          java.lang.String $result = ((com.teldelor.pension.service.account.transaction.StatementTransaction)$so.servant).execute(principal,profileId,contractNumber);
          return $result;
        } catch (java.lang.Throwable ex) {
          // The exception is copied for the same reason; only the declared AccountException is
          // rethrown as itself, and every other throwable goes through wrapException.
          java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.service.account.AccountException) 
           throw (com.teldelor.pension.service.account.AccountException)exCopy;
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          // Reached only after a non-null preinvoke, so each successful preinvoke gets exactly one
          // postinvoke, even when the call throws.
          _servant_postinvoke($so);
        }
      }
    }
  }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    while(true) {
      if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            // Getter methods travel under the attribute-style operation name that starts with
            // _get_.
            org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome",true);
            in = _invoke(out);
            // read_Object reads an object reference and uses the given Class to narrow it to
            // EJBHome.
            javax.ejb.EJBHome $result = (javax.ejb.EJBHome)in.read_Object(ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass=loadClass("javax.ejb.EJBHome")));
            return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            in = $ex.getInputStream();
            String id = in.read_string();
            // getEJBHome declares no application exceptions, so any id here becomes an
            // UnexpectedException.
            throw new java.rmi.UnexpectedException(id);
          } catch (org.omg.CORBA.portable.RemarshalException $ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
         throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBHome",ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass=loadClass("javax.ejb.EJBObject")));
        if ($so == null)
           continue;
        try {
          javax.ejb.EJBHome $result = ((javax.ejb.EJBObject)$so.servant).getEJBHome();
          // The result is copied after the call, matching the by-value return a remote caller
          // would get.
          $result = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject($result,_orb());
          return $result;
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke($so);
        }
      }
    }
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    while(true) {
      if(!javax.rmi.CORBA.Util.isLocal(this)) {
        // The CORBA_2_3 stream type is needed because read_abstract_interface, like read_value,
        // exists only on that class.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request("_get_handle",true);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            // Handle is read as an abstract interface, so the reply may carry either a value or an
            // object reference.
            javax.ejb.Handle $result = (javax.ejb.Handle)in.read_abstract_interface(handleClass!=null ? handleClass : (handleClass=loadClass("javax.ejb.Handle")));
            return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          } catch (org.omg.CORBA.portable.RemarshalException $ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
         throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_handle",ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass=loadClass("javax.ejb.EJBObject")));
        if ($so == null)
           continue;
        try {
          javax.ejb.Handle $result = ((javax.ejb.EJBObject)$so.servant).getHandle();
          $result = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject($result,_orb());
          return $result;
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke($so);
        }
      }
    }
  }

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
  {
    while(true) {
      if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey",true);
            in = _invoke(out);
            // The primary key is declared as Object, so it is read as a CORBA any that carries its
            // own type.
            java.lang.Object $result = javax.rmi.CORBA.Util.readAny(in);
            return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            in = $ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          } catch (org.omg.CORBA.portable.RemarshalException $ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
         throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_primaryKey",ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass=loadClass("javax.ejb.EJBObject")));
        if ($so == null)
           continue;
        try {
          java.lang.Object $result = ((javax.ejb.EJBObject)$so.servant).getPrimaryKey();
          // The key is copied before it is returned, so the caller cannot change the servant's own
          // key object.
          $result = javax.rmi.CORBA.Util.copyObject($result,_orb());
          return $result;
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke($so);
        }
      }
    }
  }

  public boolean isIdentical(javax.ejb.EJBObject p1) throws java.rmi.RemoteException
  {
    while(true) {
      if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request("isIdentical",true);
            // The EJBObject argument is written as a remote object reference, not as a value.
            javax.rmi.CORBA.Util.writeRemoteObject(out, p1);
            in = _invoke(out);
            // The servant's answer comes back as a single CORBA boolean.
            boolean $result = in.read_boolean();
            return $result;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            in = $ex.getInputStream();
            String id = in.read_string();
            throw new java.rmi.UnexpectedException(id);
          } catch (org.omg.CORBA.portable.RemarshalException $ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
         throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("isIdentical",ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass=loadClass("javax.ejb.EJBObject")));
        if ($so == null)
           continue;
        try {
          // The argument is copied before the call, as on the execute path.
          p1 = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(p1,_orb());
          boolean $result = ((javax.ejb.EJBObject)$so.servant).isIdentical(p1);
          return $result;
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke($so);
        }
      }
    }
  }

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    while(true) {
      if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request("remove",true);
            // remove returns nothing, so the reply from _invoke is not read on success and in
            // stays null for the finally block.
            _invoke(out);
            return;
          } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            String id = in.read_string();
            // Only RemoveException is declared, so only its repository id is rebuilt from the
            // stream; others become UnexpectedException.
            if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass!=null ? removeExceptionClass : (removeExceptionClass=loadClass("javax.ejb.RemoveException")));
            else
                throw new java.rmi.UnexpectedException(id);
          } catch (org.omg.CORBA.portable.RemarshalException $ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        } catch (org.omg.CORBA.SystemException ex) {
         throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove",ejbObjectClass!=null ? ejbObjectClass : (ejbObjectClass=loadClass("javax.ejb.EJBObject")));
        if ($so == null)
           continue;
        try {
          ((javax.ejb.EJBObject)$so.servant).remove();
          return;
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
          // A RemoveException thrown by the servant is rethrown as itself, and anything else
          // passes through wrapException.
          if (exCopy instanceof javax.ejb.RemoveException) 
           throw (javax.ejb.RemoveException)exCopy;
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke($so);
        }
      }
    }
  }

}
