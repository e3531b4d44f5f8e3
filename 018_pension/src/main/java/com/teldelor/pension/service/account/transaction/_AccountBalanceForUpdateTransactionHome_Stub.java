/*
 * Lets a client call the pension account-balance home over IIOP, forwarding create, metadata,
 * home-handle and both remove operations either to a remote object or to a servant in the same
 * ORB. Each operation first asks Util.isLocal. If the call is not local, it marshals a request,
 * invokes it, and unmarshals either the result or a declared exception, which it picks out by
 * repository id. If the call is local, it gets the servant through _servant_preinvoke and calls it
 * directly, copying arguments, results and exceptions with Util.copyObject. The static Class
 * fields are a lazy cache shared by the operations and filled through loadClass.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for the AccountBalanceForUpdateTransactionHome interface.
 */

public class _AccountBalanceForUpdateTransactionHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransactionHome {
    
    /**
     * Repository ids this stub reports, with the most derived interface first: the home interface,
     * then EJBHome.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        // Returns a copy, so a caller that alters the array cannot change the ids shared by every
        // instance.
        return _type_ids.clone();
    }

    /**
     * Each Class field starts null and is filled the first time an operation needs it, through a
     * conditional expression that calls loadClass. It then serves later calls without another
     * lookup.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class accountBalanceForUpdateTransactionClass;
    static Class createExceptionClass;
    static Class accountBalanceForUpdateTransactionHomeClass;

    /**
     * Resolves a class by name with Class.forName. A missing class is rethrown as
     * NoClassDefFoundError carrying the original message, so callers deal with an unchecked error
     * rather than a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * create an EJB Object
     */

    public com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {

        // Picks the path. If the stub's delegate is not local, the call goes over the wire;
        // otherwise the stub tries the colocated servant.
        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    // Passing true asks for a reply, so _invoke blocks and returns the stream
                    // holding the new object reference, which is read as the transaction interface
                    // type.
                    org.omg.CORBA.portable.OutputStream $out = _request("create", true);
                    $in = (InputStream) _invoke($out);
                    com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction $result = (com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction) $in.read_Object(accountBalanceForUpdateTransactionClass == null ? (accountBalanceForUpdateTransactionClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction")) : accountBalanceForUpdateTransactionClass);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // A declared exception arrives as an application exception whose stream begins
                    // with its repository id. Only the CreateException id is turned back into its
                    // Java type; any other id becomes an UnexpectedException naming it.
                    $in = (InputStream) ex.getInputStream();
                    String $id = $in.read_string();
                    if ($id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) $in.read_value(createExceptionClass == null ? (createExceptionClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.CreateException")) : createExceptionClass);
                    throw new UnexpectedException($id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException asks for the request to be sent again, so the method
                    // calls itself. The new call repeats the isLocal check and may take the local
                    // path instead.
                    return create();
                }
            } catch (org.omg.CORBA.SystemException ex) {

                // CORBA system exceptions are converted by Util.mapSystemException before leaving,
                // so callers only see the exceptions the interface declares or unchecked ones.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on success and on failure. $in is still null when no reply stream was
                // obtained, and it is handed over as is.
                _releaseReply($in);
            }
        } else {
            // Looks up the servant for create, typed by the home interface class. A null result
            // means the servant cannot be used directly.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("create", accountBalanceForUpdateTransactionHomeClass == null ? (accountBalanceForUpdateTransactionHomeClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransactionHome")) : accountBalanceForUpdateTransactionHomeClass);
            if ($so != null) {
                try {
                    // The returned object is copied through the ORB, so the caller gets by-value
                    // behaviour as in a remote call instead of sharing state with the servant.
                    return (com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction) Util.copyObject(((com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransactionHome) $so.servant).create(), _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason. CreateException is rethrown as
                    // declared, and anything else goes through Util.wrapException to produce the
                    // exception the client sees.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs with the preinvoke that returned $so, including when the servant
                    // throws.
                    _servant_postinvoke($so);
                }
            }
            // With no usable servant, the method calls itself, starting again from the isLocal
            // check.
            com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction $result = create();
            return $result;

        }
    }

                                        /**
                                         * Fetches the home's metadata under the operation name
                                         * _get_EJBMetaData. The result is read with read_value
                                         * because it arrives as a value rather than an object
                                         * reference. No application exception is declared, so any
                                         * id in such a reply becomes an UnexpectedException. The
                                         * local lookup uses the EJBHome class because this
                                         * operation belongs to that interface.
                                         */
                                        public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {

        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
                    $in = (InputStream) _invoke($out);
                    javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) $in.read_value(ejbMetaDataClass == null ? (ejbMetaDataClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String $id = $in.read_string();
                    throw new UnexpectedException($id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getEJBMetaData();
                }
            } catch (org.omg.CORBA.SystemException ex) {

                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass == null ? (ejbHomeClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
            if ($so != null) {
                try {
                    return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) $so.servant).getEJBMetaData(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
            javax.ejb.EJBMetaData $result = getEJBMetaData();
            return $result;

        }
    }

                                                                                    /**
                                                                                     * Fetches the home handle under _get_homeHandle.
                                                                                     * read_abstract_interface is used because the
                                                                                     * handle's declared type is read as an abstract
                                                                                     * interface, whose encoding lets it come back as an
                                                                                     * object reference or a value. As with the metadata,
                                                                                     * any application exception id becomes an
                                                                                     * UnexpectedException, and the local lookup is typed
                                                                                     * by EJBHome.
                                                                                     */
                                                                                    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {

        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
                    $in = (InputStream) _invoke($out);
                    javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) $in.read_abstract_interface(homeHandleClass == null ? (homeHandleClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String $id = $in.read_string();
                    throw new UnexpectedException($id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getHomeHandle();
                }
            } catch (org.omg.CORBA.SystemException ex) {

                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_homeHandle", ejbHomeClass == null ? (ejbHomeClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
            if ($so != null) {
                try {
                    return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) $so.servant).getHomeHandle(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
            javax.ejb.HomeHandle $result = getHomeHandle();
            return $result;

        }
    }

                                                                                                                                                /**
                                                                                                                                                 * Removes by primary key. The operation name carries
                                                                                                                                                 * the parameter type so the two remove overloads
                                                                                                                                                 * stay distinct on the wire. The key is written with
                                                                                                                                                 * Util.writeAny, and no result is read, so on
                                                                                                                                                 * success $in stays null until the finally block. A
                                                                                                                                                 * reply carrying the RemoveException id is turned
                                                                                                                                                 * back into RemoveException; other ids become
                                                                                                                                                 * UnexpectedException.
                                                                                                                                                 */
                                                                                                                                                public void remove(java.lang.Object o) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                    Util.writeAny($out, o);
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String $id = $in.read_string();
                    if ($id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass == null ? (removeExceptionClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
                    throw new UnexpectedException($id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // The recursive call finishes the removal; afterwards this call runs its
                    // finally block and returns normally.
                    remove(o);
                }
            } catch (org.omg.CORBA.SystemException ex) {

                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass == null ? (ejbHomeClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
            if ($so != null) {
                try {
                    // The key is copied before the servant sees it, so the servant cannot change
                    // the caller's object.
                    java.lang.Object oCopy = Util.copyObject(o, _orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(oCopy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException passes through as declared, and every other copied exception
                    // is wrapped for the client.
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
            // No usable servant, so the removal is retried through a fresh call that checks
            // isLocal again.
            remove(o);
            return;

        }
    }

                                                                                    /**
                                                                                     * Removes by handle, writing it with
                                                                                     * Util.writeAbstractObject to match how an abstract
                                                                                     * interface is encoded. Reply, exception, retry and
                                                                                     * local handling follow the key-based remove, under
                                                                                     * the operation name remove__javax_ejb_Handle.
                                                                                     */
                                                                                    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {

        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                    Util.writeAbstractObject($out, handle);
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String $id = $in.read_string();
                    if ($id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass == null ? (removeExceptionClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
                    throw new UnexpectedException($id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    remove(handle);
                }
            } catch (org.omg.CORBA.SystemException ex) {

                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass == null ? (ejbHomeClass = _AccountBalanceForUpdateTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
            if ($so != null) {
                try {
                    // The handle is copied before the servant's remove runs, giving the same
                    // isolation as the remote path.
                    javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(handleCopy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
            // Without a servant the call retries itself and then returns.
            remove(handle);
            return;

        }
    }

}
