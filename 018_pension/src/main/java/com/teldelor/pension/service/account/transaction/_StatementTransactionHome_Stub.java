/*
 * Client-side proxy for a home that creates StatementTransaction objects and also offers the
 * standard EJB home operations. Each method picks one of two paths. When Util.isLocal reports no
 * usable in-process target, it writes a request, sends it through the ORB and reads the reply,
 * rebuilding declared application exceptions from their repository ids. Otherwise it wraps a
 * direct servant call in _servant_preinvoke and _servant_postinvoke, copying arguments, results
 * and exceptions with Util.copyObject so caller and servant never share objects. The only state
 * shared between calls is the static type id table.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

/**
 * RMI-IIOP client stub for {@link StatementTransactionHome}. Calls go to a local servant
 * when one is available and are otherwise sent through the ORB, retrying on remarshal.
 */
public class _StatementTransactionHome_Stub extends javax.rmi.CORBA.Stub implements StatementTransactionHome
{
    /**
     * Repository ids this stub answers to, returned by _ids; the second entry lets the stub also
     * be used where a plain EJBHome is expected.
     */
    private static final String _type_ids[] = { 
        "RMI:com.teldelor.pension.service.account.transaction.StatementTransactionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids()
    {
      // A clone is returned so no caller can change the static array that every stub instance
      // reads.
      return _type_ids.clone();
    }

    /**
     * Loads a class by name for the unmarshalling and preinvoke calls below; a missing class
     * becomes NoClassDefFoundError, an Error, so no caller has to declare ClassNotFoundException.
     */
    static java.lang.Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.teldelor.pension.service.account.transaction.StatementTransaction create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Remote path: when isLocal is false the call is marshalled and sent instead of calling a
        // servant directly.
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained; it stays null when no reply stream was read.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    // Passing true asks for a response; create takes no arguments, so nothing is
                    // written before _invoke.
                    org.omg.CORBA.portable.OutputStream out = _request("create", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The result is a remote reference, so it is read as an object reference and
                    // narrowed to StatementTransaction.
                    return (com.teldelor.pension.service.account.transaction.StatementTransaction)in.read_Object(class$("com.teldelor.pension.service.account.transaction.StatementTransaction"));
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An application exception reply begins with the exception's repository id,
                    // which decides how the rest of the stream is read.
                    String exceptionId = in.read_string();
                    // create declares only CreateException, so only that id is read back as a
                    // value; any other id becomes an UnexpectedException holding the id text.
                    if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw ((javax.ejb.CreateException)in.read_value(class$("javax.ejb.CreateException")));
                    throw new UnexpectedException(exceptionId);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // A RemarshalException means the request must be sent again, so the method
                    // calls itself and returns that call's result.
                    return create();
                } finally {
                    // Runs on every exit from the inner try, including after a retry, so each
                    // reply stream is handed back to the ORB.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex)
            {
                // CORBA system exceptions are mapped to RemoteException types, so callers see only
                // the exceptions the interface declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        // Local path: preinvoke hands out the servant for this operation; the class argument is
        // the interface that declares create.
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("create", class$("com.teldelor.pension.service.account.transaction.StatementTransactionHome"));
        // A null servant means the in-process call cannot be made, so the method starts over,
        // checking isLocal again and possibly going remote.
        if (servantObject == null)
            return create();
        try
        {
            com.teldelor.pension.service.account.transaction.StatementTransaction result = ((com.teldelor.pension.service.account.transaction.StatementTransactionHome)servantObject.servant).create();
            // The result is copied with the stub's ORB so the caller gets the same by-value
            // semantics as a remote call.
            return (com.teldelor.pension.service.account.transaction.StatementTransaction)javax.rmi.CORBA.Util.copyObject(result, _orb());
        }
        catch (Throwable t)
        {
            Throwable copied = t;
            // The thrown object is copied as well; a CreateException is rethrown as declared and
            // anything else goes through wrapException to the client-side exception form.
            copied = (Throwable)javax.rmi.CORBA.Util.copyObject(copied, _orb());
            if ((copied instanceof javax.ejb.CreateException))
                throw ((javax.ejb.CreateException)copied);
            throw javax.rmi.CORBA.Util.wrapException(copied);
        } finally {
            // Every preinvoke must be paired with postinvoke, so it sits in finally and runs
            // whether the servant returns or throws.
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Same two-path scheme as create, sending the attribute getter _get_EJBMetaData, which
     * declares no application exception.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The metadata arrives as a serialized value, so it is read with read_value
                    // instead of read_Object.
                    return (javax.ejb.EJBMetaData)in.read_value(class$("javax.ejb.EJBMetaData"));
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String exceptionId = in.read_string();
                    // No application exception is declared here, so every id read becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(exceptionId);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        // The servant is requested as an EJBHome because this operation is declared there, not on
        // StatementTransactionHome.
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData", class$("javax.ejb.EJBHome"));
        if (servantObject == null)
            return getEJBMetaData();
        try
        {
            javax.ejb.EJBMetaData result = ((javax.ejb.EJBHome)servantObject.servant).getEJBMetaData();
            return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(result, _orb());
        }
        catch (Throwable t)
        {
            Throwable copied = t;
            copied = (Throwable)javax.rmi.CORBA.Util.copyObject(copied, _orb());
            throw javax.rmi.CORBA.Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Follows the same scheme as getEJBMetaData, sending the attribute getter _get_homeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // HomeHandle is an abstract interface, so the reply may hold either a
                    // reference or a value, and read_abstract_interface accepts both.
                    return (javax.ejb.HomeHandle)in.read_abstract_interface(class$("javax.ejb.HomeHandle"));
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String exceptionId = in.read_string();
                    throw new UnexpectedException(exceptionId);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    return getHomeHandle();
                } finally {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("_get_homeHandle", class$("javax.ejb.EJBHome"));
        if (servantObject == null)
            return getHomeHandle();
        try
        {
            javax.ejb.HomeHandle result = ((javax.ejb.EJBHome)servantObject.servant).getHomeHandle();
            return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(result, _orb());
        }
        catch (Throwable t)
        {
            Throwable copied = t;
            copied = (Throwable)javax.rmi.CORBA.Util.copyObject(copied, _orb());
            throw javax.rmi.CORBA.Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Removes an entity by key, with RemoveException as the only declared application exception on
     * either path.
     */
    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    // The operation name carries the parameter type because remove is overloaded;
                    // this keeps the Object form distinct from the Handle form on the server.
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // The key's static type is Object, so writeAny sends it as a CORBA any with
                    // its own type code.
                    javax.rmi.CORBA.Util.writeAny(out, primaryKey);
                    // No result is read on success, so in stays null and the finally block
                    // releases null.
                    _invoke(out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String exceptionId = in.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw ((javax.ejb.RemoveException)in.read_value(class$("javax.ejb.RemoveException")));
                    throw new UnexpectedException(exceptionId);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // The retry's outcome replaces this attempt; control then passes through
                    // finally to the return after the outer try.
                    remove(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
            return;
        }
        // Local path, using the EJBHome interface that declares remove.
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object", class$("javax.ejb.EJBHome"));
        if (servantObject == null)
        {
            // Falls back by calling itself, which re-checks isLocal and may take the remote path.
            remove(primaryKey);
            return;
        }
        try
        {
            // The key is copied before the servant sees it, so the servant can never change the
            // caller's object.
            Object copiedKey = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
            ((javax.ejb.EJBHome)servantObject.servant).remove(copiedKey);
            return;
        }
        catch (Throwable t)
        {
            Throwable copied = t;
            copied = (Throwable)javax.rmi.CORBA.Util.copyObject(copied, _orb());
            if ((copied instanceof javax.ejb.RemoveException))
                throw ((javax.ejb.RemoveException)copied);
            throw javax.rmi.CORBA.Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Same scheme as remove by key, except the argument is a Handle.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // A Handle is an abstract interface, so writeAbstractObject sends it as a
                    // reference or as a value depending on the object passed.
                    javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
                    _invoke(out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String exceptionId = in.read_string();
                    if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw ((javax.ejb.RemoveException)in.read_value(class$("javax.ejb.RemoveException")));
                    throw new UnexpectedException(exceptionId);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex)
                {
                    // As in the key form, the retry runs and control continues to the return after
                    // the outer try.
                    remove(handle);
                } finally {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
            return;
        }
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle", class$("javax.ejb.EJBHome"));
        if (servantObject == null)
        {
            remove(handle);
            return;
        }
        try
        {
            // The handle is copied before the call so caller and servant never share the same
            // instance.
            javax.ejb.Handle copiedHandle = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
            ((javax.ejb.EJBHome)servantObject.servant).remove(copiedHandle);
            return;
        }
        catch (Throwable t)
        {
            Throwable copied = t;
            copied = (Throwable)javax.rmi.CORBA.Util.copyObject(copied, _orb());
            // A copied RemoveException is rethrown as declared; every other throwable goes through
            // wrapException.
            if ((copied instanceof javax.ejb.RemoveException))
                throw ((javax.ejb.RemoveException)copied);
            throw javax.rmi.CORBA.Util.wrapException(copied);
        } finally {
            _servant_postinvoke(servantObject);
        }
    }
}
