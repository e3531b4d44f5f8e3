/*
 * Acts as the client-side proxy for CacheServiceHome over RMI-IIOP, so each home operation either
 * reaches an in-process servant or travels as a CORBA request. Every public method first asks
 * Util.isLocal whether the target lives in the same ORB. If it does, the method brackets a direct
 * servant call with _servant_preinvoke and _servant_postinvoke and copies arguments, results and
 * exceptions through Util.copyObject. If not, it marshals a request, invokes it, unmarshals the
 * reply and maps application, remarshal and system exceptions to Java RMI exceptions. The class
 * objects needed for marshalling are loaded lazily into static fields shared by all instances.
 */
package com.teldelor.pension.cma.service;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Generated Stub.
 */
public class _CacheServiceHome_Stub extends Stub
        implements CacheServiceHome {

    /**
     * Repository ids this stub reports, the CacheServiceHome interface first and its EJBHome
     * supertype second; the ORB matches these against the remote object's type.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.cma.service.CacheServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    public String[] _ids() {
        // Returns a copy of the array, so a caller that writes into it cannot change the ids seen
        // by every other stub instance.
        return _type_ids.clone();
    }

    /**
     * Looks up a class by name for the marshalling calls and turns a missing class into
     * NoClassDefFoundError, an unchecked Error, so no method needs a checked exception for it.
     */
    private static java.lang.Class loadClass(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Fetches the home's metadata, either straight from a co-located servant or as a valuetype in
     * a remote reply.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        // Code for local case.
        if (Util.isLocal(this)) {
            // Asks the ORB for the local servant of the "_get_EJBMetaData" operation, expecting an
            // EJBHome; the EJBHome class is loaded on first use and cached.
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null
                                        ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            // A null servant means the local call cannot go ahead, so the method calls itself
            // again and tests isLocal afresh.
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData _result;
                // The result is copied through the ORB so the caller gets the same by-value
                // semantics it would get from a remote call.
                _result = (javax.ejb.EJBMetaData)Util.copyObject(((javax.ejb.EJBHome)_so.servant).getEJBMetaData(), _orb());
                return _result;
            } catch (java.lang.Throwable _t) {
                // Any throwable from the servant is copied first, then converted by
                // Util.wrapException into the exception a remote caller would see.
                throw Util.wrapException((java.lang.Throwable)Util.copyObject(_t, _orb()));
            } finally {
                // Releases the servant on every exit path, matching the earlier _servant_preinvoke
                // even when the servant throws.
                _servant_postinvoke(_so);
            }
        } else {
            // Code for stub case.
            InputStream _is = null;
            try {
                try {
                    javax.ejb.EJBMetaData _result;

                    // The true flag requests a reply, since the metadata has to come back.
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("_get_EJBMetaData", true);

                    // Sends the request and blocks until the reply stream arrives.
                    _is = (InputStream) _invoke(_os);

                    _result = (javax.ejb.EJBMetaData) _is.read_value(ejbMetaDataClass != null
                                                                                    ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    // This operation declares no application exceptions, so whatever repository id
                    // the reply carries is reported as an UnexpectedException.
                    _is = (InputStream) _ae.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _rme) {
                    // The ORB asks for the request to be sent again, so the whole call is
                    // repeated.
                    return getEJBMetaData();
                }
            } catch (SystemException _ex) {
                // Converts a CORBA system exception into the matching RemoteException subclass.
                throw Util.mapSystemException(_ex);
            } finally {
                // Hands the reply stream back to the ORB whether the call returned or threw.
                _releaseReply(_is);
            }
        }
    }

    /**
     * Fetches a handle to this home, following the same local and remote paths as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        // Code for local case.
        if (Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("_get_homeHandle", ejbHomeClass != null
                                        ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle _result;
                _result = (javax.ejb.HomeHandle)Util.copyObject(((javax.ejb.EJBHome)_so.servant).getHomeHandle(), _orb());
                return _result;
            } catch (java.lang.Throwable _t) {
                throw Util.wrapException((java.lang.Throwable)Util.copyObject(_t, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            // Code for stub case.
            InputStream _is = null;
            try {
                try {
                    javax.ejb.HomeHandle _result;
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("_get_homeHandle", true);

                    _is = (InputStream) _invoke(_os);

                    // The handle is read as an abstract interface, whose wire form can carry
                    // either an object reference or a value.
                    _result = (javax.ejb.HomeHandle) _is.read_abstract_interface(homeHandleClass != null
                                                                                    ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));

                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String id = _is.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException _rme) {
                    return getHomeHandle();
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        }
    }

    /**
     * Removes the bean named by a handle; the "__javax_ejb_Handle" suffix in the operation name
     * keeps this overload apart from remove(Object) on the wire.
     */
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        // Code for local case.
        if (Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null
                                        ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(arg0);
                return;
            }
            try {
                // The handle is copied before the servant sees it, so the servant cannot change
                // the caller's object.
                javax.ejb.Handle _local_arg0 = (javax.ejb.Handle)Util.copyObject(arg0, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(_local_arg0);
                return;
            } catch (java.lang.Throwable _t) {
                javax.ejb.RemoveException _e;
                _t = (java.lang.Throwable)Util.copyObject(_t, _orb());
                // RemoveException is declared by this method, so it is rethrown unchanged; any
                // other throwable is wrapped.
                if (_t instanceof javax.ejb.RemoveException) {
                    _e = (javax.ejb.RemoveException)_t;
                    throw _e;
                }
                throw Util.wrapException(_t);
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            // Code for stub case.
            InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("remove__javax_ejb_Handle", true);
                    // Writes the handle as an abstract object, matching how handles are read on
                    // the other side.
                    Util.writeAbstractObject(_os,
                                             arg0);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String id = _is.read_string();
                    // The repository id tells a declared RemoveException apart from anything else:
                    // a matching id makes the method read the exception value and throw it, and
                    // any other id becomes an UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_is
                        .read_value(removeExceptionClass != null
                                            ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rme) {
                    remove(arg0);
                    return;
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        }
    }

    /**
     * Creates a CacheService bean and returns a reference to it, or throws CreateException when
     * the server reports one.
     */
    public CacheService create() throws java.rmi.RemoteException, javax.ejb.CreateException {

        // Code for local case.
        if (Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("create",  (cacheServiceHomeClass != null
                                        ? cacheServiceHomeClass : (cacheServiceHomeClass = loadClass("com.teldelor.pension.cma.service.CacheServiceHome"))));
            if (_so == null) {
                return create();
            }
            try {
                com.teldelor.pension.cma.service.CacheService _result;
                // The returned bean reference is copied too, keeping the local result independent
                // of the servant's object.
                _result = (com.teldelor.pension.cma.service.CacheService)Util.copyObject(((com.teldelor.pension.cma.service.CacheServiceHome)_so.servant).create(), _orb());
                return _result;
            } catch (java.lang.Throwable _t) {
                javax.ejb.CreateException _e;
                _t = (java.lang.Throwable)Util.copyObject(_t, _orb());
                // CreateException passes through unchanged because it is declared; anything else
                // is wrapped.
                if (_t instanceof javax.ejb.CreateException) {
                    _e = (javax.ejb.CreateException)_t;
                    throw _e;
                }
                throw Util.wrapException(_t);
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            // Code for stub case.
            InputStream _is = null;
            try {
                try {
                    com.teldelor.pension.cma.service.CacheService _result;
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("create", true);
                    _is = (InputStream) _invoke(_os);
                    // The reply holds an object reference, read as an instance of the CacheService
                    // class passed in, not as a value.
                    _result = (com.teldelor.pension.cma.service.CacheService) _is.read_Object(cacheServiceClass != null
                                                                                              ? cacheServiceClass
                                                                                                              : (cacheServiceClass = loadClass("com.teldelor.pension.cma.service.CacheService")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String id = _is.read_string();
                    // A matching CreateException id is read back as a value and thrown; any other
                    // id becomes an UnexpectedException.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)_is
                        .read_value(createExceptionClass != null
                                            ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rme) {
                    return create();
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        }
    }

    /**
     * Removes the bean identified by a primary key, which may be any object, so its wire form
     * differs from remove(Handle).
     */
    public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        // Code for local case.
        if (Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null
                                        ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(arg0);
                return;
            }
            try {
                // The key is copied before the servant receives it, just as the handle is in
                // remove(Handle).
                java.lang.Object _local_arg0 = Util.copyObject(arg0, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(_local_arg0);
                return;
            } catch (java.lang.Throwable _t) {
                javax.ejb.RemoveException _e;
                _t = (java.lang.Throwable)Util.copyObject(_t, _orb());
                if (_t instanceof javax.ejb.RemoveException) {
                    _e = (javax.ejb.RemoveException)_t;
                    throw _e;
                }
                throw Util.wrapException(_t);
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            // Code for stub case.
            InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request("remove__java_lang_Object", true);
                    // Writes the key as a CORBA any, which carries its type along with its value
                    // so the server can rebuild a key of any type.
                    Util.writeAny(_os,
                                  arg0);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String id = _is.read_string();
                    // Same mapping as in remove(Handle): a matching RemoveException id is read and
                    // thrown, any other id becomes an UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_is
                        .read_value(removeExceptionClass != null
                                            ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rme) {
                    // A remarshal request repeats the whole call with the same key.
                    remove(arg0);
                    return;
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        }
    }

    /**
     * Class objects filled in on first use by the conditional expressions above and shared by all
     * instances; each is null until the method that needs it first runs.
     */
    private static java.lang.Class ejbMetaDataClass;
    private static java.lang.Class ejbHomeClass;
    private static java.lang.Class homeHandleClass;
    private static java.lang.Class removeExceptionClass;
    private static java.lang.Class cacheServiceClass;
    private static java.lang.Class createExceptionClass;
    private static java.lang.Class cacheServiceHomeClass;
}
