/*
 * Client-side RMI-IIOP stub for the account service's EJB home interface, forwarding create,
 * metadata, handle and remove calls to the server object. Each method loops until it gets a
 * result: when the target is remote it marshals a request, invokes it and unmarshals the reply or
 * a declared exception; when the servant is in the same ORB it calls it directly and copies
 * arguments, results and exceptions. A RemarshalException or an absent local servant simply
 * restarts the loop. The lazily filled static Class fields are shared by all methods to name the
 * types read from replies.
 */
package com.teldelor.pension.service.account;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _AccountServiceHome_Stub extends Stub
        implements AccountServiceHome
{
    /**
     * Repository ids this stub answers to, the most derived interface first; the ORB uses them to
     * check what the remote object supports.
     */
    private static final String[] typeIds = {
            "RMI:com.teldelor.pension.service.account.AccountServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids()
    {
        // A fresh copy is returned so a caller who edits the array cannot change the static list
        // that every stub instance shares.
        return typeIds.clone();
    }

    /**
     * Each Class field starts null and is set the first time a method needs that type, through the
     * ternary around class$.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$javax$ejb$CreateException;
    static Class class$com$teldelor$pension$service$account$AccountServiceHome;

    /**
     * Resolves a class by name for the cached fields above; a missing class becomes a
     * NoClassDefFoundError, an unchecked error, so callers need no checked handling.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public AccountService create()
            throws CreateException, RemoteException
    {
        InputStream in;
        ServantObject so;

        while (true)
        {
            // Util.isLocal is true only when a servant for this reference lives in the same ORB,
            // which selects the direct call below instead of going over the wire.
            if (!Util.isLocal(this))
            {
                in = null;
                try
                {
                    in = (InputStream) _invoke(_request(
                            "create", true));
                    // The result is a remote object reference, so it is read with read_Object
                    // narrowed to AccountService rather than as a value.
                    return (AccountService) in
                            .read_Object(class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))
                            : class$com$teldelor$pension$service$account$AccountService);
                }
                catch (ApplicationException ex)
                {
                    in = (InputStream) ex
                            .getInputStream();
                    // An application exception reply starts with the repository id of the thrown
                    // type, which is read first to choose how to decode the rest.
                    String str = in.read_string();
                    // Only CreateException is declared by create, so only that id is decoded into
                    // a real exception; any other id surfaces as UnexpectedException carrying the
                    // id string.
                    if (str.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw ((CreateException) in
                                .read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))
                                        : class$javax$ejb$CreateException));
                    throw new UnexpectedException(str);
                }
                catch (RemarshalException ex)
                {
                }
                catch (SystemException ex)
                {
                    // CORBA system exceptions are turned into the matching java.rmi
                    // RemoteException subclass so callers see only RMI exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Runs on every exit, including the silent RemarshalException catch, so a
                    // reply stream is released before the loop retries; in is reset to null each
                    // pass so a stream from a previous attempt is not released again.
                    _releaseReply(in);
                }
            }
            else
            {
                // Asks the ORB for the local servant and records the interface that declares
                // create; a null result means the call cannot go local now and the loop tries
                // again.
                so = _servant_preinvoke("create",
                        class$com$teldelor$pension$service$account$AccountServiceHome == null ? (class$com$teldelor$pension$service$account$AccountServiceHome = class$("com.teldelor.pension.service.account.AccountServiceHome"))
                                : class$com$teldelor$pension$service$account$AccountServiceHome);
                // no local servant available: retry
                if (so == null)
                    continue;
                try
                {
                    // Copying the returned reference through the ORB keeps pass-by-value rules, so
                    // the caller and servant do not share the same object graph.
                    return (AccountService) Util
                            .copyObject(
                                    ((AccountServiceHome) so.servant)
                                            .create(), _orb());
                }
                catch (Throwable thrown)
                {
                    // The thrown object is copied the same way before being rethrown, so the
                    // caller never holds the servant's own exception instance.
                    Throwable copied = (Throwable) Util.copyObject(
                            thrown, _orb());
                    if ((copied instanceof CreateException))
                        throw ((CreateException) copied);
                    // Anything not declared by create is converted by wrapException into the
                    // exception form an RMI client expects.
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Pairs with the successful _servant_preinvoke above; when preinvoke returned
                    // null the continue skips this try, so no unmatched postinvoke happens.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public EJBMetaData getEJBMetaData()
            throws RemoteException
    {
        InputStream in;
        ServantObject so;

        while (true)
        {
            if (!Util.isLocal(this))
            {
                in = null;
                try
                {
                    in = (InputStream) _invoke(_request(
                            "_get_EJBMetaData", true));
                    // Metadata is a serializable value, so it is read with read_value instead of
                    // as an object reference.
                    return (EJBMetaData) in
                            .read_value(class$javax$ejb$EJBMetaData == null ? (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))
                                    : class$javax$ejb$EJBMetaData);
                }
                catch (ApplicationException ex)
                {
                    in = (InputStream) ex
                            .getInputStream();
                    String str = in.read_string();

                    // getEJBMetaData declares no application exceptions, so every such reply,
                    // whatever its id, becomes UnexpectedException.
                    throw new UnexpectedException(str);
                }
                catch (RemarshalException ex)
                {
                }
                catch (SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            else
            {
                // The operation name follows the attribute-getter naming used on the wire, and the
                // owning interface here is EJBHome because that type declares the method.
                so = _servant_preinvoke("_get_EJBMetaData",
                        class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
                                : class$javax$ejb$EJBHome);
                // no local servant available: retry
                if (so == null)
                    continue;
                try
                {
                    return (EJBMetaData) Util.copyObject(
                            ((EJBHome) so.servant).getEJBMetaData(),
                            _orb());
                }
                catch (Throwable ex)
                {
                    throw Util.wrapException((Throwable) Util.copyObject(ex,
                            _orb()));
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public HomeHandle getHomeHandle()
            throws RemoteException
    {
        InputStream in;
        ServantObject so;

        while (true)
        {
            if (!Util.isLocal(this))
            {
                in = null;
                try
                {
                    in = (InputStream) _invoke(_request(
                            "_get_homeHandle", true));
                    // A HomeHandle may travel as either a reference or a value, so it is read
                    // through read_abstract_interface, which accepts both.
                    return (HomeHandle) in
                            .read_abstract_interface(class$javax$ejb$HomeHandle == null ? (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle"))
                                    : class$javax$ejb$HomeHandle);
                }
                catch (ApplicationException ex)
                {
                    in = (InputStream) ex
                            .getInputStream();
                    String str = in.read_string();

                    throw new UnexpectedException(str);
                }
                catch (RemarshalException ex)
                {
                }
                catch (SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            else
            {
                so = _servant_preinvoke("_get_homeHandle",
                        class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
                                : class$javax$ejb$EJBHome);
                // no local servant available: retry
                if (so == null)
                    continue;
                try
                {
                    // The handle returned by the local servant is copied so later changes on
                    // either side stay separate.
                    return (HomeHandle) Util.copyObject(
                            ((EJBHome) so.servant).getHomeHandle(),
                            _orb());
                }
                catch (Throwable ex)
                {
                    throw Util.wrapException((Throwable) Util.copyObject(ex,
                            _orb()));
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Removes an entity by primary key; the operation name carries the parameter type because
     * remove is overloaded on Object and Handle.
     */
    public void remove(Object primaryKey)
            throws RemoteException, RemoveException
    {
        InputStream in;
        ServantObject so;

        while (true)
        {
            if (!Util.isLocal(this))
            {
                in = null;
                try
                {
                    // The request is opened expecting a reply so that a RemoveException from the
                    // server can come back as an application exception.
                    OutputStream out = _request(
                            "remove__java_lang_Object", true);
                    // writeAny is used because the key's static type is Object, so its runtime
                    // type must travel with it.
                    Util.writeAny(out, primaryKey);
                    _invoke(out);
                    // A void call is done once _invoke returns without throwing; nothing is read
                    // from the reply.
                    return;
                }
                catch (ApplicationException ex)
                {
                    in = (InputStream) ex
                            .getInputStream();
                    String str = in.read_string();
                    // Only the RemoveException id is decoded into that exception; every other id
                    // is reported as UnexpectedException.
                    if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw ((RemoveException) in
                                .read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
                                        : class$javax$ejb$RemoveException));
                    throw new UnexpectedException(str);
                }
                catch (RemarshalException ex)
                {
                }
                catch (SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            else
            {
                so = _servant_preinvoke("remove__java_lang_Object",
                        class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
                                : class$javax$ejb$EJBHome);
                // no local servant available: retry
                if (so == null)
                    continue;
                try
                {
                    // The key is copied before the local call so the servant cannot change the
                    // caller's key object.
                    Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                    ((EJBHome) so.servant).remove(primaryKeyCopy);
                    return;
                }
                catch (Throwable thrown)
                {
                    Throwable copied = (Throwable) Util.copyObject(
                            thrown, _orb());
                    // A copied RemoveException is rethrown as is because the method declares it;
                    // other throwables go through wrapException.
                    if ((copied instanceof RemoveException))
                        throw ((RemoveException) copied);
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same flow as remove by key, but the argument is an EJB handle instead of a primary key.
     */
    public void remove(Handle handle)
            throws RemoteException, RemoveException
    {
        InputStream in;
        ServantObject so;

        while (true)
        {
            if (!Util.isLocal(this))
            {
                in = null;
                try
                {
                    OutputStream out = _request(
                            "remove__javax_ejb_Handle", true);
                    // A Handle may be a remote reference or a serializable value, so it is written
                    // with writeAbstractObject, the counterpart of read_abstract_interface.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                    return;
                }
                catch (ApplicationException ex)
                {
                    in = (InputStream) ex
                            .getInputStream();
                    String str = in.read_string();
                    if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw ((RemoveException) in
                                .read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
                                        : class$javax$ejb$RemoveException));
                    throw new UnexpectedException(str);
                }
                catch (RemarshalException ex)
                {
                }
                catch (SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            else
            {
                so = _servant_preinvoke("remove__javax_ejb_Handle",
                        class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
                                : class$javax$ejb$EJBHome);
                // no local servant available: retry
                if (so == null)
                    continue;
                try
                {
                    // The handle is copied before the local call, keeping the same pass-by-value
                    // rule as the remote path.
                    Handle localHandle = (Handle) Util
                            .copyObject(handle, _orb());
                    ((EJBHome) so.servant).remove(localHandle);
                    return;
                }
                catch (Throwable thrown)
                {
                    Throwable copied = (Throwable) Util.copyObject(
                            thrown, _orb());
                    if ((copied instanceof RemoveException))
                        throw ((RemoveException) copied);
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Releases the servant obtained for this attempt on every exit, whether remove
                    // returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }
}
