/*
 * Receives remote IIOP requests for one stateless session bean object and turns each into a local
 * call on the target wrapper. _invoke picks a handler by operation name. Each handler reads its
 * arguments from the request stream in order and calls target. It then writes a normal reply or,
 * for a declared application exception, an exception reply holding a repository id and the
 * exception value. setTarget must be called before requests arrive, and _set_delegate tracks the
 * ORB connection so deactivate can undo it.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;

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

public class _EJSRemoteStatelessParticipantBenefitBaseTransactio_9801671e_Tie extends ObjectImpl
    implements Tie
{

    /**
     * Starts unbound: while target is null, any forwarded call dereferences null, and _invoke
     * reports that to the client as UnknownException.
     */
    public _EJSRemoteStatelessParticipantBenefitBaseTransactio_9801671e_Tie()
    {
        target = null;
        orb = null;
    }

    /**
     * Writes the home as a remote object reference, so the client receives a stub for it rather
     * than a copy.
     */
    private OutputStream _get_EJBHome(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        EJBHome ejbhome = ((EJSWrapper)target).getEJBHome();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeRemoteObject(outputstream, ejbhome);
        return outputstream;
    }

    /**
     * writeAbstractObject sends the handle as either a value or an object reference, depending on
     * its runtime type.
     */
    private OutputStream _get_handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Handle handle = ((EJSWrapper)target).getHandle();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeAbstractObject(outputstream, handle);
        return outputstream;
    }

    /**
     * writeAny sends the key together with its type information, because the interface does not
     * fix the key's type.
     */
    private OutputStream _get_primaryKey(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Object primaryKey = ((EJSWrapper)target).getPrimaryKey();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeAny(outputstream, primaryKey);
        return outputstream;
    }

    public String[] _ids()
    {
        try
        {
            // Returns a copy, so no caller can change the shared static id list.
            return _type_ids.clone();
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * A SystemException, BAD_OPERATION included, reaches the ORB unchanged. Any other throwable,
     * such as a runtime error from the bean or a null target, is wrapped in UnknownException.
     * Handlers turn declared application exceptions into exception replies, so those never arrive
     * here.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            InputStream inputstream1 = (InputStream)inputstream;
            // Dispatch on name length; unmatched names fall through to BAD_OPERATION
            switch(s.length())
            {
            // When the name does not match, a case falls through to the next one. A length-6 name
            // other than remove is therefore also compared with the longer names; those
            // comparisons all fail, so the only cost is extra work.
            case 6:
                if(s.equals("remove"))
                    return remove(inputstream1, responsehandler);

            case 11:
                if(s.equals("_get_handle"))
                    return _get_handle(inputstream1, responsehandler);
                if(s.equals("isIdentical"))
                    return isIdentical(inputstream1, responsehandler);

            case 12:
                if(s.equals("_get_EJBHome"))
                    return _get_EJBHome(inputstream1, responsehandler);

            case 15:
                if(s.equals("_get_primaryKey"))
                    return _get_primaryKey(inputstream1, responsehandler);

            case 22:
                if(s.equals("getParticipantGiflData"))
                    return getParticipantGiflData(inputstream1, responsehandler);

            // Two operations share length 29, so both names are checked in this case.
            case 29:
                if(s.equals("getBenefitBaseBatchStatusData"))
                    return getBenefitBaseBatchStatusData(inputstream1, responsehandler);
                if(s.equals("getParticipantGiflMarketValue"))
                    return getParticipantGiflMarketValue(inputstream1, responsehandler);

            case 34:
                if(s.equals("getParticipantGiflStatusFromApollo"))
                    return getParticipantGiflStatusFromApollo(inputstream1, responsehandler);

            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException systemexception)
        {

            throw systemexception;
        }
        catch(Throwable throwable)
        {

            throw new UnknownException(throwable);
        }
    }

    /**
     * Keeps orb in step with the delegate: it is set when a delegate is attached and cleared on
     * null, which deactivate relies on.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Loads a class by name for the marshalling caches and turns a missing class into
     * NoClassDefFoundError, which _invoke then wraps as UnknownException.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Disconnects only while an ORB is recorded. Clearing the delegate afterwards nulls orb, so a
     * second call does nothing.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream getBenefitBaseBatchStatusData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // Reads the single String argument as a value type; the class is looked up on first use
        // and then reused from stringClass.
        String s = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        BenefitBaseBatchStatus benefitbasebatchstatus;
        try
        {
            benefitbasebatchstatus = target.getBenefitBaseBatchStatusData(s);
        }
        catch(AccountException accountexception)
        {
            // The id string goes first so the client side can tell which exception follows before
            // it reads the value. Every exception reply in this class uses the same layout.
            String exceptionId = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(accountexception, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = class$("com.teldelor.pension.service.account.AccountException")));
            return exceptionReply;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply;
        reply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        // The result is written as a value, so the client receives a copy of the object, not a
        // reference.
        reply.write_value(benefitbasebatchstatus, benefitBaseBatchStatusClass != null ? benefitBaseBatchStatusClass : (benefitBaseBatchStatusClass = class$("com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus")));
        return reply;
    }

    private OutputStream getParticipantGiflData(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String s = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        // The two String arguments are read in the order the client wrote them; reading them the
        // other way round would swap them in the call.
        String s1 = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        ParticipantGiflData participantgiflData;
        try
        {
            participantgiflData = target.getParticipantGiflData(s, s1);
        }
        catch(AccountException accountexception)
        {
            String exceptionId = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(accountexception, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = class$("com.teldelor.pension.service.account.AccountException")));
            return exceptionReply;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply;
        reply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        reply.write_value(participantgiflData, participantGiflDataClass != null ? participantGiflDataClass : (participantGiflDataClass = class$("com.teldelor.pension.service.account.valueobject.ParticipantGiflData")));
        return reply;
    }

    private OutputStream getParticipantGiflMarketValue(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String s = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        String s1 = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        GiflMarketValue giflmarketvalue;
        try
        {
            giflmarketvalue = target.getParticipantGiflMarketValue(s, s1);
        }
        catch(AccountException accountexception)
        {
            String exceptionId = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(accountexception, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = class$("com.teldelor.pension.service.account.AccountException")));
            return exceptionReply;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply;
        reply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        reply.write_value(giflmarketvalue, giflMarketValueClass != null ? giflMarketValueClass : (giflMarketValueClass = class$("com.teldelor.pension.service.account.valueobject.GiflMarketValue")));
        return reply;
    }

    /**
     * Follows the same read, call and reply steps as the other business handlers, but its result
     * is a primitive.
     */
    private OutputStream getParticipantGiflStatusFromApollo(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String s = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        String s1 = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
        boolean flag;
        try
        {
            flag = target.getParticipantGiflStatusFromApollo(s, s1);
        }
        catch(AccountException accountexception)
        {
            String exceptionId = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(accountexception, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = class$("com.teldelor.pension.service.account.AccountException")));
            return exceptionReply;
        }
        // A boolean needs no value marshalling, so the plain reply stream is enough.
        OutputStream reply = responsehandler.createReply();
        reply.write_boolean(flag);
        return reply;
    }

    public Remote getTarget()
    {
        return target;
    }

    private OutputStream isIdentical(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // read_Object with the EJBObject class gives a stub for the object the client passed in.
        EJBObject ejbobject = (EJBObject)inputstream.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
        boolean flag;
        // The comparison is left to the wrapper; the cast requires target to be an EJSWrapper at
        // run time.
        flag = ((EJSWrapper)target).isIdentical(ejbobject);
        OutputStream reply = responsehandler.createReply();
        reply.write_boolean(flag);
        return reply;
    }

    /**
     * Reads the ORB from the delegate, not from the cached field, so it fails when no delegate is
     * set.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Registers this tie with the given ORB; the cached orb field changes only through
     * _set_delegate.
     */
    public void orb(ORB orb1)
    {
        orb1.connect(this);
    }

    /**
     * A successful remove sends an empty reply, while RemoveException goes back as an exception
     * reply with its own repository id.
     */
    private OutputStream remove(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch(RemoveException removeexception)
        {
            String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exceptionReply;
            exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            exceptionReply.write_string(exceptionId);
            exceptionReply.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
            return exceptionReply;
        }
        return responsehandler.createReply();
    }

    /**
     * Any other Remote type fails this cast with ClassCastException.
     */
    public void setTarget(Remote remote)
    {
        target = (EJSRemoteStatelessParticipantBenefitBaseTransactio_9801671e)remote;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * The unchecked cast lets any throwable, checked or not, leave a method that does not declare
     * it. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        
		throw (T)thrown;
		
	}

    

	/**
	 * Receives every forwarded call and stays null until setTarget is called.
	 */
	private EJSRemoteStatelessParticipantBenefitBaseTransactio_9801671e target;

    /**
     * Cached from the delegate; a non-null value means this tie is connected, and deactivate
     * checks for it.
     */
    private ORB orb;

    /**
     * Repository ids this servant reports through _ids, with the bean's own interface first.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Class caches filled on first use and shared by all instances; if two threads race, the
     * lookup simply runs twice.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class accountExceptionClass;
    static Class participantGiflDataClass;
    static Class benefitBaseBatchStatusClass;
    static Class giflMarketValueClass;
}
