/*
 * A client-side proxy that sends LoanScenarioDeleteTransaction and EJBObject calls either over
 * CORBA/IIOP or straight to a servant in the same process. Each method asks Util.isLocal which
 * path to take. The remote path marshals the arguments into a request, invokes it, and reads the
 * reply; an application exception is mapped back by the repository id it carries. The local path
 * gets the servant from _servant_preinvoke, copies arguments, results and exceptions through the
 * ORB to keep pass-by-value behaviour, and ends with _servant_postinvoke. All methods share the
 * static Class caches that class$ fills lazily.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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
import org.omg.CORBA_2_3.portable.OutputStream;

public class _LoanScenarioDeleteTransaction_Stub
  extends Stub
  implements LoanScenarioDeleteTransaction
{
  /**
   * These type ids are what _ids returns, with the most-derived interface first and EJBObject
   * second, so the ORB can tell which remote interfaces this reference supports.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransaction:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000" };

  /**
   * These Class caches stay null until the first call that needs them runs class$. If two threads
   * race, each just stores the same Class object.
   */
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class handleClass;
  static Class customerServicePrincipalClass;
  static Class stringClass;
  static Class accountExceptionClass;
  static Class loanScenarioDeleteTransactionClass;

  public String[] _ids()
  {
    // A clone is returned so that callers cannot change the shared static array.
    return _type_ids.clone();
  }
  /**
   * If the class is missing, the caller gets a NoClassDefFoundError. Being an Error, it escapes
   * the RemoteException and SystemException handling in the remote paths.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  // Each call loops until it completes, retrying whenever the ORB asks for remarshalling
  // or a local servant is not available.
  public void execute(CustomerServicePrincipal principal, String profileId, String contractNumber, String scenarioId)
    throws RemoteException, AccountException
  {
    while (true) {
      // Util.isLocal is true when the servant lives in the same ORB process and can be called
      // directly instead of through a marshalled request.
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // Passing true asks for a reply, so the call is a normal two-way request and not
            // oneway.
            OutputStream out = (OutputStream)_request("execute", true);
            // The receiver reads the arguments in the order they are written, so they must not be
            // reordered. The three Strings all use the one cached String class.
            out.write_value(principal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
            out.write_value(profileId, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            out.write_value(contractNumber, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            out.write_value(scenarioId, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            // The reply stream from _invoke is not kept, so in stays null and the finally block
            // releases null.
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // The exception reply starts with the repository id of what was thrown. Only the
            // AccountException id is read back as a value. Any other id becomes an
            // UnexpectedException whose message is that id.
            String str = in.read_string();

            if (str.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
              throw ((AccountException)in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = class$("com.teldelor.pension.service.account.AccountException"))));
            throw new UnexpectedException(str);
          } catch (RemarshalException ex) {
            // A RemarshalException means the ORB wants the request sent again, for example after a
            // location forward. The loop rebuilds the whole request from the start.
            continue;
          }
        }
        catch (SystemException ex) {
          // mapSystemException returns a RemoteException subtype matching the CORBA system
          // exception, and this line throws it.
          throw Util.mapSystemException(ex);
        } finally {
          // This runs on every exit, including return, throw and continue, so each reply stream
          // that was read gets released.
          _releaseReply(in);
        }
      } else {
        // A null servant makes the loop start again. isLocal is then checked anew, so the retry
        // may take the remote path.
        ServantObject _so = _servant_preinvoke("execute", loanScenarioDeleteTransactionClass != null ? loanScenarioDeleteTransactionClass : (loanScenarioDeleteTransactionClass = class$("com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransaction")));
        if (_so == null)
          continue;
        try {
          // All four arguments are copied in one call, so any references shared among them are
          // still shared among the copies the servant receives.
          Object[] arrayOfObject = Util.copyObjects(new Object[] { principal, profileId, contractNumber, scenarioId }, _orb());
          CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal)arrayOfObject[0];
          String str1 = (String)arrayOfObject[1];
          String str2 = (String)arrayOfObject[2];
          String str3 = (String)arrayOfObject[3];
          ((LoanScenarioDeleteTransaction)_so.servant).execute(customerServicePrincipal, str1, str2, str3);
          return;
        } catch (Throwable ex) {
          // The exception is copied as well. An AccountException is rethrown as it is, and
          // anything else is turned by Util.wrapException into what a remote caller would see.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof AccountException)
            throw ((AccountException)exCopy);
          throw Util.wrapException(exCopy);
        } finally {
          // Every non-null servant obtained from _servant_preinvoke is matched here by exactly one
          // postinvoke, whether the call returns or throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * The operation name _get_EJBHome follows the attribute-accessor naming. The reply is read as an
   * object reference narrowed to EJBHome.
   */
  public EJBHome getEJBHome() throws RemoteException { while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            in = _invoke(_request("_get_EJBHome", true));

            return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String str = in.read_string();

            throw new UnexpectedException(str);
          } catch (RemarshalException ex) {
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        // The EJBObject methods ask for the servant by the EJBObject class, because that is the
        // interface that declares them.
        ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        if (_so == null)
          continue;
        try {
          // The home is copied before it is returned, just as the remote path would hand the
          // caller its own reference.
          return (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb());
        } catch (Throwable ex) {
          throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  public Handle getHandle() throws RemoteException { while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            in = (InputStream)_invoke(_request("_get_handle", true));

            // The handle is read as an abstract interface, so it can arrive either as an object
            // reference or as a value.
            return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          } catch (RemarshalException ex) {
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        if (_so == null)
          continue;
        try {
          return (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
        } catch (Throwable ex) {
          throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  public Object getPrimaryKey() throws RemoteException { while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            in = _invoke(_request("_get_primaryKey", true));
            // The primary key's type is not fixed, so it is read as a CORBA any and unpacked into
            // a Java object.
            return Util.readAny(in);
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          } catch (RemarshalException ex) {
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        if (_so == null)
          continue;
        try {
          return Util.copyObject(((EJBObject)_so.servant).getPrimaryKey(), _orb());
        } catch (Throwable ex) {
          throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  public boolean isIdentical(EJBObject object) throws RemoteException { while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
            // The argument is written as a remote object reference, not as a value, so the server
            // compares references.
            Util.writeRemoteObject(out, object);
            in = _invoke(out);

            return in.read_boolean();
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String str = in.read_string();
            throw new UnexpectedException(str);
          } catch (RemarshalException ex) {
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        if (_so == null)
          continue;
        try {
          // The caller's EJBObject is copied before the servant compares against it, keeping the
          // local call consistent with the remote one.
          EJBObject ejbObject = (EJBObject)Util.copyObject(object, _orb());
          return ((EJBObject)_so.servant).isIdentical(ejbObject);
        } catch (Throwable ex) {
          throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  public void remove() throws RemoteException, RemoveException { while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // remove sends no arguments and expects no result, so it returns as soon as _invoke
            // completes.
            _invoke(_request("remove", true));
            return;
          } catch (ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String str = in.read_string();
            // RemoveException is the only application exception that remove maps back, and it is
            // read as a value. Any other id becomes an UnexpectedException.
            if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
              throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException"))));
            throw new UnexpectedException(str);
          } catch (RemarshalException ex) {
            continue;
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      } else {
        ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        if (_so == null)
          continue;
        try {
          ((EJBObject)_so.servant).remove();
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          // As in execute, the declared checked exception passes through unchanged, and everything
          // else is wrapped.
          if (exCopy instanceof RemoveException)
            throw ((RemoveException)exCopy);
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
