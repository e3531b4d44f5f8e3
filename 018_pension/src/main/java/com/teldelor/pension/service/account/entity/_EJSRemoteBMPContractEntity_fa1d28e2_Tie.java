/*
 * Serves remote calls on one contract entity over CORBA by turning each named operation into a
 * Java call on a wrapped target. _invoke picks a private handler by operation name. The handler
 * reads the arguments from the request stream in order, calls the target, and writes either the
 * result into a normal reply or a declared exception into an exception reply. The target must be
 * set through setTarget before any call arrives. The ORB is cached whenever a delegate is
 * installed, and deactivate uses that cached ORB to disconnect.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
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
 * Implements both the CORBA object side (ObjectImpl) and the RMI-IIOP Tie contract, so the same
 * instance is the servant the ORB dispatches to and the holder of the Java target.
 */
public class _EJSRemoteBMPContractEntity_fa1d28e2_Tie extends ObjectImpl implements Tie {
    /**
     * Stays null until setTarget runs. A call that arrives before then throws NullPointerException
     * inside its handler, and _invoke reports that as UnknownException.
     */
    private EJSRemoteBMPContractEntity_fa1d28e2 target = null;
    /**
     * Kept in step with the delegate by _set_delegate. A null value makes deactivate do nothing.
     */
    private ORB orb = null;
    
    /**
     * Repository ids this servant reports it supports. They are returned through _ids.
     */
    private static final String _type_ids[] = { 
            "RMI:com.teldelor.pension.service.account.entity.ContractEntity:0000000000000000", 
            "RMI:javax.ejb.EJBObject:0000000000000000", 
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
    
    /**
     * Written as the first item of an exception reply ahead of the marshalled FinderException, so
     * the client can tell which exception follows.
     */
    private static final String FINDER_EXCEPTION_ID = "IDL:javax/ejb/FinderEx:1.0";
    private static final String REMOVE_EXCEPTION_ID = "IDL:javax/ejb/RemoveEx:1.0";
    
    /**
     * Returns a copy so that a caller who changes the returned array cannot change the shared
     * static list.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }
    
    /**
     * A SystemException raised by a handler or by the BAD_OPERATION below passes through
     * unchanged. Any other Throwable, including checked exceptions from the target other than the
     * Finder and Remove cases the handlers catch, goes back as UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
            throws SystemException {
        try {
            // The cast requires the ORB to supply a CORBA 2.3 stream, because the handlers need
            // read_value with a class argument.
            InputStream is = (InputStream) in;
            // dispatch on the operation name length first, then on the exact name
            switch (method.length()) {
            // Only the case for length 36 has a break. If a name has a known length but matches no
            // name in its own case, it falls into the next cases, which test names of other
            // lengths and cannot match. It reaches that break and ends at BAD_OPERATION. Example:
            // "delete" has length 6, fails "remove", matches nothing further, and ends at
            // BAD_OPERATION.
            case 6:
                if (method.equals("remove")) {
                    return remove(is, reply);
                }
            case 10:
                if (method.equals("isEligible")) {
                    return isEligible(is, reply);
                }
            case 11:
                if (method.equals("_get_handle")) {
                    return _get_handle(is, reply);
                }
                if (method.equals("isIdentical")) {
                    return isIdentical(is, reply);
                }
                if (method.equals("getCategory")) {
                    return getCategory(is, reply);
                }
            case 12:
                if (method.equals("getProductId")) {
                    return getProductId(is, reply);
                }
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(is, reply);
                }
            case 13:
                if (method.equals("isTPAEligible")) {
                    return isTPAEligible(is, reply);
                }
                if (method.equals("deleteSTPData")) {
                    return deleteSTPData(is, reply);
                }
            case 15:
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(is, reply);
                }
                if (method.equals("getContractFund")) {
                    return getContractFund(is, reply);
                }
                if (method.equals("getPlanTypeCode")) {
                    return getPlanTypeCode(is, reply);
                }
            case 16:
                if (method.equals("getContractFunds")) {
                    return getContractFunds(is, reply);
                }
            case 17:
                if (method.equals("getSubsidiaryCode")) {
                    return getSubsidiaryCode(is, reply);
                }
            case 18:
                if (method.equals("updateContractData")) {
                    return updateContractData(is, reply);
                }
            case 19:
                if (method.equals("_get_contractNumber")) {
                    return _get_contractNumber(is, reply);
                }
            case 20:
                if (method.equals("getFundPackageSeries")) {
                    return getFundPackageSeries(is, reply);
                }
                if (method.equals("_get_contractSTPData")) {
                    return _get_contractSTPData(is, reply);
                }
            case 21:
                if (method.equals("updateContractSTPData")) {
                    return updateContractSTPData(is, reply);
                }
            case 23:
                if (method.equals("_get_contractMoneyTypes")) {
                    return _get_contractMoneyTypes(is, reply);
                }
            case 24:
                if (method.equals("isDefinedBenefitContract")) {
                    return isDefinedBenefitContract(is, reply);
                }
                if (method.equals("getContractInterestRates")) {
                    return getContractInterestRates(is, reply);
                }
            case 25:
                if (method.equals("_get_contractWithTeldelor")) {
                    return _get_contractWithTeldelor(is, reply);
                }
            case 26:
                if (method.equals("updateContractAllVwRothInd")) {
                    return updateContractAllVwRothInd(is, reply);
                }
            case 27:
                if (method.equals("_get_additionalContractData")) {
                    return _get_additionalContractData(is, reply);
                }
            case 36:
                if (method.equals("updateContractBankingInstructionData")) {
                    return updateContractBankingInstructionData(is, reply);
                }
                break;
            default:
                break;
            }
            
            // Reached when no name matched, including any length with no case, such as 7.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }
    
    /**
     * The casts to EJSWrapper in this and the other EJBObject handlers require the runtime target
     * to extend EJSWrapper. If it does not, the ClassCastException becomes UnknownException.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }
    
    /**
     * Names starting with _get_ are attribute reads. Each maps to the target's matching getter:
     * here getAdditionalContractData, and _get_contractWithTeldelor maps to
     * isContractWithTeldelor.
     */
    private OutputStream _get_additionalContractData(InputStream in, ResponseHandler reply) throws Throwable {
        AdditionalContractData result = target.getAdditionalContractData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, AdditionalContractData.class);
        return out;
    }
    
    /**
     * Value types and arrays go through write_value with their class, so the reply carries the
     * value type encoding, not a primitive one.
     */
    private OutputStream _get_contractMoneyTypes(InputStream in, ResponseHandler reply) throws Throwable {
        ContractMoneyType[] result = target.getContractMoneyTypes();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), ContractMoneyType[].class);
        return out;
    }
    
    private OutputStream _get_contractNumber(InputStream in, ResponseHandler reply) throws Throwable {
        String result = target.getContractNumber();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, String.class);
        return out;
    }
    
    private OutputStream _get_contractSTPData(InputStream in, ResponseHandler reply) throws Throwable {
        ContractSTPData result = target.getContractSTPData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, ContractSTPData.class);
        return out;
    }
    
    /**
     * A boolean result is written as a plain boolean with no value header, because write_boolean
     * is a base-stream call and needs no 2.3 cast.
     */
    private OutputStream _get_contractWithTeldelor(InputStream in, ResponseHandler reply) throws Throwable {
        boolean result = target.isContractWithTeldelor();
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
    
    /**
     * A Handle is written as an abstract interface value, and the primary key below as an any,
     * because the shown code does not fix their concrete types.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }
    
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        Util.writeAny(out, result);
        return out;
    }
    
    /**
     * Arguments must be read in the same order the client stub wrote them. Swapping two reads
     * would misread the stream, or fail the casts, before the target is called. A void operation
     * returns an empty normal reply.
     */
    private OutputStream deleteSTPData(InputStream in, ResponseHandler reply) throws Throwable {
        String value = (String) in.read_value(String.class);
        ContractMoneySource contractmoneysource = (ContractMoneySource) in.read_value(ContractMoneySource.class);
        ContractMoneyType contractmoneytype = (ContractMoneyType) in.read_value(ContractMoneyType.class);
        ContractMoneyTypeHistory contractmoneytypehistory = (ContractMoneyTypeHistory) in.read_value(ContractMoneyTypeHistory.class);
        target.deleteSTPData(value, contractmoneysource, contractmoneytype, contractmoneytypehistory);
        return reply.createReply();
    }
    
    /**
     * A FinderException from the target becomes an exception reply and no result is written. Any
     * other failure propagates to _invoke.
     */
    private OutputStream getCategory(InputStream in, ResponseHandler reply) throws Throwable {
        String result;
        try {
            result = target.getCategory();
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, String.class);
        return out;
    }
    
    /**
     * The argument is read before the target call, so a stream that is malformed fails before the
     * entity is touched.
     */
    private OutputStream getContractFund(InputStream in, ResponseHandler reply) throws Throwable {
        String value = (String) in.read_value(String.class);
        ContractFund result;
        try {
            result = target.getContractFund(value);
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, ContractFund.class);
        return out;
    }
    
    private OutputStream getContractFunds(InputStream in, ResponseHandler reply) throws Throwable {
        ContractFund[] result;
        try {
            result = target.getContractFunds();
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), ContractFund[].class);
        return out;
    }
    
    private OutputStream getContractInterestRates(InputStream in, ResponseHandler reply) throws Throwable {
        ContractInterestRate[] result;
        try {
            result = target.getContractInterestRates();
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), ContractInterestRate[].class);
        return out;
    }
    
    private OutputStream getFundPackageSeries(InputStream in, ResponseHandler reply) throws Throwable {
        String result;
        try {
            result = target.getFundPackageSeries();
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, String.class);
        return out;
    }
    
    /**
     * Unlike the other lookups, this one catches no FinderException, so only unchecked failures
     * from the target can occur, and _invoke reports them.
     */
    private OutputStream getPlanTypeCode(InputStream in, ResponseHandler reply) throws Throwable {
        String value = (String) in.read_value(String.class);
        String result = target.getPlanTypeCode(value);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, String.class);
        return out;
    }
    
    private OutputStream getProductId(InputStream in, ResponseHandler reply) throws Throwable {
        String result;
        try {
            result = target.getProductId();
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, String.class);
        return out;
    }
    
    private OutputStream getSubsidiaryCode(InputStream in, ResponseHandler reply) throws Throwable {
        String result;
        try {
            result = target.getSubsidiaryCode();
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, String.class);
        return out;
    }
    
    private OutputStream isDefinedBenefitContract(InputStream in, ResponseHandler reply) throws Throwable {
        boolean result;
        try {
            result = target.isDefinedBenefitContract();
        } catch (FinderException ex) {
            return writeFinderException(reply, ex);
        }
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
    
    /**
     * Returns the target's answer for the single string argument as a plain boolean.
     */
    private OutputStream isEligible(InputStream in, ResponseHandler reply) throws Throwable {
        String value = (String) in.read_value(String.class);
        boolean result = target.isEligible(value);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
    
    /**
     * The other object is read as a CORBA object reference narrowed to EJBObject and is then
     * compared by the EJSWrapper target.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        EJBObject other = (EJBObject) in.read_Object(EJBObject.class);
        boolean result = ((EJSWrapper) target).isIdentical(other);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
    
    private OutputStream isTPAEligible(InputStream in, ResponseHandler reply) throws Throwable {
        String value = (String) in.read_value(String.class);
        boolean result = target.isTPAEligible(value);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
    
    /**
     * A RemoveException is sent as an exception reply with its own id string. Otherwise the reply
     * is empty, the same as for any void operation.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            // An exception reply must be created from the handler, not with createReply, so the
            // client sees a user exception and not a normal return.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(REMOVE_EXCEPTION_ID);
            out.write_value(ex, RemoveException.class);
            return out;
        }
        return reply.createReply();
    }
    
    /**
     * No arguments are read, so the request body is expected to be empty.
     */
    private OutputStream updateContractAllVwRothInd(InputStream in, ResponseHandler reply) throws Throwable {
        target.updateContractAllVwRothInd();
        return reply.createReply();
    }
    
    private OutputStream updateContractBankingInstructionData(InputStream in, ResponseHandler reply)
            throws Throwable {
        // Reads one banking instruction value and passes it straight to the target.
        ContractBankingInstructionData contractbankinginstructiondata = (ContractBankingInstructionData) in.read_value(ContractBankingInstructionData.class);
        target.updateContractBankingInstructionData(contractbankinginstructiondata);
        return reply.createReply();
    }
    
    /**
     * Nine arguments in fixed order: six strings, a Date, one more string, then a string array.
     * The Date and the array are read as value types by class.
     */
    private OutputStream updateContractData(InputStream in, ResponseHandler reply) throws Throwable {
        String value1 = (String) in.read_value(String.class);
        String value2 = (String) in.read_value(String.class);
        String value3 = (String) in.read_value(String.class);
        String value4 = (String) in.read_value(String.class);
        String value5 = (String) in.read_value(String.class);
        String value6 = (String) in.read_value(String.class);
        Date date = (Date) in.read_value(Date.class);
        String value7 = (String) in.read_value(String.class);
        String[] values = (String[]) in.read_value(String[].class);
        target.updateContractData(value1, value2, value3, value4, value5, value6, date, value7, values);
        return reply.createReply();
    }
    
    /**
     * Order is two strings, money source, money type, a third string, then money type history,
     * matching the target's parameter order.
     */
    private OutputStream updateContractSTPData(InputStream in, ResponseHandler reply) throws Throwable {
        String value1 = (String) in.read_value(String.class);
        String value2 = (String) in.read_value(String.class);
        ContractMoneySource contractmoneysource = (ContractMoneySource) in.read_value(ContractMoneySource.class);
        ContractMoneyType contractmoneytype = (ContractMoneyType) in.read_value(ContractMoneyType.class);
        String value3 = (String) in.read_value(String.class);
        ContractMoneyTypeHistory contractmoneytypehistory = (ContractMoneyTypeHistory) in.read_value(ContractMoneyTypeHistory.class);
        target.updateContractSTPData(value1, value2, contractmoneysource, contractmoneytype, value3, contractmoneytypehistory);
        return reply.createReply();
    }
    
    /**
     * Shared by every finder-style handler. It writes the id and then the exception value, and
     * that order is what lets the client unmarshal the exception.
     */
    private OutputStream writeFinderException(ResponseHandler reply, FinderException ex) {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(FINDER_EXCEPTION_ID);
        out.write_value(ex, FinderException.class);
        return out;
    }
    
    /**
     * Java arrays are always Serializable, so the cast cannot fail. It only selects the
     * write_value overload that takes a Serializable.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }
    
    /**
     * The cached ORB follows the delegate: installing one stores its ORB, and clearing it with
     * null drops the ORB. That is the state deactivate checks.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
        
    }
    
    /**
     * Disconnects first and then clears the delegate, which also nulls orb. A second call
     * therefore does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
        
    }
    
    /**
     * Asks the delegate for its ORB instead of using the cached field.
     */
    public ORB orb() {
        return _orb();
    }
    
    /**
     * Only connects this servant to the given ORB. The orb field is set only when a delegate
     * arrives through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }
    
    public Remote getTarget() {
        return target;
    }
    
    /**
     * The cast demands the concrete entity wrapper type. Any other Remote throws
     * ClassCastException here, before any request is served.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteBMPContractEntity_fa1d28e2) target;
    }
    
    /**
     * The Tie itself is the CORBA object, so it returns itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
