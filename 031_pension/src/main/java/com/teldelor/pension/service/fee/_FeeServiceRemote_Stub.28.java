package com.teldelor.pension.service.fee;

import javax.rmi.CORBA.Util;

/**
 * Client stub for FeeServiceRemote: each method calls the remote object over IIOP, or calls the
 * servant directly when it lives in the same ORB, with the same copy and exception rules either
 * way.
 */
public class _FeeServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.fee.FeeServiceRemote
{

    /**
     * Class objects are looked up by name on first use and kept in these fields, so each later
     * call skips the lookup.
     */
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$java$util$Date;

    public void saveUpdatedTpaScheduleData(java.lang.Integer param0, java.util.List param1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		// The loop only ends by a return or a throw; both continue paths redo the call in full.
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        // The true flag asks for a reply. The ApplicationException handler depends
                        // on that reply to rebuild the servant's exception.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "saveUpdatedTpaScheduleData", true);
                        _os.write_value(( java.io.Serializable )param0, (class$java$lang$Integer != null)? class$java$lang$Integer : (class$java$lang$Integer = class$( "java.lang.Integer")));
                        _os.write_value(( java.io.Serializable )param1, (class$java$util$List != null)? class$java$util$List : (class$java$util$List = class$( "java.util.List")));
                        _invoke(_os);
                        // A void method reads nothing back, so the stream returned by _invoke is
                        // not kept.
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        // SystemException is the only declared application exception. Any other
                        // repository id in the reply becomes an UnexpectedException carrying that
                        // id.
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // RemarshalException asks for the request to be sent again, so the loop
                        // rebuilds the whole request from scratch rather than reusing this stream.
                        continue;
                    } finally {
                        // This runs on every exit from the remote path. _is is still null when the
                        // call succeeds here, because a void method reads no reply body.
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException types, so callers
                    // see only the exceptions the interface declares.
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "saveUpdatedTpaScheduleData", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    // A null ServantObject means the local call cannot go ahead, so the loop
                    // starts over and checks Util.isLocal again, which may now take the remote
                    // path.
                    continue;
                }
                try {
                    // The arguments are copied so a colocated servant gets the same by-value view
                    // a remote one would; changes it makes to the List never reach the caller's
                    // list.
                    java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[] { param0 , param1 }, _orb());
                    java.lang.Integer t_param0 = ( java.lang.Integer )_args[0];
                    java.util.List t_param1 = ( java.util.List )_args[1];
                    ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).saveUpdatedTpaScheduleData(t_param0, t_param1); 
                    return;
                } catch(java.lang.Throwable ex) {
                    // The thrown object is copied too, so the caller never shares it with the
                    // servant. Only SystemException is rethrown as-is; anything else, runtime
                    // errors included, goes through Util.wrapException.
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    // This is reached only after _servant_preinvoke returned non-null, and it runs
                    // even when the servant throws, so every preinvoke is paired with a
                    // postinvoke.
                    _servant_postinvoke(so);
                }
            }
        }

    }


    public java.util.Date selectCurrentFeeEffectiveDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "selectCurrentFeeEffectiveDate", true);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        // The reply is read with Date as the expected type, which must match what
                        // the server side writes.
                        return (java.util.Date)_is.read_value((class$java$util$Date != null)? class$java$util$Date : (class$java$util$Date = class$( "java.util.Date")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "selectCurrentFeeEffectiveDate", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The result Date is copied because Date is mutable; otherwise the caller and
                    // the servant would share one instance.
                    java.util.Date result = ( java.util.Date )Util.copyObject(
                        ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).selectCurrentFeeEffectiveDate(), 
                            _orb());
                    return result;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }

    }


    public java.util.List selectDatesForInvestmentCostPage(java.util.Date param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "selectDatesForInvestmentCostPage", true);
                        _os.write_value(( java.io.Serializable )param0, (class$java$util$Date != null)? class$java$util$Date : (class$java$util$Date = class$( "java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        // The list comes back by value. Its elements must be serializable, or
                        // unmarshalling fails with a CORBA system exception, which is mapped
                        // below.
                        return (java.util.List)_is.read_value((class$java$util$List != null)? class$java$util$List : (class$java$util$List = class$( "java.util.List")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "selectDatesForInvestmentCostPage", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The Date argument is copied for the same reason: if the servant changes it,
                    // the caller's Date stays as it was.
                    java.util.Date t_param0 = ( java.util.Date )Util.copyObject(param0, _orb());
                    java.util.List result = ( java.util.List )Util.copyObject(
                        ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).selectDatesForInvestmentCostPage(t_param0), 
                            _orb());
                    return result;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }

    }


    public java.util.List selectFeeEffectiveDates(java.util.Date param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "selectFeeEffectiveDates", true);
                        _os.write_value(( java.io.Serializable )param0, (class$java$util$Date != null)? class$java$util$Date : (class$java$util$Date = class$( "java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        return (java.util.List)_is.read_value((class$java$util$List != null)? class$java$util$List : (class$java$util$List = class$( "java.util.List")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "selectFeeEffectiveDates", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    continue;
                }
                try {
                    java.util.Date t_param0 = ( java.util.Date )Util.copyObject(param0, _orb());
                    java.util.List result = ( java.util.List )Util.copyObject(
                        ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).selectFeeEffectiveDates(t_param0), 
                            _orb());
                    return result;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }

    }

}
