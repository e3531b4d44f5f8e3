/*
 * Client-side RMI-IIOP proxy for the AccountBalanceTransactionHome interface, forwarding create,
 * metadata, home-handle and both remove calls to an EJB home object. Every method runs the same
 * loop: when Util.isLocal finds a servant in the same ORB, it calls that servant directly and
 * copies arguments, results and exceptions with Util.copyObject; otherwise it marshals a CORBA
 * request, invokes it and unmarshals the reply. Declared application exceptions are recognized by
 * their repository id string and rethrown as CreateException or RemoveException, while any other
 * id becomes UnexpectedException and CORBA system exceptions are mapped to RemoteException. A
 * RemarshalException restarts the loop so the request is sent again.
 */
package com.teldelor.pension.service.account.transaction;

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

public class _AccountBalanceTransactionHome_Stub extends Stub implements AccountBalanceTransactionHome {
    /**
     * Repository ids reported by _ids, the home interface first and then EJBHome, which it
     * extends.
     */
    private static final String[] typeIds = { "RMI:com.teldelor.pension.service.account.transaction.AccountBalanceTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    /**
     * Lazily filled Class caches shared by all instances: each stays null until first used, is
     * then set through class$ and reused; two threads racing here only repeat the lookup.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$com$teldelor$pension$service$account$transaction$AccountBalanceTransaction;
    static Class class$javax$ejb$CreateException;
    static Class class$com$teldelor$pension$service$account$transaction$AccountBalanceTransactionHome;

    /**
     * Returns a copy, so a caller that changes the array cannot alter the shared static list.
     */
    public String[] _ids() {
        return typeIds.clone();
    }

    /**
     * Resolves a class by name for the caches, turning the checked ClassNotFoundException into
     * NoClassDefFoundError so the call sites need not declare it.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates a bean and returns its remote interface; only CreateException is passed through as a
     * checked application failure.
     */
    public AccountBalanceTransaction create() throws CreateException, RemoteException {
        while (true) {
            // A co-located servant is called in-process with no marshalling; otherwise control
            // falls through to the remote request below.
            if (Util.isLocal((Stub)this)) {
                // The expected type passed to _servant_preinvoke is the home interface, because
                // create is declared there rather than on EJBHome.
                ServantObject servantObject = this._servant_preinvoke("create", _AccountBalanceTransactionHome_Stub.class$com$teldelor$pension$service$account$transaction$AccountBalanceTransactionHome == null ? _AccountBalanceTransactionHome_Stub.class$com$teldelor$pension$service$account$transaction$AccountBalanceTransactionHome = _AccountBalanceTransactionHome_Stub.class$("com.teldelor.pension.service.account.transaction.AccountBalanceTransactionHome") : _AccountBalanceTransactionHome_Stub.class$com$teldelor$pension$service$account$transaction$AccountBalanceTransactionHome);
                // no local servant available; check again
                if (servantObject == null) continue;
                try {
                    // The result is copied through the ORB so the caller gets by-value semantics
                    // as if the call had crossed the wire.
                    return (AccountBalanceTransaction)Util.copyObject(((AccountBalanceTransactionHome)servantObject.servant).create(), this._orb());
                } catch (Throwable throwable) {
                    // The thrown exception is copied as well; CreateException is rethrown
                    // unchanged and everything else is wrapped by Util.wrapException into a
                    // RemoteException.
                    Throwable copy = (Throwable)Util.copyObject(throwable, this._orb());
                    if (copy instanceof CreateException) throw (CreateException)copy;
                    throw Util.wrapException(copy);
                } finally {
                    // Runs on every exit from the try, so each successful preinvoke is paired with
                    // a postinvoke even when the servant throws.
                    this._servant_postinvoke(servantObject);
                }
            }
            InputStream inputStream = null;
            try {
                // The true flag asks for a response; _invoke blocks until the reply arrives and
                // returns the stream to read it from.
                inputStream = (InputStream)this._invoke(this._request("create", true));
                // read_Object with the AccountBalanceTransaction class yields a reference of that
                // interface type for the new bean.
                return (AccountBalanceTransaction)inputStream.read_Object(_AccountBalanceTransactionHome_Stub.class$com$teldelor$pension$service$account$transaction$AccountBalanceTransaction == null ? _AccountBalanceTransactionHome_Stub.class$com$teldelor$pension$service$account$transaction$AccountBalanceTransaction = _AccountBalanceTransactionHome_Stub.class$("com.teldelor.pension.service.account.transaction.AccountBalanceTransaction") : _AccountBalanceTransactionHome_Stub.class$com$teldelor$pension$service$account$transaction$AccountBalanceTransaction);
            } catch (ApplicationException ex) {
                // A user-exception reply carries the repository id string first, followed by the
                // marshalled exception value.
                inputStream = (InputStream)ex.getInputStream();
                String string = inputStream.read_string();
                // Only the CreateException id is decoded; any other id yields UnexpectedException
                // with the id as its message.
                if (!string.equals("IDL:javax/ejb/CreateEx:1.0")) throw new UnexpectedException(string);
                throw (CreateException)inputStream.read_value(_AccountBalanceTransactionHome_Stub.class$javax$ejb$CreateException == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$CreateException = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.CreateException") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$CreateException);
            } catch (RemarshalException ex) {
                // the request has to be sent again
            } catch (SystemException ex) {
                // Converts the CORBA system exception into the matching RemoteException subclass.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every outcome; inputStream is still null here if the call failed before
                // a reply stream was obtained.
                this._releaseReply(inputStream);
            }
        }
    }

    /**
     * Returns the bean metadata; EJBHome declares no checked application exception for it, so it
     * throws only RemoteException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        while (true) {
            if (Util.isLocal((Stub)this)) {
                // The expected type is EJBHome because this operation is inherited from it.
                ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.EJBHome") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome);
                // no local servant available; check again
                if (servantObject == null) continue;
                try {
                    return (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
                } catch (Throwable throwable) {
                    // With no declared application exception, every throwable from the servant is
                    // copied and wrapped.
                    throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
            InputStream inputStream = null;
            try {
                inputStream = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
                // Metadata travels as a serializable value, so it is read with read_value rather
                // than as an object reference.
                return (EJBMetaData)inputStream.read_value(_AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBMetaData == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBMetaData = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.EJBMetaData") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBMetaData);
            } catch (ApplicationException ex) {
                inputStream = (InputStream)ex.getInputStream();
                String string = inputStream.read_string();
                // Any user-exception reply here is undeclared, so each id becomes
                // UnexpectedException.
                throw new UnexpectedException(string);
            } catch (RemarshalException ex) {
                // the request has to be sent again
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        }
    }

    /**
     * Returns a handle for this home, following the same local-or-remote loop as getEJBMetaData.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        while (true) {
            if (Util.isLocal((Stub)this)) {
                ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.EJBHome") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome);
                // no local servant available; check again
                if (servantObject == null) continue;
                try {
                    return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
                } catch (Throwable throwable) {
                    throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
            InputStream inputStream = null;
            try {
                inputStream = (InputStream)this._invoke(this._request("_get_homeHandle", true));
                // HomeHandle is read as an abstract interface, so the reply may hold either an
                // object reference or a value.
                return (HomeHandle)inputStream.read_abstract_interface(_AccountBalanceTransactionHome_Stub.class$javax$ejb$HomeHandle == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$HomeHandle = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.HomeHandle") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$HomeHandle);
            } catch (ApplicationException ex) {
                inputStream = (InputStream)ex.getInputStream();
                String string = inputStream.read_string();
                throw new UnexpectedException(string);
            } catch (RemarshalException ex) {
                // the request has to be sent again
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        }
    }

    /**
     * Removes a bean by its key object; RemoveException is the only checked application failure
     * passed through.
     */
    public void remove(Object object) throws RemoteException, RemoveException {
        while (true) {
            if (Util.isLocal((Stub)this)) {
                // The operation name includes the parameter type to tell this overload apart from
                // remove(Handle).
                ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.EJBHome") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome);
                // no local servant available; check again
                if (servantObject == null) continue;
                try {
                    // The key is copied before the servant sees it, so the servant cannot change
                    // the caller's object.
                    object = Util.copyObject(object, this._orb());
                    ((EJBHome)servantObject.servant).remove(object);
                } catch (Throwable throwable) {
                    Throwable copy = (Throwable)Util.copyObject(throwable, this._orb());
                    if (copy instanceof RemoveException) throw (RemoveException)copy;
                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
                // Leaves after the local call; without this return, control would fall through and
                // send the same remove remotely as well.
                return;
            }
            InputStream inputStream = null;
            try {
                OutputStream outputStream = this._request("remove__java_lang_Object", true);
                // The key's static type is Object, so it is written as a CORBA any that carries
                // its runtime type.
                Util.writeAny(outputStream, object);
                this._invoke(outputStream);
                // There is no return value to read; inputStream stays null for the finally block.
                return;
            } catch (ApplicationException ex) {
                inputStream = (InputStream)ex.getInputStream();
                String string = inputStream.read_string();
                // Only the RemoveException id is decoded; any other id yields UnexpectedException.
                if (!string.equals("IDL:javax/ejb/RemoveEx:1.0")) throw new UnexpectedException(string);
                throw (RemoveException)inputStream.read_value(_AccountBalanceTransactionHome_Stub.class$javax$ejb$RemoveException == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$RemoveException = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.RemoveException") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$RemoveException);
            } catch (RemarshalException ex) {
                // the request has to be sent again
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        }
    }

    /**
     * Removes a bean by its handle, mirroring remove(Object) except for how the argument is
     * marshalled.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        while (true) {
            if (Util.isLocal((Stub)this)) {
                ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.EJBHome") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$EJBHome);
                // no local servant available; check again
                if (servantObject == null) continue;
                try {
                    // The handle is copied before the local call for the same by-value reason as
                    // the key overload.
                    handle = (Handle)Util.copyObject(handle, this._orb());
                    ((EJBHome)servantObject.servant).remove(handle);
                } catch (Throwable throwable) {
                    Throwable copy = (Throwable)Util.copyObject(throwable, this._orb());
                    if (copy instanceof RemoveException) throw (RemoveException)copy;
                    throw Util.wrapException(copy);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
                // Required so a completed local remove does not go on to the remote path.
                return;
            }
            InputStream inputStream = null;
            try {
                OutputStream outputStream = this._request("remove__javax_ejb_Handle", true);
                // Handle is written as an abstract interface, so it is sent as a reference or as a
                // value depending on its runtime type.
                Util.writeAbstractObject(outputStream, handle);
                this._invoke(outputStream);
                return;
            } catch (ApplicationException ex) {
                inputStream = (InputStream)ex.getInputStream();
                String string = inputStream.read_string();
                // As in the key overload, only the RemoveException id is turned back into that
                // exception.
                if (!string.equals("IDL:javax/ejb/RemoveEx:1.0")) throw new UnexpectedException(string);
                throw (RemoveException)inputStream.read_value(_AccountBalanceTransactionHome_Stub.class$javax$ejb$RemoveException == null ? _AccountBalanceTransactionHome_Stub.class$javax$ejb$RemoveException = _AccountBalanceTransactionHome_Stub.class$("javax.ejb.RemoveException") : _AccountBalanceTransactionHome_Stub.class$javax$ejb$RemoveException);
            } catch (RemarshalException ex) {
                // the request has to be sent again
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        }
    }
}
