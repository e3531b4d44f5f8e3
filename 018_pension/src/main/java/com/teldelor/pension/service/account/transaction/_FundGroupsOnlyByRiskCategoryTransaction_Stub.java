/*
 * Client-side RMI-IIOP stub that lets callers invoke an enterprise bean's remote interface,
 * covering the five javax.ejb.EJBObject operations plus getFundGroupsOnlyByRiskCategory. Each
 * method loops: when Util.isLocal reports the target is in the same ORB it calls the servant
 * directly and copies results and exceptions through Util.copyObject to keep pass-by-value
 * semantics; otherwise it marshals a request, invokes it and unmarshals the reply. Checked
 * application exceptions come back as a repository id string followed by the value, and a
 * RemarshalException restarts the loop. Class objects needed for marshalling are looked up lazily
 * through loadClass and cached in shared static fields.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.FundGrouping;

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

/**
 * The ORB identifies the remote object by the repository ids from _ids, so the interface
 * implemented here must match the first entry of _type_ids.
 */
public class _FundGroupsOnlyByRiskCategoryTransaction_Stub extends Stub implements FundGroupsOnlyByRiskCategoryTransaction {

    /**
     * The most-derived interface id comes first and the inherited EJBObject id second, which is
     * the order the ORB expects when checking the object's type.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns a clone so that a caller changing the returned array cannot alter the static list
     * shared by every stub instance.
     */
    public String[] _ids() {
        return _type_ids.clone();
    } 

    // ********** getEJBHome **********
    public javax.ejb.EJBHome getEJBHome()     throws java.rmi.RemoteException
    { 
        InputStream in = null;
        // The loop exists only so that a RemarshalException, or a failed local dispatch, can
        // restart the call from the beginning; every other path returns or throws.
        while (true) {
            if (Util.isLocal(this)) {
                // The operation name uses the IDL attribute accessor form because getEJBHome is
                // mapped as a read-only attribute; the Class argument is the type the servant must
                // implement for local dispatch.
                ServantObject so = _servant_preinvoke("_get_EJBHome",         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                // A null ServantObject means the ORB refused the local shortcut, so control goes
                // back to the top of the loop and checks locality again.
                if (so == null) {
                    // Local object invocation cannot be made.
                    continue;
                }
                try {
                    // Invoke the intended operation on the local object.
                    return (javax.ejb.EJBHome)  Util.copyObject(((javax.ejb.EJBObject)so.servant).getEJBHome(), _orb());
                } 
                catch (Throwable ex) {
                    // The exception is copied so the caller never shares an object with the
                    // servant; Util.wrapException then turns it into the client-side exception the
                    // interface allows.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } 
                finally {
                    // Runs even when the call throws, so every successful _servant_preinvoke is
                    // matched by exactly one postinvoke.
                    _servant_postinvoke(so);
                } 
            }
            try {
                // The second argument asks for a reply, which _invoke waits for and returns as the
                // input stream read below.
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", 
                    true);
                in = _invoke(out);
                // The home is sent as an object reference, so read_Object with the EJBHome class
                // builds a typed stub for it.
                return  (javax.ejb.EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            } 
            catch (ApplicationException ex) {
                // An ApplicationException reply stream begins with the exception's repository id;
                // none is declared for this operation, so any id becomes an UnexpectedException
                // carrying that id.
                try {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch (RemarshalException rm) {
                // Raised when the ORB must resend the request, for example after a location
                // forward, so the whole invocation is retried.
                continue;
            }
            catch (SystemException ex) {
                // CORBA system exceptions are translated to the matching java.rmi.RemoteException
                // subclass, as the interface requires.
                throw Util.mapSystemException(ex);
            }
            finally {
                // Releases the reply buffer; in may still be null when _invoke failed before
                // returning, and the call is made on every exit path.
                _releaseReply(in);
            }
        }
    } // getEJBHome

    // ********** getPrimaryKey **********
    public java.lang.Object getPrimaryKey()     throws java.rmi.RemoteException
    { 
        InputStream in = null;
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("_get_primaryKey",         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null) {
                    // Local object invocation cannot be made.
                    continue;
                }
                try {
                    // Invoke the intended operation on the local object.
                    return  Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(), _orb());
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } 
                finally {
                    _servant_postinvoke(so);
                } 
            }
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", 
                    true);
                in = _invoke(out);
                // The primary key's type is not fixed by the interface, so it is read as a CORBA
                // any and unwrapped into a plain Object.
                return  Util.readAny(in);
            } 
            catch (ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch (RemarshalException rm) {
                continue;
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
    } // getPrimaryKey

    // ********** isIdentical **********
    public boolean isIdentical(javax.ejb.EJBObject p1)     throws java.rmi.RemoteException
    { 
        InputStream in = null;
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("isIdentical",         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null) {
                    // Local object invocation cannot be made.
                    continue;
                }
                // The argument is copied before the local call so the servant works on its own
                // copy, matching what the remote path would send.
                try {
                    // Copy the parameter(s)
                    p1 = (javax.ejb.EJBObject) Util.copyObject(p1, _orb());
            
                    // Invoke the intended operation on the local object.
                    return ((javax.ejb.EJBObject)so.servant).isIdentical(p1);
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } 
                finally {
                    _servant_postinvoke(so);
                } 
            }
            try {
                org.omg.CORBA.portable.OutputStream out = _request("isIdentical", 
                    true);
                // The EJBObject argument is marshalled as a remote object reference rather than by
                // value.
                Util.writeRemoteObject(out, p1); 
                in = _invoke(out);
                return  in.read_boolean();
            } 
            catch (ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch (RemarshalException rm) {
                continue;
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
    } // isIdentical

    // ********** remove **********
    public void remove()     throws java.rmi.RemoteException, javax.ejb.RemoveException
    { 
        // Declared as the CORBA 2.3 stream type because read_value, used to read a
        // RemoveException, exists only on that subtype.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("remove",         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null) {
                    // Local object invocation cannot be made.
                    continue;
                }
                try {
                    // Invoke the intended operation on the local object.
                    ((javax.ejb.EJBObject)so.servant).remove();
                    return;
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // RemoveException is declared by remove, so it is rethrown unchanged; any
                    // other throwable is wrapped as for the other operations.
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } 
                finally {
                    _servant_postinvoke(so);
                } 
            }
            try {
                org.omg.CORBA.portable.OutputStream out = _request("remove", 
                    true);
                // The reply is not assigned to in because remove returns nothing; in stays null
                // unless an ApplicationException is read, and releasing a null reply is the normal
                // case.
                _invoke(out);
                return;
            } 
            catch (ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    // This is the IDL repository id that the Java-to-IDL mapping gives
                    // javax.ejb.RemoveException, whose value follows the id in the stream.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    }
                    else {
                        throw new UnexpectedException(id);
                    }
                }
                catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch (RemarshalException rm) {
                continue;
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
    } // remove

    // ********** getHandle **********
    public javax.ejb.Handle getHandle()     throws java.rmi.RemoteException
    { 
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("_get_handle",         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (so == null) {
                    // Local object invocation cannot be made.
                    continue;
                }
                try {
                    // Invoke the intended operation on the local object.
                    return (javax.ejb.Handle)  Util.copyObject(((javax.ejb.EJBObject)so.servant).getHandle(), _orb());
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } 
                finally {
                    _servant_postinvoke(so);
                } 
            }
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_handle", 
                    true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // A Handle is declared as an abstract interface, so the stream may carry either an
                // object reference or a serialized value, and read_abstract_interface accepts
                // both.
                return  (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            } 
            catch (ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch (RemarshalException rm) {
                continue;
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
    } // getHandle

    // ********** getFundGroupsOnlyByRiskCategory **********
    public com.teldelor.pension.service.account.entity.FundGrouping[] getFundGroupsOnlyByRiskCategory(java.lang.String contractNumber)     throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    { 
        org.omg.CORBA_2_3.portable.InputStream in = null;
        while (true) {
            if (Util.isLocal(this)) {
                // Unlike the EJBObject methods, this operation checks the servant against the
                // bean's own remote interface.
                ServantObject so = _servant_preinvoke("getFundGroupsOnlyByRiskCategory",         stubInterfaceClass != null ? stubInterfaceClass : (stubInterfaceClass = loadClass("com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction")));
                if (so == null) {
                    // Local object invocation cannot be made.
                    continue;
                }
                // The String argument is passed uncopied since Strings are immutable; only the
                // returned array is copied so the caller cannot change objects still held by the
                // servant.
                try {
                    // Invoke the intended operation on the local object.
                    return (com.teldelor.pension.service.account.entity.FundGrouping[])  Util.copyObject(((com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction)so.servant).getFundGroupsOnlyByRiskCategory(contractNumber), _orb());
                } 
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // AccountException is the only declared application exception, so it alone
                    // passes through unwrapped.
                    if (exCopy instanceof AccountException) { 
                        throw (AccountException) exCopy;
                    }   
                    {
                        throw Util.wrapException(exCopy);
                    }
                } 
                finally {
                    _servant_postinvoke(so);
                } 
            }
            try {
                OutputStream out = (OutputStream)_request("getFundGroupsOnlyByRiskCategory", 
                    true);
                // The String is written as a value type, since RMI-IIOP maps java.lang.String to a
                // boxed value rather than a plain IDL string here.
                out.write_value(contractNumber, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The binary class name of a FundGrouping array is what Class.forName needs to
                // resolve the array type for read_value.
                return  (com.teldelor.pension.service.account.entity.FundGrouping[])in.read_value(fundGroupingArrayClass != null ? fundGroupingArrayClass : (fundGroupingArrayClass = loadClass("[Lcom.teldelor.pension.service.account.entity.FundGrouping;")));
            } 
            catch (ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    // This repository id matches the Java-to-IDL name for AccountException; any
                    // other id in the reply is reported as an UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        throw (AccountException) in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                    }
                    else {
                        throw new UnexpectedException(id);
                    }
                }
                catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch (RemarshalException rm) {
                // Retrying rewrites the contractNumber argument into a fresh request, so nothing
                // from the failed attempt is reused.
                continue;
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
    } // getFundGroupsOnlyByRiskCategory

    /**
     * Resolves a class by name with Class.forName and turns a missing class into
     * NoClassDefFoundError, an unchecked Error, so callers' inline lazy lookups need no throws
     * clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Each of these fields starts null and is set on first use by the expression passed at its
     * call site, after which the cached Class is reused by every stub instance.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class fundGroupingArrayClass;
    static Class accountExceptionClass;
    /**
     * Holds the bean's remote interface type, used only for the local dispatch check in
     * getFundGroupsOnlyByRiskCategory.
     */
    static Class stubInterfaceClass;
} // class _FundGroupsOnlyByRiskCategoryTransaction_Stub
