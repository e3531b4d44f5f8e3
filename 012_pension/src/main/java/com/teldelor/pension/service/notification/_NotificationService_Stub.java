/*
 * Acts as the client-side proxy for a remote NotificationService bean over RMI-IIOP. Every
 * interface method either marshals its call into a CORBA request or, when the target shares this
 * ORB, calls the servant object directly. Each method runs the same loop: Util.isLocal picks the
 * path. The remote path writes arguments, invokes and reads the reply. The local path brackets a
 * direct call with _servant_preinvoke and _servant_postinvoke. On the local path, arguments,
 * results and exceptions pass through Util.copyObject(s), so callers get the same copy semantics
 * as a remote call. Class objects needed for marshalling are looked up once through classForName
 * and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.notification;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending Stub supplies _request, _invoke, _releaseReply, _orb and the servant pre/post-invoke
 * calls used below. These work only after the ORB has attached a delegate to the instance, for
 * example by narrowing or connecting it.
 */
public class _NotificationService_Stub extends Stub implements com.teldelor.pension.service.notification.NotificationService {

    /**
     * Repository ids reported by _ids(), most specific first. Listing the EJBObject id as well
     * lets type checks against the base interface succeed for this reference.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.notification.NotificationService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    public _NotificationService_Stub() {
    }

    public String[] _ids() {
        // Hands back a clone so no caller can alter the static array shared by every stub
        // instance.
        return _type_ids.clone();
    }

    public void handleNotifications(java.lang.String notificationType, java.lang.String subject, java.lang.Object notification) throws java.rmi.RemoteException {
        // Retries after a remarshal request or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Passing true asks for a reply, so _invoke waits for the server and can
                        // surface failures even though this method returns void.
                        OutputStream out = (OutputStream) this._request("handleNotifications", true);

                        // Strings are written as value types with their class. stringClass is
                        // filled on first use and reused afterwards, the same lazy pattern every
                        // cached Class field follows.
                        out.write_value(notificationType,
                                (stringClass != null ? stringClass : (stringClass = _NotificationService_Stub.classForName("java.lang.String"))));

                        out.write_value(subject,
                                (stringClass != null ? stringClass : (stringClass = _NotificationService_Stub.classForName("java.lang.String"))));

                        // The parameter is declared as plain Object, so it is encoded as a CORBA
                        // any carrying its runtime type, which lets the receiver rebuild the right
                        // kind of object.
                        Util.writeAny(out, notification);

                        this._invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = ((org.omg.CORBA_2_3.portable.InputStream) (e.getInputStream()));
                        // A user exception reply starts with its repository id. This operation
                        // declares no application exceptions, so every id ends up wrapped in
                        // UnexpectedException.
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException e) {
                    }
                } catch (SystemException sysEx) {
                    // CORBA system exceptions are translated into java.rmi.RemoteException
                    // subclasses so they fit the declared throws clause.
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // in is still null after a normal return and is set only when an
                    // ApplicationException handed over its reply stream, so only that stream is
                    // released here.
                    this._releaseReply(in);
                }

            } else {
                // The class argument is the type the servant must implement. A null result means
                // no usable local servant, and control falls back to the loop, which checks
                // isLocal again.
                ServantObject so = this._servant_preinvoke("handleNotifications", (notificationServiceClass != null ? notificationServiceClass
                        : (notificationServiceClass = _NotificationService_Stub.classForName("com.teldelor.pension.service.notification.NotificationService"))));

                if (so != null) {
                    try {

                        java.lang.Object[] args = { notificationType, subject, notification };
                        // The three arguments are copied as one set, so any sharing among them
                        // survives while the servant never touches objects the caller still holds.
                        // The copies then replace the parameters before the call.
                        args = Util.copyObjects(args, this._orb());
                        notificationType = (java.lang.String) args[0];
                        subject = (java.lang.String) args[1];
                        notification = args[2];
                        ((NotificationService) so.servant).handleNotifications(notificationType, subject, notification);

                        return;

                    } catch (Throwable thrEx) {
                        // The servant's exception is copied like any other value and then turned
                        // by wrapException into the RemoteException this method may throw.
                        throw Util.wrapException((Throwable) Util.copyObject(thrEx, this._orb()));
                    } finally {
                        // Runs after every local call, whether it returned or threw, to release
                        // what _servant_preinvoke set up.
                        this._servant_postinvoke(so);
                    }
                }

            }
        }

    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // If _invoke signals RemarshalException, the empty catch below leaves this
                        // attempt, and the next loop pass builds a completely new request.
                        org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);

                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // Handle is read as an abstract interface, so the reply may hold either an
                        // object reference or a serialized value; read_abstract_interface accepts
                        // both forms.
                        return (javax.ejb.Handle) in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = _NotificationService_Stub.classForName("javax.ejb.Handle"))));

                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException e) {
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // Inherited EJBObject operations check the servant against javax.ejb.EJBObject
                // rather than the NotificationService interface.
                ServantObject so = this._servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _NotificationService_Stub.classForName("javax.ejb.EJBObject"))));

                if (so != null) {
                    try {

                        // The call takes no arguments, so only the returned handle is copied
                        // before it reaches the caller.
                        return (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), this._orb());

                    } catch (Throwable thrEx) {
                        throw Util.wrapException((Throwable) Util.copyObject(thrEx, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }

            }
        }

    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);

                        in = this._invoke(out);
                        // The primary key's declared type is Object, so the reply carries it as an
                        // any, and readAny restores the concrete value.
                        return Util.readAny(in);

                    } catch (ApplicationException e) {
                        in = e.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException e) {
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _NotificationService_Stub.classForName("javax.ejb.EJBObject"))));

                if (so != null) {
                    try {

                        return Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), this._orb());

                    } catch (Throwable thrEx) {
                        throw Util.wrapException((Throwable) Util.copyObject(thrEx, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }

            }
        }

    }

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome", true);

                        in = this._invoke(out);
                        // Passing the EJBHome class makes read_Object return a reference usable as
                        // that type, which the cast relies on.
                        return (javax.ejb.EJBHome) in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _NotificationService_Stub.classForName("javax.ejb.EJBHome"))));

                    } catch (ApplicationException e) {
                        in = e.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException e) {
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _NotificationService_Stub.classForName("javax.ejb.EJBObject"))));

                if (so != null) {
                    try {

                        return (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), this._orb());

                    } catch (Throwable thrEx) {
                        throw Util.wrapException((Throwable) Util.copyObject(thrEx, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }

            }
        }

    }

    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("remove", true);

                        this._invoke(out);
                        return;

                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String $_id = in.read_string();
                        // RemoveException is the only declared application exception anywhere in
                        // this proxy. A matching id means its body follows as a value type. Any
                        // other id becomes UnexpectedException.
                        if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _NotificationService_Stub.classForName("javax.ejb.RemoveException"))));
                        else
                            throw new UnexpectedException($_id);
                    } catch (RemarshalException e) {
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                // remove is dispatched locally the same way as the other EJBObject operations; the
                // loop retries when no servant is returned.
                ServantObject so = this._servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _NotificationService_Stub.classForName("javax.ejb.EJBObject"))));

                if (so != null) {
                    try {

                        ((javax.ejb.EJBObject) so.servant).remove();

                        return;

                    } catch (Throwable thrEx) {
                        // Only after copying is the exception's type tested. A RemoveException is
                        // rethrown unchanged so callers can catch it directly, and everything else
                        // goes through wrapException.
                        Throwable thrErr = (java.lang.Throwable) Util.copyObject(thrEx, this._orb());
                        if (thrErr instanceof javax.ejb.RemoveException)
                            throw (javax.ejb.RemoveException) thrErr;
                        else
                            throw Util.wrapException(thrErr);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }

            }
        }

    }

    public boolean isIdentical(javax.ejb.EJBObject evjObj) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);

                        // The argument is sent as an object reference rather than a copied value,
                        // so the server compares the references it receives.
                        Util.writeRemoteObject(out, evjObj);
                        in = this._invoke(out);
                        return in.read_boolean();

                    } catch (ApplicationException e) {
                        in = e.getInputStream();
                        String $_id = in.read_string();
                        throw new UnexpectedException($_id);
                    } catch (RemarshalException e) {
                    }
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    this._releaseReply(in);
                }

            } else {
                ServantObject so = this._servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _NotificationService_Stub.classForName("javax.ejb.EJBObject"))));

                if (so != null) {
                    try {

                        // On the local path the argument is copied before the servant sees it,
                        // matching what a caller would get across the wire.
                        javax.ejb.EJBObject copy = (javax.ejb.EJBObject) Util.copyObject(evjObj, this._orb());
                        return ((javax.ejb.EJBObject) so.servant).isIdentical(copy);

                    } catch (Throwable thrEx) {
                        throw Util.wrapException((Throwable) Util.copyObject(thrEx, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }

            }
        }

    }

    /**
     * Loads a class by name for the caches below. A missing class is reported as
     * NoClassDefFoundError, an unchecked Error, so the inline lookups need no checked exception
     * handling.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);

        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

    /**
     * Lazily filled caches shared by all instances. The fields are unsynchronized, so several
     * threads may perform the same lookup, each storing the same Class.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class stringClass;
    static java.lang.Class notificationServiceClass;
}
