/*
 * Dispatches incoming CORBA/IIOP calls to a bound cache service object, unmarshalling each call's
 * arguments, invoking the target and marshalling the result or a declared exception back. _invoke
 * routes a request by operation name to one private handler, and the handler then uses the shared
 * target. The standard EJB object operations (home, handle, primary key, identity, remove) reach
 * the target through a cast to EJSWrapper. The two overloaded clear operations go through the
 * target's own clear methods and report RecoverableException as a user exception. setTarget must
 * run before requests arrive, and the orb field follows the delegate so that deactivate can
 * disconnect the object.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.RecoverableException;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessCacheService_70416ed7_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie
{
    /**
     * Bound by setTarget and read by every handler; a request that arrives while it is null fails
     * inside the handler and reaches the client as UnknownException.
     */
    private com.teldelor.pension.cma.service.EJSRemoteStatelessCacheService_70416ed7 target = null;
    /**
     * Non-null exactly while a delegate is set, which deactivate relies on.
     */
    private ORB orb = null;
    /**
     * Repository ids reported by _ids, beginning with the cache service interface.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.cma.service.CacheService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    /**
     * Each field caches a Class found by name on first use through class$, so later requests reuse
     * it.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$content$valueobject$ContentType_;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$content$view$User;
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$content$valueobject$Content_;
    
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable
    {
        // The EJB object operations rely on target also being an EJSWrapper, and otherwise this
        // cast throws ClassCastException.
        EJBHome result = ((EJSWrapper)target).getEJBHome();
        
        OutputStream out = reply.createReply();
            Util.writeRemoteObject(out, result);
        
        return out;
    }
    
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable
    {
        Handle result = ((EJSWrapper)target).getHandle();
        
        OutputStream out = reply.createReply();
            // Written as an abstract interface, so the handle may go out as a reference or as a
            // value.
            Util.writeAbstractObject(out, result);
        
        return out;
    }
    
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable
    {
        Object result = ((EJSWrapper)target).getPrimaryKey();
        
        OutputStream out = reply.createReply();
            // Written as an any so the key's runtime type goes with it, including a null key.
            Util.writeAny(out, result);
        
        return out;
    }
    
    public String[] _ids()
    {
        // A clone keeps the shared static id array safe from changes by callers.
        return (_type_ids == null ? null : _type_ids.clone());
    }
    
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;
            
            // The name length narrows the choices before any full string compare. For example,
            // "isIdentical" has length 11, so it is compared only after "_get_handle" fails to
            // match.
            switch (method.length())
            {
                case 6:
                if (method.equals("remove"))
                    return remove(in, reply);
                break;
                
                case 11:
                if (method.equals("_get_handle"))
                    return _get_handle(in, reply);
                if (method.equals("isIdentical"))
                    return isIdentical(in, reply);
                break;
                
                case 12:
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;
                
                case 15:
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                break;
                
                // The long names carry the parameter types, which separates the two overloads of
                // clear. Only their lengths, 137 and 141, tell them apart before the full compare.
                case 137:
                if (method.equals("clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_Content__CORBA_WStringValue__com_teldelor_pension_content_view_User"))
                    return clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_Content__CORBA_WStringValue__com_teldelor_pension_content_view_User(in, reply);
                break;
                
                case 141:
                if (method.equals("clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_ContentType__CORBA_WStringValue__com_teldelor_pension_content_view_User"))
                    return clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_ContentType__CORBA_WStringValue__com_teldelor_pension_content_view_User
                (in, reply);
                break;
            }
            
            // An unknown operation name, or a known length with a different name, ends here.
            throw new BAD_OPERATION();
        }
        
        catch (SystemException ex)
        {
            // CORBA system exceptions, BAD_OPERATION among them, are rethrown as they are.
            throw ex;
        }
        
        catch (Throwable ex)
        {
            // Every other throwable, including unchecked errors from the target, is wrapped so
            // that only CORBA exceptions leave this method.
            throw new UnknownException(ex);
        }
    }
    
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        
        // Keeps orb in step with the delegate, so a cleared delegate also clears orb.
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
            // Turns a failed class lookup into an Error, so the caching expressions need no
            // checked handling.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        
        return clazz;
    }
    
    private OutputStream clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_ContentType__CORBA_WStringValue__com_teldelor_pension_content_view_User(final InputStream in, final ResponseHandler reply)  throws Throwable
    {
        // Arguments are read in declaration order: the ContentType array, then the page id, then
        // the user. This must match the order in which the caller wrote them, or the values are
        // misread.
        com.teldelor.pension.content.valueobject.ContentType[] contentTypes = (com.teldelor.pension.content.valueobject.ContentType[]) in.read_value(class$com$teldelor$pension$content$valueobject$ContentType_ != null ? class$com$teldelor$pension$content$valueobject$ContentType_ : (class$com$teldelor$pension$content$valueobject$ContentType_ = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("[Lcom.teldelor.pension.content.valueobject.ContentType;")));
        String pageId = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =     _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("java.lang.String")));
        com.teldelor.pension.content.view.User user = (com.teldelor.pension.content.view.User) in.read_value(class$com$teldelor$pension$content$view$User != null ? class$com$teldelor$pension$content$view$User : (class$com$teldelor$pension$content$view$User = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("com.teldelor.pension.content.view.User")));
        
        try
        {
            // Only RecoverableException becomes a user exception reply, and anything else thrown
            // here propagates to _invoke.
            target.clear(contentTypes, pageId, user);
        }
        
        catch (RecoverableException ex_)
        {
            String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            
            // The exception reply holds the repository id string followed by the exception value,
            // in that order.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(id);
            out.write_value(ex_, class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("com.teldelor.pension.content.RecoverableException")));
            
            return (OutputStream)out;
        }
        
        // A successful clear returns an empty normal reply, since the operation has no result.
        return reply.createReply();
    }
    
    private OutputStream clear__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_Content__CORBA_WStringValue__com_teldelor_pension_content_view_User(final InputStream in, final ResponseHandler reply) throws Throwable
    {
        // This overload reads a Content array as its first argument, and the page id and user
        // follow as in the ContentType variant.
        com.teldelor.pension.content.valueobject.Content[] contents = (com.teldelor.pension.content.valueobject.Content[]) in.read_value(class$com$teldelor$pension$content$valueobject$Content_ != null ? class$com$teldelor$pension$content$valueobject$Content_ : (class$com$teldelor$pension$content$valueobject$Content_ = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
        String pageId = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String =     _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("java.lang.String")));
        com.teldelor.pension.content.view.User user = (com.teldelor.pension.content.view.User) in.read_value(class$com$teldelor$pension$content$view$User != null ? class$com$teldelor$pension$content$view$User : (class$com$teldelor$pension$content$view$User = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("com.teldelor.pension.content.view.User")));
        
        try
        {
            // The call resolves to the clear overload that takes a Content array, because of the
            // static type of contents.
            target.clear(contents, pageId, user);
        }
        
        catch (RecoverableException ex_)
        {
            String id = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(id);
            out.write_value(ex_, class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("com.teldelor.pension.content.RecoverableException")));
            
            return (OutputStream)out;
        }
        
        // A normal reply with no body, as for the other clear.
        return reply.createReply();
    }
    
    public void deactivate()
    {
        // Does nothing once disconnected, because orb is null after the first call.
        if (orb != null)
        {
            orb.disconnect(this);
            // Clearing the delegate resets orb to null through _set_delegate.
            _set_delegate(null);
        }
    }
    
    public Remote getTarget()
    {
        return target;
    }
    
    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable
    {
        // The other object arrives as a CORBA object reference narrowed to EJBObject.
        EJBObject obj = (EJBObject) in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("javax.ejb.EJBObject")));
        
        boolean result = ((EJSWrapper)target).isIdentical(obj);
        
        OutputStream out = reply.createReply();
            // The comparison is sent back as a single boolean.
            out.write_boolean(result);
        
        return out;
    }
    
    public ORB orb()
    {
        return this._orb();
    }
    
    public void orb(ORB o)
    {
        // Hands this object to the given ORB, which attaches it for incoming requests.
        o.connect(this);
    }
    
    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable
    {
        // Only RemoveException is turned into a user exception reply, and other failures go to
        // _invoke.
        try
        {
            ((EJSWrapper)target).remove();
        }
        
        catch (RemoveException ex_)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
                out.write_string(id);
                out.write_value(ex_, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _EJSRemoteStatelessCacheService_70416ed7_Tie.class$("javax.ejb.RemoveException")));
            
            return (OutputStream)out;
        }
        
        // An empty normal reply confirms the removal.
        return reply.createReply();
    }
    
    public void setTarget(Remote target)
    {
        // A Remote of any other type fails here with ClassCastException, and the handlers that
        // cast it to EJSWrapper also need it to be one.
        this.target = 
            (com.teldelor.pension.cma.service.EJSRemoteStatelessCacheService_70416ed7)target;
    }
    
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }
}
