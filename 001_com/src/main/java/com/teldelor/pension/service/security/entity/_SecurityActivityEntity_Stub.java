/*
 * Client-side proxy for a remote SecurityActivityEntity bean that sends each EJBObject and
 * SecurityActivityEntity call either through the ORB as a CORBA request or, when Util.isLocal
 * reports the object as co-located, straight to the servant object. Every method follows the same
 * shape: a do-while(true) loop that picks the remote or local path, retries when a remarshal is
 * requested or the servant cannot be obtained, and maps CORBA failures to RemoteException. The
 * static Class fields are a lazily filled cache shared by all methods, and they are resolved
 * through class$ on first use.
 */
package com.teldelor.pension.service.security.entity;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Implements the bean's remote interface, so callers use it like any SecurityActivityEntity while
 * the Stub superclass supplies the request, invoke and servant plumbing.
 */
public class _SecurityActivityEntity_Stub extends Stub implements SecurityActivityEntity {

  /**
   * Repository ids the ORB uses to type-check this reference: the bean interface first, then its
   * EJBObject supertype.
   */
  private static final String[] _type_ids = new String[] { "RMI:com.teldelor.pension.service.security.entity.SecurityActivityEntity:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000" };

  /**
   * Each of these caches one Class and starts as null until a method first needs it; a race only
   * resolves the same class twice and stores it again.
   */
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class handleClass;
  static Class securityActivityClass;
  static Class securityActivityEntityClass;

  public String[] _ids() {
    try {
      // A clone is returned so that no caller can change the shared static array.
      return _SecurityActivityEntity_Stub._type_ids.clone();
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Turns a checked ClassNotFoundException into NoClassDefFoundError, so the lazy class lookups in
   * the inline ternaries need no try block.
   */
  static Class class$(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  public EJBHome getEJBHome() throws RemoteException {
    try {
      // The loop only repeats on two paths: a RemarshalException on the remote path, or a null
      // servant on the local path. Every other path returns or throws.
      do {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              // The second argument true marks the request as expecting a reply, so _invoke waits
              // and returns the reply stream.
              OutputStream os = _request("_get_EJBHome", true);
              _is = _invoke(os);
              // The home comes back as an object reference, so read_Object narrows it to the
              // EJBHome class taken from the cache.
              EJBHome _arg_ret = (EJBHome) _is.read_Object(_SecurityActivityEntity_Stub.ejbHomeClass != null ? _SecurityActivityEntity_Stub.ejbHomeClass :
                  (_SecurityActivityEntity_Stub.ejbHomeClass = _SecurityActivityEntity_Stub.class$("javax.ejb.EJBHome")));
              return _arg_ret;
            }
            catch (ApplicationException ex) {
              // A user exception reply starts with its repository id. No checked exception other
              // than RemoteException is declared here, so any id becomes an UnexpectedException.
              _is = ex.getInputStream();
              String _id = _is.read_string();
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException rm) {
            }
            finally {
              // If _invoke asked for a remarshal, that exception is swallowed. The reply is still
              // released here, and control then falls to the loop condition, which sends the
              // request again.
              _releaseReply(_is);
            }
          }
          catch (SystemException ex) {
            // ORB-level failures such as COMM_FAILURE are converted to the matching
            // RemoteException subclass, which keeps the method within its throws clause.
            throw Util.mapSystemException(ex);
          }
        }
        else {
          // Co-located path: the servant is requested under the expected type EJBObject, because
          // getEJBHome is declared on that interface.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",
              _SecurityActivityEntity_Stub.ejbObjectClass != null ? _SecurityActivityEntity_Stub.ejbObjectClass : (_SecurityActivityEntity_Stub.ejbObjectClass =
                  _SecurityActivityEntity_Stub.class$("javax.ejb.EJBObject")));
          // A null servant means the local object cannot serve this call right now, so the loop
          // goes round again and rechecks isLocal, which may pick the remote path.
          if (so == null) {
            continue;
          }
          try {
            EJBHome result = ((EJBObject) so.servant).getEJBHome();
            // The result is copied through the ORB so the caller gets by-value semantics, the same
            // as a remote reply, and shares no mutable state with the servant.
            EJBHome _arg_result = (EJBHome) Util.copyObject(result, _orb());
            return _arg_result;
          }
          catch (Throwable ex) {
            // Exceptions are copied for the same reason. wrapException returns a RemoteException
            // for checked or system errors, which is then thrown.
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
          }
          finally {
            // This always runs after the servant call, pairing with _servant_preinvoke so the ORB
            // can release what the preinvoke reserved.
            _servant_postinvoke(so);
          }
        }
      }
      while (true);
    }
    catch (Throwable undeclared) {
      // Checked exceptions thrown inside, such as UnexpectedException or mapped RemoteExceptions,
      // pass through unchanged; nothing is wrapped a second time here.
      throw rethrow(undeclared);
    }
  }

  public Handle getHandle() throws RemoteException {
    try {
      do {
        if (!Util.isLocal(this)) {
          try {
            // The CORBA_2_3 stream type is needed because read_abstract_interface only exists
            // there.
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
              OutputStream os = _request("_get_handle", true);
              _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(os);
              // A Handle is an abstract interface, so it may arrive either as an object reference
              // or as a value, and the reader decides which from the data on the stream.
              Handle _arg_ret = (Handle) _is.read_abstract_interface(_SecurityActivityEntity_Stub.handleClass != null ? _SecurityActivityEntity_Stub.handleClass
                  : (_SecurityActivityEntity_Stub.handleClass = _SecurityActivityEntity_Stub.class$("javax.ejb.Handle")));
              return _arg_ret;
            }
            catch (ApplicationException ex) {
              _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String _id = _is.read_string();
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException rm) {
            }
            finally {
              _releaseReply(_is);
            }
          }
          catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle",
              _SecurityActivityEntity_Stub.ejbObjectClass != null ? _SecurityActivityEntity_Stub.ejbObjectClass : (_SecurityActivityEntity_Stub.ejbObjectClass =
                  _SecurityActivityEntity_Stub.class$("javax.ejb.EJBObject")));
          if (so == null) {
            continue;
          }
          try {
            Handle result = ((EJBObject) so.servant).getHandle();
            Handle _arg_result = (Handle) Util.copyObject(result, _orb());
            return _arg_result;
          }
          catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      while (true);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public Object getPrimaryKey() throws RemoteException {
    try {
      do {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              OutputStream os = _request("_get_primaryKey", true);
              _is = _invoke(os);
              // The primary key's type is not fixed, so it is read as a CORBA any and unwrapped
              // into a Java object.
              Object _arg_ret = Util.readAny(_is);
              return _arg_ret;
            }
            catch (ApplicationException ex) {
              _is = ex.getInputStream();
              String _id = _is.read_string();
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException rm) {
            }
            finally {
              _releaseReply(_is);
            }
          }
          catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey",
              _SecurityActivityEntity_Stub.ejbObjectClass != null ? _SecurityActivityEntity_Stub.ejbObjectClass : (_SecurityActivityEntity_Stub.ejbObjectClass =
                  _SecurityActivityEntity_Stub.class$("javax.ejb.EJBObject")));
          if (so == null) {
            continue;
          }
          try {
            Object result = ((EJBObject) so.servant).getPrimaryKey();
            Object _arg_result = Util.copyObject(result, _orb());
            return _arg_result;
          }
          catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      while (true);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public SecurityActivity getSecurityActivity() throws RemoteException {
    try {
      do {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
              OutputStream os = _request("_get_securityActivity", true);
              _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(os);
              // SecurityActivity travels as a value type. read_value rebuilds the instance from
              // the stream, with the cached class as the expected type.
              SecurityActivity _arg_ret = (SecurityActivity) _is.read_value(_SecurityActivityEntity_Stub.securityActivityClass != null ? _SecurityActivityEntity_Stub.securityActivityClass :
                  (_SecurityActivityEntity_Stub.securityActivityClass = _SecurityActivityEntity_Stub.class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
              return _arg_ret;
            }
            catch (ApplicationException ex) {
              _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String _id = _is.read_string();
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException rm) {
            }
            finally {
              _releaseReply(_is);
            }
          }
          catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          // Unlike the EJBObject methods, this one is declared on the bean interface, so the
          // servant is looked up with SecurityActivityEntity as the expected type.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_securityActivity",
              _SecurityActivityEntity_Stub.securityActivityEntityClass != null ? _SecurityActivityEntity_Stub.securityActivityEntityClass :
                  (_SecurityActivityEntity_Stub.securityActivityEntityClass = _SecurityActivityEntity_Stub.class$("com.teldelor.pension.service.security.entity.SecurityActivityEntity")));
          if (so == null) {
            continue;
          }
          try {
            SecurityActivity result = ((SecurityActivityEntity) so.servant).getSecurityActivity();
            SecurityActivity _arg_result = (SecurityActivity) Util.copyObject(result, _orb());
            return _arg_result;
          }
          catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      while (true);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public boolean isIdentical(EJBObject object) throws RemoteException {
    try {
      do {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              OutputStream os = _request("isIdentical", true);
              // The argument is written as a remote reference, not a value, so the server compares
              // object identities rather than copies.
              Util.writeRemoteObject(os, object);
              _is = _invoke(os);
              boolean _arg_ret = _is.read_boolean();
              return _arg_ret;
            }
            catch (ApplicationException ex) {
              _is = ex.getInputStream();
              String _id = _is.read_string();
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException rm) {
            }
            finally {
              _releaseReply(_is);
            }
          }
          catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical",
              _SecurityActivityEntity_Stub.ejbObjectClass != null ? _SecurityActivityEntity_Stub.ejbObjectClass : (_SecurityActivityEntity_Stub.ejbObjectClass =
                  _SecurityActivityEntity_Stub.class$("javax.ejb.EJBObject")));
          if (so == null) {
            continue;
          }
          try {
            // The argument is copied before the servant sees it, so this local call behaves like a
            // remote one: the servant cannot alter the caller's object.
            EJBObject _arg_object = (EJBObject) Util.copyObject(object, _orb());
            boolean result = ((EJBObject) so.servant).isIdentical(_arg_object);
            return result;
          }
          catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      while (true);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void remove() throws RemoteException, RemoveException {
    try {
      do {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
              OutputStream os = _request("remove", true);
              _invoke(os);
              return;
            }
            catch (ApplicationException ex) {
              _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String _id = _is.read_string();
              // remove is the only method here that declares an application exception. A reply
              // carrying this id is read back as a RemoveException value and rethrown. For
              // example, a RemoveException from the bean arrives under this id and reaches the
              // caller as RemoveException, not as UnexpectedException.
              if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                throw (RemoveException) _is.read_value(_SecurityActivityEntity_Stub.removeExceptionClass != null ? _SecurityActivityEntity_Stub.removeExceptionClass
                    : (_SecurityActivityEntity_Stub.removeExceptionClass = _SecurityActivityEntity_Stub.class$("javax.ejb.RemoveException")));
              // Any other user-exception id is still reported as an UnexpectedException that names
              // the id.
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException rm) {
            }
            finally {
              _releaseReply(_is);
            }
          }
          catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove",
              _SecurityActivityEntity_Stub.ejbObjectClass != null ? _SecurityActivityEntity_Stub.ejbObjectClass : (_SecurityActivityEntity_Stub.ejbObjectClass =
                  _SecurityActivityEntity_Stub.class$("javax.ejb.EJBObject")));
          if (so == null) {
            continue;
          }
          try {
            ((EJBObject) so.servant).remove();
            return;
          }
          catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            // Locally, a copied RemoveException is passed through as is, which matches the remote
            // path. All other throwables are wrapped.
            if (exCopy instanceof RemoveException)
              throw (RemoveException) exCopy;
            throw Util.wrapException(exCopy);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      while (true);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public void setSecurityActivity(SecurityActivity securityActivity) throws RemoteException {
    try {
      do {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_securityActivity",
                  true);
              // The argument is sent as a value type, which keeps it symmetrical with how
              // getSecurityActivity reads it. Nothing is read back on success.
              os.write_value(securityActivity,
                  _SecurityActivityEntity_Stub.securityActivityClass != null ? _SecurityActivityEntity_Stub.securityActivityClass :
                      (_SecurityActivityEntity_Stub.securityActivityClass = _SecurityActivityEntity_Stub.class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
              _invoke(os);
              return;
            }
            catch (ApplicationException ex) {
              _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String _id = _is.read_string();
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException rm) {
            }
            finally {
              _releaseReply(_is);
            }
          }
          catch (SystemException ex) {
            throw Util.mapSystemException(ex);
          }
        }
        else {
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_securityActivity",
              _SecurityActivityEntity_Stub.securityActivityEntityClass != null ? _SecurityActivityEntity_Stub.securityActivityEntityClass :
                  (_SecurityActivityEntity_Stub.securityActivityEntityClass = _SecurityActivityEntity_Stub.class$("com.teldelor.pension.service.security.entity.SecurityActivityEntity")));
          if (so == null) {
            continue;
          }
          try {
            // A copy is passed to the servant, so the entity never holds a reference to the
            // caller's SecurityActivity instance.
            SecurityActivity _arg_securityActivity = (SecurityActivity) Util.copyObject(securityActivity, _orb());
            ((SecurityActivityEntity) so.servant).setSecurityActivity(_arg_securityActivity);
            return;
          }
          catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
          }
          finally {
            _servant_postinvoke(so);
          }
        }
      }
      while (true);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <E extends Throwable> RuntimeException rethrow(Throwable exception) throws E {
    // Because E is inferred as an unchecked type at each call site, this compiles without a throws
    // clause. Callers write throw rethrow(x) so that the compiler sees the method end, although no
    // value is ever returned.
    throw (E) exception;
  }

}
