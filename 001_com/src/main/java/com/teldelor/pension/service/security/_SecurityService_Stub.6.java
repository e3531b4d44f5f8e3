package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService. Each call goes over IIOP when the target is remote. When it is
 * local, it calls the servant in-process, and mutable arguments and thrown exceptions are copied
 * so caller and servant never share objects.
 */
public class _SecurityService_Stub extends Stub implements SecurityService
{
  /**
   * Each Class field stays null until first needed and is then filled by class$. A concurrent
   * first use may look it up twice, which only stores the same class again.
   */
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
  static Class class$com$teldelor$pension$service$security$SecurityService;
  static Class class$java$util$List;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
  /**
   * Name this type com.teldelor SecurityServiceException, not CORBA; the CORBA SystemException
   * below is always written fully qualified so it cannot clash with the imported one.
   */
  static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

  public boolean checkChangePasswordForNewUser(String userName, String password) throws SystemException, SecurityServiceException, RemoteException
  {
    try {
      // retried after a remarshal request or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream localInputStream = null;
          try {
            try {
              // true asks for a reply, which both the boolean result and user exceptions need.
              OutputStream localOutputStream1 = (OutputStream)_request("checkChangePasswordForNewUser", true);
              localOutputStream1.write_value(userName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

              localOutputStream1.write_value(password, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

              localInputStream = (InputStream)_invoke(localOutputStream1);
              // The result is read before the finally block releases the reply stream.
              return localInputStream.read_boolean();
            } catch (ApplicationException localApplicationException2) {
              // A user-exception reply starts with its repository id, so the id must be read
              // before the exception value.
              localInputStream = (InputStream)localApplicationException2.getInputStream();
              String exceptionId = localInputStream.read_string();

              // These ids must match what the server writes exactly. Any mismatch ends in
              // UnexpectedException instead of the declared exception.
              if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              {
                throw ((SystemException)localInputStream.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
              }

              if (exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              {
                throw ((SecurityServiceException)localInputStream.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException));
              }

              // An id with no branch here becomes an UnexpectedException, which is a
              // RemoteException.
              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException localRemarshalException) {
              // The ORB asked for the request to be sent again. continue restarts from the isLocal
              // check, so a retry may also switch to the local path.
              continue;
            }
          } catch (org.omg.CORBA.SystemException localSystemException2) {
            // CORBA system exceptions, such as communication failures, reach the caller as
            // RemoteException subclasses.
            throw Util.mapSystemException(localSystemException2);
          } finally {
            // localInputStream is still null here when the request failed before any reply was
            // read.
            _releaseReply(localInputStream);
          }
        }
        // A null servant means the local call cannot proceed right now. The loop then tries again
        // from the isLocal check.
        ServantObject localServantObject = _servant_preinvoke("checkChangePasswordForNewUser", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (localServantObject == null) continue;
        try {
          // The String arguments are passed without copying, since they are immutable. The List
          // and UserInfo in the other methods are copied.
          return ((SecurityService)localServantObject.servant).checkChangePasswordForNewUser(userName, password);
        } catch (Throwable localThrowable1) {
          // The exception is copied through the ORB so the caller does not hold the servant's
          // instance. Only the declared types are rethrown as they are; everything else goes
          // through Util.wrapException.
          Throwable localThrowable = (Throwable)Util.copyObject(localThrowable1, _orb());
          if ((localThrowable instanceof SystemException))
            throw ((SystemException)localThrowable);
          if ((localThrowable instanceof SecurityServiceException)) {
            throw ((SecurityServiceException)localThrowable);
          }
          throw Util.wrapException(localThrowable);
        } finally {
          // Every successful _servant_preinvoke is paired with this call, including when the
          // servant throws.
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (Throwable localThrowable2)
    {
      // Every throwable leaving the loop, declared or not, passes through rethrow$.
      throw rethrow$(localThrowable2);
    }
  }

  public void checkLdapUserAlreadyLockedStatus(String userName) throws RemoteException, EZKSecurityException
  {
    try {
      // retried after a remarshal request or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream localInputStream = null;
          try {
            try {
              OutputStream localOutputStream1 = (OutputStream)_request("checkLdapUserAlreadyLockedStatus", true);
              localOutputStream1.write_value(userName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

              // The reply carries no value, so localInputStream stays null and the finally block
              // releases null.
              _invoke(localOutputStream1);

              return;
            } catch (ApplicationException localApplicationException2) {
              localInputStream = (InputStream)localApplicationException2.getInputStream();
              String exceptionId = localInputStream.read_string();

              // EZKSecurityException is the only user exception this operation declares. It does
              // not declare the SystemException that the other operations handle.
              if (exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
              {
                throw ((EZKSecurityException)localInputStream.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
              }

              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException localRemarshalException) {
              continue;
            }
          } catch (org.omg.CORBA.SystemException localSystemException2) {
            throw Util.mapSystemException(localSystemException2);
          } finally {
            _releaseReply(localInputStream);
          }
        }
        ServantObject localServantObject = _servant_preinvoke("checkLdapUserAlreadyLockedStatus", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (localServantObject == null) continue;
        try {
          ((SecurityService)localServantObject.servant).checkLdapUserAlreadyLockedStatus(userName);
          return;
        } catch (Throwable localThrowable1) {
          Throwable localThrowable = (Throwable)Util.copyObject(localThrowable1, _orb());
          // Only EZKSecurityException is passed through unwrapped, matching the throws clause.
          if ((localThrowable instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)localThrowable);
          }
          throw Util.wrapException(localThrowable);
        } finally {
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (Throwable localThrowable2)
    {
      throw rethrow$(localThrowable2);
    }
  }

  public boolean checkUserActive(List users)
    throws RemoteException, SystemException
  {
    try
    {
      // retried after a remarshal request or when no local servant is available
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream localInputStream = null;
          try
          {
            try
            {
              OutputStream localOutputStream1 = (OutputStream)_request("checkUserActive", true);
              // write_value takes a Serializable. A List implementation that is not Serializable
              // fails here with ClassCastException before anything is sent.
              localOutputStream1.write_value((Serializable)users, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);

              localInputStream = (InputStream)_invoke(localOutputStream1);
              return localInputStream.read_boolean();
            }
            catch (ApplicationException localApplicationException2) {
              localInputStream = (InputStream)localApplicationException2.getInputStream();
              String exceptionId = localInputStream.read_string();

              if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              {
                throw ((SystemException)localInputStream.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
              }

              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException localRemarshalException) {
              continue;
            }
          } catch (org.omg.CORBA.SystemException localSystemException2) {
            throw Util.mapSystemException(localSystemException2);
          } finally {
            _releaseReply(localInputStream);
          }
        }
        ServantObject localServantObject = _servant_preinvoke("checkUserActive", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (localServantObject == null) continue;
        try
        {
          // The servant gets its own copy so that changes it makes to the list never reach the
          // caller, matching the remote path.
          List localList = (List)Util.copyObject(users, _orb());

          return ((SecurityService)localServantObject.servant).checkUserActive(localList);
        } catch (Throwable localThrowable1) {
          Throwable localThrowable = (Throwable)Util.copyObject(localThrowable1, _orb());
          if ((localThrowable instanceof SystemException))
            throw ((SystemException)localThrowable);
          throw Util.wrapException(localThrowable);
        } finally {
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (Throwable localThrowable2)
    {
      throw rethrow$(localThrowable2);
    }
  }

  public boolean checkUserProfileDisclaimerTS(UserInfo userInfo) throws RemoteException, SystemException
  {
    try {
      // retried after a remarshal request or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream localInputStream = null;
          try {
            try {
              OutputStream localOutputStream1 = (OutputStream)_request("checkUserProfileDisclaimerTS", true);
              localOutputStream1.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo == null ? (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")) : class$com$teldelor$pension$service$security$valueobject$UserInfo);

              localInputStream = (InputStream)_invoke(localOutputStream1);
              return localInputStream.read_boolean();
            } catch (ApplicationException localApplicationException2) {
              localInputStream = (InputStream)localApplicationException2.getInputStream();
              String exceptionId = localInputStream.read_string();

              if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              {
                throw ((SystemException)localInputStream.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
              }

              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException localRemarshalException) {
              continue;
            }
          } catch (org.omg.CORBA.SystemException localSystemException2) {
            throw Util.mapSystemException(localSystemException2);
          } finally {
            _releaseReply(localInputStream);
          }
        }
        ServantObject localServantObject = _servant_preinvoke("checkUserProfileDisclaimerTS", class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService);
        if (localServantObject == null) continue;
        try {
          // UserInfo is copied for the same reason, so the servant cannot alter the caller's
          // object.
          UserInfo localUserInfo = (UserInfo)Util.copyObject(userInfo, _orb());
          return ((SecurityService)localServantObject.servant).checkUserProfileDisclaimerTS(localUserInfo);
        } catch (Throwable localThrowable1) {
          Throwable localThrowable = (Throwable)Util.copyObject(localThrowable1, _orb());
          if ((localThrowable instanceof SystemException))
            throw ((SystemException)localThrowable);
          throw Util.wrapException(localThrowable);
        } finally {
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (Throwable localThrowable2)
    {
      throw rethrow$(localThrowable2);
    }
  }

  /**
   * ClassNotFoundException is turned into the unchecked NoClassDefFoundError, so lookups made
   * inside field-caching expressions need no try block.
   */
  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
