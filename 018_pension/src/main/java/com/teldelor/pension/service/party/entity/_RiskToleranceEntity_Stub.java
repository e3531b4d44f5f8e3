/*
 * Client-side RMI-IIOP proxy for a remote risk-tolerance entity, implementing the EJB object
 * operations and the risk-tolerance getter and setter. Every method follows one pattern: if the
 * target is in another process it marshals a request by operation name, sends it and unmarshals
 * the reply; otherwise it calls the co-located servant directly and copies arguments, results and
 * exceptions through the ORB. Class objects for the types being read or written are loaded on
 * first use and cached in static fields shared by all methods.
 */
package com.teldelor.pension.service.party.entity;

/**
 * Extends the standard CORBA stub base, so request creation, invocation, reply release and
 * local-servant lookup all go through the delegate that base class holds.
 */
public class _RiskToleranceEntity_Stub extends javax.rmi.CORBA.Stub implements RiskToleranceEntity
{

    /**
     * Repository ids the stub answers for, most derived first; the ORB matches these against the
     * target's ids when narrowing.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.party.entity.RiskToleranceEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns a copy so callers cannot alter the shared static array.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }

    /**
     * Has no state of its own; nothing works until the ORB attaches a delegate, since isLocal,
     * _request and _servant_preinvoke all go through it.
     */
    public _RiskToleranceEntity_Stub()
    {

    }

    /**
     * Cached EJBHome class for unmarshalling the reply; stays null until the first remote
     * getEJBHome call fills it.
     */
    static Class ejbHomeClass;

    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        // The loop exists only for retries: a remarshal request or a null servant from preinvoke
        // restarts the call, and every other path returns or throws.
        while(true)
        {
            // Picks the path on each pass, so a retry can switch between the local and remote
            // paths.
            if(!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        // The operation name follows the IDL attribute-getter convention, and true
                        // asks for a reply.
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
                        $in = _invoke($out);
                        // Passing the expected class lets the stream narrow the incoming reference
                        // to an EJBHome.
                        return (javax.ejb.EJBHome) $in.read_Object (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.EJBHome")));
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        // The reply carries a user exception; its repository id is read first to
                        // identify it.
                        $in = ex.getInputStream();
                        String _id = $in.read_string();
                        // getEJBHome declares no checked exceptions besides RemoteException, so
                        // any id surfaces as an UnexpectedException naming that id.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        // the request has to be sent again
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException ex)
                {
                    // CORBA system exceptions from the ORB become java.rmi.RemoteException
                    // subclasses, matching the declared throws clause.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                finally
                {
                    // Runs on return, throw and continue alike; $in is still null if the failure
                    // came before any reply arrived.
                    _releaseReply($in);
                }
            } else
            {
                // Asks for the co-located servant, which must be an EJBObject for this operation.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.EJBObject")));
                // A null result means the direct call cannot be made now, so the loop starts the
                // whole call over.
                if(so == null)
                    continue;
                try
                {
                    // The result is copied through the ORB so the caller gets pass-by-value
                    // semantics, just as with a remote call.
                    return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), _orb());
                }
                catch(Throwable ex)
                {
                    // The exception is copied before it is wrapped, so the caller never holds the
                    // servant's own exception object.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    // Pairs with _servant_preinvoke on every exit path from the try.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Cached Handle class, loaded on the first remote getHandle call.
     */
    static Class handleClass;

    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        while(true)
        {
            if(!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
                        // The cast to a CORBA 2.3 stream is needed for read_abstract_interface.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // A Handle is read as an abstract interface, so the stream accepts either
                        // an object reference or a serialized value.
                        return (javax.ejb.Handle) $in.read_abstract_interface (handleClass != null ? handleClass : (handleClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.Handle")));
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.EJBObject")));
                if(so == null)
                    continue;
                try
                {
                    // The handle is copied so the local caller does not share state with the
                    // servant.
                    return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the primary key with no static type, since the key class is not fixed by this
     * interface.
     */
    public Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        while(true)
        {
            if(!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
                        $in = _invoke($out);
                        // The key travels as a CORBA any, which carries its own type code, so no
                        // expected class is needed here.
                        return javax.rmi.CORBA.Util.readAny($in);
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        $in = ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.EJBObject")));
                if(so == null)
                    continue;
                try
                {
                    // The key is copied, so changing it on the caller's side cannot affect the
                    // servant.
                    return javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), _orb());
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Cached RiskTolerance class, shared by getRiskTolerance and setRiskTolerance for marshalling
     * the value in both directions.
     */
    static Class riskToleranceClass;

    public RiskTolerance getRiskTolerance()
        throws java.rmi.RemoteException
    {
        while(true)
        {
            if(!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_riskTolerance", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // RiskTolerance is marshalled as a value type, so the caller receives its
                        // own deserialized instance.
                        return (RiskTolerance) $in.read_value(riskToleranceClass != null ? riskToleranceClass : (riskToleranceClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("com.teldelor.pension.service.party.entity.RiskTolerance")));
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            } else
            {
                // The expected servant type is RiskToleranceEntity rather than EJBObject, because
                // getRiskTolerance is declared only there.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_riskTolerance", riskToleranceEntityClass != null ? riskToleranceEntityClass : (riskToleranceEntityClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("com.teldelor.pension.service.party.entity.RiskToleranceEntity")));
                if(so == null)
                    continue;
                try
                {
                    // The value is copied so later changes on either side stay separate, just as
                    // with a remote call.
                    return (RiskTolerance) javax.rmi.CORBA.Util.copyObject(((RiskToleranceEntity) so.servant).getRiskTolerance(), _orb());
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Asks the server whether obj refers to the same entity as this stub.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj)
        throws java.rmi.RemoteException
    {
        while(true)
        {
            if(!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                        // obj is written as a remote reference, not a copy, so the server can
                        // compare identities.
                        javax.rmi.CORBA.Util.writeRemoteObject($out, obj);
                        $in = _invoke($out);
                        // The boolean reply is the entire result; no other data follows it.
                        boolean $result = $in.read_boolean();
                        return $result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        $in = ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.EJBObject")));
                if(so == null)
                    continue;
                try
                {
                    // The argument is copied before the direct call, so the servant sees it the
                    // way it would after marshalling.
                    obj = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(obj, _orb());
                    return ((javax.ejb.EJBObject) so.servant).isIdentical(obj);
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Cached RemoveException class, loaded only when a remote remove fails with that exception.
     */
    static Class removeExceptionClass;

    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while(true)
        {
            if(!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        // No result is read; a normal reply means the removal succeeded.
                        org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                        _invoke($out);
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = $in.read_string();
                        // This repository id is the only user exception remove declares, so it is
                        // unmarshalled and rethrown as a RemoveException.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.RemoveException")));
                        // Any other user exception id becomes an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("javax.ejb.EJBObject")));
                if(so == null)
                    continue;
                try
                {
                    ((javax.ejb.EJBObject) so.servant).remove();
                    // No copying is needed here because remove takes no arguments and returns
                    // nothing.
                    return;
                }
                catch(Throwable ex)
                {
                    // The copied exception is rethrown as is if it is the declared
                    // RemoveException; anything else goes through wrapException.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends a new risk-tolerance value to the entity.
     */
    public void setRiskTolerance(RiskTolerance newRiskTolerance)
        throws java.rmi.RemoteException
    {
        while(true)
        {
            if(!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        // The cast to a CORBA 2.3 stream is required for write_value.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_riskTolerance", true);
                        // The argument is marshalled by value using the cached RiskTolerance
                        // class, which also decides how a null argument is encoded.
                        $out.write_value(newRiskTolerance, riskToleranceClass != null ? riskToleranceClass : (riskToleranceClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("com.teldelor.pension.service.party.entity.RiskTolerance")));
                        // The reply has no body, so only exceptions are of interest after
                        // invoking.
                        _invoke($out);
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException ex)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_riskTolerance", riskToleranceEntityClass != null ? riskToleranceEntityClass : (riskToleranceEntityClass = com.teldelor.pension.service.party.entity._RiskToleranceEntity_Stub.loadClass("com.teldelor.pension.service.party.entity.RiskToleranceEntity")));
                if(so == null)
                    continue;
                try
                {
                    // The argument is copied before it is handed to the servant, so the caller's
                    // object and the entity's stored value never alias.
                    RiskTolerance newRiskToleranceCopy = (RiskTolerance) javax.rmi.CORBA.Util.copyObject(newRiskTolerance, _orb());
                    ((RiskToleranceEntity) so.servant).setRiskTolerance(newRiskToleranceCopy);
                    return;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    // Resolved lazily on first use
    static Class ejbObjectClass;
    /**
     * Expected servant type for the local path of the two risk-tolerance operations; the other
     * operations use ejbObjectClass.
     */
    static Class riskToleranceEntityClass;

    /**
     * Shared by every lazy class field; a null field triggers a call here, and the result is
     * cached by the caller.
     */
    static Class loadClass(String className)
    {
        try
        {
            // The single-argument Class.forName resolves through this stub's own class loader.
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            // Turns the checked lookup failure into an Error, so the inline lazy-load expressions
            // need no try block and a missing class fails the call at once.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
