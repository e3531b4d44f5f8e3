package com.teldelor.pension.content.service;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * @see com.teldelor.pension.content.service.BrowseService
 */
public class _BrowseService_Stub extends Stub implements com.teldelor.pension.content.service.BrowseService
{
    /**
     * Repository ids this stub reports, BrowseService first and then its EJBObject parent. The
     * server must list the same ids, hash part included, for calls to bind.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.content.service.BrowseService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Lazily resolved classes used for value marshalling
    static Class class$javax$ejb$EJBHome;
    /**
     * Each of these fields stays null until its first use. Two threads racing on one field may
     * both resolve it, which is harmless because both get the same Class.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$content$valueobject$ContentType;
    static Class class$com$teldelor$pension$content$valueobject$Location;
    static Class class$com$teldelor$pension$content$valueobject$Content;
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$content$service$BrowseService;
    static Class array$Lcom$teldelor$pension$content$valueobject$Content;
    static Class class$java$lang$String;
    static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription;
    static Class array$Lcom$teldelor$pension$content$valueobject$MetaTag;
    static Class array$I;
    static Class array$Lcom$teldelor$pension$content$view$ContentGroup;
    static Class array$Lcom$teldelor$pension$content$valueobject$ImageSet;
    static Class array$Lcom$teldelor$pension$content$view$ContentFile;
    static Class class$java$lang$Boolean;
    static Class array$Lcom$teldelor$pension$content$view$ContentToContentFile;
    static Class class$com$teldelor$pension$content$view$ContentFile;
    static Class class$com$teldelor$pension$content$valueobject$MetaTag;
    static Class class$java$sql$Timestamp;
    static Class class$java$util$LinkedHashMap;

    /**
     * Returns a clone so no caller can alter the shared id array.
     */
    public String[] _ids() {
        try {
            return (String[]) _type_ids.clone();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * write_value takes a Serializable. Every Java array implements it, so this cast holds for the
     * array argument passed here.
     */
    private Serializable cast_array(Object o) {
        return (Serializable) o;
    }

    /**
     * Fills the cached Class fields on demand. A missing class surfaces as NoClassDefFoundError,
     * an unchecked Error, so the remote methods need no extra throws clause for it.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards findByMetaTag either over IIOP or straight to a servant in the same ORB. In both
     * cases arguments and results behave as passed by value.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findByMetaTag(final com.teldelor.pension.content.valueobject.MetaTag[] arg0, final com.teldelor.pension.content.valueobject.Location arg1, final com.teldelor.pension.content.valueobject.ContentType arg2, final java.lang.String arg3) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException { 
        try {
            // The loop only repeats on RemarshalException or when the local servant cannot be
            // obtained; isLocal is tested again on each pass.
            while(true) {
                if(!Util.isLocal(this)) { 
                    InputStream _in = null;
                    try {
                        // This operation is not overloaded, so the bare method name is its wire
                        // name. The true flag asks for a reply.
                        OutputStream _out = (OutputStream)this._request("findByMetaTag", true);
                        // Arguments are written in declaration order, and the server reads them
                        // back in that same order. Reordering here breaks the call.
                        _out.write_value(cast_array(arg0), array$Lcom$teldelor$pension$content$valueobject$MetaTag != null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag : (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
                        _out.write_value(arg1, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                        _out.write_value(arg2, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                        _out.write_value(arg3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream)this._invoke(_out); 
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        __return = (com.teldelor.pension.content.valueobject.ContentDescription[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                        return __return;
                    } catch(ApplicationException e) {
                        // The reply stream starts with the exception's repository id, so it must
                        // be read before the exception value.
                        _in = (InputStream)e.getInputStream(); 
                        String id = _in.read_string();
		        // Only this id is turned back into RecoverableException. Any other application
		        // exception reaches the caller as UnexpectedException carrying the id.
		        if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) throw (com.teldelor.pension.content.RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        else throw new UnexpectedException(id);
                    } catch(SystemException e) {
                        // CORBA system exceptions are converted to RemoteException so callers only
                        // see the declared exception types.
                        throw Util.mapSystemException(e);
                    } catch(RemarshalException e) {
                        // The ORB asked for the request to be sent again, for example after a
                        // forward, so the whole call is rebuilt.
                        continue;
                    } finally {
                        // _in stays null when the failure came before any reply stream was
                        // obtained.
                        this._releaseReply(_in);
                    } 
                } else { 
                    // A null result means the servant cannot be used locally right now, and the
                    // loop goes round again.
                    ServantObject _so = this._servant_preinvoke("findByMetaTag", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                    if(_so == null) { 
                        continue;
                    } 
                    try {
                        // All four arguments are copied in one call, so references shared between
                        // them stay shared in the copies. The servant then cannot change the
                        // caller's objects.
                        Object[] _args = Util.copyObjects(new Object[] { arg0, arg1, arg2, arg3 }, this._orb());
                        com.teldelor.pension.content.valueobject.MetaTag[] _arg0 = (com.teldelor.pension.content.valueobject.MetaTag[])_args[0];
                        com.teldelor.pension.content.valueobject.Location _arg1 = (com.teldelor.pension.content.valueobject.Location)_args[1];
                        com.teldelor.pension.content.valueobject.ContentType _arg2 = (com.teldelor.pension.content.valueobject.ContentType)_args[2];
                        java.lang.String _arg3 = (java.lang.String)_args[3];
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        __return = (com.teldelor.pension.content.valueobject.ContentDescription[])((BrowseService)_so.servant).findByMetaTag(_arg0, _arg1, _arg2, _arg3);
                        // The result is copied too, so the caller and the servant never hold the
                        // same instance.
                        return (com.teldelor.pension.content.valueobject.ContentDescription[])Util.copyObject(__return, this._orb());
                    } catch(Throwable e) {
                        // The exception is copied like a return value before its type is checked.
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if (e instanceof com.teldelor.pension.content.RecoverableException) {
                            throw (com.teldelor.pension.content.RecoverableException)e;
                        }
                        // Anything other than RecoverableException is wrapped, so a checked
                        // exception leaves as a RemoteException.
                        throw Util.wrapException(e);
                    } finally {
                        // Must pair with every successful _servant_preinvoke, including when the
                        // servant throws.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable that escapes the loop, declared ones included, passes through
            // rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Overload of findChildren that returns full Content objects. It takes an int and a
     * ContentType.
     */
    public com.teldelor.pension.content.valueobject.Content[] findChildren(final int arg0, final com.teldelor.pension.content.valueobject.ContentType arg1) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException { 
        try {
            while(true) {
                if(!Util.isLocal(this)) { 
                    InputStream _in = null;
                    try {
                        // findChildren is overloaded, so its wire name carries the parameter
                        // types. The other overload must keep a different name, or the server
                        // cannot tell the two apart.
                        OutputStream _out = (OutputStream)this._request("findChildren__long__com_teldelor_pension_content_valueobject_ContentType", true);
                        // A Java int travels as a 32-bit IDL long.
                        _out.write_long(arg0);
                        _out.write_value(arg1, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                        _in = (InputStream)this._invoke(_out); 
                        com.teldelor.pension.content.valueobject.Content[] __return;
                        __return = (com.teldelor.pension.content.valueobject.Content[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                        return __return;
                    } catch(ApplicationException e) {
                        _in = (InputStream)e.getInputStream(); 
                        String id = _in.read_string();
		        if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) throw (com.teldelor.pension.content.RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        else throw new UnexpectedException(id);
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } catch(RemarshalException e) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    } 
                } else { 
                    ServantObject _so = this._servant_preinvoke("findChildren__long__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                    if(_so == null) { 
                        continue;
                    } 
                    try {
                        // Only the object argument needs copying; the int is already passed by
                        // value.
                        com.teldelor.pension.content.valueobject.ContentType _arg1 = (com.teldelor.pension.content.valueobject.ContentType)Util.copyObject(arg1, this._orb());
                        com.teldelor.pension.content.valueobject.Content[] __return;
                        __return = (com.teldelor.pension.content.valueobject.Content[])((BrowseService)_so.servant).findChildren(arg0, _arg1);
                        return (com.teldelor.pension.content.valueobject.Content[])Util.copyObject(__return, this._orb());
                    } catch(Throwable e) {
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if (e instanceof com.teldelor.pension.content.RecoverableException) {
                            throw (com.teldelor.pension.content.RecoverableException)e;
                        }
                        throw Util.wrapException(e);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Overload of findChildren that returns ContentDescription objects and also takes a Location.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findChildren(final int arg0, final com.teldelor.pension.content.valueobject.ContentType arg1, final com.teldelor.pension.content.valueobject.Location arg2) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException { 
        try {
            while(true) {
                if(!Util.isLocal(this)) { 
                    InputStream _in = null;
                    try {
                        // The name lists all three parameter types, which keeps it apart from the
                        // two-argument overload.
                        OutputStream _out = (OutputStream)this._request("findChildren__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", true);
                        _out.write_long(arg0);
                        _out.write_value(arg1, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                        _out.write_value(arg2, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                        _in = (InputStream)this._invoke(_out); 
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        __return = (com.teldelor.pension.content.valueobject.ContentDescription[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                        return __return;
                    } catch(ApplicationException e) {
                        _in = (InputStream)e.getInputStream(); 
                        String id = _in.read_string();
		        if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) throw (com.teldelor.pension.content.RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        else throw new UnexpectedException(id);
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } catch(RemarshalException e) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    } 
                } else { 
                    ServantObject _so = this._servant_preinvoke("findChildren__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                    if(_so == null) { 
                        continue;
                    } 
                    try {
                        // arg0 is a primitive and is left out. The two objects are copied together
                        // so any sharing between them is kept.
                        Object[] _args = Util.copyObjects(new Object[] { arg1, arg2 }, this._orb());
                        com.teldelor.pension.content.valueobject.ContentType _arg1 = (com.teldelor.pension.content.valueobject.ContentType)_args[0];
                        com.teldelor.pension.content.valueobject.Location _arg2 = (com.teldelor.pension.content.valueobject.Location)_args[1];
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        __return = (com.teldelor.pension.content.valueobject.ContentDescription[])((BrowseService)_so.servant).findChildren(arg0, _arg1, _arg2);
                        return (com.teldelor.pension.content.valueobject.ContentDescription[])Util.copyObject(__return, this._orb());
                    } catch(Throwable e) {
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if (e instanceof com.teldelor.pension.content.RecoverableException) {
                            throw (com.teldelor.pension.content.RecoverableException)e;
                        }
                        throw Util.wrapException(e);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
