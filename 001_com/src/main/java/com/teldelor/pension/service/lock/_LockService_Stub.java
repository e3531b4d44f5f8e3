/*
 * Client-side proxy that sends each LockService and javax.ejb.EJBObject call to a bean, either
 * over IIOP or directly to a servant in the same ORB. Each method first asks
 * javax.rmi.CORBA.Util.isLocal whether the target is co-located. If it is not, the method marshals
 * its arguments into a request, invokes it, unmarshals the reply and retries in a loop when the
 * ORB asks for a remarshal. If it is, the method borrows the servant through _servant_preinvoke
 * and copies the arguments, results and exceptions so that callers keep pass-by-value semantics.
 * The static Class fields are shared lazy caches that every method reads through the same
 * null-check-then-load idiom.
 */
package com.teldelor.pension.service.lock;

/**
 * Extends the portable CORBA Stub, so _request, _invoke, _releaseReply, _orb and the servant
 * pre/post hooks all come from the delegate bound to this object reference.
 */
public class _LockService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.lock.LockService {

    /**
     * Repository ids this stub can stand for, the bean interface first and then its EJBObject
     * parent, so a narrow to either type succeeds.
     */
    private static final java.lang.String[] typeIds = {
        "RMI:com.teldelor.pension.service.lock.LockService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Hands out a clone so a caller that edits the array cannot change the ids that every instance
     * of this stub shares.
     */
    public java.lang.String[] _ids() {
        return typeIds.clone();
    }

    /**
     * Lazily filled Class caches, each null until the first method that needs it calls loadClass;
     * unsynchronised, so two threads may both load the class, which is harmless because forName
     * returns the same Class.
     */
    static java.lang.Class class$javax$ejb$EJBHome;
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$math$BigDecimal;
    static java.lang.Class class$com$teldelor$pension$service$lock$LockService;

    /**
     * Resolves a class by name for the caches above and turns the checked ClassNotFoundException
     * into an unchecked error so it can be used inside field-initialising expressions.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the message is kept; the original exception is not chained as a cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Remote-capable getter for the bean's home; the same two-branch pattern is repeated in every
     * method below.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // isLocal is true only when the servant lives in this ORB and can be called directly,
        // which avoids marshalling.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            // Loops only to retry after a RemarshalException; every other outcome returns or
            // throws out of the loop.
            while (true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        // The true flag marks the request as expecting a reply; the operation name
                        // is the IDL attribute-getter form for EJBHome.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // The home arrives as an object reference and is narrowed to the cached
                        // EJBHome class.
                        return (javax.ejb.EJBHome) in.read_Object((class$javax$ejb$EJBHome == null) ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = ae.getInputStream();
                        // An ApplicationException stream starts with the repository id of the user
                        // exception; getEJBHome declares none, so any id is reported as
                        // unexpected.
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Converts a CORBA system exception, such as a communication failure, into the
                    // matching java.rmi.RemoteException subtype.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // Runs after every attempt, including retries; in is still null when the
                    // request fails before a reply arrives.
                    _releaseReply(in);
                }
            }
        } else {
            // The expected type is EJBObject because getEJBHome is declared there; a null result
            // means the servant cannot be used directly for this call.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject == null) ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                // Calling itself again re-runs the isLocal check, so the request can fall through
                // to the remote branch.
                return getEJBHome();
            }
            try {
                // The result is copied through the ORB so the caller never shares an object with
                // the servant, as it would not across the wire.
                return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), _orb());
            } catch (java.lang.Throwable ex) {
                // Any exception from the servant is copied first, then wrapped so checked
                // non-remote failures reach the caller as a RemoteException.
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } finally {
                // Must run on every exit path, because it pairs with the successful
                // _servant_preinvoke and releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same pattern as getEJBHome but returns the bean's Handle.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Handle is read as an abstract interface because the wire form may be
                        // either an object reference or a serialised value.
                        return (javax.ejb.Handle) in.read_abstract_interface((class$javax$ejb$Handle == null) ? (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")) : class$javax$ejb$Handle);
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } else {
            // The check is again against EJBObject, where getHandle is declared.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject == null) ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                return getHandle();
            }
            try {
                return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
            } catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same pattern, returning the primary key as a plain Object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // The key's static type is Object, so it is read as a CORBA any that
                        // carries its own type code.
                        return javax.rmi.CORBA.Util.readAny(in);
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = ae.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject == null) ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                // The key is copied like every other local result, so a mutable key cannot be
                // changed by the caller behind the servant's back.
                return javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), _orb());
            } catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks the bean whether arg0 refers to the same EJB object.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // arg0 is written as an object reference, not a value, so the server
                        // compares references and not serialised state.
                        javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
                        in = _invoke(out);
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = ae.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject == null) ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                return isIdentical(arg0);
            }
            try {
                // The argument is copied before the servant sees it, as it would be on the remote
                // path.
                javax.ejb.EJBObject arg0_copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                return ((javax.ejb.EJBObject) so.servant).isIdentical(arg0_copy);
            } catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Tries to take a lock on one entity for a user; the boolean the server returns is passed
     * straight back.
     */
    public boolean lock(java.lang.String entityType, java.lang.String entityId, java.math.BigDecimal userProfileId) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        // Cast to the CORBA 2.3 stream because write_value, which can carry null
                        // and shared references, exists only on that subtype.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("lock", true);
                        // Arguments are written in declaration order; for example lock("Member",
                        // "42", 7) writes "Member", then "42", then 7, and the server must read
                        // them in that same order.
                        out.write_value(entityType, (class$java$lang$String == null) ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String);
                        out.write_value(entityId, (class$java$lang$String == null) ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String);
                        out.write_value(userProfileId, (class$java$math$BigDecimal == null) ? (class$java$math$BigDecimal = loadClass("java.math.BigDecimal")) : class$java$math$BigDecimal);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // No user exceptions are declared here, so a false reply is a normal
                        // outcome, not an error.
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } else {
            // Unlike the EJBObject methods, the expected type here is LockService itself, because
            // lock is declared on the bean interface.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("lock", (class$com$teldelor$pension$service$lock$LockService == null) ? (class$com$teldelor$pension$service$lock$LockService = loadClass("com.teldelor.pension.service.lock.LockService")) : class$com$teldelor$pension$service$lock$LockService);
            if (so == null) {
                return lock(entityType, entityId, userProfileId);
            }
            try {
                // All three arguments are copied in one call so that shared references among them
                // keep their identity in the copies, and the copies are then passed to the servant
                // in place of the originals.
                java.lang.Object[] args_copy = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{entityType, entityId, userProfileId}, _orb());
                entityType = (java.lang.String) args_copy[0];
                entityId = (java.lang.String) args_copy[1];
                userProfileId = (java.math.BigDecimal) args_copy[2];
                return ((com.teldelor.pension.service.lock.LockService) so.servant).lock(entityType, entityId, userProfileId);
            } catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks the server to drop every lock held by the given user; nothing is returned.
     */
    public void releaseAllLocksForUser(java.math.BigDecimal userProfileId) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("releaseAllLocksForUser", true);
                        out.write_value(userProfileId, (class$java$math$BigDecimal == null) ? (class$java$math$BigDecimal = loadClass("java.math.BigDecimal")) : class$java$math$BigDecimal);
                        // The reply stream of a void call is not kept, so in stays null and
                        // _releaseReply gets null on success.
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("releaseAllLocksForUser", (class$com$teldelor$pension$service$lock$LockService == null) ? (class$com$teldelor$pension$service$lock$LockService = loadClass("com.teldelor.pension.service.lock.LockService")) : class$com$teldelor$pension$service$lock$LockService);
            if (so == null) {
                // The fallback call is followed by an explicit return, because this method has no
                // result to hand back.
                releaseAllLocksForUser(userProfileId);
                return;
            }
            try {
                // Copied even though the servant returns nothing, so it cannot keep or change the
                // caller's instance.
                java.math.BigDecimal arg0_copy = (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(userProfileId, _orb());
                ((com.teldelor.pension.service.lock.LockService) so.servant).releaseAllLocksForUser(arg0_copy);
            } catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Releases the lock on one entity, identified by type and id; no user is passed, so the server
     * decides whose lock is dropped.
     */
    public void releaseLock(java.lang.String entityType, java.lang.String entityId) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("releaseLock", true);
                        out.write_value(entityType, (class$java$lang$String == null) ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String);
                        out.write_value(entityId, (class$java$lang$String == null) ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String);
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("releaseLock", (class$com$teldelor$pension$service$lock$LockService == null) ? (class$com$teldelor$pension$service$lock$LockService = loadClass("com.teldelor.pension.service.lock.LockService")) : class$com$teldelor$pension$service$lock$LockService);
            if (so == null) {
                releaseLock(entityType, entityId);
                return;
            }
            // The two Strings are passed to the servant without copying; because Strings are
            // immutable, the servant still cannot change the caller's values.
            try {
                ((com.teldelor.pension.service.lock.LockService) so.servant).releaseLock(entityType, entityId);
            } catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes the bean; this is the only method in this stub with a declared checked exception
     * besides RemoteException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            while (true) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                        // retry the request
                    } catch (org.omg.CORBA.portable.ApplicationException ae) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ae.getInputStream();
                        java.lang.String id = in.read_string();
                        // Only this repository id is mapped to RemoveException; every other id
                        // falls through to UnexpectedException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            // The exception body follows the id in the same stream and is read as
                            // a value of the cached RemoveException class, then rethrown as
                            // itself.
                            throw (javax.ejb.RemoveException) in.read_value((class$javax$ejb$RemoveException == null) ? (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                        } else {
                            throw new java.rmi.UnexpectedException(id);
                        }
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject == null) ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                remove();
                return;
            }
            try {
                ((javax.ejb.EJBObject) so.servant).remove();
            } catch (java.lang.Throwable ex) {
                // The servant's exception is copied before its type is checked, so the caller
                // never holds the servant's own instance.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // A RemoveException is rethrown unwrapped to keep the declared checked type;
                // everything else goes through wrapException, as in the other methods.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
