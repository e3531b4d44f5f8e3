/*
 * Client-side proxy for the synchronization transaction bean. Each interface method either
 * marshals its arguments into a CORBA request and reads the reply, or, when the target lives in
 * the same ORB process, calls the servant directly and copies arguments and results so the caller
 * still gets pass-by-value behaviour. Each method loops until one of those paths finishes,
 * retrying when the ORB asks for a remarshal or when no local servant is handed out. The static
 * Class fields are filled lazily through loadClass and shared by every method and instance. Remote
 * application errors become UnexpectedException, except RemoveException in remove, and CORBA
 * system exceptions are mapped into the java.rmi exception family.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/*
 *  This class implements .idl interface
 *    RMI:com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction:0000000000000000
 *    RMI:javax.ejb.EJBObject:0000000000000000
 */
public class _SynchronizationTransaction_Stub extends Stub implements SynchronizationTransaction {

    /**
     * Repository ids the ORB matches against when checking or narrowing a reference, with the bean
     * interface first and its EJBObject base second.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Class objects are cached lazily by the `x != null ? x : (x = loadClass(...))` pattern at
     * each use site and stay null until first needed. Two threads may both load the same class at
     * once; each stores the result of Class.forName for the same name.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class collectionClass;
    static Class synchronizationTransactionClass;
    static Class synchronizationHandlerClass;
    static Class synchronizationRequestVOClass;
    static Class synchronizationResultClass;

    /**
     * The stub has no delegate until the ORB connects it, and ObjectImpl calls such as _request or
     * _orb fail before that happens.
     */
    public _SynchronizationTransaction_Stub() {
    }

    public String[] _ids() {
        // Clones the array so a caller cannot change the shared static id list.
        return _type_ids.clone();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lazy-load
     * expressions can be used inline without a throws clause. Only the message is kept, not the
     * cause.
     */
    static Class loadClass(String pClassName) {
        try {
            return Class.forName(pClassName);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public EJBHome getEJBHome() throws RemoteException {
        // Each pass through the loop re-checks locality, because a remarshal or a refused local
        // call can change which path applies.
        while (true) {
            // Util.isLocal asks the delegate whether the object is colocated. When it is not, the
            // request goes out over IIOP.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_EJBHome", true));
                        // Passing the expected class lets read_Object narrow the incoming
                        // reference to an EJBHome stub rather than a plain CORBA object.
                        return (EJBHome) in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                    } catch (ApplicationException $ex) {
                        in = $ex.getInputStream();
                        // An application exception reply begins with the exception's repository
                        // id. getEJBHome declares no such exceptions, so any id is reported as
                        // UnexpectedException carrying that id.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // RemarshalException means the ORB wants the request sent again. The
                        // finally block releases the reply first, then continue rebuilds the whole
                        // request.
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Converts CORBA system exceptions into RemoteException subclasses, so callers
                    // only deal with java.rmi types.
                    throw Util.mapSystemException(ex);
                }
            }
            // Asks for the colocated servant of the given type. Null means it cannot be used right
            // now, and the loop starts over.
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (so == null) {
                // Retrying also re-evaluates isLocal, so the call may take the remote path next
                // time.
                continue;
            }
            try {
                // The returned home is copied through the ORB, giving the same semantics as a
                // value received over the wire.
                return (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), ((ObjectImpl) this)._orb());
            } catch (Throwable t) {
                // The exception is copied before wrapping so the caller never shares an object
                // with the servant. wrapException then fits it to the RemoteException throws
                // clause.
                Throwable t1 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                throw Util.wrapException(t1);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                // A CORBA_2_3 stream is needed here because read_abstract_interface is defined
                // only on that version.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_handle", true));
                        // Handle is an abstract interface, so the reply may carry either an object
                        // reference or a serialized value. read_abstract_interface accepts both.
                        return (Handle) in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            // Every _servant_preinvoke must be matched by the _servant_postinvoke in the finally
            // block, even when the servant throws.
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (so == null) {
                continue;
            }
            try {
                return (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), ((ObjectImpl) this)._orb());
            } catch (Throwable t) {
                Throwable t1 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                throw Util.wrapException(t1);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_primaryKey", true));
                        // The primary key's type is not fixed, so it travels as a CORBA any and
                        // Util.readAny rebuilds whatever object was sent.
                        return Util.readAny(in);
                    } catch (ApplicationException $ex) {
                        in = $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (so == null) {
                continue;
            }
            try {
                // The key is copied because it may be a mutable object that the servant still
                // holds.
                return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), ((ObjectImpl) this)._orb());
            } catch (Throwable t) {
                Throwable t1 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                throw Util.wrapException(t1);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Arguments must be written in the same order the server-side skeleton reads them. Changing
     * the sequence or a type here breaks the wire format.
     */
    public Collection getSynchronizationRequests(String synchronizationType, int status, int contractId, int submissionId, int numberOfDays, int page, String synchronizationCode) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getSynchronizationRequests", true);
                        // Strings go out as value types, which allows null. For example, a null
                        // synchronizationType is written as a null value rather than failing.
                        out.write_value(synchronizationType, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        // IDL long is 32 bits, matching Java int, so the five int parameters
                        // travel unchanged.
                        out.write_long(status);
                        out.write_long(contractId);
                        out.write_long(submissionId);
                        out.write_long(numberOfDays);
                        out.write_long(page);
                        out.write_value(synchronizationCode, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                        // The collection is read back as a serialized value, and its elements are
                        // deserialized along with it.
                        return (Collection) in.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            // Business methods check the servant against the bean interface, whereas the EJBObject
            // methods above check against EJBObject.
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getSynchronizationRequests", (synchronizationTransactionClass != null ? synchronizationTransactionClass : (synchronizationTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction"))));
            if (so == null) {
                continue;
            }
            try {
                // The arguments are passed without copying, since Strings and ints are immutable.
                // Only the returned collection is copied, so the caller cannot alter servant state
                // through it.
                return (Collection) Util.copyObject(((SynchronizationTransaction) so.servant).getSynchronizationRequests(synchronizationType, status, contractId, submissionId, numberOfDays, page, synchronizationCode), ((ObjectImpl) this)._orb());
            } catch (Throwable t) {
                Throwable t1 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                throw Util.wrapException(t1);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }

    public boolean isIdentical(EJBObject p0) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = ((ObjectImpl) this)._request("isIdentical", true);
                        // p0 is written as a remote object reference, so identity is compared on
                        // the server rather than by value.
                        Util.writeRemoteObject(out, p0);
                        in = ((ObjectImpl) this)._invoke(out);
                        return in.read_boolean();
                    } catch (ApplicationException $ex) {
                        in = $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (so == null) {
                continue;
            }
            try {
                // p0 is copied through the ORB before the servant sees it, just as it would be on
                // the remote path.
                EJBObject p0Copy = (EJBObject) Util.copyObject(p0, ((ObjectImpl) this)._orb());
                return ((EJBObject) so.servant).isIdentical(p0Copy);
            } catch (Throwable t) {
                Throwable t1 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                throw Util.wrapException(t1);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }

    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("remove", true));
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // RemoveException is the only declared application exception, and its
                        // repository id must match exactly for the typed exception to be rebuilt.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            // read_value deserializes the exception itself, including its message,
                            // so the caller receives a RemoveException rather than a generic
                            // error.
                            throw (RemoveException) in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                        }
                        // Any other application id is unexpected for remove and is reported with
                        // that id.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (so == null) {
                continue;
            }
            try {
                ((EJBObject) so.servant).remove();
                return;
            } catch (Throwable t) {
                // The locally thrown exception is copied first. A RemoveException is then rethrown
                // as is to match the declared throws clause, and everything else is wrapped.
                Throwable t2 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                if (t2 instanceof RemoveException) {
                    throw (RemoveException) t2;
                }
                throw Util.wrapException(t2);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * The handler and request VO are sent as value types, so they must be Serializable and arrive
     * at the server as copies.
     */
    public SynchronizationResult synchronizeRequest(SynchronizationHandler synchronizationHandler, SynchronizationRequestVO synchronizationRequestVO, String status, String Message) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("synchronizeRequest", true);
                        out.write_value(synchronizationHandler, (synchronizationHandlerClass != null ? synchronizationHandlerClass : (synchronizationHandlerClass = loadClass("com.teldelor.pension.service.synchronization.handler.SynchronizationHandler"))));
                        out.write_value(synchronizationRequestVO, (synchronizationRequestVOClass != null ? synchronizationRequestVOClass : (synchronizationRequestVOClass = loadClass("com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO"))));
                        out.write_value(status, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        // Order on the wire is handler, request VO, status, then message, which
                        // must match what the server reads.
                        out.write_value(Message, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(out);
                        // The result arrives as a serialized value, so the caller gets a copy and
                        // not a live reference to server state.
                        return (SynchronizationResult) in.read_value((synchronizationResultClass != null ? synchronizationResultClass : (synchronizationResultClass = loadClass("com.teldelor.pension.service.synchronization.transaction.SynchronizationResult"))));
                    } catch (ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("synchronizeRequest", (synchronizationTransactionClass != null ? synchronizationTransactionClass : (synchronizationTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction"))));
            if (so == null) {
                continue;
            }
            try {
                // copy all arguments together so shared references stay shared
                Object[] copies = Util.copyObjects(new Object[] { synchronizationHandler, synchronizationRequestVO, status, Message }, ((ObjectImpl) this)._orb());
                // The indices follow the array order used in the copyObjects call above.
                SynchronizationHandler handlerCopy = (SynchronizationHandler) copies[0];
                SynchronizationRequestVO requestCopy = (SynchronizationRequestVO) copies[1];
                String p2Copy = (String) copies[2];
                String p3Copy = (String) copies[3];
                // The result is copied as well, so nothing the servant returns is shared with the
                // caller.
                return (SynchronizationResult) Util.copyObject(((SynchronizationTransaction) so.servant).synchronizeRequest(handlerCopy, requestCopy, p2Copy, p3Copy), ((ObjectImpl) this)._orb());
            } catch (Throwable t) {
                Throwable t1 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                throw Util.wrapException(t1);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Unlike the other business methods, this one sends no request object, only a return code and
     * two strings.
     */
    public int updateSynchronizationRequest(int returnCode, String status, String message) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("updateSynchronizationRequest", true);
                        out.write_long(returnCode);
                        out.write_value(status, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        out.write_value(message, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        in = ((ObjectImpl) this)._invoke(out);
                        // The int result is read directly as an IDL long.
                        return in.read_long();
                    } catch (ApplicationException $ex) {
                        in = $ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        continue;
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("updateSynchronizationRequest", (synchronizationTransactionClass != null ? synchronizationTransactionClass : (synchronizationTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction"))));
            if (so == null) {
                continue;
            }
            try {
                // No copies are made on this local path: the ints and Strings are immutable and
                // the result is a primitive, so there is nothing to share.
                return ((SynchronizationTransaction) so.servant).updateSynchronizationRequest(returnCode, status, message);
            } catch (Throwable t) {
                Throwable t1 = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                throw Util.wrapException(t1);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }
}
