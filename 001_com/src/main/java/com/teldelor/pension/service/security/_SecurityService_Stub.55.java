package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for SecurityService. Each call goes over IIOP when the target is remote, or
 * straight to the servant when it lives in this ORB. Application SystemException is
 * com.teldelor.pension.exception.SystemException; the CORBA one is always written fully qualified.
 */
public class _SecurityService_Stub extends Stub
    implements SecurityService
{
    /**
     * Class objects cached on first use by the ternaries below. A race between threads only
     * repeats the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$java$util$Map;

    public void updateUserParty(long partyId, long subscriberId, long customerId)
        throws SystemException, RemoteException
    {
        try {
            // The loop only repeats when the ORB asks for a remarshal, whose catch is empty, or
            // when the servant is not available locally. Every other path returns or throws.
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag means a reply is expected. The operation name must match
                        // what the server side dispatches on.
                        org.omg.CORBA.portable.OutputStream out = _request("updateUserParty", true);
                        // Each argument is written as a 64-bit long. The order partyId,
                        // subscriberId, customerId must match the order the server reads them.
                        out.write_longlong(partyId);
                        out.write_longlong(subscriberId);
                        out.write_longlong(customerId);
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            // The reply carries the exception's repository id first and the value
                            // after it, so the id must be read before read_value.
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                // Any id other than the one declared exception becomes an
                                // UnexpectedException carrying that id.
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            // Turns a CORBA failure while reading the exception into a
                            // RemoteException subclass.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        // in stays null unless an application exception reply was opened. The
                        // release runs on every exit, including the remarshal retry.
                        _releaseReply(in);
                    }
                } else {
                  // A null result means the servant cannot be used in-process right now, so the
                  // loop goes round again.
                  ServantObject so = _servant_preinvoke("updateUserParty", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                  if(so != null) {
                  try {
                        ((SecurityService) so.servant).updateUserParty(partyId, subscriberId, customerId);
                        return;
                    } catch(Throwable _ex) { 
                        // The throwable is copied through the ORB so the caller never shares the
                        // servant's instance. This keeps by-value semantics the same as a remote
                        // call.
                        Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                        if(_exception instanceof SystemException)
                            throw (SystemException)_exception;
                        else
                            throw Util.wrapException(_exception);
                    } finally {
                        // Must pair with the successful preinvoke above, whether the call returns
                        // or throws.
                        _servant_postinvoke(so);
                    }
                  }  
                }    
            }
        } catch(Throwable undeclared) {
            // rethrows anything not declared without wrapping it
            throw rethrow$(undeclared);
        }
    }

    public void updateUserPreference(Principal ent, String prefCode, String newValue) throws RemoteException, SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request("updateUserPreference", true);
                        // Objects go as valuetypes, in the order ent, prefCode, newValue. A null
                        // String or Principal is written as a null value.
                        out.write_value(ent, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        out.write_value(prefCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(newValue, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("updateUserPreference", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(so != null) {
                        try {
                            // Arguments are copied first, so the servant's changes to them never
                            // reach the caller's objects, just as with a remote call.
                            Object[] args = Util.copyObjects(new Object[] {
                               ent, prefCode, newValue
                            }, _orb());
                            ((SecurityService) so.servant).updateUserPreference((Principal)args[0], (String)args[1], (String)args[2]);
                            return;
                        } catch(Throwable _ex) { 
                            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                            if(_exception instanceof SystemException)
                            throw (SystemException)_exception;
                            else
                              throw Util.wrapException(_exception);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }  
                }    
            }        
        } catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    public void updateUserPreferences(Principal ent, long partyId, Map userPreferenceValues)
    throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name carries the parameter types because
                        // updateUserPreferences is overloaded. The two overloads must keep
                        // distinct names or the server cannot tell them apart. The singular
                        // updateUserPreference is not overloaded and keeps a plain name.
                        OutputStream out = (OutputStream)_request("updateUserPreferences__com_teldelor_pension_service_security_Principal__long_long__java_util_Map", true);
                        out.write_value(ent, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        out.write_longlong(partyId);
                        // The map must be Serializable. Otherwise this cast throws
                        // ClassCastException before anything is sent, and the outer handler takes
                        // it.
                        out.write_value((Serializable)userPreferenceValues, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Must be the same mangled name as the remote request, so local and remote
                    // calls reach the same operation.
                    String method = "updateUserPreferences__com_teldelor_pension_service_security_Principal__long_long__java_util_Map";
                    ServantObject so = _servant_preinvoke(method, (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(so != null) {
                        try {
                            // partyId is a primitive and is passed as is. Only the Principal and
                            // the map are copied.
                            Object[] args = Util.copyObjects(new Object[] {ent, userPreferenceValues}, _orb());
                            ((SecurityService) so.servant).updateUserPreferences((Principal)args[0], partyId, (Map)args[1]);
                            return;
                        } catch(Throwable _ex) { 
                            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                            if(_exception instanceof SystemException) throw (SystemException)_exception;
                            else throw Util.wrapException(_exception);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }  
                }    
            }        
        } catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    

    public void updateUserPreferences(Principal ent, Map userPreferenceValues)
    throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // Mangled name of the overload without partyId. It must differ from the
                        // three-argument form.
                        OutputStream out = (OutputStream)_request("updateUserPreferences__com_teldelor_pension_service_security_Principal__java_util_Map", true);
                        out.write_value(ent, (class$com$teldelor$pension$service$security$Principal != null) ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        // Same Serializable requirement on the map as in the overload that takes
                        // partyId.
                        out.write_value((Serializable)userPreferenceValues, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        this._invoke(out);
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else {
                                throw new UnexpectedException(id);
                            }
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException _ex) {
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);            
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    String method = "updateUserPreferences__com_teldelor_pension_service_security_Principal__java_util_Map";
                    ServantObject so = _servant_preinvoke(method, (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(so != null) {
                        try {
                            // Both object arguments are copied before the servant sees them.
                            Object[] args = Util.copyObjects(new Object[] {ent, userPreferenceValues}, _orb());
                            ((SecurityService) so.servant).updateUserPreferences((Principal)args[0], (Map)args[1]);
                            return;
                        } catch(Throwable _ex) { 
                            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                            if(_exception instanceof SystemException) throw (SystemException)_exception;
                            else throw Util.wrapException(_exception);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }  
                }    
            }        
        } catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
