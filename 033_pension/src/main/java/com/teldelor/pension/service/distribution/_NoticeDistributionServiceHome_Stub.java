/*
 * Client-side proxy for a home interface that creates notice distribution beans and offers the
 * standard EJB home operations, each either sent over RMI-IIOP or made directly on a servant in
 * the same process. Every method first asks Util.isLocal which path to take. The remote path
 * marshals arguments into a request, reads the reply or a declared application exception, and
 * turns CORBA system exceptions into RemoteException. The local path gets the servant, copies
 * arguments, results and exceptions through the ORB, and always pairs _servant_preinvoke with
 * _servant_postinvoke.
 */
package com.teldelor.pension.service.distribution;

/**
 * RMI-IIOP client stub for {@link NoticeDistributionServiceHome}.
 */
public class _NoticeDistributionServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.distribution.NoticeDistributionServiceHome {

    /**
     * Repository ids this reference reports, the most derived interface first and the inherited
     * EJBHome second.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.distribution.NoticeDistributionServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * A clone is returned so callers cannot change the shared static array that every stub
     * instance reads.
     */
    public String[] _ids() { return _type_ids.clone(); }

    /**
     * Returns a reference typed as NoticeDistributionServiceRemote; read_Object narrows the
     * unmarshalled object reference to that interface.
     */
    public com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Util.isLocal decides the path: false marshals a GIOP request, true calls the co-located
        // servant.
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    // The true argument asks for a reply, so _invoke blocks until the server
                    // answers.
                    org.omg.CORBA.portable.OutputStream $out =
                        _request( "create", true );
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke( $out );
                    return (com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote)$in.read_Object(com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote.class);

                } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                    // the reply stream starts with the repository id of the thrown exception
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    // CreateException is the only declared exception that is unmarshalled and
                    // rethrown as itself; any other id is reported as an UnexpectedException
                    // carrying that id.
                    if( _id.equals( "IDL:javax/ejb/CreateEx:1.0" ) )
                        throw (javax.ejb.CreateException)$in.read_value(javax.ejb.CreateException.class);
                    else
                        throw new java.rmi.UnexpectedException( _id );
                } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                    // RemarshalException means the ORB wants the request sent again, so the whole
                    // call restarts and marshals a fresh request.
                    return create(  );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                // mapSystemException turns a CORBA SystemException into the matching
                // RemoteException subclass, which fits the throws clause.
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            } finally {
                // Returns any reply stream to the ORB on every exit, including the exception and
                // retry paths.
                _releaseReply( $in );
            }
        } else {
            // The operation name must match the one used on the remote path, so the servant side
            // sees the same operation either way.
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke( "create", com.teldelor.pension.service.distribution.NoticeDistributionServiceHome.class );
            // No usable servant was handed back, so the call starts over and Util.isLocal is
            // tested again.
            if( $so == null )
                return create(  );
            try {
                // The result is copied through the ORB so a local caller gets the same by-value
                // result as a remote one.
                return (com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote)javax.rmi.CORBA.Util.copyObject((Object)((com.teldelor.pension.service.distribution.NoticeDistributionServiceHome)$so.servant).create(), _orb());
            } catch( java.lang.Throwable _ex ) {
                // The thrown exception is copied as well; a CreateException keeps its type and
                // anything else goes through wrapException, which wraps checked exceptions in a
                // RemoteException.
                Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject( _ex, _orb() );
                if( _exCopy instanceof javax.ejb.CreateException ) throw (javax.ejb.CreateException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException( _exCopy );
            } finally {
                // Releases the servant obtained by _servant_preinvoke, whether the call returned
                // or threw.
                _servant_postinvoke( $so );
            }
        }
    }

    /**
     * Sent as the attribute-style operation _get_EJBMetaData; the metadata comes back as a value
     * type, read with read_value.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _request( "_get_EJBMetaData", true );
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke( $out );
                    return (javax.ejb.EJBMetaData)$in.read_value(javax.ejb.EJBMetaData.class);

                } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    // This method declares no application exceptions, so every reported id becomes
                    // an UnexpectedException.
                    throw new java.rmi.UnexpectedException( _id );
                } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                    return getEJBMetaData(  );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            } finally {
                _releaseReply( $in );
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke( "_get_EJBMetaData", javax.ejb.EJBHome.class );
            if( $so == null )
                return getEJBMetaData(  );
            try {
                return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject((Object)((javax.ejb.EJBHome)$so.servant).getEJBMetaData(), _orb());
            } catch( java.lang.Throwable _ex ) {
                Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject( _ex, _orb() );
                throw javax.rmi.CORBA.Util.wrapException( _exCopy );
            } finally {
                _servant_postinvoke( $so );
            }
        }
    }

    /**
     * The handle is read with read_abstract_interface, since an abstract interface may arrive
     * either as an object reference or as a value.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _request( "_get_homeHandle", true );
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke( $out );
                    return (javax.ejb.HomeHandle)$in.read_abstract_interface(javax.ejb.HomeHandle.class);

                } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException( _id );
                } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                    return getHomeHandle(  );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            } finally {
                _releaseReply( $in );
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke( "_get_homeHandle", javax.ejb.EJBHome.class );
            if( $so == null )
                return getHomeHandle(  );
            try {
                return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject((Object)((javax.ejb.EJBHome)$so.servant).getHomeHandle(), _orb());
            } catch( java.lang.Throwable _ex ) {
                Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject( _ex, _orb() );
                throw javax.rmi.CORBA.Util.wrapException( _exCopy );
            } finally {
                _servant_postinvoke( $so );
            }
        }
    }

    /**
     * The operation name carries the parameter type so the server can tell this overload apart
     * from remove(Handle).
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _request( "remove__java_lang_Object", true );
                    // The key's static type is Object, so it is written as a CORBA any, which
                    // carries its own type code.
                    javax.rmi.CORBA.Util.writeAny($out, primaryKey);
                    // The method is void, so the reply stream is not read and $in stays null
                    // unless an exception arrives.
                    _invoke( $out );
                    return;

                } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if( _id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
                        throw (javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class);
                    else
                        throw new java.rmi.UnexpectedException( _id );
                } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                    // After the retry returns, the finally block still runs and the method ends
                    // normally.
                    remove( primaryKey );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            } finally {
                _releaseReply( $in );
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke( "remove__java_lang_Object", javax.ejb.EJBHome.class );
            if( $so == null ) {
                remove( primaryKey );
                return;
            }
            try {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object, as with a remote call.
                java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject( primaryKey, _orb() );
            ((javax.ejb.EJBHome)$so.servant).remove( primaryKeyCopy );

            } catch( java.lang.Throwable _ex ) {
                Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject( _ex, _orb() );
                // RemoveException is rethrown as itself; any other Throwable goes through
                // wrapException.
                if( _exCopy instanceof javax.ejb.RemoveException ) throw (javax.ejb.RemoveException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException( _exCopy );
            } finally {
                _servant_postinvoke( $so );
            }
        }
    }

    /**
     * Same flow as remove(Object) except for how the argument is marshalled and copied.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _request( "remove__javax_ejb_Handle", true );
                    // Handle is an abstract interface, so writeAbstractObject writes it either as
                    // an object reference or as a value.
                    javax.rmi.CORBA.Util.writeAbstractObject($out, handle);
                    _invoke( $out );
                    return;

                } catch( org.omg.CORBA.portable.ApplicationException $ex ) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if( _id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
                        throw (javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class);
                    else
                        throw new java.rmi.UnexpectedException( _id );
                } catch( org.omg.CORBA.portable.RemarshalException $rm ) {
                    // A retry with the same handle; its own result or exception becomes this
                    // call's.
                    remove( handle );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            } finally {
                _releaseReply( $in );
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke( "remove__javax_ejb_Handle", javax.ejb.EJBHome.class );
            if( $so == null ) {
                remove( handle );
                return;
            }
            try {
                // The copied handle is cast back to Handle before it is passed to the servant's
                // remove.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject( handle, _orb() );
            ((javax.ejb.EJBHome)$so.servant).remove( handleCopy );

            } catch( java.lang.Throwable _ex ) {
                Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject( _ex, _orb() );
                if( _exCopy instanceof javax.ejb.RemoveException ) throw (javax.ejb.RemoveException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException( _exCopy );
            } finally {
                _servant_postinvoke( $so );
            }
        }
    }

}
