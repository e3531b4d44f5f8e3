/*
 * Acts as the client-side proxy for a retirement-goal entity reached over RMI-IIOP, exposing its
 * goal data plus the standard EJBObject operations. Every method loops: when Util.isLocal reports
 * no colocated servant, it marshals a named request, invokes it and unmarshals the reply.
 * Otherwise it borrows the servant through _servant_preinvoke, calls it directly and passes
 * arguments, results and exceptions through Util.copyObject to keep pass-by-value behaviour.
 * Shared state is the repository id array and the lazily cached Class references. Application
 * exceptions become UnexpectedException, except a RemoveException from remove; ORB system
 * exceptions are mapped to RemoteException types.
 */
package com.teldelor.pension.service.party.entity;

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

public class _RetirementGoalEntity_Stub extends Stub
  implements RetirementGoalEntity
{
  /**
   * Repository ids this stub answers to: first the entity interface, then javax.ejb.EJBObject,
   * which it extends.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.party.entity.RetirementGoalEntity:0000000000000000",

  "RMI:javax.ejb.EJBObject:0000000000000000" };
  // Class references resolved lazily on first use
  static Class classEJBHome;
  static Class classEJBObject;
  /**
   * Only remove uses this cache, to unmarshal a RemoveException sent back by the server.
   */
  static Class classRemoveException;
  static Class classHandle;
  static Class classRetirementGoalData;
  static Class classRetirementGoalEntity;

  /**
   * Returns a clone so callers cannot alter the shared static id array.
   */
  public String[] _ids()
  {
    return _type_ids.clone();
  }

  /**
   * Turns a checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping only
   * the message, so the inline cache expressions can call it without a try block.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException notFoundException) {
      throw new NoClassDefFoundError(notFoundException.getMessage());
    }
  }

  public EJBHome getEJBHome() throws RemoteException
  {
    // Retry until the call completes remotely or through a colocated servant
    while (true) {
      // isLocal is true only when the target servant lives in the same ORB; that case skips
      // marshalling entirely.
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream stream = null;
        try {
          // The true flag asks for a reply; the _get_ prefix is the IDL attribute-getter form of
          // getEJBHome.
          stream = _invoke(_request("_get_EJBHome", true));
          // Passing the class lets the ORB return a stub narrowed to EJBHome, so the cast holds.
          return (EJBHome)stream.read_Object((classEJBHome == null ? (classEJBHome = loadClass("javax.ejb.EJBHome")) : classEJBHome));
        } catch (ApplicationException applicationException) {
          // The interface declares no checked exceptions here, so any application exception is
          // reported only by its repository id inside an UnexpectedException.
          stream = applicationException.getInputStream();
          String exceptionId = stream.read_string();
          throw new UnexpectedException(exceptionId);
        } catch (RemarshalException remarshalException) {
          // A RemarshalException means the ORB wants the request sent again, for example after a
          // forward, so the loop repeats from the isLocal check.
          continue;
        } catch (SystemException systemException) {
          // mapSystemException converts the CORBA exception to a RemoteException subtype, which is
          // then thrown.
          throw Util.mapSystemException(systemException);
        } finally {
          // Runs on every exit, including after an exception id has been read, so the reply stream
          // is released.
          _releaseReply(stream);
        }
      }
      // The expected type lets the ORB check the servant; a null result sends control back to the
      // loop.
      ServantObject servantObject = _servant_preinvoke("_get_EJBHome", classEJBObject == null ? (classEJBObject = loadClass("javax.ejb.EJBObject")) : classEJBObject);

      if (servantObject == null) {
        // The servant may have gone away or be of the wrong type; looping re-runs isLocal, which
        // can now choose the remote path.
        continue;
      }
      try
      {
        // The result is copied or connected before return so the caller never shares the servant's
        // object, matching remote semantics.
        return (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), _orb());
      }
      catch (Throwable thrown) {
        // The exception is copied first, then converted into the client-side exception the caller
        // sees.
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      }
      finally {
        // Paired with _servant_preinvoke and always run, even when the servant throws.
        _servant_postinvoke(servantObject);
      }
    }
  }

  public RetirementGoalData getEmployeeRetirementGoal() throws RemoteException {
    // Retry until the call completes remotely or through a colocated servant
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream stream = null;
        try {
          stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_employeeRetirementGoal", true));
          // RetirementGoalData travels as a value type, which needs the CORBA_2_3 stream's
          // read_value.
          return (RetirementGoalData)stream.read_value((classRetirementGoalData == null ? (classRetirementGoalData = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalData")) : classRetirementGoalData));
        } catch (ApplicationException applicationException) {
          stream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String exceptionId = stream.read_string();
          throw new UnexpectedException(exceptionId);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(stream);
        }
      }
      // Declared on the entity interface itself, so the check uses RetirementGoalEntity rather
      // than EJBObject.
      ServantObject servantObject = _servant_preinvoke("_get_employeeRetirementGoal", classRetirementGoalEntity == null ? (classRetirementGoalEntity = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntity")) : classRetirementGoalEntity);

      if (servantObject == null) {
        continue;
      }
      try
      {
        return (RetirementGoalData)Util.copyObject(((RetirementGoalEntity)servantObject.servant).getEmployeeRetirementGoal(), _orb());
      }
      catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      }
      finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public Handle getHandle() throws RemoteException {
    // Retry until the call completes remotely or through a colocated servant
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream stream = null;
        try {
          stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
          // A Handle may arrive as either an object reference or a value, so it is read as an
          // abstract interface.
          return (Handle)stream.read_abstract_interface((classHandle == null ? (classHandle = loadClass("javax.ejb.Handle")) : classHandle));
        } catch (ApplicationException applicationException) {
          stream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String exceptionId = stream.read_string();
          throw new UnexpectedException(exceptionId);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(stream);
        }
      }
      ServantObject servantObject = _servant_preinvoke("_get_handle", classEJBObject == null ? (classEJBObject = loadClass("javax.ejb.EJBObject")) : classEJBObject);

      if (servantObject == null) {
        continue;
      }
      try
      {
        return (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), _orb());
      }
      catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      }
      finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public Object getPrimaryKey() throws RemoteException {
    // Retry until the call completes remotely or through a colocated servant
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream stream = null;
        try {
          stream = _invoke(_request("_get_primaryKey", true));
          // The key is typed Object, so it travels as a CORBA any and is decoded by readAny.
          return Util.readAny(stream);
        } catch (ApplicationException applicationException) {
          stream = applicationException.getInputStream();
          String exceptionId = stream.read_string();
          throw new UnexpectedException(exceptionId);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(stream);
        }
      }
      ServantObject servantObject = _servant_preinvoke("_get_primaryKey", classEJBObject == null ? (classEJBObject = loadClass("javax.ejb.EJBObject")) : classEJBObject);

      if (servantObject == null) {
        continue;
      }
      try
      {
        return Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), _orb());
      }
      catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      }
      finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public boolean isIdentical(EJBObject object) throws RemoteException {
    // Retry until the call completes remotely or through a colocated servant
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream stream = null;
        try {
          org.omg.CORBA.portable.OutputStream requestStream = _request("isIdentical", true);
          // The argument is marshalled as a remote reference, not a value.
          Util.writeRemoteObject(requestStream, object);
          stream = _invoke(requestStream);
          return stream.read_boolean();
        } catch (ApplicationException applicationException) {
          stream = applicationException.getInputStream();
          String exceptionId = stream.read_string();
          throw new UnexpectedException(exceptionId);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(stream);
        }
      }
      ServantObject servantObject = _servant_preinvoke("isIdentical", classEJBObject == null ? (classEJBObject = loadClass("javax.ejb.EJBObject")) : classEJBObject);

      if (servantObject == null) {
        continue;
      }
      try
      {
        // The argument is copied before the servant sees it, so the servant cannot alter the
        // caller's object.
        EJBObject copiedObject = (EJBObject)Util.copyObject(object, _orb());
        return ((EJBObject)servantObject.servant).isIdentical(copiedObject);
      }
      catch (Throwable thrown) {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      }
      finally {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public void remove() throws RemoteException, RemoveException {
    // Retry until the call completes remotely or through a colocated servant
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream stream = null;
        try {
          // No result is read, so stream stays null on success.
          _invoke(_request("remove", true));
          return;
        } catch (ApplicationException applicationException) {
          stream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String exceptionId = stream.read_string();
          // Only a reply whose repository id matches RemoveException is rebuilt and thrown as that
          // checked type; every other id becomes UnexpectedException.
          if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ((RemoveException)stream.read_value((classRemoveException == null ? (classRemoveException = loadClass("javax.ejb.RemoveException")) : classRemoveException)));
          }

          throw new UnexpectedException(exceptionId);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(stream);
        }
      }
      ServantObject servantObject = _servant_preinvoke("remove", classEJBObject == null ? (classEJBObject = loadClass("javax.ejb.EJBObject")) : classEJBObject);

      if (servantObject == null) {
        continue;
      }
      try
      {
        ((EJBObject)servantObject.servant).remove();
        return;
      }
      catch (Throwable thrown) {
        Throwable copiedThrowable = (Throwable)Util.copyObject(thrown, _orb());
        // The local path keeps the declared RemoveException as is; everything else is wrapped like
        // the other methods.
        if ((copiedThrowable instanceof RemoveException)) {
          throw ((RemoveException)copiedThrowable);
        }
        throw Util.wrapException(copiedThrowable);
      }
      finally
      {
        _servant_postinvoke(servantObject);
      }
    }
  }

  public void setEmployeeRetirementGoal(RetirementGoalData data) throws RemoteException {
    // Retry until the call completes remotely or through a colocated servant
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream stream = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream requestStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_employeeRetirementGoal", true);
          // The argument is written as a value type; the class tells the stream which type to
          // marshal it as.
          requestStream.write_value(data, (classRetirementGoalData == null ? (classRetirementGoalData = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalData")) : classRetirementGoalData));
          _invoke(requestStream);
          return;
        } catch (ApplicationException applicationException) {
          stream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String exceptionId = stream.read_string();
          throw new UnexpectedException(exceptionId);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (SystemException systemException) {
          throw Util.mapSystemException(systemException);
        } finally {
          _releaseReply(stream);
        }
      }
      ServantObject servantObject = _servant_preinvoke("_set_employeeRetirementGoal", classRetirementGoalEntity == null ? (classRetirementGoalEntity = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntity")) : classRetirementGoalEntity);

      if (servantObject == null) {
        continue;
      }
      try
      {
        // Hands the servant a copy of data, so later changes by either side do not affect the
        // other, as with a remote call.
        Object copiedData = Util.copyObject(data, _orb()); ((RetirementGoalEntity)servantObject.servant).setEmployeeRetirementGoal((RetirementGoalData)copiedData);
        return;
      }
      catch (Throwable thrown)
      {
        throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
      }
      finally {
        _servant_postinvoke(servantObject);
      }
    }
  }
}
