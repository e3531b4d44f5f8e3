/*
 * Serves remote CORBA/IIOP calls for a cache service home object by decoding each request, calling
 * the matching method on the bound target and encoding the result or a declared exception into the
 * reply. A request enters through _invoke, which picks one private handler by operation name. Each
 * handler reads its arguments from the input stream, calls target, and writes the outcome through
 * the ResponseHandler. setTarget must bind a target before any request is served. The ORB
 * reference is kept in step with the delegate through _set_delegate, and deactivate uses it to
 * disconnect.
 */
package com.teldelor.pension.cma.service;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessCacheServiceHome_70416ed7_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie
{
    /**
     * Bound by setTarget and used by every handler; until then it is null, and a request would
     * fail with a NullPointerException that _invoke wraps as UnknownException.
     */
    private com.teldelor.pension.cma.service.EJSRemoteStatelessCacheServiceHome_70416ed7 target = null;
    /**
     * Mirrors whether a delegate is set, so deactivate can tell whether this object is still
     * connected.
     */
    private ORB orb = null;
    /**
     * Repository ids this object reports through _ids, the home interface first and then the
     * interfaces it also supports.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.cma.service.CacheServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    /**
     * Class objects are resolved by name on first use and then cached in these fields, so later
     * calls skip the lookup.
     */
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$Handle;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$CreateException;
    
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();
        
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
            // Writes the metadata as a value typed by its declared class, resolving and caching
            // that Class on the first call.
            out.write_value((Serializable) result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = _EJSRemoteStatelessCacheServiceHome_70416ed7_Tie.class$("javax.ejb.EJBMetaData")));
        
        return (OutputStream)out;
    }
    
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        
        OutputStream out = reply.createReply();
            // An abstract-interface write, so the handle may go out either as an object reference
            // or as a value.
            Util.writeAbstractObject(out, result);
        
        return out;
    }
    
    public String[] _ids()
    {
        // Returns a copy so that callers cannot alter the shared static array.
        return (_type_ids == null ? null : _type_ids.clone());
    }
    
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;
            
            // Matches on name length first and compares whole strings only within that length. For
            // example, "create" has length 6, so only case 6 tests it.
            switch (method.length())
            {
                case 6:
                if (method.equals("create"))
                    return create(in, reply);
                break;
                
                case 15:
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;
                
                case 16:
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                break;
                
                // Both remove variants are 24 characters long, so both names are compared in turn.
                case 24:
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                break;
            }
            
            // Reached for any name that no case matched, including a known length whose name
            // differs.
            throw new BAD_OPERATION();
        }
        
        catch (SystemException ex)
        {
            // CORBA system exceptions pass through unchanged so the client sees their own type.
            throw ex;
        }
        
        catch (Throwable ex)
        {
            // Any other throwable, such as an unchecked exception from the target, reaches the
            // client wrapped as UnknownException.
            throw new UnknownException(ex);
        }
    }
    
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        
        // The ORB is taken from the new delegate, and a null delegate clears it.
        if (delegate != null)
            orb = _orb();
        
        else
            orb = null;
    }
    
    static Class class$(String s)
    {
        Class clazz;
        
        try
        {
            clazz = Class.forName(s);
        }
        
        catch (ClassNotFoundException cnfe)
        {
            // A missing class becomes an Error, so these lazy lookups need no checked exception in
            // their signatures.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        
        return clazz;
    }
    
    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable
    {
        CacheService result = null;
        
        try
        {
            // CreateException is the only exception turned into a user exception reply here, and
            // anything else propagates to _invoke.
            result = target.create();
        }
        
        catch (CreateException ex_)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            
            // An exception reply carries the repository id string first and then the exception
            // value, and the client reads them in that order.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(id);
                out.write_value((Serializable) ex_, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _EJSRemoteStatelessCacheServiceHome_70416ed7_Tie.class$("javax.ejb.CreateException")));
            
            return (OutputStream)out;
        }
        
        OutputStream out = reply.createReply();
            // The new service is returned to the client as a remote object reference, not as a
            // copied value.
            Util.writeRemoteObject(out, result);
        
        return out;
    }
    
    public void deactivate()
    {
        // Skips the work when there is no ORB, so a second deactivate does nothing.
        if (orb != null)
        {
            orb.disconnect(this);
            // Clearing the delegate also sets orb to null through _set_delegate.
            _set_delegate(null);
        }
    }
    
    public Remote getTarget()
    {
        return target;
    }
    
    public ORB orb()
    {
        return this._orb();
    }
    
    public void orb(ORB o)
    {
        o.connect(this);
    }
    
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable
    {
        // The key is read as a CORBA any, so its runtime type travels with it.
        Object key = Util.readAny(in);
        
        try
        {
            target.remove(key);
        }
        
        catch (RemoveException ex_)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(id);
                out.write_value((Serializable) ex_, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _EJSRemoteStatelessCacheServiceHome_70416ed7_Tie.class$("javax.ejb.RemoveException")));
            
            return (OutputStream)out;
        }
        
        return reply.createReply();
    }
    
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable
    {
        // Reads the handle as an abstract interface, the counterpart of the write used for
        // handles.
        Handle handle = (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = _EJSRemoteStatelessCacheServiceHome_70416ed7_Tie.class$("javax.ejb.Handle")));
        
        try
        {
            target.remove(handle);
        }
        
        catch (RemoveException ex_)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(id);
                out.write_value((Serializable) ex_, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _EJSRemoteStatelessCacheServiceHome_70416ed7_Tie.class$("javax.ejb.RemoveException")));
            
            return (OutputStream)out;
        }
        
        return reply.createReply();
    }
    
    public void setTarget(Remote target)
    {
        // A Remote of any other type fails here with ClassCastException.
        this.target = 
            (com.teldelor.pension.cma.service.EJSRemoteStatelessCacheServiceHome_70416ed7)target;
    }
    
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }
}
