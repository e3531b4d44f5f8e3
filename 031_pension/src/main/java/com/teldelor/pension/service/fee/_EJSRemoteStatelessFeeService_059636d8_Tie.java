/*
 * Receives remote calls for a fee service over RMI-IIOP and turns each into a local call. The ORB
 * passes each request to _invoke, which picks a private handler by operation name. The handler
 * reads the arguments in the order the client stub wrote them, calls the matching target method,
 * and writes one of two replies: the result into a normal reply, or a declared exception, after
 * its repository ID, into an exception reply. Shared state is the target from setTarget, the ORB
 * cached when a delegate is attached, and static Class fields that class$ fills on first use.
 * setTarget must run before requests arrive.
 */
package com.teldelor.pension.service.fee;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.rmi.CORBA.Tie;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA_2_3.portable.ObjectImpl;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import java.util.LinkedHashMap;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import java.rmi.Remote;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;

/**
 * Extends ObjectImpl so the ORB can treat this servant as a CORBA object with a delegate, and
 * implements Tie so the RMI-IIOP runtime can attach a target, connect the servant to an ORB and
 * route requests through _invoke. The object holds one target at a time. Every handler reaches the
 * business logic only through that field, so the class keeps no per-request state: each handler
 * works only on the input stream and response handler it is given and on the target.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie extends ObjectImpl implements Tie {
    /**
     * The object every handler calls into; it is null until setTarget stores it. A request that
     * arrives before then fails with a NullPointerException inside its handler, which _invoke
     * catches and returns to the client as an UnknownException. remove, isIdentical and the three
     * _get_ handlers also cast this field to the EJB container's wrapper class, so for those
     * operations the target must be an instance of that class.
     */
    private EJSRemoteStatelessFeeService_059636d8 target = null;

    /**
     * Copy of the ORB taken from the delegate in _set_delegate, and reset to null when the
     * delegate is cleared. deactivate tests this field to decide whether there is a connection to
     * undo. orb() does not read it and asks the delegate instead.
     */
    private ORB orb = null;

    /**
     * Class of the application's own SystemException, not org.omg.CORBA.SystemException; every
     * handler passes it to write_value when a call fails. It stays null until the first exception
     * reply needs it, and class$ then loads it and stores it here for all later replies.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    /**
     * Called by the ORB when it attaches or detaches this servant. super._set_delegate runs first
     * because _orb() resolves the ORB through the delegate, so _orb() can only give the new ORB
     * after the delegate has been stored, and is not asked at all when the delegate is null. A
     * null delegate also clears the cached orb. That is how the call made by deactivate marks the
     * servant as disconnected, so a later deactivate finds nothing to undo.
     */
    public void _set_delegate(Delegate del) {
        super._set_delegate(del);
        if (del != null) {
            // Reads the ORB through the delegate that the superclass call just stored.
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Handler for calculateAdministrativeExpenses. It reads an int, then an
     * AdministrativeExpenseParameterMap, a String and a BigDecimal, in exactly that order: CDR
     * streams carry no field names, so reading in another order would decode bytes as the wrong
     * type. The three value-typed arguments may arrive as null and are passed on unchanged; the
     * int cannot be null. A SystemException from the target becomes an exception reply instead of
     * propagating. A successful call sends its Map result as a value.
     */
    private org.omg.CORBA.portable.OutputStream calculateAdministrativeExpenses(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        Map _result = null;

        // read_long takes a 32-bit IDL long, which is how a Java int travels; it always yields a
        // number, never null, unlike the value-typed reads after it.
        int _arg1 = in0.read_long();
        // The Class argument tells read_value which value type to expect. The field is filled by
        // class$ on the first request that needs it and is reused afterwards, so later requests
        // skip the lookup.
        AdministrativeExpenseParameterMap _arg2 = (AdministrativeExpenseParameterMap) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap != null ? class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap : (class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap = class$("com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap")));
        String _arg3 = (String) in0.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        BigDecimal _arg4 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        // Only the target call sits inside the try. A failure while reading the arguments above is
        // not turned into a SystemEx reply; it propagates to _invoke, which reports it to the
        // client as a CORBA system exception.
        try {
            _result = target.calculateAdministrativeExpenses(_arg1, _arg2, _arg3, _arg4);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            // createExceptionReply starts a reply that carries a user exception. The stream is
            // cast to the CORBA 2.3 type because write_value with a Class argument is declared
            // only there.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            // Returning here means the normal reply below is never created for a failed call.
            return _out;
        }
        // createReply starts the normal reply; only the result value is written into it.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // write_value takes a java.io.Serializable, and Map is an interface that does not extend
        // it, so the result is cast. A null result passes the cast and is written as a null value.
        // A map whose class is not Serializable throws ClassCastException at the cast, which
        // _invoke turns into an UnknownException for the client.
        out.write_value((Serializable) _result, (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
        return out;
    }

    /**
     * Handler for calculateBlendedAssetCharge: an int, a List and a BigDecimal are read in that
     * order and passed straight to the target. BigDecimal already implements Serializable, so
     * unlike the Map result in calculateAdministrativeExpenses the return value is written without
     * a cast. A null BigDecimal goes out as a null value.
     */
    private org.omg.CORBA.portable.OutputStream calculateBlendedAssetCharge(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        BigDecimal _result = null;

        int _arg1 = in0.read_long();
        // read_value returns whatever list object the sender serialized; the cast only checks that
        // it is a List. A sender that wrote another value type in this position would cause a
        // ClassCastException before the target is called.
        List _arg2 = (List) in0.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        BigDecimal _arg3 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        try {
            _result = target.calculateBlendedAssetCharge(_arg1, _arg2, _arg3);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value(_result, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        return out;
    }

    /**
     * Handler for calculateDiscontinuanceChargeLine. All three arguments are BigDecimal values, so
     * a difference in order from the client would not raise an error. If the stub writes a, b and
     * c, then _arg1 must receive a. Exchanging two of these reads would pass c as the first
     * parameter, say, and silently change the computed BigDecimal instead of failing. The result
     * is written as a value, with null allowed.
     */
    private org.omg.CORBA.portable.OutputStream calculateDiscontinuanceChargeLine(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        BigDecimal _result = null;

        BigDecimal _arg1 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        BigDecimal _arg2 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        BigDecimal _arg3 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        try {
            _result = target.calculateDiscontinuanceChargeLine(_arg1, _arg2, _arg3);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value(_result, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        return out;
    }

    /**
     * Handler for calculateFSLWeightedAverages, the widest of the calculation handlers: it reads
     * an int, a Date, a ContractClass, a ContractDetails, a boolean and a HashMap, in that order.
     * The last argument is cast to the concrete HashMap class, not the Map interface, so the
     * sender has to have written a HashMap or a subclass of it. The ContractFee result is written
     * without a cast, because write_value already accepts that type.
     */
    private org.omg.CORBA.portable.OutputStream calculateFSLWeightedAverages(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        ContractFee _result = null;

        int _arg1 = in0.read_long();
        Date _arg2 = (Date) in0.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        ContractClass _arg3 = (ContractClass) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
        ContractDetails _arg4 = (ContractDetails) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails")));
        // The boolean is a primitive read: it can be neither null nor skipped, and it has to stay
        // fifth to match the order in which the client writes the arguments.
        boolean _arg5 = in0.read_boolean();
        HashMap _arg6 = (HashMap) in0.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
        try {
            _result = target.calculateFSLWeightedAverages(_arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value(_result, class$com$teldelor$pension$service$fee$valueobject$ContractFee != null ? class$com$teldelor$pension$service$fee$valueobject$ContractFee : (class$com$teldelor$pension$service$fee$valueobject$ContractFee = class$("com.teldelor.pension.service.fee.valueobject.ContractFee")));
        return out;
    }

    /**
     * Handler for calculateSimpleAverageAMCAndFERRate. It reads the same first five arguments, in
     * the same order, as calculateFSLWeightedAverages (int, Date, ContractClass, ContractDetails,
     * boolean), but no HashMap, and returns a ContractFee value the same way. The two operation
     * names are 35 and 28 characters long, so _invoke finds them in different switch cases.
     */
    private org.omg.CORBA.portable.OutputStream calculateSimpleAverageAMCAndFERRate(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        ContractFee _result = null;

        int _arg1 = in0.read_long();
        Date _arg2 = (Date) in0.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        ContractClass _arg3 = (ContractClass) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
        ContractDetails _arg4 = (ContractDetails) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails")));
        boolean _arg5 = in0.read_boolean();
        try {
            _result = target.calculateSimpleAverageAMCAndFERRate(_arg1, _arg2, _arg3, _arg4, _arg5);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value(_result, class$com$teldelor$pension$service$fee$valueobject$ContractFee != null ? class$com$teldelor$pension$service$fee$valueobject$ContractFee : (class$com$teldelor$pension$service$fee$valueobject$ContractFee = class$("com.teldelor.pension.service.fee.valueobject.ContractFee")));
        return out;
    }

    /**
     * Handler for calculateSpaBAC: an int, a List, a BigDecimal and a Date, read in that order.
     * The first three arguments have the same layout as in calculateBlendedAssetCharge, with a
     * Date added at the end. The BigDecimal result is written as a value, so null can be sent.
     */
    private org.omg.CORBA.portable.OutputStream calculateSpaBAC(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        BigDecimal _result = null;

        int _arg1 = in0.read_long();
        List _arg2 = (List) in0.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        BigDecimal _arg3 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        Date _arg4 = (Date) in0.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        try {
            _result = target.calculateSpaBAC(_arg1, _arg2, _arg3, _arg4);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value(_result, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        return out;
    }

    /**
     * Loads a class by its binary name for the cached Class fields. Class.forName(String) uses the
     * loader that defined this class, and a missing class is rethrown as NoClassDefFoundError.
     * That is an unchecked Error, so the ternaries that call this method need no try. For example,
     * class$("java.util.Date") returns Date.class, while an unknown name raises the Error; _invoke
     * catches it as a Throwable and sends it to the client as an UnknownException.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept; the Error is created without
            // it as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Handler for countConsecutiveEcrDailyRunsWithErrors: two ints in, one int out. The result is
     * primitive, so the reply uses the plain OutputStream from createReply and write_long, without
     * the CORBA 2.3 cast that the value-writing handlers need. The initial 0 never reaches the
     * client on failure, because the catch branch returns its own exception reply.
     */
    private org.omg.CORBA.portable.OutputStream countConsecutiveEcrDailyRunsWithErrors(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        int _result = 0;

        int _arg1 = in0.read_long();
        int _arg2 = in0.read_long();
        try {
            _result = target.countConsecutiveEcrDailyRunsWithErrors(_arg1, _arg2);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        out.write_long(_result);
        return out;
    }

    /**
     * Detaches the servant from its ORB. disconnect runs first, while the delegate is still set,
     * and _set_delegate(null) then clears orb as well. Because the test is on orb, a second call,
     * or a call on a servant that was never connected, does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Handler for deleteAllCustomizedTpaFeesForContract: an Integer and two Strings, all read as
     * values, so any of them may reach the target as null. The target method returns nothing, so a
     * successful call is answered with an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream deleteAllCustomizedTpaFeesForContract(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {

        // An Integer travels as a boxed value and can therefore be null, unlike the int read with
        // read_long in other handlers.
        Integer _arg1 = (Integer) in0.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        String _arg2 = (String) in0.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        String _arg3 = (String) in0.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        try {
            target.deleteAllCustomizedTpaFeesForContract(_arg1, _arg2, _arg3);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        // An empty normal reply is how a void operation reports success; the client reads nothing
        // from it.
        return rh.createReply();
    }

    /**
     * Handler for getAdminFees: an int, a Date and a Set are read in that order. The Set arrives
     * as a serialized value, and its concrete class is whatever the sender wrote. The Map result
     * is cast to Serializable for write_value, with the same null and ClassCastException behaviour
     * as in calculateAdministrativeExpenses.
     */
    private org.omg.CORBA.portable.OutputStream getAdminFees(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        Map _result = null;

        int _arg1 = in0.read_long();
        Date _arg2 = (Date) in0.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        Set _arg3 = (Set) in0.read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
        try {
            _result = target.getAdminFees(_arg1, _arg2, _arg3);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable) _result, (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
        return out;
    }

    /**
     * Handler for getAllSVGIFunds. The operation has no arguments, so nothing is read from in0.
     * The List result is cast to Serializable before it is written, and a null result is sent as a
     * null value.
     */
    private org.omg.CORBA.portable.OutputStream getAllSVGIFunds(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        List _result = null;

        try {
            _result = target.getAllSVGIFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable) _result, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
        return out;
    }

    /**
     * Handler for getBaseAssetChargeScale: an int followed by a Date. The int cannot be null; the
     * Date can, and it is passed to the target unchanged. The List result is cast to Serializable,
     * as write_value requires.
     */
    private org.omg.CORBA.portable.OutputStream getBaseAssetChargeScale(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        List _result = null;

        int _arg1 = in0.read_long();
        Date _arg2 = (Date) in0.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        try {
            _result = target.getBaseAssetChargeScale(_arg1, _arg2);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        out.write_value((Serializable) _result, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
        return out;
    }
    /**
     * Cached Class objects, one for each type this tie reads or writes as a value. Each field
     * stays null until the first read_value or write_value that needs it. At that point class$
     * loads the class and the surrounding ternary stores it, and later calls reuse the stored
     * object.
     */
    static Class class$java$util$Date;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractFee;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$lang$String;
    static Class class$java$util$Set;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap;
    static Class class$java$util$HashMap;
    static Class class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeData;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData;
    static Class class$java$util$LinkedHashMap;
    static Class class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam;

    /**
     * Handler for getBlockScheduleReportData: an Integer, then a String, both read as values and
     * both possibly null. The local names differ from those in the handlers above, but the steps
     * are the same: read, call inside a try, then either a SystemEx exception reply or a normal
     * reply holding the List.
     */
    private OutputStream getBlockScheduleReportData(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        Integer contractId = (Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
        java.lang.String type = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
        // Declared without a value. The compiler accepts the later read because the catch branch
        // always returns, so only a successful call reaches the write below.
        List blockScheduleReportData_result;
        try {
            blockScheduleReportData_result = target.getBlockScheduleReportData(contractId, type);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            java.lang.String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        _out.write_value((Serializable) blockScheduleReportData_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        return _out;
    }

    /**
     * Handler for getClassTypes: a single Date argument, which may be null, and a List result cast
     * to Serializable for write_value.
     */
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
     * Handler for getClassicsFundDisclosureItems: a start Date, then an end Date. Both have the
     * same type, so if the client wrote them the other way round the call would still succeed,
     * with the range reversed. The order here must match the client's write order. The Map result
     * is cast to Serializable.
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
        _out.write_value((Serializable) classicsFundDisclosureItems_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
        return _out;
    }

    /**
     * Handler for getClassicsMonthlyFeeCharges, which takes no arguments. The target returns a
     * LinkedHashMap, a concrete class that implements Serializable through HashMap, so it is
     * written without the cast the Map-typed handlers need. The serialized form of a LinkedHashMap
     * keeps its entries in iteration order.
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
        _out.write_value(classicsMonthlyFeeCharges_result, class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
        return _out;
    }

    /**
     * Handler for getContractDetails: one int read with read_long, and a ContractDetails result
     * written as a value, with null allowed.
     */
    private OutputStream getContractDetails(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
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
        _out.write_value(getContractDetails_result, class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails")));
        return _out;
    }

    /**
     * Handler for getContractDetailsForIccCoverLetter: one int in and a Map out. The Map is cast
     * to Serializable, and a null map is sent as a null value.
     */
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

    /**
     * Handler for getContractDiscontinuanceParameters: one int in and a
     * DiscontuanceContractYearParam value out. The class is loaded by the exact name passed to
     * class$, so that string must match the class name character for character, or class$ throws
     * NoClassDefFoundError.
     */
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
     * Handler for getContractFeesAndFunds: an Integer and a Date. Besides SystemException the
     * target declares ContractNotApplicableExeption. Each exception type has its own catch,
     * repository ID and Class, so the client receives the type that was actually raised. A FeeData
     * value is the normal result.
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
            java.lang.String id = "IDL:com/teldelor/pension/service/fee/util/_exception/ContractNotApplicableExeptionEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption != null ? class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption : (class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption = class$("com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // FeeData is written without a cast; the target's declared return type already suits
        // write_value.
        _out.write_value(getContractFeesAndFunds_result, class$com$teldelor$pension$service$fee$valueobject$FeeData != null ? class$com$teldelor$pension$service$fee$valueobject$FeeData : (class$com$teldelor$pension$service$fee$valueobject$FeeData = class$("com.teldelor.pension.service.fee.valueobject.FeeData")));
        return _out;
    }

    /**
     * Handler for getContractIndividualExpenses: two ints, feeType then feeSubType. Both are
     * primitive reads of the same type, so a difference in order from the client shows only in the
     * result, not as an error. The List result is cast to Serializable.
     */
    private OutputStream getContractIndividualExpenses(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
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

    /**
     * Handler for getContractInvestmentData: an Integer, a Date and three booleans, read as
     * includeInactiveFundsMap, includeBalanceAmount and includeVestedAmount. All three flags have
     * the same type, so a client that wrote (true, false, false) sets only the first one, and any
     * change in order would shift their meanings without an error. A ContractInvestmentData value
     * is returned.
     */
    private OutputStream getContractInvestmentData(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
        Integer contractID = (Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer")));
        Date effectiveDate = (Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date")));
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

    /**
     * Handler for getContractLevelBalanceForActiveContracts: one Integer, which may be null, and a
     * BigDecimal result. The operation name is 41 characters long and is the only entry in its
     * switch case.
     */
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

    /**
     * Handler for getContractLoanRecordKeepingFees: one int in and a Map out, cast to Serializable
     * for write_value.
     */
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

    /**
     * Handler for getContractRatetype: an int and a Date, with a ContractClass value returned.
     * getJHIContractRatetype has the same argument and result layout; only the target method
     * differs.
     */
    private OutputStream getContractRatetype(InputStream _in, ResponseHandler handler) throws java.lang.Throwable {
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
    /**
     * More cached Class objects for value types. One of them is a nested class whose binary name
     * uses a dollar sign. class$ fills each field on first use.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$fee$valueobject$ProposalInfo;
    static Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;
    static Class class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails;

    /**
     * Handler for getContractSystematicWithdrawalProcessingFees: an int, then a Date, with a List
     * result. Here each Class object is first resolved into a local variable and then passed to
     * write_value, which has the same effect as resolving it inline.
     */
    private OutputStream getContractSystematicWithdrawalProcessingFees(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int id = in.read_long();
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));

        java.util.List result = null;
        try {
            result = this.target.getContractSystematicWithdrawalProcessingFees(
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
     * Handler for getContractWithdrawalProcessingFees. Its layout, an int then a Date in and a
     * List out, matches getContractSystematicWithdrawalProcessingFees. The names are 35 and 45
     * characters long, so they sit in different switch cases in _invoke.
     */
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
     * Handler for getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping. Unlike its
     * neighbours, it reads the Date first and the int second, following the target method's
     * parameter order. Reading the int first would misread the stream. At 62 characters this is
     * the longest operation name and the last case in _invoke.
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
     * Handler for getCurrentApolloDate: no arguments are read, and a Date value, possibly null, is
     * returned.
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
        out.write_value(result, cls);
        return out;
    }

    /**
     * Handler for getDatesForInvestmentCostPage: an Integer, then a Date, and a List out.
     * selectDatesForInvestmentCostPage takes only the Date and calls a different target method.
     */
    private OutputStream getDatesForInvestmentCostPage(
            InputStream in,
            ResponseHandler reply) throws Throwable {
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

    /**
     * Handler for getDesginatedInvestmentManagerDetails: one Integer in and a
     * DesignatedInvestmentManager value out. _invoke matches the operation name character for
     * character, so the handler, the switch string and the client's operation name have to stay
     * identical.
     */
    private OutputStream getDesginatedInvestmentManagerDetails(
            InputStream in,
            ResponseHandler reply) throws Throwable {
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
        
        out.write_value(result, cls);
        return out;
    }
    
    /**
     * Handler for getElectedWithdrawals: an int, then a Date, and a List out cast to Serializable.
     */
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

    /**
     * Handler for getEstimatedCostOfRecordKeepingFee: an int, then a Date, with a Map result cast
     * to Serializable.
     */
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
        out.write_value((java.io.Serializable) result, cls);
        return out;
    }

    /**
     * Handler for getFeeScheduleChangeHistoryDetails: two ints and a Constants.FeeScheduleType
     * value. The nested type is loaded as Constants$FeeScheduleType because Class.forName expects
     * the binary name; with a dot, class$ would throw NoClassDefFoundError. Both ints have the
     * same type, so their order has to match the client's.
     */
    private OutputStream getFeeScheduleChangeHistoryDetails(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int firstId = in.read_long();
        int secondId = in.read_long();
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

        java.lang.Class cls = class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails != null ? class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails
                : (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails = class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails"));
        out.write_value(result, cls);
        return out;
    }

    /**
     * Handler for getFeeScheuleUpdateDetails: two Strings, then a FeeScheduleType value, all
     * nullable, returning a FeeScheduleUpdateDetails value. It reuses the cached nested-type Class
     * that is filled by whichever of the two FeeScheduleType handlers runs first.
     */
    private OutputStream getFeeScheuleUpdateDetails(
            InputStream in,
            ResponseHandler reply) throws Throwable {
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

        java.lang.Class cls = class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails != null ? class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails
                : (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails = class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails"));
        out.write_value(result, cls);
        return out;
    }

    /**
     * Handler for getFees: an int, a Date and a Set, the same layout as getAdminFees, with a Map
     * result cast to Serializable. At seven characters the name has a switch case of its own.
     */
    private OutputStream getFees(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int id = in.read_long();
        java.util.Date date = (java.util.Date) in
                .read_value(class$java$util$Date != null ? class$java$util$Date
                        : (class$java$util$Date = class$("java.util.Date")));
        java.util.Set set = (java.util.Set) in.read_value(class$java$util$Set != null ? class$java$util$Set
                : (class$java$util$Set = class$("java.util.Set")));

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

    /**
     * Handler for getFeesForProposal: an int, an ArrayList and a ProposalInfo. The list is cast to
     * the concrete ArrayList class, so a different List implementation written by the sender fails
     * the cast before the target runs. A Map is returned, cast to Serializable.
     */
    private OutputStream getFeesForProposal(
            InputStream in,
            ResponseHandler reply) throws Throwable {
        int id = in.read_long();
        java.util.ArrayList list = (java.util.ArrayList) in
                .read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList
                        : (class$java$util$ArrayList = class$("java.util.ArrayList")));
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
/**
 * Cached Class objects for three more value types, filled on first use by class$.
 */
static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$ClassType;
static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails;
static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$PBAFees;

/**
 * Handler for getFundFeesForAIMSContracts, which takes no arguments. One stream variable serves
 * both outcomes. The LinkedHashMap result needs no Serializable cast, and the extra braces around
 * the write only form a block, with no effect on behaviour.
 */
private org.omg.CORBA.portable.OutputStream getFundFeesForAIMSContracts( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  java.util.LinkedHashMap returnValue =null;

  try {
    returnValue =  target.getFundFeesForAIMSContracts() ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value(returnValue,(class$java$util$LinkedHashMap != null) ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getGIFLDisclosureItems: a String, a Date, a String and a ClassType, in that order.
 * Each local is first set to null and then overwritten by its read, so the initial values never
 * reach the target. A GIFLReportDetails value is returned.
 */
private org.omg.CORBA.portable.OutputStream getGIFLDisclosureItems( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.String arg0In = null; 
  arg0In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
  java.lang.String arg2In = null; 
  arg2In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
  com.teldelor.pension.service.fee.valueobject.ClassType arg3In = null; 
  arg3In = (com.teldelor.pension.service.fee.valueobject.ClassType)in.read_value((class$com$teldelor$pension$service$fee$valueobject$ClassType != null) ? class$com$teldelor$pension$service$fee$valueobject$ClassType : (class$com$teldelor$pension$service$fee$valueobject$ClassType = class$("com.teldelor.pension.service.fee.valueobject.ClassType")));

  com.teldelor.pension.service.fee.valueobject.GIFLReportDetails returnValue =null;

  try {
    returnValue =  target.getGIFLDisclosureItems(arg0In, arg1In, arg2In, arg3In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails != null) ? class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails : (class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails = class$("com.teldelor.pension.service.fee.valueobject.GIFLReportDetails")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getGIFLVersionsForEffectiveDate: a Date, then a boolean, with a List result cast to
 * Serializable. The boolean starts as false and is replaced by the read before the call.
 */
private org.omg.CORBA.portable.OutputStream getGIFLVersionsForEffectiveDate( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.util.Date arg0In = null; 
  arg0In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
  boolean arg1In = false; 
  arg1In = in.read_boolean();

  java.util.List returnValue =null;

  try {
    returnValue =  target.getGIFLVersionsForEffectiveDate(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getIndividualJhWithdrawalFees: an int and a Date in, and a List out cast to
 * Serializable.
 */
private org.omg.CORBA.portable.OutputStream getIndividualJhWithdrawalFees( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  java.util.List returnValue =null;

  try {
    returnValue =  target.getIndividualJhWithdrawalFees(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getJHIContractRatetype: an int and a Date in, and a ContractClass value out. This is
 * the same layout as getContractRatetype, with a different target method.
 */
private org.omg.CORBA.portable.OutputStream getJHIContractRatetype( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  com.teldelor.pension.service.fee.valueobject.ContractClass returnValue =null;

  try {
    returnValue =  target.getJHIContractRatetype(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getJhiIndicatorFlg: an Integer and a Date in, and a primitive boolean out.
 */
private org.omg.CORBA.portable.OutputStream getJhiIndicatorFlg( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.Integer arg0In = null; 
  arg0In = (java.lang.Integer)in.read_value((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  boolean returnValue = false;

  try {
    returnValue =  target.getJhiIndicatorFlg(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  // A boolean needs only write_boolean, which the plain OutputStream already has, so no CORBA 2.3
  // cast is made.
  org.omg.CORBA.portable.OutputStream replyStream = reply.createReply();
  replyStream.write_boolean(returnValue);
  return replyStream;
}


/**
 * Reads an int and a Date and returns a BigDecimal value from the target method of the same name;
 * a null result is sent as a null value.
 */
private org.omg.CORBA.portable.OutputStream getJohnHancockPassiveTrusteeFeeDetails( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  java.math.BigDecimal returnValue =null;

  try {
    returnValue =  target.getJohnHancockPassiveTrusteeFeeDetails(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getManagedAccountsParticipantFee: a String and a Date in, and a List out cast to
 * Serializable.
 */
private org.omg.CORBA.portable.OutputStream getManagedAccountsParticipantFee( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.String arg0In = null; 
  arg0In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  java.util.List returnValue =null;

  try {
    returnValue =  target.getManagedAccountsParticipantFee(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getMaxProcessStatusDate: one String in and a Date value out.
 */
private org.omg.CORBA.portable.OutputStream getMaxProcessStatusDate( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.String arg0In = null; 
  arg0In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

  java.util.Date returnValue =null;

  try {
    returnValue =  target.getMaxProcessStatusDate(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getMonthlyLoanFee: one int in and a BigDecimal value out.
 */
private org.omg.CORBA.portable.OutputStream getMonthlyLoanFee( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();

  java.math.BigDecimal returnValue =null;

  try {
    returnValue =  target.getMonthlyLoanFee(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getNonTPAIndividualFees: one int in and a List out cast to Serializable.
 */
private org.omg.CORBA.portable.OutputStream getNonTPAIndividualFees( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();

  java.util.List returnValue =null;

  try {
    returnValue =  target.getNonTPAIndividualFees(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getOtherContractFeeDetails: an int and a Date in, and a Map out cast to
 * Serializable.
 */
private org.omg.CORBA.portable.OutputStream getOtherContractFeeDetails( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  java.util.Map returnValue =null;

  try {
    returnValue =  target.getOtherContractFeeDetails(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getPBAFees: one Integer in and a PBAFees value out. The name shares the
 * ten-character switch case with getTPAFees, and equals is case-sensitive, so only these exact
 * spellings match.
 */
private org.omg.CORBA.portable.OutputStream getPBAFees( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.Integer arg0In = null; 
  arg0In = (java.lang.Integer)in.read_value((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

  com.teldelor.pension.service.fee.valueobject.PBAFees returnValue =null;

  try {
    returnValue =  target.getPBAFees(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$com$teldelor$pension$service$fee$valueobject$PBAFees != null) ? class$com$teldelor$pension$service$fee$valueobject$PBAFees : (class$com$teldelor$pension$service$fee$valueobject$PBAFees = class$("com.teldelor.pension.service.fee.valueobject.PBAFees")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Handler for getPBARestrictionDetails: one Integer in and a List out cast to Serializable.
 */
private org.omg.CORBA.portable.OutputStream getPBARestrictionDetails( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.Integer arg0In = null; 
  arg0In = (java.lang.Integer)in.read_value((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

  java.util.List returnValue =null;

  try {
    returnValue =  target.getPBARestrictionDetails(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}
    /**
     * Cached Class objects, among them the second declared exception type used by
     * getPartStmtPeriodEndDates.
     */
    static Class class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException;
    static Class class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData;
    static Class class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount;

 
    /**
     * Handler for getPartStmtFees: an int, a BigDecimal and a Date in, and a
     * PartStmtFeesSummaryData value out.
     */
    private org.omg.CORBA.portable.OutputStream getPartStmtFees(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         // The id travels as an int, so it cannot be null; the BigDecimal and the Date that follow
         // can.
         int contractId = _in.read_long();  
         BigDecimal restOfBalance = (java.math.BigDecimal) _in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));  
         Date curDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         
         com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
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

 
    /**
     * Handler for getPartStmtFeesToolStartDate: no arguments are read, and a Date value is
     * returned.
     */
    private org.omg.CORBA.portable.OutputStream getPartStmtFeesToolStartDate(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         
         java.util.Date result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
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

 
    /**
     * Handler for getPartStmtPeriodEndDates: an int, a BigDecimal and a String. These are the same
     * first two arguments as in getPartStmtFees, with a String where that handler has a Date, and
     * the result type is the same. Besides SystemException, the target declares
     * NoStatementEndDatesException, which has its own catch and repository ID.
     */
    private org.omg.CORBA.portable.OutputStream getPartStmtPeriodEndDates(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int contractId = _in.read_long();  
         BigDecimal restOfBalance = (java.math.BigDecimal) _in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));  
         // A String in third position, where getPartStmtFees reads a Date; each handler keeps its
         // own order.
         String processingName = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));  
         
         com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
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

 
    /**
     * Handler for getPbaStandardFeeListfromLookUp: no arguments, and a List out cast to
     * Serializable.
     */
    private org.omg.CORBA.portable.OutputStream getPbaStandardFeeListfromLookUp(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         
         java.util.List result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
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

 
    /**
     * Handler for getPersonalBrokerageAccountDetails: one Integer in and a
     * PersonalBrokerageAccount value out.
     */
    private org.omg.CORBA.portable.OutputStream getPersonalBrokerageAccountDetails(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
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

 
    /**
     * Handler for getPlanCharacteristicsDetails: an Integer and a Date in, and a FeeData value
     * out. It has the same arguments, result type and pair of declared exceptions as
     * getContractFeesAndFunds, and writes the same two repository IDs.
     */
    private org.omg.CORBA.portable.OutputStream getPlanCharacteristicsDetails(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         Integer contractNumber = (java.lang.Integer) _in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         
         com.teldelor.pension.service.fee.valueobject.FeeData result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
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

 
    /**
     * Handler for getPricingChargePCT: one int in and a String out. The String goes through
     * write_value as a value, so a null result can be sent.
     */
    private org.omg.CORBA.portable.OutputStream getPricingChargePCT(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int colGrouping = _in.read_long();  
         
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

 
    /**
     * Handler for getProcessProgressStatus: a String and a Date in, and a String value out.
     */
    private org.omg.CORBA.portable.OutputStream getProcessProgressStatus(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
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

 
    /**
     * Handler for getProposalDMAPdata: an int, a String, a Date and a boolean, read in that order,
     * and a DMAPPricingDetails value out.
     */
    private org.omg.CORBA.portable.OutputStream getProposalDMAPdata(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int proposalNumber = _in.read_long();  
         java.lang.String feeType = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         // The boolean comes last; it is a primitive read and cannot be null.
         boolean infOnly = _in.read_boolean();  
         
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
     * Handler for the three-argument overload of getRiaFeesForContract. Overloads cannot share one
     * operation name, so the name carries the IDL types of the parameters. A Java int travels as
     * an IDL long, which gives getRiaFeesForContract__long__java_util_Date__boolean: 21 + 6 + 16 +
     * 9 = 52 characters. The handler reads an int, a Date and a boolean and returns a Map.
     */
    private org.omg.CORBA.portable.OutputStream getRiaFeesForContract__long__java_util_Date__boolean(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int contractId = _in.read_long();  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         boolean abtBillingOnly = _in.read_boolean();  
         
         java.util.Map result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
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
     * Handler for the four-argument overload. The extra int read last adds __long to the name, 52
     * + 6 = 58 characters, which is how _invoke keeps it apart from the three-argument form. Both
     * handlers call getRiaFeesForContract on the target, and Java picks the overload by the number
     * of arguments.
     */
    private org.omg.CORBA.portable.OutputStream getRiaFeesForContract__long__java_util_Date__boolean__long(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int contractId = _in.read_long();  
         Date asOfDate = (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));  
         boolean abtBillingOnly = _in.read_boolean();  
         // Read last, after the boolean, matching the parameter that only the four-argument
         // overload has.
         int lastQuarterControl = _in.read_long();  
         
         java.util.Map result = null;
                  
        // start try/catch for com.teldelor.pension.exception.SystemException exception
        try {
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

 
    /**
     * Handler for getRiaFeesForProposal: one int in and a Map out cast to Serializable.
     */
    private org.omg.CORBA.portable.OutputStream getRiaFeesForProposal(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler handler) throws Throwable 
    {
         int proposalId = _in.read_long();  
         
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
	
	
	/**
	 * Handler for getWithdrawalProcessingFees: an int and a ProposalInfo in, and a List out. The
	 * -1 and null given at declaration are replaced by the reads before the call, so they never
	 * reach the target.
	 */
	private OutputStream getWithdrawalProcessingFees(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		List _result = null;
		int contractNumber = -1;
		com.teldelor.pension.service.fee.valueobject.ProposalInfo proposalInfo = null;
		contractNumber = in.read_long();
		proposalInfo = (com.teldelor.pension.service.fee.valueobject.ProposalInfo)in.read_value(class$com$teldelor$pension$service$fee$valueobject$ProposalInfo != null ? class$com$teldelor$pension$service$fee$valueobject$ProposalInfo : ((class$com$teldelor$pension$service$fee$valueobject$ProposalInfo = class$("com.teldelor.pension.service.fee.valueobject.ProposalInfo"))));
		try {
			_result = target.getWithdrawalProcessingFees(contractNumber, proposalInfo);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	/**
	 * Cached Class objects for two result types; ContractFeeDetail is loaded from the util
	 * package, not the valueobject package.
	 */
	static Class class$com$teldelor$pension$service$fee$valueobject$TPAFees;
	static Class class$com$teldelor$pension$service$fee$util$ContractFeeDetail;
	
	
	/**
	 * Returns the target stored by setTarget as a Remote, or null if none has been set.
	 */
	public Remote getTarget() {
		return target;
	}
	
	
	/**
	 * Handler for getTotalRevenueRecordkeepingCharge: an int, a Date, a boolean and a
	 * ContractClass, in that order. A ContractFeeDetail value is returned. The placeholder values
	 * given at declaration are all overwritten by the reads.
	 */
	private OutputStream getTotalRevenueRecordkeepingCharge(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		com.teldelor.pension.service.fee.util.ContractFeeDetail _result = null;
		int contractId = -1;
		java.util.Date asOfDate = null;
		boolean includeRefundable = false;
		com.teldelor.pension.service.fee.valueobject.ContractClass contractClassObj = null;
		contractId = in.read_long();
		asOfDate = (java.util.Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : ((class$java$util$Date = class$("java.util.Date"))));
		// The boolean sits between two value reads and must stay third to match the client's
		// order.
		includeRefundable = in.read_boolean();
		contractClassObj = (com.teldelor.pension.service.fee.valueobject.ContractClass)in.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : ((class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass"))));
		try {
			_result = target.getTotalRevenueRecordkeepingCharge(contractId, asOfDate, includeRefundable, contractClassObj);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$com$teldelor$pension$service$fee$util$ContractFeeDetail != null ? class$com$teldelor$pension$service$fee$util$ContractFeeDetail : ((class$com$teldelor$pension$service$fee$util$ContractFeeDetail = class$("com.teldelor.pension.service.fee.util.ContractFeeDetail"))));
		return out;
	}
	
	
	/**
	 * Handler for getSENDServiceDetails: two Integers, a Date and a Set. The two Integers have the
	 * same type, so tpaFirmId is whichever one the client wrote first. The Map result is cast to
	 * Serializable.
	 */
	private OutputStream getSENDServiceDetails(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Map _result = null;
		Integer tpaFirmId = null;
		Integer contractNumber = null;
		Date asOfDate = null;
		Set effectiveDates = null;
		tpaFirmId = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		contractNumber = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		asOfDate = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : ((class$java$util$Date = class$("java.util.Date"))));
		effectiveDates = (Set)in.read_value(class$java$util$Set != null ? class$java$util$Set : ((class$java$util$Set = class$("java.util.Set"))));
		try {
			_result = target.getSENDServiceDetails(tpaFirmId, contractNumber, asOfDate, effectiveDates);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : ((class$java$util$Map = class$("java.util.Map"))));
		return out;
	}
	
	
	/**
	 * Handler for getTpaFeeBoBCsvData: one List in and a Map out. Both are serialized values, and
	 * a null list reaches the target as null.
	 */
	private OutputStream getTpaFeeBoBCsvData(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Map _result = null;
		List contractIds = null;
		contractIds = (List)in.read_value(class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		try {
			_result = target.getTpaFeeBoBCsvData(contractIds);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : ((class$java$util$Map = class$("java.util.Map"))));
		return out;
	}
	
	
	/**
	 * Handler for getSvpCreditProgramType: an Integer and a Date in, and a String value out.
	 */
	private OutputStream getSvpCreditProgramType(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		String _result = null;
		Integer contractNum = null;
		Date asOfDate = null;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		asOfDate = (Date)in.read_value(class$java$util$Date != null ? class$java$util$Date : ((class$java$util$Date = class$("java.util.Date"))));
		try {
			_result = target.getSvpCreditProgramType(contractNum, asOfDate);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : ((class$java$lang$String = class$("java.lang.String"))));
		return out;
	}
	
	
	/**
	 * Handler for getStandardTpaFeeList: no arguments, and a List out cast to Serializable.
	 */
	private OutputStream getStandardTpaFeeList(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		List _result = null;
		try {
			_result = target.getStandardTpaFeeList();
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	
	
	/**
	 * Handler for getTpaStandardFeeScheduleDataForEdit: one Integer in and a List out cast to
	 * Serializable.
	 */
	private OutputStream getTpaStandardFeeScheduleDataForEdit(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		List _result = null;
		Integer tpaStandardFeeId = null;
		tpaStandardFeeId = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTpaStandardFeeScheduleDataForEdit(tpaStandardFeeId);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	
	
	/**
	 * Handler for getSvgifPricingChargePCT: one int in and a String out. The name ends in PCT here
	 * and in Pct in getSvpPricingChargePct, and _invoke matches each spelling exactly.
	 */
	private OutputStream getSvgifPricingChargePCT(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		String _result = null;
		int contractId = -1;
		contractId = in.read_long();
		try {
			_result = target.getSvgifPricingChargePCT(contractId);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : ((class$java$lang$String = class$("java.lang.String"))));
		return out;
	}
	
	
	/**
	 * Handler for getSvpPricingChargePct: one int in and a String value out, which may be null.
	 */
	private OutputStream getSvpPricingChargePct(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		String _result = null;
		int contractNum = -1;
		contractNum = in.read_long();
		try {
			_result = target.getSvpPricingChargePct(contractNum);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : ((class$java$lang$String = class$("java.lang.String"))));
		return out;
	}
	
	
	/**
	 * Handler for getStandardTpaFeeNames: no arguments, and a Map out cast to Serializable.
	 */
	private OutputStream getStandardTpaFeeNames(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Map _result = null;
		try {
			_result = target.getStandardTpaFeeNames();
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : ((class$java$util$Map = class$("java.util.Map"))));
		return out;
	}
	
	
	/**
	 * Handler for getSvgifIndicatorFlg: an Integer, then a primitive boolean, with a boolean
	 * result written through the plain OutputStream.
	 */
	private OutputStream getSvgifIndicatorFlg(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		boolean _result = false;
		Integer contractNum = null;
		boolean loanContract = false;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		loanContract = in.read_boolean();
		try {
			_result = target.getSvgifIndicatorFlg(contractNum, loanContract);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		OutputStream out = handler.createReply();
		out.write_boolean(_result);
		return out;
	}
	
	
	/**
	 * Handler for getTpaId: one Integer in and an Integer out.
	 */
	private OutputStream getTpaId(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		Integer _result = null;
		Integer contractNum = null;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTpaId(contractNum);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// The result is written as a value rather than with write_long, so a null Integer reaches
		// the client as null instead of failing to unbox.
		out.write_value(_result, class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		return out;
	}
	
	
	/**
	 * Handler for getTpaStandardFeeScheduleData: one Integer in and a List out cast to
	 * Serializable.
	 */
	private OutputStream getTpaStandardFeeScheduleData(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		List _result = null;
		Integer contractNumber = null;
		contractNumber = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTpaStandardFeeScheduleData(contractNumber);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : ((class$java$util$List = class$("java.util.List"))));
		return out;
	}
	
	
	/**
	 * Handler for getTPAFees: two Integers, contractNum then typeOfRequest, and a TPAFees value
	 * out. Both arguments have the same type, so their order has to match the client's.
	 */
	private OutputStream getTPAFees(final InputStream in,
		final ResponseHandler handler)
		 throws java.lang.Throwable {
		com.teldelor.pension.service.fee.valueobject.TPAFees _result = null;
		Integer contractNum = null;
		Integer typeOfRequest = null;
		contractNum = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		typeOfRequest = (Integer)in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : ((class$java$lang$Integer = class$("java.lang.Integer"))));
		try {
			_result = target.getTPAFees(contractNum, typeOfRequest);
		}
		catch (com.teldelor.pension.exception.SystemException ex) {
			String exID = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(exID);
			out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : ((class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		out.write_value(_result, class$com$teldelor$pension$service$fee$valueobject$TPAFees != null ? class$com$teldelor$pension$service$fee$valueobject$TPAFees : ((class$com$teldelor$pension$service$fee$valueobject$TPAFees = class$("com.teldelor.pension.service.fee.valueobject.TPAFees"))));
		return out;
	}
		
	// Cached class objects used for marshalling, loaded lazily through class$
	static Class class$javax$ejb$RemoveException;
	/**
	 * Cached Class objects for the remote interface read by isIdentical, for exception types
	 * written by remove and by persistHypotheticalParticipantChangeNotificationBinary, and for two
	 * more value types.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO;
	static Class class$java$io$IOException;
	static Class class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping;

	// CORBA operation: insertDesignatedInvestmentManager
			
	private org.omg.CORBA.portable.OutputStream insertDesignatedInvestmentManager(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for insertDesignatedInvestmentManager: one DesignatedInvestmentManager value in,
		// and no result. out is assigned only on the failure path; a successful call returns a
		// fresh empty reply directly.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager 
			designatedInvestmentManager = (com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager != null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager : (class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
		
		try {
			
			target.insertDesignatedInvestmentManager(designatedInvestmentManager);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertDesignatedInvestmentManager

	// CORBA operation: insertOrUpdatePlanReviewJobStatus
			
	private org.omg.CORBA.portable.OutputStream insertOrUpdatePlanReviewJobStatus(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for insertOrUpdatePlanReviewJobStatus: two Strings and a Date, read in that
		// order, and nothing returned on success. The two Strings have the same type, so userId is
		// whichever one the client wrote first.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.String 
			userId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		java.lang.String 
			currentUserId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		java.util.Date 
			jobStatusDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		try {
			
			target.insertOrUpdatePlanReviewJobStatus(userId, currentUserId, jobStatusDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertOrUpdatePlanReviewJobStatus

	// CORBA operation: insertOrUpdateProgressStatus
			
	private org.omg.CORBA.portable.OutputStream insertOrUpdateProgressStatus(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for insertOrUpdateProgressStatus. It reads the same String, String, Date layout
		// as insertOrUpdatePlanReviewJobStatus and also returns nothing. The names are 28 and 33
		// characters long, so _invoke reaches them through different cases.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.String 
			userId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		java.lang.String 
			currentUserId = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		java.util.Date 
			jobStatusDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		try {
			
			target.insertOrUpdateProgressStatus(userId, currentUserId, jobStatusDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertOrUpdateProgressStatus

	// CORBA operation: insertPersonalBrokerageAccount
			
	private org.omg.CORBA.portable.OutputStream insertPersonalBrokerageAccount(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for insertPersonalBrokerageAccount: one PersonalBrokerageAccount value in, and
		// an empty reply on success.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount 
			pba = (com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount != null ? class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount : (class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount = class$("com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount")));
		
		try {
			
			target.insertPersonalBrokerageAccount(pba);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // insertPersonalBrokerageAccount

	// CORBA operation: isContractFundFeeDataChanged
			
	private org.omg.CORBA.portable.OutputStream isContractFundFeeDataChanged(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for isContractFundFeeDataChanged: an int, then two Dates, theLastChangeDate
		// before theSecondLastChangeDate. Both Dates have the same type, so their order has to
		// match the client's. The boolean result is written with write_boolean.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		int 
			contractNumber = input.read_long();
			
		java.util.Date 
			theLastChangeDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
			
		java.util.Date 
			theSecondLastChangeDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		// Left unassigned; only a successful call reaches the write below, because the catch
		// branch returns.
		boolean result;
		try {
			result = target.isContractFundFeeDataChanged( contractNumber, theLastChangeDate, theSecondLastChangeDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isContractFundFeeDataChanged

	// CORBA operation: isIdentical
			
	private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
		
		// Retrieve method parameters from the input stream
		javax.ejb.EJBObject 
			ejbObject = (javax.ejb.EJBObject) input.read_Object(
			class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
		
		// Handler for isIdentical. The argument was read above with read_Object, which decodes a
		// remote object reference rather than a value; the Class names the stub type to build. The
		// comparison is made by the container wrapper, so target is cast to it. No try maps
		// exceptions here, so anything thrown reaches _invoke.
		boolean result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(ejbObject);
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isIdentical

	// CORBA operation: isInvestmentRelatedCostsPageAvailable
			
	private org.omg.CORBA.portable.OutputStream isInvestmentRelatedCostsPageAvailable(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for isInvestmentRelatedCostsPageAvailable: an Integer and a Date in, and a
		// boolean out.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.Integer 
			contractNumber = (java.lang.Integer) input.read_value(
			class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
			
		java.util.Date 
			quarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		boolean result;
		try {
			result = target.isInvestmentRelatedCostsPageAvailable( contractNumber, quarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isInvestmentRelatedCostsPageAvailable

	// CORBA operation: isPinpoinContract
			
	private org.omg.CORBA.portable.OutputStream isPinpoinContract(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for isPinpoinContract: one int in and a boolean out. The operation string in
		// _invoke uses this exact spelling and must stay identical to the one the client sends.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		int 
			contractNumber = input.read_long();
		
		boolean result;
		try {
			result = target.isPinpoinContract( contractNumber);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isPinpoinContract

	// CORBA operation: isPreAlignmentDate
			
	private org.omg.CORBA.portable.OutputStream isPreAlignmentDate(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for isPreAlignmentDate: one Date in and a boolean out.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.util.Date 
			quarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		boolean result;
		try {
			result = target.isPreAlignmentDate( quarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isPreAlignmentDate

	// CORBA operation: isPreClassZeroPhaseTwoDate
			
	private org.omg.CORBA.portable.OutputStream isPreClassZeroPhaseTwoDate(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for isPreClassZeroPhaseTwoDate: one Date in and a boolean out.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.util.Date 
			quarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		boolean result;
		try {
			result = target.isPreClassZeroPhaseTwoDate( quarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		org.omg.CORBA.portable.OutputStream reply = replyHandler.createReply();
		
		// Write the return value
		reply.write_boolean(result);
		
		return reply;
	} // isPreClassZeroPhaseTwoDate

	/**
	 * Provided by the RMI/IIOP framework and used by the servant to get the ORB on which 
	 * it is connected.
	 */
	public org.omg.CORBA.ORB orb() {
		// Unlike the cached orb field, this asks the delegate on every call.
		return _orb();  // This is implemented in the superclass - ObjectImpl
	}
	
	/**
	 * Provided by RMI/IIOP framework and called when the servant is bound to a particular ORB.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		// The parameter hides the field of the same name, so this method never assigns the cached
		// orb; that field changes only through _set_delegate.
		orb.connect(this); // Connect the this servant to the ORB
	}

	// CORBA operation: persistEstimatedCostOfRecordKeeping
			
	private org.omg.CORBA.portable.OutputStream persistEstimatedCostOfRecordKeeping(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for persistEstimatedCostOfRecordKeeping: an EstimatedCostOfRecordKeeping value,
		// then a boolean. There is no result, so success is an empty reply.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping 
			estimatedCostOfRecordKeeping = (com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping != null ? class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping : (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping")));
			
		// A primitive read after the value; it has to stay second to match the target's parameter
		// order.
		boolean 
			startNewThread = input.read_boolean();
		
		try {
			
			target.persistEstimatedCostOfRecordKeeping(estimatedCostOfRecordKeeping, startNewThread);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // persistEstimatedCostOfRecordKeeping

	// CORBA operation: persistHypotheticalParticipantChangeNotificationBinary
			
	private org.omg.CORBA.portable.OutputStream persistHypotheticalParticipantChangeNotificationBinary(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for persistHypotheticalParticipantChangeNotificationBinary: one
		// IpiHypotheticalVO value in and a Map out. The target declares IOException as well as
		// SystemException, and each gets its own exception reply.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO 
			vo = (com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO) input.read_value(
			class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO != null ? class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO : (class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO = class$("com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO")));
		
		java.util.Map result;
		try {
			result = target.persistHypotheticalParticipantChangeNotificationBinary(vo);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		} catch (java.io.IOException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			// IOException is a library class, so its repository ID sits under java/io, and its
			// Class is cached in a field of its own.
			String exName = "IDL:java/io/IOEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$java$io$IOException != null ? class$java$io$IOException : (class$java$io$IOException = class$("java.io.IOException")));
			return out;
		}
		
		// Marshall the reply
		out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createReply();
		
		// Write the return value
		out.write_value((java.io.Serializable)result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
		
		return out;
	} // persistHypotheticalParticipantChangeNotificationBinary

	// CORBA operation: reCreateContractCustomScheduleWithNewTpaFirm
			
	private org.omg.CORBA.portable.OutputStream reCreateContractCustomScheduleWithNewTpaFirm(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for reCreateContractCustomScheduleWithNewTpaFirm: two ints, a String, a boolean
		// and a long, read in that order, and no result. Success is an empty reply.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		int 
			revisionId = input.read_long();
			
		int 
			customScheduleId = input.read_long();
			
		java.lang.String 
			userName = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			
		boolean 
			replaceUser = input.read_boolean();
			
		// A Java long maps to the IDL long long, 8 bytes on the wire against 4 for an int, so
		// read_longlong is needed here. read_long would take only half of the value and misread
		// what follows.
		long 
			expectedLockId = input.read_longlong();
		
		try {
			
			target.reCreateContractCustomScheduleWithNewTpaFirm(revisionId, customScheduleId, userName, replaceUser, expectedLockId);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // reCreateContractCustomScheduleWithNewTpaFirm

	// CORBA operation: remove
			
	private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for remove, which takes no arguments. The call goes to the container wrapper
		// rather than to the business interface, so target is cast to it. The only exception
		// mapped here is RemoveException, written under its own javax/ejb ID.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		try {
			
			((com.ibm.ejs.container.EJSWrapper)target).remove();
		} catch (javax.ejb.RemoveException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:javax/ejb/RemoveEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return out;
		}
		
		// Marshall the reply
		return replyHandler.createReply();
	} // remove

	// CORBA operation: retrieveContractValidators
			
	private org.omg.CORBA.portable.OutputStream retrieveContractValidators(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for retrieveContractValidators: one String in and a List out cast to
		// Serializable.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.String 
			categoryName = (java.lang.String) input.read_value(
			class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		
		java.util.List result;
		try {
			result = target.retrieveContractValidators(categoryName);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createReply();
		
		// Write the return value
		out.write_value((java.io.Serializable)result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		
		return out;
	} // retrieveContractValidators

	// CORBA operation: retrieveEstimatedCostOfRecordKeeping
			
	private org.omg.CORBA.portable.OutputStream retrieveEstimatedCostOfRecordKeeping(org.omg.CORBA_2_3.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler replyHandler) throws Throwable {
			
		// Handler for retrieveEstimatedCostOfRecordKeeping: an Integer and a Date in, and an
		// EstimatedCostOfRecordKeeping value out, the same type that
		// persistEstimatedCostOfRecordKeeping reads.
		org.omg.CORBA_2_3.portable.OutputStream out;
		
		// Retrieve method parameters from the input stream
		java.lang.Integer 
			currentContractNumber = (java.lang.Integer) input.read_value(
			class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
			
		java.util.Date 
			currentQuarterEndDate = (java.util.Date) input.read_value(
			class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
		com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping result;
		try {
			result = target.retrieveEstimatedCostOfRecordKeeping( currentContractNumber, currentQuarterEndDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
		
			// The bean raised an exception, marshall it
			out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createExceptionReply();
		
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			
			// Write the exception id
			out.write_string(exName);
			
			// Write the exception data
			out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			return out;
		}
		
		// Marshall the reply
		out = (org.omg.CORBA_2_3.portable.OutputStream) replyHandler.createReply();
		
		// Write the return value
		out.write_value(result, class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping != null ? class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping : (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping")));
		
		return out;
	} // retrieveEstimatedCostOfRecordKeeping

    /**
     * Handler for save404a5NoticeInfoData: an Integer, a DesignatedInvestmentManager, a
     * PersonalBrokerageAccount and three Lists, with no result. The three Lists have the same
     * type, so funds, disclosedRevenue and sponsorPaidCompensation are bound purely by position;
     * exchanging two reads would pass the wrong list without an error.
     */
    private OutputStream save404a5NoticeInfoData(InputStream in, ResponseHandler response)
        throws Throwable
    {
        // The cache test is written the other way round here, == null ? load and store : reuse. It
        // yields the same Class as the != null form used elsewhere.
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
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createExceptionReply();
            out.write_string(id);
            out.write_value(exception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        return response.createReply();
    }

    /**
     * Handler for savePBARestrictions: an Integer, then a List, and an empty reply on success.
     */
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
     * Handler for saveStandardFeeScheduleData. It reads the List before the Integer, the reverse
     * of savePBARestrictions and saveUpdatedTpaScheduleData, following the target's parameter
     * order. Reading the Integer first would hand the list value to the Integer cast.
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

    /**
     * Handler for saveUpdatedTpaScheduleData: an Integer, then a List, and an empty reply on
     * success.
     */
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

    /**
     * Handler for selectCurrentFeeEffectiveDate: nothing is read, and a Date value is returned.
     */
    private OutputStream selectCurrentFeeEffectiveDate(InputStream in, ResponseHandler response)
        throws Throwable
    {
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

    /**
     * Handler for selectDatesForInvestmentCostPage: one Date in and a List out cast to
     * Serializable.
     */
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
        out.write_value((Serializable)dates, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        return out;
    }

    /**
     * Handler for selectFeeEffectiveDates: one Date in and a List out cast to Serializable.
     */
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

    /**
     * Handler for selectPreviousFeeEffectiveDate: one Date in and a Date out; a null result is
     * sent as a null value.
     */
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

    /**
     * Handler for setContractAsCustomized: two ints, then a long, with no result.
     */
    private OutputStream setContractAsCustomized(InputStream in, ResponseHandler response)
        throws Throwable
    {
        int contractId = in.read_long();
        int profileId = in.read_long();
        // As in reCreateContractCustomScheduleWithNewTpaFirm, the last read is 64-bit to match the
        // Java long parameter.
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
     * Stores the target. The cast throws ClassCastException for any other kind of Remote, while
     * null passes and leaves every handler to fail on its first use of target.
     */
    public void setTarget(Remote remote)
    {
        target = (EJSRemoteStatelessFeeService_059636d8)remote;
    }

    /**
     * The servant is its own CORBA object, so no separate reference is created.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Handler for validateParticipant: an int, then a String, with a Participant value out.
     * Besides SystemException, the target declares ParticipantNotFoundException, which is reported
     * under its own ID.
     */
    private OutputStream validateParticipant(InputStream in, ResponseHandler response)
        throws Throwable
    {
        int contractId = in.read_long();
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
            // The Class field used here is declared below this method; Java lets a method refer to
            // a static field wherever that field is declared in the class.
            out.write_value(exception, class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException != null ? class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException : (class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException = class$("com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)response.createReply();
        out.write_value(participant, class$com$teldelor$pension$service$fee$valueobject$Participant != null ? class$com$teldelor$pension$service$fee$valueobject$Participant : (class$com$teldelor$pension$service$fee$valueobject$Participant = class$("com.teldelor.pension.service.fee.valueobject.Participant")));
        return out;
    }

    /**
     * Handler for zeroOutCustomContractValuesForFeeCode: an int, then a List, and an empty reply
     * on success.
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
     * Cached Class objects for validateParticipant's exception and result, filled by class$ on
     * first use.
     */
    static Class class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException;
    static Class class$com$teldelor$pension$service$fee$valueobject$Participant;

    /**
     * Repository ids reported by _ids(), with the bean's remote interface first as the most
     * derived type.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.fee.FeeServiceRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Returns a copy so that callers cannot alter the shared array.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * EJBObject attribute reads (_get_ operations) read no arguments. The home goes back as a
     * remote object reference, the handle as an abstract interface and the key as an any, the
     * way the client stub reads them.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        // No arguments are read and no exception is mapped; anything the wrapper throws reaches
        // _invoke.
        javax.ejb.EJBHome _result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, _result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        // writeAbstractObject lets the library decide whether the handle goes out as a reference
        // or as a value.
        javax.ejb.Handle _result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, _result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        // writeAny wraps the key in a CORBA any, so its type travels with it.
        Object _result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        javax.rmi.CORBA.Util.writeAny(out, _result);
        return out;
    }

    /**
     * Entry point the ORB calls for every request on this servant. Requests are dispatched by name
     * length first, then by exact name; an unmatched name falls through the following cases and
     * ends at BAD_OPERATION. The operation names are the ones the client stub sends.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException {
        // One try covers the whole dispatch, so a failure in any handler is converted here.
        try {
            // Handlers need read_value with a Class, which only the CORBA 2.3 stream declares, so
            // the input is cast once here. A stream of another type would throw
            // ClassCastException, which is reported as an UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Switching on the length limits the equals checks to names of one size. For example,
            // "getFees" has 7 characters, so it goes to case 7 and matches on the first
            // comparison.
            switch (method.length()) {
            // An unmatched six-character name continues into case 7 and beyond, but no later name
            // can match it, because equals is false for strings of different lengths.
            case 6:
                if (method.equals("remove")) {
                    return remove(in, rh);
                }
            case 7:
                if (method.equals("getFees")) {
                    return getFees(in, rh);
                }
            case 8:
                if (method.equals("getTpaId")) {
                    return getTpaId(in, rh);
                }
            case 10:
                if (method.equals("getPBAFees")) {
                    return getPBAFees(in, rh);
                }
                // Case-sensitive: "getTpaFees" is also ten characters long but matches neither
                // name, so it falls through to BAD_OPERATION.
                if (method.equals("getTPAFees")) {
                    return getTPAFees(in, rh);
                }
            case 11:
                if (method.equals("_get_handle")) {
                    return _get_handle(in, rh);
                }
                if (method.equals("isIdentical")) {
                    return isIdentical(in, rh);
                }
            case 12:
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(in, rh);
                }
                if (method.equals("getAdminFees")) {
                    return getAdminFees(in, rh);
                }
            case 13:
                if (method.equals("getClassTypes")) {
                    return getClassTypes(in, rh);
                }
            // The attribute handlers are matched by the same equals test as ordinary operations;
            // _get_primaryKey shares case 15 with three business operations.
            case 15:
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(in, rh);
                }
                if (method.equals("calculateSpaBAC")) {
                    return calculateSpaBAC(in, rh);
                }
                if (method.equals("getAllSVGIFunds")) {
                    return getAllSVGIFunds(in, rh);
                }
                if (method.equals("getPartStmtFees")) {
                    return getPartStmtFees(in, rh);
                }
            case 17:
                if (method.equals("getMonthlyLoanFee")) {
                    return getMonthlyLoanFee(in, rh);
                }
                if (method.equals("isPinpoinContract")) {
                    return isPinpoinContract(in, rh);
                }
            case 18:
                if (method.equals("getContractDetails")) {
                    return getContractDetails(in, rh);
                }
                if (method.equals("getFeesForProposal")) {
                    return getFeesForProposal(in, rh);
                }
                if (method.equals("getJhiIndicatorFlg")) {
                    return getJhiIndicatorFlg(in, rh);
                }
                if (method.equals("isPreAlignmentDate")) {
                    return isPreAlignmentDate(in, rh);
                }
            case 19:
                if (method.equals("getContractRatetype")) {
                    return getContractRatetype(in, rh);
                }
                if (method.equals("getPricingChargePCT")) {
                    return getPricingChargePCT(in, rh);
                }
                if (method.equals("getProposalDMAPdata")) {
                    return getProposalDMAPdata(in, rh);
                }
                if (method.equals("getTpaFeeBoBCsvData")) {
                    return getTpaFeeBoBCsvData(in, rh);
                }
                if (method.equals("savePBARestrictions")) {
                    return savePBARestrictions(in, rh);
                }
                if (method.equals("validateParticipant")) {
                    return validateParticipant(in, rh);
                }
            case 20:
                if (method.equals("getCurrentApolloDate")) {
                    return getCurrentApolloDate(in, rh);
                }
                if (method.equals("getSvgifIndicatorFlg")) {
                    return getSvgifIndicatorFlg(in, rh);
                }
            case 21:
                if (method.equals("getElectedWithdrawals")) {
                    return getElectedWithdrawals(in, rh);
                }
                if (method.equals("getRiaFeesForProposal")) {
                    return getRiaFeesForProposal(in, rh);
                }
                if (method.equals("getSENDServiceDetails")) {
                    return getSENDServiceDetails(in, rh);
                }
                if (method.equals("getStandardTpaFeeList")) {
                    return getStandardTpaFeeList(in, rh);
                }
            case 22:
                if (method.equals("getGIFLDisclosureItems")) {
                    return getGIFLDisclosureItems(in, rh);
                }
                if (method.equals("getJHIContractRatetype")) {
                    return getJHIContractRatetype(in, rh);
                }
                if (method.equals("getStandardTpaFeeNames")) {
                    return getStandardTpaFeeNames(in, rh);
                }
                if (method.equals("getSvpPricingChargePct")) {
                    return getSvpPricingChargePct(in, rh);
                }
            case 23:
                if (method.equals("getBaseAssetChargeScale")) {
                    return getBaseAssetChargeScale(in, rh);
                }
                if (method.equals("getContractFeesAndFunds")) {
                    return getContractFeesAndFunds(in, rh);
                }
                if (method.equals("getMaxProcessStatusDate")) {
                    return getMaxProcessStatusDate(in, rh);
                }
                if (method.equals("getNonTPAIndividualFees")) {
                    return getNonTPAIndividualFees(in, rh);
                }
                if (method.equals("getSvpCreditProgramType")) {
                    return getSvpCreditProgramType(in, rh);
                }
                if (method.equals("save404a5NoticeInfoData")) {
                    return save404a5NoticeInfoData(in, rh);
                }
                if (method.equals("selectFeeEffectiveDates")) {
                    return selectFeeEffectiveDates(in, rh);
                }
                if (method.equals("setContractAsCustomized")) {
                    return setContractAsCustomized(in, rh);
                }
            case 24:
                if (method.equals("getPBARestrictionDetails")) {
                    return getPBARestrictionDetails(in, rh);
                }
                if (method.equals("getProcessProgressStatus")) {
                    return getProcessProgressStatus(in, rh);
                }
                if (method.equals("getSvgifPricingChargePCT")) {
                    return getSvgifPricingChargePCT(in, rh);
                }
            case 25:
                if (method.equals("getContractInvestmentData")) {
                    return getContractInvestmentData(in, rh);
                }
                if (method.equals("getPartStmtPeriodEndDates")) {
                    return getPartStmtPeriodEndDates(in, rh);
                }
            case 26:
                if (method.equals("getBlockScheduleReportData")) {
                    return getBlockScheduleReportData(in, rh);
                }
                if (method.equals("getFeeScheuleUpdateDetails")) {
                    return getFeeScheuleUpdateDetails(in, rh);
                }
                if (method.equals("getOtherContractFeeDetails")) {
                    return getOtherContractFeeDetails(in, rh);
                }
                if (method.equals("isPreClassZeroPhaseTwoDate")) {
                    return isPreClassZeroPhaseTwoDate(in, rh);
                }
                if (method.equals("retrieveContractValidators")) {
                    return retrieveContractValidators(in, rh);
                }
                if (method.equals("saveUpdatedTpaScheduleData")) {
                    return saveUpdatedTpaScheduleData(in, rh);
                }
            case 27:
                if (method.equals("calculateBlendedAssetCharge")) {
                    return calculateBlendedAssetCharge(in, rh);
                }
                if (method.equals("getFundFeesForAIMSContracts")) {
                    return getFundFeesForAIMSContracts(in, rh);
                }
                if (method.equals("getWithdrawalProcessingFees")) {
                    return getWithdrawalProcessingFees(in, rh);
                }
                if (method.equals("saveStandardFeeScheduleData")) {
                    return saveStandardFeeScheduleData(in, rh);
                }
            case 28:
                if (method.equals("calculateFSLWeightedAverages")) {
                    return calculateFSLWeightedAverages(in, rh);
                }
                if (method.equals("getClassicsMonthlyFeeCharges")) {
                    return getClassicsMonthlyFeeCharges(in, rh);
                }
                if (method.equals("getPartStmtFeesToolStartDate")) {
                    return getPartStmtFeesToolStartDate(in, rh);
                }
                if (method.equals("insertOrUpdateProgressStatus")) {
                    return insertOrUpdateProgressStatus(in, rh);
                }
                if (method.equals("isContractFundFeeDataChanged")) {
                    return isContractFundFeeDataChanged(in, rh);
                }
            case 29:
                if (method.equals("getContractIndividualExpenses")) {
                    return getContractIndividualExpenses(in, rh);
                }
                if (method.equals("getDatesForInvestmentCostPage")) {
                    return getDatesForInvestmentCostPage(in, rh);
                }
                if (method.equals("getIndividualJhWithdrawalFees")) {
                    return getIndividualJhWithdrawalFees(in, rh);
                }
                if (method.equals("getPlanCharacteristicsDetails")) {
                    return getPlanCharacteristicsDetails(in, rh);
                }
                if (method.equals("getTpaStandardFeeScheduleData")) {
                    return getTpaStandardFeeScheduleData(in, rh);
                }
                if (method.equals("selectCurrentFeeEffectiveDate")) {
                    return selectCurrentFeeEffectiveDate(in, rh);
                }
            case 30:
                if (method.equals("getClassicsFundDisclosureItems")) {
                    return getClassicsFundDisclosureItems(in, rh);
                }
                if (method.equals("insertPersonalBrokerageAccount")) {
                    return insertPersonalBrokerageAccount(in, rh);
                }
                if (method.equals("selectPreviousFeeEffectiveDate")) {
                    return selectPreviousFeeEffectiveDate(in, rh);
                }
            case 31:
                if (method.equals("calculateAdministrativeExpenses")) {
                    return calculateAdministrativeExpenses(in, rh);
                }
                if (method.equals("getGIFLVersionsForEffectiveDate")) {
                    return getGIFLVersionsForEffectiveDate(in, rh);
                }
                if (method.equals("getPbaStandardFeeListfromLookUp")) {
                    return getPbaStandardFeeListfromLookUp(in, rh);
                }
            case 32:
                if (method.equals("getContractLoanRecordKeepingFees")) {
                    return getContractLoanRecordKeepingFees(in, rh);
                }
                if (method.equals("getManagedAccountsParticipantFee")) {
                    return getManagedAccountsParticipantFee(in, rh);
                }
                if (method.equals("selectDatesForInvestmentCostPage")) {
                    return selectDatesForInvestmentCostPage(in, rh);
                }
            case 33:
                if (method.equals("calculateDiscontinuanceChargeLine")) {
                    return calculateDiscontinuanceChargeLine(in, rh);
                }
                if (method.equals("insertDesignatedInvestmentManager")) {
                    return insertDesignatedInvestmentManager(in, rh);
                }
                if (method.equals("insertOrUpdatePlanReviewJobStatus")) {
                    return insertOrUpdatePlanReviewJobStatus(in, rh);
                }
            case 34:
                if (method.equals("getEstimatedCostOfRecordKeepingFee")) {
                    return getEstimatedCostOfRecordKeepingFee(in, rh);
                }
                if (method.equals("getFeeScheduleChangeHistoryDetails")) {
                    return getFeeScheduleChangeHistoryDetails(in, rh);
                }
                if (method.equals("getPersonalBrokerageAccountDetails")) {
                    return getPersonalBrokerageAccountDetails(in, rh);
                }
                if (method.equals("getTotalRevenueRecordkeepingCharge")) {
                    return getTotalRevenueRecordkeepingCharge(in, rh);
                }
            case 35:
                if (method.equals("calculateSimpleAverageAMCAndFERRate")) {
                    return calculateSimpleAverageAMCAndFERRate(in, rh);
                }
                if (method.equals("getContractDetailsForIccCoverLetter")) {
                    return getContractDetailsForIccCoverLetter(in, rh);
                }
                if (method.equals("getContractDiscontinuanceParameters")) {
                    return getContractDiscontinuanceParameters(in, rh);
                }
                if (method.equals("getContractWithdrawalProcessingFees")) {
                    return getContractWithdrawalProcessingFees(in, rh);
                }
                if (method.equals("persistEstimatedCostOfRecordKeeping")) {
                    return persistEstimatedCostOfRecordKeeping(in, rh);
                }
            case 36:
                if (method.equals("getTpaStandardFeeScheduleDataForEdit")) {
                    return getTpaStandardFeeScheduleDataForEdit(in, rh);
                }
                if (method.equals("retrieveEstimatedCostOfRecordKeeping")) {
                    return retrieveEstimatedCostOfRecordKeeping(in, rh);
                }
            case 37:
                if (method.equals("deleteAllCustomizedTpaFeesForContract")) {
                    return deleteAllCustomizedTpaFeesForContract(in, rh);
                }
                if (method.equals("getDesginatedInvestmentManagerDetails")) {
                    return getDesginatedInvestmentManagerDetails(in, rh);
                }
                if (method.equals("isInvestmentRelatedCostsPageAvailable")) {
                    return isInvestmentRelatedCostsPageAvailable(in, rh);
                }
                if (method.equals("zeroOutCustomContractValuesForFeeCode")) {
                    return zeroOutCustomContractValuesForFeeCode(in, rh);
                }
            case 38:
                if (method.equals("countConsecutiveEcrDailyRunsWithErrors")) {
                    return countConsecutiveEcrDailyRunsWithErrors(in, rh);
                }
                if (method.equals("getJohnHancockPassiveTrusteeFeeDetails")) {
                    return getJohnHancockPassiveTrusteeFeeDetails(in, rh);
                }
            case 41:
                if (method.equals("getContractLevelBalanceForActiveContracts")) {
                    return getContractLevelBalanceForActiveContracts(in, rh);
                }
            case 44:
                if (method.equals("reCreateContractCustomScheduleWithNewTpaFirm")) {
                    return reCreateContractCustomScheduleWithNewTpaFirm(in, rh);
                }
            case 45:
                if (method.equals("getContractSystematicWithdrawalProcessingFees")) {
                    return getContractSystematicWithdrawalProcessingFees(in, rh);
                }
            // The mangled overload name: getRiaFeesForContract (21) plus __long (6),
            // __java_util_Date (16) and __boolean (9) makes 52.
            case 52:
                if (method.equals("getRiaFeesForContract__long__java_util_Date__boolean")) {
                    return getRiaFeesForContract__long__java_util_Date__boolean(in, rh);
                }
            case 54:
                if (method.equals("persistHypotheticalParticipantChangeNotificationBinary")) {
                    return persistHypotheticalParticipantChangeNotificationBinary(in, rh);
                }
            // The same base name with one more __long, 58 characters.
            case 58:
                if (method.equals("getRiaFeesForContract__long__java_util_Date__boolean__long")) {
                    return getRiaFeesForContract__long__java_util_Date__boolean__long(in, rh);
                }
            case 62:
                if (method.equals("getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping")) {
                    return getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(in, rh);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions go back to the ORB unchanged; anything else reaches the
            // client as UnknownException carrying the original throwable.
            throw ex;
        } catch (Throwable ex) {
            // Errors such as the NoClassDefFoundError from class$, and runtime exceptions from the
            // target or from a cast, are wrapped here as well.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
        // Reached when the switch has no case for the length, for example a 16-character name, or
        // when every equals test from the entered case onward has failed.
        throw new org.omg.CORBA.BAD_OPERATION();
    }
}
