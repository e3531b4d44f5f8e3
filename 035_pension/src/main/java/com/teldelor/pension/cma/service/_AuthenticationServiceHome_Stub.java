/*
 * Client-side proxy for the AuthenticationServiceHome remote interface that sends each home call
 * either over IIOP or straight to a servant in the same ORB. Every method first asks Util.isLocal.
 * On the remote path it writes the arguments into a request, reads the reply or a declared user
 * exception from the returned stream, and maps CORBA system exceptions to RemoteException. On the
 * local path it gets the servant through _servant_preinvoke, copies arguments, results and
 * exceptions through the ORB to keep pass-by-value semantics, and always ends with
 * _servant_postinvoke. A RemarshalException or a null servant makes the method call itself again
 * from the start.
 */
package com.teldelor.pension.cma.service;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for {@link AuthenticationServiceHome}.
 */
public class _AuthenticationServiceHome_Stub extends Stub implements com.teldelor.pension.cma.service.AuthenticationServiceHome {

    /**
     * Returns a clone so a caller that writes into the array cannot change the shared static list
     * of IDs.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Repository IDs this stub reports, the AuthenticationServiceHome ID first and then the
     * EJBHome ID.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.cma.service.AuthenticationServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    public com.teldelor.pension.cma.service.AuthenticationService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // The remote path runs when the delegate is not in this process; otherwise the servant is
        // called in place.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Passing true asks the ORB to wait for a reply, which _invoke returns as a
                    // stream.
                    org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The result arrives as an object reference, and read_Object turns it into an
                    // AuthenticationService of the given class.
                    return (com.teldelor.pension.cma.service.AuthenticationService) _in.read_Object(com.teldelor.pension.cma.service.AuthenticationService.class);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // A user exception's stream starts with its repository ID, which picks the
                    // type to read; any ID that create does not declare becomes an
                    // UnexpectedException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB wants the request sent again, so the whole call is repeated and its
                    // result returned.
                    return create();
                } finally {
                    // Hands the reply stream back to the ORB on every exit from the inner try,
                    // whether it returns or throws.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                // CORBA system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            // Gets the local servant checked against the home interface; null means it cannot be
            // used in place.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", com.teldelor.pension.cma.service.AuthenticationServiceHome.class);
            if (_so == null) {
                // Re-entering runs the isLocal test again and starts the call over.
                return create();
            }
            try {
                com.teldelor.pension.cma.service.AuthenticationServiceHome _servant = (com.teldelor.pension.cma.service.AuthenticationServiceHome) _so.servant;
                com.teldelor.pension.cma.service.AuthenticationService _result = _servant.create();
                // The result is copied through the ORB so the caller gets the same value semantics
                // as a remote call.
                return (com.teldelor.pension.cma.service.AuthenticationService) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // Exceptions are copied as well; a CreateException is rethrown with its declared
                // type, and wrapException turns anything else into the exception the client sees.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                // Pairs with the non-null _servant_preinvoke above, so it runs whether the servant
                // returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Attribute reads use the _get_ prefix in the operation name.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // EJBMetaData comes back as a value type, so read_value rebuilds the object
                    // instead of reading a reference.
                    return (javax.ejb.EJBMetaData) _in.read_value(javax.ejb.EJBMetaData.class);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // This method declares no user exceptions, so any ID read here is unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            // Checked against EJBHome, the interface that declares this method.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                javax.ejb.EJBMetaData _result = _servant.getEJBMetaData();
                return (javax.ejb.EJBMetaData) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // No checked exception is declared besides RemoteException, so every copied
                // exception goes through wrapException.
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // HomeHandle is read as an abstract interface, which may arrive either as a
                    // reference or as a value.
                    return (javax.ejb.HomeHandle) _in.read_abstract_interface(javax.ejb.HomeHandle.class);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            // Uses the same attribute-style operation name as the remote path.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                javax.ejb.HomeHandle _result = _servant.getHomeHandle();
                return (javax.ejb.HomeHandle) Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(java.lang.Object objectKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The parameter type is part of the operation name to tell the two remove
                    // overloads apart.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                    // An Object parameter goes out as a CORBA any, carrying its type along with
                    // the value.
                    Util.writeAny(_out, objectKey);
                    _invoke(_out);
                    // Nothing is read from a void reply, so _in stays null on this path.
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // Only RemoveException is declared here; any other ID becomes an
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Repeats the call; the void method then ends once finally has run.
                    remove(objectKey);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
            if (_so == null) {
                // Runs the call again, then returns so the servant is never reached without a
                // successful preinvoke.
                remove(objectKey);
                return;
            }
            try {
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                // The argument is copied before the servant sees it, so changes the servant makes
                // stay out of the caller's object.
                java.lang.Object objectKey_copy = Util.copyObject(objectKey, _orb());
                _servant.remove(objectKey_copy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                // RemoveException keeps its declared type; every other throwable goes through
                // wrapException.
                if (_exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // A Handle is written as an abstract object, sent as a reference or a value
                    // depending on what it is.
                    Util.writeAbstractObject(_out, handle);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resends the whole call, as in the Object overload.
                    remove(handle);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;
                // The copy keeps the caller's handle apart from the one the servant receives.
                javax.ejb.Handle handle_copy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                _servant.remove(handle_copy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                // Runs after every servant call that got past the null check, releasing the
                // servant back to the ORB.
                _servant_postinvoke(_so);
            }
        }
    }

} // class _AuthenticationServiceHome_Stub
