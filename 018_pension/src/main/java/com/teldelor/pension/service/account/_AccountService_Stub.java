package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for AccountService. Each method either marshals the call over the ORB
 * or, when the target is in the same process, calls the servant directly. Arguments, results and
 * exceptions are copied so that both paths keep pass-by-value semantics.
 */
public class _AccountService_Stub extends Stub
    implements AccountService {

  /**
   * Repository ids of the interfaces this stub supports, most derived first.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.AccountService:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  /**
   * Class objects passed to write_value and read_value. Each is looked up by name on first use and
   * then cached in its field.
   */
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$Handle;
  static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$account$valueobject$AccessControlInformation;
  static Class class$com$teldelor$pension$service$account$AccountException;
  static Class class$com$teldelor$pension$service$account$AccountService;
  static Class class$com$teldelor$pension$service$account$valueobject$InvestmentReport;
  static Class class$com$teldelor$pension$service$account$valueobject$RedemptionFees;
  static Class array$Ljava$lang$String;
  static Class class$java$util$Date;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary;
  static Class class$com$teldelor$pension$service$account$valueobject$AccountBalance;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanHoldings;
  static Class class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions;
  static Class class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData;
  static Class class$com$teldelor$pension$service$account$valueobject$AccountUpdateData;
  static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
  static Class array$Ljava$util$Date;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$FundGroup;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$TaxRate;
  static Class class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject;
  static Class class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$Deferral;
  static Class class$com$teldelor$pension$service$account$valueobject$Contribution;
  static Class class$java$math$BigDecimal;
  static Class class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanScenario;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType;
  static Class array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage;
  static Class class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA;
  static Class array$B;
  static Class class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput;
  static Class class$com$teldelor$pension$service$account$valueobject$AdhocROROutput;
  static Class class$com$teldelor$pension$service$account$AdhocRORException;
  static Class class$com$teldelor$pension$service$account$SystemUnavailableException;
  static Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;
  static Class class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData;
  static Class class$com$teldelor$pension$service$account$valueobject$FundToFundFromList;
  static Class array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation;
  static Class array$Lcom$teldelor$pension$service$account$entity$FundGrouping;
  static Class class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData;
  static Class class$java$util$List;
  static Class class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus;
  static Class class$com$teldelor$pension$service$account$valueobject$GiflMarketValue;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$pelrofen$dao$DAOException;
  static Class class$java$util$Map;
  static Class class$com$sun$rowset$CachedRowSetImpl;
  static Class class$java$lang$Long;
  static Class class$com$teldelor$pension$service$account$ApolloBatchRunningException;
  static Class class$java$sql$Timestamp;

  /**
   * Returns a copy so that no caller can alter the shared id array.
   */
  public String[] _ids() {
    return (String[])_type_ids.clone();
  }

  /**
   * Computes a loan scenario from a payment, either over the ORB or in-process. The caller's
   * arguments are never modified.
   */
  public  LoanScenarioParticipant calculateLoanAmountGivenPayment(CustomerServicePrincipal customerServicePrincipal, String contractNumber, String participantId, LoanScenarioParticipant scenario, ParticipantLoanModel loanModel)
    throws RemoteException,AccountException {
     // A stub that is not local sends a marshalled request. Otherwise the servant is called
     // in-process.
     if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
           // The second argument is true because this operation returns a reply that must be read.
           OutputStream out = (OutputStream) _request("calculateLoanAmountGivenPayment", true);
           // The values must be written in this order, and the receiving side reads them in the
           // same order. Reordering or adding parameters here breaks the call unless both sides
           // change.
           out.write_value(customerServicePrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
           out.write_value(contractNumber, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
           out.write_value(participantId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
           out.write_value(scenario, class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant == null ? (class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant = class$("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant")) : class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant);
           out.write_value(loanModel, class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel == null ? (class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel = class$("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")) : class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel);
           in = (InputStream) _invoke(out);
           // The reply holds a single value of the declared return type.
           return (LoanScenarioParticipant) in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant == null ? (class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant = class$("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant")) : class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant);
        } catch (ApplicationException e) {
           in = (InputStream) e.getInputStream();
           // The reply body of a user exception begins with its repository id. Only the id below
           // maps to AccountException, and any other id is reported as UnexpectedException
           // carrying that id.
           String _id = in.read_string();
           if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
              throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
           else
              throw new UnexpectedException(_id);
        } catch (RemarshalException e) {
           // RemarshalException means the ORB wants the request sent again. The whole call is
           // repeated with the same arguments, and this code sets no limit on how many times.
           return calculateLoanAmountGivenPayment( customerServicePrincipal, contractNumber, participantId, scenario, loanModel );
        } catch (SystemException _ex) {
          // CORBA system exceptions are turned into the matching RemoteException subclasses, which
          // keeps the declared throws clause accurate.
          throw Util.mapSystemException(_ex);
        } finally {
           // This runs on every path, including failures before any reply was read, when in is
           // still null.
           _releaseReply(in);
        }
     }
     else {
       // This asks for the in-process servant under the same operation name used for remote
       // requests.
       ServantObject _so = _servant_preinvoke("calculateLoanAmountGivenPayment", class$com$teldelor$pension$service$account$AccountService== null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
       if (_so == null) {
          // A null ServantObject means the local shortcut cannot be used for this call. The method
          // starts over, so the isLocal test is made again.
          return calculateLoanAmountGivenPayment( customerServicePrincipal, contractNumber, participantId, scenario, loanModel );
       }
       try {
          // All five arguments are copied in one call, so the servant cannot change the caller's
          // objects. An object reached from two arguments stays shared among the copies instead of
          // being duplicated.
          Object[] _args = Util.copyObjects(new Object[] {customerServicePrincipal,contractNumber,participantId,scenario,loanModel}, _orb());
          customerServicePrincipal = (CustomerServicePrincipal)_args[0];
          contractNumber = (String)_args[1];
          participantId = (String)_args[2];
          scenario = (LoanScenarioParticipant)_args[3];
          loanModel = (ParticipantLoanModel)_args[4];

          LoanScenarioParticipant _ret = ((AccountService)_so.servant).calculateLoanAmountGivenPayment(customerServicePrincipal, contractNumber, participantId, scenario, loanModel);
          // The result is copied before it is returned, so the caller never holds a reference into
          // the servant's own state.
          return (LoanScenarioParticipant) Util.copyObject(_ret, _orb());
       } catch (Throwable ex) {
          // The exception is copied too. AccountException is rethrown as declared, and anything
          // else becomes the exception a remote caller would have seen.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof AccountException) {
              throw (AccountException)exCopy;
          }
          throw Util.wrapException(exCopy);
       } finally {
          // This always pairs with the _servant_preinvoke above, whether the servant returned or
          // threw.
          _servant_postinvoke(_so);
       }
     }
  }

  /**
   * Computes a loan scenario from a loan amount. It follows the same remote and local paths as
   * calculateLoanAmountGivenPayment.
   */
  public  LoanScenarioParticipant calculatePaymentGivenLoanAmount(CustomerServicePrincipal customerServicePrincipal, String contractNumber, String participantId, LoanScenarioParticipant scenario, ParticipantLoanModel loanModel)
    throws RemoteException,AccountException {
     if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
           OutputStream out = (OutputStream) _request("calculatePaymentGivenLoanAmount", true);
           out.write_value(customerServicePrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
           out.write_value(contractNumber, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
           out.write_value(participantId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
           out.write_value(scenario, class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant == null ? (class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant = class$("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant")) : class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant);
           out.write_value(loanModel, class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel == null ? (class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel = class$("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")) : class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel);
           in = (InputStream) _invoke(out);
           return (LoanScenarioParticipant) in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant == null ? (class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant = class$("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant")) : class$com$teldelor$pension$service$account$valueobject$LoanScenarioParticipant);
        } catch (ApplicationException e) {
           in = (InputStream) e.getInputStream();
           String _id = in.read_string();
           if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
              throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
           else
              throw new UnexpectedException(_id);
        } catch (RemarshalException e) {
           return calculatePaymentGivenLoanAmount( customerServicePrincipal, contractNumber, participantId, scenario, loanModel );
        } catch (SystemException _ex) {
          throw Util.mapSystemException(_ex);
        } finally {
           _releaseReply(in);
        }
     }
     else {
       ServantObject _so = _servant_preinvoke("calculatePaymentGivenLoanAmount", class$com$teldelor$pension$service$account$AccountService== null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
       if (_so == null) {
          return calculatePaymentGivenLoanAmount( customerServicePrincipal, contractNumber, participantId, scenario, loanModel );
       }
       try {
          Object[] _args = Util.copyObjects(new Object[] {customerServicePrincipal,contractNumber,participantId,scenario,loanModel}, _orb());
          customerServicePrincipal = (CustomerServicePrincipal)_args[0];
          contractNumber = (String)_args[1];
          participantId = (String)_args[2];
          scenario = (LoanScenarioParticipant)_args[3];
          loanModel = (ParticipantLoanModel)_args[4];

          LoanScenarioParticipant _ret = ((AccountService)_so.servant).calculatePaymentGivenLoanAmount(customerServicePrincipal, contractNumber, participantId, scenario, loanModel);
          return (LoanScenarioParticipant) Util.copyObject(_ret, _orb());
       } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof AccountException) {
              throw (AccountException)exCopy;
          }
          throw Util.wrapException(exCopy);
       } finally {
          _servant_postinvoke(_so);
       }
     }
  }

}
