/*
 * Acts as the client-side RMI-IIOP proxy for the NoticeRequestServiceHome bean home, turning each
 * home call into either a CORBA request or a direct call on a servant in the same process. Each
 * operation loops: when Util.isLocal reports a remote target, it marshals the operation name and
 * arguments, invokes, and unmarshals the result or the reported exception; otherwise it gets the
 * servant through _servant_preinvoke, calls it with arguments, results and exceptions passed
 * through Util.copyObject, and releases it with _servant_postinvoke. A RemarshalException or a
 * null servant restarts the loop, which re-checks locality. Class objects used for unmarshalling
 * are loaded on first use into shared static fields through loadClass. Declared checked exceptions
 * are rethrown as their own type, and other failures become UnexpectedException or a
 * RemoteException produced by Util.
 */
package com.teldelor.pension.service.request;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _NoticeRequestServiceHome_Stub extends Stub implements NoticeRequestServiceHome {

    /**
     * Repository IDs, most specific interface first and EJBHome after it; the ORB reads them
     * through _ids when checking the remote object's type.
     */
    private static final java.lang.String[] typeIds = {
        "RMI:com.teldelor.pension.service.request.NoticeRequestServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public java.lang.String[] _ids() {
        // A clone is returned so callers cannot change the shared static array.
        return _NoticeRequestServiceHome_Stub.typeIds.clone();
    }

    /**
     * The stub has no delegate until the ORB or a connect call attaches one, and _request, _invoke
     * and _servant_preinvoke all need that delegate.
     */
    public _NoticeRequestServiceHome_Stub()
    {
        super();
    }
    /**
     * Class caches filled lazily by the inline null-check expressions in the methods below, so
     * each class is looked up on the first call that needs it.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class noticeRequestServiceRemoteClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class noticeRequestServiceHomeClass;
    
    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lazy lookups
     * can sit inline inside expressions without their own try blocks.
     */
    static java.lang.Class loadClass(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        } catch(java.lang.ClassNotFoundException _ex) {
            throw new java.lang.NoClassDefFoundError(_ex.getMessage());
        }
    }

    public NoticeRequestServiceRemote create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The loop lets a remarshal request or an unavailable local servant retry the whole call,
        // including the locality test.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        // The true argument asks for a reply; _invoke sends the request and
                        // returns the reply stream.
                        inputstream = (InputStream)_invoke(_request("create", true));
                        // Reading with the remote interface class yields a reference typed as
                        // NoticeRequestServiceRemote rather than a plain CORBA object.
                        return (NoticeRequestServiceRemote)inputstream.read_Object((noticeRequestServiceRemoteClass == null ? _NoticeRequestServiceHome_Stub.noticeRequestServiceRemoteClass = _NoticeRequestServiceHome_Stub.loadClass("com.teldelor.pension.service.request.NoticeRequestServiceRemote") : _NoticeRequestServiceHome_Stub.noticeRequestServiceRemoteClass));
                    }
                    catch(ApplicationException applicationexception) {
                        // An application exception reply starts with the exception's repository
                        // ID, which is read first to pick how the rest is decoded.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s1 = inputstream.read_string();
                        // Only the CreateException ID is decoded into its declared type; any other
                        // ID becomes an UnexpectedException whose message is that ID.
                        if(s1.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            javax.ejb.CreateException ce = (javax.ejb.CreateException)inputstream.read_value((createExceptionClass == null ? _NoticeRequestServiceHome_Stub.createExceptionClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.CreateException") : _NoticeRequestServiceHome_Stub.createExceptionClass));
                            throw ce; 
                        } else {
                            throw new UnexpectedException(s1);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // The ORB asks for the request to be sent again, so the loop starts over
                        // from the locality test.
                        continue;
                    }
                }
                catch(SystemException systemexception) {
                    // CORBA system exceptions are turned into their Java RMI counterparts,
                    // normally a RemoteException subclass.
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    // Runs on every path, including success and application exceptions, to hand
                    // the reply stream back to the ORB.
                    _releaseReply(inputstream);
                }
            }
            // Co-located servant: call it directly, copying values across the ORB boundary
            ServantObject servantobject = _servant_preinvoke("create", (noticeRequestServiceHomeClass == null ? _NoticeRequestServiceHome_Stub.noticeRequestServiceHomeClass = _NoticeRequestServiceHome_Stub.loadClass("com.teldelor.pension.service.request.NoticeRequestServiceHome") : _NoticeRequestServiceHome_Stub.noticeRequestServiceHomeClass));
            // A null result means the servant cannot be called directly after all, so the loop
            // retries and may take the remote path.
            if(servantobject == null)
                continue;
            try {
                NoticeRequestServiceHome noticerequestservicehome = (NoticeRequestServiceHome)servantobject.servant;
                // The returned object is copied through the ORB so the caller gets the same value
                // semantics as a remote call.
                return (NoticeRequestServiceRemote)javax.rmi.CORBA.Util.copyObject(noticerequestservicehome.create(), _orb());
            }
            catch(Throwable throwable) {
                // The thrown object is copied as well; only CreateException keeps its own type,
                // and anything else is passed to wrapException for the client-side form.
                Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                if(throwable1 instanceof javax.ejb.CreateException) {
                    javax.ejb.CreateException ce3 = (javax.ejb.CreateException)throwable1;
                    throw ce3;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(throwable1);
                }
            }
            finally {
                // Releases the servant whether the call returned or threw.
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns the bean's metadata; the operation travels as _get_EJBMetaData because RMI-IIOP maps
     * the getter to an attribute read, and the result arrives as a value type.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        inputstream = (InputStream)_invoke(_request("_get_EJBMetaData", true));
                        return (EJBMetaData)inputstream.read_value((ejbMetaDataClass == null ? _NoticeRequestServiceHome_Stub.ejbMetaDataClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.EJBMetaData") : _NoticeRequestServiceHome_Stub.ejbMetaDataClass));
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s1 = inputstream.read_string();
                        // This operation declares no checked exception besides RemoteException, so
                        // any application exception reply is unexpected.
                        throw new UnexpectedException(s1);
                    }
                    catch(RemarshalException remarshalexception) {
                        continue;
                    }
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            // getEJBMetaData is declared on EJBHome, so the servant is checked against that class.
            ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass == null ? _NoticeRequestServiceHome_Stub.ejbHomeClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.EJBHome") : _NoticeRequestServiceHome_Stub.ejbHomeClass));
            if(servantobject == null)
                continue;
            try {
                EJBHome ejbhome = (EJBHome)servantobject.servant;
                return (EJBMetaData)javax.rmi.CORBA.Util.copyObject(ejbhome.getEJBMetaData(), _orb());
            }
            catch(Throwable throwable) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb()));
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns a handle for later reconnection to this home; the operation name follows the same
     * getter-to-attribute mapping.
     */
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        inputstream = (InputStream)_invoke(_request("_get_homeHandle", true));
                        // HomeHandle is read as an abstract interface because it may arrive either
                        // as an object reference or as a value.
                        return (HomeHandle)inputstream.read_abstract_interface((homeHandleClass == null ? _NoticeRequestServiceHome_Stub.homeHandleClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.HomeHandle") : _NoticeRequestServiceHome_Stub.homeHandleClass));
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s1 = inputstream.read_string();
                        throw new UnexpectedException(s1);
                    }
                    catch(RemarshalException remarshalexception) {
                        continue;
                    }
                }
                catch(SystemException systemexception) {
                    // Same mapping of CORBA system exceptions to RMI exceptions as in create.
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            // The servant class is EJBHome because getHomeHandle is declared there.
            ServantObject servantobject = _servant_preinvoke("_get_homeHandle", (ejbHomeClass == null ? _NoticeRequestServiceHome_Stub.ejbHomeClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.EJBHome") : _NoticeRequestServiceHome_Stub.ejbHomeClass));
            if(servantobject == null)
                continue;
            try {
                EJBHome ejbhome = (EJBHome)servantobject.servant;
                // The handle is copied so the caller does not share the servant's instance.
                return (HomeHandle)javax.rmi.CORBA.Util.copyObject(ejbhome.getHomeHandle(), _orb());
            }
            catch(Throwable throwable) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb()));
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Removes a bean by primary key; the operation name carries the parameter type because remove
     * is overloaded.
     */
    public void remove(java.lang.Object obj)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = _request("remove__java_lang_Object", true);
                        // The key is declared as Object, so it is written as a CORBA any that
                        // records its runtime type.
                        Util.writeAny(outputstream, obj);
                        _invoke(outputstream);
                        // Nothing is returned, so the reply is not read and the stream stays null
                        // for the finally block.
                        return;
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s1 = inputstream.read_string();
                        // Only RemoveException is decoded into its declared type; other IDs become
                        // UnexpectedException.
                        if(s1.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        {
                            javax.ejb.RemoveException re = (javax.ejb.RemoveException)inputstream.read_value((removeExceptionClass == null ? _NoticeRequestServiceHome_Stub.removeExceptionClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.RemoveException") : _NoticeRequestServiceHome_Stub.removeExceptionClass));
                            throw re; 
                        } else {
                            throw new UnexpectedException(s1);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        // Retry after a remarshal request, as in the other operations.
                        continue;
                    }
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            // remove is declared on EJBHome, so the servant is checked against that class.
            ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass == null ? _NoticeRequestServiceHome_Stub.ejbHomeClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.EJBHome") : _NoticeRequestServiceHome_Stub.ejbHomeClass));
            if(servantobject == null)
                continue;
            try {
                // The key is copied before the call so the servant cannot change the caller's
                // object, matching remote pass-by-value.
                java.lang.Object obj1 = javax.rmi.CORBA.Util.copyObject(obj, _orb());
                EJBHome ejbhome = (EJBHome)servantobject.servant;
                ejbhome.remove(obj1);
                return;
            }
            catch(Throwable throwable) {
                // The exception is copied back across the ORB before its type is tested, so a
                // RemoveException reaches the caller as its declared type.
                Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                if(throwable1 instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)throwable1;
                }
                throw javax.rmi.CORBA.Util.wrapException(throwable1);
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Removes a bean identified by its handle; the mangled operation name tells it apart from the
     * primary-key overload.
     */
    public void remove(Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = _request("remove__javax_ejb_Handle", true);
                        // Handle is written as an abstract interface, so it may travel as a
                        // reference or as a value.
                        Util.writeAbstractObject(outputstream, handle);
                        _invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s1 = inputstream.read_string();
                        // Only the RemoveException ID is decoded; any other reported exception
                        // becomes UnexpectedException.
                        if(s1.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        {
                            javax.ejb.RemoveException re = (javax.ejb.RemoveException)inputstream.read_value((removeExceptionClass == null ? _NoticeRequestServiceHome_Stub.removeExceptionClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.RemoveException") : _NoticeRequestServiceHome_Stub.removeExceptionClass));
                            throw re; 
                        } else {
                            throw new UnexpectedException(s1);
                        }
                    }
                    catch(RemarshalException remarshalexception) {
                        continue;
                    }
                }
                catch(SystemException systemexception) {
                    // Maps CORBA system failures to RMI exceptions, as in the other operations.
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass == null ? _NoticeRequestServiceHome_Stub.ejbHomeClass = _NoticeRequestServiceHome_Stub.loadClass("javax.ejb.EJBHome") : _NoticeRequestServiceHome_Stub.ejbHomeClass));
            if(servantobject == null)
                continue;
            try {
                // The handle is copied before the servant sees it, keeping call-by-value semantics
                // on the local path.
                javax.ejb.Handle handle1 = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                EJBHome ejbhome = (EJBHome)servantobject.servant;
                ejbhome.remove(handle1);
                return;
            }
            catch(Throwable throwable) {
                // Copied exceptions are checked so RemoveException keeps its type while others are
                // wrapped.
                Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                if(throwable1 instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)throwable1;
                }
                throw javax.rmi.CORBA.Util.wrapException(throwable1);
            }
            finally {
                // Always releases the servant obtained by _servant_preinvoke.
                _servant_postinvoke(servantobject);
            }
        }
    }

}
