/*
 * Client-side RMI-IIOP stub for the loan-request TPA retrieval transaction home: each method
 * either marshals a call to a remote ORB object or, when the target lives in this ORB, invokes the
 * servant directly. Remote calls follow one pattern: open a request by operation name, write the
 * arguments, invoke, read the reply, and retry the whole step on a remarshal signal. Local calls
 * bracket the servant call with _servant_preinvoke and _servant_postinvoke and copy arguments,
 * results and exceptions through Util.copyObject to keep pass-by-value behaviour. The static Class
 * fields are shared lazy caches that every method fills on first use.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _LoanRequestTPARetrievalTransactionHome_Stub extends Stub
        implements LoanRequestTPARetrievalTransactionHome {

    /**
     * Repository ids of the remote interface and of javax.ejb.EJBHome that this stub reports
     * supporting; the order lists the most derived interface first.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransactionHome:0000000000000000", //$NON-NLS-1$
            "RMI:javax.ejb.EJBHome:0000000000000000" //$NON-NLS-1$
    };

    @Override
        public String[] _ids() {
        // Returns a clone so callers cannot change the shared static array that every instance
        // reports.
        return _type_ids.clone();
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an Error, so the lazy
     * class lookups inline in each method need no try block of their own.
     */
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazily filled Class caches, set on first use without locking; if two threads race, each
     * simply performs the lookup and stores the result.
     */
    static Class classRemoveException;
    static Class classEJBHome;
    static Class classEJBMetaData;
    static Class classHomeHandle;
    static Class classLoanRequestTPARetrievalTransaction;
    static Class classCreateException;
    static Class classLoanRequestTPARetrievalTransactionHome;

    /**
     * Obtains a new bean reference, returning either a narrowed remote object read from the reply
     * or a copy of the local servant's result.
     */
    public com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Util.isLocal decides the path: a false result means the call must go over the wire.
        if (!Util.isLocal(this)) {
            InputStream in;
            // The loop exists only for RemarshalException; every other outcome returns or throws
            // on the first pass.
            while (true) {
                in = null;
                // Both streams are reset each pass so the finally block releases only this
                // attempt's reply, and releases nothing if the request failed before any reply
                // arrived.
                OutputStream out = null;

                try {

                    // The true flag asks for a reply, which is needed both for the return value
                    // and for the declared exceptions.
                    out = _request("create", true); //$NON-NLS-1$

                    in = (InputStream) _invoke(out);

                    // The reply carries an object reference, so read_Object is given the bean
                    // interface class to build a stub of that type.
                    Class cls = classLoanRequestTPARetrievalTransaction;
                    if (cls == null) {
                        cls = classLoanRequestTPARetrievalTransaction = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction"); //$NON-NLS-1$
                    }
                    return (com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction) in
                            .read_Object(cls);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    try {
                        // A user exception reply begins with its repository id, which picks the
                        // exception type to unmarshal from the rest of the stream.
                        String userExceptionId = in.read_string();
                        // Only CreateException is declared by this method; any other id is
                        // reported as an UnexpectedException carrying that id.
                        if (userExceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (javax.ejb.CreateException) in
                                    .read_value(classCreateException != null ? classCreateException
                                            : (classCreateException = loadClass("javax.ejb.CreateException"))); //$NON-NLS-1$
                        } else {
                            throw new UnexpectedException(userExceptionId);
                        }
                    } catch (SystemException sysEx) {
                        // A system error while decoding the exception reply is still mapped to a
                        // RemoteException, as on the main path.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException ex) {
                    // The ORB asks for the request to be sent again, for example after a location
                    // forward, so the loop rebuilds it from scratch.
                    continue;
                } catch (SystemException ex) {
                    // Converts CORBA system exceptions into the matching java.rmi RemoteException
                    // subtypes the caller's throws clause expects.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including the continue, so each attempt's input stream
                    // is handed back to the ORB.
                    _releaseReply(in);
                }
            } // end while
        } else {
            // The expected type is the home interface itself because create is declared there, not
            // on EJBHome.
            ServantObject so = _servant_preinvoke("create", classLoanRequestTPARetrievalTransactionHome != null ? classLoanRequestTPARetrievalTransactionHome
                    : (classLoanRequestTPARetrievalTransactionHome = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransactionHome"))); //$NON-NLS-1$
            // A null servant means the local call cannot be made; calling again re-runs the
            // isLocal test and can fall through to the remote path.
            if (so == null) {

                return create();

            }
            try {
                com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction result = ((com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransactionHome) so.servant)
                        .create();
                // The result is copied so the caller never shares an object with the servant,
                // matching remote semantics.
                return (com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction) Util
                        .copyObject(result, _orb());
            } catch (Throwable ex) {
                // The exception is copied for the same reason; a declared CreateException is
                // rethrown as is, anything else goes through Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // Must pair with the earlier preinvoke on every exit path.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the bean metadata from the EJBHome attribute, using the _get_ operation name that the
     * RMI-IIOP mapping gives attribute getters.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in;
            while (true) {
                in = null;
                OutputStream out = null;

                try {

                    out = _request("_get_EJBMetaData", true); //$NON-NLS-1$

                    in = (InputStream) _invoke(out);

                    Class cls = classEJBMetaData;
                    if (cls == null) {
                        cls = classEJBMetaData = loadClass("javax.ejb.EJBMetaData"); //$NON-NLS-1$
                    }
                    // EJBMetaData travels as a value type, so read_value copies the state into a
                    // local object.
                    return (javax.ejb.EJBMetaData) in.read_value(cls);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    try {
                        String userExceptionId = in.read_string();
                        // No application exceptions are declared here, so any id in a user
                        // exception reply is unexpected.
                        throw new UnexpectedException(userExceptionId);
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } // end while
        } else {
            // The expected servant type is EJBHome because this operation is inherited from it;
            // the cached class is shared with getHomeHandle and both remove methods.
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
            if (so == null) {

                return getEJBMetaData();

            }
            try {
                javax.ejb.EJBMetaData result = ((javax.ejb.EJBHome) so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the home handle, by reply on the remote path or as a copy of the servant's handle on
     * the local path.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in;
            while (true) {
                in = null;
                OutputStream out = null;

                try {

                    out = _request("_get_homeHandle", true); //$NON-NLS-1$

                    in = (InputStream) _invoke(out);

                    Class cls = classHomeHandle;
                    if (cls == null) {
                        cls = classHomeHandle = loadClass("javax.ejb.HomeHandle"); //$NON-NLS-1$
                    }
                    // HomeHandle is an abstract interface, so the reply may hold either an object
                    // reference or a value; read_abstract_interface accepts both.
                    return (javax.ejb.HomeHandle) in.read_abstract_interface(cls);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    try {
                        String userExceptionId = in.read_string();
                        throw new UnexpectedException(userExceptionId);
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } // end while
        } else {
            ServantObject so = _servant_preinvoke("_get_homeHandle", classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
            if (so == null) {

                return getHomeHandle();

            }
            try {
                javax.ejb.HomeHandle result = ((javax.ejb.EJBHome) so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes a bean identified by its primary key; the overloaded name is mangled with the
     * parameter type so the server can tell the two remove operations apart.
     */
    public void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            InputStream in;
            while (true) {
                in = null;
                OutputStream out = null;

                try {

                    out = _request("remove__java_lang_Object", true); //$NON-NLS-1$
                    // The key's static type is Object, so it is written as a CORBA any that
                    // carries its own type code.
                    Util.writeAny(out, arg0);

                    // The reply has no body on success, so the returned stream is ignored and
                    // stays unassigned; only exception replies set in.
                    _invoke(out);

                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    try {
                        String userExceptionId = in.read_string();
                        // RemoveException is the only declared user exception; its id selects the
                        // unmarshalling of the exception value.
                        if (userExceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) in
                                    .read_value(classRemoveException != null ? classRemoveException
                                            : (classRemoveException = loadClass("javax.ejb.RemoveException"))); //$NON-NLS-1$
                        } else {
                            throw new UnexpectedException(userExceptionId);
                        }
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } // end while
        } else {
            ServantObject so = _servant_preinvoke("remove__java_lang_Object", classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
            if (so == null) {

                // Retrying through the public method keeps the local or remote decision in one
                // place.
                remove(arg0);
                return;

            }
            try {
                // The key is copied before the servant sees it, so the servant cannot alter the
                // caller's object.
                java.lang.Object argCopy = Util.copyObject(arg0, _orb());
                ((javax.ejb.EJBHome) so.servant).remove(argCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // A copied RemoveException is rethrown unwrapped because the method declares it.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes a bean identified by its handle; apart from how the argument is written and copied,
     * it follows the same steps as remove(Object).
     */
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            InputStream in;
            while (true) {
                in = null;
                OutputStream out = null;

                try {

                    out = _request("remove__javax_ejb_Handle", true); //$NON-NLS-1$
                    // A Handle may be either an object reference or a serializable value, so it is
                    // written as an abstract interface.
                    Util.writeAbstractObject(out, arg0);

                    _invoke(out);

                    return;
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    try {
                        String userExceptionId = in.read_string();
                        if (userExceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) in
                                    .read_value(classRemoveException != null ? classRemoveException
                                            : (classRemoveException = loadClass("javax.ejb.RemoveException"))); //$NON-NLS-1$
                        } else {
                            throw new UnexpectedException(userExceptionId);
                        }
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } // end while
        } else {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
            if (so == null) {

                remove(arg0);
                return;

            }
            try {
                // The copy is cast back to Handle, since Util.copyObject returns Object.
                javax.ejb.Handle argCopy = (javax.ejb.Handle) Util.copyObject(arg0, _orb());
                ((javax.ejb.EJBHome) so.servant).remove(argCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
