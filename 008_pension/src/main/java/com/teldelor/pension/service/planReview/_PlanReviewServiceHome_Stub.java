/*
 * Client-side proxy for the plan review service's home interface, which sends each home operation
 * either over IIOP or straight to a servant in the same process. Each home operation (create, the
 * two getters and the two remove overloads) runs the same retry loop. Util.isLocal picks the path.
 * The remote path marshals arguments, invokes and reads the reply, turning application and system
 * exceptions into the declared Java ones. The local path gets the servant through
 * _servant_preinvoke, calls it, passes results and exceptions through Util.copyObject, and pairs
 * every preinvoke with _servant_postinvoke in a finally. The static Class fields are shared by all
 * instances and filled lazily through class$.
 */
package com.teldelor.pension.service.planReview;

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

/**
 * Sends PlanReviewServiceHome calls to a home object that may be remote or colocated. The
 * inherited ObjectImpl state supplies the ORB, the delegate and the request and servant hooks.
 */
public class _PlanReviewServiceHome_Stub extends Stub implements PlanReviewServiceHome {

    /**
     * Repository IDs that _ids reports, with the plan review home first and EJBHome second, so the
     * ORB can check this reference against either interface.
     */
    private static final String[] typeIds = {"RMI:com.teldelor.pension.service.planReview.PlanReviewServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Class objects that serve as expected types for unmarshalling and for _servant_preinvoke.
     * Each one stays null until the first call that needs it, and every later use takes the cached
     * value through the conditional expressions below.
     */
    static Class _J2EE_Stub_removeExceptionClass;
    static Class _J2EE_Stub_ejbHomeClass;
    static Class _J2EE_Stub_ejbMetaDataClass;
    static Class _J2EE_Stub_homeHandleClass;
    static Class _J2EE_Stub_planReviewServiceRemoteClass;
    static Class _J2EE_Stub_createExceptionClass;
    static Class _J2EE_Stub_planReviewServiceHomeClass;

    /**
     * Returns a clone, so a caller that edits the returned array cannot change what later calls
     * report.
     */
    public String[] _ids() {
        try {
            return typeIds.clone();
        }
        catch (Throwable _ex) {
            // At this call site T is inferred as RuntimeException, so the method declares no
            // checked exception while the throwable itself passes through unchanged.
            throw rethrow(_ex);
        }
    }

    /**
     * Looks up a class by name for the lazily filled Class fields.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an unchecked error that keeps the same
            // message, so the callers' expressions need no try block.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Asks the home for a new PlanReviewServiceRemote. The loop exits only by return or throw, and
     * RemarshalException or a null servant start another pass.
     */
    public PlanReviewServiceRemote create() throws CreateException, RemoteException {
        try {
            do {
                // Locality is tested again on every pass, so a retry can switch between the remote
                // and local paths.
                if (!Util.isLocal(this)) {
                    // Holds the stream of an exception reply so that the outer finally can release
                    // it. It stays null when the call succeeds.
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    SystemException _exception;
                    try {
                        try {
                            // The second argument marks a call that expects a response, so _invoke
                            // waits for the reply.
                            OutputStream out = ((ObjectImpl)this)._request("create", true);
                            try {
                                org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(out);
                                PlanReviewServiceRemote remote;
                                try {
                                    // The expected class lets read_Object return a reference of
                                    // the PlanReviewServiceRemote type instead of a bare CORBA
                                    // object.
                                    remote = (PlanReviewServiceRemote)in.read_Object(_J2EE_Stub_planReviewServiceRemoteClass != null ? _J2EE_Stub_planReviewServiceRemoteClass : (_J2EE_Stub_planReviewServiceRemoteClass = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
                                }
                                finally {
                                    ((ObjectImpl)this)._releaseReply(in);
                                }
                                // The reply stream has already been released in the inner finally,
                                // so only the value read from it is returned.
                                return remote;
                            }
                            catch (ApplicationException ex) {
                                // An ApplicationException carries a user exception raised by the
                                // server. Its stream begins with that exception's repository ID,
                                // followed by the exception value.
                                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                                String id = _in.read_string();
                                // CreateException is the only application exception this operation
                                // declares. Any other ID becomes UnexpectedException, a
                                // RemoteException subclass that names the ID.
                                if (!id.equals("IDL:javax/ejb/CreateEx:1.0")) throw new UnexpectedException(id);
                                throw (CreateException)_in.read_value(_J2EE_Stub_createExceptionClass != null ? _J2EE_Stub_createExceptionClass : (_J2EE_Stub_createExceptionClass = class$("javax.ejb.CreateException")));
                            }
                            catch (RemarshalException _ex) {
                                // send the request again
                                continue;
                            }
                        }
                        catch (SystemException _ex) {
                            _exception = _ex;
                            // mapSystemException turns the CORBA system exception into the
                            // matching RemoteException subtype, which callers of an EJB home
                            // expect.
                            throw Util.mapSystemException(_exception);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                } else {
                    // Colocated path. The servant must implement PlanReviewServiceHome, because
                    // create is declared there and not on EJBHome.
                    ServantObject so = ((ObjectImpl)this)._servant_preinvoke("create", _J2EE_Stub_planReviewServiceHomeClass != null ? _J2EE_Stub_planReviewServiceHomeClass : (_J2EE_Stub_planReviewServiceHomeClass = class$("com.teldelor.pension.service.planReview.PlanReviewServiceHome")));
                    // A null result means no usable local servant this time. The continue goes
                    // back to the isLocal test.
                    if (so == null) continue;
                    try {
                        Throwable t;
                        try {
                            PlanReviewServiceRemote created = ((PlanReviewServiceHome)so.servant).create();
                            // The result passes through Util.copyObject so the caller gets the
                            // same by-value treatment it would get from a marshalled reply.
                            return (PlanReviewServiceRemote)Util.copyObject(created, ((ObjectImpl)this)._orb());
                        }
                        catch (Throwable ex) {
                            t = ex;
                            // Exceptions are copied as well. A CreateException is then rethrown as
                            // declared, and wrapException turns any other throwable into a
                            // RemoteException or rethrows it as an unchecked one.
                            t = (Throwable)Util.copyObject(t, ((ObjectImpl)this)._orb());
                            if (t instanceof CreateException) throw (CreateException)t;
                            throw Util.wrapException(t);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._servant_postinvoke(so);
                    }
                }
            } while (true);
        }
        catch (Throwable _ex) {
            // Any throwable from the loop, checked or not, leaves unchanged through rethrow.
            throw rethrow(_ex);
        }
    }

    /**
     * Fetches the bean's EJBMetaData. The operation name follows the getter-to-attribute naming,
     * and the operation declares no application exceptions.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    SystemException _exception;
                    try {
                        try {
                            OutputStream out = ((ObjectImpl)this)._request("_get_EJBMetaData", true);
                            try {
                                org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(out);
                                EJBMetaData metaData;
                                try {
                                    // Metadata is sent by value, so it is read with read_value and
                                    // not read_Object.
                                    metaData = (EJBMetaData)in.read_value(_J2EE_Stub_ejbMetaDataClass != null ? _J2EE_Stub_ejbMetaDataClass : (_J2EE_Stub_ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
                                }
                                finally {
                                    ((ObjectImpl)this)._releaseReply(in);
                                }
                                return metaData;
                            }
                            catch (ApplicationException ex) {
                                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                                String id = _in.read_string();
                                // Since no application exception is declared here, any ID that
                                // arrives is reported as UnexpectedException.
                                throw new UnexpectedException(id);
                            }
                            catch (RemarshalException _ex) {
                                // send the request again
                                continue;
                            }
                        }
                        catch (SystemException _ex) {
                            _exception = _ex;
                            throw Util.mapSystemException(_exception);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                } else {
                    // The expected type is EJBHome, because this operation is inherited from that
                    // interface.
                    ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_EJBMetaData", _J2EE_Stub_ejbHomeClass != null ? _J2EE_Stub_ejbHomeClass : (_J2EE_Stub_ejbHomeClass = class$("javax.ejb.EJBHome")));
                    if (so == null) continue;
                    try {
                        Throwable t;
                        try {
                            EJBMetaData servantMetaData = ((EJBHome)so.servant).getEJBMetaData();
                            return (EJBMetaData)Util.copyObject(servantMetaData, ((ObjectImpl)this)._orb());
                        }
                        catch (Throwable ex) {
                            t = ex;
                            t = (Throwable)Util.copyObject(t, ((ObjectImpl)this)._orb());
                            // With no declared exception to pass through, every copied throwable
                            // goes to wrapException.
                            throw Util.wrapException(t);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._servant_postinvoke(so);
                    }
                }
            } while (true);
        }
        catch (Throwable _ex) {
            throw rethrow(_ex);
        }
    }

    /**
     * Fetches a HomeHandle for this home, following the same loop as getEJBMetaData.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    SystemException _exception;
                    try {
                        try {
                            OutputStream out = ((ObjectImpl)this)._request("_get_homeHandle", true);
                            try {
                                org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(out);
                                HomeHandle handle;
                                try {
                                    // A HomeHandle is an abstract interface, so
                                    // read_abstract_interface accepts it whether it arrives as an
                                    // object reference or as a value.
                                    handle = (HomeHandle)in.read_abstract_interface(_J2EE_Stub_homeHandleClass != null ? _J2EE_Stub_homeHandleClass : (_J2EE_Stub_homeHandleClass = class$("javax.ejb.HomeHandle")));
                                }
                                finally {
                                    ((ObjectImpl)this)._releaseReply(in);
                                }
                                return handle;
                            }
                            catch (ApplicationException ex) {
                                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                                String id = _in.read_string();
                                // An application exception is never expected here and is reported
                                // as UnexpectedException with its ID.
                                throw new UnexpectedException(id);
                            }
                            catch (RemarshalException _ex) {
                                // send the request again
                                continue;
                            }
                        }
                        catch (SystemException _ex) {
                            _exception = _ex;
                            throw Util.mapSystemException(_exception);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                } else {
                    // The servant is looked up as EJBHome, the type that declares getHomeHandle.
                    ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_homeHandle", _J2EE_Stub_ejbHomeClass != null ? _J2EE_Stub_ejbHomeClass : (_J2EE_Stub_ejbHomeClass = class$("javax.ejb.EJBHome")));
                    if (so == null) continue;
                    try {
                        Throwable t;
                        try {
                            HomeHandle servantHandle = ((EJBHome)so.servant).getHomeHandle();
                            return (HomeHandle)Util.copyObject(servantHandle, ((ObjectImpl)this)._orb());
                        }
                        catch (Throwable ex) {
                            t = ex;
                            t = (Throwable)Util.copyObject(t, ((ObjectImpl)this)._orb());
                            throw Util.wrapException(t);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._servant_postinvoke(so);
                    }
                }
            } while (true);
        }
        catch (Throwable _ex) {
            throw rethrow(_ex);
        }
    }

    /**
     * Removes an entity by primary key. RemoveException is the only application exception it
     * passes through.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    SystemException _exception;
                    try {
                        try {
                            // The operation name carries the parameter type to tell this overload
                            // apart from remove(Handle) on the wire.
                            OutputStream out = ((ObjectImpl)this)._request("remove__java_lang_Object", true);
                            try {
                                // A parameter declared as Object is marshalled as a CORBA any,
                                // which records its own type alongside the value.
                                Util.writeAny(out, primaryKey);
                                ((ObjectImpl)this)._invoke(out);
                                // The reply carries no result, so the normal path returns once
                                // _invoke completes.
                                return;
                            }
                            catch (ApplicationException ex) {
                                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                                String id = _in.read_string();
                                // Only the RemoveException repository ID is rebuilt as that
                                // exception. Other IDs become UnexpectedException.
                                if (!id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw new UnexpectedException(id);
                                throw (RemoveException)_in.read_value(_J2EE_Stub_removeExceptionClass != null ? _J2EE_Stub_removeExceptionClass : (_J2EE_Stub_removeExceptionClass = class$("javax.ejb.RemoveException")));
                            }
                            catch (RemarshalException _ex) {
                                // send the request again
                                continue;
                            }
                        }
                        catch (SystemException _ex) {
                            _exception = _ex;
                            throw Util.mapSystemException(_exception);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                } else {
                    ServantObject so = ((ObjectImpl)this)._servant_preinvoke("remove__java_lang_Object", _J2EE_Stub_ejbHomeClass != null ? _J2EE_Stub_ejbHomeClass : (_J2EE_Stub_ejbHomeClass = class$("javax.ejb.EJBHome")));
                    if (so == null) continue;
                    try {
                        Throwable t;
                        try {
                            // The key passes through Util.copyObject before the servant sees it,
                            // as it would after marshalling, so changes the servant makes do not
                            // reach the caller's object.
                            Object keyCopy = Util.copyObject(primaryKey, ((ObjectImpl)this)._orb());
                            ((EJBHome)so.servant).remove(keyCopy);
                            return;
                        }
                        catch (Throwable ex) {
                            t = ex;
                            t = (Throwable)Util.copyObject(t, ((ObjectImpl)this)._orb());
                            // A copied RemoveException is rethrown as declared, and any other
                            // throwable goes through wrapException.
                            if (t instanceof RemoveException) {
                                throw (RemoveException)t;
                            }
                            throw Util.wrapException(t);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._servant_postinvoke(so);
                    }
                }
            } while (true);
        }
        catch (Throwable _ex) {
            throw rethrow(_ex);
        }
    }

    /**
     * Removes an EJB object identified by its handle, using the same loop and exception mapping as
     * remove(Object).
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    SystemException _exception;
                    try {
                        try {
                            // The name carries the Handle parameter type, which keeps it distinct
                            // from the Object overload.
                            OutputStream out = ((ObjectImpl)this)._request("remove__javax_ejb_Handle", true);
                            try {
                                // A Handle is an abstract interface, so it is written as either a
                                // reference or a value, matching how getHomeHandle reads one.
                                Util.writeAbstractObject(out, handle);
                                ((ObjectImpl)this)._invoke(out);
                                return;
                            }
                            catch (ApplicationException ex) {
                                _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                                String id = _in.read_string();
                                if (!id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw new UnexpectedException(id);
                                throw (RemoveException)_in.read_value(_J2EE_Stub_removeExceptionClass != null ? _J2EE_Stub_removeExceptionClass : (_J2EE_Stub_removeExceptionClass = class$("javax.ejb.RemoveException")));
                            }
                            catch (RemarshalException _ex) {
                                // send the request again
                                continue;
                            }
                        }
                        catch (SystemException _ex) {
                            _exception = _ex;
                            throw Util.mapSystemException(_exception);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                } else {
                    ServantObject so = ((ObjectImpl)this)._servant_preinvoke("remove__javax_ejb_Handle", _J2EE_Stub_ejbHomeClass != null ? _J2EE_Stub_ejbHomeClass : (_J2EE_Stub_ejbHomeClass = class$("javax.ejb.EJBHome")));
                    if (so == null) continue;
                    try {
                        Throwable t;
                        try {
                            // The handle is passed through Util.copyObject before the servant
                            // receives it, as with the primary key in the other overload.
                            Handle handleCopy = (Handle)Util.copyObject(handle, ((ObjectImpl)this)._orb());
                            ((EJBHome)so.servant).remove(handleCopy);
                            return;
                        }
                        catch (Throwable ex) {
                            t = ex;
                            t = (Throwable)Util.copyObject(t, ((ObjectImpl)this)._orb());
                            if (t instanceof RemoveException) {
                                throw (RemoveException)t;
                            }
                            // Anything other than RemoveException goes through wrapException, as
                            // in the other remove overload.
                            throw Util.wrapException(t);
                        }
                    }
                    finally {
                        ((ObjectImpl)this)._servant_postinvoke(so);
                    }
                }
            } while (true);
        }
        catch (Throwable _ex) {
            throw rethrow(_ex);
        }
    }

    /**
     * Throws t and never returns. Because the cast to T is erased, the original throwable leaves
     * unchanged, while callers write throw rethrow(...) so the compiler sees the statement end
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
