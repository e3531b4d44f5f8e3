package com.teldelor.pension.service.fee;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import javax.rmi.CORBA.Tie;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Generated CORBA tie for the fee service. Each dispatch method reads its
 * arguments from the stream, calls the target and writes the result or a
 * system exception back.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie extends ObjectImpl
        implements Tie {

    /**
     * Every dispatch method calls through this field without a null check, so it must be set
     * before any request is dispatched, or the call fails with a NullPointerException.
     */
    private EJSRemoteStatelessFeeService_059636d8 target = null;
    /**
     * These fields cache Class objects that are resolved by name the first time they are needed.
     * The check and the assignment are not synchronized, so two threads may each do the lookup,
     * and the later store overwrites the earlier one.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$Date;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$lang$String;
    static Class class$java$util$Set;
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$fee$valueobject$ProposalInfo;
    static Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;
    static Class class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails;

    /**
     * Arguments are read in the order the caller wrote them, here an int and then a Date. The
     * stream carries no field names, so changing this order misaligns every value that follows.
     */
    private OutputStream getContractSystematicWithdrawalProcessingFees(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        // read_long reads a 32-bit IDL long, which maps to a Java int.
        int id = in.read_long();
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));

        // This starts as null only so the variable can be used after the try block. The target
        // call either assigns it or throws, and the catch block always returns.
        java.util.List result = null;
        try {
            result = this.target.getContractSystematicWithdrawalProcessingFees(
                    id, date);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // This repository ID is written to the exception reply before the exception value. The
            // caller reads it back to decide which exception to rebuild, so it must match the ID
            // the caller expects for SystemException exactly.
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            // createExceptionReply and createReply are alternatives for one request. The catch
            // block returns here so that a normal reply is never also created.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            // Only SystemException is turned into an exception reply. Any other exception from the
            // target leaves this method through its throws Throwable clause and is handled by
            // whatever called it.
            out.write_value(ex, cls);
            return out;
        }

        // A normal reply is created only after the target call has returned without an exception.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        // The declared type given to write_value is the interface, List, and not the runtime class
        // of the result.
        java.lang.Class cls = class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = class$("java.util.List"));
        // write_value takes a Serializable, but List is an interface that does not extend it. If
        // the target returns a List implementation that is not Serializable, this cast throws
        // ClassCastException after the call has already run. A null result passes the cast.
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    private OutputStream getContractWithdrawalProcessingFees(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int id = in.read_long();
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));

        java.util.List result = null;
        try {
            result = this.target.getContractWithdrawalProcessingFees(
                    id, date);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = class$("java.util.List"));
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    /**
     * Unlike its neighbours, this method reads the Date first and then the int. The caller must
     * write them in the same order.
     */
    private OutputStream getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));
        int id = in.read_long();

        java.util.List result = null;
        try {
            result = this.target
                    .getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
                            date,
                            id);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = class$("java.util.List"));
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    /**
     * This method takes no arguments, so nothing is read from the input stream before the target
     * is called.
     */
    private OutputStream getCurrentApolloDate(
            InputStream in,
            ResponseHandler reply) throws Throwable {

        java.util.Date result = null;
        try {
            result = this.target.getCurrentApolloDate();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date"));
        // No cast is needed here because java.util.Date already implements Serializable.
        out.write_value(result, cls);
        return out;
    }

    private OutputStream getDatesForInvestmentCostPage(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        // The Integer is read as a value rather than with read_long, so it may arrive as null. A
        // plain int could not be null.
        java.lang.Integer integerArg = (java.lang.Integer) in
                .read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                        : (class$java$lang$Integer = class$("java.lang.Integer")));
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));

        java.util.List result = null;
        try {
            result = this.target.getDatesForInvestmentCostPage(
                    integerArg, date);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = class$("java.util.List"));
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    private OutputStream getDesginatedInvestmentManagerDetails(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        // The argument is read as an Integer value, so a null ID can reach the target.
        java.lang.Integer integerArg = (java.lang.Integer) in
                .read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                        : (class$java$lang$Integer = class$("java.lang.Integer")));

        DesignatedInvestmentManager result = null;
        try {
            result = this.target.getDesginatedInvestmentManagerDetails(integerArg);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        java.lang.Class cls = 
        	 class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager != null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager
                : (class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = 
                class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager"));
        
        // DesignatedInvestmentManager is passed to write_value without a cast, so the class must
        // implement Serializable for this line to compile.
        out.write_value(result, cls);
        return out;
    }
    
    private OutputStream getElectedWithdrawals(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int id = in.read_long();
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));

        java.util.List result = null;
        try {
            result = this.target.getElectedWithdrawals(
                    id, date);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = class$("java.util.List"));

        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    private OutputStream getEstimatedCostOfRecordKeepingFee(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int id = in.read_long();
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));

        java.util.Map result = null;
        try {
            result = this.target.getEstimatedCostOfRecordKeepingFee(id, date);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$Map != null ? class$java$util$Map
                : (class$java$util$Map = class$("java.util.Map"));
        // A Map result that is not Serializable fails this cast after the target call has
        // finished.
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    /**
     * Reads two ints and then a FeeScheduleType, in that order, matching the parameter order of
     * the target method.
     */
    private OutputStream getFeeScheduleChangeHistoryDetails(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int firstId = in.read_long();
        int secondId = in.read_long();
        // The class name uses '$' because FeeScheduleType is nested in Constants, and lookup by
        // name needs the binary name. Writing "Constants.FeeScheduleType" would fail to resolve.
        Constants.FeeScheduleType feeScheduleType = (Constants.FeeScheduleType) in
                .read_value(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType != null ? class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType
                        : (class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType = class$("com.teldelor.pension.service.fee.util.Constants$FeeScheduleType")));

        FeeScheduleHistoryDetails result = null;
        try {
            result = this.target.getFeeScheduleChangeHistoryDetails(
                    firstId, 
                    secondId,
                    feeScheduleType);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        // FeeScheduleHistoryDetails is written without a cast, so it must implement Serializable
        // for this line to compile.
        java.lang.Class cls = class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails != null ? class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails
                : (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails = class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails"));
        out.write_value(result, cls);
        return out;
    }

    /**
     * Reads two String values and then a FeeScheduleType. Because the Strings are read as values,
     * either one can be null when passed to the target.
     */
    private OutputStream getFeeScheuleUpdateDetails(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        // The first String read here becomes the first argument to the target. Swapping these two
        // reads would silently swap the arguments.
        java.lang.String first = (java.lang.String) in
                .read_value(class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
        java.lang.String second = (java.lang.String) in
                .read_value(class$java$lang$String != null ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
        Constants.FeeScheduleType feeScheduleType = (Constants.FeeScheduleType) in
                .read_value(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType != null ? class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType
                        : (class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType = class$("com.teldelor.pension.service.fee.util.Constants$FeeScheduleType")));

        FeeScheduleUpdateDetails result = null;
        try {
            result = this.target.getFeeScheuleUpdateDetails(
                    first, second,
                    feeScheduleType);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        // FeeScheduleUpdateDetails is written without a cast, so it must implement Serializable
        // for this line to compile.
        java.lang.Class cls = class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails != null ? class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails
                : (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails = class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails"));
        out.write_value(result, cls);
        return out;
    }

    private OutputStream getFees(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int id = in.read_long();
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));
        // The Set is read as a value, so it may be null. Its concrete class is whatever the caller
        // sent.
        java.util.Set set = (java.util.Set) in.read_value(class$java$util$Set != null ? class$java$util$Set
                : (class$java$util$Set = class$("java.util.Set")));

        // The result type is Map, so it goes through the same Serializable cast as the List
        // results further down.
        java.util.Map result = null;
        try {
            result = this.target.getFees(
                    id, date,
                    set);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$Map != null ? class$java$util$Map
                : (class$java$util$Map = class$("java.util.Map"));
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    private OutputStream getFeesForProposal(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        // Reads an int, an ArrayList and then a ProposalInfo, in that order.
        int id = in.read_long();
        // The value is cast to the concrete ArrayList type. If the caller sends any other List
        // implementation, this cast throws ClassCastException before the target is called.
        java.util.ArrayList list = (java.util.ArrayList) in
                .read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList
                        : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        // ProposalInfo is read as a value, so it can arrive as null.
        ProposalInfo proposalInfo = (ProposalInfo) in
                .read_value(class$com$teldelor$pension$service$fee$valueobject$ProposalInfo != null ? class$com$teldelor$pension$service$fee$valueobject$ProposalInfo
                        : (class$com$teldelor$pension$service$fee$valueobject$ProposalInfo = class$("com.teldelor.pension.service.fee.valueobject.ProposalInfo")));

        java.util.Map result = null;
        try {
            result = this.target.getFeesForProposal(
                    id,
                    list, proposalInfo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            out.write_string(_id);
            java.lang.Class cls = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
            out.write_value(ex, cls);
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();

        java.lang.Class cls = class$java$util$Map != null ? class$java$util$Map
                : (class$java$util$Map = class$("java.util.Map"));
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

}
