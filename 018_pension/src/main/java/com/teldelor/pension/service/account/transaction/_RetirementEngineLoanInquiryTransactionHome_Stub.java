/*
 * Client-side RMI-IIOP proxy for the loan-inquiry home interface, covering its create call and the
 * four EJBHome methods. Each method either marshals a request through the ORB or, when the target
 * servant shares this ORB, calls it directly and copies arguments, results and exceptions so the
 * caller gets by-value semantics either way. Every method sits in a retry loop that restarts on a
 * RemarshalException on the remote path or on a null servant on the local path. The static Class
 * fields are filled lazily through loadClass and shared by all methods and instances.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public
class _RetirementEngineLoanInquiryTransactionHome_Stub
    extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome
{
    
    /**
     * Repository ids this stub answers for, most-derived interface first, then EJBHome; the ORB
     * checks them when narrowing references.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Returns a copy so no caller can alter the shared static array.
     */
    public String[] _ids ()
    { return _type_ids.clone (); }
    
    /**
     * Class caches stay null until first needed, then are set inside the inline conditional at the
     * point of use; they are not synchronized, so two threads may both call loadClass, which only
     * repeats the lookup.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class transactionClass;
    static Class createExceptionClass;
    static Class homeClass;
    
	/**
	 * Turns the checked ClassNotFoundException into an Error so the stub methods need not declare
	 * it; only the message is carried over, not the cause.
	 */
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Remote calls read the new transaction reference from the reply; local calls take the
     * servant's result through Util.copyObject. A CreateException reaches the caller unchanged on
     * both paths.
     */
    public com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction create ()
        throws CreateException, RemoteException {
        // The loop exists only for retries; every path that does not continue either returns or
        // throws.
        while(true) {
        // Util.isLocal decides per attempt, so a retry may switch between the remote and local
        // paths.
        if (!Util.isLocal(this)) {

                InputStream in = null;
                try {
                    try {
                        // The true flag marks a two-way request, so _invoke waits for and returns
                        // the reply stream.
                        org.omg.CORBA.portable.OutputStream out =
                                _request ("create", true);
                        in = (InputStream) _invoke (out);
                        // Passing the interface class makes read_Object return a stub already
                        // narrowed to the transaction type, so the cast succeeds.
                        com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction $result = (com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction)
                                in.read_Object (transactionClass != null ? transactionClass : (transactionClass = loadClass ("com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction")));
                        
                        return $result;
                        
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream ();
                        // An application exception reply starts with the exception's repository
                        // id, and the exception value follows it in the same stream.
                        String _id = in.read_string ();
                        // Only the CreateException id is rebuilt into its declared type; any other
                        // id is reported through UnexpectedException carrying that id.
                        if (_id.equals ("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (javax.ejb.CreateException)in.read_value (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass ("javax.ejb.CreateException")));
                        } else
                            throw new UnexpectedException (_id);
                    } catch ( RemarshalException _ex ) {
                        // The ORB asks for the request to be sent again, so the loop starts over
                        // with a fresh request and output stream.
                        continue;
                    }
                } catch (SystemException _ex) {
                    // CORBA system exceptions are converted into RemoteException subclasses, which
                    // this method declares.
                    throw Util.mapSystemException (_ex);
                } finally {
                    // Runs on every exit, including return, throw and continue, so each reply
                    // stream is handed back before a retry builds a new one.
                    _releaseReply (in);
                }

        } else {
            // The local path asks for a servant of the expected home type; null means it cannot be
            // used in-process right now, so the loop retries and checks isLocal again.
            ServantObject _so = _servant_preinvoke ("create", (homeClass != null ? homeClass : (homeClass = loadClass("com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome"))));
            if (_so == null)
               continue;
            // The result is copied through the ORB so caller and servant do not share mutable
            // state, as if it had crossed the wire.
            try {
                return (com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction)
                    Util.copyObject (((com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome)_so.servant).create(), _orb());
            } catch (Throwable _ex) {
                // The exception is copied for the same reason; a CreateException is rethrown as
                // declared, and anything else is wrapped by Util.wrapException.
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                if (_exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)_exCopy;
                throw Util.wrapException (_exCopy);
            } finally {
                // Pairs with the successful _servant_preinvoke above; being in finally, it also
                // runs when the servant throws.
                _servant_postinvoke (_so);
            }
        }
        }
    }
    
    /**
     * The wire name uses the attribute-getter form of the operation. No application exceptions are
     * declared here, so any exception id in the reply becomes an UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData ()
        throws RemoteException {
        while(true) {
        if (!Util.isLocal(this)) {

                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                                _request ("_get_EJBMetaData", true);
                        in = (InputStream) _invoke (out);
                        // Metadata is read as a value type, so the reply carries a copy rather
                        // than a remote reference.
                        javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)
                                in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                        
                        return $result;
                        
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream ();
                        String _id = in.read_string ();
                        throw new UnexpectedException (_id);
                    } catch ( RemarshalException _ex ) {
                        continue;
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (in);
                }

        } else {
            // The expected type is EJBHome rather than the specific home, because the method is
            // declared on that interface.
            ServantObject _so = _servant_preinvoke ("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null)
               continue;
            try {
                return (javax.ejb.EJBMetaData)
                    Util.copyObject (((javax.ejb.EJBHome)_so.servant).getEJBMetaData(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                throw Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
        }
    }
    
    /**
     * Follows the same remote and local paths as getEJBMetaData, again with only
     * UnexpectedException for unknown exception ids.
     */
    public javax.ejb.HomeHandle getHomeHandle ()
        throws RemoteException {
        while(true) {
        if (!Util.isLocal(this)) {

                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                                _request ("_get_homeHandle", true);
                        in = (InputStream) _invoke (out);
                        // read_abstract_interface accepts either an object reference or a value,
                        // whichever form the server wrote for the handle.
                        javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)
                                in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                        
                        return $result;
                        
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream ();
                        String _id = in.read_string ();
                        throw new UnexpectedException (_id);
                    } catch ( RemarshalException _ex ) {
                        continue;
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (in);
                }

        } else {
            ServantObject _so = _servant_preinvoke ("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null)
               continue;
            try {
                return (javax.ejb.HomeHandle)
                    Util.copyObject (((javax.ejb.EJBHome)_so.servant).getHomeHandle(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                throw Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
        }
    }
    
    /**
     * Overloads share the name remove, so the wire operation name carries a mangled parameter-type
     * suffix to tell them apart; this one sends a Handle.
     */
    public void remove (Handle handle)
        throws RemoteException, RemoveException {
        while(true) {
        if (!Util.isLocal(this)) {

                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                                _request ("remove__javax_ejb_Handle", true);
                        // The Handle is written as an abstract interface so it may travel as
                        // either a reference or a value.
                        Util.writeAbstractObject (out, handle);
                        // The reply carries no return value, so it is ignored.
                        _invoke (out);
                        return;
                        
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream ();
                        String _id = in.read_string ();
                        if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
                            // RemoveException is the only application exception rebuilt into its
                            // declared type here.
                            throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        } else
                            throw new UnexpectedException (_id);
                    } catch ( RemarshalException _ex ) {
                        continue;
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (in);
                }

        } else {
            ServantObject _so = _servant_preinvoke ("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null)
               continue;
            try {
                // The argument is copied before the local call so the servant cannot change the
                // caller's handle.
                javax.ejb.Handle _paramHandle = (javax.ejb.Handle)
                    Util.copyObject (handle, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove (_paramHandle);
                return;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                throw Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
        }
    }
    
    /**
     * Same retry and exception handling as remove(Handle), but under a distinct wire name and with
     * the key marshalled differently.
     */
    public void remove (Object primaryKey)
        throws RemoteException, RemoveException {
        while(true) {
        if (!Util.isLocal(this)) {

                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out =
                                _request ("remove__java_lang_Object", true);
                        // The key is written as a CORBA any, which carries its runtime type,
                        // because its static type is only Object.
                        Util.writeAny (out, primaryKey);
                        _invoke (out);
                        return;
                        
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream ();
                        String _id = in.read_string ();
                        if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        } else
                            throw new UnexpectedException (_id);
                    } catch ( RemarshalException _ex ) {
                        continue;
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (in);
                }

        } else {
            ServantObject _so = _servant_preinvoke ("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (_so == null)
               continue;
            try {
                // The primary key is copied so the servant works on its own instance, matching the
                // remote path where the key is marshalled.
                Object _paramObject = Util.copyObject (primaryKey, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove (_paramObject);
                return;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                // Only RemoveException passes through unwrapped; every other throwable, including
                // runtime errors from the servant, goes through Util.wrapException.
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                throw Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
        }
    }
}
