/*
 * Serves remote IIOP calls on a portfolio entity that also carries loans, balances, investment
 * holdings, investment instructions and rebalancing operations. The ORB hands each request to
 * _invoke with an operation name, an argument stream and a response handler, and _invoke routes it
 * to one private handler per operation. Each handler reads its arguments in a fixed order and
 * calls the matching method on target, or on its EJSWrapper view for the EJB lifecycle calls. It
 * then writes a normal reply, or an exception reply for AccountException and RemoveException.
 * setTarget must run before any request arrives, and orb(ORB), _set_delegate and deactivate share
 * the orb field to track the ORB link. Class objects needed for marshalling are looked up by name
 * on first use and cached in static fields shared by every instance.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.Remote;
import java.util.Date;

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

/**
 * Extending ObjectImpl gives the class the CORBA object plumbing, such as the delegate and _orb,
 * so the ORB can register it. Implementing Tie lets the RMI-IIOP runtime pair it with a Remote
 * servant through setTarget and getTarget, and send incoming requests to _invoke.
 */
public class _EJSRemoteBMPPortfolioWithLoansEntity_135ee3fa_Tie extends ObjectImpl implements Tie {
    /**
     * Servant that receives every business call. It stays null until setTarget runs, and every
     * handler dereferences it without a check. A request dispatched before setTarget therefore
     * fails with a NullPointerException, which _invoke turns into an UnknownException for the
     * caller.
     */
    private EJSRemoteBMPPortfolioWithLoansEntity_135ee3fa target = null;
    /**
     * ORB this object is connected to. It is written only in _set_delegate, which sets it when a
     * delegate is installed and clears it when the delegate is removed, and deactivate reads it to
     * decide whether there is anything to disconnect.
     */
    private ORB orb = null;
    /**
     * Repository IDs of the remote interfaces this object answers to, most specific first,
     * reported through _ids. Both the loans-aware entity interface and the plain portfolio
     * interface are listed, so a reference to this object passes a type check against either. The
     * EJBObject and container interfaces are listed as well.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity:0000000000000000",
        "RMI:com.teldelor.pension.service.account.entity.PortfolioEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * EJB lifecycle getters such as this one take no arguments, so the input stream is left
     * unread. The call goes through the EJSWrapper cast because getEJBHome is served by the
     * container wrapper rather than the business interface. writeRemoteObject sends the home as an
     * object reference the client can call, not as a copy of its state.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable {
        EJBHome returnValue = ((EJSWrapper)target).getEJBHome();
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out,returnValue);
        return out;
    }

    /**
     * A Date is sent with write_value, which marshals it as a serialized value type, so the client
     * receives a copy rather than a reference.
     */
    private OutputStream _get_balanceOfDate(InputStream in, ResponseHandler handler) throws Throwable {
        Date returnValue = target.getBalanceOfDate();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The class hint is taken from the static cache when it has been resolved before.
        // Otherwise the assignment inside the ternary resolves it through classForName, stores it,
        // and passes it on in one expression, so later calls skip the lookup. The same idiom
        // appears on every read_value and write_value in the class.
        out.write_value(returnValue, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
        return out;
    }

    /**
     * ContractEntity is itself a remote entity, so it goes out through writeRemoteObject as a
     * callable reference, like the EJB home, and not through write_value.
     */
    private OutputStream _get_contractEntity(InputStream in, ResponseHandler handler) throws Throwable {
        ContractEntity returnValue = target.getContractEntity();
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, returnValue);
        return out;
    }

    /**
     * Employee and employer balances are both BigDecimal and share the bigDecimalClass cache
     * entry, so whichever getter runs first resolves the class for both.
     */
    private OutputStream _get_employeeBalance(InputStream in, ResponseHandler handler) throws Throwable {
        BigDecimal returnValue = target.getEmployeeBalance();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The cast to the CORBA 2.3 OutputStream is needed because write_value with a Class
        // argument only exists on that subtype, while createReply is declared to return the base
        // type.
        out.write_value(returnValue, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
        return out;
    }

    /**
     * Same shape as _get_employeeBalance, differing only in the target method called.
     */
    private OutputStream _get_employerBalance(InputStream in, ResponseHandler handler) throws Throwable {
        BigDecimal returnValue = target.getEmployerBalance();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
        return out;
    }

    /**
     * toSerializable only satisfies the Serializable parameter of write_value. The class name
     * passed to classForName is the JVM binary form for a String array, which is what
     * Class.forName expects for array types.
     */
    private OutputStream _get_fundIdsOfInvestmentHoldings(InputStream in, ResponseHandler handler) throws Throwable {
        String[] returnValue = target.getFundIdsOfInvestmentHoldings();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The same cached stringArrayClass is reused by getFundIdsOfCurrentInvestmentInstructions,
        // which also returns a String array.
        out.write_value(toSerializable(returnValue), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        return out;
    }

    /**
     * A Handle is written with writeAbstractObject rather than writeRemoteObject because its
     * static type is an abstract interface. The stream writes it as an object reference if the
     * runtime object is a remote object, and as a value otherwise.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable {
        Handle returnValue = ((EJSWrapper)target).getHandle();
        OutputStream out = handler.createReply();
        Util.writeAbstractObject(out,returnValue);
        return out;
    }

    /**
     * The array of holdings is sent whole as one value, so its elements are serialized along with
     * it and the client gets copies. A null array is written as a null value.
     */
    private OutputStream _get_investmentHoldings(InputStream in, ResponseHandler handler) throws Throwable {
        InvestmentHolding[] returnValue = target.getInvestmentHoldings();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(returnValue), investmentHoldingArrayClass != null ? investmentHoldingArrayClass : (investmentHoldingArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.InvestmentHolding;")));
        return out;
    }

    /**
     * Shares the dateClass cache with _get_balanceOfDate and with the effective date read in
     * updateFundToFundTransfers.
     */
    private OutputStream _get_lastPayrollApplicableDate(InputStream in, ResponseHandler handler) throws Throwable {
        Date returnValue = target.getLastPayrollApplicableDate();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
        return out;
    }

    /**
     * The account balance and the account id are both declared as BigDecimal, so both go out as
     * BigDecimal values through the shared cache entry.
     */
    private OutputStream _get_personalBrokerageAccountBalance(InputStream in, ResponseHandler handler) throws Throwable {
        BigDecimal returnValue = target.getPersonalBrokerageAccountBalance();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
        return out;
    }

    /**
     * The id is a BigDecimal, not a String, so it is marshalled through bigDecimalClass exactly
     * like the balances.
     */
    private OutputStream _get_personalBrokerageAccountId(InputStream in, ResponseHandler handler) throws Throwable {
        BigDecimal returnValue = target.getPersonalBrokerageAccountId();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
        return out;
    }

    /**
     * The primary key's static type is Object, so no single class hint fits. writeAny writes a
     * type code followed by the value, which lets the client rebuild whatever concrete key class
     * the container returns.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable {
        java.lang.Object returnValue = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = handler.createReply();
        // writeAny covers keys that are remote references as well as serializable values, because
        // the type code tells the receiver which form follows.
        Util.writeAny(out, returnValue);
        return out;
    }

    /**
     * Returns a copy of the static ID array, so a caller that edits the result cannot change what
     * later _ids calls or other instances report.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable $ex) {
            // _rethrow sends any caught throwable on unchanged, without the method having to
            // declare it. Wrapping it in throw lets the compiler see that this path does not
            // return.
            throw _rethrow($ex);
        }
    }

    /**
     * Single entry point for every request. The switch on operationName.length() narrows the
     * candidates to one or two names, and equals then confirms the exact match. For example,
     * "_get_handle" and "isIdentical" are both 11 characters long and are tried in turn.
     * Overloaded Java methods arrive under mangled names that append their parameter types, so
     * each overload has its own case. A name that matches nothing ends in BAD_OPERATION.
     */
    public OutputStream _invoke(String operationName, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws org.omg.CORBA.SystemException {
        try {
            // The cast to the CORBA 2.3 InputStream is required for the read_value(Class) calls in
            // the handlers. It sits inside the outer try, so a stream of another type surfaces as
            // UnknownException, not as a raw ClassCastException.
            InputStream in = (InputStream) _in;
            try {
                // Dispatch on the operation name length first, then on the exact name
                switch (operationName.length()) {
                    // Only one operation name has six characters, so remove is the sole candidate
                    // here.
                    case 6:
                        if (operationName.equals("remove")) {
                            return remove(in, handler);
                        }
                        break;
                    // Two operations share length 11, so both equals checks are needed. A third
                    // 11-character name would fall through to break and then to BAD_OPERATION.
                    case 11:
                        if (operationName.equals("_get_handle")) {
                            return _get_handle(in, handler);
                        }
                        if (operationName.equals("isIdentical")) {
                            return isIdentical(in, handler);
                        }
                        break;
                    case 12:
                        if (operationName.equals("_get_EJBHome")) {
                            return _get_EJBHome(in, handler);
                        }
                        break;
                    case 15:
                        if (operationName.equals("_get_primaryKey")) {
                            return _get_primaryKey(in, handler);
                        }
                        break;
                    case 18:
                        if (operationName.equals("_get_balanceOfDate")) {
                            return _get_balanceOfDate(in, handler);
                        }
                        break;
                    case 19:
                        if (operationName.equals("_get_contractEntity")) {
                            return _get_contractEntity(in, handler);
                        }
                        break;
                    // Both balance getters are 20 characters long, so the second check runs only
                    // when the name is not the employee variant.
                    case 20:
                        if (operationName.equals("_get_employeeBalance")) {
                            return _get_employeeBalance(in, handler);
                        }
                        if (operationName.equals("_get_employerBalance")) {
                            return _get_employerBalance(in, handler);
                        }
                        break;
                    case 23:
                        if (operationName.equals("_get_investmentHoldings")) {
                            return _get_investmentHoldings(in, handler);
                        }
                        break;
                    case 24:
                        if (operationName.equals("updateAutomatedRebalance")) {
                            return updateAutomatedRebalance(in, handler);
                        }
                        break;
                    case 25:
                        if (operationName.equals("updateFundToFundTransfers")) {
                            return updateFundToFundTransfers(in, handler);
                        }
                        break;
                    // Two 29-character names share this case, one taking an AvailabilityStatus
                    // argument and one taking none.
                    case 29:
                        if (operationName.equals("isInterAccountTransferPending")) {
                            return isInterAccountTransferPending(in, handler);
                        }
                        if (operationName.equals("hasPersonalBrokerageAccountId")) {
                            return hasPersonalBrokerageAccountId(in, handler);
                        }
                        break;
                    case 30:
                        if (operationName.equals("_get_lastPayrollApplicableDate")) {
                            return _get_lastPayrollApplicableDate(in, handler);
                        }
                        break;
                    case 31:
                        if (operationName.equals("_get_personalBrokerageAccountId")) {
                            return _get_personalBrokerageAccountId(in, handler);
                        }
                        break;
                    // The fund id getter and the cache-clearing operation happen to share 32
                    // characters, so both are tested here even though they are unrelated.
                    case 32:
                        if (operationName.equals("_get_fundIdsOfInvestmentHoldings")) {
                            return _get_fundIdsOfInvestmentHoldings(in, handler);
                        }
                        if (operationName.equals("clearInvestmentInstructionsCache")) {
                            return clearInvestmentInstructionsCache(in, handler);
                        }
                        break;
                    case 36:
                        if (operationName.equals("_get_personalBrokerageAccountBalance")) {
                            return _get_personalBrokerageAccountBalance(in, handler);
                        }
                        break;
                    case 41:
                        if (operationName.equals("getFundIdsOfCurrentInvestmentInstructions")) {
                            return getFundIdsOfCurrentInvestmentInstructions(in, handler);
                        }
                        break;
                    // Overloads carry their parameter types after a double underscore, with dots
                    // turned into underscores. For example, "getCurrentInvestmentInstructions" is
                    // 32 characters, and the suffix for one AvailabilityStatus parameter adds 64,
                    // giving the 96 tested here.
                    case 96:
                        if (operationName.equals("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus")) {
                            return getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus(in, handler);
                        }
                        break;
                    // This is the two-argument overload. The extra String parameter appears as
                    // "__CORBA_WStringValue", which is 20 characters, so 96 + 20 = 116. The same
                    // 20-character step separates the 198/218, 244/264, 258/278 and 431/451 pairs
                    // below.
                    case 116:
                        if (operationName.equals("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
                            return getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(in, handler);
                        }
                        break;
                    // This overload takes a single FundToFundDistribution rather than an array. In
                    // the mangled names, "seq1" inside "boxedRMI" marks a one-dimensional array,
                    // so this name lacks that part and routes to a different handler.
                    case 182:
                        if (operationName.equals("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
                            return calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(in, handler);
                        }
                        break;
                    // This is the array form of calculateMarketValueAdjustment with one String.
                    // The next case adds a second String and sits 20 characters further on.
                    case 198:
                        if (operationName.equals("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
                            return calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(in, handler);
                        }
                        break;
                    case 218:
                        if (operationName.equals("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue")) {
                            return calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue(in, handler);
                        }
                        break;
                    case 244:
                        if (operationName.equals("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus")) {
                            return updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus(in, handler);
                        }
                        break;
                    case 258:
                        if (operationName.equals("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
                            return rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(in, handler);
                        }
                        break;
                    case 264:
                        if (operationName.equals("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
                            return updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(in, handler);
                        }
                        break;
                    case 278:
                        if (operationName.equals("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue")) {
                            return rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue(in, handler);
                        }
                        break;
                    // The 431 and 451 names are identical up to the last "__CORBA_WStringValue".
                    // They route to the six-argument and seven-argument handlers, which differ
                    // only by the trailing subAccountId string.
                    case 431:
                        if (operationName.equals("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
                            return updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(in, handler);
                        }
                        break;
                    case 451:
                        if (operationName.equals("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue")) {
                            return updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue(in, handler);
                        }
                        break;
                }
                // Reached when no case matched the length, or the length matched but the exact
                // text did not. BAD_OPERATION is a SystemException, so the catch just below passes
                // it through unchanged.
                throw new BAD_OPERATION();
            } catch (SystemException ex) {
                // CORBA system exceptions raised by the handlers or the stream go back as they
                // are, so the client sees the original exception rather than a wrapper.
                throw ex;
            } catch (Throwable ex) {
                // Any other throwable ends up here and is wrapped in UnknownException. That
                // includes runtime exceptions from the business methods, NoClassDefFoundError from
                // classForName and ClassCastException from a mistyped argument. Checked
                // application exceptions never reach this point, because each handler already
                // turns them into an exception reply.
                throw new UnknownException(ex);
            }
        } catch (SystemException $ex) {
            // The outer handlers apply the same rule to anything thrown outside the inner try,
            // mainly the stream cast.
            throw $ex;
        } catch (Throwable $ex) {
            throw new UnknownException($ex);
        }
    }

    /**
     * Does nothing when orb is null, that is when no delegate is installed. A second call after a
     * successful one is therefore a no-op.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate goes through the overridden _set_delegate, which also resets
            // orb to null. That is what makes a repeated deactivate skip the disconnect.
            _set_delegate(null);
        }
    }

    /**
     * Every business handler follows the same sequence: read the arguments in declared order, call
     * target, then build either an exception reply or a normal reply. The arguments must be read
     * in exactly the order the client wrote them, since the stream carries no names.
     */
    private OutputStream getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus(InputStream in, ResponseHandler handler) throws Throwable {
        AvailabilityStatus availabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        InvestmentInstructions returnValue;
        try {
            returnValue = target.getCurrentInvestmentInstructions(availabilityStatus);
        } catch (AccountException ex) {
            // An exception reply carries the exception's repository ID first, then the exception
            // as a value. The client reads the ID to decide which exception class to rebuild, so
            // the ID and the class passed to write_value must stay in step.
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        // Reached only when the business call returned normally. Any other exception from target
        // skips both replies and propagates up to _invoke.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = classForName("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
        return out;
    }

    /**
     * The fund id is read after the availability status because that is its position in the
     * mangled name. Swapping the two reads would hand the status bytes to the String decoder.
     */
    private OutputStream getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        AvailabilityStatus availabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        // A String argument travels as a value type and is read with the String class hint, which
        // matches the CORBA_WStringValue part of the operation name.
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        InvestmentInstructions returnValue;
        try {
            returnValue = target.getCurrentInvestmentInstructions(availabilityStatus, fundId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = classForName("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
        return out;
    }

    /**
     * The returned array goes back through toSerializable and the cached String-array class,
     * exactly as in _get_fundIdsOfInvestmentHoldings.
     */
    private OutputStream getFundIdsOfCurrentInvestmentInstructions(InputStream in, ResponseHandler handler) throws Throwable {
        AvailabilityStatus availabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String[] returnValue;
        try {
            returnValue = target.getFundIdsOfCurrentInvestmentInstructions(availabilityStatus);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(toSerializable(returnValue), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        return out;
    }

    /**
     * Returns the servant installed by setTarget, or null before that.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * A primitive boolean is written directly with write_boolean, so no class lookup is needed.
     * The method declares no checked exception, so there is no exception reply branch.
     */
    private OutputStream hasPersonalBrokerageAccountId(InputStream in, ResponseHandler handler) throws Throwable {
        boolean returnValue = target.hasPersonalBrokerageAccountId();
        OutputStream out = handler.createReply();
        out.write_boolean(returnValue);
        return out;
    }

    /**
     * The argument is an object reference, not a value, so it is read with read_Object. The
     * EJBObject class hint lets the stream produce a stub of that type for the wrapper's identity
     * comparison.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable {
        EJBObject ejbObject = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // The identity check is answered by the container wrapper, not by business code, so it
        // goes through the EJSWrapper cast.
        boolean returnValue = ((EJSWrapper)target).isIdentical(ejbObject);
        OutputStream out = handler.createReply();
        out.write_boolean(returnValue);
        return out;
    }

    /**
     * Like the other status-based calls, this reads a single AvailabilityStatus. Unlike them, it
     * returns a primitive, so the normal reply uses write_boolean while the exception branch still
     * writes a full value.
     */
    private OutputStream isInterAccountTransferPending(InputStream in, ResponseHandler handler) throws Throwable {
        AvailabilityStatus availabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        boolean returnValue;
        try {
            returnValue = target.isInterAccountTransferPending(availabilityStatus);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        OutputStream out = handler.createReply();
        out.write_boolean(returnValue);
        return out;
    }

    /**
     * Returns the ORB known to the current delegate. After deactivate has cleared the delegate
     * there is no ORB to report.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * The ORB argument is not stored here. connecting it installs a delegate through
     * _set_delegate, and that is where the orb field gets its value.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Reads four values: the available distributions, the market value adjustment, the
     * instructions status and the fund id. The returned RebalanceStatus is sent as a value.
     */
    private OutputStream rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        // The array is read as one value with the array's binary class name, so its elements
        // arrive inside it. fundDistributionArrayClass is shared with every other handler that
        // reads a FundDistribution array.
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        MarketValueAdjustment marketValueAdjustment = (MarketValueAdjustment) in.read_value(marketValueAdjustmentClass != null ? marketValueAdjustmentClass : (marketValueAdjustmentClass = classForName("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        RebalanceStatus returnValue;
        try {
            // Argument order here mirrors the read order above, and both must match the parameter
            // order of the target method.
            returnValue = target.rebalanceAccountBalance(availableDistributions, marketValueAdjustment, instructionsAvailabilityStatus, fundId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, rebalanceStatusClass != null ? rebalanceStatusClass : (rebalanceStatusClass = classForName("com.teldelor.pension.service.account.entity.RebalanceStatus")));
        return out;
    }

    /**
     * This is the five-argument overload. fundId and subAccountId are both Strings read with the
     * same cached class, so only their order tells them apart.
     */
    private OutputStream rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        MarketValueAdjustment marketValueAdjustment = (MarketValueAdjustment) in.read_value(marketValueAdjustmentClass != null ? marketValueAdjustmentClass : (marketValueAdjustmentClass = classForName("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // subAccountId is the last value in the stream, matching the second trailing
        // CORBA_WStringValue in the operation name.
        String subAccountId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        RebalanceStatus returnValue;
        try {
            returnValue = target.rebalanceAccountBalance(availableDistributions, marketValueAdjustment, instructionsAvailabilityStatus, fundId, subAccountId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, rebalanceStatusClass != null ? rebalanceStatusClass : (rebalanceStatusClass = classForName("com.teldelor.pension.service.account.entity.RebalanceStatus")));
        return out;
    }

    /**
     * remove returns nothing, so success produces an empty normal reply. The call goes through
     * EJSWrapper because removal is a container lifecycle operation.
     */
    private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
        } catch (RemoveException ex) {
            // Uses the repository ID of RemoveException rather than AccountException, because that
            // is the checked exception remove declares.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return handler.createReply();
    }

    /**
     * The cast restricts this object to the concrete servant type. Passing any other Remote fails
     * here with ClassCastException rather than later during dispatch.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteBMPPortfolioWithLoansEntity_135ee3fa) target;
    }

    /**
     * This object is both the Tie and the CORBA object the ORB registers, so it returns itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * The same autoRebalanceValueObjectClass entry is used both to read the incoming value and to
     * write the returned one, since argument and result share a type.
     */
    private OutputStream updateAutomatedRebalance(InputStream in, ResponseHandler handler) throws Throwable {
        AvailabilityStatus availabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        AutoRebalanceValueObject autoRebalanceVO = (AutoRebalanceValueObject) in.read_value(autoRebalanceValueObjectClass != null ? autoRebalanceValueObjectClass : (autoRebalanceValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
        AutoRebalanceValueObject returnValue;
        try {
            returnValue = target.updateAutomatedRebalance(availabilityStatus, autoRebalanceVO);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, autoRebalanceValueObjectClass != null ? autoRebalanceValueObjectClass : (autoRebalanceValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
        return out;
    }

    /**
     * The effective date is read second, between the distributions array and the availability
     * status. It uses the dateClass entry shared with the date getters.
     */
    private OutputStream updateFundToFundTransfers(InputStream in, ResponseHandler handler) throws Throwable {
        // This reads an array of FundToFundDistribution, which has its own cache entry separate
        // from the single FundToFundDistribution class used by calculateMarketValueAdjustment.
        FundToFundDistribution[] distributions = (FundToFundDistribution[]) in.read_value(fundToFundDistributionArrayClass != null ? fundToFundDistributionArrayClass : (fundToFundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundToFundDistribution;")));
        Date effectiveDate = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        FundToFundUpdateStatus returnValue;
        try {
            returnValue = target.updateFundToFundTransfers(distributions, effectiveDate, instructionsAvailabilityStatus, fundId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, fundToFundUpdateStatusClass != null ? fundToFundUpdateStatusClass : (fundToFundUpdateStatusClass = classForName("com.teldelor.pension.service.account.entity.FundToFundUpdateStatus")));
        return out;
    }

    /**
     * Two FundDistribution arrays of the same type are read: available distributions first, then
     * purchase distributions. Because they share a type, reading them in the wrong order would not
     * fail, it would silently swap their roles.
     */
    private OutputStream updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        MarketValueAdjustment marketValueAdjustment = (MarketValueAdjustment) in.read_value(marketValueAdjustmentClass != null ? marketValueAdjustmentClass : (marketValueAdjustmentClass = classForName("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
        // The second array read reuses fundDistributionArrayClass, which the first read has
        // already resolved by this point.
        FundDistribution[] purchaseDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        InvestmentInstructions instructions = (InvestmentInstructions) in.read_value(investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = classForName("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        ComboStatus returnValue;
        try {
            // The six arguments are passed in the order they were read, and the ComboStatus result
            // is written as a value.
            returnValue = target.updateInstructionsAndRebalanceAccountBalance(availableDistributions, marketValueAdjustment, purchaseDistributions, instructions, instructionsAvailabilityStatus, fundId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, comboStatusClass != null ? comboStatusClass : (comboStatusClass = classForName("com.teldelor.pension.service.account.entity.ComboStatus")));
        return out;
    }

    /**
     * This is the seven-argument overload. It reads everything the six-argument form does, then
     * one more String, subAccountId, last.
     */
    private OutputStream updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        MarketValueAdjustment marketValueAdjustment = (MarketValueAdjustment) in.read_value(marketValueAdjustmentClass != null ? marketValueAdjustmentClass : (marketValueAdjustmentClass = classForName("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
        FundDistribution[] purchaseDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        InvestmentInstructions instructions = (InvestmentInstructions) in.read_value(investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = classForName("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String subAccountId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        ComboStatus returnValue;
        try {
            // The only difference from the six-argument handler is the trailing subAccountId
            // passed to target.
            returnValue = target.updateInstructionsAndRebalanceAccountBalance(availableDistributions, marketValueAdjustment, purchaseDistributions, instructions, instructionsAvailabilityStatus, fundId, subAccountId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, comboStatusClass != null ? comboStatusClass : (comboStatusClass = classForName("com.teldelor.pension.service.account.entity.ComboStatus")));
        return out;
    }

    /**
     * Reads the distributions, the new instructions and the availability status. The returned
     * UpdateStatus is written with its own cache entry.
     */
    private OutputStream updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus(InputStream in, ResponseHandler handler) throws Throwable {
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        InvestmentInstructions instructions = (InvestmentInstructions) in.read_value(investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = classForName("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        UpdateStatus returnValue;
        try {
            returnValue = target.updateInvestmentInstructions(availableDistributions, instructions, instructionsAvailabilityStatus);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, updateStatusClass != null ? updateStatusClass : (updateStatusClass = classForName("com.teldelor.pension.service.account.entity.UpdateStatus")));
        return out;
    }

    /**
     * Same as the three-argument form, plus a trailing fund id string, matching the 20-character
     * longer operation name.
     */
    private OutputStream updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        InvestmentInstructions instructions = (InvestmentInstructions) in.read_value(investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = classForName("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        UpdateStatus returnValue;
        try {
            returnValue = target.updateInvestmentInstructions(availableDistributions, instructions, instructionsAvailabilityStatus, fundId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, updateStatusClass != null ? updateStatusClass : (updateStatusClass = classForName("com.teldelor.pension.service.account.entity.UpdateStatus")));
        return out;
    }

    /**
     * This overload takes a single FundToFundDistribution value rather than an array. It returns a
     * FundToFundValidateStatus instead of a MarketValueAdjustment, so each overload writes a
     * different result type.
     */
    private OutputStream calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        // fundToFundDistributionClass names the element class, not the array class held in
        // fundToFundDistributionArrayClass. The two hints are not interchangeable.
        FundToFundDistribution fundDistribution = (FundToFundDistribution) in.read_value(fundToFundDistributionClass != null ? fundToFundDistributionClass : (fundToFundDistributionClass = classForName("com.teldelor.pension.service.account.entity.FundToFundDistribution")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        FundToFundValidateStatus returnValue;
        try {
            returnValue = target.calculateMarketValueAdjustment(fundDistribution, instructionsAvailabilityStatus, fundId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, fundToFundValidateStatusClass != null ? fundToFundValidateStatusClass : (fundToFundValidateStatusClass = classForName("com.teldelor.pension.service.account.entity.FundToFundValidateStatus")));
        return out;
    }

    /**
     * Takes the array of available distributions plus status and fund id, and returns a
     * MarketValueAdjustment. That result class is the same one rebalanceAccountBalance reads as an
     * argument.
     */
    private OutputStream calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        MarketValueAdjustment returnValue;
        try {
            returnValue = target.calculateMarketValueAdjustment(availableDistributions, instructionsAvailabilityStatus, fundId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, marketValueAdjustmentClass != null ? marketValueAdjustmentClass : (marketValueAdjustmentClass = classForName("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
        return out;
    }

    /**
     * Four-argument form, with subAccountId read last as a second String.
     */
    private OutputStream calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler handler) throws Throwable {
        FundDistribution[] availableDistributions = (FundDistribution[]) in.read_value(fundDistributionArrayClass != null ? fundDistributionArrayClass : (fundDistributionArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
        AvailabilityStatus instructionsAvailabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        String fundId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        String subAccountId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        MarketValueAdjustment returnValue;
        try {
            returnValue = target.calculateMarketValueAdjustment(availableDistributions, instructionsAvailabilityStatus, fundId, subAccountId);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(returnValue, marketValueAdjustmentClass != null ? marketValueAdjustmentClass : (marketValueAdjustmentClass = classForName("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
        return out;
    }

    /**
     * Casts to Serializable so arrays can be passed to write_value's Serializable parameter. Java
     * arrays implement Serializable and null casts without error, so for the array results used
     * here the cast does not fail.
     */
    private Serializable toSerializable(Object value) {
        return (Serializable) value;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException _rethrow(Throwable $ex) throws T {
        // The cast is unchecked, so nothing is checked at run time and the original throwable
        // leaves as it is, checked or not. At the call site T is inferred as an unchecked type, so
        // no throws clause is forced on the caller. The declared RuntimeException return is never
        // produced.
        throw (T) $ex;
    }

    /**
     * A void operation like remove: success sends an empty normal reply, and AccountException
     * becomes an exception reply with its repository ID.
     */
    private OutputStream clearInvestmentInstructionsCache(InputStream in, ResponseHandler handler) throws Throwable {
        AvailabilityStatus availabilityStatus = (AvailabilityStatus) in.read_value(availabilityStatusClass != null ? availabilityStatusClass : (availabilityStatusClass = classForName("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
        try {
            target.clearInvestmentInstructionsCache(availabilityStatus);
        } catch (AccountException ex) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
            return out;
        }
        return handler.createReply();
    }

    // Lazily resolved classes used when marshalling values
    static Class removeExceptionClass;
    /**
     * Fields in this block are static and therefore shared by every Tie instance. Each stays null
     * until the first handler that needs it resolves it. They are written without locking, so two
     * threads may each do the lookup before one assignment is seen.
     */
    static Class ejbObjectClass;
    static Class availabilityStatusClass;
    static Class accountExceptionClass;
    static Class investmentInstructionsClass;
    static Class stringClass;
    static Class fundDistributionArrayClass;
    static Class marketValueAdjustmentClass;
    static Class rebalanceStatusClass;
    static Class updateStatusClass;
    static Class comboStatusClass;
    static Class investmentHoldingArrayClass;
    static Class bigDecimalClass;
    static Class dateClass;
    static Class stringArrayClass;
    static Class autoRebalanceValueObjectClass;
    static Class fundToFundDistributionClass;
    static Class fundToFundValidateStatusClass;
    /**
     * This holds the array class for fund-to-fund distributions, used only by
     * updateFundToFundTransfers. The element class sits separately in fundToFundDistributionClass.
     */
    static Class fundToFundDistributionArrayClass;
    static Class fundToFundUpdateStatusClass;

    /**
     * The one-argument Class.forName resolves names through this class's own defining loader. A
     * missing class becomes NoClassDefFoundError, an unchecked Error keeping the original message,
     * so the inline lookups need no try block. In _invoke that error is wrapped into
     * UnknownException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Overridden so that orb always reflects the current delegate. Both the ORB's connect and
     * deactivate change the delegate through this method.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // A non-null delegate means the object is connected, so the ORB is cached for deactivate.
        // A null delegate means it is disconnected, so orb is cleared to keep deactivate from
        // disconnecting twice.
        if(delegate != null){
            orb = _orb();
        } else {
            orb = null;
        }
    }
}
