/*
 * Implements the client side of the template service home over RMI-IIOP, so that each call either
 * runs directly on a servant in the same ORB or is sent as a CORBA request. Every method first
 * checks Util.isLocal. The local path brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and copies arguments, results and exceptions through Util.copyObject. The
 * remote path writes a request, invokes it, reads the reply and turns declared application
 * exceptions back into EJB exceptions. The static classHolder fields cache Class objects that are
 * looked up by name on first use and shared by all methods.
 */
package com.teldelor.pension.service.template;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * <pre>
 * RMI-IIOP client stub for the template service home<br>
 * </pre>
 */
public class _TemplateServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.template.TemplateServiceHome
{

    /**
     * Repository IDs that _ids reports as the interfaces this stub supports: first the home
     * interface, then EJBHome, which it extends.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.template.TemplateServiceHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        };

    public String[] _ids() {
        // Returns a copy so that callers cannot change the shared static array.
        return _type_ids.clone();
    }

    //--------------------------------------------------------------------
    // Inner static class
    //--------------------------------------------------------------------

    static //Static nested class to look up java.lang.Class objects by name.
    class Holder {

        /**
         * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError,
         * since none of the stub methods declare it, so the lookup can sit inline inside the
         * field-caching expressions.
         */
        static Class lookupClass(String className) {
            try {
                return (Class.forName(className));
            } catch (java.lang.ClassNotFoundException classNotFoundException) {
                throw new java.lang.NoClassDefFoundError(classNotFoundException.getMessage());
            }
        }
    }

    // This field is used to cache the java.lang.Class object corresponding to
    // javax.ejb.RemoveException.
    //

    static Class classHolder$javax$ejb$RemoveException = null;

    // This field is used to cache the java.lang.Class object corresponding to
    // javax.ejb.EJBMetaData.
    //

    static Class classHolder$javax$ejb$EJBMetaData = null;

    // This field is used to cache the java.lang.Class object corresponding to
    // javax.ejb.HomeHandle.
    //

    static Class classHolder$javax$ejb$HomeHandle = null;

    // This field is used to cache the java.lang.Class object corresponding to
    // com.teldelor.pension.service.template.TemplateServiceRemote.
    //

    static Class classHolder$com$teldelor$pension$service$template$TemplateServiceRemote = null;

    // This field is used to cache the java.lang.Class object corresponding to
    // javax.ejb.CreateException.
    //

    static Class classHolder$javax$ejb$CreateException = null;

    // This field is used to cache the java.lang.Class object corresponding to
    // com.teldelor.pension.service.template.TemplateServiceHome.
    //

    static Class classHolder$com$teldelor$pension$service$template$TemplateServiceHome = null;

    // This field is used to cache the java.lang.Class object corresponding to
    // javax.ejb.EJBHome.
    //

    static Class classHolder$javax$ejb$EJBHome = null;

    //--------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------
    public _TemplateServiceHome_Stub() {
        super();
    }

    //--------------------------------------------------------------------
    // com.teldelor.pension.service.template.TemplateServiceHome methods
    //--------------------------------------------------------------------
    public com.teldelor.pension.service.template.TemplateServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Util.isLocal is true when the target object lives in this ORB, which lets the call skip
        // marshalling entirely.
        if (Util.isLocal(this)) {
            // The class passed with the operation name comes from the cache field, or is looked up
            // and stored on first use. A null result means the servant cannot be used locally.
            ServantObject servant = _servant_preinvoke("create", (classHolder$com$teldelor$pension$service$template$TemplateServiceHome != null) ? classHolder$com$teldelor$pension$service$template$TemplateServiceHome : (classHolder$com$teldelor$pension$service$template$TemplateServiceHome = Holder.lookupClass("com.teldelor.pension.service.template.TemplateServiceHome")));

            if (servant != null) {
                try {
                    // The result is copied through the ORB so that the caller gets the same copy
                    // semantics as a remote call and shares no object with the servant.
                    return (com.teldelor.pension.service.template.TemplateServiceRemote) Util.copyObject(((com.teldelor.pension.service.template.TemplateServiceHome) servant.servant).create(), _orb());
                } catch (Throwable e) {
                    // The thrown exception is copied as well. Only CreateException, the one
                    // checked exception create declares, is rethrown as it is.
                    Throwable copyEx = (Throwable) Util.copyObject(e, _orb());
                    if (copyEx instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException) copyEx;
                    }
                    // Any other throwable goes through Util.wrapException, which turns it into an
                    // exception the method signature allows.
                    throw Util.wrapException(copyEx);
                } finally {
                    // Releases the servant obtained by preinvoke on every exit, whether the call
                    // returned or threw.
                    _servant_postinvoke(servant);
                }
            }
            // No local servant available: retry the call
            return create();
        }

        // Declared outside the try so that finally can release whichever reply stream was read,
        // normal or exception. It stays null if no reply was obtained.
        InputStream in = null;
        try {
            // The true flag requests a response, because the caller needs the created remote
            // reference back.
            OutputStream out = _request("create", true);
            in = (InputStream) _invoke(out);
            // The reply holds an object reference, which is read against the remote interface
            // class and cast to it.
            return (com.teldelor.pension.service.template.TemplateServiceRemote) in.read_Object((classHolder$com$teldelor$pension$service$template$TemplateServiceRemote != null) ? classHolder$com$teldelor$pension$service$template$TemplateServiceRemote : (classHolder$com$teldelor$pension$service$template$TemplateServiceRemote = Holder.lookupClass("com.teldelor.pension.service.template.TemplateServiceRemote")));
        } catch (ApplicationException e) {
            try {
                in = (InputStream) e.getInputStream();
                // An application-exception reply begins with the repository ID of the exception,
                // and that ID decides how the rest of the stream is read.
                String id = in.read_string();
                if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    // The CreateException body is read as a value type and thrown to the caller as
                    // a checked exception.
                    throw (javax.ejb.CreateException) in.read_value((classHolder$javax$ejb$CreateException != null) ? classHolder$javax$ejb$CreateException : (classHolder$javax$ejb$CreateException = Holder.lookupClass("javax.ejb.CreateException")));
                } else {
                    // Any ID other than the declared one is reported as UnexpectedException
                    // carrying that ID.
                    throw new java.rmi.UnexpectedException(id);
                }
            } catch (SystemException ex) {
                // A CORBA failure while decoding the exception itself is mapped to its
                // RemoteException equivalent.
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            // RemarshalException means the ORB wants the request sent again, so the whole call is
            // repeated from the start, including the isLocal check.
            return create();
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            // Returns the reply stream to the ORB on every exit path.
            _releaseReply(in);
        }
    }

    //--------------------------------------------------------------------
    // javax.ejb.EJBHome methods
    //--------------------------------------------------------------------
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            // The operation name follows the IDL attribute-getter form, and the EJBHome class is
            // passed because EJBHome declares this method.
            ServantObject servant = _servant_preinvoke("_get_EJBMetaData", (classHolder$javax$ejb$EJBHome != null) ? classHolder$javax$ejb$EJBHome : (classHolder$javax$ejb$EJBHome = Holder.lookupClass("javax.ejb.EJBHome")));

            if (servant != null) {
                try {
                    // The metadata returned by the servant is copied before it reaches the caller.
                    return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) servant.servant).getEJBMetaData(), _orb());
                } catch (Throwable e) {
                    // RemoteException is the only declared exception, so every failure is copied
                    // and then wrapped.
                    throw Util.wrapException((Throwable) Util.copyObject(e, _orb()));
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // No local servant available: retry the call
            return getEJBMetaData();
        }

        InputStream in = null;
        try {
            // The same attribute-getter name is used on the wire as in the local path.
            OutputStream out = _request("_get_EJBMetaData", true);
            in = (InputStream) _invoke(out);
            // EJBMetaData travels as a value type, so it is read with read_value rather than as an
            // object reference.
            return (javax.ejb.EJBMetaData) in.read_value((classHolder$javax$ejb$EJBMetaData != null) ? classHolder$javax$ejb$EJBMetaData : (classHolder$javax$ejb$EJBMetaData = Holder.lookupClass("javax.ejb.EJBMetaData")));
        } catch (ApplicationException e) {
            try {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // No application exceptions are declared here, so any ID that arrives is
                // unexpected.
                throw new java.rmi.UnexpectedException(id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            // Repeats the call when the ORB asks for the request to be marshalled again.
            return getEJBMetaData();
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        // Follows the same local-or-remote split as getEJBMetaData, differing only in the
        // operation and the result type.
        if (Util.isLocal(this)) {
            ServantObject servant = _servant_preinvoke("_get_homeHandle", (classHolder$javax$ejb$EJBHome != null) ? classHolder$javax$ejb$EJBHome : (classHolder$javax$ejb$EJBHome = Holder.lookupClass("javax.ejb.EJBHome")));

            if (servant != null) {
                try {
                    // The handle is copied so that the caller holds its own instance.
                    return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) servant.servant).getHomeHandle(), _orb());
                } catch (Throwable e) {
                    throw Util.wrapException((Throwable) Util.copyObject(e, _orb()));
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // No local servant available: retry the call
            return getHomeHandle();
        }

        InputStream in = null;
        try {
            OutputStream out = _request("_get_homeHandle", true);
            in = (InputStream) _invoke(out);
            // HomeHandle is an abstract interface, so read_abstract_interface takes the stream's
            // own flag to decide whether a reference or a value follows.
            return (javax.ejb.HomeHandle) in.read_abstract_interface((classHolder$javax$ejb$HomeHandle != null) ? classHolder$javax$ejb$HomeHandle : (classHolder$javax$ejb$HomeHandle = Holder.lookupClass("javax.ejb.HomeHandle")));
        } catch (ApplicationException e) {
            try {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // Any application exception here is outside the signature and is reported as
                // unexpected.
                throw new java.rmi.UnexpectedException(id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            return getHomeHandle();
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Removes the bean identified by a primary key of arbitrary type.
     */
    public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (Util.isLocal(this)) {
            // The type suffix in the operation name tells the two remove overloads apart, both
            // locally and on the wire.
            ServantObject servant = _servant_preinvoke("remove__java_lang_Object", (classHolder$javax$ejb$EJBHome != null) ? classHolder$javax$ejb$EJBHome : (classHolder$javax$ejb$EJBHome = Holder.lookupClass("javax.ejb.EJBHome")));

            if (servant != null) {
                try {
                    ((javax.ejb.EJBHome) servant.servant).remove(Util.copyObject(key, _orb()));
                    // Returns once the servant call succeeds; the finally block still releases the
                    // servant first.
                    return;
                } catch (Throwable e) {
                    // Exceptions are copied before the type check so that the caller never sees
                    // the servant's own instance.
                    Throwable copyEx = (Throwable) Util.copyObject(e, _orb());
                    if (copyEx instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) copyEx;
                    }
                    throw Util.wrapException(copyEx);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // No local servant available: retry the call
            remove(key);
            // Returns after the repeated call, so the remote path below is not taken as well.
            return;
        }

        InputStream in = null;
        try {
            OutputStream out = _request("remove__java_lang_Object", true);
            // The key can be any object, so it is marshalled as a CORBA any.
            Util.writeAny(out, key);
            // No result is read because remove returns nothing, but invoking still waits for the
            // reply so that failures arrive as exceptions.
            _invoke(out);
            return;
        } catch (ApplicationException e) {
            try {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // RemoveException is the only application exception remove declares, so only its
                // ID is decoded into a typed exception.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException) in.read_value((classHolder$javax$ejb$RemoveException != null) ? classHolder$javax$ejb$RemoveException : (classHolder$javax$ejb$RemoveException = Holder.lookupClass("javax.ejb.RemoveException")));
                } else {
                    // Any other ID becomes an UnexpectedException that names it.
                    throw new java.rmi.UnexpectedException(id);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            // Sends the removal again when the ORB signals that the request must be remarshalled.
            remove(key);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Removes the bean identified by an EJB handle and follows the same flow as the key-based
     * overload.
     */
    public void remove(javax.ejb.Handle key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (Util.isLocal(this)) {
            ServantObject servant = _servant_preinvoke("remove__javax_ejb_Handle", (classHolder$javax$ejb$EJBHome != null) ? classHolder$javax$ejb$EJBHome : (classHolder$javax$ejb$EJBHome = Holder.lookupClass("javax.ejb.EJBHome")));

            if (servant != null) {
                try {
                    ((javax.ejb.EJBHome) servant.servant).remove((javax.ejb.Handle) Util.copyObject(key, _orb()));
                    return;
                } catch (Throwable e) {
                    Throwable copyEx = (Throwable) Util.copyObject(e, _orb());
                    // Only RemoveException keeps its type; anything else goes through
                    // Util.wrapException.
                    if (copyEx instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) copyEx;
                    }
                    throw Util.wrapException(copyEx);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            // No local servant available: retry the call
            remove(key);
            return;
        }

        InputStream in = null;
        try {
            OutputStream out = _request("remove__javax_ejb_Handle", true);
            // Handle is written as an abstract interface, so the receiver may get either a
            // reference or a value.
            Util.writeAbstractObject(out, key);
            _invoke(out);
            return;
        } catch (ApplicationException e) {
            try {
                in = (InputStream) e.getInputStream();
                String id = in.read_string();
                // The same RemoveException ID check as in the key-based overload, because both
                // overloads declare the same exception.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException) in.read_value((classHolder$javax$ejb$RemoveException != null) ? classHolder$javax$ejb$RemoveException : (classHolder$javax$ejb$RemoveException = Holder.lookupClass("javax.ejb.RemoveException")));
                } else {
                    throw new java.rmi.UnexpectedException(id);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            // Repeats the call with the same handle when the ORB requests remarshalling.
            remove(key);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }
}
