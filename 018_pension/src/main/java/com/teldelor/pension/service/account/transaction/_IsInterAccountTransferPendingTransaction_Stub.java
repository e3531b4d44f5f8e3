/*
 * Client-side proxy that forwards calls on the IsInterAccountTransferPendingTransaction bean
 * interface and its inherited EJBObject methods over RMI-IIOP. Each method loops until it returns
 * or throws. When the target is in another process, it marshals the arguments into a CORBA
 * request, reads the reply, and maps error replies back to Java exceptions. When the servant is
 * local, it calls the servant directly between _servant_preinvoke and _servant_postinvoke, copying
 * arguments, results and exceptions through Util so the caller and servant do not share objects.
 * Class objects needed for marshalling are looked up lazily and cached in static fields shared by
 * every stub instance.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _IsInterAccountTransferPendingTransaction_Stub
        extends Stub
        implements IsInterAccountTransferPendingTransaction {

    /**
     * Repository ids of the types this stub stands for: the bean interface first, then EJBObject.
     */
    private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};

    @Override
    public String[] _ids() {
        // Returns a copy so callers cannot alter the shared static array.
        return _type_ids.clone();
    }

    /**
     * Sends the three arguments to the bean's execute operation and returns the boolean the
     * servant produced; only AccountException passes through as a checked application error.
     */
    public boolean execute(CustomerServicePrincipal customerServicePrincipal, String depositID,
            String iatTransferStatus) throws RemoteException,
            AccountException {

        // Every path either returns or throws, except the two continue statements, which retry the
        // whole call and re-check whether the target is local.
        while (true) {
            // A non-local target takes the marshalling path; a target in the same ORB skips the
            // wire and calls the servant directly in the else branch.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The true flag asks for a reply, which the boolean result needs.
                        OutputStream out = (OutputStream) this._request(
                                "execute", true);
                        // Arguments are written in declaration order (principal, depositID,
                        // status), and the receiving side reads them in that same order;
                        // reordering these writes would mismatch the values.
                        out.write_value(customerServicePrincipal,
                                customerServicePrincipalClass != null ? customerServicePrincipalClass
                                        : (customerServicePrincipalClass = classForName(
                                                "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        // Both string arguments share the one cached stringClass, so the lookup
                        // runs at most once under normal use.
                        out.write_value(depositID,
                                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        out.write_value(iatTransferStatus,
                                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        in = (InputStream) _invoke(out);
                        // The reply body holds only the boolean, so reading it completes the call.
                        return in.read_boolean();
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // An application error reply starts with the repository id string, which
                        // selects how to read the rest of the stream.
                        String id = in.read_string();
                        // Only this id is turned into an AccountException; any other id becomes an
                        // UnexpectedException carrying that id as its message.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value(accountExceptionClass != null ? accountExceptionClass
                                    : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch (SystemException ex) {
                    // CORBA system exceptions, such as communication failures, are converted into
                    // the matching RemoteException subclass.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including the RemarshalException retry, so each
                    // attempt's reply stream is handed back to the ORB.
                    this._releaseReply(in);
                }
            } else {
                // Asks the ORB for the local servant, checked against the bean interface type; the
                // cached Class is filled here on first use.
                ServantObject so = _servant_preinvoke("execute",
                        isInterAccountTransferPendingTransactionClass != null ? isInterAccountTransferPendingTransactionClass
                                : (isInterAccountTransferPendingTransactionClass = classForName(
                                        "com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction")));
                // A null servant means a direct call is not possible right now, so the loop starts
                // over and may take the remote path instead.
                if (so == null) {
                    // no local servant available, try again
                    continue;
                }
                try {
                    // Arguments are copied in one call so the servant works on its own copies,
                    // matching the by-value semantics of the remote path.
                    Object[] args = Util.copyObjects(new Object[] { customerServicePrincipal,
                            depositID, iatTransferStatus }, _orb());

                    return ((IsInterAccountTransferPendingTransaction) so.servant)
                            .execute((CustomerServicePrincipal) args[0], (String) args[1], (String) args[2]);
                } catch (Throwable ex) {
                    // The exception is copied back into the caller's context before being
                    // examined, so the caller never holds the servant's exception object.
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    // AccountException is declared by execute, so it is rethrown unchanged;
                    // anything else is converted by wrapException.
                    if (ex instanceof AccountException) {
                        throw (AccountException) ex;
                    }
                    throw Util.wrapException(ex);
                } finally {
                    // Must pair with the successful _servant_preinvoke above; it runs on return
                    // and on throw alike.
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Fetches the bean's home as a remote reference using the _get_EJBHome operation name; no
     * application exception is declared, so any error id becomes an UnexpectedException.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_EJBHome", true));
                        return (EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass
                                : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                // The EJBObject methods check the servant against EJBObject, not the bean
                // interface, since they come from that type.
                ServantObject so = _servant_preinvoke(
                        "_get_EJBHome", ejbObjectClass != null ? ejbObjectClass
                                : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    continue;
                }
                try {
                    // The home returned by the servant is copied for the caller, as on the remote
                    // path it would arrive as a fresh reference.
                    return (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), this._orb());
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the bean's Handle, read as an abstract interface so it can arrive either as a value
     * or as an object reference.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) this._invoke(_request("_get_handle", true));
                        return (Handle) in.read_abstract_interface(handleClass != null ? handleClass
                                : (handleClass = classForName("javax.ejb.Handle")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke(
                        "_get_handle", ejbObjectClass != null ? ejbObjectClass
                                : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    continue;
                }
                try {
                    // The local servant's handle is copied before it reaches the caller.
                    return (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(),
                            _orb());
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the primary key; because its concrete type is unknown here, the remote path reads it
     * as a CORBA any.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_primaryKey", true));
                        // readAny turns the any back into the matching Java object.
                        return Util.readAny(in);
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke(
                        "_get_primaryKey", ejbObjectClass != null ? ejbObjectClass
                                : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    continue;
                }
                try {
                    // The key is copied so the caller cannot change the servant's instance.
                    return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), this._orb());
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Asks the servant whether the given EJBObject refers to the same bean and returns its answer.
     */
    @Override
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // The argument is written as a remote object reference rather than by
                        // value.
                        Util.writeRemoteObject(out, ejbObject);
                        in = _invoke(out);
                        return in.read_boolean();
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke(
                        "isIdentical", ejbObjectClass != null ? ejbObjectClass
                                : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    continue;
                }
                try {
                    // Only the argument needs copying here; the boolean result is a primitive.
                    EJBObject ejbObjectCopy = (EJBObject) Util.copyObject(ejbObject,
                            _orb());
                    return ((EJBObject) so.servant).isIdentical(ejbObjectCopy);
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Removes the bean; the call either returns with no result or throws, with RemoveException as
     * the only declared application error.
     */
    @Override
    public void remove() throws RemoteException,
            RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The reply carries no body, so nothing is read on success.
                        _invoke(_request("remove", true));
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        // A RemoveException id is read back as that exception; every other id
                        // becomes an UnexpectedException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass
                                    : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke(
                        "remove", ejbObjectClass != null ? ejbObjectClass
                                : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (so == null) {
                    continue;
                }
                try {
                    ((EJBObject) so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    // RemoveException is rethrown after copying because remove declares it; other
                    // throwables go through wrapException.
                    ex = (Throwable) Util.copyObject(ex, this._orb());
                    if (ex instanceof RemoveException) {
                        throw (RemoveException) ex;
                    }
                    throw Util.wrapException(ex);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Resolves a class by name for the lazy caches, turning the checked ClassNotFoundException
     * into a NoClassDefFoundError so callers need no try block.
     */
    static Class classForName(String pClassName) {
        try {
            return Class.forName(pClassName);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Each cache starts null, is filled through classForName on first use by the methods above,
     * and is then reused by every stub instance.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountExceptionClass;
    static Class isInterAccountTransferPendingTransactionClass;
}
