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

/**
 * Tie that unmarshals remote calls for the fee service and forwards each one to the target object.
 * Each handler reads arguments from the request stream in order, calls the target, and writes
 * either a normal reply or an exception reply.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie extends ObjectImpl implements Tie {
    /**
     * Every handler forwards its call to this object.
     */
    private EJSRemoteStatelessFeeService_059636d8 target = null;

    private ORB orb = null;

    static Class class$com$teldelor$pension$exception$SystemException;
    /**
     * Keeps the cached ORB in step with the delegate. Setting a null delegate also clears the ORB,
     * and deactivate relies on that to make a second call a no-op.
     */
    public void _set_delegate(Delegate del) {
        super._set_delegate(del);
        if (del != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    private org.omg.CORBA.portable.OutputStream calculateAdministrativeExpenses(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        Map _result = null;

        // Arguments must be read in exactly the order and with exactly the types the client wrote
        // them. The stream is sequential, so one read out of step misreads every value after it.
        // An IDL long is 32 bits, which maps to a Java int.
        int _arg1 = in0.read_long();
        AdministrativeExpenseParameterMap _arg2 = (AdministrativeExpenseParameterMap) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap != null ? class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap : (class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap = class$("com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap")));
        String _arg3 = (String) in0.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        BigDecimal _arg4 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        try {
            _result = target.calculateAdministrativeExpenses(_arg1, _arg2, _arg3, _arg4);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The client matches the exception to its own type by this repository ID. The ID must
            // stay identical on both sides, even though it does not follow the exception's Java
            // package. The ID is written first and the exception value after it, and the client
            // reads them back in that order.
            java.lang.String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            // Only SystemException becomes an exception reply here. Any other Throwable leaves
            // this method through its throws clause and is not written to the reply.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(_id);
            _out.write_value(ex, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The cast throws ClassCastException if the returned Map implementation is not
        // Serializable. A null result is written as a null value, which the client receives as
        // null.
        out.write_value((Serializable) _result, (Class) (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream calculateBlendedAssetCharge(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        BigDecimal _result = null;

        int _arg1 = in0.read_long();
        // The list is received as a serialized value. The element types are whatever the client
        // placed in it, and no check is made here.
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

    private org.omg.CORBA.portable.OutputStream calculateDiscontinuanceChargeLine(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        BigDecimal _result = null;

        // All three arguments share one type, so a client that swaps two of them is not detected
        // here. The values are passed to the target in the order they were read.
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

    private org.omg.CORBA.portable.OutputStream calculateFSLWeightedAverages(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        ContractFee _result = null;

        int _arg1 = in0.read_long();
        Date _arg2 = (Date) in0.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        ContractClass _arg3 = (ContractClass) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
        ContractDetails _arg4 = (ContractDetails) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails")));
        // The boolean travels as a single IDL boolean and must sit between the ContractDetails
        // value and the HashMap, matching the client's write order.
        boolean _arg5 = in0.read_boolean();
        // Read as the concrete HashMap type, so the client must send a HashMap and not some other
        // Map implementation.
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

    private org.omg.CORBA.portable.OutputStream calculateSimpleAverageAMCAndFERRate(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        ContractFee _result = null;

        int _arg1 = in0.read_long();
        Date _arg2 = (Date) in0.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        ContractClass _arg3 = (ContractClass) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
        ContractDetails _arg4 = (ContractDetails) in0.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails")));
        // The same arguments as calculateFSLWeightedAverages, minus the trailing HashMap. The two
        // handlers are not interchangeable on the wire.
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

    private org.omg.CORBA.portable.OutputStream calculateSpaBAC(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        BigDecimal _result = null;

        int _arg1 = in0.read_long();
        List _arg2 = (List) in0.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        BigDecimal _arg3 = (BigDecimal) in0.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        // The Date is read last, after the list and the BigDecimal. This order differs from the
        // handlers where the Date follows the int directly.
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
     * Looks up a class by name the first time one of the static Class fields below is needed. A
     * missing class is rethrown as NoClassDefFoundError, an unchecked Error, so the marshalling
     * code needs no checked catch.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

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
        // A primitive int result needs no value-type support, so the plain reply stream is enough.
        // The result is written as a 32-bit IDL long.
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        out.write_long(_result);
        return out;
    }

    /**
     * Disconnects this servant from the ORB and drops the delegate. The null check makes a
     * repeated call, or a call before any delegate is set, do nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private org.omg.CORBA.portable.OutputStream deleteAllCustomizedTpaFeesForContract(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {

        // This argument is read as a value object, not with read_long, so unlike the int arguments
        // elsewhere it can arrive as null.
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
        // A void method still has to send an empty reply, because that reply is the only signal
        // the client gets that the call completed without error.
        org.omg.CORBA.portable.OutputStream out = rh.createReply();
        return out;
    }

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
        // As with the other collection results, the returned Map must be Serializable or the cast
        // fails before anything is written.
        out.write_value((Serializable) _result, (Class) (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getAllSVGIFunds(org.omg.CORBA_2_3.portable.InputStream in0, org.omg.CORBA.portable.ResponseHandler rh) throws Throwable {
        List _result = null;

        // No arguments are sent, so nothing is read from the request stream before the call.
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
        out.write_value((Serializable) _result, (Class) (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
        return out;
    }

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
        out.write_value((Serializable) _result, (Class) (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
        return out;
    }
    /**
     * Class caches filled lazily through class$. They are not synchronized. Two threads racing can
     * each look up the class, but both store the same result, so the outcome is unchanged.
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
}
