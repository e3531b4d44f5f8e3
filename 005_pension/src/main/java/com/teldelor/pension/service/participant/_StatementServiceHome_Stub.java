/*
 * Client-side proxy for the statement service home interface, which lets callers create a
 * StatementService or use the standard EJB home operations either over CORBA or by calling an
 * in-process servant directly. Each public method repeats one pattern inside a retry loop. If the
 * target is remote it marshals a request, sends it and unmarshals the reply or a declared
 * exception. Otherwise it obtains the local servant, copies the arguments and results across the
 * call, and releases the servant. The static Class fields are shared lazy caches that the methods
 * fill through loadClass.
 */
package com.teldelor.pension.service.participant;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Every operation is dispatched through the delegate inherited from Stub, so an instance only
 * works once it has been connected to an ORB.
 */
public class _StatementServiceHome_Stub
        extends Stub
        implements StatementServiceHome {

    /**
     * These Class references are null until first needed and are then filled on demand by the
     * ternary expressions in each method, so each class name is resolved at most once per lookup
     * that sees the field set.
     */
    static Class classRemoveException;

    static Class classEJBHome;

    static Class classEJBMetaData;

    static Class classHomeHandle;

    static Class classStatementService;

    static Class classCreateException;

    static Class classStatementServiceHome;

    /**
     * Repository ids of the interfaces this object supports, most derived first, followed by the
     * inherited EJBHome id; the ORB uses them for type checks and narrowing.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.participant.StatementServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    // Rethrows any throwable unchanged, bypassing checked exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception)
            throws T {
        // The unchecked cast to T erases at runtime, so a checked exception passes through without
        // wrapping; callers write "throw rethrow(e)" only to satisfy the compiler, because this
        // method never returns.
        throw (T) exception;
    }

    public String[] _ids() {
        try {
            // A copy is returned so callers cannot alter the shared static array.
            return _type_ids.clone();
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * The do/while(true) loop ends only by return or throw; a continue restarts the whole call,
     * including the choice between the remote and local paths.
     */
    public StatementService create()
            throws CreateException, RemoteException {
        try {
            do {

                // Util.isLocal asks the delegate whether the servant lives in this process; false
                // means the call must go out as a marshalled request.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true argument asks for a reply, so _invoke blocks until the result
                        // or an exception comes back.
                        org.omg.CORBA.portable.OutputStream out = this._request("create", true);
                        in = (InputStream) this._invoke(out);
                        StatementService _result;
                        // The returned reference is read as a remote object of the
                        // StatementService type, loading and caching that Class on first use.
                        _result = (StatementService) in.read_Object(((classStatementService != null)?classStatementService:(classStatementService = loadClass("com.teldelor.pension.service.participant.StatementService"))));
                        return _result;
                    } catch (ApplicationException exception) {
                        try {
                            in = ((InputStream) exception.getInputStream());
                            // A user exception reply begins with its repository id, which picks
                            // the Java exception to rebuild; only CreateException is declared for
                            // this operation.
                            String id = in.read_string();
                            if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                throw ((CreateException) in.read_value(((classCreateException != null)?classCreateException:(classCreateException = loadClass("javax.ejb.CreateException")))));
                            } else {
                                // Any other id is reported as UnexpectedException, a
                                // RemoteException, which keeps the throws clause intact.
                                throw new UnexpectedException(id);
                            }
                        } catch (SystemException exception_1) {
                            // Failures while reading the exception body are converted to
                            // RemoteException in the same way as failures of the call itself.
                            throw Util.mapSystemException(exception_1);
                        }

                    } catch (RemarshalException exception) {
                        // A RemarshalException means the request must be sent again, for example
                        // after a location forward, so the loop starts over.
                        continue;
                    } catch (SystemException exception_2) {
                        throw Util.mapSystemException(exception_2);
                    } finally {
                        // Runs on every exit from the remote branch; in is still null if _invoke
                        // failed before a reply stream was obtained.
                        this._releaseReply(in);
                    }

                }
                // The class argument is the type the servant must implement; a null result means
                // no local servant could be used for this call.
                ServantObject so = this._servant_preinvoke("create", ((classStatementServiceHome != null)?classStatementServiceHome:(classStatementServiceHome = loadClass("com.teldelor.pension.service.participant.StatementServiceHome"))));

                if (so == null) {
                    // Restarting re-evaluates Util.isLocal, so the next pass may take the remote
                    // path.
                    continue; 
                }
                StatementService _result;
                try {
                    // The result is copied through the ORB to keep the by-value semantics a remote
                    // call would have, so caller and servant do not share mutable objects.
                    _result = (StatementService) Util.copyObject(((StatementServiceHome) so.servant).create(), this._orb());

                    return _result;

                } catch (CreateException exception_1) {
                    // The declared exception is also copied and rethrown as is, so callers see the
                    // same type on both paths.
                    throw ((CreateException) Util.copyObject(exception_1, this._orb()));
                } catch (Throwable exception_2) {
                    // Any other throwable is copied and then converted by Util.wrapException into
                    // the exception form a remote caller would get.
                    throw Util.wrapException(((Throwable) Util.copyObject(exception_2, this._orb())));
                } finally {
                    // Every successful _servant_preinvoke is paired with this release, even when
                    // the servant throws.
                    this._servant_postinvoke(so);
                }

            } while(true);
        } catch (Throwable exception_3) {
            // Exceptions thrown above are already of the declared types or unchecked, so they are
            // passed on unchanged.
            throw rethrow(exception_3);
        }

    }

    /**
     * Resolves a class by name with Class.forName, using this class's loader.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            // A missing class is a deployment error rather than a remote failure, so it surfaces
            // as an Error instead of a checked exception.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    public EJBMetaData getEJBMetaData()
            throws RemoteException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The EJBMetaData property is sent as the operation name _get_EJBMetaData,
                        // following the getter naming of the Java-to-IDL mapping.
                        org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBMetaData", true);
                        in = (InputStream) this._invoke(out);
                        EJBMetaData _result;
                        // EJBMetaData crosses the wire as a value type, so the reply is read with
                        // read_value, not read_Object.
                        _result = (EJBMetaData) in.read_value(((classEJBMetaData != null)?classEJBMetaData:(classEJBMetaData = loadClass("javax.ejb.EJBMetaData"))));
                        return _result;
                    } catch (ApplicationException exception) {
                        try {
                            in = ((InputStream) exception.getInputStream());
                            String id = in.read_string();
                            // getEJBMetaData declares no application exceptions, so any user
                            // exception id ends up as UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (SystemException exception_1) {
                            throw Util.mapSystemException(exception_1);
                        }

                    } catch (RemarshalException exception) {
                        continue;
                    } catch (SystemException exception_2) {
                        throw Util.mapSystemException(exception_2);
                    } finally {
                        this._releaseReply(in);
                    }

                }
                // The expected type here is EJBHome, since this operation is inherited from that
                // interface and not declared by the statement service home.
                ServantObject so = this._servant_preinvoke("_get_EJBMetaData", ((classEJBHome != null)?classEJBHome:(classEJBHome = loadClass("javax.ejb.EJBHome"))));
                if (so == null) {
                    continue;
                }
                EJBMetaData _result;
                try {
                    _result = (EJBMetaData) Util.copyObject(((EJBHome) so.servant).getEJBMetaData(), this._orb());

                    return _result;
                } catch (Throwable exception_1) {
                    throw Util.wrapException(((Throwable) Util.copyObject(exception_1, this._orb())));
                } finally {
                    this._servant_postinvoke(so);
                }

            } while(true);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }

    }

    public HomeHandle getHomeHandle()
            throws RemoteException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("_get_homeHandle", true);
                        in = (InputStream) this._invoke(out);
                        HomeHandle _result;
                        // HomeHandle is an abstract interface, so the reply may hold either an
                        // object reference or a value, and read_abstract_interface handles both.
                        _result = (HomeHandle) in.read_abstract_interface(((classHomeHandle != null)?classHomeHandle:(classHomeHandle = loadClass("javax.ejb.HomeHandle"))));

                        return _result;
                    } catch (ApplicationException exception) {
                        try {
                            in = ((InputStream) exception.getInputStream());
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        } catch (SystemException exception_1) {
                            throw Util.mapSystemException(exception_1);
                        }

                    } catch (RemarshalException exception) {
                        continue;
                    } catch (SystemException exception_2) {
                        throw Util.mapSystemException(exception_2);
                    } finally {
                        this._releaseReply(in);
                    }

                }
                ServantObject so = this._servant_preinvoke("_get_homeHandle", ((classEJBHome != null)?classEJBHome:(classEJBHome = loadClass("javax.ejb.EJBHome"))));

                if (so == null) {
                    continue; 
                }
                HomeHandle _result;
                try {
                    _result = (HomeHandle) Util.copyObject(((EJBHome) so.servant).getHomeHandle(), this._orb());

                    return _result;
                } catch (Throwable exception_1) {
                    throw Util.wrapException(((Throwable) Util.copyObject(exception_1, this._orb())));
                } finally {
                    this._servant_postinvoke(so);
                }

            } while(true);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }

    }

    /**
     * Removal by primary key; the key is of type Object, so its runtime type decides how it is
     * marshalled.
     */
    public void remove(Object primaryKey)
            throws RemoteException, RemoveException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name carries the parameter type because the two remove
                        // overloads need different names on the wire.
                        org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
                        // A java.lang.Object parameter maps to a CORBA any, so the key is written
                        // with its type information.
                        Util.writeAny(out, primaryKey);
                        // A void operation has no reply body to read, so in stays null unless an
                        // ApplicationException supplies a stream.
                        _invoke (out);
                        return;
                    } catch (ApplicationException exception) {
                        try {
                            in = ((InputStream) exception.getInputStream());
                            String id = in.read_string();
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw ((RemoveException) in.read_value(((classRemoveException != null)?classRemoveException:(classRemoveException = loadClass("javax.ejb.RemoveException")))));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch (SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }

                    } catch (RemarshalException exception) {
                        continue;
                    } catch (SystemException exception_1) {
                        throw Util.mapSystemException(exception_1);
                    } finally {
                        this._releaseReply(in);
                    }

                }
                ServantObject so = this._servant_preinvoke("remove__java_lang_Object", ((classEJBHome != null)?classEJBHome:(classEJBHome = loadClass("javax.ejb.EJBHome"))));

                if (so == null) {
                    continue; 
                }
                try {
                    // The key is copied before the local call so the servant cannot change the
                    // caller's object.
                    Object primaryKey_copy = Util.copyObject(primaryKey, this._orb());
                    ((EJBHome) so.servant).remove(primaryKey_copy);

                    return;

                } catch (RemoveException exception_1) {
                    throw ((RemoveException) Util.copyObject(exception_1, this._orb()));
                } catch (Throwable exception_2) {
                    throw Util.wrapException(((Throwable) Util.copyObject(exception_2, this._orb())));
                } finally {
                    this._servant_postinvoke(so);
                }

            } while(true);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }

    }

    public void remove(Handle handle)
            throws RemoteException, RemoveException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = this._request("remove__javax_ejb_Handle", true);
                        // Handle is an abstract interface, so it is written with
                        // writeAbstractObject, which accepts either a remote reference or a
                        // serializable value.
                        Util.writeAbstractObject(_out, handle);
                        _invoke (_out);
                        return;
                    } catch (ApplicationException exception) {
                        try {
                            in = ((InputStream) exception.getInputStream());
                            String id = in.read_string();
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw ((RemoveException)in.read_value(((classRemoveException != null)?classRemoveException:(classRemoveException = loadClass("javax.ejb.RemoveException")))));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch (SystemException exception_1) {
                            throw Util.mapSystemException(exception_1);
                        }
                    } catch (RemarshalException ex1) {
                        continue;
                    } catch (SystemException exception_2) {
                        throw Util.mapSystemException(exception_2);
                    } finally {
                        this._releaseReply(in);
                    }

                }
                ServantObject so = this._servant_preinvoke( "remove__javax_ejb_Handle", ((classEJBHome != null)?classEJBHome:(classEJBHome = loadClass("javax.ejb.EJBHome"))));
                if (so == null) {
                    continue;
                }
                try {
                    // The handle is copied before the call for the same by-value reason as the key
                    // in the other remove.
                    Handle handle_copy = (Handle) Util.copyObject(handle, this._orb());
                    ((EJBHome) so.servant).remove (handle_copy);
                    return;
                } catch (RemoveException exception_1) {
                    throw ((RemoveException) Util.copyObject(exception_1, this._orb()));
                } catch (Throwable exception_3) {
                    throw Util.wrapException(((Throwable) Util.copyObject(exception_3, this._orb())));
                } finally {
                    this._servant_postinvoke(so);
                }
            } while(true);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

}
