/*
 * A remote client's calls on ESignServiceHome become IIOP requests, and each reply is decoded back
 * into a Java value or exception. Every method tests Util.isLocal first. On the remote path it
 * builds a request with _request, sends it with _invoke and reads the result, and a declared EJB
 * exception is picked out by its repository ID. On the local path it brackets the servant call
 * with _servant_preinvoke and _servant_postinvoke and copies arguments, results and exceptions
 * through Util.copyObject. RemarshalException on the remote path, or a null servant on the local
 * path, makes the method call itself again.
 */
package com.teldelor.pension.service.envelope;

// IIOP client stub for ESignServiceHome; calls go straight to the servant when it is local.

public class _ESignServiceHome_Stub
    extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.envelope.ESignServiceHome
{
    /**
     * Repository IDs this stub answers to, most-derived first: the home interface itself, then the
     * EJBHome it extends.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:com.teldelor.pension.service.envelope.ESignServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns a clone, so a caller that changes the array cannot alter the shared static list.
     */
    public java.lang.String[] _ids() { return _type_ids.clone(); }


    /**
     * The request carries no arguments, and the reply holds an object reference that is read and
     * cast to ESignServiceRemote.
     */
    public com.teldelor.pension.service.envelope.ESignServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The true flag asks for a reply, which _invoke then waits for.
                    org.omg.CORBA.portable.OutputStream $out = _request("create", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    com.teldelor.pension.service.envelope.ESignServiceRemote $result = (com.teldelor.pension.service.envelope.ESignServiceRemote)$in.read_Object(com.teldelor.pension.service.envelope.ESignServiceRemote.class);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    // An ApplicationException's stream begins with the repository ID of the
                    // exception the server threw, followed by its value.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    // CreateException is the only declared exception here. Any other ID, such as a
                    // server-side type the client does not know, comes back as UnexpectedException
                    // carrying that ID.
                    if($_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)$in.read_value(javax.ejb.CreateException.class);
                    } else {
                        throw new java.rmi.UnexpectedException($_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $e) {
                    // RemarshalException means the ORB wants the request sent again, so the whole
                    // call, including the local check, starts over.
                    return create();
                } finally {
                    _releaseReply($in);
                }
            } catch(org.omg.CORBA.SystemException $ex) {
                // CORBA system exceptions such as COMM_FAILURE are mapped to the matching java.rmi
                // exception, so callers see only RemoteException types.
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            // _servant_preinvoke returns null when the servant cannot be used in-process for this
            // operation; the method then restarts instead of touching a missing servant.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", com.teldelor.pension.service.envelope.ESignServiceHome.class);
            if(so == null) {
               return create();
            }
            try {
                // The result is copied through the ORB so the caller gets the same by-value
                // meaning as a remote call and shares no mutable state with the servant.
                com.teldelor.pension.service.envelope.ESignServiceRemote $result = (com.teldelor.pension.service.envelope.ESignServiceRemote)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.envelope.ESignServiceHome)so.servant).create(), _orb());
                return $result;
            } catch(java.lang.Throwable $ex) {
                // The thrown exception is copied for the same reason the result is, before its
                // type is tested.
                java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if($exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)$exCopy;
                }
                // Anything that is not a CreateException, whether a runtime error or another
                // checked exception, is wrapped by Util.wrapException into the client-side
                // exception the ORB chooses.
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                // postinvoke runs on every exit so that each successful preinvoke is paired with
                // its release.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the bean's metadata under the IDL attribute-getter name _get_EJBMetaData. No
     * application exception is declared, so any ID from the server becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // The metadata travels as a value type, so it is read with read_value rather
                    // than as an object reference.
                    javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)$in.read_value(javax.ejb.EJBMetaData.class);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $e) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply($in);
                }
            } catch(org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            // The servant is checked against EJBHome, the interface that declares this method, not
            // against ESignServiceHome.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
            if(so == null) {
               return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)so.servant).getEJBMetaData(), _orb());
                return $result;
            } catch(java.lang.Throwable $ex) {
                java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches a handle to this home under the getter name _get_homeHandle, following the same
     * remote and local paths as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // read_abstract_interface lets the handle arrive either as an object reference
                    // or as a value, whichever the server sent.
                    javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)$in.read_abstract_interface(javax.ejb.HomeHandle.class);
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
                } catch(org.omg.CORBA.portable.RemarshalException $e) {
                    return getHomeHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch(org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
            if(so == null) {
               return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)so.servant).getHomeHandle(), _orb());
                return $result;
            } catch(java.lang.Throwable $ex) {
                java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The parameter type is part of the operation name because remove is overloaded, and IIOP
     * needs a distinct name for each overload.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                    // writeAny is used because the declared type is Object, so the key's runtime
                    // type has to go into the stream along with its value.
                    javax.rmi.CORBA.Util.writeAny($out, primaryKey);
                    _invoke($out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    // RemoveException is the declared exception for both remove overloads, and the
                    // ID test mirrors the one in create.
                    if($_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class);
                    } else {
                        throw new java.rmi.UnexpectedException($_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $e) {
                    // The retry does not return anything. After it finishes, control passes
                    // through finally and leaves the method normally.
                    remove(primaryKey);
                } finally {
                    _releaseReply($in);
                }
            } catch(org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
            if(so == null) {
               // The return after the retry keeps this call from going on to the servant block
               // with a null ServantObject.
               remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(primaryKeyCopy);
            } catch(java.lang.Throwable $ex) {
                java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if($exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes a bean identified by a Handle rather than by its primary key, with the same request,
     * retry and exception handling as the Object overload.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                    // The handle is written as an abstract interface, the counterpart of
                    // read_abstract_interface in getHomeHandle.
                    javax.rmi.CORBA.Util.writeAbstractObject($out, handle);
                    _invoke($out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    java.lang.String $_id = $in.read_string();
                    if($_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class);
                    } else {
                        throw new java.rmi.UnexpectedException($_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException $e) {
                    remove(handle);
                } finally {
                    _releaseReply($in);
                }
            } catch(org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
            if(so == null) {
               remove(handle);
                return;
            }
            try {
                // Copying the handle gives the servant its own instance, as it would have received
                // over the wire.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(handleCopy);
            } catch(java.lang.Throwable $ex) {
                java.lang.Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if($exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
