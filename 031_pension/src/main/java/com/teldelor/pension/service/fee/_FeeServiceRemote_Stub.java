package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for FeeServiceRemote. Each method either marshals the call over IIOP
 * or, when the servant shares this ORB, calls it directly with copied arguments, so both paths
 * keep pass-by-value semantics.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
    /**
     * Repository ids this stub reports for its remote interface and for EJBObject.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.fee.FeeServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", };
    /**
     * Class objects are resolved by name on first use and cached in these fields. Each one stays
     * null until a method needs it.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeData;
    static Class class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractFee;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$fee$valueobject$ClassType;
    static Class class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails;
    static Class class$java$util$Set;
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$fee$valueobject$ProposalInfo;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData;
    static Class class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException;
    static Class class$com$teldelor$pension$service$fee$valueobject$Participant;
    static Class class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException;
    static Class class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails;
    static Class class$java$util$LinkedHashMap;
    static Class class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam;
    static Class class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap;
    static Class class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO;
    static Class class$java$io$IOException;
    static Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;
    static Class class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount;
    static Class class$com$teldelor$pension$service$fee$valueobject$TPAFees;
    static Class class$com$teldelor$pension$service$fee$valueobject$PBAFees;
    static Class class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping;
    static Class class$com$teldelor$pension$service$fee$util$ContractFeeDetail;
    static Class class$java$util$HashMap;
    
    public String[] _ids() {
        // A clone is returned so callers cannot alter the shared static array.
        return (String[]) _type_ids.clone();
    }
    
    public Map calculateAdministrativeExpenses(int contractId, AdministrativeExpenseParameterMap parameterMap, String value, BigDecimal amount)
        throws SystemException, RemoteException {
        // The loop exists only for retries. A RemarshalException or a null servant from
        // _servant_preinvoke restarts the call; every other outcome returns or throws.
        while (true) {
            try {
                // Not local means the servant lives behind another ORB, so the call is sent as an
                // IIOP request.
                if (!Util.isLocal(this)) {
                    InputStream _input = null;
                    try {
                        try {
                            // The operation name must match the server-side method name, and true
                            // asks the ORB for a reply.
                            OutputStream _output = (OutputStream) _request("calculateAdministrativeExpenses", true);
                            // A Java int travels as an IDL long, which is 32 bits, so contractId
                            // is sent unchanged.
                            _output.write_long(contractId);
                            // Arguments are written in declaration order and read back in the same
                            // order on the receiving side, so reordering these writes breaks the
                            // call.
                            _output.write_value(parameterMap, class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap != null ? class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap : (class$com$teldelor$pension$service$fee$valueobject$AdministrativeExpenseParameterMap = class$("com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap")));
                            _output.write_value(value, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_value(amount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            _input = (InputStream) _invoke(_output);
                            Map _result = (Map) _input.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            // A user exception arrives as its repository id followed by the
                            // exception value. The id must be read first to know how to read the
                            // rest.
                            _input = (InputStream) _ex.getInputStream();
                            String _id = _input.read_string();
                            // SystemException is the only declared exception, so its id is the
                            // only one unmarshalled. Any other id surfaces as UnexpectedException
                            // carrying that id.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // ORB-level failures, such as communication errors, are converted to
                        // RemoteException subclasses for the caller.
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        // The ORB has asked for the request to be sent again. The finally block
                        // still releases the reply before the loop repeats.
                        continue;
                    } finally {
                        // Runs on every exit, including with a null stream when no reply was read.
                        _releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("calculateAdministrativeExpenses", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    // A null ServantObject means the local servant cannot be used for this call.
                    // The loop retries and checks isLocal again.
                    if (_so == null)
                        continue;
                    try {
                        // Copying gives the servant its own argument objects, so changes it makes
                        // never reach the caller's objects. contractId is a primitive and needs no
                        // copy.
                        Object[] _args = Util.copyObjects(new Object[] { parameterMap, value, amount }, _orb());
                        // The copies replace the parameters, and indexes 0 to 2 must follow the
                        // array order above.
                        parameterMap = (AdministrativeExpenseParameterMap) _args[0];
                        value = (String) _args[1];
                        amount = (BigDecimal) _args[2];
                        Map _result = ((FeeServiceRemote)_so.servant).calculateAdministrativeExpenses(contractId, parameterMap, value, amount);
                        // The result is copied too, so the caller never shares state with the
                        // servant.
                        return (Map) Util.copyObject(_result, _orb());
                    } catch (Throwable _ex) {
                        // Exceptions are copied like results before being rethrown.
                        // SystemException passes on as declared, and anything else is wrapped as a
                        // RemoteException.
                        Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exception instanceof SystemException)
                            throw (SystemException) _exception;
                        throw Util.wrapException(_exception);
                    } finally {
                        // Must pair with _servant_preinvoke on every exit, including exceptional
                        // ones.
                        _servant_postinvoke(_so);
                    }
                }
            } catch (Throwable _e) {
                // Every throwable from either path, including the declared ones, passes through
                // rethrow$.
                throw rethrow$(_e);
            }
            
        }
    }
    
    @Override
    public BigDecimal calculateBlendedAssetCharge(final int contractId, final List list, BigDecimal amount) throws SystemException, RemoteException{
        while (true) {
            try {
                if (!Util.isLocal(this)) {
                    InputStream _input = null;
                    try {
                        try {
                            OutputStream _output = (OutputStream) this
                                    ._request("calculateBlendedAssetCharge", true);
                            // Same order as the interface: contractId, list, amount.
                            _output.write_long(contractId);
                            // The list is sent as a value type, so its implementation must be
                            // Serializable. Otherwise the cast fails before any request is sent.
                            _output.write_value(
                                    (Serializable) list,
                                    class$java$util$List != null ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")));
                            _output.write_value(
                                    amount,
                                    class$java$math$BigDecimal != null ? class$java$math$BigDecimal
                                            : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            _input = (InputStream) this._invoke(_output);
                            BigDecimal _result = (BigDecimal) _input.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
                                   : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            _input = (InputStream) _ex.getInputStream();
                            String _id = _input.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) _input
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        // The reply is released in the finally block before the request is sent
                        // again.
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = this._servant_preinvoke("calculateBlendedAssetCharge",
                            class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    // The servant cannot serve this call locally, so the loop retries.
                    if (_so == null)
                        continue;
                    try {
                        // Only list and amount are copied. contractId is a primitive and is passed
                        // as is.
                        Object[] _args = Util.copyObjects(new Object[] { list, amount }, this._orb());
                        List _list = (List) _args[0];
                        BigDecimal _amount = (BigDecimal) _args[1];
                        BigDecimal _result = ((FeeServiceRemote) _so.servant)
                                .calculateBlendedAssetCharge(contractId, _list, _amount);
                        return (BigDecimal) Util.copyObject(_result, this._orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) Util.copyObject(_ex,
                                this._orb());
                        if (_exception instanceof SystemException)
                            throw (SystemException) _exception;
                        throw Util.wrapException(_exception);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } catch (Throwable _e) {
                throw rethrow$(_e);
            }

        }
	}
    
    @SuppressWarnings("rawtypes")
	public BigDecimal calculateDiscontinuanceChargeLine(final BigDecimal firstAmount, final BigDecimal secondAmount, BigDecimal thirdAmount) throws SystemException, RemoteException {
        while (true) {
            try {
                if (!Util.isLocal(this)) {
                    InputStream _input = null;
                    try {
                        try {
                            OutputStream _output = (OutputStream) this._request("calculateDiscontinuanceChargeLine", true);
                            // The amounts are written in parameter order, and the server reads
                            // them back in that order.
                            _output.write_value(firstAmount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            _output.write_value(secondAmount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            _output.write_value(thirdAmount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            _input = (InputStream) this._invoke(_output);
                            BigDecimal _result = (BigDecimal) _input.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            _input = (InputStream) _ex.getInputStream();
                            String _id = _input.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = this._servant_preinvoke("calculateDiscontinuanceChargeLine", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    if (_so == null)
                        continue;
                    try {
                        // The three amounts are copied in parameter order, and each index maps
                        // back to the same parameter.
                        Object[] _args = Util.copyObjects(new Object[] { firstAmount, secondAmount, thirdAmount}, this._orb());
                        BigDecimal _firstAmount = (BigDecimal) _args[0];
                        BigDecimal _secondAmount = (BigDecimal)_args[1];
                        BigDecimal _thirdAmount = (BigDecimal)_args[2];
                        BigDecimal _result = ((FeeServiceRemote)_so.servant).calculateDiscontinuanceChargeLine(_firstAmount, _secondAmount, _thirdAmount);
                        // The copied result keeps the caller's BigDecimal separate from the
                        // servant's.
                        return (BigDecimal)Util.copyObject(_result, this._orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) Util.copyObject(_ex, this._orb());
                        if (_exception instanceof SystemException)
                            throw (SystemException) _exception;
                        throw Util.wrapException(_exception);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } catch (Throwable _e) {
                throw rethrow$(_e);
            }
            
        }
    }

}
