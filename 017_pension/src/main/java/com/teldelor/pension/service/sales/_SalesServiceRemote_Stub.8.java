package com.teldelor.pension.service.sales;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client-side RMI-IIOP stub for SalesServiceRemote.
 */
public class _SalesServiceRemote_Stub
    extends Stub
    implements com.teldelor.pension.service.sales.SalesServiceRemote
{

    // Cached class references used for marshalling and servant lookup.
    static Class class$javax$ejb$EJBObject;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
    static Class class$com$teldelor$pension$service$sales$valueobject$SalesRepVO;
    static Class class$java$util$Map;

    /**
     * The loop only ends by returning a result or throwing; retries come from remarshal requests
     * or a lost co-located servant.
     */
    public com.teldelor.pension.service.sales.valueobject.SalesRepVO getSalesRepDetails(java.lang.String arg0) throws java.rmi.RemoteException {
        try {
            while(true) {
                // Util.isLocal is checked again on every pass of the loop, so a retry may switch
                // between the remote and co-located paths.
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getSalesRepDetails", true);
                            // Strings go over the wire as value types, so a null argument can
                            // still be marshalled.
                            out.write_value(arg0, java.lang.String.class);
                            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                            com.teldelor.pension.service.sales.valueobject.SalesRepVO $result = (com.teldelor.pension.service.sales.valueobject.SalesRepVO)in.read_value(com.teldelor.pension.service.sales.valueobject.SalesRepVO.class);
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            // The reply starts with the repository id of the user exception. This
                            // interface declares none beyond RemoteException, so any id is
                            // reported as UnexpectedException.
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            // RemarshalException means the ORB wants the request sent again, so
                            // the loop builds a fresh request and marshals the argument again.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions are turned into the matching java.rmi exception.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including retries, so each reply stream is handed
                        // back to the ORB. in stays null when no reply stream was obtained.
                        this._releaseReply(in);
                    }
                } else {
                    // Co-located servant: call it directly and copy the result.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getSalesRepDetails", com.teldelor.pension.service.sales.SalesServiceRemote.class);
                    if(so == null) {
                        // A null ServantObject means the servant cannot be used in-process right
                        // now; the loop goes round and checks locality again.
                        continue;
                    }
                    try {
                        // The result is copied through the ORB so the caller never shares mutable
                        // state with the servant, keeping the same pass-by-value behaviour as a
                        // remote call.
                        com.teldelor.pension.service.sales.valueobject.SalesRepVO $result = (com.teldelor.pension.service.sales.valueobject.SalesRepVO)Util.copyObject(((com.teldelor.pension.service.sales.SalesServiceRemote)so.servant).getSalesRepDetails(arg0), this._orb());
                        return $result;
                    } catch(java.lang.Throwable ex) {
                        // The exception is copied for the same reason, then wrapException maps it
                        // to what the caller may receive.
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            // Rethrows any failure unchanged, checked or not.
            throw rethrow$(undeclared);
        }
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            // The primaryKey getter inherited from EJBObject is addressed by its
                            // IDL attribute name, _get_primaryKey.
                            org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);
                            in = (org.omg.CORBA.portable.InputStream)this._invoke(out);
                            // The key has static type Object, so it travels as a CORBA any rather
                            // than as a typed value.
                            java.lang.Object $result = (java.lang.Object)Util.readAny(in);
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    // Servant lookup names EJBObject.class because getPrimaryKey is declared
                    // there, not on SalesServiceRemote.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_primaryKey", javax.ejb.EJBObject.class);
                    if(so == null) {
                        continue;
                    }
                    try {
                        java.lang.Object $result = (java.lang.Object)Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(), this._orb());
                        return $result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public java.util.Map getPlanStatus(java.lang.String arg0) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getPlanStatus", true);
                            out.write_value(arg0, java.lang.String.class);
                            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                            // The map arrives as a value type; its concrete class is whatever the
                            // server sent.
                            java.util.Map $result = (java.util.Map)in.read_value(java.util.Map.class);
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getPlanStatus", com.teldelor.pension.service.sales.SalesServiceRemote.class);
                    if(so == null) {
                        continue;
                    }
                    try {
                        java.util.Map $result = (java.util.Map)Util.copyObject(((com.teldelor.pension.service.sales.SalesServiceRemote)so.servant).getPlanStatus(arg0), this._orb());
                        return $result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void getSalesHirarchyLookUpData() throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            // There are no arguments and no result, so the reply is not read on
                            // success and in stays null for the finally block.
                            this._invoke(this._request("getSalesHirarchyLookUpData", true));
                            return ;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getSalesHirarchyLookUpData", com.teldelor.pension.service.sales.SalesServiceRemote.class);
                    if(so == null) {
                        continue;
                    }
                    try {
                        ((com.teldelor.pension.service.sales.SalesServiceRemote)so.servant).getSalesHirarchyLookUpData();
                        // Nothing is copied back here because the method returns no value.
                        return ;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
