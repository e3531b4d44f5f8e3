/*
 * Client-side RMI-IIOP proxy for the TPAService remote interface and the EJBObject operations it
 * inherits. Each business method first asks javax.rmi.CORBA.Util.isLocal whether the target can be
 * called in-process. If not, it marshals its arguments into a GIOP request, blocks for the reply,
 * and unmarshals the result. If so, it borrows the servant between _servant_preinvoke and
 * _servant_postinvoke and copies arguments, results and exceptions through the ORB so callers
 * still get pass-by-value semantics. Class objects needed for unmarshalling are loaded lazily and
 * cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.security.tpa;

/**
 * Every method follows the same remote/local template, so a change to one method's error handling
 * or marshalling usually has to be repeated in the others to keep behaviour consistent.
 */
public class _TPAService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.tpa.TPAService
{
    /**
     * Repository IDs of the interfaces this proxy claims to implement; the ORB consults them
     * through _ids() when checking or narrowing a reference, so the TPAService entry must stay
     * first and match the server's type.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.security.tpa.TPAService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns a clone so a caller that modifies the returned array cannot alter the shared static
     * list seen by every other proxy instance.
     */
    public String[] _ids() { return _type_ids.clone(); }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the callers
     * below need not declare or catch it; a missing class therefore surfaces as an unchecked
     * failure on first use.
     */
    private static java.lang.Class loadClass(String s)
    {
        try{ return java.lang.Class.forName(s); }
        catch(java.lang.ClassNotFoundException ex){ throw new java.lang.NoClassDefFoundError(ex.getMessage()); }
    }

    /**
     * Sends the firm id and returns the list the server produced; the remote branch unmarshals it
     * as a value, and the local branch returns an ORB copy of the servant's list.
     */
    public java.util.List getContractsByFirm(int firmId) throws java.rmi.RemoteException
    {
        // isLocal is true only when the target object lives in this JVM and the ORB allows the
        // local shortcut; otherwise the full marshalling path below is taken.
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            // Declared outside the inner try so the finally block can release whichever reply
            // stream was obtained, either from _invoke or from the ApplicationException; it stays
            // null if the request failed before a reply arrived.
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    // The second argument true asks for a response, so _invoke below waits for the
                    // server's reply instead of sending one-way.
                    org.omg.CORBA.portable.OutputStream $out = _request("getContractsByFirm",true);
                    // A Java int is written as a 32-bit IDL long, so firmId crosses the wire
                    // unchanged for its whole range, negative values included.
                    $out.write_long(firmId);
                    // The cast to the CORBA 2.3 stream is required because read_value, used for
                    // the serializable return type, exists only on that subclass.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    java.util.List __ret = null;
                    // The conditional assigns listClass on first use and reuses it afterwards, so
                    // loadClass runs only when the cache is still null.
                    __ret = (java.util.List)$in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // An ApplicationException means the server threw a checked exception; its
                    // stream starts with the exception's repository id, which is read first to
                    // decide how to rebuild it.
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    // This method declares no application exceptions besides RemoteException, so
                    // any id read here is reported as UnexpectedException carrying that id.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // RemarshalException is the ORB's signal to send the request again, for
                    // example after a location forward; calling the method recursively builds a
                    // fresh request with the same argument.
                    return getContractsByFirm(firmId);
                } finally {
                    // Runs on success, on ApplicationException and on retry alike, so the reply
                    // buffer is handed back to the ORB in every case.
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                // The outer try also covers the inner finally, so a CORBA SystemException from
                // _request, _invoke, unmarshalling or _releaseReply becomes a java.rmi
                // RemoteException subclass, such as OBJECT_NOT_EXIST becoming
                // NoSuchObjectException.
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            // The class passed is the interface that declares the operation, TPAService here, and
            // EJBObject for the inherited methods further down; a null result means the servant
            // cannot be used locally right now.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getContractsByFirm",tpaServiceClass != null ? tpaServiceClass : (tpaServiceClass = loadClass("com.teldelor.pension.service.security.tpa.TPAService")));
            if (($so != null)) {
                try
                {
                    com.teldelor.pension.service.security.tpa.TPAService $servant = (com.teldelor.pension.service.security.tpa.TPAService)$so.servant;
                    // The servant's list is copied through the ORB so the caller cannot modify the
                    // servant's own objects, matching what a remote caller would see after
                    // deserialization.
                    return (java.util.List)javax.rmi.CORBA.Util.copyObject($servant.getContractsByFirm(firmId),_orb());
                }
                catch (Throwable $ex)
                {
                    // The thrown object is copied for the same isolation reason before
                    // wrapException converts it into the exception a remote client would receive.
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    // Must pair with every successful _servant_preinvoke so the ORB can release
                    // the servant, whether the call returned or threw.
                    _servant_postinvoke($so);
                }
            }
            else
            {
                // With no local servant available, the method calls itself and goes through
                // isLocal again rather than failing.
                return getContractsByFirm(firmId);
            }
        }
    }

    /**
     * Lazily filled Class caches, null until the first method that needs one loads it; being
     * static, the first load is shared by every proxy instance.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class tpaFirmInfoClass;
    static java.lang.Class tpaServiceClass;
    static java.lang.Class listClass;
    static java.lang.Class systemExceptionClass;
    static java.lang.Class longClass;
    static java.lang.Class stringClass;
    static java.lang.Class mapClass;

    /**
     * Returns the home of this bean; the operation name carries the _get_ prefix because
     * getEJBHome is sent as an attribute read rather than a plain method call.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            // Only an object reference is read here, not a value type, so the plain CORBA
            // InputStream is enough and no cast is applied.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);
                    $in = _invoke($out);
                    javax.ejb.EJBHome __ret = null;
                    // read_Object unmarshals an object reference and narrows it to the EJBHome
                    // type, so the caller gets a usable remote proxy rather than a copied value.
                    __ret = (javax.ejb.EJBHome)$in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream ();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getEJBHome();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBHome",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (($so != null)) {
                try
                {
                    javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$so.servant;
                    return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject($servant.getEJBHome(),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return getEJBHome();
            }
        }
    }

    /**
     * Fetches firm details by firm id; the TPAFirmInfo result is unmarshalled as a serialized
     * value, so the caller always holds a separate copy.
     */
    public com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo getFirmInfo(int firmId) throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getFirmInfo",true);
                    // As in getContractsByFirm, the int id travels as a 32-bit IDL long.
                    $out.write_long(firmId);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo __ret = null;
                    // Shares the tpaFirmInfoClass cache with getFirmInfoByContractId, so whichever
                    // method runs first loads the class for both.
                    __ret = (com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo)$in.read_value(tpaFirmInfoClass != null ? tpaFirmInfoClass : (tpaFirmInfoClass = loadClass("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getFirmInfo(firmId);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            // The servant is looked up against TPAService because getFirmInfo is declared there,
            // not on EJBObject.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getFirmInfo",tpaServiceClass != null ? tpaServiceClass : (tpaServiceClass = loadClass("com.teldelor.pension.service.security.tpa.TPAService")));
            if (($so != null)) {
                try
                {
                    com.teldelor.pension.service.security.tpa.TPAService $servant = (com.teldelor.pension.service.security.tpa.TPAService)$so.servant;
                    // Copying the returned TPAFirmInfo keeps caller changes from reaching the
                    // servant's instance.
                    return (com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo)javax.rmi.CORBA.Util.copyObject($servant.getFirmInfo(firmId),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return getFirmInfo(firmId);
            }
        }
    }

    /**
     * Same flow as getFirmInfo, but the key sent is a contract id and the server resolves the firm
     * from it.
     */
    public com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo getFirmInfoByContractId(int contractId) throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getFirmInfoByContractId",true);
                    // Only the contract id is marshalled; the operation name in _request is what
                    // tells the server which lookup to perform.
                    $out.write_long(contractId);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo __ret = null;
                    __ret = (com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo)$in.read_value(tpaFirmInfoClass != null ? tpaFirmInfoClass : (tpaFirmInfoClass = loadClass("com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getFirmInfoByContractId(contractId);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getFirmInfoByContractId",tpaServiceClass != null ? tpaServiceClass : (tpaServiceClass = loadClass("com.teldelor.pension.service.security.tpa.TPAService")));
            if (($so != null)) {
                try
                {
                    com.teldelor.pension.service.security.tpa.TPAService $servant = (com.teldelor.pension.service.security.tpa.TPAService)$so.servant;
                    // The result is copied just as in getFirmInfo, so both lookups hand back
                    // detached TPAFirmInfo objects.
                    return (com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo)javax.rmi.CORBA.Util.copyObject($servant.getFirmInfoByContractId(contractId),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return getFirmInfoByContractId(contractId);
            }
        }
    }

    /**
     * Returns a handle that can later be used to reach this bean again; it is sent as an attribute
     * read, hence the _get_handle operation name.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    javax.ejb.Handle __ret = null;
                    // read_abstract_interface is used because Handle is sent as an abstract
                    // interface, whose wire form may be either an object reference or a value, and
                    // the stream decides which.
                    __ret = (javax.ejb.Handle)$in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_handle",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (($so != null)) {
                try
                {
                    javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$so.servant;
                    // Even the handle is copied, so a local caller never shares the servant's
                    // handle object.
                    return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject($servant.getHandle(),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return getHandle();
            }
        }
    }

    /**
     * Returns the bean's primary key, whose declared type is Object, so its concrete type is only
     * known from the data read off the wire.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
                    $in = _invoke($out);
                    java.lang.Object __ret = null;
                    // readAny is used because an Object return travels as a CORBA any, which
                    // carries its own type code; the result can be any serializable value or a
                    // remote reference.
                    __ret = javax.rmi.CORBA.Util.readAny($in);
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream ();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_primaryKey",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (($so != null)) {
                try
                {
                    javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$so.servant;
                    // No cast follows the copy because the declared return type is already Object.
                    return javax.rmi.CORBA.Util.copyObject($servant.getPrimaryKey(),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return getPrimaryKey();
            }
        }
    }

    /**
     * Returns the list of firm ids; with no arguments and a get prefix it is sent as the attribute
     * read _get_tpaFirmIds instead of a named operation.
     */
    public java.util.List getTpaFirmIds() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_tpaFirmIds",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    java.util.List __ret = null;
                    // Reuses the listClass cache already filled by getContractsByFirm or
                    // getContractsWithLoanOrWDFeatureByTPA, if either ran first.
                    __ret = (java.util.List)$in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getTpaFirmIds();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_tpaFirmIds",tpaServiceClass != null ? tpaServiceClass : (tpaServiceClass = loadClass("com.teldelor.pension.service.security.tpa.TPAService")));
            if (($so != null)) {
                try
                {
                    com.teldelor.pension.service.security.tpa.TPAService $servant = (com.teldelor.pension.service.security.tpa.TPAService)$so.servant;
                    return (java.util.List)javax.rmi.CORBA.Util.copyObject($servant.getTpaFirmIds(),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return getTpaFirmIds();
            }
        }
    }

    /**
     * Asks whether the given EJBObject refers to the same bean as this one; the answer is a plain
     * boolean, so no value type is read.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
                    // writeRemoteObject sends the argument as an object reference, exporting it
                    // first if needed, rather than serializing the bean's state.
                    javax.rmi.CORBA.Util.writeRemoteObject($out, ejbObject);
                    $in = _invoke($out);
                    // The boolean is read directly from the reply, and the plain InputStream is
                    // enough because nothing else follows it.
                    return $in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream ();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return isIdentical(ejbObject);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("isIdentical",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (($so != null)) {
                try
                {
                    javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$so.servant;
                    // The argument is copied before the servant sees it, so the servant works on
                    // its own reference just as it would after a remote call.
                    javax.ejb.EJBObject __ret = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(ejbObject,_orb());
                    boolean $result = $servant.isIdentical(__ret);
                    return $result;
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return isIdentical(ejbObject);
            }
        }
    }

    /**
     * Removes the bean; nothing is read from a normal reply, and RemoveException is the one
     * application exception rebuilt as itself.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove",true);
                    // The reply stream is not kept on success because void methods have no result
                    // to unmarshal; $in is set only when an ApplicationException arrives.
                    _invoke($out);
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    // The repository id decides the rethrow: the RemoveException id is
                    // unmarshalled and thrown with its original type and fields, and any other id
                    // becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The retry result is not returned because remove is void; control then falls
                    // through to the end of the method.
                    remove();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (($so != null)) {
                try
                {
                    javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$so.servant;
                    $servant.remove();
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    // A copied RemoveException is rethrown unchanged because the method declares
                    // it, while every other throwable is converted by wrapException.
                    if (($exCopy instanceof javax.ejb.RemoveException))
                        throw (javax.ejb.RemoveException)$exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                // As in the other methods, a null servant sends the call back through isLocal.
                remove();
            }
        }
    }

    /**
     * Looks up firms by user profile id plus a second string filter and returns a Map; it can also
     * throw the application's own SystemException, which is distinct from the CORBA
     * SystemException caught further down.
     */
    public java.util.Map retrieveTpaFirmsByTPAUserProfileId(java.lang.Long userProfileId, java.lang.String value) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    // The request stream is cast to the CORBA 2.3 output type because write_value,
                    // needed for the Long and String arguments, exists only there.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("retrieveTpaFirmsByTPAUserProfileId",true);
                    // Both arguments are written as value types, so a null Long or null String is
                    // encoded as a null value instead of causing an error, unlike the primitive
                    // ids in the other methods.
                    $out.write_value(userProfileId,(longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))));
                    $out.write_value(value,(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    java.util.Map __ret = null;
                    __ret = (java.util.Map)$in.read_value(mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    // Only this repository id is rebuilt as the declared
                    // com.teldelor.pension.exception.SystemException and rethrown; any other id is
                    // reported as UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)$in.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // Both original arguments are passed again, so a retried request is identical
                    // to the first.
                    return retrieveTpaFirmsByTPAUserProfileId(userProfileId,value);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("retrieveTpaFirmsByTPAUserProfileId",tpaServiceClass != null ? tpaServiceClass : (tpaServiceClass = loadClass("com.teldelor.pension.service.security.tpa.TPAService")));
            if (($so != null)) {
                try
                {
                    com.teldelor.pension.service.security.tpa.TPAService $servant = (com.teldelor.pension.service.security.tpa.TPAService)$so.servant;
                    // Both arguments go through a single copyObjects call so that if they shared
                    // an object, the copies would share it too, as serialization of one request
                    // would.
                    java.lang.Object[] __objsLocal = new java.lang.Object[]{userProfileId,value};
                    __objsLocal = javax.rmi.CORBA.Util.copyObjects(__objsLocal,_orb());
                    // The parameters are overwritten with the copies so the servant never receives
                    // the caller's own instances.
                    userProfileId = (java.lang.Long)__objsLocal[0];
                    value = (java.lang.String)__objsLocal[1];
                    return (java.util.Map)javax.rmi.CORBA.Util.copyObject($servant.retrieveTpaFirmsByTPAUserProfileId(userProfileId,value),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    // A copied pension SystemException is rethrown as the declared checked type,
                    // and all other throwables are converted by wrapException, matching the remote
                    // branch.
                    if (($exCopy instanceof com.teldelor.pension.exception.SystemException))
                        throw (com.teldelor.pension.exception.SystemException)$exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return retrieveTpaFirmsByTPAUserProfileId(userProfileId,value);
            }
        }
    }

    /**
     * Returns the contracts for a TPA id that have a loan or withdrawal feature, as the method
     * name says; the id is a Java long rather than the int used by the other lookups.
     */
    public java.util.List getContractsWithLoanOrWDFeatureByTPA(long tpa) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getContractsWithLoanOrWDFeatureByTPA",true);
                    // A Java long needs the 64-bit IDL long long encoding; write_long here would
                    // drop the upper 32 bits.
                    $out.write_longlong(tpa);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    java.util.List __ret = null;
                    __ret = (java.util.List)$in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
                    return __ret;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                    String _id = $in.read_string();
                    // As in retrieveTpaFirmsByTPAUserProfileId, the SystemEx repository id is
                    // mapped back to the declared pension SystemException and read as a value.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)$in.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getContractsWithLoanOrWDFeatureByTPA(tpa);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException $se) {
                throw javax.rmi.CORBA.Util.mapSystemException($se);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getContractsWithLoanOrWDFeatureByTPA",tpaServiceClass != null ? tpaServiceClass : (tpaServiceClass = loadClass("com.teldelor.pension.service.security.tpa.TPAService")));
            if (($so != null)) {
                try
                {
                    com.teldelor.pension.service.security.tpa.TPAService $servant = (com.teldelor.pension.service.security.tpa.TPAService)$so.servant;
                    // The returned list is copied so the caller and the servant never share list
                    // instances.
                    return (java.util.List)javax.rmi.CORBA.Util.copyObject($servant.getContractsWithLoanOrWDFeatureByTPA(tpa),_orb());
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
                    // The declared pension SystemException passes through unchanged, and every
                    // other throwable is converted by wrapException.
                    if (($exCopy instanceof com.teldelor.pension.exception.SystemException))
                        throw (com.teldelor.pension.exception.SystemException)$exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
            else
            {
                return getContractsWithLoanOrWDFeatureByTPA(tpa);
            }
        }
    }
}
