/*
 * Receives remote calls on a portfolio entity bean over IIOP and forwards each one to the
 * EJSRemoteBMPPortfolioEntity_51ef944e wrapper held in target. The ORB hands every request to
 * _invoke, which picks a private handler by operation name. Each handler reads the arguments from
 * the request stream in declared order, calls the matching method on target, and writes either a
 * normal reply or an exception reply through the ResponseHandler. setTarget must be called before
 * any request arrives, since every handler dereferences target. The orb field is set and cleared
 * through _set_delegate, and deactivate uses it to disconnect.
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

public class _EJSRemoteBMPPortfolioEntity_51ef944e_Tie extends ObjectImpl implements Tie {
  /**
   * The wrapper every call is forwarded to, null until setTarget runs. A request dispatched while
   * it is null throws a NullPointerException, which _invoke wraps in an UnknownException.
   */
  private EJSRemoteBMPPortfolioEntity_51ef944e target = null;
  /**
   * Mirrors the ORB of the current delegate and is kept in step by _set_delegate. deactivate acts
   * only while it is non-null, so after _set_delegate(null) a second deactivate call does nothing.
   */
  private ORB orb = null;
  /**
   * Repository IDs this object reports as its types through _ids. The first names the remote bean
   * interface; the rest name the inherited interfaces a client may narrow to.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.PortfolioEntity:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.ibm.websphere.csi.CSIServant:0000000000000000","RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  /**
   * Class objects passed as the expected type to read_value and write_value. Each starts null, is
   * filled by loadClass the first time a handler needs it, and is then reused by later calls from
   * any instance. Names ending in $2d$array hold array classes loaded by their "[L...;" binary
   * name.
   */
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$EJBObject;
  static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
  static Class class$com$teldelor$pension$service$account$AccountException;
  static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array;
  static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
  static Class class$com$teldelor$pension$service$account$entity$RebalanceStatus;
  static Class class$com$teldelor$pension$service$account$entity$UpdateStatus;
  static Class class$com$teldelor$pension$service$account$entity$ComboStatus;
  static Class class$com$teldelor$pension$service$account$entity$InvestmentHolding$2d$array;
  static Class class$java$math$BigDecimal;
  static Class class$java$util$Date;
  static Class class$java$lang$String$2d$array;
  static Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;
  static Class class$com$teldelor$pension$service$account$entity$FundToFundDistribution;
  static Class class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus;
  static Class class$com$teldelor$pension$service$account$entity$FundToFundDistribution$2d$array;
  static Class class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus;
  
  /**
   * Returns the repository IDs for this servant. clone hands out a fresh array each time, so a
   * caller that writes into the result cannot change the static list.
   */
  public String[] _ids() {
    try {
      return _type_ids.clone();
    }
    catch (Throwable throwable) {
      // Array clone throws no checked exception, so this path forwards an unexpected Throwable
      // unchanged through rethrow rather than wrapping it.
      throw rethrow(throwable);
    }
  }
  
  // Operations are grouped by the length of their name before the exact name is compared.
  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply_handler) 
    throws SystemException {
    // Any exception from the name lookup or from a handler reaches the two catch blocks at the
    // end, which decide how it is reported to the client.
    try {
      // The cast to the CORBA 2.3 stream is needed because the handlers call read_value with a
      // Class argument, which the base InputStream does not offer.
      InputStream in = (InputStream)_in;
      // Each case still compares the full name, so a shared length costs at most an extra equals
      // call. For example, "_get_employeeBalance" and "_get_employerBalance" both have 20
      // characters and share case 20.
      switch (method.length()) {
        // Overloaded remote methods carry their parameter types in the operation name. The
        // one-argument getCurrentInvestmentInstructions name is 96 characters; the overload with
        // an extra String appends "__CORBA_WStringValue", giving 96 + 20 = 116 in case 116.
        case 96:
          if (method.equals("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus")) {
            return getCurrentInvestmentInstructions(in, reply_handler);
          }
          break;
        case 30:
          // Names starting with "_get_" are attribute reads mapped to bean getters, so this one
          // ends up calling getLastPayrollApplicableDate on target.
          if (method.equals("_get_lastPayrollApplicableDate")) {
            return _get_lastPayrollApplicableDate(in, reply_handler);
          }
          break;
        // This three-argument calculateMarketValueAdjustment name is 198 characters; its
        // two-String overload is 198 + 20 = 218 and is handled in case 218.
        case 198:
          if (method.equals("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
            return calculateMarketValueAdjustment(in, reply_handler);
          }
          break;
        case 23:
          if (method.equals("_get_investmentHoldings")) {
            return _get_investmentHoldings(in, reply_handler);
          }
          break;
        case 24:
          if (method.equals("updateAutomatedRebalance")) {
            return updateAutomatedRebalance(in, reply_handler);
          }
          break;
        // The two updateInstructionsAndRebalanceAccountBalance overloads differ only by one
        // trailing String, 431 + 20 = 451 characters. They go to handlers that pass six and seven
        // arguments.
        case 431:
          if (method.equals("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
            return updateInstructionsAndRebalanceAccountBalance(in, reply_handler);
          }
          break;
        case 451:
          if (method.equals("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue")) {
            return updateInstructionsAndRebalanceAccountBalanceWithTwoStrings(in, reply_handler);
          }
          break;
        case 6:
          // remove, _get_handle, isIdentical, _get_primaryKey and _get_EJBHome are EJBObject
          // operations. Their handlers call methods through the EJSWrapper type instead of the
          // bean interface.
          if (method.equals("remove")) {
            return remove(in, reply_handler);
          }
          break;
        case 19:
          if (method.equals("_get_contractEntity")) {
            return _get_contractEntity(in, reply_handler);
          }
          break;
        // Two operations have 11-character names, so a miss on the first equals falls through to
        // the second before leaving the case.
        case 11:
          if (method.equals("_get_handle")) {
            return _get_handle(in, reply_handler);
          }
          if (method.equals("isIdentical")) {
            return isIdentical(in, reply_handler);
          }
          break;
        case 31:
          if (method.equals("_get_personalBrokerageAccountId")) {
            return _get_personalBrokerageAccountId(in, reply_handler);
          }
          break;
        // The rebalanceAccountBalance pair follows the same +20 rule: 258 characters for the
        // one-String form and 278 for the two-String form.
        case 278:
          if (method.equals("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue")) {
            return rebalanceAccountBalanceWithTwoStrings(in, reply_handler);
          }
          break;
        case 18:
          if (method.equals("_get_balanceOfDate")) {
            return _get_balanceOfDate(in, reply_handler);
          }
          break;
        // Case 32 holds one attribute read and one void operation with names of equal length,
        // checked in turn.
        case 32:
          if (method.equals("_get_fundIdsOfInvestmentHoldings")) {
            return _get_fundIdsOfInvestmentHoldings(in, reply_handler);
          }
          if (method.equals("clearInvestmentInstructionsCache")) {
            return clearInvestmentInstructionsCache(in, reply_handler);
          }
          break;
        case 244:
          if (method.equals("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus")) {
            return updateInvestmentInstructions(in, reply_handler);
          }
          break;
        case 116:
          if (method.equals("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
            return getCurrentInvestmentInstructionsWithString(in, reply_handler);
          }
          break;
        case 20:
          if (method.equals("_get_employeeBalance")) {
            return _get_employeeBalance(in, reply_handler);
          }
          if (method.equals("_get_employerBalance")) {
            return _get_employerBalance(in, reply_handler);
          }
          break;
        case 15:
          if (method.equals("_get_primaryKey")) {
            return _get_primaryKey(in, reply_handler);
          }
          break;
        case 218:
          if (method.equals("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue")) {
            return calculateMarketValueAdjustmentWithTwoStrings(in, reply_handler);
          }
          break;
        case 264:
          if (method.equals("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
            return updateInvestmentInstructionsWithString(in, reply_handler);
          }
          break;
        case 25:
          if (method.equals("updateFundToFundTransfers")) {
            return updateFundToFundTransfers(in, reply_handler);
          }
          break;
        case 12:
          if (method.equals("_get_EJBHome")) {
            return _get_EJBHome(in, reply_handler);
          }
          break;
        case 36:
          if (method.equals("_get_personalBrokerageAccountBalance")) {
            return _get_personalBrokerageAccountBalance(in, reply_handler);
          }
          break;
        case 29:
          if (method.equals("isInterAccountTransferPending")) {
            return isInterAccountTransferPending(in, reply_handler);
          }
          if (method.equals("hasPersonalBrokerageAccountId")) {
            return hasPersonalBrokerageAccountId(in, reply_handler);
          }
          break;
        case 258:
          if (method.equals("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
            return rebalanceAccountBalance(in, reply_handler);
          }
          break;
        case 41:
          if (method.equals("getFundIdsOfCurrentInvestmentInstructions")) {
            return getFundIdsOfCurrentInvestmentInstructions(in, reply_handler);
          }
          break;
        // This calculateMarketValueAdjustment overload takes a single FundToFundDistribution
        // rather than an array, so it has its own mangled name and its own handler.
        case 182:
          if (method.equals("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue")) {
            return calculateFundToFundMarketValueAdjustment(in, reply_handler);
          }
          break;
      }
      // Reached when the length matched no case, or when no name in the matching case was equal.
      // The client receives BAD_OPERATION as a system exception.
      throw new BAD_OPERATION();
    }
    catch (SystemException e) {
      // CORBA system exceptions, including the BAD_OPERATION above, go back to the ORB unchanged
      // so the client sees their own kind.
      throw e;
    }
    catch (Throwable e) {
      // Everything else is wrapped so the ORB can report it as UNKNOWN. That covers unchecked
      // exceptions from the bean and a checked exception that no handler turned into an exception
      // reply.
      throw new UnknownException(e);
    }
  }
  
  /**
   * Called with a delegate when the servant is attached and with null from deactivate. The orb
   * field follows the delegate, so it is non-null only while a delegate is set.
   */
  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
      // _orb reads the ORB through the delegate that was just stored, so this must run after
      // super._set_delegate.
      orb = _orb();
    }
    else {
      orb = null;
    }
  }
  
  /**
   * Handles the FundToFundDistribution overload of calculateMarketValueAdjustment and replies with
   * a FundToFundValidateStatus value. It reads the distribution, availability status and String in
   * that order, which must match the order the client wrote them.
   */
  private OutputStream calculateFundToFundMarketValueAdjustment(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    // read_value with an expected Class decodes a value type from the stream. The ternary loads
    // the class only on first use and reuses the cached field afterwards.
    FundToFundDistribution $param0 = (FundToFundDistribution) in.read_value((class$com$teldelor$pension$service$account$entity$FundToFundDistribution != null) ? class$com$teldelor$pension$service$account$entity$FundToFundDistribution : (class$com$teldelor$pension$service$account$entity$FundToFundDistribution = loadClass("com.teldelor.pension.service.account.entity.FundToFundDistribution")));
    AvailabilityStatus $param1 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param2 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    FundToFundValidateStatus $result;
    try {
      // Only AccountException is turned into a user exception reply here. Other exceptions from
      // target leave the method and are handled in _invoke.
      $result = target.calculateMarketValueAdjustment($param0, $param1, $param2);
    }
    catch (AccountException exc) {
      // The repository ID is written ahead of the exception value so the client side can tell
      // which exception to unmarshal. It must match the ID that side expects for AccountException.
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      // createExceptionReply marks the reply as a user exception, so the client rethrows it
      // instead of reading a normal result.
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    // A normal reply is created only after the target call has returned, so a thrown exception
    // never leaves a partly written result in the stream.
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    // The Serializable cast fits the write_value signature; the Class argument names the value
    // type being sent.
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus != null) ? class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus = loadClass("com.teldelor.pension.service.account.entity.FundToFundValidateStatus")));
    return (OutputStream) out;
  }
  
  /**
   * Handles the overload taking a FundDistribution array, an availability status and one String,
   * and replies with a MarketValueAdjustment.
   */
  private OutputStream calculateMarketValueAdjustment(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    // The array class is loaded by its binary name, so read_value is told to expect a
    // FundDistribution[].
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    AvailabilityStatus $param1 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param2 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    MarketValueAdjustment $result;
    try {
      $result = target.calculateMarketValueAdjustment($param0, $param1, $param2);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null) ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = loadClass("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
    return (OutputStream) out;
  }
  
  /**
   * Same as calculateMarketValueAdjustment, but reads a second String and calls the four-argument
   * overload on target. Both Strings are read and passed in the order the client wrote them.
   */
  private OutputStream calculateMarketValueAdjustmentWithTwoStrings(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    AvailabilityStatus $param1 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param2 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    String $param3 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    MarketValueAdjustment $result;
    try {
      $result = target.calculateMarketValueAdjustment($param0, $param1, $param2, $param3);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null) ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = loadClass("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
    return (OutputStream) out;
  }
  
  /**
   * Every Java array implements Serializable, so this single cast lets the String and
   * InvestmentHolding array results go to write_value without a typed cast at each call site.
   */
  private Serializable castArray(Object arr) {
    return (Serializable) arr;
  }
  
  /**
   * Shared by all handlers to fill the class cache fields. A missing class becomes a
   * NoClassDefFoundError, an Error that skips the AccountException catches and reaches _invoke,
   * which wraps it in UnknownException.
   */
  static Class loadClass(String clazzName) {
    try {
      return Class.forName(clazzName);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Handles a void operation: it reads one availability status and, on success, returns a reply
   * with no result value.
   */
  private OutputStream clearInvestmentInstructionsCache(InputStream in, ResponseHandler handler) throws Throwable {
    AvailabilityStatus $param0 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    try {
      target.clearInvestmentInstructionsCache($param0);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      _out.write_string(id);
      _out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) _out;
    }
    // Nothing is written to the reply because the target method returns void; the client only
    // learns that the call completed.
    return handler.createReply();
  }
  
  /**
   * Detaches this servant from its ORB. The null check makes a repeated call do nothing, because
   * _set_delegate(null) clears orb.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      // Clearing the delegate after disconnecting also resets orb to null through the override
      // above.
      _set_delegate(null);
    }
  }
  
  /**
   * Sends the home as an object reference rather than a value, which is why writeRemoteObject is
   * used instead of write_value.
   */
  private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply_handler) throws Throwable {
    // getEJBHome is reached through the EJSWrapper type, so target must also be an EJSWrapper;
    // otherwise the cast throws ClassCastException.
    EJBHome $result = ((EJSWrapper)target).getEJBHome();
    OutputStream out = reply_handler.createReply();
    Util.writeRemoteObject(out, $result);
    return out;
  }
  
  /**
   * Attribute read with no arguments: nothing is read from in, and the Date goes back as a value
   * type.
   */
  private OutputStream _get_balanceOfDate(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    Date $result = target.getBalanceOfDate();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = loadClass("java.util.Date")));
    return (OutputStream) out;
  }
  
  /**
   * The reply carries a reference to the returned contract entity, written with writeRemoteObject,
   * not a copy of its state.
   */
  private OutputStream _get_contractEntity(InputStream in, ResponseHandler reply_handler) throws Throwable {
    ContractEntity $result = target.getContractEntity();
    OutputStream out = reply_handler.createReply();
    Util.writeRemoteObject(out, $result);
    return out;
  }
  
  /**
   * Sends the employee balance as a BigDecimal value. The employer and personal brokerage balance
   * handlers follow the same shape with a different getter.
   */
  private OutputStream _get_employeeBalance(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    BigDecimal $result = target.getEmployeeBalance();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = loadClass("java.math.BigDecimal")));
    return (OutputStream) out;
  }
  
  private OutputStream _get_employerBalance(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    BigDecimal $result = target.getEmployerBalance();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = loadClass("java.math.BigDecimal")));
    return (OutputStream) out;
  }
  
  /**
   * The String array goes out through castArray, with the String[] class as the expected type.
   */
  private OutputStream _get_fundIdsOfInvestmentHoldings(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    String[] $result = target.getFundIdsOfInvestmentHoldings();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value(castArray($result), (class$java$lang$String$2d$array != null) ? class$java$lang$String$2d$array : (class$java$lang$String$2d$array = loadClass("[Ljava.lang.String;")));
    return (OutputStream) out;
  }
  
  /**
   * writeAbstractObject writes the handle either as an object reference or as a value, depending
   * on what the handle object is at run time.
   */
  private OutputStream _get_handle(InputStream in, ResponseHandler reply_handler) throws Throwable {
    Handle $result = ((EJSWrapper)target).getHandle();
    OutputStream out = reply_handler.createReply();
    Util.writeAbstractObject(out, $result);
    return out;
  }
  
  /**
   * Replies with the holdings as an InvestmentHolding array value, using castArray to satisfy the
   * Serializable parameter.
   */
  private OutputStream _get_investmentHoldings(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    InvestmentHolding[] $result = target.getInvestmentHoldings();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value(castArray($result), (class$com$teldelor$pension$service$account$entity$InvestmentHolding$2d$array != null) ? class$com$teldelor$pension$service$account$entity$InvestmentHolding$2d$array : (class$com$teldelor$pension$service$account$entity$InvestmentHolding$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.InvestmentHolding;")));
    return (OutputStream) out;
  }
  
  /**
   * Same shape as _get_balanceOfDate, returning the last payroll applicable date as a Date value.
   */
  private OutputStream _get_lastPayrollApplicableDate(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    Date $result = target.getLastPayrollApplicableDate();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = loadClass("java.util.Date")));
    return (OutputStream) out;
  }
  
  /**
   * BigDecimal attribute read for the personal brokerage balance, with no arguments and no
   * exception reply path.
   */
  private OutputStream _get_personalBrokerageAccountBalance(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    BigDecimal $result = target.getPersonalBrokerageAccountBalance();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = loadClass("java.math.BigDecimal")));
    return (OutputStream) out;
  }
  
  /**
   * The target returns a BigDecimal for this attribute, and it is sent as a BigDecimal value.
   */
  private OutputStream _get_personalBrokerageAccountId(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    BigDecimal $result = target.getPersonalBrokerageAccountId();
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = loadClass("java.math.BigDecimal")));
    return (OutputStream) out;
  }
  
  /**
   * The primary key's static type is Object, so it is written as a CORBA any. That lets the client
   * decode whatever concrete key class the bean uses.
   */
  private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply_handler) throws Throwable {
    Object $result = ((EJSWrapper)target).getPrimaryKey();
    OutputStream out = reply_handler.createReply();
    Util.writeAny(out, $result);
    return out;
  }
  
  /**
   * Reads one availability status and replies with an InvestmentInstructions value, or with an
   * AccountException reply if target throws one.
   */
  private OutputStream getCurrentInvestmentInstructions(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    AvailabilityStatus $param0 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    InvestmentInstructions $result;
    try {
      $result = target.getCurrentInvestmentInstructions($param0);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null) ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = loadClass("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
    return (OutputStream) out;
  }
  
  /**
   * Overload that reads an extra String after the status. Its mangled name is 20 characters
   * longer, which is why _invoke routes it through case 116.
   */
  private OutputStream getCurrentInvestmentInstructionsWithString(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    AvailabilityStatus $param0 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param1 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    InvestmentInstructions $result;
    try {
      $result = target.getCurrentInvestmentInstructions($param0, $param1);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null) ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = loadClass("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
    return (OutputStream) out;
  }
  
  /**
   * Uses the same exception handling as the other handlers, but passes the String[] result through
   * castArray before writing it.
   */
  private OutputStream getFundIdsOfCurrentInvestmentInstructions(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    AvailabilityStatus $param0 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    String[] $result;
    try {
      $result = target.getFundIdsOfCurrentInvestmentInstructions($param0);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value(castArray($result), (class$java$lang$String$2d$array != null) ? class$java$lang$String$2d$array : (class$java$lang$String$2d$array = loadClass("[Ljava.lang.String;")));
    return (OutputStream) out;
  }
  
  /**
   * Returns the wrapper passed to setTarget, or null before that call.
   */
  public Remote getTarget() {
    return target;
  }
  
  /**
   * A primitive boolean result is written with write_boolean, with no class argument and no value
   * header.
   */
  private OutputStream hasPersonalBrokerageAccountId(InputStream in, ResponseHandler reply_handler) throws Throwable {
    boolean $result = target.hasPersonalBrokerageAccountId();
    OutputStream out = reply_handler.createReply();
    out.write_boolean($result);
    return out;
  }
  
  /**
   * The argument is read as an object reference with read_Object because an EJBObject is remote.
   * The comparison itself is done by the wrapper's isIdentical.
   */
  private OutputStream isIdentical(InputStream in, ResponseHandler reply_handler) throws Throwable {
    EJBObject $param0 = (EJBObject) in.read_Object((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
    boolean $result = ((EJSWrapper)target).isIdentical($param0);
    OutputStream out = reply_handler.createReply();
    out.write_boolean($result);
    return out;
  }
  
  /**
   * Unlike hasPersonalBrokerageAccountId, this call can throw AccountException, so the boolean
   * reply is created only after the target call has returned.
   */
  private OutputStream isInterAccountTransferPending(InputStream in, ResponseHandler reply_handler) throws Throwable {
    AvailabilityStatus $param0 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    boolean $result;
    try {
      $result = target.isInterAccountTransferPending($param0);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      _out.write_string(id);
      _out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) _out;
    }
    OutputStream out = reply_handler.createReply();
    out.write_boolean($result);
    return out;
  }
  
  /**
   * Delegates to _orb, which works only while a delegate is set.
   */
  public ORB orb() {
    return _orb();
  }
  
  /**
   * Registers this servant with the given ORB. This method does not assign the orb field; that
   * happens only in _set_delegate.
   */
  public void orb(ORB orb) {
    orb.connect(this);
  }
  
  /**
   * Reads four arguments in the order array, adjustment, status, String, and replies with a
   * RebalanceStatus. The variant below adds a second String.
   */
  private OutputStream rebalanceAccountBalance(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    
    MarketValueAdjustment $param1 = (MarketValueAdjustment) in.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null) ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = loadClass("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
    
    AvailabilityStatus $param2 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    String $param3 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    RebalanceStatus $result;
    try {
      $result = target.rebalanceAccountBalance($param0, $param1, $param2, $param3);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$RebalanceStatus != null) ? class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = loadClass("com.teldelor.pension.service.account.entity.RebalanceStatus")));
    return (OutputStream) out;
  }
  
  /**
   * Five-argument form of rebalanceAccountBalance. The two Strings arrive last and are passed to
   * target in the same order they were read.
   */
  private OutputStream rebalanceAccountBalanceWithTwoStrings(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    MarketValueAdjustment $param1 = (MarketValueAdjustment) in.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null) ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = loadClass("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
    AvailabilityStatus $param2 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param3 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    String $param4 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    RebalanceStatus $result;
    try {
      $result = target.rebalanceAccountBalance($param0, $param1, $param2, $param3, $param4);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$RebalanceStatus != null) ? class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = loadClass("com.teldelor.pension.service.account.entity.RebalanceStatus")));
    return (OutputStream) out;
  }
  
  /**
   * A RemoveException becomes a user exception reply carrying the RemoveException repository ID;
   * success returns an empty reply.
   */
  private OutputStream remove(InputStream in, ResponseHandler reply_handler) throws Throwable {
    try {
      ((EJSWrapper)target).remove();
    }
    catch (RemoveException exc) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      _out.write_string(id);
      // The class passed with the value is RemoveException, matching the exception the ID just
      // written announces.
      _out.write_value(exc, (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
      return (OutputStream) _out;
    }
    return reply_handler.createReply();
  }
  
  /**
   * Stores the wrapper every handler calls. The cast throws ClassCastException for any other
   * Remote, so target only ever holds this wrapper type or null.
   */
  public void setTarget(Remote target) {
    this.target = (EJSRemoteBMPPortfolioEntity_51ef944e)target;
  }
  
  /**
   * The tie is itself the CORBA object, so this returns this rather than a separate servant.
   */
  public org.omg.CORBA.Object thisObject() {
    return (org.omg.CORBA.Object)this;
  }
  
  /**
   * Reads a status and an AutoRebalanceValueObject and replies with the object target returns.
   * Because arguments arrive as unmarshalled copies, changes target makes to the input reach the
   * client only through the returned value.
   */
  private OutputStream updateAutomatedRebalance(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    AvailabilityStatus $param0 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    AutoRebalanceValueObject $param1 = (AutoRebalanceValueObject) in.read_value((class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null) ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = loadClass("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
    
    AutoRebalanceValueObject $result;
    try {
      $result = target.updateAutomatedRebalance($param0, $param1);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null) ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = loadClass("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
    return (OutputStream) out;
  }
  
  /**
   * Reads a FundToFundDistribution array, a Date, a status and a String in that order, and replies
   * with a FundToFundUpdateStatus.
   */
  private OutputStream updateFundToFundTransfers(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundToFundDistribution[] $param0 = (FundToFundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundToFundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundToFundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundToFundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundToFundDistribution;")));
    
    Date $param1 = (Date) in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = loadClass("java.util.Date")));
    
    AvailabilityStatus $param2 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    String $param3 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    FundToFundUpdateStatus $result;
    try {
      $result = target.updateFundToFundTransfers($param0, $param1, $param2, $param3);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus != null) ? class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus = loadClass("com.teldelor.pension.service.account.entity.FundToFundUpdateStatus")));
    return (OutputStream) out;
  }
  
  /**
   * Reads six arguments: two FundDistribution arrays with a MarketValueAdjustment between them,
   * then InvestmentInstructions, status and String. Both arrays share a type, so reading them in
   * swapped order would still unmarshal but would pass them to the wrong parameters.
   */
  private OutputStream updateInstructionsAndRebalanceAccountBalance(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    MarketValueAdjustment $param1 = (MarketValueAdjustment) in.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null) ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = loadClass("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
    FundDistribution[] $param2 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    InvestmentInstructions $param3 = (InvestmentInstructions) in.read_value((class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null) ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = loadClass("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
    AvailabilityStatus $param4 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param5 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    ComboStatus $result;
    try {
      $result = target.updateInstructionsAndRebalanceAccountBalance($param0, $param1, $param2, $param3, $param4, $param5);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$ComboStatus != null) ? class$com$teldelor$pension$service$account$entity$ComboStatus : (class$com$teldelor$pension$service$account$entity$ComboStatus = loadClass("com.teldelor.pension.service.account.entity.ComboStatus")));
    return (OutputStream) out;
  }
  
  /**
   * Seven-argument form with a second trailing String. It replies with the same ComboStatus type
   * as the six-argument form.
   */
  private OutputStream updateInstructionsAndRebalanceAccountBalanceWithTwoStrings(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    MarketValueAdjustment $param1 = (MarketValueAdjustment) in.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null) ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = loadClass("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
    FundDistribution[] $param2 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    InvestmentInstructions $param3 = (InvestmentInstructions) in.read_value((class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null) ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = loadClass("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
    AvailabilityStatus $param4 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param5 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    String $param6 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    ComboStatus $result;
    try {
      $result = target.updateInstructionsAndRebalanceAccountBalance($param0, $param1, $param2, $param3, $param4, $param5, $param6);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$ComboStatus != null) ? class$com$teldelor$pension$service$account$entity$ComboStatus : (class$com$teldelor$pension$service$account$entity$ComboStatus = loadClass("com.teldelor.pension.service.account.entity.ComboStatus")));
    return (OutputStream) out;
  }
  
  /**
   * Reads a FundDistribution array, InvestmentInstructions and a status, and replies with an
   * UpdateStatus.
   */
  private OutputStream updateInvestmentInstructions(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    InvestmentInstructions $param1 = (InvestmentInstructions) in.read_value((class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null) ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = loadClass("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
    AvailabilityStatus $param2 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    
    UpdateStatus $result;
    try {
      $result = target.updateInvestmentInstructions($param0, $param1, $param2);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$UpdateStatus != null) ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = loadClass("com.teldelor.pension.service.account.entity.UpdateStatus")));
    return (OutputStream) out;
  }
  
  /**
   * Adds a trailing String to updateInvestmentInstructions, matching the operation name that is 20
   * characters longer, in case 264.
   */
  private OutputStream updateInvestmentInstructionsWithString(InputStream in, ResponseHandler reply_handler) throws Throwable {
    org.omg.CORBA_2_3.portable.OutputStream out;
    FundDistribution[] $param0 = (FundDistribution[]) in.read_value((class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array != null) ? class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array : (class$com$teldelor$pension$service$account$entity$FundDistribution$2d$array = loadClass("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
    InvestmentInstructions $param1 = (InvestmentInstructions) in.read_value((class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null) ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = loadClass("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
    AvailabilityStatus $param2 = (AvailabilityStatus) in.read_value((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
    String $param3 = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
    
    UpdateStatus $result;
    try {
      $result = target.updateInvestmentInstructions($param0, $param1, $param2, $param3);
    }
    catch (AccountException exc) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createExceptionReply();
      out.write_string(id);
      out.write_value(exc, (class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException")));
      return (OutputStream) out;
    }
    out = (org.omg.CORBA_2_3.portable.OutputStream)reply_handler.createReply();
    out.write_value((Serializable)$result, (class$com$teldelor$pension$service$account$entity$UpdateStatus != null) ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = loadClass("com.teldelor.pension.service.account.entity.UpdateStatus")));
    return (OutputStream) out;
  }
  
  /**
   * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
   * Throwable without a throws clause. The cast is unchecked and erased at run time, so the
   * original exception is thrown unchanged. The return type exists only so callers can write
   * "throw rethrow(x)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T)x;
  }
}
