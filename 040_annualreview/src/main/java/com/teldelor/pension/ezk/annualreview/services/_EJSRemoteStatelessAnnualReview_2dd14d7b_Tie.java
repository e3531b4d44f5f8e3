/*
 * Answers remote IIOP calls on one annual review service object by decoding the arguments, calling
 * the target, and encoding the result or a declared exception into the reply. _invoke picks a
 * handler from the operation name. The EJBObject operations (handle, remove, identity, home,
 * primary key) go through the target viewed as EJSWrapper, and the three participant operations
 * call the service methods on the target directly. The target must be set through setTarget before
 * any call arrives. The orb field is kept in step with the delegate by _set_delegate, and
 * deactivate relies on that field.
 */
package com.teldelor.pension.ezk.annualreview.services;

import com.ibm.ejs.container.EJSWrapper;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO;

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

/**
 * Tie for the remote service object; the lifecycle methods match the home tie, and only the
 * operations differ.
 */
public class _EJSRemoteStatelessAnnualReview_2dd14d7b_Tie extends ObjectImpl
    implements Tie
{

    public _EJSRemoteStatelessAnnualReview_2dd14d7b_Tie()
    {
    }

    public void setTarget(Remote remote)
    {
        // Stores the service wrapper that every handler calls; any other Remote type fails here
        // with ClassCastException.
        target = (EJSRemoteStatelessAnnualReview_2dd14d7b)remote;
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
        // Skips disconnecting when no delegate is attached, because orb is null in that state.
        if (orb != null)
        {
            orb.disconnect(this);
            // Resetting the delegate also clears orb through the override, so the tie can be
            // deactivated twice without harm.
            _set_delegate(null);
        }
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // The ORB given here is not stored; the field changes only when a delegate is set.
        orb.connect(this);
    }

    public void _set_delegate(Delegate delegate)
    {
        // The superclass is updated first so that _orb() returns the ORB of the delegate just set.
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    private OutputStream _get_handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // Handle, remove, isIdentical, home and primary key are reached through EJSWrapper, not
        // through the service interface.
        Handle ret = ((EJSWrapper)target).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, ret);
        return out;
    }

    private OutputStream remove(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // Removing the object sends back an empty normal reply, or a RemoveException reply
        // carrying its repository id.
        try
        {
            ((EJSWrapper)target).remove();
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

    private OutputStream isIdentical(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The other object arrives as a CORBA object reference and is narrowed to EJBObject
        // through the requested class.
        EJBObject ejbObject = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean identical = ((EJSWrapper)target).isIdentical(ejbObject);
        OutputStream out = reply.createReply();
        // The comparison result is the only content of the reply.
        out.write_boolean(identical);
        return out;
    }

    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBHome ret = ((EJSWrapper)target).getEJBHome();
        OutputStream out = reply.createReply();
        // The home goes back as a remote reference, so the client can call it again.
        Util.writeRemoteObject(out, ret);
        return out;
    }

    private OutputStream saveParticipantAnnualReview(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The whole review array is read as one value whose class is the array type, so the
        // element type must load on this side.
        AnnualReviewData reviewData[] = (AnnualReviewData[])in.read_value(annualReviewDataArrayClass != null ? annualReviewDataArrayClass : (annualReviewDataArrayClass = classForName("[Lcom.teldelor.pension.ezk.annualreview.util.AnnualReviewData;")));
        boolean saved;
        try
        {
            saved = target.saveParticipantAnnualReview(reviewData);
        }
        catch(AnnualReviewException ex)
        {
            // Each declared application exception is sent with its own repository id and then its
            // value, so the client can rebuild the same exception type.
            String id = "IDL:com/teldelor/pension/ezk/annualreview/exceptions/AnnualReviewEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, annualReviewExceptionClass != null ? annualReviewExceptionClass : (annualReviewExceptionClass = classForName("com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException")));
            return out;
        }
        OutputStream out = reply.createReply();
        // The success flag is written only when no AnnualReviewException was thrown.
        out.write_boolean(saved);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Object ret = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = reply.createReply();
        // The key is written as an any, which carries its run-time type along with the value.
        Util.writeAny(out, ret);
        return out;
    }

    private OutputStream deleteParticipantAnnualReview(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        boolean deleted;
        try
        {
            // Takes no arguments, so nothing is read from the request stream.
            deleted = target.deleteParticipantAnnualReview();
        }
        catch(AnnualReviewException ex)
        {
            String id = "IDL:com/teldelor/pension/ezk/annualreview/exceptions/AnnualReviewEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, annualReviewExceptionClass != null ? annualReviewExceptionClass : (annualReviewExceptionClass = classForName("com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException")));
            return out;
        }
        OutputStream out = reply.createReply();
        out.write_boolean(deleted);
        return out;
    }

    private OutputStream getParticipantAnnualReview(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The two strings are read in the order the client wrote them, and they are passed in that
        // order as first and second.
        String first = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String second = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        AnnualReviewExtractVO extract;
        try
        {
            extract = target.getParticipantAnnualReview(first, second);
        }
        catch(DAOException ex)
        {
            String id = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, daoExceptionClass != null ? daoExceptionClass : (daoExceptionClass = classForName("com.pelrofen.dao.DAOException")));
            return out;
        }
        catch(AnnualReviewException ex)
        {
            String id = "IDL:com/teldelor/pension/ezk/annualreview/exceptions/AnnualReviewEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, annualReviewExceptionClass != null ? annualReviewExceptionClass : (annualReviewExceptionClass = classForName("com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The extract is sent as a value, which copies its state to the client.
        out.write_value(extract, annualReviewExtractVOClass != null ? annualReviewExtractVOClass : (annualReviewExtractVOClass = classForName("com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO")));
        return out;
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream input, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)input;
            // Dispatch first switches on the name length; for example
            // "deleteParticipantAnnualReview" has 29 characters and reaches only case 29.
            switch(s.length())
            {
            // "_get_handle" and "isIdentical" both have 11 characters, so this case compares both
            // names.
            case 11: // '\013'
                if(s.equals("_get_handle"))
                    return _get_handle(in, reply);
                if(s.equals("isIdentical"))
                    return isIdentical(in, reply);
                break;

            case 6: // '\006'
                if(s.equals("remove"))
                    return remove(in, reply);
                break;

            case 12: // '\f'
                if(s.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;

            case 26: // '\032'
                if(s.equals("getParticipantAnnualReview"))
                    return getParticipantAnnualReview(in, reply);
                break;

            case 15: // '\017'
                if(s.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                break;

            case 27: // '\033'
                if(s.equals("saveParticipantAnnualReview"))
                    return saveParticipantAnnualReview(in, reply);
                break;

            case 29: // '\035'
                if(s.equals("deleteParticipantAnnualReview"))
                    return deleteParticipantAnnualReview(in, reply);
                break;
            }
            // Names with no handler, even when the length matches, produce BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch(SystemException e)
        {
            throw e;
        }
        catch(Throwable e)
        {
            // Unchecked failures inside a handler reach the ORB as UnknownException; declared
            // exceptions were already turned into replies and never get here.
            throw new UnknownException(e);
        }
    }

    public String[] _ids()
    {
        // Returns the shared static id array, without copying it.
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
            // Turns a missing class into an Error, so field initialisation inside expressions
            // needs no try block.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private com.teldelor.pension.ezk.annualreview.services.EJSRemoteStatelessAnnualReview_2dd14d7b target;
    private ORB orb;
    /**
     * The service interface comes first, followed by the EJB and container interfaces the servant
     * claims to support.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.ezk.annualreview.services.AnnualReviewService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Class caches filled on first use by the handlers above, each one shared by every instance of
     * this tie.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class annualReviewDataArrayClass;
    static Class annualReviewExceptionClass;
    static Class stringClass;
    static Class daoExceptionClass;
    static Class annualReviewExtractVOClass;

}
