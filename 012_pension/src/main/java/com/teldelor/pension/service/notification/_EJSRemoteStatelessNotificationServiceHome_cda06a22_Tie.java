/*
 * Receives CORBA requests for the notification home and turns them into Java calls on its target,
 * the remote home wrapper. _invoke picks the operation by name. Each private operation method
 * reads its arguments from the request stream, calls the target, and writes either the result or a
 * declared EJB exception into a reply stream. The orb field follows the delegate, and setTarget
 * must be called before any request arrives.
 */
package com.teldelor.pension.service.notification;

import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessNotificationServiceHome_cda06a22_Tie extends ObjectImpl implements Tie
{
    private EJSRemoteStatelessNotificationServiceHome_cda06a22 target = null;
    private ORB orb = null;

    /**
     * Repository ids this object reports through _ids, listing the interfaces it answers for; _ids
     * hands out a copy so the shared array is never altered.
     */
    private static final String _type_ids[] = { 
          "RMI:com.teldelor.pension.service.notification.NotificationServiceHome:0000000000000000"
        , "RMI:javax.ejb.EJBHome:0000000000000000"
        , "RMI:javax.ejb.EJBObject:0000000000000000"
        , "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000"
        , "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public String[] _ids()
    {
        try {
            return _type_ids.clone();
        } catch(Throwable ex) {
            throw rethrow(ex);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream _in, 
                                                        ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        try {
            InputStream in = (InputStream) _in;
            // Dispatch is first on name length, then by exact equals. For example, create has
            // length 6 and _get_homeHandle 15, while length 24 is shared by both remove names, so
            // both are tested there.
            switch(methodName.length())
            {
                case 6: // create
                {
                    if(methodName.equals("create"))
                        return create(in, reply);
                    break;
                }
                case 15: // _get_homeHandle
                {
                    if(methodName.equals("_get_homeHandle"))
                        return _get_homeHandle(in, reply);
                    break;
                }
                case 16: // _get_EJBMetaData
                {
                    if(methodName.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, reply);
                    break;
                }
                case 24: // remove__java_lang_Object, remove__javax_ejb_Handle
                {
                    if(methodName.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, reply);
                    if(methodName.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, reply);
                    break;
                }
                default: break;
            } 
            // Unknown names, including those whose length matches a case but whose text does not,
            // fall through to BAD_OPERATION.
            throw new BAD_OPERATION();
        } catch(org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch(Throwable ex) {
            // CORBA system exceptions such as BAD_OPERATION pass through unchanged; any other
            // Throwable, including runtime errors from the target, goes back as UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    // Operation for getEJBMetaData
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBMetaData _result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The Class object is looked up once and cached in the static field; the metadata is
        // written as a value of the EJBMetaData type.
        out.write_value((java.io.Serializable) _result,
            ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass=classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    // Operation for getHomeHandle
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        HomeHandle _result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // The handle goes out as an abstract interface, the same form in which
        // remove__javax_ejb_Handle reads a Handle back.
        Util.writeAbstractObject(out, _result);
        return out;
    }

    // Operation for remove
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The primary key arrives encoded as a CORBA any.
        java.lang.Object primaryKey = Util.readAny(in);
        try {
            target.remove(primaryKey);
        } catch(RemoveException ex) {
            // A RemoveException becomes an exception reply: the repository id string is written
            // first, then the exception itself as a value.
            String ids = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(ids);
            out.write_value(ex, 
                removeExceptionClass != null ? removeExceptionClass : 
                    (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    // Operation for remove
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Handle handle = (Handle) in.read_abstract_interface(
            handleClass != null ? handleClass : (handleClass=classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch(RemoveException ex) {
            String ids = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(ids);
            out.write_value(ex, 
                    removeExceptionClass != null ? removeExceptionClass : 
                        (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    /**
     * Filled lazily by the operation methods through classForName and reused afterwards.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;

    // Operation for create
    private OutputStream create(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        com.teldelor.pension.service.notification.NotificationService _result = null;
        try {
            _result = target.create();
        } catch(javax.ejb.CreateException ex) {
            String ids = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(ids);
            out.write_value(ex, 
                    createExceptionClass != null ? createExceptionClass : 
                        (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        }
        OutputStream out = reply.createReply();
        // The new NotificationService goes back as a remote object reference, not by value.
        Util.writeRemoteObject(out, _result);
        return out;
    }

    static Class createExceptionClass;

    /**
     * A missing class is reported as NoClassDefFoundError with the original message; _invoke turns
     * that Error into an UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void deactivate()
    {
        // Only a connected tie is disconnected; clearing the delegate afterwards also resets orb
        // to null through _set_delegate.
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb)
    {
        // Connecting to the ORB attaches a delegate, so the orb field is filled in by
        // _set_delegate rather than here.
        orb.connect(this);
    }

    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteStatelessNotificationServiceHome_cda06a22) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    @Override
    public void _set_delegate(Delegate delegate){
        super._set_delegate(delegate);
        // Keeps orb in step with the delegate so that deactivate can tell whether the tie is still
        // connected.
        if (delegate != null)
        {
            orb = _orb();
        }
        else
        {
            orb = null;
        }
    }

    /**
     * Throws the given Throwable without wrapping, even a checked one, because the cast to T is
     * unchecked; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        throw (T) ex;
    }

}
