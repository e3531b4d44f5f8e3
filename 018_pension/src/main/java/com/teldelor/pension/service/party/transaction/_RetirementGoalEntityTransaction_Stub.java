/*
 * Client-side RMI-IIOP proxy for the RetirementGoalEntityTransaction remote interface and the
 * EJBObject operations it inherits. Every method runs the same loop. If Util.isLocal says the
 * target is in another ORB, it marshals the arguments into a request named after the operation,
 * invokes it and unmarshals the reply. If the servant is colocated, it calls the servant directly
 * between _servant_preinvoke and _servant_postinvoke, copying non-immutable arguments, results and
 * exceptions so caller and servant share no mutable state. Both paths start over on a
 * RemarshalException or when no local servant is handed out. Class objects needed for marshalling
 * are resolved lazily through class$ and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * An instance must be connected to an ORB, meaning it has a delegate, before any business method
 * is called. _request, _invoke, _servant_preinvoke and Util.isLocal all go through that delegate.
 */
public class _RetirementGoalEntityTransaction_Stub
    extends Stub
    implements RetirementGoalEntityTransaction
{

    /**
     * Returns a copy so that a caller who changes the returned array cannot alter the static __ids
     * shared by every instance of this stub.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * Leaves the stub unconnected. The ORB delegate is attached afterwards, and calls made before
     * that cannot reach any target.
     */
    public _RetirementGoalEntityTransaction_Stub()
    {
    }

    /**
     * Remote path: sends id as a String value and reads a String value back. Local path: passes id
     * and the result straight through with no copy, since a String cannot be changed by either
     * side.
     */
    public String getAge(String id)
        throws RemoteException
    {
        // The loop exists only for retries. A RemarshalException, or a null from
        // _servant_preinvoke, restarts it and re-evaluates locality. Every other outcome returns
        // or throws.
        while(true)
        {
            // Chooses between marshalling over the ORB and a direct colocated call. The answer can
            // change between iterations, so it is checked on each pass.
            if(!Util.isLocal(this))
            {
                // Declared outside the try so the finally block can release whatever reply stream
                // was obtained, including the one taken from an ApplicationException.
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The true flag marks the request as expecting a response, so _invoke
                        // waits for the reply instead of returning at once.
                        OutputStream outputstream = (OutputStream)_request("getAge", true);
                        // The class argument is taken from the static cache, or loaded through
                        // class$ and stored on first use. Later calls skip the lookup.
                        outputstream.write_value(id, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        // Sends the marshalled request and blocks until the reply stream arrives.
                        // Reply values must be read in the order the server wrote them.
                        inputstream = (InputStream)_invoke(outputstream);
                        return (String)inputstream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // getAge declares no application exception, so the reply body is read only
                        // as far as its repository id.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        // The repository id read from the reply becomes the message of the
                        // UnexpectedException, telling the caller which undeclared exception the
                        // server raised.
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // the request has to be sent again
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    // Converts the CORBA system exception into the matching java.rmi
                    // RemoteException subclass, so callers only ever deal with RemoteException
                    // here.
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    // Runs on return, throw and also on the continue above, so each retry releases
                    // the reply of the failed attempt before a new request is built.
                    _releaseReply(inputstream);
                }
            }
            // Asks the ORB for the colocated servant, checked against
            // RetirementGoalEntityTransaction. A null means it cannot be used directly on this
            // pass.
            ServantObject servantobject = _servant_preinvoke("getAge", RetirementGoalEntityTransaction.class);
            // Going back to the top re-runs Util.isLocal, so the call may switch to the remote
            // path if the object is no longer colocated.
            if(servantobject == null)
                continue;
            try
            {
                // Calls the servant's own implementation in this thread. The String argument and
                // result need no copying because neither side can modify them.
                return ((RetirementGoalEntityTransaction)servantobject.servant).getAge(id);
            }
            catch(Throwable throwable)
            {
                // The exception is copied first so the caller never holds the servant's instance.
                // Util.wrapException then turns it into the exception type the caller is declared
                // to see.
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                // Must be paired with every non-null _servant_preinvoke. The finally block
                // guarantees the pairing even when the servant throws.
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Inherited EJBObject accessor sent as the attribute operation "_get_EJBHome". The reply is an
     * object reference, and the local path copies the home so the caller gets its own reference.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // There are no arguments, so the request is invoked as soon as it is
                        // created.
                        org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBHome", true);
                        inputstream = _invoke(outputstream);
                        // read_Object is given the EJBHome class so the returned reference is
                        // already a stub of that type and the cast succeeds.
                        return (EJBHome)inputstream.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RetirementGoalEntityTransaction_Stub.class$("javax.ejb.EJBHome")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            // The check type is EJBObject rather than the business interface because getEJBHome
            // belongs to the inherited interface.
            ServantObject servantobject = _servant_preinvoke("_get_EJBHome", EJBObject.class);
            if(servantobject == null)
                continue;
            try
            {
                // The home obtained from the servant is passed through Util.copyObject before
                // being returned, the same as every non-primitive, non-String result of this stub.
                return (EJBHome)Util.copyObject(((EJBObject)servantobject.servant).getEJBHome(), _orb());
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Fetches the EJB Handle through the "_get_handle" attribute operation. Handle is read as an
     * abstract interface, so the reply may carry either an object reference or a serialized value.
     */
    public Handle getHandle()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
                        inputstream = (InputStream)_invoke(outputstream);
                        // read_abstract_interface inspects the reply to decide between reference
                        // and value, then produces an object assignable to Handle.
                        return (Handle)inputstream.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = _RetirementGoalEntityTransaction_Stub.class$("javax.ejb.Handle")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("_get_handle", EJBObject.class);
            if(servantobject == null)
                continue;
            try
            {
                // The handle is copied because it may be a mutable serialized object, and the
                // caller must not share it with the servant.
                return (Handle)Util.copyObject(((EJBObject)servantobject.servant).getHandle(), _orb());
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * The primary key is typed only as Object, so on the wire it travels as a CORBA any.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream outputstream = _request("_get_primaryKey", true);
                        inputstream = _invoke(outputstream);
                        // Util.readAny unpacks the any into the Java object it carries, whatever
                        // its concrete class.
                        return Util.readAny(inputstream);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey", EJBObject.class);
            if(servantobject == null)
                continue;
            try
            {
                // The key is copied before return so a caller that modifies it cannot change the
                // key object held by the colocated bean.
                return Util.copyObject(((EJBObject)servantobject.servant).getPrimaryKey(), _orb());
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns a primitive short, read with read_short on the remote path. On the local path it is
     * returned directly, since a primitive needs no copying.
     */
    public short getRetirementAge(String id)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = (OutputStream)_request("getRetirementAge", true);
                        outputstream.write_value(id, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        inputstream = (InputStream)_invoke(outputstream);
                        // The reply holds nothing but the short, so this single read consumes it
                        // entirely.
                        return inputstream.read_short();
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("getRetirementAge", RetirementGoalEntityTransaction.class);
            if(servantobject == null)
                continue;
            try
            {
                // id is passed through uncopied like the other String arguments, and the short
                // result is returned as is.
                return ((RetirementGoalEntityTransaction)servantobject.servant).getRetirementAge(id);
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Sends the principal and then the three String ids as value types. The server unmarshals them
     * in this exact order, so the write sequence must not be changed.
     */
    public RetirementGoalValueObject getRetirementGoal(CustomerServicePrincipal principal, String firstId, String secondId, String thirdId)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = (OutputStream)_request("getRetirementGoal", true);
                        // The principal is marshalled as a value type, so the server receives a
                        // copy of its state rather than a reference back to the caller.
                        outputstream.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _RetirementGoalEntityTransaction_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        outputstream.write_value(firstId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        outputstream.write_value(secondId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        outputstream.write_value(thirdId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        inputstream = (InputStream)_invoke(outputstream);
                        // The reply is a RetirementGoalValueObject value, rebuilt on this side by
                        // read_value using the cached class.
                        return (RetirementGoalValueObject)inputstream.read_value(class$com$teldelor$pension$service$party$valueobject$RetirementGoalValueObject != null ? class$com$teldelor$pension$service$party$valueobject$RetirementGoalValueObject : (class$com$teldelor$pension$service$party$valueobject$RetirementGoalValueObject = _RetirementGoalEntityTransaction_Stub.class$("com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("getRetirementGoal", RetirementGoalEntityTransaction.class);
            if(servantobject == null)
                continue;
            try
            {
                // All four arguments are copied in one Util.copyObjects call rather than one at a
                // time. Arguments that refer to the same object therefore still do so in the
                // copies.
                Object[] copies = Util.copyObjects(new Object[] {principal, firstId, secondId, thirdId}, _orb());
                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                String firstIdCopy = (String)copies[1];
                String secondIdCopy = (String)copies[2];
                String thirdIdCopy = (String)copies[3];
                // The servant's result is copied as well, so neither the caller nor the servant
                // can change the other's value object afterwards.
                return (RetirementGoalValueObject)Util.copyObject(((RetirementGoalEntityTransaction)servantobject.servant).getRetirementGoal(principalCopy, firstIdCopy, secondIdCopy, thirdIdCopy), _orb());
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Sends one String id and receives a RiskProfileValueObject value. Only the result needs
     * copying on the local path.
     */
    public RiskProfileValueObject getRiskProfile(String id)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = (OutputStream)_request("getRiskProfile", true);
                        outputstream.write_value(id, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        inputstream = (InputStream)_invoke(outputstream);
                        return (RiskProfileValueObject)inputstream.read_value(class$com$teldelor$pension$service$party$valueobject$RiskProfileValueObject != null ? class$com$teldelor$pension$service$party$valueobject$RiskProfileValueObject : (class$com$teldelor$pension$service$party$valueobject$RiskProfileValueObject = _RetirementGoalEntityTransaction_Stub.class$("com.teldelor.pension.service.party.valueobject.RiskProfileValueObject")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("getRiskProfile", RetirementGoalEntityTransaction.class);
            if(servantobject == null)
                continue;
            try
            {
                // The profile is copied because it is a mutable value object owned by the servant.
                // The String id needs no copy.
                return (RiskProfileValueObject)Util.copyObject(((RetirementGoalEntityTransaction)servantobject.servant).getRiskProfile(id), _orb());
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Same flow as getAge: a String goes in and a String comes back, with no copies on the local
     * path.
     */
    public String getRiskTolerance(String id)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = (OutputStream)_request("getRiskTolerance", true);
                        outputstream.write_value(id, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        inputstream = (InputStream)_invoke(outputstream);
                        return (String)inputstream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("getRiskTolerance", RetirementGoalEntityTransaction.class);
            if(servantobject == null)
                continue;
            try
            {
                // Direct servant call. Both the argument and the result are Strings, so nothing is
                // copied.
                return ((RetirementGoalEntityTransaction)servantobject.servant).getRiskTolerance(id);
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Compares this EJB with another EJBObject. The argument is a remote object, so it travels as
     * a reference instead of a value.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                        // writeRemoteObject writes ejbobject as an object reference, so the server
                        // compares against the same remote identity the caller holds.
                        Util.writeRemoteObject(outputstream, ejbobject);
                        inputstream = _invoke(outputstream);
                        return inputstream.read_boolean();
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("isIdentical", EJBObject.class);
            if(servantobject == null)
                continue;
            try
            {
                // The reference is copied before use, so the colocated servant sees a reference
                // obtained the same way a remote call would supply it.
                EJBObject ejbobjectCopy = (EJBObject)Util.copyObject(ejbobject, _orb());
                return ((EJBObject)servantobject.servant).isIdentical(ejbobjectCopy);
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Sends the principal and two String ids, in the order the server reads them, and reads a
     * single boolean reply.
     */
    public boolean isRetirementGoalExists(CustomerServicePrincipal principal, String firstId, String secondId)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = (OutputStream)_request("isRetirementGoalExists", true);
                        outputstream.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _RetirementGoalEntityTransaction_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        outputstream.write_value(firstId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        outputstream.write_value(secondId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        inputstream = (InputStream)_invoke(outputstream);
                        // The reply carries only the boolean, read directly as a CORBA boolean.
                        return inputstream.read_boolean();
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("isRetirementGoalExists", RetirementGoalEntityTransaction.class);
            if(servantobject == null)
                continue;
            try
            {
                // The three arguments are copied together. The boolean result needs no copy.
                Object[] copies = Util.copyObjects(new Object[] {principal, firstId, secondId}, _orb());
                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                String firstIdCopy = (String)copies[1];
                String secondIdCopy = (String)copies[2];
                return ((RetirementGoalEntityTransaction)servantobject.servant).isRetirementGoalExists(principalCopy, firstIdCopy, secondIdCopy);
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * The only operation here with a declared application exception. A RemoveException raised on
     * the server or by the colocated servant reaches the caller as RemoveException rather than
     * being wrapped.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream outputstream = _request("remove", true);
                        // A successful remove returns no body, so the reply stream is not read and
                        // inputstream stays null for the finally block.
                        _invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        // Only this repository id is unmarshalled as a RemoveException value and
                        // rethrown. Any other id falls through to UnexpectedException below.
                        if(repositoryId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputstream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _RetirementGoalEntityTransaction_Stub.class$("javax.ejb.RemoveException")));
                        // Reached for any application exception other than RemoveException,
                        // carrying the repository id as its message.
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("remove", EJBObject.class);
            if(servantobject == null)
                continue;
            try
            {
                ((EJBObject)servantobject.servant).remove();
                return;
            }
            catch(Throwable throwable)
            {
                // The copy is made before the type test, so even a declared RemoveException the
                // caller receives is a copy and not the servant's instance.
                Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                // RemoveException is thrown unwrapped because remove declares it. Anything else
                // goes through Util.wrapException, as in the other methods.
                if(throwableCopy instanceof RemoveException)
                    throw (RemoveException)throwableCopy;
                else
                    throw Util.wrapException(throwableCopy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Stores a retirement goal: writes the principal and then the value object, and expects an
     * empty reply.
     */
    public void setRetirementGoal(CustomerServicePrincipal principal, RetirementGoalValueObject retirementgoalvalueobject)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = (OutputStream)_request("setRetirementGoal", true);
                        outputstream.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _RetirementGoalEntityTransaction_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        outputstream.write_value(retirementgoalvalueobject, class$com$teldelor$pension$service$party$valueobject$RetirementGoalValueObject != null ? class$com$teldelor$pension$service$party$valueobject$RetirementGoalValueObject : (class$com$teldelor$pension$service$party$valueobject$RetirementGoalValueObject = _RetirementGoalEntityTransaction_Stub.class$("com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject")));
                        // The reply has no body, so it is not read. inputstream remains null
                        // unless an ApplicationException supplies one.
                        _invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("setRetirementGoal", RetirementGoalEntityTransaction.class);
            if(servantobject == null)
                continue;
            try
            {
                // Both value objects are copied together before the servant sees them, so the
                // servant cannot modify the caller's principal or goal.
                Object[] copies = Util.copyObjects(new Object[] {principal, retirementgoalvalueobject}, _orb());
                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                RetirementGoalValueObject retirementgoalvalueobjectCopy = (RetirementGoalValueObject)copies[1];
                ((RetirementGoalEntityTransaction)servantobject.servant).setRetirementGoal(principalCopy, retirementgoalvalueobjectCopy);
                return;
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Writes the principal, then the three String values, then the short. The server reads them in
     * this order, so the short must stay last.
     */
    public void setRiskProfile(CustomerServicePrincipal principal, String firstValue, String secondValue, String thirdValue, short shortValue)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = (OutputStream)_request("setRiskProfile", true);
                        outputstream.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _RetirementGoalEntityTransaction_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        outputstream.write_value(firstValue, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        outputstream.write_value(secondValue, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        outputstream.write_value(thirdValue, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _RetirementGoalEntityTransaction_Stub.class$("java.lang.String")));
                        // The short is written as a raw CORBA short, not as a value type, which is
                        // why no class is passed.
                        outputstream.write_short(shortValue);
                        _invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String repositoryId = inputstream.read_string();
                        throw new UnexpectedException(repositoryId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("setRiskProfile", RetirementGoalEntityTransaction.class);
            if(servantobject == null)
                continue;
            try
            {
                // Only the object arguments go into the copy array. shortValue is a primitive and
                // is passed to the servant unchanged.
                Object[] copies = Util.copyObjects(new Object[] {principal, firstValue, secondValue, thirdValue}, _orb());
                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                String firstValueCopy = (String)copies[1];
                String secondValueCopy = (String)copies[2];
                String thirdValueCopy = (String)copies[3];
                ((RetirementGoalEntityTransaction)servantobject.servant).setRiskProfile(principalCopy, firstValueCopy, secondValueCopy, thirdValueCopy, shortValue);
                return;
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Loads a class by its fully qualified name for the lazily filled class$ caches. It has the
     * same package-private static access as those fields.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class is reported as NoClassDefFoundError, an Error, so marshalling code
            // does not need to declare ClassNotFoundException.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Repository IDs of the business interface and of EJBObject, which _ids returns as a copy. The
     * array itself is never modified.
     */
    private static final String __ids[] = {
        "RMI:com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Each of these fields stays null until the first call that marshals its type. It then holds
     * the loaded Class for every later call on every stub instance.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$party$valueobject$RetirementGoalValueObject;
    static Class class$com$teldelor$pension$service$party$valueobject$RiskProfileValueObject;

}
