/*
 * Acts as the client-side proxy for the contract eligibility home over RMI-IIOP, turning each home
 * call into either a remote CORBA request or a direct call on a co-located servant. Each method
 * runs the same loop: when Util.isLocal is false it marshals the arguments into a named request,
 * invokes it, and unmarshals the result or a declared exception. Otherwise it gets the servant
 * through _servant_preinvoke, calls it with copied arguments and copies the result back. The
 * static Class fields are a lazily filled cache shared by all methods, and remarshal requests or a
 * null servant restart the loop.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ContractEligibilityEntityHome_Stub extends Stub
        implements ContractEligibilityEntityHome {

    /**
     * Repository ids this object answers to, most specific first: the home interface itself, then
     * the EJBHome it extends.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.ContractEligibilityEntityHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Returns a copy so a caller that alters the array cannot change the ids shared by every stub
     * instance.
     */
    public String[] _ids () { return _type_ids.clone (); }

    /**
     * Class objects used as marshalling hints and as expected servant types; each stays null until
     * first use and is then filled by loadClass in the ternary at the call site. No lock guards
     * them, so concurrent first calls may each run loadClass and store the result.
     */
    private static Class removeExceptionClass;
    private static Class ejbHomeClass;
    private static Class ejbMetaDataClass;
    private static Class homeHandleClass;
    private static Class contractEligibilityEntityClass;
    private static Class createExceptionClass;
    private static Class contractEligibilityEntityHomeClass;
    private static Class contractEligibilityEntityKeyClass;
    private static Class finderExceptionClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it passes through the declared
     * throws clauses and the SystemException handlers of the callers instead of being mapped to a
     * RemoteException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.teldelor.pension.service.account.entity.ContractEligibilityEntity create() throws javax.ejb.CreateException, java.rmi.RemoteException{
        // Retries after a remarshal request or when no local servant is available.
        while(true) {
            // Every path inside this branch returns, throws or continues, so the local path below
            // is reached only when Util.isLocal reports a co-located object.
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // The true flag asks for a reply; create takes no arguments, so the
                        // request can be invoked as soon as it is built.
                        org.omg.CORBA.portable.OutputStream out = 
                            this._request ("create", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                        // The result is a remote reference, so it is read with read_Object using
                        // the cached entity interface class as the stub type.
                        return (com.teldelor.pension.service.account.entity.ContractEligibilityEntity)
                            in.read_Object (contractEligibilityEntityClass != null ? contractEligibilityEntityClass : (contractEligibilityEntityClass = loadClass ("com.teldelor.pension.service.account.entity.ContractEligibilityEntity")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // A declared exception arrives as an ApplicationException whose stream
                        // starts with the exception's repository id; only the CreateException id
                        // is recognized and read as a value, and any other id becomes an
                        // UnexpectedException carrying that id.
                        String _id = in.read_string ();
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (javax.ejb.CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass ("javax.ejb.CreateException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward, so the loop rebuilds it from scratch.
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to the matching RemoteException subtype,
                    // keeping the declared RemoteException contract.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, continue included, so each reply stream is handed back
                    // to the ORB before a retry; in may still be null here when _request or
                    // _invoke failed.
                    _releaseReply (in);
                }
            }
            // The servant is checked against the home interface, the type that declares create.
            ServantObject so = _servant_preinvoke ("create", contractEligibilityEntityHomeClass != null ? contractEligibilityEntityHomeClass : (contractEligibilityEntityHomeClass = loadClass ("com.teldelor.pension.service.account.entity.ContractEligibilityEntityHome")));
            if (so == null)
                continue;
            try {
                // The returned reference goes through Util.copyObject with this stub's ORB, so the
                // local call keeps the copy semantics of a remote one.
                return (com.teldelor.pension.service.account.entity.ContractEligibilityEntity)Util.copyObject(((com.teldelor.pension.service.account.entity.ContractEligibilityEntityHome)so.servant).create(), _orb());
            } catch (Throwable ex) {
                // The exception is copied too, so the caller never shares the servant's instance;
                // a CreateException is rethrown as is, and anything else, runtime errors included,
                // goes through Util.wrapException to its client-side form.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Pairs with _servant_preinvoke on every exit, normal or exceptional, to end the
                // local invocation.
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same flow as create, except that the key is sent and FinderException is the only declared
     * application exception.
     */
    public com.teldelor.pension.service.account.entity.ContractEligibilityEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.ContractEligibilityEntityKey key) throws javax.ejb.FinderException, java.rmi.RemoteException{
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // The stream is cast to the CORBA 2.3 type because write_value, needed to
                        // marshal the key as a value type, exists only there.
                        org.omg.CORBA_2_3.portable.OutputStream out = 
                            (org.omg.CORBA_2_3.portable.OutputStream) this._request ("findByPrimaryKey", true);
                        // The key is written by value with its class as the hint, so the server
                        // receives its own copy of the key's state.
                        out.write_value(key, contractEligibilityEntityKeyClass != null ? contractEligibilityEntityKeyClass : (contractEligibilityEntityKeyClass = loadClass ("com.teldelor.pension.service.account.entity.ContractEligibilityEntityKey")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                        return (com.teldelor.pension.service.account.entity.ContractEligibilityEntity)
                            in.read_Object (contractEligibilityEntityClass != null ? contractEligibilityEntityClass : (contractEligibilityEntityClass = loadClass ("com.teldelor.pension.service.account.entity.ContractEligibilityEntity")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string ();
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (javax.ejb.FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass ("javax.ejb.FinderException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply (in);
                }
            }
            ServantObject so = _servant_preinvoke ("findByPrimaryKey", contractEligibilityEntityHomeClass != null ? contractEligibilityEntityHomeClass : (contractEligibilityEntityHomeClass = loadClass ("com.teldelor.pension.service.account.entity.ContractEligibilityEntityHome")));
            if (so == null)
                continue;
            try {
                // Locally the key is copied before the servant sees it, so a servant that alters
                // it cannot affect the caller's object, and the returned reference is copied back
                // as in create.
                return (com.teldelor.pension.service.account.entity.ContractEligibilityEntity)Util.copyObject(((com.teldelor.pension.service.account.entity.ContractEligibilityEntityHome)so.servant).findByPrimaryKey((com.teldelor.pension.service.account.entity.ContractEligibilityEntityKey)Util.copyObject(key, _orb())), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only FinderException passes through unwrapped; any other throwable from the
                // servant becomes its wrapped client-side form.
                if(exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * The Java getter maps to the IDL attribute operation _get_EJBMetaData, and EJBMetaData is
     * read as a value rather than as a reference.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException{
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = 
                            this._request ("_get_EJBMetaData", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                        return (javax.ejb.EJBMetaData)
                            in.read_value (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass ("javax.ejb.EJBMetaData")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // No application exceptions are declared for this getter, so every id
                        // carried by an ApplicationException becomes an UnexpectedException.
                        String _id = in.read_string ();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply (in);
                }
            }
            // The expected servant type is EJBHome, the interface that declares this method, not
            // the contract eligibility home.
            ServantObject so = _servant_preinvoke ("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
            if (so == null)
                continue;
            try {
                return (javax.ejb.EJBMetaData)Util.copyObject(((javax.ejb.EJBHome)so.servant).getEJBMetaData(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException{
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = 
                            this._request ("_get_homeHandle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                        // HomeHandle maps to an abstract interface, so it may arrive as either an
                        // object reference or a value, and read_abstract_interface accepts both.
                        return (javax.ejb.HomeHandle)
                            in.read_abstract_interface (homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass ("javax.ejb.HomeHandle")));
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string ();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply (in);
                }
            }
            ServantObject so = _servant_preinvoke ("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
            if (so == null)
                continue;
            try {
                return (javax.ejb.HomeHandle)Util.copyObject(((javax.ejb.EJBHome)so.servant).getHomeHandle(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * remove is overloaded, so the operation name carries the parameter type,
     * remove__java_lang_Object, which keeps it apart from the Handle variant below.
     */
    public void remove(java.lang.Object object) throws java.rmi.RemoteException, javax.ejb.RemoveException{
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = 
                            this._request ("remove__java_lang_Object", true);
                        // A parameter declared as Object is marshalled as a CORBA any, so the
                        // receiver learns its runtime type from the stream.
                        Util.writeAny(out, object);
                        // The reply carries no result and is not kept, so in stays null on success
                        // and the finally block passes null to _releaseReply.
                        this._invoke (out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string ();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            // For example, a RemoveException raised by the server comes back as an
                            // ApplicationException whose id equals this string, and the value read
                            // after it is rethrown with its own type; an id for any other
                            // exception ends up inside an UnexpectedException.
                            throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass ("javax.ejb.RemoveException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply (in);
                }
            }
            ServantObject so = _servant_preinvoke ("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
            if (so == null)
                continue;
            try {
                ((javax.ejb.EJBHome)so.servant).remove(Util.copyObject(object, _orb()));
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same flow as remove(Object), but the handle goes through writeAbstractObject because Handle
     * maps to an abstract interface, under the operation name remove__javax_ejb_Handle.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException{
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = 
                            this._request ("remove__javax_ejb_Handle", true);
                        Util.writeAbstractObject(out, handle);
                        this._invoke (out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string ();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass ("javax.ejb.RemoveException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply (in);
                }
            }
            ServantObject so = _servant_preinvoke ("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
            if (so == null)
                continue;
            try {
                ((javax.ejb.EJBHome)so.servant).remove((javax.ejb.Handle)Util.copyObject(handle, _orb()));
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Once the servant has been invoked no retry follows; the call has already
                // returned or thrown when this runs.
                _servant_postinvoke(so);
            }
        }
    }
}
