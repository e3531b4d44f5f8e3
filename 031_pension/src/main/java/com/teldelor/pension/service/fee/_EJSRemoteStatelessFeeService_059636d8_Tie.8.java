package com.teldelor.pension.service.fee;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import java.io.Serializable;
import java.rmi.Remote;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Tie;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side tie for the fee service over IIOP. Each private method reads one call's arguments
 * from the request stream, invokes the target, and writes either a normal reply or an exception
 * reply. Arguments must be read in exactly the order and with exactly the types the client wrote
 * them, or every later value on the stream is misread.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie
    extends ObjectImpl
    implements Tie
{

    /**
     * Arguments arrive in the remote method's parameter order: contract id, manager, brokerage
     * account, then three lists. Swapping two of the list reads would silently hand the wrong list
     * to the target, because all three are read as List.
     */
    private OutputStream save404a5NoticeInfoData(InputStream in, ResponseHandler response)
        throws Throwable
    {
        Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? class$java$lang$Integer = class$("java.lang.Integer") : class$java$lang$Integer);
        DesignatedInvestmentManager dim = (DesignatedInvestmentManager)in.read_value((class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager == null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager") : class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager));
        PersonalBrokerageAccount pba = (PersonalBrokerageAccount)in.read_value(class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount == null ? class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount = class$("com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount") : class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount);
        List funds = (List)in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
        List disclosedRevenue = (List)in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
        List sponsorPaidCompensation = (List)in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
        try
        {
            target.save404a5NoticeInfoData(contractId, dim, pba, funds, disclosedRevenue, sponsorPaidCompensation);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            // The client maps this repository id back to an exception type, so the string must
            // stay identical to the one the calling side expects. Any exception other than
            // SystemException is not caught here and leaves this method to whatever invoked it.
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            // The id is written before the exception value because the reader needs the id first
            // to know which value to unmarshal.
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        // A void call answers with an empty normal reply. The client still waits for it, so it
        // must always be returned on success.
        return response.createReply();
    }

    private OutputStream savePBARestrictions(InputStream in, ResponseHandler response)
        throws Throwable
    {
        Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? class$java$lang$Integer = class$("java.lang.Integer") : class$java$lang$Integer);
        List fundRestrictions = (List)in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
        try
        {
            target.savePBARestrictions(contractId, fundRestrictions);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        return response.createReply();
    }

    /**
     * Unlike the other save calls, the list comes before the contract id here. That follows this
     * method's own parameter order, so do not align it with its neighbours.
     */
    private OutputStream saveStandardFeeScheduleData(InputStream in, ResponseHandler response)
        throws Throwable
    {
        List scheduleFees = (List)in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
        Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? class$java$lang$Integer = class$("java.lang.Integer") : class$java$lang$Integer);
        try
        {
            target.saveStandardFeeScheduleData(scheduleFees, contractId);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        return response.createReply();
    }

    private OutputStream saveUpdatedTpaScheduleData(InputStream in, ResponseHandler response)
        throws Throwable
    {
        Integer contractId = (Integer)in.read_value(class$java$lang$Integer == null ? class$java$lang$Integer = class$("java.lang.Integer") : class$java$lang$Integer);
        List allFunds = (List)in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
        try
        {
            target.saveUpdatedTpaScheduleData(contractId, allFunds);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        return response.createReply();
    }

    private OutputStream selectCurrentFeeEffectiveDate(InputStream in, ResponseHandler response)
        throws Throwable
    {
        // Declared outside the try so it can be written after the catch. The reply is built only
        // when the target call returned normally.
        Date date;
        try
        {
            date = target.selectCurrentFeeEffectiveDate();
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createReply();
        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        return out;
    }

    private OutputStream selectDatesForInvestmentCostPage(InputStream in, ResponseHandler response)
        throws Throwable
    {
        Date effectiveDate = (Date)in.read_value(class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
        List dates;
        try
        {
            dates = target.selectDatesForInvestmentCostPage(effectiveDate);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createReply();
        // write_value takes a Serializable, so the returned List is cast. A List implementation
        // that is not Serializable fails here with ClassCastException rather than in the target.
        out.write_value((Serializable)dates, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        return out;
    }

    private OutputStream selectFeeEffectiveDates(InputStream in, ResponseHandler response)
        throws Throwable
    {
        Date contractFeeEffectiveDate = (Date)in.read_value(class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
        List effectiveDates;
        try
        {
            effectiveDates = target.selectFeeEffectiveDates(contractFeeEffectiveDate);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createReply();
        out.write_value((Serializable)effectiveDates, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        return out;
    }

    private OutputStream selectPreviousFeeEffectiveDate(InputStream in, ResponseHandler response)
        throws Throwable
    {
        Date effectiveDate = (Date)in.read_value(class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
        Date date;
        try
        {
            date = target.selectPreviousFeeEffectiveDate(effectiveDate);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createReply();
        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        return out;
    }

    private OutputStream setContractAsCustomized(InputStream in, ResponseHandler response)
        throws Throwable
    {
        // read_long reads a 32-bit IDL long into a Java int, and read_longlong reads a 64-bit
        // value into a Java long. Primitive parameters use these direct reads rather than
        // read_value, so they can never be null. Boxed Integer parameters elsewhere can be.
        int contractId = in.read_long();
        int profileId = in.read_long();
        long userTypeId = in.read_longlong();
        try
        {
            target.setContractAsCustomized(contractId, profileId, userTypeId);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        return response.createReply();
    }

    /**
     * Must be called before any request is dispatched. Until then target is null and every call
     * fails with NullPointerException. A Remote of any other class fails the cast.
     */
    public void setTarget(Remote remote)
    {
        target = (EJSRemoteStatelessFeeService_059636d8)remote;
    }

    /**
     * The tie is itself the CORBA object, so it returns itself rather than a separate servant.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    private OutputStream validateParticipant(InputStream in, ResponseHandler response)
        throws Throwable
    {
        int contractId = in.read_long();
        // The String is read as a value type, so a null from the client arrives as null and is
        // passed to the target unchanged.
        String ssn = (String)in.read_value(class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
        Participant participant;
        try
        {
            participant = target.validateParticipant(contractId, ssn);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        catch(ParticipantNotFoundException exception)
        {
            String id = "IDL:com/teldelor/pension/service/fee/util/_exception/ParticipantNotFoundEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException != null ? class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException : (class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException = class$("com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createReply();
        out.write_value(participant, class$com$teldelor$pension$service$fee$valueobject$Participant != null ? class$com$teldelor$pension$service$fee$valueobject$Participant : (class$com$teldelor$pension$service$fee$valueobject$Participant = class$("com.teldelor.pension.service.fee.valueobject.Participant")));
        return out;
    }

    /**
     * The id is a primitive int and the fund ids a List, read in that order to match the parameter
     * list.
     */
    private OutputStream zeroOutCustomContractValuesForFeeCode(InputStream in, ResponseHandler response)
        throws Throwable
    {
        int feeCodeId = in.read_long();
        List fundIds = (List)in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
        try
        {
            target.zeroOutCustomContractValuesForFeeCode(feeCodeId, fundIds);
        }
        catch(com.teldelor.pension.exception.SystemException exception)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        return response.createReply();
    }

    // Throws any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Set only through setTarget. All request methods delegate to this instance.
     */
    private EJSRemoteStatelessFeeService_059636d8 target = null;
    /**
     * Class objects used for value marshalling, resolved by name and cached here the first time
     * each is needed. Every use checks for null before assigning, so a lookup happens at most once
     * per field per class loader, barring concurrent first calls that may each perform it.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$Date;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException;
    static Class class$com$teldelor$pension$service$fee$valueobject$Participant;
    static Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;
    static Class class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount;
}
