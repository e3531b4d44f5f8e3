package com.teldelor.pension.service.template;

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

/**
 * This is the CORBA servant for the remote home. _invoke maps each operation name to a private
 * method that reads the arguments, calls the target and writes the reply.
 */
public class _EJSRemoteStatelessTemplateServiceHome_7a1ae752_Tie extends ObjectImpl implements Tie
{
    /**
     * This stays null until setTarget is called, and every dispatched operation calls through it.
     */
    private EJSRemoteStatelessTemplateServiceHome_7a1ae752 target = null;
    private ORB orb = null;

    /**
     * These are the repository ids reported by _ids(), listed most specific first.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.template.TemplateServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessTemplateServiceHome_7a1ae752_Tie()
    {
    }

    /**
     * Returns the EJB remote home implementation object that this tie
     * delegates to.
     * This method is required by the RMI-IIOP specification.
     *
     * @return the remote object that this tie is delegating request to.
     **/
    public Remote getTarget()
    {
        return target;
    }

    /**
     * Sets the EJB home implementation object that this tie delegates to.
     * This method is required by the RMI-IIOP specification.
     *
     * @param target the object that is used as the request delegate.
     **/
    public void setTarget(Remote target)
    {
        // This cast throws ClassCastException for any other Remote implementation.
        this.target = (EJSRemoteStatelessTemplateServiceHome_7a1ae752) target;
    }

    /**
     * Returns the object reference for this tie.
     * This method is required by the RMI-IIOP specification.
     *
     * @return the object reference for this tie.
     **/
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Disconnects this tie from its ORB, if it has one, and clears the
     * delegate.
     * This method is required by the RMI-IIOP specification.
     * @see #orb(org.omg.CORBA.ORB) orb
     **/
    public void deactivate()
    {
        // This runs only while an ORB is recorded. Clearing the delegate through _set_delegate
        // also resets orb to null.
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Returns the ORB that is associated with this tie.
     * This method is required by the RMI-IIOP specification.
     * @return the ORB for this tie.
     **/
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Sets the ORB for this tie.
     * This also activates the tie, connecting it to the ORB, so that RMI-IIOP
     * calls will be received.
     * This method is required by the RMI-IIOP specification.
     *
     * @param orb the ORB to use for this tie.
     */
    public void orb(ORB orb)
    {
        // This method does not set the orb field itself; only _set_delegate does.
        orb.connect(this);
    }

    /**
     * ORB.invoke() calls this method to send a request to this
     * CORBA servant.
     * This is an internal method.
     *
     * @param operation CORBA IDL method name
     * @param _in InputStream for method parameters
     * @param rh CORBA response handler
     * @return OutputStream holding response data
     **/
    public org.omg.CORBA.portable.OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh) throws org.omg.CORBA.SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;
            // The switch on length narrows the string comparisons. Cases 6, 15 and 16 have no
            // break, so a non-matching name falls into the length-24 tests, which also fail, and
            // then reaches BAD_OPERATION.
            switch (operation.length())
            {
                case 6:
                    if (operation.equals("create"))
                        return create(in, rh);
                case 15:
                    if (operation.equals("_get_homeHandle"))
                        return _get_homeHandle(in, rh);
                case 16:
                    if (operation.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, rh);
                case 24:
                    if (operation.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, rh);
                    if (operation.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, rh);
                    break;
            }
                // Any operation name not matched above is rejected here.
                throw new BAD_OPERATION();
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // CORBA system exceptions are rethrown unchanged. Any other Throwable is wrapped in
            // UnknownException at the catch below.
            throw ex;
        }
        catch (Throwable ex)
        {
           throw new UnknownException(ex);
        }
    }

    /**
     * Returns a list of narrowable types supported by the EJBHome
     * object, TemplateServiceHome.  This
     * is an internal method.
     *
     * @return array of RepositoryIds supported by the EJBHome
     * interface of the bean, TemplateService
     **/
    public String[] _ids()
    {
        // The array is cloned so callers cannot alter the shared static ids.
        return _type_ids.clone();
    }

    /**
     * Override of _set_delegate() method to grab ORB reference from
     * the delegate and keep it in the ORB field.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // This keeps orb in step with the delegate, so deactivate knows whether there is anything
        // to disconnect.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    // Method implementations

    /*
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class becomes an Error, so the lazy loads below need no checked exception
            // handling.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These class fields are loaded on first use and then reused. Without locking, a concurrent
     * first use may load a class twice, but both loads give the same Class.
     */
    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    static Class createExceptionClass;

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable 
    {
        // ()
        EJBMetaData _result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((Serializable)_result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable 
    {
        // ()
        HomeHandle _result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        // HomeHandle is written as an abstract interface, so it can go either as a reference or as
        // a value.
        Util.writeAbstractObject(out,_result);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws Throwable 
    {
        // (java.lang.Object)
        Object _arg0 = Util.readAny(in);
        try
        {
            target.remove(_arg0);
        }
        catch (RemoveException ex)
        {
            // The exception reply carries the repository id first and then the exception value,
            // which lets the client rebuild a RemoveException.
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value((Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        // A successful remove sends an empty normal reply, because the method returns void.
        return rh.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws Throwable 
    {
        // (javax.ejb.Handle)
        Handle _arg0 = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try
        {
            target.remove(_arg0);
        }
        catch (RemoveException ex)
        {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value((Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    private OutputStream create(InputStream in, ResponseHandler rh) throws Throwable 
    {
        // ()
        TemplateServiceRemote _result;
        try
        {
            _result = target.create();
        }
        catch (CreateException ex)
        {
            // A CreateException is returned as an exception reply instead of propagating to the
            // catch in _invoke.
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(_id);
            out.write_value((Serializable)ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        // The new bean is written as a remote object reference, not as a serialized value.
        Util.writeRemoteObject(out,_result);
        return out;
    }
}
