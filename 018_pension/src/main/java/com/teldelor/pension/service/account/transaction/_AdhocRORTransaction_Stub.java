/*
 * Client-side RMI-IIOP stub for the AdhocRORTransaction remote bean. It forwards each call either
 * over CORBA or, when the ORB reports the target as colocated, straight to the local servant. On
 * the remote path a method marshals its arguments into a request, invokes it and unmarshals the
 * reply. On the local path arguments and results are copied through the ORB, so callers keep
 * pass-by-value behaviour. Every remote method loops until it gets an answer: a RemarshalException
 * or a null servant starts the attempt again. Declared application exceptions are matched by
 * repository id, and CORBA system exceptions are mapped to RemoteException types.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AdhocRORException;
import com.teldelor.pension.service.account.SystemUnavailableException;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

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

public class _AdhocRORTransaction_Stub extends Stub
  implements AdhocRORTransaction
{
  /**
   * Repository ids this stub reports as supported: the bean interface first, then its EJBObject
   * base, so the reference can be narrowed to either type.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.AdhocRORTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

  public String[] _ids()
  {
    // Returns a copy so callers cannot change the shared static array.
    return _type_ids.clone();
  }

  /**
   * Resolves the class objects that value marshalling needs; a missing class is rethrown as
   * NoClassDefFoundError, which needs no throws clause.
   */
  static Class _class(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException notFound) {
      throw new NoClassDefFoundError(notFound.getMessage()); }
  }

  public AdhocROROutput execute(CustomerServicePrincipal principal, Date firstDate, Date secondDate, String firstValue, String secondValue) throws SystemUnavailableException, AdhocRORException, RemoteException {
    // a remarshal request or a missing local servant restarts the call
    while (true) {
      // A colocated target skips this block and is served by the servant path below.
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // The true flag asks for a response, which the return value or exception then arrives
            // in.
            OutputStream out = (OutputStream)_request("execute", true);

            // Arguments are written in declaration order, which is the order the server side reads
            // them; reordering these writes breaks the call on the wire.
            out.write_value(principal, _class("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"));

            out.write_value(firstDate, _class("java.util.Date"));

            out.write_value(secondDate, _class("java.util.Date"));

            out.write_value(firstValue, _class("java.lang.String"));

            out.write_value(secondValue, _class("java.lang.String"));

            in = (InputStream)_invoke(out);
            // The reply body holds only the result value, read as the expected class.
            return (AdhocROROutput)in.read_value(_class("com.teldelor.pension.service.account.valueobject.AdhocROROutput"));
          } catch (ApplicationException applicationException) {
            in = (InputStream)applicationException.getInputStream();
            // An exception reply starts with the repository id string, which decides how the rest
            // of the stream is read.
            String exceptionId = in.read_string();

            // Ids use the IDL form, in which the Java Exception suffix becomes Ex under the
            // Java-to-IDL mapping, so these strings must match the declared exception names.
            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/SystemUnavailableEx:1.0"))
            {
              throw ((SystemUnavailableException)in.read_value(_class("com.teldelor.pension.service.account.SystemUnavailableException")));
            }

            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AdhocROREx:1.0"))
            {
              throw ((AdhocRORException)in.read_value(_class("com.teldelor.pension.service.account.AdhocRORException")));
            }

            // Any id not declared by execute is reported as an UnexpectedException, a
            // RemoteException, with the id as its message.
            throw new UnexpectedException(exceptionId);
          } catch (RemarshalException remarshal) {
            // Continuing still runs the finally block below before the next attempt.
            continue;
          }
        } catch (SystemException systemException) {
          // Covers failures both while marshalling the request and while reading an exception
          // reply.
          throw Util.mapSystemException(systemException);
        } finally {
          // Runs on return, throw and continue alike, so each reply stream is handed back before
          // leaving or retrying.
          _releaseReply(in);
        }
      }

      // Gets the local servant if it still supports this operation; null means it cannot be used
      // here, so the loop tries again and may take the remote path.
      ServantObject servantObject = _servant_preinvoke("execute", _class("com.teldelor.pension.service.account.transaction.AdhocRORTransaction"));
      if (servantObject == null) continue;
      try {
        // All arguments are copied in one call, so arguments sharing one object still share one
        // copy; for example, the same Date passed as both dates arrives as a single copied Date.
        Object[] copies = Util.copyObjects(new Object[] { principal, firstDate, secondDate, firstValue, secondValue }, _orb());
        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
        Date firstDateCopy = (Date)copies[1];
        Date secondDateCopy = (Date)copies[2];
        String firstValueCopy = (String)copies[3];
        String secondValueCopy = (String)copies[4];
        AdhocROROutput output = ((AdhocRORTransaction)servantObject.servant).execute(principalCopy, firstDateCopy, secondDateCopy, firstValueCopy, secondValueCopy);

        // The result is copied too, so the caller cannot change an object the servant still holds.
        return ((AdhocROROutput)Util.copyObject(output, _orb()));
      } catch (Throwable thrown) {
        // The thrown object is copied first, then rethrown unchanged if it is a declared
        // exception; anything else goes to Util.wrapException, whose result is thrown.
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof SystemUnavailableException)) {
          throw ((SystemUnavailableException)copied);
        }
        if ((copied instanceof AdhocRORException)) {
          throw ((AdhocRORException)copied);
        }
        throw Util.wrapException(copied);
      } finally
      {
        // Must pair with the preinvoke above on every outcome, including thrown exceptions.
        _servant_postinvoke(servantObject);
      }
    }
  }

  /**
   * Same remote-or-local pattern as execute, but no application exceptions are declared, so any
   * exception id becomes an UnexpectedException.
   */
  public EJBHome getEJBHome() throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            in = _invoke(_request("_get_EJBHome", true));
            // The home comes back as an object reference and is read as an EJBHome.
            return (EJBHome)in.read_Object(_class("javax.ejb.EJBHome"));
          } catch (ApplicationException applicationException) {
            in = applicationException.getInputStream();
            String exceptionId = in.read_string();

            throw new UnexpectedException(exceptionId);
          } catch (RemarshalException remarshal) {
            continue;
          }
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(in);
        }
      }

      ServantObject servantObject = _servant_preinvoke("_get_EJBHome", _class("javax.ejb.EJBObject"));
      if (servantObject == null) continue;
      try {
        EJBHome home = ((EJBObject)servantObject.servant).getEJBHome();

        // Copied like every local result, to keep pass-by-value behaviour.
        return ((EJBHome)Util.copyObject(home, _orb()));
      } catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      } finally
      {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public Handle getHandle() throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            in = (InputStream)_invoke(_request("_get_handle", true));
            // Handle maps to an abstract interface, so the reply may carry an object reference or
            // a value; read_abstract_interface accepts either.
            return (Handle)in.read_abstract_interface(_class("javax.ejb.Handle"));
          } catch (ApplicationException applicationException) {
            in = (InputStream)applicationException.getInputStream();
            String exceptionId = in.read_string();

            throw new UnexpectedException(exceptionId);
          } catch (RemarshalException remarshal) {
            continue;
          }
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(in);
        }
      }

      ServantObject servantObject = _servant_preinvoke("_get_handle", _class("javax.ejb.EJBObject"));
      if (servantObject == null) continue;
      try {
        Handle handle = ((EJBObject)servantObject.servant).getHandle();

        return ((Handle)Util.copyObject(handle, _orb()));
      } catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      } finally
      {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public Object getPrimaryKey() throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            in = _invoke(_request("_get_primaryKey", true));
            // The key is declared as Object, so it travels as a CORBA any and is unwrapped by
            // Util.readAny.
            return Util.readAny(in);
          } catch (ApplicationException applicationException) {
            in = applicationException.getInputStream();
            String exceptionId = in.read_string();

            throw new UnexpectedException(exceptionId);
          } catch (RemarshalException remarshal) {
            continue;
          }
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(in);
        }
      }

      ServantObject servantObject = _servant_preinvoke("_get_primaryKey", _class("javax.ejb.EJBObject"));
      if (servantObject == null) continue;
      try {
        Object primaryKey = ((EJBObject)servantObject.servant).getPrimaryKey();

        return Util.copyObject(primaryKey, _orb());
      } catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      } finally
      {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public boolean isIdentical(EJBObject other) throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);

            // The other bean is written as a remote object reference, not as a value.
            Util.writeRemoteObject(out, other);
            in = _invoke(out);
            return in.read_boolean();
          } catch (ApplicationException applicationException) {
            in = applicationException.getInputStream();
            String exceptionId = in.read_string();

            throw new UnexpectedException(exceptionId);
          } catch (RemarshalException remarshal) {
            continue;
          }
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(in);
        }
      }

      ServantObject servantObject = _servant_preinvoke("isIdentical", _class("javax.ejb.EJBObject"));
      if (servantObject == null) continue;
      try {
        // Only the argument needs copying; the boolean result is a primitive and is returned as
        // is.
        EJBObject otherCopy = (EJBObject)Util.copyObject(other, _orb());
        boolean identical = ((EJBObject)servantObject.servant).isIdentical(otherCopy);

        return identical;
      } catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      } finally
      {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public void remove() throws RemoteException, RemoveException
  {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // The reply has no body to read, so the method returns straight after the invoke and
            // the reply variable stays null.
            _invoke(_request("remove", true));
            return;
          }
          catch (ApplicationException applicationException)
          {
            in = (InputStream)applicationException.getInputStream();
            String exceptionId = in.read_string();

            // RemoveException is the only application exception remove declares; it is read back
            // as a value.
            if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
            {
              throw ((RemoveException)in.read_value(_class("javax.ejb.RemoveException")));
            }

            throw new UnexpectedException(exceptionId);
          } catch (RemarshalException remarshal) {
            continue;
          }
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(in);
        }
      }

      ServantObject servantObject = _servant_preinvoke("remove", _class("javax.ejb.EJBObject"));
      if (servantObject == null) continue;
      try {
        ((EJBObject)servantObject.servant).remove();

        return;
      } catch (Throwable thrown) {
        // Mirrors execute: a copied RemoveException is rethrown as its own type, and any other
        // throwable goes to Util.wrapException.
        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
        if ((copied instanceof RemoveException)) {
          throw ((RemoveException)copied);
        }
        throw Util.wrapException(copied);
      } finally
      {
        _servant_postinvoke(servantObject);
      }
    }
  }
}
