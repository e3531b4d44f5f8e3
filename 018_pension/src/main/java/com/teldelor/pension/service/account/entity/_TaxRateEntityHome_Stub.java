/*
 * Client-side RMI-IIOP stub for the TaxRateEntityHome remote home interface: each home method
 * either sends a CORBA request to a remote object or, when the target lives in the same ORB, calls
 * the local servant directly. Every method has the same shape: a retry loop, a remote branch that
 * marshals arguments, invokes and unmarshals the reply, and a local branch that copies arguments,
 * results and exceptions through the ORB so callers see pass-by-value behaviour in both cases.
 * Declared EJB exceptions are rebuilt from the reply's repository id, and CORBA system exceptions
 * are mapped to RemoteException subclasses. The only shared state is the static repository-id
 * array returned by _ids.
 */
package com.teldelor.pension.service.account.entity;

public class _TaxRateEntityHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.entity.TaxRateEntityHome
{

    /**
     * Returns a clone so no caller can alter the shared static array that the ORB relies on to
     * identify the interfaces this stub supports.
     */
    public String[] _ids() {
        return __ids.clone();
    }

    /**
     * Repository ids are listed most-derived first, the home interface and then the EJBHome it
     * extends, and are used as given.
     */
    private static final String[] __ids = {
        "RMI:com.teldelor.pension.service.account.entity.TaxRateEntityHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    // Each call is retried when the request must be remarshalled or no local servant is available.
    public TaxRateEntity create()
        throws javax.ejb.CreateException, java.rmi.RemoteException {
        // The loop ends only by return or throw; a continue restarts the whole call, including the
        // isLocal test, so a retried call may take the other branch.
        while (true) {
            // isLocal is true when the reference is served by an object in this ORB, in which case
            // the call skips marshalling entirely.
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                // Declared outside the inner try so the finally below can release whichever stream
                // was obtained, the normal reply or the exception reply.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        // The true flag asks for a response; the operation name must match what
                        // the server-side dispatcher expects for this method.
                        org.omg.CORBA.portable.OutputStream $out = _request("create", true);
                        // _invoke sends the request and waits for the reply; it signals a declared
                        // user exception with ApplicationException and a needed resend with
                        // RemarshalException.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        // The reference is read and narrowed to the TaxRateEntity type, so the
                        // caller receives a usable remote reference rather than a copy.
                        TaxRateEntity $result = (TaxRateEntity)$in.read_Object(((com.teldelor.pension.service.account.entity.TaxRateEntity.class)));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        // An exception reply carries the exception's repository id first, then the
                        // exception value itself.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Only the id for CreateException is decoded back into that type; any
                        // other id is surfaced as UnexpectedException carrying the id text.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                            throw (javax.ejb.CreateException)$in.read_value(((javax.ejb.CreateException.class)));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions never reach the caller directly; they are converted
                    // so the method honours its RemoteException contract.
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    // Runs on every exit path, including the continue for a remarshal, so each
                    // reply stream is handed back before the next attempt.
                    _releaseReply($in);
                }
            }
            else
            {
                // Returns null when the local servant cannot be used for this call; the loop then
                // retries, and the isLocal test may send it down the remote path.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", ((com.teldelor.pension.service.account.entity.TaxRateEntityHome.class)));
                if (_so == null)
                    continue;

                try {
                    // The result is copied through the ORB so the caller never shares an object
                    // with the servant, matching what a remote call would give.
                    return (com.teldelor.pension.service.account.entity.TaxRateEntity)
                        javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.TaxRateEntityHome)_so.servant).create(), _orb());
                } catch(Throwable ex) {
                    // The thrown exception is copied as well; a CreateException is rethrown as is,
                    // and anything else goes through wrapException so it reaches the caller as a
                    // RemoteException-style failure.
                    java.lang.Throwable ex2 = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException)ex2;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    // Every non-null preinvoke must be paired with postinvoke; putting it in
                    // finally keeps that pairing even when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Same pattern as create, with the key marshalled by value and FinderException as the declared
     * failure.
     */
    public TaxRateEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.TaxRateEntityKey primaryKey)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                        // The key is written as a valuetype with its class as the expected type,
                        // so the server receives its own copy of the key's state.
                        $out.write_value(primaryKey, ((com.teldelor.pension.service.account.entity.TaxRateEntityKey.class)));
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        TaxRateEntity $result = (TaxRateEntity)$in.read_Object(((com.teldelor.pension.service.account.entity.TaxRateEntity.class)));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Only the FinderException id is rebuilt; for example a reply id naming
                        // some other exception becomes UnexpectedException with that id as
                        // message.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (javax.ejb.FinderException)$in.read_value(((javax.ejb.FinderException.class)));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", ((com.teldelor.pension.service.account.entity.TaxRateEntityHome.class)));
                if (_so == null)
                    continue;

                try {
                    // The key is copied before the servant sees it, so changes the servant makes
                    // to its argument never reach the caller's key object.
                    com.teldelor.pension.service.account.entity.TaxRateEntityKey primaryKeyCopy = (com.teldelor.pension.service.account.entity.TaxRateEntityKey)
                        javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                    return (com.teldelor.pension.service.account.entity.TaxRateEntity)
                        javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.TaxRateEntityHome)_so.servant).findByPrimaryKey(primaryKeyCopy), _orb());
                } catch(Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof javax.ejb.FinderException)
                        throw (javax.ejb.FinderException)ex2;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Accessor inherited from EJBHome; it declares no checked application exceptions beyond
     * RemoteException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        // The getter is sent as the attribute-style operation _get_EJBMetaData
                        // rather than the Java method name.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        // Metadata is read as a value, so the caller gets a serialized copy
                        // instead of a remote reference.
                        javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)$in.read_value(((javax.ejb.EJBMetaData.class)));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // With no declared application exception, every exception id in the reply
                        // becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
            else
            {
                // The expected type is EJBHome because the method belongs to that interface, and
                // the servant is cast to EJBHome below for the same reason.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ((javax.ejb.EJBHome.class)));
                if (_so == null)
                    continue;

                try {
                    return (javax.ejb.EJBMetaData)
                        javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)_so.servant).getEJBMetaData(), _orb());
                } catch(Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // No checked exception besides RemoteException is allowed here, so every
                    // servant exception is wrapped.
                    throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        // Like getEJBMetaData, this accessor is sent under its attribute-style
                        // operation name.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        // HomeHandle is read as an abstract interface because it may arrive either
                        // as an object reference or as a value.
                        javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)$in.read_abstract_interface(((javax.ejb.HomeHandle.class)));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ((javax.ejb.EJBHome.class)));
                if (_so == null)
                    continue;

                try {
                    return (javax.ejb.HomeHandle)
                        javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)_so.servant).getHomeHandle(), _orb());
                } catch(Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Removes an entity by primary key, declaring RemoveException as its application failure.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        // The overload is named with its parameter type, remove__java_lang_Object,
                        // so the server can tell it apart from the Handle overload.
                        org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                        // Because the parameter is typed Object, it is written as a CORBA any,
                        // which carries the value's type along with its data.
                        javax.rmi.CORBA.Util.writeAny($out, primaryKey);
                        // The reply body is not read since the method returns nothing; only
                        // exceptions matter here.
                        _invoke($out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException)$in.read_value(((javax.ejb.RemoveException.class)));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ((javax.ejb.EJBHome.class)));
                if (_so == null)
                    continue;

                try {
                    // The key is copied through the ORB so the servant works on its own instance,
                    // as it would after remote marshalling.
                    java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                    ((javax.ejb.EJBHome)_so.servant).remove(primaryKeyCopy);
                    return;
                } catch(Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException)ex2;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Removes an entity identified by a handle, mirroring the Object overload apart from how the
     * argument is marshalled.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        // The operation name encodes the Handle parameter type to distinguish it
                        // from the primary-key overload.
                        org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                        // The handle is written as an abstract interface, letting the marshaller
                        // send it either by reference or by value depending on its runtime type.
                        javax.rmi.CORBA.Util.writeAbstractObject($out, (java.lang.Object)handle);
                        _invoke($out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException)$in.read_value(((javax.ejb.RemoveException.class)));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ((javax.ejb.EJBHome.class)));
                if (_so == null)
                    continue;

                try {
                    // The handle is copied so that the servant and the caller never share one
                    // handle object.
                    javax.ejb.Handle handleCopy = (javax.ejb.Handle)
                        javax.rmi.CORBA.Util.copyObject(handle, _orb());
                    ((javax.ejb.EJBHome)_so.servant).remove(handleCopy);
                    return;
                } catch(Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException)ex2;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class taxRateEntityClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class taxRateEntityHomeClass;
    static java.lang.Class taxRateEntityKeyClass;
    static java.lang.Class finderExceptionClass;
    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError with the same message, so callers need not declare or catch a checked
     * exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try{
            return java.lang.Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());      
        }
    }

}
