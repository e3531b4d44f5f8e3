/*
 * A client-side proxy for the NotificationServiceHome EJB home over RMI-IIOP. Each method either
 * marshals a CORBA request to the remote home and unmarshals the reply, or calls the servant
 * directly when Util.isLocal reports it lives in the same ORB, copying values through
 * Util.copyObject. Both paths run in an endless loop that starts again on RemarshalException or
 * when no local servant is handed out. Application exceptions are matched by repository id to the
 * declared checked exceptions, and CORBA system exceptions become RemoteException through
 * Util.mapSystemException. The static Class fields are shared lookup caches filled lazily by
 * load_class.
 */
package com.teldelor.pension.service.notification;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * The superclass javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb, which every method below relies on.
 */
public class _NotificationServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.notification.NotificationServiceHome {

    public _NotificationServiceHome_Stub() {
    }

    /**
     * These are the repository ids of the interfaces this stub supports, with this home first and
     * its EJBHome supertype second.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.notification.NotificationServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        // Returning a clone keeps callers from altering the shared static array that every stub
        // instance reports.
        return _type_ids.clone();
    }

    /**
     * Each Class field below starts as null and is set by load_class the first time a method needs
     * it. After that, later calls reuse the cached value instead of looking the class up again.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class notificationServiceClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class notificationServiceHomeClass;

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError. The interface methods do not
     * declare a checked exception for this, so a missing class surfaces as an Error on first use.
     */
    static java.lang.Class load_class(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public com.teldelor.pension.service.notification.NotificationService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // The loop is left only by a return or a throw. A remarshal request or a missing local
        // servant falls through to the next pass, which checks locality again.
        while (true) {
            // This branch handles the remote case: the call is written to an output stream and
            // sent through the ORB.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    com.teldelor.pension.service.notification.NotificationService $result = null;
                    {
                        // The true flag asks for a reply, which _invoke returns as the input
                        // stream holding the result or an exception.
                        OutputStream $out0 = _request("create", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out0);
                        // read_Object reads an object reference and narrows it to the
                        // NotificationService interface, which is then cast and returned.
                        $result = (com.teldelor.pension.service.notification.NotificationService) in.read_Object((notificationServiceClass != null) ? notificationServiceClass : (notificationServiceClass = load_class("com.teldelor.pension.service.notification.NotificationService")));
                        return $result;
                    }
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // An application exception's stream begins with its repository id, so the id
                    // has to be read before the exception body can be decoded.
                    String _id = in.read_string();
                    // Only the CreateException id is decoded into a real exception. Any other id
                    // is reported as UnexpectedException carrying that id.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException) in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = load_class("javax.ejb.CreateException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions are translated into the matching java.rmi
                    // RemoteException subclass and thrown.
                    throw Util.mapSystemException($ex);
                } finally {
                    // The finally block releases whichever reply stream was read, success or
                    // exception. It receives null if the request failed before any reply arrived.
                    _releaseReply(in);
                }
            } else {
                // The local path asks the ORB for the servant, naming the operation and the
                // interface that declares it.
                ServantObject $so = _servant_preinvoke("create", (notificationServiceHomeClass != null) ? notificationServiceHomeClass : (notificationServiceHomeClass = load_class("com.teldelor.pension.service.notification.NotificationServiceHome")));
                // A null servant means a direct call is not possible right now, so the loop
                // retries, possibly taking the remote path.
                if ($so == null) continue;
                try {
                    // The result is copied through the ORB, giving the caller the same by-value
                    // semantics as a remote call.
                    com.teldelor.pension.service.notification.NotificationService $result = (com.teldelor.pension.service.notification.NotificationService) Util.copyObject(((com.teldelor.pension.service.notification.NotificationServiceHome) $so.servant).create(), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    // Any exception is copied too. A CreateException is rethrown as declared;
                    // everything else is wrapped by Util.wrapException.
                    Throwable $mex = (Throwable) Util.copyObject($ex, _orb());
                    if ($mex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) $mex;
                    else throw Util.wrapException($mex);
                } finally {
                    // Every successful preinvoke is paired with a postinvoke, even when the
                    // servant call throws.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * The operation name in the request is the IDL attribute getter "_get_EJBMetaData", and the
     * result is read as a value type.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    javax.ejb.EJBMetaData $result = null;
                    {
                        OutputStream $out0 = _request("_get_EJBMetaData", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out0);
                        $result = (javax.ejb.EJBMetaData) in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = load_class("javax.ejb.EJBMetaData")));
                        return $result;
                    }
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = in.read_string();
                    // This method declares no application exception, so any repository id that
                    // arrives is reported as UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // The servant is requested against EJBHome, because getEJBMetaData is declared
                // there rather than on this home.
                ServantObject $so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = load_class("javax.ejb.EJBHome")));
                if ($so == null) continue;
                try {
                    javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) $so.servant).getEJBMetaData(), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    Throwable $mex = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($mex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * The home handle is read with read_abstract_interface, so the reply may carry either an
     * object reference or a value.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    javax.ejb.HomeHandle $result = null;
                    {
                        OutputStream $out0 = _request("_get_homeHandle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out0);
                        $result = (javax.ejb.HomeHandle) in.read_abstract_interface((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = load_class("javax.ejb.HomeHandle")));
                        return $result;
                    }
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // Like the other inherited methods, the local call is checked against EJBHome.
                ServantObject $so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = load_class("javax.ejb.EJBHome")));
                if ($so == null) continue;
                try {
                    javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) $so.servant).getHomeHandle(), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    Throwable $mex = (Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException($mex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * The operation name carries a type suffix, "remove__java_lang_Object", to tell the two remove
     * overloads apart on the wire.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    {
                        OutputStream $out0 = _request("remove__java_lang_Object", true);
                        // The primary key is written as a CORBA any, so its runtime type travels
                        // along with it.
                        Util.writeAny($out0, primaryKey);
                        _invoke($out0);
                        return;
                    }
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = in.read_string();
                    // A matching RemoveException id is decoded and thrown. Any other id becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = load_class("javax.ejb.RemoveException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = load_class("javax.ejb.EJBHome")));
                if ($so == null) continue;
                try {
                    // The key is copied before the servant gets it, so changes the servant makes
                    // cannot reach the caller's object.
                    java.lang.Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(primaryKeyCopy);
                    return;
                } catch (java.lang.Throwable $ex) {
                    Throwable $mex = (Throwable) Util.copyObject($ex, _orb());
                    if ($mex instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) $mex;
                    else throw Util.wrapException($mex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * This overload's operation name ends with "remove__javax_ejb_Handle" so the server can tell
     * it apart from the Object version.
     */
    public void remove(javax.ejb.Handle primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    {
                        OutputStream $out0 = _request("remove__javax_ejb_Handle", true);
                        // The handle is written as an abstract interface, matching how HomeHandle
                        // is read in getHomeHandle.
                        Util.writeAbstractObject($out0, primaryKey);
                        _invoke($out0);
                        return;
                    }
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = load_class("javax.ejb.RemoveException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = load_class("javax.ejb.EJBHome")));
                if ($so == null) continue;
                try {
                    // The handle is copied and cast back to Handle before the servant receives it,
                    // as the Object overload does with its key.
                    javax.ejb.Handle primaryKeyCopy = (javax.ejb.Handle) Util.copyObject(primaryKey, _orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(primaryKeyCopy);
                    return;
                } catch (java.lang.Throwable $ex) {
                    Throwable $mex = (Throwable) Util.copyObject($ex, _orb());
                    // Only RemoveException passes through unchanged; any other copied exception is
                    // wrapped by Util.wrapException.
                    if ($mex instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) $mex;
                    else throw Util.wrapException($mex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }
}
