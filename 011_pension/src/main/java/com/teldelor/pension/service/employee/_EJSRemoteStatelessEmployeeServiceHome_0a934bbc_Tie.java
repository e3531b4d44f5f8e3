/*
 * Receives CORBA requests aimed at the employee service home and forwards each one to a target
 * home object, writing either its result or its declared exception back into the reply stream.
 * setTarget must be called before any request arrives: with no target, each operation throws a
 * NullPointerException, which _invoke wraps as UnknownException. The orb field follows whatever
 * delegate _set_delegate receives, and deactivate uses it to disconnect.
 */
package com.teldelor.pension.service.employee;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessEmployeeServiceHome_0a934bbc_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
    private EJSRemoteStatelessEmployeeServiceHome_0a934bbc target = null;
    private ORB orb = null;

    /**
     * Repository ids this servant reports through _ids as the interfaces it supports.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.employee.EmployeeServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessEmployeeServiceHome_0a934bbc_Tie ()
    {
    }

    public void setTarget(java.rmi.Remote target) 
    {
        // Any other Remote type fails this cast with ClassCastException, so only the matching home
        // object can be attached.
        this.target = (EJSRemoteStatelessEmployeeServiceHome_0a934bbc) target;
    }

    public java.rmi.Remote getTarget() 
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject() 
    {
        return this;
    }

    public void deactivate() 
    {
        // Does nothing when no ORB is linked; otherwise clearing the delegate also resets orb to
        // null through _set_delegate.
        if (orb != null) {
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
        // Connecting gives this object a delegate, and _set_delegate then records the ORB in the
        // orb field.
        orb.connect(this);
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) 
    {
        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = _orb();
        }
        else {
            this.orb = null;
        }
    }

    public String[] _ids()
    {
        // Returns a copy so callers cannot change the shared static id array.
        return _type_ids.clone();
    }

    public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException 
    {
        try {
            final InputStream inx = (InputStream)in;
            // Checking the name's length first cuts down the string comparisons: "create" has
            // length 6, while both remove overloads have length 24 and are told apart only by
            // equals.
            switch (method.length()) {
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(inx, handler);
                    }
                    break;
                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(inx, handler);
                    }
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(inx, handler);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(inx, handler);
                    }
                    break;
                case 6:
                    if (method.equals("create")) {
                        return create(inx, handler);
                    }
            }
            // Reached for any name with no match, including one whose length matches but whose
            // spelling differs.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            // CORBA system exceptions pass through unchanged so the client sees their original
            // type.
            throw ex;
        }
        catch (Throwable ex) {
            // Any other failure, such as a NullPointerException from a missing target or a
            // NoClassDefFoundError from loadClass, is reported to the client as UnknownException.
            throw new UnknownException(ex);
        }
    }

    /**
     * Resolves a class by name for the reply streams and turns a missing class into the unchecked
     * NoClassDefFoundError.
     */
    static Class loadClass(String s) 
    {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Each of these is loaded by the first reply that needs it and reused after that.
     */
    static Class ejbMetaDataClass;
    static Class handleClass;
    static Class createExceptionClass;
    static Class removeExceptionClass;

    private OutputStream create(final InputStream in, final ResponseHandler handler) throws Throwable 
    {
        final EmployeeService result;
        try {
            result = target.create();
        }
        catch (CreateException ex) {
            // A declared CreateException becomes an exception reply that holds the repository id
            // string first and then the exception written as a value.
            final String exname = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exname);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        }
        final OutputStream out = handler.createReply();
        // The new EmployeeService goes back as a remote object reference, not as a copied value.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream _get_EJBMetaData(final InputStream in, final ResponseHandler handler) throws Throwable 
    {
        final EJBMetaData result = target.getEJBMetaData();
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // Metadata is sent by value, so the object must be Serializable at run time or this cast
        // fails.
        out.write_value((Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(final InputStream in, final ResponseHandler handler) throws Throwable 
    {
        final HomeHandle result = target.getHomeHandle();
        final OutputStream out = handler.createReply();
        // The home handle is written as an abstract interface, so the stream may send it either as
        // a reference or as a value.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream remove__java_lang_Object(final InputStream in, final ResponseHandler handler) throws Throwable 
    {
        // The primary key is read as a CORBA any, so its type is not fixed by this method.
        final Object pkey = Util.readAny(in);
        try {
            target.remove(pkey);
        }
        catch (RemoveException ex) {
            final String exname = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exname);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        // A successful remove sends back a reply with an empty body.
        return handler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(final InputStream in, final ResponseHandler handler) throws Throwable 
    {
        // The handle is read as an abstract interface of type javax.ejb.Handle and then cast back
        // to Handle.
        final Handle pkey = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(pkey);
        }
        catch (RemoveException ex) {
            final String exname = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exname);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return handler.createReply();
    }
}
