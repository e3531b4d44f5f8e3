/*
 * Lets a client call a ParticipantPinEntityHome over RMI-IIOP, turning each home method into
 * either a direct call on a servant in the same process or a marshalled CORBA request. Every
 * method runs the same loop. If Util.isLocal reports a colocated servant, it copies the arguments,
 * calls the servant between _servant_preinvoke and _servant_postinvoke, and copies the result
 * back; otherwise it writes the arguments to a request stream, invokes it and reads the reply.
 * Declared EJB exceptions are rebuilt from the reply by repository id, RemarshalException restarts
 * the loop, and CORBA system exceptions become java.rmi exceptions. The static Class fields are
 * shared lazy caches filled through loadClass.
 */
package com.teldelor.pension.service.security.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub supplies the ObjectImpl plumbing that every method here calls (_request, _invoke, _orb,
 * _servant_preinvoke and _servant_postinvoke), and the interface fixes which operations exist.
 */
public class _ParticipantPinEntityHome_Stub extends Stub implements ParticipantPinEntityHome {

    /**
     * Repository ids this stub answers to, most derived first, so a type check accepts both the
     * specific home and the base EJBHome.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.security.entity.ParticipantPinEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Hands out a copy, so a caller that edits the returned array cannot change the shared static
     * list.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    //  Methods 
    //   public com.teldelor.pension.service.security.entity.ParticipantPinEntity create(
    //       com.teldelor.pension.service.security.entity.ParticipantPinValueObject arg0)
    //       throws java.rmi.RemoteException, javax.ejb.CreateException;
    public com.teldelor.pension.service.security.entity.ParticipantPinEntity create(
            com.teldelor.pension.service.security.entity.ParticipantPinValueObject participantPinVO)
            throws java.rmi.RemoteException,
            javax.ejb.CreateException {
        // The loop exists only for retries: a null servant or a RemarshalException goes back to
        // the top, and every other path leaves through return or throw.
        while (true) {
            // True when the reference is bound to a servant in this ORB instance, which lets the
            // call skip marshalling.
            if (Util.isLocal(this)) {
                // The operation name and the expected interface class let the ORB check the
                // servant; the class comes from the lazy cache, which is loaded on first use.
                ServantObject _so = _servant_preinvoke(
                        "create",
                        (classParticipantPinEntityHome != null ? classParticipantPinEntityHome
                                : (classParticipantPinEntityHome = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinEntityHome"))));
                // A null ServantObject means the local servant can't take this call, so the loop
                // starts over and checks isLocal again.
                if (_so == null) {
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, so a local call keeps the
                    // pass-by-value behavior of a remote one; changes the servant makes never
                    // reach the caller's object.
                    ParticipantPinValueObject arg0Copy = (ParticipantPinValueObject) Util.copyObject(
                            participantPinVO,
                            _orb());
                    // The result is copied through the same ORB for the same reason, so the caller
                    // never shares state with the servant's return value.
                    return (com.teldelor.pension.service.security.entity.ParticipantPinEntity) Util.copyObject(
                            ((ParticipantPinEntityHome) _so.servant).create(arg0Copy),
                            _orb());
                } catch (Throwable ex) {
                    // The thrown exception is copied too, so the caller never holds the servant's
                    // own instance.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // CreateException is the only checked exception create declares, so it is
                    // rethrown as it is; anything else goes to wrapException, which returns the
                    // RemoteException that the method is allowed to throw.
                    if (exCopy instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs on every local exit, exceptions included, so the ORB can undo what
                    // _servant_preinvoke set up.
                    _servant_postinvoke(_so);
                }
            }
            // Declared outside the try so the finally block can release whichever reply stream was
            // obtained, the normal reply or the one from an ApplicationException; it stays null if
            // the request failed earlier.
            InputStream _in = null;
            try {
                // The true flag asks for a response; the cast to the CORBA 2.3 stream type is
                // needed to call write_value.
                OutputStream _out = (OutputStream) _request(
                        "create",
                        true);
                // The value object is sent by copy as a valuetype and tagged with its class, so
                // the receiving side can unmarshal it.
                _out.write_value(
                        participantPinVO,
                        (classParticipantPinValueObject != null ? classParticipantPinValueObject
                                : (classParticipantPinValueObject = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinValueObject"))));
                // Sends the request and waits for the reply; user exceptions, remarshal requests
                // and ORB failures arrive as the exceptions caught below.
                _in = (InputStream) _invoke(_out);
                // The entity comes back as an object reference, so read_Object with the expected
                // class yields a stub for ParticipantPinEntity rather than a copied value.
                return (com.teldelor.pension.service.security.entity.ParticipantPinEntity) _in.read_Object((classParticipantPinEntity != null ? classParticipantPinEntity
                                : (classParticipantPinEntity = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinEntity"))));
            } catch (ApplicationException _ex) {
                // For a user exception the reply body is an exception stream that begins with the
                // exception's repository id string.
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                // Only the CreateException id is decoded into a real exception; any other id
                // becomes an UnexpectedException carrying that id, since create declares nothing
                // else.
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (javax.ejb.CreateException) _in.read_value((classCreateException != null ? classCreateException
                            : (classCreateException = loadClass("javax.ejb.CreateException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // RemarshalException tells the stub to send the same request again, for example
                // after a location forward, so the loop reruns from the top.
                continue;
            } catch (SystemException ex) {
                // Maps the CORBA system exception to the matching java.rmi exception, so callers
                // only ever see RemoteException subclasses.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply stream on every remote exit path.
                _releaseReply(_in);
            }
        }
    }

    //  Methods 
    //   public com.teldelor.pension.service.security.entity.ParticipantPinEntity findByPrimaryKey(
    //       com.teldelor.pension.service.security.entity.ParticipantPinEntityKey arg0)
    //       throws java.rmi.RemoteException, javax.ejb.FinderException;
    public com.teldelor.pension.service.security.entity.ParticipantPinEntity findByPrimaryKey(
            com.teldelor.pension.service.security.entity.ParticipantPinEntityKey key)
            throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Same local-or-remote loop as create, here for lookup by key; the key is copied for local
        // calls and sent as a value for remote ones, and FinderException is the only checked
        // exception passed through.
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke(
                        "findByPrimaryKey",
                        (classParticipantPinEntityHome != null ? classParticipantPinEntityHome
                                : (classParticipantPinEntityHome = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinEntityHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    ParticipantPinEntityKey arg0Copy = (ParticipantPinEntityKey) Util.copyObject(
                            key,
                            _orb());
                    return (com.teldelor.pension.service.security.entity.ParticipantPinEntity) Util.copyObject(
                            ((ParticipantPinEntityHome) _so.servant).findByPrimaryKey(arg0Copy),
                            _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // FinderException keeps its own type; every other failure is wrapped as a
                    // RemoteException.
                    if (exCopy instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request(
                        "findByPrimaryKey",
                        true);
                // The key is written as a valuetype tagged with its cached class, so the receiving
                // side can rebuild an equal key.
                _out.write_value(
                        key,
                        (classParticipantPinEntityKey != null ? classParticipantPinEntityKey
                                : (classParticipantPinEntityKey = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinEntityKey"))));
                _in = (InputStream) _invoke(_out);
                return (com.teldelor.pension.service.security.entity.ParticipantPinEntity) _in.read_Object((classParticipantPinEntity != null ? classParticipantPinEntity
                                : (classParticipantPinEntity = loadClass("com.teldelor.pension.service.security.entity.ParticipantPinEntity"))));
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                // A FinderException id is decoded into that exception; any other id becomes
                // UnexpectedException.
                if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                    throw (javax.ejb.FinderException) _in.read_value((classFinderException != null ? classFinderException
                            : (classFinderException = loadClass("javax.ejb.FinderException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    //  Methods 
    //   public javax.ejb.EJBMetaData getEJBMetaData()
    //       throws java.rmi.RemoteException;
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                // The operation name follows the IDL mapping of a Java getter as an attribute
                // read, so it has to match the name used on the servant side exactly.
                ServantObject _so = _servant_preinvoke(
                        "_get_EJBMetaData",
                        (classEJBHome != null ? classEJBHome
                                : (classEJBHome = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    // RemoteException is the only exception this method declares, so every local
                    // failure is wrapped.
                    return (javax.ejb.EJBMetaData) Util.copyObject(
                            ((EJBHome) _so.servant).getEJBMetaData(),
                            _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _in = null;
            try {
                // There are no arguments, so the request is created and invoked in one step.
                _in = (InputStream) _invoke(_request(
                        "_get_EJBMetaData",
                        true));
                // The metadata comes back by copy as a value type.
                return (javax.ejb.EJBMetaData) _in.read_value((classEJBMetaData != null ? classEJBMetaData
                        : (classEJBMetaData = loadClass("javax.ejb.EJBMetaData"))));
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                // No user exception is declared, so any id read here is reported as an
                // UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    //  Methods 
    //   public javax.ejb.HomeHandle getHomeHandle()
    //       throws java.rmi.RemoteException;
    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                // Same attribute-style operation name as getEJBMetaData, here for the home handle.
                ServantObject _so = _servant_preinvoke(
                        "_get_homeHandle",
                        (classEJBHome != null ? classEJBHome
                                : (classEJBHome = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    return (javax.ejb.HomeHandle) Util.copyObject(
                            ((EJBHome) _so.servant).getHomeHandle(),
                            _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _in = null;
            try {
                _in = (InputStream) _invoke(_request(
                        "_get_homeHandle",
                        true));
                // HomeHandle is an abstract interface in the IIOP mapping, so the reply may hold
                // either a reference or a value, and read_abstract_interface handles both.
                return (javax.ejb.HomeHandle) _in.read_abstract_interface((classHomeHandle != null ? classHomeHandle
                        : (classHomeHandle = loadClass("javax.ejb.HomeHandle"))));
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                continue;
            } catch (SystemException ex) {
                throw
                        Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    //  Methods 
    //   public void remove(java.lang.Object arg0)
    //       throws java.rmi.RemoteException, javax.ejb.RemoveException;
    public void remove(java.lang.Object arg0)
            throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        while (true) {
            if (Util.isLocal(this)) {
                // The mangled name tells the two overloaded remove methods apart on the wire; this
                // one takes an Object primary key.
                ServantObject _so = _servant_preinvoke(
                        "remove__java_lang_Object",
                        (classEJBHome != null ? classEJBHome
                                : (classEJBHome = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    // The key is copied like the other arguments; the method returns nothing, so
                    // there is no result to copy back.
                    java.lang.Object arg0Copy = Util.copyObject(
                            arg0,
                            _orb());
                    ((EJBHome) _so.servant).remove(arg0Copy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request(
                        "remove__java_lang_Object",
                        true);
                // An arbitrary Object is sent as a CORBA any, so its runtime type travels with it.
                Util.writeAny(
                        _out,
                        arg0);
                // The reply carries no value, so the returned stream is not kept; _in stays null
                // unless an ApplicationException sets it.
                _invoke(_out);
                return;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException) _in.read_value((classRemoveException != null ? classRemoveException
                            : (classRemoveException = loadClass("javax.ejb.RemoveException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    //  Methods 
    //   public void remove(javax.ejb.Handle arg0)
    //       throws java.rmi.RemoteException, javax.ejb.RemoveException;
    public void remove(javax.ejb.Handle arg0)
            throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        while (true) {
            if (Util.isLocal(this)) {
                // Mangled name for the Handle overload of remove, distinct from the Object
                // overload.
                ServantObject _so = _servant_preinvoke(
                        "remove__javax_ejb_Handle",
                        (classEJBHome != null ? classEJBHome
                                : (classEJBHome = loadClass("javax.ejb.EJBHome"))));
                if (_so == null) {
                    continue;
                }
                try {
                    javax.ejb.Handle arg0Copy = (javax.ejb.Handle) Util.copyObject(
                            arg0,
                            _orb());
                    ((EJBHome) _so.servant).remove(arg0Copy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request(
                        "remove__javax_ejb_Handle",
                        true);
                // The Handle is written as an abstract object, which sends a reference or a value
                // depending on the runtime object.
                Util.writeAbstractObject(
                        _out,
                        arg0);
                _invoke(_out);
                return;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException) _in.read_value((classRemoveException != null ? classRemoveException
                            : (classRemoveException = loadClass("javax.ejb.RemoveException"))));
                }
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Used by every method to fill the class caches; it turns the checked ClassNotFoundException
     * into NoClassDefFoundError so it can be called inside the conditional expressions without a
     * try.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazy caches, read through null checks in each method; once set, they are reused for the
     * lifetime of the class.
     */
    static Class classRemoveException;
    static Class classEJBHome;
    static Class classEJBMetaData;
    static Class classHomeHandle;
    static Class classParticipantPinValueObject;
    static Class classParticipantPinEntity;
    static Class classCreateException;
    static Class classParticipantPinEntityHome;
    static Class classParticipantPinEntityKey;
    static Class classFinderException;

}
