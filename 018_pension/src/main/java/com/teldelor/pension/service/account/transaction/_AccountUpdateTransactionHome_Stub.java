/*
 * A client-side RMI-IIOP proxy for the AccountUpdateTransactionHome interface, covering its create
 * method and the EJBHome methods it inherits. Each method loops, and on each pass chooses between
 * sending a request to a remote object and calling a servant in the same process. On the remote
 * path it writes the arguments in order, invokes, reads the reply, and turns errors into Java
 * exceptions: application errors by their repository id, system errors through
 * Util.mapSystemException. On the local path it brackets the call with _servant_preinvoke and
 * _servant_postinvoke, and copies arguments, results and thrown exceptions through the ORB to keep
 * pass-by-value semantics. The only state the methods share is the static _type_ids array.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub, through ObjectImpl, supplies the ORB delegate behind _request, _invoke, _releaseReply and
 * the servant pre- and post-invoke calls used in every method below.
 */
public class _AccountUpdateTransactionHome_Stub extends Stub implements AccountUpdateTransactionHome {

    /**
     * The repository ids this proxy reports as its supported types: the most-derived interface
     * first, then EJBHome.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.account.transaction.AccountUpdateTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"};

    @Override
    public String[] _ids() {
        // Returns a clone, so a caller that changes the returned array cannot alter the shared
        // static ids.
        return _type_ids.clone();
    }

    @Override
    public AccountUpdateTransaction create(CustomerServicePrincipal customerServicePrincipal, String firstArgument, String secondArgument) throws CreateException, RemoteException, AccountException {
        // Loops until a result is returned or an exception is thrown; the remarshal and
        // null-servant cases restart the whole choice between local and remote.
        while (true) {
            // Util.isLocal is asked again on every pass, because a retried call may find the
            // target's location has changed.
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // The operation name must match the name the server side dispatches on;
                        // true means a reply is expected.
                        OutputStream outputStream = (OutputStream) this._request("create", true);
                        // The three values are written in parameter order, which the receiving
                        // side must read in the same order.
                        outputStream.write_value(customerServicePrincipal, CustomerServicePrincipal.class);
                        outputStream.write_value(firstArgument, String.class);
                        outputStream.write_value(secondArgument, String.class);
                        inputStream = (InputStream) this._invoke(outputStream);
                        // The result travels as an object reference and is read narrowed to
                        // AccountUpdateTransaction.
                        return (AccountUpdateTransaction) inputStream.read_Object(AccountUpdateTransaction.class);
                    }
                    catch (ApplicationException applicationException) {
                        // The body of an application-exception reply starts with the repository id
                        // string, followed by the marshalled exception value.
                        inputStream = (InputStream) applicationException.getInputStream();
                        String exceptionId = inputStream.read_string();
                        // Ids are matched exactly against the two declared checked exceptions; any
                        // other id falls through to UnexpectedException.
                        if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (CreateException) inputStream.read_value(CreateException.class);
                        }
                        if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) inputStream.read_value(AccountException.class);
                        }
                        throw new UnexpectedException(exceptionId);
                    }
                    catch (RemarshalException remarshalException) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                }
                catch (SystemException systemException) {
                    // Converts the CORBA system exception into the corresponding RemoteException
                    // subclass and throws it.
                    throw Util.mapSystemException(systemException);
                }
                finally {
                    // Runs on return, throw and continue alike, so each reply stream is released
                    // before the next attempt.
                    this._releaseReply(inputStream);
                }
            }
            // The expected class lets the ORB check that a local servant implements the interface
            // before handing it out.
            ServantObject servantObject = this._servant_preinvoke("create", AccountUpdateTransactionHome.class);
            // no local servant available, so decide again between local and remote call
            if (servantObject == null) continue;
            try {
                // Arguments are copied before the servant sees them, so changes the servant makes
                // do not reach the caller's objects.
                Object[] arguments = Util.copyObjects(new Object[]{customerServicePrincipal, firstArgument, secondArgument}, this._orb());
                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) arguments[0];
                String firstArgumentCopy = (String) arguments[1];
                String secondArgumentCopy = (String) arguments[2];
                AccountUpdateTransaction accountUpdateTransaction = ((AccountUpdateTransactionHome) servantObject.servant).create(principalCopy, firstArgumentCopy, secondArgumentCopy);
                // The result is copied as well, so the caller does not share it with the servant.
                return (AccountUpdateTransaction) Util.copyObject(accountUpdateTransaction, this._orb());
            }
            catch (Throwable throwable) {
                // A thrown exception is copied first; only the two declared checked types are
                // rethrown as they are.
                Throwable throwableCopy = (Throwable) Util.copyObject(throwable, this._orb());
                if (throwableCopy instanceof CreateException) {
                    throw (CreateException) throwableCopy;
                }
                if (throwableCopy instanceof AccountException) {
                    throw (AccountException) throwableCopy;
                }
                // Any other throwable is converted by Util.wrapException into the client-side
                // exception to throw.
                throw Util.wrapException(throwableCopy);
            }
            finally {
                // Always pairs with the successful _servant_preinvoke above, including when the
                // servant throws.
                this._servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Reads the home's EJBMetaData. The operation name has the attribute-getter form, and with no
     * declared application exceptions, every application error becomes UnexpectedException.
     */
    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream) this._invoke(this._request("_get_EJBMetaData", true));
                        // The metadata travels as a value type, not as an object reference.
                        return (EJBMetaData) inputStream.read_value(EJBMetaData.class);
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream) applicationException.getInputStream();
                        String exceptionId = inputStream.read_string();
                        throw new UnexpectedException(exceptionId);
                    }
                    catch (RemarshalException remarshalException) {
                        continue;
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            // Typed as EJBHome because this method belongs to that interface, not to the derived
            // home.
            ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", EJBHome.class);
            if (servantObject == null) continue;
            try {
                EJBMetaData eJBMetaData = ((EJBHome) servantObject.servant).getEJBMetaData();
                return (EJBMetaData) Util.copyObject(eJBMetaData, this._orb());
            }
            catch (Throwable throwable) {
                // With no checked exception declared, every servant exception goes straight to
                // wrapException after copying.
                throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Reads the home's HomeHandle through the same remote-or-local loop as the other methods.
     */
    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = (InputStream) this._invoke(this._request("_get_homeHandle", true));
                        // HomeHandle is read as an abstract interface, since on the wire it may
                        // arrive as either an object reference or a value.
                        return (HomeHandle) inputStream.read_abstract_interface(HomeHandle.class);
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream) applicationException.getInputStream();
                        String exceptionId = inputStream.read_string();
                        throw new UnexpectedException(exceptionId);
                    }
                    catch (RemarshalException remarshalException) {
                        continue;
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", EJBHome.class);
            if (servantObject == null) continue;
            try {
                HomeHandle homeHandle = ((EJBHome) servantObject.servant).getHomeHandle();
                return (HomeHandle) Util.copyObject(homeHandle, this._orb());
            }
            catch (Throwable throwable) {
                throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Removes by primary key. The operation name carries the parameter type so the server can tell
     * this overload from remove(Handle).
     */
    @Override
    public void remove(Object object) throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputStream = this._request("remove__java_lang_Object", true);
                        // A java.lang.Object parameter has no fixed wire type, so it is written as
                        // a CORBA any.
                        Util.writeAny(outputStream, object);
                        // The call has no result, so the reply is not read and inputStream stays
                        // null on success.
                        this._invoke(outputStream);
                        return;
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream) applicationException.getInputStream();
                        String exceptionId = inputStream.read_string();
                        // RemoveException is the only declared checked exception here; every other
                        // id becomes UnexpectedException.
                        if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) inputStream.read_value(RemoveException.class);
                        }
                        throw new UnexpectedException(exceptionId);
                    }
                    catch (RemarshalException remarshalException) {
                        continue;
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", EJBHome.class);
            if (servantObject == null) continue;
            try {
                // The key is copied before the servant gets it, the same as arguments on the
                // create path.
                Object objectCopy = Util.copyObject(object, this._orb());
                ((EJBHome) servantObject.servant).remove(objectCopy);
                return;
            }
            catch (Throwable throwable) {
                Throwable throwableCopy = (Throwable) Util.copyObject(throwable, this._orb());
                // After copying, RemoveException is rethrown as it is; anything else is wrapped.
                if (throwableCopy instanceof RemoveException) {
                    throw (RemoveException) throwableCopy;
                }
                throw Util.wrapException(throwableCopy);
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Removes by handle, using the same operation-name and error handling as the primary-key
     * overload.
     */
    @Override
    public void remove(Handle handle) throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputStream = this._request("remove__javax_ejb_Handle", true);
                        // Handle is written as an abstract interface, matching how HomeHandle is
                        // read in getHomeHandle.
                        Util.writeAbstractObject(outputStream, handle);
                        this._invoke(outputStream);
                        return;
                    }
                    catch (ApplicationException applicationException) {
                        inputStream = (InputStream) applicationException.getInputStream();
                        String exceptionId = inputStream.read_string();
                        if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) inputStream.read_value(RemoveException.class);
                        }
                        throw new UnexpectedException(exceptionId);
                    }
                    catch (RemarshalException remarshalException) {
                        continue;
                    }
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", EJBHome.class);
            if (servantObject == null) continue;
            try {
                // The handle is copied so the servant never holds the caller's own instance.
                Handle handle2 = (Handle) Util.copyObject(handle, this._orb());
                ((EJBHome) servantObject.servant).remove(handle2);
                return;
            }
            catch (Throwable throwable) {
                Throwable throwableCopy = (Throwable) Util.copyObject(throwable, this._orb());
                if (throwableCopy instanceof RemoveException) {
                    throw (RemoveException) throwableCopy;
                }
                throw Util.wrapException(throwableCopy);
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
    }

}
