/*
 * Client-side proxy for the ParticipantRORHistoryEntity remote interface that sends each call
 * either over IIOP or straight to a servant in the same ORB. Every method first asks Util.isLocal
 * where the target lives. If it is remote, the method builds a request named after the operation,
 * invokes it, unmarshals the reply and releases it. If it is local, the method takes the servant
 * from _servant_preinvoke, calls it directly, and copies results and exceptions through the ORB.
 * Class objects needed for unmarshalling and servant lookup are loaded on first use and cached in
 * static fields shared by all instances. A remarshal request, or no servant being available, makes
 * the method call itself again.
 */
package com.teldelor.pension.service.party.entity;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ParticipantRORHistoryEntity_Stub extends Stub implements ParticipantRORHistoryEntity {
    /**
     * Repository ids this stub reports, set once by the static initializer: the entity interface
     * first, then EJBObject.
     */
    private static final String[] _type_ids;
    
    public String[] _ids() {
        // Returns a clone so callers cannot change the shared static array.
        return _type_ids.clone();
    }
    
    /**
     * The Class caches start as null and are filled by loadClass inside the ternaries at each use
     * site, so a class is looked up only when an operation first needs it.
     */
    static Class ejbHomeClass;
    
    static Class ejbObjectClass;
    
    static Class removeExceptionClass;
    
    static Class handleClass;
    
    static Class participantRORHistoryClass;
    
    static Class participantRORHistoryEntityClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need not
     * declare it; only the message is kept, not the cause.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch(final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    @Override
    public EJBHome getEJBHome()
        throws RemoteException   {
        // Remote path: the call is marshalled and sent through the ORB.
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // The true argument asks for a reply, so _invoke blocks until the result or an
                    // exception arrives.
                    final org.omg.CORBA.portable.OutputStream out= _request("_get_EJBHome",true);
                    in = _invoke(out);
                    
                    // The home comes back as an object reference, and the EJBHome class tells
                    // read_Object which type to produce.
                    return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                } catch(final ApplicationException __ex) {
                    in = __ex.getInputStream();
                    // An ApplicationException carries a user exception whose repository id comes
                    // first in the stream; this operation declares none besides RemoteException,
                    // so any id becomes an UnexpectedException.
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException __ex) {
                    // A RemarshalException asks the ORB client to send the request again, so the
                    // method retries by calling itself.
                    return getEJBHome();
                } finally {
                    // Runs on success and on every exception path, so the reply stream is given
                    // back to the ORB each time.
                    _releaseReply(in);
                }
            } catch(final SystemException __ex) {
                // CORBA system exceptions are turned into the matching RemoteException and thrown.
                throw Util.mapSystemException(__ex);
            }
        } else {
            // Local path: the servant is checked against EJBObject because getEJBHome is declared
            // on that interface; a null result means no servant could be used.
            final ServantObject so = _servant_preinvoke("_get_EJBHome",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so != null) {
                try {
                    // The result is copied through the ORB, so the caller gets the same by-value
                    // behaviour it would get over the wire.
                    return (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(),_orb());
                } catch(final Throwable e) {
                    // The servant's exception is copied first and then converted into the
                    // client-side exception that is thrown.
                    throw Util.wrapException((Throwable) Util.copyObject(e,_orb()));
                } finally {
                    // Every successful _servant_preinvoke must be matched by _servant_postinvoke,
                    // so it sits in finally.
                    _servant_postinvoke(so);
                }
            }
            
            
        }
        // No servant was available; retry the invocation
        return getEJBHome();
    }
    
    @Override
    public Handle getHandle()
        throws RemoteException   {
        if(!Util.isLocal(this)) {
            // A CORBA_2_3 stream is needed here because read_abstract_interface exists only on
            // that type.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    final org.omg.CORBA.portable.OutputStream out= _request("_get_handle",true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    
                    // Handle is read as an abstract interface, so the reply may carry either an
                    // object reference or a value.
                    return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                } catch(final ApplicationException __ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)__ex.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException __ex) {
                    return getHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch(final SystemException __ex) {
                throw Util.mapSystemException(__ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("_get_handle",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so != null) {
                try {
                    return (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(),_orb());
                } catch(final Throwable e) {
                    throw Util.wrapException((Throwable) Util.copyObject(e,_orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            
        }
        return getHandle();
    }
    
    @Override
    public ParticipantRORHistory getParticipantRORHistory()
        throws RemoteException   {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    final org.omg.CORBA.portable.OutputStream out= _request("_get_participantRORHistory",true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    
                    // The history is returned by value, so read_value uses the class to unmarshal
                    // a copy rather than a reference.
                    return (ParticipantRORHistory)in.read_value(participantRORHistoryClass != null ? participantRORHistoryClass : (participantRORHistoryClass = loadClass("com.teldelor.pension.service.party.entity.ParticipantRORHistory")));
                } catch(final ApplicationException __ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)__ex.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException __ex) {
                    return getParticipantRORHistory();
                } finally {
                    _releaseReply(in);
                }
            } catch(final SystemException __ex) {
                throw Util.mapSystemException(__ex);
            }
        } else {
            // This operation is declared on ParticipantRORHistoryEntity itself, so the servant is
            // checked against that interface and not EJBObject.
            final ServantObject so = _servant_preinvoke("_get_participantRORHistory",participantRORHistoryEntityClass != null ? participantRORHistoryEntityClass : (participantRORHistoryEntityClass = loadClass("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity")));
            if(so != null) {
                try {
                    return (ParticipantRORHistory)Util.copyObject(((ParticipantRORHistoryEntity)so.servant).getParticipantRORHistory(),_orb());
                } catch(final Throwable e) {
                    throw Util.wrapException((Throwable) Util.copyObject(e,_orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            
        }
        return getParticipantRORHistory();
    }
    
    @Override
    public Object getPrimaryKey()
        throws RemoteException   {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    final org.omg.CORBA.portable.OutputStream out= _request("_get_primaryKey",true);
                    in = _invoke(out);
                    
                    // The key is declared as Object, so it travels as a CORBA any and Util.readAny
                    // rebuilds whatever type was sent.
                    return Util.readAny(in);
                } catch(final ApplicationException __ex) {
                    in = __ex.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException __ex) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(in);
                }
            } catch(final SystemException __ex) {
                throw Util.mapSystemException(__ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("_get_primaryKey",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so != null) {
                try {
                    return Util.copyObject(((EJBObject)so.servant).getPrimaryKey(),_orb());
                } catch(final Throwable e) {
                    throw Util.wrapException((Throwable) Util.copyObject(e,_orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            
        }
        return getPrimaryKey();
    }
    
    @Override
    public boolean isIdentical(final EJBObject ejbObject)
        throws RemoteException   {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    final org.omg.CORBA.portable.OutputStream out= _request("isIdentical",true);
                    // The argument is written as a remote object reference before the request is
                    // sent.
                    Util.writeRemoteObject(out,ejbObject);
                    in = _invoke(out);
                    
                    return in.read_boolean();
                } catch(final ApplicationException __ex) {
                    in = __ex.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException __ex) {
                    // The retry passes the same argument, so it is marshalled again into a new
                    // request.
                    return isIdentical(ejbObject    );
                } finally {
                    _releaseReply(in);
                }
            } catch(final SystemException __ex) {
                throw Util.mapSystemException(__ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("isIdentical",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so != null) {
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // share the caller's instance.
                    final EJBObject arg0= (EJBObject) Util.copyObject(ejbObject,_orb());
                    
                    
                    // The comparison is made on the servant directly, with the copied argument.
                    return ((EJBObject)so.servant).isIdentical(arg0);
                } catch(final Throwable e) {
                    throw Util.wrapException((Throwable) Util.copyObject(e,_orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            
        }
        return isIdentical(ejbObject);
    }
    
    @Override
    public void remove()
        throws RemoteException,
        RemoveException   {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    final org.omg.CORBA.portable.OutputStream out= _request("remove",true);
                    // The operation returns void, so the reply is not read on success.
                    _invoke(out);
                    
                    
                    
                    
                } catch(final ApplicationException __ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)__ex.getInputStream();
                    final String _id = in.read_string();
                    
                    // Only this repository id is unmarshalled as a RemoveException, the one
                    // checked exception remove declares; any other id becomes an
                    // UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        final RemoveException __ex2 = (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw __ex2;
                    }
                    throw new UnexpectedException(_id);
                } catch(final RemarshalException __ex) {
                    // After the remarshal retry returns, the finally block runs and the method
                    // ends without reaching the local branch.
                    remove();
                } finally {
                    _releaseReply(in);
                }
            } catch(final SystemException __ex) {
                throw Util.mapSystemException(__ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("remove",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(so != null) {
                try {
                    
                    
                    
                    ((EJBObject)so.servant).remove();
                    // Returning here keeps a successful local call from falling through to the
                    // retry below.
                    return;
                    
                } catch(final Throwable e) {
                    
                    // The exception is copied before its type is checked, so a RemoveException
                    // reaches the caller unwrapped while all other throwables go through
                    // Util.wrapException.
                    final Throwable copy = (Throwable) Util.copyObject(e,_orb());
                    if(copy instanceof RemoveException) throw (RemoveException) copy;
                    throw Util.wrapException(copy);
                    
                    
                    
                } finally {
                    _servant_postinvoke(so);
                }
            }
            
            // Reached only when no servant was available; the whole call is tried again, and
            // whether the target is local is decided anew.
            remove();
        }
        
    }
    
    static {
        // The ids are filled once when the class loads, before any call to _ids.
        _type_ids = new String[] {"RMI:com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};
    }
}
