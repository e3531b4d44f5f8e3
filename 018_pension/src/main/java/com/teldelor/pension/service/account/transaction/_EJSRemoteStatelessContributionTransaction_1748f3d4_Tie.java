/*
 * Serves remote CORBA/RMI-IIOP requests for a contribution-transaction bean object. For each
 * request it decodes the arguments, calls the target, and encodes the reply. _invoke picks a
 * private handler from the operation name. Each handler reads its arguments from the stream in a
 * fixed order and calls target, directly or through its EJSWrapper view for the standard EJBObject
 * operations. It then writes a normal reply, or an exception reply for a declared exception.
 * setTarget must run before requests arrive, and the cached orb field follows the delegate through
 * _set_delegate so that deactivate can disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessContributionTransaction_1748f3d4_Tie
    extends ObjectImpl
    implements Tie
{
    /**
     * Servant that every handler calls; it stays null until setTarget runs, so a request before
     * then fails inside the handler and _invoke wraps that failure as UnknownException.
     */
    private EJSRemoteStatelessContributionTransaction_1748f3d4 target = null;
    /**
     * Cached ORB kept in step with the delegate by _set_delegate; deactivate disconnects only
     * while it is non-null.
     */
    private ORB orb = null;

    /**
     * Repository ids reported to clients that ask which interfaces this object supports: the
     * bean's own interface first, then EJBObject and the two container interfaces.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.ContributionTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };


    /**
     * The home comes from the EJSWrapper view of target and is written as a remote object
     * reference, so the client receives a stub rather than a copy.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {
        EJBHome _result = ((EJSWrapper)target).getEJBHome();

        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out,_result);
        return out;

    }


    /**
     * writeAbstractObject lets the handle travel either as a remote reference or by value,
     * depending on what the returned object is.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Handle _result = ((EJSWrapper)target).getHandle();

        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out,_result);
        return out;

    }


    /**
     * The key's static type is Object, so writeAny is used because it sends the value together
     * with its type information.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {
        Object _result = ((EJSWrapper)target).getPrimaryKey();

        OutputStream out = reply.createReply();
        Util.writeAny(out,_result);
        return out;

    }


    public String[] _ids()
    {
        // Returning a clone stops a caller from altering the shared static array.
        return _type_ids.clone();
    }


    /**
     * The switch on name length narrows the candidates before any string comparison; for example,
     * "isIdentical" has 11 characters, so it lands in case 11, fails the "_get_handle" test and
     * matches the next one. A case with no match falls into the later cases, whose equals tests
     * cannot match a name of a different length, so control reaches BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
        throws SystemException
    {
        try
        {
            // The CORBA 2.3 stream type is needed because the handlers call read_value with a
            // class argument.
            InputStream in = (InputStream)input;
            switch (method.length()) {
                case 6:
                    if (method.equals("remove")) {
                        return remove(in, handler);

                    }
                case 32:
                    if (method.equals("executeUpdateOngoingContribution")) {
                        return executeUpdateOngoingContribution(in, handler);

                    }
                    if (method.equals("executeCancelPendingContribution")) {
                        return executeCancelPendingContribution(in, handler);

                    }
                case 40:
                    if (method.equals("getAccountManagementDeferralDeclinedData")) {
                        return getAccountManagementDeferralDeclinedData(in, handler);

                    }
                case 34:
                    if (method.equals("executeRetrieveOngoingContribution")) {
                        return executeRetrieveOngoingContribution(in, handler);

                    }
                case 15:
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in, handler);

                    }
                case 12:
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in, handler);

                    }
                case 11:
                    if (method.equals("_get_handle")) {
                        return _get_handle(in, handler);

                    }
                    if (method.equals("isIdentical")) {
                        return isIdentical(in, handler);

                    }
            }
             // Reached for any operation name not matched above, including names whose length
             // matches no case.
             throw new BAD_OPERATION();

        }
        catch (SystemException ex)
        {
            // System exceptions such as the BAD_OPERATION above pass through unchanged to the ORB.
            throw ex;

        }
        catch (Throwable ex)
        {
            // Any other throwable that escapes a handler, such as a runtime exception from the
            // target or from a failed cast, is wrapped so that the ORB can report it as a system
            // exception.
            throw new UnknownException(ex);
        }

    }


    public void _set_delegate(Delegate delegate)
    {
        // The superclass call comes first so that _orb() below reads the new delegate; a null
        // delegate clears orb, which turns deactivate into a no-op.
        super._set_delegate(delegate); 
        if (delegate != null) {
            orb = _orb();

        }
        else {
            orb = null;
        }
    }


    // helper methods
    private Serializable cast_array(Object obj) {
        // Lets an array result be passed where write_value expects Serializable; the cast holds
        // for any Java array and for null.
        return (Serializable)obj;
    }


    /**
     * After a disconnect, _set_delegate(null) clears orb, so a second call does nothing.
     */
    public void deactivate()
    {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }        
    }


    /**
     * Reads the principal, two strings and a Contribution in that order; the order must match the
     * order in which the client wrote them, or the stream is misread. Exceptions other than
     * AccountException propagate to _invoke.
     */
    private OutputStream executeCancelPendingContribution(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)in.read_value(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class);
        java.lang.String _arg1 = (java.lang.String)in.read_value(java.lang.String.class);
        java.lang.String _arg2 = (java.lang.String)in.read_value(java.lang.String.class);
        com.teldelor.pension.service.account.valueobject.Contribution _arg3 = (com.teldelor.pension.service.account.valueobject.Contribution)in.read_value(com.teldelor.pension.service.account.valueobject.Contribution.class);

        try
        {
            com.teldelor.pension.service.account.valueobject.Contribution _result = target.executeCancelPendingContribution(_arg0, _arg1, _arg2, _arg3);

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
            out.write_value((Serializable)_result,com.teldelor.pension.service.account.valueobject.Contribution.class);
            return out;

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            // The repository id string is written ahead of the exception value so that the client
            // can tell which exception to rebuild from the stream that follows.
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((Serializable)ex,com.teldelor.pension.service.account.AccountException.class);
            return out;

        }

    }


    /**
     * Takes the same first three arguments as the update and cancel handlers but returns a
     * Deferral array, which is written through cast_array with the array class.
     */
    private OutputStream executeRetrieveOngoingContribution(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)in.read_value(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class);
        java.lang.String _arg1 = (java.lang.String)in.read_value(java.lang.String.class);
        java.lang.String _arg2 = (java.lang.String)in.read_value(java.lang.String.class);

        try
        {
            com.teldelor.pension.service.account.valueobject.Deferral[] _result = target.executeRetrieveOngoingContribution(_arg0, _arg1, _arg2);

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
            out.write_value(cast_array(_result),com.teldelor.pension.service.account.valueobject.Deferral[].class);
            return out;

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((Serializable)ex,com.teldelor.pension.service.account.AccountException.class);
            return out;

        }

    }


    /**
     * Same argument order and reply shape as executeCancelPendingContribution; only the target
     * method differs.
     */
    private OutputStream executeUpdateOngoingContribution(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)in.read_value(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class);
        java.lang.String _arg1 = (java.lang.String)in.read_value(java.lang.String.class);
        java.lang.String _arg2 = (java.lang.String)in.read_value(java.lang.String.class);
        com.teldelor.pension.service.account.valueobject.Contribution _arg3 = (com.teldelor.pension.service.account.valueobject.Contribution)in.read_value(com.teldelor.pension.service.account.valueobject.Contribution.class);

        try
        {
            com.teldelor.pension.service.account.valueobject.Contribution _result = target.executeUpdateOngoingContribution(_arg0, _arg1, _arg2, _arg3);

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
            out.write_value((Serializable)_result,com.teldelor.pension.service.account.valueobject.Contribution.class);
            return out;

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((Serializable)ex,com.teldelor.pension.service.account.AccountException.class);
            return out;

        }

    }


    private OutputStream getAccountManagementDeferralDeclinedData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        java.lang.String _arg0 = (java.lang.String)in.read_value(java.lang.String.class);
        java.lang.String _arg1 = (java.lang.String)in.read_value(java.lang.String.class);
        // An IDL long is 32 bits, so read_long supplies the Java int parameter.
        int _arg2 = in.read_long();

        try
        {
            java.util.List _result = target.getAccountManagementDeferralDeclinedData(_arg0, _arg1, _arg2);

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
            // The List is cast to Serializable, so a non-serializable implementation fails here
            // and reaches the client as UnknownException through _invoke.
            out.write_value((Serializable)_result,java.util.List.class);
            return out;

        }
        catch (com.teldelor.pension.service.account.AccountException ex)
        {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((Serializable)ex,com.teldelor.pension.service.account.AccountException.class);
            return out;

        }

    }


    public Remote getTarget()
    {
        // Returns whatever setTarget stored, or null before that.
        return target;
    }


    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        // The argument arrives as an object reference and is narrowed to EJBObject before the
        // comparison made through the wrapper.
        EJBObject _arg0 = (EJBObject)in.read_Object(javax.ejb.EJBObject.class);

        boolean _result = ((EJSWrapper)target).isIdentical(_arg0);

        OutputStream out = reply.createReply();
        out.write_boolean(_result);
        return out;

    }


    public ORB orb()
    {
        // Reads the ORB from the current delegate instead of the cached field.
        return _orb();
    }


    public void orb(ORB orb)
    {
        // The argument is not stored here; the cached field is filled through _set_delegate when a
        // delegate is assigned.
        orb.connect(this);
    }


    /**
     * On success it sends an empty normal reply; a RemoveException becomes an exception reply
     * carrying its own repository id.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
        throws Throwable
    {        
        try
        {
            ((EJSWrapper)target).remove();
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
        // A Remote of any other type makes this cast throw ClassCastException.
        this.target = (EJSRemoteStatelessContributionTransaction_1748f3d4) target;
    }


    public org.omg.CORBA.Object thisObject()
    {
        // The tie is itself the CORBA object, because it extends ObjectImpl.
        return this;
    }
}
