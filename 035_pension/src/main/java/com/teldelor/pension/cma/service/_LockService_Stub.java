/*
 * Client-side proxy for the lock service, plus the inherited EJB object calls, over RMI-IIOP. Each
 * business method runs a retry loop that first asks whether the target servant lives in this
 * process. If it is remote, the method writes its arguments in order into a request stream named
 * after the operation, sends it, and reads the reply or a marshalled exception. If it is local,
 * the method calls the servant directly, with copies of arguments, results and exceptions. Static
 * Class fields are loaded lazily and shared by every method that marshals the same type.
 */
package com.teldelor.pension.cma.service;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for {@link LockService}. Calls go over IIOP when the servant is remote
 * and straight to the servant, with copied arguments and results, when it is local.
 */


@SuppressWarnings("all")
public class _LockService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.cma.service.LockService {
    
    /**
     * Repository ids this stub reports to the ORB as the interfaces it supports. One entry is for
     * the lock service interface and one is for EJBObject.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.cma.service.LockService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns a clone, so a caller that changes the returned array cannot change the static table
     * that every instance of this stub shares.
     */
    public String[] _ids ()
    {
      return _type_ids.clone ();
    }

       /**
        * Used to fill the lazy Class caches below. A ClassNotFoundException is turned into a
        * NoClassDefFoundError, which is unchecked, so the stub methods do not have to declare it.
        * A missing type therefore surfaces as an Error at the first call that needs it.
        */
       static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch(java.lang.ClassNotFoundException err) {
         throw new java.lang.NoClassDefFoundError(err.getMessage());
      }
   }


    /**
     * Lazily filled caches for the Class objects passed to the stream readers and to
     * _servant_preinvoke. Each use site loads the class only while the field is still null, and
     * later calls reuse it.
     */
    static Class classEJBHome;
    static Class classEJBObject; 
    static Class classHandle; 
    /**
     * Reads the remote object's home. Control stays in the loop until the call returns a value or
     * throws. A remarshal request or a servant that cannot be reached locally only sends control
     * back to the top for another try.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {

        // The loop exits only by return or throw. Each continue below starts a new attempt, and
        // the attempt checks again whether the target is local.
        while(true) {
            // Util.isLocal decides the path for this attempt. When the target is in another
            // process, the stub sends an IIOP request; when it is in the same ORB, the stub calls
            // the servant in-process.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;

                    try {
                        // The boolean true asks for a reply. Because this getter has no arguments,
                        // the request is sent without writing anything to the stream.
                        _out = _request( "_get_EJBHome", true);
                        // _out.write is a no-op on getter methods.                        
                        _in_stub = _invoke(_out);
                        // read_Object is given the EJBHome class so that the ORB can return a
                        // reference of a type that the cast can accept.
                        return (javax.ejb.EJBHome) _in_stub.read_Object(classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // An ApplicationException means the server sent back a user exception. Its
                        // stream starts with the exception's repository id string.
                        _in_stub = ex.getInputStream();
                        String _id = _in_stub.read_string();
                        // This operation declares no checked application exception, so any id read
                        // here is reported to the caller as an UnexpectedException that carries
                        // the id.
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        // This runs on return, on throw and on continue, so each attempt's reply
                        // stream is handed back before the next attempt or before the caller sees
                        // a result. _in_stub is still null if _invoke never produced a reply.
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions from the request are converted into the
                    // java.rmi.RemoteException form that the method declares.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                // Asks the ORB for local access to the servant under this operation name. The
                // Class argument is the type that the servant must be cast to below.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

                // A null ServantObject means local dispatch is not available for this attempt. The
                // loop retries, and the next attempt checks isLocal again and may go remote.
                if (_so == null)
                    continue;
                try {
                    javax.ejb.EJBHome _result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
                    // The result is copied through the ORB, so the caller gets the same by-value
                    // view it would get from the remote path and never shares a mutable object
                    // with the servant.
                    return (javax.ejb.EJBHome) Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    // A thrown exception is copied for the same reason as a result. It is then
                    // passed to Util.wrapException, which turns it into the client-side form the
                    // method can throw.
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    // _servant_postinvoke must pair with every _servant_preinvoke that returned
                    // non-null. It runs in finally, so it also runs when the servant call throws.
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }
    /**
     * Fetches a handle for this object. It follows the same retry, remote and local pattern as
     * getEJBHome, but uses its own read call.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        _out = _request( "_get_handle", true);
                        // _out.write is a no-op on getter methods.                        
                        _in_stub = _invoke(_out);
                        // read_abstract_interface is defined only on the CORBA 2.3 stream type, so
                        // the reply stream is cast before it is read.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        // Handle is read as an abstract interface. This lets the reply carry
                        // either an object reference or a value, and the Class argument guides
                        // which Java type is produced.
                        return (javax.ejb.Handle) _in.read_abstract_interface(classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        String _id = _in_stub.read_string();
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    javax.ejb.Handle _result = ((javax.ejb.EJBObject) _so.servant).getHandle();
                    return (javax.ejb.Handle) Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }
    /**
     * Fetches the primary key, whose declared type is plain Object, so neither path can narrow the
     * result to a specific class.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;

                    try {
                        _out = _request( "_get_primaryKey", true);
                        // _out.write is a no-op on getter methods.                        
                        _in_stub = _invoke(_out);
                        // An Object-typed result travels as a CORBA any. Util.readAny unwraps
                        // whatever value or reference the any holds.
                        return Util.readAny(_in_stub);
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        String _id = _in_stub.read_string();
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    java.lang.Object _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                    // No cast follows the copy, because the declared return type is already
                    // Object.
                    return Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }
    /**
     * Asks whether the given EJB object is the same as this one. The argument goes over the wire
     * as a reference rather than as a copied value.
     */
    public boolean isIdentical(javax.ejb.EJBObject _arg0) throws java.rmi.RemoteException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;

                    try {
                        _out = _request( "isIdentical", true);
                        // writeRemoteObject writes _arg0 as a remote object reference, not as a
                        // serialized value, so that the server can compare identities.
                        Util.writeRemoteObject(_out,_arg0);                        
                        _in_stub = _invoke(_out);
                        // The reply body is a single boolean, which is the server's answer.
                        return _in_stub.read_boolean();
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        String _id = _in_stub.read_string();
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    // On the local path the argument is copied before the servant sees it, so that
                    // the servant cannot affect the caller's object.
                    javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject) Util.copyObject(_arg0, _orb());
                    return ((javax.ejb.EJBObject) _so.servant).isIdentical(_arg0_copy);
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }
    /**
     * Removes the object. It returns nothing, but it declares RemoveException, which is the only
     * user exception this stub maps back to its own Java type.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        _out = _request( "remove", true);
                        // The call has no return value, so the reply stream is not kept. _in_stub
                        // stays null unless an application exception supplies one.
                        _invoke(_out);
                        
                        return;
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        // The repository id chooses the exception. For this id, the exception
                        // object itself follows in the stream and is read with the RemoveException
                        // class, then thrown as that checked type.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException)
                            _in.read_value(classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
                        // Any other id has no declared counterpart here, so it falls through to an
                        // UnexpectedException with that id.
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    ((javax.ejb.EJBObject) _so.servant).remove();
                    return ;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    // The copied exception is rethrown unchanged when it is the declared
                    // RemoveException. Any other throwable goes through wrapException.
                    if (_exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }

    /**
     * Cached Class for Content. It is shared by every method that writes or reads Content as a
     * value type.
     */
    static Class classContent; 
    /**
     * Asks whether the given Content is locked. The Content is sent as a value, and the reply is a
     * boolean.
     */
    public boolean isLocked(com.teldelor.pension.content.valueobject.Content content) throws java.rmi.RemoteException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        // isLocked is not overloaded, so its operation name is the plain method
                        // name and has no type suffix.
                        _out = _request( "isLocked", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(content, classContent != null ? classContent : (classContent = loadClass("com.teldelor.pension.content.valueobject.Content")));                        
                        // Content has already been written as a value, with its class as the
                        // expected type, so the server reads one value argument before it runs the
                        // operation.
                        _in_stub = _invoke(_out);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        return _in.read_boolean();
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                // On the local path the servant is expected to be a LockService. That differs from
                // the EJBObject methods above, which pass the EJBObject class.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isLocked", classLockService != null ? classLockService : (classLockService = loadClass("com.teldelor.pension.cma.service.LockService")));

                if (_so == null)
                    continue;
                try {
                    // The servant receives a copy of content, so changes it makes do not reach the
                    // caller's object.
                    com.teldelor.pension.content.valueobject.Content content_copy = (com.teldelor.pension.content.valueobject.Content) Util.copyObject(content, _orb());
                    return ((com.teldelor.pension.cma.service.LockService) _so.servant).isLocked(content_copy);
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }

    /**
     * Cached Class for User. It is passed whenever a User argument is written as a value.
     */
    static Class classUser;  

    /**
     * Locks content by its numeric id for the given user and returns a Content value. Besides
     * RemoteException, it can surface RecoverableException from either path.
     */
    public com.teldelor.pension.content.valueobject.Content lock(int contentID, com.teldelor.pension.content.view.User user) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        // The operation name carries the parameter types because LockService
                        // overloads lock. The int form becomes
                        // "lock__long__com_teldelor_pension_content_view_User", since IDL long is
                        // the 32-bit match for a Java int. The name must equal what the server
                        // dispatches on, or the call cannot reach its target.
                        _out = _request( "lock__long__com_teldelor_pension_content_view_User", true);
                        // Arguments must be written in the same order as the server reads them:
                        // first the int id, then the User value.
                        _out.write_long(contentID);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(user, classUser != null ? classUser : (classUser = loadClass("com.teldelor.pension.content.view.User")));                        
                        _in_stub = _invoke(_out);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        // The reply carries the locked Content as a value type. It is read with
                        // the cached Content class and cast to the declared return type.
                        return (com.teldelor.pension.content.valueobject.Content) _in.read_value(classContent != null ? classContent : (classContent = loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        // A reply whose id matches RecoverableException is followed by that
                        // exception's value in the stream. It is read and thrown as the declared
                        // checked type, and every other id becomes an UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                            throw (com.teldelor.pension.content.RecoverableException)
                            _in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = loadClass("com.teldelor.pension.content.RecoverableException")));
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                // The local path uses the same overload-specific operation name as the remote
                // path, so both paths identify the same overload of lock.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lock__long__com_teldelor_pension_content_view_User", classLockService != null ? classLockService : (classLockService = loadClass("com.teldelor.pension.cma.service.LockService")));

                if (_so == null)
                    continue;
                try {
                    com.teldelor.pension.content.view.User user_copy = (com.teldelor.pension.content.view.User) Util.copyObject(user, _orb());
                    com.teldelor.pension.content.valueobject.Content _result = ((com.teldelor.pension.cma.service.LockService) _so.servant).lock(contentID, user_copy);
                    // The Content returned by the servant is copied, so the caller never holds the
                    // servant's own instance.
                    return (com.teldelor.pension.content.valueobject.Content) Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    // A copied RecoverableException is rethrown as itself, so the caller can catch
                    // it directly. Other throwables go through wrapException.
                    if (_exCopy instanceof com.teldelor.pension.content.RecoverableException)
                        throw (com.teldelor.pension.content.RecoverableException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }

    /**
     * Locks the content given as a value and returns the server's boolean answer. This overload
     * sends two value arguments instead of an int and a value.
     */
    public boolean lock(com.teldelor.pension.content.valueobject.Content content, com.teldelor.pension.content.view.User user) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        // This overload's operation name spells out both parameter types, which
                        // keeps it separate from the int-based lock on the server.
                        _out = _request( "lock__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(content, classContent != null ? classContent : (classContent = loadClass("com.teldelor.pension.content.valueobject.Content")));                        
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(user, classUser != null ? classUser : (classUser = loadClass("com.teldelor.pension.content.view.User")));                        
                        // Content is written before User, and that order has to match the server's
                        // read order for this operation.
                        _in_stub = _invoke(_out);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        // Unlike the int overload, this one reads a boolean back rather than a
                        // Content.
                        return _in.read_boolean();
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                            throw (com.teldelor.pension.content.RecoverableException)
                            _in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = loadClass("com.teldelor.pension.content.RecoverableException")));
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lock__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", classLockService != null ? classLockService : (classLockService = loadClass("com.teldelor.pension.cma.service.LockService")));

                if (_so == null)
                    continue;
                try {
                    // Both arguments are copied in one copyObjects call, so if content and user
                    // share objects, the copies share them in the same way, as they would after
                    // remote marshalling.
                    java.lang.Object[] Args = Util.copyObjects(new java.lang.Object[] { content, 
                        user }, _orb());
        
                    // The copied array keeps the input order, so index 0 is content and index 1 is
                    // user.
                    com.teldelor.pension.content.valueobject.Content content_copy = (com.teldelor.pension.content.valueobject.Content)Args[0];
                    com.teldelor.pension.content.view.User user_copy = (com.teldelor.pension.content.view.User)Args[1];
                    return ((com.teldelor.pension.cma.service.LockService) _so.servant).lock(content_copy, user_copy);
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.content.RecoverableException)
                        throw (com.teldelor.pension.content.RecoverableException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }

    /**
     * Releases the lock on content identified by id for the given user. The request carries an int
     * and a User value, and a normal reply has no body.
     */
    public void unlock(int contentID, com.teldelor.pension.content.view.User user) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        _out = _request( "unlock__long__com_teldelor_pension_content_view_User", true);
                        // The int id is written first, as an IDL long, followed by the User value.
                        _out.write_long(contentID);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(user, classUser != null ? classUser : (classUser = loadClass("com.teldelor.pension.content.view.User")));                        
                        // Nothing is read from a normal reply. Returning right after _invoke
                        // leaves _in_stub null for the finally block.
                        _invoke(_out);
                        
                        return;
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        // Only RecoverableException is mapped back to its Java type, from the
                        // value that follows its id in the stream.
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                            throw (com.teldelor.pension.content.RecoverableException)
                            _in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = loadClass("com.teldelor.pension.content.RecoverableException")));
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unlock__long__com_teldelor_pension_content_view_User", classLockService != null ? classLockService : (classLockService = loadClass("com.teldelor.pension.cma.service.LockService")));

                if (_so == null)
                    continue;
                try {
                    // Only user needs copying here. contentID is a primitive int and is passed as
                    // is.
                    com.teldelor.pension.content.view.User user_copy = (com.teldelor.pension.content.view.User) Util.copyObject(user, _orb());
                    ((com.teldelor.pension.cma.service.LockService) _so.servant).unlock(contentID, user_copy);
                    return ;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.content.RecoverableException)
                        throw (com.teldelor.pension.content.RecoverableException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }

    /**
     * Releases the lock on content passed as a value. It writes content and user in that order and
     * expects no reply body.
     */
    public void unlock(com.teldelor.pension.content.valueobject.Content content, com.teldelor.pension.content.view.User user) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        _out = _request( "unlock__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(content, classContent != null ? classContent : (classContent = loadClass("com.teldelor.pension.content.valueobject.Content")));                        
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(user, classUser != null ? classUser : (classUser = loadClass("com.teldelor.pension.content.view.User")));                        
                        // The reply is not kept, because this operation returns void and has
                        // nothing to read after a normal completion.
                        _invoke(_out);
                        
                        return;
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                            throw (com.teldelor.pension.content.RecoverableException)
                            _in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = loadClass("com.teldelor.pension.content.RecoverableException")));
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unlock__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", classLockService != null ? classLockService : (classLockService = loadClass("com.teldelor.pension.cma.service.LockService")));

                if (_so == null)
                    continue;
                try {
                    // content and user are copied together, which keeps any object they share
                    // shared in the copies.
                    java.lang.Object[] Args = Util.copyObjects(new java.lang.Object[] { content, 
                        user }, _orb());
        
                    com.teldelor.pension.content.valueobject.Content content_copy = (com.teldelor.pension.content.valueobject.Content)Args[0];
                    com.teldelor.pension.content.view.User user_copy = (com.teldelor.pension.content.view.User)Args[1];
                    ((com.teldelor.pension.cma.service.LockService) _so.servant).unlock(content_copy, user_copy);
                    return ;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.content.RecoverableException)
                        throw (com.teldelor.pension.content.RecoverableException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }

    /**
     * Transfers the lock on the content with this id to the given user and returns the resulting
     * Content. The wire layout matches the int overload of lock: int, then User, with a Content
     * value in the reply.
     */
    public com.teldelor.pension.content.valueobject.Content transferLock(int contentID, com.teldelor.pension.content.view.User user) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        _out = _request( "transferLock__long__com_teldelor_pension_content_view_User", true);
                        _out.write_long(contentID);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(user, classUser != null ? classUser : (classUser = loadClass("com.teldelor.pension.content.view.User")));                        
                        _in_stub = _invoke(_out);
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        // The reply's Content value is read with the cached Content class, and
                        // that class is loaded here if no earlier call has loaded it.
                        return (com.teldelor.pension.content.valueobject.Content) _in.read_value(classContent != null ? classContent : (classContent = loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                            throw (com.teldelor.pension.content.RecoverableException)
                            _in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = loadClass("com.teldelor.pension.content.RecoverableException")));
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("transferLock__long__com_teldelor_pension_content_view_User", classLockService != null ? classLockService : (classLockService = loadClass("com.teldelor.pension.cma.service.LockService")));

                if (_so == null)
                    continue;
                try {
                    // The user is copied before the servant call, and the Content it returns is
                    // copied again before it goes back to the caller.
                    com.teldelor.pension.content.view.User user_copy = (com.teldelor.pension.content.view.User) Util.copyObject(user, _orb());
                    com.teldelor.pension.content.valueobject.Content _result = ((com.teldelor.pension.cma.service.LockService) _so.servant).transferLock(contentID, user_copy);
                    return (com.teldelor.pension.content.valueobject.Content) Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.content.RecoverableException)
                        throw (com.teldelor.pension.content.RecoverableException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }

    /**
     * Transfers the lock on the content passed as a value to the given user. It returns nothing,
     * and it writes content and user in that order.
     */
    public void transferLock(com.teldelor.pension.content.valueobject.Content content, com.teldelor.pension.content.view.User user) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {

        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {      
                org.omg.CORBA.portable.InputStream _in_stub = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;

                    try {
                        _out = _request( "transferLock__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(content, classContent != null ? classContent : (classContent = loadClass("com.teldelor.pension.content.valueobject.Content")));                        
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(user, classUser != null ? classUser : (classUser = loadClass("com.teldelor.pension.content.view.User")));                        
                        // The server sends no result for this void operation, so the stub returns
                        // once _invoke completes without an exception.
                        _invoke(_out);
                        
                        return;
                    } 
                    catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stub = ex.getInputStream();
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_in_stub;
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                            throw (com.teldelor.pension.content.RecoverableException)
                            _in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = loadClass("com.teldelor.pension.content.RecoverableException")));
                        throw new UnexpectedException(_id);
                    } 
                    catch (org.omg.CORBA.portable.RemarshalException remarshalEx)
                    {         
                        continue; // cf: RMI/IIOP Request Retry           
                    } 
                    finally {
                        _releaseReply(_in_stub);
                    }
                }  
                catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }      

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("transferLock__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", classLockService != null ? classLockService : (classLockService = loadClass("com.teldelor.pension.cma.service.LockService")));

                if (_so == null)
                    continue;
                try {
                    // One copyObjects call copies both arguments, in the same order they are
                    // written on the remote path, so that any sharing between them is kept.
                    java.lang.Object[] Args = Util.copyObjects(new java.lang.Object[] { content, 
                        user }, _orb());
        
                    com.teldelor.pension.content.valueobject.Content content_copy = (com.teldelor.pension.content.valueobject.Content)Args[0];
                    com.teldelor.pension.content.view.User user_copy = (com.teldelor.pension.content.view.User)Args[1];
                    ((com.teldelor.pension.cma.service.LockService) _so.servant).transferLock(content_copy, user_copy);
                    return ;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.content.RecoverableException)
                        throw (com.teldelor.pension.content.RecoverableException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    }


        /**
         * Cached Class for RemoveException. It is loaded only when remove receives a reply with
         * that exception's id.
         */
        static Class classRemoveException; 
        /**
         * Cached Class for RecoverableException. It is shared by every lock, unlock and
         * transferLock overload when it decodes that exception from a reply.
         */
        static Class classRecoverableException; 
    /**
     * Cached Class for LockService. It is passed to _servant_preinvoke by every lock-service
     * operation, so that the ORB hands back a servant of that type.
     */
    static Class classLockService; 

}
