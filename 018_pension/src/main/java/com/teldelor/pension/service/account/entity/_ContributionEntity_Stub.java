/*
 * Gives clients a remote reference to a contribution entity that sends each call either as an
 * RMI-IIOP request or straight to a servant in the same ORB. Each of the seven methods first asks
 * Util.isLocal. The remote branch marshals arguments into a request stream, invokes it and
 * unmarshals the reply. The local branch gets the servant through _servant_preinvoke, copies
 * values across with Util.copyObject and ends with _servant_postinvoke. Errors are handled the
 * same way throughout, and the static Class fields are shared lookup caches filled on first use
 * through classForName.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the ORB delegate behind _request, _invoke,
 * _releaseReply and the servant pre/post invoke hooks that every method here uses.
 */
public class _ContributionEntity_Stub extends Stub implements ContributionEntity
{
    /**
     * Repository ids this reference claims to support, the entity interface first and EJBObject
     * second; the ORB uses them for type checks and narrowing.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.entity.ContributionEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    
    /**
     * Returns a clone so a caller that edits the array cannot change the shared static list.
     */
    public String[] _ids() { return _type_ids.clone(); }
    
    /**
     * Reads the deferralData attribute; the remote operation carries the _get_ prefix used for
     * attribute getters.
     */
    public DeferralData[] getDeferralData()  throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            
            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                // Passing true asks for a reply, since the call returns a value.
                org.omg.CORBA.portable.OutputStream out = _request("_get_deferralData", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                // The array class is looked up once and cached in deferralDataArrayClass;
                // read_value needs it to unmarshal the value-type array from the reply.
                return (DeferralData[]) in.read_value(deferralDataArrayClass == null ? (deferralDataArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.DeferralData;")) : deferralDataArrayClass);
            }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                // An ApplicationException carries a user exception id; this method declares
                // nothing beyond RemoteException, so any id becomes an UnexpectedException holding
                // that id.
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                }
                catch(org.omg.CORBA.SystemException sysex) {
                    // A failure while reading the exception reply is mapped like any other system
                    // exception.
                    throw Util.mapSystemException(sysex);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                // the request has to be sent again
                return getDeferralData();
            }
            catch(org.omg.CORBA.SystemException ex) {
                // Converts the CORBA system exception into the matching RemoteException so callers
                // see only java.rmi types.
                throw Util.mapSystemException(ex);
            }
            finally
            {
                // Runs on every exit path, including when in is still null, so the ORB can reclaim
                // the reply stream.
                _releaseReply(in);
            }
        }
        else {
            
            // Colocated path: asks the ORB for the servant, checked against the ContributionEntity
            // interface, under the same operation name the remote path uses.
            ServantObject _so = _servant_preinvoke("_get_deferralData", contributionEntityClass == null ? (contributionEntityClass = classForName("com.teldelor.pension.service.account.entity.ContributionEntity")) : contributionEntityClass);
            
            // A null servant means the local call cannot proceed; calling the method again repeats
            // the isLocal check, which may now pick the remote path.
            if(_so == null)
                return getDeferralData();
            
            try {
                ContributionEntity local = (ContributionEntity) _so.servant;
                // The result is copied through the ORB so the caller gets its own array rather
                // than the servant's, keeping the pass-by-value behaviour of the remote path.
                DeferralData result[] = (DeferralData[]) Util.copyObject(local.getDeferralData(), _orb());
                return result;
            }
            catch(Throwable ex) {
                // The exception is copied first and then wrapped into the client-side exception,
                // so the caller never holds the servant's own exception object.
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }
            finally {
                // Releases what _servant_preinvoke obtained; every non-null preinvoke result is
                // matched here.
                _servant_postinvoke(_so);
            }
        }
    }

    
    /**
     * Upcasts the argument to the Serializable type write_value takes; Java arrays are
     * Serializable, so the cast holds for any DeferralData array or null.
     */
    private Serializable castArray(Object arg) {
        return (Serializable)arg;
    }
    
    /**
     * Writes the deferralData attribute from the given array.
     */
    public void setDeferralData(DeferralData deferralData[])  throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                // The request stream is cast to the CORBA_2_3 type because write_value is declared
                // there.
                out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_deferralData", true);
                // Marshals the whole array as one value, using the same cached array class as the
                // getter so both sides agree on its type.
                out.write_value(castArray(deferralData), deferralDataArrayClass == null ? (deferralDataArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.DeferralData;")) : deferralDataArrayClass);
                // The reply carries no data, so the returned stream is not kept.
                _invoke(out);
            }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                }
                catch(org.omg.CORBA.SystemException sysex) {
                    throw Util.mapSystemException(sysex);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                // On a remarshal request the whole call is sent again with the same array; nothing
                // is returned since the method is void.
                setDeferralData(deferralData);
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            
            // Same local dispatch as the getter, under the _set_deferralData operation name.
            ServantObject _so = _servant_preinvoke("_set_deferralData", contributionEntityClass == null ? (contributionEntityClass = classForName("com.teldelor.pension.service.account.entity.ContributionEntity")) : contributionEntityClass);
            
            if(_so == null) {
                // No servant available, so the call is retried from the top, which re-checks
                // locality.
                setDeferralData(deferralData);
            }
            else {
                
                try {
                    ContributionEntity local = (ContributionEntity) _so.servant;
                    // The argument is copied before the servant sees it, so later changes on
                    // either side do not reach the other's array.
                    DeferralData copy[] = (DeferralData[]) Util.copyObject(deferralData, _orb());
                    local.setDeferralData(copy);
                }
                catch(Throwable ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                }
                finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    
    /**
     * Returns the home interface of this entity, an EJBObject operation rather than a
     * ContributionEntity one.
     */
    public EJBHome getEJBHome()  throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                in = _invoke(out);
                // The home is a remote object, so it is read as an object reference with
                // read_Object rather than as a value.
                return (EJBHome) in.read_Object(ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass);
            }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                }
                catch(org.omg.CORBA.SystemException sysex) {
                    throw Util.mapSystemException(sysex);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                return getEJBHome();
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            
            // Preinvoke checks against EJBObject because getEJBHome is declared there; the same
            // cached class serves getHandle, getPrimaryKey, isIdentical and remove.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            
            if(_so == null)
                return getEJBHome();
            
            try {
                EJBObject local = (EJBObject) _so.servant;
                // Copying through the ORB gives the caller a reference suited to its side, as on
                // the remote path.
                return (EJBHome) Util.copyObject(local.getEJBHome(), _orb());
            }
            catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    
    public Handle getHandle()  throws java.rmi.RemoteException
    {
        if(!Util.isLocal(this)) {
            
            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                // Handle is read as an abstract interface because its runtime form may be either
                // an object reference or a serialized value.
                return (Handle) in.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
            }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException sysex) {
                    throw Util.mapSystemException(sysex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getHandle();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            
            if( servantobject == null) {
                return getHandle();
            }
            
            try {
                EJBObject ejbobject = (EJBObject) servantobject.servant;
                return (Handle) Util.copyObject(ejbobject.getHandle(), _orb());
            }
            catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    
    public Object getPrimaryKey()  throws RemoteException
    {
        if(!Util.isLocal(this)) {
            
            org.omg.CORBA.portable.InputStream in = null;
            
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                in = _invoke(out);
                // Util.readAny reads a value whose type is not known in advance, matching the
                // Object return type.
                return Util.readAny(in);
            }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                
                try {
                    in = ex.getInputStream();
                    final java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException sysex) {
                    
                    throw Util.mapSystemException(sysex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getPrimaryKey();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            
            if(servantobject == null) {
                return getPrimaryKey();
            }
            
            try {
                EJBObject ejbobject = (EJBObject) servantobject.servant;
                // The key is copied so the caller cannot change the servant's own key object.
                return Util.copyObject(ejbobject.getPrimaryKey(), _orb());
            }
            catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    
    /**
     * Asks whether other refers to the same entity as this reference.
     */
    public boolean isIdentical(EJBObject other)  throws RemoteException
    {
        if(!Util.isLocal(this)) {
            
            org.omg.CORBA.portable.InputStream in = null;
            
            try {
                // isIdentical is a plain operation, not an attribute, so its name has no _get_
                // prefix.
                org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                // The argument is written as a remote object reference rather than by value.
                Util.writeRemoteObject(out, other);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                
                try {
                    in = ex.getInputStream();
                    final java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException sysex) {
                    
                    throw Util.mapSystemException(sysex);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                return isIdentical(other);
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            
            ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            
            if(servantobject == null) {
                return isIdentical(other);
            }
            
            try {
                // other is copied before use, like every local argument, so the servant compares
                // against a copy in its own context.
                EJBObject otherCopy = (EJBObject)Util.copyObject(other, _orb());
                EJBObject ejbobject = (EJBObject) servantobject.servant;
                return ejbobject.isIdentical(otherCopy);
            }
            catch(Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            }
            finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    
    /**
     * Removes the entity; unlike the other methods it can also throw RemoveException.
     */
    public void remove()  throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            
            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                // No arguments and no result, so the request is built and invoked in one step.
                _invoke(_request("remove", true));
            }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final java.lang.String id = in.read_string();
                    // When the id matches the RemoveException repository id, the exception value
                    // follows in the stream and is read and rethrown as the checked type; any
                    // other id becomes an UnexpectedException.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) in.read_value(removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
                    throw new java.rmi.UnexpectedException(id);
                }
                catch(org.omg.CORBA.SystemException sysex) {
                    throw Util.mapSystemException(sysex);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                remove();
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            
            ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
            
            if(servantobject == null) {
                // Retries through the full method, then returns so the local code below is
                // skipped.
                remove();
                return;
            }
            
            try {
                EJBObject ejbobject = (EJBObject) servantobject.servant;
                ejbobject.remove();
            }
            catch(Throwable ex) {
                // The copy is made before the type test so a RemoveException can be rethrown as
                // itself, while anything else is wrapped as in the other methods.
                Throwable tmpEx = (Throwable) Util.copyObject(ex, _orb());
                if(tmpEx instanceof RemoveException)
                    throw (RemoveException)tmpEx;
                else
                    throw Util.wrapException(tmpEx);
            }
            finally {
                _servant_postinvoke(servantobject);
            }
            // Reached only after _servant_postinvoke has run in the finally block.
            return;
        }
    }

    // Loads a class by name, turning a missing class into an error
    static java.lang.Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex) {
            // Turning the checked ClassNotFoundException into an Error lets methods that declare
            // only RemoteException call this lookup.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazily filled class caches shared by all instances; each is set the first time a method
     * needs it and reused afterwards.
     */
    private static java.lang.Class removeExceptionClass;
    private static java.lang.Class ejbObjectClass;
    private static java.lang.Class ejbHomeClass;
    private static java.lang.Class deferralDataArrayClass;
    private static java.lang.Class contributionEntityClass;
    private static java.lang.Class handleClass;
    
    /**
     * No state is set here; the ORB delegate that _request and _invoke rely on must be attached
     * before any method is called.
     */
    public _ContributionEntity_Stub() {
    }
}
