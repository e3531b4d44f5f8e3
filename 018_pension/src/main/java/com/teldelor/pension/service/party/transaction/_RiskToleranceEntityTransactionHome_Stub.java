/*
 * Client-side RMI-IIOP proxy for the RiskToleranceEntityTransactionHome EJB home. Each of its five
 * remote methods first asks Util.isLocal whether the target lives in the same ORB. When the target
 * is remote, the method builds a CORBA request with _request, sends it with _invoke, reads the
 * reply, and maps application and system exceptions to Java types. When it is local, the method
 * gets the servant through _servant_preinvoke, copies arguments, results and exceptions with
 * Util.copyObject, and releases the servant in finally. Lazily loaded Class objects in static
 * fields are shared by all methods and instances; they tell the ORB streams which type to read.
 */
package com.teldelor.pension.service.party.transaction;

public class _RiskToleranceEntityTransactionHome_Stub extends javax.rmi.CORBA.Stub
        implements com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransactionHome
{
    
    
    
    /**
     * Repository ids of the interfaces this stub supports, most-derived first. The ORB uses them
     * for type checks such as _is_a and narrowing.
     */
    private static final java.lang.String[] _type_ids = {
            "RMI:com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransactionHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };
    
    public java.lang.String[] _ids() {
        // Returns a copy so callers cannot change the shared static array.
        return _type_ids.clone();
    }
    
    /**
     * Class objects passed to the ORB streams and to _servant_preinvoke. Each starts null, is
     * filled by loadClass on first use, and is reused by later calls.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class riskToleranceEntityTransactionClass;
    static java.lang.Class createExceptionClass;
    /**
     * Used only by create, because its local servant is cast to this subtype home interface. The
     * other methods pass the EJBHome class instead.
     */
    static java.lang.Class
            riskToleranceEntityTransactionHomeClass;
    
    /**
     * Resolves a class through Class.forName and turns the checked ClassNotFoundException into an
     * unchecked NoClassDefFoundError with the same message. That lets it be called inside the
     * inline ternaries that fill the cache fields.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    public com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransaction create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Retries on remarshal requests and when no local servant is available.
        for (;;) {
            // isLocal is checked again on every pass. After a failed local attempt or a remarshal,
            // the call can therefore switch between the remote and the local path.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The true argument asks for a reply. The operation name must match what
                        // the server side dispatches on.
                        org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                        
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        
                        // Passing the interface class to read_Object lets the stream return a stub
                        // that implements RiskToleranceEntityTransaction, so the cast succeeds.
                        return (RiskToleranceEntityTransaction) _in
                                .read_Object(riskToleranceEntityTransactionClass != null ? riskToleranceEntityTransactionClass
                                        : (riskToleranceEntityTransactionClass = loadClass("com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransaction")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // The ApplicationException stream starts with the exception's repository
                        // id. It is read first to decide which Java exception to rebuild.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        
                        // Only the CreateException declared by create is unmarshalled as a value.
                        // Any other id X is thrown as UnexpectedException(X).
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            throw (javax.ejb.CreateException) _in
                                    .read_value(createExceptionClass != null ? createExceptionClass
                                            : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        }
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. continue restarts the loop and builds
                        // a fresh request.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    // CORBA system exceptions such as COMM_FAILURE become java.rmi.RemoteException
                    // subclasses, so callers only see declared exception types.
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    // Runs on every exit from the remote path, including continue. _in is still
                    // null when no reply stream was obtained.
                    _releaseReply(_in);
                }
            }
            
            // The class argument names the interface the servant must implement. It is the subtype
            // home here because create is declared only there.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",
                    riskToleranceEntityTransactionHomeClass != null
                            ? riskToleranceEntityTransactionHomeClass
                            : (riskToleranceEntityTransactionHomeClass = loadClass(
                                    "com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransactionHome")));
            
            // A null ServantObject means the local servant cannot be used right now. The loop
            // retries and isLocal picks the path again.
            if (_so == null)
                continue;
            try {
                RiskToleranceEntityTransaction _result = ((RiskToleranceEntityTransactionHome) _so.servant)
                        .create();
                // The result is copied through the ORB so the caller never shares the servant's
                // object, matching the copy semantics of a remote call.
                return (RiskToleranceEntityTransaction) javax.rmi.CORBA.Util.copyObject(_result,
                        _orb());
            } catch (java.lang.Throwable ex) {
                // Exceptions are copied for the same reason. CreateException is rethrown as
                // declared, and wrapException turns anything else into a RemoteException.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
            } finally {
                // Always pairs with the successful _servant_preinvoke, even when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
        
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        for (;;) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // EJBHome property getters are sent as _get_ operations named after the
                        // attribute.
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                        
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        
                        // EJBMetaData travels as a serializable value, so read_value is used
                        // rather than read_Object.
                        return (javax.ejb.EJBMetaData) _in
                                .read_value(ejbMetaDataClass != null ? ejbMetaDataClass
                                        : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        
                        // This method declares no application exceptions, so every id read here
                        // becomes an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            }
            
            // The servant is cast to EJBHome, which declares this method, so the cached EJBHome
            // class is passed.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
                continue;
            try {
                javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // Every exception from the local servant is wrapped, since only RemoteException is
                // declared.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        
    }
    
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        for (;;) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                        
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        
                        // HomeHandle is an abstract interface, so the reply may hold either an
                        // object reference or a value. read_abstract_interface handles both.
                        return (javax.ejb.HomeHandle) _in
                                .read_abstract_interface(homeHandleClass != null ? homeHandleClass
                                        : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            }
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
                continue;
            try {
                javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // As in getEJBMetaData, nothing but RemoteException can leave this path.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        
    }
    
    public void remove(java.lang.Object arg0) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        for (;;) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The two remove overloads get distinct operation names by appending their
                        // parameter types, so the server can tell them apart.
                        org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object",
                                true);
                        
                        // The key has static type Object, so it is written as a CORBA any that
                        // carries its own type code.
                        javax.rmi.CORBA.Util.writeAny(_out, arg0);
                        _invoke(_out);
                        // With a void result nothing is read from the reply, and _in stays null
                        // for the finally block.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        
                        // Same id dispatch as in create, but for RemoveException, the only
                        // application exception remove declares.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) _in
                                    .read_value(removeExceptionClass != null ? removeExceptionClass
                                            : (removeExceptionClass = loadClass(
                                                    "javax.ejb.RemoveException")));
                        }
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            }
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
                continue;
            try {
                // The key is copied before the servant sees it, so changes made on the servant
                // side do not reach the caller's object.
                java.lang.Object arg0_copy = javax.rmi.CORBA.Util.copyObject(arg0,
                        _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(arg0_copy);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                // A copied RemoveException keeps its declared type. Every other throwable is
                // wrapped as a RemoteException.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        
    }
    
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        for (;;) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle",
                                true);
                        
                        // Handle is an abstract interface, so writeAbstractObject sends it as a
                        // reference or as a value depending on the object.
                        javax.rmi.CORBA.Util.writeAbstractObject(_out, arg0);
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        
                        // The id check works the same way as in the Object overload; an unknown id
                        // becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) _in
                                    .read_value(removeExceptionClass != null ? removeExceptionClass
                                            : (removeExceptionClass = loadClass(
                                                    "javax.ejb.RemoveException")));
                        }
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            }
            
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
                    ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
                continue;
            try {
                // Copied and cast back to Handle before the servant call, as with the Object key
                // overload.
                javax.ejb.Handle arg0_copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(arg0,
                        _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(arg0_copy);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                        .copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
            } finally {
                // Released in finally, as in every local path, so the servant is returned even
                // when remove throws.
                _servant_postinvoke(_so);
            }
        }
        
    }
    
}
