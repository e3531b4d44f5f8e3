/*
 * Receives remote calls for a single loan request entity from a CORBA ORB and forwards each one to
 * the wrapper object held in target. _invoke chooses a handler by operation name. Each handler
 * reads its arguments from the request stream in a fixed order, calls target, and writes either
 * the result or a declared exception into a reply from the ResponseHandler. setTarget has to be
 * called before any request arrives, because every handler dereferences target. The orb field
 * follows the current delegate so that deactivate can disconnect this object.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPLoanRequestEntity_6174f9f7_Tie extends ObjectImpl implements Tie
{
    /**
     * Set only by setTarget. The standard EJB operations cast it to EJSWrapper, while the
     * loan-specific operations call it directly.
     */
    private EJSRemoteBMPLoanRequestEntity_6174f9f7 target = null;
    private ORB orb = null;

    /**
     * These repository ids are what _ids returns, so they are the interfaces this object reports
     * to the ORB, listed most specific first.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.entity.LoanRequestEntity:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Each of these Class fields starts null and is filled by classForName the first time a
     * handler needs that type on the wire. After that, every handler reuses the stored value.
     */
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class removeExceptionClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class ejbObjectClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class loanRequestClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class bigDecimalClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class dateClass;

    /**
     * The home is written as a remote reference, not serialized, so the caller receives a
     * reference it can invoke.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        EJBHome ehome = ((EJSWrapper)target).getEJBHome();
        OutputStream out = reshandler.createReply();
        Util.writeRemoteObject(out, ehome);
        return out;
    }

    /**
     * The handle is written as an abstract interface, so the stream sends it as a reference if it
     * is a remote object and as a value otherwise.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        Handle hdl = ((EJSWrapper)target).getHandle();
        OutputStream out = reshandler.createReply();
        Util.writeAbstractObject(out, hdl);
        return out;
    }

    /**
     * LoanRequest goes out as a value type, so its state is serialized into the reply rather than
     * exposed remotely.
     */
    private OutputStream _get_loanRequest(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        LoanRequest loanrequest = target.getLoanRequest();
        OutputStream _out = reshandler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(loanrequest, (loanRequestClass != null ? loanRequestClass : (loanRequestClass = classForName("com.teldelor.pension.service.account.entity.LoanRequest"))));
        return _out;
    }

    /**
     * The key's static type is Object, so it is written as a CORBA any, which carries its own type
     * code for the reader.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        java.lang.Object pkey = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = reshandler.createReply();
        Util.writeAny(out, pkey);
        return out;
    }

    public String[] _ids()
    {
        try
        {
            // A clone is returned so that callers cannot change the shared static array.
            return _type_ids.clone();
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Dispatches the incoming operation to its handler by name.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reshandler) throws SystemException
    {
        // The cast to the CORBA 2.3 stream is needed because read_value and
        // read_abstract_interface exist only there.
        try{InputStream in = (InputStream)_in;
        // Switching on the name length first limits how many string comparisons run. Names of
        // equal length share a case: "isIdentical" and "_get_handle" both have 11 characters, so
        // case 11 tests both.
        switch (method.length())
        {
            case 15:
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reshandler);
                break;

            case 20:
                if (method.equals("updateApprovalFields"))
                    return updateApprovalFields(in, reshandler);
                break;

            case 6:
                if (method.equals("remove"))
                    return remove(in, reshandler);
                break;

            case 16:
                if (method.equals("_get_loanRequest"))
                    return _get_loanRequest(in, reshandler);
                break;

            case 11:
                if (method.equals("isIdentical"))
                    return isIdentical(in, reshandler);
                else if (method.equals("_get_handle"))
                    return _get_handle(in, reshandler);
                break;

            case 19:
                if (method.equals("updateRylDateFields"))
                    return updateRylDateFields(in, reshandler);
                break;

            case 24:
                if (method.equals("updateRylCalculateFields"))
                    return updateRylCalculateFields(in, reshandler);
                break;

            case 12:
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reshandler);
                break;
        }

        // A name that matches no case ends in BAD_OPERATION. That is itself a SystemException, so
        // it passes through unchanged like the others, while any other throwable from a handler,
        // such as a runtime error in target, is wrapped in UnknownException.
        throw new org.omg.CORBA.BAD_OPERATION();}catch(SystemException ex){throw ex;}catch(Throwable ex){throw new UnknownException(ex);}
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // Keeping orb in step with the delegate lets deactivate act only while this object is
        // connected.
        if ( delegate != null )
        {
            orb = _orb();
        }
        else
        {
            orb = null;
        }
    }
    
    @SuppressWarnings("nls")
	static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ece) {
            // A missing class becomes an Error, so callers need no checked exception; inside
            // _invoke it ends up wrapped in UnknownException.
            throw new NoClassDefFoundError(ece.getMessage());
        }
    }    

    public void deactivate()
    {
        if (orb != null)
        {
            orb.disconnect(this);
            // Clearing the delegate also sets orb to null, so a second deactivate does nothing.
            _set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget()
    {
        return target;
    }

    private OutputStream isIdentical(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // The other bean arrives as an object reference typed EJBObject, and the wrapper decides
        // whether it is the same entity.
        EJBObject other = (EJBObject)in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
        boolean retVal = ((EJSWrapper)target).isIdentical(other);
        OutputStream out = reshandler.createReply();
        out.write_boolean(retVal);
        return out;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // The orb field is not set here; it changes only through _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch (RemoveException ex)
        {
            // A RemoveException becomes a user-exception reply: the repository id string is
            // written first, then the exception as a value, which is the order the caller reads
            // them back. Other exceptions escape to _invoke.
            String id = "IDL:javax/ejb/RemoveEx:1.0"; 
            OutputStream out = reshandler.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
        return out;
        }
        // The operation is void, so an empty normal reply means success.
        return reshandler.createReply();
    }

    public void setTarget(java.rmi.Remote target)
    {
        // Passing any other Remote type fails here with ClassCastException.
        this.target = (EJSRemoteBMPLoanRequestEntity_6174f9f7)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    private OutputStream updateApprovalFields(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // The LoanRequest is read back as a value type using the same class that _get_loanRequest
        // writes.
        LoanRequest loanrequest = (LoanRequest)in.read_value((loanRequestClass != null ? loanRequestClass : (loanRequestClass = classForName("com.teldelor.pension.service.account.entity.LoanRequest"))));
        target.updateApprovalFields(loanrequest);
        return reshandler.createReply();
    }

    private OutputStream updateRylCalculateFields(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // The arguments must be read in exactly the order the caller wrote them. loanId is a CORBA
        // long, which is 32 bits and so maps to a Java int.
        java.math.BigDecimal minInterestRate = (BigDecimal)in.read_value((bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal"))));
        java.math.BigDecimal rylIncomesToleranceAmount = (BigDecimal)in.read_value((bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal"))));
        int loanId = in.read_long();
        java.math.BigDecimal baseInterestRate = (BigDecimal)in.read_value((bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal"))));
        target.updateRylCalculateFields(minInterestRate, rylIncomesToleranceAmount, loanId, baseInterestRate);
        return reshandler.createReply();
    }

    private OutputStream updateRylDateFields(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // Both dates are read as serialized values, approval date first, then processed date,
        // matching the order of the target call.
        java.util.Date rylApprovalDate = (Date)in.read_value((dateClass != null ? dateClass : (dateClass = classForName("java.util.Date"))));
        java.util.Date rylProcessedDate = (Date)in.read_value((dateClass != null ? dateClass : (dateClass = classForName("java.util.Date"))));
        target.updateRylDateFields(rylApprovalDate, rylProcessedDate);
        return reshandler.createReply();
    }

    /**
     * Rethrows the given throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // method never returns normally, which is why callers can write throw rethrow(t) to
        // satisfy the compiler.
        throw (T) ex;
    }
}
