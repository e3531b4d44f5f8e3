/*
 * Client-side RMI-IIOP proxy for the entity's remote interface: each method either calls the
 * servant directly when the ORB reports it local, or marshals a CORBA request and reads the reply.
 * Every method loops until it returns or throws, and a null servant or a RemarshalException
 * restarts the loop so the path is chosen again. On the local path, arguments, results and thrown
 * values pass through Util.copyObject with this stub's ORB, giving the same pass-by-value
 * behaviour as marshalling. Each successful _servant_preinvoke is matched by _servant_postinvoke
 * in a finally block, and on the remote path the reply stream is released the same way.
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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the ORB stub base class, which supplies the delegate behind _request, _invoke,
 * _servant_preinvoke and _orb used in every method below.
 */
public class _EmployeeWealthProjectionEntity_Stub
  extends Stub
  implements EmployeeWealthProjectionEntity
{
  /**
   * Repository ids this stub answers to, most-derived first: the entity interface, then EJBObject;
   * the ORB checks them when narrowing a reference.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  
  public String[] _ids()
  {
    // A clone is returned so callers cannot alter the shared static array.
    return _type_ids.clone();
  }
  
  public EJBHome getEJBHome()
    throws RemoteException
  {
    // Retried until one path returns or throws; both continue statements below land here.
    while (true)
    {
      // Util.isLocal asks the delegate whether the target lives in this ORB's process, which picks
      // a direct call over marshalling.
      if (Util.isLocal(this))
      {
        ServantObject servantObject = _servant_preinvoke("_get_EJBHome", EJBObject.class);
        // servant not available locally any more; dispatch again
        if (servantObject == null) {
          continue;
        }
        try
        {
          // The returned home is copied so the caller sees the same value semantics a remote reply
          // would give.
          return (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), _orb());
        }
        catch (Throwable thrown)
        {
          // The thrown value is copied too, then wrapException maps it to the exception a remote
          // caller would see, so both paths fail alike.
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          throw Util.wrapException(copied);
        }
        finally
        {
          // Runs on success and failure alike, releasing what the preinvoke above acquired.
          _servant_postinvoke(servantObject);
        }
      }
      else
      {
        // Stays null when the request fails before any reply, so the finally block has nothing to
        // release then.
        InputStream in = null;
        try
        {
          try
          {
            // The second argument asks for a reply; the operation name matches the one the local
            // path used.
            OutputStream out = _request("_get_EJBHome", true);
            in = _invoke(out);
            // The home comes back as an object reference rather than a copied value.
            return (EJBHome)in.read_Object(EJBHome.class);
          }
          catch (ApplicationException appException)
          {
            in = appException.getInputStream();
            // This method declares no application exception, so any arriving one is reported by
            // its repository id as an UnexpectedException.
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException remarshal)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException systemException)
        {
          // CORBA system errors such as communication failures become RemoteException forms for
          // the caller.
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          _releaseReply(in);
        }
      }
    }
  }
  
  public EmployeeWealthProjection getEmployeeWealthProjection()
    throws RemoteException
  {
    while (true)
    {
      if (Util.isLocal(this))
      {
        // Dispatched against the entity interface rather than EJBObject because this operation is
        // declared there.
        ServantObject servantObject = _servant_preinvoke("_get_employeeWealthProjection", EmployeeWealthProjectionEntity.class);
        if (servantObject == null) {
          continue;
        }
        try
        {
          return (EmployeeWealthProjection)Util.copyObject(((EmployeeWealthProjectionEntity)servantObject.servant).getEmployeeWealthProjection(), _orb());
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      else
      {
        // The CORBA 2.3 stream type is needed for read_value, which unmarshals valuetypes.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          try
          {
            OutputStream out = _request("_get_employeeWealthProjection", true);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            // The projection arrives as a serialized value, so the caller gets its own object, not
            // a remote reference.
            return (EmployeeWealthProjection)in.read_value(EmployeeWealthProjection.class);
          }
          catch (ApplicationException appException)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException remarshal)
          {
            continue;
          }
        }
        catch (SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          _releaseReply(in);
        }
      }
    }
  }
  
  public Handle getHandle()
    throws RemoteException
  {
    while (true)
    {
      if (Util.isLocal(this))
      {
        ServantObject servantObject = _servant_preinvoke("_get_handle", EJBObject.class);
        if (servantObject == null) {
          continue;
        }
        try
        {
          return (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), _orb());
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      else
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          try
          {
            OutputStream out = _request("_get_handle", true);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            // Handle is read as an abstract interface, so the reply may carry either an object
            // reference or a value.
            return (Handle)in.read_abstract_interface(Handle.class);
          }
          catch (ApplicationException appException)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException remarshal)
          {
            continue;
          }
        }
        catch (SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          _releaseReply(in);
        }
      }
    }
  }
  
  public Object getPrimaryKey()
    throws RemoteException
  {
    while (true)
    {
      if (Util.isLocal(this))
      {
        ServantObject servantObject = _servant_preinvoke("_get_primaryKey", EJBObject.class);
        if (servantObject == null) {
          continue;
        }
        try
        {
          // The primary key's static type is Object, so no cast is needed here.
          return Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), _orb());
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      else
      {
        InputStream in = null;
        try
        {
          try
          {
            OutputStream out = _request("_get_primaryKey", true);
            in = _invoke(out);
            // On the wire the key travels as a CORBA any, which readAny decodes into a Java
            // object.
            return Util.readAny(in);
          }
          catch (ApplicationException appException)
          {
            in = appException.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException remarshal)
          {
            continue;
          }
        }
        catch (SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          _releaseReply(in);
        }
      }
    }
  }
  
  public boolean isIdentical(EJBObject object)
    throws RemoteException
  {
    while (true)
    {
      if (Util.isLocal(this))
      {
        ServantObject servantObject = _servant_preinvoke("isIdentical", EJBObject.class);
        if (servantObject == null) {
          continue;
        }
        try
        {
          // The argument is copied before it reaches the servant, matching what marshalling would
          // do.
          EJBObject copiedObject = (EJBObject)Util.copyObject(object, _orb());
          return ((EJBObject)servantObject.servant).isIdentical(copiedObject);
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      else
      {
        InputStream in = null;
        try
        {
          try
          {
            OutputStream out = _request("isIdentical", true);
            // The argument goes out as a remote object reference, so the server compares
            // references rather than copies.
            Util.writeRemoteObject(out, object);
            in = _invoke(out);
            return in.read_boolean();
          }
          catch (ApplicationException appException)
          {
            in = appException.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException remarshal)
          {
            continue;
          }
        }
        catch (SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          _releaseReply(in);
        }
      }
    }
  }
  
  public void remove()
    throws RemoteException, RemoveException
  {
    while (true)
    {
      if (Util.isLocal(this))
      {
        ServantObject servantObject = _servant_preinvoke("remove", EJBObject.class);
        if (servantObject == null) {
          continue;
        }
        try
        {
          ((EJBObject)servantObject.servant).remove();
          // No result to copy; only a failure needs handling below.
          return;
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          // RemoveException is declared by remove(), so it is rethrown as itself; anything else is
          // wrapped.
          if ((copied instanceof RemoveException)) {
            throw ((RemoveException)copied);
          }
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      else
      {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try
        {
          try
          {
            // The reply has no body, so the stream from _invoke is not kept and in stays null on
            // success.
            _invoke(_request("remove", true));
            return;
          }
          catch (ApplicationException appException)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
            String id = in.read_string();
            // This repository id marks a RemoveException; the value following the id is the
            // exception itself, rebuilt and thrown as the declared type.
            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw ((RemoveException)in.read_value(RemoveException.class));
            }
            // Any other application exception id is undeclared and reported as unexpected.
            throw new UnexpectedException(id);
          }
          catch (RemarshalException remarshal)
          {
            continue;
          }
        }
        catch (SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          _releaseReply(in);
        }
      }
    }
  }
  
  public void setEmployeeWealthProjection(EmployeeWealthProjection projection)
    throws RemoteException
  {
    while (true)
    {
      if (Util.isLocal(this))
      {
        ServantObject servantObject = _servant_preinvoke("_set_employeeWealthProjection", EmployeeWealthProjectionEntity.class);
        if (servantObject == null) {
          continue;
        }
        try
        {
          // The servant receives a copy, so later changes it makes do not reach the caller's
          // object.
          EmployeeWealthProjection copiedProjection = (EmployeeWealthProjection)Util.copyObject(projection, _orb());
          ((EmployeeWealthProjectionEntity)servantObject.servant).setEmployeeWealthProjection(copiedProjection);
          return;
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
      else
      {
        InputStream in = null;
        try
        {
          try
          {
            // Cast to the CORBA 2.3 output stream because write_value, used for the valuetype
            // argument, is only defined there.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_employeeWealthProjection", true);
            out.write_value(projection, EmployeeWealthProjection.class);
            // The reply carries no result, so it is not read.
            _invoke(out);
            return;
          }
          catch (ApplicationException appException)
          {
            in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
            String id = in.read_string();
            throw new UnexpectedException(id);
          }
          catch (RemarshalException remarshal)
          {
            continue;
          }
        }
        catch (SystemException systemException)
        {
          throw Util.mapSystemException(systemException);
        }
        finally
        {
          _releaseReply(in);
        }
      }
    }
  }
}
