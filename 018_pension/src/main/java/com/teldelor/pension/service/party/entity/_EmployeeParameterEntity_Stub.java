/*
 * Acts as the client-side RMI-IIOP proxy for a remote entity bean that holds an EmployeeParameter
 * value, so each interface call reaches either a servant in the same ORB or a remote server. Every
 * method has the same two paths. When Util.isLocal reports a co-located servant, the method pins
 * it with _servant_preinvoke, calls it directly, passes arguments, results and exceptions through
 * Util.copyObject to keep the by-value behaviour of a remote call, and releases it in
 * _servant_postinvoke. Otherwise it writes a CORBA request, invokes it and reads a typed reply.
 * Failures become RemoteException subclasses, and a RemarshalException restarts the same call.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub supplies the ORB delegate plumbing (_request, _invoke, _releaseReply, _orb) that every
 * method below relies on.
 */
public class _EmployeeParameterEntity_Stub extends Stub implements EmployeeParameterEntity {

  /// Static Data
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.party.entity.EmployeeParameterEntity:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Each class$ field caches a Class looked up by name; it stays null until first use, when the
   * ternary at the call site fills it through class$ and reuses it afterwards.
   */
  static Class class$javax$ejb$EJBHome;

  static Class class$javax$ejb$EJBObject;

  static Class class$javax$ejb$RemoveException;

  static Class class$javax$ejb$Handle;

  static Class class$com$teldelor$pension$service$party$entity$EmployeeParameter;

  static Class class$com$teldelor$pension$service$party$entity$EmployeeParameterEntity;

  /**
   * Returns a copy, so a caller that alters the array cannot change the shared static list of
   * repository ids this stub answers to.
   */
  public String[] _ids() {
    return _type_ids.clone();
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the inline
   * cache-filling expressions at each call site need no try/catch of their own.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * The operation name "_get_EJBHome" follows the RMI-IIOP rule that maps a getter to an IDL
   * attribute accessor named _get_ plus the property.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      // The expected type passed is EJBObject because getEJBHome is declared there; preinvoke
      // returns null when it cannot supply a servant of that type.
      ServantObject servantObject = _servant_preinvoke("_get_EJBHome",
          class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      // Re-entering the method runs the Util.isLocal test again, so the retry can take the remote
      // path below instead.
      if (servantObject == null) {
        // no local servant available, try the call again
        return getEJBHome();
      }
      try {
        try {
          // The home returned by the servant is copied through the ORB before the caller sees it.
          javax.ejb.EJBHome $result = 
              ((javax.ejb.EJBHome) Util.copyObject(
              ((javax.ejb.EJBObject) servantObject.servant).getEJBHome(),
              _orb()));
          return $result;
        }
        catch (Throwable ex) {
          // The exception is copied first so the caller does not receive the servant's own object,
          // then Util.wrapException turns it into the client-side exception that is thrown.
          Throwable exCopy = 
              (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
              
      }
      finally {
        // Running in finally releases the pinned servant whether the call returned or threw.
        _servant_postinvoke(servantObject);
      }
        
    }
      
    // Declared outside the try so the finally block can release the reply stream; it stays null if
    // the request fails before a reply arrives.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = 
          _request("_get_EJBHome", true);
      $in = _invoke($out);
      // read_Object with the EJBHome class yields an object reference narrowed to that interface.
      javax.ejb.EJBHome $result = 
          (javax.ejb.EJBHome) $in.read_Object(
          class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
              : (class$javax$ejb$EJBHome = 
                 class$("javax.ejb.EJBHome")));
      return $result;
    }
    catch (ApplicationException $ex) {
      // This method declares no application exception, so the repository id read from the reply is
      // only reported, wrapped in UnexpectedException.
      try {
        $in = $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (SystemException $sysEx) {
        throw Util.mapSystemException($sysEx);
      }
    }
    catch (RemarshalException $rm) {
      // The ORB raises RemarshalException when the request must be sent again, for example after a
      // location forward; the call simply starts over.
      return getEJBHome();
    }
    catch (SystemException $ex) {
      // Util.mapSystemException turns a CORBA system exception into the matching RemoteException
      // subclass.
      throw Util.mapSystemException($ex);
    }
    finally {
      // Hands the reply stream back to the ORB on every exit path.
      _releaseReply($in);
    }
        
  }

  /**
   * Returns the entity's EmployeeParameter; unlike the home, the reply is a value type, not an
   * object reference.
   */
  public EmployeeParameter getEmployeeParameter()
      throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      // The expected servant type here is EmployeeParameterEntity because this getter is declared
      // on that interface, not on EJBObject.
      ServantObject servantObject = _servant_preinvoke("_get_employeeParameter",
          class$com$teldelor$pension$service$party$entity$EmployeeParameterEntity != null ? class$com$teldelor$pension$service$party$entity$EmployeeParameterEntity
              : (class$com$teldelor$pension$service$party$entity$EmployeeParameterEntity = 
                 class$("com.teldelor.pension.service.party.entity.EmployeeParameterEntity")));
      if (servantObject == null) {
        // no local servant available, try the call again
        return getEmployeeParameter();
      }
      try {
        try {
          // The caller gets a copy, so changes it makes do not reach the servant's object.
          EmployeeParameter $result = (EmployeeParameter) Util.copyObject((
              (EmployeeParameterEntity) servantObject.servant).getEmployeeParameter(),
              _orb());
          return $result;
        }
        catch (Throwable ex) {
          Throwable exCopy = 
              (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
              
      }
      finally {
        _servant_postinvoke(servantObject);
      }
        
    }
      
    // The CORBA_2_3 stream type is needed because plain CORBA input streams lack read_value.
    org.omg.CORBA_2_3.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = 
          _request("_get_employeeParameter", true);
      $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      // read_value rebuilds the serialized EmployeeParameter using the cached class as the
      // expected type.
      EmployeeParameter $result = (EmployeeParameter) $in.read_value(
          class$com$teldelor$pension$service$party$entity$EmployeeParameter != null ? class$com$teldelor$pension$service$party$entity$EmployeeParameter
              : (class$com$teldelor$pension$service$party$entity$EmployeeParameter = 
                 class$("com.teldelor.pension.service.party.entity.EmployeeParameter")));
      return $result;
    }
    catch (ApplicationException $ex) {
      try {
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (SystemException $sysEx) {
        throw Util.mapSystemException($sysEx);
      }
    }
    catch (RemarshalException $rm) {
      return getEmployeeParameter();
    }
    catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    }
    finally {
      _releaseReply($in);
    }
        
  }

  /**
   * Returns the bean's Handle, which a client can keep to reach the same bean again.
   */
  public Handle getHandle() throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
          : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      if (servantObject == null) {
        // no local servant available, try the call again
        return getHandle();
      }
      try {
        try {
          Handle $result = (Handle) Util.copyObject(((EJBObject) servantObject.servant).getHandle(),
              _orb());
          return $result;
        }
        catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
            
      }
      finally {
        _servant_postinvoke(servantObject);
      }
      
    }
    
    org.omg.CORBA_2_3.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
      $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      // read_abstract_interface lets the reply carry either an object reference or a serialized
      // value, and the stream builds whichever arrives.
      Handle $result = (Handle) $in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
          : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
      return $result;
    }
    catch (ApplicationException $ex) {
      try {
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (SystemException $sysEx) {
        throw Util.mapSystemException($sysEx);
      }
    }
    catch (RemarshalException $rm) {
      return getHandle();
    }
    catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    }
    finally {
      _releaseReply($in);
    }
  }

  /**
   * Returns the bean's primary key, whose declared type is only Object.
   */
  public Object getPrimaryKey() throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("_get_primaryKey",
          class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      if (servantObject == null) {
        // no local servant available, try the call again
        return getPrimaryKey();
      }
      try {
        try {
          Object $result = Util.copyObject(((EJBObject) servantObject.servant).getPrimaryKey(),
              _orb());
          return $result;
        }
        catch (Throwable ex) {
          Throwable exCopy = 
              (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
            
      }
      finally {
        _servant_postinvoke(servantObject);
      }
      
    }
    
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = 
          _request("_get_primaryKey", true);
      $in = _invoke($out);
      // Because the static type is Object, the reply is read as a CORBA any, which carries its own
      // type code for Util.readAny to decode.
      Object $result = Util.readAny($in);
      return $result;
    }
    catch (ApplicationException $ex) {
      try {
        $in = $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (SystemException $sysEx) {
        throw Util.mapSystemException($sysEx);
      }
    }
    catch (RemarshalException $rm) {
      return getPrimaryKey();
    }
    catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    }
      
    finally {
      _releaseReply($in);
    }
        
  }

  /**
   * Asks the bean whether the given EJBObject refers to the same bean identity.
   */
  public boolean isIdentical(javax.ejb.EJBObject ejbObject)
      throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("isIdentical",
          class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      if (servantObject == null) {
        // no local servant available, try the call again
        return isIdentical(ejbObject);
      }
      try {
        try {
          // The argument is copied before the servant sees it, matching what a remote call would
          // pass.
          ejbObject = (javax.ejb.EJBObject) Util.copyObject(ejbObject, _orb());
          boolean $result = ((javax.ejb.EJBObject) servantObject.servant).isIdentical(ejbObject);
          return $result;
        }
        catch (Throwable ex) {
          Throwable exCopy = 
              (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
            
      }
      finally {
        _servant_postinvoke(servantObject);
      }
            
    }
    
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = 
          _request("isIdentical", true);
      // The argument is written as a remote object reference, not serialized by value.
      Util.writeRemoteObject($out, ejbObject);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex) {
      try {
        $in = $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (SystemException $sysEx) {
        throw Util.mapSystemException($sysEx);
      }
    }
    catch (RemarshalException $rm) {
      // The retry sends the same argument again.
      return isIdentical(ejbObject);
    }
    catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    }
    finally {
      _releaseReply($in);
    }
    
  }

  /**
   * Removes the bean; it is the only method here with a checked exception of its own,
   * RemoveException.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("remove",
          class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      if (servantObject == null) {
        // no local servant available, try the call again
        remove();
        return;
      }
      try {
        try {
          ((EJBObject) servantObject.servant).remove();
          return;
        }
        catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // A RemoveException is rethrown as itself so the caller gets the declared exception
          // rather than a wrapped RemoteException.
          if (exCopy instanceof javax.ejb.RemoveException) {
            throw (javax.ejb.RemoveException) exCopy;
          }
          throw Util.wrapException(exCopy);
        }
      }
      finally {
        _servant_postinvoke(servantObject);
      }
    }
    
    org.omg.CORBA_2_3.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
      // No reply body is read, so $in stays null unless an application exception arrives.
      _invoke($out);
      return;
    }
    catch (ApplicationException $ex) {
      try {
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        // Only the repository id matching RemoveException is read back as that exception's value
        // from the same stream; any other id becomes UnexpectedException.
        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
          throw (javax.ejb.RemoveException) $in.read_value(
              class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                  : (class$javax$ejb$RemoveException = 
                     class$("javax.ejb.RemoveException")));
        }
        throw new UnexpectedException(_id);
      }
      catch (SystemException $sysEx) {
        throw Util.mapSystemException($sysEx);
      }
    }
    catch (RemarshalException $rm) {
      // After the retried call returns, control passes through finally and the method ends.
      remove();
    }
    catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    }
    finally {
      _releaseReply($in);
    }
    
  }

  /**
   * Replaces the entity's EmployeeParameter with the given value.
   */
  public void setEmployeeParameter(EmployeeParameter parameter)
      throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("_set_employeeParameter",
          class$com$teldelor$pension$service$party$entity$EmployeeParameterEntity != null ? class$com$teldelor$pension$service$party$entity$EmployeeParameterEntity
              : (class$com$teldelor$pension$service$party$entity$EmployeeParameterEntity = 
                 class$("com.teldelor.pension.service.party.entity.EmployeeParameterEntity")));
      if (servantObject == null) {
        // no local servant available, try the call again
        setEmployeeParameter(parameter);
        return;
      }
      try {
        try {
          // The copy keeps later changes by the servant from reaching the caller's object, as they
          // could not over the wire.
          parameter = (EmployeeParameter) Util.copyObject(parameter, _orb());
          ((EmployeeParameterEntity) servantObject.servant).setEmployeeParameter(parameter);
          return;
        }
        catch (Throwable ex) {
          Throwable exCopy = 
              (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
              
      }
      finally {
        _servant_postinvoke(servantObject);
      }
        
    }
      
    org.omg.CORBA_2_3.portable.InputStream $in = null;
    try {
      // After the request is opened, the parameter is written as a value type of the
      // EmployeeParameter class, which needs the CORBA_2_3 output stream's write_value.
      org.omg.CORBA.portable.OutputStream $out = 
          _request("_set_employeeParameter", true);
      ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(
          parameter,
          class$com$teldelor$pension$service$party$entity$EmployeeParameter != null ? class$com$teldelor$pension$service$party$entity$EmployeeParameter
              : (class$com$teldelor$pension$service$party$entity$EmployeeParameter = 
                 class$("com.teldelor.pension.service.party.entity.EmployeeParameter")));
      // The reply carries no data, so _invoke's result is ignored.
      _invoke($out);
      return;
    }
    catch (ApplicationException $ex) {
      try {
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      }
      catch (SystemException $sysEx) {
        throw Util.mapSystemException($sysEx);
      }
    }
    catch (RemarshalException $rm) {
      // A restart writes the same parameter into a new request.
      setEmployeeParameter(parameter);
    }
    catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    }
    finally {
      _releaseReply($in);
    }
    
  }

}
