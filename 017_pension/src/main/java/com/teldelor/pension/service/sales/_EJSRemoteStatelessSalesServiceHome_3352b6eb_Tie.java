/*
 * Receives remote calls for the sales service home and passes them to the target set by setTarget.
 * _invoke decodes the operation name and runs the matching private handler. Each handler calls the
 * target and writes either the result or a declared EJB exception into a reply from the
 * ResponseHandler. The ORB from the current delegate is kept in a field, which deactivate uses to
 * disconnect. The Class objects needed for marshalling are looked up on first use and cached in
 * static fields.
 */
package com.teldelor.pension.service.sales;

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
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessSalesServiceHome_3352b6eb_Tie extends ObjectImpl implements Tie
{

    /**
     * No arguments are read; the metadata is written as a value typed javax.ejb.EJBMetaData.
     */
    private OutputStream _get_EJBMetaData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBMetaData ejbmetadata = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _oout = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        _oout.write_value((Serializable)ejbmetadata, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return _oout;
    }

    /**
     * Takes no arguments; the HomeHandle is written with Util.writeAbstractObject.
     */
    private OutputStream _get_homeHandle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        HomeHandle homehandle = target.getHomeHandle();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeAbstractObject(outputstream, homehandle);
        return outputstream;
    }

    /**
     * Returns a copy, so callers cannot change the shared static ID array.
     */
    public String[] _ids()
    {
        String ids[];
        try
        {
            ids = _type_ids.clone();
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
        return ids;
    }

    /**
     * A switch on name length narrows the candidates, equals picks the handler index, and a second
     * switch calls it; for example, create has length 6 and maps to 5. CORBA system exceptions
     * pass through unchanged, while any other throwable from a handler is wrapped in
     * UnknownException.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        OutputStream outputstream;
        try
        {
            InputStream input = (InputStream)inputstream;
            // Map the operation name to a handler index; 0 means unknown
            byte operation = 0;
            switch(s.length())
            {
            case 6:
                if(s.equals("create"))
                    operation = 5;
                break;

            case 15:
                if(s.equals("_get_homeHandle"))
                    operation = 1;
                break;

            case 16:
                if(s.equals("_get_EJBMetaData"))
                    operation = 2;
                break;

            // Both remove overloads have 24-character names, so only the equals checks tell them
            // apart.
            case 24:
                if(s.equals("remove__java_lang_Object"))
                    operation = 3;
                else
                if(s.equals("remove__javax_ejb_Handle"))
                    operation = 4;
                break;
            }
            switch(operation)
            {
            case 2:
                outputstream = _get_EJBMetaData(input, responsehandler);
                break;

            case 1:
                outputstream = _get_homeHandle(input, responsehandler);
                break;

            case 3:
                outputstream = remove__java_lang_Object(input, responsehandler);
                break;

            case 4:
                outputstream = remove__javax_ejb_Handle(input, responsehandler);
                break;

            case 5:
                outputstream = create(input, responsehandler);
                break;

            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException systemexception)
        {
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            throw new UnknownException(throwable);
        }
        return outputstream;
    }

    /**
     * Keeps orb in step with the delegate; clearing it on null lets deactivate skip a second
     * disconnect.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, so the lazy caching
     * expressions need no try block.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Returns the new remote object as a reference. A CreateException becomes an exception reply
     * holding the repository ID string and then the exception value; any other throwable
     * propagates to _invoke.
     */
    private OutputStream create(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        OutputStream outputstream;
        try
        {
            SalesServiceRemote salesserviceremote = target.create();
            outputstream = responsehandler.createReply();
            Util.writeRemoteObject(outputstream, salesserviceremote);
        }
        catch(CreateException createexception)
        {
            String s = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _oout = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            _oout.write_string(s);
            _oout.write_value(createexception, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            outputstream = _oout;
        }
        return outputstream;
    }

    /**
     * Acts only while connected, and clearing the delegate makes repeated calls do nothing.
     */
    public void deactivate()
    {
        if(orb != null)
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

    /**
     * Connects this servant to newOrb; the orb field changes only through _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB newOrb)
    {
        newOrb.connect(this);
    }

    /**
     * Reads the key as a CORBA any before the try block, so an unmarshalling failure escapes to
     * _invoke. Success returns an empty normal reply.
     */
    private OutputStream remove__java_lang_Object(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Object primaryKey = Util.readAny(inputstream);
        try
        {
            target.remove(primaryKey);
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _oout = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            _oout.write_string(s);
            _oout.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _oout;
        }
        return responsehandler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The handle is read as an abstract interface of type javax.ejb.Handle, and that Class is
        // cached in handleClass on first use.
        Handle handle = (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try
        {
            target.remove(handle);
        }
        catch(RemoveException removeexception)
        {
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _oout = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            _oout.write_string(s);
            _oout.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _oout;
        }
        return responsehandler.createReply();
    }

    /**
     * The cast throws ClassCastException for any other Remote. The handlers dereference target, so
     * it must be set before any call is dispatched.
     */
    public void setTarget(Remote remote)
    {
        target = (EJSRemoteStatelessSalesServiceHome_3352b6eb)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    // Rethrows any throwable unchecked; the return type only lets callers write "throw rethrow(...)"
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    /**
     * Starts with no target and no ORB; setTarget and _set_delegate fill them later.
     */
    public _EJSRemoteStatelessSalesServiceHome_3352b6eb_Tie()
    {
        target = null;
        orb = null;
    }

    /**
     * Repository IDs reported through _ids.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.sales.SalesServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    private EJSRemoteStatelessSalesServiceHome_3352b6eb target;
    private org.omg.CORBA.ORB orb;
    /**
     * Class caches shared by all instances, each filled on first use by the handler that needs it.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

}
