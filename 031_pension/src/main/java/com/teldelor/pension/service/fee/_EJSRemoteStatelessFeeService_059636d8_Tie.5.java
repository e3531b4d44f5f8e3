package com.teldelor.pension.service.fee;

import java.math.BigDecimal;
import java.util.Date;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server-side RMI-IIOP tie for the fee service. Each private handler reads one operation's
 * arguments from the request stream and calls target. It then writes either the result or a
 * declared checked exception into the reply that the ResponseHandler creates.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Every handler calls through target without a null check, so it has to be set before the
     * first request is dispatched.
     */
    private EJSRemoteStatelessFeeService_059636d8 target = null;

    // Cached class objects, resolved lazily through class$
    static Class class$com$teldelor$pension$exception$SystemException;
    /**
     * Each of these fields starts null, is filled the first time a handler needs that class, and
     * is reused by every later request.
     */
    static Class class$java$util$Date;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeData;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$lang$String;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException;
    static Class class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData;
    static Class class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount;

 
    private org.omg.CORBA.portable.OutputStream getPartStmtFees(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // Arguments must be read in exactly the order and with the same IDL types the caller's
         // stub writes them. The stream carries no names, so reordering or retyping one read
         // shifts every value after it. A Java int travels as an IDL long, which is 32 bits.
         int contractId = (int) _in.read_long();  
         // read_value can yield null for value types such as BigDecimal and Date, so restOfBalance
         // and curDate may reach target as null. contractId is read as a primitive and cannot be
         // null.
         BigDecimal restOfBalance = (java.math.BigDecimal) _in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));  
         Date curDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         
         com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            // A normal reply is written only when this call returns. A SystemException turns into
            // an exception reply. Any other Throwable leaves the handler through its throws
            // clause, and no reply is written here.
            result = target.getPartStmtFees(contractId, restOfBalance, curDate);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            // An exception reply must carry the repository ID string first and the exception value
            // second, because the client matches the ID before it reads the value. Under the
            // Java-to-IDL mapping a package named "exception" becomes "_exception", and a trailing
            // "Exception" in a class name becomes "Ex". For example,
            // com.teldelor.pension.exception.SystemException turns into
            // com/teldelor/pension/_exception/SystemEx.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData != null ? class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData : (class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData = class$("com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getPartStmtFeesToolStartDate(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         
         // result starts null only so that it is definitely assigned. The normal reply is built
         // only after the try block finishes without an exception.
         java.util.Date result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            // This operation takes no arguments, so nothing is read from _in.
            result = target.getPartStmtFeesToolStartDate();
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getPartStmtPeriodEndDates(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // The first two reads match getPartStmtFees, but the third argument here is a String
         // rather than a Date. The two operations cannot share a read sequence.
         int contractId = (int) _in.read_long();  
         BigDecimal restOfBalance = (java.math.BigDecimal) _in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));  
         String processingName = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));  
         
         com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            // This operation declares two checked exceptions, and each one is mapped below to its
            // own repository ID.
            result = target.getPartStmtPeriodEndDates(contractId, restOfBalance, processingName);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
        // start try/catch for com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException exception
        catch (com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/service/fee/util/_exception/NoStatementEndDatesEx:1.0"; 
            // Java rejects a catch for a subclass placed after a catch for its superclass. This
            // clause therefore compiles only while NoStatementEndDatesException is not a
            // SystemException, and no SystemException ever reaches it. Its ID shows the same
            // mapping: NoStatementEndDatesException becomes NoStatementEndDatesEx.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException != null ? class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException : (class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException = class$("com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData != null ? class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData : (class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData = class$("com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getPbaStandardFeeListfromLookUp(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         
         // List is an interface, so the result goes out as a value that carries its actual class.
         // The Serializable cast below needs the runtime list to be Serializable; otherwise it
         // throws ClassCastException after the normal reply has already been created. A null
         // result passes the cast.
         java.util.List result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            // No arguments are read for this operation either.
            result = target.getPbaStandardFeeListfromLookUp();
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value((java.io.Serializable) result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getPersonalBrokerageAccountDetails(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // Read as a boxed Integer value rather than a primitive, so a null contract number can
         // arrive and is handed to target as it is.
         Integer contracNumber = (java.lang.Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));  
         
         com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            result = target.getPersonalBrokerageAccountDetails(contracNumber);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount != null ? class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount : (class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount = class$("com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getPlanCharacteristicsDetails(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // contractNumber and asOfDate are both values, and either may be null when target
         // receives them.
         Integer contractNumber = (java.lang.Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         
         com.teldelor.pension.service.fee.valueobject.FeeData result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            // Like getPartStmtPeriodEndDates, this call can end in either of two checked
            // exceptions, each with its own exception reply.
            result = target.getPlanCharacteristicsDetails(contractNumber, asOfDate);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
        // start try/catch for com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption exception
        catch (com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/service/fee/util/_exception/ContractNotApplicableExeptionEx:1.0"; 
            // This class name does not end in "Exception", so the mapping keeps it whole and
            // appends "Ex", giving ContractNotApplicableExeptionEx. As above, the catch order
            // compiles only while this class is not a subclass of SystemException.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption != null ? class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption : (class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption = class$("com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$com$teldelor$pension$service$fee$valueobject$FeeData != null ? class$com$teldelor$pension$service$fee$valueobject$FeeData : (class$com$teldelor$pension$service$fee$valueobject$FeeData = class$("com.teldelor.pension.service.fee.valueobject.FeeData")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getPricingChargePCT(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // A single 32-bit argument, and nothing else is read.
         int colGrouping = (int) _in.read_long();  
         
         java.lang.String result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            result = target.getPricingChargePCT(colGrouping);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getProcessProgressStatus(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // Both arguments are values, so a null jobName or asOfDate is passed through to target.
         java.lang.String jobName = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         
         java.lang.String result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            result = target.getProcessProgressStatus(jobName, asOfDate);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getProposalDMAPdata(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // proposalNumber is a primitive 32-bit read, while the String and Date that follow may
         // each be null.
         int proposalNumber = (int) _in.read_long();  
         java.lang.String feeType = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         // read_boolean consumes one octet, and it must stay last here to match the order in which
         // the stub writes the arguments.
         boolean infOnly = (boolean) _in.read_boolean();  
         
         com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            result = target.getProposalDMAPdata(proposalNumber, feeType, asOfDate, infOnly);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value(result, class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails != null ? class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails : (class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails = class$("com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails")));  
         
         // return the result
         return _out;
    }

 
    /**
     * The two Java overloads of getRiaFeesForContract need distinct IIOP operation names, so each
     * one gets its own handler named after its IDL parameter types. The int arguments appear as
     * "long" in the name because Java int maps to IDL long.
     */
    private org.omg.CORBA.portable.OutputStream getRiaFeesForContract__long__java_util_Date__boolean(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int contractId = (int) _in.read_long();  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         // The boolean comes after the Date, and this order has to match the stub's.
         boolean abtBillingOnly = (boolean) _in.read_boolean();  
         
         // Same rule as for List results: the Map is cast to Serializable before writing, and a
         // null Map passes the cast.
         java.util.Map result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            // The three arguments select target's three-parameter getRiaFeesForContract.
            result = target.getRiaFeesForContract(contractId, asOfDate, abtBillingOnly);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value((java.io.Serializable) result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));  
         
         // return the result
         return _out;
    }

 
    /**
     * This overload reads the same three leading arguments as the one above, then
     * lastQuarterControl as a fourth 32-bit value after the boolean. Only the operation name in
     * the request decides which of the two handlers runs.
     */
    private org.omg.CORBA.portable.OutputStream getRiaFeesForContract__long__java_util_Date__boolean__long(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int contractId = (int) _in.read_long();  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         boolean abtBillingOnly = (boolean) _in.read_boolean();  
         int lastQuarterControl = (int) _in.read_long();  
         
         java.util.Map result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            // The four arguments select target's four-parameter getRiaFeesForContract.
            result = target.getRiaFeesForContract(contractId, asOfDate, abtBillingOnly, lastQuarterControl);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value((java.io.Serializable) result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));  
         
         // return the result
         return _out;
    }

 
    private org.omg.CORBA.portable.OutputStream getRiaFeesForProposal(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // A single 32-bit proposal id is the only argument.
         int proposalId = (int) _in.read_long();  
         
         java.util.Map result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
            result = target.getRiaFeesForProposal(proposalId);
        }
        catch (com.teldelor.pension.exception.SystemException exception) {
            // create exception response
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            // write exception id
            out.write_string(exName);

            // write exception struct
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

            // return exception reply
            return out;
        }
        // end exception catch      
        
         // create reply for normal return 
         org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

         // write method result
         _out.write_value((java.io.Serializable) result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));  
         
         // return the result
         return _out;
    }

}
