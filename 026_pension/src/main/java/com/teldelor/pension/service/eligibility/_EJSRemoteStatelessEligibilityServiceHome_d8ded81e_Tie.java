/*
 * Receives remote CORBA requests for the eligibility service home and forwards them to a home
 * object. The ORB calls _invoke with an operation name and an argument stream, and _invoke picks a
 * private handler. Each handler reads its arguments, calls the target, and writes into a reply
 * from the response handler either the result or a declared EJB exception. The target must be set
 * through setTarget before any request arrives, and the orb field follows whatever delegate
 * _set_delegate installs. Class objects needed for marshalling are looked up on first use and
 * cached in static fields.
 */
package com.teldelor.pension.service.eligibility;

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

public class _EJSRemoteStatelessEligibilityServiceHome_d8ded81e_Tie
    extends ObjectImpl
    implements Tie
{
    /**
     * Stays null until setTarget is called. Every handler dereferences it, so a request before
     * then fails, and _invoke reports that failure as UnknownException.
     */
    private EJSRemoteStatelessEligibilityServiceHome_d8ded81e target = null;
    private ORB orb = null;
    /**
     * These repository ids are what _ids reports for this object; the first names the home
     * interface.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.eligibility.EligibilityServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    }
    ;
    /**
     * These are filled lazily by the handlers through classForName and reused on later calls.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
    public void deactivate()
    {
        // Disconnects only when a delegate is present; _set_delegate(null) then also clears orb.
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

    public void orb(ORB orb)
    {
        // Only connects here; the orb field is assigned in _set_delegate, not in this method.
        orb.connect(this);
    }

    public void setTarget(Remote target)
    {
        // The cast throws ClassCastException for any Remote that is not this home type.
        this.target = (EJSRemoteStatelessEligibilityServiceHome_d8ded81e)target;
    }

    public Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public String[] _ids()
    {
        // Returns a copy so callers cannot change the shared static array.
        return _type_ids.clone();
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)inputstream;
            // Dispatch on the operation name length first, then on the exact name
            switch(s.length())
            {
            case 6: // '\006'
                if(s.equals("create"))
                    return create(in, responsehandler);
                break;

            case 15: // '\017'
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(in, responsehandler);
                break;

            case 16: // '\020'
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, responsehandler);
                break;

            // Both remove overloads have 24-character names, so this case checks each name in
            // turn.
            case 24: // '\030'
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, responsehandler);
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, responsehandler);
                break;
            }
            // Reached for any name without a handler, including a name of a known length that does
            // not match, such as "delete" with 6 characters.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            // CORBA system exceptions, such as the BAD_OPERATION above, pass through unchanged.
            // This is the CORBA type, not the application's SystemException.
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            // Any other failure, including runtime errors from the target, reaches the caller as
            // UnknownException.
            throw new UnknownException(throwable);
        }
    }

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // EJBMetaData is sent by value, so the result is cast to Serializable.
        out.write_value((Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = rh.createReply();
        // Written as an abstract interface, so the handle goes either as an object reference or as
        // a value, depending on its runtime type.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // The primary key arrives as a CORBA any and carries no declared type.
        Object primaryKey = Util.readAny(in);
        try
        {
            target.remove(primaryKey);
        }
        catch(RemoveException ex)
        {
            // A RemoveException becomes a user exception reply. The repository id string is
            // written first and the exception value after it, in that order.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return rh.createReply();
    }

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // The handle is read as an abstract interface, which matches how remove takes a Handle
        // argument.
        Handle h = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try
        {
            target.remove(h);
        }
        catch(RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return rh.createReply();
    }

    private OutputStream create(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        EligibilityService result;
        try
        {
            result = target.create();
        }
        catch(CreateException ex)
        {
            // A CreateException uses the same reply layout as the remove handlers.
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        }
        OutputStream out = rh.createReply();
        // The created service is returned as a remote reference.
        Util.writeRemoteObject(out, result);
        return out;
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            // Turns a missing class into an Error, so handlers need not declare
            // ClassNotFoundException; _invoke then reports it as UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
