/*
 * Client-side RMI-IIOP proxy for the EmployeeWealthProjectionEntityHome interface: each home
 * operation, both the declared create and findByPrimaryKey and the ones inherited from EJBHome, is
 * either sent as a CORBA request or, when the target is in the same ORB, called directly on the
 * servant. Every method runs the same loop: Util.isLocal picks the path; the remote path writes
 * arguments, invokes, reads the reply and maps user and system exceptions; the local path gets the
 * servant from _servant_preinvoke, copies arguments, result and exceptions with Util.copyObject,
 * and releases it in finally. A remarshal or a missing servant restarts the loop. The static _cl
 * fields form a lazily filled Class cache shared by all methods and fed by loadClass.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _EmployeeWealthProjectionEntityHome_Stub extends Stub implements EmployeeWealthProjectionEntityHome
{
    /**
     * Repository IDs this proxy reports, the home interface first and then its EJBHome base; the
     * ORB matches these against the target's type when narrowing or checking is_a.
     */
    private final static String[] _type_ids = {
        "RMI:com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns a clone so callers cannot change the shared static array that every instance
     * reports.
     */
    public String[] _ids ()
    {
      return _type_ids.clone ();
    }

    // Lazily resolved classes used for marshalling and local dispatch
    static java.lang.Class _cl0;
    /**
     * Holds the types used by the calls below: _cl0 is the home interface and _cl7 EJBHome, both
     * used for local dispatch; the others hold the argument, result and exception types named
     * where each is first loaded. Fields are filled without locking, so two threads may both call
     * loadClass, each storing the same named class.
     */
    static java.lang.Class _cl1;
    static java.lang.Class _cl2;
    static java.lang.Class _cl3;
    static java.lang.Class _cl4;
    static java.lang.Class _cl5;
    static java.lang.Class _cl6;
    static java.lang.Class _cl7;
    static java.lang.Class _cl8;
    static java.lang.Class _cl9;

    /**
     * Creates a new entity from the given projection and returns the entity's remote reference,
     * either from the wire reply or from a copy of the local servant's result.
     */
    public com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity create (com.teldelor.pension.service.party.entity.EmployeeWealthProjection employeeWealthProjection) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Retries on remarshal, or when no local servant is available
        while (true)
        {
        // Remote path: taken whenever the delegate does not report the target as colocated.
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                // Passing true asks for a reply; the operation name must match the one the server
                // side dispatches on.
                OutputStream out = (OutputStream) _request ("create", true);
                // Marshals the projection as a value type, so the server gets its own copy; the
                // conditional loads _cl1 once and reuses it on later calls.
                out.write_value (employeeWealthProjection, com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl1 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl1 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("com.teldelor.pension.service.party.entity.EmployeeWealthProjection") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl1);
                in = (InputStream) _invoke (out);
                // Reading with the entity interface class lets the ORB return a reference typed as
                // EmployeeWealthProjectionEntity; _cl2 is shared with findByPrimaryKey.
                com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity $result = (com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity) in.read_Object (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl2 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl2 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl2);
                return $result;
            }
            catch (ApplicationException ex)
            {
                in = (InputStream) ex.getInputStream ();
                // A user exception reply begins with the exception's repository ID, which selects
                // how the rest of the stream is read.
                String _id = in.read_string ();
                // Only CreateException is declared for this call; any other ID is reported as
                // UnexpectedException carrying that ID.
                if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException) in.read_value (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl3 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl3 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.CreateException") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl3);
                else
                    throw new UnexpectedException (_id);
            }
            catch (RemarshalException ex)
            {
                // The ORB asks for the request to be sent again, so the loop builds a fresh
                // request from the start.
                continue;
            }
            catch (SystemException ex)
            {
                // Turns the CORBA system exception into the RemoteException the interface
                // declares, and throws it.
                throw Util.mapSystemException (ex);
            }
            finally
            {
                // Runs on every exit, including after an exception body was read, so the reply
                // stream goes back to the ORB; in stays null when no reply arrived.
                _releaseReply (in);
            }
        }
        else
        {
            // Asks for a local servant of the home type; a null result means it cannot be used
            // locally now, and the loop retries, possibly taking the remote path.
            ServantObject so = _servant_preinvoke ("create", com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl0 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl0 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityHome") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl0);
            // Skipping to the next pass here also skips the finally block, so _servant_postinvoke
            // runs only for a servant actually obtained.
            if (so == null)
                continue;
            try
            {
                // Copying keeps pass-by-value semantics on the local path: changes the servant
                // makes to its argument do not reach the caller's object.
                com.teldelor.pension.service.party.entity.EmployeeWealthProjection arg0_copy = (com.teldelor.pension.service.party.entity.EmployeeWealthProjection) Util.copyObject (employeeWealthProjection, _orb ());
                // The result is copied through the ORB as well, so the caller and the servant
                // share no object.
                com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity $result = (com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity) Util.copyObject (((com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityHome) so.servant).create (arg0_copy), _orb ());
                return $result;
            }
            catch (Throwable ex)
            {
                // The exception is copied too, for the same reason as the arguments and result.
                Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
                // The declared CreateException is rethrown unchanged, matching what the remote
                // path delivers.
                if (exCopy instanceof CreateException)
                {
                    throw (CreateException) exCopy;
                }
                // Any other throwable is converted by wrapException into the form a remote caller
                // would see.
                throw Util.wrapException (exCopy);
            }
            finally
            {
                // Pairs with the successful _servant_preinvoke above and must run on every exit
                // from the try.
                _servant_postinvoke (so);
            }
        }
        }
    }

    /**
     * Looks up an existing entity by key and returns its remote reference; follows the same loop
     * as create, with FinderException as the only declared user exception.
     */
    public com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity findByPrimaryKey (com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        while (true)
        {
        // Remote path when the target is not colocated.
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                // Request with a reply expected for the findByPrimaryKey operation.
                OutputStream out = (OutputStream) _request ("findByPrimaryKey", true);
                // The key is sent as a value type using the cached key class _cl4.
                out.write_value (primaryKey, com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl4 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl4 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityKey") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl4);
                in = (InputStream) _invoke (out);
                // Reads the entity reference with the same cached class as create.
                com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity $result = (com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity) in.read_Object (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl2 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl2 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl2);
                return $result;
            }
            catch (ApplicationException ex)
            {
                in = (InputStream) ex.getInputStream ();
                // The repository ID at the start of the exception body chooses the branch below.
                String _id = in.read_string ();
                // Only the finder exception ID is decoded back into FinderException; all others
                // become UnexpectedException.
                if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException) in.read_value (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl5 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl5 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.FinderException") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl5);
                else
                    throw new UnexpectedException (_id);
            }
            catch (RemarshalException ex)
            {
                // Resend requested by the ORB; the loop starts a new request.
                continue;
            }
            catch (SystemException ex)
            {
                // CORBA system failures are reported as RemoteException.
                throw Util.mapSystemException (ex);
            }
            finally
            {
                // Returns the reply stream to the ORB on every exit.
                _releaseReply (in);
            }
        }
        else
        {
            // Local dispatch uses the home interface class, since findByPrimaryKey is declared
            // there.
            ServantObject so = _servant_preinvoke ("findByPrimaryKey", com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl0 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl0 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityHome") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl0);
            // No usable servant: retry from the top of the loop.
            if (so == null)
                continue;
            try
            {
                // Copies the key so the servant cannot alter the caller's instance.
                com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityKey arg0_copy = (com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityKey) Util.copyObject (primaryKey, _orb ());
                // The found reference is copied before it is returned.
                com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity $result = (com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity) Util.copyObject (((com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityHome) so.servant).findByPrimaryKey (arg0_copy), _orb ());
                return $result;
            }
            catch (Throwable ex)
            {
                // Copied exception, so nothing is shared with the servant.
                Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
                // The declared FinderException passes through as is.
                if (exCopy instanceof FinderException)
                {
                    throw (FinderException) exCopy;
                }
                // Other throwables are wrapped for the caller.
                throw Util.wrapException (exCopy);
            }
            finally
            {
                // Releases the servant obtained by preinvoke.
                _servant_postinvoke (so);
            }
        }
        }
    }

    /**
     * Fetches the bean's metadata; the operation is sent under the _get_ attribute-style name, and
     * no user exception is declared.
     */
    public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
    {
        while (true)
        {
        // Remote path when not colocated.
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                in = (InputStream) _invoke (_request ("_get_EJBMetaData", true));
                // No arguments are written; the metadata comes back as a value type read with
                // _cl6.
                javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) in.read_value (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl6 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl6 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.EJBMetaData") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl6);
                return $result;
            }
            catch (ApplicationException ex)
            {
                in = (InputStream) ex.getInputStream ();
                // Read only to report it: every user exception ID here becomes
                // UnexpectedException.
                String _id = in.read_string ();
                throw new UnexpectedException (_id);
            }
            catch (RemarshalException ex)
            {
                // Resend requested, so the loop restarts.
                continue;
            }
            catch (SystemException ex)
            {
                // System exceptions become RemoteException.
                throw Util.mapSystemException (ex);
            }
            finally
            {
                // Returns the reply stream on every exit.
                _releaseReply (in);
            }
        }
        else
        {
            // Local dispatch checks against EJBHome (_cl7), since this method is inherited from
            // EJBHome.
            ServantObject so = _servant_preinvoke ("_get_EJBMetaData", com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.EJBHome") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7);
            // No servant: retry.
            if (so == null)
                continue;
            try
            {
                // The servant's metadata is copied before it reaches the caller.
                javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) Util.copyObject (((javax.ejb.EJBHome) so.servant).getEJBMetaData (), _orb ());
                return $result;
            }
            catch (Throwable ex)
            {
                // With no declared user exception, every throwable is copied and then wrapped.
                Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
                throw Util.wrapException (exCopy);
            }
            finally
            {
                // Releases the servant in every case.
                _servant_postinvoke (so);
            }
        }
        }
    }

    /**
     * Returns a handle that can later recover this home; same loop shape as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException
    {
        while (true)
        {
        // Remote path when not colocated.
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                in = (InputStream) _invoke (_request ("_get_homeHandle", true));
                // HomeHandle is read as an abstract interface, so the reply may carry either an
                // object reference or a value.
                javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) in.read_abstract_interface (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl8 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl8 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.HomeHandle") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl8);
                return $result;
            }
            catch (ApplicationException ex)
            {
                in = (InputStream) ex.getInputStream ();
                // The ID is read only to report it as UnexpectedException.
                String _id = in.read_string ();
                throw new UnexpectedException (_id);
            }
            catch (RemarshalException ex)
            {
                // Resend requested by the ORB.
                continue;
            }
            catch (SystemException ex)
            {
                // System exceptions become RemoteException.
                throw Util.mapSystemException (ex);
            }
            finally
            {
                // Reply stream released on every exit.
                _releaseReply (in);
            }
        }
        else
        {
            // Local dispatch through the EJBHome type, as for the metadata call.
            ServantObject so = _servant_preinvoke ("_get_homeHandle", com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.EJBHome") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7);
            // Retry when no local servant is available.
            if (so == null)
                continue;
            try
            {
                // The handle is copied so the caller gets its own instance.
                javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) Util.copyObject (((javax.ejb.EJBHome) so.servant).getHomeHandle (), _orb ());
                return $result;
            }
            catch (Throwable ex)
            {
                // Any failure is copied and wrapped.
                Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
                throw Util.wrapException (exCopy);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke (so);
            }
        }
        }
    }

    /**
     * Removes an entity identified by an untyped key; the operation name carries the parameter
     * type, which keeps it apart from the Handle overload on the wire.
     */
    public void remove (java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true)
        {
        // Remote path when not colocated.
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                // The suffixed name selects this overload on the server side.
                org.omg.CORBA.portable.OutputStream out = _request ("remove__java_lang_Object", true);
                // Because the declared type is Object, the argument is written as a CORBA any that
                // carries its runtime type.
                Util.writeAny (out, arg0);
                // The call returns nothing, so no reply body is read on success.
                _invoke (out);
                return;
            }
            catch (ApplicationException ex)
            {
                in = (InputStream) ex.getInputStream ();
                // The reply ID decides whether a RemoveException can be rebuilt.
                String _id = in.read_string ();
                // RemoveException is the only user exception decoded here.
                if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException) in.read_value (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl9 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl9 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.RemoveException") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl9);
                else
                    throw new UnexpectedException (_id);
            }
            catch (RemarshalException ex)
            {
                // Resend requested: the loop builds a new request.
                continue;
            }
            catch (SystemException ex)
            {
                // System exceptions become RemoteException.
                throw Util.mapSystemException (ex);
            }
            finally
            {
                // Releases the reply stream when one was obtained.
                _releaseReply (in);
            }
        }
        else
        {
            // Local dispatch through EJBHome, which declares both remove overloads.
            ServantObject so = _servant_preinvoke ("remove__java_lang_Object", com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.EJBHome") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7);
            // Retry when the servant is unavailable.
            if (so == null)
                continue;
            try
            {
                // The key is copied before the servant sees it.
                java.lang.Object arg0_copy = Util.copyObject (arg0, _orb ());
                ((javax.ejb.EJBHome) so.servant).remove (arg0_copy);
                return;
            }
            catch (Throwable ex)
            {
                // Exceptions are copied before being inspected.
                Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
                // RemoveException is passed through unchanged, like the remote path.
                if (exCopy instanceof RemoveException)
                {
                    throw (RemoveException) exCopy;
                }
                // Other throwables are wrapped for the caller.
                throw Util.wrapException (exCopy);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke (so);
            }
        }
        }
    }

    /**
     * Removes the entity that a handle refers to; the same loop as the Object overload, with a
     * different parameter encoding.
     */
    public void remove (javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true)
        {
        // Remote path when not colocated.
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                // Operation name suffixed with the Handle type for this overload.
                org.omg.CORBA.portable.OutputStream out = _request ("remove__javax_ejb_Handle", true);
                // Handle is written as an abstract interface, as either a reference or a value
                // depending on the handle object.
                Util.writeAbstractObject (out, arg0);
                // Nothing is returned, so no result is read.
                _invoke (out);
                return;
            }
            catch (ApplicationException ex)
            {
                in = (InputStream) ex.getInputStream ();
                // The exception ID decides the branch.
                String _id = in.read_string ();
                // Only RemoveException is decoded; any other ID becomes UnexpectedException.
                if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException) in.read_value (com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl9 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl9 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.RemoveException") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl9);
                else
                    throw new UnexpectedException (_id);
            }
            catch (RemarshalException ex)
            {
                // Resend requested by the ORB.
                continue;
            }
            catch (SystemException ex)
            {
                // System exceptions become RemoteException.
                throw Util.mapSystemException (ex);
            }
            finally
            {
                // Reply stream released on every exit.
                _releaseReply (in);
            }
        }
        else
        {
            // Local dispatch through EJBHome.
            ServantObject so = _servant_preinvoke ("remove__javax_ejb_Handle", com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 == null ? com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7 = com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub.loadClass ("javax.ejb.EJBHome") : com.teldelor.pension.service.party.entity._EmployeeWealthProjectionEntityHome_Stub._cl7);
            // Retry when no local servant is available.
            if (so == null)
                continue;
            try
            {
                // The handle is copied for the servant.
                javax.ejb.Handle arg0_copy = (javax.ejb.Handle) Util.copyObject (arg0, _orb ());
                ((javax.ejb.EJBHome) so.servant).remove (arg0_copy);
                return;
            }
            catch (Throwable ex)
            {
                // Copied before the type check, as in the other overload.
                Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
                // Declared exception passed through as is.
                if (exCopy instanceof RemoveException)
                {
                    throw (RemoveException) exCopy;
                }
                // Everything else is wrapped.
                throw Util.wrapException (exCopy);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke (so);
            }
        }
        }
    }

    /**
     * Resolves a class by name for the lazy _cl caches, using the loader that defined this class.
     */
    static Class loadClass (String className)
    {
        try
        {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error, so the inline cache lookups
            // need no try blocks; a missing type fails the call instead of leaving the field null.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
}
