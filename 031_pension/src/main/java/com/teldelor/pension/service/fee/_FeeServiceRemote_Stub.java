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
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import java.util.Set;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;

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
        return _type_ids.clone();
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
                            return (Map) _input.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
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
                            return (BigDecimal) _input.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
                                   : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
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
                            return (BigDecimal) _input.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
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

    /**
     * The int and boolean arguments are sent as primitives. The other four are sent as values and
     * may be null.
     */
    public ContractFee calculateFSLWeightedAverages(int calculateFSLWeightedAverages_Arg0, Date calculateFSLWeightedAverages_Arg1, ContractClass calculateFSLWeightedAverages_Arg2, ContractDetails calculateFSLWeightedAverages_Arg3, boolean calculateFSLWeightedAverages_Arg4, HashMap calculateFSLWeightedAverages_Arg5)     throws SystemException, RemoteException
    {
        // The loop only repeats when the ORB asks for a remarshal or the local servant cannot be
        // obtained. Every other path returns or throws.
        try {
            while(true) {
                // Util.isLocal is checked on every pass. A retry after a failed local preinvoke
                // can therefore go out over the wire instead.
                if(!Util.isLocal(this)) {
                    // This starts as null so the finally block can release a reply even when the
                    // request fails before one arrives.
                    InputStream in = null;
                    try {
                        try {
                            // The true flag asks for a reply, which the return value and declared
                            // exceptions need.
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request("calculateFSLWeightedAverages", true);
                            // The write order here must match the read order on the server side.
                            // Reordering or adding an argument needs the same change there.
                            out.write_long(calculateFSLWeightedAverages_Arg0);
                            out.write_value(calculateFSLWeightedAverages_Arg1, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                            out.write_value(calculateFSLWeightedAverages_Arg2, (class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass"))));
                            out.write_value(calculateFSLWeightedAverages_Arg3, (class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails"))));
                            out.write_boolean(calculateFSLWeightedAverages_Arg4);
                            out.write_value(calculateFSLWeightedAverages_Arg5, (class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                            in = (InputStream)((ObjectImpl)this)._invoke(out);

                            ContractFee $result = (ContractFee)in.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractFee != null ? class$com$teldelor$pension$service$fee$valueobject$ContractFee : (class$com$teldelor$pension$service$fee$valueobject$ContractFee = class$("com.teldelor.pension.service.fee.valueobject.ContractFee"))));
                            return $result;
                        } catch(ApplicationException $ex) {
                            in = (InputStream)$ex.getInputStream();
                            // The repository id names the remote exception. Only the one mapped to
                            // SystemException is declared, so any other id becomes an
                            // UnexpectedException carrying that id.
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new UnexpectedException(id);
                        } catch(RemarshalException $rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        } finally {
                            ((ObjectImpl)this)._releaseReply(in);
                        }
                    } catch(org.omg.CORBA.SystemException $se) {
                        // CORBA system exceptions are turned into the RemoteException the
                        // interface declares.
                        throw Util.mapSystemException($se);
                    }
                } else {
                    // A null result means the servant cannot be used locally right now, so the
                    // loop starts over.
                    ServantObject $so = ((ObjectImpl)this)._servant_preinvoke("calculateFSLWeightedAverages", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
                    if($so == null)
                        continue;
                    try {
                        FeeServiceRemote $of = (FeeServiceRemote)$so.servant;
                        Object $args[];
                        // The object arguments are copied together, so objects shared between
                        // arguments stay shared in the copies. The servant never sees the caller's
                        // instances. Arg0 and Arg4 are primitives and are passed as they are.
                        $args = Util.copyObjects(new Object[] {
                            calculateFSLWeightedAverages_Arg1,
                            calculateFSLWeightedAverages_Arg2,
                            calculateFSLWeightedAverages_Arg3,
                            calculateFSLWeightedAverages_Arg5
                        }, ((ObjectImpl)this)._orb());
                        calculateFSLWeightedAverages_Arg1 = (Date)$args[0];
                        calculateFSLWeightedAverages_Arg2 = (ContractClass)$args[1];
                        calculateFSLWeightedAverages_Arg3 = (ContractDetails)$args[2];
                        calculateFSLWeightedAverages_Arg5 = (HashMap)$args[3];
                        ContractFee $result = $of.calculateFSLWeightedAverages(calculateFSLWeightedAverages_Arg0, calculateFSLWeightedAverages_Arg1, calculateFSLWeightedAverages_Arg2, calculateFSLWeightedAverages_Arg3, calculateFSLWeightedAverages_Arg4, calculateFSLWeightedAverages_Arg5);
                        // The result is copied so the caller cannot change state still held by the
                        // servant.
                        $result = (ContractFee)Util.copyObject($result, ((ObjectImpl)this)._orb());
                        return $result;
                    } catch(Throwable $ex) {
                        // The exception is copied like any other value. Only SystemException is
                        // rethrown as declared. Everything else goes through Util.wrapException.
                        $ex = (Throwable)Util.copyObject($ex, ((ObjectImpl)this)._orb());
                        if($ex instanceof SystemException)
                            throw (SystemException)$ex;
                        else
                            throw Util.wrapException($ex);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke($so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Anything thrown in the loop, declared or not, is passed to rethrow$ and what it
            // returns is thrown.
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Same protocol as calculateFSLWeightedAverages, without the HashMap argument.
     */
    public ContractFee calculateSimpleAverageAMCAndFERRate(int calculateSimpleAverageAMCAndFERRate_Arg0, Date calculateSimpleAverageAMCAndFERRate_Arg1, ContractClass calculateSimpleAverageAMCAndFERRate_Arg2, ContractDetails calculateSimpleAverageAMCAndFERRate_Arg3, boolean calculateSimpleAverageAMCAndFERRate_Arg4)     throws SystemException, RemoteException
    {
        // Leaves the loop only by returning or throwing.
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request("calculateSimpleAverageAMCAndFERRate", true);
                            // The write order must match the server side's read order.
                            out.write_long(calculateSimpleAverageAMCAndFERRate_Arg0);
                            out.write_value(calculateSimpleAverageAMCAndFERRate_Arg1, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                            out.write_value(calculateSimpleAverageAMCAndFERRate_Arg2, (class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass"))));
                            out.write_value(calculateSimpleAverageAMCAndFERRate_Arg3, (class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails"))));
                            out.write_boolean(calculateSimpleAverageAMCAndFERRate_Arg4);
                            in = (InputStream)((ObjectImpl)this)._invoke(out);

                            ContractFee $result = (ContractFee)in.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractFee != null ? class$com$teldelor$pension$service$fee$valueobject$ContractFee : (class$com$teldelor$pension$service$fee$valueobject$ContractFee = class$("com.teldelor.pension.service.fee.valueobject.ContractFee"))));
                            return $result;
                        } catch(ApplicationException $ex) {
                            in = (InputStream)$ex.getInputStream();
                            // Only the SystemException id is mapped. Any other id becomes an
                            // UnexpectedException.
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new UnexpectedException(id);
                        } catch(RemarshalException $rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        } finally {
                            ((ObjectImpl)this)._releaseReply(in);
                        }
                    } catch(org.omg.CORBA.SystemException $se) {
                        throw Util.mapSystemException($se);
                    }
                } else {
                    // A null servant object sends the loop round again.
                    ServantObject $so = ((ObjectImpl)this)._servant_preinvoke("calculateSimpleAverageAMCAndFERRate", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
                    if($so == null)
                        continue;
                    try {
                        FeeServiceRemote $of = (FeeServiceRemote)$so.servant;
                        Object $args[];
                        // Arg0 and Arg4 are primitives and are not copied. The three objects are
                        // copied together.
                        $args = Util.copyObjects(new Object[] {
                            calculateSimpleAverageAMCAndFERRate_Arg1,
                            calculateSimpleAverageAMCAndFERRate_Arg2,
                            calculateSimpleAverageAMCAndFERRate_Arg3
                        }, ((ObjectImpl)this)._orb());
                        calculateSimpleAverageAMCAndFERRate_Arg1 = (Date)$args[0];
                        calculateSimpleAverageAMCAndFERRate_Arg2 = (ContractClass)$args[1];
                        calculateSimpleAverageAMCAndFERRate_Arg3 = (ContractDetails)$args[2];
                        ContractFee $result = $of.calculateSimpleAverageAMCAndFERRate(calculateSimpleAverageAMCAndFERRate_Arg0, calculateSimpleAverageAMCAndFERRate_Arg1, calculateSimpleAverageAMCAndFERRate_Arg2, calculateSimpleAverageAMCAndFERRate_Arg3, calculateSimpleAverageAMCAndFERRate_Arg4);
                        // The copy keeps the servant's result separate from what the caller gets.
                        $result = (ContractFee)Util.copyObject($result, ((ObjectImpl)this)._orb());
                        return $result;
                    } catch(Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, ((ObjectImpl)this)._orb());
                        if($ex instanceof SystemException)
                            throw (SystemException)$ex;
                        else
                            throw Util.wrapException($ex);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke($so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Sends an int, a List, a BigDecimal and a Date, and returns a BigDecimal. The same remote and
     * local protocol applies.
     */
    public BigDecimal calculateSpaBAC(int calculateSpaBAC_Arg0, List calculateSpaBAC_Arg1, BigDecimal calculateSpaBAC_Arg2, Date calculateSpaBAC_Arg3)     throws SystemException, RemoteException
    {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request("calculateSpaBAC", true);
                            out.write_long(calculateSpaBAC_Arg0);
                            // write_value needs a Serializable. A List implementation that is not
                            // Serializable fails here with a ClassCastException before the request
                            // is invoked. A null passes the cast.
                            out.write_value((Serializable)calculateSpaBAC_Arg1, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                            out.write_value(calculateSpaBAC_Arg2, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                            out.write_value(calculateSpaBAC_Arg3, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                            in = (InputStream)((ObjectImpl)this)._invoke(out);

                            // The BigDecimal result is read as a value and may be null.
                            BigDecimal $result = (BigDecimal)in.read_value((class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                            return $result;
                        } catch(ApplicationException $ex) {
                            in = (InputStream)$ex.getInputStream();
                            String id = in.read_string();
                            // Only the SystemException id is mapped. Any other id becomes an
                            // UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new UnexpectedException(id);
                        } catch(RemarshalException $rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        } finally {
                            ((ObjectImpl)this)._releaseReply(in);
                        }
                    } catch(org.omg.CORBA.SystemException $se) {
                        throw Util.mapSystemException($se);
                    }
                } else {
                    ServantObject $so = ((ObjectImpl)this)._servant_preinvoke("calculateSpaBAC", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
                    if($so == null)
                        continue;
                    try {
                        FeeServiceRemote $of = (FeeServiceRemote)$so.servant;
                        Object $args[];
                        // The List is copied with the other arguments, so the servant cannot
                        // change the caller's list or its elements.
                        $args = Util.copyObjects(new Object[] {
                            calculateSpaBAC_Arg1,
                            calculateSpaBAC_Arg2,
                            calculateSpaBAC_Arg3
                        }, ((ObjectImpl)this)._orb());
                        calculateSpaBAC_Arg1 = (List)$args[0];
                        calculateSpaBAC_Arg2 = (BigDecimal)$args[1];
                        calculateSpaBAC_Arg3 = (Date)$args[2];
                        BigDecimal $result = $of.calculateSpaBAC(calculateSpaBAC_Arg0, calculateSpaBAC_Arg1, calculateSpaBAC_Arg2, calculateSpaBAC_Arg3);
                        // The returned BigDecimal is copied like the object results of the other
                        // methods.
                        $result = (BigDecimal)Util.copyObject($result, ((ObjectImpl)this)._orb());
                        return $result;
                    } catch(Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, ((ObjectImpl)this)._orb());
                        if($ex instanceof SystemException)
                            throw (SystemException)$ex;
                        else
                            throw Util.wrapException($ex);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke($so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }




    /**
     * Resolves a class by name for the cache fields. A missing class is reported as
     * NoClassDefFoundError, an Error rather than a checked exception.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Count the consecutive ECR daily runs with errors.
     */
    public int countConsecutiveEcrDailyRunsWithErrors(int maximumRuns, int daysBack)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Retries on remarshal, or when no local servant is available.
        while (true) {
            // When the servant is colocated, the local branch calls it directly without
            // marshalling. Otherwise the request goes through the ORB.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The plain portable OutputStream is enough here because only primitives are
                    // written. The other methods cast to the CORBA 2.3 stream because they need
                    // write_value.
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // The second argument tells the ORB that a reply is expected, so _invoke
                        // waits for the result or an exception.
                        out = this._request("countConsecutiveEcrDailyRunsWithErrors",
                                true);
                        // The write order must match the order in which the server reads the
                        // arguments. A CORBA long is 32 bits, the same as a Java int.
                        out.write_long(maximumRuns);
                        out.write_long(daysBack);
                        in = (InputStream) this._invoke(out);
                        return in.read_long();
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // The reply begins with a repository ID string. Only this ID is read back
                        // as the application SystemException; any other ID becomes an
                        // UnexpectedException carrying the ID, so the caller never gets a raw
                        // CORBA stream.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again. Restarting the loop
                        // builds a fresh request and writes every argument again, so all
                        // marshalling must stay inside the loop.
                        continue;
                    } finally {
                        // This releases the reply stream on every exit path, including the
                        // remarshal retry and thrown exceptions.
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // This catches the CORBA system exception, which is unrelated to the
                    // application's SystemException of the same simple name.
                    // Util.mapSystemException turns it into a java.rmi.RemoteException or a
                    // runtime exception for the caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The servant lookup names the operation and the FeeServiceRemote interface so the
                // ORB can check that the colocated servant supports the call.
                ServantObject so
                    = this._servant_preinvoke(
                            "countConsecutiveEcrDailyRunsWithErrors", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                // A null ServantObject means the servant cannot be used locally for this call. The
                // loop restarts and Util.isLocal is checked again, so the call may go over the
                // wire instead.
                if (so == null) {
                    continue;
                }

                // Both arguments are primitive ints, so nothing needs copying before the direct
                // call.
                try {
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    return target.countConsecutiveEcrDailyRunsWithErrors(
                            maximumRuns, daysBack);
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    // The exception is copied through the ORB so the caller gets the same by-value
                    // view it would get from a remote call. Only SystemException is rethrown as
                    // declared; anything else is wrapped by Util.wrapException.
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    // SystemException is declared by the interface, so it passes through
                    // unchanged; every other throwable is reported the way a remote call would
                    // report it.
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    // This must run on every exit after a successful preinvoke, including
                    // exceptions, so each _servant_preinvoke is paired with exactly one
                    // postinvoke.
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Delete all the customized TPA fees associated for a contract.
     */
    public void deleteAllCustomizedTpaFeesForContract(java.lang.Integer contractNumber,
            java.lang.String planId, java.lang.String tpaId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = null;
                    try {
                        out = (OutputStream) this
                                ._request("deleteAllCustomizedTpaFeesForContract", true);
                        // Object arguments are sent as value types with their declared class, in
                        // parameter order: contract number, plan ID, then TPA ID.
                        out.write_value(
                                (Serializable) contractNumber,
                                (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$(
                                        "java.lang.Integer"))));
                        out.write_value(
                                (Serializable) planId,
                                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$(
                                        "java.lang.String"))));
                        out.write_value(
                                (Serializable) tpaId,
                                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$(
                                        "java.lang.String"))));
                        // The reply has no payload for a void operation, so the returned stream is
                        // not read.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so
                    = this._servant_preinvoke(
                            "deleteAllCustomizedTpaFeesForContract", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                if (so == null) {
                    continue;
                }

                try {
                    Object _arguments[] = null;
                    // The arguments are copied before the colocated call so the servant cannot
                    // change the caller's objects, keeping RMI's pass-by-value rules. Without the
                    // copy, a local call and a remote call could behave differently.
                    _arguments = Util.copyObjects(
                            new Object[] { contractNumber, planId, tpaId }, this._orb());
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    target.deleteAllCustomizedTpaFeesForContract((java.lang.Integer) _arguments[0],
                            (java.lang.String) _arguments[1], (java.lang.String) _arguments[2]);
                    return;
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Get the admin fees.
     */
    public java.util.Map getAdminFees(int year, java.util.Date asOf,
            java.util.Set fundIdSet)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = null;
                    try {
                        out = (OutputStream) this._request("getAdminFees", true);
                        out.write_long(year);
                        // Arguments are written in parameter order: year as a 32-bit long, then
                        // the date and the fund ID set as value types.
                        out.write_value(
                                (Serializable) asOf,
                                (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$(
                                        "java.util.Date"))));
                        out.write_value(
                                (java.io.Serializable) fundIdSet,
                                (class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$(
                                        "java.util.Set"))));
                        in = (InputStream) this._invoke(out);
                        // The Map is read back as a value type with its declared class. Its
                        // entries come back as whatever types the server serialized.
                        return (java.util.Map) in
                            .read_value((class$java$util$Map != null 
                                    ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so
                    = this._servant_preinvoke(
                            "getAdminFees", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                if (so == null) {
                    continue;
                }

                try {
                    Object _arguments[] = null;
                    // Only the object arguments are copied; year is a primitive and is passed as
                    // it stands.
                    _arguments = Util.copyObjects(new Object[] { asOf, fundIdSet }, this._orb());
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    java.util.Map _result;
                    // The result is copied too, so the caller never shares the servant's Map
                    // instance.
                    _result = (java.util.Map) Util
                        .copyObject(
                                target.getAdminFees(year, (java.util.Date) _arguments[0],
                                        (java.util.Set) _arguments[1]), this._orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Get all SVGI funds.
     * 
     * @return List of all SVGI funds.
     */
    public java.util.List getAllSVGIFunds()
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // There are no arguments, so the request is invoked as soon as it is
                        // created.
                        out = this._request("getAllSVGIFunds", true);
                        in = (InputStream) this._invoke(out);
                        return (java.util.List) in
                            .read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$(
                                    "java.util.List"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so
                    = this._servant_preinvoke(
                            "getAllSVGIFunds", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                if (so == null) {
                    continue;
                }

                try {
                    java.util.List _result;
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    // The returned List is copied through the ORB so the caller and the servant
                    // never hold the same instance.
                    _result = (java.util.List) Util.copyObject(target.getAllSVGIFunds(), this._orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    @Override
    public List getBaseAssetChargeScale(int ruleSet, Date effectiveDate) throws SystemException, RemoteException {
        // isLocal is true when stub and servant share an ORB, so the call can skip marshalling and
        // go straight to the servant.
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // Passing true asks for a reply, which this call needs in order to return the
                    // list.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getBaseAssetChargeScale", true);
                    // A CORBA long is 32 bits, the same as a Java int. Arguments must be written
                    // in the order the server side reads them.
                    _out.write_long(ruleSet);
                    _out.write_value(effectiveDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (List) _in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The repository id comes first in the reply stream and has to be read before
                    // the exception value that follows it.
                    String _id = _in.read_string();
                    // Only this id maps to the declared SystemException; any other id reaches the
                    // caller as UnexpectedException, which is a RemoteException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again, so the whole call is
                    // repeated, marshalling included, with the same arguments.
                    return getBaseAssetChargeScale(ruleSet, effectiveDate);
                } finally {
                    // Runs on every exit, including after a successful return, so the reply stream
                    // is handed back once the result has been read.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                // ORB-level CORBA failures are turned into RemoteException subclasses, keeping to
                // the RMI throws clause.
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBaseAssetChargeScale", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            // A null servant means the direct call cannot go ahead; calling the method again
            // rechecks isLocal and may take the remote path instead.
            if (_so == null) {
                return getBaseAssetChargeScale(ruleSet, effectiveDate);
            }
            try {
                // The servant gets its own copy of the Date, so changes it makes do not reach the
                // caller, as with a remote call. ruleSet is a primitive and needs no copy.
                Date effectiveDateCopy = (Date) Util.copyObject(effectiveDate, _orb());
                // The result is copied as well, so the caller cannot alter objects the servant
                // still holds.
                return (List) Util.copyObject(((FeeServiceRemote) _so.servant).getBaseAssetChargeScale(ruleSet, effectiveDateCopy), _orb());
            } catch (Throwable ex) {
                // The exception is copied before it escapes, for the same by-value reason.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    // Anything other than the declared SystemException is turned into the
                    // exception form RMI callers expect.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Pairs with _servant_preinvoke; it sits after the null check, so it only runs
                // when preinvoke returned a servant.
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public List getBlockScheduleReportData(Integer blockId, String asOfDatePattern) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getBlockScheduleReportData", true);
                    // Written as a value rather than with write_long, so a null blockId travels as
                    // null.
                    _out.write_value(blockId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
                    _out.write_value(asOfDatePattern, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (List) _in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getBlockScheduleReportData(blockId, asOfDatePattern);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBlockScheduleReportData", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            if (_so == null) {
                return getBlockScheduleReportData(blockId, asOfDatePattern);
            }
            try {
                // Copying both arguments in one call keeps any sharing between them, so the
                // servant sees the same aliasing the caller passed.
                Object[] _args = Util.copyObjects(new Object[]{blockId, asOfDatePattern}, _orb());
                Integer blockIdCopy = (Integer) _args[0];
                String asOfDatePatternCopy = (String) _args[1];
                return (List) Util.copyObject(((FeeServiceRemote) _so.servant).getBlockScheduleReportData(blockIdCopy, asOfDatePatternCopy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public List getClassTypes(Date date) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getClassTypes", true);
                    _out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (List) _in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getClassTypes(date);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getClassTypes", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            if (_so == null) {
                return getClassTypes(date);
            }
            try {
                Date dateCopy = (Date) Util.copyObject(date, _orb());
                return (List) Util.copyObject(((FeeServiceRemote) _so.servant).getClassTypes(dateCopy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public Map getClassicsFundDisclosureItems(Date startDate, Date endDate) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getClassicsFundDisclosureItems", true);
                    _out.write_value(startDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _out.write_value(endDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Map) _in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getClassicsFundDisclosureItems(startDate, endDate);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getClassicsFundDisclosureItems", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            if (_so == null) {
                return getClassicsFundDisclosureItems(startDate, endDate);
            }
            try {
                // One copy call for both dates means that if the caller passed the same Date
                // twice, the servant also receives a single shared object.
                Object[] _args = Util.copyObjects(new Object[]{startDate, endDate}, _orb());
                Date startDateCopy = (Date) _args[0];
                Date endDateCopy = (Date) _args[1];
                // The returned Map is copied, so neither side can change the other's entries.
                return (Map) Util.copyObject(((FeeServiceRemote) _so.servant).getClassicsFundDisclosureItems(startDateCopy, endDateCopy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Takes no arguments, so the request stream is sent without anything written to it.
	 */
	public LinkedHashMap getClassicsMonthlyFeeCharges()
			throws SystemException, RemoteException {
		try {
			LinkedHashMap _result = null;
			// A remote object is reached over IIOP with marshalled arguments, while an object in
			// the same JVM is called directly on its servant.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				// The true flag on _request marks a two-way call, so _invoke waits for and returns
				// the reply stream.
				try {
					in = (InputStream) this._invoke(this
							._request("getClassicsMonthlyFeeCharges", true));
					_result = (LinkedHashMap) (in.read_value(((class$java$util$LinkedHashMap != null) ? class$java$util$LinkedHashMap
							: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						// Only the SystemException repository id maps back to the checked
						// exception; any other id becomes an UnexpectedException carrying that id.
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					// On a remarshal signal from the ORB, the call is retried by invoking this
					// method again, which builds a new request; the shown code sets no limit on
					// retries.
					return getClassicsMonthlyFeeCharges();
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					// Runs on every exit, also when _invoke failed and in is still null.
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getClassicsMonthlyFeeCharges",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					// A null servant means the call cannot be served in-process right now, so the
					// call starts over and isLocal is checked again.
					return getClassicsMonthlyFeeCharges();
				}
				try {
					// The servant's result is copied through the ORB so the caller never shares
					// objects with the servant, keeping the same pass-by-value behaviour as the
					// remote path.
					_result = (LinkedHashMap) (Util
							.copyObject(
									((FeeServiceRemote) _so.servant)
											.getClassicsMonthlyFeeCharges(),
									this._orb()));

					return _result;
				} catch (Throwable _ex) {
					// The exception is copied for the same reason; only a SystemException keeps
					// its declared type, and any other throwable is wrapped by Util.wrapException.
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					// Must pair with the preinvoke on every exit, including when the servant call
					// throws.
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same call pattern as getClassicsMonthlyFeeCharges, with the contract argument written before
	 * the request is sent.
	 */
	public ContractDetails getContractDetails(int contractNum)
			throws SystemException, RemoteException {
		try {
			ContractDetails _result = null;
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getContractDetails", true);
					// The int goes out as a CORBA long, which is 32 bits, so every int value,
					// negative ones included, arrives unchanged.
					out.write_long(contractNum);
					in = (InputStream) this._invoke(out);
					_result = (ContractDetails) (in
							.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails
									: (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails"))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					return getContractDetails(contractNum);
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getContractDetails",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					return getContractDetails(contractNum);
				}
				try {
					_result = (ContractDetails) (Util.copyObject(
							((FeeServiceRemote) _so.servant)
									.getContractDetails(contractNum), this._orb()));

					return _result;
				} catch (Throwable _ex) {
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same call pattern; the reply is read as a serialized value, so the concrete Map type and its
	 * contents come from the server.
	 */
	public Map getContractDetailsForIccCoverLetter(int contractNumber)
			throws SystemException, RemoteException {
		try {
			Map _result = null;
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getContractDetailsForIccCoverLetter", true);
					// Same 32-bit encoding as in getContractDetails.
					out.write_long(contractNumber);
					in = (InputStream) this._invoke(out);
					_result = (Map) (in
							.read_value(((class$java$util$Map != null) ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map")))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					return getContractDetailsForIccCoverLetter(contractNumber);
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getContractDetailsForIccCoverLetter",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					return getContractDetailsForIccCoverLetter(contractNumber);
				}
				try {
					_result = (Map) (Util.copyObject(((FeeServiceRemote) _so.servant)
							.getContractDetailsForIccCoverLetter(contractNumber),
							this._orb()));

					return _result;
				} catch (Throwable _ex) {
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same call pattern; an in-process call still returns a copy and never the servant's own
	 * object.
	 */
	public DiscontuanceContractYearParam getContractDiscontinuanceParameters(
			int contractNumber) throws SystemException, RemoteException {
		try {
			DiscontuanceContractYearParam _result = null;
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getContractDiscontinuanceParameters", true);
					// Same 32-bit encoding as in getContractDetails.
					out.write_long(contractNumber);
					in = (InputStream) this._invoke(out);
					_result = (DiscontuanceContractYearParam) (in
							.read_value((class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam != null) ? class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam
									: (class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam = class$("com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam"))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					return getContractDiscontinuanceParameters(contractNumber);
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getContractDiscontinuanceParameters",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					return getContractDiscontinuanceParameters(contractNumber);
				}
				try {
					_result = (DiscontuanceContractYearParam) (Util
							.copyObject(
									((FeeServiceRemote) _so.servant)
											.getContractDiscontinuanceParameters(contractNumber),
									this._orb()));

					return _result;
				} catch (Throwable _ex) {
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  public FeeData getContractFeesAndFunds(Integer contractId, Date date)
      throws com.teldelor.pension.exception.SystemException,
      com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption,
      java.rmi.RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject so = _servant_preinvoke("getContractFeesAndFunds",
              (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                  : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
          // A null servant means the local call cannot go ahead; the loop then checks again
          // whether the object is local.
          if (so == null)
            continue;
          try {
            // Arguments are copied through the ORB so a co-located servant gets pass-by-value
            // semantics like a remote call and cannot change the caller's Integer or Date.
            Object arguments[] = Util.copyObjects(new Object[] { contractId,
                date }, _orb());
            contractId = (Integer) arguments[0];
            date = (Date) arguments[1];
            // The result is copied as well, so the caller never shares the servant's object.
            return (FeeData) Util.copyObject(((FeeServiceRemote) so.servant)
                .getContractFeesAndFunds(contractId, date), _orb());
          } catch (Throwable ex) {
            // The exception is copied for the same pass-by-value reason; the declared checked
            // exceptions are rethrown as they are and anything else is wrapped by
            // Util.wrapException.
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
            if (exCopy instanceof ContractNotApplicableExeption)
              throw (ContractNotApplicableExeption) exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            // This must always pair with the successful _servant_preinvoke above, including when
            // the servant throws.
            _servant_postinvoke(so);
          }
        }
        InputStream in = null;
        try {
          try {
            // Arguments must be written in the same order and with the same types that the server
            // side reads them, or the call will misread the request.
            OutputStream out = (OutputStream) _request(
                "getContractFeesAndFunds", true);
            // Integer and Date are sent with write_value, so a null value is allowed on the wire.
            out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer"))));
            out.write_value(date, (class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date"))));
            in = (InputStream) _invoke(out);
            return (FeeData) in
                .read_value((class$com$teldelor$pension$service$fee$valueobject$FeeData != null ? class$com$teldelor$pension$service$fee$valueobject$FeeData
                    : (class$com$teldelor$pension$service$fee$valueobject$FeeData = class$("com.teldelor.pension.service.fee.valueobject.FeeData"))));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            // The reply body of a user exception starts with its repository ID string, so it must
            // be read before the exception value; these IDs must match exactly what the server
            // side writes.
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) in
                  .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                      : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            if (_id
                .equals("IDL:com/teldelor/pension/service/fee/util/_exception/ContractNotApplicableExeptionEx:1.0"))
              throw (com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption) in
                  .read_value((class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption != null ? class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption
                      : (class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption = class$("com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption"))));
            // A repository ID that matches no declared exception is reported as
            // UnexpectedException carrying that ID.
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rx) {
            // RemarshalException asks for the request to be sent again, so the loop rebuilds it
            // from the start.
            continue;
          }
        } catch (org.omg.CORBA.SystemException ex) {
          // ORB-level failures are turned into RemoteException for the caller.
          throw Util.mapSystemException(ex);
        } finally {
          // in may still be null here if the request failed before a reply arrived.
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      // Any Throwable that escapes the loop is passed to rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  public List getContractIndividualExpenses(int contractId, int individualId)
      throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject so = _servant_preinvoke(
              "getContractIndividualExpenses",
              (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                  : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
          if (so == null)
            continue;
          try {
            // Only the result is copied here; the two int arguments are primitives and need no
            // copy.
            return (List) Util.copyObject(((FeeServiceRemote) so.servant)
                .getContractIndividualExpenses(contractId, individualId),
                _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
        InputStream in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream out = _request(
                "getContractIndividualExpenses", true);
            // An IDL long is 32 bits, so each Java int is written with write_long.
            out.write_long(contractId);
            out.write_long(individualId);
            in = (InputStream) _invoke(out);
            return (List) in
                .read_value((class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List"))));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) in
                  .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                      : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rx) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public ContractInvestmentData getContractInvestmentData(Integer contractId,
      Date date, boolean tobfeAffiliated, boolean deductFeesFromMarketValue,
      boolean applyRTOverride) throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject so = _servant_preinvoke("getContractInvestmentData",
              (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                  : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
          if (so == null)
            continue;
          try {
            // Only contractId and date are copied; the three boolean flags are primitives and are
            // passed unchanged.
            Object arguments[] = Util.copyObjects(new Object[] { contractId,
                date }, _orb());
            contractId = (Integer) arguments[0];
            date = (Date) arguments[1];
            return (ContractInvestmentData) Util.copyObject(
                ((FeeServiceRemote) so.servant).getContractInvestmentData(
                    contractId, date, tobfeAffiliated,
                    deductFeesFromMarketValue, applyRTOverride),
                _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
        }
        InputStream in = null;
        try {
          try {
            OutputStream out = (OutputStream) _request(
                "getContractInvestmentData", true);
            out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer
                : (class$java$lang$Integer = class$("java.lang.Integer"))));
            out.write_value(date, (class$java$util$Date != null ? class$java$util$Date
                : (class$java$util$Date = class$("java.util.Date"))));
            // The three flags go after the value-typed arguments, in this order.
            out.write_boolean(tobfeAffiliated);
            out.write_boolean(deductFeesFromMarketValue);
            out.write_boolean(applyRTOverride);
            in = (InputStream) _invoke(out);
            return (ContractInvestmentData) in
                .read_value((class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData != null ? class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData
                    : (class$com$teldelor$pension$service$fee$valueobject$ContractInvestmentData = class$("com.teldelor.pension.service.fee.valueobject.ContractInvestmentData"))));
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) in
                  .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                      : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            throw new UnexpectedException(_id);
          } catch (RemarshalException _rx) {
            continue;
          }
        } catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
	
	/**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractLevelBalanceForActiveContracts(java.lang.Integer)
     */
    public java.math.BigDecimal getContractLevelBalanceForActiveContracts(
            java.lang.Integer contractId) throws SystemException, java.rmi.RemoteException {
        // Remote references marshal the call over IIOP. References whose servant lives in the same
        // ORB take the in-process branch below.
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
			// _in stays null if the request fails before a reply arrives. The finally block hands
			// it to _releaseReply in every case.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// The true flag asks for a reply, since the call returns a value.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractLevelBalanceForActiveContracts", true);
				// Integer is sent as a value type, so a null contractId can be marshalled. The int
				// overloads use write_long instead.
				_out.write_value(contractId, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				return (java.math.BigDecimal)_in.read_value((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
			}
            catch(org.omg.CORBA.portable.ApplicationException ex) {
				// Reading the exception stream can itself fail with a CORBA SystemException, which
				// is mapped like any other transport error.
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// The reply starts with the repository id of the exception. Only the
					// SystemException id is mapped back to that type; any other id surfaces as an
					// UnexpectedException carrying the id text.
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
						throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
			catch(org.omg.CORBA.portable.RemarshalException _ex) {
				// A RemarshalException means the ORB wants the request sent again, so the whole
				// method is re-entered with the same argument. Nothing here limits how many times
				// this repeats.
				return getContractLevelBalanceForActiveContracts(contractId);      
			}
				catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
				catch(Throwable _exception) { throw rethrow$(_exception); }
			finally { _releaseReply(_in); }
		}
		else {
			// Each preinvoke is paired with _servant_postinvoke in the finally block, whether the
			// servant returns or throws.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractLevelBalanceForActiveContracts", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
			// A null servant object means the target cannot be served in this process after all,
			// so the call starts over and goes back through the isLocal check.
			if(_so == null)   
				return getContractLevelBalanceForActiveContracts(contractId);      
			try {
				// The argument is copied through the ORB before the servant sees it, so the local
				// call keeps the pass-by-value behaviour of the remote path. The servant gets its
				// own instance, as it would over the wire.
				java.lang.Integer contractId_copy = (java.lang.Integer)javax.rmi.CORBA.Util.copyObject(contractId, _orb());
				java.math.BigDecimal _result = ((FeeServiceRemote)_so.servant).getContractLevelBalanceForActiveContracts(contractId_copy);
				// The result is copied as well, so caller and servant never share a returned
				// object.
				return (java.math.BigDecimal)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			}            
			catch(Throwable ex) {
				// The thrown object is copied too. Only SystemException passes through with its
				// own type; everything else goes through Util.wrapException.
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(exCopy instanceof SystemException)
					throw (SystemException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally { _servant_postinvoke(_so); }
        }
    }
    /**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractLoanRecordKeepingFees(int)
     */
    public java.util.Map getContractLoanRecordKeepingFees(int contractId)
	    throws SystemException, java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Only a primitive is written here, so the plain OutputStream is enough. Methods
				// that write value types cast to the CORBA_2_3 stream.
				org.omg.CORBA.portable.OutputStream _out = _request("getContractLoanRecordKeepingFees", true);
				// An IDL long is 32 bits, matching Java int, so contractId is written without
				// boxing.
				_out.write_long(contractId);    
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				return (java.util.Map)_in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
			}
            catch(org.omg.CORBA.portable.ApplicationException ex) {
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
						throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
			catch(org.omg.CORBA.portable.RemarshalException _ex) {
				return getContractLoanRecordKeepingFees(contractId);      
			}
				catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
				catch(Throwable _exception) { throw rethrow$(_exception); }
			finally { _releaseReply(_in); }
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractLoanRecordKeepingFees", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
			if(_so == null)   
				return getContractLoanRecordKeepingFees(contractId);      
			try {
				// The int argument needs no copy; only the returned Map is copied before it
				// reaches the caller.
				java.util.Map _result = ((FeeServiceRemote)_so.servant).getContractLoanRecordKeepingFees(contractId);
				return (java.util.Map)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			}            
			catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(exCopy instanceof SystemException)
					throw (SystemException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally { _servant_postinvoke(_so); }
        }
    }
    /**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractRatetype(int, java.util.Date)
     */
    public com.teldelor.pension.service.fee.valueobject.ContractClass getContractRatetype(
            int contractId,
            java.util.Date effectiveDate)
            throws SystemException, java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractRatetype", true);
				// Arguments are written in parameter order, int first and then the Date, and the
				// server reads them back in that same order.
				_out.write_long(contractId);
				// The Date goes as a value type, so a null effectiveDate can be marshalled.
				_out.write_value(effectiveDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				return (com.teldelor.pension.service.fee.valueobject.ContractClass)_in.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractClass != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
			}
            catch(org.omg.CORBA.portable.ApplicationException ex) {
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
						throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
			catch(org.omg.CORBA.portable.RemarshalException _ex) {
				// This is the same retry as the other methods: both arguments are sent again in a
				// fresh request.
				return getContractRatetype(contractId, effectiveDate);      
			}
				catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
				catch(Throwable _exception) { throw rethrow$(_exception); }
			finally { _releaseReply(_in); }
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractRatetype", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
			if(_so == null)   
				return getContractRatetype(contractId, effectiveDate);      
			try {
				// Date is mutable, so the servant gets its own copy and cannot alter the caller's
				// effectiveDate.
				java.util.Date effectiveDate_copy = (java.util.Date)javax.rmi.CORBA.Util.copyObject(effectiveDate, _orb());
				com.teldelor.pension.service.fee.valueobject.ContractClass _result = ((FeeServiceRemote)_so.servant).getContractRatetype(contractId, effectiveDate_copy);
				// The returned ContractClass is copied so later changes by the servant cannot
				// reach the caller.
				return (com.teldelor.pension.service.fee.valueobject.ContractClass)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			}            
			catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(exCopy instanceof SystemException)
					throw (SystemException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally { _servant_postinvoke(_so); }
        }
    }
    /**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractSystematicWithdrawalProcessingFees(int, java.util.Date)
     */
    public java.util.List getContractSystematicWithdrawalProcessingFees(
            int contractId,
            java.util.Date effectiveDate)
            throws SystemException, java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractSystematicWithdrawalProcessingFees", true);
                        _out.write_long(contractId);
                        // The write order here must match the parameter order the server expects:
                        // contractId, then effectiveDate.
                        _out.write_value(effectiveDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        return (java.util.List)_in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                                try {
                                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                                        java.lang.String _id = _in.read_string();
                                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
                                                throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                                        else
                                                throw new java.rmi.UnexpectedException(_id);
                                }
                                catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
                        catch(org.omg.CORBA.portable.RemarshalException _ex) {
                                return getContractSystematicWithdrawalProcessingFees(contractId, effectiveDate);      
                        }
                                catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
                                catch(Throwable _exception) { throw rethrow$(_exception); }
                        finally { _releaseReply(_in); }
                }
                else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractSystematicWithdrawalProcessingFees", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                        if(_so == null)   
                                return getContractSystematicWithdrawalProcessingFees(contractId, effectiveDate);      
                        try {
                                // As in getContractRatetype, the Date is copied so the servant
                                // cannot change the caller's instance.
                                java.util.Date effectiveDate_copy = (java.util.Date)javax.rmi.CORBA.Util.copyObject(effectiveDate, _orb());
                                java.util.List _result = ((FeeServiceRemote)_so.servant).getContractSystematicWithdrawalProcessingFees(contractId, effectiveDate_copy);
                                // The returned List is copied before it is handed back, so the
                                // caller never holds the servant's own list.
                                return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                        }            
                        catch(Throwable ex) {
                                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                                if(exCopy instanceof SystemException)
                                        throw (SystemException)exCopy;
                                throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                        finally { _servant_postinvoke(_so); }
        }
	}

	
	/**
	 * Invokes getContractWithdrawalProcessingFees on the remote or co-located fee service.
	 * 
	 * @param contractNumber -
	 *            the contract number
	 * @param date -
	 *            the date
	 * @return List - the list returned by the service
	 */
	public java.util.List getContractWithdrawalProcessingFees(int contractNumber, java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// The loop runs again only after a RemarshalException or when no local servant is handed
		// out. Each pass checks locality afresh, so a retry may take the other path.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
		
				try {
				  try {
					  // The true flag marks the request as expecting a reply. Arguments must be
					  // written in the order the server reads them: contract number, then date.
					  OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getContractWithdrawalProcessingFees", true);
					  // The int goes out as a CORBA long, which is 32 bits, so no range is lost.
					  _out.write_long(contractNumber);
					  // The date is written as a value type, so a null date is sent as null rather
					  // than failing here.
					  _out.write_value(date,
	                    class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		
					  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		
					  return (java.util.List) _in.read_value( class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
		
						// The repository id is read before the exception body. Only this exact id
						// is turned back into SystemException; every other id becomes
						// UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) _in.read_value(
	                            class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
		// retry the request
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					// CORBA system exceptions reach the caller as RemoteException subclasses,
					// matching the throws clause.
					throw Util.mapSystemException(_sysEx);
				} finally {
					 // _in is still null if the failure happened before a reply arrived. The reply
					 // stream is released on success and on every exception path.
					 _releaseReply(_in);
				}
			} else {
				// A null ServantObject means the co-located servant cannot be used for this call.
				// The continue sends control back to the top, where isLocal is checked again.
				ServantObject _so = _servant_preinvoke("getContractWithdrawalProcessingFees", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (_so == null) {
				  continue;
				}
				try {
					// The argument is copied so the servant never sees or changes the caller's
					// Date, which keeps the pass-by-value behaviour of a remote call. The result
					// is copied back for the same reason.
					java.util.Date dateCopy = (java.util.Date) Util.copyObject(date, _orb());
					java.util.List _result = ((FeeServiceRemote) _so.servant).getContractWithdrawalProcessingFees(contractNumber, dateCopy);
					return (java.util.List) Util.copyObject(_result, _orb());
				} catch (Throwable _ex) {
					// The thrown object is copied like a return value. SystemException keeps its
					// declared type; anything else is wrapped by Util.wrapException.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
	
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) _exCopy;
					}
	
					throw Util.wrapException(_exCopy);
				} finally {
					// This must run for every successful preinvoke, including when the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Invokes getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping on the remote or co-located fee service.
	 * 
	 * @param cutoffDate -
	 *            the cutoff date
	 * @param maxContractCount -
	 *            the maximum count of contracts
	 * @return List - the list returned by the service
	 */
	public java.util.List getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
			java.util.Date cutoffDate, int maxContractCount) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;

				try {
				  try {
					  // The write order must match the server's read order: cutoff date, then
					  // maximum contract count.
					  OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping", true);
					  _out.write_value(cutoffDate,
	                    class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					  _out.write_long(maxContractCount);

					  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

					  return (java.util.List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) _in.read_value(
	                            class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping",
                    class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (_so == null) {
				  continue;
				}
				try {
				  java.util.Date cutoffDateCopy = (java.util.Date) Util.copyObject(cutoffDate, _orb());
				  java.util.List _result = ((FeeServiceRemote) _so.servant).getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(cutoffDateCopy, maxContractCount);
				  return (java.util.List) Util.copyObject(_result, _orb());
				} catch (Throwable _ex) {
				  Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				  if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
					  throw (com.teldelor.pension.exception.SystemException) _exCopy;
				  }
				  throw Util.wrapException(_exCopy);
				} finally {
				  _servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Invokes getCurrentApolloDate on the remote or co-located fee service.
	 * 
	 * @return java.util.Date
	 */
	public java.util.Date getCurrentApolloDate() throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;

				try {
					try {
						// There are no arguments, so the request stream is handed straight to
						// _invoke.
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(
	                        _request("getCurrentApolloDate", true));

						return (java.util.Date) _in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) _in.read_value(
	                                class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getCurrentApolloDate",
                    class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (_so == null) {
				  continue;
				}
				try {
				  // Only the result needs copying, since no arguments are passed.
				  java.util.Date _result = ((FeeServiceRemote) _so.servant).getCurrentApolloDate();
				  return (java.util.Date) Util.copyObject(_result, _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) _exCopy;
					}

					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Invokes getDatesForInvestmentCostPage on the remote or co-located fee service.
	 * 
	 * @param page
	 * @param month
	 * @return List
	 * @throws SystemException
	 */
	public java.util.List getDatesForInvestmentCostPage(java.lang.Integer page,
			java.util.Date month) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;

				try {
					try {
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
	                        "getDatesForInvestmentCostPage", true);
						// The Integer is sent as a value type, so a null page is carried through
						// instead of being unboxed.
						_out.write_value(page,
	                        class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
						_out.write_value(month,
	                        class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

						return (java.util.List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) _in.read_value(
	                            class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getDatesForInvestmentCostPage",
                    class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (_so == null) {
			          continue;
				}
				try {
					// Both arguments are copied in one call, so any shared references between them
					// are kept in the copies. Their order in the array must match the casts below.
					java.lang.Object[] listOfvalues = Util.copyObjects(new java.lang.Object[] {
							page, month}, _orb());
					java.lang.Integer pageCopy = (java.lang.Integer) listOfvalues[0];
					java.util.Date monthCopy = (java.util.Date) listOfvalues[1];
					java.util.List _result = ((FeeServiceRemote) _so.servant)
							.getDatesForInvestmentCostPage(pageCopy, monthCopy);
					return (java.util.List) Util.copyObject(_result, _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

					if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) _exCopy;
					}

					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

  /**
   * The operation name string must match the servant's spelling exactly, including "Desginated".
   * Renaming it only here would break dispatch.
   */
  public com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(java.lang.Integer id)
      throws com.teldelor.pension.exception.SystemException,
      java.rmi.RemoteException {
    // The outer loop lets a call re-check isLocal when no local servant is handed out. The call
    // can then take the remote path instead.
    while (true) {
      if (Util.isLocal(this)) {
        com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager result;
        ServantObject so = _servant_preinvoke("getDesginatedInvestmentManagerDetails",class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
        // A null servant means the local shortcut is not usable right now. Looping back re-tests
        // isLocal instead of calling through null.
        if (so == null) {
          // servant not available locally; retry
          continue;

        }
        try {
          // Arguments and results are passed through copyObject so local calls keep remote
          // pass-by-value semantics. Caller and servant should not share mutable state.
          java.lang.Integer copyOfId = (java.lang.Integer) Util.copyObject(id,_orb());
          result = (com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager) Util.copyObject(((com.teldelor.pension.service.fee.FeeServiceRemote) so.servant).getDesginatedInvestmentManagerDetails(copyOfId),_orb());
        } catch (java.lang.Throwable ex) {
          // The exception is copied for the same reason. The declared SystemException is rethrown
          // as itself, and anything else is wrapped by Util.wrapException.
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
            // Every successful _servant_preinvoke must be paired with this postinvoke, even when
            // the servant throws.
            _servant_postinvoke(so);
        }
        return result;
      } else {
        com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager m_result;
        org.omg.CORBA_2_3.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            // The second argument asks for a reply. The read code below depends on one arriving.
            org.omg.CORBA_2_3.portable.OutputStream m_out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDesginatedInvestmentManagerDetails", true);
            // Arguments must be written in the exact order and types the server reads. Here that
            // is the Integer as a value type.
            m_out.write_value(id, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
            m_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(m_out);
            m_result = (com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager) m_in.read_value(class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager!= null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager : (class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
            return m_result;

          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            // A user exception reply starts with its repository id string. The exception value
            // follows.
            m_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            m_id = m_in.read_string();
            // Only this repository id is turned back into SystemException. Any other id surfaces
            // as UnexpectedException carrying the id.
            if (m_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)m_in.read_value((class$com$teldelor$pension$exception$SystemException!= null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else
              throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            // RemarshalException means the request must be sent again. The inner loop rebuilds and
            // reissues it.
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            // ORB-level failures are mapped to RemoteException subclasses for RMI callers.
            throw Util.mapSystemException(ex);
          } finally {
            // The reply stream is released on every exit: return, throw or remarshal.
            _releaseReply(m_in);
          }
        }

      }
    }

  }

  public javax.ejb.EJBHome getEJBHome()
      throws java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        javax.ejb.EJBHome result;
        // The servant type passed here is EJBObject, not FeeServiceRemote, because getEJBHome is
        // declared on EJBObject.
        ServantObject so = _servant_preinvoke("_get_EJBHome",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        if (so == null) {
          // servant not available locally; retry
          continue; 
        }
        try {
          result = (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(),_orb());
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
        return result;
      } else {
        javax.ejb.EJBHome m_result;
        org.omg.CORBA.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            // "_get_EJBHome" is the IDL attribute-getter name for the EJBHome property.
            org.omg.CORBA.portable.OutputStream m_out = _request("_get_EJBHome", true);
            m_in = _invoke(m_out);
            // EJBHome travels as an object reference, so read_Object is used instead of
            // read_value.
            m_result = (javax.ejb.EJBHome) m_in.read_Object((class$javax$ejb$EJBHome!= null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            return m_result;

          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            m_in = ex.getInputStream();
            m_id = m_in.read_string();
            // No application exceptions are declared for this call, so any repository id becomes
            // UnexpectedException.
            throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(m_in);
          }
        }

      }
    }

  }

  public java.util.List getElectedWithdrawals(int id, java.util.Date date)
      throws com.teldelor.pension.exception.SystemException,
             java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        java.util.List result;
        ServantObject so = _servant_preinvoke("getElectedWithdrawals",class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
        if (so == null) {
          // servant not available locally; retry
          continue; 
        }
        try {
          // id is a primitive int and needs no copy. Only the Date is copied before the servant
          // sees it.
          java.util.Date copyOfDate = (java.util.Date) Util.copyObject(date,_orb());
          result = (java.util.List) Util.copyObject(((com.teldelor.pension.service.fee.FeeServiceRemote) so.servant).getElectedWithdrawals(id, copyOfDate),_orb());
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        return result;
      } else {
        java.util.List m_result;
        org.omg.CORBA_2_3.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            org.omg.CORBA_2_3.portable.OutputStream m_out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getElectedWithdrawals", true);
            // An int goes on the wire as an IDL long, which is 32 bits. It has to come before the
            // Date, matching the server's read order.
            m_out.write_long(id);
            m_out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
            m_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(m_out);
            m_result = (java.util.List) m_in.read_value(class$java$util$List!= null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            return m_result;

          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            m_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            m_id = m_in.read_string();
            if (m_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)m_in.read_value((class$com$teldelor$pension$exception$SystemException!= null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else
              throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(m_in);
          }
        }

      }
    }

  }

  /**
   * This follows the same protocol as getElectedWithdrawals but returns a Map. The operation name
   * and argument order must match the server.
   */
  public java.util.Map getEstimatedCostOfRecordKeepingFee(int id, java.util.Date date)
      throws com.teldelor.pension.exception.SystemException,
             java.rmi.RemoteException {
    while (true) {
      if (Util.isLocal(this)) {
        java.util.Map result;
        ServantObject so = _servant_preinvoke("getEstimatedCostOfRecordKeepingFee",class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
        if (so == null) {
          // servant not available locally; retry
          continue; 
        }
        try {
          java.util.Date copyOfDate = (java.util.Date) Util.copyObject(date,_orb());
          result = (java.util.Map) Util.copyObject(((com.teldelor.pension.service.fee.FeeServiceRemote) so.servant).getEstimatedCostOfRecordKeepingFee(id, copyOfDate),_orb());
        } catch (java.lang.Throwable ex) {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex,_orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
              throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        return result;
      } else {
        java.util.Map m_result;
        org.omg.CORBA_2_3.portable.InputStream m_in=null;
        String m_id;
        while (true) {
          try {
            org.omg.CORBA_2_3.portable.OutputStream m_out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEstimatedCostOfRecordKeepingFee", true);
            m_out.write_long(id);
            m_out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
            m_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(m_out);
            m_result = (java.util.Map) m_in.read_value(class$java$util$Map!= null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            return m_result;
          } catch (org.omg.CORBA.portable.ApplicationException ex) {
            m_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            m_id = m_in.read_string();
            if (m_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)m_in.read_value((class$com$teldelor$pension$exception$SystemException!= null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            } else
              throw new UnexpectedException(m_id);

          } catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(m_in);
          }
        }

      }
    }

  }

	/**
	 * Takes the remote path or the local path. Either path restarts the loop when the ORB asks for
	 * a retry.
	 */
	public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(
			int caseId, int userProfileId, Constants.FeeScheduleType feeScheduleType)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			// isLocal is checked again on every pass, so a retry may switch between the local and
			// remote paths.
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						try {
							// The operation name must match the server's operation exactly.
							org.omg.CORBA_2_3.portable.OutputStream _out
												= (org.omg.CORBA_2_3.portable.OutputStream)
												this._request("getFeeScheduleChangeHistoryDetails", true);
							// Arguments are written in declaration order. The receiving side reads
							// them in the same order, so reordering breaks the call. A Java int is
							// sent as a 32-bit IDL long.
							_out.write_long(caseId);
							_out.write_long(userProfileId);
							_out.write_value(feeScheduleType,
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType != null ?
													 class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType :
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType
													 = class$("com.teldelor.pension.service.fee.util.Constants$FeeScheduleType"))));
							_in 
								 = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
							java.lang.Object _ob
								 = _in.read_value((class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails != null ?
																	 class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails :
																 (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails
								= class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails"))));
							return (com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails)_ob;
						} catch(org.omg.CORBA.portable.ApplicationException _exc) {
							// A declared application exception arrives as a repository id followed
							// by the exception value.
							_in = (org.omg.CORBA_2_3.portable.InputStream)_exc.getInputStream();
							java.lang.String _id = _in.read_string();
							// Only this exact repository id becomes a SystemException. Any other
							// id surfaces as UnexpectedException carrying the id.
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException)
										    _in.read_value((class$com$teldelor$pension$exception$SystemException != null ?
										    									class$com$teldelor$pension$exception$SystemException
										    									: (class$com$teldelor$pension$exception$SystemException
										    											= class$("com.teldelor.pension.exception.SystemException"))));
							}
							else {
								throw new java.rmi.UnexpectedException(_id);
							}
						}
					} catch(org.omg.CORBA.portable.RemarshalException _exc) {
						// send the request again
						continue;
					} catch(org.omg.CORBA.SystemException _exc) {
						// Converts CORBA transport errors into the matching RemoteException
						// subtype.
						throw javax.rmi.CORBA.Util.mapSystemException(_exc);
					} finally {
						// Runs on every exit, including when _in is still null because the request
						// failed before a reply.
						this._releaseReply(_in);
					}
				}
				else {
					// Asks the ORB for the co-located servant.
					org.omg.CORBA.portable.ServantObject _so
											= _servant_preinvoke("getFeeScheduleChangeHistoryDetails",
												 (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ?
													class$com$teldelor$pension$service$fee$FeeServiceRemote :
												(class$com$teldelor$pension$service$fee$FeeServiceRemote
													= class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
					// A null servant means the local call cannot proceed.
					if (_so == null) {
						// no local servant available, try again
						continue;
					}
					try {
						// The argument is copied so the servant cannot observe or change the
						// caller's object. This keeps pass-by-value semantics the same as the
						// remote path.
						com.teldelor.pension.service.fee.util.Constants.FeeScheduleType _feeScheduleType 
											= (com.teldelor.pension.service.fee.util.Constants.FeeScheduleType)javax.rmi.CORBA.Util.copyObject(feeScheduleType,
																																											_orb());
						// The result is copied too, so the caller never shares state with the
						// servant.
						return (com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails)javax.rmi.CORBA.Util.copyObject((java.lang.Object)((com.teldelor.pension.service.fee.FeeServiceRemote)_so.servant).getFeeScheduleChangeHistoryDetails(caseId,
																																									userProfileId,
																																									_feeScheduleType), _orb());
					} catch(java.lang.Throwable _ex) {
						// The thrown object is copied before it is classified, so the caller gets
						// a copy, not the servant's instance.
						java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,
																																	_orb());
						if (_exception instanceof com.teldelor.pension.exception.SystemException) {
							throw (com.teldelor.pension.exception.SystemException)_exception;
						} else {
							// Any other throwable, including unchecked ones, is wrapped as a
							// RemoteException.
							throw javax.rmi.CORBA.Util.wrapException(_exception);
						}
					} finally {
						// Must pair with every successful _servant_preinvoke, whether the call
						// returned or threw.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch(java.lang.Throwable undeclared$) {
			// Every throwable from either path, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same protocol as getFeeScheduleChangeHistoryDetails. The misspelled name is the operation
	 * name on the wire, so it cannot be corrected here alone.
	 */
	public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(
			java.lang.String startDate, java.lang.String endDate, Constants.FeeScheduleType feeScheduleType)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream _out
												= (org.omg.CORBA_2_3.portable.OutputStream)
												this._request("getFeeScheuleUpdateDetails", true);
							// Strings go as values, so a null startDate or endDate can be sent.
							_out.write_value(startDate,
												(class$java$lang$String != null ? class$java$lang$String
														: (class$java$lang$String = class$("java.lang.String"))));
							_out.write_value(endDate,
												(class$java$lang$String != null ? class$java$lang$String
														: (class$java$lang$String = class$("java.lang.String"))));
							_out.write_value(feeScheduleType,
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType != null ?
													 class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType :
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType
													 = class$("com.teldelor.pension.service.fee.util.Constants$FeeScheduleType"))));
							_in 
								 = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
							java.lang.Object _ob
								 = _in.read_value((class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails != null ?
																	 class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails :
																 (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails
								= class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails"))));
							return (com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails)_ob;
						} catch(org.omg.CORBA.portable.ApplicationException _exc) {
							_in = (org.omg.CORBA_2_3.portable.InputStream)_exc.getInputStream();
							java.lang.String _id = _in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException)
										    _in.read_value((class$com$teldelor$pension$exception$SystemException != null ?
										    									class$com$teldelor$pension$exception$SystemException
										    									: (class$com$teldelor$pension$exception$SystemException
										    											= class$("com.teldelor.pension.exception.SystemException"))));
							}
							else {
								throw new java.rmi.UnexpectedException(_id);
							}
						}
					} catch(org.omg.CORBA.portable.RemarshalException _exc) {
						// send the request again
						continue;
					} catch(org.omg.CORBA.SystemException _exc) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exc);
					} finally {
						this._releaseReply(_in);
					}
				}
				else {
					org.omg.CORBA.portable.ServantObject _so
											= _servant_preinvoke("getFeeScheuleUpdateDetails",
												 (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ?
													class$com$teldelor$pension$service$fee$FeeServiceRemote :
												(class$com$teldelor$pension$service$fee$FeeServiceRemote
													= class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
					if (_so == null) {
						// no local servant available, try again
						continue;
					}
					try {
						java.lang.Object[] _args
																= new java.lang.Object[] { startDate,
																										 endDate,
																										 feeScheduleType };
						// All object arguments are copied in one call, so an object passed in more
						// than one position stays shared among the copies, as it would be after
						// marshalling.
						_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
						java.lang.String _startDate 
											= (java.lang.String)_args[0];
						java.lang.String _endDate 
											= (java.lang.String)_args[1];
						com.teldelor.pension.service.fee.util.Constants.FeeScheduleType _feeScheduleType 
											= (com.teldelor.pension.service.fee.util.Constants.FeeScheduleType)_args[2];
						return (com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails)javax.rmi.CORBA.Util.copyObject((java.lang.Object)((com.teldelor.pension.service.fee.FeeServiceRemote)_so.servant).getFeeScheuleUpdateDetails(_startDate,
																																									_endDate,
																																									_feeScheduleType), _orb());
					} catch(java.lang.Throwable _ex) {
						java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,
																																	_orb());
						if (_exception instanceof com.teldelor.pension.exception.SystemException) {
							throw (com.teldelor.pension.exception.SystemException)_exception;
						} else {
							throw javax.rmi.CORBA.Util.wrapException(_exception);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch(java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * caseId is a primitive, so it is sent as a long remotely and passed as is locally without
	 * copying.
	 */
	public java.util.Map getFees(int caseId, java.util.Date effectiveDate, java.util.Set companyParticipants)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream _out
												= (org.omg.CORBA_2_3.portable.OutputStream)
												this._request("getFees", true);
							_out.write_long(caseId);
							_out.write_value(effectiveDate,
												(class$java$util$Date != null ? class$java$util$Date
														: (class$java$util$Date = class$("java.util.Date"))));
							// The Set must be Serializable, or this cast throws before the request
							// is invoked. The stream then stays null and the error reaches the
							// outer catch.
							_out.write_value((java.io.Serializable)companyParticipants,
												(class$java$util$Set != null ? class$java$util$Set
														: (class$java$util$Set = class$("java.util.Set"))));
							_in 
								 = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
							java.lang.Object _ob
								 = _in.read_value(
											 (class$java$util$Map != null ? class$java$util$Map
													 : (class$java$util$Map = class$("java.util.Map"))));
							return (java.util.Map)_ob;
						} catch(org.omg.CORBA.portable.ApplicationException _exc) {
							_in = (org.omg.CORBA_2_3.portable.InputStream)_exc.getInputStream();
							java.lang.String _id = _in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException)
										    _in.read_value((class$com$teldelor$pension$exception$SystemException != null ?
										    									class$com$teldelor$pension$exception$SystemException
										    									: (class$com$teldelor$pension$exception$SystemException
										    											= class$("com.teldelor.pension.exception.SystemException"))));
							}
							else {
								throw new java.rmi.UnexpectedException(_id);
							}
						}
					} catch(org.omg.CORBA.portable.RemarshalException _exc) {
						// send the request again
						continue;
					} catch(org.omg.CORBA.SystemException _exc) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exc);
					} finally {
						this._releaseReply(_in);
					}
				}
				else {
					org.omg.CORBA.portable.ServantObject _so
											= _servant_preinvoke("getFees",
												 (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ?
													class$com$teldelor$pension$service$fee$FeeServiceRemote :
												(class$com$teldelor$pension$service$fee$FeeServiceRemote
													= class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
					if (_so == null) {
						// no local servant available, try again
						continue;
					}
					try {
						// Only the object arguments go into the copy array. Their indices must
						// match the casts below.
						java.lang.Object[] _args
																= new java.lang.Object[] { effectiveDate,
																										 companyParticipants };
						_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
						java.util.Date _effectiveDate 
											= (java.util.Date)_args[0];
						java.util.Set _companyParticipants 
											= (java.util.Set)_args[1];
						return (java.util.Map)javax.rmi.CORBA.Util.copyObject((java.lang.Object)((com.teldelor.pension.service.fee.FeeServiceRemote)_so.servant).getFees(caseId,
																																									_effectiveDate,
																																									_companyParticipants), _orb());
					} catch(java.lang.Throwable _ex) {
						java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,
																																	_orb());
						if (_exception instanceof com.teldelor.pension.exception.SystemException) {
							throw (com.teldelor.pension.exception.SystemException)_exception;
						} else {
							throw javax.rmi.CORBA.Util.wrapException(_exception);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch(java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
    public java.util.Map getFeesForProposal(int proposalNumber, java.util.ArrayList includedFeeCodes, com.teldelor.pension.service.fee.valueobject.ProposalInfo proposalInfo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // The loop repeats only after a RemarshalException or when no local servant is
            // available; every other path returns or throws.
            while(true) {
                // The check is made again on each pass, so a retry may switch between the remote
                // and local paths.
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The second argument asks for a reply, which _invoke waits for.
                            OutputStream _out = (OutputStream)((ObjectImpl) this)._request("getFeesForProposal", true);
                            // The order and types of these writes must match what the server
                            // reads; the int goes as a 32-bit IDL long.
                            _out.write_long(proposalNumber);
                            _out.write_value(includedFeeCodes, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                            _out.write_value(proposalInfo, class$com$teldelor$pension$service$fee$valueobject$ProposalInfo != null ? class$com$teldelor$pension$service$fee$valueobject$ProposalInfo : (class$com$teldelor$pension$service$fee$valueobject$ProposalInfo = class$("com.teldelor.pension.service.fee.valueobject.ProposalInfo")));
                            _in = (InputStream)this._invoke(_out);
                            // The reply is read as a value of the expected class and cast to the
                            // declared return type.
                            return (java.util.Map)_in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        } catch (ApplicationException _exception) {
                            // A user exception reply starts with its repository ID string,
                            // followed by the exception value.
                            _in = (InputStream)_exception.getInputStream();
                            String _exName = _in.read_string();
                            // SystemException is the only checked exception this method declares,
                            // so it is the only ID turned back into its own type. Any other ID
                            // becomes an UnexpectedException carrying that ID.
                            if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_exName);
                        } catch (RemarshalException _exception) {
                            // retry
                        } finally {
                            // Runs on every exit, including retries and the case where _in is
                            // still null because no reply was read.
                            this._releaseReply(_in);
                        }
                    } catch (org.omg.CORBA.SystemException _exception) {
                        // CORBA system exceptions are turned into the matching RemoteException for
                        // the caller.
                        throw Util.mapSystemException(_exception);
                    }
                } else {
                    // Returns null when the servant cannot be used in this process; the loop then
                    // tries again.
                    ServantObject _so = this._servant_preinvoke("getFeesForProposal", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    if(_so == null) {
                        // no local servant: retry
                    } else {
                        try {
                            // Both arguments are copied in one call, so an object they share stays
                            // shared in the copies. The int needs no copy.
                            java.lang.Object[] _params = Util.copyObjects(new java.lang.Object[]{
                                includedFeeCodes, proposalInfo
                            }, this._orb());
                            // The copies replace the arguments, so the servant never sees objects
                            // the caller still holds.
                            includedFeeCodes = (java.util.ArrayList) _params[0];
                            proposalInfo = (com.teldelor.pension.service.fee.valueobject.ProposalInfo) _params[1];
                            java.util.Map _result = ((FeeServiceRemote) _so.servant).getFeesForProposal(proposalNumber, includedFeeCodes, proposalInfo);
                            // The result is copied as well, so later changes by either side do not
                            // reach the other.
                            return (java.util.Map) Util.copyObject(_result, this._orb());
                        } catch (java.lang.Throwable _ex) {
                            // The exception is copied like a result. SystemException is rethrown
                            // as declared, and anything else is converted by wrapException into
                            // what a remote call would have thrown.
                            _ex = (java.lang.Throwable) Util.copyObject(_ex, this._orb());
                            if(_ex instanceof com.teldelor.pension.exception.SystemException)
                                throw (com.teldelor.pension.exception.SystemException)_ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            // Every successful _servant_preinvoke must be matched by this call,
                            // whatever the outcome.
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared);
        }
    }

    public java.util.LinkedHashMap getFundFeesForAIMSContracts() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // There are no arguments, so the request is sent with nothing written
                            // after the header.
                            org.omg.CORBA.portable.OutputStream _out = _request("getFundFeesForAIMSContracts", true);
                            _in = (InputStream)this._invoke(_out);
                            return (java.util.LinkedHashMap)_in.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
                        } catch (ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exName = _in.read_string();
                            if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_exName);
                        } catch (RemarshalException _exception) {
                            // retry
                        } finally {
                            this._releaseReply(_in);
                        }
                    } catch (org.omg.CORBA.SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getFundFeesForAIMSContracts", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    if(_so == null) {
                        // no local servant: retry
                    } else {
                        try {
                            // There are no arguments to copy, so only the result and any exception
                            // are copied.
                            java.util.LinkedHashMap _result = ((FeeServiceRemote) _so.servant).getFundFeesForAIMSContracts();
                            return (java.util.LinkedHashMap) Util.copyObject(_result, this._orb());
                        } catch (java.lang.Throwable _ex) {
                            _ex = (java.lang.Throwable) Util.copyObject(_ex, this._orb());
                            if(_ex instanceof com.teldelor.pension.exception.SystemException)
                                throw (com.teldelor.pension.exception.SystemException)_ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared);
        }
    }

    public com.teldelor.pension.service.fee.valueobject.GIFLReportDetails getGIFLDisclosureItems(java.lang.String fundId, java.util.Date effectiveDate, java.lang.String version, com.teldelor.pension.service.fee.valueobject.ClassType classType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The four values are written in parameter order. Both Strings use the
                            // same cached String class.
                            OutputStream _out = (OutputStream)_request("getGIFLDisclosureItems", true);
                            _out.write_value(fundId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(effectiveDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _out.write_value(version, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(classType, class$com$teldelor$pension$service$fee$valueobject$ClassType != null ? class$com$teldelor$pension$service$fee$valueobject$ClassType : (class$com$teldelor$pension$service$fee$valueobject$ClassType = class$("com.teldelor.pension.service.fee.valueobject.ClassType")));
                            _in = (InputStream)_invoke(_out);
                            return (com.teldelor.pension.service.fee.valueobject.GIFLReportDetails)_in.read_value(class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails != null ? class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails : (class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails = class$("com.teldelor.pension.service.fee.valueobject.GIFLReportDetails")));
                        } catch (ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exName = _in.read_string();
                            if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_exName);
                        } catch (RemarshalException _exception) {
                            // retry
                        } finally {
                            _releaseReply(_in);
                        }
                    } catch (org.omg.CORBA.SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                } else {
                    // If the servant is not available locally, the loop retries in the same way as
                    // a remarshal.
                    ServantObject _so = _servant_preinvoke("getGIFLDisclosureItems", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    if(_so == null) {
                        // no local servant: retry
                    } else {
                        try {
                            // All four arguments are copied together, including the immutable
                            // String values, so that any sharing among them is kept.
                            java.lang.Object[] _params = Util.copyObjects(new java.lang.Object[]{
                                fundId, effectiveDate, version, classType
                            }, this._orb());
                            fundId = (java.lang.String) _params[0];
                            effectiveDate = (java.util.Date) _params[1];
                            version = (java.lang.String) _params[2];
                            classType = (com.teldelor.pension.service.fee.valueobject.ClassType) _params[3];
                            com.teldelor.pension.service.fee.valueobject.GIFLReportDetails _result = ((FeeServiceRemote) _so.servant).getGIFLDisclosureItems(fundId, effectiveDate, version, classType);
                            return (com.teldelor.pension.service.fee.valueobject.GIFLReportDetails) Util.copyObject(_result, this._orb());
                        } catch (java.lang.Throwable _ex) {
                            _ex = (java.lang.Throwable)Util.copyObject(_ex, this._orb());
                            if(_ex instanceof com.teldelor.pension.exception.SystemException)
                                throw (com.teldelor.pension.exception.SystemException)_ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared);
        }
    }

    public List getGIFLVersionsForEffectiveDate(Date date, boolean flag) throws SystemException, RemoteException {
        while (true) {
            // Each pass of the loop chooses the remote or in-process path afresh. Every branch
            // returns, throws or continues.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The second argument asks for a reply. Arguments must then be written in
                        // the order the server reads them: date, then flag.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getGIFLVersionsForEffectiveDate", true);
                        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_boolean(flag);
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        // The reply body of a user exception starts with its repository id, so the
                        // id must be read before the exception value.
                        String s = in.read_string();
                        // This is an exact string match on the repository id. Only this id is read
                        // back as SystemException. Any other id is reported as UnexpectedException
                        // carrying that id.
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    // CORBA system exceptions, such as communication failures, become
                    // RemoteException subclasses for the caller.
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            // A null return means the servant can't be used in-process for this call. The loop
            // then retries, and isLocal is checked again, so the next pass may take the remote
            // path.
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getGIFLVersionsForEffectiveDate", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (servantobject == null) {
                continue;
            }
            // The matching _servant_postinvoke runs in finally, so each successful preinvoke is
            // released even when the servant throws.
            try {
                // The argument is copied through the ORB so the servant gets its own Date. Changes
                // the servant makes to it never reach the caller, just as with a remote call.
                Date date1 = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                List list1 = ((FeeServiceRemote) servantobject.servant).getGIFLVersionsForEffectiveDate(date1, flag);
                // The result is copied too, so the caller and the servant never share one list.
                return (List) Util.copyObject(list1, ((ObjectImpl) this)._orb());
            }
            catch (Throwable exception) {
                // The throwable is copied before inspection, so the caller never holds the
                // servant's own exception object.
                Throwable copied = (Throwable) Util.copyObject(exception, ((ObjectImpl) this)._orb());
                // This SystemException is the imported application exception, not
                // org.omg.CORBA.SystemException. Only it is rethrown as itself, because it is the
                // only declared checked exception besides RemoteException. Anything else goes
                // through Util.wrapException.
                if (!(copied instanceof SystemException))
                    throw Util.wrapException(copied);
                else
                    throw (SystemException) copied;
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_handle", true));
                        // Handle is read as an abstract interface, so the reply may hold either a
                        // value or an object reference.
                        return (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String s = in.read_string();
                        // getHandle declares no application exceptions, so any user exception
                        // arriving here surfaces as UnexpectedException.
                        throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            // The _get_handle operation belongs to EJBObject, so the servant is checked against
            // EJBObject rather than FeeServiceRemote.
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (servantobject == null) {
                continue;
            }
            try {
                Handle handle1 = ((EJBObject) servantobject.servant).getHandle();
                return (Handle) Util.copyObject(handle1, ((ObjectImpl) this)._orb());
            }
            catch (Throwable throwable1) {
                Throwable throwable = (Throwable) Util.copyObject(throwable1, ((ObjectImpl) this)._orb());
                // Every throwable is wrapped, since only RemoteException is declared.
                throw Util.wrapException(throwable);
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

    public List getIndividualJhWithdrawalFees(int i, Date date) throws SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getIndividualJhWithdrawalFees", true);
                        // A Java int travels as a 32-bit IDL long, hence write_long. It is written
                        // before the date, and that order must match the server.
                        out.write_long(i);
                        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getIndividualJhWithdrawalFees", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (servantobject == null) {
                continue;
            }
            try {
                Date date1 = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                List list1 = ((FeeServiceRemote) servantobject.servant).getIndividualJhWithdrawalFees(i, date1);
                return (List) Util.copyObject(list1, ((ObjectImpl) this)._orb());
            }
            catch (Throwable exception) {
                Throwable copied = (Throwable) Util.copyObject(exception, ((ObjectImpl) this)._orb());
                if (!(copied instanceof SystemException))
                    throw Util.wrapException(copied);
                else
                    throw (SystemException) copied;
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

    public ContractClass getJHIContractRatetype(int i, Date date) throws SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getJHIContractRatetype", true);
                        out.write_long(i);
                        out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        // The result is read as a value of type ContractClass and returned as
                        // received.
                        return (ContractClass) in.read_value(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
                    }
                    catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(s);
                    }
                    catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
            ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("getJHIContractRatetype", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (servantobject == null) {
                continue;
            }
            try {
                Date date1 = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
                ContractClass contractclass1 = ((FeeServiceRemote) servantobject.servant).getJHIContractRatetype(i, date1);
                return (ContractClass) Util.copyObject(contractclass1, ((ObjectImpl) this)._orb());
            }
            catch (Throwable exception) {
                Throwable copied = (Throwable) Util.copyObject(exception, ((ObjectImpl) this)._orb());
                if (!(copied instanceof SystemException))
                    throw Util.wrapException(copied);
                else
                    throw (SystemException) copied;
            }
            finally {
                ((ObjectImpl) this)._servant_postinvoke(servantobject);
            }
        }
    }

	/**
	 * Retries from the top on remarshal or on a refused local dispatch, so a call can move between
	 * the remote and local paths. The other methods follow the same pattern.
	 */
	public boolean getJhiIndicatorFlg(java.lang.Integer contractNumber,
			java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// The true flag asks for a reply; without it the call would be one-way
							// and no result or exception could be read.
							OutputStream $out = (OutputStream) _request(
									"getJhiIndicatorFlg", true);
							// Values are written in parameter order; the receiving side reads them
							// in this same order, so adding or reordering parameters must change
							// both.
							$out.write_value(contractNumber,
									class$java$lang$Integer != null ? class$java$lang$Integer
											: (class$java$lang$Integer = class$("java.lang.Integer")));
							$out.write_value(asOfDate,
									class$java$util$Date != null ? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
							$in = (InputStream) _invoke($out);
							// A boolean comes back as a primitive, so no copy is needed.
							return $in.read_boolean();
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							// The reply carries the repository id first; only this id maps back to
							// the declared SystemException. Any other id becomes
							// UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							// The ORB asked for the request to be sent again, for example after a
							// location forward, so the whole call restarts.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses,
						// keeping org.omg types out of callers.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on every exit, including the retry path. $in is still null when the
						// failure happens before a reply exists.
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getJhiIndicatorFlg",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				// The co-located servant was not available for this call, so the loop goes round
				// and checks isLocal again.
				if ($so == null) {
					continue;
				}
				try {
					// Arguments are copied through the ORB so that the servant cannot change the
					// caller's objects. This keeps local calls pass-by-value, as they would be
					// over the wire.
					java.lang.Object $arguments[] = Util.copyObjects(
							new java.lang.Object[] { contractNumber, asOfDate }, _orb());
					return ((FeeServiceRemote) $so.servant)
							.getJhiIndicatorFlg(
									(java.lang.Integer) $arguments[0],
									(java.util.Date) $arguments[1]);
				} catch (java.lang.Throwable $ex) {
					// The exception is copied too, so the caller never holds an object that shares
					// state with the servant.
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						// Anything other than the declared SystemException is wrapped, which the
						// remote path would also do.
						throw Util.wrapException($copy);
					}
				} finally {
					// Pairs with _servant_preinvoke and must run even when the servant throws.
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			// Every throwable from either path, including the declared ones, passes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}

	}

	public java.math.BigDecimal getJohnHancockPassiveTrusteeFeeDetails(
			int contractNumber, java.util.Date asOfDate)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request(
									"getJohnHancockPassiveTrusteeFeeDetails", true);
							// The int goes out as a CORBA long, which is 32 bits, so no range is
							// lost.
							$out.write_long(contractNumber);
							$out.write_value(asOfDate,
									class$java$util$Date != null ? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
							$in = (InputStream) _invoke($out);
							return (BigDecimal) $in
									.read_value(class$java$math$BigDecimal != null
											? class$java$math$BigDecimal
											: (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getJohnHancockPassiveTrusteeFeeDetails",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if ($so == null) {
					continue;
				}
				try {
					// Only the Date is copied. The int is already passed by value, and Date is
					// mutable.
					Date $date = (Date) Util.copyObject(asOfDate, _orb());
					// The result is copied as well, so the caller and the servant do not share one
					// BigDecimal instance.
					return (BigDecimal) Util.copyObject(((FeeServiceRemote) $so.servant)
							.getJohnHancockPassiveTrusteeFeeDetails(contractNumber,
									$date), _orb());
				} catch (java.lang.Throwable $ex) {
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						throw Util.wrapException($copy);
					}
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

	public java.util.List getManagedAccountsParticipantFee(java.lang.String participantId,
			java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request(
									"getManagedAccountsParticipantFee", true);
							$out.write_value(participantId,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(asOfDate,
									class$java$util$Date != null ? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
							$in = (InputStream) _invoke($out);
							return (List) $in.read_value(class$java$util$List != null
									? class$java$util$List
									: (class$java$util$List = class$("java.util.List")));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getManagedAccountsParticipantFee",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if ($so == null) {
					continue;
				}
				try {
					java.lang.Object $arguments[] = Util.copyObjects(
							new java.lang.Object[] { participantId, asOfDate }, _orb());
					// The returned List is copied, so changes the caller makes to it do not reach
					// the servant's list.
					return (List) Util.copyObject(((FeeServiceRemote) $so.servant)
							.getManagedAccountsParticipantFee(
									(java.lang.String) $arguments[0],
									(java.util.Date) $arguments[1]), _orb());
				} catch (java.lang.Throwable $ex) {
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						throw Util.wrapException($copy);
					}
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

	public java.util.Date getMaxProcessStatusDate(java.lang.String participantId)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request(
									"getMaxProcessStatusDate", true);
							$out.write_value(participantId,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream) _invoke($out);
							return (Date) $in
									.read_value(class$java$util$Date != null
											? class$java$util$Date
											: (class$java$util$Date = class$("java.util.Date")));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String id = $in.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null
												? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch (RemarshalException $rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply($in);
					}
				}
				ServantObject $so = _servant_preinvoke(
						"getMaxProcessStatusDate",
						class$com$teldelor$pension$service$fee$FeeServiceRemote != null
								? class$com$teldelor$pension$service$fee$FeeServiceRemote
								: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if ($so == null) {
					continue;
				}
				try {
					// participantId is passed without a copy because String is immutable. The
					// returned Date is copied because Date is mutable.
					return (Date) Util.copyObject(((FeeServiceRemote) $so.servant)
							.getMaxProcessStatusDate(participantId), _orb());
				} catch (java.lang.Throwable $ex) {
					java.lang.Throwable $copy = (java.lang.Throwable) Util.copyObject($ex, _orb());
					if (($copy instanceof SystemException)) {
						throw (SystemException) $copy;
					} else {
						throw Util.wrapException($copy);
					}
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}
    
    public BigDecimal getMonthlyLoanFee(final int contractNumber) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream out = this._request("getMonthlyLoanFee", true);
                        // The int goes out as a 32-bit CORBA long. Arguments must be written in
                        // the order the server reads them.
                        out.write_long(contractNumber);
                        in = (InputStream)this._invoke(out);
                        // The returned BigDecimal is read as a value type and may be null.
                        return (BigDecimal)in.read_value((_FeeServiceRemote_Stub.class$java$math$BigDecimal != null) ? _FeeServiceRemote_Stub.class$java$math$BigDecimal : (_FeeServiceRemote_Stub.class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        // A user-exception reply starts with its repository id. Only this id is
                        // read back as SystemException. Any other id becomes UnexpectedException
                        // carrying that id.
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        // RemarshalException means the request has to be sent again. Continue
                        // rebuilds it from scratch and rechecks whether the object is now local.
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    // CORBA system exceptions, such as communication failures, reach the caller as
                    // RemoteException.
                    throw Util.mapSystemException(se);
                }
                finally {
                    // The reply stream is handed back whether the call returned, threw, or failed
                    // before any reply was read, in which case in is still null.
                    this._releaseReply(in);
                }
            }
            // Null here means no local servant can take the call right now. The loop then starts
            // over and checks isLocal again, so the call may go remote on the next pass.
            final ServantObject so = this._servant_preinvoke("getMonthlyLoanFee", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                // The result is copied through the ORB so the caller never shares an object with
                // the servant, as it would not over the wire.
                return (BigDecimal)Util.copyObject((Object)object.getMonthlyLoanFee(contractNumber), this._orb());
            }
            catch (Throwable ex3) {
                // The thrown exception is copied too. Only SystemException goes out as itself.
                // Everything else goes through wrapException, which maps checked exceptions to
                // RemoteException.
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                // This must pair with every non-null _servant_preinvoke, so it sits in finally and
                // runs even when the servant throws.
                this._servant_postinvoke(so);
            }
        }
    }
    
    public List getNonTPAIndividualFees(final int contractId) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream out = this._request("getNonTPAIndividualFees", true);
                        out.write_long(contractId);
                        in = (InputStream)this._invoke(out);
                        // The list comes back as a serialized value, so its concrete class is
                        // whatever the server sent.
                        return (List)in.read_value((_FeeServiceRemote_Stub.class$java$util$List != null) ? _FeeServiceRemote_Stub.class$java$util$List : (_FeeServiceRemote_Stub.class$java$util$List = class$("java.util.List")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    throw Util.mapSystemException(se);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getNonTPAIndividualFees", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                return (List)Util.copyObject((Object)object.getNonTPAIndividualFees(contractId), this._orb());
            }
            catch (Throwable ex3) {
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    public Map getOtherContractFeeDetails(final int contractNumber, final Date effectiveDate) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("getOtherContractFeeDetails", true);
                        out.write_long(contractNumber);
                        // The Date follows the int and is written as a value type, so a null Date
                        // can be sent.
                        out.write_value(effectiveDate, (_FeeServiceRemote_Stub.class$java$util$Date != null) ? _FeeServiceRemote_Stub.class$java$util$Date : (_FeeServiceRemote_Stub.class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream)this._invoke((org.omg.CORBA.portable.OutputStream)out);
                        // The map comes back as a serialized value, so its concrete class is
                        // whatever the server sent.
                        return (Map)in.read_value((_FeeServiceRemote_Stub.class$java$util$Map != null) ? _FeeServiceRemote_Stub.class$java$util$Map : (_FeeServiceRemote_Stub.class$java$util$Map = class$("java.util.Map")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    throw Util.mapSystemException(se);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getOtherContractFeeDetails", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // The Date is copied before the servant sees it, so changes made by the servant
                // never reach the caller's object.
                final Date _arg1Copy = (Date)Util.copyObject((Object)effectiveDate, this._orb());
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                return (Map)Util.copyObject((Object)object.getOtherContractFeeDetails(contractNumber, _arg1Copy), this._orb());
            }
            catch (Throwable ex3) {
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    public PBAFees getPBAFees(final Integer contractId) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("getPBAFees", true);
                        // The Integer is sent as a value type rather than a long, so null survives
                        // the trip, unlike the int arguments of the other methods.
                        out.write_value(contractId, (_FeeServiceRemote_Stub.class$java$lang$Integer != null) ? _FeeServiceRemote_Stub.class$java$lang$Integer : (_FeeServiceRemote_Stub.class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream)this._invoke((org.omg.CORBA.portable.OutputStream)out);
                        // The PBAFees value is read as a value type and may be null.
                        return (PBAFees)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$valueobject$PBAFees != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$valueobject$PBAFees : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$valueobject$PBAFees = class$("com.teldelor.pension.service.fee.valueobject.PBAFees")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    throw Util.mapSystemException(se);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getPBAFees", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // Object arguments are copied for the local call just as they would be marshalled
                // for a remote one.
                final Integer _arg0Copy = (Integer)Util.copyObject((Object)contractId, this._orb());
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                return (PBAFees)Util.copyObject((Object)object.getPBAFees(_arg0Copy), this._orb());
            }
            catch (Throwable ex3) {
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

  public List getPBARestrictionDetails(Integer contractNumber)
    throws SystemException, RemoteException
  {
    ServantObject so = null;

    // Only a RemarshalException, or a null local servant, leads to another pass. Every other path
    // returns or throws.
    while (true)
    {
      if (!(Util.isLocal(this))) {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("getPBARestrictionDetails", true);
          out.write_value(contractNumber, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
          in = (InputStream)_invoke(out);
          // The list comes back as a value type, so the caller holds its own copy and not a remote
          // reference.
          return ((List)in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
        }
        catch (ApplicationException ex)
        {
          // The reply stream is read in order: first the exception's repository id, then its body.
          in = (InputStream)ex.getInputStream();
          String str = in.read_string();
          if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));

          // Any repository id other than the one for SystemException reaches the caller as an
          // UnexpectedException carrying that id.
          throw new UnexpectedException(str);
        }
        catch (RemarshalException ex)
        {
          // the request is sent again on the next pass of the loop
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          // A CORBA system exception is mapped to its RMI equivalent so callers only deal with the
          // declared exceptions.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // This runs on every path. The stream is still null if _invoke failed before a reply
          // arrived.
          _releaseReply(in);
        }
      }
      else
        so = _servant_preinvoke("getPBARestrictionDetails", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);

      // _servant_preinvoke can return null when the servant cannot be used locally. The loop then
      // repeats and checks Util.isLocal again.
      if (so != null)
        try
        {
          // The servant gets its own copy, so changes on either side of the call do not reach the
          // other.
          Integer integer = (Integer)Util.copyObject(contractNumber, _orb());
          return ((List)Util.copyObject(((FeeServiceRemote)so.servant).getPBARestrictionDetails(integer), _orb()));
        }
        catch (Throwable ex)
        {
          // The thrown object is copied like a return value. A SystemException keeps its type, and
          // anything else goes through Util.wrapException.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof SystemException) {
            throw ((SystemException)exCopy);
          }
          throw Util.wrapException(exCopy);
        }
        finally
        {
          // This always pairs with the _servant_preinvoke that returned a non-null servant,
          // whether the call returned or threw.
          _servant_postinvoke(so);
        }
    }
  }

  public PartStmtFeesSummaryData getPartStmtFees(int contractId, BigDecimal participantId, Date endDate)
    throws SystemException, RemoteException
  {
    ServantObject so = null;

    while (true)
    {
      if (!(Util.isLocal(this))) {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)_request("getPartStmtFees", true);
          out.write_long(contractId);
          out.write_value(participantId, class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
          out.write_value(endDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
          in = (InputStream)_invoke(out);
          return ((PartStmtFeesSummaryData)in.read_value(class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData == null ? (class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData = class$("com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData")) : class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData));
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String str = in.read_string();
          if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));

          throw new UnexpectedException(str);
        }
        catch (RemarshalException ex)
        {
          // the request is sent again on the next pass of the loop
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
        so = _servant_preinvoke("getPartStmtFees", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);

      if (so != null)
        try
        {
          // Both objects are copied in one call, so a reference shared between them stays shared
          // in the copies. The int is a primitive and needs no copy.
          Object[] copies = Util.copyObjects(new Object[] { participantId, endDate }, _orb());
          BigDecimal bigDecimal = (BigDecimal)copies[0];
          Date date = (Date)copies[1];
          return ((PartStmtFeesSummaryData)Util.copyObject(((FeeServiceRemote)so.servant).getPartStmtFees(contractId, bigDecimal, date), _orb()));
        }
        catch (Throwable ex)
        {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof SystemException) {
            throw ((SystemException)exCopy);
          }
          throw Util.wrapException(exCopy);
        }
        finally
        {
          _servant_postinvoke(so);
        }
    }
  }

  public Date getPartStmtFeesToolStartDate()
    throws SystemException, RemoteException
  {
    ServantObject so = null;

    while (true)
    {
      if (!(Util.isLocal(this))) {
        InputStream in = null;
        try
        {
          // This method takes no arguments, so the request is invoked without writing anything.
          in = (InputStream)_invoke(_request("getPartStmtFeesToolStartDate", true));
          return ((Date)in.read_value(class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date));
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String str = in.read_string();
          if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));

          throw new UnexpectedException(str);
        }
        catch (RemarshalException ex)
        {
          // the request is sent again on the next pass of the loop
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      else
        so = _servant_preinvoke("getPartStmtFeesToolStartDate", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);

      if (so != null)
        try
        {
          return ((Date)Util.copyObject(((FeeServiceRemote)so.servant).getPartStmtFeesToolStartDate(), _orb()));
        }
        catch (Throwable ex)
        {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof SystemException) {
            throw ((SystemException)exCopy);
          }
          throw Util.wrapException(exCopy);
        }
        finally
        {
          _servant_postinvoke(so);
        }
    }
  }

	public PartStmtFeesSummaryData getPartStmtPeriodEndDates(int param0,
			BigDecimal param1, String param2) throws SystemException,
			NoStatementEndDatesException, RemoteException {
		PartStmtFeesSummaryData obj = null;

		try {
			// repeated while the ORB asks for a remarshal or no servant is available
			while (true) {
				// This is checked again on every pass of the loop, so a call that finds no local
				// servant can go out as a remote request on the next pass.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request(
									"getPartStmtPeriodEndDates", true);

							// Arguments are written in declaration order and must be read back in
							// the same order on the server side. The int goes as a CORBA long,
							// which is 32 bits, while BigDecimal and String go as values and may
							// be null.
							out.write_long(param0);
							out
									.write_value(
											param1,
											(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
													: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
							out.write_value(
									param2,
									(class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))));

							in = (InputStream) _invoke(out);
							obj = (PartStmtFeesSummaryData) in
									.read_value(class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData != null ? class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData
											: (class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData = class$("com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData")));
							return obj;

						} catch (ApplicationException ex) {

							in = (InputStream) ex.getInputStream();
							// An application exception reply starts with the repository id,
							// followed by the exception value. These id strings must match the
							// ones the server writes, and any other id becomes an
							// UnexpectedException.
							String _id = in.read_string();

							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else if (_id.equals("IDL:com/teldelor/pension/service/fee/util/_exception/NoStatementEndDatesEx:1.0"))
								throw (com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException) in
										.read_value(class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException != null ? class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException
												: (class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException = class$("com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException")));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							// On a remarshal the whole request is rebuilt from scratch on the next
							// pass, and nothing is kept from the failed attempt.
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysEx) {
						// CORBA system exceptions reach the caller as RemoteException, not as the
						// application SystemException.
						throw Util.mapSystemException(sysEx);
					} finally {

						// This runs on every exit, including when the failure came before any
						// reply and in is still null.
						this._releaseReply(in);
					}
				} else {
					// local call path...

					ServantObject so = _servant_preinvoke("getPartStmtPeriodEndDates",
							(class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
									: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));

					// A null servant makes the loop repeat.
					if (so != null) {

						try {
							// Both objects are copied in one call, so references they share stay
							// shared in the copies. The int needs no copy.
							Object[] copies = Util.copyObjects(new Object[] {
									param1, param2 }, _orb());
							BigDecimal copiedParam1 = (BigDecimal) copies[0];
							String copiedParam2 = (String) copies[1];

							return (PartStmtFeesSummaryData) Util
									.copyObject(
											((FeeServiceRemote) so.servant)
													.getPartStmtPeriodEndDates(param0,
															copiedParam1, copiedParam2),
											_orb());
						} catch (Throwable ex) {
							// The exception is copied before inspection. Declared types are
							// rethrown unchanged, and anything else is wrapped.
							Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

							if (exCopy instanceof SystemException)
								throw (SystemException) exCopy;
							else if (exCopy instanceof NoStatementEndDatesException)
								throw (NoStatementEndDatesException) exCopy;
							else
								throw Util.wrapException(exCopy);
						} finally {
							// This must be paired with the preinvoke above and runs even when the
							// servant throws.
							_servant_postinvoke(so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable from the loop passes through here, including declared exceptions and
			// the results of mapSystemException and wrapException.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * With no arguments, the request carries only the operation name.
	 */
	public List getPbaStandardFeeListfromLookUp() throws SystemException,
			RemoteException {
		List obj = null;

		try {
			// repeated while the ORB asks for a remarshal or no servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request(
									"getPbaStandardFeeListfromLookUp", true);

							in = (InputStream) _invoke(out);
							obj = (List) in
									.read_value(class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")));
							return obj;

						} catch (ApplicationException ex) {

							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();

							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					} finally {

						this._releaseReply(in);
					}
				} else {
					// local call path...

					ServantObject so = _servant_preinvoke(
							"getPbaStandardFeeListfromLookUp",
							(class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
									: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));

					if (so != null) {

						try {

							return (List) Util
									.copyObject(
											((FeeServiceRemote) so.servant)
													.getPbaStandardFeeListfromLookUp(),
											_orb());
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

							if (exCopy instanceof SystemException)
								throw (SystemException) exCopy;
							else
								throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(
			Integer param0) throws SystemException, RemoteException {
		PersonalBrokerageAccount obj = null;

		try {
			// repeated while the ORB asks for a remarshal or no servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request(
									"getPersonalBrokerageAccountDetails", true);

							// Unlike the int in getPartStmtPeriodEndDates, this Integer is sent as
							// a value, so a null id can be sent.
							out.write_value(
									param0,
									(class$java$lang$Integer != null ? class$java$lang$Integer
											: (class$java$lang$Integer = class$("java.lang.Integer"))));

							in = (InputStream) _invoke(out);
							obj = (PersonalBrokerageAccount) in
									.read_value(class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount != null ? class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount
											: (class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount = class$("com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount")));
							return obj;

						} catch (ApplicationException ex) {

							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();

							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					} finally {

						this._releaseReply(in);
					}
				} else {
					// local call path...

					ServantObject so = _servant_preinvoke(
							"getPersonalBrokerageAccountDetails",
							(class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
									: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));

					if (so != null) {

						try {
							// A single argument is copied on its own with copyObject.
							Integer copiedParam0 = (Integer) Util.copyObject(param0,
									_orb());

							return (PersonalBrokerageAccount) Util
									.copyObject(
											((FeeServiceRemote) so.servant)
													.getPersonalBrokerageAccountDetails(copiedParam0),
											_orb());
						} catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

							if (exCopy instanceof SystemException)
								throw (SystemException) exCopy;
							else
								throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(so);
						}

					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Arguments are written in declaration order, Integer then Date. The receiving side reads them
     * in that same order, so reordering the writes breaks the call.
     */
    public FeeData getPlanCharacteristicsDetails(Integer _arg0, Date _arg1)
        throws SystemException,
            ContractNotApplicableExeption,
            RemoteException {
        // A remote target is marshalled over IIOP. A colocated target goes through
        // _servant_preinvoke in the else branch.
        if (!Util.isLocal(this)) {
            InputStream _is = null;
            try {
                try {
                    OutputStream _os = (OutputStream) _request(
                            "getPlanCharacteristicsDetails", true);
                    _os.write_value(
                            _arg0,
                            class$java$lang$Integer != null ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _os.write_value(_arg1, class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date = class$("java.util.Date")));
                    _is = (InputStream) _invoke(_os);
                    return (FeeData) _is.read_value(class$com$teldelor$pension$service$fee$valueobject$FeeData != null ? class$com$teldelor$pension$service$fee$valueobject$FeeData
                            : (class$com$teldelor$pension$service$fee$valueobject$FeeData = class$("com.teldelor.pension.service.fee.valueobject.FeeData")));
                } catch (ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String _id = _is.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException) _is
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else if (_id
                            .equals("IDL:com/teldelor/pension/service/fee/util/_exception/ContractNotApplicableExeptionEx:1.0"))
                        throw (ContractNotApplicableExeption) _is
                                .read_value(class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption != null ? class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption
                                        : (class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption = class$("com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // A remarshal request repeats the whole call, including the local-or-remote
                    // check.
                    return getPlanCharacteristicsDetails(_arg0, _arg1);
                } finally {
                    // Runs on every path, including failures where no reply was obtained and _is
                    // is still null.
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                // CORBA system exceptions reach callers as the RemoteException mapping from Util.
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            ServantObject _so = _servant_preinvoke(
                    "getPlanCharacteristicsDetails",
                    class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                            : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            // No servant is available in-process, so the call is retried from the top and takes
            // whichever path Util.isLocal then reports.
            if (_so == null)
                return getPlanCharacteristicsDetails(_arg0, _arg1);
            try {
                // Integer and Date are copied before the servant sees them. The caller's Date is
                // mutable, and the servant must not share that instance.
                Object _copy[] = Util.copyObjects(new Object[] { _arg0, _arg1 },
                        _orb());
                _arg0 = (Integer) _copy[0];
                _arg1 = (Date) _copy[1];
                // The result is copied as well, so the caller never holds the servant's own
                // FeeData instance.
                return (FeeData) Util.copyObject(
                        ((FeeServiceRemote) _so.servant)
                                .getPlanCharacteristicsDetails(_arg0,
                                        _arg1), _orb());
            } catch (Throwable throwable) {
                // Thrown objects are copied before rethrowing, which matches what a remote caller
                // would receive. Declared exceptions keep their type, and anything else goes to
                // Util.wrapException.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                        _orb());
                if (throwable1 instanceof SystemException)
                    throw (SystemException) throwable1;
                if (throwable1 instanceof ContractNotApplicableExeption)
                    throw (ContractNotApplicableExeption) throwable1;
                else
                    throw Util.wrapException(throwable1);
            } finally {
                // Paired with _servant_preinvoke and always called, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public String getPricingChargePCT(int chargeIndex)
            throws SystemException, RemoteException {

        if (!Util.isLocal(this)) {
            InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request(
                            "getPricingChargePCT", true);
                    // An int maps to an IDL long, which is 32 bits, so write_long carries the full
                    // range with no truncation.
                    _os.write_long(chargeIndex);
                    _is = (InputStream) _invoke(_os);
                    return (String) _is.read_value(class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")));

                } catch (ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String _id = _is.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException) _is
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getPricingChargePCT(chargeIndex);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getPricingChargePCT",
                    class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                            : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            // No servant is available in-process, so the call restarts from the local-or-remote
            // check.
            if (_so == null)
                return getPricingChargePCT(chargeIndex);
            try {
                // The int argument is passed by value. The String result goes back without
                // copyObject.
                return ((FeeServiceRemote) _so.servant)
                        .getPricingChargePCT(chargeIndex);

            } catch (Throwable throwable) {
                Throwable throwable1 = throwable;
                throwable1 = (Throwable) Util.copyObject(throwable1, _orb());

                if (throwable1 instanceof SystemException)
                    throw (SystemException) throwable1;
                else
                    throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Inherited from EJBObject. On the wire it is the primaryKey attribute read,
     * "_get_primaryKey", and because the key's type is only Object it is decoded as a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                try {
                    _is = _invoke(_request("_get_primaryKey", true));
                    return Util.readAny(_is);
                } catch (ApplicationException _ae) {
                    _is = _ae.getInputStream();
                    String _id = _is.read_string();
                    // getPrimaryKey declares no application exceptions, so every id received here
                    // is unexpected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            // Preinvoke names EJBObject because the method is declared there, not in
            // FeeServiceRemote.
            ServantObject _so = _servant_preinvoke("_get_primaryKey",
                    class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)
                return getPrimaryKey();
            try {
                // The key is copied so the caller cannot change the servant's own key object.
                return Util.copyObject(((EJBObject) _so.servant)
                        .getPrimaryKey(), _orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable;
                throwable1 = (Throwable) Util.copyObject(throwable1, _orb());

                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    @Override
    public String getProcessProgressStatus(String processId, Date asOfDate)
        throws SystemException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream _is = null;
            try
            {
                try
                {
                    // processId is written before asOfDate, and the server reads them in that
                    // order.
                    OutputStream _os = (OutputStream)_request("getProcessProgressStatus", true);
                    _os.write_value(processId,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _os.write_value(asOfDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                        : (class$java$util$Date = class$("java.util.Date")));
                    _is = (InputStream)_invoke(_os);
                    return (String)_is.read_value(
                                    class$java$lang$String != null ? class$java$lang$String
                                         : (class$java$lang$String = class$("java.lang.String")));
                }
                catch(ApplicationException _ae)
                {
                    _is = (InputStream)_ae.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    return getProcessProgressStatus(processId, asOfDate);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                // Converts ORB-level failures into the RemoteException that the remote interface
                // declares.
                throw Util.mapSystemException(_sysEx);
            }
        } else
        {
            ServantObject _so = _servant_preinvoke("getProcessProgressStatus", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if(_so == null)
                return getProcessProgressStatus(processId, asOfDate);
            try
            {
                // Both arguments are copied before the call. The Date is mutable, and the servant
                // must not alter the caller's instance.
                Object _copy[] = Util.copyObjects(new Object[] {
                    processId, asOfDate
                }, _orb());
                String _arg0 = (String)_copy[0];
                Date _arg1 = (Date)_copy[1];
                return ((FeeServiceRemote)_so.servant).getProcessProgressStatus(_arg0, _arg1);
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = throwable;
                // The throwable is copied before it is inspected, so the caller receives a
                // separate instance, as it would after a remote call.
                throwable1 = (Throwable)Util.copyObject(throwable1, _orb());

                if(throwable1 instanceof SystemException)
                    throw (SystemException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

  /**
   * Sends the proposal number, fund class id, as-of date and units flag, and returns the DMAP
   * pricing details. Only SystemException is declared as a checked application error.
   */
  public com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails getProposalDMAPdata(int proposalNumber, java.lang.String fundClassId, java.util.Date asOfDate, boolean actualUnits) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getProposalDMAPdata", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          // A null servant means the call cannot be dispatched locally right now. The loop then
          // goes back and checks locality again.
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                // arguments and result are copied so the local call keeps pass-by-value semantics
                Object aobj[] = Util.copyObjects(new Object[] {
                  fundClassId, asOfDate
                }, _orb());
                java.lang.String fundClassId1 = (java.lang.String)aobj[0];
                java.util.Date date1 = (java.util.Date)aobj[1];
                // The result is copied before it is returned. Changes the caller makes to it
                // therefore never reach the servant's object.
                return (DMAPPricingDetails)Util.copyObject(((FeeServiceRemote)servantobject.servant).getProposalDMAPdata(proposalNumber, fundClassId1, date1, actualUnits), _orb());
              }catch (Throwable t) {
                throwable2 = t;
              }

              // The thrown exception is copied as well, so the caller never shares the servant's
              // exception object.
              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                // Anything other than SystemException, including runtime errors from the servant,
                // is wrapped rather than rethrown as is.
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              // Always pairs with _servant_preinvoke, on return or throw.
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            OutputStream outputstream = (OutputStream)_request("getProposalDMAPdata", true);
            // A Java int travels as an IDL long, which is 32 bits. The value arrives unchanged.
            outputstream.write_long(proposalNumber);
            // String and Date go as value types, so null is allowed and is sent as a null value.
            outputstream.write_value(fundClassId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputstream.write_value(asOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            outputstream.write_boolean(actualUnits);
            inputstream = (InputStream)(_invoke(outputstream));
            Object obj1 = inputstream.read_value(class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails != null ? class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails : (class$com$teldelor$pension$service$fee$valueobject$DMAPPricingDetails = class$("com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails")));

            return (DMAPPricingDetails)obj1;
          }catch (ApplicationException applicationexception) {
            // The reply stream of an application exception starts with the repository ID, which is
            // read before the exception body.
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            // Only this repository ID is rebuilt as a SystemException. Any other ID reaches the
            // caller as an UnexpectedException whose message is that ID.
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          // CORBA system exceptions, such as communication failures, are turned into
          // RemoteException subclasses for RMI callers.
          throw Util.mapSystemException(systemexception);
        }
        finally {
          // Runs on every path, including when inputstream is still null because the request
          // failed before a reply arrived.
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Three-argument overload. Returns the fee map for a contract at the given effective date.
   */
  public java.util.Map getRiaFeesForContract(int contractNumber, Date effectiveDate, boolean realTime) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getRiaFeesForContract__long__java_util_Date__boolean", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                // Only the Date needs copying. The int and boolean are primitives and already pass
                // by value.
                Date date0 = (Date)Util.copyObject(effectiveDate, _orb());
                return (Map)Util.copyObject(((FeeServiceRemote)servantobject.servant).getRiaFeesForContract(contractNumber, date0, realTime), _orb());
              }catch (Throwable t) {
                throwable2 = t;
              }

              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            // Overloaded methods travel under mangled names that encode the parameter types. The
            // server dispatches on this exact string, so it must change whenever the signature
            // changes.
            OutputStream outputstream = (OutputStream)_request("getRiaFeesForContract__long__java_util_Date__boolean", true);
            outputstream.write_long(contractNumber);
            outputstream.write_value(effectiveDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            outputstream.write_boolean(realTime);
            inputstream = (InputStream)(_invoke(outputstream));
            // The reply is read as a Map value type. Its contents are whatever the server
            // serialized.
            Object obj1 = inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

            return (Map)obj1;
          }catch (ApplicationException applicationexception) {
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            // A remarshal request sends the whole call again from the top of the loop, including
            // the locality check.
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          throw Util.mapSystemException(systemexception);
        }
        finally {
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Four-argument overload. Also passes the proposal id, and is told apart from the other overload
   * only by its mangled operation name.
   */
  public java.util.Map getRiaFeesForContract(int contractNumber, Date effectiveDate, boolean realTime, int nonNatSerProposalId) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getRiaFeesForContract__long__java_util_Date__boolean__long", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                Date date0 = (Date)Util.copyObject(effectiveDate, _orb());
                return (Map)Util.copyObject(((FeeServiceRemote)servantobject.servant).getRiaFeesForContract(contractNumber, date0, realTime, nonNatSerProposalId), _orb());
              }catch (Throwable t) {
                throwable2 = t;
              }

              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            // The mangled name ends in "__long" for the extra int parameter. This is what keeps it
            // distinct from the three-argument overload.
            OutputStream outputstream = (OutputStream)_request("getRiaFeesForContract__long__java_util_Date__boolean__long", true);
            outputstream.write_long(contractNumber);
            outputstream.write_value(effectiveDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            outputstream.write_boolean(realTime);
            // Arguments are written in declaration order, and the extra proposal id goes last. The
            // server reads them back in this same order.
            outputstream.write_long(nonNatSerProposalId);
            inputstream = (InputStream)(_invoke(outputstream));
            Object obj1 = inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

            return (Map)obj1;
          }catch (ApplicationException applicationexception) {
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          throw Util.mapSystemException(systemexception);
        }
        finally {
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * Takes a single int and returns the fee map. The operation name is not mangled because this
   * method has no overload.
   */
  public java.util.Map getRiaFeesForProposal(int contractNumber) throws RemoteException, SystemException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke("getRiaFeesForProposal", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
          if(servantobject != null) {
            try {
              Throwable throwable2;
              try {
                // No object arguments here, so only the returned Map is copied.
                return (Map)Util.copyObject(((FeeServiceRemote)servantobject.servant).getRiaFeesForProposal(contractNumber), _orb());
              }catch (Throwable t) {
                throwable2 = t;
              }

              Throwable throwable1 = (Throwable)Util.copyObject(throwable2, _orb());
              if(throwable1 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)throwable1;
              }
              else {
                throw Util.wrapException(throwable1);
              }
            }
            finally {
              _servant_postinvoke(servantobject);
            }
          }
          continue;
        }
        InputStream inputstream = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream outputstream = _request("getRiaFeesForProposal", true);
            outputstream.write_long(contractNumber);
            inputstream = (InputStream)(_invoke(outputstream));
            Object obj1 = inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

            return (Map)obj1;
          }catch (ApplicationException applicationexception) {
            inputstream = (InputStream)applicationexception.getInputStream();
            String s = inputstream.read_string();
            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            else {
              throw new UnexpectedException(s);
            }
          }catch (RemarshalException remarshalexception) {
            continue;
          }
        }
        catch (org.omg.CORBA.SystemException systemexception) {
          throw Util.mapSystemException(systemexception);
        }
        finally {
          _releaseReply(inputstream);
        }
      }
    }catch (Throwable t) {
      throw rethrow$(t);
    }
  }

   public Map getSENDServiceDetails(Integer firstInteger, Integer secondInteger, Date date, Set set) throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         // Util.isLocal decides the path on each pass of the loop, so a retry can switch between
         // remote and local.
         if (!Util.isLocal(this)) {
            InputStream in = null;

            Map result;
            try {
               // The true flag asks for a reply, which the Map result needs.
               OutputStream out = (OutputStream)this._request("getSENDServiceDetails", true);
               // The four arguments must be written in the same order the server reads them:
               // firstInteger, secondInteger, date, then set. Reordering them corrupts the
               // request.
               out.write_value(firstInteger, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
               out.write_value(secondInteger, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
               out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
               // The cast throws ClassCastException before anything is sent if the Set
               // implementation is not Serializable. A null set passes the cast.
               out.write_value((Serializable)set, class$java$util$Set == null ? (class$java$util$Set = class$("java.util.Set")) : class$java$util$Set);
               in = (InputStream)this._invoke(out);
               // The reply holds only the Map, so it is read without any further framing.
               result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               // Only this repository ID is turned back into a SystemException. Any other ID
               // surfaces as an UnexpectedException carrying that ID.
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               // The ORB asked for the request to be rebuilt, so the whole call is marshalled and
               // sent again.
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               // CORBA system exceptions reach the caller as RemoteException subclasses.
               throw Util.mapSystemException(systemException);
            } finally {
               // Runs on every exit, including when in is still null because the failure came
               // before _invoke returned.
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getSENDServiceDetails", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            // A null servant means the local call is not possible right now. The loop retries, and
            // the next isLocal check may send it remotely instead.
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // The arguments are copied together so the servant cannot change the caller's
                  // objects, and references shared between arguments stay shared in the copies.
                  Object[] copies = Util.copyObjects(new Object[]{firstInteger, secondInteger, date, set}, this._orb());
                  Integer firstCopy = (Integer)copies[0];
                  Integer secondCopy = (Integer)copies[1];
                  Date dateCopy = (Date)copies[2];
                  Set setCopy = (Set)copies[3];
                  // The result is copied as well, so the caller never holds an object the servant
                  // still references.
                  return (Map)Util.copyObject(((FeeServiceRemote)servantObject.servant).getSENDServiceDetails(firstCopy, secondCopy, dateCopy, setCopy), this._orb());
               } catch (Throwable thrown) {
                  // The exception is copied for the same isolation as the arguments. Only
                  // SystemException is rethrown as is, and everything else goes through
                  // wrapException to become the client-side exception.
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  // Always pairs with the _servant_preinvoke above, whether the call returned or
                  // threw.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public List getStandardTpaFeeList() throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         if (!Util.isLocal(this)) {
            InputStream in = null;

            List result;
            try {
               in = (InputStream)this._invoke(this._request("getStandardTpaFeeList", true));
               // The reply holds only the List.
               result = (List)in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getStandardTpaFeeList", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // No arguments need copying here. Only the returned List is copied.
                  return (List)Util.copyObject(((FeeServiceRemote)servantObject.servant).getStandardTpaFeeList(), this._orb());
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public Map getStandardTpaFeeNames() throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         if (!Util.isLocal(this)) {
            InputStream in = null;

            Map result;
            try {
               in = (InputStream)this._invoke(this._request("getStandardTpaFeeNames", true));
               // The reply holds only the Map.
               result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getStandardTpaFeeNames", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // Only the returned Map is copied, because there are no arguments.
                  return (Map)Util.copyObject(((FeeServiceRemote)servantObject.servant).getStandardTpaFeeNames(), this._orb());
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public boolean getSvgifIndicatorFlg(Integer integer, boolean flag) throws SystemException, RemoteException {
      // a remarshal request or a missing local servant sends the call again
      while (true) {
         if (!Util.isLocal(this)) {
            InputStream in = null;

            boolean result;
            try {
               OutputStream out = (OutputStream)this._request("getSvgifIndicatorFlg", true);
               // The Integer is written before the boolean, matching the server's read order.
               out.write_value(integer, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
               // The primitive is written directly and needs no value type.
               out.write_boolean(flag);
               in = (InputStream)this._invoke(out);
               // The reply is a bare boolean, read with the matching primitive call.
               result = in.read_boolean();
               return result;
            } catch (ApplicationException applicationException) {
               in = (InputStream)applicationException.getInputStream();
               String exceptionId = in.read_string();
               if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               } else {
                  throw new UnexpectedException(exceptionId);
               }
            } catch (RemarshalException remarshalException) {
               continue;
            } catch (org.omg.CORBA.SystemException systemException) {
               throw Util.mapSystemException(systemException);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("getSvgifIndicatorFlg", class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
            if (servantObject == null) {
               continue;
            } else {
               try {
                  // Only the Integer is copied. The boolean and the boolean result are primitives
                  // and already pass by value.
                  Integer integerCopy = (Integer)Util.copyObject(integer, this._orb());
                  return ((FeeServiceRemote)servantObject.servant).getSvgifIndicatorFlg(integerCopy, flag);
               } catch (Throwable thrown) {
                  Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                  if (copied instanceof SystemException) {
                     throw (SystemException)copied;
                  } else {
                     throw Util.wrapException(copied);
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

    public java.lang.String getSvgifPricingChargePCT(int k) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                // When the target is co-located this branch is skipped and the servant is called
                // directly below.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        // The true flag asks for a reply, so _invoke blocks until the server
                        // answers or raises an exception.
                        org.omg.CORBA.portable.OutputStream _os = this._request("getSvgifPricingChargePCT", true);
                        // Arguments must be written in the same order and with the same types the
                        // server reads them, here a single IDL long.
                        _os.write_long(k);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // A String travels as a value type, so a null result from the server comes
                        // back as null.
                        return (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // The reply body of a user exception starts with its repository id,
                            // which picks the Java type to read next.
                            String _id = _is.read_string();

                            // This id must match what the server writes for SystemException. Any
                            // other id becomes UnexpectedException, never the declared type.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           // A CORBA failure while unpacking the exception is mapped to a
                           // RemoteException instead of leaking a CORBA type.
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again, so the loop builds a
                        // fresh request from the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       // Runs on return, throw and continue alike, so every reply stream is
                       // released before the next attempt. _is is still null if _invoke failed
                       // before a reply arrived.
                       this._releaseReply(_is);
                    }

                }
                // A null ServantObject means the servant cannot be used locally right now. The
                // loop then re-checks isLocal and may go remote instead.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSvgifPricingChargePCT", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                java.lang.String stringReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    // The int argument is a primitive, so unlike the object arguments it needs no
                    // copy before the direct call.
                    stringReturn = _self.getSvgifPricingChargePCT(k);

                    // The String result is returned without a copy because strings are immutable.
                    return stringReturn;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied through the ORB so the caller never holds the
                    // servant's own exception object, just as with a remote call.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    // Only the declared SystemException passes through as itself. Everything else
                    // goes through wrapException.
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   // Must pair with _servant_preinvoke on every exit path, including exceptions.
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String getSvpCreditProgramType(java.lang.Integer integer, java.util.Date date) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        // The cast to the CORBA_2_3 stream is needed for write_value. The int-only
                        // methods use the plain stream.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getSvpCreditProgramType", true);
                        // Integer and Date go as value types, so a null argument is marshalled as
                        // null rather than failing.
                        _os.write_value(integer, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _os.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        return (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = _is.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       this._releaseReply(_is);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSvpCreditProgramType", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                java.lang.String stringReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    // Arguments are copied together in one call so the servant cannot change the
                    // caller's Date, and any sharing between the two arguments stays as it was.
                    java.lang.Object _args[] = javax.rmi.CORBA.Util.copyObjects(
                        new java.lang.Object[] {integer, date}, _orb());
                    // The copies replace the parameters, so the servant only ever sees its own
                    // instances.
                    integer = (java.lang.Integer)_args[0];
                    date = (java.util.Date)_args[1];
                    stringReturn = _self.getSvpCreditProgramType(integer, date);

                    return stringReturn;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.String getSvpPricingChargePct(int k) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("getSvpPricingChargePct", true);
                        _os.write_long(k);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        return (java.lang.String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = _is.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       this._releaseReply(_is);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSvpPricingChargePct", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                java.lang.String stringReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    stringReturn = _self.getSvpPricingChargePct(k);

                    return stringReturn;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as the methods above, with two Integer arguments and a TPAFees value object as
     * the result.
     */
    public com.teldelor.pension.service.fee.valueobject.TPAFees getTPAFees(java.lang.Integer integer, java.lang.Integer integer1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // Retried on remarshal and when no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;

                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getTPAFees", true);
                        // Write order is integer then integer1. Swapping them would swap the
                        // meaning on the server without any error.
                        _os.write_value(integer, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _os.write_value(integer1, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // TPAFees is read as a value type, so the server's object arrives as a
                        // fresh copy.
                        return (com.teldelor.pension.service.fee.valueobject.TPAFees) _is.read_value(class$com$teldelor$pension$service$fee$valueobject$TPAFees != null ? class$com$teldelor$pension$service$fee$valueobject$TPAFees : (class$com$teldelor$pension$service$fee$valueobject$TPAFees = class$("com.teldelor.pension.service.fee.valueobject.TPAFees")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = _is.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                               throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                               throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                           throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }

                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                       throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                       this._releaseReply(_is);
                    }

                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTPAFees", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                if (_so == null)
                   continue;
                com.teldelor.pension.service.fee.valueobject.TPAFees tPAFeesReturn;
                try {
                    FeeServiceRemote _self = (FeeServiceRemote) _so.servant;
                    java.lang.Object _args[] = javax.rmi.CORBA.Util.copyObjects(
                        new java.lang.Object[] {integer, integer1}, _orb());
                    integer = (java.lang.Integer)_args[0];
                    integer1 = (java.lang.Integer)_args[1];
                    tPAFeesReturn = _self.getTPAFees(integer, integer1);
                    // The result is copied so the caller and the servant never share one mutable
                    // TPAFees instance. Changes on either side stay local.
                    tPAFeesReturn = (com.teldelor.pension.service.fee.valueobject.TPAFees) javax.rmi.CORBA.Util.copyObject(tPAFeesReturn, _orb());

                    return tPAFeesReturn;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                       throw (com.teldelor.pension.exception.SystemException)exCopy;
                    else
                       throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                   _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public ContractFeeDetail getTotalRevenueRecordkeepingCharge(int contractId,

	Date billingDate, boolean isNY, ContractClass contractClass)

	throws SystemException, RemoteException {

		try {

		// The loop only repeats after a RemarshalException or when the local servant is
		// unavailable. Each pass re-checks locality and builds the request again.
		while (true) {

			if (!Util.isLocal(this)) {

				InputStream in = null;

				try {

					OutputStream out = (OutputStream) this

					._request("getTotalRevenueRecordkeepingCharge", true);

					// Arguments must be written in the same order and with the same types that the
					// receiving side reads them. A Java int goes out as a 32-bit CORBA long.
					out.write_long(contractId);

					out

					.write_value(

					billingDate,

					(class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

					out.write_boolean(isNY);

					out

					.write_value(

					contractClass,

					(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractClass

					: (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));

					in = (InputStream) this._invoke(out);

					ContractFeeDetail $result = (ContractFeeDetail) in

					.read_value(

					(class$com$teldelor$pension$service$fee$util$ContractFeeDetail != null) ? class$com$teldelor$pension$service$fee$util$ContractFeeDetail

					: (class$com$teldelor$pension$service$fee$util$ContractFeeDetail = class$("com.teldelor.pension.service.fee.util.ContractFeeDetail")));

					return $result;

				} catch (ApplicationException $ex) {

					in = (InputStream) $ex.getInputStream();

					// The repository id comes first on the error stream. Only this id is turned
					// back into the declared SystemException. Any other id becomes an
					// UnexpectedException carrying that id.
					String _id = in.read_string();

					if (_id

					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

						throw (SystemException) in

						.read_value(

						(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException

						: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

					} else {

						throw new UnexpectedException(_id);

					}

				} catch (RemarshalException $rm) {

					// The ORB asked for the request to be sent again, so the whole call starts
					// over.
					continue;

				} catch (org.omg.CORBA.SystemException $ex) {

					// ORB-level failures reach the caller as RemoteException.
					throw Util.mapSystemException($ex);

				} finally {

					// in stays null if the call failed before a reply arrived.
					this._releaseReply(in);

				}

			} else {

				ServantObject so = _servant_preinvoke(

				"getTotalRevenueRecordkeepingCharge",

				(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote

				: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (so == null) {

					// No local servant is available right now, so the loop tries again.
					continue;

				}

				try {

					Object[] args = null;

					// Both object arguments are copied in one call, so any sharing between them
					// survives the copy. The int and the boolean need no copy.
					args = Util.copyObjects(

					new Object[] { billingDate, contractClass },

					this._orb());

					billingDate = (Date) args[0];

					contractClass = (ContractClass) args[1];

					// The result is copied too, so the caller never shares objects with the
					// servant.
					return (ContractFeeDetail) Util

					.copyObject(

					((FeeServiceRemote) so.servant)

					.getTotalRevenueRecordkeepingCharge(

					contractId, billingDate, isNY, contractClass),

					this._orb());

				} catch (Throwable ex) {

					Throwable exCopy = (Throwable) Util.copyObject(ex,

					this._orb());

					// Only SystemException is declared, so it passes through unchanged. Everything
					// else is wrapped by the ORB utility.
					if (exCopy instanceof SystemException) {

						throw (SystemException) exCopy;

					} else {

						throw Util.wrapException(exCopy);

					}

				} finally {

					// Must run after every successful preinvoke, including when the call throws.
					_servant_postinvoke(so);

				}

			}

		}

		} catch (Throwable undeclared$) {

			throw rethrow$(undeclared$);

		}

	}

	public Map getTpaFeeBoBCsvData(List contractNumberList)

	throws SystemException, RemoteException {

		try {

		while (true) {

			if (!Util.isLocal(this)) {

				InputStream in = null;

				try {

					OutputStream out = (OutputStream) this

					._request("getTpaFeeBoBCsvData", true);

					// The list is sent as a serializable value. A list implementation that is not
					// Serializable fails this cast before anything is sent.
					out

					.write_value(

					(Serializable) contractNumberList,

					(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

					in = (InputStream) this._invoke(out);

					Map $result = (Map) in

					.read_value(

					(class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

					return $result;

				} catch (ApplicationException $ex) {

					in = (InputStream) $ex.getInputStream();

					String _id = in.read_string();

					if (_id

					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

						throw (SystemException) in

						.read_value(

						(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException

						: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

					} else {

						throw new UnexpectedException(_id);

					}

				} catch (RemarshalException $rm) {

					continue;

				} catch (org.omg.CORBA.SystemException $ex) {

					throw Util.mapSystemException($ex);

				} finally {

					this._releaseReply(in);

				}

			} else {

				ServantObject so = _servant_preinvoke("getTpaFeeBoBCsvData",

				(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote

				: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (so == null) {

					continue;

				}

				try {

					// The list is copied, so the servant cannot change the caller's list.
					contractNumberList = (List) Util.copyObject(

					contractNumberList, this._orb());

					return (Map) Util.copyObject(

					((FeeServiceRemote) so.servant)

					.getTpaFeeBoBCsvData(contractNumberList),

					this._orb());

				} catch (Throwable ex) {

					Throwable exCopy = (Throwable) Util.copyObject(ex,

					this._orb());

					if (exCopy instanceof SystemException) {

						throw (SystemException) exCopy;

					} else {

						throw Util.wrapException(exCopy);

					}

				} finally {

					_servant_postinvoke(so);

				}

			}

		}

		} catch (Throwable undeclared$) {

			throw rethrow$(undeclared$);

		}

	}

	public Integer getTpaId(Integer contractId) throws SystemException,

	RemoteException {

		try {

		while (true) {

			if (!Util.isLocal(this)) {

				InputStream in = null;

				try {

					OutputStream out = (OutputStream) this

					._request("getTpaId", true);

					out

					.write_value(

					contractId,

					(class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

					in = (InputStream) this._invoke(out);

					Integer $result = (Integer) in

					.read_value(

					(class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

					return $result;

				} catch (ApplicationException $ex) {

					in = (InputStream) $ex.getInputStream();

					String _id = in.read_string();

					if (_id

					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

						throw (SystemException) in

						.read_value(

						(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException

						: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

					} else {

						throw new UnexpectedException(_id);

					}

				} catch (RemarshalException $rm) {

					continue;

				} catch (org.omg.CORBA.SystemException $ex) {

					throw Util.mapSystemException($ex);

				} finally {

					this._releaseReply(in);

				}

			} else {

				ServantObject so = _servant_preinvoke("getTpaId",

				(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote

				: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));

				if (so == null) {

					continue;

				}

				try {

					contractId = (Integer) Util.copyObject(contractId,

					this._orb());

					return (Integer) Util

					.copyObject(

					((FeeServiceRemote) so.servant)

					.getTpaId(contractId),

					this._orb());

				} catch (Throwable ex) {

					Throwable exCopy = (Throwable) Util.copyObject(ex,

					this._orb());

					if (exCopy instanceof SystemException) {

						throw (SystemException) exCopy;

					} else {

						throw Util.wrapException(exCopy);

					}

				} finally {

					_servant_postinvoke(so);

				}

			}

		}

		} catch (Throwable undeclared$) {

			throw rethrow$(undeclared$);

		}

	}

	public List getTpaStandardFeeScheduleData(Integer tpaId) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						// The second argument asks for a reply, which the caller needs even for
						// void methods so that exceptions come back.
						OutputStream out = (OutputStream) _request("getTpaStandardFeeScheduleData", true);
						// The Integer is written as a value type, so a null argument is encoded
						// rather than rejected here.
						out.write_value(tpaId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
						in = (InputStream) _invoke(out);
						// The reply must be read with the same type the server wrote.
						return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException localApplicationException) {
						try {
							in = (InputStream) localApplicationException.getInputStream();
							// A user exception reply starts with its repository id. Only the
							// SystemException id is decoded into the declared checked exception.
							// Any other id is surfaced as UnexpectedException carrying that id.
							String str = in.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException ex) {
							// A CORBA system error raised while decoding the exception reply is
							// mapped to a RemoteException like any other transport failure.
							throw Util.mapSystemException(ex);
						}
					} catch (RemarshalException ex) {
						// The ORB asked for the request to be sent again. Looping rebuilds the
						// request from scratch and re-checks locality first.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every exit, including after the decoded SystemException is
						// thrown. The reply stream is therefore released only once the exception
						// value has been read from it.
						_releaseReply(in);
					}
				}
				// A null servant means the call cannot be served locally right now. The loop then
				// starts over and re-checks Util.isLocal, which may now route the call over the
				// wire.
				ServantObject so = _servant_preinvoke("getTpaStandardFeeScheduleData", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (so == null)
					continue;
				try {
					// The argument is copied through the ORB so the servant never holds the
					// caller's object and neither side sees the other's changes. This keeps
					// by-value semantics when the call stays in the same process.
					Integer integer = (Integer) Util.copyObject(tpaId, _orb());
					// The result is copied as well, so the caller's list is independent of
					// anything the servant keeps.
					return (List) Util.copyObject(((FeeServiceRemote) so.servant).getTpaStandardFeeScheduleData(integer), _orb());
				} catch (Throwable ex) {
					// The thrown exception is copied too, so the caller never shares an instance
					// with the servant. Only SystemException is rethrown as declared; anything
					// else is handed to Util.wrapException to be mapped for an RMI caller.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw ((SystemException) exCopy);
					throw Util.wrapException(exCopy);
				} finally {
					// This must pair with every non-null _servant_preinvoke, including when the
					// servant throws.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same remote/local dispatch as getTpaStandardFeeScheduleData, under its own operation name.
	 */
	public List getTpaStandardFeeScheduleDataForEdit(Integer tpaId) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getTpaStandardFeeScheduleDataForEdit", true);
						out.write_value(tpaId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
						in = (InputStream) _invoke(out);
						return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException localApplicationException) {
						try {
							in = (InputStream) localApplicationException.getInputStream();
							String str = in.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				}
				ServantObject so = _servant_preinvoke("getTpaStandardFeeScheduleDataForEdit", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (so == null)
					continue;
				try {
					Integer integer = (Integer) Util.copyObject(tpaId, _orb());
					return (List) Util.copyObject(((FeeServiceRemote) so.servant).getTpaStandardFeeScheduleDataForEdit(integer), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw ((SystemException) exCopy);
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * proposalNumber is a Java int, and write_long writes a 32-bit CORBA long, so the
	 * full int range crosses the wire unchanged, e.g. 2147483647. On the local path the int goes
	 * to the servant as is, because primitives are already passed by value.
	 */
	public List getWithdrawalProcessingFees(int proposalNumber, ProposalInfo proposalInfo) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getWithdrawalProcessingFees", true);
						out.write_long(proposalNumber);
						out.write_value(proposalInfo, class$com$teldelor$pension$service$fee$valueobject$ProposalInfo != null ? class$com$teldelor$pension$service$fee$valueobject$ProposalInfo : (class$com$teldelor$pension$service$fee$valueobject$ProposalInfo = class$("com.teldelor.pension.service.fee.valueobject.ProposalInfo")));
						in = (InputStream) _invoke(out);
						return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException localApplicationException) {
						try {
							in = (InputStream) localApplicationException.getInputStream();
							String str = in.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				}
				ServantObject so = _servant_preinvoke("getWithdrawalProcessingFees", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (so == null)
					continue;
				try {
					ProposalInfo localProposalInfo = (ProposalInfo) Util.copyObject(proposalInfo, _orb());
					return (List) Util.copyObject(((FeeServiceRemote) so.servant).getWithdrawalProcessingFees(proposalNumber, localProposalInfo), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw ((SystemException) exCopy);
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The manager object is written as a value type remotely and copied locally, so the servant
	 * never holds the caller's instance.
	 */
	public void insertDesignatedInvestmentManager(DesignatedInvestmentManager designatedInvestmentManager) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("insertDesignatedInvestmentManager", true);
						out.write_value(designatedInvestmentManager, class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager != null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager : (class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
						// The void call ignores the reply body, so the reply stream stays null on
						// success and the finally block releases null.
						_invoke(out);
						return;
					} catch (ApplicationException localApplicationException) {
						try {
							in = (InputStream) localApplicationException.getInputStream();
							String str = in.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				}
				ServantObject so = _servant_preinvoke("insertDesignatedInvestmentManager", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (so == null)
					continue;
				try {
					DesignatedInvestmentManager localDesignatedInvestmentManager = (DesignatedInvestmentManager) Util.copyObject(designatedInvestmentManager, _orb());
					((FeeServiceRemote) so.servant).insertDesignatedInvestmentManager(localDesignatedInvestmentManager);
					// The servant's return is void, so nothing is copied back on success.
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw ((SystemException) exCopy);
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void insertOrUpdatePlanReviewJobStatus(
			java.lang.String feeJobDetailType, java.lang.String status,
			java.util.Date date) throws SystemException, java.rmi.RemoteException {
		// Util.isLocal tells whether the servant is in this JVM; if not, the call is marshalled
		// over IIOP, otherwise it goes straight to the servant with copied arguments.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Passing true asks for a reply, so _invoke waits for the server to finish and can
				// raise an ApplicationException.
				OutputStream out = (OutputStream) _request(
						"insertOrUpdatePlanReviewJobStatus", true);
				// Arguments are written in the order the server reads them; reordering these
				// writes would scramble the parameters.
				out.write_value(feeJobDetailType, java.lang.String.class);
				out.write_value(status, java.lang.String.class);
				out.write_value(date, java.util.Date.class);
				_invoke(out);
			} catch (ApplicationException _ex) {
				try {
					in = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = in.read_string();
					// Only a reply carrying this exact repository id is read back as a
					// SystemException; any other id is raised as UnexpectedException holding that
					// id.
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) in.read_value(SystemException.class);
					}else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					// CORBA system errors met while reading the exception reply are mapped to
					// RemoteException like any other transport failure.
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				// RemarshalException means the request must be sent again, so the whole method is
				// called anew and isLocal is checked afresh.
				insertOrUpdatePlanReviewJobStatus(feeJobDetailType, status, date);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				// The reply stream is released on every path; it is still null when no exception
				// reply was read.
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("insertOrUpdatePlanReviewJobStatus",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				// A null ServantObject means no local servant could be used, so the call starts
				// over and the isLocal check is repeated.
				insertOrUpdatePlanReviewJobStatus(feeJobDetailType, status, date);
				return;
			}
			try {
				// All arguments are copied in one call, so the servant gets values, not the
				// caller's objects, and references shared between arguments stay shared.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { feeJobDetailType, status, date }, _orb());
				java.lang.String feeJobDetailType_copy = (java.lang.String) _args[0];
				java.lang.String status_copy = (java.lang.String) _args[1];
				java.util.Date date_copy = (java.util.Date) _args[2];
				((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).insertOrUpdatePlanReviewJobStatus(feeJobDetailType_copy, status_copy, date_copy);
			} catch (Throwable _ex) {
				// The thrown exception is copied too, so the caller never holds the servant's own
				// instance; anything other than a SystemException is wrapped by
				// Util.wrapException.
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				// Each _servant_preinvoke must be paired with this call, so it sits in finally and
				// runs even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public void insertOrUpdateProgressStatus(java.lang.String feeJobDetailType,
			java.lang.String status, java.util.Date date)
			throws SystemException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"insertOrUpdateProgressStatus", true);
				out.write_value(feeJobDetailType, java.lang.String.class);
				out.write_value(status, java.lang.String.class);
				out.write_value(date, java.util.Date.class);
				_invoke(out);
			} catch (ApplicationException _ex) {
				try {
					in = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) in.read_value(SystemException.class);
					}
					else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				insertOrUpdateProgressStatus(feeJobDetailType, status, date);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("insertOrUpdateProgressStatus",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				insertOrUpdateProgressStatus(feeJobDetailType, status, date);
				return;
			}
			try {
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { feeJobDetailType, status, date }, _orb());
				java.lang.String feeJobDetailType_copy = (java.lang.String) _args[0];
				java.lang.String status_copy = (java.lang.String) _args[1];
				java.util.Date date_copy = (java.util.Date) _args[2];
				((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).insertOrUpdateProgressStatus(feeJobDetailType_copy, status_copy, date_copy);
			} catch (Throwable _ex) {
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void insertPersonalBrokerageAccount(
			com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount personalBrokerageAccount)
			throws SystemException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"insertPersonalBrokerageAccount", true);
				out.write_value(personalBrokerageAccount, 
						com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount.class);
				_invoke(out);
			} catch (ApplicationException _ex) {
				try {
					in = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) in.read_value(SystemException.class);
					}
					else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				insertPersonalBrokerageAccount(personalBrokerageAccount);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("insertPersonalBrokerageAccount",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				insertPersonalBrokerageAccount(personalBrokerageAccount);
				return;
			}
			try {
				// With a single argument, copyObject is used instead of copyObjects.
				com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount personalBrokerageAccount_copy = (com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount) javax.rmi.CORBA.Util
						.copyObject(personalBrokerageAccount, _orb());
				((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).insertPersonalBrokerageAccount(personalBrokerageAccount_copy);
			} catch (Throwable _ex) {
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public boolean isContractFundFeeDataChanged(int contractNumber,
			java.util.Date notificationDate, java.util.Date toDate)
			throws SystemException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream inStream = null;
			try {
				OutputStream outStream = (OutputStream) _request(
						"isContractFundFeeDataChanged", true);
				// The int goes out as an IDL long, which is 32 bits, so no range is lost.
				outStream.write_long(contractNumber);
				outStream.write_value(notificationDate, java.util.Date.class);
				outStream.write_value(toDate, java.util.Date.class);
				// The reply stream is kept in inStream so that the finally block releases it after
				// the boolean has been read.
				inStream = (InputStream) _invoke(outStream);
				return inStream.read_boolean();
			} catch (ApplicationException _ex) {
				try {
					inStream = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = inStream.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) inStream.read_value(SystemException.class);
					}
					else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				return isContractFundFeeDataChanged(contractNumber, notificationDate,
						toDate);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(inStream);
			}
		} else {
			ServantObject _so = _servant_preinvoke("isContractFundFeeDataChanged",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				return isContractFundFeeDataChanged(contractNumber, notificationDate,
						toDate);
			}
			try {
				// contractNumber is a primitive and is passed as is; only the two Date arguments
				// are copied.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { notificationDate, toDate }, _orb());
				java.util.Date notificationDate_copy = (java.util.Date) _args[0];
				java.util.Date toDate_copy = (java.util.Date) _args[1];
				return ((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).isContractFundFeeDataChanged(
						contractNumber, notificationDate_copy, toDate_copy);
			} catch (Throwable _ex) {
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
  
  public boolean isIdentical(javax.ejb.EJBObject p0)
    throws java.rmi.RemoteException
  {  
    // A true result from isLocal means the servant may be reachable in process, which skips
    // marshalling.
    if (!Util.isLocal(this)) {
      
      org.omg.CORBA.portable.InputStream in = null;
      
      try 
      {
        
        // The true flag asks for a reply, which the read_boolean below depends on.
        org.omg.CORBA.portable.OutputStream out = this._request("isIdentical",true);
        
        // The EJBObject is written as a remote reference, not copied by value.
        Util.writeRemoteObject(out,p0);
        
        in = this._invoke(out);
        
        return in.read_boolean();
        
        
      } 
      catch(ApplicationException ex)
      {
        in = ex.getInputStream();
        String id = in.read_string();
        throw new UnexpectedException(id);
      } 
      catch(RemarshalException ex)
      {
        // The ORB asked for the request to be sent again, so the whole call is repeated, including
        // the isLocal check.
        return isIdentical(p0);
      } 
      catch(org.omg.CORBA.SystemException ex)
      {
        // CORBA system exceptions reach the caller as RemoteException subclasses.
        throw Util.mapSystemException(ex);
      } 
      finally
      {
        // The reply stream is handed back to the ORB on every path. It is still null when the
        // failure came before any reply.
        this._releaseReply(in);
      } 
    } else {
      
      ServantObject so = _servant_preinvoke("isIdentical",class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
      if (so == null) {
        // A null servant means the call cannot be served in process right now; calling again
        // re-runs the isLocal check and may take the remote path.
        return isIdentical(p0);
      } 
      
      try 
      {
        Object[] _args = new Object[1];
        java.lang.Object _arg_copy =  null;
        
        // The argument is copied so the servant and the caller never share a mutable object,
        // keeping the by-value semantics of a remote call.
        _arg_copy = Util.copyObject(p0,_orb());
        
        _args[0]= _arg_copy;
        boolean _result;
        
        
        _result = ((javax.ejb.EJBObject)so.servant).isIdentical(((javax.ejb.EJBObject)_args[0]));
        
        // A boolean result is immutable, so no copy is made before returning it.
        java.lang.Object _ret_copy = _result;
        
        
        
        return (java.lang.Boolean)_ret_copy;
      } 
      catch (Throwable ex) 
      {
        // The throwable is copied before it is rethrown, for the same by-value reason as the
        // arguments.
        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
        throw Util.wrapException(exCopy);
      } 
      finally 
      {
        // This must always pair with _servant_preinvoke, even when the servant throws.
        _servant_postinvoke(so);
      } 
    } 
  }
  

  public boolean isInvestmentRelatedCostsPageAvailable(java.lang.Integer contractNumber,java.util.Date effectiveDate)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {  
    if (!Util.isLocal(this)) {
      
      InputStream in = null;
      
      try 
      {
        
        OutputStream out = (OutputStream)this._request("isInvestmentRelatedCostsPageAvailable",true);
        
        out.write_value(contractNumber,class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
        
        out.write_value(effectiveDate,class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
        
        in = (InputStream)this._invoke(out);
        
        return in.read_boolean();
        
        
      } 
      catch(ApplicationException ex)
      {
        in =  (InputStream) ex.getInputStream();
        String id = in.read_string();
        
        // Only this repository id is unmarshalled as the declared SystemException. Any other id
        // becomes an UnexpectedException carrying that id, so a new checked exception on the
        // servant needs a matching branch here.
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
        {
          throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
        }
        
        throw new UnexpectedException(id);
      } 
      catch(RemarshalException ex)
      {
        return isInvestmentRelatedCostsPageAvailable(contractNumber,effectiveDate);
      } 
      catch(org.omg.CORBA.SystemException ex)
      {
        throw Util.mapSystemException(ex);
      } 
      finally
      {
        this._releaseReply(in);
      } 
    } else {
      
      ServantObject so = _servant_preinvoke("isInvestmentRelatedCostsPageAvailable",class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
      if (so == null) {
        return isInvestmentRelatedCostsPageAvailable(contractNumber,effectiveDate);
      } 
      
      try 
      {
        Object[] _args = new Object[2];
        java.lang.Object[] _arg_copy = null;
        
        // Both arguments are copied in one call so that an object shared between them stays shared
        // in the copies, which separate copyObject calls would not keep.
        _arg_copy = Util.copyObjects(new Object[]{contractNumber,effectiveDate},_orb());
        
        _args[0]=((java.lang.Integer)_arg_copy[0]);
        _args[1]=((java.util.Date)_arg_copy[1]);
        
        
        boolean _result = ((FeeServiceRemote)so.servant).isInvestmentRelatedCostsPageAvailable(((java.lang.Integer)_args[0]),((java.util.Date)_args[1]));
        
        java.lang.Object _ret_copy = _result;
        
        
        
        return ((java.lang.Boolean)_ret_copy);
      } 
      catch (Throwable ex) 
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // SystemException here is the imported application exception, not the CORBA one. It is
        // declared by this method, so it is rethrown as is; any other throwable is wrapped by
        // Util.wrapException.
        if (exCopy instanceof SystemException) {
          throw ((SystemException)exCopy);
        } else {
          throw Util.wrapException(exCopy);
        } 
      } 
      finally 
      {
        _servant_postinvoke(so);
      } 
    } 
  }
  

  public boolean isPinpoinContract(int contractNumber)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {  
    if (!Util.isLocal(this)) {
      
      InputStream in = null;
      
      try 
      {
        
        org.omg.CORBA.portable.OutputStream out = this._request("isPinpoinContract",true);
        
        // A CORBA long is 32 bits, matching a Java int.
        out.write_long(contractNumber);
        
        in = (InputStream)this._invoke(out);
        
        return in.read_boolean();
        
        
      } 
      catch(ApplicationException ex)
      {
        in =  (InputStream) ex.getInputStream();
        String id = in.read_string();
        
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
        {
          throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
        }
        
        throw new UnexpectedException(id);
      } 
      catch(RemarshalException ex)
      {
        return isPinpoinContract(contractNumber);
      } 
      catch(org.omg.CORBA.SystemException ex)
      {
        throw Util.mapSystemException(ex);
      } 
      finally
      {
        this._releaseReply(in);
      } 
    } else {
      
      ServantObject so = _servant_preinvoke("isPinpoinContract",class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
      if (so == null) {
        return isPinpoinContract(contractNumber);
      } 
      
      try 
      {
        boolean _result;

        
        // An int parameter is passed by value already, so no argument copy is needed.
        _result = ((FeeServiceRemote)so.servant).isPinpoinContract(contractNumber);
        
        java.lang.Object _ret_copy = _result;
        return ((java.lang.Boolean)_ret_copy);
      } 
      catch (Throwable ex) 
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if (exCopy instanceof SystemException) {
          throw ((SystemException)exCopy);
        } else {
          throw Util.wrapException(exCopy);
        } 
      } 
      finally 
      {
        _servant_postinvoke(so);
      } 
    } 
  }
  

  public boolean isPreAlignmentDate(java.util.Date asOfDate)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {  
      if (!Util.isLocal(this)) {

          InputStream in = null;
          try {

              OutputStream out = (OutputStream)this._request("isPreAlignmentDate",true);
              out.write_value(asOfDate,class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
              in = (InputStream)this._invoke(out);
              return in.read_boolean();

          } 
          catch(ApplicationException ex) {

              in =  (InputStream) ex.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
              {
                  throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
              }

              throw new UnexpectedException(id);
          } 
          catch(RemarshalException ex) {

              return isPreAlignmentDate(asOfDate);
          } 
          catch(org.omg.CORBA.SystemException ex) {

              throw Util.mapSystemException(ex);
          } 
          finally {
              this._releaseReply(in);
          } 
      } 
      else {

          ServantObject so = _servant_preinvoke("isPreAlignmentDate",class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote);
          if (so == null) {
              return isPreAlignmentDate(asOfDate);
          } 

          try {
              // The Date is copied because Date is mutable.
              java.lang.Object _arg_copy = Util.copyObject(asOfDate,_orb());
              return ((FeeServiceRemote)so.servant).isPreAlignmentDate((java.util.Date)_arg_copy);
          } 
          catch (java.lang.Throwable ex) {
              Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
              if (exCopy instanceof SystemException) {
                  throw ((SystemException)exCopy);
              } 
              else {
                  throw Util.wrapException(exCopy);
              } 
          } 
          finally {
              _servant_postinvoke(so);
          } 
      } 
  }

	/**
	 * Checks the date remotely over IIOP, or directly on a servant in the same VM. Either way it
	 * keeps pass-by-value semantics.
	 */
	public boolean isPreClassZeroPhaseTwoDate(java.util.Date calculationDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			// retried when the request has to be remarshalled or no local servant is available
			while (true) {
				// Util.isLocal picks the path for each loop pass. The check is repeated after any
				// retry.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						// The true flag asks for a reply, so _invoke waits for the answer or an
						// exception.
						OutputStream _request = (OutputStream) _request("isPreClassZeroPhaseTwoDate", true);
						_request.write_value(calculationDate, (class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date));
						in = (InputStream) this._invoke(_request);
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The repository id comes first in the stream and selects which exception
						// type to read. Any id that isn't listed becomes UnexpectedException.
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException)); else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// The ORB asked for the request to be sent again, so a new request is
						// built on the next pass.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses for
						// the caller.
						throw Util.mapSystemException(ex);
					} finally {
						// in is still null if the call failed before a reply arrived.
						this._releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("isPreClassZeroPhaseTwoDate", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote") : class$com$teldelor$pension$service$fee$FeeServiceRemote));
					// With no servant available for local dispatch, the loop starts over and
					// re-checks isLocal.
					if (so == null)
						continue;
					try {
						// The argument is copied so the servant cannot change the caller's Date
						// object.
						java.util.Date calculationDate_copy = (java.util.Date) Util.copyObject(calculationDate, this._orb());
						return ((FeeServiceRemote) so.servant).isPreClassZeroPhaseTwoDate(calculationDate_copy);
					} catch (Throwable ex) {
						// The exception is copied too, so the caller gets the same isolation as a
						// remote call.
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy; else {
							// Undeclared throwables are wrapped before they are thrown.
							throw Util.wrapException(exCopy);
						}
					} finally {
						// Every successful _servant_preinvoke must be paired with this call,
						// including when an exception is thrown.
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Every throwable that leaves the loop, including the declared ones, goes through
			// rethrow$.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Sends the record-keeping info and the flag. Nothing is returned.
	 */
	public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping info,
			boolean original_post65) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			// retried when the request has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream _request = (OutputStream) _request("persistEstimatedCostOfRecordKeeping", true);
						_request.write_value(info, (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping == null ? class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping") : class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping));
						// Values must be written in the order the receiving side reads them: info
						// first, then the boolean.
						_request.write_boolean(original_post65);
						// There is no return value, so the reply is not read and in stays null for
						// the finally block.
						_invoke(_request);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException)); else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("persistEstimatedCostOfRecordKeeping", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote") : class$com$teldelor$pension$service$fee$FeeServiceRemote));
					if (so == null)
						continue;
					try {
						EstimatedCostOfRecordKeeping info_copy = (EstimatedCostOfRecordKeeping) Util.copyObject(info, this._orb());
						((FeeServiceRemote) so.servant).persistEstimatedCostOfRecordKeeping(info_copy, original_post65);
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy; else {
							throw Util.wrapException(exCopy);
						}
					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Persists the hypothetical VO and returns the resulting Map. IOException is declared as well
	 * as SystemException.
	 */
	public Map persistHypotheticalParticipantChangeNotificationBinary(IpiHypotheticalVO vo)
			throws SystemException, java.io.IOException, java.rmi.RemoteException {
		try {
			// retried when the request has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream _request;
						_request = (OutputStream) _request("persistHypotheticalParticipantChangeNotificationBinary", true);
						_request.write_value(vo, (class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO == null ? class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO = class$("com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO") : class$com$teldelor$pension$service$fee$valueobject$IpiHypotheticalVO));
						in = (InputStream) this._invoke(_request);
						// The result is read as a value type, so the caller gets its own copy.
						return (Map) in.read_value((class$java$util$Map == null ? class$java$util$Map = class$("java.util.Map") : class$java$util$Map));
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// Known ids are matched in turn. IOException has its own id, and any other
						// id ends as UnexpectedException.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException)); else if (id.equals("IDL:java/io/IOEx:1.0"))
							throw (java.io.IOException) in.read_value((class$java$io$IOException == null ? class$java$io$IOException = class$("java.io.IOException") : class$java$io$IOException)); else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("persistHypotheticalParticipantChangeNotificationBinary", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote") : class$com$teldelor$pension$service$fee$FeeServiceRemote));
					if (so == null)
						continue;
					try {
						IpiHypotheticalVO vo_copy = (IpiHypotheticalVO) Util.copyObject(vo, this._orb());
						// The returned Map is copied so the caller and the servant never share it.
						return (Map) Util.copyObject(((FeeServiceRemote) so.servant).persistHypotheticalParticipantChangeNotificationBinary(vo_copy), this._orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						// Only the declared exception types are rethrown unwrapped.
						if (exCopy instanceof java.io.IOException)
							throw (java.io.IOException) exCopy; else {
							throw Util.wrapException(exCopy);
						}

					} finally {
						this._servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

    /**
     * Each call loops until it returns or throws. A pass repeats only after a RemarshalException
     * or when no local servant is offered, and Util.isLocal is checked again on every pass, so a
     * retry can switch between the remote and local paths.
     */
    public void reCreateContractCustomScheduleWithNewTpaFirm(int contractNumber,int newTpaFirmId,String  tpaJobTitle,boolean updateAlreadyYN,long effectiveTimestamp) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                                        OutputStream out = (OutputStream)this._request("reCreateContractCustomScheduleWithNewTpaFirm",true);
    
                        // The arguments are written in the order of the method signature and must
                        // be read back in that order. Java int goes out as CORBA long (32 bits)
                        // and Java long as long long (64 bits).
                        out.write_long(contractNumber);
                        out.write_long(newTpaFirmId);
                        // The String goes out as a value type rather than a plain string, so a
                        // null title can be sent.
                        out.write_value(tpaJobTitle, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        out.write_boolean(updateAlreadyYN);
                        out.write_longlong(effectiveTimestamp);
                                        this._invoke(out);
                    return;
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        // An application error reply starts with the exception's
                                        // repository id. Only the SystemEx id is read back as
                                        // SystemException; any other id becomes an
                                        // UnexpectedException carrying that id.
                                        String __id = in.read_string();
                                        if (__id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    // CORBA system exceptions are mapped to their RMI
                                    // counterparts, so callers see RemoteException subclasses
                                    // rather than ORB types.
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    // This runs on every exit from the remote path, including a
                                    // remarshal retry. `in` stays null when a void call succeeds.
                                    this._releaseReply(in);
                                }
                            } else {
                                // The local servant is requested as FeeServiceRemote. A null
                                // answer means it cannot be used in-process for this call.
                                ServantObject so = _servant_preinvoke("reCreateContractCustomScheduleWithNewTpaFirm", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                // The arguments are primitives and a String, so they go to the
                                // servant without copying.
                                FeeServiceRemote _servant = (FeeServiceRemote)so.servant;
                                try {
                    _servant.reCreateContractCustomScheduleWithNewTpaFirm(contractNumber,newTpaFirmId,tpaJobTitle,updateAlreadyYN,effectiveTimestamp);
                    return;
                                } catch( Throwable ex ) {
                                    // The thrown exception is copied so the caller gets the same
                                    // pass-by-value view as over the wire. Only the declared
                                    // SystemException is rethrown as is; anything else goes
                                    // through Util.wrapException.
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    // This pairs with the successful _servant_preinvoke above and is reached only
                    // when `so` is non-null.
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        // Every throwable leaving the loop, declared or not, passes through
                        // rethrow$.
                        throw rethrow$(undeclared$);
                    }
                        }
    
    /**
     * Ends the EJB object. This follows the same remote and local split and retry loop as the fee
     * methods, but the declared exception is RemoveException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                    this._invoke(this._request("remove",true));
                    return;
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        String __id = in.read_string();
                                        // Only the RemoveEx repository id is turned back into
                                        // RemoveException; every other id becomes
                                        // UnexpectedException.
                                        if (__id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                            throw (javax.ejb.RemoveException)in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    this._releaseReply(in);
                                }
                            } else {
                                // remove is declared on EJBObject, so that type is used to obtain
                                // the servant, not FeeServiceRemote.
                                ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                EJBObject _servant = (EJBObject)so.servant;
                                try {
                    _servant.remove();
                    return;
                                } catch( Throwable ex ) {
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof javax.ejb.RemoveException)
                                        throw (javax.ejb.RemoveException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                        }
    
    /**
     * Returns the validators for a contract. Remotely the list is read as a value; locally the
     * servant's list is copied before it is returned.
     */
    public java.util.List retrieveContractValidators(String passedContractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                                        OutputStream out = (OutputStream)this._request("retrieveContractValidators",true);
    
                        // A null contract number can be sent because it is written as a value.
                        out.write_value(passedContractNumber, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                                        in = (InputStream) this._invoke(out);
    
                        java.util.List _result = (java.util.List )in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return(_result);
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        String __id = in.read_string();
                                        if (__id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    this._releaseReply(in);
                                }
                            } else {
                                ServantObject so = _servant_preinvoke("retrieveContractValidators", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                FeeServiceRemote _servant = (FeeServiceRemote)so.servant;
                                try {
                                                // The result is copied through the ORB so the caller
                                                // cannot change a list the servant still holds.
                                                return (java.util.List) Util.copyObject(_servant.retrieveContractValidators(passedContractNumber), this._orb());
                                } catch( Throwable ex ) {
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                        }
    
    /**
     * Both arguments are objects, so the local path copies them before the call and copies the
     * result after it.
     */
    public com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(Integer contractNumber, java.util.Date runDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
                    try {
                        while (true) {
                            if (!Util.isLocal(this)) {
                                InputStream in = null;
                                try {
                                    try {
                                        OutputStream out = (OutputStream)this._request("retrieveEstimatedCostOfRecordKeeping",true);
    
                        // The Integer and Date are written as values in signature order, and
                        // either may be null.
                        out.write_value(contractNumber, (class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer));
                        out.write_value(runDate, (class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date));
                                        in = (InputStream) this._invoke(out);
    
                        com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping _result = (com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping )in.read_value(class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping == null ? (class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping = class$("com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping")) : class$com$teldelor$pension$service$fee$valueobject$EstimatedCostOfRecordKeeping);
                    return(_result);
                                    } catch( ApplicationException ex ) {
                                        in = (InputStream)ex.getInputStream();
                                        String __id = in.read_string();
                                        if (__id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                                        throw new UnexpectedException(__id);
                                    } catch( RemarshalException ex ) {
                                        // the request is sent again on the next pass
                                    }
                                } catch ( org.omg.CORBA.SystemException ex ) {
                                    throw Util.mapSystemException(ex);
                                } finally {
                                    this._releaseReply(in);
                                }
                            } else {
                                ServantObject so = _servant_preinvoke("retrieveEstimatedCostOfRecordKeeping", (class$com$teldelor$pension$service$fee$FeeServiceRemote == null ? (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")) : class$com$teldelor$pension$service$fee$FeeServiceRemote));
                                if (so == null) {
                                    // no local servant available; try again
                                    continue;
                                }
                                FeeServiceRemote _servant = (FeeServiceRemote)so.servant;
                                try {
                                // Both arguments are copied in one call so that any sharing
                                // between them is kept in the copies. A mutable Date changed by
                                // the servant then never reaches the caller's object.
                                Object copiedStuff[] = Util.copyObjects(new Object[] { contractNumber,runDate }, this._orb());
                                contractNumber = (Integer)copiedStuff[0];
                                runDate = (java.util.Date)copiedStuff[1];
                                                // The returned value object is copied as well, so
                                                // the caller and the servant never share it.
                                                return (com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping) Util.copyObject(_servant.retrieveEstimatedCostOfRecordKeeping(contractNumber,runDate), this._orb());
                                } catch( Throwable ex ) {
                                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                                    if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                                    throw Util.wrapException(exCopy);
                                } finally {
                    this._servant_postinvoke(so);
                                }
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                        }

    /**
     * Sends six values in the order declared here. The three lists are marshalled as Serializable
     * values.
     */
    public void save404a5NoticeInfoData(Integer contractNumber, DesignatedInvestmentManager dim,
                                        PersonalBrokerageAccount pba, List dimEligibilityList,
                                        List dimRestrictionsList, List tpaListFor404a5Notice) throws SystemException, RemoteException {
        // Only a RemarshalException or a null servant from _servant_preinvoke repeats the loop.
        // Every other path returns or throws.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream $in = null;

                try {
                    // Passing true means a reply is expected, so _invoke blocks until the server
                    // answers.
                    OutputStream $out = (OutputStream)this._request("save404a5NoticeInfoData", true);
                    // The write order must match the order the server reads the arguments.
                    // Swapping two writes corrupts the call.
                    $out.write_value(contractNumber, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
                    $out.write_value(dim, class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager != null?class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager:(class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
                    $out.write_value(pba, class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount != null?class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount:(class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount = class$("com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount")));
                    // A List that is not Serializable fails with ClassCastException here, before
                    // anything is sent.
                    $out.write_value((Serializable)dimEligibilityList, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    $out.write_value((Serializable)dimRestrictionsList, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    $out.write_value((Serializable)tpaListFor404a5Notice, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    this._invoke($out);
                } catch (ApplicationException ex) {
                    // For an application exception, the reply stream starts with the exception's
                    // repository id.
                    $in = (InputStream)ex.getInputStream();
                    String $_id = $in.read_string();
                    // Only the id of the declared SystemException is decoded. Any other id reaches
                    // the caller as UnexpectedException.
                    if(!$_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                } catch (RemarshalException ex) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses, as
                    // the remote interface declares.
                    throw Util.mapSystemException(ex);
                } finally {
                    // $in stays null unless an application exception was received. The reply is
                    // released on every exit from the try.
                    this._releaseReply($in);
                }

                return;
            }

            // A null result means the call cannot be dispatched locally right now. The loop then
            // retries and may take the remote path instead.
            ServantObject $so = this._servant_preinvoke("save404a5NoticeInfoData", class$com$teldelor$pension$service$fee$FeeServiceRemote != null?class$com$teldelor$pension$service$fee$FeeServiceRemote:(class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if($so == null) {
                continue;
            }

            try {
                // Arguments are copied as one batch, so references shared between them stay
                // shared. The servant also cannot change the caller's objects.
                Object[] $args = Util.copyObjects(new Object[]{contractNumber, dim, pba, dimEligibilityList, dimRestrictionsList, tpaListFor404a5Notice}, this._orb());
                Integer $result = (Integer)$args[0];
                DesignatedInvestmentManager $result1 = (DesignatedInvestmentManager)$args[1];
                PersonalBrokerageAccount $result2 = (PersonalBrokerageAccount)$args[2];
                List $result3 = (List)$args[3];
                List $result4 = (List)$args[4];
                List $result5 = (List)$args[5];
                ((FeeServiceRemote)$so.servant).save404a5NoticeInfoData($result, $result1, $result2, $result3, $result4, $result5);
            } catch (Throwable ex) {
                // The thrown exception is copied so the caller does not share the servant's
                // instance. Only SystemException is rethrown as is. Any other throwable is wrapped
                // the way a remote caller would see it.
                Throwable $ex3 = (Throwable)Util.copyObject(ex, this._orb());
                if($ex3 instanceof SystemException) {
                    throw (SystemException)$ex3;
                }

                throw Util.wrapException($ex3);
            } finally {
                // Runs only after preinvoke returned a servant, so every successful preinvoke is
                // paired with one postinvoke.
                this._servant_postinvoke($so);
            }

            return;
        }
    }

    /**
     * Sends the contract number and its PBA restriction list. Both must survive IIOP value
     * marshalling.
     */
    public void savePBARestrictions(Integer contractNumber, List pbaListForRestrictions) throws SystemException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream $in = null;

                try {
                    OutputStream $out = (OutputStream)this._request("savePBARestrictions", true);
                    $out.write_value(contractNumber, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
                    $out.write_value((Serializable)pbaListForRestrictions, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    this._invoke($out);
                } catch (ApplicationException ex) {
                    $in = (InputStream)ex.getInputStream();
                    String $_id = $in.read_string();
                    if(!$_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                } catch (RemarshalException ex) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply($in);
                }

                return;
            }

            ServantObject $so = this._servant_preinvoke("savePBARestrictions", class$com$teldelor$pension$service$fee$FeeServiceRemote != null?class$com$teldelor$pension$service$fee$FeeServiceRemote:(class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if($so == null) {
                continue;
            }

            try {
                Object[] $args = Util.copyObjects(new Object[]{contractNumber, pbaListForRestrictions}, this._orb());
                Integer $result = (Integer)$args[0];
                List $result1 = (List)$args[1];
                ((FeeServiceRemote)$so.servant).savePBARestrictions($result, $result1);
            } catch (Throwable ex) {
                Throwable $ex3 = (Throwable)Util.copyObject(ex, this._orb());
                if($ex3 instanceof SystemException) {
                    throw (SystemException)$ex3;
                }

                throw Util.wrapException($ex3);
            } finally {
                this._servant_postinvoke($so);
            }

            return;
        }
    }

    /**
     * This method takes the list first and the contract number second, unlike the other methods.
     * The write order below follows that.
     */
    public void saveStandardFeeScheduleData(List lastSavedFeeScheduleDataList, Integer contractNumber) throws SystemException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream $in = null;

                try {
                    OutputStream $out = (OutputStream)this._request("saveStandardFeeScheduleData", true);
                    $out.write_value((Serializable)lastSavedFeeScheduleDataList, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    $out.write_value(contractNumber, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
                    this._invoke($out);
                } catch (ApplicationException ex) {
                    $in = (InputStream)ex.getInputStream();
                    String $_id = $in.read_string();
                    if(!$_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                } catch (RemarshalException ex) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply($in);
                }

                return;
            }

            ServantObject $so = this._servant_preinvoke("saveStandardFeeScheduleData", class$com$teldelor$pension$service$fee$FeeServiceRemote != null?class$com$teldelor$pension$service$fee$FeeServiceRemote:(class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if($so == null) {
                continue;
            }

            try {
                Object[] $args = Util.copyObjects(new Object[]{lastSavedFeeScheduleDataList, contractNumber}, this._orb());
                List $result = (List)$args[0];
                Integer $result1 = (Integer)$args[1];
                ((FeeServiceRemote)$so.servant).saveStandardFeeScheduleData($result, $result1);
            } catch (Throwable ex) {
                Throwable $ex3 = (Throwable)Util.copyObject(ex, this._orb());
                if($ex3 instanceof SystemException) {
                    throw (SystemException)$ex3;
                }

                throw Util.wrapException($ex3);
            } finally {
                this._servant_postinvoke($so);
            }

            return;
        }
    }

    public void saveUpdatedTpaScheduleData(java.lang.Integer param0, java.util.List param1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		// The loop only ends by a return or a throw; both continue paths redo the call in full.
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        // The true flag asks for a reply. The ApplicationException handler depends
                        // on that reply to rebuild the servant's exception.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "saveUpdatedTpaScheduleData", true);
                        _os.write_value(( java.io.Serializable )param0, (class$java$lang$Integer != null)? class$java$lang$Integer : (class$java$lang$Integer = class$( "java.lang.Integer")));
                        _os.write_value(( java.io.Serializable )param1, (class$java$util$List != null)? class$java$util$List : (class$java$util$List = class$( "java.util.List")));
                        _invoke(_os);
                        // A void method reads nothing back, so the stream returned by _invoke is
                        // not kept.
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        // SystemException is the only declared application exception. Any other
                        // repository id in the reply becomes an UnexpectedException carrying that
                        // id.
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // RemarshalException asks for the request to be sent again, so the loop
                        // rebuilds the whole request from scratch rather than reusing this stream.
                        continue;
                    } finally {
                        // This runs on every exit from the remote path. _is is still null when the
                        // call succeeds here, because a void method reads no reply body.
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException types, so callers
                    // see only the exceptions the interface declares.
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "saveUpdatedTpaScheduleData", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    // A null ServantObject means the local call cannot go ahead, so the loop
                    // starts over and checks Util.isLocal again, which may now take the remote
                    // path.
                    continue;
                }
                try {
                    // The arguments are copied so a colocated servant gets the same by-value view
                    // a remote one would; changes it makes to the List never reach the caller's
                    // list.
                    java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[] { param0 , param1 }, _orb());
                    java.lang.Integer t_param0 = ( java.lang.Integer )_args[0];
                    java.util.List t_param1 = ( java.util.List )_args[1];
                    ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).saveUpdatedTpaScheduleData(t_param0, t_param1); 
                    return;
                } catch(java.lang.Throwable ex) {
                    // The thrown object is copied too, so the caller never shares it with the
                    // servant. Only SystemException is rethrown as-is; anything else, runtime
                    // errors included, goes through Util.wrapException.
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    // This is reached only after _servant_preinvoke returned non-null, and it runs
                    // even when the servant throws, so every preinvoke is paired with a
                    // postinvoke.
                    _servant_postinvoke(so);
                }
            }
        }

    }


    public java.util.Date selectCurrentFeeEffectiveDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "selectCurrentFeeEffectiveDate", true);
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        // The reply is read with Date as the expected type, which must match what
                        // the server side writes.
                        return (java.util.Date)_is.read_value((class$java$util$Date != null)? class$java$util$Date : (class$java$util$Date = class$( "java.util.Date")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "selectCurrentFeeEffectiveDate", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The result Date is copied because Date is mutable; otherwise the caller and
                    // the servant would share one instance.
                    return ( java.util.Date )Util.copyObject(
                        ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).selectCurrentFeeEffectiveDate(), 
                            _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }

    }


    public java.util.List selectDatesForInvestmentCostPage(java.util.Date param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "selectDatesForInvestmentCostPage", true);
                        _os.write_value(( java.io.Serializable )param0, (class$java$util$Date != null)? class$java$util$Date : (class$java$util$Date = class$( "java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        // The list comes back by value. Its elements must be serializable, or
                        // unmarshalling fails with a CORBA system exception, which is mapped
                        // below.
                        return (java.util.List)_is.read_value((class$java$util$List != null)? class$java$util$List : (class$java$util$List = class$( "java.util.List")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "selectDatesForInvestmentCostPage", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    continue;
                }
                try {
                    // The Date argument is copied for the same reason: if the servant changes it,
                    // the caller's Date stays as it was.
                    java.util.Date t_param0 = ( java.util.Date )Util.copyObject(param0, _orb());
                    return ( java.util.List )Util.copyObject(
                        ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).selectDatesForInvestmentCostPage(t_param0), 
                            _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }

    }


    public java.util.List selectFeeEffectiveDates(java.util.Date param0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    { 
		while(true) {
		
            org.omg.CORBA.portable.ServantObject so = null;
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request( "selectFeeEffectiveDates", true);
                        _os.write_value(( java.io.Serializable )param0, (class$java$util$Date != null)? class$java$util$Date : (class$java$util$Date = class$( "java.util.Date")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                        return (java.util.List)_is.read_value((class$java$util$List != null)? class$java$util$List : (class$java$util$List = class$( "java.util.List")));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        if (_id.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException"))));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(_is);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                so = _servant_preinvoke( "selectFeeEffectiveDates", ((class$com$teldelor$pension$service$fee$FeeServiceRemote != null)? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$( "com.teldelor.pension.service.fee.FeeServiceRemote"))));
                if(so == null) {
                    continue;
                }
                try {
                    java.util.Date t_param0 = ( java.util.Date )Util.copyObject(param0, _orb());
                    return ( java.util.List )Util.copyObject(
                        ((com.teldelor.pension.service.fee.FeeServiceRemote)so.servant).selectFeeEffectiveDates(t_param0), 
                            _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = ( java.lang.Throwable ) Util.copyObject( ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) exCopy;
                    throw Util.wrapException( exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }

    }

	public Date selectPreviousFeeEffectiveDate(Date date) throws SystemException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			// Remote callers marshal the call over IIOP. When the target is in the same process,
			// the call goes to the servant obtained below instead.
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						OutputStream outputStream = (OutputStream) ((ObjectImpl) this)
								._request("selectPreviousFeeEffectiveDate", true);
						outputStream.write_value(date, class$java$util$Date != null ? class$java$util$Date
								: (class$java$util$Date = class$("java.util.Date")));
						// The reply stream is kept in inputStream so the finally block can release
						// it after the result is read.
						inputStream = (InputStream) ((ObjectImpl) this)._invoke(outputStream);
						return (Date) inputStream.read_value(class$java$util$Date != null ? class$java$util$Date
								: (class$java$util$Date = class$("java.util.Date")));
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						// The reply names the exception by its repository ID, which must match the
						// server's exactly. Any ID not listed here becomes an UnexpectedException
						// carrying that ID.
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						// The ORB asks for the request to be sent again. The finally block
						// releases the reply before the loop retries.
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					// This is the CORBA SystemException, not the application one. It is turned
					// into its matching RMI RemoteException.
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			// The method name and the expected interface are passed so the ORB can decide whether
			// local dispatch applies.
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("selectPreviousFeeEffectiveDate",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			// A null servant means local dispatch is not possible now. The loop then starts over
			// and checks Util.isLocal again.
			if (so != null) {
				try {
					// The argument is copied before the local call, so the servant cannot change
					// the caller's Date. This keeps the by-value behaviour a remote call would
					// have.
					Date copiedDate = (Date) Util.copyObject(date, ((ObjectImpl) this)._orb());
					// The result is copied as well, so caller and servant never share the returned
					// object.
					return (Date) Util.copyObject(
							((FeeServiceRemote) so.servant).selectPreviousFeeEffectiveDate(copiedDate),
							((ObjectImpl) this)._orb());
				} catch (Throwable throwable) {
					// The throwable is copied for the same by-value reason. The declared
					// SystemException is rethrown as is. Anything else goes through
					// Util.wrapException into its client-side form.
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	public void setContractAsCustomized(int contractId, int feeCode, long profileId)
			throws SystemException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream outputStream = ((ObjectImpl) this)
								._request("setContractAsCustomized", true);
						// The write order and types must match what the server reads. The two ints
						// go as IDL long (32-bit) and profileId as long long (64-bit).
						outputStream.write_long(contractId);
						outputStream.write_long(feeCode);
						outputStream.write_longlong(profileId);
						((ObjectImpl) this)._invoke(outputStream);
						// A void call has no reply value to read, so inputStream stays null when
						// the finally block releases the reply.
						return;
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("setContractAsCustomized",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			if (so != null) {
				try {
					((FeeServiceRemote) so.servant).setContractAsCustomized(contractId, feeCode, profileId);
					return;
				} catch (Throwable throwable) {
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	public Participant validateParticipant(int contractId, String participantIdentifier)
			throws SystemException, ParticipantNotFoundException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						OutputStream outputStream = (OutputStream) ((ObjectImpl) this)._request("validateParticipant",
								true);
						outputStream.write_long(contractId);
						// The String is written as a value type, not with write_string, so a null
						// identifier can be sent.
						outputStream.write_value(participantIdentifier,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						inputStream = (InputStream) ((ObjectImpl) this)._invoke(outputStream);
						return (Participant) inputStream
								.read_value(class$com$teldelor$pension$service$fee$valueobject$Participant != null
										? class$com$teldelor$pension$service$fee$valueobject$Participant
										: (class$com$teldelor$pension$service$fee$valueobject$Participant = class$(
												"com.teldelor.pension.service.fee.valueobject.Participant")));
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String exceptionId = inputStream.read_string();
						if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						// SystemException is checked first, then ParticipantNotFoundException;
						// these are the only two IDs this method turns back into checked
						// exceptions.
						if (exceptionId
								.equals("IDL:com/teldelor/pension/service/fee/util/_exception/ParticipantNotFoundEx:1.0"))
							throw (ParticipantNotFoundException) inputStream.read_value(
									class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException != null
											? class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException
											: (class$com$teldelor$pension$service$fee$util$exception$ParticipantNotFoundException = class$(
													"com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException")));
						throw new UnexpectedException(exceptionId);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("validateParticipant",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			if (so != null) {
				try {
					// The Participant returned by the servant is copied before it reaches the
					// caller.
					return (Participant) Util.copyObject(
							((FeeServiceRemote) so.servant).validateParticipant(contractId, participantIdentifier),
							((ObjectImpl) this)._orb());
				} catch (Throwable throwable) {
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					// ParticipantNotFoundException is declared by this method, so it is rethrown
					// unwrapped like SystemException.
					if (copiedThrowable instanceof ParticipantNotFoundException)
						throw (ParticipantNotFoundException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The remote path writes the list with write_value; the local path hands the servant a copy.
	 */
	public void zeroOutCustomContractValuesForFeeCode(int feeCode, List list) throws SystemException, RemoteException {
		// Retries on remarshal, and again when no local servant is available.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					try {
						OutputStream outputStream = (OutputStream) ((ObjectImpl) this)
								._request("zeroOutCustomContractValuesForFeeCode", true);
						outputStream.write_long(feeCode);
						// The list is sent as a value type, so it must be Serializable or null.
						// Otherwise the cast throws ClassCastException before the request is
						// invoked.
						outputStream.write_value((Serializable) list,
								class$java$util$List != null ? class$java$util$List
										: (class$java$util$List = class$("java.util.List")));
						((ObjectImpl) this)._invoke(outputStream);
						return;
					} catch (ApplicationException applicationexception) {
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) inputStream
									.read_value(class$com$teldelor$pension$exception$SystemException != null
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$(
													"com.teldelor.pension.exception.SystemException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					((ObjectImpl) this)._releaseReply(inputStream);
				}
			}
			ServantObject so = ((ObjectImpl) this)._servant_preinvoke("zeroOutCustomContractValuesForFeeCode",
					class$com$teldelor$pension$service$fee$FeeServiceRemote != null
							? class$com$teldelor$pension$service$fee$FeeServiceRemote
							: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
									"com.teldelor.pension.service.fee.FeeServiceRemote")));
			if (so != null) {
				try {
					// The list is copied so the servant works on its own copy, not on the caller's
					// list.
					List copiedList = (List) Util.copyObject(list, ((ObjectImpl) this)._orb());
					((FeeServiceRemote) so.servant).zeroOutCustomContractValuesForFeeCode(feeCode, copiedList);
					return;
				} catch (Throwable throwable) {
					Throwable copiedThrowable = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
					if (copiedThrowable instanceof SystemException)
						throw (SystemException) copiedThrowable;
					throw Util.wrapException(copiedThrowable);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		}
	}

	// Rethrows any throwable without the compiler's checked-exception check.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
