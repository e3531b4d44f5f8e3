/*
 * Forwards the home interface's create, metadata, home-handle and two remove calls either over
 * IIOP to a remote object or straight to a servant in the same ORB. Each method loops: when
 * Util.isLocal says the target is remote, it marshals the operation name and arguments, invokes,
 * and reads back the result or a declared exception. Otherwise it takes the servant from
 * _servant_preinvoke, calls it with copied arguments, and copies the result or exception back so
 * caller and servant share no objects. Each servant taken is handed back through
 * _servant_postinvoke, and CORBA system exceptions surface as RemoteExceptions.
 */
package com.teldelor.pension.service.account.transaction;

import javax.rmi.CORBA.Util;

public class _ProductIdTransactionHome_Stub extends javax.rmi.CORBA.Stub
        implements com.teldelor.pension.service.account.transaction.ProductIdTransactionHome {

    /**
     * Repository IDs this stub answers to in _ids, the bean's home type first and then its EJBHome
     * supertype; the ORB uses them for type checks and narrowing.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.account.transaction.ProductIdTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    @Override
    public String[] _ids() {
        // A copy is handed out so no caller can change the shared static array.
        return _type_ids.clone();
    }

    @Override
    public com.teldelor.pension.service.account.transaction.ProductIdTransaction create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Retried from the top on remarshal or when no local servant is available
        while (true) {
            // The remote path is taken whenever the target is not in this ORB; the local servant
            // path below is reached only when it is.
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The true flag asks for a reply, so _invoke blocks until the result or an
                        // exception arrives.
                        org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The created bean comes back as an object reference and is read with
                        // read_Object, not as a value.
                        return (com.teldelor.pension.service.account.transaction.ProductIdTransaction) _in
                                .read_Object(
                                        com.teldelor.pension.service.account.transaction.ProductIdTransaction.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // A user exception's reply stream starts with its repository ID string,
                        // followed by the marshalled exception.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Only the create-exception ID is decoded into a CreateException; a reply
                        // carrying any other ID becomes an UnexpectedException whose message is
                        // that ID text.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
                        }
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // A remarshal means the request must be sent again, so the loop restarts
                        // and rechecks locality before building a new request.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // The CORBA system exception is turned into the matching RemoteException so
                    // callers only see the declared checked types.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on return, throw and remarshal alike, so the reply stream is released
                    // before each retry or exit.
                    _releaseReply(_in);
                }
            }

            // Named with the same operation string as the remote path; a null result means the
            // servant cannot be used locally right now.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",
                    com.teldelor.pension.service.account.transaction.ProductIdTransactionHome.class);
            if (_so == null) {
                continue;
            }

            try {
                com.teldelor.pension.service.account.transaction.ProductIdTransaction _result =
                        ((com.teldelor.pension.service.account.transaction.ProductIdTransactionHome) _so.servant).create();
                // The result is copied through the ORB so the caller gets pass-by-value behaviour,
                // as it would across the wire.
                return (com.teldelor.pension.service.account.transaction.ProductIdTransaction) Util
                        .copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                // Exceptions are copied before being rethrown so the caller never holds an object
                // the servant can still reach.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) exCopy;
                } else {
                    // Anything other than the declared CreateException is wrapped by Util into the
                    // exception the client should see.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Pairs with the successful _servant_preinvoke above, whatever the outcome of the
                // call.
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The metadata getter travels under the attribute-accessor name
                        // _get_EJBMetaData.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Metadata is a serialisable value, so it is read with read_value rather
                        // than as an object reference.
                        return (javax.ejb.EJBMetaData) _in.read_value(javax.ejb.EJBMetaData.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // No application exception is declared here, so every application
                        // exception ID ends up as an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            }

            // The servant is requested as a plain EJBHome because the metadata and handle methods
            // belong to that supertype.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
            if (_so == null) {
                continue;
            }

            try {
                javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // A home handle may arrive either as an object reference or as a value,
                        // which read_abstract_interface accepts.
                        return (javax.ejb.HomeHandle) _in.read_abstract_interface(javax.ejb.HomeHandle.class);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            }

            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
            if (_so == null) {
                continue;
            }

            try {
                // The handle from the servant is copied below just like any other local result.
                javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle) Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // Both remove overloads share one base name, so the argument type is
                        // appended to tell them apart on the wire.
                        org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                        // The primary key has the static type Object, so it is written as a CORBA
                        // any that carries its own type information.
                        Util.writeAny(_out, primaryKey);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            // A RemoveException from the target is rebuilt here; any other ID
                            // falls through to UnexpectedException.
                            throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
                        }
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            }

            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
            if (_so == null) {
                continue;
            }

            try {
                // The key is copied before the servant sees it so that anything the servant does
                // to it cannot reach the caller's object.
                java.lang.Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                // RemoveException is the one declared exception rethrown unwrapped; everything
                // else goes through wrapException.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                        // A Handle may be either a remote reference or a serialisable value, so it
                        // is written as an abstract interface.
                        Util.writeAbstractObject(_out, handle);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
                        }
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            }

            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
            if (_so == null) {
                continue;
            }

            try {
                // As with the primary key, the handle is copied so the servant works on its own
                // instance.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                // Runtime and other undeclared failures from the servant reach the caller only in
                // the form Util.wrapException produces.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
