/*
 * Client-side RMI-IIOP stub for the loan request TPA inquiry home interface, forwarding create,
 * the EJBHome metadata and handle getters and both remove overloads to a target object. Every
 * method picks a path per attempt: when the target is remote it marshals a request through the
 * ORB, invokes it and unmarshals either the result or a declared exception; when the target is
 * co-located it calls the servant directly. On the local path, arguments, results and exceptions
 * pass through Util.copyObject so the caller and servant never share objects, keeping
 * pass-by-value semantics. The only shared state is the static repository ID array.
 */
package com.teldelor.pension.service.account.transaction;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Util;

public class _LoanRequestTPAInquiryTransactionHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransactionHome {
    
    /**
     * Repository IDs reported for this reference: the home interface first, then the EJBHome
     * interface it extends.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };
    
    /**
     * Hands out a clone so a caller cannot alter the static array shared by all stub instances.
     */
    public String[] _ids() { return _type_ids.clone(); }
    
    // Each operation retries after a remarshal request or when no local servant is available.
    public LoanRequestTPAInquiryTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        while (true) {
            // The path is decided again on every loop pass, so a retry can move from the local to
            // the remote branch or back.
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The true flag marks the request as expecting a reply.
                    org.omg.CORBA.portable.OutputStream _os = _request("create", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The result is an object reference, so it is read with read_Object narrowed
                    // to the remote interface class rather than as a value.
                    return (LoanRequestTPAInquiryTransaction) _is.read_Object(com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransaction.class);
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // An ApplicationException carries the reply stream positioned at the
                    // repository ID of the user exception the server raised.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _is.read_string();
                    // Only the CreateException ID is a declared exception here; any other ID
                    // becomes an UnexpectedException carrying that ID.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)_is.read_value(javax.ejb.CreateException.class);
                    } else
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // A remarshal request means the ORB wants the call sent again, so the loop
                    // rebuilds and reissues it from scratch.
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are converted into the RemoteException family that
                    // the method signature declares.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit from the try, including the normal return, so the reply
                    // stream is handed back each time.
                    _releaseReply(_is);
                }
            } else {
                // Asks the ORB for the co-located servant, giving the interface it must implement.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransactionHome.class);
                if (_so == null) {
                    // A null result means the local servant cannot be used for this call, so the
                    // loop starts over and re-checks isLocal.
                    continue;
                }
                LoanRequestTPAInquiryTransactionHome _servant = (LoanRequestTPAInquiryTransactionHome) _so.servant;
                try {
                    // The returned reference is copied so the caller receives what a remote caller
                    // would, not an object shared with the servant.
                    return (LoanRequestTPAInquiryTransaction) Util.copyObject(_servant.create(), _orb());
                } catch (Throwable ex) {
                    // The exception is copied like any result; a CreateException is rethrown
                    // unchanged, and everything else goes through Util.wrapException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with each successful _servant_preinvoke, whatever way the try
                    // block exits.
                    _servant_postinvoke(_so);
                }
            }
        }
    } // create
    
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The metadata getter travels under the attribute-style operation name, and
                    // its result is a value type read with read_value.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    return (javax.ejb.EJBMetaData) _is.read_value(javax.ejb.EJBMetaData.class);
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _is.read_string();
                    // No application exception is declared besides RemoteException, so any user
                    // exception ID is reported as unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                // The expected type is EJBHome because this operation is inherited from it.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
                if (_so == null) {
                    continue;
                }
                EJBHome _servant = (EJBHome) _so.servant;
                try {
                    return (javax.ejb.EJBMetaData) Util.copyObject(_servant.getEJBMetaData(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getEJBMetaData
    
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // HomeHandle is read as an abstract interface, so the reply may hold either an
                    // object reference or a value.
                    return (javax.ejb.HomeHandle) _is.read_abstract_interface(javax.ejb.HomeHandle.class);
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _is.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
                if (_so == null) {
                    continue;
                }
                EJBHome _servant = (EJBHome) _so.servant;
                try {
                    return (javax.ejb.HomeHandle) Util.copyObject(_servant.getHomeHandle(), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getHomeHandle
    
    public void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The two remove overloads are told apart on the wire by the parameter type
                    // appended to the operation name.
                    org.omg.CORBA.portable.OutputStream _os = _request("remove__java_lang_Object", true);
                    // The parameter is declared as Object, so it is written as a CORBA any that
                    // carries its own type information.
                    Util.writeAny(_os, arg0);
                    // The operation returns nothing, so the reply stream is not read.
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // A RemoveException raised by the server is rebuilt from the reply stream
                        // and rethrown as the declared checked exception.
                        throw (javax.ejb.RemoveException)_is.read_value(javax.ejb.RemoveException.class);
                    } else
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
                if (_so == null) {
                    continue;
                }
                EJBHome _servant = (EJBHome) _so.servant;
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object.
                    Object arg0Copy = Util.copyObject(arg0, _orb());
                    _servant.remove(arg0Copy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Only RemoveException passes through unwrapped; other exceptions, including
                    // runtime errors, are converted by Util.wrapException.
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // remove
    
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove__javax_ejb_Handle", true);
                    // A Handle may be a remote reference or a serializable value, so it is written
                    // as an abstract object.
                    Util.writeAbstractObject(_os, arg0);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_is.read_value(javax.ejb.RemoveException.class);
                    } else
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
                if (_so == null) {
                    continue;
                }
                EJBHome _servant = (EJBHome) _so.servant;
                try {
                    // The copy is cast back to Handle so the servant's Handle overload of remove
                    // is the one called.
                    javax.ejb.Handle arg0Copy = (javax.ejb.Handle)Util.copyObject(arg0, _orb());
                    _servant.remove(arg0Copy);
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // remove

} // class _LoanRequestTPAInquiryTransactionHome_Stub
