/*
 * Client-side RMI-IIOP stub for the ParticipantRORHistoryTransaction remote interface, sending
 * each call either through the ORB or straight to a servant in the same VM. Each remote method
 * follows one pattern. If Util.isLocal reports a remote target, it marshals the arguments into a
 * request, invokes it, reads the reply and maps CORBA failures to RemoteException. Otherwise it
 * asks _servant_preinvoke for the servant, copies the arguments and results through the ORB to
 * keep pass-by-value semantics, and pairs that with _servant_postinvoke in a finally block. The
 * static Class fields cache classes found by loadClass on first use and are shared by all stub
 * instances.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;

import java.math.BigDecimal;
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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ParticipantRORHistoryTransaction_Stub extends Stub
    implements ParticipantRORHistoryTransaction
{
    /**
     * Repository IDs of the remote interface and its EJBObject parent; the ORB matches them
     * against an object reference's type when it narrows to this stub.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns a clone so callers cannot change the shared static array.
     */
    public String[] _ids() { return _type_ids.clone(); }

    /**
     * Empty constructor; calls work only after the ORB has set this stub's delegate, for example
     * while narrowing or unmarshalling a reference.
     */
    public _ParticipantRORHistoryTransaction_Stub()
    {
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        // Util.isLocal chooses the path: a remote target gets a marshalled request, while a
        // co-located one calls the servant directly.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // The EJBObject getter travels under the operation name _get_EJBHome; true asks
                // for a reply.
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                in = _invoke(out);
                // Reads an object reference of type EJBHome; the ternary fills the static cache
                // only on the first call.
                return (EJBHome)in.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));

            } catch (ApplicationException ex) {
                // An ApplicationException means the server raised a checked exception; none is
                // declared here besides RemoteException, so its repository id is wrapped in
                // UnexpectedException.
                try {
                   in = ex.getInputStream();
                   String _exception_id = in.read_string();
                   throw new UnexpectedException(_exception_id);
                } catch (SystemException sysEx) {
                   // A system exception while reading the exception id is also mapped to a
                   // RemoteException subtype.
                   throw Util.mapSystemException(sysEx);
                }
            } catch (RemarshalException remEx) {
                // RemarshalException asks for the request to be sent again, so the method recurses
                // and re-checks local versus remote.
                return getEJBHome();
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                // Releases the reply stream on every exit from the remote path, including the
                // exception branches above.
                _releaseReply(in);
            }
        } else {
            // Local path: asks for the servant for the same operation name, typed against
            // EJBObject.
            ServantObject so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // A null servant means the local call can't be made now, so the method restarts and
            // may take the remote path instead.
            if (so == null) {
               return getEJBHome();
            }
            try {
                EJBHome result = ((EJBObject)so.servant).getEJBHome();
                // The result is copied through the ORB so the caller gets the same copy semantics
                // as over the wire.
                return (EJBHome)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // Exceptions are copied too, then handed to Util.wrapException to get the
                // RemoteException that is thrown.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Must follow every non-null preinvoke so the servant is released even when the
                // call throws.
                _servant_postinvoke(so);
            }
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        if (!Util.isLocal(this)) {
            // The CORBA_2_3 stream type is needed for read_abstract_interface below.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // A Handle is read as an abstract interface because it may arrive either as a
                // value or as an object reference.
                return (Handle)in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

            } catch (ApplicationException ex) {
                try {
                   in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                   String _exception_id = in.read_string();
                   throw new UnexpectedException(_exception_id);
                } catch (SystemException sysEx) {
                   throw Util.mapSystemException(sysEx);
                }
            } catch (RemarshalException remEx) {
                // Same retry on remarshal as getEJBHome.
                return getHandle();
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
               // Servant unavailable locally, so the call restarts.
               return getHandle();
            }
            try {
                Handle result = ((EJBObject)so.servant).getHandle();
                return (Handle)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public ParticipantRORHistoryValueObject getParticipantRORHistory(BigDecimal yyyyMM, Integer rorReturnRateTypeID)
        throws RemoteException
    {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // Arguments go out in declaration order as value types; the server reads them in
                // the same order, so reordering them breaks the call.
                OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getParticipantRORHistory", true);
                out.write_value(yyyyMM, (bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                out.write_value(rorReturnRateTypeID, (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The reply is unmarshalled as a ParticipantRORHistoryValueObject value, with its
                // class cached like the others.
                return (ParticipantRORHistoryValueObject)in.read_value((valueObjectClass != null) ? valueObjectClass : (valueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject")));

            } catch (ApplicationException ex) {
                try {
                   in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                   String _exception_id = in.read_string();
                   throw new UnexpectedException(_exception_id);
                } catch (SystemException sysEx) {
                   throw Util.mapSystemException(sysEx);
                }
            } catch (RemarshalException remEx) {
                return getParticipantRORHistory(yyyyMM, rorReturnRateTypeID);
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(in);
            }
        } else {
            // This business method checks the servant against the transaction interface, while the
            // inherited EJBObject methods check against EJBObject.
            ServantObject so = _servant_preinvoke("getParticipantRORHistory", (transactionClass != null) ? transactionClass : (transactionClass = loadClass("com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction")));
            if (so == null) {
               return getParticipantRORHistory(yyyyMM, rorReturnRateTypeID);
            }
            try {
                // Both arguments are copied in one copyObjects call, which keeps any sharing
                // between them, and the servant cannot change the caller's own BigDecimal or
                // Integer.
                Object[] args = Util.copyObjects(new Object[] {yyyyMM, rorReturnRateTypeID}, _orb());
                java.math.BigDecimal yyyyMMCopy = (java.math.BigDecimal)args[0];
                Integer rorReturnRateTypeIDCopy = (Integer)args[1];
                ParticipantRORHistoryValueObject result = ((ParticipantRORHistoryTransaction)so.servant).getParticipantRORHistory(yyyyMMCopy, rorReturnRateTypeIDCopy);
                // The value object is copied back so later changes by the servant do not reach the
                // caller.
                return (ParticipantRORHistoryValueObject)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                in = _invoke(out);
                // The primary key's type is not known here, so it is read as a CORBA any.
                return Util.readAny(in);

            } catch (ApplicationException ex) {
                try {
                   in = ex.getInputStream();
                   String _exception_id = in.read_string();
                   throw new UnexpectedException(_exception_id);
                } catch (SystemException sysEx) {
                   throw Util.mapSystemException(sysEx);
                }
            } catch (RemarshalException remEx) {
                return getPrimaryKey();
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
               return getPrimaryKey();
            }
            try {
                // The key comes from the servant and is copied before return.
                Object result = ((EJBObject)so.servant).getPrimaryKey();
                return Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public boolean isIdentical(EJBObject _thisObject)
        throws RemoteException
    {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                // The other EJBObject is written as a remote object reference so the server can
                // compare it with itself.
                Util.writeRemoteObject(out,_thisObject);
                in = _invoke(out);
                // The reply carries only the boolean result.
                return in.read_boolean();

            } catch (ApplicationException ex) {
                try {
                   in = ex.getInputStream();
                   String _exception_id = in.read_string();
                   throw new UnexpectedException(_exception_id);
                } catch (SystemException sysEx) {
                   throw Util.mapSystemException(sysEx);
                }
            } catch (RemarshalException remEx) {
                return isIdentical(_thisObject);
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
               return isIdentical(_thisObject);
            }
            try {
                // The argument is copied first so the servant compares against its own copy.
                EJBObject thisObjectCopy = (EJBObject)Util.copyObject(_thisObject, _orb());
                return ((EJBObject)so.servant).isIdentical(thisObjectCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                // Success returns no value, so nothing is read from a reply.
                _invoke(out);
            } catch (ApplicationException ex) {
                try {
                   in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                   String _exception_id = in.read_string();
                   // RemoveException is the only declared checked exception; a matching repository
                   // id unmarshals it as a value and rethrows it, and any other id becomes
                   // UnexpectedException.
                   if( _exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                } else
                     throw new UnexpectedException(_exception_id);
                } catch (SystemException sysEx) {
                   throw Util.mapSystemException(sysEx);
                }
            } catch (RemarshalException remEx) {
                // Retries after remarshal; the void method then falls through the finally block.
                remove();
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
               // Restarts the call and returns so the local code below never runs with a null
               // servant.
               remove();
               return;
            }
            try {
                ((EJBObject)so.servant).remove();
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A copied RemoveException is rethrown as is because the method declares it; every
                // other throwable goes through wrapException.
                if (exCopy instanceof RemoveException )
                     throw (RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Classes used for marshalling, loaded on first use
    static java.lang.Class ejbHomeClass;
    /**
     * Each field stays null until its first loadClass; concurrent first calls may each look the
     * class up, and Class.forName gives them the same Class.
     */
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class bigDecimalClass;
    static java.lang.Class integerClass;
    static java.lang.Class valueObjectClass;
    static java.lang.Class transactionClass;

    /**
     * Uses Class.forName with this class's loader and turns ClassNotFoundException into
     * NoClassDefFoundError, so a missing marshalling class surfaces as an Error and not a checked
     * exception.
     */
    static java.lang.Class loadClass(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
