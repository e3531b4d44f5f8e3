/*
 * Client-side RMI-IIOP stub for the DummyContractScratchEntityHome remote interface. It forwards
 * each home call either over CORBA or, when the target is served in the same ORB, directly to the
 * servant object. Every method runs the same retry loop. A remote pass builds a request, writes
 * the arguments, invokes it and reads the reply. A local pass obtains the servant through
 * _servant_preinvoke, copies arguments and results with Util.copyObject and calls the servant in
 * place. The static Class fields are shared lazy caches that classForName fills the first time
 * each type is needed for marshalling or servant lookup.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply, _orb and the servant
 * pre/post-invoke hooks that every method below relies on.
 */
public class _DummyContractScratchEntityHome_Stub extends javax.rmi.CORBA.Stub
        implements com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome
{
    
    /**
     * Returns a copy, so a caller that modifies the returned array cannot change the shared static
     * list of repository ids.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. This lets
     * the inline lazy-cache expressions call it without a try block, and a missing class surfaces
     * as an Error the first time the type is used.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * No arguments are sent. The reply carries an object reference, read with read_Object against
     * the entity interface and then cast.
     */
    public com.teldelor.pension.service.account.entity.DummyContractScratchEntity create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Assigned inside the loop. Each normal exit breaks only after setting it, so the null
        // initial value is never returned on success.
        com.teldelor.pension.service.account.entity.DummyContractScratchEntity $result = null;
        
        // The loop exists only for retries. Success always ends in break, failures throw, and
        // continue restarts the whole call.
        while (true) {
            // Locality is rechecked on every pass, so a retry may switch between the remote and
            // the local branch.
            if (! Util.isLocal(this) ) {
                InputStream $in = null;
                try {
                    try {
                        // With no arguments, the fresh request stream goes straight to _invoke,
                        // which sends it and returns the reply stream. The true flag asks for a
                        // response.
                        $in = (InputStream) _invoke (  _request ( "create", true ) );
                        // If two threads fill entityClass at once, both store the same Class, so
                        // the race only repeats the lookup.
                        Object $result_tmp = $in.read_Object ( entityClass != null ? entityClass : ( entityClass = classForName("com.teldelor.pension.service.account.entity.DummyContractScratchEntity") )  );
                        $result = (com.teldelor.pension.service.account.entity.DummyContractScratchEntity) $result_tmp;
                        break;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException $ex )
                    {
                        // An ApplicationException means the reply holds a user exception whose
                        // stream begins with a repository id string. Only the CreateException id
                        // is decoded into the declared exception; any other id is reported as
                        // UnexpectedException carrying that id.
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                            throw (javax.ejb.CreateException)$in.read_value( createExceptionClass != null ? createExceptionClass : ( createExceptionClass = classForName("javax.ejb.CreateException") )  );
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException $rm )
                    {
                        // The ORB asked for the request to be sent again, so the loop restarts.
                        // The finally block still runs first, and if no reply had arrived, $in is
                        // still null when it is passed to _releaseReply.
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException $ex)
                {
                    // CORBA system exceptions are mapped to RemoteException subclasses, matching
                    // the method's throws clause.
                    throw Util.mapSystemException($ex);
                }
                finally {
                    // Runs on every exit from the remote branch, whether break, throw or continue,
                    // so the reply stream is returned to the ORB before the method returns or
                    // retries.
                    _releaseReply ( $in );
                }
            }
            else  // is local
            {
                // The operation name and the expected servant type are passed together. A null
                // ServantObject means the servant cannot be used in place right now, and the loop
                // retries from the locality check.
                org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke ( "create", homeClass != null ? homeClass : ( homeClass = classForName("com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome") ) );
                
                if ($so == null)
                    continue;
                
                try
                {
                    com.teldelor.pension.service.account.entity.DummyContractScratchEntity __result = ((DummyContractScratchEntityHome)
                    $so.servant).create();
                    // The result is copied so the caller and the servant do not share a mutable
                    // object, keeping the by-value behaviour of a real remote call.
                    $result = (com.teldelor.pension.service.account.entity.DummyContractScratchEntity) Util.copyObject(__result, _orb());
                }
                catch (Throwable ex)
                {
                    // Exceptions are copied as well. A CreateException is rethrown as-is, and any
                    // other throwable is converted by Util.wrapException into an exception this
                    // signature can propagate.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    // Pairs with _servant_preinvoke on every path, including exceptions, so the
                    // servant is always released.
                    _servant_postinvoke ( $so );
                }
                // Reached only after a successful local call, ending the loop.
                break;
            }
        } // end while
        return $result;
    }
    // create ( ) 
    
    public com.teldelor.pension.service.account.entity.DummyContractScratchEntity findByPrimaryKey(
            com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey key)
                    throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Same structure as create, plus a key argument that must be marshalled on the remote path
        // and copied on the local path.
        com.teldelor.pension.service.account.entity.DummyContractScratchEntity $result = null;
        
        while (true) {
            if (! Util.isLocal(this) ) {
                InputStream $in = null;
                try {
                    try {
                        // Unlike create, the request stream is kept so the key can be written to
                        // it before _invoke.
                        OutputStream $out = (OutputStream) _request ( "findByPrimaryKey", true );
                        // The key is written as a value type of its concrete key class, not as an
                        // object reference.
                        $out.write_value ( key, keyClass != null ? keyClass : ( keyClass = classForName("com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey") ) );
                        $in = (InputStream) _invoke ( $out );
                        Object $result_tmp = $in.read_Object ( entityClass != null ? entityClass : ( entityClass = classForName("com.teldelor.pension.service.account.entity.DummyContractScratchEntity") ) );
                        $result = (com.teldelor.pension.service.account.entity.DummyContractScratchEntity) $result_tmp;
                        break;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException $ex )
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // FinderException is the only application exception decoded here; any
                        // other repository id becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (javax.ejb.FinderException)$in.read_value( finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException") )  );
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException $rm )
                    {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException $ex)
                {
                    throw Util.mapSystemException($ex);
                }
                finally {
                    _releaseReply ( $in );
                }
            }
            else  // is local
            {
                org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke ( "findByPrimaryKey", homeClass != null ? homeClass : ( homeClass = classForName("com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome") ) );
                
                if ($so == null)
                    continue;
                
                try
                {
                    // The key is copied before it reaches the servant, so changes the servant
                    // makes to it never reach the caller's object.
                    com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey
                    key_copy = (com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey)
                    Util.copyObject(key, _orb());
                    com.teldelor.pension.service.account.entity.DummyContractScratchEntity __result = ((DummyContractScratchEntityHome)
                    $so.servant).findByPrimaryKey(key_copy);
                    $result = (com.teldelor.pension.service.account.entity.DummyContractScratchEntity) Util.copyObject(__result, _orb());
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // A FinderException raised by the servant passes through unchanged; everything
                    // else is wrapped.
                    if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke ( $so );
                }
                break;
            }
        } // end while
        return $result;
    }
    // findByPrimaryKey ( com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey )
    
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        // This getter is sent under the IDL attribute accessor name "_get_EJBMetaData" rather than
        // the Java method name.
        javax.ejb.EJBMetaData $result = null;
        
        while (true) {
            if (! Util.isLocal(this) ) {
                InputStream $in = null;
                try {
                    try {
                        $in = (InputStream) _invoke (  _request ( "_get_EJBMetaData", true ) );
                        // Metadata comes back as a serialized value, so read_value is used instead
                        // of read_Object.
                        Object $result_tmp = $in.read_value ( ejbMetaDataClass != null ? ejbMetaDataClass : ( ejbMetaDataClass = classForName("javax.ejb.EJBMetaData") )  );
                        $result = (javax.ejb.EJBMetaData) $result_tmp;
                        break;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException $ex )
                    {
                        // No application exception is declared for this call, so any user
                        // exception in the reply is reported as UnexpectedException.
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException $rm )
                    {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException $ex)
                {
                    throw Util.mapSystemException($ex);
                }
                finally {
                    _releaseReply ( $in );
                }
            }
            else  // is local
            {
                // The method is inherited from EJBHome, so the local servant is requested and cast
                // as EJBHome rather than as the specific home interface.
                org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke ( "_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName("javax.ejb.EJBHome") ) );
                
                if ($so == null)
                    continue;
                
                try
                {
                    javax.ejb.EJBMetaData __result = ((EJBHome)
                    $so.servant).getEJBMetaData();
                    $result = (javax.ejb.EJBMetaData) Util.copyObject(__result, _orb());
                }
                catch (Throwable ex)
                {
                    // Without a declared checked exception, every servant failure goes through
                    // Util.wrapException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke ( $so );
                }
                break;
            }
        } // end while
        return $result;
    }
    // getEJBMetaData ( )
    
    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        javax.ejb.HomeHandle $result = null;
        
        while (true) {
            if (! Util.isLocal(this) ) {
                InputStream $in = null;
                try {
                    try {
                        // The handle is read as an abstract interface, so the reply may carry it
                        // either as an object reference or as a value.
                        $in = (InputStream) _invoke (  _request ( "_get_homeHandle", true ) );
                        $result = ( javax.ejb.HomeHandle ) $in.read_abstract_interface
                        ( homeHandleClass != null ? homeHandleClass : ( homeHandleClass = classForName("javax.ejb.HomeHandle") ) );
                        break;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException $ex )
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException $rm )
                    {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException $ex)
                {
                    throw Util.mapSystemException($ex);
                }
                finally {
                    _releaseReply ( $in );
                }
            }
            else  // is local
            {
                // As with getEJBMetaData, the inherited accessor is resolved against EJBHome for
                // the local call.
                org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke ( "_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName("javax.ejb.EJBHome") ) );
                
                if ($so == null)
                    continue;
                
                try
                {
                    javax.ejb.HomeHandle __result = ((EJBHome)
                    $so.servant).getHomeHandle();
                    $result = (javax.ejb.HomeHandle) Util.copyObject(__result, _orb());
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke ( $so );
                }
                break;
            }
        } // end while
        return $result;
    }
    // getHomeHandle ( )
    
    public void remove(Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // This method returns nothing, so the loop only has to reach break or throw.
        while (true) {
            if (! Util.isLocal(this) ) {
                InputStream $in = null;
                try {
                    try {
                        // The parameter type is appended to the operation name to tell this remove
                        // overload apart from remove(Handle) on the wire.
                        org.omg.CORBA.portable.OutputStream $out = _request ( "remove__java_lang_Object", true );
                        // Because the key's static type is Object, it is marshalled as a CORBA
                        // any, which carries its own type information.
                        Util.writeAny ( $out, primaryKey );
                        // The reply carries no value, so only a normal return from _invoke is
                        // needed before breaking.
                        _invoke ( $out );
                        break;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException $ex )
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // RemoveException is the only application exception decoded into the
                        // declared type.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException)$in.read_value( removeExceptionClass != null ? removeExceptionClass : ( removeExceptionClass = classForName("javax.ejb.RemoveException") )  );
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException $rm )
                    {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException $ex)
                {
                    throw Util.mapSystemException($ex);
                }
                finally {
                    _releaseReply ( $in );
                }
            }
            else  // is local
            {
                org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke ( "remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName("javax.ejb.EJBHome") ) );
                
                if ($so == null)
                    continue;
                
                try
                {
                    // The primary key is copied before the servant sees it, matching the by-value
                    // behaviour of the remote path.
                    Object primaryKey_copy = Util.copyObject(primaryKey, _orb());
                    ((EJBHome)
                    $so.servant).remove(primaryKey_copy);
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // A RemoveException is passed through; other throwables are wrapped as for the
                    // other methods.
                    if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke ( $so );
                }
                break;
            }
        } // end while
        return;
    }
    // remove ( java.lang.Object )
    
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (! Util.isLocal(this) ) {
                InputStream $in = null;
                try {
                    try {
                        // The suffix on the operation name selects the Handle overload, distinct
                        // from the Object-key overload above.
                        org.omg.CORBA.portable.OutputStream $out = _request ( "remove__javax_ejb_Handle", true );
                        // The handle is written as an abstract interface, which lets it travel
                        // either as a reference or as a value.
                        Util.writeAbstractObject ( $out, handle );
                        _invoke ( $out );
                        break;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException $ex )
                    {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException)$in.read_value( removeExceptionClass != null ? removeExceptionClass : ( removeExceptionClass = classForName("javax.ejb.RemoveException") )  );
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException $rm )
                    {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException $ex)
                {
                    throw Util.mapSystemException($ex);
                }
                finally {
                    _releaseReply ( $in );
                }
            }
            else  // is local
            {
                org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke ( "remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName("javax.ejb.EJBHome") ) );
                
                if ($so == null)
                    continue;
                
                try
                {
                    // The handle is copied before use, so the servant never holds the caller's
                    // instance.
                    javax.ejb.Handle handle_copy = (javax.ejb.Handle)
                    Util.copyObject(handle, _orb());
                    ((EJBHome)
                    $so.servant).remove(handle_copy);
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Only RemoveException is rethrown directly; every other failure is wrapped.
                    if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    _servant_postinvoke ( $so );
                }
                break;
            }
        } // end while
        return;
    }
    // remove ( javax.ejb.Handle )
    
    static Class removeExceptionClass;
    
    /**
     * Each of these caches is shared by all stub instances and stays null until the first call
     * that needs its class.
     */
    static Class ejbHomeClass;
    
    static Class ejbMetaDataClass;
    
    static Class homeHandleClass;
    
    /**
     * Used by both create and findByPrimaryKey to read the returned entity reference.
     */
    static Class entityClass;
    
    static Class createExceptionClass;
    
    /**
     * Used as the expected servant type for create and findByPrimaryKey; the inherited EJBHome
     * methods use ejbHomeClass instead.
     */
    static Class homeClass;
    
    static Class keyClass;
    
    static Class finderExceptionClass;
    
    /**
     * Lists the home interface first and its EJBHome base second, and _ids returns copies of this
     * array.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome:0000000000000000"
        , "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
}
