/*
 * Serves remote CORBA/RMI-IIOP requests for the home of a fund-groups transaction bean: create,
 * the two remove overloads, and the EJBMetaData and homeHandle attributes. _invoke picks a handler
 * from the operation name. Each handler decodes its arguments, calls target, and writes either a
 * normal reply or an exception reply tagged with a repository id. setTarget must run before
 * requests arrive, and the cached orb field follows the delegate so that deactivate can
 * disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTranHome_af1bc02b_Tie
    extends ObjectImpl
    implements Tie
{
    /**
     * Home servant called directly by every handler; it is null until setTarget runs.
     */
    private EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTranHome_af1bc02b target = null;
    private ORB orb = null;

    /**
     * Lists both the EJBHome and EJBObject ids after the bean's own home interface, so clients
     * checking either one get a match.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };


    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBMetaData _result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // Metadata is sent by value, so the returned object must be Serializable or the cast fails
        // and surfaces as UnknownException.
        out.write_value((Serializable)_result,javax.ejb.EJBMetaData.class);
        return out;

    }


    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {
        HomeHandle _result = target.getHomeHandle();

        OutputStream out = reply.createReply();
        // writeAbstractObject sends the handle as a reference or by value, depending on what the
        // returned object is.
        Util.writeAbstractObject(out,_result);
        return out;

    }


    public String[] _ids()
    {
        // A clone keeps callers from changing the shared static array.
        return _type_ids.clone();
    }


    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)input;
            // The two remove overloads both have 24-character names, so case 24 tells them apart
            // by the suffix that names the Java parameter type. Unmatched names fall through the
            // later cases without a match and end at BAD_OPERATION.
            switch (method.length()) {
                case 6:
                    if (method.equals("create")) {
                        return create(in, handler);

                    }
                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, handler);

                    }
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, handler);

                    }
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, handler);

                    }
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, handler);

                    }
            }
             throw new BAD_OPERATION();

        }
        catch (SystemException ex)
        {
            // System exceptions pass through unchanged; every other throwable is wrapped as
            // UnknownException below.
            throw ex;

        }
        catch (Throwable ex)
        {
            throw new UnknownException(ex);
        }

    }


    public void _set_delegate(Delegate delegate)
    {
        // The superclass call must come first so that _orb() reads the new delegate; a null
        // delegate clears orb.
        super._set_delegate(delegate); 
        if (delegate != null) {
            orb = _orb();

        }
        else {
            orb = null;
        }
    }


    /**
     * Sends back a remote reference to a new bean object; a CreateException becomes an exception
     * reply with its repository id.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        try
        {
            FundGroupsOnlyByRiskCategoryTransaction _result = target.create();

            OutputStream out = reply.createReply();
            Util.writeRemoteObject(out,_result);
            return out;

        }
        catch (javax.ejb.CreateException ex)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((Serializable)ex,javax.ejb.CreateException.class);
            return out;

        }

    }


    public void deactivate()
    {
        // The guard plus the cleared delegate make repeat calls do nothing.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }        
    }


    public Remote getTarget()
    {
        return target;
    }


    public ORB orb()
    {
        // Reads the ORB from the current delegate, not from the cached field.
        return _orb();
    }


    public void orb(ORB orb)
    {
        orb.connect(this);
    }


    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        // The key's declared type is Object, so readAny is used to rebuild it from the type
        // information sent with it.
        java.lang.Object _arg0 = Util.readAny(in);

        try
        {
            target.remove(_arg0);
            return reply.createReply();

        }
        catch (javax.ejb.RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((Serializable)ex,javax.ejb.RemoveException.class);
            return out;

        }

    }


    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        // A Handle may arrive as a reference or by value, which read_abstract_interface handles.
        javax.ejb.Handle _arg0 = (javax.ejb.Handle)in.read_abstract_interface(javax.ejb.Handle.class);

        try
        {
            target.remove(_arg0);
            return reply.createReply();

        }
        catch (javax.ejb.RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((Serializable)ex,javax.ejb.RemoveException.class);
            return out;

        }

    }


    public void setTarget(Remote target)
    {
        // Any Remote of another type throws ClassCastException here.
        this.target = (EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTranHome_af1bc02b) target;
    }


    public org.omg.CORBA.Object thisObject()
    {
        // Returns the tie itself, because it extends ObjectImpl.
        return this;
    }
}
