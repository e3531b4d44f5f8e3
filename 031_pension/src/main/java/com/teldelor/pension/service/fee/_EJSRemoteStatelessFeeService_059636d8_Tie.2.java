package com.teldelor.pension.service.fee;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Tie;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * CORBA tie for EJSRemoteStatelessFeeService_059636d8. Each operation reads
 * its arguments from the input stream, invokes the same method on the wrapped
 * target, and then writes back either the return value or, when the target
 * throws, an exception reply carrying the exception's repository ID and the
 * exception itself.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie extends ObjectImpl implements Tie {
    /**
     * The servant that every operation delegates to. It starts as null and each operation
     * dereferences it, so it has to be assigned before the first request is dispatched, or the
     * call ends in a NullPointerException.
     */
    private EJSRemoteStatelessFeeService_059636d8 target = null;
    /**
     * Each of these fields caches the Class passed to read_value and write_value. The pattern
     * "field != null ? field : (field = class$(name))" loads the class by name on first use and
     * reuses it afterwards. Two threads arriving first may both run the lookup and both assign the
     * field.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$Date;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeData;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractDetails;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$lang$String;
    static Class class$java$math$BigDecimal;
    static Class class$java$util$LinkedHashMap;
    static Class class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam;

    /**
     * Arguments are read in the order the client wrote them, contractId then type. Reading them in
     * any other order would misalign the stream.
     */
    private OutputStream getBlockScheduleReportData(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        // A boxed Integer travels as a value through read_value, unlike the int parameters
        // elsewhere, which use read_long. The client must encode each argument the same way, or
        // the stream goes out of step.
        Integer contractId = (Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
        java.lang.String type = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
        List blockScheduleReportData_result;
        // Only SystemException is turned into an exception reply here. Any other Throwable from
        // the target leaves this method through its throws clause, and no reply stream is created
        // for it.
        try {
            blockScheduleReportData_result = target.getBlockScheduleReportData(contractId, type);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The client reads this repository ID first to choose which exception type to
            // unmarshal. It follows the Java-to-IDL naming, with "_exception" for the package
            // segment and an "Ex" suffix, and it must match the client's string exactly.
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            // The exception reply is created only inside the catch, so each request yields either
            // this stream or the normal reply, never both.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            // The ID has to be written before the value, because the reader consumes them in that
            // order.
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        // Reached only when the target returned without throwing.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // List does not extend Serializable, so the result is cast to fit write_value. A list
        // implementation that is not Serializable fails here with ClassCastException, while a null
        // result passes the cast.
        _out.write_value((Serializable) blockScheduleReportData_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        return _out;
    }

    private OutputStream getClassTypes(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        Date effectiveDate = (Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
        List classTypes_result;
        try {
            classTypes_result = target.getClassTypes(effectiveDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value((Serializable) classTypes_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        return _out;
    }

    /**
     * startDate is read before endDate and handed to the target in that order. Nothing here checks
     * that the start comes before the end.
     */
    private OutputStream getClassicsFundDisclosureItems(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        Date startDate = (Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
        Date endDate = (Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
        Map classicsFundDisclosureItems_result;
        try {
            classicsFundDisclosureItems_result = target.getClassicsFundDisclosureItems(startDate, endDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Same cast as for List: the Map returned by the target must also implement Serializable,
        // or the reply fails at this line.
        _out.write_value((Serializable) classicsFundDisclosureItems_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
        return _out;
    }

    /**
     * Takes no arguments, so nothing is read from _in.
     */
    private OutputStream getClassicsMonthlyFeeCharges(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        LinkedHashMap classicsMonthlyFeeCharges_result;
        try {
            classicsMonthlyFeeCharges_result = target.getClassicsMonthlyFeeCharges();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // No Serializable cast is needed, because LinkedHashMap already implements it.
        _out.write_value(classicsMonthlyFeeCharges_result, class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
        return _out;
    }

    private OutputStream getContractDetails(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        // An IDL long is 32 bits wide and maps directly to a Java int, so there is no null form
        // for this argument.
        int contractNumber = _in.read_long();
        ContractDetails getContractDetails_result;
        try {
            getContractDetails_result = target.getContractDetails(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // ContractDetails goes to write_value without a cast, which compiles only because the type
        // is Serializable.
        _out.write_value(getContractDetails_result, class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails")));
        return _out;
    }

    private OutputStream getContractDetailsForIccCoverLetter(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        int contractNumber = _in.read_long();
        Map contractDetailsForIccCoverLetter_result;
        try {
            contractDetailsForIccCoverLetter_result = target.getContractDetailsForIccCoverLetter(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value((Serializable) contractDetailsForIccCoverLetter_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
        return _out;
    }

    private OutputStream getContractDiscontinuanceParameters(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        int contractNumber = _in.read_long();
        DiscontuanceContractYearParam getContractDiscontinuanceParameters_result;
        try {
            getContractDiscontinuanceParameters_result = target.getContractDiscontinuanceParameters(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value(getContractDiscontinuanceParameters_result, class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam != null ? class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam : (class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam = class$("com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam")));
        return _out;
    }

    /**
     * This is the one operation with two declared exceptions, so the client has to recognise both
     * repository IDs.
     */
    private OutputStream getContractFeesAndFunds(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        Integer contractID = (Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
        Date effectiveDate = (Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
        FeeData getContractFeesAndFunds_result;
        try {
            getContractFeesAndFunds_result = target.getContractFeesAndFunds(contractID, effectiveDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        } catch (ContractNotApplicableExeption ex) {
            // This exception gets its own repository ID and its own Class, so the client can tell
            // it apart from SystemException.
            java.lang.String id = "IDL:com/teldelor/pension/service/fee/util/_exception/ContractNotApplicableExeptionEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption != null ? class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption : (class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption = class$("com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value(getContractFeesAndFunds_result, class$com$teldelor$pension$service$fee$valueobject$FeeData != null ? class$com$teldelor$pension$service$fee$valueobject$FeeData : (class$com$teldelor$pension$service$fee$valueobject$FeeData = class$("com.teldelor.pension.service.fee.valueobject.FeeData")));
        return _out;
    }

    private OutputStream getContractIndividualExpenses(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        // feeType must be read before feeSubType. Both are plain 32-bit ints, so a swapped order
        // would go unnoticed and silently exchange the values.
        int feeType = _in.read_long();
        int feeSubType = _in.read_long();
        List contractIndividualExpenses_result;
        try {
            contractIndividualExpenses_result = target.getContractIndividualExpenses(feeType, feeSubType);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value((Serializable) contractIndividualExpenses_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        return _out;
    }

    private OutputStream getContractInvestmentData(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        Integer contractID = (Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
        Date effectiveDate = (Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
        // The three flags follow the Integer and the Date in the exact order of the target's
        // parameters. Each one is a single boolean on the wire.
        boolean includeInactiveFundsMap = _in.read_boolean();
        boolean includeBalanceAmount = _in.read_boolean();
        boolean includeVestedAmount = _in.read_boolean();
        ContractInvestmentData getContractInvestmentData_result;
        try {
            getContractInvestmentData_result = target.getContractInvestmentData(contractID, effectiveDate, includeInactiveFundsMap, includeBalanceAmount, includeVestedAmount);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value(getContractInvestmentData_result, class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData != null ? class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData : (class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData = class$("com.teldelor.pension.service.fee.valueobject.ContractInvestmentData")));
        return _out;
    }

    private OutputStream getContractLevelBalanceForActiveContracts(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        Integer contractId = (Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
        BigDecimal contractLevelBalanceForActiveContracts_result;
        try {
            contractLevelBalanceForActiveContracts_result = target.getContractLevelBalanceForActiveContracts(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value(contractLevelBalanceForActiveContracts_result, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        return _out;
    }

    private OutputStream getContractLoanRecordKeepingFees(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        int contractID = _in.read_long();
        Map getContractLoanRecordKeepingFees_result;
        try {
            getContractLoanRecordKeepingFees_result = target.getContractLoanRecordKeepingFees(contractID);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value((Serializable) getContractLoanRecordKeepingFees_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
        return _out;
    }

    private OutputStream getContractRatetype(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        // This operation mixes a primitive int read with read_long and a Date read as a value. The
        // client stub must use the same two encodings in this order.
        int contractID = _in.read_long();
        Date effectiveDate = (Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
        ContractClass getContractRatetype_result;
        try {
            getContractRatetype_result = target.getContractRatetype(contractID, effectiveDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value(getContractRatetype_result, class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
        return _out;
    }
}
