/*
 * Serves incoming CORBA requests for a remote stateless loan-scenario bean. _invoke picks a
 * handler from the operation name. Each handler reads its arguments from the request stream, calls
 * the target set through setTarget, and writes either a normal reply or an exception reply.
 * setTarget must be called and the tie connected through orb(ORB) before requests arrive, and
 * deactivate undoes the connection. Class objects needed for value marshalling are resolved lazily
 * through classForName and cached in static fields shared by every instance.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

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

public class _EJSRemoteStatelessLoanScenarioTransaction_99561aad_Tie extends ObjectImpl implements Tie
{

    /**
     * Bean wrapper that every handler calls. It is null until setTarget runs, so a request
     * arriving earlier fails inside the handler and reaches the caller as UnknownException.
     */
    private EJSRemoteStatelessLoanScenarioTransaction_99561aad target = null;
    /**
     * Cached ORB that _set_delegate keeps in step with the delegate; deactivate checks it to
     * decide whether there is anything to disconnect.
     */
    private ORB orb = null;
    /**
     * Repository ids returned through _ids: the bean's own remote interface first, then the
     * interfaces it also answers to.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanScenarioTransaction:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    private OutputStream execute(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        // Arguments are read in the order the caller wrote them: principal, two strings, a
        // boolean, participant, loan model. Changing the order or a type here misreads every later
        // argument in the stream.
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _param0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_input.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        java.lang.String _param1 = (java.lang.String)_input.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        java.lang.String _param2 = (java.lang.String)_input.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        boolean _param3 = _input.read_boolean();
        com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant _param4 = (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant)_input.read_value(loanScenarioParticipantClass != null ? loanScenarioParticipantClass : (loanScenarioParticipantClass = classForName("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant")));
        com.teldelor.pension.service.account.valueobject.ParticipantLoanModel _param5 = (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel)_input.read_value(participantLoanModelClass != null ? participantLoanModelClass : (participantLoanModelClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")));
        com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant _result = null;
        try {
            _result = target.execute(_param0, _param1, _param2, _param3, _param4, _param5);
            
        } catch (com.teldelor.pension.service.account.AccountException ex) {
        // An AccountException becomes an exception reply that holds the repository id string first
        // and then the exception as a value, so the caller can pick the matching exception before
        // reading its state.
        String _ids[] = {
            "IDL:com/teldelor/pension/service/account/AccountEx:1.0"
        };
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
        _output.write_string(_ids[0]);
        _output.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
        return _output;
        }
        // A normal reply carries only the returned participant, written as a value of the cached
        // participant class.
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _output.write_value(_result, loanScenarioParticipantClass != null ? loanScenarioParticipantClass : (loanScenarioParticipantClass = classForName("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant")));
        return _output;
    }

    private OutputStream _get_EJBHome(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        // EJBObject operations are answered by the wrapper itself through its EJSWrapper view, not
        // by the bean's business method.
        javax.ejb.EJBHome _result = ((EJSWrapper)target).getEJBHome();
        OutputStream _output = handler.createReply();
        Util.writeRemoteObject(_output, _result);
        return _output;
    }

    private OutputStream _get_handle(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        // The handle is written through writeAbstractObject, which can send it either as an object
        // reference or as a value.
        javax.ejb.Handle _result = ((EJSWrapper)target).getHandle();
        OutputStream _output = handler.createReply();
        Util.writeAbstractObject(_output, _result);
        return _output;
    }

    private OutputStream isIdentical(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        // The object to compare arrives as a CORBA object reference and is read with the cached
        // EJBObject class.
        javax.ejb.EJBObject _param0 = (javax.ejb.EJBObject)_input.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean _result = ((EJSWrapper)target).isIdentical(_param0);
        OutputStream _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    private OutputStream remove(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        try {
            ((EJSWrapper)target).remove();
        } catch (javax.ejb.RemoveException ex) {
        // Same exception-reply layout as execute: the id string, then the RemoveException value.
        String _ids[] = {
            "IDL:javax/ejb/RemoveEx:1.0"
        };
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
        _output.write_string(_ids[0]);
        _output.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
        return _output;
        }
        // A successful remove sends an empty reply because the operation returns nothing.
        return handler.createReply();
    }

    private OutputStream _get_primaryKey(InputStream _input, ResponseHandler handler)
        throws Throwable
    {
        java.lang.Object _result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream _output = handler.createReply();
        // writeAny is used because the primary key's static type is Object, so its runtime type
        // travels with the value.
        Util.writeAny(_output, _result);
        return _output;
    }

    public _EJSRemoteStatelessLoanScenarioTransaction_99561aad_Tie()
    {
    }

    /**
     * Returns a copy so that callers cannot change the shared static id array.
     */
    public String[] _ids()
    {
        String as[];
        try {
            as = _type_ids.clone();
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
        return as;
    }

    public OutputStream _invoke(String op, org.omg.CORBA.portable.InputStream _is, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)_is;
            // Dispatch is keyed on the character at index 5 of the operation name. For example,
            // "execute" has 't' there and "isIdentical" has 'n'. A name shorter than six
            // characters throws StringIndexOutOfBoundsException, which the catch-all below turns
            // into UnknownException.
            switch(op.charAt(5))
            {
            // When the name does not match, a case falls through. An unknown name that shares a
            // key character is therefore compared with every later case before it reaches
            // BAD_OPERATION.
            case 69: // 'E'
                if(op.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                // fall through

            case 116: // 't'
                if(op.equals("execute"))
                    return execute(in, reply);
                // fall through

            case 110: // 'n'
                if(op.equals("isIdentical"))
                    return isIdentical(in, reply);
                // fall through

            case 101: // 'e'
                if(op.equals("remove"))
                    return remove(in, reply);
                // fall through

            case 112: // 'p'
                if(op.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                // fall through

            case 104: // 'h'
                if(op.equals("_get_handle"))
                    return _get_handle(in, reply);
                // fall through

            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException ex)
        {
            // System exceptions, including the BAD_OPERATION above, pass on unchanged. Declared
            // application exceptions never get here because the handlers turn them into exception
            // replies.
            throw ex;
        }
        catch(Throwable ex)
        {
            // Anything else, such as an unchecked exception thrown by the bean, is wrapped in
            // UnknownException for the ORB to report.
            throw new UnknownException(ex);
        }
    }

    public void deactivate()
    {
        // Only a connected tie is disconnected. Clearing the delegate also sets orb to null
        // through _set_delegate, so a second call does nothing.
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

    public void setTarget(Remote target)
    {
        // A Remote of any other type fails here with ClassCastException.
        this.target = (EJSRemoteStatelessLoanScenarioTransaction_99561aad)target;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // The orb field is not set here; it follows whatever delegate _set_delegate later
        // receives.
        orb.connect(this);
    }

    public void _set_delegate(Delegate _delegate)
    {
        super._set_delegate(_delegate);
        // Every change of delegate updates the cached orb, so orb is null exactly when no delegate
        // is set.
        if(_delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    static Class classForName(String className)
    {
        try
        {
            // A missing class becomes NoClassDefFoundError. Being an Error, it reaches the
            // catch-all in _invoke and is reported as UnknownException.
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        throw (T) t;
    }

    // Member variables
    static Class removeExceptionClass;
    /**
     * These fields are filled by the marshalling code on first use and then shared by every
     * instance of this tie.
     */
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class loanScenarioParticipantClass;
    static Class participantLoanModelClass;
    static Class accountExceptionClass;
}
