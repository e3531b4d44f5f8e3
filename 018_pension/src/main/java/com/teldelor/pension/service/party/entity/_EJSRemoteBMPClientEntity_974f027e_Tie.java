/*
 * Receives CORBA requests for a single client entity and forwards each one to the wrapper object
 * set by setTarget. It writes the result, or a RemoveException, into the reply. _invoke selects a
 * handler by the sixth character of the operation name and confirms it with a full match. Standard
 * EJBObject operations are called through the EJSWrapper type, while the client attribute is read
 * through the target's own type. The orb field follows the delegate, so deactivate disconnects
 * only while connected. The Class fields are loaded on first use and shared.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSWrapper;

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
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPClientEntity_974f027e_Tie
        extends ObjectImpl
        implements Tie
{
    private EJSRemoteBMPClientEntity_974f027e target = null;
    private ORB orb = null;
    /**
     * Repository ids reported by _ids; shared by all instances and handed out only as copies.
     */
    private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.party.entity.ClientEntity:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.ibm.websphere.csi.CSIServant:0000000000000000","RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$service$party$entity$Client;
    static Class class$javax$ejb$EJBObject;

    public _EJSRemoteBMPClientEntity_974f027e_Tie()
    {
    }

    public String[] _ids()
    {
        try
        {
            return _type_ids.clone();
        }
        catch(Throwable throwable)
        {
            throw __rethrow(throwable);
        }
    }

    public void setTarget(Remote target)
    {
        // A Remote of any other type fails this cast with ClassCastException, and target keeps its
        // old value.
        this.target = (EJSRemoteBMPClientEntity_974f027e)target;
    }

    public Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    public void deactivate()
    {
        // Clearing the delegate also clears orb through _set_delegate, so repeated calls are
        // harmless.
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB o)
    {
        o.connect(this);
    }

    public void _set_delegate(Delegate del)
    {
        super._set_delegate(del);
        if(del != null)
            orb = _orb();
        else
            orb = null;
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)_in;
            // Dispatches on the sixth character: remove has 'e' at index 5, isIdentical 'n', and
            // the four _get_ names 'h', 'E', 'p' and 'c'; equals then confirms the exact name.
            // Names shorter than six characters make charAt throw, which ends as UnknownException.
            switch(s.charAt(5))
            {
            case 101: // 'e'
                if(s.equals("remove"))
                    return remove(in, rh);
                break;

            case 110: // 'n'
                if(s.equals("isIdentical"))
                    return isIdentical(in, rh);
                break;

            case 104: // 'h'
                if(s.equals("_get_handle"))
                    return _get_handle(in, rh);
                break;

            case 69: // 'E'
                if(s.equals("_get_EJBHome"))
                    return _get_EJBHome(in, rh);
                break;

            case 112: // 'p'
                if(s.equals("_get_primaryKey"))
                    return _get_primaryKey(in, rh);
                break;

            case 99: // 'c'
                if(s.equals("_get_client"))
                    return _get_client(in, rh);
                break;

            default:
                break;
            }
            // No case matched or the name differed, so the operation is unknown to this servant.
            throw new BAD_OPERATION();
        }
        catch(SystemException ex)
        {
            // System exceptions pass through as they are; every other throwable is wrapped as
            // UnknownException.
            throw ex;
        }
        catch(Throwable ex)
        {
            throw new UnknownException(ex);
        }
    }

    private OutputStream remove(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // remove and the other EJBObject operations are called through EJSWrapper, so the target
        // must also be one; otherwise the cast fails and the caller sees UnknownException.
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch(RemoveException e)
        {
            // The exception reply carries the repository id string first, then the RemoveException
            // as a value.
            String id ="IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _localOut = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _localOut.write_string(id);
            _localOut.write_value(e,
                     (class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException :
                                                              (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"))));
            return _localOut;
        }

        // Success carries no result, only an empty normal reply.
        return rh.createReply();
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which _invoke reports as UnknownException.
     */
    static Class loadClass(String className)
    {
        try{
            return Class.forName(className);
        } catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private OutputStream _get_client(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // Unlike the EJBObject operations, getClient is called through the target's own type, and
        // its result is written with write_value under the Client class.
        Client result = target.getClient();
        org.omg.CORBA_2_3.portable.OutputStream out = ((org.omg.CORBA_2_3.portable.OutputStream) rh.createReply());
        out.write_value(result,
                        (class$com$teldelor$pension$service$party$entity$Client != null ? class$com$teldelor$pension$service$party$entity$Client :
                                                               (class$com$teldelor$pension$service$party$entity$Client = loadClass("com.teldelor.pension.service.party.entity.Client")))
                         );

        return out;
    }

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh)
        throws Throwable
    {

        EJBHome result = ((EJSWrapper)target).getEJBHome();
        OutputStream out = rh.createReply();
        // The home goes back as a remote object reference.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh)
        throws Throwable
    {

        Object result =  ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = rh.createReply();
        // The primary key's type is Object here, so it is sent as an any.
        Util.writeAny(out, result);
        return out;
    }

    private OutputStream isIdentical(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // The other bean arrives as an object reference read as EJBObject; the comparison itself
        // is left to the wrapper, and the reply is a single boolean.
        EJBObject other = (EJBObject)in.read_Object ( class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :
                                                         (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));

        boolean result =  ((EJSWrapper)target).isIdentical(other);
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        Handle result =  ((EJSWrapper)target).getHandle();
        OutputStream out = rh.createReply();
        // writeAbstractObject picks the reference or value form from the handle object.
        Util.writeAbstractObject(out, result);
        return out;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException __rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
