/*
 * Receives remote CORBA requests for a home object that creates and removes employee-contract
 * beans, and forwards each request to the wrapped home target. _invoke chooses a handler from the
 * length of the operation name. The handler decodes the arguments, calls target, and encodes
 * either the result or an exception reply. Create and remove failures go back as user exception
 * replies carrying a repository id and the exception value, and other failures become CORBA
 * exceptions in _invoke. setTarget must run before the first request, and orb follows the delegate
 * so deactivate can disconnect.
 */
package com.teldelor.pension.service.party.transaction;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessEmployeeContractEntityTransactioHome_c1bf4686_Tie extends ObjectImpl implements org.omg.CORBA.portable.InvokeHandler, Tie
{
    /**
     * Home object that all handlers call; it stays null until setTarget, and a request before then
     * fails with NullPointerException, which _invoke wraps as UnknownException.
     */
    private EJSRemoteStatelessEmployeeContractEntityTransactioHome_c1bf4686 target = null;
    private ORB orb = null;

    /**
     * Repository ids reported by _ids, starting with the home interface and followed by the
     * interfaces it inherits.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    static Class class$javax$ejb$EJBMetaData;

    private OutputStream _get_EJBMetaData(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The metadata is sent by value with EJBMetaData as the declared type. The cast throws
        // ClassCastException for a non-serializable result, and _invoke turns that into
        // UnknownException.
        EJBMetaData $result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) $result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The home handle goes out as an abstract interface, either as a reference or as a value.
        HomeHandle $result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, $result);
        return out;
    }

    public String[] _ids()
    {
        String[] ids = null;
        try
        {
            // A copy, so the static array cannot be changed through the returned one.
            ids = _type_ids.clone();
        }
        catch(Throwable __ex)
        {
            throw handleThrowable(__ex);
        }
        return ids;
    }

    public OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _in, final org.omg.CORBA.portable.ResponseHandler _reply) throws org.omg.CORBA.SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;

            // Dispatch is keyed on name length, for example 'create' is 6, '_get_homeHandle' 15,
            // '_get_EJBMetaData' 16, and both remove overloads are 24, so case 24 compares both
            // names. A length that matches with a different name falls through every later check
            // to BAD_OPERATION.
            switch(opName.length())
            {
                case 6:
                    if(opName.equals("create"))
                        return create(in, _reply);
                    //$FALL-THROUGH$

                case 15:
                    if(opName.equals("_get_homeHandle"))
                        return _get_homeHandle(in, _reply);
                    //$FALL-THROUGH$

                case 16:
                    if(opName.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, _reply);
                    //$FALL-THROUGH$

                case 24:
                    if(opName.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, _reply);
                    if(opName.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, _reply);
                    //$FALL-THROUGH$

                default:
                    throw new BAD_OPERATION();
            }
        }
        catch(org.omg.CORBA.SystemException sysEx)
        {
            // System exceptions such as BAD_OPERATION pass to the ORB unchanged.
            throw sysEx;
        }
        catch(Throwable thr)
        {
            // Any other failure, including one from the target, is wrapped for the ORB to report.
            throw new org.omg.CORBA.portable.UnknownException(thr);
        }
    }

    /**
     * Keeps orb in step with the delegate; null clears it, so deactivate then does nothing.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        super._set_delegate(delegate);

        // set the ORB
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves the cached class fields by name and reports a missing class as
     * NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cni)
        {
            throw new NoClassDefFoundError(cni.getMessage());
        }
    }

    static Class class$javax$ejb$CreateException;

    private OutputStream create(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The new bean is returned as a remote object reference. A CreateException is sent as a
        // user exception reply, the repository id string followed by the exception value, instead
        // of reaching _invoke.
        EmployeeContractEntityTransaction $result;
        try
        {
            $result = target.create();
        }
        catch(CreateException ex)
        {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            return out;
        }
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, $result);
        return out;
    }

    public void deactivate()
    {
        // Clearing the delegate after disconnect also nulls orb, so repeated calls do nothing.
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
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Only connects this tie; orb is filled later by _set_delegate, not here.
        orb.connect(this);
    }

    static Class class$javax$ejb$RemoveException;

    private OutputStream remove__java_lang_Object(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The primary key is read as an any, so a key of any type can arrive. On RemoveException
        // the handler replies with the id string and the exception value, and on success it
        // returns an empty reply.
        Object arg0 = Util.readAny(in);
        try
        {
            target.remove(arg0);
        }
        catch(RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    static Class class$javax$ejb$Handle;

    private OutputStream remove__javax_ejb_Handle(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The handle is read as an abstract interface, matching how handles are written, and it is
        // handled the same way as the key overload.
        Handle arg0 = (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
        try
        {
            target.remove(arg0);
        }
        catch(RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    public void setTarget(Remote target)
    {
        // Throws ClassCastException for any Remote other than this home's wrapper class.
        this.target = (EJSRemoteStatelessEmployeeContractEntityTransactioHome_c1bf4686) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Rethrows the argument unchanged through an unchecked generic cast; the declared return type
     * only lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException handleThrowable(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
