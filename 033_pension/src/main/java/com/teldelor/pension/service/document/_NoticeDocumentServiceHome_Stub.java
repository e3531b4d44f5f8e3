/*
 * Client-side proxy for the NoticeDocumentServiceHome interface over RMI-IIOP. Each of its five
 * home methods either marshals a CORBA request to a remote home object or, when the target is
 * local, calls the servant directly. The remote path builds a request with _request, sends it with
 * _invoke, unmarshals the reply or a declared exception, and releases the reply stream in a
 * finally block. The local path wraps the call in _servant_preinvoke and _servant_postinvoke and
 * copies arguments, results and exceptions through Util.copyObject, so caller and servant never
 * share the same objects. The static Class fields are filled lazily by _loadClass and shared by
 * all instances.
 */
package com.teldelor.pension.service.document;

public class _NoticeDocumentServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.document.NoticeDocumentServiceHome {

    /**
     * Repository IDs this proxy reports as supported: the specific home interface first, then the
     * EJBHome base it extends.
     */
    private final static String[] _type_ids = {
        "RMI:com.teldelor.pension.service.document.NoticeDocumentServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() {
        // The clone gives each caller a fresh array, so changing the result cannot alter the
        // shared static list.
        return _type_ids.clone();
    }

    /**
     * These Class objects are used for unmarshalling and for preinvoke, and each stays null until
     * first needed. Every use site tests for null and stores the result of _loadClass, so later
     * calls skip the lookup.
     */
    static java.lang.Class _removeException_Class = null;
    static java.lang.Class _ejbHome_Class = null;
    static java.lang.Class _ejbMetaData_Class = null;
    static java.lang.Class _homeHandle_Class = null;
    static java.lang.Class _noticeDocumentServiceRemote_Class = null;
    static java.lang.Class _createException_Class = null;
    static java.lang.Class _noticeDocumentServiceHome_Class = null;

    static java.lang.Class _loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A failed lookup is rethrown as NoClassDefFoundError, an unchecked Error, so the
            // inline null-test expressions need no checked handling. Only the message is kept, not
            // the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.teldelor.pension.service.document.NoticeDocumentServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Util.isLocal picks between the wire path and the direct servant call in the else branch.
        // It is checked again on every call, including retries.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // The true flag asks for a response, which create needs because it returns the
                    // new remote reference.
                    _os = _request("create", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The reply holds an object reference, so it is read with read_Object and
                    // narrowed to the NoticeDocumentServiceRemote class.
                    return (com.teldelor.pension.service.document.NoticeDocumentServiceRemote) _is.read_Object((_noticeDocumentServiceRemote_Class != null ? _noticeDocumentServiceRemote_Class : (_noticeDocumentServiceRemote_Class = _loadClass("com.teldelor.pension.service.document.NoticeDocumentServiceRemote"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // A user-exception reply starts with its repository id string, and that id
                    // decides which exception type is read next from the same stream.
                    String _id = _is.read_string();
                    // CreateException is the only application exception create declares, so it is
                    // the only id decoded into a value. A reply with any other id falls to the
                    // else branch.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException) _is.read_value((_createException_Class != null ? _createException_Class : (_createException_Class = _loadClass("javax.ejb.CreateException"))));
                    } else {
                        // Unknown ids are surfaced as UnexpectedException, with the id as its
                        // message.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // RemarshalException means the ORB wants the request sent again, so the method
                    // calls itself, which redoes the isLocal check and the whole invocation.
                    return create();
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // System exceptions, such as a communication failure, are translated into the RMI
                // exception types that callers catch.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                // This runs on success and on every exception path so the reply goes back to the
                // ORB. _is is still null if the failure came before any reply stream was obtained.
                _releaseReply(_is);
            }
        } else {
            // Preinvoke is given the operation name and the interface that declares it. create
            // belongs to NoticeDocumentServiceHome, while the inherited methods below pass
            // EJBHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", (_noticeDocumentServiceHome_Class != null ? _noticeDocumentServiceHome_Class : (_noticeDocumentServiceHome_Class = _loadClass("com.teldelor.pension.service.document.NoticeDocumentServiceHome"))));
            // A null ServantObject means the ORB declined local dispatch, so the call starts over,
            // and the fresh isLocal check can send it down the remote path.
            if (_so == null) {
                return create();
            }
            try {
                com.teldelor.pension.service.document.NoticeDocumentServiceHome _servant = (com.teldelor.pension.service.document.NoticeDocumentServiceHome) _so.servant;
                // The returned reference is copied through the ORB, so the caller gets the same
                // pass-by-value behavior as over the wire.
                return (com.teldelor.pension.service.document.NoticeDocumentServiceRemote) javax.rmi.CORBA.Util.copyObject(_servant.create(), _orb());
            } catch (javax.ejb.CreateException ex) {
                // A declared CreateException is copied and rethrown with its own type, so callers
                // can still catch it specifically.
                throw (javax.ejb.CreateException) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            } catch (Throwable ex) {
                // Any other throwable is copied first, then Util.wrapException turns it into an
                // exception the method's throws clause allows.
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Postinvoke must follow every preinvoke that returned a servant, and it runs only
                // after the result or exception has been copied.
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // The getter is sent under its IDL attribute-accessor name, not the Java
                    // method name.
                    _os = _request("_get_EJBMetaData", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // EJBMetaData comes back as a value type, so it is read with read_value rather
                    // than read_Object.
                    return (javax.ejb.EJBMetaData) _is.read_value((_ejbMetaData_Class != null ? _ejbMetaData_Class : (_ejbMetaData_Class = _loadClass("javax.ejb.EJBMetaData"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // This method declares no application exceptions, so every user-exception id
                    // becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getEJBMetaData();
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        } else {
            // The EJBHome class is passed because getEJBMetaData is inherited from that interface.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (_ejbHome_Class != null ? _ejbHome_Class : (_ejbHome_Class = _loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_servant.getEJBMetaData(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("_get_homeHandle", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The reply may hold either a serialized value or an object reference, and
                    // read_abstract_interface accepts both forms.
                    return (javax.ejb.HomeHandle) _is.read_abstract_interface((_homeHandle_Class != null ? _homeHandle_Class : (_homeHandle_Class = _loadClass("javax.ejb.HomeHandle"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getHomeHandle();
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", (_ejbHome_Class != null ? _ejbHome_Class : (_ejbHome_Class = _loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_servant.getHomeHandle(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // Each overload of remove gets an operation name with its parameter type
                    // mangled in, so the server can tell the two apart.
                    _os = _request("remove__java_lang_Object", true);
                    // primaryKey is typed Object, so writeAny sends its runtime type along with
                    // the value.
                    javax.rmi.CORBA.Util.writeAny(_os, primaryKey);
                    // The reply carries no return value and is not read, so _is stays null on
                    // success.
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // Only RemoveException is decoded into a value; every other id is reported as
                    // unexpected.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) _is.read_value((_removeException_Class != null ? _removeException_Class : (_removeException_Class = _loadClass("javax.ejb.RemoveException"))));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retry's result is discarded because the method returns void; any
                    // exception from the retry still propagates.
                    remove(primaryKey);
                    return;
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (_ejbHome_Class != null ? _ejbHome_Class : (_ejbHome_Class = _loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                _servant.remove(primaryKeyCopy);
                return;
            } catch (javax.ejb.RemoveException ex) {
                // The declared RemoveException is copied and rethrown with its own type, as create
                // does with CreateException.
                throw (javax.ejb.RemoveException) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _os = _request("remove__javax_ejb_Handle", true);
                    // A Handle can be sent as either a value or a reference, so
                    // writeAbstractObject chooses the encoding at runtime.
                    javax.rmi.CORBA.Util.writeAbstractObject(_os, handle);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) _is.read_value((_removeException_Class != null ? _removeException_Class : (_removeException_Class = _loadClass("javax.ejb.RemoveException"))));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retry goes through this same overload, so the Handle argument is
                    // marshalled again from scratch.
                    remove(handle);
                    return;
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (_ejbHome_Class != null ? _ejbHome_Class : (_ejbHome_Class = _loadClass("javax.ejb.EJBHome"))));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied through the ORB before the servant receives it, matching
                // the pass-by-value rule of the remote path.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                _servant.remove(handleCopy);
                return;
            } catch (javax.ejb.RemoveException ex) {
                throw (javax.ejb.RemoveException) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Postinvoke runs even when the copy or the servant call throws, so the preinvoke
                // always gets its matching release.
                _servant_postinvoke(_so);
            }
        }
    }
}
