/*
 * Forwards calls on an AllFundsDisplayInformationTransaction bean reference either straight to a
 * servant in the same ORB or over IIOP, using one pattern in every method. Each method loops: when
 * the target is colocated it brackets a direct call with _servant_preinvoke and
 * _servant_postinvoke and copies results and exceptions through the ORB, otherwise it marshals a
 * request, invokes it and unmarshals the reply. A RemarshalException restarts the loop.
 * Application exceptions arrive as a repository id followed by a value; only the ids a method
 * declares become typed exceptions, others become UnexpectedException, and CORBA system exceptions
 * are mapped to RemoteException. Class objects needed for dispatch and unmarshalling are looked up
 * by name on first use and kept in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI/IIOP stub for <code>AllFundsDisplayInformationTransaction</code>.
 */

public class _AllFundsDisplayInformationTransaction_Stub
        extends javax.rmi.CORBA.Stub
        implements AllFundsDisplayInformationTransaction
{
    /**
     * Repository ids this stub answers to, most derived first: the bean's remote interface, then
     * javax.ejb.EJBObject, whose methods the stub also serves.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.AllFundsDisplayInformationTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns a list of RepositoryIds that represent the types
     * supported by the current Stub.
     *
     * @return A String[] that represents this Stub.
     */
    public String[] _ids() {
        // Returns a copy so callers cannot alter the shared static array.
        return _type_ids.clone();
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(final String className) {
        try {
            // Used inside the inline expressions that fill the static Class fields, so a checked
            // exception could not be thrown there.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error, which the stub methods do not catch and which
            // reaches the caller unchanged.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Business method "execute".
     */
    public com.teldelor.pension.service.account.valueobject.FundDisplayInformation[] execute()
            throws RemoteException, com.teldelor.pension.service.account.AccountException
    {
        // The loop lets a remarshal request, or a colocated servant that preinvoke does not
        // supply, lead to another attempt, and locality is checked again on each pass.
        while (true) {
            // True when the target object lives in this ORB, so the call can skip marshalling.
            if (Util.isLocal(this)) {
                ServantObject so;
                // Passes the expected interface class, cached after the first load; a null result
                // skips the local branch and the loop goes round again.
                so = _servant_preinvoke("execute",
                        (allFundsTransactionClass != null ?
                                allFundsTransactionClass :
                                (allFundsTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AllFundsDisplayInformationTransaction"))));
                if (so != null) {
                    com.teldelor.pension.service.account.valueobject.FundDisplayInformation[] $result = null;
                    try {
                        // The servant is cast to the bean interface and called directly, with no
                        // marshalling.
                        $result = ((com.teldelor.pension.service.account.transaction.AllFundsDisplayInformationTransaction)so.servant).execute();
                        // Copying through the ORB gives the caller its own array, so caller and
                        // servant do not share objects, just as with a remote call.
                        $result = (com.teldelor.pension.service.account.valueobject.FundDisplayInformation[])javax.rmi.CORBA.Util.copyObject($result, _orb());
                        return $result;
                    } catch (Throwable ex) {
                        // The exception is copied for the same reason as the result.
                        Throwable exCopy = (Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // AccountException is the one exception execute declares, so it keeps its
                        // type; anything else is converted by Util.wrapException into what a
                        // remote caller would get.
                        if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
                            throw (com.teldelor.pension.service.account.AccountException)exCopy;
                        else throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Releases the servant on every exit from the try block, whether the call
                        // returned or threw.
                        _servant_postinvoke(so);
                    }
                }
            } else {
                // Declared outside both try blocks so the finally clause can release whichever
                // reply stream was read, normal or exception.
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        // true asks for a response, since execute returns a value.
                        out = _request("execute", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The reply body is read as a value of the array type; the array class is
                        // loaded by its JVM binary name, the form Class.forName needs for arrays.
                        com.teldelor.pension.service.account.valueobject.FundDisplayInformation[] $result = (com.teldelor.pension.service.account.valueobject.FundDisplayInformation[])in.read_value((fundDisplayInformationArrayClass != null ? fundDisplayInformationArrayClass : (fundDisplayInformationArrayClass = loadClass("[Lcom.teldelor.pension.service.account.valueobject.FundDisplayInformation;"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // A user exception reply starts with its repository id, which decides how
                        // the rest of the stream is read.
                        String id = in.read_string();
                        // Only the AccountException id is unmarshalled as a typed exception; any
                        // other id is unknown to execute.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) throw (com.teldelor.pension.service.account.AccountException)in.read_value((accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException"))));
                        else throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the loop builds a
                        // fresh request from the start.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Turns CORBA system exceptions into the matching RemoteException subtype.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit including continue; in is still null when _invoke failed
                    // before a reply arrived.
                    _releaseReply(in);
                }
            }
        } // end while
    } // execute

    /**
     * Get reference to home implementation's EJBHome object.
     */
    public EJBHome getEJBHome()
            throws RemoteException
    {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so;
                // EJBObject methods dispatch against the EJBObject interface, whose class is
                // shared through ejbObjectClass; the attribute getter uses the operation name
                // _get_EJBHome.
                so = _servant_preinvoke("_get_EJBHome",
                        (ejbObjectClass != null ?
                                ejbObjectClass :
                                (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        // The returned home reference is copied so local calls behave like remote
                        // ones.
                        return (EJBHome)javax.rmi.CORBA.Util.copyObject((((EJBObject)so.servant).getEJBHome()), _orb());
                    } catch (Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } else {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // The home comes back as an object reference, which read_Object turns into
                        // an instance of the requested EJBHome type.
                        EJBHome $result = (EJBHome)in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        // getEJBHome declares no user exceptions, so every application exception
                        // id ends as UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Retries from scratch, as in execute.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } // end while
    } // getEJBHome

    /**
     * Get handle for EJBObject.
     */
    public Handle getHandle()
            throws RemoteException
    {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so;
                // Same dispatch class as the other EJBObject methods, with the getter name
                // _get_handle.
                so = _servant_preinvoke("_get_handle",
                        (ejbObjectClass != null ?
                                ejbObjectClass :
                                (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        // The handle is copied before being returned, as in the other local paths.
                        return (Handle)javax.rmi.CORBA.Util.copyObject((((EJBObject)so.servant).getHandle()), _orb());
                    } catch (Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // Handle is read as an abstract interface, so it may arrive either as a
                        // serialized value or as an object reference.
                        Handle $result = (Handle)in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // No user exceptions are declared here either.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } // end while
    } // getHandle

    /**
     * Get primary key of EJBObject.
     */
    public Object getPrimaryKey()
            throws RemoteException
    {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so;
                // Getter name _get_primaryKey, dispatched against EJBObject like the other
                // inherited methods.
                so = _servant_preinvoke("_get_primaryKey",
                        (ejbObjectClass != null ?
                                ejbObjectClass :
                                (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        // The key's static type is Object, so it is copied as an arbitrary object.
                        return javax.rmi.CORBA.Util.copyObject((((EJBObject)so.servant).getPrimaryKey()), _orb());
                    } catch (Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } else {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // With no fixed type the key travels as a CORBA any, which readAny unpacks
                        // into a Java object.
                        Object $result = javax.rmi.CORBA.Util.readAny(in);
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // Any application exception id is unexpected for this method.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } // end while
    } // getPrimaryKey

    /**
     * Check the identity of an object reference.
     */
    public boolean isIdentical(EJBObject object)
            throws RemoteException
    {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so;
                so = _servant_preinvoke("isIdentical",
                        (ejbObjectClass != null ?
                                ejbObjectClass :
                                (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so != null) {
                    boolean $result = false;
                    try {
                        // The argument is copied before the servant sees it, matching the value
                        // semantics of a remote call.
                        EJBObject obj = (EJBObject)javax.rmi.CORBA.Util.copyObject(object, _orb());
                        // The identity check runs on the servant against the copied argument.
                        $result = ((EJBObject)so.servant).isIdentical(obj);
                        return $result;
                    } catch (Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } else {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = _request("isIdentical", true);
                        // The argument is written as a remote object reference; it is the only
                        // parameter any method in this stub marshals.
                        javax.rmi.CORBA.Util.writeRemoteObject(out, object);
                        in = _invoke(out);
                        // The reply body is just the boolean result.
                        boolean $result = in.read_boolean();
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // isIdentical declares no user exceptions, so any id is reported as
                        // unexpected.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } // end while
    } // isIdentical

    /**
     * Remove object from home.
     */
    public void remove()
            throws RemoteException, RemoveException
    {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so;
                // remove dispatches against EJBObject because it is inherited from that interface.
                so = _servant_preinvoke("remove",
                        (ejbObjectClass != null ?
                                ejbObjectClass :
                                (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                if (so != null) {
                    try {
                        ((EJBObject)so.servant).remove();
                        // Returns as soon as the servant's remove completes, since there is no
                        // result to copy.
                        return;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // RemoveException is the one exception remove declares and keeps its type;
                        // others are wrapped as in execute.
                        if (exCopy instanceof RemoveException)
                            throw (RemoveException)exCopy;
                        else throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = _request("remove", true);
                        // A void operation has no reply body, so the stream _invoke returns is not
                        // kept.
                        _invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // Only the RemoveException id is unmarshalled as a typed exception; any
                        // other id becomes UnexpectedException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (RemoveException)in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                        else throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // in stays null after a normal return, because only the exception path keeps a
                    // stream.
                    _releaseReply(in);
                }
            }
        } // end while
    } // remove

    /**
     * Cached Class objects, null until first needed; the methods above fill each one through
     * loadClass and reuse it on later calls.
     */
    static Class ejbHomeClass;
    /**
     * Shared by every inherited EJBObject method for local dispatch.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    /**
     * Holds the array class, not the element class, because the reply is read as a whole array
     * value.
     */
    static Class fundDisplayInformationArrayClass;
    static Class accountExceptionClass;
    static Class allFundsTransactionClass;

} // class _AllFundsDisplayInformationTransaction_Stub
