/*
 * Acts as the client-side proxy for the EmployeeEntityTransactionHome remote home over RMI-IIOP,
 * and every method follows the same retry loop. When Util.isLocal reports no local servant, it
 * writes a request, calls _invoke and reads the reply. A failed reply is mapped by repository ID
 * to the declared checked exception or an UnexpectedException, and a RemarshalException causes a
 * resend. When the servant is local, it is called directly, with arguments, results and exceptions
 * copied through Util.copyObject, and _servant_postinvoke follows each successful
 * _servant_preinvoke. Class objects for unmarshalling are resolved on first use through _cl and
 * cached in static fields shared by all methods.
 */
package com.teldelor.pension.service.party.transaction;

import javax.rmi.CORBA.Stub;

public class _EmployeeEntityTransactionHome_Stub extends Stub implements EmployeeEntityTransactionHome {

    /**
     * Repository IDs this reference claims, for this home interface and for javax.ejb.EJBHome,
     * which declares getEJBMetaData, getHomeHandle and both remove methods.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.party.transaction.EmployeeEntityTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() {
        // The static array is shared by every stub instance, so callers get a clone and cannot
        // change what later _ids calls return.
        return _type_ids.clone();
    }

    /**
     * Lazily filled Class caches, where null means the class has not been loaded yet; each call
     * site loads it through _cl and stores it in the same expression. The fields are not
     * synchronized, so two threads may both load a class, and both store the result of the same
     * Class.forName lookup.
     */
    private static Class _javax_ejb_RemoveException_Type = null;
    private static Class _javax_ejb_EJBHome_Type = null;
    private static Class _org_omg_boxedIDL_javax_ejb_EJBMetaData_Type = null;
    private static Class _org_omg_boxedIDL_javax_ejb_HomeHandle_Type = null;
    private static Class _com_teldelor_pension_service_party_transaction_EmployeeEntityTransaction_Type = null;
    private static Class _javax_ejb_CreateException_Type = null;
    private static Class _com_teldelor_pension_service_party_transaction_EmployeeEntityTransactionHome_Type = null;

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside the
     * inline conditional expressions; only the message is carried over, not the cause.
     */
    static Class _cl(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError (ex.getMessage());
        }
    }

    public com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction create()
        throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Left only by return or throw; both a RemarshalException and a null servant from
        // _servant_preinvoke restart the whole attempt, including the local-or-remote check.
        while( true ) {
            if( !javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out =
                            _request ("create", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke ($out);
                        // read_Object is given the EmployeeEntityTransaction class so the object
                        // reference read from the reply comes back as a proxy of that type; the
                        // type is cast below.
                        com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction $result =
                            (com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction) $in.read_Object ((_com_teldelor_pension_service_party_transaction_EmployeeEntityTransaction_Type!=null?_com_teldelor_pension_service_party_transaction_EmployeeEntityTransaction_Type:(_com_teldelor_pension_service_party_transaction_EmployeeEntityTransaction_Type=_cl("com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        // Keeping the exception's stream in $in lets the finally block release
                        // that reply as well.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        // The reply body starts with the repository ID of the thrown exception,
                        // and the exception value follows it.
                        String $_id = $in.read_string();
                        // Only the CreateException ID is recognized and its value unmarshalled;
                        // any other ID is reported as an UnexpectedException whose message is the
                        // ID.
                        if( $_id.equals ("IDL:javax/ejb/CreateEx:1.0") )
                            throw (javax.ejb.CreateException) $in.read_value( (_javax_ejb_CreateException_Type!=null?_javax_ejb_CreateException_Type:(_javax_ejb_CreateException_Type=_cl("javax.ejb.CreateException"))) );
                        else
                            throw new java.rmi.UnexpectedException ($_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // The ORB asks for the request to be sent again, so the loop rebuilds it
                        // from scratch.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions are turned into the RMI exception that
                    // Util.mapSystemException picks for them, so callers only see the declared
                    // RemoteException family or unchecked exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);
                } finally {
                    // Runs on success, failure and continue alike; $in is still null when no reply
                    // stream was obtained.
                    _releaseReply ($in);
                } // end try/catch/finally

            } else {
                // Passes the interface that declares create so the ORB can check the servant
                // against it; a null result means the servant cannot be used locally right now.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("create", (_com_teldelor_pension_service_party_transaction_EmployeeEntityTransactionHome_Type!=null?_com_teldelor_pension_service_party_transaction_EmployeeEntityTransactionHome_Type:(_com_teldelor_pension_service_party_transaction_EmployeeEntityTransactionHome_Type=_cl("com.teldelor.pension.service.party.transaction.EmployeeEntityTransactionHome"))) );
                if( _so == null )
                    // servant not available, so try again
                    continue;
                try {
                    com.teldelor.pension.service.party.transaction.EmployeeEntityTransactionHome _self =
                        (com.teldelor.pension.service.party.transaction.EmployeeEntityTransactionHome) _so.servant;

                    // The result is copied through the ORB so the caller gets the same by-value
                    // view it would get after a remote call, not an object shared with the
                    // servant.
                    return (com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction) javax.rmi.CORBA.Util.copyObject( _self.create(), _orb() );
                } catch (Throwable $ex) {
                    // Exceptions are copied for the same reason, then a declared CreateException
                    // is rethrown as is, and anything else goes through Util.wrapException.
                    java.lang.Throwable copy2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject( $ex, _orb() );
                    if( copy2 instanceof javax.ejb.CreateException )
                        throw (javax.ejb.CreateException) copy2;
                    throw javax.rmi.CORBA.Util.wrapException( copy2 );
                } finally {
                    // Must pair with the successful _servant_preinvoke above; keeping it in
                    // finally covers both return and throw.
                    _servant_postinvoke( _so );
                } // end try/catch/finally

            } // end local/remote if

        } // end while
    } // create

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        while( true ) {
            if( !javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out =
                            _request ("_get_EJBMetaData", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke ($out);
                        javax.ejb.EJBMetaData $result =
                            (javax.ejb.EJBMetaData) $in.read_value( (_org_omg_boxedIDL_javax_ejb_EJBMetaData_Type!=null?_org_omg_boxedIDL_javax_ejb_EJBMetaData_Type:(_org_omg_boxedIDL_javax_ejb_EJBMetaData_Type=_cl("javax.ejb.EJBMetaData"))) );
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        // EJBHome.getEJBMetaData declares no application exception, so every ID
                        // read here becomes an UnexpectedException.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String $_id = $in.read_string();
                        throw new java.rmi.UnexpectedException ($_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);
                } finally {
                    _releaseReply ($in);
                } // end try/catch/finally

            } else {
                // The method is declared on EJBHome, so that class, not the home subtype, is given
                // as the expected servant type.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_EJBMetaData", (_javax_ejb_EJBHome_Type!=null?_javax_ejb_EJBHome_Type:(_javax_ejb_EJBHome_Type=_cl("javax.ejb.EJBHome"))) );
                if( _so == null )
                    // servant not available, so try again
                    continue;
                try {
                    javax.ejb.EJBHome _self =
                        (javax.ejb.EJBHome) _so.servant;

                    return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject( _self.getEJBMetaData(), _orb() );
                } catch (Throwable $ex) {
                    java.lang.Throwable copy2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject( $ex, _orb() );
                    throw javax.rmi.CORBA.Util.wrapException( copy2 );
                } finally {
                    _servant_postinvoke( _so );
                } // end try/catch/finally

            } // end local/remote if

        } // end while
    } // getEJBMetaData

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        while( true ) {
            if( !javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out =
                            _request ("_get_homeHandle", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke ($out);
                        javax.ejb.HomeHandle $result =
                            (javax.ejb.HomeHandle) $in.read_abstract_interface ((_org_omg_boxedIDL_javax_ejb_HomeHandle_Type!=null?_org_omg_boxedIDL_javax_ejb_HomeHandle_Type:(_org_omg_boxedIDL_javax_ejb_HomeHandle_Type=_cl("javax.ejb.HomeHandle"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String $_id = $in.read_string();
                        // No checked exception besides RemoteException is declared, so any
                        // application exception ID is reported unchanged in an
                        // UnexpectedException.
                        throw new java.rmi.UnexpectedException ($_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);
                } finally {
                    _releaseReply ($in);
                } // end try/catch/finally

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_homeHandle", (_javax_ejb_EJBHome_Type!=null?_javax_ejb_EJBHome_Type:(_javax_ejb_EJBHome_Type=_cl("javax.ejb.EJBHome"))) );
                if( _so == null )
                    // servant not available, so try again
                    continue;
                try {
                    javax.ejb.EJBHome _self =
                        (javax.ejb.EJBHome) _so.servant;

                    return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject( _self.getHomeHandle(), _orb() );
                } catch (Throwable $ex) {
                    java.lang.Throwable copy2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject( $ex, _orb() );
                    throw javax.rmi.CORBA.Util.wrapException( copy2 );
                } finally {
                    _servant_postinvoke( _so );
                } // end try/catch/finally

            } // end local/remote if

        } // end while
    } // getHomeHandle

    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while( true ) {
            if( !javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out =
                            _request ("remove__java_lang_Object", true);
                        // The key's static type is Object, so it is written as a CORBA any
                        // carrying its own type description.
                        javax.rmi.CORBA.Util.writeAny($out, primaryKey);
                        // The method is void, so the reply stream is neither read nor stored; $in
                        // stays null unless an exception reply arrives.
                        _invoke ($out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String $_id = $in.read_string();
                        // A RemoveException reply is unmarshalled and rethrown as the checked
                        // type; other IDs fall through to UnexpectedException.
                        if( $_id.equals ("IDL:javax/ejb/RemoveEx:1.0") )
                            throw (javax.ejb.RemoveException) $in.read_value( (_javax_ejb_RemoveException_Type!=null?_javax_ejb_RemoveException_Type:(_javax_ejb_RemoveException_Type=_cl("javax.ejb.RemoveException"))) );
                        else
                            throw new java.rmi.UnexpectedException ($_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);
                } finally {
                    _releaseReply ($in);
                } // end try/catch/finally

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__java_lang_Object", (_javax_ejb_EJBHome_Type!=null?_javax_ejb_EJBHome_Type:(_javax_ejb_EJBHome_Type=_cl("javax.ejb.EJBHome"))) );
                if( _so == null )
                    // servant not available, so try again
                    continue;
                try {
                    javax.ejb.EJBHome _self =
                        (javax.ejb.EJBHome) _so.servant;

                    // The key is copied before the servant sees it, so the servant cannot change
                    // the caller's object, just as with a remote call.
                    java.lang.Object primaryKey_copy = javax.rmi.CORBA.Util.copyObject( primaryKey, _orb() );
                    _self.remove(primaryKey_copy);
                    return;
                } catch (Throwable $ex) {
                    java.lang.Throwable copy2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject( $ex, _orb() );
                    // Only RemoveException keeps its declared type; all other throwables,
                    // including runtime ones, go through Util.wrapException.
                    if( copy2 instanceof javax.ejb.RemoveException )
                        throw (javax.ejb.RemoveException) copy2;
                    throw javax.rmi.CORBA.Util.wrapException( copy2 );
                } finally {
                    _servant_postinvoke( _so );
                } // end try/catch/finally

            } // end local/remote if

        } // end while
    } // remove

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while( true ) {
            if( !javax.rmi.CORBA.Util.isLocal(this) ) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out =
                            _request ("remove__javax_ejb_Handle", true);
                        // Handle is written as an abstract object, so it can travel as a reference
                        // or as a value, matching what the receiving side reads.
                        javax.rmi.CORBA.Util.writeAbstractObject($out, handle);
                        _invoke ($out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String $_id = $in.read_string();
                        if( $_id.equals ("IDL:javax/ejb/RemoveEx:1.0") )
                            throw (javax.ejb.RemoveException) $in.read_value( (_javax_ejb_RemoveException_Type!=null?_javax_ejb_RemoveException_Type:(_javax_ejb_RemoveException_Type=_cl("javax.ejb.RemoveException"))) );
                        else
                            throw new java.rmi.UnexpectedException ($_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException $ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException ($ex);
                } finally {
                    _releaseReply ($in);
                } // end try/catch/finally

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__javax_ejb_Handle", (_javax_ejb_EJBHome_Type!=null?_javax_ejb_EJBHome_Type:(_javax_ejb_EJBHome_Type=_cl("javax.ejb.EJBHome"))) );
                if( _so == null )
                    // servant not available, so try again
                    continue;
                try {
                    javax.ejb.EJBHome _self =
                        (javax.ejb.EJBHome) _so.servant;

                    // Copying the handle keeps the by-value argument rule for local calls, like
                    // the primary key copy in the other remove.
                    javax.ejb.Handle handle_copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject( handle, _orb() );
                    _self.remove(handle_copy);
                    return;
                } catch (Throwable $ex) {
                    java.lang.Throwable copy2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject( $ex, _orb() );
                    // The copied exception is tested, not the original, so a RemoveException
                    // reaches the caller as the copy.
                    if( copy2 instanceof javax.ejb.RemoveException )
                        throw (javax.ejb.RemoveException) copy2;
                    throw javax.rmi.CORBA.Util.wrapException( copy2 );
                } finally {
                    _servant_postinvoke( _so );
                } // end try/catch/finally

            } // end local/remote if

        } // end while
    } // remove
}
