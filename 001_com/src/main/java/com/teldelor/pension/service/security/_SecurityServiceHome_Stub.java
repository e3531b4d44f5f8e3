/*
 * A client-side RMI-IIOP proxy for the SecurityServiceHome EJB home: callers use it like the home
 * interface, and each call is turned into a CORBA request or a direct in-process call. Every
 * method first asks Util.isLocal whether the target lives in the same ORB process. Remote calls
 * marshal arguments, invoke, and unmarshal either the result or an error reply keyed by repository
 * id. Local calls borrow the servant through _servant_preinvoke, copy values across, and must
 * release it with _servant_postinvoke. The static Class fields are a lookup cache that all methods
 * share, filled on demand through class$.
 */
package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _SecurityServiceHome_Stub extends Stub
        implements com.teldelor.pension.service.security.SecurityServiceHome {
    /**
     * Repository ids reported by _ids, most specific first: the home interface itself, then the
     * EJBHome interface it extends.
     */
    private static final String[] typeIds = {
            "RMI:com.teldelor.pension.service.security.SecurityServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };
    /**
     * Cached Class objects used when unmarshalling values and naming the interface for
     * _servant_preinvoke; each starts null and is loaded by class$ on first use, then reused by
     * later calls.
     */
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$EJBHome;
    static java.lang.Class class$javax$ejb$EJBMetaData;
    static java.lang.Class class$javax$ejb$HomeHandle;
    static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$com$teldelor$pension$service$security$SecurityServiceHome;

    public String[] _ids() {
        // Returns a clone so a caller that changes the array cannot alter the ids seen by every
        // other caller.
        return typeIds.clone();
    }

    public com.teldelor.pension.service.security.SecurityService create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Picks the transport: the branch below sends a CORBA request, while the else branch calls
        // the servant directly in this process.
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The true flag asks for a reply, which is needed because create returns a
                // SecurityService reference.
                org.omg.CORBA.portable.OutputStream out = _request("create",
                        true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                // read_Object is given the SecurityService class so the reference that comes back
                // is typed as that interface and not as a plain CORBA object.
                return (com.teldelor.pension.service.security.SecurityService) in
                        .read_Object(
                                (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
                                        : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    // An error reply starts with the repository id of the exception, which decides
                    // how the rest of the stream is read.
                    String __id = in.read_string();
                    // Only CreateException is declared by create, so only that id is read back as
                    // a value and rethrown with its original type.
                    if (__id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException) in
                                .read_value((class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
                                        : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))));
                    } else {
                        // Any other id is surfaced as UnexpectedException carrying the id, because
                        // the caller cannot be given an undeclared checked exception.
                        throw new UnexpectedException(__id);
                    }
                } catch (org.omg.CORBA.SystemException e) {
                    // A CORBA failure while reading the error reply is converted to the matching
                    // RemoteException subtype.
                    throw Util.mapSystemException(e);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // RemarshalException means the request has to be sent again, so the whole method
                // is called once more; each such reply adds one level of recursion.
                return create();
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                // Releases the reply stream on every exit path, including when in is still null
                // because _invoke failed before returning.
                _releaseReply(in);
            }
        } else {
            // The servant is requested under SecurityServiceHome because create is declared there,
            // while the inherited EJBHome methods below use the EJBHome class.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                    "create",
                    (class$com$teldelor$pension$service$security$SecurityServiceHome != null ? class$com$teldelor$pension$service$security$SecurityServiceHome
                            : (class$com$teldelor$pension$service$security$SecurityServiceHome = class$("com.teldelor.pension.service.security.SecurityServiceHome"))));
            // A null ServantObject means the servant cannot be used directly, so the method
            // restarts, where isLocal is checked again and may send the call remotely.
            if (so == null) {
                return create();
            }
            try {
                com.teldelor.pension.service.security.SecurityService __result = ((com.teldelor.pension.service.security.SecurityServiceHome) so.servant)
                        .create();
                // Copying the result through the ORB keeps the by-value behaviour of a remote
                // call, so the caller and the servant do not share mutable objects.
                return (com.teldelor.pension.service.security.SecurityService) Util
                        .copyObject(__result, _orb());
            } catch (Throwable ex) {
                // Exceptions are copied as well, for the same reason as results, before being
                // sorted by type.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // The declared CreateException passes through unchanged; anything else is mapped
                // to a client-side exception by Util.wrapException.
                if (exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke is paired with this release, whether the
                // servant call returned or threw.
                _servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The metadata getter travels under the attribute-style operation name
                // _get_EJBMetaData instead of the Java method name.
                org.omg.CORBA.portable.OutputStream out = _request(
                        "_get_EJBMetaData", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                // EJBMetaData is unmarshalled as a value type, so the caller receives its own
                // copy.
                return (javax.ejb.EJBMetaData) in
                        .read_value((class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
                                : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String __id = in.read_string();
                    // getEJBMetaData declares no application exception, so any error id becomes
                    // UnexpectedException.
                    throw new UnexpectedException(__id);
                } catch (org.omg.CORBA.SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getEJBMetaData();
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                    "_get_EJBMetaData",
                    (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            if (so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData __result = ((javax.ejb.EJBHome) so.servant)
                        .getEJBMetaData();
                return (javax.ejb.EJBMetaData) Util.copyObject(__result,
                        _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request(
                        "_get_homeHandle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                // The home handle is read as an abstract interface, so the reply may carry either
                // an object reference or a value.
                return (javax.ejb.HomeHandle) in
                        .read_abstract_interface((class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle
                                : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle"))));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String __id = in.read_string();
                    throw new UnexpectedException(__id);
                } catch (org.omg.CORBA.SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getHomeHandle();
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                    "_get_homeHandle",
                    (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            if (so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle __result = ((javax.ejb.EJBHome) so.servant)
                        .getHomeHandle();
                return (javax.ejb.HomeHandle) Util.copyObject(__result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(Object primaryKey) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The operation name carries the parameter type so the server can tell this
                // overload apart from remove(Handle).
                org.omg.CORBA.portable.OutputStream out = _request(
                        "remove__java_lang_Object", true);
                // The primary key has no fixed static type, so it is written as a CORBA any that
                // carries its own type information.
                Util.writeAny(out, primaryKey);
                _invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String __id = in.read_string();
                    if (__id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) in
                                .read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
                    } else {
                        throw new UnexpectedException(__id);
                    }
                } catch (org.omg.CORBA.SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // After resending, a void method has nothing to return, and control falls through
                // to the finally block.
                remove(primaryKey);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                    "remove__java_lang_Object",
                    (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            if (so == null) {
                remove(primaryKey);
                // Returns right after the retry so execution never reaches the servant call with a
                // null ServantObject.
                return;
            }
            try {
                // The key is copied before the servant sees it, so changes the servant makes
                // cannot reach the caller's object.
                java.lang.Object primaryKeyCopy = Util
                        .copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome) so.servant).remove(primaryKeyCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request(
                        "remove__javax_ejb_Handle", true);
                // A Handle may be a reference or a value, so it is written as an abstract
                // interface to match the way handles are read.
                Util.writeAbstractObject(out, handle);
                _invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String __id = in.read_string();
                    if (__id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) in
                                .read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
                    } else {
                        throw new UnexpectedException(__id);
                    }
                } catch (org.omg.CORBA.SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                remove(handle);
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                    "remove__javax_ejb_Handle",
                    (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            if (so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the call for the same isolation reason as the
                // primary key in the other remove overload.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util
                        .copyObject(handle, _orb());
                ((javax.ejb.EJBHome) so.servant).remove(handleCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // RemoveException is the only declared checked exception here, so it is rethrown
                // as it is and everything else is wrapped.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static java.lang.Class class$(String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException ex) {
            // Turning the checked exception into an error lets the lazy lookups above sit inside
            // expressions without their own try blocks.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

}
