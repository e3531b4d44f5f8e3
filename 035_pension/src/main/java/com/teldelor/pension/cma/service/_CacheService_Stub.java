/*
 * Client-side proxy for the cache service: each call either goes over IIOP to a remote server or,
 * when the target is in the same ORB, straight to a local servant. `Util.isLocal` picks the path
 * on every call. The remote path writes the arguments to a request, sends it and turns replies and
 * user exceptions back into Java results. The local path copies the arguments, calls the servant
 * and copies the result or exception back, so the caller sees the same pass-by-value behaviour
 * either way. The static `Class` fields are a lazily filled cache that all methods share.
 */
package com.teldelor.pension.cma.service;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Implements both `clear` overloads plus the five `EJBObject` operations, each following the same
 * remote/local split.
 */
public class _CacheService_Stub extends Stub implements CacheService {
  /**
   * Repository IDs the ORB checks when narrowing this reference: the service interface first, then
   * `EJBObject`.
   */
  private final static String[] _type_ids = {"RMI:com.teldelor.pension.cma.service.CacheService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
  
  /**
   * Hands out a clone so a caller cannot change the shared static array.
   */
  public String[] _ids() { return _type_ids.clone (); }

  
  /**
   * Widening an array to `Serializable` selects the `write_value(Serializable, Class)` overload;
   * arrays always implement `Serializable`, so this cast cannot fail.
   */
  private java.io.Serializable castArray (Object obj)
  {
    return (java.io.Serializable) obj;
  }
/**
 * Each cached class starts null and is set on first use by a `x != null ? x : (x =
 * loadClass(...))` expression; there is no locking, so two threads may both load it, which only
 * repeats the lookup.
 */
static java.lang.Class ejbHomeClass;
static java.lang.Class ejbObjectClass;
static java.lang.Class handleClass;
static java.lang.Class removeExceptionClass;
static java.lang.Class contentTypeArrayClass;
static java.lang.Class stringClass;
static java.lang.Class userClass;
static java.lang.Class recoverableExceptionClass;
static java.lang.Class cacheServiceClass;
static java.lang.Class contentArrayClass;
/**
 * Turns the checked `ClassNotFoundException` into an error so the lookup can sit inside the
 * field-initialising expressions, which cannot catch checked exceptions.
 */
static java.lang.Class loadClass(java.lang.String name)
{
  try {
    return java.lang.Class.forName(name);
  }
  catch (java.lang.ClassNotFoundException e) {
    throw new java.lang.NoClassDefFoundError(e.getMessage());
  }
}// loadClass
/**
 * Clears cache entries for an array of `ContentType`; the operation name sent on the wire carries
 * the parameter types, so it is matched to this overload and not the `Content[]` one.
 */
public void clear(com.teldelor.pension.content.valueobject.ContentType[] contentGroups, java.lang.String strCacheManager, com.teldelor.pension.content.view.User theUser) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
  // True when the target object lives in this ORB; then the call skips marshalling and uses the
  // local servant branch.
  if (!Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream in_stream = null;
    
    try {
      try {
        // The second argument `true` asks for a reply, so `_invoke` waits for the server to
        // answer.
        org.omg.CORBA_2_3.portable.OutputStream out_stream = (org.omg.CORBA_2_3.portable.OutputStream)
((org.omg.CORBA.portable.ObjectImpl)this)._request(
"clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_ContentType__CORBA_WStringValue__com_teldelor_pension_content_view_User", true);
// Arguments are written in parameter order, contentGroups, strCacheManager, theUser, which is the
// order the server reads them back; reordering these writes would corrupt the call.
out_stream.write_value(castArray(contentGroups), contentTypeArrayClass != null ? contentTypeArrayClass : (contentTypeArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.ContentType;")));
        out_stream.write_value(strCacheManager, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        out_stream.write_value(theUser, userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));
        // The reply stream is not kept because the operation returns nothing; only exceptions
        // matter here.
        _invoke(out_stream);
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException ex) {
        // A user exception reply starts with its repository ID string, which decides how the rest
        // of the stream is read.
        in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        final java.lang.String _id = in_stream.read_string();
        // `RecoverableException` is the only declared checked exception, so its ID is the only one
        // unmarshalled as a value; any other ID becomes an `UnexpectedException` whose message is
        // that ID.
        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
          throw (com.teldelor.pension.content.RecoverableException) in_stream.read_value(recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
        }
        throw new java.rmi.UnexpectedException(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException ex) {
        // The ORB asks for the request to be sent again, so the whole call is repeated with the
        // same arguments.
        clear(contentGroups, strCacheManager, theUser);
        return;
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      // CORBA system exceptions are mapped to `RemoteException` forms, matching the `throws`
      // clause.
      throw Util.mapSystemException(ex);
    }
    
    finally {
      // Runs on every exit path so the ORB gets back any reply stream taken from an exception.
      _releaseReply (in_stream);
    }
  }
  else {
    // Asks the ORB for the local servant of this operation, checked against the `CacheService`
    // type; a null result means it cannot be used here.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
("clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_ContentType__CORBA_WStringValue__com_teldelor_pension_content_view_User", cacheServiceClass != null ? cacheServiceClass : (cacheServiceClass = loadClass("com.teldelor.pension.cma.service.CacheService")));
    if (_so == null) {
      // no local servant available; retry the dispatch
      clear(contentGroups, strCacheManager, theUser);
      return;
    }
    CacheService _si 
	
= (CacheService)_so.servant;
    try {
      // Arguments are copied so the servant cannot change the caller's array or `User`, as would
      // be the case over the wire; copying all three in one call keeps any sharing between them.
      final Object[] _argCopies = Util.copyObjects(new Object[]{contentGroups, strCacheManager, theUser}, _orb());
com.teldelor.pension.content.valueobject.ContentType[] arg0Copy = (com.teldelor.pension.content.valueobject.ContentType[])_argCopies[0];
java.lang.String arg1Copy = (java.lang.String)_argCopies[1];
com.teldelor.pension.content.view.User arg2Copy = (com.teldelor.pension.content.view.User)_argCopies[2];
_si.clear(arg0Copy, arg1Copy, arg2Copy);
      return;
    }
    catch (java.lang.Throwable ex) {
      // The exception is copied too, so the caller never holds the servant's own object; the
      // declared `RecoverableException` is rethrown as is, anything else is converted by
      // `Util.wrapException` into its client-side form.
      final java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
      if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
        throw (com.teldelor.pension.content.RecoverableException) exCopy;
      }
      throw Util.wrapException(exCopy);
    }
    
    finally {
      // Must pair with the successful `_servant_preinvoke` above, which is why it sits in
      // `finally`.
      _servant_postinvoke(_so);
    }
  }
}// clear
/**
 * Overload for `Content[]`; apart from the element type, its operation name, array class field and
 * casts mirror the `ContentType[]` version step for step.
 */
public void clear(com.teldelor.pension.content.valueobject.Content[] contentGroups, java.lang.String strCacheManager, com.teldelor.pension.content.view.User theUser) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
  if (!Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream in_stream = null;
    
    try {
      try {
        org.omg.CORBA_2_3.portable.OutputStream out_stream = (org.omg.CORBA_2_3.portable.OutputStream)
((org.omg.CORBA.portable.ObjectImpl)this)._request(
"clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_Content__CORBA_WStringValue__com_teldelor_pension_content_view_User", true);
// Uses its own cached class, separate from `contentTypeArrayClass`, because the array element
// types differ.
out_stream.write_value(castArray(contentGroups), contentArrayClass != null ? contentArrayClass : (contentArrayClass = loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));
        out_stream.write_value(strCacheManager, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        out_stream.write_value(theUser, userClass != null ? userClass : (userClass = loadClass("com.teldelor.pension.content.view.User")));
        _invoke(out_stream);
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException ex) {
        in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        final java.lang.String _id = in_stream.read_string();
        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
          throw (com.teldelor.pension.content.RecoverableException) in_stream.read_value(recoverableExceptionClass != null ? recoverableExceptionClass : (recoverableExceptionClass = loadClass("com.teldelor.pension.content.RecoverableException")));
        }
        throw new java.rmi.UnexpectedException(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException ex) {
        clear(contentGroups, strCacheManager, theUser);
        return;
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    }
    
    finally {
      _releaseReply (in_stream);
    }
  }
  else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
("clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_Content__CORBA_WStringValue__com_teldelor_pension_content_view_User", cacheServiceClass != null ? cacheServiceClass : (cacheServiceClass = loadClass("com.teldelor.pension.cma.service.CacheService")));
    if (_so == null) {
      // no local servant available; retry the dispatch
      clear(contentGroups, strCacheManager, theUser);
      return;
    }
    CacheService _si 
	
= (CacheService)_so.servant;
    try {
      // Copies keep the caller's `Content` array untouched by anything the servant does.
      final Object[] _argCopies = Util.copyObjects(new Object[]{contentGroups, strCacheManager, theUser}, _orb());
com.teldelor.pension.content.valueobject.Content[] arg0Copy = (com.teldelor.pension.content.valueobject.Content[])_argCopies[0];
java.lang.String arg1Copy = (java.lang.String)_argCopies[1];
com.teldelor.pension.content.view.User arg2Copy = (com.teldelor.pension.content.view.User)_argCopies[2];
_si.clear(arg0Copy, arg1Copy, arg2Copy);
      return;
    }
    catch (java.lang.Throwable ex) {
      final java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
      if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
        throw (com.teldelor.pension.content.RecoverableException) exCopy;
      }
      throw Util.wrapException(exCopy);
    }
    
    finally {
      _servant_postinvoke(_so);
    }
  }
}// clear
/**
 * The home is read back as an object reference, not a value, using the `EJBHome` class to choose
 * the stub type.
 */
public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
  if (!Util.isLocal(this)) {
    org.omg.CORBA.portable.InputStream in_stream = null;
    
    try {
      try {
        org.omg.CORBA.portable.OutputStream out_stream = 
((org.omg.CORBA.portable.ObjectImpl)this)._request(
"_get_EJBHome", true);
in_stream = _invoke(out_stream);
final Object _result = (javax.ejb.EJBHome)in_stream.read_Object(
 
ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")) );
return (javax.ejb.EJBHome)_result;
      }
      catch (org.omg.CORBA.portable.ApplicationException ex) {
        // Here the plain stream type is enough, since no value types are read; only the ID string
        // is needed before giving up.
        in_stream = ex.getInputStream();
        final java.lang.String _id = in_stream.read_string();
        throw new java.rmi.UnexpectedException(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getEJBHome();
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    }
    
    finally {
      _releaseReply (in_stream);
    }
  }
  else {
    // `EJBObject` operations check the servant against `EJBObject`, not `CacheService`.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    if (_so == null) {
      return getEJBHome();
    }
    EJBObject _si 
	
= (EJBObject)_so.servant;
    try {
      final javax.ejb.EJBHome _result = _si.getEJBHome();
        // The home returned by the servant is copied before it reaches the caller, as the remote
        // path would do.
        final Object $value_ret = Util.copyObject(_result, _orb());
        return (javax.ejb.EJBHome)$value_ret;
    }
    catch (java.lang.Throwable ex) {
      throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
    }
    
    finally {
      _servant_postinvoke(_so);
    }
  }
}// getEJBHome
/**
 * `Handle` is read as an abstract interface, so the reply may hold either an object reference or a
 * serialized value, which is why the CORBA 2.3 stream type is needed.
 */
public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
  if (!Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream in_stream = null;
    
    try {
      try {
        org.omg.CORBA.portable.OutputStream out_stream = 
((org.omg.CORBA.portable.ObjectImpl)this)._request(
"_get_handle", true);
in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out_stream);
final Object _result = (javax.ejb.Handle)in_stream.read_abstract_interface(
 
handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")) );
return (javax.ejb.Handle)_result;
      }
      catch (org.omg.CORBA.portable.ApplicationException ex) {
        in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        final java.lang.String _id = in_stream.read_string();
        throw new java.rmi.UnexpectedException(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getHandle();
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    }
    
    finally {
      _releaseReply (in_stream);
    }
  }
  else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    if (_so == null) {
      return getHandle();
    }
    EJBObject _si 
	
= (EJBObject)_so.servant;
    try {
      final javax.ejb.Handle _result = _si.getHandle();
        final Object $value_ret = Util.copyObject(_result, _orb());
        return (javax.ejb.Handle)$value_ret;
    }
    catch (java.lang.Throwable ex) {
      throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
    }
    
    finally {
      _servant_postinvoke(_so);
    }
  }
}// getHandle
/**
 * The primary key has no fixed type, so it travels as a CORBA any and `Util.readAny` rebuilds
 * whatever object was sent.
 */
public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
  if (!Util.isLocal(this)) {
    org.omg.CORBA.portable.InputStream in_stream = null;
    
    try {
      try {
        org.omg.CORBA.portable.OutputStream out_stream = 
((org.omg.CORBA.portable.ObjectImpl)this)._request(
"_get_primaryKey", true);
in_stream = _invoke(out_stream);
// A null or any other key type comes back as whatever `readAny` decodes; no cast is applied.
return Util.readAny(in_stream);
      }
      catch (org.omg.CORBA.portable.ApplicationException ex) {
        in_stream = ex.getInputStream();
        final java.lang.String _id = in_stream.read_string();
        throw new java.rmi.UnexpectedException(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException ex) {
        return getPrimaryKey();
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    }
    
    finally {
      _releaseReply (in_stream);
    }
  }
  else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    if (_so == null) {
      return getPrimaryKey();
    }
    EJBObject _si 
	
= (EJBObject)_so.servant;
    try {
      final java.lang.Object _result = _si.getPrimaryKey();
        final Object $value_ret = Util.copyObject(_result, _orb());
        return $value_ret;
    }
    catch (java.lang.Throwable ex) {
      throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
    }
    
    finally {
      _servant_postinvoke(_so);
    }
  }
}// getPrimaryKey
/**
 * Compares this bean with another remote reference on the server side.
 */
public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
  if (!Util.isLocal(this)) {
    org.omg.CORBA.portable.InputStream in_stream = null;
    
    try {
      try {
        org.omg.CORBA.portable.OutputStream out_stream = 
((org.omg.CORBA.portable.ObjectImpl)this)._request(
"isIdentical", true);
// The argument is sent as a remote object reference, not copied as a value.
Util.writeRemoteObject(out_stream, arg0);
in_stream = _invoke(out_stream);
// The boolean is boxed and unboxed only to fit the shared result pattern; the value is just
// `read_boolean()`.
final Object _result = (java.lang.Object) new Boolean(in_stream.read_boolean());
return ((Boolean)_result).booleanValue();
      }
      catch (org.omg.CORBA.portable.ApplicationException ex) {
        in_stream = ex.getInputStream();
        final java.lang.String _id = in_stream.read_string();
        throw new java.rmi.UnexpectedException(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException ex) {
        return isIdentical(arg0);
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    }
    
    finally {
      _releaseReply (in_stream);
    }
  }
  else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    if (_so == null) {
      return isIdentical(arg0);
    }
    EJBObject _si 
	
= (EJBObject)_so.servant;
    try {
      // The reference is copied before the servant compares it, as for any local argument.
      final Object _arg0CopyObject = Util.copyObject(arg0, _orb());
javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject)_arg0CopyObject;
final boolean _result = _si.isIdentical(arg0Copy);
        final Object $value_ret = (java.lang.Object) new Boolean(_result);
        return ((Boolean)$value_ret).booleanValue();
    }
    catch (java.lang.Throwable ex) {
      throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
    }
    
    finally {
      _servant_postinvoke(_so);
    }
  }
}// isIdentical
/**
 * `remove` is the only `EJBObject` operation here with a declared checked exception, so it alone
 * inspects the exception ID.
 */
public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
  if (!Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream in_stream = null;
    
    try {
      try {
        org.omg.CORBA.portable.OutputStream out_stream = 
((org.omg.CORBA.portable.ObjectImpl)this)._request(
"remove", true);
_invoke(out_stream);
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException ex) {
        in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        final java.lang.String _id = in_stream.read_string();
        // A `RemoveException` ID is read back as that exception; every other ID ends as
        // `UnexpectedException`.
        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
          throw (javax.ejb.RemoveException) in_stream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
        }
        throw new java.rmi.UnexpectedException(_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException ex) {
        // Retries the whole removal when the ORB asks for the request to be remarshalled.
        remove();
        return;
      }
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    }
    
    finally {
      _releaseReply (in_stream);
    }
  }
  else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    if (_so == null) {
      remove();
      return;
    }
    EJBObject _si 
	
= (EJBObject)_so.servant;
    try {
 _si.remove();
      return;
    }
    catch (java.lang.Throwable ex) {
      // `RemoveException` passes through unchanged, while any other throwable is converted by
      // `wrapException`.
      final java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
      if (exCopy instanceof javax.ejb.RemoveException) {
        throw (javax.ejb.RemoveException) exCopy;
      }
      throw Util.wrapException(exCopy);
    }
    
    finally {
      // Releases the servant obtained above on both normal and exceptional exit.
      _servant_postinvoke(_so);
    }
  }
}// remove
} // class _CacheService_Stub
