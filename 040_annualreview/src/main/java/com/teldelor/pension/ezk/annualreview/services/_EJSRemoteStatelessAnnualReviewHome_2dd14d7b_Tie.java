/*
 * Answers remote IIOP calls on the annual review home by reading each operation's arguments from
 * the request stream, calling the same method on the target, and writing the result or a declared
 * exception into the reply. _invoke is the single entry point: it maps the operation name to one
 * private handler, and each handler asks the ResponseHandler for either a normal or an exception
 * reply. setTarget has to run before requests arrive, because every handler calls target directly.
 * The orb field follows the delegate, so deactivate only disconnects a tie that is actually
 * attached.
 */
package com.teldelor.pension.ezk.annualreview.services;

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
 * Tie for the home: a CORBA servant that forwards calls to the target home set through setTarget.
 */
public class _EJSRemoteStatelessAnnualReviewHome_2dd14d7b_Tie extends ObjectImpl
    implements Tie
{

    public _EJSRemoteStatelessAnnualReviewHome_2dd14d7b_Tie()
    {
    }

    public void setTarget(Remote remote)
    {
        // The cast throws ClassCastException if a Remote of any other type is passed, so the
        // target is always the home type the handlers call.
        target = (EJSRemoteStatelessAnnualReviewHome_2dd14d7b)remote;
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
        // orb is non-null only while a delegate is set, so a tie that was never connected, or was
        // already deactivated, is left alone.
        if (orb != null)
        {
            orb.disconnect(this);
            // Clearing the delegate goes through the override below, which also resets orb to
            // null, so a second deactivate does nothing.
            _set_delegate(null);
        }
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // The orb field is not assigned here; it is refreshed only in _set_delegate.
        orb.connect(this);
    }

    public void _set_delegate(Delegate delegate)
    {
        // The superclass must hold the new delegate first, because _orb() reads the ORB from that
        // delegate.
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        HomeHandle ret = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // A HomeHandle is written as an abstract object, so the runtime chooses whether it travels
        // as a value or as a reference.
        Util.writeAbstractObject(out, ret);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The primary key arrives as a CORBA any, because its type is only known at run time.
        Object primaryKey = Util.readAny(in);
        try
        {
            target.remove(primaryKey);
        }
        catch(RemoveException ex)
        {
            // A declared exception reply holds the repository id string first and then the
            // exception value, in that order.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            // The class is looked up on first use and kept in a static field, so later replies
            // skip Class.forName.
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    private OutputStream create(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        AnnualReviewService ret;
        try
        {
            ret = target.create();
        }
        catch(CreateException ex)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        }
        OutputStream out = reply.createReply();
        // The new bean goes back as a remote object reference, not as a copy.
        Util.writeRemoteObject(out, ret);
        return out;
    }

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBMetaData ret = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // write_value takes a Serializable, so the metadata is cast before it is sent as a value.
        out.write_value((Serializable)ret, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // A Handle may come as a value or as a reference, so it is read as an abstract interface.
        Handle handle = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try
        {
            target.remove(handle);
        }
        catch(RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream input, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)input;
            // The length switch limits string comparisons; for example "create" has 6 characters
            // and goes only to case 6.
            switch(s.length())
            {
            case 15: // '\017'
                if(s.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;

            // Both remove overloads are 24 characters long, so this case checks both names.
            case 24: // '\030'
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                break;

            case 16: // '\020'
                if(s.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                break;

            case 6: // '\006'
                if(s.equals("create"))
                    return create(in, reply);
                break;
            }
            // Any name that no case matched, including one of a matching length, is rejected with
            // BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch(SystemException e)
        {
            throw e;
        }
        catch(Throwable e)
        {
            // Other failures, such as a null target or a bad cast, reach the ORB as
            // UnknownException, while CORBA system exceptions pass through unchanged.
            throw new UnknownException(e);
        }
    }

    public String[] _ids()
    {
        // Repository ids the ORB reports for this servant; the shared static array is returned,
        // not a copy.
        return _type_ids;
    }

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            // A missing class is rethrown as an Error, so callers do not need to handle a checked
            // exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private com.teldelor.pension.ezk.annualreview.services.EJSRemoteStatelessAnnualReviewHome_2dd14d7b target;
    private ORB orb;
    /**
     * The home interface is listed first, followed by the EJB and container interfaces the servant
     * claims to support.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.ezk.annualreview.services.AnnualReviewServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Lazily filled class caches used by classForName callers; each stays null until its first
     * use.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

}
