/*
 * Acts as the client-side RMI-IIOP proxy for EmployeeContractEntity, forwarding each interface
 * method to the target object. When Util.isLocal reports a remote target, the method goes over the
 * ORB: arguments are marshalled into the stream from _request, the result is read from the reply
 * of _invoke, and CORBA failures become Java RMI exceptions. When the target is local, the method
 * calls the servant directly between _servant_preinvoke and _servant_postinvoke. Arguments,
 * results and thrown exceptions pass through Util.copyObject, which gives the same pass-by-value
 * behaviour as a remote call. Every method loops until it returns or throws, retrying on
 * RemarshalException or when no servant is available.
 */
package com.teldelor.pension.service.party.entity;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Extends Stub to reach the ORB delegate helpers and implements the remote interface, so callers
 * can hold it as an EmployeeContractEntity.
 */
public class _EmployeeContractEntity_Stub
    extends Stub
    implements EmployeeContractEntity
{
    
    /**
     * Returns a copy so that no caller can alter the shared static array. The ORB reads these ids
     * when it checks whether this reference supports a type, for example during narrowing.
     */
    public String[] _ids() {
        return __ids.clone();
    }
    
    /**
     * Lists the type ids this stub claims, with the entity interface first and EJBObject second,
     * both in RMI hashed form.
     */
    private static final String[] __ids = { 
        "RMI:com.teldelor.pension.service.party.entity.EmployeeContractEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    
    /**
     * Fetches the home of this entity, either from the remote object or directly from a local
     * servant.
     */
    public EJBHome getEJBHome() throws RemoteException
    {
        // The loop repeats only on RemarshalException or when no local servant is available. Every
        // other path returns or throws.
        while(true) {
            // isLocal is checked again on each pass, so a retry can move between the remote and
            // the local path.
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    // The _get_ prefix is the IDL mapping of an attribute read. The true argument
                    // tells the ORB that a reply is expected.
                    out = _request("_get_EJBHome", true);
                    in = _invoke(out);
                    // Passing the EJBHome class makes read_Object return the reply reference as a
                    // stub of that type.
                    return (EJBHome) in.read_Object(javax.ejb.EJBHome.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    // getEJBHome declares no application exceptions, so any user exception id in
                    // the reply is turned into an UnexpectedException carrying that id.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    // RemarshalException means the request must be sent again, for instance after
                    // a location forward. The continue rebuilds the request from the start.
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    // mapSystemException turns a CORBA system exception into its RemoteException
                    // equivalent.
                    throw Util.mapSystemException(ex);
                }
                finally {
                    // Runs on every exit, continue included, so each attempt releases its own
                    // reply. If _invoke threw before assigning it, in is still null here.
                    this._releaseReply(in);
                }
            }
            else {
                // The class argument names the type the servant must have. A null result means
                // local dispatch is not possible at this moment, and the loop starts over.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", javax.ejb.EJBObject.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    // The result is copied through the ORB, so the caller gets what the remote
                    // path would have unmarshalled rather than the servant's own object.
                    return (EJBHome)Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), _orb());
                }
                catch( Throwable $ex ) {
                    // Any throwable, checked or not, is first copied and then passed to
                    // wrapException, which produces the form that a remote caller would see.
                    throw Util.wrapException( (java.lang.Throwable) Util.copyObject($ex, _orb()) );
                }
                finally {
                    // Pairs with _servant_preinvoke and must run after every servant call, whether
                    // it returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Reads the employeeContract attribute. Unlike the methods of EJBObject, it targets the entity
     * interface, and the contract travels as a value type.
     */
    public EmployeeContract getEmployeeContract() throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                // The CORBA_2_3 stream type is needed because read_value, which unmarshals value
                // types by class, is only defined there.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    out = _request("_get_employeeContract", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    return (EmployeeContract) in.read_value(com.teldelor.pension.service.party.entity.EmployeeContract.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                // Uses EmployeeContractEntity as the expected servant type, because this operation
                // is not part of EJBObject.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_employeeContract", com.teldelor.pension.service.party.entity.EmployeeContractEntity.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    return (EmployeeContract)Util.copyObject(((com.teldelor.pension.service.party.entity.EmployeeContractEntity) so.servant).getEmployeeContract(), _orb());
                }
                catch( Throwable $ex ) {
                    throw Util.wrapException( (java.lang.Throwable) Util.copyObject($ex, _orb()) );
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Returns a Handle, which is read as an abstract interface, so the reply can carry either an
     * object reference or a serialized value.
     */
    public Handle getHandle() throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    out = _request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // read_abstract_interface checks a discriminator in the reply to decide
                    // whether a reference or a value follows.
                    return (Handle) in.read_abstract_interface(javax.ejb.Handle.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", javax.ejb.EJBObject.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    return (Handle)Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
                }
                catch( Throwable $ex ) {
                    throw Util.wrapException( (java.lang.Throwable) Util.copyObject($ex, _orb()) );
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * The interface does not fix the type of the key, so it is read as a CORBA any that holds
     * whatever type the server sent.
     */
    public Object getPrimaryKey() throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    out = _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // Util.readAny unwraps the any into a Java object, so the caller gets the key
                    // object and not the any container.
                    return Util.readAny(in);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", javax.ejb.EJBObject.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    return Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), _orb());
                }
                catch( Throwable $ex ) {
                    throw Util.wrapException( (java.lang.Throwable) Util.copyObject($ex, _orb()) );
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Asks the target whether parm1 refers to the same entity. The comparison is done by the
     * remote object or the local servant, not by this stub.
     */
    public boolean isIdentical(final EJBObject parm1) throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    out = _request("isIdentical", true);
                    // Writes parm1 as an object reference rather than as a value, so the server
                    // receives a reference it can compare.
                    Util.writeRemoteObject(out, parm1);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", javax.ejb.EJBObject.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    // parm1 is copied before the local call, matching the remote path, where the
                    // servant only ever sees an unmarshalled reference.
                    EJBObject parm1Copy = (javax.ejb.EJBObject)Util.copyObject(parm1, _orb());
                    return ((javax.ejb.EJBObject) so.servant).isIdentical(parm1Copy);
                }
                catch( Throwable $ex ) {
                    throw Util.wrapException( (java.lang.Throwable) Util.copyObject($ex, _orb()) );
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Removes the entity. This is the only method here that maps a declared checked exception,
     * RemoveException, on both paths.
     */
    public void remove() throws RemoteException, RemoveException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    out = _request("remove", true);
                    // The reply carries no result, so the stream is not kept. On this path in
                    // stays null when the finally block runs.
                    _invoke(out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    // Only this repository id is mapped to the declared exception, whose value
                    // follows the id in the same stream. Any other id becomes an
                    // UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)in.read_value(javax.ejb.RemoveException.class);
                    }
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", javax.ejb.EJBObject.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    ((javax.ejb.EJBObject) so.servant).remove();
                    return;
                }
                catch( Throwable $ex ) {
                    // The copy is tested before wrapping, so a RemoveException reaches the caller
                    // as the declared checked type instead of being wrapped as a RemoteException.
                    java.lang.Throwable $real_ex = (java.lang.Throwable) Util.copyObject($ex, _orb());
                    if ($real_ex instanceof RemoveException) {
                        throw (RemoveException)$real_ex;
                    }
                    throw Util.wrapException( $real_ex );
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Replaces the employeeContract attribute with parm1. The contract is sent by value, and no
     * result is returned.
     */
    public void setEmployeeContract(final EmployeeContract parm1) throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    // The cast to the CORBA_2_3 stream is required because write_value is only
                    // declared on that stream type.
                    out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_employeeContract", true);
                    // Passing the EmployeeContract class gives the expected type for the value,
                    // which the receiving side uses when it unmarshals.
                    out.write_value(parm1, com.teldelor.pension.service.party.entity.EmployeeContract.class);
                    _invoke(out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_employeeContract", com.teldelor.pension.service.party.entity.EmployeeContractEntity.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    // The servant gets its own copy, as it would over the wire, so later changes
                    // to parm1 by the caller do not reach it through this call.
                    EmployeeContract parm1Copy = (com.teldelor.pension.service.party.entity.EmployeeContract)Util.copyObject(parm1, _orb());
                    ((com.teldelor.pension.service.party.entity.EmployeeContractEntity) so.servant).setEmployeeContract(parm1Copy);
                    return;
                }
                catch( Throwable $ex ) {
                    throw Util.wrapException( (java.lang.Throwable) Util.copyObject($ex, _orb()) );
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    /**
     * Passes a CustomerServicePrincipal to the entity by value. It follows the same shape as
     * setEmployeeContract, with a different operation name and argument type.
     */
    public void setPrincipal(final CustomerServicePrincipal parm1) throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setPrincipal", true);
                    out.write_value(parm1, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class);
                    _invoke(out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            else {
                // Dispatched against EmployeeContractEntity because setPrincipal is declared on
                // the entity interface, not on EJBObject.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setPrincipal", com.teldelor.pension.service.party.entity.EmployeeContractEntity.class);
                if (so == null) {
                    // no servant available; start over
                    continue;
                }
                try {
                    // The principal is copied for the same reason as the contract in
                    // setEmployeeContract, so the servant never holds the caller's instance.
                    CustomerServicePrincipal parm1Copy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)Util.copyObject(parm1, _orb());
                    ((com.teldelor.pension.service.party.entity.EmployeeContractEntity) so.servant).setPrincipal(parm1Copy);
                    return;
                }
                catch( Throwable $ex ) {
                    throw Util.wrapException( (java.lang.Throwable) Util.copyObject($ex, _orb()) );
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
}
