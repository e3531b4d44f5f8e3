/*
 * Client-side proxy that forwards calls on the LoanRequestTPAPackageTransaction remote interface,
 * plus the EJBObject methods it inherits, to a CORBA object through the delegate held by the
 * javax.rmi.CORBA.Stub base class. Every method runs the same loop. If the target is remote, it
 * marshals the arguments into a request named after the operation, invokes it and unmarshals the
 * reply. If the target is colocated, it borrows the servant with _servant_preinvoke, copies the
 * arguments, results and exceptions to keep pass-by-value semantics, and hands the servant back
 * with _servant_postinvoke. A RemarshalException or a null servant restarts the loop, and CORBA
 * system exceptions become RemoteExceptions.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for {@link LoanRequestTPAPackageTransaction}.
 */

public class _LoanRequestTPAPackageTransaction_Stub
    extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransaction
{
    
    /**
     * Reports the repository ids this stub supports, for the ORB's type checks. It returns a clone
     * so that a caller changing the array cannot corrupt the shared static list.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }
    
    /**
     * Most-derived interface first, then EJBObject; the ORB compares these strings exactly, so
     * they must match the server side's ids character for character.
     */
    private final static String[] __ids = {
                                              "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"};
    
    /**
     * Remote call of the business operation. The six arguments go out in declaration order and the
     * LoanRequestPackage comes back. Only AccountException is passed through as a checked
     * exception; any other application failure surfaces as a RemoteException.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestPackage execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String processId, java.lang.String httpIpAddress, java.lang.String browserInfo, java.util.Date serviceStartTime, java.util.Date serviceEndingTime) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        // The loop exists only so that remarshal requests and a refused local servant can retry
        // from the start; every successful or failing path leaves by return or throw.
        while (true)
        {
            // Util.isLocal asks the delegate whether the servant lives in this ORB. The answer is
            // re-checked on each pass, so a retry may switch between the remote and local paths.
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                InputStream $in = null;
                try
                {
                    try
                    {
                        // The operation name must match what the server's skeleton dispatches on;
                        // true asks the ORB to expect a reply.
                        OutputStream $out = (OutputStream)_request("execute",true);
                        // Values are written as valuetypes, and the order here must match the
                        // order the server reads them: principal, processId, httpIpAddress,
                        // browserInfo, start time, end time.
                        $out.write_value(principal, 
                                         com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class);
                        $out.write_value(processId, 
                                         java.lang.String.class);
                        $out.write_value(httpIpAddress, 
                                         java.lang.String.class);
                        $out.write_value(browserInfo, 
                                         java.lang.String.class);
                        $out.write_value(serviceStartTime, 
                                         java.util.Date.class);
                        $out.write_value(serviceEndingTime, 
                                         java.util.Date.class);
                        // _invoke sends the request and blocks for the reply. A declared user
                        // exception arrives as ApplicationException, and a request that must be
                        // resent (for example after a location forward) arrives as
                        // RemarshalException.
                        $in = (InputStream)_invoke($out);
                        // The reply body holds exactly one value, the LoanRequestPackage, read as
                        // a valuetype of that class.
                        com.teldelor.pension.service.account.valueobject.LoanRequestPackage $result = (com.teldelor.pension.service.account.valueobject.LoanRequestPackage)$in.read_value(com.teldelor.pension.service.account.valueobject.LoanRequestPackage.class);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        // An application exception's stream starts with the exception's repository
                        // id, followed by its marshalled value.
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // This id is the one the RMI-IIOP mapping gives AccountException, so only
                        // that exception is unmarshalled and rethrown with its declared type. Any
                        // other id is reported as UnexpectedException carrying the id string.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException)$in.read_value(com.teldelor.pension.service.account.AccountException.class);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                    {
                        // Rebuilds and resends the whole request on the next pass, since the old
                        // output stream cannot be reused.
                        continue;
                    }
                    finally
                    {
                        // Runs on every exit from the inner try, including return, throw and
                        // continue, so the ORB gets the reply stream back before the method leaves
                        // or retries.
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $sysEx)
                {
                    // Converts a CORBA system exception into the matching java.rmi exception, e.g.
                    // OBJECT_NOT_EXIST into NoSuchObjectException; the mapped exception is
                    // returned, so it must be thrown here.
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                }
            }
            else
            {
                // Borrows the colocated servant for this operation, checked against the business
                // interface type.
                org.omg.CORBA.portable.ServantObject $so = 
                _servant_preinvoke("execute", com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransaction.class);
                // A null servant means the local path cannot be used right now, so the loop
                // re-evaluates isLocal and tries again.
                if (null == $so)
                {
                    continue;
                }
                
                try
                {
                    Object copied_principal;
                    Object copied_processId;
                    Object copied_httpIpAddress;
                    Object copied_browserInfo;
                    Object copied_serviceStartTime;
                    Object copied_serviceEndingTime;
                    Object copied_execute_value;
                    
                    // All six arguments are copied in one call so that references shared between
                    // them stay shared in the copies. The servant then works on copies, as it
                    // would after real marshalling, and cannot alter the caller's objects.
                    Object[] copies =
                    javax.rmi.CORBA.Util.copyObjects
                    (new Object[]
                    {
                        principal,
                        processId,
                        httpIpAddress,
                        browserInfo,
                        serviceStartTime,
                        serviceEndingTime
                    }
                    , _orb());
                    
                    // The indexes follow the order of the array built above; reordering one
                    // without the other would pass the wrong values to the servant.
                    copied_principal = copies[0];
                    copied_processId = copies[1];
                    copied_httpIpAddress = copies[2];
                    copied_browserInfo = copies[3];
                    copied_serviceStartTime = copies[4];
                    copied_serviceEndingTime = copies[5];
                    
                    
                    // Invokes the real implementation directly, with the copied arguments cast
                    // back to their declared types.
                    com.teldelor.pension.service.account.valueobject.LoanRequestPackage $result = 
                    ((com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransaction)$so.servant)
                        .execute((com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copied_principal, (java.lang.String)copied_processId, (java.lang.String)copied_httpIpAddress, (java.lang.String)copied_browserInfo, (java.util.Date)copied_serviceStartTime, (java.util.Date)copied_serviceEndingTime);
                    
                    // The result is copied as well, so the caller and the servant never share the
                    // returned object graph.
                    copied_execute_value = javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return (com.teldelor.pension.service.account.valueobject.LoanRequestPackage)copied_execute_value;
                }
                catch (Throwable $ex)
                {
                    // The thrown exception is copied before it crosses back to the caller.
                    // AccountException keeps its type; anything else is passed to wrapException to
                    // become an exception allowed by the method's throws clause.
                    Throwable $exCopy =
                    (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    if ($exCopy instanceof com.teldelor.pension.service.account.AccountException)
                        throw (com.teldelor.pension.service.account.AccountException)$exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    // Must pair with the successful _servant_preinvoke above, whether the call
                    // returned or threw.
                    _servant_postinvoke($so);
                }
                
            }
        }
    }
    
    /**
     * Fetches the home of this bean through the EJBObject attribute accessor, named _get_EJBHome
     * on the wire.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);
                        $in = _invoke($out);
                        // The home is read as a remote object reference narrowed to EJBHome, not
                        // as a valuetype.
                        EJBHome $result = (EJBHome)$in.read_Object(javax.ejb.EJBHome.class);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        // getEJBHome declares no checked exceptions besides RemoteException, so
                        // every application exception id is unexpected.
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $sysEx)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = 
                _servant_preinvoke("_get_EJBHome", javax.ejb.EJBObject.class);
                if (null == $so)
                {
                    continue;
                }
                
                try
                {
                    Object $result = 
                    ((javax.ejb.EJBObject)$so.servant)
                        .getEJBHome();
                    
                    // The local result is copied so the caller gets the same kind of independent
                    // reference a remote call would give.
                    Object $resultCopy = 
                    javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return (EJBHome)$resultCopy;
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy =
                    (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
                
            }
        }
    }
    
    /**
     * Returns the bean's primary key; because its static type is Object, it travels as a CORBA
     * any.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
                        $in = _invoke($out);
                        // Util.readAny unmarshals the any and yields the Java object it holds,
                        // whatever its actual type.
                        java.lang.Object $result = javax.rmi.CORBA.Util.readAny($in);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        // No checked exceptions are declared here, so any application exception id
                        // becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $sysEx)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = 
                _servant_preinvoke("_get_primaryKey", javax.ejb.EJBObject.class);
                if (null == $so)
                {
                    continue;
                }
                
                try
                {
                    Object $result = 
                    ((javax.ejb.EJBObject)$so.servant)
                        .getPrimaryKey();
                    
                    Object $resultCopy = 
                    javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return $resultCopy;
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy =
                    (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
                
            }
        }
    }
    
    /**
     * Returns a serializable handle that can later be used to reach this same bean.
     */
    public Handle getHandle() throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);
                        $in = (InputStream)_invoke($out);
                        // Handle is read as an abstract interface, so the stream may contain
                        // either a value or an object reference.
                        Handle $result = (Handle)$in.read_abstract_interface(javax.ejb.Handle.class);
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // getHandle declares no checked exceptions, so any application exception
                        // id is unexpected.
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $sysEx)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = 
                _servant_preinvoke("_get_handle", javax.ejb.EJBObject.class);
                if (null == $so)
                {
                    continue;
                }
                
                try
                {
                    Object $result = 
                    ((javax.ejb.EJBObject)$so.servant)
                        .getHandle();
                    
                    // The handle object is copied so the caller and the servant hold separate
                    // instances.
                    Object $resultCopy = 
                    javax.rmi.CORBA.Util.copyObject($result, _orb());
                    return (Handle)$resultCopy;
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy =
                    (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
                
            }
        }
    }
    
    /**
     * Asks the server whether the given EJBObject refers to the same bean as this stub.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
                        // The argument is sent as a remote reference; the cast to Remote always
                        // holds, because EJBObject extends Remote.
                        javax.rmi.CORBA.Util.writeRemoteObject($out, (java.rmi.Remote)obj);
                        $in = _invoke($out);
                        // The reply is a single CORBA boolean with no value header.
                        boolean $result = $in.read_boolean();
                        return $result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        // No checked exceptions are declared, so any application exception id is
                        // unexpected.
                        throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $sysEx)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = 
                _servant_preinvoke("isIdentical", javax.ejb.EJBObject.class);
                if (null == $so)
                {
                    continue;
                }
                
                try
                {
                    Object copied_isIdentical_arg_obj;
                    
                    // Only the argument needs copying; the boolean result is a primitive and is
                    // returned directly.
                    copied_isIdentical_arg_obj =
                    javax.rmi.CORBA.Util.copyObject(obj, _orb());
                    
                    return
                    ((javax.ejb.EJBObject)$so.servant)
                        .isIdentical((javax.ejb.EJBObject)copied_isIdentical_arg_obj);
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy =
                    (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
                
            }
        }
    }
    
    /**
     * Asks the server to remove the bean. RemoveException is the only declared failure besides
     * RemoteException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true)
        {
            if (!javax.rmi.CORBA.Util.isLocal(this))
            {
                InputStream $in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request("remove",true);
                        // The reply carries no body, so it is not read; a normal return from
                        // _invoke means the removal succeeded.
                        _invoke($out);
                        return;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Only the RemoveException repository id is unmarshalled with its declared
                        // type; any other id becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply($in);
                    }
                }
                catch (org.omg.CORBA.SystemException $sysEx)
                {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = 
                _servant_preinvoke("remove", javax.ejb.EJBObject.class);
                if (null == $so)
                {
                    continue;
                }
                
                try
                {
                    ((javax.ejb.EJBObject)$so.servant)
                        .remove();
                    
                    // There is no result to copy on the local path, so the call simply returns
                    // after the servant finishes.
                    return;
                }
                catch (Throwable $ex)
                {
                    Throwable $exCopy =
                    (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    // A copied RemoveException keeps its declared type, while any other throwable
                    // goes through wrapException.
                    if ($exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException)$exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException($exCopy);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
                
            }
        }
    }
    
}
